/*
 * A checked exception whose message is the class name, a dot, the method name, "():" and the
 * detail text.
 */
package com.obviro.extensions;

import java.io.Serializable;

/**
 * A class file that exists but cannot be read or is not a valid class file.
 */
public class OWClassFileException extends Exception
    implements Serializable
{
    public
    OWClassFileException(String methodClassName, String methodName,
                         String message)
{
	super(methodClassName + '.'
              + methodName + "():" + message);
}
}
