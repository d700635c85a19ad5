/*
 * Passes the frame on to Metal's title pane and adds nothing, so the title bar draws and behaves
 * as Metal's does.
 */
package com.obviro.common.widget.components.ui;

import javax.swing.JInternalFrame;
import javax.swing.plaf.metal.MetalInternalFrameTitlePane;

/** The title bar of internal frames under the Evbelix look and feel (OWInternalFrameUI). */
public class OWInternalFrameTitlePane extends MetalInternalFrameTitlePane {

    public OWInternalFrameTitlePane(JInternalFrame frame) {
        super(frame);
    }
}
