/*
 * Progress bar for the widget toolkit that behaves like JProgressBar, with the same constructors,
 * except that it refreshes itself when its orientation changes. It carries the descriptive IDs,
 * drag-and-drop settings, tab index and z-order shared by the toolkit's components. Apart from
 * setOrientation and the clamping in setZIndex, every member stores or returns a value unchanged.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGProgressBar;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.BoundedRangeModel;
import javax.swing.JProgressBar;

public class OWFCProgressBar extends JProgressBar implements
		IOWGProgressBar {

 	/**
 	 * Each constructor only forwards to JProgressBar; there is no init step and no listener is
 	 * registered.
 	 */
 	public OWFCProgressBar() {
		super();
	}
	public OWFCProgressBar(BoundedRangeModel newModel) {
		super(newModel);
	}
	public OWFCProgressBar(int orient) {
		super(orient);
	}
	public OWFCProgressBar(int min, int max) {
		super(min, max);
	}
	public OWFCProgressBar(int orient, int min, int max) {
		super(orient, min, max);
	}

	/* (non-Javadoc)
	 * @see javax.swing.JProgressBar#setOrientation(int)
	 */
	public void setOrientation(int newOrientation) {
		// A value other than HORIZONTAL or VERTICAL makes the superclass throw, so the repaint and
		// invalidate below are skipped. Otherwise they redraw the bar and mark its layout stale,
		// so the container's next validation sizes it for the new direction.
		super.setOrientation(newOrientation);
		repaint();
        invalidate();
	}
	
	

    /**
     * Metadata strings default to empty, not null, so the getters return a non-null value until a
     * caller stores null.
     */
    private String helpID="";
    private String messageID="";
    private String themeID="";
    private String subThemeID="";
    private String themeCompID="";
    private String tag="";
    private String reserved1Tag = "";
    private String reserved2Tag = "";
    /**
     * Stays null until set.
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
	public void setComponentAttribState(IOWRTGComponentAttribState attribs) {
		componentAttribState = attribs;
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
	 * Package-visible and unchecked, so classes in the same package may read or write these fields
	 * directly.
	 */
	int tabIndex = 0;
	boolean allowDrop;
	Object dndData;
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

	public void setTargetKeys(List keys) {
		this.targetKeys = keys;
	}

	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean classname) {
		this.targetKeysClassName = classname;
	}

	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}

	public void isAllowTargetChildClassNames(boolean allow) {
		this.allowTargetChildClassNames = allow;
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

	public void setSourceKeyClassName(boolean classname) {
		this.sourceKeyClassName = classname;
	}

	/**
	 * Defaults to 0, the lowest value setZIndex will store.
	 */
	int zIndex = 0;
	public int getZIndex() {
		return zIndex;
	}

	/**
	 * Clamps negatives to zero: setZIndex(-4) stores 0, while setZIndex(2) stores 2.
	 */
	public void setZIndex(int zIndex) {
		if (zIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	}
	
}
