/*
 * Checked exception for a class file that can't be found; its message joins the three constructor
 * arguments as "Cls.method():text".
 */
package com.obviro.extensions;

import java.io.Serializable;

/**
 *
 * Exception thrown if a requested class file can't be found.
 */

public class OWClassFileNotFoundException extends Exception
    implements Serializable
{
    public
    OWClassFileNotFoundException(String methodClassName, String methodName,
                                 String message)
{
	super(methodClassName + '.'
              + methodName + "():" + message);
}
}
