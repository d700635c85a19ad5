/*
 * Adds no members; it types check boxes as a kind of IOWGToggleButton.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWGCheckBox extends IOWGToggleButton {
}
