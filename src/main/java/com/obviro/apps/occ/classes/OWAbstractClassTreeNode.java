/*
 * Tree node for one class descriptor. Its children are attribute nodes and extended-attribute
 * nodes. addAttribute(IOWAttribInterface) settles the attribute's name and type, prompting with
 * AddAttribDialog until both are valid or the user cancels. It then wraps the attribute in an
 * OWAttribNode for intrinsics, or in an OWClassAttribNode once the referenced class is found, and
 * hands it to addAttribute(IOWAttribNode), which updates attribCount. Extended attributes are
 * added to the descriptor first and shown at child index 0. The popup menu depends on whether the
 * bean context is at design time, and each menu is created once and reused.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.apps.occ.entitymgr.IOWEntityTreeModel;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWSDialog;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.beancontext.BeanContext;
import java.io.Serializable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.tree.TreeNode;

public abstract class OWAbstractClassTreeNode extends OWEntityNode
  implements IOWAttribContainerNode, IOWExtAttribContainerNode {

  /**
   * Counts only attribute nodes added or removed through this node's attribute methods, not
   * extended-attribute children. It also seeds the default name offered in the add dialog.
   */
  int attribCount = 0;
  OWClassTreeNode baseNode = null;
  protected OWClassRuntimePopupMenu runtimePopup;
  protected OWClassDesignPopupMenu designPopup;

  public OWAbstractClassTreeNode(TreeNode pParent, OWEntityFactory pFactory, OWPrimClassDesc pClass) {
    super(pParent, pFactory, pClass);
      // Both constructors make the node editable. This one takes the display name from the
      // descriptor, while the second takes it from the caller.
      isEditable_flag = true;
      fullName = pClass.getFullClassName();
  }

  public OWAbstractClassTreeNode(TreeNode pParent, OWEntityFactory pFactory, OWPrimClassDesc pClass, String pFullName) {
    super(pParent, pFactory, pClass);
      isEditable_flag = true;
      fullName = pFullName;
  }

  public OWPrimClassDesc getOWClass() {
    return(OWPrimClassDesc)super.getEntity();
  }

  public IOWEntityTreeModel getModel() {
    // A root node has no parent to ask, so it answers with its own model field.
    if(parent == null) return model;
    return super.getModel();
  }

    /**
     * the popup menu that will be displayed.
     * @return the design time or runtime popup menu
     */
    public JPopupMenu getPopupMenu() {
        // Each call rebinds the cached menu to this node. The runtime menu gets its entity only
        // when it is first built.
        BeanContext beanContext = getBeanContext();
        if ( beanContext != null && beanContext.isDesignTime()) {
            if(designPopup == null) {
                designPopup = new OWClassDesignPopupMenu();
            }
            designPopup.setClassNode(this);
            return designPopup;
        }
        if(runtimePopup == null) {
            runtimePopup = new OWClassRuntimePopupMenu((OWPrimDesc)getEntity());
        }
        runtimePopup.setCurrentNode(this);
        return runtimePopup;
    }


  public void setEntity(Object pEntity) {
    // Rejects any entity that is not a class descriptor, so the cast in getOWClass holds.
    if(pEntity instanceof OWPrimClassDesc) super.setEntity(pEntity);
    else throw new IllegalArgumentException("Object should be instance of OWPrimClassDesc");
  }

  /**
   * Always false, so the tree shows the node as expandable even with no attributes.
   */
  public boolean isLeaf() {
    return false;
  }

  public int getAttribCount() {
    return attribCount;
  }

  public int getAttribCountOfType(String pType) {
      return 0;
  }


  /**
   * Primitives, String and Date pass without a lookup. A class-as-attribute must exist as an Evbelix
   * class and never reaches the class-loader check. Any other type must load through this class's
   * loader and be Serializable or an interface. Each rejection shows an error dialog.
   */
  private boolean validType(String pType, IOWAttribInterface pAttrib) {
    if(pType.equals("int")) return true;
    if(pType.equals("long")) return true;
    if(pType.equals("float")) return true;
    if(pType.equals("double")) return true;
    if(pType.equals("boolean")) return true;
    if(pType.equals("java.lang.String")) return true;
    if(pType.equals("java.util.Date")) return true;

    // Looked up through OWClassFactory.getFactory(), not this node's own factory. On success it
    // returns before the class-loader check below.
    if (pAttrib instanceof OWClassAsAttrib) {
        try {
              OWClassFactory.getFactory().getClass(pType);
              return true;
          }
          catch(OWEntityNotFoundException enfe) {
              OWAlertManager.getCurrentAlertManager().showError(null, 
                  "Class Not Found","The Evbelix Class: " + pType + " cannot be found.", null);
              return false;
          }

    }


    try {
      // Uses this class's loader, so a bare simple name such as "Integer" fails to load while
      // "java.lang.Integer" passes as Serializable. An interface such as "java.util.List" is also
      // accepted.
      ClassLoader cl = getClass().getClassLoader();
      Class c = cl.loadClass(pType);
      if (Serializable.class.isAssignableFrom(c) || c.isInterface()) {
        return true;
      }
      else {
        OWAlertManager.getCurrentAlertManager().showError(null,
            "Type Not Serializable or an Interface",
            "The Type: " + pType +
            " does not implement the Serializable interface.", null);
        return false;
      }
    }
    catch(ClassNotFoundException cnfe) {
        OWAlertManager.getCurrentAlertManager().showError(null, 
            "Class Not Found","The Class: " + pType + " cannot be found.", null);
      return false;
    }
  }

  /**
   * Rejects null, empty, and any name already used by a child of this node. The check runs on the
   * name as typed, before capitalization.
   */
  private boolean validAttribName(String pName) {
    if(pName == null) return false;
    if(pName.length() == 0) return false;
    if(containsChildNamed(pName)) return false;
    return true;
  }

  public void addAttribute(IOWAttribInterface pAttrib) {
      String attribName = null;
      // A class-as-attribute is typed by its full class name; any other attribute reports its own
      // type.
      String attribType = pAttrib instanceof OWClassAsAttrib ?
          ((OWClassAsAttrib)pAttrib).getFullClassName() : pAttrib.getType(2);

      if(pAttrib.getLabel() != null) attribName = pAttrib.getLabel();
      // The dialog opens only when the label is missing or invalid. An attribute that arrives with
      // a valid label skips the dialog and the type check.
      if(attribName == null || !validAttribName(attribName)) {
      // The first attribute is offered "Attrib"; with three already counted, the offer is
      // "Attrib3".
      String defaultName = getAttribCount() == 0 ? "Attrib" : "Attrib" + getAttribCount();
      AddAttribDialog dialog = new AddAttribDialog(
          attribType, defaultName, pAttrib instanceof OWObject);
      int retCode =0;
      // Code 2 returns without adding anything. Code 1 repeats the dialog until the name is valid
      // and then the type. Because of short-circuiting, the type's error dialog only appears once
      // the name passes. Any other code ends the loop with whatever the fields hold.
      do {
        retCode = dialog.getDialog().showDialog();
        attribName = dialog.getName();
        attribType = dialog.getType();
        if(retCode == 2) return;
      }
      while(retCode == 1 && !(validAttribName(attribName) && validType(attribType, pAttrib)));
      // Only the first character is raised: "price" becomes "Price" and "x" becomes "X".
      attribName = attribName.substring(0, 1).toUpperCase() + (attribName.length() > 1 ? attribName.substring(1) : "");
      pAttrib.setLabel(attribName);
      if (pAttrib instanceof OWObject) {
          ((OWObject)pAttrib).setJavaType(attribType);
      }
  }
    IOWAttribNode attribNode = null;
    // Anything that is not intrinsic is cast to OWClassAsAttrib. If its class cannot be found, the
    // trace is printed and the method returns without adding a node.
    if(pAttrib instanceof OWIntrinsic) {
        attribNode = new OWAttribNode(this, pAttrib);
    }
    else {
        try {
            ((OWAbstractClassFactory)getEntityFactory()).getClass( ((OWClassAsAttrib)pAttrib).getFullClassName());
            attribNode = new OWClassAttribNode(this, OWClassFactory.getFactory(), (OWClassAsAttrib)pAttrib);
        }
        catch(OWEntityNotFoundException enfe) {
            enfe.printStackTrace();
            return;
        }
    }
    addAttribute(attribNode);
  }

  public void addAttribute(IOWAttribNode pAttribNode) {
    // The count rises before the child is added, so it includes this node even while addChild
    // runs.
    attribCount++;
    addChild((OWEntityNode)pAttribNode);
  } //addAttribute

  public void removeAttribute(IOWAttribNode pAttribNode) {
    // Decrements only for a node that is actually a child, so removing the same node twice changes
    // the count once.
    if(contains(pAttribNode)) {
      attribCount--;
      getIndex((TreeNode)pAttribNode);
      removeChild(pAttribNode);
    }
  } // removeAttribute

  public IOWExtendAttribContainer getExtAttribContainer() {
    return(IOWExtendAttribContainer)getEntity();
  }

  public void addExtAttribute(OWExtendedAttribNode pExtAttribNode) {
    try {
      // The node is inserted only when the descriptor's container accepts the attribute. Index 0
      // places it ahead of existing children. Any exception is swallowed and nothing is inserted.
      if(getExtAttribContainer().addExtendAttrib(pExtAttribNode.getExtendedAttribute())) {
        insertChild(0, pExtAttribNode);
      }
    }
    catch(Exception ex) {
    }
  } //addExtAttribute()

  public void removeExtAttribute(OWExtendedAttribNode pExtAttribNode) {
    // Removes the tree child only; this method makes no call to the extended-attribute container.
    removeChild(pExtAttribNode);
  } //removeExtAttribute

  /**
   * Modal prompt with a type field and a name field. The getters return whatever text the fields
   * hold when called.
   */
  class AddAttribDialog {

    OWWSDialog dialog;
    JTextField typeTF = new JTextField();
    JTextField nameTF = new JTextField();
    public AddAttribDialog(String pDefaultType, String pDefaultName, boolean pEditType) {
      super();
      typeTF.setText(pDefaultType);
      nameTF.setText(pDefaultName);
      // A read-only type field takes a plain panel's background so that it looks inactive.
      if (!pEditType) {
        typeTF.setEditable(false);
        typeTF.setBackground(new JPanel().getBackground() );
      }
      init();
    }

    private void init() {
      // Absolute layout: labels sit at x 10 with width 65, and fields at x 80 with width 150, so
      // they end at x 230 inside the dialog's width of 245.
      dialog = OWWorkSpace.getWorkSpace().newModalDialog(245, 145, 3);
      dialog.setTitle("Add Attribute");
      JPanel content = new JPanel(null);
      JLabel typeLbl = new JLabel("Type:", JLabel.RIGHT);
      typeLbl.setBounds(10, 10, 65, 20);
      typeTF.setBounds(80, 10, 150, 20);
      content.add(typeLbl);
      content.add(typeTF);
      JLabel nameLbl = new JLabel("Name:", JLabel.RIGHT);
      nameLbl.setBounds(10, 35, 65, 20);
      nameTF.setBounds(80, 35, 150, 20);
      content.add(nameLbl);
      content.add(nameTF);
      dialog.getContentPane().add(content);
      dialog.setFocusComponent(nameTF);
      // Pressing Enter in the name field closes the dialog with code 1, the same code the add loop
      // treats as accept.
      nameTF.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent pEvent) {
          dialog.dispose(1);
        }
      });
    }

    public OWWSDialog getDialog() {
      return dialog;
    }

    public String getType() {
      return typeTF.getText();
    }

    public String getName() {
      return nameTF.getText();
    }
  }

}
