/*
 * Label for one row of the property sheet: it is sized to one text-field line, swaps between a
 * bevelled and a flat border while the mouse is held down, and passes focus to the editor
 * component tied to it through setEditorComponent.
 */
package com.obviro.common.client.property;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class OWPropertyLabel extends JLabel
{
    protected static int PREFERRED_HEIGHT;

    static {
        Font f = UIManager.getFont("TextField.font");
        // Row height is the text-field font's line height plus 6, which matches the 3-pixel top
        // and bottom insets of OWPropertyBorder; if the metrics report 16, every row is 22 pixels
        // tall. A throwaway 1x1 image supplies a Graphics for measuring before any component is
        // shown.
        PREFERRED_HEIGHT = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics().getFontMetrics(f).getHeight()+6;
    }
    protected Border raisedBorder, loweredBorder;
    protected Component editorComp;

    public OWPropertyLabel() {
        init();
    }

    private void init() {
        raisedBorder = new OWPropertyBorder(BevelBorder.RAISED);
        // The pressed border is empty but has the same insets as the raised one, so the text does
        // not shift when the border changes.
        loweredBorder = new EmptyBorder(raisedBorder.getBorderInsets(this));
        setBorder(raisedBorder);

        setFont(UIManager.getFont("TextField.font"));
        setForeground(UIManager.getColor("TextField.TextField.foreground"));
        setMinimumSize(new Dimension(0, PREFERRED_HEIGHT));
        // Minimum and maximum heights are both pinned to the row height, so a vertical Box can
        // stretch the label in width only.
        setMaximumSize(new Dimension(Integer.MAX_VALUE, PREFERRED_HEIGHT));
        addMouseListener(new MyMouseListener());
    }

    public static int getPreferredHeight() {
        return PREFERRED_HEIGHT;
    }

    public void setEditorComponent(Component comp) {
        editorComp = comp;
        setLabelFor(editorComp);
    }

    class MyMouseListener extends MouseAdapter {

        public void mousePressed(MouseEvent evt) {
            setBorder(loweredBorder);
        }

        public void mouseReleased(MouseEvent evt) {
            setBorder(raisedBorder);
        }

        /**
         * Clicking the label moves focus to its editor. Nothing happens if setEditorComponent has
         * not been called.
         */
        public void mouseClicked(MouseEvent evt) {
            if (editorComp != null) editorComp.requestFocus();
        }
    }
}
