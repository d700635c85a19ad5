package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;

import org.junit.Test;

public class OWFifoSpoolTest
{
    /** Fills the memory queue so that records of two sizes go to the file and one waits in the batch buffer. */
    @Test(timeout = 20000)
    public void spooledObjectsComeBackInOrder() throws Exception
    {
        File f = File.createTempFile("spool", ".dat");
        f.deleteOnExit();
        OWFifoSpool spool = new OWFifoSpool(f, 1000000, 100, 2, 1024, true);
        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 500; i++)
            big.append(i);
        for (int i = 0; i < 100; i++)
            spool.add("m" + i);
        spool.add("a");
        spool.add(big.toString());
        spool.add("c");
        for (int i = 0; i < 100; i++)
            assertEquals("m" + i, spool.read());
        assertEquals("a", spool.read());
        assertEquals(big.toString(), spool.read());
        assertEquals("c", spool.read());
        spool.close();
    }

    /** Each record holds only the serialized bytes, not the rest of the reused buffer. */
    @Test
    public void spooledRecordsHoldOnlyTheirBytes() throws Exception
    {
        File f = File.createTempFile("spool", ".dat");
        f.deleteOnExit();
        OWFifoSpool spool = new OWFifoSpool(f, 1000000, 100, 2, 1024, true);
        for (int i = 0; i < 100; i++)
            spool.add("m" + i);
        spool.add("a");
        spool.add("b");
        spool.add("c");
        int n = OWSerializeUtility.serializeUsingBuffer("a", 5, ByteBuffer.allocate(0)).limit();
        assertEquals(2 * (4 + n), f.length());
        spool.close();
    }

    @Test
    public void byteArrayOutputStreamGivesTheWrittenBytes() throws Exception
    {
        OWByteArrayOutputStream out = new OWByteArrayOutputStream(ByteBuffer.allocate(8));
        out.write(new byte[] {1, 2, 3});
        assertEquals(3, out.toByteArray().length);
    }
}
