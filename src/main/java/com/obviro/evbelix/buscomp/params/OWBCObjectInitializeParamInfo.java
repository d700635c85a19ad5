/*
 * Describes the bean properties of an object-initialize event parameter by adding one attribute,
 * "NewObject", to those of OWBCBaseParamInfo. getPropertyDescriptors appends its descriptor after
 * the inherited ones. isContained, isSimple and initTypes mark it as a simple, non-contained
 * java.lang.Boolean, and other names go to the parent.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWBCObjectInitializeParamInfo extends OWBCBaseParamInfo
{
    /*
     * Attributes for Object Initialize Event
    */
    public static final String OW_NEWOBJECT_NM = "NewObject";
    /**
     * Set by getPropertyDescriptors to the class the NewObject descriptor is built against, from
     * whichever loader succeeded.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Inherited descriptors come first and NewObject last, so three inherited descriptors give
        // a four-element result with NewObject at index 3.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

        try
        {
            // The class is looked up by name through this class's own loader. Any exception here,
            // whether the class is absent or it lacks the accessors PropertyDescriptor needs,
            // moves on to the retry below.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam");
            PropertyDescriptor NewObjectPds = new PropertyDescriptor(OW_NEWOBJECT_NM, cls);

            PropertyDescriptor[] pds = { NewObjectPds };

            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
        }
        catch (Exception ex)
        {
            // Fall back to the currently active class loader
            try
            {
                // Same construction, repeated through the loader OWActiveClassLoaders reports as
                // current.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam");
                PropertyDescriptor NewObjectPds = new PropertyDescriptor(OW_NEWOBJECT_NM, cls);

                PropertyDescriptor[] pds = { NewObjectPds };

                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                return allpds;
            }
            catch (Exception ex2)
            {
                // When both loaders fail, the result is empty, so the inherited descriptors are
                // left out as well.
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained(String pName)
    {
        // pName must not be null, since equals is called on it.
        if (pName.equals(OW_NEWOBJECT_NM) )
        {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_NEWOBJECT_NM) )
        {
            return true;
        }
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
        // Added after super.initTypes so the parent's type entries are in place first.
        attribTypes.put(OW_NEWOBJECT_NM, new OWBaseBeanAttributeValuePair(OW_NEWOBJECT_NM, "java.lang.Boolean"));
    }

    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

};
