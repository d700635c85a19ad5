/*
 * Web text field for dates that holds a separate date string with change tracking and derives its
 * HTML size attribute from pixel width.
 */
package com.obviro.core.servlet;

public class OWWebDateTextField extends OWWebTextField
{
  private String text = null;
  private String dateText="";
  static final int DEFAULT_SIZE = 20;

  public OWWebDateTextField()
  {
  }



  public OWWebDateTextField(String string1)
  {
    setText(string1);
  }



  public String getJSType()
  {
    return "WT_DATE_TEXT_FIELD";
  }



  /**
   * dateText starts as "", so setting null counts as a real change and queues a refresh.
   */
  public void setDateText(String text)
  {
    if ((text != null && !text.equals(dateText)) ||
          (dateText != null && !dateText.equals(text)))
    {
      dateText = text;
      addInternalChange(new OWInternalRefreshAllChange(this, "setDateText", text));
    }
  }



  public String getDateText()
  {
    return dateText;
  }
  
  /**
   * Accepted and ignored; getFocusAccelerator always reports 0.
   */
  public void setFocusAccelerator(char accelerator)
  {
    // not supported on the web
  }
  
  public char getFocusAccelerator()
  {
   return 0;
  }

  /**
   * Width 0 gives 20; otherwise integer division by 7, e.g. 100 px gives 14 columns and a 5 px
   * field gives 0.
   */
  public int getHTMLSize()
  {   
    int size = 0;
    
    if (OPTIMIZE_SIZE)
    {
      if (getWidth() == 0)
      {
        // over-estimate!
        size = DEFAULT_SIZE;
      }
      else
      {
        // columns, each column is taken to be about 7 pixels wide
        size = getWidth() / PIXEL_TO_COLWIDTH;
      }
    }
    
    return size;
    
  }

  
  public String getHTML()
  {
      return null;
  }
}
