package com.obviro.common.widget.components.ui;

/** Marks the UI delegates of the Evbelix look and feel that draw a component from its theme. */
public interface IOWUI {
}
