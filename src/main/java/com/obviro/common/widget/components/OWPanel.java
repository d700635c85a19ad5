package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGAutoTitledPanel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class OWPanel extends JPanel implements IOWGStandardPanel, IOWGAutoTitledPanel {

	OWAutoTitledPanelHelper titledHelper;

	public OWPanel() {
		super();
		initTitledHelper();
		init();
	}

	/**
	 * This constructor skips initTitledHelper, but getHelper creates the helper on first use, so
	 * border calls still work.
	 */
	public OWPanel(LayoutManager layout) {
		super(layout);
		init();
	}

	private void init() {

	}

	/**
	 * The helper is created lazily, so any border method can be the first one called.
	 */
	private OWAutoTitledPanelHelper getHelper() {
		if (titledHelper == null) {
			titledHelper = new OWAutoTitledPanelHelper(this);
		}
		return titledHelper;
	}

	private void initTitledHelper() {
		getHelper();
	}

	/**
	 * Ensure parent gets mousesevents
	 * @see java.awt.Container#add(java.awt.Component, java.lang.Object)
	 */
	public void add(Component component, Object constraints) {
		// Add component
		super.add(component, constraints);
		// Ensure parent frame gets mouseevents
		OWFCParentPanel parent = getParentPanel();
		// The listener is added only if an OWFCParentPanel ancestor exists at add time. Components
		// added before this panel is placed under one do not get it, and the single-argument add
		// does not pass through here.
		if (parent != null) {
			component.addMouseListener(parent);
		}
	}

	/**
	 * Ensure parent gets mousesevents
	 * @see java.awt.Container#remove(java.awt.Component)
	 */
	public void remove(Component component) {
		// Remove from percieved parent
		super.remove(component);
		// Ensure parent frame gets mouseevents
		OWFCParentPanel parent = getParentPanel();
		if (parent != null) {
			// AWT ignores removing a listener that was never added, so this is harmless when add
			// found no parent.
			component.removeMouseListener(parent);
		}
	}

	/**
	 * @return parent panel, if one exists.
	 */
	public OWFCParentPanel getParentPanel() {
		// Attempt to get parent frame
		Container component = this.getParent();
		// The search starts at the direct parent, so this panel itself is never returned, and the
		// nearest matching ancestor wins.
		while (component != null) {
			if (component instanceof OWFCParentPanel) {
				return (OWFCParentPanel) component;
			}
			component = component.getParent();
		}
		return null;
	}

	/**
	 * Override JPanel.setBorder to avoid action within so we can add own handling.
	 * @see javax.swing.JComponent#setBorder(javax.swing.border.Border)
	 */
	public void setBorder(Border border) {
		// The border goes to the helper instead of straight to JComponent; setSuperBorder is the
		// route to the real border.
		getHelper().setBorder(border);
	}

	/**
	 * This invokes super.setBorder, if you need to do this yourself.
	 * @see javax.swing.JComponent#setBorder(javax.swing.border.Border)
	 */
	public void setSuperBorder(Border border) {
		// Check for basic border setting
		if (isBorderVisible() || border instanceof EmptyBorder) {
			super.setBorder(border);
		}
		repaint();
		invalidate();
	}

	/**
	 * Sets if panel has a border
	 */
	public void setBorderVisible(boolean vis) {
		getHelper().setBorderVisible(vis);
	}

	/**
	 * Gets if panel has a border
	 */
	public boolean isBorderVisible() {
		return getHelper().isBorderVisible();
	}

	/**
	 * Sets title of a titled border
	 */
	public void setBorderTitle(String title) {
		getHelper().setBorderTitle(title);
	}

	/**
	 * Gets title of a titled border
	 */
	public String getBorderTitle() {
		return getHelper().getBorderTitle();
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
	 * Specifies the theme compID.
	 */
	public void setThemeCompID(String id) {
		themeCompID = id;
	}

	/**
	 * Gets the component theme ID. 
	 */
	public String getThemeCompID() {
		return themeCompID;
	}
	
	/**
	 * Sets a user defined tag value.
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Gets a user defined tag value. 
	 */
	public String getTag() {
		return this.tag;
	}
	
	/**
	 * Gets the value of the reserved first tag
	 */
	public String getReserved1Tag() {
		return this.reserved1Tag;
	}

	/**
	 * Sets the reserved first tag's value
	 */
	public void setReserved1Tag(String reservedTag) {
		this.reserved1Tag = reservedTag;
	}

	/**
	 * Gets the value of the reserved second tag
	 */
	public String getReserved2Tag() {
		return this.reserved2Tag;
	}

	/**
	 * Sets the reserved second tag's value
	 */
	public void setReserved2Tag(String reservedTag) {
		this.reserved2Tag = reservedTag;
	}

	/**
	 * Sets a component attribute state in order to save the attribute state.
	 */
	public void setComponentAttribState(IOWRTGComponentAttribState state) {
		componentAttribState = state;
	}

	/**
	 * Gets a component attribute state in order to retrieve the state.
	 */
	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}

	/**
	 * Specifies the help ID.
	 */
	public void setHelpID(String id) {
		helpID=id;
	}

	/**
	 * Gets the help ID. 
	 */
	public String getHelpID() {
		return helpID;
	}

	/**
	 * Specifies the message ID.
	 */
	public void setMessageID(String id) {
		messageID=id;
	}

	/**
	 * Gets the message ID. 
	 */
	public String getMessageID() {
		return messageID;
	}

	/**
	 * Specifies the theme ID.
	 */
	public void setThemeID(String id) {
		themeID=id;
	}

	/**
	 * Gets the theme ID. 
	 */
	public String getThemeID() {
		return themeID;
	}

	/**
	 * Specifies the sub theme ID.
	 */
	public void setSubThemeID(String id) {
		subThemeID=id;
	}

	/**
	 * Gets the sub theme ID. 
	 */
	public String getSubThemeID() {
		return subThemeID;
	}

	//tab index defaults to -1, which means 'auto'
	int tabIndex = -1;

	//boolean to control dnd drop on this component
	boolean allowDrop;
	//will hold data if a drop occurs on the page
	Object dndData;
	//used to filter on drop if this is a target component
	List targetKeys;
	//if <code>true</code> DnD key is expected to be the class name, <code>false</code> means it is a string key
	boolean targetKeysClassName;
	//if <code>true</code> targets of thsi class will allow descendant components to initiate a drag, as well as an exact class match
	boolean allowTargetChildClassNames;
	//boolean to control initiation of a drag from this component
	boolean allowDrag;
	//applies a key value to a source component to help filter on drop targets
	String dndSourceKey;
	//if <code>true</code> DnD key is expected to be the class name, <code>false</code> means it is a string key
	boolean sourceKeyClassName;

	public void setTabIndex(int i) {
		tabIndex = i;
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
	public List getTargetKeys() {
		return targetKeys;
	}

	public void setTargetKeys(List l) {
		targetKeys = l;
	}
	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}
	public void setTargetKeysClassName(boolean bool) {
		targetKeysClassName = bool;
	}
	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}
	public void isAllowTargetChildClassNames(boolean bool) {
		allowTargetChildClassNames = bool;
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

	public void setSourceKey(String val) {
		dndSourceKey = val;
	}
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}
	public void setSourceKeyClassName(boolean bool) {
		sourceKeyClassName = bool;
	}

	//Z-Index specifies the stacking order of the
	//element. Elements with higher z-index values will be closer to the user.
	//Negative values are stored as 0.
	int zIndex = 0;

	public int getZIndex() {
		return zIndex;
	}
	public void setZIndex(int val) {

		if (val < 0) {
			zIndex = 0;
		} else {
			zIndex = val;
		}
	}
	public List<IOWRTComponent> getRTComponents() {
		return OWFCParentPanel.getRTComponentsinContainer(this);

	}

	/**
	 * sets a property on all rt components in this panel
	 */
	public void setComponentsProperty(int property, Object value) {
		OWFCParentPanel.setComponentsProperty(this, null, property, value);
	}

	/**
	 * sets a property on all rt components in this panel
	 */
	public void setComponentsProperty(Class componentClass, int property, Object value) {
		OWFCParentPanel.setComponentsProperty(this, componentClass, property, value);
	}

}
