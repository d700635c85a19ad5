/*
 * Holds one date and converts it to and from text with SimpleDateFormat patterns, using
 * "MM/dd/yyyy" wherever no pattern is passed. Copies are made by formatting and reparsing, so a
 * copy keeps only the calendar day.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Date;

/**
 * This class converts date strings to date objects and vice versa. The strings can be
 * of various formats as supplied by a pattern string.
 */
public class OWDate implements Serializable, IOWBaseDefs, Cloneable
{
  /**
   * Set by every constructor; SimpleDateFormat.parse with a ParsePosition returns null when the
   * text does not match the pattern, and that null is stored here.
   */
  private Date date = null;

  public OWDate()
  {
    date = new Date();
  }
  public OWDate(String strDate)
  {
    setDate("MM/dd/yyyy", strDate);
  }
  public OWDate(String pattern, String strDate)
  {
    setDate(pattern, strDate);
  }
  public OWDate(OWDate owDate)
  {
    // Formatting to MM/dd/yyyy and parsing again drops the time of day, so 14:30 on a given day
    // comes back as midnight of that day.
    setDate((new java.text.SimpleDateFormat("MM/dd/yyyy")).format(owDate.date));
  }
  public Object clone()
  {
     OWDate tmp = null;
     try {
       tmp= (OWDate) super.clone();
     } catch (CloneNotSupportedException e) {
       e.printStackTrace();
     }
     // super.clone leaves both objects sharing one Date; reparsing gives the copy its own Date,
     // truncated to the day.
     if(date!=null)
       tmp.setDate((new java.text.SimpleDateFormat("MM/dd/yyyy")).format(date));
     return tmp;
  }
  public void setDate(String strDate)
  {
     setDate("MM/dd/yyyy", strDate);
  }
  public void setDate(String pattern, String strDate)
  {
      java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat (pattern);
      // Parsing starts at the first character of strDate.
      java.text.ParsePosition pp = new java.text.ParsePosition(0);
      date = formatter.parse(strDate, pp);
  }

  public String getDate()
  {

    return getDate("MM/dd/yyyy");
  }
  public String getDate(String pattern)
  {
    java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat (pattern);
    return(formatter.format(date));
  }

}
