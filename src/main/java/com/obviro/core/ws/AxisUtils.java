package com.obviro.core.ws;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.OWDataObject;
import com.obviro.common.data.OWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.data.OWDataSchemaFactory;
import com.obviro.common.utility.ClassPathHelper;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.Primitives;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWSet;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.axis2.context.MessageContext;
import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.log4j.Logger;
import org.jboss.util.Base64;

/**
 * Static helpers that copy values by reflection between generated Axis2Proxy classes, Java beans
 * and OW data objects. They also build a Subject from the Basic authorization header and run javac
 * and jar as external processes.
 */
public class AxisUtils
{
    /**
     * Set by the first compile call that reaches classpath setup, so ClassPathHelper runs at most
     * once from here.
     */
    private static boolean classpathInitialized = false;
    private static Logger log = Logger.getLogger(AxisUtils.class);

    /**
     * Property type recorded for every array field of a bean.
     */
    static final String OW_SET = "com.obviro.runtime.OWSet";

    /**
     * Returns a new instance of an OWDataObject initialized from the specified Java bean.
     * 
     * @param <T>
     *        Java bean
     * @param bean
     *        Java bean
     * @param dataObjectName
     *        Data object schema name.
     * @return OWDataObject
     * @throws Exception
     */
    @SuppressWarnings( "unchecked" )
    public static <T> OWDataObject convertTypeToOWDataObject(T bean, String dataObjectName) throws Exception
    {
        // Only fields declared on the bean's own class are used, not inherited ones. Both passes
        // below walk this same array, so the schema and the values line up.
        java.lang.reflect.Field[] fields = bean.getClass().getDeclaredFields();
        OWDataObjectInfo dataObjectInfo = new OWDataObjectInfo();
        for (int i = 0; i < fields.length; i++)
        {
            java.lang.reflect.Field field = fields[i];
            // Field names are taken to carry a one-character prefix, e.g. "_amount" becomes
            // property "amount".
            String fieldName = field.getName().substring(1);
            Class fieldType = field.getType();
            String fieldTypeName = field.getType().getName();

            OWDataPropertyInfo propertyInfo = null;

            // An array field is declared as OWSet, with the component class name as element type,
            // e.g. String[] gives element type "java.lang.String".
            if (fieldType.isArray())
            {
                fieldTypeName = OW_SET;
                String arrayElementTypeName = fieldType.getComponentType().getName();
                propertyInfo = new OWDataPropertyInfo(fieldName, fieldTypeName, arrayElementTypeName);
            }
            else 
            {
                propertyInfo = new OWDataPropertyInfo(fieldName, fieldTypeName);                
            }

            dataObjectInfo.addPropertyInfo(propertyInfo);
        }

        // The schema is complete before any value is set, so every setProperty below names a
        // declared property.
        OWDataObject dataObject = new OWDataObject(dataObjectName, dataObjectInfo);

        for (int i = 0; i < fields.length; i++)
        {
            java.lang.reflect.Field field = fields[i];
            String fieldName = field.getName().substring(1);
            Class fieldType = field.getType();
            // Needed to read private fields.
            field.setAccessible(true);
            Object value = field.get(bean);

            if (fieldType.isArray())
            {
                // get the element type for array; a primitive component uses its wrapper class
                Class elementType = Primitives.wrapperTypeFor(fieldType.getComponentType());
                // A null array is stored as null.
                if (value != null)
                {
                    // If OWSet rejects the element type, the property keeps the raw array instead
                    // of a set.
                    try
                    {
                        // create a new OWSet , set the array as initial values
                        List<Object> elements = new ArrayList<Object>();
                        for (int j = 0; j < Array.getLength(value); j++)
                        {
                            elements.add(Array.get(value, j));
                        }
                        value = new OWSet(elementType, elements);
                    }
                    catch (OWInvalidTypeException e)
                    {
                        // keep the original array value
                    }
                }
            }

            dataObject.setProperty(fieldName, value);
        }

        return dataObject;
    }

