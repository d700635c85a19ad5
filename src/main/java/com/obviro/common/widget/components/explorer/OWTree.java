/*
 * A Swing JTree carrying a set of properties that are only stored and returned: help, message and
 * theme ids, tags, an attribute-state object, drag-and-drop settings, and tab and z indexes. The
 * tree itself never reads these fields; they are set and returned through their accessors, while
 * the model and rendering stay with JTree.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

public class OWTree extends javax.swing.JTree implements IOWGComponent {

	/**
	 * With no argument, JTree builds its default sample model, which stays in place until a model
	 * is set.
	 */
	public OWTree() {
		super();
	}

	/**
	 * The given model becomes the tree's model directly.
	 */
	public OWTree(OWTreeExplorerModel treeModel) {
		super(treeModel);
	}

	/**
	 * These strings start empty, not null, so their getters return an empty string until set.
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
	 * Null until a state object is set.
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

	/**
	 * Stored as given, with no range check, unlike setZIndex.
	 */
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return this.tabIndex;
	}

	/**
	 * The drag-and-drop flags and keys below start as false or null, and nothing in this class
	 * acts on them.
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
	 * Named like a getter, but this boolean overload stores the flag that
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
		// Negative indexes become 0: setZIndex(-1) stores 0 and setZIndex(2) stores 2.
		if (zIndex < 0) {
			this.zIndex = 0;
		} else {
			this.zIndex = zIndex;
		}
	}
}
