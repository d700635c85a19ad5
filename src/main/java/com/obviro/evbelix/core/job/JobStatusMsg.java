/*
 * Defines a bean with ten named attributes kept in the inherited classAttribs map and tied to the
 * table named by JDBCTableName. initUserAttribs registers each attribute with its default. The
 * typed getters call fetchIfNeedsData and then read the attribute's new value. Each setter comes
 * in two forms: a plain one that runs a length check where one exists and passes isNewInstance()
 * to replaceValue, and a marker form that skips validation and passes the caller's old-value flag.
 * The storeProperty overloads route an attribute-value pair by name to the matching setter or map
 * entry, converting String and OWString input, and hand unknown names to the superclass; the list
 * methods apply them pair by pair, and bean info is created by reflection and cached in a static
 * field shared by every instance.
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
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Job status log message
 */
public class JobStatusMsg extends OWBean implements IOWBean, java.io.Serializable {
    
    /** 
     * Database table name for JobStatusMsg (<b>{@value}</b>)
     */
    static final public String JDBCTableName = "evbelix_svc_jobstatusmsg";
    
	/************************************************************************************************
	 * Constant Attribute Names
     ***********************************************************************************************/
    /**
      * LogCategory  (<b>{@value}</b>)
      */
    final public static String OW_LOGCATEGORY_NM = "LogCategory";
    /**
      * MsgCategory  (<b>{@value}</b>)
      */
    final public static String OW_MSGCATEGORY_NM = "MsgCategory";
    /**
      * MsgNum  (<b>{@value}</b>)
      */
    final public static String OW_MSGNUM_NM = "MsgNum";
    /**
      * MsgParams  (<b>{@value}</b>)
      */
    final public static String OW_MSGPARAMS_NM = "MsgParams";
    /**
      * MsgText  (<b>{@value}</b>)
      */
    final public static String OW_MSGTEXT_NM = "MsgText";
    /**
      * MsgTextCLOB  (<b>{@value}</b>)
      */
    final public static String OW_MSGTEXTCLOB_NM = "MsgTextCLOB";
    /**
      * Server  (<b>{@value}</b>)
      */
    final public static String OW_SERVER_NM = "Server";
    /**
      * Time  (<b>{@value}</b>)
      */
    final public static String OW_TIME_NM = "Time";
    /**
      * Type  (<b>{@value}</b>)
      */
    final public static String OW_TYPE_NM = "Type";
    /**
      * UserID  (<b>{@value}</b>)
      */
    final public static String OW_USERID_NM = "UserID";


    //Cached BeanInfo instance, created by reflection on first use.
    private static OWBaseBeanInfo beaninfo = null;

    /*******************************************************************************************
     * Constructors
     *******************************************************************************************/

    public JobStatusMsg() {
        // Delegates with false, so a bean built with no arguments passes false as the notification
        // flag to the superclass.
        this(false);
    }

    /**
     * @param pIsObjectNotification boolean indicating whether this bean should receive notifications
     */
    public JobStatusMsg( boolean pIsObjectNotification ){
        super( pIsObjectNotification );
        // Only fills baseJDBCTableName when it is still null after the superclass constructor, so
        // a value already set there is kept and this class's table name serves as a fallback.
        if( baseJDBCTableName == null )
            baseJDBCTableName = JDBCTableName;
    }

    /**
     * Always false for this bean.
     */
    public boolean isSecure() {
        return false;
    }

