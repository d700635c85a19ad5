// Stand-in for SCMEventManager of the Windows JavaService wrapper (not served by any registry;
// its classes sat in the unnamed package). Written from the callers in this package.
package com.obviro.core.processmonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes service control events to the listeners. Without a Windows service control manager
 * the only event is the JVM shutting down (for example on SIGTERM), which is passed on as a
 * SHUTDOWN event.
 */
public class SCMEventManager
{
   private static SCMEventManager instance;

   private final List<SCMEventListener> listeners = new ArrayList<SCMEventListener>();

   private SCMEventManager()
   {
      Runtime.getRuntime().addShutdownHook(new Thread("SCMEventManager")
      {
         public void run()
         {
            fire(new SCMEvent(SCMEvent.SHUTDOWN));
         }
      });
   }

   public static synchronized SCMEventManager getInstance()
   {
      if (instance == null)
         instance = new SCMEventManager();
      return instance;
   }

   public synchronized void addSCMEventListener(SCMEventListener listener)
   {
      listeners.add(listener);
   }

   public synchronized void removeSCMEventListener(SCMEventListener listener)
   {
      listeners.remove(listener);
   }

   private void fire(SCMEvent event)
   {
      List<SCMEventListener> copy;
      synchronized (this)
      {
         copy = new ArrayList<SCMEventListener>(listeners);
      }
      for (SCMEventListener listener : copy)
         listener.handleSCMEvent(event);
   }
}
