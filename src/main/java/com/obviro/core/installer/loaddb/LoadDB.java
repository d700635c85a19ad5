/*
 * Command-line entry point that loads the business, meta and portal databases. main configures
 * log4j, checks the root directories, builds the Environment and the parsed Options, then calls
 * execute. execute takes the bus delegate from Factory by vendor and always uses the mysql
 * delegate for the meta database. The option set then chooses one path: products only, portal drop
 * and load, grant refresh, or an optional meta load followed by the bus load.
 */
package com.obviro.core.installer.loaddb;

import com.rendion.ajl.AlreadyExistsException;
import com.rendion.ajl.DB;
import com.rendion.ajl.FileUtil;

import java.util.ArrayList;
import java.util.Enumeration;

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

public class LoadDB {

    private static final Logger log = Logger.getLogger(LoadDB.class);
    private Environment env;
    private ArrayList<Options> options;
    /**
     * Set from installer.running exactly as in Environment; when true, fatal checks throw instead
     * of ending the JVM.
     */
    private static boolean installerRunning = false;
    
    static {
	String isRunning = System.getProperty("installer.running");        
        if (null != isRunning && isRunning.toLowerCase().equals("true"))
           	installerRunning = true;
        else
           	installerRunning = false;
    }

    
    LoadDB(Environment env, ArrayList<Options> options) {
        this.env = env;
        this.options = options;
    }

    /**
     * Checks JVM system properties, not the process environment, and stops on the first one that
     * is missing.
     */
    private static void configureEvbelixRoot() throws Exception {
        // check if EVBELIX Roots are set correctly
        if (System.getProperty("EVBELIX_ROOT") == null) {
            log.info("EVBELIX_ROOT environment variable is not set.  Exiting.");
            if (installerRunning)
            	throw new Exception();
            else
            	System.exit(-1);
        }
        if (System.getProperty("EVBELIX_USER_ROOT") == null) {
            log.info("EVBELIX_USER_ROOT environment variable is not set.  Exiting.");
            if (installerRunning)
            	throw new Exception();
            else
            	System.exit(-1);
        }
    }

    private final static void configureLog4J() throws Exception {
        // Runs before configureEvbelixRoot, so getLogDirectory checks EVBELIX_USER_ROOT itself.
        final String logDir = Environment.getLogDirectory();
        final String logFile = Environment.getLogFile();
        // log4j returns a NullEnumeration when the root logger has no appenders; BasicConfigurator
        // then adds a console appender so the loop below has one to change.
        Enumeration<?> appenders = Logger.getRootLogger().getAllAppenders();

        if (appenders instanceof NullEnumeration) {
            BasicConfigurator.configure();
            appenders = Logger.getRootLogger().getAllAppenders();
        }

        for (; appenders.hasMoreElements();) {
            Appender appender = (Appender) appenders.nextElement();
            // Only the appenders present at this point are changed: their output shows the bare
            // message, and the filter accepts only INFO events. The file appender added later has
            // neither, so it keeps timestamps and all levels.
            appender.setLayout(new PatternLayout("\n%m\n"));
            appender.addFilter(new LevelMatchFilter() {

                @Override
                public int decide(LoggingEvent event) {
                    return (event.getLevel() == Level.INFO ? Filter.ACCEPT
                            : Filter.DENY);
                }
            });
        }

        // set the global logger to DEBUG and the DB logger to INFO
        Logger.getRootLogger().setLevel(Level.DEBUG);
        Logger.getLogger(DB.class).setLevel(Level.INFO);

        try {
            // An existing directory is not an error, so the loader can be run again.
            FileUtil.createDirectory(logDir);
        } catch (AlreadyExistsException ignore) {
        } catch (Exception wtf) {
            log.info(String.format("log directory %s could not be created."
                    , logDir), wtf);
            if (installerRunning)
            	throw new Exception();
            else
            	System.exit(-1);
        }

        try {
            FileAppender fAppender = new FileAppender(new PatternLayout(
                    "%d [%c] %m\n"), logFile);
            Logger.getRootLogger().addAppender(fAppender);
        } catch (Exception wtf) {
            log.info(String.format(
                    "log4j file appender for log file %s could not be created."
                    , logFile), wtf);
            if (installerRunning)
            	throw new Exception();
            else
            	System.exit(-1);
        }
    }

    /**
     * True only when products are requested, no system user was given, and the vendor is not
     * mysql. Anything else falls through to the full run.
     */
    private boolean isLoadingProductsOnly() throws Exception {
        return (this.options.contains(Options.LOAD_PRODUCTS)
                && !this.options.contains(Options.SYSTEM_USER_NAME)
                && !"mysql".equals(env.getDBMSVendor()));
    }

    private void execute() throws Exception {
        log.info(String.format("Log output will be written to %s."
                , Environment.getLogFile()));

        Operations operations = Factory.getDelegateForVendor(env.getDBMSVendor());
        // The meta database always uses the mysql delegate. When the bus vendor is also mysql,
        // both names refer to the same map entry and therefore the same object.
        Operations metaoperations = Factory.getDelegateForVendor("mysql");
        operations.setEnvironment(this.env);
        operations.setOptions(this.options);
        // Runs before any option path, including products only, so every run checks the system UID
        // first.
        operations.checkSystemUID();
        env.printBusDBEnvironment(Options.getValue(this.options
                , Options.SYSTEM_USER_NAME));

        // Returns before the meta delegate is set up, so this path touches only the bus delegate.
        if (this.isLoadingProductsOnly()) {
            operations.loadProducts();
            return;
        }

        // update the meta ops
        if (operations != metaoperations) {
            // Skipped when both references are the same object, because that delegate was already
            // given the environment and options above.
            metaoperations.setEnvironment(this.env);
            metaoperations.setOptions(this.options);
        }

        // validate the system data source of the bus db
        operations.validateSystemDataSource();

        // Portal options take priority. When both are given, the drop runs before the load, and
        // neither path reaches the meta or bus load.
        if (options.contains(Options.PORTALDROP)
                || options.contains(Options.PORTAL)) {
            if (options.contains(Options.PORTALDROP))
                operations.dropPortalDB();
            if (options.contains(Options.PORTAL))
                operations.loadPortalDB();

            return;
        }

        else if (options.contains(Options.REFRESH_GRANTS)) {
            // Reached only when no portal option is present; it also ends the run without loading
            // anything.
            operations.reloadUserPermissions();
            return;
        }

        // The meta database is validated and loaded before the bus database, which is loaded last
        // on every path that gets this far.
        if (this.options.contains(Options.LOAD_META)) {
            env.printMetaDBEnvironment();
            metaoperations.validateMetaDataSource();
            metaoperations.loadMeta();
        }

        operations.loadBusDB();
    }

    public static void main(String[] argv) {
        try {
            // configure log4j logging and stream to console
            configureLog4J();
            configureEvbelixRoot();

            log.info("loaddb started...");
            Environment env = new Environment();
            ArrayList<Options> options = Options.parse(argv);
            // Any Exception that reaches the catch below ends main without further output, so a
            // failure shows only as whatever was logged before the throw.
            new LoadDB(env, options).execute();
            log.info("loaddb completed successfully.\n");
        } catch (Exception ignore) {

        }
    }
}
