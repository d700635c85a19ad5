package com.obviro.evbelix.core.scheduler;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Schedule item condensed information.
 */
public class OWScheduleItemBean extends OWBean
                                implements IOWBean, Serializable {
    //********************************************************************************
    // Attributes
    //********************************************************************************
    public static final String JDBCTableName       = "evbelix_svc_schedItem";
    /**
     * storeProperty compares against these names. They must stay equal to the literal keys used in
     * initUserAttribs and the accessors, which do not use the constants.
     */
    public static final String OW_ACTION_NM        = "Action";
    public static final String OW_CATEGORY_NM      = "Category";
    public static final String OW_DESCRIPTION_NM   = "Description";
    public static final String OW_DOMAINID_NM      = "DomainId";
    public static final String OW_EJBNAME_NM       = "EJBName";
    public static final String OW_ENABLED_NM       = "Enabled";
    public static final String OW_ENDDATE_NM       = "EndDate";
    public static final String OW_EVENTXML_NM      = "EventXML";
    public static final String OW_EXECUTIONCOUNT_NM  ="ExecutionCount";
    public static final String OW_FINISHEDFLAG_NM  = "FinishedFlag";
    public static final String OW_INTERVAL_NM      = "Interval";
    public static final String OW_ITEMKEY_NM       = "ItemKey";
    public static final String OW_LASTEXECUTION_NM = "LastExecution";
    public static final String OW_NEXTEXECUTION_NM = "NextExecution";
    public static final String OW_OCCURRENCES_NM   = "Occurrences";
    public static final String OW_OWNAME_NM        = "OwName";
    public static final String OW_OWTEXT_NM        = "OwText";
    public static final String OW_RECOVER_NM       = "Recover";
    public static final String OW_RTEVENT_NM       = "RtEvent";
    public static final String OW_RUNSTATUS_NM     = "RunStatus";
    public static final String OW_SCHEDFLAGS_NM    = "SchedFlags";
    public static final String OW_STARTDATE_NM     = "StartDate";
    public static final String OW_STARTUPFLAG_NM   = "StartupFlag";
    public static final String OW_SUBMISSIONDATE_NM = "SubmissionDate";
    public static final String OW_TOEXECUTE_NM     = "ToExecute";
    public static final String OW_TYPE_NM          = "Type";
    public static final String OW_USEQUEUES_NM     = "UseQueues";
    public static final String OW_PRINCIPALS_NM    = "Principals";

    //********************************************************************************
    // Constructors
    //********************************************************************************
    /**
     * Constructor safe to use.
     * <P>This constructor should only be used by business layer code.</P>
     */
    public OWScheduleItemBean() {
        // Passes false as the object-notification flag, the form meant for business layer code.
        this(false);
    }
    /**
     * Constructor not to be used.
     * <P>This constructor should be used by data access layer code only.</P>
     * @param pIsObjectNotification boolean True if object notification
     */
    public OWScheduleItemBean(boolean pIsObjectNotification) {
        // The superclass receives the notification flag before the table name is set.
        super(pIsObjectNotification);
        // A table name that is already set is kept; only a missing one takes this class's table
        // name.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = JDBCTableName;
        }
    }


    
    //********************************************************************************
    // Property Descriptors
    //********************************************************************************
    public boolean isSecure() {
    	// Always false for this bean.
    	return false;
    }
    public void initUserAttribs() {

        // Base attributes are registered first; the entries below are added to the same map.
        super.initUserAttribs();
        // IOWBean - Persisted
        classAttribs.put("Action",      new OWBaseBeanAttributeValuePair("Action", new OWInteger(0)));
        // String attributes start as null, and their getters return null until a value is stored.
        classAttribs.put("Category",    new OWBaseBeanAttributeValuePair("Category", null, false));
        classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null, false));
        // DomainId and the date and execution-time attributes are longs and start at 0L.
        classAttribs.put("DomainId",    new OWBaseBeanAttributeValuePair("DomainId", new OWLong(0L)));
        classAttribs.put("EJBName",     new OWBaseBeanAttributeValuePair("EJBName", null, false));
        classAttribs.put("Enabled",     new OWBaseBeanAttributeValuePair("Enabled", new OWBoolean(false)));
        classAttribs.put("EndDate",     new OWBaseBeanAttributeValuePair("EndDate", new OWLong(0L)));
        classAttribs.put("EventXML",    new OWBaseBeanAttributeValuePair("EventXML", null, false));
        classAttribs.put("ExecutionCount", new OWBaseBeanAttributeValuePair("ExecutionCount", new OWInteger(0)));
        classAttribs.put("FinishedFlag",new OWBaseBeanAttributeValuePair("FinishedFlag", new OWBoolean(false)));
        classAttribs.put("Interval",    new OWBaseBeanAttributeValuePair("Interval", new OWInteger(0)));
        classAttribs.put("ItemKey",     new OWBaseBeanAttributeValuePair("ItemKey", null, false));
        classAttribs.put("LastExecution", new OWBaseBeanAttributeValuePair("LastExecution", new OWLong(0L)));
        classAttribs.put("NextExecution", new OWBaseBeanAttributeValuePair("NextExecution", new OWLong(0L)));
        classAttribs.put("Occurrences", new OWBaseBeanAttributeValuePair("Occurrences", new OWInteger(0)));
        classAttribs.put("OwName",      new OWBaseBeanAttributeValuePair("OwName", null, false));
        classAttribs.put("OwText",      new OWBaseBeanAttributeValuePair("OwText", null, false));
        classAttribs.put("Recover",     new OWBaseBeanAttributeValuePair("Recover", new OWBoolean(false)));
        classAttribs.put("RtEvent",     new OWBaseBeanAttributeValuePair("RtEvent", new OWBoolean(false)));
        classAttribs.put("RunStatus",   new OWBaseBeanAttributeValuePair("RunStatus", new OWInteger(0)));
        classAttribs.put("SchedFlags",  new OWBaseBeanAttributeValuePair("SchedFlags", new OWInteger(0)));
        classAttribs.put("StartDate",   new OWBaseBeanAttributeValuePair("StartDate", new OWLong(0L)));
        classAttribs.put("StartupFlag", new OWBaseBeanAttributeValuePair("StartupFlag", new OWBoolean(false)));
        classAttribs.put("SubmissionDate",new OWBaseBeanAttributeValuePair("SubmissionDate", new OWLong(0L)));
        classAttribs.put("ToExecute",   new OWBaseBeanAttributeValuePair("ToExecute", new OWBoolean(false)));
        classAttribs.put("Type",        new OWBaseBeanAttributeValuePair("Type", new OWInteger(0)));
        classAttribs.put("UseQueues",   new OWBaseBeanAttributeValuePair("UseQueues", new OWBoolean(false)));
        try {
            // Principals starts as an empty set of String elements, not as null like the string
            // attributes above, and is held in an OWAttributeValuePair.
            classAttribs.put("Principals",
                             new OWAttributeValuePair("Principals", new OWSet(getClass().getClassLoader().loadClass("java.lang.String"))));
        } catch (ClassNotFoundException _e) {
        	// If the class cannot be loaded the stack trace is printed and no Principals entry is
        	// added to the map.
        	_e.printStackTrace();
        }
    }

    //********************************************************************************
    // Persistent Property Methods
    //********************************************************************************
    /**
     * Returns primary table name.
     * @return String the JDBC table name
     */
    public String getJDBCTableName() {
        // Returns this class's own table name, not the value held in baseJDBCTableName.
        return JDBCTableName;
    }
    /**
     * Called to obtain all table names used in a bean and subclasses.
     * @return an array list of the table names that pertain to this bean
     */
    public ArrayList getJDBCTableNames() {
        // The list returned by the superclass is extended in place and returned.
        ArrayList _superList = super.getJDBCTableNames();
        // A null list from the superclass is replaced, so the result always holds at least this
        // class's table. With an empty superclass list the result is ["evbelix_svc_schedItem"].
        if (_superList == null) {
            _superList = new ArrayList();
        }
        _superList.add(JDBCTableName);
        return _superList;
    }
    /**
     * Returns boolean indicator.
     * @return True if this bean has a OWVector or a subclass
     */
    public boolean hasOWVector() {
        // Delegates unchanged to the superclass.
        return super.hasOWVector();
    }
    /**
     * Returns boolean indicator.
     * @return True if this bean has OWHashtable attribute
     */
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }
    /**
     * Returns boolean indicator that determines whether
     * There are more persistent objects that need to be
     * considered when executing a query.
     * @return True if this bean has persistent object type attributes
     */
    public boolean hasOWPersistentObjects() {
        return super.hasOWPersistentObjects();
    }
    /**
     * Returns boolean indicator that determines if
     * any of the attributes have a byte array
     * Subclasses should override.
     * @return False if the Instance does not have any byte array type attributes
     */
    public boolean hasSerialized() {
    	// Always true for this bean, whatever attributes it holds.
    	return true;
    }
    /**
     * Returns the value of Action
     * @return Integer Action
     */
    public int getAction() {
        // fetchIfNeedsData runs first in every accessor, so reads and writes act on fetched data.
        fetchIfNeedsData();
        // The cast relies on the Action entry holding an OWInteger, as set up in initUserAttribs.
        // Storing another type under this name makes this throw ClassCastException.
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get("Action")).getNewValue()).intValue();
    }
    /**
     * Returns the value of Category
     * @return String Category
     */
    public String getCategory() {
        fetchIfNeedsData();
        // Category is read as a plain String and may be null.
        return ((String) ((OWAttributeValuePair)classAttribs.get("Category")).getNewValue());
    }
    /**
     * Returns the value of Description
     * @return String Description
     */
    public String getDescription() {
        fetchIfNeedsData();
        return ((String) ((OWAttributeValuePair)classAttribs.get("Description")).getNewValue());
    }
    /**
     * Returns the value of DomainId
     * @return Long DomainId
     */
    public long getDomainId() {
        fetchIfNeedsData();
        return ((OWLong) ((OWAttributeValuePair)classAttribs.get("DomainId")).getNewValue()).longValue();
    }
    /**
     * Returns the value of EJBName
     * @return String EJBName
     */
    public String getEJBName() {
        fetchIfNeedsData();
        return ((String) ((OWAttributeValuePair)classAttribs.get("EJBName")).getNewValue());
    }
    /**
     * Returns the value of Enabled
     * @return Boolean Enabled
     */
    public boolean getEnabled() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("Enabled")).getNewValue()).booleanValue();
    }
    /**
     * Returns the value of EndDate
     * @return Long EndDate
     */
    public long getEndDate() {
        fetchIfNeedsData();
        return ((OWLong) ((OWAttributeValuePair)classAttribs.get("EndDate")).getNewValue()).longValue();
    }
    /**
     * Returns the value of EventXML
     * @return String EventXML
     */
    public String getEventXML() {
        fetchIfNeedsData();
        return ((String) ((OWAttributeValuePair)classAttribs.get("EventXML")).getNewValue());
    }
    /**
     * Returns the value of ExecutionCount
     * @return Integer ExecutionCount
     */
    public int getExecutionCount() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get("ExecutionCount")).getNewValue()).intValue();
    }
    /**
     * Returns the value of FinishedFlag
     * @return Boolean FinishedFlag
     */
    public boolean getFinishedFlag() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("FinishedFlag")).getNewValue()).booleanValue();
    }
    /**
     * Returns the value of Interval
     * @return Integer Interval
     */
    public int getInterval() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get("Interval")).getNewValue()).intValue();
    }
    /**
     * Returns the value of ItemKey
     * @return String ItemKey
     */
    public String getItemKey() {
        fetchIfNeedsData();
        return ((String) ((OWAttributeValuePair)classAttribs.get("ItemKey")).getNewValue());
    }
    /**
     * Returns the value of LastExecution
     * @return Long LastExecution
     */
    public long getLastExecution() {
        fetchIfNeedsData();
        return ((OWLong) ((OWAttributeValuePair)classAttribs.get("LastExecution")).getNewValue()).longValue();
    }
    /**
     * Returns the value of NextExecution
     * @return Long NextExecution
     */
    public long getNextExecution() {
        fetchIfNeedsData();
        return ((OWLong) ((OWAttributeValuePair)classAttribs.get("NextExecution")).getNewValue()).longValue();
    }
    /**
     * Returns the value of Occurrences
     * @return Integer Occurrences
     */
    public int getOccurrences() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get("Occurrences")).getNewValue()).intValue();
    }
    /**
     * Returns the value of OwName
     * @return String OwName
     */
    public String getOwName() {
        fetchIfNeedsData();
        return ((String) ((OWAttributeValuePair)classAttribs.get("OwName")).getNewValue());
    }
    /**
     * Returns the value of OwText
     * @return String OwText
     */
    public String getOwText() {
        fetchIfNeedsData();
        return ((String) ((OWAttributeValuePair)classAttribs.get("OwText")).getNewValue());
    }
    /**
     * Returns the value of Recover
     * @return Boolean Recover
     */
    public boolean getRecover() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("Recover")).getNewValue()).booleanValue();
    }
    /**
     * Returns the value of RtEvent
     * @return Boolean RtEvent
     */
    public boolean getRtEvent() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("RtEvent")).getNewValue()).booleanValue();
    }
    /**
     * Returns the value of RunStatus
     * @return Integer RunStatus
     */
    public int getRunStatus() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get("RunStatus")).getNewValue()).intValue();
    }
    /**
     * Returns the value of SchedFlags
     * @return Integer SchedFlags
     */
    public int getSchedFlags() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get("SchedFlags")).getNewValue()).intValue();
    }
    /**
     * Returns the value of StartDate
     * @return Long StartDate
     */
    public long getStartDate() {
        fetchIfNeedsData();
        return ((OWLong) ((OWAttributeValuePair)classAttribs.get("StartDate")).getNewValue()).longValue();
    }
    /**
     * Returns the value of StartupFlag
     * @return Boolean StartupFlag
     */
    public boolean getStartupFlag() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("StartupFlag")).getNewValue()).booleanValue();
    }
    /**
     * Returns the value of SubmissionDate
     * @return Long SubmissionDate
     */
    public long getSubmissionDate() {
        fetchIfNeedsData();
        return ((OWLong) ((OWAttributeValuePair)classAttribs.get("SubmissionDate")).getNewValue()).longValue();
    }
    /**
     * Returns the value of ToExecute
     * @return Boolean ToExecute
     */
    public boolean getToExecute() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("ToExecute")).getNewValue()).booleanValue();
    }
    /**
     * Returns the value of Type
     * @return Integer Type
     */
    public int getType() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair)classAttribs.get("Type")).getNewValue()).intValue();
    }
    /**
     * Returns the value of UseQueues
     * @return Boolean UseQueues
     */
    public boolean getUseQueues() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("UseQueues")).getNewValue()).booleanValue();
    }
    /**
     * Returns the value of Principals
     * @return OWSet Principals
    */
    public OWSet getPrincipals() {
        fetchIfNeedsData();
        Object _tmpObject = (((OWAttributeValuePair)classAttribs.get("Principals")).getNewValue());
        // Every read clears the set's change flag, so a change shows only if a setPrincipals
        // overload flags it after the last read. A null value is returned as null.
        if (_tmpObject != null) {
            ((OWSet)_tmpObject).setHasChanged(false);
        }
        return (OWSet)_tmpObject;
    }
    /**
     * Sets the value of Action
     * @param pValue Integer Action
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setAction(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        // The marker overload passes the caller's old-value flag and marker through and runs no
        // validate method. The other marker setters follow the same pattern.
        fetchIfNeedsData();
        classAttribs.replaceValue("Action", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Action
     * @param pValue Integer Action
    */
    public void setAction(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Passes isNewInstance() as the old-value flag, so the old value is updated together with
        // the new one only for a new instance. The other one-argument setters do the same.
        classAttribs.replaceValue("Action", pValue, isNewInstance());
    }
    /**
     * Sets the value of Category
     * @param pValue String Category
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setCategory(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Category", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Category
     * @param pValue String Category
    */
    public void setCategory(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Category", pValue, isNewInstance());
    }
    /**
     * Sets the value of Description
     * @param pValue String Description
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Description", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Description
     * @param pValue String Description
    */
    public void setDescription(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Description", pValue, isNewInstance());
    }
    /**
     * Sets the value of DomainId
     * @param pValue Long DomainId
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setDomainId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("DomainId", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of DomainId
     * @param pValue Long DomainId
    */
    public void setDomainId(long pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("DomainId", pValue, isNewInstance());
    }
    /**
     * Sets the value of EJBName
     * @param pValue String EJBName
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setEJBName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("EJBName", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of EJBName
     * @param pValue String EJBName
    */
    public void setEJBName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Validation runs before the value is stored, so a rejected name leaves the previous value
        // in place. Only this overload validates; the marker overload and the four-argument
        // storeProperty store EJBName without the length check.
        validateEJBName(pValue);
        classAttribs.replaceValue("EJBName", pValue, isNewInstance());
    }
    /**
     * Sets the value of Enabled
     * @param pValue Boolean Enabled
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setEnabled(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Enabled", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Enabled
     * @param pValue Boolean Enabled
    */
    public void setEnabled(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Enabled", pValue, isNewInstance());
    }
    /**
     * Sets the value of EndDate
     * @param pValue Long EndDate
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setEndDate(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("EndDate", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of EndDate
     * @param pValue Long EndDate
    */
    public void setEndDate(long pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("EndDate", pValue, isNewInstance());
    }
    /**
     * Sets the value of EventXML
     * @param pValue String EventXML
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setEventXML(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("EventXML", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of EventXML
     * @param pValue String EventXML
    */
    public void setEventXML(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("EventXML", pValue, isNewInstance());
    }
    /**
     * Sets the value of ExecutionCount
     * @param pValue Integer ExecutionCount
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setExecutionCount(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ExecutionCount", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of ExecutionCount
     * @param pValue Integer ExecutionCount
    */
    public void setExecutionCount(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ExecutionCount", pValue, isNewInstance());
    }
    /**
     * Sets the value of FinishedFlag
     * @param pValue Boolean FinishedFlag
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setFinishedFlag(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("FinishedFlag", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of FinishedFlag
     * @param pValue Boolean FinishedFlag
    */
    public void setFinishedFlag(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("FinishedFlag", pValue, isNewInstance());
    }
    /**
     * Sets the value of Interval
     * @param pValue Integer Interval
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setInterval(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Interval", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Interval
     * @param pValue Integer Interval
    */
    public void setInterval(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Interval", pValue, isNewInstance());
    }
    /**
     * Sets the value of ItemKey
     * @param pValue String ItemKey
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setItemKey(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ItemKey", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of ItemKey
     * @param pValue String ItemKey
    */
    public void setItemKey(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ItemKey", pValue, isNewInstance());
        // KEY is recomputed only after the new ItemKey is in place; calling updateKEY first would
        // build it from the previous value. The marker overload of setItemKey does not refresh
        // KEY.
        updateKEY();
    }
    /**
     * Sets the value of LastExecution
     * @param pValue Long LastExecution
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setLastExecution(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("LastExecution", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of LastExecution
     * @param pValue Long LastExecution
    */
    public void setLastExecution(long pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("LastExecution", pValue, isNewInstance());
    }
    /**
     * Sets the value of NextExecution
     * @param pValue Long NextExecution
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setNextExecution(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("NextExecution", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of NextExecution
     * @param pValue Long NextExecution
    */
    public void setNextExecution(long pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("NextExecution", pValue, isNewInstance());
    }
    /**
     * Sets the value of Occurrences
     * @param pValue Integer Occurrences
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setOccurrences(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Occurrences", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Occurrences
     * @param pValue Integer Occurrences
    */
    public void setOccurrences(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Occurrences", pValue, isNewInstance());
    }
    /**
     * Sets the value of OwName
     * @param pValue String OwName
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setOwName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("OwName", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of OwName
     * @param pValue String OwName
    */
    public void setOwName(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("OwName", pValue, isNewInstance());
    }
    /**
     * Sets the value of OwText
     * @param pValue String OwText
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setOwText(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("OwText", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of OwText
     * @param pValue String OwText
    */
    public void setOwText(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("OwText", pValue, isNewInstance());
    }
    /**
     * Sets the value of Recover
     * @param pValue Boolean Recover
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setRecover(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Recover", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Recover
     * @param pValue Boolean Recover
    */
    public void setRecover(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Recover", pValue, isNewInstance());
    }
    /**
     * Sets the value of RtEvent
     * @param pValue Boolean RtEvent
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setRtEvent(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("RtEvent", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of RtEvent
     * @param pValue Boolean RtEvent
    */
    public void setRtEvent(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("RtEvent", pValue, isNewInstance());
    }
    /**
     * Sets the value of RunStatus
     * @param pValue Integer RunStatus
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setRunStatus(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("RunStatus", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of RunStatus
     * @param pValue Integer RunStatus
    */
    public void setRunStatus(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("RunStatus", pValue, isNewInstance());
    }
    /**
     * Sets the value of SchedFlags
     * @param pValue Integer SchedFlags
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setSchedFlags(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("SchedFlags", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of SchedFlags
     * @param pValue Integer SchedFlags
    */
    public void setSchedFlags(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("SchedFlags", pValue, isNewInstance());
    }
    /**
     * Sets the value of StartDate
     * @param pValue Long StartDate
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setStartDate(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("StartDate", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of StartDate
     * @param pValue Long StartDate
    */
    public void setStartDate(long pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("StartDate", pValue, isNewInstance());
    }
    /**
     * Sets the value of StartupFlag
     * @param pValue Boolean StartupFlag
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setStartupFlag(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("StartupFlag", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of StartupFlag
     * @param pValue Boolean StartupFlag
    */
    public void setStartupFlag(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("StartupFlag", pValue, isNewInstance());
    }
    /**
     * Sets the value of SubmissionDate
     * @param pValue Long SubmissionDate
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setSubmissionDate(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("SubmissionDate", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of SubmissionDate
     * @param pValue Long SubmissionDate
    */
    public void setSubmissionDate(long pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("SubmissionDate", pValue, isNewInstance());
    }
    /**
     * Sets the value of ToExecute
     * @param pValue Boolean ToExecute
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setToExecute(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ToExecute", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of ToExecute
     * @param pValue Boolean ToExecute
    */
    public void setToExecute(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("ToExecute", pValue, isNewInstance());
    }
    /**
     * Sets the value of Type
     * @param pValue Integer Type
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Type", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of Type
     * @param pValue Integer Type
    */
    public void setType(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Type", pValue, isNewInstance());
    }
    /**
     * Sets the value of UseQueues
     * @param pValue Boolean UseQueues
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setUseQueues(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("UseQueues", pValue, pSetOldValue, pMarker);
    }
    /**
     * Sets the value of UseQueues
     * @param pValue Boolean UseQueues
    */
    public void setUseQueues(boolean pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("UseQueues", pValue, isNewInstance());
    }
    /**
     * Sets the value of Principals
     * @param pValue OWSet Principals
    * @param pSetOldValue auto update old value
    * @param pMarker used by internal use to skip validation
    */
    public void setPrincipals(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)  throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Principals", pValue, pSetOldValue, pMarker);

        // The value is read back after the replace so that a null argument can be detected.
        Object _tmpObject = (((OWAttributeValuePair)classAttribs.get("Principals")).getNewValue());

        // A null set is replaced by an empty set of String elements, so the indexed accessors find
        // a set instead of null.
        if (_tmpObject == null) {
            try {
                // The element type is java.lang.String loaded through this bean's class loader; it
                // matches the String cast in getPrincipals(int) and the String parameter of
                // setPrincipals(int, String).
                classAttribs.replaceValue("Principals", new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
            } catch (ClassNotFoundException _e) {
                // A failed class load is only printed; Principals then keeps the null that was
                // stored.
                _e.printStackTrace();
            }
        }
    }
    /**
     * Sets the value of Principals
     * @param pValue OWSet Principals
    */
    public void setPrincipals(OWSet pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Principals", pValue, isNewInstance());

        // Captured before the null substitution below, so it still refers to the set the caller
        // passed.
        Object _tmpObject = (((OWAttributeValuePair)classAttribs.get("Principals")).getNewValue());

        if (_tmpObject == null) {
            try {
                classAttribs.replaceValue("Principals", new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
            } catch (ClassNotFoundException _e) {
                _e.printStackTrace();
            }
        }
        // Only a set supplied by the caller is flagged changed; the empty set substituted for null
        // keeps the flag it was created with.
        if (_tmpObject != null) {
            ((OWSet)_tmpObject).setHasChanged(true);
        }
    }


	public boolean isPersisted() {
		// Always true for this bean.
		return true;
	}
    /**
     * Returns the value of KEY.  The value of KEY is the combination of
     * all persistent user object attributes in the class which is used
     * in equality and hashing calculations - null is used for
     * unspecified instances.
     * @return String KEY - value of the instance key
    */
     public String getKEY() {
        fetchIfNeedsData();
        // Returns the key as last computed by updateKEY; it is not recomputed here, so it matches
        // ItemKey only if ItemKey was last changed through a path that refreshes it.
        return OW_KEY;
     }
    /**
     * Calculates the value of KEY.  The value of KEY is the combination of
     * all persistent user object attributes in the class which is used
     * in equality and hashing calculations - null is used for
     * unspecified instances.
    */
     public void updateKEY() {
        // Recomputes KEY from ItemKey, the one attribute that makes up the key of this bean.
        fetchIfNeedsData();
        String _testStr = null;
        Object _testObj = null;
        // OW_KEY is cleared before it is rebuilt, so the key comes from ItemKey alone and never
        // keeps text from an earlier value. For ItemKey "job-7" the key becomes "job-7".
        OW_KEY = null;
        // String concatenation turns a null ItemKey into the four letters "null", so this text
        // alone cannot tell a missing ItemKey from one that holds the literal string "null".
        _testStr = "" + getItemKey();

        // Only the "null" text needs a second look; any other ItemKey text is used as the key
        // unchanged.
        if (_testStr.equals("null")) {
            // The stored ItemKey is read again to separate the two cases. A real null leaves
            // OW_KEY null, which marks the instance as unspecified, while a stored string "null"
            // becomes the key "null".
            _testObj = this.readProperty("ItemKey");
            if (_testObj != null && (_testObj instanceof String && ((String)_testObj).equals("null"))) {
                if (OW_KEY == null) {
                    OW_KEY = _testStr;
                } else {
                    OW_KEY = OW_KEY + _testStr;
                }
            }
        } else {
            if (OW_KEY == null) {
                OW_KEY = _testStr;
            } else {
                OW_KEY = OW_KEY + _testStr;
            }
        }
    }
    /**
     * Recalculates the value of KEY; the given value is ignored.
     * @param pValue value of the instance key
    */
    public void setKEY(String pValue) {
    	// The given value is discarded and KEY is derived from ItemKey again, so a caller cannot
    	// set a key that differs from ItemKey.
    	updateKEY();
    }
    /**
     * Returns the key type.
     * @return int key type value
    */
    public int getKeyType() {
        // The key type is fixed for this bean and does not depend on any attribute value.
        return 2;
    }
    /**
     * Performs validation on Action.  This method
     * will be called upon attribute value change
    * @param pValue Integer
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateAction(Integer pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on Category.  This method
     * will be called upon attribute value change
    * @param pValue String
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateCategory(String pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on Description.  This method
     * will be called upon attribute value change
    * @param pValue String
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateDescription(String pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on DomainId.  This method
     * will called upon attribute value change
    * @param pValue Long
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateDomainId(Long pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on EJBName.  This method
     * will be called upon attribute value change
    * @param pValue String
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateEJBName(String pValue) throws OWMutatorException {
        // Null is accepted; a name longer than 255 characters is rejected. A 255-character name
        // passes, while a 256-character name throws with the limit 255 and the length 256.
        if (pValue != null && pValue.length() > 255) {
            throw new OWMaxLengthViolationException(this,
            						255,
            						pValue.length());
         }
    }
    /**
     * Performs validation on Enabled.  This method
     * will called upon attribute value change
    * @param pValue Boolean
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateEnabled(Boolean pValue) throws OWMutatorException {
    }
    /**
     * Return the value of Enabled
     * @return boolean Enabled
    */
    public boolean isEnabled() {
        fetchIfNeedsData();
        // Reads the same value as getEnabled.
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("Enabled")).getNewValue()).booleanValue();
    }
    /**
     * Performs validation on EndDate.  This method
     * will be called upon attribute value change
    * @param pValue Long
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateEndDate(Long pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on EventXML.  This method
     * will be called upon attribute value change
    * @param pValue String
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateEventXML(String pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on ExecutionCount.  This method
     * will called upon attribute value change
    * @param pValue Integer
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateExecutionCount(Integer pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on FinishedFlag.  This method
     * will called upon attribute value change
    * @param pValue Boolean
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateFinishedFlag(Boolean pValue) throws OWMutatorException {
    }
    /**
     * Return the value of FinishedFlag
     * @return boolean FinishedFlag
    */
    public boolean isFinishedFlag() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("FinishedFlag")).getNewValue()).booleanValue();
    }
    /**
     * Performs validation on Interval.  This method
     * will be called upon attribute value change
    * @param pValue Integer
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateInterval(Integer pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on ItemKey.  This method
     * will be called upon attribute value change
    * @param pValue String
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateItemKey(String pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on LastExecution.  This method
     * will be called upon attribute value change
    * @param pValue Long
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateLastExecution(Long pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on NextExecution.  This method
     * will be called upon attribute value change
    * @param pValue Long
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateNextExecution(Long pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on Occurrences.  This method
     * will be called upon attribute value change
    * @param pValue Integer
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateOccurrences(Integer pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on OwName.  This method
     * will be called upon attribute value change
    * @param pValue String
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateOwName(String pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on OwText.  This method
     * will be called upon attribute value change
    * @param pValue String
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateOwText(String pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on Recover.  This method
     * will be called upon attribute value change
    * @param pValue Boolean
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateRecover(Boolean pValue) throws OWMutatorException {
    }
    /**
     * Return the value of Recover
     * @return boolean Recover
    */
    public boolean isRecover() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("Recover")).getNewValue()).booleanValue();
    }
    /**
     * Performs validation on RtEvent.  This method
     * will be called upon attribute value change
    * @param pValue Boolean
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateRtEvent(Boolean pValue) throws OWMutatorException {
    }
    /**
     * Return the value of RtEvent
     * @return boolean RtEvent
    */
    public boolean isRtEvent() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("RtEvent")).getNewValue()).booleanValue();
    }
    /**
     * Performs validation on RunStatus.  This method
     * will be called upon attribute value change
    * @param pValue Integer
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateRunStatus(Integer pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on SchedFlags.  This method
     * will be called upon attribute value change
    * @param pValue Integer
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateSchedFlags(Integer pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on StartDate.  This method
     * will be called upon attribute value change
    * @param pValue Long
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateStartDate(Long pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on StartupFlag.  This method
     * will be called upon attribute value change
    * @param pValue Boolean
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateStartupFlag(Boolean pValue) throws OWMutatorException {
    }
    /**
     * Return the value of StartupFlag
     * @return boolean StartupFlag
    */
    public boolean isStartupFlag() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("StartupFlag")).getNewValue()).booleanValue();
    }
    /**
     * Performs validation on SubmissionDate.  This method
     * will be called upon attribute value change
    * @param pValue Long
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateSubmissionDate(Long pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on ToExecute.  This method
     * will be called upon attribute value change
    * @param pValue Boolean
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateToExecute(Boolean pValue) throws OWMutatorException {
    }
    /**
     * Return the value of ToExecute
     * @return boolean ToExecute
    */
    public boolean isToExecute() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("ToExecute")).getNewValue()).booleanValue();
    }
    /**
     * Performs validation on Type.  This method
     * will be called upon attribute value change
    * @param pValue Integer
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateType(Integer pValue) throws OWMutatorException {
    }
    /**
     * Performs validation on UseQueues.  This method
     * will be called upon attribute value change
    * @param pValue Boolean
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validateUseQueues(Boolean pValue) throws OWMutatorException {
    }
    /**
     * Return the value of UseQueues
     * @return boolean UseQueues
    */
    public boolean isUseQueues() {
        fetchIfNeedsData();
        return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get("UseQueues")).getNewValue()).booleanValue();
    }
    /**
     * Performs validation on Principals.  This method
     * will called upon attribute value change
    * @param pValue OWSet
     * to attempt to prevent persisting unwanted data.
     * @return void
    */
    public void validatePrincipals(OWSet pValue) throws OWMutatorException {
        // Only a value that is itself an OWBean is rejected; null and ordinary sets pass. The
        // message names the type of the given value and the type of the current Principals set.
        if ((OWBean.class.isInstance(pValue))) {
             throw new OWInvalidTypeException(this, pValue.getType().getName(), getPrincipals().getType().getName());
        }
    }
    /**
     * Performs validation on Principals elements.  This method
     * will be called upon attribute value change
     * to attempt to prevent persisting unwanted data.
     * @param pValue Object to be added to the set
     * @return void
    */
    public void validatePrincipalsElement(String pValue) throws OWMutatorException {
    }
    /**
     * Returns an element of Principals
     * @param pNdx element position
     * @return String element
    */
     public String getPrincipals(int pNdx) {
        fetchIfNeedsData();
        // The index is passed straight to the set. If Principals holds null, this throws
        // NullPointerException.
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get("Principals")).getNewValue()).elementAt(pNdx);
    }
    /**
     * Sets index value
     * @param pIndex position index in set to set
     * @param pValue String Value for this record
    */
     public void setPrincipals(int pIndex, String pValue) throws OWMutatorException {
        // The security check runs before the data is fetched and before the element is validated.
        securityCheck(2);
        fetchIfNeedsData();
        validatePrincipalsElement(pValue);
        // The element is written into the existing set in place; the attribute keeps the same set
        // object, so the change flag set next is what marks the write.
        Object _tmpObject = (((OWAttributeValuePair)classAttribs.get("Principals")).getNewValue());
        ((OWSet)_tmpObject).setElementAt(pValue, pIndex);
        ((OWSet)_tmpObject).setHasChanged(true);
    }

    
    //********************************************************************************
    // Object Logic
    //********************************************************************************
    public Object getPublishCreate() {
        // Create, delete and modify all return null for this bean.
        return null;
    }
    public Object getPublishDelete() {
        return null;
    }
    public Object getPublishModify() {
        return null;
    }


    /****************************************************************************
     *  Generic Set Property Methods
     ***************************************************************************/
    /**
     * Store a property in the instance.  This method should be used to
     * set the values for attributes when type casting is necessary.  If
     * the attribute is not one of this class the pair is passed on
     * to the superclass.
     * DO NOT USE unless absolutely necessary.
     * @param pValue OWAttributeValuePair name and value of the property to be stored
     * @return boolean indicator false if the method failed i.e. - property could
     * not be stored.
    */
    public boolean storeProperty(OWAttributeValuePair pValue) throws OWMutatorException {
        // KEY is refreshed from the values held before this pair is applied. An ItemKey pair
        // refreshes it once more inside setItemKey, after the new value is stored.
        updateKEY();
        // Each recognized name has its own branch that returns at once, so exactly one attribute
        // is set per call.
        if ((pValue.getAttributeName().equals(OW_ACTION_NM))) {
        	// A String value is parsed through OWInteger. Any other value must be an Integer, or
        	// the cast throws ClassCastException; a null value throws NullPointerException on
        	// intValue.
        	if (pValue.getValue() instanceof java.lang.String) {
            	setAction((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue());
                return true;
            } else {
            	setAction(((Integer)pValue.getValue()).intValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_CATEGORY_NM))) {
	        // An OWString is unwrapped to its Java string; any other value is cast to String, and
	        // null is stored as null.
	        if(pValue.getValue() instanceof OWString) {
		    	setCategory((String)((OWString)pValue.getValue()).getJavaWrapperType());
	    	} else {
    			setCategory((String)pValue.getValue());
            }
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_DESCRIPTION_NM))) {
	        if(pValue.getValue() instanceof OWString) {
		    	setDescription((String)((OWString)pValue.getValue()).getJavaWrapperType());
	    	} else {
    			setDescription((String)pValue.getValue());
            }
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_DOMAINID_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	// A String value is parsed through OWLong; any other value must be a Long, or the
            	// cast throws ClassCastException.
            	setDomainId((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue());
                return true;
            } else {
            	setDomainId(((Long)pValue.getValue()).longValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_EJBNAME_NM))) {
	        if(pValue.getValue() instanceof OWString) {
		    	// EJBName goes through setEJBName(String) on this path, so the 255-character limit
		    	// applies.
		    	setEJBName((String)((OWString)pValue.getValue()).getJavaWrapperType());
	    	} else {
    			setEJBName((String)pValue.getValue());
            }
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_ENABLED_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	// A String value is converted through the OWBoolean string constructor; any other
            	// value must be a Boolean, or the cast throws ClassCastException.
            	setEnabled((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue());
                return true;
            } else {
            	setEnabled(((Boolean)pValue.getValue()).booleanValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_ENDDATE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setEndDate((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue());
                return true;
            } else {
            	setEndDate(((Long)pValue.getValue()).longValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_EVENTXML_NM))) {
	        if(pValue.getValue() instanceof OWString) {
		    	setEventXML((String)((OWString)pValue.getValue()).getJavaWrapperType());
	    	} else {
    			setEventXML((String)pValue.getValue());
            }
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_EXECUTIONCOUNT_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setExecutionCount((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue());
                return true;
            } else {
            	setExecutionCount(((Integer)pValue.getValue()).intValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_FINISHEDFLAG_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setFinishedFlag((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue());
                return true;
            } else {
            	setFinishedFlag(((Boolean)pValue.getValue()).booleanValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_INTERVAL_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setInterval((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue());
                return true;
            } else {
            	setInterval(((Integer)pValue.getValue()).intValue());
                return true;
            }
        }
        // ItemKey goes through setItemKey(String) on this path, which refreshes KEY after the
        // value is stored.
        if ((pValue.getAttributeName().equals(OW_ITEMKEY_NM))) {
	        if(pValue.getValue() instanceof OWString) {
		    	setItemKey((String)((OWString)pValue.getValue()).getJavaWrapperType());
	    	} else {
    			setItemKey((String)pValue.getValue());
            }
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_LASTEXECUTION_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setLastExecution((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue());
                return true;
            } else {
            	setLastExecution(((Long)pValue.getValue()).longValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_NEXTEXECUTION_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setNextExecution((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue());
                return true;
            } else {
            	setNextExecution(((Long)pValue.getValue()).longValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_OCCURRENCES_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setOccurrences((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue());
                return true;
            } else {
            	setOccurrences(((Integer)pValue.getValue()).intValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_OWNAME_NM))) {
	        if(pValue.getValue() instanceof OWString) {
		    	setOwName((String)((OWString)pValue.getValue()).getJavaWrapperType());
	    	} else {
    			setOwName((String)pValue.getValue());
            }
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_OWTEXT_NM))) {
	        if(pValue.getValue() instanceof OWString) {
		    	setOwText((String)((OWString)pValue.getValue()).getJavaWrapperType());
	    	} else {
    			setOwText((String)pValue.getValue());
            }
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_RECOVER_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setRecover((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue());
                return true;
            } else {
            	setRecover(((Boolean)pValue.getValue()).booleanValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_RTEVENT_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setRtEvent((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue());
                return true;
            } else {
            	setRtEvent(((Boolean)pValue.getValue()).booleanValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_RUNSTATUS_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setRunStatus((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue());
                return true;
            } else {
            	setRunStatus(((Integer)pValue.getValue()).intValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_SCHEDFLAGS_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setSchedFlags((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue());
                return true;
            } else {
            	setSchedFlags(((Integer)pValue.getValue()).intValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_STARTDATE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setStartDate((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue());
                return true;
            } else {
            	setStartDate(((Long)pValue.getValue()).longValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_STARTUPFLAG_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setStartupFlag((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue());
                return true;
            } else {
            	setStartupFlag(((Boolean)pValue.getValue()).booleanValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_SUBMISSIONDATE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setSubmissionDate((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue());
                return true;
            } else {
            	setSubmissionDate(((Long)pValue.getValue()).longValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_TOEXECUTE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setToExecute((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue());
                return true;
            } else {
            	setToExecute(((Boolean)pValue.getValue()).booleanValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_TYPE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setType((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue());
                return true;
            } else {
            	setType(((Integer)pValue.getValue()).intValue());
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_USEQUEUES_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setUseQueues((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue());
                return true;
            } else {
            	setUseQueues(((Boolean)pValue.getValue()).booleanValue());
                return true;
            }
        }
    	// The value must be an OWSet or null; setPrincipals swaps null for an empty set.
    	if ((pValue.getAttributeName().equals(OW_PRINCIPALS_NM))) {
    		setPrincipals((OWSet)pValue.getValue());
            return true;
        }
        // Names not declared in this class are left to the superclass, which decides the return
        // value.
        return super.storeProperty(pValue);
    }
    /**
     * Store a property in the instance.  This method should be used to
     * set the values for attributes when the reset is needed.  If
     * the attribute is not one of this class the pair is passed on
     * to the superclass.  The oldValue can help during persist
     * to set and remove relationship if necessary.  The marker is needed as a way to
     * let the BM know that the method is being called from other BMs and not external
     * @param pValue OWAttributeValuePair name and value of the property to be stored
     * @param pSetOldValue boolean indicator to set old value
     * @param pMarker IOWBOMInternalUseMarker marker used by BM to publish auto attribute
     * @return boolean indicator false if the method failed i.e. - property could
     * not be stored.
    */
    public boolean storeProperty(OWAttributeValuePair pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    	// Forwards with pResetObject false.
    	return storeProperty(pValue, pSetOldValue, pMarker, false);
	}
    public boolean storeProperty(OWAttributeValuePair pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
       // The attribute map can be null here; it is built before any branch reads or writes it.
       if (classAttribs == null) {
         initUserAttribs();
       }
        // KEY is refreshed from the values held before this pair is applied. The ItemKey branch
        // below writes straight into the map and does not refresh it again, so updateKEY must be
        // called afterwards for the key to match.
        updateKEY();
        if ((pValue.getAttributeName().equals(OW_ACTION_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	// Numeric and boolean attributes still go through the marker setters, which parse
            	// String values the same way as the one-argument storeProperty but run no validate
            	// method.
            	setAction((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setAction(((Integer)pValue.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        // String attributes are written into the map as given, without unwrapping an OWString and
        // without a typed setter, so no validation runs.
        if ((pValue.getAttributeName().equals(OW_CATEGORY_NM))) {
            classAttribs.replaceValue(OW_CATEGORY_NM, pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_DESCRIPTION_NM))) {
            classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_DOMAINID_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setDomainId((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setDomainId(((Long)pValue.getValue()).longValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        // EJBName is stored here without the 255-character check done by setEJBName(String).
        if ((pValue.getAttributeName().equals(OW_EJBNAME_NM))) {
            classAttribs.replaceValue(OW_EJBNAME_NM, pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_ENABLED_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setEnabled((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setEnabled(((Boolean)pValue.getValue()).booleanValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_ENDDATE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setEndDate((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setEndDate(((Long)pValue.getValue()).longValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_EVENTXML_NM))) {
            classAttribs.replaceValue(OW_EVENTXML_NM, pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_EXECUTIONCOUNT_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setExecutionCount((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setExecutionCount(((Integer)pValue.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_FINISHEDFLAG_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setFinishedFlag((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setFinishedFlag(((Boolean)pValue.getValue()).booleanValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_INTERVAL_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setInterval((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setInterval(((Integer)pValue.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        // ItemKey is stored without refreshing KEY.
        if ((pValue.getAttributeName().equals(OW_ITEMKEY_NM))) {
            classAttribs.replaceValue(OW_ITEMKEY_NM, pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_LASTEXECUTION_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setLastExecution((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setLastExecution(((Long)pValue.getValue()).longValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_NEXTEXECUTION_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setNextExecution((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setNextExecution(((Long)pValue.getValue()).longValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_OCCURRENCES_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setOccurrences((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setOccurrences(((Integer)pValue.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_OWNAME_NM))) {
            classAttribs.replaceValue(OW_OWNAME_NM, pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_OWTEXT_NM))) {
            classAttribs.replaceValue(OW_OWTEXT_NM, pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        if ((pValue.getAttributeName().equals(OW_RECOVER_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setRecover((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setRecover(((Boolean)pValue.getValue()).booleanValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_RTEVENT_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setRtEvent((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setRtEvent(((Boolean)pValue.getValue()).booleanValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_RUNSTATUS_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setRunStatus((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setRunStatus(((Integer)pValue.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_SCHEDFLAGS_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setSchedFlags((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setSchedFlags(((Integer)pValue.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_STARTDATE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setStartDate((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setStartDate(((Long)pValue.getValue()).longValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_STARTUPFLAG_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setStartupFlag((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setStartupFlag(((Boolean)pValue.getValue()).booleanValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_SUBMISSIONDATE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setSubmissionDate((new com.obviro.runtime.OWLong((String)pValue.getValue())).longValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setSubmissionDate(((Long)pValue.getValue()).longValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_TOEXECUTE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setToExecute((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setToExecute(((Boolean)pValue.getValue()).booleanValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_TYPE_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setType((new com.obviro.runtime.OWInteger((String)pValue.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setType(((Integer)pValue.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        if ((pValue.getAttributeName().equals(OW_USEQUEUES_NM))) {
        	if (pValue.getValue() instanceof java.lang.String) {
            	setUseQueues((new com.obviro.runtime.OWBoolean((String)pValue.getValue())).booleanValue(), pSetOldValue, pMarker);
                return true;
            } else {
            	setUseQueues(((Boolean)pValue.getValue()).booleanValue(), pSetOldValue, pMarker);
                return true;
            }
        }
        // Principals still goes through setPrincipals, so null is replaced by an empty set on this
        // path too.
        if ((pValue.getAttributeName().equals(OW_PRINCIPALS_NM))) {
        	this.setPrincipals((OWSet)pValue.getValue(), pSetOldValue, pMarker);
	        return true;
        }
        // pResetObject only reaches the superclass, and only for names this class does not handle.
        return super.storeProperty(pValue, pSetOldValue, pMarker, pResetObject);
    }
    /**
	 * Store a property with pName in the instance.  This method assumes
	 * that the value is a byte array used for storing other objects
	 * which can't be identified easily i.e. - java object or other objects.
	 * @param pName String attribute name
	 * @param pValue Object byte array value of the internal property to be stored
	 * @param pSetOldValue boolean indicator to set old value
	 * @param pMarker IOWBOMInternalUseMarker marker used by BM to publish auto attribute
	 * @return boolean indicator true if the method completed successfully
	 * i.e. - property was stored.
	*/
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
										IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// The attribute map is built before the superclass stores into it.
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}
	/**
	 * Retrieve a property with pName in the instance as a byte array.
	 * This method assumes that the value is a byte array used for
	 * storing other objects which can't be identified easily i.e. - java
	 * object or other objects
	 * @param pName String attribute name
	 * @param pMarker IOWBOMInternalUseMarker used by some internal request BM
	 * @return Object byte array value of the internal property stored
	*/
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// Without a marker the read is refused with UnsupportedOperationException, so only callers
		// holding an internal-use marker can read raw bytes.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}
		// The attribute map is built before the superclass reads from it.
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}
	/**
     * Stores a list of properties.  The list should contain attribute
     * value pairs.
     * @param pProperties List of properties
     * @exception OWMutatorException when properties could not be stored
    */
    public void storeProperties (List pProperties) throws OWMutatorException {
        // Pairs are applied in list order through the one-argument storeProperty. An exception
        // stops the loop with the earlier pairs already applied; an empty list changes nothing.
        Iterator _iter = pProperties.iterator();
        while (_iter.hasNext()) {
            // Every element must be an OWAttributeValuePair, or the cast throws
            // ClassCastException.
            storeProperty((OWAttributeValuePair)_iter.next());
        }
    }
    /**
     * Stores a list of properties together with their old values.  The list
     * should contain attribute value pairs.
     * @param pAttributeValuePairs List of OWAttributeValuePair
     * @param pMarker IOWBOMInternalUseMarker used by some internal request BM
     * @exception OWMutatorException when the properties could not be stored
    */
    public void storePropertiesWithOldValues (List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (classAttribs == null) {
          initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair)_iter.next();
            // New and old values are written together straight into the map. No String parsing, no
            // validation and no KEY refresh happen on this path, and names are not passed on to
            // the superclass.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }
    /**
     * Stores a list of properties.  The list should contain attribute
     * value pairs.
     * @param pValue List of attributes with values
     * @param pSetOldValue boolean to auto set old value
     * @param pMarker IOWBOMInternalUseMarker used by some internal request BM
     * @exception OWMutatorException when the properties could not be stored
    */
    public void storeProperties (List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Same order and failure behaviour as the one-argument storeProperties, with the old-value
        // flag and marker passed to each pair.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
        }
    }

    //static attributes
    /**
     * bean info object
     */
    private static OWBaseBeanInfo beaninfo = null;
    /**
     * Returns a corresponding runtime generated bean info for this bean.
     * @return OWBaseBeanInfo
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
         // The bean info is created on first use and cached in a static field for later calls.
         if (beaninfo == null) {
            try {
                // The class looked up is the runtime class name plus "Info"; for this class that
                // is com.obviro.evbelix.core.scheduler.OWScheduleItemBeanInfo.
                beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName()+"Info");
                return beaninfo;
            } catch (Exception _e) {
                // A failed lookup is rethrown unchecked with the stack trace text as message.
                // Nothing is cached, so the next call tries again.
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
          } else {
            return beaninfo;
          }
    }
    
}
