/*
 * Listens to mouse events on a table header to handle two things: dragging a column off the header
 * and sorting by a clicked column. While a column is dragged, the cursor on the outermost
 * enclosing panel changes when the pointer goes far enough above the header. On release in that
 * state, a drag-off DND event is built, stored on the runtime form and passed to the widget with
 * the column's onDragOff script. A click records the clicked header node, notifies the widget and,
 * if the column's style allows it, sorts the model and then reselects the rows that were selected
 * before. The panel is found on press and cleared on release; the width and index baseline is
 * taken on the first drag check after each press.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.runtime.IOWDNDEvent;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWDNDEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class OWTableHeaderListener extends MouseAdapter implements
		MouseMotionListener {
	private final static boolean sort_debugOn = false;
	private final static boolean dragOff_debugOn = false;
    JTable table;
    JTableHeader header;
    /**
     * Set to false by a popup-trigger release, so the next click skips sorting once and restores
     * it to true.
     */
    boolean _sortFinished = true;
    int tableSortType = 0;
    OWTableExplorer tableExplorer = null;
    OWExplorerWidget explorerWidgetListener = null;
    int initialWidth = -1;
    int initialIndex = -1;
    IOWExplorerNode lastHeaderNodeSelected = new OWExplorerNode();

    public IOWExplorerNode getLastSelectedHeaderNode() {
    	try {
			// Callers receive a clone; if cloning fails, the stack trace is printed and null is
			// returned.
			return (IOWExplorerNode)lastHeaderNodeSelected.clone();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
    }


    OWTableHeaderListener(JTable table, OWTableExplorer tableExplorer,
                          int tableSortType) {
        this.table = table;
        // The header is taken once here, and tableSortType is later passed as the second argument
        // to sortByType.
        this.header = table.getTableHeader();
        this.tableSortType = tableSortType;
        this.tableExplorer = tableExplorer;
    }


    JPanel cursorPanel;
    /**
     * Walks every ancestor and keeps the last JPanel it meets, so the result is the outermost
     * JPanel, or null if there is none.
     */
    private JPanel getParentPanel(Container c) {
        JPanel result = null;
        Container p = c;
      while (p != null) {
          if (p instanceof JPanel) {
              result = (JPanel)p;
          }
          p = p.getParent();
      }
      return result;
    }


    ////////////////////////////////////////////////////////////////////////////////
    static {
        // Cursors are created only when not running on the server; otherwise both static cursors
        // stay null.
        if (!OWAppServerUtility.currentProcessOnServer()) {
            setUpCursors();
        }
    }
    private static Cursor TABLE_COLUMN_OFF;
    private static Cursor TABLE_COLUMN_DRAG;


    private static final String TABLE_HEADER_OFF_CURSOR_FILE = "com.obviro.common.images.table_column_off_cursor";
    private static void setUpCursors() {
        TABLE_COLUMN_DRAG = new Cursor(Cursor.HAND_CURSOR);

        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getBestCursorSize(18,18);
        // A best cursor size of zero width means custom cursors are not supported, so the default
        // cursor is used; a failed gif load prints a stack trace and leaves the off cursor null.
        if (d.width != 0) { //if cursor is supported
            try {
                OWBlob iconBlob = new OWBlob(TABLE_HEADER_OFF_CURSOR_FILE,"gif");

                byte arr[] = iconBlob.getData();
                Image i = tk.createImage(arr);

                Point p = new Point(0,0);
                TABLE_COLUMN_OFF = tk.createCustomCursor(i,p,"TABLE_HEADER_OFF_CURSOR_FILE");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            TABLE_COLUMN_OFF = Cursor.getDefaultCursor();
        }
    }
    ////////////////////////////////////////////////////////////////////////////////



    public void setExplorerWidgetAsListener(OWExplorerWidget p) {
        explorerWidgetListener = p;
    }


    public void mousePressed(MouseEvent e) {
        if(cursorPanel == null) {
            cursorPanel = getParentPanel(tableExplorer);
        }
        // Resets the baseline so that the first offTable check of this press records a fresh width
        // and column.
        initialWidth = -1;
        initialIndex = -1;
    }
    public void mouseDragged(MouseEvent e) {
        if(cursorPanel != null) {
            if(offTable(e)) {
                // The cursor is set on the outer panel rather than on the header.
                cursorPanel.setCursor(TABLE_COLUMN_OFF);
            }
            else {
                cursorPanel.setCursor(TABLE_COLUMN_DRAG);
            }
        }
    }
    public void mouseMoved(MouseEvent e) {
    }

    /**
     * True only when the column under the pointer has an onDragOff script and, compared with the
     * first check of the press, the header width and column index are unchanged. The pointer must
     * also be more than 10 pixels above the header and more than 5 pixels from the nearby column
     * boundary. Any exception gives false.
     */
    private boolean offTable(MouseEvent e) {
        try {
            Point p = e.getPoint();

            Component c = e.getComponent();

            int index = table.getTableHeader().columnAtPoint(p);

            OWTableNode _tableNode = null;
            if (index >= 0) {
                _tableNode = (OWTableNode) header.getColumnModel().
                                 getColumn(index).getHeaderValue();
            }
            // A point outside every column leaves the node null, and the exception that follows is
            // caught below and yields false.
            String s = _tableNode.getOnDragOff();

            if(s == null || s.trim().length() == 0) {
                //call return now to avoid the arithmetic if appropriate
                return false;
            }

            int yLow = -10;
            int currentWidth = (int)c.getSize().getWidth();


            int yValue = (int)p.getY();
            int xValue = (int)p.getX();

            if(initialWidth == -1) {
                initialWidth = currentWidth;
                initialIndex = index;
            }

            // Adds up column widths until a column's right edge reaches x+10; with widths 100 and
            // 100 and x=150 the total stops at 100, giving bounds 95 to 105, so x=150 lies outside
            // them.
            Enumeration enum1 = header.getColumnModel().getColumns();
            int runningTotal = 0;
            while (enum1.hasMoreElements()) {
                TableColumn column = (TableColumn) enum1.nextElement();
                if(runningTotal + column.getWidth() >= xValue + 10) {
                    break;
                }
                else {
                    runningTotal = runningTotal + column.getWidth();
                }
            }
            int xLower = runningTotal - 5;
            int xHigher = runningTotal + 5;

            //sometimes the bounds change - keep a running width of
            //this header when it was first pressed, so we can tell
            //when a column is dragged over another header
            if(currentWidth == initialWidth && yValue < yLow
                    && (xValue < xLower || xValue > xHigher) && initialIndex == index) {
                return true;
            }
            return false;
        }
        catch(Exception ee) {
            return false;
        }
    }

    public void mouseReleased(MouseEvent e) {
        // The cursor panel is cleared so that the next press looks it up again.
        cursorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        cursorPanel = null;

        if (OWMethodMouseAdapter.isMouseEventPopupTrigger(e)) {
            // A popup-trigger release marks the following click so that it does not sort.
            _sortFinished = false;
        }
        if(!offTable(e)) {
            return;
        }
        Point p = e.getPoint();
        int index = table.getTableHeader().columnAtPoint(p);

        // The drag-off event is stored on the runtime form before the widget handles the script
        // with it.
        OWTableNode _tableNode = (OWTableNode) header.getColumnModel().getColumn(index).getHeaderValue();
        String s = _tableNode.getOnDragOff();
        IOWGDataWidget w = tableExplorer.getStyleModel().getComponent();
        IOWRuntimeForm f = ((OWExplorerWidget)w).getRuntimePanel();
        IOWDNDEvent dndEvent = OWDNDEvent.buildDragOffTableEvent(w, f, index);
        f.setLastDNDEvent(dndEvent);

        ((OWExplorerWidget)w).handleTriggerAndDNDEvent(s, dndEvent);


        // Reached only when the drag-off event fired; the early return above leaves the reset to
        // the next press.
        initialWidth = -1;
        initialIndex = -1;
    }

    public void mouseClicked(MouseEvent e) {

        int column = header.columnAtPoint(e.getPoint());

        OWTableNode _tableNode = (OWTableNode) header.getColumnModel().
                                 getColumn(column).getHeaderValue();

        if (_tableNode != null) {
            // The header node is recorded before any sort decision, including for the click that
            // follows a popup.
            lastHeaderNodeSelected = 
            	((OWExplorerWidget)tableExplorer.getExplorerListener()).getExplorerNodeFromGuiNode(_tableNode, 1);
        }

        if (explorerWidgetListener != null) {
        	explorerWidgetListener.onAction(_tableNode);
        }
        if (_sortFinished == false) {
            _sortFinished = true;
            return;
        }
        else {
            // empty table
            if (table.getModel().getRowCount() < 1) {
                return;
            }

            // padded header
            if (_tableNode.isPaddedNode()) {
                return;
            }

            IOWExplorerNodeContainer[] selectedNodes = null;
            
            try {
                selectedNodes = 
                	((IOWGDataWidget)explorerWidgetListener).getSelectedRowNodeContainers();
            }
            catch(NullPointerException ee) {}

            
            IOWExplorerNode event1 = ((OWExplorerWidget)tableExplorer.getExplorerListener()).getExplorerNodeFromGuiNode(_tableNode, 1);
            IOWExplorerStyleInfo style = ((OWExplorerWidget)tableExplorer.getExplorerListener()).getColumnHeaderStyle( new Object [] { event1.getStyleID() } );
            
            // A column with no header style defaults to 0, which makes it unsortable.
            int sortDefinedType = 0;
            if( style != null ) {
            	sortDefinedType = style.getSort();
            }
            
            // a sort type of 0 means the column is not sortable
            if ( sortDefinedType == 0 ) {
            	_tableNode.setNoSort();
            	return;
            }
                

            ( (OWTableExplorerModel) table.getModel()).sortByType(sortDefinedType, tableSortType);
            // With sortDirection 1 this gives sortMethod 0 and sort(column, true); any other
            // direction gives sort(column, false).
            int sortMethod = (tableExplorer.sortDirection != 1) ? 1 : 0;
            ( (OWTableExplorerModel) table.getModel()).sort(column,
                    sortMethod == 0);

            table.repaint();

            if ( selectedNodes != null ) {
            	IOWExplorerNodeContainer[] newSelectedNodes = 
            		new IOWExplorerNodeContainer [ selectedNodes.length ];
            	
            	for ( int i = 0; i < selectedNodes.length; i++ ) {
            		// Each previously selected row container is mapped to its child at the clicked
            		// column index.
            		newSelectedNodes[i] = (IOWExplorerNodeContainer)selectedNodes[i].getChildren().elementAt(column);
            	}
            	
            	// reselect the previous rows without notifying tableExplorer
            	table.getSelectionModel().removeListSelectionListener( tableExplorer );
            	try {
                    ((IOWGDataWidget)explorerWidgetListener).selectNodes( newSelectedNodes );
                } finally {
                	// The listener is re-added in finally, so that an exception from selectNodes
                	// cannot leave tableExplorer detached from selection events.
                	table.getSelectionModel().addListSelectionListener( tableExplorer );
                }
            }
        }
    }
}
