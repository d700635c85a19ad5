/*
 * Edits a string property that names a Swing component on the builder pane, offering a combo box
 * with a blank first entry followed by each OWSwingComponent the pane reports. Both constructors
 * call refresh, which rebuilds the list. refresh detaches the action listener while it
 * repopulates, so the rebuild does not count as an edit, then reattaches it and reselects the
 * previous value. updateDisplay and getDisplayValue map between the stored string and the selected
 * item.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.common.guiutil.OWFormComboBoxModel;
import com.obviro.common.widget.components.OWFCComboBox;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class OWPropSheetSwingCompComboBox
	extends OWPropertySheetComponent
{

	/**
	 * Created on the first refresh and installed as the box's model; later refreshes reuse it.
	 */
	OWFormComboBoxModel modelComboBox = null;

	/**
	 * Public constructor taking a container to associate.
	 *
	 * @param  owComponent The OWComponent this property editor is representing
	 * @param  propertyName Name of the property this property editor is representing
	 * @param  initialValue Property's initial value
	 * @param  panel The container to associate
	 */
	public OWPropSheetSwingCompComboBox(OWComponent owComponent,
	                                    String propertyName, String initialValue, Container panel)
	{
		super(owComponent, propertyName, initialValue, false, panel);

		refresh();
	}


	public OWPropSheetSwingCompComboBox(OWComponent owComponent,
	                                    String propertyName, String initialValue)
	{
		super(owComponent, propertyName, initialValue, false);

		refresh();
	}

	public JComponent createDisplayObject()
	{
		OWFCComboBox combo = new OWFCComboBox();
		return combo;
	}

	public void addListeners()
	{
	}




	public OWPropertyEditorDialog createDialog()
	{
		return null;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{
	}


	public synchronized void refresh()
	{
		String prev = (String)getValue();
		JComboBox box = (JComboBox)getDisplayComponent();
		if (modelComboBox == null)
		{
			modelComboBox = new OWFormComboBoxModel(2);
			box.setModel(modelComboBox);
		}
		removeActionListener();
		try
		{
			if (getItemCount() > 0)
			{
				box.removeAllItems();
			}

			// The single-space entry gives the box a blank choice ahead of the component names.
			box.addItem(" ");


			Vector jList = ((IOWComponentBuilder)this.getBuilderPane()).
			    getOWComponentsByClassTypeVector(OWSwingComponent.class);
			int i = 0;
			String compen = "";
			String newCompen = null;
			if (jList != null)
			{
				for (int g = 0; g < jList.size(); g++)
				{
					String refName = OWGuiBuilderUtil.getReferencedNameForComponent((Component)jList.elementAt(g));
					// A component with a non-blank referenced name is listed as "refName.name",
					// for example "panelA.field1"; otherwise only its bare name is listed.
					if (refName.trim().length() != 0)
					{
						newCompen = refName + "." +
						    (((OWSwingComponent)jList.elementAt(g)).getName());
					}
					else
					{
						newCompen = ((OWSwingComponent)jList.elementAt(g)).
						    getName();
					}
					box.addItem(newCompen);
				}
			}
			// Reselects the value the property held before the list was rebuilt.
			box.setSelectedItem(prev);
		}
		finally
		{
			// This runs in finally, so the listener is reattached and the lock state reapplied
			// even if the component lookup throws.
			addActionListener();
			setLocked(isLocked());
		}
	}




	public void updateDisplay(Object newValue)
	{
		String value = (String)newValue;
		JComboBox box = (JComboBox)getDisplayComponent();
		// A null value is shown by selecting the empty string.
		if (value == null)
		{
			value = "";
		}
		box.setSelectedItem(value);
	}

	public Object getDisplayValue()
	{
		return (String)getSelectedItem();
	}




	public void startEditor()
	{
	}

} // End OWPropSheetSwingCompComboBox
