package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Settings dialog with only OK and Cancel. Callers show it, then read getResponse to see which
 * button closed it.
 */
class OWEvwFilterSettingsDlg extends JDialog
{
    // UI components
    private Frame parentFrame = null;
    private Frame intermediaryFrame = null;
    /**
     * Stays 0 until a button is pressed, so closing the dialog any other way reports neither
     * MODAL_RESULT_OK nor MODAL_RESULT_CANCEL.
     */
    private int retval = 0;

    private JPanel pnlDialog = new JPanel();

    // buttons
    private JPanel pnlButtons = new JPanel();
    private JButton okButton = new JButton("OK");
    private JButton cancelButton = new JButton("Cancel");

    // layouts
    private StackLayout mainLayout;

    // modal results
    public static final int   MODAL_RESULT_CANCEL = 1;
    public static final int   MODAL_RESULT_OK = 2;

    /**
     * Creates a modal dialog with no owner frame.
     */
    public OWEvwFilterSettingsDlg()
    {
        this(null, "Filter Settings", true);
    }
            
    public OWEvwFilterSettingsDlg(Frame parent, String title, boolean modal)
    {
        super(parent, title, modal);
        initPanels();
        // pack() realizes the components first; the fixed size from getPreferredSize then replaces
        // the packed size.
        pack();
        setSize(getPreferredSize());
    }

    private void initPanels()
    {
        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Right", cancelButton);
        pnlButtons.add("Right", okButton);

        // listen to actions
        okButton.addActionListener(new OWOkButtonAdapter());
        cancelButton.addActionListener(new OWCancelButtonAdapter());

        mainLayout = new StackLayout(1);
        pnlDialog.setLayout(mainLayout);
        pnlDialog.add("Left Wide ", pnlButtons);

        getContentPane().add(pnlDialog);
        // Runs last, once okButton sits inside this dialog's content pane. The frame found here is
        // used only to hand focus back when the dialog hides.
        parentFrame = OWWindowUtils.getMasterFrame(okButton);
    }

    /**
     * MODAL_RESULT_OK or MODAL_RESULT_CANCEL after a button press, otherwise 0.
     */
    public int getResponse()
    {
        return retval;
    }

    /**
     * Fixed 320x130, whatever the content or look and feel.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(320, 130);
    }

    /**
        Shows or hides this window depending on the value of parameter
        b.  When hiding, an intermediary frame is shown at the mirrored
        location before the dialog is hidden.
        @param b - if true, show the window, otherwise hide it
    */
    public void setVisible(boolean b) 
    {
        /* implement a simple hide/show toggle switch */
        if(b == true) 
        {
            // For a modal dialog this call blocks until the dialog is hidden, so getResponse is
            // ready as soon as it returns.
            super.setVisible(true);
        }
        else 
        {
            /* create an intermediary frame to display in hide mode */
            /* instead of disposing the entire window               */
            if (intermediaryFrame != null) {
                intermediaryFrame.dispose();
            }
            intermediaryFrame = new Frame();
            intermediaryFrame.setSize(getSize());
            intermediaryFrame.setLocation(-1 * getLocation().x, -1 * getLocation().y);
            intermediaryFrame.show();
            super.setVisible(false);

            /* return focus to the main parent frame */
            if(parentFrame != null) 
            {
                parentFrame.requestFocus();
            }
        }
    }
  
    /**
        If the dialog is open, this method forces it closed before
        using the default dispose().  Also removes the intermediary frame.
    */
    public void dispose() 
    {
        /* make sure the dialog is closed */
        if(isVisible()) 
        {
            // Goes through the overridden setVisible(false) so the full hide path, including the
            // focus request, runs before disposal.
            setVisible(false);
        }

        /* dispose */
        super.dispose();

        /* make sure the intermediary frame is gone as well */
        if (intermediaryFrame != null) {
            // Null if the dialog was never hidden.
            intermediaryFrame.dispose();
        }
    }

    class OWOkButtonAdapter implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
            // The result is set before hiding, so a caller blocked in a modal show sees it the
            // moment the dialog closes.
            retval = MODAL_RESULT_OK;
            setVisible(false);
        }
    }  
      
    class OWCancelButtonAdapter implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
            retval = MODAL_RESULT_CANCEL;
            setVisible(false);
        }
    } 
}
