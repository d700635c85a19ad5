package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWPanelSelectorButton;
import com.obviro.apps.sce.guibuilder.builderpane.OWStandardBuilderPanel;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Graphics;

/**
 * Builder panel used as a tab page. It draws no outline, has no selector button, and carries the
 * same attribute fields as OWSplitPane.
 */
public class OWTabPanel extends OWStandardBuilderPanel
{
  /**
   * Tab panels don't have a border
   */
  public void drawOutline(Graphics g)
  {
      // The empty body suppresses the outline drawing of the superclass.
      return;
  }
  
  /**
   * Tab panels don't have a selectorButton
   */
  public OWPanelSelectorButton getSelectorButton()
  {
    // Callers must handle null. OWSplitPane.panelSetup, for example, adds a button only when one
    // is returned.
    return null;
  }//getSelectorButton

  //AttribState and Rtg Component write interface.

  private String helpID = "";
  /**
   * The string attributes start as "", so the getters never return null unless a setter is passed
   * null.
   */
  private String messageID = "";
  private String themeID = "";
  private String subThemeID = "";
  private String themeCompID = "";

  private String tag = "";
  private String reserved1Tag = "";
  private String reserved2Tag = "";

  /**
   * Null until set. The setter stores the given reference as is.
   */
  private IOWRTGComponentAttribState componentAttribState = null;

  /**
   * Setter method for theme component id
   */
  public void setThemeCompID (String themeCompID)
  {
    this.themeCompID = themeCompID;
  }//setThemeCompID

  /**
   * Getter method for theme component id
   */
  public String getThemeCompID ()
  {
    return(this.themeCompID);
  }//getThemeCompID

  /**
   * Setter method for tag
   */
  public void setTag (String tag)
  {
    this.tag = tag;
  }//setTag

  /**
   * Getter method for tag
   */
  public String getTag ()
  {
    return(tag);
  }//getTag

  /**
   * Getter method for reserved1Tag
   */
  public String getReserved1Tag ()
  {
    return(reserved1Tag);
  }//getReserved1Tag

  /**
   * Setter method for reserved1Tag
   */
  public void setReserved1Tag (String reserved1Tag)
  {
    this.reserved1Tag = reserved1Tag;
  }//setReserved1Tag

  /**
   * Getter method for reserved2Tag
   */
  public String getReserved2Tag ()
  {
    return(reserved2Tag);
  }//getReserved2Tag

  /**
   * Setter method for reserved2Tag
   */
  public void setReserved2Tag (String reserved2Tag)
  {
    this.reserved2Tag = reserved2Tag;
  }//setReserved2Tag
  
  /**
  * Setter method for component attributes set state.
  * @param componentAttribState - componentAttribState to be set for this.
  */
  public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState){
    this.componentAttribState = componentAttribState;
  }
    
  /**
  * Getter method for retreiving component attributes set state. 
  * @return IOWRTGComponentAttribState - Component attribute state set for this component.
  */
  public IOWRTGComponentAttribState getComponentAttribState(){
    return componentAttribState;
  }


  /**
   * Setter method for help id
   */
  public void setHelpID (String helpID)
  {
    // Like the other setters here, this does no validation and fires no change event.
    this.helpID = helpID;
  }//setHelpID

  /**
   * Getter method for help id
   */
  public String getHelpID ()
  {
    return(this.helpID);
  }//getHelpID

  /**
   * Setter method for message id
   */
  public void setMessageID (String messageID)
  {
    this.messageID = messageID;
  }//setMessageID

  /**
   * Getter method for message id
   */
  public String getMessageID ()
  {
    return(this.messageID);
  }//getMessageID

  /**
   * Setter method for theme id
   */
  public void setThemeID (String themeID)
  {
    this.themeID = themeID;
  }//setThemeID

  /**
   * Getter method for theme id
   */
  public String getThemeID ()
  {
    return(this.themeID);
  }//getThemeID

  /**
   * Setter method for sub theme id
   */
  public void setSubThemeID (String subThemeID)
  {
    this.subThemeID = subThemeID;
  }//setSubThemeID

  /**
   * Getter method for sub theme id
   */
  public String getSubThemeID ()
  {
    return(this.subThemeID);
  }//getSubThemeID
}//class
