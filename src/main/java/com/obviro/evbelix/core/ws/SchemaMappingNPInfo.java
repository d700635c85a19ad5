/*
 * Supplies JavaBeans metadata for SchemaMappingNP by adding its Version, Depends and Types
 * descriptors after those of MappingNPInfo. The class is loaded by name with the same two-loader
 * fallback as the other info classes. isContained, isSimple, initTypes and getElementType mirror
 * SchemaMappingNP's classification, and unknown names are sent to the parent.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * This class provides pure JavaBeans compatibility only for NP Beans.
 */
public class SchemaMappingNPInfo extends MappingNPInfo {

    /**
     * Attribute name for Version
     */
    public static final String OW_VERSION_NM = "Version";

    /**
     * Attribute name for Depends
     */
    public static final String OW_DEPENDS_NM = "Depends";

    /**
     * Attribute name for Types
     */
    public static final String OW_TYPES_NM = "Types";

    private Class cls = null;
    private Class[] pts  = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Parent descriptors come first. For example, if the parent returns 4, the result has
        // length 7, with Version at index 4, Depends at 5 and Types at 6.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            cls= getClass().getClassLoader().loadClass(
                "com.obviro.evbelix.core.ws.SchemaMappingNP");
            // A missing accessor for any of the three properties makes the constructor throw,
            // which moves the whole build to the fallback loader.
            PropertyDescriptor VersionPds = new PropertyDescriptor("Version", cls);
            PropertyDescriptor DependsPds = new PropertyDescriptor("Depends", cls);
            PropertyDescriptor TypesPds = new PropertyDescriptor("Types", cls);
            PropertyDescriptor[]  pds = {
                VersionPds,
                DependsPds,
                TypesPds,
            };
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            return allpds;
        }
        catch (Exception ex) {
            try {
                cls= OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                    "com.obviro.evbelix.core.ws.SchemaMappingNP");
                PropertyDescriptor VersionPds = new PropertyDescriptor("Version", cls);
                PropertyDescriptor DependsPds = new PropertyDescriptor("Depends", cls);
                PropertyDescriptor TypesPds = new PropertyDescriptor("Types", cls);
                PropertyDescriptor[]  pds = {
                    VersionPds,
                    DependsPds,
                    TypesPds,
                };
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
                System.arraycopy(parentpds,0,allpds,0,parentpds.length);
                System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
                return allpds;
            }
            catch (Exception ex2) {
                // If both loaders fail, the parent descriptors fetched above are discarded as well
                // and the result is empty.
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained(String pName) {
        if (pName.equals(OW_VERSION_NM)) {
            return false;
        }
        else if (pName.equals(OW_DEPENDS_NM)) {
            return true;
        }
        else if (pName.equals(OW_TYPES_NM)) {
            return true;
        }
        else return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals(OW_VERSION_NM)) {
            return true;
        }
        else if (pName.equals(OW_DEPENDS_NM)) {
            return false;
        }
        else if (pName.equals(OW_TYPES_NM)) {
            return false;
        }
        else return super.isSimple(pName);
    }

    public void initTypes() {
        super.initTypes();
        attribTypes.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.String"));
        // Both collections are registered as OWBaseVector, which is the type SchemaMappingNP
        // really stores.
        attribTypes.put(OW_DEPENDS_NM, new OWBaseBeanAttributeValuePair(OW_DEPENDS_NM, "com.obviro.runtime.OWBaseVector"));
        attribTypes.put(OW_TYPES_NM, new OWBaseBeanAttributeValuePair(OW_TYPES_NM, "com.obviro.runtime.OWBaseVector"));
    }

    public String getElementType(String pName) {
        // These element classes are the same DependMappingNP and TypeMappingNP classes that
        // SchemaMappingNP's constructor and setters pass to OWBaseVector.
        if (pName.equals(OW_DEPENDS_NM)) {
            return "com.obviro.evbelix.core.ws.DependMappingNP";
        }
        else if (pName.equals(OW_TYPES_NM)) {
            return "com.obviro.evbelix.core.ws.TypeMappingNP";
        }
        else return super.getElementType(pName);
    }

}
