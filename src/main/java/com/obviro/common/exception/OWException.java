package com.obviro.common.exception;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.message.OWMSGQuery;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/*
 * Base checked exception. The first constructor argument is used as the
 * cause when it is a Throwable. The message text is looked up from the
 * message storage by category and message number.
 * 
 */
public abstract class OWException extends Exception implements IOWExceptionDefs, Serializable {
	
	/** Machine ID String. */
	private static String machineInfo;
	/** Message Text from Database. */
	private String dbMsgTxt = null;
	/** Message Category. */
	private String msgCategory;
	/** Message Number. */
	private int msgNum;
	/** Message Text. */
	private String msgTxt = null;							
	/** Exception Severity. */
	private int severity;
	/** Substitution Parameters. */
	private Vector substList = null;
	/** Stack Trace String.*/
	private String stackTraceString = null;
	/** Whether Writing has been Written Once*/
	private boolean isLogged;
	/** Date created. */
	private Date dateCreated;
	/** Error Code, can be used to do message substitution. */
	private int errorCode = OWException.ERROR_CODE_UNSET;
	/**
	 * Static block for fetching machine info; only has to be fetched once.
	 */
	static {
		// Computed once when the class loads and shared by every instance, in the form host@ip.
		machineInfo = OWIPUtility.getLocalHost() + OWException.AT_STRING + OWIPUtility.getLocalHostIP();

		if (machineInfo == null) {
			machineInfo = OWException.GET_HOSTNAME_FAILED_STRING;
		}
	}


	/**
	 *
	 * The main constructor for this class.
	 * The first argument is used as the cause when it is a Throwable.
	 *
	 * @param cause may be a Throwable
	 * @param extra object is either a Throwable or a String
	 * @param category messages
	 * @param messageNum message number
	 * @param severity exception
	 * @param substList substitution parameters
	 */
	public OWException(Object cause, Object extra, String category, int messageNum, int severity,
	       	Vector substList) {
		
		// The message passed up is null, so the text always comes from the getMessage override.
		// Only a Throwable first argument becomes the cause, and extra is not stored. errorCode
		// stays ERROR_CODE_UNSET.
		super(null, (cause instanceof Throwable) ? (Throwable)cause:null);
		this.substList = substList;
		this.dateCreated = new Date();

		this.msgNum = messageNum;
		this.msgCategory = category;
		this.severity = severity;

	}

	public OWException(Throwable extra, Object cause, String category, int messageNum, int severity) {
		// Only the first argument reaches the main constructor, as the cause. The second is not
		// passed on.
		this(extra, null, category, messageNum, severity, (Vector)null);
	}

	
	public OWException(Throwable extra, Object cause, String category, int messageNum, int severity, String substitution) {
		// The single substitution is wrapped in a one-element array.
		this(extra, cause, category, messageNum, severity, new String[]{substitution});
	}


	/**
	 * Constructor
	 * @param extra Object extra/cause; 
	 * @param category String msgCategory; 
	 * @param messageNum int msgNum; 
	 * @param severity int severity; 
	 * @param substArray String[] substitution;
	 */
    public OWException(Throwable extra, Object cause, String category, int messageNum, int severity, String[] substArray) {
    	      // The array is copied into a new Vector, and a null array means no substitutions. As
    	      // above, the second argument is not passed on.
    	      this(extra, null, category, messageNum, severity, null != substArray ? new Vector(Arrays.asList(substArray)) : (Vector)null);
    }

	/**
	 * Convenience constructor
	 * @param extra Object
	 * @param messageNum int
	 * @param category String
	 * @param severity int
	 * @param substArray String[]
	 */
	public OWException(Object extra, String category, int messageNum, int severity, String[] substArray) {
		this(extra, null, category, messageNum, severity, null != substArray ? new Vector(Arrays.asList(substArray)) : (Vector)null);
	}
	
	/**
	 * Another convenience constructor
	 * @param extra Object
	 * @param messageNum int
	 * @param category String
	 * @param severity int
	 */
	public OWException(Object extra, String category, int messageNum, int severity, Vector substList) {
		// The (String) cast selects the main constructor.
		this(extra, (String)null, category, messageNum, severity, substList);

	}
	
	/**
	 * Another convenience constructor
	 * @param extra Object
	 * @param messageNum int
	 * @param category String
	 * @param severity int
	 */
	public OWException(Object extra, String category, int messageNum, int severity) {
		this(extra, (String)null, category, messageNum, severity, null);

	}
	
