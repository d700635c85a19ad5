/*
 * Describes the eight registry profile attributes to the bean runtime. It builds JavaBeans
 * property descriptors by introspecting OWRegistryProfile, and it supplies the key attribute list,
 * the containment and simplicity flags and the declared Java type of each attribute. The
 * constructor sets keyType to 2, the same value OWRegistryProfile.getKeyType returns.
 * getKeyInfoVector names Name as the only key part, matching what OWRegistryProfile.updateKEY
 * builds. Each name-based query answers for the eight names itself and passes any other name to
 * the parent.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.PropertyDescriptor;
import java.util.HashSet;

public class OWRegistryProfileInfo extends OWBeanInfo
{
    /**
     * Same attribute names as on OWRegistryProfile; the checks below compare against these, so
     * they must stay equal to the literals the bean uses.
     */
    public static final String OW_INCLUDEINSEARCH_NM = "IncludeInSearch";
    public static final String OW_INQUIRYURL_NM = "InquiryURL";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_PASSWORD_NM = "Password";
    public static final String OW_PUBLISHURL_NM = "PublishURL";
    public static final String OW_REGISTRYTYPE_NM = "RegistryType";
    public static final String OW_REGISTRYVERSION_NM = "RegistryVersion";
    public static final String OW_USERNAME_NM = "UserName";

    /**
     * Holds the bean class most recently loaded by getPropertyDescriptors.
     */
    private java.lang.Class cls = null;
    private java.lang.Class[] pts = null;
    private java.beans.ParameterDescriptor pmd[] = null;

    public OWRegistryProfileInfo()
    {
        keyType = 2;
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Stays empty, so the returned array holds exactly the eight descriptors below, in this
        // order.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try
        {
            // The bean class is loaded by name through this class's own loader. Each
            // PropertyDescriptor(name, cls) then looks up the reader and setter on the bean by
            // JavaBeans convention and throws if either is missing, for example if setName were
            // renamed.
            cls = getClass().getClassLoader().
                loadClass("com.obviro.evbelix.uddi.OWRegistryProfile");
            PropertyDescriptor IncludeInSearchPds = new PropertyDescriptor(
                "IncludeInSearch", cls);
            PropertyDescriptor InquiryURLPds = new PropertyDescriptor(
                "InquiryURL", cls);
            PropertyDescriptor NamePds = new PropertyDescriptor("Name",
                cls);
            PropertyDescriptor PasswordPds = new PropertyDescriptor(
                "Password", cls);
            PropertyDescriptor PublishURLPds = new PropertyDescriptor(
                "PublishURL", cls);
            PropertyDescriptor RegistryTypePds = new PropertyDescriptor(
                "RegistryType", cls);
            PropertyDescriptor RegistryVersionPds = new PropertyDescriptor(
                "RegistryVersion", cls);
            PropertyDescriptor UserNamePds = new PropertyDescriptor(
                "UserName", cls);

            PropertyDescriptor[] pds = {IncludeInSearchPds, InquiryURLPds,
                NamePds, PasswordPds, PublishURLPds, RegistryTypePds,
                RegistryVersionPds, UserNamePds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
                parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex)
        {
            // Any failure above, whether in loading or in introspection, triggers a retry through
            // the loader that OWActiveClassLoaders reports as current, building the same eight
            // descriptors.
            try
            {
                cls = OWActiveClassLoaders.getCurrentClassLoader()
                    .loadClass("com.obviro.evbelix.uddi.OWRegistryProfile");
                PropertyDescriptor IncludeInSearchPds = new PropertyDescriptor(
                    "IncludeInSearch", cls);
                PropertyDescriptor InquiryURLPds = new PropertyDescriptor(
                    "InquiryURL", cls);
                PropertyDescriptor NamePds = new PropertyDescriptor("Name",
                    cls);
                PropertyDescriptor PasswordPds = new PropertyDescriptor(
                    "Password", cls);
                PropertyDescriptor PublishURLPds = new PropertyDescriptor(
                    "PublishURL", cls);
                PropertyDescriptor RegistryTypePds = new PropertyDescriptor(
                    "RegistryType", cls);
                PropertyDescriptor RegistryVersionPds = new PropertyDescriptor(
                    "RegistryVersion", cls);
                PropertyDescriptor UserNamePds = new PropertyDescriptor(
                    "UserName", cls);

                PropertyDescriptor[] pds = {IncludeInSearchPds, InquiryURLPds,
                    NamePds, PasswordPds, PublishURLPds, RegistryTypePds,
                    RegistryVersionPds, UserNamePds};
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
                    parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception ex2)
            {
            }
        }
        // Reached only when both attempts fail; the second exception is swallowed, so callers get
        // an empty array rather than an exception.
        return new PropertyDescriptor[0];
    }

    public java.util.Vector getKeyInfoVector()
    {
        // Name is the only key attribute, matching OWRegistryProfile.updateKEY.
        java.util.Vector _stringVector = new java.util.Vector();
        _stringVector.addElement("Name");
        return _stringVector;
    }

    public boolean isContained(String pName)
    {
        // None of the eight attributes is contained; any other name gets the parent's answer.
        if (pName.equals(OW_INCLUDEINSEARCH_NM)) return false;
        if (pName.equals(OW_INQUIRYURL_NM)) return false;
        if (pName.equals(OW_NAME_NM)) return false;
        if (pName.equals(OW_PASSWORD_NM)) return false;
        if (pName.equals(OW_PUBLISHURL_NM)) return false;
        if (pName.equals(OW_REGISTRYTYPE_NM)) return false;
        if (pName.equals(OW_REGISTRYVERSION_NM)) return false;
        if (pName.equals(OW_USERNAME_NM)) return false;
        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        // All eight attributes are reported as simple; any other name gets the parent's answer.
        if (pName.equals(OW_INCLUDEINSEARCH_NM)) return true;
        if (pName.equals(OW_INQUIRYURL_NM)) return true;
        if (pName.equals(OW_NAME_NM)) return true;
        if (pName.equals(OW_PASSWORD_NM)) return true;
        if (pName.equals(OW_PUBLISHURL_NM)) return true;
        if (pName.equals(OW_REGISTRYTYPE_NM)) return true;
        if (pName.equals(OW_REGISTRYVERSION_NM)) return true;
        if (pName.equals(OW_USERNAME_NM)) return true;
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        // Parent types are registered first. Each of the eight then maps to a Java type name:
        // Boolean for IncludeInSearch and String for the other seven.
        super.initTypes();
        attribTypes.put(OW_INCLUDEINSEARCH_NM, new OWBaseBeanAttributeValuePair(OW_INCLUDEINSEARCH_NM, "java.lang.Boolean", false));
        attribTypes.put(OW_INQUIRYURL_NM, new OWBaseBeanAttributeValuePair(OW_INQUIRYURL_NM, "java.lang.String"));
        attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
        attribTypes.put(OW_PASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_PASSWORD_NM, "java.lang.String"));
        attribTypes.put(OW_PUBLISHURL_NM, new OWBaseBeanAttributeValuePair(OW_PUBLISHURL_NM, "java.lang.String"));
        attribTypes.put(OW_REGISTRYTYPE_NM, new OWBaseBeanAttributeValuePair(OW_REGISTRYTYPE_NM, "java.lang.String"));
        attribTypes.put(OW_REGISTRYVERSION_NM, new OWBaseBeanAttributeValuePair(OW_REGISTRYVERSION_NM, "java.lang.String"));
        attribTypes.put(OW_USERNAME_NM, new OWBaseBeanAttributeValuePair(OW_USERNAME_NM, "java.lang.String"));
    }

    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

    public java.util.Set getEncryptedAttribs()
    {
        HashSet _attribs = null;
        // Returns a new set holding only the parent's encrypted attribute names, and none of the
        // eight is added here. Because it is a copy, changes to the returned set do not reach the
        // set the parent returned.
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }

}
