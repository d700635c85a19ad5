/*
 * Declares one accessor that gives a form panel's IOWBuilderPane.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWFormPanel {
    IOWBuilderPane getBuilderPane();
}
