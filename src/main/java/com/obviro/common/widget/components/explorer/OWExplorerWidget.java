/*
 * Hosts one of the view classes registered in explorerTypes inside a panel and keeps that view in
 * step with a tree of node containers held by a style model, chosen by an integer view type.
 * Callers pass data nodes or containers, and the widget maps them to GUI nodes through the main
 * model or, for tables, the row and column header models. It then forwards selection, expansion,
 * insertion, removal and reordering to the wrapped view. Property setters forward to the view when
 * one exists and otherwise stage the value in a field; setWrappedComponent reads every property
 * back through its getter before building a new view, so values survive a rebuild. View callbacks
 * come back through the listener methods, which look up the node's style to pick a trigger name
 * and hand it to the enclosing runtime form. When a sync widget is set, the root, model, refresh,
 * clear, selection, move and shift operations repeat themselves on each peer explorer with sync
 * turned off.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWMouseInfo;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.runtime.IOWDNDEvent;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * An abstract class for implementations of explorer style components.
 */
public abstract class OWExplorerWidget extends OWFCPanel implements IOWExplorerListener, IOWExplorerWidget
{
    /**
     * Guards the debug and trace output; most messages in this class go to System.out behind an
     * isDebugEnabled check rather than through the logger itself.
     */
    private static final Logger log = Logger.getLogger(OWExplorerWidget.class);
    
	/**
	 * Checked only by fireSpecifiedEventForWrappedComponent, so stopListeners mutes the
	 * widget-level fallback triggers while the style-based triggers in fireSpecifiedEvent still
	 * run; suppressEvents is checked earlier, in fireSpecifiedEvent itself.
	 */
	private boolean fireEvents = true;
	
	/**
	 *
	 * Properties
	 *
	 */

	// Treeview Style Properties
	private int lines;
	/**
	 * The line and selection colors start from the look-and-feel table defaults. Like the other
	 * style fields here, they hold a value only while no wrapped component exists; once one does,
	 * the paired accessors read and write the component and these fields are no longer updated.
	 */
	private java.awt.Color linesColor = (java.awt.Color)UIManager.get("Table.gridColor");
	private java.awt.Color selectionForeground = (java.awt.Color)UIManager.get("Table.selectionForeground");
	private java.awt.Color selectionBackground = (java.awt.Color)UIManager.get("Table.selectionBackground");
	/**
	 * Spacing in pixels between cells, both defaulting to 1; setWrappedComponent reads them
	 * through the getters and pushes them into each new view.
	 */
	private int cellHeightSpacing = 1;
	private int cellWidthSpacing = 1;
	
	// Table properties
	private int selectionMode;
	/**
	 * Rows selectable and columns not by default, the same split that setRowSelectionOn applies to
	 * a live view.
	 */
	private boolean rowSelectionAllowed = true;
	private boolean colSelectionAllowed = false;
	/**
	 * Read only by setWrappedComponent: when true, each non-null model is refreshed after the new
	 * view has been added and given its listener.
	 */
	private boolean autoRefresh = true;
		
	/**
	 * Staging values for sort column and clip mode; setSort and setClip write here only while
	 * wrappedComponent is null.
	 */
	private int sort;
	private int clip;
	/**
	 * Staged auto-resize mode, passed through to the view unchanged.
	 */
	private int autoResizeMode;
	/**
	 * Kept in this field even when a view exists, and applied by setWrappedComponent only when the
	 * new view is an OWToolbarExplorer.
	 */
	private boolean floatable = true;
    /**
     * Row to scroll to, -1 until set; staged here like the other properties and copied to each new
     * view.
     */
    private int scrollToRow = -1;
	
	/**
	 * Staging values for orientation and view count, forwarded or stored by their accessors like
	 * the style fields above.
	 */
	private int orientation;
    private int viewCount;
    /**
     * Local copy of the editable flag: getSelectedNode and getGUINodesForDataNodes consult it to
     * create missing data or GUI nodes, and setWrappedComponent reapplies it to each new view
     * after the models refresh.
     */
    private boolean editable;
    /**
     * Field type handed to an OWComboBoxExplorer view at rebuild time; -1 until
     * setEditableFieldType is called.
     */
    private int editableFieldType = -1;
	
	/**
	 * Position keywords for selectNode and the header variants; selectNodeFunction upper-cases the
	 * incoming string, so "next" and "Next" both match SELECT_NEXT.
	 */
	public static final String SELECT_FIRST = "FIRST";
	public static final String SELECT_PREVIOUS = "PREVIOUS";
	public static final String SELECT_NEXT = "NEXT";
	public static final String SELECT_LAST = "LAST";
	
	/**
	 * Event codes used by the view callbacks below; fireSpecifiedEvent maps each to a style
	 * trigger and fireSpecifiedEventForWrappedComponent to a widget trigger, and codes outside 1
	 * to 8 fire no trigger.
	 */
	private static final int EVENT_ONACTION = 1;
	private static final int EVENT_ONMOUSEPOPUP = 2;
	private static final int EVENT_ONMOUSECLICK = 3;
	private static final int EVENT_ONMOUSEDBLCLICK = 4;
	private static final int EVENT_ONEXPANDED = 5;
	private static final int EVENT_ONCOLLAPSED = 6;
    private static final int EVENT_ON_WILL_EXPAND = 7;
    private static final int EVENT_ON_WILL_COLLAPSE = 8;

	// lines constants
	public static final int ALL_LINES = 0;
	public static final int NO_LINES = 1;
	public static final int VERTICAL_LINES= 2;
	public static final int HORIZONTAL_LINES = 3;
	
	// clip constants
	public static final int NO_CLIP = 0;
	/**
	 * Clip mode the constructor selects; NO_CLIP is the other clip value defined here.
	 */
	public static final int DEFAULT_CLIP = 1;

	/**
	 * Selects which model a shared helper works on: the row header model, the column header model,
	 * or the main style model. Private helpers such as setSelectedNodeFunction and
	 * moveNextFunction branch on it three ways, and public methods pass the one matching their
	 * name.
	 */
	public static final int TABLE_ROW_HEADER_CALL = 0;
	public static final int TABLE_COLUMN_HEADER_CALL = 1;
	public static final int STANDARD_DATA_CALL = 2;
	
	/*
	 * A flag that controls whether events are suppressed.
	 */
	protected boolean suppressEvents = false;
	
	// Constructors
	public OWExplorerWidget()
	{
        // Defaults to runtime mode, so callbacks reach their triggers.
        this(false);
	}
	
	/**
	 * Builds an empty panel with no view yet: wrappedComponent stays null until setViewType,
	 * refresh or a header refresh runs, so methods that call getWrappedComponent() without a null
	 * check must wait until then.
	 */
	public OWExplorerWidget(boolean isDesignMode)
	{
		super();
		// Registering the panel lets Swing's tooltip manager query getToolTipText, which this
		// class forwards to the view.
		ToolTipManager.sharedInstance().registerComponent(this);
		designMode = isDesignMode;
		clip = DEFAULT_CLIP;
		// A BorderLayout lets setWrappedComponent add the view at "Center" so it fills the panel.
		setLayout(new BorderLayout());
	}
	
    /**
     * Keeps the view's opacity in step with the panel when the view is a JComponent;
     * setWrappedComponent also copies isOpaque onto each new view.
     */
    public void setOpaque(boolean opaque){
    	super.setOpaque(opaque);
    	if (this.wrappedComponent != null && wrappedComponent instanceof JComponent)
    	    ((JComponent)wrappedComponent).setOpaque(opaque);
    }
    
    public boolean isOpaque()
    {
   		return super.isOpaque();   	
    }
	/***********************************************************************
	 *
	 * Various manipulation methods
	 *
	 ***********************************************************************/
	 
     private IOWSyncExplorer sync = null;

     /**
      * Registers the group this widget belongs to. The local_* methods that test their sync flag
      * walk sync.getComponentList() and repeat themselves on the other members with sync false, so
      * a change made on one explorer reaches the rest once without bouncing back.
      */
     public void setSyncWidget(IOWSyncExplorer sync)
     {
     	this.sync = sync;
     }
     
     public IOWSyncExplorer getSyncWidget()
     {
     	return this.sync;
     }
	 
	/**
	 * Installs the model on this widget and, through local_setModel, on every synced peer, so they
	 * all hold the same model object.
	 */
	public void setModel(IOWExplorerModel model)
	{
		local_setModel(model, true);
	}
	
