package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWFocusGrabber;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.calendar.IOWCalSelect;
import com.obviro.common.widget.components.interfaces.IOWGDateSelect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * This class will have a text field and a button that launches a dialog with a calendar.
 *
 * Note: When the data changes it is propagated.  The pattern it will look for is
 * "date".  The old date and the new date will be passed as Strings.
 *
 * @stereotype vis-widget
 */
public class OWDateSelect extends OWAbstractSelectWidget implements IOWCalSelect, FocusListener, KeyListener, IOWGDateSelect
{
   public static final int MODAL_RESULT_CANCEL = 1;
   public static final int MODAL_RESULT_OK = 2;
   
   private boolean validate = false;
   private boolean closeAfterSelect = false;
   private boolean useToday = false;
   private boolean allowBlank = false;
   private boolean forceEditor = false;
   private int minYear = 0;
   private int maxYear = 0;

   private String buttonText = "...";
       
   OWFCTextField textFieldDate;
   JButton buttonLaunchDateDlg = null;
   private Vector vectorListener = new Vector();
   
   private final int MINYEAR = 1;
   private final int MAXYEAR = 9999;
    
   Calendar calendar = Calendar.getInstance();
   /**
    * Last successfully validated date, with the month 1-based; it starts as today. Only
    * validateDate updates these, and they seed the dialog and the old value reported on focus
    * loss.
    */
   int holdYY = calendar.get(Calendar.YEAR);
   int holdMM = calendar.get(Calendar.MONTH)+1;
   int holdDD = calendar.get(Calendar.DATE);
   
   private static final Logger log = Logger.getLogger(OWDateSelect.class);
   
   private Vector vectorFocusListener = new Vector();
   
   private boolean focusOnWidget = false;
   private boolean buttonClickAction = false;
   public static final String TITLE_TEXT = "Select a Date";

   JPanel tfPanel;
   JPanel btnPanel;

   /**
    * Constructor
    */
   public OWDateSelect()
   {
      this(TITLE_TEXT);
   }
   
   public OWDateSelect(String titleText)
   {
      // Today's date as M/D/YYYY, without zero padding.
      this(titleText, getCurrentMMDDYYYY());
   }
   
   public OWDateSelect(String titleText, String date)
   {
      super(titleText);
      super.setTitle(titleText);
      this.titleText = titleText;
      textFieldDate = new OWFCTextField("");
      tfPanel = new JPanel();
      btnPanel = new JPanel();
      buttonLaunchDateDlg = new JButton();

      buttonLaunchDateDlg.setText(buttonText);
   
      tfPanel.setLayout(new BorderLayout());
      tfPanel.add(textFieldDate);
      btnPanel.setLayout(new BorderLayout());
      btnPanel.add(buttonLaunchDateDlg);
    
      setLayout(new BorderLayout());
      add(tfPanel,BorderLayout.CENTER);
      add(btnPanel,BorderLayout.EAST);
      
      textFieldDate.setSelectAllOnFocus(true);
      textFieldDate.setSelectAllOnTab(true);
      
      textFieldDate.addFocusListener(this);
      // buttonClick is named here only as a string, so renaming that method means changing this
      // literal too.
      buttonLaunchDateDlg.addActionListener(new OWMethodActionAdapter(this, "buttonClick"));
      buttonLaunchDateDlg.addFocusListener(this);
      
      // Unless isUseToday is overridden, useToday is still false during construction, so the given
      // date is used; calling setUseToday afterwards replaces it.
      if (isUseToday()) {
         this.setDate(getCurrentMMDDYYYY());
      } else {
         this.setDate(date);
      }
   }
   
   /**
    *  Set the keyboard accelerator to be used for focus control
    */ 
   public void setFocusAccelerator( char c )
   {
      textFieldDate.setFocusAccelerator(c);
   }

   /**
    *  Get the keyboard accelerator used for focus control
    */ 
   public char getFocusAccelerator( )
   {
      return textFieldDate.getFocusAccelerator();
   }


   /**
    * Return a reference to the textfield
    * @return OWFCTextField 
    */
   public OWFCTextField getTextField()
   {
      return textFieldDate;
   }

