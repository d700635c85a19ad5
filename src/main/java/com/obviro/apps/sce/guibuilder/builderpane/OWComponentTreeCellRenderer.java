/*
 * Draws each component-tree node as a label. The icon is chosen from the node's type and its
 * internal-icon flag, and the text and tooltip come from the node. Unselected cells get the tree's
 * shared background colour. The six icons are loaded once in the constructor, and this same
 * renderer instance is returned and reused for every row.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.framework.IOWSceDefs;
import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class OWComponentTreeCellRenderer
  extends DefaultTreeCellRenderer {

  ImageIcon formIcon;
  ImageIcon containerPropsIcon;
  ImageIcon compsIcon;
  ImageIcon propsIcon;
  ImageIcon panelIcon;
  ImageIcon componentIcon;
  JLabel label;

  /**
   * Constructor
   * 
   */
  public OWComponentTreeCellRenderer() {
    super();

    // Load the icons.
    try {
        // If any load throws, the stack trace is printed and that icon and all later ones stay
        // null.
        formIcon = OWImageUtils.getDoradoImageIcon(IOWSceDefs.FORM_COMP_TREE_FORM_ICON_16X16);
        containerPropsIcon = OWImageUtils.getDoradoImageIcon(IOWSceDefs.FORM_COMP_TREE_CONTAINERPROPERTIES_ICON_16X16);
        compsIcon = OWImageUtils.getDoradoImageIcon(IOWSceDefs.FORM_COMP_TREE_COMPONENTS_ICON_16X16);
        propsIcon = OWImageUtils.getDoradoImageIcon(IOWSceDefs.FORM_COMP_TREE_PROPERTIES_ICON_16X16);
        panelIcon = OWImageUtils.getDoradoImageIcon(IOWSceDefs.FORM_COMP_TREE_COMPONENT_PANEL_ICON_16X16);
        componentIcon = OWImageUtils.getDoradoImageIcon(IOWSceDefs.FORM_COMP_TREE_COMPONENT_ICON_16X16);
    } catch (Exception e) {
        e.printStackTrace();
    }      
    return;
  }

  /**
   * Return the cell renderer component.
   * 
   * @see javax.swing.tree.TreeCellRenderer
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value, 
                                                boolean sel, boolean expanded, 
                                                boolean leaf, int row, boolean hasFocus) {

    OWFormComponentContainer node = (OWFormComponentContainer) value;
    ImageIcon icon=null;

    // display different icons according to the internal Icon boolean.
    if (node.isIconInternal()) {
      switch (node.getComponentType()) {
      case 0 :
        icon = formIcon;
        break;
      case 1 :
        icon = containerPropsIcon;
        break;
      case 2 :
        icon = compsIcon;
        break;
      case 5 :
        icon = propsIcon;
        break;
      }
    } else if (node.getComponentType() == 3) {
      icon = panelIcon;
    } else {
        icon = panelIcon;
    }
    if (icon != null) {
      this.setIcon(icon);
    }

    // Set the opaque flag based on selection and focus state.
    if (hasFocus || sel)
      this.setOpaque(false);
    else {
      this.setOpaque(true);
      this.setBackground(OWComponentTree.BG_COLOR);
    }

    this.setText(node.toString());
    this.setToolTipText(node.getToolTipText());

    return (this);
  }
}
