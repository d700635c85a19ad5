/*
 * Builds jars whose entries are empty and only carry class file names, so OWTestJar must load each
 * class by name from the class path. The tool's own class loads, so that jar passes; a name with
 * no class behind it makes the run return 1.
 */
package com.obviro.apps.jarmanager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** testjar returns 0 when every class entry of the jar loads, 1 when one does not. */
public class OWTestJarTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a temporary jar with one empty entry per name given.
     */
    private File jar(String... entries) throws Exception
    {
        File f = tmp.newFile();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f)))
        {
            for (String e : entries)
                out.putNextEntry(new JarEntry(e));
        }
        return f;
    }

    @Test
    public void failsOnAClassThatDoesNotLoad() throws Exception
    {
        String own = "com/obviro/apps/jarmanager/OWTestJar.class";
        assertEquals(0, new OWTestJar().run(new String[] { "-v", jar(own).getPath() }));
        // One entry that does not load is enough to return 1, even with the good entry present and
        // without -v.
        assertEquals(1, new OWTestJar().run(new String[] { jar(own, "com/obviro/none/Gone.class").getPath() }));
    }
}
