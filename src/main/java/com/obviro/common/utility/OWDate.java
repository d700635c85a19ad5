/*
 * A java.util.Date subclass that parses from and formats to text with SimpleDateFormat, using
 * MM/dd/yyyy both for toString and for the one-argument setDate. Parse failures come back as
 * OWDateFormatterException, and the string constructor also accepts the layout of Date's own
 * toString. getDBString turns any Date into a fixed-width signed string of its milliseconds.
 */
package com.obviro.common.utility;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

    public class OWDate extends Date implements Serializable, Cloneable {

    public OWDate () {
        }

    public OWDate (Date dateVal) {
        // A null argument keeps the current time set by Date's no-argument constructor.
        if (dateVal == null) return;

        setTime(dateVal.getTime());
    }

    public OWDate (long dateVal ) {
        super(dateVal);
        }

    /**
     * MM/dd/yyyy is tried first, so toString output reads back. Next comes Date's own toString
     * layout in Locale.US, e.g. Mon Jan 3 10:00:00 GMT 2000. If both fail, it throws with the text
     * in the message.
     */
    public OWDate (String javaDateString) throws OWDateFormatterException {
        if (javaDateString == null)
             throw new OWDateFormatterException(30011, "null");

            // Try parsing with a string using formatters because the date may be in a different
            // format if created by the user, or it may be in Java's default string format.
          try {
           setDate(javaDateString);
          } catch (Exception e) {

             try {
                 SimpleDateFormat f1 = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
                 setDate(f1.parse(javaDateString));
             } catch (Exception ex) {
                 ex.printStackTrace();
                   throw new OWDateFormatterException(30011, "The unparsable date was: "+javaDateString);
             }
          }
    }

    public OWDate (String SDformat, String userDateString) throws OWDateFormatterException {
        if (SDformat == null || userDateString == null)
            return;

        setDate(SDformat, userDateString);
    }

    public OWDate (String SDformat, String userDateString, Locale locale) throws OWDateFormatterException {
        if (SDformat == null || userDateString == null)
            return;

        setDate(SDformat, userDateString, locale);
    }

    public OWDate (OWDate dateVal) {
        super(dateVal.getTime());
    }

    /* Make deep copy for OWDate */
    public OWDate copy() {
        return (OWDate)this.clone();
    }

    public OWDate returnSelf() {
        return this;
    }

    public Object clone() {
        return super.clone();
    }

    public void setDate(String strDate) throws OWDateFormatterException {

             SimpleDateFormat formatter;
             formatter = new SimpleDateFormat("MM/dd/yyyy");
             // Parsing with a ParsePosition returns null instead of throwing and stops at the
             // first unparsed character, and the formatter is lenient. So 12/31/1999 extra gives
             // Dec 31 1999, and 13/01/2000 rolls over to Jan 1 2001.
             Date d = formatter.parse(strDate, new ParsePosition(0));
             if (d == null)
                 throw new OWDateFormatterException(30011, strDate);
             else
               setTime(d.getTime());
    }

    public void setDate(Date inputDate) {
        setTime(inputDate.getTime());
    }

    public void setDate(String SDformat, String userDateString) throws OWDateFormatterException {

        if (SDformat == null || userDateString == null)
            throw new OWDateFormatterException(SDformat);

        SimpleDateFormat formatter = new SimpleDateFormat(SDformat);
        if (formatter == null || userDateString == null)
            throw new OWDateFormatterException(SDformat);

        Date d = formatter.parse(userDateString, new ParsePosition(0));
        if (d == null)
            throw new OWDateFormatterException(30011, userDateString);
        setTime(d.getTime());
    }

    public void setDate(String SDformat, String userDateString, Locale locale) throws OWDateFormatterException {

        if (SDformat == null || userDateString == null)
            throw new OWDateFormatterException(SDformat);

        SimpleDateFormat formatter = new SimpleDateFormat(SDformat,locale);
        if (formatter == null || userDateString == null)
            throw new OWDateFormatterException(SDformat);

        Date d = formatter.parse(userDateString, new ParsePosition(0));
        if (d == null)
            throw new OWDateFormatterException(30011, userDateString);
        setTime(d.getTime());
    }

    public String toString() {
        // Shows only the date in the default time zone; the time of day is dropped, so setDate on
        // this text gives midnight.
        return getDate("MM/dd/yyyy");
    }

    public long Value() {
        return getTime();
        }

    public String getStringDate() {

        String date = getTime() + "";

        return date;
        }

    public String getDate(String SDformat) {
        SimpleDateFormat formatter = new SimpleDateFormat(SDformat);
        return formatter.format(this);
    }

    public java.util.Date getJavaDate() {
        // Returns a plain Date holding the same instant, not an OWDate.
        return new java.util.Date(this.getTime());
        }

    /**
     * Pads the milliseconds to 16 characters behind a sign: + for zero or more, * for negatives,
     * whose value is first replaced by 999999999999999 plus time. So 123 gives +000000000000123
     * and -1 gives *999999999999998. With a fixed width, and * sorting before + in ASCII, string
     * order follows time order for values of up to 15 digits.
     */
    public static String getDBString(Date date)
    {
       long time = date.getTime();
       StringBuffer strTime = new StringBuffer();

       if (time >= 0)
       {
           strTime.append("+000000000000000");
       }
       else
       {
           strTime.append("*000000000000000");
           time = 999999999999999L + time;
       }
       String strTimeVal = time + "";
       StringBuffer test = new StringBuffer(strTime.substring(0, 16-strTimeVal.length()));
       test.append(strTimeVal);
       return test.toString();
    }

}
