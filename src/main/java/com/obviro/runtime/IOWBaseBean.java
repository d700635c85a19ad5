/*
 * Declares the reflective property API of a runtime bean that also carries the non-persistent
 * marker. Properties are read and written by name and listed as values, strings, types or names.
 * They are split into contained, referenced and simple groups, and most listings come in Vector,
 * Iterator and Enumeration variants. Writes go through storeProperty or storeProperties and may
 * throw OWMutatorException. XML output is offered with or without a scope, header parameters and
 * this bean's oid. A display view controller and user attributes can be attached.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public interface IOWBaseBean extends IOWRuntime, IOWNonPersistent
{
	public OWBaseBeanInfo getBaseBeanInfo();
	
	public Enumeration readPropertiesEnum();
	
	public Iterator readPropertiesIter();
	
	public boolean storeProperty(String the_PropertyName, Object the_PropertyValue)  throws OWMutatorException;;
	public String toXML();
	
	public String toXML(int scope); 
	
	public String toXML(boolean withHeaderParameters);  
	
	public String 		toXML(int scope, boolean printThisOid);
		
	public void storeProperties(List properties) throws OWMutatorException;
	
	/**
	 * Unlike storeProperties, this variant needs an IOWBOMInternalUseMarker argument, as
	 * setUserAttributes does, so a caller must already hold one.
	 */
	public void storePropertiesWithOldValues(List properties, IOWBOMInternalUseMarker marker) throws OWMutatorException;
		
	public boolean storeProperty(OWAttributeValuePair the_PropertyInfo) throws OWMutatorException;

	/**
	 * The return type is generic, so the caller's assignment fixes T. Because of erasure, a
	 * mismatched target type shows up as a ClassCastException at the call site rather than inside
	 * the bean.
	 */
	public <T> T readProperty(String the_Property);

	public String readPropertyType(String the_Property);
	public Vector readProperties();
	
	public Vector readPropertiesAsStrings();
	
	public Vector readPropertiesTypes();
	
	public Vector readPropertyNames();
	
	public Enumeration readPropertiesTypesEnum();
	
	public Iterator readPropertiesTypesIter();
	
	public String get_OW_SuperName();
	
	public  Vector readPropertiesWithOldValues();

	public  Vector readContainedPropertiesAsStrings();
	public  Vector readReferencedPropertiesAsStrings();
	public  Vector readSimplePropertiesAsStrings();
		
	public  Vector readContainedProperties();

	public  Iterator readContainedPropertiesIter();

	public  Enumeration readContainedPropertiesEnum();
	public  Vector readContainedPropertiesTypes();
	public  Iterator readContainedPropertiesTypesIter();
	public  Enumeration readContainedPropertiesTypesEnum();
	public  Vector readContainedPropertiesNames();
	public   Vector readReferencedProperties();
	public  Iterator readReferencedPropertiesIter();
	public  Enumeration readReferencedPropertiesEnum();
	public  Vector readReferencedPropertiesTypes();
	public  Iterator readReferencedPropertiesTypesIter();
	public  Enumeration readReferencedPropertiesTypesEnum();
	public  Vector readReferencedPropertiesNames();
	public  Vector readSimplePropertiesNames();
	public  Vector readSimpleProperties();
	public Iterator readSimplePropertiesIter();
	public Enumeration readSimplePropertiesEnum();
	public  Vector readSimplePropertiesTypes();
	public  Iterator readSimplePropertiesTypesIter();
	public  Enumeration readSimplePropertiesTypesEnum();
	
	public boolean isContained(String the_PropertyName);
	public boolean isSimple(String the_PropertyName);
	public String readElementType(String the_PropertyName);
	
	/**
	 * encrypt takes an algorithm name but decrypt takes only the data, so the algorithm for
	 * decryption cannot be chosen through this signature.
	 */
	public  String encrypt(String strToEncrypt, String algorithm) throws OWMutatorException;
	public  String decrypt(String decryptedData) throws OWMutatorException;
	
	public void             setBeanDisplayViewCntl(IOWBeanDisplayViewCntl viewCntl);
	  public IOWBeanDisplayViewCntl getBeanDisplayViewCntl();
	  public void setUserAttributes(IOWBOMInternalUseMarker marker, OWBeanUserAttributes userAttr);
	 
}
