package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class NPBindingDetail extends OWNPBean implements IOWNPBean, Serializable {
	/**
	 * This is static, so one bean info is shared by every instance and is created on the first
	 * call to getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	public static final String OW_ACCESSPOINT_NM = "AccessPoint";
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_KEY_NM = "Key";
	public static final String OW_URLTYPE_NM = "URLType";
	public static final String OW_TMODELINSTANCEDETAILS_NM = "TModelInstanceDetails";

	/**
	 * This is a constructor that returns a default instance
	 */
	public NPBindingDetail() {
	  // The four string attributes start with a null value.
	  classAttribs.put(OW_ACCESSPOINT_NM, new OWBaseBeanAttributeValuePair(OW_ACCESSPOINT_NM, null, false));
	  classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
	  classAttribs.put(OW_KEY_NM, new OWBaseBeanAttributeValuePair(OW_KEY_NM, null, false));
	  classAttribs.put(OW_URLTYPE_NM, new OWBaseBeanAttributeValuePair(OW_URLTYPE_NM, null, false));
	  try {
	    // The collection starts as an empty vector typed to NPTModelInstDetails. If that class
	    // cannot be loaded, the stack trace is printed and the attribute is not added.
	    classAttribs.put(OW_TMODELINSTANCEDETAILS_NM, new OWAttributeValuePair(OW_TMODELINSTANCEDETAILS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelInstDetails"))));
	  }
	  catch (java.lang.ClassNotFoundException e) {
		e.printStackTrace();
 	  }
	
	}

	/**
	 * The method returns true if the attribute of Bean class named by pName has a
	 * 1..N aggregation with its element type, else returns false
	 */
	public boolean isContained(String pName)
	{
		if (pName.equals(OW_ACCESSPOINT_NM))
		{
			return false;
		}
		if (pName.equals(OW_DESCRIPTION_NM))
		{
			return false;
		}
		if (pName.equals(OW_KEY_NM))
		{
			return false;
		}
		if (pName.equals(OW_URLTYPE_NM))
		{
			return false;
		}
		if (pName.equals(OW_TMODELINSTANCEDETAILS_NM))
		{
			return false;
		}
		return super.isContained(pName);
	}

	/**
	 * The method returns <code>false</code> since the attribute named by pName of
	 * Bean class is not a basic type in terms of data modeling otherwise
	 * returns <code>true</code>
	 */
	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_ACCESSPOINT_NM))
		{
			return true;
		}
		if (pName.equals(OW_DESCRIPTION_NM))
		{
			return true;
		}
		if (pName.equals(OW_KEY_NM))
		{
			return true;
		}
		if (pName.equals(OW_URLTYPE_NM))
		{
			return true;
		}
		if (pName.equals(OW_TMODELINSTANCEDETAILS_NM))
		{
			return false;
		}
		return super.isSimple(pName);
	}

	/**
	 * This method returns an OWBaseBeanInfo object that holds type definition of the bean.
	 * @returns OWBaseBeanInfo object
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// A failure creating the info class is rethrown unchecked, carrying the stack trace as
		// text.
		if (baseBeanInfo == null)
			try{
				return baseBeanInfo =(OWBaseBeanInfo) 
								OWUtility.newInstance
								("com.obviro.evbelix.uddi.NPBindingDetailInfo");
			}catch (Exception e){
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		else
			return baseBeanInfo;
	}

	/** 
	 * OW Method : hasOWVector
	 * @returns boolean
	 */
	public boolean hasOWVector()
	{
		// This returns true because TModelInstanceDetails is held as an OWBaseVector.
		return true;
	}

	/** 
	 * OW Method : hasOWHashtable
	 * @returns boolean
	 */
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}

	/** 
	 * OW Method : hasSerialized
	 * @returns boolean
	 */
	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}

	public String getAccessPoint()
	{
		// Getters read the new value, not the recorded old value.
		return (String)(((OWAttributeValuePair)classAttribs.get(OW_ACCESSPOINT_NM)).getNewValue());
	}

	public String getDescription()
	{
		return (String)(((OWAttributeValuePair)classAttribs.get(OW_DESCRIPTION_NM)).getNewValue());
	}

	public String getKey()
	{
		return (String)(((OWAttributeValuePair)classAttribs.get(OW_KEY_NM)).getNewValue());
	}

	public String getURLType()
	{
		return (String)(((OWAttributeValuePair)classAttribs.get(OW_URLTYPE_NM)).getNewValue());
	}

	public OWBaseVector getTModelInstanceDetails()
	{
        // Any NullPointerException while reading the collection yields null rather than an
        // exception.
        try{
            Object value =  ((OWAttributeValuePair)classAttribs.get(OW_TMODELINSTANCEDETAILS_NM)).getNewValue();
            if(value == null)
                return null;
            ((OWBaseVector)value).isContained();
            return((OWBaseVector)value);
        }catch(NullPointerException ne){
            return null;
        }
    }

	/**
	 * A method to set new value to the attribute whose tag is "AccessPoint"
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if error encountered during set operation
	 */
	public void setAccessPoint(String pValue) throws com.obviro.runtime.OWMutatorException
	{
	    String pAttributeName = OW_ACCESSPOINT_NM;
		classAttribs.replaceValue(pAttributeName, pValue, true);
	}

	/**
	 * A method to set new value to the attribute whose tag is "Description"
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if error encountered during set operation
	 */
	public void setDescription(String pValue) throws com.obviro.runtime.OWMutatorException
	{
	    String pAttributeName = OW_DESCRIPTION_NM;
		classAttribs.replaceValue(pAttributeName, pValue, true);
	}

	/**
	 * A method to set new value to the attribute whose tag is "Key"
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if error encountered during set operation
	 */
	public void setKey(String pValue) throws com.obviro.runtime.OWMutatorException
	{
	    String pAttributeName = OW_KEY_NM;
		classAttribs.replaceValue(pAttributeName, pValue, true);
	}

	/**
	 * A method to set new value to the attribute whose tag is "URLType"
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if error encountered during set operation
	 */
	public void setURLType(String pValue) throws com.obviro.runtime.OWMutatorException
	{
	    String pAttributeName = OW_URLTYPE_NM;
		classAttribs.replaceValue(pAttributeName, pValue, true);
	}

	/**
	 * A method to set new value to the attribute whose tag is "TModelInstanceDetails"
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if error encountered during set operation
	 */
	public void setTModelInstanceDetails(OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException
	{
	    String pAttributeName = OW_TMODELINSTANCEDETAILS_NM;
		// Validation runs before the replace, so a rejected value leaves the previous collection
		// in place.
		validateTModelInstanceDetails(pValue);
		classAttribs.replaceValue(pAttributeName, pValue, true);
		// The stored value is re-read after the replace. Passing null therefore ends with an empty
		// vector, and the attribute stays null only if the element class cannot be loaded.
		Object value =  ((OWAttributeValuePair)classAttribs.get(OW_TMODELINSTANCEDETAILS_NM)).getNewValue();
		if(value == null)
		{
			// never leave the collection unset; fall back to an empty vector
			try{
			    classAttribs.replaceValue(OW_TMODELINSTANCEDETAILS_NM, new OWBaseVector((this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelInstDetails"))), true);
			}catch(ClassNotFoundException ne){
				ne.printStackTrace();
			}
      
		}
	}

	/**
	 * Validates the replacement value for the attribute named AccessPoint
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if new value is not valid
	 */
	public void validateAccessPoint(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		//all values valid
	}

	/**
	 * Validates the replacement value for the attribute named Description
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if new value is not valid
	 */
	public void validateDescription(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		//all values valid
	}

	/**
	 * Validates the replacement value for the attribute named Key
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if new value is not valid
	 */
	public void validateKey(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		//all values valid
	}

	/**
	 * Validates the replacement value for the attribute named URLType
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if new value is not valid
	 */
	public void validateURLType(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		//all values valid
	}

	/**
	 * Validates the replacement value for the attribute named TModelInstanceDetails
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if new value is not valid
	 */
	public void validateTModelInstanceDetails(OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException
	{
	    // A null pValue passes, because isInstance returns false for null.
	    if(OWBaseBean.class.isInstance(pValue) )
		    throw new OWInvalidTypeException(this, pValue.getType().getName(), getTModelInstanceDetails().getType().getName());
	}

	/**
	 * Validates an element to be stored in the collection named TModelInstanceDetails
	 * @param pValue the new value
	 * @exception com.obviro.runtime.OWMutatorException if new value is not valid
	 */
	public void validateTModelInstanceDetailsElement(NPTModelInstDetails pValue) throws com.obviro.runtime.OWMutatorException
	{
		//all values valid
	}

	/**
	 * A method to set new element on the attribute whose tag is "TModelInstanceDetails"
	 * @param pIndex, specifies the element position in the collection.
	 * @param pValue the new element.
	 * @exception com.obviro.runtime.OWMutatorException if error encountered during set operation.
	 */
	public void setTModelInstanceDetails(int pIndex, NPTModelInstDetails pValue) throws com.obviro.runtime.OWMutatorException
	{
		// The collection must already be set; unlike the getter, there is no null guard here. The
		// element is passed before the index.
		validateTModelInstanceDetailsElement(pValue);
		((OWBaseVector)(((OWAttributeValuePair)classAttribs.get(OW_TMODELINSTANCEDETAILS_NM)).getNewValue())).setElementAt(pValue,pIndex);
	}

	/** 
	 * get the Element of the attribute: TModelInstanceDetails.
	 * @param pNdx the element position in the collection
	 * @Returns com.obviro.evbelix.uddi.NPTModelInstDetails
	 */
	public NPTModelInstDetails getTModelInstanceDetails(int pNdx)
	{
		// There is no null guard; an unset collection throws NullPointerException.
		return (NPTModelInstDetails)((OWBaseVector)(((OWAttributeValuePair)classAttribs.get(OW_TMODELINSTANCEDETAILS_NM)).getNewValue())).elementAt(pNdx);
	}

	/** 
	 * store a single attribute value pair
	 * @param pAvp 
	 * @Returns boolean
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		// An OWString is unwrapped to its Java String. Any other non-String value throws
		// ClassCastException from the cast.
		if (pAvp.getAttributeName().equals(OW_ACCESSPOINT_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setAccessPoint((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
				return true;
			}
			else
			{
				setAccessPoint((String)pAvp.getValue());
				return true;
			}
		}
		if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setDescription((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
				return true;
			}
			else
			{
				setDescription((String)pAvp.getValue());
				return true;
			}
		}
		if (pAvp.getAttributeName().equals(OW_KEY_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setKey((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
				return true;
			}
			else
			{
				setKey((String)pAvp.getValue());
				return true;
			}
		}
		if (pAvp.getAttributeName().equals(OW_URLTYPE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setURLType((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
				return true;
			}
			else
			{
				setURLType((String)pAvp.getValue());
				return true;
			}
		}
		// The vector goes through its setter, so validation and the reset of null to an empty
		// vector both apply.
		if (pAvp.getAttributeName().equals(OW_TMODELINSTANCEDETAILS_NM))
		{
			setTModelInstanceDetails((OWBaseVector)pAvp.getValue());
			return true;
		}
		// Names not handled here are passed to the superclass, whose result is returned.
		return super.storeProperty(pAvp);
	}

	/** 
	 * store each attribute value pair of the list
	 * @param pValue 
	 * @Returns void
	 */
	public void storeProperties(List pValue) throws OWMutatorException
	{
		// Pairs are applied in list order, so a later pair for the same name wins. An exception
		// stops the loop with the earlier pairs already stored.
		OWAttributeValuePair avp = null;
		for (Iterator iter = pValue.iterator(); iter.hasNext();)
		{
			avp = (OWAttributeValuePair)iter.next();
			storeProperty(avp);
		}
	}

	/** 
	 * store the property set together with the old values
	 * @param pAttributeValuePairs 
	 * @param pMarker 
	 * @Returns void
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
						throws OWMutatorException
	{
		// classAttribs is initialized before the loop, since replaceValues is called on it
		// directly.
		if (classAttribs == null)
			initUserAttribs();
		OWAttributeValuePair avp = null;
		for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();)
		{
			avp = (OWAttributeValuePair)iter.next();
			// This writes new and old values directly, bypassing the setters. No validation runs,
			// and a null collection is not replaced.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}
}
