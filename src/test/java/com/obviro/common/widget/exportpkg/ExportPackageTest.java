/*
 * Stores a fresh package with two classes through the metadata client and exports it twice in
 * child JVMs, once per object and once with the package as a named file, then checks the files
 * written. It then deletes the package and imports the named export in another child JVM. The same
 * class is both the test and the child's entry point: run starts a JVM on this class's main, which
 * loads the settings and the binder modules and then hands the rest of the arguments to the export
 * tool, or to the import tool when -import comes first.
 */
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
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * owlaunch com.obviro.common.widget.exportpkg.OWMain -c -d dir -p package, and again with -pkg named, on a package stored
 * in the metadata store with two classes: each object is written once, into the folders of its name under the export
 * directory, the package by -pkg into named.pef. The -pkg export, imported by owlaunch com.obviro.core.metaimpexp.OWMain
 * -d dir after the package is deleted, brings back the package and both classes, each file read once. Needs the MariaDB
 * of .ci/mariadb.sh.
 */
public class ExportPackageTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The tool JVM: the settings and the binder as owlaunch loads them, then the export's main (the import's with -import). */
    public static void main(String[] args) throws Exception
    {
        // Replaces the child's system properties wholesale with those OWProperties returns, before
        // any tool code reads them.
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        // -import is stripped before the rest goes to the import tool; any other first argument
        // goes to the export tool unchanged.
        if (args[0].equals("-import"))
        {
            com.obviro.core.metaimpexp.OWMain.main(Arrays.copyOfRange(args, 1, args.length));
        }
        else
        {
            OWMain.main(args);
        }
    }

    private String run(String... args) throws Exception
    {
        // A fresh temporary file for each run collects the child's output and error streams
        // together.
        File out = tmp.newFile();
        String home = new File("target/classes").getAbsolutePath();
        // The child uses this JVM's java executable and class path, so it sees the same built and
        // test classes; its user root is the test's temporary folder.
        String[] command = { new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + tmp.getRoot(),
                ExportPackageTest.class.getName() };
        // waitFor blocks until the child exits; since output goes to a file rather than a pipe, a
        // child that writes a lot cannot stall on a full buffer.
        int exit = new ProcessBuilder(concat(command, args)).redirectErrorStream(true).redirectOutput(out).start().waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // The log is the failure message, so a non-zero exit shows what the tool printed.
        assertEquals(log, 0, exit);
        return log;
    }

    /**
     * Returns a followed by b, for example the fixed java command followed by the tool arguments.
     */
    private static String[] concat(String[] a, String[] b)
    {
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Test
    public void exportedPackageImportsOnce() throws Exception
    {
        String home = new File("target/classes").getAbsolutePath();
        // Set before OWProperties is read, the same way the child gets them on its command line.
        System.setProperty("evbelix.home", home);
        // the class descriptors of the metadata store go to the development cache under the user root, for all JVMs
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        // Reloads this JVM's properties from OWProperties so that the metadata client below uses
        // them.
        System.setProperties(OWProperties.getSystemProperties());
        OWMetaAPIClient client = new OWMetaAPIClient();
        // nanoTime makes the package name unique for each run, so objects left by an earlier
        // failed run do not collide.
        String pkg = "com.exporttest.p" + System.nanoTime();
        client.addPackage(pkg, "export test package");
        for (String type : new String[] { "Widget", "Gadget" })
        {
            OWClass cls = new OWClass();
            cls.setPackageName(pkg);
            cls.setType(type);
            client.commitObject(cls);
        }
        File ind = tmp.newFolder("individual");
        File whole = tmp.newFolder("whole");
        String path = pkg.replace('.', '/');
        try
        {
            // Per-object export, whose log must report both classes.
            assertTrue(run("-c", "-d", ind.getPath(), "-p", pkg).contains("2 Class objects"));
            // The same package again, into a separate folder, with the package object written
            // under the given name.
            run("-c", "-d", whole.getPath(), "-p", pkg, "-pkg", "named");
            assertTrue(new File(ind, path + "/Widget.cef").isFile() && new File(ind, path + "/Gadget.cef").isFile());
            assertTrue(new String(Files.readAllBytes(new File(whole, "named.pef").toPath()), StandardCharsets.UTF_8)
                    .contains("<NODE KEY='PakName' DATATYPE='String'>" + pkg + "</NODE>"));
            // With -pkg the package goes only to named.pef, not to a .pef along its own folder
            // path, while the classes still go under their package folders.
            assertTrue(new File(whole, path + "/Widget.cef").isFile() && !new File(whole, path + ".pef").exists());

            // All three objects are removed, so the import has to recreate each of them.
            client.deleteObject(pkg + ".Widget");
            client.deleteObject(pkg + ".Gadget");
            client.deleteObject(pkg);
            String log = run("-import", "-d", whole.getPath());
            // Splitting on the import log's line prefix gives one piece more than the number of
            // matches, so 3 means the package and both classes were each read once.
            assertEquals(log, 3, log.split("\nImporting /").length - 1);
            // Looks up each of the three objects the import should have recreated.
            client.getObject(pkg);
            client.getObject(pkg + ".Widget");
            client.getObject(pkg + ".Gadget");
        }
        finally
        {
            // Clean-up runs whether or not the test passed, classes first; a delete of an object
            // already gone is ignored, so the others are still tried.
            for (String name : new String[] { pkg + ".Widget", pkg + ".Gadget", pkg })
            {
                try
                {
                    client.deleteObject(name);
                }
                catch (Exception gone)
                {
                }
            }
            // Closed last, after the clean-up deletes that use the client.
            client.closeAPI();
        }
    }
}
