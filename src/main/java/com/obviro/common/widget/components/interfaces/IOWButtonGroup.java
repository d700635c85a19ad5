/*
 * Declares a group that collects IOWGAbstractButton members and records one selected button;
 * getButtons returns a raw Collection.
 */
package com.obviro.common.widget.components.interfaces;

import java.util.Collection;

public interface IOWButtonGroup {
    void addButton(IOWGAbstractButton button);

    void setSelectedButton(IOWGAbstractButton button);

    IOWGAbstractButton getSelectedButton();

    Collection getButtons();
}
