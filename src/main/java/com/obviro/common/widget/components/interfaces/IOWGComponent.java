/*
 * Declares the common runtime widget properties on top of IOWRTGComponent: font, colors,
 * visibility, enabled and opaque flags, tooltip, bounds and a tab index. Most names match the
 * accessors of java.awt.Component and JComponent.
 */
package com.obviro.common.widget.components.interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

public interface IOWGComponent extends IOWRTGComponent {
    Font getFont();

    void setFont(Font font);

    Color getForeground();

    void setForeground(Color c);

    Color getBackground();

    void setBackground(Color c);

    void setVisible(boolean flag);

    boolean isVisible();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setOpaque(boolean isOpaque);

    boolean isOpaque();

    void setToolTipText(String text);

    String getToolTipText();

    void setTabIndex(int index);

    int getTabIndex();

    Rectangle getBounds();
}
