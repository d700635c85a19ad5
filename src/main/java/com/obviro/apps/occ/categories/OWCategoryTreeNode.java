/*
 * Tree node for one category, or for the category root when its full name is null. Refreshing the
 * root queries all category names and adds one child node per name. Refreshing any other node only
 * clears it, so categories never gain children of their own. Every node reports itself as a
 * non-leaf, draws folder icons, offers no popup menu, and drags as a flavor carrying its full
 * name.
 */
package com.obviro.apps.occ.categories;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;

import java.awt.Component;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWCategoryTreeNode extends OWEntityNode
{

  TreeCellRenderer   renderer;
  OWCategoryFactory  factory;
  boolean            showEntities_flag = true;

  public OWCategoryTreeNode(String fullName, TreeNode parent, OWEntityFactory entityFactory)
  {
    super(parent, entityFactory, null);
    // The cast requires the factory to be an OWCategoryFactory and throws ClassCastException for
    // any other factory.
    this.factory = (OWCategoryFactory)entityFactory;
    this.fullName = fullName;
    // Each node builds its own renderer, which loads both folder icons again.
    renderer = new MyCellRenderer();
  }

  public boolean getAllowsChildren()
  {
    return true;
  }

  /**
   * Even a category with no children shows an expand handle. Expanding it runs refresh(), which
   * leaves it empty.
   */
  public boolean isLeaf()
  {
    return false;
  }

  public boolean getShowEntities()
  {
    return showEntities_flag;
  }

  public void setShowEntities(boolean showEntities)
  {
    this.showEntities_flag = showEntities;
  }

  public TreeCellRenderer getCellRenderer()
  {
    return renderer;
  }

  public JPopupMenu getPopupMenu()
  {
    return null;
  }

  public OWEntityDataFlavor[] getDataFlavors()
  {
    // A new flavor is built on each call, with the same MIME type as CATEGORY_FLAVOR but with this
    // node's full name as its data.
    return new OWEntityDataFlavor[] { new OWEntityDataFlavor(OWCategoryFactory.MIME_TYPE, "Evbelix Category", getFullName()) };
  }

  protected class MyCellRenderer extends DefaultTreeCellRenderer
  {
    public MyCellRenderer()
    {
      super();

      // getClass() is the inner renderer class, which sits in the same package, so the image paths
      // resolve relative to the categories package.
      setOpenIcon(new ImageIcon(getClass().getResource("images/folder_open.gif")));
      setClosedIcon(new ImageIcon(getClass().getResource("images/folder_closed.gif")));
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
      Component selectedComponent = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
      JLabel label = (JLabel)selectedComponent;

      // Replaces the base renderer's icon choice using only the expanded flag, so the leaf icon is
      // never shown.
      if (expanded)
      {
        label.setIcon(super.getOpenIcon());
      }
      else
      {
        label.setIcon(super.getClosedIcon());
      }

      return selectedComponent;
    }
  }

  public void refresh()
  {
    refreshing = true;
    // Existing children are dropped first, so a repeated refresh does not duplicate entries.
    clear();

    // only the root node (no fullName) lists the categories as its children
    if (fullName == null)
    {
      try
      {
        Vector catNames = factory.getClassesDBQueryClient().getObjectNames(null, "com.obviro.core.metamodel.base.OWCategory", true);

        for (int i = 0; i < catNames.size(); i++)
        {
          String catName = (String)catNames.elementAt(i);
          // Each child shares this node's factory and takes this node as its parent.
          addChild(new OWCategoryTreeNode(catName, this, super.getEntityFactory()));
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    // Set even when the query failed, so a failed load leaves the node empty and marked refreshed.
    hasRefreshed = true;
    refreshing = false;
  }

  public String toString()
  {
    // The root has no full name, so it is labelled "Categories".
    if (fullName == null)
      return "Categories";
    else
      return fullName;
  }

}
