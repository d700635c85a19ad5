/*
 * Bean pairing an inventory attribute name with a monitor attribute name. Both fields start null,
 * and the accessors store and return whatever they are given, with no checks or copying.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.AbstractNPBean;

public class BasicMetricMappingNP
  extends AbstractNPBean
{
  private static final long serialVersionUID = 1L;
  private String invAttributeName;
  private String monitorAttributeName;
  
  public String getInvAttributeName()
  {
    return this.invAttributeName;
  }
  
  public void setInvAttributeName(String invAttributeName)
  {
    this.invAttributeName = invAttributeName;
  }
  
  public String getMonitorAttributeName()
  {
    return this.monitorAttributeName;
  }
  
  public void setMonitorAttributeName(String monitorAttributeName)
  {
    this.monitorAttributeName = monitorAttributeName;
  }
}
