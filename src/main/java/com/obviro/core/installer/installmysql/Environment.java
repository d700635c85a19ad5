package com.obviro.core.installer.installmysql;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Environment is responsible for filling in all of the variables needed to perform MySQL installation.
 * <p>
 * For the most part, environment will be taking system variables: EVBELIX_ROOT, etc... and localizing them within
 * the MySQL Installer. Method names should be very intuitive by just looking at them.
 * <p>
 * We will be filling in the following environment variables:
 * <li>All methods in {@link Environment}</li>
 * <p/>
 * <p/>
 */
public class Environment {

	/* ########################################################################## */
	/* ###                                                                    ### */
	/* ###                     PRIVATE CLASS FIELDS                           ### */
	/* ###                                                                    ### */
	/* ########################################################################## */

	/**
	 * JAVA SYSTEM PROPERTY TO ACCESS THE DIRECTORY OF THE MYSQL INSTALLATION ON THE SYSTEM
	 */
	private static final String MYSQL_ROOT                 = "MYSQL_ROOT";
	/**
	 * Environment Logger
	 */
	private static final Logger log                        = Logger.getLogger(Environment.class);
	/**
	 * $EVBELIX_ROOT Java System Property Defined When Starting MySQLInstaller -> (-DOWARE_ROOT=${EVBELIX_ROOT})
	 */
	private static final String EVBELIX_ROOT                 = System.getProperty("EVBELIX_ROOT");
	/**
	 * $EVBELIX_USER_ROOT Java System Property Defined When Starting MySQLInstaller
	 */
	private static final String EVBELIX_USER_ROOT            = System.getProperty("EVBELIX_USER_ROOT");
	/**
	 * $DB_USER_NAME is the user name used to access the database.
	 */
	private static final String DB_USER_NAME               = System.getProperty("DB_USER_NAME");
	/**
	 * Forces environment variable to be required.
	 */
	private static final boolean REQUIRED                  = true;
	/**
	 * Set on the first getLogFile call, so every later call in this run returns the same
	 * timestamped name.
	 */
	private static       String  lastLogFile;
	/*
	 * Whether the installer is running on Windows
	 */
	public final         boolean isWin                     = System.getProperty("os.name").contains("Windows");
	/**
	 * Whether the installer is running (installer.running=true); failures then throw instead of exiting
	 */
	private static       boolean installerRunning;

	static {
		// Only "true", in any letter case, makes failures throw. An unset or other value makes
		// them exit the process.
		String installerrunning = System.getProperty("installer.running");
		if ((installerrunning != null) && installerrunning.toLowerCase().equals("true")) {
			installerRunning = true;
		} else {
			installerRunning = false;
		}
	}

	/**
	 * *******************************************************************************
	 * Constructor
	 * *******************************************************************************
	 *
	 * @throws Exception
	 */
	public Environment() throws Exception {

	}

	public String getMySQLRoot() throws Exception {
		return this.getSystemProperty(MYSQL_ROOT, true);
	}

	public String getEvbelix3rd() throws Exception {
		return getSystemProperty("EVBELIX_3RDPARTY", true);
	}

	/**
	 * Gets Evbelix User Root Directory
	 *
	 * @return $EVBELIX_USER_ROOT
	 */
	public String getEvbelixUserRoot() {
		return EVBELIX_USER_ROOT;
	}

	/**
	 * Gets Evbelix Root Directory
	 *
	 * @return $EVBELIX_ROOT
	 */
	public String getEvbelixRoot() {
		return EVBELIX_ROOT;
	}

	public String getLocalHost() {
		InetAddress host = null;
		try {
			host = InetAddress.getLocalHost();
			return host.getHostName();
		} catch (Exception e) {
			// A host name lookup failure is rethrown unchecked, so callers need no throws clause.
			throw new RuntimeException(e);
		}
	}

	public String getMySQLUser() {
		return "root";
	}

	public String getMySQLPassword() {
		return "MYSQL_PASSWORD_PLACEHOLDER";
	}

	public String getLegacyConfigFilePath() throws Exception {
		String configPath = null;

		if (isWin) {
			// SYSTEMROOT is required on Windows. For example, "C:\Windows" gives
			// "C:\Windows/my.ini".
			String winDir = getSystemProperty("SYSTEMROOT", REQUIRED);
			configPath = String.format("%s/my.ini", winDir);
		} else {
			configPath = "/etc/my.cnf";
		}

		return configPath;
	}

	public String getMySQLConfigSourcePath() throws Exception {
		return String.format("%s/config", getMySQLRoot());
	}

