/*
 * Launches the standalone user form through main, which sets a static flag and then runs
 * OWRunFormTestJAVAGUI with its arguments. Every constructor calls checkLaunch only after its
 * superclass constructor returns, so construction fails with RuntimeException unless main has
 * already set the flag.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Standalone user form. It may only be instantiated after being launched
 * through its main method.
 */
public class OWUserForm extends com.obviro.evbelix.core.usermanagement.OWUserFormJAVAGUI {
	static boolean MAIN_LAUNCHCHECK = false;
	public OWUserForm() {
		super();
		checkLaunch();
	}
	public OWUserForm(String pId) {
		super(pId);
		checkLaunch();
	}
	public OWUserForm(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}
	public void checkLaunch() {
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.evbelix.core.usermanagement.OWUserForm, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.evbelix.core.usermanagement.OWUserForm, can only be instantianed via 'main' method");
		}		
	}
	public static void main(String[] args) {
		if (args.length == 0) {
			args = new String[] { "com.obviro.evbelix.core.usermanagement.OWUserForm" };
		}
		// Set before the runner is built, and it stays true for the rest of the JVM.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}
}
