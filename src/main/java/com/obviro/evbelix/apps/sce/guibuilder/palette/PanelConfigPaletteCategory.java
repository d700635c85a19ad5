/*
 * Runs the palette category form through the form test runner and refuses any other construction.
 * Each constructor finishes its superclass constructor and then calls checkLaunch, which throws
 * unless main has already set the static MAIN_LAUNCHCHECK flag.
 */
package com.obviro.evbelix.apps.sce.guibuilder.palette;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class PanelConfigPaletteCategory extends PanelConfigPaletteCategoryJAVAGUI
{

  static boolean MAIN_LAUNCHCHECK = false;

  public PanelConfigPaletteCategory()
  {
    checkLaunch();
  }

  public PanelConfigPaletteCategory(String pId)
  {
    super(pId);
    checkLaunch();
  }

  public PanelConfigPaletteCategory(Hashtable pFormProps)
  {
    super(pFormProps);
    // checkLaunch runs only after PanelConfigPaletteCategoryJAVAGUI's constructor has finished.
    // The whole form is therefore already built before the check can throw.
    checkLaunch();
  }

  public void checkLaunch()
  {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPaletteCategory, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPaletteCategory, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args)
  {
    if (args.length == 0)
    {
      args = new String[1];
      args[0] = "com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPaletteCategory";
    }
    // The flag is set before the runner is created, so forms built after this point pass
    // checkLaunch.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
