package com.obviro.apps.sce.guibuilder.propsheet;

import java.awt.Container;

import javax.swing.JComponent;

/**
 * Interface used to create property sheets.
 *
 */
public interface IOWPropSheetFactory {

	/**
	 * Returns a reference to the property editing component, given a specified component.
	 * 
	 * @param guiPanel The component
	 * @return The property sheet component
	 */
	public JComponent getPropertySheet(Container guiPanel);
	
}
