package com.obviro.apps.occ.entitymgr;

import java.util.EventListener;

/**
 * Interface for listeners to request that a node save its contents or trigger
 * one or more listeners to request that other nodes save their contents.
 *
 */
public interface IOWNodeSaveListener extends EventListener {

    /**
     * Listener method. Causes the node to request other nodes to save
     *
     * @exception OWEntitySaveException Thrown if the entity is not valid
     */
    public void saveRequested() throws OWEntitySaveException;

    /**
     *  Listener method. Called so listeners know that the save process has
     *  completed.
     *
     * @param success True iff the save was successful
     */
    public void saveCompleted(boolean success);
}
