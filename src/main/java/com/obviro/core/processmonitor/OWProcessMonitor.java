/*
 * Runs as a thread that fills a static table of process controllers, starts the active ones, then
 * serves single-line text commands from loopback UDP clients until its active flag drops. Each
 * command handler resets a shared message buffer and appends one line per controller through
 * addResponseText; processRequest returns that buffer as the reply datagram. Shutdown can arrive
 * from the exit command's helper thread, from SCM event callbacks or from direct callers. The
 * shuttingDown flag turns away later calls, and clearing active ends the receive loop within the
 * one-second socket timeout. All logging funnels through static logMsg and logException, which
 * append to one file under a shared lock.
 */
package com.obviro.core.processmonitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * OWProcessMonitor handles lifecycle management for the
 * Evbelix Server product.  These include processes for
 * Evbelix server components such as the application server and
 * mediation agent.
 * <p>
 * <strong>Usage.</strong>
 * <ul>
 * <li>The monitor runs in its own thread:<br>
 * <br><code><pre>
 * OWProcessMonitor m = new OWProcessMonitor(startParms);
 * m.setCmdPort(12345);        // optional!! --- use if non-default port desired
 * m.start();
 * // the monitor creates the application server and mediation server
 * // controllers, registers itself for SCMEvents, starts all active
 * // controllers and then waits for commands on its command port
 * ...
 * m.shutdown(false);          // stop all running processes
 * </pre></code>
 * </p></li>
 * <li>The <code>shutdown</code> method performs a synchronous
 * shutdown, which returns after all controllers have stopped or the
 * wait period elapses (after which all are destroyed).</li>
 * </ul>
 * </p>
 * <p>
 * <strong>Comand Processor.</strong>
 * <ul>
 * <li>The process monitor listens for well known commands
 * to arrive via a UDP port (read from the "port.number" property,
 * defaulting to 54321) and returns a response immediately to the
 * originating address and port.<br>
 * The following commands are supported:<br>
 * <table border="1" cellspacing="2" cellpadding="2" width="100%">
 * <td align="center" width="30%"><strong>Command</strong></td>
 * <td align="center" width="70%"><strong>Description</strong></td>
 * <tr><td width="20%" align="left" valign="top">status</td>
 * <td align="left" valign="top">displays the status for all process controllers
 * </td></tr>
 * <tr><td align="left" valign="top">startall</td>
 * <td align="left" valign="top">starts processes for all active controllers</td></tr>
 * <tr><td align="left" valign="top">startprocess &lt;processname&gt;</td>
 * <td align="left" valign="top">start the process for the identified controller</td></tr>
 * <tr><td align="left" valign="top">stopall</td>
 * <td align="left" valign="top">issues stop commands for all process controllers</td></tr>
 * <tr><td align="left" valign="top">stopprocess &lt;processname&gt;</td>
 * <td align="left" valign="top">stops the process for the identified controller according to
 * its own understanding of how to shut down that process</td></tr>
 * <tr><td align="left" valign="top">&nbsp;</td>
 * <td align="left" valign="top">&nbsp;</td></tr>
 * <tr><td align="left" valign="top">killall</td>
 * <td align="left" valign="top">kills the process for all process controllers</td></tr>
 * <tr><td align="left" valign="top">killprocess &lt;processname&gt;</td>
 * <td align="left" valign="top">kills the process for the identified controller</td></tr>
 * <tr><td align="left" valign="top">&nbsp;</td>
 * <td align="left" valign="top">&nbsp;</td></tr>
 * <tr><td align="left" valign="top">exit</td>
 * <td align="left" valign="top">shuts down the process monitor, destroying any
 * running processes.</td></tr>
 * </table>
 * </li>
 * </ul>
 * </p>
 */

