package com.obviro.common.client.log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * A straightforward implementation of IOWLogCategoryManager, which holds
 * listeners per log category. Listeners can be added and removed dynamically,
 * and each message is passed on to the manager of the parent category.
 */
public class OWDefaultLogCategoryManager implements IOWLogCategoryManager {
    /** The currently managed category name. */
    private String managedCategory;

    /** The listeners that are managed. */
    private final HashMap listeners;

    /**
     * Construct the log category manager with no listeners.
     */
    public OWDefaultLogCategoryManager() {
        listeners = new HashMap();
    }

    /**
     * Return the name of the particular category this manager handles.
     * @return The full log category name managed by this instance.
     */
    public final String getCategoryName() {
        return managedCategory;
    }

    /**
     * Set the full category name managed by this object.
     * @param fullName
     */
    public void setCategoryName(String fullName) {
        managedCategory = fullName;
    }


    /**
     * Implementation of log method - can be overriden to do more tasks.
     * @param msg The log message to log.
     */
    public void log(OWLogMsg msg) {
        // Runs on the calling thread and routes by the message's own category, not by
        // managedCategory.
        notifyListeners(msg.getLogCategory(), msg);
    }

    /**
     * Propagate the message to all listeners of this category, and
     * to the manager of the parent category.
     * @param logCategory
     * @param msg
     */
    public final void notifyListeners(String logCategory, OWLogMsg msg) {
        HashSet l = (HashSet) listeners.get(logCategory);

        if(l != null) {
            // Listeners are called in unspecified HashSet order. They must not add or remove
            // listeners for this category from inside messageLogged, because the set is iterated
            // directly.
            java.util.Iterator e = l.iterator();

            while(e.hasNext()) {
                IOWLogListener owl = (IOWLogListener) e.next();
                owl.messageLogged(msg);
            }
        }

        // Pass msg on up the log hierarchy chain.
        if(logCategory != null) {
            String name = OWStatusLog.getParentName(logCategory);
            IOWLogCategoryManager p = OWStatusLog.getCategoryManager(name);
            // The parent's name is passed along, so listeners registered on each ancestor category
            // fire too.
            p.notifyListeners(name, msg);
        }
    }

    /**
     * Add a listener for the specified log category.
     * @param logCategory The log category name
     * @param listener a log listener interested in related messages.
     */
    public final void addLogListener(String logCategory,
                                     IOWLogListener listener) {
        Object o = listeners.get(logCategory);
        HashSet l = (HashSet) o;

        if(l == null) {
            l = new HashSet();
            listeners.put(logCategory, l);
        }

        // The set keeps a listener only once, so adding it twice to a category still gives a
        // single notification per message.
        l.add(listener);
    }

    /**
     * Removes a listener that was previously added. If there
     * are no more listeners in this category, the category is
     * dropped from the map.
     * @param logCategory The category name for notification.
     * @param listener The listener to remove.
     */
    public final void removeLogListener(String logCategory,
                                        IOWLogListener listener) {
        HashSet l = (HashSet) listeners.get(logCategory);

        if(l == null) {
            return;
        }

        l.remove(listener);

        if(l.isEmpty()) {
            // Remove the key from the map.
            listeners.remove(logCategory);
        }
    }

   /**
    * Not supported by this manager.
    * @param logCategory The fully qualified name of the log category.
    * @return Always <code>null</code>.
    */
    public final String getCategoryNames(String logCategory) {
        return null;
    }

   /**
    * Not supported by this manager; defined to satisfy the interface.
    * @param logCategory Ignored.
    * @param msgCategory Ignored.
    * @return Always <code>null</code>.
    */
    public final List getPastMessages(String logCategory, String msgCategory) {
        return null;
    }
}
