/*
 * Declares the message category as a constant; OWBCException passes the same value as a string
 * literal.
 */
package com.obviro.core.buscomp.exceptions;

public interface IOWBCExceptionDefs {
   public static final String MSG_CATEGORY = "com.obviro.core.ejb.buscomp";
}
