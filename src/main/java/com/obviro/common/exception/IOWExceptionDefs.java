/*
 * Constants shared by the exception classes that implement this interface: severity codes, the
 * unset error code, the default message category, and the labels and separators used when building
 * exception text.
 */
package com.obviro.common.exception;

import java.io.Serializable;

public interface IOWExceptionDefs extends Serializable {
	/**
	 * Severity codes from 0 to 3, each matched to a label string below; any other value is shown
	 * with the invalid severity label.
	 */
	public static final int INFORMATIONAL = 0;
	public static final int MAJOR = 1;
	public static final int WARNING = 2;
	public static final int CRITICAL = 3;
	
    public static final int ERROR_CODE_UNSET = -1;
    public static final String EXCEPTION_MSG_CATEGORY = "com.obviro.common.exception";
    public static final String DEFAULT_MSG_TEXT = "No Message Found ";
    /**
     * Starting capacity of the message text buffer, which still grows past this as needed.
     */
    public static final int BUFFER_LENGTH = 100;
    public static final String NEWLINE_STRING = "\n";
    public static final String TIMESTAMP_STRING = "Time Stamp = ";
    public static final String MACHINE_ID_STRING = "Machine ID = ";
    public static final String MSG_CATEGORY_STRING = "Msg. Category = ";
    public static final String MSG_NO_STRING = "Msg. No. = ";
    public static final String ERROR_CODE = "Error Code = ";
    public static final String SEVERITY_STRING = "Severity = ";
    public static final String INFORMATIONAL_STRING = "INFORMATIONAL";
    public static final String MAJOR_STRING = "MAJOR";
    public static final String WARNING_STRING = "WARNING";
    public static final String CRITICAL_STRING = "CRITICAL";
    public static final String INVALID_SECURITY_CODE_STRING = "INVALID SEVERITY CODE";
    public static final String AT_STRING = "@";
    public static final String BEGIN_TRACE_STRING = "\n******************** Begin Trace ****************\n";
    public static final String END_TRACE_STRING = "\n******************** End Trace *****************\n";
    public static final String FAILURE_STRING = "Failure in OWException:: ";
    /**
     * Followed by the category, a period and the message number when no stored message is found.
     */
    public static final String NO_MESSAGE_FOUND_STRING = "No Message Found for ";
    public static final String PERIOD_STRING = ".";
    /**
     * Each tilde in retrieved message text is replaced with a newline.
     */
    public static final char TILDE_CHAR = '~';
    public static final String GET_HOSTNAME_FAILED_STRING = "InetAddress.GetHostName() failed.";
}
