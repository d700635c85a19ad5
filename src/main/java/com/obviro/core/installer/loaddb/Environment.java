/*
 * Resolves database connection settings and script directories for the loader from two properties
 * files found under the EVBELIX_USER_ROOT and EVBELIX_ROOT system properties. The constructor
 * loads both files, and every lookup checks installed.properties first and owdatabase.properties
 * second, so a key in the first file overrides the same key in the second. The vendor read from
 * com.obviro.bom_dbms.name selects both the JDBC URL key and the per-vendor script directory. Meta
 * database paths use a separate meta vendor that defaults to mysql. A missing required setting
 * ends the run through System.exit, or through an exception when the installer.running property is
 * true.
 */
package com.obviro.core.installer.loaddb;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Properties;

import org.apache.log4j.Logger;

class Environment {
    private static final Logger log = Logger.getLogger(Environment.class);
    /**
     * Both roots are read once, when the class loads, so later changes to these system properties
     * are not seen here; getLogDirectory reads EVBELIX_USER_ROOT again on each call.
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
    /**
     * Ends in a dot because the vendor name is appended to form the full key.
     */
    private static final String JDBC_DATABASE_NAME = "com.obviro.jdbc.database_name.";
    private static final String METADB_USER = "com.obviro.meta_database.user";
    private static final String METADB_PASSWORD = "com.obviro.meta_database.password";
    private static final String METADB_URL = "com.obviro.meta_database.name";
    private static final String PORTALDB_URL = "com.obviro.portal_database.name";
    private static final String PORTALDB_USER = "com.obviro.portal_database.user";
    private static final String PORTALDB_PASSWORD = "com.obviro.portal_database.passwd";
    private static final String SYNERGYDB_URL = "com.obviro.synergy_database.name";
    private static final String SYNERGYDB_USER = "com.obviro.synergy_database.user";
    private static final String USE_UTF8 = "evbelix.database.useutf8";
    private static final String COM_DORADO_META_DATABASE_TYPE = "com.obviro.meta_database.type";
    /**
     * Passed as the second argument of getProperty(String, boolean) so that call sites read as
     * required lookups.
     */
    private static final boolean REQUIRED = true;

    /**
     * Cached on first use so that every call in one JVM run returns the same timestamped file
     * name.
     */
    private static String lastLogFile = null;
    private static boolean installerRunning = false;
    
    static {
	// The check ignores case, so "TRUE" or "True" also sets the flag. When the flag is set, fatal
	// conditions throw an exception instead of calling System.exit, which would end the whole JVM.
	String isRunning = System.getProperty("installer.running");        
        if (null != isRunning && isRunning.toLowerCase().equals("true"))
           	installerRunning = true;
        else
           	installerRunning = false;
    }
    
    public Environment() throws Exception {
        // installed.properties is optional; the environment is only considered
        // missing if neither installed.properties nor owdatabase.properties exist
        boolean proceed = false;
        try {
            String path = String.format("%s%s", EVBELIX_USER_ROOT, INSTALL_PROPS_PATH).trim();
            log.info(String.format("Loading installed.properties: %s", path));
            // Only FileNotFoundException is caught; any other IOException raised while reading
            // propagates out of the constructor.
            this.installProperties.load(new FileInputStream(path));
            proceed = true;
        } catch (FileNotFoundException noInstallProps) {
            log.info("installed.properties not found");
        }

        try {
            String path = String.format("%s%s", EVBELIX_ROOT, OWDB_PROPS_PATH).trim();
            log.info(String.format("Loading owdatabase.properties: %s", path));
            // If this load fails but installed.properties loaded, construction still succeeds and
            // every lookup is served from installed.properties alone.
            this.databaseProperties.load(new FileInputStream(path));
        } catch (FileNotFoundException noDbProps) {
            log.info("owdatabase.properties not found");
            if (!proceed) {
                log.info("The application environment could not be found.  Exiting.");
		if (installerRunning) 
		   throw new Exception();
		else
                   System.exit(-1);
            }
        }
    }

    /**
     * The result is interned, so it is the same object as an equal string literal; this is what
     * lets getDBMSHost and the other vendor checks compare with == against "mysql". Returns null
     * when neither file defines the key.
     */
    public String getProperty(String key) {
        String value = this.installProperties.getProperty(key);
        if (value == null)
            value = this.databaseProperties.getProperty(key);
        return value == null ? null : value.intern();
    }

