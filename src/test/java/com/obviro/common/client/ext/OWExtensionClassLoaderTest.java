package com.obviro.common.client.ext;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class OWExtensionClassLoaderTest
{
    @Test
    public void resourceOfTheExtensionsJarIsFound() throws Exception
    {
        File jar = new File(Files.createTempDirectory("ext").toFile(), "a.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)))
        {
            out.putNextEntry(new ZipEntry("ext/hello.txt"));
            out.write("hello".getBytes());
        }
        String xml = "<resources><jar href=\"" + jar.toURI() + "\"/></resources>";
        OWExtResources res = new OWExtResources(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement(), null);
        assertNotNull(new OWExtensionClassLoader("a", res, null).findResource("ext/hello.txt"));
    }
}
