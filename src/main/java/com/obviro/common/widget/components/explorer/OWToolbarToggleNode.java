/*
 * A Swing toggle button that also serves as a parent node. It holds an ordered list of child
 * objects, a group id, and properties that are only stored and returned, such as help, message and
 * theme ids, tags, drag-and-drop settings, and tab and z indexes. Image-info setters keep the info
 * object and pass the icon OWImageUtils builds from it to the matching JToggleButton slot. These
 * include the selected, disabled-selected and rollover-selected slots used while the toggle is on.
 * isRolloverEnabled reports a local flag that only setEvbelixRolloverEnabled changes, separate
 * from Swing's rollover setting.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGAbstractButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class OWToolbarToggleNode extends javax.swing.JToggleButton implements
		IOWParentNode, IOWGAbstractButton {

	/**
	 * Children kept in insertion order; adding the same object twice stores it twice.
	 */
	Vector children = new Vector();

	/**
	 * False until setEvbelixRolloverEnabled(true); Swing's rollover setting does not change it.
	 */
	boolean evbelixRolloverEnabled = false;

	/**
	 * This reports evbelixRolloverEnabled, which only setEvbelixRolloverEnabled changes. The value
	 * passed to setRolloverEnabled goes to the Swing button state and does not show up here.
	 */
	public boolean isRolloverEnabled() {
		return this.evbelixRolloverEnabled;
	}

	public void setRolloverEnabled(boolean rolloverEnabled) {
		super.setRolloverEnabled(rolloverEnabled);
	}

	private int groupId = 0;

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getGroupId() {
		return this.groupId;
	}

	public OWToolbarToggleNode() {
		super();
	}

	public boolean isEvbelixRolloverEnabled() {
		return this.evbelixRolloverEnabled;
	}

	public void setEvbelixRolloverEnabled(boolean evbelixRolloverEnabled) {
		this.evbelixRolloverEnabled = evbelixRolloverEnabled;
	}

	public void addChild(Object obj) {
		children.add(obj);
	}

	/**
	 * Later children move up one place. An index outside 0 to the current size throws
	 * ArrayIndexOutOfBoundsException; with 3 children, index 3 appends and 4 throws.
	 */
	public void insertChild(Object obj, int index) {
		children.insertElementAt(obj, index);
	}

	/**
	 * Backed by the live Vector, so edits made during enumeration show up in it.
	 */
	public Enumeration getChildList() {
		return children.elements();
	}

	/**
	 * Only the first element equal to obj is removed; an absent obj leaves the list unchanged.
	 */
	public void removeChild(Object obj) {
		children.remove(obj);
	}

	/**
	 * The backing Vector is returned as is, so callers editing it edit this node's children.
	 */
	public Vector getChildren() {
		return children;
	}

	public javax.swing.border.Border getOWBorder() {
		return this.getBorder();
	}

	public void setOWBorder(javax.swing.border.Border border) {
		// Null is skipped and the existing border kept, so clearing the border needs
		// setBorder(null) directly.
		if (border != null) {
			this.setBorder(border);
		}
	}

	/**
	 * The ids and tags start as empty strings, not null, and nothing in this class acts on them.
	 */
	private String helpID = "";

	private String messageID = "";

	private String themeID = "";

	private String subThemeID = "";

	private String themeCompID = "";

	private String tag = "";

	private String reserved1Tag = "";

	private String reserved2Tag = "";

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
		return this.tag;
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

	public void setComponentAttribState(
			IOWRTGComponentAttribState componentAttribState) {
		this.componentAttribState = componentAttribState;
	}

	public IOWRTGComponentAttribState getComponentAttribState() {
		return this.componentAttribState;
	}

	public void setHelpID(String helpID) {
		this.helpID = helpID;
	}

	public String getHelpID() {
		return this.helpID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getMessageID() {
		return this.messageID;
	}

	public void setThemeID(String themeID) {
		this.themeID = themeID;
	}

	public String getThemeID() {
		return this.themeID;
	}

	public void setSubThemeID(String subThemeID) {
		this.subThemeID = subThemeID;
	}

	public String getSubThemeID() {
		return this.subThemeID;
	}

	int tabIndex = 0;

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return this.tabIndex;
	}

	/**
	 * The drag-and-drop fields below start as false or null and are only stored for callers.
	 */
	boolean allowDrop;

	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	Object dndData;

	public Object getDNDData() {
		return this.dndData;
	}

	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}

	List targetKeys;

	public List getTargetKeys() {
		return this.targetKeys;
	}

	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}

	boolean targetKeysClassName;

	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName = targetKeysClassName;
	}

	boolean allowTargetChildClassNames;

	public boolean isAllowTargetChildClassNames() {
		return this.allowTargetChildClassNames;
	}

	/**
	 * This boolean overload, though named like a getter, stores the flag that
	 * isAllowTargetChildClassNames() returns.
	 */
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}

	boolean allowDrag;

	public boolean isAllowDrag() {
		return allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}

	String dndSourceKey;

	public String getSourceKey() {
		return this.dndSourceKey;
	}

	public void setSourceKey(String dndSourceKey) {
		this.dndSourceKey = dndSourceKey;
	}

	boolean sourceKeyClassName;

	public boolean isSourceKeyClassName() {
		return this.sourceKeyClassName;
	}

	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}

	int zIndex = 0;

	public int getZIndex() {
		return this.zIndex;
	}

	public void setZIndex(int zIndex) {
		// A negative index becomes 0: setZIndex(-2) stores 0, setZIndex(4) stores 4.
		if (zIndex < 0) {
			this.zIndex = 0;
		} else {
			this.zIndex = zIndex;
		}
	}

	public char getMnemonicChar() {
		// Casts the stored key code back to a char. Setting 'b' through setMnemonicChar reads back
		// as 'B', because AbstractButton.setMnemonic(char) upper-cases 'a' to 'z'.
		return (char) this.getMnemonic();
	}

	public void setMnemonicChar(char mnemonic) {
		this.setMnemonic(mnemonic);
	}

	/**
	 * Image-info fields record only what their setters received; icons set straight through the
	 * JToggleButton setters leave them unchanged.
	 */
	OWImageInfo imageInfo = null;

	public void setImageInfo(OWImageInfo imageInfo) {
		this.imageInfo = imageInfo;
		super.setIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));
	}

	public OWImageInfo getImageInfo() {
		return this.imageInfo;
	}

	OWImageInfo disabledImageInfo = null;

	public void setDisabledImageInfo(OWImageInfo disabledImageInfo) {
		this.disabledImageInfo = disabledImageInfo;
		super.setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(disabledImageInfo));
	}

	public OWImageInfo getDisabledImageInfo() {
		return this.disabledImageInfo;
	}

	OWImageInfo pressedImageInfo = null;

	public void setPressedImageInfo(OWImageInfo pressedImageInfo) {
		this.pressedImageInfo = pressedImageInfo;
		super.setPressedIcon(OWImageUtils.getImageIconFromImageInfo(pressedImageInfo));
	}

	public OWImageInfo getPressedImageInfo() {
		return this.pressedImageInfo;
	}

	OWImageInfo rolloverImageInfo = null;

	public void setRolloverImageInfo(OWImageInfo rolloverImageInfo) {
		this.rolloverImageInfo = rolloverImageInfo;
		super.setRolloverIcon(OWImageUtils.getImageIconFromImageInfo(rolloverImageInfo));
	}

	public OWImageInfo getRolloverImageInfo() {
		return this.rolloverImageInfo;
	}

	OWImageInfo selectedImageInfo = null;

	public void setSelectedImageInfo(OWImageInfo selectedImageInfo) {
		this.selectedImageInfo = selectedImageInfo;
		// The selected icon is what the toggle paints while isSelected() is true;
		// getSelectedImageInfo returns the info, not this converted icon.
		super.setSelectedIcon(OWImageUtils.getImageIconFromImageInfo(selectedImageInfo));
	}

	public OWImageInfo getSelectedImageInfo() {
		return this.selectedImageInfo;
	}

	OWImageInfo disabledSelectedImageInfo = null;

	public void setDisabledSelectedImageInfo(
			OWImageInfo disabledSelectedImageInfo) {
		this.disabledSelectedImageInfo = disabledSelectedImageInfo;
		super.setDisabledSelectedIcon(OWImageUtils
				.getImageIconFromImageInfo(disabledSelectedImageInfo));
	}

	public OWImageInfo getDisabledSelectedImageInfo() {
		return this.disabledSelectedImageInfo;
	}

	OWImageInfo rolloverSelectedImageInfo = null;

	public void setRolloverSelectedImageInfo(
			OWImageInfo rolloverSelectedImageInfo) {
		this.rolloverSelectedImageInfo = rolloverSelectedImageInfo;
		super.setRolloverSelectedIcon(OWImageUtils
				.getImageIconFromImageInfo(rolloverSelectedImageInfo));
	}

	public OWImageInfo getRolloverSelectedImageInfo() {
		return this.rolloverSelectedImageInfo;
	}

}
