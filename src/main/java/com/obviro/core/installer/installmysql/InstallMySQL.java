/*
 * Installs or removes a MySQL server from the command line, using parsed options and an
 * Environment that supplies paths. main sets up log4j and checks two system properties, then
 * execute verifies the MySQL root and reads a settings file into the data, log and ibdata fields.
 * It then either uninstalls a detected installation, or removes any existing one and installs
 * fresh. Detection fills the old* fields that the delete steps consume, and the settings fields
 * feed the config template and directory creation, so the calls must run in that order. Each fatal
 * error throws when the installer.running property is "true" and otherwise calls System.exit(-1).
 */
package com.obviro.core.installer.installmysql;

import com.rendion.ajl.AlreadyExistsException;
import com.rendion.ajl.FileUtil;
import com.rendion.ajl.StreamOutput;
import com.rendion.ajl.SystemUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Formatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Appender;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.NullEnumeration;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.varia.LevelMatchFilter;

public class InstallMySQL {
	
	/**
	 * configureLog4J gives the console appenders an INFO-only filter and adds an unfiltered file
	 * appender, so debug messages from this logger reach only the log file.
	 */
	private static final Logger log = Logger.getLogger(InstallMySQL.class);

	private Environment env;
	
	/**
	 * Flags such as QUIET and UNINSTALL are tested with contains, and valued options are read
	 * through Options.getValue.
	 */
	private ArrayList<Options> options;

    /**
     * Each entry holds a '^' between a directory and a file part: createMySQLDataDirs creates the
     * part before '^', and the config file gets '^' replaced by '/', so "/db^ibdata1" becomes
     * "/db/ibdata1".
     */
    private List<String> ibdataFiles = new ArrayList<String>();

	/**
	 * Holds the configured value with "/iblogs" appended.
	 */
	private String iblogDir;

	/**
	 * Holds the configured value with "/data" appended.
	 */
	private String dataDir;

	/**
	 * Used when the settings file has no mysql_ibbuffer_size line; the value is put into the
	 * config template verbatim.
	 */
	private String bufferSizeMB = "512M";
	
	/**
	 * This and the next three old* fields come from the existing my.cnf. Each stays unset when its
	 * key is absent from that file.
	 */
	private String oldDataDir;
	
	private String oldLogGroupPath;
	
	private String oldConfigFilePath;
	
	private List<String> oldInnoDBFiles = new ArrayList<String>();
	
	
	/**
	 * Passed to testMySQLStatus as the state the server is expected to be in.
	 */
	private final static boolean UP = true;
	private final static boolean DOWN = !UP;
	
	// Set when an installer is in control; errors then throw instead of exiting
	private static boolean installerRunning;
	
	/**
	 * Runs once at class load; only the value "true", in any letter case, sets the flag.
	 */
	static
	{
		String installerRunningProperty = System.getProperty("installer.running");
		if (installerRunningProperty != null && installerRunningProperty.toLowerCase().equals("true"))
			installerRunning = true;
		else
			installerRunning = false;
	}
	
	
	/**
	 * Stores the collaborators without checking them.
	 */
	InstallMySQL(Environment env, ArrayList<Options> options) {
		this.env = env;
		this.options = options;
	}
	
	/**
	 * Under QUIET the message is neither logged nor confirmed. Otherwise only an answer of "y" or
	 * "Y" continues, so "yes" aborts the run.
	 */
	protected void prompt(String message) throws Exception {
		if (options.contains(Options.QUIET))
			return;
		log.info(message);
		System.out.print("\nAre you sure you want to continue? (y/n): ");
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
			if (!"y".equals(r.readLine().toLowerCase())) {
				log.info("User aborted.  Exiting.\n");
				if (installerRunning)
					throw new Exception();
				else
					System.exit(-1);
			}
		} catch (IOException e) {
			// On a read failure the message is logged and the run aborts.
			log.info("Could not process user input.  Exiting.", e);
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
	}
	
	
	/**
	 * Pairs a command's captured output with its exit code, so callers of the non-fatal exec form
	 * can inspect a failure.
	 */
	private class ProcessOutput
	{
		String output;
		int err;
		ProcessOutput(String output, int err)
		{
			this.output = output;
			this.err = err;
		}
	}
	
