/*
 * A Swing toggle button that also carries framework metadata: help, message and theme identifiers,
 * tags, drag-and-drop settings, tab order, z order and image descriptors. Every setter only stores
 * its value, except setZIndex, which clamps, and the image-descriptor setters, which also push a
 * converted icon into the button. Each image setter keeps the descriptor for its getter and hands
 * OWImageUtils' result to the matching icon slot of the superclass. The button state therefore
 * follows the last descriptor set. No setter needs to be called in any set order.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGToggleButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JToggleButton;

public class OWFCToggleButton extends JToggleButton implements IOWGToggleButton{

	public OWFCToggleButton() {
		super();
	}

	public OWFCToggleButton(Icon icon) {
		super(icon);
	}

	public OWFCToggleButton(String text) {
		super(text);
	}

	public OWFCToggleButton(String text, Icon icon) {
		super(text, icon);
	}

	/**
	 * These identifiers and tags are only stored and returned; nothing in this class reads them
	 * back.
	 */
	public void setThemeCompID(String themeCompID){this.themeCompID = themeCompID; }
	public String getThemeCompID(){return themeCompID; }
	public void setTag(String tag){this.tag = tag; }
	public String getTag(){return tag; };
	public String getReserved1Tag(){return reserved1Tag; }
	public void setReserved1Tag(String reservedTag){this.reserved1Tag = reservedTag; }
	public String getReserved2Tag(){return reserved2Tag; }
	public void setReserved2Tag(String reservedTag){this.reserved2Tag = reservedTag; }
	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState){this.componentAttribState = componentAttribState; }
	public IOWRTGComponentAttribState getComponentAttribState(){return componentAttribState; }

	/**
	 * String metadata starts as an empty string rather than null, so these getters return "" until
	 * a setter is called.
	 */
	private String helpID = "";
	private String messageID = "";
	private String themeID="";
	private String subThemeID="";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;
	
	public void setHelpID(String helpID)
	{	
		this.helpID = helpID;
	}
	public String getHelpID()
	{
		return helpID;
	}
	public void setMessageID(String messageID)
	{	
		this.messageID = messageID;
	}
	public String getMessageID()
	{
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
	 * The drag-and-drop fields have no initialiser, so they start as false or null; setTargetKeys
	 * keeps the caller's list reference as given.
	 */
	int tabIndex = 0;
	boolean allowDrop;
	Object dndData ;
	List targetKeys ;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag ;
	String dndSourceKey ;
	boolean sourceKeyClassName ;
	
	public void setTabIndex(int integer)
	{
		tabIndex = integer;
	}
	public int getTabIndex()
	{
		return tabIndex;
	}
	public boolean isAllowDrop()
	{
		return allowDrop;
	}
	public void setAllowDrop(boolean allowDrop)
	{
		this.allowDrop = allowDrop;
	}
	public Object getDNDData()
	{
		return dndData;
	}
	public void setDNDData(Object dndData)
	{
		this.dndData = dndData;
	}
	public List getTargetKeys()
	{
		return targetKeys;
	}
	public void setTargetKeys( List targetKeys)
	{
		this.targetKeys = targetKeys;
	}
	public boolean isTargetKeysClassName()
	{
		return targetKeysClassName;
	}
	public void setTargetKeysClassName(boolean targetKeysClassName)
	{
		this.targetKeysClassName = targetKeysClassName;
	}
	public boolean isAllowTargetChildClassNames()
	{
		return allowTargetChildClassNames;
	}
	/**
	 * This one-argument overload is the setter for allowTargetChildClassNames; the no-argument
	 * form above is its getter.
	 */
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames)
	{
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}
	public boolean isAllowDrag()
	{
		return allowDrag;
	}
	public void setAllowDrag(boolean allowDrag)
	{
		this.allowDrag = allowDrag;
	}
	public String getSourceKey()
	{
		return dndSourceKey;
	}
	public void setSourceKey(String dndSourceKey)
	{
		this.dndSourceKey = dndSourceKey;
	}
	public boolean isSourceKeyClassName()
	{
		return sourceKeyClassName;
	}
	public void setSourceKeyClassName(boolean sourceKeyClassName)
	{
		this.sourceKeyClassName = sourceKeyClassName;
	}
	int zIndex = 0;
	public int getZIndex()
	{
		return zIndex;
	}
	public void setZIndex(int zIndex)
	{
		// Negative values are clamped, so setZIndex(-3) stores 0 while setZIndex(5) stores 5.
		if(zIndex<0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;

	}

	/**
	 * getMnemonic returns an int key code, which is narrowed to a char here; because
	 * AbstractButton upper-cases letters a to z, setMnemonicChar('s') followed by this call
	 * returns 'S'.
	 */
	public char getMnemonicChar(){
		return (char)getMnemonic();
	}
	public void setMnemonicChar(char mnemonic){
		setMnemonic(mnemonic);
	}

	OWImageInfo imageInfo = null;
	/**
	 * The descriptor is stored first and the converted icon is then installed as the button's
	 * default icon; getImageInfo returns the descriptor, not the icon.
	 */
	public void setImageInfo(OWImageInfo imageInfo){
		this.imageInfo = imageInfo;
		super.setIcon(OWImageUtils.getImageIconFromImageInfo(this.imageInfo));
	}
	public OWImageInfo getImageInfo(){
		return imageInfo;
	}

	OWImageInfo disabledImageInfo = null;
	/**
	 * The converted icon becomes the one the button paints while it is disabled.
	 */
	public void setDisabledImageInfo(OWImageInfo disabledImageInfo){
		this.disabledImageInfo = disabledImageInfo;
		super.setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(this.disabledImageInfo));
	}
	public OWImageInfo getDisabledImageInfo(){
		return disabledImageInfo;
	}
	OWImageInfo pressedImageInfo = null;
	/**
	 * The converted icon is shown while the button is being pressed.
	 */
	public void setPressedImageInfo(OWImageInfo pressedImageInfo){
		this.pressedImageInfo = pressedImageInfo;
		super.setPressedIcon(OWImageUtils.getImageIconFromImageInfo(this.pressedImageInfo));
	};
	public OWImageInfo getPressedImageInfo(){
		return pressedImageInfo;
	}
	OWImageInfo rolloverImageInfo = null;
	/**
	 * The converted icon is shown while the mouse is over the button.
	 */
	public void setRolloverImageInfo(OWImageInfo rolloverImageInfo){
		this.rolloverImageInfo = rolloverImageInfo;
		super.setRolloverIcon(OWImageUtils.getImageIconFromImageInfo(this.rolloverImageInfo));
	};
	public OWImageInfo getRolloverImageInfo(){
		return rolloverImageInfo;
	}
	OWImageInfo selectedImageInfo = null;
	/**
	 * The converted icon is shown while the toggle is in its selected state.
	 */
	public void setSelectedImageInfo(OWImageInfo selectedImageInfo){
		this.selectedImageInfo = selectedImageInfo;
		super.setSelectedIcon(OWImageUtils.getImageIconFromImageInfo(this.selectedImageInfo));
	}
	public OWImageInfo getSelectedImageInfo(){
		return selectedImageInfo;
	}
	OWImageInfo disabledSelectedImageInfo = null;
	/**
	 * The converted icon is used when the button is both disabled and selected.
	 */
	public void setDisabledSelectedImageInfo(OWImageInfo disabledSelectedImageInfo){
		this.disabledSelectedImageInfo = disabledSelectedImageInfo;
		super.setDisabledSelectedIcon(OWImageUtils.getImageIconFromImageInfo(this.disabledSelectedImageInfo));
	}
	public OWImageInfo getDisabledSelectedImageInfo(){
		return disabledSelectedImageInfo;
	}
	OWImageInfo rolloverSelectedImageInfo = null;
	/**
	 * The converted icon is used when the mouse is over the button while it is selected.
	 */
	public void setRolloverSelectedImageInfo(OWImageInfo rolloverSelectedImageInfo){
		this.rolloverSelectedImageInfo = rolloverSelectedImageInfo;
		super.setRolloverSelectedIcon(OWImageUtils.getImageIconFromImageInfo(this.rolloverSelectedImageInfo));
	}
	public OWImageInfo getRolloverSelectedImageInfo(){
		return rolloverSelectedImageInfo;
	}

}
