package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Runtime bean with three String attributes, Identifier, Name and Value, stored in classAttribs
 * under the OW_*_NM names.
 */
public class NPIdentifier extends OWNPBean implements IOWNPBean, Serializable 
{
	private static OWBaseBeanInfo baseBeanInfo = null;
	
	public static final String OW_IDENTIFIER_NM = "Identifier";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_VALUE_NM = "Value";




	public NPIdentifier() 
	{
		super();
		// All three start with a null value, so the getters return null until a value is stored.
		classAttribs.put(OW_IDENTIFIER_NM,
						 new OWBaseBeanAttributeValuePair(OW_IDENTIFIER_NM,null,false));
		classAttribs.put(OW_NAME_NM,
						 new OWBaseBeanAttributeValuePair(OW_NAME_NM,null,false));
		classAttribs.put(OW_VALUE_NM,
						 new OWBaseBeanAttributeValuePair(OW_VALUE_NM,null,false));
	}
	
	/**
	* Returns whether an attribute is a contained
	* object, i.e. is contained inside the bean.
	* For internal use of the framework only.
	* @param String pName, the name of the attribute
	* @return boolean, true if it is contained
	*/
	public boolean isContained(String pName)
	{
		// None of the three attributes is contained; other names go to the superclass. A null
		// pName throws NullPointerException.
		if(pName.equals(OW_IDENTIFIER_NM))
			return false;
		if(pName.equals(OW_NAME_NM))
			return false;
		if(pName.equals(OW_VALUE_NM))
			return false;
		// Call super
		return super.isContained(pName);
	}
	
	/**
	* Returns whether an attribute is a primitive
	* or String object.
	* For internal use of the framework only.
	* @param String pName, the name of the attribute
	* @return boolean, true if it is primitive
	*/
	public boolean isSimple( String pName )
	{
		// All three hold Strings, so all report simple; other names go to the superclass.
		if(pName.equals(OW_IDENTIFIER_NM))
			return true;
		if(pName.equals(OW_NAME_NM))
			return true;
		if(pName.equals(OW_VALUE_NM))
			return true;
		// Call super
		return super.isSimple( pName );
	}
	
