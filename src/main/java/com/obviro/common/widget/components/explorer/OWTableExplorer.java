package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

/**
 * Explorer component that shows its nodes in a Swing table wrapped in a
 * scroll pane.
 * 
 */
public class OWTableExplorer extends JScrollPane implements
		IOWExplorerComponent, IOWExplorerEventSource, ListSelectionListener {

	private static final Logger log = Logger.getLogger(OWTableExplorer.class);

	public final static boolean debugOn = false;

	public final static boolean tablebugdebugOn = false;

	public final static boolean tableClick_debugOn = false;

	public final static boolean sort_debugOn = false;

	public final static boolean select_debugOn = false;

	public final static int DEFAULT_ROW_HEIGHT = 17;

	public final static int DEFAULT_ROW_WIDTH = 15;

	public final static Color DEFAULT_COL_HEADER_COLOR = new Color(204, 204,
			204);

	JList rowHeader;

	/**
	 * Has no initializer, so a color the look and feel sets while the JScrollPane constructor runs
	 * is not reset when this class's field initializers run.
	 */
	Color backgroundColor;

	OWTableExplorerComponent table;

	OWTableNode rootNode;

	OWTableNode colHeaderTableNode;

	OWTableNode rowHeaderTableNode;

	OWTableExplorerModel model;

	IOWExplorerListener listener;

	OWTableHeaderListener headerListener;

	// shared cell editor for all columns
	OWTableCellEditor tableCellEditor = null;

	private boolean columnHeadersFlag = false;

	private int clip;

	private int lines;

	private int sort;

	private boolean eventFired = false;
	private int scrollToRow;
	private int[] columnWidthsFromWeb = null;
	/**
	 * Read once when the class loads. On the server side no drop targets are created, and column
	 * widths are only recorded, not applied.
	 */
	private static final boolean WEBTABLE = OWAppServerUtility
			.currentProcessOnServer();

	int[] rowHeaderHeights = null;

	int _defaultTableRowHeight; // default table row height

	int _colHeaderHeight = 0;

	private Hashtable features;

	OWTableExplorerRenderer tableExplorerRenderer = null;

	int sortIndex = -1;

	int sortDirection = -1;
	
	String sortNodeHashCode = "";
	
	int[] columnOrderIndexes = null;

	public OWTableExplorer() {
		super();
		initialize();
	}

	DefaultListModel rowHeaderModel;

	/**
	 * Initializes the GUI component.
	 */
	private void initialize() {
		// No real cell has this point, so the first click after start-up is never taken as a
		// repeat.
		lastPoint = new Point(-1, -1);

		rootNode = new OWTableNode();
		colHeaderTableNode = new OWTableNode();
		rowHeaderTableNode = new OWTableNode();

		table = new OWTableExplorerComponent(OWTableExplorer.this);
		model = new OWTableExplorerModel(OWTableExplorer.this, 0, 0);
		table.setModel(model);
		tableExplorerRenderer = new OWTableExplorerRenderer();
		table.setDefaultRenderer(Object.class, tableExplorerRenderer);
		this.getViewport().add(table);

		setupTableEdges();

		features = new Hashtable();

		features.put("CANMOVE", Boolean.valueOf(true));
		features.put("CANSHIFT", Boolean.valueOf(false));

		sortIndex = -1;
		sortDirection = -1;

		// ml and kl are field initializers, which run before this constructor body, so they are
		// already set here. They are only attached if column selection is allowed at this moment;
		// later changes to that setting neither add nor remove them.
		if (table.getColumnSelectionAllowed()) {
			table.addMouseListener(ml);
			table.addKeyListener(kl);
		}
	}

	MouseListener ml = new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {

			int row = table.getSelectedRow();
			int column = table.getSelectedColumn();

			// valueChanged has already run the triggers for this cell and stored it in lastPoint.
			// A click on the same cell is skipped so the triggers do not fire twice.
			if (new Point(row, column).equals(lastPoint))
				return;

			OWTableNode selectedNode = (OWTableNode) model.getValueAt(row,column);

			handleTriggers(lastPoint, selectedNode);
		}
	};

	KeyListener kl = new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
			int row = table.getSelectedRow();
			int column = table.getSelectedColumn();

			if (new Point(row, column).equals(lastPoint))
				return;

			OWTableNode selectedNode = (OWTableNode) model.getValueAt(row,column);

			handleTriggers(lastPoint, selectedNode);
		}
	};

	IOWExplorerModel styleModel = null;
	DropTarget dt = null;
	DropTarget dt2 = null;
	DropTarget dt3 = null;

	/**
	 * Sets the style info model holding the explorer style information.
	 */
	public void setStyleModel(IOWExplorerModel styleModel) {
		if (!WEBTABLE) {
			table.setDragEnabled(false);
		}
		// Drag is switched off on the desktop even when the style model is missing. A null model,
		// or one without a component, leaves the previous style model in place.
		if (styleModel == null || styleModel.getComponent() == null)
			return;

		this.styleModel = styleModel;

		if (WEBTABLE)
			return;

		// Drop targets are created once, and only when the component has a non-blank OnDropOn. One
		// covers the scroll pane, the other the table itself.
		if (dt == null
				&& ((OWExplorerWidget) this.styleModel.getComponent())
						.getOnDropOn() != null
				&& ((OWExplorerWidget) this.styleModel.getComponent())
						.getOnDropOn().trim().length() != 0) {
			dt = new DropTarget(OWTableExplorer.this, new OWTableDropListener(
					this.styleModel.getComponent(), table, true));
			dt3 = new DropTarget(table, new OWTableDropListener(
					this.styleModel.getComponent(), table, false));
		}

	}

	/**
	 * Returns the style info model holding the explorer style information.
	 */
	public IOWExplorerModel getStyleModel() {
		return this.styleModel;
	}

	/**
	 * Returns true if this component supports this feature
	 * 
	 * @param feature
	 *            the feature to check for support
	 * @return true if the component supports the feature.
	 */
	public boolean isFeatureSupported(String feature) {
		// Values are stored as Boolean. A feature name never put into the table reads as false.
		Object result = features.get(feature);
		if (result == null) {
			return false;
		}

		return ((Boolean) result).booleanValue();
	}

	/**
	 * Sets the edge look for table cells.
	 */
	private void setupTableEdges() {
		JLabel upperLeft = new JLabel();
		upperLeft.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		upperLeft.setOpaque(true);
		upperLeft.setBackground(Color.lightGray);

		setCorner(JScrollPane.UPPER_LEFT_CORNER, upperLeft);

		JLabel upperRight = new JLabel();
		upperRight.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		upperRight.setOpaque(true);
		upperRight.setBackground(Color.lightGray);

		setCorner(JScrollPane.UPPER_RIGHT_CORNER, upperRight);

		JLabel lowerLeft = new JLabel();
		lowerLeft.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		lowerLeft.setOpaque(true);
		lowerLeft.setBackground(Color.lightGray);

		setCorner(JScrollPane.LOWER_LEFT_CORNER, lowerLeft);

		JLabel lowerRight = new JLabel();
		lowerRight.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		lowerRight.setOpaque(true);
		lowerRight.setBackground(Color.lightGray);

		setCorner(JScrollPane.LOWER_RIGHT_CORNER, lowerRight);
	}

	private int cellWidthSpacing;

	/**
	 * Sets the horizontal cell spacing.
	 */
	public void setCellWidthSpacing(int sp) {
		cellWidthSpacing = sp;
		Dimension d = table.getIntercellSpacing();
		table.setIntercellSpacing(new Dimension(sp, (int) d.getHeight()));
	}

	/**
	 * Returns the horizontal cell spacing.
	 */
	public int getCellWidthSpacing() {
		return cellWidthSpacing;
	}

	private int cellHeightSpacing;

	/**
	 * Sets the vertical cell spacing.
	 */
	public void setCellHeightSpacing(int sp) {
		cellHeightSpacing = sp;
		Dimension d = table.getIntercellSpacing();
		table.setIntercellSpacing(new Dimension((int) d.getWidth(), sp));
	}

	/**
	 * Returns the vertical cell spacing.
	 */
	public int getCellHeightSpacing() {
		return cellHeightSpacing;
	}

	/**
	 * Returns the selection allowed of rows.
	 */
	public boolean getRowSelectionAllowed() {
		return table.getRowSelectionAllowed();
	}

	/**
	 * Sets the selection allowed of rows.
	 */
	public void setRowSelectionAllowed(boolean b) {
		table.setRowSelectionAllowed(b);
	}

	/**
	 * Returns the selection allowed of columns.
	 */
	public boolean getColSelectionAllowed() {
		return table.getColumnSelectionAllowed();
	}

	/**
	 * Sets the selection allowed of columns.
	 */
	public void setColSelectionAllowed(boolean b) {
		// Turning off columns while rows are already off would leave no selection at all. Row
		// selection is switched on instead and columns stay on, so both end up allowed.
		if (!b && !table.getRowSelectionAllowed()) {
			setRowSelectionAllowed(true);
			b = true;
		}
		table.setColumnSelectionAllowed(b);
	}

	/**
	 * Sets the list selection mode.
	 */
	public void setSelectionMode(int mode) {
		table.setSelectionMode(mode);
		table.getSelectionModel().removeListSelectionListener(this);
		table.getSelectionModel().addListSelectionListener(this);
		if (rowHeader != null)
			rowHeader.setSelectionMode(mode);
	}

	/**
	 * Returns the list selection mode.
	 */
	public int getSelectionMode() {
		return table.getSelectionModel().getSelectionMode();
	}

	private Color selectionForeground;

	/**
	 * Sets the selection foreground color.
	 */
	public void setSelectionForeground(Color color) {
		if (color != null) {
			selectionForeground = color;
			table.setSelectionForeground(color);
		}
	}

	/**
	 * Returns the selection foreground color.
	 */
	public Color getSelectionForeground() {
		return selectionForeground;
	}

	private Color selectionBackground;

	/**
	 * Sets the selection background color.
	 */
	public void setSelectionBackground(Color color) {
		if (color != null) {
			selectionBackground = color;
			table.setSelectionBackground(color);
		}
	}

	/**
	 * Returns the selection background color.
	 */
	public Color getSelectionBackground() {
		return selectionBackground;
	}

	/**
	 * Sets the background color.
	 */
	public void setBackground(Color color) {
		backgroundColor = color;
		// The JScrollPane constructor installs look-and-feel colors before initialize() runs, so
		// this can be called while table is still null.
		if (table != null) {
			table.setBackground(color);
			table.getTableHeader().setBackground(this.getBackground());
			this.getViewport().setBackground(color);
		}
	}

	/**
	 * Returns the background color.
	 */
	public Color getBackground() {
		return backgroundColor;
	}

	/**
	 * Sets the sort option.
	 */
	public void setSort(int i) {
		sort = i;
		JTableHeader h = table.getTableHeader();
		// Replacing the listener keeps exactly one header listener, built with the current sort
		// option. addExplorerListener and getSelectedColumnHeaderNode rely on this having run,
		// since headerListener is only created here.
		h.removeMouseListener(headerListener);
		h.removeMouseMotionListener(headerListener);

		headerListener = new OWTableHeaderListener(table, this, sort);

		h.addMouseListener(headerListener);
		h.addMouseMotionListener(headerListener);
	}

	/**
	 * Returns the sort option.
	 */
	public int getSort() {
		return sort;
	}

	/**
	 * Returns the wrapped table component.
	 */
	public OWTableExplorerComponent getTable() {
		return table;
	}

	public OWTableCellEditor getTableCellEditor() {
		return tableCellEditor;
	}

	public void setClip(int x) {
		clip = x;
	}

	/**
	 * Returns the clip option.
	 */
	public int getClip() {
		return clip;
	}

	/**
	 * Adds a node listener to that node.
	 */
	public void addNodeListeners(Object node) {
	}

	/**
	 * Removes the node listeners for that node.
	 */
	public void removeNodeListeners(Object node) {
	}

	/**
	 * Adds a listener to the component to receive explorer change events.
	 */
	public void addExplorerListener(IOWExplorerListener l) {
		// The listener must be an OWExplorerWidget; the renderer and the header listener both
		// receive it cast to that type.
		listener = l;
		tableExplorerRenderer
				.setExplorerWidgetAsListener((OWExplorerWidget) listener);
		headerListener.setExplorerWidgetAsListener((OWExplorerWidget) listener);
	}

	/**
	 * Returns the listener of this component.
	 */
	public IOWExplorerListener getExplorerListener() {
		return listener;
	}

	/**
	 * For cells without a style id: header cells get the default header
	 * background, and the cell is enabled.
	 * 
	 * @param cell
	 * @param styleFor
	 */
	public void checkForStyleID(OWTableNode cell, int styleFor) {
		// Only cells with no style id are touched; styled cells keep their own colors and enabled
		// state.
		if (cell.getStyleID() == null) {
			if (styleFor != DATA_STYLE)
				// styleFor = columns and rows
				cell.setBackground(DEFAULT_COL_HEADER_COLOR);

			cell.setEnabled(true);
		}
	}

	private static int DATA_STYLE = 0;

	private static int COLUMN_STYLE = 1;

	private static int ROW_STYLE = 2;

	/**
	 * Sets the root node of the explorer.
	 */
	public void setRootNode(IOWParentNode node) {
		// Builds a fresh model from the row nodes: one table row per root child, and as many
		// columns as the longest row has cells. Shorter rows leave their trailing cells null.
		int x = 0, y = 0, maxNumChildrenInRow = 0;

		// count the table rows and find the longest one. this
		// will be the number of columns in the table.

		for (Enumeration e = (((OWTableNode) node).getChildren()).elements(); e
				.hasMoreElements();) {
			int currentChildCount = 0;
			++x;
			OWTableNode currentNode = ((OWTableNode) e.nextElement());
			currentChildCount = currentNode.getChildren().size();
			if (currentChildCount > maxNumChildrenInRow)// current node has
				// more cols
				maxNumChildrenInRow = currentChildCount;
		}

		model = new OWTableExplorerModel(OWTableExplorer.this, x,
				maxNumChildrenInRow);

		Object[] columnNames = new Object[maxNumChildrenInRow]; // put nulls
		// for
		// column
		// headers
		Object[][] data = new Object[x][maxNumChildrenInRow]; // data for the
		// row/columns
		rowHeaderHeights = new int[x]; // holds max heights for each row
		// row header

		int cnt = 0;
		int height = DEFAULT_ROW_HEIGHT;
		height = table.getRowHeight();
		// Base row height including the margin; e.g. row height 16 and margin 1 give 17. Cells
		// shorter than this are raised to it.
		_defaultTableRowHeight = table.getRowHeight() + table.getRowMargin();

		for (Enumeration e = (((OWTableNode) node).getChildren()).elements(); e
				.hasMoreElements();) {

			OWTableNode tableRow = (OWTableNode) e.nextElement();
			height = table.getRowHeight();
			rowHeaderHeights[cnt] = _defaultTableRowHeight;

			int j = 0;
			for (Enumeration f = tableRow.getChildren().elements(); f
					.hasMoreElements(); ++j) {

				OWTableNode childNode = (OWTableNode) f.nextElement();
				checkForStyleID(childNode, DATA_STYLE);
				childNode.setParentNode(tableRow);
				determineNodeHeight(childNode, height, cnt);

				// 2 = combo box cell
				if (childNode.getTableWidget() == 2) {
					// Each qualifying cell overwrites the row's entry, so the last such cell in
					// the row decides its height. Combo-box cells get at least the base height
					// plus 6, e.g. 23 for a base of 17.
					if (childNode.getHeight() > _defaultTableRowHeight + 6) {
						rowHeaderHeights[cnt] = childNode.getHeight();
					} else {
						// set the height to the combo box preferred
						rowHeaderHeights[cnt] = _defaultTableRowHeight + 6;
					}
				} else
					if (childNode.getHeight() > _defaultTableRowHeight)
						rowHeaderHeights[cnt] = childNode.getHeight();

				columnNames[j] = null;
				data[cnt][j] = childNode;
			}

			++cnt;
		}
		// The new model is installed before row heights are set, since setRowHeight applies to the
		// rows of the model the table currently holds.
		model.setDataVector(data, columnNames);
		table.setModel(model);

		for (int i = 0; i < rowHeaderHeights.length; ++i)
			table.setRowHeight(i, rowHeaderHeights[i]);
		performClipping();
	}

	/**
	 * Treats every child of the cell as a combo-box option. Each child is marked table widget 2
	 * and the cell gets the full option list. Each option also gets its own copy of the list with
	 * itself moved to the front. A cell without children is left unchanged.
	 */
	private void setComboBoxEditor(OWTableNode tableRow) {
		// build the options for the combo box here from child elements

		Vector childTableNodes = null; // children used as combo box options

		for (Enumeration e = (tableRow.getChildren()).elements(); e
				.hasMoreElements();) {

			if (childTableNodes == null) {
				childTableNodes = new Vector();
				OWTableNode allChildNode = ((OWTableNode) e.nextElement());
				allChildNode.setTableWidget(2);
				childTableNodes.add(allChildNode);
			} else {
				OWTableNode allChildNode = ((OWTableNode) e.nextElement());
				allChildNode.setTableWidget(2);
				childTableNodes.add(allChildNode);
			}
		}
		if (childTableNodes != null) {
			tableRow.setOptionsList(childTableNodes);

			// give each option its own list with itself moved to the front
			for (Enumeration e = (tableRow.getChildren()).elements(); e
					.hasMoreElements();) {
				OWTableNode tableNode = ((OWTableNode) e.nextElement());

				tableNode.setOptionsList(sortVectorForComboBox(tableNode,
						childTableNodes));
			}

		}
	}

	/**
	 * Returns the height the cell needs, and writes it back into the cell when the cell is
	 * shorter. An icon taller than the row raises the row. rowNum -1 skips updating
	 * rowHeaderHeights; it is used while a row is being added and the array is not yet extended.
	 * As a side effect, the cell's children become combo options.
	 */
	private int determineNodeHeight(OWTableNode cell, int currRowHeight,
			int rowNum) {

		setComboBoxEditor(cell);
		cell.setOpaque(true);
		ImageIcon icon = cell.getIcon();
		if (icon != null) { // image exists
			if (icon.getIconHeight() > currRowHeight) // row needs to be higher
				// for the image
			{
				currRowHeight = icon.getIconHeight();
				if (rowNum != -1)
					rowHeaderHeights[rowNum] = currRowHeight;
			}

			if (cell.getHeight() > currRowHeight)
				currRowHeight = cell.getHeight();
			else
				cell.setHeight(currRowHeight);

		} else { // image does not exist
			if (cell.getHeight() > _defaultTableRowHeight)
				currRowHeight = cell.getHeight();
			else {
				currRowHeight = _defaultTableRowHeight;
				cell.setHeight(currRowHeight);
			}
		}
		return currRowHeight;
	}

	/**
	 * Works on a shallow copy so the shared list keeps its order. Matching is by text, ignoring
	 * case; e.g. [Red, Green, Blue] for "green" becomes [Green, Red, Blue]. When several entries
	 * match, the last one ends up first.
	 */
	private Vector sortVectorForComboBox(OWTableNode srcNode,
			Vector childNodeList) {

		Vector cloneList = (Vector) childNodeList.clone();

		for (int i = 0; i < cloneList.size(); i++) {
			OWTableNode node = (OWTableNode) cloneList.elementAt(i);
			if (node.getText().equalsIgnoreCase(srcNode.getText())) // move it
			// to the
			// first
			// position
			{
				cloneList.removeElementAt(i);
				cloneList.insertElementAt(node, 0);
			}
		}
		return cloneList;
	}

	/**
	 * Returns the root node of the explorer.
	 */
	public IOWParentNode getRootNode() {
		return rootNode;
	}

	/**
	 * Returns the runtime class of the item node for this explorer component
	 * type.
	 */
	public Class getItemNodeClass(IOWExplorerStyleInfo style) {
		return OWTableNode.class;
	}

	/**
	 * Returns the runtime class of the sub-item node for this explorer
	 * component type.
	 */
	public Class getSubItemNodeClass(IOWExplorerStyleInfo style) {
		return OWTableNode.class;
	}

	/**
	 * Returns the column header root node of the explorer.
	 */
	public IOWParentNode getColumnHeaderRootNode() {
		return colHeaderTableNode;
	}

	/**
	 * Sets the column header root node.
	 */

	public synchronized void setColumnHeaderRootNode(IOWParentNode node) {
		// With no header nodes, the columns are cleared through setTableColumnRenderer, which sets
		// the model's column count to zero, and the header strip is hidden.
		if (model == null)
			return;
		if (((OWTableNode) node).getChildren().size() < 1) {

			setTableColumnRenderer(new Vector());
			if (getColumnHeader() != null)
				getColumnHeader().setVisible(false);
			return;
		}
		model.setColumnCount(((OWTableNode) node).getChildren().size());

		int i = 0;
		Vector pendingChange = new Vector();
		for (Enumeration e = (((OWTableNode) node).getChildren()).elements(); e
				.hasMoreElements();) {

			OWTableNode childNode = ((OWTableNode) e.nextElement());
			pendingChange.add(childNode);
			checkForStyleID(childNode, COLUMN_STYLE);
		}
		if (((OWTableNode) node).getChildren().size() < model.getColumnCount()) {
			i = model.getColumnCount() - ((OWTableNode) node).getChildren().size();
			while (i-- > 0) {
				table.getCellRect(0, i, true);
				OWTableNode paddingNode = new OWTableNode();
				paddingNode.setOpaque(true);
				paddingNode.setPaddedNode(true);
				paddingNode.setBackground(DEFAULT_COL_HEADER_COLOR);
				pendingChange.add(paddingNode);
			}
		}

		// Header slots beyond the real nodes hold padded placeholders in the header color, which
		// are replaced later when a real header arrives.
		model.setColumnIdentifiers(pendingChange);
		setTableColumnRenderer(pendingChange);
		table.getColumnModel().addColumnModelListener(new OWTableColumnListener(table));
		table.getTableHeader().addMouseListener(new OWTableColumnMovedListener(table, this));
		performClipping();
		model.allocate(true);
	} // setColumnHeaderRootNode

	/**
	 * Acts only with clip 0 and at least one row. Each column becomes as wide as its header or its
	 * widest cell, plus 5; e.g. header 40 and widest cell 62 give 67.
	 */
	private void performClipping() {
		// clip 0 = fit columns to their content
		if (model.getRowCount() > 0 && getClip() == 0) {
			for (int i = 0; i < model.getColumnCount(); ++i) {
				TableColumn col = table.getColumnModel().getColumn(i);
				int p = getPreferredWidthForColumn(col) + 5;
				col.setWidth(p);
				col.setMinWidth(p);
				// The minimum is first raised to force the width, then dropped to 5 so the user
				// can still narrow the column.
				col.setMinWidth(5); // to resize
			}
		}
	}

	/**
	 * Makes the model and the column model match columnHeaders. Each column gets its header value,
	 * a header renderer and the shared cell editor, and any extra columns are then dropped from
	 * the end.
	 */
	private void setTableColumnRenderer(Vector columnHeaders) {
		model.setColumnCount(columnHeaders.size());
		TableColumnModel cm = table.getColumnModel();
		int columnCount = cm.getColumnCount();
		int spin = 0;

		for (int x = 0; x < columnCount && x <= columnHeaders.size() - 1; ++x) {
			TableColumn tcol = null;
			try {
				tcol = cm.getColumn(x);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (columnHeaders.size() < 1) {
				OWTableNode node = new OWTableNode();
				node.setPaddedNode(true);
				tcol.setHeaderValue(node);
				columnHeadersFlag = false;
			} else {
				try {
					tcol.setHeaderValue(columnHeaders.elementAt(x));
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("Tablecolum null?: " + (tcol == null));
					if (tcol != null) {
						System.out.println("Col Count: " + columnCount);
						System.out
								.println("ColumnHeaders size: " + columnHeaders.size());
						System.out.println("X: " + x);
					}
					System.out.println("Column header mismatch exception");
					break;

				}

				OWTableNode node = (OWTableNode) columnHeaders.elementAt(x);
				if (node != null) {
					int prefWidth = node.getColumnHeaderWidth();
					if (prefWidth > 0) {
						tcol.setPreferredWidth(prefWidth);
						// A selected header node with a positive width pins its column to exactly
						// that width.
						if (node.isSelected()) {
							tcol.setMinWidth(prefWidth);
							tcol.setMaxWidth(prefWidth);
						}
					}
				}
				columnHeadersFlag = true;
			}
			tcol.setHeaderRenderer(new OWTableColumnHeaderRenderer());
			// One editor instance is shared by all columns. It is created with whatever listener
			// is set at that moment.
			if (tableCellEditor == null)
				tableCellEditor = new OWTableCellEditor(listener, this);
			tcol.setCellEditor(tableCellEditor);
			++spin;
		}
		try {
			// spin counts the columns configured above. Columns from index spin onward are
			// removed, last first, so indexes stay valid. If setting a header fails, the loop
			// stops and the rest are removed too.
			for (int ck = cm.getColumnCount() - 1; ck - spin >= 0; --ck)
				cm.removeColumn(cm.getColumn(ck));
		} catch (Exception e) {
			e.printStackTrace();

		}
		// The header strip is shown only when at least one real header was set.
		if (getColumnHeader() != null)
			getColumnHeader().setVisible(columnHeadersFlag);
	} // setTableColumnRenderer

	private int getPreferredWidthForColumn(TableColumn col) {
		int hw = columnHeaderWidth(col); // width of header

		int cw = widestCellInColumn(col); // width of widest cell
		return hw > cw ? hw : cw;
	}

	private int columnHeaderWidth(TableColumn col) {
		// Get width of column header

		TableCellRenderer renderer = col.getHeaderRenderer();
		if (renderer != null) {
			Component comp = renderer.getTableCellRendererComponent(table, col
					.getHeaderValue(), false, false, 0, 0);
			return comp.getPreferredSize().width;
		} else
			return 0;
	}

	private int widestCellInColumn(TableColumn col) {
		// Get width of widest cell in a column
		int colIndex = col.getModelIndex();
		int width = 0;

		for (int r = 0; r < table.getRowCount(); ++r) {
			TableCellRenderer renderer = table.getCellRenderer(r, colIndex);
			Component comp = renderer.getTableCellRendererComponent(table,
					table.getValueAt(r, colIndex), false, false, r, colIndex);
			int w = comp.getPreferredSize().width;
			width = w > width ? w : width;
		}
		return width;
	}

	/**
	 * Returns the row header root node of the explorer.
	 */
	public IOWParentNode getRowHeaderRootNode() {
		return rowHeaderTableNode;
	}

	public JList getTableRowHeader() {
		return rowHeader;
	}

	public DefaultListModel getRowHeaderModel() {
		return rowHeaderModel;
	}

	private void setRowHeaderModel(DefaultListModel rowHeaderModel) {
		this.rowHeaderModel = rowHeaderModel;
	}

	/**
	 * Sets the row header root node and builds an intermediate GUI node based
	 * on the
	 * specified corresponding explorer model node.
	 */
	public void setRowHeaderRootNode(IOWParentNode node) {
		// An empty header list drops the JList reference and returns before the model is checked.
		if (((OWTableNode) node).getChildren().size() < 1) {
			this.rowHeader = null;

			return;
		}
		if (model == null)
			return;

		// Entries are appended, so a model kept from an earlier call keeps its entries.
		if (rowHeaderModel == null) {
			rowHeaderModel = new DefaultListModel();

			setRowHeaderModel(rowHeaderModel);
		}

		int count = 0;

		for (Enumeration e = (((OWTableNode) node).getChildren()).elements(); e
				.hasMoreElements();) {
			OWTableNode tableRow = (OWTableNode) e.nextElement();
			setRowHeaderNodeHeight(count, tableRow); // for clipping
			rowHeaderModel.addElement(tableRow);
			count++;
			checkForStyleID(tableRow, ROW_STYLE);
		}

		rowHeader = new JList(rowHeaderModel);
		rowHeader.setBackground(this.getViewport().getBackground());
		rowHeader.setFixedCellWidth(setRowHeaderWidths(node));
		// Must run after rowHeader is assigned: it attaches to getTableRowHeader() and does
		// nothing while that is null. setRowHeaderWidths likewise needs rowHeader when clip is 0.
		setRowHeaderMouseControl();
		// When there are more table rows than header nodes, the gap is filled with padded headers,
		// each as tall as its row in rowHeaderHeights, so header n lines up with table row n.
		if (((OWTableNode) node).getChildren().size() < model.getRowCount()) {
			int ww = model.getRowCount() - ((OWTableNode) node).getChildren().size(); // difference

			int xx = ((OWTableNode) node).getChildren().size();
			while (xx < model.getRowCount()) {
				addEmptyRowHeader(rowHeaderHeights[xx]);
				xx++;
			}
		}
		rowHeader.setCellRenderer(new OWTableRowHeaderRenderer(table));

		setRowHeaderView(rowHeader);
		model.allocate(true);
	}

	private void setRowHeaderMouseControl() {

		// Clicks and releases cancel any cell edit first. Presses do not, so a press alone leaves
		// editing as it is.
		MouseAdapter ml = new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (tableCellEditor != null) {
					tableCellEditor.cancelCellEditing();
					;
				}

				processRowHeaderMouseEvents(e);
			}

			public void mouseClicked(MouseEvent e) {
				if (tableCellEditor != null) {
					tableCellEditor.cancelCellEditing();
					;
				}
				processRowHeaderMouseEvents(e);
			}

			public void mousePressed(MouseEvent e) {
				processRowHeaderMouseEvents(e);
			}
		};
		rowHeader = getTableRowHeader();
		if (rowHeader != null)
			rowHeader.addMouseListener(ml);
	}

	/**
	 * Copies the node's look onto a label, so the label can be measured with the node's text,
	 * font, icon and border.
	 */
	public static void copyProps(OWTableNode src, JLabel dest) {
		dest.setForeground(src.getForeground());
		dest.setBackground(src.getBackground());
		dest.setFont(src.getFont());
		dest.setText(src.getText());
		dest.setIcon(src.getIcon());
		dest.setDisabledIcon(src.getDisabledIcon());
		dest.setEnabled(src.isEnabled());
		dest.setOpaque(src.isOpaque());
		dest.setBorder(src.getOWBorder());
		dest.setVerticalAlignment(src.getVerticalAlignment());
		dest.setVerticalTextPosition(src.getVerticalTextPosition());
		dest.setHorizontalAlignment(src.getHorizontalAlignment());
		dest.setHorizontalTextPosition(src.getHorizontalTextPosition());
	}

	/**
	 * Sizes a header node and its table row together. The node text is measured with a label that
	 * copies the node's font, icon and border.
	 */
	public void setRowHeaderNodeHeight(int currRow, OWTableNode node) {
		// detemine height
		JLabel l = new JLabel(node.getText());
		copyProps(node, l);

		// Recorded row heights are read by row index, so rowHeaderHeights must cover every model
		// row.
		if (currRow < model.getRowCount()) {
			// With clip 0, a node shorter than both its text and the base height grows to the text
			// height if that exceeds the base, and otherwise to the recorded row height. A node
			// with no height takes the recorded height. Any other node keeps its own height and
			// pushes it to the table row.
			if (getClip() == 0) // auto fit height
				if (node.getHeight() < l.getPreferredSize().getHeight()
						&& node.getHeight() < _defaultTableRowHeight) {
					if (l.getPreferredSize().getHeight() > _defaultTableRowHeight) {
						node.setRowHeaderHeight((int) l.getPreferredSize()
								.getHeight());
						node.setHeight((int) l.getPreferredSize().getHeight());
						table
								.setRowHeight(currRow, (int) l.getPreferredSize()
										.getHeight());
					} else {
						node.setRowHeaderHeight(rowHeaderHeights[currRow]);
						node.setHeight(rowHeaderHeights[currRow]);
						table.setRowHeight(currRow, rowHeaderHeights[currRow]);
					}
				} else if (node.getHeight() < 1) {
					node.setRowHeaderHeight(rowHeaderHeights[currRow]);
					node.setHeight(rowHeaderHeights[currRow]);
					table.setRowHeight(currRow, rowHeaderHeights[currRow]);
				} else {
					node.setRowHeaderHeight(node.getHeight());

					node.setHeight(node.getHeight());
					table.setRowHeight(currRow, node.getHeight());
				}
			else {
				// Without auto fit, the header follows the table row's current height.
				node.setRowHeaderHeight(table.getRowHeight(currRow));
				node.setHeight(table.getRowHeight(currRow));
			}
		} else { // just added a row header to a non existent row
			// The same rules apply to a header added past the last table row. The fallback there
			// is the base height, or DEFAULT_ROW_HEIGHT when rowHeaderHeights has no entry for
			// that row.
			if (getClip() == 0) // auto fit height
				if (node.getHeight() < l.getPreferredSize().getHeight()
						&& node.getHeight() < _defaultTableRowHeight) {
					if (l.getPreferredSize().getHeight() > _defaultTableRowHeight) {
						node.setRowHeaderHeight((int) l.getPreferredSize()
								.getHeight());
						node.setHeight((int) l.getPreferredSize().getHeight());
						table
								.setRowHeight(currRow, (int) l.getPreferredSize()
										.getHeight());
					} else {
						node.setRowHeaderHeight(_defaultTableRowHeight);
						node.setHeight(_defaultTableRowHeight);
						table.setRowHeight(currRow, _defaultTableRowHeight);
					}
				} else if (node.getHeight() < 1) {
					if (rowHeaderHeights != null
							&& currRow < rowHeaderHeights.length) {
						node.setRowHeaderHeight(rowHeaderHeights[currRow]);
						node.setHeight(rowHeaderHeights[currRow]);
						table.setRowHeight(currRow, rowHeaderHeights[currRow]);
					} else {
						node.setRowHeaderHeight(DEFAULT_ROW_HEIGHT);
						node.setHeight(DEFAULT_ROW_HEIGHT);
						table.setRowHeight(currRow, DEFAULT_ROW_HEIGHT);
					}
				} else {
					node.setRowHeaderHeight(node.getHeight());
					node.setHeight(node.getHeight());
					table.setRowHeight(currRow, node.getHeight());
				}
			else {
				node.setRowHeaderHeight(_defaultTableRowHeight);
				node.setHeight(_defaultTableRowHeight);
			}
		}
		// A sized header is a real one, never a placeholder.
		node.setPaddedNode(false);
	}

	/**
	 * Placeholder row for a row node with no cells: one padded, transparent cell per current
	 * column.
	 */
	public void addEmptyTableRow() {
		Object[] obs = new Object[model.getColumnCount()];
		for (int px = 0; px < model.getColumnCount(); px++) {
			OWTableNode emptyCell = new OWTableNode();
			emptyCell.setPaddedNode(true);
			emptyCell.setOpaque(false);
			obs[px] = emptyCell;
		}
		model.addRow(obs);
	}

	/**
	 * Padded header placeholders keep the header list as long as the table. rowHeaderNodeAdded and
	 * removeNode later replace or drop them.
	 */
	public void addEmptyRowHeader(int height) {
		OWTableNode node = new OWTableNode();
		node.setOpaque(true);
		node.setBackground(DEFAULT_COL_HEADER_COLOR);
		node.setRowHeaderHeight(height);
		node.setHeight(height);
		node.setPaddedNode(true);
		// Needs the row header list to exist; placeholders take its fixed cell width.
		node.setWidth(getTableRowHeader().getFixedCellWidth());

		if (getRowHeaderModel() == null) {
			rowHeaderModel = new DefaultListModel();
			setRowHeaderModel(rowHeaderModel);
		}
		getRowHeaderModel().addElement(node);
	}

	/**
	 * Removes all nodes from explorer.
	 */
	public void removeAllNodes() {
		int rowCount = model.getRowCount();

		// Rows are removed from the end so the remaining indexes stay valid. The root node's
		// children are not touched.
		for (; rowCount > 0; rowCount--)
			model.removeRow(rowCount - 1);

		columnHeaderNodeChanged(null);
	}

	/**
	 * Returns the JUI component to be wrapped inside the OW explorer component.
	 */
	public Component getWrappedComponent() {
		return table;
	}

	public Border getOWBorder() {
		return table.getBorder();
	}

	public void setOWBorder(Border border) {
		if (border != null)
			table.setBorder(border);
	}

	public boolean isEnabled() {
		return table.isEnabled();
	}

	/**
	 * Unsupported operation
	 */
	public void setEditable(boolean b) {
	}

	public boolean isEditable() {
		return false;
	}

	/**
	 * Unsupported operation
	 */
	public IOWChildNode createGUINodeForData(Object data) {
		return null;
	}

	public void setEnabled(boolean enabled) {
		table.setEnabled(enabled);
	}

	/**
	 * Returns the auto resize mode.
	 */
	public int getAutoResizeMode() {
		return table.getAutoResizeMode();
	}

	/**
	 * Sets the auto resize mode.
	 */
	public void setAutoResizeMode(int mode) {
		table.setAutoResizeMode(mode);
	}

	/**
	 * Sets the no. of lines to be drawn. Allowed values are in range 1 (no
	 * lines), 2 (vertical lines), 3 (horizontal lines) and 0 (horizontal and
	 * vertical lines). The default is zero. The user is responsible for setting
	 * the correct set of line types.
	 */
	public void setLines(int n) {
		lines = n;

		// 1, and any value not listed here, draws no grid lines.
		switch (lines) {
		case 0:
			table.setShowHorizontalLines(true);
			table.setShowVerticalLines(true);
			break;

		case 2:
			table.setShowHorizontalLines(false);
			table.setShowVerticalLines(true);
			break;

		case 3:
			table.setShowHorizontalLines(true);
			table.setShowVerticalLines(false);
			break;

		default:
			table.setShowHorizontalLines(false);
			table.setShowVerticalLines(false);
			break;
		}
	}

	/**
	 * Returns the no. of lines to be drawn as specified by getLines()
	 */
	public int getLines() {
		return lines;
	}

	/**
	 * Sets the color of the lines.
	 */
	public void setLinesColor(Color color) {
		table.setGridColor(color);
	}

	/**
	 * Returns the color of the lines.
	 */
	public Color getLinesColor() {
		return table.getGridColor();
	}

	/**
	 * Returns the internal component inside the explorer component wrapper.
	 */
	public Object getWidget() {
		return table;
	}

	/**
	 * Selects the specified node in the explorer.
	 */
	private void selectNode(OWTableNode node) {
		selectNode(node, true);
	}

	/**
	 * Adds the node to the current selection without clearing it first; the public
	 * selectNode(Object) clears beforehand. Nodes are compared by identity, not by text.
	 */
	private void selectNode(OWTableNode node, boolean scrollTo) {
		int[] sortIndexes = model.sortIndexes; // sort mapping for table
		// view

		if (node == null)
			// to clear selection
		{
			if (rowHeader != null)
				rowHeader.clearSelection();

			table.clearSelection();
			return;
		}

		OWTableNode tableRootNode = (OWTableNode) getRootNode();

		// The root node stands for the whole table: every cell is selected when there is at least
		// one row and one column.
		if (node == tableRootNode) {
			int xx = model.getRowCount();
			int yy = model.getColumnCount();
			if (xx > 0 && yy > 0) {
				table.addRowSelectionInterval(0, xx - 1);
				table.addColumnSelectionInterval(0, yy - 1);
			}
			return;
		}

		boolean goOut = false;
		int rowIndex = 0;
		int columnIndex = 0;
		int cnt = 0;

		for (Enumeration e = (tableRootNode.getChildren())
				.elements(); e.hasMoreElements()
				&& goOut == false;) {

			e.nextElement();

			// sortIndexes maps a view row to the root child shown there, so rowIndex stays a view
			// index after sorting. Example: sortIndexes [2, 0, 1] means view row 0 shows child 2.
			OWTableNode tempSelectedRowNode1 = (OWTableNode) tableRootNode
					.getChildren().elementAt(sortIndexes[cnt++]);

			if (node != tempSelectedRowNode1) {
				int colIndex = 0;
				for (Enumeration ee = (tempSelectedRowNode1.getChildren())
						.elements(); ee.hasMoreElements(); ++colIndex)
					if (node == (OWTableNode) ee.nextElement()) {
						// we have a match
						table.addRowSelectionInterval(rowIndex, rowIndex);
						table.addColumnSelectionInterval(colIndex, colIndex);
						if (scrollTo)
							scrollTo(rowIndex, colIndex);

						goOut = true;
						break;
					}
				++rowIndex;
			} else {
				// The node is a whole row. The row is selected and the view scrolls to its first
				// column.
				table.addRowSelectionInterval(rowIndex, rowIndex);

				if (scrollTo)
					scrollTo(rowIndex, columnIndex);
				break;

			}
		}
	} // end selectNode(OWNode)

	private void scrollTo(int row, int col) {
		Rectangle cellRect = table.getCellRect(row, col, true);
		table.scrollRectToVisible(cellRect);
	} // end scrollTo(int, int)

	private boolean isEmptyObjectArray(Object object) {
		if (object == null) {
			return true;
		} else if (object instanceof Object[]) {
			Object[] array = (Object[]) object;

			// An array whose first element is null counts as empty even if later elements are set.
			if (array.length == 0 || array[0] == null) {
				return true;
			}
		}

		return false;
	} // end isEmptyObjectArray(Object)

	/**
	 * Selects the specified object in the explorer.
	 */
	public void selectNode(Object object) {
		// Always starts from an empty selection; each node is then added to it.
		selectNode((OWTableNode) null);

		if (object == null || isEmptyObjectArray(object)) {
			return;
		} else if (object instanceof OWTableNode) {
			OWTableNode node = (OWTableNode) object;

			selectNode(node);
		} else if (object instanceof Object[]) {
			Object[] nodes = (Object[]) object;

			Object node;

			// Only the first node scrolls the view; later ones are just added. An element that is
			// not an OWTableNode throws, after the earlier elements are already selected.
			for (int ii = 0; ii < nodes.length; ii++) {
				node = nodes[ii];

				if (node instanceof OWTableNode) {
					selectNode((OWTableNode) node, ii == 0);
				} else {
					throw new RuntimeException(node.getClass().getName()
							+ " is in invalid table node type");
				}
			}
		}
	}

	/**
	 * Selects the first node in the current level of the hierarchy in the
	 * explorer.
	 */
	public void selectFirst() {

		OWTableNode node = (OWTableNode) getRootNode();
		if (node.getChildren().size() > 0)
			table.setRowSelectionInterval(0, 0);
	}

	/**
	 * Selects the last node in the current level of the hierarchy in the
	 * explorer.
	 */
	public void selectLast() {
		OWTableNode node = (OWTableNode) getRootNode();
		if (node.getChildren().size() > 0)
			table.setRowSelectionInterval(node.getChildren().size() - 1, node
					.getChildren().size() - 1);
	}

	/**
	 * Selects the previous node in the current level of the hierarchy in the
	 * explorer.
	 */
	public void selectPrevious() {
		OWTableNode node = (OWTableNode) getRootNode();
		OWTableNode currSelectedNode = (OWTableNode) getSelectedNode();

		// Row positions here are root child positions and are used directly as table rows.
		int i = 0;
		boolean x = false;

		for (Enumeration e = node.getChildren().elements(); e.hasMoreElements()
				&& x == false; i++) {
			OWTableNode rowNode = (OWTableNode) e.nextElement();
			if (currSelectedNode == rowNode
					|| rowNode.getChildren().contains(currSelectedNode)) {
				if (i > 0)
					table.setRowSelectionInterval(i - 1, i - 1);
				x = true;
			}
		}
	}

	/**
	 * Selects the next node in the current level of the hierarchy in the
	 * explorer.
	 */
	public void selectNext() {
		OWTableNode node = (OWTableNode) getRootNode();
		OWTableNode currSelectedNode = (OWTableNode) getSelectedNode();

		// At the last row nothing changes.
		int i = 0;
		boolean x = false;

		for (Enumeration e = node.getChildren().elements(); e.hasMoreElements()
				&& x == false; ++i) {
			OWTableNode rowNode = (OWTableNode) e.nextElement();
			if (currSelectedNode == rowNode
					|| rowNode.getChildren().contains(currSelectedNode))
				if ((i + 1) < (node.getChildren().size())) {
					table.setRowSelectionInterval(i + 1, i + 1);
					x = true;
				}
		}
	}

	/**
	 * Expands all the nodes in the explorer.
	 */
	public void expandAllNodes() {
	}

	/**
	 * Expands the specified node in the explorer.
	 */
	public void expandNode(Object object) {
	}

	/**
	 * Collapses the specified node in the explorer.
	 */
	public void collapseNode(Object object) {
	}

	/**
	 * Returns the previously selected node in the explorer.
	 */
	public Object getPreviousSelectedNode() {
		return null;
	}

	/**
	 * Collapses all nodes in the explorer.
	 */
	public void collapseAllNodes() {
	}

	/**
	 * Removes the specified node from the explorer.
	 */
	public void removeNode(Object node) {
		OWTableNode theNode = (OWTableNode) node;
		OWTableNode columnRoot;
		columnRoot = (OWTableNode) getRootNode();
		int i = 0;
		// Editing is cancelled before the row goes away, so the editor does not write into a
		// removed row.
		if (tableCellEditor != null) {
			tableCellEditor.cancelCellEditing();
			;
		}
		for (Enumeration e = columnRoot.getChildren().elements(); e
				.hasMoreElements(); ++i) {
			if (((OWTableNode) e.nextElement()) == theNode) {
				if (getTableRowHeader() != null) {
					// Drops the last padded header so the header list stays as long as the table
					// once the row is removed. The scan stops before index 0.
					for (int p = rowHeaderModel.getSize() - 1; p > 0; --p)
						if (((OWTableNode) rowHeaderModel.getElementAt(p))
								.isPaddedNode()) {
							rowHeaderModel.removeElementAt(p);
							break;
						}
				}
				try {

					// The selection listener is detached while the row goes, so selection changes
					// caused by the removal fire no triggers. The finally block puts it back even
					// if removeRow throws.
					table.getSelectionModel().removeListSelectionListener(this);
					model.removeRow(i);
				} finally {
					table.getSelectionModel().addListSelectionListener(this);
				}
				columnRoot.getChildren().remove(theNode);
				// When the last row goes, the column headers are rebuilt from the header root, and
				// the current column widths are kept.
				if (model.getRowCount() < 1) {
					Vector v = new Vector();
					int widths[] = getTableColumnWidths();
					Vector cHeader = ((OWTableNode) getColumnHeaderRootNode())
							.getChildren();
					for (int x = 0; x < cHeader.size(); x++) // make reference
						// copies
						v.add((OWTableNode) cHeader.get(x));

					model.setColumnIdentifiers(v);
					setTableColumnRenderer(v);
					model.allocate(true);
					setTableColumnWidths(widths);
				}
				break;
			}
		} // end while transverse 1st level
		columnHeaderNodeChanged(null);
		// A sort in effect, with both index and direction set, is applied again to the remaining
		// rows.
		if (getSortIndex() != -1 && getSortDirection() != -1) {
			doSort(getSortIndex(), getSortDirection());
		}
	} // end removeNode

	/**
	 * Returns the selected node from the explorer. This selection can be of
	 * single selection mode or multiple selection mode.
	 */

	public Object getSelectedNodes() {

		OWTableNode selectedCellNode = null;
		Object[] nodes2Return = null;
		int[] rows = table.getSelectedRows();
		int[] columns = table.getSelectedColumns();
		int selComp = table.getSelectedColumn();
		int j = 0;
		boolean columnOrRowNotSelect = false;

		// An empty array means nothing is selected, or the selection reaches past the rows the
		// model holds.
		if (rows.length < 1)
			return new Object[0]; // if nothing is selected return an empty
		// Object '[]'

		if (model.getRowCount() < rows.length) // if selections includes empty
			// node, return empty object
			return new Object[0];

		// With both row and column selection allowed, or neither, the result is the plain
		// intersection of selected rows and columns built at the end.
		if ((table.getColumnSelectionAllowed() && table.getRowSelectionAllowed())
				|| (!table.getColumnSelectionAllowed() && !table
						.getRowSelectionAllowed()))
			columnOrRowNotSelect = true;

		// Row mode returns whole rows, row by row, even if only part of a row is selected.
		// Example: rows {1, 3} in a 4-column table give 8 entries. Empty cells stay as null
		// entries.
		if (table.getRowSelectionAllowed() && !columnOrRowNotSelect) {
			nodes2Return = new Object[rows.length * table.getColumnCount()];
			for (int rCount = 0; rCount < rows.length; rCount++) {
				// do a full row selection even if only partial row selection
				for (int cCount = 0; cCount < table.getColumnCount(); cCount++) {
					OWTableNode tableNode = (OWTableNode) table.getValueAt(rows[rCount],cCount);
					if (tableNode == null)
						nodes2Return[j++] = null;
					else
						nodes2Return[j++] = tableNode;

				}
			}
			return nodes2Return;
		}
		// Column mode returns whole columns over every row, ordered row by row. Entry r *
		// columns.length + c is row r, selected column c.
		if (table.getColumnSelectionAllowed() && !columnOrRowNotSelect) {
			nodes2Return = new Object[columns.length * table.getRowCount()];
			// do a complete column selection even if partial column
			// selection
			for (int rCount = 0; rCount < model.getRowCount(); rCount++)
				for (int cCount = 0; cCount < columns.length; cCount++) {
					OWTableNode tableNode = (OWTableNode) table.getValueAt(rCount,
							columns[cCount]);
					if (tableNode == null)
						nodes2Return[j++] = null;
					else
						nodes2Return[j++] = tableNode;

				}
			return nodes2Return;

		}

		nodes2Return = new Object[rows.length * columns.length];

		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < columns.length; c++) {
				OWTableNode tableNode = (OWTableNode) table.getValueAt(rows[r],
						columns[c]);
				if (tableNode == null)
					nodes2Return[j++] = null;
				else
					nodes2Return[j++] = tableNode;

			}
		}
		return nodes2Return;
	}

	/**
	 * Returns the selected node from the explorer. This selection can be of
	 * single selection mode or multiple selection mode.
	 */
	public Object getSelectedNode() {
		Object nodes = getSelectedNodes();
		Object singleSelectedNode = null;
		// Picks one entry from getSelectedNodes. With one selected column the array holds one
		// entry per row, so the selected row indexes it. With one selected row it holds one entry
		// per column, so the selected column indexes it. Out-of-range indexes fall back to the
		// first entry.
		if (nodes != null && nodes instanceof Object[]) {
			int length = ((Object[]) nodes).length;
			if (length > 0) {
				if (table.getColumnSelectionAllowed()
						&& !table.getRowSelectionAllowed()) {

					if (table.getSelectedRow() >= 0
							&& table.getSelectedRow() < length)
						singleSelectedNode = (((Object[]) nodes))[table
								.getSelectedRow()];
					else
						singleSelectedNode = ((Object[]) nodes)[0];
				} else {

					if (table.getSelectedColumn() >= 0
							&& table.getSelectedColumn() < length)
						singleSelectedNode = ((((Object[]) nodes))[table
								.getSelectedColumn()]);
					else
						singleSelectedNode = ((Object[]) nodes)[0];
				}
			}
		}
		return singleSelectedNode;
	}

	/**
	 * Returns the number of nodes that are selected.
	 */
	public int getSelectionCount() {
		// Counts selected rows only, whatever the selection mode.
		return table.getSelectedRowCount();
	}

	public boolean wasTableComboBoxEventFired() {
		return eventFired;
	}

	public void setTableComboBoxEventFired(boolean val) {
		eventFired = val;
	}

	/**
	 * Runs the row header's mouse triggers for the row under the pointer.
	 */
	private void processRowHeaderMouseEvents(MouseEvent evt) {
		int index = -1;
		OWTableNode dropListNode;
		try {
			index = rowHeader.locationToIndex(evt.getPoint());

			if (index < 0 || index > rowHeaderModel.getSize())
				return;
			dropListNode = ((OWTableNode) rowHeaderModel.getElementAt(index));

		} catch (Exception e) { // non existent rows have their keys deleted,
			// therefore an exception is thrown

			e.printStackTrace();
			return;
		}

		String action = null;
		OWGDataWidget listener = (OWGDataWidget) this.listener;
		IOWExplorerNode dropListNodeData = listener.getExplorerNodeFromGuiNode(
				dropListNode, 0);

		// Pressed and released events are routed here too, so a popup trigger is caught on
		// whichever event carries it. For those events only the popup branch can set an action. ID
		// 500 is MouseEvent.MOUSE_CLICKED.
		boolean isPopUp = OWMethodMouseAdapter.isMouseEventPopupTrigger(evt);

		// trigger kinds: 0 = popup, 1 = double click, 2 = single click
		if (isPopUp) {
			action = OWTableExplorerComponent.getMouseTrigger(dropListNodeData,
					0, true, true, listener);

		} else if (evt.getID() == 500) {
			if (evt.getClickCount() == 2) {
				action = OWTableExplorerComponent.getMouseTrigger(dropListNodeData,
						1, true, true,
						listener);
			} else {
				action = OWTableExplorerComponent.getMouseTrigger(dropListNodeData,
						2, true, true,
						listener);
			}
		}

		// The row's first cell is selected before the trigger runs, so the trigger sees that row
		// as current.
		if (action != null && action.trim().length() != 0) { // take care of
			// doing an
			// onmouse
			// events on
			// the row
			// headerview
			OWTableNode selectedNode = (OWTableNode) model.getValueAt(index, 0);
			listener.selectNode(listener
					.getExplorerNodeFromGuiNode(selectedNode, 2));
			listener.handleTrigger(action, dropListNodeData
					.getValue());
		}
	}

	Point lastPoint;

	/**
	 * Runs the trigger for a chosen cell. The cell's own style wins over its row's style, and the
	 * widget's onMouseClick is the last fallback. Only valueChanged hands in a new point; the
	 * mouse and key listeners pass the field back unchanged.
	 */
	void handleTriggers(Point lastPoint, OWTableNode selectedNode) {
		this.lastPoint = lastPoint;
		if (selectedNode == null)
			return;

		OWGDataWidget widget = (OWGDataWidget) listener;

		IOWExplorerNode cellData = widget.getExplorerNodeFromGuiNode(
				selectedNode, 2);
		String styleID = null;
		String autoSelectAction = null;
		String autoSelectMouseAction = null;

		String action = null;
		String mouseAction = null;

		String trigger = null;

		if (cellData != null) {
			styleID = cellData.getStyleID();

			if (styleID != null) {
				IOWExplorerStyleInfo styleInfo = widget.getStyle(styleID);
				if (styleInfo != null) {
					// A combo-box cell (table widget 2) fires no trigger on selection. The flag
					// tells later code that the pick belongs to the combo box.
					if (styleInfo.getTableWidget() == 2) {
						setTableComboBoxEventFired(true);
						return; // leave here, we arent in select mode, but
						// rather in combo selection mode
					}

					if (styleInfo.getOnAction() != null
							&& styleInfo.getOnAction().trim().length() != 0)
						autoSelectAction = styleInfo.getOnAction();

					if (styleInfo.getOnMouseClick() != null
							&& styleInfo.getOnMouseClick().trim().length() != 0)
						autoSelectMouseAction = styleInfo.getOnMouseClick();
				}
			}

			// The row's style is read only when the cell has no trigger of its own, or has both
			// onAction and onMouseClick with different texts.
			if ((autoSelectAction == null && autoSelectMouseAction == null)
					|| (autoSelectAction != null && autoSelectMouseAction != null && !autoSelectAction
							.equals(autoSelectMouseAction))) {
				IOWExplorerNodeContainer parent = widget
						.getParentNodeContainer(cellData);

				if (parent != null) {
					styleID = parent.getNode().getStyleID();
					if (styleID != null) {
						IOWExplorerStyleInfo styleInfo = widget.getStyle(styleID);
						if (styleInfo != null) {

							if (styleInfo.getOnAction() != null
									&& styleInfo.getOnAction().trim().length() != 0)
								action = styleInfo.getOnAction();

							if (styleInfo.getOnMouseClick() != null
									&& styleInfo.getOnMouseClick().trim().length() != 0)
								mouseAction = styleInfo.getOnMouseClick();

						}
					}
				}
			}
		}

		// Example: the cell has onAction "A" and onMouseClick "M". M runs only when the row's
		// onAction is also "A"; otherwise A runs. A cell with just one of the two runs that one.
		if (autoSelectMouseAction != null || autoSelectAction != null)
			if (autoSelectMouseAction != null && autoSelectAction != null) {
				if (action != null && action.equals(autoSelectAction))
					trigger = autoSelectMouseAction;

			} else if (autoSelectMouseAction != null)
				trigger = autoSelectMouseAction;
			else if (autoSelectAction != null)
				trigger = autoSelectAction;

		// Without a cell trigger, the row's onAction is taken before the row's onMouseClick. A row
		// with two different ones only prints a warning.
		if (trigger == null) {
			if (action != null && mouseAction != null
					&& !action.equals(mouseAction))
				System.out
						.println("Warning: Row has an onAction() AND a onMouseAction() trigger");

			if (autoSelectAction != null) {
				trigger = autoSelectAction;
			} else if (autoSelectMouseAction != null) {
				trigger = autoSelectMouseAction;

			}

			else if (action != null)
				trigger = action;

			else if (mouseAction != null)
				trigger = mouseAction;

		}

		// Last fallback is the widget-wide onMouseClick. A blank result runs nothing.
		if (trigger == null)
			trigger = widget.getOnMouseClick();

		if (trigger != null && trigger.trim().length() != 0 && cellData != null)
			widget.handleTrigger(trigger, cellData.getValue());
	}

	/**
	 * Called when a selection is made. (e.g row in table is clicked)
	 */

	public void valueChanged(ListSelectionEvent evt) {
		// Only the final event of a drag or key sweep is handled.
		if (evt.getValueIsAdjusting())
			return;
		int selectedRow = table.getSelectedRow();
		int selectedColumn = table.getSelectedColumn(); // even if nothing is
		// selected

		if (selectedRow < 0 || selectedColumn < 0)
			return; // if empty row selected

		// lastPoint is stored before the triggers run, so the mouse and key listeners that follow
		// see this cell as handled.
		lastPoint = new Point(selectedRow, selectedColumn);

		OWTableNode tableNode = (OWTableNode) model.getValueAt(selectedRow,
				selectedColumn);

		// A normal selection clears the combo flag. handleTriggers sets it again if the cell turns
		// out to be a combo box.
		setTableComboBoxEventFired(false); // incase a node is selected instead
		// of an combo selection

		if (tableNode == null) {

			return;
		}
		handleTriggers(lastPoint, tableNode);
	}

	/**
	 * Makes the table at least requiredColumnCount wide. With headers, the new columns get padded
	 * header placeholders. Without headers, every column gets a blank padded header and the strip
	 * is hidden.
	 */
	private void columnHeaderRequired(int requiredColumnCount) {
		if (columnHeadersFlag) {
			Vector columnHeader = new Vector();
			TableColumnModel cm = table.getColumnModel();

			for (int ks = 0; ks < model.getColumnCount(); ks++)
				columnHeader.add(((OWTableNode) cm.getColumn(ks)
						.getHeaderValue()));

			if (model.getColumnCount() < requiredColumnCount) {

				for (int ck = model.getColumnCount(); ck < requiredColumnCount; ck++) {
					OWTableNode paddingNode = new OWTableNode();
					paddingNode.setBackground(DEFAULT_COL_HEADER_COLOR);
					paddingNode.setPaddedNode(true);
					paddingNode.setOpaque(true);

					int colCount = model.getColumnCount();
					colCount += 1;

					TableColumn column = new TableColumn(colCount);

					table.addColumn(column);
					column.setHeaderValue(paddingNode);
					model.setColumnCount(colCount);

					columnHeader.add(paddingNode);
				} // end for(int ck = model.getColumnCount(); ck <
				// requiredColumnCount; ck ++)

				model.setColumnIdentifiers(columnHeader);
				this
						.setTableColumnRenderer(columnHeader);
			}

		} // end if( columnHeadersFlag == true )

		// column headers don't exist
		else if (model.getColumnCount() < requiredColumnCount) {
			model.setColumnCount(requiredColumnCount);
			if (getColumnHeader() != null)
				getColumnHeader().setVisible(false);
			for (int k = 0; k < model.getColumnCount(); k++) {
				TableColumn column = table.getColumnModel().getColumn(k);
				OWTableNode paddingNode = new OWTableNode();
				paddingNode.setBackground(DEFAULT_COL_HEADER_COLOR);
				paddingNode.setPaddedNode(true);
				column.setHeaderValue(paddingNode);
				columnHeadersFlag = false;
				column.setHeaderRenderer(new OWTableColumnHeaderRenderer());
				if (tableCellEditor == null)
					tableCellEditor = new OWTableCellEditor(listener, this);
				column.setCellEditor(tableCellEditor);
				// The shared editor is cancelled so no edit stays open across the column change.
				tableCellEditor.cancelCellEditing();
			}
		} // end else { // column headers does not exist.
	}

	/**
	 * Keeps the header for the last table row in line with it. A taller header raises the row;
	 * otherwise the header takes verticalHeight. With no header for that row, a padded one of at
	 * least DEFAULT_ROW_HEIGHT is appended.
	 */
	private void rowHeaderRequired(int selectedRow, int verticalHeight) {
		// add a new row header node place it into the right location.
		int last = model.getRowCount() - 1;

		// rowHeader add to the end..
		if (getTableRowHeader() != null) {
			if (model.getRowCount() - 1 < getRowHeaderModel().size()) {

				OWTableNode rowHeaderNodeAtLastIndex = (OWTableNode) getRowHeaderModel()
						.elementAt(last);

				Component c = (((getTableRowHeader().getCellRenderer())
						.getListCellRendererComponent(getTableRowHeader(),
								rowHeaderNodeAtLastIndex, selectedRow, false,
								false)));
				// have to compensate for the row height of header if
				// it is more
				if (verticalHeight < (int) c.getPreferredSize().getHeight())
					table.setRowHeight(last, (int) c.getPreferredSize()
							.getHeight());
				else {
					rowHeaderNodeAtLastIndex.setHeight(verticalHeight);
					getRowHeaderModel().removeElementAt(last);
					getRowHeaderModel().insertElementAt(rowHeaderNodeAtLastIndex,
							last);
					table.setRowHeight(last, verticalHeight);
				}

			} // end
			// rowHeaderNodeAtLastIndex
			else { // add a row header to the added list node
				if (verticalHeight < DEFAULT_ROW_HEIGHT)
					verticalHeight = DEFAULT_ROW_HEIGHT;
				addEmptyRowHeader(verticalHeight);
				model.allocate(true);

			} // end else add new row header
		} // end if(
		// rowHeader != null )
		else {
			table.setRowHeight(last, verticalHeight);
		}
	} // end rowHeaderRequired

	/**
	 * False means the parent is the root, so the added child is a whole new row. True means a cell
	 * was added inside an existing row.
	 */
	private boolean determineNodePosition(OWTableNode parentNode,
			OWTableNode childNode) {

		if (parentNode == (OWTableNode) getRootNode())
			return false;
		return true;

	}

	/**
	 * Adds or rebuilds the table row for parentNode, a child of the root. The selection listener
	 * is off meanwhile, so the change fires no triggers.
	 */
	private void addRowToTable(OWTableNode parentNode) {
		table.getSelectionModel().removeListSelectionListener(this);

		boolean needToAddRow = false;
		if (rowHeader != null)
			rowHeader.removeListSelectionListener(this);

		// i ends at parentNode's position among the root's children. When parentNode is not found,
		// i is the child count and the row is appended.
		int i = 0;
		for (Enumeration e = ((OWTableNode) getRootNode()).getChildren()
				.elements(); e.hasMoreElements()
				&& needToAddRow == false; ++i) {

			if (((OWTableNode) e.nextElement()) == parentNode) {

				needToAddRow = true;

				break;

			} // end parentNode found in root. Save the row
		} // end while transversing the rootNode's child 1st level children
		int selectedRow = i; // row position of root's child...

		int x = 0;
		Object[] tableRowData = new Object[parentNode.getChildren().size()];

		for (Enumeration subTreeCounter = parentNode.getChildren().elements(); subTreeCounter
				.hasMoreElements();) {

			OWTableNode subTreeNode = (OWTableNode) subTreeCounter
					.nextElement();
			subTreeNode.setPaddedNode(false);
			subTreeNode.setParentNode(parentNode);

			tableRowData[x++] = subTreeNode; // data is added here

		}

		// Columns are widened first so the new row fits.
		columnHeaderRequired(x);

		if (parentNode.getChildren().size() > 0) { // if the node has
			// children/data
			if (model.getRowCount() == selectedRow) {
				model.addRow(tableRowData);
			} // end selectedRow > rowModel.getRowCount()
			else {
				model.insertRow(selectedRow, tableRowData);

			}
		} // end if parentNode.getChildren().size() > 0;
		else {
			// A row node without cells still gets a row of placeholders, so row and header counts
			// agree.
			addEmptyTableRow();
		}
		// h1 starts from the last row's height and grows with each cell. determineNodeHeight gets
		// -1 because rowHeaderHeights is not yet extended.
		int h1 = table.getRowHeight(model.getRowCount() - 1); // default
		// row
		// height
		int h2;
		for (int w = 0; w < tableRowData.length; w++) {
			h2 = determineNodeHeight((OWTableNode) tableRowData[w], table
					.getRowHeight(model.getRowCount() - 1), -1);
			if (h1 < h2)
				h1 = h2;
		}
		// A combo-box cell, or a cell taller than the base height, then sets h1 outright; the last
		// such cell wins.
		for (int w = 0; w < tableRowData.length; w++) {
			if (((OWTableNode) tableRowData[w]).getTableWidget() == 2) {
				if (((OWTableNode) tableRowData[w]).getHeight() > _defaultTableRowHeight + 6) {
					h1 = ((OWTableNode) tableRowData[w]).getHeight();

				} else {
					// set the height to the combo box preferred
					h1 = _defaultTableRowHeight + 6;

				}
			} else if (((OWTableNode) tableRowData[w]).getHeight() > _defaultTableRowHeight)

				h1 = ((OWTableNode) tableRowData[w]).getHeight();
		}

		// add row contents
		int[] dRH = null;

		// rowHeaderHeights grows by one entry holding h1, e.g. [17, 23] becomes [17, 23, h1].
		if (rowHeaderHeights != null) {
			dRH = new int[rowHeaderHeights.length + 1];
		} else {
			rowHeaderHeights = new int[1];
			dRH = new int[1];
		}

		for (int jj = 0; jj < rowHeaderHeights.length; jj++)
			dRH[jj] = rowHeaderHeights[jj]; // copy
		dRH[dRH.length - 1] = h1;
		rowHeaderHeights = dRH;

		rowHeaderRequired(selectedRow, h1);// if row header exist it should check
		performClipping();

		table.getSelectionModel().addListSelectionListener(this);
		if (rowHeader != null)
			rowHeader.removeListSelectionListener(this);
	} // addRowToTable

	/**
	 * Sets each row's height from its last non-null cell, with combo cells at least the base
	 * height plus 6. A taller row header then raises the row further. Rows whose cells are all
	 * null keep their height.
	 */
	private void resizeRowsAfterAdding() {
		for (int rcount = 0; rcount < table.getRowCount(); rcount++) {
			int height = 0;
			for (int ccount = 0; ccount < table.getColumnCount(); ccount++) {
				OWTableNode cellNode = (OWTableNode) model.getValueAt(rcount, ccount);
				if (cellNode != null) {
					height = cellNode.getHeight();
					if (cellNode.getTableWidget() == 2) {

						if (cellNode.getHeight() > _defaultTableRowHeight + 6) {
							height = cellNode.getHeight();
						} else {
							// set the height to the combo box preferred
							height = _defaultTableRowHeight + 6;

						}
					} else if (cellNode.getHeight() > _defaultTableRowHeight)

						height = cellNode.getHeight();
				}

			} // end for/ccount
			if (height > 0) {

				table.setRowHeight(rcount, height);

				if (rowHeader != null && rcount < rowHeaderModel.getSize()) {

					OWTableNode rowHeaderCell = (OWTableNode) rowHeaderModel
							.getElementAt(rcount);
					if (rowHeaderCell.getHeight() > height) {
						table.setRowHeight(rcount, rowHeaderCell.getHeight());

					}
				} // end if rowHeader != null
			} // end if height > 0
		} // end for/rcount
	} // end resizeRowsAfterAdding

	/**
	 * Called when new columns/rows are added to explorer.
	 */
	public void nodeAdded(Object parentNode, Object childNode) {
		OWTableNode child = (OWTableNode) childNode;
		OWTableNode currentParentNode = (OWTableNode) parentNode;

		// A new row of the root is built directly. A cell added to an existing row makes that row
		// be removed and rebuilt from its node.
		if (!determineNodePosition(currentParentNode, child)) // create row
		// process as
		// normal add
		addRowToTable(child);
		else {// there is already a row. just adding rows on this current
			// row(column)
			int rowPosition = 0;

			for (Enumeration ee = ((OWTableNode) getRootNode()).getChildren()
					.elements(); ee.hasMoreElements(); ++rowPosition) {
				if (((OWTableNode) ee.nextElement()) == currentParentNode)
					break;
			}
			// A padded header at that row is removed along with the row; rowHeaderRequired then
			// adds or adjusts the header for the rebuilt row.
			if (getTableRowHeader() != null
					&& ((OWTableNode) rowHeaderModel.getElementAt(rowPosition))
							.isPaddedNode()) // remove padded node row as more
				// rows are added to the same row
				rowHeaderModel.removeElementAt(rowPosition);

			model.removeRow(rowPosition);
			addRowToTable(currentParentNode);

		} // end else add rows to current parent

		columnHeaderNodeChanged(null);
		resizeRowsAfterAdding();
	} // end nodeAdded

	/**
	 * Returns the header width and stores it in every header node. With clip 0, each entry is
	 * measured in turn through the list selection. Otherwise the widest node wins, starting from
	 * DEFAULT_ROW_WIDTH on the desktop and 0 on the server; e.g. nodes 10 and 40 wide give 40.
	 */
	private int setRowHeaderWidths(IOWParentNode node) {
		JLabel l;

		int width = 0;
		if (getClip() == 0) {
			l = new JLabel();
			for (int b = 0; b < getRowHeaderModel().size(); b++) {
				int pp = 0;
				rowHeader.setSelectedIndex(b);
				copyProps((OWTableNode) rowHeader.getSelectedValue(), l);
				if (rowHeader.getWidth() < l.getPreferredSize().width) {
					width = Math.max(width, l.getPreferredSize().width + 4);
				} else {
					width = Math.max(width, rowHeader.getWidth());
				}
			}
			// The measuring loop changed the selection, so it is cleared.
			rowHeader.clearSelection();
		} else {
			if (!WEBTABLE)
				width = DEFAULT_ROW_WIDTH;

			for (Enumeration tt = (((OWTableNode) node).getChildren())
					.elements(); tt.hasMoreElements();)
			{
				OWTableNode rowHeaderNode = (OWTableNode) tt.nextElement();
				if (rowHeaderNode
						.getWidth() > width) {
					width = rowHeaderNode.getWidth();
				}
			}
		}

		Enumeration tt2 = (((OWTableNode) node).getChildren()).elements();

		while (tt2.hasMoreElements()) {
			OWTableNode tempNode = (OWTableNode) tt2.nextElement();
			tempNode.setWidth(width);
		}
		return width;
	}

	/**
	 * Over the rows both lists share, the table row and its header both take whichever height is
	 * larger.
	 */
	private void resizeRowHeaders() {
		int size = rowHeaderModel.getSize();
		if (table.getRowCount() < size)
			size = table.getRowCount();
		for (int k = 0; k < size; ++k) {

			int h1 = table.getRowHeight(k);
			OWTableNode tableNode = (OWTableNode) rowHeaderModel.getElementAt(k);
			if (h1 > tableNode.getHeight()) {
				tableNode.setHeight(table.getRowHeight(k));
			} // if rowheight is
			// bigger
			else {
				table.setRowHeight(k, tableNode.getHeight());
			}

		}
		if (rowHeader != null) {
			rowHeader.setFixedCellWidth(setRowHeaderWidths(getRowHeaderRootNode()));
			rowHeader.revalidate();
			rowHeader.repaint();
			table.revalidate();
			table.repaint();
		}
	}

	/**
	 * Called when new rows are added to explorer.
	 */
	public void rowHeaderNodeAdded(Object parentNode, Object childNode) {

		// Adds a row header at its position among the header root's children. It replaces a padded
		// placeholder when one is available, so the header list keeps pace with the table rows.
		OWTableNode element = (OWTableNode) childNode;
		rowHeaderModel = getRowHeaderModel();

		if (rowHeaderModel == null) {
			rowHeaderModel = new DefaultListModel();
			setRowHeaderModel(rowHeaderModel);
		}

		// Sized as if appended, before its real position is known.
		setRowHeaderNodeHeight(rowHeaderModel.getSize(), element); // size the
		// node as
		// if added
		// at the end

		checkForStyleID(element, ROW_STYLE);

		OWTableNode rowHeaderRoot = (OWTableNode) getRowHeaderRootNode();
		int x = 0;
		boolean flag = false;

		for (Enumeration e = rowHeaderRoot.getChildren().elements(); e
				.hasMoreElements()
				&& flag == false; ++x) {
			if (((OWTableNode) e.nextElement()) == element) {
				flag = true;
				break;
			}
		}

		// At or past the end, the first padded placeholder is replaced, taking the table row's
		// height when that is taller; with none left, the header is appended. A list shorter than
		// the header root gets the header inserted; a full list goes through
		// shuffleRowHeaderNodes.
		if (x >= rowHeaderModel.getSize()) {
			flag = false;

			// check if there is padded nodes bearing the index
			for (int des = 0; des < rowHeaderModel.getSize() && flag == false; ++des) {
				if (((OWTableNode) rowHeaderModel.getElementAt(des))
						.isPaddedNode()) {
					flag = true;
					rowHeaderModel.removeElementAt(des);
					if (des < table.getRowCount()
							&& table.getRowHeight(des) > element.getHeight())
						element.setHeight(table.getRowHeight(des));
					rowHeaderModel.add(des, element);
				}
			}
			if (flag == false) {
				// allocate a new row for the additional rowheader
				rowHeaderModel.addElement(element);

				resizeRowHeaders();
			}
			// add it to the end. special case
		} // process it normally -- add rowheader
		else if (rowHeaderModel.getSize() < rowHeaderRoot.getChildren().size()) {
			// a new row must be add to the rowHeaderModel
			rowHeaderModel.insertElementAt(element, x); // insert the
			// rowHeader
			resizeRowHeaders();
		} else {// shuffle old row headers around. just a row header is being
			// added
			shuffleRowHeaderNodes(element, x);
			resizeRowHeaders();

		} // end else { // shufflerowheaders

		// The JList is built lazily for the first header added after the table had none.
		if (getTableRowHeader() == null) { // rowHeader does not have any rows
			// so new row header is created here
			rowHeader = new JList(rowHeaderModel);
			rowHeader.setBackground(this.getViewport().getBackground());
			rowHeader.setFixedCellWidth(setRowHeaderWidths(getRowHeaderRootNode()));

			setRowHeaderMouseControl();
			rowHeader.setCellRenderer(new OWTableRowHeaderRenderer(table));
			setRowHeaderView(rowHeader);
		}

		model.allocate(true);
	}

	// used for rowHeaderParentNodeAdded
	private void shuffleRowHeaderNodes(OWTableNode node, int index2Add) {
		// Inserts the node at index2Add and drops the first padded placeholder, so the list length
		// stays the same.
		Vector v = new Vector();
		for (int x = 0; x < rowHeaderModel.getSize(); x++)
			v.add((OWTableNode) rowHeaderModel.getElementAt(x));

		v.insertElementAt(node, index2Add);

		// remove the first padded node
		int xx = 0;
		for (int x = 0; x < v.size(); x++) {
			if (((OWTableNode) v.elementAt(x)).isPaddedNode()) {
				xx = x;
				break;
			}
		}
		v.removeElementAt(xx);

		rowHeaderModel.clear();
		for (int x = 0; x < v.size(); x++)
			rowHeaderModel.addElement(v.elementAt(x));

	} // end shuffleRowHeaderNodes( OWTableNode )

	/**
	 * Called when rows are removed from explorer.
	 */
	public void removeRowHeaderNode(Object node) {
		// Removes the header from both the list model and the header root. When headers then fall
		// short of rows, a placeholder as tall as the table row at the removed position is added.
		// When no headers are left, the header view is removed.
		OWTableNode selectedRowHeaderNode = (OWTableNode) node;
		OWTableNode rowHeaderNode = (OWTableNode) getRowHeaderRootNode();
		int x = 0;

		for (Enumeration e = rowHeaderNode.getChildren().elements(); e
				.hasMoreElements();) {
			OWTableNode q = (OWTableNode) e.nextElement();
			if (q == selectedRowHeaderNode) {
				OWTableNode removedHeader = (OWTableNode) rowHeaderModel
						.getElementAt(x);
				rowHeaderModel.removeElementAt(x);
				rowHeaderNode.getChildren().remove(selectedRowHeaderNode);

				break;
			}
			x += 1;
		}
		if (rowHeaderModel.size() < model.getRowCount()) {
			addEmptyRowHeader(table.getRowHeight(x));
		}

		if (rowHeaderNode.getChildren().size() < 1) {
			this.rowHeader = null;
			setRowHeaderModel(null);
			setRowHeaderView(rowHeader);
		}

		model.allocate(true);
	}

	/**
	 * Called when new columns are added(horizontally) to explorer.
	 */
	public void columnHeaderNodeAdded(Object parentNode, Object childNode) {
		// index2Add is the new node's position among the header root's children.
		OWTableNode childNodeToBeAdded = (OWTableNode) childNode;
		Enumeration e = ((OWTableNode) getColumnHeaderRootNode()).getChildren()
				.elements();
		int index2Add = 0;

		while (e.hasMoreElements()) {
			OWTableNode tempNode = (OWTableNode) e.nextElement();
			if (tempNode == childNodeToBeAdded)
				break;
			index2Add += 1;
		}

		OWTableNode columnHeaderRootNode = (OWTableNode) getColumnHeaderRootNode();
		((OWTableNode) childNode).setPaddedNode(false);
		// Without real headers, a placeholder column is taken over when the table already has more
		// columns than header nodes; otherwise a new column is added.
		if (columnHeadersFlag == false) {// columns do not exist
			if (table.getColumnModel().getColumnCount() > columnHeaderRootNode
					.getChildren().size())
				insertSingleColumnHeader(((OWTableNode) childNode), index2Add);
			else
				addSingleColumnHeader(((OWTableNode) childNode), index2Add);
			columnHeadersFlag = true;
		} else {
			// With headers present: the last column slot fills a placeholder, any other slot
			// shifts headers through shuffleColumnHeaderNodes, and a header beyond the column
			// count adds a column.
			if (columnHeaderRootNode.getChildren().size() <= model
					.getColumnCount()) { // column changed
				if ((index2Add + 1) == model.getColumnCount()) {// check to see
					// if its the
					// last entry
					insertSingleColumnHeader(((OWTableNode) childNode), index2Add);
				} else {
					shuffleColumnHeaderNodes(((OWTableNode) childNode), index2Add); // to shuffle the
					// matching nodes
				}
			} else
				addSingleColumnHeader(((OWTableNode) childNode), index2Add);// new
			// column
		}

		JTableHeader header = table.getTableHeader();
		if (header != null)
			header.addMouseListener(new OWTableColumnMovedListener(table, this));

		if (table.getSelectionModel().isSelectionEmpty()) {
			table.getSelectionModel().removeListSelectionListener(this);
			table.getSelectionModel().addListSelectionListener(this);
		}
	}

	private void shuffleColumnHeaderNodes(OWTableNode node, int index2Add) {
		Vector v = new Vector();

		TableColumnModel cm = table.getColumnModel();
		for (int x = 0; x < model.getColumnCount(); x++)
			v.add((OWTableNode) cm.getColumn(x).getHeaderValue());

		v.insertElementAt(node, index2Add);
		// remove the first padded node
		int xx = 0;
		for (int x = 0; x < v.size(); x++) {
			if (((OWTableNode) v.elementAt(x)).isPaddedNode()) {
				xx = x;
				break;
			}
		}
		v.removeElementAt(xx);

		model.setColumnIdentifiers(v);
		this
				.setTableColumnRenderer(v);
		model.allocate(true);
		if (getColumnHeader() != null)
			getColumnHeader().setVisible(true);
		performClipping();
	}

	private void insertSingleColumnHeader(OWTableNode newHeaderNode,
			int index2Add) {

		Enumeration e = this.table.getColumnModel().getColumns();

		int count = 0;

		while (e.hasMoreElements()) {
			TableColumn column = (TableColumn) e.nextElement();
			// Gives the new header to the first padded column in view order. Toggling the header's
			// visibility makes Swing revalidate and repaint it.
			if (((OWTableNode) column.getHeaderValue()).isPaddedNode() == false) {
				++count;
				continue;
			}
			column.setHeaderValue(newHeaderNode);
			if (getColumnHeader() != null) {
				getColumnHeader().setVisible(false);
				getColumnHeader().setVisible(true);
			}
			break;
		}
		model.allocate(true);
	}

	private void addSingleColumnHeader(OWTableNode childNodeToBeAdded,
			int index2Add) {
		Vector currentHeaders = new Vector();

		TableColumnModel cm = table.getColumnModel();
		for (int ck = 0; ck < model.getColumnCount(); ck++)
			// create another copy of
			// current headers
			currentHeaders.add(((OWTableNode) cm.getColumn(ck).getHeaderValue()));

		int colCount = model.getColumnCount();
		colCount += 1;

		// The new column is added at the end of the column model, and the header list is then
		// rebuilt with the node at index2Add.
		TableColumn column = new TableColumn(colCount);
		table.addColumn(column);
		column.setHeaderValue(childNodeToBeAdded);
		model.setColumnCount(colCount);

		currentHeaders.insertElementAt(childNodeToBeAdded, index2Add);
		// add the new column

		model.setColumnIdentifiers(currentHeaders);
		setTableColumnRenderer(currentHeaders);
		model.allocate(true);
		if (getColumnHeader() != null)
			getColumnHeader().setVisible(true);
		performClipping();
	}

	/**
	 * Called when columns are removed(horizontally) from explorer.
	 */
	public void removeColumnHeaderNode(Object node) {
		OWTableNode columnHeaderNode = (OWTableNode) getColumnHeaderRootNode();
		OWTableNode nodeToRemove = (OWTableNode) node;
		Enumeration tt = columnHeaderNode.getChildren().elements();
		while (tt.hasMoreElements()) {
			OWTableNode temp = (OWTableNode) tt.nextElement();
			if (temp == nodeToRemove) {
				columnHeaderNode.getChildren().remove(nodeToRemove);
				Vector newHeaders = new Vector();
				Enumeration vv = columnHeaderNode.getChildren().elements();
				int l = 0;
				while (vv.hasMoreElements()) {
					OWTableNode v = (OWTableNode) vv.nextElement();
					v.setPaddedNode(false);
					newHeaders.add(v);
					l++;
				}

				Enumeration rowEnum = ((OWTableNode) getRootNode()).getChildren()
						.elements();
				int maxChildCount = 0;// if remaining columns on row does not
				// match then pad it out
				while (rowEnum.hasMoreElements()) {
					OWTableNode tempRow = ((OWTableNode) rowEnum.nextElement());
					if (maxChildCount < tempRow.getChildren().size())
						maxChildCount = tempRow.getChildren().size();
				}
				// When rows still hold more cells than there are headers, padded headers fill the
				// slots past the real ones, up to the model's column count.
				if (columnHeaderNode.getChildren().size() < maxChildCount) // add
				// columns
				{
					for (int p = l; p < model.getColumnCount(); p++) {
						OWTableNode v = new OWTableNode();
						v.setPaddedNode(true);
						v.setBackground(DEFAULT_COL_HEADER_COLOR);
						table.getColumnModel().getColumn(l).setHeaderValue(v);
						newHeaders.add(v);
					}
				}

				model.setColumnIdentifiers(newHeaders);
				this
						.setTableColumnRenderer(newHeaders);
				model.allocate(true);
				performClipping();
				// With no real headers left, the header strip is hidden, and later header nodes
				// take the no-header path in columnHeaderNodeAdded.
				if (columnHeaderNode.getChildren().size() < 1) {
					columnHeadersFlag = false;
					if (getColumnHeader() != null)
						getColumnHeader().setVisible(false);
				}
				break;
			}
		}

		model.allocate(true);
	}

	/**
	 * Should be called when a cell's contents changes (e.g. ImageIcon or ToolTip
	 * Needs to be called to repaint the newly added cells.
	 */
	public void nodeChanged(Object node) {
		table.revalidate();
		table.repaint();
	}

	public void rowHeaderNodeChanged(Object node) {
		rowHeader.revalidate();
		rowHeader.repaint();
	}

	public void columnHeaderNodeChanged(Object node) {
		table.getTableHeader().resizeAndRepaint();
	}

	/**
	 * Selects the corresponding row heaer node for the specified node.
	 */
	public void selectRowHeaderNode(Object node) {
		// Row header selection is mirrored only while the header list and the table have the same
		// row count; otherwise the same index would mean different rows.
		if (rowHeader != null
				&& rowHeaderModel.size() == this.table.getRowCount())
			rowHeader.setSelectedValue(node, true);
	}

	/**
	 * Returns the selected row header node.
	 */
	public Object getSelectedRowHeaderNode() {
		if (rowHeader != null) {
			if (rowHeaderModel.size() == this.table.getRowCount())
				return rowHeader.getSelectedValue();
			else
				return null;
		}

		return null;
	}

	/**
	 * Returns the selected row header nodes.
	 */
	public Object getSelectedRowHeaderNodes() {
		if (rowHeader != null)
			return rowHeader.getSelectedValues();
		return null;
	}

	/**
	 * Returns the number of row header nodes that are selected.
	 */
	public int getRowHeaderSelectionCount() {
		if (rowHeader != null)
			return rowHeader.getSelectedIndices().length;
		return 0;
	}

	/**
	 * Selects the corresponding column header node for the specified node.
	 */
	public void selectColumnHeaderNode(Object node) {
		OWTableNode n = (OWTableNode) node;
		Enumeration e = ((OWTableNode) getColumnHeaderRootNode()).getChildren()
				.elements();
		int index = 0;

		while (e.hasMoreElements()) // check padding
		{
			OWTableNode tempNode = (OWTableNode) e.nextElement();
			if (tempNode == n)
				break;
			index += 1;
		}
		table.setColumnSelectionInterval(index, index);
	}

	/**
	 * Returns the selected column header node.
	 */
	public Object getSelectedColumnHeaderNode() {
		return headerListener.getLastSelectedHeaderNode();
	}

	/**
	 * Returns the selected column header nodes.
	 */
	public Object getSelectedColumnHeaderNodes() {
		int[] indices = table.getSelectedColumns();
		if (indices.length < 1)
			return new Object[0];

		Object[] headerNodes = new Object[indices.length];
		for (int i = 0; i < indices.length; i++) {
			OWTableNode headerNode = (OWTableNode) table.getTableHeader()
					.getColumnModel().getColumn(indices[i]).getHeaderValue();
			if (headerNode == null)
				headerNodes[i] = null;
			else
				headerNodes[i] = headerNode;
		}
		return headerNodes;
	}

	/**
	 * Returns the number of column header nodes that are selected.
	 */
	public int getColumnHeaderSelectionCount() {
		return table.getSelectedColumnCount();
	}

	/**
	 * Gets the text/value/view/style of the current column order in explorer.
	 */
	public String[] getTableColumnOrder(int option) {

		// Columns are listed in current view order. Filling stops at the first header that is not
		// an OWTableNode or has no explorer node, leaving later entries null. An unknown option
		// leaves all entries null.
		String[] s = new String[table.getTableHeader().getColumnModel()
				.getColumnCount()];
		for (int ks = 0; ks < table.getTableHeader().getColumnModel()
				.getColumnCount(); ks++) {
			Object node = table.getTableHeader().getColumnModel().getColumn(ks)
					.getHeaderValue();
			if (!(node instanceof OWTableNode))
				return s;
			OWTableNode guiNode = (OWTableNode) node;
			IOWExplorerNode cellNode = ((OWExplorerWidget) listener).getExplorerNodeFromGuiNode(guiNode, 1);
			if (cellNode == null)
				break;
			// option: 0 = text, 1 = value, 2 = view, 3 = style
			switch (option) {
			case 0:
				s[ks] = cellNode.getText();
				break;

			case 1:
				s[ks] = cellNode.getValue();
				break;

			case 2:
				s[ks] = cellNode.getName();
				break;

			case 3:
				s[ks] = cellNode.getStyleID();
				break;

			default:
				break;
			}
		}

		return s;
	}

	/**
	 * Sets the text/value/view/style for the column order in explorer. <br>
	 * Note: that the option parameter must be consistent with the strings input.
	 */
	public void setTableColumnOrder(String[] tableColArray, int option) {
		TableColumnModel cm = null;

		int count = 0;
		cm = table.getTableHeader().getColumnModel();
		for (int k = 0; k < tableColArray.length; k++) {
			// The current order is read again on every pass because moveColumn changes it. Wanted
			// names with no matching column are left where they are.
			String[] dynamicDataReasingned = getTableColumnOrder(option);
			if (tableColArray[k].equalsIgnoreCase(dynamicDataReasingned[k]))
				continue;
			else {
				count = 0;
				for (; count < dynamicDataReasingned.length
						&& !tableColArray[k]
								.equalsIgnoreCase(dynamicDataReasingned[count]); count++)
					;
				// Example: wanted [B, A, C], current [A, B, C]. At k = 0, B is found at 1 and
				// moved to 0, giving [B, A, C], and the scan continues after k is reset.
				if (count != dynamicDataReasingned.length) {
					cm.moveColumn(count, k);
					k = 0;
				}
			}
		}

		// Records the model index shown at each view position. getColumnOrderIndexes returns this
		// in preference to the model's own order. tableColArray is expected to have no more
		// entries than the table has columns.
		int[] columnOrderIdxs = new int[tableColArray.length];
		for (int k = 0; k < tableColArray.length; k++)
			columnOrderIdxs[k] = table.getColumnModel().getColumn(k).getModelIndex();
		this.columnOrderIndexes = columnOrderIdxs;
		
	}

	private String helpID = "";

	private String messageID = "";

	private String themeID = "";

	private String subThemeID = "";

	private String themeCompID = "";

	public void setThemeCompID(String theThemeCompID) {
		themeCompID = theThemeCompID;

	}

	public String getThemeCompID() {
		return themeCompID;
	}

	private String tag = "";

	private String reserved1Tag = "";

	private String reserved2Tag = "";

	private IOWRTGComponentAttribState componentAttribState = null;

	public void setTag(String theTag) {
		tag = theTag;

	}

	public String getTag() {
		return tag;
	}

	public String getReserved1Tag() {
		return reserved1Tag;
	}

	public void setReserved1Tag(String tag) {
		reserved1Tag = tag;
	}

	public String getReserved2Tag() {
		return reserved2Tag;
	}

	public void setReserved2Tag(String tag) {
		reserved2Tag = tag;
	}

	public void setComponentAttribState(IOWRTGComponentAttribState state) {
		componentAttribState = state;

	}

	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}

	public void setHelpID(String theID) {
		helpID = theID;

	}

	public String getHelpID() {
		return helpID;
	}

	public void setMessageID(String theID) {
		messageID = theID;

	}

	public String getMessageID() {
		return messageID;
	}

	public void setThemeID(String theID) {
		themeID = theID;

	}

	public String getThemeID() {
		return themeID;
	}

	public void setSubThemeID(String theID) {
		subThemeID = theID;

	}

	public String getSubThemeID() {
		return subThemeID;
	}

	// this does nothing just provided for compliance with the tree model
	public Object getLastExpandedNode() {

		return null;
	}

	// this does nothing just provided for compliance with the tree model
	public Object getLastCollapsedNode() {
		return null;
	}

	int _orientation = 0;

	/**
	 * Sets the orientation of the explorer component.
	 */
	public void setOrientation(int orientation) {
		_orientation = orientation;
	}

	/**
	 * Returns the orientation for the explorer component.
	 */
	public int getOrientation() {
		return _orientation;
	}

	int _viewCount = -1;

	/**
	 * Sets the view count for the explorer component.
	 */
	public void setViewCount(int viewCount) {
		_viewCount = viewCount;
	}

	/**
	 * Returns the view count for the explorer component.
	 */
	public int getViewCount() {
		return _viewCount;
	}

	int verticalAlignment = 1;

	int horizontalAlignment = 2;

	int stretch = 0;

	/**
	 * Returns the vertical alignment.
	 */
	public int getVerticalAlignment() {
		return verticalAlignment;
	}

	/**
	 * Sets the vertical alignment.
	 */
	public void setVerticalAlignment(int alignment) {
		verticalAlignment = alignment;
	}

	/**
	 * Returns the horizontal alignment.
	 */
	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	/**
	 * Sets the horizontal alignment.
	 */
	public void setHorizontalAlignment(int alignment) {
		horizontalAlignment = alignment;
	}

	/**
	 * Returns the stretch option.
	 */
	public int getStretch() {
		return stretch;
	}

	/**
	 * Sets the stretch option.
	 */
	public void setStretch(int stretch) {
		this.stretch = stretch;
	}

	/**
	 * Whenever a header viewport is installed, its visibility follows columnHeadersFlag, so it
	 * stays hidden until real headers exist.
	 */
	public void setColumnHeader(JViewport jvc) {
		super.setColumnHeader(jvc);
		if (getColumnHeader() != null)
			getColumnHeader().setVisible(columnHeadersFlag);
	}

	int tabIndex = 0;

	boolean allowDrop;

	Object dndData;

	List targetKeys;

	boolean targetKeysClassName;

	boolean allowTargetChildClassNames;

	boolean allowDrag;

	String dndSourceKey;

	boolean sourceKeyClassName;

	// ******************************************************************************************

	/**
	 * Drag N Drop method.
	 * Sets the tabindex for the explorer component.
	 */
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	/**
	 * Drag N Drop method.
	 * Returns the tabindex for the explorer component.
	 */
	public int getTabIndex() {
		return this.tabIndex;
	}

	/**
	 * Drag N Drop method.
	 * Returns true if dropping onto the explorer is allowed.
	 */
	public boolean isAllowDrop() {
		return this.allowDrop;
	}

	/**
	 * Drag N Drop method.
	 * Allows dropping onto the explorer.
	 */
	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	/**
	 * Drag N Drop method.
	 * Returns dnd data from the explorer.
	 */
	public Object getDNDData() {
		return dndData;
	}

	/**
	 * Drag N Drop method.
	 * Sets dnd data for the explorer.
	 */
	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}

	/**
	 * Drag N Drop method.
	 * Returns target keys, those names which accept the dnd.
	 */
	public List getTargetKeys() {
		return this.targetKeys;
	}

	/**
	 * Drag N Drop method.
	 * Sets the target keys. Drop targets to accept in the explorer.
	 */
	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}

	/**
	 * Drag N Drop method.
	 * Return true for target keys to be classnames.
	 */
	public boolean isTargetKeysClassName() {
		return this.targetKeysClassName;
	}

	/**
	 * Drag N Drop method.
	 * Set true for target keys to be classnames.
	 */
	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName = targetKeysClassName;
	}

	/**
	 * Drag N Drop method.
	 * Returns true if target child class names are allowed.
	 */
	public boolean isAllowTargetChildClassNames() {
		return this.allowTargetChildClassNames;
	}

	/**
	 * Drag N Drop method.
	 * Set true for target child class names to be allowed.
	 */
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}

	/**
	 * Drag N Drop method.
	 * Returns true if the explorer can be dragged.
	 */
	public boolean isAllowDrag() {
		return this.allowDrag;
	}

	/**
	 * Drag N Drop method.
	 * Sets if the explorer can be dragged.
	 */
	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}

	/**
	 * Drag N Drop method.
	 * Returns the source key for the drag.
	 */
	public String getSourceKey() {
		return this.dndSourceKey;
	}

	/**
	 * Drag N Drop method.
	 * Sets the source key for the drag.
	 */
	public void setSourceKey(String sourceKey) {
		this.dndSourceKey = sourceKey;
	}

	/**
	 * Drag N Drop method.
	 * Returns true if source keys are class names.
	 */
	public boolean isSourceKeyClassName() {
		return this.sourceKeyClassName;
	}

	/**
	 * Drag N Drop method.
	 * Sets if source keys are class names.
	 */
	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}

	// ******************************************************************************************

	// column widths kept for the web table, which returns these instead of
	// the live column widths

	int[] tcwidths = null;

	/**
	 * Sets the column widths in the table.
	 */
	public void setTableColumnWidths(int[] tableColWidths) {
		// Null is ignored. Entries beyond the column count are dropped, and columns without an
		// entry record 0.
		if (tableColWidths == null)
			return;
		try {
			TableColumnModel tableModel = table.getTableHeader().getColumnModel();
			tcwidths = new int[tableModel.getColumnCount()];
			for (int yik = 0; yik < tableColWidths.length
					&& yik < tableModel.getColumnCount(); yik++) {
				// On the server the widths are only recorded for getTableColumnWidths; on the
				// desktop they are also applied to the columns.
				if (!WEBTABLE) {
					tableModel.getColumn(yik).setPreferredWidth(tableColWidths[yik]);
					tableModel.getColumn(yik).setWidth(tableColWidths[yik]);
				}
				tcwidths[yik] = tableColWidths[yik];

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		performClipping();
	}

	/**
	 * Gets the column widths in the table.
	 */
	public int[] getTableColumnWidths() {
		// On the server the recorded widths are returned, but they are discarded once the model
		// has more columns than were recorded. Otherwise the live widths are read in view order.
		if (tcwidths != null && WEBTABLE)
		{
			if (tcwidths.length < model.getColumnCount()) {
				tcwidths = null;
				return null;
			}

			for (int yik = 0; yik < tcwidths.length; yik++) {
			}
			return tcwidths;
		} else {
			try {
				TableColumnModel tableModel = table.getTableHeader().getColumnModel();

				int[] tableColWidths = new int[tableModel.getColumnCount()];

				for (int yik = 0; yik < tableColWidths.length; yik++)
					tableColWidths[yik] = tableModel.getColumn(yik).getWidth();
				return tableColWidths;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Sorts and updates the component with the specified sort index and sort
	 * direction.
	 */
	public void doSort(int sortIndex, int sortDirection) {

		// sortIndex is a view column. The sort type comes from that column header's style, and is
		// 0 when it has none. The style model and the explorer listener must both be set.
		this.sortIndex = sortIndex;
		this.sortDirection = sortDirection;

		OWTableNode currentNode = (OWTableNode) table.getTableHeader()
				.getColumnModel().getColumn(this.sortIndex).getHeaderValue();

		IOWExplorerNode eNode = ((OWExplorerWidget) listener)
				.getExplorerNodeFromGuiNode(currentNode, 1);

		// The explorer node's hash code is kept as text, so the sorted column can be identified
		// later through getSortNodeHashCode.
		sortNodeHashCode = eNode.hashCode()+"";
		
		int sortType = 0;

		IOWExplorerStyleInfo styleInfo = styleModel.getComponent()
				.getColumnHeaderStyle(eNode.getStyleID());

		if (styleInfo != null)
			sortType = styleInfo.getSort();

		((OWTableExplorerModel) table.getModel()).sortByType(sortType,
				styleModel.getComponent().getSort());

		// direction 0 sorts ascending
		model.sort(this.sortIndex, (this.sortDirection == 0));

		table.repaint();
		table.getTableHeader().resizeAndRepaint();
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public int getSortDirection() {
		return sortDirection;
	}

	public String getSortNodeHashCode() {
		return sortNodeHashCode;
	}
	
	public int[] getSortedIndexes() {
		return model.getSortedIndexes();
	}

	int zIndex = 0;

	/**
	 * Returns the explorer components Z index
	 */
	public int getZIndex() {
		return zIndex;
	}

	/**
	 * Sets the explorer components Z index
	 */
	public void setZIndex(int zIndex) {
		// Negative values are clamped to 0.
		if(zIndex < 0) this.zIndex = 0;
		else this.zIndex = zIndex;
	}

	public void setScrollToRow(int row) {
		this.scrollToRow = row;
		// Scrolling to the last row first and then back to the target leaves the target row at the
		// top of the viewport, since scrollRectToVisible moves only as far as needed. -1 means no
		// scroll.
		if (row != -1) {
			Rectangle cellRect = table.getCellRect(table.getRowCount()-1, 0, true);
			table.scrollRectToVisible(cellRect);
			Rectangle cellRect2 = table.getCellRect(scrollToRow, 0, true);
			table.scrollRectToVisible(cellRect2);
		}

	}

	public int getScrollToRow() {
		return scrollToRow;

	}

	public void setColumnWidthsFromWeb(int[] t) {
		columnWidthsFromWeb = t;
	}
	
	/**
	 * An order set through setTableColumnOrder wins over the model's own order; null when neither
	 * is available.
	 */
	public int[] getColumnOrderIndexes() {
		if(columnOrderIndexes !=null)
			return this.columnOrderIndexes;
		else if(model!=null)
			return model.getColumnOrderIndexes();
		else
			return null;
	}
}
