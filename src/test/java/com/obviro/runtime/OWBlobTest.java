/*
 * Reads a bundled JPEG's bytes straight from the classpath and compares them with what an OWBlob
 * built for the same resource with compression on gives back. The compressed copy must therefore
 * round-trip byte for byte.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertArrayEquals;

import com.obviro.extensions.OWProperties;

import java.io.File;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWBlobTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void compressedResourceReadsBackUnchanged() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", tmp.getRoot().getPath());
        // The home and user root are set first so that the copied settings are derived from them,
        // and the blob reads the resource under those settings.
        System.setProperties(OWProperties.getSystemProperties());
        byte[] raw;
        try (InputStream in = getClass().getResourceAsStream("/com/obviro/common/images/splashscreen.jpg"))
        {
            raw = IOUtils.toByteArray(in);
        }
        assertArrayEquals(raw, new OWBlob("com/obviro/common/images/splashscreen.jpg", "jpg", true).getData());
    }
}
