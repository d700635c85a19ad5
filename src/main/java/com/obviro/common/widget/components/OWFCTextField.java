/*
 * A JTextField that can select all of its text when it gains focus and clears the selection
 * whenever it loses focus. Like the text area, it carries identifiers, tags, an attribute state,
 * drag-and-drop keys, a tab index and a z-order, and it only stores them. Each constructor calls
 * the matching JTextField constructor and then init, which registers the field as its own focus
 * listener. setComponentAttribState also writes trace-level log lines with the old and new state
 * when tracing is enabled.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.text.Document;

import org.apache.log4j.Logger;

public class OWFCTextField extends JTextField implements FocusListener,
		IOWGTextField {
	/**
	 * One static logger is shared by all instances. Here it is used only for the attribute-state
	 * trace lines.
	 */
	private final static Logger log = Logger.getLogger(OWFCTextField.class);
	private boolean selectAllOnTab = false;
	private boolean selectAllOnFocus = false;

	public OWFCTextField() {
		super();
		init();
	}

	/**
	 * Registers only the focus listener. Unlike the text area, it sets no wrapping.
	 */
	protected void init() {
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
		// Delegates to isSelectAllOnFocus, so both getters always agree.
		return isSelectAllOnFocus();
	}

	/**
	 * Property to select all text when the component receives focus
	 */
	public boolean isSelectAllOnFocus() {
		return selectAllOnFocus;
	}

	// FocusListener interface
	public void focusGained(FocusEvent e) {
		// Temporary focus changes, such as the window losing focus, do not trigger select-all.
		// Only a real focus transfer with the flag set does.
		if (!e.isTemporary() && selectAllOnFocus) {
			selectAll();
		}
	}

	public void focusLost(FocusEvent e) {
		// Runs on every focus loss, temporary or not. select(0, 0) leaves nothing highlighted and
		// puts the caret at the start, so text selected by focusGained does not stay highlighted.
		select(0, 0);
	}

	public OWFCTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
		init();
	}

	public OWFCTextField(int columns) {
		super(columns);
		init();
	}

	public OWFCTextField(String text) {
		super(text);
		init();
	}

	public void setText(String s) {
		// Delegates to JTextField.setText unchanged, so setting text behaves exactly as in the
		// superclass.
		super.setText(s);
	}

	public OWFCTextField(String text, int columns) {
		super(text, columns);
		init();
	}

	/**
	 * These fields start as empty strings, so their getters return "" until set.
	 */
	private String helpID = "";
	private String messageID = "";
	private String themeID = "";
	private String subThemeID = "";
	private String themeCompID = "";

	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";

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
		// The old value is logged before it is overwritten. The null branches print the literal
		// "null" because calling toString on a null state would throw a NullPointerException.
		if (cas != null) {
			// Checking isTraceEnabled first means the message string is built only when trace
			// output is actually on.
			if (log.isTraceEnabled())
				log.trace(this.getClass().getName()
						+ " BEFORE-> setComponentAttribStateSet : "
						+ cas.toString());
		} else {
			if (log.isTraceEnabled())
				log.trace(this.getClass().getName()
						+ " BEFORE-> setComponentAttribStateSet : " + "null");
		}
		// The assignment happens whether or not tracing is enabled. Logging never changes what is
		// stored.
		cas = state;
		// After the assignment cas and state are the same reference, so testing cas also protects
		// the state.toString() call.
		if (cas != null) {
			if (log.isTraceEnabled())
				log.trace(this.getClass().getName()
						+ " AFTER -> setComponentAttribStateSet : "
						+ state.toString());
		} else {
			if (log.isTraceEnabled())
				log.trace(this.getClass().getName()
						+ " AFTER -> setComponentAttribStateSet : " + "null");
		}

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

	/**
	 * Stored only. Nothing in this class changes focus order based on it.
	 */
	int tabIndex = 0;
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	/**
	 * These drag-and-drop settings default to false or null and are only stored and returned here.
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
	 * This one-argument overload is the setter for the flag that the no-argument
	 * isAllowTargetChildClassNames returns.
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
		// Negative input is stored as zero. For example, setZIndex(-1) gives 0 and setZIndex(2)
		// gives 2.
		if (zIndex < 0) {
			this.zIndex = 0;
		} else {
			this.zIndex = zIndex;
		}
	}

	/**
	 * These delegate to the JTextComponent focus accelerator under Char-suffixed names.
	 */
	public char getFocusAcceleratorChar() {return this.getFocusAccelerator();}
	public void setFocusAcceleratorChar(char c) {this.setFocusAccelerator(c);}
	
}
