/*
 * Supplies the introspection metadata for the ElementMapping bean, which
 * ElementMapping.getBaseBeanInfo creates by appending "Info" to its class name.
 * getPropertyDescriptors builds JavaBeans descriptors for the six properties, first through this
 * class's loader and then through the active OW loader. initTypes records each property's Java
 * type, and getElementType gives the member type of the Docs set. isContained and isSimple
 * classify the same six names and pass any other name to the parent. None of the six is added to
 * the encrypted set.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBeanInfo;

import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * Element Mapping
 */
public class ElementMappingInfo extends OWBeanInfo {

    /**
     * Constants for bean properties
     */
    public static final String OW_DEFAULT_NM = "Default";
    public static final String OW_INTERNAL_NM = "Internal";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_OWNAME_NM = "OWName";
    public static final String OW_REQUIRED_NM = "Required";
    public static final String OW_DOCS_NM = "Docs";

    //############################################################
    //Member Variables
    //############################################################
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;

    /**
     * Get property descriptors.
     * @return PropertyDescriptor[] 
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
      // The parent list is empty, so the merged array holds just the six own descriptors: 0 + 6 =
      // 6 entries.
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
      try {
        // Each descriptor constructor looks up the is/get and set accessors of ElementMapping by
        // JavaBeans naming. Renaming an accessor such as getDocs or setDocs makes it throw, which
        // falls through to the retry below.
        cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMapping");
        PropertyDescriptor DefaultPds = new PropertyDescriptor(OW_DEFAULT_NM, cls);
        PropertyDescriptor InternalPds = new PropertyDescriptor(OW_INTERNAL_NM, cls);
        PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
        PropertyDescriptor OWNamePds = new PropertyDescriptor(OW_OWNAME_NM, cls);
        PropertyDescriptor RequiredPds = new PropertyDescriptor(OW_REQUIRED_NM, cls);
        PropertyDescriptor DocsPds = new PropertyDescriptor(OW_DOCS_NM, cls);
        // This order sets the order of the returned descriptors.
        PropertyDescriptor [] pds = {DefaultPds, InternalPds, NamePds, OWNamePds, RequiredPds, DocsPds};

        PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        // Parent descriptors come first and own descriptors follow them, so their indices start at
        // parentpds.length.
        System.arraycopy(parentpds,0,allpds,0,parentpds.length);
        System.arraycopy(pds,0,allpds,parentpds.length, pds.length);

        return allpds;
      }
      //if not found by this class's loader, try the active OW class loader
      catch(Exception ex) {
        try {
          // Repeats the same steps with the class as seen by the active OW loader.
          cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMapping");
          PropertyDescriptor DefaultPds = new PropertyDescriptor(OW_DEFAULT_NM, cls);
          PropertyDescriptor InternalPds = new PropertyDescriptor(OW_INTERNAL_NM, cls);
          PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
          PropertyDescriptor OWNamePds = new PropertyDescriptor(OW_OWNAME_NM, cls);
          PropertyDescriptor RequiredPds = new PropertyDescriptor(OW_REQUIRED_NM, cls);
          PropertyDescriptor DocsPds = new PropertyDescriptor(OW_DOCS_NM, cls);
          PropertyDescriptor [] pds = {DefaultPds, InternalPds, NamePds, OWNamePds, RequiredPds, DocsPds};

          PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length + parentpds.length];
          System.arraycopy(parentpds,0,allpds,0,parentpds.length);
          System.arraycopy(pds,0,allpds,parentpds.length, pds.length);

          return allpds;        }
        catch (Exception ex2) {
          // When both loaders fail, callers get an empty array instead of an exception.
          return new PropertyDescriptor[0];
        }
      }

    }

    /**
     * Method to determine if an attribute is a containment relationship
     * to another OWBusinessObjects
     *
     * @return boolean 
     */
    public boolean isContained(String pName) {
      // None of the six own properties is a containment relationship. A null name throws
      // NullPointerException here because equals is called on it.
      if (pName.equals(OW_DEFAULT_NM)) { return false; }
      else if (pName.equals(OW_INTERNAL_NM)) { return false; }
      else if (pName.equals(OW_NAME_NM)) { return false; }
      else if (pName.equals(OW_OWNAME_NM)) { return false; }
      else if (pName.equals(OW_REQUIRED_NM)) { return false; }
      else if (pName.equals(OW_DOCS_NM)) { return false; }
      else { return super.isContained(pName); }
    }

    /**
     * Method to determine if an attribute is a simple type
     *
     * @return boolean
     */
    public boolean isSimple(String pName) {
      // All six own properties count as simple, the Docs set included.
      if (pName.equals(OW_DEFAULT_NM)) { return true; }
      else if (pName.equals(OW_INTERNAL_NM)) { return true; }
      else if (pName.equals(OW_NAME_NM)) { return true; }
      else if (pName.equals(OW_OWNAME_NM)) { return true; }
      else if (pName.equals(OW_REQUIRED_NM)) { return true; }
      else if (pName.equals(OW_DOCS_NM)) { return true; }
      else { return super.isSimple(pName); }
    }

    /**
     * initTypes
     */
    public void initTypes() {
      // The parent's types are entered first, so a put below with the same key replaces the
      // parent's entry.
      super.initTypes();
      attribTypes.put(OW_DEFAULT_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_DEFAULT_NM, "java.lang.String"));
      attribTypes.put(OW_INTERNAL_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_INTERNAL_NM, "java.lang.Boolean", false));
      attribTypes.put(OW_NAME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
      attribTypes.put(OW_OWNAME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_OWNAME_NM, "java.lang.String"));
      attribTypes.put(OW_REQUIRED_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_REQUIRED_NM, "java.lang.Boolean", false));
      // Docs is typed only as OWSet. Its member type comes from getElementType.
      attribTypes.put(OW_DOCS_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_DOCS_NM, "com.obviro.runtime.OWSet"));
    }


    /**
     * Method that returns the fully qualified classname for the element contained in an OWSet
     * *
     * @return String
     */
    public String  getElementType(String pName) {
      // Only Docs reports a member type. This matches the OWSet of String that
      // ElementMapping.initUserAttribs creates.
      if (pName.equals(OW_DOCS_NM)) { return "java.lang.String"; }
      else { return super.getElementType(pName); }
    }



    /**
     * Get a list of properties that should be encypted at rest.
     * @return Set 
     */
    public Set getEncryptedAttribs() {
	// The result is a new set holding the parent's entries, so adding to it leaves the parent's
	// set unchanged.
	HashSet attribs = null;
	//Create/Init the hash
	attribs = new HashSet(0);
	//Add the super's list
	attribs.addAll(super.getEncryptedAttribs());
	return attribs;
    }
  }