   /**
    * @return JButton
    */
   public JButton getButton()
   {
      return buttonLaunchDateDlg;
   }


   /**
    *  Set the tooltip text of the dialog button for the standard Javax ToolTip
    *
    *  @label Button ToolTip
    *  @directed
    */
   public void setButtonToolTipText( String text )
   {
      buttonLaunchDateDlg.setToolTipText( text );
   }

   public String getButtonToolTipText()
   {
      return buttonLaunchDateDlg.getToolTipText();
   }

   /**
    *  Set the tooltip text of the textfield for the standard Javax ToolTip
    *
    *  @label TextBox ToolTip
    *  @directed
    */
   public void setDateToolTipText( String text )
   {
      textFieldDate.setToolTipText( text );
   }
    
   public String getDateToolTipText()
   {
      return textFieldDate.getToolTipText();
   }

   /**
    *  Set the tooltip text of both the text field and the button
    *
    *  @param newTip the tooltip text
    *  @label ToolTip
    */
   public void setToolTipText( String newTip )
   {
      setDateToolTipText( newTip );
      setButtonToolTipText( newTip);
   }


   /**
    *  Returns the tooltip text of the text field
    *
    *  @label ToolTip
    */
   public String getToolTipText()
   {
      return getDateToolTipText();
   }



   /**
    * Set the date in the format 'mm/dd/yyyy'
    * @param strNewDate String.
    */
   public void setDate(String strNewDate) 
   { 
      if (log.isTraceEnabled()) log.trace("JUST SET DATE TO : " + strNewDate); 
      
      String newDate = "";
      GregorianCalendar calendar = new GregorianCalendar();

      // Only with useToday does a null, blank or 00/00/1900 value become today's date.
      if (useToday) {
         if ( (strNewDate == null) ||
             (strNewDate.trim().length() == 0) ||
             (strNewDate.equals("00/00/1900")) ) {

            strNewDate = "" + (calendar.get(Calendar.MONTH) + 1)  + "/" + 
                               calendar.get(Calendar.DATE)        + "/" + 
                               calendar.get(Calendar.YEAR);
         }
      }
      
      // Parse with a time part first, then retry with a default time appended
      String myDate = "MM/dd/yyyy HH:mm:ss";
      // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
      // failing: day 30 of month 2 in a non-leap year comes back as 3/2. A date without a time
      // fails this parse and is retried below.
      SimpleDateFormat formatter = new SimpleDateFormat(myDate);
      String tempStr = "";
      try {
         if (log.isTraceEnabled()) log.trace("About to parse : " + strNewDate + " with " + myDate);
         if (log.isTraceEnabled()) log.trace("************************************************************");
         if (log.isTraceEnabled()) log.trace("DEBUG1");
         calendar.setTime(formatter.parse(strNewDate));
         // The field always gets M/D/YYYY without zero padding, so 01/05 becomes 1/5.
         tempStr =  "" + (calendar.get(Calendar.MONTH) + 1)  + "/" + 
                        calendar.get(Calendar.DATE)        + "/" +
                        calendar.get(Calendar.YEAR);
         if (log.isTraceEnabled()) log.trace("DEBUG2");
      }
      catch (ParseException pe) {
         // The time is appended only to satisfy the pattern; only month, day and year are read
         // back.
         String dateWithTime = (strNewDate + " 08:33:26");
         if (log.isTraceEnabled()) log.trace("Ok, now this to parse : " + strNewDate + " with " + myDate);
         if (log.isTraceEnabled()) log.trace("************************************************************");
            try {
               GregorianCalendar cal = new GregorianCalendar();  
               SimpleDateFormat f = new SimpleDateFormat(myDate);         
               Date dte = f.parse(dateWithTime);
               if (log.isTraceEnabled()) log.trace("Darn DATE : " + dte.toString());
               cal.setTime(dte);
            
               tempStr =  "" + (cal.get(Calendar.MONTH) + 1)  + "/" + 
                            cal.get(Calendar.DATE)         + "/" +
                            cal.get(Calendar.YEAR);
            
               if (log.isTraceEnabled()) log.trace("Ok, so finally its : " + tempStr + " MO: " +(cal.get(Calendar.MONTH) ));
         } catch (Exception ex) {
            if (useToday) {
               calendar = new GregorianCalendar();
               tempStr =  "" + (calendar.get(Calendar.MONTH) + 1)  + "/" + 
                                calendar.get(Calendar.DATE)        + "/" +
                                calendar.get(Calendar.YEAR);
            } else {
               // With useToday off, input that cannot be parsed stays in the field unchanged.
               tempStr = strNewDate;
            }
         }
      }
      
      textFieldDate.setText(tempStr);
      // This runs for its side effects. On success it records the hold fields and may rewrite an
      // 8-digit entry; the result is not used here.
      if (isValidate()) {
         validateDate(tempStr);
      }
   }