    /**
     * Stores all the data object properties into the specified Java bean.
     * 
     * @param <T>
     *        Java bean type.
     * @param <S>
     *        Serializable type
     * @param dataObject
     *        OWDataObject
     * @param bean
     *        Java bean
     * @throws Exception
     */
    public static <T, S extends Serializable> void convertOWDataObjectToType(OWDataObject dataObject, T bean)
            throws Exception
    {
        // For each property, calls set<Name> on the bean, using the property name with its first
        // char upper cased.
        OWDataPropertyInfo[] propertyInfo = dataObject.getDataObjectInfo().getPropertyInfo();
        for (int i = 0; i < propertyInfo.length; i++)
        {
            OWDataPropertyInfo fieldInfo = propertyInfo[i];
            String fieldName = fieldInfo.getName();
            String fieldDataType = fieldInfo.getType();
            // get the value from the dataobject
            Object value = dataObject.getProperty(fieldName);

            // the setter name uses the property name with an upper case first char, e.g. actionDate => ActionDate,
            // SMTPServer => SMTPServer
            String beanMethodName = "set" + convertFirstCharToUpperCase(fieldName);

            if (value != null)
            {
                MethodUtils.invokeMethod(bean, beanMethodName, value); // use beanutils to find a compatible
                // setter for the value type
            }
            else
            {
                MethodUtils.invokeMethod(bean, beanMethodName, new Object[]
                { value }, new Class[]
                { Class.forName(fieldDataType) }); // a null value carries no type, so the declared property
                // type selects the setter
            }
        }
    }

    /**
     * Retrieve from the repository all the properties fields for the specified schema.
     * 
     * @param schemaName
     *        String schema name
     * @return A Set<Field>
     * @throws Exception
     */
    public static Set<Field> getSchemaParams(String schemaName) throws Exception
    {
        // Duplicates collapse according to Field's equals and hashCode, since the result is a
        // HashSet.
        OWDataPropertyInfo[] propertyInfo = OWDataSchemaFactory.createDataInfo(schemaName).getPropertyInfo();
        Set<Field> fields = new HashSet<Field>();

        for (int i = 0; i < propertyInfo.length; i++)
        {
            OWDataPropertyInfo fieldInfo = propertyInfo[i];
            fields.add(new Field(fieldInfo));
        }
        return fields;
    }

    /**
     * Retrieve from the repository all the properties fields for the specified OCC class.
     * 
     * @param className
     *        class name string
     * @return A Set<Field>
     * @throws Exception
     */
    public static Set<Field> getOCCClassParams(String className) throws Exception
    {
        // The class needs a public no-arg constructor and must implement IOWDataObject, or the
        // cast fails.
        IOWDataObject occObject = (IOWDataObject) (Class.forName(className)).newInstance();
        OWDataPropertyInfo[] propertyInfo = occObject.getDataObjectInfo().getPropertyInfo();
        Set<Field> fields = new HashSet<Field>();

		// A schema without property info yields an empty set.
		if (propertyInfo != null) {
			for (int i = 0; i < propertyInfo.length; i++)
			{
			    OWDataPropertyInfo fieldInfo = propertyInfo[i];
                fields.add(new Field(fieldInfo));
            }
		}

        return fields;
    }

    /**
     * Retrieve the package name from a fully qualified class name.
     * 
     * @param fullyQualifiedClassName
     *        String
     * @return String package name
     */
    public static String getPackageFromFullyQualifiedClassName(String fullyQualifiedClassName)
    {
        // "a.b.C" gives "a.b". A name with no dot makes lastIndexOf return -1, and substring(0,
        // -1) then throws.
        String packageName = fullyQualifiedClassName.substring(0, fullyQualifiedClassName.lastIndexOf("."));
        return packageName;
    }

    /**
     * Returns the class name given a fully qualified class name.
     * 
     * @param fullyQualifiedClassName
     *        String
     * @return String class name
     */
    public static String getClassNameFromFullyQualifiedClassName(String fullyQualifiedClassName)
    {
        // "a.b.C" gives "C". A name with no dot is returned whole, because lastIndexOf gives -1
        // and the start is 0.
        String className = fullyQualifiedClassName.substring(fullyQualifiedClassName.lastIndexOf(".") + 1);
        return className;
    }

    /**
     * Converts the first character of a string to be lower case.
     * 
     * @param s
     *        String
     * @return String
     */
    public static String convertFirstCharToLowerCase(String s)
    {
        // "SMTPServer" gives "sMTPServer". An empty string throws from charAt(0).
        char first = Character.toLowerCase(s.charAt(0));
        return Character.toString(first) + s.substring(1);
    }

