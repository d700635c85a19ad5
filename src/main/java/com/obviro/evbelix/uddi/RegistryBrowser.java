package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWFCParentApplication;

/**

****************************************************************************************************
*<br>Description: Application : RegistryBrowser
*<p>
*/


public class RegistryBrowser extends Thread{
	
	OWFCParentApplication app;
	String[] commandLineArgs = null;
	
	
	/** Creates default instance of RegistryBrowser */
	public RegistryBrowser(){
		this(null);
	 }
	
	
	/** Creates instance of RegistryBrowser for the given commandLineArgs */
	public RegistryBrowser(String[] args){
		// The constructor starts the thread itself, so app and commandLineArgs must be set before
		// start() is reached.
		super();
		RegistryBrowserJAVAGUI appInstance = new RegistryBrowserJAVAGUI();
		this.setApp(appInstance, args);
		start();
	}
	
	/**
	 * Runs the JAVAGUI application on this thread, not on the thread that called the constructor.
	 */
	public void run(){
		app.run(commandLineArgs);
	}
	
	public void setApp(OWFCParentApplication pApp, String[] args){
		app = pApp;
		commandLineArgs = args;
		
	}
	
	
	/**
	*Starts the RegistryBrowser application on its own thread.
	*@param args  : an Array of Stings
	*/
	public static void main(String[] args){
		
		new RegistryBrowser(args);
		
	}

}
