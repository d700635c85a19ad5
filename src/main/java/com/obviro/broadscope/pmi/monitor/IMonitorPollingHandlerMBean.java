/*
 * Management interface with one operation that takes a single polling session result through
 * enqueue. The MBean suffix follows the JMX standard MBean naming convention.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.pmi.polling.IPollingSessionResult;

public abstract interface IMonitorPollingHandlerMBean
{
  public abstract void enqueue(IPollingSessionResult result);
}
