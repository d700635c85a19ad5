package com.obviro.core.jdbcbom;

import com.obviro.core.beangeneration.OWJDBCClassNode;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.beangeneration.OWJDBCMetaHelper;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentSchemaProperties;
import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.persistence.hibernate.HibernateSchemas;
import com.obviro.infrastructure.persistence.IndexReader;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * A tool for checking the database schemas for all installed product elements
 * and to evolve the schemas to fit current requirements.  If needed, the 
 * evolution may be immediately applied and/or written to an SQL file.
 *
 */
public class OWSafeSchemaUpdate {
	// logging
	private static final Logger log = Logger.getLogger(OWSafeSchemaUpdate.class);	
	
	/**
	 * These statics are shared by every instance in the JVM. The product and package maps are
	 * built once and never refreshed.
	 */
	private static HashSet      fileNamesUsed = null; // SQL File names used in current session
	private static HashMap      productMap = null;
	private static HashMap      packageMap = null;
		
	private boolean             verbose = false;    // additional logging
	private boolean             debug = false;      // debug logging
	private boolean             applyNow = false;   // apply changes to database
	private boolean             autoDupCheck = false;// toggle auto duplicate detection on model updates
	private Connection          conn = null;        // database connection
	private OWSafeSchemaUpdateSQLGenerator         sqlBuilder = null;  // builds schema evolution SQL
	private OWJDBCMetaHelper    metaHelper = null;  // product schema meta data
	private List                classHistory = null;// auto duplicate detection support
	private List                dropHistory = null; // auto duplicate detection support
	private String              sqlFileName = null; // SQL Output file
	
	private enum TableAction {
		CREATE, ALTER
	}
	
	/**
	 * TreeMaps keyed by class name, so changes are applied and written in class-name order, not in
	 * the order they were found.
	 */
	private TreeMap  pendingChanges = null;     // SQL to be applied or written
	private TreeMap  pendingMigrations = null;     // SQL to be applied or written
	private static boolean installerRunning = false; // true if the installer.running property is set
		
        static {
            // set installerRunning flag from the installer.running system property
            String installerRun = System.getProperty("installer.running");
            // Any casing of "true" sets the flag.
            if (installerRun != null && installerRun.toLowerCase().equals("true")) 
            {
                installerRunning = true;
            } else {
                installerRunning = false;
            }
            
        }

	public static void printUsage() {
		String scriptName = System.getProperty("evbelix.launch.script.name", "owlaunch com.obviro.core.jdbcbom.OWSafeSchemaUpdate");
		System.out.println();
		System.out.println("\t" + scriptName + " [-a][-p productName][-k packageName][-c className][-f fileName][-x][-v]");
    	System.out.println();
    	System.out.println("\tThis utility will inspect the current database schema and compare it to installed product");
    	System.out.println("\trequirements. The corrective action for any descrepency is determined and reported.  If a");
    	System.out.println("\tdescrepency can not be resolved automatically without loss of data, an error is reported.");
    	System.out.println();
    	System.out.println("\tCorrective actions can be executed immediately and/or a SQL script may be generated");
    	System.out.println("\tfor updating the schema at a later time.  Supported actions are:");
        System.out.println("\t\tCreate Table");
        System.out.println("\t\tDrop Table");
        System.out.println("\t\tRename Table");
        System.out.println("\t\tAdd Column");
        System.out.println("\t\tDelete Clumn");
        System.out.println("\t\tModify Column (char size change and numeric -> char conversions)");
    	System.out.println();
    	System.out.println();
    	System.out.println("\tValid Parameters:");
    	System.out.println("\t\t-a               Check schema for all installed products.");
    	System.out.println();
    	System.out.println("\t\t-p productName   Check schema for a particular product.  Product name is the base");
    	System.out.println("\t\t                 directory name for the product component under owareapps.");
    	System.out.println();
    	System.out.println("\t\t-k packageName   Check schema for a particular package.");
    	System.out.println();
    	System.out.println("\t\t-c className     Check schema for a particular class.");
    	System.out.println();
     	System.out.println("\t\t-f fileName      Generate SQL file for executing schema evolution.");
    	System.out.println();
    	System.out.println("\t\t-x               Execute necessary changes immediately.");
    	System.out.println();
    	System.out.println("\t-p, -k, and -c may be specified more than once for multiple product/package/class names.");
    	System.out.println("\tYou can also repeat arguments for these parameters as well.");
    	System.out.println();
    	System.out.println();
    	System.out.println("\tExamples:");
       	System.out.println();
    	System.out.println("\t\t" + scriptName + " -a -x");
    	System.out.println("\t\t" + scriptName + " -p redcell nsi -p netrestore -f ../upgrade.sql");
    	System.out.println("\t\t");
    	System.out.println();
	}
	
	/**
	 * Command line accessor.  Parses the command line and executes updates.
	 * 
	 * @param args 
	 * @throws Exception 
	 */
	public static void main(String[] args) throws Exception {
		// Parse command line args
		
		List        pkgList = new ArrayList();
		List        classList = new ArrayList();
		Set         productList = new HashSet();
		boolean     updateAll = false;
		boolean     autoApply = false;
		boolean     doDebug = false;
		String      sqlFileName = null;
		
		for (int i = 0; i < args.length; i++) { 
			
			// Only two-character options are recognized. Any other argument, including stray
			// values, is skipped.
			if (args[i].length() != 2 || !args[i].startsWith("-")) {
				continue;
			}
			
			// ok, we have an option.
			
			switch (args[i].charAt(1)) {
				case '?':
				case 'h':
				case 'H':
					printUsage();
					// Returning instead of exiting keeps the JVM alive when installer.running is
					// true.
					if (installerRunning) return;
					System.exit(0);
					break;
					
				case 'd':
				case 'D':
					doDebug = true;
					break;
					
				case 'a':
				case 'A':
					updateAll = true;
					break;
					
				case 'x':
				case 'X':
					autoApply = true;
					break;
					
				case 'f':
				case 'F':
					// The next argument is always taken as the file name, even if it starts with
					// "-".
					i++;
					if (i < args.length) {
						sqlFileName = args[i];
					} else {
						System.out.println("-f option requires additional parameter of <sqlFileName>");
						if (installerRunning) return;
						System.exit(1);
					}	
					break;
					
				case 'p':
				case 'P':
					// Takes every following argument up to the next one starting with "-". For
					// example, "-p redcell nsi" adds redcell, redcell-core and nsi.
					if (i + 1 < args.length && !args[i + 1].startsWith("-")) {
						do {
							// "evbelix" maps to the service product, "redcell" also adds redcell-core
							if (args[i + 1].equals("evbelix")) {
								i++;
								productList.add("__owareservice");
							} else if (args[i + 1].equals("redcell")) {
								i++;
								// redcell core is specified differently
								// than the other products.
								productList.add(args[i]);
								productList.add("redcell-core");
							} else {
								i++;
								productList.add(args[i]);
							}
						} while (i + 1 < args.length && !args[i + 1].startsWith("-"));
					} else {
						System.out.println("-p option requires additional parameter of <productName>");
						if (installerRunning) return;
						System.exit(1);
					}
					break;
					
				case 'k':
				case 'K':
					if (i + 1 < args.length && !args[i + 1].startsWith("-")) {
						do {
							i++;
							pkgList.add(args[i]);
						} while (i + 1 < args.length && !args[i + 1].startsWith("-"));
					} else {
						System.out.println("-k option requires additional parameter of <packageName>");
						if (installerRunning) return;
						System.exit(1);
					}
					break;
					
				case 'c':
				case 'C':
					if (i + 1 < args.length && !args[i + 1].startsWith("-")) {
						do {
							i++;
							classList.add(args[i]);
						} while (i + 1 < args.length && !args[i + 1].startsWith("-"));
					} else {
						System.out.println("-c option requires additional parameter of <className>");
						if (installerRunning) return;
						System.exit(1);
					}
					break;
			}
		}
		
		// create update handler
		
		OWSafeSchemaUpdate u = null;
			
		try {
			u = new OWSafeSchemaUpdate();
			
			u.setVerbose(true);
			// The histories are never cleared between update calls. A class already checked by -p
			// is therefore skipped by later -k or -c runs in the same process.
			u.setAutoDupCheck(true); // turn on automatic class and table diff checking
			u.setAutoApply(autoApply);
			u.setSQLFileName(sqlFileName);
			u.debug = doDebug;
			
			// use command line options to control schema update
			if (updateAll) {
				u.updateAllProductSchema();
			} else {
				// step through products by specification
				Iterator it = productList.iterator();
				while (it.hasNext()) {
					u.updateProductSchema((String)it.next());
				}
			}
		
			// step through packages by specification
			for (int i = 0; i < pkgList.size(); i++) {
				u.updatePackageSchema((String)pkgList.get(i));
			}
			
			// step through classes by specification
			for (int i = 0; i < classList.size(); i++) {
				u.updateClassSchema((String)classList.get(i));
			}
			
		} catch (Throwable t) {
			t.printStackTrace();
			if (installerRunning) return;
			System.exit(1);
		} finally {
			// The connection is closed even when an update throws.
			if (u != null) u.close();
		}
		
		if (installerRunning) return;
		System.exit(0);
	}
	
