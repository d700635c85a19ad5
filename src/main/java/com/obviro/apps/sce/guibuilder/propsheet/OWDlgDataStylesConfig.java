/*
 * Modal property dialog for an OWFormDataStylesProperty. The constructor builds the content pane,
 * packs it, and then sizes the window to a fixed 550 by 400. The content holds only the button
 * bar, placed along the south edge, with a help button on the left and Cancel and OK on the right.
 * okClick and cancelClick both just hide the dialog and do not write to the property.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;

public class OWDlgDataStylesConfig extends OWPropertyEditorDialog {

    private JPanel pnlDialog = new JPanel();
    private JPanel pnlButtons = new JPanel();
    private OWHelpButton helpButton = new OWHelpButton("FormElemPropFont");

    OWFormDataStylesProperty dataStyles;

    // PUBLIC

    public OWDlgDataStylesConfig(Frame frame, String title, OWFormDataStylesProperty inDataStyles) {

        // The superclass is given the property as well and is called with modal set to true.
        super(frame, title, true, inDataStyles); // modal
        this.dataStyles = inDataStyles;

        initPanels();
        pack();

        // getPreferredSize is overridden to a fixed value, so this sets the window to 550 by 400
        // whatever pack computed.
        setSize(getPreferredSize()); // resize to preferredSize on screen
    }


    //-----------------------------------------
    // PRIVATE
    //-----------------------------------------

    private void initPanels() {

        BorderLayout bLay = new BorderLayout();
        Container c = this.getContentPane();
        c.setLayout(bLay);

        // The button bar is filled first and then attached to the south edge.
        initButtonPanel();

        c.add(BorderLayout.SOUTH, pnlButtons);

    }

    private void initButtonPanel() {

        JButton tempButton = new JButton("Debug");
        // StackLayout places components by the "Left" and "Right" strings given to add.
        pnlButtons.setLayout(new StackLayout(0));

        pnlButtons.add("Left", helpButton);
        pnlButtons.add("Right", getCancelButton());
        pnlButtons.add("Right", getOkButton());

        getOkButton().setToolTipText("Save the Items");
        getCancelButton().setToolTipText("Ignore Item changes, and close");
    }


    /**
     * Only hides the dialog; the data styles property is not changed here.
     */
    public void okClick() { // public -- can be invoked directly for programmatic selection

        setVisible(false);
    }

    public void cancelClick() { // ignore selection

        setVisible(false);
    }

    public Dimension getPreferredSize() {

        return new Dimension(550, 400);
    }

}
