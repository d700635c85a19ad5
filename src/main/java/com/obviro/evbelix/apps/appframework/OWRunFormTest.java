package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;

/**
 * Top level class that starts/finds & runs the first form as well as other necessary attributs to 
 * kickoff into the world of Owware.<br>
 */
public class OWRunFormTest extends Thread
{

    OWFCParentApplication app;
    String[] commandLineArgs = null;
    
    public OWRunFormTest() {
        // Null arguments go through to the application's run method.
        this(null);
    }
    
    /**
     * The constructor starts this thread itself. setApp must run first so that run() sees both the
     * app and the arguments.
     */
    public OWRunFormTest(String[] pArgs) {  
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI();
        setApp(_app,pArgs);
        this.start();  
    }

    public void run() {
    	app.run(commandLineArgs);
    }
    
   
    public void setApp(OWFCParentApplication pApp,String[] pArgs) {
        app = pApp;
        commandLineArgs = pArgs;
    }
    
    public static void main(String[] pArgs) {
    	OWRunFormTest owrun = new OWRunFormTest(pArgs);
    }
    
}
