package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGToggleButton;

import java.awt.Insets;

/**
 *
 * Description: This class represents an action button that toggles a boolean value.  The "toggled"
 * state is indicated by a boolean getSelected() value.
 *
 */

public class OWWebToggleButton extends OWWebGroupableButton implements IOWGToggleButton
{


    private int mnemonic = 0;
    private String triggerName = null;
    static final int DEFAULT_SIZE = 20;

    /**
     * Default Constructor.
     *
     */
    public OWWebToggleButton()
    {
    }

    /**
     * Creates a toggle button with the specified label and state.
     * @param sLabel  Sets the toggle button label.
     * @param bSelected Sets the toggle button state.
     */
    public OWWebToggleButton(String sLabel, boolean bSelected)
    {
        super.setText(sLabel);
        super.setSelected(bSelected);
    }

    public String getJSType()
    {
        return "WT_TOGGLE_BUTTON";
    }



        /**
     * Sets the HTML tag for the hidden trigger.
     * @param s Sets the trigger name.
     */
    public void setTriggerName(String s)
    {
        // Only stored; no change is queued for the browser.
        triggerName = s;
    }

    /**
     * Retrieves the HTML trigger tag.
     * @return String HTML trigger tag, or an empty string if none is set.
     */
    public String getTriggerName()
    {
        String s;
        // A missing trigger name is reported as an empty string, so callers never receive null.
        s = triggerName != null ? triggerName : "";
        return s;
    }



    /**
	 * Associates a hotkey with the button 
	 * @param m Key code for hotkey.
     *
     */
    public void setMnemonic(int m) {
        // A full refresh is queued only when the mnemonic actually changes.
        if (mnemonic!=m) {
            mnemonic = m;
            addInternalChange(new OWInternalRefreshAllChange(this, "setMnemonic", Integer.valueOf(m)));
        }
    }

    /**
     * Retrieves the mnemonic.
     * @return int Mnemonic.
     */
    public int getMnemonic() {
        return mnemonic;
    }


    public String getHTML()
    {
        return null;
    }

    public Insets getInsets() {
        // Fixed padding of 5 at top and bottom and 17 at left and right.
        return new Insets(5,17,5,17);
    }

/**
 * Retrieves the mnemonic as a character
 * @return char Character representing the hotkey value for the button
 */
    public char getMnemonicChar() {
        // The narrowing cast keeps the low 16 bits, so a key code of 65 gives 'A' and codes above
        // 65535 wrap.
        return (char) getMnemonic();
    }

/**
 * Sets the character to be used as the hotkey accelerator for the button
 * @param c Character to use was accelerator for button
 */
    public void setMnemonicChar(char c) {
		// The char widens to its int code, so 'A' is stored as 65.
		setMnemonic(c);
    }

}
