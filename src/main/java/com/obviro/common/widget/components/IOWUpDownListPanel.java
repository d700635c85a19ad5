/*
 * Component contract extending IOWGComponent with handlers for list clicks, button presses and key
 * events, each left to the implementer.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGComponent;

import java.awt.event.KeyEvent;

public interface IOWUpDownListPanel extends IOWGComponent
{
	void listItemDoubleClick(int pRowNum, int pColumnNum);
	void listItemSingleClick();
	void controlButtonPress();
	void addButtonPress();
	void deleteButtonPress();
	void modifyButtonPress();
	void keyPressedAction(KeyEvent e);
}
