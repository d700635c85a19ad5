/*
 * Base for the vendor delegates: it keeps the environment and parsed options, copies the user name
 * and password out of the options, and hands them with host and port to the subclass's
 * validateDataSource. The exec helpers run SQL and, on failure, either exit the JVM or log at
 * debug level and return null.
 */
package com.obviro.apps.pingdb;

import com.rendion.ajl.DB;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public abstract class AbstractPingDB implements Operations {

	private static final Logger log =  Logger.getLogger(AbstractPingDB.class);
	protected DB db;
	protected DB sysdb;
	protected DB busdb;
	protected Environment env;
	protected ArrayList<Options> options;
	protected String userName;
	protected String password;


	/**
	 * These overloads default to the db field and to fatal handling; only the four-argument form
	 * takes another handle.
	 */
	protected DB.Result exec(String cmd) {
		return exec(cmd, null, true); 
	}
	protected DB.Result exec(String cmd, boolean fatal) {
		return exec(cmd, null, fatal); 
	}
	protected DB.Result exec(String cmd, String msg) {
		return exec(cmd, msg, true); 		
	}
	protected DB.Result exec(String cmd, String msg, boolean fatal) {
		return exec(db, cmd, msg, fatal);
	}
	
	protected DB.Result exec(DB db, String cmd, String msg, boolean fatal) {
		DB.Result r = null;
		try { 			
			if (msg != null) log.info(msg);
			r = db.execute(cmd);			
		} catch (Exception e) { 
			// Non-fatal failures return null, so callers must check the result before using it.
			if(fatal) {
				log.info("FAILED.  Exiting.");
				log.info(String.format("FATAL:\nquery:%s\nmessage:%s", cmd, e.getMessage()), e); 
				System.exit(-1);
			}
			else {
				log.debug(String.format("NON-FATAL:\nquery:%s\nmessage:%s", cmd, e.getMessage()), e);
			}			
		} 
		return r;
	}	
	
	protected abstract DB validateDataSource(String host, String port, String user, String password);
	
	@Override
	public void setEnvironment(Environment env) {
		this.env = env;
	}

	@Override
	public void setOptions(ArrayList<Options> options) {
		this.options = options;
		// These values come from the command line, as given.
		userName = Options.getValue(this.options, Options.USER_NAME);
		password = Options.getValue(this.options, Options.PASSWORD);
	}
	
	/**
	 * setEnvironment and setOptions must come first, because env is read here before the subclass
	 * checks its state.
	 */
	@Override
	public void validateBusDataSource() {
		this.busdb = validateDataSource(env.getDBMSHost(), env.getDBMSPort(), userName, password);
	}

	@Override
	public void validateSystemDataSource() {
		this.sysdb = validateDataSource(env.getDBMSHost(), env.getDBMSPort(), userName, password);
	}	

}
