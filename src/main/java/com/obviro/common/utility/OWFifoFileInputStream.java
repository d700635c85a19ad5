/*
 * Takes bytes from a circular region of a file shared with OWFifoFileOutputStream. Reads lock on
 * the fifo object, copy up to the stored length starting at the first index, wrap at
 * maxFifoLength, then advance the first index and shrink the length.
 */
package com.obviro.common.utility;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads (and removes) bytes from the front of an OWFifoFile, wrapping around at its maximum
 * length. An empty fifo reads as end of stream.
 */
public class OWFifoFileInputStream extends InputStream
{
    private final OWFifoFile fifo;

    public OWFifoFileInputStream(OWFifoFile fifo)
    {
        this.fifo = fifo;
    }

    public int read() throws IOException
    {
        byte[] one = new byte[1];
        // The mask maps the byte to 0..255, so a stored 0xFF is not mistaken for the end-of-stream
        // value -1.
        return (read(one, 0, 1) <= 0) ? -1 : (one[0] & 0xFF);
    }

    public int read(byte[] b, int off, int len) throws IOException
    {
        if (len == 0)
        {
            return 0;
        }
        // The output stream locks the same fifo object, so the first index and length cannot
        // change between being read here and being written back.
        synchronized (fifo)
        {
            long available = fifo.getLength();
            if (available == 0)
            {
                return -1;
            }
            // A read returns only what is stored: asking for 10 bytes with 4 available copies 4.
            int n = (int) Math.min(len, available);
            long first = fifo.getFirstIndex();
            int done = 0;
            while (done < n)
            {
                // up to the end of the file, then from its start
                int chunk = (int) Math.min(n - done, fifo.maxFifoLength - first);
                ByteBuffer buf = ByteBuffer.wrap(b, off + done, chunk);
                while (buf.hasRemaining())
                {
                    // Positional reads leave the channel position alone. The offset is first plus
                    // the bytes of this chunk already read, because one read may return fewer
                    // bytes than asked.
                    if (fifo.fileChannel.read(buf, first + (chunk - buf.remaining())) < 0)
                    {
                        throw new IOException("Fifo file " + fifo.getFileName() + " is shorter than its length");
                    }
                }
                done += chunk;
                first = (first + chunk) % fifo.maxFifoLength;
            }
            // The index and length change only after every byte is copied, so an IOException
            // thrown above leaves the fifo's contents in place.
            fifo.setFirstIndex(first);
            fifo.setLength(available - n);
            return n;
        }
    }

    public int available() throws IOException
    {
        // The long length is clamped so a fifo longer than Integer.MAX_VALUE still reports a valid
        // int.
        return (int) Math.min(Integer.MAX_VALUE, fifo.getLength());
    }
}
