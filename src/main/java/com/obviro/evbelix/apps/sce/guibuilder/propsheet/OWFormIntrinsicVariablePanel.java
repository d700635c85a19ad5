/*
 * Launcher form for the intrinsic variable panel. Its constructors refuse to build an instance
 * unless main has first set the static MAIN_LAUNCHCHECK flag, and main runs the form through
 * OWRunFormTestJAVAGUI.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWFormIntrinsicVariablePanel extends
		com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormIntrinsicVariablePanelJAVAGUI {

	static boolean MAIN_LAUNCHCHECK=false;

	public OWFormIntrinsicVariablePanel() {
		checkLaunch();
	}

	public OWFormIntrinsicVariablePanel(String pId) {
		super(pId);
		checkLaunch();
	}

	public OWFormIntrinsicVariablePanel(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	/**
	 * Runs after the superclass constructor has finished, so the parent is fully built before the
	 * RuntimeException is thrown. The flag is never cleared, so once main sets it, any later
	 * instance in the same JVM passes.
	 */
	public void checkLaunch() {
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK)
		{
		System.out.println("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormIntrinsicVariablePanel, " + "can only be instantianed via 'main' method" );
		throw new RuntimeException("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormIntrinsicVariablePanel, " + "can only be instantianed via 'main' method" );
		}

	}

	public static void main(String[] args) {
	// Use this form's name as the default when no arguments are given
	if(args.length == 0)
	{
		args = new String[]{"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormIntrinsicVariablePanel"};
	}
		MAIN_LAUNCHCHECK=true;

		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);

		app.run();
	}



}
