/*
 * Modal dialog that edits an OWFormActionProperty's action string with four radio buttons: PREV,
 * NEXT, a named form with a text field, and APP EXIT. When the panel is built, setupGUIFromData
 * selects the radio that matches the stored string. OK calls saveData, which writes the string
 * back from whichever radio is selected, and then hides the dialog. Cancel only hides it, so the
 * property is left unchanged. checkGUI runs on each radio click and enables the form-name field
 * only while the named-form radio is selected.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormActionProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class OWDlgFormActionConfig extends OWPropertyEditorDialog {


    private JPanel pnlDialog = new JPanel();
    private JPanel pnlMain = new JPanel();
    private JPanel pnlButtons = new JPanel();
    private OWHelpButton helpButton = new OWHelpButton("FormEntitiesFormAction");

    /**
     * Stored from the constructor argument; not read elsewhere in this class.
     */
    Container builderPane;
    OWFormActionProperty formAction;

    JRadioButton radioPrev;
    JRadioButton radioNext;
    JRadioButton radioThisForm;
    JRadioButton radioAppExit;
    JTextField tfThisForm;

    public OWDlgFormActionConfig(Frame frame, String title, OWFormActionProperty inFA, Container builderPane) {

        // The superclass receives the form action too; the dialog is modal.
        super(frame, title, true, inFA); // modal
        this.formAction = inFA;
        this.builderPane = builderPane;
        initPanels();
        pack();

        setSize(getPreferredSize()); // resize to preferredSize on screen
    }

    //-----------------------------------------
    // PRIVATE
    //-----------------------------------------

    private void initPanels() {

        // initMainPanel builds a new pnlMain and assigns it to the field, so it must run before
        // pnlMain is given its border and added below.
        initButtonPanel();
        initMainPanel();

        pnlDialog.setLayout(new BorderLayout());


        // This bevel border replaces the 30 pixel margin border that initMainPanel set on the same
        // panel.
        pnlMain.setBorder(new BevelBorder(BevelBorder.LOWERED));

        pnlDialog.add(pnlMain, BorderLayout.CENTER);
        pnlDialog.add(pnlButtons, BorderLayout.SOUTH);



        pack();
        getContentPane().add(pnlDialog);
    }

    private void initButtonPanel() {

        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Left", helpButton);
        pnlButtons.add("Right", getCancelButton());
        pnlButtons.add("Right", getOkButton());
        helpButton.setToolTipText("Help on form action setting");
        getCancelButton().setToolTipText("Cancel changes, and close");
        getOkButton().setToolTipText("Save changes, and close");

    }


    /**
     * Writes the selected action into the property before hiding the dialog.
     */
    public void okClick() { // public -- can be invoked directly for programmatic selection

        saveData();
        setVisible(false);
    }

    /**
     * Hides the dialog without calling saveData, so the property keeps its old action string.
     */
    public void cancelClick() { // ignore selection

        setVisible(false);
    }

    /**
     * Fixed size; the constructor applies it with setSize after pack.
     */
    public Dimension getPreferredSize() {
        return new Dimension(350, 300);
    }

    //======================================================
    // MAIN PANEL
    //======================================================

    private void initMainPanel() {

        pnlMain = new JPanel();
        // One adapter, shared by all four radio buttons, so any radio click runs checkGUI.
        OWMethodActionAdapter actionAdapter = new OWMethodActionAdapter(this, "checkGUI");

        int leftMargin = 30;
        int vertMargin = 30;
        pnlMain.setBorder(new EmptyBorder(vertMargin, leftMargin, vertMargin, leftMargin));

        ButtonGroup radioGroup = new ButtonGroup();
        // Four rows, one for each action option.
        pnlMain.setLayout(new GridLayout(4, 1));

        JPanel pnlPrevForm = new JPanel();
        pnlPrevForm.setLayout(new StackLayout(0));
        radioPrev = new JRadioButton("PREV");
        radioPrev.setToolTipText("Go to the previous form, according to Form Controller");

        radioPrev.addActionListener(actionAdapter);
        pnlPrevForm.add("Left", radioPrev);
        pnlMain.add(pnlPrevForm);

        JPanel pnlNextForm = new JPanel();
        pnlNextForm.setLayout(new StackLayout(0));
        radioNext = new JRadioButton("NEXT");
        radioNext.setToolTipText("Go to the next form, according to Form Controller");

        radioNext.addActionListener(actionAdapter);
        pnlNextForm.add("Left", radioNext);
        pnlMain.add(pnlNextForm);


        JPanel pnlThisForm = new JPanel();
        pnlThisForm.setLayout(new StackLayout(0));
        tfThisForm = new JTextField("");
        // This radio has no label; the text field beside it serves as its label and value.
        radioThisForm = new JRadioButton("");
        radioThisForm.setToolTipText("Go to this specific form, ignoring the Form Controller");

        radioThisForm.addActionListener(actionAdapter);
        pnlThisForm.add("Left", radioThisForm);
        pnlThisForm.add("Left Wide", tfThisForm);
        tfThisForm.setToolTipText("Enter a specific form name");


        pnlMain.add(pnlThisForm);

        JPanel pnlExit = new JPanel();
        pnlExit.setLayout(new StackLayout(0));
        radioAppExit = new JRadioButton("APP EXIT");
        radioAppExit.setToolTipText("Terminate application");

        radioAppExit.addActionListener(actionAdapter);
        pnlExit.add("Left", radioAppExit);
        pnlMain.add(pnlExit);


        // Note: the panels for the various options are not held by the
        // button group. They are just for keeping them together

        radioGroup.add(radioNext);
        radioGroup.add(radioPrev);
        radioGroup.add(radioThisForm);
        radioGroup.add(radioAppExit);

        // Runs after the radios and text field exist, because it selects one of them and may fill
        // the field.
        setupGUIFromData();
    }

    /**
     * Order: NEXT, PREV, the named form, APP EXIT. With the named-form radio, the field's text is
     * stored as it is, so typing "NEXT" there saves the same string as the NEXT radio.
     */
    private void saveData() {

        if (radioNext.isSelected()) {
            formAction.setActionString("NEXT");
        }
        else if (radioPrev.isSelected()) {
            formAction.setActionString("PREV");
        }
        else if (radioThisForm.isSelected()) {
            formAction.setActionString(tfThisForm.getText());
        }
        else if (radioAppExit.isSelected()) {

            formAction.setActionString("APP EXIT");
        }

    }

    private void setupGUIFromData() {

        // Any string other than the three keywords counts as a form name. For example,
        // "CustomerForm" selects the named-form radio and fills the field, and so does an empty
        // string.
        if (formAction.getActionString().equals("NEXT")) {
            radioNext.setSelected(true);
        }
        else if (formAction.getActionString().equals("PREV")) {
            radioPrev.setSelected(true);
        }
        else if (formAction.getActionString().equals("APP EXIT")) {
            radioAppExit.setSelected(true);
        }
        else {
            radioThisForm.setSelected(true);
            tfThisForm.setText(formAction.getActionString());
        }
    }


    /**
     * Enables the form-name field when its radio is selected and disables it for PREV, NEXT and
     * APP EXIT.
     */
    public void checkGUI() {
        tfThisForm.setEnabled(radioThisForm.isSelected());



    }

}