   /**
    * Return the date in the format 'mm/dd/yyyy'
    * @return String
    */
   public String getDate() 
   { 
      // Returns the field text as typed, which need not have passed validation.
      return textFieldDate.getText();
   }

   /**
    * Set the date in the format 'mm/dd/yyyy'
    * @param newDate String
    */
   public void setText(String newDate) 
   { 
      setDate(newDate);
   }

   /**
    * Return the date in the format 'mm/dd/yyyy'
    * @return String
    */
   public String getText() 
   { 
      return getDate();
   }
    
   public void setIcon(Icon i) {
       if (buttonLaunchDateDlg != null) {
           buttonLaunchDateDlg.setIcon(i);
       }
   }
   /**
    *   Get the text in the button that launches the calendar
    *   @label GetButtonText
    */
   public String getButtonText() 
   {
      return buttonLaunchDateDlg.getText();
   }

   /**
    *  Set the text in the button that launches the calendar
    */
   public void setButtonText(String type) 
   { 
      buttonLaunchDateDlg.setText(type);
   }


   public void setMinYear(int year)
   {
      minYear = year;
   }   

   public int getMinYear()
   {
      return minYear;
   }   

   public void setMaxYear(int year)
   {
      maxYear = year;
   }   

   public int getMaxYear()
   {
      return maxYear;
   }   
   
   public boolean isForceEditor() {
       return forceEditor;
   }
   
   public void setForceEditor(boolean force) {
       forceEditor = force;
       // With forceEditor set, the field is read-only, so a date can only come from the dialog.
       textFieldDate.setEditable(!force);
   }

   public void addFocusListener(FocusListener listener) {
      // Method-adapter listeners are kept apart and told only when focus enters or leaves the
      // widget as a whole. Other listeners attach to the panel directly.
      if (!(listener instanceof OWMethodFocusAdapter))
        super.addFocusListener(listener);
      else {
          // The list is still null if this is called before this class's field initializers have
          // run.
          if (vectorFocusListener != null)
              vectorFocusListener.addElement(listener);
      }
  }

   public void removeFocusListener(FocusListener listener) {
      if (!(listener instanceof OWMethodFocusAdapter))
        super.removeFocusListener(listener);
      else if (vectorFocusListener != null)
        vectorFocusListener.removeElement(listener);
   }

   
   private int getIntValue(String value) throws NumberFormatException
   {
      Integer integer = null;
      integer = new Integer(value);
      return integer.intValue();
   }

