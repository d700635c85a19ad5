/*
 * Component with two lists, left and right, each read and replaced as a raw Vector.
 */
package com.obviro.common.widget.components.interfaces;

import java.util.Vector;

/**
 * @Comment ：左右列表组件 
 * */
public interface IOWGLeftRightListPanel extends IOWGComponent{

    Vector getLeftData();
    void setLeftData(Vector data);
    Vector getRightData();
    void setRightData(Vector data);

}
