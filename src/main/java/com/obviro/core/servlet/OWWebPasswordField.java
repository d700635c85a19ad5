package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGPasswordField;

public class OWWebPasswordField
    extends OWWebTextComponent implements IOWGPasswordField
{
    private String text = null;
    private boolean enabled = false;
    private int size = 0;

    static final int DEFAULT_SIZE = 20;

    /*
     * Constructor leaving the password text unset
     */
    public OWWebPasswordField()
    {}

    /*
     * Constructor for initializing password to a particular text
     */
    public OWWebPasswordField(String text)
    {
        setText(text);
    }

    public String getJSType()
    {
        return "WT_PASSWORD_FIELD";
    }

    public void setSelectAllOnTab(boolean state)
    {
    }

    public boolean getSelectAllOnTab()
    {
        return false;
    }

    public void setSelectAllOnFocus(boolean state)
    {
    }

    public boolean getSelectAllOnFocus()
    {
        return false;
    }

    public void setFocusAccelerator(char c)
    {

    }

    public char getFocusAccelerator()
    {
        return '\u0000';
    }

    public void setPassword(char[] password)
    {
        setText(new String(password));
        addInternalChange(new OWInternalRefreshAllChange(this, "setPassword", password));
    }

    public char[] getPassword()
    {
        return getText().toCharArray();
    }

    public String getHTML()
    {
        return null;
    }

    @Override
    public char getFocusAcceleratorChar()
    {
        return getFocusAccelerator();
    }

    @Override
    public void setFocusAcceleratorChar(char c)
    {
        setFocusAccelerator(c);
    }
}
