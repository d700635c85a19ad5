/*
 * Presents a hierarchy of data items as an editable Swing tree, where each node holds a Hashtable
 * user object with text, name, value and style ID entries. buildTree turns an
 * OWFormDataItemsProperty into nodes and marks the root with a reserved style ID, and
 * getDataItemsProperty walks the nodes back into a fresh property object, so buildTree must run
 * first. The editing methods reorder, add, delete, cut, copy and paste nodes through the
 * DefaultTreeModel, with cutOrCopyNodes acting as a clipboard shared by cut or copy and later
 * pastes. Each selection change runs enableButtons, which keeps the navigation panel buttons and
 * the popup menu items in step, and then notifies the registered PropertyChangeListeners.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.widget.components.OWGUIMenuItem;
import com.obviro.common.widget.components.OWPopupMenu;
import com.obviro.core.metamodel.base.OWFormDataItemObject;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * An implementation of JTree for the DataItems Config dialog. Currently, this
 * class is implemented for deleting, adding, cutting, pasting, copying
 * functionalities.
 */
public class OWDlgDataItemsConfigTree extends JTree implements TreeSelectionListener {
  private static final Logger log = Logger.getLogger( OWDlgDataItemsConfigTree.class );

  /**
   * Keys of the user object Hashtable built by createUserObject; each node stores its text, name,
   * value and style ID under these four keys.
   */
  public static final String ATTR_TEXT = "text";

  public static final String ATTR_NAME = "name";

  public static final String ATTR_VALUE = "value";

  public static final String ATTR_STYLEID = "styleid";

  /**
   * Style ID that marks the root node; isRootNode compares against it, so any node carrying this
   * style ID is treated as the root wherever it sits.
   */
  public static final String ROOT_NODE_STYLEID = "******** ROOT NODE ********";

  /**
   * Property name of the event that valueChanged sends to listeners, paired with TREE_MODIFY as
   * the new value and an empty string as the old one.
   */
  public static final String DATA_ITEMS_CONFIG_TREE = "DataItemsConfigTree";

  public static final String TREE_MODIFY = "TreeModify";

  /**
   * Built by initPopupMenu during construction and shown at the mouse position by onMousePopup.
   */
  private OWPopupMenu popup = null;

  /**
   * The popup items mirror the navigation panel's buttons; enableButtons sets each item's enabled
   * state together with its matching button.
   */
  private OWGUIMenuItem menuItemDelete   = new OWGUIMenuItem( "Delete Item", "icondelete.gif" );

  private OWGUIMenuItem menuItemNewGroup = new OWGUIMenuItem( "Create New Sub-Item", "fc_add_subitem.gif" );

  private OWGUIMenuItem menuItemNewItem  = new OWGUIMenuItem( "Create New Item", "fc_add_item.gif" );
  private OWGUIMenuItem menuItemCut      = new OWGUIMenuItem( "Cut Item", "del.gif" );

  private OWGUIMenuItem menuItemCopy     = new OWGUIMenuItem( "Copy Item", "copy.gif" );

  private OWGUIMenuItem menuItemPaste    = new OWGUIMenuItem( "Paste Item", "paste.gif" );

  /**
   * Created in the constructor with this tree; enableButtons reads its button fields directly, so
   * it must exist before the first selection event.
   */
  OWDlgDataItemsConfigTreeNavPanel navPanel;

  /**
   * The model JTree creates by default, cast once; buildTree replaces its root and every
   * structural edit is reported through it.
   */
  DefaultTreeModel model  = null;

  /**
   * Null until buildTree runs; changeStyleID, deleteStyleID, isNameUsed and getDataItemsProperty
   * start their walks here.
   */
  OWDlgDataItemsConfigTreeNode     rootNode;

  /**
   * Clipboard shared by cut, copy and paste: cutItemNode stores the original nodes it removes,
   * copyItemNode stores clones, and pasteItemNode leaves the array in place, so the same content
   * can be pasted more than once. It stays null until the first cut or copy, which keeps paste
   * disabled.
   */
  OWDlgDataItemsConfigTreeNode[]   cutOrCopyNodes = null;

  /**
   * Holds PropertyChangeListeners; duplicates are allowed, so a listener added twice is notified
   * twice, and removeListener drops only the first match.
   */
  Vector                           listenerList   = new Vector();