	protected OWSafeSchemaUpdate() throws Exception {
		conn = OWJDBCConnection.createOracleJDBCConnection(true);
		// Only the connection created here is switched to manual commit. A connection passed to
		// the other constructor keeps its own setting. applyChanges commits explicitly.
		conn.setAutoCommit(false); // always commit statements we build
		init(); // initialize instance
	}
	
	public OWSafeSchemaUpdate(Connection conn) throws Exception {
		this.conn = conn;
		init();
	}
	
	public void close() {
		if (conn != null) {
			try {
				conn.close();
			} catch (Exception e) {
				if (debug) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void init() throws Exception {
		if (fileNamesUsed == null) {
			fileNamesUsed = new HashSet();
		}
		
		metaHelper = new OWJDBCMetaHelper();
		// Classes with unresolved dependencies are skipped rather than failing initialization.
		// They are listed in debug mode.
		metaHelper.setSkipDependencyFailures(true);
		
		this.classHistory = new ArrayList();
		this.dropHistory = new ArrayList();
        this.pendingChanges = new TreeMap();
        this.pendingMigrations = new TreeMap();        
        this.sqlBuilder = new OWSafeSchemaUpdateSQLGenerator(metaHelper);
	}
	
	/**
	 * Enable/disable auto checking of duplicate classes and tables.  <p>
	 * 
	 * Warning: update methods will clear the history of classes and tables
	 * checked, so avoid using this method in the midst of updates otherwise you
	 * may get an update checked out of scope.
	 * 
	 * @param autoDupCheck 
	 */
	public void setAutoDupCheck(boolean autoDupCheck) {
		// Clearing both histories means every class and table can be checked again.
		this.classHistory.clear();
		this.dropHistory.clear();
		this.autoDupCheck = autoDupCheck;
	}
	
	/**
	 * Enable/disable auto application of pending schema changes.  By default
	 * pending changes will not be applied until you atttempt to switch on
	 * the setting.
	 * 
	 * @param applyNow 
	 */
	public void setAutoApply(boolean applyNow) {
		this.applyNow = applyNow;
	}
	
	/**
	 * Set the name of the file to write pending schema evolution changes.<p>
	 * 
	 * New file names will create a file overwriting any already existing.
	 * Changes will always be appended any existing file for the current session.
	 * 
	 * @param sqlFileName 
	 */	
	public void setSQLFileName(String sqlFileName) {
		this.sqlFileName = sqlFileName;
	}
	
	/**
	 * Set verbose mode.  Verbose mode causes the runtime environment to display
	 * additional logging information to stdout during update processing.
	 * 
	 * @param verbose 
	 */
	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}
	
	/**
	 * Return current verbose mode setting.  See setVerbose(boolean) documentation.
	 * 
	 * @return verbose mode setting 
	 */
	public boolean isVerbose() {
		return this.verbose;
	}
	
	// execution methods
	
	/**
	 * Check compliance of the schema for all installed products and generate
	 * pending changes. <p>
	 * 
	 * Current pending changes are reset.
	 * 
	 * @return true if the schema is not in compliance and has pending changes
	 * @throws Exception 
	 */
	public boolean updateAllProductSchema() throws Exception {
		if (verbose) System.out.println("Verifying database schema for installed components");
				
		metaHelper.initialize(null, false);
		
		// Report on skipped classes if debug mode on
		
		if (debug) {
			Iterator iter = metaHelper.getSkippedClasses().iterator();
			while (iter.hasNext()) {
				System.out.println("[debug] Skipping class with unresolved dependency: " + (String)iter.next());
			}
		}
		
		resetPendingChanges();
		
		Statement st = conn.createStatement();
		
		// Process (alter and create) tables for all products.  See reference to
		// entity index des (HibernateSchemas.evolveEntityIndexedProduct) below.
		
		Iterator it = getProductPackageMap(st).keySet().iterator();
		List<String> productNames = null;
		
		// Entity schemas are evolved for every indexed product. With applyNow they change the
		// database before the pending table changes below are applied.
		productNames = IndexReader.findAllProducts();
		
		while (it.hasNext()) {
			accumulateProductChanges(st, (String)it.next());		
		}
		
		// Evolve the entity schemas of all indexed products
		
		for (String prodName : productNames)
			HibernateSchemas.evolveEntityIndexedProduct(prodName, applyNow);
		
		processPendingChanges(st);
		
		st.close();
		
		return havePendingChanges();
	}
	
	/**
	 * Check compliance of the schema for a list of products and generate
	 * pending changes. <p>
	 * 
	 * Current pending changes are reset.
	 * 
	 * @param productNames 
	 * @return true if the schema is not in compliance and has pending changes
	 * @throws Exception 
	 */
	public boolean updateProductSchema(List productNames) throws Exception {
		resetPendingChanges();
		
		Statement st = conn.createStatement();
		
		// See just below
		
		List<String> productNamesEntities = IndexReader.findAllProducts();
		
		// initialize for this product
		
		for (int i = 0; i < productNames.size(); i++) {
			String productName = (String)productNames.get(i);
			HashSet pkgNames = new HashSet(getProductPackages(st, productName));
			pkgNames.addAll(getPackageNames(getDBClassesForProduct(st, productName)));
			
			// Re-initialized for each product, so each product's classes are checked against its
			// own package set.
			metaHelper.initialize(new Vector(pkgNames), false);
			
			// Report on skipped classes if debug mode on
			
			if (debug) {
				Iterator iter = metaHelper.getSkippedClasses().iterator();
				while (iter.hasNext()) {
					System.out.println("[debug] Skipping class with unresolved dependency: " + (String)iter.next());
				}
			}
			
			// Process (alter and create) tables for this product.  See reference to
			// entity index des (HibernateSchemas.evolveEntityIndexedProduct) below and
			// applyChanges()
		
			accumulateProductChanges(st, productName);		
		}
		
		// Evolve the entity schemas of all indexed products
			
		for (String prodName : productNamesEntities)
                {
                    System.out.println("Initializing entity schema for " + prodName);
			
			HibernateSchemas.evolveEntityIndexedProduct(prodName, applyNow);
                }
                
            processPendingChanges(st);
                
		st.close();
		
		return havePendingChanges();
	}
	
	/**
	 * Check compliance of the schema for a product and generate
	 * pending changes. <p>
	 * 
	 * Current pending changes are reset.
	 * 
	 * @param productName
	 * @return true if the schema is not in compliance and has pending changes
	 * @throws Exception 
	 */
	public boolean updateProductSchema(String productName) throws Exception {
		if (verbose) System.out.println("Verifying " + productName + " database schema");
		
		// Process (alter and create) tables for this product.  See reference to
		// entity index des (HibernateSchemas.evolveEntityIndexedProduct) below and
		// applyChanges()
		
		if (HibernateSchemas.evolveEntityIndexedProduct(productName, applyNow)) {
			System.out.println("Finished entity schema for " + productName);
		}

		
		Statement st = conn.createStatement();
		
		HashSet pkgNames = new HashSet(getProductPackages(st, productName));
		pkgNames.addAll(getPackageNames(getDBClassesForProduct(st, productName)));
		
		metaHelper.initialize(new Vector(pkgNames), false);
	
		
		// Report on skipped classes if debug mode on
		
		if (debug) {
			Iterator iter = metaHelper.getSkippedClasses().iterator();
			while (iter.hasNext()) {
				System.out.println("[debug] Skipping class with unresolved dependency: " + (String)iter.next());
			}
		}
		
		// This reset comes after initialize and before accumulation, so each call applies or
		// writes only its own changes.
		resetPendingChanges();
		
		accumulateProductChanges(st, productName);	
		
		processPendingChanges(st);
		
		st.close();
		
		return havePendingChanges();
	}
	
	/**
	 * Check compliance of the schema for a package and generate
	 * pending changes. <p>
	 * 
	 * Current pending changes are reset.
	 * 
	 * @param packageName
	 * @return true if the schema is not in compliance and has pending changes
	 * @throws Exception 
	 */
	public boolean updatePackageSchema(String packageName) throws Exception {
		Statement st = conn.createStatement();
		String productName = getProductName(st, packageName);
		if (verbose) System.out.println("Verifying " + productName + " database schema for package: " + packageName);
		
		metaHelper.initialize(packageName, false);
		
		// Report on skipped classes if debug mode on
		
		if (debug) {
			Iterator iter = metaHelper.getSkippedClasses().iterator();
			while (iter.hasNext()) {
				System.out.println("[debug] Skipping class with unresolved dependency: " + (String)iter.next());
			}
		}
		
		resetPendingChanges();
		
		accumulatePackageChanges(st, productName, packageName);
		
		processPendingChanges(st);
		
		st.close();
		
		return havePendingChanges();
	}
	
	/**
	 * Check compliance of the schema for a class and generate
	 * pending changes. <p>
	 * 
	 * Current pending changes are reset.
	 * 
	 * @param className
	 * @return true if the schema is not in compliance and has pending changes
	 * @throws Exception 
	 */
	
	public boolean updateClassSchema(String className) throws Exception {
		
		Statement st = conn.createStatement();
		// The class name must contain a dot; otherwise substring(0, -1) throws.
		String productName = getProductName(st, className.substring(0, className.lastIndexOf(".")));
		if (verbose) System.out.println("Verifying " + productName + " database schema for class: " + className);
		
		metaHelper.initialize(className, true);
		
		// Report on skipped classes if debug mode on
		
		if (debug) {
			Iterator iter = metaHelper.getSkippedClasses().iterator();
			while (iter.hasNext()) {
				System.out.println("[debug] Skipping class with unresolved dependency: " + (String)iter.next());
			}
		}
		
		resetPendingChanges();
		
		accumulateClassChanges(st, productName, className);
		
		processPendingChanges(st);
		
		st.close();
		
		return havePendingChanges();
	}
	
	// Schema Compliance and Evolution Methods
	
	/**
	 * Reset change accumulators.
	 */
	private void resetPendingChanges() {
		pendingChanges.clear();
		pendingMigrations.clear();
	}
	
	/**
	 * Always use havePendingChanges to determine if there are pending changes
	 * rather than just looking at the size of the pendingChanges Map because
	 * there are cases in which the pendingMigrations Map needs to be iterated.
	 * 
	 * @return true if the change accumulators are not empty
	 */
	private boolean havePendingChanges() {
		return (pendingChanges.size() > 0 || pendingMigrations.size() > 0);
	}
	
	/**
	 * Process accumulated pending change objects by applying
	 * and/or writing to SQL file.
	 * 
	 * @param st
	 * @throws Exception 
	 */
	private void processPendingChanges(Statement st) throws Exception {
		// only write sql file if one is supplied
		if (sqlFileName != null && sqlFileName.length() > 0) {
			writeSQL();
		}
   		
		// apply changes to database
		if (havePendingChanges()) {
			if (applyNow) {
				applyChanges(st);
			} else {
				if (verbose) {System.out.println("Required schema changes have not been applied!");}
			}
		} else {
			if (verbose) {System.out.println("No database schema changes to apply");}
		}
	}
	
	/**
	 * Inspect all installed packages and internal packages for product validity.
	 * 
	 * @param st
	 * @param productName
	 * @throws Exception 
	 */
	private void accumulateProductChanges(Statement st, String productName) throws Exception {
		System.out.println("Inspecting schema: " + productName);
		
		HashSet classNames = new HashSet(getDBClassesForProduct(st, productName));
		HashSet packageNames = new HashSet(getProductPackages(st, productName));
		packageNames.addAll(getPackageNames(classNames));
		
		// get classes for packages
		
		Iterator iter = null;
		String curPackage = null;
		ArrayList pkgContents = null;
		
		iter = packageNames.iterator();
		
		while (iter.hasNext()) {
			curPackage = (String)iter.next();
			pkgContents = metaHelper.getAllClasses(curPackage);
			if (pkgContents != null) {
				classNames.addAll(pkgContents);
			}
		}
		
		// inspect classes for changes
		
		iter = classNames.iterator();
		while (iter.hasNext()) {
			accumulateClassChanges(st, productName, (String)iter.next());
		}
		
	}
	
	/**
	 * 
	 * @param st
	 * @param productName
	 * @param packageName
	 * @throws Exception 
	 */
	private void accumulatePackageChanges(Statement st, String productName, String packageName) throws Exception {
		// now, validate package schema
		
		if (debug) {
			System.out.println("[debug] Checking " + packageName);
		}
		
		HashSet classNames = new HashSet();
		classNames.addAll(getDBClassesForPackage(st, packageName));
		classNames.addAll(metaHelper.getAllClasses(packageName));
		
		// inspect classes for changes
		
		Iterator iter = classNames.iterator();
		while (iter.hasNext()) {
			accumulateClassChanges(st, productName, (String)iter.next());
		}
	}
	
	/**
	 * 
	 * @param st
	 * @param productName
	 * @param className
	 * @throws Exception 
	 */
	private void accumulateClassChanges(Statement st, String productName, String className) throws Exception {
		String                 tableName = null;
		OWJDBCClassNode        classNode = null;
		String                 dbTableName = null;
		TreeMap                dbMetaData = null;
		String                 statement = null;                
		List                   sql = null;
		List                   migrate = null;
		List                   dbClassTree = null;
                List                   dbIndices = null;
		TableAction            action;
		
		// processing below is aware of duplicate processing, so try to avoid.
		if (autoDupCheck) {
			if (classHistory.contains(className)) {
				return;
			} else {
				classHistory.add(className);
			}
		}
		
		classNode = this.metaHelper.getClassNode(className);
		
		// The table name recorded in the database takes precedence over the name derived from the
		// model.
		dbTableName = getDBTableName(st, className);
		
		if (classNode == null) {
			if (debug) System.out.println("[debug] *** No meta data found for " + className + " ***");
		} else {
			// A definition without a table name (the import takes 26 characters at most) gets the
			// table its JDBC helper reads, as the SQL generator names it.
			if (classNode.getCustomTableName() == null) {
				classNode.setCustomTableName(sqlBuilder.getTableNames(classNode).tableName);
			}
			tableName = OWJDBCSchemaUtils.getTableName(classNode);
		}
		
		if (debug) {
			System.out.println("[debug] Checking " + className + ", table: " + (dbTableName != null ? dbTableName : tableName));
		}
		
		if (dbTableName != null) {
			dbMetaData = getDBMetaData(dbTableName);
		} else if (tableName != null) {
			// With no recorded mapping, the model's table name is probed. A lookup failure is
			// swallowed, and the name is adopted only if the table has columns.
			try {
				dbMetaData = getDBMetaData(tableName);
			} catch (Exception e) {
				if (debug) {
					System.out.println("[debug] " + className + ", table: " +
							(dbTableName != null ? dbTableName : tableName) +
							" doesn't exist.");
				}
			}
			
			if (dbMetaData != null && dbMetaData.size() > 0) {
				dbTableName = tableName;
			} 
		}
		
		if (debug) {
			System.out.println("[debug] " + className +
					", dbtablename = " + dbTableName +
					", tableName = " + tableName);
		}
		
		// check for model defined class and singular OW class -> one table rule
		
		if (classNode != null && !OWJDBCSchemaUtils.isNoTableClass(classNode) &&
				tableName != null) {

			// determine schema evolution method
			
			if (dbMetaData == null || dbMetaData.size() == 0) {
				sql = sqlBuilder.genCreateTableSQL(productName, classNode, verbose);
                                
				action = TableAction.CREATE;
				
				if (sql != null && sql.size() > 0) {
                                    
					// This put replaces any list for the class. In the create path no index
					// statements have been queued yet, because the index call comes after.
					this.pendingChanges.put(className, sql);
                                }
                                
			} else {
				// alter				
				
				action = TableAction.ALTER;
				
				// This is the drop-only index pass. It runs before the alter SQL is generated, so
				// its statements head this class's pending list and the alter statements are
				// appended after them.
				accumulateIndexChanges(st, classNode, action, dbTableName, true);

				dbClassTree = getDBClassTree(st, className);
				
				sql = sqlBuilder.genAlterTableSQL(dbTableName, productName, classNode, dbClassTree, dbMetaData, verbose);
                               				
				dbIndices = new ArrayList();
					
				if (sql != null && sql.size() > 0) {
					// The list may already hold index drops from the pass above, so the alter
					// statements are appended rather than replacing it.
					List list = (List)this.pendingChanges.get(className);
					if (list != null) {						
						list.addAll(sql);
					} else {
						this.pendingChanges.put(className, sql);
					}
				}
			}

			// find and apply index changes
			
			accumulateIndexChanges(st, classNode, action, dbTableName);
									
		} else if (dbTableName != null) {
			
			// Keyed by table name, so a table recorded for several classes is dropped only once
			// per run.
			if (autoDupCheck) {
				if (dropHistory.contains(dbTableName)) {
					return;
				} else {
					dropHistory.add(dbTableName);
				}
			}			
			
			// Handle table migrations...
			if (classNode != null) {
				IOWCustomBaseJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor(classNode);
				
				// With a table-name override, data moves from the recorded table to the override's
				// table. The original table name is then the one dropped.
				if (helper != null && helper instanceof IOWCustomJDBCHelper70) {
					// custom JDBC Helper provides migration handling for an overridden table name
					
					TreeMap ddMetaData = getDBMetaData(((IOWCustomJDBCHelper70)helper).getJDBCTableName());
					migrate = sqlBuilder.genMigrateOverriddenTableSQL(classNode, ddMetaData, dbMetaData, verbose);
					dbTableName = ((IOWCustomJDBCHelper70)helper).getOriginalTableName();
				}
			}
			
			// The drop is appended after the migration statements, so data is moved before its
			// table is dropped.
			sql = sqlBuilder.genDropTableSQL(dbTableName, dbMetaData, verbose);                          
			
			if (sql != null && sql.size() > 0) {
				if (migrate == null) {
					migrate = sql;
				} else {
					migrate.addAll(sql);
				}
			}
				
			if (migrate != null && migrate.size() > 0) {
                    
				// This replaces any earlier list for this class.
				this.pendingChanges.put(className, migrate);
			}
		}
		
	}
	
	/**
	 * 
	 * @param st
	 * @param classNode
	 * @param table
	 * @param tableName
	 */
	private void accumulateIndexChanges(Statement st, OWJDBCClassNode classNode, TableAction table, String tableName) {
		accumulateIndexChanges(st, classNode, table, tableName, false);
	}
	
	/**
	 * 
	 * @param st
	 * @param classNode
	 * @param table
	 * @param tableName
	 * @param doDrop
	 */
	private void accumulateIndexChanges(Statement st, OWJDBCClassNode classNode,
	    TableAction table, String tableName, boolean doDrop) {
		
		IOWCustomBaseJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor(classNode);
		OWJDBCIndexEntry      checkEntry = null;
		List                  entries = null;
		Map                   existingMap = null;   // indices currently on the table
		Map                   hasIndexMap = null;   // indices that are correct
		Map                   removeMap = new HashMap();   // indices to remove
		Map                   addMap = new HashMap();      // indices to add
		List                  addList = new ArrayList();   // indices to add
		// Drops are emitted for CREATE, and for ALTER only in the doDrop pass. For ALTER,
		// accumulateClassChanges calls this twice. The first pass (doDrop true) emits only drops,
		// and the second (doDrop false) emits only creates. As a result, each class's list runs
		// index drops, then table alters, then index creates.
		boolean               alterAllowed = !(table == TableAction.ALTER && !doDrop); // drops permitted
		List                  sql = new ArrayList();
		
		String className = classNode.getFullClassName();
                                
		// Validate indices
		
		try {
			// If the helper cannot supply index entries, index checking is skipped for this class
			// and the table changes still go ahead.
			entries = helper.getIndexEntries();
		} catch (Exception e) {
			log.error("JDBCHelper.getIndexEntries does not exist" +
					" for " + className + " (rebuild required)");
			return;
		}

		// does the OW class use a different table name?
		if (helper instanceof IOWCustomJDBCHelper70 &&
				((IOWCustomJDBCHelper70)helper).isTableNameOverridden()) {
			// Tables with an overridden name get no index handling.
			return;
		}

		// don't build indices on a new table if none are defined
		if (table == TableAction.CREATE && entries.isEmpty()) {
			return;
		}
		
		// index entries meta data -> hash
		
		hasIndexMap = mapIndexes(entries, classNode.getCustomTableName());
		
		if (table == TableAction.CREATE) {
			existingMap = new HashMap();
		} else if (table == TableAction.ALTER) {
			existingMap = getExistingIndexes(st, tableName);
		} else {
			Exception wtf = new Exception("What table action are we in?");
			wtf.printStackTrace();
		}
		
		// iterate table indices to find drops and adds
		
		Iterator it = existingMap.values().iterator();
		
		// Any existing index whose columns match no required entry is dropped. Existing names
		// ending in _pk or _uk never reach this map, so they are never dropped here.
		while (it.hasNext()) {
			checkEntry = (OWJDBCIndexEntry)it.next();
			if (indexExistsOnSameColumns(hasIndexMap, checkEntry) == null) {
				removeMap.put(checkEntry.getName(), checkEntry);
				if (alterAllowed) {
				if (verbose) System.out.println("  drop index " + checkEntry.getName());
					sql.add(sqlBuilder.genDropIndexSQL(classNode, checkEntry));
				}
			}
		}
		
		// check for changes
		
		Iterator entryIt = entries.iterator();
		while (entryIt.hasNext()) {
			checkEntry = (OWJDBCIndexEntry)entryIt.next();
			// Required and existing indexes are matched by column set, not by name. An existing
			// index on the same columns with a different name is kept.
			OWJDBCIndexEntry hasIndexOnColumns = indexExistsOnSameColumns(existingMap, checkEntry);
			if (hasIndexOnColumns == null) {
				addList.add(checkEntry);
			} else if (checkEntry.isUnique() != hasIndexOnColumns.isUnique()) {
				
				// uniqueness changed, need to drop and re-add the index
				if (alterAllowed) {
					if (verbose) System.out.println("  drop index " + hasIndexOnColumns.getName());
					sql.add(sqlBuilder.genDropIndexSQL(classNode, hasIndexOnColumns));
				}
				// Recorded as removed even when the drop is not emitted in this pass. This frees
				// the name for re-adding with the new uniqueness.
				removeMap.put(hasIndexOnColumns.getName(), hasIndexOnColumns);
				addList.add(checkEntry);
			}
		}
                
		// add non-duplicate
		
		for (int i = 0; i < addList.size(); i++) {
			OWJDBCIndexEntry addEntry = (OWJDBCIndexEntry)addList.get(i);
			String addName = addEntry.getName();
			OWJDBCIndexEntry checkDropped = (OWJDBCIndexEntry)existingMap.get(addName);
			// A name that is not on the table, or that belongs to an index being dropped, is free
			// unless this call has already added an index with that name. Because drops are
			// emitted before creates, an index can be dropped and recreated under the same name.
			if (checkDropped == null || removeMap.get(addName) != null) {
				// we'll drop all the entries to remove on the front end, so we can
				// drop and add by same name above and the index will be properly output.
				checkDropped = (OWJDBCIndexEntry)addMap.get(addName);
			}
			
			if (checkDropped == null) {
				// In the doDrop pass the add is only recorded in addMap. This keeps name bumping
				// consistent with the create pass, which recomputes the same adds.
				if (!doDrop) {
					if (verbose) System.out.println("  add index " + addEntry.getName());
					sql.add(sqlBuilder.genCreateIndexSQL(classNode, addEntry));
				}
				addMap.put(addName, addEntry);
			} else {
				// bump index name and retry
				
				String baseName = addName;
				// A name that is already taken gets its trailing number bumped, and the same entry
				// is tried again. For example, "idx_foo_2" splits at the last underscore into base
				// "idx_foo" and number 2, giving "idx_foo_3". The name must end in "_" followed by
				// digits, or the substring or parseInt call throws. The new name is set on the
				// helper's own entry object.
				int    idx = addName.lastIndexOf("_") + 1;
				baseName = addName.substring(0, idx - 1);
				idx = Integer.parseInt(addName.substring(idx));
				addEntry.setName(baseName + "_" + Integer.toString(idx + 1));
				
				// Steps back so the renamed entry is checked again on the next pass. The loop
				// keeps bumping until the name is neither an existing, kept index nor one already
				// added in this call.
				i--;
			}
		}
		
		if (!sql.isEmpty()) {
			// Index statements join the class's existing list, after any drops or alters already
			// queued.
			List orig = (List)this.pendingChanges.get(className);
			
			if (orig != null) {
				orig.addAll(sql);
			} else {
				pendingChanges.put(className, sql);
			}
		}
	}

	/**
	 * 
	 * @param hasIndexes
	 * @param checkEntry
	 * @return 
	 */
	private OWJDBCIndexEntry indexExistsOnSameColumns(Map hasIndexes, OWJDBCIndexEntry checkEntry) {
		OWJDBCIndexEntry    et = null;  // entry holder
		Iterator            it = null;
		
		it = hasIndexes.values().iterator();
		
		while (it.hasNext()) {
			et = (OWJDBCIndexEntry)it.next();                        
			// Returns the first entry found on the same columns. Uniqueness and name are not
			// compared here.
			if (et.onSameColumns(checkEntry)) {
				return et;
			}
		}
		
		return null;
	}
	
	/**
	 * 
	 * @param entries
	 * @return 
	 */
	private Map mapIndexes(List entries, String tableName) {
		OWJDBCIndexEntry    et = null;  // entry holder
		Iterator            it = null;
		Map                 result = new HashMap();
		
		it = entries.iterator();
		
		while (it.hasNext()) {
			et = (OWJDBCIndexEntry)it.next();
                        
                        et.replaceOIDColumnAtribute(tableName);
			result.put(et.getName(), et);
		}
		
		return result;
	}
		
	/**
	 * 
	 * @param st
	 * @param tableName
	 * @return 
	 */
	private Map getExistingIndexes(Statement st, String tableName) {
		Map                 results = null;   // results, always...
                
		
                
		// Any database other than Oracle is read with MySQL's SHOW INDEX.
		results = (OWJDBCSchemaUtils.isOracle())
		        ? getExistingIndexesOracle(st, tableName)
		        : getExistingIndexesMySQL(st, tableName);     
		
		return results;
	}
	
	/**
	 * 
	 * @param st
	 * @param tableName
	 * @return 
	 */
	protected Map<String, OWJDBCIndexEntry> getExistingIndexesMySQL(Statement st, String tableName) {
		String              key = null;
		Map                 results = new HashMap();
                
                
		
		OWJDBCIndexEntry    indexEntry = null;   // results entry holder
		
		ResultSet           rs = null;
		
		try {
			rs = st.executeQuery("SHOW INDEX FROM " + tableName);
			while (rs.next()) {
				// SHOW INDEX returns one row per column, so rows with the same key build a single
				// entry.
				key = rs.getString("Key_name").toLowerCase();
                                
				if ("primary".equals(key)) {   // exclude primary key constraint names
					continue;
				}
				
				if (key.endsWith("_pk") || key.endsWith("_uk")) {   // skip pk and uk constraint indexes
					continue;
				}
				
				// find entry if it has been added, then add the attributes.
				
				indexEntry = (OWJDBCIndexEntry)results.get(key);
				if (indexEntry == null) {
					indexEntry = new OWJDBCIndexEntry(key);
					// A Non_unique value of 0 marks a unique index.
					indexEntry.setUnique(rs.getInt("Non_unique") == 0);
					results.put(key, indexEntry);
				}
								
				// As column name is sometimes prefixed with ow_, this will convert the column name
				// back to the  OWB indexing format (e.g. ow_attribute1, will be converted to
				// attribute1) so that the code comparing both (installed vs OWB ) when apply any
                                // necesary changes to indexes would work fine.
				// If the column name of the installed index has not been altered, this will keep
				// such name as it is.
				String columnName = rs.getString("Column_name").toLowerCase();
				if(columnName.startsWith("ow_")) {
					columnName = columnName.substring(3);
				}
 				indexEntry.addAttrib(columnName,
						rs.getInt("Seq_in_index"));
			}
		} catch (Exception e) {
			// Errors are logged only at debug. An unreadable index list comes back empty or
			// partial, which makes required indexes look missing.
			log.debug("Error querying indexes", e);
		} finally {
			try {
				rs.close();
			} catch (Exception e) {
				;
			}
		}
								
		return results;
	}

	/**
	 * 
	 * @param st
	 * @param tableName
	 * @return 
	 */
	protected Map<String, OWJDBCIndexEntry> getExistingIndexesOracle(Statement st, String tableName) {
		String           key = null;
		Map              results = new HashMap();
		OWJDBCIndexEntry indexEntry = null;   // results entry holder
                                          		
		ResultSet        rs = null;
		
		PreparedStatement indexStatement = null;
		try {
			indexStatement = conn.prepareStatement("SELECT INDEX_NAME, COLUMN_NAME, " +
					"COLUMN_POSITION FROM DBA_IND_COLUMNS " +
					"WHERE TABLE_NAME=?");
			// Oracle's dictionary stores unquoted names in upper case.
			indexStatement.setString(1, tableName.toUpperCase());
			rs = indexStatement.executeQuery();
			while (rs.next()) {
				key = rs.getString("INDEX_NAME").toLowerCase();
								
				if (key.endsWith("_pk") || key.endsWith("_uk")) {
					continue;
				}
				
				indexEntry = (OWJDBCIndexEntry)results.get(key);
				if (indexEntry == null) {
					indexEntry = new OWJDBCIndexEntry(key);
					PreparedStatement schemaStatement = null;
					ResultSet uniqueRS = null;
					
					try {
						schemaStatement = conn.prepareStatement("SELECT UNIQUENESS " +
								"FROM ALL_INDEXES " +
								"WHERE TABLE_NAME=? and INDEX_NAME=?");
						schemaStatement.setString(1, tableName.toUpperCase());
						schemaStatement.setString(2, key.toUpperCase());
						uniqueRS = schemaStatement.executeQuery();
						// With no ALL_INDEXES row, uniqueness stays at the entry's default.
						if (uniqueRS.next()) {
							indexEntry.setUnique("UNIQUE"
								.equals(uniqueRS.getString("UNIQUENESS")));
						}
					} catch (Exception e) {
						log.error("Error querying indexes", e);
					} finally {
						try {
							uniqueRS.close();
						} catch (Exception e) {
							;
						}
						
						try {
							schemaStatement.close();
						} catch (Exception e) {
							;
						}
					}
					
					results.put(key, indexEntry);
				}
				
				// As column name is sometimes prefixed with ow_, this will convert the column name
				// back to the  OWB indexing format (e.g. ow_attribute1, will be converted to
				// attribute1) so that the code comparing both (installed vs OWB ) when apply any
                                // necesary changes to indexes would work fine.
				// If the column name of the installed index has not been altered, this will keep
				// such name as it is.
				String columnName = rs.getString("COLUMN_NAME").toLowerCase();
				if(columnName.startsWith("ow_")) {
					columnName = columnName.substring(3);
				}
 				indexEntry.addAttrib(columnName,
						rs.getInt("COLUMN_POSITION"));
			}
		} catch (Exception e) {
			log.debug("Error querying indexes", e);
		} finally {
			try {
				rs.close();
			} catch (Exception e) {
				;
			}
			try {
				indexStatement.close();
			} catch (Exception e) {
				;
			}
		}
								
		return results;
	}
	
	/**
	 * 
	 * @param st 
	 * @throws Exception
	 */
	private void applyChanges(Statement st) throws Exception {
		Iterator     iter = null;
		Map.Entry    entry = null;
		List         statements = null;
		String       statement = null;
		String       className = null;
			
		if (verbose) {System.out.println("Applying database schema changes... ");}
		
		// iterate changes and apply them to database
		
		iter = this.pendingChanges.entrySet().iterator();
		
		while (iter.hasNext()) {
			try {
				entry = (Map.Entry)iter.next();
				className = (String)entry.getKey();
				statements = (List)entry.getValue();
				for ( int i = 0; i < statements.size(); i++ ) {
					statement = (String)statements.get(i);
					if (debug) {System.out.println("[debug] executing SQL: " + statement);}
					
					try {
                                                    
						st.execute(statement);
					} catch (SQLException sqle) {
						String sqlEMessage = sqle.getMessage();
						
						// A DROP INDEX that fails because the index is missing or backs a key is
						// treated as already handled and only logged at debug. Any other failure
						// is printed, and the loop continues with the next statement.
						if (sqlEMessage != null && statement.contains("DROP INDEX") && (sqlEMessage.contains("not exist") 
								|| sqlEMessage.contains("key exists"))) {
							log.debug("Failed to drop index: " + sqlEMessage + " SQL = " + statement + 
									" Continuing.");
						} else {
							System.out.println("ERROR: Failed to apply schema change." +
									"  Message = [" + sqlEMessage + "]." +
									" SQL = " + statement);
						}
					}
				}
			} finally {
				// Commits after every class, even when one of its statements failed. The
				// statements that succeeded stay applied, and the remaining classes still run.
				conn.commit();
			}
		}
		
		// Unlike the loop above, the first failing migration statement ends all remaining
		// migrations, and the commit below is skipped.
		try {
			// migrate data
			
			entry = null;
			className = null;			
							
			iter = this.pendingMigrations.entrySet().iterator();
			while (iter.hasNext()) {
				entry = (Map.Entry)iter.next();
				className = (String)entry.getKey();
				statements = (List)entry.getValue();
				for ( int i = 0; i < statements.size(); i++ ) {
					statement = (String)statements.get(i);
					if (debug) {System.out.println("[debug] executing migration SQL: " + statement);}
					st.execute(statement);
				}
			}
			
			conn.commit();
		} catch (SQLException sqle) {
			String sqlEMessage = sqle.getMessage();
			System.out.println("ERROR: Failed to migrate data." +
					"  Message = [" + sqlEMessage + "]." +
					" SQL = " + statement);
		}
		
		if (verbose) System.out.println("Done applying schema changes");
	}
	
	/**
	 * write pending changes to sql file.
	 * @throws Exception 
	 */
	private void writeSQL() throws Exception {
		if (sqlFileName == null) {
			return;
		}
		
		// The first write to a name in this JVM truncates the file and writes the header. Later
		// writes to the same name append, so successive update calls build one script.
		boolean       useExistingFile = fileNamesUsed.contains(sqlFileName);
		File          dir = null;
		File          file = null;
		FileWriter    fw = null;
		Iterator      iter = null;
		Map.Entry     entry = null;
		List          statements = null;
		String        statement = null;
		String        className = null;
		
		try {
			file = new File(sqlFileName);
			//If the file's dir does not exist, create it
			dir = file.getParentFile();
			if(dir != null && !dir.exists())
				dir.mkdirs();
			
    		fw = new FileWriter(file, useExistingFile);
			fileNamesUsed.add(sqlFileName);
			if (!useExistingFile) {
				if (verbose) System.out.println("Writing SQL to " + file.getCanonicalPath());
				fw.write("--\n-- File Content has been generated according to descrepencies detected\n");
				fw.write("-- during comparison of active schema to installed product requirements.\n");
				fw.write("--\n-- Creation Date: " + new Date() + "\n--\n\n");
			}
			
			if (this.pendingChanges.size() > 0) {
				if (useExistingFile && verbose) {System.out.println("Appending SQL to " + file.getCanonicalPath());}
				
				// iterate changes and write to open file
				
				iter = this.pendingChanges.entrySet().iterator();
				boolean needCommit = false;
				while (iter.hasNext()) {
					entry = (Map.Entry)iter.next();
					className = (String)entry.getKey();
					statements = (List)entry.getValue();
					
		    		fw.write("\n--\n-- Class: " + className + "\n--\n");
		    					    		
		    		for ( int i = 0; i < statements.size(); i++ ) {
		    			statement = (String)statements.get(i);
		    			fw.write(statement);
		    			
		    			if (statement.startsWith("INSERT ") ||
		    				statement.startsWith("UPDATE ") ||
		    				statement.startsWith("DELETE ") ||
		    				statement.startsWith("DROP ")
		    				) {
		    				needCommit = true;
		    			}
		    			
		    			// For Oracle, CREATE statements are terminated with a / line;
		    			// everything else uses the normal statement terminator.
		    			if (OWJDBCSchemaUtils.isOracle() && statement.startsWith("CREATE ")) {
		    				// For Oracle, CREATE statements end with a "/" line instead of the
		    				// usual terminator.
		    				fw.write("\n/\n");
		    			} else {
		    				fw.write(OWJDBCSchemaUtils.getStatementTerminator());
  		    			}

		    				    			
		    		}
		    				    		
		    		// A commit line follows a class block only if it contained INSERT, UPDATE,
		    		// DELETE or DROP. needCommit is reset for each class.
		    		if (needCommit) {
		    			fw.write("\ncommit");
		    			fw.write(OWJDBCSchemaUtils.getStatementTerminator());
		    			needCommit = false;
		    		}
		    		
		    		fw.write("\n");
				}
	    	}
		} finally {
			if (fw != null) {
				fw.close();
				fw = null;
			}
		}
	}
	
	// Database access helper methods
	
	/**
	 * Get table names for class tree.
	 * 
	 * @param st
	 * @param className
	 * @return 
	 */
	private List getDBClassTree(Statement st, String className) {
		List       results = new ArrayList(10);
		ResultSet  rs = null;
		StringBuffer command = null;
		
		command = new StringBuffer(150);
		command.append("SELECT class_name FROM ");
		command.append("evbelix_base_cls_tree");
		command.append(" WHERE class_of_table = ?");
		
		if (log.isTraceEnabled()) {
			log.trace("getDBClassTree(" + className + ") SQL: " + command.toString());
		}
		
		rs = null;
		
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(command.toString());
			ps.setString(1, className);
			rs = ps.executeQuery();
			while (rs.next()) {
				results.add(rs.getString("class_name"));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {rs.close();}catch(Exception ee){;}
			try {ps.close();}catch(Exception ee){;}
		}
		
		return results;
	}
	
	/**
	 * Get table name for a class.
	 * 
	 * @param st
	 * @param className
	 * @return 
	 */
	private String getDBTableName(Statement st, String className) {
		String tableName=null;
		ResultSet rs = null;
		StringBuffer command = null;
		
		command = new StringBuffer(150);
		command.append("SELECT table_name FROM ");
		command.append("evbelix_base_class_table_map");
		command.append(" WHERE class_name = ?");
		command.append(" UNION SELECT table_name FROM ");
		command.append("evbelix_base_cls_tree");
		command.append(" WHERE class_of_table  = ?");
		
		if (log.isTraceEnabled()) {
			log.trace("getDBTableName(" + className + ") SQL: " + command.toString());
		}
		
		rs = null;
		tableName = null;
		
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(command.toString());
			ps.setString(1, className);
			ps.setString(2, className);
			rs = ps.executeQuery();
			// Only the first row is used when both tables give a table name.
			if (rs.next()) {
				tableName = rs.getString(1);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {rs.close();}catch(Exception ee){;}
			try {ps.close();}catch(Exception ee){;}
		}

		return tableName;
	}
	
	/**
	 * Get list of products for tables mapped for this installation
	 * 
	 * @param st
	 * @return 
	 */
	private List getDBProducts(Statement st) {
		StringBuffer   command = null;
		ResultSet      rs = null;
		List           results = new ArrayList();
			
		command = new StringBuffer(150);
		command.append("SELECT DISTINCT product_name FROM ");
		command.append("evbelix_base_class_table_map");
		
		if (log.isTraceEnabled()) {
			log.trace("getDBProducts() SQL: " + command.toString());
		}
		
		rs = null;
		
		try {
			rs = st.executeQuery(command.toString());			
			while (rs.next()) {
				results.add(rs.getString(1));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {rs.close();}catch(Exception ee){;}
		}
		
		return results;
	}
	
	/**
	 * Get list of classes for tables mapped to a particular product
	 * 
	 * @param st
	 * @param productName 
	 * @return 
	 */
	private List getDBClassesForProduct(Statement st, String productName) {
		List results = new ArrayList();
		StringBuffer command = null;
		ResultSet rs = null;
		
		command = new StringBuffer(150);
		command.append("SELECT class_name FROM ");
		command.append("evbelix_base_class_table_map");
		command.append(" WHERE product_name = ?");
		
		if (log.isTraceEnabled()) {
			log.trace("getDBClassesForProduct(" + productName + ") SQL: " + command.toString());
		}
		
		rs = null;
		
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(command.toString());
			ps.setString(1, productName);
			rs = ps.executeQuery();			
			while (rs.next()) {
				results.add(rs.getString(1));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {rs.close();}catch(Exception ee){;}
			try {ps.close();}catch(Exception ee){;}
		}
		
		return results;
	}
	
	/**
	 * get product containing a package
	 * 
	 * @param st
	 * @param packageName
	 * @return 
	 */
	private String getDBProductForPackage(Statement st, String packageName) {
		StringBuffer   command = null;
		ResultSet      rs = null;
		String         result = null;
			
		command = new StringBuffer(150);
		command.append("SELECT product_name, class_name FROM ");
		command.append("evbelix_base_class_table_map");
		command.append(" WHERE class_name LIKE ?");
		
		if (log.isTraceEnabled()) {
			log.trace("getDBProductForPackage(" + packageName + ") SQL: " + command.toString());
		}
		
		rs = null;
		result = null;
				
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(command.toString());
			ps.setString(1, packageName + ".%");
			rs = ps.executeQuery();
			String className = null;
			int pkgLen = packageName.length();
			
			while (rs.next()) {
				className = rs.getString(2);
				// Keeps only classes directly in the package. For package "a.b", the class "a.b.C"
				// has its last dot at 3, which equals the length, so it is kept. The class
				// "a.b.c.D" has its last dot at 5, so it is skipped.
				if (className.lastIndexOf(".") != pkgLen) {
					continue;
				}
				
				result = rs.getString(1);
				break;
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {rs.close();}catch(Exception ee){;}
			try {ps.close();}catch(Exception ee){;}
		}
		
		return result;
	}
	
	/**
	 * Get classes for a package.<p>  
	 * 
	 * Only classes directly in the supplied package are matched, not classes
	 * of sub-packages.  Classes listed in the class tree for the package are
	 * included as well.
	 * 
	 * @param st
	 * @param packageName 
	 * @return 
	 */
	private Set getDBClassesForPackage(Statement st, String packageName) {
		Set            results = new HashSet();
		StringBuffer   command = null;
		ResultSet      rs = null;
			
		command = new StringBuffer(150);
		command.append("SELECT class_name, product_name FROM ");
		command.append("evbelix_base_class_table_map");
		command.append(" WHERE class_name LIKE ?");
		
		if (log.isTraceEnabled()) {
			log.trace("getDBClassesForPackage(" + packageName + ") SQL: " + command.toString());
		}
				
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(command.toString());
			ps.setString(1, packageName + ".%");
			rs = ps.executeQuery();
			int pkgLen = packageName.length();
			while (rs.next()) {
				// The same direct-member test as in getDBProductForPackage, applied to the first
				// column here.
				if (rs.getString(1).lastIndexOf(".") != pkgLen) {
					continue;
				}
				
				results.add(rs.getString(1));
			}
			
			rs.close();
			
			// Class-tree rows are matched on for_package exactly and added without the
			// direct-member filter.
			command.setLength(0);
			command.append("SELECT DISTINCT class_name FROM ");
			command.append("evbelix_base_cls_tree");
			command.append(" WHERE for_package = ?");
						
			if (log.isTraceEnabled()) {
				log.trace("getDBClassesForPackage(" + packageName + ") SQL: " + command.toString());
			}
			
			ps.close();
			ps = conn.prepareStatement(command.toString());
			ps.setString(1, packageName);
			rs = ps.executeQuery();
			while (rs.next()) {
				results.add(rs.getString(1));
			}
			rs.close();
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {rs.close();}catch(Exception ee){;}
			try {ps.close();}catch(Exception ee){;}
		}
		
		return results;
	}
	
	/**
	 * 
	 * @param tableName
	 * @return 
	 */
	private TreeMap getDBMetaData(String tableName) {
		TreeMap           columnList = new TreeMap();
		ResultSet         rs = null;
		DatabaseMetaData  dbMeta = null;
				
		try {
			dbMeta = conn.getMetaData();
			// The name's case is matched to how each database reports identifiers, so the column
			// lookup finds the table.
			tableName = OWJDBCSchemaUtils.isOracle() ? tableName.toUpperCase() : tableName.toLowerCase();
			rs = dbMeta.getColumns(null, null, tableName, null);
			
			/*
			 * 1. TABLE_CAT String => table catalog (may be null)
			 * 2. TABLE_SCHEM String => table schema (may be null)
			 * 3. TABLE_NAME String => table name
			 * 4. COLUMN_NAME String => column name
			 * 5. DATA_TYPE short => SQL type from java.sql.Types
			 * 6. TYPE_NAME String => Data source dependent type name, for a UDT the type name is fully qualified
			 * 7. COLUMN_SIZE int => column size. For char or date types this is the maximum number of characters, 
			 *    for numeric or decimal types this is precision.
			 * 8. BUFFER_LENGTH is not used.
			 * 9. DECIMAL_DIGITS int => the number of fractional digits
			 * 10. NUM_PREC_RADIX int => Radix (typically either 10 or 2)
			 * 11. NULLABLE int => is NULL allowed.
			 * 12. REMARKS String => comment describing column (may be null)
			 * 13. COLUMN_DEF String => default value (may be null)
			 * 14. SQL_DATA_TYPE int => unused
			 * 15. SQL_DATETIME_SUB int => unused
			 * 16. CHAR_OCTET_LENGTH int => for char types the maximum number of bytes in the column
			 * 17. ORDINAL_POSITION int => index of column in table (starting at 1)
			 * 18. IS_NULLABLE String => "NO" means column definitely does not allow NULL values; "YES" means 
			 *     the column might allow NULL values.  An empty string means nobody knows.
			 * 
			 *   */
			
			OWColumnMeta col = null;
			while (rs.next()) {
				// Column keys are lower-cased so lookups do not depend on the case the driver
				// reports.
				String columnKey = rs.getString("COLUMN_NAME").toLowerCase();
				col = new OWColumnMeta(
						rs.getString("COLUMN_NAME"),
						rs.getInt("DATA_TYPE"),
						rs.getString("TYPE_NAME"),
						rs.getInt("COLUMN_SIZE"),
						rs.getInt("DECIMAL_DIGITS"),
						rs.getInt("NULLABLE"),
						rs.getString("COLUMN_DEF"),
						rs.getInt("CHAR_OCTET_LENGTH"),
						rs.getInt("ORDINAL_POSITION")
				);
				columnList.put(columnKey, col);
			}
			
			if (debug && columnList.size() == 0) {
				System.out.println("[debug] *** No DBMeta found for table '" + tableName + "' ***");
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {rs.close();} catch (Exception e) {;}
		}
		
		return columnList;
	}
	
	/**
	 * 
	 * @param st
	 * @param productName
	 * @return
	 * @throws Exception 
	 */
	private List getProductPackages(Statement st, String productName) throws Exception {
		List result = (List)getProductPackageMap(st).get(productName);
		// An unknown product yields a new empty list that is not stored in the map.
		return (result == null ? new ArrayList() : result);
	}
	
	/**
	 * 
	 * @param st
	 * @param packageName
	 * @return
	 * @throws Exception 
	 */
	private String getProductName(Statement st, String packageName) throws Exception {
		String result = null;
		
		if (packageMap == null) {
			packageMap = new HashMap();
		} else if (packageMap.containsKey(packageName)) {
			return (String)packageMap.get(packageName);
		}
		
		// 1. manual mapping
		
		List names = null;
		
		Iterator iter =  getProductPackageMap(st).entrySet().iterator();
		Map.Entry entry = null;
		
		// If several products list the package, the last one in map iteration order wins.
		while (iter.hasNext()) {
			entry = (Map.Entry)iter.next();
			names = (List)entry.getValue();
			if (names == null) {
				continue;
			}
			
			if (names.contains(packageName)) {
				result = (String)entry.getKey();
			}
		}
		
		// 2. Lookup
		
		//TODO: this is not thread safe
		
		if (result == null) {
			try {
				result = getDBProductForPackage(st, packageName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Null results are cached too, so a package that is not found is not looked up again.
		packageMap.put(packageName, result);
		
		return result;
	}
	
	/**
	 * 
	 * @param st
	 * @return
	 * @throws Exception 
	 */
	private Map getProductPackageMap(Statement st) throws Exception {
		String                            name = null; 
		List                              packageNames = null;
		Enumeration                       enumValue = null;
		Iterator                          iter = null;
		List<IComponentSchemaProperties>  comps = null;
		
		// Built once per JVM. Registered components come first, and products that exist only in
		// the database get an empty package list.
		if (productMap == null) {
			productMap = new HashMap();
			comps = CmComponentManager.getComponentManager().getInstalledCompProps();
			
			// add registered products to map
			
			iter = comps.iterator();
			while (iter.hasNext()) {
				IComponentSchemaProperties compProp = (IComponentSchemaProperties)iter.next();
				// Components without a schema product name are left out.
				if ((name = compProp.getSchemaProductName()) == null) {
					continue;
				}
				
				packageNames = new ArrayList();
				enumValue = compProp.getSchemaPackageEnum();
				if (enumValue != null) {
					while (enumValue.hasMoreElements()) {
						packageNames.add((String)enumValue.nextElement());
					}
				}
				
				productMap.put(name, packageNames);		
			}
			
			// add un-registered DB product to map
			
			List dbProducts = getDBProducts(st);
			Iterator dbIter = dbProducts.iterator();
				
			while (dbIter.hasNext()) {
				name = (String)dbIter.next();
				if (!productMap.containsKey(name)) {
					productMap.put(name, new ArrayList());
				}
			}
		}
		
		return productMap;
	}
	
	/**
	 * 
	 * @param classNames
	 * @return
	 */
	private Collection getPackageNames(Collection classNames) {
		Collection result = new HashSet();
		
		Iterator iter = null;
		String   className = null;
		int      idx = 0;
		
		iter = classNames.iterator();
		
		while (iter.hasNext()) {
			className = (String)iter.next();
			idx = className.lastIndexOf(".");
			// Names with no dot add no package.
			if (idx > 0) {
				result.add(className.substring(0, idx));
			}
		}

		return result;
	}

}
