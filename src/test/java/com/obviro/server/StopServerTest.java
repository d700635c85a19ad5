/*
 * Starts a server in a JVM of its own and waits for its started line. It then runs stopserver and
 * requires stopserver to exit with 0, and the server to end with 0 within 30 seconds.
 */
package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The installation's stopserver (the server stop of apps/appserver/StopAppServer, which the process monitor runs for
 * stopprocess) on a running server: it logs in as OWAdmin and asks the server's own MBean, jboss.system:type=Server, to
 * shut down, and the server's JVM ends. The server runs behind the licence check in a JVM of its own. Needs the
 * MariaDB of .ci/mariadb.sh (the test seeds it as the installer does).
 */
public class StopServerTest
{
    @Test
    public void stopserverEndsTheRunningServer() throws Exception
    {
        // Writes the class path that bin/owlaunch reads, which the seeder below needs.
        ServerBehindLicenceCheck.writeOwlaunchClassPath();
        // the installer's security seed: OWAdmin, who may stop the server
        assertEquals(0, new ProcessBuilder("bin/owlaunch", "com.obviro.core.security.OWSecuritySeeder", "-s", "-o")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
        // The server JVM runs ServerBehindLicenceCheck's main on the test's class path. The
        // add-exports opens jdk.attach's sun.tools.attach to unnamed-module code.
        Process server = new ProcessBuilder("java", "--add-exports", "jdk.attach/sun.tools.attach=ALL-UNNAMED", "-cp",
                System.getProperty("java.class.path"), ServerBehindLicenceCheck.class.getName()).redirectErrorStream(true).start();
        try
        {
            BufferedReader log = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
            // Reads the output line by line until the exact started line. A null line means the
            // output ended first, and the test fails with that message.
            for (String line = log.readLine(); !"Server started behind the licence check".equals(line); line = log.readLine())
                assertTrue("the server ended before it started", line != null);
            // Keeps draining the output on another thread so the server cannot block on a full
            // pipe while it shuts down.
            new Thread(() -> log.lines().count()).start();

            assertEquals(0, new ProcessBuilder("target/classes/stopserver").inheritIO().start().waitFor());
            // waitFor with a timeout returns false if the server is still running after 30
            // seconds.
            assertTrue(server.waitFor(30, TimeUnit.SECONDS));
            assertEquals(0, server.exitValue());
        }
        finally
        {
            // Kills the server when an assertion failed before it ended; after a normal exit there
            // is nothing left to kill.
            server.destroy();
        }
    }
}
