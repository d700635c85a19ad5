/*
 * Base tree node for an extended attribute, which is stored as the OWEntityNode entity. It is
 * always a leaf and shares one icon renderer among all instances. In design time it offers a
 * shared popup with Delete and Edit. Delete asks the parent, which must implement
 * IOWExtAttribContainerNode, to remove this node; Edit does nothing here.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.apps.occ.classes.IOWExtAttribContainerNode;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.beancontext.BeanContext;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWExtendedAttribNode extends OWEntityNode {
    static DefaultTreeCellRenderer cellRenderer;
    static MyPopupMenu popupMenu;
    OWExtendAttrib extAttrib;
    /**
     * Optional label set by factories. When it is null, toString falls back to the attribute's own
     * toString.
     */
    String name;
    public OWExtendedAttribNode(TreeNode pParent, OWExtendAttrib pExtAttrib) {
        // The attribute is passed as the entity, and getExtendedAttribute reads it back from
        // there.
        super(pParent, null, pExtAttrib);
    }
    public OWExtendAttrib getExtendedAttribute() {
        
        return (OWExtendAttrib)entity;
    }
    public TreeCellRenderer getCellRenderer() {
        // Created on first use and then reused by every node; the icon is loaded as a resource
        // relative to this class.
        if (cellRenderer != null) {
            return cellRenderer;
        }
        ImageIcon icon = new ImageIcon(OWExtendedAttribNode.class.getResource("images/extended_attrib.png"));
        cellRenderer = new DefaultTreeCellRenderer();
        cellRenderer.setClosedIcon(icon);
        cellRenderer.setLeafIcon(icon);
        cellRenderer.setOpenIcon(icon);
        return cellRenderer;
    
    }
    public String toString() {
        if (name != null) {
            return name;
        }
        return getExtendedAttribute().toString();
    }
    public void delete() {
        ((IOWExtAttribContainerNode)getParent()).removeExtAttribute(this);
    
    }
    public void edit() {
        // Currently does nothing
    }
    public void refresh() {
    }
    public JPopupMenu getPopupMenu() {
        BeanContext beanContext = this.getBeanContext();
        // No menu is offered outside design time or when the node has no bean context.
        if (beanContext != null && beanContext.isDesignTime()) {
            if (popupMenu == null) {
                popupMenu = new MyPopupMenu();
                
            }
            // The single shared menu is pointed at the node being clicked before it is returned,
            // so its actions apply to that node.
            popupMenu.setNode(this);
            return popupMenu;
        }
        return null;
    }
    public boolean isLeaf() {
        return true;
    }
    public void setName(String pName) {
        name = pName;
    }
    public String getName() {
        return name;
    }



     /**
      * Its Delete and Edit items call whichever node setNode stored last.
      */
     class MyPopupMenu extends JPopupMenu {
         OWExtendedAttribNode node;
         public MyPopupMenu() {
            // Delete
            JMenuItem item = new JMenuItem("Delete");
            add(item);
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent pArg1) {
                   	node.delete();
                }
            });
                // Edit
            item = new JMenuItem("Edit");
            add(item);
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent pArg1) {
                     node.edit();
                }
            });
        }
        
        public void setNode(OWExtendedAttribNode pNode) {
            node = pNode;
        }
 
    }


}
