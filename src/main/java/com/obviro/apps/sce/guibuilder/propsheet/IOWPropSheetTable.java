package com.obviro.apps.sce.guibuilder.propsheet;

import java.awt.event.MouseListener;

/**
 * <p>Title: IOWPropSheetTable</p>
 * <p>Description: interface for PropTable</p>
 */

public interface IOWPropSheetTable {
	
	/**
	 * Property kinds a table can show: 1 for regular properties, 2 for event properties.
	 */
	public final int REGULAR_PROPERTIES_TYPE = 1;
	public final int EVENT_PROPERTIES_TYPE = 2;

	public final int COL0_WIDTH = 30;  //report percentage
	public final int COL1_WIDTH = 30;  //report percentage

	/**
	 * Interface fields are implicitly public, static and final, so this is a constant even without
	 * the final modifier.
	 */
	public int ROW_HEIGHT = 20;  //report in pixels
	
	/**
	 * Verifies that the property name specified is a legal property name and then
	 * starts the editor on the property.
	 */
	public boolean startEditorForProperty(String propertyToEdit);
	
	public IOWPropertySheetComponent getEditorForProperty(String property);
	public int getPropertiesCount();
	public void setSortProperties(boolean sortProperties);
	public void refresh();

	public void addMouseListener(MouseListener l);


}
