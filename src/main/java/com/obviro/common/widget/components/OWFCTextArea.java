/*
 * A JTextArea that can select all of its text when it gains focus, and that stores framework
 * settings it does not act on itself: help, message and theme identifiers, free tags, an attribute
 * state object, drag-and-drop keys, a tab index, a z-order and focus-accelerator accessors. Every
 * constructor passes its arguments to the JTextArea constructor and then calls init. init
 * registers the component as its own focus listener, so focusGained sees every focus change the
 * area receives. Apart from append, which also moves the caret, the setters only store values for
 * other code to read back.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.text.Document;

public class OWFCTextArea extends JTextArea implements FocusListener,
		IOWGTextArea {

	private boolean selectAllOnTab = false;
	private boolean selectAllOnFocus = false;
	/**
	 * Starts true. This is why setUseTabChar(true) is the only call in this class that can clear
	 * selectAllOnTab.
	 */
	private boolean useTabChar = true;

	public OWFCTextArea() {
		super();
		init();
	}

	public OWFCTextArea(Document doc) {
		super(doc);
		init();
	}

	public OWFCTextArea(Document doc, String text, int rows, int columns) {
		super(doc, text, rows, columns);
		init();
	}

	public OWFCTextArea(int rows, int columns) {
		super(rows, columns);
		init();
	}

	public OWFCTextArea(String text) {
		super(text);
		init();
	}

	public OWFCTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
		init();
	}

	/**
	 * Runs after the superclass constructor in all six constructors, so each instance gets exactly
	 * one focus listener. Word-boundary wrapping only changes the display once line wrap is turned
	 * on, and it is not turned on here.
	 */
	protected void init() {
		setWrapStyleWord(true);
		addFocusListener(this);
	}

	/**
	 * Property to select all text when the TAB key is pressed to move out of
	 * the control
	 */
	public void setSelectAllOnTab(boolean p) {
		selectAllOnTab = p;
	}

	/**
	 * Property to select all text when the TAB key is pressed to move out of
	 * the control
	 */
	public boolean getSelectAllOnTab() {
		return selectAllOnTab;
	}

	/**
	 * Property to select all text when the TAB key is pressed to move out of
	 * the control
	 */
	public boolean isSelectAllOnTab() {
		return getSelectAllOnTab();
	}

	/**
	 * Property to select all text when the component receives focus
	 */
	public void setSelectAllOnFocus(boolean p) {
		selectAllOnFocus = p;
	}

	/**
	 * Property to select all text when the component receives focus
	 */
	public boolean getSelectAllOnFocus() {
		return selectAllOnFocus;
	}

	/**
	 * Property to select all text when the component receives focus
	 */
	public boolean isSelectAllOnFocus() {
		return getSelectAllOnFocus();
	}

	/**
	 * Enabling tab characters turns off select-all-on-tab.
	 */
	public void setUseTabChar(boolean useTabChar) {
		// The flag is stored before the check, so the check sees the new value. Passing true while
		// selectAllOnTab is set clears it. Passing false leaves selectAllOnTab unchanged. A later
		// setSelectAllOnTab(true) is not blocked.
		this.useTabChar = useTabChar;
		if ((selectAllOnTab) && (useTabChar))
			setSelectAllOnTab(false);
	}

	public boolean getUseTabChar() {
		return useTabChar;
	}

	public boolean isUseTabChar() {
		return getUseTabChar();
	}

	// FocusListener interface
	public void focusGained(FocusEvent e) {
		// Temporary focus changes, such as the window losing focus or a popup opening, are
		// skipped. Coming back from one of them therefore does not select the text again.
		if (!e.isTemporary()) {
			if (selectAllOnFocus) {
				selectAll();
			}
		}
	}

	public void focusLost(FocusEvent e) {

	}

	/**
	 * The identifier and tag fields start as empty strings, so their getters return "" rather than
	 * null until they are set.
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
	 * Stays null until setComponentAttribState is called, and getComponentAttribState returns it
	 * as is.
	 */
	private IOWRTGComponentAttribState cas = null;

	public void setThemeCompID(String id) {
		themeCompID = id;
	}

	public String getThemeCompID() {
		return themeCompID;
	}

	public void setTag(String s) {
		tag = s;
	}

	public String getTag() {
		return tag;
	}

	public String getReserved1Tag() {
		return reserved1Tag;
	}

	public void setReserved1Tag(String tag) {
		this.reserved1Tag = tag;
	}

	public String getReserved2Tag() {
		return reserved2Tag;
	}

	public void setReserved2Tag(String tag) {
		this.reserved2Tag = tag;
	}

	public void setComponentAttribState(IOWRTGComponentAttribState state) {
		cas = state;
	}

	public IOWRTGComponentAttribState getComponentAttribState() {
		return cas;
	}

	public void setHelpID(String hid) {
		helpID = hid;
	}

	public String getHelpID() {
		return helpID;
	}

	public void setMessageID(String mid) {
		messageID = mid;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setThemeID(String tid) {
		themeID = tid;
	}

	public String getThemeID() {
		return themeID;
	}

	public void setSubThemeID(String sub) {
		subThemeID = sub;
	}

	public String getSubThemeID() {
		return subThemeID;
	}

	// ---------------- Utilities
	public void append(String text) {
		super.append(text);
		// Moves the caret to the end of the full text after appending, so the newest output stays
		// in view. For example, text "ab" followed by append("cd") gives length 4 and puts the
		// caret at 4.
		setCaretPosition(getText().length());
	}

	/**
	 * Stored only. Nothing in this class reads it to change focus order.
	 */
	int tabIndex = 0;
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	/**
	 * The drag-and-drop settings default to false or null. This class only stores them and never
	 * acts on them.
	 */
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;

	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;
	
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
	public List getTargetKeys() {
		return targetKeys;
	}
	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}
	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}
	public void setTargetKeysClassName(boolean keysIsClassName) {
		this.targetKeysClassName = keysIsClassName;
	}
	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}
	/**
	 * This one-argument overload is the setter for the flag returned by the no-argument
	 * isAllowTargetChildClassNames.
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
	public String getSourceKey() {
		return dndSourceKey;
	}
	public void setSourceKey(String key) {
		dndSourceKey = key;
	}
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}
	public void setSourceKeyClassName(boolean keyIsClassName) {
		sourceKeyClassName = keyIsClassName;
	}

	int zIndex = 0;
	public int getZIndex() {
		return zIndex;
	}
	public void setZIndex(int zIndex) {
		// Negative values are clamped to zero: setZIndex(-3) stores 0, while setZIndex(5) stores
		// 5.
		if (zIndex < 0) {
			this.zIndex = 0;
		} else {
			this.zIndex = zIndex;
		}
	}

	/**
	 * These expose the JTextComponent focus accelerator under Char-suffixed names. Both delegate
	 * straight to getFocusAccelerator and setFocusAccelerator.
	 */
	public char getFocusAcceleratorChar() {return this.getFocusAccelerator();}
	public void setFocusAcceleratorChar(char c) {this.setFocusAccelerator(c);}
	
}
