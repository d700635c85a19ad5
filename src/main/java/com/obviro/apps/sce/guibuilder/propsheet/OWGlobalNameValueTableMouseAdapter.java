/*
 * Provides the right-click menu of the global name/value table, with add and delete items that
 * call back into the table. Both presses and releases check for the platform popup trigger, then
 * rebuild the popup with both items and show it at the pointer. Choosing an item reaches
 * actionPerformed, which dispatches on the item's action command.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class OWGlobalNameValueTableMouseAdapter
        extends MouseAdapter
        implements ActionListener {

    private OWGlobalNameValueTable parentTable = null;
    JPopupMenu popup;
    JMenuItem menuAdd;
    JMenuItem menuDelete;


    private static final String ADD_STRING = "Add New Row";
    private static final String ADD_COMMAND = "Add";
    private static final String DELETE_STRING = "Delete Row";
    private static final String DELETE_COMMAND = "Delete";


    public OWGlobalNameValueTableMouseAdapter(OWGlobalNameValueTable table) {
        parentTable = table;
        popup = new JPopupMenu();
        menuAdd = new JMenuItem(ADD_STRING);
        menuAdd.addActionListener(this);
        menuAdd.setActionCommand(ADD_COMMAND);
         menuDelete = new JMenuItem(DELETE_STRING);
        menuDelete.addActionListener(this);
        menuDelete.setActionCommand(DELETE_COMMAND);

    }

    public void mousePressed(MouseEvent e) {
        // Presses are routed to mouseReleased because platforms differ on which of the two events
        // reports isPopupTrigger.
        mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e) {

         if (e.isPopupTrigger()) {

               // Cleared and refilled on each trigger so the items are never added twice.
               popup.removeAll();

              // determine the selected row

              int selectedRow = -1;
              selectedRow = parentTable.getSelectedRow();
              if (selectedRow > (parentTable.getRowCount() - 1)) {
                  selectedRow = -1;
              }

                    popup.add(menuAdd);
                    popup.add(menuDelete);

             // Finally display
             popup.show(e.getComponent(), e.getX(), e.getY());

         } else {
              if (e.getClickCount() == 2) {
              }
          }

      }

    public void actionPerformed(ActionEvent e) {

        String action = e.getActionCommand();

      	// Delete acts on the table's current selection; with nothing selected, the model's
      	// deleteRow receives -1 and ignores it.
      	if (action.equals(ADD_COMMAND)) {
          parentTable.addNewRow();
        } else if(action.equals(DELETE_COMMAND)) {
           parentTable.deleteRow();
        } else {
        	System.out.println("Invalid user choice");
     	}
    }

}
