/*
 * Contract for setting and reading a title string.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：具有设置标题属性的接口
 */
public interface IOWTitleComponent {
    
    void setTitle(String title);
    String getTitle();
}
