/*
 * Parses a class file completely inside the constructor, from a file or a jar entry. It checks the
 * magic number, skips the version, reads the constant pool and then links its entries, and reads
 * the access flags and the this and super class entries. It then skips the interface indexes and
 * reads the fields and methods. The stream is always closed by read(). A source that cannot be
 * opened raises OWClassFileNotFoundException, and malformed content of any kind raises
 * OWClassFileException with the name as prefix. The getters only return what the constructor
 * stored.
 */
package com.obviro.extensions;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A class file read from a directory or a jar: constant pool, class and superclass names,
 * fields and methods.
 */
public class OWClassFile
{
    private static final int MAGIC = 0xCAFEBABE;

    private final String name;
    private OWConstantPoolInfo[] constantPool;
    private int accessFlags;
    private OWConstantPoolInfo thisClass;
    private OWConstantPoolInfo superClass;
    private OWFieldInfo[] fields;
    private OWMethodInfo[] methods;

    public OWClassFile(String name, File file)
        throws OWClassFileNotFoundException, OWClassFileException
    {
        this.name = name;
        InputStream in;
        try
        {
            in = new FileInputStream(file);
        }
        catch (FileNotFoundException e)
        {
            // A file that cannot be opened is reported as not found, with its path.
            throw new OWClassFileNotFoundException(getClass().getName(), "OWClassFile", file.getPath());
        }
        read(in);
    }

    public OWClassFile(String name, ZipFile zip, ZipEntry entry)
        throws OWClassFileNotFoundException, OWClassFileException
    {
        this.name = name;
        InputStream in;
        try
        {
            in = zip.getInputStream(entry);
        }
        catch (IOException e)
        {
            // Jar entries are reported as "jarname!entryname".
            throw new OWClassFileNotFoundException(getClass().getName(), "OWClassFile", zip.getName() + "!" + entry.getName());
        }
        if (in == null)
        {
            throw new OWClassFileNotFoundException(getClass().getName(), "OWClassFile", zip.getName() + "!" + entry.getName());
        }
        read(in);
    }

    private void read(InputStream stream) throws OWClassFileException
    {
        DataInputStream in = new DataInputStream(new BufferedInputStream(stream));
        try
        {
            if (in.readInt() != MAGIC)
            {
                throw new OWClassFileException(getClass().getName(), "read", name + ": not a class file");
            }
            in.readUnsignedShort(); // minor version
            in.readUnsignedShort(); // major version
            // The count read here is the pool count. Slot 0 is unused and stays null, and real
            // entries occupy 1 to count-1.
            constantPool = new OWConstantPoolInfo[in.readUnsignedShort()];
            for (int i = 1; i < constantPool.length; i++)
            {
                constantPool[i] = new OWConstantPoolInfo();
                if (!constantPool[i].read(in))
                {
                    throw new OWClassFileException(getClass().getName(), "read", name + ": bad constant pool entry " + i);
                }
                // long and double take two slots
                if (constantPool[i].getType() == OWConstantPoolInfo.LONG || constantPool[i].getType() == OWConstantPoolInfo.DOUBLE)
                {
                    // The second slot of a long or double stays null. For a long at slot 5, slot 6
                    // stays empty and the next entry is read into 7.
                    i++;
                }
            }
            // Linking waits until the whole pool is read, because an entry may refer to a later
            // one.
            for (int i = 1; i < constantPool.length; i++)
            {
                if (constantPool[i] != null)
                {
                    constantPool[i].resolve(constantPool);
                }
            }
            accessFlags = in.readUnsignedShort();
            // Pool index 0 gives the null slot 0. For the superclass that means there is none, and
            // getSuperClassName then returns null.
            thisClass = constantPool[in.readUnsignedShort()];
            superClass = constantPool[in.readUnsignedShort()];
            int count = in.readUnsignedShort();
            for (int i = 0; i < count; i++)
            {
                // Interface indexes are consumed only to reach the fields; none are kept.
                in.readUnsignedShort(); // interfaces
            }
            fields = new OWFieldInfo[in.readUnsignedShort()];
            for (int i = 0; i < fields.length; i++)
            {
                fields[i] = new OWFieldInfo();
                if (!fields[i].read(in, constantPool))
                {
                    throw new OWClassFileException(getClass().getName(), "read", name + ": bad field " + i);
                }
            }
            methods = new OWMethodInfo[in.readUnsignedShort()];
            for (int i = 0; i < methods.length; i++)
            {
                methods[i] = new OWMethodInfo();
                if (!methods[i].read(in, constantPool))
                {
                    throw new OWClassFileException(getClass().getName(), "read", name + ": bad method " + i);
                }
            }
        }
        catch (IOException e)
        {
            throw new OWClassFileException(getClass().getName(), "read", name + ": " + e);
        }
        catch (RuntimeException e)
        {
            // Out-of-range pool indexes in resolve or in the lookups above, and other unchecked
            // failures on malformed bytes, are also reported as OWClassFileException.
            throw new OWClassFileException(getClass().getName(), "read", name + ": " + e);
        }
        finally
        {
            try
            {
                // The stream is closed whether parsing succeeded or failed; an error on close is
                // ignored.
                in.close();
            }
            catch (IOException ignore)
            {
            }
        }
    }

    /**
     * The class name with dots, e.g. "java.lang.String".
     */
    public String getClassName()
    {
        // The internal form "java/lang/String" becomes "java.lang.String".
        return thisClass.toString().replace('/', '.');
    }

    /**
     * The superclass name with dots; null for java.lang.Object.
     */
    public String getSuperClassName()
    {
        return (superClass == null) ? null : superClass.toString().replace('/', '.');
    }

    public int getAccessFlags()
    {
        return accessFlags;
    }

    public OWFieldInfo[] getFields()
    {
        return fields;
    }

    public OWMethodInfo[] getMethods()
    {
        return methods;
    }
}
