/*
 * Date parsing error carrying the offending text as its single message argument.
 */
package com.obviro.common.utility;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

    public class OWDateFormatterException extends OWException implements Serializable {

    public OWDateFormatterException(String strx) {
        super(null, "com.obviro.common.utility", 30010, 0, new String[] {strx});
        }

    /**
     * The int argument is not passed on; code 30011 is used regardless.
     */
    public OWDateFormatterException(int int1, String strx) {
        super(null, "com.obviro.common.utility", 30011, 0, new String[] {strx});
        }
    }
