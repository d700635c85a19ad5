/*
 * Swing menu item that carries the framework's per-component metadata next to the normal JMenuItem
 * behaviour. This metadata covers help, message, theme and tag strings, a component attribute
 * state, tab and z order, and drag-and-drop settings, each held in a plain field behind accessors.
 * Images are held as OWImageInfo values. Each image setter also converts its value through
 * OWImageUtils and installs the result in the matching AbstractButton icon slot, so the stored
 * info and the shown icon change together. The mnemonic accessors add a char view over the
 * inherited key-code mnemonic.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenuItem;

public class OWFCMenuItem extends JMenuItem  implements IOWGButton {
	public OWFCMenuItem() {
		super();
	}

	/**
	 * @param text
	 * @param icon
	 */
	public OWFCMenuItem(String text, Icon icon) {
		super(text, icon);
	}

	/**
	 * @param text
	 */
	public OWFCMenuItem(String text) {
		super(text);
	}

	/**
	 * @param icon
	 */
	public OWFCMenuItem(Icon icon) {
		super(icon);
	}
	
	/**
	 * String metadata starts as an empty string rather than null, so each getter returns "" until
	 * its setter runs; setters store whatever they receive, null included.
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
	 * Tab order starts at 0 for menu items; setTabIndex stores any value with no range check.
	 */
	int tabIndex = 0;
	/**
	 * Drag-and-drop settings default to false or null and are only stored and returned by the
	 * accessors below; nothing else in this class reads them.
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
		// Negative values are clamped to 0, so setZIndex(-3) leaves zIndex at 0 while setZIndex(5)
		// stores 5.
		if (zIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	}
	public char getMnemonicChar() {
		// Casts the inherited int key code to char. setMnemonic(char) maps 'a' to 'z' to
		// upper-case key codes, so setMnemonicChar('s') followed by this call yields 'S'.
		return (char)getMnemonic();
	}
	public void setMnemonicChar(char mnemonicChar) {
		setMnemonic(mnemonicChar);	
	}	

	OWImageInfo imageInfo=null;
	public void setImageInfo(OWImageInfo imageInfo) {
		this.imageInfo = imageInfo;
		// The icon is converted from the info on every call and handed to the superclass setter. A
		// later direct setIcon call changes the shown icon but leaves imageInfo as it was.
		super.setIcon(OWImageUtils.getImageIconFromImageInfo(imageInfo));
	}
	public OWImageInfo getImageInfo() {
		return this.imageInfo; 
	}
	OWImageInfo disabledImageInfo=null;
	/**
	 * Same pattern for the remaining icon states: store the info, then convert it and install it
	 * in the matching AbstractButton icon slot; getters return the info, not the icon.
	 */
	public void setDisabledImageInfo(OWImageInfo disabledImageInfo) {
		this.disabledImageInfo = disabledImageInfo;
		super.setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(disabledImageInfo));		
	}
	public OWImageInfo getDisabledImageInfo() {
		return this.disabledImageInfo; 
	}
	OWImageInfo pressedImageInfo=null;
	public void setPressedImageInfo(OWImageInfo pressedImageInfo) {
		this.pressedImageInfo=pressedImageInfo;
		super.setPressedIcon(OWImageUtils.getImageIconFromImageInfo(pressedImageInfo));
	}
	public OWImageInfo getPressedImageInfo() {
		return this.pressedImageInfo;
	}
	
	OWImageInfo rolloverImageInfo=null;
	public void setRolloverImageInfo(OWImageInfo rolloverImageInfo) {
		this.rolloverImageInfo=rolloverImageInfo;
		super.setRolloverIcon(OWImageUtils.getImageIconFromImageInfo(rolloverImageInfo));
	}
	public OWImageInfo getRolloverImageInfo() {
		return this.rolloverImageInfo;
	}
	OWImageInfo selectedImageInfo=null;
	public void setSelectedImageInfo(OWImageInfo selectedImageInfo) {
		this.selectedImageInfo=selectedImageInfo;
		super.setSelectedIcon(OWImageUtils.getImageIconFromImageInfo(selectedImageInfo));
	}
	public OWImageInfo getSelectedImageInfo() {
		return this.selectedImageInfo;
	}
	OWImageInfo disabledSelectedImageInfo=null;
	public void setDisabledSelectedImageInfo(OWImageInfo disabledSelectedImageInfo) {
		this.disabledSelectedImageInfo=disabledSelectedImageInfo;
		super.setDisabledSelectedIcon(OWImageUtils.getImageIconFromImageInfo(disabledSelectedImageInfo));
	}
	public OWImageInfo getDisabledSelectedImageInfo() {
		return this.disabledSelectedImageInfo;
	}

	OWImageInfo rolloverSelectedImageInfo=null;
	public void setRolloverSelectedImageInfo(OWImageInfo rolloverSelectedImageInfo) {
		this.rolloverSelectedImageInfo=rolloverSelectedImageInfo;
		super.setRolloverSelectedIcon(OWImageUtils.getImageIconFromImageInfo(rolloverSelectedImageInfo));
	}
	public OWImageInfo getRolloverSelectedImageInfo() {
		return this.rolloverSelectedImageInfo;
	}	
}
