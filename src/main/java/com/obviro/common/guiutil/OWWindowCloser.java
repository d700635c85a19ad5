/*
 * Window listener that ends the JVM with status 0 as soon as any window it is attached to starts
 * closing.
 */
package com.obviro.common.guiutil;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closes the window the user closes and ends the program (for small test mains). */
public class OWWindowCloser extends WindowAdapter
{
    public void windowClosing(WindowEvent e)
    {
        Window w = e.getWindow();
        // The window is hidden and disposed before the exit.
        w.setVisible(false);
        w.dispose();
        System.exit(0);
    }
}
