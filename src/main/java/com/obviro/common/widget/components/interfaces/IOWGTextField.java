package com.obviro.common.widget.components.interfaces;

/**
 * Title: 文本框组件接口 
 */
public interface IOWGTextField extends IOWGTextComponent {

}
