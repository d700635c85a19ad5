/*
 * Supplies runtime metadata for NPTModelInstDetails: two String attributes, Description and Name,
 * and TModeldetails, which holds an NPTModelDetails bean. NPTModelInstDetails instantiates this
 * class from its fully qualified name in getBaseBeanInfo and caches one static instance. Queries
 * for names outside these three are passed to OWBaseBeanInfo.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * OWBaseBeanInfo class for NPTModelInstDetails.
 *
 */
public class NPTModelInstDetailsInfo extends OWBaseBeanInfo {
  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_DESCRIPTION_NM = "Description";

  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_NAME_NM = "Name";

  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_TMODELDETAILS_NM = "TModeldetails";

  /**
   * Overwritten with the loaded bean class on each getPropertyDescriptors call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  /**
    * Returns array of PropertyDescriptor for this class.
    */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Stays empty, so the result holds exactly three descriptors, in the order Description, Name,
    // TModeldetails.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    try {
      // A failure in loading the class or in building a descriptor sends control to the retry with
      // OWActiveClassLoaders; a second failure yields an empty array.
      try {
        cls = (Class)this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelInstDetails");

        PropertyDescriptor Descriptionpds = new PropertyDescriptor("Description", cls);
        PropertyDescriptor Namepds = new PropertyDescriptor("Name", cls);
        // Requires getTModeldetails and setTModeldetails on the bean; their NPTModelDetails type
        // becomes the descriptor's property type.
        PropertyDescriptor TModeldetailspds = new PropertyDescriptor("TModeldetails", cls);
      
        PropertyDescriptor[] pds = new PropertyDescriptor[] {
          Descriptionpds,
          Namepds,
          TModeldetailspds
        };

        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			
        return allpds;
      }
      catch(Exception e) {
        //Try one more way to load the class
        cls = (Class)OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelInstDetails");

        PropertyDescriptor Descriptionpds = new PropertyDescriptor("Description", cls);
        PropertyDescriptor Namepds = new PropertyDescriptor("Name", cls);
        PropertyDescriptor TModeldetailspds = new PropertyDescriptor("TModeldetails", cls);
      
        PropertyDescriptor[] pds = new PropertyDescriptor[] {
          Descriptionpds,
          Namepds,
          TModeldetailspds
        };

        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			
        return allpds;
      }
    }
    catch(Exception ex) {
      //Cant find class - return an empty array
      return new PropertyDescriptor[0];
    }
  }

  /**
    * Is this name part of this class.
    */
  public boolean isContained(String pName) {
    // None of the three names is reported as contained, TModeldetails included, even though it
    // holds another bean.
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
    */
  public boolean isSimple(String pName) {
    if ( pName.equals("Description") ) {
      return true;
    }
    else if ( pName.equals("Name") ) {
      return true;
    }
    else if ( pName.equals("TModeldetails") ) {
      // TModeldetails is the only attribute here that is not simple, since its value is an
      // NPTModelDetails object rather than a String.
      return false;
    }
		
    return super.isSimple(pName);
  }

  /**
    * Registers the attribute types.
    */
  public void initTypes() {	
    super.initTypes();

    attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
    attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
    // The type name must be the fully qualified class of NPTModelDetails, matching the cast the
    // bean performs in its getter and in storeProperty.
    attribTypes.put("TModeldetails", new OWBaseBeanAttributeValuePair("TModeldetails", "com.obviro.evbelix.uddi.NPTModelDetails"));
  }

  /**
    *  NO-OP getElementType 
    */
  public String getElementType(String pName) {		
    // Adds nothing of its own; every name is answered by OWBaseBeanInfo.
    return super.getElementType(pName);
  }
}