public class OWProcessMonitor extends Thread implements SCMEventListener
{
   // constants  -----------------------------------------------------------------------------------
   public static final String APPSERVER_PROCESS_NAME_STR = "appserver";
   /**
    * Keys under which the two built-in controllers are stored; startprocess, stopprocess and
    * killprocess must match them exactly, since the table lookup is case-sensitive.
    */
   public static final String MEDSERVER_PROCESS_NAME_STR = "medserver";
   /**
    * Limits command socket failures: the session ends on the first failure after this many
    * retries.
    */
   public static final int MAX_CMD_SOCKET_BIND_ATTEMPTS = 10;
   /**
    * Number of one-second passes an orderly shutdown waits before it switches to destroying the
    * processes.
    */
   public static final int MAX_WAIT_FOR_SHUTDOWN = 5;

   public static final int STATUS_IDLE = 0;
   public static final int STATUS_RUNNING = 1;
   public static final int STATUS_READY = 2;
   public static final int STATUS_DOWN = 4;

   private static final String EMPTY_CMD_REPLY_STR = "Empty command!";
   private static final String INVALID_CMD_REPLY_STR = "Invalid Command: ";
   private static final String NO_PROC_ARG_REPLY_STR =
         "Argument missing - process name required";

   private static final String STATUS_CMD_STR = "status";
   private static final String STARTALL_CMD_STR = "startall";
   private static final String STOPALL_CMD_STR = "stopall";
   private static final String KILLALL_CMD_STR = "killall";
   private static final String STARTPROC_CMD_STR = "startprocess";
   private static final String STOPPROC_CMD_STR = "stopprocess";
   private static final String KILLPROC_CMD_STR = "killprocess";
   private static final String EXIT_CMD_STR = "exit";

   // member variables  ----------------------------------------------------------------------------
   private static Hashtable<String, OWProcessController> processes = new Hashtable<String, OWProcessController>();
   private Properties properties = null;
   /**
    * Default command port, overridden by a numeric "port.number" property or by setCmdPort; the
    * value is read only when the socket is created or re-created.
    */
   private int cmdPort = 54321;
   /**
    * Reply buffer for the command being processed; it is null until the first reset, and while it
    * is null addResponseText drops text and getMessages returns an empty string.
    */
   private StringBuffer messages = null;
   /**
    * Resolved once when the class loads, from the evbelix.home system property.
    */
   private static String logPath =
         System.getProperty("evbelix.home") + File.separator + "logs";
   private static String logName = logPath + File.separator + "owprocmon.log";
   private static String logCategory = "OWProcessMonitor";
   /**
    * Counts command socket failures over the whole session; it is never reset after a successful
    * receive.
    */
   private int retries = 0;
   /**
    * Keeps the command loop running; run sets it, and shutdown or exhausted socket retries clear
    * it.
    */
   private boolean active = false;
   /**
    * Set by the first shutdown that proceeds and never cleared, so later shutdown calls return at
    * once.
    */
   private boolean shuttingDown = false;

   // constructors  --------------------------------------------------------------------------------
   public OWProcessMonitor(Properties properties)
   {
      super();
      this.properties = properties;
      if (properties != null)
      {
         String portStr =
               properties.getProperty("port.number");
         if (portStr != null)
         {
            try
            {
               // A non-numeric port string is ignored and the default stays in effect.
               cmdPort = (new Integer(portStr)).intValue();
            }
            catch (NumberFormatException ignored) {}
         }
      }
      // create log directory if necessary
      File logDir = new File(logPath);
      if (!logDir.exists())
         logDir.mkdirs();

      // Replaces the table created at class load; controllers are added only when run starts.
      processes = new Hashtable<String, OWProcessController>();
   }

   public static Hashtable<String, OWProcessController> getProcessTable()
   {
      return processes;
   }

   // public methods  ------------------------------------------------------------------------------
   public void setCmdPort(int port)
   {
      cmdPort = port;
   }

