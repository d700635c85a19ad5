package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGTextField;

import java.awt.Insets;

/**
 * Description:   This class represents a text component,
 * where the text can be displayed and modified
 * The default number of character columns (for example the browser size) is 20
 *
 */


public class OWWebTextField extends OWWebTextComponent implements IOWGTextField
{


    private int size=0;

    /**
     * The default number of character columns is 20.
     */
    static final int DEFAULT_SIZE = 20;

    /**
     * Default Constructor.
     *
     */
    public OWWebTextField()
    {
    }

    /**
     * Creates a text field intialized with the specified text.
     *
     * @param sText  the text to be displayed
     */

    public OWWebTextField(String sText)
    {
        setText(sText);
    }


    public String getJSType()
    {
        return "WT_TEXT_FIELD";
    }


    public void setSelectAllOnFocus(boolean sel) {
    }

    public boolean getSelectAllOnFocus() {
        return false;
    }


    public void setSelectAllOnTab(boolean sel) {
    }

    public boolean getSelectAllOnTab() {
        return false;
    }


    public void setFocusAccelerator(char selectChar) {
    }

    public char getFocusAccelerator() {
        return 0;
    }

    /**
     * Fixed padding of 2 on every side. A new Insets is built on each call, so a caller that
     * changes it affects nothing else.
     */
    public Insets getInsets() {
        return new Insets(2,2,2,2);
    }

	/**
	 * Returns the character to mark the accelerator available for the
	 * BUSCOMP Text box
	 * @return Character to use as the accelerator for the text box 
	 */
    public char getFocusAcceleratorChar() {
        // Alias of getFocusAccelerator, so both always return the same value.
        return getFocusAccelerator();
    }
    
/**
 * Sets the character to be used as the hotkey accelerator for the BUSCOMP text box
 * @param c Character to use was accelerator for BUSCOMP text box
 */
    public void setFocusAcceleratorChar(char c) {
		// Alias of setFocusAccelerator, so both setters behave the same.
		setFocusAccelerator(c);
    }
    
}
