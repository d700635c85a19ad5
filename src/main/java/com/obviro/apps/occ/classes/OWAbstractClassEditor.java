package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.apps.occ.entitymgr.IOWAttribMenuListener;
import com.obviro.apps.occ.entitymgr.OWAbstractEntityEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;

/**
 * OWAbstractClassEditor provides common functionality for OWClassEditors.
 */
public abstract class OWAbstractClassEditor extends OWAbstractEntityEditor
    implements ActionListener, IOWAttribMenuListener {
  protected OWPrimClassDesc owClass;
  protected OWClassAttribPanel attribPanel;
  protected JLabel typeLbl;
  protected TreeNode currentTreeNode;

  // Context menu items
  protected JCheckBoxMenuItem viewDetailsMI;
  protected OWClassAttribMenu addAttribMenu;
  protected OWClassExtAttribMenu addExtAttribMenu;
  protected OWClassAttribMenu addAttribBtnMenu;
  protected OWClassExtAttribMenu addExtAttribBtnMenu;
  protected JMenuItem deleteMI;

  // Toolbar Items
  protected JButton addAttribBtn;
  protected JButton addExtAttribBtn;
  protected JButton deleteBtn;
  protected JToggleButton viewPropSheetBtn;

  protected MyTreeSelectionListener treeSelectListener = new
      MyTreeSelectionListener();

  /**
   * Constructor initializes class using the OWAbstractClassFactory as a parameter.
   */
  public OWAbstractClassEditor(OWAbstractClassFactory classFactory) {
    this.factory = classFactory;
  }

  /**
   * setEntityToEdit sets the entity named owName as the class this editor edits.
   */
  public void setEntityToEdit(String owName, OWEntityFactory factory,
                              Class entityClass, boolean isTreeLocal) {
    super.setEntityToEdit(owName, factory, entityClass, isTreeLocal);
    // The edited entity must be an OWPrimClassDesc, or this cast throws ClassCastException.
    owClass = (OWPrimClassDesc) getEntity();
  }

  /**
   * init builds GUI of OWClassEditor.
   */
  protected void init() {
    super.init();

    setLayout(new BorderLayout());

    wsFrame.setSize(600, 500);

    attribPanel = new OWClassAttribPanel();

    add(attribPanel, BorderLayout.CENTER);

    // Both setup calls must come before setCurrentTreeNode. That method enables and disables the
    // menu items and buttons created here, and would throw NullPointerException if they did not
    // exist yet.
    setupMenu();
    setupToolbar();

    // Starts with the root selected, so Add Attribute and Add Extension are enabled and Delete is
    // disabled.
    setCurrentTreeNode(attribPanel.getRootNode());
  }

  /**
   * setupToolbar builds toolbar and add attribute button.
   */
  private void setupToolbar() {
    // Create toolbar
    JToolBar tb = new JToolBar();
    tb.setName(getFactory().getName());

    tb.add(new JLabel(getFactory().getName() + ": "));

    // Build attribute menu (listens for events from OWClassAttribMenu
    // so we can create the chosen attribute)
    addAttribBtnMenu = new OWClassAttribMenu();
    addAttribBtnMenu.addAttribMenuListener(this);

    // Select the icon to use for the add attribute tool bar button
    ImageIcon icon = new ImageIcon(OWAbstractClassEditor.class.
                                   getResource("images/attrib.png"));

    // Add the button for the add attribute menu
    addAttribBtn = new JButton("Add Attribute ", icon);
    // Clicking the button does not add anything itself; actionPerformed opens addAttribBtnMenu as
    // a popup.
    addAttribBtn.addActionListener(this);
    tb.add(addAttribBtn);

    // add a separator
    tb.addSeparator();

    // Build add extend attribute menu
    addExtAttribBtnMenu = new OWClassExtAttribMenu();

    // Select the icon to use for the add extension tool bar button
    icon = new ImageIcon(OWAbstractClassEditor.class.
                         getResource("extattribs/images/extended_attrib.png"));

    // Add the button for the add extend attribute menu
    addExtAttribBtn = new JButton("Add Extension ", icon);
    addExtAttribBtn.addActionListener(this);
    tb.add(addExtAttribBtn);

    // Select the icon to use for the delete attribute tool bar button
    icon = new ImageIcon(OWAbstractClassEditor.class.
                         getResource("images/delete.gif"));

    // Add the button for the delete button to interface
    deleteBtn = new JButton("Delete ", icon);
    // VK_DELETE is set as the button mnemonic, so the Delete key works with the look-and-feel's
    // mnemonic modifier.
    deleteBtn.setMnemonic(KeyEvent.VK_DELETE);
    deleteBtn.addActionListener(this);
    tb.add(deleteBtn);

    // Add tb to tree editor
    setContextToolBar(tb);
  }

  /**
   * setupMenu builds the menu used by the OWClassEditor.
   */
  private void setupMenu() {
    JMenu editMenu = new JMenu(getFactory().getName());

    addAttribMenu = new OWClassAttribMenu();
    addAttribMenu.addAttribMenuListener(this);
    addAttribMenu.setText("Add Attribute");
    editMenu.add(addAttribMenu);

    addExtAttribMenu = new OWClassExtAttribMenu();
    editMenu.add(addExtAttribMenu);

    deleteMI = new JMenuItem("Delete");
    deleteMI.addActionListener(this);
    deleteMI.setMnemonic(KeyEvent.VK_DELETE);
    // The bare Delete key, with no modifiers, triggers this item.
    deleteMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false));
    editMenu.add(deleteMI);

    setContextMenu(editMenu);
  }

  /**
   * actionPerformed listens for all button and menu events.
   */
  public void actionPerformed(ActionEvent e) {
    // if this comes from any of the delete buttons or menus, then we
    // need to delete the current node
    if (e.getSource() == deleteMI || e.getSource() == deleteBtn) {
      deleteCurrentNode();
    }
    else if (e.getSource() == addAttribBtn) {
      // The popup opens at the button's right edge, at its top. For a 120-pixel-wide button it
      // appears at x = 120, y = 0 relative to the button.
      addAttribBtnMenu.getPopupMenu().show(addAttribBtn,
                                           addAttribBtn.getWidth(), 0);
    }
    else if (e.getSource() == addExtAttribBtn) {
      addExtAttribBtnMenu.getPopupMenu().show(addExtAttribBtn,
                                              addExtAttribBtn.getWidth(), 0);
    }
  }

  /**
   * deleteCurrentNode is to be called if the delete was requested via ether
   * menu item or toolbar button.
   */
  protected void deleteCurrentNode() {
    // Does nothing when no node is selected.
    if (currentTreeNode == null)
      return;

    // Display message of what is being deleted
    String name;
    // If the node matches none of the branches below, this text is still logged and the selection
    // is still cleared.
    String msgText = "Delete pressed...";

    // Only direct children of the root are treated as attributes. Deeper nodes are checked for
    // extended attributes instead.
    if (currentTreeNode.getParent() == attribPanel.getRootNode()) {
      if (currentTreeNode instanceof OWAttribNode) {
        // delete attrib from tree
        ( (OWAttribNode)currentTreeNode).delete();

        name = ( ( (OWAttribNode)currentTreeNode).getName());
        msgText = "Attribute <i>'" + name + "'</i> deleted";
      }
      else if (currentTreeNode instanceof OWClassAttribNode) {
        // delete attrib from tree
        ( (OWClassAttribNode)currentTreeNode).delete();

        name = ( ( (OWClassAttribNode)currentTreeNode).getName());
        msgText = "Attribute <i>'" + name + "'</i> deleted";
      }
    }
    else {
      // check to see if there's a corresponding ext attrib
      if (currentTreeNode instanceof OWExtendedAttribNode) {
        // Only handle design time stuff
        if (( (OWExtendedAttribNode)currentTreeNode).getBeanContext().isDesignTime()) {
          // delete extended attrib from tree
          ( (OWExtendedAttribNode)currentTreeNode).delete();

          name = ( ( (OWExtendedAttribNode)currentTreeNode).getName());
          msgText = "Extended Attribute <i>'" + name + "'</i> deleted";
        }
      }
    }

    msgText += " from " + getFullName();

    // Make an append to output window
    factory.getOutputManager().append(msgText + "\n");

    // Make a note on the status bar about the deletion
    statusBar.setStatusText(new OWStatusBarMessage(msgText));

    // Clearing the selection disables the add and delete controls until the user selects another
    // node.
    setCurrentTreeNode(null);
  }

  /**
   * Records the selected tree node and updates which menu items and buttons
   * are enabled for it.
   */
  protected void setCurrentTreeNode(TreeNode node) {
    currentTreeNode = node;
    // With no node selected, every add and delete control is disabled.
    if (currentTreeNode == null) {
      addAttribMenu.setEnabled(false);
      addAttribBtn.setEnabled(false);

      addExtAttribMenu.setEnabled(false);
      addExtAttribBtn.setEnabled(false);

      deleteMI.setEnabled(false);
      deleteBtn.setEnabled(false);

      return;
    }
    addAttribMenu.setEnabled(true);
    addAttribBtn.setEnabled(true);

    // The root must implement IOWExtAttribContainerNode for this cast. The root itself can never
    // be deleted.
    if (currentTreeNode == attribPanel.getRootNode()) {
      addExtAttribMenu.setNode( (IOWExtAttribContainerNode)currentTreeNode);
      addExtAttribBtnMenu.setNode( (IOWExtAttribContainerNode)currentTreeNode);

      addExtAttribMenu.setEnabled(true);
      addExtAttribBtn.setEnabled(true);

      deleteMI.setEnabled(false);
      deleteBtn.setEnabled(false);
    }
    else if (currentTreeNode.getParent() == attribPanel.getRootNode() &&
             currentTreeNode instanceof IOWExtAttribContainerNode) {
      addExtAttribMenu.setNode((IOWExtAttribContainerNode)currentTreeNode);
      addExtAttribBtnMenu.setNode( (IOWExtAttribContainerNode)currentTreeNode);

      addExtAttribMenu.setEnabled(true);
      addExtAttribBtn.setEnabled(true);

      deleteMI.setEnabled(true);
      deleteBtn.setEnabled(true);
      deleteMI.setText("Delete Attribute");
    }
    else if (currentTreeNode instanceof OWExtendedAttribNode &&
             ( (OWExtendedAttribNode)currentTreeNode).getBeanContext().
             isDesignTime()) {
      deleteMI.setEnabled(true);
      deleteBtn.setEnabled(true);
      deleteMI.setText("Delete Extension");
    }
  }

  /**
   * Removes every attribute by name, using the name list taken before the loop starts.
   */
  protected void removeAllAttribs(OWPrimClassDesc classToClear) {

    // Remove attribs from class
    Vector<String> v = classToClear.getAllAttributesNames();

    for (String toDel : v) {
      classToClear.removeAttrib(toDel);
    }
  }

  /**
   * Adds all of the attributes in treeNode to classToAppend object.
   *
   * @param classToAppend the OWClassDesc object to add the args of treeNode to
   * @param treeNode      the treeNode to of args to append to classToAppend
   */
  protected void addAllAttribs(OWPrimClassDesc classToAppend,
                               OWAbstractClassTreeNode treeNode) {

    Object childNode;

    // Add attribs from tree to class
    for (Enumeration enumeration = treeNode.children();
        enumeration.hasMoreElements(); ) {
      childNode = enumeration.nextElement();

      // Only direct children of treeNode are added. Children of any other node type are skipped.
      if (childNode instanceof OWClassAttribNode) {
        classToAppend.addAttrib( ( (OWClassAttribNode)childNode).getAttribute());
      }
      else if (childNode instanceof OWAttribNode) {
        classToAppend.addAttrib( ( (OWAttribNode)childNode).getAttribute());
      }
    }
  }

  protected void addAllExtAttribs(OWPrimClassDesc classToAppend,
                                  OWAbstractClassTreeNode treeNode) {
    Object childNode;

    // Add extended attribs from tree to class
    for (Enumeration enumeration = treeNode.children();
        enumeration.hasMoreElements(); ) {
      childNode = enumeration.nextElement();

      if (childNode instanceof OWExtendedAttribNode) {

        // A failure on one extended attribute is printed and skipped, so the remaining ones are
        // still added.
        try {
          classToAppend.addExtendAttrib( ( (OWExtendedAttribNode)childNode).
                                        getExtendedAttribute());
        }
        catch (Exception e) {
          System.err.println(e.getMessage());
        }
      }
    }
  }

  public void removeAllExtAttribs(OWPrimClassDesc classToClear) {

    // Remove attribs from class

    for (Enumeration e = classToClear.getExtendedAttribTable().getEnum();
         e.hasMoreElements(); ) {
      // The key passed for removal is the runtime class name of each enumerated element.
      classToClear.removeExtendAttrib(e.nextElement().getClass().getName());
    }
  }