	/**
	 * Convenience constructor
	 * @param extra String message string 
	 * @param messageNum int
	 * @param category String
	 * @param severity int
	 */
	public OWException(String extra, String category, int messageNum, int severity) {
		// The string goes into the extra slot, so it is neither the cause nor the message text. A
		// non-Throwable first argument is not kept either.
		this(null, extra, category, messageNum, severity, (Vector)null);
	}


	/**
	 * Convenience constructor for Substitution
	 * @param extra String message string 
	 * @param messageNum int
	 * @param category String
	 * @param severity int
	 * @param substitution String
	 */
	public OWException(String extra, String category, int messageNum, int severity, String substitution) {
		// Resolves to the Throwable-first constructor with a null cause, so the string is not
		// passed on.
		this(null, extra, category, messageNum, severity, new String[]{substitution});
	}

	/**
	 * Convenience constructor for Substitution
	 * @param extra String message string 
	 * @param messageNum int
	 * @param category String
	 * @param severity int
	 * @param substList Vector
	 */
	public OWException(String extra, String category, int messageNum, int severity, Vector substList) {
		// The (Object) cast selects the main constructor over the Throwable-first overloads.
		this((Object)null, extra, category, messageNum, severity, substList);
	}
	
	/**
	 *
	 * This method is used to obtain the current
	 * severity level of this exception
	 *
	 * @return int XXX_CODE
	 */
	public int getSeverity() {
	    return this.severity;
	}

	/**
	 * This method builds the message text, appends the
	 * machine ID, message category and message number
	 *
	 * @return String buffer.toString
	 */
	private String buildMsgText() {
	    // Build the desired message info in a StringBuffer
	    // Initialize string buffer to an arbitrary length.
	    StringBuffer buffer  = new StringBuffer(OWException.BUFFER_LENGTH);

	    // The output reads, for example, "Time Stamp = ...", "Machine ID = host@ip", "Error Code =
	    // -1", "Msg. Category = ...", "Msg. No. = 1", "Severity = CRITICAL", each on its own line,
	    // followed by a blank line.
	    buffer.append(OWException.NEWLINE_STRING);
	    buffer.append(OWException.TIMESTAMP_STRING);
	    buffer.append(this.dateCreated);
	    buffer.append(OWException.NEWLINE_STRING);

	    buffer.append(OWException.MACHINE_ID_STRING);
	    buffer.append(OWException.machineInfo);
	    buffer.append(OWException.NEWLINE_STRING);

	    buffer.append(OWException.ERROR_CODE);
	    buffer.append(this.errorCode);
	    buffer.append(OWException.NEWLINE_STRING);

	    buffer.append(OWException.MSG_CATEGORY_STRING);
	    buffer.append(this.msgCategory);
	    buffer.append(OWException.NEWLINE_STRING);

	    buffer.append(OWException.MSG_NO_STRING);
	    buffer.append(this.msgNum);
	    buffer.append(OWException.NEWLINE_STRING);

	    buffer.append(OWException.SEVERITY_STRING);

	    switch (this.severity) {
	        case OWException.INFORMATIONAL:
	            buffer.append(OWException.INFORMATIONAL_STRING);
	            break;
	        case OWException.MAJOR:
	            buffer.append(OWException.MAJOR_STRING);
	            break;
	        case OWException.WARNING:
	            buffer.append(OWException.WARNING_STRING);
	            break;
	        case OWException.CRITICAL:
	            buffer.append(OWException.CRITICAL_STRING);
	            break;
	        default:
	            buffer.append(OWException.INVALID_SECURITY_CODE_STRING);
	            break;
	    }
	    buffer.append(OWException.NEWLINE_STRING);

	    buffer.append(OWException.NEWLINE_STRING);

	    return buffer.toString();
	}

	/**
	 *
	 * Override to add the machine ID message and message number
	 *
	 * @param stream PrintStream
	 *
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 */
	@Override
	public void printStackTrace(PrintStream stream) {

        // A string set through setStackTraceString replaces the whole generated trace.
        if (this.stackTraceString == null) {
			try {
				// add builder message text to buffer
				StringBuffer buffer = new  StringBuffer(OWException.BEGIN_TRACE_STRING);
				String msg = null;

				// Built once and reused, so later prints keep the same text.
				if (this.msgTxt == null) {
					this.msgTxt = buildMsgText();
					msg = this.msgTxt;
				} else {
					msg = this.msgTxt;
				}

				buffer.append(msg);
				stream.println(buffer);

				// add the trace
				super.printStackTrace(stream);

				stream.println(OWException.END_TRACE_STRING);

			} catch (Throwable e) {
				// A failure while printing is written to the stream instead of propagating.
				stream.println(OWException.FAILURE_STRING + OWException.NEWLINE_STRING + OWUtility.stackTraceToString(e));
			}
       } else {
            stream.println(this.stackTraceString);
       }

	}

