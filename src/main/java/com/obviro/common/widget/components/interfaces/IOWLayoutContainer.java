/*
 * Contract for a container that accepts layout data.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * Title: 布局容器接口 
 */
public interface IOWLayoutContainer {
    
    void setLayoutData(IOWLayoutData layout);
    
}