    public String getProperty(String key, boolean required) throws Exception {
        String value = this.installProperties.getProperty(key);
        if (value == null)
            value = this.databaseProperties.getProperty(key);
        // A value of only whitespace counts as missing here. When the key is not required, a blank
        // or null value is returned unchanged.
        if (empty(value) && required)
            fatalMissingProperty(key);
        return value == null ? null : value.intern();
    }

    public String getProperty(String key, String defaultValue) {
        String value = this.installProperties.getProperty(key);
        if (value == null)
            value = this.databaseProperties.getProperty(key);
        // Only an absent key falls back to the default; a key defined as an empty string returns
        // the empty string.
        if (value == null) {
            log.info(String.format("Property %s not defined.  Using default:%s", key, defaultValue));
            value = defaultValue;
        }
        return value == null ? null : value.intern();
    }

    public String getDBMSVendor() throws Exception {
        return getProperty(BOM_DBMS_NAME, REQUIRED);
    }

    public String getDBMSUrl() throws Exception {
        // The key is the prefix plus the vendor, e.g. "com.obviro.jdbc.database_name.mysql".
        return getProperty(String.format("%s%s", JDBC_DATABASE_NAME, getDBMSVendor()), REQUIRED);
    }

    public String getDBMSHost() throws Exception {
        String url = getProperty(String.format("%s%s", JDBC_DATABASE_NAME
                , getDBMSVendor()), REQUIRED);
        int first = 0;
        
        if(getDBMSVendor() == "mysql") {
            first = 1;
        }
        
        return url.substring(1).split(":")[0].substring(first);
    }

    public String getDBMSName() throws Exception {
        String url = getProperty(String.format("%s%s", JDBC_DATABASE_NAME
                , getDBMSVendor()), REQUIRED);
        // For "@dbhost:1521:ORCL" the name is the part after the last colon, "ORCL"; for mysql it
        // is the part after the last slash, so "//dbhost:3306/owbusdb" gives "owbusdb".
        int lastIndex = url.lastIndexOf(':');
        
        if(getDBMSVendor() == "mysql") {
        	lastIndex = url.lastIndexOf('/');
        }

        return url.substring(lastIndex + 1);
    }

    public String getDBMSPort() throws Exception {
        String url = getProperty(String.format("%s%s", JDBC_DATABASE_NAME
                , getDBMSVendor()), REQUIRED);
        // Drops the first two characters and takes the text between the first colon and the next
        // slash: "//dbhost:3306/owbusdb" gives "dbhost:3306/owbusdb", then "3306/owbusdb", then
        // "3306".
        return url.substring(2).split(":")[1].split("/")[0];
    }

    public String getDBMSUser() throws Exception {
        // The user is lowercased, so a configured "OWUSER" is reported and used as "owuser".
        return getProperty(JDBC_USER, REQUIRED).toLowerCase();
    }

    /**
     * A fixed user is returned only when the vendor is mysql; for every other vendor this returns
     * null, which printBusDBEnvironment reports as a warning.
     */
    public String getDBMSSystemUser() throws Exception {
    	String systemUser = null;
    	
        if(getDBMSVendor() == "mysql") {
            systemUser = "root";
        }
        
        return systemUser;
    }
    
    /**
     * As with the system user, a fixed value is returned only for mysql, and null for every other
     * vendor.
     */
    public String getDBMSSystemPassword() throws Exception {
        String systemPassword = null;

        if(getDBMSVendor() == "mysql") {
            systemPassword = "PASSWORD_PLACEHOLDER";
        }
        
        return systemPassword;
    }

    public String getDBMSPassword() throws Exception {
        return getProperty(JDBC_PASSWORD, REQUIRED);
    }

    public String getMetaDBMSVendor() throws Exception {
        // Read as not required, so a missing key falls back to "mysql". A blank value is not null,
        // so it is returned unchanged.
        String vendor = getProperty(COM_DORADO_META_DATABASE_TYPE, false);
        if (vendor == null)
            vendor = "mysql";
        return vendor;
    }
    
