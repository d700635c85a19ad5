/*
 * Extends the monitor configuration with a list of basic metric mappings, a description, a report
 * setup list and a retention config, adding no behaviour beyond accessors. The mapping list
 * follows the parent's pattern: the constructor creates it empty, and its setter never leaves it
 * null.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.monitor.MonitorRetentionConfigNP;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class MonitorTemplate extends MonitorConfig {
	private static final long serialVersionUID = 1L;

	private OWBaseVector<BasicMetricMappingNP> basicMetricMappings;
	private String description;
	/**
	 * A raw ArrayList with no element type; unlike the mapping list it starts null, and its setter
	 * stores null as given.
	 */
	private java.util.ArrayList reportSetup;
	private MonitorRetentionConfigNP retentionConfig;
	
	
	/**
	 * The implicit parent constructor runs first and creates the inherited condition and threshold
	 * lists before this one is built.
	 */
	public MonitorTemplate(){
		this.basicMetricMappings = new OWBaseVector<BasicMetricMappingNP>(BasicMetricMappingNP.class);
	}


	public OWBaseVector<BasicMetricMappingNP> getBasicMetricMappings(){
		return this.basicMetricMappings;
	}
	
	public BasicMetricMappingNP getBasicMetricMappings(int index){
		return this.basicMetricMappings.elementAt(index);
	}
	
	public void setBasicMetricMappings(OWBaseVector<BasicMetricMappingNP> value){
		this.basicMetricMappings = value;
		if (this.basicMetricMappings == null)
			this.basicMetricMappings = new OWBaseVector<BasicMetricMappingNP>(BasicMetricMappingNP.class);
	}
	
	public void setBasicMetricMappings(int index, BasicMetricMappingNP value)  throws OWMutatorException{
		this.basicMetricMappings.setElementAt(value, index);
	}
	

	public String getDescription(){
		return this.description;
	}
	
	public void setDescription(String value){
		this.description = value;
	}
	
	public java.util.ArrayList getReportSetup(){
		return this.reportSetup;
	}
	
	public void setReportSetup(java.util.ArrayList value){
		this.reportSetup = value;
	}
	
	public MonitorRetentionConfigNP getRetentionConfig(){
		return this.retentionConfig;
	}
	
	public void setRetentionConfig(MonitorRetentionConfigNP value){
		this.retentionConfig = value;
	}
	

}
