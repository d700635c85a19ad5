package com.obviro.evbelix.core.security;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCDomainQuery;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryQueryBluePrint;

import java.io.Serializable;

/**
 * This class represents the query specific portions of business component com.obviro.evbelix.core.security.OWAppSecPolicyQuery_S.
 *
 * @see OWAppSecPolicyQuery_S_BluePrint
 */
public class OWAppSecPolicyQuery_S
            extends    OWBCDomainQuery
            implements IOWAppSecPolicyQueryDefs
            ,Serializable
{
	
	/**
	 * Runs once at class initialization, creating the single server blueprint before any query
	 * exists.
	 */
	static
	{
		/**
		 * The blue print defines the static, not instance specific part of the business component
		 * representation. Therefore there is only one instance needed.
		 */
		OWAppSecPolicyQuery_S_BluePrint.initialize();
	}
	
	/**
	 * BluePrint 
	 */     
   static class OWAppSecPolicyQuery_S_BluePrint extends OWBCServerFactoryQueryBluePrint
    										implements Serializable
    {
		/**
		 * singleton blueprint
		 */     
		private static OWAppSecPolicyQuery_S_BluePrint singletonBluePrint = null;
		
		/**
		 * singleton blueprint initialization
		 */     
    	static void initialize ()
    	{
    		singletonBluePrint = new OWAppSecPolicyQuery_S_BluePrint();	
    	}
    	
		/**
		 * hidden localclass instantiation					
		 */     
    	private OWAppSecPolicyQuery_S_BluePrint()
    	{
    		// Must equal this class's fully qualified name.
    		super("com.obviro.evbelix.core.security.OWAppSecPolicyQuery_S");
    	}



		/**
		 * creates an instance specific business component (query) 					
		 */     
    	public OWBCDomainQuery createQuery (IOWBCActivityServer pActivity) throws OWBCException
    	{
			// Creates a fresh server-side query bound to the given activity.
			return new OWAppSecPolicyQuery_S (pActivity);
    	}
    	
    }
    
    
//
// Support for EJB Query begin			
//

	public OWAppSecurityPolicy_S getOWAppSecurityPolicy (String pResultId) throws OWBCException
	{
		// The result for this id must be an OWAppSecurityPolicy_S; any other type throws
		// ClassCastException.
		return (OWAppSecurityPolicy_S) _getResult(pResultId);
	}

//
// Support for EJB Query end			
//

    

    public OWAppSecPolicyQuery_S(IOWBCActivityServer pActivity) throws OWBCException
  	{
        // The argument order is the reverse of the client constructor: name first, then activity.
        super ("com.obviro.evbelix.core.security.OWAppSecPolicyQuery", pActivity);
  	}


//
// Begin of attribute list
//

   public void setCategory(String pNewValue) throws OWBCException
    {
	// The literal must match OW_CATEGORY_NM in OWAppSecPolicyQuery.
	_setAttribute("Category", pNewValue);
    }



    public String getCategory() throws OWBCException
    {
        return (String) _getAttribute("Category").getValue();
    }


    public boolean isCategoryPropertySet(OWBCDTAttrProp pProp) throws OWBCException
	{
		return _isAttributePropertySet("Category", pProp); 
	}	

	
	/**
	 * Only the server side can change attribute properties; the client class can read them but not
	 * set them.
	 */
	public void setCategoryProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException
	{
	                _setAttributeProperty("Category", pProp, pState);
	}

  

   public void setPolicyId(String pNewValue) throws OWBCException
    {
	// The literal must match OW_POLICYID_NM in OWAppSecPolicyQuery.
	_setAttribute("PolicyId", pNewValue);
    }



    public String getPolicyId() throws OWBCException
    {
        return (String) _getAttribute("PolicyId").getValue();
    }


    public boolean isPolicyIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException
	{
		return _isAttributePropertySet("PolicyId", pProp); 
	}	

	
	public void setPolicyIdProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException
	{
	                _setAttributeProperty("PolicyId", pProp, pState);
	}

    
}
