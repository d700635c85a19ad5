/*
 * Makes four equally old files in a temporary folder, points the shared handler at it, and checks
 * that a seven-day age limit lists and deletes the three rotated logs while server.log stays. It
 * covers several files that share one timestamp.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWLogFileHandlerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void oldLogsWithTheSameTimestampAreAllListedAndDeleted() throws Exception
    {
        // The time is ten days back, cut to whole seconds since many file systems keep
        // modification times only to the second. For example, 1700000000123 ms becomes
        // 1700000000000.
        long tenDaysAgo = ( System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000 ) / 1000 * 1000;
        // log rotation at midnight often leaves several files with one timestamp
        String[] names = { "server.log.1", "server.log.2", "boot.log.1", "server.log" };
        for ( String name : names )
        {
            // setLastModified returns false when the time could not be set, which would make the
            // age check meaningless.
            assertTrue( tmp.newFile( name ).setLastModified( tenDaysAgo ) );
        }
        IOWLogFileHandler handler = OWLogFileHandler.getInstance();
        // The handler comes from getInstance, so its location is set here before any listing.
        handler.setLogFileLocation( tmp.getRoot().getPath() );

        // With the seven-day limit, the three numbered files are listed, while server.log, just as
        // old, is not among them.
        assertEquals( 3, handler.getLogFiles( 7 ).size() );
        handler.deleteLogFiles( 7 );
        assertFalse( new File( tmp.getRoot(), "server.log.1" ).exists() );
        assertFalse( new File( tmp.getRoot(), "server.log.2" ).exists() );
        assertFalse( new File( tmp.getRoot(), "boot.log.1" ).exists() );
        assertTrue( new File( tmp.getRoot(), "server.log" ).exists() );
    }
}
