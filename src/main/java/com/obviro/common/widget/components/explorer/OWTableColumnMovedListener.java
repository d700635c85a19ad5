/*
 * Mouse listener for a table header that turns presses, releases and clicks on a column header
 * into explorer listener calls carrying that column's OWTableNode. Popup triggers are checked
 * first on all three event types. Otherwise only clicks are reported, as double or single clicks,
 * and a single click may also select the whole column.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

public class OWTableColumnMovedListener extends MouseAdapter
{

    OWTableExplorerComponent _table         = null;
    OWTableExplorer          _tableExplorer = null;
    JTableHeader             _header        = null;

    OWTableColumnMovedListener(OWTableExplorerComponent table, OWTableExplorer tableExplorer)
    {
        this._table = table;
        // The header is captured once at construction, so a header later set on the table is not
        // used.
        this._header = table.getTableHeader();
        this._tableExplorer = tableExplorer;
    }

    public void mousePressed(MouseEvent event)
    {
        processMouseEvents(event);
    }

    public void mouseReleased(MouseEvent event)
    {
        processMouseEvents(event);
    }

    public void mouseClicked(MouseEvent event)
    {
        processMouseEvents(event);
    }

    private void processMouseEvents(MouseEvent event)
    {

        int columnIndex = _header.columnAtPoint(event.getPoint());
        // Points outside any column give -1 and are ignored.
        if (columnIndex == -1)
        {
            return;
        }

        // Header values must be OWTableNodes or this cast fails.
        OWTableNode tableNode = (OWTableNode) _header.getColumnModel().getColumn(columnIndex)
                .getHeaderValue();
        // Checked on press, release and click alike, since the popup trigger event differs by
        // platform. Only the first matching branch runs.
        if (OWMethodMouseAdapter.isMouseEventPopupTrigger(event))
        {

            _tableExplorer.getExplorerListener().onMousePopup(tableNode, event.getPoint());
        }

        else if (event.getID() == MouseEvent.MOUSE_CLICKED)
        {
            if (event.getClickCount() == 2)
            {
                _tableExplorer.getExplorerListener().onMouseDoubleClick(tableNode, event.getPoint());
            }
            else
            {
                _tableExplorer.getExplorerListener().onMouseClick(tableNode, event.getPoint());
                // Select the clicked column when row selection is not
                // allowed but column selection is
                if ((_tableExplorer.getTable().getRowSelectionAllowed() != true)
                        && _tableExplorer.getTable().getColumnSelectionAllowed())
                {
                    _tableExplorer.getTable().setColumnSelectionInterval(columnIndex, columnIndex);
                }
            }
        }
    }

}
