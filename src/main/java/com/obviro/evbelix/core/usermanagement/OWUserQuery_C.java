/*
 * Client-side handle for a user query. When the class loads it creates a factory blueprint, and
 * its constructors bind it to an activity and the OWUserQuery domain name. The three criteria are
 * read and written by attribute name through the inherited _getAttribute and _setAttribute.
 * Results come back typed as OWUser_C, looked up by result id.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryQueryBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainQueryClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQueryClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

@SuppressWarnings({"unchecked"})
public class OWUserQuery_C extends OWBCDomainQueryClient 
													implements IOWUserQueryDefs
{ 

	static {
		 // Runs once at class initialization and fills the blueprint singleton.
		 OWUserQuery_C_BluePrint.initialize();
	}

	static class OWUserQuery_C_BluePrint extends OWBCClientFactoryQueryBluePrint {

		private static OWUserQuery_C_BluePrint singletonBluePrint = null;

		/**
		 * Each call replaces the singleton with a new blueprint; the static block calls it once.
		 */
		static void initialize() { singletonBluePrint =  new OWUserQuery_C_BluePrint(); }

		private OWUserQuery_C_BluePrint() { super("com.obviro.evbelix.core.usermanagement.OWUserQuery_C"); }

		/**
		 * Each call builds a new query client bound to the given activity.
		 */
		public IOWBCDomainQueryClient createQuery(IOWBCActivityClient pActivity) throws OWBCException  {
			return new OWUserQuery_C(pActivity) ;
		}

	}

	protected OWUserQuery_C(IOWBCActivityClient pActivity,IOWBCDTObjectData pObjectData)
												throws OWBCException {
	super(pActivity,pObjectData);
	}

	public OWUserQuery_C(IOWBCActivityClient pActivity)
												throws OWBCException {
		super(pActivity,"com.obviro.evbelix.core.usermanagement.OWUserQuery");
	}

	/**
	 * Constructor for OWUserQuery_C
	 */

	public OWUserQuery_C() throws OWBCException{
		// Takes the default activity from the shared client instead of one passed in.
		super(OWBCClient.getClient().getDefaultActivity(),"com.obviro.evbelix.core.usermanagement.OWUserQuery");
	}

	public OWUser_C getOWUser(String pResultId) throws OWBCException{
		// The result is cast to OWUser_C; a result of another type raises ClassCastException.
		return (OWUser_C)_getResult(pResultId);
	}

	public void setFirstName(String pNewValue) throws OWBCException {
		// The attribute name literals must match the names declared in OWUserQuery.
		_setAttribute("FirstName",pNewValue);
	}

	public String getFirstName() throws OWBCException {
		// The value is cast to String, so it must have been stored as a string.
		return (String)_getAttribute("FirstName").getValue();
	}
	public boolean isFirstNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
		// Tests one attribute property, such as the NOT_WRITEABLE flag set by the initialize rule,
		// on the FirstName attribute.
		return _getAttribute("FirstName").isAttributePropertySet(pProp);
	}



	public void setLastName(String pNewValue) throws OWBCException {
		_setAttribute("LastName",pNewValue);
	}

	public String getLastName() throws OWBCException {
		return (String)_getAttribute("LastName").getValue();
	}
	public boolean isLastNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
		return _getAttribute("LastName").isAttributePropertySet(pProp);
	}



	public void setUserId(String pNewValue) throws OWBCException {
		_setAttribute("UserId",pNewValue);
	}

	public String getUserId() throws OWBCException {
		return (String)_getAttribute("UserId").getValue();
	}
	public boolean isUserIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
		return _getAttribute("UserId").isAttributePropertySet(pProp);
	}

}
