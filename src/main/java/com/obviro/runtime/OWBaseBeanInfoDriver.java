package com.obviro.runtime;

import com.obviro.common.utility.OWUtility;

import java.io.IOException;
import java.util.HashMap;

/**
 * The BeanInfo Driver is responsible to create Bean Info objects
 * for Beans and hold them in memory for future use.
 */
public class OWBaseBeanInfoDriver
{
	/**The default value when the System Property is not set*/
	private static final Long DEFAULT_MAX_SIZE = new Long(80);

	/**The System Property Name*/
	private static final String MAX_SIZE_PROP = "com.obviro.beaninfodriver.size";

	/**The Class Info Suffix*/
	private static final String INFO = "Info";

	/**The default max size*/
	private static long defaultMaxSize = Long.getLong(MAX_SIZE_PROP, DEFAULT_MAX_SIZE).longValue();

	/**The Map to hold the BeanInfo Objects.*/
	private HashMap beanInfos = null;

	/**The max size for the HashMap*/
	private long maxSize = defaultMaxSize;

	/**
	 * Construct a Default Driver Instance
	 */
	public OWBaseBeanInfoDriver()
	{
		// maxSize starts from the system property com.obviro.beaninfodriver.size, read once at
		// class load, or 80 when it is unset.
		getBeanInfos();
	}

	/**
	 * Construct a Driver Instance with the max size
	 * @param max the max size.
	 */
	public OWBaseBeanInfoDriver(long max)
	{
		this();
		maxSize = max;
	}

	/**
	 * Get the Bean Info for a Class. If it's on the HashMap use the one there.
	 * If not found create one and also insert it into the HashMap.
	 */
	public OWBaseBeanInfo getBaseBeanInfo(String className) throws java.lang.ClassNotFoundException,
			java.lang.InstantiationException, java.lang.IllegalAccessException, java.io.IOException
	{
		OWBaseBeanInfo info = (OWBaseBeanInfo) beanInfos.get(className);
		if(info == null)
		{
			// The BeanInfo class name is className plus "Info", for example "a.b.Order" becomes
			// "a.b.OrderInfo".
			info = (OWBaseBeanInfo) (OWUtility.newInstance(className + INFO));
			// When full, the whole map is cleared rather than one entry removed. With maxSize 80,
			// the 81st distinct class empties the map and becomes its only entry.
			if(beanInfos.size() >= maxSize)
				beanInfos.clear();
			beanInfos.put(className, info);
		}
		return info;
	}

	/**
	 * Get the Map of Bean Info Objects
	 */
	private HashMap getBeanInfos()
	{
		if(beanInfos == null)
			beanInfos = new HashMap();

		return beanInfos;
	}

} // end class
