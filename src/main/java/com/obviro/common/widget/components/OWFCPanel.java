/*
 * JPanel subclass carrying the same framework metadata as the other OWFC components. This covers
 * help, message, theme and tag strings, a component attribute state, tab and z order, and
 * drag-and-drop settings, each in a plain field behind accessors. Apart from storage, it delegates
 * to static helpers on OWFCParentPanel. One lists the runtime components inside the panel; the
 * other applies a property value to its components, called with or without a component class.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGPanel;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JPanel;

public class OWFCPanel extends JPanel  implements IOWGPanel{
	public OWFCPanel() {
		super();
	}

	/**
	 * @param isDoubleBuffered
	 */
	public OWFCPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * @param layout
	 */
	public OWFCPanel(LayoutManager layout) {
		super(layout);
	}

	/**
	 * @param layout
	 * @param isDoubleBuffered
	 */
	public OWFCPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * String metadata defaults to empty strings; setters store whatever they receive, null
	 * included.
	 */
	private String helpID ="";
	private String messageID ="";
	private String themeID ="";
	private String subThemeID = "";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	/**
	 * Stays null until setComponentAttribState is called.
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

	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState) {
		this.componentAttribState = componentAttribState;
	}
	public IOWRTGComponentAttribState getComponentAttribState() {
		return this.componentAttribState;
	}
	public void setHelpID(String helpID) {
		this.helpID =helpID; 
	}
	public String getHelpID() {
		return this.helpID;
	}
	public void setMessageID(String messageID) {
		this.messageID =messageID; 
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
		this.subThemeID= subThemeID;
	}
	public String getSubThemeID() {
		return this.subThemeID;
	}
	/**
	 * Tab order starts at -1 for panels, unlike the 0 used by OWFCMenuItem; setTabIndex stores any
	 * value unchecked.
	 */
	int tabIndex = -1;
	/**
	 * Drag-and-drop settings default to false or null and are only stored and returned by the
	 * accessors below.
	 */
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;

	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;
	
	

	public void setTabIndex(int tabIndex) {
		 this.tabIndex =  tabIndex;
	}
	public int getTabIndex() {
		return this.tabIndex;
	}
	public boolean isAllowDrop() {
		return allowDrop;
	}
	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop= allowDrop;
	}
	public Object getDNDData() {
		return this.dndData;
	}
	public void setDNDData(Object data) {
		this.dndData = data;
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
	 * Stores the flag that the no-argument overload above returns.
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
	public void setSourceKey(String sourceKey) {
		this.dndSourceKey = sourceKey;
	}
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}
	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}
	
	
	int zIndex = 0;
	public int getZIndex() {
		return zIndex;
	}
	public void setZIndex(int zIndex) {
		// Negative values are clamped to 0: setZIndex(-1) stores 0, setZIndex(2) stores 2.
		if (zIndex <0 )
			this.zIndex = 0;
		else this.zIndex = zIndex;
	}
	public List<IOWRTComponent> getRTComponents() {
		// The list comes from OWFCParentPanel, built from this container on every call; nothing is
		// cached here.
		return OWFCParentPanel.getRTComponentsinContainer(this);
	}
	public void  setComponentsProperty(int propertyType, Object value) {
		// Passes null as the component type, while the three-argument form below forwards a class;
		// both pass this panel as the container.
		OWFCParentPanel.setComponentsProperty(this,null,propertyType,value);
	}	
	public void setComponentsProperty(Class compType , int propertyType, Object value) {
		OWFCParentPanel.setComponentsProperty(this,compType,propertyType,value);
	}
	
}
