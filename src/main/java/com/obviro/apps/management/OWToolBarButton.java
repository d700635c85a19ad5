/*
 * A toolbar button that stores a name, image key, tooltip, program name, parameter and separator
 * flag alongside its Swing state. The full constructor and setImage load the image through OWBlob
 * as a gif. When loading throws, they show the name as text instead. setTooltip also pushes its
 * value to the Swing tooltip, while the other setters only store values.
 */
package com.obviro.apps.management;

import com.obviro.runtime.OWBlob;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class OWToolBarButton extends JButton 
{
  
  private String name = null;
  private String image = null;
  private String tooltip = null;
  private String programName = null;
  private String parameter = null;
  private boolean separator = false;
  
  /**
   * Fields start as empty strings rather than null, so getters return "" until set; no icon, text
   * or tooltip is applied.
   */
  public OWToolBarButton() 
  {
    super();
    name = new String();
    image = new String();
    tooltip = new String();
    programName = new String();
    parameter = new String();
  }
  
  public OWToolBarButton(String inName, String inImage, String inTooltip, String inProgramName, String inParameter) 
  {
    super();
    name = inName;
    image = inImage;
    tooltip = inTooltip;
    programName = inProgramName;
    parameter = inParameter;
    // Any exception while loading, including a missing resource, means setIcon is never reached,
    // so the button shows its name as text instead.
    try
    {
      setIcon(new ImageIcon((new OWBlob(image, "gif")).getData()));
    }
    catch (Exception ex)
    {
      System.out.println("Image not found");
      setText(name);
    }
    setToolTipText(tooltip);
  }

  /**
   * This overrides Component.getName, so any Swing code asking this component for its name gets
   * the stored button name.
   */
  public String getName()
  {
    return(name);
  }
  
  public void setName(String inName)
  {
    name = inName;
  }
  
  public String getImage()
  {
    return(image);
  }
  
  public void setImage(String inImage)
  {
    image = inImage;
    // On failure the earlier icon, if any, stays in place and the name is also set as text, so the
    // button can show both.
    try
    {
      setIcon(new ImageIcon((new OWBlob(image, "gif")).getData()));
    }
    catch (Exception ex)
    {
      System.out.println("Image not found");
      setText(name);
    }
  }
  
  public void setTooltip(String inTooltip)
  {
    tooltip = inTooltip;
    setToolTipText(tooltip);
  }

  public String getTooltip()
  {
    return(tooltip);
  }
  
  public void setProgramName(String inProgramName)
  {
    programName = inProgramName;
  }
  
  public String getProgramName()
  {
    return(programName);
  }
  
  public void setParameter(String inParameter)
  {
    parameter = inParameter;
  }

  public String getParameter()
  {
    return(parameter);
  }
  
  public void setSeparator(boolean inSeparator)
  {
    separator = inSeparator;
  }
  
  public boolean isSeparator()
  {
    return(separator);
  }
  
}
