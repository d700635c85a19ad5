/*
 * Provides a launchable button form that can only be created through its own main. main sets a
 * static flag and then hands the arguments to OWRunFormTestJAVAGUI, which runs the form. Every
 * constructor calls checkLaunch after its superclass constructor finishes, and checkLaunch throws
 * if the flag has not been set.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWBeanDisplayButtonForm extends OWBeanDisplayButtonFormJAVAGUI
{
  //Set by main; any other instantiation is rejected
  static boolean MAIN_LAUNCHCHECK = false;
/*===================================================================
//Constructor
//===================================================================*/
  public OWBeanDisplayButtonForm()
  {
    // The implicit super() runs first, so the whole parent chain is built before the check can
    // reject the instance.
    checkLaunch();
  }
/*===================================================================
//Constructor
//===================================================================*/
  public OWBeanDisplayButtonForm(String pId)
  {
    super(pId);
    checkLaunch();
  }
/*===================================================================
//Constructor
//===================================================================*/
  public OWBeanDisplayButtonForm(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }
/*===================================================================
//Fails unless launched through main
//===================================================================*/
  public void checkLaunch()
  {
    System.out.println("Launch check");
    // The flag is static, so the check passes for every instance once main has run.
    if (!MAIN_LAUNCHCHECK)
    {
       System.out.println("com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayButtonForm, can only be instantianed via 'main' method");
       throw new RuntimeException("com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayButtonForm, can only be instantianed via 'main' method");
    }
  }
/*===================================================================
//Main Method
//===================================================================*/
  public static void main(String[] args)
  {
    // With no arguments, the test runner is given this class's own name, so it runs this form.
    if (args.length == 0)
    {
      args = new String[]{"com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayButtonForm"};
    }
    // Must be set before OWRunFormTestJAVAGUI is created. Nothing resets it afterwards.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI app =
        new OWRunFormTestJAVAGUI(args);
    // Passes control to the test runner, which uses the supplied arguments to decide what to run.
    app.run();
  }

}
