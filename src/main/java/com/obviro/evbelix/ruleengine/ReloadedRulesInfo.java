/*
 * Bean information for ReloadedRules, which declares no attributes of its own, so each query here
 * is answered by OWBaseBeanInfo. ReloadedRules.getBaseBeanInfo creates this class by its full name
 * through OWUtility.newInstance and keeps the one instance in a static field.
 */
package com.obviro.evbelix.ruleengine;

import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * <p>Bean information for {@link ReloadedRules}.</p>
 */
public class ReloadedRulesInfo extends OWBaseBeanInfo {
	/*=========================================================================================*
	 * Member Variables
	 *=========================================================================================*/
	private Class cls = null;
	private Class pts[] = null;
	private ParameterDescriptor pmd[] = null;
	private PropertyDescriptor ppd[] = null;

	
	/*=========================================================================================*
	 * Methods
	 *=========================================================================================*/
	/**
	 * <b>Access Type:</b> Synchronous 
	 */
	public boolean isContained(String pName) {
		// With no own attribute names to match, every name falls through to the base rule.
		return(super.isContained(pName));
	}
	
	/**
	 * <b>Access Type:</b> Synchronous 
	 */
	public boolean isSimple(String pName) {
		return(super.isSimple(pName));
	}

	/**
	 * <b>Access Type:</b> Synchronous 
	 */
	public void initTypes() {
		// Only the base types are registered; no attribute type names are added to attribTypes
		// here.
		super.initTypes();

	}
	
	/**
	 * <b>Access Type:</b> Synchronous 
	 */
	public String getElementType(String pName) {
		// Element types come entirely from the base class.
		return(super.getElementType(pName));
	}
}
