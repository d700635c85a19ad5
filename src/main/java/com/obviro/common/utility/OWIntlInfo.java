package com.obviro.common.utility;

/**
 * Fields are private and only m_id is ever assigned, so every other getter returns the initial
 * value declared below.
 */
public class OWIntlInfo implements IOWIntlInfo
{
    private String m_id = "";
    private boolean m_valid = false;
    private String m_text = null;
    private String m_toolTipText = null;
    private int m_nMnemonic = -1;
    private int m_nMnemonicIndex = -1;
    private int m_nAcceleratorKeyCode = -1;
    private int m_nAcceleratorModifiers = -1;

    /** 
     *  Contructor
     *
     *  @param id The unique id. 
     */
    public OWIntlInfo(String id)
    {
        m_id = id;
        // init() runs inside the constructor, so an overriding init() executes before any subclass
        // field initializers.
        init();
    }

    /**
     *  Initialization hook; does nothing here.
     */
    public void init()
    throws RuntimeException
    {
    }

    /** 
     *  Returns an id that identifies the resource. 
     *  
     *  @return The id.  
     */
    public String getIntlID()
    {
        return m_id;
    }

    /**
     *  Returns the text associated with the resource. 
     *
     *  @return The text.
     */
    public String getText()
    {
        return m_text;
    }

    /**
     *  Returns the tool tip text associated with the resource. 
     *
     *  @return The tool tip text.
     */
    public String getToolTipText()
    {
        return m_toolTipText;
    }

    /**
     *  Returns the mnemonic.
     *
     *  @return The mnemonic.
     */
    public int getMnemonic()
    {
        return m_nMnemonic;
    }

    /**
     *  Returns mnemonic index.
     *
     *  @return The index.
     */
    public int getMnemonicIndex()
    {
        return m_nMnemonicIndex;
    }

    /**
     *  Returns Accelerator KeyCode.
     *  See javax.swing.KeyStroke for more details.
     *
     *  @return KeyCode
     */
    public int getAcceleratorKeyCode()
    {
        return m_nAcceleratorKeyCode;
    }

    /**
     *  Returns Accelerator Modifiers.
     *  See javax.swing.KeyStroke for more details.
     *
     *  @return Modifiers
     */
    public int getAcceleratorModifiers()
    {
        return m_nAcceleratorModifiers;
    }

  
    /**
     *  Returns if the resource was reported valid. 
     *
     *  @return True if valid where false for all else.
     */
    public boolean isValid()
    {
        return m_valid;
    }
}
