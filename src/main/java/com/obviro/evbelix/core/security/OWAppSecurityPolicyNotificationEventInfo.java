/*
 * Describes the attributes of the security policy notification event to the runtime. It lists the
 * fifteen properties, each current value paired with an "_old" value where one exists, plus
 * instance key, instance OID and the modified-attribute list. It marks them as simple, not
 * contained, and registers their Java type names. Category and Category_old are limited to four
 * allowed values. Each lookup checks these names first and passes every other name to OWEventInfo,
 * so the parent's answers still apply to inherited attributes.
 */
package com.obviro.evbelix.core.security;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWEventInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Vector;

public class OWAppSecurityPolicyNotificationEventInfo
  extends OWEventInfo
{
  /**
   * These constants hold the same literal names used in every method below; a rename has to be
   * made in the constant and in each hard-coded string together.
   */
  public static final String OW_CATEGORY_NM = "Category";
  public static final String OW_CATEGORY_OLD_NM = "Category_old";
  public static final String OW_DESCRIPTION_NM = "Description";
  public static final String OW_DESCRIPTION_OLD_NM = "Description_old";
  public static final String OW_INSTANCEKEY_NM = "InstanceKey";
  public static final String OW_INSTANCEOID_NM = "InstanceOID";
  public static final String OW_MODIFIEDATTRIBUTESLIST_NM = "ModifiedAttributesList";
  public static final String OW_NAME_NM = "Name";
  public static final String OW_NAME_OLD_NM = "Name_old";
  public static final String OW_POLICYID_NM = "PolicyId";
  public static final String OW_POLICYID_OLD_NM = "PolicyId_old";
  public static final String OW_UNITS_NM = "Units";
  public static final String OW_UNITS_OLD_NM = "Units_old";
  public static final String OW_VALUE_NM = "Value";
  public static final String OW_VALUE_OLD_NM = "Value_old";
  /**
   * This field is reassigned on every getPropertyDescriptors call to whichever class loader
   * succeeded last.
   */
  private Class eventClass = null;
  private Class[] paramTypes = null;
  private ParameterDescriptor[] paramDescriptors = null;
  private PropertyDescriptor[] propertyDescriptors = null;
  
  /**
   * Returns the parent descriptors followed by this event's own fifteen, building them fresh on
   * each call. A PropertyDescriptor built from a name needs matching accessors on the event class,
   * so any missing getter or setter fails the whole attempt, not just that one property.
   */
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    PropertyDescriptor[] pds = null;PropertyDescriptor[] allpds = null;
    // The parent descriptors are fetched before the try, so the two attempts below share one copy
    // of them.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try
    {
      // The first attempt uses this class's own loader; the event class may only be visible
      // through the extension loaders used in the fallback.
      eventClass = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEvent");
      
      PropertyDescriptor CategoryPds = new PropertyDescriptor("Category", eventClass);
      PropertyDescriptor Category_oldPds = new PropertyDescriptor("Category_old", eventClass);
      PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", eventClass);
      PropertyDescriptor Description_oldPds = new PropertyDescriptor("Description_old", eventClass);
      PropertyDescriptor InstanceKeyPds = new PropertyDescriptor("InstanceKey", eventClass);
      PropertyDescriptor InstanceOIDPds = new PropertyDescriptor("InstanceOID", eventClass);
      PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor("ModifiedAttributesList", eventClass);
      PropertyDescriptor NamePds = new PropertyDescriptor("Name", eventClass);
      PropertyDescriptor Name_oldPds = new PropertyDescriptor("Name_old", eventClass);
      PropertyDescriptor PolicyIdPds = new PropertyDescriptor("PolicyId", eventClass);
      PropertyDescriptor PolicyId_oldPds = new PropertyDescriptor("PolicyId_old", eventClass);
      PropertyDescriptor UnitsPds = new PropertyDescriptor("Units", eventClass);
      PropertyDescriptor Units_oldPds = new PropertyDescriptor("Units_old", eventClass);
      PropertyDescriptor ValuePds = new PropertyDescriptor("Value", eventClass);
      PropertyDescriptor Value_oldPds = new PropertyDescriptor("Value_old", eventClass);
      

      // The array order sets the order of this event's properties in the result and must list each
      // descriptor built above exactly once.
      pds = new PropertyDescriptor[] { CategoryPds, Category_oldPds, DescriptionPds, Description_oldPds, InstanceKeyPds, InstanceOIDPds, ModifiedAttributesListPds, NamePds, Name_oldPds, PolicyIdPds, PolicyId_oldPds, UnitsPds, Units_oldPds, ValuePds, Value_oldPds };
      




      // Parent entries come first, then this event's. With 3 parent descriptors, allpds has 18
      // slots: parent entries at indices 0–2 and Category through Value_old at 3–17.
      allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception e)
    {
      // The second attempt repeats the same construction with the current active class loader. Any
      // change to the property list must be made in both blocks.
      try
      {
        eventClass = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEvent");
        
        PropertyDescriptor CategoryPds = new PropertyDescriptor("Category", eventClass);
        PropertyDescriptor Category_oldPds = new PropertyDescriptor("Category_old", eventClass);
        PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", eventClass);
        PropertyDescriptor Description_oldPds = new PropertyDescriptor("Description_old", eventClass);
        PropertyDescriptor InstanceKeyPds = new PropertyDescriptor("InstanceKey", eventClass);
        PropertyDescriptor InstanceOIDPds = new PropertyDescriptor("InstanceOID", eventClass);
        PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor("ModifiedAttributesList", eventClass);
        PropertyDescriptor NamePds = new PropertyDescriptor("Name", eventClass);
        PropertyDescriptor Name_oldPds = new PropertyDescriptor("Name_old", eventClass);
        PropertyDescriptor PolicyIdPds = new PropertyDescriptor("PolicyId", eventClass);
        PropertyDescriptor PolicyId_oldPds = new PropertyDescriptor("PolicyId_old", eventClass);
        PropertyDescriptor UnitsPds = new PropertyDescriptor("Units", eventClass);
        PropertyDescriptor Units_oldPds = new PropertyDescriptor("Units_old", eventClass);
        PropertyDescriptor ValuePds = new PropertyDescriptor("Value", eventClass);
        PropertyDescriptor Value_oldPds = new PropertyDescriptor("Value_old", eventClass);
        

        pds = new PropertyDescriptor[] { CategoryPds, Category_oldPds, DescriptionPds, Description_oldPds, InstanceKeyPds, InstanceOIDPds, ModifiedAttributesListPds, NamePds, Name_oldPds, PolicyIdPds, PolicyId_oldPds, UnitsPds, Units_oldPds, ValuePds, Value_oldPds };
        




        allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception fallbackException) {}
    }
    // This is reached only if both attempts fail. It returns an empty array, not the parent
    // descriptors, so callers then see no properties at all.
    return new PropertyDescriptor[0];
  }
  
  /**
   * Each of the fifteen event attributes is reported as not contained. A null pName throws
   * NullPointerException because equals is called on it.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("Category")) {
      return false;
    }
    if (pName.equals("Category_old")) {
      return false;
    }
    if (pName.equals("Description")) {
      return false;
    }
    if (pName.equals("Description_old")) {
      return false;
    }
    if (pName.equals("InstanceKey")) {
      return false;
    }
    if (pName.equals("InstanceOID")) {
      return false;
    }
    if (pName.equals("ModifiedAttributesList")) {
      return false;
    }
    if (pName.equals("Name")) {
      return false;
    }
    if (pName.equals("Name_old")) {
      return false;
    }
    if (pName.equals("PolicyId")) {
      return false;
    }
    if (pName.equals("PolicyId_old")) {
      return false;
    }
    if (pName.equals("Units")) {
      return false;
    }
    if (pName.equals("Units_old")) {
      return false;
    }
    if (pName.equals("Value")) {
      return false;
    }
    if (pName.equals("Value_old")) {
      return false;
    }
    return super.isContained(pName);
  }
  
  /**
   * Each of the fifteen event attributes is reported as simple; other names get the parent's
   * answer. It has the same null behaviour as isContained.
   */
  public boolean isSimple(String pName)
  {
    if (pName.equals("Category")) {
      return true;
    }
    if (pName.equals("Category_old")) {
      return true;
    }
    if (pName.equals("Description")) {
      return true;
    }
    if (pName.equals("Description_old")) {
      return true;
    }
    if (pName.equals("InstanceKey")) {
      return true;
    }
    if (pName.equals("InstanceOID")) {
      return true;
    }
    if (pName.equals("ModifiedAttributesList")) {
      return true;
    }
    if (pName.equals("Name")) {
      return true;
    }
    if (pName.equals("Name_old")) {
      return true;
    }
    if (pName.equals("PolicyId")) {
      return true;
    }
    if (pName.equals("PolicyId_old")) {
      return true;
    }
    if (pName.equals("Units")) {
      return true;
    }
    if (pName.equals("Units_old")) {
      return true;
    }
    if (pName.equals("Value")) {
      return true;
    }
    if (pName.equals("Value_old")) {
      return true;
    }
    return super.isSimple(pName);
  }
  
  /**
   * The parent types are registered first, then one name-to-type entry for each event attribute in
   * the inherited attribTypes map.
   */
  public void initTypes()
  {
    super.initTypes();
    attribTypes.put("Category", new OWBaseBeanAttributeValuePair("Category", "java.lang.String"));
    attribTypes.put("Category_old", new OWBaseBeanAttributeValuePair("Category_old", "java.lang.String"));
    attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
    attribTypes.put("Description_old", new OWBaseBeanAttributeValuePair("Description_old", "java.lang.String"));
    attribTypes.put("InstanceKey", new OWBaseBeanAttributeValuePair("InstanceKey", "java.lang.String"));
    // InstanceOID is registered as java.io.Serializable, not String, so code reading it must not
    // assume a string.
    attribTypes.put("InstanceOID", new OWBaseBeanAttributeValuePair("InstanceOID", "java.io.Serializable"));
    // ModifiedAttributesList is registered as java.util.ArrayList and is the only list-typed
    // attribute here.
    attribTypes.put("ModifiedAttributesList", new OWBaseBeanAttributeValuePair("ModifiedAttributesList", "java.util.ArrayList"));
    attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
    attribTypes.put("Name_old", new OWBaseBeanAttributeValuePair("Name_old", "java.lang.String"));
    attribTypes.put("PolicyId", new OWBaseBeanAttributeValuePair("PolicyId", "java.lang.String"));
    attribTypes.put("PolicyId_old", new OWBaseBeanAttributeValuePair("PolicyId_old", "java.lang.String"));
    attribTypes.put("Units", new OWBaseBeanAttributeValuePair("Units", "java.lang.String"));
    attribTypes.put("Units_old", new OWBaseBeanAttributeValuePair("Units_old", "java.lang.String"));
    attribTypes.put("Value", new OWBaseBeanAttributeValuePair("Value", "java.lang.String"));
    attribTypes.put("Value_old", new OWBaseBeanAttributeValuePair("Value_old", "java.lang.String"));
  }
  
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
  
  /**
   * Category and its old value share one list of four allowed values, each with an empty label.
   * The value and label arrays are parallel, so adding a category means adding an entry to both,
   * here and in the two methods below.
   */
  public OWValidValues getOWValidValues(String pString)
    throws OWExtendedAttributeNotFoundException
  {
    if (pString.equals("Category")) {
      return new OWValidValues(new String[] { "LoginPolicy", 
        "PasswordPolicy", "PasswordConstraint", 
        "UseridConstraint" }, new String[] { "", "", "", "" });
    }
    if (pString.equals("Category_old")) {
      return new OWValidValues(new String[] { "LoginPolicy", 
        "PasswordPolicy", "PasswordConstraint", 
        "UseridConstraint" }, new String[] { "", "", "", "" });
    }
    return super.getOWValidValues(pString);
  }
  
  /**
   * This returns the same lists as getOWValidValues but declares no checked exception; for other
   * names it asks the parent's no-exception variant.
   */
  public OWValidValues getOWValidValuesNoExp(String pString)
  {
    if (pString.equals("Category")) {
      return new OWValidValues(new String[] { "LoginPolicy", 
        "PasswordPolicy", "PasswordConstraint", 
        "UseridConstraint" }, new String[] { "", "", "", "" });
    }
    if (pString.equals("Category_old")) {
      return new OWValidValues(new String[] { "LoginPolicy", 
        "PasswordPolicy", "PasswordConstraint", 
        "UseridConstraint" }, new String[] { "", "", "", "" });
    }
    return super.getOWValidValuesNoExp(pString);
  }
  
  /**
   * This builds the same four values and empty labels as Vectors instead of arrays; both Vectors
   * must stay the same length and in the same order.
   */
  public OWValidValues getNativeOWValidValuesNoExp(String pString)
  {
    if (pString.equals("Category"))
    {
      Vector valueVector = new Vector();
      valueVector.addElement(new String("LoginPolicy"));
      valueVector.addElement(new String("PasswordPolicy"));
      valueVector.addElement(new String("PasswordConstraint"));
      valueVector.addElement(new String("UseridConstraint"));
      Vector labelVector = new Vector();
      labelVector.addElement(new String(""));
      labelVector.addElement(new String(""));
      labelVector.addElement(new String(""));
      labelVector.addElement(new String(""));
      return new OWValidValues(valueVector, labelVector);
    }
    if (pString.equals("Category_old"))
    {
      Vector valueVector = new Vector();
      valueVector.addElement(new String("LoginPolicy"));
      valueVector.addElement(new String("PasswordPolicy"));
      valueVector.addElement(new String("PasswordConstraint"));
      valueVector.addElement(new String("UseridConstraint"));
      Vector labelVector = new Vector();
      labelVector.addElement(new String(""));
      labelVector.addElement(new String(""));
      labelVector.addElement(new String(""));
      labelVector.addElement(new String(""));
      return new OWValidValues(valueVector, labelVector);
    }
    return super.getNativeOWValidValuesNoExp(pString);
  }
}
