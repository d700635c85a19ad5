/*
 * Compresses and expands whole byte arrays in memory with the JDK GZIP streams. Each call builds
 * its own streams, so nothing is shared between calls.
 */
package com.obviro.common.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP compression of byte arrays (blob contents). I/O failures, which in memory only come from
 * data that is not GZIP, are thrown as UncheckedIOException.
 */
public class OWGZIPUtility
{
    public static byte[] compress(byte[] data)
    {
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream zos = new GZIPOutputStream(bos);
            zos.write(data);
            // close finishes the deflater and writes the GZIP trailer. The bytes are taken only
            // after that, because before it the output is incomplete.
            zos.close();
            return bos.toByteArray();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Data that is not GZIP throws UncheckedIOException.
     */
    public static byte[] uncompress(byte[] data)
    {
        try
        {
            // The constructor reads the GZIP header at once, so data without that header fails
            // here, before any output is produced.
            GZIPInputStream zis = new GZIPInputStream(new ByteArrayInputStream(data));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // The loop ends at the -1 end-of-stream result. A truncated or corrupt body throws
            // from read instead.
            while ((n = zis.read(buf)) > 0)
            {
                bos.write(buf, 0, n);
            }
            zis.close();
            return bos.toByteArray();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
