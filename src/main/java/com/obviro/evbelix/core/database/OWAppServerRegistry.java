package com.obviro.evbelix.core.database;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OWAppServerRegistry extends OWBean implements com.obviro.runtime.IOWBean, java.io.Serializable {

    public static final String JDBCTableName = "evbelix_svc_apregistry";

    public static final String OW_CLUSTERENABLED_NM = "ClusterEnabled";

    public static final String OW_CLUSTERNAME_NM = "ClusterName";

    public static final String OW_DATABASETYPE_NM = "DatabaseType";

    public static final String OW_HOSTNAME_NM = "HostName";

    public static final String OW_IPADDRESS_NM = "IPAddress";

    public static final String OW_INITIALCONNECTTIMESTAMP_NM =
        "InitialConnectTimestamp";

    public static final String OW_JAVAVMID_NM = "JavaVMID";

    public static final String OW_LOGON_NM = "Logon";

    public static final String OW_SHORTJAVAVMID_NM = "ShortJavaVMID";

    public static final String OW_TOUCHED_NM = "Touched";

    /**
     * Construct the OWAppServerRegistry class.
     *
     */
    public OWAppServerRegistry() {
        this(false);
    }

    /**
     * Construct the OWAppServerRegistry class
     *
     * @param pIsObjectNotification - passed on to the base bean
     */
    public OWAppServerRegistry(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        // The table name is filled in only when the superclass left it null, so a name already set
        // there is kept.
        if (baseJDBCTableName == null)
            baseJDBCTableName = "evbelix_svc_apregistry";
    }

    /**
     * Indicates whether this type of bean is secured.
     * @return false, this bean type is not secured.
     */
    public boolean isSecure() {
        return false;
    }

    public void initUserAttribs() {
        super.initUserAttribs();
        // ClusterEnabled and DatabaseType start with non-null wrappers because their getters unbox
        // them. A null stored there later makes getClusterEnabled, isClusterEnabled or
        // getDatabaseType throw NullPointerException.
        classAttribs.put("ClusterEnabled",
                         new OWBaseBeanAttributeValuePair("ClusterEnabled",
                                                          new OWBoolean(false)));
        classAttribs.put("ClusterName",
                         new OWBaseBeanAttributeValuePair("ClusterName", null,
                                                          false));
        classAttribs.put("DatabaseType",
                         new OWBaseBeanAttributeValuePair("DatabaseType",
                                                          new OWInteger(0)));
        classAttribs.put("HostName",
                         new OWBaseBeanAttributeValuePair("HostName", null,
                                                          false));
        classAttribs.put("IPAddress",
                         new OWBaseBeanAttributeValuePair("IPAddress", null,
                                                          false));
        classAttribs.put("InitialConnectTimestamp",
                         new OWBaseBeanAttributeValuePair("InitialConnectTimestamp",
                                                          null));
        classAttribs.put("JavaVMID",
                         new OWBaseBeanAttributeValuePair("JavaVMID", null,
                                                          false));
        classAttribs.put("Logon",
                         new OWBaseBeanAttributeValuePair("Logon", null,
                                                          false));
        classAttribs.put("ShortJavaVMID",
                         new OWBaseBeanAttributeValuePair("ShortJavaVMID",
                                                          null, false));
        classAttribs.put("Touched",
                         new OWBaseBeanAttributeValuePair("Touched", null));
    }

    /**
     * Gets the table name used when persisting.
     * 
     * @return the table name.
     */
    public String getJDBCTableName() {
        return JDBCTableName;
    }

    public ArrayList getJDBCTableNames() {
        // Superclass tables come first and this table is appended last. A null list from the
        // superclass is replaced by an empty one.
        ArrayList superList = super.getJDBCTableNames();
        if (superList == null)
            superList = new ArrayList();
        superList.add("evbelix_svc_apregistry");
        return superList;
    }

    /**
     * Indicates whether this bean needs special handling because of it's OWVector OWProperties.
     * @return true if this bean has an OWVector OWProperties to persist.
     */
    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    /**
     * Indicates whether this bean needs special handling because of it's OWHashTable OWProperties.
     * @return true if this bean has an OWHashTable OWProperties to persist.
     */
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    /**
     * Indicates whether this bean needs special handling because of it's OWPersistentObject OWProperties.
     * @return true if this bean has at least one OWPersistentObject OWProperties to persist.
     */
    public boolean hasOWPersistentObjects() {
        return super.hasOWPersistentObjects();
    }

    /**
     * Indicates whether this bean needs special handling because of it's Serialized OWProperties.
     * @return true if this bean has at least one Serialized OWProperties to persist.
     */
    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    public boolean getClusterEnabled() {
        // Every accessor calls fetchIfNeedsData before touching classAttribs; keep that order in
        // new accessors.
        fetchIfNeedsData();
        return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("ClusterEnabled")).getNewValue()).booleanValue();
    }

    public String getClusterName() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("ClusterName")).getNewValue();
    }

    public int getDatabaseType() {
        fetchIfNeedsData();
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get("DatabaseType")).getNewValue()).intValue();
    }

    public String getHostName() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("HostName")).getNewValue();
    }

    public String getIPAddress() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("IPAddress")).getNewValue();
    }

    public Date getInitialConnectTimestamp() {
        fetchIfNeedsData();
        Object value =
            ((OWAttributeValuePair)classAttribs.get("InitialConnectTimestamp")).getNewValue();
        // The cast requires the stored value to be a Date or null. Any other type throws
        // ClassCastException.
        return (Date)value;
    }

    public String getJavaVMID() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("JavaVMID")).getNewValue();
    }

    public String getLogon() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("Logon")).getNewValue();
    }

    public String getShortJavaVMID() {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("ShortJavaVMID")).getNewValue();
    }

    public Date getTouched() {
        fetchIfNeedsData();
        Object value =
            ((OWAttributeValuePair)classAttribs.get("Touched")).getNewValue();
        // Same cast rule as getInitialConnectTimestamp: only a Date or null is accepted.
        return (Date)value;
    }

    public void setClusterEnabled(boolean pValue, boolean pSetOldValue,
                                  com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ClusterEnabled", pValue, pSetOldValue,
                                  pMarker);
    }

    public void setClusterEnabled(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Passes isNewInstance() where the marker overload takes an explicit pSetOldValue.
        classAttribs.replaceValue("ClusterEnabled", pValue, isNewInstance());
    }

    public void setClusterName(String pValue, boolean pSetOldValue,
                               com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ClusterName", pValue, pSetOldValue, pMarker);
    }

    public void setClusterName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Validation runs before replaceValue, so a rejected name leaves the stored value
        // unchanged.
        validateClusterName(pValue);
        classAttribs.replaceValue("ClusterName", pValue, isNewInstance());
    }

    public void setDatabaseType(int pValue, boolean pSetOldValue,
                                com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // There is no validateDatabaseType call here, so a value outside 1 and 2 is stored as
        // given.
        fetchIfNeedsData();
        classAttribs.replaceValue("DatabaseType", pValue, pSetOldValue, pMarker);
    }

    public void setDatabaseType(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateDatabaseType(new Integer(pValue));
        classAttribs.replaceValue("DatabaseType", pValue, isNewInstance());
    }

    public void setHostName(String pValue, boolean pSetOldValue,
                            com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("HostName", pValue, pSetOldValue, pMarker);
    }

    public void setHostName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateHostName(pValue);
        classAttribs.replaceValue("HostName", pValue, isNewInstance());
    }

    public void setIPAddress(String pValue, boolean pSetOldValue,
                             com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("IPAddress", pValue, pSetOldValue, pMarker);
    }

    public void setIPAddress(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateIPAddress(pValue);
        classAttribs.replaceValue("IPAddress", pValue, isNewInstance());
        // This must run after replaceValue. Rebuilding first would leave the key holding the
        // previous address.
        updateKEY();
    }

    public void setInitialConnectTimestamp(Date pValue, boolean pSetOldValue,
                                           com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
        fetchIfNeedsData();
        Object value =
            ((OWAttributeValuePair)classAttribs.get("InitialConnectTimestamp")).getNewValue();
        // An unchanged value never reaches replaceValue. That covers both values being null, or
        // two Dates with the same millisecond time, since Date.equals compares getTime().
        if (value == null && pValue == null) {
            return;
        }
        if (value != null && ((Date)value).equals(pValue)) {
            return;
        }
        try {
            classAttribs.replaceValue("InitialConnectTimestamp", pValue,
                                      pSetOldValue, pMarker);
        } catch (OWMutatorException mex) {
            //Never throws since no validation done.
        }
    }

    public void setInitialConnectTimestamp(Date pValue) {
        fetchIfNeedsData();
        Object value =
            ((OWAttributeValuePair)classAttribs.get("InitialConnectTimestamp")).getNewValue();
        // Uses the same unchanged-value short-cut as the marker overload above.
        if (value == null && pValue == null) {
            return;
        }
        if (value != null && ((Date)value).equals(pValue)) {
            return;
        }
        try {
            classAttribs.replaceValue("InitialConnectTimestamp", pValue,
                                      isNewInstance());
        } catch (OWMutatorException mex) {
            //Never throws since no validation done.
        }
    }

    public void setJavaVMID(String pValue, boolean pSetOldValue,
                            com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("JavaVMID", pValue, pSetOldValue, pMarker);
    }

    public void setJavaVMID(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateJavaVMID(pValue);
        classAttribs.replaceValue("JavaVMID", pValue, isNewInstance());
    }

    public void setLogon(String pValue, boolean pSetOldValue,
                         com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Logon", pValue, pSetOldValue, pMarker);
    }

    public void setLogon(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateLogon(pValue);
        classAttribs.replaceValue("Logon", pValue, isNewInstance());
    }

    public void setShortJavaVMID(String pValue, boolean pSetOldValue,
                                 com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ShortJavaVMID", pValue, pSetOldValue,
                                  pMarker);
    }

    public void setShortJavaVMID(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        validateShortJavaVMID(pValue);
        classAttribs.replaceValue("ShortJavaVMID", pValue, isNewInstance());
    }

    public void setTouched(Date pValue, boolean pSetOldValue,
                           com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
        fetchIfNeedsData();
        Object value =
            ((OWAttributeValuePair)classAttribs.get("Touched")).getNewValue();
        // Uses the same unchanged-value short-cut as setInitialConnectTimestamp.
        if (value == null && pValue == null) {
            return;
        }
        if (value != null && ((Date)value).equals(pValue)) {
            return;
        }
        try {
            classAttribs.replaceValue("Touched", pValue, pSetOldValue, pMarker);
        } catch (OWMutatorException mex) {
            //Never throws since no validation done.
        }
    }

    public void setTouched(Date pValue) {
        fetchIfNeedsData();
        Object value =
            ((OWAttributeValuePair)classAttribs.get("Touched")).getNewValue();
        // Uses the same unchanged-value short-cut as the marker overload above.
        if (value == null && pValue == null) {
            return;
        }
        if (value != null && ((Date)value).equals(pValue)) {
            return;
        }
        try {
            classAttribs.replaceValue("Touched", pValue, isNewInstance());
        } catch (OWMutatorException mex) {
            //Never throws since no validation done.
        }
    }

    public boolean isPersisted() {
        return true;
    }

    /**
     * Accessor method for the unique identifier for this bean.
     *
     * @return String - the key for this bean
     */
    public String getKEY() {
        fetchIfNeedsData();
        return OW_KEY;
    }

    public void updateKEY() {
        fetchIfNeedsData();
        String testStr = null;
        Object testObj = null;
        // The key is cleared first, so a key built from an earlier address never survives a
        // rebuild.
        OW_KEY = null;
        // Concatenating with "" turns a null address into the text "null". A real null and the
        // four-letter string "null" are then told apart only by the readProperty check below.
        testStr = "" + getIPAddress();
        if (testStr.equals("null")) {

            testObj = readProperty("IPAddress");
            if (testObj != null && testObj instanceof String &&
                ((String)testObj).equals("null")) {

                if (OW_KEY == null) {
                    OW_KEY = testStr;
                } else {
                    OW_KEY = OW_KEY + testStr;
                }
            }
        } else {

            if (OW_KEY == null) {
                OW_KEY = testStr;
            } else {
                OW_KEY = OW_KEY + testStr;
            }
        }
    }

    /**The incoming argument is ignored; the key is recreated from the key fields.*/
    public void setKEY(String pValue) {
        updateKEY();
    }

    public int getKeyType() {
        return 2;
    }

    public void validateClusterEnabled(Boolean pValue) throws OWMutatorException {
    }

    /**
     * Convenience method for getting the <tt>ClusterEnabled</tt> property.
     *
     * @return boolean the value of the <tt>ClusterEnabled</tt> property.
     *
     */
    public boolean isClusterEnabled() {
        // Returns the same value as getClusterEnabled.
        fetchIfNeedsData();
        return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("ClusterEnabled")).getNewValue()).booleanValue();
    }

    public void validateClusterName(String pValue) throws OWMutatorException {
        //Validate max length
        if (pValue != null) {
            // A null value passes. Length counts UTF-16 chars, so 64 chars pass and 65 throw
            // OWMaxLengthViolationException.
            int maxLen = 64;
            if (pValue.length() > maxLen) {
                throw new OWMaxLengthViolationException(this, maxLen,
                                                        pValue.length());
            }
        }
    }

    /**
     * Only 1 and 2 are accepted, compared as Doubles parsed from text, so Integer 2 matches "2" as
     * 2.0 equals 2.0. The default of 0 from initUserAttribs would fail this check. Only
     * setDatabaseType(int) applies it; the marker overload and storePropertiesWithOldValues do
     * not.
     */
    public void validateDatabaseType(Integer pValue) throws OWMutatorException {
        boolean isValid = false;
        String[] validValues = new String[] { "1", "2" };
        for (int validValuesCtr = 0;
             validValuesCtr < validValues.length; validValuesCtr++) {
            if ((new Double(validValues[validValuesCtr])).equals(new Double(pValue.toString()))) {
                isValid = true;
                break;
            }
        }
        if (!isValid) {
            if (pValue == null) {
                throw new OWValidValuesException(this, "", validValues);
            } else {
                throw new OWValidValuesException(this, pValue.toString(),
                                                 validValues);
            }
        }
    }

    public void validateHostName(String pValue) throws OWMutatorException {
        //Validate max length
        if (pValue != null) {
            // A null value passes. The limit is 32 chars, and a 33-char host name throws.
            int maxLen = 32;
            if (pValue.length() > maxLen) {
                throw new OWMaxLengthViolationException(this, maxLen,
                                                        pValue.length());
            }
        }
    }

    public void validateIPAddress(String pValue) throws OWMutatorException {
        //Validate max length
        if (pValue != null) {
            // A null value passes. A 25-char value throws, and because setIPAddress validates
            // first, both the stored address and the key stay as they were.
            int maxLen = 24;
            if (pValue.length() > maxLen) {
                throw new OWMaxLengthViolationException(this, maxLen,
                                                        pValue.length());
            }
        }
    }

    public void validateInitialConnectTimestamp(Date pValue) throws OWMutatorException {
    }

    public void validateJavaVMID(String pValue) throws OWMutatorException {
        //Validate max length
        if (pValue != null) {
            // A null value passes. The limit is 128 chars.
            int maxLen = 128;
            if (pValue.length() > maxLen) {
                throw new OWMaxLengthViolationException(this, maxLen,
                                                        pValue.length());
            }
        }
    }

    public void validateLogon(String pValue) throws OWMutatorException {
        //Validate max length
        if (pValue != null) {
            // A null value passes. The limit is 16 chars, so a 17-char logon throws.
            int maxLen = 16;
            if (pValue.length() > maxLen) {
                throw new OWMaxLengthViolationException(this, maxLen,
                                                        pValue.length());
            }
        }
    }

    public void validateShortJavaVMID(String pValue) throws OWMutatorException {
        //Validate max length
        if (pValue != null) {
            // A null value passes. The limit is 32 chars.
            int maxLen = 32;
            if (pValue.length() > maxLen) {
                throw new OWMaxLengthViolationException(this, maxLen,
                                                        pValue.length());
            }
        }
    }

    public void validateTouched(Date pValue) throws OWMutatorException {
    }

    public Object getPublishCreate() {
        return null;
    }

    public Object getPublishDelete() {
        return null;
    }

    public Object getPublishModify() {
        return null;
    }

    /**
     * Store a property by name
     * @param pAvp The name value pair that has a name and the corresponding value that will be stored
     * @return True if a matching bean property was found and set,  False otherwise
     * @throws OWMutatorException thrown if there is a problem storing the value.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // This runs before the pair is applied, so for every name except IPAddress the key
        // reflects the state before this call. The IPAddress branch rebuilds the key again inside
        // setIPAddress, after the new value is stored.
        updateKEY(); //will create the key if a key field is being set.
        if (pAvp.getAttributeName().equals("ClusterEnabled")) {
            if (pAvp.getValue() instanceof String) {
                // A String is parsed through OWBoolean. Anything else must be a Boolean: a null
                // value throws NullPointerException on unboxing, and another type throws
                // ClassCastException.
                setClusterEnabled((new OWBoolean((String)pAvp.getValue())).booleanValue());
            } else {
                setClusterEnabled(((Boolean)pAvp.getValue()).booleanValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("ClusterName")) {
            // An OWString is unwrapped. Any other non-null value that is not a String throws
            // ClassCastException.
            if (pAvp.getValue() instanceof OWString) {
                setClusterName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setClusterName((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("DatabaseType")) {
            if (pAvp.getValue() instanceof String) {
                // A String is parsed through OWInteger; otherwise the value must be a non-null
                // Integer. Either way, setDatabaseType then rejects anything but 1 or 2.
                setDatabaseType((new OWInteger((String)pAvp.getValue())).intValue());
            } else {
                setDatabaseType(((Integer)pAvp.getValue()).intValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("HostName")) {
            if (pAvp.getValue() instanceof OWString) {
                setHostName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setHostName((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("IPAddress")) {
            if (pAvp.getValue() instanceof OWString) {
                setIPAddress((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setIPAddress((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("InitialConnectTimestamp")) {
            if (pAvp.getValue() instanceof String) {
                Date date = null;
                // A string that OWDate cannot parse leaves date null. The timestamp is then
                // cleared instead of an exception being raised.
                try {
                    date =
                            (new OWDate((String)pAvp.getValue())).getJavaDate();
                } catch (OWDateFormatterException dfe) {
                }
                setInitialConnectTimestamp(date);
            } else {
                setInitialConnectTimestamp((Date)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("JavaVMID")) {
            if (pAvp.getValue() instanceof OWString) {
                setJavaVMID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setJavaVMID((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("Logon")) {
            if (pAvp.getValue() instanceof OWString) {
                setLogon((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setLogon((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("ShortJavaVMID")) {
            if (pAvp.getValue() instanceof OWString) {
                setShortJavaVMID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            } else {
                setShortJavaVMID((String)pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("Touched")) {
            if (pAvp.getValue() instanceof String) {
                Date date = null;
                // As with InitialConnectTimestamp, an unparseable string clears Touched.
                try {
                    date =
                            (new OWDate((String)pAvp.getValue())).getJavaDate();
                } catch (OWDateFormatterException dfe) {
                }
                setTouched(date);
            } else {
                setTouched((Date)pAvp.getValue());
            }
            return true;
        }
        // Names not handled above fall through to the superclass, which decides the return value.
        return super.storeProperty(pAvp);
    }

    /**
     * Store a property by name
     * @param pAvp a name value pair storing the name of the attribute to be set and the new value
     * @param pSetOldValue boolean parm to indicate if the oldvalue will be changed
     * @param pMarker The object used to allow package protected methods to be used.
     * @return True if a matching bean property was found and set,  False otherwise
     * @throws OWMutatorException thrown if there is a problem with the mutation.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * This is the marker-path overload. Known properties are written through the marker setters or
     * straight through replaceValue, and none of them run a validate method. pResetObject is only
     * forwarded to the superclass for names this bean does not know.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp,
                                 boolean pSetOldValue,
                                 com.obviro.core.bom.IOWBOMInternalUseMarker pMarker,
                                 boolean pResetObject) throws OWMutatorException {
        // This path can run before initUserAttribs. Without the lazy init, classAttribs would be
        // null and replaceValue would throw NullPointerException.
        if (classAttribs == null)
            initUserAttribs();
        updateKEY(); //will create the key if a key field is being set.
        if (pAvp.getAttributeName().equals("ClusterEnabled")) {
            if (pAvp.getValue() instanceof String) {
                setClusterEnabled((new OWBoolean((String)pAvp.getValue())).booleanValue(),
                                  pSetOldValue, pMarker);
            } else {
                setClusterEnabled(((Boolean)pAvp.getValue()).booleanValue(),
                                  pSetOldValue, pMarker);
            }
            return true;
        } else if (pAvp.getAttributeName().equals("ClusterName")) {
            // The value is stored exactly as given, with no length check from validateClusterName.
            // The same holds for HostName, IPAddress, JavaVMID, Logon and ShortJavaVMID below.
            classAttribs.replaceValue("ClusterName", pAvp.getValue(),
                                      pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals("DatabaseType")) {
            if (pAvp.getValue() instanceof String) {
                setDatabaseType((new OWInteger((String)pAvp.getValue())).intValue(),
                                pSetOldValue, pMarker);
            } else {
                setDatabaseType(((Integer)pAvp.getValue()).intValue(),
                                pSetOldValue, pMarker);
            }
            return true;
        } else if (pAvp.getAttributeName().equals("HostName")) {
            classAttribs.replaceValue("HostName", pAvp.getValue(),
                                      pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals("IPAddress")) {
            classAttribs.replaceValue("IPAddress", pAvp.getValue(),
                                      pSetOldValue, pMarker);
            updateKEY();
            return true;
        } else if (pAvp.getAttributeName().equals("InitialConnectTimestamp")) {
            if (pAvp.getValue() instanceof String) {
                Date date = null;
                // An unparseable string leaves date null and clears the timestamp.
                try {
                    date =
                            (new OWDate((String)pAvp.getValue())).getJavaDate();
                } catch (OWDateFormatterException dfe) {
                }
                setInitialConnectTimestamp(date, pSetOldValue, pMarker);
            } else {
                setInitialConnectTimestamp((Date)pAvp.getValue(),
                                           pSetOldValue, pMarker);
            }
            return true;
        } else if (pAvp.getAttributeName().equals("JavaVMID")) {
            classAttribs.replaceValue("JavaVMID", pAvp.getValue(),
                                      pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals("Logon")) {
            classAttribs.replaceValue("Logon", pAvp.getValue(), pSetOldValue,
                                      pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals("ShortJavaVMID")) {
            classAttribs.replaceValue("ShortJavaVMID", pAvp.getValue(),
                                      pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals("Touched")) {
            if (pAvp.getValue() instanceof String) {
                Date date = null;
                // An unparseable string leaves date null and clears Touched.
                try {
                    date =
                            (new OWDate((String)pAvp.getValue())).getJavaDate();
                } catch (OWDateFormatterException dfe) {
                }
                setTouched(date, pSetOldValue, pMarker);
            } else {
                setTouched((Date)pAvp.getValue(), pSetOldValue, pMarker);
            }
            return true;
        } else {
            return super.storeProperty(pAvp, pSetOldValue, pMarker,
                                       pResetObject);
        }
    }

    /**
     * Method to store the pValue into the pName property as bytes.
     * @see readPropertyAsBytes
     * @param pName The Name of the property to store the property into.
     * @param pValue The byte value to store
     * @param pSetOldValue boolean parm to indicate if the oldvalue will be changed
     * @throws com.obviro.runtime.OWMutatorException if there is a problem storing the value.
     */
    public boolean storePropertyAsBytes(String pName, byte[] pValue,
                                        boolean pSetOldValue,
                                        com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Initialises attributes lazily because this path can run before initUserAttribs.
        if (classAttribs == null)
            initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    /**
     * Method to read the bytes stored in the pName ByteAr.
     * @see storePropertyAsBytes
     * @param pName The Name of the property to read the property from.
     * @return byte[] the contents of the pName ByteAr
     */
    public byte[] readPropertyAsBytes(String pName,
                                      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected before classAttribs is touched.
        if (pMarker == null) {
            throw new java.lang.UnsupportedOperationException();
        }
        if (classAttribs == null)
            initUserAttribs();
        return super.readPropertyAsBytes(pName, pMarker);
    }

    /**
    * Store the properties specified in the List of AttributeValuePair objects.
    * @param pValue a List populated with OWAttributeValuePair objects
    * @exception com.obviro.runtime.OWMutatorException if there are problems storing the properties
    */
    public void storeProperties(List pValue) throws OWMutatorException {
        // Pairs apply in list order, so a later pair for the same name overrides an earlier one.
        // An exception stops the loop with the earlier pairs already stored.
        java.util.Iterator iterator = pValue.iterator();
        while (iterator.hasNext()) {
            //Make call to set the property (note the key update is handled in this method)
            storeProperty((OWAttributeValuePair)iterator.next());
        }
    }

    /**
    * Store the properties specified in the List of AttributeValuePair objects,
     * setting both the new and the old values.
    * @param pAttributeValuePairs a List populated with OWAttributeValuePair objects
     * @param pMarker The object used to allow package protected methods to be used.
    * @exception com.obviro.runtime.OWMutatorException if there are problems storing the properties
    */
    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                             com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        OWAttributeValuePair avp = null;
        if (classAttribs == null)
            initUserAttribs();
        java.util.Iterator iterator = pAttributeValuePairs.iterator();
        while (iterator.hasNext()) {
            avp = (OWAttributeValuePair)iterator.next();
            //replaceValues sets the old value along with the new value
            classAttribs.replaceValues(avp.getAttributeName(),
                                       avp.getNewValue(),
                                       avp.getOldValue(), false, pMarker);
        }
    }

    /**
    * Store the properties specified in the List of AttributeValuePair objects.
    *
    * @param pValue a List populated with OWAttributeValuePair objects
    * @param pSetOldValue boolean parm to indicate if the oldvalue will be changed
    * @param pMarker The object used to allow package protected methods to be used.
    */
    public void storeProperties(List pValue, boolean pSetOldValue,
                                com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Same ordering rules as the single-argument storeProperties, but through the marker-path
        // storeProperty.
        java.util.Iterator iterator = pValue.iterator();
        while (iterator.hasNext()) {
            //Make call to set the property (note the key update is handled in this method)
            storeProperty((OWAttributeValuePair)iterator.next(), pSetOldValue,
                          pMarker);
        }
    }

    private static OWBaseBeanInfo beaninfo = null;

    public OWBaseBeanInfo getBaseBeanInfo() {
        // Lazily loads the companion class named after the runtime class plus "Info", for example
        // com.obviro.evbelix.core.database.OWAppServerRegistryInfo. The cache is static, so
        // whichever instance calls first fixes the cached info for all instances, subclasses
        // included.
        if (beaninfo == null) {
            try {
                beaninfo =
                        (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() +
                                                              "Info");
                return beaninfo;
            } catch (Exception e) {
                throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
            }
        }
        return beaninfo;
    }

}
