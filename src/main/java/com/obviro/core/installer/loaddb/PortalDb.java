/*
 * Command-line tool that rewrites the host part of the server addresses stored in the portal
 * database table lportal.netview_domainserver. main sets up log4j, then walks the arguments.
 * createPortalOption turns a "-i" flag plus the two arguments after it into an IP_CHANGE option
 * and reports how many arguments to skip, and updatePortalIp acts on that option. updatePortalIp
 * picks MySQL or Oracle from the Environment's vendor and connects through the matching helper,
 * whose DB becomes the portalDb field. It then runs a single UPDATE and commits. main catches and
 * swallows exceptions, so failures show up only in the log.
 */
package com.obviro.core.installer.loaddb;

import com.obviro.common.collections.Tuples;
import com.google.common.collect.Lists;
import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;
import com.rendion.ajl.AlreadyExistsException;
import com.rendion.ajl.DB;
import com.rendion.ajl.FileUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.jdbc.pool.OracleDataSource;

import org.apache.log4j.Appender;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.NullEnumeration;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.varia.LevelMatchFilter;

/**
 * 
 * PortalDb execute any portal functions that are provided.
 * 
 * <br>example:
 * <br>execute the java class with an ip change option:
 * <br>
 * <br>java com.obviro.core.installer.loaddb.PortalDb -i new_ipaddress old_ipaddress  
 * <br>or
 * <br>java com.obviro.core.installer.loaddb.PortalDb -i (new_ipaddress) (old_ipaddress)
 * <br>
 * 
 *
 */
public class PortalDb {

	/**
	 * Format arguments are new host, port and old host; %% becomes a literal %, so LIKE matches
	 * any port on the old host. With new host B, port 8080 and old host A, every row whose
	 * ipaddress starts with "A:" is set to "B:8080".
	 */
	private static String SQL_IP_UPDATE = "UPDATE lportal.netview_domainserver SET ipaddress = '%s:%s' WHERE ipaddress LIKE '%s:%%';";
	/**
	 * Port used when none of the three platform properties below is set.
	 */
	private static String DEFAULT_PORT = "80";
	/**
	 * These hold the names of system properties, not port values; the first one that is set
	 * supplies the port written into the new address.
	 */
	private static String WINDOWS_PORT = "evbelix.appserver.web.http.port.windows";
	private static String SUN_PORT = "evbelix.appserver.web.http.port.solaris";
	private static String LINUX_PORT = "evbelix.appserver.web.http.port.linux";

	private static final Logger LOG = Logger.getLogger(PortalDb.class);

	private Environment env;
	/**
	 * Assigned by updatePortalIp to the connection for the detected vendor; it is null when the
	 * helper's connection attempt failed.
	 */
	protected DB portalDb; 
	
	PortalDb(Environment env)
	{
		this.env = env;
	}
	

	/**
	 * Only logs a message for each missing EVBELIX_ROOT or EVBELIX_USER_ROOT system property.
	 */
	private static void configureEvbelixRoot() throws Exception {
		if (System.getProperty("EVBELIX_ROOT") == null) {
			LOG.info("EVBELIX_ROOT environment variable is not set.  Exiting.");
		}
		if (System.getProperty("EVBELIX_USER_ROOT") == null) {
			LOG.info("EVBELIX_USER_ROOT environment variable is not set.  Exiting.");
		}
	}

	/**
	 * Makes sure the root logger has at least one appender, falling back to BasicConfigurator's
	 * console appender. It then limits every existing root appender to INFO events with a bare
	 * message layout. Last, it adds a timestamped file appender that has no filter, so it receives
	 * every level from DEBUG up.
	 */
	private static final void configureLog4J() throws Exception {
		String loadDir = Environment.getLogDirectory();
		String logFile = Environment.getLogFile();

		Enumeration loggers = Logger.getRootLogger().getAllAppenders();
		if (loggers instanceof NullEnumeration) {
			BasicConfigurator.configure();
			loggers = Logger.getRootLogger().getAllAppenders();
		}
		while (loggers.hasMoreElements()) {
			Appender appender = (Appender) loggers.nextElement();
			appender.setLayout(new PatternLayout("\n%m\n"));
			appender.addFilter(new LevelMatchFilter() {
				public int decide(LoggingEvent event) {
					// In log4j, 1 means ACCEPT and -1 means DENY, so only INFO events reach these
					// appenders and LOG.error messages do not appear on them.
					return event.getLevel() == Level.INFO ? 1 : -1;
				}
			});
		}

		Logger.getRootLogger().setLevel(Level.DEBUG);
		// Keeps the DB library's debug output out of the file log even though the root level is
		// DEBUG.
		Logger.getLogger(com.rendion.ajl.DB.class).setLevel(Level.INFO);

		try {
			// The directory is created first so the FileAppender can open the log file; an
			// existing directory is the normal case and is ignored.
			FileUtil.createDirectory(loadDir);
		} catch (com.rendion.ajl.AlreadyExistsException e) {
			;// swallow, this is OK.
		} catch (Exception e) {
			LOG.info(String.format("log directory %s could not be created.", loadDir), e);
		}

		try {
			FileAppender fAppender = new org.apache.log4j.FileAppender(new PatternLayout("%d [%c] %m\n"), logFile);
			Logger.getRootLogger().addAppender(fAppender);
		} catch (Exception e) {
			LOG.info(String.format("log4j file appender for log file %s could not be created.", logFile), e);
		}

	}

