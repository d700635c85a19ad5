/*
 * Persistence contract for monitor state. It updates target states from polling session results
 * and marks targets indeterminate, either all targets of given monitors or chosen targets with a
 * reason. It also recomputes health status for equipment and equipment managers, and reads target
 * attributes and composite subject OIDs. Of its methods, only the three health-status updates
 * declare checked exceptions.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.pmi.polling.IPollingSessionResult;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract interface IMonitorDAO
{
  public abstract void updateMonitorStates(List<IPollingSessionResult> results);
  
  public abstract void setAllTargetsIndeterminate(Collection<String> monitorOIDs);
  
  public abstract void setTargetsIndeterminate(Collection<String> targetOIDs, String reason);
  
  public abstract void updateEquipHealthStatus(Collection<IPollingSessionResult> results)
    throws Exception;
  
  public abstract void updateEquipMgrHealthStatus(Collection<String> equipMgrOIDs)
    throws Exception;
  
  public abstract void updateMonitorEquipHealthStatus(Set<String> equipOIDs)
    throws Exception;
  
  public abstract Map<String, Object> getMonitorTargetAttributes(List<String> targetOIDs);
  
  public abstract Set<String> getCompositeSubjectOIDs(String subjectOID);
}
