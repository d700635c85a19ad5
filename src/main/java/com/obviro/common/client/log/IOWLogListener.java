package com.obviro.common.client.log;

/**
 * Objects interested in logged messages must implement this interface.
 * An object instance could, of course, be registered as a listener
 * multiple times.
 */
public interface IOWLogListener {
    /**
     * Called by the log system every time a message that is at that
     * listener's level passes through the system.
     * @param msg The message being logged.
     */
    public void messageLogged(OWLogMsg msg);
}
