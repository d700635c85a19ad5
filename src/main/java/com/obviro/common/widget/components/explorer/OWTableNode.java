/*
 * Holds the data and display settings for one node of a table explorer, with no behaviour of its
 * own beyond storing values. It keeps child nodes in a `Vector` and a second, separate `Vector` of
 * options, plus a parent reference, a group id and a three-state sort marker. Its font and colours
 * start from the current Swing `Table.*` defaults. Its other fields are text, icon, border, sizes,
 * alignments, enabled/editable/selected flags and tooltip and drag strings. Renderers read these
 * fields to build their components.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class OWTableNode implements IOWParentNode {
    public OWTableNode() {
        // The field initializer already sets -1, so a new node always starts unsorted.
        sortType = -1;
    }

    /**
     * Only the text is set; every other property keeps its field default.
     */
    public OWTableNode(String text) {
        setText(text);
        sortType = -1;
    }

    /**
     * 0 marks ascending and 1 marks descending; the `isSort...` queries below compare against
     * these same codes.
     */
    public void setSortTypeAscending() {
        sortType = 0;
    }

    public void setSortTypeDescending() {
        sortType = 1;
    }

    public void setNoSort() {
        sortType = -1;
    }

    public boolean isSorted() {
        return sortType != -1;
    }

    public boolean isSortAscending() {
        return sortType == 0;
    }

    public boolean isSortDescending() {
        return sortType == 1;
    }

    private int groupId = 0;
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public int getGroupId() {
        return groupId;
    }

    /**
     * Appends at the end and does not set the child's parent, so callers must call `setParentNode`
     * themselves.
     */
    public void addChild(Object node) {
        children.add(node);
    }

    /**
     * `Vector.insertElementAt` shifts later children down one slot; a row equal to the size
     * appends, and a negative or larger row throws `ArrayIndexOutOfBoundsException`.
     */
    public void insertChild(Object node, int row) {
        children.insertElementAt(node, row);
    }

    /**
     * The enumeration walks the live `children` vector, so adding children while iterating changes
     * what it yields.
     */
    public Enumeration getChildList() {
        return children.elements();
    }

    public void removeChild(Object child) {
    }

    public Object getParentNode() {
        return parentNode;
    }

    public void setParentNode(Object parent) {
        parentNode = parent;
    }

    /**
     * Lets plain list or tree views show the node's text; this returns null until text has been
     * set.
     */
    public String toString() {
        return getText();
    }

    /**
     * Returns the internal vector itself, so changes made through it alter this node's children
     * directly.
     */
    public Vector getChildren() {
        return children;
    }

    public void setOpaque(boolean isOpaque) {
        this.isOpaque = isOpaque;
    }

    public boolean isOpaque() {
        return isOpaque;
    }

    public String getStyleID() {
        return styleID;
    }

    public void setStyleID(String styleID) {
        this.styleID = styleID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(ImageIcon icon) {
        this.icon = icon;
    }

    public ImageIcon getIcon() {
        return icon;
    }

    public void setRowHeaderHeight(int height) {
        rowHeaderHeight = height;
    }

    public int getRowHeaderHeight() {
        return rowHeaderHeight;
    }

    public void setColumnHeaderWidth(int width) {
        columnHeaderWidth = width;
    }

    public int getColumnHeaderWidth() {
        return columnHeaderWidth;
    }

    public Border getOWBorder() {
        return border;
    }

    public void setOWBorder(Border border) {
        this.border = border;
    }

    /**
     * Keeps the caller's vector by reference and replaces the empty default, so later edits to
     * that vector show through here.
     */
    public void setOptionsList(Vector children) {
        childrenOption = children;
    }

    public Vector getOptionsList() {
        return childrenOption;
    }

    public void setWidth(int w) {
        width = w;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int h) {
        height = h;
    }

    public int getHeight() {
        return height;
    }

    public void setTableWidget(int kind) {
        tableWidget = kind;
    }

    public int getTableWidget() {
        return tableWidget;
    }

    public void setEditable(boolean b) {
        editable = b;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setSelected(boolean b) {
        selected = b;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFont(Font f) {
        font = f;
    }

    public Font getFont() {
        return font;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public Color getBackground() {
        return background;
    }

    public String getActionCommand() {
        return actionCommand;
    }

    public void setActionCommand(String s) {
        actionCommand = s;
    }

    public Icon getDisabledIcon() {
        return iconDisabled;
    }

    public void setDisabledIcon(Icon i) {
        iconDisabled = i;
    }

    public int getHorizontalTextPosition() {
        return horizontalTextPosition;
    }

    public void setHorizontalTextPosition(int i) {
        horizontalTextPosition = i;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int i) {
        horizontalAlignment = i;
    }

    public int getVerticalTextPosition() {
        return verticalTextPosition;
    }

    public void setVerticalTextPosition(int i) {
        verticalTextPosition = i;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int i) {
        verticalAlignment = i;
    }

    public void setPaddedNode(boolean b) {
        paddedNode = b;
    }

    public boolean isPaddedNode() {
        return paddedNode;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A flag that only subclasses and same-package code can set or read.
     */
    private boolean needsFiring = false;

    protected void setNeedsFiring(boolean needsFiring) {
        this.needsFiring = needsFiring;
    }

    protected boolean isNeedsFiring() {
        return needsFiring;
    }

    /**
     * Read from `UIManager` once per instance when it is constructed. A later look-and-feel change
     * does not update existing nodes, and a key missing from the defaults leaves the field null.
     */
    Font font = (Font)UIManager.get("Table.font");
    Color foreground = (Color)UIManager.get("Table.foreground");
    Color background = (Color)UIManager.get("Table.background");
    int horizontalTextPosition = 0;
    int horizontalAlignment = 0;
    int verticalTextPosition = 0;
    int verticalAlignment = 0;
    String actionCommand;
    /**
     * These default to empty strings, not null, unlike `actionCommand` and `styleID`.
     */
    String onDragOff = "";

    public String getOnDragOff() {
        return onDragOff;
    }

    public void setOnDragOff(String onDragOff) {
        this.onDragOff = onDragOff;
    }
    String tooltip = "";
    public String getToolTipText() {
        return tooltip;
    }

    public void setToolTipText(String toolTipText) {
        this.tooltip = toolTipText;
    }

    /**
     * Unset booleans default to false, so a new node is disabled, not opaque, not editable and not
     * selected until a caller sets them.
     */
    Icon iconDisabled;
    boolean isOpaque;
    boolean paddedNode;
    boolean enabled;
    /**
     * Each node gets its own child and option vectors, so nodes never share children by default.
     */
    Vector children = new Vector();
    String styleID;
    String text;
    ImageIcon icon;
    int rowHeaderHeight;
    int columnHeaderWidth;
    int nodeEditorType;
    int width;
    int height;
    private int tableWidget;
    Vector childrenOption = new Vector();
    Border border;
    boolean editable;
    boolean selected;
    
    private Object parentNode;

    // -1 = not sorted, 0 = ascending, 1 = descending
    private int sortType = -1;
    private boolean isSorted;
    private boolean sortAscending;

}
