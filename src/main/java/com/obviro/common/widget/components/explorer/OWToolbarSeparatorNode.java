/*
 * A vertical Swing separator with a group id that keeps its foreground colour: the colour present
 * at the end of construction is saved, and every later setForeground call reapplies it.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Color;

public class OWToolbarSeparatorNode extends javax.swing.JSeparator implements
		IOWChildNode {
	public OWToolbarSeparatorNode() {
		super(javax.swing.SwingConstants.VERTICAL);
		defaultForeground = this.getForeground();
	}

	// The separator keeps the foreground it was created with.
	public void setForeground(Color fore) {
		super.setForeground(defaultForeground);
	}

	Color defaultForeground;

	private int groupId = 0;

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getGroupId() {
		return this.groupId;
	}

}
