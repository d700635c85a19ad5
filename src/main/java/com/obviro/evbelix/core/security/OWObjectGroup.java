package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>OWObjectGroup is the bean class for Object Group entity.</p>
 */
public class OWObjectGroup extends OWBean implements IOWBean, Serializable {
	/**
	 * Cached Info shared by this class and every subclass; the first successful getBaseBeanInfo()
	 * call fixes its value for all of them.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public final static String JDBCTableName = "evbelix_svc_sec_objgrp";


	public final static String OW_CANDELETE_NM = "CanDelete";
	public final static String OW_GROUPID_NM = "GroupID";

	/**
	 * Must match keyType in OWObjectGroupInfo.
	 */
	public int getKeyType(){

		return 2;
	}

	public boolean isPersisted(){

		return true;
	}

	/**
	 * Constructs an OWObjectGroup object, for use as a pure object notification event container.
	 * @param pIsObjectNotification Pass <code>true</code> if this instance is being constructed
	 *           solely for the purpose of being an object notification event emitter.  I.e., if
	 *           this instance will not be used as an actual transaction, then set this parameter to <code>true</code>.
	 *  
	 */
	public  OWObjectGroup(boolean pIsObjectNotification){

		super(pIsObjectNotification);
		// Only fills the table name when the superclass constructor left it null, so a value it
		// set is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	/**
	 * Constructs a OWObjectGroup object.
	 * 
	 */
	public OWObjectGroup(){
		this(false);
	}

	public boolean isSecure(){
		return false;
	}

	public void initUserAttribs(){

		super.initUserAttribs();

		// CanDelete starts as OWBoolean(false); the getters cast to OWBoolean, so any value stored
		// here must keep that type.
		classAttribs.put(OW_CANDELETE_NM, new OWBaseBeanAttributeValuePair(OW_CANDELETE_NM, new OWBoolean(false)));
		classAttribs.put(OW_GROUPID_NM, new OWBaseBeanAttributeValuePair(OW_GROUPID_NM, null, false));
	}

	public String getJDBCTableName(){
		String _str = JDBCTableName;
		return _str;
	}

    /**
     * Returns the JDBC table names used in this entity.
     * @return java.util.ArrayList List of table names based on the creation order
     */
    public ArrayList getJDBCTableNames () {

        // Parent tables come first and this table last, following creation order. A null list from
        // the superclass is replaced by an empty one.
        ArrayList _superList = super.getJDBCTableNames ();

		if (_superList == null) {
			_superList = new ArrayList ();
		}

		_superList.add (JDBCTableName);
        return _superList;

    }

 	/**
 	 * Returns a <code>boolean</code> value indicating whether this type of object has an owvector.
 	 * @return <code>true</code>, if this type of object stores an owvector.
 	 */
	public boolean hasOWVector(){
		return super.hasOWVector();
	}

	/**
	 * Returns <code>true</code> if the bean contains a hash table.
	 * @return <code>boolean</code>
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Returns a <code>boolean</code> value indicating whether this type of object contains persistent objects.
	 * @return <code>true</code>, if this type of object stores persistent objects.
	 */
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	/**
 	 * Returns a <code>boolean</code> value indicating whether or not the object is serializable
	 * @return <code>true</code>, if this object is <code>java.io.Serializable</code><br/>
     * <code>false</code>, if the object is not <code>java.io.Serializable</code>
 	 */
	public boolean hasSerialized(){
		return super.hasSerialized();
	}


	/**
	 * Method returns value of CanDelete attribute.
	 * 
	 * @return The value of the attribute CanDelete
     * 
	 */
	public boolean getCanDelete(){
		fetchIfNeedsData();
		// Throws ClassCastException if the stored value is not an OWBoolean.
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CANDELETE_NM)).getNewValue()).booleanValue();
	}


	/**
	 * Method returns value of GroupID attribute.
     *
	 * @return The value of the attribute GroupID
     * <p/>
	 */
	public String getGroupID(){
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_GROUPID_NM)).getNewValue();
	}


	/**
	 * Method used to set value of CanDelete attribute and specify if the current value should be
     * stored as the old value.
     * @param pValue  The incoming value of the attribute CanDelete
     * @param pSetOldValue  If true, the current value will be copied to the old value.  This occurs if the oldValue is not already set.     
	 * <p/>
	 */
	public void setCanDelete(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CANDELETE_NM, pValue, pSetOldValue, pMarker);
	}

	public void setCanDelete(boolean pValue)
	throws OWMutatorException{
		fetchIfNeedsData();
		// The old value is only recorded when this is a new instance.
		classAttribs.replaceValue(OW_CANDELETE_NM, pValue, isNewInstance());
	}

	/**
	 * Method used to set value of GroupID attribute and specify if the current value should be
     * stored as the old value.
     * @param pValue  The incoming value of the attribute GroupID
     * @param pSetOldValue  If true, the current value will be copied to the old value.  This occurs if the oldValue is not already set. 
     * <p/>
	 */
	public void setGroupID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException{
		fetchIfNeedsData();
		// Unlike setGroupID(String), this overload does not recompute the key; OW_KEY keeps its
		// prior value until updateKEY() runs.
		classAttribs.replaceValue(OW_GROUPID_NM, pValue, pSetOldValue, pMarker);
	}

	public void setGroupID(String pValue)
	throws OWMutatorException{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_GROUPID_NM, pValue, isNewInstance());

    // The key is derived from GroupID, so it is refreshed after every single-argument set.
    updateKEY();
	}


    /**
     * This method is used to retrieve the key for this object either at the BO or
     * the component level.  It returns a String representation of the key.
     * @return String The string representation of the key.
     */
	public String getKEY()
	{
        fetchIfNeedsData();
    	return OW_KEY;
	}

    public void updateKEY()
    {
        fetchIfNeedsData();
        String _testStr = null;
        Object _testObj = null;
        // OW_KEY is always cleared first. GroupID "G1" gives key "G1". A null GroupID becomes the
        // text "null"; the key is then "null" only if the raw stored property is the String
        // "null", and otherwise stays null.
        OW_KEY = null;

        //processing for key -> GroupID
        _testStr = "" + this.getGroupID();

        if (_testStr.equals("null"))
        {
            _testObj = this.readProperty(OWObjectGroup.OW_GROUPID_NM);

            if ((_testObj != null) && (_testObj instanceof String))
            {
                if (((String)_testObj).equals("null"))
                {
                    if (OW_KEY == null)
                    {
                        OW_KEY = _testStr;
                    }
                    else
                    {
                        OW_KEY = OW_KEY + _testStr;
                    }
                }
            }
        }
        else
        {
            if (OW_KEY == null)
            {
                OW_KEY = _testStr;
            }
            else
            {
                OW_KEY = OW_KEY + _testStr;
            }
        }

    }

    /**
     * This method is used to set the key for this object either at the BO or
     * the component level. The parameter is a String representation of the key.
     * Implementing method must call updateKey() method at the end of this method.
     * <p/>
     */
	public void setKEY(String pValue)
	{
    	// pValue is ignored; the key is always recomputed from GroupID.
    	updateKEY();
	}

	/**
 	 * VALIDATION METHOD PRIOR TO UPDATE OF CAN DELETE METHOD.  THIS METHOD IS MEANT TO BE OVERRIDEN BY USER ON BUSINESS LOGIC
	 * OBJECT.
 	 * @param pValue <code>Boolean</code> THIS PARAMETER CONTAINS THE VALUE TO VALIDATE.
     * @exception OWMutatorException
	 */
	public void validateCanDelete(java.lang.Boolean pValue)
	throws OWMutatorException{
	}

	/**
	 * Returns the value of the CanDelete attribute, same as getCanDelete().
	 */
	public boolean isCanDelete(){
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CANDELETE_NM)).getNewValue()).booleanValue();
	}

	/**
 	 * Validation method prior to update of Group ID method.  This method is meant to be overridden by user on business logic
	 * object.
 	 * @param pValue <code>String</code> This parameter contains the value to validate.
     * @exception OWMutatorException
	 */
	public void validateGroupID(String pValue)
	throws OWMutatorException{
	}


    /**
     * No publish object is supplied for create, delete or modify on this entity.
     */
    public Object getPublishCreate()
    {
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

	/**
	 * This method will store the incoming name and value into the property bag.
	 * This method should only be used by the hydration methods.
	 * @param pAvp <code>com.obviro.common.utility.OWAttributeValuePair</code> This parameter is the incoming attribute value pair 
	 * that will be stored in the property bag.
     * @exception OWMutatorException
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException{
        // The key is computed before the incoming value is stored, so it reflects the previous
        // GroupID; a GroupID pair refreshes it again through setGroupID().
        this.updateKEY();


		if(pAvp.getAttributeName().equals(OW_CANDELETE_NM)){
			// CanDelete accepts a String, parsed through OWBoolean, or a Boolean; any other type
			// throws ClassCastException, and a null value throws NullPointerException.
			if(pAvp.getValue() instanceof String){
				setCanDelete(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}else{
				setCanDelete(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}else if(pAvp.getAttributeName().equals(OW_GROUPID_NM)){
			if (pAvp.getValue() instanceof OWString){
				setGroupID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}else{
						setGroupID((String)pAvp.getValue());
			}
			return true;
		}else{
		return super.storeProperty(pAvp);
		}
	}

		/**
		 * This method will store the incoming name and value into the property bag.<br/>
         * This method should only be used by the hydration methods.
		 * @param pAvp This parameter is the incoming attribute value pair that will be stored in the property bag.
		 * @param pSetOldValue  If true, the current value will be copied to the old value.  This occurs if 
		 *        the oldValue is not already set.
         * @exception OWMutatorException 
		 */
		public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
		{
            // Delegates with pResetObject false.
            return storeProperty(pAvp, pSetOldValue, pMarker, false);
        }

		/**
		 * This method will store the incoming name and value into the property bag.  This
         * method should only be used by the hydration methods.
		 * @param pAvp This parameter is the incoming attribute value pair that will be stored in the property bag.
		 * @param pSetOldValue  If true, the current value will be copied to the old value.  This occurs if 
		 *        the oldValue is not already set.
         * @exception OWMutatorException
		 */
		public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
		throws OWMutatorException{

			if (classAttribs == null) {
				this.initUserAttribs();
			}

            // The key is computed before the store, and the GroupID branch below
            // recomputes it afterwards.
            this.updateKEY();

			if(pAvp.getAttributeName().equals(OW_CANDELETE_NM)){

				if(pAvp.getValue() instanceof String){
					this.setCanDelete(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				}else{
					this.setCanDelete(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				}
				return true;

			}else if(pAvp.getAttributeName().equals(OW_GROUPID_NM)){

				// The value is stored as given, with no OWString unwrapping, then the key is updated.
				this.classAttribs.replaceValue(OW_GROUPID_NM, pAvp.getValue(), pSetOldValue, pMarker);
				this.updateKEY();
				return true;

			}else{

				return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);

			}
		}

    /**
     * This method will store the incoming name and attribute into the property bag.
     * This method should only be used by the hydration methods.
     * @param pAttributeName The attribute name value.
     * @param pValue The attribute value as a byte array.
     * @param pSetOldValue  If true, the current value will be copied to the old value.  This occurs if 
     *        the oldValue is not already set.
     * @param pMarker A marker object that ensures privileged access.
     * @exception OWMutatorException
     * @return <code>boolean</code>, True if the property was stored.
     */
    public boolean storePropertyAsBytes(String pAttributeName,
                                        byte[] pValue,
                                        boolean pSetOldValue,
                                        IOWBOMInternalUseMarker pMarker) throws
            OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pAttributeName, pValue, pSetOldValue,
                                          pMarker);
    }

	/**
     * This method will return value of the attributed identified by the incoming parameter.
     * This method should only be used by the persistence methods.
	 * @param pAvName <code>String</code> This parameter is used to determine what attribute value to
	 * return.
     * @param pMarker A marker class in order ensure that the caller has the privileges to execute execute this protected method.
	 * @return The value of the attribute.
	 */
	public byte[] readPropertyAsBytes(String pAvName, IOWBOMInternalUseMarker pMarker)
		{
            // A null marker is rejected before any attribute work.
            if(pMarker == null)
            {
                throw new UnsupportedOperationException();
            }

            if (classAttribs == null)
            {
                this.initUserAttribs();
            }

            return super.readPropertyAsBytes(pAvName, pMarker);
	}

    /**
     * Method to store properties from the incoming vector of properties
     * that will be stored in the property bag.
     * This method should only be used by the hydration methods.
     * @param pValue <code>java.util.List</code> This parameter is the incoming attribute value pair
     *               that will be stored in the property bag.
     * @exception OWMutatorException
     */
    public void storeProperties(List pValue) throws OWMutatorException{
    OWAttributeValuePair _avp = null;
    Iterator _iter = pValue.iterator();

        while(_iter.hasNext()){
            _avp = (OWAttributeValuePair) _iter.next();
            // Each pair goes through storeProperty(), so the key is recomputed per pair, and pairs
            // are applied in list order.
            this.storeProperty(_avp);
        }
    }


    /**
     * Method to set all incoming values as the both current and
     * {@linkplain OWAttributeValuePair#getOldValue() OldValue}.
     * Primarily used during hydration.
     *
     * @param pAttributeValuePairs List of OWAttributeValuePair objects from which
     *                             values will be set in this instance.
     * @param pMarker A marker class in order ensure that the caller has the
     *                privileges to execute this protected method.
     *
     * @throws OWMutatorException when the underlying replaceValues call throws it.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException{
        if (classAttribs == null) {
            this.initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();

        while(_iter.hasNext()){
            _avp = (OWAttributeValuePair) _iter.next();
            this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    /**
    * OVERLOADED METHOD.  STORES A LIST OF PROPERTIES AS LISTED IN THE INCOMING PARAMETER IN A HASHTABLE
    * @param pValue <code>java.util.List</code> THE LIST OF PROPERTIES TO BE STORED.
	* @param pSetOldValue  If true, the current value will be copied to the old value.  This occurs if
	*        the oldValue is not already set.
	* @param pMarker a marker class to ensure that the caller has permission to execute this method.
    * @exception OWMutatorException THROWN FROM ITS UNDERLYING SUPPORT CLASS OR THE SUBCLASS IF THE ATTRIBUTE DOES NOT EXIST.
    */
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
		Iterator _iter = pValue.iterator();

		while(_iter.hasNext()){
			// The three-argument storeProperty() updates the key after a GroupID value is
			// stored.
			storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
		}
	}



	/**
	* Returns a OWBaseBeanInfo object that contains information about the
	* OWObjectGroup type, this instance belongs to.
	*
	* @return returns a OWBaseBeanInfo object that contains information about the OWObjectGroup
	*        type, this instance belongs to.
	*/
	public OWBaseBeanInfo getBaseBeanInfo() {
		if(beaninfo == null){
			try {
				// The Info class name is the runtime class name plus "Info", but because the cache
				// is static, only the first successful caller's class decides the result.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(
						this.getClass().getName() + "Info");
				return beaninfo;
			}catch (Exception _e){
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}else{
	 		return beaninfo;
		}
	}
}
