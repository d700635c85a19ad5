package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGSlider;

/**
 * Slider widget, identified to the client script as "WT_SLIDER". Each setter returns early on an
 * unchanged value, so only real changes are queued, each as a refresh-all change.
 */
public class OWWebSlider extends OWWebComponent implements IOWGSlider
{

	private int minValue = 0;
	private int maxValue = 100;
	private int value = 0;
	private boolean showText = false;
	private String text = "";
	private int orientation = 0;
	private int majorTickSpacing = 0;
	private int minorTickSpacing = 0;
	private boolean snapToTicks = false;
	private boolean paintTicks = false;
	private boolean paintTrack = false;
	private boolean paintLabels = false;
	private boolean inverted = false;
	
	public String getJSType() {
		return "WT_SLIDER";
	}
	
	/**
	  * Sets the minValue
	  */
	public void setMinimum(int minValue) { 
		
		// Setting the current minimum again queues nothing.
		if(minValue != this.minValue)
		{
			this.minValue = minValue;
			addInternalChange(new OWInternalRefreshAllChange(this, "setMinimum", Integer.valueOf(minValue)));
		}
	}	
	
	/**
	 * Returns minValue
	 */
	public int getMinimum() { return minValue; }
	
	/**
	  * Sets the maxValue
	  */
	public void setMaximum(int maxValue) { 
		if(maxValue != this.maxValue)
		{
			this.maxValue = maxValue;
			addInternalChange(new OWInternalRefreshAllChange(this, "maxValue", Integer.valueOf(maxValue)));
		}
	}	
	
	
	/**
	 * Returns the maxValue
	 */
	public int getMaximum() { return maxValue; }
	
	/**
	  * Sets the value
	  */
	public void setValue(int value) { 
		// Repeating the current value queues nothing, so a client echoing the value back does not
		// trigger a refresh.
		if(value == this.value)
			return;
		this.value = value; 
		addInternalChange(new OWInternalRefreshAllChange(this, "setValue", Integer.valueOf(value)));
	}
	
	/**
	 * Returns the value
	 */
	public int getValue() { return value; }
	
	/**
	  * Sets the show text property
	  */
	public void setShowText(boolean showText) {
		
		// Unchanged values return before storing, so no refresh is queued.
		if(showText == this.showText)
			return;
		
		this.showText = showText;
		
		addInternalChange(new OWInternalRefreshAllChange(this, "setShowText", Boolean.valueOf(showText)));
	}
	
	/**
	 * Returns the show text property
	 */
	public boolean getShowText() { return showText; }
	
	/**
	 * Returns the show text property
	 */
	public boolean isShowText() { return getShowText(); }
	
	/**
	  * Sets the orientation; values other than 0 and 1 fall back to 0
	  */
	public void setOrientation(int orientation) { 
		
		if(orientation == this.orientation)
			return;
			
		if(orientation == 0 || orientation == 1) {
	    	this.orientation = orientation;
		}
		else {
			this.orientation = 0;
		}

		addInternalChange(new OWInternalRefreshAllChange(this, "setOrientation", Integer.valueOf(orientation)));
	}
	
	/**
	 * Returns the orientation
	 */
	public int getOrientation() { return orientation; }
	
	/**
	  * Sets the slider text
	  */
	public void setText(String text) { 
		
		// Handles null on either side: null to null and equal strings are no change, while null to
		// "a" or "a" to null are changes.
		if (((text != null) && (!text.equals(this.text))) || ((this.text != null) && !this.text.equals(text)))
		{
			this.text = text;
			// Showing text is switched on before the text change is queued. If showText was off,
			// this queues its own change first.
			this.setShowText(true);
	
			addInternalChange(new OWInternalRefreshAllChange(this, "setText", text));
		}
	}
	
	/**
	 * Returns the slider text
	 */
	public String getText() { return text; }

	public String getHTML() {
		// Returns null, not an empty string.
		return null;
	}
	
