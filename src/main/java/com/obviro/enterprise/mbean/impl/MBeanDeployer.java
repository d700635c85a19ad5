package com.obviro.enterprise.mbean.impl;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.model.MBeanService;
import com.obviro.enterprise.mbean.model.MBeanSettings;
import com.obviro.extensions.OWProperties;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;
import com.obviro.mbeans.OWPropLoader;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.thoughtworks.xstream.XStream;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.OperationsException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jboss.system.ServiceControllerMBean;

public class MBeanDeployer {

	private static boolean initialized = false;
	private final static Logger LOG = Logger.getLogger(MBeanDeployer.class);

	private static final String MBEAN_OVERRIDES_TEMPLATE = "mbean_attr_overrides.template";
	private static final String PARTITION_NAME_ATTR = "PartitionName";
	private static final String JBOSS_MBEAN_PREFIX = "jboss.";
	// string encoding for special characters in jboss MBean names (needed by properties loading)
	private static final String ENCODE_EQUALS = "&eq;";
	private static final String ENCODE_COMMA = "&com;";
	private static final String ENCODE_COLON = "&col;";

	private static final String SCALAR_TYPE_NAME_INT = "int";
	private static final String SCALAR_TYPE_NAME_LONG = "long";
	private static final String SCALAR_TYPE_NAME_BOOLEAN = "boolean";
	
	// for jboss mbean querying...used for managed connection pool registration of notification listeners
	private static final String MBEAN_REGEX_MANAGED_CONNECTION_POOL = "jboss.jca:name=*,service=ManagedConnectionPool";

	private static MBeanServer mBeanServer = null;
	
	
	/**
	 * Loads, deploys and registers all MBeans with the underlying
	 * server. This method is used at the platform level to load
	 * JBoss MBeans.
	 *
	 * We pull out a single MBean called OWPropLoader that will be the
	 * first one to be deployed.
	 *
	 * @param server the MBean server to register the MBeans with
	 */
	public static void register(final MBeanServer server) {

		// The flag is set before any work starts, so a later call returns at once even if this one
		// failed partway; nothing resets it.
		if (initialized) {
			return;
		} else {
			initialized = true;
		}

		LOG.info("Loading Annotated MBeans....");

		// bind the MBeanServer instance for injecting it as resource dependency
		bindMBeanServerForInjection(server);

		final Deployment deploymentScope = findCurrentDeployment();

		MBeanMetaInfo owPropLoader = null;
		final List<MBeanMetaInfo> deploymentList = Lists.newArrayList();
		final Properties installProps = OWProperties.loadInstalledProps();

		// find all the MBeans that are deployed in the same scope as the platform
		for (IndexItem item : Index.load(MBean.class, Void.class)) {
			// Skips MBeans whose targets do not include this deployment, and any marked for
			// exclusion.
			if (!isValidDeployment(deploymentScope, ((MBean) item.annotation()).target())
					|| ((MBean) item.annotation()).exclude()) continue;

			try {
				final MBeanMetaInfo mbeanInfo = new MBeanMetaInfo();
				mbeanInfo.process(Class.forName(item.className()));

				if (OWPropLoader.class.getName().equals(item.className())) {
					owPropLoader = mbeanInfo;
				} else {
					deploymentList.add(mbeanInfo);
				}
			} catch (Throwable e) {
				// Throwable is caught so one bad class does not stop the scan; that MBean is left
				// out of deployment.
				LOG.warn("Error in processing MBean: " + item.className(), e);
			}
		}

		if (owPropLoader != null) {
			LOG.info("Adding OWPropLoader to top of Deployment List");
			// The deploy loop runs in list order, so index 0 makes OWPropLoader the first MBean
			// registered and started.
			deploymentList.add(0, owPropLoader);
		}

		// deploy all the Annotated MBeans
		deploy(deploymentList, server, installProps);

		// set non-Annoted MBeans with user-set property attribute values
		overrideNonAnnotatedMBeans(server, installProps);

		// register Notification listeners for various MBeans
		registerNotificationListeners(server);

		// Set last, so getMBeanAttributeValue reports "not started" until registration has
		// finished.
		mBeanServer = server;

	}
	
