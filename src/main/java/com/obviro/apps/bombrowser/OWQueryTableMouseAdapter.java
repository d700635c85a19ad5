package com.obviro.apps.bombrowser;

import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * Right-click popup for the query table. Each menu choice is passed on to the browser panel.
 */
public class OWQueryTableMouseAdapter
    extends MouseAdapter
    implements ActionListener {

    JTable parentTable;
    JPopupMenu popup;
    JMenuItem menuAdd;
    JMenuItem menuDelete;
    JMenuItem menuCalendar;

    OWBOMBrowserPanel parentPanel = null;

    private static final String ADD_STRING = "Add New Row";
    private static final String ADD_COMMAND = "Add";
    private static final String DELETE_STRING = "Delete Row";
    private static final String DELETE_COMMAND = "Delete";
    private static final String CALENDAR_STRING = "Select Date From Calendar";
    private static final String CALENDAR_COMMAND = "Calendar";

    private Icon iconClearAllEvents = null;
    private Icon iconShowDetail = null;



  /**
   * Constructor
   */
  public OWQueryTableMouseAdapter(OWBOMBrowserPanel parentPanel) {

      this.parentPanel = parentPanel;

      // The table is looked up once, here, and kept for the adapter's lifetime.
      parentTable = this.parentPanel.getQueryTable();
      popup = new JPopupMenu();

      menuAdd = new JMenuItem(ADD_STRING);
      menuAdd.addActionListener(this);
      menuAdd.setActionCommand(ADD_COMMAND);

      menuDelete = new JMenuItem(DELETE_STRING);
      menuDelete.addActionListener(this);
      menuDelete.setActionCommand(DELETE_COMMAND);

      menuCalendar = new JMenuItem(CALENDAR_STRING);
      menuCalendar.addActionListener(this);
      menuCalendar.setActionCommand(CALENDAR_COMMAND);

  }

    public void mouseReleased(MouseEvent e) {

        // Right clicking on the table results in a popup menu with selections
        // appropriate to the row we're on. See if we have a row
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK)>0) {
            // The menu is rebuilt on each right click so the Calendar item appears only while
            // isDateSelected() is true.
            popup.removeAll();

            // If we are to the right of the last row in the table, we don't have a VALID row. Adjust
            // to NOT having a row if this is the case
            int rowSelected = parentTable.getSelectedRow();
            if (rowSelected > (parentTable.getRowCount() - 1))
                rowSelected = -1;

            popup.add(menuAdd);
            popup.add(menuDelete);

            // Now, do we add a calendar option / or leave it off?
            if (parentPanel.isDateSelected())
                popup.add(menuCalendar);

            // Shown at the click point, relative to the component that was clicked.
            popup.show(e.getComponent(), e.getX(), e.getY());
        }
        else if (e.getClickCount() == 2) {
        }
    }

    public void actionPerformed(ActionEvent ae) {
        String command = ae.getActionCommand();
        int rowSelected = 0;
        int storeCursorType = Cursor.DEFAULT_CURSOR;

        // The wait cursor is set on the table's master frame while the panel does its work.
        Frame owner = OWWindowUtils.getMasterFrame(parentTable);

        try {

            owner.setCursor(new Cursor(Cursor.WAIT_CURSOR));

            if (command.equals(ADD_COMMAND)) {
                // Add - add a new row
                parentPanel.addQueryRow();
            }

            else if (command.equals(DELETE_COMMAND)) {
                // Delete - delete a row
                parentPanel.deleteQueryRow();
            }


            else if (command.equals(CALENDAR_COMMAND)) {
                // Calendar - Bring up calendar for a date value
                parentPanel.queryCalendar();
            }

            else {

                // This shouldn't happen. We'll trap it and mention in console so we can fix this
                System.out.println("Invalid user choice");
            }
        }
        finally {
            // Runs even if the action throws. It sets the default cursor, not whatever cursor the
            // frame had before.
            owner.setCursor(new Cursor(storeCursorType));
        }
    }
}
