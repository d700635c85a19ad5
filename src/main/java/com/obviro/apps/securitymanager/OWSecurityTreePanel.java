/*
 * Shows a single-selection Swing tree of security targets and remembers the node the user last
 * pressed. The constructor builds the root and model, fills the model from four database name
 * lists, then selects and expands the root. fillTreeModel turns each dotted name into a chain of
 * nodes, each tagged with a type class name. A mouse press stores the node's dotted path and type
 * in selectedNode and selectedNodeType and then asks OWMainPanel to refresh its table; refresh()
 * clears the tree and fills it again.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.fileexplorertree.OWFileTreeModel;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWPackage;
import com.obviro.runtime.OWRule;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class OWSecurityTreePanel extends JPanel 
{

	// References
	private OWMainPanel mainPanel;

	// Visual components
	private JTree securityTree;

	// Database Retrieval Helper class (builds directory model)
	private OWFileTreeModel securityTreeModel;

	// stores the default rootNode
	private OWSecurityTreeNode rootNode;

	// Underlying selected node
	private String selectedNode = new String ();
	/**
	 * selectedNode holds the pressed node's dotted path, or the root name when the node has no
	 * path; selectedNodeType holds that node's type, which is a class name set in fillTreeModel or
	 * "root". The constructor replaces both empty strings before it returns.
	 */
	private String selectedNodeType = new String ();

    private static final Logger	log	= Logger.getLogger(OWSecurityTreePanel.class);

    /**
     * Constructor
     */
	public OWSecurityTreePanel(OWMainPanel inmp )throws OWClassFinderException 
    {
		mainPanel = inmp;
		setLayout (new BorderLayout());
		// This root's type is "root". It has no full path, so a click on it falls back to its name
		// "Evbelix".
		rootNode = new OWSecurityTreeNode ("Evbelix", "root") ;
		securityTreeModel = new OWFileTreeModel (rootNode);
		// Create tree model, populate with necessary initial elements (root, etc)
		// then create the tree itself
		securityTree = new JTree (securityTreeModel);
		// Now have a node renderer to display its correct image
		OWSecurityTreeCellRenderer renderer = new OWSecurityTreeCellRenderer();
		securityTree.setCellRenderer (renderer);
		securityTree.getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
		securityTree.putClientProperty ("JTree.lineStyle", "Angled");
		securityTree.addMouseListener (new TargetMouseClick ());
		JScrollPane treePanel = new JScrollPane (securityTree);
		add (treePanel, BorderLayout.CENTER);
		// The model must be filled before row 0 is selected and expanded, so that the root has
		// children to show; an OWClassFinderException from the database lookup escapes the
		// constructor.
		fillTreeModel ();

		// Pick the very first node in the tree as the current path
		securityTree.setSelectionRow (0) ;
		OWSecurityTreeNode cur = (OWSecurityTreeNode) securityTree.getSelectionPath ().getLastPathComponent ();
		selectedNode = cur.getUserObject().toString();
		selectedNodeType = "root";
		// For the root, getFullNodePath returns null, so expandDirectory queries nothing and only
		// marks the root as expanded; expandRow then shows the first level built by fillTreeModel.
		cur.expandDirectory();
		securityTree.expandRow(0);
	}

    /**
     * Fill in tree model with index names retrieved
     * from database
     */
	private void fillTreeModel()throws OWClassFinderException 
	{
		OWSecurityTreeNode rootFromModel = null ;
		Object curObject = null ;
		Enumeration en = null ;
		Object top = securityTreeModel.getRoot() ;
		rootFromModel = (OWSecurityTreeNode) top ;

        OWClassesDBQueryClient dbcq = new OWClassesDBQueryClient();

		String classType = OWPackage.class.getName();

		Vector packages = dbcq.getPackageNamesAsVector(true);
		for (en=packages.elements(); en.hasMoreElements();)
		{
			curObject = en.nextElement();

			// Each dotted name becomes a chain under the root, and missing levels get the same
			// type as the leaf; for "com.obviro.X" the nodes com, obviro and X are created where
			// absent. A level that already exists keeps the type it was first given, so the order
			// of these four loops decides which type a shared prefix carries.
			rootFromModel.add(curObject.toString(),classType);
		}

		classType = OWFormController.class.getName();

		Vector applications = dbcq.getOWApplNamesAsVector(null, true);
		for (en=applications.elements(); en.hasMoreElements();)
		{
			curObject = en.nextElement();
			String curName = curObject.toString();
			// Application names ending in JAVAGUI or WEBGUI are skipped, so "a.FooJAVAGUI" is left
			// out while "a.Foo" is added.
			if (!curName.endsWith("JAVAGUI") && !curName.endsWith("WEBGUI") )
			{
			    rootFromModel.add(curName,classType);
			}
		}

		classType = OWRule.class.getName();

		Vector rules = dbcq.getOWRuleNamesAsVector(null, true);
		for (en=rules.elements(); en.hasMoreElements();)
		{
			curObject = en.nextElement();
			rootFromModel.add(curObject.toString(),classType);
		}

		classType = OWEvent.class.getName();
		Vector events = dbcq.getOWEventNamesAsVector(null, true);
		for (en=events.elements(); en.hasMoreElements();)
		{
			curObject = en.nextElement();
			rootFromModel.add(curObject.toString(),classType);
		}
      
	}

    public String getSelectedTarget()
    {
        return this.selectedNode;
    }

    public String getSelectedTargetType()
    {
        return this.selectedNodeType;
    }

	private class TargetMouseClick extends MouseAdapter 
    {
        public void mousePressed (MouseEvent inEvt) 
        {
            int selRow = securityTree.getRowForLocation (inEvt.getX(),inEvt.getY());
            TreePath path = securityTree.getPathForLocation (inEvt.getX(),inEvt.getY());

            // getRowForLocation gives -1 when the press is not on a row, and path is then null, so
            // the cast below runs only for a press on a node.
            if (selRow != -1) 
            {
                OWSecurityTreeNode cur = (OWSecurityTreeNode) path.getLastPathComponent ();
				selectedNodeType = cur.getType();
                // The path leaves out the root, so pressing X under com and obviro stores
                // "com.obviro.X"; the null check covers the root itself.
                selectedNode = cur.getFullNodePath();
                if (selectedNode==null) selectedNode = cur.getUserObject().toString();

                try
                {
                        // Both selection fields are updated before the table refresh is requested;
                        // a BOM failure is shown in a dialog, and the new selection stays in
                        // place.
                        mainPanel.refreshTable();
                }
                catch(OWBOMAPIException bne)
                {
                        OWDialogUtils.popExceptionDialog("BOM Exception retrieving Permissions", bne, true);                                
                }
            }            
        }
    }

    public void refresh()
    {
        // Every node under the root is removed and read again, and the root is selected again
        // with its type.
        rootNode.removeAllChildren();
        // A failure to reread is only logged, so the reload and reselection below still run on
        // whatever nodes were added before the error.
        try
        {
            fillTreeModel();
        }
        catch (OWClassFinderException cfe)
        {
            log.error("Error re-reading security tree", cfe);
        }
        // The nodes were changed directly rather than through the model, so reload is what makes
        // the JTree drop and redraw its cached rows.
        securityTreeModel.reload(rootNode);
        this.securityTree.setSelectionRow(0);
        // Row 0 is the root again, so, as in the constructor, the selection is reset to the root's
        // name and the "root" type.
        OWSecurityTreeNode cur = (OWSecurityTreeNode) securityTree.getSelectionPath().getLastPathComponent ();
        selectedNode = cur.getUserObject().toString();
        selectedNodeType = "root";
    }

}
