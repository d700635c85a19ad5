/*
 * Uses Metal's tool bar drawing and behaviour unchanged, marked with IOWUI.
 */
package com.obviro.common.widget.components.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToolBarUI;

/** The tool bar delegate of the Evbelix look and feel ("ToolBarUI"): the Metal tool bar. */
public class OWToolBarUI extends MetalToolBarUI implements IOWUI {

    /**
     * Swing calls this static factory by reflection; each tool bar gets its own new delegate.
     */
    public static ComponentUI createUI(JComponent c) {
        return new OWToolBarUI();
    }
}