   public boolean validateDate(String s)
   {
      // With validation off, every string is accepted and the hold fields are left alone.
      if (!isValidate())
         return true;

      boolean result = true;
      int year = 0;
      int month = 0;
      int day = 0;

      int calY = -1;
      int calM = -1;
      int calD = -1;
      
      // Eight characters and no slash are read as fixed MMDDYYYY positions.
      if ((s.length() == 8) && (s.lastIndexOf('/') == -1)) {
         // MMDDYYYY without separators
         try {
            month = getIntValue(s.substring(0, 2));
         } catch (NumberFormatException e) {
            result = false;
         }
         try {
            day = getIntValue(s.substring(2, 4));
         } catch (NumberFormatException e) {
            result = false;
         }
         try {
            year = getIntValue(s.substring(4, 8));
         } catch (NumberFormatException e) {
            result = false;
         }
      } 
      else {
         // A missing token leaves its part at 0, which fails below, and a fourth token fails
         // outright. An empty string yields year 0 and is rejected.
         StringTokenizer tokenizer = new StringTokenizer(s, "/");
         if (tokenizer.hasMoreTokens()) {
            try {
               month = getIntValue(tokenizer.nextToken());
            } catch (NumberFormatException e) {
               result = false;
            }
         }
         if (tokenizer.hasMoreTokens()) {
            try {
               day = getIntValue(tokenizer.nextToken());
            } catch (NumberFormatException e) {
               result = false;
            }
         }
         if (tokenizer.hasMoreTokens()) {
            try {
               year = getIntValue(tokenizer.nextToken());
            } catch (NumberFormatException e) {
               result = false;
            }
         }
         if (tokenizer.hasMoreTokens()) {
            result = false;
         }
      }
      
      int vMinYear = minYear;
      int vMaxYear = maxYear;
      
      // Only the year is checked against these bounds. If both are unset, or min is above max, the
      // range falls back to 1..9999. A single bound with the other left at 0 is used as is, so min
      // 0 and max 2000 allows 0..2000.
      if ( (minYear == 0) && (maxYear == 0) ) {
         vMinYear = MINYEAR;
         vMaxYear = MAXYEAR;
      } else if (minYear > maxYear) {
         vMinYear = MINYEAR;
         vMaxYear = MAXYEAR;
      }
      
      if ( (year < vMinYear) || (year > vMaxYear) ) {
         result = false;
      }   
    
      if (result) {
         String myDate = "MM/dd/yyyy";
         
         try {
            SimpleDateFormat formatter = new SimpleDateFormat(myDate);
            GregorianCalendar cal = new GregorianCalendar();
            ParsePosition pos = new ParsePosition(0);
            // This parse is lenient; the comparison below is what rejects rolled-over dates such
            // as day 31 of month 4.
            cal.setTime(formatter.parse("" + month + "/" + day + "/" + year));
             
            calY = cal.get(Calendar.YEAR);
            calM = cal.get(Calendar.MONTH) + 1;
            calD = cal.get(Calendar.DATE);            
         }
         catch (ParseException e)
         {
            result = false;
            if (validate)
            {
            }
         }
      }   
      
      if (result) {
         // A lenient parse rolls invalid days/months over, so compare the fields
         if ( (year == calY) && (month == calM) && (day == calD) ) {
            result = true;
            holdYY = year;
            holdMM = month;
            holdDD = day;
            // Rewrites an 8-digit entry as M/D/YYYY. A slashed entry with a single-digit month and
            // day is also 8 characters long and is rebuilt to the same text.
            if (s.length() == 8) {               
               textFieldDate.setText("" + month +"/" + day + "/" + year);
            }
         } else {
            result = false;
         }
      }      
      return result;   
   }
   
   private void debugTime(GregorianCalendar the_calendar) {           
      System.out.println("yr       =" + the_calendar.get(Calendar.YEAR));
      System.out.println("mth      =" + (the_calendar.get(Calendar.MONTH) + 1) );
      System.out.println("date     =" + the_calendar.get(Calendar.DATE));
      System.out.println("hh       =" + the_calendar.get(Calendar.HOUR));
      System.out.println("hh of day=" + the_calendar.get(Calendar.HOUR_OF_DAY));
      System.out.println("mm       =" + the_calendar.get(Calendar.MINUTE));
      System.out.println("ss       =" + the_calendar.get(Calendar.SECOND));
      System.out.println("am/pm    =" + the_calendar.get(Calendar.AM_PM));
   }   