	/**
	 * Expects the option args [newip, oldip] as built by createPortalOption. A vendor of "mysql"
	 * connects to localhost as root with the DBMS password. Any other vendor goes to Oracle with
	 * the portal user's credentials, including a failed vendor lookup, which leaves dbname as
	 * "NA".
	 */
	private void updatePortalIp(PortalOption option) 
	{ 
		String dbname = "NA";
		String newip = option.getArgs().get(0);
		String oldip = option.getArgs().get(1);
		
		try{
			dbname = env.getDBMSVendor();
		}
		catch (Exception e)
		{
			LOG.error(String.format("Error trying to get db vendor %s.", dbname), e);
		}
		
		try{			

			if(dbname != null && dbname.equals("mysql"))
			{
				portalDb = getMySqlDataSource("localhost", env.getDBMSPort(), "root", env.getDBMSPassword());
			}
			else
			{
				portalDb = getOracleDataSource(oldip, env.getDBMSPort(), env.getPortalDBUser(), env.getPortalDBPassword());
			}
			
			try {		

				if(dbname != null && dbname.equals("mysql"))
				{
					LOG.info("Portal DB using lportal ...");
				}
				// The Windows property wins, then Solaris, then Linux, and "80" is the fallback.
				// For example, with only the Linux property set to 8080, the new address becomes
				// newip:8080.
				String portNumber = System.getProperty(WINDOWS_PORT);
				if (portNumber != null)
				{
					LOG.info("WINDOWS_PORT ..." + portNumber);
				}							
				else
				{
					portNumber = System.getProperty(SUN_PORT);
					if (portNumber != null)
					{
						LOG.info("SUN_PORT ..." + portNumber);
					}								
					else
					{
						portNumber = System.getProperty(LINUX_PORT);
						if (portNumber != null)
						{
							LOG.info("LINUX_PORT ..." + portNumber);
						}								
						else
						{
							portNumber = DEFAULT_PORT;
						}		
					}
				}	
				
				LOG.info("Portal DB update executing...");
				
				// One UPDATE covers every row on the old host, whatever its previous port; the old
				// port is replaced, not kept.
				DB.Result r = portalDb.update(String.format(SQL_IP_UPDATE, newip, portNumber, oldip));
				
				LOG.info("Portal DB records updated =  " + r.getRecordsAffected());
				
				LOG.info("Portal DB commit started...");
				// An exception from update skips this commit and is logged by the Throwable
				// handler below.
				portalDb.commit();
				LOG.info("Portal DB commit finished...");
			}
			catch (Throwable e) {
				LOG.info(String.format("Error updating ip to %s from %s", newip, oldip ), e);
			}
		}
		catch(Exception e){

			LOG.error(String.format("Error trying to get portal db for vendor %s.", dbname), e);
		}
 
	}
	
	/**
	 * Builds an Oracle thin-driver data source from env.getDBMSUrl() with a 30-second login
	 * timeout, then tests the connection with a trivial query against dual. A failure while
	 * connecting or querying is logged, and null is returned instead of an exception.
	 */
	protected  DB getOracleDataSource(String host, String port, String username, String password) throws Exception {
		if (env == null)
			throw new IllegalStateException("Must call setEnvironment before validating the DataSource.");
		String cxnStr = null;
		DB db = null;

		try {
			OracleDataSource oracleDS=new OracleDataSource();
			cxnStr = String.format("jdbc:oracle:thin:%s", env.getDBMSUrl());
			oracleDS.setURL(cxnStr);
			oracleDS.setUser(username);
			oracleDS.setPassword(password);
			oracleDS.setLoginTimeout(30);

			db = new DB(oracleDS);
			db.execute("select 'abcdefg' from dual");
		} catch (Exception e) {
			LOG.info(String.format("BusDb connection failed.  Exiting.  Parameters: url=%s, user=%s.  The following exception was thrown.\n", cxnStr, env.getDBMSUser()), e);
		}
		return db;
	}
	
