package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWDouble;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * NP bean for element OWProfileDouble<br>
 */
public class OWProfileDouble extends OWProfileProp implements IOWNPBean, Serializable {

	/**
	 * This class keeps its own static cache, so it returns OWProfileDoubleInfo rather than a cache
	 * kept by a superclass.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/** Name of the 'Value' attribute */
	public static final String OW_VALUE_NM = "Value";


	/** Default constructor */
	public OWProfileDouble() {
		super();

		// Attributes of the bean:
		//    - 'Value' double is not contained, defaults to 0.0
		classAttribs.put(OW_VALUE_NM, new OWBaseBeanAttributeValuePair(OW_VALUE_NM, new OWDouble( 0.0 )));

	}


	/**
	 * Is attribute contained within the bean?
	 *
	 * @param pName Name of the attribute.
	 *
	 * @return <code>true</code> if the attribute is contained or <code>false</code> if it's not.
	 */
	public boolean isContained(String pName) {
		// Value is a simple, uncontained attribute.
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
				return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance ("com.obviro.evbelix.apps.profile.OWProfileDoubleInfo" );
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
 	public double getValue()
	{
		// The stored value must be an OWDouble, and a null one throws NullPointerException.
		return (((OWDouble)(((OWAttributeValuePair)classAttribs.get(OW_VALUE_NM)).getNewValue())).doubleValue());
	}

	/**
	 * Set value of property 'Value'
	 *
	 * @param pValue New value of property.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
	public void setValue(double pValue)
 		throws OWMutatorException
	{
		classAttribs.replaceValue(OW_VALUE_NM, pValue, true);
	}


	/**
	 * Validation of value to be set into the property 'Value'.
	 * Can be overriden by an application to do the correct data validation for the property value.
	 *
	 * @param pValue The value to be validated.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
	public void validateValue(Double pValue)
 		throws OWMutatorException
	{

	}


	/**
	 * Store a value in the bean. Used when interpreting the BOM.
	 * String values are parsed; attributes not known to this bean are passed to the superclass.
	 *
	 * @param pAvp <code>OWAttributeValuePair</code> containing the attribute and new value.
	 * @exception OWMutatorException Thrown if assignment fails.
	 */
 	public boolean storeProperty(OWAttributeValuePair pAvp)
 		throws OWMutatorException
 	{
		if(pAvp.getAttributeName().equals(OW_VALUE_NM)){
			if( pAvp.getValue() instanceof String ) {
				// Strings are parsed through OWDouble before storing.
				setValue(  ((OWDouble)new OWDouble((String)pAvp.getValue())).doubleValue());
			}
			else{
				// Anything else must be a Double. A null Double throws NullPointerException when
				// unboxed for setValue.
				setValue( (Double)pAvp.getValue());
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
			// New and old values are written directly, without setValue or validateValue, and with
			// false where setValue passes true.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

}
