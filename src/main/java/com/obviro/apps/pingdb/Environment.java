/*
 * Reads installation settings from two properties files under the EVBELIX_USER_ROOT and
 * EVBELIX_ROOT system properties, and derives database connection details, script paths and log
 * file names from them. Every lookup checks installed.properties first and falls back to
 * owdatabase.properties, and values come back interned. Host, port and name are cut out of one URL
 * property whose key is built from the vendor, and the vendor is itself a required property. A
 * missing required value, or a wholly absent environment, ends the process through System.exit
 * rather than an exception.
 */
package com.obviro.apps.pingdb;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

class Environment {

	private static final Logger log =  Logger.getLogger(Environment.class);	
	/**
	 * Read once at class load from JVM system properties, not from the process environment; when
	 * unset, they format as the text null in the paths below.
	 */
	private static final String EVBELIX_ROOT = System.getProperty("EVBELIX_ROOT");
	private static final String EVBELIX_USER_ROOT = System.getProperty("EVBELIX_USER_ROOT");

	private final Properties databaseProperties = new Properties();
	private final Properties installProperties = new Properties();

	private static final String INSTALL_PROPS_PATH = "/owareapps/installprops/lib/installed.properties";
	private static final String OWDB_PROPS_PATH = "/lib/owdatabase.properties";
	private static final String BOM_DBMS_NAME = "com.obviro.bom_dbms.name";
	private static final String JDBC_PASSWORD = "com.obviro.jdbc.password";
	private static final String JDBC_USER = "com.obviro.jdbc.user";
	private static final String JDBC_DATABASE_NAME = "com.obviro.jdbc.database_name.";

	private static final String METADB_USER = "com.obviro.meta_database.user";
	private static final String METADB_PASSWORD = "com.obviro.meta_database.password";
	private static final String METADB_URL = "com.obviro.meta_database.name";
	private static final String USE_UTF8 = "evbelix.database.useutf8";

	private static final String COM_DORADO_META_DATABASE_TYPE = "com.obviro.meta_database.type";
	
	private static final boolean REQUIRED=true;
	
	/**
	 * Shared by both getLogFile forms, so whichever is called first fixes the name for the rest of
	 * the run.
	 */
	private static String lastLogFile;

	/**
	 * Either file may be missing and the process exits only when neither loads; other I/O errors
	 * propagate as exceptions.
	 */
	public Environment() throws Exception {

		boolean loadedInstallProperties = false;
		try {
			String path = String.format("%s%s", EVBELIX_USER_ROOT, INSTALL_PROPS_PATH).trim();
			log.info(String.format("Loading installed.properties: %s", path));
			installProperties.load(new FileInputStream(path));
			loadedInstallProperties = true;
		}
		catch (FileNotFoundException e) {
			log.info("installed.properties not found");
		}

		try {
			String path = String.format("%s%s", EVBELIX_ROOT, OWDB_PROPS_PATH).trim();
			log.info(String.format("Loading owdatabase.properties: %s", path));
			databaseProperties.load(new FileInputStream(path));
		}
		catch (FileNotFoundException e) {
			log.info("owdatabase.properties not found");
			if (!loadedInstallProperties) {
				log.info("The application environment could not be found.  Exiting.");
				System.exit(-1);
			}
		}
	}

	/**
	 * installed.properties wins over owdatabase.properties. Interning lets the vendor checks below
	 * compare results to literals with ==, which matches on equal content because literals are
	 * interned too.
	 */
	public String getProperty(String p) {

		String v = installProperties.getProperty(p);
        if (v == null) {
    		v = databaseProperties.getProperty(p);
        }
		return v != null ? v.intern() : null;
	}

	/**
	 * A required value that is null, empty or only whitespace exits the process; an optional blank
	 * value is returned as it is.
	 */
	public String getProperty(String p, boolean required) {

		String v = installProperties.getProperty(p);
        if (v == null) {
    		v = databaseProperties.getProperty(p);
        }

        if (empty(v) && required) {
            fatalMissingProperty(p);
        }
		return v != null ? v.intern() : null;
	}

	/**
	 * Only an absent key takes the default; a blank value is kept.
	 */
	public String getProperty(String p, String defaultv) {

		String v = installProperties.getProperty(p);
        if (v == null) {
    		v = databaseProperties.getProperty(p);
        }
        if (v == null) {
        	log.info(String.format("Property %s not defined.  Using default:%s", p, defaultv));
        	v = defaultv;
        }
		return v != null ? v.intern() : null;
	}

	public String getDBMSVendor() {
		return getProperty(BOM_DBMS_NAME, REQUIRED);
	}

