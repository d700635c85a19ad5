/*
 * Reads, writes and deletes scheduler items stored through a BOM client, and turns each stored
 * OWScheduleItemBean into an OWScheduleItem wrapper. All methods share one IOWBOMClient, which
 * connectDB opens on first use; closeAPI drops it so the next call opens a new one. The select
 * methods build a query, run it through getObjects and wrap the results with getItemFromBean.
 * update and the drop methods commit or delete beans and announce each change as a management
 * event. getRunList, getStartupList and getRecoverList filter the output of selectAllEnabled into
 * OWScheduleItemList objects for the scheduler.
 */
package com.obviro.core.scheduler;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWManagementEventHelper;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMDefs;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMSessionQueryAllByClass;
import com.obviro.core.bom.OWBOMSessionQueryByAttribs;
import com.obviro.core.bom.OWBOMSessionQueryByOWOID;
import com.obviro.core.bom.OWBOMTimeStampException;
import com.obviro.core.bom.OWBOMUpdateObjectException;
import com.obviro.evbelix.core.scheduler.OWScheduleFinishedEvent;
import com.obviro.evbelix.core.scheduler.OWScheduleItemBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEventException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * this class Simply handles the CRUD for schedule items. provides no caching of any type. queries direct to
 * BOM.
 */
public class OWScheduleDBClient implements Serializable, IOWScheduleDefs, IOWBOMInternalUseMarker,
        IOWBOMDefs {

    private static final Logger log = Logger.getLogger(OWScheduleDBClient.class);

    /**
     * The three modification codes are passed to emitScheduleModifiedEvent, which picks one
     * management event name for each.
     */
    public static final int ADDED_SCHEDULE_ITEM = 1;
    public static final int DELETED_SCHEDULE_ITEM = 2;
    public static final int UPDATED_SCHEDULE_ITEM = 3;

    /**
     * Shared connection, null until connectDB runs and again after closeAPI, so every method that
     * uses it calls connectDB first.
     */
    private IOWBOMClient DBAPI = null;
    /**
     * Every query here filters on this class name, and getItemFromBean casts each result to this
     * bean type.
     */
    public static final String SCHEDULE_ITEM_BEAN_CLASS = "com.obviro.evbelix.core.scheduler.OWScheduleItemBean";

    /**
     * Matches the "category" attribute exactly; a not-found result gives an empty Vector, and any
     * other failure is wrapped with the category as its detail.
     */
    public Vector selectByCategory(String category) throws OWScheduleException {
        if (log.isTraceEnabled()) {
            log.trace("OWScheduleDBClient:selectByCatagory()- Here");
        }
        Vector items = new Vector(0);
        try {
            connectDB();
            OWBOMSessionQueryByAttribs queryOptions = new OWBOMSessionQueryByAttribs(SCHEDULE_ITEM_BEAN_CLASS,
                    new OWBOMAttribValueOperator("category", "=", category));

            // getObjects turns not-found into an empty Vector, so a category with no items goes
            // through getItemFromBean and comes back empty.
            items = getObjects(queryOptions);
            items = getItemFromBean(items);
            return items;
        } catch (OWBOMNotFoundException notFound) {
            return items;
        } catch (Exception e) {
            throw new OWScheduleException(e, 16, 3,
                    new String[] { category });
        }
    }

    /**
     * Each element of specs must be an OWBOMAttribValueOperator; a different type fails the cast
     * and is reported as an OWScheduleException. All the operators go into one query.
     */
    public Vector selectByAttribs(Vector specs) throws OWScheduleException {
        if (log.isTraceEnabled()) {
            log.trace("OWScheduleDBClient:selectByAttribs()- Here");
        }
        Vector items = new Vector(0);
        try {
            connectDB();
            OWBOMAttribValueOperator valueOperator;
            OWBOMSessionQueryByAttribs queryOptions = new OWBOMSessionQueryByAttribs(SCHEDULE_ITEM_BEAN_CLASS);
            for (Iterator iter = specs.iterator(); iter.hasNext();) {
                valueOperator = (OWBOMAttribValueOperator) iter.next();
                queryOptions.addAttribValueOperator(valueOperator);
            }

            items = getObjects(queryOptions);

            items = getItemFromBean(items);
            return items;
        } catch (OWBOMNotFoundException notFound) {
            return items;
        } catch (Exception e) {
            throw new OWScheduleException(e, 16, 3,
                    new String[] {});

        }
    }

    /**
     * Returns every stored schedule item, enabled or not; failures are logged at trace level and
     * wrapped with "ALL CATEGORIES" as the detail.
     */
    public Vector selectAll() throws OWScheduleException {
        Vector items = new Vector(0);
        try {
            connectDB();
            items = getObjects(new OWBOMSessionQueryAllByClass(SCHEDULE_ITEM_BEAN_CLASS));
        } catch (OWBOMNotFoundException notFound) {
            return items;
        } catch (Exception e) {
            log.trace(e, e);
            throw new OWScheduleException(e, 16, 3,
                    new String[] { "ALL CATEGORIES" });
        }
        return getItemFromBean(items);
    }

    /**
     * The list builders below all start from this method. Pending work on the shared client is
     * committed before the query, which matches only beans whose Enabled attribute equals
     * Boolean.TRUE.
     */
    public Vector selectAllEnabled() throws OWScheduleException {
        Vector beans = null;
        try {
            connectDB();
            DBAPI.commitAll();
            OWBOMSessionQueryByAttribs query = new OWBOMSessionQueryByAttribs(SCHEDULE_ITEM_BEAN_CLASS,
                    new OWBOMAttribValueOperator("Enabled", "=", Boolean.TRUE));

            beans = getObjects(query);

        } catch (OWBOMNotFoundException notFound) {
            return new Vector(0);
        } catch (Exception e) {
            log.trace(e, e);
            throw new OWScheduleException(e, 16, 3,
                    new String[] { "ALL CATEGORIES and  Items that are Enabled." });
        }
        return getItemFromBean(beans);
    }

    /**
     * Saves an item and returns true on every path that does not throw. Lock, timestamp and update
     * conflicts all become OWScheduleUpdatedByAnotherException; any other failure becomes
     * OWScheduleException carrying formatErrorMsg(item).
     */
    public synchronized boolean update(OWScheduleItem item) throws OWScheduleException,
            OWScheduleUpdatedByAnotherException, OWScheduleLockedByAnotherException {
        try {
            connectDB();
            boolean updatedObject = false;
            boolean newInstance = false;
            // The same flag that controls event emission also decides whether the run status is
            // reset to 0 before the commit.
            boolean emitEvent = item.isEmitModifyEvent();
            if (item.isNewInstance()) {
                newInstance = true;
                String itemKey = item.getItemKeyAsString();
                // A null or empty key counts as no key, so the item gets a new generated key
                // instead of a lookup.
                if (itemKey != null && itemKey.length() != 0) {

                    try {
                        // If an itemKey was provided, take over the DB copy of the item and update it
                        OWBOMAttribValueOperator valueOperator = new OWBOMAttribValueOperator("ItemKey", "=", itemKey);
                        OWBOMSessionQueryByAttribs queryOptions = new OWBOMSessionQueryByAttribs(
                                SCHEDULE_ITEM_BEAN_CLASS, valueOperator, true);

                        // Calls DBAPI directly rather than the private getObjects helper, so
                        // not-found comes through as OWBOMNotFoundException and is caught below.
                        Vector beanColl = (Vector) DBAPI.getObjects(queryOptions).getRtnObject();
                        if (beanColl != null && beanColl.size() > 0) {
                            // there is an item with the same provided itemKey
                            // overwrite it with this new one....
                            Object o = beanColl.firstElement();
                            IOWBean bean = (IOWBean) o;
                            if (emitEvent) {
                                // The status is reset before readProperties so that the stored
                                // bean also receives the reset value.
                                item.setRunStatus(0);
                            }
                            // The new item's properties overwrite the stored bean, and that stored
                            // bean is what gets committed, so no second record with the same key
                            // is created.
                            bean.storeProperties(item.getBean().readProperties());
                            DBAPI.commitObject(bean);
                            updatedObject = true;
                            if (emitEvent) {
                                emitScheduleModifiedEvent(ADDED_SCHEDULE_ITEM, item.getItemKeyAsString(), item
                                        .getEJBName());
                            }
                        }
                    } catch (OWBOMNotFoundException notFound) {
                        // no stored item with this key; it is committed as a new one below
                    }
                } else {
                    // Asks the client for one unique key and uses the single element of the
                    // returned list.
                    item.setItemKey((String) DBAPI.getUniqueObjectKeys(1).get(0));
                }
            }
            // Reached for existing items, for new items without a key, and for new items whose key
            // found no stored match.
            if (!updatedObject) {
                if (emitEvent) {
                    item.setRunStatus(0);
                }
                DBAPI.commitObject(item.getBean());
                if (emitEvent) {
                    // newInstance stays true when a supplied key found no match, so that case is
                    // announced as an add.
                    if (newInstance) // was not an update. was a new add
                    {
                        emitScheduleModifiedEvent(ADDED_SCHEDULE_ITEM, item.getItemKeyAsString(), item.getEJBName());
                    } else {
                        emitScheduleModifiedEvent(UPDATED_SCHEDULE_ITEM, item.getItemKeyAsString(), item.getEJBName());
                    }
                }
            }
            return true;
        } catch (OWBOMObjectLockByAnotherException lockByAnother) {
            log.trace(lockByAnother, lockByAnother);
            throw new OWScheduleUpdatedByAnotherException();
        } catch (OWBOMTimeStampException timestamp) {
            log.trace(timestamp, timestamp);
            throw new OWScheduleUpdatedByAnotherException();
        } catch (OWBOMUpdateObjectException updateexcept) {
            log.trace(updateexcept, updateexcept);
            throw new OWScheduleUpdatedByAnotherException();
        } catch (Exception e) {
            if (log.isTraceEnabled()) {
                log.trace("Action=" + item.getAction() + " Type=" + item.getType() + " Category="
                        + item.getCategory() + " EJBName=" + item.getEJBName());
            }
            log.trace(e, e);
            throw new OWScheduleException(e, 1, 3,
                    formatErrorMsg(item));
        }
    }

    /**
     * Deletes first and then emits the delete event; if the emit fails with any code other than
     * the exempt one, the caller gets an OWScheduleException even though the delete has already
     * happened.
     */
    public synchronized boolean dropScheduleItem(OWScheduleItem item) throws OWScheduleException {
        try {
            connectDB();
            DBAPI.deleteObject(item.getBean());
            emitScheduleModifiedEvent(DELETED_SCHEDULE_ITEM, item.getItemKeyAsString(), item.getEJBName());
            return true;
        } catch (OWBOMObjectLockByAnotherException lockByAnother) {
            log.trace(lockByAnother, lockByAnother);
            throw new OWScheduleException(lockByAnother, 17,
                    2, new String[] { "Item LockedBy Another" });
        } catch (Exception e) {
            log.trace(e, e);
            throw new OWScheduleException(e, 17, 2,
                    new String[] { e.getMessage() });
        }
    }

    /**
     * Loads all items, collects their beans and deletes them in one deleteObjects call, then emits
     * one delete event with the fixed text "DeletedAllScheduleItems" as both key and name. Returns
     * the number of items found. For example, three stored items give cnt 3. With no items, there
     * is no delete and no event, and the result is 0.
     */
    public synchronized int dropAllScheduleItems() throws Exception {
        connectDB();
        int cnt = 0;
        Vector vect = this.selectAll();
        if (vect != null && vect.size() > 0) {
            Vector beans = new Vector(vect.size());
            OWScheduleItem item = null;
            Iterator iter = vect.iterator();
            while (iter.hasNext()) {
                item = (OWScheduleItem) iter.next();
                beans.add(item.getBean());
            }
            // The count is set before the delete, but a failed delete throws, so the count is
            // returned only on success.
            cnt = vect.size();
            try {
                DBAPI.deleteObjects(beans);
                emitScheduleModifiedEvent(DELETED_SCHEDULE_ITEM, "DeletedAllScheduleItems", "DeletedAllScheduleItems");
            } catch (OWBOMObjectLockByAnotherException lockByAnother) {
                throw new OWScheduleException(lockByAnother, 17,
                        2, new String[] { "Item LockedBy Another" });
            } catch (Exception e) {
                log.trace(e, e);
                // A general failure closes the client so that the next call reconnects; the lock
                // case leaves the connection open.
                closeAPI();
                throw new OWScheduleException(e, 17,
                        2, new String[] { e.getMessage() });
            }
        }
        return cnt;
    }

    /**
     * Same as update; its result and exceptions pass through unchanged.
     */
    public synchronized boolean persistScheduleItem(OWScheduleItem item) throws Exception {
        boolean ret = false;
        ret = update(item);
        return ret;
    }

    /**
     * Setting the field to null after closing is what makes connectDB open a new client on the
     * next call.
     */
    synchronized void closeAPI() {
        if (DBAPI != null) {
            DBAPI.closeAPI();
            DBAPI = null;
        }
    }

    /**
     * Opens the client lazily. Any Throwable is turned into a plain Exception that carries the
     * stack trace as text, and the field stays null, so every later call tries to connect again.
     */
    private synchronized void connectDB() throws Exception {
        if (DBAPI == null) {
            try {
                DBAPI = OWBOMClientUtility.getIOWBOMClient(this, "com.obviro.scheduler_dbase",
                        "com.obviro.scheduler_server", false, false, false);

            } catch (Throwable t) {
                DBAPI = null;
                throw new Exception("Failure Creating BOMClient in OWScheduleDBClient:"
                        + OWUtility.stackTraceToString(t));
            }
        }
    }

    /**
     * Any failure, including one from selectAllEnabled, comes out as a RuntimeException holding
     * the stack trace text.
     */
    public OWScheduleItemList getEnabledList() {
        OWScheduleItemList tmpList = new OWScheduleItemList();
        try {
            Vector filteredList = selectAllEnabled();
            tmpList.addAll(filteredList);
        } catch (Exception e) {
            throw new RuntimeException("Exception caught in OWScheduleExecutor:\n" + OWUtility.stackTraceToString(e));
        }
        return tmpList;
    }

    /**
     * Walks the enabled items and skips startup items. An item is added when isTime() is true. The
     * finished flag is read before and after isTime(); a change from false to true saves the item
     * through update and emits an OWScheduleFinishedEvent. For example, false before and true
     * after gives an update and an event, while true before gives neither. A failed emit is only
     * logged. Any other failure closes the client, is logged and is rethrown unchecked.
     */
    public OWScheduleItemList getRunList() {
        OWScheduleItemList list = new OWScheduleItemList();
        try {
            connectDB();
            Collection vect = selectAllEnabled();
            OWScheduleItem item = null;
            boolean flag = true;
            if (vect != null && vect.size() > 0) {
                for (Iterator iter = vect.iterator(); iter.hasNext();) {
                    item = (OWScheduleItem) iter.next();
                    if (item.getStartupFlag()) {
                        continue;
                    }
                    // The flag must be read before isTime() so that the check further down can
                    // compare it with the value after the call.
                    flag = item.getFinishedFlag();
                    if (item.isTime()) {
                        list.addElement(item);
                    }
                    if (!flag && item.getFinishedFlag()) {
                        // An exception from update goes to the outer catch, which ends the walk
                        // and discards the list built so far.
                        update(item);
                        try {
                            // emit an event to notify that a schedule item has finished.
                            OWScheduleFinishedEvent fin = new OWScheduleFinishedEvent();
                            fin.setItemKey(item.getItemKeyAsString());
                            fin.setRuleOrEventName(item.getEJBName());
                            fin.emit();
                        } catch (Exception ex) {
                            Logger.getLogger(OWScheduleDBClient.class).error("", ex);
                            // don't throw the exception here, just log it and continue.

                        }
                    }
                }
            }
        } catch (Exception ex) {
            closeAPI();
            Logger.getLogger(OWScheduleDBClient.class).error("", ex);
            OWExceptionUtil.throwRuntimeException(ex);
        }
        return list;
    }

    /**
     * Collects enabled items that have the startup flag set. On failure it logs the error, closes
     * the client and returns whatever was collected, which is empty if the query itself failed.
     */
    public OWScheduleItemList getStartupList() {
        OWScheduleItemList list = new OWScheduleItemList();
        try {
            Collection vect = selectAllEnabled();
            OWScheduleItem item = null;
            if (vect.size() > 0) {
                for (Iterator iter = vect.iterator(); iter.hasNext();) {
                    item = (OWScheduleItem) iter.next();
                    if (item.getStartupFlag()) {
                        list.addElement(item);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(OWScheduleDBClient.class).error("", ex);
            closeAPI();
        }
        return list;
    }

    /**
     * Collects enabled items for which isRecover() is true; startup items are not excluded here.
     * Errors are handled the same way as in getStartupList.
     */
    public OWScheduleItemList getRecoverList() {
        OWScheduleItemList list = new OWScheduleItemList();
        try {
            Collection vect = selectAllEnabled();
            OWScheduleItem item = null;

            if (vect.size() > 0) {

                for (Iterator iter = vect.iterator(); iter.hasNext();) {
                    item = (OWScheduleItem) iter.next();

                    if (item.isRecover()) {
                        list.addElement(item);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(OWScheduleDBClient.class).error("", ex);
            closeAPI();
        }
        return list;

    }

    /**
     * Copies the remaining elements of the enumeration in order; a null enumeration gives an empty
     * Vector.
     */
    public Vector allAsVector(Enumeration e) {
        Vector vect = new Vector();
        if (e == null)
            return vect;

        while (e.hasMoreElements()) {
            vect.addElement(e.nextElement());
        }
        return vect;
    }

    /**
     * Builds the detail strings for update failures as {action name, EJB name}. For example,
     * action 10 gives {"LOAD_RULE", name}, and any code other than 5, 10, 15 or 20 gives
     * "UNKNOWN".
     */
    String[] formatErrorMsg(OWScheduleItem sched) {
        String[] ret = null;
        String action = "UNKNOWN";
        switch (sched.getAction()) {
            case 5:
                action = "CALL_RULE";
                break;
            case 10:
                action = "LOAD_RULE";
                break;
            case 15:
                action = "UNLOAD_RULE";
                break;
            case 20:
                action = "EMIT_EVENT";
                break;
        }
        ret = new String[] { action, sched.getEJBName() };
        return ret;
    }

    /**
     * Wraps each bean in a new OWScheduleItem and keeps the order; every element must be an
     * OWScheduleItemBean. A null input returns null.
     */
    private Vector getItemFromBean(Vector v) {

        Vector out = null;
        if (v != null) {
            Iterator i = v.iterator();
            out = new Vector(v.size());
            while (i.hasNext()) {
                out.add(new OWScheduleItem((OWScheduleItemBean) i.next()));
            }
        }
        return out;
    }

    /**
     * Turns not-found into an empty result and copies the returned beans into a new Vector, so
     * callers get a list they can change.
     */
    private Vector getObjects(OWBOMQueryAllByClass query) throws OWBOMAPIException {
        Collection beans = null;
        try {
            beans = DBAPI.getObjects(query).getReturnObjects();
        } catch (OWBOMNotFoundException nfe) {
            beans = new ArrayList(0);
        }
        return new Vector(beans);
    }

    /**
     * Looks up one bean by its OID, refreshes it and wraps it. Any failure closes the client and
     * is reported with the OID string as its detail.
     */
    public synchronized OWScheduleItem getItemByOID(OWOID oid) throws OWScheduleException {
        IOWBean bean = null;
        OWScheduleItem item = null;
        try {
            connectDB();
            OWBOMSessionQueryByOWOID cmd = new OWBOMSessionQueryByOWOID(oid);
            bean = (IOWBean) DBAPI.getObject(cmd).getRtnObject();
            // The instance returned by refreshObject, not the one first fetched, is the one
            // wrapped and returned.
            bean = DBAPI.refreshObject(bean);
            item = new OWScheduleItem((OWScheduleItemBean) bean);
            return item;
        } catch (Exception e) {
            log.trace(e, e);
            closeAPI();
            throw new OWScheduleException(e, 18, 3,
                    new String[] { oid.getOID() });

        }

    }

    /**
     * Releases the shared client when this object is garbage collected.
     */
    protected void finalize() {
        closeAPI();
    }

    /**
     * Chooses the event name from modType, then stores the key, the rule or event name and the
     * current time before emitting.
     */
    private void emitScheduleModifiedEvent(int modType, String itemKey, String ruleOrEventName) throws Exception {
        IOWEvent evt = null;

        if (modType == ADDED_SCHEDULE_ITEM) {
            evt = OWManagementEventHelper.newManagementEvent("evbelix.scheduler.OWAddedScheduleItemEvent");
        } else if (modType == DELETED_SCHEDULE_ITEM) {
            evt = OWManagementEventHelper.newManagementEvent("evbelix.scheduler.OWDeletedScheduleItemEvent");
        } else if (modType == UPDATED_SCHEDULE_ITEM) {
            evt = OWManagementEventHelper.newManagementEvent("evbelix.scheduler.OWUpdatedScheduleItemEvent");
        }
        evt.storeProperty("ItemKey", itemKey);
        evt.storeProperty("ItemName", ruleOrEventName);
        evt.storeProperty("ModifiedTimestamp", new Date());

        /*
         * If there are no events configured for scheduler items, the failure is not propagated to the caller.
         */
        try {
            evt.emit();
        } catch (Exception eventExcep) {
            boolean rethrow = true;

            // If this send exception is because no events are configured, ignore it and continue processing.
            if (eventExcep instanceof OWEventException) {
                OWEventException ee = (OWEventException) eventExcep;

                // Only this one message number is swallowed; any other OWEventException, and every
                // other exception type, is rethrown.
                if (ee.getMsgNbr() == 50002) {
                    // do not rethrow it back to the caller.
                    rethrow = false;
                }
            }

            if (rethrow) {
                throw eventExcep; // real send failure, throw the exception
            }
        }
    }
}
