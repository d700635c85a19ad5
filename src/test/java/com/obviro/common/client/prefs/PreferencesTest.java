/*
 * Checks the file-backed preferences. A user node for an object's package maps to a prefs.props
 * file under user.home/.evbelix/prefs. Flushing a FilePreferences root creates a directory even
 * for a child that was only created. The first test swaps user.home for a temporary directory and
 * restores it in finally, so later code sees the real home.
 */
package com.obviro.common.client.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.client.prefs.file.FilePreferences;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PreferencesTest
{
    @Test
    public void nodeOfTheObjectsPackageIsKeptInAFile() throws Exception
    {
        File home = Files.createTempDirectory("prefs").toFile();
        String old = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        try
        {
            // The node path comes from this object's package, with the dots turned into slashes.
            Preferences p = Preferences.userNodeForPackage(this);
            assertEquals("/com/obviro/common/client/prefs", p.absolutePath());
            p.put("lastDir", "/tmp/x");
            assertEquals("/tmp/x", p.get("lastDir", null));
            p.flush();
            File props = new File(home, ".evbelix/prefs/com/obviro/common/client/prefs/prefs.props");
            assertTrue(props.exists());
            // The file check follows flush, because flush is the point at which the stored key is
            // expected in the file.
            assertTrue(new String(Files.readAllBytes(props.toPath())).contains("lastDir=/tmp/x"));
        }
        finally
        {
            System.setProperty("user.home", old);
        }
    }

    @Test
    public void flushReachesAChildNeverReadOrWritten() throws Exception
    {
        File dir = Files.createTempDirectory("prefs").toFile();
        FilePreferences root = new FilePreferences(dir);
        // The child is created but never read or given a key, yet flush must still create its
        // directory.
        root.node("child");
        root.flush();
        assertTrue(new File(dir, "child").isDirectory());
    }
}
