/*
 * Listener interface for builder panel events, with one callback for a selected component and one
 * for a changed layout.
 */
package com.obviro.apps.sce.guibuilder.components;

import java.util.EventListener;

public interface IOWBuilderPanelListener
    extends EventListener
{
  public void componentSelected(OWBuilderPanelEvent e);
  public void layoutChanged(OWBuilderPanelEvent e);
}
