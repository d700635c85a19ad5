package com.obviro.common.guiutil;

import com.obviro.common.utility.OWHelpUtility;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * OWHelpButton is a button used to launch context sensitive help; based on the help topic
 * provided.
 * 
 */

public class OWHelpButton extends JButton
implements ActionListener
{

    //	local variables
    private String helpTopic = null;
    private Icon helpIcon = null;

    /**
     * Constructs an OWHelpButton with a specified help topic.
     * the help topic is specified through the init file for the OWHelpUtility
        @param topic a String that indicates the topic in the help spec, cannot be null.

     */

    public OWHelpButton( String topic )
    {
        super("Help");

        // Must run before setIcon. If loading fails, a dialog is shown and helpIcon stays null, so
        // the button shows text only.
        loadImages();
        this.setIcon(helpIcon);

        // A null topic throws NullPointerException here.
        helpTopic = new String(topic);

        // Alt+H triggers the button.
        setMnemonic('H');

        addActionListener(this);
    }

    private void loadImages()
    {
        try
        {
            Image helpImage = OWImageUtils.getImageResource("/com/obviro/common/images/help16.gif");
            helpIcon = new javax.swing.ImageIcon(helpImage);
        }
        catch (java.io.IOException ex)
        {
            OWDialogUtils.popExceptionDialog("Problem Loading Help Icon", ex, true);
        }
        catch (Exception ex2)
        {
            OWDialogUtils.popExceptionDialog("Problem Loading Help Icon", ex2, true);
        }
    }

    /**
     * Displays the help for this button's topic.
     */
    public void actionPerformed( ActionEvent e )
    {
        // The topic is resolved by OWHelpUtility's default lookup, with no help set name.
        OWHelpUtility.DisplayHelp(helpTopic);
    }
}
