package com.obviro.apps.sce.xrl;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Generic class that implements a dialog box to enter a system class as the return type
 */
public class OWXRLSystemObjectReturnTypeDialogBox extends JDialog {

    private JPanel buttonPanel = new JPanel();
    private HtmlLayout dialogLayout = null;
    private JLabel nameLabel = new JLabel("Name:");
    private JTextField textField = new JTextField();
    private OWButton okButton = new OWButton(7, false);
    private OWButton cancelButton = new OWButton(4, false);

    /**
     * One instance is shared by all dialogs and returned directly from getPreferredSize, so
     * callers must not modify it.
     */
    private static final Dimension PREF_SIZE = new Dimension(350,120);
    boolean useCollection;
    JCheckBox collectionCheckBox = new JCheckBox("Array");

    /**
    * internal var return value
    */
    public int retval = 0;


    // Class Constructor
    /**
     * Dialog Box class constructor.
     * Constructor for stand alone mode.
     *
     */
    public OWXRLSystemObjectReturnTypeDialogBox() {
        // The stand-alone form uses a new, never-shown JFrame as owner and is always modal.
        this(new JFrame(), "Select System class as parameter", true);
    }

    // Class Constructor
    /**
     * Dialog Box class constructor.
     * Constructor with an owner frame.
     *
     * @param frame  Reference to <code>Frame</code>.  Usually the frame containing the parent component.
     *
     * @param msgTitle   Title string for the dialog box.
     *@param modal  Modal property of the message box.
     */
    public OWXRLSystemObjectReturnTypeDialogBox(Frame frame,
                                       String msgTitle,
                                       boolean modal) {
        super(frame, msgTitle, modal);

        useCollection = false;

        // Setup errors are shown in an error dialog rather than thrown, and the dialog is still
        // returned.
        try {
            owInit();
            pack();
            setSize(getPreferredSize());
          } catch(Exception ex) {
              OWDialogUtils.popExceptionDialog(
                OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
          }// end of catch

    }

    /**
    * Same as non-collecting return version of this class.
    */
    public OWXRLSystemObjectReturnTypeDialogBox(JDialog parent, String title, boolean modal) {
        this(parent, title, false, modal);
    }

    /**
    *
    *@param useCollection, whether we allow specification of return-is-array case
    */
    public OWXRLSystemObjectReturnTypeDialogBox(JDialog parent, String title, boolean useCollection, boolean modal) {
        super(parent, title, modal);
        // Must be set before owInit, which reads it to decide whether the checkbox is added.
        this.useCollection = useCollection;

        try {
            owInit();
            pack();
            setSize(getPreferredSize());
        } catch(Exception ex) {
              OWDialogUtils.popExceptionDialog(
                OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.apps.sce.xrl"), ex, true);
        }// end of catch

    }

    // ----------------------------------------------------------------------
    // Initialize user interface for dialog box
    // -----------------------------------------------------------------------

    /**
     * Initialize <code>OWXRLSystemObjectReturnTypeDialogBox</code> and setup default UI.
     * @throws Exception.
     *
     */
    private void owInit() throws Exception {

     //setup the content pane
    getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
    // Vertical order: the name row, then the optional checkbox, then the buttons.
    getContentPane().add(getTreePanel());
    if (useCollection)
        getContentPane().add(collectionCheckBox);
    getContentPane().add(getButtonPanel());

    //set default button
    rootPane.setDefaultButton(okButton);

        // After initialization, check to see if we need to enable/disable save
        checkSaveStatus();
    }

    /**
     * Call this only once. Each call adds the buttons again and attaches another pair of
     * listeners, so one press would run its handler twice.
     */
    private JPanel getButtonPanel() {
        // create buttonPanel
        buttonPanel.setLayout(new GridLayout(1,2));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

    HtmlLayout dialogLayout = new HtmlLayout(
    "<TABLE ROWS=1 COLS=4>" +
    "<TR><TD COLSPAN=4 HORZ=right component=ButtonPanel>" +
    "</TABLE>");
    // This local panel shadows the field. It wraps the field panel holding the buttons so they sit
    // right-aligned inside a 10-pixel margin.
    JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(dialogLayout);
        buttonPanel.add("ButtonPanel", this.buttonPanel);
    buttonPanel.setBorder(new EmptyBorder(10,10,10,10));

    // Set action adapters
    okButton.addActionListener(
                       new OWMethodActionAdapter(this, "okButtonPressed"));
    cancelButton.addActionListener(
                       new OWMethodActionAdapter(this, "cancelButtonPressed"));

        return buttonPanel;
    }

    JPanel getTreePanel() {
        JPanel touchPanel = new JPanel();
        touchPanel.setLayout(new BorderLayout());
        JLabel returnTypeLabel = new JLabel("Return Type: ");
        returnTypeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        touchPanel.add(returnTypeLabel, BorderLayout.WEST);
        // CENTER gives the text field all the width left after the label.
        touchPanel.add(textField, BorderLayout.CENTER);
        return touchPanel;
    }

    public String getReturnType() {
        // retval is 1 only after OK; otherwise the result is null.
        if (getResponse() == 1)
            return getFullClassName();
        return null;
    }

    /**
    * Get the collection-ness
    */
    public boolean isReturnTypeCollection() {
        return collectionCheckBox.isSelected();
    }

    public int getResponse() {
        return retval;
    }

    /**
    * Returns a fixed preferred size for the dialog box.
    * @return the preferred size.
    */
    public Dimension getPreferredSize() {
        // pack runs first, then setSize applies this 350 x 120.
        return PREF_SIZE;
    }

    /**
    * get the full name of the class
    * @return the class name as typed in the text field
    */
    public String getFullClassName() {
        // The text is returned as typed, with no trimming or validation, and may be empty.
        return textField.getText();
    }

    /**
    * Updates the UI
    */
    private void checkSaveStatus() {
        okButton.setEnabled(true);
    }// end of checkSaveStatus()

    // ----------------------------------------------------------------------
    // OkButton Click Event Handler
    //------------------------------------------------------------------------
    /**
     * Event Handler for Ok button clicked.
     */
    public void okButtonPressed() {
        Exception exc = null;

        // Hiding the modal dialog returns control to the caller, which then reads getReturnType.
        retval = 1;
        setVisible(false);
    }// end of okButtonPressed()

    /**
    * Sets the user response of the dialog to be CANCEL.
    */
    public  void cancelButtonPressed() {
        retval = 2;
        setVisible(false);
    }// end of cancelButtonPressed()

}
