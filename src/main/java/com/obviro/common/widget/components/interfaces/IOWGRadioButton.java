package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：单选框组件接口
 */
public interface IOWGRadioButton extends IOWGToggleButton {
    
}