   public void run()
   {
      SCMEventManager mgr = SCMEventManager.getInstance();
      logMsg("monitor session started");

      // set active=true to insure initial loop execution
      active = true;

      DatagramSocket cmdSkt = null;
      DatagramPacket rcvPkt, sndPkt;
      String request[], reply = null;
      // Shared by every receive; a datagram longer than 1000 bytes is cut to that length.
      byte[] buff = new byte[1000];

      // add controllers to table
      addController(APPSERVER_PROCESS_NAME_STR, new OWAppServerController(
            APPSERVER_PROCESS_NAME_STR, properties));
      addController(MEDSERVER_PROCESS_NAME_STR, new OWMedServerController(
            MEDSERVER_PROCESS_NAME_STR, properties));

      // create command socket
      // repeat loop until exit command, or maximum socket
      // binding attempts exceeded
      mgr.addSCMEventListener(this);
      // This initial start happens before the socket exists, so its status lines are collected in
      // messages but never sent to any client.
      startAll();
      while (active)
      {
         try
         {
            // Created lazily, and re-created after a failure has closed and cleared it.
            if (cmdSkt == null)
            {
               cmdSkt = initCmdSocket();
               logMsg("command socket initialized");
            }
            rcvPkt = new DatagramPacket(buff, buff.length);
            // Blocks for at most one second because of the socket timeout; the timeout exception
            // lands in the InterruptedIOException handler, so the loop can notice active turning
            // false.
            cmdSkt.receive(rcvPkt);
            // Datagrams from non-loopback addresses are dropped without a reply.
            if (!rcvPkt.getAddress().isLoopbackAddress())
               continue;
            String request1 =
                  new String(rcvPkt.getData(), 0, rcvPkt.getLength());
            request = parseRequest(request1);
            reply = processRequest(request);
            byte[] b = reply.getBytes();
            // The reply goes back to the sender's own address and port.
            sndPkt =
                  new DatagramPacket(b, 0, b.length, rcvPkt.getAddress(),
                        rcvPkt.getPort());
            cmdSkt.send(sndPkt);
         }
         catch (InterruptedIOException e)
         {
            /* nominal timeout */
         }
         catch (IOException ioe)
         {
            logMsg("ERROR! command socket failure: " + ioe.getMessage());
            if (cmdSkt != null)
            {
               // Clearing the socket makes the next pass rebind through initCmdSocket, whose own
               // IOException also lands in this handler.
               cmdSkt.close();
               cmdSkt = null;
            }
            // Post-increment check: the first failure compares 0 and logs attempt 1 of 10, and the
            // tenth compares 9 and logs attempt 10. The eleventh compares 10, fails, and ends the
            // session.
            if (retries++ < MAX_CMD_SOCKET_BIND_ATTEMPTS)
            {
               logMsg("re-initializing command socket: attempt "
                     + retries + " of " + MAX_CMD_SOCKET_BIND_ATTEMPTS);
            }
            else
            {
               // Leaving the loop this way does not call shutdown on the controllers.
               active = false;
            }
         }
      }

      logMsg("monitor session stopped");
      // Unregistering after the loop means SCM events no longer reach this monitor once its
      // session is over.
      mgr.removeSCMEventListener(this);
   }

