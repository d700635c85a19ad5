/*
 * Builds the design popup for a class, with an "Add Attribute" submenu and an extension-attribute
 * menu. When the attribute submenu reports a choice back through attribSelected, a matching
 * attribute is built and added to the class node. setClassNode must be called before any choice,
 * because classNode and the extension menu's node start unset.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.IOWAttribMenuListener;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public class OWClassDesignPopupMenu extends JPopupMenu implements IOWAttribMenuListener
{
  OWAbstractClassTreeNode classNode;
  /**
   * The submenu reports choices back through attribSelected.
   */
  OWClassAttribMenu addAttribMenu = new OWClassAttribMenu();
  OWClassExtAttribMenu addExtAttribMenu;
  JMenu addExtensionMenu;

  public OWClassDesignPopupMenu()
  {
    addAttribMenu.addAttribMenuListener(this);
    addAttribMenu.setText("Add Attribute");
    add(addAttribMenu);

    addExtAttribMenu = new OWClassExtAttribMenu();
    add (addExtAttribMenu);
  }

  public void setClassNode(OWAbstractClassTreeNode n)
  {
    classNode=n;
    addExtAttribMenu.setNode(n);
  }

  /**
   * Keys are tried in order: JAVA_TYPE, then INTRINSIC_TYPE, then EVBELIX_TYPE; the first one
   * present wins. A map with none of them adds nothing.
   */
  public void attribSelected(Map properties)
  {
    String attrName=null;
    OWClassAsAttrib classAsAttrib=null;

    if (properties.containsKey("JAVA_TYPE"))
    {
      // A Java-typed attribute is made with an empty name and java.io.Serializable as its Java
      // type.
      OWObject javaType = new OWObject("");
      javaType.setJavaType("java.io.Serializable");
      classNode.addAttribute(javaType);
    }
    else
    if (properties.containsKey("INTRINSIC_TYPE"))
    {
      addIntrinsic(properties);
    }
    else
    if (properties.containsKey(OWClassAttribMenu.EVBELIX_TYPE))
    {
      // The map value is the class name, and the new attribute is named "Attrib".
      String className = (String)properties.get(OWClassAttribMenu.EVBELIX_TYPE);
      classAsAttrib = new OWClassAsAttrib(className, "Attrib");
      classNode.addAttribute(classAsAttrib);
    }
  }

  private void addIntrinsic(Map properties)
  {
    // Codes 1 through 7 choose String, Integer, Long, Float, Double, Boolean and Date, in that
    // order. For example, 3 creates an OWLong. Each attribute is made with an empty name.
    Integer t = (Integer)properties.get("INTRINSIC_TYPE");
    OWIntrinsic intObj = null;
    String attrName = "";

    switch (t.intValue())
    {
      case 1:
        intObj = new OWString(attrName);
        break;
      case 2:
        intObj = new OWInteger(attrName);
        break;
      case 3:
        intObj = new OWLong(attrName);
        break;
      case 4:
        intObj = new OWFloat(attrName);
        break;
      case 5:
        intObj = new OWDouble(attrName);
        break;
      case 6:
        intObj = new OWBoolean(attrName);
        break;
      case 7:
        intObj = new OWMetaDate(attrName);
        break;
    }

    classNode.addAttribute(intObj);
  }
}
