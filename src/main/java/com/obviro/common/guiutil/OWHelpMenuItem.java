package com.obviro.common.guiutil;

import com.obviro.common.utility.OWHelpUtility;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

/**
 * The OWHelpMenuItem class provides a GUI Object which can 
 * be attatched to a JMenu which when selected displays
 * context sensitive help based on a pre-defined topic.
 * the topic string is passed into the constructor, and
 * can be anything supported by the help system in use.
 * 
 */

public class OWHelpMenuItem extends JMenuItem
implements ActionListener
{
    //	local variables
    private String helpSetName = null;
    private String helpTopic = null;
    private Icon helpIcon = null;

    /**
     * Constructor for OWHelpMenuItem which accept the name of the object
     * and a String that indicates the help topic associated with the 
     * the menu item.
     * 
     * @param aString The name of the menu item.
        @param bString The help topic associated with the menu item.
     */
    public OWHelpMenuItem( String aString, String bString )
    {
        super(aString);

        // No icon, mnemonic, tooltip or help set name. Only the label and topic are set.
        init(null, 0, null, bString, null);
    }

    /**
     * Constructor for OWHelpMenuItem which accept the name of the object
     * a string that indicates the help topic, and a taret help table to use.
     * 
     * @param itemName The name of the menu item.
        @param helpTopic The help topic associated with the menu item.
        @param helpSetName The name of the help 'id-spec' in the OWHelpUtility to search first.

     */
    public OWHelpMenuItem( String itemName, String helpTopic, String helpSetName )
    {
        super(itemName);
        init(null, 0, null, helpTopic, helpSetName);
    }


    /**
     * Constructs an OWHelpMenuItem with a specified name, mnemonic.
     * 
        @param itemName The name of the menu item.
     * 	 itemName cannot be null.
     * 
        @param itemMnemonic The mnemonic(shortcut) designated for the menu item.
     * 	0 is valid. (no shortcut) 
     * 
        @param helpTopic The help topic associated with the menu item.
     * 	 magic must be included in the help configuration file.
     * 	 helpTopic cannot be null.
     */

    public OWHelpMenuItem( String itemName, int itemMnemonic,
            String toolTip, String helpTopic )
    {
        super(itemName);

        // If the icon fails to load, an exception dialog is shown and null is passed on. The item
        // is still built, just without an icon.
        ImageIcon helpIcon = null;
        try
        {
            Image helpImage = OWImageUtils.getImageResource("/com/obviro/common/images/iconhelp.gif");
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

        init(helpIcon, itemMnemonic, toolTip, helpTopic, null);
    }

    /**
     * Constructs an OWHelpMenuItem with a specified name, mnemonic.
     * 
        @param itemName The name of the menu item.
     * 	 itemName cannot be null.
     * 
        @param itemMnemonic The mnemonic(shortcut) designated for the menu item.
     * 	0 is valid. (no shortcut) 
     * 
        @param helpTopic The help topic associated with the menu item.
         @param helpSetName The name of the help 'id-spec' in the OWHelpUtility to search first.
     */

    public OWHelpMenuItem( String itemName, int itemMnemonic,
            String toolTip, String helpTopic, String helpSetName )
    {
        super(itemName);

        // Same icon loading as the four-argument constructor. A failure leaves the item without an
        // icon.
        ImageIcon helpIcon = null;
        try
        {
            Image helpImage = OWImageUtils.getImageResource("/com/obviro/common/images/iconhelp.gif");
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

        init(helpIcon, itemMnemonic, toolTip, helpTopic, helpSetName);
    }

    /**
     * Constructs an OWHelpMenuItem with a specified name, mnemonic.
     * 
        @param itemName The name of the menu item.
     * 	 itemName cannot be null.
     * 	 So users know what item is involved.
     * 
     @param itemIcon object containing the image being displayed on the button.
        @param itemMnemonic The mnemonic(shortcut) designated for the menu item.
     * 	0 is valid. (no shortcut) 
     * 
        @param helpTopic The help topic associated with the menu item.
     * 	 magic must be included in the help configuration file.
     * 	 helpTopic cannot be null.
     */

    public OWHelpMenuItem( String itemName, Icon itemIcon, int itemMnemonic,
            String toolTip, String helpTopic )
    {
        super(itemName);

        init(itemIcon, itemMnemonic, toolTip, helpTopic, null);
    }

    /**
     * Constructs an OWHelpMenuItem with a specified name, mnemonic.
     * 
        @param itemName The name of the menu item.
     * 	 itemName cannot be null.
     * 	 So users know what item is involved.
     * 
     @param itemIcon object containing the image being displayed on the button.
        @param itemMnemonic The mnemonic(shortcut) designated for the menu item.
     * 	0 is valid. (no shortcut) 
     * 
        @param helpTopic The help topic associated with the menu item.
        @param helpSetName The name of the help 'id-spec' in the OWHelpUtility to search first.
     */

    public OWHelpMenuItem( String itemName, Icon itemIcon, int itemMnemonic,
            String toolTip, String helpTopic, String helpSetName )
    {
        super(itemName);

        init(itemIcon, itemMnemonic, toolTip, helpTopic, helpSetName);
    }


    /**
     * Shared by all constructors. A null icon or tooltip, or a mnemonic of 0 or less, leaves that
     * property unset.
     */
    private void init( Icon itemIcon,
            int itemMnemonic,
            String toolTip,
            String helpTopic,
            String helpSetName )
    {
        // A null topic throws NullPointerException. After construction, helpTopic is therefore
        // never null.
        this.helpTopic = new String(helpTopic);

        this.helpSetName = helpSetName;

        //
        //	setup the button style.
        //
        if (itemIcon != null)
        {
            setIcon(itemIcon);
        }

        // Only positive values are applied, so 0 means no mnemonic.
        if (itemMnemonic > 0)
        {
            setMnemonic(itemMnemonic);
        }

        if (toolTip != null)
        {
            setToolTipText(toolTip);
        }

        // set up the action listener for the buttonp.
        addActionListener(this);

    } // end init()


    public void actionPerformed( ActionEvent e )
    {
        // A null, empty or whitespace-only help set name falls back to the lookup that takes only
        // the topic.
        if (helpSetName == null || helpSetName.trim().length() == 0)
        {
            OWHelpUtility.DisplayHelp(helpTopic);
        }
        else
        {
            OWHelpUtility.DisplayHelp(helpTopic, helpSetName);
        }
    }

    public void setHelpTopic( String helpTopic )
    {
        // A null topic throws NullPointerException, which keeps helpTopic non-null.
        this.helpTopic = new String(helpTopic);
    }

    public String getHelpTopic()
    {
        // Returns a new String, so callers never receive the stored instance.
        return new String(helpTopic);
    }

    private void loadImages()
    {
        try
        {
            Image helpImage = OWImageUtils.getImageResource("/com/obviro/common/images/iconhelp.gif");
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
}
