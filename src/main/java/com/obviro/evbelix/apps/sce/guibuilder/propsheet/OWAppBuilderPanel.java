/*
 * Entry point for the application builder panel that refuses construction unless main has run
 * first. main sets a static flag, supplies this class's name as the only argument when none are
 * given, and passes the arguments to the test form runner. Every constructor checks the flag after
 * the superclass has finished building.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

public class OWAppBuilderPanel extends OWAppBuilderPanelJAVAGUI
{
	/**
	 * Starts false, and main only ever sets it true, so it stays set for the rest of the process.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	
	public OWAppBuilderPanel()
	{
		super();
		checkLaunch();
	}
	
	public OWAppBuilderPanel(String pId)
	{
		super(pId);
		checkLaunch();
	}
	
	public OWAppBuilderPanel( java.util.Hashtable pFormProps )
	{
		super( pFormProps );
		checkLaunch();
	}
	public void checkLaunch()
	{
		System.out.println("Launch check");
		// Throws after the superclass constructor has already run, so any construction outside
		// main fails partway.
		if (!MAIN_LAUNCHCHECK)
		{
			{
				System.out.println("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppBuilderPanel, can only be instantianed via 'main' method");
				throw new RuntimeException("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppBuilderPanel, can only be instantianed via 'main' method");
			}
		}
	}
		
	public static void main(String[] args)
	{
		if (args.length==0)
			args = new String[] {"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppBuilderPanel"};
		
		// Must be set before the runner is created, since the runner may build the panel.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI( args );
		_app.run();
	}

}
