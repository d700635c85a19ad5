package com.obviro.migration;

import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWSecurityAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.security.auth.Subject;

/**
 * Command line utility for database migration tasks
 */
public class OWMain {

    // Static variables
    private static final String DATA_FILE_NAME =  "export.xml";

    /**
     * Prints usage message
     */
    public static void showUsage () {
        // The script name shown can be overridden with the evbelix.launch.script.name system
        // property.
        String launchScriptName = System.getProperty("evbelix.launch.script.name", "owlaunch com.obviro.migration.OWMain");
        String validPhaseArgs = getValidPhaseArgs();

        System.out.println("");
        System.out.println("\t" + launchScriptName + " [-c][-d DataDir][-e][-E][-i][-t][-u [" + validPhaseArgs + "]][-v]");
        System.out.println("");
        System.out.println("\tThis utility depends on an existing migration scope already constructed via ocpinstall -m.");
        System.out.println("");
        System.out.println("\tSupported arguments are as follows:");
        System.out.println("");
        System.out.println("\t  -c          Compress exported data via gzip.");
        System.out.println("");
        System.out.println("\t  -d DataDir  Specify an alternate data directory for import or export.");
        System.out.println("\t              Default is " + getDefaultDataDir());
        System.out.println("");
        System.out.println("\t  -e          Export data for migration prior to installation of new software.");
        System.out.println("\t              Scope determined by pre-built migration registry.");
        System.out.println("");
        System.out.println("\t  -E          Export all database content for migration.");
        System.out.println("");
        System.out.println("\t  -i          Import data and apply transformations after new software is installed");
        System.out.println("\t              and schema updates are applied.");
        System.out.println("\t              Schema updates are applied by dbevolve command.");
        System.out.println("");
        System.out.println("\t  -t          Truncate tables prior to seeding of new software.");
        System.out.println("\t              Scope determined by pre-built migration registry.");
        System.out.println("");
        System.out.println("\t  -u          Update database content for the specified migration phase.");
        System.out.println("\t              Scope determined by pre-built migration registry.");
        System.out.println("");
        System.out.println("\t  -v          Verbose output.");
        System.out.println("");
        System.out.println("\t  -?          Display this usage text.");
        System.out.println("");

    } /* End showUsage() */

    /**
     * Builds string listing valid phase arg values
     *
     * @return pipe-delimited string listing valid phases
     */
    private static String getValidPhaseArgs ()
    {
        // Joins phases in declaration order, e.g. AFTER_EXTRACT|AFTER_DBSCHEMA|AFTER_DBSEED.
        StringBuilder sb = new StringBuilder();
        for (OWMigrationPhase phase: OWMigrationPhase.values()) {
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(phase.toString());
        }

        return sb.toString();
    } /* End getValidPhaseArgs */

