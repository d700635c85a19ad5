/*
 * Builds a JBoss dynamic MBean's metadata by reflection during registration, and routes JMX
 * attribute and operation calls through the lookup tables it builds. preRegister fills the
 * operations array with four service lifecycle operations plus those from the overridable
 * initOperations, then setupAttributes turns each attribute from initAttributes into a
 * PropertyDescriptor. internalInvoke, getInternalAttribute and setInternalAttribute look up
 * methods by name in those tables, so they rely on registration having run first. getMBeanInfo
 * reports the same arrays, and the static helpers resolve binding names and an RMI adaptor for the
 * primary server.
 */
package com.obviro.mbeans;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.enterprise.mbean.base.IMBean;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.JMRuntimeException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.jboss.system.ServiceDynamicMBeanSupport;

public abstract class OWMBeanBase extends ServiceDynamicMBeanSupport implements IOWMBeanBaseDefs, DynamicMBean, IMBean
{
    /**
     * Filled by setupAttributes during preRegister; null before registration.
     */
    protected MBeanAttributeInfo[] attributes = null;

    /**
     * Never assigned in this class, so MBeanInfo reports null constructors unless a subclass sets
     * this field.
     */
    protected MBeanConstructorInfo[] constructors = null;

    protected MBeanOperationInfo[] operations = null;

    /**
     * Never assigned in this class, so MBeanInfo reports null notifications unless a subclass sets
     * this field.
     */
    protected MBeanNotificationInfo[] notifications = null;

    // Maps of operation and attribute names to their Method and PropertyDescriptor
    protected HashMap mappedMethods = null;

    /**
     * Maps each attribute name to its PropertyDescriptor, for getInternalAttribute and
     * setInternalAttribute.
     */
    protected HashMap mappedAttributes = null;


    /**
     * Description that getMBeanInfo reports for this MBean.
     */
    abstract protected String getMBeanDescription();

    /**
     * The fixed lifecycle operations take slots 0 to 3 and the others follow from slot 4, so the
     * array length is 4 plus the number of initOperations entries. getMethod with no parameter
     * types looks up a public no-argument method; if one is missing it throws and registration
     * fails.
     */
    @Override
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
    {
        ObjectName registeredObjectName = super.preRegister(server, name);

        Class thisClass = this.getClass();

        Object methodData = null;

        HashMap annOperations = initOperations(server, registeredObjectName);
        this.operations = new MBeanOperationInfo[4 + annOperations.size()];
        mappedMethods = new HashMap(this.operations.length);

        String methodName = "create";
        methodData = "The JBoss Service.create";
        Method m = thisClass.getMethod(methodName, (Class[]) null);
        MBeanOperationInfo opInfo = new MBeanOperationInfo((String) methodData, m);
        mappedMethods.put(methodName, m);
        this.operations[0] = opInfo;

        methodName = "start";
        methodData = "The JBoss Service.start";
        m = thisClass.getMethod(methodName, (Class[]) null);
        opInfo = new MBeanOperationInfo((String) methodData, m);
        mappedMethods.put(methodName, m);
        this.operations[1] = opInfo;

        methodName = "stop";
        methodData = "The JBoss Service.stop";
        m = thisClass.getMethod(methodName, (Class[]) null);
        opInfo = new MBeanOperationInfo((String) methodData, m);
        mappedMethods.put(methodName, m);
        this.operations[2] = opInfo;

        methodName = "destroy";
        methodData = "The JBoss Service.destroy";
        m = thisClass.getMethod(methodName, (Class[]) null);
        opInfo = new MBeanOperationInfo((String) methodData, m);
        mappedMethods.put(methodName, m);
        this.operations[3] = opInfo;

        // Starts at 3 and is pre-incremented, so the first operation from initOperations lands in
        // slot 4.
        int currentOpInfoIndex = 4 - 1;
        MBeanOperationInfo bufOpInfo = null;
        MBeanParameterInfo[] bufParamInfo = null;

        String methodDescription = null;
        String paramDescription = null;
        String[] descriptions = null;
        Class[] parameters = null;

        methodData = null;

        for (Iterator iter = annOperations.keySet().iterator(); iter.hasNext();)
        {
            m = (Method) iter.next();
            methodName = m.getName();

            // A String value is only the description, and the parameter info comes from
            // reflection. A String[] value holds the method description followed by one
            // description per parameter.
            if (annOperations.get(m) instanceof String)
            {
                methodData = (String) annOperations.get(m);
                bufOpInfo = this.operations[++currentOpInfoIndex] = new MBeanOperationInfo((String) methodData, m);
            }
            else
            {
                descriptions = (String[]) annOperations.get(m);
                methodDescription = descriptions[0];
                parameters = m.getParameterTypes();
                bufParamInfo = new MBeanParameterInfo[parameters.length];
                for (int i = 0; i < parameters.length; i++)
                {
                    // Parameters beyond the supplied descriptions get generic text: for {"Adds",
                    // "first"} on a two-parameter method, arg0 gets "first" and arg1 gets "method
                    // parameter".
                    if (i + 1 < descriptions.length)
                    {
                        paramDescription = descriptions[i + 1];
                    }
                    else
                    {
                        paramDescription = "method parameter";
                    }

                    bufParamInfo[i] = new MBeanParameterInfo("arg" + i, parameters[i].getName(), paramDescription);
                }

                bufOpInfo = this.operations[++currentOpInfoIndex] = new MBeanOperationInfo(
                        m.getName(),
                        methodDescription,
                        bufParamInfo,
                        m.getReturnType().getName(),
                        MBeanOperationInfo.UNKNOWN);
            }
            // Keyed by name only, so when two operations share a name, the one iterated last is
            // the one that gets invoked.
            mappedMethods.put(methodName, m);
        }
        // Attributes are set up after operations, from the subclass's initAttributes.
        setupAttributes();
        return registeredObjectName;
    }

