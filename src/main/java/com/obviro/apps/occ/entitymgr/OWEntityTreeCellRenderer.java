/*
 * Tree cell renderer for entity nodes that marks entities not yet rendered. The default renderer
 * sets text and selection colours first. The entity's icon comes from a shared OWEntityNodeIcon if
 * one was given, else from the node's factory. Entities that are not OWPrimDesc, or have no
 * entity, count as unrendered and are shown in red with a compile marker and a tooltip prefix.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class OWEntityTreeCellRenderer extends DefaultTreeCellRenderer {
    private OWEntityNodeIcon entityIcon;

    public OWEntityTreeCellRenderer() {
        // the default renderer will be fine

    }

    public OWEntityTreeCellRenderer(OWEntityNodeIcon icon) {
        entityIcon = icon;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
        boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // Let the normal tree renderer set the icons and whatnot

        Component c = super.getTreeCellRendererComponent(tree, value, sel,
                expanded, leaf, row, hasFocus);

        try {
            // A value that is not an OWEntityNode throws here and is reported below, keeping the
            // default rendering.
            OWEntityNode node = (OWEntityNode) value;
            OWEntityFactory factory = node.getEntityFactory();

            Object entity = node.getEntity();
            boolean rendered = false;

            if (entity != null) {
                if (entity instanceof OWPrimDesc) {
                    rendered = ((OWPrimDesc) entity).isRendered();
                }
            }

            JLabel l = (JLabel) c;

            if (entityIcon != null) {
                l.setIcon(entityIcon);
                // One icon object serves every row, so its compile flag is set on each call to
                // match the row about to be painted.
                entityIcon.setCompileNeeded(!rendered);
            } else {
                if (factory != null) {
                    l.setIcon(factory.getSmallIcon());
                }
            }

            if (!rendered) {
                l.setForeground(Color.red);

                l.setToolTipText("UNRENDERED: " + l.getToolTipText());
            }
        } catch (ClassCastException e) {
            System.out.println(value.toString() + " is not an EntityNode!");
        }

        return c;
    }
}
