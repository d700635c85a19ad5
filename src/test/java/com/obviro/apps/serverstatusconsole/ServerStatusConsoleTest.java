/*
 * Drives the server status console as an external process and reads its three status fields off
 * the screen by pixel colour. The test starts the server's web tier inside the test JVM and seeds
 * a temporary user root with two shipped property files. It then expects the application field red
 * and the web and database fields green. Next it runs OWJDBCUtility through the same launcher to
 * store a different password and expects the database field to turn red. statesShown launches the
 * console, polls screenshots until the database field shows the wanted colour, and always kills
 * the process. fieldColour finds one field within a single pixel column.
 */
package com.obviro.apps.serverstatusconsole;

import static org.junit.Assert.assertEquals;

import com.obviro.server.ServerBehindLicenceCheck;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server status console as the README starts it, bin/owlaunch com.obviro.apps.serverstatusconsole.ServerStatusConsole,
 * on a user root holding what the build ships for it (installed.properties, oware/lib/owdatabase.properties): with the
 * server's web tier up and no process monitor it shows the application server offline (no monitor answers), the web
 * tier and the database online; after the installer's OWJDBCUtility stored a wrong database password, the database
 * offline. The states are read from the screen, the colours of the three status fields. Needs the MariaDB of
 * .ci/mariadb.sh and a display.
 */
public class ServerStatusConsoleTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void showsTheServersStates() throws Exception
    {
        ServerBehindLicenceCheck.writeOwlaunchClassPath();
        File userRoot = tmp.newFolder("userroot");
        // Only these two files are copied, keeping their relative paths under the user root, so
        // the console sees no other installation state.
        for (String file : new String[] { "owareapps/installprops/lib/installed.properties", "oware/lib/owdatabase.properties" })
            FileUtils.copyFile(new File("target/classes", file), new File(userRoot, file));
        ServerBehindLicenceCheck.start(true);

        assertEquals(Arrays.asList(Color.RED, Color.GREEN, Color.GREEN), statesShown(userRoot, Color.GREEN));
        // The utility must run to completion and exit with 0 before the console is opened again,
        // so the second console reads the changed password.
        assertEquals(0, launch(userRoot, "com.obviro.core.jdbchelper.OWJDBCUtility", "-p", "wrong").waitFor());
        assertEquals(Arrays.asList(Color.RED, Color.GREEN, Color.RED), statesShown(userRoot, Color.RED));
    }

    /** Opens the console and reads its status fields (application, web, database) once the database's shows. */
    private static List<Color> statesShown(File userRoot, Color database) throws Exception
    {
        Process console = launch(userRoot, ServerStatusConsole.class.getName());
        try
        {
            List<Color> states = null;
            // Polls at most 60 times. The one-second sleep sits in the update clause, so it also
            // runs after the last capture. Polling stops once every field has a colour and the
            // database field matches the expected one. After 60 tries the last reading is returned
            // as it is, and the caller's assertion reports it.
            for (int i = 0; i < 60 && (states == null || states.contains(null) || !database.equals(states.get(2))); i++, Thread.sleep(1000))
            {
                // the window at its bounds (100, 100, 700 x 450), three columns of equal width
                BufferedImage window = new Robot().createScreenCapture(new Rectangle(100, 100, 700, 450));
                // The sample x positions lie near the left edge of each of the three columns: 700
                // / 3 is about 233, so 20 + 233 = 253 and 253 + 233 = 486.
                states = Arrays.asList(fieldColour(window, 20), fieldColour(window, 253), fieldColour(window, 486));
            }
            return states;
        }
        finally
        {
            // destroy followed by waitFor ensures the console window is gone before the next
            // launch, so a later capture cannot read a stale window.
            console.destroy();
            console.waitFor();
        }
    }

    /** The colour of the first solid block (a status field, not text) in the column at x, or null. */
    private static Color fieldColour(BufferedImage window, int x)
    {
        // run counts how many pixels directly above the current one share its colour, and resets
        // to 0 on any change. A value of 20 therefore means 21 identical pixels in a row.
        int run = 0;
        for (int y = 1; y < window.getHeight(); y++)
        {
            int rgb = window.getRGB(x, y);
            run = rgb == window.getRGB(x, y - 1) ? run + 1 : 0;
            // The test fires exactly when the run reaches 20, so a field is reported at its first
            // 21 matching pixels. Shorter runs, such as text strokes, never qualify, and only pure
            // green or pure red count.
            if (run == 20 && (rgb == Color.GREEN.getRGB() || rgb == Color.RED.getRGB()))
                return new Color(rgb);
        }
        return null;
    }

    /**
     * Prefixes the command with bin/owlaunch and points the launcher at the given user root.
     * Output of every launch is appended to one out.txt in that root, so the console and utility
     * runs share a single log.
     */
    private static Process launch(File userRoot, String... command) throws Exception
    {
        String[] owlaunch = new String[command.length + 1];
        owlaunch[0] = "bin/owlaunch";
        System.arraycopy(command, 0, owlaunch, 1, command.length);
        ProcessBuilder start = new ProcessBuilder(owlaunch);
        start.environment().put("EVBELIX_USER_ROOT", userRoot.getPath());
        return start.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(new File(userRoot, "out.txt"))).start();
    }
}
