/*
 * Declares the menu actions an active management-center form can perform: close and save, import
 * and export of scheduled rules, events, items and log entries, refreshing, reloading rules, MIB
 * handling and an about box.
 */
package com.obviro.apps.management;

/******************************************************************************

		The <code>IOWMCMenuOperation</code> operation.

******************************************************************************/
public interface IOWMCMenuOperation
{
	String MANAGEMENT_CENTER_HELP_FILE = "/help/Omc/oeconlinehelp.hs";


	void close();
	void save();
	void saveAs();

	void importScheduledItems();
	void exportScheduledRules();
	void exportScheduledEvents();
	void exportScheduledItems();
	void exportLogEntries();

	void refresh();
	void reloadRules();

	void displayServerMIBS();
	void loadServerMIBS();
	void addMIB();
	void clearAllMIB();

	void aboutActiveForm();
}
