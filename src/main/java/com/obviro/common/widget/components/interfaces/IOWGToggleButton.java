/*
 * Abstract button extended with a selected flag that can be set and read.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：开关按钮组件接口
 */
public interface IOWGToggleButton extends IOWGAbstractButton {
    
    void setSelected(boolean flag);

    boolean isSelected();

}
