/*
 * Frames a message with buildMsg and reads it back with recvMsg through a socket whose stream
 * hands out at most five bytes per read. The receiver must therefore keep reading until both the
 * header and the body are complete. Both recvMsg forms are checked: one returns a new array, the
 * other fills a caller's buffer and returns the length.
 */
package com.obviro.common.netutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.Socket;

import org.junit.Test;

public class ProtocolAgentInterfaceTest
{
    /** A socket whose reads return at most five bytes, as when the header arrives in several TCP segments. */
    private static ProtocolAgentInterface receiverOf(byte[] frames)
    {
        final InputStream in = new ByteArrayInputStream(frames)
        {
            public synchronized int read(byte[] b, int off, int len)
            {
                return super.read(b, off, Math.min(len, 5));
            }
        };
        // An unconnected Socket with getInputStream and setSoTimeout overridden, so no network is
        // used and the timeout call does nothing.
        return new ProtocolAgentInterface(new Socket()
        {
            public InputStream getInputStream()
            {
                return in;
            }

            public void setSoTimeout(int timeout)
            {
            }
        });
    }

    @Test
    public void headerSplitAcrossReadsIsReassembled() throws Exception
    {
        byte[] msg = "hello".getBytes();
        // The no-argument constructor is enough to build a frame; only receiving needs the socket.
        byte[] frame = new ProtocolAgentInterface().buildMsg(msg);

        assertArrayEquals(msg, receiverOf(frame).recvMsg(5));

        byte[] buffer = new byte[16];
        // A fresh receiver is built because the first stream has already been read to its end. The
        // 16-byte buffer is larger than the message, and only the first five bytes, the returned
        // length, are checked.
        assertEquals(msg.length, receiverOf(frame).recvMsg(5, buffer));
        assertEquals("hello", new String(buffer, 0, msg.length));
    }
}
