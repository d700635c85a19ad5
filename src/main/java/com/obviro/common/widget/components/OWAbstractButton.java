package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWRTGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.plaf.ButtonUI;

/**
 * Button base that supplies its own model, borrows the JButton look, and holds the string IDs and
 * drag-and-drop settings; it only stores them.
 */
public abstract class OWAbstractButton extends AbstractButton implements IOWRTGComponent
{
	 public OWAbstractButton()
	 {
		// AbstractButton creates no model itself, and getCurrentStateIcon would fail on a null
		// model.
		setModel(new DefaultButtonModel());
	 }
	/**
	* Gets the current Icon based on the state of the button
	*
	* @see	javax.swing.AbstractButton#getIcon()
	*/
	public Icon getCurrentStateIcon() {
		// Priority is disabled, then pressed, then rollover, then selected. For example, a
		// disabled button that is also pressed gets the disabled icon.
		ButtonModel model = getModel();
		Icon tmpIcon = getIcon();
		Icon currentIcon = null;

		// Pick the icon for the current state; falls back to the default icon
		// when no state-specific icon is set.
		if (!model.isEnabled()) {
			if (model.isSelected()) {
				currentIcon = getDisabledSelectedIcon();
			} else {
				currentIcon = getDisabledIcon();
			}
		} else if (model.isPressed() && model.isArmed()) {
			// Pressed alone is not enough: press, then drag off the button, and it is no longer
			// armed, so it shows the normal icon.
			currentIcon = getPressedIcon();
		} else if (isRolloverEnabled() && model.isRollover()) {
			if (model.isSelected()) {
				currentIcon = getRolloverSelectedIcon();
			} else {
				currentIcon = getRolloverIcon();
			}
		} else if (model.isSelected()) {
			currentIcon = getSelectedIcon();
		}

		if (currentIcon == null) {
			currentIcon = tmpIcon;
		}

		return currentIcon;
	}

	/**
	 * These start as "" rather than null; a getter returns null only after its setter was given
	 * null.
	 */
	private String helpID = "";
	private String messageID = "";
	private String themeID = "";
	private String subThemeID = "";

	private String themeCompID = "";
	private String tag = "";              // meaningful to the user
	private String reserved1Tag = "";     // reserved
	private String reserved2Tag = "";     // reserved

	private IOWRTGComponentAttribState componentAttribState = null;


	/**
	 * Sets the identifier for this component.
	 * 
	 * @param pThemeCompID Overall identifier of the component.
	 */
	public void setThemeCompID(String pThemeCompID)
	{
		this.themeCompID = pThemeCompID;
	}

	/**
	 * Overall identifier of the component.
	 * 
	 * @return the Overall identifier of the component.
	 */
	public String getThemeCompID()
	{
		return themeCompID;
	}

	/**
	 * Sets the identifier for this component. Its use is left to the user.
	 * Defaults to empty string. 
	 * 
	 * @param pTag Identifier for this component.
	 */
	public void setTag(String pTag)
	{
		this.tag = pTag;
	}

	/**
	 * Returns the the identifier for this component. 
	 * 
	 * @return the identifier for this component.
	 */
	public String getTag()
	{
		return tag;
	}

	public String getReserved1Tag()
	{
		return reserved1Tag;
	}

	public void setReserved1Tag(String pReserved1Tag)
	{
		this.reserved1Tag = pReserved1Tag;
	}

	public String getReserved2Tag()
	{
		return reserved2Tag;
	}

	public void setReserved2Tag(String pReserved2Tag)
	{
		this.reserved2Tag = pReserved2Tag;
	}

  /**
   * This method is used to set the state of the Component.
   */
	public void setComponentAttribState(IOWRTGComponentAttribState pComponentAttribState)
	{
		this.componentAttribState = pComponentAttribState;
	}

	public IOWRTGComponentAttribState getComponentAttribState()
	{
		return componentAttribState;
	}

