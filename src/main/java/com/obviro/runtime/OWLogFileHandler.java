/*
 * Finds and deletes aged log files in one directory through a single shared handler. The directory
 * path is held in a static field, so every caller of getInstance sees the same location.
 * getLogFiles selects files by age with an inner filter and returns them in a set sorted by an
 * inner comparator. deleteLogFiles(int) chains that listing to the per-file deletion, which keeps
 * going past failures.
 */
package com.obviro.runtime;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class OWLogFileHandler implements IOWLogFileHandler
{

    /**
     * Static, so setLogFileLocation changes the location for every instance; it must be set before
     * listing, since new File(null) throws NullPointerException.
     */
    private static String logfileLocation   = null;
    private static IOWLogFileHandler handler = null;
    private static final Logger log = Logger.getLogger(OWLogFileHandler.class);
    private static final String DEFAULT_SERVER_LOGFILE_NAME = "server.log";
    private static final String DEFAULT_BOOT_LOGFILE_NAME = "boot.log";
    private static final String MARKER_FILE = "marker.txt";
    /**
     * Default Constructor
     */
    protected OWLogFileHandler()
    {
    }

    /*
     * 
     * Returns the singleton instance of the OWLogFileHandler     
     * 
     */
    public static IOWLogFileHandler getInstance()
    {
        if ( handler == null )
        {
            synchronized( OWLogFileHandler.class )
            {
                // Checked again inside the class lock, so a thread that waited on the lock reuses
                // the instance created before it instead of making another.
                if ( handler == null )
                {
                    handler = new OWLogFileHandler();
                }
            }
        }
        return handler;
    }
    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWLogFileHandler#getLogFileLocation()
     */
    public String getLogFileLocation()
    {
        return logfileLocation;
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWLogFileHandler#setLogFileLocation(java.lang.String)
     */
    public void setLogFileLocation( String logfileLocation )
    {
        this.logfileLocation = logfileLocation;
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWLogFileHandler#getLogFiles(int)
     */
    public Set getLogFiles( int retentionDays ) throws IOException
    {
        if ( log.isDebugEnabled() )
            log.debug( "getSysLogFiles() : <ENTER>" );

//      Get a list of all files in the retention period
        if ( log.isDebugEnabled() )
            log.debug( "getLogFiles() : Listing files in location " + logfileLocation );

        Set logFiles = null;
        // Returns null when the directory does not exist, when retentionDays is negative, or when
        // listFiles returns null because the path is not a directory or an I/O error occurred.
        File logFileLocation = new File(logfileLocation);
        if (logFileLocation.exists())
        {
	        File[] files = null;
	        // Zero lists every entry, including any subdirectories and the server, boot and marker
	        // files that the filter protects.
	        if ( retentionDays == 0 )
	            files = logFileLocation.listFiles();
	        else
	        {
	            if ( retentionDays < 0 )
	            {
	                if ( log.isDebugEnabled() )
	                    log.debug( "getLogFiles() : Retention Days Negative" );
	            }
	            else
	                files = logFileLocation.listFiles( new OWLogFilesFilter( retentionDays ) );
	        }
	
	        if ( files != null )
	        {
	            if ( log.isTraceEnabled() )
	                for ( int i = 0; i < files.length; i++ )
	                {
	                    log.trace( "Files :" + files[i].getName() );
	                }
	
	            // Ordered newest first by lastModified. Files with the same timestamp are
	            // ordered by path, so all of them are kept.
	            logFiles = new TreeSet( new OWLogFileDateComparator( true ) );
	            for ( int i = 0; i < files.length; i++ )
	            {
	                logFiles.add( files[i] );
	            }
	        }
        }
        if ( log.isDebugEnabled() )
            log.debug( "getLogFiles() : <EXIT>" );
        return logFiles;
    }
    /**
     * 
     * This method deletes a set of files
     *  
     * @param logFiles  Set of files to be deleted
     * @throws IOException  If an I/O error occurs
     */
    public void deleteLogFiles( Set logFiles ) throws IOException
    {
        // The loop attempts every file before throwing; earlier failures are only logged, and only
        // the last one is thrown.
        IOException toThrowException = null;
        Iterator it;
        if ( logFiles != null )
        {
            for ( it = logFiles.iterator(); it.hasNext(); )
            {
                try
                {
                    deleteLogFile( (File) it.next() );
                }
                catch( IOException e )
                {
                    log.error(e);
                    toThrowException = e;
                }
            }
        }
        if ( toThrowException != null )
        {
            throw toThrowException;
        }
    }
    /**
     * 
     * This method deletes a particular file
     * 
     * @param logFile  The file to delete
     * @throws IOException   If an I/O Error  occurs
     */
    public void deleteLogFile( File logFile ) throws IOException
    {
        if ( logFile != null )
        {
            // A file that no longer exists also takes the failure branch and throws.
            if ( logFile.exists() && logFile.delete() )
            {
                if ( log.isDebugEnabled() )
                    log.debug( " Log File " + logFile.getName() + " deleted successfully" );
            }
            else
            {
                // The error entry is written only when debug logging is enabled, but the exception
                // is thrown in every failure case.
                if ( log.isDebugEnabled() )
                    log.error( "Failed deleting Log File " + logFile.getName() );
                throw new IOException("Failed to delete the log file:"+logFile.getName());

            }
        }
    }
    /**
     * 
     * This class defines a filter mechanism
     *
     */
    private class OWLogFilesFilter implements FileFilter
    {
        long lastDate = -1;
        public OWLogFilesFilter(int retentionDays)
        {
            // The cutoff is now minus N calendar days at the same clock time; with 7 days, a file
            // last changed 8 days ago passes and one changed 6 days ago does not.
            Calendar retentionCal = Calendar.getInstance();
            retentionCal.add( Calendar.DAY_OF_MONTH, -retentionDays );
            lastDate = retentionCal.getTimeInMillis();
        }
        /* (non-Javadoc)
         * @see java.io.FileFilter#accept(java.io.File)
         */
        public boolean accept( File file )
        {
            // Strictly older files pass unless they are named server.log, boot.log or marker.txt,
            // which are kept whatever their age.
            if ( file.lastModified() < lastDate )
            {
                String name = file.getName();
                if(!(name.equals(DEFAULT_SERVER_LOGFILE_NAME) || name.equals(DEFAULT_BOOT_LOGFILE_NAME) || name.equals(MARKER_FILE)))
                	return true;
                else return false;
            }
            return false;
        }
    }
    /**
     * 
     * This class defines date comparator mechanism for files
     *
     */
    private class OWLogFileDateComparator implements Comparator
    {
        boolean descendingOrder = false;
        public OWLogFileDateComparator(boolean descendingOrder)
        {
            this.descendingOrder = descendingOrder;
        }
        /* (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare( Object o1, Object o2 )
        {
            File file1 = (File) o1;
            File file2 = (File) o2;
            if ( file1.lastModified() == file2.lastModified() )
                return file1.compareTo( file2 );
            // With descending order, files modified at 2000 ms and 1000 ms compare as -1, so the
            // newer file comes first.
            if ( descendingOrder )
            {
                return ( file1.lastModified() > file2.lastModified() ? -1 : (file1.lastModified() < file2
                        .lastModified() ? 1 : 0) );
            }
            else
            {
                return ( file1.lastModified() > file2.lastModified() ? 1 : (file1.lastModified() < file2
                        .lastModified() ? -1 : 0) );
            }
        }
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.IOWLogFileHandler#deleteLogFiles(int)
     */
    public void deleteLogFiles( int retentionDays ) throws IOException
    {
        if ( log.isDebugEnabled() )
            log.debug( "deleteLogFiles() : <ENTER> Retention Days:" + retentionDays );
        // Negative values return before any listing, positive values delete only the filtered
        // older files, and zero deletes everything listed.
        if ( retentionDays < 0 )
        {
            if ( log.isDebugEnabled() )
                log.debug( "deleteLogFiles() : Retention Days Negative...Returning" );
            return;
        }
        Set logFiles = getLogFiles( retentionDays );
        // Deletion is skipped when nothing matched or the directory was missing, which gives a
        // null set.
        if ( logFiles != null && logFiles.size() > 0 )
        {
            deleteLogFiles( logFiles );
        }
    }
    
}
