/*
 * Command-line installer driver: it turns flags into a bit mask of actions, works out which
 * component files to use, reads package information for each file, and runs the chosen actions in
 * a fixed order. main calls parseArgs, which fills the static actions mask and the fileNames list,
 * and then executeJob. executeJob resolves names from explicit files, list files and directories,
 * or, when none are given, from the owareapps directory or the installed component set. It then
 * runs, in turn, version display, migration, extraction, schema load, schema update and seeding.
 * Installed components are ordered by their dependencies in sortComponents and cleanDeps. Console
 * output from the package installer and the migration builder goes through InstallerPrintStream,
 * and System.out is restored afterwards.
 */
package com.obviro.core.installer;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStreamHandler;
import com.obviro.core.compmgr.base.CmPropsComparator;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;
import com.obviro.core.installer.core.DDPInstaller;
import com.obviro.core.installer.migration.OWMigrationBuilder;
import com.obviro.core.installer.util.InstallerPrintStream;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbcbom.OWSafeSchemaUpdate;
import com.obviro.core.jdbcbom.OWSchemaUpdateException;
import com.obviro.extensions.IOWLaunchDefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class OWMain {

	/**
	 * Extension, compared case-insensitively, that marks a list file whose non-blank lines each
	 * name a component file; see resolveFilesNames and loadProductOcl.
	 */
	private static final String LIST_FILE_EXT = "ocl"; //$NON-NLS-1$

	/**
	 * Static and switched on by -d in parseArgs. The constructor runs before parsing, so it builds
	 * timingFormat only if an earlier parse already set this; parseArgs therefore builds
	 * timingFormat itself.
	 */
	private static boolean showTiming = false;
	
	private static final boolean debugOn = false;
	
	/**
	 * Each action is a distinct bit so several can be OR-ed into actions. executeJob tests them
	 * with masks and runs them in its own fixed order, whatever order the flags had on the command
	 * line.
	 */
	private static final int NO_ACTION = 0x0;
	private static final int SHOW_HELP_ACTION = 0x1;
	private static final int LOAD_SCHEMA_ACTION = 0x2;
	private static final int EXTRACT_ACTION = 0x4;
	private static final int SEED_DATA_ACTION = 0x8;
	private static final int REMOVE_ACTION = 0x10;
	private static final int VERSION_ACTION = 0x20;
	private static final int UPDATE_SCHEMA_ACTION = 0x40;	
	private static final int MIGRATION_ACTION = 0x80;

	private static Logger log4j = Logger.getLogger(OWMain.class);

	/**
	 * Static, so every OWMain in the same JVM shares one mask. If it is still NO_ACTION after
	 * parsing, parseArgs rejects the run.
	 */
	private static int actions = NO_ACTION;

	private DateFormat timingFormat = null;

	/**
	 * Non-flag arguments in command-line order. When this is empty, resolveFilesNames falls back
	 * to the owareapps directory under the user root.
	 */
	private ArrayList<String> fileNames = null;

	/**
	 * Set by -t and handed to DDPInstaller. It stays empty when -t is absent or is the last
	 * argument.
	 */
	private String targetname = null;

	/**
	 * Defaults to the user.name system property. Together with the empty password it is passed to
	 * every DDPInstaller that executeInstall creates.
	 */
	private String username = null;

	private String password = null;

	/**
	 * Command line entry point.
	 */
	public static void main(String[] args) throws Exception {

		String doradoInheritInstall = System.getProperty("installer.running");
		
		// Only the value "true", in any case, counts. Under the installer every path returns
		// normally. Otherwise the exit status is 0 for help or a job returning true, and 1 for a
		// parse failure, a job returning false or an exception.
		boolean launchedFromInstaller = (null != doradoInheritInstall && doradoInheritInstall.toLowerCase().equals("true"));
		
		OWMain installer = new OWMain();

		if (installer.parseArgs(args)) {

			// parseArgs returns true as soon as it meets -? or -h, so help is shown here before
			// any job runs, and later arguments are never read.
			if (((actions & SHOW_HELP_ACTION) == SHOW_HELP_ACTION)) {

				showUsage();
				if (launchedFromInstaller) {
					return; // System.exit will exit the installer
				} else {
					System.exit(0);
				}

			}

			try {

				if (showTiming) {
					installer.timingOut("executeJob - begin");
				}

				if (installer.executeJob()) {
					if (launchedFromInstaller) {
						return; // System.exit will exit the installer
					} else {
						System.exit(0);	
					}
				}

				// This line is reached only when executeJob returns false, because on success main
				// has already returned or exited.
				if (showTiming) {
					installer.timingOut("executeJob - end");
				}

			} catch (Exception e) {
				// The stack trace is printed and control falls through to the status-1 exit below,
				// or to a plain return under the installer.
				e.printStackTrace();
			}
		}
		
		if (launchedFromInstaller) {
			return; // System.exit will exit the installer
		} else {
			System.exit(1);
		}
	}

	/**
	 * Constructor
	 */
	public OWMain() {
		fileNames = new ArrayList<String>();

		targetname = ""; //$NON-NLS-1$
		username = System.getProperty("user.name"); //$NON-NLS-1$
		password = ""; //$NON-NLS-1$

		if (showTiming) {
			timingFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		}
		// Sets a JVM-wide system property to "true" each time an instance is built, before any
		// installer or database call that executeJob makes later.
		System.setProperty("dorado.database.noappserver", Boolean.toString(true)); //$NON-NLS-1$
	}

	/**
	 * Process command line arguments.
	 */
	public boolean parseArgs(String[] args) {
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				String tmpString = args[i];
				// Flags are compared in lower case, so "-X" equals "-x". An unrecognised flag
				// matches no branch and is ignored without a message.
				if (tmpString.charAt(0) == '-') {
					
					String tmpStringLC = tmpString.toLowerCase();
					if (tmpStringLC.equals("-x") || tmpStringLC.equals("-ix")) { //$NON-NLS-1$ //$NON-NLS-2$
						actions |= EXTRACT_ACTION;
					} else if (tmpStringLC.equals("-l")) { //$NON-NLS-1$
						actions |= LOAD_SCHEMA_ACTION;
					} else if (tmpStringLC.equals("-s") || tmpStringLC.equals("-is")) { //$NON-NLS-1$ //$NON-NLS-2$
						actions |= SEED_DATA_ACTION;
					} else if (tmpStringLC.equals("-u")) { //$NON-NLS-1$
						actions |= UPDATE_SCHEMA_ACTION;
					} else if (actions == NO_ACTION && tmpStringLC.equals("-m")) { //$NON-NLS-1$
						actions |= MIGRATION_ACTION;
					} else if (actions == NO_ACTION && tmpStringLC.equals("-v")) { //$NON-NLS-1$
						actions |= VERSION_ACTION;
					} else if (tmpStringLC.equals("-t")) { //$NON-NLS-1$
						// -t consumes the next argument as the target name. If -t is last, i moves
						// past the end, the loop stops and targetname keeps its old value.
						i++;
						if (i < args.length)
							targetname = args[i];
					} else if (tmpStringLC.equals("-d")) { //$NON-NLS-1$
						showTiming = true;
						timingFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
					} else if (tmpStringLC.equals("-?") || tmpStringLC.equals("-h")) { //$NON-NLS-1$ //$NON-NLS-2$
						actions |= SHOW_HELP_ACTION;
						// Returning here skips the remaining arguments and every combination check
						// below.
						return true;
					}
				} else if (tmpString != null && tmpString.trim().length() > 2 && tmpString.indexOf(".")==-1 && !new File(tmpString).isDirectory()){
					System.out.println("Extension is missing for OCP : "+tmpString);
					return false;
				} else {
					fileNames.add(tmpString);
				}
			}
		}

		// Each check below only clears this flag and does not return, so every unsupported
		// combination gets its own message in one run.
		boolean processOK = true;
		
		// do some action checking
		if (actions == NO_ACTION) {
			System.out.println("No valid action(s) specified; use -? for expected syntax\n");
			processOK = false;
		} else {
			if ((actions & LOAD_SCHEMA_ACTION) > 0) {
				if (fileNames.size() == 0) {
					System.out.println("loaddb (-l) option requires explicit filename(s); use -? for usage\n");
					processOK = false;
				}
			}
			
			if ((actions & MIGRATION_ACTION) == MIGRATION_ACTION) {
				// must be exclusive action
				if ((actions & (~(MIGRATION_ACTION | VERSION_ACTION))) > 0) {
					System.out.println("Unsupported action combination: migration (-m) may not be combined with any other action\n");
					processOK = false;
				}
			}
			
			// extraction may not be combined with seeding or schema update

			if ((actions & EXTRACT_ACTION) == EXTRACT_ACTION) {
				if ((actions & UPDATE_SCHEMA_ACTION) == UPDATE_SCHEMA_ACTION) {
					System.out.println("Unsupported action combination: extraction (-x) and schema update (-u)");
					System.out.println("Please execute as separate commands\n");
					processOK = false;
				} 
				if ((actions & SEED_DATA_ACTION) == SEED_DATA_ACTION) {
					System.out.println("Unsupported action combination: extraction (-x) and seeding (-s)");
					System.out.println("Please execute as separate commands\n");
					processOK = false;
				}
			}
		}
		return processOK;
	}

	/**
	 * Output usage text and any options to the console.
	 */
	public static void showUsage() {
		
		// The launcher name in the synopsis comes from a system property and defaults to the
		// command for this class. When the name is "ocpver", no usage text is printed at all.
		String evbelix_launcher_name = System.getProperty("evbelix.launch.script.name", "owlaunch com.obviro.core.installer.OWMain");
		
		if (evbelix_launcher_name.equals("ocpver")){
			return;
		}
		
		System.out.println("");
		System.out.println("\t" + evbelix_launcher_name + " -action [filename] [filename_2] ... [filename_n]");
		System.out.println("");
		System.out.println("\tSupported actions are as follows:");
		System.out.println("");
		System.out.println("\t  -?  Display this usage text.");
		System.out.println("");
		System.out.println("\t  -d  Turn on basic debug.");
		System.out.println("");
		System.out.println("\t  -v  Show component package version information. Please note this is");
		System.out.println("\t      not necessarily the installed version.  Use 'showversions' for");
		System.out.println("\t      installed version information.");
		System.out.println("");
		System.out.println("\t  -x  Extract component files.");
		System.out.println("");
		System.out.println("\t  -s  Import component seed data.");
		System.out.println("\t      SERVER ONLY");
		System.out.println("");
		System.out.println("\t  -u  Update component database schema.  This is a safe schema evolution");
		System.out.println("\t      process that preserves data.");
		System.out.println("\t      SERVER ONLY");
		System.out.println("");
		System.out.println("\t  -l  Load database schema.  WARNING - this may destroy existing data.");
		System.out.println("\t      Requires explicit filename(s) provided on command line.");
		System.out.println("\t      SERVER ONLY");
		System.out.println("");
		System.out.println("\t  -m  Build migration scope prior to installation of new component(s).");
		System.out.println("\t      SERVER ONLY");
		System.out.println("");
		System.out.println("\tServer only actions will only have effect on database or application servers.");
		System.out.println("");
		System.out.println("\tA filename is optional except for the load database schema option (-l).");
		System.out.println("\tThe filename may be a component file (.ocp or .ddp) or a list file (.ocl)");
		System.out.println("\twhich is essentially a batch operation. If no filename is provided, then");
		System.out.println("\tthe scope varies based on the action.  Extraction (-x) or version (-v) will");
		System.out.println("\tprocess all component files in the owareapps directory.  Seeding (-s) ");
		System.out.println("\tand schema update (-u) will be applied to all extracted (installed) components.");
		System.out.println("");
		System.out.println("\tA directory may be used instead of a filename,  All component files in the specified");
		System.out.println("\tdirectory are then processed.");
		System.out.println("");
	}

	public boolean executeJob() throws Exception {

		// Files are resolved and read into package information once, and every action below works
		// on this same list. Missing, unreadable and invalid zip files have already been dropped
		// at this point.
		List<OWComponentPackageInfo> compPkgInfoList = buildCompPkgInfoList(resolveFilesNames());

		// Report version
		if ((actions & VERSION_ACTION) == VERSION_ACTION) {
			// Showing versions does not end the job; the actions below still run.
			showVersions(compPkgInfoList);
		}

		// Build migration scope
		if ((actions & MIGRATION_ACTION) == MIGRATION_ACTION) {
			prepareMigration(compPkgInfoList);
			return true; // Never try to install after migration scope has been built
		}

		// Extract
		if (((actions & EXTRACT_ACTION) == EXTRACT_ACTION)) {
			if (!executeInstall(compPkgInfoList, EXTRACT_ACTION)) {
				return false; // we have an error
			}
		}
		
		// sort for schema and data
		if ((actions & SEED_DATA_ACTION) == SEED_DATA_ACTION) {
			// Sorting happens after extraction and only when seeding is requested. Extraction
			// therefore keeps resolution order, while load, update and seeding all see the sorted
			// list when -s is present; with -u alone the list stays in resolution order.
			CmPropsComparator.sort(compPkgInfoList, new OWComponentPackageComparator());
		}
		
		
		// Load schema
		if ((actions & LOAD_SCHEMA_ACTION) == LOAD_SCHEMA_ACTION) {
			// Each step returns false at its first failure, so the steps that follow it do not
			// run.
			if (loadSchema(compPkgInfoList) == false) {
				return false; // we have an error
			}
		}

		
		// Update schema
		if ((actions & UPDATE_SCHEMA_ACTION) == UPDATE_SCHEMA_ACTION) {
			if (updateSchema(compPkgInfoList) == false) {
				return false; // we have an error
			}
		}
		
		

		// Seed data
		if (((actions & SEED_DATA_ACTION) == SEED_DATA_ACTION)) {
			// Seeding comes after load and update in this sequence, so seed data goes into
			// whatever schema those steps leave behind.
			if (!executeInstall(compPkgInfoList, SEED_DATA_ACTION)) {
				return false; // we have an error
			}
		}

		// Remove
		if (((actions & REMOVE_ACTION) == REMOVE_ACTION)) {
		}

		// Also reached when only the version action ran.
		return true;
	}

	private void showVersions(List<OWComponentPackageInfo> compPkgInfoList) {

		for (int i = 0; i < compPkgInfoList.size(); i++) {
			OWComponentPackageInfo compPkgInfo = compPkgInfoList.get(i);
			System.out.println(compPkgInfo.getName() + " " + compPkgInfo.getVersion()); //$NON-NLS-1$
		}

	}

	private void prepareMigration(List<OWComponentPackageInfo> compPkgInfoList) throws Exception {

		PrintStream standardOut = System.out;

		// Console output stays redirected for the whole build. The finally block puts the saved
		// stream back even when an exception is thrown.
		System.setOut(new InstallerPrintStream(null, 1, debugOn));
		try {
			OWMigrationBuilder migBuilder = new OWMigrationBuilder();
			migBuilder.removeSupportFiles(); // clear any existing artifacts

			for (int i = 0; i < compPkgInfoList.size(); i++) {
				OWComponentPackageInfo compPkgInfo = compPkgInfoList.get(i);
				try {
					// Packages are parsed in list order. The first failure restores standard
					// output so that the error line is visible, then rethrows, and the remaining
					// packages are never parsed.
					migBuilder.parseComponentPackage(compPkgInfo);
				} catch (Exception ex) {
					// dump out some failure message and exit
					System.setOut(standardOut);
					System.out.println("Error processing component file: " + compPkgInfo.getOCPName()); //$NON-NLS-1$
					throw ex;
				}
			}

			// Both messages below are printed while System.out is still the InstallerPrintStream;
			// the original stream returns only in the finally block.
			if (migBuilder.isMigrationRequired()) {
				// output needed artifacts
				System.out.println("Preparing migration files for this upgrade");
				migBuilder.generateSupportFiles();
			} else {
				System.out.println("No migration tasks required for this upgrade");
			}

		} finally {
			System.setOut(standardOut);
		}

	}

	private boolean executeInstall(List<OWComponentPackageInfo> compPkgInfoList, int action) throws Exception {
		
		DDPInstaller compInstaller = null;

		boolean operationSuccessful = true;

		String opName = null;
		ArrayList<Integer> options = new ArrayList<Integer>();
		// The action picks a label and a single option value for DDPInstaller: 1 when extracting
		// and 0 when seeding. Any other action returns false without doing any work.
		switch (action) {
		case EXTRACT_ACTION:
			opName = "Extracting"; //$NON-NLS-1$
			options.add(new Integer(1));
			break;
		case SEED_DATA_ACTION:
			opName = "Seeding"; //$NON-NLS-1$
			options.add(new Integer(0));
			break;
		default:
			return false;
		}

		PrintStream standardOut = System.out;

		// Packages run in list order. The first non-zero exit code stops the loop with false, and
		// the first exception restores output, prints the file and is rethrown.
		for (int i = 0; i < compPkgInfoList.size(); i++) {
			OWComponentPackageInfo compPkgInfo = compPkgInfoList.get(i);
			try {
				// output action for component
				System.out.println("\n" + opName + " " + compPkgInfo.getName() + " " + compPkgInfo.getVersion());

				if (action == EXTRACT_ACTION) {

					// clear the component's help directory before extraction
					String oguFileDir = IOWLaunchDefs.EVBELIX_USER_ROOT + "/owareapps/" + compPkgInfo.getBaseDirectory();
					File oguFile = new File(oguFileDir, "help"); //$NON-NLS-1$
					// The help path is the user root constant, then owareapps, then the package's
					// base directory, then "help"; its content is removed before every extraction.
					OWFileUtility.removeDirectoryContent(oguFile, true);
				}

				// A new installer is built for each package, but the options, target name and
				// package information are set through static setters. They are therefore
				// DDPInstaller-wide state and must be set before install is called.
				compInstaller = new DDPInstaller(this.username, this.password);
				DDPInstaller.setOptions(options);
				DDPInstaller.setTargetName(targetname);
				DDPInstaller.setComponentPackageInfo(compPkgInfo);
				if (showTiming) {
					timingOut("executeInstall: start"); //$NON-NLS-1$
				}

				// execute the DDP
				System.setOut(new InstallerPrintStream(null, 1, debugOn));

				// Output is redirected only around install and restored right after it, so the
				// timing and error lines below print to the real console.
				int exitCode = compInstaller.install(compPkgInfo.getFileName());
				System.setOut(standardOut);

				if (showTiming) {
					timingOut("executeInstall: end"); //$NON-NLS-1$
				}

				if (exitCode != 0) {
					System.setOut(standardOut);
					System.out.println("Error installing component file: " + compPkgInfo.getOCPName()); //$NON-NLS-1$
					operationSuccessful = false;
					// The loop breaks here, so packages after the failing one are never processed.
					break;
				}

			} catch (Exception ex) {
				System.setOut(standardOut);
				System.out.println("Error installing component file: " + compPkgInfo.getOCPName()); //$NON-NLS-1$
				throw ex;
			}
		}

		return operationSuccessful;
	}

	private boolean loadSchema(List<OWComponentPackageInfo> compPkgInfoList) throws Exception {

		boolean operationSuccessful = true;

		Process process = null;

		for (OWComponentPackageInfo compPkgInfo : compPkgInfoList) {

			// prompt to ensure intent
			System.out.println("Loading this schema will drop any existing tables for " + compPkgInfo.getName()); //$NON-NLS-1$
			System.out.print("Continue? (y/n): "); //$NON-NLS-1$
			// A new reader over System.in is made for each package. Only "y" or "yes", in any
			// case, goes ahead; any other answer, or end of input (null), skips that package
			// without marking a failure.
			BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
			String response = stdin.readLine();

			if (response != null && (response.equalsIgnoreCase("y") || response.equalsIgnoreCase("yes"))) {

				String[] cmdArray = null;

				// A backslash separator is taken to mean Windows, where loaddb is run through
				// evbelix.cmd under "cmd.exe /C".
				if (File.separatorChar == '\\') {
					// Windows
					cmdArray = new String[7];
					cmdArray[0] = "cmd.exe"; //$NON-NLS-1$
					cmdArray[1] = "/C"; //$NON-NLS-1$
					cmdArray[2] = IOWLaunchDefs.EVBELIX_USER_ROOT + "/evbelix.cmd"; //$NON-NLS-1$
					cmdArray[3] = IOWLaunchDefs.EVBELIX_ROOT + "/bin/loaddb"; //$NON-NLS-1$
					cmdArray[4] = "-q"; //$NON-NLS-1$
					cmdArray[5] = "-p"; //$NON-NLS-1$
					cmdArray[6] = compPkgInfo.getBaseDirectory();
				} else {
					// Solaris, Linux, et. al
					cmdArray = new String[4];
					cmdArray[0] = IOWLaunchDefs.EVBELIX_ROOT + "/bin/loaddb"; //$NON-NLS-1$
					cmdArray[1] = "-q"; //$NON-NLS-1$
					cmdArray[2] = "-p"; //$NON-NLS-1$
					cmdArray[3] = compPkgInfo.getBaseDirectory();
				}
				process = Runtime.getRuntime().exec(cmdArray);

				// The child's stdout and stderr are each copied on their own thread, so the child
				// is not left blocked on a full pipe while waitFor waits.
				OWStreamHandler inputStream = new OWStreamHandler(process.getInputStream(), null, System.out);

				OWStreamHandler errorStream = new OWStreamHandler(process.getErrorStream(), null, System.err);

				// start stream writers in their own thread
				inputStream.start();
				errorStream.start();

				// wait for process to exit
				if (process.waitFor() != 0) {
					operationSuccessful = false;
				}
			}
		}

		return operationSuccessful;
	}

	private boolean updateSchema(List<OWComponentPackageInfo> compPkgInfoList) throws Exception {

		boolean operationSuccessful = true;

		List<String> baseDirectories = new ArrayList<String>();
		Connection connection = null;

		// All base directories go into one updateProductSchema call over a single connection,
		// rather than one call per package.
		for (OWComponentPackageInfo compPkgInfo : compPkgInfoList) {
			baseDirectories.add(compPkgInfo.getBaseDirectory());
		}

		try {

			System.out.println("Inspecting database schema..."); //$NON-NLS-1$
			try {
				connection = OWJDBCConnection.createOracleJDBCConnection(true);
				connection.setAutoCommit(false); // transaction control
				
				OWSafeSchemaUpdate safeUpdate = new OWSafeSchemaUpdate(connection);
				safeUpdate.setAutoDupCheck(true);
				
				// Forward slashes in evbelix.user.root are converted to the platform separator. The
				// outstanding SQL is written to schema_evolve.sql in that directory.
				String sqlProperty = System.getProperty("evbelix.user.root").replace('/', File.separatorChar);
				String sqlFileName = sqlProperty + File.separator + "schema_evolve.sql"; //$NON-NLS-1$
				
				safeUpdate.setVerbose(true);
				safeUpdate.setAutoApply(true);
				safeUpdate.setSQLFileName(sqlFileName);

				// A true result means the changes were not applied, so the user is told how to
				// rerun them and where the outstanding SQL was written, and false is returned.
				boolean manualUpdateRequired = safeUpdate.updateProductSchema(baseDirectories);
				if (manualUpdateRequired) {
					System.out.println();
					System.out.println("ERROR: The current database schema changes were not applied.");
					System.out.println();
					System.out.println("Please run dbevolve -a -x to process all database schema changes again...");
					System.out.println();
					System.out.println("Outstanding SQL statements can be found in the file " + sqlFileName + ".");
					System.out.println();
					operationSuccessful = false;
				}
			}
			finally {
				// The connection is always closed, even when the update throws. A failure on close
				// is ignored so that it cannot hide the original exception.
				if (null != connection) {
					try {
						connection.close();
					} catch (Exception ex2) {
						;
					}
					finally {
						connection = null;
					}
				}
			}
		} catch (OWSchemaUpdateException ex) {			
			System.out.println("");
			System.out.println("ERROR: Database schema inspection failure");
			System.out.println("       Unable to update database schema without losing data.");
			System.out.println("   *** " + ex.getMessage());
			System.out.println("");
			System.out.println("Please refer to documentation on Data Migration");
			System.out.println("or contact support for other possible options.");
			operationSuccessful = false;
		}

		return operationSuccessful;
	}

	/**
	 * Resolve components for processing depending on usage context. Directories
	 * are processed for a list of components files, and list files are process
	 * transparently for specified components.
	 */
	private List<String> resolveFilesNames() {
		File file = null;
		List<String> resolvedFiles = new ArrayList<String>();
		// With no names given, work starts from the owareapps directory under the user root system
		// property.
		if (fileNames.size() == 0) {
			String brandingReg = null;
			file = new File(System.getProperty("evbelix.user.root") + File.separator + "owareapps"); //$NON-NLS-1$ // the owareapps directory
			// Seeding or schema update uses product.ocl when it is present. Otherwise it uses the
			// installed components in dependency order. Every other action lists the .ocp and .ddp
			// files in the directory.
			if ((actions & (SEED_DATA_ACTION | UPDATE_SCHEMA_ACTION)) > 0) {
				File productOCL = new File(file, "product.ocl"); //$NON-NLS-1$
				if (productOCL.exists()) {
					System.out.println("product.ocl file found....");
					loadProductOcl(productOCL.getAbsolutePath(), resolvedFiles);
				} else {
					// branding.txt is read only when product.ocl is absent. Its stripped content
					// names a file relative to owareapps, which is dropped if that file does not
					// exist. Any Throwable during the read is swallowed, leaving brandingReg null.
					File brandingType = new File(file, "branding.txt"); //$NON-NLS-1$
					if (brandingType.exists()) {
						System.out.println("Branding Registration file found....");
						try {
							brandingReg = FileUtils.readFileToString(brandingType);
							if (StringUtils.isNotBlank(brandingReg)) {
								brandingReg = StringUtils.strip(brandingReg);
								// verify the branding reg file exists before it is queued for processing
								File brandingRegFile = new File(file, brandingReg);
								if (!brandingRegFile.exists()) {
									System.out.println("Branding Registration found but the file cannot be found: '" + brandingReg +"'");
									brandingReg = null;  // discard
								}
							}
						}
						catch (Throwable e) {
						}
					}

					List<IComponentProperties> inscomps = CmComponentManager.getComponentManager().getInstalledCompProps();
					resolvedFiles.addAll(sortComponents(inscomps, file));
				}
			} else {
				resolvedFiles.addAll(resolveDirectory(file));
				sortFiles(resolvedFiles);
			}
			
			// process branding reg if it is needed.  adjust the list so it is processed last.
			if (null!= brandingReg) {
				// The canonical path is compared, so it matches entries that expandPath built in
				// sortComponents. An existing copy is removed first, then the path is appended so
				// that it runs last.
				String fullBrandingPath = expandPath(new File(file, brandingReg));
				if (resolvedFiles.contains(fullBrandingPath)) {
					resolvedFiles.remove(fullBrandingPath);
				}
				resolvedFiles.add(fullBrandingPath);
			}
			
			
		} else {

			// Explicit names are taken in command-line order and are not sorted across arguments.
			// A missing path is reported and skipped, a directory is expanded, a list file is
			// expanded, and any other file is added as given.
			for (int i = 0; i < fileNames.size(); i++) {
				String fileName = fileNames.get(i);
				file = new File(fileName);
				if (file.exists() == false) {
					System.out.println("File not found: " + fileName); //$NON-NLS-1$
				} else {
					// resolve directory if need be
					if (file.isDirectory()) {
						resolvedFiles.addAll(resolveDirectory(file));
					} else {
						// process files based on extension: .ocl list files are
						// expanded, any other file is taken as a component package;
						// files without an extension are skipped
						int extentionIndex = fileName.lastIndexOf("."); //$NON-NLS-1$

						// The last dot anywhere in the path is used, so a dotted directory name
						// can supply the extension. A path whose only dot is at index 0 is
						// skipped.
						if (extentionIndex > 0) {
							String extention = fileName.substring(extentionIndex + 1);
							if (LIST_FILE_EXT.equalsIgnoreCase(extention)) {
								loadProductOcl(fileName, resolvedFiles);
							} else {
								resolvedFiles.add(fileName);
							}
						}
					}
				}
			}
		}

		return resolvedFiles;
	}

	// List of filenames from inline OCL - can be ddp and ocp
	private List<String> loadProductOcl(String oclFilePath, List<String> fileList) {
		String inputLine = null;
		BufferedReader inputStream = null;

		// When the caller passes a list, entries are appended into it and that same list is
		// returned; otherwise a new list is filled.
		List<String> filenames = (fileList == null) ? new ArrayList<String>() : fileList;
		
		try {
			File oclFile = new File(oclFilePath);
			// Each line is resolved against the list file's directory. For example
			// "/apps/product.ocl" holding "a.ocp" yields "/apps/a.ocp". Lines are not expanded
			// further, so a line naming another .ocl file is added as a component file.
			String parentDir = oclFile.getParent();
			if (parentDir == null) {
				parentDir = ""; //$NON-NLS-1$
			} else {
				parentDir = parentDir + File.separator;
			}

			inputStream = new BufferedReader(new FileReader(oclFile));
			inputLine = inputStream.readLine();

			while (inputLine != null) {
				inputLine = inputLine.trim();
				if (inputLine.length() > 0) {

					String fullFileName = parentDir + inputLine;

					// Duplicates are skipped only against the caller's list, and only by exact
					// string match. With a null list, repeated lines are all kept.
					if (fileList == null || !fileList.contains(fullFileName))
						filenames.add(fullFileName);
				}
				inputLine = inputStream.readLine();
			}

		} catch (Exception ex) {
			// A failure part-way leaves the lines read so far in the list; the error is printed
			// and not rethrown.
			System.out.println("Failed to process list file: " + oclFilePath); //$NON-NLS-1$
			ex.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ex2) {
				}
			}
		}
		return filenames;
	}

	// List of filenames from a directory - can be ddp and ocp
	private List<String> resolveDirectory(File directory) {

		// The filter is case-insensitive and only looks at direct children, so subdirectories are
		// not searched.
		FilenameFilter filter = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				boolean keepFile = false;
				name = name.toLowerCase();
				if (name.endsWith(".ocp") || name.endsWith(".ddp")) { //$NON-NLS-1$ //$NON-NLS-2$
					keepFile = true;
				}
				return keepFile;
			}
		};

		List<String> filenames = new ArrayList<String>();

		// listFiles returns null for a non-directory or on an I/O error; in that case an empty
		// list is returned.
		File[] contents = directory.listFiles(filter);
		if (contents != null) {
			for (int i = 0; i < contents.length; i++) {
				filenames.add(expandPath(contents[i]));
			}
			sortFiles(filenames);
		}

		return filenames;
	}

	/**
	 * Orders the installed components so that each one follows the packages it depends on, and
	 * returns their canonical paths under basePath.
	 */
	private List<String> sortComponents(List<IComponentProperties> inscomps, File basePath) {
		
		List<IComponentProperties> batchcomps = new ArrayList<IComponentProperties>();
		
		Map<String, IComponentProperties> comppkgs = new HashMap<String, IComponentProperties>();
		Map<String, Set<IComponentProperties>> opkgdepcache = new HashMap<String, Set<IComponentProperties>>();
		Map<String, Set<IComponentProperties>> dpkgdepcache = new HashMap<String, Set<IComponentProperties>>();
		
		for (int i=0;i<inscomps.size(); i++) {
			IComponentProperties icp = inscomps.get(i);
			String pckfilename = icp.getPackageFileName();
			// A leading slash is dropped before the name becomes a key in comppkgs and in the
			// dependency caches.
			if (pckfilename !=null && pckfilename.startsWith("/")) {
				pckfilename = pckfilename.substring(1);
			}
			// An entry with a null name is still stored, but it joins no list, so it never reaches
			// the result.
			comppkgs.put(pckfilename, icp);
			
			Set<IComponentProperties> deps = new HashSet<IComponentProperties>();
			
			if (null != pckfilename)
			{
				// Names ending in "redcell.ocp" go straight into the batch even when they have
				// dependencies. Other .ocp and .ddp names without dependencies join the batch, and
				// those with dependencies wait in their own cache with a copy of their set. The
				// tests are case-sensitive, and a name ending in neither extension is dropped.
				if (pckfilename.endsWith("redcell.ocp") || (pckfilename.endsWith("ocp") && (icp.getDependencies() == null || icp.getDependencies().size() == 0))) {
					batchcomps.add(icp);
				}
				else if (pckfilename.endsWith("ocp") && icp.getDependencies()!= null && icp.getDependencies().size() > 0) {
					deps.addAll(icp.getDependencies());
					opkgdepcache.put(pckfilename, deps);
				}
				else if (pckfilename.endsWith("ddp") && (icp.getDependencies() == null || icp.getDependencies().size() == 0)) {
					batchcomps.add(icp);
				}
				else if (pckfilename.endsWith("ddp") && icp.getDependencies()!= null && icp.getDependencies().size() > 0) {
					deps.addAll(icp.getDependencies());
					dpkgdepcache.put(pckfilename, deps);
				}
			}
		}
		
		// The starting batch is sorted with names ending in "redcell.ocp" first, then other .ocp
		// names, then the rest, each group by name ignoring case.
		Collections.sort(batchcomps, new OcpPropertiesNameComparator());
		
		int n;
		// Each pass releases cached packages whose dependencies are all in the batch. The .ocp
		// cache runs first, so .ddp packages can rely on .ocp packages released in the same pass.
		// The loop stops once both caches are empty.
		for (n = 0; n <50; n++) {
			cleanDeps(batchcomps, opkgdepcache, comppkgs);
			cleanDeps(batchcomps, dpkgdepcache, comppkgs);
			if (opkgdepcache.size() == 0 && dpkgdepcache.size() == 0) {
				break;
			}
			n++;
		}
		
		// check the caches
		if (n >= 49 && (opkgdepcache.size() > 0 || dpkgdepcache.size() > 0)) {
			System.out.println("Error unresolved deps adding to the end of the list"); //$NON-NLS-1$
			List<IComponentProperties>last = new ArrayList<IComponentProperties>();
			for (String key : opkgdepcache.keySet()) {
				last.add(comppkgs.get(key));
			}
			for (String key : dpkgdepcache.keySet()) {
				last.add(comppkgs.get(key));
			}
			Collections.sort(last, new OcpPropertiesNameComparator());
			batchcomps.addAll(last);
		}			
		
		List<String> fileNames = new ArrayList<String>(batchcomps.size());
		for(IComponentProperties cpi : batchcomps) {
			// Paths are made canonical, so they can be compared with the branding entry that
			// resolveFilesNames moves to the end.
			fileNames.add(expandPath(new File(basePath, cpi.getPackageFileName())));
		}
		return fileNames;
	}

	
	/**
	 * Performs one release pass over one cache, using the batch as it stands when the call starts.
	 */
	private void cleanDeps(List<IComponentProperties> batchcomps, Map<String, Set<IComponentProperties>>depcache, Map<String, IComponentProperties> comppkgs) {
		List<IComponentProperties> additions = new ArrayList<IComponentProperties>();
		
		// release any cached comps that can be installed
		List<String> keys = new ArrayList<String>();
		// The keys are copied so that entries can be removed from depcache while looping without a
		// ConcurrentModificationException.
		keys.addAll(depcache.keySet());
		for (String key : keys) {
			Set<IComponentProperties> addeddeps = depcache.get(key);
			Iterator<IComponentProperties>iter = addeddeps.iterator();
			while (iter.hasNext()) {
				
				IComponentProperties dep = iter.next();
				boolean resolved = false;
				// A dependency counts as met when a batch entry has exactly the same package file
				// name, compared case-sensitively. Met dependencies are removed from the cached
				// set, so the set shrinks from pass to pass.
				for (IComponentProperties check : batchcomps) {
					if (check.getPackageFileName().equals(dep.getPackageFileName())) {
						resolved = true;
						break;
					}
				}
				if (resolved) {
					iter.remove();
				}
			}
			
			// Released packages are added to the batch only after the loop, so a chain needs one
			// call per link. For example, with C free, B needing C and A needing B, B is released
			// in one call and A in the next.
			if (addeddeps.size()== 0) {
				additions.add(comppkgs.get(key));
				depcache.remove(key);
			}
		}
		
		if (additions.size() > 0) {
			// Each call's releases are sorted among themselves and placed after everything already
			// in the batch.
			Collections.sort(additions,  new OcpPropertiesNameComparator());
			batchcomps.addAll(additions);
		}
	}

	/**
	 * Orders component properties by weight, then by package file name ignoring case. For example,
	 * "Base.OCP" against "x.ddp" gives weight 1 minus 2, so the .ocp name comes first.
	 */
	class OcpPropertiesNameComparator implements Comparator<IComponentProperties> {

		@Override
		public int compare(IComponentProperties o1, IComponentProperties o2) {

			int o1weight = getWeight(o1);
			int o2weight = getWeight(o2);		
			int weightDiff = o1weight - o2weight;
			if (weightDiff != 0) {
				return weightDiff;
			}

			return o1.getPackageFileName().compareToIgnoreCase(o2.getPackageFileName());
		}

		public boolean equals(String obj) {
			return true;
		}
		
		private int getWeight(IComponentProperties      item) {
			
			String itemname = item.getPackageFileName().toLowerCase();			
			if (itemname.endsWith("redcell.ocp")) {
				return 0;
			} 
			
			return ((itemname.endsWith("ocp")) ? 1 : 2);
		}
	}
	
	/**
	 * Orders file paths by the same weights, then by the text after the first backslash, compared
	 * case-sensitively. For example, "C:\apps\b.ocp" against "C:\apps\a.ocp" compares "apps\b.ocp"
	 * with "apps\a.ocp". Paths with no backslash are compared whole.
	 */
	class OcpFileNameComparator implements Comparator<String> {

		@Override
		public int compare(String o1, String o2) {

			int o1weight = getWeight(o1);
			int o2weight = getWeight(o2);		
			int weightDiff = o1weight - o2weight;
			if (weightDiff != 0) {
				return weightDiff;
			}				

			String fnam1 = o1;
			int idx = fnam1.indexOf('\\');

			if (idx > -1) {
				fnam1 = fnam1.substring(idx + 1);
			}

			String fnam2 = o2;
			idx = fnam2.indexOf('\\');

			if (idx > -1) {
				fnam2 = fnam2.substring(idx + 1);
			}

			// compare the remainder after the first backslash
			return fnam1.compareTo(fnam2);
		}

		public boolean equals(String obj) {
			return true;
		}
		
		private int getWeight(String      item) {
			
			String itemname = item.toLowerCase();
			// For example "x/REDCELL.OCP" weighs 0, "x/a.ocp" weighs 1 and "x/a.ddp" weighs 2, so
			// .ocp files sort before all other files.
			if (itemname.endsWith("ocp")) {
				return (itemname.endsWith("redcell.ocp")) ? 0 : 1;
			} else {
				return 2;
			}
		}
	}
	

	private void sortFiles(List<String> filenames) {
		Collections.sort(filenames, new OcpFileNameComparator());
	}

	/**
	 * Build package information for each readable component file. Missing,
	 * unreadable or invalid files are reported and skipped.
	 * 
	 * @param fileNames
	 *            A list of component file paths.
	 * @return The package information of each valid component file.
	 */
	private List<OWComponentPackageInfo> buildCompPkgInfoList(List<String> fileNames) throws Exception {

		log4j.debug("building package information for " + fileNames.size() + " component files");

		List<OWComponentPackageInfo> compPkgInfoList = new ArrayList<OWComponentPackageInfo>(fileNames.size());
		// Build a collection of the component-package-info objects.
		for (int i = 0; i < fileNames.size(); i++) {
			File ddpFile = new File(fileNames.get(i));
			// The canonical path is used both for messages and as the name passed to
			// getComponentPackageInfo.
			String ddpFileName = expandPath(ddpFile);
			if (componentFileExists(ddpFile, true) == false) {
				continue;
			}
			try {
				compPkgInfoList.add(OWComponentPackageInfo.getComponentPackageInfo(ddpFileName));
			} catch (ZipException ze) {
				// A ZipException whose message starts with "Access" is reported as a read error,
				// and any other as an invalid file. Either way the file is skipped and the loop
				// continues.
				if (ze.getMessage() != null && ze.getMessage().startsWith("Access")) {
					System.out.println("Error reading component file: " + ddpFileName + " (" + ze.getMessage() + ")");
				} else {
					System.out.println("Invalid component file: " + ddpFileName + " (" + ze.getMessage() + ")");
				}
			} catch (Exception ex) {
				// Any other exception aborts the whole build after naming the file, and propagates
				// to executeJob.
				System.out.println("Error reading component file: " + ddpFileName);
				throw ex;
			}
		} // End of loop.

		log4j.debug("done building package information");

		return compPkgInfoList;
	}

	/**
	 * timingFormat is non-null whenever showTiming is true, because both the constructor and the
	 * -d branch of parseArgs create it.
	 */
	private void timingOut(String message) {
		if (showTiming) {
			System.out.println("(" + timingFormat.format(new Date()) + ") " + message); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Returns true only when the file exists and can be read; showMessage controls whether the
	 * reason for a false result is printed.
	 */
	private boolean componentFileExists(File ddpFile, boolean showMessage) {
		boolean exists = false;
		if (ddpFile.exists()) {
			if (ddpFile.canRead()) {
				exists = true;
			} else {
				if (showMessage) {
					System.out.println("Unable to read component file: " + expandPath(ddpFile)); //$NON-NLS-1$
				}
			}
		} else {
			if (showMessage) {
				System.out.println("Component file not found: " + expandPath(ddpFile)); //$NON-NLS-1$
			}
		}
		return exists;
	}

	/**
	 * Falls back to the absolute path when getCanonicalPath throws, so callers always get a path
	 * string.
	 */
	private String expandPath(File file) {
		String path = null;
		try {
			path = file.getCanonicalPath();
		} catch (Exception ex) {
			path = file.getAbsolutePath();
		}

		return path;
	}

}
