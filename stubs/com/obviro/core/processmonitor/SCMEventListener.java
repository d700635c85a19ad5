// Stand-in for SCMEventListener of the Windows JavaService wrapper (not served by any registry;
// its classes sat in the unnamed package). Written from the callers in this package.
package com.obviro.core.processmonitor;

public interface SCMEventListener
{
   void handleSCMEvent(SCMEvent event);
}