    /**
     * Derives accessor names from each attribute's name: readable ones get "is" or "get" according
     * to isIs, and writable ones get "set". For example, StateString becomes getStateString with
     * no setter. PropertyDescriptor throws when a named accessor does not exist, which fails
     * registration. The array order follows HashSet iteration, which is unspecified.
     */
    private void setupAttributes() throws Exception
    {

        HashSet annAttributes = initAttributes();
        this.mappedAttributes = new HashMap(annAttributes.size());
        this.attributes = new MBeanAttributeInfo[annAttributes.size()];

        Class thisClass = this.getClass();

        PropertyDescriptor pd = null;
        String getterName = null;
        String setterName = null;

        int numberIterator = 0;

        for (Iterator iter = annAttributes.iterator(); iter.hasNext();)
        {
            MBeanAttributeInfo mbai = (MBeanAttributeInfo) iter.next();
            this.attributes[numberIterator++] = mbai;

            getterName = null;
            setterName = null;

            if (mbai.isReadable())
            {
                getterName = (mbai.isIs() ? "is" : "get") + mbai.getName();
            }

            if (mbai.isWritable())
            {
                setterName = "set" + mbai.getName();
            }

            pd = new PropertyDescriptor(mbai.getName(), thisClass, getterName, setterName);
            this.mappedAttributes.put(mbai.getName(), pd);
        }
    }

    /**
     * Overridable map from Method to either a description String or a String[] of method and
     * parameter descriptions. The base version exposes getStateString and getState.
     */
    protected HashMap initOperations(MBeanServer server, ObjectName name) throws Exception
    {
        HashMap result = new HashMap();
        Class cls = this.getClass();
        Method m = cls.getMethod("getStateString", (Class[]) null);
        result.put(m, "Returns the org.jboss.system.ServiceMBean interface state description.");

        m = cls.getMethod("getState", (Class[]) null);
        result.put(m, "Returns the value specified with the org.jboss.system.ServiceMBean interface.");

        return result;
    }

    /**
     * Both base attributes are read-only, so only their getters are resolved.
     */
    protected HashSet initAttributes() throws Exception
    {

        HashSet result = new HashSet();

        result.add(new MBeanAttributeInfo("StateString", "java.lang.String", "The MBean state description",  true, false, false));
        result.add(new MBeanAttributeInfo("State", "int", "The MBean state", true, false, false));

        return result;
    }

    /**
     * Empty hook that startService runs.
     */
    protected void initParams() throws Exception
    {

    }

    @Override
    protected void startService() throws Exception
    {
        initParams();
    }

