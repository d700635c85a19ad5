package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.IOWFormSortModel;
import com.obviro.common.guiutil.OWFormListModel;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.OWFCList;
import com.obviro.common.widget.components.OWFCScrollPane;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * JListBox Explorer Component
 **/
public class OWListExplorer extends OWFCScrollPane implements IOWExplorerComponent, IOWExplorerEventSource,
		MouseListener, ListSelectionListener, DragGestureListener, DragSourceListener {
	private static final Logger log = Logger.getLogger(OWListExplorer.class);
	// properties for a component

	IOWParentNode rootNode = null;

	OWFCList list = null;
	IOWExplorerListener listener = null;
	IOWFormSortModel iowFormSortModel;
	Object selectedNode;
	Object previousSelectedNode;
	Hashtable features;
	boolean isSelectedNode = false;

	/**
	 * Evaluated once, when the class is loaded.
	 */
	private static final boolean onServer = OWAppServerUtility.currentProcessOnServer();

	public OWListExplorer() {
		super(false);
		rootNode = new OWListNode();
		iowFormSortModel = new OWFormListModel();
		// The same OWFormListModel object serves as both the sort model and the list's model. The
		// casts to DefaultListModel in this class rely on the list's model being of that type, so
		// setModel with another ListModel breaks them.
		list = new OWFCList((OWFormListModel) iowFormSortModel);
		getViewport().add(list);
		// add listeners of JScrollPane component
		list.addMouseListener(this);
		list.addListSelectionListener(this);
		selectedNode = null;
		previousSelectedNode = null;
		features = new Hashtable();
		// These entries are read through isFeatureSupported.
		features.put("CANMOVE", Boolean.TRUE);
		features.put("CANSHIFT", Boolean.FALSE);

	}

	/**
	 * IOWExplorerComponent. isFeatureSupported
	 * 
	 * @param featureName String
	 * @return boolean
	 */
	public boolean isFeatureSupported(String featureName) {
		// Unknown feature names report false. Stored values must be Boolean.
		Object result = features.get(featureName);
		if (result != null)
			return ((Boolean) result).booleanValue();
		else
			return false;
	}

	/**
	 * Listener for list selection events
	 * 
	 * @param e ListSelectionEvent
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + " valueChanged : " + "START");
		// Events fired while the user is still dragging the selection are ignored, so the listener
		// sees one notification per completed change.
		if (e.getValueIsAdjusting()) {
			return;
		}
		// A first index of -1 carries no changed row, so the stored nodes are left alone.
		if (e.getFirstIndex() != -1) {
			Object obj = list.getSelectedValue();
			// A null value here means the selection was cleared. The listener is told with a null
			// node.
			if (obj == null) {
				selectedNode = null;
				// addExplorerListener must have been called before any selection event, because
				// the listener is used without a null check.
				listener.onMouseClick(null, new Point(0, 0));
				return;
			}
			// The previous node only moves when a different node is selected, so re-selecting the
			// same node keeps the older previous value.
			if (!obj.equals(selectedNode)) {
				previousSelectedNode = selectedNode;
			}
			selectedNode = obj;
		}

		// This is skipped while selectNode is running, so programmatic selection does not look
		// like a user click.
		if (!isSelectedNode) {
			listener.onMouseClick(list.getSelectedValue(), new Point(0, 0));
		}
	}

	/**
	 * IOWExplorerComponent. getSelectedNode
	 * 
	 * @return Object
	 */
	public Object getSelectedNode() {
		// Reads the live list selection, not the selectedNode field.
		return list.getSelectedValue();
	}

	/**
	 * IOWExplorerComponent. getPreviousSelectedNode
	 * 
	 * @return Object
	 */
	public Object getPreviousSelectedNode() {
		return previousSelectedNode;
	}

	/**
	 * IOWExplorerComponent. addExplorerListener
	 * 
	 * @param l IOWExplorerListener
	 */
	public void addExplorerListener(IOWExplorerListener l) {
		// Only one listener is kept; a later call replaces the earlier one.
		listener = l;
	}

	/**
	 * IOWExplorerComponent. addNodeListeners
	 * 
	 * @param node Object
	 */
	public void addNodeListeners(Object node) {
		// no-op
	}

	/**
	 * IOWExplorerComponent. removeNodeListeners
	 * 
	 * @param node Object
	 */
	public void removeNodeListeners(Object node) {
		// no-op
	}

	/**
	 * IOWExplorerComponent. setRootNode
	 * 
	 * @param rootNode IOWParentNode
	 */
	public void setRootNode(IOWParentNode rootNode) {
		// The root must be an OWListNode, and the list model must be a DefaultListModel. Its
		// children are appended to the list in root order and then reordered by sortRoot.
		this.rootNode = rootNode;
		Enumeration rel = ((OWListNode) this.rootNode).getChildren().elements();
		((DefaultListModel) list.getModel()).removeAllElements();

		while (rel.hasMoreElements()) {
			Object obj = rel.nextElement();
			((DefaultListModel) list.getModel()).addElement(obj);
		}
		sortRoot();
		this.validate();
		this.repaint();
	}

	/**
	 * IOWExplorerComponent. getRootNode
	 * 
	 * @return IOWParentNode
	 */
	public IOWParentNode getRootNode() {
		return rootNode;
	}

	/**
	 * IOWExplorerComponent. getItemNodeClass
	 * 
	 * @param customization IOWExplorerStyleInfo
	 * @return Class
	 */
	public Class getItemNodeClass(IOWExplorerStyleInfo customization) {
		return OWListNode.class;
	}

	/**
	 * IOWExplorerComponent. getSubItemNodeClass
	 * 
	 * @param customization IOWExplorerStyleInfo
	 * @return Class
	 */
	public Class getSubItemNodeClass(IOWExplorerStyleInfo customization) {
		return OWListNode.class;
	}

	// Column Header Root node and Row Header root node is needed for
	// Table Explorer component
	// All these method are declared just to satisfy interface requirements and
	// to avoid errors. Actually these methods are not used.
	IOWParentNode colHeaderRootNode = new OWTableNode();
	IOWParentNode rowHeaderRootNode = new OWTableNode();
	IOWExplorerModel model;

	/**
	 * IOWExplorerComponent. getColumnHeaderRootNode
	 * 
	 * @return IOWParentNode
	 */
	public IOWParentNode getColumnHeaderRootNode() {
		return colHeaderRootNode;
	}

	/**
	 * IOWExplorerComponent. setColumnHeaderRootNode
	 * 
	 * @param colHeaderRootNode IOWParentNode
	 */
	public void setColumnHeaderRootNode(IOWParentNode colHeaderRootNode) {
		this.colHeaderRootNode = colHeaderRootNode;
	}

	/**
	 * IOWExplorerComponent. getRowHeaderRootNode
	 * 
	 * @return IOWParentNode
	 */
	public IOWParentNode getRowHeaderRootNode() {
		return rowHeaderRootNode;
	}

	/**
	 * IOWExplorerComponent. setRowHeaderRootNode
	 * 
	 * @param rowHeaderRootNode IOWParentNode
	 */
	public void setRowHeaderRootNode(IOWParentNode rowHeaderRootNode) {
		this.rowHeaderRootNode = rowHeaderRootNode;
	}

	/**
	 * IOWExplorerComponent. removeAllNodes
	 */
	public void removeAllNodes() {
		// no-op

	}

	/**
	 * MouseListener. mouseClicked
	 * 
	 * @param e MouseEvent
	 */
	public void mouseClicked(MouseEvent e) {
		// mousePressed and mouseReleased also route here. The popup trigger is checked on every
		// one of these events, because platforms differ on whether press or release is the
		// trigger.
		if (log.isTraceEnabled())
			log.trace(this.hashCode() + " DND List BOX: " + " mouse clicked");

		// JList maps a point below the last row to the nearest cell. It returns -1 only when no
		// cell can be found, for example in an empty list.
		int index = list.locationToIndex(e.getPoint());
		Object selectedData = null;
		if (index == -1) {
			selectedData = null;
		} else {
			selectedData = ((DefaultListModel) list.getModel()).getElementAt(index);
		}

		// The selected and previous nodes are kept by valueChanged, which a click's selection reaches on
		// release (a press only adjusts it), so the previous node is the one selected before the click.
		if (OWMethodMouseAdapter.isMouseEventPopupTrigger(e)) {
			selectNode(selectedData);
			listener.onMouseClick(selectedData, e.getPoint());
			listener.onMousePopup(selectedData, e.getPoint());
		} else {
			// Press and release events also arrive here. Checking the ID makes sure a double click
			// is reported once, from the real click event.
			if (e.getID() == MouseEvent.MOUSE_CLICKED) {
				switch (e.getClickCount()) {
				// A single click is reported through valueChanged, not here.
				case 1: {
					// no operation for single click. Leave it for Selection
					// listener
					break;
				}
				case 2: {
					listener.onMouseDoubleClick(selectedData, e.getPoint());
					break;
				}
				}
			}
		}
	}

	/**
	 * MouseListener. mousePressed
	 * 
	 * @param e MouseEvent
	 */
	public void mousePressed(MouseEvent e) {
		mouseClicked(e);
	}

	/**
	 * MouseListener. mouseReleased
	 * 
	 * @param e MouseEvent
	 */
	public void mouseReleased(MouseEvent e) {
		mouseClicked(e);
	}

	/**
	 * MouseListener. mouseEntered
	 * 
	 * @param e MouseEvent
	 */
	public void mouseEntered(MouseEvent e) {
		// no-op
	}

	/**
	 * MouseListener. mouseExited
	 * 
	 * @param e MouseEvent
	 */
	public void mouseExited(MouseEvent e) {
		// no-op
	}

	/**
	 * IOWExplorerComponent. getWrappedComponent
	 * 
	 * @return Component
	 */
	public Component getWrappedComponent() {
		return list;
	}

	/**
	 * IOWExplorerComponent. setOWBorder
	 * 
	 * @param border Border
	 */
	public void setOWBorder(Border border) {
		// A null border is ignored, so the list keeps its current border.
		if (border != null)
			list.setBorder(border);
	}

	/**
	 * IOWExplorerComponent. getOWBorder
	 * 
	 * @return Border
	 */
	public Border getOWBorder() {
		return list.getBorder();
	}

	/**
	 * IOWExplorerComponent. isEnabled
	 * 
	 * @return boolean
	 */
	public boolean isEnabled() {
		return list.isEnabled();
	}

	/**
	 * IOWExplorerComponent. setEnabled
	 * 
	 * @param enable boolean
	 */
	public void setEnabled(boolean enable) {
		list.setEnabled(enable);
	}

	/**
	 * IOWExplorerComponent. setEditable
	 * 
	 * @param enable boolean
	 */
	public void setEditable(boolean enable) {
		// no-op
	}

	/**
	 * IOWExplorerComponent. isEditable
	 * 
	 * @return boolean
	 */
	public boolean isEditable() {
		return false;
	}

	/**
	 * IOWExplorerComponent. createGUINodeForData
	 * 
	 * @param OWListNode Object
	 * @return IOWChildNode
	 */
	public IOWChildNode createGUINodeForData(Object OWListNode) {
		return null;
	}

	/**
	 * IOWExplorerComponent. getBackground
	 * 
	 * @return Color
	 */
	public Color getBackground() {
		// JScrollPane's constructor can set or read colours before the list field is assigned, so
		// the list may still be null here.
		if (list != null)
			return list.getBackground();

		return null;
	}

	/**
	 * IOWExplorerComponent. setBackground
	 * 
	 * @param background Color
	 */
	public void setBackground(Color background) {
		if (list != null)
			list.setBackground(background);
	}

	// Section of method that is not used. Implemented to ensure
	// compatibility with Interface.
	/**
	 * IOWExplorerComponent. expandAllNodes
	 */
	public void expandAllNodes() {
		// no-op
	}

	/**
	 * IOWExplorerComponent. expandNode
	 * 
	 * @param node Object
	 */
	public void expandNode(Object node) {
		// no-op
	}

	/**
	 * IOWExplorerComponent. collapseNode
	 * 
	 * @param node Object
	 */
	public void collapseNode(Object node) {
		// no-op
	}

	/**
	 * IOWExplorerComponent. collapseAllNodes
	 */
	public void collapseAllNodes() {
		// no-op
	}

	/**
	 * IOWExplorerComponent. selectNode
	 * 
	 * @param Node Object
	 */
	public void selectNode(Object Node) {
		// Programmatic selection must not reach the explorer listener as if the user had clicked.
		// So this listener is detached for the whole method, and the finally block always
		// re-attaches it, even if matching or selecting throws.
		try {
			list.removeListSelectionListener(this);
			// While this flag is true, valueChanged does not forward the selection to the
			// listener.
			isSelectedNode = true;
			// An Object[] selects several nodes at once. Each array entry is matched by equals
			// against the root's children, and its row is the child's position in the root's child
			// list.
			if (Node != null && Node instanceof Object[]) {
				Object selectedNodes[] = (Object[]) Node;
				int selectedIndex[] = new int[selectedNodes.length];
				Enumeration e = rootNode.getChildList();
				int row = 0;
				// The starting value is a sentinel above any expected row; the first match lowers
				// it. Together with lastRow it gives the span of matched rows. For example,
				// matches at rows 4 and 2 give the interval 2..4.
				int firstRow = 10000;
				int lastRow = -1;
				// In single-interval mode only one contiguous span can be selected, so the old
				// selection is cleared and the span from the first to the last matched row is
				// selected, including any rows between them.
				if (getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION)
					list.clearSelection();
				while (e.hasMoreElements()) {
					Object theNode = e.nextElement();
					for (int i = 0; i < selectedNodes.length; i++) {
						if (selectedNodes[i].equals(theNode)) {
							selectedIndex[i] = row;
							// When several nodes are given, the field ends up holding the matched
							// child that comes last in root order.
							selectedNode = theNode;
							if (row < firstRow)
								firstRow = row;
							if (row > lastRow)
								lastRow = row;
						}
					}
					row++;
				}
				if (getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION)
					list.setSelectionInterval(firstRow, lastRow);
				else
					list.setSelectedIndices(selectedIndex);
				isSelectedNode = false;
			} else {
				// A single node is selected by value and the view scrolls to it. A null node
				// clears the selection.
				selectedNode = Node;
				if (Node == null) {
					list.clearSelection();
				} else {
					list.setSelectedValue(Node, true);
					isSelectedNode = false;
				}
			}
		} finally {
			isSelectedNode = false;
			list.addListSelectionListener(this);
		}
	}

	/**
	 * IOWExplorerComponent. getSelectedNodes
	 */
	public Object getSelectedNodes() {
		return list.getSelectedValues();
	}

	/**
	 * IOWExplorerComponent. getSelectionCount
	 */
	public int getSelectionCount() {
		return list.getSelectedIndices().length;
	}

	/**
	 * IOWExplorerComponent. getWidget
	 * 
	 * @return Object
	 */
	public Object getWidget() {
		return list;
	}

	// Section Widget implementation supoort
	public void selectFirst() {
		if (this.list.getModel().getSize() == 0)
			return;
		this.list.setSelectedIndex(0);
	}

	public void selectPrevious() {
		if (this.list.getModel().getSize() == 0)
			return;
		// getSelectedIndex is -1 with no selection, so with no selection, as at the first row,
		// nothing moves.
		int currentIndex = this.list.getSelectedIndex();
		if (currentIndex > 0) {
			this.list.setSelectedIndex(currentIndex - 1);
		}
	}

	public void selectNext() {
		int itemCount = this.list.getModel().getSize();
		if (itemCount == 0)
			return;

		int currentIndex = this.list.getSelectedIndex();
		// With no selection, or at the last row, the selection is left unchanged.
		if (currentIndex == -1) {
			return;
		} else if (currentIndex == itemCount - 1) {
			return;
		} else {
			this.list.setSelectedIndex(currentIndex + 1);
		}

	}

	public void selectLast() {
		int itemCount = this.list.getModel().getSize();
		if (itemCount == 0)
			return;

		this.list.setSelectedIndex(itemCount - 1);
	}

	public void setStyleModel(IOWExplorerModel model) {
		// A null model is ignored. Otherwise the renderer is rebuilt from the model's component.
		if (model == null)
			return;
		this.model = model;
		this.list.setCellRenderer(new OWListCellRenderer(this.model.getComponent()));
	}

	/**
	 * list model is always sorted. move order of nodes in rootNode to add this
	 * info.
	 */
	private void sortRoot() {
		if (!onServer)
			return;
		if (getSort() == 0)
			return;
		DefaultListModel dlm = (DefaultListModel) list.getModel();

		Enumeration eRel = dlm.elements();
		int index = 0;

		if (model == null) {
			return;
		}
		if (model.getRoot() == null) {
			return;
		}
		((OWListNode) rootNode).getChildren().removeAllElements();

		// Children are matched by text, and the first child with equal text wins, so duplicate
		// texts all map to the same position. For example, list order B, A, C against model
		// children A, B, C: B is found at 1 and moved to 0, giving B, A, C. A is then already at 1
		// and C at 2.
		Vector modelChildren = model.getRoot().getChildren();
		// Insert positions at or beyond the original child count are not used, so entries past the
		// end of the model's children are never inserted.
		int idxStop = modelChildren.size();

		while (eRel.hasMoreElements()) {
			OWListNode temp = (OWListNode) eRel.nextElement();
			((OWListNode) rootNode).addChild(temp);

			int movePosition = -1;
			for (int i = 0; i < modelChildren.size(); i++) {
				if (((IOWExplorerNodeContainer) modelChildren.elementAt(i)).getNode().getText()
						.equals(temp.getText())) {
					movePosition = i;
					break;
				}
			}

			if (movePosition >= 0 && movePosition != index) {
				if (index < idxStop)
					modelChildren.insertElementAt(modelChildren.remove(movePosition), index);
			}

			index++;
		}
	}

	/**
	 * IOWExplorerComponent. nodeAdded
	 * 
	 * @param parent Object
	 * @param child Object
	 */
	public void nodeAdded(Object parent, Object child) {
		DefaultListModel dlm = (DefaultListModel) list.getModel();
		int index = -1;

		// The child goes into the list model at the same position it holds in the root's child
		// list, which keeps the two aligned. For parents other than the root, only the order is
		// refreshed.
		if (parent instanceof IOWParentNode) {
			if (parent == rootNode) {
				Enumeration eRel = ((IOWParentNode) parent).getChildList();
				while (eRel.hasMoreElements()) {
					index++;
					Object ch = eRel.nextElement();
					if (ch.equals(child)) {
						dlm.add(index, child);
						sortRoot();
						return;
					}
				}
			}
		}
		sortRoot();

	}

	/**
	 * IOWExplorerComponent. removeNode
	 * 
	 * @param child Object removeNode
	 */
	public void removeNode(Object child) {
		DefaultListModel dlm = (DefaultListModel) list.getModel();
		// Removes the first list entry that equals the child.
		dlm.removeElement(child);
		sortRoot();
	}

	/**
	 * IOWExplorerComponent. nodeChanged
	 * 
	 * @param parent Object
	 */
	public void nodeChanged(Object parent) {
		invalidate();
		repaint();
	}

	// Section List Item implementation supoort
	/**
	 * setModel
	 * 
	 * @param ListModel model
	 */
	public void setModel(ListModel model) {
		if (list != null)
			list.setModel(model);
	}

	/**
	 * getModel
	 */
	public ListModel getModel() {
		if (list != null)
			return list.getModel();
		else
			return null;
	}

	// Section custom properties implementation support.

	/**
	 * setSort
	 * 
	 * @param sortType int
	 */
	public void setSort(int sortType) {
		// Sorts the list model first. sortRoot then copies the resulting order back to the root
		// and the style model.
		iowFormSortModel.setSortType(sortType);
		iowFormSortModel.sort();
		sortRoot();
	}

	/**
	 * getSort
	 */
	public int getSort() {
		return iowFormSortModel.getSortType();
	}

	private int clip = 0;

	public void setClip(int clip) {
		this.clip = clip;
	}

	public int getClip() {
		return this.clip;
	}

	private int lines = 0;

	public void setLines(int lines) {
		this.lines = lines;
	}

	public int getLines() {
		return this.lines;
	}

	private Color linesColor = Color.black;

	public void setLinesColor(Color linesColor) {
		this.linesColor = linesColor;
	}

	public Color getLinesColor() {
		return this.linesColor;
	}

	private int autoResizeMode = JTable.AUTO_RESIZE_OFF;

	public void setAutoResizeMode(int autoResizeMode) {
		this.autoResizeMode = autoResizeMode;
	}

	public int getAutoResizeMode() {
		return this.autoResizeMode;
	}

	private int cellWidthSpacing = 0;

	public void setCellWidthSpacing(int cellWidthSpacing) {
		this.cellWidthSpacing = cellWidthSpacing;
	}

	public int getCellWidthSpacing() {
		return this.cellWidthSpacing;
	}

	private int cellHeightSpacing = 0;

	public void setCellHeightSpacing(int cellHeightSpacing) {
		this.cellHeightSpacing = cellHeightSpacing;
	}

	public int getCellHeightSpacing() {
		return this.cellHeightSpacing;
	}

	public void setSelectionMode(int selectionMode) {
		list.setSelectionMode(selectionMode);
	}

	public int getSelectionMode() {
		return list.getSelectionMode();
	}

	private Color selectionForeground = (Color) javax.swing.UIManager.get("Table.selectionForeground");

	public void setSelectionForeground(Color selectionForeground) {
		this.selectionForeground = selectionForeground;
	}

	public Color getSelectionForeground() {
		return this.selectionForeground;
	}

	private Color selectionBackground = (Color) javax.swing.UIManager.get("Table.selectionBackground");

	public void setSelectionBackground(Color selectionBackground) {
		this.selectionBackground = selectionBackground;
	}

	public Color getSelectionBackground() {
		return this.selectionBackground;
	}

	private boolean rowSelectionAllowed = true;

	public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
		this.rowSelectionAllowed = rowSelectionAllowed;
	}

	public boolean getRowSelectionAllowed() {
		return this.rowSelectionAllowed;
	}

	private boolean colSelectionAllowed = true;

	public void setColSelectionAllowed(boolean colSelectionAllowed) {
		this.colSelectionAllowed = colSelectionAllowed;
	}

	public boolean getColSelectionAllowed() {
		return this.colSelectionAllowed;
	}

	public void rowHeaderNodeAdded(Object parent, Object aChild) {
		// no-op
	}

	public void removeRowHeaderNode(Object aChild) {
		// no-op

	}

	public void rowHeaderNodeChanged(Object parent) {
		// no-op

	}

	public void columnHeaderNodeAdded(Object parent, Object aChild) {
		// no-op
	}

	public void removeColumnHeaderNode(Object aChild) {
		// no-op
	}

	public void columnHeaderNodeChanged(Object parent) {
		// no-op
	}

	public Object getSelectedRowHeaderNode() {
		// This method is not used for List component
		return null;
	}

	public Object getSelectedRowHeaderNodes() {
		// This method is not used for List component
		return null;
	}

	public int getRowHeaderSelectionCount() {
		// This method is not used for List component
		return 1;
	}

	public Object getSelectedColumnHeaderNode() {
		// This method is not used for List component
		return null;
	}

	public Object getSelectedColumnHeaderNodes() {
		// This method is not used for List component
		return null;
	}

	public int getColumnHeaderSelectionCount() {
		// This method is not used for List component
		return 1;
	}

	public void selectColumnHeaderNode(Object node) {
		// This method is not used for List component
	}

	public void selectRowHeaderNode(Object node) {
		// This method is not used for List component
	}

	public String[] getTableColumnOrder(int direction) {
		return null;
	}

	public void setTableColumnOrder(String[] columnTags, int direction) {
	}

	private String helpID = "";
	private String messageID = "";
	private String themeID = "";
	private String subThemeID = "";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;

	/**
	 * setThemeCompID
	 * 
	 * @param id String
	 */
	public void setThemeCompID(String id) {
		this.themeCompID = id;
	}

	/**
	 * getThemeCompID
	 */
	public String getThemeCompID() {
		return this.themeCompID;
	}

	/**
	 * setTag
	 * 
	 * @param tag String
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * getTag
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * getReserved1Tag
	 */
	public String getReserved1Tag() {
		return this.reserved1Tag;
	}

	/**
	 * setReserved1Tag
	 */
	public void setReserved1Tag(String tag) {
		this.reserved1Tag = tag;
	}

	/**
	 * getReserved2Tag
	 */
	public String getReserved2Tag() {
		return this.reserved2Tag;
	}

	/**
	 * setReserved2Tag
	 */
	public void setReserved2Tag(String tag) {
		this.reserved2Tag = tag;
	}

	/**
	 * setComponentAttribState
	 * 
	 * @param componentAttribState IOWRTGComponentAttribState
	 */
	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState) {
		this.componentAttribState = componentAttribState;
	}

	/**
	 * getComponentAttribState
	 * 
	 * @return IOWRTGComponentAttribState
	 */
	public IOWRTGComponentAttribState getComponentAttribState() {
		return this.componentAttribState;
	}

	/**
	 * setHelpID
	 * 
	 * @param id String
	 */
	public void setHelpID(String id) {
		this.helpID = id;
	}

	/**
	 * getHelpID
	 */
	public String getHelpID() {
		return this.helpID;
	}

	/**
	 * setMessageID
	 * 
	 * @param id String
	 */
	public void setMessageID(String id) {
		this.messageID = id;
	}

	/**
	 * getMessageID
	 */
	public String getMessageID() {
		return this.messageID;
	}

	/**
	 * setThemeID
	 * 
	 * @param id String
	 */
	public void setThemeID(String id) {
		this.themeID = id;
	}

	/**
	 * getThemeID
	 */
	public String getThemeID() {
		return this.themeID;
	}

	/**
	 * setSubThemeID
	 * 
	 * @param id String
	 */
	public void setSubThemeID(String id) {
		this.subThemeID = id;
	}

	/**
	 * getSubThemeID
	 */
	public String getSubThemeID() {
		return this.subThemeID;
	}

	/**
	 * getLastExpandedNode
	 */
	public Object getLastExpandedNode() {

		return null;
	}

	/**
	 * getLastCollapsedNode
	 */
	public Object getLastCollapsedNode() {

		return null;
	}

	int _orientation = 0;

	/**
	 * setOrientation
	 * 
	 * @param orientation int
	 */
	public void setOrientation(int orientation) {
		_orientation = orientation;
	}

	/**
	 * getOrientation
	 */
	public int getOrientation() {

		return _orientation;
	}

	int _viewCount = -1;

	/**
	 * setViewCount
	 * 
	 * @param count int
	 */
	public void setViewCount(int count) {
		_viewCount = count;
	}

	/**
	 * getViewCount
	 */
	public int getViewCount() {
		return _viewCount;
	}

	int verticalAlignment = 1;
	int horizontalAlignment = 2;
	int stretch = 0;

	/**
	 * getVerticalAlignment
	 */
	public int getVerticalAlignment() {
		return verticalAlignment;
	}

	/**
	 * setVerticalAlignment
	 */
	public void setVerticalAlignment(int val) {
		verticalAlignment = val;
	}

	/**
	 * getHorizonalAlignment
	 */
	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	/**
	 * setHorizontalAlignment
	 */
	public void setHorizontalAlignment(int val) {
		horizontalAlignment = val;
	}

	/**
	 * getStretch
	 */
	public int getStretch() {
		return stretch;
	}

	/**
	 * setStretch
	 */
	public void setStretch(int val) {
		stretch = val;
	}

	// -----------------------
	// dnd
	// ----------------------

	int tabIndex = 0;
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag;
	public static final String MIME_TYPE = "application/x-evbelix-listnode";
	String dndSourceKey;
	boolean sourceKeyClassName;

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;

	}

	public int getTabIndex() {
		return this.tabIndex;
	}

	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	public Object getDNDData() {
		return this.dndData;
	}

	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}

	public List getTargetKeys() {
		return targetKeys;
	}

	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}

	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName = targetKeysClassName;
	}

	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}

	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}

	public boolean isAllowDrag() {
		return allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
		// No drag recognizer is created on the server. Each call with true creates a new
		// recognizer, and a call with false does not remove one created earlier.
		if (onServer)
			return;
		DragGestureRecognizer temp = null;
		if (log.isTraceEnabled())
			log.trace(this.hashCode() + "ListBox: setAllowDrage: " + allowDrag);

		if (this.allowDrag) {
			if (log.isTraceEnabled())
				log.trace("Setting up DND in list box");
			if (temp == null)
				DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(list,
						DnDConstants.ACTION_COPY_OR_MOVE, this);
		} else {
			if (log.isTraceEnabled())
				log.trace("NOT SETTING up DND in list box");
		}
	}

	private boolean nodeAllowsDrag(IOWExplorerNodeContainer node) {
		// Requires a style model set through setStyleModel. A node whose style is not found cannot
		// be dragged.
		IOWExplorerStyleInfo style = model.getComponent().getStyle(node.getNode().getStyleID());
		if (style != null)
			return style.isAllowDrag();
		return false;
	}

	public void dragGestureRecognized(DragGestureEvent e) {
		if (log.isTraceEnabled())
			log.trace("DND List BOX: dragGestureRecognized");
		IOWGDataWidget wid = model.getComponent();
		// Only the first selected node is dragged, and its style alone decides whether dragging is
		// allowed.
		IOWExplorerNodeContainer selectedNodes[] = wid.getSelectedNodeContainersArray();
		if (selectedNodes == null || selectedNodes.length == 0) {
			if (log.isTraceEnabled())
				log.trace("DND List BOX: NO DRAG  nothing selected");
			return;
		}

		if (!nodeAllowsDrag(selectedNodes[0])) {
			if (log.isTraceEnabled())
				log.trace("DND List BOX: NO DRAG  selected node does not allow drag");
			return;
		}

		OWListExplorerDNDTransferable t = new OWListExplorerDNDTransferable(MIME_TYPE, "listdrag", null);
		t.setListDataWidget(wid);
		t.setDraggedNode(selectedNodes[0]);
		try {
			if (log.isTraceEnabled())
				log.trace("Start drag of list element");
			e.startDrag(DragSource.DefaultLinkDrop, t, this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public String getSourceKey() {
		return dndSourceKey;
	}

	public void setSourceKey(String sourceKey) {
		this.dndSourceKey = sourceKey;
	}

	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}

	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}

	/**
	 * setTableColumnWidths
	 * 
	 * @param tcwidths int[]
	 */
	public void setTableColumnWidths(int[] tcwidths) {
		this.tcwidths = tcwidths;
	}

	/**
	 * getTableColumnWidths
	 * 
	 * @return int[]
	 */
	public int[] getTableColumnWidths() {
		return this.tcwidths;
	}

	int[] tcwidths = null;

	/**
	 * doSort
	 * 
	 * @param columnIndex int
	 * @param direction int
	 */
	public void doSort(int columnIndex, int direction) {
		// This method is not used for List component
	}

	private int sortIndex = -1;

	/**
	 * getSortIndex
	 */
	public int getSortIndex() {
		// This method is not used for List component
		return sortIndex;
	}

	private int sortDirection = -1;

	/**
	 * getSortDirection
	 */
	public int getSortDirection() {
		// This method is not used for List component
		return sortDirection;
	}

	int[] sortIndexes = null;

	/**
	 * getSortedIndexes
	 * 
	 * @return int[]
	 */
	public int[] getSortedIndexes() {
		return sortIndexes;
	}

	int zIndex = 0;

	/**
	 * getZIndex
	 * 
	 * @return int
	 */
	public int getZIndex() {
		return zIndex;
	}

	/**
	 * setZIndex
	 * 
	 * @param idx int
	 */
	public void setZIndex(int idx) {
		// Negative values are stored as 0.
		if (idx < 0)
			zIndex = 0;
		else
			zIndex = idx;
	}

	public void dragDropEnd(DragSourceDropEvent e) {
	}

	public void dragEnter(DragSourceDragEvent e) {
	}

	public void dragExit(DragSourceEvent e) {
	}

	public void dragOver(DragSourceDragEvent e) {
	}

	public void dropActionChanged(DragSourceDragEvent e) {
	}

	public void dragEnter(DropTargetDragEvent e) {
		// Any drag entering the component is accepted for copy or move, without checking what is
		// being dragged.
		e.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
	}

	public void dragExit(DropTargetEvent e) {
	}

	public void dragOver(DropTargetDragEvent e) {
	}

	public void dropActionChanged(DropTargetDragEvent e) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#setToolTipText(java.lang.String)
	 */
	public void setToolTipText(String text) {

		// The same guard as the colour methods: before the list exists, the tooltip falls back to
		// the scroll pane itself.
		if (list != null) {
			list.setToolTipText(text);
		} else {
			super.setToolTipText(text);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#getToolTipText()
	 */
	public String getToolTipText() {

		if (list != null) {
			return list.getToolTipText();
		} else {
			return super.getToolTipText();
		}
	}

	private int scrollToRow = 0;

	/**
	 * setScrollToRow
	 * 
	 * @param row int
	 */
	public void setScrollToRow(int row) {
		scrollToRow = row;
	}

	/**
	 * getScrollToRow
	 * 
	 * @return int
	 */
	public int getScrollToRow() {
		return scrollToRow;
	}

	int[] columnOrderIndexes = null;

	public int[] getColumnOrderIndexes() {
		// This method is not used for List component
		return columnOrderIndexes;
	}

	public String getSortNodeHashCode() {
		// This method is not used for List component
		return null;
	}

}