/**
   * setEntityToEdit sets the OWObject that this editor edits.
   *
   * @param owClass the OWClassDesc this OWClassEditor allows to edit
   */
  public void setEntityToEdit(Object owClass, OWEntityFactory factory,
                              Class entityClass, boolean inTree) {
    super.setEntityToEdit(owClass, factory, entityClass, inTree);

    this.owClass = (OWPrimClassDesc) getEntity();
  }

  /**
   * getPrimClassDesc returns the OWPrimClassDesc the editor currently edits.
   *
   * @return OWPrimClassDesc of the class this editor is currently editing
   */
  public OWPrimClassDesc getPrimClassDesc() {
    return owClass;
  }
  
  /**
   * Implementation for saving this OWClassDesc.
   *
   * @return boolean true if this OWClassDesc was saved, false if the save failed
   */
  public boolean save() {
    IOWOutputManager om = getFactory().getOutputManager();
    
    try {
      // Panel validation runs first. If it fails, the class is left untouched, an error dialog is
      // shown, and the output window is cleared and replaced with the reason.
      attribPanel.saveRequested();
    }
    catch (OWEntitySaveException e) {
      String occName = getFactory().getName();
      OWAlertManager.getCurrentAlertManager().showError(
           null,
           "Can't Save " + occName,
           e.getMessage(),
           null);
      om.clear();
      om.append("Can't Save " + occName + ": " + e.getMessage() + "\n");
      return false;
    }

    // first remove all attribs
    removeAllAttribs(getPrimClassDesc());
    addAllAttribs(getPrimClassDesc(), (OWAbstractClassTreeNode)attribPanel.getRootNode());
    removeAllExtAttribs(getPrimClassDesc());
    addAllExtAttribs(getPrimClassDesc(), (OWAbstractClassTreeNode)attribPanel.getRootNode());

    return true;
  }
  
  class MyTreeSelectionListener implements TreeSelectionListener {
    public void valueChanged(TreeSelectionEvent e) {
      // The last path component is the node that was just selected.
      TreeNode treeNode = (TreeNode) e.getPath().getLastPathComponent();

      setCurrentTreeNode(treeNode);
    }
  }
  
  /**
   * attribSelected is the call back (from IOWAttribMenuListener) when and
   * attribute (intrinsic or class) is selected and we need to create it.
   */
  public void attribSelected(Map dataMap) {
    // Keys are checked in this order, so JAVA_TYPE takes precedence if the map holds several.
    IOWAttribInterface newAttrib = null;

    if (dataMap.containsKey("JAVA_TYPE")) {
      // The new attribute starts with an empty name and a java.io.Serializable Java type.
      newAttrib = new OWObject("");
      ( (OWObject)newAttrib).setJavaType("java.io.Serializable");
      ( (IOWAttribContainerNode)attribPanel.getRootNode()).addAttribute(newAttrib);
      // Reselecting the root refreshes which controls are enabled after the addition.
      setCurrentTreeNode(attribPanel.getRootNode());
    }
    else if (dataMap.containsKey("INTRINSIC_TYPE")) {
      addIntrinsic(dataMap);
    }
    else if (dataMap.containsKey(OWClassAttribMenu.EVBELIX_TYPE)) {
      String evbelixName = (String)dataMap.get(OWClassAttribMenu.EVBELIX_TYPE);
      // The EVBELIX_TYPE entry must be a String naming the class to use as the attribute type.
      newAttrib = new OWClassAsAttrib(evbelixName, "");
      ( (IOWAttribContainerNode)attribPanel.getRootNode()).addAttribute(newAttrib);
      setCurrentTreeNode(attribPanel.getRootNode());
    }
  }

  private void addIntrinsic(Map dataMap) {
    // The INTRINSIC_TYPE entry must be an Integer. Codes 1 to 7 select the type; for example, 2
    // creates an OWInteger and 7 an OWMetaDate.
    Integer intVal = (Integer) dataMap.get("INTRINSIC_TYPE");
    OWIntrinsic newAttrib = null;
    // Every intrinsic is created with an empty name.
    String intName = "";

    // Create the appropriate attribute based on the value in dataMap
    switch (intVal.intValue()) {
    case 1:
      newAttrib = new OWString(intName);
      break;
    case 2:
      newAttrib = new OWInteger(intName);
      break;
    case 3:
      newAttrib = new OWLong(intName);
      break;
    case 4:
      newAttrib = new OWFloat(intName);
      break;
    case 5:
      newAttrib = new OWDouble(intName);
      break;
    case 6:
      newAttrib = new OWBoolean(intName);
      break;
    case 7:
      newAttrib = new OWMetaDate(intName);
      break;
    }

    ( (IOWAttribContainerNode)attribPanel.getRootNode()).addAttribute(newAttrib);
    setCurrentTreeNode(attribPanel.getRootNode());
  }
}
