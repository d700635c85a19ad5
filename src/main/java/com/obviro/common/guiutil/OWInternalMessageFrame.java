/*
 * Shows a fixed-size internal frame with a centered message above an OK button, and makes it
 * visible from its constructor. It closes through processOKButton, either when the button is
 * clicked or when Enter is pressed while the button has key focus. The constructor must copy the
 * title and message into their fields before calling initFrame, which reads them.
 */
package com.obviro.common.guiutil;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Internal frame showing a message with an OK button that closes it.
 */
public class OWInternalMessageFrame extends javax.swing.JInternalFrame
implements KeyListener
{
    String frameTitle = null;
    String frameMessage = null;
    javax.swing.JButton okButton = null;

    public OWInternalMessageFrame()
    {
        // Passes empty strings, so the frame opens with an empty title and message and the fields
        // are never null.
        this(new String(), new String());
    }

/**
    @param aMessage the message to show
    @param aTitle the frame title
 */

    public OWInternalMessageFrame(String aMessage, String aTitle)
    {
        frameTitle = new String(aTitle);
        frameMessage = new String(aMessage);

        initFrame();

        // make sure the frame is showing.
        this.setVisible(true);
    }

    private void initFrame()
    {
        this.setClosable(false);
        this.setMaximizable(false);
        this.setIconifiable(false);
        this.setResizable(false);
        this.setTitle(this.frameTitle);

        this.getContentPane().setLayout(new java.awt.BorderLayout());

        javax.swing.JLabel theMessageLabel = new javax.swing.JLabel(
			this.frameMessage,SwingConstants.CENTER);

        okButton = new javax.swing.JButton("OK");

        okButton.setMaximumSize(new java.awt.Dimension(100,100));

        // The listener is given the method name as the string "processOKButton", so that string
        // must match the method name below.
        okButton.addActionListener(new OWMethodActionAdapter(this,"processOKButton"));

        // Keys are heard on the button only, so Enter closes the frame only while the OK button
        // holds focus.
        okButton.addKeyListener(this);

        javax.swing.JPanel okButtonPanel = new javax.swing.JPanel();
        okButtonPanel.setLayout(new java.awt.FlowLayout());
        okButtonPanel.add(okButton);

        theMessageLabel.setBackground(okButtonPanel.getBackground());

        this.setBackground(okButtonPanel.getBackground());

        this.getContentPane().add(theMessageLabel, BorderLayout.CENTER);
        this.getContentPane().add(okButtonPanel, BorderLayout.SOUTH);

        // The frame is not resizable, so a message wider than 400 pixels gets no more room.
        this.setSize(400,100);

        // focus the OK button once the frame has been built
        SwingUtilities.invokeLater(new OWFocusGrabber(okButton));
    }

    /**
     * A listener may veto setClosed(true); the frame then stays open and the veto is shown in an
     * exception dialog.
     */
    public void processOKButton()
    {
        try
        {
            this.setClosed(true);
        }
        catch (java.beans.PropertyVetoException ex)
        {
            OWDialogUtils.popExceptionDialog("Problem Closing message frame, close was VETOED!", ex, true);
        }
    }

    /**
     * Closes the frame when Enter is pressed.
     */
    public void keyPressed( KeyEvent e )
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            this.processOKButton();
        }
    }

    public void keyReleased( KeyEvent e )
    {
    }

    public void keyTyped( KeyEvent e )
    {
    }
}
