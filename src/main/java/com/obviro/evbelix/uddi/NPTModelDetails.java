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
 * OWBaseBean class holding the details of a tModel.
 *
 */
public class NPTModelDetails extends OWNPBean implements IOWNPBean, Serializable {
    
  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_DESCRIPTION_NM = "Description";

  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_KEY_NM = "Key";

  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_NAME_NM = "Name";

  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_OVERVIEWDESCRIPTION_NM = "OverviewDescription";

  /**
    * <p>OW attribute name constant.
    * 
    */
  public static final String OW_OVERVIEWURL_NM = "OverviewURL";

  /**
   * Shared by every instance and filled on the first getBaseBeanInfo call; it stays null until
   * then.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;

    
  /**
    * Constructor
    */
  public NPTModelDetails() {
    // These literal names are also used by the getters, setters, storeProperty and
    // NPTModelDetailsInfo. A rename must change all of them. Every attribute starts with a null
    // value.
    classAttribs.put("Description", new OWBaseBeanAttributeValuePair("Description", null, false));
    classAttribs.put("Key", new OWBaseBeanAttributeValuePair("Key", null, false));
    classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));
    classAttribs.put("OverviewDescription", new OWBaseBeanAttributeValuePair("OverviewDescription", null, false));
    classAttribs.put("OverviewURL", new OWBaseBeanAttributeValuePair("OverviewURL", null, false));
  }

   
  /**
    * Is this name part of this class.
    * @param pName
    * @return boolean
    */
  public boolean isContained(String pName) {
    // None of the five attributes holds a nested bean, so all answer false. Unknown names go to
    // the superclass. A null pName throws NullPointerException.
    if ( pName.equals("Description") ) {
      return false;
    }
    else if ( pName.equals("Key") ) {
      return false;
    }
    else if ( pName.equals("Name") ) {
      return false;
    }
    else if ( pName.equals("OverviewDescription") ) {
      return false;
    }
    else if ( pName.equals("OverviewURL") ) {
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
    // All five attributes are plain Strings. The Info class registers them as java.lang.String.
    if ( pName.equals("Description") ) {
      return true;
    }
    else if ( pName.equals("Key") ) {
      return true;
    }
    else if ( pName.equals("Name") ) {
      return true;
    }
    else if ( pName.equals("OverviewDescription") ) {
      return true;
    }
    else if ( pName.equals("OverviewURL") ) {
      return true;
    }
		
    return super.isSimple(pName);
  }

  /**
    * OWBaseBeanInfo static implementation.
    *
    */
  public OWBaseBeanInfo getBaseBeanInfo() {
    // The Info class is created reflectively from its full name, so renaming or moving it must
    // update this string. Any failure becomes a RuntimeException that carries only the stack trace
    // text, not the original exception as cause.
    if ( baseBeanInfo == null ) {
      try {
        return (baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.NPTModelDetailsInfo"));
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
    // This class adds no vector attribute, so the superclass alone decides.
    return super.hasOWVector();
  }

  /**
    * Does this object or one of its contained objects have Hashtables
    */
  public boolean hasOWHashtable() {
    // This class adds no hashtable attribute, so the superclass alone decides.
    return super.hasOWHashtable();
  }

  /**
    * Does this object or one of its contained objects have serialized properties
    */
  public boolean hasSerialized() {
    // This class adds no serialized attribute, so the superclass alone decides.
    return super.hasSerialized();
  }

  /**
    * Getter for attribute Description 
    */
  public String getDescription() {
    // Returns the new value of the pair, which is null until a setter or a store method writes
    // one.
    return (String)(((OWAttributeValuePair)classAttribs.get("Description")).getNewValue());
  }

  /**
    * Getter for attribute Key 
    */
  public String getKey() {
    return (String)(((OWAttributeValuePair)classAttribs.get("Key")).getNewValue());
  }

  /**
    * Getter for attribute Name 
    */
  public String getName() {
    return (String)(((OWAttributeValuePair)classAttribs.get("Name")).getNewValue());
  }

  /**
    * Getter for attribute OverviewDescription 
    */
  public String getOverviewDescription() {
    return (String)(((OWAttributeValuePair)classAttribs.get("OverviewDescription")).getNewValue());
  }

  /**
    * Getter for attribute OverviewURL 
    */
  public String getOverviewURL() {
    return (String)(((OWAttributeValuePair)classAttribs.get("OverviewURL")).getNewValue());
  }

  /**
    * Setter for attribute Description 
    */
  public void setDescription(String pValue) throws OWMutatorException {
    // Writes without calling validateDescription. The same holds for the other String setters.
    classAttribs.replaceValue("Description", pValue, true);
  }

  /**
    * Setter for attribute Key 
    */
  public void setKey(String pValue) throws OWMutatorException {
    classAttribs.replaceValue("Key", pValue, true);
  }

  /**
    * Setter for attribute Name 
    */
  public void setName(String pValue) throws OWMutatorException {
    classAttribs.replaceValue("Name", pValue, true);
  }

  /**
    * Setter for attribute OverviewDescription 
    */
  public void setOverviewDescription(String pValue) throws OWMutatorException {
    classAttribs.replaceValue("OverviewDescription", pValue, true);
  }

  /**
    * Setter for attribute OverviewURL 
    */
  public void setOverviewURL(String pValue) throws OWMutatorException {
    classAttribs.replaceValue("OverviewURL", pValue, true);
  }

  /**
    * Validate Description
    */
  public void validateDescription(String pValue) throws OWMutatorException {
  }

  /**
    * Validate Key
    */
  public void validateKey(String pValue) throws OWMutatorException {
  }

  /**
    * Validate Name
    */
  public void validateName(String pValue) throws OWMutatorException {
  }

  /**
    * Validate OverviewDescription
    */
  public void validateOverviewDescription(String pValue) throws OWMutatorException {
  }

  /**
    * Validate OverviewURL
    */
  public void validateOverviewURL(String pValue) throws OWMutatorException {
  }

  /**
    * Store a property generically using an OWAttributeValuePair
    */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    // Dispatches on the exact attribute name. An OWString value is unwrapped before the cast, and
    // a null value sets null. Any other non-String value throws ClassCastException. Returns true
    // when handled here; unknown names go to super.storeProperty.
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
    else if ( pAvp.getAttributeName().equals("Key") ) {
      // Test for String copy
      if ( pAvp.getValue() instanceof OWString ) {
        setKey((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setKey((String)pAvp.getValue());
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
    else if ( pAvp.getAttributeName().equals("OverviewDescription") ) {
      // Test for String copy
      if ( pAvp.getValue() instanceof OWString ) {
        setOverviewDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setOverviewDescription((String)pAvp.getValue());
      }
	
      return true;
    }
    else if ( pAvp.getAttributeName().equals("OverviewURL") ) {
      // Test for String copy
      if ( pAvp.getValue() instanceof OWString ) {
        setOverviewURL((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      }
      else {
        setOverviewURL((String)pAvp.getValue());
      }
	
      return true;
    }
    else return super.storeProperty(pAvp);
  }

  /**
    * Store properties generically using a List containing AttributeValuePairs.
    */
  public void storeProperties(List pValue) throws OWMutatorException {
    // Pairs are applied in list order, so a later pair with the same name overwrites an earlier
    // one. An exception stops the loop with earlier pairs already stored. Every element must be an
    // OWAttributeValuePair.
    for (Iterator iter = pValue.iterator();iter.hasNext();) {
      storeProperty((OWAttributeValuePair) iter.next());
    }
  }
  /**
    * Store properties generically using a List containing AttributesValuePairs, including old values.
    */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) 
    throws OWMutatorException {
    // Bypasses the setters and storeProperty: no OWString unwrapping, no name dispatch and no
    // validator call. New and old values are written together with false where the setters pass
    // true, and pMarker is passed through.
    if ( classAttribs == null )
      initUserAttribs();

    OWAttributeValuePair avp = null;

    for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
      avp = (OWAttributeValuePair)iter.next();
      classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
  }
}
