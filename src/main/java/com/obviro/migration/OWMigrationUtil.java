package com.obviro.migration;

import com.obviro.common.serializers.IOWAttributeSerializer;
import com.obviro.common.serializers.OWAttributeSerializerFactory;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Utility class for Migration Class. Contains:
 * <ul>
 * <li>creation of BOMClient
 * <li>list of installed versions (from codebase)
 * <li>warning and error handling:<br>
 * If the migration handler encounters a data problem it cannot resolve,<br>
 * it should record it with either the warn(String problem) or error(String
 * problem).
 * <li>The warn(...) and error(...) messages are stored such that they can be
 * printed after the migration.<br>
 * The debug(...) methods are for printing data at runtime during development.
 * <li>list of super classes for each class (from codebase)
 * </ul>
 * 
 */
public class OWMigrationUtil {

	public final static int MAX_CLASS_LEN = 85;

	/**
	 * Upper bound of the per-session OID sequence. Once passed, generateOID wraps the sequence
	 * back to 1 and bumps the session discriminator, so each discriminator value yields at most
	 * 9999 OIDs.
	 */
	public final static int MAX_OID_SEQUENCE = 9999;

	// default classnames to serializers
	private static final String[][] MIGRATION_SERIALIZER_DEFS = { {"java.util.ArrayList", "com.obviro.migration.serializers.ArrayListSerializer"},
			{"java.util.HashMap", "com.obviro.migration.serializers.HashMapSerializer"},
			{"java.util.Hashtable", "com.obviro.migration.serializers.HashtableSerializer"},
			{"java.util.Vector", "com.obviro.migration.serializers.VectorSerializer"},
			{"javax.security.auth.Subject", "com.obviro.common.serializers.OWSubjectSerializer"},
			{"com.obviro.common.collections.OWAVPVector", "com.obviro.migration.serializers.OWAVPVectorSerializer"},
			{"com.obviro.runtime.IOWBaseBean", "com.obviro.migration.serializers.OWBaseBeanSerializer"},
			{"com.obviro.runtime.OWBaseHashtable", "com.obviro.migration.serializers.OWBaseHashtableSerializer"},
			{"com.obviro.runtime.OWBaseBeanAttributeValuePair", "com.obviro.migration.serializers.OWBaseBeanAVPSerializer"},
			{"com.obviro.runtime.OWBaseVector", "com.obviro.migration.serializers.OWBaseVectorSerializer"},
			{"com.obviro.runtime.OWBeanUserAttributes", "com.obviro.migration.serializers.OWBeanUserAttributesSerializer"},
			{"com.obviro.runtime.OWVector", "com.obviro.migration.serializers.OWVectorSerializer"}};

	// if true, print debug messages and stack traces during runtime
	private static boolean debug = false;

	// if true, a runtime exception will be thrown and the
	// migration process will exit at the 'warning' level
	private static boolean exitOnWarning = false;

	// if true, a runtime exception will be thrown and the
	// migration process will exit at the 'error' level
	private static boolean exitOnError = false;

	// Map of messages (Strings) to frequency of detection
	// this is sysouted at the end of the migration process.
	private static Map warnings = new TreeMap();
	/**
	 * Keyed by message text with an Integer count as the value. Identical texts collapse into one
	 * entry whatever their cause, and the TreeMap keeps them sorted by text.
	 */
	private static Map errors = new TreeMap();

	// cache of list of super classes since superclass listing
	// may be done many times, but only once is necessary per class
	private static Map superLists = new HashMap();

	// cache of list of versions since this can be done many times
	private static List versions = null;

	// increment value of oidsequence
	private static int oidSequence = 0;

	// discriminator in oid creation
	private static int dummySessionId = 0;

	/**
	 * Maps an attribute class name to a serializer instance. It starts with the defaults from
	 * registerSerializers and grows when objectToString or stringToObject loads a serializer named
	 * by the registry.
	 */
	private static HashMap serializers = new HashMap();

	/**
	 * Set only after every default has been tried. A default that failed to load is not retried on
	 * later calls.
	 */
	private static boolean serializerReady = false;

