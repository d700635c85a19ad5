/*
 * Declares a panel whose border can be shown, hidden and titled, with separate setBorder and
 * setSuperBorder setters.
 */
package com.obviro.common.widget.components.interfaces;

import javax.swing.border.Border;

public interface IOWGAutoTitledPanel {
    void setBorderVisible(boolean visible);

    boolean isBorderVisible();

    void setBorderTitle(String title);

    String getBorderTitle();

    void setBorder(Border b);

    void setSuperBorder(Border b);

    Border getBorder();
}
