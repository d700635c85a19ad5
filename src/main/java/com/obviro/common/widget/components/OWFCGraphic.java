/*
 * Holds a set of component properties (help, message, theme and tag strings, plus an
 * attribute-state object) and drag-and-drop settings as plain fields with matching accessors, on
 * top of the viewer superclass. No method reads another's field, so the setters can be called in
 * any order. Only setZIndex changes its input: it clamps negative values to zero.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGGraphic;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.loox.evbelix.OWLooxViewer;

import java.util.List;

public class OWFCGraphic extends OWLooxViewer implements IOWGGraphic {

	public void setThemeCompID(String id) {
		themeCompID = id;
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

	/**
	 * Stores the reference as given; null is accepted and is also the starting value.
	 */
	public void setComponentAttribState(IOWRTGComponentAttribState css) {
		componentAttribState = css;
	}

	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}

	// ************************************************************************
	// IOWRTGComponent Interface methods
	// ************************************************************************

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

	// ************************************************************************
	// IOWRTGDragDrop Interface methods
	// ************************************************************************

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

	public void setDNDData(Object data) {
		dndData = data;
	}

	/**
	 * Returns the same list object that was last passed to setTargetKeys, or null if it was never
	 * set.
	 */
	public List getTargetKeys() {
		return targetKeys;
	}

	/**
	 * Keeps the caller's list reference itself, so later changes the caller makes to that list
	 * show through getTargetKeys.
	 */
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
	 * This overload, despite its "is" prefix, takes a boolean and writes the flag that the
	 * no-argument isAllowTargetChildClassNames reads.
	 */
	public void isAllowTargetChildClassNames(
			boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}

	public boolean isAllowDrag() {
		return allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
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

	// ************************************************************************
	// Variables
	// ************************************************************************

	// IOWGComponent Interface
	private String helpID = "";

	/**
	 * The string properties start as empty strings, so their getters return "" rather than null
	 * until set; the setters still store null if given it.
	 */
	private String messageID = "";

	private String themeID = "";

	private String subThemeID = "";

	private String themeCompID = "";

	private String tag = "";

	private String reserved1Tag = "";

	private String reserved2Tag = "";

	private IOWRTGComponentAttribState componentAttribState = null;

	// IOWGDragDrop Interface
	int tabIndex = 0;

	/**
	 * The drag-and-drop fields are package-private and start at Java defaults: false for the
	 * flags, null for data, keys and source key.
	 */
	boolean allowDrop;

	Object dndData;
	
	List targetKeys;

	boolean targetKeysClassName;

	boolean allowTargetChildClassNames;

	boolean allowDrag;

	String dndSourceKey;

	boolean sourceKeyClassName;

	/**
	 * Negative values are clamped: setZIndex(-3) stores 0, while setZIndex(5) stores 5.
	 */
	public void setZIndex(int zIndex) {
		if (zIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
		
			}

	public int getZIndex() {
		return zIndex;
	}

	/**
	 * Starts at 0, and setZIndex never stores a negative value.
	 */
	int zIndex = 0;

}