	/**
	* Returns a BaseBeanInfo object
	* For internal use of the framework only.
	* @return OWBaseBeanInfo object
	*/
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// Created once from the NPIdentifierInfo class name and cached for all instances. A
		// failure is rethrown unchecked, with the cause's stack trace as its message.
		if( baseBeanInfo == null )
		{
			try
			{
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.NPIdentifierInfo");
			}
			catch( Exception e )
			{
				throw new RuntimeException( OWUtility.stackTraceToString( e ) );
			}
		}
		return  baseBeanInfo;
	}
	
	/**
	* Returns whether a bean has any bags, declared as an OWVector
	* For internal use of the framework only.
	* @return boolean, true if it has any members of class OWVector
	*/
	public boolean hasOWVector()
	{
		return super.hasOWVector();
	}
	
	/**
	* Returns whether a bean has any hashs, declared as an OWHashtable
	* For internal use of the framework only.
	* @return boolean, true if it has any members of class OWHashtable
	*/
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}
	
	/**
	* Returns whether a bean can be serialized
	* For internal use of the framework only.
	* @return boolean, that specifies if bean can be serialized
	*/
	public boolean hasSerialized()
	{
		// Defers to the superclass, whereas NPContact always answers true.
		return super.hasSerialized() ;
	}
	
	/**
	* Gets the Identifier property 
	* @return String, the value of the property
	*/
	public String getIdentifier()
	{
		  return 
		  (String)((OWAttributeValuePair)classAttribs.get(OW_IDENTIFIER_NM)).getNewValue();
	}
	
	/**
	* Gets the Name property 
	* @return String, the value of the property
	*/
	public String getName()
	{
		  return 
		  (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
	}
	
	/**
	* Gets the Value property 
	* @return String, the value of the property
	*/
	public String getValue()
	{
		  return 
		  (String)((OWAttributeValuePair)classAttribs.get(OW_VALUE_NM)).getNewValue();
	}
	
	/**
	* sets the value of the property Identifier
	* @param String pValue, the new value of the property
	*/
	public void setIdentifier(String pValue)
	 	throws OWMutatorException
	{
		// Stored as given; validateIdentifier is not called, and its empty body would accept any
		// value anyway.
		classAttribs.replaceValue(OW_IDENTIFIER_NM,pValue,true);
	}
	
	/**
	* sets the value of the property Name
	* @param String pValue, the new value of the property
	*/
	public void setName(String pValue)
	 	throws OWMutatorException
	{
		classAttribs.replaceValue(OW_NAME_NM,pValue,true);
	}
	
	/**
	* sets the value of the property Value
	* @param String pValue, the new value of the property
	*/
	public void setValue(String pValue)
	 	throws OWMutatorException
	{
		classAttribs.replaceValue(OW_VALUE_NM,pValue,true);
	}
	/**
	* Validate the Identifier property
	* @param String pValue, the new value to validate
	*/
	public void validateIdentifier(String pValue)
	throws OWMutatorException
	{

	}
	/**
	* Validate the Name property
	* @param String pValue, the new value to validate
	*/
	public void validateName(String pValue)
	throws OWMutatorException
	{

	}
	/**
	* Validate the Value property
	* @param String pValue, the new value to validate
	*/
	public void validateValue(String pValue)
	throws OWMutatorException
	{

	}
	
	/**
	* Sets a property using the AttributeValuePair provided
	* If the attribute value pair property name does not match the name of any of the runtime beans properties, then a call will be made
	* to super.storeProperty where the attribute will attempted to be stored.
	* @param OWAttributeValuePair pAvp
	* @return boolean - true if successful, false otherwise
	*/
	public boolean storeProperty(OWAttributeValuePair pAvp)
	throws OWMutatorException
	{
		// An OWString is unwrapped to its String, and any other non-String value throws
		// ClassCastException. The validate methods are not consulted.
		if (pAvp.getAttributeName().equals(OW_IDENTIFIER_NM)) 
		{
			if(pAvp.getValue() instanceof OWString)
				setIdentifier( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
			else
				setIdentifier( (String)pAvp.getValue() );
			return true;
		}

		if (pAvp.getAttributeName().equals(OW_NAME_NM)) 
		{
			if(pAvp.getValue() instanceof OWString)
				setName( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
			else
				setName( (String)pAvp.getValue() );
			return true;
		}

		if (pAvp.getAttributeName().equals(OW_VALUE_NM)) 
		{
			if(pAvp.getValue() instanceof OWString)
				setValue( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
			else
				setValue( (String)pAvp.getValue() );
			return true;
		}
		// If the call reaches here, then this is not an internal property - passing call to superclass
		return super.storeProperty(pAvp);
	}
	
	/**
	* Store all Properties using the AttributeValuePair java.util.List provided
	* @param pValue. java.util.List of OWAttributeValuePair
	* @return void
	*/
	public void storeProperties(List pValue)
	throws com.obviro.runtime.OWMutatorException
	{  
		// Pairs are applied in list order and each result is ignored. An exception stops the loop
		// with earlier pairs already stored.
		Iterator iter = pValue.iterator();
		while(iter.hasNext())
			storeProperty((com.obviro.common.utility.OWAttributeValuePair)iter.next());
	}
	
	
	/**
	* Store all Properties using the AttributeValuePair java.util.List provided
	* @param pAttributeValuePairs. java.util.List of OWAttributeValuePair
	* @param pMarker. IOWBOMInternalUseMarker
	* @return void
	*/
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
		//initialise the attribute table if needed
		if(classAttribs==null)
			initUserAttribs();
		
		//replace each attribute's new and old values, passing the marker
		OWAttributeValuePair avp = null;
		// New and old values go straight into classAttribs with the marker, bypassing the setters.
		// The fourth argument is false where the setters pass true.
		Iterator iter = pAttributeValuePairs.iterator();
		while(iter.hasNext())
		{
			avp = (OWAttributeValuePair)iter.next();
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}
}
