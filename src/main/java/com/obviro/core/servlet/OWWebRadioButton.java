/*
 * Radio button variant of OWWebGroupableButton with the JS type WT_RADIO_BUTTON and fixed 4-unit
 * insets. Its mnemonic setter ignores input and its getter returns -1.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGRadioButton;

import java.awt.Insets;

public class OWWebRadioButton
    extends OWWebGroupableButton implements IOWGRadioButton
{

    public OWWebRadioButton()
    {
    }

    public String getJSType()
    {
        return "WT_RADIO_BUTTON";
    }

    public void setMnemonic(int mnemonic) {}
    public int getMnemonic() { return -1;}

    public OWWebRadioButton(String value, boolean selected)
    {
        // Sets the text and selected state through the superclass setters.
        super.setText(value);
        super.setSelected(selected);
    }

    public String getHTML()
    {
        return null;
    }
    public Insets getInsets()
    {
        return new Insets(4,4,4,4);
    }
    @Override
    public char getMnemonicChar()
    {
        return (char)getMnemonic();
    }
    @Override
    public void setMnemonicChar(char c)
    {
        // Passes the char to setMnemonic, which discards it.
        setMnemonic(c);
    }
}
