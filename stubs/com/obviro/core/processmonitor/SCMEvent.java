// Stand-in for SCMEvent of the Windows JavaService wrapper (not served by any registry; its
// classes sat in the unnamed package). Written from the callers in this package.
package com.obviro.core.processmonitor;

/** A service control event: 1 service stop, 2 shutdown, 3 close, 4 logoff. */
public class SCMEvent
{
   public static final int SERVICE_STOPPED = 1;
   public static final int SHUTDOWN = 2;

   private final int id;

   public SCMEvent(int id)
   {
      this.id = id;
   }

   public int getID()
   {
      return id;
   }
}
