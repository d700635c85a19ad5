/*
 * Threshold contract with a numeric threshold, a lower and upper interval setter, and a
 * regular-expression string.
 */
package com.obviro.broadscope.pmi.monitor;

public abstract interface IMonitorThreshold60
{
  public abstract Number getThreshold();
  
  public abstract void setInterval(Number lower, Number upper);
  
  public abstract String getRegEx();
}
