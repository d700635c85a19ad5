package com.obviro.evbelix.core.security;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * User monitor form.
 */
public class OWUserMonitorForm extends OWUserMonitorFormJAVAGUI {

    /**
     * Set only by main and never cleared. Every constructor throws while it is false, so the form
     * can only be built in a JVM started through main.
     */
    static boolean MAIN_LAUNCHCHECK = false;

    /**
     * Constructs an instance of this form.
     */
    public OWUserMonitorForm() {
        // The check runs after the superclass constructor, so that constructor's work is already
        // done when the check throws.
        checkLaunch();
    }

    /**
     * Constructs an instance of this form with the given id.
     *
     * @param pId Form id.
     */
    public OWUserMonitorForm(String pId) {
        super(pId);
        checkLaunch();
    }

    /**
     * Constructs an instance of this form with user defined properties.
     *
     * @param pFormProps Form properties.
     */
    public OWUserMonitorForm(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    /**
     * Ensure that this form was launched through the main method.
     */
    public void checkLaunch()
    {
      System.out.println("Launch check");
      if (!(MAIN_LAUNCHCHECK))
      {
        System.out.println("com.obviro.evbelix.core.security.OWUserMonitorForm, can only be instantianed via 'main' method");
        throw new RuntimeException("com.obviro.evbelix.core.security.OWUserMonitorForm, can only be instantianed via 'main' method");
      }
    }

  /**
   * Run the application from the command line.
   *
   * If no arguments are supplied, the application classname defaults to:
   * com.obviro.evbelix.core.security.OWUserMonitorForm
   *
   * @param args Command line arguments
   */
  public static void main(String[] args)
  {
    if (args.length == 0)
      args = new String[] {"com.obviro.evbelix.core.security.OWUserMonitorForm"};

    // This must be set before the runner creates the form, or the form's constructor throws.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }

}