	/**
	 * Keeps the last six digits of the start time, so the value is 0 to 999999. A time ending in
	 * 004213 gives 4213, because parseInt drops leading zeros. It is combined with the sequence so
	 * OIDs from separate runs of the process are unlikely to repeat.
	 */
	static
	{
		// get the 6 hindmost digits of a millisecond timestamp
		String str = System.currentTimeMillis() + "";
		str = str.substring(str.length() - 6);
		dummySessionId = Integer.parseInt(str);
	}

	// cache the bomAPI and this marker for more efficient operation
	private static IOWBOMInternalUseMarker bomMarker = null;
	private static IOWBOMClient bomAPI = null;

	/**
	 * The single marker handed to the BOM client and to bean internal calls; getBOMMarker always
	 * returns this same object.
	 */
	static
	{
		bomMarker = new IOWBOMInternalUseMarker()
		{
		};
	}

	/**
	 * Initialize the list of installed versions.
	 * 
	 */
	public static void initializeInstalledVersions()
	{
		// A fresh list replaces the old one on every call, so a list returned earlier keeps its
		// old contents.
		versions = new ArrayList();

		IComponentManager compMgr = CmComponentManager.getComponentManager();
		List compPropsList = compMgr.getInstalledCompProps();

		IComponentProperties compProps = null;
		for (Iterator itr = compPropsList.iterator(); itr.hasNext();)
		{
			compProps = (IComponentProperties) itr.next();
			versions.add(compProps.getFullVersion());
		}
	}

	/**
	 * Return a String list of the currently installed full versions.
	 * 
	 * @return
	 */
	public static List getInstalledVersions()
	{
		if (versions == null)
		{
			initializeInstalledVersions();
		}
		return versions;
	}

	/**
	 * Builds the helper class name from pkg. "com.x.Foo" becomes "com.x.FooJDBCHelper" when the DB
	 * type is 1 and "com.x.FooMSJDBCHelper" otherwise. Any Throwable, such as a missing class or a
	 * wrong type, yields null, which callers must handle.
	 */
	public static IOWCustomJDBCHelper getJDBCHelper(String pkg)
	{
		IOWCustomJDBCHelper helper = null;
		try
		{
			// pick the helper class matching the database type
			int db = OWJDBCUtility.getDBType();
			String suffix = "JDBCHelper";
			if (db != 1)
				suffix = "MS" + suffix;

			String classname = pkg + suffix;

			helper = ((IOWCustomJDBCHelper) OWUtility.newInstance(classname));

		} catch (Throwable t)
		{
		}
		return helper;
	}

	/**
	 * Return the list of super classes for classname. Where the absolute super is OWBean.
	 * 
	 * @param classname
	 * @return
	 */
	public static List createSuperList(String classname)
	{
		// check cache
		if (superLists.containsKey(classname))
		{
			// May return null: a class that was not found is cached as null, and containsKey still
			// finds the entry, so the lookup is not retried.
			return (List) superLists.get(classname);
		}

		Class clazz = null;
		try
		{
			clazz = Class.forName(classname);
		} catch (ClassNotFoundException e)
		{
			// put value in cache so we don't continue to check
			// something that is not available
			superLists.put(classname, null);
			return null;
		}

		List superList = new ArrayList();
		// Walks up from classname and excludes OWBean itself, so C extends B extends OWBean gives
		// [C, B]. A class outside the OWBean tree ends the walk at null after java.lang.Object,
		// which is then included. The cached list instance is the one returned, so changing it
		// changes the cache.
		while (clazz != null && !clazz.getName().equals("com.obviro.runtime.OWBean"))
		{
			superList.add(clazz.getName());
			try
			{
				clazz = clazz.getSuperclass();
			} catch (Exception e)
			{
				break;
			}
		}

		// add result to cache
		superLists.put(classname, superList);
		return superList;
	}

	/**
	 * Returns the cached internal-use marker used for API calls.
	 */
	public static IOWBOMInternalUseMarker getBOMMarker()
	{
		return bomMarker;
	}

	/**
	 * Gets a singleton instance of the BOMClient API
	 * 
	 * @return singleton BOMClient API
	 * @throws Exception
	 */
	public static IOWBOMClient getBOM() throws Exception
	{
		// Created once on first use. After a failure bomAPI stays null, so the next call tries
		// again. The finally step overwrites the progress text on stderr with a carriage return
		// and spaces, whether or not creation succeeded.
		if (bomAPI == null)
		{
			System.err.print("Connecting to database...");
			try
			{
				bomAPI = new OWBOMFatClient(bomMarker, true, false, false);
			} catch (Throwable t)
			{
				bomAPI = null;
				throw new Exception("Failure Creating BOMClient", t);
			} finally
			{
				System.err.print("\r                                \r");
			}
		}
		return bomAPI;
	}

