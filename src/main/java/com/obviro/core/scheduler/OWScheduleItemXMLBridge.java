/*
 * Converts an OWScheduleItem to and from an NDictionary record keyed by the SCHEDULE_* constants.
 * To export, call vSetObjectToConvert and then dictCreateFileRecord, which copies the item's
 * getters into a new record. To import, call vRestoreFromFileRecord, which builds a fresh item
 * from a record, throwing OWImportException for missing required keys and filling defaults for
 * optional ones. The restored item is then passed to the handler set by vSetRestoredObjectTarget.
 * The field theItem is shared by both directions, so one instance holds either the item being
 * exported or the last item restored.
 */
package com.obviro.core.scheduler;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metaimpexp.IOWXMLBridgeInterface;
import com.obviro.core.metaimpexp.IOWXMLBridgeInterfaceDefs;
import com.obviro.core.metaimpexp.IOWXMLJunctionOutput;
import com.obviro.core.metaimpexp.OWImportException;

import java.util.Date;
import java.util.Hashtable;

import javax.security.auth.Subject;

public class OWScheduleItemXMLBridge implements IOWXMLBridgeInterface, IOWXMLBridgeInterfaceDefs {
    public static String TYPE_IS_BRIDGE_FOR = "OWScheduleItem";
    /**
     * Receives each item that vRestoreFromFileRecord rebuilds; while this is null, the restored
     * item is only kept in theItem.
     */
    IOWXMLJunctionOutput theHandler = null;
    /**
     * Must be set, either by vSetObjectToConvert or by a restore, before dictCreateFileRecord is
     * called, or that method fails with a NullPointerException.
     */
    OWScheduleItem theItem = null;
    /**
     * Static, so one value is shared by every instance; this class only stores it and returns it.
     */
    private static boolean commandLine = false;

    public OWScheduleItemXMLBridge() {
    }

    public static void setCommandLine(boolean flag) {
        commandLine = flag;
    }

    public static boolean getCommandLine() {
        return commandLine;
    }

    public Hashtable hashCreateFileRecord() {
        throw new UnsupportedOperationException();
    }

    public NDictionary dictCreateFileRecord() {
        // Primitive values are boxed so they can be stored. Each value's type must match the cast
        // in vRestoreFromFileRecord, or a round trip throws ClassCastException.
        NDictionary record = new NDictionary();
        String ejbName = theItem.getEJBName();
        Integer runStatus = new Integer(theItem.getRunStatus());
        Integer action = new Integer(theItem.getAction());
        Integer type = new Integer(theItem.getType());
        Boolean enabled = new Boolean(theItem.getEnabled());
        // Only whether a runtime event exists is written; on restore this Boolean goes to
        // setRtEvent.
        Boolean hasRuntimeEvent = new Boolean(theItem.getRuntimeEvent() != null);
        String owName = theItem.getOwName();
        String owText = theItem.getOwText();
        String category = theItem.getCategory();
        Long lastExecution = new Long(theItem.getLastExecution());
        Long nextExecution = new Long(theItem.getNextExecution());
        Long submissionDate = new Long(theItem.getSubmissionDate());
        Long endDate = new Long(theItem.getEndDate());
        Long startDate = new Long(theItem.getStartDate());
        Integer schedFlags = new Integer(theItem.getSchedFlags());
        Integer interval = new Integer(theItem.getInterval());
        Boolean toExecute = new Boolean(theItem.isToExecute());
        Boolean finished = new Boolean(theItem.getFinishedFlag());
        Boolean atStartup = new Boolean(theItem.getStartupFlag());
        Boolean recover = new Boolean(theItem.getRecover());
        Boolean useQueues = new Boolean(theItem.getUseQueues());
        String description = theItem.getDescription();
        Integer occurrences = new Integer(theItem.getOccurrences());
        Integer executionCount = new Integer(theItem.getExecutionCount());
        // SCHEDULE_ITEM_KEY is not written here, and restore treats it as optional, so a record
        // from this method restores with a null item key.
        record.put(SCHEDULE_EJB_NAME, ejbName);
        record.put(SCHEDULE_RUN_STATUS, runStatus);
        record.put(SCHEDULE_ACTION, action);
        record.put(SCHEDULE_TYPE, type);
        record.put(SCHEDULE_ENABLED, enabled);
        record.put(SCHEDULE_RUNTIME_EVENT, hasRuntimeEvent);
        record.put(SCHEDULE_OWNAME, owName);
        record.put(SCHEDULE_OWTEXT, owText);
        record.put(SCHEDULE_CATEGORY, category);
        record.put(SCHEDULE_LAST_EXECUTION, lastExecution);
        record.put(SCHEDULE_NEXT_EXECUTION, nextExecution);
        record.put(SCHEDULE_SUBMISSION_DATE, submissionDate);
        record.put(SCHEDULE_END_DATE, endDate);
        record.put(SCHEDULE_START_DATE, startDate);
        record.put(SCHEDULE_FLAGS, schedFlags);
        record.put(SCHEDULE_INTERVAL, interval);
        record.put(SCHEDULE_TO_EXECUTE, toExecute);
        record.put(SCHEDULE_IS_FINISHED, finished);
        record.put(SCHEDULE_AT_STARTUP, atStartup);
        record.put(SCHEDULE_RECOVER, recover);
        record.put(SCHEDULE_USE_QUEUES, useQueues);
        record.put(SCHEDULE_DESCRIPTION, description);
        record.put(SCHEDULE_OCCURRENCES, occurrences);
        record.put(SCHEDULE_EXECUTION_COUNT, executionCount);
        return record;
    }

