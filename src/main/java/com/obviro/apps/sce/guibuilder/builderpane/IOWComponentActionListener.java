/*
 * Receives OWComponentActionEvent callbacks when a component is created, deleted, brought to the
 * front or sent to the back.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import java.util.EventListener;

public interface IOWComponentActionListener
    extends EventListener {

    public void componentCreated(OWComponentActionEvent ocae);

    public void componentDeleted(OWComponentActionEvent ocae);

    public void bringToFront(OWComponentActionEvent ocae);

    public void sendToBack(OWComponentActionEvent ocae);

}
