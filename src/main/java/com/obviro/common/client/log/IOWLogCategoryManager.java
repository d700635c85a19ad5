package com.obviro.common.client.log;

import java.util.List;

/**
 * This class defines an object responsible of managing interested listeners
 * for a log category.
 */
public interface IOWLogCategoryManager {
    /**
     * Return the full log category name managed by this instance.
     */
    public String getCategoryName();

    /**
     * Set the full category name managed by this object.
     */
    public void setCategoryName(String fullName);

    /**
     * Notify all listeners that a message has been logged to this category.
     * @param logCategory The full name of the log category to
     * which <code>msg</code> was logged to.
     */
    public void notifyListeners(String logCategory, OWLogMsg msg);

    /**
     * Log a message.
     */
    public void log(OWLogMsg msg);

    /**
     * Add a log listener for the given log category.
     */
    public void addLogListener(String logCategory, IOWLogListener listener);

    /**
     * Removes a listener that was previously added.
     */
    public void removeLogListener(String logCategory, IOWLogListener listener);

    /**
     * Return the full category name hierarchy for this log name.
     * @param logCategory
     */
    public String getCategoryNames(String logCategory);

    /**
     * Return a List of past log messages.
     * @param logCategory The log category name.
     * @param msgCategory A message category.
     * @return A list of log messages, or <code>null</code>.
     */
    public List getPastMessages(String logCategory, String msgCategory);
}
