/*
 * Draws a thin single-line bevel frame around property sheet cells: only the two outer colors of
 * the bevel are used, and the border reserves a fixed 3-pixel margin on every side while leaving
 * its background unpainted.
 */
package com.obviro.common.client.property;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.BevelBorder;

public class OWPropertyBorder extends BevelBorder
{
    public OWPropertyBorder(int type) {
        super(type);
    }

    public OWPropertyBorder(int type, Color outerTop, Color outerBottom) {
        super(type, outerTop, outerBottom);
    }

    public OWPropertyBorder(int type, Color outerTop, Color outerBottom, Color innerTop, Color innerBottom) {
        super(type, outerTop, outerBottom, innerTop, innerBottom);
    }
    
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color oldColor = g.getColor();
        g.translate(x, y);

        // Raised puts the highlight color on the top and left edges and the shadow on the bottom
        // and right; lowered swaps the two colors so the cell looks pressed in.
        if (bevelType == BevelBorder.RAISED ) {
            g.setColor(getHighlightOuterColor(c));
            g.drawLine(0, 0, width-1, 0);
            g.drawLine(0, 0, 0, height-1);

            g.setColor(getShadowOuterColor(c));
            g.drawLine(1, height-1, width-1, height-1);
            g.drawLine(width, 1, width, height);

        } else if (bevelType == BevelBorder.LOWERED) {
            g.setColor(getShadowOuterColor(c));
            g.drawLine(0, 0, width-1, 0);
            g.drawLine(0, 0, 0, height-1);

            g.setColor(getHighlightOuterColor(c));
            g.drawLine(1, height-1, width-1,  height-1);
            g.drawLine(width, 1, width, height);
                }
        // Undoing the translation and restoring the color leaves the Graphics as the caller passed
        // it, which matters because Swing reuses it for later painting.
        g.translate(-x, -y);
        g.setColor(oldColor);
    }
    
    public Insets getBorderInsets(Component c) {
        return new Insets(3, 3, 3, 3);
    }
    
        /**
         * Returning false tells Swing the corners are not filled, so the parent's background must
         * show through.
         */
        public boolean isBorderOpaque() {
            return false;
        }

}
