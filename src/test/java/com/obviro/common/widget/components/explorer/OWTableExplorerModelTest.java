/*
 * Checks that after a sort, the row index given to removeRow refers to the order shown, not the
 * order in which rows were added.
 */
package com.obviro.common.widget.components.explorer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWTableExplorerModelTest
{
    private static OWTableNode cell(String text)
    {
        OWTableNode n = new OWTableNode();
        n.setText(text);
        return n;
    }

    @Test
    public void removingARowOfASortedTableRemovesTheRowShown()
    {
        OWTableExplorerModel m = new OWTableExplorerModel(new OWTableExplorer(), 0, 1);
        m.allocate(true);
        m.addRow(new Object[] {cell("a")});
        m.addRow(new Object[] {cell("b")});
        m.addRow(new Object[] {cell("c")});
        // Sorting column 0 with false gives descending order, c, b, a, as the next check expects.
        m.sort(0, false);
        assertEquals("c", ((OWTableNode) m.getValueAt(0, 0)).getText());

        // Row 0 is c in the shown order; a remove by insertion order would take a instead.
        m.removeRow(0);

        assertEquals(2, m.getRowCount());
        assertEquals("b", ((OWTableNode) m.getValueAt(0, 0)).getText());
        assertEquals("a", ((OWTableNode) m.getValueAt(1, 0)).getText());
    }
}