	public String getMySQLConfigTargetPath() throws Exception {
		return getMySQLRoot();
	}

	public String getMySQLConf() {
		return "my.cnf";
	}

	public String getMySQLConfPath() throws Exception {
		return getMySQLConfPath(REQUIRED);
	}

	public String getMySQLConfPath(Boolean b) throws Exception {
		// With b false and MYSQL_ROOT unset, the missing value is formatted as text, giving
		// "null/my.cnf".
		return String.format("%s/%s", getSystemProperty(MYSQL_ROOT, b), getMySQLConf());
	}

	/**
	 * Prompt provided with installer package that is full of default values. These values will be used regardless
	 * of the user's system variables etc... We need to protect the application.
	 *
	 * @return /$EVBELIX_ROOT/dbscript/mysql/config/mysql_install_prompt
	 */
	public String getDefaultPromptFile() throws Exception {
		String evbelixRoot = getSystemProperty("EVBELIX_ROOT", REQUIRED);
		StringBuilder b = new StringBuilder("%s/dbscript/mysql/config/mysql_install_prompt");

		return String.format(b.toString(), evbelixRoot);
	}

	/**
	 * Prompt used to create a local user that will be deployed to the system. Must be present with the installer
	 * package. This must be part of the package because we do not know what the user will modify the prompt as.
	 * User will be able to set prompt with command line parameters or whatever. Currently we will use the default
	 * prompt listed above.
	 *
	 * @return /$EVBELIX_USER_ROOT/owareapps/installprops/lib/mysql_user_install_prompt
	 */
	public String getUserPromptFile() throws Exception {
		String evbelixUserRoot = getSystemProperty("EVBELIX_USER_ROOT", REQUIRED);
		StringBuilder b = new StringBuilder("%s/owareapps/installprops/lib/mysql_user_install_prompt");
		return String.format(b.toString(), evbelixUserRoot);
	}

	/**
	 * MySQLD needs to be executed to start the MySQL Database.
	 *
	 * @return MyqlBin/mysqld|mysqld-nt|mysql_safe
	 */
	public String getMySQLExecutable() throws Exception {
		// USE_50_PROMPT is optional. Only "true", in any case, selects mysqld-nt, and only on
		// Windows. Other systems always use mysql_safe.
		boolean   use50  = Boolean.parseBoolean(getSystemProperty("USE_50_PROMPT", false));

		return String.format(
				"%s/%s", getMySQLBin(), isWin ? ((use50) ? "mysqld-nt" : "mysqld") : "mysql_safe");
	}

	/**
	 * Gets MySQL Bin Directory on the System
	 *
	 * @return $MYSQL_PATH
	 */
	public String getMySQLBin() throws Exception {
		return this.getSystemProperty("MYSQL_PATH", true);
	}

	/**
	 * Checks if the system property has been set. If it has not been set, it checks the environment variable. If
	 * required, will generate error.
	 *
	 * @param propName
	 * @param required
	 * @return
	 * @throws Exception (No Message on Catching)
	 */
	public String getSystemProperty(String propName, boolean required) throws Exception {
		// A system property takes precedence over an environment variable of the same name.
		String prop = System.getProperty(propName);
		if (prop == null) {
			prop = System.getenv(propName);
		}

		if ((prop == null) && required) {
			// This either throws or exits, so the return below is reached only with a value or
			// when the property is not required.
			fatalMissingProperty(propName);
		}

		return prop;
	}

	public static String getLogDirectory() throws Exception {
		// Unlike getSystemProperty, this checks only the system property read at class load. The
		// environment is not consulted.
		if (EVBELIX_USER_ROOT == null) {
			System.out.println("EVBELIX_USER_ROOT is not defined.  Exiting.");
			if (installerRunning) {
				throw new Exception();
			} else {
				System.exit(-1);
			}
		}
		return String.format("%s/logs", EVBELIX_USER_ROOT);
	}

	public static String getLogFile() throws Exception {
		if (lastLogFile == null) {
			SimpleDateFormat df = new SimpleDateFormat("yyMMddHHmmss");
			// Second-level timestamp, giving "<logdir>/installmysql_<yyMMddHHmmss>.log".
			lastLogFile = String.format("%s/installmysql_%s.log", getLogDirectory(), df.format(new Date()));
		}
		return lastLogFile;
	}

	// Log required property
	private void fatalMissingProperty(String propName) throws Exception {
		// Logged at info level before the process throws or exits.
		log.info(String.format("Required property: %s is missing. Exiting.", propName));
		if (installerRunning) {
			throw new Exception();
		} else {
			System.exit(-1);
		}
	}

}
