package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWFormClassVariablePanel extends OWFormClassVariablePanelJAVAGUI {

  /**
   * This static flag is shared by every instance. Only main sets it, and nothing resets it.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  /**
   *	Default constructor.
   */
  public OWFormClassVariablePanel() {
    checkLaunch();
  }

  /**
   *	Constructor with specified id.
   */
  public OWFormClassVariablePanel(String pId) {
    super(pId);
    checkLaunch();
  }

  /**
   *	Constructor with specified form properties.
   */
  public OWFormClassVariablePanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  /**
   *	Checks that the form was run with the main method;
   *	throws a RuntimeException otherwise.
   */
  public void checkLaunch() {
    System.out.println("Launch check");
    // Construction fails with RuntimeException unless main has run first. The superclass
    // constructor has already run by this point.
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormClassVariablePanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormClassVariablePanel, can only be instantianed via 'main' method");
    }
  }

  /**
   *	Main for handwritten version of this component.
   */
  public static void main(String[] args) {
    if (args.length == 0) {
      // With no arguments, this class's own name becomes the only argument.
      args = new String[] {OWFormClassVariablePanel.class.getName()};
    }
    // The flag is set before the runner is created, so any panel built after this point passes
    // checkLaunch.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
