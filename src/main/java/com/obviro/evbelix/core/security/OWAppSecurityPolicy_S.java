/*
 * Server-side domain object for an application security policy, holding six string attributes
 * (Category, Description, Name, PolicyId, Units, Value) in the inherited attribute store. Each
 * attribute has a getter, a setter and a pair of property-flag methods, and all of them hand the
 * attribute name to the inherited _getAttribute, _setAttribute or property methods. A nested
 * blueprint is created once by the static initializer, and its createDomainObject builds new
 * instances from a data object and a workspace. Copies are made through clone and the copy
 * constructor.
 */
package com.obviro.evbelix.core.security;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCDomainObject;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryDomainBluePrint;
import com.obviro.core.ejb.buscomp.OWBCWorkspace;
import com.obviro.runtime.IOWBaseBean;

public class OWAppSecurityPolicy_S extends OWBCDomainObject implements IOWAppSecurityPolicyDefs, java.io.Serializable
{
  /**
  * Static initialization:
  *
  * This block creates the blue print for this object.
  */
  static
  {
    // Runs once, when the JVM initializes this class, so the blueprint exists as soon as the
    // domain class is loaded.
    OWAppSecurityPolicy_S_BluePrint.initialize();
  }

  /**
  * Blue print of this class. It creates the domain objects of this class.
  */
  static class OWAppSecurityPolicy_S_BluePrint extends OWBCServerFactoryDomainBluePrint implements java.io.Serializable
  {
      /**
       * The constructor is private, so the assignment in initialize is the only place a blueprint
       * instance is created.
       */
      private static OWAppSecurityPolicy_S_BluePrint singletonBluePrint= null;

      /**
      * This method instances the blue print for this class, so that it can be instanced
      * in the static initializer block.
      */
      static void initialize()
      {
      	singletonBluePrint= new OWAppSecurityPolicy_S_BluePrint();
      }

      private OWAppSecurityPolicy_S_BluePrint()
      {
          // The literal must equal this class's fully qualified name, so moving or renaming the
          // class means updating it here.
          super("com.obviro.evbelix.core.security.OWAppSecurityPolicy_S");
      }

      public OWBCDomainObject createDomainObject(IOWBaseBean pDataObject, OWBCWorkspace pWorkspace) throws OWBCException
      {
      	  // Each call builds a new domain object over the given data object and workspace, and any
      	  // OWBCException from the constructor reaches the caller unchanged.
      	  return new OWAppSecurityPolicy_S(pDataObject, pWorkspace);
      }
  }

  /**
  * Constructor.
  * @param pDataObject The data object from which to construct this domain object.
  * @param pWorkspace The workspace to which this domain object belongs.
  */
  protected OWAppSecurityPolicy_S(IOWBaseBean pDataObject, OWBCWorkspace pWorkspace) throws OWBCException
  {
  	  // Protected, so outside code gets instances through the blueprint's createDomainObject or
  	  // through subclasses.
  	  super(pDataObject, pWorkspace);
  }

  /**
  * Returns a copy of this object, made by the copy constructor.
  */
  public Object clone()
  {
  	// Does not call super.clone; the copy constructor builds the result, so a subclass that does
  	// not override clone gets back a plain OWAppSecurityPolicy_S.
  	return new OWAppSecurityPolicy_S(this);
  }

  protected OWAppSecurityPolicy_S(OWAppSecurityPolicy_S pCopy)
  {
  	super(pCopy);
  }

  /**
   * Every accessor below uses its string literal as the key into the inherited attribute store, so
   * a misspelled literal reaches a different or absent attribute; getters cast the stored value to
   * String and throw ClassCastException if another type was stored.
   */
  public void setCategory(java.lang.String pNewValue) throws OWBCException { _setAttribute("Category", pNewValue); }
  public java.lang.String getCategory() throws OWBCException { return ((java.lang.String) _getAttribute("Category").getValue()); }
  /**
   * The property variants read or toggle an OWBCDTAttrProp flag on the named attribute and leave
   * its value untouched.
   */
  public boolean isCategoryPropertySet(OWBCDTAttrProp pProp) throws OWBCException { return _isAttributePropertySet("Category", pProp); }
  public void setCategoryProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException { _setAttributeProperty("Category", pProp, pState); }
  public void setDescription(java.lang.String pNewValue) throws OWBCException { _setAttribute("Description", pNewValue); }
  public java.lang.String getDescription() throws OWBCException { return ((java.lang.String) _getAttribute("Description").getValue()); }
  public boolean isDescriptionPropertySet(OWBCDTAttrProp pProp) throws OWBCException { return _isAttributePropertySet("Description", pProp); }
  public void setDescriptionProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException { _setAttributeProperty("Description", pProp, pState); }
  public void setName(java.lang.String pNewValue) throws OWBCException { _setAttribute("Name", pNewValue); }
  public java.lang.String getName() throws OWBCException { return ((java.lang.String) _getAttribute("Name").getValue()); }
  public boolean isNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException { return _isAttributePropertySet("Name", pProp); }
  public void setNameProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException { _setAttributeProperty("Name", pProp, pState); }
  public void setPolicyId(java.lang.String pNewValue) throws OWBCException { _setAttribute("PolicyId", pNewValue); }
  public java.lang.String getPolicyId() throws OWBCException { return ((java.lang.String) _getAttribute("PolicyId").getValue()); }
  public boolean isPolicyIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException { return _isAttributePropertySet("PolicyId", pProp); }
  public void setPolicyIdProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException { _setAttributeProperty("PolicyId", pProp, pState); }
  public void setUnits(java.lang.String pNewValue) throws OWBCException { _setAttribute("Units", pNewValue); }
  public java.lang.String getUnits() throws OWBCException { return ((java.lang.String) _getAttribute("Units").getValue()); }
  public boolean isUnitsPropertySet(OWBCDTAttrProp pProp) throws OWBCException { return _isAttributePropertySet("Units", pProp); }
  public void setUnitsProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException { _setAttributeProperty("Units", pProp, pState); }
  public void setValue(java.lang.String pNewValue) throws OWBCException { _setAttribute("Value", pNewValue); }
  public java.lang.String getValue() throws OWBCException { return ((java.lang.String) _getAttribute("Value").getValue()); }
  public boolean isValuePropertySet(OWBCDTAttrProp pProp) throws OWBCException { return _isAttributePropertySet("Value", pProp); }
  public void setValueProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException { _setAttributeProperty("Value", pProp, pState); }
}
