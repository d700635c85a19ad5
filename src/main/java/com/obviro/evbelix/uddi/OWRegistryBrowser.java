package com.obviro.evbelix.uddi;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 OW Application class com.obviro.evbelix.uddi.OWRegistryBrowser.
 Instances may only be created after launching through main.
*/
public class OWRegistryBrowser extends OWRegistryBrowserJAVAGUI   {
  
  /*
  Constructors
  */
  
  /**
    Default Constructor
  */
  public OWRegistryBrowser() {
    super();
    // Every constructor runs this check, so an instance created before main has run throws.
    checkLaunch();
   }
	
  /**
    Constructor taking an id.
    @param pId 
  */
  public OWRegistryBrowser(String pId) {
    super(pId);
    checkLaunch();
   }
	
  /**
    Constructor taking form properties.
    @param pFormProps 
  */
  public OWRegistryBrowser(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();	
  }
	
  public void checkLaunch() {
    System.out.println("Launch check");
    if(!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.evbelix.uddi.OWRegistryBrowser, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.evbelix.uddi.OWRegistryBrowser, can only be instantianed via 'main' method");
    }	
  }
  
  /**
   * Main sets this to true; nothing here resets it. After main has run, any constructor call in
   * the same JVM passes.
   */
  static boolean MAIN_LAUNCHCHECK = false;
  
  public static void main(String[] args) {		
    if (args.length == 0) {
      // With no arguments, the runner is given this class's own name as the form to open.
      args = new String[] {"com.obviro.evbelix.uddi.OWRegistryBrowser"};
    }
    // Set before the runner is created so that instances it builds pass checkLaunch.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }		
	
  
}
