/*
 * Shows a tree and a table as one widget. A JTree subclass renders the tree column, painting
 * itself shifted so that each table row shows the matching tree row, and an adapter table model
 * maps table rows to the tree's visible rows. Row heights are kept equal in both directions, the
 * table's selection is copied to the tree, and mouse presses in the tree column are forwarded to
 * the tree so that it expands and collapses. Expansion and model changes make the adapter refire
 * its data, so the table's row count follows the tree.
 */
package com.obviro.apps.occ.classes;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A JTable over a TreeTableModel: the column whose class is TreeTableModel is drawn by a JTree
 * (getTree()), one table row per visible tree row; the other columns show the model's values for
 * the node of that row. Clicks in the tree column expand and collapse nodes, and the table's row
 * selection is the tree's selection.
 */
public class JTreeTable extends JTable
{
  /**
   * A single tree paints every tree-column cell and receives the forwarded clicks; the adapter
   * also reads its row count and the node on each row from it.
   */
  private TreeTableCellRenderer tree;

  public JTreeTable(TreeTableModel treeTableModel)
  {
    // The tree must exist before the adapter, which reads rows from it and listens to its
    // expansion.
    tree = new TreeTableCellRenderer(treeTableModel);
    super.setModel(new TreeTableModelAdapter(treeTableModel, tree));

    getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e)
      {
        int[] rows = getSelectedRows();
        TreePath[] paths = new TreePath[rows.length];
        for (int i = 0; i < rows.length; i++)
          paths[i] = tree.getPathForRow(rows[i]);
        tree.setSelectionPaths(paths);
      }
    });

    setDefaultRenderer(TreeTableModel.class, tree);
    setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
    setShowGrid(false);
    // A tree reporting 0 or less sizes rows by its renderer, which gives no fixed height, so 18
    // pixels is used then; the overridden setRowHeight pushes the value to the tree.
    setRowHeight(tree.getRowHeight() > 0 ? tree.getRowHeight() : 18);
  }

  public JTree getTree()
  {
    return tree;
  }

  /** Keeps the tree's rows the same height as the table's. */
  public void setRowHeight(int rowHeight)
  {
    super.setRowHeight(rowHeight);
    // tree is still null when JTable's own constructor sets a row height; the inequality test
    // stops the two setRowHeight overrides from calling each other without end.
    if (tree != null && tree.getRowHeight() != rowHeight)
      tree.setRowHeight(rowHeight);
  }

  /** The tree column is edited (clicked) only through the tree, so it is never the editing row. */
  public int getEditingRow()
  {
    // Reporting -1 for the tree column makes JTable paint that cell through the renderer rather
    // than an editor component.
    return getColumnClass(editingColumn) == TreeTableModel.class ? -1 : editingRow;
  }

  /** Draws the tree scrolled so that the table's row being painted is in view. */
  class TreeTableCellRenderer extends JTree implements TableCellRenderer
  {
    /**
     * The table row asked to render last; paint uses it to shift the tree so that row lands in the
     * cell.
     */
    private int visibleRow;

    TreeTableCellRenderer(TreeTableModel model)
    {
      super(model);
    }

    public void setRowHeight(int rowHeight)
    {
      // Non-positive heights are refused, so the tree never switches to renderer-sized rows, which
      // would break the fixed offset used in paint.
      if (rowHeight > 0)
      {
        super.setRowHeight(rowHeight);
        if (JTreeTable.this.getRowHeight() != rowHeight)
          JTreeTable.this.setRowHeight(rowHeight);
      }
    }

    public void setBounds(int x, int y, int w, int h)
    {
      // Whatever cell bounds the table gives, the tree sits at y 0 and is as tall as the whole
      // table, so every row can be reached by translating in paint.
      super.setBounds(x, 0, w, JTreeTable.this.getHeight());
    }

    public void paint(Graphics g)
    {
      // Example: with rows 18 pixels high, painting row 3 shifts the tree up 54 pixels, so tree
      // row 3 falls inside the cell's clip.
      g.translate(0, -visibleRow * getRowHeight());
      super.paint(g);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column)
    {
      // The background follows the table's selection colours because the tree fills the whole
      // cell.
      setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
      visibleRow = row;
      return this;
    }
  }

  /** Passes mouse presses in the tree column on to the tree and never starts an edit. */
  class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
  {
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
        int row, int column)
    {
      return tree;
    }

    public Object getCellEditorValue()
    {
      return null;
    }

    public boolean isCellEditable(EventObject e)
    {
      if (e instanceof MouseEvent)
      {
        MouseEvent me = (MouseEvent) e;
        // Scans from the right for the tree column; only the first match receives the event.
        for (int col = getColumnCount() - 1; col >= 0; col--)
        {
          if (getColumnClass(col) == TreeTableModel.class)
          {
            // Row 0's rectangle gives the column's x. The event's x is made relative to the
            // column, while y is kept because the tree spans the table's height from y 0.
            Rectangle cell = getCellRect(0, col, true);
            MouseEvent treeEvent = new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(),
                me.getX() - cell.x, me.getY(), me.getClickCount(), me.isPopupTrigger(), me.getButton());
            tree.dispatchEvent(treeEvent);
            break;
          }
        }
      }
      // Always false, so JTable never starts an edit here; the forwarded event alone toggles the
      // node.
      return false;
    }
  }

  /** The table model: row i is the node on the tree's visible row i. */
  static class TreeTableModelAdapter extends AbstractTableModel
  {
    private final JTree tree;
    private final TreeTableModel treeTableModel;

    TreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree)
    {
      this.tree = tree;
      this.treeTableModel = treeTableModel;

      tree.addTreeExpansionListener(new TreeExpansionListener() {
        // Expansion changes which nodes are visible, so the whole table is refreshed at once.
        public void treeExpanded(TreeExpansionEvent event) { fireTableDataChanged(); }
        public void treeCollapsed(TreeExpansionEvent event) { fireTableDataChanged(); }
      });

      // The tree updates its rows from the same events, so the table follows afterwards.
      treeTableModel.addTreeModelListener(new TreeModelListener() {
        public void treeNodesChanged(TreeModelEvent e) { delayedFireTableDataChanged(); }
        public void treeNodesInserted(TreeModelEvent e) { delayedFireTableDataChanged(); }
        public void treeNodesRemoved(TreeModelEvent e) { delayedFireTableDataChanged(); }
        public void treeStructureChanged(TreeModelEvent e) { delayedFireTableDataChanged(); }
      });
    }

    public int getColumnCount() { return treeTableModel.getColumnCount(); }

    public String getColumnName(int column) { return treeTableModel.getColumnName(column); }

    public Class getColumnClass(int column) { return treeTableModel.getColumnClass(column); }

    public int getRowCount() { return tree.getRowCount(); }

    protected Object nodeForRow(int row)
    {
      TreePath treePath = tree.getPathForRow(row);
      // Null for a row past the tree's visible rows; the TreeTableModel is then handed a null
      // node.
      return treePath == null ? null : treePath.getLastPathComponent();
    }

    public Object getValueAt(int row, int column)
    {
      return treeTableModel.getValueAt(nodeForRow(row), column);
    }

    public boolean isCellEditable(int row, int column)
    {
      return treeTableModel.isCellEditable(nodeForRow(row), column);
    }

    public void setValueAt(Object value, int row, int column)
    {
      treeTableModel.setValueAt(value, nodeForRow(row), column);
    }

    protected void delayedFireTableDataChanged()
    {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() { fireTableDataChanged(); }
      });
    }
  }
}
