package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;

/**
 * Runs the Java GUI portal on its own thread. The constructor starts the thread itself.
 */
public class OWTestPortal extends Thread
{
	OWFCParentApplication app;
	String commandLineArgs[] = null;
	
	/**
	 * Constructor.
	 */
	public OWTestPortal()
	{
		this(null);
	}
	
	/**
	 * Constructor.
	 * @param pArgs The command line arguments specified to the application.
	 */
	public OWTestPortal(String[] pArgs)
	{
		OWTestPortalJAVAGUI gui = new OWTestPortalJAVAGUI();
		setApp(gui, pArgs);
		// setApp runs before start, so run sees app and commandLineArgs already set. Null
		// arguments are passed through to run unchanged.
		start();
	}
	
	/**
	 * Run the application
	 */
	public void run()
	{
		app.run(commandLineArgs);
	}
	
	/**
	 * Set the application instance
	 * @param pApp The application
	 * @param pArgs The command line arguments specified to the application.
	 */
	public void setApp(OWFCParentApplication pApp, String[] pArgs)
	{
		app = pApp;
		commandLineArgs = pArgs;
	}
	
	public static void main(String[] pArgs)
	{
		new OWTestPortal(pArgs);
	}
}
