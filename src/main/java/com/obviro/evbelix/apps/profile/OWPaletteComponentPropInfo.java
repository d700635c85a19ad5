/*
 * Describes the eight scalar properties of OWPaletteComponentProp to the bean runtime:
 * Description, ID, ImageData, Name and Tooltip as String, ImageSize and Type as Integer, and
 * Separator as Boolean. getPropertyDescriptors builds JavaBeans descriptors for these against that
 * class and appends them after the descriptors of OWProfilePropInfo. It tries this class's own
 * loader first and the loader from OWActiveClassLoaders second. isContained, isSimple and
 * initTypes answer for the same eight names and hand every other name to the parent, so inherited
 * properties keep the parent's answers.
 */
package com.obviro.evbelix.apps.profile;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWPaletteComponentPropInfo extends OWProfilePropInfo {

    /**
     * These names are repeated as string literals throughout this class, so changing one needs the
     * same change in getPropertyDescriptors, isContained, isSimple and initTypes.
     */
    public static final String OW_DESCRIPTION_NM = "Description";
    public static final String OW_ID_NM = "ID";
    public static final String OW_IMAGEDATA_NM = "ImageData";
    public static final String OW_IMAGESIZE_NM = "ImageSize";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_SEPARATOR_NM = "Separator";
    public static final String OW_TOOLTIP_NM = "Tooltip";
    public static final String OW_TYPE_NM = "Type";

    /**
     * Reassigned on every getPropertyDescriptors call to the bean class from whichever loader was
     * tried last.
     */
    private java.lang.Class cls = null;
    private java.lang.Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private java.beans.PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {

        // The parent's descriptors are fetched before either load attempt, so they lead the result
        // array in both paths.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try {
            // Each new PropertyDescriptor(name, cls) below looks up the getter and setter for that
            // name on the loaded class, for example getDescription and setDescription, and throws
            // IntrospectionException if they are absent; that, or a ClassNotFoundException here,
            // sends control to the catch block.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteComponentProp");

            // PD for Description
            PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
            // PD for ID
            PropertyDescriptor IDPds = new PropertyDescriptor("ID", cls);
            // PD for ImageData
            PropertyDescriptor ImageDataPds = new PropertyDescriptor("ImageData", cls);
            // PD for ImageSize
            PropertyDescriptor ImageSizePds = new PropertyDescriptor("ImageSize", cls);
            // PD for Name
            PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
            // PD for Separator
            PropertyDescriptor SeparatorPds = new PropertyDescriptor("Separator", cls);
            // PD for Tooltip
            PropertyDescriptor TooltipPds = new PropertyDescriptor("Tooltip", cls);
            // PD for Type
            PropertyDescriptor TypePds = new PropertyDescriptor("Type", cls);

            PropertyDescriptor[] pds = { DescriptionPds
                , IDPds
                , ImageDataPds
                , ImageSizePds
                , NamePds
                , SeparatorPds
                , TooltipPds
                , TypePds };

            // Parent descriptors fill the front and these eight fill the back. With 3 parent
            // descriptors, allpds has length 11: indices 0 to 2 come from the parent, and 3 to 10
            // hold Description through Type in the order listed above.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex) {
            try {
                // The second attempt repeats the same construction with the class loader that
                // OWActiveClassLoaders reports as current, for when OWPaletteComponentProp cannot
                // be loaded or introspected through this class's own loader.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.profile.OWPaletteComponentProp");

                // PD for Description
                PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
                // PD for ID
                PropertyDescriptor IDPds = new PropertyDescriptor("ID", cls);
                // PD for ImageData
                PropertyDescriptor ImageDataPds = new PropertyDescriptor("ImageData", cls);
                // PD for ImageSize
                PropertyDescriptor ImageSizePds = new PropertyDescriptor("ImageSize", cls);
                // PD for Name
                PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
                // PD for Separator
                PropertyDescriptor SeparatorPds = new PropertyDescriptor("Separator", cls);
                // PD for Tooltip
                PropertyDescriptor TooltipPds = new PropertyDescriptor("Tooltip", cls);
                // PD for Type
                PropertyDescriptor TypePds = new PropertyDescriptor("Type", cls);

                PropertyDescriptor[] pds = { DescriptionPds
                    , IDPds
                    , ImageDataPds
                    , ImageSizePds
                    , NamePds
                    , SeparatorPds
                    , TooltipPds
                    , TypePds };

                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception e) {
            }
        }
        // Reached only when both attempts throw; the caller then gets an empty array without even
        // the parent's descriptors.
        return new java.beans.PropertyDescriptor[0];
    }

    /**
     * Reports false for each of the eight properties and defers any other name to the parent;
     * matching is case-sensitive, and a null pName throws NullPointerException at the first equals
     * call.
     */
    public boolean isContained(String pName) {
        if (pName.equals("Description")) {
            return false;
        }
        if (pName.equals("ID")) {
            return false;
        }
        if (pName.equals("ImageData")) {
            return false;
        }
        if (pName.equals("ImageSize")) {
            return false;
        }
        if (pName.equals("Name")) {
            return false;
        }
        if (pName.equals("Separator")) {
            return false;
        }
        if (pName.equals("Tooltip")) {
            return false;
        }
        if (pName.equals("Type")) {
            return false;
        }
        return super.isContained(pName);
    }

    /**
     * Marks all eight as simple, consistent with initTypes giving each a String, Integer or
     * Boolean type rather than a vector or bean; other names go to the parent.
     */
    public boolean isSimple(String pName) {
        if (pName.equals("Description")) {
            return true;
        }
        if (pName.equals("ID")) {
            return true;
        }
        if (pName.equals("ImageData")) {
            return true;
        }
        if (pName.equals("ImageSize")) {
            return true;
        }
        if (pName.equals("Name")) {
            return true;
        }
        if (pName.equals("Separator")) {
            return true;
        }
        if (pName.equals("Tooltip")) {
            return true;
        }
        if (pName.equals("Type")) {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
     * The parent's types are registered first and these eight are added after, each pairing a
     * property name with the fully qualified name of its value class.
     */
    public void initTypes() {
        super.initTypes();
        this.attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
        this.attribTypes.put("ID", new OWBaseBeanAttributeValuePair("ID", "java.lang.String"));
        this.attribTypes.put("ImageData", new OWBaseBeanAttributeValuePair("ImageData", "java.lang.String"));
        this.attribTypes.put("ImageSize", new OWBaseBeanAttributeValuePair("ImageSize", "java.lang.Integer"));
        this.attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
        this.attribTypes.put("Separator", new OWBaseBeanAttributeValuePair("Separator", "java.lang.Boolean"));
        this.attribTypes.put("Tooltip", new OWBaseBeanAttributeValuePair("Tooltip", "java.lang.String"));
        this.attribTypes.put("Type", new OWBaseBeanAttributeValuePair("Type", "java.lang.Integer"));
    }

    /**
     * None of the properties declared here is a vector, so the answer is whatever the parent
     * gives, null included.
     */
    public String getElementType(String pName) {
        String ret = super.getElementType(pName);
        return ret == null ? null : ret;
    }

}
