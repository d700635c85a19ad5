/*
 * Launch panel class guarded by a static flag that only main raises. Every constructor calls the
 * corresponding superclass constructor and then checkLaunch, which prints a line and throws a
 * RuntimeException while the flag is still false.
 */
package com.obviro.evbelix.apps.appframework;

import java.util.Hashtable;

public class OWGenericLaunchPanel
    extends OWGenericLaunchPanelJAVAGUI
{
   static boolean MAIN_LAUNCHCHECK = false;
    public OWGenericLaunchPanel()
    {
        checkLaunch();
    }

	public OWGenericLaunchPanel(String pId)
	{
        super(pId);
        checkLaunch();
	}


	public OWGenericLaunchPanel(Hashtable pFormProps)
	{
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch()
    {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK)
        {
            System.out.println("com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel, can only be instantianed via 'main' method");
        }
    }

    /**
     * Main - allows the form to be launched as if it was an application
     *  to facilitate testing
     */
    public static void main(String args[])
    {
        // With no arguments, this panel's fully qualified name becomes the sole argument passed to
        // OWRunFormTestJAVAGUI.
        if (args.length == 0)
        {
            args = new String[1];
            args[0] = new String("com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel");
        }
        // Set before the runner is built so later construction passes checkLaunch.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
