package com.obviro.evbelix.webservices;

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
 * Swing version of the deployment center. initGUI builds a 500 by 500 frame with a scroll pane for
 * the inherited forms and wires window events to logoff and the form visibility and activation
 * hooks. frame is set only in initGUI, so setFormTitle, setFormIcon, setCurrentFormIndex, setBusy
 * and a child's logoff depend on initGUI having run first. logon returns true without calling
 * logon_Java for a child application or when security is off.
 */
public class DeploymentCenterJAVAGUI extends DeploymentCenterGENERIC {

   private JFrame frame = null;
   private JScrollPane mainScrollPane = null;

   /**
    * Reset to the same size in initGUI and passed to the layout helpers.
    */
   private Dimension frameDim = new Dimension(500, 500);

   public DeploymentCenterJAVAGUI() {
   }
   public DeploymentCenterJAVAGUI(String[] pFormNames) {
      super(pFormNames);
   }

   /**
    * Does nothing in this Swing version.
    */
   public void logonForWeb(boolean pUseEvbelixSecurity) {
   }

   public boolean logon(boolean pUseEvbelixSecurity) {

      if (((OWFCParentApplication) this).isChild())
         return true;

      if (!pUseEvbelixSecurity)
         return true;

      try {
         // user and pw are not declared here and are passed through unchanged.
         return OWRuntimeAppUtil.logon_Java("com.obviro.evbelix.webservices.DeploymentCenter",
                                                    "",
                                                    3,
                                                    user,
                                                    pw);
      }
      catch (Exception e) {
         // On failure, logon_Java's security setting is undone by logging off, and false reports
         // the failed logon.
         System.out.println("Could not login application :  " + e.getMessage());
         OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
         return false;
      }

   }

   public void setFormTitle(String pTitle) {
	   frame.setTitle(pTitle);
   }

   public void setFormIcon(ImageIcon pIcon) {
	   frame.setIconImage(pIcon.getImage());
   }

   public void setFormIcon(OWImageInfo pIcon) {
      setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
   }

   public void logoff() {
      // A child only closes its own frame; otherwise logoff_Java is called with the current
      // security setting.
      if (((OWFCParentApplication) this).isChild())
         frame.dispose();
      else
         OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
   }

   public void initGUI() {
      frame = new JFrame("DeploymentCenter");
      mainScrollPane = new JScrollPane();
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
      OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim, 0);
   }
   public void setBusy(boolean pValue) {
      OWRuntimeAppUtil.setBusy_Java(frame, pValue);
   }
   public static void main(String[] args) {
      DeploymentCenterJAVAGUI app = new DeploymentCenterJAVAGUI();
      // The inherited run drives startup with the command-line arguments.
      app.run(args);
   }
}
