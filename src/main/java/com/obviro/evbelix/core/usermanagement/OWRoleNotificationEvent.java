/*
 * Carries a change notification for a role: the current and previous description, name, protected
 * flag and role id, plus an instance key, an instance OID and a list of modified attributes. Every
 * value lives in the inherited classAttribs map under a string key. Getters read each entry's new
 * value, setters replace it, and storeProperty routes a generic attribute-value pair to the
 * matching setter by name. Sending goes through getEventStaticChannel, which creates a JMS queue
 * or topic channel on first use and keeps it in a static map shared by all instances. The
 * constructor must have filled classAttribs before any getter runs, since each getter reads an
 * entry and casts it without checking for a missing entry.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWXMLizer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

public class OWRoleNotificationEvent extends OWEvent implements IOWEvent, Serializable {
    /**
     * Holds the bean info loaded by getBaseBeanInfo. It is static, so the first instance to ask
     * loads it and every later instance reuses it.
     */
    private static OWBaseBeanInfo baseBeanInfo;
    /**
     * Maps a transport/partition/port key string to its channel. It is static, so all events of
     * this class with the same key share one channel object.
     */
    private static TreeMap eventChannels;
    /**
     * These constants match the keys used below, but the methods use string literals rather than
     * the constants, so changing a constant alone does not change any map key.
     */
    public static final String OW_DESCRIPTION_NM = "Description";
    public static final String OW_DESCRIPTION_OLD_NM = "Description_old";
    public static final String OW_INSTANCEKEY_NM = "InstanceKey";
    public static final String OW_INSTANCEOID_NM = "InstanceOID";
    public static final String OW_MODIFIEDATTRIBUTESLIST_NM = "ModifiedAttributesList";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_NAME_OLD_NM = "Name_old";
    public static final String OW_PROTECTED_NM = "Protected";
    public static final String OW_PROTECTED_OLD_NM = "Protected_old";
    public static final String OW_ROLEID_NM = "RoleId";
    public static final String OW_ROLEID_OLD_NM = "RoleId_old";

    static {
        // Both caches start as null, so the first getBaseBeanInfo and getEventStaticChannel calls
        // build them.
        baseBeanInfo = null;
        eventChannels = null;
    }

    /**
     * Registers all eleven attributes so that later lookups find an entry. String attributes start
     * with a null value. InstanceOID and ModifiedAttributesList are wrapped in OWObject carrying
     * their Java type name. The two protected flags start as OWBoolean(false).
     */
    public OWRoleNotificationEvent() {
        classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null, false));
        classAttribs.put("Description_old", new OWBaseBeanAttributeValuePair("Description_old", null, false));
        classAttribs.put("InstanceKey", new OWBaseBeanAttributeValuePair("InstanceKey", null, false));
        classAttribs.put("InstanceOID", new OWBaseBeanAttributeValuePair("InstanceOID", new OWObject("java.io.Serializable", null, false, -1L)));
        classAttribs.put("ModifiedAttributesList", new OWBaseBeanAttributeValuePair("ModifiedAttributesList", new OWObject("java.util.ArrayList", null, false, -1L)));
        classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));
        classAttribs.put("Name_old", new OWBaseBeanAttributeValuePair("Name_old", null, false));
        classAttribs.put("Protected", new OWBaseBeanAttributeValuePair("Protected", new OWBoolean(false)));
        classAttribs.put("Protected_old", new OWBaseBeanAttributeValuePair("Protected_old", new OWBoolean(false)));
        classAttribs.put("RoleId", new OWBaseBeanAttributeValuePair("RoleId", null, false));
        classAttribs.put("RoleId_old", new OWBaseBeanAttributeValuePair("RoleId_old", null, false));
        // Delivery defaults for a new event: not guaranteed, not durable, time-to-live 0 and
        // priority 0.
        guaranteed = false;
        durable = false;
        timeToLive = 0L;
        priority = 0;
    }

    /**
     * Answers false for each of the eleven attributes declared here and defers any other name to
     * the superclass. A null name throws NullPointerException at the first equals call.
     */
    public boolean isContained(String pName) {
        if (pName.equals("Description")) {
            return false;
        }
        if (pName.equals("Description_old")) {
            return false;
        }
        if (pName.equals("InstanceKey")) {
            return false;
        }
        if (pName.equals("InstanceOID")) {
            return false;
        }
        if (pName.equals("ModifiedAttributesList")) {
            return false;
        }
        if (pName.equals("Name")) {
            return false;
        }
        if (pName.equals("Name_old")) {
            return false;
        }
        if (pName.equals("Protected")) {
            return false;
        }
        if (pName.equals("Protected_old")) {
            return false;
        }
        if (pName.equals("RoleId")) {
            return false;
        }
        if (pName.equals("RoleId_old")) {
            return false;
        }
        return super.isContained(pName);
    }

    /**
     * Answers true for each of the eleven attributes declared here and defers any other name to
     * the superclass. Add a new attribute here and in isContained, or the superclass answers for
     * it.
     */
    public boolean isSimple(String pName) {
        if (pName.equals("Description")) {
            return true;
        }
        if (pName.equals("Description_old")) {
            return true;
        }
        if (pName.equals("InstanceKey")) {
            return true;
        }
        if (pName.equals("InstanceOID")) {
            return true;
        }
        if (pName.equals("ModifiedAttributesList")) {
            return true;
        }
        if (pName.equals("Name")) {
            return true;
        }
        if (pName.equals("Name_old")) {
            return true;
        }
        if (pName.equals("Protected")) {
            return true;
        }
        if (pName.equals("Protected_old")) {
            return true;
        }
        if (pName.equals("RoleId")) {
            return true;
        }
        if (pName.equals("RoleId_old")) {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
     * Loads the companion bean-info class by its fully qualified name through
     * OWUtility.newInstance. Any failure is rethrown unchecked, with the stack trace text as its
     * message, and baseBeanInfo stays null so the next call tries again.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWRoleNotificationEventInfo");
            } catch (Exception _e) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return baseBeanInfo;
    }

    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    /**
     * Reports serialized content unconditionally, whatever values are set.
     */
    public boolean hasSerialized() {
        return true;
    }

    /**
     * Each String getter returns the new value of its pair cast to String, so the result is null
     * until a value has been stored.
     */
    public String getDescription() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("Description")).getNewValue();
    }

    public String getDescription_old() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("Description_old")).getNewValue();
    }

    public String getInstanceKey() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("InstanceKey")).getNewValue();
    }

    /**
     * The value is stored inside an OWObject wrapper. A null wrapper yields null; otherwise the
     * wrapped Java object is unwrapped and cast to Serializable.
     */
    public Serializable getInstanceOID() {
        OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) this.classAttribs.get("InstanceOID")).getNewValue();
        if (_tmpObject == null) {
            return null;
        }
        return (Serializable) _tmpObject.getJavaWrapperType();
    }

    /**
     * Uses the same unwrap pattern as getInstanceOID, but casts the result to ArrayList.
     */
    public ArrayList getModifiedAttributesList() {
        OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) this.classAttribs.get("ModifiedAttributesList")).getNewValue();
        if (_tmpObject == null) {
            return null;
        }
        return (ArrayList) _tmpObject.getJavaWrapperType();
    }

    public String getName() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("Name")).getNewValue();
    }

    public String getName_old() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("Name_old")).getNewValue();
    }

    /**
     * Unboxes the stored OWBoolean, so a new event reports false from the constructor's default.
     */
    public boolean getProtected() {
        return ((OWBoolean) ((OWAttributeValuePair) this.classAttribs.get("Protected")).getNewValue()).booleanValue();
    }

    public boolean getProtected_old() {
        return ((OWBoolean) ((OWAttributeValuePair) this.classAttribs.get("Protected_old")).getNewValue()).booleanValue();
    }

    public String getRoleId() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("RoleId")).getNewValue();
    }

    public String getRoleId_old() {
        return (String) ((OWAttributeValuePair) this.classAttribs.get("RoleId_old")).getNewValue();
    }

    /**
     * Each plain setter calls replaceValue with a true flag and returns normally even when that
     * call throws OWMutatorException, because the exception is caught and dropped.
     */
    public void setDescription(String pValue) {
        try {
            this.classAttribs.replaceValue("Description", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    public void setDescription_old(String pValue) {
        try {
            this.classAttribs.replaceValue("Description_old", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    public void setInstanceKey(String pValue) {
        try {
            this.classAttribs.replaceValue("InstanceKey", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    /**
     * InstanceOID and ModifiedAttributesList use the four-argument replaceValue overload. These
     * are the two attributes the constructor wraps in OWObject.
     */
    public void setInstanceOID(Serializable pValue) {
        try {
            this.classAttribs.replaceValue("InstanceOID", pValue, false, true);
        } catch (OWMutatorException e) {
        }
    }

    public void setModifiedAttributesList(ArrayList pValue) {
        try {
            this.classAttribs.replaceValue("ModifiedAttributesList", pValue, false, true);
        } catch (OWMutatorException e) {
        }
    }

    /**
     * Runs validateName before storing. Any exception from validation is rethrown unchecked and
     * the value is not stored, while a mutator failure in the later replaceValue call is dropped.
     */
    public void setName(String pValue) {
        try {
            validateName(pValue);
        } catch (Exception _e) {
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
        }
        try {
            this.classAttribs.replaceValue("Name", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    /**
     * Follows the same validate-then-store order as setName, using validateName_old.
     */
    public void setName_old(String pValue) {
        try {
            validateName_old(pValue);
        } catch (Exception _e) {
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
        }
        try {
            this.classAttribs.replaceValue("Name_old", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    /**
     * The primitive boolean is passed straight to replaceValue. The getters later cast the stored
     * value to OWBoolean.
     */
    public void setProtected(boolean pValue) {
        try {
            this.classAttribs.replaceValue("Protected", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    public void setProtected_old(boolean pValue) {
        try {
            this.classAttribs.replaceValue("Protected_old", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    public void setRoleId(String pValue) {
        try {
            this.classAttribs.replaceValue("RoleId", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    public void setRoleId_old(String pValue) {
        try {
            this.classAttribs.replaceValue("RoleId_old", pValue, true);
        } catch (OWMutatorException e) {
        }
    }

    /**
     * The validate methods have empty bodies, so none of them rejects a value. Only validateName
     * and validateName_old are called from the setters shown here.
     */
    public void validateDescription(String pValue) throws OWMutatorException {
    }

    public void validateDescription_old(String pValue) throws OWMutatorException {
    }

    public void validateInstanceKey(String pValue) throws OWMutatorException {
    }

    public void validateInstanceOID(Serializable pValue) throws OWMutatorException {
    }

    public void validateModifiedAttributesList(ArrayList pValue) throws OWMutatorException {
    }

    public void validateName(String pValue) throws OWMutatorException {
    }

    public void validateName_old(String pValue) throws OWMutatorException {
    }

    public void validateProtected(Boolean pValue) throws OWMutatorException {
    }

    /**
     * Reads the same Protected entry as getProtected and returns the same value.
     */
    public boolean isProtected() {
        return ((OWBoolean) ((OWAttributeValuePair) this.classAttribs.get("Protected")).getNewValue()).booleanValue();
    }

    public void validateProtected_old(Boolean pValue) throws OWMutatorException {
    }

    /**
     * Reads the same Protected_old entry as getProtected_old.
     */
    public boolean isProtected_old() {
        return ((OWBoolean) ((OWAttributeValuePair) this.classAttribs.get("Protected_old")).getNewValue()).booleanValue();
    }

    public void validateRoleId(String pValue) throws OWMutatorException {
    }

    public void validateRoleId_old(String pValue) throws OWMutatorException {
    }

    /**
     * Matches the pair's attribute name and calls the matching setter. It returns true when this
     * class or the superclass stored the value, and false when neither recognised the name. For
     * String attributes, an OWString value is unwrapped first and any other value is cast straight
     * to String, so a value of another type throws ClassCastException.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) {
        if (pAvp.getAttributeName().equals("Description")) {
            if (pAvp.getValue() instanceof OWString) {
                setDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setDescription((String) pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("Description_old")) {
            if (pAvp.getValue() instanceof OWString) {
                setDescription_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setDescription_old((String) pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("InstanceKey")) {
            if (pAvp.getValue() instanceof OWString) {
                setInstanceKey((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setInstanceKey((String) pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("InstanceOID")) {
            // The value is cast directly with no OWString-style unwrapping. The setter then hands
            // it to replaceValue.
            setInstanceOID((Serializable) pAvp.getValue());
            return true;
        } else if (pAvp.getAttributeName().equals("ModifiedAttributesList")) {
            setModifiedAttributesList((ArrayList) pAvp.getValue());
            return true;
        } else if (pAvp.getAttributeName().equals("Name")) {
            if (pAvp.getValue() instanceof OWString) {
                setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setName((String) pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("Name_old")) {
            if (pAvp.getValue() instanceof OWString) {
                setName_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setName_old((String) pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("Protected")) {
            // A String value such as "true" is converted through the OWBoolean(String)
            // constructor. Any other value is cast to Boolean, so a null value throws
            // NullPointerException at booleanValue.
            if (pAvp.getValue() instanceof String) {
                setProtected(new OWBoolean((String) pAvp.getValue()).booleanValue());
            } else {
                setProtected(((Boolean) pAvp.getValue()).booleanValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("Protected_old")) {
            if (pAvp.getValue() instanceof String) {
                setProtected_old(new OWBoolean((String) pAvp.getValue()).booleanValue());
            } else {
                setProtected_old(((Boolean) pAvp.getValue()).booleanValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("RoleId")) {
            if (pAvp.getValue() instanceof OWString) {
                setRoleId((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setRoleId((String) pAvp.getValue());
            }
            return true;
        } else if (pAvp.getAttributeName().equals("RoleId_old")) {
            if (pAvp.getValue() instanceof OWString) {
                setRoleId_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            } else {
                setRoleId_old((String) pAvp.getValue());
            }
            return true;
        } else if (super.storeProperty(pAvp)) {
            return true;
        } else {
            return false;
        }
    }

    // Channels are cached per transport type, partition and server port.
    public IOWEventChannel getEventStaticChannel() {
        // The map is created on the first call from any instance, and later calls reuse it.
        IOWEventChannel _eventChannel = null;
        if (eventChannels == null) {
            eventChannels = new TreeMap();
        }
        // The prefix keeps queue and topic channels apart when partition and port are the same.
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
        // For example, with queues off, partition "P1" and port 7001, the key is "Topic_P1:7001".
        // The empty append adds nothing to the key.
        String _key = new StringBuilder(String.valueOf(channelType)).append("").append(get_OW_PartitionName()).append(":").append(get_OW_ServerPort()).toString();
        IOWEventChannel channel = (IOWEventChannel) eventChannels.get(_key);
        Object o = channel;
        // On a cache miss, the channel type matches the current queue setting. It is stored under
        // the key, so later events with the same key get the same object.
        if (channel == null) {
            if (get_OW_UseQueues()) {
                o = new OWJMSQueueChannel();
            } else {
                o = new OWJMSChannel();
            }
            eventChannels.put(_key, o);
        }
        return (IOWEventChannel) o;
    }

    /**
     * Returns fixed descriptive text that names the role class this event notifies about.
     */
    public String get_OW_Text() {
        return "Base Notify Event for Class com.obviro.evbelix.core.usermanagement.OWRole";
    }

    /**
     * The durable id is set on this event before the call, because the channel receives the event
     * itself and not the id.
     */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        this.durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    /**
     * Refuses to change transport while any listener is registered. Otherwise, existing listeners
     * would stay on a channel whose key no longer matches. The name differs in case from the
     * superclass's set_OW_UseQueues, so a call to that method skips this check.
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException {
        if (getEventListeners().size() > 0) {
            throw new OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }

    public String topicName() {
        // An empty base name yields just the class name. A base name of "P1" yields
        // "P1~com.obviro.evbelix.core.usermanagement.OWRoleNotificationEvent".
        String _str = super.topicName();
        // An empty base name from the superclass yields just the class name; any other base name
        // gets a "~" separator before the class name.
        if (_str.length() == 0) {
            return "com.obviro.evbelix.core.usermanagement.OWRoleNotificationEvent";
        }
        return _str + "~com.obviro.evbelix.core.usermanagement.OWRoleNotificationEvent";
    }

    /**
     * Sends this event through the cached channel for its current transport, partition and port.
     */
    public void emit(long pTimeout) throws OWEventException {
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    /**
     * Passes the flags to the superclass first, then sends, handing pTimeToLive to emit(long) as
     * its timeout.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        super.emit(pGuaranteed, pTimeToLive);
        emit(pTimeToLive);
    }

    /**
     * Always answers false, whatever attribute values are set.
     */
    public boolean isSecure() {
        return false;
    }

    /**
     * Initializes the attributes if the map is null, then returns every attribute value together
     * with its previous value.
     */
    public Vector readProperties() {
        if (this.classAttribs == null) {
            initUserAttribs();
        }
        return this.classAttribs.valuesAsVectorWithOldValues();
    }

    /**
     * Same lazy initialization as readProperties, but for a single attribute looked up by name.
     */
    public Object readPropertyWithOldValue(String pAttribName) {
        if (this.classAttribs == null) {
            initUserAttribs();
        }
        return this.classAttribs.valueWithOldValue(pAttribName);
    }

    /**
     * Ignores pLevel and pWithReference and always passes -1 and true, together with the caller's
     * ID list and this event.
     */
    protected String getXMLForTopLevelElement(int pLevel, boolean pWithReference, List pListOfIDs) {
        return OWXMLizer.getXMLForTopLevelElement(-1, true, pListOfIDs, this);
    }

    /**
     * Writes each pair's new and old values directly into the map, bypassing the setters and their
     * validation. Unlike the setters, it lets OWMutatorException propagate. If one pair fails, the
     * pairs before it in the list remain applied and the rest are skipped.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (this.classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair) _iter.next();
            this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }
}
