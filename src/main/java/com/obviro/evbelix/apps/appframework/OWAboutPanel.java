/*
 * Panel that can only be built once its own main has run. Each constructor finishes building the
 * inherited about panel and then calls checkLaunch, which throws while the static flag is false.
 * main sets that flag before handing its arguments to the form test runner.
 */
package com.obviro.evbelix.apps.appframework;

import java.util.Hashtable;

public class OWAboutPanel
  extends OWAboutPanelJAVAGUI
{
    static boolean MAIN_LAUNCHCHECK = false;
  public OWAboutPanel()
  {
      checkLaunch();
  }

  public OWAboutPanel(String pId)
  {
    super(pId);
      checkLaunch();
  }

  public OWAboutPanel(Hashtable pFormProps)
  {
    super(pFormProps);
      checkLaunch();
  }

  public void checkLaunch()
  {
      System.out.println("Launch check");
      if (MAIN_LAUNCHCHECK == false)
      {
          System.out.println("com.obviro.evbelix.apps.appframework.OWAboutPanel, can only be instantianed via 'main' method" );
          throw(new RuntimeException("com.obviro.evbelix.apps.appframework.OWAboutPanel, can only be instantianed via 'main' method"));
      }
  }

  public static void main(String[] args)
  {
      // With no arguments, the runner is given this class's own full name.
      if (args.length == 0)
      {
          args = new String[] {"com.obviro.evbelix.apps.appframework.OWAboutPanel"};
      }

      MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