    /**
     * Main entry point.
     *
     * @param args command line arguments to pass to command
     */
    public static void main ( String[] args) {

        // bootstrap
        boolean doExport = false;
        boolean exportAll = false;
        boolean doImport = false;
        boolean doTruncate = false;
        boolean doUpdate = false;
        boolean compressData = false;
        boolean debug = false;
        OWMigrationPhase updatePhase = null;
        File dataDir = new File( getDefaultDataDir());
        // A file named debug in the default data directory turns on debug output. The -d option
        // does not move this check, because it runs before arguments are parsed.
        debug = new File( getDefaultDataDir(), "debug").exists();

        // parse arguments
        for (int i = 0; i < args.length; i++) {
            // Only two-character tokens are options, so combined flags such as -cv are not
            // recognised, and unknown letters are ignored.
            if (args[i].length() == 2 && args[i].startsWith("-")) {
                switch (args[i].charAt(1)) {
                    case '?':
                    case 'h':
                        showUsage();
                        System.exit(0);
                        break;
                    case 'i':
                        doImport = true;
                        break;
                    // -E falls into the -e case, so it implies export as well as selecting all
                    // content.
                    case 'E':
                        exportAll = true;
                        // FALL THROUGH
                    case 'e':
                        doExport = true;
                        break;
                    case 'd':
                        // Consumes the next token as the directory; a token starting with a dash
                        // counts as missing.
                        if (++i < args.length && !args[i].startsWith("-")) {
                            dataDir = new File(args[i]);
                        } else {
                            System.err.println("INVALID OPTIONS: -d option missing argument for DataDir");
                            showUsage();
                            System.exit(1);
                        }
                        break;
                    case 't':
                        doTruncate = true;
                        break;
                    case 'u':
                        doUpdate = true;
                        break;
                    case 'c':
                        compressData = true;
                        break;
                    case 'v':
                        debug = true;
                        break;
                }
            } else if (i > 0 && args[i-1].equals("-u") && OWMigrationPhase.isValidPhase(args[i])) {
                // A phase is taken only from the token right after -u and matched
                // case-insensitively. An unknown value is ignored and the default phase is used.
                updatePhase = OWMigrationPhase.parsePhase(args[i]);
            }
        }

        // verify options
        if (doExport && doImport) {
            // Truncate may accompany export or import. Update may accompany import or truncate but
            // never export.
            System.err.println("INVALID OPTIONS: -e and -i are mutually exclusive options");
            showUsage();
            System.exit(1);
        } else if (doExport && doUpdate) {
            System.err.println("INVALID OPTIONS: -e and -u are mutually exclusive options");
            showUsage();
            System.exit(1);
        } else if (!doExport && !doImport && !doTruncate && !doUpdate) {
            System.err.println("INVALID OPTIONS: at least one action must be specified (export, import or truncate)");
            showUsage();
            System.exit(1);
        }

        // get migration registry instance
        OWMigrationRegistry registry = OWMigrationRegistry.getInstance();
        // Without an initialised registry no action can be scoped, so the tool stops with status
        // 1.
        if (registry.exists()) {
            try {
                registry.init();
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }
        } else {
            System.out.println("Migration registry does not exist, unable to proceed.");
            System.exit(1);
        }

        // security
        Subject sub = new Subject();
        // A subject holding only the system user principal is handed to OWSecurityAPI before any
        // database work.
        sub.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
        new OWSecurityAPI(sub);

        // set runtime properties
        System.setProperty("dorado.database.noappserver", "true");

        // setup runtime utility
        OWMigrationUtil.setExitLevels(true, false);
        OWMigrationUtil.setDebug(debug);

        // do export
        if (doExport) {

            // create output dir if necessary
            if (!dataDir.exists()) {
                dataDir.mkdirs();
            }

            // build path to export file
            String exportPath = dataDir.getAbsolutePath() + File.separator + DATA_FILE_NAME;
            try {

                // cleanup
                File exportFile = new File(exportPath);
                // Both the plain and the .gz file are removed first. Import prefers the plain
                // file, so a stale one would shadow a fresh compressed export.
                if (exportFile.exists()) {
                    exportFile.delete();
                    exportFile = null;
                }
                exportFile = new File(exportPath + ".gz");
                if (exportFile.exists()) {
                    exportFile.delete();
                    exportFile = null;
                }

                // update file name if compressing
                if (compressData) {
                    exportPath += ".gz";
                }

                // do export
                exportBeans( exportPath, exportAll);

                // do truncate if requested
                if (doTruncate) {
                    // Tables are truncated only after the export has been written. With import,
                    // truncation instead runs before loading.
                    System.out.println();
                    dropBeans();
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }

        } else if (doImport) {

            // build path to export file
            String importPath = dataDir.getAbsolutePath() + File.separator + DATA_FILE_NAME;

            // make sure it exists
            if (!new File(importPath).exists()) {
                // The plain file wins when both names exist.
                if (new File(importPath + ".gz").exists()) {
                    importPath += ".gz";
                } else {
                    System.out.println("Export file not found: " + importPath);
                    importPath = null;
                }
            }

            // handle nothing to import
            if (importPath == null) {
                System.out.println("Nothing to import.");

            } else {

                // do import
                try {

                    // do truncate if requested
                    if (doTruncate) {
                        dropBeans();
                        System.out.println();
                    }
                    importBeans(importPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.exit(1);
                }
            }

        } else if (doTruncate) {

            // do truncate
            try {
                dropBeans();
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }
        }

        // Updates run after any import or truncate in the same invocation, and a failure exits
        // with status 1.
        if (doUpdate) {
            if (updatePhase == null) {
                updatePhase = OWMigrationPhase.getDefault();
            }

            try {
                executeUpdates(updatePhase);
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }
        }

        // done
        System.exit(0);
    }

    /**
     * Returns default data directory from migration registry
     *
     * @return default data directory
     */
    private static String getDefaultDataDir ()
    {
        return OWMigrationRegistry.RESOURCE_PATH;
    }

    /**
     * Truncates all tables for registered truncate classes
     *
     * @throws java.lang.Exception from lower level code
     */
    private static void dropBeans () throws Exception {
        // Tables are truncated in registry list order. The BOM is closed even when a truncate
        // fails, and any later tables are left untouched.
        OWMigrationRegistry registry = OWMigrationRegistry.getInstance();

        // open bom
        OWMigrationUtil.getBOM();

        // continue until finished
        try {
            // Loop over classes to truncate and clear the corresponding table
            for (String className : (List<String>)registry.getTruncateClassList()) {
                System.out.println("Dropping " + className);
                OWMigrationUtil.truncateTableForClass(className);
            }
        } finally {
            OWMigrationUtil.closeBOM();
        }
    } /* End dropBeans() */

    /**
     * Exports bean data according to current export registry
     *
     * @param exportPath -- fully qualified path to output xml file
     * @param exportAll -- true to export all bean data
     *
     * @throws java.lang.Exception from lower level code
     */
    private static void exportBeans ( String exportPath, boolean exportAll) throws Exception {
        // Make sure we export any version equivalent installed in addition to actual version
        OWVersionHelper owVersionHelper = OWVersionHelper.getInstance();
        // Adds every installed version as a from-version, so equivalents are exported along with
        // the actual version.
        List versions = OWMigrationUtil.getInstalledVersions();
        for (int i = 0; i < versions.size(); i++)
            owVersionHelper.addFromVersion((String)versions.get(i));

        System.out.println();

        // get export list from registry
        List exportClassList = OWMigrationRegistry.getInstance().getExportClassList();

        OWExportController controller = new OWExportController();

        // init variables
        OutputStream outputStream = null;
        try {
            // create output stream
            outputStream = new FileOutputStream(exportPath);
            // Compression is chosen purely by the .gz suffix that main appends for -c.
            if (exportPath.endsWith(".gz")) {
                outputStream = new GZIPOutputStream(outputStream);
            }

            // launch export
            controller.exportBeans(outputStream, exportClassList, exportAll);
            outputStream.flush();
            outputStream.close();
            outputStream = null;
        } finally {
            // must flush, then close
            if (outputStream != null) {
                // Flush before close so the gzip trailer is written. On this failure path errors
                // while closing are swallowed, so only the original exception propagates.
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                } finally {
                    outputStream = null;
                }
            }

            OWMigrationUtil.closeBOM();
        }

    } /* End exportBeans() */

    /**
     * Imports bean data
     *
     * @param importPath -- fully qualified path to input xml file
     *
     * @throws java.lang.Exception from lower level code
     */
    private static void importBeans ( String importPath) throws Exception {
        System.out.println();

        OWImportController controller = new OWImportController();
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(importPath);
            // Decompression is chosen by the .gz suffix alone.
            if (importPath.endsWith(".gz")) {
                inputStream = new GZIPInputStream(inputStream);
            }

            controller.importBeans(inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                } finally {
                    inputStream = null;
                }
            }

            // close BOM if used
            OWMigrationUtil.closeBOM();
        }

    } /* End importBeans() */

    /**
     * Executes registered update tasks
     *
     * @param phase -- migration phase
     *
     * @throws java.lang.Exception from lower level code
     */
    private static void executeUpdates ( OWMigrationPhase phase) throws Exception {
        // Tasks run in list order. The first one to throw stops the rest, and the exception
        // reaches main, which exits with 1.
        List<OWMigrationRegistry.UpdateTask> updateTasks = OWMigrationRegistry.getInstance().getUpdateTasks(phase);
        if (updateTasks.isEmpty()) {
            System.out.println("No update tasks registered");

        } else {
            try {
                System.out.println(String.format("Executing %d %s phase update tasks", updateTasks.size(), phase));

                // execute
                for (int i = 0; i < updateTasks.size(); i++) {
                    System.out.println("Executing update " + (i + 1));
                    updateTasks.get(i).execute();
                }
            } finally {
                // close BOM if used
                OWMigrationUtil.closeBOM();
            }
        }
    } /* End executeUpdates() */
}
