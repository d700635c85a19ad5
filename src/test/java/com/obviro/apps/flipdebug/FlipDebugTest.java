/*
 * Builds server/evbelix/conf with a log4j.xml under a temporary root and points JBOSS_ROOT and
 * EVBELIX_ROOT there. It runs the tool with -d and expects every priority turned to DEBUG plus a
 * backup named log4j_org.xml. Running -r once must restore the file byte for byte, and running it
 * a second time must leave it unchanged.
 */
package com.obviro.apps.flipdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** flipdebug -d turns every level of the JBoss log4j.xml to DEBUG after a backup; -r puts the backup back. */
public class FlipDebugTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void debugForAllPackagesThenRevert() throws Exception
    {
        File conf = tmp.newFolder("server", "evbelix", "conf");
        File log4j = new File(conf, "log4j.xml");
        // One category level and one root level, so both kinds of priority have to flip.
        String original = "<category name=\"com.a\">\n  <priority value=\"WARN\"/>\n</category>\n<root><priority value=\"INFO\"/></root>\n";
        Files.write(log4j.toPath(), original.getBytes("UTF-8"));
        // Both roots are the temporary folder, where the conf path was just made.
        System.setProperty("JBOSS_ROOT", tmp.getRoot().getPath());
        System.setProperty("EVBELIX_ROOT", tmp.getRoot().getPath());

        FlipDebug.main(new String[] { "-d" });
        assertEquals(original.replace("WARN", "DEBUG").replace("INFO", "DEBUG"), new String(Files.readAllBytes(log4j.toPath()), "UTF-8"));
        assertTrue(new File(conf, "log4j_org.xml").isFile());

        FlipDebug.main(new String[] { "-r" });
        assertEquals(original, new String(Files.readAllBytes(log4j.toPath()), "UTF-8"));

        // a second revert keeps the configuration
        FlipDebug.main(new String[] { "-r" });
        assertEquals(original, new String(Files.readAllBytes(log4j.toPath()), "UTF-8"));
    }
}
