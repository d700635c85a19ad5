/*
 * Lists the server's scheduled items in a table and edits them through a dialog. fillTable
 * rebuilds the rows from the schedule client. addScheduleItem and modifyScheduleItem prepare a
 * dialog and remember it in itemDialog, setting modifiedItem only for a modify, and the dialog's
 * callbacks okButtonPressed and cancelButtonPressed consume that state. A modify is carried out as
 * a removal of the old item followed by a submit of the new one, and every change ends with
 * refresh, which reloads the table and repaints the tree.
 */
package com.obviro.apps.scheduler;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.core.scheduler.OWScheduleTimer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Date;
import java.util.Iterator;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

/**
 * The table panel of the scheduler: one row per scheduled rule or event on the server. Items are
 * added from the tree (addScheduleItem), and modified, deleted or exported from the table's popup
 * (OWRuleTableMouseAdapter). Adding and modifying go through OWSchedItemDialogBox, which calls
 * back okButtonPressed or cancelButtonPressed.
 */
public class OWSchedRulePanel extends JPanel implements IOWScheduleDialogCallback
{
    private JTable ruleTable = null;
    private OWSchedRuleTableModel ruleTableModel;
    private ListSelectionModel ruleSelectionModel = null;

    private OWSchedTreePanel treePanel;
    /**
     * Null until setScheduleClient is called; until then fillTable leaves the table empty.
     */
    private OWScheduleClient scheduleClient = null;

    /** Set by the tree before addScheduleItem: true schedules a rule, false an event. */
    public boolean isRule = true;

    /** The dialog open for an add or a modify, and for a modify the item it replaces. */
    private OWSchedItemDialogBox itemDialog = null;
    /**
     * Non-null only between modifyScheduleItem and the dialog's callback; OK removes it from the
     * server before submitting the replacement.
     */
    private OWScheduleItem modifiedItem = null;

    public OWSchedRulePanel()
    {
        super();
        setLayout(new BorderLayout());

        ruleTableModel = new OWSchedRuleTableModel();
        ruleTable = new JTable(ruleTableModel);
        ruleSelectionModel = ruleTable.getSelectionModel();
        add(new JScrollPane(ruleTable), BorderLayout.CENTER);

        // The table's popup actions reach this panel through the adapter.
        ruleTable.addMouseListener(new OWRuleTableMouseAdapter(this));
    }

    public void setTreePanel(OWSchedTreePanel t)
    {
        treePanel = t;
    }

    /** The table is filled from the server as soon as the client is known. */
    public void setScheduleClient(OWScheduleClient scheduleClient)
    {
        this.scheduleClient = scheduleClient;
        fillTable();
    }

    public OWScheduleClient getScheduleClient()
    {
        return scheduleClient;
    }

    protected JTable getTable()
    {
        return ruleTable;
    }

    public Dimension getPreferredSize()
    {
        // A fixed preferred size, whatever the number of rows.
        return new Dimension(600, 300);
    }

    /**
     * @param name The fully qualified rule or event name.
     * @return true if a row of the table schedules it
     */
    public boolean isRuleScheduled(String name)
    {
        for (int i = 0; i < ruleTableModel.getRowCount(); i++)
        {
            // Compares with each row's EJB name, so name must not be null while the table has
            // rows.
            if (name.equals(ruleTableModel.getScheduleItemAt(i).getEJBName()))
                return true;
        }
        return false;
    }

    /**
     * @return the item of the selected row, or null when no row is selected
     */
    public OWScheduleItem getScheduleItem()
    {
        return ruleTableModel.getScheduleItemAt(ruleTable.getSelectedRow());
    }