	/**
	 * Sets the interval in which major tick marks are displayed.
	 */
	public void setMajorTickSpacing(int majorTickSpacing)
	{
		// The same early-return rule applies to both tick spacings and to the boolean paint, snap
		// and inverted flags below.
		if(majorTickSpacing == this.majorTickSpacing)
			return;

		this.majorTickSpacing = majorTickSpacing;
		addInternalChange(new OWInternalRefreshAllChange(this, "setMajorTickSpacing", Integer.valueOf(majorTickSpacing)));
	}
	
	/**
	 * Returns the value of the majorTickSpacing property.
	 */
	public int getMajorTickSpacing() { return majorTickSpacing; }
	
	/**
	 * Sets the interval in which minor tick marks are displayed.
	 */
	public void setMinorTickSpacing(int minorTickSpacing)
	{
		if(minorTickSpacing == this.minorTickSpacing)
			return;
		
		this.minorTickSpacing = minorTickSpacing;
		addInternalChange(new OWInternalRefreshAllChange(this, "setMinorTickSpacing", Integer.valueOf(minorTickSpacing)));
	}
	
	/**
	 * Returns the value of the minorTickSpacing property.
	 */
	public int getMinorTickSpacing() { return minorTickSpacing; }
	
	/**
	 * Sets the snapToTicks property.
	 */
	public void setSnapToTicks(boolean snapToTicks) {
		
		if(snapToTicks == this.snapToTicks)
			return;
		
		this.snapToTicks = snapToTicks;
		
		addInternalChange(new OWInternalRefreshAllChange(this, "setSnapToTicks", Boolean.valueOf(snapToTicks)));
	}
	
	/**
	 * Returns the snapToTicks property.
	 */
	public boolean getSnapToTicks() { return snapToTicks; } 
	
	/**
	 * Returns the snapToTicks property.
	 */
	public boolean isSnapToTicks() { return getSnapToTicks(); } 
	
	/**
	 * Sets the paintTicks property. By default, paintTicks is false.
	 */
	public void setPaintTicks(boolean paintTicks) {
		
		if(paintTicks == this.paintTicks)
			return;
		
		this.paintTicks = paintTicks;
		addInternalChange(new OWInternalRefreshAllChange(this, "setPaintTicks", Boolean.valueOf(paintTicks)));
	}
	
	/**
	 * Returns the paintTicks property.
	 */
	public boolean getPaintTicks() {return paintTicks; }
	
	/**
	 * Returns the paintTicks property.
	 */
	public boolean isPaintTicks() {return getPaintTicks(); }
	
	/**
	 * Sets the paintLabels property. By default, paintLabels is false.
	 */
	public void setPaintLabels(boolean paintLabels) {
		
		if(paintLabels == this.paintLabels)
			return;
		
		this.paintLabels = paintLabels;
		
		addInternalChange(new OWInternalRefreshAllChange(this, "setPaintLabels", Boolean.valueOf(paintLabels)));
	}
	
	/**
	 * Returns the paintLabels property.
	 */
	public boolean getPaintLabels() {return paintLabels; }
	
	/**
	 * Returns the paintLabels property.
	 */
	public boolean isPaintLabels() {return getPaintLabels(); }
	
	/**
	 * Sets the paintTrack property. By default paintTrack is false.
	 */
	public void setPaintTrack(boolean paintTrack) {
		
		if(paintTrack == this.paintTrack)
			return;
		
		this.paintTrack = paintTrack;
		
		addInternalChange(new OWInternalRefreshAllChange(this, "setPaintTrack", Boolean.valueOf(paintTrack)));
	}
	
	/**
	 * Returns the paintTrack property.
	 */
	public boolean getPaintTrack() {return paintTrack; }
	
	/**
	 * Returns the paintTrack property.
	 */
	public boolean isPaintTrack() {return getPaintTrack(); }

	/**
	  * Sets the inverted property
	  */
	public void setInverted(boolean inverted) {
		
		if(inverted == this.inverted)
			return;
		
		this.inverted = inverted;
		
		addInternalChange(new OWInternalRefreshAllChange(this, "setInverted", Boolean.valueOf(inverted)));
	}
	
	/**
	 * Returns the inverted property
	 */
	public boolean getInverted() { return inverted; }
	
	/**
	 * Returns the inverted property
	 */
	public boolean isInverted() { return getInverted(); }

}
