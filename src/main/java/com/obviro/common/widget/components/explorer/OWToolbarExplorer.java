/*
 * Presents a flat explorer tree as a Swing toolbar: the children of an OWToolbarNode root become
 * toolbar buttons or separators, themed through OWThemeUtility as they are added. Button actions
 * and mouse events are routed to a single IOWExplorerListener, and the class tracks the current
 * and previous selected button. Callers should register the listener with addExplorerListener
 * before buttons can fire events. Most table- and tree-oriented members of the explorer interfaces
 * only store a value or return a fixed result here.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.OWFCToolBar;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.common.widget.components.ui.OWToolBarUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.apache.log4j.Logger;

public class OWToolbarExplorer extends OWFCToolBar
    implements IOWExplorerComponent, IOWExplorerEventSource, ActionListener,
               MouseListener {
  /**
   * Used only for trace-level entry messages.
   */
  private static final Logger log = Logger.getLogger(OWToolbarExplorer.class);
  IOWParentNode rootNode = null;
  IOWExplorerListener listener = null; //call back

  Object selectedNode = null;
  Object previousSelectedNode = null;
  /**
   * Maps feature names to Boolean flags; the constructor stores CANMOVE as true and CANSHIFT as
   * false.
   */
  Hashtable features; //hashtable for storing different supported features
  OWThemeUtility themeUtility = null;

  /**
   * Starts with an empty OWToolbarNode root so getRootNode is never null before setRootNode. If
   * the theme utility cannot be obtained, the stack trace is printed and themeUtility stays null.
   */
  public OWToolbarExplorer() {
    rootNode = new OWToolbarNode();
    this.addMouseListener(this);

    features = new Hashtable();
    features.put("CANMOVE", Boolean.TRUE);
    features.put("CANSHIFT", Boolean.FALSE);
    try {
     themeUtility = OWThemeUtility.getInstance();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    setUI(new OWToolBarUI());
  }

  /**
   * Names absent from the table report false. For example, "CANMOVE" gives true and "CANSHIFT" or
   * "UNKNOWN" gives false.
   */
  public boolean isFeatureSupported(String feature) {
    Object o = features.get(feature);
    if (o == null) {
      return false;
    }
    return ( (Boolean)o).booleanValue();
  }

  /**
   * Keeps a single listener; a second call replaces the first rather than adding to it.
   */
  public void addExplorerListener(IOWExplorerListener listener) {
    this.listener = listener;
  }

  /**
   * Each listener is removed before it is added, so calling this twice on the same button still
   * leaves one registration and each click is delivered once.
   */
  public void addNodeListeners(Object node) { //add action and mouse listeners to buttons
    if(log.isTraceEnabled()){
      log.trace("OWToolbarExplorer:addNodeListeners()- <ENTER> ");
    }
    Component comp = (Component)node;
    if (node instanceof JButton) {
      JButton button = (JButton)comp;
        button.removeActionListener(this);
        button.addActionListener(this);
        button.removeMouseListener(this);
        button.addMouseListener(this);
    }
  }

  public void removeNodeListeners(Object node) {
    if(log.isTraceEnabled()){
      log.trace("OWToolbarExplorer:addNodeListeners()- <ENTER> ");
    }
    Component comp = (Component)node;
      if(node instanceof JButton){
        JButton button =(JButton)comp;
        button.removeActionListener(this);
        button.removeMouseListener(this);
      }
  }

  public void doOnAction(Object node) {
    if(log.isTraceEnabled()){
      log.trace("OWStandardExplorer:doOnAction()- <ENTER>");
    }
  }

  public void doOnMousePopup(Object node) {
    if(log.isTraceEnabled()){
      log.trace("OWStandardExplorer:doOnMousePopup()- <ENTER>");
    }
  }

  public void expandAllNodes() {
  }

  public void expandNode(Object node) {
  }

  public void collapseNode(Object node) {
  }

  public void collapseAllNodes() {
  }

  /**
   * Rebuilds the toolbar from scratch in child order. Each JButton child is themed and added, and
   * every other child becomes a separator. For example, children [button, separator node, button]
   * give two buttons with one separator between them. A theming failure is printed, and the button
   * is still added.
   */
  public void setRootNode(IOWParentNode rootNode) {
    this.rootNode = rootNode;

    Enumeration enumm = ( ( (OWToolbarNode)this.rootNode).getChildren()).
        elements();
    // Clearing first keeps previously added buttons from appearing twice when the root is
    // replaced.
    this.removeAll();
    Component obj;
    while (enumm.hasMoreElements()) {
      obj = (Component) enumm.nextElement();
      if (obj instanceof JButton) {
        try{
          themeUtility.setTheme(getThemeID(), getSubThemeID(), obj);
        }
        catch(Exception e){
          e.printStackTrace();
        }
        this.add(obj);
      }
      else {
        this.addSeparator();
      }
    }
    // The component list changed, so layout and painting must be refreshed.
    this.validate();
    this.repaint();

  }

  /**
   * Wraps the single selection in a one-element array; when nothing is selected, the array holds
   * null.
   */
  public Object getSelectedNodes() {
    return new Object[]{selectedNode}; //currently return only one node - so update
  }

  public int getSelectionCount() {
    return (selectedNode==null)? 0: 1;
  }

  public Object getWidget() {
    return this;
  }

  public IOWParentNode getRootNode() {
    return rootNode;
  }

  public Class getItemNodeClass(IOWExplorerStyleInfo styleNode) {
    return OWToolbarNode.class;
  }

  /**
   * A null style keeps the default type 1. For example, a toolbar-widget value of 2 gives
   * OWToolbarSeparatorNode, and an unlisted value such as 7 falls back to OWToolbarNode.
   */
  public Class getSubItemNodeClass(IOWExplorerStyleInfo styleNode) {
    int nodeType = 1;
    Class retClass;
    if (styleNode != null) {
      nodeType = styleNode.getToolbarWidget();
    }

    // 1: button, 2: separator, 3: toggle button
    switch (nodeType) {
      case 1:
        retClass = OWToolbarNode.class;
        break;
      case 2:
        retClass = OWToolbarSeparatorNode.class;
        break;
      case 3:
        retClass = OWToolbarToggleNode.class;
        break;
      default:
        retClass = OWToolbarNode.class; //returns the default class
    }

    return retClass;
  }

  /**
   * Placeholder header roots returned and replaced by the accessors below; the toolbar never
   * displays them.
   */
  IOWParentNode colHeaderRootNode = new OWTableNode();
  IOWParentNode rowHeaderRootNode = new OWTableNode();
  /* ***dummy implementation*** */
  public IOWParentNode getColumnHeaderRootNode() {
    return colHeaderRootNode;
  }

  public void setColumnHeaderRootNode(IOWParentNode columnHeaderRootNode) {
    this.colHeaderRootNode = columnHeaderRootNode;
  }

  public IOWParentNode getRowHeaderRootNode() {
    return rowHeaderRootNode;
  }

  public void setRowHeaderRootNode(IOWParentNode rowHeaderRootNode) {
    this.rowHeaderRootNode = rowHeaderRootNode;
  }

  public void removeAllNodes() {

  }

  /**
   * Only JButton sources change the selection: the old selection moves to previousSelectedNode
   * before the new one is stored. The listener is told through onMouseClick with a fixed origin
   * point, since an action event carries no mouse position.
   */
  public void actionPerformed(ActionEvent e) {
    Object obj1 = e.getSource();
    Component comp = (Component)obj1;
    if (obj1 instanceof JButton){
      previousSelectedNode = selectedNode;
      selectedNode = obj1; //update selected nodes - this should be a list
      listener.onMouseClick(obj1, new Point(0,0));
      if (log.isTraceEnabled()) {
          log.trace(getClass().getName() + " actionPerformed " + " -> " +
                    " calling on mouse click on listener");
        }
    }
  }

  /**
   * Popup triggers are reported with the mouse position. Other events are passed on only when
   * their ID is MOUSE_CLICKED.
   */
  public void mouseClicked(MouseEvent e) {
    Object obj;
    obj = e.getSource();
    if (OWMethodMouseAdapter.isMouseEventPopupTrigger(e)) {
      listener.onMousePopup(obj, e.getPoint());
    }
    else if (e.getID() == MouseEvent.MOUSE_CLICKED) {
      switch (e.getClickCount()) {
        case 1:
        case 2:
          listener.onMouseDoubleClick(obj, e.getPoint());
          break;
      }
    }

  }

  /**
   * Press and release are forwarded because the popup trigger fires on press on some platforms and
   * on release on others. Ordinary clicks from these events are filtered out by the MOUSE_CLICKED
   * check.
   */
  public void mousePressed(MouseEvent e) {
    mouseClicked(e);
  }

  public void mouseReleased(MouseEvent e) {
    mouseClicked(e);
  }

  public void mouseEntered(MouseEvent e) {

  }

  public void mouseExited(MouseEvent e) {

  }

  public Component getWrappedComponent() {
    return this;
  }

  /**
   * A null border is ignored, so the current border stays in place.
   */
  public void setOWBorder(Border border) {
    if(border != null)
    setBorder(border);
  }

  public Border getOWBorder() {
    return getBorder();
  }

  /**
   * The selection is updated only for JButtons. Focus is requested only for a non-null node that
   * differs from the selection held before the call, so reselecting the same button does not move
   * focus.
   */
  public void selectNode(Object node) {
    boolean same = node == selectedNode;
    if (node instanceof javax.swing.JButton) {
      previousSelectedNode = selectedNode;
      selectedNode = node; //update selected nodes - this should be a list
    }
    if ( (node != null) && (!same)) {
      if (node instanceof Component) {
        ( (Component)node).requestFocus();
      }
      if (log.isTraceEnabled()) {
        log.trace(getClass().getName() + " selectNode " + " -> " +
                  " calling on mouse click on listener");
      }
    }
  }

  public Object getSelectedNode(){
    return selectedNode;
  }

  public Object getPreviousSelectedNode(){
    return previousSelectedNode;
  }

  public void setEditable(boolean b) {
  }

  public boolean isEditable() {
    return false;
  }

  public IOWChildNode createGUINodeForData(Object data) {
    return null;

  }

  /**
   * Layout is refreshed even when the node is not a Component and nothing is removed.
   */
  public void removeNode(Object node) {
    if (node instanceof Component) {
      this.remove( (Component) node);
    }

    this.validate();
    this.repaint();
  }

  public void nodeChanged(Object node) {
    this.validate();
    this.repaint();
  }

  /**
   * The parent and child arguments are not used; the whole toolbar is rebuilt from the root's
   * child list, with the same button and separator rules as setRootNode.
   */
  public void nodeAdded(Object parent, Object child) {
    Enumeration enumeration = rootNode.getChildList();
    Object obj;
    this.removeAll();
    while (enumeration.hasMoreElements()) {
      obj = enumeration.nextElement();
      if (obj instanceof JButton) {
        try{
          themeUtility.setTheme(getThemeID(), getSubThemeID(), obj);
        }
        catch(Exception e){
          e.printStackTrace();
        }
        this.add( (JButton) obj);
      }
      else {
        this.addSeparator();
      }
    }
  }

  public int sort;
  public void setSort(int sort) {
     this.sort = sort;
   }

   public int getSort() {
     return sort;
   }

   /**
    * Clip is stored as the toolbar's stretch value, so getClip returns whatever setStretch last
    * received.
    */
   public void setClip(int clip) {
     setStretch(clip);
   }

   public int getClip() {
     return getStretch();
   }

   public void columnHeaderNodeAdded(Object parent, Object child) {
   }

   public void removeColumnHeaderNode(Object node) {
   }

   public void columnHeaderNodeChanged(Object node) {
   }

   public void rowHeaderNodeAdded(Object parent, Object child) {
   }

   public void removeRowHeaderNode(Object node) {
   }

   public void rowHeaderNodeChanged(Object node) {
   }


   public Object getSelectedColumnHeaderNode() {
     return null;
   }

public Object getSelectedRowHeaderNode() {
	return null;
}

/**
 * Reports 1 regardless of any row-header selection, while getSelectedRowHeaderNode returns null.
 */
public int getRowHeaderSelectionCount() {
	return 1;
}

public Object getSelectedRowHeaderNodes() {
	return null;
}

public void selectColumnHeaderNode(Object columnHeaderNode) {
	
}

public void selectRowHeaderNode(Object rowHeaderNode) {
	
}

   public Object getSelectedColumnHeaderNodes() {
	   return null;
   }
   
public int getColumnHeaderSelectionCount(){
	return 1;
}

/**
 * Starts at -1 until setViewCount stores a count.
 */
int viewCount_ = -1;

private int lines = 0;
public void setLines(int nLines){
	lines = nLines;
}

public int getLines(){
	return lines;
}

private Color linesColor = Color.black;

public void setLinesColor(Color linesColor){
	this.linesColor = linesColor;
}

public Color getLinesColor(){
	return this.linesColor;
}

private int autoResizeMode = 0;

public void setAutoResizeMode(int visAutoResize){
	autoResizeMode = visAutoResize;
}

public int getAutoResizeMode(){
	return autoResizeMode;
}

private int cellWidthSpacing = 0;

public void setCellWidthSpacing(int nColumnSpacing){
	cellWidthSpacing = nColumnSpacing;
}

public int getCellWidthSpacing(){
	return cellWidthSpacing;
}

private int cellHeightSpacing = 0;

public void setCellHeightSpacing(int nRowSpacing){
	cellHeightSpacing = nRowSpacing;
}

public int getCellHeightSpacing(){
	return cellHeightSpacing;
}

private int selectionMode = 0;

public void setSelectionMode(int nSelectionMode){
	selectionMode = nSelectionMode;
}

public int getSelectionMode(){
	return selectionMode;
}

/**
 * Defaults are read from the look-and-feel table keys when the instance is created. If those keys
 * are absent, the values are null.
 */
private Color selectionForeground = 
	(Color)UIManager.get("Table.selectionForeground");

public void setSelectionForeground(Color clrSelForegound){
	selectionForeground = clrSelForegound;
}

public Color getSelectionForeground(){
	return selectionForeground;
}

private Color selectionBackground = 
	(Color)UIManager.get("Table.selectionBackground");

public void setSelectionBackground(Color clrSelBackground){
	selectionBackground = clrSelBackground;
}

public Color getSelectionBackground(){
	return selectionBackground;
}

private boolean rowSelectionAllowed = true;

public void setRowSelectionAllowed(boolean visSelectRows){
	rowSelectionAllowed = visSelectRows;
}

public boolean getRowSelectionAllowed(){
	return rowSelectionAllowed;
}

private boolean colSelectionAllowed = true;

public void setColSelectionAllowed(boolean visSelCols){
	colSelectionAllowed = visSelCols;
}

public boolean getColSelectionAllowed(){
	return colSelectionAllowed;
}


private String helpID = ""; //$NON-NLS-1$
private String messageID = ""; //$NON-NLS-1$
private String themeID = ""; //$NON-NLS-1$
private String subThemeID = ""; //$NON-NLS-1$
private String themeCompID = ""; //$NON-NLS-1$
private String tag = ""; //$NON-NLS-1$
private String reserved1Tag = ""; //$NON-NLS-1$
private String reserved2Tag = ""; //$NON-NLS-1$
private IOWRTGComponentAttribState componentAttribState = null;

public void setThemeCompID(String themeCompId){
	this.themeCompID = themeCompId;
}

public String getThemeCompID(){
	return themeCompID;
}

public void setTag(String tag){
	this.tag = tag;
}

public String getTag(){
	return this.tag;
}

public String getReserved1Tag() {
	return reserved1Tag;
}

public void setReserved1Tag(String reserved1Tag) {
	this.reserved1Tag = reserved1Tag;
}

public String getReserved2Tag() {
	return reserved2Tag;
}

public void setReserved2Tag(String reserved2Tag) {
	this.reserved2Tag = reserved2Tag;
}

public void setComponentAttribState(IOWRTGComponentAttribState state){
	this.componentAttribState = state;
}

public IOWRTGComponentAttribState getComponentAttribState(){
	return this.componentAttribState;
}

public void setHelpID(String helpID){
	this.helpID = helpID;
}

public String getHelpID(){
	return this.helpID;
}


public void setMessageID(String messageID){
	this.messageID = messageID;
}

public String getMessageID(){
	return this.messageID;
}

private boolean themeIsSet = false;

/**
 * Both theme getters delegate to the superclass, which holds the IDs, rather than to the local
 * themeID and subThemeID fields.
 */
public String getThemeID() {
	return super.getThemeID();
}

/**
 * themeIsSet alternates on every call to this setter or to setSubThemeID, and the whole toolbar is
 * re-themed on every second call. For example, setThemeID then setSubThemeID applies the theme
 * once, after both IDs are in place. Calling setThemeID twice in a row also applies it on the
 * second call.
 */
public void setThemeID(String id) {
	super.setThemeID(id);
	if(themeIsSet){
		try{
			themeUtility.setTheme(OWToolbarExplorer.this);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		themeIsSet = false;
	}
	else{
		themeIsSet = true;
	}
}

public String getSubThemeID() {
  return super.getSubThemeID();
}

/**
 * Shares the themeIsSet toggle with setThemeID, so the order of the two setters does not matter.
 * The pair must be called together for the theme to be applied.
 */
public void setSubThemeID(String subId) {
  super.setSubThemeID(subId);
  if(themeIsSet){
    try{
      themeUtility.setTheme(OWToolbarExplorer.this);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    themeIsSet = false;
  }
  else{
    themeIsSet = true;
  }
}

public Object getLastExpandedNode() {
	return null;
}

public Object getLastCollapsedNode() {
	return null;
}

public void setViewCount(int count){
	viewCount_ = count;
}

public int getViewCount(){
	return this.viewCount_;
}

/**
 * isEnabled starts true, so the enabled branch can run only after a disable has filled
 * enabledNodeHolder.
 */
private boolean isEnabled = true;
private boolean[] enabledNodeHolder;

/**
 * Disabling records each OWToolbarNode's own enabled state by position and then turns it off.
 * Enabling restores those recorded states instead of enabling every node, so a button that was
 * disabled beforehand stays disabled. The toolbar's children must keep the same order and count
 * between the two calls, because the states are matched by index. Repeated calls with the same
 * value return at once and leave the snapshot untouched.
 */
public void setEnabled(boolean enabled){
	if(isEnabled == enabled){ //already in the desired state
		return;
	}
	isEnabled = enabled;
	
	Component[] toolBarButtons = this.getComponents();
	if(!isEnabled)
		enabledNodeHolder = new boolean[toolBarButtons.length];
	for(int count=0; count<toolBarButtons.length; count++){
		Component eachButton = toolBarButtons[count];
		if(eachButton instanceof OWToolbarNode){
			if(!isEnabled){ //disable all all nodes
				enabledNodeHolder[count] = ((OWToolbarNode)eachButton).isEnabled();
				eachButton.setEnabled(isEnabled);
				}
			else{ //enabled so reset all the nodes
				eachButton.setEnabled(enabledNodeHolder[count]);
				}
			}
		}
	}

int[] tcwidths = null;
public void setTableColumnWidths(int[] tcwidths) {
	this.tcwidths = tcwidths;
}

public int[] getTableColumnWidths(){
	return tcwidths;
}

public String[] getTableColumnOrder(int which){
	return null;
}
public void setTableColumnOrder(String[] order, int which){
	
}

/**
 * sortIndex and sortDirection stay at -1 because doSort does not change them.
 */
private int sortIndex = -1;
private int sortDirection= -1;
public void doSort(int colIndex, int dir) {
}

public int getSortIndex(){
	return this.sortIndex;
}
public int getSortDirection(){
	return this.sortDirection;
}
int[] sortIndexes = null;
public int[] getSortedIndexes() {
	return sortIndexes;
}

/**
 * Only stored and returned; this class does no scrolling with it.
 */
private int scrollToRow = 0;
public void setScrollToRow(int scrollToRow) {
	this.scrollToRow = scrollToRow;
}
public int getScrollToRow() {
	return scrollToRow;
}

int[] columnOrderIndexes = null;
public int[] getColumnOrderIndexes() {
	return columnOrderIndexes;
}

public String getSortNodeHashCode() {
	return null;
}


}
