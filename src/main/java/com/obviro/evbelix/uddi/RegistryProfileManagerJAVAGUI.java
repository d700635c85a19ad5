/*
 * Runs RegistryProfileManager as a Swing desktop application. initGUI builds the frame and scroll
 * pane and passes them, with the forms, to OWRuntimeAppUtil, which the form-switching, busy, logon
 * and logoff methods also call. The title, icon, busy and form-index methods all use that frame,
 * so initGUI must run before them. Window events are passed to the application's logoff and form
 * callbacks.
 */
package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWRuntimeAppUtil;

public class RegistryProfileManagerJAVAGUI extends RegistryProfileManagerGENERIC {
    
    private javax.swing.JFrame frame = null;
    
    private javax.swing.JScrollPane mainScrollPane = null;
    
    private java.awt.Dimension frameDim = new java.awt.Dimension(500, 500);
    
    public RegistryProfileManagerJAVAGUI() {
    }
    
    public RegistryProfileManagerJAVAGUI(String[] pFormNames) {
        super(pFormNames);
    }
    
    public void logonForWeb(boolean pUseEvbelixSecurity) {
    }
    
    /**
     * Child applications and runs without security succeed without logging in. Otherwise
     * logon_Java checks the inherited user and pw fields; on any exception the error is printed,
     * logoff_Java is called and false is returned.
     */
    public boolean logon(boolean pUseEvbelixSecurity) {
        if(isChild()) {
            return true;
        }
        
        if(!pUseEvbelixSecurity) {
            return true;
        }
  try{
                        return OWRuntimeAppUtil.logon_Java("com.obviro.evbelix.uddi.RegistryProfileManager", "", 3, user, pw);

        } catch(Exception e) {
            System.out.println("Could not login application :  " + e.getMessage());
            OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
            return false;
        }
    }
    
    public void setFormTitle(String pTitle) {
        frame.setTitle(pTitle);
    
    }
    public void setFormIcon(javax.swing.ImageIcon pIcon) {
        frame.setIconImage(pIcon.getImage());
    
    }
    public void setFormIcon(com.obviro.common.widget.components.OWImageInfo pIcon) {
        setFormIcon(com.obviro.common.guiutil.OWImageUtils.getImageIconFromImageInfo(pIcon));
    }
    
    /**
     * A child only disposes of its own frame; a top-level application calls logoff_Java with its
     * security setting.
     */
    public void logoff() {
        if(isChild()) {
            frame.dispose();
    
        } else {
            OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
        }
        
    }
    
    public void initGUI() {
        frame = new javax.swing.JFrame("RegistryProfileManager");
        mainScrollPane = new javax.swing.JScrollPane();
        // Reset to 500 by 500 on each initGUI call; the same dimension object is later passed to
        // setCurrentFormIndex_Java.
        frameDim = new java.awt.Dimension(500, 500);
        OWRuntimeAppUtil.initGUI_Java(frame, mainScrollPane, super.getForms(),0 , frameDim);
        
        
        // Forwards window events to the application
        frame.addWindowListener(new java.awt.event.WindowAdapter() {
            
            public void windowClosing(java.awt.event.WindowEvent e) {
                logoff();
            }
            
            public void windowOpened(java.awt.event.WindowEvent e) {
                setFormsOnVisible();
            }
    
            public void windowActivated(java.awt.event.WindowEvent e) {
                setFormsOnActivate();
            }
    
            public void windowDeactivated(java.awt.event.WindowEvent e) {
                setFormsOnDeactivate();
            }
        });
        
    }
    
    public void formControllerSet() {
        OWRuntimeAppUtil.formControllerSet_Java(frame);
    }
    
    public void setCurrentFormIndex(int pCurrentFormIndex) {
        OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim,  0);
    }
    
    public void setBusy(boolean pValue) {
        OWRuntimeAppUtil.setBusy_Java(frame, pValue);
    }
    
    /**
     * Runs the application on the calling thread, whereas RegistryProfileManager runs it on a new
     * one.
     */
    public static void main(String[] args) {
        RegistryProfileManagerJAVAGUI app = new RegistryProfileManagerJAVAGUI();
            app.run(args);
    }
}  // class RegistryProfileManagerJAVAGUI
