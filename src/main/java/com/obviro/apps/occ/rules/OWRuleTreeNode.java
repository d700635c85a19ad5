/*
 * Represents one rule in the rule hierarchy browser. refresh builds the children: the named parent
 * rule, marked as base, goes first, and the rule's event is added after it. Both are looked up
 * through their factories, and a lookup that fails is printed and skipped. A renderer created once
 * per node draws base rules and plain rules with different icons, and shows unrendered entities in
 * red. For drag and drop the node offers one data flavor that carries its rule.
 */
package com.obviro.apps.occ.rules;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNodeIcon;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.events.OWEventFactory;
import com.obviro.apps.occ.events.OWEventTreeNode;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWRule;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Rule tree node containing the children references for the Rule hierarchy tree browser. 
 * 
 */
public class OWRuleTreeNode extends OWEntityNode {
   private boolean hasRefreshed;
   /**
    * Set for the length of a refresh and checked at its start, so a refresh that starts while
    * another is running returns at once.
    */
   private boolean refreshing;
   private MyCellRenderer cellRenderer; 

   public OWRuleTreeNode(TreeNode parent, OWEntityFactory rFactory, OWRule rule) {
      super(parent, rFactory, rule);

      isEditable_flag = true;
      // fullName supplies the node's display text and the tooltip for non-base rules.
      fullName = rule.getFullClassName();
   }

   /**
    * Returns the data flavors for the rule node.
    */
   public OWEntityDataFlavor[] getDataFlavors(){
      OWEntityDataFlavor flavors[] = new OWEntityDataFlavor[1];
      // A single flavor whose payload is this node's rule object.
      flavors[0] = new OWEntityDataFlavor("application/x-evbelix-rule", "Evbelix Rule", getOWRule());
      return flavors;
   }

   /**
    * Gets the rule object associated with this node.
    */
   public OWRule getOWRule(){
      return (OWRule)entity;
   }

   /**
    * Returns the name for the rule node.
    */
   public String toString(){
      return OWUtility.stripPkgNameFromClassName(fullName);
   }

   /**
    * A rule node is never a leaf; it may hold its parent rule and its event.
    */
   public boolean isLeaf() {
      return false;
   }

   /**
    * Refresh this node in the rule hierarchy tree.
    * This includes the parent rule and the associated event.
    */
   public void refresh() {
      if (refreshing) {
         return;
      }

      refreshing = true;
      clear();

      OWRuleFactory factory = (OWRuleFactory) getEntityFactory();

      // check for parent rule

      String parent = getOWRule().getSuperFullClassName();
      // A null super name means the rule has no parent and gets no parent child.
      if (parent != null) {
         try {
            OWRule parentRule = factory.getRule(parent);
            OWRuleTreeNode parentNode = new OWRuleTreeNode(this, factory, parentRule);
            // Marked as base so the renderer picks the extends icon and the "Base Rule" tooltip;
            // inserting at index 0 keeps it ahead of the event child.
            parentNode.setBase(true);
            insertChild(0, parentNode);
         } catch (OWEntityNotFoundException ex) {
            // A missing parent is printed and skipped; refresh still goes on to the event.
            ex.printStackTrace();
         }
      }

      // Check for event

      OWEventFactory eventFactory = OWEventFactory.getFactory();
      String eventName = getOWRule().getEventName();
      if (eventName != null){
         try {
            OWEvent event = eventFactory.getEvent(eventName);
            MyEventTreeNode eventNode = new MyEventTreeNode(this, eventFactory, event);

            addChild(eventNode);
         } catch (OWEntityNotFoundException ex){
            ex.printStackTrace();
         }
      }
   
      // Both flags are set only after the parent and event lookups have finished.
      hasRefreshed = true;
      refreshing = false;
   }

   /**
    * Retrieves the cell renderer to display this tree node.
    * @returns the cell renderer.
    */
   public TreeCellRenderer getCellRenderer(){
      // The renderer is built on first request and then reused for this node.
      if (cellRenderer != null){
         return cellRenderer;
      }
      cellRenderer = new MyCellRenderer();
      return cellRenderer;
   }

   class MyEventTreeNode extends OWEventTreeNode {

      public MyEventTreeNode(TreeNode parent, OWEntityFactory rFactory, OWEvent event) {
         super(parent, rFactory, event);
      }

      public String toString(){
         return super.toString();
      }
   }

   class MyCellRenderer extends DefaultTreeCellRenderer {
      OWEntityNodeIcon baseIcon = new OWEntityNodeIcon(
         new ImageIcon(OWEntityManager.class.getResource("images/extends.png")));
      OWEntityNodeIcon ruleIcon = new OWEntityNodeIcon(
         new ImageIcon(OWRuleTreeNode.class.getResource("images/rulenode.gif")));

      public MyCellRenderer(){
      }

      public Component getTreeCellRendererComponent(
         JTree tree,
         Object value,
         boolean sel,
         boolean expanded,
         boolean leaf,
         int row,
         boolean hasFocus) {

         // The default renderer supplies selection colors and focus, then the text and icon are
         // replaced below.
         JLabel cell = (JLabel) super.getTreeCellRendererComponent(
                            tree, value, sel,
                            expanded, leaf, row,
                            hasFocus);

         cell.setText(value.toString());

         // Assumes the value being drawn is an OWRuleTreeNode.
         OWRuleTreeNode node = (OWRuleTreeNode)value;
         Object entity = node.getEntity();
         // A null entity counts as not rendered.
         boolean renderedFlag = entity == null ? false : ((OWPrimDesc) entity).isRendered();

         OWEntityNodeIcon icon = null;

         if (node.isBase()){
            icon = baseIcon;
            cell.setToolTipText("Base Rule");
         } else {
            icon = ruleIcon;
            cell.setToolTipText("Rule: " + getFullName());
         }

         // The icon objects are shared by every row this renderer draws, so the compile-needed
         // mark is set again for each cell.
         icon.setCompileNeeded(!renderedFlag);

         cell.setIcon(icon);

         // Unrendered rules turn red and get a prefixed tooltip, for example "UNRENDERED-> Base
         // Rule".
         if (!renderedFlag){
            cell.setForeground(Color.red);
            cell.setToolTipText("UNRENDERED-> " + cell.getToolTipText());
         }
         return cell;
      }
   }
}
