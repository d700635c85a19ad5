package com.obviro.apps.occ.entitymgr;

import java.util.EventObject;

/*
 * This interface defines the Listener methods that custom combo menu
 * listeners must implement
 */

public interface ICustomComboListener {
    /**
     * Called when the custom combo's popup opens; popupClosed is its counterpart.
     */
    public void popupOpened(EventObject eo);
    public void popupClosed(EventObject eo);
}