    public String getMetaDBHost() throws Exception {
        // The meta URL is parsed the same way as the bus URL: "//metahost:3306/owmeta" gives host
        // "metahost", port "3306" and name "owmeta".
        String url = getProperty(METADB_URL, REQUIRED);
        return url.substring(2).split(":")[0];
    }

    public String getMetaDBName() throws Exception {
        String url = getProperty(METADB_URL, REQUIRED);
        int lastSlash = url.lastIndexOf('/');
        return url.substring(lastSlash + 1);
    }

    public String getMetaDBPort() throws Exception {
        String url = getProperty(METADB_URL, REQUIRED);
        return url.substring(2).split(":")[1].split("/")[0];
    }

    public String getMetaDBUser() throws Exception {
        return getProperty(METADB_USER, REQUIRED).toLowerCase();
    }

    public String getMetaDBPassword() throws Exception {
        return getProperty(METADB_PASSWORD, REQUIRED);
    }

    /**
     * Unlike the bus system user, this does not depend on the meta vendor.
     */
    public String getMetaDBSystemUser() {
        return "root";
    }

    public String getMetaDBSystemPassword() {
        return "PASSWORD_PLACEHOLDER";
    }

    /**
     * Returns the whole value under the ".name" key without parsing it into host, port or name.
     */
    public String getPortalDBName() throws Exception {
        return getProperty(PORTALDB_URL, REQUIRED);
    }

    public String getPortalDBUser() throws Exception {
        return getProperty(PORTALDB_USER, REQUIRED);
    }

    public String getPortalDBPassword() throws Exception {
        return getProperty(PORTALDB_PASSWORD, REQUIRED);
    }
    
    public String getSynergyDBUser() throws Exception {
        return getProperty(SYNERGYDB_USER, REQUIRED);
    }
    
    public String getSynergyDBName() throws Exception {
        return getProperty(SYNERGYDB_URL, REQUIRED);
    }

    /**
     * Reads the portal password key, so the synergy and portal databases share a single password
     * setting.
     */
    public String getSynergyDBPassword() throws Exception {
        return this.getPortalDBPassword();
    }

    /**
     * Gives EVBELIX_ROOT/dbscript. The vendor-neutral MySQL and Oracle paths below build on it.
     */
    public String getDBScriptPath() {
        return String.format("%s/%s", EVBELIX_ROOT, "dbscript");
    }

    public String getMySQLScriptPath() {
        return String.format("%s/%s", getDBScriptPath(), "mysql");
    }

    public String getOracleScriptPath() {
        return String.format("%s/%s", getDBScriptPath(), "oracle");
    }

    private String getVendorSpecificPath() throws Exception {
        // The vendor string is used verbatim as a directory name, e.g. EVBELIX_ROOT/dbscript/mysql.
        return String.format("%s/%s", getDBScriptPath(), getDBMSVendor());
    }
    
    /**
     * Uses the meta vendor rather than the bus vendor, so meta scripts can come from a different
     * vendor directory than bus scripts.
     */
    private String getMetaVendorSpecificPath() throws Exception {
        return String.format("%s/%s", getDBScriptPath(), getMetaDBMSVendor());
    }

    public String getEvbelixBasePath() throws Exception {
        return String.format("%s/%s", getVendorSpecificPath(), "owarebase");
    }

    public String getEvbelixDBAPath() throws Exception {
        return String.format("%s/%s", getVendorSpecificPath(), "owaredba");
    }

    public String getEvbelixMetaPath() throws Exception {
        return String.format("%s/%s", getVendorSpecificPath(), "owaremeta");
    }

    public String getPortalPath() throws Exception {
        return String.format("%s/%s", getVendorSpecificPath(), "owareportal");
    }

    public String getSynergyPath() throws Exception {
        return String.format("%s/%s", getVendorSpecificPath(), "owaresynergy");
    }

    public String getEvbelixSvcPath() throws Exception {
        return String.format("%s/%s", getVendorSpecificPath(), "owaresvc");
    }

    public String getEvbelixUserPath() throws Exception {
        return String.format("%s/%s", getVendorSpecificPath(), "owareuser");
    }

    /**
     * Nested under the bus base path, for example EVBELIX_ROOT/dbscript/oracle/owarebase/dbseed.
     */
    public String getEvbelixSeedDir() throws Exception {
        return String.format("%s/%s", getEvbelixBasePath(), "dbseed");
    }

