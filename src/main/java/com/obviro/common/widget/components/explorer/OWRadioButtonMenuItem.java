/*
 * A radio-button menu item used as an explorer child node. It turns its accelerator key into a
 * mnemonic, keeps a group id and discards every tooltip text it is given.
 */
package com.obviro.common.widget.components.explorer;

import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

public class OWRadioButtonMenuItem extends JRadioButtonMenuItem implements IOWChildNode, IOWBaseMenuNode {
    public OWRadioButtonMenuItem() {
    }

    public void setAccelerator(KeyStroke keyStroke) {

        if (keyStroke != null) {
            setMnemonic(keyStroke.getKeyCode());
        }

        // This runs for null too, so null clears the accelerator while the mnemonic stays as it
        // was.
        super.setAccelerator(keyStroke);

        // Reset the tooltip after setting the accelerator.
        super.setToolTipText("");
    }

    // Tooltips are always suppressed for this item.
    public void setToolTipText(String tip) {
        super.setToolTipText(null);
    }

    private int groupId = 0;

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return this.groupId;
    }
}
