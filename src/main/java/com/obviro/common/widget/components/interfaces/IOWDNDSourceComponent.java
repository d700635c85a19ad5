/*
 * Declares a drag source: a flag that allows or blocks dragging, the payload object, and a string
 * key with a flag saying whether that key is a class name.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWDNDSourceComponent {
    boolean isAllowDrag();

    void setAllowDrag(boolean allowDrag);

    Object getDNDData();

    void setDNDData(Object dndData);

    String getSourceKey();

    void setSourceKey(String sourceKey);

    boolean isSourceKeyClassName();

    void setSourceKeyClassName(boolean sourceKeyClassName);
}