  /**
   * Default constructor to create a new instance of this widget
   */
  public OWDlgDataItemsConfigTree() {
    // The nav panel is built first because enableButtons, reached from any selection event, reads
    // its buttons.
    navPanel = new OWDlgDataItemsConfigTreeNavPanel( this );
    // JTree's no-argument constructor installs a DefaultTreeModel, so the cast holds; the sample
    // content it starts with is replaced by buildTree.
    model = ( DefaultTreeModel ) this.getModel();
    // The custom selection model is installed before the mode is set, so the mode applies to it;
    // discontiguous selection is what lets cut, copy and delete act on several nodes at once.
    this.setSelectionModel( new localTreeSelectionModel() );
    this.getSelectionModel().setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION );
    this.addTreeSelectionListener( this );
    // Refers to onMousePopup by its name as a string, so renaming that method means changing this
    // string too.
    this.addMouseListener( new OWMethodMouseAdapter( this, "onMousePopup", 1 ) );
    initPopupMenu();
  }

  public OWDlgDataItemsConfigTreeNavPanel getNavigationPanel() {
    return navPanel;
  }

  /**
   * Renames a style ID across the tree: each descendant of the root whose style ID equals
   * oldStyleId gets newStyleId, while its text, value and name are kept. The walk starts at the
   * root's children, so the root's reserved style ID is never touched.
   */
  public void changeStyleID( String oldStyleId, String newStyleId ) {
    Enumeration enumeration = rootNode.children();
    log.trace( "OWDlgDataItemsConfigTree:changeStyleID()- <ENTER>" );

    while ( enumeration.hasMoreElements() ) {
      changeStyleIDForNode( ( OWDlgDataItemsConfigTreeNode ) enumeration.nextElement(),
          oldStyleId, newStyleId );
    }
  }

  /**
   * Checks whether any node other than node already carries name, searching the whole tree from
   * rootNode. An empty name always counts as free, so many nodes can share the empty default name.
   */
  public boolean isNameUsed( OWDlgDataItemsConfigTreeNode node, String name ) {
    log.trace( "OWDlgDataItemsConfigTree:isNameUsed()- <ENTER>" );
    if ( name.equals( "" ) ) {
      return false;
    }

    return isNameUsedForNode( node, this.rootNode, name );
  }

  /**
   * Depth-first, pre-order search that stops at the first match. currenNode is skipped only when
   * it equals node, so a node never clashes with its own name while its descendants are still
   * checked. Example: with children a and b under the root, asking for b on behalf of a returns
   * true once b is visited.
   */
  public boolean isNameUsedForNode( OWDlgDataItemsConfigTreeNode node, OWDlgDataItemsConfigTreeNode currenNode,
      String name ) {
    Enumeration enumeration = currenNode.children();
    String nodeName = currenNode.getName();
    log.trace( "OWDlgDataItemsConfigTree:isNameUsedForNode()- <ENTER>" );
    if ( !node.equals( currenNode ) ) {
      if ( nodeName.equals( name ) ) {
        return true;
      }
    }

    while ( enumeration.hasMoreElements() ) {
      if ( isNameUsedForNode( node, ( OWDlgDataItemsConfigTreeNode ) enumeration
          .nextElement(), name ) ) {
        return true;
      }

    }

    return false;
  }

  /**
   * Replaces the whole user object rather than editing it, building a new Hashtable with the same
   * text, value and name, then recurses into every child so the full subtree is covered. The
   * node's style ID must be non-null, since equals is called on it.
   */
  public void changeStyleIDForNode( OWDlgDataItemsConfigTreeNode node, String oldStyleId,
      String newStyleId ) {
    Enumeration enumeration = node.children();

    String nodeStyleId = node.getStyleID();
    String nodeName = node.getName();

    if ( nodeStyleId.equals( oldStyleId ) ) {
      node
          .setUserObject( createUserObject( node.getText(), node.getValue(), newStyleId, nodeName ) );
    }

    while ( enumeration.hasMoreElements() ) {
      changeStyleIDForNode( ( OWDlgDataItemsConfigTreeNode ) enumeration.nextElement(),
          oldStyleId, newStyleId );
    }
  }

  /**
   * Clears a style ID throughout the tree by setting it to the empty string on every descendant of
   * the root that uses it; the root itself is skipped.
   */
  public void deleteStyleID( String styleID ) {
    Enumeration enumeration = rootNode.children();

    while ( enumeration.hasMoreElements() ) {
      deleteStyleIDForNode( ( OWDlgDataItemsConfigTreeNode ) enumeration.nextElement(), styleID );
    }
  }

  /**
   * Same walk as changeStyleIDForNode, with the empty string as the replacement style ID.
   */
  public void deleteStyleIDForNode( OWDlgDataItemsConfigTreeNode node, String styleID ) {
    Enumeration enumeration = node.children();

    String nodeStyleId = node.getStyleID();
    String nodeName = node.getName();

    if ( nodeStyleId.equals( styleID ) ) {
      node.setUserObject( createUserObject( node.getText(), node.getValue(), "", nodeName ) );
    }

    while ( enumeration.hasMoreElements() ) {
      deleteStyleIDForNode( ( OWDlgDataItemsConfigTreeNode ) enumeration.nextElement(), styleID );
    }
  }

  /**
   * Also runs for selection changes made in code through selectNode, so button states follow the
   * current selection before listeners hear of it.
   */
  @Override
  public void valueChanged( TreeSelectionEvent event ) {
    // Method is invoked on selection change events going here.
    enableButtons();
    informListener( DATA_ITEMS_CONFIG_TREE, "", TREE_MODIFY );
  }

  public void addListener( PropertyChangeListener listener ) {
    listenerList.add( listener );
  }

  public void removeListener( PropertyChangeListener listener ) {
    listenerList.remove( listener );
  }

  /**
   * Builds one PropertyChangeEvent with this tree as its source and hands it to each listener in
   * the order they were added; an exception thrown by a listener propagates and stops the later
   * ones.
   */
  public void informListener( String propertyName, Object oldValue, Object newValue ) {
    if ( listenerList == null ) {
      return;
    }

    Enumeration enumeration = listenerList.elements();
    PropertyChangeEvent pEvent = new PropertyChangeEvent( this, propertyName, oldValue, newValue );

    while ( enumeration.hasMoreElements() ) {
      ( ( PropertyChangeListener ) enumeration.nextElement() ).propertyChange( pEvent );
    }
  }

  /**
   * Replaces the whole selection with the path from the root to node, which fires valueChanged
   * when the selection differs; null is ignored.
   */
  private void selectNode( OWDlgDataItemsConfigTreeNode node ) {
    if ( node == null ) {
      return;
    }

    this.getSelectionModel().setSelectionPath( new TreePath( node.getPath() ) );
  }

  /**
   * Moves the selected node one place toward the front among its siblings. Example: with children
   * A, B, C and C selected, pos is 2; insert removes C, leaving A, B, and puts it at index 1,
   * giving A, C, B. The root and a first child are left as they are.
   */
  public void navUp() {
    OWDlgDataItemsConfigTreeNode node = getSelectedNode();

    if ( isRootNode( node ) ) {
      return;
    }

    OWDlgDataItemsConfigTreeNode parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();
    int pos = parent.getIndex( node );

    if ( pos == 0 ) {
      return;
    }

    // insert() removes the node from its old position first.
    parent.insert( node, pos - 1 );
    // Makes the view reload parent's subtree; the node is then reselected because a structure
    // change can drop selected paths below parent.
    model.nodeStructureChanged( parent );

    selectNode( node );
  }

  /**
   * Moves the selected node to the front of its siblings. Unlike navUp it has no guard for a
   * missing selection or for the root, whose parent is null; enableButtons enables firstButton
   * only when a non-root node that is not already first is selected.
   */
  public void navFirst() {
    OWDlgDataItemsConfigTreeNode node = getSelectedNode();
    OWDlgDataItemsConfigTreeNode parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();

    parent.insert( node, 0 );
    model.nodeStructureChanged( parent );
    selectNode( node );
  }

  public void navLast() {
    OWDlgDataItemsConfigTreeNode node = getSelectedNode();
    OWDlgDataItemsConfigTreeNode parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();
    // The count is read before insert removes the node, so count minus one equals the size after
    // removal and the node lands last. Example: A, B, C with A selected gives count 3; removal
    // leaves B, C, and inserting at 2 yields B, C, A.
    parent.insert( node, parent.getChildCount() - 1 );
    model.nodeStructureChanged( parent );
    selectNode( node );
  }

  /**
   * Moves the selected node one place toward the end. Example: A, B, C with A selected has pos 0;
   * removal leaves B, C, and inserting at 1 gives B, A, C. For the last child, pos plus one would
   * exceed the reduced child count, and enableButtons enables downButton only when the node is not
   * last.
   */
  public void navDown() {
    OWDlgDataItemsConfigTreeNode node = getSelectedNode();
    OWDlgDataItemsConfigTreeNode parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();
    int pos = parent.getIndex( node );
    int count = parent.getChildCount();

    parent.insert( node, pos + 1 );
    model.nodeStructureChanged( parent );

    selectNode( node );
  }

  /**
   * Removes each selected node through the model, so the view is told of every removal, and
   * selects a neighbour after each one. getSelectedNodes returns null when nothing is selected, so
   * at least one node must be selected.
   */
  public void deleteNode() {
    OWDlgDataItemsConfigTreeNode[] toDeleteNodes = getSelectedNodes();
    OWDlgDataItemsConfigTreeNode node;
    OWDlgDataItemsConfigTreeNode parent;
    OWDlgDataItemsConfigTreeNode sibling;

    int pos, i;

    // Delete all the nodes selected
    for ( i = 0; i < toDeleteNodes.length; i++ ) {
      node = toDeleteNodes[i];
      parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();
      // A node without a parent, such as the root, is left in place, and a node already removed
      // with a deleted ancestor is skipped.
      if ( parent != null && node.getRoot() == model.getRoot() ) {
        // Remove the selected node
        pos = parent.getIndex( node );
        model.removeNodeFromParent( node );

        // Select a new node as the current one
        if ( pos > parent.getChildCount() - 1 ) {
          pos--;
        }

        if ( pos == -1 ) {
          sibling = parent;
        } else {
          sibling = ( OWDlgDataItemsConfigTreeNode ) parent.getChildAt( pos );
        }

        model.nodeStructureChanged( parent );
        // This changes the selection inside the loop, but toDeleteNodes was captured up front, so
        // the remaining nodes are still processed.
        selectNode( sibling );
      }
    }
  }

  /**
   * Appends a node with the text New Node and an empty name, value and style ID as the last child
   * of the selected node, then selects it. Because an empty name is never reported as used, it
   * cannot clash with other names.
   */
  public void addSubItemNode() {
    OWDlgDataItemsConfigTreeNode parent = getSelectedNode();
    OWDlgDataItemsConfigTreeNode newNode = createNode( "New Node" );

    parent.add( newNode );
    model.nodeStructureChanged( parent );

    selectNode( newNode );
  }

  /**
   * Stores the selected nodes themselves, not copies, in cutOrCopyNodes and detaches each one from
   * its parent; the root, having no parent, is stored but stays in the tree.
   */
  public void cutItemNode() {
    // Get the selected nodes
    this.cutOrCopyNodes = getSelectedNodes( false );

    OWDlgDataItemsConfigTreeNode toCutNode;
    OWDlgDataItemsConfigTreeNode parent;

    if ( this.cutOrCopyNodes != null && this.cutOrCopyNodes.length > 0 ) {

      for ( int i = 0; i < this.cutOrCopyNodes.length; i++ ) {
        toCutNode = this.cutOrCopyNodes[i];
        parent = ( OWDlgDataItemsConfigTreeNode ) toCutNode.getParent();

        if ( parent != null ) {
          model.removeNodeFromParent( toCutNode );
          model.nodeStructureChanged( parent );
        }
      }
    }

    // The selection now holds fewer nodes or none, so button states are recomputed; paste can
    // become available because cutOrCopyNodes has been set.
    enableButtons();
  }

  /**
   * Clones are taken at copy time, and pasteItemNode clones them again on each paste. With nothing
   * selected, getSelectedNodes returns null and the clipboard is emptied. Once the selection is
   * cleared, the count is zero, so every button and menu item, paste included, stays disabled
   * until a node is selected again.
   */
  public void copyItemNode() {
    // Traverse through all the selected nodes
    // and create a clone of each node.

    // Get the selected nodes
    this.cutOrCopyNodes = getSelectedNodes( true );

    // Clear the selected nodes in the tree
    this.getSelectionModel().removeSelectionPaths(
        this.getSelectionModel().getSelectionPaths() );

    // Need to reenable the buttons after selection
    // is cleared.
    enableButtons();
  }

  /**
   * Clones each clipboard entry again, renames it and its subtree where names clash, and appends
   * it as the last child of the selected node; cloning on each paste lets the same clipboard be
   * pasted repeatedly. enableButtons enables paste only when exactly one node is selected, so
   * parent is expected to be non-null.
   */
  public void pasteItemNode() {
    OWDlgDataItemsConfigTreeNode parent;
    OWDlgDataItemsConfigTreeNode toPasteNode;

    if ( this.cutOrCopyNodes != null && this.cutOrCopyNodes.length > 0 ) {

      parent = this.getSelectedNode();
      for ( int i = 0; i < this.cutOrCopyNodes.length; i++ ) {

        toPasteNode = ( OWDlgDataItemsConfigTreeNode ) this.cutOrCopyNodes[i].clone();

        // Ensure that all the names of the copied nodes
        // do not exist in name space.
        makeAllNamesUnique( toPasteNode );

        // Add the nodes to tree.
        parent.add( toPasteNode );
        model.nodeStructureChanged( parent );
      }

      // Only a paste into the root reselects the target; otherwise the selection is left as it
      // was.
      if ( this.isRootNode( parent ) ) {
        selectNode( parent );
      }
    }
  }

  /**
   * The breadth-first enumeration begins with parent itself, so after the first call the pasted
   * node is checked a second time, and then each descendant is checked level by level. The checks
   * run against the tree under rootNode, which the pasted subtree has not yet joined.
   */
  private void makeAllNamesUnique( OWDlgDataItemsConfigTreeNode parent ) {
    // Method to make all the children unique.

    makeSureNameIsUnique( parent );

    OWDlgDataItemsConfigTreeNode node = null;
    Enumeration enumeration = parent.breadthFirstEnumeration();

    while ( enumeration.hasMoreElements() ) {
      node = ( OWDlgDataItemsConfigTreeNode ) enumeration.nextElement();
      makeSureNameIsUnique( node );
    }
  }

  /**
   * Appends an increasing counter to the original name until isNameUsed finds no other node with
   * that name. Example: if a node named amount is pasted while amount and amount1 already exist,
   * amount1 is tried and rejected, then amount2 is set. The counter is appended to the original
   * name each time, not to the previous attempt, and null or empty names are left alone.
   */
  private void makeSureNameIsUnique( OWDlgDataItemsConfigTreeNode item ) {
    // If the name of the item already exists,
    // give it a unique name.

    if ( item.getName() == null || item.getName().length() <= 0 ) {
      // Do not worry about empty names.
      return;
    }

    // First check if this name exists in the tree
    // Invoke the method isNameUsed()

    int i = 0;
    String newName = item.getName();
    boolean nameUsable = true;

    while ( this.isNameUsed( item, newName ) ) {
      i++;
      nameUsable = false;

      // Generate a new name and check again.
      newName = item.getName() + i;
    }

    if ( nameUsable ) {
      return;
    }

    // Set the new name and return.
    item.setName( newName );
  }

  /**
   * Converts the whole item hierarchy into nodes, then overwrites the root's user object so it
   * shows Root and carries the reserved style ID; the root item's own text, name and value are not
   * kept. Setting the model root and selecting it fires valueChanged, which updates the buttons.
   */
  public void buildTree( OWFormDataItemsProperty items ) {
    OWFormDataItemObject root = items.getRootItem();
    Hashtable userObject = createUserObject( "Root", "", this.ROOT_NODE_STYLEID, "" );
    log.trace( "OWDlgDataItemsConfigTree:buildTree()- <ENTER>" );
    rootNode = createNode( root );
    rootNode.setUserObject( userObject );

    model.setRoot( rootNode );
    selectNode( rootNode );
  }

  /**
   * Shows the menu for any mouse event this method receives; which events arrive is decided by the
   * adapter set up in the constructor.
   */
  public void onMousePopup( MouseEvent e ) {
    showPopupMenu( e.getX(), e.getY() );
  }

  /**
   * The coordinates are relative to this tree, as taken from the mouse event.
   */
  private void showPopupMenu( int x, int y ) {
    popup.show( this, x, y );
    popup.requestFocus();
  }

  /**
   * Each action is bound to a method of this tree by its name as a string, so renaming deleteNode,
   * addSubItemNode, addItemNode, cutItemNode, copyItemNode or pasteItemNode requires the matching
   * string here to change.
   */
  private void initPopupMenu() {
    popup = new OWPopupMenu();

    menuItemDelete.addActionListener( new OWMethodActionAdapter( this, "deleteNode" ) );
    menuItemNewGroup.addActionListener( new OWMethodActionAdapter( this, "addSubItemNode" ) );
    menuItemNewItem.addActionListener( new OWMethodActionAdapter( this, "addItemNode" ) );

    menuItemCut.addActionListener( new OWMethodActionAdapter( this, "cutItemNode" ) );
    menuItemCopy.addActionListener( new OWMethodActionAdapter( this, "copyItemNode" ) );
    menuItemPaste.addActionListener( new OWMethodActionAdapter( this, "pasteItemNode" ) );

    popup.add( menuItemDelete );
    popup.add( menuItemNewGroup );
    popup.add( menuItemNewItem );
    popup.addSeparator();
    popup.add( menuItemCut );
    popup.add( menuItemCopy );
    popup.add( menuItemPaste );
  }

  private OWDlgDataItemsConfigTreeNode createNode( OWFormDataItemsProperty items ) {
    return createNode( items.getRootItem() );
  }

  /**
   * Recursively copies an item and all its descendants into nodes, keeping the children's order.
   * Every field must be non-null, because the Hashtable built by createUserObject rejects null
   * values.
   */
  private OWDlgDataItemsConfigTreeNode createNode( OWFormDataItemObject item ) {
    String text = item.getText();
    String name = item.getName();
    String value = item.getValue();
    String styleID = item.getStyleid();
    Enumeration enumeration = item.getChildren().elements();
    OWFormDataItemObject child;

    OWDlgDataItemsConfigTreeNode node = createNode( text, value, styleID, name );

    while ( enumeration.hasMoreElements() ) {
      child = ( OWFormDataItemObject ) enumeration.nextElement();
      node.add( createNode( child ) );
    }

    return node;
  }

  private OWDlgDataItemsConfigTreeNode createNode() {
    return createNode( "New Node", "", "", "" );
  }

  private OWDlgDataItemsConfigTreeNode createNode( String text ) {
    return createNode( text, "", "", "" );
  }

  /**
   * Here val is placed in the style ID slot, not the value slot; the value and name stay empty.
   */
  private OWDlgDataItemsConfigTreeNode createNode( String text, String val ) {
    return createNode( text, "", val, "" );
  }

  /**
   * The third argument lands in the style ID slot; the name stays empty.
   */
  private OWDlgDataItemsConfigTreeNode createNode( String text, String value, String val ) {
    return createNode( text, value, val, "" );
  }

  /**
   * The parameter order is text, value, style ID, name, matching createUserObject.
   */
  private OWDlgDataItemsConfigTreeNode createNode( String text, String value, String val,
      String name ) {
    // Create the userObject
    Hashtable userObject = createUserObject( text, value, val, name );

    // Create a new node object that can take an overloaded
    // representation.
    OWDlgDataItemsConfigTreeNode node = new OWDlgDataItemsConfigTreeNode( userObject );
    return node;
  }

  /**
   * Builds a fresh Hashtable on each call, so nodes never share a user object through this method;
   * Hashtable throws NullPointerException for a null value, so all four strings must be non-null.
   */
  public Hashtable createUserObject( String displayText, String fValue, String styID, String nName ) {
    Hashtable userObject = new Hashtable();
    userObject.put( ATTR_TEXT, displayText );
    userObject.put( ATTR_NAME, nName );
    userObject.put( ATTR_VALUE, fValue );
    userObject.put( ATTR_STYLEID, styID );

    return userObject;
  }

  /**
   * Inserts a New Node sibling right after the selected node. Example: with A, B, C and B selected
   * at pos 1, the new node goes to index 2, giving A, B, New Node, C. When the root is selected,
   * which has no parent, the node is added as its child instead.
   */
  public void addItemNode() {
    // Is the node current selected the root node.
    // If so, add a new sub item node instead.
    OWDlgDataItemsConfigTreeNode node = getSelectedNode();
    if ( isRootNode( node ) ) {
      addSubItemNode();
      return;
    }

    // Add new node as sibling - after the current selection
    OWDlgDataItemsConfigTreeNode parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();
    OWDlgDataItemsConfigTreeNode newNode = createNode( "New Node" );
    int pos = parent.getIndex( node );
    int len = parent.getChildCount();

    parent.insert( newNode, pos + 1 );
    len = parent.getChildCount();
    model.nodeStructureChanged( parent );

    selectNode( newNode );
  }

  // Helper methods for a LOT of tree operations:

  @Override
  public int getSelectionCount() {
    return this.getSelectionModel().getSelectionCount();
  }

  /**
   * Returns the node at the end of the first selected path, or null when nothing is selected. The
   * cast assumes each node in the model is an OWDlgDataItemsConfigTreeNode, which holds once
   * buildTree has replaced the default model content.
   */
  public OWDlgDataItemsConfigTreeNode getSelectedNode() {
    OWDlgDataItemsConfigTreeNode toReturn = null;

    TreeNode node = null;
    TreePath pathNode;

    pathNode = this.getSelectionModel().getSelectionPath();
    // Need to check if NULL
    // (meaning no nodes selected)
    if ( pathNode != null ) {
      node = ( TreeNode ) pathNode.getLastPathComponent();
      if ( node != null ) {
        toReturn = ( OWDlgDataItemsConfigTreeNode ) node;
      }
    }

    return toReturn;
  }

  public OWDlgDataItemsConfigTreeNode[] getSelectedNodes() {
    return getSelectedNodes( false );
  }

  /**
   * Returns one entry per selected path, in the order the selection model reports them, or null
   * when nothing is selected, never an empty array. With doClone true, each entry is a clone of
   * the selected node instead of the node itself.
   */
  public OWDlgDataItemsConfigTreeNode[] getSelectedNodes( boolean doClone ) {
    OWDlgDataItemsConfigTreeNode toReturn[] = null;

    // Get the number of nodes selected
    int count = this.getSelectionModel().getSelectionCount();

    if ( count > 0 ) {
      // Create the big array
      toReturn = new OWDlgDataItemsConfigTreeNode[count];

      // Get the selected paths
      TreePath[] nodePaths;
      TreeNode node = null;

      nodePaths = this.getSelectionModel().getSelectionPaths();

      // Fill in the array
      if ( nodePaths != null && count > 0 ) {

        for ( int i = 0; i < count; i++ ) {
          node = ( TreeNode ) nodePaths[i].getLastPathComponent();
          log.trace( "getSelectedNodes _node.toString()=" + node.toString() );
          if ( node != null ) {
            if ( doClone ) {
              toReturn[i] = ( OWDlgDataItemsConfigTreeNode ) ( ( OWDlgDataItemsConfigTreeNode ) node )
                  .clone();
            } else {
              toReturn[i] = ( OWDlgDataItemsConfigTreeNode ) node;
            }
          }
        }
      }
    }

    return toReturn;
  }

  private boolean isFirst() {
    return isFirst( this.getSelectedNode() );
  }

  /**
   * Treats null and the root as first, so the up and first buttons stay disabled when nothing
   * movable is selected. Example: B in A, B, C has pos 1 and is not first.
   */
  private boolean isFirst( OWDlgDataItemsConfigTreeNode node ) {
    if ( node == null ) {
      return true;
    }

    if ( isRootNode( node ) ) {
      return true;
    }

    OWDlgDataItemsConfigTreeNode parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();
    int pos = parent.getIndex( node );

    if ( pos == 0 ) {
      return true;
    }

    return false;
  }

  private boolean isLast() {
    return isLast( this.getSelectedNode() );
  }

  /**
   * Follows the same rules as isFirst at the other end: a node is last when its index is the child
   * count minus one, for example C at index 2 of three children.
   */
  private boolean isLast( OWDlgDataItemsConfigTreeNode node ) {
    if ( node == null ) {
      return true;
    }

    if ( isRootNode( node ) ) {
      return true;
    }

    OWDlgDataItemsConfigTreeNode parent = ( OWDlgDataItemsConfigTreeNode ) node.getParent();
    int pos = parent.getIndex( node );
    int len = parent.getChildCount();

    if ( pos == len - 1 ) {
      return true;
    }

    return false;
  }

  /**
   * Identifies the root by its reserved style ID, not by its position, so it depends on buildTree
   * having set that marker; the node's style ID must be non-null.
   */
  public boolean isRootNode( OWDlgDataItemsConfigTreeNode node ) {

    if ( node == null ) {
      return false;
    }

    return node.getStyleID().equals( ROOT_NODE_STYLEID );
  }

  /**
   * Builds a new property object from the current tree, starting at rootNode, so the result
   * reflects all edits; the root item comes out with the text Root and the reserved style ID.
   */
  public OWFormDataItemsProperty getDataItemsProperty() {
    OWFormDataItemsProperty toReturn = new OWFormDataItemsProperty();
    log.trace( "OWDlgDataItemsConfigTree:getDataItemsProperty()- " + ( this.rootNode == null ) );
    toReturn.setRootItem( getPropertyObjectForNode( rootNode ) );

    return toReturn;
  }

  /**
   * Recursive pre-order copy of a node and its subtree into fresh item objects, with the children
   * collected in tree order into a new Vector.
   */
  public OWFormDataItemObject getPropertyObjectForNode( OWDlgDataItemsConfigTreeNode node ) {
    OWFormDataItemObject toReturn = new OWFormDataItemObject();
    Enumeration enumeration = node.children();
    Vector children = new Vector();
    OWDlgDataItemsConfigTreeNode childNode;

    toReturn.setText( node.getText() );
    toReturn.setValue( node.getValue() );
    toReturn.setName( node.getName() );
    toReturn.setStyleid( node.getStyleID() );

    while ( enumeration.hasMoreElements() ) {
      childNode = ( OWDlgDataItemsConfigTreeNode ) enumeration.nextElement();

      if ( childNode != null ) {
        children.add( this.getPropertyObjectForNode( childNode ) );
      }
    }

    toReturn.setChildren( children );

    return toReturn;
  }

  /**
   * True only for two or more selected paths; a null from the selection model means nothing is
   * selected.
   */
  private boolean isMultiNodeSelected() {
    // Check if multiple nodes are actually selected

    boolean toReturn = false;
    TreePath pathNodes[];

    pathNodes = this.getSelectionModel().getSelectionPaths();

    if ( pathNodes != null && pathNodes.length > 1 ) {
      toReturn = true;
    }

    return toReturn;
  }

  /**
   * Recomputes the enabled state of every nav panel button and popup item from the selection
   * count. With several nodes selected, cut, copy and delete are on and paste and both add actions
   * are off, and delete goes off if any selected node is the root. With one node selected, cut,
   * copy and delete are off only for the root, adding is always on, and paste is on once
   * cutOrCopyNodes has been set.
   */
  public void enableButtons() {
    int count = this.getSelectionModel().getSelectionCount();

    // Handle ALL buttons based on multi node selection.
    if ( count > 1 ) {
      navPanel.cutButton.setEnabled( true );
      navPanel.copyButton.setEnabled( true );
      navPanel.pasteButton.setEnabled( false );
      navPanel.deleteButton.setEnabled( true );

      menuItemCut.setEnabled( true );
      menuItemCopy.setEnabled( true );
      menuItemPaste.setEnabled( false );
      menuItemDelete.setEnabled( true );

      OWDlgDataItemsConfigTreeNode[] nodes = this.getSelectedNodes();
      for ( int i = 0; i < nodes.length; i++ ) {
        if ( isRootNode( nodes[i] ) ) {
          navPanel.deleteButton.setEnabled( false );
          menuItemDelete.setEnabled( false );
          break;
        }
      }
      navPanel.newGroupButton.setEnabled( false );
      navPanel.newItemButton.setEnabled( false );

      menuItemNewGroup.setEnabled( false );
      menuItemNewItem.setEnabled( false );

    }
    // Handle ALL buttons based on ONE node selection.
    else if ( count == 1 ) {
      OWDlgDataItemsConfigTreeNode node = this.getSelectedNode();

      navPanel.cutButton.setEnabled( !isRootNode( node ) );
      navPanel.copyButton.setEnabled( !isRootNode( node ) );
      navPanel.pasteButton.setEnabled( false );

      menuItemCut.setEnabled( !isRootNode( node ) );
      menuItemCopy.setEnabled( !isRootNode( node ) );
      menuItemPaste.setEnabled( false );

      // Paste Button only enabled if cutOrCopyNodes is not null.
      if ( this.cutOrCopyNodes != null ) {
        navPanel.pasteButton.setEnabled( true );
        menuItemPaste.setEnabled( true );
      }

      navPanel.deleteButton.setEnabled( !isRootNode( node ) );
      navPanel.newGroupButton.setEnabled( true );
      navPanel.newItemButton.setEnabled( true );

      menuItemDelete.setEnabled( !isRootNode( node ) );
      menuItemNewGroup.setEnabled( true );
      menuItemNewItem.setEnabled( true );

    }
    // Nothing selected: disable everything.
    else if ( count <= 0 ) {
      navPanel.cutButton.setEnabled( false );
      navPanel.copyButton.setEnabled( false );
      navPanel.pasteButton.setEnabled( false );
      navPanel.deleteButton.setEnabled( false );
      navPanel.newGroupButton.setEnabled( false );
      navPanel.newItemButton.setEnabled( false );

      menuItemCut.setEnabled( false );
      menuItemCopy.setEnabled( false );
      menuItemPaste.setEnabled( false );
      menuItemDelete.setEnabled( false );
      menuItemNewGroup.setEnabled( false );
      menuItemNewItem.setEnabled( false );
    }

    // Handle ALL movement buttons like first, last,
    // up, & down based on only ONE node selection.
    if ( count > 1 ) {
      navPanel.firstButton.setEnabled( false );
      navPanel.lastButton.setEnabled( false );
      navPanel.upButton.setEnabled( false );
      navPanel.downButton.setEnabled( false );
    } else {
      // With no selection, getSelectedNode returns null, which isFirst and isLast both treat as
      // true, so all four movement buttons end up disabled.
      OWDlgDataItemsConfigTreeNode node = this.getSelectedNode();

      // Both flags hold negated results: up and first share one flag, and down and last share the
      // other.
      boolean first = !isFirst( node );
      boolean last = !isLast( node );

      navPanel.firstButton.setEnabled( first );
      navPanel.lastButton.setEnabled( last );
      navPanel.upButton.setEnabled( first );
      navPanel.downButton.setEnabled( last );
    }

  }
}
