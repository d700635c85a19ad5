package com.obviro.apps.management;

import com.obviro.runtime.OWBlob;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * One label instance renders every row; each call reconfigures and returns this same component, so
 * state set for one row carries into the next unless overwritten.
 */
public class OWManagementCenterTreeRenderer extends JLabel implements javax.swing.tree.TreeCellRenderer
{

  
  private boolean isSelected;
  private Font nodeFont;
  
  public OWManagementCenterTreeRenderer()
  {
    super();
    Font f = getFont();
    // Bold copy of the default label font, built once so rendering each row does not create a new
    // font.
    nodeFont = new Font(f.getName(), Font.BOLD, f.getSize());
    
  }
  
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    // Kept because paint() has no other access to the selection state and chooses the background
    // from it.
    isSelected = selected;
    
    // The value must be a DefaultMutableTreeNode holding a TreeNodeInfo; any other node or user
    // object throws ClassCastException.
    TreeNodeInfo nodeInfo = (TreeNodeInfo)((DefaultMutableTreeNode)value).getUserObject();

    setIcon(null);
    // get the absolute path to the gif image
    if (!nodeInfo.getImagePath().equals(""))
    {
      try {
        // note that for the imagePath, we are resolving an absolute path;
        // this file must exist in the classpath for this to work properly.
        setIcon(new ImageIcon((new OWBlob(nodeInfo.getImagePath(), "gif")).getData()));
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    if (!nodeInfo.getTooltipText().equals("")) setToolTipText(nodeInfo.getTooltipText());
    
    setFont(nodeFont);
    setText(nodeInfo.getNodeName());
    
    return (this);
    
  }
  
  public void paint(Graphics g)
  {
    
    Color bColor = new Color(206, 206, 255);
    
    getIcon();
    
    g.setColor((isSelected ? bColor : Color.white));
    // Fills one pixel past the size to cover the whole cell before the label draws its icon and
    // text on top.
    g.fillRect(0, 0, getWidth() + 1, getHeight() + 1);
    
    // let the superclass do the real work
    super.paint(g);
    
  }
  
}
