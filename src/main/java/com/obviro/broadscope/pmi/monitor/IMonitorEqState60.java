/*
 * Marks the version-60 equipment-state contract with a constant and a getter.
 */
package com.obviro.broadscope.pmi.monitor;

public abstract interface IMonitorEqState60
{
  public static final int IMONITOR_EQ_STATE_VERSION = 60;
  
  public abstract int getIMonitorEqStateVersion();
}
