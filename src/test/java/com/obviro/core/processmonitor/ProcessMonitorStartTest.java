/*
 * Launches the process monitor as a separate process through bin/owlaunch and talks to it over UDP
 * on the loopback address. In the first test, the test's own startappserver script is first on the
 * PATH, so the monitor starts that script and sees its ready line. The second test starts an
 * application server in this JVM and uses a startup file that activates only the mediation server.
 * Each test polls status once a second until its server is ready, sends its commands, asks the
 * monitor to exit, and destroys the process in finally.
 */
package com.obviro.core.processmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.mbeans.OWServerStatus;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.PortUnreachableException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The process monitor as the README starts it, bin/owlaunch com.obviro.core.processmonitor.OWMain with the
 * installation's scripts on the PATH and the shipped lib/pmstartup.dat: it starts the application server through
 * startappserver (here one of the test's own, first on the PATH, that prints the ready line and waits) and answers its
 * UDP commands; stopprocess runs the shipped stopserver.
 */
public class ProcessMonitorStartTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void startsTheApplicationServerAndAnswersItsCommands() throws Exception
    {
        ServerBehindLicenceCheck.writeOwlaunchClassPath();
        File server = tmp.newFile("startappserver");
        // The script prints a line, then the trimmed default startup message that the monitor
        // reports as ready, then execs sleep so the same process stays alive while it is watched.
        Files.write(server.toPath(), ("#!/bin/sh\necho starting\necho '" + OWServerStatus.EVBELIX_STARTUP_MESSAGE_DEFAULT.trim() + "'\nexec sleep 300\n")
                .getBytes(StandardCharsets.UTF_8));
        server.setExecutable(true);
        ProcessBuilder start = new ProcessBuilder("bin/owlaunch", OWMain.class.getName());
        // The temporary folder comes first, so its startappserver is found before any other.
        // target/classes follows, so the shipped scripts such as stopserver are still found.
        start.environment().put("PATH", tmp.getRoot() + ":" + new File("target/classes").getAbsolutePath() + ":"
                + System.getenv("PATH"));
        Process monitor = start.redirectErrorStream(true).redirectOutput(tmp.newFile("monitor.out")).start();
        try (DatagramSocket socket = new DatagramSocket())
        {
            // the port of the shipped startup file; until the monitor listens there, a command is refused
            socket.connect(InetAddress.getLoopbackAddress(),
                    Integer.parseInt(OWMain.loadProperties("target/classes/lib/pmstartup.dat").getProperty("port.number")));
            // A reply that never arrives ends receive with a timeout after 60 seconds instead of
            // blocking the test.
            socket.setSoTimeout(60000);
            String status = "";
            // This makes at most 60 polls one second apart. command returns "" while the port is
            // refused, so the loop keeps polling until the monitor listens and reports ready.
            for (int i = 0; i < 60 && !status.contains("appserver: ready"); i++, Thread.sleep(1000))
            {
                status = command(socket, "status");
            }
            assertEquals("appserver: ready\n", status);
            // restart is not a command the monitor accepts, and the answer repeats the refused
            // word.
            assertEquals("Invalid Command: restart", command(socket, "restart appserver"));
            assertEquals("appserver: stop requested\n", command(socket, "stopprocess appserver"));
            assertEquals("shutdown initiated\n", command(socket, "exit"));
            assertTrue(monitor.waitFor(30, TimeUnit.SECONDS));
        }
        finally
        {
            monitor.destroy();
        }
    }

    /**
     * Beside an application server (behind the licence check, in this JVM), the monitor with a startup file that makes
     * only the mediation server active starts it through the shipped startmedagent (its own partition, folder and
     * ports), reports it ready from its ready line and stops it through the shipped stopserver; the application
     * server's JVM goes on.
     */
    @Test
    public void startsAndStopsTheMediationServerBesideTheApplicationServer() throws Exception
    {
        ServerBehindLicenceCheck.writeOwlaunchClassPath();
        // the installer's security seed: OWAdmin, as whom stopserver logs in
        assertEquals(0, new ProcessBuilder("bin/owlaunch", "com.obviro.core.security.OWSecuritySeeder", "-s", "-o")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
        // The application server runs in this JVM for the rest of the test, beside the mediation
        // server that the monitor starts.
        ServerBehindLicenceCheck.start(false);
        File startup = tmp.newFile("pmstartup.dat");
        Files.write(startup.toPath(),
                "application.server.active=false\nmediation.server.active=true\nport.number=54321\n".getBytes(StandardCharsets.UTF_8));
        ProcessBuilder start = new ProcessBuilder("bin/owlaunch", OWMain.class.getName(), "-f", startup.getPath());
        // Only target/classes is added to the PATH, so the shipped startmedagent and stopserver
        // are the scripts that run.
        start.environment().put("PATH", new File("target/classes").getAbsolutePath() + ":" + System.getenv("PATH"));
        Process monitor = start.redirectErrorStream(true).redirectOutput(tmp.newFile("monitor.out")).start();
        try (DatagramSocket socket = new DatagramSocket())
        {
            socket.connect(InetAddress.getLoopbackAddress(), 54321);
            socket.setSoTimeout(60000);
            String status = "";
            // Up to 120 polls, twice the first test's limit, for the mediation server to report
            // ready.
            for (int i = 0; i < 120 && !status.contains("medserver: ready"); i++, Thread.sleep(1000))
            {
                status = command(socket, "status");
            }
            assertEquals("medserver: ready\n", status);
            assertEquals("medserver: stop requested\n", command(socket, "stopprocess medserver"));
            // stopprocess only requests the stop, so polling goes on until status reports the
            // server stopped.
            for (int i = 0; i < 60 && !status.contains("stopped"); i++, Thread.sleep(1000))
            {
                status = command(socket, "status");
            }
            assertEquals("medserver: stopped\n", status);
            assertEquals("shutdown initiated\n", command(socket, "exit"));
            assertTrue(monitor.waitFor(30, TimeUnit.SECONDS));
        }
        finally
        {
            monitor.destroy();
        }
    }

    /** One command to the monitor, and its answer ("" while nothing listens). */
    private static String command(DatagramSocket socket, String command) throws Exception
    {
        byte[] bytes = command.getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(bytes, bytes.length));
        // An answer longer than 1000 bytes is cut off at the buffer size.
        DatagramPacket answer = new DatagramPacket(new byte[1000], 1000);
        try
        {
            // On a connected socket, an unreachable-port report for an earlier send can surface
            // here as PortUnreachableException, which is read as the monitor not listening yet.
            socket.receive(answer);
        }
        catch (PortUnreachableException notYetListening)
        {
            return "";
        }
        return new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8);
    }
}
