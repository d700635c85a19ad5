package com.obviro.migration;

/**
 * Declaration order sets the order listed in the usage text.
 */
public enum OWMigrationPhase {
    AFTER_EXTRACT,
    AFTER_DBSCHEMA,
    AFTER_DBSEED;

    /**
     * Gets default migration phase
     *
     * @return default phase
     */
    public static OWMigrationPhase getDefault ()
    {
        return AFTER_EXTRACT;
    }

    /**
     * Returns true if given phase string is a valid enum value
     *
     * @param phaseString -- phase string to test
     *
     * @return true if input is a valid enum value
     */
    public static boolean isValidPhase ( String phaseString)
    {
        try {
            // Matches case-insensitively. A null string throws NullPointerException, which is not
            // caught.
            OWMigrationPhase.valueOf(phaseString.toUpperCase());
            return true;
        } catch (IllegalArgumentException x) {
        }

        return false;
    } /* End isValidPhase() */

    /**
     * Parses phase string, always converting to upper case first
     *
     * @param phaseString -- phase string to parse
     *
     * @return enum value
     */
    public static OWMigrationPhase parsePhase ( String phaseString)
    {
        // Throws IllegalArgumentException for unknown names; main checks isValidPhase first.
        return OWMigrationPhase.valueOf(phaseString.toUpperCase());
    } /* End parsePhase() */

}