    public String getMetaEvbelixBasePath() throws Exception {
        return String.format("%s/%s", getMetaVendorSpecificPath(), "owarebase");
    }

    public String getMetaEvbelixMetaPath() throws Exception {
        return String.format("%s/%s", getMetaVendorSpecificPath(), "owaremeta");
    }

    public String getMetaEvbelixSvcPath() throws Exception {
        return String.format("%s/%s", getMetaVendorSpecificPath(), "owaresvc");
    }

    public String getMetaEvbelixUserPath() throws Exception {
        return String.format("%s/%s", getMetaVendorSpecificPath(), "owareuser");
    }

    public String getMetaEvbelixSeedDir() throws Exception {
        return String.format("%s/%s", getMetaEvbelixBasePath(), "dbseed");
    }

    /**
     * Fixed values returned as strings; the meta variants return a higher start value than the bus
     * variants.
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

    /**
     * Built directly from EVBELIX_ROOT and independent of the vendor.
     */
    public String getSystemUIDPropPath() {
        return String.format("%s/lib/owsystemuid.properties", EVBELIX_ROOT);
    }

    /**
     * Reads a JVM system property rather than the properties files. Only "true", in any letter
     * case, enables it; an absent property gives false.
     */
    public boolean useUTF8() {
        String useUTF8 = System.getProperty(USE_UTF8);
        return "true".equalsIgnoreCase(useUTF8);
    }

    /**
     * Static, so it reads the system property itself instead of the field captured at class load,
     * and can run before any Environment exists.
     */
    public static String getLogDirectory() throws Exception {
        String rootDir = System.getProperty("EVBELIX_USER_ROOT");
        
        if (rootDir == null) {
            System.out.println("EVBELIX_USER_ROOT is not defined.  Exiting.");
            if (installerRunning) 
            	throw new Exception();
            else
            	System.exit(-1);
        }
        return String.format("%s/logs", rootDir);
    }
    
    public static String getLogFile() throws Exception {
        if (Environment.lastLogFile == null) {
            // Two-digit year down to seconds, giving a name such as loaddb_ followed by twelve
            // digits and .log.
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
            Environment.lastLogFile = String.format("%s/loaddb_%s.log",
                    getLogDirectory(), sdf.format(new Date()));
        }
        return Environment.lastLogFile;
    }

    public void printBusDBEnvironment(String systemUser) throws Exception {
        // The vendor default fills in a missing user, so the warning below appears only when no
        // user was passed and the vendor is not mysql.
        if(systemUser == null) {
        	systemUser = this.getDBMSSystemUser();
        }

        Formatter fr = new Formatter();
        fr.format("DBMS Environment\n\n");
        // Each getter below may itself end the run on a missing required property, so a call can
        // stop before anything is logged. %12s right-aligns every label in a 12-character column.
        fr.format("%12s  %s\n", "Host:", getDBMSHost());
        fr.format("%12s  %s\n", "Port:", getDBMSPort());
        fr.format("%12s  %s\n", "Name:", getDBMSName());
        fr.format("%12s  %s\n", "User:", getDBMSUser());
        fr.format("%12s  %s", "System User:", (systemUser == null ? "Warning - not provided!" : systemUser ));
        log.info(fr.toString());
    }

    public void printMetaDBEnvironment() throws Exception {
        Formatter fr = new Formatter();
        fr.format("Meta DBMS Environment\n\n");
        fr.format("%12s  %s\n", "Host:", getMetaDBHost());
        fr.format("%12s  %s\n", "Port:", getMetaDBPort());
        fr.format("%12s  %s\n", "Name:", getMetaDBName());
        fr.format("%12s  %s\n", "User:", getMetaDBUser());
        // The meta system user is fixed, so unlike the bus report this line never shows a warning.
        fr.format("%12s  %s", "System User:", getMetaDBSystemUser());
        log.info(fr.toString());
    }

    /**
     * The exception thrown in installer mode carries no message; the missing key appears only in
     * the log line above.
     */
    private void fatalMissingProperty(String key) throws Exception {
        log.info(String.format("Required property: %s is missing. Exiting.", key));
	if (installerRunning)
		throw new Exception();
	else
        	System.exit(-1);
    }

    /**
     * Treats null, empty and whitespace-only strings alike.
     */
    private boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

}
