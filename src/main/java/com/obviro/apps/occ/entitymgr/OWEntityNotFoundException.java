/*
 * Checked exception carrying only a message for an entity that cannot be found.
 */
package com.obviro.apps.occ.entitymgr;

public class OWEntityNotFoundException extends Exception {
    public OWEntityNotFoundException(String msg) {
        super(msg);
    }
}
