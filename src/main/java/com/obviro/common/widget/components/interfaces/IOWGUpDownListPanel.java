package com.obviro.common.widget.components.interfaces;

/**
 * @Comment : 上下列表组件接口
 */

public interface IOWGUpDownListPanel extends IOWGComponent {
	
}
