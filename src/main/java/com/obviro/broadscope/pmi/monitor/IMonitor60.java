/*
 * Version-60 contract for a monitor object. It exposes the monitor's targets, router and worker
 * classes, worker configuration, polling interval, attribute definitions, and its threshold,
 * calculation and retention configurations. It also provides hooks for reassigning calculation
 * codes, reacting to attribute changes and validating metrics. IMonitor61, IMonitor62 and
 * IMonitor63 extend it in a chain.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.monitor.MonitorRetentionConfigNP;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.polling.IPollingAttributeDef;
import com.obviro.redcell.rci.monitor.MonitorTargetNP;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.List;
import java.util.Map;

public abstract interface IMonitor60
{
  /**
   * Version number of this contract. IMonitor63 declares a constant with the same name and the
   * value 63, which hides this one, so IMonitor63.IMONITOR_VERSION reads 63 while
   * IMonitor60.IMONITOR_VERSION reads 60.
   */
  public static final int IMONITOR_VERSION = 60;
  
  public abstract int getIMonitorVersion();
  
  public abstract void setRetentionPolicyOID(String retentionPolicyOID);
  
  public abstract String getRetentionPolicyOID();
  
  public abstract void setTargets(List<MonitorTargetNP> targets);
  
  public abstract List<MonitorTargetNP> getTargets();
  
  public abstract List<String> getTargetStateOIDs();
  
  public abstract void setRouterClass(String routerClass);
  
  public abstract String getRouterClass();
  
  public abstract void setWorkerClass(String workerClass);
  
  public abstract String getWorkerClass();
  
  public abstract void setWorkerConfig(IOWBaseBean workerConfig);
  
  public abstract IOWBaseBean getWorkerConfig();
  
  public abstract String getSubscriptionOID();
  
  /**
   * The interval is split into a count and a unit code, and getIntervalMillis returns it as a long
   * millisecond value.
   */
  public abstract int getInterval();
  
  public abstract int getIntervalUnits();
  
  public abstract void setPollingUnit(int pollingUnit);
  
  public abstract long getIntervalMillis();
  
  public abstract List<IPollingAttributeDef> getAttributeDefs();
  
  public abstract List<IPollingAttributeDef> getTrendableAttributeDefs();
  
  public abstract List<ThresholdInterval> getThresholdIntervals(String attributeName);
  
  /**
   * The includeCalculated flag chooses whether calculated attributes are included in the returned
   * definitions. The same holds for the fundamental-definitions method below.
   */
  public abstract List<IPollingAttributeDef> getDelegateWorkerAttributeDefs(boolean includeCalculated);
  
  public abstract List<IPollingAttributeDef> getFundementalAttributeDefs(boolean includeCalculated);
  
  public abstract void attributeDefsChanged(List<String> attributeNames);
  
  /**
   * The setter takes any List, but the getter returns an OWBaseVector.
   */
  public abstract void setThresholdNPCs(List<ThresholdConfigNP> thresholdNPCs);
  
  public abstract OWBaseVector<ThresholdConfigNP> getThresholdNPCs();
  
  public abstract void setCalculationNPC(CalculationConfigNP calculationNPC);
  
  public abstract CalculationConfigNP getCalculationNPC();
  
  /**
   * Typed as a String-to-String map, whereas CalculationConfigNP keeps its code map as a raw Map.
   */
  public abstract Map<String, String> getCalculationCodeMap();
  
  public abstract void setRetentionNPC(MonitorRetentionConfigNP retentionNPC);
  
  public abstract MonitorRetentionConfigNP getRetentionNPC();
  
  public abstract void reAssignCalcCodes();
  
  public abstract IOWBCDTValidationError validateMetrics();
}
