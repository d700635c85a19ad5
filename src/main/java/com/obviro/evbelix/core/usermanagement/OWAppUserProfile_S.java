package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryBluePrint;
import com.obviro.core.ejb.buscomp.OWBCWorkspace;
import com.obviro.runtime.IOWBaseBean;

import java.io.Serializable;

public class OWAppUserProfile_S extends OWBCObject implements IOWAppUserProfileDefs, Serializable {

    static {
    	// Instantiate our singleton
        OWAppUserProfile_S_BluePrint.initialize();
    }

    /**
     * BluePrint for the business component
     */
    static class OWAppUserProfile_S_BluePrint extends OWBCServerFactoryBluePrint implements Serializable
    {
    	/** singleton used to construct and object */
    	private static OWAppUserProfile_S_BluePrint singletonBluePrint = null;
    	
    	/**
    	 * Initialize singleton
    	 */
    	static void initialize()
    	{
    		// This runs from the static block of the enclosing class, so the blueprint exists once
    		// that class is loaded. A second call replaces the singleton.
    		singletonBluePrint = new OWAppUserProfile_S_BluePrint();
    	}

    	/**
    	 * Empty constructor
    	 */
    	private OWAppUserProfile_S_BluePrint()
    	{
    		// The string must stay equal to the enclosing class's fully qualified name if that
    		// class is renamed or moved.
    		super("com.obviro.evbelix.core.usermanagement.OWAppUserProfile_S");
    	}

    	/**
    	 * This method is called to construct a new object
    	 * @param pDataObject IOWBaseBean
    	 * @param pParentContainmentName String
    	 * @param pParent OWBCObject
    	 * @param pWorkspace OWBCWorkspace
    	 */
    	public OWBCObject createObject(IOWBaseBean pDataObject, String pParentContainmentName, OWBCObject pParent, OWBCWorkspace pWorkspace) throws OWBCException
    	{
			// Because both constructors are protected, outside code gets new instances through
			// this factory method.
			return new OWAppUserProfile_S(pDataObject, pParentContainmentName, pParent, pWorkspace);
    	}
    }
    
    protected OWAppUserProfile_S(IOWBaseBean pDataObject, String pParentContainmentName, OWBCObject pParent, OWBCWorkspace pWorkspace) throws OWBCException {
        super( pDataObject, pParentContainmentName, pParent, pWorkspace );
    }
    

   /**
    * clone() uses the copy constructor rather than super.clone(), so it never throws
    * CloneNotSupportedException.
    */
   public Object clone() {
	   return new OWAppUserProfile_S( this );
   } 
   
  /**
   * Protected copy constructor used by cloning method
   * @param pCopy  OWAppUserProfile_S
   */
   protected OWAppUserProfile_S(OWAppUserProfile_S pCopy) {
      super(pCopy);
   }


     /**
     * Set Attribute method
     */
    public void setApplication(String pNewValue) throws OWBCException{
        _setAttribute(AN_APPLICATION,pNewValue);
    }
    
     /**
     * Reads attribute method
     */
    public String getApplication() throws OWBCException{
        return (String)_getAttribute(AN_APPLICATION).getValue();
    }
    
    /**
     * Returns true if the given property is set on the attribute.
     */
    public boolean isApplicationPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    	// This delegates to _isAttributePropertySet instead of fetching the attribute first, as
    	// the client proxy does.
    	return _isAttributePropertySet(AN_APPLICATION, pProp);
    }

    /**
     * Sets the Application attribute Property.
     */
    public void setApplicationProperty(OWBCDTAttrProp pProp,boolean state) throws OWBCException {
        // Only this server class can set attribute properties, because the client proxy has no
        // matching setter.
        _setAttributeProperty(AN_APPLICATION, pProp, state);
    }

}
