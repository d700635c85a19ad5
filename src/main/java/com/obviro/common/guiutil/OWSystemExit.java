/*
 * Static exit helper for the GUI tools; it disposes the owning window first, then calls
 * System.exit.
 */
package com.obviro.common.guiutil;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Ends a tool: closes the window that holds the given component, then exits the JVM with the
 * status.
 */
public class OWSystemExit
{
    public static void OWExit(int status)
    {
        OWExit(status, null);
    }

    public static void OWExit(int status, Component component)
    {
        // A Window passed in is disposed itself; for any other component the enclosing window is
        // looked up. With no component, or one outside any window, the JVM just exits.
        Window window = component == null ? null
                : (component instanceof Window ? (Window) component : SwingUtilities.getWindowAncestor(component));
        if (window != null)
            window.dispose();
        System.exit(status);
    }
}
