package com.obviro.common.widget.components;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Shared UI delegate for <code>OWFlatButton</code> that shifts the icon and
 * text when the button is raised or pressed.
 */

public class OWFlatButtonUI extends BasicButtonUI
{
    /**
     * These rectangles are shared by every button, since createUI returns one instance. paint
     * overwrites them before each use.
     */
    private static Rectangle viewRect = new Rectangle();
    private static Rectangle textRect = new Rectangle();
    private static Rectangle iconRect = new Rectangle();
    private static OWFlatButtonUI instance;

    /**
     * One delegate serves all buttons, so state held in it, such as the text shift offset, is
     * reset on every paint.
     */
    public static ComponentUI createUI(JComponent c)
    {
        if(instance == null)
        {
            instance = new OWFlatButtonUI();
        }

        return instance;
    }

    /**
     * Paints this 3D button UI onto the given Graphics object
     *
     * @param g The Graphics object to paint this 3D button onto
     * @param c The component instance to be painted
     */
    public void paint(Graphics g, JComponent c)
    {
        OWFlatButton b = (OWFlatButton)c;
        FontMetrics fm = g.getFontMetrics();
        Insets i = c.getInsets();

        // Calculate the rectangle for the button (safe area)
        viewRect.x = i.left;
        viewRect.y = i.top;
        // The view area is the component size minus the insets on both sides.
        viewRect.width = b.getWidth() - (i.right + viewRect.x);
        viewRect.height = b.getHeight() - (i.bottom + viewRect.y);

        // Set the default rectangles
        textRect.x = textRect.y = textRect.width = textRect.height = 0;
        iconRect.x = iconRect.y = iconRect.width = iconRect.height = 0;

        // Set the font
        g.setFont(c.getFont());

        // Lay out the text and icon
        String text = SwingUtilities.layoutCompoundLabel(c, fm, b.getText(), b.getIcon(),
            b.getVerticalAlignment(), b.getHorizontalAlignment(), b.getVerticalTextPosition(), b.getHorizontalTextPosition(), viewRect,
            iconRect, textRect, (b.getText() == null) ? 0 : defaultTextIconGap);

        // Clear previous Text drop if there was one
        clearTextShiftOffset();

        // Set the depression offset
        if(b.isPressed())
        {
            // Offset the labels
            defaultTextShiftOffset = 1;
            // A positive shift moves icon and text one pixel down and right for a pressed look.
            // The negative shift in the raised branch moves them up and left.
            setTextShiftOffset();
        }
        else if(b.isRaised())
        {
            // Raising towards the user
            defaultTextShiftOffset = -1;

            setTextShiftOffset();
        }

        // Draw the icon labels on top of the button graphics
        if(b.getIcon() != null)
        {
            // The icon is painted before the text because paintIcon may clear the shift when a
            // pressed icon exists, which leaves the text unshifted too.
            paintIcon(g, c, iconRect);
        }

        if((text != null) && (!text.equals("")))
        {
            paintText(g, c, textRect, text);
        }
    }

    /**
     * Paints the icon representing the foreground for this 3D button.
     *
     * @param g The Graphics object to paint this 3D buttons icon
     * @param c The component of the icon being painted
     * @param iconRect Bounding rectangle for the icon being rendered
     */
    protected void paintIcon(Graphics g, JComponent c, Rectangle iconRect)
    {
        OWFlatButton b = (OWFlatButton)c;
        ButtonModel model = b.getModel();
        Icon      icon = null;

        if(!model.isEnabled())
        {
            icon = b.getDisabledIcon();
        }
        else if(b.isPressed())
        {
            if((icon = b.getPressedIcon()) == null)
            {
                // No pressed icon, fall back to the default icon
                icon = b.getIcon();
            }
            // A pressed icon is used, so no text shift
            else
            {
                // A distinct pressed icon already shows the press, so the offset is cleared for
                // both icon and text.
                clearTextShiftOffset();
            }
        }
        else if(b.isRolloverEnabled() && model.isRollover())
        {
            icon = b.getRolloverIcon();
        }
        else
        {
            icon = b.getIcon();
        }

        // Disabled, pressed or rollover icons may be unset. Falling back to the default icon keeps
        // icon non-null, since paint calls this only when getIcon() is non-null.
        if(icon == null)
        {
            icon = b.getIcon();
        }

        if(b.isPressed() || b.isRaised())
        {
            // Paint depressed
            icon.paintIcon(c, g, iconRect.x + getTextShiftOffset(), iconRect.y + getTextShiftOffset());
        }
        else
        {
            icon.paintIcon(c, g, iconRect.x, iconRect.y);
        }
    }
}