    /**
     * Reads all scheduled items from the server into the table. Errors are shown, not thrown;
     * the table is emptied first, so a failed read leaves it empty.
     *
     * @return int always 0
     */
    public int fillTable()
    {
        // Read before the model is emptied, so that it can be restored after the reload.
        int selectedIndex = ruleTable.getSelectedRow();
        ruleTableModel.removeAllRows();
        try
        {
            if (scheduleClient != null)
            {
                Iterator it = scheduleClient.getItemList().iterator();
                while (it.hasNext())
                    ruleTableModel.addNewRow((OWScheduleItem) it.next());
            }
        }
        catch (Exception ex)
        {
            OWDialogUtils.popExceptionDialog("Error in retrieving scheduled items!", ex, true);
        }

        // An event covering all rows makes the JTable reread the model and clear its selection,
        // which is restored below.
        ruleTable.tableChanged(new TableModelEvent(ruleTableModel));

        // Keeps the selected index if it still exists, otherwise selects row 0.
        if (ruleTable.getRowCount() > 0)
        {
            // Example: if row 4 was selected and 3 rows remain, row 0 is selected; if row 1 was
            // selected and 3 rows remain, row 1 stays selected.
            if (selectedIndex < 0 || selectedIndex >= ruleTable.getRowCount())
                selectedIndex = 0;
            ruleSelectionModel.setSelectionInterval(selectedIndex, selectedIndex);
        }
        return 0;
    }

    public void refresh()
    {
        fillTable();
        // The tree is repainted after the table is reloaded; the tree panel is optional.
        if (treePanel != null)
            treePanel.repaintTree();
    }

    /**
     * Opens the scheduling dialog for a new item on the rule or event (isRule), starting now.
     *
     * @param name The fully qualified rule or event name.
     */
    public void addScheduleItem(String name)
    {
        // The panel is passed as the callback, so the dialog's OK and Cancel come back here.
        OWSchedItemDialogBox dialog = new OWSchedItemDialogBox(OWWindowUtils.getMasterFrame(this),
                this, name, isRule ? OWSchedItemDialogBox.RULE_ITEM : OWSchedItemDialogBox.EVENT_ITEM);
        dialog.setItemName(name);
        dialog.setParameters(null);
        dialog.setStartDate(new Date());
        // Cleared so that OK submits a new item instead of replacing one modified earlier.
        modifiedItem = null;
        showDialog(dialog);
    }

    /**
     * Opens the scheduling dialog on the selected item; OK replaces the item on the server.
     */
    public void modifyScheduleItem()
    {
        OWScheduleItem item = getScheduleItem();
        if (item == null)
            return;

        OWSchedItemDialogBox dialog = new OWSchedItemDialogBox(OWWindowUtils.getMasterFrame(this),
                this, item.getEJBName(), item.getType());
        dialog.setItemName(item.getEJBName());
        dialog.setParameters(item.getRuntimeEvent());
        dialog.setStartDate(new Date(item.getStartDate()));
        // The stop rule is chosen in order: an end date wins, then a positive occurrence count,
        // and otherwise the item never stops. Example: no end date and 5 occurrences selects stop
        // by occurrence with 5.
        if (item.getHasEndDate())
        {
            dialog.setEndDate(new Date(item.getEndDate()));
            dialog.setStopByType(OWSchedItemDialogBox.STOP_BY_DATE_TIME);
        }
        else if (item.getOccurrences() > 0)
        {
            dialog.setOccurrence(item.getOccurrences());
            dialog.setStopByType(OWSchedItemDialogBox.STOP_BY_OCCURRENCE);
        }
        else
        {
            dialog.setStopByType(OWSchedItemDialogBox.STOP_BY_NEVER);
        }
        dialog.setIntervalType(item.getSchedFlags());
        dialog.setInterval(item.getInterval());
        dialog.setAction(item.getAction());
        dialog.setAtStartup(item.getStartupFlag());
        dialog.setRecover(item.getRecover());
        dialog.setEnable(item.getEnabled());
        dialog.setUseQueues(item.getUseQueues());
        dialog.setSubject(item.getOwSubject());
        modifiedItem = item;
        showDialog(dialog);
    }

