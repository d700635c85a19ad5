/*
 * Text field that also returns its content as a char array.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：密码输入框组件接口
 */
public interface IOWGPasswordField extends IOWGTextField {
    
    char[] getPassword();
}
