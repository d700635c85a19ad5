package com.obviro.apps.sce.classes;

/**
 * Notified whenever the OK button becomes enabled or disabled.
 */
public interface IOWOKButtonListener {

	/**
	 * This method is called when the OK button is
	 * enabled or disabled.
	 *  
	 * @param enabled true=Enabled false=Disabled
	 */
	public void okButtonChanged(boolean enabled);
	
}
