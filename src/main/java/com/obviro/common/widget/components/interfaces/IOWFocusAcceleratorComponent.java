/*
 * Declares get and set for a focus accelerator held as a char.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWFocusAcceleratorComponent {
    void setFocusAcceleratorChar(char focusAccelerator);

    char getFocusAcceleratorChar();
}
