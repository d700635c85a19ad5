/*
 * Serves an object as a JBoss-lifecycle DynamicMBean, using the metadata built by MBeanMetaInfo.
 * Attribute reads try the base state attributes first, then property descriptors, then raw fields;
 * writes try descriptors and then fields. invoke matches registered methods by name, running base
 * operations on the wrapper and everything else on the wrapped object. The protected constructor
 * lets a subclass describe and serve itself, while the package constructor wraps a separate object
 * with prebuilt metadata. Lifecycle callbacks go to the wrapped object only when it implements
 * IMBeanStateListener.
 */
package com.obviro.enterprise.mbean.impl;

import com.obviro.enterprise.mbean.IMBeanStateListener;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;

import org.jboss.system.ServiceDynamicMBeanSupport;

public class MBeanWrapperImpl<T> extends ServiceDynamicMBeanSupport implements DynamicMBean
{
    private T implementation;
    private IMBeanStateListener listener;
    private Field[] exposedFields;
    private Method[] exposedMethods;
    private MBeanInfo mBeanInfo;
    /**
     * May be null when the described class has no method-backed attributes; each use checks for
     * that.
     */
    private Map<String, PropertyDescriptor> exposedFieldMethods;

    @SuppressWarnings("unchecked")
    protected MBeanWrapperImpl(boolean setupMBeanInfo)
    {
        super();
        if (setupMBeanInfo)
        {
            MBeanMetaInfo mBeanMetaInfo = new MBeanMetaInfo();
            mBeanMetaInfo.process(this.getClass());
            this.construct(
                    (T) this,
                    mBeanMetaInfo.getFields(),
                    mBeanMetaInfo.getMethods(),
                    mBeanMetaInfo.getExposedFieldMethods(),
                    mBeanMetaInfo.getMBeanInfo());
        }
    }

    MBeanWrapperImpl(T obj, Field[] fields, Method[] methods, Map<String, PropertyDescriptor> exposedFieldMethods, MBeanInfo mBeanInfo)
    {
        this.construct(obj, fields, methods, exposedFieldMethods, mBeanInfo);
    }

    private void construct(T obj, Field[] fields, Method[] methods, Map<String, PropertyDescriptor> exposedFieldMethods, MBeanInfo mBeanInfo)
    {
        this.implementation = obj;
        this.exposedFields = fields;
        this.exposedMethods = methods;
        this.mBeanInfo = mBeanInfo;
        this.exposedFieldMethods = exposedFieldMethods;
        // Without the listener interface, the four lifecycle methods below do nothing.
        if (obj instanceof IMBeanStateListener)
        {
            listener = (IMBeanStateListener) obj;
        }
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        if (attribute == null)
            throw new RuntimeOperationsException(
                    new IllegalArgumentException("Attribute name cannot be null"),
                    "Cannot invoke a getter of " + mBeanInfo.getClassName() + " with null attribute name");
        // Base attribute names are checked first, so a user attribute of the same name is never
        // reached.
        if (BaseAttributeType.resolve(attribute) != null)
        {
            return getBaseAttribute(BaseAttributeType.resolve(attribute));
        }
        if (exposedFieldMethods != null && exposedFieldMethods.containsKey(attribute))
        {
            PropertyDescriptor pd = exposedFieldMethods.get(attribute);
            try
            {
                // Any failure while reading through the descriptor is printed, and null is
                // returned as the value.
                return pd.getReadMethod().invoke(implementation);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }
        }

        // Field names must match exactly, including case, because direct fields keep their
        // uncapitalized names.
        for (Field field : exposedFields)
        {
            if (field.getName().equals(attribute))
                try
                {
                    return field.get(implementation);
                }
                catch (IllegalAccessException e)
                {
                    return new ReflectionException(e);
                }
        }
        throw new AttributeNotFoundException("Cannot find " + attribute + " attribute in " + mBeanInfo.getClassName());
    }

