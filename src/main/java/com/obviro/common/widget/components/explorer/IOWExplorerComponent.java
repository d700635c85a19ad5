package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGComponent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.border.Border;

/**
 * Contract for an explorer widget: a main node tree from getRootNode, plus separate row-header and
 * column-header trees. Each of the three trees has its own add, select, remove and change calls.
 */
public interface IOWExplorerComponent extends IOWGComponent {

	/**
	 * Editable field type codes. They are plain ints, so each value must stay distinct for callers
	 * to tell the types apart.
	 */
	int STRING_EDITABLE_FIELD_TYPE		= 0;
	int INT_NUMBER_EDITABLE_FIELD_TYPE	= 1;
	int LONG_NUMBER_EDITABLE_FIELD_TYPE	= 2;
	int DECIMAL_NUMBER_EDITABLE_FIELD_TYPE = 3;
	int IP_ADDRESS_EDITABLE_FIELD_TYPE	= 4;
	int DATE_EDITABLE_FIELD_TYPE		= 5;
	int IP_ADDRESS_PLUS_MASK_EDITABLE_FIELD_TYPE = 6;
	
	/**
	 * Feature names to pass to isFeatureSupported.
	 */
	String CAN_MOVE = "CANMOVE";
	String CAN_SHIFT = "CANSHIFT";
	
	public IOWParentNode getRootNode();
	public void setRootNode(IOWParentNode rootNode);
	
	/**
	 * The node class is chosen per style, so one tree can hold nodes of different classes.
	 */
	public Class getItemNodeClass(IOWExplorerStyleInfo style);
	public Class getSubItemNodeClass(IOWExplorerStyleInfo style);
	
	public IOWParentNode getColumnHeaderRootNode();
	public void setColumnHeaderRootNode(IOWParentNode columnHeaderRootNode);
	
	public IOWParentNode getRowHeaderRootNode();
	public void setRowHeaderRootNode(IOWParentNode rowHeaderRootNode);
	
	public void removeAllNodes();
	
	// listener methods
	public void addNodeListeners(Object listeners);
	/**
	 * Listeners are typed as Object, so the compiler does not check what is added or removed.
	 */
	public void removeNodeListeners(Object listeners);
	
	public boolean isFeatureSupported(String feature);

	public void expandNode(Object node);
	public void collapseNode(Object node);

	public void expandAllNodes();
	public void collapseAllNodes();

	/**
	 * Nodes are passed as Object. Any cast to a concrete node type happens in the implementation,
	 * not at compile time.
	 */
	public void nodeAdded(Object parent, Object node);
	public void selectNode(Object node);
	public void removeNode(Object node);
	public void nodeChanged(Object node);

	public Object getSelectedNode();
	/**
	 * This returns Object, not an array type, so callers must cast the result to use it.
	 */
	public Object getSelectedNodes();
	public int    getSelectionCount();
	public Object getPreviousSelectedNode();

	public Object getWidget();

	public Object getLastExpandedNode();
	public Object getLastCollapsedNode();
	
	/* editable methods */
	public void setEditable(boolean editable);
	public boolean isEditable();
	/**
	 * Wraps a data node in a GUI node that carries a group ID.
	 */
	public IOWChildNode createGUINodeForData( Object node );
	
    /**
     * Sets the font of the widget
     * 
     * @param font A <code>java.awt.Font</code>, represents the font of the widget
     */
    public void setFont(Font font);
    
    /**
     * Sets the foreground color for the widget
     * 
     * @param foreground A <code>java.awt.Color</code>, represents the foreground color of the widget
     */
    public void setForeground(Color foreground);
    
    /**
     * Sets the backgound color for the widget.
     * 
     * @param background A <code>java.awt.Color</code>, represents the background color of the widget
     */
    public void setBackground(Color background);
    
    /***
     * Sets the tooltip text that displays when the cursor 
     * is positioned over the widget.
     *  
     * @param toolTipText A String, represents the tooltip for the widget as a string.
     */
    public void setToolTipText(String toolTipText);
    
    /***
     * Gets the font of the widget
     * 
     * 
     * @return  A <code>java.awt.Font</code>, represents the font of the widget
     */
    public Font getFont();
    
    /**
     * Gets the background color for the widget.
     * 
     * @return A <code>java.awt.Color</code>, represents the background color of the widget
     */
    public Color getBackground();
    
