/*
 * Extends the Swing list with the property storage used by the shared component interface: string
 * identifiers and tags, an attribute-state object, a tab index, drag-and-drop settings and a
 * z-order value. The list itself never reads these values. Each getter returns what its setter
 * stored. The four constructors only pass their argument on to the matching JList constructor.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

public class OWFCList extends JList implements IOWGComponent {
	public OWFCList() {
		super();
	}
	
	public OWFCList(ListModel list) {
		super(list);
	}
	
	public OWFCList(Object[] list) {
		super(list);
	}
	
	public OWFCList(Vector list) {
		super(list);
	}

	/**
	 * The string properties start as empty strings, so the getters return "" rather than null
	 * until a setter runs; the setters accept null and store it as given.
	 */
	private String helpID 				= "";
	private String messageID		 	= "";
	private String themeID				= "";
	private String subThemeID			= "";
	private String themeCompID			= "";
	private String tag					= "";
	private String reserved1Tag			= "";
	private String reserved2Tag			= "";
	
	/**
	 * Stays null until setComponentAttribState is called; the getter returns whatever reference
	 * was last stored.
	 */
	private IOWRTGComponentAttribState componentAttribState = null;
	
	public void setThemeCompID(String inStr) {
		themeCompID = inStr;
	}
	
	public String getThemeCompID() {
		return themeCompID;
	}

	public void setTag(String inStr) {
		tag = inStr;
	}
	
	public String getTag() {
		return tag;		
	}

	public String getReserved1Tag() {
		return reserved1Tag;
	}

	public void setReserved1Tag(String str) {
		this.reserved1Tag = str;
	}
	
	public String getReserved2Tag() {
		return reserved2Tag;
	}

	public void setReserved2Tag(String str) {
		this.reserved2Tag = str;
	}
	
	public void setComponentAttribState(IOWRTGComponentAttribState stateObj) {
		componentAttribState = stateObj;
	}
	
	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}

	public void setHelpID(String sID){
		this.helpID = sID;
	}
	
	public String getHelpID(){
		return this.helpID;
	}
	
	public void setMessageID(String sID){
		this.messageID = sID;
	}
	
	public String getMessageID(){
		return this.messageID;
	}

	public void setThemeID(String sID) {
		this.themeID = sID;
	}
	
	public String getThemeID(){
		return this.themeID;
	}

	public void setSubThemeID(String sID) {
		this.subThemeID = sID;
	}

	public String getSubThemeID(){
		return this.subThemeID;
	}
	/**
	 * Stored without any range check, unlike zIndex below, so a negative tab index is kept as
	 * given.
	 */
	int tabIndex = 0;

	public void setTabIndex(int index){
		this.tabIndex = index;
	}

	public int getTabIndex(){
		return this.tabIndex;
	}

	/**
	 * The drag-and-drop fields have no initializers, so the flags start false and the object, list
	 * and key fields start null.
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
	 * @return Returns the allowDrop.
	 */
	public boolean isAllowDrop() {
		return allowDrop;
	}
	/**
	 * @param allowDrop The allowDrop to set.
	 */
	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}
	/**
	 * @return Returns the dndData.
	 */
	public Object getDNDData() {
		return dndData;
	}
	/**
	 * @param dndData The dndData to set.
	 */
	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}
	/**
	 * @return Returns the targetKeys.
	 */
	public List getTargetKeys() {
		return targetKeys;
	}
	/**
	 * @param targetKeys The targetKeys to set.
	 */
	public void setTargetKeys(List targetKeys) {
		// Keeps the caller's List object itself, so later changes to that list show through
		// getTargetKeys.
		this.targetKeys = targetKeys;
	}
	/**
	 * @return Returns the targetKeysClassName.
	 */
	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}
	/**
	 * @param targetKeysClassName The targetKeysClassName to set.
	 */
	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName = targetKeysClassName;
	}
	/**
	 * @return Returns the allowTargetChildClassNames.
	 */
	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}
	/**
	 * @param allowTargetChildClassNames The allowTargetChildClassNames to set.
	 */
	public void isAllowTargetChildClassNames(
			boolean allowTargetChildClassNames) {
		// This one-argument form of the is-prefixed name writes the flag that the no-argument form
		// returns.
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}
	/**
	 * @return Returns the allowDrag.
	 */
	public boolean isAllowDrag() {
		return allowDrag;
	}
	/**
	 * @param allowDrag The allowDrag to set.
	 */
	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}
	/**
	 * @return Returns the dndSourceKey.
	 */
	public String getSourceKey() {
		return dndSourceKey;
	}
	/**
	 * @param dndSourceKey The dndSourceKey to set.
	 */
	public void setSourceKey(String dndSourceKey) {
		this.dndSourceKey = dndSourceKey;
	}
	/**
	 * @return Returns the sourceKeyClassName.
	 */
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}
	/**
	 * @param sourceKeyClassName The sourceKeyClassName to set.
	 */
	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}
	  
	/**
	 * Starts at 0, and setZIndex keeps it from going below 0.
	 */
	int zIndex = 0;
   
    /**
	 * 取得Z序列值。
	 * @return int Z序列值。
	 */
	public int getZIndex() {
		return zIndex;
	}
	/**
	 * 设置Z序列值。
	 * @param i Z序列值。
	 */
	public void setZIndex(int i) {
		// Negative values are clamped to zero: setZIndex(-3) stores 0, setZIndex(0) stores 0 and
		// setZIndex(5) stores 5; there is no upper bound.
		if (i < 0) zIndex = 0;
		else zIndex = i;
	}
}