    /**
     * Protected so subclasses can serve further base attributes; any constant not listed yields
     * null.
     */
    protected Object getBaseAttribute(BaseAttributeType type)
            throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        switch (type)
        {
            case STATE:
                return getState();
            case STATE_STRING:
                return getStateString();
            default:
                return null;
        }
    }

    public AttributeList getAttributes(String[] attributes)
    {
        if (attributes == null)
        {
            throw new RuntimeOperationsException(new IllegalArgumentException("attributeNames[] cannot be null"), "Cannot invoke a getter of " + mBeanInfo.getClassName());
        }
        AttributeList list = new AttributeList();
        if (attributes.length == 0)
            return list;

        // Attributes that fail are printed and left out, so the result can be shorter than the
        // request.
        for (int i = 0; i < attributes.length; i++)
        {
            try
            {
                Object value = getAttribute(attributes[i]);
                list.add(new Attribute(attributes[i], value));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return list;
    }

    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
    {
        if (attribute == null)
            throw new RuntimeOperationsException(
                    new IllegalArgumentException("Attribute cannot be null"),
                    "Cannot invoke a setter of " + mBeanInfo.getClassName() + " with null attribute");

        String name = attribute.getName();
        Object value = attribute.getValue();

        if (name == null)
            throw new RuntimeOperationsException(
                    new IllegalArgumentException("Attribute name cannot be null"),
                    "Cannot invoke the setter of " + mBeanInfo.getClassName() + " with null attribute name");
        // Null values are rejected for every attribute, whether descriptor- or field-backed.
        if (value == null)
            throw new InvalidAttributeValueException("Cannot set attribute " + name + " to null");

        if (exposedFieldMethods != null && exposedFieldMethods.containsKey(name))
        {
            PropertyDescriptor pd = exposedFieldMethods.get(name);
            try
            {
                // A descriptor without a write method makes the set return normally without
                // changing anything.
                if (pd.getWriteMethod() != null)
                    pd.getWriteMethod().invoke(implementation, value);
            }
            catch (Exception e)
            {
                throw new ReflectionException(e);
            }
            return;
        }

        boolean attributeFound = false;
        for (Field field : exposedFields)
        {
            if (field.getName().equals(name))
            {
                attributeFound = true;
                Class<?> type = field.getType();

                // Boxing is applied to both sides, so an int field accepts an Integer value.
                if (!isAssignable(type, value.getClass()))
                {
                    throw new InvalidAttributeValueException("Cannot set attribute " + name +
                            " to a " +
                            value.getClass().getName() +
                            " object, " +
                            type.getName() +
                            " expected");
                }
                try
                {
                    field.set(implementation, value);
                }
                catch (IllegalAccessException e)
                {
                    throw new ReflectionException(e);
                }
            }
        }
        if (attributeFound == false)
        {
            throw new AttributeNotFoundException("Attribute " + name + " not found in " + mBeanInfo.getClassName());
        }
    }

    /**
     * Each attribute is set and then read back, so the result holds the value as the getter
     * reports it; failures are printed and omitted.
     */
    public AttributeList setAttributes(AttributeList attributes)
    {
        if (attributes == null)
        {
            throw new RuntimeOperationsException(
                    new IllegalArgumentException("AttributeList attributes cannot be null"),
                    "Cannot invoke a setter of " + mBeanInfo.getClassName());
        }
        AttributeList resultList = new AttributeList();
        if (attributes.isEmpty())
            return resultList;
        for (Iterator<?> i = attributes.iterator(); i.hasNext(); )
        {
            Attribute attr = (Attribute) i.next();
            try
            {
                setAttribute(attr);
                String name = attr.getName();
                Object value = getAttribute(name);
                resultList.add(new Attribute(name, value));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return resultList;
    }

    public Object invoke(String name, Object[] params, String[] types)
            throws MBeanException, ReflectionException
    {
        if (name == null)
        {
            throw new RuntimeOperationsException(
                    new IllegalArgumentException("Operation name cannot be null"),
                    "Cannot invoke a null operation in " + mBeanInfo.getClassName());
        }

        boolean operationFound = false;
        // Only the name is compared; params and types are not. With overloads, the first match in
        // array order is invoked.
        for (Method method : exposedMethods)
        {
            if (method.getName().equals(name))
            {
                operationFound = true;
                try
                {
                    // Base operations are methods of MBeanWrapperImpl, so they run on this wrapper
                    // rather than on the wrapped object.
                    if (BaseOperationTypes.resolve(name) != null)
                        return method.invoke(this, params);
                    else
                        return method.invoke(implementation, params);
                }
                catch (Exception e)
                {
                    throw new ReflectionException(e);
                }
            }
        }

        if (operationFound == false)
        {
            NoSuchMethodException noSuch = new NoSuchMethodException(name);
            throw new ReflectionException(noSuch, "Cannot find the operation " + name + " in " + mBeanInfo.getClassName());
        }

        return null;
    }

    /**
     * JBoss lifecycle hooks, each forwarded to the listener when one was found in construct.
     */
    protected void createService() throws Exception
    {
        if (listener != null)
        {
            listener.createService();
        }
    }

    protected void destroyService() throws Exception
    {
        if (listener != null)
        {
            listener.destroyService();
        }
    }

    @Override
    protected void startService() throws Exception
    {
        if (listener != null)
        {
            listener.startService();
        }
    }

    @Override
    protected void stopService() throws Exception
    {
        if (listener != null)
        {
            listener.stopService();
        }
    }

    public MBeanInfo getMBeanInfo()
    {
        return mBeanInfo;
    }

    /**
     * Both sides are boxed first: for a long field and a Long value, Long.isAssignableFrom(Long)
     * is true. An Integer value for a long field is still rejected, since no widening applies.
     */
    private boolean isAssignable(Class<?> target, Class<?> source)
    {
        if (target.isPrimitive())
        {
            target = fromPrimitiveToObject(target);
        }

        if (source.isPrimitive())
        {
            source = fromPrimitiveToObject(source);
        }

        return target.isAssignableFrom(source);
    }

    private Class<?> fromPrimitiveToObject(Class<?> primitive)
    {
        if (primitive.equals(int.class))
            return Integer.class;
        if (primitive.equals(long.class))
            return Long.class;
        if (primitive.equals(boolean.class))
            return Boolean.class;
        if (primitive.equals(double.class))
            return Double.class;
        if (primitive.equals(float.class))
            return Float.class;
        if (primitive.equals(short.class))
            return Short.class;
        if (primitive.equals(byte.class))
            return Byte.class;
        if (primitive.equals(char.class))
            return Character.class;
        // Any class not listed, such as void or an already boxed type, is returned unchanged.
        return primitive;
    }
}
