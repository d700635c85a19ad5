/*
 * Menu bar that acts as the root parent node of an explorer, so the explorer framework can fill it
 * with menus, menu items and separators. addChild records each JMenu's own enabled state in
 * enabledStateHash, and setEnabled uses that record to grey every menu and later restore each one,
 * so menus disabled on their own stay disabled. Selection is a single object plus the previous
 * one, updated by actions and menu selection, and both send events to the one registered listener.
 * Most table and tree properties are plain stored values or empty methods; features report CANMOVE
 * true and CANSHIFT false.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCMenuBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.apache.log4j.Logger;

public class OWMenuExplorer extends OWFCMenuBar
    implements IOWParentNode, IOWExplorerComponent, IOWExplorerEventSource, ActionListener, MenuListener 
{

    /**
     * Keys absent from this table read as unsupported in isFeatureSupported.
     */
    public OWMenuExplorer() { 
		
          features = new Hashtable();
          features.put("CANMOVE", Boolean.TRUE);
          features.put("CANSHIFT", Boolean.FALSE);
    }
    
    /**
     * Bar-level flag kept apart from the menus' own states; starts true.
     */
    private boolean enabled = true;
    	
	
	/**
	 * Acts only on a change: disabling records each menu's current state and then greys it;
	 * enabling turns a menu on unless it was recorded false. For example, with File enabled and
	 * Edit disabled, disable then enable leaves File enabled and Edit still disabled.
	 */
	public void setEnabled(boolean arg0) {
		int cnt = getMenuCount();	
		if(!arg0 && enabled){
			for(int i=0; i<cnt; i++){
				JMenu menu = getMenu(i);
				if (menu != null) {
					// getMenu gives null for components that are not JMenus, such as separators,
					// so only menus are recorded and greyed.
					enabledStateHash.put(menu, new Boolean (menu.isEnabled()));
					menu.setEnabled(false);
				}			
			}
		}else if(arg0 && !enabled){		
			for(int i=0; i<cnt; i++){
				JMenu menu = getMenu(i);
				
				if(menu != null){
					Boolean bool = (Boolean) enabledStateHash.get(menu);				
					if(bool != null && bool.booleanValue() == false)
						menu.setEnabled(false);						
					else
						menu.setEnabled(true);
				}
			}
		}
		enabled = arg0;
	}
	
	/**
	 * Reports the bar-level flag, not the component's enabled state.
	 */
	public boolean isEnabled() {
		return enabled;
	}

    public void setEditable(boolean flag)
    {
    }

    public boolean isEditable()
    {
        return false;
    }

    public IOWChildNode createGUINodeForData(Object obj)
    {
        return null;
    }

    /**
     * Unknown keys give false; stored values must be Booleans.
     */
    public boolean isFeatureSupported(String s)
    {
        Object obj = features.get(s);
        if (obj == null)
            return false;
        else
            return ((Boolean)obj).booleanValue();
    }

    /**
     * A listener must have been registered through addExplorerListener before items fire actions.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        if(log.isTraceEnabled())
            log.trace("OWMenuExplore:actionPerformed()- <ENTER>");
        previousSelectedNode = selectedNode;
        selectedNode = actionevent.getSource();
        listener.onAction(actionevent.getSource());
    }

	/**
	 * Only one listener is held; a later call replaces the earlier one.
	 */
	public void addExplorerListener(IOWExplorerListener iowexplorerlistener)
    {
        listener = iowexplorerlistener;
    }

    public IOWParentNode getRootNode()
    {
        return this;
    }

    public void setRootNode(IOWParentNode iowParentNode){

    }


	/**
	 * Maps each JMenu to its own enabled state, as read in addChild, so setEnabled can restore it.
	 */
	Hashtable enabledStateHash = new Hashtable();
    /**
     * Separators and menu items are appended; JMenu, being a JMenuItem, is checked inside that
     * branch; other object types are ignored.
     */
    public void addChild(Object obj)
    {
        if (obj instanceof JSeparator)
        {
            super.add((JSeparator)obj);
        } else
        if (obj instanceof JMenuItem)
        {
            if (obj instanceof JMenu)
            {
                JMenu menu = (JMenu)obj;
                menu.setMnemonic(menu.getMnemonic());
                // Recorded before greying, so the stored value is the menu's own state, not the
                // bar's.
                enabledStateHash.put(obj, new Boolean (menu.isEnabled()));
                if(!enabled){
                	menu.setEnabled(false);
                }	
            }
            super.add((JMenuItem)obj);
        }
    }

    /**
     * Rebuilds the whole bar: obj goes before index i, or at the end when i is out of range, and
     * every component is then added again in the new order. AWT removes a component from its
     * parent before adding it again, so this reorders without duplicates. Example: [A, B, C] with
     * i = 1 becomes [A, obj, B, C]; with i = 5 it becomes [A, B, C, obj].
     */
    public void insertChild(Object obj, int i)
    {
        Component acomponent[] = getComponents();
        Vector vector = new Vector();
        boolean flag = false;
        for (int j = 0; j < acomponent.length; j++)
        {
            if (j == i)
            {
                vector.add(obj);
                flag = true;
            }
            vector.add(((Object) (acomponent[j])));
        }
    
        if(flag == false)
        	vector.add(obj);

        // obj is dropped from the saved copy so a stale entry cannot overwrite the state recorded
        // for it below.
        Hashtable savedStates = (Hashtable) enabledStateHash.clone();
        savedStates.remove(obj);
        for (Enumeration enumeration = vector.elements(); enumeration.hasMoreElements(); addChild(enumeration.nextElement()));
        // While the bar is disabled the re-adds see greyed menus, so keep the states saved before.
        if(!enabled)
            enabledStateHash.putAll(savedStates);

		// Recorded after the re-adds so this node's own state is the one kept; while the bar is
		// disabled addChild has already recorded it before greying it. The node is then
		// greyed out if the bar is disabled.
		if(obj instanceof OWMenuNode){
			OWMenuNode menuNode = (OWMenuNode)obj;
			if(enabled)
				enabledStateHash.put(obj, new Boolean (menuNode.isEnabled()));
            if(!enabled){
				menuNode.setEnabled(false);
            }
        }

    }

    /**
     * Snapshot of the current components; later changes to the bar do not show in the enumeration.
     */
    public Enumeration getChildList()
    {
        Component acomponent[] = getComponents();
        Vector vector = new Vector(acomponent.length);
        for (int j = 0; j < acomponent.length; j++)
            vector.add(acomponent[j]);
        return vector.elements();
    }

    /**
     * A null argument is ignored.
     */
    public void removeChild(Object obj)
    {
        if (obj != null)
            if (obj instanceof JSeparator)
                super.remove((JSeparator)obj);
            else
            if (obj instanceof JMenuItem)
                super.remove((JMenuItem)obj);
            else
                super.remove((JMenu)obj);
    }

    /**
     * Top-level items are always OWMenuNode, whatever the style.
     */
    public Class getItemNodeClass(IOWExplorerStyleInfo owexplorerstyleinfo)
    {
        return OWMenuNode.class;
    }

    /**
     * The style's menu widget code picks the sub-item class: 1 a separator, 2 a radio button item,
     * 3 a check box item; any other code, or a null style, gives OWMenuItemNode.
     */
    public Class getSubItemNodeClass(IOWExplorerStyleInfo owexplorerstyleinfo)
    {
        Object obj = OWMenuItemNode.class;
        if (owexplorerstyleinfo != null)
            switch (owexplorerstyleinfo.getMenuWidget())
            {
            case 1:
                obj = JSeparator.class;
                break;

            case 2:
                obj = OWRadioButtonMenuItem.class;
                break;

            case 3:
                obj = OWCheckBoxMenuItem.class;
                break;
            }
        return ((Class) (obj));
    }

    /**
     * Pairs with removeNodeListeners; only JMenuItems, menus included, get this bar as their
     * action listener.
     */
    public void addNodeListeners(Object obj)
    {
        if (obj instanceof JMenuItem)
            ((JMenuItem)obj).addActionListener(this);
    }

    public void menuCanceled(MenuEvent menuevent)
    {
    }

    public void menuDeselected(MenuEvent menuevent)
    {
    }

    /**
     * Notes whether the source was already selected before selectNode changes it, so the listener
     * hears a click, at point (0, 0), only when a different menu becomes selected; opening the
     * same menu twice in a row reports one click.
     */
    public void menuSelected(MenuEvent menuevent)
    {
        Object obj = menuevent.getSource();
        boolean flag = false;
        if (obj == selectedNode)
            flag = true;
        selectNode(obj);
        
        if (obj != null && flag == false)
            listener.onMouseClick(obj, new Point(0, 0));
    }

    public void removeNodeListeners(Object obj)
    {
        if (obj instanceof JMenuItem)
            ((JMenuItem)obj).removeActionListener(this);
    }

    public void removeAllNodes()
    {
        super.removeAll();
    }

    public IOWParentNode getColumnHeaderRootNode()
    {
        return colHeaderRootNode;
    }

    public void setColumnHeaderRootNode(IOWParentNode owparentnode)
    {
        colHeaderRootNode = owparentnode;
    }

    public IOWParentNode getRowHeaderRootNode()
    {
        return rowHeaderRootNode;
    }

    public void setRowHeaderRootNode(IOWParentNode owparentnode)
    {
        rowHeaderRootNode = owparentnode;
    }

    public Component getWrappedComponent()
    {
        return this;
    }

    /**
     * A null border is ignored and the current one kept.
     */
    public void setOWBorder(Border border)
    {
        if(border != null)
            super.setBorder(border);
    }

    public Border getOWBorder()
    {
        return super.getBorder();
    }

    public void setGroupId(int i)
    {
        groupId = i;
    }

    public int getGroupId()
    {
        return groupId;
    }

    /**
     * The current node always moves into previous, even when the same object is selected again, so
     * both can end up equal.
     */
    public void selectNode(Object obj)
    {
        boolean flag = false;
        if (obj == selectedNode)
            flag = true;
        previousSelectedNode = selectedNode;
        selectedNode = obj;
    }

    public void expandAllNodes()
    {
    }

    public void expandNode(Object obj)
    {
    }

    public void collapseNode(Object obj)
    {
    }

    public void collapseAllNodes()
    {
    }

    /**
     * Gives a one-element array or null, never an empty array, matching a selection count of 1 or
     * 0.
     */
    public Object getSelectedNodes()
    {
        if (selectedNode == null)
            return null;
        else
            return ((Object) (new Object[] {
                selectedNode
            }));
    }

    public int getSelectionCount()
    {
        return selectedNode == null ? 0 : 1;
    }

    public Object getWidget()
    {
        return this;
    }

    public Object getSelectedNode()
    {
        return selectedNode;
    }

    public Object getPreviousSelectedNode()
    {
        return previousSelectedNode;
    }

    /**
     * The bar's children are changed through addChild and removeChild, so these node callbacks
     * only relayout and repaint.
     */
    public void removeNode(Object obj)
    {
        validate();
        repaint();
    }

    public void nodeChanged(Object obj)
    {
        validate();
        repaint();
    }

    public void nodeAdded(Object obj, Object obj1)
    {
        validate();
        repaint();
    }

    public void setSort(int i)
    {
        sort = i;
    }

    public int getSort()
    {
        return sort;
    }

    public void setClip(int i)
    {
        clip = i;
    }

    public int getClip()
    {
        return clip;
    }

    public void setLines(int i)
    {
        lines = i;
    }

    public int getLines()
    {
        return lines;
    }

    public void setLinesColor(Color color)
    {
        linesColor = color;
    }

    public Color getLinesColor()
    {
        return linesColor;
    }

    public void setAutoResizeMode(int i)
    {
        autoResizeMode = i;
    }

    public int getAutoResizeMode()
    {
        return autoResizeMode;
    }

    public void setCellWidthSpacing(int i)
    {
        cellWidthSpacing = i;
    }

    public int getCellWidthSpacing()
    {
        return cellWidthSpacing;
    }

    public void setCellHeightSpacing(int i)
    {
        cellHeightSpacing = i;
    }

    public int getCellHeightSpacing()
    {
        return cellHeightSpacing;
    }

    public void setSelectionMode(int i)
    {
        selectionMode = i;
    }

    public int getSelectionMode()
    {
        return selectionMode;
    }

    public void setSelectionForeground(Color color)
    {
        selectionForeground = color;
    }

    public Color getSelectionForeground()
    {
        return selectionForeground;
    }

    public void setSelectionBackground(Color color)
    {
        selectionBackground = color;
    }

    public Color getSelectionBackground()
    {
        return selectionBackground;
    }

    public void setRowSelectionAllowed(boolean flag)
    {
        rowSelectionAllowed = flag;
    }

    public boolean getRowSelectionAllowed()
    {
        return rowSelectionAllowed;
    }

    public void setColSelectionAllowed(boolean flag)
    {
        colSelectionAllowed = flag;
    }

    public boolean getColSelectionAllowed()
    {
        return colSelectionAllowed;
    }

    public void rowHeaderNodeAdded(Object obj, Object obj1)
    {
    }

    public void removeRowHeaderNode(Object obj)
    {
    }

    public void rowHeaderNodeChanged(Object obj)
    {
    }

    public void columnHeaderNodeAdded(Object obj, Object obj1)
    {
    }

    public void removeColumnHeaderNode(Object obj)
    {
    }

    public void columnHeaderNodeChanged(Object obj)
    {
    }

    public Object getSelectedRowHeaderNode()
    {
        return null;
    }

    public Object getSelectedRowHeaderNodes()
    {
        return null;
    }

    public int getRowHeaderSelectionCount()
    {
        return 1;
    }

    public Object getSelectedColumnHeaderNode()
    {
        return null;
    }

    public Object getSelectedColumnHeaderNodes()
    {
        return null;
    }

    public int getColumnHeaderSelectionCount()
    {
        return 1;
    }

    public void selectColumnHeaderNode(Object obj)
    {
    }

    public void selectRowHeaderNode(Object obj)
    {
    }

    public String[] getTableColumnOrder(int i)
    {
        return (String[])null;
    }

    public void setTableColumnOrder(String astring[], int i)
    {
    }

    public Object getLastExpandedNode()
    {
        return null;
    }

    public Object getLastCollapsedNode()
    {
        return null;
    }

    public void setOrientation(int i)
    {
        _orientation = i;
    }

    public int getOrientation()
    {
        return _orientation;
    }

    public void setViewCount(int i)
    {
        _viewCount = i;
    }

    public int getViewCount()
    {
        return _viewCount;
    }

    public int getVerticalAlignment()
    {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int i)
    {
        verticalAlignment = i;
    }

    public int getHorizontalAlignment()
    {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int i)
    {
        horizontalAlignment = i;
    }

    public int getStretch()
    {
        return stretch;
    }

    public void setStretch(int i)
    {
        stretch = i;
    }

    public void setTableColumnWidths(int ai[])
    {
        tcwidths = ai;
    }

    public int[] getTableColumnWidths()
    {
        return tcwidths;
    }

    public void doSort(int i, int j)
    {
    }

    public int getSortIndex()
    {
        return sortIndex;
    }

    public int getSortDirection()
    {
        return sortDirection;
    }

    public int[] getSortedIndexes()
    {
        return sortIndexes;
    }

    public void setScrollToRow(int i)
    {
        scrollToRow = i;
    }

    public int getScrollToRow()
    {
        return scrollToRow;
    }

    public int[] getColumnOrderIndexes()
    {
        return columnOrderIndexes;
    }

    public String getSortNodeHashCode()
    {
        return null;
    }

    private static final Logger log = Logger.getLogger(OWMenuExplorer.class);
    private IOWExplorerListener listener;
    private Hashtable features;
    private Object selectedNode = null;
    private Object previousSelectedNode = null;
    /**
     * Header roots are separate empty table nodes, independent of the menus in the bar.
     */
    IOWParentNode colHeaderRootNode = new OWTableNode();
    IOWParentNode rowHeaderRootNode = new OWTableNode();
    private int groupId = 0;
    private int clip = 0;
    private int lines = 0;
    private Color linesColor = Color.black;
    private int autoResizeMode = 0;
    private int cellWidthSpacing = 0;
    private int cellHeightSpacing = 0;
    private int selectionMode = 0;
    /**
     * Read from UIManager at construction; UIManager gives null if the look and feel has no such
     * key.
     */
    private Color selectionForeground = (Color) UIManager.get("Table.selectionForeground");
    private Color selectionBackground = (Color) UIManager.get("Table.selectionBackground");
    private boolean rowSelectionAllowed = true;
    private boolean colSelectionAllowed = true;
    int _orientation = 0;
    int _viewCount = -1;
    int verticalAlignment = 1;
    int horizontalAlignment = 2;
    int stretch = 0;
    int tcwidths[] = null;
    public int sort;
    private int sortIndex = -1;
    private int sortDirection = -1;
    int sortIndexes[] = null;
    private int scrollToRow = 0;
    int columnOrderIndexes[] = null;
	

}
