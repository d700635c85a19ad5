/*
 * Paints the row header of a table explorer as a list. Each call builds a fresh `JLabel` from an
 * `OWTableNode` through the shared copy helper. It then sizes the label from the node or from the
 * table's row height, and gives it an opaque header-style border if none was copied.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class OWTableRowHeaderRenderer
        extends JLabel
        implements ListCellRenderer {
    private OWTableExplorerComponent _table = null;

    OWTableRowHeaderRenderer(OWTableExplorerComponent table) {
        super();
        _table = table;
    }

    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index, boolean isSelected,
                                                  boolean cellHasFocus) {

        // The value must be an `OWTableNode`, or the cast throws `ClassCastException`. A new label
        // is returned each time instead of this renderer.
        JLabel label = new JLabel(((OWTableNode)value).getText());
        OWTableExplorerRenderer.copyOWTableNodePropsToJLabel( (OWTableNode)value, label, null, -1, -1);

        // A height under 1 means the copied properties produced no height. In that case index 2 of
        // a 5-row table takes row 2's height, and index 7 falls back to 17 pixels.
        if (label.getPreferredSize().getHeight() < 1.0) {
            if (index < _table.getRowCount()) {
                label.setPreferredSize(new Dimension(((OWTableNode) value).getWidth(), _table.getRowHeight(index)));
            } else {
                label.setPreferredSize(new Dimension(((OWTableNode)value).getWidth(), 17));
            }
        } else {
            // The node's own height is used here, not the label's measured height.
            label.setPreferredSize(new Dimension(((OWTableNode)value).getWidth(), ((OWTableNode)value).getHeight()));
        }
        label.setOpaque(true);
        if ( label.getBorder() == null )
            label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return label;
    }
}
