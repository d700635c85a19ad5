/*
 * An event bean that carries an application security policy's category, description, name, policy
 * id, units and value, each alongside an "_old" counterpart, plus an instance key, an instance OID
 * and a modified-attributes list. Every value lives in the inherited classAttribs map under one of
 * the name constants. Getters read an entry's new value, setters write it through replaceValue,
 * and storeProperty and storePropertiesWithOldValues feed incoming name/value pairs into that map.
 * Only the two category setters validate, against a fixed list of four names. Emission and
 * durable-subscriber removal go through a JMS channel object held in a static map that all
 * instances share.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;
import com.obviro.runtime.OWXMLizer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OWAppSecurityPolicyNotificationEvent extends OWEvent implements IOWEvent, Serializable
{
	/**
	 * Shared by all instances and filled on the first call to getBaseBeanInfo; stays null until
	 * then.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Holds one channel per key of the form prefix, partition name, ":" and server port, and is
	 * shared by every instance. Events whose settings give the same key therefore reuse one
	 * channel object. The map is created on the first getEventStaticChannel call.
	 */
	private static java.util.TreeMap eventChannels = null;
	
	/**
	 * Each constant keys one classAttribs entry. The constructor, getters, setters, storeProperty,
	 * isContained and isSimple all match on these exact strings, so renaming one means changing it
	 * in every one of those places.
	 */
	public static final String OW_CATEGORY_NM = "Category";
	public static final String OW_CATEGORY_OLD_NM = "Category_old";
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_DESCRIPTION_OLD_NM = "Description_old";
	public static final String OW_INSTANCEKEY_NM = "InstanceKey";
	public static final String OW_INSTANCEOID_NM = "InstanceOID";
	public static final String OW_MODIFIEDATTRIBUTESLIST_NM = "ModifiedAttributesList";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_NAME_OLD_NM = "Name_old";
	public static final String OW_POLICYID_NM = "PolicyId";
	public static final String OW_POLICYID_OLD_NM = "PolicyId_old";
	public static final String OW_UNITS_NM = "Units";
	public static final String OW_UNITS_OLD_NM = "Units_old";
	public static final String OW_VALUE_NM = "Value";
	public static final String OW_VALUE_OLD_NM = "Value_old";
	
	/**
	 * Registers all fifteen attributes before any getter runs, so every getter finds its entry and
	 * never dereferences a missing pair.
	 */
	public OWAppSecurityPolicyNotificationEvent()
	{
		// Create all attributes and insert into the map
		classAttribs.put(OW_CATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_CATEGORY_NM, null, false));
		classAttribs.put(OW_CATEGORY_OLD_NM, new OWBaseBeanAttributeValuePair(OW_CATEGORY_OLD_NM, null, false));
		classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
		classAttribs.put(OW_DESCRIPTION_OLD_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_OLD_NM, null, false));
		classAttribs.put(OW_INSTANCEKEY_NM, new OWBaseBeanAttributeValuePair(OW_INSTANCEKEY_NM, null, false));
		// InstanceOID and ModifiedAttributesList start with an OWObject wrapper that names their
		// Java type rather than null, because their getters expect an OWObject and unwrap it with
		// getJavaWrapperType.
		classAttribs.put(OW_INSTANCEOID_NM, new OWBaseBeanAttributeValuePair(OW_INSTANCEOID_NM, new OWObject("java.io.Serializable", null, false, -1L)));
		classAttribs.put(OW_MODIFIEDATTRIBUTESLIST_NM, new OWBaseBeanAttributeValuePair(OW_MODIFIEDATTRIBUTESLIST_NM, new OWObject("java.util.ArrayList", null, false, -1L)));
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		classAttribs.put(OW_NAME_OLD_NM, new OWBaseBeanAttributeValuePair(OW_NAME_OLD_NM, null, false));
		classAttribs.put(OW_POLICYID_NM, new OWBaseBeanAttributeValuePair(OW_POLICYID_NM, null, false));
		classAttribs.put(OW_POLICYID_OLD_NM, new OWBaseBeanAttributeValuePair(OW_POLICYID_OLD_NM, null, false));
		classAttribs.put(OW_UNITS_NM, new OWBaseBeanAttributeValuePair(OW_UNITS_NM, null, false));
		classAttribs.put(OW_UNITS_OLD_NM, new OWBaseBeanAttributeValuePair(OW_UNITS_OLD_NM, null, false));
		classAttribs.put(OW_VALUE_NM, new OWBaseBeanAttributeValuePair(OW_VALUE_NM, null, false));
		classAttribs.put(OW_VALUE_OLD_NM, new OWBaseBeanAttributeValuePair(OW_VALUE_OLD_NM, null, false));
		
		// Delivery defaults for a fresh event: not guaranteed, not durable, zero time to live and
		// zero priority.
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

	
	/**
	 *  This method tells if the given attribute is contained as reference/object/collection attribute or is part of the superClass OW<Class>.
	 */
	public boolean isContained(String pName)
	{
		// All fifteen attributes of this class answer false, and any other name is answered by the
		// superclass. A null name throws NullPointerException at the first equals call.
		if(pName.equals(OW_CATEGORY_NM))
			return false;
		
		if(pName.equals(OW_CATEGORY_OLD_NM))
			return false;
		
		if(pName.equals(OW_DESCRIPTION_NM))
			return false;
		
		if(pName.equals(OW_DESCRIPTION_OLD_NM))
			return false;
		
		if(pName.equals(OW_INSTANCEKEY_NM))
			return false;
		
		if(pName.equals(OW_INSTANCEOID_NM))
			return false;
		
		if(pName.equals(OW_MODIFIEDATTRIBUTESLIST_NM))
			return false;
		
		if(pName.equals(OW_NAME_NM))
			return false;
		
		if(pName.equals(OW_NAME_OLD_NM))
			return false;
		
		if(pName.equals(OW_POLICYID_NM))
			return false;
		
		if(pName.equals(OW_POLICYID_OLD_NM))
			return false;
		
		if(pName.equals(OW_UNITS_NM))
			return false;
		
		if(pName.equals(OW_UNITS_OLD_NM))
			return false;
		
		if(pName.equals(OW_VALUE_NM))
			return false;
		
		if(pName.equals(OW_VALUE_OLD_NM))
			return false;
		
		return super.isContained(pName);
	}
	
	
	/**
	 *  This method tells if the given attribute is simple (String, int, etc.) or is part of the superClass OW<Class>.
	 */
	public boolean isSimple(String pName)
	{
		// Every one of the fifteen attributes answers true here, including InstanceOID and
		// ModifiedAttributesList, which are held as OWObject wrappers. A null name throws
		// NullPointerException.
		if(pName.equals(OW_CATEGORY_NM))
			return true;
		
		if(pName.equals(OW_CATEGORY_OLD_NM))
			return true;
		
		if(pName.equals(OW_DESCRIPTION_NM))
			return true;
		
		if(pName.equals(OW_DESCRIPTION_OLD_NM))
			return true;
		
		if(pName.equals(OW_INSTANCEKEY_NM))
			return true;
		
		if(pName.equals(OW_INSTANCEOID_NM))
			return true;
		
		if(pName.equals(OW_MODIFIEDATTRIBUTESLIST_NM))
			return true;
		
		if(pName.equals(OW_NAME_NM))
			return true;
		
		if(pName.equals(OW_NAME_OLD_NM))
			return true;
		
		if(pName.equals(OW_POLICYID_NM))
			return true;
		
		if(pName.equals(OW_POLICYID_OLD_NM))
			return true;
		
		if(pName.equals(OW_UNITS_NM))
			return true;
		
		if(pName.equals(OW_UNITS_OLD_NM))
			return true;
		
		if(pName.equals(OW_VALUE_NM))
			return true;
		
		if(pName.equals(OW_VALUE_OLD_NM))
			return true;
		
		return super.isSimple(pName);
	}
	
	
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// The info class is loaded by reflection once and then cached in the static field. If
		// loading fails, the checked exception is turned into a RuntimeException whose message is
		// the stack trace text.
		if(baseBeanInfo == null)
		{
			try
			{
				baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEventInfo");
			}
			catch (Exception e)
			{
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		else
			return baseBeanInfo;
		
		return baseBeanInfo;
	}
	
	/**
	 *  This method determines if the bean contains at least one OWVector. If so, then be sure
	 *  to override this method. Otherwise it can use this inherited version.
	 */
	public boolean hasOWVector()
	{
		return super.hasOWVector();
	}
	
	/**
	 *  This method determines if the bean contains at least one OWHashTable. If so, then be sure
	 *  to override this method. Otherwise it can use this inherited version.
	 */
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}
	
	
	/**
	 *  This method tells if the bean contains custom serialized attributes.
	 */
	public boolean hasSerialized()
	{
		// Always reports custom serialized attributes, whatever values are set.
		return true;
	}
	
	
	public String get_OW_Text()
	{
		String text = "Base Notify Event for Class com.obviro.evbelix.core.security.OWAppSecurityPolicy";
		return text;
	}
	
	
	public String getCategory()
	{
		// Returns the entry's new value cast to String. A stored value that is not a String, such
		// as an OWString wrapper, would throw ClassCastException here.
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_CATEGORY_NM)).getNewValue());
	}
	
	
	public String getCategory_old()
	{
		// The "_old" getters also read getNewValue, because each "_old" attribute is its own
		// entry. Its current value is the stored prior value.
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_CATEGORY_OLD_NM)).getNewValue());
	}
	
	
	public String getDescription()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue());
	}
	
	
	public String getDescription_old()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_OLD_NM)).getNewValue());
	}
	
	
	public String getInstanceKey()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_INSTANCEKEY_NM)).getNewValue());
	}
	
	
	public Serializable getInstanceOID()
	{
		// A null stored value gives null. Otherwise the OWObject is unwrapped and cast to
		// Serializable.
		OWObject tmpObject = (OWObject) (((OWAttributeValuePair) classAttribs.get(OW_INSTANCEOID_NM)).getNewValue());
		
		if(tmpObject == null)
		{
			return null;
		}
		else
		{
			return (Serializable) tmpObject.getJavaWrapperType();
		}
	}
	
	
	public ArrayList getModifiedAttributesList()
	{
		// Same unwrapping as getInstanceOID, but the cast is to ArrayList, so a wrapper holding
		// any other type throws ClassCastException.
		OWObject tmpObject = (OWObject) (((OWAttributeValuePair) classAttribs.get(OW_MODIFIEDATTRIBUTESLIST_NM)).getNewValue());
		
		if(tmpObject == null)
		{
			return null;
		}
		else
		{
			return (ArrayList) tmpObject.getJavaWrapperType();
		}
	}
	
	
	public String getName()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue());
	}
	
	
	public String getName_old()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_NAME_OLD_NM)).getNewValue());
	}
	
	
	public String getPolicyId()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_POLICYID_NM)).getNewValue());
	}
	
	
	public String getPolicyId_old()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_POLICYID_OLD_NM)).getNewValue());
	}
	
	
	public String getUnits()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_UNITS_NM)).getNewValue());
	}
	
	
	public String getUnits_old()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_UNITS_OLD_NM)).getNewValue());
	}
	
	
	public String getValue()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_VALUE_NM)).getNewValue());
	}
	
	
	public String getValue_old()
	{
		return (String) (((OWAttributeValuePair) classAttribs.get(OW_VALUE_OLD_NM)).getNewValue());
	}
	
	
	public void setCategory(String pValue)
	{
		try
		{
			// Validation runs before the map is touched, so an invalid category is never stored.
			// The checked exception is rethrown unchecked, with the stack trace text as its
			// message.
			validateCategory(pValue);
		}
		catch(Exception e)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(e));
		}
		
		try
		{
			// An OWMutatorException from replaceValue is swallowed, so the caller gets no signal
			// if the write does not happen.
			classAttribs.replaceValue(OW_CATEGORY_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setCategory_old(String pValue)
	{
		try
		{
			validateCategory_old(pValue);
		}
		catch(Exception e)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(e));
		}
		
		try
		{
			classAttribs.replaceValue(OW_CATEGORY_OLD_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setDescription(String pValue)
	{
		try
		{
			// Description has no validation on this path; validateDescription exists but is empty
			// and is not called by any setter.
			classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setDescription_old(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_DESCRIPTION_OLD_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setInstanceKey(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_INSTANCEKEY_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setInstanceOID(Serializable pValue)
	{
		try
		{
			
			// Object-valued attributes use the four-argument replaceValue form, with an extra
			// false argument that the String setters do not pass.
			classAttribs.replaceValue(OW_INSTANCEOID_NM, pValue, false, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setModifiedAttributesList(ArrayList pValue)
	{
		try
		{
			
			// Stores the list reference as given; getModifiedAttributesList later expects the
			// entry to unwrap to an ArrayList.
			classAttribs.replaceValue(OW_MODIFIEDATTRIBUTESLIST_NM, pValue, false, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setName(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_NAME_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setName_old(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_NAME_OLD_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setPolicyId(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_POLICYID_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setPolicyId_old(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_POLICYID_OLD_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setUnits(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_UNITS_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setUnits_old(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_UNITS_OLD_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setValue(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_VALUE_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void setValue_old(String pValue)
	{
		try
		{
			classAttribs.replaceValue(OW_VALUE_OLD_NM, pValue, true);
		}
		catch (OWMutatorException e)
		{
			// Ignore --- this should not happen
		}
	}
	
	
	public void validateCategory(String pValue) throws OWMutatorException
	{
		// The match is exact and case-sensitive. "PasswordPolicy" matches at index 1 and returns,
		// while "passwordpolicy" matches nothing and throws. A null value never matches, because
		// equals(null) is false, and it is reported with "" in place of the value.
		String[] validValues = {"LoginPolicy", "PasswordPolicy", "PasswordConstraint", "UseridConstraint"};
		int validValuesCtr = 0;
		
		for(validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if(validValues[validValuesCtr].equals(pValue))
				return;
		}
		
		if(pValue == null)
			throw new OWValidValuesException(this, "", validValues);
		else
			throw new OWValidValuesException(this, pValue.toString(), validValues);
	}
	
	
	public void validateCategory_old(String pValue) throws OWMutatorException
	{
		// Same four values and the same null handling as validateCategory. This one is called from
		// setCategory_old, so a prior value must also be one of the four names.
		String[] validValues = {"LoginPolicy", "PasswordPolicy", "PasswordConstraint", "UseridConstraint"};
		int validValuesCtr = 0;
		
		for(validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if(validValues[validValuesCtr].equals(pValue))
				return;
		}
		
		if(pValue == null)
			throw new OWValidValuesException(this, "", validValues);
		else
			throw new OWValidValuesException(this, pValue.toString(), validValues);
	}
	
	
	/**
	 * This and the remaining validators are empty, so they accept any value, null included.
	 */
	public void validateDescription(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateDescription_old(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateInstanceKey(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateInstanceOID(Serializable pValue) throws OWMutatorException
	{
	}
	
	
	public void validateModifiedAttributesList(ArrayList pValue) throws OWMutatorException
	{
	}
	
	
	public void validateName(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateName_old(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validatePolicyId(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validatePolicyId_old(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateUnits(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateUnits_old(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateValue(String pValue) throws OWMutatorException
	{
	}
	
	
	public void validateValue_old(String pValue) throws OWMutatorException
	{
	}
	
	
	/**
	 *  Stores simple property values
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
	{
		// Each String attribute accepts either an OWString, which is unwrapped to its Java String,
		// or a plain value cast to String. Any other type throws ClassCastException. Category
		// values go through setCategory, so an invalid name raises RuntimeException instead of
		// returning false. A name handled here returns true; an unknown name falls through to the
		// superclass.
		if(pAvp.getAttributeName().equals(OW_CATEGORY_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setCategory((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setCategory((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_CATEGORY_OLD_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setCategory_old((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setCategory_old((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setDescription((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setDescription((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_DESCRIPTION_OLD_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setDescription_old((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setDescription_old((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_INSTANCEKEY_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setInstanceKey((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setInstanceKey((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_INSTANCEOID_NM))
		{
			// The object-valued attributes get no OWString unwrapping; the raw value is cast
			// straight to the parameter type.
			setInstanceOID((Serializable) pAvp.getValue());
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_MODIFIEDATTRIBUTESLIST_NM))
		{
			setModifiedAttributesList((ArrayList) pAvp.getValue());
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_NAME_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setName((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setName((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_NAME_OLD_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setName_old((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setName_old((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_POLICYID_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setPolicyId((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setPolicyId((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_POLICYID_OLD_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setPolicyId_old((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setPolicyId_old((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_UNITS_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setUnits((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setUnits((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_UNITS_OLD_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setUnits_old((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setUnits_old((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_VALUE_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setValue((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setValue((String) pAvp.getValue());
			}
			
			return true;
		}
		
		if(pAvp.getAttributeName().equals(OW_VALUE_OLD_NM))
		{
			if(pAvp.getValue() instanceof OWString)
			{
				setValue_old((String) (((OWString) pAvp.getValue()).getJavaWrapperType()));
			}
			else
			{
				setValue_old((String) pAvp.getValue());
			}
			
			return true;
		}
		
		// Reached only when the name matched none of the fifteen attributes above.
		return super.storeProperty(pAvp);
	}
	
	
	public IOWEventChannel getEventStaticChannel()
	{
		// The map is created lazily on first use and is never cleared, so channels persist for the
		// life of the class.
		if(eventChannels == null)
			eventChannels = new java.util.TreeMap();
		
		// For example, queues enabled, partition "P1" and port 8080 give "Queue_P1:8080". With
		// queues disabled the same settings give "Topic_P1:8080", so the two modes never share a
		// channel.
		java.lang.String key = (get_OW_UseQueues() ? "Queue_" : "Topic_") + "" + get_OW_PartitionName() + (":" + get_OW_ServerPort());
		IOWEventChannel eventChannel = null;
		Object channelObject = null;
		
		// A missing key yields null, and casting null succeeds, so the next check decides whether
		// to create a channel.
		channelObject = (IOWEventChannel) eventChannels.get(key);
		
		if(channelObject == null)
		{
			// The channel type follows the same get_OW_UseQueues result that chose the key prefix,
			// so a "Queue_" key always maps to an OWJMSQueueChannel and a "Topic_" key to an
			// OWJMSChannel.
			if(get_OW_UseQueues())
				channelObject = new OWJMSQueueChannel();
			else
				channelObject = new OWJMSChannel();
			eventChannels.put(key, channelObject);
		}
		
		return (IOWEventChannel) channelObject;
	}
	
	
	public void removeDurableSubscriber(String pDurableId) throws OWEventException
	{
		// The id is stored on this event before the call, because the channel receives the whole
		// event object rather than the id.
		durableID = pDurableId;
		
		getEventStaticChannel().removeDurableSubscriber(this);
	}
	
	
	public void set_OW_useQueues(boolean pValue) throws OWEventException
	{
		// The change is refused while any listener is registered, throwing OWEventException with
		// the codes shown. The flag changes which cached channel getEventStaticChannel returns.
		if(getEventListeners().size() > 0)
			throw new OWEventException(this, 50016, 3);
		
		super.set_OW_UseQueues(pValue);
	}
	
	
	public String topicName()
	{
		// An empty parent name gives the bare class name; otherwise "~" and the class name are
		// appended, so a parent name "X" yields
		// "X~com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEvent".
		String superName = super.topicName();
		
		if(superName.length() == 0)
		{
			// An empty parent name gives the bare class name.
			return "com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEvent";
		}
		else
		{
			return superName + "~" + "com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEvent";
		}
	}
	
	
	/**
	 *  This method sends the event. Specify a timeout value for the wait.
	 */
	public void emit(long pTimeout) throws OWEventException
	{
		// Sends through the shared cached channel for the current queue, partition and port
		// settings, waiting up to pTimeout.
		getEventStaticChannel().emitEvent(this, pTimeout);
	}
	
	
	/**
	 *  This method sends the event, using the time to live as the timeout.
	 */
	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
	{
		// The superclass call runs first. The event is then sent with the time to live reused as
		// the wait timeout.
		super.emit(pGuaranteed, pTimeToLive);
		
		emit(pTimeToLive);
	}
	
	
	public boolean isSecure()
	{
		// Always false for this event.
		return false;
	}
	
	public java.util.Vector readProperties()
	{
		// Lazily builds the attribute map if it is absent, so reading never dereferences a null
		// map.
		if(classAttribs == null)
		{
			initUserAttribs();
		}
		
		// Returns the values together with their old values as a Vector built by the attribute
		// map.
		return classAttribs.valuesAsVectorWithOldValues();
	}
	
	
	public Object readPropertyWithOldValue(String pAttribName)
	{
		if(classAttribs == null)
		{
			initUserAttribs();
		}
		
		// Looks up a single attribute's value together with its old value; the map is initialized
		// first if needed.
		return classAttribs.valueWithOldValue(pAttribName);
	}
	
	protected String getXMLForTopLevelElement(int pLevel, boolean pWithReference, java.util.List pListOfIDs) 
	{
		// pLevel and pWithReference are not used; the XML helper always receives -1 and true, with
		// only the ID list passed through.
		return OWXMLizer.getXMLForTopLevelElement(-1, true, pListOfIDs, this);
	}
	
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException 
	{
		// Initializes the map if it is absent, so the replaceValues calls below always have a
		// target.
		if(classAttribs == null)
		{
			initUserAttribs();
		}
		
		OWAttributeValuePair avp = null;
		
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) 
		{
			avp = (OWAttributeValuePair) iter.next();
			// Writes each pair's new and old values straight into the map with the caller's
			// marker, bypassing the setters. Category validation does not run on this path, and a
			// failure propagates as OWMutatorException. Pairs are applied in list order, so for a
			// duplicate name the last pair applied takes effect.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}
}
