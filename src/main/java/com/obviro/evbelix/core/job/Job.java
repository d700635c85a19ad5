/*
 * Bean for the evbelix_svc_job table, holding sixteen job attributes in the inherited classAttribs
 * map under the OW_*_NM names. Every getter and setter calls fetchIfNeedsData before touching the
 * map. The public one-argument setters run the length checks for string fields and pass
 * isNewInstance() as the old-value flag. The three-argument setters take a caller-chosen flag and
 * a marker, and skip validation. storeProperty(pAvp) converts incoming values and goes through the
 * public setters, while the four-argument storeProperty goes through replaceValue or the marker
 * setters. storePropertiesWithOldValues bypasses both and writes raw pairs.
 */
package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Job record: one row per root or child job
 */
public class Job extends OWBean implements IOWBean, java.io.Serializable {
    
    /** 
     * Database table name for Job (<b>{@value}</b>)
     */
    static final public String JDBCTableName = "evbelix_svc_job";
    
	/************************************************************************************************
	 * Constant Attribute Names
     ***********************************************************************************************/
    /**
      * CallbackRuleName  (<b>{@value}</b>)
      */
    final public static String OW_CALLBACKRULENAME_NM = "CallbackRuleName";
    /**
      * CompletedTime  (<b>{@value}</b>)
      */
    final public static String OW_COMPLETEDTIME_NM = "CompletedTime";
    /**
      * Created  (<b>{@value}</b>)
      */
    final public static String OW_CREATED_NM = "Created";
    /**
      * Description  (<b>{@value}</b>)
      */
    final public static String OW_DESCRIPTION_NM = "Description";
    /**
      * IsRootJob  (<b>{@value}</b>)
      */
    final public static String OW_ISROOTJOB_NM = "IsRootJob";
    /**
      * JobID  (<b>{@value}</b>)
      */
    final public static String OW_JOBID_NM = "JobID";
    /**
      * JobLevel  (<b>{@value}</b>)
      */
    final public static String OW_JOBLEVEL_NM = "JobLevel";
    /**
      * ParentJobID  (<b>{@value}</b>)
      */
    final public static String OW_PARENTJOBID_NM = "ParentJobID";
    /**
      * RequestCancelJob  (<b>{@value}</b>)
      */
    final public static String OW_REQUESTCANCELJOB_NM = "RequestCancelJob";
    /**
      * RootJobID  (<b>{@value}</b>)
      */
    final public static String OW_ROOTJOBID_NM = "RootJobID";
    /**
      * Server  (<b>{@value}</b>)
      */
    final public static String OW_SERVER_NM = "Server";
    /**
      * State  (<b>{@value}</b>)
      */
    final public static String OW_STATE_NM = "State";
    /**
      * Status  (<b>{@value}</b>)
      */
    final public static String OW_STATUS_NM = "Status";
    /**
      * TaskCompletionTime  (<b>{@value}</b>)
      */
    final public static String OW_TASKCOMPLETIONTIME_NM = "TaskCompletionTime";
    /**
      * TaskStatus  (<b>{@value}</b>)
      */
    final public static String OW_TASKSTATUS_NM = "TaskStatus";
    /**
      * UserID  (<b>{@value}</b>)
      */
    final public static String OW_USERID_NM = "UserID";


    //Cached BeanInfo instance, created by reflection on first use.
    private static OWBaseBeanInfo beaninfo = null;

    /*******************************************************************************************
     * Constructors
     *******************************************************************************************/

    public Job() {
        // pIsObjectNotification is false for beans built with no arguments.
        this(false);
    }

    /**
     * @param pIsObjectNotification boolean indicating whether this bean should receive notifications
     */
    public Job( boolean pIsObjectNotification ){
        super( pIsObjectNotification );
        // The table name is set only if construction has not already set one. A value set during
        // super construction is kept.
        if( baseJDBCTableName == null )
            baseJDBCTableName = JDBCTableName;
    }

