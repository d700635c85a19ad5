/*
 * Runs the publisher as a desktop Swing window on top of the shared setup in
 * RegistryPublisherGENERIC. initGUI must run first, since it creates the frame and scroll pane
 * that the title, icon, busy, form-index and logoff methods all use. It also wires window events
 * to logoff and to the forms' visible, activate and deactivate hooks. main builds the app and
 * hands its arguments to run.
 */
package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class RegistryPublisherJAVAGUI extends RegistryPublisherGENERIC {
  private javax.swing.JFrame frame = null;

  private javax.swing.JScrollPane mainScrollPane = null;

  private Dimension frameDim = new Dimension(500, 500);

  public RegistryPublisherJAVAGUI() {
    super();
  }

  public RegistryPublisherJAVAGUI(String[] pFormNames) {
    super(pFormNames);
  }

  public void logonForWeb(boolean pUseEvbelixSecurity) {
  }

  /**
   * A child app, or one not using the product's security, logs on at once with true; otherwise
   * logon_Java is called with user and pw, which are inherited fields.
   */
  public boolean logon(boolean pUseEvbelixSecurity) {
    if (isChild()) {
      return true;
    }
    if (!pUseEvbelixSecurity) {
      return true;
    }
    try {
      
      return OWRuntimeAppUtil.logon_Java("com.obviro.evbelix.uddi.RegistryPublisher", "", 3, user, pw);
    } catch (Exception _e) {
      System.out.println("Could not login application :  " + _e.getMessage());
      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
      return false;
    }
  }

  public void setFormTitle(java.lang.String pTitle) {
    frame.setTitle(pTitle);
  }

  public void setFormIcon(javax.swing.ImageIcon theIcon) {
    frame.setIconImage(theIcon.getImage());
  }

  public void setFormIcon(com.obviro.common.widget.components.OWImageInfo theIcon) {
    setFormIcon(com.obviro.common.guiutil.OWImageUtils.getImageIconFromImageInfo(theIcon));
  }

  /**
   * A child only disposes its own frame and leaves the runtime session up; a top-level app logs
   * off through the runtime instead.
   */
  public void logoff() {
    if (isChild()) {
      frame.dispose();
    } else {
      OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
    }
  }

  public void initGUI() {
    frame = new javax.swing.JFrame("RegistryPublisher");
    mainScrollPane = new javax.swing.JScrollPane();
    frameDim = new Dimension(500, 500);
    OWRuntimeAppUtil.initGUI_Java(frame, mainScrollPane, super.getForms(), 0, frameDim);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        logoff();
      }

      public void windowOpened(WindowEvent e) {
        setFormsOnVisible();
      }

      public void windowActivated(WindowEvent e) {
        setFormsOnActivate();
      }

      public void windowDeactivated(WindowEvent e) {
        setFormsOnDeactivate();
      }
    });
  }

  public void formControllerSet() {
    OWRuntimeAppUtil.formControllerSet_Java(frame);
  }

  public void setCurrentFormIndex(int pCurrentFormIndex) {
    OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane,
        frameDim, 0);
  }

  public void setBusy(boolean pValue) {
    OWRuntimeAppUtil.setBusy_Java(frame, pValue);
  }

  public static void main(String[] args) {
    RegistryPublisherJAVAGUI app = new RegistryPublisherJAVAGUI();
    app.run(args);
  }
}
