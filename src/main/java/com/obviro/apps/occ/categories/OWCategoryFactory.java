/*
 * Entity factory for categories. It supplies the name, icon and drag flavor, and builds
 * OWCategoryTreeNode instances. Category names come from a classes-DB query for OWCategory
 * objects. New categories are added through the meta API client; when no name is given, the user
 * is asked for one in a modal dialog.
 */
package com.obviro.apps.occ.categories;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.TreeNode;

public class OWCategoryFactory extends OWEntityFactory
{

  /**
   * OWCategoryExplorer looks this factory up by this name through the entity manager's getFactory.
   */
  public static final String      FACTORY_NAME = "Category";
  public static final String      PLURAL_NAME  = "Categories";
  public static final String      MIME_TYPE    = "application/x-evbelix-category";

  /**
   * Carries null data, whereas each OWCategoryTreeNode builds its own flavor carrying its full
   * name.
   */
  public static final OWEntityDataFlavor CATEGORY_FLAVOR = new OWEntityDataFlavor(MIME_TYPE, "Evbelix Category", null);

  /**
   * One panel is reused by every create dialog. Its field is never cleared here, so a later dialog
   * shows the name typed last time.
   */
  private CreateCategoryPanel     createPanel  = new CreateCategoryPanel();

  private OWMessageBus            msgBus;

  public OWCategoryFactory()
  {
    smallIcon = new ImageIcon(OWCategoryFactory.class.getResource("images/folder_closed.gif"));
    msgBus = OWMessageBus.getBus();
  }

  public void editEntity(String pFullName)
  {
    return;
  }

  public OWEntityNode createEntityNode(Object pEntity)
  {
    // Only a String name is accepted, and the node is created without a parent.
    if (!(pEntity instanceof String))
      throw new IllegalArgumentException("pEntity must be a String category Name");

    OWEntityNode child = new OWCategoryTreeNode((String)pEntity, null, this);
    return child;
  }

  public String getName()
  {
    return FACTORY_NAME;
  }

  public String getPluralName()
  {
    return PLURAL_NAME;
  }

  protected class CreateCategoryPanel extends JPanel
  {
    JTextField categoryField;

    public CreateCategoryPanel()
    {
      super();
      // Absolute positioning: the label and field rely on the fixed bounds set below.
      setLayout(null);

      JLabel catLabel = new JLabel("Name:", JLabel.RIGHT);
      catLabel.setBounds(15, 15, 40, 20);
      add(catLabel);

      categoryField = new JTextField();
      categoryField.setBounds(60, 15, 180, 20);
      categoryField.grabFocus();
      add(categoryField);
    }

    public void setCategoryName(String name)
    {
      categoryField.setText(name);
    }

    public String getCategoryName()
    {
      return categoryField.getText();
    }

  }

  public void createEntity(String fullName, String newFullName)
  {
    String newName = null;
    JDialog catDialog = null;

    // A null or empty name opens the dialog. The code reads the result right after show(), so it
    // relies on the dialog being modal and on the dialog storing its outcome under
    // "dialog.result". Cancel returns without creating anything.
    if (newFullName == null || newFullName.equals(""))
    {
      catDialog = OWWorkSpace.getWorkSpace().newModalDialog(260, 130, 3);
      catDialog.setTitle("Create new Category");
      catDialog.getContentPane().add(createPanel);

      catDialog.show();

      Integer res = (Integer)((JComponent)catDialog.getContentPane()).getClientProperty("dialog.result");
      if (res.intValue() == JOptionPane.CANCEL_OPTION)
        return;

      newName = createPanel.getCategoryName();
    }
    else
    {
      newName = newFullName;
    }

    try
    {
      // The chosen name is passed as both arguments. Failures are printed and not reported to the
      // caller.
      getMetaAPIClient().addCategory(newName, newName);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return;
  }

  public List getEntities(String pFilter)
  {
    try
    {
      // The Vector is returned as a List. On failure the method returns null, so callers must
      // handle null as well as an empty list.
      Vector catNames = getClassesDBQueryClient().getObjectNames(null, "com.obviro.core.metamodel.base.OWCategory", true);

      return catNames;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  public OWEntityNode getEntityNode(TreeNode pParent, Object pEntity)
  {
    // The entity is cast to String, and a null entity yields the root node. Refreshing at once
    // means the root loads all categories before it is returned.
    OWCategoryTreeNode categoryNode = new OWCategoryTreeNode((String)pEntity, pParent, this);
    categoryNode.refresh();
    return categoryNode;
  }

}
