package com.obviro.common.guiutil;

import java.awt.Component;

/**
 * Runnable that displays a problem dialog, meant to be run
 * on the event dispatch thread.
 *
 */
public class OWProblemDialogRunner implements Runnable {
    Component parent;
    String banner;
    String message;
    
    /**
     * A null parent lets the dialog place itself without an owner.
     */
    public OWProblemDialogRunner(String banner, String message) {
        this(null, banner, message);
    }
    public OWProblemDialogRunner(Component parent, String banner, String message) {
        this.parent=parent;
        this.banner=banner;
        this.message=message;
    }
    /**
     * Intended for SwingUtilities.invokeLater so the dialog is built on the event thread.
     */
    public void run() {
        OWDialogUtils.displayProblemDialog(parent, banner, message);
    }
}
