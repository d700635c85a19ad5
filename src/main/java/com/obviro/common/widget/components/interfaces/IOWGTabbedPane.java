/*
 * Tabbed container that is also a runtime form container. It tracks the selected index and the one
 * selected before it.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.runtime.IOWRuntimeFormContainer;

/**
 * @Comment ：TabbedPane的组件接口定义
 */
public interface IOWGTabbedPane extends IOWGComponent, IOWGContainer, IOWRuntimeFormContainer {
    int getSelectedIndex();

    void setSelectedIndex(int selectedIndex);

    int getPreviousSelectedIndex();
}
