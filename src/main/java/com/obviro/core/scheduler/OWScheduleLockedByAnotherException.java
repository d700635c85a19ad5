/*
 * An exception whose message data is fixed: source OWScheduleDBClient, category MSG_CATEGORY,
 * number 28, value 2, and no arguments.
 */
package com.obviro.core.scheduler;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWScheduleLockedByAnotherException extends OWException implements IOWScheduleDefs, Serializable {
    public OWScheduleLockedByAnotherException() {
        super("com.obviro.core.scheduler.OWScheduleDBClient", MSG_CATEGORY, 28, 2, new String[0]);
    }
}
