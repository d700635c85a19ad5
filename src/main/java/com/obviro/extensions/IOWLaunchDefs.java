/*
 * Launch settings that are fixed for the life of the JVM.
 */
package com.obviro.extensions;

/**
 * Installation roots and deployment mode, read once from the system properties that the
 * launcher sets (evbelix.home, evbelix.user.root, evbelix.application.deployment).
 */
public interface IOWLaunchDefs
{
    /**
     * Interface fields are set when the interface is first initialized, so a property set after
     * that is not seen. An absent property gives null.
     */
    String EVBELIX_ROOT = System.getProperty("evbelix.home");

    String EVBELIX_USER_ROOT = System.getProperty("evbelix.user.root");

    /**
     * Classes come from the database only ("database").
     */
    boolean EVBELIX_DEPLOYMENT_MODE_IS_DB = "database".equals(System.getProperty("evbelix.application.deployment"));

    /**
     * Classes may come from the database ("database" or "mixed.mode").
     */
    boolean EVBELIX_DEPLOYMENT_MODE_USES_DB = EVBELIX_DEPLOYMENT_MODE_IS_DB
            || "mixed.mode".equals(System.getProperty("evbelix.application.deployment"));
}
