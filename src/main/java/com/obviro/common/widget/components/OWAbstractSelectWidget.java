package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGAbstractSelectWidget;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.common.widget.components.interfaces.IOWTitleComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Panel base that keeps its own listener vectors. Each property change notifies the property
 * listeners first, then the action listeners.
 */
public abstract class OWAbstractSelectWidget extends JPanel implements IOWGAbstractSelectWidget, IOWTitleComponent
{
  /**
   * Separate from the dialog title: setTitle and getTitle use dialog_title and never touch this.
   */
  String titleText = new String(""); //empty

  protected static final String DEFAULT_TITLE_TEXT = new String("Set Property");

  private Vector vectorListener;
  private Vector vectorActionListener;
  private String dialog_title = DEFAULT_TITLE_TEXT;

  /**
   * The title is stored as given, including null.
   */
  public OWAbstractSelectWidget(String title)
  {
    super();
 	vectorListener = new Vector();
	vectorActionListener = new Vector();
    dialog_title = title;
  }
  public OWAbstractSelectWidget()
  {
    this(DEFAULT_TITLE_TEXT);
  }
  
  /**
   * Sets the title text.
   * @param title The title text.
   */
  public void setTitle(String title)
  {
    dialog_title = title;    
  } 

  /**
   * Returns the title text.
   *
   * @return the title text
   */

  public String getTitle()
  {
    return dialog_title;
  } 
  
  /**
   * Sets the string to put in the TitlePanel
   * @param text string to be used as the title
   */  
  public void setTitleText(String text)
  {
  	this.titleText = text;
  }
  
  /**
   * Returns the title text string in the title panel.
   * @return String
   */
  public String getTitleText()
  {
  	return this.titleText;
  }
  
  /**
   * Overrides the Swing registration, so listeners added here after construction hear only
   * informPropertyChangeListeners, never Swing's firePropertyChange. The overload taking a
   * property name is not overridden and still goes to Swing.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
   if(vectorListener == null)
   {
     super.addPropertyChangeListener(listener);
     return;
   }
   // Duplicates are kept, so a listener added twice is called twice, and one remove drops only its
   // first entry.
   vectorListener.addElement(listener);
  }
  
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    super.removePropertyChangeListener(listener);
    if(vectorListener != null)
      vectorListener.removeElement(listener);
  }
  
  protected void informPropertyChangeListeners(Object oldValue, Object newValue, String propertyName)
  {
    // One event object is shared by all listeners. Unlike PropertyChangeSupport, it fires even
    // when the old and new values are equal.
    if(vectorListener.size() >0)
    {
      PropertyChangeEvent pe = new PropertyChangeEvent(this,propertyName,oldValue,newValue);
      Enumeration elements;
      PropertyChangeListener pcl;

      // The loop body is empty; the update clause takes the next listener and calls it.
      for(elements = vectorListener.elements(), pcl = null ; elements.hasMoreElements() ; ((PropertyChangeListener )(elements.nextElement())).propertyChange(pe));
    }
    // Runs even when no property listeners are registered.
    informActionListeners();
  }

  public void addActionListener(ActionListener listener)
  {
   vectorActionListener.addElement(listener);
  }
  
  public void removeActionListener(ActionListener listener)
  {
    vectorActionListener.removeElement(listener);
  }
  
  private void informActionListeners()
  {
    if(vectorActionListener.size() >0)
    {
      // Always id 0 with an empty command, so action listeners cannot tell which property changed.
      ActionEvent pe = new ActionEvent(this,0,"");

      Enumeration elements;
      ActionListener pcl;

      for(elements = vectorActionListener.elements(), pcl = null ; elements.hasMoreElements() ;
                                    ((ActionListener )(elements.nextElement())).actionPerformed(pe));
    }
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


	int tabIndex = 0;

	/**
	 * Sets the component tabIndex number
	 */
	public void setTabIndex(int pTabIndex)
	{
		// Stored without any range check, unlike setZIndex below.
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

	int zIndex = 0;

	public int getZIndex()
	{
		return zIndex;
	}

	public void setZIndex(int pZIndex)
	{
		// Negative values clamp to zero, so -3 is stored as 0, and getZIndex never returns a
		// negative value.
		if (pZIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = pZIndex;
	}
	

}
