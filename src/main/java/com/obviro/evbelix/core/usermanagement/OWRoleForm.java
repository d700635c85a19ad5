package com.obviro.evbelix.core.usermanagement;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Every constructor throws unless main has run first in this JVM.
 */
public class OWRoleForm extends OWRoleFormJAVAGUI
{
  /**
   * This flag is static and is never reset, so once main sets it, later constructions also pass.
   */
  static boolean MAIN_LAUNCHCHECK = false;

   public OWRoleForm()
   {
      super();
      checkLaunch();
   }


	 public OWRoleForm(String pId)
	 {
		 super(pId);
		 checkLaunch();
	 }

	 public OWRoleForm(Hashtable pFormProps)
	 {
		 super(pFormProps);
		 checkLaunch();
	 }

	 public void checkLaunch()
	 {
    System.out.println("Launch check");
		 if (!MAIN_LAUNCHCHECK)
		 {
		   System.out.println("com.obviro.evbelix.core.usermanagement.OWRoleForm, can only be instantianed via 'main' method");
		   throw new RuntimeException("com.obviro.evbelix.core.usermanagement.OWRoleForm, can only be instantianed via 'main' method");
		 }

	 }


   /**
   * Instantiate the comp in a app with a frame
   * @param args arguments for the form runner; defaults to this form when empty
   */
   public static void main(String args[])
   {

      // When no arguments are given, the runner is pointed at this form.
      if (args.length == 0) {
         //force to this form
          args = new String[] {"com.obviro.evbelix.core.usermanagement.OWRoleForm"};
      } // end if

        // This must be set before the runner is built, or checkLaunch will throw while the form is
        // being constructed.
        MAIN_LAUNCHCHECK = true;

      OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
      _app.run();

   } // end main
}
