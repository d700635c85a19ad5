/*
 * Describes MethodMapping's five attributes to the bean framework: their JavaBeans property
 * descriptors, which ones are contained beans and which are simple values, their type names, and
 * the element type of Docs. Each query checks this class's names first and passes any other name
 * to OWBeanInfo. getPropertyDescriptors loads MethodMapping through this class's loader, then
 * through the active class loader if that fails. It returns an empty array when both attempts
 * fail.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class MethodMappingInfo extends OWBeanInfo {

	public static final String OW_NAME_NM="Name";
	public static final String OW_RULE_NM="Rule";
	public static final String OW_REQUEST_NM="Request";
	public static final String OW_RESPONSE_NM="Response";
	public static final String OW_DOCS_NM="Docs";

   /**
    * Holds the MethodMapping class loaded by the latest call to getPropertyDescriptors.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[]  pmd = null;


	 public PropertyDescriptor[] getPropertyDescriptors() {
		// parentpds is always empty, so the merged array is just the five descriptors in the order
		// Name, Rule, Request, Response, Docs.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMapping");

			PropertyDescriptor NamePds;
			// The descriptor looks up getName and setName on MethodMapping. A missing accessor
			// throws and sends control to the fallback.
			NamePds = new PropertyDescriptor(OW_NAME_NM, cls);

			PropertyDescriptor RulePds;
			RulePds = new PropertyDescriptor(OW_RULE_NM, cls);

			PropertyDescriptor RequestPds;
			RequestPds = new PropertyDescriptor(OW_REQUEST_NM, cls);

			PropertyDescriptor ResponsePds;
			ResponsePds = new PropertyDescriptor(OW_RESPONSE_NM, cls);

			PropertyDescriptor DocsPds;
			DocsPds = new PropertyDescriptor(OW_DOCS_NM, cls);

   			PropertyDescriptor[] pds = {NamePds,RulePds,RequestPds,ResponsePds,DocsPds};

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];

			System.arraycopy(parentpds,0,allpds,0,parentpds.length);

			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

			return allpds;

		} catch (Exception ex) {

			try {
      			// The fallback repeats the same build with the currently active class loader, for
      			// when this class's loader cannot supply a usable MethodMapping.
      			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMapping");

	   			PropertyDescriptor NamePds;
				NamePds = new PropertyDescriptor(OW_NAME_NM, cls);

				PropertyDescriptor RulePds;
				RulePds = new PropertyDescriptor(OW_RULE_NM, cls);

				PropertyDescriptor RequestPds;
				RequestPds = new PropertyDescriptor(OW_REQUEST_NM, cls);

				PropertyDescriptor ResponsePds;
				ResponsePds = new PropertyDescriptor(OW_RESPONSE_NM, cls);

				PropertyDescriptor DocsPds;
				DocsPds = new PropertyDescriptor(OW_DOCS_NM, cls);

	   			PropertyDescriptor[] pds = {NamePds,RulePds,RequestPds,ResponsePds,DocsPds};

				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];

				System.arraycopy(parentpds,0,allpds,0,parentpds.length);

				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

				return allpds;
			} catch (Exception ex2) {
				// If both loaders fail, an empty array is returned and no exception escapes.
				return new PropertyDescriptor[0];
			}

		}
		
	}

	public boolean isContained(String pName) {
		if(pName.equals(OW_NAME_NM)) return false;
		if(pName.equals(OW_RULE_NM)) return false;
		// Only Request and Response are contained, matching the TypeMapping children whose
		// container MethodMapping sets.
		if(pName.equals(OW_REQUEST_NM)) return true;
		if(pName.equals(OW_RESPONSE_NM)) return true;
		if(pName.equals(OW_DOCS_NM)) return false;
		else {
			return super.isContained(pName);
		}
	}
	
	public boolean isSimple(String pName) {
		if(pName.equals(OW_NAME_NM)) return true;
		if(pName.equals(OW_RULE_NM)) return true;
		if(pName.equals(OW_REQUEST_NM)) return false;
		if(pName.equals(OW_RESPONSE_NM)) return false;
		// Docs counts as simple even though it is a set, while the two TypeMapping attributes do
		// not.
		if(pName.equals(OW_DOCS_NM)) return true;
		else {
			return super.isSimple(pName);
		}
	}
	
	@Override
	public void initTypes() {
		super.initTypes();

		// These type names must agree with the values MethodMapping puts into classAttribs in
		// initUserAttribs.
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM,"java.lang.String"));
		attribTypes.put(OW_RULE_NM, new OWBaseBeanAttributeValuePair(OW_RULE_NM,"java.lang.String"));
		attribTypes.put(OW_REQUEST_NM, new OWBaseBeanAttributeValuePair(OW_REQUEST_NM,"com.obviro.evbelix.core.ws.TypeMapping"));
		attribTypes.put(OW_RESPONSE_NM, new OWBaseBeanAttributeValuePair(OW_RESPONSE_NM,"com.obviro.evbelix.core.ws.TypeMapping"));
		attribTypes.put(OW_DOCS_NM,new OWBaseBeanAttributeValuePair(OW_DOCS_NM, "com.obviro.runtime.OWSet"));
	}	
	

	public String getElementType(String pName) {
		if(pName.equals(OW_DOCS_NM)) {
			// Docs elements are Strings, the same element class MethodMapping uses when it builds
			// its OWSet.
			return "java.lang.String";
		}
		else {
			return super.getElementType(pName);
		}
	}

	/**
	 * Lists all the attributes which will have the value encrypted
	 */
	@Override
	public Set getEncryptedAttribs() {
		HashSet attribs = null;
		// The empty array means this class adds no encrypted attributes, so the returned set holds
		// only the superclass entries, in a new HashSet.
		String[] encryptattribs = {};
		attribs = new HashSet(encryptattribs.length);
		String element = null;
		for (int index = 0; index < encryptattribs.length; index++) {
			element = encryptattribs[index];
			attribs.add(element);
		}
		attribs.addAll(super.getEncryptedAttribs());
		return attribs;
	}
	
}
