package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWSpinner;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog for the maximum saved row count and the name of a parameter to track. Callers preload it
 * with the setters, show it, then check getResponse before reading the getters.
 */
class OWEvwLogSettingsDlg extends JDialog
{
    // UI components
    private Frame parentFrame = null;
    private Frame intermediaryFrame = null;

    private JPanel pnlDialog = new JPanel();
    private JPanel pnlRows = new JPanel();
    private JPanel pnlParams = new JPanel();
    private JLabel lblRowCount = new JLabel("Maximum row count:");
    private OWSpinner spinRowCount = new OWSpinner(0, 2000, 2000);
    private JLabel lblParamName = new JLabel("Param name to track:");
    private JTextField textParamName = new JTextField("");

    // buttons
    private JPanel pnlButtons = new JPanel();
    private JButton okButton = new JButton("OK");
    private JButton cancelButton = new JButton("Cancel");

    // layouts
    private StackLayout mainLayout;
    private HtmlLayout dialogLayout = null;

    // modal results
    public static final int      MODAL_RESULT_CANCEL = 1;
    public static final int      MODAL_RESULT_OK = 2;
    /**
     * Stays 0 until OK or Cancel is pressed; closing the window any other way leaves it at 0.
     */
    private int retval = 0;

    public OWEvwLogSettingsDlg(Frame parent, String title, boolean modal)
    {
        super(parent, title, modal);
        initPanels();
        pack();
        // The fixed 300x200 from getPreferredSize replaces the packed size.
        setSize(getPreferredSize());
    }

    private void initPanels()
    {
        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Right", cancelButton);
        pnlButtons.add("Right", okButton);

        // layout for row count
        String szDlgLayout = new String("<TABLE ROWS=1 COLS=2><TR>"
            + "<TD HORZ=right hgap=5 component=ROW_LABEL>"
            + "<TD HORZ=max hgap=10 component=ROW_TEXT_AREA>"
            + "</TABLE>");
            HtmlLayout layout = new HtmlLayout(szDlgLayout);
        pnlRows.setLayout(layout);
        pnlRows.add("ROW_LABEL", lblRowCount);
        pnlRows.add("ROW_TEXT_AREA", spinRowCount);
        TitledBorder titledborder = new TitledBorder(LineBorder.createGrayLineBorder(), "Saved Rows", TitledBorder.LEFT, TitledBorder.TOP);
        pnlRows.setBorder(titledborder); 

        // layout for filter parameter
        String szDlgLayout1 = new String("<TABLE ROWS=1 COLS=2><TR>"
            + "<TD HORZ=right hgap=5 component=ROW_LABEL>"
            + "<TD HORZ=max hgap=10 component=ROW_TEXT_AREA>"
            + "</TABLE>");
            HtmlLayout layout1 = new HtmlLayout(szDlgLayout1);
        pnlParams.setLayout(layout1);
        pnlParams.add("ROW_LABEL", lblParamName);
        pnlParams.add("ROW_TEXT_AREA", textParamName);
        titledborder = new TitledBorder(LineBorder.createGrayLineBorder(), "Parameter Tracking", TitledBorder.LEFT, TitledBorder.TOP);
        pnlParams.setBorder(titledborder);        


        // listen to actions
        okButton.addActionListener(new OWOkButtonAdapter());
        cancelButton.addActionListener(new OWCancelButtonAdapter());

        mainLayout = new StackLayout(1);
        pnlDialog.setLayout(mainLayout);
        // Three panels stacked in order: row count box, parameter box, buttons.
        pnlDialog.add("Left Wide", pnlRows);
        pnlDialog.add("Left Wide", pnlParams);
        pnlDialog.add("Left Wide", pnlButtons);
        pack();

        getContentPane().add(pnlDialog);
        // Looked up after the panels are in the content pane. The frame is used only to hand focus
        // back when the dialog hides.
        parentFrame = OWWindowUtils.getMasterFrame(okButton);
    }

    public int getResponse()
    {
        return retval;
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(300, 200);
    }

    /**
     * Returns the spinner's current value whether or not OK was pressed. Cancel does not undo
     * edits, so check getResponse first.
     */
    public int getMaxRowCount()
    {
        return spinRowCount.getValue();
    }

    /**
     * Meant to be called before showing, so the dialog opens with the caller's current setting.
     */
    public void setMaxRowCount(int value)
    {
        spinRowCount.setValue(value);
    }

    /**
     * Returns the text exactly as typed, possibly empty. As with the row count, Cancel does not
     * restore the previous text.
     */
    public String getFilterParam()
    {
        return textParamName.getText();
    }

    public void setFilterParam(String s)
    {
        textParamName.setText(s);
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
            // For a modal dialog this blocks until the dialog is hidden.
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
        if(isVisible()) {
            // Uses the overridden hide path so the focus request runs before disposal.
            setVisible(false);
        }

         /* dispose */
        super.dispose();

        /* make sure the intermediary frame is gone as well */
        if (intermediaryFrame != null) {
            intermediaryFrame.dispose();
        }
    }

    class OWOkButtonAdapter implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
            // Set before hiding, so a caller blocked in a modal show reads the result as soon as
            // the dialog closes.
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
