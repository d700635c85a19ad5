package com.obviro.core.installer.migration;

import java.util.Map;

/**
 * Definition of a database or repository migration task. 
 */
public interface IOWMigrationTask
{
    /** Name of the common owware registry property file. */
    String COMMON_REGISTRY_NAME = "conversion.properties";

    /**
     * Returns true if this migration task needs to be applied.
     * 
     * @return boolean
     */
    boolean isApplicable();

    /**
     * Adds migration task actions to the supplied registry.
     * 
     * @param props Map of property sets
     */
    void applyRegistrations(Map props);
}
