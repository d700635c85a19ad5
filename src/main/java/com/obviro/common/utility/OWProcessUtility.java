/*
 * Finds and ends operating-system processes by running helper scripts through OWRuntime.exec and
 * reading or waiting on their output. getProcessIDList picks a Unix or Windows command line from
 * os.name and home-directory properties, reads one process id per output line, and on Windows may
 * run a second query. killProcess runs a kill command and waits up to ten seconds for it to end.
 * main chains the two, ending each process its first argument matches.
 */
package com.obviro.common.utility;

import com.obviro.core.processmonitor.OWProcessMonitor;
import com.obviro.runtime.OWRuntime;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OWProcessUtility {

	private static String SHOW_PID_SCRIPT_WINDOWS = "showpids.cmd";
	private static String SHOW_PID_SCRIPT_UNIX = "showpids";

	private static String KILL_PID_SCRIPT_WINDOWS = "killpid.cmd";
	private static String KILL_PID_SCRIPT_UNIX = "killpid";

	public static List<Integer> getProcessIDList(String pUniqueProcessString,
			Integer pParentPid) {
		List<Integer> lPidList = null;

		// A null or empty search string returns null without running anything.
		if ((pUniqueProcessString == null)
				|| (pUniqueProcessString.length() == 0)) {
			return lPidList;
		}

		try {

			String osName = System.getProperty("os.name");

			Process proc = null;

			String showPids = null;

			// Only the exact names "Linux" and "SunOS" take the Unix path; any other system takes
			// the Windows path.
			if ((osName.equals("Linux"))||(osName.equals("SunOS"))) {
				
				showPids = System.getProperty("evbelix.home") + "/bin/"
						+ SHOW_PID_SCRIPT_UNIX + " " + pUniqueProcessString;
			} else {				
				
			    // The Windows path runs the Unix script through a command wrapper, passing the
			    // parent id instead of the search string.
			    showPids = System.getProperty("evbelix.user.root") + "\\oware.cmd " + System.getProperty("evbelix.home") + "\\bin\\" + SHOW_PID_SCRIPT_UNIX + " "
                        + pParentPid.toString();
			}

		
			proc = OWRuntime.exec(showPids);

			BufferedReader b = new BufferedReader(new InputStreamReader(proc.getInputStream()));

			String s = null;

			// Lines that parse as integers are added and others are skipped; the list is created
			// on the first line read, so empty output gives null.
			if ((osName.equals("Linux")) ||(osName.equals("SunOS"))||(pParentPid == null)) {
				while ((s = b.readLine()) != null) {
					try {
						if (lPidList == null) {
							lPidList = new ArrayList<Integer>();
						}
						lPidList.add( new Integer (Integer.parseInt(s)));
					} catch (Throwable th) {
						// DO NOTHING
					}
				}
			} else {
				String owlogSource = "OWProcessUtility.getProcessIDList";
				OWProcessMonitor.logMsg(owlogSource, "Parent PID = " + pParentPid);
				
				while ((s = b.readLine()) != null) {
					
					OWProcessMonitor.logMsg(owlogSource, "Processing Line : " + s);
					
					try {
						if (lPidList == null) {
							lPidList = new ArrayList<Integer>();
						}
						Integer l_tempPid = Integer.parseInt(s);
						
						if( !l_tempPid.equals(pParentPid))
						{
							OWProcessMonitor.logMsg(owlogSource, "Adding PID : " +  l_tempPid);
							lPidList.add(l_tempPid);							
						}
						else
						{
							OWProcessMonitor.logMsg(owlogSource, "Skipping PID : " +  l_tempPid);
						}
						
					} catch (Throwable th) {
						// DO NOTHING
					}
				}				
				
				if ((lPidList != null) && (lPidList.size( ) > 0))
				{
					// The first remaining PID is treated as the real parent. A second query lists
					// its java processes matching ".*evbelix3rd.*java".
					OWProcessMonitor.logMsg(owlogSource, "Real Parent : " +  lPidList.get(0).toString());
					
					// Example: with ids 100 and 250 read and parent 100, 250 is kept and this
					// query searches from 250 with a java process pattern appended.
					Process proc2 = OWRuntime.exec(System.getProperty("evbelix.user.root") + "\\oware.cmd " + System.getProperty("evbelix.home") + "\\bin\\" + SHOW_PID_SCRIPT_UNIX + " "
	                        + lPidList.get(0).toString()  + ".*evbelix3rd.*java" );
					
					s = null;
					
					b = new BufferedReader(new InputStreamReader(proc2.getInputStream()));
					
					if (lPidList != null) {
						// The first query's ids are discarded, so the result holds only the second
						// query's ids, or is empty if it prints none.
						lPidList.clear();
					}
				
					while ((s = b.readLine()) != null) {
						OWProcessMonitor.logMsg(owlogSource, "Processing Line 2 : " + s);		
						
						try {
							if (lPidList == null) {
								lPidList = new ArrayList<Integer>();
							}
							
							lPidList.add( new Integer (Integer.parseInt(s)));				
							
						} catch (Throwable th) {
							// DO NOTHING
						}
					}
				}				
			}			

		} catch (Exception ex) {
			// Failures are printed, and the list built so far, possibly null, is returned.
			ex.printStackTrace();
		}

		return lPidList;
	}

	public static void killProcess(int pPid) {
		try {
			// Zero and negative ids are ignored.
			if (pPid > 0) {
				String osName = System.getProperty("os.name");

				String killProc = null;

				if ((osName.equals("Linux"))||(osName.equals("SunOS"))) {
					killProc = System.getProperty("evbelix.home") + "/bin/" + KILL_PID_SCRIPT_UNIX + " " + pPid;
				} else {
					// taskkill's /T also ends child processes, and /F forces termination.
					killProc = "cmd /c taskkill /PID " + pPid + " /T /F > NUL";
				}
				Process proc = OWRuntime.exec(killProc);

				// Now wait until the process exits, but not always

				long startTime = System.currentTimeMillis();
				boolean exited = false;
				// Polls once a second: exitValue throws while the command runs, so the loop ends
				// when it exits or after about ten seconds.
				while ((exited == false)
						&& ((System.currentTimeMillis() - startTime) < 10000)) {
					try {
						// If the process hasn't exited this will
						// throw an exception and exited will remain
						// false
						proc.exitValue();
						exited = true;
					} catch (IllegalThreadStateException e) {
						// Sleep for a second
						try {
							Thread.sleep(1000);
						} catch (InterruptedException ie) {
						}
					}
				}
				// At this point we know the process is gone, or we
				// waited too long and give up
				
				// If the process did not exit in time, destroy it now.
				if (exited == false) {
					try {
						// destroy stops the kill command itself, not the target process.
						proc.destroy();
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void main(String[] pArgs) {
		try {

			// A missing argument throws ArrayIndexOutOfBoundsException, which the catch below
			// prints.
			List lPids = OWProcessUtility.getProcessIDList(pArgs[0], null);

			if (lPids != null) {
				for (Iterator itr = lPids.iterator(); itr.hasNext();) {
					int l_Pid = ((Integer) itr.next()).intValue();
					System.out.println("Kill PID :" + l_Pid);
					OWProcessUtility.killProcess(l_Pid);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
