/*
 * Web date-and-time picker whose view type, position, 24-hour flag, date and title live in a
 * wrapped OWDateTimeSelect created by init. Each setter except setTitle compares with the wrapped
 * value, updates it only on a difference and queues a refresh-all change named after the setter.
 * Text is not supported: setText ignores its argument and getText always returns "".
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWDateTimeSelect;
import com.obviro.common.widget.components.interfaces.IOWGDateTimeSelect;

import java.util.Date;

public class OWWebDateTimeSelect extends OWWebAbstractSelect implements IOWGDateTimeSelect
{
    /**
     * Created by init in every constructor, so the getters never see it null.
     */
    OWDateTimeSelect dateTimeSelect;



    public OWWebDateTimeSelect()
    {
      init();
    }



    public OWWebDateTimeSelect(String title)
    {
      init();
      dateTimeSelect.setTitle(title);
    }



    public OWWebDateTimeSelect(String date, String title)
    {
      init();
      dateTimeSelect.setTitle(title);
    }



    public String getJSType()
    {
      return "WT_DATE_TIME_SELECT";
    }



    private void init()
    {
      dateTimeSelect = new OWDateTimeSelect();
    }



    /**
     * Queues a refresh even when the title is unchanged.
     */
    public void setTitle(String title)
    {
      dateTimeSelect.setTitle(title);
      addInternalChange(new OWInternalRefreshAllChange(this,"setTitle", title));
    }
  
    public void setText(String text)
    {
    }



    public String getText()
    {
      return "";
    }



    /**
     * Compares with the value read back from the wrapped picker, so the check follows whatever
     * that picker stores.
     */
    public void setViewType(int viewType)
    {
      if (viewType != getViewType())
      {
        dateTimeSelect.setViewType(viewType);
        addInternalChange(new OWInternalRefreshAllChange(this, "setViewType", viewType));
      }
    }



    public int getViewType()
    {
      return dateTimeSelect.getViewType();
    }



    public void setPosition(int position)
    {
      if (position != getPosition())
      {
        dateTimeSelect.setPosition(position);
        addInternalChange(new OWInternalRefreshAllChange(this, "setPosition", position));
      }
    }



    public int getPosition()
    {
      return dateTimeSelect.getPosition();
    }



    public void setMilitary(boolean military)
    {
      if (military != isMilitary())
      {
        dateTimeSelect.setMilitary(military);
        addInternalChange(new OWInternalRefreshAllChange(this, "setMilitary", military));
      }
    }



    public boolean isMilitary()
    {
      return dateTimeSelect.isMilitary();
    }



    /**
     * Null-safe compare using Date.equals, which matches on the millisecond value, so setting the
     * same instant twice sends nothing.
     */
    public void setDate(Date date)
    {
      if ((date != null && !date.equals(getDate())) ||
          (getDate() != null && !getDate().equals(date)))
      {
        dateTimeSelect.setDate(date);
        addInternalChange(new OWInternalRefreshAllChange(this, "setDate", date));
      }
    }



    public Date getDate()
    {
      return dateTimeSelect.getDate();
    }
  }
