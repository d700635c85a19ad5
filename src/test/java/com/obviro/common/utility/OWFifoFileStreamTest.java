/*
 * Uses an 8-byte OWFifoFile as a ring buffer. Data is written and read through its streams, one
 * write wraps past the end of the file, and the buffer is then drained. With
 * setThrowExceptionOnFailedWrite on, a write larger than the file must throw IOException.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class OWFifoFileStreamTest
{
    @Test
    public void wrapsAroundAndRejectsOverflow() throws Exception
    {
        File f = File.createTempFile("fifo", ".dat");
        f.deleteOnExit();
        OWFifoFile fifo = new OWFifoFile(f, 8);
        fifo.getOutputStream().write(new byte[] { 1, 2, 3, 4, 5, 6 }, 0, 6);
        byte[] b = new byte[4];
        assertEquals(4, fifo.getInputStream().read(b, 0, 4));
        assertArrayEquals(new byte[] { 1, 2, 3, 4 }, b);
        // 2 bytes left at 4..5; 5 more wrap past the end of the 8-byte file
        fifo.getOutputStream().write(new byte[] { 7, 8, 9, 10, 11 }, 0, 5);
        byte[] all = new byte[10];
        // The read asks for 10 bytes but gets only the 7 stored, in write order across the wrap;
        // the rest of the array stays zero.
        assertEquals(7, fifo.getInputStream().read(all, 0, 10));
        assertArrayEquals(new byte[] { 5, 6, 7, 8, 9, 10, 11, 0, 0, 0 }, all);
        // An empty fifo reads -1, like the end of a stream.
        assertEquals(-1, fifo.getInputStream().read());

        fifo.setThrowExceptionOnFailedWrite(true);
        try
        {
            // Nine bytes cannot fit in eight, so this write fails and, with the flag set, throws.
            fifo.getOutputStream().write(new byte[9], 0, 9);
            org.junit.Assert.fail();
        }
        catch (IOException expected)
        {
        }
        fifo.close();
    }
}
