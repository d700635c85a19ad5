/*
 * Draws each combo box option, an OWTableNode, as a new opaque JLabel with the node's text,
 * display properties and border. Selected entries are painted with a fixed selection color, and a
 * null entry renders as an empty label.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;

public class OWTableComboBoxCellRenderer implements ListCellRenderer
{
    /**
     * Taken once, when the renderer is created, from a default tree renderer's selection
     * background.
     */
    private Color selectedColor = new DefaultTreeCellRenderer().getBackgroundSelectionColor();

    
    
    public OWTableComboBoxCellRenderer()
    {
        super();
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus)
    {
        if (value == null)
        {
            return new JLabel("");
        }

        JLabel c;
        String s = ((OWTableNode) value).getText();

        c = new JLabel(s);

        // No table or cell position applies to a list entry, so null and -1, -1 are passed.
        OWTableExplorerRenderer.copyOWTableNodePropsToJLabel((OWTableNode) value, c, null, -1, -1);

        c.setOpaque(true);
        c.setBorder(((OWTableNode) value).getOWBorder());

        // Unselected entries keep the background set from the node's properties.
        if (isSelected) c.setBackground(selectedColor);
        return c;
    }

}
