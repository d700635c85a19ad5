package com.obviro.core.installer.actions;

import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * Runs an external command and may redirect its stdout to a file. Only exit value 0 counts as
 * success.
 */
public class ExternalAction extends AActionDef {

	private static final String ACTION_NAME = "external";

	public ExternalAction() {
		super(ACTION_NAME, null, null, false);
	}

	public ExternalAction(IInstaller installerInstance) {
		super(ACTION_NAME, null, installerInstance, false);
	}

	public ExternalAction(IActionDef parentActionDef, IInstaller installerInstance) {
		super(ACTION_NAME, parentActionDef, installerInstance, false);
	}
	
	public ExternalAction(IActionDef parentActionDef, IInstaller installerInstance, boolean embedded) {
		super(ACTION_NAME, parentActionDef, installerInstance, embedded);
	}
	
	/**
	 * @see com.obviro.core.installer.core.IActionDef#performAction(AbstractAction)
	 */
	public boolean performAction(AbstractAction action) {

		//
		// get the args
		//
		String sCmd = InstallerUtils.replaceProperties(action.getAttributeValue("cmd"));
		String sInstallType = InstallerUtils.replaceProperties(action.getAttributeValue("installtype"));
		String sVerbose = InstallerUtils.replaceProperties(action.getAttributeValue("verbose"));
		String sRedirect = InstallerUtils.replaceProperties(action.getAttributeValue("redirect"));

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

		traceLog("cmd: " + sCmd);
		traceLog("verbose: " + sVerbose);
		traceLog("installtype: " + InstallerUtils.enumerateInstallType(sInstallType));
		if (sRedirect != null) {
			traceLog("redirect: " + sRedirect);
		}

		//
		// execute the command
		//
		int exitValue = 1;

		try {

			// Only the exact lowercase "true" turns verbose on.
			boolean verbose = (sVerbose != null && sVerbose.trim().equals("true"));

			// A '>' splits the command. Example: "ls -l > out/list.txt" runs "ls -l" and writes to
			// out/list.txt with separators converted. A '>' at index 0 is not treated as a
			// redirect.
			int redirectNdx = sCmd.indexOf(">");

			if (sRedirect == null && redirectNdx > 0) {

				sRedirect = sCmd.substring(redirectNdx + 1, sCmd.length()).trim()
						.replace('\\','/').replace('/', File.separatorChar);

			}

			// The '>' part is removed even when the "redirect" attribute is set, and that
			// attribute then wins.
			sCmd = sCmd.substring(0, (redirectNdx > 0 ? sCmd.indexOf(">") : sCmd.length())).
			trim().replace('/', File.separatorChar);
			
			StringBuffer cmd = new StringBuffer();
			
			if (InstallerUtils.getOs() == 1) {

				cmd.append("sh -c ");
				// Under sh, backslashes become forward slashes, undoing the separator replacement
				// above.
				cmd.append("\"" + sCmd.replace('\\','/') + "\"");
				
			} else {
				
				cmd.append(sCmd);
				
			}
			
			Process proc = Runtime.getRuntime().exec(cmd.toString());

			//
			// set up thread to read the error stream (stderr) 
			//
			StreamGobbler errorGobbler = new StreamGobbler(
					proc.getErrorStream(), null, verbose);

			//
			// set up thread to read the output stream (stdout)
			//

			OutputStream os = null;

			if (sRedirect != null && !sRedirect.trim().equals("")) {

				// FileOutputStream truncates an existing file.
				os = new FileOutputStream(sRedirect);

			}

			// Both streams are drained on their own threads so the child cannot block. Stderr is
			// only logged and never written to the file.
			StreamGobbler outputGobbler = new StreamGobbler(
					proc.getInputStream(), os, verbose);

			//
			// start threads
			//
			errorGobbler.start();
			outputGobbler.start();

			//
			// wait for the process to end
			//
			exitValue = proc.waitFor();

			//
			// if this action is piping output to a file, then log it and
			// close it
			//
			if (os != null) {

				traceLog("MSG: Redirecting output to: '" + sRedirect + "'.");

				//
				// let the output thread finish writing before closing the file
				//
				outputGobbler.join();

				// Only the output thread is joined, and only when redirecting. Otherwise lines
				// from either thread may be logged after this action exits.
				os.flush();
				os.close();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		//
		// check the exit value of the process
		//
		if (exitValue > 0) {

			traceLog("*** External command execution failed ***");
			traceLog("*** aborting installation, exit value = " + exitValue + " ***");

		}

		// Any nonzero value fails the action, including negative values, which skip the messages
		// above.
		return exit(exitValue == 0);

	}

	/**
	 * Copies each line to the optional stream and, when verbose, to the trace log, then closes the
	 * stream at end of input.
	 */
	private class StreamGobbler extends Thread {

		private InputStream is = null;
		private OutputStream os = null;
		private boolean verbose = false;

		public StreamGobbler(InputStream is) {
			this(is, null, false);
		}

		public StreamGobbler(InputStream is, OutputStream os) {
			this(is, os, false);
		}

		public StreamGobbler(InputStream is, OutputStream os, boolean verbose) {

			this.is = is;
			this.os = os;
			this.verbose = verbose;

		}

		public void run() {

			try {

				PrintWriter pw = null;

				if (os != null) {
					pw = new PrintWriter(os);
				}

				BufferedReader br = new BufferedReader(
						new InputStreamReader(is));

				String line = null;

				while ((line = br.readLine()) != null) {

					if (pw != null) {
						pw.println(line);
					}

					if (verbose) {
						traceLog("   > " + line);
					}

				}

				// Closing the writer also closes the wrapped stream.
				if (pw != null) {

					pw.flush();
					pw.close();

				}

			} catch (Exception e) {

				traceLog("ERROR: Could not read from input stream.");

			}

		}

	}

}
