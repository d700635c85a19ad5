/*
 * Marks the version-60 condition contract with a constant and a getter.
 */
package com.obviro.broadscope.pmi.monitor;

public abstract interface IMonitorCondition60
{
  public static final int IMONITOR_CONDITION_VERSION = 60;
  
  public abstract int getIMonitorConditionVersion();
}
