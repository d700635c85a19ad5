package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * OWBaseBean class holding the details of a tModel instance.
 *
 */
public class NPTModelInstDetails extends OWNPBean implements IOWNPBean, Serializable {
    
  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_DESCRIPTION_NM = "Description";

  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_NAME_NM = "Name";

  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_TMODELDETAILS_NM = "TModeldetails";

  /**
   * Shared by every instance and created on the first getBaseBeanInfo call.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;

    
  /**
    * Constructor
    */
  public NPTModelInstDetails() {
    classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null, false));
    classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));
    // Unlike the two String attributes, this entry uses the two-argument pair constructor. Its
    // value is an NPTModelDetails bean, null at first.
    classAttribs.put("TModeldetails", new OWBaseBeanAttributeValuePair("TModeldetails", null));
  }

   
  /**
    * Is this name part of this class.
    * @param pName
    * @return boolean
    */
  public boolean isContained(String pName) {
    // All three answer false, including TModeldetails even though it holds a bean. Unknown names
    // go to the superclass.
    if ( pName.equals("Description") ) {
      return false;
    }
    else if ( pName.equals("Name") ) {
      return false;
    }
    else if ( pName.equals("TModeldetails") ) {
      return false;
    }
		
    return super.isContained(pName);
  }

   
  /**
    * Is this name a simple type.
    * @param pName
    * @return boolean
    */
  public boolean isSimple(String pName) {
    if ( pName.equals("Description") ) {
      return true;
    }
    else if ( pName.equals("Name") ) {
      return true;
    }
    else if ( pName.equals("TModeldetails") ) {
      // The only attribute that is not simple; its type is NPTModelDetails.
      return false;
    }
		
    return super.isSimple(pName);
  }

  /**
    * OWBaseBeanInfo static implementation.
    *
    */
  public OWBaseBeanInfo getBaseBeanInfo() {
    if ( baseBeanInfo == null ) {
      try {
        // Reflective creation by full class name; a rename of the Info class must update this
        // string.
        return (baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.NPTModelInstDetailsInfo"));
      }
      catch(Exception ex) {
        throw new RuntimeException(OWUtility.stackTraceToString(ex));
      }
    }

    return baseBeanInfo;
  }

  /**
    * Does this object or one of its contained objects have Vectors
    */
  public boolean hasOWVector() {
    return super.hasOWVector();
  }

  /**
    * Does this object or one of its contained objects have Hashtables
    */
  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  /**
    * Does this object or one of its contained objects have serialized properties
    */
  public boolean hasSerialized() {
    return super.hasSerialized();
  }

  /**
    * Getter for attribute Description 
    */
  public String getDescription() {
    // Returns the new value, null until written.
    return (String)(((OWAttributeValuePair)classAttribs.get("Description")).getNewValue());
  }

  /**
    * Getter for attribute Name 
    */
  public String getName() {
    return (String)(((OWAttributeValuePair)classAttribs.get("Name")).getNewValue());
  }

  /**
    * Getter for attribute TModeldetails 
    */
  public NPTModelDetails getTModeldetails() {
    try {
      // Any NullPointerException in this block, including one from an absent entry, yields null. A
      // value of another type throws ClassCastException from the cast, which is not caught.
      Object tmpObject = ((OWAttributeValuePair)classAttribs.get("TModeldetails")).getNewValue();

      if ( tmpObject == null )
        return null;

      ((NPTModelDetails)tmpObject).isContained();
      return (NPTModelDetails)tmpObject;
    }
    catch(NullPointerException ex) {
      return null;
    }
  }

  /**
    * Setter for attribute Description 
    */
  public void setDescription(String pValue) throws OWMutatorException {
    classAttribs.replaceValue("Description", pValue, true);
  }

  /**
    * Setter for attribute Name 
    */
  public void setName(String pValue) throws OWMutatorException {
    classAttribs.replaceValue("Name", pValue, true);
  }

  /**
    * Setter for attribute TModeldetails 
    */
  public void setTModeldetails(NPTModelDetails pValue) throws OWMutatorException {
    // This setter runs its validator before writing, so an exception there leaves the old value in
    // place. The String setters skip this step.
    validateTModeldetails(pValue);
    classAttribs.replaceValue("TModeldetails", pValue, true);
  }

  /**
    * Validate Description
    */
  public void validateDescription(String pValue) throws OWMutatorException {
  }

  /**
    * Validate Name
    */
  public void validateName(String pValue) throws OWMutatorException {
  }

  /**
    * Validate TModeldetails
    */
  public void validateTModeldetails(NPTModelDetails pValue) throws OWMutatorException {
  }

  /**
    * Store a property generically using an OWAttributeValuePair
    */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    if ( pAvp.getAttributeName().equals("Description") ) {
      // Test for String copy
      if ( pAvp.getValue() instanceof OWString ) {
        setDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setDescription((String)pAvp.getValue());
      }
	
      return true;
    }
    else if ( pAvp.getAttributeName().equals("Name") ) {
      // Test for String copy
      if ( pAvp.getValue() instanceof OWString ) {
        setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setName((String)pAvp.getValue());
      }
	
      return true;
    }
    else if ( pAvp.getAttributeName().equals("TModeldetails") ) {
      // No OWString unwrapping here. The value must be an NPTModelDetails or null, otherwise
      // ClassCastException.
      setTModeldetails((NPTModelDetails)pAvp.getValue());
      return true;
    }
    else return super.storeProperty(pAvp);
  }

  /**
    * Store properties generically using a List containing AttributeValuePairs.
    */
  public void storeProperties(List pValue) throws OWMutatorException {
    // Applied in list order; a later pair for the same name wins. A failure leaves the earlier
    // pairs stored.
    for (Iterator iter = pValue.iterator();iter.hasNext();) {
      storeProperty((OWAttributeValuePair) iter.next());
    }
  }
  /**
    * Store properties generically using a List containing AttributesValuePairs, including old values.
    */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) 
    throws OWMutatorException {
    // Writes new and old values directly, skipping the setters, validateTModeldetails and type
    // casts.
    if ( classAttribs == null )
      initUserAttribs();

    OWAttributeValuePair avp = null;

    for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
      avp = (OWAttributeValuePair)iter.next();
      classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
  }
}
