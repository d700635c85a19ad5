package com.obviro.common.exception;

import com.obviro.common.builder.BuilderFactory;
import com.obviro.common.builder.IBuilder;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Checked exception carrying a category, message number, severity and substitution list. Unless
 * text is given directly, getMessage resolves it from message storage on first use.
 */
public class OWRemoteException extends Exception implements IOWExceptionDefs, Serializable {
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
     * severity value
     */
    private int severity;

    /**
     * Add the machine id info to the text
     */
    private static String machineInfo = OWIPUtility.getLocalHost() + "@" + OWIPUtility.getLocalHostIP();

    /**
     * Set only after a log call returns normally, so a failed attempt is retried on the next
     * writeMsgLog call.
     */
    private boolean isLogged = false;

    /**
     * Each method name matches a public setter of this class (msg/setMsg, msgCat/setMsgCat,
     * msgNbr/setMsgNbr, severity/setSeverity, sub/setSub, subs/setSubs). Instances are produced by
     * builder() with the SetterBuilder type.
     */
    public static interface Builder<E extends OWRemoteException> extends IBuilder<E> {
        public Builder<E> msg(String msg);

        public Builder<E> msgCat(String msgCategory);

        public Builder<E> msgNbr(int msgNum);

        public Builder<E> severity(int severity);

        public Builder<E> sub(String sub);

        public Builder<E> subs(String[] subs);

        public Builder<E> subs(Vector v);
    }

    static {
        if (machineInfo == null) {
            machineInfo = "InetAddress.GetHostName() failed.";
        }
    } /*
       * End of static initialization
       */

    /**
     *
     * Constructors
     *
     */

    public OWRemoteException() {
        // Gives a fixed direct text, so getMessage never consults message storage for this form.
        this("No Message Found ");
    }

    /**
     * A direct message bypasses the storage lookup. Message number stays 0 and category stays
     * null.
     */
    public OWRemoteException(String msg) {
        super();
        this.dateCreated = new Date();
        this.dbMsgTxt = msg;
    }

    /**
     * No direct text is set, so getMessage looks up number 0 with a null category. The overridden
     * getMessage ignores the detail message that Throwable derives from the cause.
     */
    public OWRemoteException(Throwable nested) {
        super(nested);
        this.dateCreated = new Date();
    }

    public OWRemoteException(Throwable nested, String msg) {
        // The detail message passed up is null; msg is kept in dbMsgTxt, which getMessage returns
        // instead.
        super(null, nested);
        this.dateCreated = new Date();
        this.dbMsgTxt = msg;
    }

    public OWRemoteException(int msgNbr, String msgCat) {
        super();
        this.dateCreated = new Date();
        this.msgNum = msgNbr;
        this.msgCategory = msgCat;
    }

    public OWRemoteException(int msgNbr, String msgCat, int sev) {
        this.dateCreated = new Date();
        this.msgNum = msgNbr;
        this.msgCategory = msgCat;
        this.severity = sev;
    }

    public OWRemoteException(int msgNbr, String msgCat, Vector params) {
        super();
        this.dateCreated = new Date();
        this.msgNum = msgNbr;
        this.msgCategory = msgCat;
        // The vector is stored by reference, not copied, so later changes by the caller affect the
        // message lookup.
        this.substList = params;
    }

    /**
     *
     * @param ex Throwable
     * @param msgNbr int
     * @param msgCat String
     * @param params String[]
     */
    public OWRemoteException(Throwable ex, int msgNbr, String msgCat, String[] params) {
        // setSubs copies the array into a new Vector. A null array leaves the substitution list
        // null.
        super(null, ex);
        this.dateCreated = new Date();
        this.msgNum = msgNbr;
        this.msgCategory = msgCat;
        setSubs(params);
    }

    /**
     *
     * @param ex Throwable
     * @param msgNbr int
     * @param msgCat String
     * @param sev int
     * @param params String[]
     */
    public OWRemoteException(Throwable ex, int msgNbr, String msgCat, int sev, String[] params) {
        super(null, ex);
        this.dateCreated = new Date();
        this.msgNum = msgNbr;
        this.msgCategory = msgCat;
        this.severity = sev;
        setSubs(params);
    }

    /**
     *
     * @param msgNbr int
     * @param msgCat String
     * @param sev int
     * @param params String[]
     */
    public OWRemoteException(int msgNbr, String msgCat, int sev, String[] params) {
        super();
        this.dateCreated = new Date();
        this.msgNum = msgNbr;
        this.msgCategory = msgCat;
        this.severity = sev;
        setSubs(params);
    }

    public OWRemoteException(int msgNbr, String msgCat, String params[]) {
        super();
        this.dateCreated = new Date();
        this.msgNum = msgNbr;
        this.msgCategory = msgCat;
        setSubs(params);
    }

