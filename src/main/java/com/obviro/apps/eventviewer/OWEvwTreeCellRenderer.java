/*
 * Draws each row of the event viewer tree with one reused label: it picks an icon by testing the
 * node against node classes looked up by name in the constructor, sets a bold or italic font, and
 * shows the node's string as text. Icons load once, at construction. getTreeCellRendererComponent
 * stores the row's selection state in a field, and paint reads that field to fill the background,
 * so each paint relies on the configure call made just before it for the same row.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class OWEvwTreeCellRenderer extends JLabel implements TreeCellRenderer, IOWEvwAPIDefs {
  /**
   * Set on each render call and read by paint; since one label draws every row, it holds only the
   * state of the row being drawn.
   */
  private boolean isSelected;

  private ImageIcon imgRoot = null;
  private ImageIcon imgMetaEventHolder = null;
  private ImageIcon imgEventUnsub = null;
  private ImageIcon imgEventSub = null;
  private ImageIcon imgSnmpEventHolder = null;
  private ImageIcon imgSnmpEventUnsub = null;
  private ImageIcon imgSnmpEventSub = null;
  private ImageIcon imgRuleEventHolder = null;
  private ImageIcon imgRuleEvent = null;
  private ImageIcon imgError = null;
  private ImageIcon imgPackageOpen = null;
  private ImageIcon imgPackageClosed = null;

  private Class clRoot = null;
  private Class clMetaEventHolder = null;
  private Class clEvent = null;
  private Class clSnmpEventHolder = null;
  private Class clSnmpEvent = null;
  private Class clRuleEventHolder = null;
  private Class clRuleEvent = null;
  private Class clError = null;
  private Font normalFont = null;
  private Font errorFont = null;

  /**
   * Both fonts keep the label's default family and size; only the style differs, italic for error
   * nodes and bold for all others.
   */
  public OWEvwTreeCellRenderer() {
    Font f = this.getFont();
    this.errorFont = new Font(f.getName(), Font.ITALIC, f.getSize());
    this.normalFont = new Font(f.getName(), Font.BOLD, f.getSize());
    // One failed lookup skips the remaining assignments in this block, so those class fields stay
    // null.
    try {
      clRoot = Class.forName("com.obviro.apps.eventviewer.OWEvwRootNode");
      clMetaEventHolder = Class
          .forName("com.obviro.apps.eventviewer.OWEvwMetaEventNodeHolder");
      clEvent = Class.forName("com.obviro.apps.eventviewer.OWEvwEventNode");
      clSnmpEventHolder = Class
          .forName("com.obviro.apps.eventviewer.OWEvwSnmpEventNodeHolder");
      clSnmpEvent = Class.forName("com.obviro.apps.eventviewer.OWEvwSnmpEventNode");
      clRuleEventHolder = Class
          .forName("com.obviro.apps.eventviewer.OWEvwRuleEventNodeHolder");
      clRuleEvent = Class.forName("com.obviro.apps.eventviewer.OWEvwRuleEventNode");
      clError = Class.forName("com.obviro.apps.eventviewer.OWEvwStringNode");
    } catch (Exception ex) {
      OWEvwUtil.println(ex.getMessage());
    }
    this.initIcons(); // Load the icons once.
  }

  public void initIcons() {
    // An IOException from any image aborts the rest, leaving the later icons null, which setIcon
    // shows as no icon.
    try {
      imgEventUnsub = OWImageUtils.getDoradoImageIcon(EVENT_NODE_UNSUB);
      imgEventSub = OWImageUtils.getDoradoImageIcon(EVENT_NODE_SUB);

      imgSnmpEventHolder = OWImageUtils.getDoradoImageIcon("evt_snmp_node_holder.gif");
      imgSnmpEventSub = OWImageUtils.getDoradoImageIcon("evt_snmp_node_sub.gif");
      imgSnmpEventUnsub = OWImageUtils.getDoradoImageIcon("evt_snmp_node_unsub.gif");

      imgRuleEventHolder = OWImageUtils.getDoradoImageIcon("evt_rule_node_holder.gif");
      imgRuleEvent = OWImageUtils.getDoradoImageIcon("evt_rule_node.gif");
      imgError = OWImageUtils.getDoradoImageIcon("evt_error_node.gif");

      imgPackageOpen = OWImageUtils.getDoradoImageIcon(OPEN_PACKAGE_ICON_16X16);
      imgPackageClosed = OWImageUtils
          .getDoradoImageIcon(CLOSED_PACKAGE_ICON_16X16);
    } catch (IOException ex) {
      ex.printStackTrace();
      OWEvwUtil.println("unable to load icon: " + ex.getMessage());
    }
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value,
      boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

    boolean errorFlag = false;
    isSelected = sel;
    // The tests run in this order and the first matching class wins; root and meta-event holders
    // switch between open and closed package icons with the expanded flag.
    if (clRoot.isInstance(value)) {
      if (expanded) {
        setIcon(imgPackageOpen);
      } else {
        setIcon(imgPackageClosed);
      }
    } else if (clError.isInstance(value)) {
      errorFlag = true; // Error nodes are drawn in the error font
      setIcon(imgError);
    } else if (clEvent.isInstance(value)) {
      // Event icons follow the subscription state of the node's OWEvwEvent user object, so a
      // repaint after subscribing changes the icon.
      OWEvwEvent evwEvt = (OWEvwEvent) ((OWEvwEventNode) value).getUserObject();
      if (!evwEvt.isSubscribed()) {
        setIcon(imgEventUnsub);
      } else {
        setIcon(imgEventSub);
      }
    } else if (clMetaEventHolder.isInstance(value)) {
      if (expanded) {
        setIcon(imgPackageOpen);
      } else {
        setIcon(imgPackageClosed);
      }

    } else if (clSnmpEventHolder.isInstance(value)) {
      // Set the icon
      setIcon(imgSnmpEventHolder);
    } else if (clSnmpEvent.isInstance(value)) {
      OWEvwEvent evwEvt = (OWEvwEvent) ((OWEvwSnmpEventNode) value).getUserObject();
      if (!evwEvt.isSubscribed()) {
        setIcon(imgSnmpEventUnsub);
      } else {
        setIcon(imgSnmpEventSub);
      }
    } else if (clRuleEventHolder.isInstance(value)) {
      // Set the icon
      setIcon(imgRuleEventHolder);
    } else if (clRuleEvent.isInstance(value)) {
      setIcon(imgRuleEvent);
    } else {
      // No setIcon call here, so the label keeps the icon from the row drawn before.
      OWEvwUtil.println("Invalid class in tree!");
    }

    if (errorFlag) {
      setFont(errorFont);
    } else {
      setFont(normalFont);
    }
    setText(value.toString());
    return this;
  }

  public void paint(Graphics g) {
    final Color background = new Color(0xCE, 0xCE, 0xFF);
    getIcon();

    // Fills the whole label with the light colour when selected, or white otherwise, before
    // super.paint draws icon and text over it; the extra pixel on width and height carries the
    // fill past the edges.
    g.setColor(isSelected ? background : Color.white);
    g.fillRect(0, 0, getWidth() + 1, getHeight() + 1);
    super.paint(g);
  }

}
