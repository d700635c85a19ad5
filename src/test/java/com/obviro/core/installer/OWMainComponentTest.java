/*
 * Builds component packages in a temporary folder and runs the installer on them in a child JVM
 * with its own user root. The -x action extracts the files a copy step names, and -s imports the
 * seed data. Each run's combined output is written to a file and checked together with the exit
 * code. The seeding test then reads the imported job back in this JVM and deletes it.
 */
package com.obviro.core.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.config.OWModule;
import com.obviro.core.job.interfaces.IJobService;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.IOWBean;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The installer on a component package made here, with a new user root of its own: owlaunch
 * com.obviro.core.installer.OWMain -x extracts its file into the user root's owareapps, then -s imports its seed data (a
 * job, in the bean XML the exports write) through the user root's temp folder. Needs the MariaDB
 * of .ci/mariadb.sh.
 */
public class OWMainComponentTest implements IOWBOMInternalUseMarker
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The installer JVM: the settings and the binder as owlaunch loads them, then the installer's main. */
    public static void main(String[] args) throws Exception
    {
        // Settings are loaded first, so the binder modules and the installer start from the
        // properties of the home and user root given on the command line.
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        OWMain.main(args);
    }

    private static void add(JarOutputStream jar, String name, String text) throws Exception
    {
        // Starting a new entry closes the previous one, so entries need no explicit close.
        jar.putNextEntry(new JarEntry(name));
        jar.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private String run(File userRoot, String action, File ocp) throws Exception
    {
        return run(userRoot, action, ocp, 0);
    }

    private String run(File userRoot, String action, File ocp, int expectedExit) throws Exception
    {
        File out = tmp.newFile();
        String home = new File("target/classes").getAbsolutePath();
        // The child uses this JVM's java binary and class path and runs this class's main, so it
        // loads settings and binder as above; stderr joins stdout in the file, and waitFor blocks
        // until the child ends.
        int exit = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + userRoot,
                OWMainComponentTest.class.getName(), action, ocp.getPath()).redirectErrorStream(true).redirectOutput(out).start()
                .waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // The log is the failure message, so a wrong exit code shows the installer's output.
        assertEquals(log, expectedExit, exit);
        // When success is expected, exit 0 alone is not enough: the log must also lack "Error
        // installing".
        assertTrue(log, expectedExit != 0 || !log.contains("Error installing"));
        return log;
    }

    /** A component package whose install copies what copyAttributes names. */
    private File ocp(String name, String copyAttributes, String... entries) throws Exception
    {
        File ocp = new File(tmp.getRoot(), name + ".ocp");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue("Content-Version", "TEST.1.0");
        // Install-Path names the ddp.install entry written below, whose copy step takes the
        // caller's from and to attributes.
        manifest.getMainAttributes().putValue("Install-Path", "META-INF/ddp.install");
        manifest.getMainAttributes().putValue("User-Directory", name);
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(ocp), manifest))
        {
            add(jar, "META-INF/ddp.install", "<device-driver><name>" + name + "</name><version>1.0</version><type>ocp</type>"
                    + "<install><copy " + copyAttributes + " installtype=\"both\"/></install></device-driver>");
            for (String entry : entries)
            {
                // Names ending in "/" become empty folder entries; the others get a one-line
                // properties text.
                add(jar, entry, entry.endsWith("/") ? "" : "x=1\n");
            }
        }
        return ocp;
    }

    @Test
    public void folderIsCopiedWithItsSubfolders() throws Exception
    {
        File userRoot = tmp.newFolder("folderroot");
        // Copying from "conf/" must carry the nested conf/sub/ folder; the target prefix
        // evbelix.user.root resolves to the user root given to the child, which is where the file
        // is checked.
        run(userRoot, "-x", ocp("foldercomp", "from=\"conf/\" to=\"evbelix.user.root/owareapps/foldercomp/conf\"",
                "conf/", "conf/sub/", "conf/sub/a.properties"));
        assertTrue(new File(userRoot, "owareapps/foldercomp/conf/sub/a.properties").isFile());
    }

    @Test
    public void failedExtractionExitsWithAnError() throws Exception
    {
        File userRoot = tmp.newFolder("failroot");
        // The copy names a file the package does not contain, so the installer must exit with 1.
        run(userRoot, "-x", ocp("failcomp", "from=\"conf/missing.properties\" to=\"evbelix.user.root/owareapps/failcomp/conf\""), 1);
    }

    @Test
    public void componentIsExtractedAndSeeded() throws Exception
    {
        // The millisecond suffix keeps the job id unique across runs, so the lookup below finds
        // only this job.
        String jobId = "ocp-seeded-" + System.currentTimeMillis();
        File ocp = new File(tmp.getRoot(), "testcomp.ocp");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue("Content-Version", "TEST.1.0");
        manifest.getMainAttributes().putValue("Install-Path", "META-INF/ddp.install");
        manifest.getMainAttributes().putValue("User-Directory", "testcomp");
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(ocp), manifest))
        {
            // Besides the copy, the install holds an import of seed/jobs.xml through
            // OWSoapImporter, marked for the server install type.
            add(jar, "META-INF/ddp.install", "<device-driver><name>testcomp</name><description>test</description><version>1.0</version>"
                    + "<type>ocp</type><install>"
                    + "<copy from=\"conf/test.properties\" to=\"evbelix.user.root/owareapps/testcomp/conf\" installtype=\"both\"/>"
                    + "<import file=\"seed/jobs.xml\" importer=\"com.obviro.core.installer.OWSoapImporter\" installtype=\"server\"/>"
                    + "</install></device-driver>");
            add(jar, "conf/test.properties", "test.greeting=hello\n");
            add(jar, "seed/jobs.xml", "<Bean id='1' xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>\n"
                    + "<class>com.obviro.evbelix.core.job.Job</class>\n<com.obviro.evbelix.core.job.Job.Attributes>\n<JobID>\n"
                    + "<value xsi:type='xsd:string'>" + jobId + "</value>\n</JobID>\n</com.obviro.evbelix.core.job.Job.Attributes>\n</Bean>\n");
        }
        File userRoot = tmp.newFolder("userroot");

        run(userRoot, "-x", ocp);
        assertTrue(new File(userRoot, "owareapps/testcomp/conf/test.properties").isFile());
        assertTrue(run(userRoot, "-s", ocp).contains("imported 1 of 1 objects"));

        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        // This JVM loads the same home's settings and binder modules as the child did, so the job
        // service and BOM below use that home's database settings.
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        // read back as the program's job service reads jobs
        String oid = Factory.getInstance(IJobService.class).findByJobId(jobId).getOid();
        OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
        IOWBean job = (IOWBean) bom.getObject(new OWBOMQueryByOWOID(new OWOID(oid))).getReturnObject();
        // Deleting the job leaves the database as it was before the test.
        bom.deleteObjects(Arrays.asList(job));
        bom.closeAPI();
    }
}
