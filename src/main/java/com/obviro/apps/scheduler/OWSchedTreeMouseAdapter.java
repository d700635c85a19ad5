/*
 * Handles mouse and menu input for the scheduler tree. A right-button release selects the row
 * under the pointer and shows the rule popup or the event popup. A double-click schedules the
 * selected node at once. The popup's Schedule and Export commands arrive later in actionPerformed,
 * which learns which node they apply to from popupObject, the shared state that mouseReleased
 * records. Every path names a node as its parent's text, a dot, then the node's text, and hands
 * that name to the rule panel.
 */
package com.obviro.apps.scheduler;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.explorertree.OWEventHolder;
import com.obviro.common.widget.explorertree.OWRuleHolder;
import com.obviro.core.message.OWMSGQuery;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Mouse Adapter for OWSchedTreePanel
 */
public class OWSchedTreeMouseAdapter
    extends MouseAdapter
    implements ActionListener, IOWSchedDefs
{
    JTree parentTree; // Parent tree control to get context defs from.
    JPopupMenu popupRule; // Shown on rule nodes.
    /**
     * Shown on event nodes; holds the Schedule Event and Export Scheduled Event items.
     */
    JPopupMenu popupEvent;
    OWSchedRulePanel rulePanel; // Rule panel we talk to

    /**
     * Rule and event menus each get their own Schedule and Export items, because one menu item can
     * sit in only one popup.
     */
    JMenuItem menuSchedule;
    JMenuItem menuEmit;
    JMenuItem menuExportRule;
    JMenuItem menuExportEvent;
    /**
     * Stay null when an icon fails to load, and the menu items are then built without icons.
     */
    private Icon iconSchedule = null;
    private Icon iconEmit = null;
    private Object popupObject = null; // Object that initiated popup

    /**
     * Constructor for OWSchedTreeMouseAdapter
     *
     * @param parent Parent JTree
     * @param panel OWSchedRulePanel to save myself in
     */
    public OWSchedTreeMouseAdapter (JTree parent, OWSchedRulePanel panel)
    {
        this.rulePanel = panel;
        parentTree = parent;

        popupRule = new JPopupMenu ();
        popupEvent = new JPopupMenu ();

        // Only the icon loads can throw IOException, and both come before any menu item is
        // created. A failure on either one therefore sends control to the catch, which builds all
        // four items without icons, so none is left null.
        try
        {
            // Menu items
            iconSchedule = new ImageIcon (OWImageUtils.getImageResource (RULE_ICON));
            iconEmit = new ImageIcon (OWImageUtils.getImageResource (EVENT_NODE));

            menuSchedule = new JMenuItem ("Schedule Rule!", iconSchedule);
            menuEmit = new JMenuItem ("Schedule Event!", iconEmit);

            menuExportRule = new JMenuItem ("Export Scheduled Rule");
            menuExportEvent = new JMenuItem ("Export Scheduled Event");
        }
        catch (IOException e)
        {
            // Menu items
            menuSchedule = new JMenuItem ("Schedule Rule!");
            menuEmit = new JMenuItem ("Schedule Event!");

            menuExportRule = new JMenuItem ("Export Scheduled Rule");
            menuExportEvent = new JMenuItem ("Export Scheduled Event");
        }

        menuSchedule.addActionListener (this);
        // The rule and event Schedule items share the command "Schedule", as the two Export items
        // share "Export". actionPerformed tells them apart by the type of popupObject, not by the
        // command.
        menuSchedule.setActionCommand ("Schedule");
        menuExportRule.addActionListener (this);
        menuExportRule.setActionCommand ("Export");

        popupRule.add (menuSchedule);
        popupRule.add (menuExportRule);

        menuEmit.addActionListener (this);
        menuEmit.setActionCommand ("Schedule");
        menuExportEvent.addActionListener (this);
        menuExportEvent.setActionCommand ("Export");

        popupEvent.add (menuEmit);
        popupEvent.add (menuExportEvent);
    }

    /**
     * Called by JTree when a mouse event happened over this object.
     *
     * @param e MouseEvent that occured
     */
    public void mouseReleased (MouseEvent e)
    {
        // Result is not used here.
        Vector vec = OWSchedUtil.getHiddenItems ();
        int modifiers = e.getModifiers ();
        DefaultMutableTreeNode tempNode = null;

        // Acts only when button 3 is among the modifiers of the release; every other release is
        // ignored.
        if ((modifiers & e.BUTTON3_MASK) > 0) // right mouse click
        {
            // The row under the pointer is selected first, so the node taken from the tree's
            // selection is the one that was right-clicked.
            JTree clickTree = (JTree) e.getComponent ();
            TreePath clickPath = clickTree.getPathForLocation (e.getX (), e.getY ());

            // A release over empty space gives no path, so the selection stays as it was and the
            // popup that follows is for the node already selected.
            if (clickPath != null)
            {
                clickTree.setSelectionPath (clickPath);
            }

            tempNode = getNodeFromMouseEvent (e); // ret null if not found.

            if (tempNode == null)
            {
                return;
            }

            // Do not flash popup for the root
            if (tempNode.getParent () == null)
            {
                return;
            }

            if (tempNode instanceof OWRuleHolder)
            {
                // Saved before show so that actionPerformed, called later from the menu, knows
                // which node the chosen command applies to.
                popupObject = tempNode;
                popupRule.show (e.getComponent (), e.getX (), e.getY ());
            }
            else if (tempNode instanceof OWEventHolder)
            {
                popupObject = tempNode;
                popupEvent.show (e.getComponent (), e.getX (), e.getY ());
            }
            else
            {
                // A node that is neither a rule nor an event clears the saved object, and no popup
                // appears.
                popupObject = null;

                return;
            }
        }
    }

    /**
     * Called by JTree when a mouse event happened over this object.
     *
     * @param evt MouseEvent that occured
     */
    public void mouseClicked (MouseEvent evt)
    {
        Vector vec = OWSchedUtil.getHiddenItems ();
        int clickcount = evt.getClickCount ();
        DefaultMutableTreeNode tempNode;

        // Only exactly two clicks count; a triple click reports 3 and does nothing.
        if (clickcount == 2) // user double clicked, check item.
        {
            // Reads the tree's selection, which the first press of the double-click has already
            // set. A null result fails both instanceof tests below, so nothing is scheduled.
            tempNode = getNodeFromMouseEvent (evt);

            if (tempNode instanceof OWRuleHolder)
            {
                TreeNode parent = tempNode.getParent ();
                // Builds the qualified name, e.g. a rule "Alarm" under package "Plant" gives
                // "Plant.Alarm".
                String tempNodeString = new String (parent.toString () + "." + tempNode.toString ());

                // The flag is set just before addScheduleItem so that the panel's isRule matches
                // the item being added: true for rule holders, false for event holders.
                rulePanel.isRule = true;
                rulePanel.addScheduleItem (tempNodeString);
            }

            if (tempNode instanceof OWEventHolder)
            {
                TreeNode parent = tempNode.getParent ();
                String tempNodeString = new String (parent.toString () + "." + tempNode.toString ());

                rulePanel.isRule = false;
                rulePanel.addScheduleItem (tempNodeString);
            }
        }
    }

    /**
     * Handles the schedule and export commands of the popup menus.
     *
     * @param e ActionEvent
     */
    public void actionPerformed (ActionEvent e)
    {
        OWRuleHolder holder;
        String command = e.getActionCommand ();
        String tempNodeString = null;
        String packageName = null;
        int resource = 0;
        // The wait cursor stays for the whole command. The finally block restores the default
        // cursor on every exit, including the early return after scheduling a rule.
        int turnoff = Cursor.WAIT_CURSOR;

        Frame master = OWWindowUtils.getMasterFrame (parentTree);
        // The desktop pane that receives the export dialog as a palette-layer window.
        JDesktopPane opdp = OWWindowUtils.getMasterFrame (parentTree, null).getDesktopPane ();

        try
        {
            master.setCursor (new Cursor (turnoff));

            // popupObject is the node from the last right-click that showed a popup. Anything
            // else, including null, falls through to the final else and is only logged.
            if (popupObject instanceof OWRuleHolder)
            {
                holder = (OWRuleHolder) popupObject;

                TreeNode parent = holder.getParent ();

                packageName = parent.toString ();
                tempNodeString = new String (packageName + "." + holder.toString ());

                if (command.equals ("Schedule"))
                {
                    rulePanel.isRule = true;
                    rulePanel.addScheduleItem (tempNodeString);

                    // Returns straight after scheduling, so the Export check below is skipped; the
                    // finally block still resets the cursor.
                    return;
                }

                if (command.equals ("Export"))
                {
                    // Export needs the qualified name to be known to the panel as scheduled.
                    // Otherwise the user gets message 1014 from the scheduler catalogue.
                    if (rulePanel.isRuleScheduled (tempNodeString)) // Only scheduled items can be exported
                    {
                        // The dialog is built with 7 for a rule here and 8 for an event in the
                        // event branch, plus the package name and the qualified name.
                        OWSchedExportDialog ed = new OWSchedExportDialog (OWMain.getDBAPI (), 7,
                                                                          packageName, tempNodeString,
                                                                          rulePanel);

                        opdp.add (ed, JLayeredPane.PALETTE_LAYER);

                        // Registers the dialog with the main window handler of the rule panel
                        // before showing it.
                        OWMainWindowHandler.getMainWindowHandle (rulePanel).register (ed);

                        ed.show ();
                    }
                    else
                    {
                        OWDialogUtils.displayProblemDialog ("Rule Not Scheduled",
                                                            OWMSGQuery.fetchMessageByNumber (1014L, MSG_CAT));
                    }
                }
                else
                {
                    OWSchedUtil.println ("Invalid user choice: " + command);
                }
            }
            else if (popupObject instanceof OWEventHolder)
            {
                OWEventHolder eventHolder = (OWEventHolder) popupObject;

                TreeNode parent = eventHolder.getParent ();

                packageName = parent.toString ();
                tempNodeString = new String (packageName + "." + eventHolder.toString ());

                // Same flow as the rule branch, but written as an else-if chain rather than an
                // early return. An unscheduled event gives message 1015.
                if (command.equals ("Schedule"))
                {
                    rulePanel.isRule = false;
                    rulePanel.addScheduleItem (tempNodeString);
                }
                else if (command.equals ("Export"))
                {
                    if (rulePanel.isRuleScheduled (tempNodeString)) // Only scheduled items can be exported
                    {
                        OWSchedExportDialog ed = new OWSchedExportDialog (OWMain.getDBAPI (), 8,
                                                                          packageName, tempNodeString,
                                                                          rulePanel);

                        opdp.add (ed, JLayeredPane.PALETTE_LAYER);

                        OWMainWindowHandler.getMainWindowHandle (rulePanel).register (ed);
                        ed.show ();
                    }
                    else
                    {
                        OWDialogUtils.displayProblemDialog ("Event Not Scheduled",
                                                            OWMSGQuery.fetchMessageByNumber (1015L, MSG_CAT));
                    }
                }
                else
                {
                    OWSchedUtil.println ("Invalid user choice: " + command);
                }
            }
            else
            {
                OWSchedUtil.println ("Invalid popup object in tree: " + command);
            }
        }
        finally
        {
            master.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Returns the node currently selected in the tree the event came from.
     *
     * @param e MouseEvent
     * @return DefaultMutableTreeNode null if not found.
     */
    private DefaultMutableTreeNode getNodeFromMouseEvent (MouseEvent e)
    {
        Object nodeInfo = null;
        DefaultMutableTreeNode node = null;
        DefaultMutableTreeNode pnode = null;
        JTree tree = (JTree) e.getComponent ();
        // Uses the selection path, not the pointer location, so callers must update the selection
        // first when the click position matters.
        TreePath tp = tree.getSelectionPath ();

        if (tp != null)
        {
            // Casts the last path element, so every node in the tree's model must be a
            // DefaultMutableTreeNode or this throws ClassCastException.
            node = (DefaultMutableTreeNode) tp.getLastPathComponent ();
        }

        return node; // null if not found.
    }
}
