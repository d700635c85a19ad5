/*
 * Version-60 monitor manager contract. It resolves an OCIAdaptor for a monitor type, checks
 * whether a type string is a monitor type, and reads display names, type and template maps, and
 * templates by name.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.component.oci.client.OCIAdaptor;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;

import java.util.Map;

public abstract interface IMonitorMgr60
{
  /**
   * The three overloads differ only in their extra argument: none, a rule interface or a rule
   * engine client.
   */
  public abstract OCIAdaptor getMonitorTypeAdaptor(String monitorType);
  
  public abstract OCIAdaptor getMonitorTypeAdaptor(IOWRuleEngineRuleInterface ruleInterface, String monitorType);
  
  public abstract OCIAdaptor getMonitorTypeAdaptor(IOWRuleEngineClient ruleEngineClient, String monitorType);
  
  public abstract boolean isMonitorType(String type);
  
  public abstract String getMonitorTypeDisplayName(String monitorType);
  
  public abstract Map<String, String> getMonitorTypes();
  
  public abstract Map<String, String> getMonitorTemplates();
  
  public abstract MonitorTemplate getMonitorTemplate(String templateName);
}
