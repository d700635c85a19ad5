package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Swing button that carries string attributes, drag-and-drop settings and an OWImageInfo for each
 * icon state. Each image-info setter also sets the matching Swing icon.
 */
public class OWFCButton extends JButton implements IOWGButton {
	public OWFCButton() {
		super();
	}

	public OWFCButton(Icon arg0) {
		super(arg0);
	}

	public OWFCButton(String arg0) {
		super(arg0);
	}

	public OWFCButton(String arg0, Icon arg1) {
		super(arg0, arg1);
	}

	/**
	 * The string attributes start as "", so their getters return "" until set. The setters store
	 * null as given.
	 */
	private String helpID = "";
	private String messageID = "";
	private String themeID = "";
	private String subThemeID = "";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;
	private boolean defaultButtonFlag = false;

	public void setOWDefaultButton(boolean flag) {
		defaultButtonFlag = flag;
	}

	public boolean isOWDefaultButton() {
		return defaultButtonFlag;
	}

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

	public void setComponentAttribState(
	    IOWRTGComponentAttribState componentAttribState) {
		this.componentAttribState = componentAttribState;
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
	 * Returns the first registered action listener, or null if there is none.
	 */
	public java.awt.event.ActionListener getActionListener() {
		// getListeners returns an empty array when no action listener is registered, which leaves
		// the result null. Only one listener is returned even when several are registered.
		java.util.EventListener[] listener = this.listenerList
		    .getListeners(java.awt.event.ActionListener.class);
		java.awt.event.ActionListener retListener = null;
		if (listener.length > 0)
			retListener = (java.awt.event.ActionListener) listener[0];
		return retListener;
	}

	int tabIndex = 0;

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	// IOWRTG Button Attributes //
	// DragDrop attributes
	boolean allowDrop; // true for a receiving target
	Object dndData; // your personal object to use in the drop process
	java.util.List targetKeys; // list of ojects to do a get for match
	boolean targetKeysClassName; // flag which interprets list of strings as class
	// anmes
	boolean allowTargetChildClassNames; // flag to also allow objects that are
	// subclasses of the strings in list

	boolean allowDrag; // true fore a draggable button
	String dndSourceKey; // key to send on the drag for chooising a target that
	// matches
	boolean sourceKeyClassName; // flag which interperts key above as class anme
	/**
	 * Starts at 0 and setZIndex keeps it at 0 or above.
	 */
	int zIndex = 0;

	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	public Object getDNDData() {
		return dndData;
	}

	public void setDNDData(Object object) {
		dndData = object;
	}

	public java.util.List getTargetKeys() {
		return targetKeys;
	}

	public void setTargetKeys(java.util.List targetKeys) {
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
	 * This is the setter for allowTargetChildClassNames despite its is- prefix; callers must use
	 * this name.
	 */
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}

	/**
	 * @return Returns the allowDrag.
	 */
	public boolean isAllowDrag() {
		return allowDrag;
	}

	/**
	 * @param allowDrag
	 *          The allowDrag to set.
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
	 * @param sourceKey
	 *          The dndSourceKey to set.
	 */
	public void setSourceKey(String sourceKey) {
		this.dndSourceKey = sourceKey;
	}

	/**
	 * @return Returns the sourceKeyClassName.
	 */
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}

	/**
	 * @param sourceKeyClassName
	 *          The sourceKeyClassName to set.
	 */
	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}
	
	
	/**
	 * @return Returns the zIndex
	 */
	public int getZIndex() {
		return zIndex;
	}

	/**
	 * Sets the z-order of the button; negative values are clamped to 0.
	 * 
	 * @param zIndex The zIndex to set.
	 */
	public void setZIndex(int zIndex) {
		if (zIndex < 0) {
			this.zIndex = 0;
		} else {
			this.zIndex = zIndex;
		}
	} 
	// MORE for implementation from the interface

	/**
	 * Gets the mnemonic character of a button.
	 */
	public char getMnemonicChar() {
		// getMnemonic holds a key code, and setMnemonic(char) turns a-z into upper case. So
		// setMnemonicChar('s') followed by getMnemonicChar() gives 'S'.
		return (char) getMnemonic();
	}

	/**
	 * Sets the mnemonic character of a button.
	 */
	public void setMnemonicChar(char arg0) {
		setMnemonic(arg0);
	}

	/**
	 * Only delegates to JButton. Subclasses may override it; setImageInfo calls super.setIcon and
	 * so does not pass through such an override.
	 */
	public void setIcon(javax.swing.Icon arg0) {
		super.setIcon(arg0);
	}

	public javax.swing.Icon getIcon() {
		return super.getIcon();
	}

	/**
	 * Kept beside the icon built from it. A direct setIcon does not update this field, so the two
	 * can then disagree.
	 */
	OWImageInfo imageInfo = null;

	public void setImageInfo(OWImageInfo image) {
		imageInfo = image;
		// super.setIcon runs JButton's setIcon even in OWFCButton2, whose own setIcon always
		// throws.
		super.setIcon(OWImageUtils.getImageIconFromImageInfo(image));
	}

	public OWImageInfo getImageInfo() {
		return imageInfo;
	}

	/**
	 * The other state images follow the same pattern: store the info, then set the matching Swing
	 * icon built from it.
	 */
	OWImageInfo disabledImageInfo = null;

	public void setDisabledImageInfo(OWImageInfo image) {
		disabledImageInfo = image;
		super.setDisabledIcon(OWImageUtils.getImageIconFromImageInfo(image));
	}

	public OWImageInfo getDisabledImageInfo() {
		return disabledImageInfo;
	}

	OWImageInfo pressedImageInfo = null;

	public void setPressedImageInfo(OWImageInfo image) {
		pressedImageInfo = image;
		super.setPressedIcon(OWImageUtils.getImageIconFromImageInfo(image));
	}

	public OWImageInfo getPressedImageInfo() {
		return pressedImageInfo;
	}

	OWImageInfo rolloverImageInfo = null;

	public void setRolloverImageInfo(OWImageInfo image) {
		rolloverImageInfo = image;
		super.setRolloverIcon(OWImageUtils.getImageIconFromImageInfo(image));
	}

	public OWImageInfo getRolloverImageInfo() {
		return rolloverImageInfo;
	}

	OWImageInfo selectedImageInfo = null;

	public void setSelectedImageInfo(OWImageInfo image) {
		selectedImageInfo = image;
		super.setSelectedIcon(OWImageUtils.getImageIconFromImageInfo(image));
	}

	public OWImageInfo getSelectedImageInfo() {
		return selectedImageInfo;
	}

	OWImageInfo disabledSelectedImageInfo = null;

	public void setDisabledSelectedImageInfo(OWImageInfo image) {
		disabledSelectedImageInfo = image;
		super.setDisabledSelectedIcon(OWImageUtils.getImageIconFromImageInfo(image));
	}

	public OWImageInfo getDisabledSelectedImageInfo() {
		return disabledSelectedImageInfo;
	}

	OWImageInfo rolloverSelectedImageInfo = null;

	public void setRolloverSelectedImageInfo(OWImageInfo image) {
		rolloverSelectedImageInfo = image;
		super.setRolloverSelectedIcon(OWImageUtils.getImageIconFromImageInfo(image));
	}

	public OWImageInfo getRolloverSelectedImageInfo() {
		return rolloverSelectedImageInfo;
	}
}
