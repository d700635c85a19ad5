package com.obviro.core.buscomp.interfaces;

/**
 * This interface lets contained attributes
 * communicate back to their container.
 */
public interface IOWBCDTAttributeContainer {

	/**
     * This method notifies the container that an
     * attribute that is flagged as affects edits
     * has been changed.
     */	
	public void _affectsEditsAttributeValueChanged();
	
}