	/**
	 * The vendor is read first, so a missing vendor key exits before the URL key is ever built.
	 */
	public String getDBMSUrl() {
		// The key is the vendor appended to the prefix, e.g. vendor mysql reads
		// com.obviro.jdbc.database_name.mysql.
		return getProperty(String.format("%s%s", JDBC_DATABASE_NAME, getDBMSVendor()), REQUIRED);
	}

	public String getDBMSHost() {		
		String url = getProperty(String.format("%s%s", JDBC_DATABASE_NAME, getDBMSVendor()), REQUIRED);
		int adjust = 0;
		if(getDBMSVendor() == "mysql") {adjust=1;}
		return url.substring(1).split(":")[0].substring(adjust);
	}

	/**
	 * lastIndexOf takes adjust as a character code; the name is whatever follows the last such
	 * character, or the whole URL when that character is absent, since -1 plus one is zero.
	 */
	public String getDBMSName() {
		String url = getProperty(String.format("%s%s", JDBC_DATABASE_NAME, getDBMSVendor()), REQUIRED);
		int adjust = 58;
		if(getDBMSVendor() == "mysql") {adjust=47;}
		return url.substring(url.lastIndexOf(adjust) + 1);
	}

	public String getDBMSPort() {
		return getProperty(String.format("%s%s", JDBC_DATABASE_NAME, getDBMSVendor()), REQUIRED).substring(2).split(":")[1].split("/")[0];
	}

	public String getDBMSUser() {
		return getProperty(JDBC_USER, REQUIRED).toLowerCase();
	}

	/**
	 * This method and getDBMSSystemPassword return null for every vendor but mysql, so callers
	 * must handle null.
	 */
	public String getDBMSSystemUser() {
		String system_user = null;
		if(getDBMSVendor() == "mysql") {
			system_user = "root";
		}
		return system_user;
	}

	public String getDBMSSystemPassword() {
		String system_password = null;
		if(getDBMSVendor() == "mysql") {
			system_password="<SYSTEM_PASSWORD>";
		}
		return system_password;
	}

	public String getDBMSPassword() {
		return getProperty(JDBC_PASSWORD, REQUIRED);
	}

	/**
	 * An absent meta type means mysql; a blank one is returned as it is.
	 */
	public String getMetaDBMSVendor() {
		String vendor = getProperty(COM_DORADO_META_DATABASE_TYPE, !REQUIRED);
		if (vendor == null) {
			vendor = "mysql";
		}
		return vendor;
	}

	/**
	 * Cut the same way as getDBMSPort, with no vendor adjustment: //metahost:3306/meta gives
	 * metahost.
	 */
	public String getMetaDBHost() {
		return getProperty(METADB_URL, REQUIRED).substring(2).split(":")[0];
	}

	public String getMetaDBName() {
		String metaURL = getProperty(METADB_URL, REQUIRED); 
		return metaURL.substring(metaURL.lastIndexOf('/') + 1);
	}

	public String getMetaDBPort() {
		return getProperty(METADB_URL, REQUIRED).substring(2).split(":")[1].split("/")[0];
	}

	public String getMetaDBUser() {
		return getProperty(METADB_USER, REQUIRED).toLowerCase();
	}

	public String getMetaDBPassword() {
		return getProperty(METADB_PASSWORD, REQUIRED);
	}

	public String getMetaDBSystemUser() {
		return "root";
	}

	public String getMetaDBSystemPassword() {
		return "<SYSTEM_PASSWORD>";
	}

	public String getDBScriptPath() {
		return  String.format("%s/%s", EVBELIX_ROOT, "dbscript");
	}

	public String getMySQLScriptPath() {
		return  String.format("%s/%s", getDBScriptPath(), "mysql");
	}

	public String getOracleScriptPath() {
		return  String.format("%s/%s", getDBScriptPath(), "oracle");
	}

	/**
	 * The vendor string becomes a directory name, so the bus and meta script trees can come from
	 * different vendor folders.
	 */
	private String getVendorSpecificPath() {
		return  String.format("%s/%s", getDBScriptPath(), getDBMSVendor());
	}

	private String getMetaVendorSpecificPath() {
		return  String.format("%s/%s", getDBScriptPath(), getMetaDBMSVendor());
	}

	public String getEvbelixBasePath() {
		return  String.format("%s/%s", getVendorSpecificPath(), "owarebase");
	}

	public String getEvbelixDBAPath() {
		return  String.format("%s/%s", getVendorSpecificPath(), "owaredba");
	}

	public String getEvbelixMetaPath() {
		return  String.format("%s/%s", getVendorSpecificPath(), "owaremeta");
	}

