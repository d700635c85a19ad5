/*
 * Base bean whose attributes are read and written by reflection through an
 * OWReflectingBeanUserAttributes kept in classAttribs. Each override first checks isReflectingType
 * and hands off to the inherited OWBaseBean behaviour when classAttribs is absent or of another
 * kind. Property lists go out sorted by attribute name. Incoming pairs are applied one at a time
 * through the attribute object's setValue, which maps names to setters or fields.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.lang.reflect.Member;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Vector;

public abstract class OWReflectingBaseBean extends OWBaseBean implements IOWReflectingBaseBean
{
    /**
     * Orders pairs by String.compareTo on the attribute name, so the order is case-sensitive; for
     * example, "Zeta" sorts before "alpha".
     */
    private static OWAttributeValuePairComparator COMPARATOR = new OWAttributeValuePairComparator();

    OWReflectingBaseBean()
    {
        this(false);
    }

    /**
     * With defer true, classAttribs is left unset, so isReflectingType stays false and the
     * inherited paths are used until something assigns it.
     */
    protected OWReflectingBaseBean(boolean defer)
    {
        if (!defer)
        {
            classAttribs = new OWReflectingBeanUserAttributes(this, false);
        }
    }

    static void copyAttributes(OWReflectingBeanUserAttributes src, OWReflectingBeanUserAttributes dest)
    {
        for (Map.Entry<String, Member> me : src.accessors.entrySet())
        {
            dest.put(me.getKey(), me.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException
    {
        // Beans without reflecting attributes fall back to the inherited clone.
        if (!isReflectingType())
        {
            return super.clone();
        }
        OWReflectingBaseBean clone = null;
        try
        {
            // Needs an accessible no-arg constructor. If instantiation or copying fails,
            // CloneNotSupportedException is thrown. Values are deep-copied.
            clone = (OWReflectingBaseBean) this.getClass().newInstance();
            // The new instance has built its own attribute object in its constructor, so values
            // are copied getter-to-setter with deep copy turned on.
            OWReflectingBeanUserAttributes.copyAttributes(attribs(), clone.attribs(), true);
        }
        catch (Exception ex)
        {
            // initCause keeps the original failure attached to the CloneNotSupportedException.
            throw (CloneNotSupportedException) new CloneNotSupportedException(ex.toString()).initCause(ex);
        }
        return clone;
    }

    public Vector readSimpleProperties()
    {
        Vector props = super.readSimpleProperties();
        // A null list from the superclass is returned unchanged.
        if (props != null)
        {
            Collections.sort(props, COMPARATOR);
        }
        return props;
    }

    @SuppressWarnings("unchecked")
    public void setUserAttributes(IOWBOMInternalUseMarker internalKey, OWBeanUserAttributes _attribs)
    {
        if (!isReflectingType())
        {
            super.setUserAttributes(internalKey, _attribs);
            return;
        }
        // A null marker is rejected only on the reflecting path.
        if (internalKey == null)
        {
            throw new UnsupportedOperationException();
        }
        if (_attribs != null)
        {
            // A reflecting source is copied getter-to-setter. Any other source is read once for
            // each of this bean's mutator names, and put unwraps intrinsic values. A null _attribs
            // leaves the bean unchanged.
            if (_attribs instanceof OWReflectingBeanUserAttributes)
            {
                OWReflectingBeanUserAttributes.copyAttributes(
                        (OWReflectingBeanUserAttributes) _attribs, this.attribs());
            }
            else
            {
                for (Map.Entry<String, Member> me : attribs().mutators.entrySet())
                {
                    this.attribs().put(me.getKey(), _attribs.get(me.getKey()));
                }
            }
        }
    }

    public void storeProperties(java.util.List props) throws OWMutatorException
    {
        for (Object element : props)
        {
            // Every element must be an OWAttributeValuePair, or a ClassCastException is thrown.
            // The boolean that storeProperty returns is ignored.
            storeProperty((OWAttributeValuePair) element);
        }
    }

    @Override
    public void storePropertiesWithOldValues(java.util.List props, IOWBOMInternalUseMarker internalUseKey)
            throws OWMutatorException
    {
        if (!isReflectingType())
        {
            super.storePropertiesWithOldValues(props, internalUseKey);
            return;
        }
        if (classAttribs == null)
        {
            System.out.println("OWReflectingBaseBean: storePropertiesWithOldValues -> classAttribs == null");
            this.initUserAttribs();
        }
        storeProperties(props);
    }

    public boolean storeProperty(OWAttributeValuePair prop)
            throws OWMutatorException
    {
        if (!isReflectingType())
        {
            return super.storeProperty(prop);
        }
        // setValue returns false only when the name has no mutator. The Boolean constants are
        // unboxed to the primitive return.
        if (!attribs().setValue(prop.getAttributeName(), prop.getValue()))
        {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    protected boolean isReflectingType()
    {
        return this.classAttribs != null
                && this.classAttribs instanceof OWReflectingBeanUserAttributes;
    }

    protected OWReflectingBeanUserAttributes attribs()
    {
        return (OWReflectingBeanUserAttributes) classAttribs;
    }

    private static class OWAttributeValuePairComparator implements
            Comparator<OWAttributeValuePair>
    {
        public int compare(OWAttributeValuePair one, OWAttributeValuePair two)
        {
            return one.getAttributeName().compareTo(two.getAttributeName());
        }
    }
}