   /**
    * Initiates an orderly shutdown of the Evbelix Server
    * service and session.
    * @param chkStopped <code>true</code> to destroy running processes right
    * away, <code>false</code> to stop them in an orderly way first.
    * <code>shutdown(false)</code> issues stop requests to any running
    * processes and waits until all such processes have completed; after
    * MAX_WAIT_FOR_SHUTDOWN seconds the remaining processes are destroyed.
    * <code>shutdown(true)</code> calls destroy on any running processes and
    * waits for their monitor threads to end.
    */
   public void shutdown(boolean chkStopped)
   {
      // Does nothing before run sets active or after active is cleared; the shuttingDown flag
      // turns away calls that arrive while a shutdown is under way.
      if (active && (!shuttingDown))
      {
         // set flag; there may be multiple handler
         // threads calling this method upon multiple
         // SCM events.
         shuttingDown = true;

         boolean awaitStop = true;
         // Starts in destroy mode when chkStopped is true; otherwise it switches to destroy mode
         // once the wait limit is passed.
         boolean killProcess = chkStopped;
         int counter = 0;
         logMsg("shutdown initiated");
         while (awaitStop)
         {
            awaitStop = false;
            // Destroy mode clears awaitStop and never sets it again, so the loop ends after this
            // single pass, once every returned monitor thread has been joined.
            if (killProcess)
            {
               Enumeration enum1 = processes.elements();
               while (enum1.hasMoreElements())
               {
                  OWProcessController controller =
                        (OWProcessController) enum1.nextElement();
                  if (controller.isRunning())
                  {
                     logMsg("destroying " + controller.getName()
                           + " controller");
                     // Joining the returned thread makes shutdown wait for that controller's
                     // thread to end before it moves to the next controller.
                     Thread thread = controller.destroy();
                     if (thread != null)
                     {
                        logMsg("waiting for " + controller.getName()
                              + " monitor thread to die");
                        try
                        {
                           thread.join();
                        }
                        catch (InterruptedException ie)
                        {
                           logException(ie);
                           ie.printStackTrace();
                        }
                     }
                  }
               }
            }
            else
            {
               Enumeration enum1 = processes.elements();
               while (enum1.hasMoreElements())
               {
                  OWProcessController controller =
                        (OWProcessController) enum1.nextElement();
                  if (controller.isRunning())
                  {
                     logMsg("waiting on " + controller.getName());
                     // Any running controller keeps the loop going, but only a ready one gets a
                     // stop request; one still initializing is waited on until it stops or the
                     // time limit forces destroy mode.
                     awaitStop = true;
                     if (controller.isReady())
                        stopController(controller);
                  }
               }
               try
               {
                  // Paces the loop at about one pass per second, which is what makes
                  // MAX_WAIT_FOR_SHUTDOWN a count of seconds.
                  sleep(1000);
               }
               catch (Exception e)
               {
               }

            }
            // Example in orderly mode with a process that never stops: passes 1 to 5 leave counter
            // at 1 to 5, pass 6 makes it 6 and switches to destroy mode, and because awaitStop was
            // set on that pass, the loop runs once more to destroy and join.
            if (++counter > MAX_WAIT_FOR_SHUTDOWN)
            {
               logMsg("Maximum wait period of " + MAX_WAIT_FOR_SHUTDOWN
                     + " seconds exceeded!");
               killProcess = true;
            }
         }
         logMsg("shutdown complete");
         // Clearing active lets the command loop in run exit within its one-second receive
         // timeout.
         active = false;
      }
   }

   // implemented/overridden methods  --------------------------------------------------------------
   /**
    * Called when an event occurs related to the operating system service
    * manager (SCM).  <code>id</code> values and their meanings are defined
    * in the <code>SCMEvent</code> class.  Handling:
    * <ul>
    * <li>service stop (1) - <strong>SHUTDOWN</strong> --- all running
    * processes receive a destroy call from the monitor, after which the monitor's
    * thread is allowed to die and this method exits.</li>
    * <li>shutdown (2) - same as service stop.<br></li>
    * <li>close (3) - ignored.</li>
    * <li>logoff (4) - ignored.</li>
    * <li>All others are only logged.</li>
    * </ul>
    * </p>
    * @param event the <code>SCMEvent</code> sent by the operating system SCM.
    *
    * @see SCMEvent
    */
   public void handleSCMEvent(SCMEvent event)
   {
      // set context class loader before anything else happens
      try
      {
         // Copies the monitor thread's context class loader onto the calling event thread, so
         // class lookups during handling match the monitor's; a failure is only logged, and the
         // event is still handled.
         Thread.currentThread().setContextClassLoader(this.getContextClassLoader());
      }
      catch (Exception e)
      {
         logMsg("failed to setContextClassLoader for SCMEvent handling");
         logException(e);
      }

      switch (event.getID())
      {
         case 1 :
            logMsg("SCMEvent: service stopped");
            // Both stop-type events destroy processes immediately instead of waiting for an
            // orderly stop.
            shutdown(true);
            break;
         case 2 :
            logMsg("SCMEvent: shutdown");
            shutdown(true);
            break;
         case 3 :
            logMsg("SCMEvent: close (ignored)");
            break;
         case 4 :
            logMsg("SCMEvent: logoff (ignored)");
            break;
         default :
            logMsg("SCMEvent: unkown ID - " + event.getID());
            break;
      }

   }

