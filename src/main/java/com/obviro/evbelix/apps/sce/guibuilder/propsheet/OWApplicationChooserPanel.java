/*
 * Guards a form against direct construction. Each constructor calls checkLaunch, which throws
 * unless the static MAIN_LAUNCHCHECK flag is already true, and only main sets that flag before
 * building and running an OWRunFormTestJAVAGUI with the arguments.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWApplicationChooserPanel extends OWApplicationChooserPanelJAVAGUI
{
	/**
	 * Shared by all instances and never reset once main sets it.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	
	public OWApplicationChooserPanel()
	{
		super();
		checkLaunch();
	}

	public OWApplicationChooserPanel(String pId)
	{
		super(pId);
		checkLaunch();
	}

	public OWApplicationChooserPanel(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	}
 
	public void checkLaunch()
	{
		System.out.println("Launch check");
		// Any construction before main has run in this JVM aborts here.
		if (!MAIN_LAUNCHCHECK)
		{
			System.out
					.println("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWApplicationChooserPanel, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWApplicationChooserPanel, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args)
	{
		// With no arguments, this class's own name becomes the sole argument.
		if (args.length == 0)
			args =
					new String[]{"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWApplicationChooserPanel"};
		// Set before the runner is created, so any later construction of this panel passes
		// checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	} 
}
