/*
 * Shows a trigger binding property as a label with its action count and edits it in an
 * OWDlgTriggerBindConfig dialog. The dialog is built from the current value and the builderPane
 * field inherited from the base class. refresh stores the current value again to redraw the label.
 * After the dialog returns response 2, launchDialog only redraws the label from getValue and makes
 * no setValue call itself.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class OWPropSheetTriggerBindPanel
	extends OWPropertySheetComponent
{


	public OWPropSheetTriggerBindPanel(OWComponent owComponent, String propertyName,
	                                   OWFormTriggerBindProperty initialValue,
	                                   Container panel)
	{
		super(owComponent, propertyName, initialValue, true, panel);
		getEditorButton().setToolTipText("Change the graphical bindings...");

	}

	public JComponent createDisplayObject()
	{
		return new JLabel();
	}

	public Object getDisplayValue()
	{
		return getInfoLabel().getText();
	}

	public void addListeners()
	{
	}

	public void updateDisplay(Object newValue)
	{
		OWFormTriggerBindProperty bindProperty = (OWFormTriggerBindProperty)newValue;
		// For example, a property holding four bound objects displays "4 actions".
		getInfoLabel().setText(bindProperty.getObjectsCount() + " actions");
	}

	public void refresh()
	{
		Object value = getValue();
		setValue(value);
	}

	public OWPropertyEditorDialog createDialog()
	{
		OWWindowUtils.getMasterFrame(this);
		// The dialog's owner frame is looked up from owComponent, and the dialog receives the
		// current binding property and the builder pane.
		OWDlgTriggerBindConfig actionDialog = new OWDlgTriggerBindConfig(
		    OWWindowUtils.getMasterFrame(owComponent),
		    "Modify trigger bindings for " + owComponent.getName(), (OWFormTriggerBindProperty)getValue(),
		    builderPane);
		actionDialog.setResizable(true);
		OWWindowUtils.hardCenter(actionDialog);
		return actionDialog;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{
		OWDlgTriggerBindConfig triggerDialog = (OWDlgTriggerBindConfig)dialog;
		triggerDialog.show();
		// Any response other than 2 leaves the label as it was.
		if (triggerDialog.getResponse() == 2)
		{

			updateDisplay(getValue());
		}

	}

}
