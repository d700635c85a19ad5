/*
 * Defines a persisted bean for a named code table, stored in evbelix_svc_codetable, with a Name, a
 * Description and a CodeValues hashtable whose elements are OWCodeValue objects. initUserAttribs
 * registers the three attributes in classAttribs, and every getter and setter calls
 * fetchIfNeedsData before reading or replacing the new value held there. The record key is the
 * Name alone; updateKEY rebuilds it from getName when the plain setName or either storeProperty
 * path runs. The storeProperty overloads route incoming attribute-value pairs by name to these
 * setters or straight into classAttribs, passing unknown names to OWBean, and getBaseBeanInfo
 * supplies the matching OWCodeTableInfo metadata.
 */
package com.obviro.evbelix.codedvalue;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OWCodeTable extends OWBean implements IOWBean, Serializable
{

	/**
	 * Returned by getJDBCTableName and appended to the superclass's list by getJDBCTableNames.
	 */
	public static final String JDBCTableName = "evbelix_svc_codetable";
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_CODEVALUES_NM = "CodeValues";
	/**
	 * Shared by all instances and filled lazily by getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public OWCodeTable()
	{
		this(false);
	}

	public OWCodeTable(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);

		// The superclass may already have set a table name; this class's name is filled in only
		// while it is still null.
		if (baseJDBCTableName == null)
			baseJDBCTableName = JDBCTableName;
	}


	public boolean isSecure()
	{
		return false;
	}

	/**
	* Used for class instantiation and type checking for this class and its
	* simple properties.
	*/

	public void initUserAttribs()
	{
		super.initUserAttribs();

		classAttribs.put(OW_DESCRIPTION_NM,
						new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
		classAttribs.put(OW_NAME_NM,
						new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		// CodeValues starts as an empty OWHashtable bound to the OWCodeValue class, loaded by name
		// through this class's loader; if loading fails the trace is printed and this put is
		// skipped.
		try{
			classAttribs.put(OW_CODEVALUES_NM,
					new OWAttributeValuePair(OW_CODEVALUES_NM, 
	                new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.codedvalue.OWCodeValue")))
					);
		}catch(ClassNotFoundException e){e.printStackTrace();}
		
	}

	public String getJDBCTableName()
	{
		return JDBCTableName;
	}

	public ArrayList getJDBCTableNames()
	{
		ArrayList superList = super.getJDBCTableNames();

		// The superclass list may be null; a new list is made so the result always ends with this
		// class's table name.
		if (superList == null)
			superList = new ArrayList();

		superList.add(JDBCTableName);

		return superList;
	}

	public boolean hasOWVector()
	{
		return super.hasOWVector();		
	}

	public boolean hasOWHashtable()
	{
		// True because CodeValues is held as an OWHashtable.
		return true;		
	}

	public boolean hasOWPersistentObjects()
	{
		return true;		
	}

	public boolean hasSerialized()
	{
		return super.hasSerialized();		
	}


	/**
	* Attribute: Description
	*/

	public String getDescription()
	{
		// Each read and write of an attribute in this class calls fetchIfNeedsData first.
		fetchIfNeedsData();

		return (String)((OWAttributeValuePair)classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
	}


	/**
	* Attribute: Name
	*/

	public String getName()
	{
		fetchIfNeedsData();

		return (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
	}


	/**
	* Attribute: CodeValues
	*/

	public OWHashtable getCodeValues()
	{
		fetchIfNeedsData();
		
		Object tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_CODEVALUES_NM)).getNewValue();
		
		return (OWHashtable)tmpObject;
		
	}


	/**
	* Attribute: Description
	*/

	public void setDescription(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();

		// Here the caller chooses pSetOldValue and passes the marker through; neither form of
		// setDescription calls validateDescription.
		classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);
	}

	public void setDescription(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();

		// isNewInstance() is passed where the other form takes pSetOldValue.
		classAttribs.replaceValue(OW_DESCRIPTION_NM, 
				pValue,							
				isNewInstance());
	}


	/**
	* Attribute: Name
	*/

	public void setName(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();

		// This form does not call updateKEY, so the key is not rebuilt after the name changes.
		classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
	}

	public void setName(String pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue(OW_NAME_NM, 
				pValue,							
				isNewInstance());
		// The key is made from Name, so it is rebuilt after each change; setName("Colors") leaves
		// getKEY() returning "Colors".
		updateKEY();

	}


	/**
	* Attribute: CodeValues
	*/

	public void setCodeValues(OWHashtable pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();

		classAttribs.replaceValue(OW_CODEVALUES_NM, pValue, pSetOldValue, pMarker);
		
		// Make sure we have an OWHashtable if none was set.
		Object tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_CODEVALUES_NM)).getNewValue();		
		// A null argument is replaced by an empty OWHashtable bound to OWCodeValue, so later reads
		// find a table rather than null unless that class fails to load.
		if (tmpObject == null)
		{
			try{
				classAttribs.replaceValue(OW_CODEVALUES_NM, 
						new OWHashtable
						(
								this.getClass().getClassLoader().loadClass("com.obviro.evbelix.codedvalue.OWCodeValue")
						),
						isNewInstance());		
			}catch(ClassNotFoundException e){e.printStackTrace();}
		}
		}

	public void setCodeValues(OWHashtable pValue) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();

		// Validation runs before the write, so a table of the wrong element type throws and leaves
		// CodeValues unchanged.
		validateCodeValues(pValue);

		classAttribs.replaceValue(OW_CODEVALUES_NM, 
				pValue,							
				isNewInstance());

		
		// Make sure we have an OWHashtable if none was set.
		Object tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_CODEVALUES_NM)).getNewValue();		
		// Same null replacement as in the three-argument form.
		if (tmpObject == null)
		{
			try{
				classAttribs.replaceValue(OW_CODEVALUES_NM, 
						new OWHashtable
						(
								this.getClass().getClassLoader().loadClass("com.obviro.evbelix.codedvalue.OWCodeValue")
						),
						isNewInstance());		
			}catch(ClassNotFoundException e){e.printStackTrace();}
		}
	
	}

	/*********************************************************************
	* Tells whether the database table for this class and its properties is created.
	*/

	public boolean isPersisted()
	{
		return true;
	}

	/**************KEY Attribute Methods****/

	public String getKEY()
	{

		fetchIfNeedsData();

		// Returns the key as last built by updateKEY; it is not rebuilt here.
		return OW_KEY;
	}


	public void updateKEY()
	{
		fetchIfNeedsData();

		String testStr = null;
		Object testObj = null;

		// The key is cleared first, so it stays null unless one of the branches below sets it.
		OW_KEY = null;

		// Concatenating with "" turns a null Name into the text "null"; a null Name gives "null"
		// and a Name of "Colors" gives "Colors".
		testStr = getName()+"";
		if (testStr.equals("null"))
		{
			// The text "null" is ambiguous, so the property is read again: only if Name holds the
			// string "null" does the key become "null"; a null Name leaves the key null.
			testObj = this.readProperty(OW_NAME_NM);
			if (testObj != null && testObj instanceof String && (((String)testObj).equals("null")))
			{
				if (OW_KEY == null)
				{
					OW_KEY = testStr;
				}
				else
				{
					OW_KEY += testStr;
				}
			}			
		}
		else
		{
			if (OW_KEY == null)
			{
				OW_KEY = testStr;
			}
			else
			{
				OW_KEY += testStr;
			}			
		}

	}

	/**
	 * The argument is ignored; the key is always rebuilt from Name.
	 */
	public void setKEY(String pValue)
	{
		//Cannot Set this, it is Generated.
		updateKEY();
	}

	/**************End KEY Attribute Methods****/


	public int getKeyType()
	{
		// Matches the keyType set in OWCodeTableInfo.
		return 2;
	}

	/**
	* Attribute: Description
	*/

	public void validateDescription(String pValue) throws com.obviro.runtime.OWMutatorException
	{
	}


	/**
	* Attribute: Name
	*/

	public void validateName(String pValue) throws com.obviro.runtime.OWMutatorException
	{
	}


	/**
	* Attribute: CodeValues
	*/

	public void validateCodeValues(OWHashtable pValue) throws com.obviro.runtime.OWMutatorException
	{
		if (pValue == null)
			return;
		// The incoming table's element class must be the same as or a subclass of the current
		// table's, so CodeValues must already hold a table when this runs.
		if (!getCodeValues().getType().isAssignableFrom(pValue.getType()))
		{
			throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), getCodeValues().getType().getName());
		}
		// Each element is cast to OWCodeValue and passed to validateCodeValuesElement, which
		// accepts everything; a thrown exception stops the loop.
		Iterator iter = pValue.iterator();
		while (iter.hasNext())
		{
			validateCodeValuesElement((OWCodeValue)iter.next());
		}
	}

	public void validateCodeValuesElement(OWCodeValue pValue) throws com.obviro.runtime.OWMutatorException
	{
	}

	public void setCodeValues(com.obviro.evbelix.codedvalue.OWCodeValue pValue, String pKey) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();

		// The element goes straight into the table already held by CodeValues under pKey, not
		// through replaceValue.
		validateCodeValuesElement(pValue);

		((OWHashtable)((OWAttributeValuePair)classAttribs.get(OW_CODEVALUES_NM)).getNewValue()).put(pKey, pValue);

	}

	public com.obviro.evbelix.codedvalue.OWCodeValue getCodeValues(String pKey)
	{

		fetchIfNeedsData();

		return (com.obviro.evbelix.codedvalue.OWCodeValue)((OWHashtable)((OWAttributeValuePair)classAttribs.get(OW_CODEVALUES_NM)).getNewValue()).get(pKey);
	}

	public Object getPublishCreate()
	{
		// No publish objects are supplied for create, delete or modify; all three return null.
		return null;
	}

	public Object getPublishDelete()
	{
		return null;
	}

	public Object getPublishModify()
	{
		return null;
	}




	public boolean storeProperty(OWAttributeValuePair pAvp)
	throws com.obviro.runtime.OWMutatorException
	{
		// The key is rebuilt from the Name held before this call; a Name pair then rebuilds it
		// again through setName.
		updateKEY();

		if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
		{

			// A String may arrive wrapped in OWString and is unwrapped before the typed setter is
			// called; any other non-String value fails the cast.
			if (pAvp.getValue() instanceof OWString)
			{
				setDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setDescription((String)pAvp.getValue());
			}

			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_NAME_NM))
		{

			if (pAvp.getValue() instanceof OWString)
			{
				setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setName((String)pAvp.getValue());
			}

			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_CODEVALUES_NM))
		{

			// Goes through the validating setter, so a null table becomes an empty one.
			setCodeValues((OWHashtable)pAvp.getValue());
			return true;
		}
		else
		{
			// Names not owned by this class are left to OWBean.
			return super.storeProperty(pAvp);
		}

	}

	/**
	* Same as the four-argument form, without resetting the object.
	*/

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
	throws com.obviro.runtime.OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject)
	throws com.obviro.runtime.OWMutatorException
	{
		// Attributes may not be set up yet on this path, so they are created first.
		if (classAttribs == null)
		{
			initUserAttribs();
		}

		updateKEY();

		if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
		{

			// Description and Name are written straight into classAttribs with no fetch or
			// validation; the key was built before the write, so a new Name shows in it only after
			// updateKEY runs again.
			classAttribs.replaceValue(OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_NAME_NM))
		{

			classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_CODEVALUES_NM))
		{

			// CodeValues uses the three-argument setter so that null still becomes an empty table.
			setCodeValues((OWHashtable)pAvp.getValue(), pSetOldValue, pMarker);

			return true;
		}
		else
		{
			return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
		}
	}


	/**
	* Makes sure the attributes are initialised before storing raw bytes.
	*/

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
	throws com.obviro.runtime.OWMutatorException
	{
		if (classAttribs == null)
		{
			initUserAttribs();
		}

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);	
	}


	/**
	* Reading raw bytes requires a marker; attributes are initialised if needed.
	*/

	public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
	{
		// A null marker is refused outright.
		if (pMarker == null)
			throw new UnsupportedOperationException();

		if (classAttribs == null)
		{
			initUserAttribs();
		}

		return super.readPropertyAsBytes(pName, pMarker);	
	}


	/**
	* This means batch storing of properties,
	* e.g. set them all at a time.  Each property
	* is stored as in storeProperty(OWAttributeValuePair pAvp).
	*/

	public void storeProperties(List pValue)
	throws com.obviro.runtime.OWMutatorException
	{
		// Pairs are applied in list order; an exception stops the loop and leaves earlier pairs
		// stored.
		Iterator iter = pValue.iterator();

		while(iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)iter.next());
		}

	}

	/**
	* This means batch storing of properties,
	* e.g. set them all at a time.  Each attribute
	* gets both its new and its old value from the given pairs.
	*/

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
	throws com.obviro.runtime.OWMutatorException
	{
		if (classAttribs == null)
		{
			initUserAttribs();
		}

		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext())
		{
			avp = (OWAttributeValuePair)iter.next();			
			// Both values go straight into classAttribs with no type check, validation or key
			// rebuild, even for Name.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);		}		

	}

	/**
	* This means batch storing of properties,
	* e.g. set them all at a time.  Each property
	* is stored as in storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker).
	*/

	public void storeProperties(List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
	throws com.obviro.runtime.OWMutatorException
	{
		Iterator iter = pValue.iterator();

		while(iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pMarker);
		}
	}

	public OWBaseBeanInfo getBaseBeanInfo()
	{

		// Cached in a static field shared by all instances. The class name plus "Info" gives
		// com.obviro.evbelix.codedvalue.OWCodeTableInfo. Any failure is rethrown unchecked with the
		// stack trace as its text.
		if (beaninfo == null)
		{
			try{
				beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info");
				return beaninfo;
			}catch(Exception e){throw new RuntimeException(OWUtility.stackTraceToString(e));}
		}

		return beaninfo;
	}

}
