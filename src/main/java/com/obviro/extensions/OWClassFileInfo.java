/*
 * Turns class file encodings into Java source text: access flag bits become modifier words, and
 * type descriptors become type names. Calling typeString on a descriptor list and then nextSig on
 * the same list steps through it one type at a time, until nextSig returns "".
 */
package com.obviro.extensions;

/**
 * Text helpers for class file contents: access flags and type descriptors as Java source.
 */
public class OWClassFileInfo
{
    /**
     * The two arrays pair by index, and their order is the order of the output; 0x0009 gives
     * "public static ". Bits not listed here are never printed.
     */
    private static final int[] FLAGS = { 0x0001, 0x0002, 0x0004, 0x0008, 0x0010, 0x0020, 0x0040, 0x0080, 0x0100, 0x0400 };
    private static final String[] FLAG_NAMES = { "public", "private", "protected", "static", "final",
        "synchronized", "volatile", "transient", "native", "abstract" };

    /**
     * The modifiers of the flags, each followed by a blank, e.g. "public static ". Flags shared
     * by fields and methods (0x0040, 0x0080) are named as field modifiers.
     */
    public static String accessString(int flags)
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < FLAGS.length; i++)
        {
            if ((flags & FLAGS[i]) != 0)
            {
                buf.append(FLAG_NAMES[i]).append(' ');
            }
        }
        return buf.toString();
    }

    /**
     * The Java type of the first descriptor in sig, then a blank and the name:
     * typeString("[Ljava/lang/String;", "a") gives "java.lang.String[] a".
     */
    public static String typeString(String sig, String name)
    {
        int dims = 0;
        int i = 0;
        // Each leading '[' is one array dimension.
        while (i < sig.length() && sig.charAt(i) == '[')
        {
            dims++;
            i++;
        }
        String type;
        // An empty descriptor, or one made only of '[', falls to the default case and reads as
        // void.
        char c = (i < sig.length()) ? sig.charAt(i) : 'V';
        switch (c)
        {
            case 'B': type = "byte"; break;
            case 'C': type = "char"; break;
            case 'D': type = "double"; break;
            case 'F': type = "float"; break;
            case 'I': type = "int"; break;
            case 'J': type = "long"; break;
            case 'S': type = "short"; break;
            case 'Z': type = "boolean"; break;
            // "Ljava/util/List;" gives java.util.List. Without a ';', indexOf returns -1 and
            // substring throws StringIndexOutOfBoundsException.
            case 'L': type = sig.substring(i + 1, sig.indexOf(';', i)).replace('/', '.'); break;
            default: type = "void"; break;
        }
        StringBuffer buf = new StringBuffer(type);
        for (int d = 0; d < dims; d++)
        {
            buf.append("[]");
        }
        return buf.append(' ').append(name).toString();
    }

    /**
     * The descriptors after the first one: nextSig("ILjava/lang/String;") gives
     * "Ljava/lang/String;"; the last one gives "".
     */
    public static String nextSig(String sig)
    {
        int i = 0;
        // Array prefixes are skipped first, then one character for a primitive or everything up to
        // ';' for a class type. nextSig("[[IZ") gives "Z".
        while (i < sig.length() && sig.charAt(i) == '[')
        {
            i++;
        }
        if (i >= sig.length())
        {
            return "";
        }
        if (sig.charAt(i) == 'L')
        {
            i = sig.indexOf(';', i);
        }
        return sig.substring(i + 1);
    }
}
