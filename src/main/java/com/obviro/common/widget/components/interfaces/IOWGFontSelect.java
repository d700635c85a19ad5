/*
 * Declares a select widget that also accepts a title string.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：字体选择组件
 */
public interface IOWGFontSelect extends IOWGAbstractSelectWidget {

    void setTitle(String s);

}
