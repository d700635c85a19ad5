/*
 * Runs pingdb end to end as a separate process through the bin/owlaunch script and checks both its
 * exit code and its printed output. The test first makes sure target/classpath.txt exists. It then
 * builds a fresh home from the shipped resources and an empty user root in temporary folders, and
 * passes both through the environment. The merged stdout and stderr go to a file, which is read
 * back and used as the message of every assertion, so a failure shows what pingdb printed.
 */
package com.obviro.apps.pingdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * pingdb as a user starts it, bin/owlaunch com.obviro.apps.pingdb.PingDB: the launcher passes the user root on as
 * EVBELIX_USER_ROOT, which pingdb requires. Needs the MariaDB of .ci/mariadb.sh.
 */
public class PingDBLaunchTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void startsThroughOwlaunchWithTheUserRoot() throws Exception
    {
        File classpath = new File("target/classpath.txt");
        // An existing classpath file is left untouched. Only when it is absent is one rebuilt,
        // from the ".jar" entries of this JVM's own class path, so directory entries such as
        // compiled class folders are left out.
        if (!classpath.exists())
        {
            // what mvn dependency:build-classpath writes there: the dependencies of the build
            List<String> dependencies = new ArrayList<String>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            {
                if (entry.endsWith(".jar"))
                {
                    dependencies.add(entry);
                }
            }
            // Entries are joined with the platform path separator and written as UTF-8; with no
            // jar entries the file is written empty.
            Files.write(classpath.toPath(), String.join(File.pathSeparator, dependencies).getBytes(StandardCharsets.UTF_8));
        }
        // an installation of the shipped resources, with no properties cached from other runs
        File home = tmp.newFolder("home");
        FileUtils.copyDirectory(new File("src/main/resources"), home);
        File userRoot = tmp.newFolder("userroot");
        File out = tmp.newFile("pingdb.out");
        ProcessBuilder start = new ProcessBuilder("bin/owlaunch", PingDB.class.getName(), "-u", "evbelix", "-p", "evbelix");
        start.environment().put("EVBELIX_HOME", home.getPath());
        start.environment().put("EVBELIX_USER_ROOT", userRoot.getPath());
        // redirectErrorStream sends stderr into the same file, so errors end up in the checked
        // log. waitFor blocks until the launched JVM exits, with no timeout.
        int exit = start.redirectErrorStream(true).redirectOutput(out).start().waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertEquals(log, 0, exit);
        // The exit code alone is not enough: the completion message must also appear in the
        // captured output.
        assertTrue(log, log.contains("pingdb completed successfully."));
    }
}
