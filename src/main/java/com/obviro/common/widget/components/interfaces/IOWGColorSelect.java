/*
 * Declares a selector widget with a Color value and a settable title.
 */
package com.obviro.common.widget.components.interfaces;

import java.awt.Color;

public interface IOWGColorSelect extends IOWGAbstractSelectWidget {
    void setColor(Color color);

    Color getColor();

    void setTitle(String title);
}
