/*
 * Multi-line text component for the web that keeps its own copy of the text next to the one held
 * by OWWebTextComponent. setText updates both copies, while append grows only the local copy and
 * records the full, HTML-escaped text as an OWWebPropertyChange. Line wrap defaults to true with
 * the no-argument constructor and false with the text constructor, and changing it records a
 * change. When debug logging is on, setting or reading text that contains a marker string logs its
 * length and line-ending counts. The focus, tab and select-all methods do nothing.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;

import org.apache.log4j.Logger;

public class OWWebTextArea extends OWWebTextComponent implements
    IOWGTextArea
{

  private static final Logger log = Logger.getLogger(OWWebTextArea.class);

  private String text = null;

  private int size = 0;

  private boolean lineWrap;

  private boolean debug = true;

  public OWWebTextArea()
  {
    super();

    lineWrap = true;
  }

  public OWWebTextArea(String str)
  {
    super();
    this.setText(str);
    lineWrap = false;
  }

  public String getJSType()
  {
    return "WT_TEXT_AREA";
  }

  public void setSelectAllOnFocus(boolean selectTextOnFocus)
  {
    /* do nothing */
  }

  public boolean getSelectAllOnFocus()
  {
    return false; /* do nothing */
  }

  public void setUseTabChar(boolean pred)
  {
    /* do nothing */
  }

  public boolean getUseTabChar()
  {
    return false; /* do nothing */
  }

  public boolean isUseTabChar()
  {
    return getUseTabChar();
  }

  public void setSelectAllOnTab(boolean selectTextOnTab)
  {
    /* do nothing */
  }

  public boolean getSelectAllOnTab()
  {
    return false; /* do nothing */
  }

  public void setFocusAccelerator(char key)
  {
    /* do nothing */
  }

  public char getFocusAccelerator()
  {
    return 0;
  }

  public void setText(String str)
  {
    if (log.isDebugEnabled())
    {
      this.text = str;
      // This logging runs only when debug is enabled and the text is non-blank and contains
      // "text2". It logs the length and three OWStringUtility.count results for "\r\n", "\r" and
      // "\n".
      if( str != null && str.trim().length() != 0 && str.indexOf("text2") >= 0 )    
    	  {
    	   // do some debugging
      int i = OWStringUtility.count(text, "\r\n");
      int j = OWStringUtility.count(text, "\r");
      int k = OWStringUtility.count(text, "\n");
      log.debug("***********************");
      log.debug("SET Text length: " + text.length() + " i:" + i + " j:" + j + " k:" + k);
      log.debug(text);
      log.debug("***********************");
    	  }
    }
    
    // The text is stored locally before being passed to the superclass, so getText here returns
    // the local copy.
    text = str;
    super.setText(str);
  }

  public String getText()
  {
    if (log.isDebugEnabled() && text!=null && text.indexOf("test2") >= 0)
    {
      // do some debugging
      int i = OWStringUtility.count(text, "\r\n");
      int j = OWStringUtility.count(text, "\r");
      int k = OWStringUtility.count(text, "\n");
      log.debug("***********************");
      log.debug("GET Text length: " + text.length() + " i:" + i + " j:" + j
				+ " k:" + k);
	  log.debug(text);
      log.debug("***********************");
    }
    
    return text;
  }

  public void setSize(int sz)
  {
    if (sz != size)
    {
      size = sz;
      addInternalChange(new OWInternalRefreshAllChange(this, "setSize", sz));
    }
  }

  public String getHTML()
  {
    return null;
  }

  public void append(String str)
  {
    // Null or empty input returns without recording a change.
    if (str == null || str.length() <= 0)
    {
      return;
    }

    // A null text counts as empty, so appending "x" to null gives "x".
    if (text == null)
    {
      text = "";
    }

    text += str;

    // The change carries the whole text after appending, escaped by
    // OWWebAppUtils.escapeToHTMLString, and not only the appended part. The superclass copy is not
    // updated here.
    addInternalChange(new OWWebPropertyChange(this, "append", OWWebAppUtils.escapeToHTMLString(text)));
  }

  public boolean getLineWrap()
  {
    return lineWrap;
  }

  public void setLineWrap(boolean pred)
  {
    // Setting the current value returns early, so no change is recorded.
    if (pred == lineWrap)
    {
      return;
    }

    lineWrap = pred;

    addInternalChange(new OWWebPropertyChange(this, "linewrap", lineWrap));
  }

  /**
   * Delegates to the accelerator methods, which do nothing, so this always returns 0.
   */
  public char getFocusAcceleratorChar()
  {
    return getFocusAccelerator();
  }

  public void setFocusAcceleratorChar(char key)
  {
    setFocusAccelerator(key);
  }

} /* end public class OWWebTextArea */