    /**
     * Returns null for an absent key that is not required. An absent required key throws error
     * 7001, naming the key and "schedule item".
     */
    protected Object getObjFromKey(NDictionary record, String key, boolean required) throws OWImportException {
        Object value = null;
        if (record.containsKey(key)) {
            value = record.get(key);
        } else if (required) {
            throw new OWImportException(this, 7001, 1, new String[]{key, "schedule item"});
        }
        return value;
    }

    /**
     * Every caller passes false, so any absent flag imports as false.
     */
    protected Boolean setBooleanDefault(Boolean value, boolean defaultValue) {
        Boolean defaultBoolean = new Boolean(defaultValue);
        if (value == null) {
            return defaultBoolean;
        }
        return value;
    }

    public void vRestoreFromFileRecord(NDictionary record) throws OWImportException {
        try {
            // The new item replaces theItem before any key is read, so a missing required key
            // leaves theItem as an empty item.
            theItem = new OWScheduleItem();
            String ejbName = (String) getObjFromKey(record, SCHEDULE_EJB_NAME, true);
            Integer runStatus = (Integer) getObjFromKey(record, SCHEDULE_RUN_STATUS, true);
            Integer action = (Integer) getObjFromKey(record, SCHEDULE_ACTION, true);
            Integer type = (Integer) getObjFromKey(record, SCHEDULE_TYPE, true);
            Boolean enabled = (Boolean) getObjFromKey(record, SCHEDULE_ENABLED, false);
            enabled = setBooleanDefault(enabled, false);
            Boolean runtimeEvent = (Boolean) getObjFromKey(record, SCHEDULE_RUNTIME_EVENT, true);
            String owName = (String) getObjFromKey(record, SCHEDULE_OWNAME, true);
            String owText = (String) getObjFromKey(record, SCHEDULE_OWTEXT, true);
            String category = (String) getObjFromKey(record, SCHEDULE_CATEGORY, true);
            Long lastExecution = (Long) getObjFromKey(record, SCHEDULE_LAST_EXECUTION, true);
            Long nextExecution = (Long) getObjFromKey(record, SCHEDULE_NEXT_EXECUTION, true);
            // A missing submission date becomes 0L instead of failing the import.
            Long submissionDate = (Long) getObjFromKey(record, SCHEDULE_SUBMISSION_DATE, false);
            if (submissionDate == null) {
                submissionDate = new Long(0L);
            }
            // Optional; it may stay null and is passed to setItemKey unchanged.
            String itemKey = (String) getObjFromKey(record, SCHEDULE_ITEM_KEY, false);
            Long endDate = (Long) getObjFromKey(record, SCHEDULE_END_DATE, true);
            Long startDate = (Long) getObjFromKey(record, SCHEDULE_START_DATE, true);
            Integer schedFlags = (Integer) getObjFromKey(record, SCHEDULE_FLAGS, true);
            // A missing interval defaults to 5.
            Integer interval = (Integer) getObjFromKey(record, SCHEDULE_INTERVAL, false);
            if (interval == null) {
                interval = new Integer(5);
            }
            Boolean toExecute = (Boolean) getObjFromKey(record, SCHEDULE_TO_EXECUTE, false);
            toExecute = setBooleanDefault(toExecute, false);
            Boolean finished = (Boolean) getObjFromKey(record, SCHEDULE_IS_FINISHED, false);
            finished = setBooleanDefault(finished, false);
            Boolean atStartup = (Boolean) getObjFromKey(record, SCHEDULE_AT_STARTUP, false);
            atStartup = setBooleanDefault(atStartup, false);
            Boolean recover = (Boolean) getObjFromKey(record, SCHEDULE_RECOVER, false);
            recover = setBooleanDefault(recover, false);
            Boolean useQueues = (Boolean) getObjFromKey(record, SCHEDULE_USE_QUEUES, false);
            useQueues = setBooleanDefault(useQueues, false);
            String description = (String) getObjFromKey(record, SCHEDULE_DESCRIPTION, false);
            Integer occurrences = (Integer) getObjFromKey(record, SCHEDULE_OCCURRENCES, false);
            Integer executionCount = (Integer) getObjFromKey(record, SCHEDULE_EXECUTION_COUNT, false);
            // Setters run only after every key has been read, so a failing import never leaves a
            // partly filled item.
            theItem.setEJBName(ejbName);
            theItem.setRunStatus(runStatus);
            theItem.setAction(action);
            theItem.setType(type);
            theItem.setEnabled(enabled);
            theItem.setRtEvent(runtimeEvent);
            theItem.setOwName(owName);
            theItem.setOwText(owText);
            theItem.setCategory(category);
            theItem.setLastExecution(lastExecution);
            theItem.setNextExecution(nextExecution);
            theItem.setSubmissionDate(submissionDate);
            // The stored Long values are treated as millisecond timestamps; for example, 0
            // restores as the epoch.
            theItem.setStartDateNoExp(new Date(startDate));
            theItem.setEndDateNoExp(new Date(endDate));
            theItem.setIntervalNoExp(interval);
            theItem.setSchedFlagsNoExp(schedFlags);
            // The record carries no subject, so each restored item gets a new empty Subject.
            theItem.setOwSubject(new Subject());
            theItem.setToExecute(toExecute);
            theItem.setFinishedFlag(finished);
            theItem.setStartupFlag(atStartup);
            theItem.setRecover(recover);
            theItem.setUseQueues(useQueues);
            // A blank description such as "   " is stored as an empty string; any other
            // description is kept as is, untrimmed.
            if (description != null && !description.trim().equals("")) {
                theItem.setDescription(description);
            } else {
                theItem.setDescription(new String(""));
            }
            // Occurrences and execution count are set only when present; otherwise the item keeps
            // the value from its own constructor.
            if (occurrences != null) {
                theItem.setOccurrences(occurrences);
            }
            if (executionCount != null) {
                theItem.setExecutionCount(executionCount);
            }
            theItem.setItemKey(itemKey);
            // The handler is called only after all fields are set, so it never sees a partly built
            // item.
            if (theHandler != null) {
                theHandler.vOnNewRestoredObject(theItem);
            }
        } catch (OWImportException e) {
            throw e;
        }
    }

    public void vSetObjectToConvert(Object object) {
        // Any argument that is not an OWScheduleItem throws ClassCastException here.
        theItem = (OWScheduleItem) object;
    }

    public void vSetRestoredObjectTarget(IOWXMLJunctionOutput handler) {
        theHandler = handler;
    }
}
