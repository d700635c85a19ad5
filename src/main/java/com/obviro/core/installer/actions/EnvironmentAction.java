package com.obviro.core.installer.actions;

import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Copies the environment printed by "set" into system properties under a prefix.
 */
public class EnvironmentAction extends AActionDef {

	private static final String ACTION_NAME = "environment";

	public EnvironmentAction() {
		super(ACTION_NAME, null, null, false);
	}

	public EnvironmentAction(IInstaller installerInstance) {
		super(ACTION_NAME, null, installerInstance, false);
	}

	public EnvironmentAction(IActionDef parentActionDef, IInstaller installerInstance) {
		super(ACTION_NAME, parentActionDef, installerInstance, false);
	}
	
	public EnvironmentAction(IActionDef parentActionDef, IInstaller installerInstance, boolean embedded) {
		super(ACTION_NAME, parentActionDef, installerInstance, embedded);
	}
	
	/**
	 * @see com.obviro.core.installer.core.IActionDef#performAction(AbstractAction)
	 */
	public boolean performAction(AbstractAction action) {

		//
		// get the args
		//
		String sInstallType = InstallerUtils.replaceProperties(action.getAttributeValue("installtype"));
		// The prefix attribute is required: the parser calls endsWith on it, so a null prefix
		// throws inside the try and the action fails.
		String sPrefix = InstallerUtils.replaceProperties(action.getAttributeValue("prefix"));

		//
		// validate that this action should be executed (version control)
		//
		if (InstallerUtils.validateActionExecution(action) == false) {
			return true;
		}

		//
		// check if this action should be performed based on the install type indicated in 
		// the action args and the install type the installer is executing
		//
		if (InstallerUtils.isInstallAllowed(action) == false) {
			return true;
		}

		start();

		traceLog("prefix: " + sPrefix);
		traceLog("installtype: " + InstallerUtils.enumerateInstallType(sInstallType));

		// Stays 1 if exec or waitFor throws, so an exception always fails the action.
		int exitValue = 1;

		try {
			
			StringBuffer cmd = new StringBuffer();
			
			// The OS code 1 runs "set" through sh; any other value executes "set" directly.
			if (InstallerUtils.getOs() == 1) {

				cmd.append("sh -c ");
				cmd.append("\"set\"");
				
			} else {
				
				cmd.append("set");
				
			}
			
			Process proc = Runtime.getRuntime().exec(cmd.toString());

			//
			// set up thread to read the output stream (stdout) into system properties
			//
			PropertyParser propParser = new PropertyParser(
					proc.getInputStream(), sPrefix);
			// Output is read on its own thread so the child cannot stall on a full pipe while
			// waitFor blocks.
			propParser.start();

			//
			// wait for the process to end
			//
			exitValue = proc.waitFor();

			//
			// make sure all properties are set before returning
			//
			propParser.join();

		} catch (Exception e) {
			e.printStackTrace();
		}

		//
		// check the exit value of the process
		//
		return exit(exitValue == 0);

	}

	/**
	 * Parses NAME=value lines into system properties. Example: prefix "env" and the line
	 * "HOME=/home/x" set "env.HOME" to "/home/x".
	 */
	private class PropertyParser extends Thread {

		private InputStream is = null;
		private String prefix = null;

		public PropertyParser(InputStream is, String prefix) {

			this.is = is;
			// Adds the dot only when it is missing, so "env" and "env." both give "env.".
			this.prefix = (prefix.endsWith(".") ? prefix : prefix + ".");

		}

		public void run() {

			try {

				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String line = null, prop = null;
				String lineSep = System.getProperty("line.separator");

				while ((line = br.readLine()) != null) {

					//
					// if no equals sign then add this to a multi line property
					//
					if (line.indexOf('=') == -1) {

						// Lines without '=' are appended to the pending property. Lines that come
						// before the first '=' line build a value with no '=', which addProperty
						// drops.
						if (prop == null) {
							prop = lineSep + line;
						}
						else {
							prop += lineSep + line;
						}

						continue;

					} else if (prop != null) {

						// A new '=' line ends the previous property, which is stored before this
						// line becomes pending.
						addProperty(prop);

					}

					prop = line;

				}

				// Stores the last pending property; this is null when there was no output.
				addProperty(prop);

			} catch (Exception e) {

				traceLog("ERROR: Could not read from input stream.");

			}

		}

		private void addProperty(String prop) {

			if (prop == null || prop.trim().equals("")) {
				return;
			}

			int ndx = prop.indexOf('=');

			// Splits at the first '=', so values may contain '='. Example: "A=b=c" sets A to
			// "b=c".
			if (ndx >= 0) {
				System.setProperty(prefix + prop.substring(0, ndx), prop.substring(ndx + 1));
			}

		}

	}

}
