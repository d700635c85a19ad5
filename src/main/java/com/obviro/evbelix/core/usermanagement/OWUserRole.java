/*
 * Holds one role-to-user link as a persistent bean with two string attributes, RoleOID and
 * UserOID, mapped to the evbelix_user_role table. Attribute values live in the inherited
 * classAttribs map: initUserAttribs registers both entries with null values, and each getter or
 * setter calls fetchIfNeedsData before it reads or changes the map. The storeProperty and
 * storeProperties overloads route incoming name/value pairs to these entries by attribute name and
 * pass any other name to the superclass. Type metadata comes from a companion class whose name is
 * the runtime class name plus "Info".
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The base JAVA class corresponding to the Business Object class <code>com.obviro.evbelix.core.usermanagement.OWUserRole</code>.<p>
 */
public class OWUserRole extends OWBean implements IOWBean, java.io.Serializable 
{

	/**
	 * Shared by all instances and filled on the first getBaseBeanInfo call; it is never reset, so
	 * that first info object is reused afterwards.
	 */
	private static OWBaseBeanInfo beaninfo = null;


	/**
	 * These strings key the entries in classAttribs; OWUserRoleInfo keys its type entries with the
	 * same strings.
	 */
	public static final String OW_ROLEOID_NM = "RoleOID" ;
	public static final String OW_USEROID_NM = "UserOID" ;


	//Constructors


	/**
	 * Constructor for <code>OWUserRole</code>.
	 */
	public OWUserRole() 
	{
		this(false);
	}

	/**
	 * Constructor for <code>OWUserRole</code>.
	 */
	public OWUserRole(boolean pIsObjectNotification) 
	{
		super( pIsObjectNotification);
		// Keeps any table name already present after the superclass constructor has run, and falls
		// back to this class's table only when none is set.
		if (baseJDBCTableName == null)
			this.baseJDBCTableName = JDBCTableName;
	
	}

	/**
	 * This object is not secured.
	 */
	public boolean isSecure() 
	{
		return false;
	}
	

	/**
	 * Registers the RoleOID and UserOID attributes.
	 */
	public void initUserAttribs() 
	{
		super.initUserAttribs();
		// The superclass entries are registered first; both attributes start with a null value.
		classAttribs.put(OW_ROLEOID_NM ,new OWBaseBeanAttributeValuePair(OW_ROLEOID_NM,null, false));
		classAttribs.put(OW_USEROID_NM ,new OWBaseBeanAttributeValuePair(OW_USEROID_NM,null, false));


	}
	
	/**
	 * @private
	 */
	public static final String  JDBCTableName = "evbelix_user_role";

	/**
	 * @private
	 */
	public String getJDBCTableName() 
	{
		return JDBCTableName;
	}
	// Getter methods for JDBC mapping information

    /**
     * Get a list of table names
     */
    public ArrayList getJDBCTableNames() 
    {
		// A null list from the superclass is replaced, and this table is always appended last,
		// e.g. [parentTable, "evbelix_user_role"].
		ArrayList temp = super.getJDBCTableNames();
		if (temp == null)
			temp = new ArrayList();
		temp.add(JDBCTableName);
		return temp;
	}

    /**
     * Delegates to the superclass.
     */
    public boolean  hasOWVector() 
    {
        return super.hasOWVector();
    }

    /**
     * Delegates to the superclass.
     */
    public boolean  hasOWHashtable() 
    {
        return super.hasOWHashtable();
    }

    /**
     * Delegates to the superclass.
     */
    public boolean  hasOWPersistentObjects() 
    {
        return super.hasOWPersistentObjects();
    }

    /**
     * Delegates to the superclass.
     */
    public boolean  hasSerialized() 
    {
        return super.hasSerialized();
    }

	/**
	 * @returns RoleOID
	 */
	public String getRoleOID()
	{
		fetchIfNeedsData();
		// Returns the new value of the pair, not the old value it also carries.
		return (String)((OWAttributeValuePair)classAttribs.get(OW_ROLEOID_NM)).getNewValue();
	}