	/**
	 * Closed the singleton BOMClient API.
	 * 
	 */
	public static void closeBOM()
	{
		try
		{
			if (bomAPI != null)
			{
				bomAPI.closeAPI();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			// Cleared even if closeAPI throws, so the next getBOM opens a new client.
			bomAPI = null;
		}
	}

	/**
	 * Truncates the table for classname without cascading.
	 * 
	 * @param classname
	 * @throws Exception
	 */
	public static void truncateTableForClass(String classname) throws Exception
	{
		truncateTableForClass(classname, false);
	}

	/**
	 * Run table a delete-all task, which should effectively truncate the table.<br>
	 * This will not make any changes if the class 'classname' is not found.
	 * 
	 * @param classname
	 *            full name of class from which to delete data and then truncate the table.
	 * @param cascade
	 *            if true, delete rows that have a FK dependency on the truncated table
	 * @throws Exception
	 */
	public static void truncateTableForClass(String classname, boolean cascade) throws Exception
	{
		IOWBOMClient bom = null;

		// The BOM client is opened before the class check, so a missing class still connects, and
		// a connection failure propagates to the caller.
		bom = OWMigrationUtil.getBOM();
		try
		{
			Class.forName(classname);
		} catch (Exception e)
		{
			OWMigrationUtil.debug("class not found for table truncate task: " + classname);
			return;
		}

		try
		{
			bom.deleteObjectsWithQuery(new OWBOMDeleteAllByClass(classname, cascade));
		} catch (NoClassDefFoundError noclass)
		{
			// This class has not been generated
		} catch (OWBOMNotFoundException e)
		{
			// id-table is still cleared, just no objects deleted
		} catch (OWBOMAPIException e)
		{
			// get rid of ignorable exceptions
			int i = e.getMsgNum();
			// Only these message numbers are swallowed; any other OWBOMAPIException reaches the
			// caller.
			if (i != 101 && i != 118 && i != 62 && i != 60 && i != 122 && i != 65)
			{
				// time to handle the exception
				throw e;
			}
		}
	}

	/**
	 * Debug util method for printing a OWGenericBean as a String.
	 * 
	 * @param bean
	 * @return
	 */
	public static String generic2String(OWGenericBean bean)
	{
		// Produces the class name followed by one tab-indented line per attribute: "name [type]
		// value". bean must not be null.
		StringBuffer buff = new StringBuffer(bean.getClassName());

		OWSet set = bean.getAttributes();
		OWGenericAttribute thisAttr = null;
		for (int i = 0; i < set.size(); i++)
		{
			thisAttr = (OWGenericAttribute) set.get(i);
			buff.append("\n\t");
			buff.append(thisAttr.getName());
			buff.append(" [");
			buff.append(thisAttr.getType());
			buff.append("] ");
			buff.append(thisAttr.getValue());
		}
		return buff.toString();
	}

	/**
	 * Turn debug mode on or off. <br>
	 * The debug mode will print debug messages and stack traces from exceptions
	 * passed to the warning and error methods.
	 * 
	 * @param debug
	 */
	public static void setDebug(boolean debug)
	{
		// Prints only when the setting actually changes.
		if (debug != OWMigrationUtil.debug)
		{
			System.out.println("Debug " + (debug ? "ON" : "OFF"));
		}
		OWMigrationUtil.debug = debug;
	}

	/**
	 * Turn on/off the will to exit immediately at various error levels.<br>
	 * An error is an known problem which the handler class finds it cannot
	 * handle.<br>
	 * A warning is a known problem which the handler class can resolve, but is
	 * not resolved in ideal way.
	 * 
	 * @param exit
	 * @param warning
	 */
	public static void setExitLevels(boolean exit, boolean warning)
	{
		// Note the order of the arguments: the first controls errors and the second controls
		// warnings.
		OWMigrationUtil.exitOnWarning = warning;
		OWMigrationUtil.exitOnError = exit;
	}

	/**
	 * Record a warning message.
	 * 
	 * @param message
	 */
	public static void warn(String message)
	{
		msg("WARNING", message, warnings, exitOnWarning, null);
	}

	/**
	 * Record a warning message; only the description is used.
	 * 
	 * @param description
	 * @param error
	 */
	public static void warn(String description, String error)
	{
		msg("WARNING", description, warnings, exitOnWarning, null);
	}

	/**
	 * Record an error message.
	 * 
	 * @param message
	 */
	public static void error(String message)
	{
		msg("ERROR", message, errors, exitOnError, null);
	}

	/**
	 * Record an error message; only the description is used.
	 * 
	 * @param description
	 * @param error
	 */
	public static void error(String description, String error)
	{
		msg("ERROR", description, errors, exitOnError, null);
	}

	/**
	 * Record a warning message with its cause.
	 * 
	 * @param message
	 * @param t
	 */
	public static void warn(String message, Throwable t)
	{
		msg("WARNING", message, warnings, exitOnWarning, t);
	}

	/**
	 * Record a warning message with its cause; only the description is used.
	 * 
	 * @param description
	 * @param error
	 * @param t
	 */
	public static void warn(String description, String error, Throwable t)
	{
		msg("WARNING", description, warnings, exitOnWarning, t);
	}

	/**
	 * Record an error message with its cause.
	 * 
	 * @param message
	 * @param t
	 */
	public static void error(String message, Throwable t)
	{
		msg("ERROR", message, errors, exitOnError, t);
	}

	/**
	 * Record an error message with its cause; only the description is used.
	 * 
	 * @param description
	 * @param error
	 * @param t
	 */
	public static void error(String description, String error, Throwable t)
	{
		msg("ERROR", description, errors, exitOnError, t);
	}

	/**
	 * A null description is counted under the text "null". When exitLevel is set, the method
	 * throws before printing or counting, so the message is never recorded. A RuntimeException
	 * cause is rethrown as is, which loses the description; any other cause is wrapped with
	 * "LEVEL: description".
	 */
	private static void msg(String level, String description, Map container, boolean exitLevel, Throwable t)
	{
		if (description == null)
		{
			description = "null";
		}

		if (exitLevel)
		{
			if (t != null)
			{
				// rethrow the Throwable if it is a RuntimeException
				if (t instanceof RuntimeException)
				{
					throw (RuntimeException) t;
				}
				throw new RuntimeException(level + ": " + description, t);
			}
			throw new RuntimeException(level + ": " + description);
		}

		if (debug && t != null)
		{
			t.printStackTrace();
		}

		System.out.println(level + ": " + description);

		if (container.containsKey(description))
		{
			// Increments the existing count; the first occurrence is stored as 1 below.
			container.put(description, new Integer(((Integer) container.get(description)).intValue() + 1));
		} else
		{
			container.put(description, new Integer(1));
		}
	}

	/**
	 * Print all error and warning messages during the run of the migration
	 * task.<br>
	 * This is essentially printing the collection of applied error() and
	 * warning() and their respective frequencies.
	 * 
	 */
	public static void printErrors()
	{
		if (warnings.size() == 0 && errors.size() == 0)
		{
			System.out.println("no errors or warnings to report");
		} else if (warnings.size() == 0)
		{
			printMsgs(errors, "errors");
		} else if (errors.size() == 0)
		{
			printMsgs(warnings, "WARNINGS");
		} else
		{
			// Warnings print first, separated from errors by a blank line.
			printMsgs(warnings, "WARNINGS");
			System.out.println();
			printMsgs(errors, "ERRORS");
		}
	}

	private static void printMsgs(Map container, String title)
	{
		System.out.println(container.size() + " " + title + " to report");

		System.out.println(padRight("-", 110, '-'));
		Object[] keys = container.keySet().toArray();
		Arrays.sort(keys);
		for (int i = 0; i < keys.length; i++)
		{
			// The count is right-aligned in 6 columns, so 12 prints as "    12 message". Rows are
			// sorted by message text.
			System.out.println(padLeft(container.get(keys[i]) + "", 6, ' ') + " " + keys[i]);
		}
		System.out.println(padRight("-", 110, '-'));
	}

	/**
	 * For data error justification.<br>
	 * These messages will NOT be counted as errors or warnings.<br>
	 * For runtime use to see what/why things are happening?<br>
	 * ie. why is my condition not met which causes me to not migrate this data?<br>
	 * Prefixes the message with the name of the given class, or of the class of the given object.
	 * 
	 * @param o
	 * @param message
	 */
	public static void debug(Object o, String message)
	{
		// With debug on, o must not be null. A Class argument prints its own name instead of
		// "java.lang.Class".
		if (debug)
		{
			if (o instanceof Class)
			{
				System.out.println("[DEBUG] " + ((Class) o).getName() + ": " + message);
			} else
			{
				System.out.println("[DEBUG] " + o.getClass().getName() + ": " + message);
			}
		}
	}

	/**
	 * For data error justification.<br>
	 * These messages will NOT be counted as errors or warnings.<br>
	 * For runtime use to see what/why things are happening?<br>
	 * ie. why is my condition not met which causes me to not migrate this data?<br>
	 * 
	 * @param message
	 */
	public static void debug(String message)
	{
		if (debug)
		{
			System.out.println("[DEBUG] " + message);
		}
	}

	/**
	 * Create a new OWGenericBean based on the original, copying its OID and key.
	 * The class name is newClassName, or the original's if newClassName is null or blank.
	 * 
	 * @return OWGenericBean - the new target instance
	 */
	public static OWGenericBean createNewGenericBean(OWGenericBean source, String newClassName)
	{
		// The new bean is marked new and takes the source's OID and key. On a mutator failure it
		// returns null after error(), which itself throws when exitOnError is set.
		OWGenericBean newBean = null;
		try
		{
			newBean = new OWGenericBean();
			newBean.setNew(true);
			newBean.setOID(source.getOID());
			newBean.setKey(source.getKey());
			// A name made only of whitespace counts as blank and keeps the source class name.
			if (newClassName == null || newClassName.trim().equals(""))
			{
				newBean.setClassName(source.getClassName());
			} else
			{
				newBean.setClassName(newClassName);
			}
		} catch (OWMutatorException e)
		{
			e.printStackTrace();
			OWMigrationUtil.error("unable to create a new OWGenericBean (OWMutatorException)", e);
			return null;
		}
		return newBean;
	}

	/**
	 * Create a new OWGenericBean from attributes extracted from a data analysis.
	 * 
	 * @param className
	 * @param OID
	 * @param Key
	 * @return
	 */
	public static OWGenericBean createNewGenericBean(String className, String OID, String Key)
	{
		OWGenericBean newBean = null;
		try
		{
			newBean = new OWGenericBean();
			newBean.setNew(true);
			newBean.setOID(OID);
			newBean.setKey(Key);
			newBean.setClassName(className);
		} catch (OWMutatorException e)
		{
			e.printStackTrace();
			OWMigrationUtil.error("unable to create a new OWGenericBean (OWMutatorException)");
			return null;
		}
		return newBean;
	}

	/**
	 * Generate an OID for the specified typeNoOID, of the form "type::session.sequence".
	 * 
	 * @param typeNoOID
	 * @return
	 */
	public static OWOID generateOID(String typeNoOID)
	{
		// The first OID of a run uses sequence 1. With discriminator 123456 and sequence 9999, the
		// next call gives "Type::123457.1".
		oidSequence++;
		if (oidSequence > MAX_OID_SEQUENCE)
		{
			oidSequence = 1;
			dummySessionId++;
		}

		String oidStr = typeNoOID + "::" + dummySessionId + "." + oidSequence;
		return new OWOID(oidStr);
	}

	/**
	 * Create a OWBean with an OID/Key combination which can be used for empty reference values.
	 * 
	 * @param OID
	 * @return
	 */
	public static OWBean createOWBeanAsEmptyRef(String OID)
	{
		OWBean bean = null;

		// only valid stringified OID format is allowed
		if (OID != null && OID.indexOf(":") > 0)
		{
			// create an empty OWBean which points to an empty ref
			try
			{
				int i = OID.indexOf(":");
				// Needs a public no-arg constructor and a subclass of OWBean; a load or
				// instantiation failure leaves null as the result.
				bean = (OWBean) Class.forName(OID.substring(0, i)).newInstance();
				bean.setHandle(OWMigrationUtil.getBOMMarker(), new OWOID(OID));
				bean.setNeedsData(OWMigrationUtil.getBOMMarker());
				// Marked as needing data and not new, so the bean stands for an already stored
				// object that only has its handle set.
				bean.setNewInstance(OWMigrationUtil.getBOMMarker(), false);
			} catch (Exception e)
			{
			}
		}

		return bean;
	}

	/**
	 * Creates a readable string description of the time delay represented by two times.
	 * 
	 * @param start
	 * @param end
	 * @return human readable string as "1 hours 20 minutes 4 seconds 391 milliseconds".
	 */
	public static final String timeDelay(long start, long end)
	{
		long hr = 0;
		long min = 0;
		long sec = 0;
		long millisec = 0;

		// Worked example: 4,804,391 ms is 1 h (3,600,000), leaving 1,204,391; that is 20 min
		// (1,200,000), leaving 4,391, which is 4 s and 391 ms. Leading zero units are dropped but
		// inner ones are kept, so 3,600,000 prints "1 hours 0 minutes 0 seconds 0 milliseconds".
		long total = end - start;

		long milPerHr = 60 * 60 * 1000;
		long milPerMin = 60 * 1000;
		long milPerSec = 1000;

		hr = total / milPerHr;
		total -= hr * milPerHr;

		min = total / milPerMin;
		total -= min * milPerMin;

		sec = total / milPerSec;
		millisec = total - sec * milPerSec;

		if (hr > 0)
		{
			return hr + " hours " + min + " minutes " + sec + " seconds " + millisec + " milliseconds";
		} else if (min > 0)
		{
			return min + " minutes " + sec + " seconds " + millisec + " milliseconds";
		} else if (sec > 0)
		{
			return sec + " seconds " + millisec + " milliseconds";
		} else
		{
			return millisec + " milliseconds";
		}
	}

	/**
	 * Pad on the right of 'regular' until it is of length 'length' with 'padCharacter'. If regular is long
	 * enough, just return.
	 */
	public static String padRight(String regular, int length, char padCharacter)
	{
		// Never truncates; regular must not be null.
		if (regular.length() >= length)
		{
			return regular;
		}

		StringBuffer buff = new StringBuffer(regular);
		while (buff.length() < length)
		{
			buff.append(padCharacter);
		}

		return buff.toString();
	}

	/**
	 * Pad on the left of 'regular' until it is of length 'length' with 'padCharacter'. If regular is long enough,
	 * just return.
	 */
	public static String padLeft(String regular, int length, char padCharacter)
	{
		if (regular.length() >= length)
		{
			return regular;
		}

		// Builds only the padding, sized to the exact shortfall, and then prepends it, so ("12",
		// 6, ' ') gives "    12".
		StringBuffer buff = new StringBuffer(length - regular.length());
		while (buff.length() + regular.length() < length)
		{
			buff.append(padCharacter);
		}

		return buff.toString() + regular;
	}

	/**
	 * Return the specialized serializer for this classname, otherwise use the default.<br>
	 * First check what migration attribute serializers exist, using the default if not available.
	 * 
	 * @param classname
	 * @return
	 */
	public static IOWAttributeSerializer getAttributeSerializer(String classname)
	{
		// The migration serializers take precedence over the factory's; a null classname goes
		// straight to the factory.
		if (!serializerReady)
		{
			registerSerializers();
		}

		IOWAttributeSerializer serializer = null;

		if (classname != null)
		{
			serializer = (IOWAttributeSerializer) serializers.get(classname);
			if (serializer != null)
			{
				return serializer;
			}
		}

		return OWAttributeSerializerFactory.getAttributeSerializer(classname);
	}

	/**
	 * This indicates whether an explicit serializer exists for this class, either among the migration serializers
	 * or in the OWAttributeSerializerFactory. Used internally within this util and the serializers.
	 * 
	 * @param classname
	 * @return
	 */
	public static boolean explicitSerializerExists(String classname)
	{
		if (!serializerReady)
		{
			registerSerializers();
		}

		return (serializers.containsKey(classname) || OWAttributeSerializerFactory.explicitSerializerExists(classname) ? true : false);
	}

	/**
	 * Serialize the obj and return.<br>
	 * Map the 'attrclassname' (or default to the Java type) whose serializer will then used to convert the object to a
	 * string.
	 * 
	 * @param obj
	 * @return the serialized form of the Object 'obj'
	 * @throws Exception
	 */
	public static String objectToString(Object obj) throws Exception
	{
		if (!serializerReady)
		{
			registerSerializers();
		}

		// obj must not be null. A bean without an explicit serializer is serialized under the
		// IOWBaseBean entry. Any other class may get a serializer from the registry, which is
		// cached under its name so later calls take the explicit path. If loading it fails, only a
		// warning is issued and the factory default is used.
		String classname = obj.getClass().getName();

		if (!explicitSerializerExists(classname))
		{
			// if no explicit serializer exists for this class,
			// map the 'attrclassname' (or default to the Java type)
			// whose serializer will then used to convert the object to
			// a string.
			if (IOWBaseBean.class.isAssignableFrom(obj.getClass()))
			{
				classname = IOWBaseBean.class.getName();
			} else
			{
				// look for the classname value in the serializerMap
				String serializerClassname = OWMigrationRegistry.getInstance().getSerializerClassName(classname);
				// if found, attempt to load the serializer
				if (serializerClassname != null)
				{
					try
					{
						// try the load
						addSerializer(classname, serializerClassname);
					} catch (Exception e)
					{
						// couldn't load the serializer
						OWMigrationUtil.warn("Failed to load serializer: " + serializerClassname);
					}
				}
			}
		}

		IOWAttributeSerializer serializer = getAttributeSerializer(classname);

		return serializer.objToString(obj);
	}

	/**
	 * Unserialize the 'serialized' String.<br>
	 * Map the 'attrclassname' (or default to the Java type) whose serializer will then used to convert the string to
	 * its object form.
	 * 
	 * @param attrclassname
	 * @param serialized
	 * @return unserialized Object
	 * @throws Exception
	 */
	public static Object stringToObject(String attrclassname, String serialized) throws Exception
	{
		if (!serializerReady)
		{
			registerSerializers();
		}

		String classname = attrclassname;

		if (!explicitSerializerExists(classname))
		{
			// if no explicit serializer exists for this class,
			// map the 'attrclassname' (or default to the Java type)
			// whose serializer will then used to convert the string to
			// its object form.

			Class clazz = Class.forName(classname);

			if (IOWBaseBean.class.isAssignableFrom(clazz))
			{
				classname = IOWBaseBean.class.getName();
			} else
			{
				// look for the classname value in the serializerMap
				String serializerClassname = OWMigrationRegistry.getInstance().getSerializerClassName(attrclassname);
				// if found, attempt to load the serializer
				if (serializerClassname != null)
				{
					try
					{
						// try the load
						addSerializer(attrclassname, serializerClassname);
					} catch (Exception e)
					{
						// couldn't load the serializer
						OWMigrationUtil.warn("Failed to load serializer: " + serializerClassname);
					}
				}
			}
		}
		IOWAttributeSerializer serializer = getAttributeSerializer(classname);

		return serializer.stringToObj(serialized);

	}

	/**
	 * Load the default migration serializers into the local serializer map.
	 * 
	 */
	private static void registerSerializers()
	{
		// load the serializers
		for (int i = 0; i < MIGRATION_SERIALIZER_DEFS.length; i++)
		{
			String[] serializerItem = MIGRATION_SERIALIZER_DEFS[i];

			try
			{
				// A failed entry is warned about and skipped. If warn throws because exitOnWarning
				// is set, the flag below stays false and every default is tried again on the next
				// call.
				addSerializer(serializerItem[0], serializerItem[1]);
			} catch (Exception e)
			{
				OWMigrationUtil.warn("Failed to load serializer: " + serializerItem[1]);
			}
		}

		// set flag indicating that it is safe to use serializers as usual
		serializerReady = true;
	}

	/**
	 * Instantiate the specified serializer and store it in the local serializer map for classname.
	 * 
	 * @param classname
	 * @param serializerClassname
	 * @throws Exception
	 */
	private static void addSerializer(String classname, String serializerClassname) throws Exception
	{
		// The serializer class needs a public no-arg constructor. It replaces any serializer
		// already stored for classname.
		IOWAttributeSerializer serializer = (IOWAttributeSerializer) Class.forName(serializerClassname).newInstance();
		serializers.put(classname, serializer);
	}
}
