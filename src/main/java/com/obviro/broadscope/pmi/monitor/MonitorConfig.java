/*
 * Holds one monitor's settings as a mutable bean: a calculation config, lists of condition and
 * threshold configs, an optional delegate worker bean with its type string, two flags, a failure
 * count, a last-updated value, a name and a type ID. The constructor creates both lists empty, and
 * each list setter swaps a null argument for a new empty list, so through this class the list
 * getters never return null. No method validates fields or relates them to each other, so callers
 * may set them in any order.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class MonitorConfig extends AbstractNPBean {
 
	private static final long serialVersionUID = 1L;

	private CalculationConfigNP calculationConfig;
	/**
	 * The element class given here is ConditionConfigNP, and the null-replacing setter builds a
	 * list of the same kind, so the element type stays fixed.
	 */
	private OWBaseVector<ConditionConfigNP> conditionConfigs;
	
	/**
	 * Typed only as OWBaseBean, so any bean may be stored here, and nothing checks it against
	 * delegateWorkerType.
	 */
	private OWBaseBean delegateWorkerConfig;
	
	private String delegateWorkerType;
	
	private boolean emitAvailabilityEvents;
	
	/**
	 * Defaults to 0 and is stored without a range check, so a negative value is kept as given.
	 */
	private int failCountReqForUpdate;
	
	private long lastUpdated;
	
	private String monitorName;

	private String monitorTypeID;

	private OWBaseVector<ThresholdConfigNP> thresholdConfigs;

	private boolean updateNetworkStatus;
	
	public MonitorConfig() {
		this.conditionConfigs = new OWBaseVector<ConditionConfigNP>(ConditionConfigNP.class);
		this.thresholdConfigs = new OWBaseVector<ThresholdConfigNP>(ThresholdConfigNP.class);
	}

	public CalculationConfigNP getCalculationConfig() {
		return calculationConfig;
	}

	public void setCalculationConfig(CalculationConfigNP calculationConfig) {
		this.calculationConfig = calculationConfig;
	}

	/**
	 * Returns the held list itself, not a copy, so adding to or removing from the result changes
	 * this config.
	 */
	public OWBaseVector<ConditionConfigNP> getConditionConfigs() {
		return this.conditionConfigs;
	}

	public ConditionConfigNP getConditionConfigs(int index) {
		return this.conditionConfigs.elementAt(index);
	}

	/**
	 * Keeps the caller's list by reference, so later changes the caller makes to it show here;
	 * passing null leaves a new empty list rather than a null field.
	 */
	public void setConditionConfigs(OWBaseVector<ConditionConfigNP> conditionConfigs) {
		this.conditionConfigs = conditionConfigs;
		if (this.conditionConfigs == null)
			this.conditionConfigs = new OWBaseVector<ConditionConfigNP>(ConditionConfigNP.class);
	}

	/**
	 * This method takes index then value, while the list call receives value then index.
	 */
	public void setConditionConfigs(int index, ConditionConfigNP value)
			throws OWMutatorException {
		this.conditionConfigs.setElementAt(value, index);
	}

	public OWBaseBean getDelegateWorkerConfig() {
		return delegateWorkerConfig;
	}

	public void setDelegateWorkerConfig(OWBaseBean delegateWorkerConfig) {
		this.delegateWorkerConfig = delegateWorkerConfig;
	}

	public String getDelegateWorkerType() {
		return delegateWorkerType;
	}

	public void setDelegateWorkerType(String delegateWorkerType) {
		this.delegateWorkerType = delegateWorkerType;
	}

	/**
	 * isEmitAvailabilityEvents and getEmitAvailabilityEvents read the same field, so either
	 * accessor name gives the same answer.
	 */
	public boolean isEmitAvailabilityEvents() {
		return emitAvailabilityEvents;
	}
	
	public boolean getEmitAvailabilityEvents() {
		return emitAvailabilityEvents;
	}

	public void setEmitAvailabilityEvents(boolean emitAvailabilityEvents) {
		this.emitAvailabilityEvents = emitAvailabilityEvents;
	}

	public int getFailCountReqForUpdate() {
		return failCountReqForUpdate;
	}

	public void setFailCountReqForUpdate(int failCountReqForUpdate) {
		this.failCountReqForUpdate = failCountReqForUpdate;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public String getMonitorName() {
		return monitorName;
	}

	public void setMonitorName(String monitorName) {
		this.monitorName = monitorName;
	}

	public String getMonitorTypeID() {
		return monitorTypeID;
	}

	public void setMonitorTypeID(String monitorTypeID) {
		this.monitorTypeID = monitorTypeID;
	}

	public OWBaseVector<ThresholdConfigNP> getThresholdConfigs() {
		return this.thresholdConfigs;
	}

	public ThresholdConfigNP getThresholdConfigs(int index) {
		return this.thresholdConfigs.elementAt(index);
	}

	public void setThresholdConfigs(
			OWBaseVector<ThresholdConfigNP> thresholdConfigs) {
		this.thresholdConfigs = thresholdConfigs;
		if (this.thresholdConfigs == null)
			this.thresholdConfigs = new OWBaseVector<ThresholdConfigNP>(ThresholdConfigNP.class);
	}

	public void setThresholdConfigs(int index, ThresholdConfigNP value)
			throws OWMutatorException {
		this.thresholdConfigs.setElementAt(value, index);
	}

	public boolean isUpdateNetworkStatus() {
		return updateNetworkStatus;
	}
	
	public boolean getUpdateNetworkStatus() {
		return updateNetworkStatus;
	}

	public void setUpdateNetworkStatus(boolean updateNetworkStatus) {
		this.updateNetworkStatus = updateNetworkStatus;
	}
	

}
