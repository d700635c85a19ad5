/*
 * Adds no members of its own; the color, date and date-time selectors extend it.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWGAbstractSelectWidget extends IOWGComponent {
}
