/*
 * Swing front end for the RegistryBrowser application. initGUI builds a single JFrame and scroll
 * pane and hands them, with the form list and size, to the runtime utilities that lay out and
 * switch forms. The frame is only created there, so setFormTitle, setFormIcon and a child logoff
 * need initGUI to have run first. Window events are forwarded to logoff and to the form lifecycle
 * hooks.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWRuntimeAppUtil;

/**

****************************************************************************************************
*<br>Description: Swing JAVAGUI Application :RegistryBrowserJAVAGUI
*<br>
*<p>
*/

public class RegistryBrowserJAVAGUI extends RegistryBrowserGENERIC {


    private javax.swing.JFrame f = null;
    private javax.swing.JScrollPane mainScrollPanel = null;
    
    /**
     * initGUI replaces this with a new 500 by 500 instance, and that same object is passed both to
     * the first layout and to every later form switch.
     */
    private java.awt.Dimension aDimension = new  java.awt.Dimension(500, 500);
    
    /** Creates a JAVAGUI instance of RegistryBrowser */
    public RegistryBrowserJAVAGUI(){
        super();
    }
    
    /** Creates a JAVAGUI instance of RegistryBrowser */
    public RegistryBrowserJAVAGUI(String[] fNames){
        super(fNames);
    }
    
    public void logonForWeb(boolean pUseEvbelixSecurity){
    }

     
    public boolean logon(boolean pUseEvbelixSecurity){
        // Child applications and runs without Evbelix security return true without checking any
        // credentials.
        if( isChild() ) return true;
        
        if( !pUseEvbelixSecurity ) return true;
        
        boolean ret = true;
        
        try{
            ret = OWRuntimeAppUtil.logon_Java(RegistryBrowser.class.getName(), "", 3,user, pw);
            return ret;
        }
        catch(Exception e){
            
            // A failed logon call prints the error, logs the runtime off with the current security
            // setting and returns false instead of propagating the exception.
            System.out.println("Could not login application :  " + e.getMessage());
            
            OWRuntimeAppUtil.logoff_Java( isUseEvbelixSecurity() );
            
            return false;
        }
    }
    
    public void setFormTitle(String pTitle){
        f.setTitle(pTitle);
    }
    
    public void setFormIcon(javax.swing.ImageIcon pIcon){
        f.setIconImage(pIcon.getImage());
    }
    
    public void setFormIcon(OWImageInfo pIcon){
        this.setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
    }
    
    public void logoff(){
        // A child application only disposes of its own frame, while a top-level run logs off the
        // whole runtime.
        if( isChild() )
            f.dispose();
        else
            OWRuntimeAppUtil.logoff_Java( isUseEvbelixSecurity() );
    }
    
    public void initGUI(){
        f               = new javax.swing.JFrame("RegistryBrowser");
        mainScrollPanel = new javax.swing.JScrollPane();
        aDimension      = new java.awt.Dimension(500, 500);
   
        OWRuntimeAppUtil.initGUI_Java(f, mainScrollPanel, super.getForms(), 0 , aDimension);
        
        // Closing the window goes through logoff, so the close behaviour follows the child or
        // top-level rule there.
        f.addWindowListener(new java.awt.event.WindowAdapter(){
            public void windowClosing( java.awt.event.WindowEvent we){
                logoff(); 
            }
            public void windowOpened( java.awt.event.WindowEvent we){
                setFormsOnVisible();
            }
            public void windowActivated( java.awt.event.WindowEvent we){
                setFormsOnActivate();
            }
            public void windowDeactivated( java.awt.event.WindowEvent we){
                setFormsOnDeactivate();
            }
        });
    }
    
    public void formControllerSet(){
    OWRuntimeAppUtil.formControllerSet_Java(f);
    }
    
    public void setCurrentFormIndex(int pCurrentFormIndex){
        OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), f, mainScrollPanel, aDimension, 0);
    }
    
    public void setBusy(boolean pValue){
        OWRuntimeAppUtil.setBusy_Java(f, pValue);
    }   
    
    
    /**
     * Runs the application on the calling thread, whereas RegistryBrowser runs it on a thread of
     * its own.
     */
    public static void main(String[] args){
        RegistryBrowserJAVAGUI app = new RegistryBrowserJAVAGUI(); //creates app
        app.run(args); //runs app
    }
   
     
}