    /**
     * Converts the first character of a string to be upper case.
     * 
     * @param s
     *        String
     * @return String
     */
    public static String convertFirstCharToUpperCase(String s)
    {
        // "actionDate" gives "ActionDate". An empty string throws from charAt(0).
        char first = Character.toUpperCase(s.charAt(0));
        return Character.toString(first) + s.substring(1);
    }

    /**
     * Gets the event name from rule name.
     * 
     * @param ruleName
     *        the rule name
     * @return the event name from rule name
     * @throws Exception
     *         the exception
     */
    public static String getEventNameFromRuleName(String ruleName) throws Exception
    {
        String eventName = null;
        Class ruleClass = Class.forName(ruleName);
        // The rule class must declare a public no-arg getParamSetNameStatic that returns a String.
        Method getParamSetNameStatic = ruleClass.getMethod("getParamSetNameStatic", new Class[]
        {});
        // The null target works only because the method is static.
        eventName = (String) getParamSetNameStatic.invoke(null, new Object[]
        {});
        return eventName;
    }

    /**
     * Copies the fields of a generated Axis2Proxy object into the given bean using reflection. Arrays become
     * OWSet, OWBaseVector or OWBaseHashtable values and nested proxies are unwrapped recursively.
     */
    public static <S extends Serializable> void unwrapProxy(Object proxy, OWBaseBean result) throws Exception
    {
        // A null proxy leaves result unchanged; the caller gets no exception.
        if (proxy == null)
        {
            log.warn("invoking WS -> proxy object was null for: " + result + ", cancelling call...");
            return;
        }

        // Loop through the resultant object
        log.info("Unwrapping proxy: " + proxy.getClass().getName());
        // Proxy field names are taken to start with "_", e.g. "_amount" gives "amount".
        java.lang.reflect.Field[] fields = proxy.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
        {
            java.lang.reflect.Field field = fields[i];
            field.setAccessible(true);
            String fieldName = field.getName().substring("_".length());
            String fieldType = field.getType().getName();
            Object value = field.get(proxy);
			// A null field is skipped, so the matching result property keeps whatever value it
			// had.
			if (value == null) {
				log.error("Field is null.");
				continue;
			}

            String resultDataObjectPropName = null;
            // in the UltiRule definition, the name can be lower case first char
            if (result.isContained(fieldName))
            {
                resultDataObjectPropName = fieldName;
            }
            // Otherwise, we default to upper case first char
            else
            {
                resultDataObjectPropName = convertFirstCharToUpperCase(fieldName);
            }

            // Chosen by the declared field type. field.get has already boxed primitives, and
            // String and Date values are stored as they are.
            if (isPrimitive(fieldType))
            {
                log.info("Unwrapping primitive: " + fieldName + ", " + fieldType + ", " + value.toString());
                result.storeProperty(new OWAttributeValuePair(resultDataObjectPropName, value));
            }
            else if (value.getClass().isArray())
            {
                String arrayType = value.getClass().getComponentType().getName();
                log.info("Unwrapping array: " + fieldName + ", " + arrayType + ", " + value);
                // This also covers String[] and Date[], since isPrimitive accepts those names.
                if (isPrimitive(arrayType))
                {
                    OWSet dataObjectArrayValue = null;
                    if (arrayType.equals("char"))
                    {
                        dataObjectArrayValue = new OWSet(Character.class);
                        char[] arrayOfObjects = (char[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Character(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("byte"))
                    {
                        dataObjectArrayValue = new OWSet(Byte.class);
                        byte[] arrayOfObjects = (byte[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Byte(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("short"))
                    {
                        dataObjectArrayValue = new OWSet(Short.class);
                        short[] arrayOfObjects = (short[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Short(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("int"))
                    {
                        dataObjectArrayValue = new OWSet(Integer.class);
                        int[] arrayOfObjects = (int[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Integer(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("long"))
                    {
                        dataObjectArrayValue = new OWSet(Long.class);
                        long[] arrayOfObjects = (long[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Long(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("float"))
                    {
                        dataObjectArrayValue = new OWSet(Float.class);
                        float[] arrayOfObjects = (float[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Float(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("double"))
                    {
                        dataObjectArrayValue = new OWSet(Double.class);
                        double[] arrayOfObjects = (double[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Double(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("boolean"))
                    {
                        dataObjectArrayValue = new OWSet(Boolean.class);
                        boolean[] arrayOfObjects = (boolean[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(new Boolean(arrayOfObjects[j]));
                        }
                    }
                    else if (arrayType.equals("java.lang.String"))
                    {
                        dataObjectArrayValue = new OWSet(String.class);
                        String[] arrayOfObjects = (String[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(arrayOfObjects[j]);
                        }
                    }
                    else if (arrayType.equals("java.util.Date"))
                    {
                        dataObjectArrayValue = new OWSet(Date.class);
                        Date[] arrayOfObjects = (Date[]) value;
                        for (int j = 0; j < arrayOfObjects.length; j++)
                        {
                            dataObjectArrayValue.add(arrayOfObjects[j]);
                        }
                    }
                    result.storeProperty(new OWAttributeValuePair(resultDataObjectPropName, dataObjectArrayValue));
                }
                else if (arrayType.endsWith("Axis2Proxy"))
                {
                    //this is a collection
                    OWBaseVector dataObjectArrayValue = new OWBaseVector();
                    Object[] arrayOfObjects = (Object[]) value;
                    for (int j = 0; j < arrayOfObjects.length; j++)
                    {
                        Object o = arrayOfObjects[j];
                        // need to convert field type to package name
                        OWBaseBean resultField = (OWBaseBean) Class.forName(
                                arrayType.substring(0, arrayType.indexOf("Axis2Proxy"))).newInstance();
                        // A null element is unwrapped into a fresh, unfilled bean, which is still
                        // added to the vector.
                        unwrapProxy(o, resultField);
                        dataObjectArrayValue.add(resultField);
                    }
                    result.storeProperty(new OWAttributeValuePair(resultDataObjectPropName, dataObjectArrayValue));
                }
                else if (arrayType.endsWith("Axis2ProxyHashtable"))
                {
                    String arrayTypeHashMapName = arrayType.substring(0, arrayType.indexOf("Axis2Proxy"));
                    // This lookup uses the proxy's class loader without initializing the class.
                    // The instance below comes from this class's own loader.
                    Class valueClazz = Class.forName(arrayTypeHashMapName, false, proxy.getClass().getClassLoader());
                    OWBaseHashtable hashtable = new OWBaseHashtable(valueClazz);
                    Object[] arrayOfObjects = (Object[]) value;
                    for (int j = 0; j < arrayOfObjects.length; j++)
                    {
                        Object o = arrayOfObjects[j];
                        // Each entry must expose a public getKey returning String and a public
                        // getValue.
                        String key = getKey(o);
                        Object objValue = getValue(o);
                        // need to convert field type to package name
                        OWBaseBean resultField = (OWBaseBean) Class.forName(arrayTypeHashMapName).newInstance();
                        unwrapProxy(objValue, resultField);
                        hashtable.put(key, resultField);
                    }
                    result.storeProperty(new OWAttributeValuePair(resultDataObjectPropName, hashtable));
                }
            }
            else if (fieldType.endsWith("Axis2Proxy"))
            {
                log.info("Unwrapping proxy: " + fieldName + ", " + fieldType);
                // need to convert field type to package name
                OWBaseBean resultField = (OWBaseBean) Class.forName(
                        fieldType.substring(0, fieldType.indexOf("Axis2Proxy"))).newInstance();
                unwrapProxy(value, resultField);
                result.storeProperty(new OWAttributeValuePair(resultDataObjectPropName, resultField));
            }
        }
    }

    /**
     * Calls the public no-arg getKey of a hashtable entry proxy; the result must be a String.
     */
    private static String getKey(Object o) throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        Class clazz = o.getClass();
        Method method = clazz.getMethod("getKey", new Class[]
        {});
        return (String) method.invoke(o, new Object[]
        {});
    }

    /**
     * Calls the public no-arg getValue of a hashtable entry proxy.
     */
    private static <T> T getValue(T o) throws SecurityException, NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException
    {
        Class clazz = o.getClass();
        Method method = clazz.getMethod("getValue", new Class[]
        {});
        return (T) method.invoke(o, new Object[]
        {});
    }

    /**
     * This method reverses the action of unwrapProxy: it fills the fields of the proxy from the properties
     * of the given bean through the proxy's setters.
     */
    public static void wrapOWBaseBean(OWBaseBean result, Object proxy) throws Exception
    {
        log.info("Wrapping OWBaseBean: " + result.getClass().getName());
        // Proxy fields are assumed to start with "_", as in unwrapProxy.
        java.lang.reflect.Field[] proxyFields = proxy.getClass().getDeclaredFields();
        // Get the definition of the result
        OWDataPropertyInfo[] resultPropertyInfo = result.getDataObjectInfo().getPropertyInfo();

        // Loop through the proxy to get the fields
        for (int i = 0; i < proxyFields.length; i++)
        {
            java.lang.reflect.Field field = proxyFields[i];
            field.setAccessible(true);
            String fieldName = field.getName().substring("_".length());
            OWDataPropertyInfo propertyInfo = null;
            // Names match ignoring the case of the first char only, and the first matching
            // property wins.
            for (int j = 0; j < resultPropertyInfo.length; j++)
            {
                String resultPropName = resultPropertyInfo[j].getName();
                // first char can be upper case or lower case, so we have to test both
                if (convertFirstCharToLowerCase(resultPropName).equals(fieldName)
                        || convertFirstCharToUpperCase(resultPropName).equals(fieldName))
                {
                    propertyInfo = resultPropertyInfo[j];
                    break;
                }
            }

            // Precondition: every proxy field has a matching property in the result's schema.
            String jjName = propertyInfo.getName();
            String fieldType = propertyInfo.getType();

            // Primitives, String and Date are passed to the proxy setter as they are.
            if (isPrimitive(fieldType))
            {
                String setterName = "set" + convertFirstCharToUpperCase(fieldName);
                Class[] types =
                { field.getType() };
                Method setterMethod = proxy.getClass().getMethod(setterName, types);
                Object value = result.getProperty(jjName);
                setterMethod.invoke(proxy, value);

                log.info("Wrapping primitive: " + jjName + ", " + fieldType + ", " + value);
            }
            else if (isEvbelixCollection(fieldType))
            {
                String elementType = propertyInfo.getElementType();
                Object obj = result.getProperty(propertyInfo.getName());

                // The branch follows the value's runtime class. A null value or any other class
                // sets nothing.
                if (obj instanceof OWSet)
                {
                    log.info("Wrapping OWSet: " + jjName + ", " + elementType + ", " + obj);
                    // handle OWSet
                    OWSet owSet = (OWSet) obj;
                    String setterName = "set" + convertFirstCharToUpperCase(fieldName);
                    Class[] type =
                    { owSet.getClass() };
                    // getMethod matches parameter types exactly, so the setter must declare the
                    // value's exact class, not a supertype.
                    Method setterMethod = proxy.getClass().getMethod(setterName, type);
                    Object[] params = new Object[]
                    { owSet };
                    setterMethod.invoke(proxy, params);
                }
                else if (obj instanceof OWBaseVector)
                {
                    log.info("Wrapping OWBaseVector: " + jjName + ", " + elementType + ", " + obj);
                    // handle OWBaseVector
                    OWBaseVector baseVector = (OWBaseVector) obj;
                    int length = baseVector.size();
                    // The element proxy class is the element type plus "Axis2Proxy", e.g.
                    // "com.x.Order" gives "com.x.OrderAxis2Proxy". It is loaded through the
                    // proxy's class loader, and the array length equals the vector size.
                    Object dataObjectWrapperArray = Array.newInstance(Class.forName(elementType + "Axis2Proxy",
                            false, proxy.getClass().getClassLoader()), length);
                    for (int j = 0; j < length; j++)
                    {
                        Object dataObjectElement = baseVector.get(j);
                        // we have to create an instance of the element's Axis2Proxy class
                        Object wrapperElement = Class.forName(elementType + "Axis2Proxy", false,
                                proxy.getClass().getClassLoader()).newInstance();
                        // Every vector element must be an OWBaseBean; each is filled recursively.
                        wrapOWBaseBean((OWBaseBean) dataObjectElement, wrapperElement);
                        // add the wrapper element to the array
                        Array.set(dataObjectWrapperArray, j, wrapperElement);
                    }

                    String setterName = "set" + convertFirstCharToUpperCase(fieldName);
                    Class[] type =
                    { dataObjectWrapperArray.getClass() };
                    // The setter must take exactly the array type, e.g. OrderAxis2Proxy[].
                    Method setterMethod = proxy.getClass().getMethod(setterName, type);
                    Object[] params = new Object[]
                    { dataObjectWrapperArray };
                    setterMethod.invoke(proxy, params);
                }
                else if (obj instanceof OWBaseHashtable)
                {
                    log.info("Wrapping OWBaseHashtable: " + jjName + ", " + elementType + ", " + obj);
                    // handle OWBaseHashtable
                    OWBaseHashtable hashTable = (OWBaseHashtable) obj;
                    int length = hashTable.size();
                    // The entry class is the type name plus "Axis2ProxyHashtable", e.g.
                    // "com.x.OrderAxis2ProxyHashtable". The array is sized from size() and filled
                    // in key iteration order.
                    Class hashMapClass = Class.forName(hashTable.getTypeName() + "Axis2Proxy" + "Hashtable", false,
                            proxy.getClass().getClassLoader());
                    Object dataObjectWrapperArray = Array.newInstance(hashMapClass, length);
                    Iterator iter = hashTable.keysIterator();
                    int index = 0;
                    while (iter.hasNext())
                    {
                        String key = (String) iter.next();
                        Object value = hashTable.get(key);

                        // Unlike the lookup above, this class is initialized when loaded.
                        Object wrapperElement = Class.forName(hashTable.getTypeName() + "Axis2Proxy", true,
                                proxy.getClass().getClassLoader()).newInstance();
                        wrapOWBaseBean((OWBaseBean) value, wrapperElement);
                        Object hashmapElementWrapper = hashMapClass.newInstance();
                        // Each entry gets its key and the wrapped value; setValue is looked up by
                        // the wrapper's exact runtime class.
                        setKey(hashmapElementWrapper, key);
                        setValue(hashmapElementWrapper, wrapperElement);
                        // add the wrapper element to the array
                        Array.set(dataObjectWrapperArray, index++, hashmapElementWrapper);
                    }

                    String setterName = "set" + convertFirstCharToUpperCase(fieldName);
                    Class[] type =
                    { dataObjectWrapperArray.getClass() };
                    Method setterMethod = proxy.getClass().getMethod(setterName, type);
                    Object[] params = new Object[]
                    { dataObjectWrapperArray };
                    setterMethod.invoke(proxy, params);

                }
            }
            else if (isOWDataObject(fieldType))
            {
                // handle OWDataObject
                String dataObjectPropName = propertyInfo.getName();
                log.info("Wrapping OWBaseBean: " + dataObjectPropName + ", " + fieldType);
                OWBaseBean ojtValue = (OWBaseBean) result.getProperty(dataObjectPropName);
                // if value is null, we skip this field of the proxy
                if (ojtValue == null)
                {
                    continue;
                }
                // wrap the dataobject value first
                Object wrapperElement = Class.forName(fieldType + "Axis2Proxy", true,
                        proxy.getClass().getClassLoader()).newInstance();
                // The nested bean is wrapped before it is handed to the setter, so the proxy
                // receives a fully filled value.
                wrapOWBaseBean(ojtValue, wrapperElement);

                // set the wrapper value to the proxy
                String setterName = "set" + convertFirstCharToUpperCase(fieldName);
                Class[] type =
                { field.getType() };
                Method setterMethod = proxy.getClass().getMethod(setterName, type);
                Object[] params = new Object[]
                { wrapperElement };
                setterMethod.invoke(proxy, params);
            }
            else
            {
                // Any other type is passed through to the proxy setter unchanged.
                String setterName = "set" + convertFirstCharToUpperCase(fieldName);
                Class[] types =
                { field.getType() };
                Method setterMethod = proxy.getClass().getMethod(setterName, types);
                Object value = result.getProperty(jjName);
                setterMethod.invoke(proxy, value);
            }
        }
    }

    private static void setKey(Object hashmapElementWrapper, String key) throws SecurityException,
            NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        Class clazz = hashmapElementWrapper.getClass();
        Method method = clazz.getMethod("setKey", String.class);
        method.invoke(hashmapElementWrapper, key);
    }

    private static void setValue(Object hashmapElementWrapper, Object wrapperElement) throws SecurityException,
            NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
    {
        Class clazz = hashmapElementWrapper.getClass();
        Method method = clazz.getMethod("setValue", wrapperElement.getClass());
        method.invoke(hashmapElementWrapper, wrapperElement);
    }

    /**
     * Builds the subject from the Basic authorization transport header of the current message context.
     * Returns an empty subject when no user name is given.
     */
    @SuppressWarnings( "unchecked" )
    public static Subject getSubject() throws Exception
    {
        // Each helper re-reads and decodes the header on its own.
        String username = getUsername();
        String password = getPassword();
        // Password is null only when there is no Authorization header at all.
        if (password == null)
        {
            password = "";
        }
        Subject subject = new Subject();
        // A missing or empty user name returns an empty Subject and skips login.
        if (username != null && !username.isEmpty())
        {
            IOWSecurityAPI secAPI = new OWSecurityAPI(true);
            secAPI.login(username, password);
            subject = secAPI.getSubject();
        }
        return subject;
    }

    private static String getUsername()
    {
        org.apache.axis2.context.MessageContext messageContext = org.apache.axis2.context.MessageContext
                .getCurrentMessageContext();
        // Needs an Axis2 request thread, where a current message context with transport headers
        // exists.
        Map headers = (Map) messageContext.getProperty(MessageContext.TRANSPORT_HEADERS);
        String authz = (String) headers.get("Authorization");
        if (authz == null)
        {
            return null;
        }
        authz = authz.trim();
        String username = null;
        // Only the "Basic " prefix, matched case-sensitively, is accepted; any other scheme yields
        // a null user name.
        if (authz.startsWith("Basic "))
        {
            // 6 is the length of "Basic ".
            String base64 = authz.substring(6);
            // Bytes are turned into a String with the platform default charset.
            String decoded = new String(Base64.decode(base64));
            // The split is at the first colon only, so "ann:a:b" gives user "ann" and password
            // "a:b". With no colon, the whole text is the user name.
            int colon = decoded.indexOf(':');
            if (colon == -1)
            {
                username = decoded;
            }
            else
            {
                username = decoded.substring(0, colon);
            }
        }
        return username;
    }

    private static String getPassword()
    {
        org.apache.axis2.context.MessageContext messageContext = org.apache.axis2.context.MessageContext
                .getCurrentMessageContext();
        Map headers = (Map) messageContext.getProperty(MessageContext.TRANSPORT_HEADERS);
        String authz = (String) headers.get("Authorization");
        if (authz == null)
        {
            return null;
        }
        authz = authz.trim();
        // A non-Basic header or no colon yields an empty password.
        String password = "";
        if (authz.startsWith("Basic "))
        {
            String base64 = authz.substring(6);
            String decoded = new String(Base64.decode(base64));
            int colon = decoded.indexOf(':');
            if (colon != -1)
            {
                password = decoded.substring(colon + 1);
            }
        }
        return password;
    }

    /**
     * Checks if the type is a data object.
     * 
     * @param type
     *        data property type, a fully qualified class name
     * 
     * @return True if the type is a Dorado data object false otherwise.
     */
    public static boolean isOWDataObject(String type)
    {
        boolean result = false;
        try
        {
            // The class is loaded by name; a name that cannot be loaded counts as false.
            Class clazz = Class.forName(type);
            result = IOWDataObject.class.isAssignableFrom(clazz);
        }
        catch (Exception e)
        {
            result = false;
        }
        return result;
    }

    /**
     * Checks if the type is a Evbelix built-in collection type.
     * 
     * @param type
     *        Evbelix data property type for example: com.obviro.runtime.OWSet
     * @return True if the type is a built-in collection type false otherwise.
     */
    public static boolean isEvbelixCollection(String type)
    {
        // Exact names only; subclasses of these collections are not recognised.
        if (type.equals("com.obviro.runtime.OWSet") || type.equals("com.obviro.runtime.OWBaseVector")
                || type.equals("com.obviro.runtime.OWBaseHashtable"))
        {
            return true;
        }
        return false;
    }

    /**
     * Checks if the type is a Java primitive, String, or Date.
     * 
     * @param type
     *        data property type for example: java.lang.String, int, or java.util.Date
     * @return True if the type is a primitive, String, or Date type false otherwise.
     */
    public static boolean isPrimitive(String type)
    {
        // Boxed types such as java.lang.Integer return false.
        if (type.equals("boolean") || type.equals("char") || type.equals("byte")
                || type.equals("short") || type.equals("int") || type.equals("long")
                || type.equals("float") || type.equals("double")
                || type.equals("java.lang.String") || type.equals("java.util.Date"))
            return true;

        return false;
    }

    /**
     * Runs the jar tool in workDir to create jarFile from the contents of workDir.
     * 
     * @param jarFile
     *        jar filename and location.
     * @param workDir
     *        where to run the jar command, clients copy all the class file to workDir beforehand.
     */
    public static void jar(String jarFile, String workDir)
    {
        // The path is built from the JAVA_HOME system property, not the environment variable.
        // "-cvf0M" means create, verbose, named file, no compression and no manifest. "." archives
        // all of workDir.
        String cmd[] =
        { String.format("%s%s%s%s%s", FilenameUtils.separatorsToSystem(System.getProperty("JAVA_HOME")),
                    File.separator, "bin", File.separator, "jar"), "-cvf0M", jarFile, "." };

        try
        {
            command(cmd, FilenameUtils.separatorsToSystem(workDir));
        }
        catch (Exception ex)
        {
            // Failures are only logged, and the jar exit code is not checked.
            log.error("Could not jar " + jarFile + ". " + ex);
        }

    }

    /**
     * Compiles Java source code, unless the class file already exists.
     * 
     * @param fileName
     *        java file to compile in working dir
     * @return exit code of the compiler, or 0 if the class file already exists
     */
    public static int compile(String fileName) throws Exception
    {
        // "Foo.java" gives "Foo.class". fileName must contain a dot, or substring(0, -1) throws.
        int i = fileName.lastIndexOf(".");
        String className = fileName.substring(0, i);
        String classFile = className + ".class";
        int result = 0;

        // The path is resolved against the JVM's current directory. An existing class file skips
        // compilation even if the source is newer.
        if ((new File(classFile)).exists())
            return result;

        if (!classpathInitialized)
        {
            // Runs once, before the classpath properties below are read.
            ClassPathHelper.getUserClassLoaderString();
            classpathInitialized = true;
        }

        String userClassPath = System.getProperty("evbelix.user.classpath");
        String dwMetaClassPath = System.getProperty("evbelix.meta.class.path");
        String dwSystemClassPath = System.getProperty("evbelix.system.class.path");
        // Entries are searched in this order: temp dir, then system, meta and user paths. An unset
        // property becomes the text "null" in the list.
        String classPathList = DeploymentMgrDefs.tempPath + File.pathSeparator + dwSystemClassPath
                + File.pathSeparator + dwMetaClassPath + File.pathSeparator + userClassPath + File.pathSeparator;

        classPathList = FilenameUtils.separatorsToSystem(classPathList);

        String cmd[] =
        { String.format("%s%s%s%s%s", FilenameUtils.separatorsToSystem(System.getProperty("JAVA_HOME")),
                    File.separator, "bin", File.separator, "javac"), FilenameUtils.separatorsToSystem(fileName), "-g" };

        try
        {
            // A non-null envp replaces the child's whole environment, so CLASSPATH is the only
            // variable javac sees. A non-zero exit is returned, not thrown.
            result = command(
                    cmd,
                    new String[]
                    { "CLASSPATH=.;" + classPathList },
                    FilenameUtils.separatorsToSystem(DeploymentMgrDefs.tempPath));
        }
        catch (Exception ex)
        {
            log.error("Error with Deployed Service compilation: See command output:");

            for (String s : cmd)
                log.error(s);

            log.error("Working Dir: " + FilenameUtils.separatorsToSystem(DeploymentMgrDefs.tempPath));

            throw ex;
        }

        return result;
    }

    /**
     * Runs OS commands.
     * 
     * @param command
     *        the command to run
     * @param workDir
     *        the work dir
     * @return system exit code of the command
     */

    public static int command(String command[], String workDir) throws Exception
    {
        return command(command, null, workDir);
    }

    public static int command(String command[], String envp[], String workDir) throws Exception
    {
        // A null envp means the child inherits this process's environment.
        Process p = Runtime.getRuntime().exec(command, envp, new File(workDir));

        // Both streams are drained on their own threads so the child cannot block on a full pipe.
        StreamGobbler errGobbler = new StreamGobbler(p.getErrorStream(), "ERROR", log);
        StreamGobbler outGobbler = new StreamGobbler(p.getInputStream(), "OUTPUT", log);
        errGobbler.start();
        outGobbler.start();

        // Blocks until the process exits; the gobblers may still be logging output after this
        // returns.
        return p.waitFor();

    }
}
