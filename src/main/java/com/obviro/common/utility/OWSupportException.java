/*
 * Checked exception that comparePropertyFiles and readFileIntoPropertiesObject throw when a
 * properties file cannot be found or read.
 */
package com.obviro.common.utility;

import com.obviro.common.exception.OWUserException;

/**
 * Exception raised by OWSupport when a properties file cannot be read.
 */
public class OWSupportException extends OWUserException {

    /**
     * Constructor
     */
    public OWSupportException(String newMessage) {
        // The message is passed unchanged to OWUserException.
        super(newMessage);
    }

} //end class
