package com.obviro.filemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngine;
import com.obviro.evbelix.filemanagement.ChildBlock;
import com.obviro.evbelix.filemanagement.DeleteFile;
import com.obviro.evbelix.filemanagement.VersionContainer;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.OWSet;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A client JVM stores two versions of a file through the file management client (the second larger than the block
 * size, so in child blocks), asks for the latest version and gets each version back, against the server's parts
 * started behind the licence check. Needs the MariaDB of .ci/mariadb.sh.
 */
public class FileManagementTest implements IOWBOMInternalUseMarker
{
    private static final String PROJECT = "/fmtest/";

    /** The client JVM: saves the two versions, prints what it reads back, deletes the project. */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getProperties());
        FileManagementClient fm = FileManagementClient.getInstance();
        fm.saveFile(new FileKeyInfo(PROJECT, "notes.txt", 1, "first"), "first version".getBytes(StandardCharsets.UTF_8), null);
        byte[] big = new byte[70000];
        Arrays.fill(big, (byte) 'x');
        fm.saveFile(new FileKeyInfo(PROJECT, "notes.txt", 0, "second"), big, null);
        System.out.println("latest=" + fm.getLatestVersionInfo(PROJECT + "notes.txt", null).getVersionNumber());
        File first = fm.getFile(new FileKeyInfo(PROJECT, "notes.txt"), "fmtest", "1", null);
        System.out.println("v1=" + new String(Files.readAllBytes(first.toPath()), StandardCharsets.UTF_8));
        File latest = fm.getFile(new FileKeyInfo(PROJECT, "notes.txt"), "fmtest", null);
        System.out.println("v2 same=" + Arrays.equals(big, Files.readAllBytes(latest.toPath())));
        fm.deleteProject(PROJECT, null);
        System.exit(0);
    }

    @BeforeClass
    public static void startServer() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
    }

    @Test
    public void versionsAreStoredAndReadBack() throws Exception
    {
        String home = System.getProperty("evbelix.home");
        File out = File.createTempFile("fmclient", ".log");
        try
        {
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
            containers.addAttribValueOperator(new OWBOMAttribValueOperator("FileName", "=", "notes.txt"));
            bom.deleteObjects(bom.getObjects(containers).getReturnObjects());
            for (int block = 1; block <= 2; block++)
            {
                bom.deleteObjectsWithQuery(new OWBOMDeleteByKey(ChildBlock.class.getName(), PROJECT + "notes.txt2_Block_" + block, true));
            }
            bom.closeAPI();
            FileUtils.deleteDirectory(new File(home, "temp/fm/fmtest"));
        }
    }

    /** The blocks of version key "/fmtest2/a.txt1" go; those of "/fmtest2/a.txt11" (file a.txt1) stay. */
    @Test
    public void deletingBlocksByKeyKeepsTheBlocksOfALongerKey() throws Exception
    {
        final OWBOMFatClient bom = new OWBOMFatClient(this, false, false, false);
        try
        {
            for (String key : new String[] { "/fmtest2/a.txt1_Block_1", "/fmtest2/a.txt11_Block_1" })
            {
                ChildBlock block = new ChildBlock();
                block.setKEY(key);
                block.setFileBytes(key.getBytes(StandardCharsets.UTF_8));
                bom.commitObject(block);
            }
            DeleteFile rule = new DeleteFile();
            rule.setEngine(new OWRuleEngine()
            {
                public IOWBOMClient getBOM()
                {
                    return bom;
                }
            });
            OWSet keys = new OWSet(String.class);
            keys.add("/fmtest2/a.txt1");
            rule.deleteChildBlocksByKey(keys);
            assertNotNull(bom.getObject(new OWBOMQueryByKey(ChildBlock.class.getName(), "/fmtest2/a.txt11_Block_1")).getReturnObject());
            assertThrows(OWBOMNotFoundException.class, () -> bom.getObject(new OWBOMQueryByKey(ChildBlock.class.getName(), "/fmtest2/a.txt1_Block_1")));
        }
        finally
        {
            bom.deleteObjectsWithQuery(new OWBOMDeleteByKey(ChildBlock.class.getName(), "/fmtest2/a.txt11_Block_1", true));
            bom.closeAPI();
        }
    }
}