    /**
     * @see com.obviro.runtime.OWBean#initUserAttribs()
     */
    public void initUserAttribs(){
        // Runs the superclass setup first, then adds one entry per attribute keyed by its OW_*_NM
        // constant; the getters and storeProperty look entries up by these same keys. String
        // attributes are registered with a null value and a false third argument, Time with null,
        // and MsgNum and Type with OWInteger(0).
        super.initUserAttribs();
        this.classAttribs.put(OW_LOGCATEGORY_NM, new OWBaseBeanAttributeValuePair( OW_LOGCATEGORY_NM, null, false ) );
        this.classAttribs.put(OW_MSGCATEGORY_NM, new OWBaseBeanAttributeValuePair( OW_MSGCATEGORY_NM, null, false ) );
        // MsgNum and Type start at OWInteger(0) because getMsgNum and getType cast the stored
        // value to OWInteger and call intValue, which needs a non-null value.
        this.classAttribs.put(OW_MSGNUM_NM, new OWBaseBeanAttributeValuePair( OW_MSGNUM_NM, new OWInteger(0) ) );
        this.classAttribs.put(OW_MSGPARAMS_NM, new OWBaseBeanAttributeValuePair( OW_MSGPARAMS_NM, null, false ) );
        this.classAttribs.put(OW_MSGTEXT_NM, new OWBaseBeanAttributeValuePair( OW_MSGTEXT_NM, null, false ) );
        this.classAttribs.put(OW_MSGTEXTCLOB_NM, new OWBaseBeanAttributeValuePair( OW_MSGTEXTCLOB_NM, null, false ) );
        this.classAttribs.put(OW_SERVER_NM, new OWBaseBeanAttributeValuePair( OW_SERVER_NM, null, false ) );
        this.classAttribs.put(OW_TIME_NM, new OWBaseBeanAttributeValuePair( OW_TIME_NM, null ) );
        this.classAttribs.put(OW_TYPE_NM, new OWBaseBeanAttributeValuePair( OW_TYPE_NM, new OWInteger(0) ) );
        this.classAttribs.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair( OW_USERID_NM, null, false ) );
                
    }





    /**
     * @return String JDBC Table Name 
     */
    public String getJDBCTableName(){
        return JDBCTableName;
    }

    /**
     * @return ArrayList of JDBC Table Names 
     */
    public ArrayList getJDBCTableNames() {
        // Extends the superclass list rather than replacing it: if super returns [A], the result
        // is [A, evbelix_svc_jobstatusmsg]; if it returns null, a new list holding only this table
        // name is returned.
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

        // This and the next three overrides only delegate, so the superclass answer stands
        // unchanged.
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

    public String getLogCategory(){
        // Every getter calls fetchIfNeedsData before reading, then returns the attribute's new
        // value cast to the declared type; a value of another type in the map would fail the cast
        // with ClassCastException.
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_LOGCATEGORY_NM)).getNewValue();
    }

    public String getMsgCategory(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_MSGCATEGORY_NM)).getNewValue();
    }

    /**
     * Unwraps the OWInteger stored for MsgNum; the entry holds 0 until a value is set.
     */
    public int getMsgNum(){
        fetchIfNeedsData();
        return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get(OW_MSGNUM_NM)).getNewValue()).intValue();
    }

    public String getMsgParams(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_MSGPARAMS_NM)).getNewValue();
    }

    public String getMsgText(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_MSGTEXT_NM)).getNewValue();
    }

    public String getMsgTextCLOB(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_MSGTEXTCLOB_NM)).getNewValue();
    }

    public String getServer(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_SERVER_NM)).getNewValue();
    }

    public Date getTime(){
        fetchIfNeedsData();
        // Time is kept as a java.util.Date, and its default is null, so this returns null until a
        // time is set.
        Object _tmpObject = (Object)((OWAttributeValuePair)this.classAttribs.get(OW_TIME_NM)).getNewValue();
        return (Date)_tmpObject;
    }

    public int getType(){
        fetchIfNeedsData();
        return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get(OW_TYPE_NM)).getNewValue()).intValue();
    }

    public String getUserID(){
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)this.classAttribs.get(OW_USERID_NM)).getNewValue();
    }



    /**
     * Marker form: this setter does not call validateLogCategory, and it passes the caller's
     * pSetOldValue flag instead of isNewInstance(); every marker setter below follows the same
     * pattern.
     */
    public void setLogCategory(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_LOGCATEGORY_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * Plain form: validateLogCategory runs first, so a value over 255 characters throws before
     * replaceValue is reached and the stored value stays as it was.
     */
    public void setLogCategory(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
                    validateLogCategory( pValue );
                    this.classAttribs.replaceValue( OW_LOGCATEGORY_NM, (String)pValue, isNewInstance() );
    }


    public void setMsgCategory(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_MSGCATEGORY_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setMsgCategory(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
                    validateMsgCategory( pValue );
                    this.classAttribs.replaceValue( OW_MSGCATEGORY_NM, (String)pValue, isNewInstance() );
    }


    public void setMsgNum(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_MSGNUM_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * Neither int setter calls validateMsgNum, which is empty anyway, so any int is accepted;
     * setType follows the same pattern.
     */
    public void setMsgNum(int pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
         this.classAttribs.replaceValue( OW_MSGNUM_NM, (int)pValue, isNewInstance() );
    }

    public void setMsgParams(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_MSGPARAMS_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    /**
     * The plain setters for MsgParams, MsgText and MsgTextCLOB call no validator, so values of any
     * length, and null, reach replaceValue directly.
     */
    public void setMsgParams(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
                    this.classAttribs.replaceValue( OW_MSGPARAMS_NM, (String)pValue, isNewInstance() );
    }


    public void setMsgText(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_MSGTEXT_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setMsgText(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
                    this.classAttribs.replaceValue( OW_MSGTEXT_NM, (String)pValue, isNewInstance() );
    }


    public void setMsgTextCLOB(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_MSGTEXTCLOB_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setMsgTextCLOB(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
                    this.classAttribs.replaceValue( OW_MSGTEXTCLOB_NM, (String)pValue, isNewInstance() );
    }


    public void setServer(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_SERVER_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setServer(String pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
                    validateServer( pValue );
                    this.classAttribs.replaceValue( OW_SERVER_NM, (String)pValue, isNewInstance() );
    }


    /**
     * Unlike the other setters, both Time setters declare no exception: they compare with the
     * current value first and return early when nothing changes, and an OWMutatorException from
     * replaceValue is caught and not rethrown, so the caller cannot tell from the call whether the
     * value was stored.
     */
    public void setTime(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        {
        fetchIfNeedsData();
        Object _tmpObject = (Object)((OWAttributeValuePair)this.classAttribs.get(OW_TIME_NM)).getNewValue();
                    
        // Both null: nothing to change, so replaceValue is not reached.
        if(_tmpObject == null && pValue == null)
            return;
        // Date.equals compares millisecond times, so setting new Date(1000) over a stored new
        // Date(1000) returns here; a null pValue over a stored date is not equal and goes on to
        // clear it.
        if(_tmpObject != null && ((Date)_tmpObject).equals(pValue))
            return;
                try{
                this.classAttribs.replaceValue( OW_TIME_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
                }
                catch(OWMutatorException _e){}
    }
    /**
     * Same early returns as the marker form, but passes isNewInstance() like the other plain
     * setters; no validator is called.
     */
    public void setTime(Date pValue)
        {
        fetchIfNeedsData();
        Object _tmpObject = (Object)((OWAttributeValuePair)this.classAttribs.get(OW_TIME_NM)).getNewValue();
                    
        if(_tmpObject == null && pValue == null)
            return;
        if(_tmpObject != null && ((Date)_tmpObject).equals(pValue))
            return;
                    try{
                    this.classAttribs.replaceValue( OW_TIME_NM, pValue, isNewInstance() );
                    }
                    catch(OWMutatorException _e){}
    }


    public void setType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException {
        fetchIfNeedsData();
                this.classAttribs.replaceValue( OW_TYPE_NM, pValue, pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
    }
    public void setType(int pValue)
        throws OWMutatorException {
        fetchIfNeedsData();
         this.classAttribs.replaceValue( OW_TYPE_NM, (int)pValue, isNewInstance() );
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
                    this.classAttribs.replaceValue( OW_USERID_NM, (String)pValue, isNewInstance() );
    }


    /**
     * Sets OW_KEY to the string form of getHandle(), so the key is whatever the handle prints as.
     */
    public void updateKEY()
    {
    	OW_KEY = getHandle().toString();
    }

    /**
     * Fixed at 0 for this bean.
     */
    public int getKeyType()
    {
    	return 0;
    }

    

    /**
     * Null passes and the limit is inclusive: a 255-character value is accepted, while a
     * 256-character one throws OWMaxLengthViolationException(this, 255, 256). validateMsgCategory
     * applies the same 255 limit.
     */
    public void validateLogCategory( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 255)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 255, pValue.length());
   }

    public void validateMsgCategory( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 255)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 255, pValue.length());
   }

    /**
     * The validators for MsgNum, MsgParams, MsgText, MsgTextCLOB, Time and Type have empty bodies
     * and accept any value; none of them is called from the setters in this class.
     */
    public void validateMsgNum( Integer pValue )
	   throws OWMutatorException {
   }

    public void validateMsgParams( String pValue )
	   throws OWMutatorException {
   }

    public void validateMsgText( String pValue )
	   throws OWMutatorException {
   }

    public void validateMsgTextCLOB( String pValue )
	   throws OWMutatorException {
   }

    /**
     * 50-character limit, inclusive: a 51-character server name throws with (this, 50, 51); null
     * passes.
     */
    public void validateServer( String pValue )
	   throws OWMutatorException {
  		if( pValue != null && pValue.length() > 50)
  			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 50, pValue.length());
   }

    public void validateTime( Date pValue )
	   throws OWMutatorException {
   }

    public void validateType( Integer pValue )
	   throws OWMutatorException {
   }

    /**
     * 64-character limit, inclusive; null passes.
     */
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
        return null;
    }
    /**
     * No delete event is published for this bean.
     * @return null;
     */
    public Object getPublishDelete() {
        return null;
    }
    /**
     * No modify event is published for this bean.
     * @return null;
     */
    public Object getPublishModify() {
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
          // Attribute names are compared with equals in a fixed order, and the first match returns
          // true; a name matched nowhere falls through to super.storeProperty at the end.
          if( pAvp.getAttributeName().equals(OW_LOGCATEGORY_NM) ){
            // An OWString is unwrapped through getJavaWrapperType before the plain setter runs, so
            // validation applies. Any other value is cast to String, which passes null through and
            // throws ClassCastException for other types.
            if( pAvp.getValue() instanceof OWString )
               this.setLogCategory( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setLogCategory( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_MSGCATEGORY_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setMsgCategory( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setMsgCategory( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_MSGNUM_NM) ){
            // A String value is parsed through new OWInteger(String) before setMsgNum; any other
            // value must be an Integer. For example, "7" and Integer 7 both store 7.
            if( pAvp.getValue() instanceof String )
               this.setMsgNum( new OWInteger((String)(String)pAvp.getValue()).intValue() );
            else
               this.setMsgNum( ((Integer)pAvp.getValue()).intValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_MSGPARAMS_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setMsgParams( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setMsgParams( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_MSGTEXT_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setMsgText( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setMsgText( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_MSGTEXTCLOB_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setMsgTextCLOB( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setMsgTextCLOB( (String)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_SERVER_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setServer( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setServer( (String)pAvp.getValue() );
            return true;
           }
          // A String is parsed by OWDate. If parsing throws OWDateFormatterException, _date stays
          // null and setTime(null) clears any stored time, or does nothing if none was set. A
          // non-String value is cast to Date.
          if( pAvp.getAttributeName().equals(OW_TIME_NM) ){
            if( pAvp.getValue() instanceof String ){
                Date _date = null;
                try{
                _date = new OWDate((String)pAvp.getValue()).getJavaDate();
                }catch(OWDateFormatterException dfe){};
                this.setTime( _date );
            }else this.setTime( (Date)pAvp.getValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_TYPE_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setType( new OWInteger((String)(String)pAvp.getValue()).intValue() );
            else
               this.setType( ((Integer)pAvp.getValue()).intValue() );
            return true;
           }
          if( pAvp.getAttributeName().equals(OW_USERID_NM) ){
            if( pAvp.getValue() instanceof OWString )
               this.setUserID( (String)((OWString)pAvp.getValue()).getJavaWrapperType() );
            else
               this.setUserID( (String)pAvp.getValue() );
            return true;
           }

        // Unmatched names go to the superclass, whose result is returned as is.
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
        // Passes pResetObject as false; that flag is used only by the superclass call at the end
        // of the four-argument overload.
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

    	// classAttribs is set up here if null, so this path works before the attributes have been
    	// registered.
    	if(classAttribs == null)
    		initUserAttribs();
          // String attributes bypass their setters here: the raw pair value goes to replaceValue
          // with no OWString unwrapping, no fetchIfNeedsData and no length check. Only MsgNum,
          // Time and Type go through marker setters, which handle String input as in the
          // one-argument overload.
          if( pAvp.getAttributeName().equals(OW_LOGCATEGORY_NM) ){
            this.classAttribs.replaceValue( OW_LOGCATEGORY_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_MSGCATEGORY_NM) ){
            this.classAttribs.replaceValue( OW_MSGCATEGORY_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_MSGNUM_NM) ){
            if( pAvp.getValue() instanceof String )
               this.setMsgNum( new OWInteger((String)(String)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            else
                this.setMsgNum( ((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_MSGPARAMS_NM) ){
            this.classAttribs.replaceValue( OW_MSGPARAMS_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_MSGTEXT_NM) ){
            this.classAttribs.replaceValue( OW_MSGTEXT_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_MSGTEXTCLOB_NM) ){
            this.classAttribs.replaceValue( OW_MSGTEXTCLOB_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_SERVER_NM) ){
            this.classAttribs.replaceValue( OW_SERVER_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }

          // Same String-to-date handling as the one-argument storeProperty, but through the marker
          // setTime, so pSetOldValue and pMarker carry through; a parse failure still yields null.
          if( pAvp.getAttributeName().equals(OW_TIME_NM) ){
            if( pAvp.getValue() instanceof String ){
                Date _date = null;
                try{
                _date = new OWDate((String)pAvp.getValue()).getJavaDate();
                }catch(OWDateFormatterException dfe){};
                this.setTime( _date, pSetOldValue, pMarker );
            }
            else
                this.setTime( (Date) pAvp.getValue(), pSetOldValue, pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_TYPE_NM) ){
            if( pAvp.getValue() instanceof String )
                this.setType( new OWInteger((String)(String)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            else
                this.setType( ((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker );
            return true;
           }

          if( pAvp.getAttributeName().equals(OW_USERID_NM) ){
            this.classAttribs.replaceValue( OW_USERID_NM, pAvp.getValue(), pSetOldValue, (IOWBOMInternalUseMarker)pMarker );
            return true;
           }

        // pResetObject is used only here.
        return super.storeProperty( pAvp, pSetOldValue, pMarker, pResetObject );
    }

    
    /**
     * @see com.obviro.runtime.OWBean#storePropertyAsBytes(java.lang.String, byte[], boolean, IOWBOMInternalUseMarker)
     */
     public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
             throws OWMutatorException {
		// Registers the attributes first if needed, before the superclass call.
		if(classAttribs == null)
			initUserAttribs();         
         return super.storePropertyAsBytes( pName, pValue, pSetOldValue, pMarker );
     }
          
    /**
     * @see com.obviro.runtime.OWBean#readPropertyAsBytes(java.lang.String, IOWBOMInternalUseMarker)
     */
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker is refused with UnsupportedOperationException before anything else;
		// classAttribs is only initialised after that check passes.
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
       // Each pair goes through the one-argument storeProperty, so the plain setters and their
       // validation apply. The boolean result is ignored, and an exception stops the loop with the
       // earlier pairs already stored. An empty list changes nothing.
       Iterator _iter = pValue.iterator();
       while(_iter.hasNext())
       storeProperty((OWAttributeValuePair)_iter.next());
    }

    /**
     * This method will store multiple properties together with their old values.
     * @param pAttributeValuePairs List of OWAttributeValuePairs
     * @param pMarker IOWBOMInternalUseMarker
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Unlike storeProperties, this writes each pair straight to classAttribs through
        // replaceValues with both its new and old value, without matching names, converting types
        // or validating. The fourth argument is always false.
        if(classAttribs == null)
        	initUserAttribs();
        
        OWAttributeValuePair _avp = null;
        
        Iterator _iter = pAttributeValuePairs.iterator();
        
        while(_iter.hasNext()){
        	_avp = (OWAttributeValuePair) _iter.next();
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

       // Each pair goes through the three-argument storeProperty and so through the four-argument
       // one with pResetObject false; marker semantics apply, and the length checks are skipped.
       Iterator _iter = pValue.iterator();
       while(_iter.hasNext())
       storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }

    /**
     * If newInstance throws, the exception becomes a RuntimeException carrying its stack trace as
     * text, and beaninfo stays null, so the next call tries again.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {

        // beaninfo is static, so it is shared by every instance and built once. For this class the
        // name is com.obviro.evbelix.core.job.JobStatusMsgInfo.
        if( beaninfo == null)
            try {

                // The name comes from the runtime class of the calling instance, and the first
                // successful result is cached for all later callers, whatever their class.
                beaninfo = (OWBaseBeanInfo)OWUtility.newInstance( this.getClass().getName() + "Info" );

            } catch (Exception _e) {
               throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        return beaninfo;

    }


}
