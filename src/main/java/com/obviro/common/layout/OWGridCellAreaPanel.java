/*
 * Builds a panel titled "Location:" that stacks two OWGridLocationPanel instances, one for row and
 * one for column, in a two-row, one-column OWGridLayout. Its getters hand out each sub-panel's
 * start and span spinners.
 */
package com.obviro.common.layout;

import com.obviro.common.widget.components.OWSpinner;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class OWGridCellAreaPanel extends JPanel {

    OWGridLocationPanel rowPanel;
    OWGridLocationPanel columnPanel;

    OWGridLayout gridLayout;

    public OWGridCellAreaPanel() {
        setBorder(new TitledBorder("Location:"));
        rowPanel = new OWGridLocationPanel("Row:");
        columnPanel = new OWGridLocationPanel("Column:");
        gridLayout = new OWGridLayout();
        this.setLayout(gridLayout);
        // The rows and the column are added before the add calls below, which place each sub-panel
        // by row and column.
        gridLayout.addRow(50.0, true);
        gridLayout.addRow(50.0, true);
        gridLayout.addColumn(250.0, true);
        OWGridConstraints c = new OWGridConstraints();
        c.row = 1;
        c.column = 1;
        c.rowspan = 1;
        c.colspan = 1;
        c.fill = 4;
        c.insets.top = 0;
        c.insets.left = 0;
        c.insets.bottom = 0;
        c.insets.right = 0;
        c.anchor = 108;
        add(rowPanel, c);
        // The same constraints object is reused here. Only row differs from the first add; the
        // other fields are set again to the same values.
        c.row = 2;
        c.column = 1;
        c.rowspan = 1;
        c.colspan = 1;
        c.fill = 4;
        c.insets.top = 0;
        c.insets.left = 0;
        c.insets.bottom = 0;
        c.insets.right = 0;
        c.anchor = 108;
        add(columnPanel, c);
    }

    /**
     * The getters return the sub-panels' spinner fields themselves, so callers work on the
     * spinners shown in this panel.
     */
    public OWSpinner getRowSpinner() {
        return rowPanel.startSpinner;
    }

    public OWSpinner getRowSpanSpinner() {
        return rowPanel.spanSpinner;
    }

    public OWSpinner getColumnSpinner() {
        return columnPanel.startSpinner;
    }

    public OWSpinner getColumnSpanSpinner() {
        return columnPanel.spanSpinner;
    }

}
