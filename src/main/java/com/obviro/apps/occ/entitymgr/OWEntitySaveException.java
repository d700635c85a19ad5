/*
 * Checked exception for a failed save that can keep a nested Throwable. Only the
 * message-and-throwable constructor stores it; the Throwable-only constructor keeps just that
 * throwable's message.
 */
package com.obviro.apps.occ.entitymgr;

public class OWEntitySaveException extends Exception {
    Throwable nestedExp;

    public OWEntitySaveException(String msg) {
        super(msg);
    }

    public OWEntitySaveException(String msg, Throwable exp) {
        super(msg);
        this.nestedExp = exp;
    }

    public OWEntitySaveException(Throwable e) {
        super(e.getMessage());
    }
}
