/*
 * Describes the attributes of the security policy notification event so the runtime can introspect
 * it. There are eleven attributes: current and "_old" pairs for AvailableActionsMask, DisplayName,
 * Name and PermCollection, plus InstanceKey, InstanceOID and ModifiedAttributesList.
 * getPropertyDescriptors appends bean descriptors for them after the parent's. isContained and
 * isSimple answer for these eleven names and pass every other name to the parent. initTypes
 * records each name's Java type in the inherited attribTypes map after the parent has filled in
 * its own.
 */
package com.obviro.evbelix.security;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWEventInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWSecurityPolicyNotificationEventInfo extends OWEventInfo 
{
  /**
   * The result is the parent's descriptors followed by eleven built here. The event class is
   * looked up first through this class's loader and then through OWActiveClassLoaders, and the
   * second path repeats the first one exactly.
   */
  public PropertyDescriptor[] getPropertyDescriptors() 
  {
     // The parent's array is fetched outside the try, so a failure there reaches the caller
     // instead of triggering the fallback.
     PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
      try
      {
        // The result is stored in the cls field and overwritten on every call. If getClassLoader
        // returns null for the bootstrap loader, the resulting NullPointerException is caught
        // below and the fallback loader is used.
        cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent");
      
        // The java.beans PropertyDescriptor(String, Class) constructor needs a matching "get" or
        // "is" reader and a "set" writer on cls. If either is missing it throws
        // IntrospectionException, which sends control to the fallback.
        PropertyDescriptor AvailableActionsMaskPds = new PropertyDescriptor(OW_AVAILABLEACTIONSMASK_NM, cls);
        
        PropertyDescriptor AvailableActionsMask_oldPds = new PropertyDescriptor(OW_AVAILABLEACTIONSMASK_OLD_NM, cls);
        
        PropertyDescriptor DisplayNamePds = new PropertyDescriptor(OW_DISPLAYNAME_NM, cls);
        
        PropertyDescriptor DisplayName_oldPds = new PropertyDescriptor(OW_DISPLAYNAME_OLD_NM, cls);
        
        PropertyDescriptor InstanceKeyPds = new PropertyDescriptor(OW_INSTANCEKEY_NM, cls);
        
        PropertyDescriptor InstanceOIDPds = new PropertyDescriptor(OW_INSTANCEOID_NM, cls);
        
        PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor(OW_MODIFIEDATTRIBUTESLIST_NM, cls);
        
        PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
        
        PropertyDescriptor Name_oldPds = new PropertyDescriptor(OW_NAME_OLD_NM, cls);
        
        PropertyDescriptor PermCollectionPds = new PropertyDescriptor(OW_PERMCOLLECTION_NM, cls);
        
        PropertyDescriptor PermCollection_oldPds = new PropertyDescriptor(OW_PERMCOLLECTION_OLD_NM, cls);
        
        // The order of this array becomes the order of the appended descriptors.
        PropertyDescriptor[] pds = new PropertyDescriptor[]{AvailableActionsMaskPds,AvailableActionsMask_oldPds,DisplayNamePds,DisplayName_oldPds,InstanceKeyPds,InstanceOIDPds,ModifiedAttributesListPds,NamePds,Name_oldPds,PermCollectionPds,PermCollection_oldPds};
        // Example: with 5 parent descriptors, allpds has 16 slots. Parent entries fill slots 0 to
        // 4 and these fill slots 5 to 15.
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception ex)
      {
        try
        {
            // This is the second attempt, using the loader currently registered with
            // OWActiveClassLoaders, for cases where this class's own loader cannot see the event
            // class.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent");
            
        PropertyDescriptor AvailableActionsMaskPds = new PropertyDescriptor(OW_AVAILABLEACTIONSMASK_NM, cls);
        
        PropertyDescriptor AvailableActionsMask_oldPds = new PropertyDescriptor(OW_AVAILABLEACTIONSMASK_OLD_NM, cls);
        
        PropertyDescriptor DisplayNamePds = new PropertyDescriptor(OW_DISPLAYNAME_NM, cls);
        
        PropertyDescriptor DisplayName_oldPds = new PropertyDescriptor(OW_DISPLAYNAME_OLD_NM, cls);
        
        PropertyDescriptor InstanceKeyPds = new PropertyDescriptor(OW_INSTANCEKEY_NM, cls);
        
        PropertyDescriptor InstanceOIDPds = new PropertyDescriptor(OW_INSTANCEOID_NM, cls);
        
        PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor(OW_MODIFIEDATTRIBUTESLIST_NM, cls);
        
        PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
        
        PropertyDescriptor Name_oldPds = new PropertyDescriptor(OW_NAME_OLD_NM, cls);
        
        PropertyDescriptor PermCollectionPds = new PropertyDescriptor(OW_PERMCOLLECTION_NM, cls);
        
        PropertyDescriptor PermCollection_oldPds = new PropertyDescriptor(OW_PERMCOLLECTION_OLD_NM, cls);
        
        PropertyDescriptor[] pds = new PropertyDescriptor[]{AvailableActionsMaskPds,AvailableActionsMask_oldPds,DisplayNamePds,DisplayName_oldPds,InstanceKeyPds,InstanceOIDPds,ModifiedAttributesListPds,NamePds,Name_oldPds,PermCollectionPds,PermCollection_oldPds};
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception ex1)
      {
        // When both attempts fail, the array is empty, so the parent's descriptors are not
        // reported either.
        return new PropertyDescriptor[0];
      }
    }
  }

  /**
   * Each of the eleven names gives false. Any other name is decided by the parent. A null pName
   * throws NullPointerException at the first equals call.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals(OW_AVAILABLEACTIONSMASK_NM))
     {
      return false;
    }
    if (pName.equals(OW_AVAILABLEACTIONSMASK_OLD_NM))
     {
      return false;
    }
    if (pName.equals(OW_DISPLAYNAME_NM))
     {
      return false;
    }
    if (pName.equals(OW_DISPLAYNAME_OLD_NM))
     {
      return false;
    }
    if (pName.equals(OW_INSTANCEKEY_NM))
     {
      return false;
    }
    if (pName.equals(OW_INSTANCEOID_NM))
     {
      return false;
    }
    if (pName.equals(OW_MODIFIEDATTRIBUTESLIST_NM))
     {
      return false;
    }
    if (pName.equals(OW_NAME_NM))
     {
      return false;
    }
    if (pName.equals(OW_NAME_OLD_NM))
     {
      return false;
    }
    if (pName.equals(OW_PERMCOLLECTION_NM))
     {
      return false;
    }
    if (pName.equals(OW_PERMCOLLECTION_OLD_NM))
     {
      return false;
    }
    return super.isContained(pName);
   }

  /**
   * Each of the eleven names gives true, including the ArrayList and Serializable ones. Other
   * names are decided by the parent.
   */
  public boolean isSimple(String pName)
  {
    if (pName.equals(OW_AVAILABLEACTIONSMASK_NM))
     {
      return true;
    }
    if (pName.equals(OW_AVAILABLEACTIONSMASK_OLD_NM))
     {
      return true;
    }
    if (pName.equals(OW_DISPLAYNAME_NM))
     {
      return true;
    }
    if (pName.equals(OW_DISPLAYNAME_OLD_NM))
     {
      return true;
    }
    if (pName.equals(OW_INSTANCEKEY_NM))
     {
      return true;
    }
    if (pName.equals(OW_INSTANCEOID_NM))
     {
      return true;
    }
    if (pName.equals(OW_MODIFIEDATTRIBUTESLIST_NM))
     {
      return true;
    }
    if (pName.equals(OW_NAME_NM))
     {
      return true;
    }
    if (pName.equals(OW_NAME_OLD_NM))
     {
      return true;
    }
    if (pName.equals(OW_PERMCOLLECTION_NM))
     {
      return true;
    }
    if (pName.equals(OW_PERMCOLLECTION_OLD_NM))
     {
      return true;
    }
    return super.isSimple(pName);
   }

  /**
   * super.initTypes runs first, so if the parent registered one of these names, the put here
   * replaces the parent's entry.
   */
  public void initTypes()
  {
    super.initTypes();
    attribTypes.put(OW_AVAILABLEACTIONSMASK_NM, new OWBaseBeanAttributeValuePair(OW_AVAILABLEACTIONSMASK_NM, "java.lang.Integer"));
    
    attribTypes.put(OW_AVAILABLEACTIONSMASK_OLD_NM, new OWBaseBeanAttributeValuePair(OW_AVAILABLEACTIONSMASK_OLD_NM, "java.lang.Integer"));
    
    attribTypes.put(OW_DISPLAYNAME_NM, new OWBaseBeanAttributeValuePair(OW_DISPLAYNAME_NM, "java.lang.String"));
    
    attribTypes.put(OW_DISPLAYNAME_OLD_NM, new OWBaseBeanAttributeValuePair(OW_DISPLAYNAME_OLD_NM, "java.lang.String"));
    
    attribTypes.put(OW_INSTANCEKEY_NM, new OWBaseBeanAttributeValuePair(OW_INSTANCEKEY_NM, "java.lang.String"));
    
    // InstanceOID and both PermCollection entries are typed only as java.io.Serializable, so no
    // narrower class is recorded for them.
    attribTypes.put(OW_INSTANCEOID_NM, new OWBaseBeanAttributeValuePair(OW_INSTANCEOID_NM, "java.io.Serializable"));
    
    attribTypes.put(OW_MODIFIEDATTRIBUTESLIST_NM, new OWBaseBeanAttributeValuePair(OW_MODIFIEDATTRIBUTESLIST_NM, "java.util.ArrayList"));
    
    attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
    
    attribTypes.put(OW_NAME_OLD_NM, new OWBaseBeanAttributeValuePair(OW_NAME_OLD_NM, "java.lang.String"));
    
    attribTypes.put(OW_PERMCOLLECTION_NM, new OWBaseBeanAttributeValuePair(OW_PERMCOLLECTION_NM, "java.io.Serializable"));
    
    attribTypes.put(OW_PERMCOLLECTION_OLD_NM, new OWBaseBeanAttributeValuePair(OW_PERMCOLLECTION_OLD_NM, "java.io.Serializable"));
  }

  /**
   * None of the attributes here declares an element type, so every lookup goes to the parent.
   */
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }

  /**
   * Each constant is used as a bean property name, so the event class must have accessors whose
   * names match these strings.
   */
  public static final String OW_AVAILABLEACTIONSMASK_NM = "AvailableActionsMask";
  public static final String OW_AVAILABLEACTIONSMASK_OLD_NM = "AvailableActionsMask_old";
  public static final String OW_DISPLAYNAME_NM = "DisplayName";
  public static final String OW_DISPLAYNAME_OLD_NM = "DisplayName_old";
  public static final String OW_INSTANCEKEY_NM = "InstanceKey";
  public static final String OW_INSTANCEOID_NM = "InstanceOID";
  public static final String OW_MODIFIEDATTRIBUTESLIST_NM = "ModifiedAttributesList";
  public static final String OW_NAME_NM = "Name";
  public static final String OW_NAME_OLD_NM = "Name_old";
  public static final String OW_PERMCOLLECTION_NM = "PermCollection";
  public static final String OW_PERMCOLLECTION_OLD_NM = "PermCollection_old";
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
}
