/*
 * Declares a selector with a Date value, a title, a military flag, a view type and a position
 * code.
 */
package com.obviro.common.widget.components.interfaces;

import java.util.Date;

public interface IOWGDateTimeSelect extends IOWGAbstractSelectWidget {
    /**
     * View types run from 0 to 2; position codes are center 0, top 1, left 2, bottom 3 and right
     * 4, so a default-initialized int means center.
     */
    int SHOW_DATE_ONLY = 0;
    int SHOW_TIME_ONLY = 1;
    int SHOW_DATE_AND_TIME = 2;

    int DATE_POSITION_TOP = 1;
    int DATE_POSITION_BOTTOM = 3;
    int DATE_POSITION_LEFT = 2;
    int DATE_POSITION_RIGHT = 4;
    int DATE_POSITION_CENTER = 0;

    Date getDate();

    void setDate(Date date);

    void setTitle(String title);

    String getTitle();

    void setMilitary(boolean military);

    boolean isMilitary();

    void setViewType(int type);

    int getViewType();

    void setPosition(int position);

    int getPosition();
}
