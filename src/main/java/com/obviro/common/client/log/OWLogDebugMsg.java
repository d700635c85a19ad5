package com.obviro.common.client.log;

import java.util.Date;

/**
 * A debug message whose text has already been formatted at the source.
 * It has no message category and no message number; any parameters
 * must be inserted into the actual message.
 */
public final class OWLogDebugMsg extends OWLogMsg {
    /**
     * The class that produced the message, returned by getSource; it may be null.
     */
    private final String callerClass;

    /**
     * Construct the message with the message.
     * @param logCat The log category this message belongs to.
     * @param message The already formatted debug message.
     */
    public OWLogDebugMsg(String logCat, String message, String callerClass) {
        // Type 1 is below info (2), so console output goes to stdout and the panel uses its normal
        // style. Listeners show this text instead of the number 0.
        super(logCat, null, // No message catagories
                0, // No message numbring
                1, // debug type
                message);

        this.callerClass = callerClass;
    }

    public OWLogDebugMsg(String logCat, String message, String callerClass,
                         java.util.Date d) {
        // A null date is replaced by the current time in the superclass.
        super(logCat, null, // No message catagories
                0, // No message numbring
                1, // debug type
                d,
                message);

        this.callerClass = callerClass;
    }

    public final String getSource() {
        return callerClass;
    }
}
