/*
 * Calculation contract with two methods that each take a String-to-String code map.
 */
package com.obviro.broadscope.pmi.monitor;

import java.util.Map;

public abstract interface IMonitorCalculation60
{
  public abstract void reAssignCodes(Map<String, String> codeMap);
  
  public abstract void setCalculationCodes(Map<String, String> codeMap);
}
