/*
 * Contract for setting and reading display text.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：具有设置显示文本属性的组件接口
 */
public interface IOWTextComponent {
    
    void setText(String text);
    String getText();
    
}
