package com.obviro.common.guiutil;

import java.awt.Cursor;
import java.awt.Frame;

/**
 * Shared utilities for dealing with cursors.  These utilities act on the
 * frame passed in.
 */
public class OWCursorUtils {
    /** 
     * Return the master cursor, which is the current cursor for the given
     * frame, or a default cursor if there is no frame.
     */
    public static Cursor getMasterCursor(Frame f) {
        if (f != null) {
            return f.getCursor();
        } else {
            // A missing frame yields a fresh default cursor rather than null.
            return new Cursor(Cursor.DEFAULT_CURSOR);
        }
    }

    /**
     * Set the master cursor, which applies to the entire given frame.
     * Does nothing if there is no frame.
     */
    public static void setMasterCursor(Frame f, Cursor c) {
        // A null frame is silently ignored.
        if (f != null) {
            f.setCursor(c);
        }
    }
}
