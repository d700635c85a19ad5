package com.obviro.common.guiutil;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.DefaultFocusManager;

/**
 * Default focus manager that ignores Ctrl+Tab key events and passes all
 * other key events on to the standard handling.
 */
public class OWDefaultFocusManager extends DefaultFocusManager {
    /** Creates a new instance of OWDefaultFocusManager */
    public OWDefaultFocusManager() {
    }
    
    public void processKeyEvent(Component focusedComponent,
        KeyEvent anEvent) {
        // Both the code and the char are checked because KEY_TYPED events carry '\t' with an
        // undefined key code.
        if(anEvent.getKeyCode() == KeyEvent.VK_TAB ||
            anEvent.getKeyChar() == '\t') {
            if((anEvent.getModifiers() & InputEvent.CTRL_MASK) ==
                InputEvent.CTRL_MASK) {
                // Ctrl+Tab is dropped and never reaches the default focus traversal.
                return;
            }
        }
        super.processKeyEvent(focusedComponent, anEvent);
    }
}
