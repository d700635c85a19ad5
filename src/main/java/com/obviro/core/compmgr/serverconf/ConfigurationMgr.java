/*
 * Scans each application directory's server configuration folder for XML data-object files and
 * log4j fragments, records their modification times, and rebuilds its state when those times
 * change. run() collects the file snapshot through buildComponentFileScope, sorts it with
 * DependencyComparator, maps each data-object class name to the files that declare it, and
 * replaces the expiring bean cache. The log4j fragments are joined between a head file and a tail
 * file and written out as one log4j.xml. Beans of a class are loaded on demand by re-reading every
 * file mapped to that class. getInstance keeps one instance in the local cache, and a Timer then
 * calls run() every minute; listeners are notified after each data-object reload.
 */
package com.obviro.core.compmgr.serverconf;

import net.jodah.expiringmap.ExpirationPolicy;
import net.jodah.expiringmap.ExpiringMap;
import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectHandler;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.compmgr.base.CmPropsBase;
import com.obviro.core.compmgr.base.CmPropsComparator;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;
import com.obviro.core.compmgr.interfaces.IComponentSchemaProperties;
import com.obviro.mbeans.IOWLocalCacheMBean;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.IOWBaseBean;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Configuration Manager Service. This class is responsible for keeping Bean
 * Data classes by class name mapped to the files where they were originally
 * declared. Each entry maintains a list of files wherein the bean was declared.
 * If a change in a file requires an update to the bean data in cache, then all
 * files where a bean class is declared are processed again.
 */
@SuppressWarnings("unchecked")
public class ConfigurationMgr extends TimerTask 
{
	private static Logger log = Logger.getLogger(ConfigurationMgr.class);

	/** max time to keep content in cache. */
	private static final long CACHE_AGE_MAX_MILLIS = 60000;
	/**
	 * Created only by startFileWatcher, and only for the instance kept in the local cache.
	 */
	private Timer fileWatchTimer;

	/** Local cache category name. */
	private static final String LOCAL_CACHE_CATEGORY = "OW_SERVER_CONF";

	/** Local cache object key. */
	private static final String LOCAL_CACHE_KEY = "OW_SERVER_CONF_CACHE";

	/** config file location. */
	private static final String APPS_DIR_NAME = "owareapps";

	/**
	 * Appended to each application directory path to locate that application's configuration
	 * folder.
	 */
	private static final String CONF_DIR_NAME = "/server/conf";

	/**
	 * Files under this application directory sort after all others in DependencyComparator, and
	 * its name is appended last by getComponentNames, so its log4j fragments come last.
	 */
	private static final String LOAD_LAST_DIR_NAME = "installprops";

	/** cached content */
	private Map<String, List<IOWBaseBean>> cache;

	/**
	 * Replaced as a whole on each reload, so readers see either the old mapping or the new one,
	 * never a mix.
	 */
	private Map<String, List<String>> classToFileNames;

	/**
	 * File path to modification time for the data-object files of the last load; run compares each
	 * new snapshot against it.
	 */
	private Map<String, Long> timeStamps;

	/**
	 * Also holds the head and tail log4j files, so editing either one triggers a redeploy.
	 */
	private Map<String, Long> log4jTimeStamps;

	/**
	 * Guarded by synchronizing on the list itself; run hands a copy to the publisher.
	 */
	private List<IConfigurationChangeListener> listeners;

	/**
	 * Set only on the fallback instance from getInstance; it skips the log4j head and tail files
	 * and the log4j redeploy in run.
	 */
	private boolean noCache = false;

	/**
	 * Builds only the log4j part of the snapshot (the data-object arguments are null), orders it
	 * and deploys it. If p_override is true, Append false becomes Append true in the output.
	 */
	public static void deployLog4j(boolean p_override)
	{
		HashMap components = new HashMap();
		ArrayList log4jFiles = new ArrayList();
		buildComponentFileScope(null, null, components, log4jFiles);
		orderByDependency(log4jFiles);
		deployLog4j(log4jFiles, components, p_override);
	}

	/**
	 * Returns the class-name-to-files mapping directly, without creating or caching an instance.
	 */
	public static Map loadConfiguration()
	{
		List files = new ArrayList();
		buildComponentFileScope(new HashMap(), files);
		orderByDependency(files);
		return loadDataObjects(files);
	}

