/*
 * Panel that can only be built once its own main has run. Each constructor finishes building the
 * inherited button strip and then calls checkLaunch, which throws while the static flag is false.
 * main sets the flag before passing its arguments, or this class's full name when there are none,
 * to the form test runner.
 */
package com.obviro.evbelix.apps.appframework;

import java.util.Hashtable;

public class OWButtonPanel
  extends OWButtonPanelJAVAGUI
{
    static boolean MAIN_LAUNCHCHECK = false;
  public OWButtonPanel()
  {
      checkLaunch();
  }

  public OWButtonPanel(String pId)
  {
    super(pId);
      checkLaunch();
  }

  public OWButtonPanel(Hashtable pFormProps)
  {
    super(pFormProps);
      checkLaunch();
  }    

  public void checkLaunch()
  {
      System.out.println("Launch check");
      if (MAIN_LAUNCHCHECK == false)
      {
          System.out.println("com.obviro.evbelix.apps.appframework.OWButtonPanel, can only be instantianed via 'main' method" );
          throw(new RuntimeException("com.obviro.evbelix.apps.appframework.OWButtonPanel, can only be instantianed via 'main' method"));
      }
  }

  public static void main(String[] args)
  {
      if (args.length == 0)
      {
          args = new String[] {"com.obviro.evbelix.apps.appframework.OWButtonPanel"};
      }

      MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