	/**
	 * Sets the model and makes this widget its component before touching peers; model must not be
	 * null, since setComponent is called on it straight away.
	 */
	private void local_setModel(IOWExplorerModel model, boolean sync)
	{
		this.styleModel = model;
		styleModel.setComponent((IOWGDataWidget) this);
	
		// Peers receive sync false so they do not walk the list again.
		if (sync && getSyncWidget() != null)
		{
			IOWExplorerWidget explorer = null;
			Vector arr = this.sync.getComponentList();
			for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
					((OWExplorerWidget)explorer).local_setModel(model, false);
			}
			// Each peer's local_setModel pointed the shared model at that peer, so the model's
			// component is set back to this widget last.
			styleModel.setComponent((IOWGDataWidget) this);
		}
	}
	
	/**
	 * These overloads wrap the root in a one-element array for local_setRoot.
	 */
	public void setRoot(OWExplorerNodeContainer rootNode)
	{
		local_setRoot(new Object[] {rootNode}, true);
	}
	
	public void setRoot(IOWExplorerNodeContainer rootNode)
	{
		local_setRoot(new Object[] {rootNode}, true);
	}
	
	public void setRoot(Object[] data)
	{
		local_setRoot(data, true);
	}


	/**
	 * data[0] must be an IOWExplorerNodeContainer; other elements are ignored. Unlike setModel,
	 * peers are given the result of copy() rather than the same container.
	 */
	private void local_setRoot(Object[] data, boolean sync)
	{
        styleModel.setRoot((IOWExplorerNodeContainer)data[0]);

		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
			IOWExplorerWidget explorer = null;
			for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					IOWExplorerNodeContainer cont = null;
					try {
						// A copy is made inside the loop, so each peer gets its own rather than
						// sharing one copy.
						cont = ((IOWExplorerNodeContainer)data[0]).copy((IOWExplorerNodeContainer)data[0]);
					} catch (CloneNotSupportedException e) {
						e.printStackTrace();
					}
					((OWExplorerWidget)explorer).local_setRoot(new Object[] {cont},false);
				}
			}
		}
	}
	
	
    /**
     * Alert the gui of changes made to container's node, but not its children.
     */
    public void nodeChanged(IOWExplorerNodeContainer container)
    {
        // Refreshes only the container's own GUI node; the boolean overload can include its
        // subtree.
        nodeChanged(container, false);
    }
    
        
	/**  
	 * 
	 * Inform the widget that some nodes of the model have changed.
	 * Stylemodel will not detect any changes made to the actual node, and so
	 * explicitly call this method if the data changes and you want it to
	 * be rendered on the front end.  
	 * 
     */
    public void nodeChanged(List<IOWExplorerNodeContainer> nodeContainers)
    {
        // Passes each container to the shallow overload.
        nodeChanged(nodeContainers, false);
    }
	
    /**
     * Overloaded for convenience
     */
    public void nodeChanged(IOWExplorerNodeContainer container, boolean includeChildren)
    {
       // With includeChildren, every container the utility collects from the subtree is refreshed
       // one at a time through nodeChanged(Object[]); otherwise only the given container is.
       if (includeChildren)
       {
         Vector vec = new Vector();
         OWGDataWidgetUtil.addAllChildrenNodeContainersToList(vec, container);
         for (Iterator iter = vec.iterator(); iter.hasNext();)
         {
           IOWExplorerNodeContainer element = (IOWExplorerNodeContainer) iter.next();
           nodeChanged(new Object[]{element});
         }
       }
       else
       {
           nodeChanged(new Object[]{container});           
       }
    }
    
	
    /**
     * Overloaded for convenience
     */
    public void nodeChanged(List<IOWExplorerNodeContainer> nodeContainers, boolean includeChildren)
    {
       // Applies the same includeChildren choice to every container in the list, in list order.
       for (Iterator iter = nodeContainers.iterator(); iter.hasNext();)
       {
           IOWExplorerNodeContainer container = (IOWExplorerNodeContainer) iter.next();
           nodeChanged(container, includeChildren);
       }
    }

	/**  
	 * 
	 * Inform the widget that some nodes of the model have changed.
	 * Stylemodel will not detect any changes made to the actual node, and so
	 * explicitly call this method if the data changes and you want it to
	 * be rendered on the front end.  
	 * 
	 * Give a reference to the node in arr[0] (IOWExplorerNode or IOWExplorerNodeContainer)
	 * that you've changed and the stylemodel will update the corresponding gui node to reflect
	 * that change.
	 * 
     */
	public void nodeChanged(Object[] arr)
	{
		// Only arr[0] is read, and the change is applied to this widget's main model alone; synced
		// peers are not updated.
		local_nodeChanged(arr, false);
	}
	
	private void local_nodeChanged(Object[] arr, boolean sync)
	{
		// Fixed to the main model; rowHeaderNodeChanged and columnHeaderNodeChanged pass their
		// header models to the same request method.
		final int MODEL_TYPE = STANDARD_DATA_CALL;
		NodeChangedRequest(arr, styleModel, MODEL_TYPE);
	}

	/**
	 * Shared by the main and header change paths. Accepts a container, whose node is used, or a
	 * bare node in arr[0]; null or any other type returns quietly, and so does a node with no GUI
	 * counterpart in localStyleModel.
	 */
	private void NodeChangedRequest(Object[] arr, IOWExplorerModel localStyleModel, int modelType)
	{
		if (arr[0] == null)
			return;

		IOWExplorerNode dataNode = null;
		IOWExplorerStyleInfo si = null;

		if (arr[0] instanceof IOWExplorerNodeContainer)
			dataNode = ((IOWExplorerNodeContainer)arr[0]).getNode();
		else if (arr[0] instanceof IOWExplorerNode)
			dataNode = (IOWExplorerNode)arr[0];
		else
			return;


		Object guiNode = localStyleModel.getGUINodeForDataNode(dataNode);

		if (guiNode != null)
		{
			// The style is looked up in the same model that mapped the node.
			si = localStyleModel.getStyle(dataNode.getStyleID());
			// For a table, sometimes you put the table into table interior,
			// in which case we need to get the style info from the master
			// row node
			if (guiNode instanceof OWTableNode && si == null)
			{
				IOWExplorerNodeContainer master = 
					localStyleModel.getParentContainer(dataNode); 
				if (master != null)
					si = getStyle(master.getNode().getStyleID());
			}

			// Copies the data node and style onto the GUI node and notifies the view for
			// modelType.
			nodeChanged(guiNode, dataNode, si, modelType);
		}
	}
	

	/**
	 *
	 * Removes the node/nodes from the model and front end component.  Style is
	 * immaterial here, as is the parent.
	 *
	 * Supply either a list of IOWExplorerNodes or IOWExplorerNodeContainers 
	 *
	 */ 
	public void removeNode(Object[] arr)
	{	
		// Nothing happens for an empty array or a null first entry; later null entries and unknown
		// types are skipped one by one.
		if (arr.length < 1)
			return;
		if(arr[0] == null)
			return;
			
		// The single try around the loop means an exception from one entry stops the entries after
		// it, and the exception is printed, not thrown.
		try{	 
			for(int i = 0; i < arr.length; i++)
			{
				Object guiNode = null;
				if ( arr[i] instanceof IOWExplorerNode)
				{
					// The GUI node is resolved only to detect table cells; the model removal below
					// still receives arr[i] itself.
					guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)arr[i]);
				}
				else if ( arr[i] instanceof IOWExplorerNodeContainer)
				{
					guiNode = ((IOWExplorerNodeContainer)arr[i]).getComponent();
				}
				else if (arr[i] == null)
				{			
					if (log.isDebugEnabled())
                      System.out.println("OWExplorerWidget.removeNode() : Null node");
                    continue;	
				}
				else
				{  
					if (log.isDebugEnabled())
                      System.out.println("OWExplorerWidget.removeNode() : Wrong node type - " + arr[i].getClass().getName());
					continue;
				}
			
				// If we have a table, use the parent node instead
				// when the parent node isn't in the div interior.
				if (guiNode instanceof OWTableNode)
				{
					// A table cell is replaced by its parent row's data node, written back into
					// the caller's array, so the whole row is removed rather than the single cell;
					// a cell with no parent row stays as given.
					OWTableNode tn = (OWTableNode)((OWTableNode)guiNode).getParentNode();
					if (tn != null)
						arr[i] = styleModel.getDataNodeForGUINode(tn);
				}
					
				styleModel.removeNode(arr[i], STANDARD_DATA_CALL);  
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Rebuilds the view of this widget and of every synced peer; each rebuild recreates the
	 * component from viewType and carries the current properties over.
	 */
	public void refresh()
	{
		local_refresh(true);
	}
	
	private void local_refresh(boolean sync)
	{
		setWrappedComponent();
		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
			IOWExplorerWidget explorer = null;
			for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
					((OWExplorerWidget)explorer).local_refresh(false);
			}
		}
	}

		
    /**
    * Remove all the nodes from the stylemodel.
    */
    public void clearNodes()
    {
    	// Clears this widget's model and, through local_clearNodes, each synced peer's.
    	local_clearNodes(true);
    }
    
    private void local_clearNodes(boolean sync)
    {
    	styleModel.clearNodes();
    	
    	if (sync && getSyncWidget() != null)
    	{
    		Vector arr = this.sync.getComponentList();
    		IOWExplorerWidget explorer = null;
    		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
					((OWExplorerWidget)explorer).local_clearNodes(false);
			}
    		
    	}
	}
    
    /**
	 * Call the widgets style model to insert the iowexplorernode contained in obj[1] to   
	 * the parent obj[0] at index obj[2]
	 */
	public void insertNode(Object obj[]) throws Exception
	{
		// obj holds {parent, child, Integer index}; parent and child may each be a node or a
		// container. Errors are printed by local_insertNode, so nothing reaches the caller despite
		// the throws clause, and synced peers are not updated.
		local_insertNode(obj, true);
	}
	
	private void local_insertNode(Object obj[], boolean sync)
	{
		try {  
			insertNodeFunction(obj);
		} 
		 catch (Exception e) 
		{
			e.printStackTrace();
		}  
	}
	
	/**
	 * Resolves parent and child, inserts the child into the main model at index, notifies the
	 * view, and then reselects what was selected before.
	 */
	private void insertNodeFunction(Object obj[]) throws Exception
	{
	    // Wrong arity is logged in debug mode and otherwise ignored.
	    if (obj.length != 3)
		{
			if (log.isDebugEnabled())
                System.out.println("OWExplorerWidget.insertNode() : Must pass 3 parameters.");
            return;	
		}		
		IOWExplorerNodeContainer parent = null;
  
 		if ( obj[0] instanceof IOWExplorerNodeContainer)
		{
			parent = (IOWExplorerNodeContainer)obj[0];
		}
		else if (obj[0] instanceof IOWExplorerNode)
		{
			// A bare parent node is looked up in the main model; if it has no container, parent is
			// null and an exception follows at the latest when parent.getComponent() is called,
			// which local_insertNode prints.
			parent = getNodeContainer(obj[0]);
		}			
		else
		{
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.insertNode() : " + obj[0].getClass().getName() + " not a valid node.");  
			return;
		}
			
		
		IOWExplorerNodeContainer child = null;
  
 		if ( obj[1] instanceof IOWExplorerNodeContainer)
		{
			child = (IOWExplorerNodeContainer)obj[1];
		}
		else if (obj[1] instanceof IOWExplorerNode)
		{
			// A bare child node is wrapped in a new OWExplorerNodeContainer before insertion.
			child = new OWExplorerNodeContainer((IOWExplorerNode)obj[1]);					
		}
		else
		{
			if (log.isDebugEnabled())
        	  System.out.println("OWExplorerWidget.insertNode() : " + obj[1].getClass().getName() + " not a valid node.");  
			return;
		}  
		
		
		// obj[2] must be an Integer; anything else throws ClassCastException, caught and printed
		// by local_insertNode.
		int index = ((Integer)obj[2]).intValue();
     
	   	
		// Selection is read before the insert so it can be restored afterwards; getSelectedNodes
		// returns data nodes, not GUI nodes.
		Object gui_nodes_to_be_sel[] = getSelectedNodes();
		((OWExplorerModel)styleModel).addNode(parent, child, true, index);
		
		// After the model holds the child, the view is told which GUI node gained which child GUI
		// node.
		getWrappedComponent().nodeAdded(parent.getComponent(),child.getComponent());
		// Only the first previously selected data node is reselected, because
		// setSelectedNodeFunction reads obj[0] alone; with a sync widget set, that entry must also
		// be an OWExplorerNode.
		if (gui_nodes_to_be_sel == null || gui_nodes_to_be_sel.length == 0)
		{
		}
		else
		{  
			// Restore selection state if appropriate	
			setSelectedNode(gui_nodes_to_be_sel);
		}
	
	}
	
	
	/**
	 * Call the widgets style model to add the iowexplorernode contained in obj[1] to  
	 * the parent obj[0]
	 */
	public void addNode(Object obj[]) throws Exception
	{
		// obj holds {parent, child}; the child is appended after parent's existing children.
		// Exceptions are printed by local_addNode and synced peers are not updated.
		local_addNode(obj, true);
	}
	private void local_addNode(Object obj[],boolean sync)
	{
		try {  
			addNodeFunction(obj);
		} 
		 catch (Exception e) 
		{
			e.printStackTrace();
		}  
	}
	
	/**
	 * Same parent and child resolution as insertNodeFunction, but without an index and without
	 * saving and restoring the selection.
	 */
	private void addNodeFunction(Object obj[]) throws Exception 
	{
		// Any length other than 2 is ignored without a log message.
		if (obj.length != 2)
		{
            return;
		}
			
		IOWExplorerNodeContainer parent = null;
		
		if ( obj[0] instanceof IOWExplorerNodeContainer)
 		{
			parent = (IOWExplorerNodeContainer)obj[0];   
		}
		else if (obj[0] instanceof IOWExplorerNode)
		{
			parent = getNodeContainer(obj[0]);
		}			
		else
		{
		   if (obj[0] == null)
		   {  
			 if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.addNode() :  invalid node is null"); 
		   }
		   else
		   {
			 if (log.isDebugEnabled())
		      System.out.println("OWExplorerWidget.addNode() : " + obj[0].getClass().getName() + " not a valid node.");
		   }
		   return;
		}
		
		IOWExplorerNodeContainer child = null;

		if ( obj[1] instanceof IOWExplorerNodeContainer)
		{
	  		child = (IOWExplorerNodeContainer)obj[1];
		}
		else if (obj[1] instanceof IOWExplorerNode)
		{
	   		child = new OWExplorerNodeContainer((IOWExplorerNode)obj[1]);					
		}
		else  
		{
			if (obj[1] == null)
			{   
				 if (log.isDebugEnabled())
                   System.out.println("OWExplorerWidget.addNode() : Error: Attempting to add a null node");  
				 return;	
			}
			else 
			{
				if (log.isDebugEnabled())
				  System.out.println("OWExplorerWidget.addNode() : " + obj[1].getClass().getName() + " not a valid node.");  
			      return;
			}
		}
	  
	 
	 	styleModel.addNode(parent, child);

     	getWrappedComponent().nodeAdded(parent.getComponent(), child.getComponent());
	}
	
	
	/**
	 * 
	 * Selects the passed in node.
	 * @param selectedNode IOWExplorerNode to select
	 * 
     */
    public void setSelectedNode(IOWExplorerNode selectedNode)
    {
        // Wraps the node for the Object[] overload; the Integer in the second slot is not read by
        // local_setSelectedNode or setSelectedNodeFunction.
        setSelectedNode(new Object[] {selectedNode, new Integer(STANDARD_DATA_CALL)});
    }
	
    /**
     * 
     * @param obj obj[0] - can be IOWExplorerNode, IOWExplorerNodeContainer or guiNode
     */
    public void setSelectedNode(Object[] obj)
    {
    	// obj[0] may be a data node or a container; anything else is accepted but selects nothing.
    	local_setSelectedNode(obj, true);
    }
    
    /**
     * Peers are updated first, by path, then this widget selects through setSelectedNodeFunction.
     * With a sync widget set, obj[0] is cast to OWExplorerNode to build the path, so it must be of
     * that type.
     */
    private void local_setSelectedNode(Object obj[], boolean sync)
    {
    	
    	if (sync && getSyncWidget() != null)
       	{
       		Vector arr = this.sync.getComponentList();
    		IOWExplorerWidget explorer = null;
    		// The path is built from the property named by getSyncProperty ("value", "name", or
    		// text for anything else), which is how the same node is found in a peer's separate
    		// tree.
    		String path = getPathForNode(new Object[] {(OWExplorerNode) obj[0], this.sync.getSyncProperty()});
    		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					IOWExplorerNodeContainer cont = 
						explorer.getNodeContainerByPath(
													new Object[] {path, this.sync.getSyncProperty()});
					// Peers with no node at that path keep their current selection.
					if (cont != null)
					{
						IOWExplorerNode node = cont.getNode();
						((OWExplorerWidget)explorer).local_setSelectedNode(new Object[] {node},false);
					}
				}
			}
       		
    	}
        setSelectedNodeFunction(obj, STANDARD_DATA_CALL);
    }
    
    /**
     * Maps obj[0] to a GUI node in the model chosen by modelType and asks the view to select it.
     * Empty or null input returns; a GUI node or any other object passed directly is not selected,
     * since goodComponent is cleared for it.
     */
    private void setSelectedNodeFunction(Object[] obj, int modelType)
    {
        if (obj == null || obj.length == 0)
		{
        	return;
		}
		Object selected = obj[0];
		
		if (selected == null) return;
		
		Object styleNode = null;
		boolean goodComponent = true;
		if (selected instanceof IOWExplorerNodeContainer)
		{	
			IOWExplorerNode selectedNode = ((IOWExplorerNodeContainer)selected).getNode();
			
			if (modelType == STANDARD_DATA_CALL)
				styleNode = styleModel.getGUINodeForDataNode(selectedNode);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				styleNode = rowHeaderModel.getGUINodeForDataNode(selectedNode);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				styleNode = colHeaderModel.getGUINodeForDataNode(selectedNode);
		}
		else if (selected instanceof IOWExplorerNode)
		{   
            IOWExplorerNode selectedNode = (IOWExplorerNode)selected;
			if (modelType == STANDARD_DATA_CALL)
				styleNode = styleModel.getGUINodeForDataNode(selectedNode);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				styleNode = rowHeaderModel.getGUINodeForDataNode(selectedNode);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				styleNode = colHeaderModel.getGUINodeForDataNode(selectedNode);
		}
		else
		{
			styleNode = selected;
			goodComponent = false;
		} 

		
		// Nothing is selected when the data node has no GUI node in that model.
		if (goodComponent && styleNode != null)
		{

			if (modelType == STANDARD_DATA_CALL)
				getWrappedComponent().selectNode(styleNode);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				getWrappedComponent().selectRowHeaderNode(styleNode);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				getWrappedComponent().selectColumnHeaderNode(styleNode);
		}
    }
    
    /**
     * Sets the icon of the currently selected node
     * 
     * @param url The url location of the image
     */
    public void setSelectedIcon(String url)
    {
        // The icon goes on the selected node's style, so every node sharing that style ID picks it
        // up; nothing happens without a selection or without a registered style for that ID.
        IOWExplorerNode node = getSelectedNode();
        if (node != null)
        {
            String styleID = node.getStyleID();
            IOWExplorerStyleInfo style = styleModel.getStyle(styleID);
            if (style != null)
            {
            	OWImageInfo ii = new OWImageInfo();
            	ii.setImageType("gif");
            	ii.setPathType(0);
            	ii.setEmpty(false);
            	ii.setPath(url);
                style.setIcon(ii);
            }
        }
    }
	
	/**
	 * Copy the style specified in obj[0] to a
	 * new style named in obj[1]
	 */
	public IOWExplorerStyleInfo copyStyle(Object[] obj) throws Exception
	{
		// obj[0] names the source style and obj[1] the new one; both must be Strings.
		return copyStyle((String)obj[0], (String)obj[1]);
	}
	
	
	public IOWExplorerStyleInfo copyStyle(String fromStyleName, String toStyleName) throws Exception
	{   
		// Properties are copied by reflection onto an OWExplorerStyleInfo, which is then renamed
		// and registered in the main model under the new name.
		IOWExplorerStyleInfo toStyle = (IOWExplorerStyleInfo) OWReflectionUtil.copyPropsToNewObject(getStyle(fromStyleName), OWExplorerStyleInfo.class);
		toStyle.setName(toStyleName);	    
		styleModel.addStyle(toStyle);	
		return toStyle;
    }
    
	/**
	 * Completely insert all styles in styles
	 */
	public void setStyles(Vector styles)
	{
		// Replaces the main model's styles with the given Vector; the Object[] overload reads the
		// Vector from obj[0].
		styleModel.setStyles(styles);
	}
	
	/**
	 * Completely insert all styles in obj[0]
	 */
	public void setStyles(Object[] obj)
	{
		styleModel.setStyles((Vector)obj[0]);
	}
	 
	 
	/**
	 * Copy the row header style specified in obj[0] to a
	 * new style named in obj[1]
	 */
	public IOWExplorerStyleInfo copyRowHeaderStyle(Object[] obj) throws Exception
	{
		// Row header twin of copyStyle: the same reflection copy, read from and added to the row
		// header model.
		return copyRowHeaderStyle((String)obj[0], (String)obj[1]);
	}
	
	
	public IOWExplorerStyleInfo copyRowHeaderStyle(String fromStyleName, String toStyleName) throws Exception
	{   
		IOWExplorerStyleInfo toStyle = (IOWExplorerStyleInfo) OWReflectionUtil.copyPropsToNewObject(getRowHeaderStyle(fromStyleName), OWExplorerStyleInfo.class);
		toStyle.setName(toStyleName);	    
		rowHeaderModel.addStyle(toStyle);	
		return toStyle;
    }
	/**
	 * Copy the column header style specified in obj[0] to a
	 * new style named in obj[1]
	 */
	public IOWExplorerStyleInfo copyColumnHeaderStyle(Object[] obj) throws Exception
	{
		// Column header twin of copyStyle, working on the column header model.
		return copyColumnHeaderStyle((String)obj[0], (String)obj[1]);
	}
	
	
	public IOWExplorerStyleInfo copyColumnHeaderStyle(String fromStyleName, String toStyleName) throws Exception
	{   
		IOWExplorerStyleInfo toStyle = (IOWExplorerStyleInfo) OWReflectionUtil.copyPropsToNewObject(getColumnHeaderStyle(fromStyleName), OWExplorerStyleInfo.class);
		toStyle.setName(toStyleName);	    
		colHeaderModel.addStyle(toStyle);	
		return toStyle;
    }
   
	/**
	 * Header style lookups go to the header models, which are null until setRowHeaderModel or
	 * setColumnHeaderModel has run.
	 */
	public IOWExplorerStyleInfo getRowHeaderStyle(String headerName)
	{
		return rowHeaderModel.getStyle(headerName);
	}
	public IOWExplorerStyleInfo getColumnHeaderStyle(String headerName)
	{
		return colHeaderModel.getStyle(headerName);
	}
	/**
	 * The Object[] forms read the style name from obj[0].
	 */
	public IOWExplorerStyleInfo getRowHeaderStyle(Object[] obj)
	{
		String headerName = (String)obj[0];
		return rowHeaderModel.getStyle(headerName);
	}
	public IOWExplorerStyleInfo getColumnHeaderStyle(Object[] obj)
	{
		String headerName = (String)obj[0];
		return colHeaderModel.getStyle(headerName);
	} 
	
	/**
	 * The style object itself is added; obj[0] must be an IOWExplorerStyleInfo.
	 */
	public void addStyle(Object[] obj)
	{
		styleModel.addStyle((IOWExplorerStyleInfo)obj[0]);
	}
	
	public void addRowHeaderStyle(Object[] obj)
	{
		rowHeaderModel.addStyle((IOWExplorerStyleInfo)obj[0]);
	}   
	
	public void addColumnHeaderStyle(Object[] obj)
	{
		colHeaderModel.addStyle((IOWExplorerStyleInfo)obj[0]);
	}

	/**
	 * OWMethodFocusAdapter listeners go on the view's inner widget so they receive that
	 * component's focus events; every other listener goes on this panel. An adapter passed before
	 * a view exists is not registered anywhere.
	 */
	public void addFocusListener(FocusListener l) {
		if (!(l instanceof OWMethodFocusAdapter)) {
			super.addFocusListener(l);
		} else {
			if (l != null && getWrappedComponent() != null
					&& getWrappedComponent().getWidget() != null) {
				((java.awt.Component) getWrappedComponent().getWidget())
						.addFocusListener(l);
			}
		}
	}
	
	
	/**
	 * Removes by name from the main model; the header variants below do the same on their models.
	 */
	public void removeStyle(Object[] obj)
	{
		String styleName = (String)obj[0];
		styleModel.removeStyle(styleName);
	}
	
	public void removeRowHeaderStyle(Object[] obj)
	{
		String styleName = (String)obj[0];
		rowHeaderModel.removeStyle(styleName);
	}
	
	public void removeColumnHeaderStyle(Object[] obj)
	{
		String styleName = (String)obj[0];
		colHeaderModel.removeStyle(styleName);
	}
			
	/**
	 *
	 * Set the tool tip text for the widget currently selected
	 * node.
	 *
	 */
	public void setSelectedToolTipText(String tooltip)
	{
		// Like setSelectedIcon, this changes the shared style, so the tooltip applies to every
		// node with that style ID.
		IOWExplorerNode node = getSelectedNode();
		if (node != null)
		{
			String styleID = node.getStyleID();
			IOWExplorerStyleInfo style = styleModel.getStyle(styleID);
			if (style != null)
			{
				style.setToolTipText(tooltip);
			}
		}
	}
    /**
     * Set the selected node's value
     */
    public void setSelectedValue(String value)
	{
		// Only the data node changes; nodeChanged copies the value onward only for table nodes, as
		// their selected state.
		IOWExplorerNode node = getSelectedNode();
		if (node != null)
		    node.setValue(value);
	}
	
    /**
     * Set the selected node's text field
     */
	public void setSelectedText(String value)
	{
		// Updates the data node, then writes the text straight onto the selected GUI node by
		// reflection and tells the view that node changed, so no separate nodeChanged call is
		// needed.
		IOWExplorerNode node = getSelectedNode();
        Object selectedGuiNode = this.getWrappedComponent().getSelectedNode();
		if (node != null)
        {
		    node.setText(value);
            if (selectedGuiNode != null)
            {
                try
                {
                    OWReflectionUtil.setObjectPropertyValue(selectedGuiNode, "text", value);
                    this.getWrappedComponent().nodeChanged(selectedGuiNode);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
	
	/**
     * Set the sort order column.
     */
     public void setSort(int sort)
	{
		// Pattern shared by the property accessors below: with a view present the value goes to
		// the view and the field is left as is; without one it is kept in the field until
		// setWrappedComponent reads it back through the getter and passes it on.
		if (wrappedComponent != null)
			wrappedComponent.setSort(sort);
		else
			this.sort = sort;
	}

	/** 
	 *	Set the toolbar allowed to float
	 */
	public void setFloatable(boolean float1)
	{
		// Unlike most properties, the field is updated even with a view present so the next
		// rebuild can reapply it, and a live toolbar view gets the value at once.
		floatable = float1;
		if(wrappedComponent instanceof OWToolbarExplorer)
		{
			((OWToolbarExplorer)wrappedComponent).setFloatable(float1);
		}
	}
	
	public boolean isFloatable()
	{
		return floatable;
	}
	/**
	 * @return the sort order column.
     */
     public int getSort()
    { 
    	// Reads from the view when there is one, otherwise from the staged field.
    	if (wrappedComponent != null)
    		return wrappedComponent.getSort();
    	else
    		return sort;
    }
     
	public void setClip(int clip)
	{
		if (wrappedComponent != null)
			wrappedComponent.setClip(clip);
		else
			this.clip = clip;
	}
	/**
	 * @return the clip setting for this component.
     */
     public int getClip()
    { 
    	if (wrappedComponent != null)
    		return wrappedComponent.getClip();
    	else
    		return clip;
    }
	
	/*********************************************************************
	 * Table Properties*/
    
    
    /**
     * NOTE: This sets both the row and column selection allowed flags 
     * on the wrapped component.
     */
    public void setColumnSelectionOn()
    {
    	// Column-only selection. These three methods need a view and write both flags, so each
    	// leaves a definite row/column combination.
    	getWrappedComponent().setColSelectionAllowed(true);
    	getWrappedComponent().setRowSelectionAllowed(false);
    }
    
    
    /**
     * NOTE: This sets both the row and column selection allowed flags 
     * on the wrapped component.
     */
    public void setRowSelectionOn()
    {
    	getWrappedComponent().setRowSelectionAllowed(true);
    	getWrappedComponent().setColSelectionAllowed(false);
    }
	
    /**
     * NOTE: This sets both the row and column selection allowed flags 
     * on the wrapped component.
     */
    public void setCellSelectionOn()
    {
    	getWrappedComponent().setRowSelectionAllowed(true);
    	getWrappedComponent().setColSelectionAllowed(true);
    }
	
    
	public boolean isColumnSelectionEnabled()
	{
        return getWrappedComponent().getColSelectionAllowed();
	}
    
	public boolean isRowSelectionEnabled()
	{
        return getWrappedComponent().getRowSelectionAllowed();
	}
    
	public boolean isCellSelectionEnabled()
	{
        // Reports true when the two flags agree, whether both are on or both are off, and false
        // when exactly one is on.
        if (!getWrappedComponent().getRowSelectionAllowed() && !getWrappedComponent().getColSelectionAllowed())
        {
            return true;
        }
        else if (getWrappedComponent().getRowSelectionAllowed() && getWrappedComponent().getColSelectionAllowed())
        {
            return true;
        }
        return false;
	}
    
	/**
	 * Sets whether this gui component has RowSelection allowed.
     */
     public void setRowSelectionAllowed(boolean isAllowed)
    {
        if (wrappedComponent != null)
			wrappedComponent.setRowSelectionAllowed(isAllowed);
		else
			this.rowSelectionAllowed = isAllowed;
    }
	
	/**
	 * @return whether this gui component has RowSelection allowed.
     */
     public boolean getRowSelectionAllowed()
    {
    	if (wrappedComponent != null)
    		return wrappedComponent.getRowSelectionAllowed();
    	else
       		return rowSelectionAllowed;
    }    
	
    /**
     * Sets whether this gui component has ColumnSelection allowed.
     */
     public void setColSelectionAllowed(boolean isAllowed)
	{
		if (wrappedComponent != null)
			wrappedComponent.setColSelectionAllowed(isAllowed);
		else
			this.colSelectionAllowed = isAllowed;
	} 
    
    /**
     * @return whether this gui component has ColumnSelection allowed.
     */
     public boolean getColSelectionAllowed()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getColSelectionAllowed();
		else
			return colSelectionAllowed;
	}
	
	
	/**
	 * Set the selection mode of this widget.
	 * @param selectionmode (int) SINGLE_SELECTION|SINGLE_INTERVAL_SELECTION|MULTIPLE_INTERVAL_SELECTION
	 */
	 public void setSelectionMode(int selectionmode)
	{
		if (wrappedComponent != null)
			wrappedComponent.setSelectionMode(selectionmode);
		else
			this.selectionMode = selectionmode;
	}
	
	
	/**
	 * @return the selection mode of this widget.
	 */
	 public int getSelectionMode()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getSelectionMode();
		else
			return selectionMode;
	}
	
	
    /**
	 * Set the cellwidth spacing of this widget.
	 * @param cellWidthSpacing width spacing in pixels
	 */
    public void setCellWidthSpacing(int cellWidthSpacing)
	{
		if (wrappedComponent != null)
			wrappedComponent.setCellWidthSpacing(cellWidthSpacing);
		else
			this.cellWidthSpacing = cellWidthSpacing;
	}
	
	
	/**
	 * @return the cellwidth spacing of this widget.
	 */
	public int getCellWidthSpacing()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getCellWidthSpacing();
		else
			return cellWidthSpacing;
	}
	
	
	/**
	 * Set the cellheight spacing of this widget.
	 * @param cellHeightSpacing height spacing in pixels
	 */
     public void setCellHeightSpacing(int cellHeightSpacing)
	{
		if (wrappedComponent != null)
			wrappedComponent.setCellHeightSpacing(cellHeightSpacing);
		else
			this.cellHeightSpacing = cellHeightSpacing;
	}
	
	
	/**
	 * @return the cellheight spacing of this widget.
	 */
	 public int getCellHeightSpacing()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getCellHeightSpacing();
		else
			return cellHeightSpacing;
	}
		
	
	/**
      * Set the selection forground color of this widget.
      */
     public void setSelectionForeground(Color value)
	{
		// Selection colors follow the same forward-or-stage rule; the staged defaults come from
		// the look and feel.
		if (wrappedComponent != null)
			wrappedComponent.setSelectionForeground(value);
		else
			this.selectionForeground = value;
	}
	
	
	/**
      * @return  the selection forground color of this widget.
      */
     public Color getSelectionForeground()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getSelectionForeground();
		else
			return this.selectionForeground;
	}
	
	
	/**
      * Set the selection background color of this widget.
      */
    public void setSelectionBackground(Color value)
	{
		if (wrappedComponent != null)
			wrappedComponent.setSelectionBackground(value);
		else
			this.selectionBackground = value;
	}
	
	
	/**
      * @return  the selection background color of this widget.
      */
     public Color getSelectionBackground()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getSelectionBackground();
		else
			return this.selectionBackground;	
	}
		
	/**
	 * Staged alignment and stretch values used until a view exists; the view interprets them.
	 */
	int verticalAlignment = 1;
	int horizontalAlignment = 2;
	int stretch = 0;
	/**
	 *  
	 * @return vertical alignment flag, used to center cell content or anchor to top/bottom
	 * */
	public int getVerticalAlignment() {
		if (wrappedComponent != null)
			return wrappedComponent.getVerticalAlignment();
		else
			return this.verticalAlignment;
	}
	/**
	 *  
	 * Sets the vertical alignment flag, used to center cell content or anchor to top/bottom
	 *  */
	public void setVerticalAlignment(int alignment) {
		if (wrappedComponent != null)
			wrappedComponent.setVerticalAlignment(alignment);
		else
			this.verticalAlignment = alignment;
	}
	/**
	 *  
	 * @return horizontal alignment flag, used to align cell content to left/right/center 	 
	 * */
	public int getHorizontalAlignment() {
		if (wrappedComponent != null)
			return wrappedComponent.getHorizontalAlignment();
		else
			return this.horizontalAlignment;
	}
	/**
	 *
	 * used to align cell content to left/right/center 	 
	 * 
	 *  */
	public void setHorizontalAlignment(int alignment) {
		if (wrappedComponent != null)
			wrappedComponent.setHorizontalAlignment(alignment);
		else
			this.horizontalAlignment = alignment;
	}
	/**
	 * 
	 * @return the stretch flag, used for stretching cell
	 * down to row height 	 */
	public int getStretch() {
		if (wrappedComponent != null)
			return wrappedComponent.getStretch();
		else
			return this.stretch;
	}
	/**
	 * 
	 * Used for stretching cell
	 * down to row height 	 */
	public void setStretch(int stretch) {
		if (wrappedComponent != null)
			wrappedComponent.setStretch(stretch);
		else
			this.stretch = stretch;
	}
	
	/*********************************************************************
	 * Treeview Properties*/

	public void setLines(int lines)
	{
		// Takes one of the lines constants above and forwards or stages it.
		if (wrappedComponent != null)
			wrappedComponent.setLines(lines);
		else
			this.lines = lines;
	}
	
	
	public int getLines()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getLines();
		else
			return this.lines;
	}
	
	public void setOrientation(int orientation)
	{
		if (wrappedComponent != null)
			wrappedComponent.setOrientation(orientation);
		else
			this.orientation = orientation;
	}


	public int getOrientation()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getOrientation();
		else
			return this.orientation;
	}
    
    /**
     * View count follows the same forward-or-stage rule and is copied to each new view.
     */
    public void setViewCount(int viewCount)
    {
        if (wrappedComponent != null)
            wrappedComponent.setViewCount(viewCount);
        else
            this.viewCount = viewCount;
    }


    public int getViewCount()
    {
        if (wrappedComponent != null)
            return wrappedComponent.getViewCount();
        else
            return this.viewCount;
    }
    
	
	/**
     * Set the color of the widget's lines
     */    
    public void  setLinesColor(Color linesColor)
	{
		if (wrappedComponent != null)
			wrappedComponent.setLinesColor(linesColor);
		else
			this.linesColor = linesColor;
	}
	
	
	/**
      * @return the color of of the widget's lines
      */
     public Color getLinesColor()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getLinesColor();
		else
			return this.linesColor;
	}	
	

	/**
	 * Set the autorefresh attribute.
	 * This controls whether the models are refreshed when the wrapped component is rebuilt.
	 * @param toRefresh refresh
	 */	
	 public void setAutoRefresh(boolean toRefresh)
	{
		// Not forwarded to the view; only setWrappedComponent reads it, when deciding whether to
		// refresh the models after a rebuild.
		autoRefresh = toRefresh;	
	}
	
	
	/**
	 * @return true if autorefresh is set.
     */
     public boolean isAutoRefresh()
    {
   		return autoRefresh;
   	}
	
	public void setAutoResizeMode(int autoResizeMode)
	{
		if (wrappedComponent != null)
			wrappedComponent.setAutoResizeMode(autoResizeMode);
		else
			this.autoResizeMode = autoResizeMode;
	}
	
	public int getAutoResizeMode()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getAutoResizeMode();
		else
			return this.autoResizeMode;
	}
	
	/**
	 * Returns "" rather than null when nothing is selected.
	 */
	public String getSelectedValue()
	{
		IOWExplorerNode node = getSelectedNode();
		if (node == null) 
			return "";
		else
			return node.getValue();
	}
	 
	/**
	 * Maps the view's last expanded GUI node back through the main model; null when the view
	 * reports none or the model does not know it.
	 */
	public IOWExplorerNode getLastExpandedNode()
	{
		Object node = getWrappedComponent().getLastExpandedNode();
		if (node == null)
			return null;
		else
			return styleModel.getDataNodeForGUINode(node);
	}
	
	
	public IOWExplorerNode getLastCollapsedNode()
	{
		Object node = getWrappedComponent().getLastCollapsedNode();
		if (node == null)
			return null;
		else
			return styleModel.getDataNodeForGUINode(node);
	}
	/**
	 * getNodeContainer returns null for a null node, so these container forms are null whenever
	 * the node lookup is.
	 */
	public IOWExplorerNodeContainer getLastExpandedNodeContainer()
	{
		return getNodeContainer(getLastExpandedNode());
	}

	
	
	public IOWExplorerNodeContainer getLastCollapsedNodeContainer()
	{
		return getNodeContainer(getLastCollapsedNode());
	}
	
	/**
	 * Resolves the view's selected GUI node to a data node in the main model. When the model has
	 * none and the widget is editable, the model is asked to create one, and that new node is
	 * returned.
	 */
	public IOWExplorerNode getSelectedNode()
	{
		Object node = getWrappedComponent().getSelectedNode();
		if (node == null)
			return null;
		else
		{
			IOWExplorerNode iowNode = styleModel.getDataNodeForGUINode(node);
			if (iowNode == null && this.editable)
			{
				// need to add the node to the style model and return
				iowNode = styleModel.createDataNodeForGUINode(node);
			}
			return iowNode;
		}
	}
	/**
	 * Returns the data nodes behind the selected GUI nodes, found by walking the main tree level
	 * by level from the root's children; the root container itself is never checked. The result is
	 * in tree order, not selection order, and selected GUI nodes not found in the tree are left
	 * out. Returns null when the view returns null.
	 */
	public Object[] getSelectedNodes()
	{
		Object[] node = (Object[])getWrappedComponent().getSelectedNodes();
		if (node == null)
			return null;
		else
		{
			// Pending GUI nodes; a match is removed from the set, so each is collected once.
			HashSet hash = new HashSet(Arrays.asList(node));
			ArrayList ret = new ArrayList();
			IOWExplorerNodeContainer root = null;
			ArrayList parents = new ArrayList();
			ArrayList next = new ArrayList();
			IOWExplorerNodeContainer temp = null;
			
 			root = getRoot();
 			// Breadth-first walk, collecting data nodes for the selected gui nodes
 			parents.addAll(root.getChildren());
 			// Each pass scans one level held in parents while gathering the next level into next.
 			while (parents.size() > 0)
			{
 				for (int i=0; i<parents.size(); i++)
				{
 					temp = (IOWExplorerNodeContainer)parents.get(i);
					if (hash.remove(temp.getComponent()))
					{
						ret.add(temp.getNode());
						// The inner loop stops once every selected node has been found.
						if (hash.size() == 0)
							break;
					}
					if (temp.getChildren() != null)
						next.addAll(temp.getChildren());	
				} 
 				
 				// The two lists swap roles so the gathered level is scanned next, and the old list
 				// is cleared for reuse.
 				ArrayList a = parents;
 				parents = next;
 				next = a;
				next.clear();
			}
 			return ret.toArray();
 		}
	
	}
	
	 

	 public int getSelectionCount()
	{
		return getWrappedComponent().getSelectionCount();
	}
	public IOWExplorerNodeContainer getSelectedNodeContainer()
	{  
		// the container of the selected gui node itself, as getSelectedNodeContainers finds it: data
		// nodes with equal texts (a column of equal values) stand for other rows' containers
		Object guiNode = getWrappedComponent().getSelectedNode();
		IOWExplorerNodeContainer container = guiNode == null ? null : styleModel.getContainerForGUINode(guiNode);
		// Falls back to the data-node lookup when the main model has no container for the selected
		// GUI node.
		return container != null ? container : getNodeContainer(getSelectedNode());
	}
	
	
	public Object[] getSelectedNodeContainers()
	{
		// Builds an array parallel to the selected GUI nodes; entries with no container in the
		// main model are null. Returns null when the view returns null.
		Object[] nodes = (Object[])getWrappedComponent().getSelectedNodes();
		if (nodes == null)
			return null;
		else
		{  
			Object[] containers = new Object[nodes.length];
			for (int i = 0; i < nodes.length; i++)
			{
				containers[i] = styleModel.getContainerForGUINode(nodes[i]);
			}
			
			return containers;
		}
	}
	
	public IOWExplorerNode getPreviousSelectedNode()
	{
		Object node = getWrappedComponent().getPreviousSelectedNode();
		if (node == null)
			return null;
		else
			return styleModel.getDataNodeForGUINode(node);
	}
	
	public IOWExplorerNodeContainer getPreviousSelectedNodeContainer()
	{
		return getNodeContainer(getPreviousSelectedNode());
	}
	
	
	public String getSelectedText()
	{
		IOWExplorerNode node = getSelectedNode();
		if (node == null) 
			return "";
		else
			return node.getText();
	}
	
	/**
	 * Converts the selected GUI nodes to their containers and removes them with removeNode, which
	 * returns at once if the first container is null.
	 */
	public void removeSelectedNodes()
	{
		getWrappedComponent();
		Object[] selectedNodes = (Object[])getWrappedComponent().getSelectedNodes();
		IOWExplorerNodeContainer[] selectedContainers = new IOWExplorerNodeContainer[selectedNodes.length]; 
		
		for (int i = 0; i < selectedNodes.length; i++)
		{
			selectedContainers[i] = styleModel.getContainerForGUINode(selectedNodes[i]);
		}
		
		removeNode(selectedContainers); 
	}
		
	/**
	* Remove the nodes passed in arr from the explorer
	*/
	public void removeNodes(Object[] arr)
	{ 
		removeNode(arr);	
	}
	
	public void selectNodes(Object[] arr)
	{
		// arr may mix data nodes and containers; getGUINodesForDataNodes converts them and the
		// view receives the whole array.
		getWrappedComponent().selectNode(getGUINodesForDataNodes(arr));		
	}
		     
	public void setSelectedNodeContainers(List<IOWExplorerNodeContainer> containers)
	{
        // The list is copied to an array and converted to GUI nodes before selection.
        Object[] nodes = containers.toArray();
        Object[] guiNodes = getGUINodesForDataNodes(nodes);
		getWrappedComponent().selectNode(guiNodes);
	}
     

	public void setSelectedNodeContainer(IOWExplorerNodeContainer container)
	{
        Object[] guiNodes = getGUINodesForDataNodes(new Object[] {container});
		getWrappedComponent().selectNode(guiNodes);
	}

	/**
	 * Converts data nodes and containers to GUI nodes in input order. Entries of other types, null
	 * included, are dropped; a data node without a GUI node yields a null entry unless the widget
	 * is editable, in which case the view is asked to create one.
	 */
	private Object[] getGUINodesForDataNodes(Object[] incomingNodes)
    {
        Vector guiObjects = new Vector();
		for (int i = 0; i < incomingNodes.length; i++)
		{
            Object dn = incomingNodes[i];
			Object explorerNode = null;
			if (dn instanceof IOWExplorerNode) 
			{
				explorerNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)dn);
				if (explorerNode == null && this.editable)
				{
					explorerNode = this.getWrappedComponent().createGUINodeForData((IOWExplorerNode)dn);
				}
			} 
			else if (dn instanceof IOWExplorerNodeContainer) 
			{
				explorerNode = ((IOWExplorerNodeContainer)dn).getComponent(); 
			}
			else 
			{
				if (log.isTraceEnabled())
				{
					if (dn != null)
                        log.trace("OWExplorerWidget.selectNodes() : Invalid Node Type ->" + dn.getClass().getName());
					else
                        log.trace("OWExplorerWidget.selectNodes() : Invalid Node Type -> NULL");
             	}
				continue;
			}
		
			guiObjects.add(explorerNode);
		}
        
        // Copies the Vector into a plain array of exactly the kept entries.
        Object[] ret = new Object[guiObjects.size()];
        Iterator i = guiObjects.iterator();
        int count = 0;
        while (i.hasNext())
            ret[count++] = i.next();
        
		return ret;
	}
	
	/**
	 * An OWExplorerNode shown as a table cell is swapped for its row's data node, so selecting a
	 * cell selects the row.
	 */
	public void selectNode(Object[] arr)
	{
		// For a table node, select the data node of its parent row instead.
		if (arr.length > 0 && arr[0] instanceof OWExplorerNode)
		{
			IOWExplorerNode node = (IOWExplorerNode)arr[0];
			Object explorerNode = styleModel.getGUINodeForDataNode(node);
			if (explorerNode instanceof OWTableNode)
			{
				OWTableNode tn = (OWTableNode)((OWTableNode)explorerNode).getParentNode();
				node = styleModel.getDataNodeForGUINode(tn);
				arr = new Object[]{node};
			}
		}
		selectNodeFunction(arr, STANDARD_DATA_CALL);
	}
	
	public void selectColumnHeaderNode(Object[] arr)
	{
		selectNodeFunction(arr, TABLE_COLUMN_HEADER_CALL);
	}
	public void selectRowHeaderNode(Object[] arr)
	{
		selectNodeFunction(arr, TABLE_ROW_HEADER_CALL);
	}
	
	/**
	 * Handles three kinds of arr[0]: null clears the selection in the chosen model, a position
	 * keyword moves relative to the current selection, and a data node or container is selected
	 * directly. Only arr[0] is read.
	 */
	private void selectNodeFunction(Object[] arr, int modelType)
	{
		Object selected = arr[0];
		Object styleNode = null;
		IOWExplorerNodeContainer parent = null;
		
		if (selected == null)
		{	
			if (modelType == STANDARD_DATA_CALL)
				wrappedComponent.selectNode(null);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				wrappedComponent.selectRowHeaderNode(null);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				wrappedComponent.selectColumnHeaderNode(null);
			return;
		}
		// Keywords act among the siblings of the current selection. Example with five children and
		// the third selected (index 2): FIRST picks 0, PREVIOUS 1, NEXT 3, LAST 4. With nothing
		// selected the parent is the root and index stays -1, so FIRST picks 0, PREVIOUS does
		// nothing, NEXT picks 0 and LAST picks 4.
		if (selected instanceof String)
		{
			String position = ((String)selected).toUpperCase();
			IOWExplorerNodeContainer selectedContainer = null;
			
			int index = -1;
			if (modelType == STANDARD_DATA_CALL)
				selectedContainer = getSelectedNodeContainer();
			else if (modelType == TABLE_ROW_HEADER_CALL)
				selectedContainer = getSelectedRowHeaderNodeContainer();
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				selectedContainer = getSelectedColumnHeaderNodeContainer();
			
			if (selectedContainer == null)
			{
				if (modelType == STANDARD_DATA_CALL)
					parent = getRoot();
				else if (modelType == TABLE_ROW_HEADER_CALL)
					parent = getRowHeaderRoot();
				else if (modelType == TABLE_COLUMN_HEADER_CALL)
					parent = getColumnHeaderRoot();
			}
			else
			{
				if (modelType == STANDARD_DATA_CALL)
					parent = getParentContainer(new Object[]{selectedContainer});
				else if (modelType == TABLE_ROW_HEADER_CALL)
					parent = getParentRowHeaderContainer(new Object[]{selectedContainer});
				else if (modelType == TABLE_COLUMN_HEADER_CALL)
					parent = getParentColumnHeaderContainer(new Object[]{selectedContainer});
					
				// If the selected container is not among its parent's children, indexOf gives -1
				// and the keywords behave as with no selection.
				Vector dataChildren = parent.getChildren();
				index = dataChildren.indexOf(selectedContainer);
			}
			
			// An empty or missing parent leaves the selection unchanged.
			if (parent == null || parent.getChildren().size() == 0)
				return;
			int size = parent.getChildren().size();
			
			if (position.equals(SELECT_FIRST))
			{
				if (index != 0)
				{
					Object[] obj = new Object[1];
					obj[0] = (IOWExplorerNodeContainer)parent.getChildren().get(0);
					// The chosen sibling container goes back through the public select method for
					// the same model, which re-enters this method on the container branch.
					if (modelType == STANDARD_DATA_CALL)
						selectNode(obj);
					else if (modelType == TABLE_ROW_HEADER_CALL)
						selectRowHeaderNode(obj);
					else if (modelType == TABLE_COLUMN_HEADER_CALL)
						selectColumnHeaderNode(obj);
				}
			}
			else if (position.equals(SELECT_PREVIOUS))
			{
				if (index <= 0)
				{
					return;
				}
				else
				{
					Object[] obj = new Object[1];
					obj[0] = (IOWExplorerNodeContainer)parent.getChildren().get(index-1);
					if (modelType == STANDARD_DATA_CALL)
						selectNode(obj);
					else if (modelType == TABLE_ROW_HEADER_CALL)
						selectRowHeaderNode(obj);
					else if (modelType == TABLE_COLUMN_HEADER_CALL)
						selectColumnHeaderNode(obj);
				}
			}
			else if (position.equals(SELECT_NEXT))
			{ 
				// Stops at the last child: with index 4 of 5, nothing is selected.
				if (index < size - 1)
				{
					Object[] obj = new Object[1];
					obj[0] = (IOWExplorerNodeContainer)parent.getChildren().get(index+1);
					if (modelType == STANDARD_DATA_CALL)
						selectNode(obj);
					else if (modelType == TABLE_ROW_HEADER_CALL)
						selectRowHeaderNode(obj);
					else if (modelType == TABLE_COLUMN_HEADER_CALL)
						selectColumnHeaderNode(obj);
				}
			}
			else if (position.equals(SELECT_LAST))
			{
				// Skipped when the selection is already the last child.
				if (index < size - 1)
				{
					Object[] obj = new Object[1];
					obj[0] = (IOWExplorerNodeContainer)parent.getChildren().get(size - 1);
					if (modelType == STANDARD_DATA_CALL)
						selectNode(obj);
					else if (modelType == TABLE_ROW_HEADER_CALL)
						selectRowHeaderNode(obj);
					else if (modelType == TABLE_COLUMN_HEADER_CALL)
						selectColumnHeaderNode(obj);
				}
			}
			
			return;
		}
		
		if (selected instanceof IOWExplorerNode)
		{
			
            IOWExplorerNode selectedNode = (IOWExplorerNode) selected;
            
            if (modelType == STANDARD_DATA_CALL)
				styleNode = styleModel.getGUINodeForDataNode(selectedNode);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				styleNode = rowHeaderModel.getGUINodeForDataNode(selectedNode);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				styleNode = colHeaderModel.getGUINodeForDataNode(selectedNode);
		}
		else if (selected instanceof IOWExplorerNodeContainer)
		{
			// A container is selected through its GUI component, without a model lookup.
			styleNode = ((IOWExplorerNodeContainer)selected).getComponent();
		}
		
		 // Other object types leave styleNode null and fall through to the debug message.
		 if (styleNode != null)
		 {
		 	if (modelType == STANDARD_DATA_CALL)
		 		wrappedComponent.selectNode(styleNode);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				wrappedComponent.selectRowHeaderNode(styleNode);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				wrappedComponent.selectColumnHeaderNode(styleNode);
		 }
		 else
		 {
			 if (log != null)
				if (log.isDebugEnabled())
                  System.out.println("OWExplorerWidget.selectNode() : could not find GUI Node");
		 }
	 }
	
	/**
	 * Determines whether a trigger name from different sources is valid.
	 */
	private boolean isValidTrigger(String triggerName)
	{
		// A trigger counts only if it has a non-blank name, so "  " is treated like null.
		return triggerName != null && triggerName.trim().length() > 0;
	}

	
	/**
	 * Set by the constructor or setDesignMode; while true, fireSpecifiedEvent ignores every
	 * callback.
	 */
	boolean designMode;
	/**
	 * Turns a view callback into a trigger call. The GUI node is mapped to a data node in the main
	 * model, then the column header model, then the row header model, and its style ID is looked
	 * up in the same order. The trigger for eventType comes from that style. With no node, no data
	 * node or no style, the widget's own trigger for the event runs instead; a style without a
	 * usable trigger does the same except for table views, which then fire nothing. Nothing runs
	 * when styleModel is null.
	 */
	public void fireSpecifiedEvent(int eventType, Object node, java.awt.Point point)
	{  
		if (log.isDebugEnabled())
		  System.out.println(this.getName() + ".fireSpecifiedEvent " + node);
		String triggerName = null;
		// The fireSpecifiedEvent is not valid in design mode
		if (isDesignMode() || !isEnabled() || suppressEvents)
		{
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.fireSpecifiedEvent: NOP... isDesignMode()=" + 
							isDesignMode() + ", isEnabled()=" + isEnabled() + ", suppressEvents="
							+ suppressEvents); 
			return;
		}

		// A callback without a node goes straight to the widget-level trigger.
		if (node == null) 
		{
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.fireSpecifiedEvent:  node was null, fire on component");
			fireSpecifiedEventForWrappedComponent(eventType, point, null);
		}
		else
		{
			if (styleModel != null)
			{
				if (log.isDebugEnabled())
                  System.out.println("OWExplorerWidget.fireSpecifiedEvent:  stylemodel was not null");
				IOWExplorerNode dataNode = styleModel.getDataNodeForGUINode(node);
                if (dataNode == null) 
				{
					if (log.isDebugEnabled())
                      System.out.println("OWExplorerWidget.fireSpecifiedEvent:  DATANODE was null");
					// GUI nodes unknown to the main model may belong to a table header, so the
					// column header model is tried before the row header model.
					if (colHeaderModel != null)
						dataNode = colHeaderModel.getDataNodeForGUINode(node);
					if (rowHeaderModel != null && dataNode == null)
						dataNode = rowHeaderModel.getDataNodeForGUINode(node);
				}
                
                if (dataNode != null)
                {
                    String styleID = dataNode.getStyleID();
                    IOWExplorerStyleInfo style = styleModel.getStyle(styleID);
                    
					if (log.isDebugEnabled())
                      System.out.println("OWExplorerWidget.fireSpecifiedEvent:  styleid: " + styleID + " _styleInfo: " + style);
					if (style == null)
					{
						if (log.isDebugEnabled())
                          System.out.println("OWExplorerWidget.fireSpecifiedEvent: STYLEINFO NULL");
						// The style ID may be registered only in a header model, searched in the
						// same column-then-row order.
						if (colHeaderModel != null)
							style = colHeaderModel.getStyle(styleID);
						if (rowHeaderModel != null && style == null)
							style = rowHeaderModel.getStyle(styleID);
					}
					
                    if (style != null)
                    {
						if (log.isDebugEnabled())
                          System.out.println("OWExplorerWidget.EventTYPE: " + eventType);
						switch (eventType)
						{
							case EVENT_ONACTION:
								triggerName = style.getOnAction();
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ONACTION [" + triggerName + "]");
								break;
							case EVENT_ONMOUSEPOPUP:
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ONMOUSEPOPUP");
								triggerName = style.getOnMousePopup();
								break;
							case EVENT_ONMOUSECLICK:
								triggerName = style.getOnMouseClick();
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ONMOUSECLICK [" + triggerName + "]");
								break;
							case EVENT_ONMOUSEDBLCLICK:
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ONMOUSEDBLCLICK");
								triggerName = style.getOnMouseDoubleClick();
								break;
							case EVENT_ONEXPANDED:
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ONEXPANDED");
								triggerName = style.getOnNodeExpanded();
								break;
							case EVENT_ONCOLLAPSED:
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ONCOLLAPSED");
								triggerName = style.getOnNodeCollapsed();
								break;
                            case EVENT_ON_WILL_EXPAND:
                                if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ON_WILL_EXPAND");
                                triggerName = style.getOnNodeWillExpand();
                                break;
                            case EVENT_ON_WILL_COLLAPSE:
                                if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: ON_WILL_COLLAPSE");
                                triggerName = style.getOnNodeWillCollapse();
                                break;
                                
							default:
							{
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.EventTYPE: SOMETHINGELSE");
								// Unknown event codes end here without a trigger or a fallback.
								return;
							}
						}
						// Action events, and click events without a trigger, use the
						// style's click trigger, falling back to its action trigger
						if (eventType == EVENT_ONACTION || 
							(eventType == EVENT_ONMOUSECLICK && !isValidTrigger(triggerName)))
						{
							// Example: a style with click trigger "open" and action trigger "run"
							// fires "open" for an action event; with a blank click trigger, both
							// an action and a click fire "run".
							triggerName = (isValidTrigger(style.getOnMouseClick()) 
											? style.getOnMouseClick()
											: style.getOnAction());
						}
						
						// Without a trigger, fall back to the widget's own triggers unless we are dealing with a table
						if (!isValidTrigger(triggerName))
						{
							if (!(wrappedComponent instanceof OWTableExplorer))
							{
								if (log.isDebugEnabled())
                                  System.out.println("OWExplorerWidget.fireSpecifiedEvent:  trigger name NULL");
								// The node is passed along so the fallback can convert the point
								// into the view's coordinates.
								fireSpecifiedEventForWrappedComponent(eventType, point, node);
							}
							return;
						}
						
						if (log.isDebugEnabled())
                          System.out.println("OWExplorerWidget.fireSpecifiedEvent:  trigger name was not null");
						// The form's mouse info records the node itself when it is an AWT
						// component, otherwise the view's inner component, along with the point
						// when one was given.
						if (node instanceof Component)
						{
							if (log.isDebugEnabled())
                              System.out.println("OWExplorerWidget.fireSpecifiedEvent:  calling setComponentClicked1");
							setComponentClicked(this, node, point);
						}
						else
						{
							if (log.isDebugEnabled())
                              System.out.println("OWExplorerWidget.fireSpecifiedEvent:  calling setComponentClicked2");
							setComponentClicked(this,
										  getWrappedComponent().getWrappedComponent(), 
										  point);
						}
						if (log.isDebugEnabled())
                          System.out.println("OWExplorerWidget.fireSpecifiedEvent:  calling handletrigger " + triggerName + " dv : " +
							dataNode.getValue());
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("OWEW BEFORE : " + getSelectedNode());

						// The trigger runs after the click info is stored, so the form already
						// holds the clicked component and point when it handles the trigger.
						handleTrigger(triggerName,dataNode.getValue());
						
						if (log.isDebugEnabled())
						  System.out.println("OWEW AFTER : " + getSelectedNode());
						if (log.isDebugEnabled())
						  System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
						if (log.isDebugEnabled())
                          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
                    }
                    else
                    {    
                        fireSpecifiedEventForWrappedComponent(eventType, point, node);
                    }
				}
                else
                {
                    fireSpecifiedEventForWrappedComponent(eventType, point, node);
                }
			}
		}
	}
	
	/**
	 * Re-enables the widget-level triggers muted by stopListeners; style triggers are unaffected
	 * by either method.
	 */
	public void startListeners()
	{
		fireEvents = true;
	}
	
	public void stopListeners()
	{
		fireEvents = false;
	}
	
	/**
	 * Fires the widget's own trigger for eventType. It first records the view's inner component
	 * and the point as the clicked target, converting the point from node's coordinates to the
	 * inner component's when node is an AWT component. Does nothing without a view or while
	 * listeners are stopped.
	 */
	public void fireSpecifiedEventForWrappedComponent(int eventType, java.awt.Point point, Object node)
    {
		if (this.wrappedComponent != null && fireEvents)
		{  
			Component guiNode = wrappedComponent.getWrappedComponent();
			if (node instanceof java.awt.Component && point != null)
				point = SwingUtilities.convertPoint((java.awt.Component)node, point, guiNode);
			setComponentClicked(this, guiNode, point);
				
			switch (eventType)
			{
			// Action events use the widget's mouse-click trigger, the same one as clicks; every
			// trigger here is called with an empty node value.
			case EVENT_ONACTION:
				handleTrigger(getOnMouseClick(),"");
				break;
			case EVENT_ONMOUSEPOPUP:
				handleTrigger(getOnMousePopup(),"");
				break;
			case EVENT_ONMOUSECLICK:
				handleTrigger(getOnMouseClick(),"");
				break;
			case EVENT_ONMOUSEDBLCLICK:
				handleTrigger(getOnMouseDoubleClick(),"");
				break;
			case EVENT_ONEXPANDED:
				handleTrigger(getOnNodeExpanded(),"");
				break;
			case EVENT_ONCOLLAPSED:
				handleTrigger(getOnNodeCollapsed(),"");
				break;
            case EVENT_ON_WILL_EXPAND:
                handleTrigger(getOnNodeWillExpand(),"");
                break;
            case EVENT_ON_WILL_COLLAPSE:
                handleTrigger(getOnNodeWillCollapse(),"");
                break;
            default:
				break;
			}
		}
	}

	private String onAction;
	public void setOnAction(String onAction)
	{
		if (log.isDebugEnabled())
          System.out.println("Setting on action on ew to : " + onAction);
		this.onAction = onAction;
	}
	public String getOnAction()
	{
		return onAction;
	}
	
	private String onMouseClick;
	public void setOnMouseClick(String onMouseClick)
	{
		this.onMouseClick = onMouseClick;
	}
	public String getOnMouseClick()
	{
		return onMouseClick;
	}
	
	private String onMouseDoubleClick;
	public void setOnMouseDoubleClick(String onMouseDoubleClick)
	{
		this.onMouseDoubleClick = onMouseDoubleClick;
	}
	public String getOnMouseDoubleClick()
	{
		return onMouseDoubleClick;
	}
	
	private String onMousePopup;
	public void setOnMousePopup(String onMousePopup)
	{
		this.onMousePopup = onMousePopup;
	}
	public String getOnMousePopup()
	{
		return onMousePopup;
	}
	
	/**
	 * View callback for an action; no point is known, so the form's stored mouse coordinates are
	 * left as they were.
	 */
	public void onAction(Object node)
	{
		
		if (log.isDebugEnabled())
		  System.out.println("OnAction called, node: " + node);
		fireSpecifiedEvent(EVENT_ONACTION, node, null);
	}
	
	/**
	 * This and the callbacks below forward to fireSpecifiedEvent with their event code and the
	 * point the view reported.
	 */
	public void onMousePopup(Object node, java.awt.Point point)
	{    
		
		fireSpecifiedEvent(EVENT_ONMOUSEPOPUP, node, point);
	}
	
	
	
	private String onNodeExpanded;
	public void setOnNodeExpanded(String onNodeExpanded)
	{
		this.onNodeExpanded = onNodeExpanded;
	}
	public String getOnNodeExpanded()
	{
		return onNodeExpanded;
	}
	public void onNodeExpanded(Object node, java.awt.Point point)
	{
		fireSpecifiedEvent(EVENT_ONEXPANDED, node, point);
	}
	
	
	
	private String onNodeCollapsed;
	public void setOnNodeCollapsed(String onNodeCollapsed)
	{
		this.onNodeCollapsed = onNodeCollapsed;
	}
	public String getOnNodeCollapsed()
	{
		return onNodeCollapsed;
	}
	public void onNodeCollapsed(Object node, java.awt.Point point)
	{
		fireSpecifiedEvent(EVENT_ONCOLLAPSED, node, point);
	}
	
    private String onNodeWillCollapse;
    public void setOnNodeWillCollapse(String onNodeWillCollapse) {
        this.onNodeWillCollapse = onNodeWillCollapse;
    }
    public String getOnNodeWillCollapse() {
        return onNodeWillCollapse;
    }
    public void onNodeWillCollapse(Object node, java.awt.Point point) {
        fireSpecifiedEvent(EVENT_ON_WILL_COLLAPSE, node, point);
    }
    
    private String onNodeWillExpand;
    public void setOnNodeWillExpand(String onNodeWillExpand)
    {
        this.onNodeWillExpand = onNodeWillExpand;
    }
    public String getOnNodeWillExpand()
    {
        return onNodeWillExpand;
    }
    public void onNodeWillExpand(Object node, java.awt.Point point)
    {
        fireSpecifiedEvent(EVENT_ON_WILL_EXPAND, node, point);
    }
    

	public void onMouseClick(Object node, java.awt.Point point)
	{
		fireSpecifiedEvent(EVENT_ONMOUSECLICK, node, point);
	}
	
    public void onMouseDoubleClick(Object node, java.awt.Point point)
	{
		fireSpecifiedEvent(EVENT_ONMOUSEDBLCLICK, node, point);
	}
	
	
	/**
	 * Walks up from the parent to the first ancestor that is an IOWRuntimeForm; null if there is
	 * none, for example before the panel has been added to a form.
	 */
	public IOWRuntimeForm getRuntimePanel()
	{
		Container c = this.getParent();
		IOWRuntimeForm p = null;
		while (c != null)
		{
			// a failed cast moves on to the next parent
			try {
				// A failed cast throws ClassCastException, which the catch turns into a step up
				// the tree.
				p = (IOWRuntimeForm)c;
				return p;
			} catch (Exception e) {
				c = c.getParent();
			}
		}
		
		return null;
	}

	
	/**
	 * Does nothing for a null or empty name or when the panel is not inside a runtime form;
	 * failures inside the form's handler are printed, not thrown.
	 */
	public void handleTrigger(String triggerName, String node)
	{
		if (triggerName == null || triggerName.length() == 0) return;
		
		IOWRuntimeForm cont = getRuntimePanel();
		if (cont != null)
		{
			try {
				if (log.isDebugEnabled())
                  System.out.println("OWExplorerWidget:handleTrigger()- Call: " + triggerName);
				cont.handleTrigger(triggerName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Stores the drag-and-drop event on the form before running the trigger, so the trigger can
	 * read it from the form.
	 */
	public void handleTriggerAndDNDEvent(String triggerName, IOWDNDEvent evt)
	{  
		if (triggerName == null || triggerName.length() == 0) return;
		IOWRuntimeForm cont = getRuntimePanel();
		if (cont != null)
		{
			try {
				cont.setLastDNDEvent(evt);
				cont.handleTrigger(triggerName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}	
	
	// Maps view types to their gui component classes
	protected static final Hashtable explorerTypes = new Hashtable(11);
	/**
	 * Fills the view-type table once when the class loads; getWrappedComponentClass and
	 * createWrappedComponentForType look types up here, and a number without an entry has no view.
	 */
	static
	{
		explorerTypes.put(new Integer(9), OWBreadCrumbExplorer.class);
		explorerTypes.put(new Integer(7), OWComboBoxExplorer.class);
		explorerTypes.put(new Integer(1), OWStandardExplorer.class);
		explorerTypes.put(new Integer(2), OWMenuExplorer.class);
		explorerTypes.put(new Integer(3), OWTreeExplorer.class);
		explorerTypes.put(new Integer(4), OWToolbarExplorer.class);
		explorerTypes.put(new Integer(5), OWListExplorer.class);
        explorerTypes.put(new Integer(10), OWSlideMenuExplorer.class);
        explorerTypes.put(new Integer(6), OWTableExplorer.class);
        explorerTypes.put(new Integer(8), OWPopupExplorer.class);
	}
	
	/**
	 * Returns null for a view type with no entry.
	 */
	public Class getWrappedComponentClass(int graphType)
	{
		return (Class)explorerTypes.get(new Integer(graphType));
	}
	
	/**
	 * Starts at 0, which has no entry in explorerTypes, so a registered view type must be set
	 * before a view can be built.
	 */
	private int viewType;
	/**
	 * @return the current explorer view type.
	 *
	 */
	public int getViewType()
	{
		return viewType;
	}
	
	/**
	 * Set the explorer view type. The view type sets the current visualization of the
	 * explorer.
	 */
	public void setViewType(int viewType)
	{
	    this.setViewType(viewType,false);
	}
	
    /**
     * Set the explorer view type. The view type sets the current visualization of the
     * explorer.
     */
    public void setViewType(int viewType, boolean force)
    {
        // Rebuilds only on an actual change unless force is true, which lets a caller rebuild with
        // the same type.
        if (this.viewType != viewType || force)
        {
            this.viewType = viewType;
            setWrappedComponent();
        }
    }
	
    /**
     * Needs a view, since the value is passed on at once; setWrappedComponent reapplies the stored
     * flag to later views.
     */
    public void setEditable(boolean editable) {
    	this.editable = editable;
    	this.wrappedComponent.setEditable(editable);
    }
    
    /**
     * Reads the view, not the local field.
     */
    public boolean isEditable() {
    	return this.wrappedComponent.isEditable();
    }
    
    public void setEditableFieldType(int fieldType) {
    	this.editableFieldType = fieldType;
    }
    
	private IOWExplorerComponent wrappedComponent = null;
	public IOWExplorerComponent getWrappedComponent()
	{
		return wrappedComponent;
	}
	
	/**
	 * Replaces the view. Every property is read through its getter first, while the old view still
	 * answers, so the values survive. The old view is removed, a new one built from viewType and
	 * configured, added at "Center" with this widget as its listener, the models refreshed, column
	 * widths restored and editable applied last. Any exception is printed and the rest of the
	 * setup is skipped.
	 */
	private void setWrappedComponent()
	{
        //find out if we're just replacing the wrappedComponent 
        //and if so, keep the styling properties and set them on the 
        //new component.     
        Font f = null;
        Color fg = null;
        Color bg = null;
        String tt = "";
        boolean hasStuff = false;
        
        // These reads must come before wrappedComponent is reassigned; afterwards the getters
        // would return the new view's defaults.
        int linesType = getLines(); 
        java.awt.Color linesColor = getLinesColor();
        int sort = getSort();
        int clip = getClip();
        // Null when there is no old view, in which case no widths are restored.
        int[] columnWidths = getTableColumnWidths();
        int autoResizeMode = getAutoResizeMode();
        int selectionMode = getSelectionMode();
        java.awt.Color selectionForeground = getSelectionForeground();
        java.awt.Color selectionBackground = getSelectionBackground();
        int cellWidthSpacing = getCellWidthSpacing();
        int cellHeightSpacing = getCellHeightSpacing();
        boolean rowSelectionAllowed = getRowSelectionAllowed();
        boolean colSelectionAllowed = getColSelectionAllowed();
		boolean enabled = this.isEnabled();
        boolean allowDrag = this.isAllowDrag();
        boolean allowDrop = this.isAllowDrop();
        int orientation = this.getOrientation();
        int viewCount = this.getViewCount();
        int ha = this.getHorizontalAlignment();
        int  va = this.getVerticalAlignment();
        int stretch = this.getStretch();
        int stRow = this.getScrollToRow();
		IOWRuntimeForm cont = getRuntimePanel();
        if(wrappedComponent!= null)
        {
            f= wrappedComponent.getFont();
            fg = wrappedComponent.getForeground();
            bg = wrappedComponent.getBackground();
            tt = wrappedComponent.getToolTipText();
            hasStuff = true;
			
			// The form is detached from the old view if it listens for mouse events, before the
			// view leaves the panel.
			if (cont != null && cont instanceof MouseListener)
				((Component)wrappedComponent).removeMouseListener((MouseListener)cont);
			this.remove((Component)wrappedComponent);
        }
		
		try
		{
			// From here wrappedComponent is the new view, so setters called on this widget reach
			// it.
			wrappedComponent = createWrappedComponentForType(viewType);
			
			// Font, colors and tooltip carry over only when an old view existed; a first build
			// keeps the new view's own values.
			if (hasStuff)
			{
				wrappedComponent.setFont(f);
				wrappedComponent.setBackground(bg);
				wrappedComponent.setForeground(fg);
				wrappedComponent.setToolTipText(tt);
			}
			
			if(wrappedComponent instanceof OWToolbarExplorer)
			{
			   ((OWToolbarExplorer)wrappedComponent).setFloatable(isFloatable());
			}
			// List, combo box and table views get the main model directly; the combo box also gets
			// the editable field type.
			if(wrappedComponent instanceof OWListExplorer)
			{
			   ((OWListExplorer)wrappedComponent).setStyleModel(styleModel);
			}
			if(wrappedComponent instanceof OWComboBoxExplorer)
			{
			   ((OWComboBoxExplorer)wrappedComponent).setStyleModel(styleModel);
			   ((OWComboBoxExplorer)wrappedComponent).setEditableFieldType(this.editableFieldType);
			}
			if(wrappedComponent instanceof OWTableExplorer)
			{
				((OWTableExplorer)wrappedComponent).setStyleModel(styleModel);
			}
			// all the shared styling attributes.
			
			wrappedComponent.setOpaque(this.isOpaque());
	        // The properties captured above are pushed onto the new view in one pass.
	        wrappedComponent.setEnabled(enabled);
	        wrappedComponent.setLines(linesType);
	        wrappedComponent.setViewCount(viewCount);
		    wrappedComponent.setOrientation(orientation);
	        wrappedComponent.setLinesColor(linesColor);
	        wrappedComponent.setSort(sort);
	        wrappedComponent.setClip(clip);
	        wrappedComponent.setAutoResizeMode(autoResizeMode);
	        wrappedComponent.setSelectionMode(selectionMode);
	        wrappedComponent.setSelectionForeground(selectionForeground);
	        wrappedComponent.setSelectionBackground(selectionBackground);
	        wrappedComponent.setCellWidthSpacing(cellWidthSpacing);
	        wrappedComponent.setCellHeightSpacing(cellHeightSpacing);
	        wrappedComponent.setRowSelectionAllowed(rowSelectionAllowed);
	        wrappedComponent.setColSelectionAllowed(colSelectionAllowed);

            wrappedComponent.setThemeID(getThemeID());
            wrappedComponent.setSubThemeID(getSubThemeID());
            
            wrappedComponent.setHorizontalAlignment(ha);
            wrappedComponent.setVerticalAlignment(va);
            wrappedComponent.setStretch(stretch);
            wrappedComponent.setAllowDrag(allowDrag);
            wrappedComponent.setAllowDrop(allowDrop);
            
            
            wrappedComponent.setScrollToRow(stRow);
            
	        // Added to the layout, then registered so its events come back through this widget's
	        // callbacks such as onMouseClick.
	        add((Component)wrappedComponent, "Center");
	        ((IOWExplorerEventSource)wrappedComponent).addExplorerListener(this);
			
	        // Models refresh after the view is in place and listening.
	        if (styleModel != null && this.isAutoRefresh()) styleModel.refresh();
			if (colHeaderModel != null && this.isAutoRefresh()) colHeaderModel.refresh();
	        if (rowHeaderModel != null && this.isAutoRefresh()) rowHeaderModel.refresh();
			// Widths are restored after the refresh; a failure here is printed without stopping
			// the rest of the rebuild.
			if (columnWidths != null)
			{
				try
				{
					wrappedComponent.setTableColumnWidths(columnWidths);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			
			// Editable is applied after the models have been refreshed
			wrappedComponent.setEditable(this.editable);
			
	        // Lay out and repaint so the new wrapped component is shown
			this.validate();
			this.repaint();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    }
    
    /**
     * Create an instance of gui component for the specified type (e.g. comboxbox)
     */
    public static IOWExplorerComponent createWrappedComponentForType(int viewType)
        throws Exception
    {
        // Instantiates the class registered for viewType through its public no-argument
        // constructor, so viewType must have an entry in explorerTypes. A NoClassDefFoundError is
        // rethrown with the class name in its message and the original error as its cause; other
        // failures propagate as exceptions.
        IOWExplorerComponent component = null;
        Class implementationClass = (Class)explorerTypes.get(new Integer(viewType));
        
        try
        {
            component = (IOWExplorerComponent)implementationClass.newInstance();
        }
        catch (NoClassDefFoundError e)
        {
            NoClassDefFoundError err = new NoClassDefFoundError("Failed to instantiate gui component: " + implementationClass.getName());
            err.initCause(e);
            throw err;
        }
        return component;
    }
	
	/***********************************************************************
	 *
	 * Model Change Interface
	 *
	 ***********************************************************************/

	protected IOWExplorerModel styleModel;
	/**
	 * Header models for table views; null until setRowHeaderModel or setColumnHeaderModel runs,
	 * and most header methods use them without a null check.
	 */
	protected OWExplorerTableModel colHeaderModel;
	protected OWExplorerTableModel rowHeaderModel;

	/**
	 * Peers set up through setModel return the same model object.
	 */
	public IOWExplorerModel getModel()
	{
		return styleModel;
	}
	
	public IOWExplorerNodeContainer getRoot()
	{
		return styleModel.getRoot();
	}

	/**
	 * Header roots come straight from the header models and need them installed first.
	 */
	public IOWExplorerNodeContainer getRowHeaderRoot()
	{
		return rowHeaderModel.getRoot();
	}
	
	public IOWExplorerNodeContainer getColumnHeaderRoot()
	{
		return colHeaderModel.getRoot();
	}
	
	/**
	 * data[0] contains either an IOWExplorerNode or an IOWExplorerNodeContainer.
	 */
	public void addNodeToRoot(Object[] data)
		throws Exception
	{
		// data[0] is appended under the main root through addNode, as a node or a container.
		addNode(new Object[] {styleModel.getRoot(), data[0]});
	}
	
	public void addNodeToRoot(IOWExplorerNodeContainer nodeContainer)
		throws Exception
	{
		addNode(new Object[] {styleModel.getRoot(), nodeContainer});
	}
	public void addNodeToRoot(OWExplorerNodeContainer nodeContainer)
	throws Exception
	{
		addNode(new Object[] {styleModel.getRoot(), nodeContainer});
	}
	
	/**
	 * Header roots are set on the header model directly, without syncing peers.
	 */
	public void setRowHeaderRoot(OWExplorerNodeContainer root)
	{
		rowHeaderModel.setRoot(root);
	}

	public void setRowHeaderRoot(IOWExplorerNodeContainer root)
	{
		rowHeaderModel.setRoot(root);
	}
	public void setRowHeaderRoot(Object[] data)
	{
		rowHeaderModel.setRoot((IOWExplorerNodeContainer)data[0]);
	}

	public void setColumnHeaderRoot(OWExplorerNodeContainer root)
	{
		colHeaderModel.setRoot(root);
	}

	public void setColumnHeaderRoot(IOWExplorerNodeContainer root)
	{
		colHeaderModel.setRoot(root);
	}
	
	public void setColumnHeaderRoot(Object[] data)
	{
		colHeaderModel.setRoot((IOWExplorerNodeContainer)data[0]);
	}
	
	public void clearRowHeaderNodes()
	{
		rowHeaderModel.clearNodes();
	}
	
	public void clearColumnHeaderNodes()
	{
		colHeaderModel.clearNodes();
	}
	
	public IOWExplorerStyleInfo getStyle(String name)
	{
		return styleModel.getStyle(name);
	}
	
	public IOWExplorerStyleInfo getStyle(Object[] obj)
	{
		return styleModel.getStyle((String)obj[0]);
	}
	
	/**
	 * Installs the row header model and makes this widget its component; the model is not shared
	 * with peers.
	 */
	public void setRowHeaderModel(OWExplorerTableModel model)
	{
		rowHeaderModel = model;
		rowHeaderModel.setComponent((IOWGDataWidget) this);
	}
	
	public void setColumnHeaderModel(OWExplorerTableModel model)
	{
		colHeaderModel = model;
		colHeaderModel.setComponent((IOWGDataWidget) this);
	}
	
	/**
	 * The selected row header node is read before the rebuild and reselected on the new view
	 * afterwards; refreshColumnHeader does the same for column headers.
	 */
	public void refreshRowHeader()
	{
		IOWExplorerNode node = getSelectedRowHeaderNode();
		setWrappedComponent();
		if(node!=null)
			this.setSelectedRowHeaderNode(new Object[] {node});
	}
	
	public void refreshColumnHeader()
	{
		IOWExplorerNode node = getSelectedColumnHeaderNode();
		setWrappedComponent();
		if (node!=null)
			this.setSelectedColumnHeaderNode(new Object[] {node});
	}
	
	public void setSelectedRowHeaderNode(Object[] obj)
	{
		setSelectedNodeFunction(obj, TABLE_ROW_HEADER_CALL);
	}
	
	public void setSelectedColumnHeaderNode(Object[] obj)
	{
		setSelectedNodeFunction(obj, TABLE_COLUMN_HEADER_CALL);
	}
	
	/**
	 * obj[0] is a GUI node of the main model; unknown nodes give "". The text and name getters
	 * below follow the same rule.
	 */
	public String getNodeValue(Object[] obj)
	{  
		IOWExplorerNode dn = this.styleModel.getDataNodeForGUINode(obj[0]);
		if (dn != null) 
			return dn.getValue(); 
		else 
			return "";
	}
	public String getNodeText(Object[] obj)
	{
		IOWExplorerNode dn = this.styleModel.getDataNodeForGUINode(obj[0]);
		if (dn != null) 
			return dn.getText(); 
		else 
			return ""; 
	}
	public String getNodeName(Object[] obj)
	{  
		IOWExplorerNode dn = this.styleModel.getDataNodeForGUINode(obj[0]);
		if (dn != null) 
			return dn.getName(); 
		else 
			return ""; 
	}
	
	/**
	 * With parent true, the value goes on the node's parent container instead. Only the data node
	 * changes, so call nodeChanged to show it.
	 */
	public void updateNodeValue(Object[] obj, boolean parent)
	{
		IOWExplorerNode node = this.styleModel.getDataNodeForGUINode(obj[0]);
		if (parent == true)
		{  
			IOWExplorerNodeContainer nc = getNodeContainer(node);
			styleModel.getParentContainer(nc).getNode().setValue((String)obj[1]);
		}
		else if (node != null) node.setValue((String)obj[1]);  
	}
	
	public void updateNodeText(Object[] obj, boolean parent)
	{
		IOWExplorerNode node = this.styleModel.getDataNodeForGUINode(obj[0]);
		if (parent == true)
		{  
			IOWExplorerNodeContainer nc = getNodeContainer(node);
			styleModel.getParentContainer(nc).getNode().setText((String)obj[1]);
		}
		else if (node != null) node.setText((String)obj[1]);
	}
	public void updateNodeName(Object[] obj, boolean parent)
	{
		IOWExplorerNode node = this.styleModel.getDataNodeForGUINode(obj[0]);
		if (parent == true)
		{  
			IOWExplorerNodeContainer nc = getNodeContainer(node);
			styleModel.getParentContainer(nc).getNode().setName((String)obj[1]);
		}
		else if (node != null) node.setName((String)obj[1]);
	}
	
	public void updateNodeText(Object[] obj, String text)
	{
		IOWExplorerNode node = this.styleModel.getDataNodeForGUINode(obj[0]);
		if (node != null) node.setText(text);
	}
	
	/**
	 * Font, border, enabled state and tooltip live on the view; getFont falls back to the panel's
	 * own font when there is none.
	 */
	public void setFont(Font font)
	{
		if (wrappedComponent != null)
			wrappedComponent.setFont(font);
	}
	
	public Font getFont()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getFont();
		else
			return super.getFont();
	}
	
	/**
	 * Last colors set through this widget; the getters return these, null until set, rather than
	 * asking the view.
	 */
	private Color fgColor = null;
	private Color bgColor = null;
    
   	public void setForeground(Color color)
   	{
		fgColor = color;
		if (wrappedComponent != null) 
			wrappedComponent.setForeground(color);
	}
   
	public Color getForeground()
	{
		return fgColor;
	}
		
	public void setBackground(Color color)
	{
		bgColor = color;
		if (wrappedComponent != null)
			wrappedComponent.setBackground(color);
	}
   
	public Color getBackground()
	{
		return bgColor;
	}
	
	public void setOWBorder(Border border)
	{
		if (wrappedComponent != null)
			wrappedComponent.setOWBorder(border);
	}
	
	public Border getOWBorder()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getOWBorder();
		else
			return null;
	}
	
	/**
	 * Reports the view's enabled state, which fireSpecifiedEvent checks before firing.
	 */
	public boolean isEnabled()
	{
		if (wrappedComponent != null)
			return wrappedComponent.isEnabled();
		else
			return super.isEnabled();
	}
	
	public void setEnabled(boolean enabled)
	{
		if (wrappedComponent != null)
			wrappedComponent.setEnabled(enabled);
	}
	
	public void setToolTipText(String text)
	{
		if (wrappedComponent != null)
			wrappedComponent.setToolTipText(text);
		else
			super.setToolTipText(text);
	}
	
	public String getToolTipText()
	{
		if (wrappedComponent != null)
			return wrappedComponent.getToolTipText();
		else
			return super.getToolTipText();
	}
    
    /**
     * parms holds {Component, Integer x, Integer y}; with only two entries y reuses x. Example:
     * {c, 10} shows the popup at (10, 10) relative to c. Does nothing unless the view is a
     * JPopupMenu.
     */
    public void showPopup(Object[] parms)
    {
        Component comp = (Component) parms[0];
        int x = ((Integer)parms[1]).intValue();
        int y = ((Integer)parms[parms.length > 2 ? 2 : 1]).intValue();
        
        if (wrappedComponent instanceof JPopupMenu)
        {
            ((JPopupMenu)wrappedComponent).show(comp, x, y);
        }
    }
    
    /**
     * Records gui as the clicked component in the enclosing form's mouse info, plus point when
     * given; a null point leaves the previous coordinates. Does nothing outside a form.
     */
    public void setComponentClicked(Component furthestAncestor, Object gui, Point point)
	{
		IOWRuntimeForm formPanel = getFormPanel(furthestAncestor);
		 
		if (formPanel == null)
		{
			return;
		}
		OWMouseInfo clicked = formPanel.getMouseInfo();
		
		clicked.setComponent(gui);
		if (point != null)
 		{
 			clicked.setX(point.x);
 			clicked.setY(point.y);
 		}
	}

    /**
     * Starts at component's parent, so component itself is not tested even if it is a form.
     */
    public static IOWRuntimeForm getFormPanel(Component component)
    {
        if (component == null) return null;

        Container parent = component.getParent();
        while (parent != null)
        {
            if (parent instanceof IOWRuntimeForm)
                return (IOWRuntimeForm) parent;
            else
                parent = parent.getParent();
        }

        return null;
    }

	public void setDesignMode(boolean mode)
	{
		designMode = mode;
	}
	
	public boolean isDesignMode()
	{
		return designMode;
	}
    
	/**
	 * True when the selected node is first among its siblings, and also when anything other than
	 * exactly one node is selected or the selection has no data node.
	 */
	public boolean isFirstSelected()
    {
        return isFirstSelectedFunction(STANDARD_DATA_CALL);
    }
    
    private boolean isFirstSelectedFunction(int modelType)
    {
    	IOWExplorerComponent explorer = getWrappedComponent();
    	Object selected = null;
        IOWExplorerNode dataNode = null;

    	if (modelType == STANDARD_DATA_CALL)
    	{
    		if (explorer.getSelectionCount() != 1)
    			return true;
    	}
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    	{
    		if (explorer.getRowHeaderSelectionCount() != 1)
    			return true;
    	}
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    	{
    		if (explorer.getColumnHeaderSelectionCount() != 1)
    			return true;
    	}
    	
    	if (modelType == STANDARD_DATA_CALL)
    		selected = explorer.getSelectedNode();
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		selected = explorer.getSelectedRowHeaderNode();
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		selected = explorer.getSelectedColumnHeaderNode();
    	
    	if (modelType == STANDARD_DATA_CALL)
    		dataNode = styleModel.getDataNodeForGUINode(selected);
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		dataNode = rowHeaderModel.getDataNodeForGUINode(selected);
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		dataNode = colHeaderModel.getDataNodeForGUINode(selected);
    	
    	if (dataNode == null)
    	{
    		return true;
    	}
        return (isFirst(new Object[]{dataNode},modelType));
    }
	
	public boolean isFirst(Object[] obj)
    {
    	return isFirst(obj,STANDARD_DATA_CALL);
    }
	
	public boolean isFirstRowHeader(Object[] obj)
	{
		return isFirst(obj,TABLE_ROW_HEADER_CALL);
	}
	
	public boolean isFirstColumnHeader(Object[] obj)
	{
		return isFirst(obj,TABLE_COLUMN_HEADER_CALL);
	}
	
	/**
	 * Tests whether the node in obj[0] is its parent's first child in the chosen model. Returns
	 * true when the selection count is not exactly one, even though obj names the node, and when
	 * the node or its parent cannot be found.
	 */
	private boolean isFirst(Object[] obj, int modelType)
    { 
    	IOWExplorerNodeContainer dataParent = null;
    	IOWExplorerNodeContainer dataNode = null;
    	boolean testOrder;
    	IOWExplorerComponent explorer = getWrappedComponent();
    	
    	if (modelType == STANDARD_DATA_CALL)
    	{
    		if (explorer.getSelectionCount() != 1)
    			return true;
    	}
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    	{
    		if (explorer.getRowHeaderSelectionCount() != 1)
    			return true;
    	}
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    	{
    		if (explorer.getColumnHeaderSelectionCount() != 1)
    			return true;
    	}
    	
    	if (modelType == STANDARD_DATA_CALL)
    		dataNode = getNodeContainer(obj[0]);
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		dataNode = getRowHeaderNodeContainer(obj[0]);
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		dataNode = getColumnHeaderNodeContainer(obj[0]);
    	  
    	if (dataNode == null)
    	{
    		return true;
    	}
    	
    	if (modelType == STANDARD_DATA_CALL)
    		dataParent = getParentContainer(new Object[] {dataNode});
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		dataParent = getParentRowHeaderContainer(new Object[] {dataNode});
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		dataParent = getParentColumnHeaderContainer(new Object[] {dataNode});
    	 
    	
    	if (dataParent == null)
    	{
    		return true;
    	}
    	
		// For table nodes, compare the parent row with the first row under the root
		if (styleModel.getGUINodeForDataNode(dataNode.getNode())instanceof OWTableNode)
    	{
			IOWExplorerNodeContainer defaultRoot = styleModel.getRoot();
			IOWExplorerNodeContainer dataNodeRoot = styleModel.getParentContainer(dataNode);
			IOWExplorerNodeContainer fContainer = (IOWExplorerNodeContainer) defaultRoot.getChildren().get(0);
			
			// The cell's row container is compared with the root's first child, so any cell in the
			// first row counts as first.
			testOrder = dataNodeRoot.equals(defaultRoot.getChildren().get(0));
    	}
		else
		{
			// A plain node is first when it equals its parent's child at index 0.
			testOrder = dataNode.equals(dataParent.getChildren().get(0));
		}
    	return testOrder;
    }
	
	public boolean isLastSelected()
	{
		return isLastSelectedFunction(STANDARD_DATA_CALL);
	}
	
	/**
	 * Mirror of isFirstSelectedFunction for the last position, with the same true results for an
	 * unusual selection.
	 */
	private boolean isLastSelectedFunction(int modelType)
	{
		IOWExplorerComponent explorer = getWrappedComponent();
    	Object selected = null;
    	IOWExplorerNode dataNode = null;
    	
    	if (modelType == STANDARD_DATA_CALL)
    	{
    		if (explorer.getSelectionCount() != 1)
    			return true;
    	}
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    	{
    		if (explorer.getRowHeaderSelectionCount() != 1)
    			return true;
    	}
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    	{
    		if (explorer.getColumnHeaderSelectionCount() != 1)
    			return true;
    	}
    	
    	if (modelType == STANDARD_DATA_CALL)
    		selected = explorer.getSelectedNode();
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		selected = explorer.getSelectedRowHeaderNode();
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		selected = explorer.getSelectedColumnHeaderNode();
    	
    	if (modelType == STANDARD_DATA_CALL)
    		dataNode = styleModel.getDataNodeForGUINode(selected);
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		dataNode = rowHeaderModel.getDataNodeForGUINode(selected);
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		dataNode = colHeaderModel.getDataNodeForGUINode(selected);
    	
    	if (dataNode == null)
    	{
    		return true;
    	}
    	
    	return (isLast(new Object[]{dataNode},modelType));
	}
	
	
	public boolean isLast(Object[] obj)
	{
		return isLast(obj, STANDARD_DATA_CALL);
	}
	
	public boolean isLastRowHeader(Object[] obj)
	{
		return isLast(obj, TABLE_ROW_HEADER_CALL);
	}
	
	public boolean isLastColumnHeader(Object[] obj)
	{
		return isLast(obj, TABLE_COLUMN_HEADER_CALL);
	}
	
    /**
     * Tests whether obj[0] is the last child of its parent in the chosen model, with the same true
     * results for a selection count other than one or a missing node or parent. A table cell
     * counts as last when its row is the root's last child.
     */
    private boolean isLast(Object[] obj, int modelType)
    {
        IOWExplorerNodeContainer dataParent = null;
    	IOWExplorerNodeContainer dataNode  = null;
    	IOWExplorerComponent explorer = getWrappedComponent();
    	
    	if (modelType == STANDARD_DATA_CALL)
    	{
    		if (explorer.getSelectionCount() != 1)
    	    	return true;
    	}
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    	{
    		if (explorer.getRowHeaderSelectionCount() != 1)
    	    	return true;
    	}
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    	{
    		if (explorer.getColumnHeaderSelectionCount() != 1)
    	    	return true;
    	}
    	
    	if (modelType == STANDARD_DATA_CALL)
    		dataNode = getNodeContainer(obj[0]); 
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		dataNode = getRowHeaderNodeContainer(obj[0]); 
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		dataNode = getColumnHeaderNodeContainer(obj[0]); 
    		
    	
    	
    	if (dataNode == null)
    	{
    		return true;
    	}
    	
    	if (modelType == STANDARD_DATA_CALL)
    		dataParent = getParentContainer(new Object[] {dataNode});
    	else if (modelType == TABLE_ROW_HEADER_CALL)
    		dataParent = getParentRowHeaderContainer(new Object[] {dataNode});
    	else if (modelType == TABLE_COLUMN_HEADER_CALL)
    		dataParent = getParentColumnHeaderContainer(new Object[] {dataNode});
    	
    	if (dataParent == null)
    	{
    		return true;
    	}
    	
    	Vector dataChildren = dataParent.getChildren();
    	int dcSize = dataChildren.size();
    	if (dcSize == 0)
    		return true; // This means there are no items under the parent, so it is trivially last
        boolean testOrder = dataNode.equals(dataChildren.get(dcSize - 1));
    	
    	if (styleModel.getGUINodeForDataNode(dataNode.getNode()) instanceof OWTableNode)
    	{
    		Vector roomChildren = styleModel.getRoot().getChildren();
    		int rcSize = roomChildren.size();
    		OWExplorerNodeContainer room = (OWExplorerNodeContainer) roomChildren.get(rcSize - 1);
    		
    		testOrder = styleModel.getParentContainer(dataNode).equals(roomChildren.get(rcSize - 1));
    	}
    	else
    	{
    		OWExplorerNodeContainer last = (OWExplorerNodeContainer) dataChildren.get(dcSize - 1);
    	}
    	
    	return testOrder;
    }
	
	/**
	 * Passing null to the view clears its selection.
	 */
	public void clearSelection()
    {
    	getWrappedComponent().selectNode(null);
    }
	
	/**
	 * Checks only the root's direct children.
	 */
	public boolean isEmpty()
	{
		return styleModel.getRoot().getChildren().size() == 0;
	}
    
	
	/**
	 * Returns the position of obj[0] among its parent's children in the main model, or -1 for an
	 * unsupported type, a missing parent, or a container not found under it.
	 */
	public int getIndex(Object[] obj)
	{    
		IOWExplorerNodeContainer child = null;
		
		if (obj[0] instanceof IOWExplorerNode) 
			child = getNodeContainer(obj[0]);
        else if (obj[0] instanceof IOWExplorerNodeContainer)
        	child = (IOWExplorerNodeContainer) obj[0];
        else
        	return -1;
        
		IOWExplorerNodeContainer parent = 
			getParentContainer(new Object[] {child});
        
        if (parent == null) return -1;
         
        return parent.getChildren().indexOf(child);
	}
    
    /**
     * obj[0] is the style ID. The search starts at the root container and includes it.
     */
    public Vector getNodesWithStyle(Object[] obj)
    {
        return getNodesWithStyle(getRoot(), (String) obj[0]);
    }
    
    /**
     * Pre-order recursion: the container's own node is added before its descendants, so results
     * follow tree order. Nodes with a null style ID never match.
     */
    private Vector getNodesWithStyle(IOWExplorerNodeContainer container,String styleID)
    {
        Vector vec = new Vector();
        Enumeration enums = container.getChildren().elements();
       
        if (container.getNode().getStyleID()!= null && container.getNode().getStyleID().equals(styleID))
        {
            vec.add(container.getNode()); 
        }

        while(enums.hasMoreElements())
		{
            vec.addAll(getNodesWithStyle((IOWExplorerNodeContainer)enums.nextElement(), styleID));
        }
        return vec;
    }
    
	/**
	 * Builds a "//"-separated path from the root's child down to the node, leaving the root out.
	 * obj[1] picks the label, compared ignoring case. Example: root, child A, grandchild B with
	 * path type "name" gives "A//B". Unsupported types give "".
	 */
	public String getPathForNode(Object[] obj)
	{
		// path types are "value", "name", anything else uses the text
		String path = (String)obj[1];
		String strPath = new String("");

		IOWExplorerNodeContainer nc;
		
		if (obj[0] instanceof IOWExplorerNode) 
			nc = getNodeContainer(obj[0]);
	    else if (obj[0] instanceof IOWExplorerNodeContainer)
	        nc = (IOWExplorerNodeContainer)obj[0];
	    else
	        return "";
	    
		IOWExplorerNodeContainer root = getRoot();

		while (!nc.equals(root))
		{
			// The separator is added before prepending, so the path has no leading or trailing
			// "//".
			if (strPath.length() > 0) strPath = "//" + strPath;
			if (path.equalsIgnoreCase("value"))
				strPath = nc.getNode().getValue() + strPath;
			else if (path.equalsIgnoreCase("name"))
				strPath = nc.getNode().getName() + strPath;
			else
				strPath = nc.getNode().getText() + strPath;
			
			nc = getParentContainer(new Object[] {nc});
		}
		return strPath;
	}
    
    /**
     * Returns the nodes from the root's child down to obj[0], root excluded; null for an
     * unsupported type.
     */
    public IOWExplorerNode[] getNodePathForNode(Object[] obj) {
        Vector v = new Vector();

        IOWExplorerNodeContainer nc;

        if (obj[0] instanceof IOWExplorerNode) 
            nc = getNodeContainer(obj[0]);
        else if (obj[0] instanceof IOWExplorerNodeContainer)
            nc = (IOWExplorerNodeContainer)obj[0];
        else
            return null;

        IOWExplorerNodeContainer root = getRoot();

        while (!nc.equals(root))
        {
            v.add(nc.getNode());
            nc = getParentContainer(new Object[] {nc});
        }

        IOWExplorerNode[] a = new IOWExplorerNode[v.size()];
        Enumeration enums = v.elements();

        // The Vector was filled from the node upward, so it is written into the array from the
        // end. Example: for B under A, v is [B, A] and the result is [A, B].
        int i = v.size() -1 ;
        while (enums.hasMoreElements()) {
            a[i--] = (IOWExplorerNode)enums.nextElement();
        }
        return a;
    }
	
	/**
	 * obj[0] is the path, obj[1] the path type.
	 */
	public IOWExplorerNodeContainer getNodeContainerByPath(Object[] obj)
	{
		// The lookup itself belongs to the model; this checks the arity and casts both entries to
		// String.
		if (obj.length != 2) return null;
		
		return styleModel.getNodeContainerByPath((String)obj[0], (String)obj[1]);
	}
    
	/**
	 * obj[0] is the path, obj[1] the path type.
	 */
	public IOWExplorerNode getNodeByPath(Object[] obj)
    {
        if (obj.length != 2) return null;
        
        return styleModel.getNodeByPath((String)obj[0], (String)obj[1]);
    }
    
    /**
     * Maps a data node to its container in the main model, passes containers through, and returns
     * null for null or any other type.
     */
    public IOWExplorerNodeContainer getNodeContainer(Object node)
    {
        IOWExplorerNodeContainer ret = null;
        if (node == null)
            return null;

        if (node instanceof IOWExplorerNode)
        {
            ret = styleModel.getNodeContainer((IOWExplorerNode)node);
        }
        else if (node instanceof IOWExplorerNodeContainer)
        {
            ret = (IOWExplorerNodeContainer)node;
        }
        
        return ret;
    }
    
	/**
	 * obj[0] is handed to the main model's getParentContainer; this and the header versions only
	 * unwrap the array.
	 */
	public IOWExplorerNodeContainer getParentContainer(Object[] obj)
	{
		return styleModel.getParentContainer(obj[0]);
	}
	
	public IOWExplorerNodeContainer getParentRowHeaderContainer(Object[] obj)
	{
		return rowHeaderModel.getParentContainer(obj[0]);
	}
	
	public IOWExplorerNodeContainer getParentColumnHeaderContainer(Object[] obj)
	{
		return colHeaderModel.getParentContainer(obj[0]);
	}
	
	public void moveFirst(Object[] obj)
	{
		local_moveFirst(obj, true);
	}
	
	/**
	 * Moves a node to the front of its siblings here and on synced peers. A table cell is first
	 * replaced by its row's data node. obj[0] must be a node or a container.
	 */
	private void local_moveFirst(Object[] obj, boolean sync)
	{
		// For a table node, move the data node of its parent row instead.
		if (obj.length > 0)
		{
			Object guiNode = null;
			if (obj[0] instanceof IOWExplorerNode) 
				guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)obj[0]);
			else
				guiNode = styleModel.getGUINodeForDataNode(((IOWExplorerNodeContainer)obj[0]).getNode());
			if (guiNode instanceof OWTableNode)
			{
				IOWExplorerNode dataNode = null;
				OWTableNode tn = (OWTableNode)((OWTableNode)guiNode).getParentNode();
				dataNode = styleModel.getDataNodeForGUINode(tn);
				obj = new Object[]{dataNode};
			}
		}
		
		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
	   		IOWExplorerWidget explorer = null;
	   		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					// convert this thing to a path, 
					// get the equivalent node in the other widget.
					String strPath = getPathForNode(new Object[]{(IOWExplorerNode)obj[0], this.sync.getSyncProperty()});
					// With sync, obj[0] is cast to IOWExplorerNode to build the path, and each
					// peer must hold a node at the same path.
					IOWExplorerNodeContainer nc = explorer.getNodeContainerByPath(new Object[] {strPath, this.sync.getSyncProperty()});
					((OWExplorerWidget)explorer).local_moveFirst(new Object[] {nc.getNode()}, false);
				}
			}
		}
		moveFirstFunction(obj, STANDARD_DATA_CALL);
	}
	
	/**
	 * Moves the node to index 0 by removing it from the chosen model and inserting it again;
	 * nothing happens when it has no parent, has no siblings, or is already first.
	 */
	private void moveFirstFunction(Object[] obj, int modelType)
	{
		IOWExplorerNodeContainer nodeCont = null;
		IOWExplorerNodeContainer parent = null;
		
		if (modelType == STANDARD_DATA_CALL)
			nodeCont = getNodeContainer(obj[0]);
		else if (modelType == TABLE_ROW_HEADER_CALL)
			nodeCont = getRowHeaderNodeContainer(obj[0]);
	    else if (modelType == TABLE_COLUMN_HEADER_CALL)
	    	nodeCont = getColumnHeaderNodeContainer(obj[0]);
	    
		if (nodeCont != null)
		
		{
			if (modelType == STANDARD_DATA_CALL)
				parent = styleModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				parent = rowHeaderModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				parent = colHeaderModel.getParentContainer(nodeCont);
			
			if (parent == null) return;
			
			Vector dataChildren = parent.getChildren();
			if (dataChildren.size() < 2)
				return;
			if (dataChildren.indexOf(nodeCont) == 0)
				return;
			
			if (modelType == STANDARD_DATA_CALL)
				styleModel.removeNode(nodeCont, STANDARD_DATA_CALL);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				rowHeaderModel.removeNode(nodeCont, TABLE_ROW_HEADER_CALL);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				colHeaderModel.removeNode(nodeCont, TABLE_COLUMN_HEADER_CALL);
		
			try {
				// Main-model moves use local_insertNode with sync false, which also restores the
				// selection; header moves use the public header insert methods.
				if (modelType == STANDARD_DATA_CALL)
					local_insertNode(new Object[] {parent, nodeCont, new Integer(0)}, false);
				else if (modelType == TABLE_ROW_HEADER_CALL)
					insertRowHeaderNode(new Object[] {parent, nodeCont, new Integer(0)});
				else if (modelType == TABLE_COLUMN_HEADER_CALL)
					insertColumnHeaderNode(new Object[] {parent, nodeCont, new Integer(0)});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void shiftLeft(Object[] obj)
	{
		local_shiftLeft(obj, true);
	}
	
	/**
	 * Same sync pattern as local_moveFirst, but without the table-cell replacement.
	 */
	private void local_shiftLeft(Object[] obj, boolean sync)
	{
		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
	   		IOWExplorerWidget explorer = null;
	   		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					// convert this thing to a path, 
					// get the equivalent node in the other widget.
					String strPath = getPathForNode(new Object[]{(IOWExplorerNode)obj[0], this.sync.getSyncProperty()});
					IOWExplorerNodeContainer nc = explorer.getNodeContainerByPath(new Object[] {strPath, this.sync.getSyncProperty()});
					((OWExplorerWidget)explorer).local_shiftLeft(new Object[] {nc.getNode()}, false);
				}
			}
		}
		shiftLeftFunction(obj);
	}
	
	/**
	 * Moves the node up one level, placing it right after its old parent among the grandparent's
	 * children. Only views reporting the CANSHIFT feature take part, and nodes whose parent is the
	 * root stay where they are. Example: grandparent children [P, Q] with the node under P become
	 * [P, node, Q].
	 */
	private void shiftLeftFunction(Object[] obj)
	{
		if (!getWrappedComponent().isFeatureSupported("CANSHIFT"))
		{
			return;
		}
		
		IOWExplorerNodeContainer nodeCont = getNodeContainer(obj[0]);
		if (nodeCont != null)
		
		{
            IOWExplorerNodeContainer parent = styleModel.getParentContainer(nodeCont);
			IOWExplorerNodeContainer root = styleModel.getRoot();
			if (parent == null || root.equals(parent))
				return;
			
			IOWExplorerNodeContainer grandParent = styleModel.getParentContainer(parent);
			if (grandParent == null)
				return;
            
			// Removing the node from P does not change the grandparent's list, so the index of P
			// read next is still valid.
			styleModel.removeNode(nodeCont, STANDARD_DATA_CALL);
			int index = grandParent.getChildren().indexOf(parent);
			index++;
			
            try
			{
				local_insertNode(new Object[]{grandParent, nodeCont, new Integer(index)}, false);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * True when the selected node cannot move left: no CANSHIFT support, not exactly one
	 * selection, no data node, or a node already directly under the root.
	 */
	public boolean isLeftmostSelected()
	{
		IOWExplorerComponent explorer = getWrappedComponent();
    	Object selected = null;
    	IOWExplorerNode dataNode = null;
    	
    	if (!explorer.isFeatureSupported("CANSHIFT"))
		{
			return true;
		}
		
    	if (explorer.getSelectionCount() != 1)
		{
			return true;
		}
		
    	selected = explorer.getSelectedNode();
    	dataNode = styleModel.getDataNodeForGUINode(selected);
    	
    	if (dataNode == null)
    	{
    		return true;
    	}
    	return isLeftmost(new Object[] {dataNode});
	}
	
	public boolean isLeftmost(Object[] obj)
	{
		if (!getWrappedComponent().isFeatureSupported("CANSHIFT"))
		{
			return true;
		}
		
		// Here only a count above one returns early; with no selection the node in obj is still
		// checked.
		if (this.getSelectionCount() > 1)
		{
			return true;
		}

		IOWExplorerNodeContainer nodeCont = getNodeContainer(obj[0]);
		if (nodeCont == null)
		{
			return true;
		}
		
		IOWExplorerNodeContainer parent = styleModel.getParentContainer(nodeCont);
		if (parent == null)
			return true;
		
		// Leftmost means the parent is the root itself.
		return parent.equals(styleModel.getRoot());
	}

	public void shiftRight(Object[] obj)
	{
		local_shiftRight(obj, true);
	}
	
	private void local_shiftRight(Object[] obj, boolean sync)
	{
		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
	   		IOWExplorerWidget explorer = null;
	   		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					// convert this thing to a path, 
					// get the equivalent node in the other widget.
					String strPath = getPathForNode(new Object[]{(IOWExplorerNode)obj[0], this.sync.getSyncProperty()});
					IOWExplorerNodeContainer nc = explorer.getNodeContainerByPath(new Object[] {strPath, this.sync.getSyncProperty()});
					((OWExplorerWidget)explorer).local_shiftRight(new Object[] {nc.getNode()}, false);
				}
			}
		}
		shiftRightFunction(obj);
	}
	
	/**
	 * Moves the node down one level, appending it as the last child of its previous sibling.
	 * Example: siblings [S, N] become S with N added after S's existing children. A first child
	 * has no previous sibling and stays put.
	 */
	private void shiftRightFunction(Object[] obj)
	{
		if (!getWrappedComponent().isFeatureSupported("CANSHIFT"))
		{
			return;
		}
		
		IOWExplorerNodeContainer nodeCont = getNodeContainer(obj[0]);
		if (nodeCont != null)
		
		{
			IOWExplorerNodeContainer parent = styleModel.getParentContainer(nodeCont);
			if (parent == null)
				return;

			int index = parent.getChildren().indexOf(nodeCont);
			if (index == 0)
				return;
			
			IOWExplorerNodeContainer sibling = null;
			// The sibling is taken before the removal, while index still points into the unchanged
			// list.
			sibling = (IOWExplorerNodeContainer)parent.getChildren().get(--index);
			if (sibling == null)
				return;
			
			styleModel.removeNode(nodeCont, STANDARD_DATA_CALL);
			
			try {
				// Appending goes through local_addNode with sync false, since peers were handled
				// by local_shiftRight; the selection is not restored on this path.
				local_addNode(new Object[] {sibling, nodeCont}, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public Object getWidget() 
	{
		return getWrappedComponent().getWidget();
	}

	public boolean isRightmostSelected()
	{
		IOWExplorerComponent explorer = getWrappedComponent();
    	Object selected = null;
    	IOWExplorerNode dataNode = null;
    	
    	if (!explorer.isFeatureSupported("CANSHIFT"))
		{
			return true;
		}
		
    	if (explorer.getSelectionCount() != 1)
		{
			return true;
		}
		
    	selected = explorer.getSelectedNode();
    	dataNode = styleModel.getDataNodeForGUINode(selected);
    	
    	if (dataNode == null)
    	{
    		return true;
    	}
    	return isRightmost(new Object[] {dataNode});
	}
	
	/**
	 * Rightmost means the node cannot shift right, which holds for a first child; a node with a
	 * previous sibling returns false.
	 */
	public boolean isRightmost(Object[] obj)
	{
		if (!getWrappedComponent().isFeatureSupported("CANSHIFT"))
		{
			return true;
		}
				
		if (this.getSelectionCount() > 1)
		{
			return true;
		}

		IOWExplorerNodeContainer nodeCont = getNodeContainer(obj[0]);
		if (nodeCont == null)
		{
			return true;
		}
										
		IOWExplorerNodeContainer parent = styleModel.getParentContainer(nodeCont);
		if (parent == null)
			return true;
	
		int index = parent.getChildren().indexOf(nodeCont);
		if (index == 0)
			return true;
				
		IOWExplorerNodeContainer sibling = null;
		sibling = (IOWExplorerNodeContainer)parent.getChildren().get(--index);
		if (sibling == null)
			return true;
				
		return false;	
	}
	
	public void movePrevious(Object[] obj)
	{
		local_movePrevious(obj, true);
	}
	
	/**
	 * Same table-cell replacement and sync pattern as local_moveFirst.
	 */
	private void local_movePrevious(Object[] obj, boolean sync)
	{
		if (obj.length > 0)
		{
			Object guiNode = null;
		    if (obj[0] instanceof IOWExplorerNode) 
				guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)obj[0]);
			else
				guiNode = styleModel.getGUINodeForDataNode(((IOWExplorerNodeContainer)obj[0]).getNode());
			if (guiNode instanceof OWTableNode)
			{
				IOWExplorerNode dataNode = null;
				OWTableNode tn = (OWTableNode)((OWTableNode)guiNode).getParentNode();
				dataNode = styleModel.getDataNodeForGUINode(tn);
				obj = new Object[]{dataNode};
			}
		}
		
		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
	   		IOWExplorerWidget explorer = null;
	   		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					// convert this thing to a path, 
					// get the equivalent node in the other widget.
					String strPath = getPathForNode(new Object[]{(IOWExplorerNode)obj[0], this.sync.getSyncProperty()});
					IOWExplorerNodeContainer nc = explorer.getNodeContainerByPath(new Object[] {strPath, this.sync.getSyncProperty()});
					((OWExplorerWidget)explorer).local_movePrevious(new Object[] {nc.getNode()}, false);
				}
			}
		}
		movePreviousFunction(obj, STANDARD_DATA_CALL);
	}
	
	/**
	 * Swaps the node with its previous sibling by removing both and inserting them back in reverse
	 * order. Example: [A, B, C] with C at index 2 removes B and C to leave [A], inserts C at 1 and
	 * then B at 2, giving [A, C, B].
	 */
	private void movePreviousFunction(Object[] obj, int modelType)
	{
		IOWExplorerNodeContainer nodeCont = null;
		IOWExplorerNodeContainer parent = null;
		
		if (modelType == STANDARD_DATA_CALL)
			nodeCont = getNodeContainer(obj[0]);
		else if (modelType == TABLE_ROW_HEADER_CALL)
			nodeCont = getRowHeaderNodeContainer(obj[0]);
		else if (modelType == TABLE_COLUMN_HEADER_CALL)
			nodeCont = getColumnHeaderNodeContainer(obj[0]);
		
		if (nodeCont != null)
		
		{
			if (modelType == STANDARD_DATA_CALL)
				parent = styleModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				parent = rowHeaderModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				parent = colHeaderModel.getParentContainer(nodeCont);
			
			if (parent == null) return;
			
			Vector dataChildren = parent.getChildren();
			
			if (dataChildren.size() < 2)
			{
				return;
			}
			int index = dataChildren.indexOf(nodeCont);
			if (index == 0) 
			{
				return;
			} else {
				IOWExplorerNodeContainer sibling = null;
				sibling = (IOWExplorerNodeContainer)dataChildren.get(index - 1);
				
				if (modelType == STANDARD_DATA_CALL)
				{
					// Both are removed before either is inserted, so the two insert indexes refer
					// to the shortened list.
					styleModel.removeNode(sibling, STANDARD_DATA_CALL);
					styleModel.removeNode(nodeCont, STANDARD_DATA_CALL);
				}
				else if (modelType == TABLE_ROW_HEADER_CALL)
				{
					rowHeaderModel.removeNode(sibling, TABLE_ROW_HEADER_CALL);
					rowHeaderModel.removeNode(nodeCont, TABLE_ROW_HEADER_CALL);
				}
				else if (modelType == TABLE_COLUMN_HEADER_CALL)
				{
					colHeaderModel.removeNode(sibling, TABLE_COLUMN_HEADER_CALL);
					colHeaderModel.removeNode(nodeCont, TABLE_COLUMN_HEADER_CALL);
				}
				
				try {
					if (modelType == STANDARD_DATA_CALL)
					{
						local_insertNode(new Object[]{parent, nodeCont, new Integer(index-1)}, false);
						local_insertNode(new Object[]{parent, sibling, new Integer(index)}, false);
					}
					else if (modelType == TABLE_ROW_HEADER_CALL)
					{
						insertRowHeaderNode(new Object[]{parent, nodeCont, new Integer(index-1)});
						insertRowHeaderNode(new Object[]{parent, sibling, new Integer(index)});
					}
					else if (modelType == TABLE_COLUMN_HEADER_CALL)
					{
						insertColumnHeaderNode(new Object[]{parent, nodeCont, new Integer(index-1)});
						insertColumnHeaderNode(new Object[]{parent, sibling, new Integer(index)});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void moveNext(Object[] obj)
	{
		local_moveNext(obj, true);
	}
	
	private void local_moveNext(Object[] obj, boolean sync)
	{
		if (obj.length > 0)
		{
			Object guiNode = null;
		    if (obj[0] instanceof IOWExplorerNode) 
				guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)obj[0]);
			else
				guiNode = styleModel.getGUINodeForDataNode(((IOWExplorerNodeContainer)obj[0]).getNode());
			if (guiNode instanceof OWTableNode)
			{
				IOWExplorerNode dataNode = null;
				OWTableNode tn = (OWTableNode)((OWTableNode)guiNode).getParentNode();
				dataNode = styleModel.getDataNodeForGUINode(tn);
				obj = new Object[]{dataNode};
			}
		}
		
		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
	   		IOWExplorerWidget explorer = null;
	   		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					// convert this thing to a path, 
					// get the equivalent node in the other widget.
					String strPath = getPathForNode(new Object[]{(IOWExplorerNode)obj[0], this.sync.getSyncProperty()});
					IOWExplorerNodeContainer nc = explorer.getNodeContainerByPath(new Object[] {strPath, this.sync.getSyncProperty()});
					((OWExplorerWidget)explorer).local_moveNext(new Object[] {nc.getNode()}, false);
				}
			}
		}
		moveNextFunction(obj, STANDARD_DATA_CALL);
	}
	
	/**
	 * Swaps the node with its next sibling. Example: [A, B, C] with A at index 0 removes B and A
	 * to leave [C], inserts B at 0 and then A at 1, giving [B, A, C].
	 */
	private void moveNextFunction(Object[] obj, int modelType)
	{
		IOWExplorerNodeContainer nodeCont = null;
		IOWExplorerNodeContainer parent = null;
			
		if (modelType == STANDARD_DATA_CALL)
			nodeCont = getNodeContainer(obj[0]);
		else if (modelType == TABLE_ROW_HEADER_CALL)
			nodeCont = getRowHeaderNodeContainer(obj[0]);
		else if (modelType == TABLE_COLUMN_HEADER_CALL)
			nodeCont = getColumnHeaderNodeContainer(obj[0]);
		else
			nodeCont = getNodeContainer(obj[0]);
	    
		if (nodeCont != null)
		{
			if (modelType == STANDARD_DATA_CALL)
				parent = styleModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				parent = rowHeaderModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				parent = colHeaderModel.getParentContainer(nodeCont);
			
			if (parent == null) 
			{
				return;

			}
			
			Vector dataChildren = parent.getChildren();
			
			int size = dataChildren.size();
			if (size < 2)
			{
				return;
			}
			
			int index = -1;
			index = dataChildren.indexOf(nodeCont);
			// A last child has nowhere to go.
			if (index == size - 1)
			{
				return;
			} else {
				IOWExplorerNodeContainer sibling = null;
				sibling = (IOWExplorerNodeContainer)dataChildren.get(index + 1);
				
				if (modelType == STANDARD_DATA_CALL)
				{
					styleModel.removeNode(sibling, STANDARD_DATA_CALL);
					styleModel.removeNode(nodeCont, STANDARD_DATA_CALL);
				}
				else if (modelType == TABLE_ROW_HEADER_CALL)
				{
					rowHeaderModel.removeNode(sibling, TABLE_ROW_HEADER_CALL);
					rowHeaderModel.removeNode(nodeCont, TABLE_ROW_HEADER_CALL);
				}
				else if (modelType == TABLE_COLUMN_HEADER_CALL)
				{
					colHeaderModel.removeNode(sibling, TABLE_COLUMN_HEADER_CALL);
					colHeaderModel.removeNode(nodeCont, TABLE_COLUMN_HEADER_CALL);
				}
				
				try {
					if (modelType == STANDARD_DATA_CALL)
					{
						// The sibling goes in first at the node's old index, then the node one
						// past it.
						local_insertNode(new Object[]{parent, sibling, new Integer(index)}, false);
						local_insertNode(new Object[]{parent, nodeCont, new Integer(index+1)}, false);
					}
					else if (modelType == TABLE_ROW_HEADER_CALL)
					{
						insertRowHeaderNode(new Object[]{parent, sibling, new Integer(index)});
						insertRowHeaderNode(new Object[]{parent, nodeCont, new Integer(index+1)});
					}
					else if (modelType == TABLE_COLUMN_HEADER_CALL)
					{
						insertColumnHeaderNode(new Object[]{parent, sibling, new Integer(index)});
						insertColumnHeaderNode(new Object[]{parent, nodeCont, new Integer(index+1)});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void moveLast(Object[] obj)
	{
		local_moveLast(obj, true);
	}
	
	private void local_moveLast(Object[] obj, boolean sync)
	{
		if (obj.length > 0)
		{
			Object guiNode = null;
		    if (obj[0] instanceof IOWExplorerNode) 
				guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)obj[0]);
			else
				guiNode = styleModel.getGUINodeForDataNode(((IOWExplorerNodeContainer)obj[0]).getNode());
			if (guiNode instanceof OWTableNode)
			{
				IOWExplorerNode dataNode = null;
				OWTableNode tn = (OWTableNode)((OWTableNode)guiNode).getParentNode();
				dataNode = styleModel.getDataNodeForGUINode(tn);
				obj = new Object[]{dataNode};
			}
		}
		
		if (sync && getSyncWidget() != null)
		{
			Vector arr = this.sync.getComponentList();
	   		IOWExplorerWidget explorer = null;
	   		for (int x = 0; x < arr.size(); x++)
			{
				explorer = (IOWExplorerWidget) arr.elementAt(x);
				if (explorer != this)
				{
					// convert this thing to a path, 
					// get the equivalent node in the other widget.
					String strPath = getPathForNode(new Object[]{(IOWExplorerNode)obj[0], this.sync.getSyncProperty()});
					IOWExplorerNodeContainer nc = explorer.getNodeContainerByPath(new Object[] {strPath, this.sync.getSyncProperty()});
					((OWExplorerWidget)explorer).local_moveLast(new Object[] {nc.getNode()}, false);
				}
			}
		}
		moveLastFunction(obj, STANDARD_DATA_CALL);
	}

	/**
	 * Moves the node to the end of its siblings. size is taken before the removal, so inserting at
	 * size - 1 lands at the new end. Example: [A, B, C] moving A removes it to leave [B, C] and
	 * inserts at 2, giving [B, C, A].
	 */
	private void moveLastFunction(Object[] obj, int modelType)
	{
		IOWExplorerNodeContainer nodeCont = null;
		IOWExplorerNodeContainer parent = null;
		
		if (modelType == STANDARD_DATA_CALL)
			nodeCont = getNodeContainer(obj[0]);
		else if (modelType == TABLE_ROW_HEADER_CALL)
			nodeCont = getRowHeaderNodeContainer(obj[0]);
		else if (modelType == TABLE_COLUMN_HEADER_CALL)
			nodeCont = getColumnHeaderNodeContainer(obj[0]);
		
		if (nodeCont != null)
		
		{
			if (modelType == STANDARD_DATA_CALL)
				parent = styleModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_ROW_HEADER_CALL)
				parent = rowHeaderModel.getParentContainer(nodeCont);
			else if (modelType == TABLE_COLUMN_HEADER_CALL)
				parent = colHeaderModel.getParentContainer(nodeCont);
			
			if (parent == null)
				return;
			
			Vector dataChildren = parent.getChildren();
			int size = dataChildren.size();
			if (size < 2)
				return;
			int index = -1;
			index = dataChildren.indexOf(nodeCont);
			if (index == size - 1) // if the node is already last in line 
				return;
			else
			{
				if (modelType == STANDARD_DATA_CALL)
					styleModel.removeNode(nodeCont, STANDARD_DATA_CALL);
				else if (modelType == TABLE_ROW_HEADER_CALL)
					rowHeaderModel.removeNode(nodeCont, TABLE_ROW_HEADER_CALL);
				else if (modelType == TABLE_COLUMN_HEADER_CALL)
					colHeaderModel.removeNode(nodeCont, TABLE_COLUMN_HEADER_CALL);
				
				try {
					if (modelType == STANDARD_DATA_CALL)
						local_insertNode(new Object[]{parent, nodeCont, new Integer(size-1)}, false);
					else if (modelType == TABLE_ROW_HEADER_CALL)
						insertRowHeaderNode(new Object[]{parent, nodeCont, new Integer(size-1)});
					else if (modelType == TABLE_COLUMN_HEADER_CALL)
						insertColumnHeaderNode(new Object[]{parent, nodeCont, new Integer(size-1)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Pushes a data node's state onto its GUI node: text and name are copied from the data node,
	 * the style's other properties are copied through the model's property converter, and a table
	 * node's selected flag is set from the value string. The view is then told about the node for
	 * the model named by modelType; errors are printed.
	 */
	private void nodeChanged(Object guiNode, IOWExplorerNode dataNode,
		IOWExplorerStyleInfo si, int modelType ) 
	{
		try
	    {
	   		String value = dataNode.getValue();

	    	OWReflectionUtil.copySpecifiedPropsToExistingObject(dataNode, guiNode, new String[]{"text", "name"});

	    	if (si != null)
		    	OWReflectionUtil.copyPropsToExistingObject(si, guiNode, new String[]{"text", "name"},styleModel.getPropConverter());
		    
	   		// Boolean.parseBoolean gives true only for "true" in any letter case, so any other
	   		// value, null included, clears the table node's selected flag.
	   		if (guiNode instanceof OWTableNode)
	   		{
	   				((OWTableNode)guiNode).setSelected(Boolean.parseBoolean(value));
	   		}

	    	if (modelType == STANDARD_DATA_CALL)	    
	    		getWrappedComponent().nodeChanged(guiNode);
	    	if (modelType == TABLE_ROW_HEADER_CALL)
	    		getWrappedComponent().rowHeaderNodeChanged(guiNode);
	    	if (modelType == TABLE_COLUMN_HEADER_CALL)
	    		getWrappedComponent().columnHeaderNodeChanged(guiNode);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();  
	    }     
	}

	/**
	 * Expands each container's GUI node; the Object[] overload below also accepts data nodes and
	 * skips other types.
	 */
	public void expandNodes(List<IOWExplorerNodeContainer> containers)
	{
		IOWExplorerComponent explorer = getWrappedComponent();
		for (Iterator iter = containers.iterator(); iter.hasNext();)
        {
            IOWExplorerNodeContainer container = (IOWExplorerNodeContainer) iter.next();
            explorer.expandNode(container.getComponent());
        }
	}
	
    public void expandNodes(Object[] nodes)
	{
		IOWExplorerComponent explorer = getWrappedComponent();
		for(int i = 0; i < nodes.length; i++)
		{
			Object guiNode = null;
			if ( nodes[i] instanceof IOWExplorerNode)
			{
				guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)nodes[i]);
			}
			else if ( nodes[i] instanceof IOWExplorerNodeContainer)
			{
				guiNode = ((IOWExplorerNodeContainer)nodes[i]).getComponent();
			}
			else
			{
				continue;
			}
			
			explorer.expandNode(guiNode);			
		}
	}

	/**
	 * Supported only when the view's widget is a JTree and the GUI node is a
	 * DefaultMutableTreeNode; every other case returns false.
	 */
	public boolean isNodeExpanded(Object[] obj)
	{
		Object widget = getWidget();
		if (!(widget instanceof JTree))
		{
			return false;
		}
		
		Object guiNode = null;
		if (obj[0] instanceof IOWExplorerNode)
		{  
			guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)obj[0]);
		}
        else if (obj[0] instanceof IOWExplorerNodeContainer)
		{
			guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNodeContainer)obj[0]);
		} 
		else 
		{
			return false;
		}
		
		JTree tree = (JTree)widget;
		if (guiNode instanceof DefaultMutableTreeNode)
		{
			// The node's path from its tree root becomes the TreePath the JTree checks.
			TreeNode[] nodes = ((DefaultMutableTreeNode)guiNode).getPath();
			return tree.isExpanded(new TreePath(nodes));
		}
		return false;
	}
	
	/** 
	 * @return Returns null if the view is unsupported by this method.  
	 */
	public List<IOWExplorerNodeContainer> getExpandedNodeContainers()
	{
		// only the tree view is supported
		if (viewType == 3)
		{
			// View type 3 is the one registered to OWTreeExplorer, and its widget is cast to JTree
			// here.
			JTree tree = (JTree) getWidget();
			IOWExplorerNodeContainer root = this.getRoot();
			DefaultMutableTreeNode tn = 
				(DefaultMutableTreeNode) styleModel.getGUINodeForDataNode(root);
			// Asks the JTree for every expanded path below the root's GUI node.
			Enumeration obj = tree.getExpandedDescendants(new TreePath(tn));
			
			List expandedContainers = null;
			
			// The list is created on the first match, so the result is null both for other views
			// and when nothing is expanded; the root's own container is left out.
			while (obj != null && obj.hasMoreElements())
			{
				IOWExplorerNodeContainer cont = styleModel.getContainerForGUINode(
						((TreePath)obj.nextElement()).getLastPathComponent());
				if (cont != null && cont != root)
				{
					if (expandedContainers == null) 
						expandedContainers = new ArrayList();
					expandedContainers.add(cont);
				}
			}	
			
			return expandedContainers;		
		}
		return null;
	}
	
	public void expandAllNodes()
	{
		getWrappedComponent().expandAllNodes();
	}
	
	public void collapseAllNodes() 
    {
		getWrappedComponent().collapseAllNodes();
	}
	
	/**
	 * Collapses the GUI node of each data node or container; other entries are skipped.
	 */
	public void collapseNodes(Object[] nodes)
	{
		IOWExplorerComponent explorer = getWrappedComponent();
		for (int i = 0; i < nodes.length; i++)
		{
			Object guiNode = null;
			if ( nodes[i] instanceof IOWExplorerNode)
			{
				guiNode = styleModel.getGUINodeForDataNode((IOWExplorerNode)nodes[i]);
			}
			else if ( nodes[i] instanceof IOWExplorerNodeContainer)
			{
				guiNode = ((IOWExplorerNodeContainer)nodes[i]).getComponent();
			}
			else
			{
				continue;
			}
			
        	explorer.collapseNode(guiNode);			
		}
	}
	
	//////////////////////////////////
	///For Row Header Nodes////////////
	//////////////////////////////////
	
	
    /**
	 * Expects an obj node container for the parent in obj[0] and
     * one for the node to be added to the parent's style model in obj[1]    
     */
	public void addRowHeaderNode(Object[] nodes) throws Exception 
	{
		// Both entries must already be containers; unlike insertRowHeaderNode, bare nodes are not
		// wrapped. Errors reach the caller.
		IOWExplorerNodeContainer parent = (IOWExplorerNodeContainer)nodes[0];
		IOWExplorerNodeContainer child = (IOWExplorerNodeContainer)nodes[1];
		
		rowHeaderModel.addNode(parent, child);
		getWrappedComponent().rowHeaderNodeAdded(parent.getComponent(),child.getComponent());
	}

	
    /**
	 * Expects an obj node container for the parent in obj[0] and
     * one for the node to be added to the parent's style model in obj[1]  
     * 
     * Nodes added with this method are added into the specified
     * column header list.
     */
	public void addColumnHeaderNode(Object[] nodes) throws Exception
	{
		IOWExplorerNodeContainer parent = (IOWExplorerNodeContainer)nodes[0];
		IOWExplorerNodeContainer child = (IOWExplorerNodeContainer)nodes[1];
		
		colHeaderModel.addNode(parent, child);
		getWrappedComponent().columnHeaderNodeAdded(parent.getComponent(),child.getComponent());
	} 

	
	/**
	 * Call the widgets style model to remove the row header nodes specified by
	 * the nodes parm
	 */
	public void removeRowHeaderNode(Object[] nodes)
	{
		// Each entry is handed to the row header model as is; a null first entry ends the call,
		// and the first exception stops the rest.
		if(nodes[0] == null)
			return;
		try {
			for (int i = 0; i < nodes.length; i++)
			{
				rowHeaderModel.removeNode(nodes[i], TABLE_ROW_HEADER_CALL);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
   /**
	 * Call the widgets style model to remove the column header nodes specified by
	 * the nodes parm
	 */
	public void removeColumnHeaderNode(Object[] nodes)
	{
		if (nodes.length < 1)
			return;
		if(nodes[0] == null)
			return;
		
		try {
			for (int i = 0; i < nodes.length; i++)
			{
				colHeaderModel.removeNode(nodes[i], TABLE_COLUMN_HEADER_CALL);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Runs the shared change request against the row header model; columnHeaderNodeChanged does
	 * the same for the column header model.
	 */
	public void rowHeaderNodeChanged(Object[] arr)
	{
		final int MODEL_TYPE = TABLE_ROW_HEADER_CALL;
		NodeChangedRequest(arr, rowHeaderModel, MODEL_TYPE);
	}
	
	public void columnHeaderNodeChanged(Object[] arr)
	{
		final int MODEL_TYPE = TABLE_COLUMN_HEADER_CALL;
		NodeChangedRequest(arr, colHeaderModel, MODEL_TYPE);
	}
	
	/**
	 * Maps the view's selected row header GUI node through the row header model; null when none is
	 * selected.
	 */
	public IOWExplorerNode getSelectedRowHeaderNode()
	{
		Object guiNode = getWrappedComponent().getSelectedRowHeaderNode();
		if (guiNode == null)
		{
			return null;
		}
		else
		{
			return rowHeaderModel.getDataNodeForGUINode(guiNode);
		}
	}
	
	/**
	 * Returns an Object[] parallel to the selected row header GUI nodes, with null entries for
	 * nodes the model does not know.
	 */
	public Object getSelectedRowHeaderNodes()
	{
		Object[] guiNodes = (Object[])getWrappedComponent().getSelectedRowHeaderNodes();
		if (guiNodes == null)
		{
			return null;
		}
		else
		{
			Object[] dataNodes = new Object[guiNodes.length];
			for (int i = 0; i < guiNodes.length; i++)
			{
				dataNodes[i] = rowHeaderModel.getDataNodeForGUINode(guiNodes[i]);
			}
			
			return dataNodes;
		}
	}
	
	public IOWExplorerNode getSelectedColumnHeaderNode()
	{
		Object guiNode = getWrappedComponent().getSelectedColumnHeaderNode();
		if (guiNode == null)
		{
			return null;
		}
		else
		{
			return colHeaderModel.getDataNodeForGUINode(guiNode);
		}
	}
	
	/**
	 * Like the row header version, this returns null when the wrapped component has no selection
	 * array.
	 */
	public Object getSelectedColumnHeaderNodes()
	{
		Object[] guiNodes = (Object[])getWrappedComponent().getSelectedColumnHeaderNodes();
		if (guiNodes == null)
			return null;
		Object[] dataNodes = new Object[guiNodes.length];
		for (int i = 0; i < guiNodes.length; i++)
		{
			dataNodes[i] = colHeaderModel.getDataNodeForGUINode(guiNodes[i]);
		}
		
		return dataNodes;
	}

	/**
	 * Row header versions of the first/last checks and the moves, fixed to TABLE_ROW_HEADER_CALL
	 * and without syncing peers.
	 */
	public boolean isFirstRowHeaderSelected()
	{
		return isFirstSelectedFunction(TABLE_ROW_HEADER_CALL);
	}
	
	public boolean isLastRowHeaderSelected()
	{
		return isLastSelectedFunction(TABLE_ROW_HEADER_CALL);
	}
	
	public void movePreviousRowHeader(Object[] obj)
	{
		movePreviousFunction(obj, TABLE_ROW_HEADER_CALL);
	}
	
	public void moveNextRowHeader(Object[] obj)
	{
		moveNextFunction(obj, TABLE_ROW_HEADER_CALL);
	}
	
	public void moveLastRowHeader(Object[] obj)
	{
		moveLastFunction(obj, TABLE_ROW_HEADER_CALL);
	}
	
	public void moveFirstRowHeader(Object[] obj)
	{
		moveFirstFunction(obj, TABLE_ROW_HEADER_CALL);
	}
	/**
	 * Call the widgets style model to insert the iowexplorernodecontainer contained in obj[1] to the parent obj[0] at index obj[2]
	 */
	public void insertRowHeaderNode(Object obj[]) throws Exception
	{
		// Same argument rules as insertNode, applied to the row header model: {parent, child,
		// Integer index}, with bare nodes looked up or wrapped. Errors are thrown to the caller
		// here, unlike insertNode.
		if (obj.length != 3)
		{
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.insertRowHeaderNode() : Must pass 3 parameters.");
            return;
		}
		IOWExplorerNodeContainer parent = null;
    
   		if ( obj[0] instanceof IOWExplorerNodeContainer)
		{
			parent = (IOWExplorerNodeContainer)obj[0];
		}
		else if (obj[0] instanceof IOWExplorerNode)
		{
			parent = getRowHeaderNodeContainer(obj[0]);
		}		 
		else
		{  
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.insertRowHeaderNode() : " + obj[0].getClass().getName() + " not a valid node.");
			
			return;
		}  
		  
		IOWExplorerNodeContainer child = null;
		    
		if ( obj[1] instanceof IOWExplorerNodeContainer)
		{
			child = (IOWExplorerNodeContainer)obj[1];
		}
		else if (obj[1] instanceof IOWExplorerNode)
		{
			child = new OWExplorerNodeContainer((IOWExplorerNode)obj[1]);		        
		}
		else
		{
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.insertRowHeaderNode : " + obj[1].getClass().getName() + " not a valid node.");  
            return;
		} 
		
		
		int index = ((Integer)obj[2]).intValue();
		// Unlike the main insert, the selection is not saved and restored.
		rowHeaderModel.addNode(parent, child, true, index);
		getWrappedComponent().rowHeaderNodeAdded(parent.getComponent(),child.getComponent());
	}
	
	/**
	 * Row header version of getNodeContainer: nodes are looked up in the row header model,
	 * containers pass through, anything else gives null.
	 */
	private IOWExplorerNodeContainer getRowHeaderNodeContainer(Object node)
	 {
		IOWExplorerNodeContainer ret = null;
		if (node == null)
			return null;
		
		if (node instanceof IOWExplorerNode)
		{	
			ret = rowHeaderModel.getNodeContainer((IOWExplorerNode)node);
		}
		else if (node instanceof IOWExplorerNodeContainer)
		{	
			ret = (IOWExplorerNodeContainer)node;
		}
		
		return ret;
	 }
	
	public IOWExplorerNodeContainer getSelectedRowHeaderNodeContainer()
	{
		IOWExplorerNode selectedNode = getSelectedRowHeaderNode();
		return getRowHeaderNodeContainer(selectedNode);
	}
	
	  /***********************************************************************
      *
      * Row selection methods
      *
      ***********************************************************************/
    
    public void selectRowHeaderNodes(Object[] obj)
	{
		// Containers map to their own components; data nodes are looked up in the main model
		// before the array goes to the view's row header selection.
		getWrappedComponent().selectRowHeaderNode(getGUINodesForDataNodes(obj));
	}

    /**********************************************************************
      *
      * Column selection methods
      * 
      **********************************************************************/
    
    public boolean isFirstColumnHeaderSelected()
	{
		// Column header twins of the row header checks and moves above.
		return isFirstSelectedFunction(TABLE_COLUMN_HEADER_CALL);
	}
    
    public boolean isLastColumnHeaderSelected()
	{
		return isLastSelectedFunction(TABLE_COLUMN_HEADER_CALL);
	}
    
	public void movePreviousColumnHeader(Object[] obj)
	{
		movePreviousFunction(obj, TABLE_COLUMN_HEADER_CALL);
	}
	
	public void moveNextColumnHeader(Object[] obj)
	{
		moveNextFunction(obj, TABLE_COLUMN_HEADER_CALL);
	}
	
	public void moveLastColumnHeader(Object[] obj)
	{
		moveLastFunction(obj, TABLE_COLUMN_HEADER_CALL);
	}
	
	public void moveFirstColumnHeader(Object[] obj)
	{
		moveFirstFunction(obj, TABLE_COLUMN_HEADER_CALL);
	}
    
    public void selectColumnHeaderNodes(Object[] obj)
	{
		getWrappedComponent().selectColumnHeaderNode(getGUINodesForDataNodes(obj));
	}
    
    /**
	 * Call the widgets style model to insert the iowexplorernodecontainer contained in obj[1] to the parent obj[0] at index obj[2]
	 */
	public void insertColumnHeaderNode(Object obj[]) throws Exception 
	{
		// Column header twin of insertRowHeaderNode, with the same argument rules and errors
		// thrown to the caller.
		if (obj.length != 3)
		{
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.insertColumnHeaderNode() : Must pass 3 parameters.");
            return;
		}
		
		IOWExplorerNodeContainer parent = null;
    
   		if ( obj[0] instanceof IOWExplorerNodeContainer)
		{
			parent = (IOWExplorerNodeContainer)obj[0];
		}
		else if (obj[0] instanceof IOWExplorerNode)
		{
			parent = getColumnHeaderNodeContainer(obj[0]);
		}		 
		else
		{  
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.insertColumnHeaderNode() : " + obj[0].getClass().getName() +
									" not a valid node.");
			return;
		}  
		 
		IOWExplorerNodeContainer child = null;
		    
		if ( obj[1] instanceof IOWExplorerNodeContainer)
		{
			child = (IOWExplorerNodeContainer)obj[1];
		}
		else if (obj[1] instanceof IOWExplorerNode)
		{
			child = new OWExplorerNodeContainer((IOWExplorerNode)obj[1]);		        
		}
		else
		{
			if (log.isDebugEnabled())
              System.out.println("OWExplorerWidget.insertColumnHeaderNode : " + obj[1].getClass().getName() + " not a valid node.");  
            return;
		} 
		
		
		int index = ((Integer)obj[2]).intValue();			
	
		colHeaderModel.addNode(parent, child, true, index);
		getWrappedComponent().columnHeaderNodeAdded(parent.getComponent(),child.getComponent());
	}
	
	private IOWExplorerNodeContainer getColumnHeaderNodeContainer(Object node)
	{
		IOWExplorerNodeContainer ret = null;
		if (node == null)
			return null;
			
		if (node instanceof IOWExplorerNode)
		{	
			ret = colHeaderModel.getNodeContainer((IOWExplorerNode)node);
		}
		else if (node instanceof IOWExplorerNodeContainer)
		{	
			ret = (IOWExplorerNodeContainer)node;
		}
		
		return ret;
	}
	
	public IOWExplorerNodeContainer getSelectedColumnHeaderNodeContainer()
	{
		IOWExplorerNode selectedNode = getSelectedColumnHeaderNode();
		return getColumnHeaderNodeContainer(selectedNode);
		
	}
	
	/**
	 * Plain descriptor strings, all starting as ""; of these, themeID and subThemeID are also
	 * passed to the view.
	 */
	private String helpID = "";
	private String messageID = "";
	private String themeID = "";
	private String subThemeID = "";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;

	public void setThemeCompID(String themeCompID)
	{
		this.themeCompID = themeCompID;
	}


	public String getThemeCompID()
	{
		return this.themeCompID;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}


	public String getTag()
	{
		return this.tag;
	}
	
	public String getReserved1Tag()
	{
		return reserved1Tag;
	}
	
	public void setReserved1Tag(String reserved1Tag)
	{
		this.reserved1Tag= reserved1Tag;
	}
	
	public String getReserved2Tag()
	{
		return reserved2Tag;
	}
	
	public void setReserved2Tag(String reserved2Tag)
	{
		this.reserved2Tag = reserved2Tag;
	}

	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState)
	{
		this.componentAttribState = componentAttribState;
	}

	public IOWRTGComponentAttribState getComponentAttribState()
	{
		return this.componentAttribState;
	}

	public void setHelpID(String helpID)
	{
		this.helpID = helpID;
	}
	
	public String getHelpID()
	{
		return helpID;
	}

	public void setMessageID(String messageID)
	{
		this.messageID = messageID;
	}
	
	public String getMessageID()
	{
		return messageID;
	}
	
    /**
     * Stored and forwarded to a live view; setWrappedComponent copies both theme IDs onto every
     * new view.
     */
    public void setThemeID(String themeID)
    {
        this.themeID = themeID;
        if(wrappedComponent!=null)
        {
            wrappedComponent.setThemeID(themeID);
        }
    }
	public String getThemeID()
	{
		return themeID;
	}

    public void setSubThemeID(String subThemeID)
    {
        this.subThemeID = subThemeID;
        if(wrappedComponent!=null)
            wrappedComponent.setSubThemeID(subThemeID);
    }
	public String getSubThemeID()
	{
		return subThemeID;
	}
	
	/**
	 * Depth-first pre-order search from the root, including the root itself, returning the first
	 * container whose node's hashCode equals hashcode; null if none matches.
	 */
	public IOWExplorerNodeContainer getNodeContainerByHashCode(int hashcode)
	{
		return checkForHashCode(getRoot(), hashcode);
	}
	
	private IOWExplorerNodeContainer checkForHashCode(IOWExplorerNodeContainer cont, int key)
	{
		if (cont.getNode().hashCode() == key)
		{
			return cont;
		}
		else
		{
			Object found = null;
			Vector children = cont.getChildren();
			for (int i = 0; i<children.size(); i++)
			{
				found = checkForHashCode((IOWExplorerNodeContainer)children.elementAt(i), key);
				if (found != null)
				{
					return (IOWExplorerNodeContainer)found;
				}
			}
			
			return null;
		}
	}
    /**
     * obj[0] is a String[] order and obj[1] an Integer index, unboxed here.
     */
    public void setTableColumnOrder(Object[] obj)
    {
    	String[] order = (String[]) obj[0];
    	int index = (Integer) obj[1];
    	getWrappedComponent().setTableColumnOrder(order, index);
    }
	public String[] getTableColumnOrder(Object[] obj)
	{
		int index = (Integer) obj[0];
        return getWrappedComponent().getTableColumnOrder(index);
    }
    public void setTableColumnOrder(int index, String[] order)
    {
    	getWrappedComponent().setTableColumnOrder(order, index);
    }
	
	public String[] getTableColumnOrder(int index)
	{
		return getWrappedComponent().getTableColumnOrder(index);
	}
    
	/**
	 * Column and row header types use their models; any other value, STANDARD_DATA_CALL included,
	 * uses the main model.
	 */
	public IOWExplorerNode getExplorerNodeFromGuiNode(Object guiNode, int tableColumnType)
	{
		IOWExplorerNode dataNode = null;
		
		if (tableColumnType == TABLE_COLUMN_HEADER_CALL)
		{
			dataNode = colHeaderModel.getDataNodeForGUINode(guiNode);
		}
		else if (tableColumnType == TABLE_ROW_HEADER_CALL)
		{
			dataNode = rowHeaderModel.getDataNodeForGUINode(guiNode);
		}
		else
		{
			dataNode = styleModel.getDataNodeForGUINode(guiNode);
		}
		
		return dataNode;
	}
	
	/******************************************************
	 * Interface property accessors AND mutators;
	 * *****************************************************/
	
	int tabIndex = 0;
	
	
	public void setTabIndex(int tabIndex)
	{
		this.tabIndex = tabIndex;
	}
	
	public int getTabIndex()
	{
		return tabIndex;
	}
	
	/**
	 * Drop permission is kept here only; setWrappedComponent reads it through isAllowDrop and
	 * passes it to each new view.
	 */
	boolean allowDrop;
	
	
	public boolean isAllowDrop()
	{
		return allowDrop;
	}
	
	
	public void setAllowDrop(boolean allowDrop)
	{
		this.allowDrop = allowDrop;
	}
	
	/**
	 * dndData, targetKeys and the class-name flags below are plain fields kept for callers and not
	 * passed to the view.
	 */
	Object dndData;

	
	public Object getDNDData()
	{
		return this.dndData;
	}
	

	public void setDNDData(Object data)
	{
		this.dndData = data;
	}
	List targetKeys;
	
	
	public List getTargetKeys()
	{
		return targetKeys;
	}
	

	public void setTargetKeys(List targetKeys)
	{
		this.targetKeys = targetKeys;
	}
	
	boolean targetKeysClassName;
	
	
	public boolean isTargetKeysClassName()
	{
		return targetKeysClassName;
	}
	

	public void setTargetKeysClassName(boolean className)
	{
		this.targetKeysClassName = className;
	}
	
	boolean allowTargetChildClassNames;
	
	
	public boolean isAllowTargetChildClassNames()
	{
		return allowTargetChildClassNames;
	}
	
	
	public void isAllowTargetChildClassNames(boolean allow)
	{
		this.allowTargetChildClassNames = allow;
	}
	
	/**
	 * Drag permission follows the forward-or-stage rule, unlike allowDrop.
	 */
	boolean allowDrag;
	
	public boolean isAllowDrag()
	{
		if (this.wrappedComponent != null)
		{
			return wrappedComponent.isAllowDrag();
		}
		else
		{
			return allowDrag;
		}
	}
	

	public void setAllowDrag(boolean allowDrag)
	{
		if (this.wrappedComponent != null)
		{
			wrappedComponent.setAllowDrag(allowDrag);
		}
		else
		{
			this.allowDrag = allowDrag;
		}
	}
	
	String dndSourceKey;
	
	
	public String getSourceKey()
	{
		return this.dndSourceKey;
	}
	

	public void setSourceKey(String sourceKey)
	{
		this.dndSourceKey = sourceKey;
	}
	
	boolean sourceKeyClassName;
	
	
	public boolean isSourceKeyClassName()
	{
		return sourceKeyClassName;
	}
	

	public void setSourceKeyClassName(boolean className)
	{
		this.sourceKeyClassName = className;
	}
	
	/**
	 * Requires a view; the getter returns null without one, which setWrappedComponent treats as no
	 * widths to restore.
	 */
	public void setTableColumnWidths(int[] colWidths)
	{
		getWrappedComponent().setTableColumnWidths(colWidths);
	}
	
	public int[] getTableColumnWidths()
	{
		if (this.getWrappedComponent() != null)
		{
			return getWrappedComponent().getTableColumnWidths();
		}
		else
		{
			return null;
		}
	}
	
    int zIndex = 0;
    
 
    public int getZIndex()
    {
        return zIndex;
    }

  
    /**
     * Negative values are clamped to 0.
     */
    public void setZIndex(int zIndex)
    {
        if (zIndex < 0)
        	{
        		this.zIndex = 0;
        	}
        else
        	{
        		this.zIndex = zIndex;
        	}
    }
     
     /**
      * Trigger names for drag-off and drop-on, stored here for callers to read.
      */
     String onDragOff;
     
      
     public String getOnDragOff()
     {
         return onDragOff;
     }

   
     public void setOnDragOff(String triggerName)
     {
         onDragOff = triggerName;
     }
     
     
     String onDropOn;
     
    
     public String getOnDropOn()
     {
         return onDropOn;
     }

   
     public void setOnDropOn(String triggerName)
     {
         onDropOn = triggerName;
     }

	/**
	 * Style change notices are accepted and ignored.
	 */
	public void styleChanged(String styleName)
	{
	}
	/**
	 * The scroll row follows the forward-or-stage rule and is copied to each new view.
	 */
	public void setScrollToRow(int row)
	{
		
		if (wrappedComponent != null)
		{
			wrappedComponent.setScrollToRow(row);
		}
		else
		{
			this.scrollToRow = row;
		}
	}
	
	public int getScrollToRow()
	{
		if (this.wrappedComponent != null)
		{
			return wrappedComponent.getScrollToRow();
		}
		else
		{
			return this.scrollToRow;
		}
	}
	
}
