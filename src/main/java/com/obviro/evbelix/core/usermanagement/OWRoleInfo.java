/*
 * Describes the bean metadata for a role with four attributes: Description, Name, Protected and
 * RoleId. getPropertyDescriptors builds JavaBeans descriptors for them by loading OWRole
 * reflectively. isContained, isSimple and initTypes declare them as simple, non-contained
 * attributes with their Java types. Name is reported as the key attribute and is the one attribute
 * given an extended attribute here. Any other attribute name is passed on to OWBeanInfo.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWRoleInfo extends OWBeanInfo {
    public static final String OW_DESCRIPTION_NM = "Description";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_PROTECTED_NM = "Protected";
    public static final String OW_ROLEID_NM = "RoleId";
    /**
     * Holds whichever OWRole class the latest getPropertyDescriptors call loaded; it is
     * overwritten on every call.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    
    public OWRoleInfo() {
        super();
        keyType = 2;
    }
    
    /**
     * Tries this class's own loader first, then the active class loader. The fallback runs if the
     * class cannot be found or if a PropertyDescriptor constructor throws because OWRole lacks a
     * matching getter or setter. If both attempts fail, an empty array is returned instead of an
     * exception, so callers then see no properties at all.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] pds;
        // No parent descriptors are merged here; with 0 parent entries and 4 own entries, allpds
        // has length 4, ordered Description, Name, Protected, RoleId.
        PropertyDescriptor[]  parentpds = new PropertyDescriptor[0];
        try {
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWRole");
            PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description",cls);
            PropertyDescriptor NamePds = new PropertyDescriptor("Name",cls);
            PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected",cls);
            PropertyDescriptor RoleIdPds = new PropertyDescriptor("RoleId",cls);
            pds = new PropertyDescriptor[] {DescriptionPds,NamePds,ProtectedPds,RoleIdPds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length,pds.length); 
            return allpds;
        }
        catch (Exception ex) { // Retry with the active class loader
          try {
              // The same construction is repeated against the class as seen by the currently
              // active loader.
              cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWRole");
              PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description",cls);
              PropertyDescriptor NamePds = new PropertyDescriptor("Name",cls);
              PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected",cls);
              PropertyDescriptor RoleIdPds = new PropertyDescriptor("RoleId",cls);
              pds = new PropertyDescriptor[] {DescriptionPds,NamePds,ProtectedPds,RoleIdPds};
              PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
              System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
              System.arraycopy(pds, 0, allpds, parentpds.length,pds.length); 
              return allpds;
          }
          catch (Exception ex2) {
              return new PropertyDescriptor[0];
          }
        }
    } 
    
    /**
     * Returns a new single-element vector on every call, so changing it does not affect later
     * results.
     */
    public java.util.Vector getKeyInfoVector() {
       java.util.Vector _stringVector = new java.util.Vector();
       _stringVector.addElement("Name");
       return _stringVector;
    }
    
    /**
     * Only "Name" is answered here. Every other name goes to the superclass, which may throw
     * OWExtendedAttributeNotFoundException. A null argument fails on equals.
     */
    public com.obviro.runtime.OWBusinessComponentAttr getOWBusinessComponentAttr(String pString) throws OWExtendedAttributeNotFoundException {   
        if( pString.equals("Name")) 
        return new com.obviro.runtime.OWBusinessComponentAttr(32L);
        else
        return super.getOWBusinessComponentAttr(pString); 
    }
    /**
     * Mirrors getOWBusinessComponentAttr without the checked exception; the two must list the same
     * names to stay consistent.
     */
    public com.obviro.runtime.OWBusinessComponentAttr getOWBusinessComponentAttrNoExp(String pString) {
        if( pString.equals("Name")) 
        return new com.obviro.runtime.OWBusinessComponentAttr(32L);
        else
        return super.getOWBusinessComponentAttrNoExp(pString);   
    }

   /**
    * None of the four role attributes is a contained object; unknown names are decided by the
    * superclass.
    */
   public boolean isContained(String pName) {
        if(pName.equals("Description")) return false;
        if(pName.equals("Name")) return false;
        if(pName.equals("Protected")) return false;
        if(pName.equals("RoleId")) return false;
        return super.isContained(pName);
    }
    
    /**
     * All four role attributes are simple values.
     */
    public boolean isSimple(String pName) {
        if(pName.equals("Description")) return true;
        if(pName.equals("Name")) return true;
        if(pName.equals("Protected")) return true;
        if(pName.equals("RoleId")) return true;
        return super.isSimple(pName); 
    }
    
    /**
     * The superclass entries are registered first, so these puts replace any parent entry with the
     * same name. Only Protected uses the three-argument form with false.
     */
    public void initTypes() {
        super.initTypes();
        attribTypes.put("Description", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
        attribTypes.put("Name", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
        attribTypes.put("Protected", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Protected", "java.lang.Boolean",false));
        attribTypes.put("RoleId", new com.obviro.runtime.OWBaseBeanAttributeValuePair("RoleId", "java.lang.String"));
    }
    
    public String getElementType(String pName){
        return super.getElementType(pName);
    }
    
    /**
     * The copy holds only the parent's encrypted attributes, so the role adds none of its own;
     * callers get a fresh set each time.
     */
    public java.util.Set getEncryptedAttribs(){
        java.util.HashSet _attribs = null;
        _attribs = new java.util.HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