	/**
	 * Compile a list of User-editable settings based on the list of given
	 * MBeans. Method is looking for and MBean represented by a class that is 
	 * decorated with the @MBean annotation.
	 * @param mbeans - A list of @MBean classes to process
	 * @return - xml representation of the @MBean, properly targeted, in a MBeanSettings.class
	 * @throws IllegalArgumentException If an individual object in the list is not an @MBean
	 */
	public static String generateSettingsXML(Class<?> ... mbeans) throws IllegalArgumentException {
		final List<MBeanMetaInfo> deploymentList = Lists.newArrayList();
		
		for (Class<?> mbeanClass : mbeans) {
			// The first unannotated class fails the whole call; no XML is produced.
			if (!mbeanClass.isAnnotationPresent(MBean.class))
				throw new IllegalArgumentException(mbeanClass.getName() + " is not decorated with the MBean annotation");
			
			MBeanMetaInfo mbeanInfo = new MBeanMetaInfo(); 
			mbeanInfo.process(mbeanClass, true);
			deploymentList.add(mbeanInfo);
		}
		
		MBeanSettings settings = new MBeanSettings();
		
		for (MBeanMetaInfo mbeanInfo : deploymentList) {
			Map<String, Comparable<?>> attributeMap = Maps.newHashMap(); 
			for (MBeanAttributeInfo attr : mbeanInfo.getMBeanInfo().getAttributes()) {
				try {
					if (attr.isWritable()) {
						String attrName = attr.getName();
						String attrType = attr.getType();
						// The sample value's class decides later how an installed property string
						// is converted.
						attributeMap.put(attrName, getTypeForType(attrName, attrType));
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			
			for (Deployment d : mbeanInfo.targets) {
				MBeanService service = new MBeanService(); 
				// The same map instance is attached to the service for every target.
				service.attributes = attributeMap;
				service.deployment = d;
				service.name = mbeanInfo.getObjectNameAsString();
				settings.addService(service);
			}
		}
		
		XStream xstream = initXStream();
		// One attribute map is shared by every service built from the same MBean; without
		// references each service's XML carries its own full copy of the attributes rather than a
		// path to the first one.
		xstream.setMode(XStream.NO_REFERENCES);
		return xstream.toXML(settings);
	}
	

	private static Comparable<?> getTypeForType(String attributeName, String attributeType) {
		// Unknown types default to an empty String, which makes their overrides plain strings.
		// PartitionName gets its placeholder only when its type is not one of the numeric or
		// boolean types checked above.
		Comparable<?> value = "";
		
		if (attributeType.equals(SCALAR_TYPE_NAME_INT) || attributeType.contains("Integer"))
			value = (Comparable<?>) new Integer(0);
		else if (attributeType.equals(SCALAR_TYPE_NAME_LONG) || attributeType.contains("Long"))
			value = (Comparable<?>) new Long(0);
		else if (attributeType.equals(SCALAR_TYPE_NAME_BOOLEAN) || attributeType.contains("Boolean"))
			value = true;
		else if (attributeType.equals("double") || attributeType.contains("Double")) 
			value = (Comparable<?>) new Double(0);
		else if (attributeType.equals("float") || attributeType.contains("Float")) 
			value = (Comparable<?>) new Float(0);
		else if (PARTITION_NAME_ATTR.equals(attributeName))
			value = "@PART_NAME@Partition";
		
		return value;
	}

	private static void bindMBeanServerForInjection(final MBeanServer server) {
		try {
			Factory.loadModules(new AbstractModule() {
				@Override
				protected void configure() {
					bind(MBeanServer.class).toInstance(server);
				}
			});
		} catch (Throwable e) {
			LOG.error(e.getMessage(), e);
		}
	}

	private static <T> void deploy(final List<MBeanMetaInfo> deploymentList, final MBeanServer server, final Properties installProps) {
		// An empty list returns before the template file is created.
		if (CollectionUtils.isEmpty(deploymentList))
			return;

		final ServiceControllerMBean serviceController =
				MBeanServerInvocationHandler.newProxyInstance(server, ServiceControllerMBean.OBJECT_NAME,
						ServiceControllerMBean.class, false);

		final MBeanSettings settings = parseSettings();
		
		BufferedWriter bw = null;
		// output overrideable values to the properties template file
		// if one doesn't exist
		File templateFile = new File(OWProperties.getInstallPropsLibDirPath() + '/' + MBEAN_OVERRIDES_TEMPLATE);
		// The template is written only when no file exists yet. A null writer turns off every
		// template write further down.
		if (!templateFile.exists()) {
			bw = createTemplateWriter(templateFile);
			if (bw != null)
				createTemplateHeader(bw);
		}


		for (MBeanMetaInfo mbeanInfo : deploymentList) {
			Object implClassInstance = null;

			// we need to instantiate the implementation for performing autowiring and processing annotations 
			// before giving it to jboss mbean server for registration
			try {
				// Created through the Factory so injection runs before the server sees the
				// instance; an MBean that cannot be built is skipped.
				implClassInstance = Factory.getInstance(mbeanInfo.getImplClass());
			} catch (Throwable e) {
				LOG.error("Error creating MBean: " + mbeanInfo.getImplClass() + ", " + e.getMessage(), e);
				continue;
			}

			if (LOG.isDebugEnabled())
				LOG.debug("DEPLOYING: " + mbeanInfo.getImplClass());

			MBeanWrapperImpl<T> wrapper = new MBeanWrapperImpl<T>((T) implClassInstance,
					mbeanInfo.getFields(), mbeanInfo.getMethods(), mbeanInfo.getExposedFieldMethods(),
					mbeanInfo.getMBeanInfo());

			// Bound before registration so the interface can be resolved from the Factory even if
			// registration below fails.
			bindMBeanService((T) implClassInstance);

			try {
				// Order matters: settings are applied after registration but before create and
				// start, so the service starts with overridden values. A failure at any step logs
				// and skips the remaining steps for this MBean only.
				server.registerMBean(wrapper, mbeanInfo.getObjectName());
				applySettings(settings, wrapper, mbeanInfo.getObjectName(), installProps, bw);

				// Chooses the create overload that takes a dependency list only when the MBean has
				// dependencies.
				if (!mbeanInfo.hasDependencies(implClassInstance, findCurrentDeployment())) {
					serviceController.create(mbeanInfo.getObjectName());
				} else {
					serviceController.create(mbeanInfo.getObjectName(), mbeanInfo.getDependencies());
				}

				serviceController.start(mbeanInfo.getObjectName());

				if (LOG.isDebugEnabled())
					LOG.debug("Deployed MBean: " + mbeanInfo.getObjectName());

			} catch (Exception e) {
				LOG.error("Error deploying MBean: " + mbeanInfo.getImplClass(), e);
			}
		}
		
		if (bw != null)
			close(bw);
	}

	/**
	 * Binds the interface so it can be referenced without declaring the implementation
	 * @param implInstance The implementation of the given MBean
	 */
	private static <I, C extends I> void bindMBeanService(final C implInstance) {
		// interface bindings only exist for MBeans annotated with @MBeanBinding
		if (implInstance == null || !implInstance.getClass().isAnnotationPresent(MBeanBinding.class))
			return;

		try {
			@SuppressWarnings("unchecked")
			final Class<I> iface = (Class<I>) implInstance.getClass().getAnnotation(MBeanBinding.class).value();
			Factory.loadModules(new AbstractModule() {
				@Override
				protected void configure() {
					bind(iface).toInstance(implInstance);
				}
			});
		} catch (Throwable e) {
			LOG.error("Error binding MBean: " + implInstance.getClass() + " within the Factory", e);
		}
	}

	@SuppressWarnings("rawtypes")
	private static void applySettings(
			MBeanSettings settings,
			MBeanWrapperImpl impl,
			ObjectName mbeanObject,
			Properties properties,
			BufferedWriter bw) {
		if (settings == null)
			return;
		
		// Settings are matched by the full ObjectName string and the current deployment.
		final MBeanService service = settings.serviceFor(mbeanObject.toString(), findCurrentDeployment());

		if (service == null || service.attributes == null) {
			return;
		}
		
		try {
			
			// output overrideable values to the properties template file
			boolean markAttributeBoundaries = bw != null && service.attributes.size() > 1;
			
			if (markAttributeBoundaries) {
				append(bw, "# " + mbeanObject.getKeyProperty("service"));
			}
			
			for (String attrName : service.attributes.keySet()) {
				impl.setAttribute(
						new Attribute(
								attrName, findOverridenValue(mbeanObject.getKeyProperty("service"), 
										attrName, service.attributes, properties, bw)));
			}
			
			if (markAttributeBoundaries) {
				newLine(bw);
			}
			
		} catch (Throwable e) {
			LOG.error(e.getMessage(), e);
		}
	}

	/**
	 * @return the value of the installed property if one exists, else the default value
	 */
	private static Comparable<?> findOverridenValue(String mbeanServiceName, String attrName,
			Map<String, Comparable<?>> attrs, Properties installProps, BufferedWriter bw) {
		
		// e.g. service "Cache" and attribute "Size" give "Cache.Size"; a missing service key gives
		// "null.Size".
		String propertyName = mbeanServiceName + "." + attrName;
		Comparable<?> defaultValue = attrs.get(attrName);

		// output overrideable values to the properties template file
		if (bw != null && !PARTITION_NAME_ATTR.equals(attrName))
			append(bw, propertyName + "=" + defaultValue);

		// convert the property value from a String to the property's type
		String installPropValue = installProps.getProperty(propertyName);
		if (installPropValue != null) {
			try {
				// Conversion is chosen by the class of the default value, e.g. default Integer 0
				// with property "30" gives Integer 30, while "abc" gives the default. Double and
				// Float defaults are never overridden. A null default throws here and null is
				// returned.
				Class<?> propType = attrs.get(attrName).getClass();
				if (propType == Integer.class)
					return Integer.valueOf(installPropValue);
				else if (propType == Long.class)
					return Long.valueOf(installPropValue);
				else if (propType == Boolean.class)
					return Boolean.valueOf(installPropValue);
				else if (propType == String.class)
					return installPropValue;
				else
					return defaultValue; // if we can't convert type, then return default value
			} catch (Throwable e) {
				LOG.error("Error setting external MBean Property for: " + propertyName + ", " + e.getMessage());
				if (LOG.isTraceEnabled())
					e.printStackTrace();
				return defaultValue;
			}
		} else {
			return defaultValue;
		}
	}
	
	private static MBeanSettings parseSettings() {
		// Never returns null, and services is always a non-null list.
		MBeanSettings settings = new MBeanSettings();
		settings.services = Lists.newArrayList();
		
		try {
			XStream xstream = initXStream();
			Iterator<File> iter = FileUtils.iterateFiles(
				new File(System.getProperty("JBOSS_ROOT") + "/server/evbelix/deploy/mbconf"), new String[] {"xml"}, false);
			while (iter.hasNext()) {
				File f = iter.next();
				try {
					String content = FileUtils.readFileToString(f);
					MBeanSettings parsed = (MBeanSettings) xstream.fromXML(content);
					if (parsed != null && parsed.services != null)
						settings.services.addAll(parsed.services);
				} catch (Throwable e) {
					LOG.error("Error parsing mbean settings file: " + f.getAbsolutePath(), e);
				}
			}
		} catch (Throwable e) {
			LOG.error(e.getMessage(), e);
		}
		return settings;
	}
	
	private static XStream initXStream() {
		XStream xstream = new XStream();
		xstream.processAnnotations(MBeanService.class);
		xstream.processAnnotations(MBeanSettings.class);
		xstream.allowTypes(new Class[] {MBeanSettings.class, MBeanService.class, Deployment.class});
		return xstream;
	}

	/**
	 * @return True if the target contains the given deployment type
	 */
	public static boolean isValidDeployment(final Deployment deployment, final Deployment[] dTypes) {
		// Enum identity comparison; an empty target array never matches, so that MBean is never
		// deployed.
		for (Deployment dType : dTypes) {
			if (dType == deployment)
				return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	private static Deployment findCurrentDeployment() {
		// Any process that is not an application server counts as MedServer.
		return (!OWAppServerUtility.isApplicationServer()) ? Deployment.MedServer : Deployment.AppServer;
	}



	
	private static BufferedWriter createTemplateWriter(File templateFile) {
    	BufferedWriter bw = null;
		try {
			// ISO-8859-1 is the encoding java.util.Properties uses when loading a file, so the
			// template can be read back as properties.
			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(templateFile), "8859_1"));
		} catch (Throwable e) {
			LOG.warn(e.getMessage(), e);
		}
		
		return bw;
	}
	
	private static void append(BufferedWriter bw, String text) {
		// Write errors are ignored, so the template can end up incomplete.
		try {
			bw.append(text);
			bw.newLine();
		} catch (IOException e) {
			// ignore
		}
	}
	
	private static void newLine(BufferedWriter bw) {
		try {
			bw.newLine();
		} catch (IOException e) {
			// ignore
		}
	}
	
	private static void close(BufferedWriter bw) {
		try {
			bw.flush();
			bw.close(); 
		} catch (IOException e) {
			// ignore
		}
		
	}
	
	private static void createTemplateHeader(BufferedWriter bw) {
		append(bw, "# This file is auto-generated and is a reference for properties that can override default MBean settings.");
		append(bw, "# To override values create a new .properties file and add any of these properties with the preferred value or add to the existing installprops.properties");
		newLine(bw);
		append(bw, "# Format: property=defaultvalue");
		newLine(bw);
	}
	
   /**
    * Sets the attribute on the MBean instance.
    *
    * This method will only override attribute values for non-Annotated MBeans (e.g. JBoss service MBeans).
    */
   private static void overrideNonAnnotatedMBeans(MBeanServer mbeanServer, Properties userProperties) {

	   Iterator<Map.Entry<Object, Object>> mbeanUserPropIter = userProperties.entrySet().iterator();
	   while(mbeanUserPropIter.hasNext()) {
   		Map.Entry<Object, Object> mbeanUserPropEntry = mbeanUserPropIter.next();
   		String mbeanNameAttr = (String) mbeanUserPropEntry.getKey();
   		String mbeanAttrValue = (String) mbeanUserPropEntry.getValue();
   		if (LOG.isDebugEnabled())
   			LOG.debug("User defined MBean override property name: " + mbeanNameAttr + " value: " + mbeanAttrValue);

   		Set<?> mbeanSet = null;
   		String attributeName = null;

   		try {
   			// determine whether the property we're iterating pertains to a JBoss MBean...
   			int lastDot = mbeanNameAttr.lastIndexOf(".");
   			if (lastDot > 0) {
   				// Key format is the encoded ObjectName, a dot, then the attribute, e.g.
   				// "jboss.jca&col;service&eq;Pool.MaxSize" gives ObjectName
   				// "jboss.jca:service=Pool" and attribute "MaxSize". The attribute is whatever
   				// follows the last dot, so it can never contain a dot.
   				if (mbeanNameAttr.startsWith(JBOSS_MBEAN_PREFIX)) {
   					attributeName = mbeanNameAttr.substring(lastDot + 1);
   					String mbeanName = mbeanNameAttr.substring(0, lastDot);
   					if (mbeanName != null) {
   						mbeanName = StringUtils.replace(mbeanName, ENCODE_EQUALS, "=");
   						mbeanName = StringUtils.replace(mbeanName, ENCODE_COMMA, ",");
   						mbeanName = StringUtils.replace(mbeanName, ENCODE_COLON, ":");

   						if (LOG.isDebugEnabled())
   							LOG.debug("Querying MBeans with name: " + mbeanName);

   						// may have multiple mbeans we're searching for
   						ObjectName mbeanObjectName = null;
   						mbeanObjectName = new ObjectName(mbeanName);
   						mbeanSet = mbeanServer.queryMBeans(mbeanObjectName, null);
   						if (LOG.isDebugEnabled())
   							LOG.debug("Found " + mbeanSet.size() + " MBeans");
   					}
   				}
   			}

   			// we'll only override JBoss MBeans...Annotated MBeans will have their attribute
   			// values set when their get annotated values injected when instantiated
   			// also, we'll only override a single matching MBean
   			if (attributeName != null && mbeanSet != null && mbeanSet.size() == 1) {
   				ObjectName mbeanObjectName = ((ObjectInstance) mbeanSet.iterator().next()).getObjectName();

   				// iterate through all the MBean's configurable attributes
   				// looking for the one that matches our override property attribute name
   				MBeanAttributeInfo[] attributeInfoArray = mbeanServer.getMBeanInfo(mbeanObjectName).getAttributes();
   				if (LOG.isDebugEnabled())
   					LOG.debug("Searching for MBean attribute: " + attributeName);

   				for (int i = 0; i < attributeInfoArray.length; i++) {
   					MBeanAttributeInfo attrInfo = attributeInfoArray[i];

   					String mbeanAttrName = attrInfo.getName();
   					String mbeanAttrType = attrInfo.getType();

   					if (LOG.isDebugEnabled())
   						LOG.debug("MBean attribute: " + mbeanAttrName + " type: " + mbeanAttrType);

   					if (mbeanAttrName.equals(attributeName)) {
   						// convert the String-based user attribute value to the MBean attribute type
   						Attribute attribute = null;
   						// A value that fails to parse throws here; the catch below logs it and
   						// moves on to the next property.
   						if (mbeanAttrType.equals(Integer.class.getName()) || mbeanAttrType.equals(SCALAR_TYPE_NAME_INT)) {
   							attribute = new Attribute(mbeanAttrName, Integer.parseInt(mbeanAttrValue));
   						} else if (mbeanAttrType.equals(Long.class.getName()) || mbeanAttrType.equals(SCALAR_TYPE_NAME_LONG)) {
   							attribute = new Attribute(mbeanAttrName, Long.parseLong(mbeanAttrValue));
   						} else if (mbeanAttrType.equals(Boolean.class.getName()) || mbeanAttrType.equals(SCALAR_TYPE_NAME_BOOLEAN)) {
   							attribute = new Attribute(mbeanAttrName, Boolean.parseBoolean(mbeanAttrValue));
   						} else if (mbeanAttrType.equals(String.class.getName())) {
   							attribute = new Attribute(mbeanAttrName, mbeanAttrValue);	
   						} else {
   							LOG.info("Can't override attribute " + mbeanAttrName + ".  Don't know how to deal with this type.");
   						}

   						if (attribute != null) {
   							if (LOG.isDebugEnabled())
   								LOG.debug("Overriding MBean: " + mbeanObjectName + " attribute: " + mbeanAttrName + " with value: " + mbeanAttrValue);

   							// override the MBean's attribute with the user-defined property value
   							mbeanServer.setAttribute(mbeanObjectName, attribute);
   						}
   					}
   				}
   			}
   		} catch (Exception e) {
   			LOG.error("Unable to set MBean attributes to user-defined values", e);
   		}
   	}
	}
   	
   	/**
   	 * Registers a notification listener with each of the JBoss
   	 * ManagedConnectionPool MBeans.
   	 */
   	private static void registerNotificationListeners(MBeanServer server) {

   		try {
			// query for any ManagedConnectionPool MBeans and add a notification listener for them
			ObjectName managedConnectionPoolMBeans = new ObjectName(MBEAN_REGEX_MANAGED_CONNECTION_POOL);
			Set<ObjectInstance> managedConnMBeanSet = server.queryMBeans(managedConnectionPoolMBeans, null);

			for (ObjectInstance managedConnMBean : managedConnMBeanSet) {
				if (LOG.isDebugEnabled()) {
					LOG.debug("Registering for notifications coming from mbean " + managedConnMBean.getObjectName().getCanonicalName() + " - " + managedConnMBean.getClassName());
				}
				
				final MBeanNotificationListener listener = new MBeanNotificationListener();
				
				// A null filter passes every notification; the server itself is given as the
				// handback object.
				server.addNotificationListener(
						managedConnMBean.getObjectName(), listener, null, server);
			}
		} catch (OperationsException e) {
			LOG.warn("Unable to register listener for MBean");
		}
   	}

   	
	/**
	 * Returns the value of the MBean's attribute, if the MBean exists and is active, else a
	 * <code>javax.management.JMException</code> is thrown.  
	 * @param canonicalName -- String representation of the MBean's ObjectName, which could be composed of wildcard characters
	 * @param attribute -- the name of the attribute whose value will be returned
	 * @return the value of the MBean's attribute, if the MBean exists and is active
	 * @throws <code>javax.management.JMException</code>
	 */
	public static Object getMBeanAttributeValue(String canonicalName, String attribute) throws JMException {
		Object MBeanAttributeValue = null;

		if (MBeanDeployer.mBeanServer == null)
			throw new JMException("MBean service not started");
		ObjectName mOB = new ObjectName(canonicalName);
		Set<?> objectNames = MBeanDeployer.mBeanServer.queryMBeans(mOB, null);
		
		// The name may be a pattern, but it must match exactly one MBean; zero or several matches
		// throw.
		if (objectNames.size() == 1)
			MBeanAttributeValue = MBeanDeployer.mBeanServer.getAttribute(((ObjectInstance) objectNames.iterator().next()).getObjectName(), attribute);
		else if (objectNames.isEmpty())
			throw new JMException("No MBean found with given canonical name: " + canonicalName);
		else
			throw new JMException("Given canonical name does not uniquely identify an MBean: " + canonicalName);
		
		return MBeanAttributeValue;
	}
}
