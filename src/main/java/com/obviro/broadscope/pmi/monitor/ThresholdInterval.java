/*
 * Holds one threshold interval as a plain bean: a color, a name, lower and upper boundaries, a
 * threshold value, a regular expression, a severity and a string value, with accessors and no
 * other logic. ThresholdConfigNP keeps a list of these.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.AbstractNPBean;

public class ThresholdInterval extends AbstractNPBean{
 
	private static final long serialVersionUID = 1L;

	private ThresholdColor color;
	
	private String intervalName;
	
	/**
	 * The boundaries and the threshold are Number objects that stay null until set, and nothing
	 * checks their order.
	 */
	private Number lowerBoundary;
	
	private String regularExpression;
	
	/**
	 * Defaults to 0 and is stored without a range check.
	 */
	private int severity;
	
	private String tOSValue;
	
	private Number threshold;
	
	private Number upperBoundary;
	

	public ThresholdInterval(){
		
	}


	public ThresholdColor getColor(){
		return this.color;
	}
	
	public void setColor(ThresholdColor value){
		this.color = value;
	}
	
	public String getIntervalName(){
		return this.intervalName;
	}
	
	public void setIntervalName(String value){
		this.intervalName = value;
	}
	
	public Number getLowerBoundary(){
		return this.lowerBoundary;
	}
	
	public void setLowerBoundary(Number value){
		this.lowerBoundary = value;
	}
	
	public String getRegularExpression(){
		return this.regularExpression;
	}
	
	public void setRegularExpression(String value){
		this.regularExpression = value;
	}
	
	public int getSeverity(){
		return this.severity;
	}
	
	public void setSeverity(int value){
		this.severity = value;
	}
	
	public String getTOSValue(){
		return this.tOSValue;
	}
	
	public void setTOSValue(String value){
		this.tOSValue = value;
	}
	
	public Number getThreshold(){
		return this.threshold;
	}
	
	public void setThreshold(Number value){
		this.threshold = value;
	}
	
	public Number getUpperBoundary(){
		return this.upperBoundary;
	}
	
	public void setUpperBoundary(Number value){
		this.upperBoundary = value;
	}
	


}
