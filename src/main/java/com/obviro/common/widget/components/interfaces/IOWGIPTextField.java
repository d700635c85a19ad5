/*
 * Extends the text field with flags for allowing a zero first octet, masks and wildcards, and for
 * validation.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：IP地址输入框组件接口
 */
public interface IOWGIPTextField extends IOWGTextField {

    boolean isAllowFirstOctetZero();

    void setAllowFirstOctetZero(boolean flag);

    void setAllowMask(boolean b);

    boolean isValidate();

    void setValidate(boolean flag);

    boolean isAllowWildCard();

    void setAllowWildCard(boolean flag);
}
