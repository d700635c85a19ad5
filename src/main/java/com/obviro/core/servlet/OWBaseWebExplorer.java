/*
 * Wraps a single OWGDataWidget in a Swing panel and exposes its tree/table explorer features
 * through the IOWGDataWidget contract, forwarding almost every call to that widget. Mutating calls
 * first change the widget and then record an OWInternalRefreshAllChange through the inherited
 * addInternalChange, tagged with the method's own name. Some setters first compare the new value
 * with the widget's current one and skip both steps when they match, while the rest record a
 * change on every call. Read-only calls only forward to the widget and record nothing. The panel
 * also holds two node containers, the last expanded and the last collapsed, which only their own
 * setters change.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerModel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Abstract, so only a subclass can be created. Whatever builds the panel gets the wrapped widget
 * as its only child, filling the BorderLayout centre.
 */
public abstract class OWBaseWebExplorer extends OWWebBuilderPanel implements
		IOWGDataWidget {
	/**
	 * Assigned in the constructor and dereferenced by every delegating method without a null
	 * check, so it must not be null while the panel is in use.
	 */
	protected IOWGDataWidget dataWidget;
	OWWebSessionInfo webSessionInfo;
	protected int scrollTo = 0;
	protected int rowHeight = 0;
	protected int headerHeight = 0;
	/**
	 * Stays null until setLastExpandedNodeContainer is called; expandAllNodes and collapseNodes do
	 * not touch it, so it holds whatever a caller last stored there.
	 */
	IOWExplorerNodeContainer _lastExpandedNodeContainer;
	/**
	 * Same lifecycle as the expanded-node field: null until its setter runs, and the collapse
	 * methods here never update it.
	 */
	IOWExplorerNodeContainer _lastCollapsedNodeContainer;

	/**
	 * Passes false, so the widget is built without the sample model the boolean constructor can
	 * request.
	 */
	public OWBaseWebExplorer() {
		this(false);
	}

	/**
	 * Hands the flag straight to the widget. The cast to JComponent needs OWGDataWidget to be a
	 * Swing component; if it is not, construction fails with a ClassCastException.
	 */
	public OWBaseWebExplorer(boolean addSampleModel) {
		dataWidget = new OWGDataWidget(addSampleModel);
		// The layout is set before the widget is added. BorderLayout learns about a child only
		// when it is added, so swapping these two lines would leave the widget outside the
		// layout's control.
		setLayout(new BorderLayout());
		// No constraint is given, so BorderLayout places the widget in CENTER, where it takes all
		// the space the panel has.
		add((JComponent) dataWidget);
	}

	/**
	 * A pure query: it returns the widget's result unchanged and records no change. The other
	 * getters and is-methods in this class follow the same pattern.
	 */
	public Object[] getSelectedNodes() {
		return dataWidget.getSelectedNodes();
	}

	public boolean isNodeContainerSelected(IOWExplorerNodeContainer node) {
		return dataWidget.isNodeContainerSelected(node);
	}

	/**
	 * Whether a lookup by hash code finds anything, and what it returns when it does not, is
	 * decided entirely by the widget.
	 */
	public IOWExplorerNodeContainer getNodeContainerByHashCode(int hashCode) {
		return dataWidget.getNodeContainerByHashCode(hashCode);
	}

	public int getSelectedIndex() {
		return dataWidget.getSelectedIndex();
	}

	public List<IOWExplorerNodeContainer> getExpandedNodeContainers() {
		return dataWidget.getExpandedNodeContainers();
	}

	/**
	 * Two overloads that differ only by the extra rootName argument; both return whatever
	 * container the widget resolves.
	 */
	public IOWExplorerNodeContainer getNodeContainerByPath(String rootPath,
			String path) {
		return dataWidget.getNodeContainerByPath(rootPath, path);
	}

	public IOWExplorerNodeContainer getNodeContainerByPath(String rootName,
			String rootPath, String path) {
		return dataWidget.getNodeContainerByPath(rootName, rootPath, path);
	}

	public String[] getTableColumnOrder(int tableIndex) {
		return dataWidget.getTableColumnOrder(tableIndex);
	}

	/**
	 * The recorded change carries only the tag "setTableColumnOrder" and the fixed value Integer
	 * 0, not the column order itself. Whatever handles the change has to read the new order back
	 * from the widget.
	 */
	public void setTableColumnOrder(int tableIndex, String[] columnOrder) {

		dataWidget.setTableColumnOrder(tableIndex, columnOrder);

		// addInternalChange is inherited from OWWebBuilderPanel. It runs only after the widget
		// call returns normally, so an exception from the widget means no change is recorded.
		addInternalChange(new OWInternalRefreshAllChange(this,
				"setTableColumnOrder", Integer.valueOf(0)));
	}

	/**
	 * Takes a raw Vector. Its Object[] twin below does the same work under the same "setStyles"
	 * tag, so a consumer cannot tell from the tag which overload was called.
	 */
	public void setStyles(Vector styles) {
		dataWidget.setStyles(styles);

		addInternalChange(new OWInternalRefreshAllChange(this, "setStyles",
				Integer.valueOf(0)));
	}

	public void setStyles(Object[] styles) {
		dataWidget.setStyles(styles);

		addInternalChange(new OWInternalRefreshAllChange(this, "setStyles",
				Integer.valueOf(0)));
	}

	/**
	 * Unguarded, like the other style mutators: adding a style the widget already has still
	 * records a change.
	 */
	public void addStyle(Object[] style) {
		dataWidget.addStyle(style);

		addInternalChange(new OWInternalRefreshAllChange(this, "addStyle",
				Integer.valueOf(0)));
	}

	public void addRowHeaderStyle(Object[] style) {
		dataWidget.addRowHeaderStyle(style);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addRowHeaderStyle", Integer.valueOf(0)));
	}

	public void addColumnHeaderStyle(Object[] style) {
		dataWidget.addColumnHeaderStyle(style);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addColumnHeaderStyle", Integer.valueOf(0)));
	}

	/**
	 * Despite the parameter name, this overload takes an Object[]; the String-condition variants
	 * further down use the same "removeStyle"-family tags.
	 */
	public void removeStyle(Object[] name) {
		dataWidget.removeStyle(name);

		addInternalChange(new OWInternalRefreshAllChange(this, "removeStyle",
				Integer.valueOf(0)));
	}

	public void removeRowHeaderStyle(Object[] name) {
		dataWidget.removeRowHeaderStyle(name);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeRowHeaderStyle", Integer.valueOf(0)));
	}

	public void removeColumnHeaderStyle(Object[] name) {
		dataWidget.removeColumnHeaderStyle(name);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeColumnHeaderStyle", Integer.valueOf(0)));
	}

	/**
	 * A style lookup by condition string; these getters record nothing, even if the widget creates
	 * or caches a style while looking it up.
	 */
	public IOWExplorerStyleInfo getRowHeaderStyle(String condition) {

		return dataWidget.getRowHeaderStyle(condition);
	}

	public IOWExplorerStyleInfo getColumnHeaderStyle(String condition) {

		return dataWidget.getColumnHeaderStyle(condition);
	}

	/**
	 * Always records a change, even when the text equals the current tool tip, because there is no
	 * comparison before the widget call.
	 */
	public void setSelectedToolTipText(String text) {
		dataWidget.setSelectedToolTipText(text);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedToolTipText", Integer.valueOf(0)));
	}

	/**
	 * Guarded setter: the widget is changed and a change is recorded only if the value differs. If
	 * getSort() returns 2, setSort(2) does nothing at all, while setSort(3) calls the widget and
	 * records "setSort".
	 */
	public void setSort(int sort) {
		// getSort reads the widget, so the comparison is against the widget's live value, not
		// against a copy cached in this panel.
		if (getSort() != sort) {
			dataWidget.setSort(sort);
			addInternalChange(new OWInternalRefreshAllChange(this, "setSort",
					Integer.valueOf(0)));
		}
	}

	public int getSort() {
		return dataWidget.getSort();
	}

	public boolean isAutoRefresh() {
		return dataWidget.isAutoRefresh();
	}

	/**
	 * Unlike the int setters around it, this has no equality check, so turning auto refresh on
	 * twice records two changes.
	 */
	public void setAutoRefresh(boolean autoRefresh) {
		dataWidget.setAutoRefresh(autoRefresh);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setAutoRefresh", Integer.valueOf(0)));
	}

	/**
	 * Same guard as setSort. Repeated calls with the current clip value leave the widget untouched
	 * and record nothing.
	 */
	public void setClip(int clip) {
		if (getClip() != clip) {
			dataWidget.setClip(clip);
			addInternalChange(new OWInternalRefreshAllChange(this, "setClip",
					Integer.valueOf(0)));
		}
	}

	public int getClip() {
		return dataWidget.getClip();
	}

	/**
	 * Unguarded. It is the only mutator in this class whose change carries the argument (as a
	 * Boolean) instead of Integer 0, so the value travels with the change.
	 */
	public void setEditable(boolean editable) {
		dataWidget.setEditable(editable);

		addInternalChange(new OWInternalRefreshAllChange(this, "setEditable",
				Boolean.valueOf(editable)));
	}

	public void setEditableFieldType(int editableFieldType) {
	}

	public boolean isEditable() {
		return dataWidget.isEditable();
	}

	/**
	 * The guard compares booleans, so only a real flip from true to false (or back) reaches the
	 * widget and records "setRowSelectionAllowed".
	 */
	public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
		if (getRowSelectionAllowed() != rowSelectionAllowed) {
			dataWidget.setRowSelectionAllowed(rowSelectionAllowed);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setRowSelectionAllowed", Integer.valueOf(0)));
		}
	}

	public boolean getRowSelectionAllowed() {
		return dataWidget.getRowSelectionAllowed();
	}

	/**
	 * Mirrors the row version: an unchanged flag is ignored, and a flipped flag is forwarded and
	 * recorded.
	 */
	public void setColSelectionAllowed(boolean colSelectionAllowed) {
		if (getColSelectionAllowed() != colSelectionAllowed) {
			dataWidget.setColSelectionAllowed(colSelectionAllowed);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setColSelectionAllowed", Integer.valueOf(0)));
		}
	}

	public boolean getColSelectionAllowed() {
		return dataWidget.getColSelectionAllowed();
	}

	/**
	 * Guarded on the int mode. The three set*SelectionOn methods below change selection without
	 * this check and always record a change.
	 */
	public void setSelectionMode(int selectionMode) {
		if (getSelectionMode() != selectionMode) {
			dataWidget.setSelectionMode(selectionMode);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setSelectionMode", Integer.valueOf(0)));
		}
	}

	/**
	 * No argument and no guard: every call forwards to the widget and records
	 * "setColumnSelectionOn", even if column selection is already on.
	 */
	public void setColumnSelectionOn() {
		dataWidget.setColumnSelectionOn();
		addInternalChange(new OWInternalRefreshAllChange(this,
				"setColumnSelectionOn", Integer.valueOf(0)));
	}

	public void setRowSelectionOn() {
		dataWidget.setRowSelectionOn();
		addInternalChange(new OWInternalRefreshAllChange(this,
				"setRowSelectionOn", Integer.valueOf(0)));
	}

	public void setCellSelectionOn() {
		dataWidget.setCellSelectionOn();
		addInternalChange(new OWInternalRefreshAllChange(this,
				"setCellSelectionOn", Integer.valueOf(0)));
	}

	/**
	 * Reports the widget's current state. Callers can use these before calling the unguarded
	 * set*SelectionOn methods to avoid recording redundant changes.
	 */
	public boolean isColumnSelectionEnabled() {
		return dataWidget.isColumnSelectionEnabled();
	}

	public boolean isRowSelectionEnabled() {
		return dataWidget.isRowSelectionEnabled();
	}

	public boolean isCellSelectionEnabled() {
		return dataWidget.isCellSelectionEnabled();
	}

	public int getSelectionMode() {
		return dataWidget.getSelectionMode();
	}

	/**
	 * Guarded int setter. With a spacing of 4, setCellWidthSpacing(4) is a no-op and
	 * setCellWidthSpacing(6) updates the widget and records the change.
	 */
	public void setCellWidthSpacing(int cellWidthSpacing) {
		if (getCellWidthSpacing() != cellWidthSpacing) {
			dataWidget.setCellWidthSpacing(cellWidthSpacing);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setCellWidthSpacing", Integer.valueOf(0)));
		}
	}

	public int getCellWidthSpacing() {
		return dataWidget.getCellWidthSpacing();
	}

	/**
	 * Same guard and recording as the width spacing setter, on the height value.
	 */
	public void setCellHeightSpacing(int cellHeightSpacing) {
		if (getCellHeightSpacing() != cellHeightSpacing) {
			dataWidget.setCellHeightSpacing(cellHeightSpacing);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setCellHeightSpacing", Integer.valueOf(0)));
		}
	}

	public int getCellHeightSpacing() {
		return dataWidget.getCellHeightSpacing();
	}

	/**
	 * Null-aware inequality test: the first clause catches a non-null new value that differs, the
	 * second a non-null old value that differs. Traces: old null, new null gives false on both, so
	 * nothing happens. Old RED, new null makes the second clause true, so the widget is cleared.
	 * Old null, new RED makes the first clause true. Old RED, new RED is false on both.
	 */
	public void setSelectionForeground(Color selectionForeground) {
		// Color.equals compares RGB values, so two distinct Color objects with the same components
		// count as equal and record no change.
		if ((selectionForeground != null && !selectionForeground
				.equals(dataWidget.getSelectionForeground()))
				|| (dataWidget.getSelectionForeground() != null && !dataWidget
						.getSelectionForeground().equals(selectionForeground))) {
			dataWidget.setSelectionForeground(selectionForeground);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setSelectionForeground", Integer.valueOf(0)));
		}
	}

	public Color getSelectionForeground() {
		return dataWidget.getSelectionForeground();
	}

	/**
	 * Same null-safe comparison as the foreground setter, applied to the selection background.
	 */
	public void setSelectionBackground(Color selectionBackground) {
		if ((selectionBackground != null && !selectionBackground
				.equals(dataWidget.getSelectionBackground()))
				|| (dataWidget.getSelectionBackground() != null && !dataWidget
						.getSelectionBackground().equals(selectionBackground))) {
			dataWidget.setSelectionBackground(selectionBackground);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setSelectionBackground", Integer.valueOf(0)));
		}
	}

	public Color getSelectionBackground() {
		return dataWidget.getSelectionBackground();
	}

	/**
	 * Guarded int setter for the lines value; an equal value skips both the widget call and the
	 * recorded change.
	 */
	public void setLines(int lines) {
		if (getLines() != lines) {
			dataWidget.setLines(lines);
			addInternalChange(new OWInternalRefreshAllChange(this, "setLines",
					Integer.valueOf(0)));
		}
	}

	public int getLines() {
		return dataWidget.getLines();
	}

	/**
	 * Guarded on the int orientation; only a different value reaches the widget.
	 */
	public void setOrientation(int orientation) {
		if (getOrientation() != orientation) {
			dataWidget.setOrientation(orientation);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setOrientation", Integer.valueOf(0)));
		}
	}

	public int getOrientation() {
		return dataWidget.getOrientation();
	}

	/**
	 * Guarded on the view count; repeated equal values record nothing.
	 */
	public void setViewCount(int viewCount) {
		if (getViewCount() != viewCount) {
			dataWidget.setViewCount(viewCount);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setViewCount", Integer.valueOf(0)));
		}
	}

	public int getViewCount() {
		return dataWidget.getViewCount();
	}

	/**
	 * Null-safe Color comparison as in setSelectionForeground. Passing null when a colour is set
	 * counts as a change and forwards null to the widget.
	 */
	public void setLinesColor(Color linesColor) {
		if ((linesColor != null && !linesColor.equals(dataWidget
				.getLinesColor()))
				|| (dataWidget.getLinesColor() != null && !dataWidget
						.getLinesColor().equals(linesColor))) {
			dataWidget.setLinesColor(linesColor);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setLinesColor", Integer.valueOf(0)));
		}
	}

	public Color getLinesColor() {
		return dataWidget.getLinesColor();
	}

	/**
	 * Guarded int setter; the value's meaning is left entirely to the widget.
	 */
	public void setAutoResizeMode(int autoResizeMode) {
		if (getAutoResizeMode() != autoResizeMode) {
			dataWidget.setAutoResizeMode(autoResizeMode);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setAutoResizeMode", Integer.valueOf(0)));
		}
	}

	public int getAutoResizeMode() {
		return dataWidget.getAutoResizeMode();
	}

	/**
	 * Counts come straight from the widget; no selection bookkeeping is kept in this panel.
	 */
	public int getSelectionCount() {
		return dataWidget.getSelectionCount();
	}

	/**
	 * The single and array selection getters all read the widget's current selection, so their
	 * results can change after any select, remove or clear call.
	 */
	public IOWExplorerNodeContainer getSelectedNodeContainer() {
		return dataWidget.getSelectedNodeContainer();
	}

	public Object[] getSelectedNodeContainers() {
		return dataWidget.getSelectedNodeContainers();
	}

	/**
	 * The previous-selection values are tracked by the widget; this panel only forwards the query.
	 */
	public IOWExplorerNode getPreviousSelectedNode() {
		return dataWidget.getPreviousSelectedNode();
	}

	public IOWExplorerNodeContainer getPreviousSelectedNodeContainer() {
		return dataWidget.getPreviousSelectedNodeContainer();
	}

	public String getSelectedText() {
		return dataWidget.getSelectedText();
	}

	/**
	 * Unguarded: a change is recorded even when nothing is selected and the widget removes
	 * nothing.
	 */
	public void removeSelectedNodes() {
		dataWidget.removeSelectedNodes();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeSelectedNodes", Integer.valueOf(0)));
	}

	/**
	 * Object[] overload; the IOWExplorerNode overload near the end records the same "removeNode"
	 * tag.
	 */
	public void removeNode(Object[] node1) {
		dataWidget.removeNode(node1);

		addInternalChange(new OWInternalRefreshAllChange(this, "removeNode",
				Integer.valueOf(0)));
	}

	/**
	 * Object[] overload of selectNode; the container and node overloads later record the same
	 * "selectNode" tag.
	 */
	public void selectNode(Object[] node) {
		dataWidget.selectNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "selectNode",
				Integer.valueOf(0)));
	}

	/**
	 * String version of the null-safe comparison. Old "a", new "b" makes the first clause true and
	 * records a change; both null does nothing; old "a", new null takes the second clause and
	 * forwards null.
	 */
	public void setOnAction(String onAction) {
		if ((onAction != null && !onAction.equals(dataWidget.getOnAction()))
				|| (dataWidget.getOnAction() != null && !dataWidget
						.getOnAction().equals(onAction))) {
			dataWidget.setOnAction(onAction);
			addInternalChange(new OWInternalRefreshAllChange(this, "setOnAction",
					Integer.valueOf(0)));
		}
	}

	public String getOnAction() {
		return dataWidget.getOnAction();
	}

	/**
	 * Same null-safe String guard as setOnAction, on the mouse-click value.
	 */
	public void setOnMouseClick(String onMouseClick) {
		if ((onMouseClick != null && !onMouseClick.equals(dataWidget
				.getOnMouseClick()))
				|| (dataWidget.getOnMouseClick() != null && !dataWidget
						.getOnMouseClick().equals(onMouseClick))) {
			dataWidget.setOnMouseClick(onMouseClick);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setOnMouseClick", Integer.valueOf(0)));
		}
	}

	public String getOnMouseClick() {
		return dataWidget.getOnMouseClick();
	}

	/**
	 * Same null-safe String guard, on the double-click value.
	 */
	public void setOnMouseDoubleClick(String onMouseDoubleClick) {
		if ((onMouseDoubleClick != null && !onMouseDoubleClick
				.equals(dataWidget.getOnMouseDoubleClick()))
				|| (dataWidget.getOnMouseDoubleClick() != null && !dataWidget
						.getOnMouseDoubleClick().equals(onMouseDoubleClick))) {
			dataWidget.setOnMouseDoubleClick(onMouseDoubleClick);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setOnMouseDoubleClick", Integer.valueOf(0)));
		}
	}

	public String getOnMouseDoubleClick() {
		return dataWidget.getOnMouseDoubleClick();
	}

	/**
	 * Same null-safe String guard, on the popup value.
	 */
	public void setOnMousePopup(String onMousePopup) {
		if ((onMousePopup != null && !onMousePopup.equals(dataWidget
				.getOnMousePopup()))
				|| (dataWidget.getOnMousePopup() != null && !dataWidget
						.getOnMousePopup().equals(onMousePopup))) {
			dataWidget.setOnMousePopup(onMousePopup);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setOnMousePopup", Integer.valueOf(0)));
		}
	}

	public String getOnMousePopup() {
		return dataWidget.getOnMousePopup();
	}

	/**
	 * Forwards the column index unchecked, so range handling belongs to the widget.
	 */
	public Class getWrappedComponentClass(int columnIndex) {
		return dataWidget.getWrappedComponentClass(columnIndex);
	}

	/**
	 * Guarded like the other int setters, but it reads dataWidget.getViewType() directly rather
	 * than through this class's getViewType; both return the same value.
	 */
	public void setViewType(int viewType) {
		if (dataWidget.getViewType() != viewType) {
			dataWidget.setViewType(viewType);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setViewType", Integer.valueOf(0)));
		}
	}

	public int getViewType() {
		return dataWidget.getViewType();
	}

	/**
	 * The two-argument overload has no guard, so it always forwards and records, even if the view
	 * type is already current. The change uses the same "setViewType" tag as the guarded overload.
	 */
	public void setViewType(int viewType, boolean isDetailPane) {
		dataWidget.setViewType(viewType, isDetailPane);

		addInternalChange(new OWInternalRefreshAllChange(this, "setViewType",
				Integer.valueOf(0)));
	}

	/**
	 * Replacing the model records a single "setModel" change with no link to the old or new model.
	 */
	public void setModel(IOWExplorerModel model) {
		dataWidget.setModel(model);

		addInternalChange(new OWInternalRefreshAllChange(this, "setModel",
				Integer.valueOf(0)));
	}

	public IOWExplorerModel getModel() {
		return dataWidget.getModel();
	}

	/**
	 * The root is whatever the widget holds. setRoot, setModel and addNodeToRoot can all change
	 * what it returns next.
	 */
	public IOWExplorerNodeContainer getRoot() {
		return dataWidget.getRoot();
	}

	/**
	 * Declared to throw Exception. If the widget throws, the exception propagates before
	 * addInternalChange, so a failed add leaves no recorded change.
	 */
	public void addNodeToRoot(IOWExplorerNodeContainer root) throws Exception {
		dataWidget.addNodeToRoot(root);

		addInternalChange(new OWInternalRefreshAllChange(this, "addNodeToRoot",
				Integer.valueOf(0)));
	}

	/**
	 * Object[] form of addNodeToRoot with the same exception and recording order.
	 */
	public void addNodeToRoot(Object[] root) throws Exception {
		dataWidget.addNodeToRoot(root);

		addInternalChange(new OWInternalRefreshAllChange(this, "addNodeToRoot",
				Integer.valueOf(0)));
	}

	/**
	 * Two overloads (interface and Object[]) that both forward and record "setRoot".
	 */
	public void setRoot(IOWExplorerNodeContainer root) {
		dataWidget.setRoot(root);

		addInternalChange(new OWInternalRefreshAllChange(this, "setRoot",
				Integer.valueOf(0)));
	}

	public void setRoot(Object[] root) {
		dataWidget.setRoot(root);

		addInternalChange(new OWInternalRefreshAllChange(this, "setRoot",
				Integer.valueOf(0)));
	}

	/**
	 * Returns the widget's copied style and may throw, but records no change, unlike addStyle and
	 * removeStyle.
	 */
	public IOWExplorerStyleInfo copyStyle(String fromCondition, String toCondition)
			throws Exception {

		return dataWidget.copyStyle(fromCondition, toCondition);
	}

	/**
	 * As copyStyle, for row header styles: nothing is recorded.
	 */
	public IOWExplorerStyleInfo copyRowHeaderStyle(String fromCondition, String toCondition)
			throws Exception {

		return dataWidget.copyRowHeaderStyle(fromCondition, toCondition);
	}

	/**
	 * As copyStyle, for column header styles: nothing is recorded.
	 */
	public IOWExplorerStyleInfo copyColumnHeaderStyle(String fromCondition, String toCondition)
			throws Exception {

		return dataWidget.copyColumnHeaderStyle(fromCondition, toCondition);
	}

	/**
	 * Three overloads take an interface, the concrete OWExplorerNodeContainer, and Object[]. The
	 * compiler picks the concrete overload when the argument's static type is
	 * OWExplorerNodeContainer; all three behave the same here.
	 */
	public void setRowHeaderRoot(IOWExplorerNodeContainer rowHeaderRoot) {
		dataWidget.setRowHeaderRoot(rowHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setRowHeaderRoot", Integer.valueOf(0)));
	}

	public void setRowHeaderRoot(OWExplorerNodeContainer rowHeaderRoot) {
		dataWidget.setRowHeaderRoot(rowHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setRowHeaderRoot", Integer.valueOf(0)));
	}

	public void setRowHeaderRoot(Object[] rowHeaderRoot) {
		dataWidget.setRowHeaderRoot(rowHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setRowHeaderRoot", Integer.valueOf(0)));
	}

	public IOWExplorerNodeContainer getRowHeaderRoot() {
		return dataWidget.getRowHeaderRoot();
	}

	/**
	 * Column header counterpart of setRowHeaderRoot, with the same three overloads and identical
	 * behaviour.
	 */
	public void setColumnHeaderRoot(IOWExplorerNodeContainer columnHeaderRoot) {
		dataWidget.setColumnHeaderRoot(columnHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setColumnHeaderRoot", Integer.valueOf(0)));
	}

	public void setColumnHeaderRoot(OWExplorerNodeContainer columnHeaderRoot) {
		dataWidget.setColumnHeaderRoot(columnHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setColumnHeaderRoot", Integer.valueOf(0)));
	}

	public void setColumnHeaderRoot(Object[] columnHeaderRoot) {
		dataWidget.setColumnHeaderRoot(columnHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setColumnHeaderRoot", Integer.valueOf(0)));
	}

	public IOWExplorerNodeContainer getColumnHeaderRoot() {
		return dataWidget.getColumnHeaderRoot();
	}

	/**
	 * Unguarded, so clearing an empty row header still records a change.
	 */
	public void clearRowHeaderNodes() {
		dataWidget.clearRowHeaderNodes();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"clearRowHeaderNodes", Integer.valueOf(0)));
	}

	public void clearColumnHeaderNodes() {
		dataWidget.clearColumnHeaderNodes();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"clearColumnHeaderNodes", Integer.valueOf(0)));
	}

	/**
	 * Object[] node description; any exception from the widget skips the recorded change.
	 */
	public void addNode(Object[] info) throws Exception {
		dataWidget.addNode(info);

		addInternalChange(new OWInternalRefreshAllChange(this, "addNode",
				Integer.valueOf(0)));
	}

	/**
	 * Same pattern as addNode, recorded as "insertNode".
	 */
	public void insertNode(Object[] info) throws Exception {
		dataWidget.insertNode(info);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertNode",
				Integer.valueOf(0)));
	}

	public IOWExplorerStyleInfo getStyle(String condition) {

		return dataWidget.getStyle(condition);
	}

	/**
	 * Takes the concrete OWExplorerTableModel rather than an interface, and records
	 * "setRowHeaderModel" after the widget accepts it.
	 */
	public void setRowHeaderModel(OWExplorerTableModel rowHeaderModel) {
		dataWidget.setRowHeaderModel(rowHeaderModel);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setRowHeaderModel", Integer.valueOf(0)));
	}

	public void setColumnHeaderModel(OWExplorerTableModel columnHeaderModel) {
		dataWidget.setColumnHeaderModel(columnHeaderModel);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setColumnHeaderModel", Integer.valueOf(0)));
	}

	/**
	 * Asks the widget to refresh and also records its own refresh change, so one call produces
	 * both.
	 */
	public void refreshRowHeader() {
		dataWidget.refreshRowHeader();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"refreshRowHeader", Integer.valueOf(0)));
	}

	public void refreshColumnHeader() {
		dataWidget.refreshColumnHeader();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"refreshColumnHeader", Integer.valueOf(0)));
	}

	/**
	 * Object[] and IOWExplorerNode overloads both forward and record "setSelectedNode" without
	 * comparing to the current selection.
	 */
	public void setSelectedNode(Object[] node) {
		dataWidget.setSelectedNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedNode", Integer.valueOf(0)));
	}

	public void setSelectedNode(IOWExplorerNode node) {
		dataWidget.setSelectedNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedNode", Integer.valueOf(0)));
	}

	/**
	 * Object[] form of setting the row header selection; the IOWExplorerNode form appears further
	 * down.
	 */
	public void setSelectedRowHeaderNode(Object[] node) {
		dataWidget.setSelectedRowHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedRowHeaderNode", Integer.valueOf(0)));
	}

	public void setSelectedColumnHeaderNode(Object[] node) {
		dataWidget.setSelectedColumnHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedColumnHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Unguarded; setting the same floatable flag again still records a change.
	 */
	public void setFloatable(boolean floatable) {
		dataWidget.setFloatable(floatable);

		addInternalChange(new OWInternalRefreshAllChange(this, "setFloatable",
				Integer.valueOf(0)));
	}

	public boolean isFloatable() {
		return dataWidget.isFloatable();
	}

	/**
	 * Sets the widget's own border property; this panel's Swing border is not touched.
	 */
	public void setOWBorder(Border owBorder) {
		dataWidget.setOWBorder(owBorder);

		addInternalChange(new OWInternalRefreshAllChange(this, "setOWBorder",
				Integer.valueOf(0)));
	}

	public Border getOWBorder() {
		return dataWidget.getOWBorder();
	}

	/**
	 * Unguarded toggle of the widget's design mode; each call records "setDesignMode".
	 */
	public void setDesignMode(boolean designMode) {
		dataWidget.setDesignMode(designMode);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setDesignMode", Integer.valueOf(0)));
	}

	public boolean isDesignMode() {
		return dataWidget.isDesignMode();
	}

	/**
	 * Position tests on the current selection, answered by the widget.
	 */
	public boolean isFirstSelected() {
		return dataWidget.isFirstSelected();
	}

	public boolean isLastSelected() {
		return dataWidget.isLastSelected();
	}

	/**
	 * Records "clearSelection" even when nothing was selected.
	 */
	public void clearSelection() {
		dataWidget.clearSelection();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"clearSelection", Integer.valueOf(0)));
	}

	public boolean isEmpty() {
		return dataWidget.isEmpty();
	}

	/**
	 * Returns a raw Vector built by the widget; its element types are not fixed by this signature.
	 */
	public Vector getNodesWithStyle(Object[] condition) {
		return dataWidget.getNodesWithStyle(condition);
	}

	public boolean isLeftmostSelected() {
		return dataWidget.isLeftmostSelected();
	}

	/**
	 * Returns whatever the widget reports as its widget, not this panel.
	 */
	public Object getWidget() {
		return dataWidget.getWidget();
	}

	public boolean isRightmostSelected() {
		return dataWidget.isRightmostSelected();
	}

	/**
	 * Expands through the widget only; _lastExpandedNodeContainer is not updated by this call.
	 */
	public void expandAllNodes() {
		dataWidget.expandAllNodes();

		addInternalChange(new OWInternalRefreshAllChange(this, "expandAllNodes",
				Integer.valueOf(0)));
	}

	/**
	 * Collapses through the widget only; _lastCollapsedNodeContainer is not updated.
	 */
	public void collapseAllNodes() {
		dataWidget.collapseAllNodes();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"collapseAllNodes", Integer.valueOf(0)));
	}

	/**
	 * Object[] forms of the header node adders, which may throw before anything is recorded.
	 */
	public void addRowHeaderNode(Object[] info) throws Exception {
		dataWidget.addRowHeaderNode(info);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addRowHeaderNode", Integer.valueOf(0)));
	}

	public void addColumnHeaderNode(Object[] info) throws Exception {
		dataWidget.addColumnHeaderNode(info);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addColumnHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Object[] header node removal; forwards and records without checking that the node exists.
	 */
	public void removeRowHeaderNode(Object[] node) {
		dataWidget.removeRowHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeRowHeaderNode", Integer.valueOf(0)));
	}

	public void removeColumnHeaderNode(Object[] node) {
		dataWidget.removeColumnHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeColumnHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Tells the widget a row header node changed, then records the same name as a change.
	 */
	public void rowHeaderNodeChanged(Object[] node) {
		dataWidget.rowHeaderNodeChanged(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"rowHeaderNodeChanged", Integer.valueOf(0)));
	}

	public void columnHeaderNodeChanged(Object[] node) {
		dataWidget.columnHeaderNodeChanged(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"columnHeaderNodeChanged", Integer.valueOf(0)));
	}

	public IOWExplorerNode getSelectedRowHeaderNode() {
		return dataWidget.getSelectedRowHeaderNode();
	}

	public IOWExplorerNode getSelectedColumnHeaderNode() {
		return dataWidget.getSelectedColumnHeaderNode();
	}

	/**
	 * Declared as Object rather than an array; the typed forms are the get*NodesArray methods
	 * further down.
	 */
	public Object getSelectedRowHeaderNodes() {
		return dataWidget.getSelectedRowHeaderNodes();
	}

	public Object getSelectedColumnHeaderNodes() {
		return dataWidget.getSelectedColumnHeaderNodes();
	}

	/**
	 * Unguarded String setter, unlike setSelectedValue and setSelectedText below, which compare
	 * first.
	 */
	public void setSelectedIcon(String selectedIcon) {
		dataWidget.setSelectedIcon(selectedIcon);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedIcon", Integer.valueOf(0)));
	}

	/**
	 * Null-safe String guard: old "x", new "x" does nothing, while old "x", new "y" forwards and
	 * records "setSelectedValue".
	 */
	public void setSelectedValue(String selectedValue) {
		if ((selectedValue != null && !selectedValue.equals(dataWidget
				.getSelectedValue()))
				|| (dataWidget.getSelectedValue() != null && !dataWidget
						.getSelectedValue().equals(selectedValue))) {
			dataWidget.setSelectedValue(selectedValue);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setSelectedValue", Integer.valueOf(0)));
		}
	}

	/**
	 * The guard compares with getSelectedText on the widget, so setting the text that is already
	 * shown records nothing.
	 */
	public void setSelectedText(String text) {
		if ((text != null && !text.equals(dataWidget.getSelectedText()))
				|| (dataWidget.getSelectedText() != null && !dataWidget
						.getSelectedText().equals(text))) {
			dataWidget.setSelectedText(text);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setSelectedText", Integer.valueOf(0)));
		}
	}

	public String getSelectedValue() {
		return dataWidget.getSelectedValue();
	}

	public IOWExplorerNode getSelectedNode() {
		return dataWidget.getSelectedNode();
	}

	/**
	 * Raw List overload; it shares the "selectNodes" tag with the Object[] overload above.
	 */
	public void selectNodes(Object[] nodes) {
		dataWidget.selectNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this, "selectNodes",
				Integer.valueOf(0)));
	}

	public void selectNodes(List nodes) {
		dataWidget.selectNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this, "selectNodes",
				Integer.valueOf(0)));
	}

	/**
	 * Object[] removal overload; the typed array overloads near the end record the same tag.
	 */
	public void removeNodes(Object[] nodes) {
		dataWidget.removeNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this, "removeNodes",
				Integer.valueOf(0)));
	}

	/**
	 * Row header insertion from an Object[] description; a thrown exception skips the recorded
	 * change.
	 */
	public void insertRowHeaderNode(Object[] info) throws Exception {
		dataWidget.insertRowHeaderNode(info);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertRowHeaderNode",
				Integer.valueOf(0)));
	}

	/**
	 * Single and multiple row header selection via Object[]; each call records its own tag.
	 */
	public void selectRowHeaderNode(Object[] node) {
		dataWidget.selectRowHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectRowHeaderNode", Integer.valueOf(0)));
	}

	public void selectRowHeaderNodes(Object[] nodes) {
		dataWidget.selectRowHeaderNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectRowHeaderNodes", Integer.valueOf(0)));
	}

	/**
	 * Column header counterparts of the row header insert and select methods above, with the same
	 * ordering.
	 */
	public void insertColumnHeaderNode(Object[] info) throws Exception {
		dataWidget.insertColumnHeaderNode(info);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertColumnHeaderNode",
				Integer.valueOf(0)));
	}

	public void selectColumnHeaderNode(Object[] node) {
		dataWidget.selectColumnHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectColumnHeaderNode", Integer.valueOf(0)));
	}

	public void selectColumnHeaderNodes(Object[] nodes) {
		dataWidget.selectColumnHeaderNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectColumnHeaderNodes", Integer.valueOf(0)));
	}

	/**
	 * Position checks on the header selections, all answered by the widget.
	 */
	public boolean isFirstRowHeaderSelected() {
		return dataWidget.isFirstRowHeaderSelected();
	}

	public boolean isLastRowHeaderSelected() {
		return dataWidget.isLastRowHeaderSelected();
	}

	public boolean isFirstColumnHeaderSelected() {
		return dataWidget.isFirstColumnHeaderSelected();
	}

	public boolean isLastColumnHeaderSelected() {
		return dataWidget.isLastColumnHeaderSelected();
	}

	public int getVerticalAlignment() {
		return dataWidget.getVerticalAlignment();
	}

	/**
	 * Guarded on the widget's alignment value, read directly from dataWidget rather than through
	 * getVerticalAlignment.
	 */
	public void setVerticalAlignment(int verticalAlignment) {
		if (dataWidget.getVerticalAlignment() != verticalAlignment) {
			dataWidget.setVerticalAlignment(verticalAlignment);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setVerticalAlignment", Integer.valueOf(0)));
		}
	}

	public int getHorizontalAlignment() {
		return dataWidget.getHorizontalAlignment();
	}

	/**
	 * Same guard as the vertical alignment setter, on the horizontal value.
	 */
	public void setHorizontalAlignment(int horizontalAlignment) {
		if (dataWidget.getHorizontalAlignment() != horizontalAlignment) {
			dataWidget.setHorizontalAlignment(horizontalAlignment);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setHorizontalAlignment", Integer.valueOf(0)));
		}
	}

	public int getStretch() {
		return dataWidget.getStretch();
	}

	/**
	 * Guarded int setter; an unchanged stretch skips both the widget call and the recorded change.
	 */
	public void setStretch(int stretch) {
		if (dataWidget.getStretch() != stretch) {
			dataWidget.setStretch(stretch);
			addInternalChange(new OWInternalRefreshAllChange(this, "setStretch",
					Integer.valueOf(0)));
		}
	}

	/**
	 * Looks up a parent from an Object[] node description, with no recorded change.
	 */
	public IOWExplorerNodeContainer getParentContainer(Object[] node1) {
		return dataWidget.getParentContainer(node1);
	}

	/**
	 * Records "showPopup" after the widget shows it, unlike the queries around it.
	 */
	public void showPopup(Object[] event) {
		dataWidget.showPopup(event);

		addInternalChange(new OWInternalRefreshAllChange(this, "showPopup",
				Integer.valueOf(0)));
	}

	/**
	 * Position tests for one node passed as Object[]; all are answered by the widget.
	 */
	public boolean isFirst(Object[] node) {
		return dataWidget.isFirst(node);
	}

	public boolean isFirstRowHeader(Object[] node) {
		return dataWidget.isFirstRowHeader(node);
	}

	public boolean isFirstColumnHeader(Object[] node) {
		return dataWidget.isFirstColumnHeader(node);
	}

	public boolean isLast(Object[] node) {
		return dataWidget.isLast(node);
	}

	public boolean isLastRowHeader(Object[] node) {
		return dataWidget.isLastRowHeader(node);
	}

	public boolean isLastColumnHeader(Object[] node) {
		return dataWidget.isLastColumnHeader(node);
	}

	/**
	 * Asks the widget about one node; it does not consult the last-expanded field kept here.
	 */
	public boolean isNodeExpanded(Object[] node) {
		return dataWidget.isNodeExpanded(node);
	}

	public int getIndex(Object[] node) {
		return dataWidget.getIndex(node);
	}

	/**
	 * Path lookups from an Object[] node; the String and IOWExplorerNode[] forms both come from
	 * the widget.
	 */
	public String getPathForNode(Object[] node) {
		return dataWidget.getPathForNode(node);
	}

	public IOWExplorerNode[] getNodePathForNode(Object[] node) {
		return dataWidget.getNodePathForNode(node);
	}

	/**
	 * A third getNodeContainerByPath overload, chosen when a single Object[] is passed instead of
	 * path strings.
	 */
	public IOWExplorerNodeContainer getNodeContainerByPath(Object[] node1) {
		return dataWidget.getNodeContainerByPath(node1);
	}

	public IOWExplorerNode getNodeByPath(Object[] node1) {
		return dataWidget.getNodeByPath(node1);
	}

	/**
	 * Moves the node through the widget and then records "shiftLeft"; isLeftmost can be checked
	 * first.
	 */
	public void shiftLeft(Object[] node) {
		dataWidget.shiftLeft(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "shiftLeft",
				Integer.valueOf(0)));
	}

	public boolean isLeftmost(Object[] node) {
		return dataWidget.isLeftmost(node);
	}

	/**
	 * Mirror of shiftLeft; isRightmost reports whether the node can move further.
	 */
	public void shiftRight(Object[] node) {
		dataWidget.shiftRight(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "shiftRight",
				Integer.valueOf(0)));
	}

	public boolean isRightmost(Object[] node) {
		return dataWidget.isRightmost(node);
	}

	/**
	 * Collapses only the given nodes; like collapseAllNodes, it leaves the last-collapsed field
	 * unchanged.
	 */
	public void collapseNodes(Object[] nodes) {
		dataWidget.collapseNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this, "collapseNodes",
				Integer.valueOf(0)));
	}

	/**
	 * Four moves within the main tree, each recorded under its own method name after the widget
	 * call.
	 */
	public void movePrevious(Object[] node) {
		dataWidget.movePrevious(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "movePrevious",
				Integer.valueOf(0)));
	}

	public void moveNext(Object[] node) {
		dataWidget.moveNext(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "moveNext",
				Integer.valueOf(0)));
	}

	public void moveLast(Object[] node) {
		dataWidget.moveLast(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "moveLast",
				Integer.valueOf(0)));
	}

	public void moveFirst(Object[] node) {
		dataWidget.moveFirst(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "moveFirst",
				Integer.valueOf(0)));
	}

	/**
	 * Row header versions of the move methods, same delegate-then-record order.
	 */
	public void movePreviousRowHeader(Object[] node) {
		dataWidget.movePreviousRowHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"movePreviousRowHeader", Integer.valueOf(0)));
	}

	public void moveNextRowHeader(Object[] node) {
		dataWidget.moveNextRowHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "moveNextRowHeader",
				Integer.valueOf(0)));
	}

	public void moveLastRowHeader(Object[] node) {
		dataWidget.moveLastRowHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"moveLastRowHeader", Integer.valueOf(0)));
	}

	public void moveFirstRowHeader(Object[] node) {
		dataWidget.moveFirstRowHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"moveFirstRowHeader", Integer.valueOf(0)));
	}

	/**
	 * Column header versions of the move methods.
	 */
	public void movePreviousColumnHeader(Object[] node) {
		dataWidget.movePreviousColumnHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"movePreviousColumnHeader", Integer.valueOf(0)));
	}

	public void moveNextColumnHeader(Object[] node) {
		dataWidget.moveNextColumnHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"moveNextColumnHeader", Integer.valueOf(0)));
	}

	public void moveLastColumnHeader(Object[] node) {
		dataWidget.moveLastColumnHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"moveLastColumnHeader", Integer.valueOf(0)));
	}

	public void moveFirstColumnHeader(Object[] node) {
		dataWidget.moveFirstColumnHeader(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"moveFirstColumnHeader", Integer.valueOf(0)));
	}

	/**
	 * Object[] overload; it records the same "setTableColumnOrder" tag as the indexed overload,
	 * with no table index in the change.
	 */
	public void setTableColumnOrder(Object[] order) {
		dataWidget.setTableColumnOrder(order);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setTableColumnOrder", Integer.valueOf(0)));
	}

	public String[] getTableColumnOrder(Object[] node) {

		return dataWidget.getTableColumnOrder(node);
	}

	/**
	 * The parameter is named order but holds column widths; the array goes unchanged to the
	 * widget.
	 */
	public void setTableColumnWidths(int[] order) {
		dataWidget.setTableColumnWidths(order);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setTableColumnWidths", Integer.valueOf(0)));
	}

	public int[] getTableColumnWidths() {
		return dataWidget.getTableColumnWidths();
	}

	/**
	 * Object[] overload; the container and node overloads near the end record the same
	 * "nodeChanged" tag.
	 */
	public void nodeChanged(Object[] node) {
		dataWidget.nodeChanged(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "nodeChanged",
				Integer.valueOf(0)));
	}

	public IOWExplorerNodeContainer[] getSelectedRowNodeContainers() {
		return dataWidget.getSelectedRowNodeContainers();
	}

	/**
	 * Sort state (index, direction, node hash string) comes from the widget; setSort changes only
	 * the int value forwarded there.
	 */
	public int getSortIndex() {
		return dataWidget.getSortIndex();
	}

	public int getSortDirection() {
		return dataWidget.getSortDirection();
	}

	public String getSortNodeHashCode() {
		return dataWidget.getSortNodeHashCode();
	}

	/**
	 * Raw Set from the widget, alongside the array form above.
	 */
	public Set getSelectedRowNodeContainersSet() {
		return dataWidget.getSelectedRowNodeContainersSet();
	}

	/**
	 * IOWExplorerNode overloads of moveNext and movePrevious; they share tags with the Object[]
	 * versions.
	 */
	public void moveNext(IOWExplorerNode node) {
		dataWidget.moveNext(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "moveNext",
				Integer.valueOf(0)));
	}

	public void movePrevious(IOWExplorerNode node) {
		dataWidget.movePrevious(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "movePrevious",
				Integer.valueOf(0)));
	}


	/**
	 * Guarded int setter; it compares through getAutoToolTipPolicy, which reads the widget.
	 */
	public void setAutoToolTipPolicy(int autoToolTipPolicy) {
		if (getAutoToolTipPolicy() != autoToolTipPolicy) {
			dataWidget.setAutoToolTipPolicy(autoToolTipPolicy);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setAutoToolTipPolicy", Integer.valueOf(0)));
		}
	}

	public int getAutoToolTipPolicy() {
		return dataWidget.getAutoToolTipPolicy();
	}

	/**
	 * Four typed overloads, container and node for each header axis. Each forwards its argument
	 * unchanged and records the axis-specific select tag.
	 */
	public void selectColumnHeaderNode(IOWExplorerNodeContainer colHeaderNode) {
		dataWidget.selectColumnHeaderNode(colHeaderNode);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectColumnHeaderNode", Integer.valueOf(0)));
	}

	public void selectColumnHeaderNode(IOWExplorerNode node) {
		dataWidget.selectColumnHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectColumnHeaderNode", Integer.valueOf(0)));
	}

	public void selectRowHeaderNode(IOWExplorerNodeContainer rowHeaderNode) {
		dataWidget.selectRowHeaderNode(rowHeaderNode);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectRowHeaderNode", Integer.valueOf(0)));
	}

	public void selectRowHeaderNode(IOWExplorerNode node) {
		dataWidget.selectRowHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectRowHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Typed array overloads of removeNodes; both record the same tag as the Object[] form.
	 */
	public void removeNodes(IOWExplorerNodeContainer[] nodes) {
		dataWidget.removeNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this, "removeNodes",
				Integer.valueOf(0)));
	}

	public void removeNodes(IOWExplorerNode[] nodes) {
		dataWidget.removeNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this, "removeNodes",
				Integer.valueOf(0)));
	}

	/**
	 * List overloads for header selection, recorded under the same tags as their Object[] twins.
	 */
	public void selectColumnHeaderNodes(List nodes) {
		dataWidget.selectColumnHeaderNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectColumnHeaderNodes", Integer.valueOf(0)));
	}

	public void selectRowHeaderNodes(List nodes) {
		dataWidget.selectRowHeaderNodes(nodes);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"selectRowHeaderNodes", Integer.valueOf(0)));
	}

	/**
	 * Typed change notifications for headers and nodes. Each forwards and records a change whether
	 * or not anything really changed.
	 */
	public void columnHeaderNodeChanged(IOWExplorerNodeContainer colHeaderNode) {
		dataWidget.columnHeaderNodeChanged(colHeaderNode);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"columnHeaderNodeChanged", Integer.valueOf(0)));
	}

	public void columnHeaderNodeChanged(IOWExplorerNode node) {
		dataWidget.columnHeaderNodeChanged(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"columnHeaderNodeChanged", Integer.valueOf(0)));
	}

	public void rowHeaderNodeChanged(IOWExplorerNodeContainer rowHeaderNode) {
		dataWidget.rowHeaderNodeChanged(rowHeaderNode);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"rowHeaderNodeChanged", Integer.valueOf(0)));
	}

	public void rowHeaderNodeChanged(IOWExplorerNode node) {
		dataWidget.rowHeaderNodeChanged(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"rowHeaderNodeChanged", Integer.valueOf(0)));
	}

	public void nodeChanged(IOWExplorerNodeContainer node) {
		dataWidget.nodeChanged(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "nodeChanged",
				Integer.valueOf(0)));
	}

	public void nodeChanged(IOWExplorerNode node) {
		dataWidget.nodeChanged(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "nodeChanged",
				Integer.valueOf(0)));
	}

	/**
	 * The parameter named columnHeaderRoot is forwarded as the node to select; no comparison with
	 * the current selection is made.
	 */
	public void setSelectedColumnHeaderNode(IOWExplorerNode columnHeaderRoot) {
		dataWidget.setSelectedColumnHeaderNode(columnHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedColumnHeaderNode", Integer.valueOf(0)));
	}

	public void setSelectedRowHeaderNode(IOWExplorerNode rowHeaderRoot) {
		dataWidget.setSelectedRowHeaderNode(rowHeaderRoot);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedRowHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Four overloads cover every mix of node and container for the parent and the child, and all
	 * forward the index unchanged. A bad index or parent fails in the widget, which skips the
	 * recorded change.
	 */
	public void insertColumnHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNode node, int index) throws Exception {
		dataWidget.insertColumnHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertColumnHeaderNode",
				Integer.valueOf(0)));
	}

	public void insertColumnHeaderNode(IOWExplorerNode parent,
			IOWExplorerNodeContainer node, int index) throws Exception {
		dataWidget.insertColumnHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertColumnHeaderNode",
				Integer.valueOf(0)));
	}

	public void insertColumnHeaderNode(IOWExplorerNode parent, IOWExplorerNode node,
			int index) throws Exception {
		dataWidget.insertColumnHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertColumnHeaderNode",
				Integer.valueOf(0)));
	}

	public void insertColumnHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNodeContainer node, int index) throws Exception {
		dataWidget.insertColumnHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertColumnHeaderNode",
				Integer.valueOf(0)));
	}

	/**
	 * Row header versions of the four insert overloads, with the same exception and recording
	 * order.
	 */
	public void insertRowHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNode node, int index) throws Exception {
		dataWidget.insertRowHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertRowHeaderNode",
				Integer.valueOf(0)));
	}

	public void insertRowHeaderNode(IOWExplorerNode parent,
			IOWExplorerNodeContainer node, int index) throws Exception {
		dataWidget.insertRowHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertRowHeaderNode",
				Integer.valueOf(0)));
	}

	public void insertRowHeaderNode(IOWExplorerNode parent, IOWExplorerNode node, int index)
			throws Exception {
		dataWidget.insertRowHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertRowHeaderNode",
				Integer.valueOf(0)));
	}

	public void insertRowHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNodeContainer node, int index) throws Exception {
		dataWidget.insertRowHeaderNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertRowHeaderNode",
				Integer.valueOf(0)));
	}

	/**
	 * Main-tree versions of the four insert overloads, recorded as "insertNode".
	 */
	public void insertNode(IOWExplorerNodeContainer parent,
			IOWExplorerNode node, int index) throws Exception {
		dataWidget.insertNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertNode",
				Integer.valueOf(0)));
	}

	public void insertNode(IOWExplorerNode parent, IOWExplorerNodeContainer node,
			int index) throws Exception {
		dataWidget.insertNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertNode",
				Integer.valueOf(0)));
	}

	public void insertNode(IOWExplorerNode parent, IOWExplorerNode node, int index)
			throws Exception {
		dataWidget.insertNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertNode",
				Integer.valueOf(0)));
	}

	public void insertNode(IOWExplorerNodeContainer parent,
			IOWExplorerNodeContainer node, int index) throws Exception {
		dataWidget.insertNode(parent, node, index);

		addInternalChange(new OWInternalRefreshAllChange(this, "insertNode",
				Integer.valueOf(0)));
	}

	/**
	 * Add overloads with no index, for the column header; each may throw before the change is
	 * recorded.
	 */
	public void addColumnHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNode node) throws Exception {
		dataWidget.addColumnHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addColumnHeaderNode", Integer.valueOf(0)));
	}

	public void addColumnHeaderNode(IOWExplorerNode parent, IOWExplorerNodeContainer node)
			throws Exception {
		dataWidget.addColumnHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addColumnHeaderNode", Integer.valueOf(0)));
	}

	public void addColumnHeaderNode(IOWExplorerNode parent, IOWExplorerNode node)
			throws Exception {
		dataWidget.addColumnHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addColumnHeaderNode", Integer.valueOf(0)));
	}

	public void addColumnHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNodeContainer node) throws Exception {
		dataWidget.addColumnHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addColumnHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Row header add overloads, mirroring the column header set.
	 */
	public void addRowHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNode node) throws Exception {
		dataWidget.addRowHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addRowHeaderNode", Integer.valueOf(0)));
	}

	public void addRowHeaderNode(IOWExplorerNode parent, IOWExplorerNodeContainer node)
			throws Exception {
		dataWidget.addRowHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addRowHeaderNode", Integer.valueOf(0)));
	}

	public void addRowHeaderNode(IOWExplorerNode parent, IOWExplorerNode node)
			throws Exception {
		dataWidget.addRowHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addRowHeaderNode", Integer.valueOf(0)));
	}

	public void addRowHeaderNode(IOWExplorerNodeContainer parent,
			IOWExplorerNodeContainer node) throws Exception {
		dataWidget.addRowHeaderNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addRowHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Three typed addNode overloads; there is no container-to-container variant in this group.
	 */
	public void addNode(IOWExplorerNodeContainer parent, IOWExplorerNode node)
			throws Exception {
		dataWidget.addNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this, "addNode",
				Integer.valueOf(0)));
	}

	public void addNode(IOWExplorerNode parent, IOWExplorerNodeContainer node)
			throws Exception {
		dataWidget.addNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this, "addNode",
				Integer.valueOf(0)));
	}

	public void addNode(IOWExplorerNode parent, IOWExplorerNode node)
			throws Exception {
		dataWidget.addNode(parent, node);

		addInternalChange(new OWInternalRefreshAllChange(this, "addNode",
				Integer.valueOf(0)));
	}

	/**
	 * Typed selectNode overloads, unguarded like the Object[] version.
	 */
	public void selectNode(IOWExplorerNodeContainer node1) {
		dataWidget.selectNode(node1);

		addInternalChange(new OWInternalRefreshAllChange(this, "selectNode",
				Integer.valueOf(0)));
	}

	public void selectNode(IOWExplorerNode node1) {
		dataWidget.selectNode(node1);

		addInternalChange(new OWInternalRefreshAllChange(this, "selectNode",
				Integer.valueOf(0)));
	}

	/**
	 * Typed header removals; each records a change even if the node was not present.
	 */
	public void removeColumnHeaderNode(IOWExplorerNodeContainer colHeaderNode) {
		dataWidget.removeColumnHeaderNode(colHeaderNode);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeColumnHeaderNode", Integer.valueOf(0)));
	}

	public void removeColumnHeaderNode(IOWExplorerNode node) {
		dataWidget.removeColumnHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeColumnHeaderNode", Integer.valueOf(0)));
	}

	public void removeRowHeaderNode(IOWExplorerNodeContainer rowHeaderNode) {
		dataWidget.removeRowHeaderNode(rowHeaderNode);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeRowHeaderNode", Integer.valueOf(0)));
	}

	public void removeRowHeaderNode(IOWExplorerNode node) {
		dataWidget.removeRowHeaderNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeRowHeaderNode", Integer.valueOf(0)));
	}

	/**
	 * Single-node removal with the same "removeNode" tag as the Object[] overload.
	 */
	public void removeNode(IOWExplorerNode node) {
		dataWidget.removeNode(node);

		addInternalChange(new OWInternalRefreshAllChange(this, "removeNode",
				Integer.valueOf(0)));
	}

	/**
	 * Typed array forms of the selection getters, answered by the widget.
	 */
	public IOWExplorerNode[] getSelectedColumnHeaderNodesArray() {
		return dataWidget.getSelectedColumnHeaderNodesArray();
	}

	public IOWExplorerNode[] getSelectedRowHeaderNodesArray() {
		return dataWidget.getSelectedRowHeaderNodesArray();
	}

	public IOWExplorerNodeContainer[] getSelectedNodeContainersArray() {
		return dataWidget.getSelectedNodeContainersArray();
	}

	public IOWExplorerNode[] getSelectedNodesArray() {
		return dataWidget.getSelectedNodesArray();
	}

	/**
	 * Style clearing per area; each records its own tag even when no styles were set.
	 */
	public void clearColumnHeaderStyles() {
		dataWidget.clearColumnHeaderStyles();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"clearColumnHeaderStyles", Integer.valueOf(0)));
	}

	public void clearRowHeaderStyles() {
		dataWidget.clearRowHeaderStyles();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"clearRowHeaderStyles", Integer.valueOf(0)));
	}

	public void clearStyles() {
		dataWidget.clearStyles();

		addInternalChange(new OWInternalRefreshAllChange(this,
				"clearStyles", Integer.valueOf(0)));
	}

	/**
	 * Condition-string removals that share tags with the Object[] overloads above.
	 */
	public void removeColumnHeaderStyle(String condition) {
		dataWidget.removeColumnHeaderStyle(condition);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeColumnHeaderStyle", Integer.valueOf(0)));
	}

	public void removeRowHeaderStyle(String condition) {
		dataWidget.removeRowHeaderStyle(condition);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"removeRowHeaderStyle", Integer.valueOf(0)));
	}

	/**
	 * Typed style additions that share tags with the Object[] overloads above.
	 */
	public void addColumnHeaderStyle(IOWExplorerStyleInfo style) {
		dataWidget.addColumnHeaderStyle(style);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addColumnHeaderStyle", Integer.valueOf(0)));
	}

	public void addRowHeaderStyle(IOWExplorerStyleInfo style) {
		dataWidget.addRowHeaderStyle(style);

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addRowHeaderStyle", Integer.valueOf(0)));
	}

	/**
	 * Tree navigation queries answered by the widget; none records a change.
	 */
	public IOWExplorerNodeContainer getNodeContainerOfNode(IOWExplorerNode node) {
		return dataWidget.getNodeContainerOfNode(node);
	}

	public IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNodeContainer child) {
		return dataWidget.getParentNodeContainer(child);
	}

	public IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNode child) {
		return dataWidget.getParentNodeContainer(child);
	}

	/**
	 * attribIndex is a String and value is an int; this form returns one match, while the next
	 * returns a raw Vector of matches from the same search inputs.
	 */
	public IOWExplorerNodeContainer getNodeContainerByNodeAttribValue(
			IOWExplorerNodeContainer nodeContainer, String attribIndex, int value) {
		return dataWidget.getNodeContainerByNodeAttribValue(nodeContainer,
				attribIndex, value);
	}

	public Vector getNodeContainersByNodeAttribValue(IOWExplorerNodeContainer nodeContainer,
			String attribIndex, int value) {
		return dataWidget.getNodeContainersByNodeAttribValue(nodeContainer,
				attribIndex, value);
	}

	/**
	 * Index arrays from the widget reflect its current sort and column order.
	 */
	public int[] getSortedIndexes() {
		return dataWidget.getSortedIndexes();
	}

	public int[] getColumnOrderIndexes() {
		return dataWidget.getColumnOrderIndexes();
	}

	/**
	 * Maps the null state to null, so callers get null until setLastExpandedNodeContainer has
	 * stored a container. Otherwise it returns that container's node.
	 */
	public IOWExplorerNode getLastExpandedNode() {
		if (_lastExpandedNodeContainer == null) {
			return null;
		}
		return _lastExpandedNodeContainer.getNode();
	}

	/**
	 * Same null handling as getLastExpandedNode, for the collapsed container.
	 */
	public IOWExplorerNode getLastCollapsedNode() {
		if (_lastCollapsedNodeContainer == null) {
			return null;
		}
		return _lastCollapsedNodeContainer.getNode();
	}

	/**
	 * Returns the stored reference itself, possibly null.
	 */
	public IOWExplorerNodeContainer getLastExpandedNodeContainer() {
		return _lastExpandedNodeContainer;
	}

	/**
	 * A plain assignment with no check and no recorded change; passing null resets
	 * getLastExpandedNode to null.
	 */
	public void setLastExpandedNodeContainer(IOWExplorerNodeContainer node) {
		_lastExpandedNodeContainer = node;
	}

	public IOWExplorerNodeContainer getLastCollapsedNodeContainer() {
		return _lastCollapsedNodeContainer;
	}

	/**
	 * A plain assignment like the expanded setter: no recorded change, and null is accepted.
	 */
	public void setLastCollapsedNodeContainer(IOWExplorerNodeContainer node) {
		_lastCollapsedNodeContainer = node;
	}
}
