/*
 * A checkbox menu item that derives its mnemonic from its accelerator key, discards tooltip text
 * given to setToolTipText, and carries an integer group id that starts at 0.
 */
package com.obviro.common.widget.components.explorer;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.KeyStroke;

public class OWCheckBoxMenuItem extends JCheckBoxMenuItem implements IOWChildNode, IOWBaseMenuNode {

	public void setAccelerator(KeyStroke shortcut) {
		if (shortcut != null) {
			this.setMnemonic(shortcut.getKeyCode());
		}
		super.setAccelerator(shortcut);
		super.setToolTipText(""); //$NON-NLS-1$
	}

	@Override
	public void setToolTipText(String text) {
		super.setToolTipText(null);
	}

	private int groupId = 0;

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getGroupId() {
		return groupId;
	}
}
