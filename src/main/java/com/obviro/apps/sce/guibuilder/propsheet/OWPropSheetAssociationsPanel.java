/*
 * Shows a form's association set as a property sheet entry, displaying the association count in
 * the info label. Editing opens a separate modal dialog loaded through OWLauncherUtil. The current
 * value goes into that dialog as XML in the frame options id, and the edited value comes back as
 * XML from the wrapper, is parsed and is stored with setValue.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWLauncherUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class OWPropSheetAssociationsPanel extends OWPropertySheetComponent {

	public OWPropSheetAssociationsPanel(OWComponent owComponent, String name,
			OWFormAssociationSetProperty value, Container container) {
		super(owComponent, name, value, true, container);

		this.getEditorButton().setToolTipText("Change the framework associations for this form...");

	}

	public JComponent createDisplayObject() {
		return new JLabel();
	}

	public void addListeners() {
	}

	/**
	 * A null value shows "None"; otherwise the label shows the size of the associations
	 * collection, for example "Count: 3".
	 */
	public void updateDisplay(Object value) {
		OWFormAssociationSetProperty association = (OWFormAssociationSetProperty) value;
		if (association == null) {
			getInfoLabel().setText("None");
		} else {
			getInfoLabel().setText("Count: " + association.associations.size());

		}
	}

	/**
	 * Re-applies the current value through setValue.
	 */
	public void refresh() {
		setValue(getValue());
	}

	public Object getDisplayValue() {
		return getInfoLabel().getText();
	}

	/**
	 * Returns null if building or loading the dialog throws, since the exception is only printed;
	 * the finally block resets the wait cursor either way.
	 */
	public OWPropertyEditorDialog createDialog() {
		OWFrameOptions frameOptions;
		OWPropertyEditorDialogWrapper wrapper = null;
		Frame master = OWWindowUtils.getMasterFrame(this);
		try {
			OWFormAssociationSetProperty value = (OWFormAssociationSetProperty) getValue();
			frameOptions = new OWFrameOptions();
			master.setCursor(java.awt.Cursor.WAIT_CURSOR);
			// A null value is replaced by an empty set, so the dialog always gets XML to start
			// from.
			if (value == null) {
				value = new OWFormAssociationSetProperty();
			}
			frameOptions.setId(OWXMLConversionUtils.getXMLStringFromObject(value));

			// set rest of options
			frameOptions.setFrameType(3);
			frameOptions.setCustomFrameClass(OWPropertyEditorDialogWrapper.class);
			frameOptions.setDialogOwner(master);
			frameOptions.setDialogModal(true);
			// The wrapper is kept after closing; launchDialog reads the result from it after show
			// returns and then calls cleanUp.
			frameOptions.setDisposedOnClose(false);

			// load dialog
			wrapper = (OWPropertyEditorDialogWrapper) OWLauncherUtil.loadDialog(
					"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAssociationsPanel",
					frameOptions);
			wrapper.setTitle("Edit Associations...");

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			master.setCursor(java.awt.Cursor.DEFAULT_CURSOR);
		}

		return wrapper;
	}

	/**
	 * Only a response of 2 reads the XML, calls cleanUp and stores the parsed set; if parsing
	 * fails, the old value is kept. It casts the dialog to OWPropertyEditorDialogWrapper, so it
	 * expects the one built by createDialog.
	 */
	public void launchDialog(OWPropertyEditorDialog dialog) {
		OWFormAssociationSetProperty value = (OWFormAssociationSetProperty) getValue();
		OWPropertyEditorDialogWrapper wrapper = (OWPropertyEditorDialogWrapper) dialog;
		dialog.show();
		if (dialog.getResponse() == 2) {
			String xml = wrapper.getNewValueAsXML();
			wrapper.cleanUp();
			OWFormAssociationSetProperty assocProp;
			try {
				assocProp = (OWFormAssociationSetProperty) OWXMLConversionUtils
						.getObjectFromXMLString(xml);
			} catch (Exception ex) {
				ex.printStackTrace();
				return;
			}
			setValue(assocProp);
		}

	}

}
