/*
 * Runs the login test application in a Swing frame. main creates the application and calls run,
 * and initGUI builds the frame and scroll pane and hands them to the runtime utility together with
 * the forms. logon goes through the runtime with the framework security, while logoff ends the
 * session or, for a child application, closes only its frame. The methods that use frame need
 * initGUI to have run first, since frame is null until then.
 */
package com.obviro.evbelix.apps.appframework;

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

/**
* A Java implementation of a EvbeLix Templated Application
*
*/
public class OWTestServerLoginJAVAGUI extends OWTestServerLoginGENERIC
{
  private JFrame frame = null; 
  private JScrollPane mainScrollPane = null; 
  private Dimension frameDim = new Dimension (500, 500);
  
  public OWTestServerLoginJAVAGUI
  () 
  {
  	
  }  

  public OWTestServerLoginJAVAGUI
  (
      String[] pFormNames
  )
  {
    super (pFormNames);
  }  


  public void logonForWeb
  (
      boolean pUseEvbelixSecurity
  ) 
  {
  }  

  public boolean logon
  (
      boolean pUseEvbelixSecurity
  )
  {
  	 // A child application, or one not using the framework security, returns true without any
  	 // prompt.
  	 if (((OWFCParentApplication) this).isChild ())
       return true;
     
    // we only really want to prompt for security if we are using evbelix security
    if (pUseEvbelixSecurity == false)
      return true;
    
    try
    {
      // Passes the application name, the security form and 10, the same number the generic
      // constructor passes to getRetriesValue; user and pw are inherited fields.
      return OWRuntimeAppUtil.logon_Java (
                                        "com.obviro.evbelix.apps.appframework.OWTestServerLogin", 
                                        "com.obviro.evbelix.apps.appframework.OWServerLoginForm", 
                                        10,
                                        user,
                                        pw
                                    );
    }
    catch (Exception _e)
    {
      // On failure the message is printed and the session is logged off before false is returned.
      System.out.println ("Could not login application :  " + _e.getMessage ());
      OWRuntimeAppUtil.logoff_Java (isUseEvbelixSecurity ());
    }
    
    return false;
    
  }   
  
  public void setFormTitle (String pTitle)
  {
    frame.setTitle (pTitle);
  }
  
  public void setFormIcon (ImageIcon pIcon)
  {
    frame.setIconImage (pIcon.getImage ());
  }
  
  public void setFormIcon (OWImageInfo pIcon)
  {
  	setFormIcon (OWImageUtils.getImageIconFromImageInfo (pIcon));
  }
  
  
  public void logoff ()
  {
    if (((OWFCParentApplication) this).isChild ())
      frame.dispose ();
    else
      OWRuntimeAppUtil.logoff_Java (isUseEvbelixSecurity ());
  }  
  
  public void initGUI ()
  {
  	frame = new JFrame ("OWTestServerLogin");
  	mainScrollPane = new JScrollPane ();
  	// Reassigned to the same 500 x 500 as the field initializer, so each initGUI starts from that
  	// size.
  	frameDim = new Dimension (500, 500);
  	
    OWRuntimeAppUtil.initGUI_Java (frame,
                                   mainScrollPane, 
                                   super.getForms (), 
                                   0,
                                   frameDim);
      
    // forward the frame's window events to the forms
    frame.addWindowListener (new WindowAdapter ()
    {
        @Override
        public void windowClosing(WindowEvent _e) 
        {
        	// Closing the window goes through logoff, so for a child application only its frame is
        	// disposed.
        	logoff ();
        }
        
        @Override
        public void windowOpened (WindowEvent _e) 
        {
            // Opening, activating and deactivating the frame are passed on to the forms through
            // the parent's setFormsOn methods.
            setFormsOnVisible ();    
        }                 
        
        @Override
        public void windowActivated (WindowEvent _e) 
        {
            setFormsOnActivate ();   
        }
        
        @Override
        public void windowDeactivated (WindowEvent _e) 
        {
            setFormsOnDeactivate ();   
        }                 
	});
  }  



  public void formControllerSet ()
  {
    OWRuntimeAppUtil.formControllerSet_Java (frame);
  }  

	public void setCurrentFormIndex
	(
		int pCurrentFormIndex
	)
	{
    OWRuntimeAppUtil.setCurrentFormIndex_Java (pCurrentFormIndex,
    										   super.getForms (), 
                                               frame, 
                                               mainScrollPane,
                                               frameDim,
                                               0);
    }
  
  public void setBusy (boolean pValue)
  {
     OWRuntimeAppUtil.setBusy_Java (frame, pValue);
  }   


  public static void main(String[] args)
  {
    OWTestServerLoginJAVAGUI _app = new OWTestServerLoginJAVAGUI ();
    // run receives the command-line arguments unchanged.
    _app.run (args);
  }
  
}