    /**
     * Attributes that fail to read are logged and left out, so the result can be shorter than
     * names.
     */
    @Override
    public AttributeList getAttributes(String[] names)
    {

        AttributeList al = new AttributeList();

        for (int i = 0; i < names.length; i++)
        {
            String attrName = names[i];
            try
            {
                Object value = getAttribute(attrName);
                Attribute attr = new Attribute(attrName, value);
                al.add(attr);
            }
            catch (Exception ex)
            {
                log.error("Failed to find attribute: " + attrName, ex);
            }
        }

        return al;
    }

    /**
     * Only attributes whose set succeeded are returned; failures are dropped without logging.
     */
    @Override
    public AttributeList setAttributes(AttributeList attrList)
    {
        AttributeList al = new AttributeList();

        for (int i = 0; i < attrList.size(); i++)
        {
            Attribute attr = (Attribute) attrList.get(i);
            try
            {
                setAttribute(attr);
                al.add(attr);
            }
            catch (Exception ignore)
            {
            }
        }
        return al;
    }

    /**
     * Dispatch goes by operation name alone, and signature is not consulted. An unknown name and
     * any failure in the invoked method both surface as ReflectionException.
     */
    public Object internalInvoke(String opName, Object[] params, String[] signature) throws MBeanException, ReflectionException
    {
        Method m = null;
        Object value = null;
        try
        {
            m = (Method) this.mappedMethods.get(opName);
            if (m != null)
            {
                value = m.invoke(this, params);
            }
            else
            {
                throw new JMRuntimeException("Invalid state, don't know about operation " + opName);
            }
        }
        catch (Exception ex)
        {
            if (log.isDebugEnabled())
            {
                log.debug(OWUtility.stackTraceToString(OWExceptionUtil.getEmbeddedException(ex)));
            }
            throw new ReflectionException(ex, "Failure invoking method named " + opName);
        }
        return value;
    }

    @Override
    public MBeanInfo getMBeanInfo()
    {
        return new MBeanInfo(this.getClass().getName(), getMBeanDescription(), this.attributes, this.constructors, this.operations, this.notifications);
    }

    /**
     * A null getter result is reported the same way as an unknown or write-only attribute, with
     * AttributeNotFoundException.
     */
    public Object getInternalAttribute(String attrName) throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        Object value = null;
        try
        {
            PropertyDescriptor pd = (PropertyDescriptor) this.mappedAttributes.get(attrName);
            Method m = null;
            if (pd != null)
            {
                m = pd.getReadMethod();
                if (m != null)
                {
                    value = m.invoke(this, (Object[]) null);
                }
            }
        }
        catch (Exception ex)
        {
            throw new ReflectionException(ex, "Failure reading attribute named " + attrName);
        }

        if (value == null)
        {
            throw new AttributeNotFoundException("Unknown attribute (" + attrName + ") requested");
        }
        return value;
    }

    /**
     * A known attribute with no setter is ignored. An unknown name throws
     * AttributeNotFoundException inside the try, so the caller receives it wrapped in a
     * ReflectionException.
     */
    public void setInternalAttribute(Attribute attr) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
    {
        try
        {
            PropertyDescriptor pd = (PropertyDescriptor) this.mappedAttributes.get(attr.getName());
            Method m = null;
            if (pd != null)
            {
                m = pd.getWriteMethod();
                if (m != null)
                {
                    m.invoke(this, new Object[] { attr.getValue() });
                }
            }
            else
            {
                throw new AttributeNotFoundException("Unknown attribute (" + attr + ") requested");
            }
        }
        catch (Exception ex)
        {
            throw new ReflectionException(ex, "Failure reading attribute named " + attr);
        }

    }
    
    public static String getServiceBindingName(String service)
    {
        return MBNames.getServiceBindingName(service);
    }

    public static String getServiceBindingName(String service, String contextName)
    {
        // contextName is ignored
        return getServiceBindingName(service);
    }

    /**
     * The URL is the default protocol, then "://", then the primary server, all as reported by
     * OWAppServerUtility.
     */
    public static RMIAdaptor getPrimaryServerRMIAdaptor() 
    throws Exception
    {
        return OWAppServerUtility.getRMIAdaptorWithURL(OWAppServerUtility.getDefaultProtocol() + "://" + OWAppServerUtility.getPrimaryServer());
    }
}