	/**
	 * @returns UserOID
	 */
	public String getUserOID()
	{
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_USEROID_NM)).getNewValue();
	}

	/**
	 * @param pValue
	 * @param pSetOldValue
	 * @param pIBOMUseMarker
	 */
	public void setRoleOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pIBOMUseMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ROLEOID_NM,pValue, pSetOldValue, pIBOMUseMarker);
	}

	/**
	 * @private
	 */
	public void setRoleOID(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Passes isNewInstance() in the place where the other overload takes the pSetOldValue
		// flag.
		classAttribs.replaceValue(OW_ROLEOID_NM,pValue, isNewInstance());
	}

	/**
	 * @param pValue
	 * @param pSetOldValue
	 * @param pIBOMUseMarker
	 * @private
	 */
	public void setUserOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pIBOMUseMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_USEROID_NM,pValue, pSetOldValue, pIBOMUseMarker);
	}

	/**
	 * @private
	 */
	public void setUserOID(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_USEROID_NM,pValue, isNewInstance());
	}

	/**
	 * @private
	 */
	public void updateKEY()
	{
		// The key is the string form of the object's handle.
		OW_KEY = getHandle().toString();
	}

	/**
	 * @private
	 */
	public int getKeyType()
	{
		return 0;
	}

	/**
	 * No check is made, so every value is accepted; the same holds for validateUserOID below.
	 */
	public void validateRoleOID(String pValue) throws OWMutatorException
	{

	}

	public void validateUserOID(String pValue) throws OWMutatorException
	{

	}

	/**
	 * @private
	 */
	public Object getPublishCreate()
	{
		return null;
	}

	/**
	 * @private
	 */
	public Object getPublishDelete()
	{
		return null;
	}

	/**
	 * @private
	 */
	public Object getPublishModify()
	{
		return null;
	}

	/**
	 * @private
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		// A value wrapped in OWString is unwrapped to its Java type before the setter runs, so
		// both wrapped and plain strings are accepted; a match returns true and no further names
		// are tried.
		if (pAvp.getAttributeName().equals(OW_ROLEOID_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setRoleOID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setRoleOID((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_USEROID_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setUserOID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setUserOID((String)pAvp.getValue());
			}
			return true;
		}
		// Any name other than the two attributes is left to the superclass, and its result is
		// returned.
		return super.storeProperty(pAvp);
	}

	/**
	 * @private
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pIBOMUseMarker) throws OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pIBOMUseMarker, false);
	}


	/**
	 * @private
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pIBOMUseMarker, boolean pResetObject) throws OWMutatorException
	{
		// Creates the attribute entries first when the map does not exist yet; otherwise
		// replaceValue would be called on a null map.
		if (classAttribs == null)
		initUserAttribs();
	
		if (pAvp.getAttributeName().equals(OW_ROLEOID_NM))
		{
			// Unlike the one-argument path, the value is stored as given, without unwrapping an
			// OWString and without calling fetchIfNeedsData.
			classAttribs.replaceValue(OW_ROLEOID_NM,pAvp.getValue(), pSetOldValue, pIBOMUseMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_USEROID_NM))
		{
			classAttribs.replaceValue(OW_USEROID_NM,pAvp.getValue(), pSetOldValue, pIBOMUseMarker);
			return true;
		}
	
		return super.storeProperty(pAvp,pSetOldValue,pIBOMUseMarker, pResetObject);
	}

	/**
	 * @private
	 */
	public boolean storePropertyAsBytes(String pName,byte [] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pIBOMUseMarker) throws OWMutatorException
	{
		if (classAttribs == null)
			initUserAttribs();
	
		return super.storePropertyAsBytes(pName,pValue, pSetOldValue, pIBOMUseMarker);
	}

	/**
	 * @private
	 */
	public byte[] readPropertyAsBytes(String pName,IOWBOMInternalUseMarker pIBOMUseMarker)
	{
		// Byte-level reads need the internal-use marker; with a null marker an
		// UnsupportedOperationException is thrown before anything is read.
		if (pIBOMUseMarker == null)
		{
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null)
			initUserAttribs();
	
		return super.readPropertyAsBytes(pName,pIBOMUseMarker);
	}

	/**
	 * @private
	 */
	public void storeProperties(List pValue) throws OWMutatorException
	{
		// Each pair goes through the one-argument storeProperty, so an exception from one setter
		// ends the loop with the earlier pairs already applied.
		java.util.Iterator iter = pValue.iterator();
	
		while(iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)iter.next());
		}
	}

	/**
	 * @private
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pIBOMUseMarker) throws com.obviro.runtime.OWMutatorException
	{
		if (classAttribs == null)
			initUserAttribs();
	
		OWAttributeValuePair avp = null;
		java.util.Iterator iter = pAttributeValuePairs.iterator();
	
		while(iter.hasNext())
		{
			avp = (OWAttributeValuePair)iter.next();
			// The new and old values of each pair are written in one call, and names are not
			// filtered against the two attributes here.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pIBOMUseMarker);
		}
	}

	/**
	 * @private
	 */
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pIBOMUseMarker) throws OWMutatorException
	{
		java.util.Iterator iter = pValue.iterator();
		while(iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pIBOMUseMarker);
		}
	}

	/**
	 * @private
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// On the first call the class name plus "Info", e.g.
		// com.obviro.evbelix.core.usermanagement.OWUserRoleInfo, is instantiated by reflection.
		// For a subclass the name is the subclass's, but the result is still cached in this
		// class's static field.
		if(beaninfo == null)
		{
			try
			{
				String classNm = this.getClass().getName() + "Info";
				beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(classNm);
				return beaninfo;
			}
			catch (Exception ex)
			{
				// Any failure to load or create the info class becomes an unchecked exception
				// whose message is the stack trace text.
				throw new RuntimeException(OWUtility.stackTraceToString(ex));
			}
		}
		else
		{
			return beaninfo;
		}
	}
}
