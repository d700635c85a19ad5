package com.obviro.core.scheduler;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Schedule Exception class
 * 
 */
public class OWScheduleException extends OWException implements IOWScheduleDefs, Serializable {
    /**
     * @param root
     * @param nbr
     * @param severity
     */
    public OWScheduleException(Object root, int nbr, int severity) {
        // Every constructor fixes the category to SCHEDULE_CATEGORY. nbr and severity are passed
        // through unchanged under that category.
        super(root, SCHEDULE_CATEGORY, nbr, severity);
    }

    /**
     * @param root
     * @param nbr
     * @param severity
     * @param instanceSpecifics
     */
    public OWScheduleException(Object root, int nbr, int severity, String[] instanceSpecifics) {
        // instanceSpecifics holds values describing this occurrence, such as the category name or
        // OID the DB client passes.
        super(root, SCHEDULE_CATEGORY, nbr, severity, instanceSpecifics);
    }

    /**
     * @param root
     * @param detailedRoot
     * @param nbr
     * @param severity
     */
    public OWScheduleException(Exception root, Object detailedRoot, int nbr, int severity) {
        super(root, detailedRoot, SCHEDULE_CATEGORY, nbr, severity);
    }

}
