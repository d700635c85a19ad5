package com.obviro.evbelix.core.security;

import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryQueryBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainQueryClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQueryClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

/**
 * This class represents the query specific portions of business component com.obviro.evbelix.core.security.OWAppSecPolicyQuery_C.
 *
 * @see OWAppSecPolicyQuery_C_BluePrint
 */
public class OWAppSecPolicyQuery_C
            extends    OWBCDomainQueryClient
            implements IOWAppSecPolicyQueryDefs
{
	/**
	 * Runs once when the class is initialized, so the blueprint exists before any query is created
	 * through it.
	 */
	static
	{
		/**
		 * The blue print defines the static, not instance specific part of the business component
		 * representation. Therefore there is only one instance needed.
		 */
		OWAppSecPolicyQuery_C_BluePrint.initialize();
	}
	
	/**
	 * BluePrint
	 */
    static class OWAppSecPolicyQuery_C_BluePrint extends OWBCClientFactoryQueryBluePrint
    {
		/**
		 * singleton blueprint
		 */
		private static OWAppSecPolicyQuery_C_BluePrint singletonBluePrint = null;
		
		/**
		 * singleton blueprint initialization
		 */     
    	static void initialize ()
    	{
    		// Called only from the static block, so one blueprint exists per loaded class.
    		singletonBluePrint = new OWAppSecPolicyQuery_C_BluePrint();	
    	}
    	
		/**
		 * hidden localclass instantiation
		 */     
    	private OWAppSecPolicyQuery_C_BluePrint()
    	{
    		// Must equal this class's fully qualified name.
    		super("com.obviro.evbelix.core.security.OWAppSecPolicyQuery_C");
    	}



		/**
		 * creates an instance specific business component (query)
		 */     
    	public IOWBCDomainQueryClient createQuery (IOWBCActivityClient pActivity) throws OWBCException
    	{
			// Each activity gets its own query instance, while the blueprint stays shared.
			return new OWAppSecPolicyQuery_C (pActivity);
    	}
    	
    }
    
    
	/**
	 * constructor for subclasses with existing object data
	 * 
	 * @see OWAppSecPolicyQuery_C_BluePrint
	 */     
	protected OWAppSecPolicyQuery_C(IOWBCActivityClient pActivity, IOWBCDTObjectData pObjectData) throws OWBCException
	{
		super(pActivity, pObjectData);
	}
	

    
     
	/**
	 * constructor
	 * 
	 * @see OWAppSecPolicyQuery_C_BluePrint
	 */     
	public OWAppSecPolicyQuery_C(IOWBCActivityClient pActivity) throws OWBCException
	{
		// The second argument is the query bean's name, not this client class's name.
		super(pActivity,"com.obviro.evbelix.core.security.OWAppSecPolicyQuery");
	}
    
    
	public OWAppSecPolicyQuery_C() throws OWBCException
	{
		// Uses the client's default activity, so it needs an initialized client.
		super(OWBCClient.getClient().getDefaultActivity(), "com.obviro.evbelix.core.security.OWAppSecPolicyQuery");
	}
    

//
// Support for EJB Query begin			
//

	public OWAppSecurityPolicy_C getOWAppSecurityPolicy (String pResultId) throws OWBCException
	{
		// The result for this id must be an OWAppSecurityPolicy_C; any other type throws
		// ClassCastException.
		return (OWAppSecurityPolicy_C) _getResult(pResultId);
	}

//
// Support for EJB Query end			
//

    

//
// Begin of attribute list
//

   public void setCategory(String pNewValue) throws OWBCException
  	{
    	// The literal must match OW_CATEGORY_NM in OWAppSecPolicyQuery, or the attribute is not
    	// found.
    	_setAttribute("Category", pNewValue);		
    }



    public String getCategory() throws OWBCException
  	{
        // The stored value is cast to String, so a non-String value throws ClassCastException.
        return (String) _getAttribute("Category").getValue();	
  	}


  	public boolean isCategoryPropertySet(OWBCDTAttrProp pProp) throws OWBCException
	{
		return _getAttribute("Category").isAttributePropertySet(pProp);
	}	

  

   public void setPolicyId(String pNewValue) throws OWBCException
  	{
    	_setAttribute("PolicyId", pNewValue);		
    }



    public String getPolicyId() throws OWBCException
  	{
        return (String) _getAttribute("PolicyId").getValue();	
  	}


  	public boolean isPolicyIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException
	{
		return _getAttribute("PolicyId").isAttributePropertySet(pProp);
	}	

    
}
