package com.obviro.apps.pingdb;

import com.rendion.ajl.DB;

import java.util.ArrayList;
import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.NullEnumeration;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.varia.LevelMatchFilter;

/**
 * pingdb verifies that the database can be reached with the given credentials.
 * <p>
 * Procedure
 * 1. get environment
 * 2. parse options
 * 3. get vendor specific code
 * 4. validate DataSources.
 * <p>
 * Errors encountered are logged and the program exits.
 * <p>
 * PingDB is a command line program using traditional switches.
 */
public class PingDB {

	private final static Logger log =  Logger.getLogger(PingDB.class);

	private Environment env;
	private ArrayList<Options> options;

	PingDB(Environment env, ArrayList<Options> options) {
		this.env = env;
		this.options = options;
	}


	/**
	 * Make sure EVBELIX_ROOT and EVBELIX_USER_ROOT are defined
	 */

	private static void configureEvbelixRoot() {
		if (System.getProperty("EVBELIX_ROOT") == null) {
			log.info("EVBELIX_ROOT environment variable is not set.  Exiting.");
			System.exit(-1);
		}

		if (System.getProperty("EVBELIX_USER_ROOT") == null) {
			log.info("EVBELIX_USER_ROOT environment variable is not set.  Exiting.");
			System.exit(-1);
		}
	}

	/**
	 * Must run before anything else is logged, so every message uses this layout and filter.
	 */
	private static final void configureLog4J() {

		//exits if EVBELIX_USER_ROOT is not defined.
		Environment.getLogDirectory();

		//get a reference to all appenders configured
		Enumeration appenders = Logger.getRootLogger().getAllAppenders();

		// No appenders are configured, so log4j's default console appender is added before the
		// layout is applied.
		if (appenders instanceof NullEnumeration) {
			BasicConfigurator.configure();
			appenders = Logger.getRootLogger().getAllAppenders();
		}

		//configure all appenders
		while(appenders.hasMoreElements()) {
			Appender a = (Appender) appenders.nextElement();
			a.setLayout(new PatternLayout("\n%m\n"));

			//only display INFO events
			a.addFilter(new LevelMatchFilter() {
				public int decide(LoggingEvent event) {
					return event.getLevel() == Level.INFO ? LevelMatchFilter.ACCEPT : LevelMatchFilter.DENY;
				}});
		}

		// The root level is DEBUG so events reach the filter. Setting the DB logger to INFO keeps
		// its debug events out.
		Logger.getRootLogger().setLevel(Level.DEBUG);
		Logger.getLogger(DB.class).setLevel(Level.INFO);
	}

	private void execute() {

		// A vendor with no delegate in Factory returns null here.
		Operations delegate = Factory.getDelegateForVendor(env.getDBMSVendor());
		delegate.setEnvironment(env);
		delegate.setOptions(options);
		
		env.printBusDBEnvironment(options);		
		delegate.validateBusDataSource();
	}

	public static void main(String[] args) throws Exception {
		configureLog4J();
		// Runs after configureLog4J so its exit messages are logged.
		configureEvbelixRoot();

		log.info("pingdb started...");
		new PingDB(new Environment(), Options.parse(args)).execute();
		log.info("pingdb completed successfully.\n");
	}

}
