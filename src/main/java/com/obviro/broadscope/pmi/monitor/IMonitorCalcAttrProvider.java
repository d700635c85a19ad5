/*
 * Single-method contract for adding calculated attribute definitions. It returns void, so its
 * results can only go into the attributeDefs map passed in, using the calculation and retention
 * configs as input.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.monitor.MonitorRetentionConfigNP;
import com.obviro.polling.IPollingAttributeDef;

import java.util.Map;

public abstract interface IMonitorCalcAttrProvider
{
  public abstract void addCalculatedAttributeDefs(CalculationConfigNP calculationConfig, MonitorRetentionConfigNP retentionConfig, Map<String, IPollingAttributeDef> attributeDefs);
}
