/*
 * Top-level modal dialog for configuring the palette. It wraps an OWConfigPalettePanel built on
 * the OWPaletteInfo from OWPaletteInfo.getPaletteInfo() and adds a row of Help, Default, OK and
 * Cancel buttons. OK commits the panel's held category name to memory and then writes the palette;
 * Cancel only repaints the parent and hides; Default is passed to the panel and the dialog stays
 * open. addPaletteComponent forwards components to the panel.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWButton;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWConfigPaletteDialog extends JDialog implements ActionListener {
    private static final Logger log = Logger
            .getLogger(OWConfigPaletteDialog.class);

    private static final String TITLE_OF_DIALOG = "Configure Palette";

    private static final String SETDEFAULT = "Default";
    private static final String SET_DEFAULT_TOOLTIP = "Set categories and components to default configuration";

    private static final String OK = "OK";
    private static final String OK_TOOLTIP = "Save all category and component configuration changes";
    
    private static final String CANCEL = "Cancel";
    private static final String CANCEL_TOOLTIP = "Cancel all category and component configuration changes";

    private OWButton helpButton = null;
    private OWButton setDefaultButton = null;
    private OWButton okButton = null;
    private OWButton cancelButton = null;

    private OWConfigPalettePanel configPalettePanel = null;
    private OWPaletteInfo owPaletteInfo = null;

    private Frame parentFrame = null;

    public OWConfigPaletteDialog(Frame parentFrame) {
        super(parentFrame, TITLE_OF_DIALOG, true);
        this.parentFrame = parentFrame;

        // The wait cursor covers building the dialog and is switched back at the end of the
        // constructor.
        parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // The panel is built on the same object that okSelect later writes.
        owPaletteInfo = OWPaletteInfo.getPaletteInfo();

        this.getContentPane().setLayout(new StackLayout(1));

        configPalettePanel = new OWConfigPalettePanel(owPaletteInfo);
        this.getContentPane().add("Fill", configPalettePanel);

        helpButton = new OWButton(2, true, "FormConfigurePalette");

        okButton = new OWButton(7, true);
        okButton.addActionListener(this);
        okButton.setToolTipText(OK_TOOLTIP);

        setDefaultButton = new OWButton(16, true);
        setDefaultButton.setToolTipText(SET_DEFAULT_TOOLTIP);
        setDefaultButton.addActionListener(this);

        cancelButton = new OWButton(4, true);
        cancelButton.addActionListener(this);
        cancelButton.setToolTipText(CANCEL_TOOLTIP);

        this.getContentPane().add("Left Fill Height=42", getButtonPanel());

        parentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.setSize(600, 400);
        this.setResizable(true);
    }
    
    /**
     * Delegates to the panel and returns its result.
     */
    public boolean addPaletteComponent(OWPaletteComponent paletteComponent) {
        return configPalettePanel.addPaletteComponent(paletteComponent);
    }

    /**
     * One-row grid with a stretchable first column for Help and fixed columns for Default, OK and
     * Cancel in that order; it is called only after all four buttons exist.
     */
    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        OWGridLayout gridLayout = new OWGridLayout();

        gridLayout.addRow(42, true);
        gridLayout.addColumn(83, true);
        gridLayout.addColumn(100, false);
        gridLayout.addColumn(85, false);
        gridLayout.addColumn(100, false);

        buttonPanel.setLayout(gridLayout);

        OWGridConstraints gridConstraintsHelp = new OWGridConstraints();
        gridConstraintsHelp.row = 1;
        gridConstraintsHelp.column = 1;
        gridConstraintsHelp.rowspan = 1;
        gridConstraintsHelp.colspan = 1;
        gridConstraintsHelp.fill = 1;
        gridConstraintsHelp.anchor = 106;
        gridConstraintsHelp.insets.top = 0;
        gridConstraintsHelp.insets.left = 2;
        gridConstraintsHelp.insets.bottom = 0;
        gridConstraintsHelp.insets.right = 2;
        gridConstraintsHelp.preferredHeight = 27;
        gridConstraintsHelp.preferredWidth = 80;

        OWGridConstraints gridConstraintsSetDefault = new OWGridConstraints();
        gridConstraintsSetDefault.row = 1;
        gridConstraintsSetDefault.column = 2;
        gridConstraintsSetDefault.rowspan = 1;
        gridConstraintsSetDefault.colspan = 1;
        gridConstraintsSetDefault.fill = 1;
        gridConstraintsSetDefault.anchor = 102;
        gridConstraintsSetDefault.insets.top = 0;
        gridConstraintsSetDefault.insets.left = 2;
        gridConstraintsSetDefault.insets.bottom = 0;
        gridConstraintsSetDefault.insets.right = 2;
        gridConstraintsSetDefault.preferredHeight = 27;
        gridConstraintsSetDefault.preferredWidth = 100;

        OWGridConstraints gridConstraintsOk = new OWGridConstraints();
        gridConstraintsOk.row = 1;
        gridConstraintsOk.column = 3;
        gridConstraintsOk.rowspan = 1;
        gridConstraintsOk.colspan = 1;
        gridConstraintsOk.fill = 1;
        gridConstraintsOk.anchor = 102;
        gridConstraintsOk.insets.top = 0;
        gridConstraintsOk.insets.left = 2;
        gridConstraintsOk.insets.bottom = 0;
        gridConstraintsOk.insets.right = 2;
        gridConstraintsOk.preferredHeight = 27;
        gridConstraintsOk.preferredWidth = 80;

        OWGridConstraints gridConstraintsCancel = new OWGridConstraints();
        gridConstraintsCancel.row = 1;
        gridConstraintsCancel.column = 4;
        gridConstraintsCancel.rowspan = 1;
        gridConstraintsCancel.colspan = 1;
        gridConstraintsCancel.fill = 1;
        gridConstraintsCancel.anchor = 102;
        gridConstraintsCancel.insets.top = 0;
        gridConstraintsCancel.insets.left = 2;
        gridConstraintsCancel.insets.bottom = 0;
        gridConstraintsCancel.insets.right = 2;
        gridConstraintsCancel.preferredHeight = 27;
        gridConstraintsCancel.preferredWidth = 100;

        buttonPanel.add(helpButton, gridConstraintsHelp);
        buttonPanel.add(setDefaultButton, gridConstraintsSetDefault);
        buttonPanel.add(okButton, gridConstraintsOk);
        buttonPanel.add(cancelButton, gridConstraintsCancel);

        cancelButton.setOpaque(true);
        setDefaultButton.setOpaque(true);
        okButton.setOpaque(true);
        helpButton.setOpaque(true);

        buttonPanel.setPreferredSize(new Dimension(300, 40));
        buttonPanel.setMinimumSize(new Dimension(300, 40));

        return buttonPanel;
    }

    /**
     * The held category name is committed to memory before writePalette runs. The first
     * writePalette argument is the literal true, and the second comes from the panel's developer
     * flag.
     */
    private void okSelect() {
        configPalettePanel.updateCategoryInMemory(configPalettePanel.getHoldCategoryName());

		owPaletteInfo.writePalette(true,  configPalettePanel.isEvbelixDeveloper());
		
		// Repaints the parent after the write, and skips it when there is no parent.
		if(parentFrame != null)
    			parentFrame.repaint();
    }

    /**
     * OK writes and then hides, Cancel hides without writing, and Default lets the panel reset
     * while the dialog stays open; other sources are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        Object sender = e.getSource();

        if (sender == okButton) {
            okSelect();
            this.setVisible(false);
        } else if (sender == cancelButton) {
			// Cancel writes nothing from this dialog; it only repaints the parent before hiding.
			if(parentFrame != null)
					parentFrame.repaint();

            this.setVisible(false);
        } else if (sender == setDefaultButton) {
            // The reset happens inside the panel only; nothing is written until OK.
            configPalettePanel.setDefaultButtonPressed();
        }
    }

}
