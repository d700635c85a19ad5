/*
 * Shows the path to a selected explorer node as a horizontal row of crumb buttons inside a scroll
 * pane. selectNode asks the listener for the selected node's path string and clears the panel; the
 * listener must be an OWExplorerWidget. createBreadCrumbTrail then walks the root's children one
 * path segment at a time, adding each matching child to the panel and wiring this object as its
 * action, mouse and key listener. Clicking a crumb trims the trail back to that crumb and reports
 * the click through the listener. Most other members meet the explorer component interfaces by
 * storing values or doing nothing.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.apache.log4j.Logger;

/**
 * <p>Title: OWBreadCrumbExplorer.java</p>
 * <p>Description: displays an explorer tree in bread crumb form</p>
 */
public class OWBreadCrumbExplorer extends JScrollPane
									implements	IOWExplorerComponent,
												IOWExplorerEventSource,
												ActionListener,
												MouseListener,
												KeyListener
{
  private static final Logger log = Logger.getLogger(OWBreadCrumbExplorer.class);

    /**
     * Container whose children are the top-level crumb candidates; it is never added to the panel
     * itself, only its descendants are. setRootNode replaces it.
     */
    OWBreadCrumbNode rootNode = null;
    /**
     * The single listener; addExplorerListener overwrites it instead of adding to a list.
     * selectNode casts it to OWExplorerWidget, so it must be set, and be of that type, before a
     * non-null node is selected.
     */
    IOWExplorerListener listener = null;
    /**
     * Set by selectNode and read again by createBreadCrumbTrail for the sync widget, so the trail
     * builder depends on selectNode having run first.
     */
    OWExplorerWidget explorerWidget = null;
  /**
   * Kept in its own field because getBackground is overridden to return this value rather than the
   * scroll pane's own color; it stays null until setBackground is called.
   */
  Color background;
  /**
   * The crumb last matched by createBreadCrumbTrail or last clicked, read by getSelectedNode,
   * getSelectedNodes and getSelectionCount; selectNode(null) empties the panel but leaves this
   * value unchanged.
   */
  Object selectedNode = null;
  /**
   * Set only in actionPerformed, to the selection that was current just before the click.
   */
  Object previousSelectedNode = null;

  /**
   * Maps a feature name to a Boolean; it is filled in the constructor and read by
   * isFeatureSupported.
   */
  private Hashtable features;

  /**
   * The viewport's view, holding the crumbs left to right in path order; actionPerformed and
   * removeNode cast every component in it to OWBreadCrumbNode, so nothing else may be added to it.
   */
  JPanel breadCrumbPanel;

  public OWBreadCrumbExplorer() 
  {
      super();
      // Starts with an empty root, so getRootNode and the trail walk have a node to read before
      // setRootNode is called.
      rootNode = new OWBreadCrumbNode();
    breadCrumbPanel = new JPanel();

      // BoxLayout subclass that first does the normal horizontal layout, then forces the panel and
      // its crumbs to fill the visible height.
      BoxLayout bl = new BoxLayout(breadCrumbPanel, BoxLayout.X_AXIS)
	  {
	      public void layoutContainer( Container target )
	      {
		  super.layoutContainer( target );

              // Set the size the same height as the (visible) ScrollPane

              int h = (int) OWBreadCrumbExplorer.this.getViewport().getBounds().getHeight();
              // Keeps the width the box layout asked for but takes the height from the viewport,
              // so the panel never asks for more height than can be shown.
              breadCrumbPanel.setPreferredSize( new Dimension( (int) breadCrumbPanel.getPreferredSize().getWidth(), h ) ); 
              
              Component comps[] = target.getComponents();
              
              // Reassigned to the container's actual height; each crumb is then stretched to that
              // height and moved to y = 0, keeping the x chosen by the box layout, so all crumbs
              // line up top to bottom whatever their own preferred heights.
              h = target.getSize().height;

              for( int i=0; i < comps.length; i++ )
              { 
	            comps[i].setSize( comps[i].getWidth(), h );
                comps[i].setLocation( (int) comps[i].getLocation().getX(), 0);
              } // for
          }
      };
    breadCrumbPanel.setLayout(bl);
    
    getViewport().add(breadCrumbPanel );
      // The trail is a single row, so only horizontal scrolling is allowed; together with the
      // layout's height override this keeps the trail one strip tall.
      setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    
    // add the features supported

     features = new Hashtable();
    // A feature name that is not put here is reported as unsupported by isFeatureSupported.
    features.put("CANMOVE", Boolean.TRUE);
     features.put("CANSHIFT", Boolean.TRUE);
  }
  
  /**
   * Expects an OWBreadCrumbNode; any other IOWParentNode fails the cast with a ClassCastException.
   * The panel is cleared without validate or repaint, so the change shows only after the next
   * layout pass.
   */
  public void setRootNode(IOWParentNode rootNode)
  {
      this.rootNode = (OWBreadCrumbNode) rootNode;
      this.breadCrumbPanel.removeAll();
  }
  
  /**
   * Rebuilds the trail from scratch for the given node, which must be an OWBreadCrumbNode; a null
   * node only empties the panel and relayouts it.
   */
  public void selectNode(Object node)
  {
    if (node == null)
    {
        breadCrumbPanel.removeAll();
        validate();
        repaint();
        return;
    }

    // The cast requires the registered listener to be an OWExplorerWidget; the result is also kept
    // in explorerWidget for createBreadCrumbTrail.
    explorerWidget = (OWExplorerWidget) listener;
    IOWExplorerNode selectedNode = explorerWidget.getExplorerNodeFromGuiNode((OWBreadCrumbNode) node, 2);
    Object path = null;

    IOWSyncExplorer syncWidget = explorerWidget.getSyncWidget();

    String pathStr = null;

    // The path is built from the sync widget's property, or from the node text when there is no
    // sync widget, so that each segment can later be compared with that same property of each
    // child.
    if (syncWidget != null)
    {
        pathStr = explorerWidget.getPathForNode(new Object[] {selectedNode, syncWidget.getSyncProperty()});
    }
    else
    {
        pathStr = explorerWidget.getPathForNode(new Object[] {selectedNode, "text"});
    }
    
    // Clearing before the rebuild keeps crumbs from the previous selection from lingering; nodes
    // that match again are simply added back.
    breadCrumbPanel.removeAll();
    
    // build the first bread crumb and then call recusively looking through children
    
    
    createBreadCrumbTrail(explorerWidget, rootNode.getChildren().elements(), pathStr);
    
    // validate comes before repaint so the box layout positions the new set of crumbs before they
    // are painted.
    validate();
    repaint();
  }
  
  /**
   * Matches the first segment of pathRemaining against the given children and recurses into each
   * matching child with the rest of the path. Crumbs are therefore added in depth order, root side
   * first. Segments are separated by a double slash and compared without regard to case.
   */
  private void createBreadCrumbTrail(OWExplorerWidget explorer, Enumeration children, String pathRemaining)
  {
    // An empty remaining path ends the recursion; this is how the walk stops after the last
    // segment, where nextPath is set to an empty string.
    if (pathRemaining.length() < 1)
        return;

      // For "Home//Docs//Report", slash is 4, so curBreadCrumb is "Home" and nextPath is
      // "Docs//Report". For "Report", slash is -1, so curBreadCrumb is the whole string and
      // nextPath is empty.
      int slash = pathRemaining.indexOf("//");
      String curBreadCrumb = "";
      String nextPath = pathRemaining;
      // When slash is 0 (the path starts with the separator), the whole string, separator
      // included, is used as the segment, while nextPath still drops the first two characters.
      if (slash > 0)
      {
          curBreadCrumb = pathRemaining.substring(0,slash);
      }
      else
      {
          curBreadCrumb = pathRemaining;
      }
      
      nextPath = (slash < 0) ? "" : pathRemaining.substring(slash+2);

      // The loop does not stop at the first match, so every child whose property equals the
      // segment is selected, added and descended into.
      while (children.hasMoreElements())
      {
        OWBreadCrumbNode child = (OWBreadCrumbNode) children.nextElement();
        IOWExplorerNode selectedNode = explorer.getExplorerNodeFromGuiNode(child, 2);
        
        Object path = null;
        
        String retStr = null;

        // Read through the explorerWidget field set by selectNode rather than the explorer
        // parameter; when called from selectNode both refer to the same widget.
        IOWSyncExplorer syncWidget = explorerWidget.getSyncWidget();
        if (syncWidget != null)
        {
            // Uses the same child property the path was built from: text, value, or the name for
            // any other sync property.
            if (syncWidget.getSyncProperty().equals("text"))
        {
                retStr = selectedNode.getText();
            }
            else if (syncWidget.getSyncProperty().equals("value"))
            {
                retStr = selectedNode.getValue();
            }
            else
            {
                retStr = selectedNode.getName();
            }
        }
        else
        {
          retStr = selectedNode.getText();
        }
        
        // equalsIgnoreCase returns false for a null retStr, so a child with no value for the
        // property never matches.
        if (curBreadCrumb.equalsIgnoreCase(retStr))
        {
              // its a match
            child.setSelected(true);
              this.selectedNode = child;
              
              try
              {
                  // A theming failure is printed and ignored, so one bad theme does not stop the
                  // rest of the trail from being built.
                  OWThemeUtility.getInstance().setTheme(themeID,subThemeID, child);                  
              } catch (Exception e) {
                e.printStackTrace();
              }
       
              // The node object itself becomes the crumb component. A Swing component has only one
              // parent, so adding it here moves it out of any container it was in before.
              breadCrumbPanel.add(child);                
            // Registered before recursing, so every crumb on the trail forwards its events to
            // actionPerformed and doMouseEvent.
            addNodeListeners(child);
            createBreadCrumbTrail(explorer, child.getChildren().elements(), nextPath);
        }
      }
  }
  
  /**
   * Handles a click on a crumb: it becomes the selection, every crumb to its right is removed, and
   * the listener is told.
   */
  public void actionPerformed(ActionEvent evt)
  {
    // the bread crumb node has been clicked//
      OWBreadCrumbNode clickedBreadCrumb = (OWBreadCrumbNode) evt.getSource();
      // The old selection is saved first so that listeners can compare old and new through
      // getPreviousSelectedNode.
      previousSelectedNode = this.selectedNode;
      this.selectedNode = clickedBreadCrumb;
      Component[] comps = breadCrumbPanel.getComponents();
      
      // Crumbs are found by equal text, so the first crumb with the clicked crumb's text is used;
      // if none matches, i stays 0 and only the first crumb is kept.
      int i = 0;
      for (int k=0; k < comps.length; k++ )
      {
        if (((OWBreadCrumbNode) comps[k]).getText().equals(clickedBreadCrumb.getText()))
        {
          i = k;
          break;
        }
      }
      
      // now starting with the last and removing comps until you hit the current one 
      
      for (int j=comps.length-1; j > i; j--)
      {
        // Removing from the end keeps the lower indexes valid. Example: with crumbs A, B, C, D and
        // a click on B, i is 1, so indexes 3 and 2 are removed and A, B remain.
        breadCrumbPanel.remove(j);
      }
      
      validate();
      repaint();
  
      // Called after the panel has been trimmed; if no listener was ever set, this throws a
      // NullPointerException.
      listener.onAction(clickedBreadCrumb);
          
  }
  
  /**
   * Unknown names return false; stored values must be Boolean or the cast fails.
   */
  public boolean isFeatureSupported(String feature)
  {
      Object value = features.get(feature);
      
      if (value == null)
      {
        return false;
      }
      
      return ((Boolean) value).booleanValue();
  }

  /**
   * The color is stored in the field and applied to the crumb panel. The null check covers calls
   * that arrive before the constructor body has created the panel.
   */
  public void setBackground(Color background)
  {
    this.background = background;
    if (breadCrumbPanel != null)
      {
          breadCrumbPanel.setBackground(this.background);
    }
  }
    
  public Color getBackground()
  {
    return background;
  }
  
  /**
   * Registers the listener on each direct JComponent child of the scroll pane, such as its
   * viewport and scroll bars, instead of on the scroll pane itself; children added later do not
   * receive it.
   */
  public void addFocusListener(FocusListener listener)
  {
      for (int i=0; i < getComponentCount(); i++)
      {
		Component comp = getComponent(i);

		if (comp instanceof JComponent)
		{
			((JComponent)comp).addFocusListener(listener);
		}
      }
  }
  
  /**
   * Replaces any earlier listener, because only one is kept.
   */
  public void addExplorerListener(IOWExplorerListener listener)
  {
    this.listener = listener;
  }
  
  /**
   * Removing before adding keeps exactly one registration of this object per listener type, even
   * when selectNode puts the same node on the trail many times.
   */
  public void addNodeListeners(Object obj)
  {
      OWBreadCrumbNode child = (OWBreadCrumbNode) obj;
      
      child.removeActionListener(this);
      child.addActionListener(this);
      
      child.removeMouseListener(this);
    child.addMouseListener(this);
    
    child.removeKeyListener(this);
    child.addKeyListener(this);
  }
  
  /**
   * Detaches this explorer from a node; Swing ignores removal of a listener that was never
   * registered.
   */
  public void removeNodeListeners(Object obj)
  {
      OWBreadCrumbNode child = (OWBreadCrumbNode) obj;
      child.removeActionListener(this);
      child.removeMouseListener(this);
    child.removeKeyListener(this);
  }
  
  public void keyPressed(KeyEvent e)
  {
    
  }
  
  public void keyTyped(KeyEvent e)
  {
    
  }
  
  public void keyReleased(KeyEvent e)
  {
    
  }
    
  public void doOnMousePopup(Object node)
  {
    
  }
  
  /**
   * Click and release events both go through doMouseEvent; press events are ignored.
   */
  public void mouseClicked(MouseEvent e)
  {
    doMouseEvent(e);
  }
  
  public void mousePressed(MouseEvent e)
  {

  }
  
  public void mouseReleased(MouseEvent e)
  {
    doMouseEvent(e);
  }
  
  public void mouseEntered(MouseEvent e)
  {
  }
  
  public void mouseExited(MouseEvent e)
  {
  }
    
  /**
   * The popup trigger is tested first, so a popup gesture is never also reported as a click. Only
   * MOUSE_CLICKED events with a count of 1 or 2 lead to click callbacks; a release that is not a
   * popup trigger, or a triple click, is dropped.
   */
  private void doMouseEvent(MouseEvent e)
  {
      Object source = e.getSource();

      if (OWMethodMouseAdapter.isMouseEventPopupTrigger(e))
       {
      // Passes on the crumb that received the event and the point in that crumb's own coordinates.
      listener.onMousePopup(source,e.getPoint());
      }
      else if (e.getID() == MouseEvent.MOUSE_CLICKED)
      {
          if (e.getClickCount() == 2)
          {
        listener.onMouseDoubleClick(source, e.getPoint());
      }
          else if (e.getClickCount() == 1)
          {
          listener.onMouseClick(source, e.getPoint());
      } // if

      } // if

  } // doMouseEvent //
  
  public void expandAllNodes() {

  }

  public void expandNode(Object node) {

  }

  public void collapseNode(Object node) {

  }

  public void collapseAllNodes() {

  }

    /**
     * Always returns a one-element array, which holds null when nothing is selected; check
     * getSelectionCount first.
     */
    public Object getSelectedNodes()
  {
      return new Object[] {selectedNode};
  }

    public int getSelectionCount() {
        // Selection is single, so the count is only ever 0 or 1.
        if (selectedNode == null)
            return 0;
        return 1;
    }

  public Object getWidget() {
        return this;
    }

  public IOWParentNode getRootNode() {
        return (IOWParentNode) rootNode;
    }

  /**
   * Item and sub-item classes are both OWBreadCrumbNode for any style info, which matches the
   * casts used throughout this class.
   */
  public Class getItemNodeClass(IOWExplorerStyleInfo styleInfo) {
        return OWBreadCrumbNode.class;
    }
    
  public Object getSelectedNode()
  {
      return selectedNode;
  }
  


  public Object getPreviousSelectedNode() {
        return previousSelectedNode;
    }

  public Class getSubItemNodeClass(IOWExplorerStyleInfo styleInfo) {
        return OWBreadCrumbNode.class;
  }
  
  public void setEditable(boolean editable)
  {
      // not implemented //
  }
  
    public boolean isEditable() {
        return false;
    }

  public IOWChildNode createGUINodeForData(Object data) {
    return null;
  }
  
    /**
     * Table header roots are only stored and returned here; no method of this class lays them out
     * or shows them.
     */
    IOWParentNode colHeaderRootNode = new OWTableNode();
    IOWParentNode rowHeaderRootNode = new OWTableNode();
    public int sort;

  /**
   * @return The colHeaderRootNode value.
   */
  public IOWParentNode getColumnHeaderRootNode()
  {
    return colHeaderRootNode;
  }

  /**
   * @param colHeaderRootNode The colHeaderRootNode to set.
   */
  public void setColumnHeaderRootNode(IOWParentNode colHeaderRootNode)
  {
    this.colHeaderRootNode = colHeaderRootNode;
  }
  
  
  /**
   * @return The rowHeaderRootNode value.
   */
  public IOWParentNode getRowHeaderRootNode()
  {
      return rowHeaderRootNode;
  }

  /**
   * @param rowHeaderRootNode The rowHeaderRootNode to set.
   */
  public void setRowHeaderRootNode(IOWParentNode rowHeaderRootNode)
  {
    this.rowHeaderRootNode = rowHeaderRootNode;
  }
  
  public void removeAllNodes()
  {
    
  }
  
    public Component getWrappedComponent() {
        return (Component) this;
    }

  public void setOWBorder(Border border) {
        if (border != null)
        this.setBorder(border);
    }

  public Border getOWBorder() {
        return this.getBorder();
  }

    public void selectFirst() {

    }

    public void selectPrevious() {

    }

    public void selectNext() {

    }

  public void selectLast() {

    }
    
    /**
     * Works like actionPerformed, but the matching crumb is removed as well and the selection is
     * left unchanged. Example: with crumbs A, B, C, D and node C, i is 2, so indexes 3 and 2 go
     * and A, B remain; if no text matches, i stays 0 and the whole trail is cleared.
     */
    public void removeNode(Object node) 
    {
        OWBreadCrumbNode child = (OWBreadCrumbNode) node;
        Component[] comps = breadCrumbPanel.getComponents();
        
        int i = 0;
        for (int k = 0; k < comps.length; k++) {
            if (((OWBreadCrumbNode) comps[k]).getText().equals(child.getText())) {
                i = k;
                break;
            }
        }
        
        // now starting with the last and removing comps until you hit the current one 
        
        for (int j = comps.length - 1; j >= i; j--) {
                breadCrumbPanel.remove(j);
        }
        
        validate();
        repaint();  
  }

    /**
     * Only relayouts and repaints the current crumbs; the trail itself is not rebuilt.
     */
    public void nodeChanged(Object node) {
        this.validate();
        this.repaint();
    }

    public void nodeAdded(Object parent, Object child) {
    }

    /**
     * @param sort the sort to set
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * @return the sort
     */
    public int getSort() {
        return sort;
    }

    private int clip = 0;

    public void setClip(int clip) {
        this.clip = clip;
    }

    public int getClip() {
        return clip;
    }

    private int lines = 0;

    public void setLines(int lines) {
        this.lines = lines;
    }

    public int getLines() {
        return lines;
    }

    private Color linesColor = Color.black;

    public void setLinesColor(Color color) {
        this.linesColor = color;
    }

    public Color getLinesColor() {
        return linesColor;
    }
    private int autoResizeMode = 0;
    public void setAutoResizeMode(int autoResize) {
        autoResizeMode = autoResize;
    }
    public int getAutoResizeMode( ) {
        return autoResizeMode;
    }
    private int cellWidthSpacing = 0;
    public void setCellWidthSpacing(int width) {
        cellWidthSpacing = width;
    }
    public int getCellWidthSpacing( ) {
        return cellWidthSpacing;
    }
    private int cellHeightSpacing = 0;
    public void setCellHeightSpacing(int height) {
        cellHeightSpacing = height;
    }
    public int getCellHeightSpacing( ) {
        return cellHeightSpacing;
    }
    private int selectionMode = 0;
    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }
    public int getSelectionMode( ) {
        return selectionMode;
    }
    /**
     * The default comes from the look and feel's table selection colors; UIManager returns null
     * when the key is not defined.
     */
    private Color selectionForeground =
        (Color)UIManager.get("Table.selectionForeground");
    public void setSelectionForeground(Color foreground) {
        selectionForeground = foreground;
    }
    public Color getSelectionForeground( ) {
        return selectionForeground;
    }
    private Color selectionBackground = 
        (Color)UIManager.get("Table.selectionBackground");
    public void setSelectionBackground(Color background) {
        selectionBackground = background;
    }
    public Color getSelectionBackground( ) {
        return selectionBackground;
    }
    private boolean rowSelectionAllowed = true;
    public void setRowSelectionAllowed(boolean allowed) {
        rowSelectionAllowed = allowed;
    }
    public boolean getRowSelectionAllowed( ) {
        return rowSelectionAllowed;
    }
    private boolean colSelectionAllowed = true;
    public void setColSelectionAllowed(boolean allowed) {
        colSelectionAllowed = allowed;
    }
    public boolean getColSelectionAllowed( ) {
        return colSelectionAllowed;
    }
    public void rowHeaderNodeAdded(Object parent, Object child) {
    }
    public void removeRowHeaderNode(Object child) {
    }
    public void rowHeaderNodeChanged(Object child) {
    }
    public void columnHeaderNodeAdded(Object parent, Object child) {
    }
    public void removeColumnHeaderNode(Object child) {
    }
    public void columnHeaderNodeChanged(Object child) {
    }
    public Object getSelectedRowHeaderNode( ) {
        return null;
    }
    public Object getSelectedRowHeaderNodes() {
        return null;
    }
    public int getRowHeaderSelectionCount() {
        return 1;
    }
    public Object getSelectedColumnHeaderNode() {
        return null;
    }
    public Object getSelectedColumnHeaderNodes() {
        return null;
    }
    public int getColumnHeaderSelectionCount() {
        return 1;
    }
    public void selectColumnHeaderNode(Object node) {
    }
    public void selectRowHeaderNode(Object node) {
    }
    public String [] getTableColumnOrder ( int column) {
        return (String [])null;
    }
    public void setTableColumnOrder( String order [],int column) {
    }

    /**
     * createBreadCrumbTrail reads themeID and subThemeID to style each crumb it adds; the other
     * strings are only stored and returned.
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
  
  public void setThemeCompID(String t) {
        themeCompID = t; 
    }
  
  public String getThemeCompID()
  {
    return themeCompID; 
    }
    
  public void setTag(String tag)
  {
    this.tag = tag;
  }
  
  public String getTag()
  {
    return tag;
  }

  public String getReserved1Tag() {
        return reserved1Tag;
    }

  public void setReserved1Tag(String tag) {
        this.reserved1Tag = tag;
    }

  public String getReserved2Tag() {
        return reserved2Tag;
    }

  public void setReserved2Tag(String tag) {
        this.reserved2Tag = tag;
    }

  public void setComponentAttribState(IOWRTGComponentAttribState state) {
        this.componentAttribState = state;
    }

  public IOWRTGComponentAttribState getComponentAttribState() {
        return componentAttribState;
    }

  public void setHelpID( String id )
  {
      helpID = id;
    }

  public String getHelpID()
  {
      return helpID;
    }

  public void setMessageID( String id )
  {
      messageID = id;
    }

  public String getMessageID()
  {
      return messageID;
    }

  public void setThemeID( String id )
  {
      themeID = id;
    }

  public String getThemeID()
  {
    return themeID;
  }
  
  public void setSubThemeID( String id )
  {
      subThemeID = id;
    }

  public String getSubThemeID()
  {
      return subThemeID;
    }
    
    public Object getLastExpandedNode() {
        return null;
    }
    
    public Object getLastCollapsedNode() {
        return null;
    }

    int _orientation = 0;

    public void setOrientation(int orientation) { _orientation = orientation; }

    public int getOrientation() { return _orientation; }

    int _viewCount = -1;

    public void setViewCount(int viewCount) { _viewCount = viewCount; }

    public int getViewCount() { return _viewCount; }

    int verticalAlignment = 1;
    int horizontalAlignment = 2;
    int stretch = 0;

  /**
   * @return Returns the verticalAlignment.
   */
  public int getVerticalAlignment()
  {
    return verticalAlignment;
  }
  
  /**
   * @param verticalAlignment The verticalAlignment to set.
   */
  public void setVerticalAlignment(int verticalAlignment)
  {
    this.verticalAlignment = verticalAlignment;
  }
  
  /**
   * @return Returns the horizontalAlignment.
   */
  public int getHorizontalAlignment()
  {
    return horizontalAlignment;
  }
  
  /**
   * @param horizontalAlignment The horizontalAlignment to set.
   */
  public void setHorizontalAlignment(int horizontalAlignment)
  {
    this.horizontalAlignment = horizontalAlignment;
  }
  
  /**
   * @return Returns the stretch.
   */
  public int getStretch()
  {
    return stretch;
  }
  
  /**
   * @param stretch The stretch to set.
   */
  public void setStretch(int stretch)
  {
    this.stretch = stretch;
  }

    int tabIndex = 0;

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }


    // Drop Target Support
    boolean allowDrop;
    Object dndData;
    List targetKeys;
    boolean targetKeysClassName;
    boolean allowTargetChildClassNames;

    public boolean isAllowDrop( ) {
        return allowDrop;
    }

    public void setAllowDrop( boolean allowDrop ) {
        this.allowDrop = allowDrop;
    }

    public Object getDNDData( ) {
        return dndData;
    }

    public void setDNDData( Object data ) {
        dndData = data;
    }

    public List getTargetKeys( ) {
        return targetKeys;
    }

    public void setTargetKeys( List keys ) {
        targetKeys = keys;
    }

    public boolean isTargetKeysClassName( ) {
        return targetKeysClassName;
    }

    public void setTargetKeysClassName( boolean classNames ) {
        targetKeysClassName = classNames;
    }

    public boolean isAllowTargetChildClassNames( ) {
        return allowTargetChildClassNames;
    }

    public void isAllowTargetChildClassNames(boolean allowChildClassNames ) {
        allowTargetChildClassNames = allowChildClassNames;
    }

    // Drag Source Support
    boolean allowDrag;
    String dndSourceKey;
    boolean sourceKeyClassName;

    public boolean isAllowDrag( ) {
        return allowDrag;
    }

    public void setAllowDrag( boolean allowDrag ) {
        this.allowDrag = allowDrag;
    }

    public String getSourceKey( ) {
        return dndSourceKey;
    }

    public void setSourceKey( String key ) {
        dndSourceKey = key;
    }

    public boolean isSourceKeyClassName( ) {
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName( boolean inSourceKeyClassName ) {
        sourceKeyClassName = inSourceKeyClassName;
    }

    int[] tcwidths = null;
    public void setTableColumnWidths( int [] widths) {
        tcwidths = widths;
    }
    public int [] getTableColumnWidths( ) {
        return tcwidths;
    }    

  /* (non-Javadoc)
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#doSort(int,
   *      int)
   */
  public void doSort(int columnIndex, int direction) {
  }
  /**
   * Never assigned in this class and doSort does nothing, so getSortIndex and getSortDirection
   * always return -1.
   */
  private int sortIndex = -1;

  /* (non-Javadoc)
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#getSortIndex()
   */
  public int getSortIndex() {
    return sortIndex;
  }

  private int sortDirection = -1;

  /*
   * (non-Javadoc)
   * 
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#getSortDirection()
   */
  public int getSortDirection() {
    return sortDirection;
  }

  int[] sortIndexes = null;

  /*
   * (non-Javadoc)
   * 
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#getSortedIndexes()
   */
  public int[] getSortedIndexes() {
    return sortIndexes;
  }

  int zIndex = 0;

  /*
   * (non-Javadoc)
   * 
   * @see com.obviro.common.widget.components.interfaces.IOWRTGComponent#getZIndex()
   */
  public int getZIndex() {
    return zIndex;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.obviro.common.widget.components.interfaces.IOWRTGComponent#setZIndex(int)
   */
  public void setZIndex(int zIndex) {
    // Negative values are clamped, so for example -3 is stored as 0.
    if (zIndex < 0) {
      this.zIndex = 0;
    }
    else {
      this.zIndex = zIndex;
    }
  }

  /**
   * Only stored and returned; the breadcrumb view has no rows to scroll to.
   */
  private int scrollToRow = 0;

  /*
   * (non-Javadoc)
   * 
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#setScrollToRow(int)
   */
  public void setScrollToRow(int row) {
    scrollToRow = row;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#getScrollToRow()
   */
  public int getScrollToRow() {
    return scrollToRow;
  }

  int[] columnOrderIndexes = null;

  /*
   * (non-Javadoc)
   * 
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#getColumnOrderIndexes()
   */
  public int[] getColumnOrderIndexes() {
    return columnOrderIndexes;
  }

  /* (non-Javadoc)
   * @see com.obviro.common.widget.components.explorer.IOWExplorerComponent#getSortNodeHashCode()
   */
  public String getSortNodeHashCode() {
    return null;
  }
}
