/*
 * Holds a menu or popup menu as a tree rooted at an unnamed OWFormMenuItemObject, whose items are
 * the top-level entries. renameMenuItem walks that tree, and equality compares the printed
 * top-level items.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Vector;

public class OWFormMenuItemsProperty
  implements Serializable, Cloneable
{
  public static final int MENU_TYPE = 1;
  public static final int POPUPMENU_TYPE = 2;
  /**
   * Defaults to MENU_TYPE, though the constructor and setter take any int.
   */
  int menuType = 1;
  OWFormMenuItemObject menuRoot = new OWFormMenuItemObject();

  public OWFormMenuItemsProperty()
  {
  }

  public OWFormMenuItemsProperty(int menuType)
  {
    this.menuType = menuType;
  }

  public int getMenuType()
  {
    return this.menuType;
  }

  public void setMenuType(int menuType)
  {
    this.menuType = menuType;
  }

  public OWFormMenuItemObject getMenuRoot()
  {
    return this.menuRoot;
  }

  public boolean isEmpty()
  {
    return this.menuRoot.getItems().size() == 0;
  }

  public Vector getMenuItemsAsVector()
  {
    return this.menuRoot.getItems();
  }

  /**
   * Printing the items Vector calls each item's toString, which gives name and separator only, so
   * nested items and the menu type do not appear.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("  [OWFormMenuItemsProperty]\n");
    sb.append(this.menuRoot.getItems());
    sb.append("\n");
    return sb.toString();
  }

  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof OWFormMenuItemsProperty)) {
      return false;
    }
    // Through toString, two properties with the same top-level names and separators are equal even
    // when their submenus or menu types differ.
    return o.toString().equals(toString());
  }

  public void renameMenuItem(String oldName, String newName)
  {
    // A null or empty new name leaves the tree untouched.
    if ((newName == null) || (newName.equals(""))) {
      return;
    }
    renameMenuItem(oldName, newName, this.menuRoot.getItems());
  }

  /**
   * Searches depth first: each item is checked before its own submenu, and that submenu before the
   * next sibling, with separators skipped. Only the first match is renamed, and true tells callers
   * up the recursion to stop. Non-separator items need a non-null name.
   */
  public boolean renameMenuItem(String oldName, String newName, Vector items)
  {
    for (int i = 0; i < items.size(); i++) {
      OWFormMenuItemObject obj = (OWFormMenuItemObject)items.get(i);
      if (obj.isSeparator())
        continue;
      if (obj.getName().equals(oldName)) {
        obj.setName(newName);
        return true;
      }

      if (renameMenuItem(oldName, newName, obj.getItems())) {
        return true;
      }
    }
    return false;
  }
}
