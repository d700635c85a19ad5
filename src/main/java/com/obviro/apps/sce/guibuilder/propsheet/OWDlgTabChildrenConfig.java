package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JTabbedPane;

/**
 * Dialog for arranging the tabs of a tabbed pane.
 */
public class OWDlgTabChildrenConfig extends OWPropertyEditorDialog implements ActionListener {

	OWDlgTabChildrenConfigPanel panel;

	/**
	 * Constructor for the OWDlgTabChildrenConfig class.
	 */
	public OWDlgTabChildrenConfig(OWJTabbedPane tabbedPane) {
		// Modal, owned by the frame that holds tabbedPane; the title uses the pane's name.
		super(OWWindowUtils.getMasterFrame(tabbedPane), "Arrange Tabs for " + tabbedPane.getName(), true, tabbedPane);
		Container cp = this.getContentPane();
		// The panel places the inherited OK and Cancel buttons itself.
		panel = new OWDlgTabChildrenConfigPanel(tabbedPane, getOkButton(), getCancelButton());
		cp.add(panel);
		this.pack();
		// Centred after pack so the final size is known.
		OWWindowUtils.hardCenter(this);
	}

	 /**OK button has been pushed. User wishes to apply changes and exit. */
	 public void okClick()
	 {
		 // Close dialog so changes can be extracted
		 this.setVisible(false);
	 }

		/**CANCEL button has been pushed. User wishes to exit, and discard changes. */
	 public void cancelClick()
	 {
		 // Discard any changes, and close dialog
		 this.setVisible(false);
	 }

	/**
	 * Returns the tabbed pane with the tabs as arranged in this dialog.
	 */
	public JTabbedPane getNewTabbedPane() {
		// OK does not copy anything back; the caller reads the arranged pane from here after the
		// dialog is hidden.
		return panel.TabbedPanel;
	}
}
