/*
 * Text component that can append a string and toggle line wrapping.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：文本区域组件接口
 */
public interface IOWGTextArea extends IOWGTextComponent {

    void append(String s);

    boolean getLineWrap();

    void setLineWrap(boolean flag);
    
}
