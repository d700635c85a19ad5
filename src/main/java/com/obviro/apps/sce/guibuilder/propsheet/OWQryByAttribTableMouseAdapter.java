/*
 * Gives the query table a popup menu with Add New Row and Delete Row items, which actionPerformed
 * routes back to the table's addNewRow and deleteRow. The constructor builds both items once, and
 * each popup trigger clears the menu and adds them again before showing it.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Mouse listener for pop-up menu in OWQryByAttribTable
 */
	

public class
OWQryByAttribTableMouseAdapter extends MouseAdapter implements ActionListener 
{
    private OWQryByAttribTable parentTable;
    JPopupMenu popup;
    JMenuItem menuAdd;
    JMenuItem menuDelete;
    private static final String ADD_STRING = "Add New Row";
    private static final String ADD_COMMAND = "Add";
    private static final String DELETE_STRING= "Delete Row";
    private static final String DELETE_COMMAND = "Delete";

/**************************************************************************/
    public
    OWQryByAttribTableMouseAdapter(OWQryByAttribTable table) {
	parentTable = table;
	popup = new JPopupMenu();
	menuAdd = new JMenuItem(ADD_STRING);
	menuAdd.addActionListener(this);
	menuAdd.setActionCommand(ADD_COMMAND);
	menuDelete = new JMenuItem(DELETE_STRING);
	menuDelete.addActionListener(this);
	menuDelete.setActionCommand(DELETE_COMMAND);
    }

/**************************************************************************/

    public void
    mousePressed(MouseEvent ev) {
	// Some platforms raise the popup trigger on press and others on release, so a press is put
	// through the same check.
	mouseReleased(ev);
    }

/**************************************************************************/

    public void
    mouseReleased(MouseEvent ev) {
	if (ev.isPopupTrigger()) {

	    // first remove all menus from the popup menu
	    popup.removeAll();

	    int sel = parentTable.getSelectedRow();
	    if (sel>parentTable.getRowCount()-1)
		sel = -1;

	    // now add the new menu items
		popup.add(menuAdd);  // always add the 'add row' menu item
		// Delete is shown even with no row selected; the table then passes -1, which the model's
		// deleteRow rejects without removing anything.
		popup.add(menuDelete);

		popup.show(ev.getComponent(), ev.getX(), ev.getY());
	}
	else {
	    // double-click currently does nothing
	    if (ev.getClickCount() == 2) {
	    }
	}
    }

/**************************************************************************/
    public void
    actionPerformed(ActionEvent ev) {

	String cmd = ev.getActionCommand();

	// Choices are matched on the action commands set in the constructor, not on the menu labels.
	if (cmd.equals(ADD_COMMAND))
	    parentTable.addNewRow();
	else if (cmd.equals (DELETE_COMMAND))
	    parentTable.deleteRow();
	else
	    System.out.println("Invalid user choice");
	return;
    }
}
