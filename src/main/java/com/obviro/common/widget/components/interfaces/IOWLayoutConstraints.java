package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：布局约束接口
 */
public interface IOWLayoutConstraints {
    	
}
