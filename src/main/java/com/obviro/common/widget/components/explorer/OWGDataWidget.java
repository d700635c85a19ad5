package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Wraps an explorer widget over three models: styleModel for body nodes, rowHeaderModel for row
 * headers and colHeaderModel for column headers. Most typed overloads pack their arguments into an
 * Object array and delegate to the inherited Object[] form.
 */
public class OWGDataWidget extends OWExplorerWidget implements
		IOWGDataWidget, Serializable
{

	public OWGDataWidget(boolean forLinkButton)
	{
		super(forLinkButton);
	}
	public OWGDataWidget()
	{
	}

	/**
	 * Breadth-first search starting with nodeContainer itself. Returns every match in level order,
	 * or an empty Vector when none match. nodeContainer must not be null. An attribId outside 1 to
	 * 4 throws on the first node.
	 */
	public Vector getNodeContainersByNodeAttribValue(IOWExplorerNodeContainer nodeContainer, String value, int attribId)
	{
		IOWExplorerNodeContainer tmp_nodeContainer = null;
		
		Vector result_nodeContainers = new Vector();
		ArrayList traverse_nodeContainers = new ArrayList();
		ArrayList cached_nodeContainers = new ArrayList();

		//initial
		traverse_nodeContainers.add(nodeContainer);
		Vector vec = null;
		
		// Two lists are swapped per level. The list cleared after the swap is the level just
		// scanned, so clearing before the swap would lose the next level.
		while (traverse_nodeContainers.size() > 0)
		{
			for (int i=0; i<traverse_nodeContainers.size(); i++)
			{
				tmp_nodeContainer = (IOWExplorerNodeContainer)traverse_nodeContainers.get(i);
				
				if (this.isMatch(tmp_nodeContainer, value, attribId))
					result_nodeContainers.add(tmp_nodeContainer);

				vec = tmp_nodeContainer.getChildren();
				if (vec != null)
					cached_nodeContainers.addAll(vec);
			}

			//swapping
			ArrayList tmp = traverse_nodeContainers;
			traverse_nodeContainers = cached_nodeContainers;
			cached_nodeContainers = tmp;
			cached_nodeContainers.clear();
		}
		
		return result_nodeContainers;
	}

	/**
	 * Same breadth-first walk, but returns the first match, which is the shallowest and then
	 * leftmost. Returns null if nothing matches.
	 */
	public IOWExplorerNodeContainer getNodeContainerByNodeAttribValue(IOWExplorerNodeContainer nodeContainer, String value, int attribId)
	{
		IOWExplorerNodeContainer tmp_nodeContainer = null;
		
		ArrayList traverse_nodeContainers = new ArrayList();
		ArrayList cached_nodeContainers = new ArrayList();

		//initial
		traverse_nodeContainers.add(nodeContainer);
		Vector vec = null;
		
		while (traverse_nodeContainers.size() > 0)
		{
			for (int i=0; i<traverse_nodeContainers.size(); i++)
			{
				tmp_nodeContainer = (IOWExplorerNodeContainer)traverse_nodeContainers.get(i);
				
				if (this.isMatch(tmp_nodeContainer, value, attribId))
					return tmp_nodeContainer;

				vec = tmp_nodeContainer.getChildren();
				if (vec != null)
					cached_nodeContainers.addAll(vec);
			}

			//swapping
			ArrayList tmp = traverse_nodeContainers;
			traverse_nodeContainers = cached_nodeContainers;
			cached_nodeContainers = tmp;
			cached_nodeContainers.clear();
		}
		
		return null;
	}

	/**
	 * attribId 1 compares the name, 2 the value, 3 the style ID and 4 the text; any other value
	 * throws. The comparison is exact and case-sensitive. A null attribute matches only a null
	 * value.
	 */
	private boolean isMatch(IOWExplorerNodeContainer nodeContainer, String value, int attribId)
	{
		String text = null;
		IOWExplorerNode node = nodeContainer.getNode();
		
		switch (attribId)
		{
		case 1:
			text = node.getName();
			break;
		case 2:
			text = node.getValue();
			break;
		case 3:
			text = node.getStyleID();
			break;
		case 4:
			text = node.getText();
			break;
		default:
			throw new RuntimeException(this.getClass().getName() + " -> Invalid search type (" + attribId + ")");
		}
		
		if (text != null)
			return text.equals(value);
		else if (value == null)
			return true;
		else
			return false;
	}

	public void addStyle(IOWExplorerStyleInfo styleInfo)
	{
		this.styleModel.addStyle(styleInfo);
	}

	public void addRowHeaderStyle(IOWExplorerStyleInfo styleInfo)
	{
		this.rowHeaderModel.addStyle(styleInfo);
	}

	public void addColumnHeaderStyle(IOWExplorerStyleInfo styleInfo)
	{
		this.colHeaderModel.addStyle(styleInfo);
	}

	public void removeStyle(String styleID)
	{
		this.styleModel.removeStyle(styleID);		
	}

	public void removeRowHeaderStyle(String styleID)
	{
		this.rowHeaderModel.removeStyle(styleID);
	}

	public void removeColumnHeaderStyle(String styleID)
	{
		this.colHeaderModel.removeStyle(styleID);
	}

	public void clearStyles()
	{
		this.styleModel.clearStyles();
	}

	public void clearRowHeaderStyles()
	{
		this.rowHeaderModel.clearStyles();
	}

	public void clearColumnHeaderStyles()
	{
		this.colHeaderModel.clearStyles();
	}

	/**
	 * Returns an array of IOWExplorerNodeContainer objects of all of
	 * the selected TreeNodes in the widget.  This method will return
	 * null if no node(s) have been selected by the user.
	 * 
	 * @return an array of all selected IOWExplorerNodeContainer objects,
	 *         if any.  null otherwise.
	 */
	public IOWExplorerNodeContainer[] getSelectedNodeContainersArray()
	{
		// The result has the same length and order as the GUI selection. Body nodes are mapped
		// through styleModel.
		Object[] nodes_arr = (Object[])getWrappedComponent().getSelectedNodes();
		
		if (nodes_arr == null)
			return null;
		
		IOWExplorerNodeContainer[] nodeContainers_arr = new IOWExplorerNodeContainer[nodes_arr.length];
		for (int i=0; i<nodes_arr.length; i++)
		{
			nodeContainers_arr[i] = this.styleModel.getContainerForGUINode(nodes_arr[i]);
		}
		
		return nodeContainers_arr;
	}

	/**
	 * Returns an array of IOWExplorerNode objects of all of
	 * the selected TreeNodes in the widget.  This method will return
	 * null if no node(s) have been selected by the user.
	 * 
	 * @return an array of all selected IOWExplorerNode objects,
	 *         if any.  null otherwise.
	 */
	public IOWExplorerNode[] getSelectedNodesArray()
	{
		Object[] nodes_arr = (Object[])getWrappedComponent().getSelectedNodes();
		
		if (nodes_arr == null)
			return null;
		
		IOWExplorerNode[] result_arr = new IOWExplorerNode[nodes_arr.length];
		for (int i=0; i<nodes_arr.length; i++)
		{
			result_arr[i] = styleModel.getDataNodeForGUINode(nodes_arr[i]);
		}
		
		return result_arr;
	}

	public IOWExplorerNode[] getSelectedRowHeaderNodesArray()
	{
		Object[] nodes_arr = (Object[])getWrappedComponent().getSelectedRowHeaderNodes();
		
		if (nodes_arr == null) 
			return null;
		
		IOWExplorerNode[] result_arr = new IOWExplorerNode[nodes_arr.length];
		for (int i=0; i<nodes_arr.length; i++)
		{
			result_arr[i] = rowHeaderModel.getDataNodeForGUINode(nodes_arr[i]);
		}
		
		return result_arr;
	}

	public IOWExplorerNode[] getSelectedColumnHeaderNodesArray()
	{
		Object[] nodes_arr = (Object[])getWrappedComponent().getSelectedColumnHeaderNodes();
		if (nodes_arr == null)
			return null;
		IOWExplorerNode[] result_arr = new IOWExplorerNode[nodes_arr.length];

		for (int i=0; i<nodes_arr.length; i++)
		{
			result_arr[i] = this.colHeaderModel.getDataNodeForGUINode(nodes_arr[i]);
		}
		
		return result_arr;
	}

	/**
	 * This method removes the specified node from the widget.
	 * 
	 * @param targetNode  the node to remove from the widget.
	 */
	public void removeNode(IOWExplorerNode targetNode)
	{
		// Wrapping in Object[] routes this to the superclass removal, not the container path.
		this.removeNode(new Object[]{ targetNode });
	}

	/**
	 * This method removes a specified array of nodes from the 
	 * tree.  If the array is valid then each node selected will 
	 * be deleted from the tree.
	 * 
	 * @param nodes  an array of nodes to remove.
	 */
	public void removeNode(IOWExplorerNode[] nodes)
	{
		this.removeNode((Object[])nodes);
	}

	public void removeNode(IOWExplorerNodeContainer targetNode)
	{
		this.removeNode(new IOWExplorerNodeContainer[]{ targetNode });
	}

	/**
	 * Dispatch goes by the array's runtime type, not its elements. Only an actual
	 * IOWExplorerNodeContainer[] takes the table-aware path. An Object[] holding containers, such
	 * as one from List.toArray or the single-node wrappers, goes to the superclass.
	 */
	public void removeNode(Object[] nodes)
	{
		if (nodes == null || !(nodes instanceof IOWExplorerNodeContainer[]))
		{
			super.removeNode(nodes);
		}
		else
		{
			this.removeNode((IOWExplorerNodeContainer[])nodes);
		}
	}

	/**
	 * Table mode is decided from the first element only. An empty array or a null first element
	 * removes nothing, and null entries later on are skipped. Any exception is printed and
	 * swallowed, so nodes removed before the failure stay removed.
	 */
	public void removeNode(IOWExplorerNodeContainer[] nodes)
	{
		if (nodes.length < 1 || nodes[0] == null)
			return;

		IOWExplorerNodeContainer container;
		Object target = null;
		OWTableNode tableNode = null;
		OWTableNode lastTableNode = null;
		
		boolean isTableModel = (nodes[0].getComponent() instanceof OWTableNode);
		
		try
		{
			for (int i=0; i<nodes.length; i++)
			{
				if (nodes[i] != null)
				{
					if (isTableModel)
					{
						tableNode = (OWTableNode)nodes[i].getComponent();
						target = (OWTableNode)tableNode.getParentNode();
	
						// A node without a parent table node is removed itself. A cell with a
						// parent is replaced by its parent's container, and further consecutive
						// entries with that same parent are skipped.
						if (target == null)
						{
							container = nodes[i];
							// Recording the node lets following entries whose parent is this node
							// be skipped.
							lastTableNode = tableNode;
						}
						else if (target != lastTableNode)
						{
							container = styleModel.getContainerForGUINode(target);
							lastTableNode = (OWTableNode)target;
						}
						else
						{
							continue;
						}						
					}
					else
					{
						container = nodes[i];
					}
	
					styleModel.removeNode(container, 2);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public void removeRowHeaderNode(IOWExplorerNodeContainer targetNode)
	{
		this.removeRowHeaderNode(new Object[]{ targetNode });
	}

	public void removeRowHeaderNode(IOWExplorerNode targetNode)
	{
		this.removeRowHeaderNode(new Object[]{ targetNode });
	}

	public void removeColumnHeaderNode(IOWExplorerNodeContainer targetNode)
	{
		this.removeColumnHeaderNode(new Object[]{ targetNode });
	}

	public void removeColumnHeaderNode(IOWExplorerNode targetNode)
	{
		this.removeColumnHeaderNode(new Object[]{ targetNode });
	}

	/**
	 * This method will set the selected node in the tree to be the
	 * target.  The object corresponding to the node you wish to have
	 * selected should be passed in as a parameter.
	 * @param targetNode  An object corresponding to the node you wish
	 *                    to have selected.
	 */
	public void selectNode(IOWExplorerNode targetNode)
	{
		this.selectNode(new Object[]{ targetNode });
	}

	public void selectNode(IOWExplorerNodeContainer targetNode)
	{
		this.selectNode(new Object[]{ targetNode });
	}

	public void selectRowHeaderNode(IOWExplorerNode targetNode)
	{
		this.selectRowHeaderNode(new Object[]{ targetNode });
	}

	public void selectRowHeaderNode(IOWExplorerNodeContainer targetNode)
	{
		this.selectRowHeaderNode(new Object[]{ targetNode });
	}

	public void selectColumnHeaderNode(IOWExplorerNode targetNode)
	{
		this.selectColumnHeaderNode(new Object[]{ targetNode });
	}

	public void selectColumnHeaderNode(IOWExplorerNodeContainer targetNode)
	{
		this.selectColumnHeaderNode(new Object[]{ targetNode });
	}

	public void addNodes(IOWExplorerNodeContainer parentNode, List<IOWExplorerNodeContainer> nodes)
		throws Exception
	{
		// Nodes are added in list order. An exception stops the loop, and nodes added before it
		// stay added.
		Iterator<IOWExplorerNodeContainer> iter = nodes.iterator();

		while (iter.hasNext())
		{
			this.addNode(parentNode, iter.next());
		}
	}

	/**
	 * Adds the specified node to the specified parent node.
	 * 
	 * @param parentNode     the parent node to add the node to.
	 * @param node           the node to add to the specified parent node.
	 */
	public void addNode(IOWExplorerNodeContainer parentNode, IOWExplorerNodeContainer node)
		throws Exception
	{
		//this should add node containers to widgets
		//not OWExplorerNodes
		this.styleModel.addNode(parentNode, node);
		
		// The model is updated before the component is notified. If the model add throws, the
		// component is never told.
		this.getWrappedComponent().nodeAdded(parentNode.getComponent(), node.getComponent());
	}

	/**
	 * Adds the specified new node to the specified target node.
	 * 
	 * @param targetNode     the node previously added to the tree to identify
	 *                       the parent.  This can be obtained from add*Node (where
	 *                       "*" equals "Column" or "Row").
	 * @param node           the node to add to the target node.
	 */
	public void addNode(IOWExplorerNode targetNode, IOWExplorerNode node)
		throws Exception
	{
		// The Object[] form expects {target, node}.
		this.addNode(new Object[]{ targetNode, node });
	}

	public void addNode(IOWExplorerNode targetNode, IOWExplorerNodeContainer node)
		throws Exception
	{
		this.addNode(new Object[]{ targetNode, node });
	}

	public void addNode(IOWExplorerNodeContainer targetNode, IOWExplorerNode node)
		throws Exception
	{
		this.addNode(new Object[]{ targetNode, node });
	}

	/**
	 * Adds the specified new node to the specified target node.
	 * 
	 * @param targetNode     the node previously added to the tree to identify
	 *                       the parent.  This can be obtained from add*Node (where
	 *                       "*" equals "Column" or "Row").
	 * @param node           the node to add to the target node.
	 */
	public void addRowHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNodeContainer node)
		throws Exception
	{
		this.addRowHeaderNode(new Object[]{ targetNode, node });
	}

	public void addRowHeaderNode(IOWExplorerNode targetNode, IOWExplorerNode node)
		throws Exception
	{
		this.addRowHeaderNode(new Object[]{ targetNode, node });
	}

	public void addRowHeaderNode(IOWExplorerNode targetNode, IOWExplorerNodeContainer node)
		throws Exception
	{
		this.addRowHeaderNode(new Object[]{ targetNode, node });
	}

	public void addRowHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNode node)
		throws Exception
	{
		this.addRowHeaderNode(new Object[]{ targetNode, node });
	}

	/**
	 * Adds the specified new node to the specified target node.
	 * 
	 * @param targetNode     the node previously added to the tree to identify
	 *                       the parent.  This can be obtained from add*Node (where
	 *                       "*" equals "Column" or "Row").
	 * @param node           the node to add to the target node.
	 */
	public void addColumnHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNodeContainer node)
		throws Exception
	{
		this.addColumnHeaderNode(new Object[]{ targetNode, node });
	}

	public void addColumnHeaderNode(IOWExplorerNode targetNode, IOWExplorerNode node)
		throws Exception
	{
		this.addColumnHeaderNode(new Object[]{ targetNode, node });
	}

	public void addColumnHeaderNode(IOWExplorerNode targetNode, IOWExplorerNodeContainer node)
		throws Exception
	{
		this.addColumnHeaderNode(new Object[]{ targetNode, node });
	}

	public void addColumnHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNode node)
		throws Exception
	{
		this.addColumnHeaderNode(new Object[]{ targetNode, node });
	}

	/**
	 * This method will insert the node into the tree at the specified
	 * location.
	 * 
	 * @param targetNode   the parent of the node.
	 * @param node         the node to insert
	 * @param index        the index 
	 */
	public void insertNode(IOWExplorerNodeContainer targetNode, IOWExplorerNodeContainer node, int index)
		throws Exception
	{
		// The index is boxed as the third element; the Object[] form expects {target, node,
		// index}.
		this.insertNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertNode(IOWExplorerNode targetNode, IOWExplorerNode node, int index)
		throws Exception
	{
		this.insertNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertNode(IOWExplorerNode targetNode, IOWExplorerNodeContainer node, int index)
		throws Exception
	{
		this.insertNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertNode(IOWExplorerNodeContainer targetNode, IOWExplorerNode node, int index)
		throws Exception
	{
		this.insertNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	/**
	 * This method will insert the row header into the tree at the specified
	 * location.
	 * 
	 * @param targetNode   the parent of the row header.
	 * @param node         the row header to insert
	 * @param index        the index 
	 */
	public void insertRowHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNodeContainer node, int index)
		throws Exception
	{
		this.insertRowHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertRowHeaderNode(IOWExplorerNode targetNode, IOWExplorerNode node, int index)
		throws Exception
	{
		this.insertRowHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertRowHeaderNode(IOWExplorerNode targetNode, IOWExplorerNodeContainer node, int index)
		throws Exception
	{
		this.insertRowHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertRowHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNode node, int index)
		throws Exception
	{
		this.insertRowHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	/**
	 * This method will insert the column header into the tree at the specified
	 * location.
	 * 
	 * @param targetNode   the parent of the column header.
	 * @param node         the column header to insert
	 * @param index        the index 
	 */
	public void insertColumnHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNodeContainer node, int index)
		throws Exception
	{
		this.insertColumnHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertColumnHeaderNode(IOWExplorerNode targetNode, IOWExplorerNode node, int index)
		throws Exception
	{
		this.insertColumnHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertColumnHeaderNode(IOWExplorerNode targetNode, IOWExplorerNodeContainer node, int index)
		throws Exception
	{
		this.insertColumnHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	public void insertColumnHeaderNode(IOWExplorerNodeContainer targetNode, IOWExplorerNode node, int index)
		throws Exception
	{
		this.insertColumnHeaderNode(new Object[]{ targetNode, node, new Integer(index) });
	}

	/**
	 * This method sets the selected row header.
	 * 
	 * @param rowHeader  row header
	 */
	public void setSelectedRowHeaderNode(IOWExplorerNode rowHeader)
	{
		this.setSelectedRowHeaderNode(new Object[]{ rowHeader });
	}

	/**
	 * This method sets the selected column header.
	 * 
	 * @param columnHeader  column header
	 */
	public void setSelectedColumnHeaderNode(IOWExplorerNode columnHeader)
	{
		this.setSelectedColumnHeaderNode(new Object[]{ columnHeader });
	}

	/**
	 * This method signals that the specified node has changed.
	 * 
	 * @param node  the node that changed.
	 */
	public void nodeChanged(IOWExplorerNode node)
	{
		this.nodeChanged(new Object[]{ node });
	}

	public void rowHeaderNodeChanged(IOWExplorerNode node)
	{
		this.rowHeaderNodeChanged(new Object[]{ node });
	}

	public void rowHeaderNodeChanged(IOWExplorerNodeContainer node)
	{
		this.rowHeaderNodeChanged(new Object[]{ node });
	}

	public void columnHeaderNodeChanged(IOWExplorerNode node)
	{
		this.columnHeaderNodeChanged(new Object[]{ node });
	}

	public void columnHeaderNodeChanged(IOWExplorerNodeContainer node)
	{
		this.columnHeaderNodeChanged(new Object[]{ node });
	}

	/**
	 * List.toArray yields an Object[], so the Object[] overload is used whatever the list holds.
	 */
	public void selectNodes(List toSelect)
	{
		this.selectNodes(toSelect.toArray());
	}

	public void selectRowHeaderNodes(List toSelect)
	{
		this.selectRowHeaderNodes(toSelect.toArray());
	}

	public void selectColumnHeaderNodes(List toSelect)
	{
		this.selectColumnHeaderNodes(toSelect.toArray());
	}

	/**
	 * This method removes a specified array of nodes from the 
	 * tree.  If the array is valid then each node will be deleted 
	 * from the tree.
	 * 
	 * @param nodes  an array of nodes to remove.
	 */
	public void removeNodes(IOWExplorerNode[] nodes)
	{
		this.removeNode(nodes);
	}

	/**
	 * This method removes a specified array of nodes from the 
	 * tree.  If the array is valid then each node will be deleted 
	 * from the tree.
	 * 
	 * @param nodes  an array of nodes to remove.
	 */
	public void removeNodes(IOWExplorerNodeContainer[] nodes)
	{
		this.removeNode(nodes);
	}

	/**
	 * This method removes a specified array of nodes from the 
	 * tree.  If the array is valid then each node will be deleted 
	 * from the tree.
	 * 
	 * @param nodes  an array of nodes to remove.
	 */
	public void removeNodes(List nodes)
	{
		// List.toArray returns an Object[], so this always takes the superclass path even when the
		// list holds containers.
		this.removeNode(nodes.toArray());
	}

	/**
	 * This method is used to delete selected nodes in the current
	 * model.
	 */
	public void removeSelectedNodes()
	{
		// Body nodes are deleted in two phases. First the GUI nodes to delete are collected, then
		// the model tree is searched for their containers. Removal is deferred until the search is
		// done, so no children Vector is modified while it is being walked.
		Object[] nodes_arr = 
			(Object[])getWrappedComponent().getSelectedNodes();

		if (nodes_arr == null || nodes_arr.length == 0)
			return;
		
		HashSet<Object> toDelete = new HashSet<Object>(nodes_arr.length);

		try
		{
			// In table mode a selected cell contributes its parent table node once per run of
			// consecutive cells with the same parent. A selected table node whose parent is not a
			// table node is not collected.
			if (nodes_arr[0] instanceof OWTableNode)
			{
				OWTableNode tableNode;
				Object rootOfColumn = null;
				Object temp;
				OWTableNode lastCol = null;

				for (int i=0; i<nodes_arr.length; i++)
				{
					temp = nodes_arr[i];
		
					if (!(temp instanceof OWTableNode))
					{
						toDelete.add(nodes_arr[i]);
					}
					else
					{
						tableNode = (OWTableNode)temp;
						temp = tableNode.getParentNode();
	
						if (temp instanceof OWTableNode)
						{
							rootOfColumn = temp;
	
							if (rootOfColumn != null)
							{
								if (rootOfColumn != lastCol)
								{							
									lastCol = (OWTableNode)rootOfColumn;
									toDelete.add(rootOfColumn);
								}
							}
							else
							{
								toDelete.add(tableNode);
							}
						}
					}
				}			
			}			
			else
			{
				toDelete.addAll(Arrays.asList(nodes_arr));
			}
			
			// Each entry pairs a parent container with the child container to remove. The parent
			// is needed to detach the child from its parent's children afterwards.
			HashSet<Object[]> parentChildPairs_set = new HashSet<Object[]>(toDelete.size());
			
			IOWExplorerNodeContainer parentsValue = null;
			IOWExplorerNodeContainer tmp_nodeContainer = null;
			Object tmpObj;
			ArrayList level = new ArrayList();
			ArrayList nextLevel = new ArrayList();
			Vector vec = null;
			Vector vec2 = null;
			int i;
			int k;
			int stageLen;
			Object[] stage_arr = null;
			
			//initial
			vec = this.getRoot().getChildren();
			if (vec != null && vec.size() > 0)
				level.add(new Object[]{ this.getRoot(), vec });
			
			// each level entry holds a parent container and its children
			while (level.size() > 0)
			{
				for (i=0; i<level.size(); i++)
				{
					stageLen = ((Vector)(stage_arr = (Object[])level.get(i))[1]).size();

					for (k=0; k<stageLen; k++)
					{
						tmp_nodeContainer = (IOWExplorerNodeContainer)((Vector)stage_arr[1]).get(k);
	
						// Containers without a GUI component are neither matched nor descended
						// into.
						if ((tmpObj = tmp_nodeContainer.getComponent()) != null)
						{
							if (toDelete.remove(tmpObj))
							{
								parentChildPairs_set.add(new Object[]{ (IOWExplorerNodeContainer)stage_arr[0], tmp_nodeContainer });							
								if (toDelete.size() == 0)
									break;
							}
	
							vec2 = tmp_nodeContainer.getChildren();
							if (vec2 != null && vec2.size() > 0)
								nextLevel.add(new Object[]{ tmp_nodeContainer, vec2 });
						}
					}
				}
				
				//swapping
				ArrayList tmp = level;
				level = nextLevel;
				nextLevel = tmp;
				nextLevel.clear();
			}
			
			// suppress event processing while the nodes are removed
			suppressEvents = true;

			IOWExplorerComponent invoker = getWrappedComponent();
			
			IOWExplorerNodeContainer value;
			Object obj;
			Object parent;

			Iterator i_iter;
			
			// For each pair, the GUI child is detached from its parent, its listeners are removed,
			// it is removed from the component, and then its container is dropped from the
			// parent's children. This keeps the model tree in step with the view.
			for (i_iter=parentChildPairs_set.iterator(); i_iter.hasNext(); )
			{
				stage_arr = (Object[])i_iter.next();
				
				parentsValue = (IOWExplorerNodeContainer)stage_arr[0];
				value = (IOWExplorerNodeContainer)stage_arr[1];

				obj = value.getComponent();
				parent = parentsValue.getComponent();
				
				if (parent instanceof IOWParentNode)
					((IOWParentNode)parent).removeChild(obj);

				invoker.removeNodeListeners(obj);
			
				invoker.removeNode(obj);

				parentsValue.getChildren().remove(value);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		suppressEvents = false;
	}

	public IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNode idObj)
	{
		IOWExplorerNodeContainer nodeContainer = this.styleModel.getNodeContainer(idObj);
		return this.getParentNodeContainer(nodeContainer);
	}

	public IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNodeContainer nodeContainer)
	{
		return this.styleModel.getParentContainer(nodeContainer);
	}
	
	public IOWExplorerNodeContainer getNodeContainerOfNode(IOWExplorerNode oThis)
	{
		return this.styleModel.getNodeContainer(oThis);
	}

	/**
	 * Returns null whenever the set form returns null.
	 */
	public IOWExplorerNodeContainer[] getSelectedRowNodeContainers()
	{
		Set rowNodeContainers_set = getSelectedRowNodeContainersSet();
		if (rowNodeContainers_set == null)
			return null;
		return (IOWExplorerNodeContainer[])rowNodeContainers_set.toArray(new IOWExplorerNodeContainer[rowNodeContainers_set.size()]);
	}

	/**
	 * For any view type other than 6, this returns the selected containers as a set, or an empty
	 * set when nothing is selected. For view type 6 it returns null when the component reports a
	 * null selection, and an empty set when the selection is empty or does not start with a table
	 * node.
	 */
	public Set getSelectedRowNodeContainersSet()
	{
		int viewType = this.getViewType();

		if (viewType != 6)
		{
			IOWExplorerNodeContainer[] reportNodeContainers_arr = this.getSelectedNodeContainersArray();
			
			if (reportNodeContainers_arr == null || reportNodeContainers_arr.length == 0)
				return new HashSet();
			else
				return new HashSet(Arrays.asList(reportNodeContainers_arr));
		}

		IOWExplorerComponent invoker = getWrappedComponent();
		Object[] selectedNodes_arr = 
			(Object[])invoker.getSelectedNodes();
		
		if (selectedNodes_arr == null)
			return null;
		if (selectedNodes_arr.length == 0)
			return new HashSet();
		
		if (!(selectedNodes_arr[0] instanceof OWTableNode))
			return new HashSet();
		
		HashSet<Object> rowNodesToFind_set = new HashSet<Object>();
		HashSet<IOWExplorerNodeContainer> rowNodeContainers_set = new HashSet<IOWExplorerNodeContainer>();

		OWTableNode tableNode = null;
		Object rootOfColumn = null;
		Object parent;
		OWTableNode lastCol = null;

		// A cell is reduced to its parent table node, with consecutive cells of the same parent
		// collapsed into one entry.
		for (int i=0; i<selectedNodes_arr.length; i++)
		{
			if (selectedNodes_arr[i] instanceof OWTableNode)
			{
				tableNode = (OWTableNode)selectedNodes_arr[i];
				if (tableNode == null)
					return null;
				parent = tableNode.getParentNode();

				if (parent instanceof OWTableNode)
				{
					rootOfColumn = parent;
					if (rootOfColumn == lastCol)
						continue;
					else
						lastCol = (OWTableNode)rootOfColumn;
				}
			}
			
			rowNodesToFind_set.add(rootOfColumn);
		}
		
		Vector rEvents = null;
		Iterator rEvents_iter;

		IOWExplorerNodeContainer tmp_nodeContainer = null;
		// Only the root's direct children are searched, so only top-level containers can be
		// returned. The scan stops once every wanted node has been found.
		rEvents = this.getRoot().getChildren();
		rEvents_iter = rEvents.iterator();
		while (rEvents_iter.hasNext())
		{
			tmp_nodeContainer = (IOWExplorerNodeContainer)rEvents_iter.next();
			if (rowNodesToFind_set.remove(tmp_nodeContainer.getComponent()))
			{
				rowNodeContainers_set.add(tmp_nodeContainer);
				if (rowNodesToFind_set.size() == 0)
					break;
			}
		}

		return rowNodeContainers_set;
	}

	public void doSort(int columnIndex, int sortOrder)
	{
		getWrappedComponent().doSort(columnIndex, sortOrder);
	}

	public int getSortIndex()
	{
		return getWrappedComponent().getSortIndex();
	}

	public int getSortDirection()
	{
		return getWrappedComponent().getSortDirection();
	}

	public String getSortNodeHashCode()
	{
		return getWrappedComponent().getSortNodeHashCode();
	}

	public int[] getSortedIndexes()
	{
		return getWrappedComponent().getSortedIndexes();
	}

	public int[] getColumnOrderIndexes()
	{
		return getWrappedComponent().getColumnOrderIndexes();
	}

	/**
	 * Defaults to 0. The setter stores any int without a range check.
	 */
	int autoToolTipPolicy = 0;
	
	public int getAutoToolTipPolicy()
	{
		return this.autoToolTipPolicy;
	}

	public void setAutoToolTipPolicy(int policy)
	{
		this.autoToolTipPolicy = policy;
	}

	/**
	 * This method moves the specified node down in the tree.
	 */
	public void moveNext(IOWExplorerNode moveNode)
	{
		this.moveNext(new Object[]{ moveNode });
	}

	/**
	 * This method moves the specified node up in the tree.
	 */
	public void movePrevious(IOWExplorerNode moveNode)
	{
		this.movePrevious(new Object[]{ moveNode });
	}

	/**
	 * Retrieves an IOWExplorerNodeContainer from the model by a path
	 * and a path separator instead of by an IOWExplorerNode object.
	 * 
	 * @param rootPath The path to look up.
	 * @param pathSeparator The path separator to use.
	 * @param ignoreChar The ignore sequence passed to the model.
	 * @return The node container found at the path.
	 */
	public IOWExplorerNodeContainer getNodeContainerByPath(String rootPath, String pathSeparator, String ignoreChar)
	{
		return this.styleModel.getNodeContainerByPath(rootPath, pathSeparator, ignoreChar);
	}

	public IOWExplorerNodeContainer getNodeContainerByPath(String rootPath, String pathSeparator)
	{
		// Uses "//" as the default ignore sequence passed to the model.
		return this.getNodeContainerByPath(rootPath, pathSeparator, "//");
	}

	/**
	 * This is the index among the root's direct children. It is -1 when nothing is selected or
	 * when the selected container is not a direct child of the root.
	 */
	public int getSelectedIndex()
	{
		IOWExplorerNodeContainer selectedNode = this.getSelectedNodeContainer();
		int indexOf = -1;
		if (selectedNode != null)
		{
			indexOf = this.getRoot().getChildren().indexOf(selectedNode);
		}
		return indexOf;
	}

	public boolean isNodeContainerSelected(IOWExplorerNodeContainer container)
	{
		Object[] reportNodeContainers_arr = this.getSelectedNodeContainers();
		
		// Membership is tested with equals through List.contains.
		if (Arrays.asList(reportNodeContainers_arr).contains(container))
			return true;

		return false;
	}
	
}
