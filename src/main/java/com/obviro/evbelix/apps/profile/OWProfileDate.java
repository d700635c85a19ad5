package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * NP bean for element OWProfileDate<br>
 */
public class OWProfileDate extends OWProfileProp implements IOWNPBean, Serializable {

	/**
	 * This class keeps its own static cache, so it returns OWProfileDateInfo rather than a cache
	 * kept by a superclass.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/** Name of the 'Value' attribute */
	public static final String OW_VALUE_NM = "Value";


	/** Default constructor */
	public OWProfileDate() {
		super();

		// Attributes of the bean:
		//    - 'Value' java.util.Date is not contained, defaults to null
		classAttribs.put(OW_VALUE_NM, new OWBaseBeanAttributeValuePair(OW_VALUE_NM, null));

	}


	/**
	 * Is attribute contained within the bean?
	 *
	 * @param pName Name of the attribute.
	 *
	 * @return <code>true</code> if the attribute is contained or <code>false</code> if it's not.
	 */
	public boolean isContained(String pName) {
		// Value is a simple, uncontained attribute, matching OWProfileDateInfo.
		if (pName.equals(OW_VALUE_NM)) {
			return false;
		}
		else {
			return super.isContained(pName);
		}
	}
	
	/**
	 * Is attribute simple?
	 *
	 * @param pName Name of the attribute.
	 *
	 * @return <code>true</code> if the attribute is simple or <code>false</code> if it's complex. 
	 */
	public boolean isSimple(String pName) {
		if (pName.equals(OW_VALUE_NM)) {
			return true;
		}
		else {
			return super.isSimple(pName);
		}
	}

	/**
	 * Returns the bean info of this bean, creating it on first use.
	 *
	 * @return The bean info of this bean.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		if(baseBeanInfo == null){
			try{
				return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance ("com.obviro.evbelix.apps.profile.OWProfileDateInfo" );
			}catch(Exception e){
				throw new java.lang.RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		else{
			return baseBeanInfo;
		}
	}
	
	
	/**
	 * Does this bean contain a sub-element of type OWVector?
	 * The implementation of this method is for internal use only.
	 *
	 * @return <code>true</code> if there is an OWVector embedded in this bean; <code>false</code> if not.
	 */
 	public boolean hasOWVector() {return super.hasOWVector();}

	/**
	 * Does this bean contain a sub-element of type OWHashtable?
	 * The implementation of this method is for internal use only.
	 *
	 * @return <code>true</code> if there is an OWHashtable embedded in this bean; <code>false</code> if not.
	 */
 	public boolean hasOWHashtable() {return super.hasOWHashtable();}

	/**
	 * Does this bean contain a sub-element that is a serialized object?
	 * The implementation of this method is for internal use only.
	 *
	 * @return <code>true</code> if there is a serialized object embedded in this bean; <code>false</code> if not.
	 */
 	public boolean hasSerialized() {return super.hasSerialized();}


	/**
	 * Get value of property 'Value'.
	 *
	 * @return Value of property 'Value'.
	 */
 	public java.util.Date getValue()
	{
		// This returns null until a date is stored, since the constructor default is null.
		Object  _value = ((OWAttributeValuePair)classAttribs.get(OW_VALUE_NM)).getNewValue();

		return (java.util.Date) _value;
	}

	/**
	 * Set value of property 'Value'. Nothing is done if the value does not change;
	 * a failed assignment is ignored.
	 *
	 * @param pValue New value of property.
	 */
	public void setValue(java.util.Date pValue)
	{
  		Object  _value =((OWAttributeValuePair)classAttribs.get(OW_VALUE_NM)).getNewValue();

  		// When both are null there is nothing to do, and replaceValue is not called.
  		if(_value == null && pValue == null){
			return;
		}

		// Date.equals compares milliseconds, so an equal date in a different object is also
		// skipped. Clearing with a null pValue still proceeds.
		if(_value != null && ((java.util.Date)_value).equals(pValue)){
			return;
		}


		// Any OWMutatorException is swallowed, so this setter never throws it.
		try{
		classAttribs.replaceValue(OW_VALUE_NM, pValue, true);
    	}
    	catch(OWMutatorException pe){

		}

	}


	/**
	 * Validation of value to be set into the property 'Value'.
	 * Can be overriden by an application to do the correct data validation for the property value.
	 *
	 * @param pValue The value to be validated.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
	public void validateValue(java.util.Date pValue)
 		throws OWMutatorException
	{

	}


	/**
	 * Store a value in the bean. Used when interpreting the BOM.
	 * String values are parsed as dates, an unparsable string stores <code>null</code>;
	 * attributes not known to this bean are passed to the superclass.
	 *
	 * @param pAvp <code>OWAttributeValuePair</code> containing the attribute and new value.
	 * @exception OWMutatorException Thrown if assignment fails.
	 */
 	public boolean storeProperty(OWAttributeValuePair pAvp)
 		throws OWMutatorException
 	{
		if(pAvp.getAttributeName().equals(OW_VALUE_NM)){
			if( pAvp.getValue() instanceof String ) {
				// An unparsable string leaves this null, so the stored date is cleared rather than
				// kept.
				java.util.Date  _definiteValue = null;
				try{
				_definiteValue = (java.util.Date)new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch(OWDateFormatterException dfe){
				
				}
				setValue(_definiteValue);
			}
			else{
				// Non-string values must be a Date or null, else ClassCastException.
				setValue( (java.util.Date)pAvp.getValue());
			}
			return true;
		}
		else{
			return super.storeProperty(pAvp);
		}
	}

	/**
	 * Store a group of attribute values in the bean, one by one.
	 * If one assignment fails, the previous ones stay assigned.
	 *
	 * @param pValue Collection of <code>OWAttributeValuePair</code> objects containing the attribute names and values.
	 * @exception OWMutatorException Thrown if assignment fails.
	 */
	public void storeProperties(List pValue)
 		throws OWMutatorException
 	{
		// Pairs are stored in list order, and the first failure stops the loop.
		Iterator i = pValue.iterator();
		while(i.hasNext()){
			storeProperty((OWAttributeValuePair)i.next());
		}
	}


	/**
	 * Store a group of attribute values in the bean together with their old values.
	 *
	 * @param pAttributeValuePairs Collection of <code>OWAttributeValuePair</code> objects containing the attribute names and values.
	 * @param pMarker Internal use marker.
	 * @exception OWMutatorException Thrown if assignment fails.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		// classAttribs may be null here, so it is set up before use.
		if(classAttribs == null){
			initUserAttribs();
		}

		OWAttributeValuePair avp = null;
		Iterator i = pAttributeValuePairs.iterator();
		while(i.hasNext()){
			avp = (OWAttributeValuePair)i.next();
			// New and old values are written directly, bypassing the change check in setValue, and
			// with false where setValue passes true.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

}
