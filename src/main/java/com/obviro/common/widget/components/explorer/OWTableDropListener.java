/*
 * Drop target for a Swing table that accepts only list-explorer drag data and turns a drop into an
 * explorer drop event. While dragging, dragOver and dropActionChanged accept or reject by data
 * flavor alone. On drop, the row and header column under the pointer are combined with the dragged
 * list widget and node into an event, which goes to the explorer widget's drop-on handler.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.runtime.IOWDNDEvent;
import com.obviro.runtime.OWDNDEvent;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTable;

public class OWTableDropListener
  implements DropTargetListener
{
  /**
   * Widget that becomes the drop target of the event; drop casts it to OWExplorerWidget to fire
   * its drop handler.
   */
  IOWGDataWidget table;
  JTable jTable;
  boolean isHeaderListener;

  public OWTableDropListener(IOWGDataWidget table, JTable jTable, boolean isHeaderListener)
  {
    this.table = table;
    this.jTable = jTable;
    this.isHeaderListener = isHeaderListener;
  }

  private boolean isDragFlavorSupported(DropTargetDragEvent dtde) {
    return dtde.isDataFlavorSupported(OWListExplorerDNDTransferable.getFlavor());
  }

  /**
   * The flavor check is the only condition, so position never causes a rejection.
   */
  private boolean isDragOk(DropTargetDragEvent dtde)
  {
    if (!isDragFlavorSupported(dtde)) {
      return false;
    }
    return true;
  }

  /**
   * Accepts and rejects nothing here; dragOver decides once the pointer moves.
   */
  public void dragEnter(DropTargetDragEvent dtde)
  {
  }

  public void dragOver(DropTargetDragEvent dtde)
  {
    if (!isDragOk(dtde)) {
      dtde.rejectDrag();
      return;
    }
    dtde.acceptDrag(dtde.getDropAction());
  }

  public void dropActionChanged(DropTargetDragEvent dtde)
  {
    if (!isDragOk(dtde)) {
      dtde.rejectDrag();
      return;
    }
    dtde.acceptDrag(dtde.getDropAction());
  }

  public void dragExit(DropTargetEvent dte)
  {
  }

  /**
   * Uses the table header's column lookup, which goes by x alone, so the column is found even when
   * the drop is below the last row.
   */
  private int getColumnToAdd(Point p) {
    return this.jTable.getTableHeader().columnAtPoint(p);
  }

  /**
   * Returns -1 when the point is below the last row or outside the table.
   */
  private int getRowToAdd(Point p) {
    return this.jTable.rowAtPoint(p);
  }

  public void drop(DropTargetDropEvent dtde) {
    // Accepts as copy-or-move (value 3 in DnDConstants) before reading the data, since drag data
    // can only be read after acceptance.
    dtde.acceptDrop(3);
    try {
      // The object stored under the flavor is itself a transferable; its own data under the same
      // flavor is the one that carries the list widget and dragged node.
      OWListExplorerDNDTransferable transferedData = (OWListExplorerDNDTransferable)((OWListExplorerDNDTransferable)dtde.getTransferable().getTransferData(OWListExplorerDNDTransferable.getFlavor())).getTransferData(OWListExplorerDNDTransferable.getFlavor());
      IOWDNDEvent event = OWDNDEvent.buildDragListItemEvent(getColumnToAdd(dtde.getLocation()), getRowToAdd(dtde.getLocation()), this.table, transferedData.getListDataWidget(), transferedData.getDraggedNode());

      ((OWExplorerWidget)this.table).handleTriggerAndDNDEvent(((OWExplorerWidget)this.table).getOnDropOn(), event);
    } catch (Exception e) {
      // Any failure, including the widget not being an OWExplorerWidget, turns into a rejected
      // drop.
      dtde.rejectDrop();
      e.printStackTrace();
    }
  }
}
