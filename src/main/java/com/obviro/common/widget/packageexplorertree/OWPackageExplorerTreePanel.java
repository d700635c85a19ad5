package com.obviro.common.widget.packageexplorertree;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.fileexplorertree.OWDirectoryNodeHolder;
import com.obviro.common.widget.fileexplorertree.OWFileExplorerTreeCellRenderer;
import com.obviro.common.widget.fileexplorertree.OWFileNodeHolder;
import com.obviro.common.widget.fileexplorertree.OWFileTreeModel;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A simple panel to show available Packages from underlying repository. It uses a JTree to display
 * Package nodes in a hierarchy.
 * 
 * @see JTree
 */
public class OWPackageExplorerTreePanel extends JPanel
{
    private OWMetaAPIClient owAPIClient;

    private JTree fileTree = null;

    private OWFileTreeModel fileTreeModel = null;

    public int retval = 0;

    /**
     * Constructor for an OWPackageExplorerTreePanel.
     *
     * @param apiClient the metaAPIClient for the metaAPI connection.
     */
    public OWPackageExplorerTreePanel(OWMetaAPIClient apiClient)
    {
        // Failures in init are shown as message 10001 and not thrown, so the panel always gets
        // constructed. Fields may stay null, which isClassSelected checks for.
        try
        {
            owAPIClient = apiClient;
            init();
        }
        catch (Exception ex)
        {
            OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L,
                    "com.obviro.common.widget.packageexplorertree"), ex, true);
        }
    }

    /**
     * Create all the interactive components of this panel.
     */
    private void init() throws Exception
    {

        fileTreeModel = new OWFileTreeModel(new OWDirectoryNodeHolder("Packages"));
        fileTree = new JTree(fileTreeModel);
        fileTree.setCellRenderer(new OWFileExplorerTreeCellRenderer());
        // With single selection, getSelectionPath names the one chosen node.
        fileTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        fileTree.addMouseListener(new OWTreeMouseAdapter());
        fileTree.addTreeExpansionListener(new OWTreeExpansionAdapter());
        // The preferred size is fixed at 400 by 300.
        setSize(getPreferredSize());
        setLayout(new BorderLayout());
        add(new JScrollPane(fileTree));
        fillTreeModel();
        // Expansion events go through expandFileTree, which loads a directory's children the first
        // time it opens.
        fileTree.expandRow(0);
    }

    /**
     * Return the preferred size for this panel.
     *
     * @return A dimension with the preferred size of this panel.
     */
    public Dimension getPreferredSize()
    {
        return (new Dimension(400, 300));
    }

    public void addTreeSelectionListener(TreeSelectionListener l)
    {
        fileTree.addTreeSelectionListener(l);
    }

    public void removeTreeSelectionListener(TreeSelectionListener l)
    {
        fileTree.removeTreeSelectionListener(l);
    }

    /**
     * Fill the tree model.
     */
    private void fillTreeModel()
    {
        OWDirectoryNodeHolder rootNode = (OWDirectoryNodeHolder) fileTreeModel.getRoot();

        try
        {
            // This should not be getting called; the package list is always empty.
            Vector packages = new Vector();

            if (packages.size() == 0)
            {
                throw new RuntimeException("This should not be getting called!!!!!!!!");
            }

            String packageName;
            for (Enumeration f = packages.elements(); f.hasMoreElements();)
            {
                packageName = (String) f.nextElement();
                if (!(packageName.trim().length() == 0))
                {
                    rootNode.add(packageName);
                }
            }
        }
        catch (Exception ex)
        {
            OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10000L,
                    "com.obviro.common.widget.packageexplorertree"), ex, true);
        }
    }

    /**
     * Get the full class name of the selected class.
     *
     * @return The name of the class.
     */
    public String getFullClassName()
    {
        OWFileNodeHolder selectedNode = null;
        String className = null;
        try
        {
            // Both cases yield null instead of an exception: no selection (null path) and a
            // selected directory node (failed cast).
            selectedNode = (OWFileNodeHolder) fileTree.getSelectionPath().getLastPathComponent();
            className = selectedNode.getFullyQualifiedClassName();
        }
        catch (Exception e)
        {
            return null;
        }

        return className;
    }

    /**
     * True only for class nodes. Directory nodes return false.
     */
    public boolean isClassSelected()
    {
        if ((fileTree == null) || (fileTreeModel == null) || (fileTree.getSelectionPath() == null))
        {
            return false;
        }

        Object lastNode = fileTree.getSelectionPath().getLastPathComponent();
        if (lastNode instanceof OWFileNodeHolder)
        {
            return true;
        }
        return false;
    }

    /**
     * Expand the node at the given treepath, if it is a directory.
     *
     * @param tp the TreePath to to check for expansion.
     */
    private void expandFileTree(TreePath tp)
    {
        if (tp == null)
            return;
        DefaultMutableTreeNode treenode = (DefaultMutableTreeNode) tp.getLastPathComponent();

        // wasExpanded ensures each directory's children are loaded only once.
        if ((treenode instanceof OWDirectoryNodeHolder)
                && (((OWDirectoryNodeHolder) treenode).wasExpanded() == false))
        {
            OWDirectoryNodeHolder selectedFolder = (OWDirectoryNodeHolder) treenode;
            selectedFolder.expandDirectory();
            // reload tells the model about the newly added children before the path is expanded to
            // show them.
            fileTreeModel.reload(selectedFolder);
            fileTree.expandPath(tp);
        }
    }

    /**
     * A class to process mouse events for any JTree managed by the tree model.
     *
     * @exclude
     */
    class OWTreeMouseAdapter extends MouseAdapter
    {
        /**
         * Expand the selected directory node on a mouse click.
         *
         * @param e the MouseEvent causing the mouseClicked to be called.
         */
        public void mouseClicked(MouseEvent e)
        {
            // A click on a not-yet-loaded directory loads and expands it, without needing the
            // expand handle.
            JTree tree = (JTree) e.getComponent();
            TreePath tp = tree.getSelectionPath();
            expandFileTree(tp);
        }
    }

    /**
     * A class to process TreeExpansionEvents to expand directory nodes in the tree.
     *
     * @exclude
     */
    class OWTreeExpansionAdapter implements TreeExpansionListener
    {
        /**
         * Look for expansion events on directory nodes and expand them.
         *
         * @param e the TreeExpansionEvent causing the treeExpanded to be called.
         */
        public void treeExpanded(TreeExpansionEvent e)
        {
            TreePath tp = e.getPath();
            expandFileTree(tp);
        }

        /**
         * Collapsing keeps the children that were already loaded, so reopening the node does not
         * load them again.
         */
        public void treeCollapsed(TreeExpansionEvent e)
        {
        }
    }
}
