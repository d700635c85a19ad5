package com.obviro.apps.occ.entitymgr;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * Default renderer which uses Package and Package
 * Objects toString method to represent value.
 *
 */
public class OWDefaultEntityTreeCellRenderer extends DefaultTreeCellRenderer {

    /**
     * A wrapper to use DefaultTreeCellRenderer instance for entity nodes.
     * Values which are not an OWEntityNode are reported and rendered by the default renderer.
     */
    public OWDefaultEntityTreeCellRenderer() {
        super();
    }


    /**
     * Return the renderer component for the node based on what type of object is
     * contained in the node.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean sel, boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean hasFocus) {

        // When value is not an OWEntityNode, the default renderer component is used instead.
        Component comp = null;

        try {
            // Get the EntityNode implementation
            OWEntityNode node = (OWEntityNode)value;

            // A renderer supplied by the node takes precedence, and the factory icon is then not
            // applied.
            TreeCellRenderer cr = node.getCellRenderer();

            // Node can specify its own cellrenderer
            if (cr != null) {
                comp = cr.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            }
            else
            {
                comp = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

                    // Set the icon to the factories small icon
                OWEntityFactory factory = node.getEntityFactory();
                // The factory's small icon replaces the default icon. The cast relies on
                // DefaultTreeCellRenderer being a JLabel.
                if (factory != null)
                {
                    ((JLabel)comp).setIcon(factory.getSmallIcon());
                }
            }
        }
        // Node is not an EntitiyNode
        catch (ClassCastException ce) {
            // The message goes to standard output, and the default component is returned.
            System.out.println(value.toString() + " is not an EntityNode!");
            comp = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        }

        return comp;
    }
}
