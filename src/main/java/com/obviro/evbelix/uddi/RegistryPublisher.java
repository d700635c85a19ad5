/*
 * Runs a RegistryPublisherJAVAGUI on a new thread: the constructor stores the arguments and calls
 * start, and run hands them to the application's run.
 */
package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWFCParentApplication;

public class RegistryPublisher extends Thread {
	OWFCParentApplication app;
	String commandLineArgs[] = null;

	 public RegistryPublisher() {
		 // The application receives null as its arguments.
		 this(null);
		 }

	public RegistryPublisher(String[] pArgs) {
		RegistryPublisherJAVAGUI obj  = new RegistryPublisherJAVAGUI();
		setApp(obj, pArgs);
		start();
		}

	public void run() {app.run(commandLineArgs);}

	public void setApp(OWFCParentApplication pApp, String[] pArgs) {
		app = pApp;
		commandLineArgs = pArgs;
		}
	public static void main(String[] pArgs)  {
		RegistryPublisher obj = new RegistryPublisher(pArgs);
		}
	}  // Class
