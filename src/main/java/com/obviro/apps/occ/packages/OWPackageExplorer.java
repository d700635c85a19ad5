/*
 * A Swing panel that shows a package tree from OWPackageModel in a JTree, optionally with entities
 * and optionally limited to a set of factories. Children of a node are loaded lazily the first
 * time it expands. Mouse, selection and drag events are routed to the tree nodes: a right-click
 * opens the node's own popup, a double-click opens its factory's editor, and selecting a package
 * node makes it the entity manager's current package. Dragging a node exports its data flavors.
 * Dropping a list of files opens the import frame with those files. The constructors must set the
 * flags before init runs, because setupModel reads them to choose the model.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.OWDefaultEntityTreeCellRenderer;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityTransfer;
import com.obviro.apps.occ.entitymgr.OWImportFrame;
import com.obviro.common.client.messagebus.IOWMsgBusListener;
import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreePath;

public class OWPackageExplorer extends JPanel 
	implements TreeWillExpandListener
             , IOWMsgBusListener
{
	protected JTree tree;
	protected OWPackageModel model;
	/**
	 * Read by setupModel during init; when false, the package-only model is used and the factory
	 * filter is ignored.
	 */
	protected boolean showEntities_flag = true;
	/**
	 * Becomes true only when a non-null, non-empty factory set is given, and factoryFilter is
	 * assigned only in that case.
	 */
	protected boolean entityFilter_enabled = false;
	protected String currentPackage = null;
    protected Set factoryFilter;
    protected DragSource dragSource;
    protected DropTarget dropTarget;
    /**
     * Built lazily by buildPopup on the first right-click over empty tree space, then reused.
     */
    protected JPopupMenu popupMenu;
	
	public OWPackageExplorer()
	{
		this(true);
	}

    public OWPackageExplorer( boolean pShowEntities_flag )
	{
		showEntities_flag = pShowEntities_flag;
		init();
	}
	
    /**
     * A null or empty set leaves entityFilter_enabled false, so the explorer falls back to the
     * unfiltered entity model.
     */
    public OWPackageExplorer( Set pFactoryFilter )
	{
    	showEntities_flag = true;	//Important to set this before calling init();
    	if( pFactoryFilter != null && pFactoryFilter.size() > 0 )
    	{
    		entityFilter_enabled = true;
    		factoryFilter = pFactoryFilter;
    	}
		init();
	}

	/**
	 * The order matters: the model must exist before the JTree wraps it, and refreshTree must run
	 * after the tree exists because it expands rows on it.
	 */
	private void init()
	{
		setLayout(new BorderLayout());
		setupModel();
		tree = new JTree(model);
		ToolTipManager.sharedInstance().registerComponent( tree );
		tree.setLargeModel(true);
		tree.setEditable(false);	//We aren't using cell editing on this tree.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		// With toggling disabled, a double-click is free to mean "edit entity" (see
		// MyMouseAdapter) instead of expanding or collapsing the node.
		tree.setToggleClickCount( 0 );		//Make sure the tree doesn't expand and collapse when we double-click
		tree.setCellRenderer(new OWDefaultEntityTreeCellRenderer());
		tree.putClientProperty("JTree.lineStyle", "Angled");
		tree.addMouseListener( new MyMouseAdapter() );
		tree.addTreeSelectionListener( new MyTreeSelectionListener() );
        dragSource = new DragSource();
        // Drags start only as copies, while drops accept copy or move; dropped data is filtered by
        // MyDropListener.
        dragSource.createDefaultDragGestureRecognizer(
        	      tree, DnDConstants.ACTION_COPY, new MyDragListener());
        dropTarget = new DropTarget( tree, DnDConstants.ACTION_COPY_OR_MOVE, new MyDropListener() );

        add(new JScrollPane(tree));

		tree.addTreeWillExpandListener(this);
		
		refreshTree();

		// Subscribes to the import start and end topics; these arrive through resultPosted and
		// messagePosted.
		OWMessageBus.getBus().addListener( "entitymgr.imports.ended", this );
		OWMessageBus.getBus().addListener( "entitymgr.imports.started", this );

		
	}
	
	/**
	 * Shows a wait cursor on the enclosing window while the node loads; if the tree is not yet in
	 * a window, it just refreshes without changing the cursor.
	 */
	public void treeWillExpand(final TreeExpansionEvent pEvent) 
	{
		Window dlg=SwingUtilities.windowForComponent(tree);
		if(dlg!=null) 
		{
			dlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
			
        OWEntityNode node = (OWEntityNode) pEvent.getPath().getLastPathComponent();
        // Each node loads its children once; later expansions reuse what was loaded until
        // something refreshes the node again.
        if( !node.isRefreshed() )
        node.refresh();

		if(dlg!=null)
		{
			dlg.setCursor(Cursor.getDefaultCursor());
		}
	}

	public void treeWillCollapse(TreeExpansionEvent pEvent) 
	{
	}
	
	/**
	 * Three cases: a filtered entity model is created fresh from factoryFilter, otherwise the
	 * model comes from the class's entity or package accessor. The last branch applies whenever
	 * entities are hidden, whatever the filter.
	 */
	private void setupModel()
	{
		if( showEntities_flag && entityFilter_enabled )
        	model = new OWPackageModel(factoryFilter);
		else if( showEntities_flag && !entityFilter_enabled )
        	model = OWPackageModel.getEntityModel();
		else if( !showEntities_flag )
        	model = OWPackageModel.getPackageModel();
	}

	/**
	 * The Refresh item is added first, so if the entity manager fails to build its new-entities
	 * menu, the popup still offers Refresh.
	 */
	private void buildPopup()
	{
		popupMenu = new JPopupMenu();

		JMenuItem createMenuItem = new JMenuItem( "Refresh" );
		popupMenu.add( createMenuItem );
		createMenuItem.addActionListener( new ActionListener() { public void actionPerformed(
			      final ActionEvent pEvent) { refreshTree();} 
		});

        try
        {
        	popupMenu.add( OWEntityManager.getEntityManager().createNewEntitiesMenu() );
        }
        catch( Exception e )
        {
        	e.printStackTrace();
        }
	}

    
	public JTree getTree() 
	{
		return tree;
	}
	
	/**
	 * The root is hidden, so row 0 is the first top-level node. Row 1 is expanded before row 0 so
	 * that row numbers are not shifted by the first expansion. Example: with top-level nodes A and
	 * B, expanding row 1 opens B, then row 0 opens A. Expanding row 0 first would make row 1 A's
	 * first child. Out-of-range rows are ignored by JTree.
	 */
	private void refreshTree()
	{
        model.refresh();
        tree.expandRow(1);   
        tree.expandRow(0);   
	}

	protected class MyMouseAdapter extends MouseAdapter
	{
		public void mousePressed(MouseEvent pEvent) 
		{
			// A single right-button press over a node selects it and shows that node's popup, if
			// it has one. Over empty space it shows the panel-wide popup instead.
			if ( pEvent.getClickCount()==1 && (pEvent.getModifiers()& InputEvent.BUTTON3_MASK ) > 0)
			{
				TreePath path = tree.getPathForLocation(pEvent.getX(), pEvent.getY());
				if( path != null )
				{
					tree.setSelectionPath(path);
					JPopupMenu menu = ((OWEntityNode) path.getLastPathComponent()).getPopupMenu();
					if( menu != null )
						menu.show( pEvent.getComponent(), pEvent.getX(), pEvent.getY() );
				}
				else
				{
					if( popupMenu == null )
                   	   buildPopup();
					popupMenu.show( tree, pEvent.getX(), pEvent.getY() );
				}
			}
			else if ( pEvent.getClickCount()==2 && (pEvent.getModifiers() & InputEvent.BUTTON1_MASK ) > 0)
			{
				TreePath path = tree.getPathForLocation(pEvent.getX(), pEvent.getY());
				if( path != null )
				{
					tree.setSelectionPath(path);
					OWEntityNode node = (OWEntityNode)path.getLastPathComponent();
					if (node.isEditable())
					{
						node.getEntityFactory().editEntity(node.getFullName());
					}
				}
			}
		}
	}


	public void resultPosted(String pTopic, OWMsgBusMessage pMessage)
	{
	}

	public OWMsgBusMessage messagePosted(String pTopic, OWMsgBusMessage pMessage)
	{
		return null;
	}

	/**
	 * Splits a dotted name and walks down from the root by child name. For example, "a.b.c" looks
	 * up child "a", then "b" under it, then "c", collecting each node. The walk stops at the first
	 * segment with no matching child.
	 */
	public void selectPackage( String pPackage )
	{
		if( pPackage == null )
		{
			return;
		}
		else
		{
			StringTokenizer st = new StringTokenizer( pPackage, "." );
			OWPackageTreeNode root = (OWPackageTreeNode)model.getRoot();
			if( st.countTokens() > 0 )
			{
				OWPackageTreeNode[] nodes = new OWPackageTreeNode[st.countTokens()];
				int i = 0;
				while( st.hasMoreTokens() )
				{
					root = (OWPackageTreeNode)root.getChildByName( st.nextToken() );
					nodes[i++] = root;
					if( root == null )
						return;
				}

				//TODO ... select package in tree.
			}
		}
	}

    /**
     * Starts a drag only for copy gestures and only from a node whose getDataFlavors is non-null.
     * The node under the drag origin is selected and its flavors are wrapped in an
     * OWEntityTransfer. The cursor switches to copy-drop when over a target and back to no-drop
     * when it leaves.
     */
    protected class MyDragListener
    implements DragGestureListener
	{
		public void dragGestureRecognized(final DragGestureEvent pEvent)
		{
			MouseEvent me = (MouseEvent)pEvent.getTriggerEvent();

			if ( pEvent.getDragAction() != DnDConstants.ACTION_COPY ) {
				return;
			}

			Point p = pEvent.getDragOrigin();

			TreePath treePath = tree.getPathForLocation(p.x, p.y);
			if ( treePath != null )
			{
				tree.setSelectionPath(treePath);
				OWEntityDataFlavor[] flavors = ((OWEntityNode) treePath.getLastPathComponent()).getDataFlavors();
				if ( flavors != null )
				{
					OWEntityTransfer transferable = new OWEntityTransfer( flavors );
					pEvent.startDrag(DragSource.DefaultCopyNoDrop, transferable,
						new DragSourceListener()
						{
							public void dragEnter(DragSourceDragEvent pEvent) {
								pEvent.getDragSourceContext().setCursor( DragSource.DefaultCopyDrop );
							}
							
							public void dragOver(DragSourceDragEvent pEvent) { }
							public void dropActionChanged(DragSourceDragEvent pEvent) {   }
							public void dragExit(DragSourceEvent pEvent) { 
								pEvent.getDragSourceContext().setCursor( DragSource.DefaultCopyNoDrop );
							}
							public void dragDropEnd(DragSourceDropEvent pEvent) {
							}
						}
				);
				}
			}
		}
	}
	
	class MyDropListener
	implements DropTargetListener
	{
		public void dragEnter(DropTargetDragEvent pEvent) 
		{
		}

		/**
		 * Only a list of files is accepted; any other data shows a rejected drag.
		 */
		public void dragOver(DropTargetDragEvent pEvent) 
		{
			if( pEvent.isDataFlavorSupported( DataFlavor.javaFileListFlavor ) )
				pEvent.acceptDrag( DnDConstants.ACTION_COPY_OR_MOVE );
			else
				pEvent.rejectDrag();
		}

		public void dropActionChanged(DropTargetDragEvent pEvent) 
		{
			
		}
		public void dragExit(DropTargetEvent pEvent) 
		{
		}
		/**
		 * Accepts a dropped file list, shows the default import frame and hands it the files. If
		 * reading the transfer or adding the files throws, the drop is reported as failed.
		 */
		public void drop(DropTargetDropEvent pEvent) 
		{
			if( pEvent.isDataFlavorSupported( DataFlavor.javaFileListFlavor ) )
			{
				pEvent.acceptDrop( DnDConstants.ACTION_COPY_OR_MOVE );
				try
				{
					Transferable t = pEvent.getTransferable();
					List l = (List)t.getTransferData( DataFlavor.javaFileListFlavor );
					OWImportFrame.getDefaultFrame().setVisible( true );
					OWImportFrame.getDefaultFrame().addFiles( l );
					pEvent.dropComplete(true);
				}
				catch( Exception e )
				{
					e.printStackTrace();
					pEvent.dropComplete( false );
				}
			}
			else
				pEvent.rejectDrop();
		}
	}

	/**
	 * Only package nodes change the current package; selecting an entity node, or clearing the
	 * selection (null lead path), leaves it unchanged.
	 */
	protected class MyTreeSelectionListener
	implements TreeSelectionListener
	{
		public void valueChanged(TreeSelectionEvent pEvent) 
		{
			TreePath path = pEvent.getNewLeadSelectionPath();
			if( path == null )
				return;
			else
			{
				if( path.getLastPathComponent() instanceof OWPackageTreeNode )
				{
					OWPackageTreeNode node = (OWPackageTreeNode)path.getLastPathComponent();
					OWEntityManager.getEntityManager().setCurrentPackage( node.getFullName() );
				}
			}
		}
	}

}
