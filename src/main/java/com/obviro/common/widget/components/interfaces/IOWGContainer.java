/*
 * Declares a container that lists its runtime components and can apply one property value across
 * them, optionally only to a given class.
 */
package com.obviro.common.widget.components.interfaces;

import java.util.List;

public interface IOWGContainer extends IOWRTComponent {
    /**
     * Flags are sequential, not bit masks: ENABLED 1 OR FONT 2 gives 3, which is FONT_COLOR, so
     * pass one flag per call.
     */
    int PROPERTY_FLAG_ENABLED = 1;
    int PROPERTY_FLAG_FONT = 2;
    int PROPERTY_FLAG_FONT_COLOR = 3;
    int PROPERTY_FLAG_VISIBLE = 4;

    List<IOWRTComponent> getRTComponents();

    void setComponentsProperty(int propertyFlag, Object propertyValue);

    void setComponentsProperty(Class componentClass, int propertyFlag, Object propertyValue);
}
