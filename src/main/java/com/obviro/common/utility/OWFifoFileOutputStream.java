/*
 * Adds bytes to the circular region of a file that OWFifoFileInputStream drains. Under a lock on
 * the fifo, it checks the free space, writes at first index plus length, wraps at maxFifoLength,
 * and then grows the length.
 */
package com.obviro.common.utility;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Appends bytes at the end of an OWFifoFile, wrapping around at its maximum length. A write that
 * does not fit in the free space is dropped whole, or throws IOException when the fifo is set to
 * throw on failed writes.
 */
public class OWFifoFileOutputStream extends OutputStream
{
    private final OWFifoFile fifo;

    public OWFifoFileOutputStream(OWFifoFile fifo)
    {
        this.fifo = fifo;
    }

    public void write(int b) throws IOException
    {
        write(new byte[] { (byte) b }, 0, 1);
    }

    public void write(byte[] b, int off, int len) throws IOException
    {
        synchronized (fifo)
        {
            // This runs before the free-space check reads maxFifoLength and the length.
            fifo.resizeIfPossible();
            long length = fifo.getLength();
            // Free space is maxFifoLength minus length. Example: max 100, length 90, len 15 does
            // not fit, and nothing of the write is stored.
            if (len > fifo.maxFifoLength - length)
            {
                if (fifo.isThrowExceptionOnFailedWrite())
                {
                    throw new IOException("Fifo file " + fifo.getFileName() + " is full: " + len + " bytes do not fit");
                }
                return;
            }
            // The end of the data is first plus length modulo max. Math.max avoids a division by
            // zero when max is 0, which only a zero-length write gets past the check to reach.
            long pos = (fifo.getFirstIndex() + length) % Math.max(1, fifo.maxFifoLength);
            int done = 0;
            while (done < len)
            {
                // Same wrap as reading: with max 100, pos 98 and len 5, 2 bytes go to 98..99 and 3
                // bytes go to 0..2.
                int chunk = (int) Math.min(len - done, fifo.maxFifoLength - pos);
                ByteBuffer buf = ByteBuffer.wrap(b, off + done, chunk);
                while (buf.hasRemaining())
                {
                    fifo.fileChannel.write(buf, pos + (chunk - buf.remaining()));
                }
                done += chunk;
                pos = (pos + chunk) % fifo.maxFifoLength;
            }
            // The length grows only after all chunks are written, so a reader never sees bytes
            // that are not yet in the file.
            fifo.setLength(length + len);
        }
    }
}
