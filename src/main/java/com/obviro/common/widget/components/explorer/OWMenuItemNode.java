/*
 * Menu item that can sit in the explorer as a child node: setting an accelerator also sets its
 * mnemonic to the accelerator's key code, and its tooltip is hidden when it has a mnemonic but no
 * tooltip text. It also stores a group id.
 */
package com.obviro.common.widget.components.explorer;

import javax.swing.JMenuItem;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;

public class OWMenuItemNode extends JMenuItem
	implements IOWChildNode, IOWBaseMenuNode
{

	/**
	 * A Ctrl+S accelerator, for example, also gives the mnemonic S; a null keystroke clears the
	 * accelerator and leaves the mnemonic as it was.
	 */
	public void setAccelerator(KeyStroke keystroke){

		if(keystroke != null)
		setMnemonic( keystroke.getKeyCode() );

		super.setAccelerator(keystroke);
	}
	
	public JToolTip createToolTip()
	{
		JToolTip tip = super.createToolTip();
		// The tip is hidden only when a mnemonic is set and the tooltip text is null or blank;
		// otherwise it shows as usual.
		if(this.getMnemonic() != 0 && (this.getToolTipText() == null || this.getToolTipText().trim().length() == 0))
		{
				tip.setVisible(false);
		}
		return tip;
	}
	
    public void setGroupId(int i)
    {
        groupId = i;
    }

    public int getGroupId()
    {
        return groupId;
    }

	
    private int groupId;
}
