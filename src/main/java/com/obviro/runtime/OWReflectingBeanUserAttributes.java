/*
 * Presents a live bean's properties as an attribute map. Reads go through getters or fields, and
 * writes go through setters or fields, using accessor and mutator maps taken from BeanTypes for
 * the bean's class in init. The bean is held only by a SoftReference, so bean() can return null
 * once the collector clears it. Serialization writes the bean, the changed and notification flags
 * and the class name. Deserialization accepts either that form or a plain OWBaseBean, whose
 * properties are copied into a new instance of its class. init must run only after beanRef points
 * at a bean.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.beans.Introspector;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/***
 * Annotated Bean User Attributes
 */
class OWReflectingBeanUserAttributes extends OWBeanUserAttributes implements
        Externalizable
{
    // Only a soft handle to the owner bean
    transient SoftReference<IOWReflectingBaseBean> beanRef;
    /**
     * Getter-side members keyed by decapitalized property name.
     */
    transient Map<String, Member> accessors;
    /**
     * Setter-side members, keyed the same way as accessors.
     */
    transient Map<String, Member> mutators;
    /**
     * Set in init to the larger of the accessor and mutator counts.
     */
    private transient int size;

    private static final org.apache.log4j.Logger LOG = org.apache.log4j.Logger
            .getLogger(OWReflectingBeanUserAttributes.class);

    public OWReflectingBeanUserAttributes()
    {
        // Used by Externalizable. With no bean, init is skipped, so the maps stay null until
        // readExternal fills them.
        this(null, false);
    }

    OWReflectingBeanUserAttributes(IOWReflectingBaseBean bean, boolean isDelegate)
    {
        // className is null when no bean is given.
        super(bean == null ? null : bean.getClass().getName(), isDelegate);
        this.beanRef = new SoftReference<IOWReflectingBaseBean>(bean);
        if (bean != null)
        {
            // init reads the bean's class, so it runs only when a bean is present.
            init();
        }
    }

    /**
     * Reads a field, or invokes a no-argument method. Any exception, including a null target for
     * an instance member, yields null, so a null value and a failed read look the same.
     */
    private static Object getValue(Object target, Member key)
    {
        try
        {
            return (key instanceof Field ? ((Field) key).get(target)
                    : ((Method) key).invoke(target, (Object[]) null));
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    static void copyAttributes(OWReflectingBeanUserAttributes src, OWReflectingBeanUserAttributes dest)
    {
        // Shallow copy: values are shared between the two beans.
        copyAttributes(src, dest, Boolean.FALSE);
    }

    /**
     * Walks src's getters and writes through dest.setValue, so names without a mutator in dest are
     * skipped. A deep copy clones only values whose class name starts with com.obviro.runtime; all
     * others are shared.
     */
    static void copyAttributes(OWReflectingBeanUserAttributes src, OWReflectingBeanUserAttributes dest, boolean deepCopy)
    {
        Object tgt = null, val = null;
        for (Map.Entry<String, Member> me : src.accessors.entrySet())
        {
            // The bean is fetched on each pass. If the soft reference has been cleared, every read
            // returns null and nulls are written to dest.
            tgt = src.bean();
            val = getValue(tgt, me.getValue());
            if (deepCopy)
            {
                // Values of other classes, such as String or BigDecimal, are passed by reference
                // even in a deep copy.
                if (val != null
                        && val.getClass().getName().startsWith("com.obviro.runtime"))
                {
                    val = cloneEvbelixValue(val);
                }
            }
            dest.setValue(me.getKey(), val);
        }
    }

    /**
     * The first matching type in the chain decides which clone is called. Values of types not
     * listed, or whose clone throws CloneNotSupportedException, come back as the same object.
     */
    private static Object cloneEvbelixValue(Object tgt)
    {
        Object val = tgt;
        try
        {
            if (val instanceof OWObject)
            {
                val = ((OWObject) val).clone();
            }
            else if (val instanceof OWBaseBean)
            {
                val = ((OWBaseBean) val).clone();
            }
            else if (val instanceof OWSet)
            {
                val = ((OWSet) val).clone();
            }
            else if (val instanceof OWBaseVector)
            {
                val = ((OWBaseVector) val).clone();
            }
            else if (val instanceof OWBaseHashtable)
            {
                val = ((OWBaseHashtable) val).clone();
            }
            else if (val instanceof OWVector)
            {
                val = ((OWVector) val).clone();
            }
            else if (val instanceof OWHashtable)
            {
                val = ((OWHashtable) val).clone();
            }
        }
        catch (CloneNotSupportedException ex)
        {
            // noop
        }
        return val;
    }

    public Object clone()
    {
        // Returns this same instance, so a "copy" shares the bean and both maps.
        return this;
    }

    public Object get(Object key)
    {
        // The key is stringified and decapitalized for lookup, so "Name" finds "name". The result
        // pairs the original key with the value wrapped by OWIntrinsicFactory.
        Member m = accessors.get(Introspector.decapitalize(String.valueOf(key)));
        return (m == null ? null : new OWBaseBeanAttributeValuePair((String) key, OWIntrinsicFactory.getIOWIntrinsic(getValue(bean(), m))));
    }

    public OWAttributeValuePair get(Object key, IOWBOMInternalUseMarker internalUseKey)
    {
        return (OWAttributeValuePair) this.get(key);
    }

    public Object getValue(String key)
    {
        // A name with no accessor is logged at info level, and null is returned.
        Member m = accessors.get(Introspector.decapitalize(key));
        if (m == null)
        {
            LOG.info(formatLog("access is null for : " + Introspector.decapitalize(key) + ", orig = " + key));
        }

        Object val = m == null ? null : getValue(bean(), m);

        if (LOG.isDebugEnabled())
        {
            LOG.debug(formatLog("Getting: " + key + " = " + val));
        }
        return val;
    }

    private String formatLog(String msg)
    {
        // The class-name prefix is added only while the soft reference still holds the bean.
        if (this.bean() != null)
        {
            return String.format("%s :: %s", this.bean().getClass().getName(), msg);
        }
        return msg;
    }

    public Object put(String key, Object val)
    {
        // val must be an OWAttributeValuePair. An intrinsic value is unwrapped to its Java wrapper
        // type before being written.
        Object iowVal = ((OWAttributeValuePair) val).getValue();
        if (iowVal != null && iowVal instanceof IOWIntrinsic)
        {
            setValue(key, ((IOWIntrinsic) iowVal).getJavaWrapperType());
        }
        else
        {
            setValue(key, iowVal);
        }
        return val;
    }

    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
		// The first object decides the format. A reflecting bean is followed by the two flags and
		// the class name, mirroring writeExternal. Any other object is taken as an OWBaseBean, no
		// further fields are read, and its properties are copied into a new instance of its own
		// class. Any failure there is rethrown as an IOException.
		Object inObj = in.readObject();
		if (inObj instanceof OWReflectingBaseBean) {
			this.beanRef = new SoftReference<IOWReflectingBaseBean>((OWReflectingBaseBean) inObj);
			this.changed = in.readBoolean();
			this.objectNotification = in.readBoolean();
			this.className = (String) in.readObject();
			this.init();
		} else {
			OWBaseBean oldBean = (OWBaseBean) inObj;
			try {
				this.className = inObj.getClass().getName();
				if (LOG.isDebugEnabled())
					LOG.debug("Creating Bean from Class: " + this.className);
				this.beanRef = new SoftReference<IOWReflectingBaseBean>((OWReflectingBaseBean) Class.forName(className)
						.newInstance());
				this.init();
				this.bean().storeProperties(oldBean.readProperties());
			} catch (Throwable ex) {
				LOG.error("Error de-serializing bean(): " + this.className + ": " + ex.getMessage(), ex);
				throw new IOException(ex.getMessage());
			}
		}
    }

    public boolean setValue(String key, Object val)
    {
        // Lookup uses the decapitalized key, and false is returned only when no mutator exists.
        Member m = mutators.get(Introspector.decapitalize(key));
        if (m == null)
        {
            return false;
        }

        try
        {
            if (LOG.isDebugEnabled())
            {
                LOG.debug(formatLog("Setting: " + key + " = " + val));
            }
            // String values are converted to the declared property type first. For example, "42"
            // into an Integer property becomes 42, and "yes" into a Boolean property becomes
            // false, because Boolean.valueOf accepts only "true", ignoring case.
            if (val != null && val instanceof String)
            {
                String strVal = (String) val;
                // try to coerce value - only for some common scalar types
                String ptype = bean().readPropertyType(key);
                Class<?> clazz = Class.forName(ptype);
                val = convert(strVal, clazz);
            }
            if (m instanceof Field)
            {
                ((Field) m).set(bean(), val);
            }
            else
            {
                ((Method) m).invoke(bean(), val);
            }
        }
        catch (Exception ex)
        {
            // Conversion or write failures are printed and logged, and the method still returns
            // true.
            ex.printStackTrace();
            if (val != null)
            {
                LOG.error(formatLog("error setting field: " + key + ", " + val + ", " + val.getClass().getName() + " ### " + ex.getMessage()));
            }
            else
            {
                LOG.error(formatLog("error setting field: " + key + ", " + val + " ### " + ex.getMessage()));
            }
        }
        return true;
    }

    private static Object convert(String strVal, Class<?> clazz) throws Exception
    {
        if (clazz == Integer.class)
        {
            return Integer.valueOf(strVal);
        }
        if (clazz == Long.class)
        {
            return Long.valueOf(strVal);
        }
        if (clazz == Boolean.class)
        {
            return Boolean.valueOf(strVal);
        }
        if (clazz == Date.class)
        {
            // The string is parsed as an OWDate and then turned into a java.util.Date. Types other
            // than the four listed here keep the string as is.
            return new OWDate(strVal).getJavaDate();
        }
        return strVal;
    }

    public int size()
    {
        // This is the larger member count from init, not the number of non-null values.
        return size;
    }

    public String toString()
    {
        StringBuilder bldr = new StringBuilder();
        bldr.append("\nSize = ").append(size);
        for (Map.Entry<String, Member> me : accessors.entrySet())
        {
            bldr.append("\n").append(me.getKey()).append(" = ").append(
                    getValue(bean(), me.getValue()));
        }
        return bldr.toString();
    }

    public Collection<?> values()
    {
        // Each pair gets the capitalized name, so "firstName" becomes "FirstName". Each pair is
        // marked changed, and this map's changed flag is set true on every call.
        Collection<Object> values = new ArrayList<Object>(size);
        for (Map.Entry<String, Member> me : accessors.entrySet())
        {
            OWBaseBeanAttributeValuePair bavp = new OWBaseBeanAttributeValuePair(capitalize(me.getKey()),
            		OWIntrinsicFactory.getIOWIntrinsic(getValue(bean(), me.getValue())));
            bavp.setChanged();
            changed = true;
            values.add(bavp);
        }
        return values;
    }

    public static String capitalize(String property)
    {
        if (property == null || property.length() == 0)
        {
            return property;
        }

        // Locale.ENGLISH keeps upper-casing from depending on the default locale, where for
        // example Turkish turns "i" into a dotted capital.
        return property.substring(0, 1).toUpperCase(Locale.ENGLISH)
                + property.substring(1);
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        if (LOG.isDebugEnabled())
        {
            LOG.info("Write External..." + className);
        }
        // Writes whatever bean() returns at this moment, which is null if the soft reference was
        // cleared.
        out.writeObject(this.bean());
        out.writeBoolean(changed);
        out.writeBoolean(objectNotification);
        out.writeObject(className);
    }

    private void init()
    {
        accessors = BeanTypes.accessorsFor(this.bean().getClass());
        mutators = BeanTypes.mutatorsFor(this.bean().getClass());
        // For example, a bean with 5 getters and 3 setters gets size 5.
        size = accessors.size() > mutators.size() ? accessors.size()
                : mutators.size();
    }

    IOWReflectingBaseBean bean()
    {
        // Returns null once no strong reference to the bean remains and the collector has cleared
        // the soft reference.
        return beanRef.get();
    }

}
