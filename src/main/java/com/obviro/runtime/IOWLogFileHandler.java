package com.obviro.runtime;

import java.io.IOException;
import java.util.Set;

/**
 * The Log File Handler interface is an interface providing access to File log system
 */
public interface IOWLogFileHandler
{

	/**
	 * Returns the location of the Log File
	 *
	 * @return location of the Log File
	 */
	public String getLogFileLocation();


	/**
	 * Sets the location of the Log File
	 *
	 * @param location is the location of the log file
	 */
	public void setLogFileLocation(String location);



	/**
	 * Returns File Objects in the set that are distance_from_today old
	 */
	public Set getLogFiles ( int distance_from_today ) throws IOException;

	/**
	 * Deletes all the log files passed in as parameter
	 */
	public void deleteLogFiles ( Set log_files ) throws IOException;

	/**
	 * Deletes all the log files passed out in the date range
	 */
	public void deleteLogFiles ( int distance_from_today ) throws IOException;

}