    /**
     * Gets the foreground color for the widget.
     * 
     * @return A <code>java.awt.Color</code>, represents the foreground color of the widget
     */
    public Color getForeground();
    
    /**
     * Gets the tooltip text that displays when the cursor is
     * positioned over the widget.
     * 
     * @return   A <code>java.lang.String</code>, represents the tooltip for the widget as a string.
     */
    public String getToolTipText();
    
    /**
     * Gets the widget this OWGComponet is wrapping.
     * 
     * @return The wrapped componet
     */
    public Component getWrappedComponent();
    
    
    /**
     * Gets the border of the widget.
     * 
     * @return The <code>Border</code>, current border of widget
     */
    public Border getOWBorder();
    
    /**
     * Sets the border of the widget.
     * 
     * @param owBorder The <code>Border</code>, border of the widget
     */
    public void setOWBorder(Border owBorder);
    
    /**
     * Checks if the widget is enabled.
     * 
     *
     * @return <code>true</code> if the widget is enabled, otherwise returns <code>false</code>
     */
    public boolean isEnabled();
    
    /**
     * Sets the widget's enable property.
     * 
     * @param enabled    <code>true</code> if the widget is enabled, otherwise pass <code>false</code>
     */
    public void setEnabled(boolean enabled);
	
    /**
     * These display properties are bare ints. This interface declares no constants for their
     * allowed values.
     */
    public int getSort();
    public void setSort(int sort);
    
    public int getClip();
    public void setClip(int clip);
    
    public int getLines();
    public void setLines(int lines);
    
    public Color getLinesColor();
    public void setLinesColor(Color linesColor);
    
    public void setAutoResizeMode(int autoResizeMode);
    public int getAutoResizeMode();
    
    public void setSelectionMode(int selectionMode);
    public int getSelectionMode();
    
    public void setSelectionForeground(Color selectionForeground);
    public Color getSelectionForeground();
    
    public void setSelectionBackground(Color selectionBackground);
    public Color getSelectionBackground();
    
	public void setOpaque(boolean isOpaque);
	public boolean isOpaque();
 	
	public int getOrientation();
	public void setOrientation(int orientation);
	
	public int getViewCount();
	public void setViewCount(int viewCount);
	
	public int getVerticalAlignment();
	public void setVerticalAlignment(int verticalAlignment);
	
	public int getHorizontalAlignment();
	public void setHorizontalAlignment(int horizontalAlignment);
	
	public int getStretch();
	public void setStretch(int stretch);

    public void setCellWidthSpacing(int colSpacing);
    public int getCellWidthSpacing();
    
    public void setCellHeightSpacing(int rowSpacing);
    public int getCellHeightSpacing();
    
    public boolean getRowSelectionAllowed();
    public void setRowSelectionAllowed(boolean rowSelectionAllowed);
    
    public boolean getColSelectionAllowed();
    public void setColSelectionAllowed(boolean colSelectionAllowed);
    
    public void setScrollToRow(int scollToRow);
    public int getScrollToRow();
    
    public void rowHeaderNodeAdded(Object parent, Object node);
	public void selectRowHeaderNode(Object node);
	public void removeRowHeaderNode(Object node);
	public void rowHeaderNodeChanged(Object node);

	public Object getSelectedRowHeaderNode();
	public Object getSelectedRowHeaderNodes();
	public int    getRowHeaderSelectionCount();
	
	public void columnHeaderNodeAdded(Object parent, Object node);
	public void selectColumnHeaderNode(Object node);
	public void removeColumnHeaderNode(Object node);
	public void columnHeaderNodeChanged(Object node);

	public Object getSelectedColumnHeaderNode();
	public Object getSelectedColumnHeaderNodes();
	public int    getColumnHeaderSelectionCount();
	
	/**
	 * Column order is given by label and widths by position. The two arrays are set through
	 * separate calls.
	 */
	public void setTableColumnOrder(String[] columnLabels, int type);
	public String[] getTableColumnOrder(int type);
	public void setTableColumnWidths(int[] columnWidths);
	public int[] getTableColumnWidths();
	/**
	 * The index and direction passed here are read back through getSortIndex and getSortDirection.
	 */
	public void doSort(int sortIndex, int sortDirection);
	public int getSortIndex();
	public int getSortDirection();
	/**
	 * Identifies the sorted node by a hash code string rather than by object reference.
	 */
	public String getSortNodeHashCode();
	public int[] getSortedIndexes();
	public int[] getColumnOrderIndexes();
	
}
