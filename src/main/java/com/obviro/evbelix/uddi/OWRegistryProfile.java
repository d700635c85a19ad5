/*
 * Holds one registry profile record as a persisted bean whose eight attributes live in the
 * inherited classAttribs map, seeded by initUserAttribs. Every getter and setter first calls
 * fetchIfNeedsData, then reads the pair's new value or writes through replaceValue. The
 * one-argument setters pass isNewInstance() as the flag, while the marker variants pass the
 * caller's flag and marker unchanged. The key is rebuilt from Name alone by updateKEY, which runs
 * from setName, setKEY and the one- and four-argument storeProperty methods. Generic name/value
 * input goes through storeProperty and storeProperties, either to the matching setter or straight
 * into classAttribs, and unknown names go to the superclass. Metadata comes from the Info class
 * that getBaseBeanInfo loads once and caches for all instances.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean for one registry profile, persisted to table evbelix_svc_registryprofile. Its eight attribute
 * names must match the literals used throughout this class and the constants in
 * OWRegistryProfileInfo.
 */
public class OWRegistryProfile extends com.obviro.runtime.OWBean
    implements IOWBean, java.io.Serializable
{
    /**
     * Public names for the eight attributes. The methods below use string literals rather than
     * these constants, so changing one of these values alone does not change what is stored or
     * looked up.
     */
    public static final String OW_INCLUDEINSEARCH_NM = "IncludeInSearch";
    public static final String OW_INQUIRYURL_NM = "InquiryURL";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_PASSWORD_NM = "Password";
    public static final String OW_PUBLISHURL_NM = "PublishURL";
    public static final String OW_REGISTRYTYPE_NM = "RegistryType";
    public static final String OW_REGISTRYVERSION_NM = "RegistryVersion";
    public static final String OW_USERNAME_NM = "UserName";

    /**
     * Shared by all instances and filled lazily by getBaseBeanInfo; it stays null until the first
     * call.
     */
    private static OWBaseBeanInfo beaninfo = null;
    public static final String JDBCTableName = "evbelix_svc_registryprofile";

    public OWRegistryProfile()
    {
        // Defaults to no object notification.
        this(false);
    }

    public OWRegistryProfile(boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);
        // Only fills the table name when it is still unset after the superclass constructor, so a
        // value already present is kept.
        if (baseJDBCTableName == null)
            baseJDBCTableName = "evbelix_svc_registryprofile";
    }

    public boolean isSecure() { return false; }

    public void initUserAttribs()
    {
        // Parent attributes are registered first, and the eight puts below then add this class's
        // entries. IncludeInSearch starts as OWBoolean(false), so its getters return false on a
        // fresh bean, while the seven string attributes start as null.
        super.initUserAttribs();
        classAttribs.put("IncludeInSearch", new OWBaseBeanAttributeValuePair("IncludeInSearch", new OWBoolean(false)));
        classAttribs.put("InquiryURL", new OWBaseBeanAttributeValuePair("InquiryURL", null, false));
        classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));
        classAttribs.put("Password", new OWBaseBeanAttributeValuePair("Password", null, false));
        classAttribs.put("PublishURL", new OWBaseBeanAttributeValuePair("PublishURL", null, false));
        classAttribs.put("RegistryType", new OWBaseBeanAttributeValuePair("RegistryType", null, false));
        classAttribs.put("RegistryVersion", new OWBaseBeanAttributeValuePair("RegistryVersion", null, false));
        classAttribs.put("UserName", new OWBaseBeanAttributeValuePair("UserName", null, false));
    }

    /**
     * This method and the three after it only forward to the parent; this class declares no
     * vector, hashtable, persistent-object or serialized attributes of its own.
     */
    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    public boolean hasOWPersistentObjects()
    {
        return super.hasOWPersistentObjects();
    }

    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    /**
     * <p>
     *
     * @return - includeInSearch type boolean
     */

    public boolean getIncludeInSearch()
    {
        // The stored value must be an OWBoolean, or the cast throws ClassCastException.
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)
            classAttribs.get("IncludeInSearch")).getNewValue()).booleanValue();
    }

    /**
     * <p>
     *
     * @return - inquiryURL type String
     */

    public String getInquiryURL()
    {
        // Returns null until a value is set, because initUserAttribs seeds this attribute with
        // null; the other string getters behave the same way.
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair)
            classAttribs.get("InquiryURL")).getNewValue();
    }

    /**
     * <p>
     *
     * @return - name type String
     */

    public String getName()
    {
        // Name is the only key attribute, and updateKEY reads it through this getter.
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair)
            classAttribs.get("Name")).getNewValue();
    }

    /**
     * <p>
     *
     * @return - password type String
     */

    public String getPassword()
    {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair)
            classAttribs.get("Password")).getNewValue();
    }

    /**
     * <p>
     *
     * @return - publishURL type String
     */

    public String getPublishURL()
    {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair)
            classAttribs.get("PublishURL")).getNewValue();
    }

    /**
     * <p>
     *
     * @return - registryType type String
     */

    public String getRegistryType()
    {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair)
            classAttribs.get("RegistryType")).getNewValue();
    }

    /**
     * <p>
     *
     * @return - registryVersion type String
     */

    public String getRegistryVersion()
    {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair)
            classAttribs.get("RegistryVersion")).getNewValue();
    }

    /**
     * <p>
     *
     * @return - userName type String
     */

    public String getUserName()
    {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair)
            classAttribs.get("UserName")).getNewValue();
    }


    /**
     * <p>
     *
     * @param pValue - includeInSearch type boolean
     */

    public void setIncludeInSearch(boolean pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // Marker variant: the caller's pSetOldValue and marker go to replaceValue unchanged,
        // unlike the one-argument setter below.
        fetchIfNeedsData();
        classAttribs.replaceValue("IncludeInSearch", pValue, pSetOldValue,
            pMarker);
    }

    public void setIncludeInSearch(boolean pValue)
        throws OWMutatorException
    {
        // The third argument comes from isNewInstance(), so it depends on the bean's own state
        // rather than on anything the caller passes.
        fetchIfNeedsData();
        classAttribs.replaceValue("IncludeInSearch",
            pValue, isNewInstance());
    }

    /**
     * <p>
     *
     * @param pValue - inquiryURL type String
     */

    public void setInquiryURL(String pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("InquiryURL", pValue, pSetOldValue,
            pMarker);
    }

    public void setInquiryURL(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("InquiryURL",
            pValue, isNewInstance());
    }

    /**
     * <p>
     *
     * @param pValue - name type String
     */

    public void setName(String pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // Unlike the one-argument setName, this variant does not call updateKEY, so the key keeps
        // the previous name until updateKEY runs again.
        fetchIfNeedsData();
        classAttribs.replaceValue("Name", pValue, pSetOldValue,
            pMarker);
    }

    public void setName(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Name",
            pValue, isNewInstance());
        // Rebuilds the key after the write so that getKEY reflects the new name at once; for
        // example, setName("Main") leaves the key "Main".
        updateKEY();
    }

    /**
     * <p>
     *
     * @param pValue - password type String
     */

    public void setPassword(String pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Password", pValue, pSetOldValue,
            pMarker);
    }

    public void setPassword(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Password",
            pValue, isNewInstance());
    }

    /**
     * <p>
     *
     * @param pValue - publishURL type String
     */

    public void setPublishURL(String pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("PublishURL", pValue, pSetOldValue,
            pMarker);
    }

    public void setPublishURL(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("PublishURL",
            pValue, isNewInstance());
    }

    /**
     * <p>
     *
     * @param pValue - registryType type String
     */

    public void setRegistryType(String pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("RegistryType", pValue, pSetOldValue,
            pMarker);
    }

    public void setRegistryType(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("RegistryType",
            pValue, isNewInstance());
    }

    /**
     * <p>
     *
     * @param pValue - registryVersion type String
     */

    public void setRegistryVersion(String pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("RegistryVersion", pValue, pSetOldValue,
            pMarker);
    }

    public void setRegistryVersion(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("RegistryVersion",
            pValue, isNewInstance());
    }

    /**
     * <p>
     *
     * @param pValue - userName type String
     */

    public void setUserName(String pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("UserName", pValue, pSetOldValue,
            pMarker);
    }

    public void setUserName(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("UserName",
            pValue, isNewInstance());
    }


    /**
     * indicates OWBean can be persisted to database.
     *
     * @return boolean
     */

    public boolean isPersisted() { return true; }


    /**
     * returns the value of the KEY field. The KEY is the unique identifier
     * for each object and will make up part of the identification process.
     *
     * @return String
     */

    public String getKEY()
    {
        // Returns the cached OW_KEY without recomputing it. In this class only updateKEY assigns
        // it, reached from setName, setKEY and storeProperty.
        fetchIfNeedsData();
        return OW_KEY;
    }

    public void updateKEY()
    {
        fetchIfNeedsData();

        String _testStr = null;
        Object _testObj = null;

        // The key is cleared first, so a name that fails the checks below leaves the key null
        // rather than a stale value. Only Name contributes to the key, matching the single entry
        // in OWRegistryProfileInfo.getKeyInfoVector.
        OW_KEY = null;

        // String concatenation turns a null name into the text "null", so this test alone can't
        // tell a missing name from a name spelled null.
        _testStr = "" + getName();
        if (_testStr.equals("null"))
        {
            // readProperty settles the ambiguous case: the key becomes "null" only if it returns
            // the String "null", and any other result leaves the key null. A name such as "Main"
            // skips this branch and yields the key "Main".
            _testObj = readProperty("Name");
            if ((_testObj != null) && (_testObj instanceof String) &&
                ((String) _testObj).equals("null"))
            {
                if (OW_KEY == null)
                    OW_KEY = _testStr;
                else OW_KEY += _testStr;
            }
        }
        else if (OW_KEY == null)
            OW_KEY = _testStr;
        else OW_KEY += _testStr;
    }

    /**
     * recomputes the KEY; the given value is ignored. use updateKEY instead
     */

    public void setKEY(String pValue) { updateKEY(); }



    /**
     * returns the name of the underlying JDBC table.
     */

    public String getJDBCTableName() { return JDBCTableName; }

    /**
     * Appends this table after the parent's tables. A null parent list becomes a new list, giving
     * ["evbelix_svc_registryprofile"].
     */
    public ArrayList getJDBCTableNames()
    {
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
            _superList = new ArrayList();
        _superList.add(JDBCTableName);
        return _superList;
    }


    /**
     * KeyType
     */

    public int getKeyType() { return 2; }

    /**
     * Performs no checks, so any value passes; the other validate methods below are empty in the
     * same way.
     */
    public void validateIncludeInSearch(Boolean pValue) throws OWMutatorException
    {
    }

    /**
     * IncludeInSearch field convenience method
     */

    public boolean isIncludeInSearch()
    {
        // Same lookup as getIncludeInSearch, but under the is-prefixed name that JavaBeans
        // introspection tries first for this property in OWRegistryProfileInfo.
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)
            classAttribs.get("IncludeInSearch")).getNewValue()).booleanValue();
    }

    public void validateInquiryURL(String pValue) throws OWMutatorException
    {
    }

    public void validateName(String pValue) throws OWMutatorException
    {
    }

    public void validatePassword(String pValue) throws OWMutatorException
    {
    }

    public void validatePublishURL(String pValue) throws OWMutatorException
    {
    }

    public void validateRegistryType(String pValue) throws OWMutatorException
    {
    }

    public void validateRegistryVersion(String pValue) throws OWMutatorException
    {
    }

    public void validateUserName(String pValue) throws OWMutatorException
    {
    }

    /**
     * All three publish hooks return null, so this bean supplies no create, modify or delete
     * payload.
     */
    public Object getPublishCreate()
    {
        return null;
    }

    public Object getPublishModify()
    {
        return null;
    }

    public Object getPublishDelete()
    {
        return null;
    }



    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException
    {
        // The key is rebuilt before the value is written, so it reflects the previous Name. A Name
        // pair still ends with an updated key, because setName calls updateKEY again after its
        // write.
        updateKEY();
        if (pAvp.getAttributeName().equals("IncludeInSearch"))
        {
            // A String such as "true" is converted through OWBoolean. Any other value must be a
            // Boolean: another type throws ClassCastException, and a null value throws
            // NullPointerException when unboxed.
            if (pAvp.getValue() instanceof String)
            {
                setIncludeInSearch(new OWBoolean((String) pAvp.getValue()).booleanValue());
                return true;
            }
            else
            {
                setIncludeInSearch(((Boolean) pAvp.getValue()).booleanValue());
                return true;
            }
        }
        else if (pAvp.getAttributeName().equals("InquiryURL"))
        {
            // An OWString is unwrapped to its Java String first. Any other value is cast to String
            // directly, so a null value is stored as null and a non-String value throws
            // ClassCastException.
            if (pAvp.getValue() instanceof OWString)
                setInquiryURL((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else setInquiryURL((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals("Name"))
        {
            if (pAvp.getValue() instanceof OWString)
                setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else setName((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals("Password"))
        {
            if (pAvp.getValue() instanceof OWString)
                setPassword((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else setPassword((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals("PublishURL"))
        {
            if (pAvp.getValue() instanceof OWString)
                setPublishURL((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else setPublishURL((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals("RegistryType"))
        {
            if (pAvp.getValue() instanceof OWString)
                setRegistryType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else setRegistryType((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals("RegistryVersion"))
        {
            if (pAvp.getValue() instanceof OWString)
                setRegistryVersion((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else setRegistryVersion((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals("UserName"))
        {
            if (pAvp.getValue() instanceof OWString)
                setUserName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else setUserName((String) pAvp.getValue());
            return true;
        }
        else
        {
            // Names not handled here go to the parent, which also supplies the return value.
            return super.storeProperty(pAvp);
        }
    }

    public boolean storeProperty(OWAttributeValuePair pAvp,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        // Delegates with pResetObject set to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
        boolean pResetObject) throws OWMutatorException
    {
        // Seeds the attribute map if it has not been built yet, so replaceValue below never runs
        // on a null map.
        if (classAttribs == null) initUserAttribs();

        updateKEY();
        if (pAvp.getAttributeName().equals("IncludeInSearch"))
        {
            if (pAvp.getValue() instanceof String)
            {
                setIncludeInSearch(new OWBoolean((String) pAvp.getValue()).booleanValue(),
                    pSetOldValue, pMarker);
                return true;
            }
            else
            {
                setIncludeInSearch(((Boolean) pAvp.getValue()).booleanValue(),
                    pSetOldValue, pMarker);
                return true;
            }
        }
        else if (pAvp.getAttributeName().equals("InquiryURL"))
        {
            // Unlike the one-argument storeProperty, the raw value goes straight to replaceValue:
            // an OWString is not unwrapped and no setter runs.
            classAttribs.replaceValue("InquiryURL", pAvp.getValue(),
                pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals("Name"))
        {
            // Writing Name here skips setName, so the key computed above keeps the previous name
            // until updateKEY is called again.
            classAttribs.replaceValue("Name", pAvp.getValue(),
                pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals("Password"))
        {
            classAttribs.replaceValue("Password", pAvp.getValue(),
                pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals("PublishURL"))
        {
            classAttribs.replaceValue("PublishURL", pAvp.getValue(),
                pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals("RegistryType"))
        {
            classAttribs.replaceValue("RegistryType", pAvp.getValue(),
                pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals("RegistryVersion"))
        {
            classAttribs.replaceValue("RegistryVersion", pAvp.getValue(),
                pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals("UserName"))
        {
            classAttribs.replaceValue("UserName", pAvp.getValue(),
                pSetOldValue, pMarker);
            return true;
        }
        else
        {
            // None of this class's branches read pResetObject; it only reaches the parent through
            // this call.
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
        }
    }

    public boolean storePropertyAsBytes(String pName, byte[] pValue,
        boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        // Initializes the attribute map lazily, as storeProperty does, before the parent works
        // with it.
        if (classAttribs == null) initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
    {
        // Reading raw bytes requires a marker; a null marker throws UnsupportedOperationException
        // before anything is read.
        if (pMarker == null)
            throw new UnsupportedOperationException();
        if (classAttribs == null) initUserAttribs();
        return super.readPropertyAsBytes(pName, pMarker);
    }


    /**
     * convenience method for passing a list of properties into the domain
     * object
     *
     * @param pValue list of properties to be pushed into this domain class
     */

    public void storeProperties(List pValue) throws OWMutatorException
    {
        // Each pair goes through the one-argument storeProperty, so every element triggers
        // updateKEY and the setter routing. A null list throws NullPointerException, and an empty
        // list changes nothing.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
            storeProperty((OWAttributeValuePair) _iter.next());
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        if (classAttribs == null)
            initUserAttribs();

        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext())
        {
            _avp = (OWAttributeValuePair) _iter.next();
            // Writes both the new and the old value straight into the map with a false flag. This
            // bypasses the setters, storeProperty and updateKEY, and it passes names outside the
            // eight to replaceValues unchanged as well.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(),
                _avp.getOldValue(), false, pMarker);
        }
    }

    public void storeProperties(List pValue, boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        // Same loop as the one-argument storeProperties, but it uses the marker variant and passes
        // the same pSetOldValue and marker for every pair.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
            storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue,
                pMarker);
    }


    /**
     * The cache is static, so the first instance to call this fixes it for all instances. Here it
     * loads com.obviro.evbelix.uddi.OWRegistryProfileInfo. A failed load is rethrown unchecked with
     * the stack trace as its message.
     */
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        if (beaninfo == null)
        {
            try
            {
                // getClass() gives the runtime class, so for a subclass instance it yields the
                // subclass name plus "Info". Whichever instance calls first therefore decides
                // which Info class fills the shared cache.
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
                return beaninfo;
            }
            catch (Exception _e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        else return beaninfo;
    }
}
