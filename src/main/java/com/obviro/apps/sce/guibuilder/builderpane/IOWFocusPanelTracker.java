/*
 * Holds and exposes the Container currently treated as the focus panel.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import java.awt.Container;

public interface IOWFocusPanelTracker {

    public Container getFocusPanel();

    public void setFocusPanel(Container c);

}
