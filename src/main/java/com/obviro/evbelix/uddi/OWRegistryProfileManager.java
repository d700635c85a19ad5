/*
 * Makes the registry profile manager form start only through its own main method. Each constructor
 * calls checkLaunch, which throws unless the static flag is set. main sets that flag, then passes
 * its arguments to OWRunFormTestJAVAGUI and runs it. With no arguments, main passes this class's
 * name as the only argument.
 */
package com.obviro.evbelix.uddi;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWRegistryProfileManager extends OWRegistryProfileManagerJAVAGUI {

  /**
   * Static, so all instances share it; it is false until main runs, and no shown code sets it
   * back.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public OWRegistryProfileManager() {
    this.checkLaunch();
  }

  public OWRegistryProfileManager(String pId) {
    super(pId);
    this.checkLaunch();
  }

  public OWRegistryProfileManager(Hashtable pFormProps) {
    super(pFormProps);
    this.checkLaunch();
  }


  /**
   * The superclass constructor runs before this check, so a rejected instance has already done the
   * parent's setup by the time the RuntimeException is thrown.
   */
  public void checkLaunch() {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK) {
    System.out.println("com.obviro.evbelix.uddi.OWRegistryProfileManager, can only be instantianed via 'main' method");
    throw new RuntimeException("com.obviro.evbelix.uddi.OWRegistryProfileManager, can only be instantianed via 'main' method");
    }
  }


  public static void main(String[] args) {
  if(args.length == 0)
    args = new String[] {"com.obviro.evbelix.uddi.OWRegistryProfileManager"};
  // Set before the runner is built, so any instance created from then on passes checkLaunch.
  MAIN_LAUNCHCHECK = true;
  OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
  app.run();
  }

}
