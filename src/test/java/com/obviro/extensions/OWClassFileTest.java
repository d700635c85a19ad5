/*
 * Copies this test's own compiled class file from the class path into a temporary file and parses
 * it with OWClassFile, checking the class and superclass names, the first field's declaration and
 * one method's signature. It also checks the descriptor helpers of OWClassFileInfo and that an
 * empty file is rejected.
 */
package com.obviro.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;

public class OWClassFileTest
{
    /** A field with a constant, to read back through OWFieldInfo. */
    public static final boolean FLAG = true;

    @Test
    public void readsClassFile() throws Exception
    {
        File f = File.createTempFile("OWClassFileTest", ".class");
        f.deleteOnExit();
        InputStream in = getClass().getResourceAsStream("OWClassFileTest.class");
        FileOutputStream out = new FileOutputStream(f);
        byte[] buf = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0;)
        {
            out.write(buf, 0, n);
        }
        out.close();
        in.close();

        OWClassFile cf = new OWClassFile(getClass().getName(), f);
        assertEquals(getClass().getName(), cf.getClassName());
        assertEquals("java.lang.Object", cf.getSuperClassName());
        // The first 32 characters are exactly "public static final boolean FLAG", so anything
        // printed after the name, such as the constant, is ignored.
        assertEquals("public static final boolean FLAG", cf.getFields()[0].toString().substring(0, 32));
        boolean found = false;
        for (OWMethodInfo m : cf.getMethods())
        {
            // The |= keeps found true once any method prints as this test's signature.
            found |= m.toString().equals("public void readsClassFile();");
        }
        assertTrue(found);
    }

    @Test
    public void descriptors()
    {
        // typeString turns the leading descriptor [Ljava/lang/String; into java.lang.String[] and
        // appends the name. nextSig drops that first descriptor, leaving "I", and after a lone J
        // leaves "".
        assertEquals("java.lang.String[] a", OWClassFileInfo.typeString("[Ljava/lang/String;I", "a"));
        assertEquals("I", OWClassFileInfo.nextSig("[Ljava/lang/String;I"));
        assertEquals("", OWClassFileInfo.nextSig("J"));
    }

    @Test(expected = OWClassFileException.class)
    public void rejectsNonClassFile() throws Exception
    {
        File f = File.createTempFile("OWClassFileTest", ".class");
        f.deleteOnExit();
        // The file is left empty, so parsing must throw OWClassFileException.
        new FileOutputStream(f).close();
        new OWClassFile("x", f);
    }
}
