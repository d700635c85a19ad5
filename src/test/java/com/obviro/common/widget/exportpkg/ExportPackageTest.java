package com.obviro.common.widget.exportpkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.config.OWModule;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * owlaunch com.obviro.common.widget.exportpkg.OWMain -c -d dir -p package on a package stored in the metadata store
 * with a class: the class is exported as its descriptor file. Needs the MariaDB of .ci/mariadb.sh.
 */
public class ExportPackageTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The export JVM: the settings and the binder as owlaunch loads them, then the tool's main. */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        OWMain.main(args);
    }

    @Test
    public void storedPackageIsExported() throws Exception
    {
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        // the class descriptors of the metadata store go to the development cache under the user root, for both JVMs
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        System.setProperties(OWProperties.getSystemProperties());
        OWMetaAPIClient client = new OWMetaAPIClient();
        String pkg = "com.exporttest.p" + System.nanoTime();
        client.addPackage(pkg, "export test package");
        OWClass cls = new OWClass();
        cls.setPackageName(pkg);
        cls.setType("Widget");
        client.commitObject(cls);
        File dir = tmp.newFolder("export");
        File out = tmp.newFile("export.log");
        try
        {
            int exit = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                    System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + tmp.getRoot(),
                    ExportPackageTest.class.getName(), "-c", "-d", dir.getPath(), "-p", pkg).redirectErrorStream(true)
                    .redirectOutput(out).start().waitFor();
            String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            assertEquals(log, 0, exit);
            assertTrue(log, log.contains("1 Class objects"));
            try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath()))
            {
                String exported = files.filter(Files::isRegularFile).map(java.nio.file.Path::toString).collect(Collectors.joining(","));
                assertTrue(exported, exported.endsWith("Widget.cef"));
                String oef = new String(Files.readAllBytes(new File(exported).toPath()), StandardCharsets.UTF_8);
                assertTrue(oef, oef.contains(pkg));
            }
        }
        finally
        {
            client.deleteObject(pkg + ".Widget");
            client.deleteObject(pkg);
            client.closeAPI();
        }
    }
}
