/*
 * A tree cell renderer that returns itself, a JLabel, for every cell and picks an icon by the
 * node's runtime class. The root gets one icon, packages get an open or closed icon, and rule
 * holders get a scheduled icon when the panel reports their key "parentText.ruleText" as loaded.
 * Node classes are looked up by name and icons loaded in the constructor. paint fills the label
 * with a highlight colour when the last rendered cell was selected, then lets JLabel draw the icon
 * and text.
 */
package com.obviro.apps.ruleengine;

import com.obviro.apps.sce.framework.IOWSceDefs;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.explorertree.OWRuleHolder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;


public class OWRuleTreeCellRenderer extends JLabel 
  implements TreeCellRenderer 
  {

  private OWRulePanel rulePanel = null;

  private ImageIcon imgRoot = null;
  private ImageIcon imgPackageOpen = null;
  private ImageIcon imgPackageClosed = null;
  private ImageIcon imgRule = null;
  private ImageIcon imgRuleSched = null;
  private ImageIcon imgError = null;

  private Class clRoot = null;
  private Class clRuleHolder = null;
  private Class clPackage = null;
  private boolean isSelected;

  private Font normalFont = null;
  private Font errorFont = null;


  /**
   * Both fonts derive from the label's default font: bold for normal rows, italic for load errors.
   */
  public OWRuleTreeCellRenderer(OWRulePanel panel) 
  {
      rulePanel = panel;
      Font f = getFont();

      errorFont = new Font(f.getName(), Font.ITALIC, f.getSize());
      normalFont = new Font(f.getName(), Font.BOLD, f.getSize());

     try
     {
       // The lookups run in order, so one failure leaves it and every later Class field null. The
       // exception is only logged.
       clRoot = Class.forName("com.obviro.apps.ruleengine.OWRuleRootNode");
       clPackage = Class.forName("com.obviro.apps.ruleengine.OWRulePackageNode");
       clRuleHolder = Class.forName("com.obviro.common.widget.explorertree.OWRuleHolder");
     }
     catch(Exception e)
     {
       OWRuleUtil.println(e.getMessage());
     }

    initIcons();
  }

  public void initIcons()
  {
   // A failed load shows an exception dialog. Icons not yet assigned stay null, and those nodes
   // render with no icon.
   try
     {
       imgRoot = OWImageUtils.getDoradoImageIcon("ow_blade_icon_16x16.gif");
       imgPackageOpen = OWImageUtils.getDoradoImageIcon(IOWSceDefs.OPEN_PACKAGE_ICON_16X16);
       imgPackageClosed = OWImageUtils.getDoradoImageIcon(IOWSceDefs.CLOSED_PACKAGE_ICON_16X16);
       imgRule = OWImageUtils.getDoradoImageIcon(IOWSceDefs.GEN_RULE_ICON_16X16);

       imgRuleSched = OWImageUtils.getDoradoImageIcon("rule_node_sched.gif");
       imgError = OWImageUtils.getDoradoImageIcon("evt_error_node.gif");

     }
   catch (IOException ex)
     {
       OWDialogUtils.popExceptionDialog("Unable to load icon: " + ex.getMessage(), ex, true);
     }
  }

  public Component getTreeCellRendererComponent(
                      JTree tree,
                      Object value,
                      boolean sel,
                      boolean expanded,
                      boolean leaf,
                      int row,
                      boolean hasFocus) 
          {

    boolean isLoadError = false;
    // The selection state is kept in a field because paint runs after this method returns and
    // needs it for the cell being drawn.
    isSelected = sel;

    if (clRoot.isInstance(value))
    {
      setIcon(imgRoot);
    }
    else if (clPackage.isInstance(value))
    {
      if (expanded)
        setIcon(imgPackageOpen);
      else
        setIcon(imgPackageClosed);
    }
    else if (clRuleHolder.isInstance(value))
    {
      OWRuleHolder holder = (OWRuleHolder)value;
      TreeNode parent     = holder.getParent();
      // The key joins the parent's text and the node's text with a dot, e.g. parent "billing" and
      // rule "Refund" give "billing.Refund". The tree mouse adapter builds keys the same way, so
      // the two must stay in step.
      String ruleKey      = (new String(parent.toString() + "." + holder.toString()));
      if (rulePanel.isRuleLoaded(ruleKey))
        setIcon(imgRuleSched);
      else
        setIcon(imgRule);
    }
    else
    {
      OWRuleUtil.println("Invalid class in tree!");
    }

    if (isLoadError)
      setFont(errorFont);
    else
      setFont(normalFont);

    setText(value.toString());

    return this;
    }


    public void paint(Graphics g) {

    Color bkgnd = new Color(206, 206, 255);
    Icon currentI = getIcon();
    g.setColor(isSelected ? bkgnd : Color.white);

    // Filling the full bounds first puts the selection colour behind the icon and text that
    // super.paint draws.
    g.fillRect(0, 0, getWidth() + 1, getHeight() + 1);


    super.paint(g);
  }



}
