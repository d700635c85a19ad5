/*
 * Describes the bean properties of the role notification event so the runtime can introspect it.
 * There are eleven attributes: Description, Name, Protected and RoleId each come with an _old
 * counterpart, plus InstanceKey, InstanceOID and ModifiedAttributesList. getPropertyDescriptors
 * builds java.beans descriptors against the event class and appends them to the inherited ones,
 * while isContained, isSimple and initTypes classify the same names and record their Java type
 * names. Names not handled here fall through to the superclass in every lookup, and only Name and
 * Name_old get a component attribute of their own.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWEventInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWRoleNotificationEventInfo extends OWEventInfo {

    /**
     * Each constant matches the string literal used for the same attribute in the methods below,
     * so renaming an attribute means changing both places.
     */
    public static final String    OW_DESCRIPTION_NM = "Description";
    public static final String    OW_DESCRIPTION_OLD_NM = "Description_old";
    public static final String    OW_INSTANCEKEY_NM = "InstanceKey";
    public static final String    OW_INSTANCEOID_NM = "InstanceOID";
    public static final String    OW_MODIFIEDATTRIBUTESLIST_NM = "ModifiedAttributesList";
    public static final String    OW_NAME_NM = "Name";
    public static final String    OW_NAME_OLD_NM = "Name_old";
    public static final String    OW_PROTECTED_NM = "Protected";
    public static final String    OW_PROTECTED_OLD_NM = "Protected_old";
    public static final String    OW_ROLEID_NM = "RoleId";
    public static final String    OW_ROLEID_OLD_NM = "RoleId_old";

    /**
     * Overwritten with the loaded event class on each getPropertyDescriptors call.
     */
    private Class                 cls = null;
    private java.lang.Class[]     pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[]  ppd = null;

    /**
     * Returns the inherited descriptors followed by the eleven event descriptors in the order of
     * the pds array. The event class is first looked up through this class's own loader; if
     * anything in that attempt throws, the lookup is repeated through the currently active loader
     * from OWActiveClassLoaders.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Fetched once before both attempts so either one can prepend the same inherited array.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement." + "OWRoleNotificationEvent");
            // The java.beans constructor derives accessor names from the property name:
            // Description maps to isDescription or getDescription and to setDescription on the
            // event class. A missing accessor throws IntrospectionException, which aborts this
            // whole attempt.
            PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
            PropertyDescriptor Description_oldPds = new PropertyDescriptor("Description_old", cls);
            PropertyDescriptor InstanceKeyPds = new PropertyDescriptor("InstanceKey", cls);
            PropertyDescriptor InstanceOIDPds = new PropertyDescriptor("InstanceOID", cls);
            PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor("ModifiedAttributesList", cls);
            PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
            PropertyDescriptor Name_oldPds = new PropertyDescriptor("Name_old", cls);
            PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected", cls);
            PropertyDescriptor Protected_oldPds = new PropertyDescriptor("Protected_old", cls);
            PropertyDescriptor RoleIdPds = new PropertyDescriptor("RoleId", cls);
            PropertyDescriptor RoleId_oldPds = new PropertyDescriptor("RoleId_old", cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[] { DescriptionPds, Description_oldPds, InstanceKeyPds, InstanceOIDPds, ModifiedAttributesListPds, NamePds, Name_oldPds, ProtectedPds, Protected_oldPds, RoleIdPds, RoleId_oldPds };
                        // Worked example: with 4 inherited descriptors the array has 15 slots;
                        // slots 0 to 3 hold the parent's descriptors and slots 4 to 14 the
                        // event's, with Description at 4 and RoleId_old at 14.
                        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception _ex) {
        }
        // Second attempt, reached only when the first one threw: it builds the same descriptor
        // list but resolves the event class through the runtime's active loader, which covers the
        // case where this class's own loader cannot find it.
        try {
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.usermanagement." + "OWRoleNotificationEvent");
            PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
            PropertyDescriptor Description_oldPds = new PropertyDescriptor("Description_old", cls);
            PropertyDescriptor InstanceKeyPds = new PropertyDescriptor("InstanceKey", cls);
            PropertyDescriptor InstanceOIDPds = new PropertyDescriptor("InstanceOID", cls);
            PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor("ModifiedAttributesList", cls);
            PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
            PropertyDescriptor Name_oldPds = new PropertyDescriptor("Name_old", cls);
            PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected", cls);
            PropertyDescriptor Protected_oldPds = new PropertyDescriptor("Protected_old", cls);
            PropertyDescriptor RoleIdPds = new PropertyDescriptor("RoleId", cls);
            PropertyDescriptor RoleId_oldPds = new PropertyDescriptor("RoleId_old", cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[] { DescriptionPds, Description_oldPds, InstanceKeyPds, InstanceOIDPds, ModifiedAttributesListPds, NamePds, Name_oldPds, ProtectedPds, Protected_oldPds, RoleIdPds, RoleId_oldPds };
                        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception _ex) {
        }
        // Reached when both attempts throw; the empty array then also leaves out the inherited
        // descriptors fetched above.
        return new PropertyDescriptor[0];
    }

    /**
     * Every event attribute is reported as not contained, and any other name is answered by the
     * superclass. A null pName throws NullPointerException at the first equals call.
     */
    public boolean isContained(String pName) {
        if (pName.equals("Description")) {
            return false;
        } else if (pName.equals("Description_old")) {
            return false;
        } else if (pName.equals("InstanceKey")) {
            return false;
        } else if (pName.equals("InstanceOID")) {
            return false;
        } else if (pName.equals("ModifiedAttributesList")) {
            return false;
        } else if (pName.equals("Name")) {
            return false;
        } else if (pName.equals("Name_old")) {
            return false;
        } else if (pName.equals("Protected")) {
            return false;
        } else if (pName.equals("Protected_old")) {
            return false;
        } else if (pName.equals("RoleId")) {
            return false;
        } else if (pName.equals("RoleId_old")) {
            return false;
        }
        return super.isContained(pName);
    }

    /**
     * Mirror of isContained: the same eleven names all count as simple, including the
     * ArrayList-typed ModifiedAttributesList and the Serializable-typed InstanceOID.
     */
    public boolean isSimple(String pName) {
        if (pName.equals("Description")) {
            return true;
        } else if (pName.equals("Description_old")) {
            return true;
        } else if (pName.equals("InstanceKey")) {
            return true;
        } else if (pName.equals("InstanceOID")) {
            return true;
        } else if (pName.equals("ModifiedAttributesList")) {
            return true;
        } else if (pName.equals("Name")) {
            return true;
        } else if (pName.equals("Name_old")) {
            return true;
        } else if (pName.equals("Protected")) {
            return true;
        } else if (pName.equals("Protected_old")) {
            return true;
        } else if (pName.equals("RoleId")) {
            return true;
        } else if (pName.equals("RoleId_old")) {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
     * super.initTypes runs first so the inherited types are registered before the eleven event
     * entries are added. The entries use the same names as the descriptors and give each type as a
     * fully qualified class-name string.
     */
    public void initTypes() {
        super.initTypes();
        attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
        attribTypes.put("Description_old", new OWBaseBeanAttributeValuePair("Description_old", "java.lang.String"));
        attribTypes.put("InstanceKey", new OWBaseBeanAttributeValuePair("InstanceKey", "java.lang.String"));
        // Recorded as the general java.io.Serializable type rather than a concrete identifier
        // class.
        attribTypes.put("InstanceOID", new OWBaseBeanAttributeValuePair("InstanceOID", "java.io.Serializable"));
        attribTypes.put("ModifiedAttributesList", new OWBaseBeanAttributeValuePair("ModifiedAttributesList", "java.util.ArrayList"));
        attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
        attribTypes.put("Name_old", new OWBaseBeanAttributeValuePair("Name_old", "java.lang.String"));
        attribTypes.put("Protected", new OWBaseBeanAttributeValuePair("Protected", "java.lang.Boolean"));
        attribTypes.put("Protected_old", new OWBaseBeanAttributeValuePair("Protected_old", "java.lang.Boolean"));
        attribTypes.put("RoleId", new OWBaseBeanAttributeValuePair("RoleId", "java.lang.String"));
        attribTypes.put("RoleId_old", new OWBaseBeanAttributeValuePair("RoleId_old", "java.lang.String"));
    }

    public String getElementType(String pName) {
        return super.getElementType(pName);
    }

    /**
     * Name and Name_old each get a fresh OWBusinessComponentAttr built with 32. Every other name
     * is resolved by the superclass, which may throw OWExtendedAttributeNotFoundException.
     */
    public OWBusinessComponentAttr getOWBusinessComponentAttr(String pString) throws OWExtendedAttributeNotFoundException {
        if (pString.equals("Name")) {
            return new OWBusinessComponentAttr(32);
        } else if (pString.equals("Name_old")) {
            return new OWBusinessComponentAttr(32);
        }
        return super.getOWBusinessComponentAttr(pString);
    }

    /**
     * Same lookup as getOWBusinessComponentAttr, with the same two names and the value 32, for
     * callers that use the variant declaring no checked exception.
     */
    public OWBusinessComponentAttr getOWBusinessComponentAttrNoExp(String pString) {
        if (pString.equals("Name")) {
            return new OWBusinessComponentAttr(32);
        } else if (pString.equals("Name_old")) {
            return new OWBusinessComponentAttr(32);
        }
        return super.getOWBusinessComponentAttrNoExp(pString);
    }

}
