package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

/**
 * Interface for plugging into the property sheet.
 *
 */
public interface IOWPropertySheetComponent {
	/**
	 * Returns the component whose property this property sheet component edits.
	 */
	public OWComponent getOWComponent();
	
	/**
	 * Should realize the bean property given the new value
	 */	
	public void setValue(Object newValue);

	/**
	 * Same as setValue(Object), with a flag that tells whether the designer is alerted to the
	 * change.
	 */
	public void setValue(Object newValue, boolean alertDesigner);
	
	/**
	 * Should return the real value of the bean property (e.g. if the property is
	 *  displayed as a color, getValue would return the actual Color object.)
	 */
	public Object getValue();

	/**
	 * Returns the property name for this component.
	 */
	public String getPropertyName();
	
	/**
	 * Should begin the property editing event.
	 */
	public void startEditor();

	/**
	 * Returns how this property's value appears in the property sheet.
	 */
	public Object getDisplayValue();
	
	public void refresh();

	/**
	 * Name under which this editor is indexed by a dialog; the get and set pair must agree.
	 */
	public void setDialogIndexName(String name);
	public String getDialogIndexName();	
}
