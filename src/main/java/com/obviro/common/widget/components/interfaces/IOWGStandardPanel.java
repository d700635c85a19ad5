/*
 * Panel with a border whose visibility and title text can be set and read.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：可设标题的带边框标准面板
 */
public interface IOWGStandardPanel extends IOWGPanel {

    void setBorderVisible(boolean flag);

    boolean isBorderVisible();

    void setBorderTitle(String s);

    String getBorderTitle();

}
