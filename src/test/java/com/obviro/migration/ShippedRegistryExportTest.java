/*
 * Commits a fresh role, then launches a second JVM whose main loads the settings and module
 * bindings and hands its arguments to the migration tool, which exports into a temporary data
 * directory. The parent waits for the child and fails with the child's combined output if the exit
 * code is not zero. It then looks for the role's OID in export.xml. The role is deleted and the
 * client closed in finally.
 */
package com.obviro.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.config.OWModule;
import com.obviro.evbelix.core.usermanagement.OWRole;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * owlaunch com.obviro.migration.OWMain -e -d DataDir with the registry the build ships in the installation
 * (target/classes/migration/registry.dat, the user root owlaunch sets): a system object is exported. Needs the MariaDB
 * of .ci/mariadb.sh.
 */
public class ShippedRegistryExportTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The migration JVM: the settings and the binder as owlaunch loads them, then the tool's main. */
    public static void main(String[] args) throws Exception
    {
        // Settings come first, then the module bindings, then the tool, the same order as in the
        // installed launch.
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        OWMain.main(args);
    }

    @Test
    public void exportsTheSystemClassesOfTheShippedRegistry() throws Exception
    {
        // target/classes serves as both the home and the user root, so the registry the build
        // places there is the one that gets read.
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        System.setProperties(OWProperties.getSystemProperties());
        OWBOMFatClient bom = new OWBOMFatClient(OWMigrationUtil.getBOMMarker(), false, false, false);
        OWRole role = new OWRole();
        // The timestamped name keeps each run's role distinct.
        role.setName("migrationtest" + System.currentTimeMillis());
        bom.commitObject(role);
        try
        {
            File out = tmp.newFile("migration.out");
            // A child process is used because the tool runs up to its System.exit, which would end
            // the test JVM. It gets the same java binary and classpath, and home and user root go
            // in as -D options because system properties do not cross processes.
            int exit = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                    System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + home,
                    ShippedRegistryExportTest.class.getName(), "-e", "-d", tmp.getRoot().getPath())
                    .redirectErrorStream(true).redirectOutput(out).start().waitFor();
            // The child's whole output is the assertion message, so a failed export shows its log.
            assertEquals(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8), 0, exit);
            // The tool writes export.xml into the directory given after -d.
            String xml = new String(Files.readAllBytes(new File(tmp.getRoot(), "export.xml").toPath()), StandardCharsets.UTF_8);
            assertTrue(xml, xml.contains("<OWBEAN ID=\"" + role.getHandle().getOID() + "\""));
        }
        finally
        {
            bom.deleteObjects(Arrays.asList(role));
            bom.closeAPI();
        }
    }
}
