/*
 * Checks that compress and uncompress round-trip a byte array, and that uncompress reports data
 * without GZIP framing as an UncheckedIOException.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertArrayEquals;

import java.io.UncheckedIOException;

import org.junit.Test;

public class OWGZIPUtilityTest
{
    @Test
    public void roundTrip()
    {
        byte[] data = "blob blob blob blob".getBytes();
        assertArrayEquals(data, OWGZIPUtility.uncompress(OWGZIPUtility.compress(data)));
    }

    @Test(expected = UncheckedIOException.class)
    public void rejectsPlainData()
    {
        OWGZIPUtility.uncompress("plain".getBytes());
    }
}
