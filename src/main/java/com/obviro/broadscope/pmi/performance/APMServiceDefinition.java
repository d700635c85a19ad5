/*
 * Collects monitor OIDs and, for each monitor OID, a list of targets and a list of attribute
 * definitions. Each collection is created only on its first non-empty add, so each getter returns
 * null until matching data has been added.
 */
package com.obviro.broadscope.pmi.performance;

import com.obviro.polling.IPollingAttributeDef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Container for the available monitors, their attribute definitions and their
 * targets.
 */
public class APMServiceDefinition implements Serializable {
	private List<String> monitorOIDs;
	private Map<String, List> monitorTargetsMap;
	private Map<String, List> monitorAttributeDefsMap;

	public void addMonitorOIDs(List monitorOIDs) {
		// Null or empty input is ignored; otherwise the OIDs are appended and duplicates are kept.
		if (monitorOIDs != null && monitorOIDs.size() > 0) {
			if (this.monitorOIDs == null)
				this.monitorOIDs = new ArrayList<String>();
			this.monitorOIDs.addAll(monitorOIDs);
		}
	}

	public void addMonitorTargets(String montiorOID, List targets) {
		if (targets != null && targets.size() > 0) {
			if (monitorTargetsMap == null)
				monitorTargetsMap = new HashMap<String, List>();
			// A second call with the same OID replaces the earlier targets rather than merging
			// with them.
			monitorTargetsMap.put(montiorOID, targets);
		}
	}

	public void addMonitorAttributes(String monitorOID, List attributes) {
		if (attributes != null && attributes.size() > 0) {
			if (monitorAttributeDefsMap == null) {
				monitorAttributeDefsMap = new HashMap<String, List>();
			}
			monitorAttributeDefsMap.put(monitorOID, attributes);
		}
	}

	public List getMonitorOIDs() {
		return this.monitorOIDs;
	}

	public List getMonitorTargets(String monitorOID) {
		// Returns null both when no targets were ever added and when this OID has no entry.
		if (monitorTargetsMap != null)
			return monitorTargetsMap.get(monitorOID);
		return null;
	}

	public List<IPollingAttributeDef> getMonitorAttributeDefs(String monitorOID) {
		if (this.monitorAttributeDefsMap != null)
			return monitorAttributeDefsMap.get(monitorOID);
		return null;
	}
}
