/*
 * Lets a source add and remove IOWComponentActionListener objects that receive component action
 * events.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

public interface IOWComponentActionEnabled {

    public void addOWComponentActionListener(IOWComponentActionListener listener);

    public void removeOWComponentActionListener(IOWComponentActionListener listener);

}
