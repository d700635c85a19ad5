package com.obviro.evbelix.apps.appframework;

import java.util.Hashtable;

/**
 * Runnable wrapper for the logon form. Every constructor calls checkLaunch, so an instance can
 * only be built after main has set MAIN_LAUNCHCHECK.
 */
public class OWServerLoginForm extends OWServerLoginFormJAVAGUI
{
	/**
	 * Constructor
	 */
	public OWServerLoginForm()
	{
		super();
		checkLaunch();
	}
	
	/**
	 * Constructor
	 * @param pId The id to use for identifying this form.
	 */
	public OWServerLoginForm(String pId)
	{
		super(pId);
		checkLaunch();
	}

	/**
	 * Constructor, given a hash table of form properties.
	 * @param pFormProps Hash table of form properties
	 */
	public OWServerLoginForm(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	}

	/**
	 * Do not allow this form to be executed without first calling the "main" method.
	 */
	public void checkLaunch()
	{
		System.out.println("Launch check");
		// The flag is static and set only by main. Until then, every constructor throws here.
		if (!MAIN_LAUNCHCHECK)
		{
			System.out.println("com.obviro.evbelix.apps.appframework.OWServerLoginForm, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.evbelix.apps.appframework.OWServerLoginForm, can only be instantianed via 'main' method");
		}
	}
	
	static boolean MAIN_LAUNCHCHECK = false;
	public static void main(String args[])
	{
		// With no arguments, the runner is given this form's own class name.
		if (args.length == 0)
		{
			args = new String[]{"com.obviro.evbelix.apps.appframework.OWServerLoginForm"};
		}
		// Set before the runner is built, so any constructor of this form reached afterwards
		// passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}
}
