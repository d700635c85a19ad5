/*
 * Keeps explorer table header nodes in step with column changes. On margin changes it copies each
 * column's current width into its OWTableNode header, and on moves it records the latest from and
 * to indices on the table component. Add, remove and selection events are ignored.
 */
package com.obviro.common.widget.components.explorer;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

class OWTableColumnListener implements TableColumnModelListener
{
    OWTableExplorerComponent table = null;

    public OWTableColumnListener(OWTableExplorerComponent table)
    {
        this.table = table;
    }

    public void columnAdded(TableColumnModelEvent event)
    {
    }

    public void columnMarginChanged(ChangeEvent event)
    {
        /*
         * Store the current column widths in the header OWTableNodes.
         */

        Object objRef = event.getSource();
        // Only DefaultTableColumnModel sources are read; other models are ignored.
        if (objRef instanceof DefaultTableColumnModel)
        {
            DefaultTableColumnModel colModel = (DefaultTableColumnModel) objRef;

            // this table must have data
            if (table.getRowCount() > 0)
            {
                // Widths are stored only when the table has both rows and columns.
                if (table.getColumnCount() > 0)

                {
                    for (int i = 0; i < colModel.getColumnCount(); i++)
                    {
                        TableColumn column = colModel.getColumn(i);
                        Object value = column.getHeaderValue();
                        if (value instanceof OWTableNode)
                        {
                            OWTableNode headerNode = (OWTableNode) value;
                            // Only headers that already hold a positive width are updated, so a
                            // header at 0 or less stays unchanged. For example, a header at 80
                            // whose column is dragged to 120 stores 120.
                            if (headerNode.getColumnHeaderWidth() > 0)
                            {
                                headerNode.setColumnHeaderWidth(column.getWidth());
                            }
                        }
                    }
                }
            }

        }

    }

    public void columnMoved(TableColumnModelEvent event)
    {
        // Drag updates with equal indices are skipped. Each real move overwrites the previous
        // from/to pair, so only the last move is kept.
        if (event.getFromIndex() != event.getToIndex())
        {
            table.setMovedColumnFrom(event.getFromIndex());
            table.setMovedColumnTo(event.getToIndex());
        }

    }

    public void columnRemoved(TableColumnModelEvent event)
    {
    }

    public void columnSelectionChanged(ListSelectionEvent event)
    {
    }

}