	/**
	 * Static accessor.
	 * @return a configuration manager instance from local cache
	 */
	public static ConfigurationMgr getInstance()
	{
		ConfigurationMgr mgr = null;
		try
		{
			IOWLocalCacheMBean localCache = OWLocalCacheMBean.getInstance();
			mgr = (ConfigurationMgr)localCache.get(LOCAL_CACHE_CATEGORY, LOCAL_CACHE_KEY);
			if (mgr == null)
			{
				// Reads the cache again under the lock, so only one thread creates, loads and
				// starts the instance.
				synchronized (LOCAL_CACHE_KEY)
				{
					mgr = (ConfigurationMgr)localCache.get(LOCAL_CACHE_CATEGORY, LOCAL_CACHE_KEY);
					if (mgr == null)
					{
						mgr = new ConfigurationMgr();
						// Loads the data before the instance is stored in the cache, so other
						// threads never get an unloaded manager.
						mgr.run();
						mgr.startFileWatcher();
						localCache.put(LOCAL_CACHE_CATEGORY, LOCAL_CACHE_KEY, mgr, false);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, including a NullPointerException (which is not logged), falls back to
			// an uncached instance that is loaded once and has no file watcher.
			if (!(e instanceof NullPointerException))
			{
				log.warn("Failed to access cache storage", e);
			}
			mgr = new ConfigurationMgr();
			mgr.noCache = true;
			mgr.run();
		}
		return mgr;
	}

	/**
	 * Protected constructor.
	 */
	protected ConfigurationMgr()
	{
		super();
		cache = makeConcurrentMap();
		classToFileNames = new HashMap<String, List<String>>();
		timeStamps = new HashMap<String, Long>();
		log4jTimeStamps = new HashMap<String, Long>();
		listeners = new ArrayList<IConfigurationChangeListener>();
	}

	/**
	 * Add a listeners to receive notification when configuration files change.
	 * @param p_listener
	 */
	public void addListener(IConfigurationChangeListener p_listener)
	{
		synchronized (listeners)
		{
			listeners.add(p_listener);
		}
	}

	/**
	 * Remove a listener.
	 * @param p_listener
	 */
	public void removeListener(IConfigurationChangeListener p_listener)
	{
		synchronized (listeners)
		{
			listeners.remove(p_listener);
		}
	}

	/**
	 * Retrieve config data for a given data type.  This method returns data from
	 * the cache if available, otherwise it loads all bindings for the requested
	 * type.  If there are no matches it returns an empty list. The caller
	 * receives the reference and should handle the data objects as readonly.
	 * @param p_data_type fully-qualified class name of a data type
	 * @return the existing or a newly loaded list
	 */
	public List getConfigData(String p_data_type)
	{
		// Gives callers a non-null list even if get returns null.
		List data = get(p_data_type);
		if (data == null)
			data = new ArrayList(1);
		return data;
	}

	/**
	 * Refresh configuration from file system.
	 */
	public void run()
	{
		// files maps path to modification time, and filelist keeps the same paths in discovery
		// order for sorting and loading.
		HashMap files = new HashMap();
		ArrayList filelist = new ArrayList();
		Map log4jfiles = new HashMap();
		ArrayList log4jfileslist = new ArrayList();

		// The head and tail are added before the scan, so their timestamps join the log4j
		// comparison.
		if (!noCache)
		{
			String path = System.getProperty("evbelix.home") + "/conf/server-log4j.xml";
			File file = new File(path);
			log4jfiles.put(path, new Long(file.lastModified()));

			path = System.getProperty("evbelix.home") + "/conf/server-log4j-tail.xml";
			file = new File(path);
			log4jfiles.put(path, new Long(file.lastModified()));
		}

		buildComponentFileScope(files, filelist, log4jfiles, log4jfileslist);

		if (!noCache)
		{
			// On the first run log4jTimeStamps is empty, while log4jfiles holds at least the head
			// and tail entries. The sizes differ (2 vs 0), so log4j.xml is always deployed once.
			if (!compareTimeStamps(log4jfiles, log4jTimeStamps))
			{
				log.info("Updating log4j configuration from local file system");
				orderByDependency(log4jfileslist);
				deployLog4j(log4jfileslist, log4jfiles, true);
				log4jTimeStamps = log4jfiles;
			}
		}

		// On the first run with no data-object files, both maps are empty and compare as equal, so
		// nothing loads and listeners are not notified.
		if (!compareTimeStamps(files, timeStamps))
		{
			log.info("Updating configuration from local file system");
			orderByDependency(filelist);
			classToFileNames = loadDataObjects(filelist);
			// The fresh cache drops every bean list built from the previous files.
			cache = makeConcurrentMap();
			timeStamps = files;

			Thread publisher = new Thread(new ConfigurationChangePublisher(new ArrayList<IConfigurationChangeListener>(listeners)), "OW:ConfigMgrChangeNotify");
			// Calling run() instead of start() runs the publisher on the calling thread, so
			// listeners finish before this refresh returns.
			publisher.run();
		}
	}

	protected void startFileWatcher()
	{
		fileWatchTimer = new Timer("OW:ConfigMgrFileWatcher");
		// The first check happens one period (60 s) after start, then every 60 s. A TimerTask can
		// be scheduled only once, so this must be called at most once per instance.
		fileWatchTimer.scheduleAtFixedRate(this, CACHE_AGE_MAX_MILLIS, CACHE_AGE_MAX_MILLIS);
	}

	/**
	 * Validate a path to an xml file.
	 * @param pXmlFile
	 * @return true if the file is an xml data object configuration file
	 */
	protected static boolean isValidConfigFile(String pXmlFile)
	{
		// Matching ignores case: "Beans.Xml" is accepted, while "app-ds.xml" and
		// "server-log4j.xml" are rejected. The log4j rejection lets the caller's else-branch pick
		// up log4j fragments.
		boolean result = false;
		String xmlFile = pXmlFile.toUpperCase();
		if (xmlFile.endsWith(".XML"))
		{
			if (xmlFile.endsWith("LOG4J.XML") || xmlFile.endsWith("SERVICE.XML") || xmlFile.endsWith("WS.XML") || xmlFile.endsWith("DS.XML")) { return false; }
			result = true;
		}
		return result;
	}

	protected static boolean isValidLog4jFile(String pXmlFile)
	{
		return pXmlFile.toUpperCase().endsWith("LOG4J.XML");
	}

	/**
	 * Compare file timestamp maps.
	 * @param newStamps
	 * @param oldStamps
	 * @return true if both maps hold the same files with the same timestamps
	 */
	protected boolean compareTimeStamps(Map newStamps, Map oldStamps)
	{
		// The size check catches added or removed files. After that, every old path must exist in
		// the new map with an equal time; for example old {a=5} and new {a=7} returns false.
		if (oldStamps.size() != newStamps.size()) { return false; }

		boolean isSame = true;
		Iterator entries = oldStamps.entrySet().iterator();
		while (entries.hasNext())
		{
			Map.Entry entry = (Map.Entry)entries.next();
			Long newVal = (Long)newStamps.get((String)entry.getKey());
			if (newVal == null)
			{
				isSame = false;
				break;
			}
			if (newVal.compareTo((Long)entry.getValue()) != 0)
			{
				isSame = false;
				break;
			}
		}

		return isSame;
	}

	/**
	 * Capture a snapshot of component scoped data object configuration
	 * files (modification time, file name).
	 * @param pFiles map key= file name, value= modification time
	 * @param pFileList list of file names
	 */
	protected static void buildComponentFileScope(Map<String, Long> pFiles, List<String> pFileList)
	{
		// Passes null for the log4j arguments, so log4j fragments are not collected.
		buildComponentFileScope(pFiles, pFileList, null, null);
	}

	protected static void buildComponentFileScope(Map<String, Long> pFiles, List<String> pFileList, Map<String, Long> pLog4jFiles, List<String> pLog4jFileList)
	{
		IComponentManager cm = CmComponentManager.getComponentManager();
		String appsHome = System.getProperty("evbelix.user.root") + "/" + APPS_DIR_NAME + "/";
		// listFiles returns null when the apps directory is missing, and the scan then finds
		// nothing.
		File[] appDirs = (new File(appsHome)).listFiles();
		if (appDirs != null)
		{
			for (int i = 0; i < appDirs.length; i++)
			{
				if (appDirs[i].isDirectory())
				{
					File confDir = new File(appDirs[i].getPath() + CONF_DIR_NAME);
					if (confDir.exists())
					{
						String[] confDirs = confDir.list();
						if (confDirs != null)
						{
							for (int j = 0; j < confDirs.length; j++)
							{
								String fileName = confDir.getPath() + "/" + confDirs[j];
								File file = new File(fileName);
								// A subdirectory counts only when it is non-empty and a component
								// named like it, upper-cased, is installed. Only data-object files
								// are taken from it, never log4j fragments.
								if (file.isDirectory())
								{
									String[] entries = file.list();
									if (entries != null && entries.length > 0)
									{
										if (cm.isCompInstalled(confDirs[j].toUpperCase()))
										{
											if (log.isTraceEnabled())
												log.trace(appDirs[i].getName() + ": including " + confDirs[j].toUpperCase() + " dependent configuration");
											for (int k = 0; k < entries.length; k++)
											{
												String xmlFile = confDir.getPath() + "/" + confDirs[j] + "/" + entries[k];
												boolean isValidConfigFile = isValidConfigFile(xmlFile);
												if (isValidConfigFile)
												{
													if (pFileList != null)
														pFileList.add(xmlFile);
													if (pFiles != null)
													{
														file = new File(xmlFile);
														pFiles.put(xmlFile, new Long(file.lastModified()));
													}
												}
											}
										}
										else
										{
											if (log.isTraceEnabled())
												log.trace(appDirs[i].getName() + ": ignoring " + confDirs[j].toUpperCase() + " dependent configuration");
										}
									}
								}
								else
								{
									// Plain files directly in the conf folder can be either
									// data-object files or log4j fragments.
									if (isValidConfigFile(fileName))
									{
										if (pFileList != null)
											pFileList.add(fileName);
										if (pFiles != null)
										{
											// Here file is already the entry being checked, so it
											// is not created again.
											pFiles.put(fileName, new Long(file.lastModified()));
										}
									}
									else if (isValidLog4jFile(fileName))
									{
										if (pLog4jFileList != null)
											pLog4jFileList.add(fileName);
										if (pLog4jFiles != null)
										{
											file = new File(fileName);
											pLog4jFiles.put(fileName, new Long(file.lastModified()));
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Parse an xml file and extract data objects.
	 * @return file names mapped by the class of the data objects they declare.
	 */
	protected static Map<String, List<String>> loadDataObjects(List pXMLFiles)
	{
		// fromXML parses each whole file; only the class names of the resulting objects are kept,
		// not the objects.
		Map dataObjectFileList = new HashMap();
		Iterator iter = pXMLFiles.iterator();
		while (iter.hasNext())
		{
			String file = (String)iter.next();
			try
			{
				Collection dataObjects = OWDataXMLUtility.fromXML(new File(file));
				Iterator iter2 = dataObjects.iterator();
				while (iter2.hasNext())
				{
					Object dataObject = iter2.next();
					String dataObjectClassName = dataObject.getClass().getName();
					List _list = (List)dataObjectFileList.get(dataObjectClassName);
					if (_list == null)
					{
						_list = new ArrayList();
						dataObjectFileList.put(dataObjectClassName, _list);
					}
					// A file is recorded once per class even if it declares several objects of
					// that class. The input order is kept, so the dependency order carries into
					// each list.
					if (!_list.contains(file))
					{
						_list.add(file);
					}
				}
			}
			catch (Exception e)
			{
				// A file that fails to parse is logged and skipped, and it contributes to no
				// class.
				log.warn("Error parsing server configuration: " + file, e);
			}
		}

		return dataObjectFileList;
	}

	protected static void deployLog4j(List list, Map timestamps, boolean override)
	{
		// contents maps path to fragment text. components maps application directory name to its
		// fragment paths, in the order given.
		Map contents = new HashMap();
		Map components = new HashMap();
		Iterator iter = list.iterator();
		while (iter.hasNext())
		{
			File file = null;
			String xmlfile = (String)iter.next();
			try
			{
				String component = getComponentName(xmlfile);
				List scope = (List)components.get(component);
				if (scope == null)
				{
					scope = new ArrayList(3);
					components.put(component, scope);
				}
				scope.add(xmlfile);

				file = new File(xmlfile);
				// parseXML returns null for a malformed fragment; the null is stored here and
				// skipped when the output is built.
				String content = parseXML(file);
				contents.put(xmlfile, content);
			}
			catch (Exception e)
			{
				// A path with no directory after the apps folder makes getComponentName throw; the
				// exception is caught here and the file is skipped.
				log.debug("Error parsing log4j configuration: " + xmlfile, e);
			}
		}

		try
		{
			buildLog4j(components, contents, override);
		}
		catch (Exception e)
		{
			log.error("Failed to build log4j.xml:", e);
		}
	}

	/**
	 * Any read or write failure is logged and rethrown, so no partial output is written if the
	 * head or tail cannot be read.
	 */
	private static void buildLog4j(Map components, Map contents, boolean override) throws Exception
	{
		StringBuffer buffer = null;

		String log4jHead = System.getProperty("evbelix.home") + "/conf/server-log4j.xml";
		try
		{
			buffer = OWFileUtility.readFileIntoStringBuffer(log4jHead);
		}
		catch (Exception e)
		{
			log.error("Could not read: " + log4jHead, e);
			throw e;
		}

		// Fragments are appended in the order of getComponentNames, not the sorted list order. A
		// directory whose name is not in that list adds nothing.
		List names = getComponentNames();
		Iterator iter = names.iterator();
		while (iter.hasNext())
		{
			String name = (String)iter.next();
			List scope = (List)components.get(name);
			if (scope != null && !scope.isEmpty())
			{
				Iterator scopeIter = scope.iterator();
				while (scopeIter.hasNext())
				{
					String xmlfile = (String)scopeIter.next();
					if (xmlfile != null)
					{
						String content = (String)contents.get(xmlfile);
						if (content != null)
						{
							// Each fragment is wrapped in marker comments that name its source
							// file.
							buffer.append("<!-- " + xmlfile + " { -->\n");
							buffer.append(content);
							buffer.append("<!-- " + xmlfile + " } -->\n\n");
						}
					}
				}
			}
		}

		String log4jTail = System.getProperty("evbelix.home") + "/conf/server-log4j-tail.xml";
		try
		{
			buffer.append(OWFileUtility.readFileIntoStringBuffer(log4jTail));
		}
		catch (Exception e)
		{
			log.error("Could not read: " + log4jTail, e);
			throw e;
		}

		if (override)
		{
			String openTag = "<param name=\"Append\" value=\"false\"/>";
			String closeTag = "<param name=\"Append\" value=\"true\"/>";
			// Each pass replaces one occurrence and searches again from the start. Three Append
			// false params therefore take three passes, and the loop ends because the replacement
			// text no longer matches.
			int index = buffer.indexOf(openTag);
			while (index > -1)
			{
				buffer.replace(index, index + openTag.length(), closeTag);
				index = buffer.indexOf(openTag);
			}
		}

		// The combined file is written under CONFIG_DIR, not under evbelix.home where the head and
		// tail are read.
		String log4jDeployFile = System.getProperty("CONFIG_DIR") + "/conf/log4j.xml";
		try
		{
			OWFileUtility.writeFileFromStringBuffer(buffer, log4jDeployFile);
		}
		catch (Exception e)
		{
			log.error("Could not write " + log4jDeployFile + ": ", e);
			throw e;
		}
	}

	private static List getComponentNames()
	{
		IComponentManager manager = CmComponentManager.getComponentManager();

		List comps = new ArrayList();
		Iterator iter = manager.getInstalledCompProps().iterator();
		// The first installed component returned is skipped and never added to the names.
		if (iter.hasNext())
			iter.next();

		while (iter.hasNext())
		{
			IComponentSchemaProperties schema = (IComponentSchemaProperties)iter.next();
			comps.add(schema.getSchemaProductName());
		}
		// Appended after the installed components, so load-last fragments end up just before the
		// tail.
		comps.add(LOAD_LAST_DIR_NAME);
		log.info("Component names:\n" + comps);
		return comps;
	}

	private static String getComponentName(String xmlfile)
	{
		String ownareapps = System.getProperty("evbelix.user.root").replace('\\', '/');
		String component = xmlfile.replace('\\', '/');
		// Removes the user root and the apps folder segment, then keeps text up to the next slash.
		// For example, root "/u" and "/u/owareapps/abc/server/conf/x-log4j.xml" give "abc".
		// Backslashes are converted first so both separators work.
		component = component.replace(ownareapps, "");
		component = component.replace("/" + APPS_DIR_NAME + "/", "");
		int endidx = component.indexOf('/');
		return component.substring(0, endidx);
	}

	public static String parseXML(File pXmlFile) throws IOException, SAXException, ParserConfigurationException
	{
		if (pXmlFile == null)
			throw new IllegalArgumentException("pXmlFile was null.");

		String result = null;
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try
		{
			StringBuffer contents = OWFileUtility.readFileIntoStringBuffer(pXmlFile.getAbsolutePath());
			StringBuffer wellFormed = new StringBuffer();
			// A fragment may have several top-level elements, so it is wrapped in a temporary root
			// before parsing. DefaultHandler only checks that it is well formed.
			wellFormed.append("<temp>");
			wellFormed.append(contents);
			wellFormed.append("</temp>");
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(new InputSource(new StringReader(wellFormed.toString())), new DefaultHandler());
			// Returns the raw fragment without the temporary root. Any Throwable leaves the result
			// null.
			result = contents.toString();
		}
		catch (Throwable ex)
		{
			log.warn("Unable to parse: " + pXmlFile.getAbsolutePath(), ex);
		}
		return result;
	}

	/**
	 * Creates the concurrent map implementation.
	 */
	private Map<String, List<IOWBaseBean>> makeConcurrentMap()
	{
		// With the ACCESSED policy, an entry expires 60 s after its last read, not after it was
		// written.
		return ExpiringMap.builder().expirationPolicy(ExpirationPolicy.ACCESSED).expiration(CACHE_AGE_MAX_MILLIS, TimeUnit.MILLISECONDS).build();
	}

	/**
	 * Retrieve bean data for a given data type.  This method returns data from
	 * the cache if available, otherwise it loads all instances for the requested
	 * type.  If there are no matches it returns an empty list. The caller
	 * receives the bean reference and should handle the bean data as readonly.
	 * @param pDataType fully-qualified class name of a bean
	 * @return the existing or a newly loaded list
	 */
	private List<IOWBaseBean> get(String pDataType)
	{
		List<IOWBaseBean> result = null;
		result = cache.get(pDataType);
		if (result == null)
		{
			// A class with no mapped files passes null, and loadBeans returns an empty list.
			result = loadBeans(pDataType, classToFileNames.get(pDataType));
		}
		return result;
	}

	/**
	 * Loads Bean data objects with the requested type.
	 * @param pDataType the fully-qualified name of the bean's class
	 * @param collection
	 * @return the collection of beans of a given type, otherwise empty.
	 */
	@SuppressWarnings("ucd")
	public static final List<IOWBaseBean> loadBeans(String pDataType, Collection<String> collection)
	{
		// Declared final so the anonymous handler can add to it.
		final ArrayList<IOWBaseBean> _beans = new ArrayList<IOWBaseBean>();

		if (collection != null && pDataType != null)
		{
			Iterator<String> iter = collection.iterator();
			while (iter.hasNext())
			{
				String file = iter.next();
				try
				{
					if (log.isDebugEnabled())
						log.debug("loading " + pDataType + " beans from file: " + file);
					OWDataXMLUtility.readXML(new File(file), new IOWDataObjectHandler()
					{
						public void handleDataObject(IOWDataObject object)
						{
							IOWBaseBean bean = (IOWBaseBean)object;
							String className = bean.getClass().getName();
							// Only an exact class-name match is kept, so subclasses of the
							// requested type are excluded.
							if (pDataType.equals(className))
							{
								_beans.add(bean);
							}
						}
					});
				}
				catch (Exception e)
				{
					log.warn("Error parsing server configuration: " + file, e);
				}
			}
		}
		return _beans;
	}

	private static List orderByDependency(List files)
	{
		// Maps schema product name to application code; the comparator looks it up by application
		// directory name.
		Map appdirs = new HashMap();
		IComponentManager compMgr = CmComponentManager.getComponentManager();
		Iterator iter = compMgr.getInstalledCompProps().iterator();
		while (iter.hasNext())
		{
			try
			{
				// A component whose properties cannot be cast is printed and skipped, so its files
				// are treated as having no application code.
				CmPropsBase props = (CmPropsBase)iter.next();
				appdirs.put(props.getSchemaProductName(), props.getAppCode());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		CmPropsComparator.sort(files, new DependencyComparator(compMgr, appdirs));
		if (log.isTraceEnabled())
		{
			log.trace("final load order:\n");
			Iterator itr = files.iterator();
			while (itr.hasNext())
			{
				log.trace("\t" + itr.next());
			}
		}
		return files;
	}

	/**
	 * Orders files with an unknown application code first, then files of known components by
	 * CmPropsComparator. Files under the load-last directory go after both groups.
	 */
	static class DependencyComparator implements Comparator
	{
		IComponentManager compMgr = null;
		CmPropsComparator propsComp = null;
		Map appdirs = null;
		String loadLast = null;

		public DependencyComparator(IComponentManager compMgr, Map appdirs)
		{
			this.compMgr = compMgr;
			this.propsComp = new CmPropsComparator(this.compMgr);
			this.appdirs = appdirs;
			// Matching uses the platform separator, while getComponentName normalizes to '/'.
			this.loadLast = APPS_DIR_NAME + File.separator + LOAD_LAST_DIR_NAME;
		}

		public int compare(Object p1, Object p2)
		{
			int result = 0;
			String path1 = (String)p1;
			String path2 = (String)p2;
			String ac1 = getAppCode(path1);
			String ac2 = getAppCode(path2);
			if (ac1 == null && ac2 == null)
			{
				boolean load1 = isLoadLast(path1);
				boolean load2 = isLoadLast(path2);
				if (load1 && !load2)
					result = 1;
				else if (!load1 && load2)
					result = -1;
				else
					result = path1.compareTo(path2);
			}
			else if (ac1 != null && ac2 == null)
			{
				// A known component sorts after an unknown file, unless that file is load-last.
				result = isLoadLast(path2) ? -1 : 1;
			}
			else if (ac1 == null && ac2 != null)
			{
				result = isLoadLast(path1) ? 1 : -1;
			}
			else if (ac1 != null && ac2 != null)
			{
				try
				{
					IComponentProperties comp1 = compMgr.getCompProps(ac1);
					try
					{
						IComponentProperties comp2 = compMgr.getCompProps(ac2);
						// If looking up the second component fails, the first sorts later (1); if
						// looking up the first fails, it sorts earlier (-1).
						result = propsComp.compare(comp1, comp2);
					}
					catch (Exception ex)
					{
						result = 1;
					}
				}
				catch (Exception ex)
				{
					result = -1;
				}
			}

			if (log.isTraceEnabled())
			{
				log.trace(result + " = compare(" + ac1 + ":" + path1 + ", " + ac2 + ":" + path2 + ")");
			}
			return result;
		}

		private String getAppCode(String path)
		{
			String appcode = null;
			int index = path.indexOf(APPS_DIR_NAME);
			// Requires the apps folder name after the first character. For
			// "/u/owareapps/abc/server/conf/x.xml", "abc" is taken and looked up in appdirs.
			if (index > 0)
			{
				int cpnnamestart = index + APPS_DIR_NAME.length() + 1;
				String cpnname = path.substring(cpnnamestart, path.indexOf(File.separatorChar, cpnnamestart));
				appcode = (String)appdirs.get(cpnname);
			}
			return appcode;
		}

		private boolean isLoadLast(String path)
		{
			return path.indexOf(loadLast) > 0;
		}
	}

	public static void main(String[] args)
	{
		// Runs one full refresh, including the log4j deploy, without the local cache or a file
		// watcher.
		new ConfigurationMgr().run();
	}
}
