/*
 * Client-side proxy for a role domain object. Three static factories fetch an existing role by
 * object id, fetch one by domain key, or create a new one; each works through an activity that
 * falls back to the client's default activity when null. The blueprint wraps transferred object
 * data in new instances. Getters and setters read and write the Description, Name, Protected and
 * RoleId attributes by name through the inherited attribute access.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryDomainBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainObjectClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObjectClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

public class OWRole_C extends OWBCDomainObjectClient implements IOWRoleDefs {
	
	static {
		OWRole_C_BluePrint.initialize();
	}

	static class OWRole_C_BluePrint extends OWBCClientFactoryDomainBluePrint {
	
		/**
		 * Only assigned by initialize, which the outer class's static initialiser calls once.
		 */
		private static OWRole_C_BluePrint singletonBluePrint = null;
		
		static void initialize() {
			singletonBluePrint = new OWRole_C_BluePrint();		
		}

		private OWRole_C_BluePrint() {
			super("com.obviro.evbelix.core.usermanagement.OWRole_C");
		}
	
		public IOWBCDomainObjectClient createDomainObject(OWBCClient pSessionMgr,IOWBCDTObjectData pDomainObjData) throws OWBCException {
			return new OWRole_C(pSessionMgr,pDomainObjData);
		}
	
	}


	/**
	 * Protected; instances are obtained through the static factory methods
	 * and the blueprint.
	 */
     protected OWRole_C(OWBCClient pSessionMgr,IOWBCDTObjectData pObjectData) throws OWBCException {
	 	super(pSessionMgr,pObjectData);
	 }

	/**
	 * Returns null instead of throwing when the activity yields an object that is not an OWRole_C,
	 * because the ClassCastException is swallowed. Other failures of the retrieval propagate to
	 * the caller.
	 */
	public static OWRole_C retrieveExistingOWRole(OWOID pOwoid, IOWBCActivityClient pActivity) throws OWBCException {
		IOWBCActivityClient _activity = pActivity;
		if (_activity == null) {
			_activity = OWBCClient.getClient().getDefaultActivity();
		}
		OWRole_C _retVal = null;
		try {
			_retVal = (OWRole_C)_activity.retrieveDomainObject(pOwoid);
		} catch (ClassCastException _e) {
		}
		return _retVal;
	}
	
	/**
	 * Same pattern as retrieveExistingOWRole, but looks the role up by its domain key under the
	 * OWRole bean name.
	 */
	public static OWRole_C retrieveExistingOWRoleByKey(String pDomainKey, IOWBCActivityClient pActivity) throws OWBCException {
		IOWBCActivityClient _activity = pActivity;
		if (_activity == null) {
			_activity = OWBCClient.getClient().getDefaultActivity();
		}
		OWRole_C _retVal = null;
		try {
			_retVal = (OWRole_C)_activity.retrieveDomainObjectByKey("com.obviro.evbelix.core.usermanagement.OWRole", pDomainKey);
		} catch (ClassCastException _e) {
		}
		return (OWRole_C)_retVal;
	}
	
	/**
	 * Asks the activity to create a new OWRole domain object; as with the retrieval methods, a
	 * result of another type gives null.
	 */
	public static OWRole_C createNewOWRole(IOWBCActivityClient pActivity) throws OWBCException {
		IOWBCActivityClient _activity = pActivity;
		if (_activity == null) {
			_activity = OWBCClient.getClient().getDefaultActivity();
		}
		OWRole_C _retVal = null;
		try {
			_retVal = (OWRole_C)_activity.createDomainObject("com.obviro.evbelix.core.usermanagement.OWRole");
		} catch (ClassCastException _e) {
		}
		return _retVal;
	}

	public void setDescription(String pNewValue) throws OWBCException {
		_setAttribute("Description", pNewValue);
	}

	public String getDescription() throws OWBCException {
		// The value is cast to String, so a stored value of another type raises ClassCastException
		// here; the other getters behave the same way for their declared types.
		return (String)_getAttribute("Description").getValue();
	}

	/**
	 * Reports whether the given property is set on the Description attribute record fetched
	 * through the inherited attribute access.
	 */
	public boolean isDescriptionPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
		return _getAttribute("Description").isAttributePropertySet(pProp);
	}
	public void setName(String pNewValue) throws OWBCException {
		_setAttribute("Name", pNewValue);
	}

	public String getName() throws OWBCException {
		return (String)_getAttribute("Name").getValue();
	}

	public boolean isNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
		return _getAttribute("Name").isAttributePropertySet(pProp);
	}
	public void setProtected(Boolean pNewValue) throws OWBCException {
		_setAttribute("Protected", pNewValue);
	}

	public Boolean getProtected() throws OWBCException {
		return (Boolean)_getAttribute("Protected").getValue();
	}

	public boolean isProtectedPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
		return _getAttribute("Protected").isAttributePropertySet(pProp);
	}
	public void setRoleId(String pNewValue) throws OWBCException {
		_setAttribute("RoleId", pNewValue);
	}

	public String getRoleId() throws OWBCException {
		return (String)_getAttribute("RoleId").getValue();
	}

	public boolean isRoleIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
		return _getAttribute("RoleId").isAttributePropertySet(pProp);
	}
}
