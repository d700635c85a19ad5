/*
 * Shows a message box as soon as an instance is created, with the title prefixed by "Event Viewer
 * - ".
 */
package com.obviro.apps.eventviewer;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Wrapper around the JOptionPane messageDialog.
 *
 */
public class OWEvwSimpleInfoDialog
{
    /**
     * These values match the JOptionPane message-type constants, so they can be passed straight
     * through as messageType.
     */
    public static int ERROR_MESSAGE = 0;
    public static int INFORMATION_MESSAGE = 1;
    public static int WARNING_MESSAGE = 2;
    public static int QUESTION_MESSAGE = 3;
    public static int PLAIN_MESSAGE = -1;

    public OWEvwSimpleInfoDialog(Component parentComponent, java.lang.String message, java.lang.String title, int messageType) 
    {
        JOptionPane.showMessageDialog(parentComponent, message, "Event Viewer - " + title, messageType);
    }

    public OWEvwSimpleInfoDialog(Component parentComponent, java.lang.String message, java.lang.String title) 
    {
        this(parentComponent, message, title, INFORMATION_MESSAGE);
    }

    /**
     * Uses no parent component and the title "Info", so the box title reads "Event Viewer - Info".
     */
    public OWEvwSimpleInfoDialog(java.lang.String message) 
    {
        this(null, message, "Info", INFORMATION_MESSAGE);
    }

}
