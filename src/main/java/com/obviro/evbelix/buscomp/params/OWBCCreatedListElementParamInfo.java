package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Adds no attributes. Each method passes straight to OWBCBaseContainmentParamInfo, so the answers
 * are exactly the parent's.
 */
public   class OWBCCreatedListElementParamInfo extends OWBCBaseContainmentParamInfo
{

	private Class cls=null;
	private java.lang.Class[] pts=null;
	private ParameterDescriptor[] pmd=null;

	private PropertyDescriptor[] ppd=null;


						/**
						 * Return true if the attribute is contained.
						 */
						public boolean isContained(String pName){ 

							return super.isContained(pName);

						}/**
						 * Return true if the attribute is a simple attribute.
						 */
						public boolean isSimple(String pName){ 

							return super.isSimple(pName);

						}/**
						 * Initialize the map with attribute types.
						 */
						public void initTypes(){
		
	super.initTypes();
}public  String getElementType(String pName){

	return super.getElementType(pName);



}}