   public void buttonClick()
   {   
      // Lets lostAction treat the move to the dialog as staying on the widget, so focus listeners
      // are not told that focus was lost.
      buttonClickAction = true;
      
      // These are the button's coordinates within its parent panel, not the screen.
      int x = (int) buttonLaunchDateDlg.getLocation().getX();
      int y = (int) buttonLaunchDateDlg.getLocation().getY();   
   
      int yy = holdYY;
      int mm = holdMM;
      int dd = holdDD;
     
      // A blank field opens the dialog on today. Otherwise the dialog starts from the last
      // validated date, not from unvalidated text.
      if (textFieldDate.getText().trim().length() == 0) {
         GregorianCalendar c = new GregorianCalendar();        
         yy = c.get(Calendar.YEAR);
         mm = c.get(Calendar.MONTH) + 1;
         dd = c.get(Calendar.DATE);      
      }        
      
      
       MyDirectoryChooser directoryChooser = new MyDirectoryChooser();       
       directoryChooser.getDateFromDialog(this, "", yy, mm, dd , x,y);

      textFieldDate.requestFocus();
      
      buttonClickAction = false;
  }

   /****************************************************************************
    * Starts the Calendar Dialog from the panel.
    ***************************************************************************/
   class MyDirectoryChooser{
     OWFCCalendar popCal = null;

     public OWFCCalendar getDateFromDialog(IOWCalSelect caller, String title, int yy, int mm, int dd, int x, int y) {
       Frame master = OWWindowUtils.getMasterFrame(OWDateSelect.this);
       
       // This is always true, so the dialog is always disposed below and null is returned.
       boolean modalFlag = true;

       if (log.isTraceEnabled()) log.trace("OWDateSelect / getDateFromDialog " + 
                                          "y=" + yy + " m=" + mm + 
                                          " maxY=" + maxYear + " minY=" + minYear);                                          
       
       // Same bound rule as validateDate; keep the two in step.
       int vMinYear = minYear;
       int vMaxYear = maxYear;
       
       if ( (minYear == 0) && (maxYear == 0) ) {
         vMinYear = MINYEAR;
         vMaxYear = MAXYEAR;
       } else if (minYear > maxYear) {
         vMinYear = MINYEAR;
         vMaxYear = MAXYEAR;
       }       
       
       popCal = new OWFCCalendar(master, modalFlag, yy, mm , dd, vMinYear, vMaxYear, caller, getTitle(), x, y);
       
       popCal.setCloseAfterSelect(closeAfterSelect);
       popCal.setUseToday(useToday);
       popCal.setAllowBlank(allowBlank);
       
       popCal.show();
       // The widget is updated only when the dialog reports OK.
       if (popCal.getResponse() == MODAL_RESULT_OK) {
           caller.DateSelected( popCal.getYear() , popCal.getMonth() , popCal.getDay() );
       }
       if (modalFlag) {
           popCal.dispose();
           popCal = null;
       }
       return popCal;
     }
   }

    public void ShutDown() {
   }
   
   /***************************************************************************
    * Set this new value in the textbox when the calendar is finished
    * Note: the format will always be 'mm/dd/yyyy' regardless of locale.
    **************************************************************************/
   public void DateSelected(int y, int m , int d ) {
      // The value is unpadded M/D/YYYY, matching what setDate writes. Listeners are told before
      // setDate, so getDate still returns the old value.
      String newVal = m + "/" + d + "/" + y;
     
      // Inform any listeners of the change to the date
      informPropertyChangeListeners(getDate(), newVal, "date");
      
      // Set the new value
      setDate(newVal);   
      
      textFieldDate.validate();
      textFieldDate.repaint();
   }

   public static String getCurrentMMDDYYYY() {      
       // Default the year/month/day to today
       GregorianCalendar cal = new GregorianCalendar();
       return new String( (cal.get(Calendar.MONTH)+1) + "/"
                          + cal.get(Calendar.DATE) + "/"
                          + cal.get(Calendar.YEAR) );
   }   
   
   private static int getCurrentYear() {
       GregorianCalendar cal = new GregorianCalendar();
       return cal.get(Calendar.YEAR);
   }

   public void requestFocus() { 
      // Deferred, so the focus request runs after events already queued.
      SwingUtilities.invokeLater( new OWFocusGrabber( textFieldDate ) );
   }

   /***************************************************************************
    * This method will get called automatically when the user tabs or clicks into
    * the date field or its associated button.
    **************************************************************************/
    public void focusGained(FocusEvent e) {
       // Both the field and the button report here. Handling is deferred so lostAction sees where
       // focus finally settled, and can tell a move between the two apart from leaving the widget.
       SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
    }
   
