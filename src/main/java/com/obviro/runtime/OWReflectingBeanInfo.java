/*
 * Describes one reflecting bean class to the runtime. The accessor map and attribute-type map come
 * from BeanTypes when the class is given, either at construction or after deserialization, and
 * only the class itself is serialized. Property descriptors are built lazily from the accessor
 * names. Element types of collection and map attributes are resolved from generic signatures.
 * Foreign-OID and attribute-selector answers come from annotations first and from the superclass
 * otherwise. Every attribute is reported as simple and not contained.
 */
package com.obviro.runtime;

import com.obviro.common.collections.Tuples;
import net.jodah.typetools.TypeResolver;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.extattribs.AttributeSelector;
import com.obviro.runtime.extattribs.ForeignOID;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@SuppressWarnings("unchecked")
public class OWReflectingBeanInfo<T extends OWReflectingBaseBean> extends
        OWBaseBeanInfo implements Externalizable
{
    /**
     * The only state written by writeExternal; everything else is rebuilt from it.
     */
    Class<T> beanType;
    /**
     * Keyed by decapitalized property name; it is rebuilt by initTypesInternal after construction
     * or readExternal.
     */
    transient Map<String, Member> accessors;

    /**
     * Needed by Externalizable. beanType and accessors stay null until readExternal runs.
     */
    public OWReflectingBeanInfo()
    {
    }

    protected OWReflectingBeanInfo(Class<T> clazz)
    {
        this.beanType = clazz;
        // beanType must be assigned first, because initTypesInternal reads it.
        initTypesInternal();
    }

    /**
     * Builds each descriptor with the JavaBeans rules, which need a matching getter and setter. On
     * failure it retries against the class reloaded by name through the current class loader.
     * Names that fail both times are dropped, so the array can be shorter than keys. Order follows
     * the set's iteration.
     */
    static PropertyDescriptor[] propertyDescriptorsForType(Class<?> type, Set<String> keys)
    {
        List<PropertyDescriptor> descs = new ArrayList<PropertyDescriptor>(
                keys.size());
        for (String name : keys)
        {
            try
            {
                descs.add(new PropertyDescriptor(name, type));
            }
            catch (Exception ex)
            {
                try
                {
                    descs.add(new PropertyDescriptor(name, OWActiveClassLoaders
                            .getCurrentClassLoader().loadClass(
                                    type.getName())));
                }
                catch (Exception te)
                {
                }
            }
        }
        return descs.toArray(new PropertyDescriptor[descs.size()]);
    }

    /**
     * volatile is what lets the unsynchronized first null check see a fully built array written by
     * another thread.
     */
    private transient volatile PropertyDescriptor[] propertyDescriptors;

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        if (propertyDescriptors == null)
        {
            // The lock is the info class object, so all instances of the same info class share one
            // lock.
            synchronized (getClass()) // Double-Checked Locking
            {
                if (propertyDescriptors == null)
                {
                    propertyDescriptors = propertyDescriptorsForType(beanType,
                            accessors.keySet());
                }
            }
        }
        return propertyDescriptors;
    }

    public boolean isContained(String attrib)
    {
        return false;
    }

    public boolean isSimple(String attrib)
    {
        return true;
    }

    /**
     * Maps the runtime's capitalized name to the bean property form. For example, "FirstName"
     * becomes "firstName", while "URL" stays unchanged because its first two letters are capitals.
     */
    public String getPropertyType(String attrib)
    {
        return super.getPropertyType(Introspector.decapitalize(attrib));
    }

    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        // Reads exactly the single object that writeExternal wrote, then rebuilds accessors and
        // attribute types from it.
        this.beanType = (Class<T>) in.readObject();
        initTypesInternal();
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(this.beanType);
    }

    private void initTypesInternal()
    {
        Tuples.T2<Map<String, Member>, TreeMap<String, OWBaseBeanAttributeValuePair>> tt = BeanTypes
                .accessorsAndTypesFor(beanType);
        // e0 holds the accessor members, and e1 holds the attribute types that the superclass
        // answers type queries from.
        this.accessors = tt.e0;
        this.attribTypes = (TreeMap) tt.e1;
    }

    protected void initTypes()
    {
        // Do not do stuff here - only in initTypesInternal
    }

    @Override
    public String getElementType(String attribute)
    {
        if (attribute != null)
        {
            // default capitalization scheme different than assumed in OW
            String attribName = Introspector.decapitalize(attribute);
            // A null T2 means no accessor has this name, and the superclass then decides.
            Member target = accessors.get(attribName);
            Tuples.T2<Type, Class<?>> T2 = genericTypeAndClassFor(target);
            if (T2 != null && T2.e1 != null)
            {
                // Only a parameterized collection or map type is resolved. For example, a
                // List<String> getter gives "java.lang.String", and a Map<String, Integer> getter
                // gives "java.lang.Integer" from argument index 1, the value type. Raw or
                // non-collection types fall through to the superclass.
                if (T2.e0 != null && T2.e0 instanceof ParameterizedType)
                {
                    if (Collection.class.isAssignableFrom(T2.e1))
                    {
                        return TypeResolver.resolveRawArgument(T2.e0, Collection.class)
                                .getName();
                    }
                    else if (Map.class.isAssignableFrom(T2.e1))
                    {
                        return TypeResolver.resolveRawArguments(T2.e0, Map.class)[1]
                                .getName();
                    }
                }
            }
        }
        return super.getElementType(attribute);
    }

    /**
     * Any Member that is not a Method is cast to Field. A null member gives null.
     */
    static Tuples.T2<Type, Class<?>> genericTypeAndClassFor(Member target)
    {
        if (target != null)
        {
            if (target instanceof Method)
            {
                return new Tuples.T2<Type, Class<?>>(((Method) target).getGenericReturnType(),
                        ((Method) target).getReturnType());
            }
            else
            {
                return new Tuples.T2<Type, Class<?>>(((Field) target).getGenericType(),
                        ((Field) target).getType());
            }
        }
        return null;
    }

    /***
     * Returns the ForeignOID declared by annotation on the bean class, falling back to the
     * inherited lookup when none is declared.
     */
    public OWForeignOID getClassOWForeignOID()
            throws OWExtendedAttributeNotFoundException
    {
        // Falls back to the superclass lookup, which can throw
        // OWExtendedAttributeNotFoundException.
        OWForeignOID holder = getClassOWForeignOIDNoExp();
        if (holder != null)
        {
            return holder;
        }
        else
        {
            return super.getClassOWForeignOID();
        }
    }

    @Override
    public OWForeignOID getClassOWForeignOIDNoExp()
    {
        // Only an annotation on the bean class itself or one inherited as an annotation counts.
        // externalSystem is concatenated with "" to turn it into a String for the OWForeignOID
        // constructor.
        if (beanType.isAnnotationPresent(ForeignOID.class))
        {
            ForeignOID extocc = beanType.getAnnotation(ForeignOID.class);
            return new OWForeignOID(extocc.attribId(), extocc.system(), extocc
                    .externalSystem()
                    + "", extocc.dataType().value(), extocc.access().value(),
                    extocc.index());
        }
        else
        {
            return super.getClassOWForeignOIDNoExp();
        }
    }

    public boolean isOWAttribSelector(String attribute)
    {
        // Before readExternal the accessors are null, so the superclass answers.
        if (this.accessors != null)
        {
            String attribName = Introspector.decapitalize(attribute);
            Member target = this.accessors.get(attribName);
            // The member is cast to AccessibleObject, which Field and Method both extend. It
            // returns true only when the accessor carries AttributeSelector; otherwise the
            // superclass decides.
            if (target != null
                    && ((AccessibleObject) target)
                    .isAnnotationPresent(AttributeSelector.class))
            {
                return Boolean.TRUE;
            }
        }
        return super.isOWAttribSelector(attribute);
    }
}
