/*
 * Image display contract built on the abstract button. It carries centering, a stretch mode, image
 * info and the image's width and height.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.OWImageInfo;

/**
 * @Comment ：图片显示组件接口
 */
public interface IOWGImageBox extends IOWGAbstractButton {

    /**
     * The four stretch modes are coded 0 to 3. setStretch takes a plain int, so any other int also
     * compiles.
     */
    public static final int NO_STRETCH = 0;
    public static final int STRETCH_FILL = 1;
    public static final int STRETCH_RATIO = 2;
    public static final int STRETCH_TILE = 3;

    void setCenter(boolean flag);

    boolean isCenter();

    void setStretch(int i);

    int getStretch();

    void setImageInfo(OWImageInfo imageinfo);

    OWImageInfo getImageInfo();

    int getImageWidth();

    int getImageHeight();

}
