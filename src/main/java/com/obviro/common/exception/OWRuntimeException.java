package com.obviro.common.exception;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Base runtime exception carrying a message category, message number, severity
 * and substitution list; the message text is looked up from the message
 * storage.
 */

@SuppressWarnings("serial")
public abstract class OWRuntimeException extends RuntimeException implements IOWExceptionDefs, Serializable {

    /**
     * No constructor or setter here assigns this field, so getMessage always resolves text from
     * message storage until a lookup returns non-null.
     */
    private String dbMsgTxt = null;

    /**
     * message category
     */
    private String msgCategory;

    /**
     * date this exception occured
     */
    private Date dateCreated;

    /**
     * String representing this exception
     */
    private String msgTxt = null;

    /**
     * substitution list
     */
    private Vector substList = null;

    /**
     * message number
     */
    private int msgNum;

    /**
     * caller's stack trace
     */
    private String stackTraceString = null;

    /**
     * severity level
     */
    private int severity;

    /**
     * Add the machine id info to the text
     */
    private static String machineInfo = OWIPUtility.getLocalHost() + "@" + OWIPUtility.getLocalHostIP();

    /**
     * Becomes true only after a log call returns normally; a failed attempt is retried on the next
     * writeMsgLog call.
     */
    private boolean isLogged = false;

    static {
        if (machineInfo == null) {
            machineInfo = "InetAddress.GetHostName() failed.";
        }
    } /*
       * End of static initialization
       */

    /**
     * Constructor
     *
     * @param source Object, used as the cause if it is a Throwable
     * @param param Object
     * @param msgCategory String
     * @param msgNum int
     * @param severity int
     * @param substitutionParms Vector
     */

    public OWRuntimeException(Object source, Object param, String msgCategory, int msgNum, int severity,
            Vector substitutionParms) {
        // Source becomes the cause only when it is a Throwable; the detail message passed up is
        // null because getMessage is overridden.
        super(null, (source instanceof Throwable ? (Throwable) source : null));

        // The vector is kept by reference; later edits by the caller change the substitutions used
        // in the lookup.
        this.substList = substitutionParms;
        this.dateCreated = new Date();
        this.msgNum = msgNum;
        this.msgCategory = msgCategory;
        this.severity = severity;
    }