    public OWRemoteException(Object param, Object msg, String category, int nbr, int severity, Vector substitutionParms) {

        // The first argument becomes the cause only when it is a Throwable; any other object is
        // not kept.
        super(null, (param instanceof Throwable ? (Throwable) param : null));
        this.substList = substitutionParms;
        this.dateCreated = new Date();
        this.msgNum = nbr;
        this.msgCategory = category;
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
    public OWRemoteException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity) {
        // The exception becomes the cause through the canonical constructor.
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
    public OWRemoteException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity, String subst) {
        // A null subst still yields a one-element list holding null, not a null list.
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
    public OWRemoteException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity,
            String[] subst) {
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
    public OWRemoteException(Object owner, String msgCat, int msgNbr, int severity, String[] subst) {
        // Owner becomes the cause only if it is a Throwable.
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
    public OWRemoteException(Object owner, String msgCat, int msgNbr, int severity, Vector substitutionParms) {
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
    public OWRemoteException(Object owner, String msgCat, int msgNbr, int severity) {
        this(owner, null, msgCat, msgNbr, severity, (Vector) null);

    }

    /**
     * Constructor
     *
     * @param parm Object
     * @param msgCat String
     * @param msgNbr int
     * @param severity int
     */
    public OWRemoteException(String parm, String msgCat, int msgNbr, int severity) {
        // For String arguments Java picks this overload over the Object one. The string is passed
        // second, so it is never treated as a cause.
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
    public OWRemoteException(String parm, String msgCat, int msgNbr, int severity, Vector substitutionParms) {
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
    public OWRemoteException(String parm, String msgCat, int msgNbr, int severity, String subst) {
        this(null, parm, msgCat, msgNbr, severity, new String[] { subst });

    }

    /**
     * Wraps an already constructed instance, so subclasses such as OWUserException get a builder
     * typed to themselves. The raw Builder.class makes this an unchecked conversion.
     */
    static <E extends OWRemoteException> Builder<E> builder(E ex) {
        return BuilderFactory.create(IBuilder.BuilderType.SetterBuilder, ex, Builder.class);
    }

    public static Builder<OWRemoteException> newBuilder(Throwable cause) {
        return builder(new OWRemoteException(cause));
    }

    public static Builder<OWRemoteException> newBuilder() {
        return builder(new OWRemoteException());
    }

    public static Builder<OWRemoteException> newBuilder(String msg) {
        return builder(new OWRemoteException(msg));
    }

    public static Builder<OWRemoteException> newBuilder(int msgNum, String msgCat) {
        return builder(new OWRemoteException(msgNum, msgCat));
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
     * Return the message category.
     *
     * @return The message category
     */
    public String getCategory() {
        return (msgCategory);
    }

    /**
     * Return the message.
     *
     * @return A message
     */
    public String getMessage() {
        // The first lookup result is cached. If storage returns null, the lookup runs again on the
        // next call.
        if (dbMsgTxt == null) {
            dbMsgTxt = OWException.retrieveMessageFromMessageStorage(msgNum, msgCategory, substList);
            return dbMsgTxt;
        } else {
            return dbMsgTxt;
        }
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
     * Return the message number.
     *
     * @return The message number
     */
    public int getMsgNbr() {
        return (msgNum);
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
     * Return the severity level.
     *
     * @return The severity level
     */
    public int getSeverity() {
        return (severity);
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
     * Return the substitution list.
     *
     * @return The substitution list
     */
    public Vector getSubstList() {
        // Creates an empty vector on demand so callers never receive null. The returned vector is
        // the live field, so edits to it change the message substitutions.
        if (substList == null) {
            substList = new Vector(0);
        }
        return (substList);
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
     * Print the current stack trace.
     *
     * @param stream
     */
    public void printStackTrace(PrintStream stream) {
        // Once setStackTraceString has supplied a string, it replaces the whole printed output,
        // including the header and the JVM trace.
        if (stackTraceString == null) {
            try {
                StringBuffer stacktraceBuff = new StringBuffer();
                stacktraceBuff.append("\n");
                stacktraceBuff.append("******************** Begin Trace ");
                stacktraceBuff.append("****************\n");

                // Build the Message
                String message;
                // The header is built once and cached. Later changes to category, number or
                // severity do not appear in subsequent prints.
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
                stream.println("Failure in OWException" + ":: \n" + OWUtility.stackTraceToString(e));
            }
        } else {
            stream.println(stackTraceString);
        }
    }

    /**
     * Set the message string to be used.
     *
     * @param msg String
     */
    public void setMsg(String msg) {
        dbMsgTxt = msg;
    }

    /**
     * Set the category of the message.
     *
     * @param category String
     */
    public void setMsgCat(String category) {
        msgCategory = category;
    }

    /**
     * Set the message number of the message.
     *
     * @param number int
     */
    public void setMsgNbr(int number) {
        msgNum = number;
    }

    /**
     * Set the severity of the message.
     *
     * @param sev int
     */
    public void setSeverity(int sev) {
        severity = sev;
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
     * Set the substitution string.
     *
     * @param substitution String
     */
    public void setSub(String substitution) {
        setSubs(new String[] { substitution });
    }

    /**
     * Set the substitution strings.
     *
     * @param substitutions String[]
     */
    public void setSubs(String[] substitutions) {
        this.substList = substitutions == null ? null : new Vector(Arrays.asList(substitutions));
    }

    /**
     * Set the substitution parameters.
     *
     * @param substitutions Vector
     */
    public void setSubs(Vector substitutions) {
        this.substList = substitutions;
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
     * Return the string for the stack trace for this exception.
     *
     * @param th Throwable
     * @return String representing the stack trace of the throwable
     */
    public static String stackTraceToString(Throwable th) {
        return (OWExceptionUtil.stackTraceToString(th));
    }

    /**
     * Print this exception's stack trace.
     */
    public void traceAll() {
        // Throwable.printStackTrace() routes through the overridden printStackTrace(PrintStream)
        // with System.err, so the header is printed too.
        printStackTrace();
    }

    /**
     * Logs this exception at error level at most once per instance and returns whether that has
     * happened.
     */
    public boolean writeMsgLog() {
        if (!isLogged) {
            try {
                Logger.getLogger(OWRemoteException.class).error("", this);
                isLogged = true;
            } catch (Exception e) {

            }
        }
        return (isLogged);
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
        // Codes are 0 INFORMATIONAL, 1 MAJOR, 2 WARNING, 3 CRITICAL; the order is not by rank.
        // Constructors without a severity leave it 0, so those exceptions print INFORMATIONAL. Any
        // other value prints INVALID SEVERITY CODE.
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
}
