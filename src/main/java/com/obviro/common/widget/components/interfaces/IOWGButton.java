/*
 * Adds no members; it gives plain buttons their own type under IOWGAbstractButton.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWGButton extends IOWGAbstractButton {
}
