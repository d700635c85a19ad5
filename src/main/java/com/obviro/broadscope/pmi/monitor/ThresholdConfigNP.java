/*
 * Describes thresholds for one attribute: a name, a combine count and type, an optional minimum
 * and maximum range, two flags and a list of threshold intervals. The constructor creates the
 * interval list empty, and its setter replaces null with a new empty list, so getThresholdDefs
 * never returns null through this class. The indexed accessors work on that same list.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class ThresholdConfigNP extends AbstractNPBean{
 
	private static final long serialVersionUID = 1L;

	private boolean applyToSeries;
	
	private String attrName;
	
	/**
	 * combineCount and combineType are stored as given, with no range check, and default to 0;
	 * this class gives their values no meaning.
	 */
	private int combineCount;
	
	private int combineType;
	
	/**
	 * Number allows null and mixed numeric types, and nothing checks that minRange is at most
	 * maxRange.
	 */
	private Number maxRange;
	
	private Number minRange;
	
	private boolean publishEvents;
	
	private OWBaseVector<ThresholdInterval> thresholdDefs;
	

	public ThresholdConfigNP(){
		this.thresholdDefs = new OWBaseVector<ThresholdInterval>(ThresholdInterval.class);
	}


	public boolean isApplyToSeries(){
		return this.applyToSeries;
	}
	
	public boolean getApplyToSeries(){
		return this.applyToSeries;
	}
	
	public void setApplyToSeries(boolean value){
		this.applyToSeries = value;
	}
	
	public String getAttrName(){
		return this.attrName;
	}
	
	public void setAttrName(String value){
		this.attrName = value;
	}
	
	public int getCombineCount(){
		return this.combineCount;
	}
	
	public void setCombineCount(int value){
		this.combineCount = value;
	}
	
	public int getCombineType(){
		return this.combineType;
	}
	
	public void setCombineType(int value){
		this.combineType = value;
	}
	
	public Number getMaxRange(){
		return this.maxRange;
	}
	
	public void setMaxRange(Number value){
		this.maxRange = value;
	}
	
	public Number getMinRange(){
		return this.minRange;
	}
	
	public void setMinRange(Number value){
		this.minRange = value;
	}
	
	public boolean isPublishEvents(){
		return this.publishEvents;
	}
	
	public boolean getPublishEvents(){
		return this.publishEvents;
	}
	
	public void setPublishEvents(boolean value){
		this.publishEvents = value;
	}
	
	public OWBaseVector<ThresholdInterval> getThresholdDefs(){
		return this.thresholdDefs;
	}
	
	public ThresholdInterval getThresholdDefs(int index){
		return this.thresholdDefs.elementAt(index);
	}
	
	public void setThresholdDefs(OWBaseVector<ThresholdInterval> value){
		this.thresholdDefs = value;
		if (this.thresholdDefs == null)
			this.thresholdDefs = new OWBaseVector<ThresholdInterval>(ThresholdInterval.class);
	}
	
	/**
	 * The index comes first in this method's parameters but second in the list call.
	 */
	public void setThresholdDefs(int index, ThresholdInterval value)  throws OWMutatorException{
		this.thresholdDefs.setElementAt(value, index);
	}


}
