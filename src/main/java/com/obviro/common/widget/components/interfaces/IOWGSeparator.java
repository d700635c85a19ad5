/*
 * Separator component whose only added setting is an int orientation.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：分割组件接口
 */
public interface IOWGSeparator extends IOWGComponent {
	void setOrientation(int orientation);
}
