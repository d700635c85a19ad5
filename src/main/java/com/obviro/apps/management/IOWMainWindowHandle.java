package com.obviro.apps.management;

import javax.swing.JInternalFrame;

/******************************************************************************

		The <code>IOWMainWindowHandle</code> operation.
	This handle is sent to children of the Main Window to allow them
	to change the main window menu and do other operations on the
	main window frame.

******************************************************************************/

public interface IOWMainWindowHandle
{
	/**
	 * Child frames call these through the handle they were given to change the main window's
	 * menus, cursor and frame selection.
	 */
	public void	setInitialMenu (boolean aIsDDC);
	public void	closeActiveForm ();
	public void	setSaveEnabled (boolean aIsEnabled);
	public void	setSaveAsEnabled (boolean aIsEnabled);
	public void	setCloseEnabled(boolean aIsEnabled);
	public void	setRefreshEnabled (boolean aIsEnabled);
	public void	setRulesEnabled (boolean aIsEnabled);

	public void	setImportEnabled (boolean aIsEnabled);
	public void	setExportEnabled (boolean aIsEnabled);
	public void	setExportLogsEnabled (boolean aIsEnabled);
	public void	setMIBSEnabled (boolean aIsEnabled);

	/**
	 * Takes a single named entry, where setImportEnabled takes only a flag.
	 */
	public void	setImportItems (String aItemName, boolean aIsEnabled)
			;
	public void	setExportRuleEnabled (boolean aIsEnabled)
			;

	public void	setExportEventEnabled (boolean aIsEnabled)
			;

	/**
	 * Takes a single named entry, where setExportEnabled takes only a flag.
	 */
	public void	setExportItems (String aItemName, boolean aIsEnabled)
			;
	public void	register (JInternalFrame aFrame)
			;
	public void	unregister (JInternalFrame aFrame)
			;
	public void	selectActiveFrame (JInternalFrame aFrame)
			;
	/**
	 * Pair each call with setDefaultCursor, on failure paths as well, or the wait cursor stays in
	 * place.
	 */
	public void	setWaitCursor ();
	public void	setDefaultCursor ();

}