	public String getEvbelixSvcPath() {
		return  String.format("%s/%s", getVendorSpecificPath(), "owaresvc");
	}

	public String getEvbelixUserPath() {
		return  String.format("%s/%s", getVendorSpecificPath(), "owareuser");
	}

	public String getEvbelixSeedDir() {
		return  String.format("%s/%s", getEvbelixBasePath(), "dbseed");
	}

	public String getMetaEvbelixBasePath() {
		return  String.format("%s/%s", getMetaVendorSpecificPath(), "owarebase");
	}

	public String getMetaEvbelixMetaPath() {
		return  String.format("%s/%s", getMetaVendorSpecificPath(), "owaremeta");
	}

	public String getMetaEvbelixSvcPath() {
		return  String.format("%s/%s", getMetaVendorSpecificPath(), "owaresvc");
	}

	public String getMetaEvbelixUserPath() {
		return  String.format("%s/%s", getMetaVendorSpecificPath(), "owareuser");
	}

	public String getMetaEvbelixSeedDir() {
		return  String.format("%s/%s", getEvbelixBasePath(), "dbseed");
	}

	/**
	 * Fixed starting values; the meta database starts higher than the bus database.
	 */
	public String getSessionStart() {
		return "5000";
	}
 
	public String getSequenceStart() {
		return "5000";
	}

	public String getMetaSessionStart() {
		return "10000";
	}

	public String getMetaSequenceStart() {
		return "10000";
	}

	public String getSystemUIDPropPath() {
		return  String.format("%s/lib/owsystemuid.properties", EVBELIX_ROOT);
	}

	/**
	 * Read from a JVM system property, not from the properties files; anything other than true, in
	 * any letter case, means false.
	 */
	public boolean useUTF8() {
		return "true".equalsIgnoreCase(System.getProperty(USE_UTF8));
	}
	
	/**
	 * Static and callable before logging is set up, which is why its failure message goes to
	 * standard output.
	 */
	public static String getLogDirectory() {
		String logDir = System.getProperty("EVBELIX_USER_ROOT");
		if (logDir == null) {
			System.out.println("EVBELIX_USER_ROOT is not defined.  Exiting.");
			System.exit(-1);
		}
		return String.format("%s/logs", logDir);
	}
	
	/**
	 * The yyMMddHHmmss stamp has second resolution and is fixed at the first call.
	 */
	public static String getLogFile() {
		if (lastLogFile == null) {
			SimpleDateFormat qds = new SimpleDateFormat("yyMMddHHmmss");
			lastLogFile = String.format("%s/loaddb_%s.log", getLogDirectory(), qds.format(new Date()));
		}
		return lastLogFile;
	}
	
	/**
	 * Shares lastLogFile with the no-argument form, so once either form has run, both return the
	 * same name.
	 */
	public static String getLogFile(String rootFileName) {
		if (lastLogFile == null) {
			SimpleDateFormat qds = new SimpleDateFormat("yyMMddHHmmss");
			lastLogFile = String.format("%s/rootFileName_%s.log", getLogDirectory(), qds.format(new Date()));
		}
		return lastLogFile;
	}
	
	/**
	 * The user shown comes from the command-line options, not the properties files; host, port and
	 * name come from the vendor URL.
	 */
	public void printBusDBEnvironment(List<Options> options) {
		
		Formatter ft = new Formatter();
		
		ft.format("DBMS Environment\n\n");
		ft.format("%12s  %s\n", "Host:", getDBMSHost());
		ft.format("%12s  %s\n", "Port:", getDBMSPort());
		ft.format("%12s  %s\n", "Name:", getDBMSName());
		ft.format("%12s  %s\n", "User:", Options.getValue(options, Options.USER_NAME));
		
		log.info(ft.toString());
	}
	
	/**
	 * Any required meta property that is missing exits the process while this text is being
	 * formatted.
	 */
	public void printMetaDBEnvironment() {
		
		Formatter ft = new Formatter();

		ft.format("Meta DBMS Environment\n\n");
		ft.format("%12s  %s\n", "Host:", getMetaDBHost());
		ft.format("%12s  %s\n", "Port:", getMetaDBPort());
		ft.format("%12s  %s\n", "Name:", getMetaDBName());
		ft.format("%12s  %s\n", "User:", getMetaDBUser());		
		ft.format("%12s  %s", "System User:", getMetaDBSystemUser()); 

		log.info(ft.toString());
	}
	
	
	/**
	 * Exits instead of throwing, so callers of the required lookups never receive a missing value.
	 */
	private void fatalMissingProperty(String p) {
		log.info(String.format("Required property: %s is missing. Exiting.", p));
		System.exit(-1);
	}

	private boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