	/**
	 * Runs a command with external set to false, and a nonzero exit is fatal.
	 */
	private ProcessOutput exec (String commandLine) throws Exception
	{
		return exec (commandLine, false);
	}
	/**
	 * Nonzero exit stays fatal; only the external flag is chosen by the caller.
	 */
	private ProcessOutput exec (String commandLine, boolean external) throws Exception
	{
		return exec (commandLine, external, true);
	}
	/**
	 * Runs the command through SystemUtil.attachTo with an empty environment array and logs the
	 * command and output at DEBUG. A nonzero exit aborts when fatalOnErr is set; otherwise it is
	 * logged and returned for the caller to judge.
	 */
	private ProcessOutput exec (String commandLine, boolean external,
							    boolean fatalOnErr) throws Exception
	{
		StreamOutput output = new StreamOutput();
		int err = SystemUtil.attachTo(commandLine, new String[] {}, external, output);
		String outputString = output.getOutput();
		
		log.debug(String.format("exec: %s\noutput:%s", commandLine, outputString));
		
		if (err!=0 && fatalOnErr) {
			log.info(String.format("%s failed. (%d) Exiting.", commandLine, err));
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		} else if (err != 0) {
			log.debug(String.format("NON-FATAL: %s failed (%d).", commandLine, err));
		}
		
		return new ProcessOutput(outputString, err);
	}
	
