/*
 * Checked exception for a class file that can't be loaded or parsed; its message joins the three
 * arguments as "Cls.method():text".
 */
package com.obviro.extensions;

import java.io.Serializable;

/**
 *
 * Exception thrown if a requested class file 
 * can't be loaded and parsed.
 */

public class OWClassFinderException extends Exception
    implements Serializable
{
    public
	OWClassFinderException(String methodClassName, String methodName,
                               String message)
{
	super(methodClassName + '.'
              + methodName + "():" + message);
}
}
