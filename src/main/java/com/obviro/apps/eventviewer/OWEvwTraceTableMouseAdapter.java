/*
 * Drives the event table's context menu and its double-click behaviour. The constructor builds the
 * popup once and wires each leaf item to this object, whose actionPerformed dispatches on the
 * item's action command. A meta-flagged mouse release shows the popup after enabling items to
 * match the selection and row count, and a double click opens OWEvwEventPropertiesFrame for the
 * selected row. Menu commands change the OWEvwTraceTableModel behind parentTable (its ordering,
 * row limit, filter column or contents) and then refresh the table. While a command runs, a wait
 * cursor shows on the enclosing internal frame and is restored in a finally block.
 */
package com.obviro.apps.eventviewer;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

public class OWEvwTraceTableMouseAdapter extends MouseAdapter
    implements ActionListener, IOWEvwAPIDefs {

    /**
     * The table this handler is attached to; its model is cast to OWEvwTraceTableModel wherever it
     * is used, so the table must be built over that model.
     */
    JTable parentTable;

    /**
     * Built once in the constructor and reused on each show; only the enabled state of items
     * changes between shows.
     */
    JPopupMenu popup;

    JMenuItem menuShowDetail;

    JMenu menuView;

    JRadioButtonMenuItem menuShowAllEvents;

    JRadioButtonMenuItem menuShowFilteredEvents;

    JRadioButtonMenuItem menuNewestFirst;

    JRadioButtonMenuItem menuOldestFirst;

    JMenuItem menuFindEvent;

    JMenu menuSettings;

    JMenuItem menuFilterSettings;

    JMenuItem menuLogSettings;

    JCheckBoxMenuItem menuAutoResize;

    JMenuItem menuClearAllEvents;

    /**
     * Each menu label has a matching command constant, and actionPerformed compares only the
     * commands, so these must stay equal to the values passed to setActionCommand.
     */
    private static final String SHOW_DETAIL_STRING = "Show detail...";

    private static final String SHOW_DETAIL_COMMAND = "Show detail...";

    private static final String SHOW_VIEW_STRING = "View";

    private static final String SHOW_ALL_EVENTS_STRING = "Show all events";

    private static final String SHOW_ALL_EVENTS_COMMAND = "Show all events";

    private static final String SHOW_FILTERED_EVENTS_STRING =
        "Show filtered events";

    private static final String SHOW_FILTERED_EVENTS_COMMAND =
        "Show filtered events";

    private static final String SHOW_NEWEST_FIRST_EVENTS_STRING =
        "Show newest first";

    private static final String SHOW_NEWEST_FIRST_EVENTS_COMMAND =
        "Show newest first";

    private static final String SHOW_OLDEST_FIRST_EVENTS_STRING =
        "Show oldest first";

    private static final String SHOW_OLDEST_FIRST_EVENTS_COMMAND =
        "Show oldest first";

    private static final String SHOW_FIND_EVENT_STRING = "Find Event...";

    private static final String SHOW_FIND_EVENT_COMMAND = "Find Event...";

    private static final String SHOW_SETTINGS_STRING = "Settings";

    private static final String SHOW_FILTER_SETTINGS_STRING = "Filter...";

    private static final String SHOW_FILTER_SETTINGS_COMMAND = "Filter...";

    private static final String SHOW_LOG_SETTINGS_STRING = "Log...";

    private static final String SHOW_LOG_SETTINGS_COMMAND = "Log...";

    private static final String AUTO_RESIZE_STRING = "Auto Resize";

    private static final String AUTO_RESIZE_COMMAND = "Auto Resize";

    private static final String CLEAR_ALL_EVENTS_STRING = "Clear all events!";

    /**
     * The only command that differs from its label, so changing the Clear item's text does not
     * change dispatch.
     */
    private static final String CLEAR_ALL_EVENTS_COMMAND = "Clear";

    private Icon iconClearAllEvents = null;
    private Icon iconShowDetail = null;


    public OWEvwTraceTableMouseAdapter(JTable t) {
        super();
        parentTable = t;

        popup = new JPopupMenu();

        try {
            // If the icon cannot be loaded, the catch falls back to a text-only item, so the menu
            // is still built; the Clear item below does the same.
            iconShowDetail = OWImageUtils.getDoradoImageIcon(
                    "menu_show_detail.gif");
            menuShowDetail = new JMenuItem(SHOW_DETAIL_STRING, iconShowDetail);
        } catch(Exception e) {
            menuShowDetail = new JMenuItem(SHOW_DETAIL_STRING);
        }

        menuShowDetail.addActionListener(this);
        menuShowDetail.setActionCommand(SHOW_DETAIL_COMMAND);
        popup.add(menuShowDetail);

        popup.addSeparator();

        menuView = new JMenu(SHOW_VIEW_STRING);
        popup.add(menuView);

        menuShowAllEvents = new JRadioButtonMenuItem(SHOW_ALL_EVENTS_STRING);
        menuShowAllEvents.addActionListener(this);
        menuShowAllEvents.setActionCommand(SHOW_ALL_EVENTS_COMMAND);
        // Radio items in a ButtonGroup are mutually exclusive; Show all events starts selected.
        menuShowAllEvents.setSelected(true);
        menuView.add(menuShowAllEvents);

        menuShowFilteredEvents = new JRadioButtonMenuItem(SHOW_FILTERED_EVENTS_STRING);
        menuShowFilteredEvents.addActionListener(this);
        menuShowFilteredEvents.setActionCommand(SHOW_FILTERED_EVENTS_COMMAND);
        menuView.add(menuShowFilteredEvents);

        ButtonGroup groupView = new ButtonGroup();
        groupView.add(menuShowAllEvents);
        groupView.add(menuShowFilteredEvents);

        menuView.addSeparator();

        menuNewestFirst = new JRadioButtonMenuItem(SHOW_NEWEST_FIRST_EVENTS_STRING);
        menuNewestFirst.addActionListener(this);
        menuNewestFirst.setActionCommand(SHOW_NEWEST_FIRST_EVENTS_COMMAND);
        menuNewestFirst.setSelected(false);
        menuView.add(menuNewestFirst);

        menuOldestFirst = new JRadioButtonMenuItem(SHOW_OLDEST_FIRST_EVENTS_STRING);
        menuOldestFirst.addActionListener(this);
        menuOldestFirst.setActionCommand(SHOW_OLDEST_FIRST_EVENTS_COMMAND);
        // Oldest first starts selected, which matches the model's default ordering, where new rows
        // are appended at the end.
        menuOldestFirst.setSelected(true);
        menuView.add(menuOldestFirst);

        ButtonGroup groupSortOrder = new ButtonGroup();
        groupSortOrder.add(menuNewestFirst);
        groupSortOrder.add(menuOldestFirst);

        menuView.addSeparator();
        menuFindEvent = new JMenuItem(SHOW_FIND_EVENT_STRING);
        menuFindEvent.addActionListener(this);
        menuFindEvent.setActionCommand(SHOW_FIND_EVENT_COMMAND);
        menuView.add(menuFindEvent);

        menuSettings = new JMenu(SHOW_SETTINGS_STRING);
        popup.add(menuSettings);

        menuFilterSettings = new JMenuItem(SHOW_FILTER_SETTINGS_STRING);
        menuFilterSettings.addActionListener(this);
        menuFilterSettings.setActionCommand(SHOW_FILTER_SETTINGS_COMMAND);
        menuSettings.add(menuFilterSettings);

        menuSettings.addSeparator();
        menuLogSettings = new JMenuItem(SHOW_LOG_SETTINGS_STRING);
        menuLogSettings.addActionListener(this);
        menuLogSettings.setActionCommand(SHOW_LOG_SETTINGS_COMMAND);
        menuSettings.add(menuLogSettings);

        popup.addSeparator();
        menuAutoResize = new JCheckBoxMenuItem(AUTO_RESIZE_STRING);
        menuAutoResize.addActionListener(this);
        menuAutoResize.setActionCommand(AUTO_RESIZE_COMMAND);
        // Starts unchecked to match the AUTO_RESIZE_OFF mode that OWEvwTracePanel sets on the
        // table.
        menuAutoResize.setState(false);
        popup.add(menuAutoResize);

        try {
            iconClearAllEvents = OWImageUtils.getDoradoImageIcon(
                    "menu_clear_events.gif");
            menuClearAllEvents = new JMenuItem(CLEAR_ALL_EVENTS_STRING, iconClearAllEvents);
        } catch(Exception e) {
            menuClearAllEvents = new JMenuItem(CLEAR_ALL_EVENTS_STRING);
        }
        popup.addSeparator();
        menuClearAllEvents.addActionListener(this);
        menuClearAllEvents.setActionCommand(CLEAR_ALL_EVENTS_COMMAND);
        popup.add(menuClearAllEvents);

        // These four items stay disabled, and their branches in actionPerformed do nothing.
        menuShowAllEvents.setEnabled(false);  // Disable this for now.
        menuShowFilteredEvents.setEnabled(false); // Disable this for now.
        menuFindEvent.setEnabled(false); // Disable this for now.
        menuFilterSettings.setEnabled(false); // Disable this for now.
    }

    /**
     * Called by the AWT when the mouse button is released.
     */
    public void mouseReleased(MouseEvent me) {
        // AWT sets META_MASK on events from the right mouse button, so this branch is the
        // context-menu click; any other release falls through to the double-click check.
        if ((me.getModifiers() & MouseEvent.META_MASK) > 0) {
            OWEvwTraceTableModel tm = (OWEvwTraceTableModel)parentTable.getModel();

            // getSelectedRow returns -1 with no selection, and the check below also maps a stale
            // index to -1, as left when Clear empties the model without a model event: with row 2
            // selected and 0 rows, 2 > -1 gives -1 and Show detail is disabled.
            int rowModel = parentTable.getSelectedRow();

            // Clicking on a row that is no longer in the table causes
            // the row to be greater than the number of rows!
            if (rowModel > parentTable.getRowCount() - 1) {
                rowModel = -1;
            }

            // Enable the "Show Detail..." menu item only if there is a selection.
            menuShowDetail.setEnabled(rowModel >= 0);

            // Enable the "Clear All Events!" menu item only if there are rows in the table.
            menuClearAllEvents.setEnabled(tm.getRowCount() > 0);

            // The popup opens at the release point, relative to the component that received the
            // event.
            popup.show(me.getComponent(), me.getX(), me.getY());
        } else if (me.getClickCount() == 2) {

            OWEvwTraceTableModel tm = (OWEvwTraceTableModel)parentTable.getModel();

            int rowModel = parentTable.getSelectedRow();

            // Clicking on a row that is no longer in the table causes
            // the row to be greater than the number of rows!
            if (rowModel > parentTable.getRowCount() - 1) {
                rowModel = -1;
            }

            // Here the properties frame is shown directly, without being added to a desktop pane
            // or registered as showSettings does.
            if (rowModel >= 0) {
                (new OWEvwEventPropertiesFrame(tm.getEvwRuntimeEventAt(rowModel),
                                               parentTable)).setVisible(true);
            }
        }
    }
    /**
     * Called by the AWT when the mouse button is clicked.
     */
    public void mouseClicked(MouseEvent me) {
        // On a double click, looks up the enclosing internal frame, whose desktop pane
        // showSettings needs.
        if (me.getClickCount() == 2) {
            JInternalFrame frame = OWWindowUtils.getMasterFrame(parentTable,
                    (JInternalFrame)null);

            showSettings(frame);
        }
    }
    /**
     * Opens the selected event's properties as an internal frame; the given frame must sit in a
     * JDesktopPane for the add to work.
     */
    private void showSettings(JInternalFrame frame) {
        OWEvwTraceTableModel tm = (OWEvwTraceTableModel)parentTable.getModel();
        int rowModel = parentTable.getSelectedRow();

        // Clicking on a row that is no longer in the table causes
        // the row to be greater than the number of rows!
        if (rowModel > parentTable.getRowCount() - 1) {
         rowModel = -1;
        }
        if (rowModel >= 0) {
            // Use internal frame.
            OWEvwRuntimeEvent owRuntimeEvt =
                tm.getEvwRuntimeEventAt(rowModel);

            OWEvwEventPropertiesFrame internalPropertiesFrame =
                new OWEvwEventPropertiesFrame(tm.getEvwRuntimeEventAt(rowModel),
                                              parentTable);

            JDesktopPane desktopPane = frame.getDesktopPane();
            // PALETTE_LAYER keeps the properties frame above frames in the default layer.
            desktopPane.add(internalPropertiesFrame,
                            JLayeredPane.PALETTE_LAYER);

            OWMainWindowHandler.getMainWindowHandle(parentTable).register(internalPropertiesFrame);

            internalPropertiesFrame.setVisible(true);
        } else {
            // With no valid selection, only a console message is printed and nothing opens.
            OWEvwUtil.println("Invalid row!!!!!!!!!!!!!!!!!!!!!!!!");
        }

    }

    public void actionPerformed(ActionEvent ae) {
        String command = ae.getActionCommand();
        int choice = 0;
        int defaultChoice = 3;
        // The wait cursor is set on this frame and reset in finally, so an exception in any branch
        // still restores the default cursor; frame must not be null for either call.
        JInternalFrame frame = OWWindowUtils.getMasterFrame(parentTable,
                                                                  (JInternalFrame)null);

        try {
            frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            if (command.equals(SHOW_DETAIL_COMMAND)) {
                showSettings(frame);
            } else if (command.equals(CLEAR_ALL_EVENTS_COMMAND)) {
                ((OWEvwTraceTableModel)parentTable.getModel()).removeAllRows();
                // removeAllRows fires no model event, so only this repaint shows the empty table;
                // the stale selection this can leave is handled in mouseReleased.
                parentTable.repaint();
            } else if (command.equals(SHOW_ALL_EVENTS_COMMAND)) {
                // No code needed for now....
            } else if (command.equals(SHOW_FILTERED_EVENTS_COMMAND)) {
                // No code needed for now....
            } else if (command.equals(SHOW_NEWEST_FIRST_EVENTS_COMMAND)) {
                ((OWEvwTraceTableModel)parentTable.getModel()).
                        setIsOldEventFirst(false);

                // setIsOldEventFirst swaps in a reversed copy of the rows and fires no event; the
                // row count is unchanged, so a repaint is enough to show the new order. Choosing
                // the order already in effect returns early and changes nothing.
                parentTable.repaint();
            } else if (command.equals(SHOW_OLDEST_FIRST_EVENTS_COMMAND)) {
                ((OWEvwTraceTableModel)parentTable.getModel()).
                        setIsOldEventFirst(true);
                parentTable.repaint();
            } else if (command.equals(SHOW_FIND_EVENT_COMMAND)) {
                // No code needed for now....
            } else if (command.equals(SHOW_FILTER_SETTINGS_COMMAND)) {
                // No code needed for now....
            } else if (command.equals(AUTO_RESIZE_COMMAND)) {
                // The check box has already toggled when this runs, so its state is the new
                // setting; validate lays out the table again under the new mode.
                if (menuAutoResize.getState()) {
                    parentTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                } else {
                    parentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                }
                parentTable.validate();
            } else if (command.equals(SHOW_LOG_SETTINGS_COMMAND)) {
                // The dialog is seeded with the model's current row limit and filter parameter, so
                // it opens showing the settings in effect.
                OWEvwLogSettingsDlg logSettingsDlg = new OWEvwLogSettingsDlg(
                        OWWindowUtils.getMasterFrame(parentTable),
                        "Log Settings",
                        true);
                OWEvwTraceTableModel tableModel = (OWEvwTraceTableModel)parentTable.getModel();

                // Display the filter of the tableModel so that the user
                // can change it if he or she wants to.
                logSettingsDlg.setMaxRowCount(tableModel.getMaxRowCount());
                logSettingsDlg.setFilterParam(tableModel.getFilterParam());

                logSettingsDlg.setResizable(false);
                OWWindowUtils.hardCenter(logSettingsDlg);
                // getResponse is read right after show(), so this relies on show() returning only
                // once the dialog is closed.
                logSettingsDlg.show();
                // Settings are applied only when the response is 2; any other response leaves the
                // model unchanged.
                if (logSettingsDlg.getResponse() == 2) {
                    // setMaxRowCount ignores values below 1 and drops the oldest rows when the
                    // limit shrinks: with 200 rows in oldest-first order and a new limit of 150,
                    // rows 0 to 49 are removed.
                    tableModel.setMaxRowCount(logSettingsDlg.getMaxRowCount());
                    // setFilterParam renames the static fifth column header, so the HEADER_ROW
                    // event makes the JTable rebuild its columns from the model to show the new
                    // name, which also resets column widths.
                    tableModel.setFilterParam(logSettingsDlg.getFilterParam());

                    // Refresh the whole table, including the column header.
                    parentTable.tableChanged(new TableModelEvent(tableModel, TableModelEvent.HEADER_ROW));
                }
                // The dialog is disposed whether or not settings were applied.
                logSettingsDlg.dispose();
                parentTable.repaint();
        } else {
                // Each command set in the constructor has a branch above, so only an unmatched
                // command reaches this message.
                OWEvwUtil.println("Invalid user choice");
            }
        } finally {
            frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }
}
