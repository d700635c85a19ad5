/*
 * Entry point for the security panel form. Every constructor checks a static launch flag and
 * throws unless main has set it. main defaults the form list to this panel and runs the Java GUI
 * application with that list.
 */
package com.obviro.evbelix.apps.appframework;

import java.util.Hashtable;

/**
 * Generated class representing a COT OWSecurityPanel
 */
public class OWSecurityPanel extends OWSecurityPanelJAVAGUI {
  
    /**
     * Starts false and is set only by main; once set, it stays true, so every later construction
     * in the same JVM passes the check.
     */
    static boolean MAIN_LAUNCHCHECK = false;
    
    public OWSecurityPanel(){
        super();// default constructor includes form framework specific init methods
    	checkLaunch();
    }
    
    public OWSecurityPanel( String pId ){
		super( pId );
    	checkLaunch();
    }
    
    public OWSecurityPanel( Hashtable pFormProps ){
        super( pFormProps );
    	checkLaunch();
    }
    
    public void checkLaunch(){
    	System.out.println("Launch check");
    	if (MAIN_LAUNCHCHECK == false){
    		System.out.println("com.obviro.evbelix.apps.appframework.OWSecurityPanel, can only be instantianed via 'main' method");
    		throw new RuntimeException("com.obviro.evbelix.apps.appframework.OWSecurityPanel, can only be instantianed via 'main' method");
    	}
    }
 
	public static void main(String[] args) {
		
		if (args.length ==0)
		 args = new String [] {"com.obviro.evbelix.apps.appframework.OWSecurityPanel" };

		// Set before the application is created, so any construction of this panel during start-up
		// passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);

	     _app.run();
	}	
	
  
} //end cot obj
