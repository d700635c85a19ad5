/*
 * Progress bar contract with orientation, painted-string and border flags, a settable string, an
 * int value, and int minimum and maximum bounds.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：进度条组件接口
 */
public interface IOWGProgressBar extends IOWGComponent {

    /**
     * Orientation is a plain int, and no constants for it are declared here.
     */
    void setOrientation(int orientation);

    int getOrientation();

    void setStringPainted(boolean paint);

    boolean isStringPainted();

    void setBorderPainted(boolean paint);

    boolean isBorderPainted();

    void setValue(int progress);

    int getValue();

    void setString(String text);

    String getString();

    void setMinimum(int min);

    int getMinimum();

    void setMaximum(int max);

    int getMaximum();

}
