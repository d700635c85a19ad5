/*
 * Describes the bean class com.obviro.evbelix.uddi.NPRegistryProfile to the runtime's bean-info
 * layer as eight attributes. Seven are Strings: InquiryURL, Name, Password, PublishURL,
 * RegistryType, RegistryVersion and UserName. IncludeInSearch is a Boolean. getPropertyDescriptors
 * loads the profile class by name, first through this class's loader and then through the active
 * loader, and returns java.beans descriptors in a fixed order. isContained, isSimple and initTypes
 * classify and type the same eight names, and the first two pass any other name to OWBaseBeanInfo.
 * NPRegistryProfile creates this class by name in getBaseBeanInfo and keeps it in a static field.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NPRegistryProfileInfo extends com.obviro.runtime.OWBaseBeanInfo{
    // Attribute Names
    public static final String OW_INCLUDEINSEARCH_NM = "IncludeInSearch";
    public static final String OW_INQUIRYURL_NM = "InquiryURL";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_PASSWORD_NM = "Password";
    public static final String OW_PUBLISHURL_NM = "PublishURL";
    public static final String OW_REGISTRYTYPE_NM = "RegistryType";
    public static final String OW_REGISTRYVERSION_NM = "RegistryVersion";
    public static final String OW_USERNAME_NM = "UserName";




    /**
     * Holds the NPRegistryProfile class from the latest successful load in getPropertyDescriptors,
     * and is null until one succeeds.
     */
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;
    
   // Property Descriptors for RegistryProfile
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] pds = null;
        PropertyDescriptor[] allpds = null;
        // Because parentpds is empty, the result holds exactly 0 + 8 = 8 descriptors.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        // Each PropertyDescriptor(name, cls) below needs a reader and a writer on
        // NPRegistryProfile that follow the bean naming pattern, such as getInquiryURL and
        // setInquiryURL(String). For IncludeInSearch, the boolean getter pairs with
        // setIncludeInSearch(boolean). If an attribute is renamed in the bean without renaming it
        // here, that constructor throws and control moves to the fallback.
        try{
            //Loads the bean class through this class's own class loader
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPRegistryProfile");
            //Property descriptor for IncludeInSearch
            PropertyDescriptor IncludeInSearchPds = new PropertyDescriptor(OW_INCLUDEINSEARCH_NM, cls);
            //Property descriptor for InquiryURL
            PropertyDescriptor InquiryURLPds = new PropertyDescriptor(OW_INQUIRYURL_NM, cls);
            //Property descriptor for Name
            PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
            //Property descriptor for Password
            PropertyDescriptor PasswordPds = new PropertyDescriptor(OW_PASSWORD_NM, cls);
            //Property descriptor for PublishURL
            PropertyDescriptor PublishURLPds = new PropertyDescriptor(OW_PUBLISHURL_NM, cls);
            //Property descriptor for RegistryType
            PropertyDescriptor RegistryTypePds = new PropertyDescriptor(OW_REGISTRYTYPE_NM, cls);
            //Property descriptor for RegistryVersion
            PropertyDescriptor RegistryVersionPds = new PropertyDescriptor(OW_REGISTRYVERSION_NM, cls);
            //Property descriptor for UserName
            PropertyDescriptor UserNamePds = new PropertyDescriptor(OW_USERNAME_NM, cls);
            //Constructs final array for user
            pds = new PropertyDescriptor[] {IncludeInSearchPds, InquiryURLPds, NamePds, PasswordPds, PublishURLPds, RegistryTypePds, RegistryVersionPds, UserNamePds};
            //Concat Arrays
            allpds = new PropertyDescriptor[pds.length + parentpds.length];
            // The parent slice goes to index 0 and the own slice starts at offset
            // parentpds.length, which is 0. So IncludeInSearch lands at index 0 and UserName at
            // index 7, in the order of the pds literal.
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        } catch (Exception ex) {
            // Reached on any Exception from the first attempt. The same eight descriptors are
            // rebuilt against the class loaded through
            // OWActiveClassLoaders.getCurrentClassLoader().
            try{
                //Falls back to the currently active class loader
                cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPRegistryProfile");
                //Property descriptor for IncludeInSearch
                PropertyDescriptor IncludeInSearchPds = new PropertyDescriptor(OW_INCLUDEINSEARCH_NM, cls);
                //Property descriptor for InquiryURL
                PropertyDescriptor InquiryURLPds = new PropertyDescriptor(OW_INQUIRYURL_NM, cls);
                //Property descriptor for Name
                PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
                //Property descriptor for Password
                PropertyDescriptor PasswordPds = new PropertyDescriptor(OW_PASSWORD_NM, cls);
                //Property descriptor for PublishURL
                PropertyDescriptor PublishURLPds = new PropertyDescriptor(OW_PUBLISHURL_NM, cls);
                //Property descriptor for RegistryType
                PropertyDescriptor RegistryTypePds = new PropertyDescriptor(OW_REGISTRYTYPE_NM, cls);
                //Property descriptor for RegistryVersion
                PropertyDescriptor RegistryVersionPds = new PropertyDescriptor(OW_REGISTRYVERSION_NM, cls);
                //Property descriptor for UserName
                PropertyDescriptor UserNamePds = new PropertyDescriptor(OW_USERNAME_NM, cls);            
                //Constructs final array for user
                pds = new PropertyDescriptor[] {IncludeInSearchPds, InquiryURLPds, NamePds, PasswordPds, PublishURLPds, RegistryTypePds, RegistryVersionPds, UserNamePds};
                //Concat Arrays
                allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            } catch (Exception ex2) { 
                // If the fallback fails too, an empty array is returned rather than an exception,
                // so callers see no properties at all instead of a partial list.
                pds = new PropertyDescriptor[] {};
                allpds = pds;
                return allpds; 
            }
        }	
        return allpds;
    }

   /**
    * pName must be non-null, since equals is called on it. None of the eight attributes is
    * contained, and any other name is decided by the superclass.
    */
   public boolean isContained(String pName){

        if( pName.equals(OW_INCLUDEINSEARCH_NM)){
            return false;
        }
        if( pName.equals(OW_INQUIRYURL_NM)){
            return false;
        }
        if( pName.equals(OW_NAME_NM)){
            return false;
        }
        if( pName.equals(OW_PASSWORD_NM)){
            return false;
        }
        if( pName.equals(OW_PUBLISHURL_NM)){
            return false;
        }
        if( pName.equals(OW_REGISTRYTYPE_NM)){
            return false;
        }
        if( pName.equals(OW_REGISTRYVERSION_NM)){
            return false;
        }
        if( pName.equals(OW_USERNAME_NM)){
            return false;
        }
        return super.isContained(pName);
    }

    /**
     * All eight attributes, the Boolean one included, are simple values; other names are decided
     * by the superclass.
     */
    public boolean isSimple(String pName){

        if( pName.equals(OW_INCLUDEINSEARCH_NM)){
            return true;
        }
        if( pName.equals(OW_INQUIRYURL_NM)){
            return true;
        }
        if( pName.equals(OW_NAME_NM)){
            return true;
        }
        if( pName.equals(OW_PASSWORD_NM)){
            return true;
        }
        if( pName.equals(OW_PUBLISHURL_NM)){
            return true;
        }
        if( pName.equals(OW_REGISTRYTYPE_NM)){
            return true;
        }
        if( pName.equals(OW_REGISTRYVERSION_NM)){
            return true;
        }
        if( pName.equals(OW_USERNAME_NM)){
            return true;
        }
        return super.isSimple(pName);
    }
    public void initTypes(){
        super.initTypes();
        // IncludeInSearch is the only non-String type. This matches NPRegistryProfile, which
        // stores it as an OWBoolean defaulting to false and whose storeProperty accepts it as
        // either a String or a Boolean.
        this.attribTypes.put(OW_INCLUDEINSEARCH_NM, new OWBaseBeanAttributeValuePair(OW_INCLUDEINSEARCH_NM, "java.lang.Boolean"));
        this.attribTypes.put(OW_INQUIRYURL_NM, new OWBaseBeanAttributeValuePair(OW_INQUIRYURL_NM, "java.lang.String"));
        this.attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
        this.attribTypes.put(OW_PASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_PASSWORD_NM, "java.lang.String"));
        this.attribTypes.put(OW_PUBLISHURL_NM, new OWBaseBeanAttributeValuePair(OW_PUBLISHURL_NM, "java.lang.String"));
        this.attribTypes.put(OW_REGISTRYTYPE_NM, new OWBaseBeanAttributeValuePair(OW_REGISTRYTYPE_NM, "java.lang.String"));
        this.attribTypes.put(OW_REGISTRYVERSION_NM, new OWBaseBeanAttributeValuePair(OW_REGISTRYVERSION_NM, "java.lang.String"));
        this.attribTypes.put(OW_USERNAME_NM, new OWBaseBeanAttributeValuePair(OW_USERNAME_NM, "java.lang.String"));
    }

    public String getElementType(String pName){
        // Delegates unchanged, because none of the eight simple attributes needs its own element
        // type.
        return super.getElementType(pName);
    }


}
