/*
 * Handles the mouse on an OWSchedRulePanel's scheduled item table and runs the actions of its
 * popup menu. A right-button release on a selected row opens the popup with Delete, Export and
 * Modify. A double click with any other button modifies the selected item. Each menu choice comes
 * back through actionPerformed. That method shows a wait cursor on the master frame and restores
 * the default cursor in a finally block. It then hands the work to the panel or opens an
 * OWSchedExportDialog on the desktop.
 */
package com.obviro.apps.scheduler;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.scheduler.OWScheduleItem;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JDesktopPane;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: OWRuleTableMouseAdapter
 * </p>
 * <p>
 * Description: Mouse and popup menu handling for the scheduled item table
 * of OWSchedRulePanel.
 * </p>
 */

public class OWRuleTableMouseAdapter extends MouseAdapter
        implements
            ActionListener,
            IOWSchedDefs
{

    /** Module logger. */
    private static final Logger log 
    	= Logger.getLogger(OWRuleTableMouseAdapter.class);

    /**
     * This panel owns the table and provides the selected item, delete and modify.
     */
    OWSchedRulePanel parentPanel;

    /**
     * The table is read from the panel once, in the constructor, so the panel must create its
     * table before this adapter is built.
     */
    JTable parentTable;

    /**
     * A single popup is built once and reused for every right click.
     */
    JPopupMenu popup;

    JMenuItem menuDelete;

    JMenuItem menuModify;

    JMenuItem menuExport;
    
    private Icon iconClearAllEvents = null;

    private Icon iconShowDetail = null;

    private OWScheduleItem item = null;
    
    
    ///////////////////////////////////////////////////////////
    protected OWRuleTableMouseAdapter(OWSchedRulePanel _parentPanel)
    {
        // Each item's action command is the same text as its label, so actionPerformed can match
        // on the IOWSchedDefs strings.
        parentPanel = _parentPanel;
        parentTable = parentPanel.getTable();
        popup = new JPopupMenu();
        menuDelete = new JMenuItem(DELETE_STRING);
        menuDelete.addActionListener(this);
        menuDelete.setActionCommand(DELETE_STRING);
        popup.add(menuDelete);
        menuExport = new JMenuItem(EXPORT_STRING);
        menuExport.addActionListener(this);
        menuExport.setActionCommand(EXPORT_STRING);
        popup.add(menuExport);
        menuModify = new JMenuItem(MODIFY_STRING);
        menuModify.addActionListener(this);
        menuModify.setActionCommand(MODIFY_STRING);
        popup.add(menuModify);

    }
    
    public void mouseReleased(MouseEvent e)
    {
        // This tests the right button through the older modifier bitmask.
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
        {
            // With no selected row, -1, the popup is not shown, so a menu action started from here
            // always has a selection.
            if ((parentTable.getSelectedRow()) < 0)
                return;
            popup.show(e.getComponent(), e.getX(), e.getY());
        } else {
            // Any click that is not a right click counts, but only when its click count is exactly
            // 2.
            if (e.getClickCount() == 2)
                parentPanel.modifyScheduleItem();

        }
    }
    
    
    public void actionPerformed(ActionEvent e)
    {

        String command = e.getActionCommand();
        int zero = 0;
        int three = 3;
        // The master frame is found from the table, and the wait cursor goes on the whole frame.
        Frame masterF = OWWindowUtils.getMasterFrame(parentTable);
        try
        {
            // The finally block resets the cursor, even when a branch throws.
            masterF.setCursor(new Cursor(Cursor.WAIT_CURSOR));

            if (command.equals(DELETE_STRING))
            {
                // The delete runs only when the user confirms. Declining leaves the items
                // untouched.
                boolean finished = OWDialogUtils
                        .displayConfirmDialog("Delete Item",
                                "Are you sure that you want to delete the selected scheduled item(s)?");
                if (finished)
                    parentPanel.deleteScheduleItem();
            } else if (command.equals(EXPORT_STRING))
            {
                OWScheduleItem item = parentPanel.getScheduleItem();
                // Both names come from the same EJB name. One has the suffix removed and the other
                // has the package removed, and the dialog gets both.
                String strippedName = OWUtility.stripSuffixFromClassName(item
                        .getEJBName());
                String entityName = OWUtility
                        .stripPkgNameFromClassName(item.getEJBName());
                // Only type 100 maps to SCHEDULED_RULE (7). Every other type, including unknown
                // ones, is exported as SCHEDULED_EVENT (8).
                int type;

                // item type 100 is exported as a scheduled rule
                if (item.getType() == 100)
                    type = SCHEDULED_RULE;
                else
                    type = SCHEDULED_EVENT;



                // The dialog uses the static query client that OWMain.run creates.
                OWSchedExportDialog d = new OWSchedExportDialog(
                        OWMain.getDBAPI(), type, strippedName, entityName,
                        parentPanel);

                // The dialog goes on the popup layer so it sits above the ordinary internal frames
                // on the desktop.
                JDesktopPane desktop = OWWindowUtils
                        .getMasterFrame(parentPanel, null).getDesktopPane();
                try
                {
                    desktop.add(d, JLayeredPane.POPUP_LAYER);
                    OWMainWindowHandler.getMainWindowHandle(
                            parentPanel).register(d);
                    d.show();
                    d.toFront();
                    d.setVisible(true);
                    // setSelected can throw a veto exception. That exception is printed here and
                    // does not stop the calls that follow.
                    d.setSelected(true);


                } catch (Exception excp) {
                    excp.printStackTrace();
                }
                // show and setVisible run again outside the try, so the dialog still appears if a
                // step inside it threw.
                d.show();
                d.setVisible(true);

            } else if (command.equals(MODIFY_STRING))
            {
                parentPanel.modifyScheduleItem();
            } else {
                // An unknown command is only printed and changes nothing.
                OWSchedUtil.println("Invalid user choice: " + command);
            }
        } finally {
            masterF.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

}
