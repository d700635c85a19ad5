/*
 * Explorer table view that turns mouse gestures on cells into explorer callbacks and script
 * triggers, builds tooltips, and keeps the sort column right when columns are dragged. Mouse
 * press, release and click all go through one dispatcher that resolves the cell's node to an
 * explorer node. It then looks up a trigger through getMouseTrigger, first in the node's style,
 * then in its parent, then in the widget default. Column moves come as a from call and a to call
 * that share a two-slot buffer, and focus loss cancels any open cell edit.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.widget.components.OWFCTable;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class OWTableExplorerComponent extends OWFCTable
        implements MouseListener, FocusListener {
    private ImageIcon image = null;

    /**
     * Pending column move: slot 0 holds the source index, slot 1 the target, and -1 means not yet
     * set.
     */
    private int[] columnsMoved;

    OWTableExplorer tableExplorer;
    private static final boolean tooltip_debugOn = false;

    private int currentRowPosition;
    private int currentColumnPosition;
    /**
     * Trigger type codes passed to getMouseTrigger as its type argument.
     */
    public static final int MOUSE_POPUP = 0;
    public static final int MOUSE_DOUBLECLICK = 1;
    public static final int MOUSE_CLICK = 2;

    public OWTableExplorerComponent(OWTableExplorer tableExplorer) {
        super();

        // Keystrokes that start editing leave keyboard focus on the table instead of moving it
        // into the editor.
        setSurrendersFocusOnKeystroke(false);

        addMouseListener(this);
        addFocusListener(this);
        this.tableExplorer = tableExplorer;

        this.columnsMoved = new int[2];
        this.columnsMoved[0] = -1;
        this.columnsMoved[1] = -1;

        setDoubleBuffered(true);
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        processMouseEvents(e);
    }

    public void mouseReleased(MouseEvent e) {
        processMouseEvents(e);
    }

    public void mouseClicked(MouseEvent e) {
        processMouseEvents(e);
    }

    public OWTableExplorer getTableExplorer() {
        return this.tableExplorer;
    }

    public void setMovedColumnFrom(int index) {
        this.columnsMoved[0] = index;
    }

    /**
     * Completes a move started by setMovedColumnFrom. With no rows, or with a target equal to the
     * source, it returns early and keeps the source, so a later call can finish the move.
     */
    public void setMovedColumnTo(int index) {
        if (((OWTableExplorerModel) getModel()).getRowCount() < 1) return;
        if (this.columnsMoved[0] == index) return;
        this.columnsMoved[1] = index;
        if ((this.columnsMoved[0] == -1) || (this.columnsMoved[1] == -1)) return;
        // Only a sort column at the source or at the target is adjusted; columns lying between the
        // two are left alone.
        int sort_column_index = this.tableExplorer.getSortIndex();
        int direction = 0;
        if (this.columnsMoved[0] < this.columnsMoved[1])
            direction = 1;
        else {
            direction = -1;
        }
        // Example: source 1, target 3 and sort index 3 gives a direction of 1, so the sort index
        // becomes 2. If the source is 3, the sort index simply follows the column to 3.
        if (this.columnsMoved[0] == sort_column_index)
            this.tableExplorer.setSortIndex(index);
        else if ((direction == 1) && (this.columnsMoved[1] == sort_column_index))
            this.tableExplorer.setSortIndex(sort_column_index - 1);
        else if ((direction == -1) && (this.columnsMoved[1] == sort_column_index)) {
            this.tableExplorer.setSortIndex(sort_column_index + 1);
        }
        ((OWTableExplorerModel) getModel()).reAllocateOnColumnMoved(this.columnsMoved[0], this.columnsMoved[1]);
        // Clears both slots so the next move needs a fresh setMovedColumnFrom.
        this.columnsMoved[0] = -1;
        this.columnsMoved[1] = -1;
    }

    public String getToolTipText(MouseEvent e) {
        IOWGDataWidget gComp = this.tableExplorer.getStyleModel().getComponent();

        int width = 0;

        int r = rowAtPoint(e.getPoint());
        int c = columnAtPoint(e.getPoint());

        // Outside any cell the tip is an empty string, while a null cell value gives no tip at
        // all.
        if ((r < 0) || (c < 0))
            return "";

        Object tmpValue = getValueAt(r, c);
        if (tmpValue == null)
            return null;
        if ((tmpValue instanceof OWTableNode)) {
            OWTableNode node = (OWTableNode) tmpValue;
            if (node == null) {
                return null;
            }

            String tip = node.getToolTipText();

            // A node's own non-blank tooltip wins over both automatic policies.
            if ((tip != null) && (tip.trim().length() != 0)) {
                return tip;
            }
        } else if ((tmpValue instanceof JLabel)) {
            String labelText = ((JLabel) tmpValue).getText();
            if ((labelText == null) || labelText.equals("")) {
                return null;
            }
            return labelText;
        }

        // Reached for nodes without their own tip; under policy 2 the cell text is always shown.
        if (gComp.getAutoToolTipPolicy() == 2) {
            String text = ((OWTableNode) tmpValue).getText();
            if ((text == null) || (text.trim().length() == 0)) {
                return null;
            }
            return text;
        }

        // Under policy 1 the text is shown only when it is cut off. Example: column width 80 and
        // preferred width 75 plus margin 1 gives 76, so no tip; preferred width 90 gives 91 > 80,
        // so the text is shown.
        if (gComp.getAutoToolTipPolicy() == 1) {
            width = getColumnModel().getColumn(c).getWidth();

            Component comp = getCellRenderer(r, c).getTableCellRendererComponent(this, getValueAt(r, c), false, false, r, c);

            int cWidth = comp.getPreferredSize().width;

            cWidth += getColumnModel().getColumnMargin();

            // show the full text only when the rendered cell is wider than its column
            if (Math.max(cWidth, width) > width) {
                return ((OWTableNode) tmpValue).getText();
            }
        }

        return null;
    }

    public Point getToolTipLocation(MouseEvent e) {
        Point tiploc = null;
        int r = rowAtPoint(e.getPoint());
        int c = columnAtPoint(e.getPoint());
        if ((r < 0) || (c < 0))
            return new Point();
        if (getValueAt(r, c) == null)
            return null;
        // Places the tip at the cell's top-left corner, spacing included, moved 1 pixel left and 2
        // up so it sits over the cell text.
        tiploc = getCellRect(r, c, true).getLocation();
        tiploc.translate(-1, -2);
        return tiploc;
    }

    /**
     * Called for press, release and click, so the popup check works whether the platform raises
     * popups on press or on release.
     */
    private void processMouseEvents(MouseEvent e) {
        requestFocusInWindow(true);
        // The selection is read before this event changes it; the modifier branch uses it below.
        int row = getSelectedRow();
        int column = getSelectedColumn();
        int currentRowPosition = rowAtPoint(e.getPoint());
        int currentColumnPosition = columnAtPoint(e.getPoint());
        OWGDataWidget gListener = (OWGDataWidget) this.tableExplorer.getExplorerListener();
        OWTableNode node = (OWTableNode) getModel().getValueAt(currentRowPosition, currentColumnPosition);

        // Disabled nodes swallow every mouse gesture.
        if ((node != null) &&
                (!(node.isEnabled())))
            return;
        IOWExplorerNode explorerNode = null;
        if (OWMethodMouseAdapter.isMouseEventPopupTrigger(e))
        {
            // Each handled gesture first cancels any open edit so the editor does not stay over a
            // cell whose node is being acted on.
            this.tableExplorer.getTableCellEditor().cancelCellEditing();

            if (node == null) {
                gListener.onMousePopup((IOWExplorerNode) null, e.getPoint());
                return;
            }
            explorerNode = gListener.getExplorerNodeFromGuiNode(node, 2);
            String trigger = getMouseTrigger(explorerNode, 0, true, false, (OWGDataWidget) this.tableExplorer.getExplorerListener());

            if ((trigger == null) || (trigger.trim().length() == 0))
                return;
            IOWExplorerNodeContainer nc = gListener.getNodeContainer(explorerNode);
            // Right-clicking an unselected node selects it and fires its click trigger before the
            // popup opens, so the popup acts on the node under the pointer.
            if (!(OWGDataWidgetUtil.isNodeContainerSelected(gListener, nc))) {
                gListener.setSelectedNode(new Object[]{nc});
                trigger = getMouseTrigger(explorerNode, 2, true, false, (OWGDataWidget) this.tableExplorer.getExplorerListener());
                if ((trigger != null) && (trigger.trim().length() != 0))
                    gListener.handleTrigger(trigger, explorerNode.getValue());
            }

            gListener.onMousePopup(explorerNode, e.getPoint());
            return;
        }if (e.getID() != 500)
            return;
        if (e.getClickCount() == 2) {
            this.tableExplorer.getTableCellEditor().cancelCellEditing();
            if (node == null) {
                gListener.onMouseDoubleClick((IOWExplorerNode) null, e.getPoint());
                return;
            }
            explorerNode = gListener.getExplorerNodeFromGuiNode(node, 2);
            String trigger = getMouseTrigger(explorerNode, 1, true, false, (OWGDataWidget) this.tableExplorer.getExplorerListener());
            if ((trigger == null) || (trigger.trim().length() == 0))
                return;
            gListener.handleTrigger(trigger, explorerNode.getValue());
            return;
        }if ((e.isAltDown()) || (e.isControlDown()) || (e.isMetaDown()) || (e.isShiftDown())) {
            this.tableExplorer.getTableCellEditor().cancelCellEditing();
            if ((row < 0) || (column < 0)) {
                if (node == null) {
                    gListener.onMouseClick((IOWExplorerNode) null, e.getPoint());
                    return;
                }
                explorerNode = gListener.getExplorerNodeFromGuiNode(node, 2);
                String trigger = getMouseTrigger(explorerNode, 2, true, false, (OWGDataWidget) this.tableExplorer.getExplorerListener());

                if ((trigger == null) || (trigger.trim().length() == 0))
                    return;
                gListener.handleTrigger(trigger, explorerNode.getValue());
            }
        }
    }

    /**
     * Resolves in three steps: the node's style, then the style of one parent, then the
     * widget-wide default. A blank style entry counts as missing, but the widget default is
     * returned as is, so callers still check for blank text. A type outside 0 to 2 gives null.
     */
    public static String getMouseTrigger(IOWExplorerNode n, int type, boolean searchParents, boolean asRowIndex, OWGDataWidget wc) {
        if (n == null)
            return null;
        String trigger = null;
        IOWExplorerStyleInfo style = wc.getStyle(n.getStyleID());
        if (style != null) {
            switch (type) {
                case 0:
                    if ((style.getOnMousePopup() != null) && (style.getOnMousePopup().trim().length() > 0)) {
                        trigger = style.getOnMousePopup();
                    }
                    break;
                case 1:
                    if ((style.getOnMouseDoubleClick() != null) && (style.getOnMouseDoubleClick().trim().length() > 0)) {
                        trigger = style.getOnMouseDoubleClick();
                    }
                    break;
                case 2:
                    // For clicks an action trigger takes priority over the mouse-click trigger.
                    if ((style.getOnAction() != null) && (style.getOnAction().trim().length() > 0)) {
                        trigger = style.getOnAction();
                    }
                    if ((trigger == null) &&
                            (style.getOnMouseClick() != null) && (style.getOnMouseClick().trim().length() > 0)) {
                        trigger = style.getOnMouseClick();
                    }

                    break;
            }

        }

        if ((trigger == null) && (searchParents)) {
            IOWExplorerNodeContainer nc = null;
            // In row-index mode the parent is found by position: the node's index among the
            // row-header children, matched by identity, selects the root child at the same index.
            if (asRowIndex) {
                int index = -1;
                Vector v = wc.getRowHeaderRoot().getChildren();
                for (int i = 0; i < v.size(); i++) {
                    if (n == ((IOWExplorerNodeContainer) v.elementAt(i)).getNode()) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    nc = (IOWExplorerNodeContainer) wc.getRoot().getChildren().elementAt(index);
                }
            } else {
                nc = wc.getParentNodeContainer(n);
            }
            if (nc != null) {
                // The recursive call has searchParents false, so the search goes up one level
                // only.
                trigger = getMouseTrigger(nc.getNode(), type, false, false, wc);
            }
        }

        if (trigger == null) {
            switch (type) {
                case 0:
                    trigger = wc.getOnMousePopup();
                    break;
                case 1:
                    trigger = wc.getOnMouseDoubleClick();
                    break;
                case 2:
                    trigger = wc.getOnMouseClick();
            }

        }

        return trigger;
    }

    public void focusGained(FocusEvent e) {
    }

    /**
     * Leaving the table drops any unfinished edit instead of committing it.
     */
    public void focusLost(FocusEvent e) {
        if (this.tableExplorer.getTableCellEditor() != null)
            this.tableExplorer.getTableCellEditor().cancelCellEditing();
    }
}
