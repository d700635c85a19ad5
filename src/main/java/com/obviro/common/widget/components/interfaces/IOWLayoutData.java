package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：布局数据接口
 */
public interface IOWLayoutData {
    		
}
