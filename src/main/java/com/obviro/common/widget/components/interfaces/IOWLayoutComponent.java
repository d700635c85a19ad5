/*
 * Contract for an object that accepts and returns its layout constraints.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：布局构件接口
 */
public interface IOWLayoutComponent {
    void setLayoutConstraints(IOWLayoutConstraints constraints);
    IOWLayoutConstraints getLayoutConstraints();
}
