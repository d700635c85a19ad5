/*
 * Web-side base for button widgets that holds the state the IOWGAbstractButton interface exposes
 * and reports each real change through addInternalChange. Alignment, text position, rollover and
 * selection go out as OWWebPropertyChange records under short keys. The action command and the
 * secondary image properties go out as OWInternalRefreshAllChange records. Every setter compares
 * first and records nothing when the value is unchanged. Swing Icon properties are only stored
 * after a call to iconPropertyNotSupportedOnWeb and never produce a change; among the
 * image-related properties, only the OWImageInfo ones are reported.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGAbstractButton;

import javax.swing.AbstractButton;
import javax.swing.Icon;

public abstract class OWWebAbstractButton extends OWWebComponent implements IOWGAbstractButton
{
	String onAction = "";
	
	public OWWebAbstractButton()
	{
		
	}

	public OWWebAbstractButton(AbstractButton button)
	{
		super(button);
	}

	public OWWebAbstractButton(String text) {
		super(text);
	}

	@Override
	public String getJSType() {
		return "WT_ABS_BUTTON";
	}
	
	/**
	 * Each Icon getter and setter calls iconPropertyNotSupportedOnWeb with the runtime class, then
	 * reads or writes its field directly. No change is recorded, so an Icon set here never goes
	 * through addInternalChange.
	 */
	@Override
	public Icon getDisabledIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return owDisabledIcon;
	}

	@Override
	public void setDisabledIcon(Icon owDisabledIcon) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		this.owDisabledIcon = owDisabledIcon;
	}

	@Override
	public Icon getDisabledSelectedIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return owDisabledSelectedIcon;
	}

	@Override
	public void setDisabledSelectedIcon(Icon owDisabledSelectedIcon) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		this.owDisabledSelectedIcon = owDisabledSelectedIcon;
	}

	@Override
	public Icon getPressedIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return owPressedIcon;
	}

	@Override
	public void setPressedIcon(Icon owPressedIcon) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		this.owPressedIcon = owPressedIcon;
	}

	@Override
	public Icon getRolloverIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return owRolloverIcon;
	}

	@Override
	public void setRolloverIcon(Icon owRolloverIcon) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		this.owRolloverIcon = owRolloverIcon;
	}

	@Override
	public Icon getRolloverSelectedIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return owRolloverSelectedIcon;
	}

	@Override
	public void setRolloverSelectedIcon(Icon owRolloverSelectedIcon) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		this.owRolloverSelectedIcon = owRolloverSelectedIcon;
	}

	@Override
	public Icon getSelectedIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return owSelectedIcon;
	}

	@Override
	public void setSelectedIcon(Icon owSelectedIcon) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		this.owSelectedIcon = owSelectedIcon;
	}

	@Override
	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	@Override
	public void setHorizontalAlignment(int horizontalAlignment) {
		// The value is compared before it is stored, so setting the current value, for example 0
		// on a fresh button, records nothing. A real change is queued under the key halign with
		// the new int. The three setters below follow the same pattern with htextpos, valign and
		// vtextpos.
		if(horizontalAlignment != this.horizontalAlignment)
		{
			this.horizontalAlignment = horizontalAlignment;
	    	addInternalChange(
		    			new OWWebPropertyChange(this, "halign", horizontalAlignment)
		    		);	
		}
	}

	/**
	 * These int fields default to 0, the value their setters compare against, so a first set to 0
	 * is a no-op.
	 */
	int horizontalAlignment = 0;
	
	@Override
	public int getHorizontalTextPosition() {
		return horizontalTextPosition;
	}

	@Override
	public void setHorizontalTextPosition(int horizontalTextPosition) {
		if(horizontalTextPosition != this.horizontalTextPosition)
		{
			this.horizontalTextPosition = horizontalTextPosition;
	    	addInternalChange(
				new OWWebPropertyChange(this, "htextpos", horizontalTextPosition)
			);	
		}
	}
	
	int horizontalTextPosition = 0;

	@Override
	public int getVerticalAlignment() {
		return verticalAlignment;
	}

	@Override
	public void setVerticalAlignment(int verticalAlignment) {
		if(verticalAlignment != this.verticalAlignment)
		{
			this.verticalAlignment = verticalAlignment;
	    	addInternalChange(
		    			new OWWebPropertyChange(this, "valign", verticalAlignment)
		    		);	
		}
	}
	int verticalAlignment = 0;
	
	@Override
	public int getVerticalTextPosition() {
		return verticalTextPosition;
	}

	@Override
	public void setVerticalTextPosition(int verticalTextPosition) {
		if(verticalTextPosition != this.verticalTextPosition)
		{
			this.verticalTextPosition = verticalTextPosition;
	    	addInternalChange(
		    			new OWWebPropertyChange(this, "vtextpos", verticalTextPosition)
		    		);	
		}
	}
	int verticalTextPosition = 0;

	private boolean rolloverEnabledFlag = false;

	/* (non-Javadoc)
	 * @see com.obviro.common.widget.components.interfaces.IOWGAbstractButton#isRolloverEnabled()
	 */
	@Override
	public boolean isRolloverEnabled() {
		return rolloverEnabledFlag;
	}
	
	/**
	 * Bean-style alias that goes through isRolloverEnabled, so a subclass that overrides the is-
	 * form changes this result too; getSelected works the same way.
	 */
	public boolean getRolloverEnabled() {
		return isRolloverEnabled();
	}

	@Override
	public void setRolloverEnabled(boolean rolloverEnabledFlag) {
		if(rolloverEnabledFlag != this.rolloverEnabledFlag)
		{
			this.rolloverEnabledFlag = rolloverEnabledFlag;
	    	addInternalChange(
		    			new OWWebPropertyChange(this, "roenabled", rolloverEnabledFlag)
		    		);	
		}
	}

	private boolean selected = false;
	
	/* (non-Javadoc)
	 * @see com.obviro.common.widget.components.interfaces.IOWGAbstractButton#isSelected()
	 */
	@Override
	public boolean isSelected() {
		return selected;
	}
	
	public boolean getSelected() {
		return isSelected();
	}

	@Override
	public void setSelected(boolean selected) {
		if(selected != this.selected)
		{
			this.selected = selected;
	    	addInternalChange(
		    			new OWWebPropertyChange(this, "selected", selected)
		    		);	
		}
	}

	/**
	 * The field starts as an empty string rather than null. So setActionCommand("") on a new
	 * button records nothing, while setActionCommand(null) records a change.
	 */
	private String actionCommand = new String();

    @Override
    public void setActionCommand(String actionCommand)
    {
        // Null-safe inequality: it is true when either side is non-null and differs from the
        // other, and false when both are null or the strings are equal. Example: stored "" and new
        // null make the first clause true, so the change is recorded.
        if(this.actionCommand != null && !this.actionCommand.equals(actionCommand) || actionCommand != null && !actionCommand.equals(this.actionCommand)) {
            this.actionCommand = actionCommand;
	    	addInternalChange(
	    			new OWInternalRefreshAllChange(this, "actionCommand", actionCommand)
	    		);
    	}
    }

    @Override
    public String getActionCommand()
    {
        return actionCommand;
    }

    private Icon owIcon = null;
    
	@Override
	public Icon getIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return owIcon;
	}

	@Override
	public void setIcon(Icon owIcon) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		this.owIcon = owIcon;
	}

	private Icon owDisabledIcon = null;
	private Icon owDisabledSelectedIcon = null;
	private Icon owPressedIcon = null;
	private Icon owRolloverIcon = null;
	private Icon owRolloverSelectedIcon = null;
	private Icon owSelectedIcon = null;
	
	OWImageInfo imageInfo = null;
	
	@Override
	public void setImageInfo(OWImageInfo imageInfo)
	{
		// Same null-safe test for OWImageInfo, relying on its equals. Going from null to an image,
		// the first clause fires; from an image to null, the second fires; null to null records
		// nothing. Only the path goes into the change, or null when the image is cleared.
		if((imageInfo != null && !imageInfo.equals(this.imageInfo)) || 
				(this.imageInfo != null && !this.imageInfo.equals(imageInfo)))
		{
			this.imageInfo = imageInfo;
			addInternalChange(new OWWebPropertyChange(this, "image", imageInfo != null ? imageInfo.getPath() : null));
		}
	}
	
	@Override
	public OWImageInfo getImageInfo()
	{
		return imageInfo;
	}

	OWImageInfo disabledImageInfo = null;

	@Override
	public void setDisabledImageInfo(OWImageInfo disabledImageInfo) {

		if((this.disabledImageInfo != null && !this.disabledImageInfo.equals(disabledImageInfo)) ||
					(disabledImageInfo != null && !disabledImageInfo.equals(this.disabledImageInfo)))
		{
			this.disabledImageInfo = disabledImageInfo;
			// Unlike setImageInfo, the other image setters send the whole OWImageInfo in a
			// refresh-all change. Here the key is setter-style, while the disabledSelected and
			// rolloverSelected variants are keyed by property name.
			addInternalChange(
									new OWInternalRefreshAllChange(this, "setDisabledImageInfo", disabledImageInfo)
									);
		}
	}

	@Override
	public OWImageInfo getDisabledImageInfo() {
		return disabledImageInfo;
	}

	OWImageInfo pressedImageInfo = null;
	
	@Override
	public void setPressedImageInfo(OWImageInfo pressedImageInfo) {
		
		if((pressedImageInfo != null && !pressedImageInfo.equals(this.pressedImageInfo)) ||
				(this.pressedImageInfo != null && !this.pressedImageInfo.equals(pressedImageInfo)))
				{
					this.pressedImageInfo = pressedImageInfo;
					addInternalChange(
											new OWInternalRefreshAllChange(this, "setPressedImageInfo", pressedImageInfo)
											);
				}
	}

	@Override
	public OWImageInfo getPressedImageInfo() {
		return pressedImageInfo;
	}

	OWImageInfo rolloverImageInfo = null;
	
	@Override
	public void setRolloverImageInfo(OWImageInfo rolloverImageInfo) {
		
		if((rolloverImageInfo != null && !rolloverImageInfo.equals(this.rolloverImageInfo)) ||
		(this.rolloverImageInfo != null && !this.rolloverImageInfo.equals(rolloverImageInfo)))
		{
			this.rolloverImageInfo = rolloverImageInfo;
			addInternalChange(
									new OWInternalRefreshAllChange(this, "setRolloverImageInfo", rolloverImageInfo)
									);
		}
	}

	@Override
	public OWImageInfo getRolloverImageInfo() {
		return rolloverImageInfo;
	}

	OWImageInfo selectedImageInfo = null;
	
	@Override
	public void setSelectedImageInfo(OWImageInfo selectedImageInfo) {
		if((selectedImageInfo != null && !selectedImageInfo.equals(this.selectedImageInfo)) ||
		(this.selectedImageInfo != null && !this.selectedImageInfo.equals(selectedImageInfo)))
		{
			this.selectedImageInfo = selectedImageInfo;
			addInternalChange(
									new OWInternalRefreshAllChange(this, "setSelectedImageInfo", selectedImageInfo)
									);
		}
	}

	@Override
	public OWImageInfo getSelectedImageInfo() {
		return selectedImageInfo;
	}
	
	OWImageInfo disabledSelectedImageInfo = null;

	@Override
	public void setDisabledSelectedImageInfo(OWImageInfo disabledSelectedImageInfo) {

		if((disabledSelectedImageInfo != null && !disabledSelectedImageInfo.equals(this.disabledSelectedImageInfo)) ||
				(this.disabledSelectedImageInfo != null && !this.disabledSelectedImageInfo.equals(disabledSelectedImageInfo)))
		{
			this.disabledSelectedImageInfo = disabledSelectedImageInfo;
			addInternalChange(
									new OWInternalRefreshAllChange(this, "disabledSelectedImageInfo", disabledSelectedImageInfo)
									);
		}
		
	}
	
	@Override
	public OWImageInfo getDisabledSelectedImageInfo() {
		return disabledSelectedImageInfo;
	}

	OWImageInfo rolloverSelectedImageInfo = null;

	@Override
	public void setRolloverSelectedImageInfo(OWImageInfo rolloverSelectedImageInfo) {
	    if((rolloverSelectedImageInfo != null && !rolloverSelectedImageInfo.equals(this.rolloverSelectedImageInfo)) ||
	    (this.rolloverSelectedImageInfo != null && !this.rolloverSelectedImageInfo.equals(rolloverSelectedImageInfo)))
{
		this.rolloverSelectedImageInfo = rolloverSelectedImageInfo;
		addInternalChange(
											new OWInternalRefreshAllChange(this, "rolloverSelectedImageInfo", rolloverSelectedImageInfo)
											);
	}
}
	@Override
	public OWImageInfo getRolloverSelectedImageInfo() {
		return rolloverSelectedImageInfo;
	}
}
