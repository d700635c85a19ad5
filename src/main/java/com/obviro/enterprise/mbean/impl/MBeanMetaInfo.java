/*
 * Builds the JMX description of a class that carries the MBean annotation, and collects the
 * reflective handles that MBeanWrapperImpl later uses to serve it. process copies the annotation's
 * description, auto-start flag, dependency names and targets. It then adds attributes from
 * annotated fields and annotated accessor/mutator methods, the base operations and state
 * attributes of MBeanWrapperImpl unless excluded, each annotated operation, and the
 * high-availability hooks. All results accumulate in instance sets and maps, so process must run
 * before getMBeanInfo, getFields, getMethods or getExposedFieldMethods give anything useful. The
 * object name comes from the annotation's name or, failing that, from the class's simple name.
 */
package com.obviro.enterprise.mbean.impl;

import com.obviro.common.function.Functions;
import com.obviro.common.function.IFunction;
import com.obviro.common.utility.Reflect;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanDependencyProvider;
import com.obviro.enterprise.mbean.IMBeanHASingleton;
import com.obviro.enterprise.mbean.annotations.Impact;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class MBeanMetaInfo
{
    /**
     * Default for the MBean description and for any parameter description lacking a Name
     * annotation.
     */
    private static final String EMPTY = "";
    /**
     * Method names looked up with getMethod on classes implementing IMBeanHASingleton; each must
     * exist and take no arguments.
     */
    private static final String HA_START = "startSingleton";
    private static final String HA_STOP = "stopSingleton";
    private static final String HA_MASTERNODE = "isMasterNode";
    /**
     * JMX attribute name under which isMasterNode is exposed when it is not annotated itself.
     */
    private static final String HA_MASTERNODE_NAME = "MasterNode";

    /*
     * Transforms a name String into a new ObjectName. Swallows the exception
     */
    public static final IFunction<String, ObjectName> funcStringToObjectName = new IFunction<String, ObjectName>()
    {
        // Used by getDependencies to turn each dependency string into an ObjectName; a malformed
        // name yields null instead of an exception.
        @Override
        public ObjectName apply(String name)
        {
            try
            {
                return new ObjectName(name);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }
        }
    };

    /**
     * Stays empty until process copies the annotation's desc.
     */
    protected String description = EMPTY;
    public boolean isAutoStart;

    /**
     * Held as Class<Object> so getImplClass can hand it back as any Class<T> through an unchecked
     * cast.
     */
    protected Class<Object> clazz;

    /**
     * Hash sets, so the arrays built from them have no fixed order, and identical infos collapse
     * into one entry.
     */
    private Set<MBeanAttributeInfo> mBeanAttributes = new HashSet<MBeanAttributeInfo>();
    private Set<MBeanOperationInfo> mBeanOperations = new HashSet<MBeanOperationInfo>();
    private Set<Field> exposedFields = new HashSet<Field>();
    /**
     * Created lazily on the first method-backed attribute, so it stays null for a class whose
     * attributes are all plain fields; MBeanWrapperImpl checks for that null.
     */
    private Map<String, PropertyDescriptor> exposedFieldMethods;
    /**
     * Every method registered as an operation, whether base, annotated or HA; the wrapper's invoke
     * searches this by name.
     */
    private Set<Method> exposedMethods = new HashSet<Method>();

    /**
     * Shared empty array: no constructors are ever advertised.
     */
    private static MBeanConstructorInfo[] EMPTY_CONSTRUCTORS = new MBeanConstructorInfo[0];
    /**
     * Taken from the annotation and possibly replaced later by hasDependencies.
     */
    private String[] dependencies;
    /**
     * Caches filled once by initAccessorsMutators and shared by processAttributes and
     * processAnnotatedAttributeMethods.
     */
    private transient Map<String, Method> mutators;
    private transient Map<String, Method> accessors;
    /**
     * Cache for getObjectName, so the name is built at most once per instance.
     */
    private transient ObjectName objName;
    transient Deployment[] targets;

    /**
     * Uses excludeBase = false, so the base operations and state attributes are included.
     */
    public <T> void process(Class<T> clazz)
    {
        process(clazz, false);
    }

    @SuppressWarnings("unchecked")
    public <T> void process(Class<T> clazz, boolean excludeBase)
    {
        this.clazz = (Class<Object>) clazz;
        // The class must carry the MBean annotation; without it getAnnotation returns null and the
        // next line throws NullPointerException.
        MBean mBean = clazz.getAnnotation(MBean.class);
        description = mBean.desc();
        isAutoStart = mBean.autoStart();
        dependencies = mBean.dependencies();
        targets = mBean.target();
        // Fields are scanned before annotated methods. Both passes put into exposedFieldMethods by
        // capitalized name, so for a shared name the later descriptor replaces the earlier one.
        processAttributes(clazz);
        processAnnotatedAttributeMethods(clazz);
        if (!excludeBase)
        {
            // Base operations are looked up on MBeanWrapperImpl itself, so they only work when the
            // instance is served through that wrapper.
            processBaseOperations();
        }
        processOperations(clazz);
        // The HA hooks are added only for classes implementing IMBeanHASingleton.
        if (IMBeanHASingleton.class.isAssignableFrom(this.clazz))
        {
            processHASingleton(this.clazz);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Class<T> getImplClass()
    {
        return (Class<T>) clazz;
    }

    public ObjectName getObjectName() throws MalformedObjectNameException, NullPointerException
    {
        if (objName != null)
            return objName;
        // A non-empty annotation name is used verbatim and must be valid ObjectName syntax, or
        // MalformedObjectNameException is thrown.
        if (StringUtils.isNotEmpty(clazz.getAnnotation(MBean.class).name()))
        {
            objName = new ObjectName(clazz.getAnnotation(MBean.class).name());
        }
        else
        {
            // Falls back to the simple name, e.g. "com.x.FooService" gives
            // "evbelix:service=FooService". A nested class keeps its "Outer$Inner" form.
            String name = clazz.getName().substring(clazz.getName().lastIndexOf(".") + 1);
            objName = new ObjectName("evbelix:service=" + name);
        }
        return objName;
    }

    public String getObjectNameAsString()
    {
        return getObjectNameAsString(clazz);
    }

    /**
     * Static twin of getObjectName that applies the same rule without caching, so both produce the
     * same string for the same class.
     */
    public static String getObjectNameAsString(Class<?> mBeanObject)
    {
        if (StringUtils.isNotEmpty(mBeanObject.getAnnotation(MBean.class).name()))
        {
            return mBeanObject.getAnnotation(MBean.class).name();
        }
        else
        {
            String name = mBeanObject.getName().substring(mBeanObject.getName().lastIndexOf(".") + 1);
            return "evbelix:service=" + name;
        }
    }

    private <T> void processAnnotatedAttributeMethods(Class<T> clazz)
    {
        List<Method> methods = Reflect.on(clazz).methods().annotatedWith(MBeanAttribute.class, true);
        // With no annotated methods, the accessor and mutator scan is skipped as well.
        if (CollectionUtils.isEmpty(methods))
            return;

        initAccessorsMutators(clazz);

        for (Method method : methods)
        {
            // Annotated methods that Reflect classifies as neither accessor nor mutator are
            // ignored.
            Reflect.AccessorMutatorType type = Reflect.isMethodMutatorOrAccessor(method);

            if (type == Reflect.AccessorMutatorType.NA)
                continue;

            // The formatted name is the key into the accessor and mutator maps; capitalized, it
            // becomes the JMX name, so a result of "timeout" gives the attribute "Timeout".
            String attributeName = Reflect.formatMutatorAccessor(method);

            String attributeInfoName = StringUtils.capitalize(attributeName);
            // The pair is looked up in the maps rather than taken from the annotated method, so
            // annotating only the getter still exposes a matching setter, and vice versa.
            String getter = accessors.containsKey(attributeName) ? accessors.get(attributeName).getName() : null;
            String setter = mutators.containsKey(attributeName) ? mutators.get(attributeName).getName() : null;

            if (getter == null && setter == null)
                continue;

            MBeanAttribute mBeanAttribute = method.getAnnotation(MBeanAttribute.class);
            // The value type is the getter's return type, otherwise the setter's first parameter
            // type; a setter without parameters is skipped.
            Class<?> valueType = null;
            if (getter != null)
                valueType = accessors.get(attributeName).getReturnType();
            else if (setter != null)
                if (mutators.get(attributeName).getParameterTypes().length > 0)
                    valueType = mutators.get(attributeName).getParameterTypes()[0];
                else
                    continue;
            else
                continue;

            try
            {
                // PropertyDescriptor resolves the named methods on clazz. An
                // IntrospectionException drops the attribute entirely: no descriptor and no
                // attribute info.
                PropertyDescriptor propertyDescriptor = new PropertyDescriptor(attributeInfoName, clazz, getter, setter);
                if (exposedFieldMethods == null)
                    exposedFieldMethods = Maps.newHashMap();
                exposedFieldMethods.put(attributeInfoName, propertyDescriptor);
            }
            catch (IntrospectionException e)
            {
                e.printStackTrace();
                continue;
            }

            // Readable and writable flags reflect which halves of the pair exist; isIs is always
            // false.
            MBeanAttributeInfo mBeanAttributeInfo = new MBeanAttributeInfo(attributeInfoName,
                    valueType.getName(),
                    mBeanAttribute.desc(),
                    getter != null, setter != null, false);
            mBeanAttributes.add(mBeanAttributeInfo);
        }
    }

    private <T> void processAttributes(Class<T> clazz)
    {
        List<Field> fields = Reflect.on(clazz).fields().annotatedWith(MBeanAttribute.class);
        if (CollectionUtils.isEmpty(fields))
            return;

        initAccessorsMutators(clazz);

        for (Field field : fields)
        {
            MBeanAttribute mBeanAttribute = field.getAnnotation(MBeanAttribute.class);

            // A field with no accessor or mutator under its own name is served by direct field
            // access, with the readable and writable flags taken from the annotation.
            if (!mutators.containsKey(field.getName()) && !accessors.containsKey(field.getName()))
            {
                MBeanAttributeInfo mBeanAttributeInfo = new MBeanAttributeInfo(field.getName(),
                        field.getType().getName(),
                        mBeanAttribute.desc(),
                        mBeanAttribute.readable(), mBeanAttribute.writable(), false);
                mBeanAttributes.add(mBeanAttributeInfo);
                exposedFields.add(field);
                // Lets MBeanWrapperImpl read and write private fields through Field.get and
                // Field.set.
                field.setAccessible(true);
            }
            else
            {
                // Method-backed attributes get a capitalized name, while direct fields keep the
                // raw one: a field maxSize with getMaxSize becomes "MaxSize", and without
                // accessors stays "maxSize".
                String attributeName = StringUtils.capitalize(field.getName());

                String getter = accessors.containsKey(field.getName()) ? accessors.get(field.getName()).getName()
                        : null;
                String setter = mutators.containsKey(field.getName()) ? mutators.get(field.getName()).getName() : null;

                try
                {
                    PropertyDescriptor propertyDescriptor = new PropertyDescriptor(attributeName, clazz, getter, setter);
                    if (exposedFieldMethods == null)
                        exposedFieldMethods = Maps.newHashMap();
                    exposedFieldMethods.put(attributeName, propertyDescriptor);
                }
                catch (IntrospectionException e)
                {
                    e.printStackTrace();
                    continue;
                }

                MBeanAttributeInfo mBeanAttributeInfo = new MBeanAttributeInfo(attributeName,
                        field.getType().getName(),
                        mBeanAttribute.desc(),
                        getter != null, setter != null, false);

                mBeanAttributes.add(mBeanAttributeInfo);
            }
        }
    }

    /**
     * Only the first call scans; later calls reuse the maps even if given a different class.
     */
    private <T> void initAccessorsMutators(Class<T> clazz)
    {
        if (mutators == null)
        {
            mutators = Reflect.on(clazz).methods().mutators();
        }

        if (accessors == null)
        {
            accessors = Reflect.on(clazz).methods().accessors();
        }
    }

    private void processBaseOperations()
    {
        // Each enum constant names a no-argument method on MBeanWrapperImpl. A lookup failure is
        // printed and only that operation is skipped.
        for (BaseOperationTypes operation : BaseOperationTypes.values())
        {
            try
            {
                Method method = MBeanWrapperImpl.class.getMethod(operation.value());
                registerMethodOperation(operation.description(), Impact.UNKNOWN, method);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // The two state attributes are added even if some base operations failed to register.
        mBeanAttributes.add(BaseAttributeType.STATE_STRING.attributeInfo());
        mBeanAttributes.add(BaseAttributeType.STATE.attributeInfo());
    }

    private <T> void processHASingleton(Class<T> clazz)
    {
        try
        {
            // All three lookups run before any registration, so if one method is missing,
            // NoSuchMethodException is caught and none of the hooks are registered.
            Method startMethod = clazz.getMethod(HA_START);
            Method stopMethod = clazz.getMethod(HA_STOP);
            Method isMasterMethod = clazz.getMethod(HA_MASTERNODE);

            // Methods already annotated were registered by processOperations, so they are skipped
            // here to avoid a second entry with another description.
            if (!startMethod.isAnnotationPresent(MBeanOperation.class))
                registerMethodOperation("Called when this MBean is on the Master node", Impact.UNKNOWN, startMethod);
            if (!stopMethod.isAnnotationPresent(MBeanOperation.class))
                registerMethodOperation("Called when this MBean is on the Master node", Impact.UNKNOWN, stopMethod);
            // An annotated isMasterNode is handled by processAnnotatedAttributeMethods; otherwise
            // it is exposed as read-only "MasterNode", with isMasterNode as the read method and no
            // write method.
            if (!isMasterMethod.isAnnotationPresent(MBeanAttribute.class))
            {
                PropertyDescriptor propertyDescriptor = new PropertyDescriptor(HA_MASTERNODE_NAME, clazz, HA_MASTERNODE, null);
                if (exposedFieldMethods == null)
                    exposedFieldMethods = Maps.newHashMap();
                exposedFieldMethods.put(HA_MASTERNODE_NAME, propertyDescriptor);

                MBeanAttributeInfo mBeanAttributeInfo = new MBeanAttributeInfo(HA_MASTERNODE_NAME,
                        isMasterMethod.getReturnType().getName(),
                        "Master Node",
                        true, false, false);
                mBeanAttributes.add(mBeanAttributeInfo);
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    private <T> void processOperations(Class<T> clazz)
    {
        List<Method> methods = Reflect.on(clazz).methods().annotatedWith(MBeanOperation.class, true);
        if (CollectionUtils.isEmpty(methods))
            return;

        for (Method method : methods)
        {
            MBeanOperation mBeanOperation = method.getAnnotation(MBeanOperation.class);
            registerMethodOperation(mBeanOperation.desc(), mBeanOperation.impact(), method);
        }
    }

    /**
     * Builds parameter infos named arg0, arg1 and so on, with descriptions from each parameter's
     * Name annotation and the impact code from Impact. It then records the method so the wrapper
     * can invoke it.
     */
    private void registerMethodOperation(String description, Impact impact, Method method)
    {
        MBeanParameterInfo[] mBeanParameterInfo;
        Class<?>[] parameterTypes = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        mBeanParameterInfo = new MBeanParameterInfo[parameterTypes.length];
        int index = 0;
        for (Class<?> type : parameterTypes)
        {
            // getParameterAnnotations returns one array per parameter, in the same order as
            // parameterTypes, so index addresses both.
            String paramDescription = findNameAnnotationForParameters(annotations[index]);
            mBeanParameterInfo[index] = new MBeanParameterInfo("arg" + index, type.getName(), paramDescription);
            index++;
        }

        mBeanOperations.add(new MBeanOperationInfo(method.getName(),
                description,
                mBeanParameterInfo,
                method.getReturnType().getName(),
                impact.getCode()));
        exposedMethods.add(method);
    }

    /**
     * The first Name annotation found supplies the description; without one the description is
     * EMPTY.
     */
    private String findNameAnnotationForParameters(Annotation[] annotations)
    {
        if (annotations.length > 0)
        {
            for (Annotation annotation : annotations)
            {
                if (annotation.annotationType() == Name.class)
                    return ((Name) annotation).value();
            }
        }
        return EMPTY;
    }

    public Field[] getFields()
    {
        // Returns a fresh array of the fields exposed for direct access, in set iteration order.
        return this.exposedFields.toArray(new Field[exposedFields.size()]);
    }

    public Method[] getMethods()
    {
        return this.exposedMethods.toArray(new Method[exposedMethods.size()]);
    }

    public MBeanInfo getMBeanInfo()
    {
        // The class name comes from clazz, and no notifications are advertised.
        return new MBeanInfo(
                clazz.getName(),
                description,
                getMBeanAttributes(),
                getMBeanConstructors(),
                getMBeanOperations(),
                new MBeanNotificationInfo[0]);
    }

    private MBeanConstructorInfo[] getMBeanConstructors()
    {
        return EMPTY_CONSTRUCTORS;
    }

    private MBeanAttributeInfo[] getMBeanAttributes()
    {
        return mBeanAttributes.toArray(new MBeanAttributeInfo[mBeanAttributes.size()]);
    }

    private MBeanOperationInfo[] getMBeanOperations()
    {
        return mBeanOperations.toArray(new MBeanOperationInfo[mBeanOperations.size()]);
    }

    /**
     * May return null when no method-backed attribute was found.
     */
    public Map<String, PropertyDescriptor> getExposedFieldMethods()
    {
        return exposedFieldMethods;
    }


    /**
     * Annotation dependencies take precedence. The bean's provider is asked only when those are
     * empty, and its answer is stored, so getDependencies sees it and later calls skip the
     * provider once a non-empty array is held.
     */
    public <T> boolean hasDependencies(T bean, Deployment deployment)
    {
        boolean hasDependencies = dependencies != null && dependencies.length > 0;
        if (!hasDependencies && IMBeanDependencyProvider.class.isInstance(bean))
        {
            dependencies = ((IMBeanDependencyProvider) bean).provideDependencies(deployment);
            hasDependencies = dependencies != null && dependencies.length > 0;
        }
        return hasDependencies;
    }

    /*
     * Return all MBean dependencies as ObjectName's, or null if there are none
     */
    public Set<ObjectName> getDependencies()
    {
        // Returns null rather than an empty set when there are no dependencies.
        if (dependencies == null || dependencies.length == 0)
        {
            return null;
        }
        else
        {
            return Sets.newHashSet(Functions.foreach(Arrays.asList(dependencies), funcStringToObjectName));
        }
    }

}
