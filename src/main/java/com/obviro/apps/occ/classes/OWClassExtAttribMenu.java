/*
 * Lists the extension attribute types that can be added to one container node. setNode must run
 * first: it stores the node, asks each registered factory for a sample instance and adds a menu
 * item only when the container's extended attribute table accepts that instance. The menu hides
 * itself when no factory qualifies. Picking an item creates a fresh instance and node from the
 * stored factory and adds it to the node.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.IOWExtAttribFactory;
import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.tree.TreeNode;

public class OWClassExtAttribMenu extends JMenu implements ActionListener {
    /**
     * Client property key under which each menu item stores its factory.
     */
    public static final String EXT_FACTORY = "ext.factory";

    /**
     * Set by setNode; buildMenu and actionPerformed both read it.
     */
    IOWExtAttribContainerNode containerNode;

    public OWClassExtAttribMenu() {
        super("Add Extension");
    }

    public void setNode(IOWExtAttribContainerNode containerNode) {
        this.containerNode = containerNode;
        buildMenu();
        setVisible(getItemCount() > 0);
    }

    private void buildMenu() {
        // Clears old items so that repeated setNode calls do not pile up duplicates.
        removeAll();
        IOWExtendAttribContainer extAttribContainer = containerNode.getExtAttribContainer();
        OWExtendAttribTable extAttribTable = extAttribContainer.getExtendedAttribTable();
        for (IOWExtAttribFactory factory : (Collection<IOWExtAttribFactory>) OWClassFactory.getFactory().getExtAttribManager().getFactories()) {
            try {
                OWExtendAttrib extAttrib = (OWExtendAttrib)
                        factory.getExtAttribType().newInstance();

                // A factory whose type cannot be instantiated or checked is silently left out of
                // the menu.
                if (extAttribTable.check(extAttribContainer, extAttrib)) {
                    JMenuItem menuItem = new JMenuItem(factory.getName());
                    menuItem.putClientProperty(EXT_FACTORY, factory);
                    menuItem.addActionListener(this);
                    add(menuItem);
                }
            } catch (Exception e) {
            }
        }
    }

    public void actionPerformed(ActionEvent actionEvent) {
        JMenuItem widgetMenuItem = (JMenuItem) actionEvent.getSource();
        IOWExtAttribFactory factory = (IOWExtAttribFactory) widgetMenuItem.getClientProperty(EXT_FACTORY);
        try {
            OWExtendAttrib extAttrib = (OWExtendAttrib) factory.getExtAttribType().newInstance();
            // The container node must also be a TreeNode, or this cast throws and is only printed.
            OWExtendedAttribNode node = factory.getExtAttribNode((TreeNode) containerNode, extAttrib);
            containerNode.addExtAttribute(node);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
