/*
 * Keeps an external server process running. run starts the command from buildCommand, waits for it
 * to end and starts it again up to maxRestart times unless shutdown or kill set shuttingDown. The
 * output threads feed processLine, which collects lines until one contains readyText and then
 * marks the server ready. Subclasses set the fields in init and supply both commands; run,
 * processLine and kill share the process and ready state under the object's lock.
 */
package com.obviro.core.processmonitor;

import com.obviro.common.utility.OWStreamHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Runs one server process (application server, mediation agent): starts its command, reads its
 * output until the ready text appears, restarts it up to maxRestart times when it ends without
 * being asked to, and stops it with its shutdown command or by killing it.
 */
public abstract class OWServerController extends OWProcessController
{
   // protected member variables  ------------------------------------------------------------------
   protected String readyText = null;           // output line text that marks the server ready
   /**
    * Zero means one start and no restart; it must not be null, since run unboxes it.
    */
   protected Integer maxRestart = 0;            // restarts allowed after an unrequested stop
   protected Integer startupDelay = 0;          // seconds to wait before the first start
   protected List<String> initStepsCompleted = new ArrayList<String>(); // output lines before ready
   /**
    * processLine keeps at most initStepsMax - 1 lines; at 100 that is 99, and a start that gets
    * ready after 40 lines sets it to 40 for the next start.
    */
   protected int initStepsMax = 100;            // lines the last start took to get ready

   // private member variables  --------------------------------------------------------------------
   private Process process = null;

   // constructors  --------------------------------------------------------------------------------
   public OWServerController(String name, Properties properties)
   {
      // init runs after this class's field initializers, so it can override them, but before any
      // subclass field initializers, which would overwrite what init set in those fields.
      setName(name);
      init(properties);
   }

   // abstract methods  ----------------------------------------------------------------------------
   protected abstract void init(Properties properties);

   protected abstract List<String> buildCommand();

   protected abstract List<String> buildShutdownCommand();

   // public methods  ------------------------------------------------------------------------------
   public void run()
   {
      running = true;
      shuttingDown = false;
      int restarts = 0;
      try
      {
         // The delay applies only to the first start; a kill during it leaves shuttingDown set, so
         // the loop never starts the process.
         if (startupDelay > 0)
            Thread.sleep(startupDelay * 1000L);
         while (!shuttingDown)
         {
            // Under the lock, so kill and processLine never see a start half done.
            synchronized (this)
            {
               ready = false;
               initStepsCompleted.clear();
               process = exec(buildCommand());
            }
            int exitCode = process.waitFor();
            log(name + " ended with exit code " + exitCode);
            if (shuttingDown)
               break;
            // With maxRestart 2 the command runs at most three times: restarts goes 0, 1, 2, and
            // the third unrequested end stops the loop.
            if (restarts >= maxRestart)
            {
               log(name + " stopped; no restart left (" + maxRestart + " allowed)");
               break;
            }
            restarts++;
            log("restarting " + name + " (" + restarts + " of " + maxRestart + ")");
         }
      }
      catch (Throwable t)
      {
         // An interrupt during the delay or the wait, or a failure to start, ends run here.
         log(t);
      }
      finally
      {
         // Runs after a failure too: no process, not running, ready left true, and shuttingDown
         // cleared so run can start again.
         synchronized (this)
         {
            process = null;
            running = false;
            shuttingDown = false;
            ready = true;
         }
      }
   }

   /**
    * Collects the start-up output; the line holding the ready text makes the server ready.
    */
   public synchronized void processLine(String line)
   {
      // Lines after ready are ignored.
      if (ready || line == null)
         return;
      // With readyText null the output never makes the server ready; lines are only collected.
      if (readyText != null && line.indexOf(readyText) >= 0)
      {
         ready = true;
         initStepsMax = Math.max(1, initStepsCompleted.size());
         log(name + " is ready");
      }
      else if (initStepsCompleted.size() < initStepsMax - 1)
         initStepsCompleted.add(line);
   }

   /**
    * Runs the shutdown command and waits for it; the server process then ends by itself.
    */
   public void shutdown() throws Throwable
   {
      // Set before the command runs, so run takes the server's end as requested and does not
      // restart it.
      shuttingDown = true;
      exec(buildShutdownCommand()).waitFor();
   }

   public synchronized void kill()
   {
      shuttingDown = true;
      // process is null before the first start and after run ends; otherwise destroying it makes
      // waitFor in run return and the loop stop.
      if (process != null)
         process.destroy();
   }

   /**
    * Kills the process and returns the thread that watches it, for the caller to wait on.
    */
   public Thread destroy()
   {
      kill();
      return thread;
   }

   // private methods  -----------------------------------------------------------------------------
   /**
    * Starts the command in evbelix.home (when set) with both output streams going to processLine.
    */
   private Process exec(List<String> command) throws Exception
   {
      String[] cmdArray = command.toArray(new String[command.size()]);
      logCommandArray(cmdArray);
      String home = System.getProperty("evbelix.home");
      // A null environment inherits this JVM's; without evbelix.home the child works in this
      // process's directory.
      Process p = Runtime.getRuntime().exec(cmdArray, null, home == null ? null : new File(home));
      // Both streams are read on their own threads, since a child whose output pipe fills up
      // blocks.
      new OWStreamHandler(p.getInputStream(), this).start();
      new OWStreamHandler(p.getErrorStream(), this).start();
      return p;
   }
}
