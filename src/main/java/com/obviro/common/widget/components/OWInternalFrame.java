/*
 * Internal frame tagged with a window kind, so code handling several open frames can tell them
 * apart.
 */
package com.obviro.common.widget.components;

import javax.swing.JInternalFrame;

/**
 * 内部窗口
 */

public class OWInternalFrame extends JInternalFrame {

    //附加如下属性，可以用来区分这些弹出窗口的窗口种类
    //以便于做一些必要的判断
    public int windowType;

    /**
     * Kind values for windowType; the setter accepts any int and does not check it against them.
     */
    public static final int WIN_TYPE_CLASS    = 1;
    public static final int WIN_TYPE_RULE     = 2;
    public static final int WIN_TYPE_EVENT    = 3;
    public static final int WIN_TYPE_FORM     = 4;
    public static final int WIN_TYPE_SECURITY = 6;

    /**
     * 获得内部窗口种类
     * @return 内部窗口种类
     */
    public int getWindowType(){
        return windowType;
    }

    /**
     * 设置内部窗口种类
     * @param windowType int
     */
    public void setWindowType(int windowType){
        this.windowType = windowType;
    }


}
