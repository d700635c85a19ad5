/*
 * Creates custom cursors lazily and caches them in static fields. The first call to getMoveCursor
 * or getOverCursor loads a GIF through OWImageUtils and builds a cursor with
 * Toolkit.createCustomCursor. Later calls return the cached cursor. getDefaultCursor keeps no
 * cache and asks for the predefined cursor on each call.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.ImageIcon;

public class OWCursorFactory {
    private static Cursor moveCursor = null;
    private static Cursor overCursor = null;
    private static Cursor defaultCursor = null;

    public static Cursor getMoveCursor() throws IOException, Exception {
        ImageIcon icon = null;
        ImageIcon scaledIcon = null;

        // Once a cursor has been stored, later calls skip image loading entirely.
        if (null != moveCursor)
            return moveCursor;

        Toolkit tk = Toolkit.getDefaultToolkit();
        String imagePath = "fc_component_move_icon.gif";

        // If the custom cursor build below throws, this predefined move cursor stays in the field,
        // so the next call returns it.
        moveCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

        // The point (8, 8) is the hotspot within the image that marks the pointer position, and
        // "iconhand" is the name given to the toolkit.
        moveCursor = tk.createCustomCursor(OWImageUtils.getDoradoImageIcon(imagePath).getImage(),
                                           new Point(8, 8), "iconhand");

        return moveCursor;
    }

    public static Cursor getOverCursor() throws IOException, Exception {
        ImageIcon icon = null;
        ImageIcon scaledIcon = null;

        if (null != overCursor)
            return overCursor;

        Toolkit tk = Toolkit.getDefaultToolkit();

        java.net.URL url = null;
        String imagePath = "fc_component_over_icon.gif";

        overCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

        // This cursor uses hotspot (7, 2), which is 7 pixels right and 2 down from the image's top
        // left.
        overCursor = tk.createCustomCursor(OWImageUtils.getDoradoImageIcon(imagePath).getImage(),
                                           new Point(7, 2), "iconfinger");

        return overCursor;
    }

    /**
     * Unlike the other two getters, this one keeps no static field.
     */
    public static Cursor getDefaultCursor() {
        return Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    }
}
