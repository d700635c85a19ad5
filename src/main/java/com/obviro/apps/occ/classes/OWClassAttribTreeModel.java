/*
 * Turns the entity tree into a two-column tree-table: column 0 is the node itself and column 1 is
 * a type label built from the node's attribute. The constructor links the root to this model and
 * refreshes it, so children are loaded before the table first asks for them.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.OWDefaultEntityTreeModel;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWIntrinsic;

import javax.swing.tree.TreeNode;

/**
 * A specialized TreeTableModel object for class attributes.
 */
public class OWClassAttribTreeModel extends OWDefaultEntityTreeModel implements TreeTableModel
{
  /**
   * Parallel arrays: index i gives column i's name and class.
   */
  static Class [] colClasses = new Class [] { TreeTableModel.class, String.class };
  static String[]  colNames = new String[] {"Name","Type"};

  public OWClassAttribTreeModel(OWEntityNode root)
  {
    super(root);
    root.setModel(this);
    root.refresh();
  }

  // Implementation of TreeTableModel

  public int getColumnCount()
  {
    return colNames.length;
  }

  public String getColumnName( int i )
  {
    return colNames[i];
  }

  public Class getColumnClass( int i )
  {
    return colClasses[i];
  }

  /**
   * Column 0 returns the node itself. Column 1 returns type text for attribute nodes and the full
   * name for class-attribute nodes. Anything else gives null.
   */
  public Object getValueAt( Object node, int column )
  {
    if (column == 0)
      return node;

    String type = null;
    OWClassAttribNode cn=null;
    IOWAttribInterface attrib=null;
    boolean isAttribNode=false;
    boolean isClassAttribNode=false;
    boolean isIntrinsic=false;
    boolean isColl=false;
    if (node instanceof OWAttribNode)
    {
      attrib =((OWAttribNode)node).getAttribute();
      isAttribNode=true;
      if (attrib instanceof IOWAttribColl) isColl=true;
    }
    else if (node instanceof OWClassAttribNode)
    {
      cn=(OWClassAttribNode)node;
      attrib=cn.getAttribute();
      isClassAttribNode=true;
      if (attrib instanceof IOWAttribColl) isColl=true;
    }

    if (column == 1)
    {
      if (isAttribNode) {
        String retval;
        retval=attrib.getType(2);
        // For a collection, the type of its contained class is shown instead, and that class is
        // cast to OWIntrinsic.
        if (isColl) {
          IOWAttribColl coll = (IOWAttribColl)attrib;
          OWIntrinsic contained = (OWIntrinsic)coll.getClassContained();
          retval=contained.getType(2);
        }

        // Two type names are shortened. For example, a String attribute that is not queryable
        // becomes " String <not queryable>", and java.util.Date becomes " Date".
        if (retval.equals("java.lang.String")) {
          retval="String";
          if(( (OWAttribNode)node).isAttributeQueryable())
          ;
          else {retval+=" <not queryable>";}
        }
        if (retval.equals("java.util.Date")) {
          retval="Date";
        }

        return " "+retval;
      }
      else {
      if (cn!=null)
        return cn.getFullName();
      }
    }

    return null;
  }

  public boolean isCellEditable( Object node, int column )
  {
    // An attribute node is editable in column 0. A class-attribute node is editable in every
    // column except the type column. Other nodes are never editable.
    if (column==1) return false;  // type column is not editable

    TreeNode treeNode = (TreeNode)node;
    if (treeNode instanceof OWAttribNode) {
      if (column == 0  || column ==2) return true;
      return false;
    }
    if (treeNode instanceof OWClassAttribNode) return true;
    return false;
  }

  public void setValueAt( Object aValue, Object node, int column )
  {
  }

}
