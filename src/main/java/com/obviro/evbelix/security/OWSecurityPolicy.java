package com.obviro.evbelix.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persisted security policy stored in evbelix_svc_secpolicy. Its attributes are
 * AvailableActionsMask, DisplayName, Name and PermCollection. The key is built from Name alone.
 */
public class OWSecurityPolicy extends OWBean implements IOWBean,
		Serializable {

	public static final String JDBCTableName = "evbelix_svc_secpolicy";

	public final static String OW_AVAILABLEACTIONSMASK_NM = "AvailableActionsMask";
	public final static String OW_DISPLAYNAME_NM = "DisplayName";
	public final static String OW_NAME_NM = "Name";
	public final static String OW_PERMCOLLECTION_NM = "PermCollection";

	private static OWBaseBeanInfo beaninfo = null;

	public OWSecurityPolicy() {
		this(true);
	}

	public OWSecurityPolicy(boolean pIsObjectNotification) {
		super(pIsObjectNotification);

		// A table name that is already set is kept; this one is used only when none is.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	/*
	 * indicates if this entity is secure
	 */
	public boolean isSecure() {
		return false;
	}

	@Override
	public void initUserAttribs() {

		super.initUserAttribs();
		// Defaults: the mask is 0, DisplayName and Name are null, and PermCollection is an empty
		// java.io.Serializable wrapper.
		classAttribs.put(OW_AVAILABLEACTIONSMASK_NM,
				new OWBaseBeanAttributeValuePair(OW_AVAILABLEACTIONSMASK_NM,
						new OWInteger(0)));

		classAttribs.put(OW_DISPLAYNAME_NM,
				new OWBaseBeanAttributeValuePair(OW_DISPLAYNAME_NM, null, false));

		classAttribs.put(OW_NAME_NM,
				new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));

		classAttribs.put(OW_PERMCOLLECTION_NM,
				new OWBaseBeanAttributeValuePair(OW_PERMCOLLECTION_NM,
						new OWObject("java.io.Serializable", null, false, -1L)));
	}

	/*
	 * getJDBC table
	 */
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	/*
	 * return the ArrayList of the JDBC table names by which this bean is stored
	 */
	@Override
	public ArrayList getJDBCTableNames() {

		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		// This table is appended after the parent's tables. A null list from the parent is
		// replaced by a new one.
		_superList.add(JDBCTableName);
		return _superList;
	}

	/*
	 * Does this object have a mutator that takes a vector
	 */
	@Override
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/*
	 * Does this object have a mutator that takes a hashtable
	 */
	@Override
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/*
	 * Does this object have at least 1 mutator that takes an object extending
	 * OWPersistent
	 */
	@Override
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	/*
	 * Does this object have at least 1 mutator that takes an object extending
	 * Serializable
	 */
	@Override
	public boolean hasSerialized() {
		// Always true because PermCollection holds a Serializable value.
		return true;
	}

	/*
	 * An accessor...
	 */
	public int getAvailableActionsMask() {
		// Loads data when needed, so reads see the stored values and not the defaults.
		fetchIfNeedsData();

		return (((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_AVAILABLEACTIONSMASK_NM)).getNewValue()).intValue());
	}

	/*
	 * An accessor...
	 */
	public String getDisplayName() {
		fetchIfNeedsData();

		return ((String) ((OWAttributeValuePair) classAttribs
				.get(OW_DISPLAYNAME_NM)).getNewValue());
	}

	/*
	 * An accessor...
	 */
	public String getName() {
		fetchIfNeedsData();

		return ((String) ((OWAttributeValuePair) classAttribs
				.get(OW_NAME_NM)).getNewValue());
	}

	/*
	 * An accessor...
	 */
	public Serializable getPermCollection() {
		fetchIfNeedsData();

		OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) classAttribs
				.get(OW_PERMCOLLECTION_NM)).getNewValue();

		// An empty wrapper gives null; otherwise the wrapped Java value is returned.
		if (_tmpObject == null)
			return null;
		else
			return (Serializable) _tmpObject.getJavaWrapperType();
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: setAvailableActionsMask
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A mutator for setavailableactionsmask... sets the attribute to a value, marks old value
	// flag
	//     I: int : the new value to be stored
	//     I: boolean : true=set old value, false=replace current value
	//     I: OWBOMInterface : internal BOM marker IF
	//     O: nothing
	//	
	public void setAvailableActionsMask(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();

		classAttribs.replaceValue(OW_AVAILABLEACTIONSMASK_NM, pValue,
				pSetOldValue, pMarker);
	}

	public void setAvailableActionsMask(int pValue) throws OWMutatorException {

		fetchIfNeedsData();

		// isNewInstance() is passed as setOldValue. On a new instance the old value is set as
		// well; on an existing instance only the current value is replaced.
		classAttribs.replaceValue(OW_AVAILABLEACTIONSMASK_NM, pValue,
		// setOldValue
				isNewInstance());
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: setDisplayName
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A mutator for setdisplayname... sets the attribute to a value, marks old value
	// flag
	//     I: String : the new value to be stored
	//     I: boolean : true=set old value, false=replace current value
	//     I: OWBOMInterface : internal BOM marker IF
	//     O: nothing
	//	
	public void setDisplayName(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();

		classAttribs.replaceValue(OW_DISPLAYNAME_NM, pValue, pSetOldValue,
				pMarker);
	}

	public void setDisplayName(String pValue) throws OWMutatorException {

		fetchIfNeedsData();

		classAttribs.replaceValue(OW_DISPLAYNAME_NM, pValue,
		// setOldValue
				isNewInstance());
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: setName
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A mutator for setname... sets the attribute to a value, marks old value
	// flag
	//     I: String : the new value to be stored
	//     I: boolean : true=set old value, false=replace current value
	//     I: OWBOMInterface : internal BOM marker IF
	//     O: nothing
	//	
	public void setName(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();

		classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Unlike the other setters, this one refreshes the key, because the key is derived from Name.
	 */
	public void setName(String pValue) throws OWMutatorException {

		fetchIfNeedsData();

		classAttribs.replaceValue(OW_NAME_NM, pValue,
		// setOldValue
				isNewInstance());
		// update -- have KEY reflect it
		updateKEY();
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: setPermCollection
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A mutator for setpermcollection... sets the attribute to a value, marks old value
	// flag
	//     I: Serializable : the new value to be stored
	//     I: boolean : true=set old value, false=replace current value
	//     I: OWBOMInterface : internal BOM marker IF
	//     O: nothing
	//	
	public void setPermCollection(Serializable pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();

		classAttribs.replaceValue(OW_PERMCOLLECTION_NM, pValue, false,
				pSetOldValue, pMarker);
	}

	public void setPermCollection(Serializable pValue) throws OWMutatorException {

		fetchIfNeedsData();

		classAttribs.replaceValue(OW_PERMCOLLECTION_NM, pValue, false,
		// setOldValue
				isNewInstance());
	}

	// *********************************************************************************************************************************
	// * CODE FOR THE KEY
	// ********************************************************************************************************************************

	// ---------------------------------------------------------------------------------------------------													 	 *
	// ! Method: isPersisted
	// ! Scope: public
	// ---------------------------------------------------------------------------------------------------													 	 * 
	// ! DESCRIPTION: tests persistance
	//     I: 
	//     O: boolean does this entity support persistance
	//     
	public boolean isPersisted() {

		return true;

	}

	// ---------------------------------------------------------------------------------------------------													 	 *
	// ! Method: getKEY
	// ! Scope: public
	// ---------------------------------------------------------------------------------------------------													 	 * 
	// ! DESCRIPTION: gets the String value of the KEY
	//     I: 
	//     O: String
	//     
	public String getKEY() {

		fetchIfNeedsData();

		// Returns the cached key, which stays null until updateKEY has run.
		return OW_KEY;

	} // ---------------------------------------------------------------------------------------------------
	// ! Method: updateKEY
	// ! Scope: public
	// ---------------------------------------------------------------------------------------------------													 	 * 
	// ! DESCRIPTION: a method to set the key value. When needed.
	//     I:
	//     O: void
	//     

	public void updateKEY() {

		fetchIfNeedsData();

		// if we are the key -- load the string
		// local vars to hold a string and o
		String _testStr = null;
		Object _testObj = null;
		// The key is cleared first, so it is rebuilt from Name alone on every call.
		OW_KEY = null;

		// find the KEY

		// KEY types
		_testStr = (String) (getName() + "");

		// "null" here means either a null name or a stored literal "null". Only the literal,
		// confirmed through readProperty, becomes the key; a null name leaves the key null.
		if (_testStr.equals("null")) {

			_testObj = readProperty(OW_NAME_NM);

			if ((_testObj != null)
					&& ((_testObj instanceof java.lang.String) && ((String) _testObj)
							.equals("null"))) {
				// only a stored literal "null" value is taken as the key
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

	} // ---------------------------------------------------------------------------------------------------
	// ! Method: setKEY (should not be called by users of the BOM or USER -- but third party classes can 
	// call it)
	// ! Scope: public
	// ---------------------------------------------------------------------------------------------------													 	 * 
	// ! DESCRIPTION: a method to set the key value. When needed.
	//     I: String (ignored the value and updates the key, may be used to reinitialized the KEY)
	//     O: void
	//     

	public void setKEY(String pValue) {

		// call the update key value -- we ignore the passed value
		updateKEY();

	} // ---------------------------------------------------------------------------------------------------
	// ! Method: getKeyType
	// ! Scope: public
	// ---------------------------------------------------------------------------------------------------													 	 * 
	// ! DESCRIPTION: gets the type of key
	//     I: 
	//     O: int
	//     

	public int getKeyType() {

		return 2;

	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: validateAvailableActionsMask
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A validator for availableactionsmask
	//     I: Integer the value to be validated
	//     O: nothing
	//  
	public void validateAvailableActionsMask(Integer pValue)
			throws OWMutatorException {
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: validateDisplayName
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A validator for displayname
	//     I: String the value to be validated
	//     O: nothing
	//  
	public void validateDisplayName(String pValue) throws OWMutatorException {
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: validateName
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A validator for name
	//     I: String the value to be validated
	//     O: nothing
	//  
	public void validateName(String pValue) throws OWMutatorException {
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: validatePermCollection
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: A validator for permcollection
	//     I: Serializable the value to be validated
	//     O: nothing
	//  
	public void validatePermCollection(Serializable pValue)
			throws OWMutatorException {
	}

	// *********************************************************************************************************************************
	// * METHODS DESIGNED TO PUBLISH CHANGES TO ATTRIBS THAT USERS SHOULD BE
	// AWARE OF
	// *********************************************************************************************************************************
	/*
	 * returns the type of notification to be taken at create time
	 */
	public Object getPublishCreate() {
		return new OWSecurityPolicyCreateNotificationEvent();
	}

	/*
	 * returns the type of notification to be taken at delete time
	 */
	public Object getPublishDelete() {
		return new OWSecurityPolicyDeleteNotificationEvent();
	}

	/*
	 * returns the type of notification to be taken at modify time
	 */
	public Object getPublishModify() {
		return new OWSecurityPolicyModifyNotificationEvent();
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: storeProperty
	// !  Scope:  public 
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: sets a property, for those situations where you do not know the type of the IOWProperty
	//
	//     I: OWAttributeValuePair the avp to store
	//     O: boolean true if attribute was found
	//
	public boolean storeProperty(OWAttributeValuePair pAvp)
			throws OWMutatorException {

		/*
		 * ensure key is set
		 */
		updateKEY();

		// updateKEY runs before the pair is stored, so the key reflects the previous Name; the
		// setName branch refreshes it again. The mask accepts a String, parsed through OWInteger,
		// or an Integer. A null or any other type throws.
		if (pAvp.getAttributeName().equals(OW_AVAILABLEACTIONSMASK_NM)) {
			if (pAvp.getValue() instanceof String) {
				this.setAvailableActionsMask(new OWInteger((String) ((String) pAvp
						.getValue())).intValue());
				return true;
			}
			this.setAvailableActionsMask(((Integer) pAvp.getValue()).intValue());
			return true;
		} else if (pAvp.getAttributeName().equals(OW_DISPLAYNAME_NM)) {
			// Name and DisplayName accept either an OWString wrapper or a plain String.
			if (pAvp.getValue() instanceof OWString) {
				this.setDisplayName((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			} else {
				this.setDisplayName((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				this.setName((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			} else {
				this.setName((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_PERMCOLLECTION_NM)) {
			this.setPermCollection((Serializable) pAvp.getValue());
			return true;
		}

		// Names this class does not define are handled by the parent.
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {

		return storeProperty(pAvp, pSetOldValue, pMarker, false);

	}

	/**
	 * The key is refreshed only before storing. Name and DisplayName are written straight into
	 * classAttribs, so a Name stored here is not reflected in the key until the next updateKEY.
	 * pResetObject is passed on only for PermCollection.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {

		// Creates the attribute table on first use, before anything is written into it.
		if (classAttribs == null) {

			initUserAttribs();
		}

		updateKEY();

		// entity's attributes
		if (pAvp.getAttributeName().equals(OW_AVAILABLEACTIONSMASK_NM)) {
			if (pAvp.getValue() instanceof String) {
				this.setAvailableActionsMask(new OWInteger((String) ((String) pAvp
						.getValue())).intValue(), pSetOldValue, pMarker);
				return true;
			}
			this.setAvailableActionsMask(((Integer) pAvp.getValue()).intValue(),
					pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_DISPLAYNAME_NM)) {

			classAttribs.replaceValue(OW_DISPLAYNAME_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {

			classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue,
					pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_PERMCOLLECTION_NM)) {

			classAttribs.replaceValue(OW_PERMCOLLECTION_NM, pAvp.getValue(),
					false, pSetOldValue, pMarker, pResetObject);
			return true;
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {

		if (classAttribs == null) {

			initUserAttribs();
		}

		// serialized attributes
		if (pName.equals(OW_PERMCOLLECTION_NM)) {

			// Only PermCollection takes raw bytes; other names go to the parent.
			classAttribs.replaceValue(OW_PERMCOLLECTION_NM, pValue, false,
					pSetOldValue, pMarker, true);
			return true;
		}

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker throws UnsupportedOperationException, so raw bytes are returned only to
		// callers that pass a marker.
		if (pMarker == null ) {
			// this is an external user.. and this is an exception case.
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null) {

			initUserAttribs();
		}

		// entity's attributes
		if (pName.equals(OW_PERMCOLLECTION_NM)) {
			OWObject _tmpObject = (OWObject) ((OWAttributeValuePair) classAttribs
				.get(OW_PERMCOLLECTION_NM)).getNewValue();

			// An empty wrapper gives null rather than an empty array.
			if (_tmpObject == null) {
				return null;

			} else {
				return _tmpObject.getBytes();
			}

		}

		return super.readPropertyAsBytes(pName, pMarker);
	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: storeProperties
	// !  Scope:  public 
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: sets the properties. In same order that they appear in setbeaninfo return 
	//
	//     I: a list
	//     O: nothing
	//
	public void storeProperties(List pValue) throws OWMutatorException {

		OWAttributeValuePair _avp = null;

		Iterator _iter = pValue.iterator();

		while (_iter.hasNext()) {

			_avp = (OWAttributeValuePair) _iter.next();
			// storeProperty is not set old guy.. since on a new object
			// the old value is not used
			storeProperty((OWAttributeValuePair) _avp);
		}

	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {

		if (classAttribs == null) {

			initUserAttribs();
		}

		OWAttributeValuePair _avp = null;
		Iterator _iter = (pAttributeValuePairs.iterator());

		while (_iter.hasNext()) {

			_avp = (OWAttributeValuePair) _iter.next();

			// New and old values are written together, bypassing the setters. No key update and no
			// String-to-int conversion of the mask take place.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp
					.getNewValue(), _avp.getOldValue(), false, pMarker);
		}

	}

	public void storeProperties(List pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		OWAttributeValuePair _avp = null;

		Iterator _iter = pValue.iterator();

		while (_iter.hasNext()) {

			_avp = (OWAttributeValuePair) _iter.next();
			// Delegates with pResetObject false, so the PermCollection object is not reset.
			storeProperty((OWAttributeValuePair) _avp, pSetOldValue, pMarker);

		}

	}

	// ---------------------------------------------------------------------------------------------------													 	  *
	// !  Method: getBaseBeanInfo
	// !  Scope:  public
	// ---------------------------------------------------------------------------------------------------													 	  *
	// ! DESCRIPTION: gets the info about this object
	//
	//     I: 
	//     O: BeanInfo
	//	

	public OWBaseBeanInfo getBaseBeanInfo() {

		// The bean info is cached in a static field after its first creation. Its class name is
		// the runtime class name plus "Info", for example
		// com.obviro.evbelix.security.OWSecurityPolicyInfo. A creation failure is rethrown as a
		// RuntimeException carrying the stack trace text.
		if (beaninfo == null) {
			try {
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this
						.getClass().getName()
						+ "Info");
			} catch (Exception _e) {
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
			return beaninfo;

		} else {

			return beaninfo;
		}
	}

}