	/**
	 * Builds the URL from host and port, maps zero dates to null, uses lportal as the default
	 * database and sets a 30-second login timeout. A probe query without a FROM clause checks the
	 * connection, and null is returned when the connection or probe fails.
	 */
	protected  DB getMySqlDataSource(String host, String port, String username, String password) throws Exception {
		if (env == null)
			throw new IllegalStateException("Must call setEnvironment before validating the DataSource.");
		String cxnStr = null;
		DB db = null;

		try {
			MysqlDataSource mysqlDS=new MysqlDataSource();
			cxnStr = String.format("jdbc:mysql://%s:%s/?zeroDateTimeBehavior=convertToNull&useOldAliasMetadataBehavior=true", host, port );
			mysqlDS.setURL(cxnStr);
			mysqlDS.setUser(username);
			mysqlDS.setPassword(password);
			mysqlDS.setLoginTimeout(30);
			mysqlDS.setDatabaseName("lportal");

			db = new DB(mysqlDS);
			db.execute("select 'abcdefg'");
		} catch (Exception e) {
			LOG.info(String.format("BusDb connection failed.  Exiting.  Parameters: url=%s, user=%s.  The following exception was thrown.\n", cxnStr, username), e);
		}
		return db;
	}	
		
	/**
	 * Arguments are read left to right. When an option consumes the values after it, it reports
	 * their count, and those values are skipped instead of being parsed as options. With "-i B A",
	 * index 0 yields IP_CHANGE with [B, A] and a skip of 2, so B and A are passed over. Any other
	 * argument becomes NA and only produces log lines.
	 */
	public static void main(String[] args) {
		try{
		List<String> arguments = Lists.newArrayList(args);

		configureLog4J();
		configureEvbelixRoot();

		LOG.info("Portal DB update started...");
		
		PortalDb portalDb = new PortalDb(new Environment());
		int optionsToSkip = 0;
		
		int index = 0;
		for (String  arg : arguments)
		{
			if(optionsToSkip > 0)
			{
				optionsToSkip--;
			}
			else
			{
				try {
					Tuples.T2<PortalOption, Integer> exec = portalDb.createPortalOption(index, arg, arguments);
					
					optionsToSkip += exec.e1;
					
					PortalDbOption option = exec.e0.getOption();
					switch(option)
					{
						case IP_CHANGE	: portalDb.updatePortalIp(exec.e0); break;
						default:		  { 
							LOG.info("Portal DB: No options supplied.\n");
							LOG.info(String.format("Portal DB running option : (%s) %s with new ip %s.\n", option.option(), option.description(), option.value()));
						}
					}
					
				}
				catch (Exception e) {
					LOG.info("Portal DB: error parsing options.\n");
					e.printStackTrace();
				}
			}
			// index must advance for skipped values too, because createPortalOption reads
			// positions from the full argument list.
			index++;
		}
		
		LOG.info("Portal DB updates completed successfully.\n");
		}
		catch(Exception e)
		{
			
		}
	}	
	
	/**
	 * Compares the flag with each PortalDbOption's option string. For "-i" it returns the next two
	 * arguments and a skip count of 2. If fewer than two arguments follow, get throws, the
	 * exception is printed and the search ends in the NA result with skip 0, just as for a null or
	 * unknown flag.
	 */
	public Tuples.T2<PortalOption, Integer> createPortalOption(int index, String option, List<String> args) {

		LOG.info(String.format("Portal DB creating option with params: (%s)" , option));

		if (option != null)
		{
			for (PortalDbOption portalOption : PortalDbOption.values()) 
			{
			  try{
				  
			      if (portalOption.option.equals(option))
			      {
			    	switch(portalOption)
			    	{
			    		case IP_CHANGE	: 
						{	
							List<String> pargs = Lists.newArrayList(new String[]{args.get((index + 1)), args.get((index+2))} );
							Integer optionsToSkip = 2;
							return Tuples.t(new PortalOption(PortalDbOption.IP_CHANGE, pargs), optionsToSkip);	
						}
			    		default: break;
			    	}
			    	
			      }
			  }
			  catch(Exception e)
			  {
				  e.printStackTrace();
			  }
			}		
		}

		return Tuples.t(new PortalOption(PortalDbOption.NA, null), 0);
	}
	
	/**
	 * Pairs a parsed option with its positional values; args is null for NA.
	 */
	private class PortalOption
	{
		PortalDbOption option;
		List<String> args;
		
		public PortalOption(PortalDbOption option, List<String> args)
		{
			this.option = option;
			this.args = args;
		}

		public PortalDbOption getOption() {
			return option;
		}

		public void setOption(PortalDbOption option) {
			this.option = option;
		}

		public List<String> getArgs() {
			return args;
		}

		public void setArgs(List<String> args) {
			this.args = args;
		}		
	}
	
	/**
	 * option holds the command-line flag that createPortalOption matches; the accessors return ""
	 * instead of null.
	 */
	private enum PortalDbOption 
	{
		IP_CHANGE("-i", 	"System/root user name")  	
		
		,NA(	"NA", 		"Option not applicable")
		;
	
		String option;
		String description;
		String value;
		
		PortalDbOption(String option, String description)
		{
			this.option = option;
			this.description = description;
		}
		
		String option()
		{
			return option == null ? "" : option;
		}
		
		String description()
		{
			return description == null ? "" : description;
		}
		
		String value()
		{
			return value == null ? "" : value;
		}
	}	
}
