/*
 * Web date picker that keeps its date, title and text in a wrapped OWDateSelect and its button
 * caption locally; each accepted setter updates that state and queues a refresh-all change named
 * after the setter.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWDateSelect;
import com.obviro.common.widget.components.interfaces.IOWGDateSelect;

import javax.swing.Icon;

public class OWWebDateSelect extends OWWebAbstractSelect implements IOWGDateSelect
  {
    /**
     * Button caption, "..." by default; kept here, not in the wrapped OWDateSelect.
     */
    String buttonText = "...";
    OWDateSelect dateSelect;

    public OWWebDateSelect()
    {
      dateSelect = new OWDateSelect();
    }

    public OWWebDateSelect(String title)
    {
      dateSelect = new OWDateSelect(title);
    }

    public OWWebDateSelect(String date, String title)
    {
      dateSelect = new OWDateSelect(date, title);
    }



    public String getJSType()
    {
      return "WT_DATE_SELECT";
    }



    /**
     * Null-safe compare against the wrapped date: null to a date fires, the same date twice does
     * not.
     */
    public void setDate(String date)
    {
      if ((date != null && !date.equals(getDate())) ||
          (getDate() != null && !getDate().equals(date)))
      {
        dateSelect.setDate(date);
        addInternalChange(new OWInternalRefreshAllChange(this, "setDate", date));
      }
    }



    public String getDate()
    {
      return dateSelect.getDate();
    }



    /**
     * Unlike the other setters, queues a refresh on every call, even with the same title.
     */
    public void setTitle(String title)
    {
      dateSelect.setTitle(title);
      addInternalChange(new OWInternalRefreshAllChange(this, "setTitle", title));
    }
    
    /**
     * Compares against text read back from the wrapped picker, not the base class text field.
     */
    public void setText(String text)
    {
      if ((text != null && !text.equals(getText())) ||
          (getText() != null && !getText().equals(text)))
      {
        dateSelect.setText(text);
        addInternalChange(new OWInternalRefreshAllChange(this, "setText", text));
      }
    }



    public String getText()
    {
      return dateSelect.getText();
    }
    
    /**
     * The base helper always throws, so the call never reaches the wrapped picker's setIcon.
     */
    public void setIcon(Icon icon)
    {
      iconPropertyNotSupportedOnWeb(this.getClass());
          
      dateSelect.setIcon(icon);
    }



    public String getButtonText()
    {
      return buttonText;
    }



    public void setButtonText(String buttonText)
    {
      if ((buttonText != null && !buttonText.equals(getButtonText())) ||
          (getButtonText() != null && !getButtonText().equals(buttonText)))
      {
        this.buttonText = buttonText;
        addInternalChange(new OWInternalRefreshAllChange(this, "setButtonText", buttonText));
      }
    }
  }
