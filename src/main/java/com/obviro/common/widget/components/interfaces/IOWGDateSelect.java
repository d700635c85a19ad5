/*
 * Declares a date selector whose date is a String, unlike the Date in IOWGDateTimeSelect, with
 * title, button text, text and icon accessors.
 */
package com.obviro.common.widget.components.interfaces;

import javax.swing.Icon;

public interface IOWGDateSelect extends IOWGAbstractSelectWidget {
    String getDate();

    void setDate(String date);

    void setTitle(String title);

    String getTitle();

    void setButtonText(String label);

    String getButtonText();

    void setText(String text);

    String getText();

    void setIcon(Icon icon);
}
