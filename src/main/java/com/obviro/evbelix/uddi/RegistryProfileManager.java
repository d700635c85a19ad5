/*
 * Runs a RegistryProfileManagerJAVAGUI on its own thread: the constructor builds the application,
 * stores the arguments and calls start, and run passes those arguments to the application's run.
 */
package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWFCParentApplication;

public class RegistryProfileManager extends Thread {
	OWFCParentApplication app;
	String commandLineArgs[] = null;

	 public RegistryProfileManager() {
		 // The application receives null as its arguments.
		 this(null);
		 }

	public RegistryProfileManager(String[] pArgs) {
		RegistryProfileManagerJAVAGUI obj  = new RegistryProfileManagerJAVAGUI();
		setApp(obj, pArgs);
		start();
		}

	public void run() {app.run(commandLineArgs);}

	public void setApp(OWFCParentApplication pApp, String[] pArgs) {
		app = pApp;
		commandLineArgs = pArgs;
		}
	public static void main(String[] pArgs)  {
		RegistryProfileManager obj = new RegistryProfileManager(pArgs);
		}
	}  // Class