    public boolean isSecure() {
        // This bean always reports itself as not secure.
        return false;
    }

    /**
     * @see com.obviro.runtime.OWBean#initUserAttribs()
     */
    public void initUserAttribs(){
        // The superclass attributes are added first, then these. The boolean, int and long
        // attributes get non-null defaults (false, 0 and 0L) because their getters unbox the
        // stored value, and a null would throw NullPointerException. String and date attributes
        // start as null.
        super.initUserAttribs();
        this.classAttribs.put(OW_CALLBACKRULENAME_NM, new OWBaseBeanAttributeValuePair( OW_CALLBACKRULENAME_NM, null, false ) );
        this.classAttribs.put(OW_COMPLETEDTIME_NM, new OWBaseBeanAttributeValuePair( OW_COMPLETEDTIME_NM, null ) );
        this.classAttribs.put(OW_CREATED_NM, new OWBaseBeanAttributeValuePair( OW_CREATED_NM, null ) );
        this.classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair( OW_DESCRIPTION_NM, null, false ) );
        this.classAttribs.put(OW_ISROOTJOB_NM, new OWBaseBeanAttributeValuePair( OW_ISROOTJOB_NM, new OWBoolean(false) ) );
        this.classAttribs.put(OW_JOBID_NM, new OWBaseBeanAttributeValuePair( OW_JOBID_NM, null, false ) );
        this.classAttribs.put(OW_JOBLEVEL_NM, new OWBaseBeanAttributeValuePair( OW_JOBLEVEL_NM, new OWInteger(0) ) );
        this.classAttribs.put(OW_PARENTJOBID_NM, new OWBaseBeanAttributeValuePair( OW_PARENTJOBID_NM, null, false ) );
        this.classAttribs.put(OW_REQUESTCANCELJOB_NM, new OWBaseBeanAttributeValuePair( OW_REQUESTCANCELJOB_NM, new OWBoolean(false) ) );
        this.classAttribs.put(OW_ROOTJOBID_NM, new OWBaseBeanAttributeValuePair( OW_ROOTJOBID_NM, null, false ) );
        this.classAttribs.put(OW_SERVER_NM, new OWBaseBeanAttributeValuePair( OW_SERVER_NM, null, false ) );
        this.classAttribs.put(OW_STATE_NM, new OWBaseBeanAttributeValuePair( OW_STATE_NM, new OWInteger(0) ) );
        this.classAttribs.put(OW_STATUS_NM, new OWBaseBeanAttributeValuePair( OW_STATUS_NM, new OWInteger(0) ) );
        this.classAttribs.put(OW_TASKCOMPLETIONTIME_NM, new OWBaseBeanAttributeValuePair( OW_TASKCOMPLETIONTIME_NM, new OWLong(0L) ) );
        this.classAttribs.put(OW_TASKSTATUS_NM, new OWBaseBeanAttributeValuePair( OW_TASKSTATUS_NM, new OWInteger(0) ) );
        this.classAttribs.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair( OW_USERID_NM, null, false ) );
    }





    /**
     * @return String JDBC Table Name 
     */
    public String getJDBCTableName(){
        // Returns this class's constant, not the inherited baseJDBCTableName, so it stays
        // evbelix_svc_job even if construction kept a different base name.
        return JDBCTableName;
    }

    /**
     * @return ArrayList of JDBC Table Names 
     */
    public ArrayList getJDBCTableNames() {
        // The superclass's tables come first and this table last. A null list from the superclass
        // is replaced by a new one.
        ArrayList _superList = super.getJDBCTableNames();
        if( _superList == null ){
            _superList = new ArrayList();
        }
        _superList.add(JDBCTableName);
        return _superList;
    }



    /**
     * @see com.obviro.runtime.OWBean#hasOWVector()
     */
    public boolean hasOWVector() {

        return super.hasOWVector();
    }
    /**
     * @see com.obviro.runtime.OWBean#hasOWHashtable()
     */
    public boolean hasOWHashtable() {

        return super.hasOWHashtable();
    }
    /**
     * @see com.obviro.runtime.OWBean#hasOWPersistentObjects()
     */
    public boolean hasOWPersistentObjects() {

        return super.hasOWPersistentObjects();
    }

    /**
     * @see com.obviro.runtime.OWBean#hasSerialized()
     */
    public boolean hasSerialized() {
        return super.hasSerialized();
    }



    



	/******************************************************************************************************
	 * Getters/Setters
	 *****************************************************************************************************/

    public String getCallbackRuleName(){
        // Every accessor calls fetchIfNeedsData before reading or writing classAttribs; a new
        // accessor must keep that call first. String getters return the raw new value, which is
        // null until set.
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_CALLBACKRULENAME_NM)).getNewValue();
    }

    public Date getCompletedTime(){
        fetchIfNeedsData();
        // The stored value is cast to Date. It is null until set, because initUserAttribs gives no
        // default.
        return (Date)((OWAttributeValuePair)this.classAttribs.get(OW_COMPLETEDTIME_NM)).getNewValue();
    }

    public Date getCreated(){
        fetchIfNeedsData();
        return (Date)((OWAttributeValuePair)this.classAttribs.get(OW_CREATED_NM)).getNewValue();
    }

    public String getDescription(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
    }

    public boolean getIsRootJob(){
        fetchIfNeedsData();
        // The new value must be an OWBoolean. A null would throw NullPointerException at
        // booleanValue, which the false default from initUserAttribs prevents.
        return ((OWBoolean)((OWAttributeValuePair)this.classAttribs.get(OW_ISROOTJOB_NM)).getNewValue()).booleanValue();
    }

    public String getJobID(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_JOBID_NM)).getNewValue();
    }

    public int getJobLevel(){
        fetchIfNeedsData();
        // The new value must be an OWInteger. It starts at 0, and no range is enforced, so
        // negative levels are kept as given.
        return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get(OW_JOBLEVEL_NM)).getNewValue()).intValue();
    }

    public String getParentJobID(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_PARENTJOBID_NM)).getNewValue();
    }

    public boolean getRequestCancelJob(){
        fetchIfNeedsData();
        // This works like getIsRootJob: an OWBoolean is required, and the default is false.
        return ((OWBoolean)((OWAttributeValuePair)this.classAttribs.get(OW_REQUESTCANCELJOB_NM)).getNewValue()).booleanValue();
    }

    public String getRootJobID(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_ROOTJOBID_NM)).getNewValue();
    }

    public String getServer(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_SERVER_NM)).getNewValue();
    }

    public int getState(){
        fetchIfNeedsData();
        // State, Status and TaskStatus all unbox an OWInteger that starts at 0.
        return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get(OW_STATE_NM)).getNewValue()).intValue();
    }

    public int getStatus(){
        fetchIfNeedsData();
        return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get(OW_STATUS_NM)).getNewValue()).intValue();
    }

    public long getTaskCompletionTime(){
        fetchIfNeedsData();
        // The new value must be an OWLong; it starts at 0L.
        return ((OWLong)((OWAttributeValuePair)this.classAttribs.get(OW_TASKCOMPLETIONTIME_NM)).getNewValue()).longValue();
    }

    public int getTaskStatus(){
        fetchIfNeedsData();
        return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get(OW_TASKSTATUS_NM)).getNewValue()).intValue();
    }

    public String getUserID(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_USERID_NM)).getNewValue();
    }


    /**
     * The marker form has no length check, and the caller chooses the old-value flag. The
     * four-argument storeProperty writes string fields through replaceValue directly instead of
     * through these setters.
     */
    public void setCallbackRuleName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_CALLBACKRULENAME_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * The value is validated before replaceValue. A name longer than 255 characters throws
     * OWMaxLengthViolationException, and replaceValue is not reached.
     */
    public void setCallbackRuleName(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        validateCallbackRuleName( pValue );
        this.classAttribs.replaceValue( OW_CALLBACKRULENAME_NM, (String)pValue, isNewInstance() );
    }

    /**
     * The store is skipped when both values are null or when Date.equals finds the same
     * millisecond time. Example: stored Date(1000) and new Date(1000) return early. A stored date
     * with a new null goes on to replaceValue, because equals(null) is false. An
     * OWMutatorException is dropped, so this setter declares none.
     */
    public void setCompletedTime(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        {
        fetchIfNeedsData();
        Object _tmpObject = (Object)((OWAttributeValuePair)this.classAttribs.get(OW_COMPLETEDTIME_NM)).getNewValue();
        if(_tmpObject == null && pValue == null)
            return;
        if(_tmpObject != null && ((Date)_tmpObject).equals(pValue))
            return;
        try{
        this.classAttribs.replaceValue( OW_COMPLETEDTIME_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
        }
        catch(OWMutatorException _e){}
    }
    /**
     * Same early returns as the marker form, but the old-value flag is isNewInstance().
     */
    public void setCompletedTime(Date pValue)
        {
        fetchIfNeedsData();
        Object _tmpObject = (Object)((OWAttributeValuePair)this.classAttribs.get(OW_COMPLETEDTIME_NM)).getNewValue();
        if(_tmpObject == null && pValue == null)
            return;
        if(_tmpObject != null && ((Date)_tmpObject).equals(pValue))
            return;
        try{
        this.classAttribs.replaceValue( OW_COMPLETEDTIME_NM, pValue, isNewInstance() );
        }
        catch(OWMutatorException _e){}
    }

    /**
     * Created follows the CompletedTime rules: equal or both-null values skip the store, and
     * mutator errors are dropped.
     */
    public void setCreated(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        {
        fetchIfNeedsData();
        Object _tmpObject = (Object)((OWAttributeValuePair)this.classAttribs.get(OW_CREATED_NM)).getNewValue();
        if(_tmpObject == null && pValue == null)
            return;
        if(_tmpObject != null && ((Date)_tmpObject).equals(pValue))
            return;
        try{
        this.classAttribs.replaceValue( OW_CREATED_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
        }
        catch(OWMutatorException _e){}
    }
    /**
     * Same as the marker form, with isNewInstance() as the old-value flag.
     */
    public void setCreated(Date pValue)
        {
        fetchIfNeedsData();
        Object _tmpObject = (Object)((OWAttributeValuePair)this.classAttribs.get(OW_CREATED_NM)).getNewValue();
        if(_tmpObject == null && pValue == null)
            return;
        if(_tmpObject != null && ((Date)_tmpObject).equals(pValue))
            return;
        try{
        this.classAttribs.replaceValue( OW_CREATED_NM, pValue, isNewInstance() );
        }
        catch(OWMutatorException _e){}
    }

    public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_DESCRIPTION_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * Description is checked against 255 characters before it is stored.
     */
    public void setDescription(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        validateDescription( pValue );
        this.classAttribs.replaceValue( OW_DESCRIPTION_NM, (String)pValue, isNewInstance() );
    }

    public void setIsRootJob(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_ISROOTJOB_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * Boolean values need no validation, so the value goes straight to replaceValue.
     */
    public void setIsRootJob(boolean pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_ISROOTJOB_NM, (boolean)pValue, isNewInstance() );
    }

    public void setJobID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_JOBID_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * JobID is limited to 64 characters, the same as ParentJobID, RootJobID and UserID.
     */
    public void setJobID(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        validateJobID( pValue );
        this.classAttribs.replaceValue( OW_JOBID_NM, (String)pValue, isNewInstance() );
    }

    public void setJobLevel(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_JOBLEVEL_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * Any int is accepted; there is no range check.
     */
    public void setJobLevel(int pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_JOBLEVEL_NM, (int)pValue, isNewInstance() );
    }

    public void setParentJobID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_PARENTJOBID_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * A parent id longer than 64 characters is rejected before the map changes.
     */
    public void setParentJobID(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        validateParentJobID( pValue );
        this.classAttribs.replaceValue( OW_PARENTJOBID_NM, (String)pValue, isNewInstance() );
    }

    public void setRequestCancelJob(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_REQUESTCANCELJOB_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * The flag is stored as given, with no check against the job's State or Status.
     */
    public void setRequestCancelJob(boolean pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_REQUESTCANCELJOB_NM, (boolean)pValue, isNewInstance() );
    }

    public void setRootJobID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_ROOTJOBID_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * A root id longer than 64 characters is rejected before the map changes.
     */
    public void setRootJobID(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        validateRootJobID( pValue );
        this.classAttribs.replaceValue( OW_ROOTJOBID_NM, (String)pValue, isNewInstance() );
    }

    public void setServer(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_SERVER_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * Server has the tightest limit, 50 characters.
     */
    public void setServer(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        validateServer( pValue );
        this.classAttribs.replaceValue( OW_SERVER_NM, (String)pValue, isNewInstance() );
    }

    public void setState(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_STATE_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setState(int pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        // Any int is stored; no set of allowed states is checked here.
        this.classAttribs.replaceValue( OW_STATE_NM, (int)pValue, isNewInstance() );
    }

    public void setStatus(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_STATUS_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setStatus(int pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        // Any int is stored without a range check.
        this.classAttribs.replaceValue( OW_STATUS_NM, (int)pValue, isNewInstance() );
    }

    public void setTaskCompletionTime(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_TASKCOMPLETIONTIME_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setTaskCompletionTime(long pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        // Any long is stored, including negatives.
        this.classAttribs.replaceValue( OW_TASKCOMPLETIONTIME_NM, (long)pValue, isNewInstance() );
    }

    public void setTaskStatus(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_TASKSTATUS_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setTaskStatus(int pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        // Any int is stored without a range check.
        this.classAttribs.replaceValue( OW_TASKSTATUS_NM, (int)pValue, isNewInstance() );
    }

    public void setUserID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
        this.classAttribs.replaceValue( OW_USERID_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setUserID(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
        validateUserID( pValue );
        // A user id longer than 64 characters is rejected before the map changes.
        this.classAttribs.replaceValue( OW_USERID_NM, (String)pValue, isNewInstance() );
    }

    public void updateKEY()
    {
    	// The key is the string form of the handle, so getHandle() must be non-null when this
    	// runs.
    	OW_KEY = getHandle().toString();
    }

    public int getKeyType()
    {
    	// The key type is always 0 for this bean.
    	return 0;
    }

    

    /**
     * Null passes every validate method. Length is String.length(), counted in UTF-16 units.
     * Example: 255 characters pass, while 256 throw with a limit of 255 and an actual length of
     * 256.
     */
    public void validateCallbackRuleName( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 255)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 255, pValue.length());
   }
    public void validateDescription( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 255)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 255, pValue.length());
   }
    /**
     * This 64 limit also applies in validateParentJobID, validateRootJobID and validateUserID.
     */
    public void validateJobID( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 64)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 64, pValue.length());
   }
    public void validateParentJobID( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 64)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 64, pValue.length());
   }
    public void validateRootJobID( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 64)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 64, pValue.length());
   }
    /**
     * Server allows 50 characters, so a 51-character name is rejected here.
     */
    public void validateServer( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 50)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 50, pValue.length());
   }
    public void validateUserID( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 64)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 64, pValue.length());
   }

    /**
     * No create event is published for this bean.
     * @return null;
     */
    public Object getPublishCreate() {
        // A null return means no create event is published.
        return null;
    }
    /**
     * No delete event is published for this bean.
     * @return null;
     */
    public Object getPublishDelete() {
        // A null return means no delete event is published.
        return null;
    }
    /**
     * No modify event is published for this bean.
     * @return null;
     */
    public Object getPublishModify() {
        // A null return means no modify event is published.
        return null;
    }





    /**
     * Sets the named property through its generated setter, converting
     * OWString and String values to the setter's type first.
     * @param pAvp OWAttributeValuePair
     * @return boolean indicating if the attribute was found and set.
     * @exception OWMutatorException
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)
            throws OWMutatorException {
          // This form goes through the public setters, so the length limits in the validate
          // methods apply. An OWString is unwrapped to its String; any other non-null value must
          // already be a String or the cast fails.
          if( pAvp.getAttributeName().equals(OW_CALLBACKRULENAME_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setCallbackRuleName( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setCallbackRuleName( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_COMPLETEDTIME_NM) ){
            // A String is parsed through OWDate. A parse failure is swallowed and leaves _date
            // null, so an unreadable string clears a stored date, or does nothing if none is set.
            // Any other value is cast to Date.
            if( pAvp.getValue() instanceof String ){
                Date _date = null;
                try{
                _date = new OWDate((String)pAvp.getValue()).getJavaDate();
                }catch(OWDateFormatterException dfe){};
                this.setCompletedTime( _date );
            }else this.setCompletedTime( (Date)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_CREATED_NM) ){
            // Same string parsing and fallback to null as CompletedTime.
            if( pAvp.getValue() instanceof String ){
                Date _date = null;
                try{
                _date = new OWDate((String)pAvp.getValue()).getJavaDate();
                }catch(OWDateFormatterException dfe){};
                this.setCreated( _date );
            }else this.setCreated( (Date)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_DESCRIPTION_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setDescription( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setDescription( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_ISROOTJOB_NM) ){
            // A String goes through OWBoolean(String). Otherwise the value must be a Boolean, and
            // a null value throws NullPointerException at booleanValue.
            if( pAvp.getValue() instanceof String )
               this.setIsRootJob( new OWBoolean((String)pAvp.getValue()).booleanValue() );
            else
               this.setIsRootJob( ((Boolean)pAvp.getValue()).booleanValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_JOBID_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setJobID( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setJobID( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_JOBLEVEL_NM) ){
            // A String goes through OWInteger(String). Otherwise an Integer is required, and null
            // throws NullPointerException on unboxing.
            if( pAvp.getValue() instanceof String )
               this.setJobLevel( new OWInteger((String)pAvp.getValue()).intValue() );
            else
               this.setJobLevel( ((Integer)pAvp.getValue()).intValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_PARENTJOBID_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setParentJobID( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setParentJobID( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_REQUESTCANCELJOB_NM) ){
            // This follows the IsRootJob conversion: a String is parsed, otherwise a non-null
            // Boolean is required.
            if( pAvp.getValue() instanceof String )
               this.setRequestCancelJob( new OWBoolean((String)pAvp.getValue()).booleanValue() );
            else
               this.setRequestCancelJob( ((Boolean)pAvp.getValue()).booleanValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_ROOTJOBID_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setRootJobID( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setRootJobID( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_SERVER_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setServer( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setServer( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_STATE_NM) ){
            // State, Status and TaskStatus share the JobLevel conversion: a String is parsed,
            // otherwise a non-null Integer is required.
            if( pAvp.getValue() instanceof String )
               this.setState( new OWInteger((String)pAvp.getValue()).intValue() );
            else
               this.setState( ((Integer)pAvp.getValue()).intValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_STATUS_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setStatus( new OWInteger((String)pAvp.getValue()).intValue() );
            else
               this.setStatus( ((Integer)pAvp.getValue()).intValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_TASKCOMPLETIONTIME_NM) ){
            // Otherwise the value must be a Long. An Integer such as 5 fails the cast with
            // ClassCastException, even though it would fit.
            if( pAvp.getValue() instanceof String )
               this.setTaskCompletionTime( new OWLong((String)pAvp.getValue()).longValue() );
            else
               this.setTaskCompletionTime( ((Long)pAvp.getValue()).longValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_TASKSTATUS_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setTaskStatus( new OWInteger((String)pAvp.getValue()).intValue() );
            else
               this.setTaskStatus( ((Integer)pAvp.getValue()).intValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_USERID_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setUserID( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setUserID( (String)pAvp.getValue() );
            return true;
           }
        // Names not matched above go to OWBean, and its answer is returned.
        return super.storeProperty( pAvp );
    }

    /**
     * Sets the value for the named property by calling the framework's internal
     * Mutator for the property.
     * @param pAvp OWAttributeValuePair
     * @param pSetOldValue boolean whether or not to set the bean attribute's old value to the value in pAvp
     * @param pMarker IOWBOMInternalUseMarker
     * @exception OWMutatorException
     * @return true if an attribute name in pAvp matches a named attribute or superclass attribute.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
           throws OWMutatorException {
        // pResetObject defaults to false for this overload.
        return storeProperty( pAvp, pSetOldValue, pMarker, false );
    }

    /**
     * Sets the value for the named property by calling the framework's internal
     * Mutator for the property.
     * @param pAvp OWAttributeValuePair
     * @param pSetOldValue boolean whether or not to set the bean attribute's old value to the value in pAvp
     * @param pMarker IOWBOMInternalUseMarker
     * @param pResetObject boolean
     * @exception OWMutatorException
     * @return true if an attribute name in pAvp matches a named attribute or superclass attribute.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
        throws OWMutatorException {

    	// Every branch below dereferences classAttribs, so the map is built first if it has not
    	// been built yet.
    	if(classAttribs == null)
    		initUserAttribs();
          // Unlike storeProperty(pAvp), the string attributes here go straight to replaceValue.
          // The length checks in the validate methods are skipped, and an OWString value is stored
          // as-is, not unwrapped.
          if( pAvp.getAttributeName().equals(OW_CALLBACKRULENAME_NM) ){
            this.classAttribs.replaceValue( OW_CALLBACKRULENAME_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }
          // Dates go through the marker setters, so equal or both-null values skip the store here
          // as well.
          if( pAvp.getAttributeName().equals(OW_COMPLETEDTIME_NM) ){
            if( pAvp.getValue() instanceof String ){
                Date _date = null;
                try{
                _date = new OWDate((String)pAvp.getValue()).getJavaDate();
                }catch(OWDateFormatterException dfe){};
                this.setCompletedTime( _date, pSetOldValue, pMarker );
            }else this.setCompletedTime( (Date)pAvp.getValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_CREATED_NM) ){
            if( pAvp.getValue() instanceof String ){
                Date _date = null;
                try{
                _date = new OWDate((String)pAvp.getValue()).getJavaDate();
                }catch(OWDateFormatterException dfe){};
                this.setCreated( _date, pSetOldValue, pMarker );
            }else this.setCreated( (Date)pAvp.getValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_DESCRIPTION_NM) ){
            this.classAttribs.replaceValue( OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }
          // The boolean and numeric branches convert values the same way as storeProperty(pAvp),
          // then call the marker setters with the caller's flag and marker.
          if( pAvp.getAttributeName().equals(OW_ISROOTJOB_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setIsRootJob( new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker );
            else
               this.setIsRootJob( ((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_JOBID_NM) ){
            this.classAttribs.replaceValue( OW_JOBID_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_JOBLEVEL_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setJobLevel( new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            else
               this.setJobLevel( ((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_PARENTJOBID_NM) ){
            this.classAttribs.replaceValue( OW_PARENTJOBID_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_REQUESTCANCELJOB_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setRequestCancelJob( new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker );
            else
               this.setRequestCancelJob( ((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_ROOTJOBID_NM) ){
            this.classAttribs.replaceValue( OW_ROOTJOBID_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_SERVER_NM) ){
            this.classAttribs.replaceValue( OW_SERVER_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_STATE_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setState( new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            else
               this.setState( ((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_STATUS_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setStatus( new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            else
               this.setStatus( ((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_TASKCOMPLETIONTIME_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setTaskCompletionTime( new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker );
            else
               this.setTaskCompletionTime( ((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_TASKSTATUS_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setTaskStatus( new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            else
               this.setTaskStatus( ((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_USERID_NM) ){
            this.classAttribs.replaceValue( OW_USERID_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }
        // pResetObject is used only for names that this class does not match.
        return super.storeProperty( pAvp, pSetOldValue, pMarker, pResetObject );
    }

    
    /**
     * @see com.obviro.runtime.OWBean#storePropertyAsBytes(java.lang.String, byte[], boolean, IOWBOMInternalUseMarker)
     */
     public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
             throws OWMutatorException {
		// The attribute map is built before the superclass stores into it.
		if(classAttribs == null)
			initUserAttribs();         
         return super.storePropertyAsBytes( pName, pValue, pSetOldValue, pMarker );
     }
          
    /**
     * @see com.obviro.runtime.OWBean#readPropertyAsBytes(java.lang.String, IOWBOMInternalUseMarker)
     */
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker is rejected before the attribute map is touched.
		if(pMarker == null)
			throw new UnsupportedOperationException();
        if(classAttribs == null)
            initUserAttribs();
  		return super.readPropertyAsBytes( pName, pMarker );
    }

    /**
     * This method will store multiple properties.
     * @param pValue contains the ArrayList with properties.
     */
    public void storeProperties(List pValue) throws OWMutatorException{
       Iterator _iter = pValue.iterator();
       // Pairs are applied in list order. The first exception stops the loop, and pairs already
       // stored stay stored.
       while(_iter.hasNext())
       storeProperty((OWAttributeValuePair)_iter.next());
    }

    /**
     * This method will store multiple properties together with their old values.
     * @param pAttributeValuePairs List of OWAttributeValuePairs
     * @param pMarker IOWBOMInternalUseMarker
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // replaceValues dereferences classAttribs, so the map is built first when it is missing.
        if(classAttribs == null)
        	initUserAttribs();
        
        OWAttributeValuePair _avp = null;
        
        Iterator _iter = pAttributeValuePairs.iterator();
        
        while(_iter.hasNext()){
        	_avp = (OWAttributeValuePair) _iter.next();
	        // Each pair sets both new and old value directly, with no name matching, type
	        // conversion or validation, unlike storeProperty.
	        classAttribs.replaceValues(_avp.getAttributeName(),
	                                   _avp.getNewValue(),
	                                   _avp.getOldValue(),
	                                   false,
	                                   pMarker);
        }
    }
    
    /**
     * This method will store multiple properties.
     * @param pValue contains the ArrayList with properties.
     * @param pSetOldValue boolean 
     * @param pMarker IOWBOMInternalUseMarker
     */
    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {

       // Each pair goes through the four-argument storeProperty with pResetObject false, using the
       // same flag and marker for every pair.
       Iterator _iter = pValue.iterator();
       // Pairs are applied in list order. A failure part way through leaves the earlier pairs
       // stored.
       while(_iter.hasNext())
       storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }

    public OWBaseBeanInfo getBaseBeanInfo() {

        // beaninfo is static, so it is shared by every instance and built once. For this class the
        // name is com.obviro.evbelix.core.job.JobInfo.
        if( beaninfo == null)
            try {

                beaninfo = (OWBaseBeanInfo)OWUtility.newInstance( this.getClass().getName() + "Info" );

            } catch (Exception _e) {
               // The failure is rethrown unchecked with the stack trace as its message. beaninfo
               // stays null, so the next call tries again.
               throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        return beaninfo;

    }


}