   // private methods  -----------------------------------------------------------------------------
   private void addController(String name, OWProcessController controller)
   {
      // A second controller under the same name replaces the first.
      processes.put(name, controller);
      logMsg("created " + name + " controller "
            + (controller.isActive() ? "(active)" : "(not active)"));
   }

   /**
    * Opens the command socket with a one second receive timeout.
    */
   private DatagramSocket initCmdSocket() throws IOException
   {
      DatagramSocket cmdSkt = null;

      cmdSkt = new DatagramSocket(cmdPort);
      // The one-second timeout lets run recheck its active flag regularly.
      cmdSkt.setSoTimeout(1000);

      return cmdSkt;
   }

   private String[] parseRequest(String s)
   {
      // Splits on space characters only, so runs of spaces collapse and tabs stay inside tokens;
      // for example, "stopprocess  medserver extra" becomes three tokens, and the third is
      // ignored.
      StringTokenizer st = new StringTokenizer(s, " ");
      Vector v = new Vector();
      while (st.hasMoreTokens())
      {
         v.add(st.nextToken());
      }
      String sa[] = new String[v.size()];
      for (int i = 0; i < v.size(); i++)
      {
         sa[i] = (String) v.elementAt(i);
      }
      return sa;
   }

   private String processRequest(String[] reqArray)
   {
      String retVal = null;
      String reqStr = null;

      // An empty or all-space datagram yields no tokens and gets the fixed empty-command reply.
      if (reqArray.length < 1)
         return EMPTY_CMD_REPLY_STR;
      else
         reqStr = reqArray[0].toLowerCase();

      if (reqStr.equals(STATUS_CMD_STR))
      {
         // only ONE command allowed (no args)
         checkAll();
         retVal = getMessages();
      }
      else if (reqStr.equals(STARTALL_CMD_STR))
      {
         // only ONE command allowed (no args)
         startAll();
         retVal = getMessages();
      }
      else if (reqStr.equals(STOPALL_CMD_STR))
      {
         // only ONE command allowed (no args)
         stopAll();
         retVal = getMessages();
      }
      else if (reqStr.equals(KILLALL_CMD_STR))
      {
         // only ONE command allowed (no args)
         killAll();
         retVal = getMessages();
      }
      else if (reqStr.equals(STARTPROC_CMD_STR))
      {
         // needs arg[1] = process name
         if (reqArray.length > 1)
         {
            startProcess(reqArray[1]);
            retVal = getMessages();
         }
         else
         {
            retVal = NO_PROC_ARG_REPLY_STR;
         }
      }
      else if (reqStr.equals(STOPPROC_CMD_STR))
      {
         // needs arg[1] = process name
         if (reqArray.length > 1)
         {
            stopProcess(reqArray[1]);
            retVal = getMessages();
         }
         else
         {
            retVal = NO_PROC_ARG_REPLY_STR;
         }
      }
      else if (reqStr.equals(KILLPROC_CMD_STR))
      {
         // needs arg[1] = process name
         if (reqArray.length > 1)
         {
            killProcess(reqArray[1]);
            retVal = getMessages();
         }
         else
         {
            retVal = NO_PROC_ARG_REPLY_STR;
         }
      }
      else if (reqStr.equals(EXIT_CMD_STR))
      {
         // only ONE command allowed (no args)
         // shutdown runs on its own thread and ends the command loop
         exit();
         retVal = getMessages();

      }
      else
      {
         // Echoes the command word as sent, before lower-casing.
         retVal = INVALID_CMD_REPLY_STR + reqArray[0];
      }

      return retVal;
   }

   private void resetMessages()
   {
      messages = new StringBuffer();
   }

   private String getMessages()
   {
      if (messages == null)
         return "";
      else
         return (messages.toString());
   }

   private void exit()
   {
      // When a shutdown is already running, the reply carries both lines, and the new thread's
      // shutdown call returns at once because of the shuttingDown check.
      resetMessages();
      if (shuttingDown)
         addResponseText("shutdown already in progress");
      Runnable r = new Runnable()
      {
         public void run()
         {
            shutdown(true);
         }
      };
      // Shutting down on a separate thread lets processRequest return and the reply be sent before
      // the destroy and join steps block.
      new Thread(r).start();
      addResponseText("shutdown initiated");
   }

