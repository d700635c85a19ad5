/*
 * Describes the 22 attributes of the class
 * com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject to the OWBeanInfo framework, and hands
 * any other attribute name to the superclass. getPropertyDescriptors loads that class by name,
 * first through this class's own loader and then through OWActiveClassLoaders, and builds one
 * JavaBeans PropertyDescriptor per attribute. The other methods answer per-attribute questions by
 * comparing the given name with the shared *_NM constants: valid values, defaults, key attributes,
 * containment, simplicity and declared Java types. Because every method matches on the same
 * constants, adding or renaming an attribute means updating the constant, the descriptor list,
 * each if-chain and initTypes together. The inherited keyType and attribTypes fields are shared
 * with OWBeanInfo, and initTypes fills attribTypes on top of whatever the superclass put there
 * first.
 */
package com.obviro.evbelix.core.metamodel.base;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Supplies fixed, hard-coded answers for the attribute names declared below and defers to
 * OWBeanInfo for every name it does not recognise, so unknown names never fail here; they fail, or
 * not, in the superclass.
 */
public class OWMetaQueryObjectInfo extends OWBeanInfo {

  /**
   * Each constant is both a JavaBeans property name and the lookup key used by every if-chain and
   * by attribTypes. java.beans.PropertyDescriptor(String, Class) derives accessors from it, so for
   * "Abstract" the loaded class must offer isAbstract or getAbstract and setAbstract, or
   * construction throws IntrospectionException.
   */
  public static final String OW_ABSTRACT_NM = "Abstract";
  public static final String OW_BLOBTYPE_NM = "BlobType";
  public static final String OW_CATEGORYNAME_NM = "CategoryName";
  public static final String OW_CUSTOMTABLENAME_NM = "CustomTableName";
  public static final String OW_DOMAINCLASS_NM = "DomainClass";
  public static final String OW_DOMAINPARENTCLASSNAME_NM = "DomainParentClassName";
  public static final String OW_FULLCLASSNAME_NM = "FullClassName";
  public static final String OW_ISPERSISTED_NM = "IsPersisted";
  public static final String OW_KEYINT_NM = "KeyInt";
  public static final String OW_LASTMODIFIED_NM = "LastModified";
  public static final String OW_LOCKINGTYPE_NM = "LockingType";
  public static final String OW_METATYPE_NM = "MetaType";
  public static final String OW_OBJECTNOTIFICATION_NM = "ObjectNotification";
  /**
   * The constant's Java name and its string value differ; the string value "EvbelixSecurity" is
   * what drives accessor lookup (isEvbelixSecurity or getEvbelixSecurity and setEvbelixSecurity)
   * and attribute matching.
   */
  public static final String OW_OWARESECURITY_NM = "EvbelixSecurity";
  public static final String OW_OWARETYPE_NM = "EvbelixType";
  public static final String OW_PACKAGENAME_NM = "PackageName";
  public static final String OW_RENDERED_NM = "Rendered";
  public static final String OW_SECURED_NM = "Secured";
  public static final String OW_SRCFILENAMES_NM = "SrcFileNames";
  public static final String OW_SUPERFULLCLASSNAME_NM = "SuperFullClassName";
  public static final String OW_TABLENUMBER_NM = "TableNumber";
  public static final String OW_WEBSERVICEDEPLOYED_NM = "WebServiceDeployed";
  /**
   * Holds the class most recently loaded by getPropertyDescriptors; it stays null until that
   * method runs and is overwritten on each call, including when the first loader fails and the
   * fallback loader is used.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;

  /**
   * Sets the inherited keyType to 2 during construction, so the value is in place before any other
   * method on the instance can read it.
   */
  public OWMetaQueryObjectInfo() {
    keyType = 2;
  }
  
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Kept empty, so the concatenation below copies nothing from it and the result holds exactly
    // the 22 descriptors built here.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    try {
      // Loading by name through this class's own loader, instead of a class literal, lets a
      // failure here be caught and retried with a different loader in the catch block.
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject");
      // Any single descriptor failing, for example a missing setter, throws and abandons all 22,
      // so the method never returns a partial list.
      PropertyDescriptor AbstractPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_ABSTRACT_NM, cls);
      PropertyDescriptor BlobTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_BLOBTYPE_NM, cls);
      PropertyDescriptor CategoryNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM, cls);
      PropertyDescriptor CustomTableNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_CUSTOMTABLENAME_NM, cls);
      PropertyDescriptor DomainClassPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM, cls);
      PropertyDescriptor DomainParentClassNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_DOMAINPARENTCLASSNAME_NM, cls);
      PropertyDescriptor FullClassNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_FULLCLASSNAME_NM, cls);
      PropertyDescriptor IsPersistedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM, cls);
      PropertyDescriptor KeyIntPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_KEYINT_NM, cls);
      PropertyDescriptor LastModifiedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_LASTMODIFIED_NM, cls);
      PropertyDescriptor LockingTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM, cls);
      PropertyDescriptor MetaTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_METATYPE_NM, cls);
      PropertyDescriptor ObjectNotificationPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM, cls);
      PropertyDescriptor EvbelixSecurityPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_OWARESECURITY_NM, cls);
      PropertyDescriptor EvbelixTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_OWARETYPE_NM, cls);
      PropertyDescriptor PackageNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_PACKAGENAME_NM, cls);
      PropertyDescriptor RenderedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_RENDERED_NM, cls);
      PropertyDescriptor SecuredPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_SECURED_NM, cls);
      PropertyDescriptor SrcFileNamesPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_SRCFILENAMES_NM, cls);
      PropertyDescriptor SuperFullClassNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_SUPERFULLCLASSNAME_NM, cls);
      PropertyDescriptor TableNumberPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM, cls);
      PropertyDescriptor WebServiceDeployedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_WEBSERVICEDEPLOYED_NM, cls);

      // The array order fixes the order of the returned descriptors; it follows the alphabetical
      // order of the property names.
      PropertyDescriptor[] pds = { AbstractPds, BlobTypePds, CategoryNamePds, CustomTableNamePds, DomainClassPds, DomainParentClassNamePds, FullClassNamePds, IsPersistedPds, KeyIntPds, LastModifiedPds, LockingTypePds, MetaTypePds, ObjectNotificationPds, EvbelixSecurityPds, EvbelixTypePds, PackageNamePds, RenderedPds, SecuredPds, SrcFileNamesPds, SuperFullClassNamePds, TableNumberPds, WebServiceDeployedPds };

      // Sized parent-first: with parentpds empty the length is 22 + 0 = 22, the first copy moves
      // nothing, and the second copy fills indexes 0 to 21 with pds.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    } catch (Exception ex) {
      // Fall back to the currently active class loader
      try {
        // Fallback path: repeats the identical construction against the loader reported as current
        // by OWActiveClassLoaders, which matters when the target class is visible to that loader
        // but not to the one that loaded this info class.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject");
        PropertyDescriptor AbstractPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_ABSTRACT_NM, cls);
        PropertyDescriptor BlobTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_BLOBTYPE_NM, cls);
        PropertyDescriptor CategoryNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM, cls);
        PropertyDescriptor CustomTableNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_CUSTOMTABLENAME_NM, cls);
        PropertyDescriptor DomainClassPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM, cls);
        PropertyDescriptor DomainParentClassNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_DOMAINPARENTCLASSNAME_NM, cls);
        PropertyDescriptor FullClassNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_FULLCLASSNAME_NM, cls);
        PropertyDescriptor IsPersistedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM, cls);
        PropertyDescriptor KeyIntPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_KEYINT_NM, cls);
        PropertyDescriptor LastModifiedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_LASTMODIFIED_NM, cls);
        PropertyDescriptor LockingTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM, cls);
        PropertyDescriptor MetaTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_METATYPE_NM, cls);
        PropertyDescriptor ObjectNotificationPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM, cls);
        PropertyDescriptor EvbelixSecurityPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_OWARESECURITY_NM, cls);
        PropertyDescriptor EvbelixTypePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_OWARETYPE_NM, cls);
        PropertyDescriptor PackageNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_PACKAGENAME_NM, cls);
        PropertyDescriptor RenderedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_RENDERED_NM, cls);
        PropertyDescriptor SecuredPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_SECURED_NM, cls);
        PropertyDescriptor SrcFileNamesPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_SRCFILENAMES_NM, cls);
        PropertyDescriptor SuperFullClassNamePds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_SUPERFULLCLASSNAME_NM, cls);
        PropertyDescriptor TableNumberPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM, cls);
        PropertyDescriptor WebServiceDeployedPds = new PropertyDescriptor(OWMetaQueryObjectInfo.OW_WEBSERVICEDEPLOYED_NM, cls);

        // Must list the same descriptors in the same order as the first attempt, so that callers
        // see the same result whichever loader succeeded.
        PropertyDescriptor[] pds = { AbstractPds, BlobTypePds, CategoryNamePds, CustomTableNamePds, DomainClassPds, DomainParentClassNamePds, FullClassNamePds, IsPersistedPds, KeyIntPds, LastModifiedPds, LockingTypePds, MetaTypePds, ObjectNotificationPds, EvbelixSecurityPds, EvbelixTypePds, PackageNamePds, RenderedPds, SecuredPds, SrcFileNamesPds, SuperFullClassNamePds, TableNumberPds, WebServiceDeployedPds };

        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

        return allpds;
      } catch (Exception ex2) {
      }
    }

    // Reached only when both loaders or descriptor builds fail; an empty array, not null, is
    // returned, so callers iterate over nothing instead of failing on null.
    return new PropertyDescriptor[0];
  }

  /**
   * Builds a new Vector on each call holding only "FullClassName", so a caller that changes the
   * returned vector does not affect later calls.
   */
  public Vector getKeyInfoVector() {
    Vector keyInfo = new Vector();

    keyInfo.addElement(OWMetaQueryObjectInfo.OW_FULLCLASSNAME_NM);
    return keyInfo;
  }

  /**
   * Only LockingType has its own value list: two parallel arrays in which index 0 pairs code "8"
   * with "Optimistic_Locking" and index 1 pairs "768" with "Pesimistic_Locking". Other names go to
   * the superclass, which may throw the declared checked exception. A null name throws
   * NullPointerException at the equals call.
   */
  public OWValidValues getOWValidValues(String name) throws OWExtendedAttributeNotFoundException {
    if (name.equals(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM)) {
      return new OWValidValues(new String[] { "8", "768" }, new String[] { "Optimistic_Locking", "Pesimistic_Locking" });
    } else {
      return super.getOWValidValues(name);
    }
  }

  /**
   * Returns the same LockingType pairs as getOWValidValues but declares no checked exception; the
   * codes, labels and their order must be kept identical in both methods and in
   * getNativeOWValidValuesNoExp.
   */
  public OWValidValues getOWValidValuesNoExp(String name) {
    if (name.equals(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM)) {
      return new OWValidValues(new String[] { "8", "768" }, new String[] { "Optimistic_Locking", "Pesimistic_Locking" });
    } else {
      return super.getOWValidValuesNoExp(name);
    }
  }

  /**
   * Native form of the same LockingType list: the codes are stored as Integer objects rather than
   * strings, and the labels go into a second Vector in matching order, so element 0 pairs Integer
   * 8 with "Optimistic_Locking".
   */
  public OWValidValues getNativeOWValidValuesNoExp(String name) {
    if (name.equals(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM)) {
      Vector values = new Vector();
      values.addElement(new Integer("8"));
      values.addElement(new Integer("768"));

      Vector labels = new Vector();
      labels.addElement(new String("Optimistic_Locking"));
      labels.addElement(new String("Pesimistic_Locking"));

      return new OWValidValues(values, labels);
    } else {
      return super.getNativeOWValidValuesNoExp(name);
    }
  }

  /**
   * Each default is returned as a string. For example, LockingType gives String.valueOf(768),
   * which is "768" and matches the second valid value above. KeyInt gives "1", TableNumber gives
   * "0" from 0L, and the boolean attributes give "true" or "false". Names without a default here,
   * such as FullClassName, go to the superclass, which may throw.
   */
  public String getOWDefault(String name) throws OWExtendedAttributeNotFoundException {
    if (name.equals(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM)) {
      // String.valueOf on a String returns that same text, so the CategoryName default is simply
      // "NONE".
      return String.valueOf("NONE");
    } else if (name.equals(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM)) {
      return String.valueOf(false);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM)) {
      return String.valueOf(true);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_KEYINT_NM)) {
      return String.valueOf(1);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM)) {
      return String.valueOf(768);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM)) {
      return String.valueOf(false);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_RENDERED_NM)) {
      return String.valueOf(true);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_SECURED_NM)) {
      return String.valueOf(false);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM)) {
      // The long 0L is formatted as "0", with no "L" suffix, so it parses back as either an int or
      // a long.
      return String.valueOf(0L);
    } else {
      return super.getOWDefault(name);
    }
  }

  /**
   * Mirrors getOWDefault without the checked exception; both chains must list the same names and
   * the same values, or callers that use different variants will see different defaults.
   */
  public String getOWDefaultNoExp(String name) {
    if (name.equals(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM)) {
      return String.valueOf("NONE");
    } else if (name.equals(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM)) {
      return String.valueOf(false);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM)) {
      return String.valueOf(true);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_KEYINT_NM)) {
      return String.valueOf(1);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM)) {
      return String.valueOf(768);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM)) {
      return String.valueOf(false);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_RENDERED_NM)) {
      return String.valueOf(true);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_SECURED_NM)) {
      return String.valueOf(false);
    } else if (name.equals(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM)) {
      return String.valueOf(0L);
    } else {
      return super.getOWDefaultNoExp(name);
    }
  }

  /**
   * Answers false for each of the 22 attributes declared here and delegates other names to the
   * superclass. A null pName throws NullPointerException at the first equals call.
   */
  public boolean isContained(String pName) {
    if (pName.equals(OWMetaQueryObjectInfo.OW_ABSTRACT_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_BLOBTYPE_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_CUSTOMTABLENAME_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_DOMAINPARENTCLASSNAME_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_FULLCLASSNAME_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_KEYINT_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_LASTMODIFIED_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_METATYPE_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_OWARESECURITY_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_OWARETYPE_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_PACKAGENAME_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_RENDERED_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_SECURED_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_SRCFILENAMES_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_SUPERFULLCLASSNAME_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM)) {
      return false;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_WEBSERVICEDEPLOYED_NM)) {
      return false;
    } else {
      return super.isContained(pName);
    }
  }

  /**
   * Answers true for all 22 attributes, including SrcFileNames, whose declared type in initTypes
   * is java.util.Collection. Names not listed here are decided by the superclass.
   */
  public boolean isSimple(String pName) {
    if (pName.equals(OWMetaQueryObjectInfo.OW_ABSTRACT_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_BLOBTYPE_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_CUSTOMTABLENAME_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_DOMAINPARENTCLASSNAME_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_FULLCLASSNAME_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_KEYINT_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_LASTMODIFIED_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_METATYPE_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_OWARESECURITY_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_OWARETYPE_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_PACKAGENAME_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_RENDERED_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_SECURED_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_SRCFILENAMES_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_SUPERFULLCLASSNAME_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM)) {
      return true;
    } else if (pName.equals(OWMetaQueryObjectInfo.OW_WEBSERVICEDEPLOYED_NM)) {
      return true;
    } else {
      return super.isSimple(pName);
    }
  }

  /**
   * The superclass entries are registered first, and then one entry per attribute is added under
   * the same constant used as its key, so the type map and the property names stay aligned.
   */
  public void initTypes() {
    super.initTypes();
    // Entries for Boolean, Integer and Long attributes pass an extra false argument, while the
    // String and Collection entries use the two-argument form; that split should be kept when
    // adding attributes.
    attribTypes.put(OWMetaQueryObjectInfo.OW_ABSTRACT_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_ABSTRACT_NM, "java.lang.Boolean", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_BLOBTYPE_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_BLOBTYPE_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_CATEGORYNAME_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_CUSTOMTABLENAME_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_CUSTOMTABLENAME_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_DOMAINCLASS_NM, "java.lang.Boolean", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_DOMAINPARENTCLASSNAME_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_DOMAINPARENTCLASSNAME_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_FULLCLASSNAME_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_FULLCLASSNAME_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_ISPERSISTED_NM, "java.lang.Boolean", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_KEYINT_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_KEYINT_NM, "java.lang.Integer", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_LASTMODIFIED_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_LASTMODIFIED_NM, "java.lang.Long", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_LOCKINGTYPE_NM, "java.lang.Integer", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_METATYPE_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_METATYPE_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_OBJECTNOTIFICATION_NM, "java.lang.Boolean", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_OWARESECURITY_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_OWARESECURITY_NM, "java.lang.Boolean", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_OWARETYPE_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_OWARETYPE_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_PACKAGENAME_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_PACKAGENAME_NM, "java.lang.String"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_RENDERED_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_RENDERED_NM, "java.lang.Boolean", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_SECURED_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_SECURED_NM, "java.lang.Boolean", false));
    // SrcFileNames is the only attribute declared with a collection type; it is still reported as
    // simple and not contained by the methods above.
    attribTypes.put(OWMetaQueryObjectInfo.OW_SRCFILENAMES_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_SRCFILENAMES_NM, "java.util.Collection"));
    attribTypes.put(OWMetaQueryObjectInfo.OW_SUPERFULLCLASSNAME_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_SUPERFULLCLASSNAME_NM, "java.lang.String"));
    // TableNumber is declared as java.lang.Long, which matches its "0" default being produced from
    // the long literal 0L.
    attribTypes.put(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_TABLENUMBER_NM, "java.lang.Long", false));
    attribTypes.put(OWMetaQueryObjectInfo.OW_WEBSERVICEDEPLOYED_NM, new OWBaseBeanAttributeValuePair(OWMetaQueryObjectInfo.OW_WEBSERVICEDEPLOYED_NM, "java.lang.Boolean", false));
  }

  /**
   * No attribute here overrides the element type, so every name, including SrcFileNames, gets the
   * superclass answer.
   */
  public String getElementType(String pName) {
    return super.getElementType(pName);
  }

  /**
   * Builds a new HashSet and copies the superclass set into it without adding any attribute of its
   * own, so no attribute declared here is reported as encrypted. Changes a caller makes to the
   * returned set do not reach the set returned by the superclass.
   */
  public Set getEncryptedAttribs() {
    HashSet attribs = null;
    attribs = new HashSet(0);
    attribs.addAll(super.getEncryptedAttribs());

    return attribs;
  }
}
