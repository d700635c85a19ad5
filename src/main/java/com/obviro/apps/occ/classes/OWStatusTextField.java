/*
 * Text field that carries its own status text. Both constructors register the adapter that shows
 * this text on the status bar when the mouse enters.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.enterprise.OWRolePanel;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class OWStatusTextField extends JTextField implements IOWStatusComponent
{

    /** Class logger **/
    private static final Logger log = Logger.getLogger(OWRolePanel.class);

    /**
     * Null until setStatusText is called; it is read on each mouse entry, so a change shows on the
     * next hover.
     */
    String                      statusText;

    public OWStatusTextField()
    {
        init();
    }

    public OWStatusTextField(String text)
    {
        super(text);
        init();
    }

    private void init()
    {
        addMouseListener(new OWStatusMouseMotionAdapter(this));
    }

    public void setStatusText(String text)
    {
        statusText = text;
    }

    public String getStatusText()
    {
        return statusText;
    }

}
