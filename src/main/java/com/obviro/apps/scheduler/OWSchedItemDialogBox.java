/*
 * Shows a scheduling dialog for one rule or event as an internal frame, hosting a form panel that
 * is loaded by reflection. Nearly all schedule fields are read from and written to that form.
 * Construction runs init, which loads the form, starts a form controller on it and adds close and
 * property listeners. The getters and setters then translate between scheduler values and the
 * form's fields, so they need init to have loaded the form. setParameters fills the form's
 * parameter table from an event object, creating one from the item's class name when none is
 * given. On OK the item is checked, its edited parameters are stored back into that event, and
 * then the callback is told and the frame closed.
 */
package com.obviro.apps.scheduler;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.security.OWSecurityLoginException;
import com.obviro.evbelix.apps.scheduler.OWSchedulingDialogJAVAGUI;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWRule;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Logger;

public class OWSchedItemDialogBox extends JInternalFrame
  implements IOWSchedDefs, IOWMCMenuOperation, PropertyChangeListener, IOWScheduleDialogCallback
{
  private static final Logger log = Logger.getLogger(OWSchedItemDialogBox.class);
  /**
   * Item type codes: the constructor accepts only EVENT_ITEM and RULE_ITEM, and setParameters
   * treats RULE_ITEM as a rule whose parameter event must be created.
   */
  public static final int EVENT_ITEM = 101;
  public static final int RULE_ITEM = 100;
  public static final int GENERIC_ITEM = 9999;

  private static final int EVERY = 0;
  /**
   * Stop-by codes for callers; getStopByType and setStopByType pass the form's value through
   * unchanged.
   */
  public static final int STOP_BY_DATE_TIME = 1;
  public static final int STOP_BY_OCCURRENCE = 2;
  public static final int STOP_BY_NEVER = 0;

  private static final String SCHEDULER_FORM_NAME = "com.obviro.evbelix.apps.scheduler.OWSchedulingDialog";
  private static final String START_TITLE = "Scheduling - ";
  private static final String SCHEDULING_ICON = "schd_frame_icon.gif";
  private OWFrameOptions frameOptions = new OWFrameOptions();
  private OWFormController formController = null;
  private IOWFormLauncher formLauncher = null;
  private OWSchedulingDialogJAVAGUI dialogForm = null;
  /**
   * Holds the form panels created by loadForms; index 0 becomes dialogForm, and the whole vector
   * is handed to the form controller.
   */
  private Vector forms = new Vector(10, 5);
  /**
   * Event whose properties are the item's parameters; filled by setParameters and written to on
   * OK.
   */
  private IOWEvent paramSet = null;
  /**
   * Set by createEvent while it builds the parameter event and cleared only when an instance was
   * made, so OK refuses to schedule after any failure there.
   */
  private boolean isAbstract = false;
  private String itemName = null;
  private int itemType = EVENT_ITEM;
  private String packageName = null;
  private Frame appFrame = null;
  private IOWScheduleDialogCallback callbackParent = null;
  /**
   * Used only to show the current time as a sample in the date error message of okButtonPressed.
   */
  private DateFormat dateTimeFormatParam = DateFormat.getDateTimeInstance(
    DateFormat.LONG, DateFormat.FULL);
  /**
   * Output format of getStartDate and getEndDate.
   */
  private DateFormat dateTimeFormatLong = DateFormat.getDateTimeInstance(
    DateFormat.LONG, DateFormat.LONG);
  // the layout getStartDate and getEndDate build, e.g. "12/14/2026 6:32 PM"
  private DateFormat dateTimeFormatShort = new SimpleDateFormat("M/d/yyyy h:mm a", Locale.US);
  static final int OK_PRESSED = 1;
  static final int CANCEL_PRESSED = 2;
  private static final String MAIN_FRAME_ICON = "schd_frame_icon.gif";

  /**
   * Delegates with display set to true.
   */
  public OWSchedItemDialogBox(Frame frame, IOWScheduleDialogCallback callback, String itemName, int itemType)
  {
    this(frame, callback, true, itemName, itemType);
  }

  public OWSchedItemDialogBox(Frame appFrame, IOWScheduleDialogCallback callbackParent, boolean display, String itemName, int itemType)
  {
    super("Scheduling - " + itemName, true, true, true, true);

    this.appFrame = appFrame;
    this.callbackParent = callbackParent;
    this.itemType = itemType;
    this.itemName = itemName;

    // An invalid type only shows an error dialog; construction goes on and init still runs.
    if ((this.itemType != EVENT_ITEM) && (this.itemType != RULE_ITEM))
    {
      OWDialogUtils.popExceptionDialog(
        "Problem Creating Scheduling Dialog", new Exception(
        "Error - Item Type is invalid."), true);
    }

    try
    {
      init();
    }
    catch (Exception e)
    {
      OWDialogUtils.popExceptionDialog("Problem Creating Scheduling Dialog", e, 
        true);
    }
  }

  public String getPackageName()
  {
    return this.packageName;
  }

  public String getItemName() {
    return this.itemName;
  }

  public int getItemType() {
    return this.itemType;
  }

  public String getEventName() {
    return getItemName();
  }

  public String getRuleName() {
    return getItemName();
  }

  /**
   * Returns null when the assembled text does not parse, otherwise the time in the long format.
   */
  public String getStartDate() {
    // The form month is zero-based (see setStartDate), hence the +1, so month index 2 with day 5
    // becomes "3/5/...". The text is then parsed in this M/d/yyyy h:mm AM/PM layout.
    return getLongDateString(this.dialogForm.getStartMonth() + 1 + "/" + 
      this.dialogForm.getStartDay() + "/" + 
      this.dialogForm.getStartYear(), this.dialogForm.getStartHour() + ":" + 
      this.dialogForm.getStartMinute() + " " + (
      this.dialogForm.getStartAmPm() == 0 ? "AM" : "PM"));
  }

  /**
   * Mirrors getStartDate, using the form's stop fields.
   */
  public String getEndDate() {
    return getLongDateString(this.dialogForm.getStopMonth() + 1 + "/" + 
      this.dialogForm.getStopDay() + "/" + 
      this.dialogForm.getStopYear(), this.dialogForm.getStopHour() + ":" + 
      this.dialogForm.getStopMinute() + " " + (
      this.dialogForm.getStopAmPm() == 0 ? "AM" : "PM"));
  }

  public int getAction() {
    return this.dialogForm.getActionType();
  }

  /**
   * Collapses the form's two recurrence fields into one code: types 1024, 2048 and 1 are returned
   * as they are, type 0 defers to the recurrence number type, and any other type gives 0. This
   * inverts setIntervalType: setIntervalType(8) stores type 0 and number type 8, and this then
   * returns 8.
   */
  public int getIntervalType() {
    int type = this.dialogForm.getRecurrenceType();
    switch (type) {
    case 1024:
    case 2048:
    case 1:
      return type;
    case 0:
      return this.dialogForm.getRecurrenceNumberType();
    }
    return 0;
  }

  public int getInterval()
  {
    return this.dialogForm.getRecurrenceNumber();
  }

  public int getOccurrence() {
    return this.dialogForm.getStopOccurrenceNumber();
  }

  public IOWEvent getParameterSet() {
    return this.paramSet;
  }

  /**
   * Always returns 0; the outcome reaches the caller through callbackParent's okButtonPressed or
   * cancelButtonPressed.
   */
  public int getResponse() {
    return 0;
  }

  public int getStopByType() {
    return this.dialogForm.getStopByType();
  }

  public boolean isAbstract() {
    return this.isAbstract;
  }

  public boolean isAtStartup() {
    return this.dialogForm.isOptionAtStartup();
  }

  public boolean isRecover() {
    return this.dialogForm.isOptionRecover();
  }

  public boolean isEnable() {
    return this.dialogForm.isOptionEnable();
  }

  public boolean isUseQueues() {
    return this.dialogForm.isUseQueues();
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setEvent(String eventName){
    setItemName(eventName);
  }

  public void setOccurrence(int occurrence){
    this.dialogForm.setStopOccurrenceNumber(occurrence);
  }

  public void setParamSet(IOWEvent eventSet){
    this.paramSet = eventSet;
  }

  /**
   * Keeps the given event, or creates one from the item name when it is null. It then builds three
   * parallel lists, one entry per property in readProperties order, holding each property's name,
   * declared type and value, and passes them to the form. If no event could be created, the form's
   * parameter table is left untouched. The type lookup requires the event to be an OWEvent.
   */
  public void setParameters(IOWEvent set){
    this.paramSet = set;

    List names = new ArrayList();
    List types = new ArrayList();
    List values = new ArrayList();
    int size = 0;
    int count = 0;

    String naturalType = null;
    if (this.paramSet == null)
    {
      this.paramSet = createEvent(getItemName(), getItemType() == RULE_ITEM);
    }

    if (this.paramSet != null)
    {
      Vector properties = this.paramSet.readProperties();
      size = properties.size();
      Object value = null;

      for (int z = 0; z < size; z++ ) {
        OWAttributeValuePair av = (OWAttributeValuePair)properties.elementAt(z);
        String attribute = av.getAttributeName();
        names.add(attribute);
        values.add(av.getValue());
        types.add(((OWEvent)this.paramSet).readPropertyType(attribute));
      }
      
      log.trace("Set Params : " + names + "," + values);
      this.dialogForm.setParameters(names, types, values);
    }
  }

  public void setRule(String rule){
    setItemName(rule);
  }

  /**
   * Splits the date, in the default time zone, into Calendar fields: year, zero-based month, day
   * of month, 12-hour hour, minute and AM/PM flag. This is the same encoding getStartDate reads
   * back; for 6:32 PM the form gets hour 6, minute 32 and flag 1.
   */
  public void setStartDate(Date date){
    Calendar cal = new GregorianCalendar();
    cal.setTime(date);

    this.dialogForm.setStartDate(cal.get(1), cal.get(2), 
      cal.get(5));
    this.dialogForm.setStartTime(cal.get(10), cal.get(12), 
      cal.get(9));
  }

  public void setStopByType(int type){
    this.dialogForm.setStopByType(type);
  }

  /**
   * Same field split as setStartDate, into the form's stop fields.
   */
  public void setEndDate(Date date){
    Calendar cal = new GregorianCalendar();
    cal.setTime(date);

    this.dialogForm.setStopDate(cal.get(1), cal.get(2), cal.get(5));
    this.dialogForm.setStopTime(cal.get(10), cal.get(12), cal.get(9));
  }

  /**
   * Maps one interval code onto the form's recurrence type and recurrence number type. Codes 1 and
   * 2048 go straight to the type, and 1024 sets the type and forces number type 2. The powers of
   * two from 2 to 256 set type 0 with the code as number type. Any other code leaves the form
   * unchanged.
   */
  void setIntervalType(int type){
    switch (type) {
    case 1:
    case 2048:
      this.dialogForm.setRecurrenceType(type);
      break;
    case 1024:
      this.dialogForm.setRecurrenceType(type);
      this.dialogForm.setRecurrenceNumberType(2);
      break;
    case 2:
    case 4:
    case 8:
    case 16:
    case 32:
    case 64:
    case 128:
    case 256:
      this.dialogForm.setRecurrenceType(0);
      this.dialogForm.setRecurrenceNumberType(type);
    }
  }

  public void setAtStartup(boolean atStartup){
    this.dialogForm.setOptionAtStartup(atStartup);
  }

  public void setRecover(boolean recover){
    this.dialogForm.setOptionRecover(recover);
  }

  public void setEnable(boolean enable){
    this.dialogForm.setOptionEnable(enable);
  }

  public void setInterval(int interval){
    this.dialogForm.setRecurrenceNumber(interval);
  }

  public Subject getSubject(){
    return this.dialogForm.getSubject();
  }

  public void setSubject(Subject subject){
    this.dialogForm.setSubject(subject);
  }

  public void setAction(int actionType){
    this.dialogForm.setActionType(actionType);
  }

  public void setUseQueues(boolean useQueue) {
    this.dialogForm.setUseQueues(useQueue);
  }

  /**
   * The steps run in a fixed order: the form must exist and have had onCreate before the
   * controller is given the forms and run, and the activity type is set only after that. If
   * loadForms produced no form, get(0) throws, dialogForm stays null and the rest of setup is
   * skipped; any exception is shown in a dialog.
   */
  private void init() {
    try {
      loadForms(this.forms, new String[] { 
        "com.obviro.evbelix.apps.scheduler.OWSchedulingDialog" });

      this.dialogForm = ((OWSchedulingDialogJAVAGUI)this.forms.get(0));
      this.dialogForm.onCreate();

      this.formController = new OWFormController(false);
      this.formController.setForms(this.forms);
      this.formLauncher = new OWFormLauncher();
      this.formController.setCurrentFormLauncher(this.formLauncher);
      this.formController.run();

      this.dialogForm.setActivityType(this.itemType);

      // 0 is DO_NOTHING_ON_CLOSE, so the close box only fires the listener added below, which
      // routes it through cancelButtonPressed.
      setDefaultCloseOperation(0);

      setForeground(Color.black);
      setBackground(Color.lightGray);

      try
      {
        setFrameIcon(
          OWImageUtils.getDoradoImageIcon("schd_frame_icon.gif"));
      } catch (Exception e) {
        OWDialogUtils.displayProblemDialog("Warning", "Image file not found");
      }

      // Because the preferred size is set explicitly, pack uses it even though the form is added
      // to the content pane afterwards.
      setPreferredSize(new Dimension(this.dialogForm.getFormWidth(), 
        this.dialogForm.getFormHeight() + 30));
      setMinimumSize(new Dimension(this.dialogForm.getFormWidth(), 
        this.dialogForm.getFormHeight() + 30));

      pack();
      setResizable(false);
      setVisible(true);

      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(this.dialogForm, "Center");
      addInternalFrameListener(new InternalFrameAdapter() {
        public void internalFrameClosing(InternalFrameEvent arg0) {
          OWSchedItemDialogBox.this.cancelButtonPressed();
        }
      });
      // Listens to this frame's own property changes, so that selecting it refreshes the main
      // window menus.
      addPropertyChangeListener(this);
      this.dialogForm.setTitle("Scheduling - " + itemName);
      this.dialogForm.setDialogCaller(this);
    } catch (Exception e) {
      OWDialogUtils.popExceptionDialog("Error", e, true);
    }
  }

  /**
   * Builds the parameter event by reflection. For a rule, it rejects the rule class if abstract,
   * then looks up the rule's parameter event class through OWRuleEngineClient and rejects that too
   * if abstract. For an event, the item name itself is the event class. 0x400 is the ABSTRACT bit
   * of java.lang.reflect.Modifier. Each rejection or caught error shows a dialog and yields null,
   * which leaves isAbstract true.
   */
  private IOWEvent createEvent(String event, boolean newRule) {
    this.isAbstract = true;
    IOWEvent evt = null;
    Object param = null;

    if (newRule) {
      try {
        if ((OWUtility.forName(event).getModifiers() & 0x400) > 0)
        {
          OWDialogUtils.displayProblemDialog(this, 
            "Cannot schedule an abstract rule", 
            "Abstract rules cannot be scheduled.");
          return null;
        }

        Class evtClass = Class.forName(OWRuleEngineClient.
          getRuleParameterNameStatic(event));
        if ((evtClass.getModifiers() & 0x400) > 0)
        {
          OWDialogUtils.displayProblemDialog(this, 
            "Cannot schedule a rule with an abstract parameter event", 
            "Rules with abstract parameter events cannot be scheduled.");
          return null;
        }

        evt = (IOWEvent)evtClass.newInstance();
      } catch (Exception e) {
        OWDialogUtils.popExceptionDialog("Error creating event", 
          e, true);
      }
    }
    else
    {
      try
      {
        Class evtClass = Class.forName(event);
        if ((evtClass.getModifiers() & 0x400) > 0)
        {
          OWDialogUtils.displayProblemDialog(this, 
            "Cannot schedule an abstract event", 
            "Abstract events cannot be scheduled.");

          return null;
        }
        evt = (IOWEvent)evtClass.newInstance();
      } catch (ClassNotFoundException e) {
        OWDialogUtils.popExceptionDialog("Class Not Found", e, true);
      } catch (IllegalAccessException e) {
        OWDialogUtils.popExceptionDialog("Error creating runtime event", e, 
          true);
      } catch (InstantiationException e) {
        OWDialogUtils.popExceptionDialog("Error creating runtime event", e, 
          true);
      }

    }

    if (evt != null) {
      this.isAbstract = false;
    }
    return evt;
  }

  public int fillTable()
  {
    return 0;
  }

  /**
   * Checks run before anything is saved, and each failed check shows a dialog and returns with the
   * frame still open so the user can correct it. The item is instantiated by name only to ask
   * whether it is a secure rule or event; only then is access code 256 checked for the form's
   * subject.
   */
  public void okButtonPressed()
  {
    if (isAbstract()) {
      String type = getRuleName() == null ? "event" : "rule";
      OWDialogUtils.displayProblemDialog(this, "Cannot schedule an abstract " + 
        type, 
        "Abstract " + type + "s cannot be scheduled.");
      return;
    }

    OWSecurityAPI secAPI = new OWSecurityAPI();
    Subject subject = getSubject();

    try {
      Object obj = OWUtility.newInstance(getRuleName());

      if (((obj instanceof OWRule)) && (((OWRule)obj).isSecure()) || (((obj instanceof OWEvent)) && (((OWEvent)obj).isSecure())))
      {
        secAPI.checkAccess(getRuleName(), 256, subject);
      }
    }
    catch (OWSecurityLoginException e) {
      OWDialogUtils.displayProblemDialog(this, "Failed Login", 
        "Failed to login as specified user.");
      return;
    }
    catch (OWSecurityException e) {
      OWDialogUtils.displayProblemDialog(this, "No Permission", 
        "Run As User has no permission to run rule or event.");
      return;
    }
    catch (Exception e) {
      OWDialogUtils.displayProblemDialog(this, "Can't create item", 
        "Could not create rule or event.");
      return;
    }
    finally {
      // The security API is closed on every path, including the early returns above; a failure to
      // close is rethrown as a runtime exception.
      try {
        secAPI.close();
      } catch (OWSecurityException e) {
        OWExceptionUtil.throwRuntimeException(e);
      }

    }

    // Parameters are stored only when an event exists; the values are read back from the form
    // first, and a date or number parse error stops here without storing anything.
    if (this.paramSet != null) {
      List values = null;
      List names = dialogForm.getParameterNames();

      try{
        values = dialogForm.getParameterValues();

      } catch (ParseException e) {
        // The hint formats the current time with dateTimeFormatParam as an example of the accepted
        // long layout.
        OWDialogUtils.displayProblemDialog("Invalid Date Value " + 
          e.getMessage(), 
          "Date format is: mm/dd/yyyy or " + 
          this.dateTimeFormatParam.format(new Date()) + ".");
        return;
      } catch (NumberFormatException e) {
        OWDialogUtils.displayProblemDialog("Invalid Number Value " + 
          e.getMessage(), 
          "Enter a valid numeric value.");
        return;
      }
      // Names and values are walked in step, relying on the form returning lists of equal length
      // in the same order. Storing stops at the first property the event rejects, leaving earlier
      // ones already stored and the frame open.
      Iterator itNames = names.iterator();
      Iterator itValues = values.iterator();

      while (itNames.hasNext()){
         if (!updateParameter((String)itNames.next(), itValues.next())){
          log.trace("updateParameter failed!");
          return;
        }
      }
    }

    // The callback is told before the frame closes, the reverse of the order in
    // cancelButtonPressed.
    if (this.callbackParent != null) {
      this.callbackParent.okButtonPressed();
    }
    closeFrame();
  }

  public void cancelButtonPressed(){
    closeFrame();
    if (this.callbackParent != null)
      this.callbackParent.cancelButtonPressed();
  }

  /**
   * Selecting the frame first makes it the active form, so closeActiveForm on the main window acts
   * on this frame; a failed selection is only printed, and closing is still attempted.
   */
  private void closeFrame()
  {
    try
    {
      setSelected(true);
    } catch (Exception e) {
      e.printStackTrace();
    }

    getMDIParent().closeActiveForm();
  }

  private IOWMainWindowHandle getMDIParent()
  {
    return OWMainWindowHandler.getMainWindowHandle(this);
  }

  /**
   * Closes through the desktop manager rather than the main window handle, so the frame must be
   * inside a desktop pane.
   */
  public void close(){
    getDesktopPane().getDesktopManager().closeFrame(this);
  }

  /**
   * save and the other menu operations through clearAllMIB have empty bodies, so calling them on
   * this frame does nothing.
   */
  public void save()
  {
  }

  public void saveAs()
  {
  }

  public void importScheduledItems()
  {
  }

  public void exportScheduledRules()
  {
  }

  public void exportScheduledEvents()
  {
  }
  public void exportScheduledItems() {
  }

  public void exportLogEntries() {
  }

  public void refresh() {
  }

  public void reloadRules() {
  }

  public void displayServerMIBS() {
  }

  public void loadServerMIBS() {
  }

  public void addMIB() {
  }

  public void clearAllMIB() {
  }

  /**
   * Opens the Scheduler help topic from the given help set.
   */
  public void aboutActiveForm(){
    OWHelpUtility.DisplayHelp("Scheduler", 
      "/help/Omc/oeconlinehelp.hs");
  }

  /**
   * Reacts to any property change, not only selection; the menus are updated only while this frame
   * is selected.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    boolean isSelected = isSelected();
    if (isSelected)
      setMenuOptions(isSelected);
  }

  /**
   * Switches the main window away from its initial menu, sets whether the close item is enabled
   * and marks this frame as active.
   */
  private void setMenuOptions(boolean enable)
  {
    IOWMainWindowHandle mainWindow = getMDIParent();
    mainWindow.setInitialMenu(false);
    mainWindow.setCloseEnabled(enable);
    mainWindow.selectActiveFrame(this);
  }

  /**
   * Joins the date and time parts, parses them in the default time zone with the short M/d/yyyy
   * h:mm a layout, then reformats the result in the long style. Returns null if the text does not
   * parse, so callers of getStartDate and getEndDate can receive null.
   */
  private String getLongDateString(String dateStr, String timeStr){
    String val = dateStr + " " + timeStr;

    Date date = null;
    try{
      this.dateTimeFormatShort.setTimeZone(TimeZone.getDefault());
      date = this.dateTimeFormatShort.parse(val);
    } catch (ParseException pe){
      return null;
    }
    return this.dateTimeFormatLong.format(date);
  }

   /**
    * Each name gets the JAVAGUI suffix unless it already ends with it. Its class is loaded without
    * being initialized and built through a public constructor that takes the frame options id
    * string, and the result must be a JPanel. A form that fails at any step is printed and
    * skipped, so forms can end up shorter than formNames.
    */
   private void loadForms(Vector forms, String[] formNames)
  {
    for (int i = 0; i < formNames.length; i++){
      try
      {
        String name = formNames[i];

        String guiFormName = name.endsWith("JAVAGUI") ? 
          name : name + "JAVAGUI";

        Class formClass = Class.forName(guiFormName, false, 
          getClass().getClassLoader());
        Constructor constructor = formClass.getConstructor(
          new Class[] { String.class });

        String parm = this.frameOptions.getId();
        IOWRuntimeForm form = (IOWRuntimeForm)constructor.newInstance(
          new Object[] { parm });
        forms.add((JPanel)form);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Stores one value into the event and returns whether storeProperty accepted it; returns false
   * when there is no event.
   */
  private boolean updateParameter(String name, Object val){
    log.trace("updateParameter name,value: " + name + "," + val);
    if (this.paramSet == null)
      return false;
    boolean result = this.paramSet.storeProperty(name, val);
    log.trace("updateParameter storeProperty returns: " + result);
    setParamSet(this.paramSet);
    return result;
  }
}
