/*
 * One tagged entry of a class file constant pool. read() takes the tag byte and the payload that
 * tag defines, and stores numbers, text or raw pool indexes in the package-visible fields. After
 * the whole pool is read, resolve() turns those indexes into links to the other entries, and
 * toString walks the links to build readable text. Other classes in the package read fields such
 * as intValue directly, and a link can be null where it points at the empty second slot of a long
 * or double.
 */
package com.obviro.extensions;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One constant pool entry of a class file. Entries that refer to others (class, string, member
 * references, name-and-type) are linked by OWClassFile once the whole pool is read.
 */
public class OWConstantPoolInfo
{
    /**
     * The tag values are those of the class file format. Tags not listed here, such as 2, 13 and
     * 14, make read() return false.
     */
    public static final int UTF8 = 1;
    public static final int INTEGER = 3;
    public static final int FLOAT = 4;
    public static final int LONG = 5;
    public static final int DOUBLE = 6;
    public static final int CLASS = 7;
    public static final int STRING = 8;
    public static final int FIELDREF = 9;
    public static final int METHODREF = 10;
    public static final int INTERFACEMETHODREF = 11;
    public static final int NAMEANDTYPE = 12;
    public static final int METHODHANDLE = 15;
    public static final int METHODTYPE = 16;
    public static final int DYNAMIC = 17;
    public static final int INVOKEDYNAMIC = 18;
    public static final int MODULE = 19;
    public static final int PACKAGE = 20;

    int type;
    String strValue;
    int intValue;
    long longValue;
    float floatValue;
    double doubleValue;
    /**
     * -1 means no index was read; resolve skips any value that is not positive.
     */
    int index1 = -1;
    int index2 = -1;
    OWConstantPoolInfo arg1;
    OWConstantPoolInfo arg2;

    /**
     * Reads one entry. Returns false for an unknown tag.
     */
    public boolean read(DataInputStream in) throws IOException
    {
        type = in.readUnsignedByte();
        switch (type)
        {
            case UTF8:
                // readUTF reads a two-byte length and then modified UTF-8, which is the same
                // layout as a class file Utf8 entry.
                strValue = in.readUTF();
                return true;
            case INTEGER:
                intValue = in.readInt();
                return true;
            case FLOAT:
                floatValue = in.readFloat();
                return true;
            case LONG:
                longValue = in.readLong();
                return true;
            case DOUBLE:
                doubleValue = in.readDouble();
                return true;
            case CLASS:
            case STRING:
            case METHODTYPE:
            case MODULE:
            case PACKAGE:
                index1 = in.readUnsignedShort();
                return true;
            case FIELDREF:
            case METHODREF:
            case INTERFACEMETHODREF:
            case NAMEANDTYPE:
            case DYNAMIC:
            case INVOKEDYNAMIC:
                index1 = in.readUnsignedShort();
                index2 = in.readUnsignedShort();
                return true;
            case METHODHANDLE:
                // The reference kind byte is kept in intValue and the reference index in index2,
                // so only arg2 is linked and the default branch of toString prints it.
                intValue = in.readUnsignedByte();
                index2 = in.readUnsignedShort();
                return true;
            default:
                // Nothing past the tag is read, so the caller cannot locate the following entries
                // and must stop.
                return false;
        }
    }

    /**
     * Links the indexes read by read() to the entries of the pool. Bootstrap method indexes
     * (dynamic constants) are not pool indexes and stay unlinked.
     */
    void resolve(OWConstantPoolInfo[] pool)
    {
        if (index1 > 0 && type != DYNAMIC && type != INVOKEDYNAMIC)
        {
            // An index at or past the pool length throws ArrayIndexOutOfBoundsException.
            arg1 = pool[index1];
        }
        if (index2 > 0)
        {
            arg2 = pool[index2];
        }
    }

    public int getType()
    {
        return type;
    }

    /**
     * UTF8 entries give their text, class entries the class name in internal form
     * (java/lang/Object), string entries the string, numbers their value, references
     * "class.name:descriptor".
     */
    public String toString()
    {
        // A Methodref whose class names java/lang/String and whose name-and-type is toString with
        // descriptor ()Ljava/lang/String; gives "java/lang/String.toString:()Ljava/lang/String;".
        switch (type)
        {
            case UTF8:
                return strValue;
            case INTEGER:
                return String.valueOf(intValue);
            case FLOAT:
                return String.valueOf(floatValue);
            case LONG:
                return String.valueOf(longValue);
            case DOUBLE:
                return String.valueOf(doubleValue);
            case CLASS:
            case STRING:
            case METHODTYPE:
            case MODULE:
            case PACKAGE:
                // String.valueOf prints "null" for an unlinked entry instead of throwing.
                return String.valueOf(arg1);
            case NAMEANDTYPE:
                return arg1 + ":" + arg2;
            case FIELDREF:
            case METHODREF:
            case INTERFACEMETHODREF:
                return arg1 + "." + arg2;
            default:
                // This covers method handles, which print the referenced member, and dynamic
                // entries, which print their name-and-type.
                return String.valueOf(arg2);
        }
    }
}
