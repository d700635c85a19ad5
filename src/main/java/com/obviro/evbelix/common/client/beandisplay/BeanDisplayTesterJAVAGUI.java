/*
 * Runs the tester as a Swing desktop application. initGUI builds a JFrame around a scroll pane and
 * lets the runtime utility lay out the registered forms vertically at 500x500. The frame's window
 * events are wired back to logoff and to the form visibility and activation hooks. Title, icon,
 * busy state, form switching and controller setup all act on that frame, so initGUI must have run
 * before they are called. Logon and logoff behave differently when the application runs as a child
 * of another application.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class BeanDisplayTesterJAVAGUI extends BeanDisplayTesterGENERIC
{
  /**
   * Stays null until initGUI creates it. setFormTitle, setFormIcon, formControllerSet,
   * setCurrentFormIndex, setBusy and the child branch of logoff all dereference it.
   */
  private JFrame frame = null;
  private JScrollPane mainScrollPane = null;
  /**
   * initGUI replaces this with a new 500x500 Dimension. That replacement object is the one later
   * passed to setCurrentFormIndex_Java.
   */
  private Dimension frameDim = new Dimension(500, 500);

  /*=================================================================
  //Constructor
  //=================================================================*/
  public BeanDisplayTesterJAVAGUI()
  {
    super();
  }
  
  public BeanDisplayTesterJAVAGUI(String[] pFormNames)
  {
    super(pFormNames);
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void logonForWeb(boolean pUseEvbelixSecurity)
  {
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public boolean logon(boolean pUseEvbelixSecurity)
  {
    //DYNASTRY_PARSEABLE_START_IGNORE
    if (((OWFCParentApplication) this).isChild())
    {
      // A child application runs inside its parent's session, so it never logs on by itself.
      return true;
    }
    // With security off, logon always succeeds without contacting the runtime.
    if (!pUseEvbelixSecurity)
    {
      return true;
    }
    try
    {
      // The user and pw credentials are inherited fields. The value 3 matches the retry count set
      // in the base constructor.
      return OWRuntimeAppUtil.logon_Java("com.obviro.evbelix.common.client.beandisplay.BeanDisplayTester", "", 3, user, pw);
    }
    catch (Exception e)
    {
      System.out.println("Could not login application :  " + e.getMessage());
      // On any logon exception the session is closed and logon falls through to return false.
      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
    }
    return false;
    //DYNASTRY_PARSEABLE_END_IGNORE
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void setFormTitle(String pTitle)
  {
     frame.setTitle(pTitle);
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void setFormIcon(ImageIcon pIcon)
  {
     frame.setIconImage(pIcon.getImage());
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void setFormIcon(OWImageInfo pIcon)
  {
    // Converts the image info to an ImageIcon and hands it to the ImageIcon overload, which sets
    // the frame's icon.
    setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void logoff()
  {
    // A child closes only its own window, leaving the parent's session intact. A top-level
    // application ends the runtime session instead.
    if (((OWFCParentApplication) this).isChild())
    {
      frame.dispose();
    }
    else
    {
      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
    }
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void initGUI()
  {
    //DYNASTRY_PARSEABLE_START_IGNORE
    int DEFAULT_WIDTH = 500;
    int DEFAULT_HEIGHT = 500;
    int VERTICAL_LAYOUT = 0;
    frame = new JFrame("BeanDisplayTester");
    mainScrollPane = new JScrollPane();
    frameDim = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    // VERTICAL_LAYOUT is 0. The same value is passed again in setCurrentFormIndex, so both calls
    // use one layout.
    OWRuntimeAppUtil.initGUI_Java(frame, mainScrollPane, super.getForms(), VERTICAL_LAYOUT, frameDim);

    // Closing the window runs logoff. Opening, activation and deactivation forward to the matching
    // form hooks.
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        logoff();
      }

      public void windowOpened(WindowEvent e)
      {
        setFormsOnVisible();
      }

      public void windowActivated(WindowEvent e)
      {
        setFormsOnActivate();
      }
      
      public void windowDeactivated(WindowEvent e)
      {
        setFormsOnDeactivate();
      }

    });
    //DYNASTRY_PARSEABLE_END_IGNORE
  }
/*=================================================================
//@Override
//=================================================================*/
  public void formControllerSet()
  {
    OWRuntimeAppUtil.formControllerSet_Java(frame);
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void setCurrentFormIndex(int pCurrentFormIndex)
  {
    int VERTICAL_LAYOUT = 0;
    // Switching forms goes through the runtime utility with the same frame, scroll pane, size and
    // layout that initGUI set up.
    OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim, VERTICAL_LAYOUT);
  }

  /*=================================================================
  //@Override
  //=================================================================*/
  public void setBusy(boolean pValue)
  {
    OWRuntimeAppUtil.setBusy_Java(frame, pValue);
  }

  /*=================================================================
  //Main Method
  //=================================================================*/
  public static void main(String[] args)
  {
    // Unlike BeanDisplayTester, this main runs the application on the calling thread.
    BeanDisplayTesterJAVAGUI app = new BeanDisplayTesterJAVAGUI();
    app.run(args);
  }

}
