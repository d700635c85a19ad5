/*
 * Runs an SQL script file one statement at a time against a DB, reading lines in order into a
 * buffer until a terminator is reached. Include directives (@, @@ and source) recurse into files
 * resolved relative to the script's own directory. On a fatal failure it throws when
 * installer.running is set and exits the JVM otherwise.
 */
package com.obviro.core.installer.loaddb;

import com.rendion.ajl.DB;
import com.rendion.ajl.FileUtil;
import com.rendion.ajl.StringUtils;

import org.apache.log4j.Logger;

/**
 * 
 * ScriptRunner executes a supplied SQL script.
 * 
 * 
 *
 */
class ScriptRunner 
{
	private static final Logger log = Logger.getLogger(ScriptRunner.class);
	/**
	 * True only when the installer.running system property equals "true", ignoring case; it is
	 * read once, when the class loads.
	 */
	private static boolean installerRunning = false;
	
	static
	{
	    String installerRunningStr = System.getProperty("installer.running");
	    if(installerRunningStr == null || !installerRunningStr.toLowerCase().equals("true"))
	    	installerRunning = false;
	    else
	    	installerRunning = true;
	}
			
	public static void run(DB db, String pathToSQL) throws Exception 
	{
		run(db, pathToSQL, true);
	}
	
	public static void run(DB db, String pathToSQL, boolean fatalOnErrors) throws Exception 
	{
		run(db, pathToSQL, fatalOnErrors, false);
	}
	
	/**
	 * A statement normally ends at a line ending in ";" or starting with "\g". If the file
	 * contains "create or replace" anywhere, those terminators are ignored and only a line
	 * starting with "/" ends a statement, so bodies with inner semicolons stay whole. Included
	 * scripts inherit fatalOnErrors, but throwOracleException is false for them.
	 */
	public static void run(DB db, String pathToSQL, boolean fatalOnErrors, boolean throwOracleException) throws Exception 
	{
		StringBuilder partialQuery = new StringBuilder(1000);
		log.debug(String.format("-> %s", pathToSQL));
		
		try {
			String sql = FileUtil.toString(pathToSQL);
			String[] lines = StringUtils.toLines(sql, true);
			boolean execStoredProcedure = false;
			if(sql.toLowerCase().contains("create or replace")) { execStoredProcedure = true; }
			for (String line : lines) {
				
				String strippedLine = line.toLowerCase().trim();
				
				if (strippedLine.length() == 0) { continue;	}
				// Paths given with @@ and @ are relative to the directory of pathToSQL, which must
				// contain a "/".
				if (line.startsWith("@@")) {
					run(db, String.format("%s/%s", pathToSQL.substring(0, pathToSQL.lastIndexOf("/")), line.substring(2).trim()), fatalOnErrors);
				} else if (line.startsWith("@")) {
					run(db, String.format("%s/%s", pathToSQL.substring(0, pathToSQL.lastIndexOf("/")), line.substring(1).trim()), fatalOnErrors);
				} else if (strippedLine.startsWith("#")
						|| strippedLine.startsWith("--")
						|| strippedLine.startsWith("//")
						|| strippedLine.matches("rem(ark)?(\\s.*)?")
						|| strippedLine.startsWith("prompt")
						|| strippedLine.startsWith("quit;")
						|| strippedLine.startsWith("exit")
						|| strippedLine.startsWith("set")
						|| strippedLine.startsWith("show errors;")) {
					continue;
				} 
				else if (line.startsWith("\\g")) {
					;
				} 
				else if ((line.startsWith("/"))) {
					;
				}
				else {
					partialQuery.append(line).append("\n");
				}
				if ((line.endsWith(";") || line.startsWith("\\g")) && !execStoredProcedure || (line.startsWith("/"))) {
					String expanded = null;
					
					if (line.endsWith(";")) {
						// Removes the trailing ";" and the "\n" added above: "select 1;" is
						// buffered as "select 1;\n" and executes as "select 1".
						expanded = partialQuery.substring(0,partialQuery.length() - 2);
					} else {
						expanded = partialQuery.toString();
					}

					// A buffered "source file;" statement is run as an include instead of being
					// sent to the database.
					if(expanded.startsWith("source"))
					{
						run(db, String.format("%s/%s", pathToSQL.substring(0, pathToSQL.lastIndexOf("/")), expanded.substring(6).trim()), fatalOnErrors);
						expanded = "";
					}
					
					if(expanded.length() > 0)
					{
						try {
							db.execute(expanded);
						} 
						catch (Exception ex) {
							Throwable cause = ex.getCause();
							String message = cause == null ? ex.getMessage() : cause.getMessage();
							if (fatalOnErrors) {
								log.info("FAILED.  Exiting.");
								log.info(String.format("FATAL:\nquery:%s\nmessage:%s", expanded, message), cause == null ? ex : cause);
								if(installerRunning)
									throw new Exception();
								else
									System.exit(-1);
							} else {
								// An Oracle error is escalated only when throwOracleException is
								// set. This rethrow, like the fatal throw, is caught by the outer
								// handler below, which logs the script as unparsable and then
								// throws again or exits.
								if(throwOracleException && message.contains("ORA"))
									throw ex;
								log.debug(String.format("NON-FATAL:\nquery:%s\nmessage:%s", expanded, message), cause == null ? ex : cause);
							}
						}
					}
					// Clearing the buffer after every terminator keeps a statement from running
					// twice.
					partialQuery.delete(0, partialQuery.length());
				}
			}
			// Text after the last terminator is logged but never executed.
			String leftOver = partialQuery.toString();
			if (leftOver.length() > 0) {
				log.error(String.format("BAD:non-terminated query: *%s*", leftOver));
			}
		} catch (Exception e) {
			log.info(String.format("The script: %s could not be parsed.  Exiting.\nThe following exception was thrown.", pathToSQL), e);
			if(installerRunning || !fatalOnErrors)
				throw new Exception();
			System.exit(-1);
		}
	}
}
