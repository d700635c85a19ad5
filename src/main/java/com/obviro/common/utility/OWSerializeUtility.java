/*
 * Converts objects to and from Java serialization bytes in two layouts. serializeForOWObject and
 * serializeUsingBuffer put one flag byte in front: COMPRESSED_BYTE_ARRAY when the rest is a zip
 * stream holding a single entry named zs, and UNCOMPRESSED_BYTE_ARRAY when it is the plain object
 * stream. deSerializeForOWObject reads that byte to choose its path. serializeObject and
 * deSerializeObject use the plain stream with no flag byte, so bytes from one pair cannot be read
 * by the other, and both readers go through OWObjectInputStream.
 */
package com.obviro.common.utility;

import com.obviro.extensions.OWObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class OWSerializeUtility
{
    /**
     * Values of the leading flag byte in the flagged layout.
     */
    public static final int UNCOMPRESSED_BYTE_ARRAY = 0;
    public static final int COMPRESSED_BYTE_ARRAY = 1;

    /**
     * De-serializes an object that was serialized using the serializeForOWObject method.
     *
     * @param paSI
     *
     * @return Serializable
     *
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public final static Serializable deSerializeForOWObject( byte[] paSI )
        throws IOException, ClassNotFoundException
    {
        OWObjectInputStream ois = null;
        // Null or empty input returns null instead of failing.
        if ( paSI ==null || paSI.length == 0)
            return null;
        try
        {
            ByteArrayInputStream bais = new ByteArrayInputStream( paSI );
           
            // Consumes the flag byte so the stream below starts at the zip or object data; the
            // flag itself is tested from the array, and any value other than COMPRESSED_BYTE_ARRAY
            // is read as uncompressed.
            bais.read(); // read the first byte to decide if the array is zipped.
            Serializable phs = null;
            if (paSI[0] == COMPRESSED_BYTE_ARRAY)
            {
                ZipInputStream zis = new ZipInputStream( bais );
                // getNextEntry moves past the entry header so the object stream reads the inflated
                // data.
                zis.getNextEntry(); // position the stream at the zipped entry
                ois = new OWObjectInputStream( zis );
                phs = (Serializable) ois.readObject();
                zis.closeEntry();
            }
            else
            {
                ois = new OWObjectInputStream( bais );
                phs = (Serializable) ois.readObject();
            }
            
            return phs;
        }
        finally
        {
            if ( ois != null )
            {
                ois.close();
            }
        }
    }

    /**
     * Serializes an object, optionally zipped. The first byte of the result tells if the rest is zipped.
     * This method is compatible (companion method) with the deSerializeForOWObject.
     *
     * @param paSI
     * @param zip
     *
     * @return byte[]
     *
     * @throws IOException
     */
    public final static byte[] serializeForOWObject( Object paSI,   boolean zip )
        throws IOException
    {
        ObjectOutputStream oos = null;

        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            
            ZipOutputStream zos = null;
            if (zip)
            {
                // The flag byte goes to baos before the zip stream wraps it, so it stays
                // uncompressed in front of the zip data.
                baos.write(COMPRESSED_BYTE_ARRAY);
                zos = new ZipOutputStream(baos);
                
                zos.setLevel(5);
                
                ZipEntry ze = new ZipEntry("zs");
                ze.setSize(1024);
                zos.putNextEntry(ze);
                oos = new ObjectOutputStream(zos);
            }
            else
            {
                baos.write(UNCOMPRESSED_BYTE_ARRAY);
                oos = new ObjectOutputStream( baos );
            }
            
            oos.writeObject( paSI );
            // The flush pushes ObjectOutputStream's buffered data into the deflater before the
            // entry is closed; otherwise the entry would lack the tail of the object.
            oos.flush();
            if (zip)
            {
                // closeEntry completes the deflated entry, so the array taken below holds all of
                // it. The zip closing directory is written only when oos.close() closes the zip
                // stream afterwards; the reader above reads the entry without it.
                zos.closeEntry();
                zos.flush();
            }

            return baos.toByteArray();
        }
        catch ( IOException oe )
        {
            throw oe;
        }
        finally
        {
            if ( oos != null )
            {
                oos.close();
            }
        }
    }
    
    /**
     * Serializes a Java object using the byte buffer.
     *
     * @param paSI
     * @param complevel
     * @param buffer
     *
     * @return ByteBuffer
     *
     * @throws IOException
     */
    public final static ByteBuffer serializeUsingBuffer( Object paSI, int complevel, ByteBuffer buffer)
        throws IOException
    {
        ObjectOutputStream oos = null;

        try
        {
            OWByteArrayOutputStream baos = new OWByteArrayOutputStream( buffer);
            
            ZipOutputStream zos = null;
            // A complevel of zero or less selects the uncompressed layout; a positive value
            // becomes the zip level, and the zip stream rejects values above 9.
            if (complevel > 0)
            {
                baos.write(COMPRESSED_BYTE_ARRAY);
                zos = new ZipOutputStream(baos);
                
                zos.setLevel(complevel);
                
                ZipEntry ze = new ZipEntry("zs");
                ze.setSize(1024);
                zos.putNextEntry(ze);
                oos = new ObjectOutputStream(zos);
            }
            else
            {
                baos.write(UNCOMPRESSED_BYTE_ARRAY);
                oos = new ObjectOutputStream( baos );
            }
            
            oos.writeObject( paSI );
            oos.flush();
            if (complevel > 0)
            {
                zos.closeEntry();
                zos.flush();
            }

            // The bytes follow the same flag-byte layout as serializeForOWObject; the ByteBuffer
            // comes from OWByteArrayOutputStream built on buffer.
            return baos.toByteBuffer();
        }
        catch ( IOException oe )
        {
            throw oe;
        }
        finally
        {
            if ( oos != null )
            {
                oos.close();
            }
        }
    }

    
    /**
     * Serialize the supplied object.
     *
     * @param phiv
     *
     * @return byte[]
     *
     * @throws IOException
     */
    public static final byte[] serializeObject( Object phiv )
        throws IOException
    {
        ObjectOutputStream oos = null;
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream( baos );
            oos.writeObject( phiv );
            oos.flush();

            return baos.toByteArray();
        }
        catch ( IOException ioe )
        {
            throw ioe;
        }
        finally
        {
            if ( oos != null )
            {
                oos.close();
            }
        }
    }

    /**
     * Deserialize an object written by serializeObject.
     *
     * @param paSI
     *
     * @return Serializable
     *
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static final Serializable deSerializeObject( byte[] paSI )
        throws IOException, ClassNotFoundException
    {
        OWObjectInputStream ois = null;

        try
        {
            // Unlike deSerializeForOWObject there is no null or empty check; a null array fails
            // with NullPointerException when the ByteArrayInputStream is built.
            ois = new OWObjectInputStream( new ByteArrayInputStream( paSI ) );
            return (Serializable) ois.readObject();
        }
        finally
        {
            if ( ois != null )
            {
                ois.close();
            }
        }
    }

}