   /***************************************************************************
    * This method will get called automatically when the user tabs or clicks out
    * of the date field or its associated button.
    **************************************************************************/
    public void focusLost(FocusEvent e) {
       SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
    }            


   /**
    * Methods to handle events from the keyboard
    */   
   public void keyPressed(KeyEvent e)
   { 
   }
    
   /**
    * Methods to handle events from the keyboard
    */   
   public void keyReleased(KeyEvent e)
   {
   }
    
   /**
    * Methods to handle events from the keyboard
    */   
    public void keyTyped(KeyEvent e)
    {
   }


   /**
    * Enable this component
    * @param b boolean
    */
   public void setEnabled(boolean b)
   {
      // Only the two children are enabled or disabled; isEnabled reports the text field's state.
      textFieldDate.setEnabled(b);
      buttonLaunchDateDlg.setEnabled(b);
   }
    
   /**
    * return whether this component is enabled
    * @return boolean
    */
   public boolean getEnabled()
   {
      return isEnabled();
   }
    
   /**
    * return whether this component is enabled
    * @return boolean
    */
   public boolean isEnabled()
   {
      return textFieldDate.isEnabled();
   }

   /*****************************************************************************
    * Set whether to validate the date against min & max date.  If a date is
    * invalid, the date will be set to the current date, or to January 1st of the
    * max year if that lies before the current year.
    ****************************************************************************/
   public void setValidate(boolean val) {
      // The 9999 default applies here only when both bounds are 0; inverted bounds keep maxYear as
      // given.
      int vMaxYear = maxYear;
      if ( (maxYear == 0) && (minYear == 0) ) {
         vMaxYear = MAXYEAR;
      }
      
      validate = val;
      if (isValidate()) {
          // Run a validation
          if (!validateDate(getDate()) ) {
              if ( (isAllowBlank()) && (textFieldDate.getText().trim().length() <= 0) ) {
                  // It is blank, that is ok
              } else {
                  
                  // The date is not valid, set a default date
                  if (vMaxYear < getCurrentYear()) {
                      // While validate is on, setDate validates this replacement again.
                      setDate("01/01/" + vMaxYear);
                  } else {
                      setDate(getCurrentMMDDYYYY());
                  }
              }
          }
      }
   }
    
   /**
    * return whether Validate set on or off
    * @return boolean
    */
   public boolean isValidate()
   {
      return validate;
   }   


    /**
     * Set to true to throw up the calendar and close the calendar after the date has been selected.
     * False, will leave the calendar active after a date has been selected.
     * @label Close After Select
     * @param val boolean
     */
    public void setCloseAfterSelect( boolean val ) {
        closeAfterSelect = val;
    }

    /**
     * Set to true to throw up the calendar and close the calendar after the date has been selected.
     * False, will leave the calendar active after a date has been selected.
     * @label Close After Select
     * @return boolean
     */
    public boolean isCloseAfterSelect() {
        return closeAfterSelect;
    }

    /**
     * When set to true, will set the value in the date selector to be todays date
     * @param val boolean
     */
    public void setUseToday( boolean val ) {
        useToday = val;
        if (isUseToday()) {
            // Turning useToday on overwrites whatever date is shown.
            this.setDate(getCurrentMMDDYYYY());
        }
    }
    
    /**
     * When set to true, will set the value in the date selector to be todays date
     * @return boolean
     */
    public boolean isUseToday() {
        return useToday;
    }
    
    /**
     * When set to true, will allow the field for the date to be blank.  Otherwise, it
     * will always prefill the date in the date selector.
     * This will only apply if validate is on and in this case
     * if it does not contain a valid date a blank value will be considered valid.
     * @param val boolean 
     */
    public void setAllowBlank( boolean val ) {
        allowBlank = val;
    }
    
    /**
     * When set to true, will allow the field for the date to be blank.  Otherwise, it
     * will always prefill the date in the date selector
     * @return boolean
     */
    public boolean isAllowBlank() {
        return allowBlank;
    }

