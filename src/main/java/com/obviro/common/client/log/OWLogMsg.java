package com.obviro.common.client.log;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Objects of this class hold log information. All parameters in
 * the logging system are stored in this class.
 *
 * This class provides a rudimentary Map holding properties.
 */
public class OWLogMsg {
    /** The unique message number of this message. */
    private final int msgNum;

    /**
     * The parameters of the message, separated by '|' characters.
     */
    private String msgParams;

    /**
     * Any parameters to use in augmenting this message.
     */
    private HashMap parameters;

    /** The log category this message has been assigned to. */
    private final String logCat;

    /** The message category associated with this message. */
    private final String msgCat;

    /**
     * The message type, i.e. debug, info, warn, or fatal.
     */
    private int type;

    /**
     * The date/time this message was logged.
     */
    private java.util.Date time;

    /**
     * The message string.
     */
    private String message;

    /**
     * Build a message with the specified logging category,
     * message category, and message number. The time of
     * the construction is the time of this message.
     * @param logCat The name of the log category. This
     * attribute can not be changed.
     * @param msgCat The name of the message category. This
     * attribute can not be changed.
     * @param msgNum The message number assigned to this
     * particular message. Note: Do not assign negative numbers.
     * @param type The type of message being logged.
     */
    public OWLogMsg(String logCat, String msgCat, int msgNum, int type) {
        // The timestamp is taken here, at creation, not when the message is later processed on
        // another thread.
        this(logCat, msgCat, msgNum, type, new java.util.Date(), null);
    }

    /**
     * Construct a log message with the associated message to log.
     * @param logCat As before.
     * @param msgCat As before.
     * @param msgNum As before.
     * @param type As before.
     * @param msg The message to log.
     */
    public OWLogMsg(String logCat, String msgCat, int msgNum, int type,
                    String msg) {
        this(logCat, msgCat, msgNum, type, new java.util.Date(), msg);
    }

    /**
     * Build a message with the specified logging category,
     * message category, and message number. The time
     * of this message has been specified by the caller.
     * @param logCat The name of the log category. This
     * attribute can not be changed.
     * @param msgCat The name of the message category. This
     * attribute can not be changed.
     * @param msgNum The message number assigned to this
     * particular message. Note: Do not assign negative numbers.
     * @param type The type of message being logged.
     * @param date The date that this message was returned.
     */
    public OWLogMsg(String logCat, String msgCat, int msgNum, int type,
                    java.util.Date date) {
        this(logCat, msgCat, msgNum, type, date, null);
    }

    /**
     * Build a message with the specified logging category,
     * message category, and message number. The time
     * of this message has been specified by the caller.
     * @param logCat The name of the log category. This
     * attribute can not be changed.
     * @param msgCat The name of the message category. This
     * attribute can not be changed.
     * @param msgNum The message number assigned to this
     * particular message. Note: Do not assign negative numbers.
     * @param type The type of message being logged.
     * @param date The date that this message was returned.
     * @param msg The message String (optional).
     */
    public OWLogMsg(String logCat, String msgCat, int msgNum, int type,
                    java.util.Date date, String msg) {
        this.logCat = logCat;
        this.msgCat = msgCat;
        this.msgNum = msgNum;
        this.type = type;
        // A null date falls back to now, so time is never null; setTime keeps this by ignoring
        // null.
        time = (date == null ? new java.util.Date() : date);
        message = msg;
    }

    /**
     * Returns the number of this message.
     * @return The number of this particular message.
     */
    public final int getMsgNum() {
        return msgNum;
    }

    /**
     * Return an array of Strings that represent the parse
     * tokens within the raw message parameters.
     * @return An array of parse tokens, or <code>null</code>,
     * if msgParams is <code>null</code>.
     */
    public final String[] getMsgParams() {
        // Builds a new array on every call. Empty tokens are dropped: "a||b" gives {"a","b"}, a
        // leading or trailing bar adds nothing, and "" gives an empty array, not null.
        if(msgParams == null) {
            return null;
        }

        StringTokenizer st = new StringTokenizer(msgParams, "|");
        // Tokens are counted before any are consumed, so the array size matches the loop below.
        String[] sar = new String[st.countTokens()];
        int n = 0;

        while(st.hasMoreTokens()) {
            sar[n++] = st.nextToken();
        }

        return sar;
    }

    /**
     * Set the message parameters for this message. When
     * returning an array of parse tokens, they will come in
     * the order in which they are specified.
     * @param params The parameters to store, which are separated
     * by a '|' character. The default is is NULL;
     */
    public final void setMsgParams(String params) {
        // The raw string is stored; it is split only when getMsgParams is called.
        msgParams = params;
    }

    /**
     * Return the log category this message has been logged to.
     * @return The log category full name. For instance,
     * root.security.model.
     */
    public final String getLogCategory() {
        return logCat;
    }

    /**
     * Return the message category associated with this message.
     * @return the message' category.
     */
    public final String getMsgCategory() {
        return msgCat;
    }

    /**
     * Return the logged message type.
     * @return The log message type.
     */
    public final int getType() {
        return type;
    }

    /**
     * Set the logged type of this message.
     * @param type The type of this message.
     */
    public final void setType(int type) {
        // Changing the type after the message is queued changes how listeners filter and route it.
        this.type = type;
    }

    /**
     * Get the message time that this event was logged.
     * @return The time for this message.
     */
    public final java.util.Date getTime() {
        return time;
    }

    /**
     * Set the time for this message.
     * A NULL time is considered invalid and will not be set.
     * @param time The date object to use.
     */
    public final void setTime(java.util.Date time) {
        if(time != null) {
            this.time = time;
        }
    }

    /**
     * Return the formatted message string stored in this message.
     * @return The formatted message, or <code>null</code> if none was set.
     */
    public final String getMessage() {
        return message;
    }

    /**
     * Set the message text for this message.
     * @param m The new message.
     */
    public final void setMessage(String m) {
        message = m;
    }

    /**
     * Set a parameter in this class.
     * @param name The name of the parameter.
     * @param value The value corresponding to that parame.
     */
    public final void setParameter(String name, Serializable value) {
        // The map is created on first use, so getParameters returns null until a parameter is set.
        // Reusing a name replaces its value.
        if(parameters == null) {
            parameters = new HashMap();
        }

        parameters.put(name, value);
    }

    /**
     * Get a parameter from this map.
     * @param name The name of the parameter to return.
     * @return The retrieved parameter value. NULL is returned, if there
     * is not a map defined.
     */
    public final Object getParameter(String name) {
        if(parameters == null) {
            return null;
        }

        return parameters.get(name);
    }

    /**
     * Return a map of the parameters being used by this log message.
     * If you change elements within the MAP, this will
     * be reflected in this object.
     * @return The reference to the parameter map.
     * @see #setParameters
     */
    public final HashMap getParameters() {
        // Returns the live map, or null, not a copy.
        return parameters;
    }

    /**
     * Sets the parameters in this class. All previous values which
     * were set will be removed and only those specified will be
     * used.
     * @param params The parameters to store.
     */
    public final void setParameters(HashMap params) {
        // Shares the caller's map, so later changes by the caller show here. Null clears all
        // parameters, and the next setParameter starts a new map.
        parameters = params;
    }
}
