package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.texteditor.OWEditorBean;
import com.obviro.common.widget.texteditor.OWEditorBeanFactory;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JPanel;

/**
 * OWDialog for displaying the conditions for editing the list items for a listbox.
 * 
 */
public class OWDlgStringListConfig extends OWPropertyEditorDialog {

    private JPanel pnlDialog = new JPanel();

    private JPanel pnlMain = new JPanel();

    private JPanel pnlButtons = new JPanel();

    private OWHelpButton helpButton = new OWHelpButton("FormElemPropListBoxItems");

    OWBuilderPane builderPane;

    OWFormStringListProperty stringList;

    private OWEditorBean textArea = OWEditorBeanFactory.createEditorBean();

    /**
     * Constructor for the OWDlgStringListConfig class.
     */
    public OWDlgStringListConfig(Frame parent, String title, boolean modal, OWFormStringListProperty stringList) {
        // stringList may be null; the editor then starts empty.
        super(parent, title, modal, stringList);
        this.stringList = stringList;
        initPanels();
        pack();
        this.setSize(getPreferredSize());
    }

    private void initPanels() {
        this.initButtonPanel();
        // Must run before pnlMain is added below, because initMainPanel replaces pnlMain; in the
        // other order the dialog would show the old empty panel.
        this.initMainPanel();

        pnlDialog.setLayout(new BorderLayout());
        pnlDialog.add(pnlMain, BorderLayout.CENTER);
        pnlDialog.add(pnlButtons, BorderLayout.SOUTH);

        this.pack();
        this.getContentPane().add(pnlDialog);

    }

    private void initButtonPanel() {
        pnlButtons.setLayout(new StackLayout(0));

        pnlButtons.add("Right", getCancelButton());
        pnlButtons.add("Right", getOkButton());

        getOkButton().setToolTipText("Save changes, and close");
        getCancelButton().setToolTipText("Ignore changes, and close");
        helpButton.setToolTipText("Help on modifing string lists");
    }

    /**
     * OK button has been pushed. User wishes to apply changes and exit.
     */
    public void okClick() {
        // Close dialog so changes can be extracted
        this.setVisible(false);

    }

    /**
     * CANCEL button has been pushed. User wishes to exit, and discard changes.
     */
    public void cancelClick() {
        // Discard any changes, and close dialog
        this.setVisible(false);
    }

    public Dimension getPreferredSize() {
        return new Dimension(350, 300);
    }

    private void initMainPanel() {
        // Replaces the panel created at field initialization.
        pnlMain = new JPanel();
        pnlMain.setLayout(new BorderLayout());
        textArea.showErrorMenu(false);
        textArea.setJavaSyntaxEnabled(false);
        if(stringList != null){
            textArea.setText(stringList.getTextWithLF());
        }else{
            System.out.println("String list was null");
        }

        pnlMain.add(textArea, BorderLayout.CENTER);
    }

    /**
     * Returns the OWFormStringListProperty object set from this dialog instance.
     * 
     * @return the OWFormStringListProperty object set from this dialog instance
     */
    public OWFormStringListProperty getStringList() {
        // Builds a new list from the editor text on every call; the stringList passed to the
        // constructor is left unchanged. Empty or null text gives an empty list.
        OWFormStringListProperty data = new OWFormStringListProperty();
        String text = textArea.getText();
        if ((text != null) && (text.length() != 0)) {
            // Filter out duplicates
            String[] list = OWStringUtility.splitString(text, "\n");
            for (int i = 0; i < list.length; i++) {
                String item = list[i];
                if (data.indexOf(item) == -1) {
                    data.addElement(item);
                }
            }
        }
        return data;
    }
}
