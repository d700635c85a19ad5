/*
 * A GUI form for browsing application security policies. Its constructors refuse to build it
 * unless main has first set a static launch flag. main supplies this class's name as the default
 * argument and runs the framework's form test launcher.
 */
package com.obviro.evbelix.core.security;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWAppSecPolicyBrowserForm
  extends OWAppSecPolicyBrowserFormJAVAGUI
{
  /**
   * Set to true only by main; all constructors check it.
   */
  static boolean MAIN_LAUNCHCHECK = false;
  
  public OWAppSecPolicyBrowserForm()
  {
    checkLaunch();
  }
  
  public OWAppSecPolicyBrowserForm(String pId)
  {
    super(pId);
    checkLaunch();
  }
  
  public OWAppSecPolicyBrowserForm(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }
  
  public void checkLaunch()
  {
    // Prints a line on every construction, then throws if the flag is unset, so a direct
    // construction fails after the superclass constructor has already run.
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.evbelix.core.security.OWAppSecPolicyBrowserForm, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.evbelix.core.security.OWAppSecPolicyBrowserForm, can only be instantianed via 'main' method");
    }
  }
  
  public static void main(String[] args)
  {
    // With no arguments, the launcher is told to open this form by its class name.
    if (args.length == 0) {
      args = new String[] { "com.obviro.evbelix.core.security.OWAppSecPolicyBrowserForm" };
    }
    // The flag must be set before the launcher runs, or the constructor check throws.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