	/**
	 * Reads JVM system properties, not the process environment; a missing property aborts the run.
	 */
	private static void configureEvbelixRoot() throws Exception
	{
		if (System.getProperty("EVBELIX_ROOT")==null) {
			log.info("EVBELIX_ROOT environment variable is not set.  Exiting.");
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}

		if (System.getProperty("EVBELIX_USER_ROOT")==null) {
			log.info("EVBELIX_USER_ROOT environment variable is not set.  Exiting.");
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
	}
	
	
	/**
	 * When the root logger has no appenders, BasicConfigurator adds a console one first. Each
	 * existing appender then gets a bare message layout and a filter that passes only INFO. The
	 * file appender is added after that loop, so it gets no filter and, with the root at DEBUG,
	 * records everything.
	 */
	private final static void configureLog4J() throws Exception {
		// Make the log file elsewhere
		String evbelixRoot = Environment.getLogDirectory();
		String logFile = Environment.getLogFile();
		Enumeration<?> apps = Logger.getRootLogger().getAllAppenders();
		if (apps instanceof NullEnumeration) {
			BasicConfigurator.configure();
			apps = Logger.getRootLogger().getAllAppenders();
		}
		while (apps.hasMoreElements()) {
			Appender app = (Appender)apps.nextElement();
			app.setLayout(new PatternLayout("\n%m\n"));
			app.addFilter(new LevelMatchFilter()
			{
				public int decide(LoggingEvent event)
				{
					return event.getLevel() == Level.INFO ? Filter.ACCEPT : Filter.DENY;
				}
			});
		}
		Logger.getRootLogger().setLevel(Level.DEBUG);
		try {
			// The directory must exist before FileAppender opens the log file inside it; an
			// existing directory is ignored.
			FileUtil.createDirectory(evbelixRoot);
		} catch (AlreadyExistsException ae) {
			// Don't care
		} catch (Exception e) {
			log.info(String.format("log directory %s could not be created.", evbelixRoot), e);
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
		try {
			FileAppender fa = new FileAppender(
					new PatternLayout("%d [%c] %m\n"),
					logFile);
			Logger.getRootLogger().addAppender(fa);
		} catch (Exception e) {
			log.info(String.format("log4j file appender for log file %s could not be created.", logFile), e);
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
	}
	
	/**
	 * A password given as an option overrides the one from the Environment.
	 */
	private String getPassword() {
		String password = Options.getValue(options, Options.PASSWORD);
		if (password == null) {
			password = env.getMySQLPassword();
		}
		return password;
	}
	
	/**
	 * Used when talking to the existing server, which may still have its previous password.
	 */
	private String getOldPassword() {
		String password = Options.getValue(options, Options.OLD_PASSWORD);
		if (password == null) {
			password = env.getMySQLPassword();
		}
		return password;
	}
	
	// Hides the password when a command line is logged
	private String hidePassword(String text) {
		String password = getPassword();
		// An empty password is skipped because String.replace with an empty target inserts the
		// mask between every character. Example: "-pabc" with password "abc" becomes "-p****".
		if (text == null || password == null || password.length() == 0)
			return text;
		return text.replace(password, "****");
	}
	
	private boolean testMySQLStatus(boolean shouldBeRunning) throws Exception {
		return testMySQLStatus(shouldBeRunning, null);
	}
	/**
	 * Returns whether the observed state matches the expected one, not whether the server is up.
	 * The server counts as running only when the ping exits 0 and its output lacks "error".
	 * Example: with the server down, testMySQLStatus(DOWN) returns true.
	 */
	private boolean testMySQLStatus(boolean shouldBeRunning, String passwd) throws Exception {
		StreamOutput output = new StreamOutput();
		boolean isRunning = false;
		String pwdString = passwd==null? "" : String.format("-p%s", passwd);
		int err = SystemUtil.attachTo(String.format("%s/mysqladmin -uroot %s ping", env.getMySQLBin(), pwdString), new String[] {}, false, output);
		String outputStr = output.getOutput();
		log.debug(String.format("mysqladmin ping output: %s", outputStr));
		if (err == 0 && !outputStr.contains("error")) {
			// A successful ping means the server is running
			isRunning = true;
		}
		return isRunning == shouldBeRunning;
	}
	
	private String replaceEnvVars(String path) throws Exception {
		// Matches '$' followed by letters, digits or underscores.
		Pattern p = Pattern.compile("(\\$([A-Za-z_0-9])*)");
		String env = null;
		
		Matcher m = p.matcher(path);
		while (m.find()) {
			String match = m.group();
			// The name is looked up without its '$'.
			env = this.env.getSystemProperty(match.substring(1), false);
			if (env != null) {
				// The leading backslash makes the regex treat '$' literally, and quoteReplacement
				// keeps any '$' or '\' in the value literal. Example: "$HOME/db" with HOME set to
				// "/home/u" becomes "/home/u/db". An unresolved name stays in the path and only a
				// warning is logged.
				path = path.replaceAll("\\" + match, Matcher.quoteReplacement(env));
			} else {
				log.info(String.format("WARNING: environment variable %s could not be resolved to a value.", match));
			}
		}
		return path;
	}
	
	/**
	 * The MySQL root must exist before anything else runs. The value returned by
	 * getMySQLExecutable is discarded.
	 */
	private void verifyMySQLEnvironment() throws Exception {
		if (!FileUtil.dirExists(env.getMySQLRoot())) {
			log.info(String.format("MySQL root dir %s does not exist.  Exiting.", env.getMySQLRoot()));
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
		env.getMySQLExecutable();
	}
	
	/**
	 * Tries the user prompt file first and falls back to the default one; if neither exists, the
	 * run aborts.
	 */
	private void readUserSettingsFile() throws Exception {
		List<String> lines = null;
		String input = env.getUserPromptFile();
		if (FileUtil.fileExists(input)) {
			log.info(String.format("Loading: %s", input));
			lines = FileUtil.toList(input);
		} else {
			log.info(String.format("User settings file %s not found.",input));
			input = env.getDefaultPromptFile();
			if (FileUtil.fileExists(input)) {
				log.info(String.format("Loading: %s", input));
				lines = FileUtil.toList(input);
			} else {
				log.info(String.format("Default prompt file %s not found.\nExiting.",input));
				if (installerRunning)
					throw new Exception();
				else
					System.exit(-1);
			}
		}
		
		String line;
		// Keys are matched case-insensitively by prefix, and each value is the trimmed text after
		// the last '='. Repeated data or log directory lines overwrite each other, while repeated
		// ibdata lines accumulate. Example: "MYSQL_DATA_DIR = $ROOT" yields the resolved root plus
		// "/data".
		for (String l : lines) {
			line = l.toLowerCase();
			if (line.startsWith("mysql_data_dir")) {
				this.dataDir = l.substring(l.lastIndexOf("=")+1).trim();
				this.dataDir = String.format("%s/data",replaceEnvVars(this.dataDir));
			} else if (line.startsWith("mysql_iblogs_dir")) {
				this.iblogDir = l.substring(l.lastIndexOf("=")+1).trim();
				this.iblogDir = String.format("%s/iblogs", replaceEnvVars(this.iblogDir));
			} else if (line.startsWith("mysql_ibdata_file")) {
				String ibdata = replaceEnvVars(l.substring(l.lastIndexOf("=")+1).trim());
				ibdataFiles.add(ibdata);
			} else if (line.startsWith("mysql_ibbuffer_size")) {
				this.bufferSizeMB = l.substring(l.lastIndexOf("=")+1).trim();
			}
		}
		// An empty value still yields "/data", so this check fires only when no mysql_data_dir
		// line was present. The iblogs check below behaves the same way.
		if (dataDir == null || dataDir.length() == 0) {
			log.info("MYSQL_DATA_DIR is not set.  Exiting.");
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}

		if (iblogDir == null || iblogDir.length() == 0) {
			log.info("MYSQL_IBLOGS_DIR is not set.  Exiting.");
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}

		if (ibdataFiles.isEmpty()) {
			log.info("MYSQL_IBDATA_FILE is not set.  Exiting.");
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
		// Because each entry is trimmed, an entry can still be empty when its line had nothing
		// after '='.
		for (String ibdata : ibdataFiles) {
			if (ibdata == null || ibdata.length() == 0) {
				log.info("MYSQL_IBDATA_FILE is not set.  Exiting.)");
				if (installerRunning)
					throw new Exception();
				else
					System.exit(-1);
			}
		}
	}
	
	/**
	 * Values are taken after the first '='. Each innodb_data_file_path entry is cut at the first
	 * ':' found at index 3 or later, which skips a colon near the start such as one after a drive
	 * letter. Example: "C:/db/ibdata1:100M" gives "C:/db/ibdata1". An entry with no such colon
	 * makes substring throw, and mysqlIsInstalled catches and logs that.
	 */
	private void getOldDataPath(String confFile) {
		List<String> lines;
		lines  = FileUtil.toList(confFile);
		for (String line : lines) {
			String l = line.trim().toLowerCase();
			if (l.startsWith("datadir")) {
				oldDataDir = line.substring(line.indexOf("=") + 1).trim();
			} else if (l.startsWith("innodb_log_group_home_dir")) {
				oldLogGroupPath = line.substring(line.indexOf("=") + 1).trim();
			} else if (l.startsWith("innodb_data_file_path") && l.contains(":")) {
				String[] tokens = line.split("=");
				for (String f : tokens[1].split(";")) {
					oldInnoDBFiles.add(f.substring(0, f.indexOf(":", 3)).trim());
				}
			}
		}
	}	
	
	/**
	 * Checks the legacy config path before the target path; the first my.cnf found wins, and the
	 * loop stops. Parsing runs before oldConfigFilePath is set, and a parse failure does not stop
	 * detection.
	 */
	private boolean mysqlIsInstalled() throws Exception {
		boolean installed = false;
		String confFile;
		String []confDirs = {env.getLegacyConfigFilePath(), env.getMySQLConfigTargetPath()};
		for (String confPath : confDirs) {
			confFile =  String.format("%s/my.cnf", confPath);
			if (!FileUtil.fileExists(confFile)) {
				log.info(String.format("MySQL configuration file not found at %s (exists = %s).", confFile, (new File(confFile)).exists()));
			} else {
				log.info(String.format("MySQL installation detected at %s.", confFile));
				/* Try to obtain additional environment from mysql config file */
				try {
					getOldDataPath(confFile);
				} catch (Exception e) {
					log.error("Exception thrown by getOldDataPath() for path '" + confFile + "'");
					e.printStackTrace();
				}
				oldConfigFilePath = confFile;
				installed = true;
				break;
			}
		}
		return installed;
	}
	
	/**
	 * Removes the my.cnf recorded by mysqlIsInstalled, so it must follow a true result from that
	 * method.
	 */
	private void deleteMySQLConfFile(){
		FileUtil.deleteFile(oldConfigFilePath);
	}
	
	/**
	 * Each removal is guarded by an existence check, so paths missing from the old config or
	 * already removed are skipped.
	 */
	private void deleteMySQLDataFiles(){
		
		log.info("Deleting existing data. This may take some time.  DO NOT INTERRUPT!");

		/* Delete Data Directory */
		if (FileUtil.dirExists(oldDataDir)) {
			FileUtil.deleteDir(new File(oldDataDir));
		}

		/* Delete Log File Group */
		if (FileUtil.dirExists(oldLogGroupPath)) {
			FileUtil.deleteDir(new File(oldLogGroupPath));
		}
		
		for (String innoDBFile : oldInnoDBFiles) {
			if (FileUtil.fileExists(innoDBFile)) {
				FileUtil.deleteFile(innoDBFile);
			}
		}
	}
	
	/**
	 * Shuts down with the old password, because the new one is not set yet. The exit code is
	 * ignored: the output decides, and "Can't connect" is tolerated because it means nothing is
	 * running.
	 */
	private void stopMySQL() throws Exception {

		log.info("Stopping MySQL.");
		StreamOutput output = new StreamOutput();
		SystemUtil.attachTo(String.format("%s/mysqladmin -uroot -p%s shutdown", env.getMySQLBin(), getOldPassword()), new String[] {}, false, output);
		
		String outputStr = output.getOutput();
		if (outputStr != null && outputStr.length() > 0) {
			if (outputStr.contains("failed") && !outputStr.contains("Can't connect")) {
				log.info(outputStr);
				if (installerRunning)
					throw new Exception();
				else
					System.exit(-1);
			}
		}
		
		int wait = 0;
		int a = 0;
		// Wait up to 120 seconds until the server has been seen down five times
		for (a = 0; a<120; a++) {
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
				
			}
			if (testMySQLStatus(DOWN, getOldPassword())) {
				wait++;
				if (wait == 5) {
					return;
				}
			}
		}
		log.info("The MySQL service could not be shut down.   Exiting.");
		if (installerRunning)
			throw new Exception();
		else
			System.exit(-1);

	}
	
	/**
	 * Only Windows has a service to remove; elsewhere this does nothing.
	 */
	private void removeMySQLService() throws Exception {
		if (env.isWin) {
			log.info("Removing the MySQL service.");
			exec(String.format("%s --remove",  env.getMySQLExecutable()));
			log.info("Remove Successful.");
		}
	}
	
	/**
	 * The prompt comes first, so declining aborts before anything changes. The server is stopped
	 * before its files and config are deleted.
	 */
	private void uninstallMySQL() throws Exception {
		prompt("WARNING:  Existing MySQL will be uninstalled and all data directories will be removed.");
		stopMySQL();
		removeMySQLService();
		deleteMySQLDataFiles();
		deleteMySQLConfFile();
	}
	
	/**
	 * The mode is printed as decimal digits, so chmod receives "775" and reads it as an octal
	 * mode. On Windows, 777 is applied using the chmod found under getEvbelix3rd. A chmod failure
	 * is fatal through exec.
	 */
	private void createAndChmodDir(String target) throws Exception
	{
		if (!FileUtil.dirExists(target))
		{
			FileUtil.createDirectory(target);
		}
		int mode = 775;
		String chmod = "chmod";
		
		if (env.isWin) {
			mode = 777;
			chmod = String.format("%s/cygwin/bin/chmod", env.getEvbelix3rd());
		}
		
		// Run chmod
		exec(String.format("%s %d %s", chmod, mode, target));
	}
	
	
	/**
	 * A missing file is skipped silently rather than treated as an error.
	 */
	private void chmodFile(String target, int mode) throws Exception
	{
		if (!FileUtil.fileExists(target))
			return;

		String chmod = "chmod";
		
		if (env.isWin) {
			chmod = String.format("%s/cygwin/bin/chmod", env.getEvbelix3rd());
		}
		
		// Run chmod
		exec(String.format("%s %d %s", chmod, mode, target));
	}	
	
	/**
	 * Each ibdata entry must contain '^', since a missing one makes indexOf return -1 and
	 * substring throw.
	 */
	private void createMySQLDataDirs() throws Exception {
		/* Create Data Directory (Tablespace) */
		createAndChmodDir(dataDir);
		/* Create Transaction Log File Group */
		createAndChmodDir(iblogDir);
		/* Create the directories of the ibdata files (the part before '^') */
		for (String ibdataFile : ibdataFiles) {
			createAndChmodDir(ibdataFile.substring(0, ibdataFile.indexOf("^")));
		}
	}
	
	private void installMySQLConfFile() throws Exception {

		/* Put the conf file in place. */
		String confFile = String.format("%s/%s", env.getMySQLConfigTargetPath(), env.getMySQLConf());
		
		String mysqlPath = env.getMySQLRoot();
		String conf = FileUtil.toString(String.format("%s/%s", env.getMySQLConfigSourcePath(), env.getMySQLConf()));
		// quoteReplacement is needed because replaceAll treats '$' and '\' in the replacement
		// specially, and Windows paths contain '\'.
		conf = conf.replaceAll("DORADO_MYSQL_BASEDIR", Matcher.quoteReplacement(mysqlPath));
		conf = conf.replaceAll("DORADO_MYSQL_DATADIR", Matcher.quoteReplacement(dataDir));
		conf = conf.replaceAll("DORADO_MYSQL_IBLOGS_FILE_PATH", Matcher.quoteReplacement(iblogDir));
		conf = conf.replaceAll("DORADO_MYSQL_IBBUFFER_SIZE", Matcher.quoteReplacement(bufferSizeMB));
		
		String separator = "";
		Formatter fmt = new Formatter();
		// Joins the entries with ';', with no leading separator. Example: "/a^ib1" and "/b^ib2"
		// become "/a/ib1;/b/ib2".
		for (String ibdataFile : ibdataFiles) {
			String subIBDataFile = ibdataFile.replace("^", "/");
			fmt.format("%s%s", separator, subIBDataFile);
			separator = ";";
		}
		
		conf = conf.replaceAll("DORADO_MYSQL_IBDATA_FILE_PATH", Matcher.quoteReplacement(fmt.toString()));
		
		FileUtil.fromString(confFile, conf);
		
		chmodFile(confFile, 750);
		
	}
	
	/**
	 * Runs mysqlrunner under the root by default. On Windows it prefers mysql_install_db.exe, and
	 * otherwise runs mysqlrunner through evbelix.cmd with external set. A nonzero exit aborts
	 * through exec.
	 */
	private void runMySQLInstallScript() throws Exception {
		String install = String.format("%s/bin/mysqlrunner", env.getEvbelixRoot());
		boolean sudo = false;
		if (env.isWin) {
			// On Windows use mysql_install_db.exe if present, otherwise run mysqlrunner through evbelix.cmd
			String mysqlInstallDB = String.format("%s/scripts/mysql_install_db.exe", env.getMySQLRoot());
			if (FileUtil.fileExists(mysqlInstallDB)) {
				install = mysqlInstallDB;
			} else {
				install = String.format("%s/evbelix.cmd mysqlrunner", env.getEvbelixUserRoot());
				sudo = true;
			}
		}
		ProcessOutput output = exec(install, sudo);
		
		log.info(String.format("MySQL install output: %s", output.output));
		
		log.info("MySQL successfully installed.");
	}
	
	/**
	 * The existing MySQL service is deleted non-fatally. Unless the output says it "does not
	 * exist", a stop is also attempted non-fatally, and then the fresh install with --install is
	 * fatal on failure.
	 */
	private void installMySQLService() throws Exception {
		if (env.isWin) {
			log.info("Removing existing 'MySQL' service, if any.");
			ProcessOutput output = exec(String.format("%s/system32/sc.exe delete MySQL", env.getSystemProperty("SYSTEMROOT", true)), false, false); // Do not throw fatal if this doesn't work
			if (output.err == 0 || (output.output != null && !output.output.toLowerCase().contains("does not exist"))) {
				log.info(String.format("Existing MySQL service found and deleted, output: %s (%d)", output.output, output.err));
				output = exec(String.format("%s/system32/net stop MySQL",  env.getSystemProperty("SYSTEMROOT", true)), false, false);
				if (output.err == 0 || (output.output != null && output.output.toLowerCase().contains("service is stopping"))) {
					log.info("Existing MySQL service was running and has been stopped.");
				}
			}
			log.info("Installing the MySQL service.");
			exec(String.format("%s --install", env.getMySQLExecutable()));
			log.info("Install Successful.");
		}
	}
	
	/**
	 * Starts the server through net on Windows or the support-files script elsewhere.
	 */
	private void startMySQL() throws Exception{
		log.info("Starting MySQL. This may take some time. DO NOT INTERRUPT!");

		String start = null;
		if (env.isWin) {
			start = String.format("%s/system32/net start mysql", env.getSystemProperty("SYSTEMROOT", true));
		} else {
			start = String.format("%s/support-files/mysql.server start", env.getMySQLRoot());
		}
		exec (start, false, false); // Not fatal; the status is polled below
		// The do-while checks at least once, every two seconds, for up to 180 seconds. The ping
		// carries no password.
		long endTime = System.currentTimeMillis() + (180 * 1000);
		do {
			try {
				Thread.sleep(2000);
			} catch (Exception e) {
				
			}
			if (testMySQLStatus(UP)) {
				return;
			}
			
		} while (System.currentTimeMillis() < endTime);
		
		log.info("MySQL could not be started in the allotted time... Exiting.");
		if (installerRunning)
			throw new Exception();
		else
			System.exit(-1);
	}

	/**
	 * Runs two mysqladmin commands, the second naming the local host with -h. Only a failure of
	 * the first is fatal; the second is logged and skipped. Both are logged with the password
	 * masked.
	 */
	private void resetRootPassword() throws Exception {
		log.info("Resetting database password.");
		boolean first = true;
		for (String exe : new String[] {
				String.format("%s/mysqladmin -uroot password %s",env.getMySQLBin(),getPassword()),
				String.format("%s/mysqladmin -uroot -h %s password %s", env.getMySQLBin(), env.getLocalHost(), getPassword())
		}) {
			StreamOutput output = new StreamOutput();
			log.info(String.format("mysaqladmin pwd reset command: %s", hidePassword(exe)));
			int err = SystemUtil.attachTo(exe, new String[] {}, false, output);
			String outputStr = output.getOutput();
			log.info(String.format("mysaqladmin pwd reset output: %s", outputStr));
			if ((err != 0) || outputStr.contains("error")) {
				if (first) {
					log.info("Password reset failed.  Exiting.");
					if (installerRunning)
						throw new Exception();
					else
						System.exit(-1);
				} else {
					log.info("Subsequent password reset failed.  Continuing.");
				}
			}
			first = false;
		}
	}
	
	private void grantRemoteAccess() throws Exception {
		log.info("Granting remote database access.");

		// An argument array is not split on spaces, so the SQL stays one argument. "%%" yields a
		// literal '%'. Example: password "abc" gives "--execute=GRANT ALL ON *.* to root@'%'
		// IDENTIFIED BY 'abc' WITH GRANT OPTION; FLUSH PRIVILEGES;".
		String[] cmdLine = { 
			String.format("%s/mysql", env.getMySQLBin()),
			"-uroot", 
			String.format("-p%s", getPassword()),
			String.format("--execute=GRANT ALL ON *.* to root@'%%' IDENTIFIED BY '%s' WITH GRANT OPTION; FLUSH PRIVILEGES;",
						  getPassword())
		};
		
		log.info(String.format("mysql grant JAVA command: %s", hidePassword(Arrays.toString(cmdLine))));

		Process p = Runtime.getRuntime().exec(cmdLine);
	    p.waitFor();
	    int exit = p.exitValue();
	    // Only the error stream is read, after the process has exited.
	    BufferedReader reader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
	    String line = "";
	    StringBuffer buffer = new StringBuffer();
	    while ((line = reader.readLine()) != null) {
	    	buffer.append(line + "\n");
	    }
	    String outputStr = buffer.toString();
		log.info(String.format("mysql grant output: %s", outputStr));
		
		// Failure is a nonzero exit or "error" anywhere on the error stream.
		if ((exit != 0) || outputStr.contains("error")) {
			log.info("Granting remote access failed.  Exiting.");
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
		
		log.info("Grant successful.");
	}
	
	
	/**
	 * Must run after grantRemoteAccess: it deletes every account whose host is not '%', so root
	 * keeps access only through the root@'%' row that grant created.
	 */
	private void secureMySQLAccess() throws Exception {
		log.info("Securing database access.");

		// The SQL is a plain literal, not a format string, so its '%' needs no doubling.
		String[] cmdLine = {
			String.format("%s/mysql", env.getMySQLBin()), 
			"-uroot", 
			String.format("-p%s", getPassword()),
			"--execute=delete from mysql.user where password=''; delete from mysql.user where NOT host='%'; FLUSH PRIVILEGES;"
		};
		
		log.info(String.format("mysql secure command: %s", hidePassword(Arrays.toString(cmdLine))));

		Process p = Runtime.getRuntime().exec(cmdLine);
	    p.waitFor();
	    int exit = p.exitValue();
	    BufferedReader reader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
	    String line = "";
	    StringBuffer buffer = new StringBuffer();
	    while ((line = reader.readLine()) != null) {
	    	buffer.append(line + "\n");
	    }
	    String outputStr = buffer.toString();
		log.info(String.format("mysql secure output: %s", outputStr));
		
		// An 'unknown column' error is tolerated
		if ((exit != 0 || outputStr.contains("error")) && !(outputStr.toLowerCase().contains("unknown column"))) {
			log.info("Securing access failed.  Exiting.");
			if (installerRunning)
				throw new Exception();
			else
				System.exit(-1);
		}
		
		log.info("Secure successful.");
	}
	
	/**
	 * The config is written before the install script runs, the service is registered before it is
	 * started, and the account statements need a running server.
	 */
	private void installMySQL() throws Exception {
		installMySQLConfFile();
		createMySQLDataDirs();
		runMySQLInstallScript();
		installMySQLService();
		startMySQL();
		resetRootPassword();
		grantRemoteAccess();
		secureMySQLAccess();
	}
	
	/**
	 * Settings are read and validated in both branches before detection. An existing installation
	 * is always removed, with a confirmation prompt, before a new one is installed.
	 */
	private void execute() throws Exception {
		log.info(String.format("Log output will be written to %s.", Environment.getLogFile()));
		verifyMySQLEnvironment();
		readUserSettingsFile();
		if (options.contains(Options.UNINSTALL)) {
			if (mysqlIsInstalled()) {
				log.info(String.format("MySQL uninstall proceeding on //%s at path %s.", env.getLocalHost(), env.getMySQLRoot()));
				uninstallMySQL();
			} else {
				log.info("MySQL uninstall requested, but installation NOT FOUND.");
			}
		} else {
			if (mysqlIsInstalled()) {
				log.info("MySQL installation already exists. MUST uninstall before proceeding with installation.");
				uninstallMySQL();
			}
			log.info(String.format("MySQL will be installed on //%s at path %s.", env.getLocalHost(), env.getMySQLRoot()));
			installMySQL();
		}
	}
	
	/**
	 * Logging is configured first so every later message reaches the log file. Any exception that
	 * escapes is logged and ends the run with status -1.
	 */
	public static void main(String[] args) {
		try {
			configureLog4J();
			configureEvbelixRoot();
			log.info("installmysql started...");
			(new InstallMySQL(new Environment(), Options.parse(args))).execute();
			log.info("installmysql completed successfully.\n");
		} catch (Exception e) {
			log.error("installmysql failed.", e);
			System.exit(-1);
		}
		// Reached after success, which ends with status 0. A thrown error exits with -1 above.
		// Outside installer mode, errors call System.exit(-1) directly.
		System.exit(0);
	}

}
