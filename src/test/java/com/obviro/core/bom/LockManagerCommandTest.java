/*
 * Runs the lock manager command's main in this JVM with System.out captured, once per command,
 * against the server started before the tests. Each test adds sessions under ids made unique by
 * System.nanoTime and reads the listings. It ends the sessions in a finally block so none is left
 * behind for later runs.
 */
package com.obviro.core.bom;

import static org.junit.Assert.assertTrue;

import com.obviro.server.ServerBehindLicenceCheck;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The BOM lock manager command (OWBOMLockMgrClientHelper) against the lock manager MBean of the server behind the
 * licence check: two sessions added are listed by -sessions and, with their locks, by -sessionsdetail; -cleanuplist
 * names the sessions whose locks are to be cleaned.
 */
public class LockManagerCommandTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
    }

    @Test
    public void sessionsAreListedWithTheirLocks() throws Exception
    {
        String first = "evbelix^localhost::" + System.nanoTime();
        String second = first + "2";
        run("-addsession", first);
        run("-addsession", second);
        try
        {
            String sessions = run("-sessions");
            // Each id is matched with its trailing newline; since the second id is the first plus
            // "2", without the newline the first check would also pass on the second session's
            // line.
            assertTrue(sessions, sessions.contains("SessionID = " + first + "\n") && sessions.contains("SessionID = " + second + "\n"));
            String detail = run("-sessionsdetail");
            assertTrue(detail, detail.contains("sessionID = " + second + ", nodeName = localhost, JVMID = "));
        } finally
        {
            run("-endsession", first);
            run("-endsession", second);
        }
    }

    @Test
    public void cleanupListNamesTheSessionsToCleanByTheirIds() throws Exception
    {
        // no live server runs on the session's node, so its locks are to be cleaned
        String session = "evbelix^localhost::" + System.nanoTime() + "c";
        run("-addsession", session);
        try
        {
            String cleanup = run("-cleanuplist");
            assertTrue(cleanup, cleanup.contains("SessionID = " + session + "\n"));
        } finally
        {
            run("-endsession", session);
        }
    }

    /**
     * What the command prints is collected in a byte buffer; System.out is restored in finally
     * even when main throws, so later output goes to the console again.
     */
    private static String run(String... args) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try
        {
            OWBOMLockMgrClientHelper.main(args);
        } finally
        {
            System.setOut(console);
        }
        return out.toString();
    }
}
