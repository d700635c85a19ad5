/*
 * Runs this palette form through the form test runner and stops it from being built any other way.
 * Each constructor finishes its superclass constructor and then calls checkLaunch, which throws
 * unless main has already set MAIN_LAUNCHCHECK.
 */
package com.obviro.evbelix.apps.sce.guibuilder.palette;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class PanelConfigPalette extends PanelConfigPaletteJAVAGUI
{

  /**
   * Static and never cleared, so once main sets it, every later construction in the same JVM
   * passes the check.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  public PanelConfigPalette()
  {
    checkLaunch();
  }

  public PanelConfigPalette(String pId)
  {
    super(pId);
    checkLaunch();
  }

  public PanelConfigPalette(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch()
  {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPalette, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPalette, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args)
  {
    // With no arguments, the runner gets this class's own fully qualified name as its only
    // argument.
    if (args.length == 0)
    {
      args = new String[1];
      args[0] = "com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPalette";
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