   private void checkAll()
   {
      // Stays true when every controller is inactive and stopped, since checkController reports
      // nothing for those.
      boolean noProc = true;
      resetMessages();
      Enumeration enum1 = getProcessEnum();
      while (enum1.hasMoreElements())
      {
         if (checkController((OWProcessController) enum1.nextElement()))
         {
            noProc = false;
         }
      }
      if (noProc)
         addResponseText("idle - no process controllers active");
   }

   private void startAll()
   {
      boolean noProc = true;
      resetMessages();
      Enumeration enum1 = getProcessEnum();
      while (enum1.hasMoreElements())
      {
         OWProcessController controller =
               (OWProcessController) enum1.nextElement();
         // Inactive controllers are skipped silently; if none is active, the reply reports idle.
         if (controller.isActive())
         {
            noProc = false;
            startController(controller);
         }
      }
      if (noProc)
         addResponseText("idle - no process controllers active");
   }

   private void startProcess(String name)
   {
      resetMessages();
      // Lookup by exact name; unlike startAll, an inactive controller is not skipped but reported
      // by startController as not active.
      OWProcessController controller = processes
            .get(name);
      if (controller != null)
         startController(controller);
      else
         addResponseText(name + ": process not defined");
   }

   private void stopAll()
   {
      boolean noProc = true;
      resetMessages();
      Enumeration enum1 = getProcessEnum();
      while (enum1.hasMoreElements())
      {
         OWProcessController controller =
               (OWProcessController) enum1.nextElement();
         // Only active controllers receive stop requests; killAll follows the same pattern with
         // kill requests.
         if (controller.isActive())
         {
            noProc = false;
            stopController(controller);
         }
      }
      if (noProc)
         addResponseText("idle - no process controllers active");
   }

   private void stopProcess(String name)
   {
      resetMessages();
      OWProcessController controller = processes
            .get(name);
      if (controller != null)
         stopController(controller);
      else
         addResponseText(name + ": process not defined");
   }

   private void killAll()
   {
      boolean noProc = true;
      resetMessages();
      Enumeration enum1 = getProcessEnum();
      while (enum1.hasMoreElements())
      {
         OWProcessController controller =
               (OWProcessController) enum1.nextElement();
         if (controller.isActive())
         {
            noProc = false;
            killController(controller);
         }
      }
      if (noProc)
         addResponseText("idle - no process controllers active");
   }

   private void killProcess(String name)
   {
      resetMessages();
      OWProcessController controller = processes
            .get(name);
      if (controller != null)
         killController(controller);
      else
         addResponseText(name + ": process not defined");
   }

   private Enumeration<OWProcessController> getProcessEnum()
   {
      // An empty table adds this line, and the calling methods then add their idle line too, so an
      // empty table yields two lines.
      if (processes.size() < 1)
         addResponseText("No processes defined for monitoring");
      return processes.elements();
   }

   /**
    * Checks current status for the given controller.
    * @param controller the OWProcessController to check
    * @return true if the controller was checked and status was added to the
    * response, else false
    */
   private boolean checkController(OWProcessController controller)
   {
      if (controller != null)
      {
         if (controller.isRunning())
         {
            if (controller.isShuttingDown())
               addResponseText(controller.getName() + ": shutting down");
            else if (controller.isReady())
               addResponseText(controller.getName() + ": ready");
            else
            {
               if (controller instanceof OWServerController)
               {
                  OWServerController sc = (OWServerController) controller;
                  // Percentage of init steps completed, truncated by intValue; for example, 3 of 4
                  // steps gives 75.0 and "75% complete", while 2 of 3 gives 66.66 and "66%
                  // complete".
                  Float pct = ((float) sc.initStepsCompleted.size() / (float)
						       sc.initStepsMax * 100.0f);
                  addResponseText(controller.getName()
                        + ": initializing (" + pct.intValue() + "% complete)");
               }
               else
                  addResponseText(controller.getName() + ": initializing");
            }
         }
         else if (controller.isActive())
            addResponseText(controller.getName() + ": stopped");
         else
            return false;

         return true;
      }
      return false;
   }

