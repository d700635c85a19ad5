/*
 * Extends IMonitor62 with condition configurations. The constant below hides IMonitor60's version
 * constant of the same name, so this interface reports 63.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.OWBaseVector;

import java.util.List;

public abstract interface IMonitor63
  extends IMonitor62
{
  public static final int IMONITOR_VERSION = 63;
  
  public abstract void setConditionNPCs(List<ConditionConfigNP> conditionNPCs);
  
  public abstract OWBaseVector<ConditionConfigNP> getConditionNPCs();
}
