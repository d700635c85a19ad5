/*
 * Contract for working out and maintaining a monitor's implicit targets. It finds candidate OIDs
 * from groups, equipment managers, monitor groups and filters, and compares them with the
 * monitor's current targets, which are held as a map from string to MonitorEquipState. It then
 * adds new targets, prunes duplicates and removes targets that are obsolete or invalid. Most
 * lookups return sets of OID strings. The add methods return lists of strings.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.monitor.MonitorEquipState;
import com.obviro.broadscope.monitor.MonitorFilter;
import com.obviro.broadscope.monitor.MonitorGroup;
import com.obviro.broadscope.monitor.MonitorObseleteTarget;
import com.obviro.broadscope.monitor.TargetDeviceData;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWUserException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract interface IImplicitTargetHelper
{
  /**
   * Takes several group OIDs at once and returns a map of target states.
   */
  public abstract Map<String, MonitorEquipState> getNewImplicitByGroups(List<String> groupOIDs);
  
  public abstract Set<String> getImplicitsByGroup(String groupOID);
  
  public abstract Set<String> getImplicitsByEquipMgr(MonitorFilter monitorFilter);
  
  public abstract List<String> getChildOIDs(String parentOID)
    throws Exception, OWException, OWRemoteException;
  
  public abstract Set<String> getImplicitsByMonitorGroup(MonitorGroup monitorGroup)
    throws Exception, OWException, OWRemoteException;
  
  public abstract Set<String> getImplicitsByGroupFilter(String groupOID, String filter)
    throws OWUserException, OWException, Exception;
  
  public abstract Set<String> getImplicitTargetsByEquipFilter(String equipMgrOID, Set<String> filters)
    throws Exception;
  
  public abstract Set<String> getChildOIDsByFilter(String parentOID, Set filters)
    throws OWRemoteException, Exception, OWRemoteException;
  
  public abstract Long getDomainId(String oid);
  
  public abstract Set<String> getJuniperMgrOIDs()
    throws OWException;
  
  public abstract Set<String> getEquipMgrOIDsByGroupOID(String groupOID);
  
  public abstract Map<String, MonitorEquipState> getCurrentTargetsWithAttrs(String monitorOID);
  
  public abstract void removeInvalidImplicitTargets(String monitorOID);
  
  /**
   * The longest of three overloads. It also accepts a group OID and an attribute map; the shorter
   * forms simply omit these arguments.
   */
  public abstract List<String> addImplicitTargets(String monitorOID, List<String> subjectOIDs, String groupOID, Map<String, String> attributes);
  
  public abstract List<String> addImplicitTargets(String monitorOID, List<String> subjectOIDs, String groupOID);
  
  public abstract List<String> addImplicitTargets(String monitorOID, List<String> subjectOIDs);
  
  public abstract void updateDomainID(String monitorOID, List<String> targetOIDs);
  
  public abstract String getMonitorOID(String subscriptionOID);
  
  /**
   * Variant for key-value monitor types, where each subject maps to a nested map of
   * TargetDeviceData keyed by string.
   */
  public abstract List<String> addImplicitTargetsWithKeyValues(String monitorOID, String groupOID, Map<String, Map<String, TargetDeviceData>> keyValues);
  
  public abstract String getEquipMgrOIDByEntityOID(String entityOID)
    throws Exception;
  
  public abstract String getSubscriptionOID(String monitorOID);
  
  public abstract boolean isValidSubscription(String subscriptionOID);
  
  public abstract void removeImplicitTargets(String monitorOID);
  
  public abstract void removeImplicitTargets(String monitorOID, List<String> targetOIDs);
  
  /**
   * Compares the current target map with a set of implicit OIDs and returns a list of strings.
   */
  public abstract List<String> getNewTargets(Map<String, MonitorEquipState> currentTargets, Set<String> implicitOIDs);
  
  public abstract Map<String, Map<String, TargetDeviceData>> getNewTargetsForKeyValues(Map<String, MonitorEquipState> currentTargets, Map<String, Map<String, TargetDeviceData>> newKeyValues, Map<String, Map<String, TargetDeviceData>> existingKeyValues);
  
  /**
   * Returns nothing, so any result must come back through the obseleteOIDs list or the
   * MonitorObseleteTarget passed in. Its parameters are raw types, so element types are not
   * checked at compile time.
   */
  public abstract void getObseletedTargets(List obseleteOIDs, Map currentTargets, Set implicitOIDs, MonitorObseleteTarget obseleteTarget);
  
  public abstract void getObseletedTargetsforKeyValues(List<String> obseleteOIDs, Map<String, MonitorEquipState> currentTargets, MonitorObseleteTarget obseleteTarget, Map<String, Map<String, TargetDeviceData>> keyValues);
  
  /**
   * Also returns void, so any pruning can only show up in the lists or key-value map it is given.
   */
  public abstract void pruneDuplicateTargets(List<String> newTargets, List<String> existingTargets, Map<String, Map<String, TargetDeviceData>> keyValues);
  
  public abstract List<String> getExistingTargetSubjectOIDs(String monitorOID)
    throws OWException;
  
  public abstract List<String> getExistingTargetSubjectOIDs(String monitorOID, String subjectKey)
    throws OWException;
  
  public abstract void removeDuplicateTargets(String monitorOID);
  
  /**
   * Generic helper returning a list of lists of the item type. The signature states no rule for an
   * empty list or for a zero or negative batchSize.
   */
  public abstract <T> List<List<T>> getBatches(List<T> items, int batchSize);
}