   /**  Set the Font of the text field.
    * @label Font
    */
   public void setFont(Font value)
   {
      // only need to do this if we've been created yet
      if ( buttonLaunchDateDlg != null ){
         // The text field is created before the button, so a non-null button means the field
         // exists. A call made before the constructor body has run finds both null.
         this.textFieldDate.setFont( value );
      }
   }
    
   /**  Get the Font of the text field.
    * @label Font
    */
   public Font getFont()
   {
      // only need to do this if we've been created yet
      if ( buttonLaunchDateDlg != null ){
         return this.textFieldDate.getFont(  );
      }
      else {
         // not created yet.
         return super.getFont(  );
      }
   }

   /**  Set the foreground of the text field.
    * @label Font
    */
   public void setForeground(Color value)
   {
      if ( buttonLaunchDateDlg != null ){
         this.textFieldDate.setForeground( value );
      }
   }   
 
   /**  Get the foreground of this component.
    * @label Font
    */
   public Color getForeground()
   {
       // This is the panel's own colour; setForeground changes only the text field.
       return super.getForeground(  ); 
   }

   int zIndex = 0;
   public int getZIndex()
   {	return zIndex;	}

   public void setZIndex(int index)
   {
       // Negative values are clamped to 0.
       if (index < 0) {
           zIndex = 0;
       } else {
           zIndex = index;
       }
   }


   class InformListener implements Runnable{
      public static final int GAINED = 1;
      public static final int LOST = 2;
      private int action=0;
      
      public InformListener(int action) {
         this.action = action;
      }

      public void run() {
        if (action == LOST) {
           lostAction();
        } else if (action == GAINED) {
           gainedAction();
        }
      }
      
      private void gainedAction() {
        // Inform the listener that we have gained focus.  
        if (!focusOnWidget) {
           // The flag stops repeat notifications when focus moves between the field and the
           // button.
           focusOnWidget = true;
           
           // Inform any listeners that we have gained focus.
           for (int i=0; (vectorFocusListener != null) && (i < vectorFocusListener.size()); i++)
              ((FocusListener)vectorFocusListener.elementAt(i)).focusGained(new FocusEvent(OWDateSelect.this, FocusEvent.FOCUS_GAINED));            
        }
      }
      
      private void lostAction() {
         // Focus is still inside the widget, so listeners are not told it was lost.
         if ( (textFieldDate.hasFocus()) || (buttonLaunchDateDlg.hasFocus()) ) {
            // Focus moved to the button. The text is validated, with the result unused, so the
            // hold fields follow the typed date.
            if (!textFieldDate.hasFocus()) {
               // Validate the date in the field
               validateDate(textFieldDate.getText());
            }
            focusOnWidget = true;
         } else {
            String oldValue = "" + holdMM + "/" + holdDD + "/" + holdYY;
            // Validate field, if validate was turned on
            if ( (validate) && (!validateDate(textFieldDate.getText())) ) {                        
               // An invalid, non-blank date pulls focus back and returns before listeners hear of
               // the loss, leaving focusOnWidget as it was.
               if ( (isAllowBlank()) && (textFieldDate.getText().trim().length() <= 0) ) {
                  // It is blank, that is ok
                  // Fire an event to let reporting regenerate
                  informPropertyChangeListeners("", "", "date");                
               } else {
                  // Place focus back on textfieldDate
                  SwingUtilities.invokeLater( new OWFocusGrabber( textFieldDate ) );                      
                  return;
               }
            } else {
               // The date rebuilt from the hold fields before validation is passed first, and the
               // field text second.
               
               // Inform any listeners of the change to the date
               informPropertyChangeListeners(oldValue, textFieldDate.getText(), "date");
            }
            
            // While buttonClick is running, leaving for the dialog still counts as being on the
            // widget.
            if (buttonClickAction == true) {
               focusOnWidget = true;
            } else {
               focusOnWidget = false;
            }
         }
              
         if (!focusOnWidget) { 
            for (int i=0; (vectorFocusListener != null) && (i < vectorFocusListener.size()); i++)
               ((FocusListener)vectorFocusListener.elementAt(i)).focusLost(new FocusEvent(OWDateSelect.this, FocusEvent.FOCUS_LOST));      
         }      
      }  
   }   
}
