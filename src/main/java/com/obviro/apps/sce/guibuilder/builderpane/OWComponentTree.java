/*
 * Shows the form's components for one builder pane as a Swing tree and keeps the tree's selection
 * in step with the pane's selection set. The constructor stores the pane and then builds the root
 * node, the model and the renderer from it. It also sends mouse clicks to onMouseSingleClick. A
 * click on a row fires the "selectionchange" property. For clicked nodes of type 0, 3 or 4 it also
 * pushes the selected components into the pane's selection set. Listeners read the new selection
 * back through getSelectedComponentContainers.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.widget.components.OWFCTree;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class OWComponentTree
  extends OWFCTree 
{
	private static final Logger log = Logger.getLogger(OWComponentTree.class);

	public static final boolean SHOW_PROPS = false;
	public static final boolean SHOW_CONTAINER_NODE = false;
	public static final Color BG_COLOR = new Color(230,230,242);
	public static final String PROP_CHANGE_SELECTION = "selectionchange";

	OWBuilderPane builderPane;
	/**
	 * Constructor.
	 */
	public OWComponentTree(OWBuilderPane builderPane) {
		super();
		log.trace("OWComponentTree:Constructor()- <ENTER>");
		// Assigned before initTree, which passes builderPane to the root-node builder and to the
		// model.
		this.builderPane = builderPane;
		initTree();
	}
	/** Object Finalizer
	 */
	public void finalize() throws Throwable {
		log.trace("OWComponentTree:finalize()- <ENTER>");
		super.finalize();
	}

	/** Initialize the component tree
	 */
	private void initTree() 
	{
		// Allows several unrelated nodes to be selected at once, which is why the click handler
		// and getSelectedComponentContainers walk every selected path.
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		putClientProperty("JTree.lineStyle", "Angled");
		// The string names the handler method, so it must stay in step with onMouseSingleClick.
		addMouseListener(new OWMethodMouseAdapter(this,"onMouseSingleClick",6));

		OWFormComponentContainer node = OWGuiBuilderUtil.getAllFormExplorerComponents(builderPane,false,false);
		this.setModel(new OWComponentTreeModel(this,builderPane, node));

		this.setCellRenderer(new OWComponentTreeCellRenderer());
		this.setBackground(BG_COLOR);
	}

	public void onMouseSingleClick(MouseEvent e)
	{
		TreePath path = getPathForLocation(e.getX(), e.getY());
		// Clicks on blank space below the rows are ignored, so path is only used when it points at
		// a row.
		if ( getRowForLocation(e.getX(),e.getY()) != -1 ) 
		{

			TreePath[] treePaths = getSelectionPaths();

			setSelectionPaths(treePaths);

			fireSelectedPropertyChange();
			
			// The clicked node, not the whole selection, decides whether the builder pane is
			// updated.
			OWFormComponentContainer selectedNode = (OWFormComponentContainer) path.getLastPathComponent();
			OWComponent selectedComponent;
			// Only these node types update the builder pane selection
			if ( selectedNode.getComponentType() == 0 ||
				 selectedNode.getComponentType() == 3 ||
				 selectedNode.getComponentType() == 4 )
			{

				int selCount = getSelectionCount();
				TreePath tpath;
				@SuppressWarnings("unchecked")
				Vector<OWComponent> selectedComponents = new Vector();
				// Walks the paths from last to first, so with three paths it visits indices 2, 1
				// and 0 and builds selectedComponents in reverse order.
				while ( selCount > 0 ) {
					tpath = treePaths[--selCount];
					selectedNode = (OWFormComponentContainer) tpath.getLastPathComponent();
					selectedComponents.add((OWComponent)selectedNode.getComponent());
				}
				// After the loop selectedNode holds the node of treePaths[0], so that component's
				// class picks the branch below.
				selectedComponent = (OWComponent)selectedNode.getComponent();
				OWSelectionSet selectionSet = builderPane.getSelectionSet();				
				if ( selectedComponent instanceof OWBuilderComponent )
				{
					selectionSet.selectComponents(selectedComponents);
				}
				else if ( selectedComponent instanceof OWFormPropsComponent)	
				{
					// A form-properties component is selected on its own: the set is emptied first
					// so it is the only member.
					selectionSet.removeAll();
					selectionSet.add(selectedComponent);
				}
				// Fires the property again, this time after the selection set has been updated.
				firePropertyChange(PROP_CHANGE_SELECTION, getSelectedComponentContainers(), true);

			}
		}				
	}

	void fireSelectedPropertyChange ()
	{
		firePropertyChange(PROP_CHANGE_SELECTION, getSelectedComponentContainers(), true);
	}
	
	/**
	 * Returns the last node of each selected path in reverse path order. With nothing selected the
	 * count is 0, so the loop never indexes treePaths and the list is empty.
	 */
	public List<OWFormComponentContainer> getSelectedComponentContainers ()
	{
		List<OWFormComponentContainer> selectedComponentContainers = new Vector<OWFormComponentContainer>();
		TreePath treePaths[] = getSelectionPaths();
		TreePath tpath;
		int selCount = getSelectionCount();
		Vector<OWFormComponentContainer> lastContainers = new Vector<OWFormComponentContainer>();
	
		while ( selCount > 0 ) {
			tpath = treePaths[--selCount];
			OWFormComponentContainer lastContainer = (OWFormComponentContainer) tpath.getLastPathComponent();
			selectedComponentContainers.add(lastContainer);
		}			
		return selectedComponentContainers;		
	}


}
