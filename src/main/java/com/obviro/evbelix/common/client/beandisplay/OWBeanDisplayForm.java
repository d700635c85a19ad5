/*
 * Entry-point form that can only be constructed after main has set MAIN_LAUNCHCHECK. main defaults
 * the arguments to this class's name and hands them to OWRunFormTestJAVAGUI to run.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWBeanDisplayForm extends OWBeanDisplayFormJAVAGUI {

        static boolean MAIN_LAUNCHCHECK = false;

      /**
       * The superclass constructor runs first, so the whole form is built before checkLaunch can
       * throw.
       */
      public OWBeanDisplayForm() {
        checkLaunch();
      }


      public OWBeanDisplayForm(java.lang.String pId) {
        super(pId);
        checkLaunch();
      }


      public OWBeanDisplayForm(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
      }


      public void checkLaunch() {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK) {
          System.out.println("com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayForm, can only be instantianed via 'main' method");
          throw new RuntimeException("com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayForm, can only be instantianed via 'main' method");
        }
      }


      public static void main(String[] args) {
        if (args.length == 0)
            args = new String[]{"com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayForm"};

        // The flag is static and never reset, so every later construction after main has run
        // passes the check.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
        app.run();
      }
}
