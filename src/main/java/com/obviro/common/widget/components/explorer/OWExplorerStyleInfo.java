/*
 * Holds the look, event-handler names, layout and drag-and-drop settings for one row or column of
 * an explorer component as plain mutable fields, each reached through its own getter and setter.
 * Most accessors only store or return a field. A few derive values: getBounds packs x, y, width
 * and height into a rectangle, getMnemonicChar narrows the stored int to a char, and setZIndex
 * clamps negatives to zero. The client-property methods hold nothing. Copies are made through
 * reflection in clone rather than through Object.clone.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.IOWRuntimeComponent;
import com.obviro.common.widget.components.OWAcceleratorInfo;
import com.obviro.common.widget.components.OWBorderInfo;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;

/**
 * OWExplorerStyleInfo represents a row/column in an explorer
 *         (table) component
 */

public class OWExplorerStyleInfo implements Serializable, IOWRuntimeComponent, Cloneable,
        IOWExplorerStyleInfo {

    private OWImageInfo selectedIcon;

    private String onMouseClick;

    private Color foreground;

    /**
     * Starts false, as does every boolean field here except editable, so a new instance reports
     * itself invisible, disabled and unselected until the setters say otherwise.
     */
    private boolean visible;

    private int horizontalAlignment;

    private int menuWidget;

    private int toolbarWidget;

    private int tableWidget;

    private String onMouseDoubleClick;

    private int width;

    private boolean opaque;

    private OWImageInfo rolloverSelectedIcon;

    /**
     * Kept as an int code point; getMnemonicChar converts it to a char for callers that need one.
     */
    private int mnemonic;

    private OWImageInfo disabledIcon;

    private int verticalAlignment;

    private OWImageInfo rolloverIcon;

    private String actionCommand;

    /**
     * Together with x, width and height this is what getBounds reads; no other method here
     * combines them.
     */
    private int y;

    private int x;

    private Color background;

    private String onMousePopup;

    private int horizontalTextPosition;

    private OWBorderInfo oWBorder;

    private String name;

    private int verticalTextPosition;

    private int height;

    private String toolTipText;

    private boolean rolloverEnabled;

    private OWImageInfo pressedIcon;

    private boolean enabled;

    private String text;

    private OWConstraintsInfo constraints;

    private OWImageInfo icon;

    private OWImageInfo disabledSelectedIcon;

    private Font font;

    private String onAction;

    private OWAcceleratorInfo accelerator;

    /**
     * The only field given a non-default start value among the flags: a new instance is editable
     * until setEditable(false) is called.
     */
    private boolean editable = true;

    private int sort;

    private boolean selected;

    private int groupId;

    public OWImageInfo getSelectedIcon() {
        return selectedIcon;
    }

    public OWAcceleratorInfo getAccelerator() {
        return accelerator;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getOnMouseClick() {
        return onMouseClick;
    }

    public Color getForeground() {
        return foreground;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public int getMenuWidget() {
        return menuWidget;
    }

    public int getToolbarWidget() {
        return toolbarWidget;
    }

    public int getTableWidget() {
        return tableWidget;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Second getter for the same flag; it delegates to isEditable so both names always report the
     * same value.
     */
    public boolean getEditable() {
        return isEditable();
    }

    public int getSort() {
        return sort;
    }

    public String getOnMouseDoubleClick() {
        return onMouseDoubleClick;
    }

    public int getWidth() {
        return width;
    }

    public boolean isOpaque() {
        return opaque;
    }

    public OWImageInfo getRolloverSelectedIcon() {
        return rolloverSelectedIcon;
    }

    public int getMnemonic() {
        return mnemonic;
    }

    public OWImageInfo getDisabledIcon() {
        return disabledIcon;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public OWImageInfo getRolloverIcon() {
        return rolloverIcon;
    }

    public String getActionCommand() {
        return actionCommand;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    public Color getBackground() {
        return background;
    }

    public String getOnMousePopup() {
        return onMousePopup;
    }

    public int getHorizontalTextPosition() {
        return horizontalTextPosition;
    }

    public OWBorderInfo getOWBorder() {
        return oWBorder;
    }

    public String getName() {
        return name;
    }

    public int getVerticalTextPosition() {
        return verticalTextPosition;
    }

    public int getHeight() {
        return height;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public boolean isRolloverEnabled() {
        return rolloverEnabled;
    }

    public OWImageInfo getPressedIcon() {
        return pressedIcon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }

    public OWConstraintsInfo getConstraints() {
        return constraints;
    }

    public OWImageInfo getIcon() {
        return icon;
    }

    public OWImageInfo getDisabledSelectedIcon() {
        return disabledSelectedIcon;
    }

    public Font getFont() {
        return font;
    }

    public String getOnAction() {
        return onAction;
    }

    public void setSelectedIcon(OWImageInfo selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setOnMouseClick(String onMouseClick) {
        this.onMouseClick = onMouseClick;
    }

    public void setForeground(Color foreground) {
        this.foreground = foreground;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setMenuWidget(int menuWidget) {
        this.menuWidget = menuWidget;
    }

    public void setToolbarWidget(int toolbarWidget) {
        this.toolbarWidget = toolbarWidget;
    }

    public void setTableWidget(int tableWidget) {
        this.tableWidget = tableWidget;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setOnMouseDoubleClick(String onMouseDoubleClick) {
        this.onMouseDoubleClick = onMouseDoubleClick;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public void setRolloverSelectedIcon(OWImageInfo rolloverSelectedIcon) {
        this.rolloverSelectedIcon = rolloverSelectedIcon;
    }

    public void setMnemonic(int mnemonic) {
        this.mnemonic = mnemonic;
    }

    /**
     * Narrows the stored int with a plain cast, so 65 gives 'A' and zero gives the null char;
     * values above 65535 keep only their low 16 bits, so 65601 also gives 'A'.
     */
    public char getMnemonicChar() {
        if (getMnemonic() == 0)
            return 0;
        return (char) getMnemonic();
    }

    public void setDisabledIcon(OWImageInfo disabledIcon) {
        this.disabledIcon = disabledIcon;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setRolloverIcon(OWImageInfo rolloverIcon) {
        this.rolloverIcon = rolloverIcon;
    }

    public void setActionCommand(String actionCommand) {
        this.actionCommand = actionCommand;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    public void setOnMousePopup(String onMousePopup) {
        this.onMousePopup = onMousePopup;
    }

    public void setHorizontalTextPosition(int horizontalTextPosition) {
        this.horizontalTextPosition = horizontalTextPosition;
    }

    public void setOWBorder(OWBorderInfo oWBorder) {
        this.oWBorder = oWBorder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVerticalTextPosition(int verticalTextPosition) {
        this.verticalTextPosition = verticalTextPosition;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setToolTipText(String toolTipText) {
        this.toolTipText = toolTipText;
    }

    public void setRolloverEnabled(boolean rolloverEnabled) {
        this.rolloverEnabled = rolloverEnabled;
    }

    public void setPressedIcon(OWImageInfo pressedIcon) {
        this.pressedIcon = pressedIcon;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setConstraints(OWConstraintsInfo constraints) {
        this.constraints = constraints;
    }

    public void setIcon(OWImageInfo icon) {
        this.icon = icon;
    }

    public void setDisabledSelectedIcon(OWImageInfo disabledSelectedIcon) {
        this.disabledSelectedIcon = disabledSelectedIcon;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setOnAction(String onAction) {
        this.onAction = onAction;
    }

    public void setAccelerator(OWAcceleratorInfo accelerator) {
        this.accelerator = accelerator;
    }

    /**
     * The copy is built by OWReflectionUtil.copyPropsToNewObject instead of Object.clone, so which
     * properties are copied and how deeply depends on that utility. The target type is fixed to
     * OWExplorerStyleInfo whatever the runtime class of this object. Any exception is printed and
     * replaced by a new CloneNotSupportedException that does not carry the original cause.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return OWReflectionUtil.copyPropsToNewObject(this, OWExplorerStyleInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new CloneNotSupportedException();
        }
    }

    /**
     * This and the other string IDs and tags below start as empty strings rather than null, so
     * their getters return "" until set; the setters store whatever they are given, null included.
     */
    private String helpID = "";

    private String messageID = "";

    private String themeID = "";

    private String subThemeID = "";

    private String themeCompID = "";

    private String tag = "";

    private String reserved1Tag = "";

    private String reserved2Tag = "";

    /**
     * Starts null and is only ever replaced through setComponentAttribState.
     */
    private IOWRTGComponentAttribState componentAttribState = null;

    public void setThemeCompID(String themeCompID) {
        this.themeCompID = themeCompID;
    }

    public String getThemeCompID() {
        return themeCompID;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getReserved1Tag() {
        return reserved1Tag;
    }

    public void setReserved1Tag(String reserved1Tag) {
        this.reserved1Tag = reserved1Tag;
    }

    public String getReserved2Tag() {
        return reserved2Tag;
    }

    public void setReserved2Tag(String reserved2Tag) {
        this.reserved2Tag = reserved2Tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState) {
        this.componentAttribState = componentAttribState;
    }

    public IOWRTGComponentAttribState getComponentAttribState() {
        return componentAttribState;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getHelpID() {
        return helpID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setThemeID(String themeID) {
        this.themeID = themeID;
    }

    public String getThemeID() {
        return themeID;
    }

    public void setSubThemeID(String subThemeID) {
        this.subThemeID = subThemeID;
    }

    public String getSubThemeID() {
        return subThemeID;
    }

    /**
     * These four node event-handler names start null, unlike the empty-string IDs above, so
     * callers must allow for null before a setter runs.
     */
    private String onNodeExpanded;

    private String onNodeCollapsed;

    private String onNodeWillExpand;

    private String onNodeWillCollapse;

    public void setOnNodeExpanded(String onNodeExpanded) {
        this.onNodeExpanded = onNodeExpanded;
    }

    public String getOnNodeExpanded() {
        return onNodeExpanded;
    }

    public void setOnNodeCollapsed(String onNodeCollapsed) {
        this.onNodeCollapsed = onNodeCollapsed;
    }

    public String getOnNodeCollapsed() {
        return onNodeCollapsed;
    }

    public void setOnNodeWillCollapse(String onNodeWillCollapse) {
        this.onNodeWillCollapse = onNodeWillCollapse;
    }

    public String getOnNodeWillCollapse() {
        return onNodeWillCollapse;
    }

    public void setOnNodeWillExpand(String onNodeWillExpand) {
        this.onNodeWillExpand = onNodeWillExpand;
    }

    public String getOnNodeWillExpand() {
        return onNodeWillExpand;
    }

    /**
     * Package-private, so classes in this package can read or write it without going through the
     * accessors.
     */
    String onDragOff;

    public String getOnDragOff() {
        return onDragOff;
    }

    public void setOnDragOff(String onDragOff) {
        this.onDragOff = onDragOff;
    }

    String onDropOn;

    public String getOnDropOn() {
        return onDropOn;
    }

    public void setOnDropOn(String onDropOn) {
        this.onDropOn = onDropOn;
    }

    /**
     * Starts at 0 and, unlike zIndex, is stored unchanged by its setter, negatives included.
     */
    int tabIndex = 0;

    boolean allowDrop;

    Object dndData;

    /**
     * Raw List stored by reference: the setter keeps the caller's list, so later changes made to
     * that list show through getTargetKeys.
     */
    List targetKeys;

    boolean targetKeysClassName;

    boolean allowTargetChildClassNames;

    boolean allowDrag;

    String dndSourceKey;

    boolean sourceKeyClassName;

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isAllowDrop() {
        return allowDrop;
    }

    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop = allowDrop;
    }

    public Object getDNDData() {
        return dndData;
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

    /**
     * Writes allowTargetChildClassNames even though it carries the is prefix; no set-prefixed
     * method exists for this flag, so code that changes it must call this overload.
     */
    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }

    public boolean isAllowDrag() {
        return allowDrag;
    }

    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    /**
     * Reads and writes dndSourceKey under the shorter property name SourceKey.
     */
    public String getSourceKey() {
        return dndSourceKey;
    }

    public void setSourceKey(String dndSourceKey) {
        this.dndSourceKey = dndSourceKey;
    }

    public boolean isSourceKeyClassName() {
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName) {
        this.sourceKeyClassName = sourceKeyClassName;
    }

    /**
     * Package-private and starting at 0; same-package code that assigns it directly skips the
     * clamp in setZIndex.
     */
    int zIndex = 0;

    public int getZIndex() {
        return zIndex;
    }

    /**
     * Negative input is stored as 0, so setZIndex(-3) leaves zIndex at 0 while setZIndex(5) stores
     * 5; the stored value is therefore never below zero when set this way.
     */
    public void setZIndex(int zIndex) {
        if (zIndex < 0)
            this.zIndex = 0;
        else
            this.zIndex = zIndex;
    }

    /**
     * Keeps nothing: the key and value are dropped, and getClientProperty returns null for every
     * key, so a value put here can never be read back.
     */
    public void putClientProperty(Object key, Object property) {

    }

    public Object getClientProperty(Object key) {
        return null;
    }

    /**
     * Builds a new Rectangle on each call, e.g. x=10, y=20, width=100, height=30 spans 10 to 110
     * across and 20 to 50 down; changing the returned rectangle does not move this object.
     */
    public Rectangle getBounds() {
        return new Rectangle(x, y, width, height);
    }

}
