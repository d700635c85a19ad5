/*
 * A mouse and action listener for the rule table that offers a one-item Remove popup. A
 * right-button release shows the popup when the table's selected column is 0. Choosing the item
 * calls the panel's removeLoadedRule, then fires a data change on the table's OWRuleTableModel and
 * repaints so the view re-reads its rows. The master frame shows a wait cursor during the action,
 * and a finally block restores the default cursor.
 */
package com.obviro.apps.ruleengine;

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
 * TableMouseAdapter
 *
 */
public class OWRuleTableMouseAdapter extends MouseAdapter implements ActionListener
{
  OWRulePanel parentPanel = null;
  JTable parentTable = null;

  JPopupMenu popup;
  JMenuItem menuDelete;
  private static final String DELETE_STRING = "Remove";
  private static final String DELETE_COMMAND = "Delete";

  private Icon iconClearAllEvents = null;
  private Icon iconShowDetail = null;


  /**
   * Constructs a new OWRuleTableMouseAdapter
   */
  protected OWRuleTableMouseAdapter(OWRulePanel panel)
  {
    parentPanel = panel;
    // The table is fetched from the panel once, so the panel must already have built it when this
    // adapter is constructed.
    parentTable = panel.getTable();
    popup = new JPopupMenu();
    menuDelete = new JMenuItem(DELETE_STRING);
    menuDelete.addActionListener(this);
    menuDelete.setActionCommand(DELETE_COMMAND);
    popup.add(menuDelete);
  }

  public void mouseReleased(MouseEvent e)
  {
    if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
    {
      int row = parentTable.getSelectedRow();
      int column = parentTable.getSelectedColumn();
      if (row > (parentTable.getRowCount() - 1))
      {
        row = -1;
      }
      // The selected column decides whether the popup appears; the pointer position only places
      // it.
      if (column == 0)
      {
        popup.show(e.getComponent(),e.getX(), e.getY());
      }
    }
    else if (e.getClickCount() == 2)
    {
      // user double clicked a row
    }
  }


  public void actionPerformed(ActionEvent event)
  {
    String command = event.getActionCommand();
    int editCol = 0;
    int cursorType = Cursor.WAIT_CURSOR;
    Frame masterFrame = null;


    masterFrame = OWWindowUtils.getMasterFrame(parentTable);

    try
    {
      masterFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      if (command.equals(DELETE_COMMAND))
      {
        parentPanel.removeLoadedRule();
        // The cast requires the table's model to be an OWRuleTableModel. The data-change event is
        // needed because removal through the panel does not notify the table.
        OWRuleTableModel rulesTableModel = ((OWRuleTableModel)parentTable.getModel());
        rulesTableModel.fireTableDataChanged();
        parentTable.repaint();
      }
      else
      {
        System.out.println("Invalid user choice");
      }

    }
    finally
    {
      // Running in finally restores the cursor even if removeLoadedRule throws.
      masterFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }










}
