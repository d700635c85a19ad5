/*
 * Describes the bean metadata of SchemaMapping, which has six properties: Name, URL, Version,
 * Docs, Depends and Types. getPropertyDescriptors loads SchemaMapping by name, first through this
 * class's own loader and then through OWActiveClassLoaders' current loader, and builds one
 * descriptor per property. isContained, isSimple, initTypes and getElementType classify the same
 * six names: Name, URL, Version and Docs are simple, while Depends and Types are contained vectors
 * of mapping beans. Any other name is passed to OWBeanInfo.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class SchemaMappingInfo extends OWBeanInfo {

  /**
   * Attribute name for Name
   */
  public static final String OW_NAME_NM = "Name";

  /**
   * Attribute name for URL
   */
  public static final String OW_URL_NM = "URL";

  /**
   * Attribute name for Version
   */
  public static final String OW_VERSION_NM = "Version";

  /**
   * Attribute name for Docs
   */
  public static final String OW_DOCS_NM = "Docs";

  /**
   * Attribute name for Depends
   */
  public static final String OW_DEPENDS_NM = "Depends";

  /**
   * Attribute name for Types
   */
  public static final String OW_TYPES_NM = "Types";

  /**
   * Assigned on every getPropertyDescriptors call to whichever loader's class succeeded, so it
   * keeps the last loaded class between calls.
   */
  private Class cls = null;

  private Class[] pts = null;

  private ParameterDescriptor[] pmd = null;

  public PropertyDescriptor[] getPropertyDescriptors() {
    // This is always empty here because the superclass is not asked for descriptors, so the merged
    // array holds exactly the six own descriptors in declaration order.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      cls = getClass().getClassLoader().loadClass(
          "com.obviro.evbelix.core.ws.SchemaMapping");
      // The java.beans constructor needs matching getName/setName accessors on cls; if any of the
      // six is missing, an IntrospectionException lands in the outer catch and the whole set is
      // retried.
      PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
      PropertyDescriptor URLPds = new PropertyDescriptor("URL", cls);
      PropertyDescriptor VersionPds = new PropertyDescriptor("Version", cls);
      PropertyDescriptor DocsPds = new PropertyDescriptor("Docs", cls);
      PropertyDescriptor DependsPds = new PropertyDescriptor("Depends", cls);
      PropertyDescriptor TypesPds = new PropertyDescriptor("Types", cls);
      PropertyDescriptor[] pds = { NamePds, URLPds, VersionPds, DocsPds,
          DependsPds, TypesPds };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
          + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      // The retry is for a SchemaMapping class that the loader of this info class cannot see but
      // the active loader can; it runs the same steps.
      try {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
            "com.obviro.evbelix.core.ws.SchemaMapping");
        PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
        PropertyDescriptor URLPds = new PropertyDescriptor("URL", cls);
        PropertyDescriptor VersionPds = new PropertyDescriptor("Version", cls);
        PropertyDescriptor DocsPds = new PropertyDescriptor("Docs", cls);
        PropertyDescriptor DependsPds = new PropertyDescriptor("Depends", cls);
        PropertyDescriptor TypesPds = new PropertyDescriptor("Types", cls);
        PropertyDescriptor[] pds = { NamePds, URLPds, VersionPds, DocsPds,
            DependsPds, TypesPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
            + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception ex2) {
        // When both loaders fail, callers see a bean with no properties rather than an exception.
        return new PropertyDescriptor[0];
      }
    }
  }

  /**
   * Depends and Types are the only own properties reported as contained, matching the OWVector
   * types that initTypes gives them.
   */
  public boolean isContained(String pName) {
    if (pName.equals("Name")) {
      return false;
    } else if (pName.equals("URL")) {
      return false;
    } else if (pName.equals("Version")) {
      return false;
    } else if (pName.equals("Docs")) {
      return false;
    } else if (pName.equals("Depends")) {
      return true;
    } else if (pName.equals("Types")) {
      return true;
    } else {
      return super.isContained(pName);
    }
  }

  /**
   * This is the complement of isContained for the six own names: scalar strings and the Docs set
   * count as simple, and the two vectors do not.
   */
  public boolean isSimple(String pName) {
    if (pName.equals("Name")) {
      return true;
    } else if (pName.equals("URL")) {
      return true;
    } else if (pName.equals("Version")) {
      return true;
    } else if (pName.equals("Docs")) {
      return true;
    } else if (pName.equals("Depends")) {
      return false;
    } else if (pName.equals("Types")) {
      return false;
    } else {
      return super.isSimple(pName);
    }
  }

  public void initTypes() {
    // The parent types are registered first, so these six entries are added after whatever the
    // parent put in attribTypes.
    super.initTypes();
    attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name",
        "java.lang.String"));
    attribTypes.put("URL", new OWBaseBeanAttributeValuePair("URL",
        "java.lang.String"));
    attribTypes.put("Version", new OWBaseBeanAttributeValuePair("Version",
        "java.lang.String"));
    // Docs is a set rather than a vector; getElementType gives its members as String.
    attribTypes.put("Docs", new OWBaseBeanAttributeValuePair("Docs",
        "com.obviro.runtime.OWSet"));
    attribTypes.put("Depends", new OWBaseBeanAttributeValuePair("Depends",
        "com.obviro.runtime.OWVector"));
    attribTypes.put("Types", new OWBaseBeanAttributeValuePair("Types",
        "com.obviro.runtime.OWVector"));
  }

  /**
   * This answers only for collection properties: Docs holds Strings, Depends holds DependMapping
   * and Types holds TypeMapping; the scalar names fall through to the parent.
   */
  public String getElementType(String pName) {
    if (pName.equals("Docs")) {
      return "java.lang.String";
    } else if (pName.equals("Depends")) {
      return "com.obviro.evbelix.core.ws.DependMapping";
    } else if (pName.equals("Types")) {
      return "com.obviro.evbelix.core.ws.TypeMapping";
    } else
      return super.getElementType(pName);
  }

  /**
   * Return all attributes that are encrypted.
   * 
   * @return a Set with attributes that are encrypted
   */
  public Set getEncryptedAttribs() {
    HashSet _attribs = null;
    // A fresh set filled from the parent means callers can change the result without touching the
    // parent's set; this class adds no encrypted attributes of its own.
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }

}
