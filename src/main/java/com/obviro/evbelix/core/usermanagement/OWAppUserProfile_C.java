package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryBluePrint;
import com.obviro.core.buscomp.client.OWBCObjectClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCObjectClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

/**
 * Client proxy object of a business object. 
 * This class allow us to do all operations 
 * on a remote business object without knowing that this object
 * exists on a remote system, we just run in memory.
 *
 */
public class OWAppUserProfile_C extends OWBCObjectClient implements IOWAppUserProfileDefs {

    static {
    	// Instantiate our singleton
        OWAppUserProfile_C_BluePrint.initialize();
    }

    /**
     * BluePrint for the business component
     */
    static class OWAppUserProfile_C_BluePrint extends OWBCClientFactoryBluePrint
    {
    	/** singleton used to construct and object */
    	private static OWAppUserProfile_C_BluePrint singletonBluePrint = null;
    	
    	/**
    	 * Initialize singleton
    	 */
    	static void initialize()
    	{
    		// This runs from the static block of the enclosing class, so the blueprint exists once
    		// that class is loaded. A second call replaces the singleton.
    		singletonBluePrint = new OWAppUserProfile_C_BluePrint();
    	}

    	/**
    	 * Empty constructor
    	 */
    	private OWAppUserProfile_C_BluePrint()
    	{
    		// The string must stay equal to the enclosing class's fully qualified name if that
    		// class is renamed or moved.
    		super("com.obviro.evbelix.core.usermanagement.OWAppUserProfile_C");
    	}

    	/**
    	 * This method is called to construct a new object
    	 * @param pSessionMgr OWBCClient
    	 * @param pObjData IOWBCDTObjectData
    	 */
    	public IOWBCObjectClient createObject(OWBCClient pSessionMgr, IOWBCDTObjectData pObjData) throws OWBCException
    	{
		// Because the constructor is protected, outside code gets instances through this factory
		// method.
		return new OWAppUserProfile_C(pSessionMgr,pObjData);
    	}
    }

    /**
     * Allow subclasses to use this constructor
     * We cannot allow creator of sub-classes to use the constructor in the super-class
     */
    protected OWAppUserProfile_C(OWBCClient pSessionMgr, IOWBCDTObjectData pObjectData) throws OWBCException{
    		super(pSessionMgr,pObjectData);
    	}

     /**
     * Set Attribute method
     */
    public void setApplication(String pNewValue) throws OWBCException{
        // AN_APPLICATION is "Application", the same value as OW_APPLICATION_NM in the bean.
        _setAttribute(AN_APPLICATION,pNewValue);
    }
    
     /**
     * Reads attribute method
     */
    public String getApplication() throws OWBCException{
        // The cast assumes the stored value is a String or null.
        return (String)_getAttribute(AN_APPLICATION).getValue();
    }
    
    /**
     * Returns true if the given property is set on the attribute.
     */
    public boolean isApplicationPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
        // The attribute is fetched first and then asked about the property, whereas the server
        // side delegates to _isAttributePropertySet.
        return _getAttribute(AN_APPLICATION).isAttributePropertySet(pProp);
    }

}
