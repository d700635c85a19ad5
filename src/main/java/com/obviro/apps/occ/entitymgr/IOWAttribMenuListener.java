package com.obviro.apps.occ.entitymgr;

import java.util.Map;

/**
 * Interface for listeners of attribute menu selections
 *
 */
public interface IOWAttribMenuListener {

    /**
     * Method called when a menu item is selected
     */
    public void attribSelected(Map pAttribs);
}
