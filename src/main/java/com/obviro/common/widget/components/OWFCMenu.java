/*
 * Extends the Swing menu with the same stored identifiers, tags, attribute state, tab index,
 * drag-and-drop settings and clamped z-order as OWFCList, plus two bridges onto JMenu behaviour.
 * The mnemonic is offered as a char instead of a key code. Each image-info setter keeps the info
 * object and converts it at once through OWImageUtils into an icon for the matching icon slot of
 * the menu. The stored info and the shown icon stay in step only while icons are set through these
 * setters.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.JMenu;

public class OWFCMenu extends JMenu implements IOWGButton { 
	public OWFCMenu() {
		super();
	}

	public OWFCMenu(String text) {
		super(text);
	}

	public OWFCMenu(String text,boolean b) {
		super(text, b);
	}

	/**
	 * Empty-string defaults mean the getters return "" until a value is set; a null passed to a
	 * setter is stored as is.
	 */
	private String helpID 				= "";
	private String messageID		 	= "";
	private String themeID				= "";
	private String subThemeID			= "";
	private String themeCompID			= "";
	private String tag					= "";
	private String reserved1Tag			= "";
	private String reserved2Tag			= "";
	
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
	 * Tab order value, kept with no range check.
	 */
	int tabIndex = 0;

	public void setTabIndex(int index){
		this.tabIndex = index;
	}

	public int getTabIndex(){
		return this.tabIndex;
	}

	/**
	 * The drag-and-drop settings default to false or null because they have no initializers; here
	 * they are only stored and returned.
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
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
		// This one-argument form of the is-prefixed name is the writer for this flag.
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
		// Negative input is clamped: setZIndex(-1) leaves zIndex at 0, while setZIndex(7) stores
		// 7.
		if (i < 0) zIndex = 0;
		else zIndex = i;
	}

	/**
	 * Narrows the int key code held by the button to a char; with no mnemonic set the code is 0,
	 * so the result is the char with value 0.
	 */
	public char getMnemonicChar() {
        return (char)getMnemonic();
    }

    public void setMnemonicChar(char mnemonic) {
    	// Goes through AbstractButton.setMnemonic(char), which turns a lowercase letter a to z
    	// into its uppercase key code, so setMnemonicChar('f') followed by getMnemonicChar() gives
    	// 'F'.
    	setMnemonic(mnemonic);
    }
    
    OWImageInfo imageInfo = null;
    
    //标题图片（正常状态）
    public void setImageInfo(OWImageInfo imageInfo) {
    	// Stores the info first, then converts it with OWImageUtils and passes the result to
    	// setIcon; calling setIcon directly instead would leave this field describing an icon that
    	// is no longer shown.
    	this.imageInfo = imageInfo;
    	//设置图标
    	super.setIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));
    }
    
	public OWImageInfo getImageInfo() {
		return imageInfo;
	}
	
    OWImageInfo disabledImageInfo = null;
    
    
	/**
	 * Same store-then-convert pattern as setImageInfo, but the icon goes to the slot used while
	 * the menu is disabled.
	 */
	public void setDisabledImageInfo(OWImageInfo imageInfo) {
		this.disabledImageInfo = imageInfo;
		//设置灰色的图标
    	super.setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));
	}
	
	public OWImageInfo getDisabledImageInfo() {
		return disabledImageInfo;
	}
    
    OWImageInfo pressedImageInfo = null;
    
    
	/**
	 * Pairs the info with the pressed-state icon slot; the getter returns only the info, never the
	 * icon.
	 */
	public void setPressedImageInfo(OWImageInfo imageInfo) {
		this.pressedImageInfo = imageInfo;
		//设置按住状态的图标
    	super.setPressedIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));
	}
	
	public OWImageInfo getPressedImageInfo() {
		return pressedImageInfo;
	}
    
    OWImageInfo rolloverImageInfo = null;
    
    
	/**
	 * Pairs the info with the rollover icon slot, in the same store-then-convert order.
	 */
	public void setRolloverImageInfo(OWImageInfo imageInfo) {
		this.rolloverImageInfo = imageInfo;
		//设置投影图标
    	super.setRolloverIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));		
	}
	
	public OWImageInfo getRolloverImageInfo() {
		return rolloverImageInfo;
	}
    
	OWImageInfo selectedImageInfo = null;
    
    
	/**
	 * Pairs the info with the selected-state icon slot.
	 */
	public void setSelectedImageInfo(OWImageInfo imageInfo) {
		this.selectedImageInfo = imageInfo;
		//设置选中状态图标
    	super.setSelectedIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));		
	}
	
	public OWImageInfo getSelectedImageInfo() {
		return selectedImageInfo;
	}
    
    OWImageInfo disabledSelectedImageInfo = null;
    
    
	/**
	 * Pairs the info with the icon used when the menu is both disabled and selected.
	 */
	public void setDisabledSelectedImageInfo(OWImageInfo imageInfo) {
		this.disabledSelectedImageInfo = imageInfo;
		//设置灰色的选中状态图标
    	super.setDisabledSelectedIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));		
	}
	
	public OWImageInfo getDisabledSelectedImageInfo() {
		return disabledSelectedImageInfo;
	}
    
    OWImageInfo rolloverSelectedImageInfo = null;
    
   
	/**
	 * Pairs the info with the icon used on rollover while the menu is selected.
	 */
	public void setRolloverSelectedImageInfo(OWImageInfo imageInfo) {
		this.rolloverSelectedImageInfo = imageInfo;
		//设置投影状态图标
    	super.setRolloverSelectedIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));		
	}
	
	public OWImageInfo getRolloverSelectedImageInfo() {
		return rolloverSelectedImageInfo;
	}
}
