/*
 * Starts the server, then runs this class's main in a separate JVM with the same class path and
 * evbelix.home, capturing its combined output in a temporary log. The child saves version 1, then
 * a 70000-byte version, prints the latest version number and the content of each version, deletes
 * the project and exits. The parent checks those printed lines. The finally block deletes from the
 * store what the project delete leaves, namely the version container and the second version's two
 * child blocks, plus the client's local folder.
 */
package com.obviro.filemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.evbelix.filemanagement.ChildBlock;
import com.obviro.evbelix.filemanagement.VersionContainer;
import com.obviro.extensions.OWProperties;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * A client JVM stores two versions of a file through the file management client (the second larger than the block
 * size, so in child blocks), asks for the latest version and gets each version back, against the server's parts
 * started behind the licence check. Needs the MariaDB of .ci/mariadb.sh.
 */
public class FileManagementTest implements IOWBOMInternalUseMarker
{
    /**
     * The same project path is used in the cleanup keys, so the two must change together.
     */
    private static final String PROJECT = "/fmtest/";

    /** The client JVM: saves the two versions, prints what it reads back, deletes the project. */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getProperties());
        FileManagementClient fm = FileManagementClient.getInstance();
        // The first save names version 1. The second passes 0, and the parent expects it to be
        // stored as version 2.
        fm.saveFile(new FileKeyInfo(PROJECT, "notes.txt", 1, "first"), "first version".getBytes(StandardCharsets.UTF_8), null);
        // 70000 bytes span two child blocks, the two the cleanup deletes.
        byte[] big = new byte[70000];
        Arrays.fill(big, (byte) 'x');
        fm.saveFile(new FileKeyInfo(PROJECT, "notes.txt", 0, "second"), big, null);
        System.out.println("latest=" + fm.getLatestVersionInfo(PROJECT + "notes.txt", null).getVersionNumber());
        // Asking for version "1" returns the first save's content. The call without a version
        // below returns the latest one.
        File first = fm.getFile(new FileKeyInfo(PROJECT, "notes.txt"), "fmtest", "1", null);
        System.out.println("v1=" + new String(Files.readAllBytes(first.toPath()), StandardCharsets.UTF_8));
        File latest = fm.getFile(new FileKeyInfo(PROJECT, "notes.txt"), "fmtest", null);
        System.out.println("v2 same=" + Arrays.equals(big, Files.readAllBytes(latest.toPath())));
        fm.deleteProject(PROJECT, null);
        // exit(0) ends the child JVM with the status the parent asserts.
        System.exit(0);
    }

    @Test
    public void versionsAreStoredAndReadBack() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        String home = System.getProperty("evbelix.home");
        File out = File.createTempFile("fmclient", ".log");
        try
        {
            // waitFor blocks until the child ends and returns its exit code. Merging stderr into
            // the log puts any stack trace into the assertion messages.
            int exit = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                    System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + home,
                    FileManagementTest.class.getName()).redirectErrorStream(true).redirectOutput(out).start().waitFor();
            String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            assertEquals(log, 0, exit);
            assertTrue(log, log.contains("latest=2"));
            assertTrue(log, log.contains("v1=first version"));
            assertTrue(log, log.contains("v2 same=true"));
        }
        finally
        {
            // what deleting the project leaves: the file's version container and the second version's blocks
            OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
            OWBOMQueryByAttribs containers = new OWBOMQueryByAttribs(VersionContainer.class.getName());
            // Containers are matched by file name alone, so any container for notes.txt is
            // removed.
            containers.addAttribValueOperator(new OWBOMAttribValueOperator("FileName", "=", "notes.txt"));
            bom.deleteObjects(bom.getObjects(containers).getReturnObjects());
            for (int block = 1; block <= 2; block++)
            {
                // The block keys join the path, the version number 2 and the block index, giving
                // /fmtest/notes.txt2_Block_1 and _2.
                bom.deleteObjectsWithQuery(new OWBOMDeleteByKey(ChildBlock.class.getName(), PROJECT + "notes.txt2_Block_" + block, true));
            }
            bom.closeAPI();
            // Removes the client's local copies under the home's temp/fm/fmtest.
            FileUtils.deleteDirectory(new File(home, "temp/fm/fmtest"));
        }
    }
}
