/*
 * Launches the default error form through a test runner. The constructors refuse to run unless
 * main has already set a static flag. main supplies this form's class name when no arguments are
 * given, sets the flag, then builds and runs OWRunFormTestJAVAGUI.
 */
package com.obviro.evbelix.runtime;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWFCDefaultErrorForm extends OWFCDefaultErrorFormJAVAGUI 
{
  /**
   * Static and never reset in this class, so once main sets it, every later construction in the
   * same JVM passes checkLaunch.
   */
  static boolean MAIN_LAUNCHCHECK = false;


    public OWFCDefaultErrorForm() {
        checkLaunch();
    }

    public OWFCDefaultErrorForm(String pId) {
        super(pId);
        checkLaunch();
    }

    public OWFCDefaultErrorForm(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch() {
      System.out.println("Launch check");
      // Without the flag, prints the message and throws RuntimeException before the constructor
      // finishes.
      if ( MAIN_LAUNCHCHECK == false )  {
        System.out.println("com.obviro.evbelix.runtime.OWFCDefaultErrorForm, can only be instantianed via 'main' method");
        throw new RuntimeException("com.obviro.evbelix.runtime.OWFCDefaultErrorForm, can only be instantianed via 'main' method");
      }
    }


    public static void main( String[] args ) 
    {
      // With no arguments, the runner gets this form's fully qualified class name as its only
      // argument.
      if ( args.length == 0 )
        {
          args = new String[]{"com.obviro.evbelix.runtime.OWFCDefaultErrorForm"};
        }

        // Set before the runner is created, so any construction of this form during the run passes
        // checkLaunch.
        MAIN_LAUNCHCHECK = true;

        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
	  }
}
