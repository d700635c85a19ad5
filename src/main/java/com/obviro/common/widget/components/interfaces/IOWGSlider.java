/*
 * Slider contract with an int orientation, value, minimum, maximum and an inverted flag.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：滑动条
 * */
public interface IOWGSlider extends IOWGComponent {

    void setOrientation(int i);

    int getOrientation();

    void setValue(int i);

    int getValue();

    void setMinimum(int i);

    int getMinimum();

    void setMaximum(int i);

    int getMaximum();

    void setInverted(boolean flag);

    /**
     * The flag is read through getInverted, not an is-prefixed getter.
     */
    boolean getInverted();
}
