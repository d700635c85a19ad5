/*
 * Maps a class to the class used to box it, so that callers can compare or instantiate types
 * uniformly.
 */
package com.obviro.common.utility;

/**
 * Wrapper classes of primitive types.
 */
public class Primitives
{
    /**
     * The wrapper of a primitive type (int gives Integer); any other class is returned as it is.
     */
    public static Class<?> wrapperTypeFor(Class<?> type)
    {
        // The binder lookup is consulted only for primitives. If it yields null, the type itself
        // is returned.
        Class<?> wrapper = type.isPrimitive() ? com.obviro.common.binder.Primitives.classFor(type) : null;
        return (wrapper != null) ? wrapper : type;
    }
}
