/*
 * Writes a Job to bytes with Java serialization and reads it back, checking that the copy keeps
 * its id.
 */
package com.obviro.core.job;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * A job handle written with Java serialization reads back.
 */
public class JobTest
{
    @Test
    public void aSerializedHandleReadsBackWithItsId() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes its buffered data before toByteArray is
        // called.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(Job.get("default12^12.~0"));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            // The read object must report the same id string that was given to Job.get.
            assertEquals("default12^12.~0", ((Job) in.readObject()).id());
        }
    }
}
