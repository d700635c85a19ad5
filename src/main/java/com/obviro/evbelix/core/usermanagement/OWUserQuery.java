/*
 * Query bean holding search criteria for user objects: first name, last name and user id, all
 * strings. The values sit in the inherited classAttribs map under the OW_*_NM names. The
 * constructor registers the three attributes with null values and names the user domain class as
 * the target. Values arrive through the typed setters or through storeProperty. storeProperty
 * matches the attribute name, unwraps OWString values to plain strings and routes to the matching
 * setter, leaving unknown names to the parent. Bean metadata is loaded reflectively once from
 * OWUserQueryInfo.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWDomainHelperBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWDomainQueryBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWUserQuery extends OWDomainQueryBean implements IOWDomainHelperBean,
														            Serializable { 

	private static OWBaseBeanInfo baseBeanInfo = null;

	// Constructor

	public OWUserQuery() {
		// All three pairs start with a null value; only UserId is created with the third flag set
		// to true.
		classAttribs.put(OW_FIRSTNAME_NM, new OWBaseBeanAttributeValuePair(OW_FIRSTNAME_NM,
											 null,
											 false));
		classAttribs.put(OW_LASTNAME_NM, new OWBaseBeanAttributeValuePair(OW_LASTNAME_NM,
											 null,
											 false));
		classAttribs.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair(OW_USERID_NM,
											 null,
											 true));
		// Names the user domain class, not this query class.
		super.domainBeanFullName = "com.obviro.evbelix.core.usermanagement.OWUser";
	}

	// End Constructor



	public boolean isContained(String pName) {

		// The three criteria are reported as non-contained and, in isSimple, as simple; any other
		// name falls through to the parent.
		if (pName.equals(OW_FIRSTNAME_NM))
			return false;
		if (pName.equals(OW_LASTNAME_NM))
			return false;
		if (pName.equals(OW_USERID_NM))
			return false;
		else
					
			return super.isContained(pName);
	}
	public boolean isSimple(String pName) {

		if (pName.equals(OW_FIRSTNAME_NM))
			return true;
		if (pName.equals(OW_LASTNAME_NM))
			return true;
		if (pName.equals(OW_USERID_NM))
			return true;
		else
					
			return super.isSimple(pName);
	}
	public OWBaseBeanInfo getBaseBeanInfo() {

		// Lazy, class-wide caching as in the notification event, here loading OWUserQueryInfo by
		// name; reflection failures surface as RuntimeException.
		if (baseBeanInfo == null) {
			try {
				baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUserQueryInfo");
				return baseBeanInfo;
			} catch (Exception _e) {
	
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		} else {
			return baseBeanInfo;
		}
	}	
	    	public boolean hasOWVector(){return super.hasOWVector();}
	    	public boolean hasOWHashtable(){return super.hasOWHashtable();}
	    	public boolean hasSerialized() {return super.hasSerialized();}
 
	// the attribute names
	public static final String OW_USERID_NM = "UserId";
	public static final String OW_FIRSTNAME_NM = "FirstName";
	public static final String OW_LASTNAME_NM = "LastName";
	// getters and setters

	//
	// Attribute: FirstName


	public String getFirstName() {
		OWAttributeValuePair _av;
		_av = (OWAttributeValuePair)classAttribs.get(OW_FIRSTNAME_NM);
		// Returns the pair's new value, which stays null until a setter, storeProperty or
		// storePropertiesWithOldValues assigns one.
		return (String)_av.getNewValue();
	}

	public void setFirstName(String pValue) throws OWMutatorException {
    		// Stores without a validate call first, unlike setUserId; the true flag is passed
    		// through to replaceValue.
    		classAttribs.replaceValue(OW_FIRSTNAME_NM, pValue, true);
	}

	public void validateFirstName(String pValue) throws OWMutatorException {
	}



	//
	// Attribute: LastName


	public String getLastName() {
		OWAttributeValuePair _av;
		_av = (OWAttributeValuePair)classAttribs.get(OW_LASTNAME_NM);
		return (String)_av.getNewValue();
	}

	public void setLastName(String pValue) throws OWMutatorException {
    		classAttribs.replaceValue(OW_LASTNAME_NM, pValue, true);
	}

	public void validateLastName(String pValue) throws OWMutatorException {
	}



	//
	// Attribute: UserId


	public String getUserId() {
		OWAttributeValuePair _av;
		_av = (OWAttributeValuePair)classAttribs.get(OW_USERID_NM);
		return (String)_av.getNewValue();
	}

	public void setUserId(String pValue) throws OWMutatorException {
		// Validation runs before the store, so a validator that throws leaves the previous value
		// in place.
		validateUserId(pValue);
    		classAttribs.replaceValue(OW_USERID_NM, pValue, true);
	}

	public void validateUserId(String pValue) throws OWMutatorException {
	}



	// attributes as properties
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {	
		if (pAvp.getAttributeName().equals(OW_FIRSTNAME_NM)) {
			// OWString values are unwrapped through getJavaWrapperType; any other value that is
			// not a String fails the cast with ClassCastException.
			if (pAvp.getValue() instanceof OWString) {
				setFirstName((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
			} else {
				setFirstName((String)pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_LASTNAME_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setLastName((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
			} else {
				setLastName((String)pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_USERID_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setUserId((String)(((OWString)pAvp.getValue()).getJavaWrapperType()));
			} else {
				setUserId((String)pAvp.getValue());
			}
			return true;

		} else {
			// Returns true for the three known names; any other name is decided by the parent.
			return super.storeProperty(pAvp);
		}
	}
	/**
	 * Stores each attribute value pair of the list through storeProperty.
	 */
	public void storeProperties(List pValue) throws OWMutatorException{
		// Pairs are stored in list order, so a later pair for the same name overwrites an earlier
		// one. A setter that throws stops the loop and leaves the earlier pairs applied.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair)_iter.next());
		}
	}

	/**
	 * Restores the attribute values of the list together with their old values.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
		// Builds the attribute map when it is absent before any value is written.
		if (classAttribs == null) {
		    initUserAttribs();
		}
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair)_iter.next();
			// Writes the new and old values together straight into the map, bypassing the setters
			// and their validation. The flag is false and the caller's marker is passed along.
			classAttribs.replaceValues(_avp.getAttributeName(),
						   _avp.getNewValue(),
						   _avp.getOldValue(),
						   false, pMarker);
		}
	}

}
