/*
 * Spinner contract holding an int value with int minimum and maximum bounds.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：小型的带上下按钮的文本输入组件
 */
public interface IOWGSpinner extends IOWGComponent {

    void setMinimum(int i);

    int getMinimum();

    void setMaximum(int i);

    int getMaximum();

    void setValue(int i);

    int getValue();
}
