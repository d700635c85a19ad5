package com.obviro.apps.scheduler;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.core.message.OWMSGQuery;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * This object contains the tree component that lets the user select valid
 * objects to schedule.
 */
public class OWSchedTreePanel
    extends JPanel
    implements IOWSchedAppShutdownListener, IOWSchedDefs
{
    private JTree ruleTree = null;
    private OWSchedTreeModel treeModel = null;
    private OWSchedRulePanel rulePanel = null;
    private OWSchedRootNode rootNode = null;
    private JButton butRefresh = new JButton ("Refresh");

    private static final String ROOT_NODE_HEADER = "Packages";

    /**
     * Constructor to create a new instance of OWSchedTreePanel
     *
     * @param panel the rule panel the tree works with
     */
    public OWSchedTreePanel (OWSchedRulePanel panel)
    {
        rulePanel = panel;

        // Any failure in initPanel shows two dialogs and leaves the panel partly built. ruleTree
        // can then be null, which repaintTree and getTree allow for.
        try
        {
            initPanel ();
        }
        catch (Exception e)
        {
            // Error building the panel
            // display an error dialog
            OWDialogUtils.displayProblemDialog ("Error", OWMSGQuery.fetchMessageByNumber (1013L, MSG_CAT));
            OWDialogUtils.popExceptionDialog ("Exception:", e, true);
        }
    }

    /**
     * Repaints the tree if it has been created.
     */
    public void repaintTree ()
    {
        if (ruleTree != null)
        {
            ruleTree.repaint ();
        }
    }

    /**
     * Instance Accessor method for the tree component.
     *
     * @return the tree, null if not initialized
     */
    public JTree getTree ()
    {
        return ruleTree;
    }

    /**
     * Initialises the Panel with default variables
     *
     */
    private void initPanel ()
        throws Exception
    {
        rootNode = new OWSchedRootNode (ROOT_NODE_HEADER);

        // tree model
        treeModel = new OWSchedTreeModel (rootNode);

        // Setup default tree settings
        Font tF;

        tF = new Font ("SanSerif", Font.PLAIN, 12);

        this.setFont (tF);

        // setup the Jtree component
        ruleTree = new JTree ();

        ruleTree.setModel (treeModel);

        ruleTree.setFont (tF);
        ruleTree.setEditable (false);
        ruleTree.setRootVisible (true);
        // Expands the root row as soon as the model is set.
        ruleTree.expandRow (0);
        ruleTree.putClientProperty ("JTree.lineStyle", "Angled");

        // Set cell renderer
        ruleTree.setCellRenderer (new OWSchedTreeCellRenderer (rulePanel));

        // Set mouse listener for popup, double click.
        ruleTree.addMouseListener (new OWSchedTreeMouseAdapter (ruleTree, rulePanel));

        // Panel Layout
        this.setLayout (new BorderLayout ());

        // Add tree in a scroll pane
        this.add (new JScrollPane (ruleTree), BorderLayout.CENTER);
    }

    /**
     * Invokes refresh through a method action adapter.
     */
    public void refreshTree ()
    {
        // refresh is named as a string, so renaming that method breaks this call with no compile
        // error.
        OWMethodActionAdapter method = new OWMethodActionAdapter (this, "refresh");
        method.invoke ();
    }

    /**
     * Return a reasonable size for this window.
     *
     * @return Dimension The preferred size.
     */
    public Dimension getPreferredSize ()
    {
        // A fixed 200 by 200 size, whatever the tree contains.
        return new Dimension (200, 200);
    }

    /**
     * Called when application is shutting down.
     *
     */
    public void appShutdown ()
    {
        // Reached through OWSchedUtil.callShutdown, which walks the container tree.
        treeModel.shutdown ();
    }

    /**
     * Do a tree refresh to update icons
     *
     */
    public void refresh ()
    {
        // Children are cleared and the root is marked not loaded before reload, so the tree sees
        // an emptied root when it rebuilds.
        rootNode.removeAllChildren (); // Blow away all children
        rootNode.setChildrenLoaded (false); // Reload them
        treeModel.reload (rootNode);
    }
}
