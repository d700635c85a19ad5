/*
 * A web-facing explorer widget that forwards each data operation to the dataWidget inherited from
 * OWBaseWebExplorer, then records a change object through addInternalChange so the client view can
 * be updated. The numeric view type decides the client type name from getJSType. For refresh,
 * enable, visibility, sort, clear and expand, it also decides whether a targeted component change
 * or a full refresh change is recorded. The scroll position is held either as a row index in
 * dataWidget or as a pixel offset, and getScrollTo converts rows to pixels using the row height.
 * setOpenTreeFolders restores expanded folders from a comma-separated list of node hash codes.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class OWWebExplorer extends OWBaseWebExplorer implements
		IOWWebComponent, IOWWebDataWidget
{

	public OWWebExplorer()
	{
		this(false);
	}

	public OWWebExplorer(boolean hasLargeModel)
	{
		super(hasLargeModel);
	}

	/**
	 * lastSelectedNodeID is only stored and returned here; listScrollTo is reported to the client
	 * as a "listScrollTo" change whenever it changes.
	 */
	private String lastSelectedNodeID = null;
	private int listScrollTo = 0;

	public int getScrollToRow()
	{
		return dataWidget.getScrollToRow();
	}

	public void setScrollToRow(int value)
	{
		// Only a different row records a change, so repeating the same row adds nothing.
		if (getScrollToRow() != value)
		{
			dataWidget.setScrollToRow(value);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setScrollToRow", Integer.valueOf(value)));
		}
	}

	/**
	 * Negative offsets are clamped to 0; unlike setScrollToRow, this records no change.
	 */
	public void setScrollTo(int value)
	{
		if (value < 0)
			scrollTo = 0;
		else
			scrollTo = value;
	}

	public int getScrollTo()
	{
		int row = getScrollToRow();
		// A row of -1 means no row is set, so the pixel offset from setScrollTo is used;
		// otherwise, for example, row 5 with a row height of 20 gives 100.
		if (row != -1)
		{
			return row * getRowHeight();
		} else
		{
			return scrollTo;
		}
	}

	/**
	 * Like setHeaderHeight, this clamps negative values to 0 and records no change.
	 */
	public void setRowHeight(int value)
	{
		if (value < 0)
			rowHeight = 0;
		else
			rowHeight = value;

	}

	public int getRowHeight()
	{
		return rowHeight;
	}

	public void setHeaderHeight(int value)
	{
		if (value < 0)
			headerHeight = 0;
		else
			headerHeight = value;

	}

	public int getHeaderHeight()
	{
		return headerHeight;
	}

	public void setListScrollTo(int value)
	{
		if (value != listScrollTo)
		{
			listScrollTo = value;
			addInternalChange(new OWInternalRefreshAllChange(this,
					"listScrollTo", Integer.valueOf(listScrollTo)));
		}
	}

	public int getListScrollTo()
	{
		return listScrollTo;
	}

	public void setOpenTreeFolders(String value)
	{
		// A null value leaves the nodes untouched. Otherwise every listed folder is expanded after
		// collapseAllNodes, so open folders not in the list are collapsed.
		if (value != null)
		{
			// The selection is captured before collapseAllNodes and applied again straight after
			// it.
			Object[] nodes = getSelectedNodes();
			collapseAllNodes();
			selectNodes(nodes);

			List<IOWExplorerNodeContainer> folderList = new ArrayList<>();
			StringTokenizer st = new StringTokenizer(value, ",");

			while (st.hasMoreTokens())
			{
				String val = st.nextToken();

				// Empty tokens are skipped, tokens that are not integers are dropped by the catch,
				// and hash codes with no matching container are left out; for "12,,abc,34", only
				// the containers for 12 and 34 are expanded, if found.
				if ((val != null) && (val.length() != 0))
				{
					IOWExplorerNodeContainer nodeContainer = null;
					try
					{
						nodeContainer = getNodeContainerByHashCode(Integer
								.parseInt(val));
						if (nodeContainer != null)
							folderList.add(nodeContainer);
					} catch (NumberFormatException ne)
					{
						nodeContainer = null;
					}
				}
			} // while

			// All found folders are expanded in one call, which records a single expand change
			// rather than one per folder.
			expandNodes(folderList);

		} // if value
	}

	public void setLastSelectedNodeID(String lastSelectedNodeID)
	{
		this.lastSelectedNodeID = lastSelectedNodeID;
	}

	public String getLastSelectedNodeID()
	{
		return this.lastSelectedNodeID;
	}

	/**
	 * Each node and style method updates dataWidget first and then records a change object naming
	 * the affected nodes or style.
	 */
	public void setSelectedNodeContainer(
			IOWExplorerNodeContainer nodeContainer)
	{
		dataWidget.setSelectedNodeContainer(nodeContainer);
		addInternalChange(new OWWebChangeSelectNodes(this, nodeContainer));
	}

	public void setSelectedNodeContainers(
			List<IOWExplorerNodeContainer> nodeContainers)
	{
		dataWidget.setSelectedNodeContainers(nodeContainers);
		addInternalChange(new OWWebChangeSelectNodes(this, nodeContainers));
	}

	public void addNode(IOWExplorerNodeContainer parentNodeContainer,
			IOWExplorerNodeContainer nodeContainer) throws Exception
	{
		// If dataWidget.addNode throws, the exception propagates before any change is recorded;
		// the same holds for addNodes and removeNodes.
		dataWidget.addNode(parentNodeContainer, nodeContainer);
		addInternalChange(new OWWebChangeAddNodes(this, parentNodeContainer,
				nodeContainer));
	}

	public void addNodes(IOWExplorerNodeContainer parentNode,
			List<IOWExplorerNodeContainer> nodeContainers)
			throws Exception
	{
		dataWidget.addNodes(parentNode, nodeContainers);
		addInternalChange(new OWWebChangeAddNodes(this, parentNode,
				nodeContainers));
	}

	public void removeNode(IOWExplorerNodeContainer parentNodeContainer)
	{
		dataWidget.removeNode(parentNodeContainer);
		// Both removal methods pass false to OWWebChangeRemoveNodes.
		addInternalChange(new OWWebChangeRemoveNodes(this,
				parentNodeContainer, false));
	}

	public void removeNodes(List<IOWExplorerNodeContainer> nodeContainers)
			throws Exception
	{
		dataWidget.removeNodes(nodeContainers);
		addInternalChange(new OWWebChangeRemoveNodes(this, nodeContainers,
				false));
	}

	public void addStyle(IOWExplorerStyleInfo styleInfo)
	{
		dataWidget.addStyle(styleInfo);
		// styleInfo must not be null: its name is read for the change after dataWidget.addStyle
		// has run.
		addInternalChange(new OWWebChangeStyle(this, styleInfo.getName(),
				OWWebChangeStyle.CHANGE_TYPE.ADD));
	}

	public void removeStyle(String styleName)
	{
		dataWidget.removeStyle(styleName);
		addInternalChange(new OWWebChangeStyle(this, styleName,
				OWWebChangeStyle.CHANGE_TYPE.REMOVE));
	}

	public void styleChanged(String styleName)
	{
		dataWidget.styleChanged(styleName);
		addInternalChange(new OWWebChangeStyle(this, styleName,
				OWWebChangeStyle.CHANGE_TYPE.CHANGE));
	}

	public void nodeChanged(IOWExplorerNodeContainer nodeContainer)
	{
		// The one-argument overloads call the two-argument forms with fireChanged set to false.
		nodeChanged(nodeContainer, false);
	}

	public void nodeChanged(List<IOWExplorerNodeContainer> nodeContainers)
	{
		nodeChanged(nodeContainers, false);
	}

	public void nodeChanged(List<IOWExplorerNodeContainer> nodeContainers,
			boolean fireChanged)
	{
		dataWidget.nodeChanged(nodeContainers, fireChanged);
		addInternalChange(new OWWebChangeNodeChanged(this, nodeContainers));
	}

	public void nodeChanged(IOWExplorerNodeContainer nodeContainer,
			boolean fireChanged)
	{
		dataWidget.nodeChanged(nodeContainer, fireChanged);
		addInternalChange(new OWWebChangeNodeChanged(this, nodeContainer));
	}

	public String getJSType()
	{
		String type = "";
		// View types 1 to 8 map to client names; any other value leaves type empty, so the result
		// is just "WT_".
		switch (getViewType())
		{
			case 1:
				type = "EXPLORER";
				break;
			case 2:
				type = "MENU";
				break;
			case 3:
				type = "TREE";
				break;
			case 4:
				type = "TOOLBAR";
				break;
			case 5:
				type = "LIST";
				break;
			case 6:
				type = "TABLE";
				break;
			case 7:
				type = "COMBOBOX";
				break;
			case 8:
				type = "POPUP";
				break;
		}
		return "WT_" + type;
	}

	public void refresh()
	{
		dataWidget.refresh();
		// View types 2 to 8 get a component refresh; type 1 and any unlisted type get a full
		// refresh change.
		switch (getViewType())
		{
			case 2: // menu
			case 3: // tree
			case 4: // toolbar
			case 5: // list
			case 6: // table
			case 7: // combobox
			case 8: // popup
				/* FALLTHRU */
				addInternalChange(new OWWebChangeComponentRefresh(this,
						"refresh", Integer.valueOf(0)));
				break;
			default:
				addInternalChange(new OWInternalRefreshAllChange(this,
						"refresh", Integer.valueOf(0)));
				break;
		}
	}

	public void setEnabled(boolean value)
	{
		dataWidget.setEnabled(value);
		// For types 2 to 8 the value goes to the superclass setEnabled; otherwise enabled is set
		// here and a full refresh change is recorded.
		switch (getViewType())
		{
			case 2: // menu
			case 3: // tree
			case 4: // toolbar
			case 5: // list
			case 6: // table
			case 7: // combobox
			case 8: // popup
				/* FALLTHRU */
				super.setEnabled(value);
				break;
			default:
				this.enabled = value;
				addInternalChange(new OWInternalRefreshAllChange(this,
						"enabled", Boolean.valueOf(value)));
				break;
		}
	}

	public void setVisible(boolean value)
	{
		dataWidget.setVisible(value);
		// visible is set for every view type; types 2 to 8 then get a "visibility" property change
		// of "block" or "none", and the rest get a full refresh.
		this.visible = value;
		switch (getViewType())
		{
			case 2: // menu
			case 3: // tree
			case 4: // toolbar
			case 5: // list
			case 6: // table
			case 7: // combobox
			case 8: // popup
				/* FALLTHRU */
				String val = "none";
				if (value)
					val = "block";
				addInternalChange(new OWWebPropertyChange(this, "visibility",
						val));
				break;
			default:
				addInternalChange(new OWInternalRefreshAllChange(this,
						"visible", Boolean.valueOf(value)));
				break;
		}
	}

	public void doSort(int col, int sortOrder)
	{
		dataWidget.doSort(col, sortOrder);
		// For example, column 2 with sortOrder 1 gives "(2,1)"; tables record it as a full refresh
		// with an extra true flag, while toolbar, popup and explorer record only the column
		// number.
		switch (getViewType())
		{
			case 2: // menu
			case 3: // tree
			case 5: // list
			case 7: // combobox
				/* FALLTHRU */
				addInternalChange(new OWWebChangeComponentRefresh(this,
						"doSort", "(" + col + "," + sortOrder + ")"));
				break;
			case 6: // table
				addInternalChange(new OWInternalRefreshAllChange(this, "doSort",
						"(" + col + "," + sortOrder + ")", true));
				break;
			default:
				addInternalChange(new OWInternalRefreshAllChange(this,
						"doSort", Integer.valueOf(col)));
				break;
		}
	}

	public void clearNodes()
	{
		dataWidget.clearNodes();
		// Unlike refresh, toolbar (4) and popup (8) fall to the default full refresh here.
		switch (getViewType())
		{
			case 2: // menu
			case 3: // tree
			case 5: // list
			case 6: // table
			case 7: // combobox
				/* FALLTHRU */
				addInternalChange(new OWWebChangeComponentRefresh(this,
						"clearNodes", Integer.valueOf(0)));
				break;
			default:
				addInternalChange(new OWInternalRefreshAllChange(this,
						"clearNodes", Integer.valueOf(0)));
				break;
		}
	}

	public void expandNodes(Object nodes[])
	{
		dataWidget.expandNodes(nodes);
		// Only tree view (3) gets a component refresh; both expandNodes overloads record the same
		// changes and differ only in the argument form.
		switch (getViewType())
		{
			case 3: // tree
				addInternalChange(new OWWebChangeComponentRefresh(this,
						"expandNodes", Integer.valueOf(0)));
				break;
			default:
				addInternalChange(new OWInternalRefreshAllChange(this,
						"expandNodes", Integer.valueOf(0)));
				break;
		}
	}

	public void expandNodes(List<IOWExplorerNodeContainer> nodeContainers)
	{
		dataWidget.expandNodes(nodeContainers);
		switch (getViewType())
		{
			case 3: // tree
				addInternalChange(new OWWebChangeComponentRefresh(this,
						"expandNodes", Integer.valueOf(0)));
				break;
			default:
				addInternalChange(new OWInternalRefreshAllChange(this,
						"expandNodes", Integer.valueOf(0)));
				break;

		}
	}
}
