package com.obviro.evbelix.apps.scheduler;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWSchedulingDialog extends OWSchedulingDialogJAVAGUI
{
  /**
   * Only main sets this, and every constructor throws until it is true, so main must set it before
   * it creates the runner.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public OWSchedulingDialog()
  {
    checkLaunch();
   }

  public OWSchedulingDialog(String pId)
  {
    super(pId);
    // The check runs after the parent constructor, so the parent's setup has already run when it
    // throws.
    checkLaunch();
  }
  
  public OWSchedulingDialog(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }

  /**
   * This method is used to ensure that this Form class can only be instantiated
   * from the 'main' method of this class.
   */
  public void checkLaunch()
  {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.evbelix.apps.scheduler.OWSchedulingDialog, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.evbelix.apps.scheduler.OWSchedulingDialog, can only be instantianed via 'main' method");
    }
  }
  /**
   * This is generated method to instantiate the Form class within in this file
   */
  public static void main (String[] args)
  {
   
    // With no arguments, the runner is given this class's own name.
    if (args.length == 0)
     args = new String[]{"com.obviro.evbelix.apps.scheduler.OWSchedulingDialog"};
    MAIN_LAUNCHCHECK = true;
           
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }

}
