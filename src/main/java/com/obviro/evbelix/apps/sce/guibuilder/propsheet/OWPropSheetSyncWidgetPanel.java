/*
 * Test launcher for the property sheet sync widget form. main sets a static flag, supplies this
 * class's name when no arguments are given, and runs OWRunFormTestJAVAGUI. Each of the three
 * constructors throws a RuntimeException unless that flag is already set.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWPropSheetSyncWidgetPanel extends OWPropSheetSyncWidgetPanelJAVAGUI 
{

	/**
	 * Static, so once main has set it, every later construction in this JVM passes checkLaunch.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	
	public OWPropSheetSyncWidgetPanel()
	{
		super();
      checkLaunch();		
	}
	
	public OWPropSheetSyncWidgetPanel(String pId)
	{
		super(pId);
		
		checkLaunch();
	}

	public OWPropSheetSyncWidgetPanel(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	}
	
	/**
	 * "Launch check" is printed on every construction; the error message is printed as well before
	 * the exception is thrown.
	 */
	public void checkLaunch()
	{

		System.out.println("Launch check");	
		if (!MAIN_LAUNCHCHECK)
		{
			System.out.println("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWPropSheetSyncWidgetPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWPropSheetSyncWidgetPanel, can only be instantianed via 'main' method");
		}
	}
    
 	//To be used for testing
	public static void main(String[] args)
	{
		if (args.length == 0)
		{
			//Use the current class name, which is the form name by default
			args = new String[] {"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWPropSheetSyncWidgetPanel"};
		}

		//Allow instantiation, see checkLaunch()
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();			
	}
	
}
