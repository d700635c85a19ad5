/*
 * Checkbox widget built on the groupable button. It reports the client type WT_CHECKBOX and fixed
 * insets of 4 on every side.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGCheckBox;

import java.awt.Insets;

public class OWWebCheckBox extends OWWebGroupableButton implements IOWGCheckBox {

	public OWWebCheckBox() {
		//Do nothing
	}

	public OWWebCheckBox (String text, boolean checked) {
		super.setText(text);
		super.setSelected(checked);
	} 
	
	@Override
	public String getJSType() {
		return "WT_CHECKBOX";
	}

	/**
	 * Mnemonics are ignored: the setter stores nothing and getMnemonic always returns -1.
	 */
	@Override
	public void setMnemonic(int mnemonic) {
	}

	@Override
	public int getMnemonic() {
		return -1;
	}

	public String getHTML() {
		return null;//Not supporting HTML for this component
	}
	
	@Override
	public Insets getInsets() {
		return new Insets(4,4,4,4);
	}

	@Override
	public char getMnemonicChar() {
		// The cast turns -1 into the char value 0xFFFF.
		return (char)getMnemonic();
	}

	@Override
	public void setMnemonicChar(char mnemonic) {
		setMnemonic(mnemonic);
	}
	
}
