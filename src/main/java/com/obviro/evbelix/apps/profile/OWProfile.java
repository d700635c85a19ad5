package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * NP bean for element OWProfile<br>
 */
public class OWProfile extends OWNPBean implements IOWNPBean, Serializable {

	/**
	 * One bean info instance is cached per class and shared by every OWProfile. It is created on
	 * the first call to getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/** Name of the 'Name' attribute */
	public static final String OW_NAME_NM = "Name";
	/** Name of the 'Props' attribute */
	public static final String OW_PROPS_NM = "Props";


	/** Default constructor */
	public OWProfile() {
		super();

		// Attributes of the bean:
		//    - 'Name' String is not contained
		//    - 'Props' OWHashtable of OWProfileProp is contained
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		try {
			// Props starts as an empty hashtable whose element type is OWProfileProp, loaded
			// through this bean's own class loader. The table is then told that this bean contains
			// it. If the class cannot be loaded, the trace is printed and Props is never
			// registered.
			classAttribs.put(OW_PROPS_NM, new OWAttributeValuePair(OW_PROPS_NM, new OWBaseHashtable(getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileProp"))));
			((OWBaseHashtable)((OWAttributeValuePair)classAttribs.get(OW_PROPS_NM)).getNewValue()).setBaseBeanContainer(this);
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}


	/**
	 * Is attribute contained within the bean?
	 *
	 * @param pName Name of the attribute.
	 *
	 * @return <code>true</code> if the attribute is contained or <code>false</code> if it's not.
	 */
	public boolean isContained(String pName) {
		// These answers must match the flags given in the constructor. Name is an uncontained
		// string and Props a contained hashtable.
		if (pName.equals(OW_NAME_NM)) {
			return false;
		}
		else if (pName.equals(OW_PROPS_NM)) {
			return true;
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
		// Name is simple, while Props is complex because it holds OWProfileProp beans.
		if (pName.equals(OW_NAME_NM)) {
			return true;
		}
		else if (pName.equals(OW_PROPS_NM)) {
			return false;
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
				// The info class is instantiated by name. Any failure, including a result that is
				// not an OWBaseBeanInfo, is rethrown unchecked with the stack trace as its
				// message.
				return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance ("com.obviro.evbelix.apps.profile.OWProfileInfo" );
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
 	public boolean hasOWHashtable() {return true;}

	/**
	 * Does this bean contain a sub-element that is a serialized object?
	 * The implementation of this method is for internal use only.
	 *
	 * @return <code>true</code> if there is a serialized object embedded in this bean; <code>false</code> if not.
	 */
 	public boolean hasSerialized() {return super.hasSerialized();}


	/**
	 * Get value of property 'Name'.
	 *
	 * @return Value of property 'Name'.
	 */
 	public String getName()
	{
		return (String)(((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue());
	}

	/**
	 * Get value of property 'Props'.
	 *
	 * @return Value of property 'Props'.
	 */
 	public OWBaseHashtable getProps()
	{
		try{
 		  // Any NullPointerException while reading Props is reported as a null result instead of
 		  // being thrown.
 		  Object   hv = ((OWAttributeValuePair)classAttribs.get(OW_PROPS_NM)).getNewValue();
	 	  if(hv == null){
	 	  	return null;
	 	  }
	 	  else{
  	 	  	((OWBaseHashtable)hv).isContained();

	 	  }
	 	  return (OWBaseHashtable)hv;
		}catch(java.lang.NullPointerException npe){
			return null;
		}
	}

	/**
	 * Set value of property 'Name'
	 *
	 * @param pValue New value of property.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
 	public void setName(String pValue)
 		throws OWMutatorException
	{
		validateName(pValue);
		classAttribs.replaceValue(OW_NAME_NM, pValue, true);
	}

	/**
	 * Set value of property 'Props'. A <code>null</code> value is replaced by an empty hashtable.
	 *
	 * @param pValue New value of property.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
 	public void setProps(OWBaseHashtable pValue)
 		throws OWMutatorException
	{
		// Validation must run before the replacement. validateProps compares against the type of
		// the table currently stored, which after replaceValue would be pValue itself.
		validateProps(pValue);
 		classAttribs.replaceValue(OW_PROPS_NM, pValue, true);
 		Object    hv = ((OWAttributeValuePair)classAttribs.get(OW_PROPS_NM)).getNewValue();
 		// A null argument leaves Props empty rather than null, because a fresh OWProfileProp table
 		// is stored in its place.
 		if(hv == null){
	 		try {
				classAttribs.replaceValue(OW_PROPS_NM, new OWBaseHashtable(getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWProfileProp")), true);
			}
			catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
 		}
		{
		  // A supplied table is linked to this bean as its container, as the constructor does for
		  // the default one.
		  if(pValue != null){
		  	pValue.setBaseBeanContainer(this);
			pValue.setContainedElements();
		  }
		}

	}


	/**
	 * Validation of value to be set into the property 'Name'.
	 * Can be overriden by an application to do the correct data validation for the property value.
	 *
	 * @param pValue The value to be validated.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
	public void validateName(String pValue)
 		throws OWMutatorException
	{

	}

	/**
	 * Validation of value to be set into the property 'Props'. This function is called when the property is set
	 * and can be overriden by an application to do the correct data validation for the property value.
	 *
	 * @param pValue The value to be validated.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
	public void validateProps(OWBaseHashtable pValue)
 		throws OWMutatorException
	{
		// Null passes validation, and setProps then substitutes an empty table.
		if(pValue == null){
			return;
		}
		// Must be of the same type as the hashtable provided at the instantiation of the bean
		if(pValue.getType() != getProps().getType()){
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getProps().getType().getName());
		}

		Iterator i = pValue.iterator();
		while(i.hasNext()){
			// Every element must be an OWProfileProp, else ClassCastException. The first rejected
			// element stops validation before anything is stored.
			validatePropsElement((OWProfileProp)i.next()); 
		}
	}

	/**
	 * Validation of each element added into the property 'Props'. This function is called when the property is set
	 * and can be overriden by an application to do the correct data validation for the property value.
	 *
	 * @param pValue The value to be validated.
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
	public void validatePropsElement(OWProfileProp pValue)
 		throws OWMutatorException
	{
	
	}

	/**
	 * Set value of an element of 'Props' <code>OWBaseHashtable</code>. This function is called when the property is set
	 * and performs data validation for the property value.
	 *
	 * @param pValue The value to be set.
	 * @param pKey The key to use for the element
	 * @exception OWMutatorException Thrown when the new value does not meet validation rules.
	 */
   public void setProps(OWProfileProp pValue, String pKey)
 		throws OWMutatorException
	{
		// The element is validated before it is put, so a rejection leaves the table unchanged.
		// This path calls neither validateProps nor replaceValue.
		validatePropsElement(pValue);
		{
		  // If Props holds null, this throws NullPointerException, and unlike getProps it is not
		  // caught.
		  OWBaseHashtable _ht = ((OWBaseHashtable)(((OWAttributeValuePair)classAttribs.get(OW_PROPS_NM)).getNewValue()));
		  _ht.put(pKey, pValue);
		}

	}

	/**
	 * Get an element of 'Props' <code>OWBaseHashtable</code> element.
	 *
	 * @param pKey Key used to store this element
	 * @return The property at position pKey.
	 */
   public OWProfileProp getProps(String pKey)
	{
		return (OWProfileProp)(((OWBaseHashtable)(((OWAttributeValuePair)classAttribs.get(OW_PROPS_NM)).getNewValue())).get(pKey));
	}


	/**
	 * Store a value in the bean. Used when interpreting the BOM.
	 * Attributes not known to this bean are passed to the superclass.
	 *
	 * @param pAvp <code>OWAttributeValuePair</code> containing the attribute and new value.
	 * @exception OWMutatorException Thrown if assignment fails.
	 */
 	public boolean storeProperty(OWAttributeValuePair pAvp)
 		throws OWMutatorException
 	{
		// Name may arrive as an OWString wrapper or as a plain String. Any other type throws
		// ClassCastException.
		if(pAvp.getAttributeName().equals(OW_NAME_NM)){
			if( pAvp.getValue() instanceof OWString ) {
				setName(  (String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else{
				setName( (String)pAvp.getValue());
			}
			return true;
		}
		else if(pAvp.getAttributeName().equals(OW_PROPS_NM)){
			// The value must be an OWBaseHashtable or null, and null ends up as an empty table.
			setProps((OWBaseHashtable)pAvp.getValue());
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
		// Pairs are stored in list order through the setters, and the first failure stops the
		// loop.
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
			// New and old values are written directly, without the setters or any validate method.
			// False is passed where the setters pass true.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

}