    /**
     * Constructor
     *
     * @param exception Throwable
     * @param owner Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     */
    public OWRuntimeException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity) {
        // The exception is routed through the canonical constructor and becomes the cause.
        this(exception, null, msgCat, msgNbr, severity, (Vector) null);

    }

    /**
     * Constructor
     *
     * @param exception Throwable
     * @param owner Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     * @param subst String
     */
    public OWRuntimeException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity, String subst) {
        // A null subst yields a one-element list holding null, not a null list.
        this(exception, owner, msgCat, msgNbr, severity, new String[] { subst });
    }

    /**
     * Constructor
     *
     * @param exception Throwable
     * @param owner Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     * @param subst String[]
     */
    public OWRuntimeException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity, String[] subst) {
        // A null array gives a null substitution list; otherwise the elements are copied into a
        // new Vector.
        this(exception, null, msgCat, msgNbr, severity, subst != null ? new Vector(Arrays.asList(subst)) : null);

    }

    /**
     * Constructor
     *
     * @param owner Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     * @param subst String[]
     */
    public OWRuntimeException(Object owner, String msgCat, int msgNbr, int severity, String[] subst) {
        this(owner, null, msgCat, msgNbr, severity, subst != null ? new Vector(Arrays.asList(subst)) : null);

    }

    /**
     * Constructor
     *
     * @param owner Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     * @param substitutionParms Vector
     */
    public OWRuntimeException(Object owner, String msgCat, int msgNbr, int severity, Vector substitutionParms) {
        this(owner, null, msgCat, msgNbr, severity, substitutionParms);
    }

    /**
     * Constructor
     *
     * @param owner Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     */
    public OWRuntimeException(Object owner, String msgCat, int msgNbr, int severity) {
        // Owner is typed Object, so the Throwable overloads do not apply and the bare null
        // resolves to the Vector form.
        this(owner, null, msgCat, msgNbr, severity, null);

    }

    /**
     * Constructor
     *
     * @param parm Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     */
    public OWRuntimeException(String parm, String msgCat, int msgNbr, int severity) {
        // For String arguments this overload beats the Object one. The string is passed second, so
        // it never becomes the cause.
        this(null, parm, msgCat, msgNbr, severity, (Vector) null);

    }

    /**
     * Constructor
     *
     * @param parm Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     * @param substitutionParms Vector
     */
    public OWRuntimeException(String parm, String msgCat, int msgNbr, int severity, Vector substitutionParms) {
        this(null, parm, msgCat, msgNbr, severity, substitutionParms);

    }

    /**
     * Constructor
     *
     * @param parm Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     * @param subst String
     */
    public OWRuntimeException(String parm, String msgCat, int msgNbr, int severity, String subst) {
        this(null, parm, msgCat, msgNbr, severity, new String[] { subst });

    }

    /**
     * Return the severity of the message
     *
     * @return The severity
     */
    public int getSeverity() {
        return (severity);
    }

    /**
     * Build the string for the text
     *
     * @return String representing the text
     */
    private String buildMsgText() {
        StringBuffer buff = new StringBuffer(100);
        buff.append("\n");
        buff.append("Time Stamp = ");
        buff.append(dateCreated);
        buff.append("\n");
        buff.append("Machine ID = ");
        buff.append(machineInfo);

        buff.append("\n");
        buff.append("Msg. Category = ");
        buff.append(msgCategory);

        buff.append("\n");
        buff.append("Msg. No. = ");
        buff.append(msgNum);

        buff.append("\n");
        buff.append("Severity = ");

        // 0 INFORMATIONAL, 1 MAJOR, 2 WARNING, 3 CRITICAL, anything else INVALID SEVERITY CODE.
        // The order is not by rank.
        switch (severity) {
        case 0:
            buff.append("INFORMATIONAL");
            break;

        case 1:
            buff.append("MAJOR");
            break;

        case 2:
            buff.append("WARNING");
            break;

        case 3:
            buff.append("CRITICAL");
            break;

        default:
            buff.append("INVALID SEVERITY CODE");
            break;
        }

        buff.append("\n");
        buff.append("\n");
        return (buff.toString());
    }

    /**
     * Print the current stack trace.
     *
     * @param stream
     */
    public void printStackTrace(PrintStream stream) {
        // A string supplied through setStackTraceString replaces the header and the JVM trace
        // entirely.
        if (stackTraceString == null) {
            try {
                StringBuffer stacktraceBuff = new StringBuffer();
                stacktraceBuff.append("\n");
                stacktraceBuff.append("******************** Begin Trace ");
                stacktraceBuff.append("****************\n");

                // Build the Message
                String message;
                // Built once and cached, so fields changed after the first print are not shown.
                if (msgTxt == null) {
                    msgTxt = buildMsgText();
                    message = msgTxt;
                } else {
                    message = msgTxt;
                }

                // Append Msg. to Buffer
                stacktraceBuff.append(message);
                stream.println(stacktraceBuff);
                super.printStackTrace(stream);
                stream.println("\n" + "******************** End Trace " + "*****************\n");
            } catch (Throwable e) {
                // Printing failures are written to the same stream rather than thrown.
                stream.println("Failure in OWException" + ":: \n" + OWUtility.stackTraceToString(e));
            }
        } else {
            stream.println(stackTraceString);
        }
    }

    /**
     * Return the message number.
     *
     * @return The message number
     */
    public int getMsgNum() {
        return (msgNum);
    }

    /**
     * Return the message category.
     *
     * @return The message category
     */
    public String getMsgCategory() {
        return (msgCategory);
    }

    /**
     * Return the message category.
     *
     * @return The message category
     */
    public String getCategory() {
        return (msgCategory);
    }

    /**
     * Set the substitution list.
     *
     * @param substitutions Vector
     */
    public void setSubstList(Vector substitutions) {
        this.substList = substitutions;
    }

    /**
     * Return the substitution list.
     *
     * @return The substitution list
     */
    public Vector getSubstList() {
        if (substList == null) {
            substList = new Vector(0);
        }
        return (substList);
    }

    /**
     * Return the message.
     *
     * @return A message
     */
    public String getMessage() {
        // A non-null result is cached; a null result causes a new lookup on every call.
        if (dbMsgTxt == null) {
            dbMsgTxt = OWException.retrieveMessageFromMessageStorage(msgNum, msgCategory, substList);
            return dbMsgTxt;
        } else {
            return dbMsgTxt;
        }
    }

    /**
     * Print this exception's stack trace.
     */
    public void traceAll() {
        printStackTrace();
    }

    /**
     * Return the stack trace for this exception.
     *
     * @return String containing this exception's stack trace
     */
    public String getTraceString() {
        return (OWExceptionUtil.stackTraceToString(this));
    }

    /**
     * Return the stack trace for this exception.
     *
     * @return String containing this exception's stack trace
     */
    public String getStackTraceString() {
        return (OWExceptionUtil.stackTraceToString(this));
    }

    /**
     * Return the stack trace for this exception.
     *
     * @return String containing this exception's stack trace
     */
    public String createStackTrace() {
        return (OWExceptionUtil.stackTraceToString(this));
    }

    /**
     * Set the string representing the stack trace for this exception.
     *
     * @param stackTrace String
     */
    public void setStackTraceString(String stackTrace) {
        stackTraceString = stackTrace;
    }

    /**
     * Logs at error level at most once per instance and returns whether that has happened.
     */
    public boolean writeMsgLog() {
        if (!isLogged) {
            try {
                Logger.getLogger(OWRuntimeException.class).error("", this);
                isLogged = true;
            } catch (Exception e) {

            }
        }
        return (isLogged);
    }

}
