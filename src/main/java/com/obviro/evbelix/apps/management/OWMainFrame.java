/*
 * Only lets this main-frame form be built after main has run: main sets the shared static flag and
 * then runs OWRunFormTestJAVAGUI with the arguments, while every constructor calls checkLaunch
 * after its superclass constructor and throws when the flag is still false.
 */
package com.obviro.evbelix.apps.management;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWMainFrame extends OWMainFrameJAVAGUI
{
	static boolean MAIN_LAUNCHCHECK = false;
	public OWMainFrame()
	{
		super();
		checkLaunch();
	}
	public OWMainFrame(String pId)
	{
		super(pId);
		checkLaunch();
	}
	public OWMainFrame(Hashtable p_FormProps)
	{
		super(p_FormProps);
		checkLaunch();
	}

	/** Verifies that the form was launched via the main method */
    public void checkLaunch()
    {
    	System.out.println("Launch check");
    	if (!MAIN_LAUNCHCHECK)
    	{
    		System.out.println("com.obviro.evbelix.apps.management.OWMainFrame, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.evbelix.apps.management.OWMainFrame, can only be instantianed via 'main' method");
    	}
    }
	public static void main(String[] args)
	{
		// With no arguments, this class's own name becomes the single argument.
		if( args.length == 0 )
        {
            args = new String[1];
            args[0] = "com.obviro.evbelix.apps.management.OWMainFrame";
        }
	    // Set before the runner is created, so any form construction it triggers passes
	    // checkLaunch.
	    MAIN_LAUNCHCHECK = true;
        com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
	}
}
