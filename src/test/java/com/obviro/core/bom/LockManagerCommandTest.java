package com.obviro.core.bom;

import static org.junit.Assert.assertTrue;

import com.obviro.server.ServerBehindLicenceCheck;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The BOM lock manager command (OWBOMLockMgrClientHelper) against the lock manager MBean of the server behind the
 * licence check: two sessions added are listed by -sessions and, with their locks, by -sessionsdetail.
 */
public class LockManagerCommandTest
{
    @Test
    public void sessionsAreListedWithTheirLocks() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        String first = "evbelix^localhost::" + System.nanoTime();
        String second = first + "2";
        run("-addsession", first);
        run("-addsession", second);
        try
        {
            String sessions = run("-sessions");
            assertTrue(sessions, sessions.contains("SessionID = " + first + "\n") && sessions.contains("SessionID = " + second + "\n"));
            String detail = run("-sessionsdetail");
            assertTrue(detail, detail.contains("sessionID = " + second + ", nodeName = localhost, JVMID = "));
        } finally
        {
            run("-endsession", first);
            run("-endsession", second);
        }
    }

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