	/**
	 * Sets the identifier for accessing help.
	 * 
	 * @param pHelpID Identifier for help.
	 */
	public void setHelpID(String pHelpID)
	{
		this.helpID = pHelpID;
	}

	/**
	 * Returns the identifier, if any for accessing help.
	 * 
	 * @return the identifier for accessing help
	 */
	public String getHelpID()
	{
		return helpID;
	}

	/**
	 * Sets the message resource key.
	 * 
	 * @param pMessageID Message resource key.
	 */
	public void setMessageID(String pMessageID)
	{
		this.messageID = pMessageID;
	}

	/**
	 * Returns the message resource key.
	 * See setMessageID.
	 * 
	 * @return Message resource key.
	 */
	public String getMessageID()
	{
		return messageID;
	}

	/**
	 * Sets the style ID that should be used.
	 * 
	 * @param pThemeID ThemeID to be used.
	 */
  public void setThemeID(String pThemeID)
  {
  	 this.themeID = pThemeID;
  }
	
	/**
	 * Sets the subthemeID for this object.
	 * 
	 * @param pSubThemeID SubThemeID to be used.
	 */
	public void setSubThemeID(String pSubThemeID)
	{
		this.subThemeID = pSubThemeID;
	}
	
	/**
	 * Returns the subthemeID for this object.
	 * 
	 * @return SubThemeID to be used.
	 */
	 public String getSubThemeID()
  {
  	return subThemeID;
  }
  
  public String getThemeID()
  {
  	return themeID;
  }
  
  /**
   * Uses the delegate the look and feel gives a fresh JButton, fetched again on every
   * look-and-feel change.
   */
  public void updateUI() 
  {
        setUI((ButtonUI)UIManager.getUI(new JButton()));
  }

	int tabIndex = 0;

	/**
	 * Sets the component tabIndex number
	 */
	public void setTabIndex(int pTabIndex)
	{
		// Stored without any range check.
		this.tabIndex = pTabIndex;
	}

	/**
	 * Returns the component tabIndex number
	 */
	public int getTabIndex()
	{
		return tabIndex;
	}
	
	//  Drag And Drop
	
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	
	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;
	
	public boolean isAllowDrop()
	{
		return allowDrop;
	}
	
	public void setAllowDrop(boolean pAllowDrop)
	{
		allowDrop = pAllowDrop;
	}
	
	public Object getDNDData()
	{
		return dndData;
	}
	
	public void setDNDData(Object pDNDData)
	{
		dndData = pDNDData;
	}
	
	public List getTargetKeys()
	{
		return targetKeys;
	}
	
	public void setTargetKeys(List pTargetKeys)
	{
		// Keeps the caller's list itself, so later changes to that list show through the getter.
		targetKeys = pTargetKeys;
	}
	
	public boolean isTargetKeysClassName()
	{
		return targetKeysClassName;
	}
	
	public void setTargetKeysClassName(boolean pTargetKeysClassName)
	{
		targetKeysClassName = pTargetKeysClassName;
	}

	public boolean isAllowTargetChildClassNames()
	{
		return allowTargetChildClassNames;
	}
	
	/**
	 * Despite the is-prefix, this is the setter for allowTargetChildClassNames, so bean
	 * introspection will not pair it with the getter.
	 */
	public void isAllowTargetChildClassNames(boolean pAllowTargetChildClassNames)
	{
		allowTargetChildClassNames = pAllowTargetChildClassNames;
	}
	
	public boolean isAllowDrag()
	{
		return allowDrag;
	}
	
	public void setAllowDrag(boolean pAllowDrag)
	{
		allowDrag = pAllowDrag;
	}
	
	public String getSourceKey()
	{
		return dndSourceKey;
	}
	
	public void setSourceKey(String pSourceKey)
	{
		dndSourceKey = pSourceKey;
	}
	
	public boolean isSourceKeyClassName()
	{
		return sourceKeyClassName;
	}
	
	public void setSourceKeyClassName(boolean pSourceKeyClassName)
	{
		sourceKeyClassName = pSourceKeyClassName;
	}
	

}
