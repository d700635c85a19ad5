/*
 * Select widget holding a time string and text. It has a title, a 24-hour flag and a separate
 * military flag.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：时间选择组件，可根据选项设定对应的格式
 */
public interface IOWGTimeSelect extends IOWGAbstractSelectWidget {
    /**
     * These are date-format patterns. The first uses hh with an AM/PM marker for 12-hour clocks;
     * the second uses HH for 24-hour clocks.
     */
    public static final String TIME_FORMAT = "MM/dd/yyyy hh:mm:ss a";
    public static final String TIME_FORMAT24 = "MM/dd/yyyy HH:mm:ss";

    String getTime();

    void setTime(String s);

    void setTitle(String s);

    void setText(String s);

    String getText();

    void set24Hour(boolean flag);

    boolean is24Hour();

    void setMilitary(boolean flag);

    boolean isMilitary();


}
