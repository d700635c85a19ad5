package com.obviro.apps.sce.guibuilder.events;

import javax.swing.event.ChangeListener;

/**
 *
 * <p>Title: OWPaletteChangeListener</p>
 * <p>Description: This is a listener interface for handling the PLPalette
 * state changes. Any PLPalette state change will cause a state changed event
 * to be fired. Any object that implements this interface can get notified of
 * this event.</p>
 */

public interface OWPaletteChangeListener extends ChangeListener {
}
