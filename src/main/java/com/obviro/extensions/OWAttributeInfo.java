/*
 * Reads one attribute structure from a class file stream: a two-byte constant pool index that
 * names it, a four-byte length, and that many bytes. The constant pool must already be read so the
 * name can be looked up. For a ConstantValue attribute, the two data bytes are read as a pool
 * index, which lets toString and toBoolean show a field's constant value instead of a byte count.
 */
package com.obviro.extensions;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One attribute of a class, field or method: its name from the constant pool and its raw bytes.
 */
public class OWAttributeInfo
{
    private OWConstantPoolInfo name;
    private byte[] data;

    public boolean read(DataInputStream inp, OWConstantPoolInfo[] constantPool)
        throws IOException
    {
        int index = inp.readUnsignedShort();
        // Index 0 and indexes past the pool are rejected before anything else is read. The length
        // and data therefore stay unread in the stream, and the caller treats the false return as
        // a bad field or method.
        if (index <= 0 || index >= constantPool.length)
        {
            return false;
        }
        name = constantPool[index];
        // A length of 2^31 or more reads as negative and makes this allocation throw
        // NegativeArraySizeException.
        data = new byte[inp.readInt()];
        inp.readFully(data);
        return true;
    }

    public OWConstantPoolInfo getName()
    {
        return name;
    }

    public byte[] getData()
    {
        return data;
    }

    public String toString()
    {
        return name + " <" + data.length + " bytes>";
    }

    /**
     * A ConstantValue attribute gives its constant (strings in quotes); others as toString().
     */
    public String toString(OWConstantPoolInfo[] constantPool)
    {
        OWConstantPoolInfo value = constantValue(constantPool);
        if (value == null)
        {
            return toString();
        }
        return (value.getType() == OWConstantPoolInfo.STRING) ? "\"" + value + "\"" : value.toString();
    }

    /**
     * The constant of a boolean field: "false" for 0, "true" otherwise.
     */
    public String toBoolean(OWConstantPoolInfo[] constantPool)
    {
        OWConstantPoolInfo value = constantValue(constantPool);
        if (value == null || value.getType() != OWConstantPoolInfo.INTEGER)
        {
            return toString(constantPool);
        }
        // An int constant of 1 gives "true", and 0 gives "false"; a constant of another type falls
        // back to the plain text.
        return (value.intValue == 0) ? "false" : "true";
    }

    private OWConstantPoolInfo constantValue(OWConstantPoolInfo[] constantPool)
    {
        // String.valueOf keeps this from throwing before read() has set name. A ConstantValue
        // attribute always holds exactly two bytes.
        if (!"ConstantValue".equals(String.valueOf(name)) || data.length != 2)
        {
            return null;
        }
        // The bytes are big-endian, so 0x01 0x2C gives index 300.
        int index = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
        return (index > 0 && index < constantPool.length) ? constantPool[index] : null;
    }
}
