/*
 * Status bar for the web layer whose text is ignored: setText does nothing and getText returns "".
 */
package com.obviro.core.servlet;

public class OWWebStatusBar extends OWWebComponent
{

  public String getJSType()
  {
    return "WT_STATUS_BAR";
  }

  public String getHTML()
  {
    return null;
  }

 
  public void setText(String str)
  {
      // no-op
  }
  
  public String getText()
  {
      return "";
  }
}
