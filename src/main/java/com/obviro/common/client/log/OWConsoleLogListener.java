package com.obviro.common.client.log;

/**
 * A log listener that writes all log messages to the console.
 */
public final class OWConsoleLogListener implements IOWLogListener {
    /**
     * The message logged to this listener. Write to std err
     * or out.
     * @param msg The message on which handling will happen.
     */
    public final void messageLogged(OWLogMsg msg) {
        String pm = msg.getLogCategory();
        // Non-debug messages print only their number, never any text or parameters they carry.
        String message = "" + msg.getMsgNum();
        int type = msg.getType();

        // Debug messages carry their text; others print their number.
        if(msg instanceof OWLogDebugMsg) {
            message = msg.getMessage();
        }

        // Types above info go to std err.
        if(type > 2) {
            // One line per message: type label, colon, log category, colon and space, then the
            // text.
            System.err.println(OWStatusLog.getTypeShortString(type) + ':' +
                               pm +
                               ": " +
                               message);
        } else {
            System.out.println(OWStatusLog.getTypeShortString(type) + ':' +
                               pm + ": " + message);
        }
    }
}