    private void showDialog(OWSchedItemDialogBox dialog)
    {
        // Stored before the dialog is shown, because okButtonPressed reads its values from
        // itemDialog.
        itemDialog = dialog;
        try
        {
            // The dialog goes on the master frame's desktop in the palette layer, above ordinary
            // frames.
            OWWindowUtils.getMasterFrame(this, this).getDesktopPane().add(dialog, JLayeredPane.PALETTE_LAYER);
            OWMainWindowHandler.getMainWindowHandle(this).register(dialog);
            dialog.setVisible(true);
            dialog.toFront();
            dialog.setSelected(true);
        }
        catch (java.beans.PropertyVetoException ex)
        {
            // A vetoed selection is only printed; the dialog stays shown.
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the items of the selected rows from the server, then reloads the table.
     */
    public void deleteScheduleItem()
    {
        // Row indices are read once. Items are removed from the server, not from the model, so the
        // indices stay valid during the loop.
        int[] rows = ruleTable.getSelectedRows();
        try
        {
            // The first failure stops the loop; items already removed stay removed, and the reload
            // shows what is left.
            for (int i = 0; i < rows.length; i++)
                removeItem(ruleTableModel.getScheduleItemAt(rows[i]));
        }
        catch (Exception ex)
        {
            OWDialogUtils.popExceptionDialog("Error deleting scheduled item", ex, true);
        }
        // With the selection cleared, fillTable selects row 0 if any rows remain.
        ruleTable.clearSelection();
        refresh();
    }

    /** The server drops the item by a reset copy, as the scheduler console does. */
    private void removeItem(OWScheduleItem item) throws Exception
    {
        // reset acts on the passed item itself before a clone of it is sent.
        item.reset();
        scheduleClient.removeItem((OWScheduleItem) item.clone());
    }

    /**
     * Called by the dialog on OK: builds the item from the dialog's values and submits it; a
     * modified item is removed first, and submitted again if the new item is not accepted.
     */
    public void okButtonPressed()
    {
        OWSchedItemDialogBox dialog = itemDialog;
        // Cleared before any work, so a second OK for the same dialog does nothing.
        itemDialog = null;
        if (dialog == null)
            return;
        try
        {
            OWScheduleTimer timer;
            // Only the date-time stop passes an end date; other stops pass an empty end. Example:
            // a stop after 3 occurrences builds a timer with an empty end and occurrences set to
            // 3.
            if (dialog.getStopByType() == OWSchedItemDialogBox.STOP_BY_DATE_TIME)
            {
                timer = new OWScheduleTimer(dialog.getStartDate(), dialog.getEndDate(),
                        dialog.getIntervalType(), dialog.getInterval());
            }
            else
            {
                timer = new OWScheduleTimer(dialog.getStartDate(), "",
                        dialog.getIntervalType(), dialog.getInterval());
                if (dialog.getStopByType() == OWSchedItemDialogBox.STOP_BY_OCCURRENCE)
                    timer.setOccurrences(dialog.getOccurrence());
            }
            // The startup and recover flags are set on both the timer and the item.
            timer.setStartupFlag(dialog.isAtStartup());
            timer.setRecover(dialog.isRecover());

            OWScheduleItem item = new OWScheduleItem(timer, dialog.getItemName(),
                    dialog.getParameterSet(), dialog.getAction(), dialog.getItemType());
            item.setStartupFlag(dialog.isAtStartup());
            item.setRecover(dialog.isRecover());
            item.setEnabled(dialog.isEnable());
            item.setUseQueues(dialog.isUseQueues());

            // The old item is removed first; if that fails, nothing is submitted and the error is
            // shown.
            if (modifiedItem != null)
                removeItem(modifiedItem);
            try
            {
                scheduleClient.submitItem(item, dialog.getSubject());
            }
            catch (Exception ex)
            {
                // The submit failed after the old item was removed, so a copy of the old item is
                // submitted again under its own subject before the error is passed on.
                if (modifiedItem != null)
                    scheduleClient.submitItem(new OWScheduleItem(modifiedItem), modifiedItem.getOwSubject());
                throw ex;
            }
        }
        catch (Exception ex)
        {
            OWDialogUtils.popExceptionDialog("Error scheduling " + dialog.getItemName(), ex, true);
        }
        // Cleared, and the table reloaded, whether or not scheduling worked.
        modifiedItem = null;
        refresh();
    }

    public void cancelButtonPressed()
    {
        // Cancel changes nothing on the server; it only forgets the dialog and any item being
        // modified.
        itemDialog = null;
        modifiedItem = null;
    }
}
