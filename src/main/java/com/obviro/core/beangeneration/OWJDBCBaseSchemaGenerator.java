/*
 * Generates SQL scripts from class metadata held by an OWJDBCMetaHelper. The scripts cover create
 * and drop table, truncate, packages, triggers, replication variants, class-to-table map rows,
 * sizing lines and an inheritance tree. createSchemaForEntity is the entry point: it resolves the
 * target packages or single class, initializes the meta helper, then builds each class's scripts
 * in turn. Those scripts go to a per-class file under a package directory and, when global files
 * are on, are appended to product-wide files. The inheritance tree and "all" scripts are collected
 * in lists and written by writeToFile. Static state read from system properties, plus a lazily
 * loaded map of classes that need no table, is shared by every instance. Subclasses supply the
 * DBMS-specific builders, which return empty buffers in this base.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.runtime.IOWBean;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Base generator that subclasses specialise per DBMS by overriding the protected script builders.
 * dbmsType selects terminators and output folders: 1 and 3 write to "oracle", 2 to "sqlserver" and
 * 4 to "mysql". For type 2 every per-class buffer is replaced by an empty one. Type 4 skips
 * package, trigger, replication and drop-package scripts.
 */
public abstract class OWJDBCBaseSchemaGenerator
implements IOWJDBCBaseSchemaGenerator, Serializable
{
	private static final Logger log = Logger.getLogger(OWJDBCBaseSchemaGenerator.class);
	private static final boolean skipSQLServer = true;
	/**
	 * Read once from com.obviro.oracle.table_name_prefix; it stays null when that property is
	 * unset, and getDefaultEvbelixTablePrefix returns it as is.
	 */
	private static String defaultEvbelixTablePrefix = null;

	/**
	 * Raw value of com.obviro.oracle.specify_storage; storagePropertiesSpecified treats only "Y",
	 * in any case, as on.
	 */
	private static String specifyStorage = null;

	/**
	 * Set once by the static block and exposed through getOWTSPropertyPrefix; subclasses can read
	 * it directly.
	 */
	protected static String tsPropertyPrefix = null;

	/**
	 * Comes from evbelix.core.service.root and may be null. In that case isServiceEntity can match
	 * only evbelix_service_root.
	 */
	private static String evbelix_core_service_root = null;

	private static String evbelix_service_root = "evbelix";
	/**
	 * Root folder for generated scripts, ending in a separator. getSchemaRootDir uses it only when
	 * no output directory was set.
	 */
	private static String schemaDir = null;
	/**
	 * Suffix for storage property keys in loadOracle7DBStorageParams; when the property is unset
	 * it is null and the keys end in ".null".
	 */
	private static String databaseSize = null;
	/**
	 * These arrays hold one placeholder line until loadOracle7DBStorageParams replaces them with
	 * property-name lists. Because they are static, that replacement is seen by every instance.
	 */
	private static String storageProps[] = null;
	private static String classStorageProps[] = null;
	private static String classCollStorageProps[] = null;
	protected static String classConstraintStorageProps[] = null;
	protected static String classTableStorageProps[] = null;
	protected static String classTableCollStorageProps[] = null;
	protected static String classConstraintCollStorageProps[] = null;

	/**
	 * Maps a fully qualified class name to an Integer table type, 0 for no table or 16 for a JDBC
	 * table. The first entry read for a class wins. It is built lazily by getTableType and shared
	 * across instances.
	 */
	protected static Map noTableClassMap = null;
	
	static {
	  // These properties are read once, when the class loads; later changes to system properties
	  // are not seen.
	  databaseSize = System.getProperty("evbelix.jdbc.database.size");
	  defaultEvbelixTablePrefix = System.getProperty("com.obviro.oracle.table_name_prefix");
	  specifyStorage = System.getProperty("com.obviro.oracle.specify_storage");
	  evbelix_core_service_root = System.getProperty("evbelix.core.service.root");
	  evbelix_service_root = "evbelix";


	  storageProps = new String[] { "-- Need to init depending on DBMS Type" };
	  classStorageProps = new String[] { "-- Need to init depending on DBMS Type" };
	  classConstraintStorageProps = new String[] { "-- Need to init depending on DBMS Type" };
	  classTableStorageProps = new String[] { "-- Need to init depending on DBMS Type" };
	  classTableCollStorageProps = new String[] { "-- Need to init depending on DBMS Type" };
	  classCollStorageProps = new String[] { "-- Need to init depending on DBMS Type" };
	  classConstraintCollStorageProps = new String[] { "-- Need to init depending on DBMS Type" };
	  
	  // The schema folder comes from com.obviro.jdbc.schema_dir if set, otherwise
	  // EVBELIX_ROOT/schemas/. Forward slashes become the platform separator and a trailing
	  // separator is added, so "/tmp/s" becomes "/tmp/s/" on Unix.
	  String prop = System.getProperty("com.obviro.jdbc.schema_dir");
	  if ((prop == null) || (prop.length() == 0)) {
	    StringBuffer schemaJSDirectory = new StringBuffer();
	    schemaJSDirectory.append(IOWLaunchDefs.EVBELIX_ROOT);
	    schemaJSDirectory.append(File.separatorChar);
	    schemaJSDirectory.append("schemas");
	    schemaJSDirectory.append(File.separatorChar);
	    schemaDir = schemaJSDirectory.toString();
	    schemaDir = schemaDir.replace('/', File.separatorChar);
	  } else {
	    schemaDir = prop.replace('/', File.separatorChar) + File.separatorChar;
	  }

	  try {
		  // replace the trailing character of the prefix with '$'
		  String basePrefix = "OW_";
		  // String.replace swaps every occurrence of the last character, not just the final one.
		  // For "OW_" there is one underscore, so the prefix becomes "OW$".
		  char allLastCh = basePrefix.charAt(basePrefix.length() - 1);
		  tsPropertyPrefix = basePrefix.replace(allLastCh, '$');
	  } catch (Exception e) {}
	  
	}

	/**
	 * Per-run script accumulators, created by initScripts and emptied by cleanup.
	 * classTreeScripts, createAllScripts, createReplicationAllScripts and dropAllScripts are
	 * filled by createSchemaForPkg and flushed by writeToFile.
	 */
	private ArrayList dropTableScripts = null;
	private ArrayList truncTableScripts = null;
	private ArrayList dropPackageScripts = null;
	private ArrayList createPackageScripts = null;
	private ArrayList createReplicationPackageScripts = null;
	private ArrayList createTableScripts = null;
	private ArrayList createTriggerScripts = null;
	private ArrayList createReplicationTriggerScripts = null;
	private ArrayList createClsTableMapScripts = null;
	protected ArrayList classTreeScripts = null;
	/**
	 * Pairs of parent class name and OWClassTreeMapEntry, appended by addToClassInheritanceTreeMap
	 * across packages and read by getClassTreeMapScript.
	 */
	protected ArrayList classesTree = null;
	/**
	 * Packages that already got a DELETE in the class tree script. Keeping them across calls means
	 * each package is deleted at most once per instance.
	 */
	protected TreeMap processedPkgForClsTree1 = null;
	/**
	 * Keys of class name plus lower-case table name already emitted as INSERT rows. They persist
	 * across calls, so repeated tree entries are written only once.
	 */
	protected TreeMap processedPkgForClsTree2 = null;
	private ArrayList createAllScripts = null;
	private ArrayList createReplicationAllScripts = null;
	private ArrayList dropAllScripts = null;
	/**
	 * Storage settings filled by loadOracle7DBStorageParams, or left as empty maps by
	 * loadDBStorageParams when storage is not specified.
	 */
	protected HashMap dbDefaultProps = null;
	protected HashMap dbClassesList = null;
	protected HashMap dbClassesProps = null;
	/**
	 * Maps a table name to the classes mapped onto it, in generation order.
	 * checkDuplicateTableNames reads it to report shared tables.
	 */
	private TreeMap classTableNameMap = null;
	/**
	 * Packages already generated by this instance. getPkgsStartingWith leaves them out, so a later
	 * call for an overlapping root does not regenerate them.
	 */
	private ArrayList processedPkgs = new ArrayList(1);
	private boolean isForClass = false;
	private boolean outputToFile = true;
	public boolean verboseOn = false;
	/**
	 * A null entity name with isForClass false means all packages. Otherwise it is a package root
	 * or, with isForClass, a single class name.
	 */
	private String entityName = null;
	private String productName = null;
	private String outputDir = null;
	private boolean excludeSubPackages = false;
	private int dbmsType = -1;
	private OWJDBCMetaHelper metaHelper = null;
	/**
	 * One-shot flag, so the global file headers are written only before the first class of this
	 * instance. cleanup does not reset it.
	 */
	private boolean writeMainSQLScriptHeader = true;
	/**
	 * One-shot flag, so the create-all, replication-all and drop-all scripts are added by the
	 * first createSchemaForPkg call only.
	 */
	private boolean writeMainAllScript = true;
	private boolean generateGlobalFiles = false;

	/**
	 * Uses the caller's meta helper. initScripts runs before loadDBStorageParams so the script
	 * lists exist before any generation.
	 */
	public OWJDBCBaseSchemaGenerator(OWJDBCMetaHelper metaHelper, int dbmsType) throws OWJDBCGeneratorException {
		this.dbmsType = dbmsType;
		this.metaHelper = metaHelper;
		initScripts();
		loadDBStorageParams();
	}

	public OWJDBCBaseSchemaGenerator(OWJDBCMetaHelper metaHelper, int dbmsType, boolean generateGlobalFiles) throws OWJDBCGeneratorException {
		this.generateGlobalFiles = generateGlobalFiles;
		this.dbmsType = dbmsType;
		this.metaHelper = metaHelper;
		initScripts();
		loadDBStorageParams();
	}

	/**
	 * Builds its own OWJDBCMetaHelper, and any Throwable from that becomes an
	 * OWJDBCGeneratorException. Global files stay off until setGenerateGlobalFiles turns them on.
	 */
	public OWJDBCBaseSchemaGenerator(int dbmsType) throws OWJDBCGeneratorException {
		this.dbmsType = dbmsType;
		initMetaHelper();
		initScripts();
		loadDBStorageParams();
	}

	/**
	 * Turns global files on and records the product name used in script file names and in the
	 * class map rows.
	 */
	public OWJDBCBaseSchemaGenerator(int dbmsType, String productName) throws OWJDBCGeneratorException {
		this.generateGlobalFiles = true;
		this.productName = productName;
		this.dbmsType = dbmsType;
		initMetaHelper();
		initScripts();
		loadDBStorageParams();
	}

	/**
	 * Fills noTableClassMap from several sources in a set order. A Maven build first reads the
	 * classpath resource /lib/ownotablelist.dat, falling back to
	 * EVBELIX_ROOT/lib/ownotablelist.dat if that resource is absent; other builds read that file
	 * directly. Then every application file accepted by NoTableFilenameFilter is read, plus, under
	 * Maven, matches under the build root. processLineData keeps the first entry per class, so
	 * earlier sources take precedence.
	 */
	private static void loadNoTableClassMap() throws Exception {
		try {
			if (BuildFactory.isMavenBuild()) {
				if (noTableClassMap == null)
				{
					noTableClassMap = new HashMap();
				}
				MetaBuildHelper buildHelper = BuildFactory.get(MetaBuildHelper.class);
				String noscontent = buildHelper.getResourceAsString("/lib/ownotablelist.dat");
				if (noscontent != null)
				{
					// getBytes uses the platform default charset here, so the resource text is
					// turned back into characters with that same charset.
					ByteArrayInputStream byis = new ByteArrayInputStream(noscontent.getBytes());
					InputStreamReader stream = new InputStreamReader(byis);
					processLineData(stream);
				}
				else
				{
					StringBuffer buffer = new StringBuffer();
					buffer.append(IOWLaunchDefs.EVBELIX_ROOT);
					buffer.append(File.separatorChar);
					buffer.append("lib");
					buffer.append(File.separatorChar);
					buffer.append("ownotablelist.dat");
					loadNoTableClassMap(buffer.toString());
				}
			}
			else
			{
				StringBuffer buffer = new StringBuffer();
				buffer.append(IOWLaunchDefs.EVBELIX_ROOT);
				buffer.append(File.separatorChar);
				buffer.append("lib");
				buffer.append(File.separatorChar);
				buffer.append("ownotablelist.dat");
				loadNoTableClassMap(buffer.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		NoTableFilenameFilter filter = new NoTableFilenameFilter();
		Vector fileNames = OWFileUtility.getAppFilesWithFilter(filter, 2);
		if (BuildFactory.isMavenBuild())
		{
			MetaBuildHelper buildHelper = BuildFactory.get(MetaBuildHelper.class);
			String root_dir = buildHelper.getRootDirectory();
			FilenameFilter filters[] = {filter};
			Vector rootFileNames = OWFileUtility.getFileNamesWithFilter(root_dir, filters, 2);
			if (!rootFileNames.isEmpty()) {
				fileNames.addAll(rootFileNames);
			}
		}
		Iterator iterator = fileNames.iterator();
		String fileName = null;
		// Each extra file is loaded on its own; a failing file is printed and skipped so the
		// remaining ones are still read.
		while (iterator.hasNext()) {
			try {
				fileName = (String) iterator.next();
				loadNoTableClassMap(fileName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A missing file is skipped without error. The map is created first, so it is non-null even
	 * when no file exists.
	 */
	private static void loadNoTableClassMap(String fileName) throws Exception {
		if (noTableClassMap == null)
			noTableClassMap = new HashMap();

		File file = new File(fileName);

		if (!file.exists()) {
			return;
		}
		// The FileReader is passed on and closed by processLineData when its BufferedReader is
		// closed.
		FileReader fr = new FileReader(file);
		processLineData(fr);
	}

	/**
	 * Parses one entry per line: blank lines and lines starting with '#' are ignored after
	 * trimming. "a.b.C" gives type 0. "a.b.C|jdbc" gives type 16, compared in any case.
	 * "a.b.C|other" gives 0 under the key "a.b.C".
	 */
	private static void processLineData(InputStreamReader isReader)
	throws Exception {
				
		BufferedReader in = null;
		String line = null;
		int isJDBC = 0;
		try
		{
			in = new BufferedReader(isReader);

			for (; (line = in.readLine()) != null; ) {
				line = line.trim();
				if ((line.length() != 0) && (line.charAt(0) != '#')) {
					String className = line;

					isJDBC = 0;

					int value = line.indexOf('|');

					// The '|' must be past position 0 to split the line; "|JDBC" is kept whole as
					// a class name. Spaces before the bar stay in the key, so "a.b.C |JDBC" is
					// stored as "a.b.C ".
					if (value > 0) {
						className = line.substring(0, value);
						if ((value + 1 < line.length()) && (line.substring(value + 1).equalsIgnoreCase("JDBC"))) {
							isJDBC = 16;
						}
					}

					// An existing key is not overwritten, so the first file or line naming a class
					// decides its type.
					if (!noTableClassMap.containsKey(className))
						noTableClassMap.put(className, new Integer(isJDBC));
				}
			}
		}
		finally {
			if (in != null)
				in.close();
		}
	}

	public static int getTableType(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException {
		return getTableType(cNode.getFullClassName());
	}

	/**
	 * Loads the no-table map on first use. A thrown load failure is wrapped as
	 * OWJDBCGeneratorException, though most failures are printed inside loadNoTableClassMap.
	 * Classes not listed return 1, listed ones 0 or 16. For example, an entry "x.Y|JDBC" makes
	 * getTableType("x.Y") return 16.
	 */
	public static int getTableType(String className)
	throws OWJDBCGeneratorException {
		if (noTableClassMap == null) {
			try {
				loadNoTableClassMap();
			} catch (Exception e) {
				throw new OWJDBCGeneratorException(
						e,
						40001,
						3,
						new String[] { "Load NoTableClassMap", e.getMessage() });
			}

		}

		Integer val = (Integer) noTableClassMap.get(className);

		if (val == null) {
			return 1;
		}

		return val.intValue();
	}

	/**
	 * True only for classes absent from the no-table lists; a class listed with |JDBC (type 16) is
	 * not BOM compatible.
	 */
	public static boolean isBOMCompatible(String className)
	throws OWJDBCGeneratorException {
		return getTableType(className) == 1;
	}

	/**
	 * A class counts as having no table if it is listed with type 0, or if OWJDBCSchemaUtils says
	 * so for the node. A class listed with |JDBC relies on the second check alone.
	 */
	public static boolean isNoTableClass(OWJDBCClassNode classToken)
	throws OWJDBCGeneratorException {
		if (isNoTableClass(classToken.getFullClassName()))
			return true;
		else
			return OWJDBCSchemaUtils.isNoTableClass(classToken);
	}
	public static boolean isNoTableClass(String className)
	throws OWJDBCGeneratorException {
		return getTableType(className) == 0;
	}

	/**
	 * Catches Throwable, so errors from building the helper, not just exceptions, surface as
	 * OWJDBCGeneratorException.
	 */
	private void initMetaHelper() throws OWJDBCGeneratorException {
		try {
			this.metaHelper = new OWJDBCMetaHelper();
		} catch (Throwable e) {
			throw new OWJDBCGeneratorException(
					e,
					40001,
					3,
					new String[] { "Creating OWJDBCMetaHelper", e.getMessage() });
		}
	}

	private void initScripts()
	{
		this.dropTableScripts = new ArrayList(1);
		this.truncTableScripts = new ArrayList(1);
		this.dropPackageScripts = new ArrayList(1);
		this.createTableScripts = new ArrayList(1);
		this.createPackageScripts = new ArrayList(1);
		this.createReplicationPackageScripts = new ArrayList(1);
		this.createTriggerScripts = new ArrayList(1);
		this.createReplicationTriggerScripts = new ArrayList(1);
		this.createClsTableMapScripts = new ArrayList(1);
		this.classTreeScripts = new ArrayList(1);
		this.createAllScripts = new ArrayList(1);
		this.createReplicationAllScripts = new ArrayList(1);
		this.dropAllScripts = new ArrayList(1);
	}

	/**
	 * Builds the index SQL for a class by concatenating the text each OWJDBCIndexEntry returns. It
	 * returns "" when no custom JDBC helper exists for the class or it has no index entries. Any
	 * exception is wrapped with its full stack trace in the message.
	 */
	protected String getIndexString(String className, OWJDBCClassNode node, boolean lowerCase, boolean forCollection)
	throws OWJDBCGeneratorException
	{
		try
		{
			if (log.isTraceEnabled()) {
				log.trace("OWJDBCIndexer : Get Index String, class = " + className + ", Type = " + this.dbmsType + ", Storage = " + lowerCase);
			}

			IOWCustomBaseJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor(className);

			if (helper == null) {
				return "";
			}

			List indexEntries = helper.getIndexEntries();
			if (indexEntries.size() <= 0) {
				return "";
			}
			StringBuffer strbuf = new StringBuffer(1000);

			// Each entry gets its 1-based position, so the third entry is called with counter 3.
			int counter = 1;
			Iterator iterator = indexEntries.iterator();
			while (iterator.hasNext()) {
				OWJDBCIndexEntry indexEntry = (OWJDBCIndexEntry) iterator.next();
				strbuf.append(indexEntry.getIndexString(this.dbmsType, node, lowerCase, counter, forCollection, this.metaHelper));
				counter++;
			}
			if (log.isTraceEnabled()) {
				log.trace(strbuf.toString());
			}

			return strbuf.toString();
		} catch (Exception e) {
			throw new OWJDBCGeneratorException(
					e,
					40001,
					3,
					new String[] { "Get index string for " + className,
							OWUtility.stackTraceToString(e) });
		}
	}

	/**
	 * For "/s/oracle/create_prod_tables.sql" the caller passes "create_prod_tables.sql", giving
	 * "\n--create_prod_tables.sql\n".
	 */
	protected StringBuffer getSQLHeader(String fileName)
	{
		StringBuffer strbuf = new StringBuffer("\n--" + fileName + "\n");
		return strbuf;
	}

	/**
	 * Must run before getPackageNode and getClassNode are used for these packages, because it
	 * initializes the helper with the package list and the class-or-package mode.
	 */
	private void prepareEntityMeta(ArrayList pkgNames)
	throws OWJDBCGeneratorException {
		try {
			this.metaHelper.initialize(new Vector(pkgNames), this.isForClass);
		} catch (Throwable e) {
			throw new OWJDBCGeneratorException(
					e,
					40001,
					3,
					new String[] { "Intializing OWJDBCMetaHelper", e.getMessage() });
		}
	}

	protected ArrayList getCommonAttributes() {
		return getCommonAttributes(false);
	}

	protected ArrayList getCommonAttributes(boolean includeInherited) {
		return OWJDBCMetaHelper.getCommonAttributes(includeInherited);
	}

	protected boolean isServiceEntity() {
		if (this.entityName == null) {
			return false;
		}

		// An entity named exactly like either service root counts as a service entity; a
		// sub-package such as "evbelix.x" does not count here, unlike in getValidTableType.
		return (this.entityName.equals(evbelix_core_service_root)) || (this.entityName.equals(evbelix_service_root));
	}

	protected ArrayList getAllAttributes(OWJDBCClassNode node, boolean includeInherited) {
		return this.metaHelper.getAllAttributes(node.getFullClassName(), includeInherited);
	}

	public ArrayList getAllPackages(boolean ignoreInterfaces)
	throws OWJDBCGeneratorException {
		try {
			return getMetaHelper().getAllPackages(ignoreInterfaces);
		} catch (Throwable e) {
			throw new OWJDBCGeneratorException(
					e,
					40001,
					3,
					new String[] { "Retrieving Package Names", e.getMessage() });
		}
	}

	/**
	 * Records the entity and mode, then generates either a single class or a package tree. After
	 * generation it asks the meta helper for classes lacking a custom table name. If there are
	 * any, it prints them and throws, even though their scripts have already been written.
	 */
	@Override
	public void createSchemaForEntity(String entityName, boolean forClass, String tableType)
	throws OWJDBCGeneratorException {
		this.entityName = entityName;
		this.isForClass = forClass;

		if (forClass) {
			createSchemaForClass();
		}
		else {
			createSchemaForPkg(tableType);
		}

		if (this.metaHelper.hasNullTableNameClasses())
		{
			// Builds a comma-separated list, so classes a.A and a.B give "a.A, a.B" in the
			// exception text.
			boolean isFirst = true;
			StringBuffer sb = new StringBuffer(10000);
			Map nullClassTableNames = this.metaHelper.getNullTableNameClasses();
			System.out.println("\n************** RDBMS Schema Generator : Fatal Error ************");
			System.out.println("In total, " + nullClassTableNames.size() + " classes have not defined custom table name");
			Iterator iterator = nullClassTableNames.keySet().iterator();
			while (iterator.hasNext()) {
				String className = (String) iterator.next();
				if (isFirst)
					isFirst = false;
				else
					sb.append(", ");
				sb.append(className);
				System.out.println("ClassName = " + className);
			}
			System.out.println("*****************************************************************\n");

			throw new OWJDBCGeneratorException(
					null,
					40001,
					3,
					new String[] { "Generating Oracle schema",
							"The following classes have no custom table name : [" + sb.toString() + "]" });
		}
	}

	public boolean isTheClassKeyed(OWJDBCClassNode cNode) 
	throws OWJDBCGeneratorException {
		return this.metaHelper.isTheClassKeyed(cNode.getFullClassName());
	}
	
	/**
	 * Resolves the package list, initializes metadata for it, then handles each package in turn.
	 * Class scripts are written under <schema dir>/<package>/. The inheritance entries and
	 * table-name checks are updated, and the package is marked processed. The class tree script
	 * and the one-shot "all" scripts are built last.
	 */
	public void createSchemaForPkg(String tableType)
	throws OWJDBCGeneratorException {
		ArrayList packageNames = null;
		// A null entity means every package from getAllPackages(true). Otherwise it is the entity
		// package and its sub-packages, minus packages already processed.
		if (isForAllPackages())
			packageNames = getAllPackages(true);
		else {
			packageNames = appendChildPkgs(this.entityName);
			if (isServiceEntity()) {
				System.out.println("Creating database scripts for service packages starting at <" + this.entityName + ">");
			}
		}

		// An empty result returns without output. Only the all-packages case prints a notice here,
		// because getPkgsStartingWith prints its own for an unknown root.
		if ((packageNames == null) || (packageNames.size() == 0)) {
			if (isForAllPackages()) {
				System.out.println("No Valid User Package(s) Found for Schema Generation!");
			}
			return;
		}

		prepareEntityMeta(packageNames);

		for (Iterator iterator = packageNames.iterator(); iterator.hasNext(); ) {
			String pName = (String) iterator.next();
			OWJDBCPackageNode pkgNode = getMetaHelper().getPackageNode(pName);
			// Packages the helper cannot resolve, or that hold no classes, are passed over and are
			// not recorded in processedPkgs.
			if (pkgNode != null) {
				ArrayList classes = pkgNode.getClassNames();
				if ((classes == null) || (classes.size() == 0)) {
					continue;
				}
				if (log.isTraceEnabled()) {
					log.trace("createSchemaForPkg : Classes = " + classes.toString());
				}
				createSchemaForClasses(getMySchemaDir() + pName + File.separatorChar, classes, tableType, this.productName);
				// Runs after the class scripts, so tree entries exist only for packages whose
				// classes were generated.
				addToClassInheritanceTreeMap(classes, pName);
				checkDuplicateTableNames();
				this.processedPkgs.add(pName);
			}
		}
		// One class tree script is added per call, covering every tree entry gathered so far.
		// Entries already emitted are skipped through the two processed-key maps.
		this.classTreeScripts.add(getClassTreeMapScript().toString());

		if (this.writeMainAllScript) {
			this.writeMainAllScript = false;
			this.createAllScripts.add(getCreateAllScript().toString());

			if (this.dbmsType != 4)
			{
				this.createReplicationAllScripts.add(getCreateReplicationAllScript().toString());
			}
			this.dropAllScripts.add(getDropAllScript().toString());
		}
	}

	/**
	 * Returns "service" when any package is, or is under, a service root, and otherwise the given
	 * type unchanged. Service and user packages together throw an exception. Type "S", which is
	 * case-sensitive, with user packages also throws; for example "S" with ["a.b"] throws, while
	 * "S" with an empty list returns "S".
	 */
	@Override
	public String getValidTableType(String tableType, ArrayList packageNames)
	throws OWJDBCGeneratorException {
		boolean serviceFound = false;
		boolean notServiceFound = false;
		String validTableType = tableType;

		for (Iterator iterator = packageNames.iterator(); iterator.hasNext(); ) {
			String pName = (String) iterator.next();
			// A package counts as service when it equals a service root or sits under it, for
			// example "evbelix" or "evbelix.x", but not "owarex".
			if ((pName.startsWith(evbelix_core_service_root + ".")) || (pName.equals(evbelix_core_service_root)) || (pName.startsWith(evbelix_service_root + ".")) || (pName.equals(evbelix_service_root)))
			{
				serviceFound = true;
				validTableType = "service";
			}
			else {
				notServiceFound = true;
			}
		}
		if ((serviceFound) && (notServiceFound)) {
			throw new OWJDBCGeneratorException(this, 40001, 3, new String[] { "Generating Schema", "Cannot mix Evbelix core serice packages with user packages." + getListAsString(packageNames) });
		}

		if (((validTableType != null) && (validTableType.equals("S")) && (notServiceFound)))
		{
			throw new OWJDBCGeneratorException(this, 40001, 3, new String[] { "Generating Schema", "Cannot use [-t s] option while including user packages" + getListAsString(packageNames) });
		}

		return validTableType;
	}

	/**
	 * Numbers the packages from 1, for example ["a", "b"] gives "\nYOUR PACKAGES : \n\t1. a\n\t2.
	 * b\n".
	 */
	private String getListAsString(ArrayList list) {
		StringBuffer sb = new StringBuffer(100);
		int cnter = 1;
		sb.append("\nYOUR PACKAGES : \n");
		for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
			sb.append("\t" + cnter + ". " + (String) iterator.next() + "\n");
			cnter++;
		}
		return sb.toString();
	}

	/**
	 * Treats entityName as one class name. It clears accumulated scripts and maps first, then
	 * writes into the tmp folder under product "__owareocc" with a null table type, so the class
	 * map row gets 'U'.
	 */
	public void createSchemaForClass()
	throws OWJDBCGeneratorException {
		ArrayList packageNames = new ArrayList(1);

		packageNames.add(this.entityName);

		cleanup();
		createSchemaForClasses(getMyTmpSchemaDir(), packageNames, null, "__owareocc");
	}

	/**
	 * For each class name, skips nodes the helper cannot find, logging them only at trace level.
	 * It records the table name before checking columns, then generates scripts. A duplicate
	 * column throws before any script for that class is written.
	 */
	private void createSchemaForClasses(String packageDir, ArrayList packageNames, String table_type, String pProductName)
	throws OWJDBCGeneratorException {
		for (Iterator iterator = packageNames.iterator(); iterator.hasNext(); ) {
			String _className = (String) iterator.next();
			OWJDBCClassNode cNode = getMetaHelper().getClassNode(_className);

			if (cNode == null) {
				if (log.isTraceEnabled()) {
					log.trace("Error Generating Schema for class : " + _className);
				}
			}
			else {
				if (log.isTraceEnabled()) {
					log.trace("createSchemaForClasses : _className = " + _className + ", Node.Class =" + cNode.getFullClassName() + ", Table = " + cNode.getCustomTableName());
				}

				if (this.verboseOn)
				{
					// Verbose output tags classes by their no-table list entry: 0 as NO TABLE, 16
					// as JDBC TABLE.
					switch (getTableType(_className))
					{

					case 0:
						System.out.println("  " + _className + "  [NO TABLE]");
						break;
					case 16:
						System.out.println("  " + _className + "  [JDBC TABLE]");
						break;
					default:
						System.out.println("  " + _className);
					}
				}

				updateClassTableNameMap(cNode);
				checkDuplicateColumnNames(cNode);

				generateClassScripts(cNode, packageDir, table_type, pProductName);

			}
		}
	}

	private ArrayList appendChildPkgs(String rootPackage)
	throws OWJDBCGeneratorException {
		return getPkgsStartingWith(rootPackage);
	}

	/**
	 * Matches the package itself and, unless sub-packages are excluded, names starting with it
	 * plus a dot. So "a.b" matches "a.b" and "a.b.c" but not "a.bc". An already processed match is
	 * not returned but still counts as found, so no invalid-package message appears.
	 */
	private ArrayList getPkgsStartingWith(String pkgName)
	throws OWJDBCGeneratorException {
		ArrayList addedPkgs = new ArrayList(1);

		boolean packageFound = false;
		ArrayList allPackages = getAllPackages(false);
		for (Iterator iterator = allPackages.iterator(); iterator.hasNext(); ) {
			String topLevelPkgName = (String) iterator.next();

			if ((pkgName.equals(topLevelPkgName)) || ((topLevelPkgName.startsWith(pkgName + ".")) && (!this.excludeSubPackages)))
			{
				if (!this.processedPkgs.contains(topLevelPkgName))
				{
					addedPkgs.add(topLevelPkgName);
				}
				packageFound = true;
			}
		}
		if (!packageFound) {
			System.out.println("  !!! Invalid or Empty Package: " + pkgName + " !!!");
		}
		return addedPkgs;
	}

	/**
	 * Builds each script kind for one class in a fixed order: table, package, replication package,
	 * trigger, replication trigger, class map, truncate, sizing, drop table and drop package. Each
	 * buffer is appended to its global file when global files are on and written to its own
	 * per-class file when output to file is on. No-table classes get neither. Sizing has no
	 * per-class file.
	 */
	private void generateClassScripts(OWJDBCClassNode cNode, String packageDir, String table_type, String pProductName)
	throws OWJDBCGeneratorException {
		boolean noTableClass = isNoTableClass(cNode);

		StringBuffer dbScript = null;

		// The headers of all global files are written before the first class, so later appends
		// follow a single header. For type 4 only the table, drop, truncate, class map and sizing
		// files get headers.
		if (this.writeMainSQLScriptHeader) {
			this.writeMainSQLScriptHeader = false;
			if (getGenerateGlobalFiles())
			{
				writeHeaderToFile(getScriptFileName(getScriptName(1)));
				writeHeaderToFile(getScriptFileName(getScriptName(2)));
				writeHeaderToFile(getScriptFileName(getScriptName(3)));
				if (this.dbmsType != 4)
				{
					writeHeaderToFile(getScriptFileName(getScriptName(4)));
					writeHeaderToFile(getScriptFileName(getScriptName(12)));
					
					
					writeHeaderToFile(getScriptFileName(getScriptName(7)));
					writeHeaderToFile(getScriptFileName(getScriptName(15)));
					writeHeaderToFile(getScriptFileName(getScriptName(8)));
				}
				writeHeaderToFile(getScriptFileName(getScriptName(5)));
				writeHeaderToFile(getScriptFileName(getScriptName(14)));

			}
			
		}

		// Type 2 gets empty buffers, but the files are still written, leaving a header only in
		// per-class files.
		if (this.dbmsType == 2)
			dbScript = new StringBuffer(0);
		else {
			dbScript = getCreateTableScript(cNode);
		}
		if (getGenerateGlobalFiles()) {
			String scriptName = getScriptFileName(getScriptName(3));
			if (!noTableClass) {
				appendStringBufferToFile(dbScript, scriptName);
			}
		}

		if (getOutputToFile()) {
			// The file name joins the class name and its parent count. For example a.b.C with two
			// parents gives "a.b.C_2", which becomes a_b_c_2.sql in the package folder.
			String fileName = cNode.getFullClassName() + "_" + (cNode.getParentClasses() != null ? String.valueOf(cNode.getParentClasses().size()) : "0");
			if (!noTableClass) {
				writeStringBufferToFile(
						dbScript,
						getEvbelixSchemaFileName(packageDir, fileName));
			}
		}
		if (this.dbmsType != 4)
		{
			if (this.dbmsType == 2)
				dbScript = new StringBuffer(0);
			else {
				dbScript = getCreatePackageScript(cNode);
			}
			if (getGenerateGlobalFiles()) {
				String scriptName = getScriptFileName(getScriptName(7));
				if (!noTableClass) {
					appendStringBufferToFile(dbScript, scriptName);
				}
			}

			if (getOutputToFile()) {
				String fileName = "cr_" + cNode.getFullClassName() + "_pk";
				if (!noTableClass) {
					writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
				}

			}

			if (this.dbmsType == 2)
				dbScript = new StringBuffer(0);
			else {
				dbScript = getCreateReplicationPackageScript(cNode);
			}
			
			if (getGenerateGlobalFiles()) {
				String scriptName = getScriptFileName(getScriptName(15));
				if (!noTableClass) {
					appendStringBufferToFile(dbScript, scriptName);
				}
			}

			if (getOutputToFile()) {
				String fileName = "cr_" + cNode.getFullClassName() + "_pk_repl";
				if (!noTableClass) {
					writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
				}

			}

			if (this.dbmsType == 2)
				dbScript = new StringBuffer(0);
			else {
				dbScript = getCreateTriggerScript(cNode);
			}
			
			if (getGenerateGlobalFiles()) {
				String scriptName = getScriptFileName(getScriptName(4));
				if (!noTableClass) {
					appendStringBufferToFile(dbScript, scriptName);
				}
			}

			if (getOutputToFile()) {
				String fileName = "create_" + cNode.getFullClassName() + "_trigger";
				if (!noTableClass) {
					writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
				}
			}

			if (this.dbmsType == 2)
				dbScript = new StringBuffer(0);
			else {
				dbScript = getCreateReplicationTriggerScript(cNode);
			}
			
			if (getGenerateGlobalFiles()) {
				String scriptName = getScriptFileName(getScriptName(12));
				if (!noTableClass) {
					appendStringBufferToFile(dbScript, scriptName);
				}
			}

			if (getOutputToFile()) {
				String fileName = "create_" + cNode.getFullClassName() + "_trigger_repl";
				if (!noTableClass) {
					writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
				}

			}

		}

		if (this.dbmsType == 2)
			dbScript = new StringBuffer(0);
		else {
			dbScript = getClassTableMapScript(cNode, table_type, pProductName);
		}
		
		if (getGenerateGlobalFiles()) {
			String scriptName = getScriptFileName(getScriptName(5));
			if (!noTableClass) {
				appendStringBufferToFile(dbScript, scriptName);
			}
		}

		if (getOutputToFile()) {
			String fileName = "create_" + cNode.getFullClassName() + "_classtablemap";
			if (!noTableClass) {
				writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
			}
		}

		if (this.dbmsType == 2)
			dbScript = new StringBuffer(0);
		else {
			dbScript = getTruncTableScript(cNode, false);
		}
		
		if (getGenerateGlobalFiles()) {
			String scriptName = getScriptFileName(getScriptName(1));
			if (!noTableClass) {
				appendStringBufferToFile(dbScript, scriptName);
			}
		}

		if (getOutputToFile()) {
			String fileName = "trunc_" + cNode.getFullClassName();
			if (!noTableClass) {
				writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
			}
		}

		if (this.dbmsType == 2)
			dbScript = new StringBuffer(0);
		else {
			dbScript = getCreateSizingScript(cNode);
		}
		
		if (getGenerateGlobalFiles()) {
			String scriptName = getScriptFileName(getScriptName(14));
			if (!noTableClass) {
				appendStringBufferToFile(dbScript, scriptName);
			}
		}

		if (this.dbmsType == 2)
			dbScript = new StringBuffer(0);
		else {
			dbScript = getDropTableScript(cNode);
		}
		
		if (getGenerateGlobalFiles()) {
			String scriptName = getScriptFileName(getScriptName(2));
			if (!noTableClass) {
				appendStringBufferToFile(dbScript, scriptName);
			}
		}

		if (getOutputToFile()) {
			String fileName = "drop_" + cNode.getFullClassName();
			if (!noTableClass) {
				writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
			}
		}

		if (this.dbmsType != 4)
		{
			if (this.dbmsType == 2)
				dbScript = new StringBuffer(0);
			else {
				dbScript = getDropPackageScript(cNode);
			}
			
			if (getGenerateGlobalFiles()) {
				String scriptName = getScriptFileName(getScriptName(8));
				if (!noTableClass) {
					appendStringBufferToFile(dbScript, scriptName);
				}
			}

			if (getOutputToFile()) {
				String fileName = "drop_" + cNode.getFullClassName() + "_pk";
				if (!noTableClass)
					writeStringBufferToFile(dbScript, getEvbelixSchemaFileName(packageDir, fileName));
			}
		}
	}

	/**
	 * Groups classes by table name, not lower-cased, so two classes mapped to "emp" end up in one
	 * list that checkDuplicateTableNames reports.
	 */
	private void updateClassTableNameMap(OWJDBCClassNode cNode)
	{
		String tableName = getEvbelixTableName(cNode);
		String className = cNode.getFullClassName();
		if (this.classTableNameMap == null) {
			this.classTableNameMap = new TreeMap();
		}
		if (!this.classTableNameMap.containsKey(tableName)) {
			this.classTableNameMap.put(tableName, new ArrayList(1));
		}
		ArrayList classNames = (ArrayList) this.classTableNameMap.get(tableName);
		classNames.add(className);
	}

	/**
	 * Rejects a class whose attributes share a mapped column name, compared case-sensitively. The
	 * first repeat throws, naming the column and the class.
	 */
	private void checkDuplicateColumnNames(OWJDBCClassNode cNode) throws OWJDBCGeneratorException
	{
		Iterator iterator = cNode.getAttributes().iterator();
		TreeMap columnNames = new TreeMap();
		while (iterator.hasNext()) {
			OWJDBCClassAttribNode attrib = (OWJDBCClassAttribNode) iterator.next();
			if (columnNames.containsKey(attrib.getMappedName())) {
				throw new OWJDBCGeneratorException(this, 40001, 3, new String[] { "Generating Schema", "Duplicate Column Name : " + attrib.getMappedName() + " in class : " + cNode.getFullClassName() });
			}

			columnNames.put(attrib.getMappedName(), attrib.getName());
		}
	}

	/**
	 * Reports table names used by more than one class only in verbose mode. Because the map
	 * accumulates across packages, a shared name found earlier is reported again after each later
	 * package.
	 */
	private void checkDuplicateTableNames() {
		String tableName = null;
		Iterator iterator = this.classTableNameMap.keySet().iterator();
		while (iterator.hasNext()) {
			tableName = (String) iterator.next();
			ArrayList classNames = (ArrayList) this.classTableNameMap.get(tableName);
			if ((classNames.size() <= 1) || (!this.verboseOn))
				continue;
			System.out.println("\nTable Name: '" + tableName + "' being used more than once");
			System.out.println("\nClasses using this table name:\n");
			int cnter = 1;
			Iterator iterator2 = classNames.iterator();
			while (iterator2.hasNext())
				System.out.println("\t" + cnter++ + ". " + iterator2.next());
		}
	}

	/**
	 * Clears the script lists, tree data and table-name map. It keeps processedPkgs, the no-table
	 * map and the one-shot header and all-script flags.
	 */
	private void cleanup() {
		if (this.classesTree != null)
			this.classesTree.clear();
		if (this.processedPkgForClsTree1 != null)
			this.processedPkgForClsTree1.clear();
		if (this.processedPkgForClsTree2 != null)
			this.processedPkgForClsTree2.clear();
		if (this.dropTableScripts != null)
			this.dropTableScripts.clear();
		if (this.truncTableScripts != null)
			this.truncTableScripts.clear();
		if (this.dropPackageScripts != null)
			this.dropPackageScripts.clear();
		if (this.createPackageScripts != null)
			this.createPackageScripts.clear();
		if (this.createReplicationPackageScripts != null)
			this.createReplicationPackageScripts.clear();
		if (this.createTableScripts != null)
			this.createTableScripts.clear();
		if (this.createTriggerScripts != null)
			this.createTriggerScripts.clear();
		if (this.createReplicationTriggerScripts != null)
			this.createReplicationTriggerScripts.clear();
		if (this.createClsTableMapScripts != null)
			this.createClsTableMapScripts.clear();
		if (this.classTableNameMap != null)
			this.classTableNameMap.clear();
		if (this.classTreeScripts != null)
			this.classTreeScripts.clear();
		if (this.createAllScripts != null)
			this.createAllScripts.clear();
		if (this.createReplicationAllScripts != null)
			this.createReplicationAllScripts.clear();
		if (this.dropAllScripts != null)
			this.dropAllScripts.clear();
	}

	protected boolean getOutputToFile() {
		return this.outputToFile;
	}

	protected boolean getGenerateGlobalFiles() {
		return this.generateGlobalFiles;
	}

	public void setGenerateGlobalFiles(boolean generateGlobalFiles) {
		this.generateGlobalFiles = generateGlobalFiles;
	}

	@Override
	public void setOutputToFile(boolean toFile)
	{
		this.outputToFile = toFile;
	}

	@Override
	public void setVerboseMode(boolean verboseMode)
	{
		this.verboseOn = verboseMode;
	}

	protected OWJDBCMetaHelper getMetaHelper()
	{
		return this.metaHelper;
	}

	public void setEntity(String entity, boolean forClass)
	{
		this.entityName = entity;
		this.isForClass = forClass;
	}

	public void setEntityName(String entity)
	{
		this.entityName = entity;
	}

	public void setIsForClass(boolean forClass)
	{
		this.isForClass = forClass;
	}

	@Override
	public void setOutputDir(String outputDirectory)
	{
		this.outputDir = outputDirectory;
	}

	@Override
	public void setExcludeSubPackages(boolean flag)
	{
		this.excludeSubPackages = flag;
	}

	/**
	 * An explicit output directory wins and gets a trailing separator; otherwise the static schema
	 * folder is used.
	 */
	protected String getSchemaRootDir()
	{
		if (this.outputDir != null) {
			return this.outputDir + File.separatorChar;
		}
		return schemaDir;
	}

	/**
	 * Appends the platform folder, so output dir "/out" with type 4 gives "/out/mysql/". Any other
	 * type leaves the segment null, and concatenation renders it as "null".
	 */
	protected String getMySchemaDir()
	{
		String platformSchemaDir = null;

		if (this.dbmsType == 1)
			platformSchemaDir = "oracle";
		else if (this.dbmsType == 3)
			platformSchemaDir = "oracle";
		else if (this.dbmsType == 2)
			platformSchemaDir = "sqlserver";
		else if (this.dbmsType == 4)
			platformSchemaDir = "mysql";

		return getSchemaRootDir() + platformSchemaDir + File.separatorChar;
	}

	protected String getMyTmpSchemaDir()
	{
		return getMySchemaDir() + "tmp" + File.separatorChar;
	}

	protected String getEntityName()
	{
		return this.entityName;
	}

	protected String getProductName()
	{
		// Service entities always use "evbelix_svc", whatever product name was given.
		if (isServiceEntity()) {
			return "evbelix_svc";
		}
		return this.productName;
	}

	protected boolean isForAllPackages()
	{
		// Together with isForAPackage and isForAClass, this covers the three modes: all packages,
		// one package tree, or one class.
		return (!isForClass) && (this.entityName == null);
	}

	protected boolean isForAPackage()
	{
		return (!this.isForClass) && (this.entityName != null);
	}

	protected boolean isForAClass()
	{
		return this.isForClass;
	}

	/**
	 * Any exception from the helper is printed and reported as false.
	 */
	public boolean hasSerializable(String className)
	{
		try {
			return this.metaHelper.hasSerializable(className);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The base answers true for every class, so the drop, truncate and map scripts include the
	 * "_c" collection table unless a subclass overrides this.
	 */
	protected boolean hasCollection(OWJDBCClassNode cNode)
	{
		return true;
	}

	/**
	 * Builds the insert for one class into evbelix_base_class_table_map, using the first parent as
	 * super class. Types 1 and 3 end with ";", then commit and "/". Type 2 wraps it in Begin
	 * Transaction and ends with go. Type 4 first deletes any row for the class and terminates each
	 * statement with \g.
	 */
	protected StringBuffer getClassTableMapScript(OWJDBCClassNode cNode, String table_type, String pProductName)
	throws OWJDBCGeneratorException
	{
		StringBuffer classTableMapString = new StringBuffer(600);
		String superClass = null;
		String tableName = getEvbelixTableName(cNode).toLowerCase();
		String terminator = null;

		if ((this.dbmsType == 1) || (this.dbmsType == 3)) {
			terminator = ";\n";
		}
		else if (this.dbmsType == 2)
			terminator = "";
		else if (this.dbmsType == 4) {
			terminator = "\n\\g\n";
		}

		if ((cNode.getParentClasses() != null) && (cNode.getParentClasses().size() > 0)) {
			superClass = (String) cNode.getParentClasses().get(0);
		}

		classTableMapString.append("\n");

		if (this.dbmsType == 2) {
			classTableMapString.append("Begin Transaction\n");
		}
		
		if (this.dbmsType == 4) {
			classTableMapString.append("DELETE FROM ");
			classTableMapString.append("evbelix_base_class_table_map");
			classTableMapString.append(" WHERE class_name = '");
			classTableMapString.append(cNode.getFullClassName());
			classTableMapString.append("'");
			classTableMapString.append("\n\\g\n");
		}

		classTableMapString.append("INSERT INTO ");
		classTableMapString.append("evbelix_base_class_table_map");
		classTableMapString.append("(class_name, table_name, super_class_name, has_collection, table_type, product_name) VALUES ");
		classTableMapString.append("('");
		classTableMapString.append(cNode.getFullClassName());
		classTableMapString.append("', ");
		// An empty table name appends a null reference, which StringBuffer renders as the unquoted
		// SQL literal null.
		classTableMapString.append((tableName != null) && (!tableName.equals("")) ? new StringBuilder().append("'").append(tableName).append("'").toString() : null);
		classTableMapString.append(", ");
		classTableMapString.append((superClass != null) && (!superClass.equals("")) ? new StringBuilder().append("'").append(superClass).append("'").toString() : null);

		classTableMapString.append(", '");
		classTableMapString.append(hasCollection(cNode) ? "Y" : "N");
		classTableMapString.append("', ");

		// A null type, used for single-class runs, writes 'U'. "service" writes 'S'. Any other
		// value writes SQL null.
		if (table_type == null) {
			classTableMapString.append("'U'");
		}
		else if (table_type.equals("service")) {
			classTableMapString.append("'S'");
		}
		else {
			classTableMapString.append("null");
		}

		classTableMapString.append(", '");
		// Service rows take product "__owareservice". Otherwise the given product name is quoted,
		// and a null name appears as the text null inside the quotes.
		if ((table_type != null) && (table_type.equals("service"))) {
			classTableMapString.append("__owareservice");
		}
		else {
			classTableMapString.append(pProductName);
		}

		// Example Oracle output: INSERT INTO evbelix_base_class_table_map(...) VALUES ('a.b.C',
		// 'c_tbl', 'a.b.P', 'Y', 'U', 'prod');, then commit and "/" on their own lines.
		classTableMapString.append("')" + terminator);

		classTableMapString.append("\ncommit");

		if (this.dbmsType == 2)
			classTableMapString.append("\ngo\n\n");
		else if (this.dbmsType == 4)
			classTableMapString.append("\n\\g\n");
		else {
			classTableMapString.append("\n/\n");
		}

		if (log.isTraceEnabled()) {
			log.trace("\nTable Map Script for : " + cNode.getFullClassName() + " is :");
			log.trace("\n" + classTableMapString.toString());
		}

		return classTableMapString;
	}

	/**
	 * Produces one sizing line per class with the class, lower-case table and two 1024 fields. The
	 * default form is "Prompt,a.b.C,emp,1024,1024". Type 2 gives "Print ',a.b.C,emp,1024,1024'"
	 * followed by go.
	 */
	protected StringBuffer getCreateSizingScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		StringBuffer sizingScript = new StringBuffer(100);

		String tableName = getEvbelixTableName(cNode).toLowerCase();
		String terminator = ";\n";
		String startString = "Prompt,";

		if (this.dbmsType == 2) {
			terminator = "\ngo\n";
			startString = "Print '" + ",";
		}

		if (this.dbmsType == 2) {
			sizingScript.append(startString);
			sizingScript.append(cNode.getFullClassName());
			sizingScript.append("," + tableName);
			sizingScript.append("," + "1024");
			sizingScript.append("," + "1024");
			sizingScript.append("'" + terminator);
		}
		else {
			sizingScript.append(startString);
			sizingScript.append(cNode.getFullClassName());
			sizingScript.append("," + tableName);
			sizingScript.append("," + "1024");
			sizingScript.append("," + "1024");
			sizingScript.append("\n");
		}

		if (log.isTraceEnabled()) {
			log.trace("\nSizing for: " + sizingScript.toString());
		}

		return sizingScript;
	}

	/**
	 * The base reports 0 for every attribute; subclasses that size columns override it.
	 */
	protected int getFieldLength(OWJDBCClassAttribNode attrN)
	{
		return 0;
	}

	/**
	 * This and the other empty builders below are defaults for subclasses. An empty buffer still
	 * produces a per-class file holding only a header.
	 */
	protected StringBuffer getCreatePackageScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	protected StringBuffer getCreateReplicationPackageScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	protected StringBuffer getCreateTableScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	protected StringBuffer getCreateTriggerScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	protected StringBuffer getCreateReplicationTriggerScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	protected StringBuffer getDropPackageScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	/**
	 * Drops the collection table ("emp_c") before the main table ("emp"), then deletes the class's
	 * row from the class table map. Each statement is followed by "/" on its own line. The table
	 * name keeps its original case here.
	 */
	protected StringBuffer getDropTableScript(OWJDBCClassNode cNode)
	throws OWJDBCGeneratorException 
	{
		StringBuffer dropTableScriptBuffer = new StringBuffer(600);

		String tableName = getEvbelixTableName(cNode);

		dropTableScriptBuffer.append("REM ################################################################\n");
		dropTableScriptBuffer.append("REM drop tables for class <" + cNode.getFullClassName() + ">\n");
		dropTableScriptBuffer.append("REM\n");

		if (hasCollection(cNode)) {
			dropTableScriptBuffer.append("PROMPT Dropping table <" + tableName + "_c" + ">\n");
			dropTableScriptBuffer.append("REM\n");
			dropTableScriptBuffer.append("DROP TABLE " + tableName + "_c" + "\n/\n\n");
			dropTableScriptBuffer.append("REM\n");
		}

		dropTableScriptBuffer.append("PROMPT Dropping table <" + tableName + ">\n");
		dropTableScriptBuffer.append("REM\n");
		dropTableScriptBuffer.append("DROP TABLE " + tableName + "\n/\n\n");

		dropTableScriptBuffer.append("DELETE FROM ");
		dropTableScriptBuffer.append("evbelix_base_class_table_map");
		dropTableScriptBuffer.append(" WHERE class_name = '");
		dropTableScriptBuffer.append(cNode.getFullClassName());
		dropTableScriptBuffer.append("'\n");
		dropTableScriptBuffer.append("/\n\n");

		if (log.isTraceEnabled()) {
			log.trace("\nDrop Table Script for : " + cNode.getFullClassName() + " is :");
			log.trace("\n" + dropTableScriptBuffer.toString());
		}

		return dropTableScriptBuffer;
	}

	/**
	 * Truncates the collection table before the main one; REUSE STORAGE is added only when
	 * reuseStorage is true, and generateClassScripts passes false.
	 */
	protected StringBuffer getTruncTableScript(OWJDBCClassNode cNode, boolean reuseStorage)
	throws OWJDBCGeneratorException 
	{
		StringBuffer truncTableScriptBuffer = new StringBuffer(600);

		String tableName = getEvbelixTableName(cNode);

		truncTableScriptBuffer.append("REM ################################################################\n");
		truncTableScriptBuffer.append("REM truncate tables for class <" + cNode.getFullClassName() + ">\n");
		truncTableScriptBuffer.append("REM\n");

		if (hasCollection(cNode)) {
			truncTableScriptBuffer.append("PROMPT Truncating table <" + tableName + "_c" + ">\n");
			truncTableScriptBuffer.append("REM\n");
			truncTableScriptBuffer.append("TRUNCATE TABLE " + tableName + "_c");
			if (reuseStorage) {
				truncTableScriptBuffer.append(" REUSE STORAGE");
			}
			truncTableScriptBuffer.append("\n/\n\nREM\n");
		}

		truncTableScriptBuffer.append("PROMPT Truncating table <" + tableName + ">\n");
		truncTableScriptBuffer.append("REM\n");
		truncTableScriptBuffer.append("TRUNCATE TABLE " + tableName);
		if (reuseStorage) {
			truncTableScriptBuffer.append(" REUSE STORAGE");
		}
		truncTableScriptBuffer.append("\n/\n\n");
		
		return truncTableScriptBuffer;
	}

	/**
	 * Builds the inheritance tree load script in two parts. First comes one DELETE per package not
	 * yet cleared. Then come INSERT rows for tree entries not yet emitted, skipping entries whose
	 * table class has no table. With no tree entries it returns an empty buffer, which is still
	 * added to classTreeScripts.
	 */
	protected StringBuffer getClassTreeMapScript()
	throws OWJDBCGeneratorException 
	{
		String prevPkgName = null;
		int dummy = 0;
		String terminator = null;

		if (this.classesTree == null) {
			return new StringBuffer(1);
		}

		StringBuffer classTreeMapString = new StringBuffer(10000);

		if ((this.dbmsType == 1) || (this.dbmsType == 3)) {
			terminator = ";\n";
		}
		else if (this.dbmsType == 2)
			terminator = "\n";
		else if (this.dbmsType == 4) {
			terminator = "\n\\g\n";
		}
		
		if (this.dbmsType == 2) {
			classTreeMapString.append("Begin Transaction\n");
		}
		
		if (this.processedPkgForClsTree1 == null) {
			this.processedPkgForClsTree1 = new TreeMap();
		}

		
		for (Iterator iterator = this.classesTree.iterator(); iterator.hasNext(); ) {
			OWAttributeValuePair attribValue = (OWAttributeValuePair) iterator.next();
			OWClassTreeMapEntry value = (OWClassTreeMapEntry) attribValue.getValue();
			String pkgName = value.getPackageName();
			// Runs of equal package names are collapsed. Packages [p1, p1, p2] emit DELETE for p1
			// when p2 appears, and DELETE for p2 after the loop.
			if (prevPkgName == null) {
				prevPkgName = pkgName;
				continue;
			}

			if (pkgName.equals(prevPkgName))
				continue;

			if (!this.processedPkgForClsTree1.containsKey(prevPkgName)) {

				this.processedPkgForClsTree1.put(prevPkgName, prevPkgName);

				classTreeMapString.append("DELETE FROM ");
				classTreeMapString.append("evbelix_base_cls_tree");
				classTreeMapString.append(" WHERE for_package = '");
				classTreeMapString.append(prevPkgName);
				classTreeMapString.append("'");
				classTreeMapString.append(terminator);
			}
			prevPkgName = pkgName;
		}

		if ((prevPkgName != null) && (!this.processedPkgForClsTree1.containsKey(prevPkgName))) {
			this.processedPkgForClsTree1.put(prevPkgName, prevPkgName);
			classTreeMapString.append("DELETE FROM ");
			classTreeMapString.append("evbelix_base_cls_tree");
			classTreeMapString.append(" WHERE for_package = '");
			classTreeMapString.append(prevPkgName);
			classTreeMapString.append("'");
			classTreeMapString.append(terminator);
		}

		classTreeMapString.append("\n");

		if (this.processedPkgForClsTree2 == null) {
			this.processedPkgForClsTree2 = new TreeMap();
		}

		TreeMap finalTreeMap = new TreeMap();

		for (Iterator iterator = this.classesTree.iterator(); iterator.hasNext(); ) {
			OWAttributeValuePair attribValue = (OWAttributeValuePair) iterator.next();
			OWClassTreeMapEntry value = (OWClassTreeMapEntry) attribValue.getValue();

			// Entries are deduplicated by class name plus lower-case table name, across calls
			// because the map is a field.
			String extra = value.getClassName() + value.getTableName().toLowerCase();
			if (!this.processedPkgForClsTree2.containsKey(extra)) {

				this.processedPkgForClsTree2.put(extra, extra);
				// The key is the parent name plus a running counter, which keeps same-named
				// parents apart. The TreeMap then orders rows by that string, so "a.B10" sorts
				// before "a.B2".
				finalTreeMap.put(attribValue.getAttributeName() + dummy, attribValue.getValue());
				dummy++;
			}
		}

		for (Iterator iterator = finalTreeMap.values().iterator(); iterator.hasNext(); ) {
			OWClassTreeMapEntry value = (OWClassTreeMapEntry) iterator.next();

			OWJDBCClassNode cNode = getMetaHelper().getClassNode(value.getClassOfTable());

			if (!isNoTableClass(cNode)) {
				classTreeMapString.append("INSERT INTO ");
				classTreeMapString.append("evbelix_base_cls_tree");
				// Only type 4 rows carry a product_name column: "__owareservice" for service
				// entities, else the product name.
				if (this.dbmsType == 4)
				{
					classTreeMapString.append("(class_name, table_name, for_package, class_of_table, product_name) VALUES");
				}
				else
				{
					classTreeMapString.append("(class_name, table_name, for_package, class_of_table) VALUES");
				}
				classTreeMapString.append("('");
				classTreeMapString.append(value.getClassName());
				classTreeMapString.append("', '");
				classTreeMapString.append(value.getTableName().toLowerCase());
				classTreeMapString.append("', '");
				classTreeMapString.append(value.getPackageName());
				classTreeMapString.append("', '");
				classTreeMapString.append(value.getClassOfTable());
				if (this.dbmsType == 4)
				{
					classTreeMapString.append("', '");
					if (isServiceEntity())
						classTreeMapString.append("__owareservice");
					else 
						classTreeMapString.append(getProductName());
				}
				classTreeMapString.append("')" + terminator);
			}
		}
		
		classTreeMapString.append("\ncommit");
		
		if (this.dbmsType == 2)
			classTreeMapString.append("\ngo\n\n");
		else if (this.dbmsType == 4)
			classTreeMapString.append("\n\\g\n");
		else {
			classTreeMapString.append("\n/\n");
		}

		// Non-4 scripts end with a commented-out EXIT line.
		if (this.dbmsType != 4)
		{
			classTreeMapString.append("-- EXIT\n");
		}
		
		if (log.isTraceEnabled()) {
			log.trace("\n ---------------------- Class Tree Map ------------------------------");
			log.trace("\n" + classTreeMapString.toString());
			log.trace("\n ---------------------- Class Tree Map ------------------------------");
		}

		return classTreeMapString;
	}

	protected StringBuffer getCreateAllScript()
	throws OWJDBCGeneratorException 
	{
		return getCreateAllScript(false);
	}

	protected StringBuffer getCreateAllScript(boolean isReplication)
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	protected StringBuffer getCreateReplicationAllScript()
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	protected StringBuffer getDropAllScript()
	throws OWJDBCGeneratorException 
	{
		return new StringBuffer(0);
	}

	/**
	 * For each class with parents, adds one tree entry per parent. Each entry holds the package,
	 * the parent, the child's table and the child class. For example a.C with table emp and
	 * parents [a.B, a.A] adds (a.B, emp, a.C) and (a.A, emp, a.C). Any Throwable is printed and
	 * rethrown as an initialization error.
	 */
	protected void addToClassInheritanceTreeMap(ArrayList classNames, String pkgName)
	throws OWJDBCGeneratorException 
	{
		Iterator iterator = classNames.iterator();
		try {
			while (iterator.hasNext()) {
				String _className = (String) iterator.next();
				OWJDBCClassNode cNode = getMetaHelper().getClassNode(_className);
				String tableName = getEvbelixTableName(cNode);

				if (cNode != null) {
					ArrayList parentClasses = cNode.getParentClasses();
					if ((parentClasses == null) || (parentClasses.size() == 0))
						continue;

					for (Iterator iterator2 = parentClasses.iterator(); iterator2.hasNext(); ) {
						String className = (String) iterator2.next();

						if (this.classesTree == null) {
							this.classesTree = new ArrayList();
						}

						this.classesTree.add(new OWAttributeValuePair(className, new OWClassTreeMapEntry(pkgName, className, tableName, _className)));
					}	
					
				}
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			throw new OWJDBCGeneratorException(null, 40001, 3, new String[] { "Generating Inheritance TreeMap", "MetaHelper is NOT properly initialized" });
		}
	}

	/**
	 * Global file names depend on the entity. A service entity gives
	 * "create_evbelix_svc_tables.sql", while product "prod" gives "create_prod_tables.sql". The
	 * sibling name methods below follow the same pattern with their own stems.
	 */
	protected String getCreateTableScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_tables";
		else {
			name = "create_" + this.productName + "_tables";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getCreateTriggerScriptName() {
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_triggers";
		else {
			name = "create_" + this.productName + "_triggers";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getCreateReplicationTriggerScriptName() {
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_triggers_repl";
		else {
			name = "create_" + this.productName + "_triggers_repl";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getDropTableScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "drop_evbelix_svc_tables";
		else {
			name = "drop_" + this.productName + "_tables";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getTruncTableScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "trunc_evbelix_svc_tables";
		else {
			name = "trunc_" + this.productName + "_tables";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getCreatePackageScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_packages";
		else {
			name = "create_" + this.productName + "_packages";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getCreateReplicationPackageScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_packages_repl";
		else {
			name = "create_" + this.productName + "_packages_repl";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getDropPackageScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "drop_evbelix_svc_packages";
		else {
			name = "drop_" + this.productName + "_packages";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getClassTableMapScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_clstblmap";
		else {
			name = "create_" + this.productName + "_clstblmap";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getClassTreeMapScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "load_evbelix_svc_cls_tree";
		else {
			name = "load_" + this.productName + "_cls_tree";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getCreateSizingScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "load_evbelix_svc_sizing";
		else {
			name = "load_" + this.productName + "_sizing";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getCreateAllScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_all";
		else {
			name = "create_" + this.productName + "_all";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getCreateReplicationAllScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "create_evbelix_svc_all_repl";
		else {
			name = "create_" + this.productName + "_all_repl";
		}
		return getEvbelixSchemaFileName(name);
	}

	protected String getDropAllScriptName()
	{
		String name = null;
		if (isServiceEntity())
			name = "drop_evbelix_svc_all";
		else {
			name = "drop_" + this.productName + "_all";
		}
		return getEvbelixSchemaFileName(name);
	}

	/**
	 * Returns the value set in the static block, "OW$".
	 */
	public static String getOWTSPropertyPrefix() {
		return tsPropertyPrefix;
	}

	public static String getDefaultEvbelixTablePrefix() {
		return defaultEvbelixTablePrefix;
	}

	public static String getEvbelixTableName(OWClass owClass) {
		return OWJDBCSchemaUtils.getEvbelixTableName(owClass);
	}

	/**
	 * Returns null when the meta helper has no node for the class.
	 */
	public String getEvbelixTableName(String className) {
		OWJDBCClassNode cNode = getMetaHelper().getClassNode(className);
		if (cNode != null) {
			return OWJDBCSchemaUtils.getTableName(cNode);
		}

		return null;
	}

	public static String getEvbelixTableName(OWJDBCClassNode cNode) {
		return OWJDBCSchemaUtils.getTableName(cNode);
	}

	/**
	 * A null bean gives null; otherwise the bean's JDBC table name lower-cased, so "EMP" becomes
	 * "emp".
	 */
	public static String getEvbelixTableName(IOWBean bean)
	{
		if (bean == null) {
			return null;
		}

		return bean.getJDBCTableName().toLowerCase();
	}

	/**
	 * Same as the table name plus "_c", so a bean table "Emp" gives "emp_c".
	 */
	public static String getEvbelixCollTableName(IOWBean bean) {
		if (bean == null) {
			return null;
		}

		return bean.getJDBCTableName().toLowerCase() + "_c";
	}

	/**
	 * Names up to 30 characters are returned unchanged. Longer ones become "O" followed by an ID
	 * built from "class.column" with a limit of 29. For example a 35-character column name is
	 * replaced by such an ID.
	 */
	public String getColumnName(String className, String columnName)
	{
		int max = 30;
		
		if (this.dbmsType == 2)
		{
			max = 30;
		}
		else if (this.dbmsType == 1)
		{
			max = 30;
		}
		else if (this.dbmsType == 3)
		{
			max = 30;
		}
		
		if (columnName.length() <= max) {
			return columnName;
		}
		return "O" + OWStringUtility.createIDFromString(className + "." + columnName, max - "O".length());
	}

	/**
	 * Right-pads to 30 characters for aligned DDL; "id" gets 28 spaces. Names of 30 or more
	 * characters are returned as is.
	 */
	protected String appendSpaces(String columnName)
	{
		if (30 - columnName.length() <= 0) {
			return columnName;
		}

		return new String(columnName + "                              ".substring(0, 30 - columnName.length()));
	}

	/**
	 * Dots become underscores, ".sql" is appended and everything is lower-cased, so
	 * "create_Prod.x" becomes "create_prod_x.sql".
	 */
	protected String getEvbelixSchemaFileName(String filename)
	{
		return (filename.replace('.', '_') + ".sql").toLowerCase();
	}

	/**
	 * Dots are replaced across the joined path, including the directory. Under Maven only the file
	 * name is lower-cased. Otherwise the whole path is, so "/S/a.b/" plus "X" gives
	 * "/s/a_b/x.sql".
	 */
	protected String getEvbelixSchemaFileName(String directory, String filename)
	{
		if (BuildFactory.isMavenBuild())
			return (directory + filename.toLowerCase()).replace('.', '_') + ".sql";

		return getEvbelixSchemaFileName(directory + filename);
	}

	protected void loadDBStorageParams()
	{
		// Storage parameters are read only for dbms types 1 and 3 when
		// com.obviro.oracle.specify_storage is "Y", in any case. All other setups get empty maps.
		if ((storagePropertiesSpecified()) && ((this.dbmsType == 1) || (this.dbmsType == 3)))
		{
			loadOracle7DBStorageParams();
		}
		else
		{
			// The three maps are left empty rather than null, so subclasses can look them up
			// without null checks.
			this.dbDefaultProps = new HashMap();
			this.dbClassesList = new HashMap();
			this.dbClassesProps = new HashMap();
		}
	}

	/**
	 * Returns at once if defaults are already loaded. Defaults come from properties named
	 * P.default.<size> for each storage property P. Classes listed in evbelix.jdbc.storage.class.N
	 * get per-class values from P.<class>.<size>.
	 */
	private void loadOracle7DBStorageParams() {
		if (this.dbDefaultProps != null) {
			return;
		}
		String schemaProps = null;

		storageProps = IOWSchemaGenDefs.EVBELIX_DATABASE_STORAGE_PROPS;
		classStorageProps = IOWSchemaGenDefs.EVBELIX_DATABASE_CLASS_STORAGE_PROPS;
		classConstraintStorageProps = IOWSchemaGenDefs.EVBELIX_DATABASE_CLASS_CONSTRAINT_STORAGE_PROPS;
		classTableStorageProps = IOWSchemaGenDefs.EVBELIX_DATABASE_CLASS_TABLE_STORAGE_PROPS;
		classTableCollStorageProps = IOWSchemaGenDefs.EVBELIX_DATABASE_CLASS_TABLE_COLL_STORAGE_PROPS;
		classCollStorageProps = IOWSchemaGenDefs.EVBELIX_DATABASE_CLASS_COLL_STORAGE_PROPS;
		classConstraintCollStorageProps = IOWSchemaGenDefs.EVBELIX_DATABASE_CLASS_CONSTRAINT_COLL_STORAGE_PROPS;

		this.dbDefaultProps = new HashMap();
		for (int i = 0; i < storageProps.length; i++) {
			schemaProps = System.getProperty(storageProps[i] + "." + "default" + "." + databaseSize);
			this.dbDefaultProps.put(storageProps[i], schemaProps);
		}

		this.dbClassesList = new HashMap();
		int cnter = 1;
		String className = System.getProperty("evbelix.jdbc.storage.class." + cnter);

		// Classes are read from evbelix.jdbc.storage.class.1, .2, and so on. The first missing index
		// ends the scan, so a gap hides every later entry.
		for (; className != null; className = System.getProperty("evbelix.jdbc.storage.class." + cnter)) {
			if (log.isTraceEnabled()) {
				log.trace("Class Name " + className);
			}
			String classNameWOBlanks = new String(className.trim());
			if (classNameWOBlanks.length() > 0) {
				// Each listed class gets a fresh map, so after the scan dbClassesProps refers to
				// the last class's settings.
				this.dbClassesProps = new HashMap();

				for (int i = 0; i < classStorageProps.length; i++) {
					schemaProps = System.getProperty(classStorageProps[i] + "." + classNameWOBlanks + "." + databaseSize);
					// Missing or empty per-class values fall back to the defaults; collection
					// settings below have no such fallback and may be stored as null.
					if ((schemaProps == null) || (schemaProps.equals(""))) {
						schemaProps = (String) this.dbDefaultProps.get(classStorageProps[i]);
					}
					this.dbClassesProps.put(classStorageProps[i], schemaProps);
				}

				for (int i = 0; i < classCollStorageProps.length; i++) {
					schemaProps = System.getProperty(classCollStorageProps[i] + "." + classNameWOBlanks + "." + databaseSize);
					this.dbClassesProps.put(classCollStorageProps[i], schemaProps);
				}

				// The list is keyed by the untrimmed property value, while the property lookups
				// above used the trimmed name.
				this.dbClassesList.put(className, this.dbClassesProps);
			}
			cnter++;
		}
	}

	/**
	 * Cuts at the last dot, so "a.b.sql" gives "a.b". A name without a dot, or null, comes back
	 * unchanged.
	 */
	protected String stripExtension(String filename) {
		int index = 0;
		if (filename != null) {
			index = filename.lastIndexOf(".");
			if (index == -1)
				return filename;
			return filename.substring(0, index);
		}
		return filename;
	}

	protected boolean storagePropertiesSpecified() {
		return "Y".equalsIgnoreCase(specifyStorage);
	}

	/**
	 * Writes the accumulated class tree and "all" scripts into the platform folder, but only when
	 * global files are on. The replication file is skipped for type 4.
	 */
	@Override
	public void writeToFile() {
		if (getGenerateGlobalFiles()) {
			writeFromCollection(this.classTreeScripts, getClassTreeMapScriptName());
			writeFromCollection(this.createAllScripts, getCreateAllScriptName());
			writeFromCollection(this.dropAllScripts, getDropAllScriptName());

			if (this.dbmsType != 4)
			{
				writeFromCollection(this.createReplicationAllScripts, getCreateReplicationAllScriptName());
			}
		}
	}

	/**
	 * An empty or null list still produces a file through writeStringBufferToFile with an empty
	 * buffer. Otherwise a header is written, then each script plus a newline. Write errors are
	 * only printed.
	 */
	private void writeFromCollection(List scripts, String fileName)
	{
		String filename = getMySchemaDir() + fileName;

		StringBuffer emptyBuffer = new StringBuffer(0);
		if ((scripts == null) || (scripts.size() == 0))
			writeStringBufferToFile(emptyBuffer, filename);
		else {
			try {
				writeHeaderToFile(filename);
				for (Iterator iterator = scripts.iterator(); iterator.hasNext(); ) {
					OWFileUtility.writeFileFromString(iterator.next().toString() + "\n", filename, false, true);
				}
			}
			catch (Exception e)
			{
				System.out.print("\nError Writing SQL Script to file: " + fileName);
			}
		}
	}

	/**
	 * Writes a header, then the buffer. Failures print the file name and are not rethrown.
	 */
	protected void writeStringBufferToFile(StringBuffer buffer, String fileName)
	{
		try {
			writeHeaderToFile(fileName);
			OWFileUtility.writeFileFromString(buffer.toString(), fileName, false, true);
		} catch (Exception e) {
			System.out.print("\nError Writing SQL Script to file: " + fileName);
		}
	}

	/**
	 * A null buffer is appended as an empty string.
	 */
	protected void appendStringBufferToFile(StringBuffer buffer, String fileName)
	{
		if (buffer == null) {
			appendStringToFile("", fileName);
		} else
			appendStringToFile(buffer.toString(), fileName);
	}

	protected void appendStringToFile(String buffer, String fileName)
	{
		try {
			OWFileUtility.writeFileFromString(buffer, fileName, false, true);
		}
		catch (Exception e) {
			System.out.print("\nError Writing SQL Script to file: " + fileName);
		}
	}

	/**
	 * The header names only the part after the last separator, so "/s/oracle/x.sql" yields
	 * "--x.sql".
	 */
	protected void writeHeaderToFile(String fileName)
	{
		try {
			OWFileUtility.writeFileFromStringBuffer(getSQLHeader(fileName.substring(fileName.lastIndexOf(File.separatorChar) + 1, fileName.length())), fileName, true);
		}
		catch (Exception e) {
			System.out.print("\nError Writing SQL header to file: " + fileName);
		}
	}

	/**
	 * Maps the script-type codes used by generateClassScripts to the matching name method; for
	 * example 3 gives the create-table name and 1 the truncate name. Codes not handled return
	 * null.
	 */
	private String getScriptName(int scriptType)
	{
		String scriptName = null;
		if (scriptType == 1)
			scriptName = getTruncTableScriptName();
		else if (scriptType == 2)
			scriptName = getDropTableScriptName();
		else if (scriptType == 3)
			scriptName = getCreateTableScriptName();
		else if (scriptType == 4)
			scriptName = getCreateTriggerScriptName();
		else if (scriptType == 12)
			scriptName = getCreateReplicationTriggerScriptName();
		else if (scriptType == 5)
			scriptName = getClassTableMapScriptName();
		else if (scriptType == 6)
			scriptName = getClassTreeMapScriptName();
		else if (scriptType == 7)
			scriptName = getCreatePackageScriptName();
		else if (scriptType == 15)
			scriptName = getCreateReplicationPackageScriptName();
		else if (scriptType == 8)
			scriptName = getDropPackageScriptName();
		else if (scriptType == 14)
			scriptName = getCreateSizingScriptName();
		else if (scriptType == 9)
			scriptName = getCreateAllScriptName();
		else if (scriptType == 11)
			scriptName = getCreateReplicationAllScriptName();
		else if (scriptType == 10) {
			scriptName = getDropAllScriptName();
		}
		return scriptName;
	}

	/**
	 * Under Maven only the script name is lower-cased, keeping the directory's case. Otherwise the
	 * whole path is lower-cased.
	 */
	private String getScriptFileName(String scriptName) {
		if (BuildFactory.isMavenBuild())
			return getMySchemaDir() + scriptName.toLowerCase();

		return (getMySchemaDir() + scriptName).toLowerCase();
	}

	/**
	 * One inheritance tree row: the package being generated, an ancestor class, the descendant's
	 * table and the descendant class that owns that table.
	 */
	class OWClassTreeMapEntry
	{
		private String packageName = null;
		private String className = null;
		private String tableName = null;
		private String classOfTable = null;

		OWClassTreeMapEntry(String pkgName, String clsName, String tbName, String clsForTB)
		{
			this.packageName = pkgName;
			this.className = clsName;
			this.tableName = tbName;
			this.classOfTable = clsForTB;
		}

		String getPackageName()
		{
			return this.packageName;
		}

		String getClassName() {
			return this.className;
		}

		/**
		 * Lower-cases on every read, so the dedupe keys and the INSERT values in
		 * getClassTreeMapScript use lower-case table names.
		 */
		String getTableName() {
			return this.tableName.toLowerCase();
		}

		String getClassOfTable() {
			return this.classOfTable;
		}
	}

	/**
	 * Accepts four list file names, compared in any case, and ignores the folder.
	 */
	static class NoTableFilenameFilter
	implements FilenameFilter
	{
		@Override
		public boolean accept(File dir, String name)
		{
			if ((name.equalsIgnoreCase("noschema.lst")) || (name.equalsIgnoreCase("noschema.dat")) || (name.equalsIgnoreCase("notablelist.dat")) || (name.equalsIgnoreCase("ownotablelist.dat")))
			{
				return true;
			}

			return false;
		}
	}
}