   private void startController(OWProcessController controller)
   {
      if (controller != null)
      {
         // The running check comes before the active check, so a controller that is shutting down
         // is reported as such instead of being restarted.
         if (controller.isRunning())
         {
            if (controller.isShuttingDown())
               addResponseText(controller.getName()
                     + ": shutdown in progress!");
            else
               addResponseText(controller.getName() + ": already running");
         }
         else if (controller.isActive())
         {
            try
            {
               // start only spawns the controller thread, so "started" means the thread was
               // launched, not that the process is up or ready.
               controller.start();
               logMsg("starting " + controller.getName());
               addResponseText(controller.getName() + ": started");
            }
            catch (Exception npex)
            {
               addResponseText(controller.getName() + ": start failed - "
                     + npex.getMessage());
            }
         }
         else
         {
            addResponseText(controller.getName()
                  + ": not active, request ignored");
         }
      }
   }

   private void stopController(OWProcessController controller)
   {
      stopController(controller, false);
   }

   /**
    * Checks run in order (not running, shutting down, then the requested action), so a stop or
    * kill is never sent to a controller that is stopped or already shutting down.
    */
   private void stopController(OWProcessController controller, boolean kill)
   {
      if (controller != null)
      {
         if (!controller.isRunning())
         {
            if (controller.isActive())
               addResponseText(controller.getName() + ": already stopped");
            else
               addResponseText(controller.getName() + ": not active");
         }
         else if (controller.isShuttingDown())
         {
            addResponseText(controller.getName() + ": already shutting down");
         }
         else if (kill)
         {
            try
            {
               // Any Throwable from kill, or from shutdown below, is logged and turned into a
               // reply line instead of propagating to the command loop or to shutdown.
               controller.kill();
               logMsg("killing " + controller.getName());
               addResponseText(controller.getName() + ": kill requested");
            }
            catch (Throwable t)
            {
               logMsg("kill request failed! - " + t.getMessage());
               logException(t);
               addResponseText(controller.getName()
                     + ": kill request failed - " + t.getMessage());
            }
         }
         else
         {
            try
            {
               controller.shutdown();
               logMsg("stopping " + controller.getName());
               addResponseText(controller.getName() + ": stop requested");
            }
            catch (Throwable t)
            {
               logMsg("stop request failed! - " + t.getMessage());
               logException(t);
               addResponseText(controller.getName()
                     + ": stop request failed - " + t.getMessage());
            }
         }
      }
   }

   private void killController(OWProcessController controller)
   {
      stopController(controller, true);
   }

   private void addResponseText(String text)
   {
      // Text is dropped while messages is null, that is, before the first reset.
      if (messages != null)
         messages.append(text + "\n");
   }

   private void logMsg(String msg)
   {
      logMsg(logCategory, msg);
   }

   public static void logMsg(String category, String msg)
   {
      // Both static log methods lock the same String object, so a message line and a stack trace
      // from different threads do not interleave in the file.
      synchronized (OWProcessMonitor.logName)
      {
         try
         {
            // The file is opened in append mode and closed for every message, so no stream stays
            // open between calls; write errors are silently dropped.
            PrintWriter pw = new PrintWriter(new FileOutputStream(logName,
                  true));
            // Timestamp in the default locale's medium date and time style.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                  DateFormat.MEDIUM);
            pw.println("(" + df.format(new Date()) + ") [" + category
                  + "] " + msg);
            pw.flush();
            pw.close();
         }
         catch (IOException x)
         {
         }
      }
   }

   public static void logException(Throwable e)
   {
      synchronized (OWProcessMonitor.logName)
      {
         try
         {
            PrintWriter pw = new PrintWriter(new FileOutputStream(logName,
                  true));
            // The stack trace is appended without a timestamp or category; the preceding logMsg
            // line usually gives its context.
            e.printStackTrace(pw);
            pw.flush();
            pw.close();
         }
         catch (IOException x)
         {
         }
      }
   }

}
