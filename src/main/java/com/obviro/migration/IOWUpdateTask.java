package com.obviro.migration;

import java.util.Map;

/**
 * Interface shared by the migration classes and the implementor of a migration update task.
 */
public interface IOWUpdateTask {

    /**
     * Toplevel task entry and initiation call.
     * 
     * @param bcontext
     *            task context
     */
    void execute(Map<String, String> bcontext) throws Exception;
}
