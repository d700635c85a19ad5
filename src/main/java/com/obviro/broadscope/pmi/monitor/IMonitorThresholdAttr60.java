/*
 * Reports the OIDs of the thresholds contained in a threshold attribute.
 */
package com.obviro.broadscope.pmi.monitor;

import java.util.List;

public abstract interface IMonitorThresholdAttr60
{
  public abstract List<String> getContainedThresholdOIDs();
}
