/*
 * Makes a JTable repaint only the one cell that shows an image as that image's data arrives. Each
 * new animation frame, or the finished image, repaints the cell's rectangle, and returning false
 * once loading is complete or aborted stops further updates.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import javax.swing.JTable;

public class OWCellImageObserver implements ImageObserver {
    
    JTable table;
    int row;
    int col;
    
    public OWCellImageObserver (JTable t, int r, int c) {
        table = t;
        row = r;
        col = c;
    }

    public boolean imageUpdate(Image src,
                               int flags,
                               int x,
                               int y,
                               int width,
                               int height)
    {
        if ((flags & (FRAMEBITS | ALLBITS)) != 0) {
            // Passing false gives the cell rectangle without the intercell spacing.
            Rectangle rect = table.getCellRect(row,col,false);
            table.repaint(rect);
        }
        return (flags & (ALLBITS | ABORT)) == 0;
    }

} //OWCellImageObserver
