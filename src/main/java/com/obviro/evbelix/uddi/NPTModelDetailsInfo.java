/*
 * Describes the five String attributes of NPTModelDetails to the runtime: their JavaBeans property
 * descriptors, whether each is simple or contained, and their registered type names.
 * NPTModelDetails creates this class reflectively from its fully qualified name in getBaseBeanInfo
 * and keeps one shared static instance, so the names here must match that bean's getters, setters
 * and attribute keys. In every query method, names outside the five fall through to
 * OWBaseBeanInfo.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * OWBaseBeanInfo class for NPTModelDetails.
 *
 */
public class NPTModelDetailsInfo extends OWBaseBeanInfo {
  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_DESCRIPTION_NM = "Description";

  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_KEY_NM = "Key";

  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_NAME_NM = "Name";

  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_OVERVIEWDESCRIPTION_NM = "OverviewDescription";

  /**
    * <p>OW type name constant.
    * 
    */
  public static final String OW_OVERVIEWURL_NM = "OverviewURL";

  /**
   * Holds the class most recently loaded by getPropertyDescriptors; each call overwrites it.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  /**
    * Returns array of PropertyDescriptor for this class.
    */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Always empty, so the merged result is just this class's descriptors in the order
    // Description, Key, Name, OverviewDescription, OverviewURL, with length 0 + 5 = 5.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    try {
      // Any exception in this block, whether the class fails to load or a descriptor cannot be
      // built, sends control to the second attempt with another class loader.
      try {
        cls = (Class)this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelDetails");

        // Each constructor derives accessor names from the property name: "Description" requires
        // getDescription and setDescription on NPTModelDetails, and a missing accessor throws
        // IntrospectionException.
        PropertyDescriptor Descriptionpds = new PropertyDescriptor("Description", cls);
        PropertyDescriptor Keypds = new PropertyDescriptor("Key", cls);
        PropertyDescriptor Namepds = new PropertyDescriptor("Name", cls);
        PropertyDescriptor OverviewDescriptionpds = new PropertyDescriptor("OverviewDescription", cls);
        PropertyDescriptor OverviewURLpds = new PropertyDescriptor("OverviewURL", cls);
      
        PropertyDescriptor[] pds = new PropertyDescriptor[] {
          Descriptionpds,
          Keypds,
          Namepds,
          OverviewDescriptionpds,
          OverviewURLpds
        };

        // Parent descriptors are copied first, then this class's at offset parentpds.length, which
        // is 0 here.
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			
        return allpds;
      }
      catch(Exception e) {
        //Try one more way to load the class
        cls = (Class)OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPTModelDetails");

        // The fallback builds the same five descriptors against the class as loaded through
        // OWActiveClassLoaders.getCurrentClassLoader(); if this also throws, the outer catch
        // returns an empty array instead of propagating.
        PropertyDescriptor Descriptionpds = new PropertyDescriptor("Description", cls);
        PropertyDescriptor Keypds = new PropertyDescriptor("Key", cls);
        PropertyDescriptor Namepds = new PropertyDescriptor("Name", cls);
        PropertyDescriptor OverviewDescriptionpds = new PropertyDescriptor("OverviewDescription", cls);
        PropertyDescriptor OverviewURLpds = new PropertyDescriptor("OverviewURL", cls);
      
        PropertyDescriptor[] pds = new PropertyDescriptor[] {
          Descriptionpds,
          Keypds,
          Namepds,
          OverviewDescriptionpds,
          OverviewURLpds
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
    // Each of the five attributes holds a String directly, so none is reported as contained; any
    // other name is answered by the superclass.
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
    */
  public boolean isSimple(String pName) {
    // All five attributes are simple, matching the java.lang.String types registered in initTypes.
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
    * Registers the attribute types.
    */
  public void initTypes() {	
    // The superclass registers its entries first; the puts below then add this class's five names,
    // each mapped to java.lang.String.
    super.initTypes();

    attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
    attribTypes.put("Key", new OWBaseBeanAttributeValuePair("Key", "java.lang.String"));
    attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
    attribTypes.put("OverviewDescription", new OWBaseBeanAttributeValuePair("OverviewDescription", "java.lang.String"));
    attribTypes.put("OverviewURL", new OWBaseBeanAttributeValuePair("OverviewURL", "java.lang.String"));
  }

  /**
    *  NO-OP getElementType 
    */
  public String getElementType(String pName) {		
    // Adds nothing of its own; every name is answered by OWBaseBeanInfo.
    return super.getElementType(pName);
  }
}
