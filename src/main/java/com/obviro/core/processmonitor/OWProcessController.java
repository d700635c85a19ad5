/*
 * Base for controllers that the monitor drives through a fixed lifecycle: start runs the
 * subclass's run on a fresh thread, while shutdown, kill and destroy are left to subclasses. The
 * running, ready and shuttingDown flags are never changed here; they are protected so subclasses
 * can maintain the state the monitor reads. Log output goes to OWProcessMonitor's shared log under
 * the short class name.
 */
package com.obviro.core.processmonitor;

import com.obviro.common.utility.IOWOutputListener;

public abstract class OWProcessController implements IOWOutputListener, Runnable
{
   // public member variables  ---------------------------------------------------------------------
   /* no public members */

   // protected member variables  ------------------------------------------------------------------
   protected String name = null;                // name of the process (NOT file name)
   /**
    * When false, the monitor refuses start requests and skips this controller in startall, stopall
    * and killall.
    */
   protected boolean active = false;            // active indicates if the process is "live"
   protected boolean running = false;           // indicates if the process is currently running
   /**
    * Starts true, but isReady reports it only while running, so a stopped controller is never
    * ready.
    */
   protected boolean ready = true;              // indicates the operationally ready state
   protected boolean shuttingDown = false;      // indicates whether the process is shutting down
   protected Thread thread = null;              // the thread running the process

   // private member variables  --------------------------------------------------------------------
   private String logCategory= null;       // contains category name for logging

   // public methods  ------------------------------------------------------------------------------
   public void setName(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   public boolean isActive()
   {
      return active;
   }

   public boolean isRunning()
   {
      return running;
   }

   public boolean isReady()
   {
      if (isRunning())
         return ready;
      else
         return false;
   }

   public boolean isShuttingDown()
   {
      return shuttingDown;
   }

   public void start()
   {
      // Each call makes a new thread and overwrites the previous reference; the monitor calls it
      // only when isRunning is false.
      thread = new Thread(this);
      thread.start();
   }

   /**
    * Ignores every line unless a subclass overrides it.
    */
   public void processLine(String line) {}

   public abstract void run();

   public abstract void shutdown() throws Throwable;

   public abstract void kill();

   /**
    * Returns the thread to wait on, or null; OWProcessMonitor.shutdown joins a non-null result.
    */
   public abstract Thread destroy();

   protected void logCommandArray(String[] cmdArray)
   {
      StringBuffer cmd = new StringBuffer();
      if (cmdArray != null)
      {
         for (int i = 0; i < cmdArray.length; i++)
            cmd.append((i > 0 ? " " : "") + cmdArray[i]);
      }
      log("executing command [" + cmd.toString() + "]");
   }

   protected void log(String message)
   {
      // Computed once; for example, "com.obviro.core.processmonitor.OWMedServerController" becomes
      // "OWMedServerController".
      if (logCategory == null)
      {
         logCategory = getClass().getName();
         logCategory = logCategory.substring(logCategory.lastIndexOf(".") + 1);
      }
      OWProcessMonitor.logMsg(logCategory, message);
   }

   protected void log(Throwable e)
   {
      OWProcessMonitor.logException(e);
   }
}
