/*
 * Moves a file to a path below a plain file, which cannot be created. Checks that the source still
 * exists afterwards, whether or not moveFile throws IOException.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWFileUtilityTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void moveFileKeepsTheSourceWhenTheCopyFails() throws Exception
    {
        File source = tmp.newFile("source.txt");
        File notADirectory = tmp.newFile("plain.txt");
        try
        {
            // A path below a regular file can never be written, so the copy step fails.
            OWFileUtility.moveFile(source.getPath(), new File(notADirectory, "target.txt").getPath());
        }
        catch (IOException expected)
        {
        }
        assertTrue(source.exists());
    }
}