	/**
	 * This method retrieves the message from the message storage,
	 * falling back to a default text when none is found.
	 *
	 * @param errorCode int
	 * @param category String
	 * @param substList Vector
	 *
     * @return String
     */
	static String retrieveMessageFromMessageStorage(int errorCode, String category, Vector substList) {
		String retStr = null;

		try {
			// Any lookup exception is swallowed and handled by the default below. getMessage
			// passes msgNum as errorCode.
			retStr = OWMSGQuery.fetchMessageByNumberWithSubstitution(errorCode, category, substList);
		} catch (Exception e) {
			// fall back to the default message below
		}

		if (retStr == null) {
            // For example, category "com.obviro.common.exception" and number 1 give "No Message
            // Found for com.obviro.common.exception.1".
            retStr = OWException.NO_MESSAGE_FOUND_STRING + category + OWException.PERIOD_STRING + errorCode;
        }

		// replace "~" with newline character
		if (retStr.indexOf(OWException.TILDE_CHAR) != -1) {
			// For example, "a~b" becomes "a", a newline, then "b".
			retStr = OWStringUtility.replaceCharWithString(OWException.TILDE_CHAR, OWException.NEWLINE_STRING, retStr);
		}

		return retStr;
	}


	/**
	 * This method will return the error code.
	 * 
	 * @return int error code
	 */
	public int getErrorCode() {
		return this.errorCode;
	}

    public void setErrorCode(int code) {
		this.errorCode = code;
    }
	
	/**
	 *
	 * This method is used to obtain the message number
	 * of this exception
	 *
	 * @return int
	 */
	public int getMsgNum() {
	    return this.msgNum;
	}

	/**
	 *
	 * This method is used to obtain the message category
	 * of this exception
	 *
	 * @return String msgCategory
	 */
	public String getCategory() {
	    return this.msgCategory;
	}
	
	public String getMsgCategory() {
		return msgCategory;
	}
	
	public void setSubstList(Vector substList) {
		this.substList = substList;
	}
	/**
	 * Returns a Vector of parameters used for substitution
	 * @return Vector
	 */
	public Vector getSubstList() {
        // Never returns null, and the empty Vector created here is kept on the exception.
        if (substList == null) {
            substList = new Vector(0);
        }
        return substList;
	}
	
	/**
	 * When this method is called
	 * the associated message is obtained from the
	 * message store and cached; a default text is
	 * returned when no message is found.
	 * @see Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		String returnMessage;
		// Cached after the first call, so later setSubstList or message store changes do not alter
		// the text.
		if (this.dbMsgTxt == null) {
			this.dbMsgTxt = returnMessage =  retrieveMessageFromMessageStorage(
	                msgNum, msgCategory, substList);
		} else {
		    returnMessage = this.dbMsgTxt;
		}
		return returnMessage;
	}
	
	/**
	 * When this method is called
	 * the entire stack trace is written to
	 * standard error.
	 */
	public void traceAll() {
		// Throwable.printStackTrace() writes to System.err through the overridden
		// printStackTrace(PrintStream), so the header is included.
		printStackTrace();
	}
	
	/**
	 * getTraceString
	 * @return String
	 */
	public String getTraceString() {
	    // All three trace methods produce the same text, built by the overridden printStackTrace.
	    return OWExceptionUtil.stackTraceToString(this);
	}
	
	/**
	 * getStackTraceString
	 * @return String
	 */
    public String getStackTraceString() {
        return OWExceptionUtil.stackTraceToString(this);
    }
	
	/**
	 * createStackTrace
	 * @return String
	 */
	public String createStackTrace() {
	    return OWExceptionUtil.stackTraceToString(this);
	}
	
	/**
	 * setStackTraceString
	 * @param string String
	 */
    public void setStackTraceString(String string) {
        this.stackTraceString = string;
    }
	
	/**
	 * writeMsgLog
	 * @return boolean
	 */
    public boolean writeMsgLog() {
        // If we have not already writen this message to the log
        if (!this.isLogged) {

            try {
            	// Logged at most once. If logging throws, isLogged stays false and the next call
            	// tries again.
            	Logger.getLogger(OWException.class).error("", this);
                this.isLogged = true;
            } catch (Exception e) {
                // ignore for now
            }
        }

        return this.isLogged;
    }
}
