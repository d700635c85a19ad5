package com.obviro.apps.bombrowser;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.calendar.IOWCalSelect;
import com.obviro.common.widget.calendar.OWCalendar;
import com.obviro.core.message.OWMSGQuery;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for entering a date in a text field (or from a popup calendar) and a time in an editable
 * combo box. On OK the input is validated, the listener gets getDate() and the dialog is disposed.
 */
public class OWDateDialog extends JDialog implements IOWCalSelect, IOWBOMDefs {

  private int buttonValue;

  /**
   * Return value from dialog.
   */
  public int retval = 0;

  /**
   * The parent frame (may be null if none exists).
   */
  private Frame parentFrame = null;

  /**
   * The intermediary frame (may be null if none exists).
   */
  private Frame intermediaryFrame = null;

  /**
   * Data format stuff.  Two time/date formats are used, a short form and a long form.
   * The short form is what the user sees. The long form is our internal representation.
   * Values are converted back and forth. Dates are displayed in the short form, using
   * the default timezone.
   */
  private DateFormat dateFormatShort = DateFormat.getDateInstance(DateFormat.SHORT);
  private DateFormat timeFormatShort = DateFormat.getTimeInstance(DateFormat.SHORT);
  private DateFormat dateTimeFormatLong = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG);
  private DateFormat dateFormatLong = DateFormat.getDateInstance(DateFormat.LONG);
  private DateFormat timeFormatLong = DateFormat.getTimeInstance(DateFormat.LONG);
  // The short date and time patterns joined with one space, the way getLongDateString joins the
  // two fields (the SHORT,SHORT pattern of the JDK puts a comma between them).
  private DateFormat dateTimeFormatShort= new SimpleDateFormat(
      ((SimpleDateFormat)dateFormatShort).toPattern() + " " + ((SimpleDateFormat)timeFormatShort).toPattern());

  /**
   * Panel component that holds widgets
   */
  private JPanel dialogPanel = new JPanel();

  /**
   * Layout for panel
   */
  private BorderLayout dialogLayout = new BorderLayout();

  /**
   * Button panel
   */
  private JPanel buttonPanel = new JPanel();

  /**
   * Buttons
   */
  JButton okButton = new JButton("OK");
  private JButton cancelButton = new JButton("Cancel");

  private JButton dateButton = new JButton(new ImageIcon(getClass().getResource(IMAGE_START_DATE)));
  // Labels and text
  private JLabel dateLabel = new JLabel("Date:");
  private JTextField dateTextField = new JTextField("",10);
  private JLabel timeLabel = new JLabel("Time:");
  private JComboBox timeComboBox = new JComboBox();

  /**
   * Previous rule and event names
   */
  private String prevRuleName;
  private String prevEventName;

    /**
     * Every format is bound to this calendar, which uses the default time zone as it was when the
     * dialog was created.
     */
    private TimeZone tz = TimeZone.getDefault();
    private GregorianCalendar gregCal = new GregorianCalendar(tz);
  private OWCalendar popupCal = null;

  /**
   * Values stored in retval. It stays 0 until OK, Cancel or a window close sets it.
   */
  static final int OK_PRESSED = 1;
  static final int CANCEL_PRESSED = 2;
  static final int BUTTON_DIALOG_OK = 100;
  static final int BUTTON_DIALOG_CANCEL = 101;

  private IOWBOMDateChangeListener dateChangeListener;

  /**
   * this(...) has already run owInit and pack. The formats are bound to gregCal and made lenient
   * only when this constructor is used.
   */
  public OWDateDialog(Frame parent) {
    this(parent, "Select Date and Time", false);

    dateFormatShort.setCalendar(gregCal);
    dateFormatShort.setLenient(true);
    dateTimeFormatLong.setCalendar(gregCal);
    dateTimeFormatLong.setLenient(true);
    timeFormatShort.setCalendar(gregCal);
    timeFormatShort.setLenient(true);
    dateFormatLong.setCalendar(gregCal);
    dateFormatLong.setLenient(true);
    timeFormatLong.setCalendar(gregCal);
    timeFormatLong.setLenient(true);

  }

  /**
   * Constructor
   */
  public OWDateDialog(Frame frame, String title, boolean modal ) {
    super(frame, title, modal);

    try {
      owInit();
      pack();
    }
    catch(Exception ex) {
      OWDialogUtils.popExceptionDialog("Problem Creating Dialog Box",ex,true);
    }

  }

  /**
   *  Set the date timestamp
   */
  public void setDate(Date date) {
    // The date text field and the time combo box are filled separately from the same instant.
    String shortDateStr = dateFormatShort.format(date);
    String shortTimeStr = timeFormatShort.format(date);

    dateTextField.setText(shortDateStr);
    // Because the combo box is editable, a time that is not one of the hourly items, such as 6:30
    // PM, is still shown.
    timeComboBox.setSelectedItem(shortTimeStr);
  }

  public void setDateChangeListener(IOWBOMDateChangeListener l) {
    this.dateChangeListener = l;
  } 

  private String getLongDateString(String priDate, String priTime) {

    // Joined with one space so the joined SHORT patterns can read both parts at once; in a US locale
    // "3/4/05" and "6:00 PM" become "3/4/05 6:00 PM".
    String timestampString = priDate + " " + priTime;
    Date date = null;

    // That's odd...we've set these time/date formats to lenient=true, yet
    // they generate a parse exception when they shouldn't.  So, we catch here
    // and return null.
    try {
      // The zone is reset on every parse, so the parse uses the default zone at call time, not at
      // construction.
      dateTimeFormatShort.setTimeZone(TimeZone.getDefault());
      date = dateTimeFormatShort.parse(timestampString);
    }
    catch(ParseException ex2) {
      return null;
    }
    // Reformatted with the LONG date and time format, which includes the zone name.
    return dateTimeFormatLong.format(date);
  }

  /**
   * Same parse as getLongDateString, but returns the Date itself, or null when the text cannot be
   * parsed.
   */
  private Date getLongDateObject(String priDate, String priTime) {

    String timestampString = priDate + " " + priTime;
    Date date = null;

    // That's odd...we've set these time/date formats to lenient=true, yet
    // they generate a parse exception when they shouldn't.  So, we catch here
    // and return null.
    try {
      dateTimeFormatShort.setTimeZone(TimeZone.getDefault());
      date = dateTimeFormatShort.parse(timestampString);
      return date;
    }
    catch(ParseException ex2) {
      return null;
    }
  }


  /**
   * Validate the date and time fields.
   */
  private boolean validateDates() {

    // Rules: a blank date and a blank time both pass; a time needs a date; a date without a time
    // gets 12:00 AM. On failure a message is shown, focus moves to the bad field and false is
    // returned.
    String priDate = dateTextField.getText();
    if (priDate != null && (priDate.length() > 0)) {
        try {
            // The parsed value is discarded; this only checks that the text parses.
            dateFormatShort.parse(priDate);
        }
        catch (ParseException ex) {
            OWDialogUtils.displayProblemDialog(
                "Error", OWMSGQuery.fetchMessageByNumber(1006L, MSG_CAT));

            dateTextField.requestFocus();
            return false;
        }
    }

    // Validate the time. The time should either be blank, or correspond
    // to a valid time parameter.
    String priTime = (String)timeComboBox.getSelectedItem();
    // The initial selection is "", not null, so an untouched combo box counts as blank here.
    if (priTime != null && (priTime.length() > 0)) {
      try {
          timeFormatShort.parse(priTime);
      }
      catch (ParseException ex) {
          OWDialogUtils.displayProblemDialog(
              "Error", OWMSGQuery.fetchMessageByNumber(1008L, MSG_CAT));
          timeComboBox.requestFocus();
          return false;
      }
      // If we had a valid time, the date had better not be blank. If the
      // date is simply ignored, user may be confused.
      priDate = dateTextField.getText();
      if (priDate == null || priDate.length() == 0) {
        OWDialogUtils.displayProblemDialog(
           "Error", OWMSGQuery.fetchMessageByNumber(1010L, MSG_CAT));
        dateTextField.requestFocus();
        return false;
      }
    }

    // If a date was entered but no time, force the time to a default
    // value of 12:00am
    else {
      String shortDate = dateTextField.getText();
      // Only reached when the time is blank. If the date is blank as well, nothing is changed.
      if (shortDate.length() > 0) {
        timeComboBox.setSelectedItem("12:00 AM");
      }
    }

    // Attempt the conversions, but we really should succeed at this point,
    // since we already did verification of each piece
    String longDate = getDateString();
    if (longDate == null && dateTextField.getText().length() > 0) {
        OWDialogUtils.displayProblemDialog(
            "Error", OWMSGQuery.fetchMessageByNumber(1006L, MSG_CAT));
        dateTextField.requestFocus();
        return false;
    }
    if (longDate != null) {
      try {
          dateTimeFormatLong.parse(longDate);
      }
      catch (ParseException ex2) {
          return true;
      }
    }
    return true;
  }

  /**
   * Return a string value for the feature. Returns null if no time is selected
   * or the date and time cannot be parsed
   */
  public String getDateString() {

    // Null only when nothing is selected. A blank time still reaches the parser.
    String priTime = (String)timeComboBox.getSelectedItem();
    if (priTime == null)
      return null;

    return getLongDateString(dateTextField.getText(), priTime);
  }

  /**
   * Return a Date object. Returns null if no time is selected
   * or the date and time cannot be parsed
   */
  public Date getDate() {

    String priTime = (String)timeComboBox.getSelectedItem();
    if (priTime == null)
      return null;

    return getLongDateObject(dateTextField.getText(), priTime);
  }

  /**
   * @exception Exception
   */
  private void owInit() throws Exception {

    // Initialize the events
    okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
    cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));

    // Set up the default buttons for this dialog
    buttonPanel.setLayout(new FlowLayout());
    // OK takes Cancel's preferred size so the two buttons match in width.
    okButton.setPreferredSize(cancelButton.getPreferredSize());
    buttonPanel.add("Center", okButton);
    buttonPanel.add("Center", cancelButton);
    checkSaveStatus();

    // This is the content for the dialog box
    dialogPanel.setLayout(dialogLayout);
    dialogPanel.setPreferredSize(new Dimension(400, 100));
    dialogPanel.add(getGeneralPanel(), BorderLayout.WEST);
    dialogPanel.add(buttonPanel, BorderLayout.SOUTH);
    getContentPane().add(dialogPanel);

    // Closing the window counts as Cancel, so getResponse reports CANCEL_PRESSED.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        retval = CANCEL_PRESSED;
        OWDateDialog.this.setVisible(false);
        OWDateDialog.this.dispose();
      }
    });

    parentFrame = OWWindowUtils.getMasterFrame(okButton);
  }

  private JPanel getGeneralPanel() {

    JPanel generalPanel = new JPanel();
    generalPanel.setLayout(new BorderLayout());

    generalPanel.add(getDatesPanel(), BorderLayout.CENTER);

    generalPanel.setPreferredSize(new Dimension(350,100));
    return generalPanel;
  }


  private JPanel getDatesPanel() {

    JPanel datesPanel = new JPanel();

    dateButton.setFocusPainted(false);
    dateButton.setRolloverEnabled(true);
    dateButton.setBorderPainted(false);
    dateButton.setContentAreaFilled(false);
    dateButton.setToolTipText("Show Calendar");
    dateButton.addActionListener(new OWMethodActionAdapter(this, "OWDateAdapter"));
    try {
      // If the rollover image cannot be loaded, rollover is turned off instead of failing the
      // dialog.
      dateButton.setRolloverIcon(new ImageIcon(OWImageUtils.getImageResource(IMAGE_START_ROLL)));
    }
    catch (IOException ex) {
      dateButton.setRolloverEnabled(false);
    }

    timeComboBox.setEditable(true);
    String suffix = "AM";
    String fullString = null;
    int converterInt = 0;
    timeComboBox.addItem("12:00 AM");
    // Hours 1 to 23 are mapped to 12-hour text: 11 gives "11:00 AM", 12 gives "12:00 PM", 13 gives
    // "1:00 PM". Midnight is added before the loop because hour 0 would read "0:00 AM".
    for (int i = 1; i < 24; i++) {
      converterInt = i;
      if (i >= 12) {
        if (i > 12)
          converterInt = i - 12;
        suffix = "PM";
      }
      fullString = new Integer(converterInt).toString() + ":00 " + suffix;
      timeComboBox.addItem(fullString);
    }
    // Starts blank, so an untouched time reads as empty rather than as 12:00 AM.
    timeComboBox.setSelectedItem("");

    dateLabel.setToolTipText("Enter date");
    timeLabel.setToolTipText("Enter time in this format: 6:00 am");
    JPanel dateLabelPanel = new JPanel();
    dateLabelPanel.setLayout(new StackLayout(1));
    dateLabelPanel.add(dateLabel);
    dateTextField.setMinimumSize(new Dimension(72,24));
    JPanel dateTextPanel = new JPanel();
    dateTextPanel.setLayout(new StackLayout(1));
    dateTextPanel.add(dateTextField);
    JPanel dateCalPanel = new JPanel();
    dateCalPanel.setLayout(new StackLayout(1));
    dateCalPanel.add(dateButton);
    JPanel timeLabelPanel = new JPanel();
    timeLabelPanel.setLayout(new StackLayout(1));
    timeLabelPanel.add(timeLabel);
    JPanel timeTextPanel = new JPanel();
    timeTextPanel.setLayout(new StackLayout(1));
    timeTextPanel.add(timeComboBox);

    datesPanel.setLayout(new StackLayout(0));
    datesPanel.add("Left", dateLabelPanel);
    datesPanel.add("Left", dateTextPanel);
    datesPanel.add("Left", dateCalPanel);
    datesPanel.add("Left", timeLabelPanel);
    datesPanel.add("Left", timeTextPanel);
    return datesPanel;
  }

  public int getResponse() {
    return retval;
  }

  private void checkSaveStatus() {
    // Input is checked when the OK button is pressed, so the OK button
    // stays active even if the user has not entered/selected information.
    okButton.setEnabled(true);
  }

  /**
   * DateSelected event fires whenever a date is picked from the Date Selection dialog
   */
  public void DateSelected(int selectedYear, int selectedMonth, int selectedDay) {
    // Need to change the selected date to the new date

    // Need to fudge here because of calendar values of zero-based months
    GregorianCalendar localCalendar = new GregorianCalendar(selectedYear, selectedMonth - 1, selectedDay);
    Date date = new Date();
    date = localCalendar.getTime();

    // Only the date text is replaced; the time selection is left as it was.
    dateTextField.setText(dateFormatShort.format(date));

    // Destroy popup -- we explicitly disconnect this way
    popupCal.dispose();
    // This is the callback from the popup opened in OWDateAdapter, so popupCal is expected to be
    // set when it arrives.
    popupCal = null;
  }

  public void ShutDown() {
  }

  /**
   * Ok pressed. Validates the input, notifies the date change listener and
   * closes the dialog.
   */
  public void okButtonPressed() {

    // Check stuff once again, just for sanity sake.
    if (!validateDates())
      return;

    // The listener is called after the dialog is hidden but before dispose. It receives getDate(),
    // which is null when the text cannot be parsed.
    retval = OK_PRESSED;
    setVisible(false);
    if (dateChangeListener != null) {
      dateChangeListener.dateChanged(getDate());
    }
    // Disposes any open calendar popup so it does not outlive the dialog.
    if (popupCal != null) {
      popupCal.dispose();
      popupCal = null;
    }
    dispose();
  }

  public void cancelButtonPressed() {
    // Cancel sends no listener notification.
    retval = CANCEL_PRESSED;
    setVisible(false);
    if (popupCal != null) {
      popupCal.dispose();
      popupCal = null;
    }
    dispose();
  }

  public void OWMinutesFieldAdapterKeyReleased(KeyEvent ke) {
    checkSaveStatus();
  }

  /**
   * Shows the popup calendar for picking a date.
   */
  public void OWDateAdapter() {

    // If the popup already exists, then get rid of it
    if (popupCal != null) {
      // Disposes the earlier popup so that only one calendar is open at a time.
      popupCal.dispose();
    }

    // Now create the popup calendar form. We'll use the current position of the
    // feature dialog box as a reference point.
    int xPos = getX(); int yPos = getY();
    // Opens at the dialog's top-left corner. This dialog is passed as the IOWCalSelect that
    // receives DateSelected.
    popupCal = new OWCalendar(this, "Calendar: Select Date", xPos, yPos);
  }

}
