/*
 * Keeps a tree selection free of nested paths. Adding a path that lies under or equals a selected
 * path is ignored, and adding a parent first deselects its selected descendants. setSelectionPaths
 * passes through only when reached from setSelectionPath, which DefaultTreeSelectionModel routes
 * into setSelectionPaths; direct calls are dropped.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

class localTreeSelectionModel
    extends DefaultTreeSelectionModel {
  private boolean callSetSelectionPath = false;

  private int unSelectChildWhenParentSelect(TreePath newPath) {
    int result = 0;
    TreePath[] tmpPaths = getSelectionPaths();
    if (tmpPaths != null) {
      StringBuffer infos = new StringBuffer();
      for (int i = tmpPaths.length - 1; i >= 0; i--) {
        // TreePath.isDescendant also counts equal paths. For example, with /root/a/b selected,
        // adding /root/a removes /root/a/b first.
        if (newPath.isDescendant(tmpPaths[i])) {
          removeSelectionPath(tmpPaths[i]);
          result++;
        }
      }
    }
    return result;
  }

  private boolean isDescendantForAnySelectionPaths(TreePath newPath) {
    boolean result = false;

    TreePath[] tmpPaths = getSelectionPaths();
    if (tmpPaths != null) {
      StringBuffer infos = new StringBuffer();
      for (int i = 0; i < tmpPaths.length; i++) {
        // Returns true when newPath equals or lies under a selected path, e.g. /root/a/b/c while
        // /root/a is selected.
        if (tmpPaths[i].isDescendant(newPath) == false) {
          infos.append(tmpPaths[i].toString() + "  ");
        }
        else {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  public void addSelectionPath(TreePath path) {
    if (isDescendantForAnySelectionPaths(path) == false) {
      // Deselect children of the newly selected path
      unSelectChildWhenParentSelect(path);
      super.addSelectionPath(path);

    }

  }

  public void addSelectionPaths(TreePath[] paths) {
    super.addSelectionPaths(paths);
  }

  public void setSelectionPath(TreePath path) {
    callSetSelectionPath = true;
    super.setSelectionPath(path);

  }

  public void setSelectionPaths(TreePath[] pPaths) {
    if (callSetSelectionPath == true) {
      super.setSelectionPaths(pPaths);
    }
    // The flag is reset after every call, so only the call made from within setSelectionPath
    // passes.
    callSetSelectionPath = false;

  }

  private void showMsg(String p_msg) {
    JOptionPane.showMessageDialog(null, p_msg, "alert",
                                  JOptionPane.ERROR_MESSAGE);

  }

}
