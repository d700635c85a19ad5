package com.obviro.evbelix.apps.scheduler;

import com.obviro.apps.scheduler.IOWScheduleDialogCallback;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGRadioButton;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import java.text.DateFormat;
import java.util.Map;

import javax.security.auth.Subject;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import java.awt.Color;
import java.awt.Font;
import javax.swing.SwingConstants;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.core.security.OWSecurityAPI;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import javax.swing.JComponent;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.OWEvent;
import java.util.HashMap;
import java.util.Set;

/**
 * Abstract base for the scheduling form. It holds one public reference per widget, each starting
 * null, plus protected fields that carry each widget's text, selection state or value. Concrete
 * subclasses must supply the four abstract methods declared below.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * Default title text for the form. It is protected, so a subclass may replace it before it is
	 * shown.
	 */
	protected String schedulingForm_title = "Scheduling";
	// Panels
	public IOWGStandardPanel schedulingInfoPanel = null;
	public IOWGStandardPanel advanceSchedulingPanel = null;
	public IOWGStandardPanel optionPanel = null;
	/**
	 * The boolean _selected fields and the int spinner _value fields have no initializer. They
	 * hold Java's defaults, false and 0, until something sets them.
	 */
	protected boolean optionStartupCheck_selected;
	/**
	 * Each _text field starts as a new, non-null empty string rather than null, so it can be read
	 * before any widget text is assigned. The selectedItem, selectedText and selectedValue strings
	 * of the combo boxes and tables follow the same rule.
	 */
	protected String optionStartupCheck_text = new String();
	public IOWGCheckBox optionStartupCheck = null;
	protected boolean optionRecoverCheck_selected;
	protected String optionRecoverCheck_text = new String();
	public IOWGCheckBox optionRecoverCheck = null;
	protected boolean optionEnableCheck_selected;
	protected String optionEnableCheck_text = new String();
	public IOWGCheckBox optionEnableCheck = null;
	public IOWGStandardPanel actionsPanel = null;
	protected boolean actionUseQueuesCheckBox_selected;
	protected String actionUseQueuesCheckBox_text = new String();
	public IOWGCheckBox actionUseQueuesCheckBox = null;
	/**
	 * Each action radio has its own _selected flag. This class does not make them mutually
	 * exclusive.
	 */
	protected boolean actionEmitEventRadio_selected;
	protected String actionEmitEventRadio_text = new String();
	public IOWGRadioButton actionEmitEventRadio = null;
	protected boolean actionUnloadRuleRadio_selected;
	protected String actionUnloadRuleRadio_text = new String();
	public IOWGRadioButton actionUnloadRuleRadio = null;
	protected boolean actionLoadRuleRadio_selected;
	protected String actionLoadRuleRadio_text = new String();
	public IOWGRadioButton actionLoadRuleRadio = null;
	protected boolean actionCallRuleRadio_selected;
	protected String actionCallRuleRadio_text = new String();
	public IOWGRadioButton actionCallRuleRadio = null;
	// Panels
	public IOWGStandardPanel parameterPanel = null;
	public IOWGStandardPanel parameterTablePanel = null;
	// Labels
	protected String parameterNameLabel_text = new String();
	public IOWGLabel parameterNameLabel = null;
	// Buttons
	protected String parameterCancelButton_text = new String();
	public IOWGButton parameterCancelButton = null;
	protected String parameterOKButton_text = new String();
	public IOWGButton parameterOKButton = null;
	// Text fields
	protected String parameterValueTextField_text = new String();
	public IOWGTextField parameterValueTextField = null;
	// Buttons
	protected String parameterEditButton_text = new String();
	public IOWGButton parameterEditButton = null;
	// Labels
	protected String parameterColonLabel_text = new String();
	public IOWGLabel parameterColonLabel = null;
	// Tables
	protected OWExplorerModel parameterTableStyleModel = null;
	protected OWExplorerTableModel parameterTableColHeaderStyleModel = null;
	protected OWExplorerTableModel parameterTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer parameterTableStyleRoot = null;
	protected IOWExplorerNodeContainer parameterTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer parameterTableRowHeaderStyleRoot = null;
	protected String parameterTable_selectedItem = new String();
	protected String parameterTable_selectedText = new String();
	protected String parameterTable_selectedValue = new String();
	public IOWGDataWidget parameterTable = null;
	public IOWGStandardPanel mainSchedulePanel = null;
	// Panels
	public IOWGStandardPanel scheduleForTypePanel = null;
	// Comboboxes
	protected OWExplorerModel scheduleForTypeComboStyleModel = null;
	protected OWExplorerTableModel scheduleForTypeComboColHeaderStyleModel = null;
	protected OWExplorerTableModel scheduleForTypeComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer scheduleForTypeComboStyleRoot = null;
	protected IOWExplorerNodeContainer scheduleForTypeComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer scheduleForTypeComboRowHeaderStyleRoot = null;
	protected String scheduleForTypeCombo_selectedItem = new String();
	protected String scheduleForTypeCombo_selectedText = new String();
	protected String scheduleForTypeCombo_selectedValue = new String();
	public IOWGDataWidget scheduleForTypeCombo = null;
	// Labels
	protected String scheduleForTypeLabel_text = new String();
	public IOWGLabel scheduleForTypeLabel = null;
	public IOWGStandardPanel generalSchedulingPanel = null;
	// Check boxes
	protected boolean cbEnable_selected;
	protected String cbEnable_text = new String();
	public IOWGCheckBox cbEnable = null;
	// Panels
	public IOWGStandardPanel recurrencePanel = null;
	// Spinners
	protected int recurNumberSpinner_value;
	public IOWGSpinner recurNumberSpinner = null;
	// Comboboxes
	protected OWExplorerModel recurNumberTypeComboStyleModel = null;
	protected OWExplorerTableModel recurNumberTypeComboColHeaderStyleModel = null;
	protected OWExplorerTableModel recurNumberTypeComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer recurNumberTypeComboStyleRoot = null;
	protected IOWExplorerNodeContainer recurNumberTypeComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer recurNumberTypeComboRowHeaderStyleRoot = null;
	protected String recurNumberTypeCombo_selectedItem = new String();
	protected String recurNumberTypeCombo_selectedText = new String();
	protected String recurNumberTypeCombo_selectedValue = new String();
	public IOWGDataWidget recurNumberTypeCombo = null;
	// Comboboxes
	protected OWExplorerModel recurrenceTypeComboStyleModel = null;
	protected OWExplorerTableModel recurrenceTypeComboColHeaderStyleModel = null;
	protected OWExplorerTableModel recurrenceTypeComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer recurrenceTypeComboStyleRoot = null;
	protected IOWExplorerNodeContainer recurrenceTypeComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer recurrenceTypeComboRowHeaderStyleRoot = null;
	protected String recurrenceTypeCombo_selectedItem = new String();
	protected String recurrenceTypeCombo_selectedText = new String();
	protected String recurrenceTypeCombo_selectedValue = new String();
	public IOWGDataWidget recurrenceTypeCombo = null;
	// Labels
	protected String recurLabel_text = new String();
	public IOWGLabel recurLabel = null;
	public IOWGStandardPanel stopAtPanel = null;
	// Labels
	protected String NumExecLabel_text = new String();
	public IOWGLabel NumExecLabel = null;
	protected String execLabel_text = new String();
	public IOWGLabel execLabel = null;
	// Spinners
	protected int stopAtOccurrenceNumberSpinner_value;
	public IOWGSpinner stopAtOccurrenceNumberSpinner = null;
	// Labels
	protected String stopAtOccurrenceNumberLabel_text = new String();
	public IOWGLabel stopAtOccurrenceNumberLabel = null;
	// Comboboxes
	protected OWExplorerModel stopAtSecondComboStyleModel = null;
	protected OWExplorerTableModel stopAtSecondComboColHeaderStyleModel = null;
	protected OWExplorerTableModel stopAtSecondComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer stopAtSecondComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtSecondComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtSecondComboRowHeaderStyleRoot = null;
	protected String stopAtSecondCombo_selectedItem = new String();
	protected String stopAtSecondCombo_selectedText = new String();
	protected String stopAtSecondCombo_selectedValue = new String();
	public IOWGDataWidget stopAtSecondCombo = null;
	// Labels
	protected String stopAtSecondLabel_text = new String();
	public IOWGLabel stopAtSecondLabel = null;
	// Comboboxes
	protected OWExplorerModel stopAtHourComboStyleModel = null;
	protected OWExplorerTableModel stopAtHourComboColHeaderStyleModel = null;
	protected OWExplorerTableModel stopAtHourComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer stopAtHourComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtHourComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtHourComboRowHeaderStyleRoot = null;
	protected String stopAtHourCombo_selectedItem = new String();
	protected String stopAtHourCombo_selectedText = new String();
	protected String stopAtHourCombo_selectedValue = new String();
	public IOWGDataWidget stopAtHourCombo = null;
	// Comboboxes
	protected OWExplorerModel stopAtMinuteComboStyleModel = null;
	protected OWExplorerTableModel stopAtMinuteComboColHeaderStyleModel = null;
	protected OWExplorerTableModel stopAtMinuteComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer stopAtMinuteComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtMinuteComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtMinuteComboRowHeaderStyleRoot = null;
	protected String stopAtMinuteCombo_selectedItem = new String();
	protected String stopAtMinuteCombo_selectedText = new String();
	protected String stopAtMinuteCombo_selectedValue = new String();
	public IOWGDataWidget stopAtMinuteCombo = null;
	// Radio buttons
	protected boolean stopAtPMRadio_selected;
	protected String stopAtPMRadio_text = new String();
	public IOWGRadioButton stopAtPMRadio = null;
	// Radio buttons
	protected boolean stopAtAMRadio_selected;
	protected String stopAtAMRadio_text = new String();
	public IOWGRadioButton stopAtAMRadio = null;
	// Labels
	protected String stopAtMinuteLabel_text = new String();
	public IOWGLabel stopAtMinuteLabel = null;
	// Labels
	protected String stopAtHourLabel_text = new String();
	public IOWGLabel stopAtHourLabel = null;
	// Comboboxes
	protected OWExplorerModel stopAtDayComboStyleModel = null;
	protected OWExplorerTableModel stopAtDayComboColHeaderStyleModel = null;
	protected OWExplorerTableModel stopAtDayComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer stopAtDayComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtDayComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtDayComboRowHeaderStyleRoot = null;
	protected String stopAtDayCombo_selectedItem = new String();
	protected String stopAtDayCombo_selectedText = new String();
	protected String stopAtDayCombo_selectedValue = new String();
	public IOWGDataWidget stopAtDayCombo = null;
	// Comboboxes
	protected OWExplorerModel stopAtYearComboStyleModel = null;
	protected OWExplorerTableModel stopAtYearComboColHeaderStyleModel = null;
	protected OWExplorerTableModel stopAtYearComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer stopAtYearComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtYearComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtYearComboRowHeaderStyleRoot = null;
	protected String stopAtYearCombo_selectedItem = new String();
	protected String stopAtYearCombo_selectedText = new String();
	protected String stopAtYearCombo_selectedValue = new String();
	public IOWGDataWidget stopAtYearCombo = null;
	// Comboboxes
	protected OWExplorerModel stopAtMonthComboStyleModel = null;
	protected OWExplorerTableModel stopAtMonthComboColHeaderStyleModel = null;
	protected OWExplorerTableModel stopAtMonthComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer stopAtMonthComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtMonthComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtMonthComboRowHeaderStyleRoot = null;
	protected String stopAtMonthCombo_selectedItem = new String();
	protected String stopAtMonthCombo_selectedText = new String();
	protected String stopAtMonthCombo_selectedValue = new String();
	public IOWGDataWidget stopAtMonthCombo = null;
	// Labels
	protected String stopAtYearLabel_text = new String();
	public IOWGLabel stopAtYearLabel = null;
	// Labels
	protected String stopAtDayLabel_text = new String();
	public IOWGLabel stopAtDayLabel = null;
	// Labels
	protected String stopAtMonthLabel_text = new String();
	public IOWGLabel stopAtMonthLabel = null;
	// Radio buttons
	protected boolean stopAtNeverRadio_selected;
	protected String stopAtNeverRadio_text = new String();
	public IOWGRadioButton stopAtNeverRadio = null;
	// Radio buttons
	protected boolean stopAtByOccurrenceRadio_selected;
	protected String stopAtByOccurrenceRadio_text = new String();
	public IOWGRadioButton stopAtByOccurrenceRadio = null;
	// Radio buttons
	protected boolean stopAtByDateTimeRadio_selected;
	protected String stopAtByDateTimeRadio_text = new String();
	public IOWGRadioButton stopAtByDateTimeRadio = null;
	public IOWGStandardPanel startAtPanel = null;
	// Comboboxes
	protected OWExplorerModel startAtSecondComboStyleModel = null;
	protected OWExplorerTableModel startAtSecondComboColHeaderStyleModel = null;
	protected OWExplorerTableModel startAtSecondComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer startAtSecondComboStyleRoot = null;
	protected IOWExplorerNodeContainer startAtSecondComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer startAtSecondComboRowHeaderStyleRoot = null;
	protected String startAtSecondCombo_selectedItem = new String();
	protected String startAtSecondCombo_selectedText = new String();
	protected String startAtSecondCombo_selectedValue = new String();
	public IOWGDataWidget startAtSecondCombo = null;
	// Labels
	protected String startAtSecondLabel_text = new String();
	public IOWGLabel startAtSecondLabel = null;
	// Comboboxes
	protected OWExplorerModel startAtHourComboStyleModel = null;
	protected OWExplorerTableModel startAtHourComboColHeaderStyleModel = null;
	protected OWExplorerTableModel startAtHourComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer startAtHourComboStyleRoot = null;
	protected IOWExplorerNodeContainer startAtHourComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer startAtHourComboRowHeaderStyleRoot = null;
	protected String startAtHourCombo_selectedItem = new String();
	protected String startAtHourCombo_selectedText = new String();
	protected String startAtHourCombo_selectedValue = new String();
	public IOWGDataWidget startAtHourCombo = null;
	// Comboboxes
	protected OWExplorerModel startAtMinuteComboStyleModel = null;
	protected OWExplorerTableModel startAtMinuteComboColHeaderStyleModel = null;
	protected OWExplorerTableModel startAtMinuteComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer startAtMinuteComboStyleRoot = null;
	protected IOWExplorerNodeContainer startAtMinuteComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer startAtMinuteComboRowHeaderStyleRoot = null;
	protected String startAtMinuteCombo_selectedItem = new String();
	protected String startAtMinuteCombo_selectedText = new String();
	protected String startAtMinuteCombo_selectedValue = new String();
	public IOWGDataWidget startAtMinuteCombo = null;
	// Radio buttons
	protected boolean startAtAMRadio_selected;
	protected String startAtAMRadio_text = new String();
	public IOWGRadioButton startAtAMRadio = null;
	// Labels
	protected String startAtMinuteLabel_text = new String();
	public IOWGLabel startAtMinuteLabel = null;
	// Labels
	protected String startAtHourLabel_text = new String();
	public IOWGLabel startAtHourLabel = null;
	// Radio buttons
	protected boolean startAtPMRadio_selected;
	protected String startAtPMRadio_text = new String();
	public IOWGRadioButton startAtPMRadio = null;
	// Comboboxes
	protected OWExplorerModel startAtDayComboStyleModel = null;
	protected OWExplorerTableModel startAtDayComboColHeaderStyleModel = null;
	protected OWExplorerTableModel startAtDayComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer startAtDayComboStyleRoot = null;
	protected IOWExplorerNodeContainer startAtDayComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer startAtDayComboRowHeaderStyleRoot = null;
	protected String startAtDayCombo_selectedItem = new String();
	protected String startAtDayCombo_selectedText = new String();
	protected String startAtDayCombo_selectedValue = new String();
	public IOWGDataWidget startAtDayCombo = null;
	// Comboboxes
	protected OWExplorerModel startAtYearComboStyleModel = null;
	protected OWExplorerTableModel startAtYearComboColHeaderStyleModel = null;
	protected OWExplorerTableModel startAtYearComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer startAtYearComboStyleRoot = null;
	protected IOWExplorerNodeContainer startAtYearComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer startAtYearComboRowHeaderStyleRoot = null;
	protected String startAtYearCombo_selectedItem = new String();
	protected String startAtYearCombo_selectedText = new String();
	protected String startAtYearCombo_selectedValue = new String();
	public IOWGDataWidget startAtYearCombo = null;
	// Comboboxes
	protected OWExplorerModel startAtMonthComboStyleModel = null;
	protected OWExplorerTableModel startAtMonthComboColHeaderStyleModel = null;
	protected OWExplorerTableModel startAtMonthComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer startAtMonthComboStyleRoot = null;
	protected IOWExplorerNodeContainer startAtMonthComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer startAtMonthComboRowHeaderStyleRoot = null;
	protected String startAtMonthCombo_selectedItem = new String();
	protected String startAtMonthCombo_selectedText = new String();
	protected String startAtMonthCombo_selectedValue = new String();
	public IOWGDataWidget startAtMonthCombo = null;
	// Labels
	protected String startAtYearLabel_text = new String();
	public IOWGLabel startAtYearLabel = null;
	// Labels
	protected String startAtDayLabel_text = new String();
	public IOWGLabel startAtDayLabel = null;
	// Labels
	protected String startAtMonthLabel_text = new String();
	public IOWGLabel startAtMonthLabel = null;
	public IOWGStandardPanel buttonPanel = null;
	// Buttons
	protected String advancedButton_text = new String();
	public IOWGButton advancedButton = null;
	// Buttons
	protected String backToMainFromAdvButton_text = new String();
	public IOWGButton backToMainFromAdvButton = null;
	// Buttons
	protected String backToMainFromParamButton_text = new String();
	public IOWGButton backToMainFromParamButton = null;
	// Buttons
	protected String parametersButton_text = new String();
	public IOWGButton parametersButton = null;
	// Buttons
	protected String cancelButton_text = new String();
	public IOWGButton cancelButton = null;
	// Buttons
	protected String okButton_text = new String();
	public IOWGButton okButton = null;

	/**
	 * Only forwards to OWFCParentPanel.onShow. A subclass that overrides onShow should still call
	 * super to keep the parent behaviour.
	 */
	@Override
   public void onShow() {
		super.onShow();
   }

	/**
	 * Subclasses must implement these four methods. This class gives them no body and calls none
	 * of them itself.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean r);
	public abstract boolean getReference();
	public long lastDiff=60000L;
	/**
	 * Public and mutable. It starts false.
	 */
	public boolean skipValidation=false;
	private static final int MAXIMUMS[]=new int[] {99999, 99999, 99999, 99999, 99999, 99999, 99999, 5};
	
	private String previousUserID;
	private String previousPassword;
	private String currentUserID;
	/**
	 * These private fields have no initializer and start null. Nothing in this class assigns them.
	 */
	private Subject currentSubject;
	private IOWSecurityAPI securityAPI;
	/**
	 * These public fields have no initializer and stay null until a caller assigns them. Code
	 * reading them must allow for null.
	 */
	public IOWScheduleDialogCallback dialogCaller;
	/**
	 * java.text.DateFormat is not synchronized. These public formatters should not be used from
	 * several threads without outside locking.
	 */
	public DateFormat dateFormatter;
	public Map parameterValueMap;
	/**
	 * Same threading rule as dateFormatter. It also starts null until assigned.
	 */
	public DateFormat dateFormatterShort;
	/**
	 * Public with no initializer, so it is null until assigned.
	 */
	public Subject updatedSubject;
	private static final int NUM_YEARS_ADVANCE=6;
	/**
	 * Starts false. Nothing in this class changes it.
	 */
	private boolean newScheduleItem=false;

	/**
	 * Runs the same steps as the one-argument constructor minus setId. The id field therefore
	 * keeps its null initializer unless something assigns it later.
	 */
	public OWSchedulingDialogGENERIC() {
		setFrameworkName(""); //$NON-NLS-1$
		// onGenericCreate is called from the constructor. It runs after this class's field
		// initializers but before any subclass's own field initializers or constructor body. An
		// override of it in a subclass must not rely on that subclass's fields yet.
		onGenericCreate();
	}
	
	/**
	 * Passes pId to setId before setFrameworkName and onGenericCreate, so the identifier is in
	 * place when the creation hook runs. Moving setId after onGenericCreate would run that hook
	 * before the identifier is set.
	 */
	public OWSchedulingDialogGENERIC(String pId) {
		setId(pId);
		setFrameworkName(""); //$NON-NLS-1$
		onGenericCreate();
   }

  
  
  /** 
   * Creates an instance of OWSchedulingDialogGENERIC.
   * 
   */
  public OWSchedulingDialogGENERIC(Hashtable pFormProps)
  {
    super(pFormProps);
    setFrameworkName("");
    // Called from the constructor, so an override in a subclass runs before that subclass's own
    // field initializers and constructor body have run.
    this.onGenericCreate();
  }
  
 
  @Override
  public void onCreate(){
    super.onCreate();
  }
 
  @Override
  public void onClose(){
    super.onClose();
  }
 
  /**
   * Initializes the parameter table and each combo once, in this fixed order: stop-at combos
   * before start-at combos, and second, hour and minute before day, year and month.
   */
  public void onGenericCreate() 
  {
    
    //Initialize parameterTable
    this.__parameterTableInit();
    
    //Initialize scheduleForTypeCombo
    this.__scheduleForTypeComboInit();
    
    //Initialize recurNumberTypeCombo
    this.__recurNumberTypeComboInit();
    
    //Initialize recurrenceTypeCombo
    this.__recurrenceTypeComboInit();
    
    //Initialize stopAtSecondCombo
    this.__stopAtSecondComboInit();
    
    //Initialize stopAtHourCombo
    this.__stopAtHourComboInit();
    
    //Initialize stopAtMinuteCombo
    this.__stopAtMinuteComboInit();
    
    //Initialize stopAtDayCombo
    this.__stopAtDayComboInit();
    
    //Initialize stopAtYearCombo
    this.__stopAtYearComboInit();
    
    //Initialize stopAtMonthCombo
    this.__stopAtMonthComboInit();
    
    //Initialize startAtSecondCombo
    this.__startAtSecondComboInit();
    
    //Initialize startAtHourCombo
    this.__startAtHourComboInit();
    
    //Initialize startAtMinuteCombo
    this.__startAtMinuteComboInit();
    
    //Initialize startAtDayCombo
    this.__startAtDayComboInit();
    
    //Initialize startAtYearCombo
    this.__startAtYearComboInit();
    
    //Initialize startAtMonthCombo
    this.__startAtMonthComboInit();
  }
  
  @Override
  public void initListeners() throws Exception
  {
    
  }
  
  /**
   * Subclasses supply the model named by pModelName.
   */
  public abstract Vector readModel( String pModelName);
  
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    // Delegates with a null model name; subclasses must accept null there.
    storeModel(null, pRuntimeObject);
  }
  
  public abstract void storeModel( String pModelName, IOWRuntime pRuntimeObject);
  
  public int getFormWidth()
  {
    // Fixed width; together with getFormHeight, this gives a constant 580 by 573 form size.
    return 580;
  }
  
  public int getFormHeight()
  {
    return 573;
  }
  
  @Override
  public void handleTrigger(String pTriggerName) throws Exception
  {
    // A null trigger name throws NullPointerException at indexOf. A name without a dot that
    // matches none of the branches below is ignored, and setUseGetScreenData is then not called.
    // Each matched trigger returns right after its own handler.
    try
    {
      // qualified trigger names are handled by the parent panel
      int dot_index = pTriggerName.indexOf(".");
      if(dot_index > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }
      if(pTriggerName.equals("initTrigger"))
      {
        initPanel();
        // After every handled trigger, setUseGetScreenData(false) is applied only when a
        // controller is attached; a form with no controller skips it without error.
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("disableUseQueuesTrigger"))
      {
        disableUseQueuesCheck();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("actionLoadRuleTrigger"))
      {
        loadRuleRadioPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("editValueFocusLostTrigger"))
      {
        editParamValueFocusLost();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("parameterNameSelectedTrigger"))
      {
        parameterNameSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return; 
      } 
      else if(pTriggerName.equals("parameterSelectedTrigger"))
      {
        parameterValueSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("parameterCancelTrigger"))
      {
        parameterCancelButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("parameterOKTrigger"))
      {
        parameterOkButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("parameterEditTrigger"))
      {
        parameterEditButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("stopAtNeverTrigger"))
      {
        stopAtNeverSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }    
      else if(pTriggerName.equals("stopDateTimeChangedTrigger"))
      {
        // The stop and start date-time triggers both run the same validation, so a change to
        // either end checks the pair together.
        validateStartStopDate();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("startDateTimeChangedTrigger"))
      {
        validateStartStopDate();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }     
      else if(pTriggerName.equals("scheduleActivityTypeTrigger"))
      {
        schedulingActivityTypeChanged();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("stopAtYearTrigger"))
      {
        stopAtYearSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("startAtYearTrigger"))
      {
        startAtYearSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("stopAtByOccurrenceTrigger"))
      {
        stopAtByOccurrenceSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("stopAtByDateTimeTrigger"))
      {
        stopAtByDateTimeSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("recurrenceTypeTrigger"))
      {
        recurrenceTypeSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }  
      else if(pTriggerName.equals("stopAtMonthTrigger"))
      {
        stopAtMonthSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }    
      else if(pTriggerName.equals("startAtMonthTrigger"))
      {
        startAtMonthSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }   
      else if(pTriggerName.equals("resetRecurNumberTypeCombo"))
      {
        resetRecurrenceNumberType();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("advancedButtonTrigger"))
      {
        advancedButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("parametersButtonTrigger"))
      {
        parametersButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("backToMainTrigger"))
      {
        backToMainButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("cancelTrigger"))
      {
        cancelButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("okTrigger"))
      {
        okButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
    } 
    catch(Exception e)
    {
      // Rethrown unchanged, so callers see the handler's own exception type.
      throw e;
    }
  }
  
  @Override
  public void stopListeners() throws Exception
  {
    Component[] _comps = getComponents(); 
    for(int i=0; i< _comps.length; i++)
    {
      // Only direct children are visited. Any child implementing IOWRuntimeForm must also be an
      // OWFCParentPanel, or the cast below throws ClassCastException. Each child gets this form's
      // controller before its listeners are stopped.
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    // Static, and builds a new info object on every call, so callers can change it without
    // affecting other callers. It carries the form names, the "Scheduling" title and the icon
    // path.
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    OWImageInfo info_local = new OWImageInfo();
    OWFormAssociationSet info_associations_local = new OWFormAssociationSet();
    Vector trigger_associations_local = new Vector();
    info.setFormName("OWSchedulingDialog");info.setFullFormName("com.obviro.evbelix.apps.scheduler.OWSchedulingDialog");info.setToolTipText("");info.setTitle("Scheduling");info_local.setImageType("");info_local.setPathType(0);info_local.setEmpty(false);info_local.setPath("com.obviro.common.images.schd_frame_icon");info.setIconInfo(info_local);return info;
  }
  
  /**
  * Returns the title of this form.  The title can be changed by 
  * calling the <code>setTitle(String)</code> method, for example 
  * from your <code>onCreate()</code> method. If it is not set at all,
  * the title 'Scheduling' is used by default.
  * 
  * @return the title of this form.
  * @see #OWSchedulingDialogGENERIC(Hashtable)
  * @see #onCreate()
  * @see #setTitle(String)
  */
  public String getTitle()
  {
    // Holds "Scheduling" until setTitle is called, which matches the title in getRuntimeFormInfo.
    return schedulingForm_title;
  }
  
  /**
   * Overrides the default method to set the value of the internal title variable.

   * 
   * @see #getTitle()
   */
  @Override
  public void setTitle(String pValue)
  {
    // Updates the parent's title and the local field together, because getTitle reads only the
    // field.
    super.setTitle(pValue);
    schedulingForm_title = pValue;
  }
  
  /** 
   * Action handler for the event radio group; does nothing.
   * 
   */
  private void doactionEventRadioGroup() throws Exception 
  {
  }
  
  
  /** 
   * Action handler for the rule radio group; does nothing.
   * 
   */
  private void doactionRuleRadioGroup() throws Exception 
  {
  }

    /**
     * Builds the parameter table's cell styles, its column and row header
     * styles, and the header node trees that go with them.
     */
    private void __parameterTableInit() {

        // Order matters here: models first, then roots, then styles, then nodes. getRoot needs the
        // models to exist, and the header nodes at the end are added to the roots cached from
        // them.
        parameterTableStyleModel = new OWExplorerModel();
        // The column and row header models are built with different constructor arguments, 1 and
        // 2. Keep each argument paired with its own model when editing.
        parameterTableColHeaderStyleModel = new OWExplorerTableModel(1);
        parameterTableRowHeaderStyleModel = new OWExplorerTableModel(2);


        // Each root is read once from a freshly built model and cached in a field. The node
        // containers added at the end of this method go into these cached roots. If a model is
        // replaced later without re-reading its root, the field keeps pointing at the old tree.
        parameterTableStyleRoot = parameterTableStyleModel.getRoot();
        parameterTableColHeaderStyleRoot = parameterTableColHeaderStyleModel.getRoot();
        parameterTableRowHeaderStyleRoot = parameterTableRowHeaderStyleModel.getRoot();


        OWExplorerStyleInfo parameterTable_paramValueStyle = new OWExplorerStyleInfo();
        parameterTable_paramValueStyle.setDNDData(null);
        parameterTable_paramValueStyle.setOWBorder(null);
        parameterTable_paramValueStyle.setAccelerator(null);
        parameterTable_paramValueStyle.setActionCommand("");
        // All cell styles share a white background and black text.
        parameterTable_paramValueStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramValueStyle.setComponentAttribState(null);
        // Each style gets its own new constraints object, and none is shared between styles.
        // Editing one style's constraints therefore leaves the others untouched.
        OWConstraintsInfo parameterTable_paramValueStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramValueStyle.setConstraints(parameterTable_paramValueStyleconstraints);
        parameterTable_paramValueStyle.setDisabledIcon(null);
        parameterTable_paramValueStyle.setDisabledSelectedIcon(null);
        // All five cell styles are set non-editable, including this value style. What sets it
        // apart from the name style is being enabled and using a different click trigger.
        parameterTable_paramValueStyle.setEditable(false);
        parameterTable_paramValueStyle.setEnabled(true);
        // Every cell style uses the same plain 12-point "Dialog.plain" font. Every header style
        // uses bold 12-point "Arial Bold".
        parameterTable_paramValueStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramValueStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramValueStyle.setGroupId(0);
        parameterTable_paramValueStyle.setHeight(0);
        parameterTable_paramValueStyle.setHelpID("");
        parameterTable_paramValueStyle.setHorizontalAlignment(10);
        parameterTable_paramValueStyle.setHorizontalTextPosition(11);
        parameterTable_paramValueStyle.setIcon(null);
        parameterTable_paramValueStyle.setMenuWidget(0);
        parameterTable_paramValueStyle.setMessageID("");
        parameterTable_paramValueStyle.setMnemonic(0);
        // This name is the key a node passes to setStyleID to pick the style, as the header nodes
        // below do with their styles. No node in this method selects a cell style.
        parameterTable_paramValueStyle.setName("paramValueStyle");
        parameterTable_paramValueStyle.setOnAction("");
        parameterTable_paramValueStyle.setOnDragOff(null);
        parameterTable_paramValueStyle.setOnDropOn(null);
        // The click handler is bound by name as a plain string, so renaming its target does not
        // fail at compile time. The value and date styles use "parameterSelectedTrigger", while
        // the name, type and non-edit value styles share "parameterNameSelectedTrigger".
        parameterTable_paramValueStyle.setOnMouseClick("parameterSelectedTrigger");
        parameterTable_paramValueStyle.setOnMouseDoubleClick("");
        parameterTable_paramValueStyle.setOnMousePopup("");
        parameterTable_paramValueStyle.setOnNodeCollapsed("");
        parameterTable_paramValueStyle.setOnNodeExpanded("");
        parameterTable_paramValueStyle.setOnNodeWillCollapse("");
        parameterTable_paramValueStyle.setOnNodeWillExpand("");
        parameterTable_paramValueStyle.setOpaque(true);
        parameterTable_paramValueStyle.setPressedIcon(null);
        parameterTable_paramValueStyle.setReserved1Tag("");
        parameterTable_paramValueStyle.setReserved2Tag("");
        parameterTable_paramValueStyle.setRolloverEnabled(false);
        parameterTable_paramValueStyle.setRolloverIcon(null);
        parameterTable_paramValueStyle.setRolloverSelectedIcon(null);
        parameterTable_paramValueStyle.setSelected(false);
        parameterTable_paramValueStyle.setSelectedIcon(null);
        parameterTable_paramValueStyle.setSort(0);
        parameterTable_paramValueStyle.setSourceKey(null);
        parameterTable_paramValueStyle.setSubThemeID("");
        parameterTable_paramValueStyle.setTableWidget(0);
        parameterTable_paramValueStyle.setTag("");
        parameterTable_paramValueStyle.setTargetKeys(null);
        parameterTable_paramValueStyle.setText("");
        parameterTable_paramValueStyle.setThemeCompID("");
        parameterTable_paramValueStyle.setThemeID("");
        parameterTable_paramValueStyle.setToolTipText("");
        parameterTable_paramValueStyle.setToolbarWidget(1);
        parameterTable_paramValueStyle.setVerticalAlignment(0);
        parameterTable_paramValueStyle.setVerticalTextPosition(0);
        parameterTable_paramValueStyle.setVisible(true);
        parameterTable_paramValueStyle.setWidth(0);
        parameterTable_paramValueStyle.setX(0);
        parameterTable_paramValueStyle.setY(0);
        // The style is registered only after all its properties are set. The same create,
        // configure, register sequence repeats for each style below.
        parameterTableStyleModel.addStyle(parameterTable_paramValueStyle);

        OWExplorerStyleInfo parameterTable_paramNameStyle = new OWExplorerStyleInfo();
        parameterTable_paramNameStyle.setDNDData(null);
        parameterTable_paramNameStyle.setOWBorder(null);
        parameterTable_paramNameStyle.setAccelerator(null);
        parameterTable_paramNameStyle.setActionCommand("");
        parameterTable_paramNameStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramNameStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramNameStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramNameStyle.setConstraints(parameterTable_paramNameStyleconstraints);
        parameterTable_paramNameStyle.setDisabledIcon(null);
        parameterTable_paramNameStyle.setDisabledSelectedIcon(null);
        parameterTable_paramNameStyle.setEditable(false);
        // This style is disabled, unlike the value and date styles. The type and non-edit value
        // styles are disabled the same way.
        parameterTable_paramNameStyle.setEnabled(false);
        parameterTable_paramNameStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramNameStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramNameStyle.setGroupId(0);
        parameterTable_paramNameStyle.setHeight(0);
        parameterTable_paramNameStyle.setHelpID("");
        parameterTable_paramNameStyle.setHorizontalAlignment(10);
        parameterTable_paramNameStyle.setHorizontalTextPosition(11);
        parameterTable_paramNameStyle.setIcon(null);
        parameterTable_paramNameStyle.setMenuWidget(0);
        parameterTable_paramNameStyle.setMessageID("");
        parameterTable_paramNameStyle.setMnemonic(0);
        parameterTable_paramNameStyle.setName("paramNameStyle");
        parameterTable_paramNameStyle.setOnAction("");
        parameterTable_paramNameStyle.setOnDragOff(null);
        parameterTable_paramNameStyle.setOnDropOn(null);
        // This trigger is shared with the type and non-edit value styles. Only the value and date
        // styles use "parameterSelectedTrigger".
        parameterTable_paramNameStyle.setOnMouseClick("parameterNameSelectedTrigger");
        parameterTable_paramNameStyle.setOnMouseDoubleClick("");
        parameterTable_paramNameStyle.setOnMousePopup("");
        parameterTable_paramNameStyle.setOnNodeCollapsed("");
        parameterTable_paramNameStyle.setOnNodeExpanded("");
        parameterTable_paramNameStyle.setOnNodeWillCollapse("");
        parameterTable_paramNameStyle.setOnNodeWillExpand("");
        parameterTable_paramNameStyle.setOpaque(true);
        parameterTable_paramNameStyle.setPressedIcon(null);
        parameterTable_paramNameStyle.setReserved1Tag("");
        parameterTable_paramNameStyle.setReserved2Tag("");
        parameterTable_paramNameStyle.setRolloverEnabled(false);
        parameterTable_paramNameStyle.setRolloverIcon(null);
        parameterTable_paramNameStyle.setRolloverSelectedIcon(null);
        parameterTable_paramNameStyle.setSelected(false);
        parameterTable_paramNameStyle.setSelectedIcon(null);
        parameterTable_paramNameStyle.setSort(0);
        parameterTable_paramNameStyle.setSourceKey(null);
        parameterTable_paramNameStyle.setSubThemeID("");
        parameterTable_paramNameStyle.setTableWidget(0);
        parameterTable_paramNameStyle.setTag("");
        parameterTable_paramNameStyle.setTargetKeys(null);
        parameterTable_paramNameStyle.setText("");
        parameterTable_paramNameStyle.setThemeCompID("");
        parameterTable_paramNameStyle.setThemeID("");
        parameterTable_paramNameStyle.setToolTipText("");
        parameterTable_paramNameStyle.setToolbarWidget(1);
        parameterTable_paramNameStyle.setVerticalAlignment(0);
        parameterTable_paramNameStyle.setVerticalTextPosition(0);
        parameterTable_paramNameStyle.setVisible(true);
        parameterTable_paramNameStyle.setWidth(0);
        parameterTable_paramNameStyle.setX(0);
        parameterTable_paramNameStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramNameStyle);

        OWExplorerStyleInfo parameterTable_paramTypeStyle = new OWExplorerStyleInfo();
        parameterTable_paramTypeStyle.setDNDData(null);
        parameterTable_paramTypeStyle.setOWBorder(null);
        parameterTable_paramTypeStyle.setAccelerator(null);
        parameterTable_paramTypeStyle.setActionCommand("");
        parameterTable_paramTypeStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramTypeStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramTypeStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramTypeStyle.setConstraints(parameterTable_paramTypeStyleconstraints);
        parameterTable_paramTypeStyle.setDisabledIcon(null);
        parameterTable_paramTypeStyle.setDisabledSelectedIcon(null);
        parameterTable_paramTypeStyle.setEditable(false);
        parameterTable_paramTypeStyle.setEnabled(false);
        parameterTable_paramTypeStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramTypeStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramTypeStyle.setGroupId(0);
        parameterTable_paramTypeStyle.setHeight(0);
        parameterTable_paramTypeStyle.setHelpID("");
        parameterTable_paramTypeStyle.setHorizontalAlignment(10);
        parameterTable_paramTypeStyle.setHorizontalTextPosition(11);
        parameterTable_paramTypeStyle.setIcon(null);
        parameterTable_paramTypeStyle.setMenuWidget(0);
        parameterTable_paramTypeStyle.setMessageID("");
        parameterTable_paramTypeStyle.setMnemonic(0);
        parameterTable_paramTypeStyle.setName("paramTypeStyle");
        parameterTable_paramTypeStyle.setOnAction("");
        parameterTable_paramTypeStyle.setOnDragOff(null);
        parameterTable_paramTypeStyle.setOnDropOn(null);
        parameterTable_paramTypeStyle.setOnMouseClick("parameterNameSelectedTrigger");
        parameterTable_paramTypeStyle.setOnMouseDoubleClick("");
        parameterTable_paramTypeStyle.setOnMousePopup("");
        parameterTable_paramTypeStyle.setOnNodeCollapsed("");
        parameterTable_paramTypeStyle.setOnNodeExpanded("");
        parameterTable_paramTypeStyle.setOnNodeWillCollapse("");
        parameterTable_paramTypeStyle.setOnNodeWillExpand("");
        parameterTable_paramTypeStyle.setOpaque(true);
        parameterTable_paramTypeStyle.setPressedIcon(null);
        parameterTable_paramTypeStyle.setReserved1Tag("");
        parameterTable_paramTypeStyle.setReserved2Tag("");
        parameterTable_paramTypeStyle.setRolloverEnabled(false);
        parameterTable_paramTypeStyle.setRolloverIcon(null);
        parameterTable_paramTypeStyle.setRolloverSelectedIcon(null);
        parameterTable_paramTypeStyle.setSelected(false);
        parameterTable_paramTypeStyle.setSelectedIcon(null);
        parameterTable_paramTypeStyle.setSort(0);
        parameterTable_paramTypeStyle.setSourceKey(null);
        parameterTable_paramTypeStyle.setSubThemeID("");
        parameterTable_paramTypeStyle.setTableWidget(0);
        parameterTable_paramTypeStyle.setTag("");
        parameterTable_paramTypeStyle.setTargetKeys(null);
        parameterTable_paramTypeStyle.setText("");
        parameterTable_paramTypeStyle.setThemeCompID("");
        parameterTable_paramTypeStyle.setThemeID("");
        parameterTable_paramTypeStyle.setToolTipText("");
        parameterTable_paramTypeStyle.setToolbarWidget(1);
        parameterTable_paramTypeStyle.setVerticalAlignment(0);
        parameterTable_paramTypeStyle.setVerticalTextPosition(0);
        parameterTable_paramTypeStyle.setVisible(true);
        parameterTable_paramTypeStyle.setWidth(0);
        parameterTable_paramTypeStyle.setX(0);
        parameterTable_paramTypeStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramTypeStyle);

        // This style differs from the value style only in its name, in being disabled, and in
        // using the name-click trigger instead of the value-click trigger.
        OWExplorerStyleInfo parameterTable_paramNonEditValueStyle = new OWExplorerStyleInfo();
        parameterTable_paramNonEditValueStyle.setDNDData(null);
        parameterTable_paramNonEditValueStyle.setOWBorder(null);
        parameterTable_paramNonEditValueStyle.setAccelerator(null);
        parameterTable_paramNonEditValueStyle.setActionCommand("");
        parameterTable_paramNonEditValueStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramNonEditValueStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramNonEditValueStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramNonEditValueStyle.setConstraints(parameterTable_paramNonEditValueStyleconstraints);
        parameterTable_paramNonEditValueStyle.setDisabledIcon(null);
        parameterTable_paramNonEditValueStyle.setDisabledSelectedIcon(null);
        parameterTable_paramNonEditValueStyle.setEditable(false);
        parameterTable_paramNonEditValueStyle.setEnabled(false);
        parameterTable_paramNonEditValueStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramNonEditValueStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramNonEditValueStyle.setGroupId(0);
        parameterTable_paramNonEditValueStyle.setHeight(0);
        parameterTable_paramNonEditValueStyle.setHelpID("");
        parameterTable_paramNonEditValueStyle.setHorizontalAlignment(10);
        parameterTable_paramNonEditValueStyle.setHorizontalTextPosition(11);
        parameterTable_paramNonEditValueStyle.setIcon(null);
        parameterTable_paramNonEditValueStyle.setMenuWidget(0);
        parameterTable_paramNonEditValueStyle.setMessageID("");
        parameterTable_paramNonEditValueStyle.setMnemonic(0);
        parameterTable_paramNonEditValueStyle.setName("paramNonEditValueStyle");
        parameterTable_paramNonEditValueStyle.setOnAction("");
        parameterTable_paramNonEditValueStyle.setOnDragOff(null);
        parameterTable_paramNonEditValueStyle.setOnDropOn(null);
        parameterTable_paramNonEditValueStyle.setOnMouseClick("parameterNameSelectedTrigger");
        parameterTable_paramNonEditValueStyle.setOnMouseDoubleClick("");
        parameterTable_paramNonEditValueStyle.setOnMousePopup("");
        parameterTable_paramNonEditValueStyle.setOnNodeCollapsed("");
        parameterTable_paramNonEditValueStyle.setOnNodeExpanded("");
        parameterTable_paramNonEditValueStyle.setOnNodeWillCollapse("");
        parameterTable_paramNonEditValueStyle.setOnNodeWillExpand("");
        parameterTable_paramNonEditValueStyle.setOpaque(true);
        parameterTable_paramNonEditValueStyle.setPressedIcon(null);
        parameterTable_paramNonEditValueStyle.setReserved1Tag("");
        parameterTable_paramNonEditValueStyle.setReserved2Tag("");
        parameterTable_paramNonEditValueStyle.setRolloverEnabled(false);
        parameterTable_paramNonEditValueStyle.setRolloverIcon(null);
        parameterTable_paramNonEditValueStyle.setRolloverSelectedIcon(null);
        parameterTable_paramNonEditValueStyle.setSelected(false);
        parameterTable_paramNonEditValueStyle.setSelectedIcon(null);
        parameterTable_paramNonEditValueStyle.setSort(0);
        parameterTable_paramNonEditValueStyle.setSourceKey(null);
        parameterTable_paramNonEditValueStyle.setSubThemeID("");
        parameterTable_paramNonEditValueStyle.setTableWidget(0);
        parameterTable_paramNonEditValueStyle.setTag("");
        parameterTable_paramNonEditValueStyle.setTargetKeys(null);
        parameterTable_paramNonEditValueStyle.setText("");
        parameterTable_paramNonEditValueStyle.setThemeCompID("");
        parameterTable_paramNonEditValueStyle.setThemeID("");
        parameterTable_paramNonEditValueStyle.setToolTipText("");
        parameterTable_paramNonEditValueStyle.setToolbarWidget(1);
        parameterTable_paramNonEditValueStyle.setVerticalAlignment(0);
        parameterTable_paramNonEditValueStyle.setVerticalTextPosition(0);
        parameterTable_paramNonEditValueStyle.setVisible(true);
        parameterTable_paramNonEditValueStyle.setWidth(0);
        parameterTable_paramNonEditValueStyle.setX(0);
        parameterTable_paramNonEditValueStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramNonEditValueStyle);

        // This style matches the value style in every setting except its name and the tooltip
        // below.
        OWExplorerStyleInfo parameterTable_paramDateValueStyle = new OWExplorerStyleInfo();
        parameterTable_paramDateValueStyle.setDNDData(null);
        parameterTable_paramDateValueStyle.setOWBorder(null);
        parameterTable_paramDateValueStyle.setAccelerator(null);
        parameterTable_paramDateValueStyle.setActionCommand("");
        parameterTable_paramDateValueStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramDateValueStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramDateValueStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramDateValueStyle.setConstraints(parameterTable_paramDateValueStyleconstraints);
        parameterTable_paramDateValueStyle.setDisabledIcon(null);
        parameterTable_paramDateValueStyle.setDisabledSelectedIcon(null);
        parameterTable_paramDateValueStyle.setEditable(false);
        parameterTable_paramDateValueStyle.setEnabled(true);
        parameterTable_paramDateValueStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramDateValueStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramDateValueStyle.setGroupId(0);
        parameterTable_paramDateValueStyle.setHeight(0);
        parameterTable_paramDateValueStyle.setHelpID("");
        parameterTable_paramDateValueStyle.setHorizontalAlignment(10);
        parameterTable_paramDateValueStyle.setHorizontalTextPosition(11);
        parameterTable_paramDateValueStyle.setIcon(null);
        parameterTable_paramDateValueStyle.setMenuWidget(0);
        parameterTable_paramDateValueStyle.setMessageID("");
        parameterTable_paramDateValueStyle.setMnemonic(0);
        parameterTable_paramDateValueStyle.setName("paramDateValueStyle");
        parameterTable_paramDateValueStyle.setOnAction("");
        parameterTable_paramDateValueStyle.setOnDragOff(null);
        parameterTable_paramDateValueStyle.setOnDropOn(null);
        parameterTable_paramDateValueStyle.setOnMouseClick("parameterSelectedTrigger");
        parameterTable_paramDateValueStyle.setOnMouseDoubleClick("");
        parameterTable_paramDateValueStyle.setOnMousePopup("");
        parameterTable_paramDateValueStyle.setOnNodeCollapsed("");
        parameterTable_paramDateValueStyle.setOnNodeExpanded("");
        parameterTable_paramDateValueStyle.setOnNodeWillCollapse("");
        parameterTable_paramDateValueStyle.setOnNodeWillExpand("");
        parameterTable_paramDateValueStyle.setOpaque(true);
        parameterTable_paramDateValueStyle.setPressedIcon(null);
        parameterTable_paramDateValueStyle.setReserved1Tag("");
        parameterTable_paramDateValueStyle.setReserved2Tag("");
        parameterTable_paramDateValueStyle.setRolloverEnabled(false);
        parameterTable_paramDateValueStyle.setRolloverIcon(null);
        parameterTable_paramDateValueStyle.setRolloverSelectedIcon(null);
        parameterTable_paramDateValueStyle.setSelected(false);
        parameterTable_paramDateValueStyle.setSelectedIcon(null);
        parameterTable_paramDateValueStyle.setSort(0);
        parameterTable_paramDateValueStyle.setSourceKey(null);
        parameterTable_paramDateValueStyle.setSubThemeID("");
        parameterTable_paramDateValueStyle.setTableWidget(0);
        parameterTable_paramDateValueStyle.setTag("");
        parameterTable_paramDateValueStyle.setTargetKeys(null);
        parameterTable_paramDateValueStyle.setText("");
        parameterTable_paramDateValueStyle.setThemeCompID("");
        parameterTable_paramDateValueStyle.setThemeID("");
        // This tooltip is the only statement of the expected date layout in this method. Keep it
        // in step with whatever reads the value.
        parameterTable_paramDateValueStyle.setToolTipText("Date format: (mm/dd/yyyy hr:min am/pm)");
        parameterTable_paramDateValueStyle.setToolbarWidget(1);
        parameterTable_paramDateValueStyle.setVerticalAlignment(0);
        parameterTable_paramDateValueStyle.setVerticalTextPosition(0);
        parameterTable_paramDateValueStyle.setVisible(true);
        parameterTable_paramDateValueStyle.setWidth(0);
        parameterTable_paramDateValueStyle.setX(0);
        parameterTable_paramDateValueStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramDateValueStyle);

        // Header styles differ from the cell styles in background, font, foreground and horizontal
        // alignment, and they have no click trigger. The three header styles differ from one
        // another only in name and width.
        OWExplorerStyleInfo parameterTable_Header_paramNameHeaderStyle = new OWExplorerStyleInfo();
        parameterTable_Header_paramNameHeaderStyle.setDNDData(null);
        parameterTable_Header_paramNameHeaderStyle.setOWBorder(null);
        parameterTable_Header_paramNameHeaderStyle.setAccelerator(null);
        parameterTable_Header_paramNameHeaderStyle.setActionCommand("");
        // The header background is gray, 204 on each channel, against the white used for cells.
        parameterTable_Header_paramNameHeaderStyle.setBackground(new Color(204, 204, 204));
        parameterTable_Header_paramNameHeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_Header_paramNameHeaderStyleconstraints = new OWConstraintsInfo();
        parameterTable_Header_paramNameHeaderStyle.setConstraints(parameterTable_Header_paramNameHeaderStyleconstraints);
        parameterTable_Header_paramNameHeaderStyle.setDisabledIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setDisabledSelectedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setEditable(false);
        parameterTable_Header_paramNameHeaderStyle.setEnabled(true);
        parameterTable_Header_paramNameHeaderStyle.setFont(new Font("Arial Bold", Font.BOLD, 12));
        // The header text colour differs from the black used in the cell styles.
        parameterTable_Header_paramNameHeaderStyle.setForeground(new Color(51, 51, 0));
        parameterTable_Header_paramNameHeaderStyle.setGroupId(0);
        parameterTable_Header_paramNameHeaderStyle.setHeight(0);
        parameterTable_Header_paramNameHeaderStyle.setHelpID("");
        // Header styles use horizontal alignment 0, while every cell style uses 10. Change each
        // group as a whole to keep headers and cells consistent within themselves.
        parameterTable_Header_paramNameHeaderStyle.setHorizontalAlignment(0);
        parameterTable_Header_paramNameHeaderStyle.setHorizontalTextPosition(11);
        parameterTable_Header_paramNameHeaderStyle.setIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setMenuWidget(0);
        parameterTable_Header_paramNameHeaderStyle.setMessageID("");
        parameterTable_Header_paramNameHeaderStyle.setMnemonic(0);
        // Header nodes select this style by this exact string, so the name cannot change without
        // changing the matching setStyleID call below.
        parameterTable_Header_paramNameHeaderStyle.setName("paramNameHeaderStyle");
        parameterTable_Header_paramNameHeaderStyle.setOnAction("");
        parameterTable_Header_paramNameHeaderStyle.setOnDragOff(null);
        parameterTable_Header_paramNameHeaderStyle.setOnDropOn(null);
        parameterTable_Header_paramNameHeaderStyle.setOnMouseClick("");
        parameterTable_Header_paramNameHeaderStyle.setOnMouseDoubleClick("");
        parameterTable_Header_paramNameHeaderStyle.setOnMousePopup("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeCollapsed("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeExpanded("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeWillCollapse("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeWillExpand("");
        parameterTable_Header_paramNameHeaderStyle.setOpaque(true);
        parameterTable_Header_paramNameHeaderStyle.setPressedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setReserved1Tag("");
        parameterTable_Header_paramNameHeaderStyle.setReserved2Tag("");
        parameterTable_Header_paramNameHeaderStyle.setRolloverEnabled(false);
        parameterTable_Header_paramNameHeaderStyle.setRolloverIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setRolloverSelectedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setSelected(false);
        parameterTable_Header_paramNameHeaderStyle.setSelectedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setSort(0);
        parameterTable_Header_paramNameHeaderStyle.setSourceKey(null);
        parameterTable_Header_paramNameHeaderStyle.setSubThemeID("");
        parameterTable_Header_paramNameHeaderStyle.setTableWidget(0);
        parameterTable_Header_paramNameHeaderStyle.setTag("");
        parameterTable_Header_paramNameHeaderStyle.setTargetKeys(null);
        parameterTable_Header_paramNameHeaderStyle.setText("");
        parameterTable_Header_paramNameHeaderStyle.setThemeCompID("");
        parameterTable_Header_paramNameHeaderStyle.setThemeID("");
        parameterTable_Header_paramNameHeaderStyle.setToolTipText("");
        parameterTable_Header_paramNameHeaderStyle.setToolbarWidget(1);
        parameterTable_Header_paramNameHeaderStyle.setVerticalAlignment(0);
        parameterTable_Header_paramNameHeaderStyle.setVerticalTextPosition(0);
        parameterTable_Header_paramNameHeaderStyle.setVisible(true);
        // Widths step up across the headers: 0 here, 100 for type and 150 for value. Every cell
        // style leaves its width at 0.
        parameterTable_Header_paramNameHeaderStyle.setWidth(0);
        parameterTable_Header_paramNameHeaderStyle.setX(0);
        parameterTable_Header_paramNameHeaderStyle.setY(0);
        // The same style instance is passed to both header models. This method makes no separate
        // copy for the row header model.
        parameterTableColHeaderStyleModel.addStyle(parameterTable_Header_paramNameHeaderStyle);
        parameterTableRowHeaderStyleModel.addStyle(parameterTable_Header_paramNameHeaderStyle);

        OWExplorerStyleInfo parameterTable_Header_paramTypeHeaderStyle = new OWExplorerStyleInfo();
        parameterTable_Header_paramTypeHeaderStyle.setDNDData(null);
        parameterTable_Header_paramTypeHeaderStyle.setOWBorder(null);
        parameterTable_Header_paramTypeHeaderStyle.setAccelerator(null);
        parameterTable_Header_paramTypeHeaderStyle.setActionCommand("");
        parameterTable_Header_paramTypeHeaderStyle.setBackground(new Color(204, 204, 204));
        parameterTable_Header_paramTypeHeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_Header_paramTypeHeaderStyleconstraints = new OWConstraintsInfo();
        parameterTable_Header_paramTypeHeaderStyle.setConstraints(parameterTable_Header_paramTypeHeaderStyleconstraints);
        parameterTable_Header_paramTypeHeaderStyle.setDisabledIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setDisabledSelectedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setEditable(false);
        parameterTable_Header_paramTypeHeaderStyle.setEnabled(true);
        parameterTable_Header_paramTypeHeaderStyle.setFont(new Font("Arial Bold", Font.BOLD, 12));
        parameterTable_Header_paramTypeHeaderStyle.setForeground(new Color(51, 51, 0));
        parameterTable_Header_paramTypeHeaderStyle.setGroupId(0);
        parameterTable_Header_paramTypeHeaderStyle.setHeight(0);
        parameterTable_Header_paramTypeHeaderStyle.setHelpID("");
        parameterTable_Header_paramTypeHeaderStyle.setHorizontalAlignment(0);
        parameterTable_Header_paramTypeHeaderStyle.setHorizontalTextPosition(11);
        parameterTable_Header_paramTypeHeaderStyle.setIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setMenuWidget(0);
        parameterTable_Header_paramTypeHeaderStyle.setMessageID("");
        parameterTable_Header_paramTypeHeaderStyle.setMnemonic(0);
        parameterTable_Header_paramTypeHeaderStyle.setName("paramTypeHeaderStyle");
        parameterTable_Header_paramTypeHeaderStyle.setOnAction("");
        parameterTable_Header_paramTypeHeaderStyle.setOnDragOff(null);
        parameterTable_Header_paramTypeHeaderStyle.setOnDropOn(null);
        parameterTable_Header_paramTypeHeaderStyle.setOnMouseClick("");
        parameterTable_Header_paramTypeHeaderStyle.setOnMouseDoubleClick("");
        parameterTable_Header_paramTypeHeaderStyle.setOnMousePopup("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeCollapsed("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeExpanded("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeWillCollapse("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeWillExpand("");
        parameterTable_Header_paramTypeHeaderStyle.setOpaque(true);
        parameterTable_Header_paramTypeHeaderStyle.setPressedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setReserved1Tag("");
        parameterTable_Header_paramTypeHeaderStyle.setReserved2Tag("");
        parameterTable_Header_paramTypeHeaderStyle.setRolloverEnabled(false);
        parameterTable_Header_paramTypeHeaderStyle.setRolloverIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setRolloverSelectedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setSelected(false);
        parameterTable_Header_paramTypeHeaderStyle.setSelectedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setSort(0);
        parameterTable_Header_paramTypeHeaderStyle.setSourceKey(null);
        parameterTable_Header_paramTypeHeaderStyle.setSubThemeID("");
        parameterTable_Header_paramTypeHeaderStyle.setTableWidget(0);
        parameterTable_Header_paramTypeHeaderStyle.setTag("");
        parameterTable_Header_paramTypeHeaderStyle.setTargetKeys(null);
        parameterTable_Header_paramTypeHeaderStyle.setText("");
        parameterTable_Header_paramTypeHeaderStyle.setThemeCompID("");
        parameterTable_Header_paramTypeHeaderStyle.setThemeID("");
        parameterTable_Header_paramTypeHeaderStyle.setToolTipText("");
        parameterTable_Header_paramTypeHeaderStyle.setToolbarWidget(1);
        parameterTable_Header_paramTypeHeaderStyle.setVerticalAlignment(0);
        parameterTable_Header_paramTypeHeaderStyle.setVerticalTextPosition(0);
        parameterTable_Header_paramTypeHeaderStyle.setVisible(true);
        // The type column header is given a width of 100.
        parameterTable_Header_paramTypeHeaderStyle.setWidth(100);
        parameterTable_Header_paramTypeHeaderStyle.setX(0);
        parameterTable_Header_paramTypeHeaderStyle.setY(0);
        // As with the name header, one instance is passed to both header models.
        parameterTableColHeaderStyleModel.addStyle(parameterTable_Header_paramTypeHeaderStyle);
        parameterTableRowHeaderStyleModel.addStyle(parameterTable_Header_paramTypeHeaderStyle);

        OWExplorerStyleInfo parameterTable_Header_paramValueHeaderStyle = new OWExplorerStyleInfo();
        parameterTable_Header_paramValueHeaderStyle.setDNDData(null);
        parameterTable_Header_paramValueHeaderStyle.setOWBorder(null);
        parameterTable_Header_paramValueHeaderStyle.setAccelerator(null);
        parameterTable_Header_paramValueHeaderStyle.setActionCommand("");
        parameterTable_Header_paramValueHeaderStyle.setBackground(new Color(204, 204, 204));
        parameterTable_Header_paramValueHeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_Header_paramValueHeaderStyleconstraints = new OWConstraintsInfo();
        parameterTable_Header_paramValueHeaderStyle.setConstraints(parameterTable_Header_paramValueHeaderStyleconstraints);
        parameterTable_Header_paramValueHeaderStyle.setDisabledIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setDisabledSelectedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setEditable(false);
        parameterTable_Header_paramValueHeaderStyle.setEnabled(true);
        parameterTable_Header_paramValueHeaderStyle.setFont(new Font("Arial Bold", Font.BOLD, 12));
        parameterTable_Header_paramValueHeaderStyle.setForeground(new Color(51, 51, 0));
        parameterTable_Header_paramValueHeaderStyle.setGroupId(0);
        parameterTable_Header_paramValueHeaderStyle.setHeight(0);
        parameterTable_Header_paramValueHeaderStyle.setHelpID("");
        parameterTable_Header_paramValueHeaderStyle.setHorizontalAlignment(0);
        parameterTable_Header_paramValueHeaderStyle.setHorizontalTextPosition(11);
        parameterTable_Header_paramValueHeaderStyle.setIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setMenuWidget(0);
        parameterTable_Header_paramValueHeaderStyle.setMessageID("");
        parameterTable_Header_paramValueHeaderStyle.setMnemonic(0);
        parameterTable_Header_paramValueHeaderStyle.setName("paramValueHeaderStyle");
        parameterTable_Header_paramValueHeaderStyle.setOnAction("");
        parameterTable_Header_paramValueHeaderStyle.setOnDragOff(null);
        parameterTable_Header_paramValueHeaderStyle.setOnDropOn(null);
        parameterTable_Header_paramValueHeaderStyle.setOnMouseClick("");
        parameterTable_Header_paramValueHeaderStyle.setOnMouseDoubleClick("");
        parameterTable_Header_paramValueHeaderStyle.setOnMousePopup("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeCollapsed("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeExpanded("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeWillCollapse("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeWillExpand("");
        parameterTable_Header_paramValueHeaderStyle.setOpaque(true);
        parameterTable_Header_paramValueHeaderStyle.setPressedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setReserved1Tag("");
        parameterTable_Header_paramValueHeaderStyle.setReserved2Tag("");
        parameterTable_Header_paramValueHeaderStyle.setRolloverEnabled(false);
        parameterTable_Header_paramValueHeaderStyle.setRolloverIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setRolloverSelectedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setSelected(false);
        parameterTable_Header_paramValueHeaderStyle.setSelectedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setSort(0);
        parameterTable_Header_paramValueHeaderStyle.setSourceKey(null);
        parameterTable_Header_paramValueHeaderStyle.setSubThemeID("");
        parameterTable_Header_paramValueHeaderStyle.setTableWidget(0);
        parameterTable_Header_paramValueHeaderStyle.setTag("");
        parameterTable_Header_paramValueHeaderStyle.setTargetKeys(null);
        parameterTable_Header_paramValueHeaderStyle.setText("");
        parameterTable_Header_paramValueHeaderStyle.setThemeCompID("");
        parameterTable_Header_paramValueHeaderStyle.setThemeID("");
        parameterTable_Header_paramValueHeaderStyle.setToolTipText("");
        parameterTable_Header_paramValueHeaderStyle.setToolbarWidget(1);
        parameterTable_Header_paramValueHeaderStyle.setVerticalAlignment(0);
        parameterTable_Header_paramValueHeaderStyle.setVerticalTextPosition(0);
        parameterTable_Header_paramValueHeaderStyle.setVisible(true);
        // At 150, the value header is the widest of the three.
        parameterTable_Header_paramValueHeaderStyle.setWidth(150);
        parameterTable_Header_paramValueHeaderStyle.setX(0);
        parameterTable_Header_paramValueHeaderStyle.setY(0);
        // As with the other two header styles, one instance is passed to both header models.
        parameterTableColHeaderStyleModel.addStyle(parameterTable_Header_paramValueHeaderStyle);
        parameterTableRowHeaderStyleModel.addStyle(parameterTable_Header_paramValueHeaderStyle);


        // Each header node is added to its root through its own new OWExplorerNodeContainer. No
        // container is reused between nodes.
        IOWExplorerNode parameterTable1parameterTableColHeaderStyleRootItem = new OWExplorerNode();
        parameterTable1parameterTableColHeaderStyleRootItem.setText("Name");
        parameterTable1parameterTableColHeaderStyleRootItem.setName("");
        // The node picks its style by matching this string against the name given to a header
        // style. It must equal "paramNameHeaderStyle" from the setName call above, character for
        // character. If either side is renamed alone, the node points at a name that no style in
        // this method carries.
        parameterTable1parameterTableColHeaderStyleRootItem.setStyleID("paramNameHeaderStyle");
        parameterTable1parameterTableColHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable1parameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable1parameterTableColHeaderStyleRootItem);
        // The column headers are added in the order Name, Type, Value, and these add calls set
        // that sequence in the root.
        parameterTableColHeaderStyleRoot.add(parameterTable1parameterTableColHeaderStyleRootItemContainer);

        IOWExplorerNode parameterTable2parameterTableColHeaderStyleRootItem = new OWExplorerNode();
        parameterTable2parameterTableColHeaderStyleRootItem.setText("Type");
        parameterTable2parameterTableColHeaderStyleRootItem.setName("");
        // This string must stay identical to the name set on the type header style. The same
        // string-matching rule applies as for the Name header node.
        parameterTable2parameterTableColHeaderStyleRootItem.setStyleID("paramTypeHeaderStyle");
        parameterTable2parameterTableColHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable2parameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable2parameterTableColHeaderStyleRootItem);
        parameterTableColHeaderStyleRoot.add(parameterTable2parameterTableColHeaderStyleRootItemContainer);

        // This is the only column header given a node name, "valueColumnHeader". The other two
        // leave the name empty.
        IOWExplorerNode parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem = new OWExplorerNode();
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setText("Value");
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setName("valueColumnHeader");
        // This string must stay identical to the name set on the value header style, the only
        // header style with a width of 150.
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setStyleID("paramValueHeaderStyle");
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem);
        parameterTableColHeaderStyleRoot.add(parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItemContainer);

        // The row header root gets four nodes, each with no text or name and a different style ID.
        // They are added in the order shown.
        IOWExplorerNode parameterTable1parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable1parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable1parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable1parameterTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
        parameterTable1parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable1parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable1parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable1parameterTableRowHeaderStyleRootItemContainer);
        IOWExplorerNode parameterTable2parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable2parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable2parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable2parameterTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
        parameterTable2parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable2parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable2parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable2parameterTableRowHeaderStyleRootItemContainer);
        IOWExplorerNode parameterTable3parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable3parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable3parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable3parameterTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
        parameterTable3parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable3parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable3parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable3parameterTableRowHeaderStyleRootItemContainer);
        IOWExplorerNode parameterTable4parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable4parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable4parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable4parameterTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
        parameterTable4parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable4parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable4parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable4parameterTableRowHeaderStyleRootItemContainer);


    }
  /**
   * Initialize all of the components in the scheduleForTypeCombo
   * schedule for type combo box.
   */
  private void __scheduleForTypeComboInit()
  {
    scheduleForTypeComboStyleModel = new OWExplorerModel();
    scheduleForTypeComboColHeaderStyleModel =
      new OWExplorerTableModel(1);
    scheduleForTypeComboRowHeaderStyleModel =
      new OWExplorerTableModel(2);
    // The roots are read from the models created just above, so those models must exist first. The
    // column and row header roots are fetched, but nothing is added under them here.
    scheduleForTypeComboStyleRoot =
      scheduleForTypeComboStyleModel.getRoot();
    scheduleForTypeComboColHeaderStyleRoot =
      scheduleForTypeComboColHeaderStyleModel.getRoot();
    scheduleForTypeComboRowHeaderStyleRoot =
      scheduleForTypeComboRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo scheduleForTypeCombo_ruleStyle =
      new OWExplorerStyleInfo();
    // Every property is set explicitly, null and empty values included, so the style does not rely
    // on OWExplorerStyleInfo defaults. The event and Style1 blocks follow the same full list.
    scheduleForTypeCombo_ruleStyle.setDNDData(null);
    scheduleForTypeCombo_ruleStyle.setOWBorder(null);
    scheduleForTypeCombo_ruleStyle.setAccelerator(null);
    scheduleForTypeCombo_ruleStyle.setActionCommand("");
    scheduleForTypeCombo_ruleStyle.setBackground(new java.awt.Color(
      0xFF,0xFF,0xFF));
    scheduleForTypeCombo_ruleStyle.setComponentAttribState(null);
    // Each style gets its own OWConstraintsInfo instance. None is shared between the three styles.
    OWConstraintsInfo scheduleForTypeCombo_ruleStyleconstraints =
      new OWConstraintsInfo();
    scheduleForTypeCombo_ruleStyle.setConstraints(
      scheduleForTypeCombo_ruleStyleconstraints);
    scheduleForTypeCombo_ruleStyle.setDisabledIcon(null);
    scheduleForTypeCombo_ruleStyle.setDisabledSelectedIcon(null);
    scheduleForTypeCombo_ruleStyle.setEditable(false);
    scheduleForTypeCombo_ruleStyle.setEnabled(true);
    scheduleForTypeCombo_ruleStyle.setFont(new java.awt.Font("Arial",
      java.awt.Font.PLAIN, 12));
    scheduleForTypeCombo_ruleStyle.setForeground(new java.awt.Color(0x0,
      0x0,0x0));
    scheduleForTypeCombo_ruleStyle.setGroupId(0);
    scheduleForTypeCombo_ruleStyle.setHeight(0);
    scheduleForTypeCombo_ruleStyle.setHelpID("");
    scheduleForTypeCombo_ruleStyle.setHorizontalAlignment(10);
    scheduleForTypeCombo_ruleStyle.setHorizontalTextPosition(11);
    OWImageInfo scheduleForTypeCombo_ruleStyleicon = new OWImageInfo();
    scheduleForTypeCombo_ruleStyleicon.setEmpty(false);
    scheduleForTypeCombo_ruleStyleicon.setImageType("");
    scheduleForTypeCombo_ruleStyleicon.setPath(
      "com.obviro.common.images.ow_rule_icon_16x16");
    scheduleForTypeCombo_ruleStyleicon.setPathType(0);
    scheduleForTypeCombo_ruleStyle.setIcon(scheduleForTypeCombo_ruleStyleicon);
    scheduleForTypeCombo_ruleStyle.setMenuWidget(0);
    scheduleForTypeCombo_ruleStyle.setMessageID("");
    scheduleForTypeCombo_ruleStyle.setMnemonic(0);
    scheduleForTypeCombo_ruleStyle.setName("ruleStyle");
    scheduleForTypeCombo_ruleStyle.setOnAction("");
    scheduleForTypeCombo_ruleStyle.setOnDragOff(null);
    scheduleForTypeCombo_ruleStyle.setOnDropOn(null);
    // The click handler is named by a string, so renaming the method it names is not caught by the
    // compiler. The rule and event styles both name this same handler.
    scheduleForTypeCombo_ruleStyle.setOnMouseClick(
      "scheduleActivityTypeTrigger");
    scheduleForTypeCombo_ruleStyle.setOnMouseDoubleClick("");
    scheduleForTypeCombo_ruleStyle.setOnMousePopup("");
    scheduleForTypeCombo_ruleStyle.setOnNodeCollapsed("");
    scheduleForTypeCombo_ruleStyle.setOnNodeExpanded("");
    scheduleForTypeCombo_ruleStyle.setOnNodeWillCollapse("");
    scheduleForTypeCombo_ruleStyle.setOnNodeWillExpand("");
    scheduleForTypeCombo_ruleStyle.setOpaque(true);
    scheduleForTypeCombo_ruleStyle.setPressedIcon(null);
    scheduleForTypeCombo_ruleStyle.setReserved1Tag("");
    scheduleForTypeCombo_ruleStyle.setReserved2Tag("");
    scheduleForTypeCombo_ruleStyle.setRolloverEnabled(false);
    scheduleForTypeCombo_ruleStyle.setRolloverIcon(null);
    scheduleForTypeCombo_ruleStyle.setRolloverSelectedIcon(null);
    scheduleForTypeCombo_ruleStyle.setSelected(false);
    scheduleForTypeCombo_ruleStyle.setSelectedIcon(null);
    scheduleForTypeCombo_ruleStyle.setSort(0);
    scheduleForTypeCombo_ruleStyle.setSourceKey(null);
    scheduleForTypeCombo_ruleStyle.setSubThemeID("");
    scheduleForTypeCombo_ruleStyle.setTableWidget(0);
    scheduleForTypeCombo_ruleStyle.setTag("");
    scheduleForTypeCombo_ruleStyle.setTargetKeys(null);
    scheduleForTypeCombo_ruleStyle.setText("");
    scheduleForTypeCombo_ruleStyle.setThemeCompID("");
    scheduleForTypeCombo_ruleStyle.setThemeID("");
    scheduleForTypeCombo_ruleStyle.setToolTipText("");
    scheduleForTypeCombo_ruleStyle.setToolbarWidget(1);
    scheduleForTypeCombo_ruleStyle.setVerticalAlignment(0);
    scheduleForTypeCombo_ruleStyle.setVerticalTextPosition(0);
    scheduleForTypeCombo_ruleStyle.setVisible(true);
    scheduleForTypeCombo_ruleStyle.setWidth(0);
    scheduleForTypeCombo_ruleStyle.setX(0);
    scheduleForTypeCombo_ruleStyle.setY(0);
    // The style is registered only after all its properties are set. All three styles are
    // registered before any node refers to them by style ID.
    scheduleForTypeComboStyleModel.addStyle(scheduleForTypeCombo_ruleStyle);
    OWExplorerStyleInfo scheduleForTypeCombo_eventStyle =
      new OWExplorerStyleInfo();
    scheduleForTypeCombo_eventStyle.setDNDData(null);
    scheduleForTypeCombo_eventStyle.setOWBorder(null);
    scheduleForTypeCombo_eventStyle.setAccelerator(null);
    scheduleForTypeCombo_eventStyle.setActionCommand("");
    scheduleForTypeCombo_eventStyle.setBackground(new java.awt.Color(
      0xFF,0xFF,0xFF));
    scheduleForTypeCombo_eventStyle.setComponentAttribState(null);
    OWConstraintsInfo scheduleForTypeCombo_eventStyleconstraints =
      new OWConstraintsInfo();
    scheduleForTypeCombo_eventStyle.setConstraints(
      scheduleForTypeCombo_eventStyleconstraints);
    scheduleForTypeCombo_eventStyle.setDisabledIcon(null);
    scheduleForTypeCombo_eventStyle.setDisabledSelectedIcon(null);
    scheduleForTypeCombo_eventStyle.setEditable(false);
    scheduleForTypeCombo_eventStyle.setEnabled(true);
    // This font is 11 point, while ruleStyle uses 12 point Arial.
    scheduleForTypeCombo_eventStyle.setFont(new java.awt.Font("Arial",
      java.awt.Font.PLAIN, 11));
    scheduleForTypeCombo_eventStyle.setForeground(new java.awt.Color(0x0,
      0x0,0x0));
    scheduleForTypeCombo_eventStyle.setGroupId(0);
    scheduleForTypeCombo_eventStyle.setHeight(0);
    scheduleForTypeCombo_eventStyle.setHelpID("");
    scheduleForTypeCombo_eventStyle.setHorizontalAlignment(10);
    scheduleForTypeCombo_eventStyle.setHorizontalTextPosition(11);
    OWImageInfo scheduleForTypeCombo_eventStyleicon = new OWImageInfo();
    scheduleForTypeCombo_eventStyleicon.setEmpty(false);
    scheduleForTypeCombo_eventStyleicon.setImageType("");
    scheduleForTypeCombo_eventStyleicon.setPath(
      "com.obviro.common.images.ow_event_icon_16x16");
    scheduleForTypeCombo_eventStyleicon.setPathType(0);
    scheduleForTypeCombo_eventStyle.setIcon(
      scheduleForTypeCombo_eventStyleicon);
    scheduleForTypeCombo_eventStyle.setMenuWidget(0);
    scheduleForTypeCombo_eventStyle.setMessageID("");
    scheduleForTypeCombo_eventStyle.setMnemonic(0);
    scheduleForTypeCombo_eventStyle.setName("eventStyle");
    scheduleForTypeCombo_eventStyle.setOnAction("");
    scheduleForTypeCombo_eventStyle.setOnDragOff(null);
    scheduleForTypeCombo_eventStyle.setOnDropOn(null);
    // Keep this the same string as the rule style's click handler, so both items share one
    // trigger.
    scheduleForTypeCombo_eventStyle.setOnMouseClick(
      "scheduleActivityTypeTrigger");
    scheduleForTypeCombo_eventStyle.setOnMouseDoubleClick("");
    scheduleForTypeCombo_eventStyle.setOnMousePopup("");
    scheduleForTypeCombo_eventStyle.setOnNodeCollapsed("");
    scheduleForTypeCombo_eventStyle.setOnNodeExpanded("");
    scheduleForTypeCombo_eventStyle.setOnNodeWillCollapse("");
    scheduleForTypeCombo_eventStyle.setOnNodeWillExpand("");
    scheduleForTypeCombo_eventStyle.setOpaque(true);
    scheduleForTypeCombo_eventStyle.setPressedIcon(null);
    scheduleForTypeCombo_eventStyle.setReserved1Tag("");
    scheduleForTypeCombo_eventStyle.setReserved2Tag("");
    scheduleForTypeCombo_eventStyle.setRolloverEnabled(false);
    scheduleForTypeCombo_eventStyle.setRolloverIcon(null);
    scheduleForTypeCombo_eventStyle.setRolloverSelectedIcon(null);
    scheduleForTypeCombo_eventStyle.setSelected(false);
    scheduleForTypeCombo_eventStyle.setSelectedIcon(null);
    scheduleForTypeCombo_eventStyle.setSort(0);
    scheduleForTypeCombo_eventStyle.setSourceKey(null);
    scheduleForTypeCombo_eventStyle.setSubThemeID("");
    scheduleForTypeCombo_eventStyle.setTableWidget(0);
    scheduleForTypeCombo_eventStyle.setTag("");
    scheduleForTypeCombo_eventStyle.setTargetKeys(null);
    scheduleForTypeCombo_eventStyle.setText("");
    scheduleForTypeCombo_eventStyle.setThemeCompID("");
    scheduleForTypeCombo_eventStyle.setThemeID("");
    scheduleForTypeCombo_eventStyle.setToolTipText("");
    scheduleForTypeCombo_eventStyle.setToolbarWidget(1);
    scheduleForTypeCombo_eventStyle.setVerticalAlignment(0);
    scheduleForTypeCombo_eventStyle.setVerticalTextPosition(0);
    scheduleForTypeCombo_eventStyle.setVisible(true);
    scheduleForTypeCombo_eventStyle.setWidth(0);
    scheduleForTypeCombo_eventStyle.setX(0);
    scheduleForTypeCombo_eventStyle.setY(0);
    scheduleForTypeComboStyleModel.addStyle(scheduleForTypeCombo_eventStyle);
    OWExplorerStyleInfo scheduleForTypeCombo_Style1 =
      new OWExplorerStyleInfo();
    scheduleForTypeCombo_Style1.setDNDData(null);
    scheduleForTypeCombo_Style1.setOWBorder(null);
    scheduleForTypeCombo_Style1.setAccelerator(null);
    scheduleForTypeCombo_Style1.setActionCommand("");
    scheduleForTypeCombo_Style1.setBackground(new java.awt.Color(0xFF,
      0xFF,0xFF));
    scheduleForTypeCombo_Style1.setComponentAttribState(null);
    OWConstraintsInfo scheduleForTypeCombo_Style1constraints =
      new OWConstraintsInfo();
    scheduleForTypeCombo_Style1.setConstraints(
      scheduleForTypeCombo_Style1constraints);
    scheduleForTypeCombo_Style1.setDisabledIcon(null);
    scheduleForTypeCombo_Style1.setDisabledSelectedIcon(null);
    scheduleForTypeCombo_Style1.setEditable(false);
    scheduleForTypeCombo_Style1.setEnabled(true);
    // Style1 uses a bold 12 point Dialog font. It also uses alignment 2 and text position 0,
    // instead of the 10 and 11 used by the other two styles.
    scheduleForTypeCombo_Style1.setFont(new java.awt.Font("Dialog.bold",
      java.awt.Font.BOLD, 12));
    scheduleForTypeCombo_Style1.setForeground(new java.awt.Color(0x0,
      0x0,0x0));
    scheduleForTypeCombo_Style1.setGroupId(0);
    scheduleForTypeCombo_Style1.setHeight(0);
    scheduleForTypeCombo_Style1.setHelpID("");
    scheduleForTypeCombo_Style1.setHorizontalAlignment(2);
    scheduleForTypeCombo_Style1.setHorizontalTextPosition(0);
    scheduleForTypeCombo_Style1.setIcon(null);
    scheduleForTypeCombo_Style1.setMenuWidget(0);
    scheduleForTypeCombo_Style1.setMessageID("");
    scheduleForTypeCombo_Style1.setMnemonic(0);
    scheduleForTypeCombo_Style1.setName("Style1");
    scheduleForTypeCombo_Style1.setOnAction("");
    scheduleForTypeCombo_Style1.setOnDragOff(null);
    scheduleForTypeCombo_Style1.setOnDropOn(null);
    // Unlike ruleStyle and eventStyle, this style names no click handler. The other two name
    // scheduleActivityTypeTrigger.
    scheduleForTypeCombo_Style1.setOnMouseClick("");
    scheduleForTypeCombo_Style1.setOnMouseDoubleClick("");
    scheduleForTypeCombo_Style1.setOnMousePopup("");
    scheduleForTypeCombo_Style1.setOnNodeCollapsed("");
    scheduleForTypeCombo_Style1.setOnNodeExpanded("");
    scheduleForTypeCombo_Style1.setOnNodeWillCollapse("");
    scheduleForTypeCombo_Style1.setOnNodeWillExpand("");
    scheduleForTypeCombo_Style1.setOpaque(true);
    scheduleForTypeCombo_Style1.setPressedIcon(null);
    scheduleForTypeCombo_Style1.setReserved1Tag("");
    scheduleForTypeCombo_Style1.setReserved2Tag("");
    scheduleForTypeCombo_Style1.setRolloverEnabled(false);
    scheduleForTypeCombo_Style1.setRolloverIcon(null);
    scheduleForTypeCombo_Style1.setRolloverSelectedIcon(null);
    scheduleForTypeCombo_Style1.setSelected(false);
    scheduleForTypeCombo_Style1.setSelectedIcon(null);
    scheduleForTypeCombo_Style1.setSort(0);
    scheduleForTypeCombo_Style1.setSourceKey(null);
    scheduleForTypeCombo_Style1.setSubThemeID("");
    scheduleForTypeCombo_Style1.setTableWidget(0);
    scheduleForTypeCombo_Style1.setTag("");
    scheduleForTypeCombo_Style1.setTargetKeys(null);
    scheduleForTypeCombo_Style1.setText("");
    scheduleForTypeCombo_Style1.setThemeCompID("");
    scheduleForTypeCombo_Style1.setThemeID("");
    scheduleForTypeCombo_Style1.setToolTipText("");
    scheduleForTypeCombo_Style1.setToolbarWidget(1);
    scheduleForTypeCombo_Style1.setVerticalAlignment(0);
    scheduleForTypeCombo_Style1.setVerticalTextPosition(0);
    scheduleForTypeCombo_Style1.setVisible(true);
    scheduleForTypeCombo_Style1.setWidth(0);
    scheduleForTypeCombo_Style1.setX(0);
    scheduleForTypeCombo_Style1.setY(0);
    scheduleForTypeComboStyleModel.addStyle(scheduleForTypeCombo_Style1);
    // Create Items for explorer component scheduleForTypeCombo
    // Root Item 1
    IOWExplorerNode scheduleForTypeCombo1scheduleForTypeComboStyleRootItem =
      new OWExplorerNode();
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setText("Rule");
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setName("");
    // The style ID must equal the name given to a style in scheduleForTypeComboStyleModel, here
    // "ruleStyle" from setName. The link is by string only, so renaming one side without the other
    // is not caught at compile time.
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setStyleID(
      "ruleStyle");
    // The value is set apart from the displayed text, so "Rule" can be relabelled without touching
    // "100". Rule and Event carry distinct values, 100 and 101.
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setValue("100");
    IOWExplorerNodeContainer
      scheduleForTypeCombo1scheduleForTypeComboStyleRootItemContainer =
        new OWExplorerNodeContainer(
          scheduleForTypeCombo1scheduleForTypeComboStyleRootItem);
    // Root items are added in the order Rule, Event, then the third item. Each node is wrapped in
    // its own container before it is added to the root.
    scheduleForTypeComboStyleRoot.add(
      scheduleForTypeCombo1scheduleForTypeComboStyleRootItemContainer);
    // Root Item 2
    IOWExplorerNode scheduleForTypeCombo2scheduleForTypeComboStyleRootItem =
      new OWExplorerNode();
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setText("Event");
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setName("");
    // Must match the setName value of the event style, "eventStyle". The link is by string only.
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setStyleID(
      "eventStyle");
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setValue("101");
    IOWExplorerNodeContainer
      scheduleForTypeCombo2scheduleForTypeComboStyleRootItemContainer =
        new OWExplorerNodeContainer(
          scheduleForTypeCombo2scheduleForTypeComboStyleRootItem);
    scheduleForTypeComboStyleRoot.add(
      scheduleForTypeCombo2scheduleForTypeComboStyleRootItemContainer);
    // Root Item 3
    IOWExplorerNode scheduleForTypeCombo3scheduleForTypeComboStyleRootItem =
      new OWExplorerNode();
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setText(
      "New Node");
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setName("");
    // Must match the setName value of the third style, "Style1". The link is by string only.
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setStyleID(
      "Style1");
    // The third item has an empty value and the text "New Node". Its style has no icon, unlike
    // Rule and Event.
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setValue("");
    IOWExplorerNodeContainer
      scheduleForTypeCombo3scheduleForTypeComboStyleRootItemContainer =
        new OWExplorerNodeContainer(
          scheduleForTypeCombo3scheduleForTypeComboStyleRootItem);
    scheduleForTypeComboStyleRoot.add(
      scheduleForTypeCombo3scheduleForTypeComboStyleRootItemContainer);
  }


  /**
   * Builds the data for the recurrence type combo: two named styles, then four entries that point
   * at them by style name. Every call replaces all six fields with fresh models, discarding
   * anything added to the previous ones.
   */
  private void __recurrenceTypeComboInit() 
  {
    recurrenceTypeComboStyleModel = new OWExplorerModel();
    recurrenceTypeComboColHeaderStyleModel = new OWExplorerTableModel(1);
    recurrenceTypeComboRowHeaderStyleModel = new OWExplorerTableModel(2);
    // The roots are read only after their models are built. Every node below goes under
    // recurrenceTypeComboStyleRoot; the column and row header roots get nothing in this method.
    recurrenceTypeComboStyleRoot = recurrenceTypeComboStyleModel.getRoot();
    recurrenceTypeComboColHeaderStyleRoot = recurrenceTypeComboColHeaderStyleModel.getRoot();
    recurrenceTypeComboRowHeaderStyleRoot = recurrenceTypeComboRowHeaderStyleModel.getRoot();

    OWExplorerStyleInfo recurrenceTypeCombo_recurTypeStyle = new OWExplorerStyleInfo() ;
    recurrenceTypeCombo_recurTypeStyle.setDNDData(null) ;
    recurrenceTypeCombo_recurTypeStyle.setOWBorder(null) ;
    recurrenceTypeCombo_recurTypeStyle.setAccelerator(null) ;
    recurrenceTypeCombo_recurTypeStyle.setActionCommand("") ;
    recurrenceTypeCombo_recurTypeStyle.setBackground(new Color(204,204,204)) ;
    recurrenceTypeCombo_recurTypeStyle.setComponentAttribState(null) ;
    // Each style gets its own constraints object rather than a shared one, so changing one style's
    // constraints leaves the other untouched.
    OWConstraintsInfo recurrenceTypeCombo_recurTypeStyleconstraints = new OWConstraintsInfo() ;
    recurrenceTypeCombo_recurTypeStyle.setConstraints(recurrenceTypeCombo_recurTypeStyleconstraints) ;
    recurrenceTypeCombo_recurTypeStyle.setDisabledIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setDisabledSelectedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setEditable(false) ;
    recurrenceTypeCombo_recurTypeStyle.setEnabled(true) ;
    recurrenceTypeCombo_recurTypeStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12)) ;
    recurrenceTypeCombo_recurTypeStyle.setForeground(new Color(0,0,0)) ;
    recurrenceTypeCombo_recurTypeStyle.setGroupId(0) ;
    recurrenceTypeCombo_recurTypeStyle.setHeight(0) ;
    recurrenceTypeCombo_recurTypeStyle.setHelpID("") ;
    recurrenceTypeCombo_recurTypeStyle.setHorizontalAlignment(2) ;
    recurrenceTypeCombo_recurTypeStyle.setHorizontalTextPosition(0) ;
    recurrenceTypeCombo_recurTypeStyle.setIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setMenuWidget(0) ;
    recurrenceTypeCombo_recurTypeStyle.setMessageID("") ;
    recurrenceTypeCombo_recurTypeStyle.setMnemonic(0) ;
    recurrenceTypeCombo_recurTypeStyle.setName("recurTypeStyle") ;
    recurrenceTypeCombo_recurTypeStyle.setOnAction("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnDragOff(null) ;
    recurrenceTypeCombo_recurTypeStyle.setOnDropOn(null) ;
    // The click handler is referenced by the string recurrenceTypeTrigger, so the compiler does
    // not check it. Both styles name the same handler, and a rename must change both strings.
    recurrenceTypeCombo_recurTypeStyle.setOnMouseClick("recurrenceTypeTrigger") ;
    recurrenceTypeCombo_recurTypeStyle.setOnMouseDoubleClick("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnMousePopup("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeCollapsed("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeExpanded("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeWillCollapse("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeWillExpand("") ;
    recurrenceTypeCombo_recurTypeStyle.setOpaque(true) ;
    recurrenceTypeCombo_recurTypeStyle.setPressedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setReserved1Tag("") ;
    recurrenceTypeCombo_recurTypeStyle.setReserved2Tag("") ;
    recurrenceTypeCombo_recurTypeStyle.setRolloverEnabled(false) ;
    recurrenceTypeCombo_recurTypeStyle.setRolloverIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setRolloverSelectedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setSelected(false) ;
    recurrenceTypeCombo_recurTypeStyle.setSelectedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setSort(0) ;
    recurrenceTypeCombo_recurTypeStyle.setSourceKey(null) ;
    recurrenceTypeCombo_recurTypeStyle.setSubThemeID("") ;
    recurrenceTypeCombo_recurTypeStyle.setTableWidget(0) ;
    recurrenceTypeCombo_recurTypeStyle.setTag("") ;
    recurrenceTypeCombo_recurTypeStyle.setTargetKeys(null) ;
    recurrenceTypeCombo_recurTypeStyle.setText("") ;
    recurrenceTypeCombo_recurTypeStyle.setThemeCompID("") ;
    recurrenceTypeCombo_recurTypeStyle.setThemeID("") ;
    recurrenceTypeCombo_recurTypeStyle.setToolTipText("") ;
    recurrenceTypeCombo_recurTypeStyle.setToolbarWidget(1) ;
    recurrenceTypeCombo_recurTypeStyle.setVerticalAlignment(0) ;
    recurrenceTypeCombo_recurTypeStyle.setVerticalTextPosition(0) ;
    recurrenceTypeCombo_recurTypeStyle.setVisible(true) ;
    recurrenceTypeCombo_recurTypeStyle.setWidth(0) ;
    recurrenceTypeCombo_recurTypeStyle.setX(0) ;
    recurrenceTypeCombo_recurTypeStyle.setY(0) ;
    // Both styles are registered before any node is added below, so every style name a node refers
    // to already exists in the model when that node is attached.
    recurrenceTypeComboStyleModel.addStyle(recurrenceTypeCombo_recurTypeStyle);

    // This style matches recurTypeStyle in every setting except its name, so the startup entry
    // looks the same as the others until one of the two styles is changed.
    OWExplorerStyleInfo recurrenceTypeCombo_recurOnlyStartupStyle = new OWExplorerStyleInfo() ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setDNDData(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOWBorder(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setAccelerator(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setActionCommand("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setBackground(new Color(204,204,204)) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setComponentAttribState(null) ;
    OWConstraintsInfo recurrenceTypeCombo_recurOnlyStartupStyleconstraints = new OWConstraintsInfo() ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setConstraints(recurrenceTypeCombo_recurOnlyStartupStyleconstraints) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setDisabledIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setDisabledSelectedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setEditable(false) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setEnabled(true) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12)) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setForeground(new Color(0,0,0)) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setGroupId(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHeight(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHelpID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHorizontalAlignment(2) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHorizontalTextPosition(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setMenuWidget(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setMessageID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setMnemonic(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setName("recurOnlyStartupStyle") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnAction("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnDragOff(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnDropOn(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnMouseClick("recurrenceTypeTrigger") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnMouseDoubleClick("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnMousePopup("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeCollapsed("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeExpanded("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeWillCollapse("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeWillExpand("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOpaque(true) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setPressedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setReserved1Tag("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setReserved2Tag("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setRolloverEnabled(false) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setRolloverIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setRolloverSelectedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSelected(false) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSelectedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSort(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSourceKey(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSubThemeID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setTableWidget(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setTag("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setTargetKeys(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setText("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setThemeCompID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setThemeID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setToolTipText("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setToolbarWidget(1) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setVerticalAlignment(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setVerticalTextPosition(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setVisible(true) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setWidth(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setX(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setY(0) ;
    recurrenceTypeComboStyleModel.addStyle(recurrenceTypeCombo_recurOnlyStartupStyle);


    IOWExplorerNode recurrenceTypeCombo1recurrenceTypeComboStyleRootItem = new OWExplorerNode(); 
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setText("Every");
    // The entries leave their name empty, so only their text, style ID and value tell them apart.
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setName("");
    // The style is linked by name. This string must equal a name passed to setName on a style
    // added to recurrenceTypeComboStyleModel above, and renaming only one side breaks the link
    // without a compile error.
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setStyleID("recurTypeStyle");
    // Each entry carries its own value string, set apart from its position. The four values do not
    // follow the display order, so moving or inserting an entry must keep each value with its own
    // text.
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setValue("0");
    // Each node is wrapped in its own container before it is added, and the order of the add calls
    // sets the order of the entries under the root.
    IOWExplorerNodeContainer recurrenceTypeCombo1recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo1recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo1recurrenceTypeComboStyleRootItemContainer);
    IOWExplorerNode recurrenceTypeCombo2recurrenceTypeComboStyleRootItem = new OWExplorerNode(); 
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setText("Increment (by minutes)");
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setName("");
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setStyleID("recurTypeStyle");
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setValue("1024");
    IOWExplorerNodeContainer recurrenceTypeCombo2recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo2recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo2recurrenceTypeComboStyleRootItemContainer);
    IOWExplorerNode recurrenceTypeCombo3recurrenceTypeComboStyleRootItem = new OWExplorerNode(); 
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setText("Only Once");
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setName("");
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setStyleID("recurTypeStyle");
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setValue("1");
    IOWExplorerNodeContainer recurrenceTypeCombo3recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo3recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo3recurrenceTypeComboStyleRootItemContainer);
    IOWExplorerNode recurrenceTypeCombo4recurrenceTypeComboStyleRootItem = new OWExplorerNode() ;
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setText("Only at Startup");
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setName("");
    // Only this entry uses recurOnlyStartupStyle, so edits to that style change this entry alone;
    // the other three entries share recurTypeStyle.
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setStyleID("recurOnlyStartupStyle");
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setValue("2048");
    IOWExplorerNodeContainer recurrenceTypeCombo4recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo4recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo4recurrenceTypeComboStyleRootItemContainer);


  }

  private void dostopAtAMPMRadioGroup() throws Exception
  { 

  }

  private void dostopAtByDateOccurRadioGroup() throws Exception
  { 

  }

	/**
	 * Creates fresh models and fills the style model's root with 60 entries whose text and value
	 * run from "0" to "59". Each call replaces all six fields with new objects. Calling it again
	 * therefore does not append a second set of entries to the old root; the previous models are
	 * simply no longer referenced by these fields. The method is private, so only code in this
	 * class can run it, and the fields stay null until that happens.
	 */
	private void __stopAtSecondComboInit(){

		// The three models have to be created before the root lines below, because each root is
		// read from its model with getRoot. Moving the root lines above this block would
		// dereference a null field.
		this.stopAtSecondComboStyleModel = new OWExplorerModel();
		// Only the style model receives entries in this method. The column and row header models
		// are created and their roots stored, but nothing is added to them here, so they start out
		// empty.
		this.stopAtSecondComboColHeaderStyleModel =  new OWExplorerTableModel(1);
		this.stopAtSecondComboRowHeaderStyleModel =  new OWExplorerTableModel(2);

		// The roots are kept in fields so that later code can add to or read the entries without
		// going back through the model. Each root belongs to the model it came from. Replacing a
		// model without refreshing its root field would leave the two out of step, and additions
		// would go to a tree the new model does not show.
		this.stopAtSecondComboStyleRoot = stopAtSecondComboStyleModel.getRoot();			
		this.stopAtSecondComboColHeaderStyleRoot = stopAtSecondComboColHeaderStyleModel.getRoot();
		this.stopAtSecondComboRowHeaderStyleRoot = stopAtSecondComboRowHeaderStyleModel.getRoot();

		// Every entry follows the same four-setter pattern, and its text and value always hold the
		// same decimal string. The label the user sees and the value read back from a selection
		// therefore never differ. Entry variables are numbered from 1 while their values start at
		// "0", so the variable with suffix N holds the value N-1. For example, suffix 1 holds "0"
		// and suffix 60 holds "59".
		IOWExplorerNode stopAtSecondCombo1stopAtSecondComboStyleRootItem = new OWExplorerNode();
		// Values are plain decimal strings without leading zeros, so "7" rather than "07". A
		// caller that compares the selection with a number has to parse the string, or format its
		// own number the same way, before comparing.
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setText("0");
		// Name and style id receive the same literal on every entry, so no entry differs from
		// another in these two properties. Only text and value tell the entries apart.
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setStyleID("");
		// The value is set last, after text, name and style id, and the node is only handed to a
		// container once all four setters have run. Every entry is therefore complete before it
		// becomes reachable from the root.
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setValue("0");

		// Each node is wrapped in its own container, and the container rather than the bare node
		// is what goes under the root. Reusing one container for two nodes, or adding the same
		// container twice, would not give two separate entries.
		IOWExplorerNodeContainer stopAtSecondCombo1stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo1stopAtSecondComboStyleRootItem);
		// An entry's position in the list comes only from the order of these add calls on the
		// root, so the entries appear as "0", "1", up to "59" in ascending numeric order.
		// Reordering, removing or inserting a block changes which index maps to which value. Any
		// code that picks an entry by position rather than by value would shift with it.
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo1stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo2stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setText("1");
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setValue("1");

		IOWExplorerNodeContainer stopAtSecondCombo2stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo2stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo2stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo3stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setText("2");
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setValue("2");

		IOWExplorerNodeContainer stopAtSecondCombo3stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo3stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo3stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo4stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setText("3");
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setValue("3");

		IOWExplorerNodeContainer stopAtSecondCombo4stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo4stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo4stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo5stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setText("4");
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setValue("4");

		IOWExplorerNodeContainer stopAtSecondCombo5stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo5stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo5stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo6stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setText("5");
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setValue("5");

		IOWExplorerNodeContainer stopAtSecondCombo6stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo6stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo6stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo7stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setText("6");
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setValue("6");

		IOWExplorerNodeContainer stopAtSecondCombo7stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo7stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo7stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo8stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setText("7");
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setValue("7");

		IOWExplorerNodeContainer stopAtSecondCombo8stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo8stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo8stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo9stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setText("8");
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setValue("8");

		IOWExplorerNodeContainer stopAtSecondCombo9stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo9stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo9stopAtSecondComboStyleRootItemContainer);

		// From this entry on the values have two digits. Because they are strings, sorting them as
		// text would put "10" before "2". The numeric order shown to the user depends on the add
		// calls staying in their current sequence.
		IOWExplorerNode stopAtSecondCombo10stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setText("9");
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setValue("9");

		IOWExplorerNodeContainer stopAtSecondCombo10stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo10stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo10stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo11stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setText("10");
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setValue("10");

		IOWExplorerNodeContainer stopAtSecondCombo11stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo11stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo11stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo12stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setText("11");
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setValue("11");

		IOWExplorerNodeContainer stopAtSecondCombo12stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo12stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo12stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo13stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setText("12");
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setValue("12");

		IOWExplorerNodeContainer stopAtSecondCombo13stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo13stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo13stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo14stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setText("13");
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setValue("13");

		IOWExplorerNodeContainer stopAtSecondCombo14stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo14stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo14stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo15stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setText("14");
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setValue("14");

		IOWExplorerNodeContainer stopAtSecondCombo15stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo15stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo15stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo16stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setText("15");
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setValue("15");

		IOWExplorerNodeContainer stopAtSecondCombo16stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo16stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo16stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo17stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setText("16");
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setValue("16");

		IOWExplorerNodeContainer stopAtSecondCombo17stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo17stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo17stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo18stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setText("17");
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setValue("17");

		IOWExplorerNodeContainer stopAtSecondCombo18stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo18stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo18stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo19stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setText("18");
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setValue("18");

		IOWExplorerNodeContainer stopAtSecondCombo19stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo19stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo19stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo20stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setText("19");
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setValue("19");

		IOWExplorerNodeContainer stopAtSecondCombo20stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo20stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo20stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo21stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setText("20");
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setValue("20");

		IOWExplorerNodeContainer stopAtSecondCombo21stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo21stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo21stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo22stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setText("21");
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setValue("21");

		IOWExplorerNodeContainer stopAtSecondCombo22stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo22stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo22stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo23stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setText("22");
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setValue("22");

		IOWExplorerNodeContainer stopAtSecondCombo23stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo23stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo23stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo24stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setText("23");
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setValue("23");

		IOWExplorerNodeContainer stopAtSecondCombo24stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo24stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo24stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo25stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setText("24");
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setValue("24");

		IOWExplorerNodeContainer stopAtSecondCombo25stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo25stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo25stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo26stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setText("25");
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setValue("25");

		IOWExplorerNodeContainer stopAtSecondCombo26stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo26stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo26stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo27stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setText("26");
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setValue("26");

		IOWExplorerNodeContainer stopAtSecondCombo27stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo27stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo27stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo28stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setText("27");
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setValue("27");

		IOWExplorerNodeContainer stopAtSecondCombo28stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo28stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo28stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo29stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setText("28");
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setValue("28");

		IOWExplorerNodeContainer stopAtSecondCombo29stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo29stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo29stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo30stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setText("29");
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setValue("29");

		IOWExplorerNodeContainer stopAtSecondCombo30stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo30stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo30stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo31stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setText("30");
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setValue("30");

		IOWExplorerNodeContainer stopAtSecondCombo31stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo31stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo31stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo32stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setText("31");
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setValue("31");

		IOWExplorerNodeContainer stopAtSecondCombo32stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo32stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo32stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo33stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setText("32");
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setValue("32");

		IOWExplorerNodeContainer stopAtSecondCombo33stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo33stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo33stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo34stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setText("33");
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setValue("33");

		IOWExplorerNodeContainer stopAtSecondCombo34stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo34stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo34stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo35stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setText("34");
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setValue("34");

		IOWExplorerNodeContainer stopAtSecondCombo35stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo35stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo35stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo36stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setText("35");
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setValue("35");

		IOWExplorerNodeContainer stopAtSecondCombo36stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo36stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo36stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo37stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setText("36");
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setValue("36");

		IOWExplorerNodeContainer stopAtSecondCombo37stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo37stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo37stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo38stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setText("37");
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setValue("37");

		IOWExplorerNodeContainer stopAtSecondCombo38stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo38stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo38stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo39stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setText("38");
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setValue("38");

		IOWExplorerNodeContainer stopAtSecondCombo39stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo39stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo39stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo40stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setText("39");
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setValue("39");

		IOWExplorerNodeContainer stopAtSecondCombo40stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo40stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo40stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo41stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setText("40");
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setValue("40");

		IOWExplorerNodeContainer stopAtSecondCombo41stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo41stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo41stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo42stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setText("41");
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setValue("41");

		IOWExplorerNodeContainer stopAtSecondCombo42stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo42stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo42stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo43stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setText("42");
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setValue("42");

		IOWExplorerNodeContainer stopAtSecondCombo43stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo43stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo43stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo44stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setText("43");
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setValue("43");

		IOWExplorerNodeContainer stopAtSecondCombo44stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo44stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo44stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo45stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setText("44");
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setValue("44");

		IOWExplorerNodeContainer stopAtSecondCombo45stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo45stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo45stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo46stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setText("45");
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setValue("45");

		IOWExplorerNodeContainer stopAtSecondCombo46stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo46stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo46stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo47stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setText("46");
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setValue("46");

		IOWExplorerNodeContainer stopAtSecondCombo47stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo47stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo47stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo48stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setText("47");
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setValue("47");

		IOWExplorerNodeContainer stopAtSecondCombo48stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo48stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo48stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo49stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setText("48");
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setValue("48");

		IOWExplorerNodeContainer stopAtSecondCombo49stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo49stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo49stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo50stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setText("49");
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setValue("49");

		IOWExplorerNodeContainer stopAtSecondCombo50stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo50stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo50stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo51stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setText("50");
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setValue("50");

		IOWExplorerNodeContainer stopAtSecondCombo51stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo51stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo51stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo52stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setText("51");
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setValue("51");

		IOWExplorerNodeContainer stopAtSecondCombo52stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo52stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo52stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo53stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setText("52");
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setValue("52");

		IOWExplorerNodeContainer stopAtSecondCombo53stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo53stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo53stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo54stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setText("53");
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setValue("53");

		IOWExplorerNodeContainer stopAtSecondCombo54stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo54stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo54stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo55stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setText("54");
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setValue("54");

		IOWExplorerNodeContainer stopAtSecondCombo55stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo55stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo55stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo56stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setText("55");
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setValue("55");

		IOWExplorerNodeContainer stopAtSecondCombo56stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo56stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo56stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo57stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setText("56");
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setValue("56");

		IOWExplorerNodeContainer stopAtSecondCombo57stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo57stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo57stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo58stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setText("57");
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setValue("57");

		IOWExplorerNodeContainer stopAtSecondCombo58stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo58stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo58stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo59stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setText("58");
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setValue("58");

		IOWExplorerNodeContainer stopAtSecondCombo59stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo59stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo59stopAtSecondComboStyleRootItemContainer);

		// This is the last of 60 entries. Together they cover every whole number from 0 through
		// 59, with no gaps and no duplicates. Extending the range means adding a new block after
		// this one, with the next variable suffix, 61, and the text and value "60".
		IOWExplorerNode stopAtSecondCombo60stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setText("59");
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setValue("59");

		IOWExplorerNodeContainer stopAtSecondCombo60stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo60stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo60stopAtSecondComboStyleRootItemContainer);

	}
        
    /**
     * Initialize Explorer models and Root nodes, then adds the hour entries
     * (12, then 1 through 11) to the style root.
     */
    private void __stopAtHourComboInit(){
		// Each call builds new models and roots and replaces the fields, so any reference held
		// from an earlier call points at the discarded models.
		stopAtHourComboStyleModel = new OWExplorerModel();
		stopAtHourComboColHeaderStyleModel = new OWExplorerTableModel(1);
		stopAtHourComboRowHeaderStyleModel = new OWExplorerTableModel(2);
		// The roots are read only after all three models exist, since each root comes from its own
		// model.
		stopAtHourComboStyleRoot = stopAtHourComboStyleModel.getRoot();
		stopAtHourComboColHeaderStyleRoot = stopAtHourComboColHeaderStyleModel.getRoot();
		stopAtHourComboRowHeaderStyleRoot = stopAtHourComboRowHeaderStyleModel.getRoot();
	
		OWExplorerStyleInfo hourStyle = new OWExplorerStyleInfo();
		hourStyle.setDNDData(null);
		hourStyle.setOWBorder(null);
		hourStyle.setAccelerator(null);
		hourStyle.setActionCommand("");
		hourStyle.setBackground(new Color (255,255,255));
		hourStyle.setComponentAttribState(null);
		// Constraints
		OWConstraintsInfo hourStyleConstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		hourStyle.setConstraints(hourStyleConstraints);
		hourStyle.setDisabledIcon(null);
		hourStyle.setDisabledSelectedIcon(null);
		hourStyle.setEditable(false);
		hourStyle.setEnabled(true);
		// Style 0 is Font.PLAIN, matching the plain face named here.
		hourStyle.setFont(new Font("Dialog.plain", 0, 12));
		hourStyle.setForeground(new Color (0,0,0));
		hourStyle.setGroupId(0);
		hourStyle.setHeight(0);
		hourStyle.setHelpID("");
		hourStyle.setHorizontalAlignment(2);
		hourStyle.setHorizontalTextPosition(0);
		hourStyle.setIcon(null);
		hourStyle.setMenuWidget(0);
		hourStyle.setMessageID("");
		hourStyle.setMnemonic(0);
		// Nodes find this style by this name, so it must match each node's style ID exactly.
		hourStyle.setName("hourStyle");
		hourStyle.setOnAction("");
		hourStyle.setOnDragOff(null);
		hourStyle.setOnDropOn(null);
		// The click handler is given by name as a string, so renaming the trigger method means
		// changing this string too.
		hourStyle.setOnMouseClick("stopDateTimeChangedTrigger");
		hourStyle.setOnMouseDoubleClick("");
		hourStyle.setOnMousePopup("");
		hourStyle.setOnNodeCollapsed("");
		hourStyle.setOnNodeExpanded("");
		hourStyle.setOnNodeWillCollapse("");
		hourStyle.setOnNodeWillExpand("");
		hourStyle.setOpaque(true);
		hourStyle.setPressedIcon(null);
		hourStyle.setReserved1Tag("");
		hourStyle.setReserved2Tag("");
		hourStyle.setRolloverEnabled(false);
		hourStyle.setRolloverIcon(null);
		hourStyle.setRolloverSelectedIcon(null);
		hourStyle.setSelected(false);
		hourStyle.setSelectedIcon(null);
		hourStyle.setSort(0);
		hourStyle.setSourceKey(null);
		hourStyle.setSubThemeID("");
		hourStyle.setTableWidget(0);
		hourStyle.setTag("");
		hourStyle.setTargetKeys(null);
		hourStyle.setText("");
		hourStyle.setThemeCompID("");
		hourStyle.setThemeID("");
		hourStyle.setToolTipText("");
		hourStyle.setToolbarWidget(1);
		hourStyle.setVerticalAlignment(0);
		hourStyle.setVerticalTextPosition(0);
		hourStyle.setVisible(true);
		hourStyle.setWidth(0);
		hourStyle.setX(0);
		hourStyle.setY(0);
		// The style is registered once on the model and shared by all twelve hour nodes through
		// its name.
		stopAtHourComboStyleModel.addStyle(hourStyle);//for model

		// Nodes are added in list order, so 12 comes first, then 1 through 11. That is the usual
		// order of a twelve-hour clock face.
		IOWExplorerNode hourNode1 = new OWExplorerNode();	
		hourNode1.setText("12");
		hourNode1.setName("");
		// This must equal the name given to the style above, or the node will not pick up that
		// style.
		hourNode1.setStyleID("hourStyle");
		// The stored value is the same string as the shown text. Selecting the first entry yields
		// "12", not "0", so code that reads the selection gets strings in the range "1" to "12".
		hourNode1.setValue("12");
		IOWExplorerNodeContainer hourNode1Container = new OWExplorerNodeContainer(hourNode1);	
		// Each node is wrapped in its own container before being added to the root, and only the
		// container goes into the tree.
		stopAtHourComboStyleRoot.add(hourNode1Container);//for Root node

		IOWExplorerNode hourNode2 = new OWExplorerNode();	
		hourNode2.setText("1");
		hourNode2.setName("");
		hourNode2.setStyleID("hourStyle");
		hourNode2.setValue("1");
		IOWExplorerNodeContainer hourNode2Container = new OWExplorerNodeContainer(hourNode2);	
		stopAtHourComboStyleRoot.add(hourNode2Container);//for Root node

		IOWExplorerNode hourNode3 = new OWExplorerNode();	
		hourNode3.setText("2");
		hourNode3.setName("");
		hourNode3.setStyleID("hourStyle");
		hourNode3.setValue("2");
		IOWExplorerNodeContainer hourNode3Container = new OWExplorerNodeContainer(hourNode3);	
		stopAtHourComboStyleRoot.add(hourNode3Container);//for Root node

		IOWExplorerNode hourNode4 = new OWExplorerNode();	
		hourNode4.setText("3");
		hourNode4.setName("");
		hourNode4.setStyleID("hourStyle");
		hourNode4.setValue("3");
		IOWExplorerNodeContainer hourNode4Container = new OWExplorerNodeContainer(hourNode4);	
		stopAtHourComboStyleRoot.add(hourNode4Container);//for Root node

		IOWExplorerNode hourNode5 = new OWExplorerNode();	
		hourNode5.setText("4");
		hourNode5.setName("");
		hourNode5.setStyleID("hourStyle");
		hourNode5.setValue("4");
		IOWExplorerNodeContainer hourNode5Container = new OWExplorerNodeContainer(hourNode5);	
		stopAtHourComboStyleRoot.add(hourNode5Container);//for Root node

		IOWExplorerNode hourNode6 = new OWExplorerNode();	
		hourNode6.setText("5");
		hourNode6.setName("");
		hourNode6.setStyleID("hourStyle");
		hourNode6.setValue("5");
		IOWExplorerNodeContainer hourNode6Container = new OWExplorerNodeContainer(hourNode6);	
		stopAtHourComboStyleRoot.add(hourNode6Container);//for Root node

		IOWExplorerNode hourNode7 = new OWExplorerNode();	
		hourNode7.setText("6");
		hourNode7.setName("");
		hourNode7.setStyleID("hourStyle");
		hourNode7.setValue("6");
		IOWExplorerNodeContainer hourNode7Container = new OWExplorerNodeContainer(hourNode7);	
		stopAtHourComboStyleRoot.add(hourNode7Container);//for Root node

		IOWExplorerNode hourNode8 = new OWExplorerNode();	
		hourNode8.setText("7");
		hourNode8.setName("");
		hourNode8.setStyleID("hourStyle");
		hourNode8.setValue("7");
		IOWExplorerNodeContainer hourNode8Container = new OWExplorerNodeContainer(hourNode8);	
		stopAtHourComboStyleRoot.add(hourNode8Container);//for Root node

		IOWExplorerNode hourNode9 = new OWExplorerNode();	
		hourNode9.setText("8");
		hourNode9.setName("");
		hourNode9.setStyleID("hourStyle");
		hourNode9.setValue("8");
		IOWExplorerNodeContainer hourNode9Container = new OWExplorerNodeContainer(hourNode9);	
		stopAtHourComboStyleRoot.add(hourNode9Container);//for Root node

		IOWExplorerNode hourNode10 = new OWExplorerNode();	
		hourNode10.setText("9");
		hourNode10.setName("");
		hourNode10.setStyleID("hourStyle");
		hourNode10.setValue("9");
		IOWExplorerNodeContainer hourNode10Container = new OWExplorerNodeContainer(hourNode10);	
		stopAtHourComboStyleRoot.add(hourNode10Container);//for Root node

		IOWExplorerNode hourNode11 = new OWExplorerNode();	
		hourNode11.setText("10");
		hourNode11.setName("");
		hourNode11.setStyleID("hourStyle");
		hourNode11.setValue("10");
		IOWExplorerNodeContainer hourNode11Container = new OWExplorerNodeContainer(hourNode11);	
		stopAtHourComboStyleRoot.add(hourNode11Container);//for Root node

		IOWExplorerNode hourNode12 = new OWExplorerNode();	
		hourNode12.setText("11");
		hourNode12.setName("");
		hourNode12.setStyleID("hourStyle");
		hourNode12.setValue("11");
		IOWExplorerNodeContainer hourNode12Container = new OWExplorerNodeContainer(hourNode12);	
		stopAtHourComboStyleRoot.add(hourNode12Container);//for Root node
    }
	// end Component stopAtHourCombo




  /**
   * Builds the minute list under the root of a new style model: one shared style named
   * "minuteStyle" and sixty nodes for minutes 0 to 59. Each call assigns new objects to all six
   * fields. Running it twice therefore replaces the earlier trees rather than appending sixty more
   * entries to them. The method returns nothing; its only output is the six protected fields.
   */
  private void __stopAtMinuteComboInit()
  {
    stopAtMinuteComboStyleModel = new OWExplorerModel();
    // The column-header and row-header models are created and their roots stored, but this method
    // adds no style and no node to either. Both roots are still empty when it returns; only the
    // style model below is filled.
    stopAtMinuteComboColHeaderStyleModel = new OWExplorerTableModel(1);
    stopAtMinuteComboRowHeaderStyleModel = new OWExplorerTableModel(2);
    // The three roots are read only after all three models exist. If these lines moved above the
    // constructors, getRoot would be called on a null field. Each root is stored next to its
    // model, and both are replaced together every time this method runs.
    stopAtMinuteComboStyleRoot = stopAtMinuteComboStyleModel.getRoot();
    stopAtMinuteComboColHeaderStyleRoot = stopAtMinuteComboColHeaderStyleModel.getRoot();
    stopAtMinuteComboRowHeaderStyleRoot = stopAtMinuteComboRowHeaderStyleModel.getRoot();
    // One style object describes every minute entry. Font, colours, enabled state and the click
    // trigger are set once here instead of on each node. A change to any of these settings
    // therefore reaches all sixty minutes at once.
    OWExplorerStyleInfo stopAtMinuteCombo_minuteStyle = new OWExplorerStyleInfo();
    stopAtMinuteCombo_minuteStyle.setDNDData(null);
    stopAtMinuteCombo_minuteStyle.setOWBorder(null);
    stopAtMinuteCombo_minuteStyle.setAccelerator(null);
    stopAtMinuteCombo_minuteStyle.setActionCommand("");
    // The background is white (255, 255, 255) and the foreground black (0, 0, 0), both given as
    // explicit RGB values. With setOpaque(true) further down, the entry paints its own white
    // background instead of letting what lies behind show through.
    stopAtMinuteCombo_minuteStyle.setBackground(new Color(255, 255, 255));
    stopAtMinuteCombo_minuteStyle.setComponentAttribState(null);
    // A new, empty OWConstraintsInfo is made for this style and passed in straight away. None of
    // its fields is set here, so the style carries whatever that class holds by default.
    OWConstraintsInfo stopAtMinuteCombo_minuteStyleconstraints = new OWConstraintsInfo();
    stopAtMinuteCombo_minuteStyle.setConstraints(stopAtMinuteCombo_minuteStyleconstraints);
    stopAtMinuteCombo_minuteStyle.setDisabledIcon(null);
    stopAtMinuteCombo_minuteStyle.setDisabledSelectedIcon(null);
    stopAtMinuteCombo_minuteStyle.setEditable(false);
    stopAtMinuteCombo_minuteStyle.setEnabled(true);
    // The font is plain, at 12 points. Dialog is one of Java's logical font families and is
    // available on every platform, so the size and style here do not depend on a particular
    // installed font.
    stopAtMinuteCombo_minuteStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    stopAtMinuteCombo_minuteStyle.setForeground(new Color(0, 0, 0));
    stopAtMinuteCombo_minuteStyle.setGroupId(0);
    stopAtMinuteCombo_minuteStyle.setHeight(0);
    stopAtMinuteCombo_minuteStyle.setHelpID("");
    stopAtMinuteCombo_minuteStyle.setHorizontalAlignment(2);
    stopAtMinuteCombo_minuteStyle.setHorizontalTextPosition(0);
    stopAtMinuteCombo_minuteStyle.setIcon(null);
    stopAtMinuteCombo_minuteStyle.setMenuWidget(0);
    stopAtMinuteCombo_minuteStyle.setMessageID("");
    stopAtMinuteCombo_minuteStyle.setMnemonic(0);
    // The name "minuteStyle" is the key that every minute node below passes to setStyleID. The
    // link is a plain string repeated in sixty places. Renaming the style here without changing
    // all sixty setStyleID calls leaves the nodes naming an ID this model was never given.
    stopAtMinuteCombo_minuteStyle.setName("minuteStyle");
    stopAtMinuteCombo_minuteStyle.setOnAction("");
    stopAtMinuteCombo_minuteStyle.setOnDragOff(null);
    stopAtMinuteCombo_minuteStyle.setOnDropOn(null);
    // Clicking any minute entry is routed to the trigger named "stopDateTimeChangedTrigger". The
    // name is held as a string, so the compiler does not check it against any method, and a rename
    // of the trigger has to be matched here by hand. All sixty entries share this one style, so
    // this single line sets the click handler for every minute.
    stopAtMinuteCombo_minuteStyle.setOnMouseClick("stopDateTimeChangedTrigger");
    stopAtMinuteCombo_minuteStyle.setOnMouseDoubleClick("");
    stopAtMinuteCombo_minuteStyle.setOnMousePopup("");
    stopAtMinuteCombo_minuteStyle.setOnNodeCollapsed("");
    stopAtMinuteCombo_minuteStyle.setOnNodeExpanded("");
    stopAtMinuteCombo_minuteStyle.setOnNodeWillCollapse("");
    stopAtMinuteCombo_minuteStyle.setOnNodeWillExpand("");
    stopAtMinuteCombo_minuteStyle.setOpaque(true);
    stopAtMinuteCombo_minuteStyle.setPressedIcon(null);
    stopAtMinuteCombo_minuteStyle.setReserved1Tag("");
    stopAtMinuteCombo_minuteStyle.setReserved2Tag("");
    stopAtMinuteCombo_minuteStyle.setRolloverEnabled(false);
    stopAtMinuteCombo_minuteStyle.setRolloverIcon(null);
    stopAtMinuteCombo_minuteStyle.setRolloverSelectedIcon(null);
    stopAtMinuteCombo_minuteStyle.setSelected(false);
    stopAtMinuteCombo_minuteStyle.setSelectedIcon(null);
    stopAtMinuteCombo_minuteStyle.setSort(0);
    stopAtMinuteCombo_minuteStyle.setSourceKey(null);
    stopAtMinuteCombo_minuteStyle.setSubThemeID("");
    stopAtMinuteCombo_minuteStyle.setTableWidget(0);
    stopAtMinuteCombo_minuteStyle.setTag("");
    stopAtMinuteCombo_minuteStyle.setTargetKeys(null);
    stopAtMinuteCombo_minuteStyle.setText("");
    stopAtMinuteCombo_minuteStyle.setThemeCompID("");
    stopAtMinuteCombo_minuteStyle.setThemeID("");
    stopAtMinuteCombo_minuteStyle.setToolTipText("");
    stopAtMinuteCombo_minuteStyle.setToolbarWidget(1);
    stopAtMinuteCombo_minuteStyle.setVerticalAlignment(0);
    stopAtMinuteCombo_minuteStyle.setVerticalTextPosition(0);
    stopAtMinuteCombo_minuteStyle.setVisible(true);
    stopAtMinuteCombo_minuteStyle.setWidth(0);
    stopAtMinuteCombo_minuteStyle.setX(0);
    stopAtMinuteCombo_minuteStyle.setY(0);

    // The style is registered on the same model whose root receives the nodes, and it is added
    // once, before any node is built. The nodes refer to it only through the ID string, not
    // through this object.
    stopAtMinuteComboStyleModel.addStyle(stopAtMinuteCombo_minuteStyle);

    // One entry per minute, 0 to 59
    IOWExplorerNode stopAtMinuteCombo1stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    // The number in each variable name runs one ahead of the minute it holds.
    // stopAtMinuteCombo1... carries "0", stopAtMinuteCombo10... carries "9" and
    // stopAtMinuteCombo60... carries "59". To find a given minute, search by its text or value
    // string, not by the number in the variable name.
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setText("0");
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setName("");
    // This ID is repeated word for word in all sixty blocks and must equal the name the style was
    // given above.
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    // The value and the text are the same unpadded decimal string, so minute five is "5", not
    // "05". Code that reads the selected value should parse it as an integer. Compared as strings,
    // "10" sorts before "9", and "5" does not equal "05". Every value from "0" to "59" parses with
    // Integer.parseInt without error.
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setValue("0");

    // Each node is wrapped in its own container, and the container is what the root receives. A
    // new node and a new container are built for every minute; no node or container is shared
    // between two entries.
    IOWExplorerNodeContainer stopAtMinuteCombo1stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo1stopAtMinuteComboStyleRootItem);

    // Entries are added one after another in ascending minute order, 0 first and 59 last.
    // Inserting, removing or moving a block changes that sequence for every entry after it.
    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo1stopAtMinuteComboStyleRootItemContainer);

    // Every block from here on repeats the same four setters, and only the text and value change.
    // Settings shared by all minutes belong in the style above. Text, name, style ID and value are
    // the only ones kept on each node.
    IOWExplorerNode stopAtMinuteCombo2stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setText("1");
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setValue("1");

    IOWExplorerNodeContainer stopAtMinuteCombo2stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo2stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo2stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo3stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setText("2");
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setValue("2");

    IOWExplorerNodeContainer stopAtMinuteCombo3stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo3stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo3stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo4stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setText("3");
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setValue("3");

    IOWExplorerNodeContainer stopAtMinuteCombo4stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo4stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo4stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo5stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setText("4");
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setValue("4");

    IOWExplorerNodeContainer stopAtMinuteCombo5stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo5stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo5stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo6stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setText("5");
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setValue("5");

    IOWExplorerNodeContainer stopAtMinuteCombo6stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo6stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo6stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo7stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setText("6");
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setValue("6");

    IOWExplorerNodeContainer stopAtMinuteCombo7stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo7stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo7stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo8stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setText("7");
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setValue("7");

    IOWExplorerNodeContainer stopAtMinuteCombo8stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo8stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo8stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo9stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setText("8");
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setValue("8");

    IOWExplorerNodeContainer stopAtMinuteCombo9stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo9stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo9stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo10stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    // This is the last single-character entry. The next entry, "10", is the first with two
    // characters. Nothing pads the short ones, so any sorting or matching that works on characters
    // treats minutes 0 to 9 differently from 10 to 59.
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setText("9");
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setValue("9");

    IOWExplorerNodeContainer stopAtMinuteCombo10stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo10stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo10stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo11stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setText("10");
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setValue("10");

    IOWExplorerNodeContainer stopAtMinuteCombo11stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo11stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo11stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo12stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setText("11");
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setValue("11");

    IOWExplorerNodeContainer stopAtMinuteCombo12stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo12stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo12stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo13stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setText("12");
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setValue("12");

    IOWExplorerNodeContainer stopAtMinuteCombo13stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo13stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo13stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo14stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setText("13");
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setValue("13");

    IOWExplorerNodeContainer stopAtMinuteCombo14stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo14stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo14stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo15stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setText("14");
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setValue("14");

    IOWExplorerNodeContainer stopAtMinuteCombo15stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo15stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo15stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo16stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setText("15");
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setValue("15");

    IOWExplorerNodeContainer stopAtMinuteCombo16stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo16stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo16stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo17stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setText("16");
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setValue("16");

    IOWExplorerNodeContainer stopAtMinuteCombo17stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo17stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo17stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo18stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setText("17");
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setValue("17");

    IOWExplorerNodeContainer stopAtMinuteCombo18stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo18stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo18stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo19stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setText("18");
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setValue("18");

    IOWExplorerNodeContainer stopAtMinuteCombo19stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo19stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo19stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo20stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setText("19");
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setValue("19");

    IOWExplorerNodeContainer stopAtMinuteCombo20stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo20stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo20stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo21stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setText("20");
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setValue("20");

    IOWExplorerNodeContainer stopAtMinuteCombo21stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo21stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo21stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo22stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setText("21");
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setValue("21");

    IOWExplorerNodeContainer stopAtMinuteCombo22stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo22stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo22stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo23stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setText("22");
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setValue("22");

    IOWExplorerNodeContainer stopAtMinuteCombo23stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo23stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo23stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo24stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setText("23");
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setValue("23");

    IOWExplorerNodeContainer stopAtMinuteCombo24stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo24stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo24stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo25stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setText("24");
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setValue("24");

    IOWExplorerNodeContainer stopAtMinuteCombo25stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo25stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo25stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo26stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setText("25");
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setValue("25");

    IOWExplorerNodeContainer stopAtMinuteCombo26stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo26stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo26stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo27stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setText("26");
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setValue("26");

    IOWExplorerNodeContainer stopAtMinuteCombo27stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo27stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo27stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo28stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setText("27");
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setValue("27");

    IOWExplorerNodeContainer stopAtMinuteCombo28stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo28stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo28stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo29stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setText("28");
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setValue("28");

    IOWExplorerNodeContainer stopAtMinuteCombo29stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo29stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo29stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo30stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setText("29");
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setValue("29");

    IOWExplorerNodeContainer stopAtMinuteCombo30stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo30stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo30stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo31stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setText("30");
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setValue("30");

    IOWExplorerNodeContainer stopAtMinuteCombo31stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo31stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo31stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo32stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setText("31");
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setValue("31");

    IOWExplorerNodeContainer stopAtMinuteCombo32stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo32stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo32stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo33stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setText("32");
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setValue("32");

    IOWExplorerNodeContainer stopAtMinuteCombo33stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo33stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo33stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo34stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setText("33");
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setValue("33");

    IOWExplorerNodeContainer stopAtMinuteCombo34stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo34stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo34stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo35stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setText("34");
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setValue("34");

    IOWExplorerNodeContainer stopAtMinuteCombo35stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo35stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo35stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo36stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setText("35");
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setValue("35");

    IOWExplorerNodeContainer stopAtMinuteCombo36stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo36stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo36stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo37stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setText("36");
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setValue("36");

    IOWExplorerNodeContainer stopAtMinuteCombo37stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo37stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo37stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo38stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setText("37");
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setValue("37");

    IOWExplorerNodeContainer stopAtMinuteCombo38stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo38stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo38stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo39stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setText("38");
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setValue("38");

    IOWExplorerNodeContainer stopAtMinuteCombo39stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo39stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo39stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo40stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setText("39");
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setValue("39");

    IOWExplorerNodeContainer stopAtMinuteCombo40stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo40stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo40stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo41stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setText("40");
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setValue("40");

    IOWExplorerNodeContainer stopAtMinuteCombo41stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo41stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo41stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo42stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setText("41");
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setValue("41");

    IOWExplorerNodeContainer stopAtMinuteCombo42stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo42stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo42stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo43stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setText("42");
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setValue("42");

    IOWExplorerNodeContainer stopAtMinuteCombo43stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo43stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo43stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo44stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setText("43");
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setValue("43");

    IOWExplorerNodeContainer stopAtMinuteCombo44stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo44stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo44stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo45stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setText("44");
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setValue("44");

    IOWExplorerNodeContainer stopAtMinuteCombo45stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo45stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo45stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo46stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setText("45");
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setValue("45");

    IOWExplorerNodeContainer stopAtMinuteCombo46stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo46stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo46stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo47stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setText("46");
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setValue("46");

    IOWExplorerNodeContainer stopAtMinuteCombo47stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo47stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo47stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo48stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setText("47");
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setValue("47");

    IOWExplorerNodeContainer stopAtMinuteCombo48stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo48stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo48stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo49stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setText("48");
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setValue("48");

    IOWExplorerNodeContainer stopAtMinuteCombo49stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo49stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo49stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo50stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setText("49");
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setValue("49");

    IOWExplorerNodeContainer stopAtMinuteCombo50stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo50stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo50stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo51stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setText("50");
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setValue("50");

    IOWExplorerNodeContainer stopAtMinuteCombo51stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo51stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo51stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo52stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setText("51");
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setValue("51");

    IOWExplorerNodeContainer stopAtMinuteCombo52stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo52stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo52stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo53stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setText("52");
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setValue("52");

    IOWExplorerNodeContainer stopAtMinuteCombo53stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo53stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo53stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo54stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setText("53");
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setValue("53");

    IOWExplorerNodeContainer stopAtMinuteCombo54stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo54stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo54stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo55stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setText("54");
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setValue("54");

    IOWExplorerNodeContainer stopAtMinuteCombo55stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo55stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo55stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo56stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setText("55");
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setValue("55");

    IOWExplorerNodeContainer stopAtMinuteCombo56stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo56stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo56stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo57stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setText("56");
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setValue("56");

    IOWExplorerNodeContainer stopAtMinuteCombo57stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo57stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo57stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo58stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setText("57");
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setValue("57");

    IOWExplorerNodeContainer stopAtMinuteCombo58stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo58stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo58stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo59stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setText("58");
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setValue("58");

    IOWExplorerNodeContainer stopAtMinuteCombo59stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo59stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo59stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo60stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    // This is the final entry, minute 59. No entry exists for 60 or above, so every value placed
    // in this list lies between 0 and 59 inclusive.
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setText("59");
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setValue("59");

    IOWExplorerNodeContainer stopAtMinuteCombo60stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo60stopAtMinuteComboStyleRootItem);

    // At this point the method has added sixty containers to the style root, one per minute, and
    // exactly one style, "minuteStyle", to the style model.
    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo60stopAtMinuteComboStyleRootItemContainer);

  }


	/**
	 * Initializes data for the "stopAtYearCombo" IOWFCExplorer.
	 */
	private void __stopAtYearComboInit()
	{
    	// Builds three models, one style and 24 year entries from fixed values. It reads no
    	// arguments and no earlier field values, so every run produces the same list.
    	OWExplorerStyleInfo					stopAtYearCombo_yearStyle = null;
		// Each numbered pair holds one year node and the container that wraps it. The number is
		// the entry's position: 1 for 1997 up to 24 for 2020.
		IOWExplorerNode						stopAtYearCombo1stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo1stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo2stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo2stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo3stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo3stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo4stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo4stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo5stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo5stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo6stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo6stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo7stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo7stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo8stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo8stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo9stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo9stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo10stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo10stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo11stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo11stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo12stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo12stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo13stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo13stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo14stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo14stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo15stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo15stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo16stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo16stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo17stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo17stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo18stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo18stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo19stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo19stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo20stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo20stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo21stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo21stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo22stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo22stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo23stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo23stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo24stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo24stopAtYearComboStyleRootItemContainer = null;


		// Construct the Models
		stopAtYearComboStyleModel = new OWExplorerModel();

		stopAtYearComboColHeaderStyleModel = new OWExplorerTableModel(1);

		stopAtYearComboRowHeaderStyleModel = new OWExplorerTableModel(2);

		// Get the Model Roots
		stopAtYearComboStyleRoot = stopAtYearComboStyleModel.getRoot();
		// The column and row header roots are fetched here, but this method adds no nodes to them.
		// Only the style root is filled.
		stopAtYearComboColHeaderStyleRoot = stopAtYearComboColHeaderStyleModel.getRoot();
		stopAtYearComboRowHeaderStyleRoot = stopAtYearComboRowHeaderStyleModel.getRoot();

		// Set up Style Objects		
		// Set up the yearStyle style 
		stopAtYearCombo_yearStyle = new OWExplorerStyleInfo();
		stopAtYearCombo_yearStyle.setDNDData(null);
		stopAtYearCombo_yearStyle.setOWBorder(null);
		stopAtYearCombo_yearStyle.setAccelerator(null);
		stopAtYearCombo_yearStyle.setActionCommand("");
		// The background is white here and the foreground is black below, so year entries show
		// black text on white.
		stopAtYearCombo_yearStyle.setBackground(new Color(255, 255, 255));
		stopAtYearCombo_yearStyle.setComponentAttribState(null);
		OWConstraintsInfo stopAtYearCombo_yearStyleconstraints = new OWConstraintsInfo();
		stopAtYearCombo_yearStyle.setConstraints(stopAtYearCombo_yearStyleconstraints);
		stopAtYearCombo_yearStyle.setDisabledIcon(null);
		stopAtYearCombo_yearStyle.setDisabledSelectedIcon(null);
		stopAtYearCombo_yearStyle.setEditable(false);
		stopAtYearCombo_yearStyle.setEnabled(true);
		// "Dialog" is a Java logical font family. The entries use it plain at 12 points.
		stopAtYearCombo_yearStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
		stopAtYearCombo_yearStyle.setForeground(new Color(0, 0, 0));
		stopAtYearCombo_yearStyle.setGroupId(0);
		stopAtYearCombo_yearStyle.setHeight(0);
		stopAtYearCombo_yearStyle.setHelpID("");
		stopAtYearCombo_yearStyle.setHorizontalAlignment(2);
		stopAtYearCombo_yearStyle.setHorizontalTextPosition(0);
		stopAtYearCombo_yearStyle.setIcon(null);
		stopAtYearCombo_yearStyle.setMenuWidget(0);
		stopAtYearCombo_yearStyle.setMessageID("");
		stopAtYearCombo_yearStyle.setMnemonic(0);
		// Every year node below points at this style through setStyleID("yearStyle"). This name
		// and all 24 style IDs must change together.
		stopAtYearCombo_yearStyle.setName("yearStyle");
		stopAtYearCombo_yearStyle.setOnAction("");
		stopAtYearCombo_yearStyle.setOnDragOff(null);
		stopAtYearCombo_yearStyle.setOnDropOn(null);
		// The click handler is bound by the string "stopAtYearTrigger", not by a method reference,
		// so the compiler cannot check it. If the handler is renamed, this string has to change
		// with it.
		stopAtYearCombo_yearStyle.setOnMouseClick("stopAtYearTrigger");
		stopAtYearCombo_yearStyle.setOnMouseDoubleClick("");
		stopAtYearCombo_yearStyle.setOnMousePopup("");
		stopAtYearCombo_yearStyle.setOnNodeCollapsed("");
		stopAtYearCombo_yearStyle.setOnNodeExpanded("");
		stopAtYearCombo_yearStyle.setOnNodeWillCollapse("");
		stopAtYearCombo_yearStyle.setOnNodeWillExpand("");
		// The style is opaque, so the white background set above is painted rather than left
		// transparent.
		stopAtYearCombo_yearStyle.setOpaque(true);
		stopAtYearCombo_yearStyle.setPressedIcon(null);
		stopAtYearCombo_yearStyle.setReserved1Tag("");
		stopAtYearCombo_yearStyle.setReserved2Tag("");
		stopAtYearCombo_yearStyle.setRolloverEnabled(false);
		stopAtYearCombo_yearStyle.setRolloverIcon(null);
		stopAtYearCombo_yearStyle.setRolloverSelectedIcon(null);
		stopAtYearCombo_yearStyle.setSelected(false);
		stopAtYearCombo_yearStyle.setSelectedIcon(null);
		stopAtYearCombo_yearStyle.setSort(0);
		stopAtYearCombo_yearStyle.setSourceKey(null);
		stopAtYearCombo_yearStyle.setSubThemeID("");
		stopAtYearCombo_yearStyle.setTableWidget(0);
		stopAtYearCombo_yearStyle.setTag("");
		stopAtYearCombo_yearStyle.setTargetKeys(null);
		stopAtYearCombo_yearStyle.setText("");
		stopAtYearCombo_yearStyle.setThemeCompID("");
		stopAtYearCombo_yearStyle.setThemeID("");
		stopAtYearCombo_yearStyle.setToolTipText("");
		stopAtYearCombo_yearStyle.setToolbarWidget(1);
		stopAtYearCombo_yearStyle.setVerticalAlignment(0);
		stopAtYearCombo_yearStyle.setVerticalTextPosition(0);
		stopAtYearCombo_yearStyle.setVisible(true);
		stopAtYearCombo_yearStyle.setWidth(0);
		stopAtYearCombo_yearStyle.setX(0);
		stopAtYearCombo_yearStyle.setY(0);
		// The style is registered with the model only after all of its properties are set. The
		// year nodes added afterwards refer to it by the name given above.
		stopAtYearComboStyleModel.addStyle(stopAtYearCombo_yearStyle);

		// Add the year nodes to the style root
		stopAtYearCombo1stopAtYearComboStyleRootItem = new OWExplorerNode();
		// The list runs from 1997 to 2020 inclusive, which gives 2020 − 1997 + 1 = 24 entries, one
		// per declared pair. Text and value are the same string for every entry, so the label
		// shown matches the stored value. The value is the String "1997", not a number.
		stopAtYearCombo1stopAtYearComboStyleRootItem.setText("1997");
		// Nodes carry an empty name, so an entry is told apart only by its text and value. Two
		// entries with the same year would not be distinguishable.
		stopAtYearCombo1stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo1stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo1stopAtYearComboStyleRootItem.setValue("1997");
		// The root takes containers rather than bare nodes. Each node is therefore wrapped once,
		// and the container is what gets added.
		stopAtYearCombo1stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo1stopAtYearComboStyleRootItem);
		// Entries are added in ascending year order, and that is the order they are held under the
		// root. To add a year after 2020, declare a new pair, set text and value to the same
		// string, use style ID "yearStyle", and add its container after the 2020 one.
		stopAtYearComboStyleRoot.add(stopAtYearCombo1stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo2stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo2stopAtYearComboStyleRootItem.setText("1998");
		stopAtYearCombo2stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo2stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo2stopAtYearComboStyleRootItem.setValue("1998");
		stopAtYearCombo2stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo2stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo2stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo3stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo3stopAtYearComboStyleRootItem.setText("1999");
		stopAtYearCombo3stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo3stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo3stopAtYearComboStyleRootItem.setValue("1999");
		stopAtYearCombo3stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo3stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo3stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo4stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo4stopAtYearComboStyleRootItem.setText("2000");
		stopAtYearCombo4stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo4stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo4stopAtYearComboStyleRootItem.setValue("2000");
		stopAtYearCombo4stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo4stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo4stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo5stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo5stopAtYearComboStyleRootItem.setText("2001");
		stopAtYearCombo5stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo5stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo5stopAtYearComboStyleRootItem.setValue("2001");
		stopAtYearCombo5stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo5stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo5stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo6stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo6stopAtYearComboStyleRootItem.setText("2002");
		stopAtYearCombo6stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo6stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo6stopAtYearComboStyleRootItem.setValue("2002");
		stopAtYearCombo6stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo6stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo6stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo7stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo7stopAtYearComboStyleRootItem.setText("2003");
		stopAtYearCombo7stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo7stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo7stopAtYearComboStyleRootItem.setValue("2003");
		stopAtYearCombo7stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo7stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo7stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo8stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo8stopAtYearComboStyleRootItem.setText("2004");
		stopAtYearCombo8stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo8stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo8stopAtYearComboStyleRootItem.setValue("2004");
		stopAtYearCombo8stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo8stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo8stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo9stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo9stopAtYearComboStyleRootItem.setText("2005");
		stopAtYearCombo9stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo9stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo9stopAtYearComboStyleRootItem.setValue("2005");
		stopAtYearCombo9stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo9stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo9stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo10stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo10stopAtYearComboStyleRootItem.setText("2006");
		stopAtYearCombo10stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo10stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo10stopAtYearComboStyleRootItem.setValue("2006");
		stopAtYearCombo10stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo10stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo10stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo11stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo11stopAtYearComboStyleRootItem.setText("2007");
		stopAtYearCombo11stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo11stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo11stopAtYearComboStyleRootItem.setValue("2007");
		stopAtYearCombo11stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo11stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo11stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo12stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo12stopAtYearComboStyleRootItem.setText("2008");
		stopAtYearCombo12stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo12stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo12stopAtYearComboStyleRootItem.setValue("2008");
		stopAtYearCombo12stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo12stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo12stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo13stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo13stopAtYearComboStyleRootItem.setText("2009");
		stopAtYearCombo13stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo13stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo13stopAtYearComboStyleRootItem.setValue("2009");
		stopAtYearCombo13stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo13stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo13stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo14stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo14stopAtYearComboStyleRootItem.setText("2010");
		stopAtYearCombo14stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo14stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo14stopAtYearComboStyleRootItem.setValue("2010");
		stopAtYearCombo14stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo14stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo14stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo15stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo15stopAtYearComboStyleRootItem.setText("2011");
		stopAtYearCombo15stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo15stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo15stopAtYearComboStyleRootItem.setValue("2011");
		stopAtYearCombo15stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo15stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo15stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo16stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo16stopAtYearComboStyleRootItem.setText("2012");
		stopAtYearCombo16stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo16stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo16stopAtYearComboStyleRootItem.setValue("2012");
		stopAtYearCombo16stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo16stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo16stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo17stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo17stopAtYearComboStyleRootItem.setText("2013");
		stopAtYearCombo17stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo17stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo17stopAtYearComboStyleRootItem.setValue("2013");
		stopAtYearCombo17stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo17stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo17stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo18stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo18stopAtYearComboStyleRootItem.setText("2014");
		stopAtYearCombo18stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo18stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo18stopAtYearComboStyleRootItem.setValue("2014");
		stopAtYearCombo18stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo18stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo18stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo19stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo19stopAtYearComboStyleRootItem.setText("2015");
		stopAtYearCombo19stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo19stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo19stopAtYearComboStyleRootItem.setValue("2015");
		stopAtYearCombo19stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo19stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo19stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo20stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo20stopAtYearComboStyleRootItem.setText("2016");
		stopAtYearCombo20stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo20stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo20stopAtYearComboStyleRootItem.setValue("2016");
		stopAtYearCombo20stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo20stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo20stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo21stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo21stopAtYearComboStyleRootItem.setText("2017");
		stopAtYearCombo21stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo21stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo21stopAtYearComboStyleRootItem.setValue("2017");
		stopAtYearCombo21stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo21stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo21stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo22stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo22stopAtYearComboStyleRootItem.setText("2018");
		stopAtYearCombo22stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo22stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo22stopAtYearComboStyleRootItem.setValue("2018");
		stopAtYearCombo22stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo22stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo22stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo23stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo23stopAtYearComboStyleRootItem.setText("2019");
		stopAtYearCombo23stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo23stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo23stopAtYearComboStyleRootItem.setValue("2019");
		stopAtYearCombo23stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo23stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo23stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo24stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo24stopAtYearComboStyleRootItem.setText("2020");
		stopAtYearCombo24stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo24stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo24stopAtYearComboStyleRootItem.setValue("2020");
		stopAtYearCombo24stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo24stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo24stopAtYearComboStyleRootItemContainer);

        return;
	}

    /**
     * Builds the stop-at-month choices: three fresh models, one shared style, and twelve month
     * nodes. Each call replaces all six style fields with new objects, so anything still holding
     * the old models or roots no longer sees this combo's items.
     */
    private void __stopAtMonthComboInit()
	{

	stopAtMonthComboStyleModel = new OWExplorerModel();
	stopAtMonthComboColHeaderStyleModel = new OWExplorerTableModel(1);
	stopAtMonthComboRowHeaderStyleModel = new OWExplorerTableModel(2);

	// The roots can only be read after the models above exist. Until this method runs, all three
	// root fields stay null.
	stopAtMonthComboStyleRoot=stopAtMonthComboStyleModel.getRoot();
	stopAtMonthComboColHeaderStyleRoot=stopAtMonthComboColHeaderStyleModel.getRoot();
	stopAtMonthComboRowHeaderStyleRoot=stopAtMonthComboRowHeaderStyleModel.getRoot();

	OWExplorerStyleInfo stopAtMonthCombo_monthStyle = new OWExplorerStyleInfo();
	stopAtMonthCombo_monthStyle.setDNDData(null);
	stopAtMonthCombo_monthStyle.setOWBorder(null);
	stopAtMonthCombo_monthStyle.setAccelerator(null);
	stopAtMonthCombo_monthStyle.setActionCommand("");
	stopAtMonthCombo_monthStyle.setBackground(new java.awt.Color(255,255,255));
	stopAtMonthCombo_monthStyle.setComponentAttribState(null);
	OWConstraintsInfo stopAtMonthCombo_monthStyleconstraints = new OWConstraintsInfo();
	stopAtMonthCombo_monthStyle.setConstraints(stopAtMonthCombo_monthStyleconstraints);
	stopAtMonthCombo_monthStyle.setDisabledIcon(null);
	stopAtMonthCombo_monthStyle.setDisabledSelectedIcon(null);
	stopAtMonthCombo_monthStyle.setEditable(false);
	stopAtMonthCombo_monthStyle.setEnabled(true);
	// In the java.awt.Font constructor the second argument is the style, so 0 is Font.PLAIN, and
	// the third is the point size, 12.
	stopAtMonthCombo_monthStyle.setFont(new java.awt.Font("Dialog.plain",0,12));
	stopAtMonthCombo_monthStyle.setForeground(new java.awt.Color(0,0,0));
	stopAtMonthCombo_monthStyle.setGroupId(0);
	stopAtMonthCombo_monthStyle.setHeight(0);
	stopAtMonthCombo_monthStyle.setHelpID("");
	stopAtMonthCombo_monthStyle.setHorizontalAlignment(SwingConstants.LEFT);
	stopAtMonthCombo_monthStyle.setHorizontalTextPosition(SwingConstants.CENTER);
	stopAtMonthCombo_monthStyle.setIcon(null);
	stopAtMonthCombo_monthStyle.setMenuWidget(0);
	stopAtMonthCombo_monthStyle.setMessageID("");
	stopAtMonthCombo_monthStyle.setMnemonic(0);
	// This name is the key that every month node below refers to through setStyleID("monthStyle").
	// Renaming it here without renaming all twelve references breaks the link between the nodes
	// and this style.
	stopAtMonthCombo_monthStyle.setName("monthStyle");
	stopAtMonthCombo_monthStyle.setOnAction("");
	stopAtMonthCombo_monthStyle.setOnDragOff(null);
	stopAtMonthCombo_monthStyle.setOnDropOn(null);
	// The click handler is named by a string, so the compiler cannot check it. Renaming the
	// handler that answers to "stopAtMonthTrigger" without changing this string leaves clicks on
	// any month item with nothing to run.
	stopAtMonthCombo_monthStyle.setOnMouseClick("stopAtMonthTrigger");
	stopAtMonthCombo_monthStyle.setOnMouseDoubleClick("");
	stopAtMonthCombo_monthStyle.setOnMousePopup("");
	stopAtMonthCombo_monthStyle.setOnNodeCollapsed("");
	stopAtMonthCombo_monthStyle.setOnNodeExpanded("");
	stopAtMonthCombo_monthStyle.setOnNodeWillCollapse("");
	stopAtMonthCombo_monthStyle.setOnNodeWillExpand("");
	stopAtMonthCombo_monthStyle.setOpaque(true);
	stopAtMonthCombo_monthStyle.setPressedIcon(null);
	stopAtMonthCombo_monthStyle.setReserved1Tag("");
	stopAtMonthCombo_monthStyle.setReserved2Tag("");
	stopAtMonthCombo_monthStyle.setRolloverEnabled(false);
	stopAtMonthCombo_monthStyle.setRolloverIcon(null);
	stopAtMonthCombo_monthStyle.setRolloverSelectedIcon(null);
	stopAtMonthCombo_monthStyle.setSelected(false);
	stopAtMonthCombo_monthStyle.setSelectedIcon(null);
	stopAtMonthCombo_monthStyle.setSort(0);
	stopAtMonthCombo_monthStyle.setSourceKey(null);
	stopAtMonthCombo_monthStyle.setSubThemeID("");
	stopAtMonthCombo_monthStyle.setTableWidget(0);
	stopAtMonthCombo_monthStyle.setTag("");
	stopAtMonthCombo_monthStyle.setTargetKeys(null);
	stopAtMonthCombo_monthStyle.setText("");
	stopAtMonthCombo_monthStyle.setThemeCompID("");
	stopAtMonthCombo_monthStyle.setThemeID("");
	stopAtMonthCombo_monthStyle.setToolTipText("");
	stopAtMonthCombo_monthStyle.setToolbarWidget(1);
	stopAtMonthCombo_monthStyle.setVerticalAlignment(SwingConstants.CENTER);
	stopAtMonthCombo_monthStyle.setVerticalTextPosition(SwingConstants.CENTER);
	stopAtMonthCombo_monthStyle.setVisible(true);
	stopAtMonthCombo_monthStyle.setWidth(0);
	stopAtMonthCombo_monthStyle.setX(0);
	stopAtMonthCombo_monthStyle.setY(0);
	// The style is registered on the same model whose root receives the month nodes, so the
	// "monthStyle" ID used below is defined there. The header models get no style and no nodes
	// here.
	stopAtMonthComboStyleModel.addStyle(stopAtMonthCombo_monthStyle);
		// Nodes are added to the root in calendar order, January first, and that order is also the
		// ascending order of their values. Inserting, dropping or moving one shifts the item
		// positions without changing the stored values, so the position and the value would no
		// longer match.
		IOWExplorerNode stopAtMonthCombo1stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setText("January");
		// All twelve nodes share the same empty name. The text and the value are the only fields
		// that tell them apart.
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		// Each month carries a zero-based index as a string, so the text and value are one apart:
		// January is "0", March is "2" and December is "11". Code that reads the value back gets a
		// month index, not a calendar month number, and must add one to get the usual 1 to 12.
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setValue("0");
		// The root takes containers, not bare nodes, so each month node is wrapped before it is
		// added.
		IOWExplorerNodeContainer stopAtMonthCombo1stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo1stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo1stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo2stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setText("February");
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setValue("1");
		IOWExplorerNodeContainer stopAtMonthCombo2stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo2stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo2stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo3stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setText("March");
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setValue("2");
		IOWExplorerNodeContainer stopAtMonthCombo3stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo3stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo3stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo4stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setText("April");
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setValue("3");
		IOWExplorerNodeContainer stopAtMonthCombo4stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo4stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo4stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo5stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setText("May");
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setValue("4");
		IOWExplorerNodeContainer stopAtMonthCombo5stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo5stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo5stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo6stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setText("June");
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setValue("5");
		IOWExplorerNodeContainer stopAtMonthCombo6stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo6stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo6stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo7stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setText("July");
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setValue("6");
		IOWExplorerNodeContainer stopAtMonthCombo7stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo7stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo7stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo8stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setText("August");
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setValue("7");
		IOWExplorerNodeContainer stopAtMonthCombo8stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo8stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo8stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo9stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setText("September");
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setValue("8");
		IOWExplorerNodeContainer stopAtMonthCombo9stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo9stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo9stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo10stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setText("October");
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setValue("9");
		IOWExplorerNodeContainer stopAtMonthCombo10stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo10stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo10stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo11stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setText("November");
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setValue("10");
		IOWExplorerNodeContainer stopAtMonthCombo11stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo11stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo11stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo12stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setText("December");
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setValue("11");
		IOWExplorerNodeContainer stopAtMonthCombo12stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo12stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo12stopAtMonthComboStyleRootItemContainer);

	}

    private void dostartAtAMPMRadioGroup()
            throws Exception {
    }

	/**
	 * Builds the style models of the start-hour combo: registers the hour style and adds the
	 * hour entries "12" followed by "1" through "11".
	 */
	private void __startAtHourComboInit() {
		// @formatter:off
		startAtHourComboStyleModel = new OWExplorerModel();
		// The column-header and row-header models are created and their roots cached, but this
		// method adds no entries or styles to them, so they stay empty here.
		startAtHourComboColHeaderStyleModel = new OWExplorerTableModel(1);
		startAtHourComboRowHeaderStyleModel = new OWExplorerTableModel(2);

		// The roots are read after all three models exist; if a model is recreated, its root field
		// must be read again or it keeps pointing at the old model's root.
		startAtHourComboStyleRoot = startAtHourComboStyleModel.getRoot();
		startAtHourComboColHeaderStyleRoot = startAtHourComboColHeaderStyleModel.getRoot();
		startAtHourComboRowHeaderStyleRoot = startAtHourComboRowHeaderStyleModel.getRoot();

		// One shared style object serves all twelve hour entries, so a change here changes every
		// hour at once.
		OWExplorerStyleInfo startAtHourCombo_hourStyle = new OWExplorerStyleInfo();
		startAtHourCombo_hourStyle.setDNDData(null);
		startAtHourCombo_hourStyle.setOWBorder(null);
		startAtHourCombo_hourStyle.setAccelerator(null);
		startAtHourCombo_hourStyle.setActionCommand("");
		startAtHourCombo_hourStyle.setBackground(new Color(255,255,255));
		startAtHourCombo_hourStyle.setComponentAttribState(null);
		OWConstraintsInfo startAtHourCombo_hourStyleconstraints = new OWConstraintsInfo();
		startAtHourCombo_hourStyle.setConstraints(startAtHourCombo_hourStyleconstraints);
		startAtHourCombo_hourStyle.setDisabledIcon(null);
		startAtHourCombo_hourStyle.setDisabledSelectedIcon(null);
		startAtHourCombo_hourStyle.setEditable(false);
		startAtHourCombo_hourStyle.setEnabled(true);
		// The style argument 0 is Font.PLAIN, and 12 is the point size.
		startAtHourCombo_hourStyle.setFont(new Font("Dialog.plain",0,12));
		startAtHourCombo_hourStyle.setForeground(new Color(0,0,0));
		startAtHourCombo_hourStyle.setGroupId(0);
		startAtHourCombo_hourStyle.setHeight(0);
		startAtHourCombo_hourStyle.setHelpID("");
		startAtHourCombo_hourStyle.setHorizontalAlignment(SwingConstants.LEFT);
		startAtHourCombo_hourStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		startAtHourCombo_hourStyle.setIcon(null);
		startAtHourCombo_hourStyle.setMenuWidget(0);
		startAtHourCombo_hourStyle.setMessageID("");
		startAtHourCombo_hourStyle.setMnemonic(0);
		// This name is the key the entries use through setStyleID("hourStyle"); renaming it
		// without changing every entry leaves the entries pointing at a style name that is not
		// registered.
		startAtHourCombo_hourStyle.setName("hourStyle");
		startAtHourCombo_hourStyle.setOnAction("");
		startAtHourCombo_hourStyle.setOnDragOff(null);
		startAtHourCombo_hourStyle.setOnDropOn(null);
		// The click handler is given by name as a plain string, so the compiler does not check it;
		// renaming the target means updating this text too.
		startAtHourCombo_hourStyle.setOnMouseClick("startDateTimeChangedTrigger");
		startAtHourCombo_hourStyle.setOnMouseDoubleClick("");
		startAtHourCombo_hourStyle.setOnMousePopup("");
		startAtHourCombo_hourStyle.setOnNodeCollapsed("");
		startAtHourCombo_hourStyle.setOnNodeExpanded("");
		startAtHourCombo_hourStyle.setOnNodeWillCollapse("");
		startAtHourCombo_hourStyle.setOnNodeWillExpand("");
		startAtHourCombo_hourStyle.setOpaque(true);
		startAtHourCombo_hourStyle.setPressedIcon(null);
		startAtHourCombo_hourStyle.setReserved1Tag("");
		startAtHourCombo_hourStyle.setReserved2Tag("");
		startAtHourCombo_hourStyle.setRolloverEnabled(false);
		startAtHourCombo_hourStyle.setRolloverIcon(null);
		startAtHourCombo_hourStyle.setRolloverSelectedIcon(null);
		startAtHourCombo_hourStyle.setSelected(false);
		startAtHourCombo_hourStyle.setSelectedIcon(null);
		startAtHourCombo_hourStyle.setSort(0);
		startAtHourCombo_hourStyle.setSourceKey(null);
		startAtHourCombo_hourStyle.setSubThemeID("");
		startAtHourCombo_hourStyle.setTableWidget(0);
		startAtHourCombo_hourStyle.setTag("");
		startAtHourCombo_hourStyle.setTargetKeys(null);
		startAtHourCombo_hourStyle.setText("");
		startAtHourCombo_hourStyle.setThemeCompID("");
		startAtHourCombo_hourStyle.setThemeID("");
		startAtHourCombo_hourStyle.setToolTipText("");
		startAtHourCombo_hourStyle.setToolbarWidget(1);
		startAtHourCombo_hourStyle.setVerticalAlignment(SwingConstants.CENTER);
		startAtHourCombo_hourStyle.setVerticalTextPosition(SwingConstants.CENTER);
		startAtHourCombo_hourStyle.setVisible(true);
		startAtHourCombo_hourStyle.setWidth(0);
		startAtHourCombo_hourStyle.setX(0);
		startAtHourCombo_hourStyle.setY(0);
		// The style is registered before any entry that refers to it by ID is added below.
		startAtHourComboStyleModel.addStyle(startAtHourCombo_hourStyle);

		// Entries go in as 12 first and then 1 through 11, so the first entry, and the order the
		// list holds, is 12, 1, 2, … 11.
		IOWExplorerNode startAtHourCombo1startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo1startAtHourComboStyleRootItem.setText("12");
		startAtHourCombo1startAtHourComboStyleRootItem.setName("");
		// Must match the style name set above, character for character.
		startAtHourCombo1startAtHourComboStyleRootItem.setStyleID("hourStyle");
		// Text and value are the same string, so the value read back is one of "1" through "12"
		// and never "0" or "13" or higher; a caller that needs a 24-hour number has to convert it,
		// for example "12" to 0 or 12 depending on the half of the day.
		startAtHourCombo1startAtHourComboStyleRootItem.setValue("12");
		// Each node is wrapped in its own container before it is added; the root takes containers,
		// not bare nodes.
		IOWExplorerNodeContainer startAtHourCombo1startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo1startAtHourComboStyleRootItem);
		// Entries are added one at a time in list order; adding a new entry means adding it at the
		// position where it should appear.
		startAtHourComboStyleRoot.add(startAtHourCombo1startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo2startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo2startAtHourComboStyleRootItem.setText("1");
		startAtHourCombo2startAtHourComboStyleRootItem.setName("");
		startAtHourCombo2startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo2startAtHourComboStyleRootItem.setValue("1");
		IOWExplorerNodeContainer startAtHourCombo2startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo2startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo2startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo3startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo3startAtHourComboStyleRootItem.setText("2");
		startAtHourCombo3startAtHourComboStyleRootItem.setName("");
		startAtHourCombo3startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo3startAtHourComboStyleRootItem.setValue("2");
		IOWExplorerNodeContainer startAtHourCombo3startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo3startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo3startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo4startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo4startAtHourComboStyleRootItem.setText("3");
		startAtHourCombo4startAtHourComboStyleRootItem.setName("");
		startAtHourCombo4startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo4startAtHourComboStyleRootItem.setValue("3");
		IOWExplorerNodeContainer startAtHourCombo4startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo4startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo4startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo5startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo5startAtHourComboStyleRootItem.setText("4");
		startAtHourCombo5startAtHourComboStyleRootItem.setName("");
		startAtHourCombo5startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo5startAtHourComboStyleRootItem.setValue("4");
		IOWExplorerNodeContainer startAtHourCombo5startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo5startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo5startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo6startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo6startAtHourComboStyleRootItem.setText("5");
		startAtHourCombo6startAtHourComboStyleRootItem.setName("");
		startAtHourCombo6startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo6startAtHourComboStyleRootItem.setValue("5");
		IOWExplorerNodeContainer startAtHourCombo6startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo6startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo6startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo7startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo7startAtHourComboStyleRootItem.setText("6");
		startAtHourCombo7startAtHourComboStyleRootItem.setName("");
		startAtHourCombo7startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo7startAtHourComboStyleRootItem.setValue("6");
		IOWExplorerNodeContainer startAtHourCombo7startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo7startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo7startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo8startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo8startAtHourComboStyleRootItem.setText("7");
		startAtHourCombo8startAtHourComboStyleRootItem.setName("");
		startAtHourCombo8startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo8startAtHourComboStyleRootItem.setValue("7");
		IOWExplorerNodeContainer startAtHourCombo8startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo8startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo8startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo9startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo9startAtHourComboStyleRootItem.setText("8");
		startAtHourCombo9startAtHourComboStyleRootItem.setName("");
		startAtHourCombo9startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo9startAtHourComboStyleRootItem.setValue("8");
		IOWExplorerNodeContainer startAtHourCombo9startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo9startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo9startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo10startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo10startAtHourComboStyleRootItem.setText("9");
		startAtHourCombo10startAtHourComboStyleRootItem.setName("");
		startAtHourCombo10startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo10startAtHourComboStyleRootItem.setValue("9");
		IOWExplorerNodeContainer startAtHourCombo10startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo10startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo10startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo11startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo11startAtHourComboStyleRootItem.setText("10");
		startAtHourCombo11startAtHourComboStyleRootItem.setName("");
		startAtHourCombo11startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo11startAtHourComboStyleRootItem.setValue("10");
		IOWExplorerNodeContainer startAtHourCombo11startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo11startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo11startAtHourComboStyleRootItemContainer);

		// Last entry: "11" completes the twelve values, with no duplicate, since "12" was added
		// first.
		IOWExplorerNode startAtHourCombo12startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo12startAtHourComboStyleRootItem.setText("11");
		startAtHourCombo12startAtHourComboStyleRootItem.setName("");
		startAtHourCombo12startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo12startAtHourComboStyleRootItem.setValue("11");
		IOWExplorerNodeContainer startAtHourCombo12startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo12startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo12startAtHourComboStyleRootItemContainer);
		// @formatter:on
	}

   /**
    * Builds the style models of the start-at-minute combo and fills it with the minutes 0 to 59.
    */
   private void __startAtMinuteComboInit()
   {
      // Styles
      startAtMinuteComboStyleModel = new OWExplorerModel();
      // The constructor arguments 1 and 2 are kept as given. Their roots are stored but never
      // filled with items in this method.
      startAtMinuteComboColHeaderStyleModel = new OWExplorerTableModel(1);
      startAtMinuteComboRowHeaderStyleModel = new OWExplorerTableModel(2);

      // The roots must be read after the models are created on the lines above. Reading one
      // earlier would keep the root of the model being replaced, or null on the first call, and
      // the item adds below would then go to the wrong place or throw.
      startAtMinuteComboStyleRoot = startAtMinuteComboStyleModel.getRoot();
      startAtMinuteComboColHeaderStyleRoot = startAtMinuteComboColHeaderStyleModel.getRoot();
      startAtMinuteComboRowHeaderStyleRoot = startAtMinuteComboRowHeaderStyleModel.getRoot();

      // A single style object is shared by all 60 minute items. A property changed here applies to
      // every minute at once, because each item only refers to the style by its ID.
      OWExplorerStyleInfo startAtMinuteCombo_minuteStyle = new OWExplorerStyleInfo();
      startAtMinuteCombo_minuteStyle.setDNDData(null);
      startAtMinuteCombo_minuteStyle.setOWBorder(null);
      startAtMinuteCombo_minuteStyle.setAccelerator(null);
      // An empty action command, together with the empty handler names below, means the only event
      // this style names is the mouse click.
      startAtMinuteCombo_minuteStyle.setActionCommand("");
      // Explicit white background and black foreground, so the look of the entries does not depend
      // on inherited colours.
      startAtMinuteCombo_minuteStyle.setBackground(new java.awt.Color(255, 255, 255));
      startAtMinuteCombo_minuteStyle.setComponentAttribState(null);
      OWConstraintsInfo startAtMinuteCombo_minuteStyleconstraints = new OWConstraintsInfo();
      // Each call builds a new constraints object with its default settings. Nothing is set on it
      // before it is attached, so the default layout constraints apply.
      startAtMinuteCombo_minuteStyle.setConstraints(startAtMinuteCombo_minuteStyleconstraints);
      startAtMinuteCombo_minuteStyle.setDisabledIcon(null);
      startAtMinuteCombo_minuteStyle.setDisabledSelectedIcon(null);
      startAtMinuteCombo_minuteStyle.setEditable(false);
      startAtMinuteCombo_minuteStyle.setEnabled(true);
      // The font is built from its logical name, plain style and 12 point size on every call. It
      // is not shared with any other component.
      startAtMinuteCombo_minuteStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      startAtMinuteCombo_minuteStyle.setForeground(new java.awt.Color(0, 0, 0));
      startAtMinuteCombo_minuteStyle.setGroupId(0);
      // The width, height, x and y of this style are all left at 0.
      startAtMinuteCombo_minuteStyle.setHeight(0);
      startAtMinuteCombo_minuteStyle.setHelpID("");
      startAtMinuteCombo_minuteStyle.setHorizontalAlignment(2);
      startAtMinuteCombo_minuteStyle.setHorizontalTextPosition(0);
      startAtMinuteCombo_minuteStyle.setIcon(null);
      startAtMinuteCombo_minuteStyle.setMenuWidget(0);
      startAtMinuteCombo_minuteStyle.setMessageID("");
      startAtMinuteCombo_minuteStyle.setMnemonic(0);
      // This name is the key that links the items to the style. Every node below passes the same
      // string to setStyleID, so renaming the style here without changing all 60 items breaks that
      // link.
      startAtMinuteCombo_minuteStyle.setName("minuteStyle");
      startAtMinuteCombo_minuteStyle.setOnAction("");
      startAtMinuteCombo_minuteStyle.setOnDragOff(null);
      startAtMinuteCombo_minuteStyle.setOnDropOn(null);
      // A click on any minute entry names startDateTimeChangedTrigger as its handler. Because the
      // handler is given as a string, the compiler does not check it, and a rename of the handler
      // must be matched here by hand.
      startAtMinuteCombo_minuteStyle.setOnMouseClick("startDateTimeChangedTrigger");
      startAtMinuteCombo_minuteStyle.setOnMouseDoubleClick("");
      startAtMinuteCombo_minuteStyle.setOnMousePopup("");
      startAtMinuteCombo_minuteStyle.setOnNodeCollapsed("");
      startAtMinuteCombo_minuteStyle.setOnNodeExpanded("");
      startAtMinuteCombo_minuteStyle.setOnNodeWillCollapse("");
      startAtMinuteCombo_minuteStyle.setOnNodeWillExpand("");
      // The style is opaque, so the white background set above is actually painted.
      startAtMinuteCombo_minuteStyle.setOpaque(true);
      startAtMinuteCombo_minuteStyle.setPressedIcon(null);
      startAtMinuteCombo_minuteStyle.setReserved1Tag("");
      startAtMinuteCombo_minuteStyle.setReserved2Tag("");
      startAtMinuteCombo_minuteStyle.setRolloverEnabled(false);
      startAtMinuteCombo_minuteStyle.setRolloverIcon(null);
      startAtMinuteCombo_minuteStyle.setRolloverSelectedIcon(null);
      startAtMinuteCombo_minuteStyle.setSelected(false);
      startAtMinuteCombo_minuteStyle.setSelectedIcon(null);
      startAtMinuteCombo_minuteStyle.setSort(0);
      startAtMinuteCombo_minuteStyle.setSourceKey(null);
      startAtMinuteCombo_minuteStyle.setSubThemeID("");
      startAtMinuteCombo_minuteStyle.setTableWidget(0);
      startAtMinuteCombo_minuteStyle.setTag("");
      startAtMinuteCombo_minuteStyle.setTargetKeys(null);
      startAtMinuteCombo_minuteStyle.setText("");
      startAtMinuteCombo_minuteStyle.setThemeCompID("");
      startAtMinuteCombo_minuteStyle.setThemeID("");
      startAtMinuteCombo_minuteStyle.setToolTipText("");
      startAtMinuteCombo_minuteStyle.setToolbarWidget(1);
      startAtMinuteCombo_minuteStyle.setVerticalAlignment(0);
      startAtMinuteCombo_minuteStyle.setVerticalTextPosition(0);
      startAtMinuteCombo_minuteStyle.setVisible(true);
      startAtMinuteCombo_minuteStyle.setWidth(0);
      startAtMinuteCombo_minuteStyle.setX(0);
      startAtMinuteCombo_minuteStyle.setY(0);

      // The style is registered only after all of its properties are set. It must also be
      // registered in the model the items are added to, because the items refer to it by the ID
      // "minuteStyle".
      startAtMinuteComboStyleModel.addStyle(startAtMinuteCombo_minuteStyle);

      // items

      IOWExplorerNode startAtMinuteCombo1startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // The displayed text and the stored value are the same string. Changing one without the
      // other makes the label differ from what the combo returns.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setText("0");
      // Every item gets an empty name. Code that looks up items by name cannot tell them apart, so
      // only the value or the position identifies a minute.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setName("");
      // This must match the name given to the style above, or the item is left without the minute
      // style.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      // The value is a decimal string, not a number. A reader of the selection has to parse it to
      // get the minute as an integer.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setValue("0");
      // The node is added to the tree only through its container. The root takes containers, not
      // bare nodes.
      IOWExplorerNodeContainer startAtMinuteCombo1startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo1startAtMinuteComboStyleRootItem);
      // Entries appear in the order they are appended here, which is ascending from 0. Reordering
      // these blocks reorders the list.
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo1startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo2startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setText("1");
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setValue("1");
      IOWExplorerNodeContainer startAtMinuteCombo2startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo2startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo2startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo3startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setText("2");
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setValue("2");
      IOWExplorerNodeContainer startAtMinuteCombo3startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo3startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo3startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo4startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setText("3");
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setValue("3");
      IOWExplorerNodeContainer startAtMinuteCombo4startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo4startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo4startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo5startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setText("4");
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setValue("4");
      IOWExplorerNodeContainer startAtMinuteCombo5startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo5startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo5startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo6startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setText("5");
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setValue("5");
      IOWExplorerNodeContainer startAtMinuteCombo6startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo6startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo6startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo7startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setText("6");
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setValue("6");
      IOWExplorerNodeContainer startAtMinuteCombo7startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo7startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo7startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo8startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setText("7");
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setValue("7");
      IOWExplorerNodeContainer startAtMinuteCombo8startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo8startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo8startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo9startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setText("8");
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setValue("8");
      IOWExplorerNodeContainer startAtMinuteCombo9startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo9startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo9startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo10startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setText("9");
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setValue("9");
      IOWExplorerNodeContainer startAtMinuteCombo10startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo10startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo10startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo11startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // From minute 10 on, the strings have two digits, and minutes below 10 are not zero-padded,
      // so the value is "5" and not "05". If the values are compared as strings instead of
      // numbers, "10" sorts before "2".
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setText("10");
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setValue("10");
      IOWExplorerNodeContainer startAtMinuteCombo11startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo11startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo11startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo12startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setText("11");
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setValue("11");
      IOWExplorerNodeContainer startAtMinuteCombo12startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo12startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo12startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo13startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setText("12");
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setValue("12");
      IOWExplorerNodeContainer startAtMinuteCombo13startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo13startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo13startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo14startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setText("13");
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setValue("13");
      IOWExplorerNodeContainer startAtMinuteCombo14startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo14startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo14startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo15startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setText("14");
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setValue("14");
      IOWExplorerNodeContainer startAtMinuteCombo15startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo15startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo15startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo16startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setText("15");
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setValue("15");
      IOWExplorerNodeContainer startAtMinuteCombo16startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo16startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo16startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo17startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setText("16");
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setValue("16");
      IOWExplorerNodeContainer startAtMinuteCombo17startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo17startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo17startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo18startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setText("17");
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setValue("17");
      IOWExplorerNodeContainer startAtMinuteCombo18startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo18startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo18startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo19startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setText("18");
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setValue("18");
      IOWExplorerNodeContainer startAtMinuteCombo19startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo19startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo19startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo20startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setText("19");
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setValue("19");
      IOWExplorerNodeContainer startAtMinuteCombo20startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo20startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo20startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo21startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setText("20");
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setValue("20");
      IOWExplorerNodeContainer startAtMinuteCombo21startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo21startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo21startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo22startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setText("21");
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setValue("21");
      IOWExplorerNodeContainer startAtMinuteCombo22startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo22startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo22startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo23startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setText("22");
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setValue("22");
      IOWExplorerNodeContainer startAtMinuteCombo23startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo23startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo23startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo24startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setText("23");
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setValue("23");
      IOWExplorerNodeContainer startAtMinuteCombo24startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo24startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo24startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo25startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setText("24");
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setValue("24");
      IOWExplorerNodeContainer startAtMinuteCombo25startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo25startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo25startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo26startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setText("25");
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setValue("25");
      IOWExplorerNodeContainer startAtMinuteCombo26startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo26startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo26startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo27startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setText("26");
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setValue("26");
      IOWExplorerNodeContainer startAtMinuteCombo27startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo27startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo27startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo28startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setText("27");
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setValue("27");
      IOWExplorerNodeContainer startAtMinuteCombo28startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo28startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo28startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo29startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setText("28");
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setValue("28");
      IOWExplorerNodeContainer startAtMinuteCombo29startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo29startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo29startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo30startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setText("29");
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setValue("29");
      IOWExplorerNodeContainer startAtMinuteCombo30startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo30startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo30startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo31startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // Minute 30 is the 31st entry, at zero-based position 30. Because the list starts at 0 with
      // no gaps, the position of an entry equals its minute value.
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setText("30");
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setValue("30");
      IOWExplorerNodeContainer startAtMinuteCombo31startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo31startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo31startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo32startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setText("31");
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setValue("31");
      IOWExplorerNodeContainer startAtMinuteCombo32startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo32startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo32startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo33startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setText("32");
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setValue("32");
      IOWExplorerNodeContainer startAtMinuteCombo33startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo33startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo33startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo34startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setText("33");
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setValue("33");
      IOWExplorerNodeContainer startAtMinuteCombo34startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo34startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo34startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo35startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setText("34");
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setValue("34");
      IOWExplorerNodeContainer startAtMinuteCombo35startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo35startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo35startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo36startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setText("35");
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setValue("35");
      IOWExplorerNodeContainer startAtMinuteCombo36startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo36startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo36startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo37startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setText("36");
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setValue("36");
      IOWExplorerNodeContainer startAtMinuteCombo37startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo37startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo37startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo38startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setText("37");
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setValue("37");
      IOWExplorerNodeContainer startAtMinuteCombo38startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo38startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo38startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo39startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setText("38");
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setValue("38");
      IOWExplorerNodeContainer startAtMinuteCombo39startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo39startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo39startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo40startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setText("39");
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setValue("39");
      IOWExplorerNodeContainer startAtMinuteCombo40startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo40startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo40startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo41startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setText("40");
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setValue("40");
      IOWExplorerNodeContainer startAtMinuteCombo41startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo41startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo41startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo42startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setText("41");
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setValue("41");
      IOWExplorerNodeContainer startAtMinuteCombo42startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo42startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo42startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo43startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setText("42");
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setValue("42");
      IOWExplorerNodeContainer startAtMinuteCombo43startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo43startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo43startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo44startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setText("43");
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setValue("43");
      IOWExplorerNodeContainer startAtMinuteCombo44startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo44startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo44startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo45startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setText("44");
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setValue("44");
      IOWExplorerNodeContainer startAtMinuteCombo45startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo45startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo45startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo46startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setText("45");
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setValue("45");
      IOWExplorerNodeContainer startAtMinuteCombo46startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo46startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo46startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo47startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setText("46");
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setValue("46");
      IOWExplorerNodeContainer startAtMinuteCombo47startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo47startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo47startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo48startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setText("47");
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setValue("47");
      IOWExplorerNodeContainer startAtMinuteCombo48startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo48startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo48startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo49startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setText("48");
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setValue("48");
      IOWExplorerNodeContainer startAtMinuteCombo49startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo49startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo49startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo50startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setText("49");
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setValue("49");
      IOWExplorerNodeContainer startAtMinuteCombo50startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo50startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo50startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo51startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setText("50");
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setValue("50");
      IOWExplorerNodeContainer startAtMinuteCombo51startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo51startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo51startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo52startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setText("51");
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setValue("51");
      IOWExplorerNodeContainer startAtMinuteCombo52startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo52startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo52startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo53startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setText("52");
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setValue("52");
      IOWExplorerNodeContainer startAtMinuteCombo53startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo53startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo53startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo54startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setText("53");
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setValue("53");
      IOWExplorerNodeContainer startAtMinuteCombo54startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo54startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo54startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo55startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setText("54");
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setValue("54");
      IOWExplorerNodeContainer startAtMinuteCombo55startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo55startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo55startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo56startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setText("55");
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setValue("55");
      IOWExplorerNodeContainer startAtMinuteCombo56startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo56startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo56startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo57startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setText("56");
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setValue("56");
      IOWExplorerNodeContainer startAtMinuteCombo57startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo57startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo57startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo58startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setText("57");
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setValue("57");
      IOWExplorerNodeContainer startAtMinuteCombo58startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo58startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo58startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo59startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setText("58");
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setValue("58");
      IOWExplorerNodeContainer startAtMinuteCombo59startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo59startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo59startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo60startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // 59 is the last entry, so the combo offers exactly 60 values from 0 to 59 inclusive. No
      // "60" exists, and no value outside that range can be picked from this list.
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setText("59");
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setValue("59");
      IOWExplorerNodeContainer startAtMinuteCombo60startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo60startAtMinuteComboStyleRootItem);
      // This is the last add, which leaves 60 containers on the main root and none on the two
      // header roots.
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo60startAtMinuteComboStyleRootItemContainer);
   }

  /**
   * Builds the start-year list: new models and roots, one shared style, then 24 fixed entries from
   * 1997 to 2020 (2020 - 1997 + 1 = 24), added in ascending order. The list does not follow the
   * current date; extending it means appending another node and container after the last one.
   * Running this again swaps in new models and roots and drops the old ones along with their
   * entries, so anything still holding the earlier models keeps the old ones.
   */
  private void __startAtYearComboInit() {

    this.startAtYearComboStyleModel = new OWExplorerModel();
    // The two header models are created and their roots kept, but no styles or nodes are added to
    // them here. Only the main style model gets content.
    this.startAtYearComboColHeaderStyleModel = new OWExplorerTableModel(1);
    this.startAtYearComboRowHeaderStyleModel = new OWExplorerTableModel(2);

    // Roots are fetched only after each model exists, and they belong to those model instances.
    // Replacing a model without fetching its root again would send new entries into the old tree.
    this.startAtYearComboStyleRoot = this.startAtYearComboStyleModel.getRoot();
    this.startAtYearComboColHeaderStyleRoot = this.startAtYearComboColHeaderStyleModel.getRoot();
    this.startAtYearComboRowHeaderStyleRoot = this.startAtYearComboRowHeaderStyleModel.getRoot();

    // begin yearStyle *****
    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo startAtYearCombo_yearStyle = new OWExplorerStyleInfo();
    startAtYearCombo_yearStyle.setDNDData(null);
    startAtYearCombo_yearStyle.setOWBorder(null);
    startAtYearCombo_yearStyle.setAccelerator(null);
    startAtYearCombo_yearStyle.setActionCommand("");
    // Every year entry has black text on a white, opaque background.
    startAtYearCombo_yearStyle.setBackground(new Color(255, 255, 255));
    startAtYearCombo_yearStyle.setComponentAttribState(null);
    // A new, empty constraints object is attached to this style alone and is not shared with any
    // other style.
    com.obviro.common.widget.components.OWConstraintsInfo startAtYearCombo_yearStyleconstraints = new OWConstraintsInfo();
    startAtYearCombo_yearStyle.setConstraints(startAtYearCombo_yearStyleconstraints);
    startAtYearCombo_yearStyle.setDisabledIcon(null);
    startAtYearCombo_yearStyle.setDisabledSelectedIcon(null);
    // Entries are not editable, but they are enabled and visible.
    startAtYearCombo_yearStyle.setEditable(false);
    startAtYearCombo_yearStyle.setEnabled(true);
    // Style 0 is Font.PLAIN and 12 is the point size.
    startAtYearCombo_yearStyle.setFont(new Font("Dialog.plain", 0, 12));
    startAtYearCombo_yearStyle.setForeground(new Color(0, 0, 0));
    startAtYearCombo_yearStyle.setGroupId(0);
    startAtYearCombo_yearStyle.setHeight(0);
    startAtYearCombo_yearStyle.setHelpID("");
    // Text is aligned left in the cell and centred vertically, and is centred relative to any
    // icon. This style sets no icon.
    startAtYearCombo_yearStyle.setHorizontalAlignment(SwingConstants.LEFT);
    startAtYearCombo_yearStyle.setHorizontalTextPosition(SwingConstants.CENTER);
    startAtYearCombo_yearStyle.setIcon(null);
    startAtYearCombo_yearStyle.setMenuWidget(0);
    startAtYearCombo_yearStyle.setMessageID("");
    startAtYearCombo_yearStyle.setMnemonic(0);
    // The nodes refer to this style by this name, not by a reference to the object; see the
    // setStyleID calls below.
    startAtYearCombo_yearStyle.setName("yearStyle");
    startAtYearCombo_yearStyle.setOnAction("");
    startAtYearCombo_yearStyle.setOnDragOff(null);
    startAtYearCombo_yearStyle.setOnDropOn(null);
    // The click handler is named only by this string, so the compiler will not catch a rename of
    // the handler; keep the two spellings in step by hand. Every year node shares this style, so a
    // click on any year goes to the same handler.
    startAtYearCombo_yearStyle.setOnMouseClick("startAtYearTrigger");
    startAtYearCombo_yearStyle.setOnMouseDoubleClick("");
    startAtYearCombo_yearStyle.setOnMousePopup("");
    startAtYearCombo_yearStyle.setOnNodeCollapsed("");
    startAtYearCombo_yearStyle.setOnNodeExpanded("");
    startAtYearCombo_yearStyle.setOnNodeWillCollapse("");
    startAtYearCombo_yearStyle.setOnNodeWillExpand("");
    startAtYearCombo_yearStyle.setOpaque(true);
    startAtYearCombo_yearStyle.setPressedIcon(null);
    startAtYearCombo_yearStyle.setReserved1Tag("");
    startAtYearCombo_yearStyle.setReserved2Tag("");
    startAtYearCombo_yearStyle.setRolloverEnabled(false);
    startAtYearCombo_yearStyle.setRolloverIcon(null);
    startAtYearCombo_yearStyle.setRolloverSelectedIcon(null);
    startAtYearCombo_yearStyle.setSelected(false);
    startAtYearCombo_yearStyle.setSelectedIcon(null);
    startAtYearCombo_yearStyle.setSort(0);
    startAtYearCombo_yearStyle.setSourceKey(null);
    startAtYearCombo_yearStyle.setSubThemeID("");
    startAtYearCombo_yearStyle.setTableWidget(0);
    startAtYearCombo_yearStyle.setTag("");
    startAtYearCombo_yearStyle.setTargetKeys(null);
    startAtYearCombo_yearStyle.setText("");
    startAtYearCombo_yearStyle.setThemeCompID("");
    startAtYearCombo_yearStyle.setThemeID("");
    startAtYearCombo_yearStyle.setToolTipText("");
    startAtYearCombo_yearStyle.setToolbarWidget(1);
    startAtYearCombo_yearStyle.setVerticalAlignment(SwingConstants.CENTER);
    startAtYearCombo_yearStyle.setVerticalTextPosition(SwingConstants.CENTER);
    startAtYearCombo_yearStyle.setVisible(true);
    startAtYearCombo_yearStyle.setWidth(0);
    startAtYearCombo_yearStyle.setX(0);
    startAtYearCombo_yearStyle.setY(0);
    // The style is registered before any node names it, and in the same model whose root the nodes
    // are added to.
    this.startAtYearComboStyleModel.addStyle(startAtYearCombo_yearStyle);
    // end yearStyle *****

    IOWExplorerNode startAtYearCombo1startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo1startAtYearComboStyleRootItem.setText("1997");
    startAtYearCombo1startAtYearComboStyleRootItem.setName("");
    // This ID must match the name given to the style above exactly, including case. All 24 year
    // nodes repeat it, so renaming the style means editing every one of them.
    startAtYearCombo1startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo1startAtYearComboStyleRootItem.setValue("1997");

    // The root takes containers, not bare nodes, so each year node is wrapped before it is added.
    IOWExplorerNodeContainer startAtYearCombo1startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo1startAtYearComboStyleRootItem);
    // Years go into the root in the order of these add calls. Keep any new year after 2020 so the
    // list stays ascending.
    this.startAtYearComboStyleRoot.add(startAtYearCombo1startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo2startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo2startAtYearComboStyleRootItem.setText("1998");
    startAtYearCombo2startAtYearComboStyleRootItem.setName("");
    startAtYearCombo2startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo2startAtYearComboStyleRootItem.setValue("1998");

    IOWExplorerNodeContainer startAtYearCombo2startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo2startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo2startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo3startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo3startAtYearComboStyleRootItem.setText("1999");
    startAtYearCombo3startAtYearComboStyleRootItem.setName("");
    startAtYearCombo3startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo3startAtYearComboStyleRootItem.setValue("1999");

    IOWExplorerNodeContainer startAtYearCombo3startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo3startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo3startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo4startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo4startAtYearComboStyleRootItem.setText("2000");
    startAtYearCombo4startAtYearComboStyleRootItem.setName("");
    startAtYearCombo4startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo4startAtYearComboStyleRootItem.setValue("2000");

    IOWExplorerNodeContainer startAtYearCombo4startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo4startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo4startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo5startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo5startAtYearComboStyleRootItem.setText("2001");
    startAtYearCombo5startAtYearComboStyleRootItem.setName("");
    startAtYearCombo5startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo5startAtYearComboStyleRootItem.setValue("2001");

    IOWExplorerNodeContainer startAtYearCombo5startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo5startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo5startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo6startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo6startAtYearComboStyleRootItem.setText("2002");
    startAtYearCombo6startAtYearComboStyleRootItem.setName("");
    startAtYearCombo6startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo6startAtYearComboStyleRootItem.setValue("2002");

    IOWExplorerNodeContainer startAtYearCombo6startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo6startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo6startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo7startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo7startAtYearComboStyleRootItem.setText("2003");
    startAtYearCombo7startAtYearComboStyleRootItem.setName("");
    startAtYearCombo7startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo7startAtYearComboStyleRootItem.setValue("2003");

    IOWExplorerNodeContainer startAtYearCombo7startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo7startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo7startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo8startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo8startAtYearComboStyleRootItem.setText("2004");
    startAtYearCombo8startAtYearComboStyleRootItem.setName("");
    startAtYearCombo8startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo8startAtYearComboStyleRootItem.setValue("2004");

    IOWExplorerNodeContainer startAtYearCombo8startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo8startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo8startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo9startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo9startAtYearComboStyleRootItem.setText("2005");
    startAtYearCombo9startAtYearComboStyleRootItem.setName("");
    startAtYearCombo9startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo9startAtYearComboStyleRootItem.setValue("2005");

    IOWExplorerNodeContainer startAtYearCombo9startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo9startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo9startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo10startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo10startAtYearComboStyleRootItem.setText("2006");
    startAtYearCombo10startAtYearComboStyleRootItem.setName("");
    startAtYearCombo10startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo10startAtYearComboStyleRootItem.setValue("2006");

    IOWExplorerNodeContainer startAtYearCombo10startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo10startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo10startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo11startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo11startAtYearComboStyleRootItem.setText("2007");
    startAtYearCombo11startAtYearComboStyleRootItem.setName("");
    startAtYearCombo11startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo11startAtYearComboStyleRootItem.setValue("2007");

    IOWExplorerNodeContainer startAtYearCombo11startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo11startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo11startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo12startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo12startAtYearComboStyleRootItem.setText("2008");
    startAtYearCombo12startAtYearComboStyleRootItem.setName("");
    startAtYearCombo12startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo12startAtYearComboStyleRootItem.setValue("2008");

    IOWExplorerNodeContainer startAtYearCombo12startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo12startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo12startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo13startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo13startAtYearComboStyleRootItem.setText("2009");
    startAtYearCombo13startAtYearComboStyleRootItem.setName("");
    startAtYearCombo13startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo13startAtYearComboStyleRootItem.setValue("2009");

    IOWExplorerNodeContainer startAtYearCombo13startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo13startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo13startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo14startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo14startAtYearComboStyleRootItem.setText("2010");
    startAtYearCombo14startAtYearComboStyleRootItem.setName("");
    startAtYearCombo14startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo14startAtYearComboStyleRootItem.setValue("2010");

    IOWExplorerNodeContainer startAtYearCombo14startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo14startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo14startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo15startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo15startAtYearComboStyleRootItem.setText("2011");
    startAtYearCombo15startAtYearComboStyleRootItem.setName("");
    startAtYearCombo15startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo15startAtYearComboStyleRootItem.setValue("2011");

    IOWExplorerNodeContainer startAtYearCombo15startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo15startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo15startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo16startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo16startAtYearComboStyleRootItem.setText("2012");
    startAtYearCombo16startAtYearComboStyleRootItem.setName("");
    startAtYearCombo16startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo16startAtYearComboStyleRootItem.setValue("2012");

    IOWExplorerNodeContainer startAtYearCombo16startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo16startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo16startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo17startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo17startAtYearComboStyleRootItem.setText("2013");
    startAtYearCombo17startAtYearComboStyleRootItem.setName("");
    startAtYearCombo17startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo17startAtYearComboStyleRootItem.setValue("2013");

    IOWExplorerNodeContainer startAtYearCombo17startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo17startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo17startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo18startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo18startAtYearComboStyleRootItem.setText("2014");
    startAtYearCombo18startAtYearComboStyleRootItem.setName("");
    startAtYearCombo18startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo18startAtYearComboStyleRootItem.setValue("2014");

    IOWExplorerNodeContainer startAtYearCombo18startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo18startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo18startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo19startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo19startAtYearComboStyleRootItem.setText("2015");
    startAtYearCombo19startAtYearComboStyleRootItem.setName("");
    startAtYearCombo19startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo19startAtYearComboStyleRootItem.setValue("2015");

    IOWExplorerNodeContainer startAtYearCombo19startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo19startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo19startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo20startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo20startAtYearComboStyleRootItem.setText("2016");
    startAtYearCombo20startAtYearComboStyleRootItem.setName("");
    startAtYearCombo20startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo20startAtYearComboStyleRootItem.setValue("2016");

    IOWExplorerNodeContainer startAtYearCombo20startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo20startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo20startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo21startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo21startAtYearComboStyleRootItem.setText("2017");
    startAtYearCombo21startAtYearComboStyleRootItem.setName("");
    startAtYearCombo21startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo21startAtYearComboStyleRootItem.setValue("2017");

    IOWExplorerNodeContainer startAtYearCombo21startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo21startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo21startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo22startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo22startAtYearComboStyleRootItem.setText("2018");
    startAtYearCombo22startAtYearComboStyleRootItem.setName("");
    startAtYearCombo22startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo22startAtYearComboStyleRootItem.setValue("2018");

    IOWExplorerNodeContainer startAtYearCombo22startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo22startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo22startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo23startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo23startAtYearComboStyleRootItem.setText("2019");
    startAtYearCombo23startAtYearComboStyleRootItem.setName("");
    startAtYearCombo23startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo23startAtYearComboStyleRootItem.setValue("2019");

    IOWExplorerNodeContainer startAtYearCombo23startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo23startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo23startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo24startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo24startAtYearComboStyleRootItem.setText("2020");
    startAtYearCombo24startAtYearComboStyleRootItem.setName("");
    startAtYearCombo24startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo24startAtYearComboStyleRootItem.setValue("2020");

    IOWExplorerNodeContainer startAtYearCombo24startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo24startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo24startAtYearComboStyleRootItemContainer);

  }

   private void __startAtMonthComboInit() {
		startAtMonthComboStyleModel = new OWExplorerModel();
		startAtMonthComboColHeaderStyleModel = new OWExplorerTableModel(1);
		startAtMonthComboRowHeaderStyleModel = new OWExplorerTableModel(2);
		startAtMonthComboStyleRoot = startAtMonthComboStyleModel.getRoot();
		startAtMonthComboColHeaderStyleRoot = startAtMonthComboColHeaderStyleModel.getRoot();
		startAtMonthComboRowHeaderStyleRoot = startAtMonthComboRowHeaderStyleModel.getRoot();
		{
			OWExplorerStyleInfo startAtMonthCombo_monthStyle = new OWExplorerStyleInfo();
			{
				startAtMonthCombo_monthStyle.setDNDData(null);
				startAtMonthCombo_monthStyle.setOWBorder(null);
				startAtMonthCombo_monthStyle.setAccelerator(null);
				startAtMonthCombo_monthStyle.setActionCommand("");
				startAtMonthCombo_monthStyle.setBackground(new Color(255, 255, 255));
				startAtMonthCombo_monthStyle.setComponentAttribState(null);
				{
					OWConstraintsInfo startAtMonthCombo_monthStyleconstraints = new OWConstraintsInfo();
					startAtMonthCombo_monthStyle.setConstraints(startAtMonthCombo_monthStyleconstraints);
				}
				startAtMonthCombo_monthStyle.setDisabledIcon(null);
				startAtMonthCombo_monthStyle.setDisabledSelectedIcon(null);
				startAtMonthCombo_monthStyle.setEditable(false);
				startAtMonthCombo_monthStyle.setEnabled(true);
				startAtMonthCombo_monthStyle.setFont(new Font("Dialog.plain", 0, 12));
				startAtMonthCombo_monthStyle.setForeground(new Color(0, 0, 0));
				startAtMonthCombo_monthStyle.setGroupId(0);
				startAtMonthCombo_monthStyle.setHeight(0);
				startAtMonthCombo_monthStyle.setHelpID("");
				startAtMonthCombo_monthStyle.setHorizontalAlignment(2);
				startAtMonthCombo_monthStyle.setHorizontalTextPosition(0);
				startAtMonthCombo_monthStyle.setIcon(null);
				startAtMonthCombo_monthStyle.setMenuWidget(0);
				startAtMonthCombo_monthStyle.setMessageID("");
				startAtMonthCombo_monthStyle.setMnemonic(0);
				startAtMonthCombo_monthStyle.setName("monthStyle");
				startAtMonthCombo_monthStyle.setOnAction("");
				startAtMonthCombo_monthStyle.setOnDragOff(null);
				startAtMonthCombo_monthStyle.setOnDropOn(null);
				startAtMonthCombo_monthStyle.setOnMouseClick("startAtMonthTrigger");
				startAtMonthCombo_monthStyle.setOnMouseDoubleClick("");
				startAtMonthCombo_monthStyle.setOnMousePopup("");
				startAtMonthCombo_monthStyle.setOnNodeCollapsed("");
				startAtMonthCombo_monthStyle.setOnNodeExpanded("");
				startAtMonthCombo_monthStyle.setOnNodeWillCollapse("");
				startAtMonthCombo_monthStyle.setOnNodeWillExpand("");
				startAtMonthCombo_monthStyle.setOpaque(true);
				startAtMonthCombo_monthStyle.setPressedIcon(null);
				startAtMonthCombo_monthStyle.setReserved1Tag("");
				startAtMonthCombo_monthStyle.setReserved2Tag("");
				startAtMonthCombo_monthStyle.setRolloverEnabled(false);
				startAtMonthCombo_monthStyle.setRolloverIcon(null);
				startAtMonthCombo_monthStyle.setRolloverSelectedIcon(null);
				startAtMonthCombo_monthStyle.setSelected(false);
				startAtMonthCombo_monthStyle.setSelectedIcon(null);
				startAtMonthCombo_monthStyle.setSort(0);
				startAtMonthCombo_monthStyle.setSourceKey(null);
				startAtMonthCombo_monthStyle.setSubThemeID("");
				startAtMonthCombo_monthStyle.setTableWidget(0);
				startAtMonthCombo_monthStyle.setTag("");
				startAtMonthCombo_monthStyle.setTargetKeys(null);
				startAtMonthCombo_monthStyle.setText("");
				startAtMonthCombo_monthStyle.setThemeCompID("");
				startAtMonthCombo_monthStyle.setThemeID("");
				startAtMonthCombo_monthStyle.setToolTipText("");
				startAtMonthCombo_monthStyle.setToolbarWidget(1);
				startAtMonthCombo_monthStyle.setVerticalAlignment(0);
				startAtMonthCombo_monthStyle.setVerticalTextPosition(0);
				startAtMonthCombo_monthStyle.setVisible(true);
				startAtMonthCombo_monthStyle.setWidth(0);
				startAtMonthCombo_monthStyle.setX(0);
				startAtMonthCombo_monthStyle.setY(0);
			}
			startAtMonthComboStyleModel.addStyle(startAtMonthCombo_monthStyle);
			IOWExplorerNode startAtMonthCombo1startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo1startAtMonthComboStyleRootItem.setText("January");
			startAtMonthCombo1startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo1startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo1startAtMonthComboStyleRootItem.setValue("0");
			IOWExplorerNodeContainer startAtMonthCombo1startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo1startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo1startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo2startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo2startAtMonthComboStyleRootItem.setText("February");
			startAtMonthCombo2startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo2startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo2startAtMonthComboStyleRootItem.setValue("1");
			IOWExplorerNodeContainer startAtMonthCombo2startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo2startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo2startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo3startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo3startAtMonthComboStyleRootItem.setText("March");
			startAtMonthCombo3startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo3startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo3startAtMonthComboStyleRootItem.setValue("2");
			IOWExplorerNodeContainer startAtMonthCombo3startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo3startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo3startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo4startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo4startAtMonthComboStyleRootItem.setText("April");
			startAtMonthCombo4startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo4startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo4startAtMonthComboStyleRootItem.setValue("3");
			IOWExplorerNodeContainer startAtMonthCombo4startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo4startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo4startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo5startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo5startAtMonthComboStyleRootItem.setText("May");
			startAtMonthCombo5startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo5startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo5startAtMonthComboStyleRootItem.setValue("4");
			IOWExplorerNodeContainer startAtMonthCombo5startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo5startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo5startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo6startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo6startAtMonthComboStyleRootItem.setText("June");
			startAtMonthCombo6startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo6startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo6startAtMonthComboStyleRootItem.setValue("5");
			IOWExplorerNodeContainer startAtMonthCombo6startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo6startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo6startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo7startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo7startAtMonthComboStyleRootItem.setText("July");
			startAtMonthCombo7startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo7startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo7startAtMonthComboStyleRootItem.setValue("6");
			IOWExplorerNodeContainer startAtMonthCombo7startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo7startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo7startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo8startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo8startAtMonthComboStyleRootItem.setText("August");
			startAtMonthCombo8startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo8startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo8startAtMonthComboStyleRootItem.setValue("7");
			IOWExplorerNodeContainer startAtMonthCombo8startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo8startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo8startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo9startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo9startAtMonthComboStyleRootItem.setText("September");
			startAtMonthCombo9startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo9startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo9startAtMonthComboStyleRootItem.setValue("8");
			IOWExplorerNodeContainer startAtMonthCombo9startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo9startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo9startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo10startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo10startAtMonthComboStyleRootItem.setText("October");
			startAtMonthCombo10startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo10startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo10startAtMonthComboStyleRootItem.setValue("9");
			IOWExplorerNodeContainer startAtMonthCombo10startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo10startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo10startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo11startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo11startAtMonthComboStyleRootItem.setText("November");
			startAtMonthCombo11startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo11startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo11startAtMonthComboStyleRootItem.setValue("10");
			IOWExplorerNodeContainer startAtMonthCombo11startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo11startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo11startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo12startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo12startAtMonthComboStyleRootItem.setText("December");
			startAtMonthCombo12startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo12startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo12startAtMonthComboStyleRootItem.setValue("11");
			IOWExplorerNodeContainer startAtMonthCombo12startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo12startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo12startAtMonthComboStyleRootItemContainer);
		}
	}

   //-----------------------------------------------Start Script-----------------------------------------------
   public void advancedButtonPressed() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      mainSchedulePanel.setVisible(false);
      parameterPanel.setVisible(false);
      advanceSchedulingPanel.setVisible(true);
      parametersButton.setVisible(true);
      advancedButton.setVisible(false);
      backToMainFromParamButton.setVisible(false);
      backToMainFromAdvButton.setVisible(true);
      //****- END SCRIPT BLOCK

   }

   public void backToMainButtonPressed() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      mainSchedulePanel.setVisible(true);
      parameterPanel.setVisible(false);
      advanceSchedulingPanel.setVisible(false);
      parametersButton.setVisible(true);
      advancedButton.setVisible(true);
      backToMainFromParamButton.setVisible(false);
      backToMainFromAdvButton.setVisible(false);
      //****- END SCRIPT BLOCK

   }

   public synchronized void cancelButtonPressed() {
   
      if (dialogCaller != null)
         dialogCaller.cancelButtonPressed();
   }

   private void checkStartupOnlyRecurrence(int pType) {
      // 2048 is the startup-only recurrence type; it has no stop condition
      if (pType == 2048) {
         stopAtByDateTimeRadio.setEnabled(false);
         stopAtByOccurrenceRadio.setEnabled(false);
      }
         else {
         stopAtByDateTimeRadio.setEnabled(true);
         stopAtByOccurrenceRadio.setEnabled(true);
         
      }
   }

   public void disableUseQueuesCheck() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      if (! actionLoadRuleRadio.isSelected()) {
         actionUseQueuesCheckBox.setEnabled(false);
      }
      //****- END SCRIPT BLOCK

   }

   public void editParamValueFocusLost() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT

      //****- END SCRIPT BLOCK

   }

   public void enableExecutionCountLabels() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      boolean onOff = stopAtByOccurrenceRadio.isSelected();
      execLabel.setEnabled(onOff);
      NumExecLabel.setEnabled(onOff);
      //****- END SCRIPT BLOCK

   }

   public void enableScheduleItem(boolean pFlag) {
      cbEnable.setSelected(pFlag);
   }

   private void enableStopAtByDateTime(boolean pEnabled) {
      this.stopAtPMRadio.setEnabled(pEnabled);
      this.stopAtAMRadio.setEnabled(pEnabled);
      this.stopAtSecondCombo.setEnabled(pEnabled);
      this.stopAtMinuteCombo.setEnabled(pEnabled);
      this.stopAtHourCombo.setEnabled(pEnabled);
      this.stopAtYearCombo.setEnabled(pEnabled);
      this.stopAtDayCombo.setEnabled(pEnabled);
      this.stopAtMonthCombo.setEnabled(pEnabled);
      this.stopAtSecondLabel.setEnabled(pEnabled);
      this.stopAtMinuteLabel.setEnabled(pEnabled);
      this.stopAtHourLabel.setEnabled(pEnabled);
      this.stopAtYearLabel.setEnabled(pEnabled);
      this.stopAtDayLabel.setEnabled(pEnabled);
      this.stopAtMonthLabel.setEnabled(pEnabled);
   }

   private void enableStopAtByOccurrence(boolean pEnabled) {
      this.stopAtOccurrenceNumberSpinner.setEnabled(pEnabled);
      this.stopAtOccurrenceNumberLabel.setEnabled(pEnabled);
      this.stopAtOccurrenceNumberLabel.setEnabled(pEnabled);
   }

    // ---------------------------- PUBLIC METHODS ----------------------------

    /**
     * Returns the selected action type, or -1 if no valid action is selected.
     */
    public int getActionType(){
        // Activity 100 is the rule activity. The codes 5, 10, 15 and 20 match the cases in
        // setActionType, so a value read here can be passed back there.
        if (getActivityType() == 100) {
            if (actionCallRuleRadio.isSelected()){
                return 5;
            }
            if (actionLoadRuleRadio.isSelected()) {
                return 10;
            }
            if (actionUnloadRuleRadio.isSelected()){
                return 15;
            }
            // A rule activity with no rule radio selected gives -1. Any other activity gives 20
            // whatever the radios show.
            return -1;  // invalid type
        } else {
            return 20;
        }
    }

    public int getActivityType() {
        // Like the other combo getters, this throws NumberFormatException if the selected value is
        // null or not an integer.
        return Integer.valueOf(scheduleForTypeCombo.getSelectedValue()).intValue();
    }

    //-------------------------------------------------------------------
    // TRIGGER ACCESS METHODS
    //-------------------------------------------------------------------

    /**
     * returns the interval type; a numbered recurrence yields its number type
     */
    public int getIntervalType(){
        int _intervalType = getRecurrenceType();
        // Recurrence 0 is the numbered recurrence, so its unit comes from the number-type combo.
        // 1, 1024 and 2048 are returned as they are, and anything else becomes 0. setIntervalType
        // is the inverse, so setIntervalType(8) followed by this call returns 8.
        switch(_intervalType){
            case 0:
              return getRecurrenceNumberType();

            case 1:
            case 1024:
            case 2048:
              return _intervalType;

            default:
              return 0;
        }
    }


    /**
     * returns a list of parameters names (Strings)
     */
    public List getParameterNames(){
        List _names= new ArrayList();
        IOWExplorerNodeContainer _rootNode = parameterTable.getRoot();
        IOWExplorerNodeContainer _valueNodeCont= null;
        String _name = null;
        Iterator _iter =_rootNode.getChildren().iterator();
        while(_iter.hasNext()){
            // Each table row holds three cells: child 0 is the name, child 1 the type and child 2
            // the value. A row with fewer children throws IndexOutOfBoundsException.
            _valueNodeCont=(IOWExplorerNodeContainer)((IOWExplorerNodeContainer)_iter.next()).getChildren().get(0);
            _name=_valueNodeCont.getNode().getName();
            _names.add(_name);
        }
        return _names;
    }

    /**
     * returns a list of parameters types (string representing java objects)
     */
    public List getParameterTypes(){
        List _types= new ArrayList();
        IOWExplorerNodeContainer _rootNode = parameterTable.getRoot();
        IOWExplorerNodeContainer _typeNodeCont= null;
        String _type = null;
        Iterator _iter =_rootNode.getChildren().iterator();
        while(_iter.hasNext()){
            // The type cell carries the class name in its value, not in its text.
            _typeNodeCont=(IOWExplorerNodeContainer)((IOWExplorerNodeContainer)_iter.next()).getChildren().get(1);
            _type=_typeNodeCont.getNode().getValue();
            _types.add(_type);
        }
        return _types;
    }

    /**
     * returns a list of parameters values, in the correct class
     * @throws NumberFormatException
     * @throws ParseException
     */
    public List getParameterValues() throws NumberFormatException, ParseException {
        List _values= new ArrayList();
        IOWExplorerNodeContainer _rootNode = parameterTable.getRoot();
        IOWExplorerNodeContainer _rowNodeCont= null;
        IOWExplorerNodeContainer _nameNodeCont= null;
        IOWExplorerNodeContainer _valueNodeCont= null;
        IOWExplorerNodeContainer _typeNodeCont= null;
        String _name = null;
        String _value = null;
        String _type = null;

        Object _valueObj = null;

        // The result has one entry per table row, in the same order as getParameterNames and
        // getParameterTypes, so the three lists line up by index.
        Iterator _iter =_rootNode.getChildren().iterator();
        while(_iter.hasNext()){
            _rowNodeCont= (IOWExplorerNodeContainer)_iter.next();
            _nameNodeCont= (IOWExplorerNodeContainer)_rowNodeCont.getChildren().get(0);
            _typeNodeCont=(IOWExplorerNodeContainer)_rowNodeCont.getChildren().get(1);
            _valueNodeCont= (IOWExplorerNodeContainer)_rowNodeCont.getChildren().get(2);

            // The name is read from the value cell (child 2), not from child 0. It is the key used
            // for parameterValueMap below.
            _name = _valueNodeCont.getNode().getName();
            _value = _valueNodeCont.getNode().getText();
            _type = _typeNodeCont.getNode().getValue();

            // Types are matched by exact class name.
            if(_type.equals("java.lang.String")){
                _valueObj = _value;
            }
            else if (_type.equals("java.lang.Integer")){
                // Empty or non-numeric text throws NumberFormatException, which leaves this
                // method. The same holds for Double, Float and Long.
                _valueObj = new Integer(_value);
            }
            else if (_type.equals("java.lang.Double")){
                _valueObj = new Double(_value);
            }
            else if (_type.equals("java.lang.Float")){
                _valueObj = new Float(_value);
            }
            else if (_type.equals("java.lang.Boolean")){
                // Any text other than "true" (case ignored) gives false and never throws.
                _valueObj = new Boolean(_value);
            }
            else if (_type.equals("java.lang.Long")){
                _valueObj = new Long(_value);
            }
            else if (_type.equals("java.util.Date")){
                try{
                    // Null or empty text gives null. Otherwise the short date-only format is tried
                    // first.
                    _valueObj =(_value!=null && _value.length()>0)? dateFormatterShort.parse(_value):null;
                }catch(ParseException pex){
                    // If the short parse fails, the long date-time format is tried. If that also
                    // fails, ParseException propagates to the caller.
                    _valueObj=dateFormatter.parse(_value);
                }
            }
            else {
                // Any other type is not converted from text. Its object comes from
                // parameterValueMap by name, and a name missing from the map gives null.
                _valueObj =parameterValueMap.get(_name);
            }
            _values.add(_valueObj);
        }
        return _values;
    }

    //-----------------------------------------------------------------------------
    // RECURRENCE INFO
    //-----------------------------------------------------------------------------

    public int getRecurrenceNumber(){
        // move the focus away from the spinner before reading its value
        ((JComponent)recurrenceTypeCombo).grabFocus();
        return recurNumberSpinner.getValue();
    }

    public int getRecurrenceNumberType(){
        return Integer.valueOf(recurNumberTypeCombo.getSelectedValue()).intValue();
    }

    public int getRecurrenceType(){
        return Integer.valueOf(recurrenceTypeCombo.getSelectedValue()).intValue();
    }

    //-----------------------------------------------------------------------------
    // STARTDATE INFO
    //-----------------------------------------------------------------------------

    public int getStartAmPm(){
        if (startAtAMRadio.isSelected()){
            return Calendar.AM;
        }
        return Calendar.PM;
    }

    public Date getStartDate(){
        // Validation runs before any field is read.
        this.validateStartStopDate();

        // GregorianCalendar months are 0-based, so the month combo values must be 0-based too.
        // initPanel fills it from Calendar.MONTH. The calendar is lenient, so day 31 in a 30-day
        // month rolls into the next month. Seconds are zero and the default time zone applies.
        Calendar _cal = new GregorianCalendar(this.getStartYear(),
                                              this.getStartMonth(),
                                              this.getStartDay(),
                                              this.getStartHour24(),
                                              this.getStartMinute());
        return _cal.getTime();
    }

    public int getStartDay(){
        return Integer.valueOf(startAtDayCombo.getSelectedValue()).intValue();
    }

    public int getStartHour(){
        return Integer.valueOf(startAtHourCombo.getSelectedValue()).intValue();
    }

    /**
     * returns the starting hour in the 24 hour format.
     */
    public int getStartHour24(){
        int _hour =this.getStartHour();
        int _ampm = this.getStartAmPm();

        //---------------------------------------
        // this is for the 12 hr format
        //--------------------------------------
        if (_ampm==Calendar.AM && _hour==12){
            _hour=0;
        }

        else if (_ampm==Calendar.PM){
            if (_hour>=1 && _hour<=11){
                _hour += 12;
            }
        }
        return _hour;
    }

    public int getStartMinute(){
        return Integer.valueOf(startAtMinuteCombo.getSelectedValue()).intValue();
    }

    public int getStartMonth(){
        return Integer.valueOf(startAtMonthCombo.getSelectedValue()).intValue();
    }

    public int getStartYear(){
        return Integer.valueOf(startAtYearCombo.getSelectedValue()).intValue();
    }

    //-----------------------------------------------------------------------------
    // STOPDATE INFO
    //-----------------------------------------------------------------------------

    public int getStopAmPm(){
        if (stopAtAMRadio.isSelected()){
            return Calendar.AM;
        }
        return Calendar.PM;
    }

    public int getStopByType(){
        // 1 means stop at a date and time, 2 means stop after a number of occurrences, 0 means
        // never stop, and -1 means no radio is selected.
        if (stopAtByDateTimeRadio.isSelected()){
            return 1;
        }
        else if (stopAtByOccurrenceRadio.isSelected()){
            return 2;
        }
        else if (stopAtNeverRadio.isSelected()){
            return 0;
        }

        return -1;
    }

    public Date getStopDate(){
        this.validateStartStopDate();
        Calendar _cal = new GregorianCalendar(this.getStopYear(),
                                              this.getStopMonth(),
                                              this.getStopDay(),
                                              this.getStopHour24(),
                                              this.getStopMinute());
        return _cal.getTime();
    }

    public int getStopDay(){
        return Integer.valueOf(stopAtDayCombo.getSelectedValue()).intValue();
    }

    public int getStopHour(){
        return Integer.valueOf(stopAtHourCombo.getSelectedValue()).intValue();
    }

    /**
     * returns the endhour in the 24 form
     */
    public int getStopHour24(){
        int _hour =this.getStopHour();
        int _ampm = this.getStopAmPm();

        //---------------------------------------
        // this is for the 12 hr format
        //--------------------------------------
        if (_ampm==Calendar.AM && _hour==12){
            _hour=0;
        }

        else if (_ampm==Calendar.PM){
            if (_hour>=1 && _hour<=11){
                _hour += 12;
            }
        }


        return _hour;
    }

    public int getStopMinute(){
        return Integer.valueOf(stopAtMinuteCombo.getSelectedValue()).intValue();
    }

    public int getStopMonth(){
        return Integer.valueOf(stopAtMonthCombo.getSelectedValue()).intValue();
    }

    public int getStopOccurrenceNumber(){
        return stopAtOccurrenceNumberSpinner.getValue();
    }

    public int getStopYear(){
        return Integer.valueOf(stopAtYearCombo.getSelectedValue()).intValue();
    }

    public Subject getSubject(){
        // A subject set through updatedSubject takes precedence over currentSubject.
        if (updatedSubject!=null) {
            return updatedSubject;
        }
        return currentSubject;
    }

    /**
     * create a TreeMap containing the valid years for the combobox. TreeMap is
     * used because the values in the map and in the combo are always sorted.
     * @param pSelectedYear the year that must be included in the map
     * @return TreeMap the map for the combobox
     */
    private TreeMap getTreeMapOfValidYears(int pSelectedYear) {
        Calendar _now = new GregorianCalendar();
        int _currentYear = _now.get(Calendar.YEAR);
        TreeMap _map = new TreeMap();
        // Six keys, from the current year Y through Y+5. The keys are Integers and the values are
        // the same years as Strings.
        for (int i=0;i<6;i++){
            _map.put(new Integer(_currentYear), _currentYear +"");
            _currentYear++;
        }
        Integer _selectedYear = new Integer(pSelectedYear);
        // A stored year outside that window, such as Y-2, is still added so it can be selected.
        // TreeMap sorts it in front.
        if (!_map.containsKey(_selectedYear)){
            _map.put(_selectedYear, _selectedYear +"");
        }
        return _map;
    }

    public void hideExecutionCount() {
        this.execLabel.setVisible(false);
        this.NumExecLabel.setVisible(false);
    }

    /**
     * Initialize the panel
     */
    public void initPanel() {
        try {
            // Any failure here is ignored, and dialogCaller keeps its previous value, which is
            // null unless setDialogCaller ran first.
            dialogCaller = (IOWScheduleDialogCallback )getUserProperty("DIALOG_CALLER");
        } catch (Exception ex) {
        }

        securityAPI = new OWSecurityAPI();

        // Both formatters use the default locale. dateFormatterShort is date-only and is tried
        // first when parameter dates are parsed.
        this.dateFormatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.FULL);
        this.dateFormatterShort = DateFormat.getDateInstance(DateFormat.SHORT);

        // Initialize the start date fields to represent the current date
        Calendar _cal = new GregorianCalendar();
        _cal.setTime(new Date());

        setStartDate(_cal.get(Calendar.YEAR), _cal.get(Calendar.MONTH), _cal.get(Calendar.DAY_OF_MONTH));
        // Calendar.HOUR is the 12-hour field (0 to 11) and is paired with Calendar.AM_PM.
        setStartTime(_cal.get(Calendar.HOUR), _cal.get(Calendar.MINUTE), _cal.get(Calendar.AM_PM));
        // Stop type 0 means the schedule never stops by default.
        setStopByType(0);
    }

    public boolean isNewScheduleItem(){
        return newScheduleItem;
    }
    public boolean isOptionAtStartup(){
        return optionStartupCheck.isSelected();
    }

    public boolean isOptionEnable(){
        return optionEnableCheck.isSelected();
    }

    public boolean isOptionRecover(){
        return optionRecoverCheck.isSelected();
    }

    public boolean isScheduleItemEnabled(){
        if (cbEnable.isSelected()){
            return true;
        }
        return false;
    }

    public boolean isUseQueues(){
        return actionUseQueuesCheckBox.isSelected();
    }

    /**
     * Enables the queues checkbox
     */
    public void loadRuleRadioPressed() {
        // This only ever enables the checkbox. Selecting another action leaves it as it is.
        if(actionLoadRuleRadio.isSelected()){
            actionUseQueuesCheckBox.setEnabled(true);
        }
    }

    /**
     * Validates the dates and notifies the dialog caller.
     */
    public void okButtonPressed() {
        // Validation runs even when no caller is registered.
        validateStartStopDate();
        if (dialogCaller != null) {
            dialogCaller.okButtonPressed();
        }
    }

    public void parameterCancelButtonPressed() {
        parameterNameLabel.setVisible(false);
        parameterColonLabel.setVisible(false);
        parameterValueTextField.setVisible(false);
        parameterOKButton.setVisible(false);
        parameterCancelButton.setVisible(false);

        parameterEditButton.setVisible(true);
        parameterTable.setEnabled(true);
    }

    public void parameterEditButtonPressed() {
        IOWExplorerNodeContainer _selectedNodeCont = parameterTable.getSelectedNodeContainer();
        // With no selected row there is nothing to edit, so the button is disabled instead.
        if (_selectedNodeCont != null) {
            IOWExplorerNode _selectedNode = _selectedNodeCont.getNode();
                parameterNameLabel.setText(_selectedNode.getName());
                parameterValueTextField.setText(_selectedNode.getValue());

                parameterNameLabel.setVisible(true);
                parameterColonLabel.setVisible(true);
                parameterValueTextField.setVisible(true);
                parameterOKButton.setVisible(true);
                parameterCancelButton.setVisible(true);

                parameterEditButton.setVisible(false);
                // Disabling the table keeps the selection fixed while editing, so
                // parameterOkButtonPressed writes back to the same row.
                parameterTable.setEnabled(false);
        } else {
            parameterEditButton.setEnabled(false);
        }
    }

    /**
     * Disables the edit button.
     */
    public void parameterNameSelected() {
        parameterEditButton.setEnabled(false);
    }

    /**
     * Updates the value of the selected parameter row.
     */
    public void parameterOkButtonPressed() {
        parameterNameLabel.setVisible(false);
        parameterColonLabel.setVisible(false);
        parameterValueTextField.setVisible(false);
        parameterOKButton.setVisible(false);
        parameterCancelButton.setVisible(false);

        parameterEditButton.setVisible(true);
        parameterTable.setEnabled(true);

        // The editor controls are hidden before the value is read. Reading the text field still
        // works because only visibility changed.
        IOWExplorerNodeContainer _selectedNodeCont = parameterTable.getSelectedNodeContainer();
        if (_selectedNodeCont != null) {
            IOWExplorerNode _selectedNode = _selectedNodeCont.getNode();
            String _value = parameterValueTextField.getText();

            // Both text and value are set. getParameterValues reads the text, while
            // parameterEditButtonPressed fills the editor from the value.
            _selectedNode.setText(_value);
            _selectedNode.setValue(_value);

            // The refresh shows the new text in the table.
            parameterTable.refresh();
        }
    }

    /**
     * makes sure the edit button is visible and enabled.
     */
    public void parameterValueSelected() {
        parameterEditButton.setVisible(true);
        parameterEditButton.setEnabled(true);
    }

    public void parametersButtonPressed() {
        // Only one of the three panels is visible at a time, and the navigation buttons are
        // swapped to match.
        mainSchedulePanel.setVisible(false);
        parameterPanel.setVisible(true);
        advanceSchedulingPanel.setVisible(false);
        parametersButton.setVisible(false);
        advancedButton.setVisible(true);
        backToMainFromParamButton.setVisible(true);
        backToMainFromAdvButton.setVisible(false);
    }

    //---------------------------------------------------------------------------
    // recurrence type dependencies
    //---------------------------------------------------------------------------

    public void recurrenceTypeSelected() {
        // The spinner is enabled for recurrences 0 and 1024, and the number-type combo only for 0.
        // Recurrence 1024 forces number type 2, and 2048 resets the stop type to never.
        int _type = Integer.valueOf(recurrenceTypeCombo.getSelectedValue()).intValue();
        boolean _enableNum = false;
        boolean _enableNumType = true;

        switch(_type){
            case 0:
                _enableNum=true;
                break;

            case 1024:
                _enableNum=true;
                _enableNumType=false;
                setRecurrenceNumberType(2);
                break;

            case 2048:
                setStopByType(0);
                break;

            default:
                // nothing to do
                break;
        }

        // This runs after the type-specific changes above, but before the enabled states are
        // applied.
        checkStartupOnlyRecurrence(_type);

        recurNumberSpinner.setEnabled(_enableNum);
        recurNumberTypeCombo.setEnabled(_enableNum && _enableNumType);
    }

    private void resetRecurrenceNumberType() {
        // Reapplies the current number-type selection through setRecurrenceNumberType.
        setRecurrenceNumberType(Integer.parseInt(recurNumberTypeCombo.getSelectedValue()));
    }

    public void schedulingActivityTypeChanged() {
        // Activity 100 enables only the rule radios, and any other activity enables only the
        // emit-event radio.
        boolean _isRule = (getActivityType() == 100);

        this.actionCallRuleRadio.setEnabled(_isRule);
        this.actionLoadRuleRadio.setEnabled(_isRule);
        this.actionUnloadRuleRadio.setEnabled(_isRule);
        this.actionEmitEventRadio.setEnabled(!_isRule);
    }

    private void selectItemInCombo(String pComboName, int pValue, String pErrorTitle, String pErrorMsg) {
        try {
            // The combo is addressed by field name through callMethod, so pComboName must match a
            // field name such as "scheduleForTypeCombo".
            IOWExplorerNodeContainer _rootNode =(IOWExplorerNodeContainer) this.callMethod(pComboName, "getRoot",null);
            IOWExplorerNodeContainer _nodeCont =null;

            Iterator _iter = _rootNode.getChildren().iterator();
            while (_iter.hasNext()) {
                _nodeCont = (IOWExplorerNodeContainer) _iter.next();
                if (Integer.valueOf(_nodeCont.getNode().getValue()).intValue() == pValue) {
                    break;
                }
                // Resetting here leaves _nodeCont null when no node value equals pValue.
                _nodeCont = null;
            }

            if (_nodeCont != null) {
                this.callMethod(pComboName, "selectNode", new Object[] { _nodeCont });
            } else {
                // The error dialog appears only for form type 1. Otherwise a missing value is
                // silently ignored.
                if (this.getFormType() == 1) {
                    OWDialogUtils.popExceptionDialog(
                        pErrorTitle, new Exception(pErrorMsg), true);
                }
            }
        } catch (Exception ex) {
            // Exceptions are printed and swallowed, including NumberFormatException from a
            // non-numeric node value, and the previous selection stays.
            ex.printStackTrace();
        }
    }

    /**
     * update the model with the specified type
     * @param pActionType
     */
    public void setActionType(int pActionType) {
        switch (pActionType) {
            case 5:
                actionCallRuleRadio.setSelected(true);
                break;

            case 10:
                actionLoadRuleRadio.setSelected(true);
                // Selecting the load action also enables the queues checkbox, just as pressing the
                // radio does.
                loadRuleRadioPressed();
                break;

            case 15:
                actionUnloadRuleRadio.setSelected(true);
                break;

            case 20:
                actionEmitEventRadio.setSelected(true);
                break;

            default:
                // Unknown codes, including -1 from getActionType, change no radio.
                if (this.getFormType() == 1) {
                    OWDialogUtils.popExceptionDialog(
                        this.getFormResource().getString("InvalidActionTitle",
                                                         "INVALID ACTION TYPE"),
                        new Exception(this.getFormResource().
                                      getString(
                    "InvalidActionMsg",
                    "Error setting invalid action type for scheduler!")),
                        true);
                }
                break;
        }
    }

    public void setActivityTitle(String pActivityTitle) {
        this.setTitle(pActivityTitle);
    }
    public void setActivityType(int pActivityType) {
        selectItemInCombo("scheduleForTypeCombo", pActivityType, getFormResource().getString("InvalidActivityTitle", "INVALID ACTIVITY TYPE"), getFormResource().getString("InvalidActivityMsg", "Error in setting invalid scheduling activity type."));
        // The rule and event radios are re-enabled to match the new activity, even if selection
        // failed.
        schedulingActivityTypeChanged();
    }

    public void setActivityTypePanelVisible(boolean pVisible){
        this.scheduleForTypePanel.setVisible(pVisible);
    }

    public void setAdvancedButtonVisible(boolean pVisible){
        this.advancedButton.setVisible(pVisible);
    }

    public void setDialogCaller(IOWScheduleDialogCallback pDialogCaller){
        this.dialogCaller=pDialogCaller;
    }

    //---------------------------------------------------------------------------
    // setters
    //---------------------------------------------------------------------------

    public void setIntervalType(int pType){
        // Power-of-two units from 2 to 256 map to the numbered recurrence 0 with that unit. 1024
        // also forces number type 2, as recurrenceTypeSelected does. Other values leave both
        // combos unchanged.
        switch(pType){
            case 2:
            case 4:
            case 8:
            case 16:
            case 32:
            case 64:
            case 128:
            case 256:
                setRecurrenceType(0);
                setRecurrenceNumberType(pType);
                break;
            case 1:
            case 2048:
                setRecurrenceType(pType);
                break;
            case 1024:
                this.setRecurrenceType(pType);
                this.setRecurrenceNumberType(2);
                break;
        }
    }

    public void setNewScheduleItem(boolean flag){
        newScheduleItem=flag;
    }

    public void setOptionAtStartup(boolean pAtStartup){
        optionStartupCheck.setSelected(pAtStartup);
    }

    public void setOptionEnable(boolean pEnable){
        optionEnableCheck.setSelected(pEnable);
    }

    public void setOptionRecover(boolean pRecover){
        optionRecoverCheck.setSelected(pRecover);
    }


    // getSetMethod

    public void setParameters(List pNames, List pTypes, List pValues)
    {

        // The three lists are paired by position. Null or unequal-length lists leave the table as
        // it was.
        if(pNames == null || pTypes == null || pValues == null || pNames.size() != pValues.size() || pNames.size() != pTypes.size()) return;

        parameterTable.clearNodes();
        parameterTable.refresh();

        IOWExplorerNodeContainer _rootNode = parameterTable.getRoot();
        IOWExplorerNodeContainer _rowNode = null;

        Iterator _names = pNames.iterator();
        Iterator _types = pTypes.iterator();
        Iterator _values = pValues.iterator();

        String _name = null;
        String _type = null;
        String _valueTxt = null;
        Object _valueObj = null;
        String _valueStyle = "paramValueStyle";

        // The map is rebuilt on each call and holds the raw values, not the display text. A
        // repeated name keeps the later value.
        parameterValueMap = new HashMap();

        while(_names.hasNext())
        {
            _name = (String) _names.next();

            _valueObj = _values.next();

            _type = (String) _types.next();

            parameterValueMap.put(_name, _valueObj);

            if(_valueObj == null)
            {
                _valueTxt = null;
            }
            else
            {
                _valueTxt = _valueObj.toString();
            }

            // Each row has three child cells in the order name, type, value, and that order is the
            // column order.
            _rowNode = new OWExplorerNodeContainer(_name, _name, _valueTxt, "");

            _rootNode.add(_rowNode);
            _rowNode.add(new OWExplorerNodeContainer(_name, _name, _valueTxt, "paramNameStyle"));
            _rowNode.add(new OWExplorerNodeContainer(_type, _type, _type, "paramTypeStyle"));

            // Types are matched by fully qualified class name, and _type must not be null. Any
            // type not listed gets the non-editable style.
            if(_type.equals("java.lang.String"))
            {
                _valueStyle = "paramValueStyle";
            }
            else if(_type.equals("java.util.Date"))
            {
                _valueStyle = "paramDateValueStyle";

                if(_valueObj != null)
                {
                    // _valueTxt is non-null here because _valueObj is. A Date whose text is empty
                    // is shown as the current date. A null Date stays null.
                    if(_valueTxt.length() == 0) _valueObj = new Date();

                    _valueTxt = dateFormatter.format((Date) _valueObj);
                }

            }
            else if(_type.equals("java.lang.Integer") || _type.equals("java.lang.Long"))
            {
                _valueStyle = "paramValueStyle";

                // These defaults only change the text shown. parameterValueMap keeps the null or
                // empty value.
                if(_valueTxt == null || _valueTxt.length() == 0) _valueTxt = "0";
            }
            else if(_type.equals("java.lang.Double") || _type.equals("java.lang.Float"))
            {
                _valueStyle = "paramValueStyle";

                if(_valueTxt == null || _valueTxt.length() == 0) _valueTxt = "0.0";
            }
            else if(_type.equals("java.lang.Boolean"))
            {
                _valueStyle = "paramValueStyle";

                if(_valueTxt == null || _valueTxt.length() == 0) _valueTxt = "false";
            }
            else
            {
                _valueStyle = "paramNonEditValueStyle";
            }

            _rowNode.add(new OWExplorerNodeContainer(_name, _valueTxt, _valueTxt, _valueStyle));
        }

        parameterTable.setRoot(_rootNode);
        parameterTable.refresh();
    }

    /**
     * Shows or hides the parameters button. This lets users set parameters.
     * @param pVisible true to show the button, false to hide it
     */
    public void setParametersButtonVisible(boolean pVisible)
    {
        parametersButton.setVisible(pVisible);
    }

    /** Sets the new number for next occurrence. */
    public void setRecurrenceNumber(int pNumber)
    {
        recurNumberSpinner.setValue(pNumber);
    }

    /** Sets the new number type for the next occurrence */
    public void setRecurrenceNumberType(int pNoType)
    {
        // Selects the corresponding recurrence number type in the "recurNumberTypeCombo"
        selectItemInCombo("recurNumberTypeCombo", pNoType,
                getFormResource().getString("InvalidRecurrenceNumberTitle", "INVALID RECURRENCE NUMBER TYPE"),
                getFormResource().getString("InvalidRecurrenceNumberMsg", "Error setting invalid recurrence number type for scheduler!"));

        // Depending on the type, set the maximum for recurrence number
        switch(pNoType)
        {
            // The type codes are powers of two, from 2 to 256, and map to MAXIMUMS[0] through
            // MAXIMUMS[7]. Code 256 caps the spinner at 5, and every other code, known or unknown,
            // caps it at 99999.
            case 2:
                recurNumberSpinner.setMaximum(MAXIMUMS[0]);
                break;
            case 4:
                recurNumberSpinner.setMaximum(MAXIMUMS[1]);
                break;
            case 8:
                recurNumberSpinner.setMaximum(MAXIMUMS[2]);
                break;
            case 16:
                recurNumberSpinner.setMaximum(MAXIMUMS[3]);
                break;
            case 32:
                recurNumberSpinner.setMaximum(MAXIMUMS[4]);
                break;
            case 64:
                recurNumberSpinner.setMaximum(MAXIMUMS[5]);
                break;
            case 128:
                recurNumberSpinner.setMaximum(MAXIMUMS[6]);
                break;
            case 256:
                recurNumberSpinner.setMaximum(MAXIMUMS[7]);
                break;
            default:
                recurNumberSpinner.setMaximum(99999);
                break;
        }
    }

    public void setRecurrenceType(int pType)
    {
        // Set the corresponding type in "recurrenceTypeCombo"
        selectItemInCombo("recurrenceTypeCombo",pType,
                getFormResource().getString("InvalidRecurrenceTypeTitle", "INVALID RECURRENCE TYPE"),
                getFormResource().getString("InvalidRecurrenceTypeMsg", "Error setting invalid recurrence type for scheduler!"));

        // Called after the combo selection so it acts on the new type.
        recurrenceTypeSelected();
    }

    public void setStartAmPm(int pAmPm)
    {
        // Select the start_time AM radio or PM radio according to pAmPm
        if(pAmPm == 0) startAtAMRadio.setSelected(true);
        else           startAtPMRadio.setSelected(true);
    }

    public void setStartDate(int pYear, int pMonth, int pDay)
    {
        // The year is set first because setStartYear rebuilds the year combo before selecting
        // pYear.
        setStartYear(pYear);
        setStartMonth(pMonth);
        setStartDay(pDay);
    }

    public void setStartDate(Date pDate)
    {
        Calendar _cal = new GregorianCalendar();
        _cal.setTime(pDate);

        setStartDate(_cal.get(Calendar.YEAR), _cal.get(Calendar.MONTH), _cal.get(Calendar.DAY_OF_MONTH));
        setStartTime(_cal.get(Calendar.HOUR), _cal.get(Calendar.MINUTE), _cal.get(Calendar.AM_PM));
    }

    public void setStartDay(int pDay)
    {
        selectItemInCombo("startAtDayCombo", pDay,
                getFormResource().getString("InvalidStartDayTitle", "INVALID SET START DAY"),
                getFormResource().getString("InvalidStartDayMsg", "Error in setting invalid start Day value!"));
    }

    /**
     * @param pHour calendar hour must be 1-12 or error.
     */
    public void setStartHour(int pHour)
    {
        // Select the corresponding item in "startAtHourCombo"
        selectItemInCombo("startAtHourCombo", pHour,
                getFormResource().getString("InvalidStartHourTitle", "INVALID SET START HOUR"),
                getFormResource().getString("InvalidStartHourMsg", "Error in setting invalid start Hour value!"));
    }

    /**
     * Converts the hour from 0-23 to 12 hour plus AM/PM
     * Sets the corresponding item in "startAtHourCombo"
     * Sets the AM radio or PM radio according to the hour
     */
    public void setStartHour24(int pHour)
    {
        int _hour = pHour;
        int _ampm = Calendar.AM;

        // The hour is turned into 12-hour form with a separate AM/PM value. For example 0 gives 12
        // AM, 13 gives 1 PM and 23 gives 11 PM.
        if(_hour == 0) _hour = 24;

        if(_hour >= 13 && _hour <= 24)
        {
            _hour = _hour - 12;

            if(_hour != 12) _ampm = Calendar.PM;
        }

        setStartHour(_hour);
        setStartAmPm(_ampm);
    }

    public void setStartMinute(int pMinute)
    {
        // Select the corresponding item in "startAtMinuteCombo"
        selectItemInCombo("startAtMinuteCombo",pMinute,
                getFormResource().getString("InvalidStartMinuteTitle", "INVALID SET START MINUTE"),
                getFormResource().getString("InvalidStartMinuteMsg", "Error in setting invalid start Minute value!"));
    }

    /** Sets the value of the start at month combo */
    public void setStartMonth(int pMonth)
    {
        // Select the corresponding item in "startAtMonthCombo"
        selectItemInCombo("startAtMonthCombo", pMonth,
                getFormResource().getString("InvalidStartMonthTitle", "INVALID SET START MONTH"),
                getFormResource().getString("InvalidStartMonthMsg", "Error in setting invalid start Month value!"));
    }

    public void setStartTime(int pHour, int pMinute, int pAmPm)
    {
        setStartHour24(pHour);
        setStartMinute(pMinute);
        // The AM/PM radio is set last from pAmPm. It overrides whatever setStartHour24 chose from
        // the hour.
        setStartAmPm(pAmPm);
    }

    public void setStartYear(int pYear)
    {
        // Retrieve the NEW, valid year set, notice the given param is passed in
        TreeMap _map = getTreeMapOfValidYears(pYear);

        // Clear out old nodes
        startAtYearCombo.clearNodes();

        IOWExplorerNodeContainer _root = startAtYearCombo.getRoot();
        // TreeMap values come in key order, so the year list is filled in that order and rebuilt
        // on each call.
        Iterator _iter = _map.values().iterator();
        String _currYear;
        IOWExplorerNodeContainer _newNode;

        while(_iter.hasNext() == true)
        {
            _currYear = (String)_iter.next();
            _newNode = new OWExplorerNodeContainer(_currYear, _currYear, _currYear, "yearStyle");

            _root.add(_newNode);
        }

        startAtYearCombo.refresh();

        // Now select pYear from startAtYearCombo
        selectItemInCombo("startAtYearCombo",pYear,
                getFormResource().getString("InvalidStartYearTitle", "INVALID SET START YEAR"),
                getFormResource().getString("InvalidStartYearMsg", "Error in setting invalid start Year value!"));
    }

    // getSetMethods for stop at controls

    public void setStopAmPm(int pAmPm)
    {
        // Select the stop_time AM radio or PM radio according to pAmPm
        if(pAmPm == 0) stopAtAMRadio.setSelected(true);
        else           stopAtPMRadio.setSelected(true);
    }

    /**
     * @param pType valid values are 0 (never), 1 (by date/time) and 2 (by occurrence)
     */
    public void setStopByType(int pType)
    {
        // Values other than 0, 1 and 2 change nothing.
        if(pType == 1)
        {
            // Select the stop_type to by date/time;

            stopAtByDateTimeRadio.setSelected(true);
            // The handler is called directly so the enabled controls match the radio just
            // selected.
            stopAtByDateTimeSelected();
        }
        else if(pType == 2)
        {
            // Select the stop_type to by occurrence
            stopAtByOccurrenceRadio.setSelected(true);
            stopAtByOccurrenceSelected();
        }
        else if(pType == 0)
        {
            // Select the stop_type to never
            stopAtNeverRadio.setSelected(true);
            stopAtNeverSelected();
        }
    }

    public void setStopDate(int pYear, int pMonth, int pDay)
    {
        // The year is set first because setStopYear rebuilds the year combo before selecting
        // pYear.
        setStopYear(pYear);
        setStopMonth(pMonth);
        setStopDay(pDay);
    }

    public void setStopDate(Date pDate)
    {
        Calendar _cal = new GregorianCalendar();
        _cal.setTime(pDate);

        setStopDate(_cal.get(Calendar.YEAR), _cal.get(Calendar.MONTH), _cal.get(Calendar.DAY_OF_MONTH));
        setStopTime(_cal.get(Calendar.HOUR), _cal.get(Calendar.MINUTE), _cal.get(Calendar.AM_PM));
    }

    public void setStopDay(int pDay)
    {
        selectItemInCombo("stopAtDayCombo",pDay,
                getFormResource().getString("InvalidStopDayTitle", "INVALID SET STOP DAY"),
                getFormResource().getString("InvalidStopDayMsg", "Error in setting invalid stop Day value!"));
    }

    /**
     * @param pHour calendar hour must be 1-12 or error.
     */
    public void setStopHour(int pHour)
    {
        // Select the corresponding item in "stopAtHourCombo"
        selectItemInCombo("stopAtHourCombo", pHour,
                getFormResource().getString("InvalidStopHourTitle", "INVALID SET STOP HOUR"),
                getFormResource().getString("InvalidStopHourMsg", "Error in setting invalid stop Hour value!"));
    }

    /**
     * Converts the hour from 0-23 to 12 hour plus AM/PM
     * Sets the corresponding item in "stopAtHourCombo"
     * Sets the AM radio or PM radio according to the hour
     * @param pHour the hour of the day must be 0-23 or error.
     */
    public void setStopHour24(int pHour)
    {
        int _hour = pHour;
        int _ampm = Calendar.AM;

        if(_hour == 0) _hour = 24;

        if(_hour >= 13 && _hour <= 24)
        {
            _hour = _hour - 12;

            if(_hour != 12) _ampm = Calendar.PM;
        }

        setStopHour(_hour);
        setStopAmPm(_ampm);
    }

    public void setStopMinute(int pMinute)
    {
        // Select the corresponding item in "stopAtMinuteCombo"
        selectItemInCombo("stopAtMinuteCombo",pMinute,
                getFormResource().getString("InvalidStopMinuteTitle", "INVALID SET STOP MINUTE"),
                getFormResource().getString("InvalidStopMinuteMsg", "Error in setting invalid stop Minute value!"));
    }

    /** Sets the value of the stop at month combo */
    public void setStopMonth(int pMonth)
    {
        // Select the corresponding item in "stopAtMonthCombo"
        selectItemInCombo("stopAtMonthCombo", pMonth,
                getFormResource().getString("InvalidStopMonthTitle", "INVALID SET STOP MONTH"),
                getFormResource().getString("InvalidStopMonthMsg", "Error in setting invalid stop Month value!"));
    }

    /**
     * Sets the occurrence number to stop at
     * @param pNumber the occurrence number
     */
    public void setStopOccurrenceNumber(int pNumber)
    {
        stopAtOccurrenceNumberSpinner.setValue(pNumber);
    }

    public void setStopTime(int pHour, int pMinute, int pAmPm)
    {
        // The AM/PM radio is set last from pAmPm. It overrides whatever setStopHour24 chose from
        // the hour.
        setStopHour24(pHour);
        setStopMinute(pMinute);
        setStopAmPm(pAmPm);
    }

    public void setStopYear(int pYear)
    {
        // Retrieve the NEW, valid year set, notice the given param is passed in
        TreeMap _map = getTreeMapOfValidYears(pYear);

        // Clear out old nodes
        stopAtYearCombo.clearNodes();

        IOWExplorerNodeContainer _root = stopAtYearCombo.getRoot();
        // TreeMap values come in key order, so the year list is filled in that order and rebuilt
        // on each call.
        Iterator _iter = _map.values().iterator();
        String _currYear;
        IOWExplorerNodeContainer _newNode;

        while(_iter.hasNext() == true)
        {
            _currYear = (String)_iter.next();
            _newNode = new OWExplorerNodeContainer(_currYear, _currYear, _currYear, "yearStyle");

            _root.add(_newNode);
        }

        stopAtYearCombo.refresh();

        // Now select pYear from stopAtYearCombo
        selectItemInCombo("stopAtYearCombo",pYear,
                getFormResource().getString("InvalidStopYearTitle", "INVALID SET STOP YEAR"),
                getFormResource().getString("InvalidStopYearMsg", "Error in setting invalid stop Year value!"));
    }

    // Utility methods

    public void setSubject(Subject pSubject)
    {
        if(pSubject == null)
        {
            try
            {
                // A null subject falls back to the security API's subject. An exception from that
                // call is ignored.
                pSubject = securityAPI.getSubject();
            }
            catch(Exception _e)
            {
                // Ignored
            }
        }

        currentSubject = pSubject;

        // Only OWUserPrincipal entries count. With several, the first one the iterator returns
        // gives the user ID.
        Set _principals = pSubject.getPrincipals(com.obviro.extensions.OWUserPrincipal.class);
        Iterator _it = _principals.iterator();
        String _userID;

        if(_principals.size() == 0)
        {
            // A subject with no user principal is treated as the public user.
            _userID = "OWPublic";
        }
        else
        {
            _userID = ((OWUserPrincipal)_it.next()).getName();
        }

        currentUserID = _userID;
    }

    // Other getSetMethods

    public void setUseQueues(boolean pUseQueues)
    {
        actionUseQueuesCheckBox.setSelected(pUseQueues);
    }

    /**
     * Call this method to inform the user of the number of times the schedule item has fired based on
     * its scheduling properties.
     */
    public void showExecutionCount(int pNumExecutions)
    {
        execLabel.setVisible(true);
        NumExecLabel.setVisible(true);
        NumExecLabel.setText(pNumExecutions + "");
        // Called after the labels are made visible and filled in.
        enableExecutionCountLabels();
    }

    /** Update startAtDayCombo when startAtMonthCombo is changed */
    public void startAtMonthSelected()
    {
        updateNoOfDays("startAtDayCombo", "startAtMonthCombo","startAtYearCombo");
    }

    /** Update startAtDayCombo when startAtYearCombo is changed */
    public void startAtYearSelected()
    {
        updateNoOfDays("startAtDayCombo", "startAtMonthCombo","startAtYearCombo");
    }

    /**
     * Selected when "stopAtByDateTimeRadio" is set to true
     * Enables the stop by date/time controls and disables the stop by occurrence controls
     */
    public void stopAtByDateTimeSelected()
    {
        // Exactly one stop group is enabled here, the reverse of stopAtByOccurrenceSelected.
        enableStopAtByDateTime(true);
        enableStopAtByOccurrence(false);
        enableExecutionCountLabels();
    }

    /**
     * Selected when "stopAtByOccurrenceRadio" is set to true
     * Enables the stop by occurrence controls and disables the stop by date/time controls
     */
    public void stopAtByOccurrenceSelected()
    {
        enableStopAtByOccurrence(true);
        enableStopAtByDateTime(false);
        enableExecutionCountLabels();
    }

    /** Update stopAtDayCombo when stopAtMonthCombo is changed */
    public void stopAtMonthSelected()
    {
        updateNoOfDays("stopAtDayCombo", "stopAtMonthCombo","stopAtYearCombo");
    }

    /**
     * Selected when "stopAtNeverRadio" is set to true
     * Disables the stop by date/time and the stop by occurrence controls
     */
    public void stopAtNeverSelected()
    {
        // Both stop groups are disabled when the schedule never stops.
        enableStopAtByDateTime(false);
        enableStopAtByOccurrence(false);
        enableExecutionCountLabels();
    }

    /** Update stopAtDayCombo when stopAtYearCombo is changed */
    public void stopAtYearSelected()
    {
        updateNoOfDays("stopAtDayCombo", "stopAtMonthCombo","stopAtYearCombo");
    }

    private void updateNoOfDays(String pDayComboName, String pMonthComboName, String pYearComboName)
    {
        GregorianCalendar _cal = new GregorianCalendar();

        try
        {
            // The combos hold their values as strings of integers. The month is 0-based, the same
            // as Calendar.MONTH.
            int _selectedDay = Integer.valueOf((String) callMethod(pDayComboName, "getSelectedValue", null)).intValue();
            int _month = Integer.valueOf((String) callMethod(pMonthComboName, "getSelectedValue", null)).intValue();
            int _year = Integer.valueOf((String) callMethod(pYearComboName, "getSelectedValue", null)).intValue();

            // The day is set to 1 before asking for the month length. With the old day kept, a
            // lenient calendar would roll, say, 31 February into March and report March's 31 days
            // instead of 28 or 29.
            _cal.set(_year, _month, 1);

            int _maxDay = _cal.getActualMaximum(Calendar.DATE);

            // A day past the month's end rolls into the next month here. For example day 31 with
            // April (30 days) gives 1 May, so the day read back is 1 and that is what gets
            // selected.
            _cal.set(Calendar.DATE, _selectedDay);

            _selectedDay = _cal.get(Calendar.DATE);

            // reset the root
            callMethod(pDayComboName, "clearNodes", null);
            callMethod(pDayComboName, "refresh", null);

            IOWExplorerNodeContainer _dayRoot = (IOWExplorerNodeContainer) callMethod(pDayComboName, "getRoot", null);

            IOWExplorerNodeContainer _dayNodeCont = null;
            IOWExplorerNodeContainer _selectedDayNodeCont = null;
            String _dayStr = "";

            for(int i = 1; i <= _maxDay; i++)
            {
                _dayStr = String.valueOf(i);
                _dayNodeCont = new OWExplorerNodeContainer(_dayStr,_dayStr,_dayStr, "dayStyle");
                _dayRoot.add(_dayNodeCont);

                if(_selectedDay == i) _selectedDayNodeCont = _dayNodeCont;
            }

            callMethod(pDayComboName, "setRoot", new Object[] { _dayRoot });

            callMethod(pDayComboName, "refresh", null);

            // The selected day after any rollover is at most the new month length, so it matches
            // one of the nodes added above.
            callMethod(pDayComboName, "selectNode", new Object[] { _selectedDayNodeCont });
        }
        catch(Exception ex)
        {
            // Any failure, such as no selection or a value that is not a number, is only printed.
            // A failure before clearNodes leaves the day combo unchanged.
            ex.printStackTrace();
        }
    }

    /**
     * For a new schedule item, a start time in the past is reset to the current time.
     * If the stop_time occurs on or before the start time then the stop_time
     * is reset to the start time plus the last difference, or at least one minute.
     */
    private void validateStartStopDate()
    {
        // The flag is set before any setter below runs, so nested calls back into this method
        // return at once. It is cleared only at the end.
        if(this.skipValidation) return;

        this.skipValidation = true;

        // Is stop at a date time?
        boolean _enabled = this.stopAtByDateTimeRadio.isSelected();

        int _stryr = getStartYear();
        int _strmth = getStartMonth();
        int _strday = getStartDay();
        int _strhr = getStartHour24();
        int _strmin = getStartMinute();

        // Month values are 0-based, as Calendar.MONTH uses, and the hour comes in 24-hour form.
        Calendar _strCal = new GregorianCalendar(_stryr, _strmth, _strday, _strhr, _strmin);
        long _strTime = _strCal.getTime().getTime();
        long _curTime = System.currentTimeMillis();

        // The current time is cut down to a whole minute, because the start built from the combos
        // has no seconds. For example 10:15:42.300 becomes 10:15:00.000, so a start chosen in the
        // current minute is not taken as past and moved.
        _curTime = _curTime - (_curTime % 60000);

        Calendar _curCal = new GregorianCalendar();
        _curCal.setTime(new Date(_curTime));

        int _curyr = _curCal.get(Calendar.YEAR);
        int _curmth = _curCal.get(Calendar.MONTH);
        int _curday = _curCal.get(Calendar.DAY_OF_MONTH);
        int _curhr = _curCal.get(Calendar.HOUR_OF_DAY);
        int _curmin = _curCal.get(Calendar.MINUTE);

        int _stpyr = 0;
        int _stpmth = 0;
        int _stpday = 0;
        int _stphr = 0;
        int _stpmin = 0;

        Calendar _stpCal = null;

        long _stpTime = 0;
        long _diff = 0;


        if(_enabled == true)
        {
            // stop_time occurs by a date time specification

            _stpyr = getStopYear();
            _stpmth = getStopMonth();
            _stpday = getStopDay();
            _stphr = getStopHour24();
            _stpmin = getStopMinute();

            _stpCal = new GregorianCalendar(_stpyr, _stpmth, _stpday, _stphr, _stpmin);
            _stpTime = _stpCal.getTime().getTime();

            // The difference is in milliseconds
            _diff = _stpTime - _strTime;
        }

        // Only a new schedule item has a past start moved forward. An existing item keeps the
        // start it was saved with.
        if(this.newScheduleItem == true && _strTime < _curTime)
        {
            // The start time is already in the past, so the
            // start date and time are reset to the current date and time.

            _strTime = _curTime;

            _stryr = _curyr;
            setStartYear(_curyr);

            _strmth = _curmth;
            setStartMonth(_curmth);

            _strday = _curday;
            setStartDay(_curday);

            _strhr = _curhr;
            setStartHour24(_curhr);

            _strmin = _curmin;
            setStartMinute(_curmin);
        }

        // An equal stop and start counts as invalid too, so a schedule always stops strictly after
        // it starts.
        if(_enabled == true && _stpTime <= _strTime)
        {
            // The stop time is on or before the start time. Reset it to the
            // start time plus the last difference, or one minute later.

            _stpCal = new GregorianCalendar();

            // The stop is pushed out by the last gap, or by one minute when that gap is 60000 ms
            // or less. For example a 10:00 start with a last gap of two hours gives 12:00, and a
            // gap of zero gives 10:01.
            if(this.lastDiff > 60000L)
            {
                _stpCal.setTime(new Date(_strTime + lastDiff));
            }
            else
            {
                _stpCal.setTime(new Date(_strTime + 60000L));
            }

            _stpTime = _stpCal.getTime().getTime();

            setStopYear(_stpCal.get(Calendar.YEAR));
            setStopMonth(_stpCal.get(Calendar.MONTH));
            setStopDay(_stpCal.get(Calendar.DAY_OF_MONTH));
            setStopHour24(_stpCal.get(Calendar.HOUR_OF_DAY));
            setStopMinute(_stpCal.get(Calendar.MINUTE));
        }

        // The gap is saved only for stop by date/time. After a reset it is at least 60000 ms, so
        // the next reset keeps a stop at least one minute after the start.
        if(_enabled == true) this.lastDiff = _stpTime - _strTime; // Save the difference we have between start and stop

        this.skipValidation = false;
    }

    public void exceptionOccurred(Exception pException)
    {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription)
    {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

    public void action(OWEvent pEvent)
    {
        // The model is stored from the event before the screen is refreshed from it.
        storeModel(pEvent);
        setScreenData();
    }


  /**
   * Fills recurNumberTypeCombo with the recurrence number types; each value is the interval
   * code of IOWScheduleDefs (MINUTELY 2 ... YEARLY 256) that setRecurrenceNumberType maps to a
   * spinner maximum.
   */
  private void __recurNumberTypeComboInit()
  {
    recurNumberTypeComboStyleModel = new OWExplorerModel();
    recurNumberTypeComboColHeaderStyleModel = new OWExplorerTableModel(1);
    recurNumberTypeComboRowHeaderStyleModel = new OWExplorerTableModel(2);
    recurNumberTypeComboStyleRoot = recurNumberTypeComboStyleModel.getRoot();
    recurNumberTypeComboColHeaderStyleRoot = recurNumberTypeComboColHeaderStyleModel.getRoot();
    recurNumberTypeComboRowHeaderStyleRoot = recurNumberTypeComboRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo recurNumberTypeCombo_recurNumberTypeStyle = new OWExplorerStyleInfo();
    recurNumberTypeCombo_recurNumberTypeStyle.setDNDData(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setOWBorder(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setAccelerator(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setActionCommand("");
    recurNumberTypeCombo_recurNumberTypeStyle.setBackground(new Color(255, 255, 255));
    recurNumberTypeCombo_recurNumberTypeStyle.setComponentAttribState(null);
    OWConstraintsInfo recurNumberTypeCombo_recurNumberTypeStyleconstraints = new OWConstraintsInfo();
    recurNumberTypeCombo_recurNumberTypeStyle.setConstraints(recurNumberTypeCombo_recurNumberTypeStyleconstraints);
    recurNumberTypeCombo_recurNumberTypeStyle.setDisabledIcon(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setDisabledSelectedIcon(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setEditable(false);
    recurNumberTypeCombo_recurNumberTypeStyle.setEnabled(true);
    recurNumberTypeCombo_recurNumberTypeStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    recurNumberTypeCombo_recurNumberTypeStyle.setForeground(new Color(0, 0, 0));
    recurNumberTypeCombo_recurNumberTypeStyle.setGroupId(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setHeight(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setHelpID("");
    recurNumberTypeCombo_recurNumberTypeStyle.setHorizontalAlignment(2);
    recurNumberTypeCombo_recurNumberTypeStyle.setHorizontalTextPosition(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setIcon(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setMenuWidget(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setMessageID("");
    recurNumberTypeCombo_recurNumberTypeStyle.setMnemonic(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setName("recurNumberTypeStyle");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnAction("");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnDragOff(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setOnDropOn(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setOnMouseClick("resetRecurNumberTypeCombo");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnMouseDoubleClick("");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnMousePopup("");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnNodeCollapsed("");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnNodeExpanded("");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnNodeWillCollapse("");
    recurNumberTypeCombo_recurNumberTypeStyle.setOnNodeWillExpand("");
    recurNumberTypeCombo_recurNumberTypeStyle.setOpaque(true);
    recurNumberTypeCombo_recurNumberTypeStyle.setPressedIcon(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setReserved1Tag("");
    recurNumberTypeCombo_recurNumberTypeStyle.setReserved2Tag("");
    recurNumberTypeCombo_recurNumberTypeStyle.setRolloverEnabled(false);
    recurNumberTypeCombo_recurNumberTypeStyle.setRolloverIcon(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setRolloverSelectedIcon(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setSelected(false);
    recurNumberTypeCombo_recurNumberTypeStyle.setSelectedIcon(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setSort(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setSourceKey(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setSubThemeID("");
    recurNumberTypeCombo_recurNumberTypeStyle.setTableWidget(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setTag("");
    recurNumberTypeCombo_recurNumberTypeStyle.setTargetKeys(null);
    recurNumberTypeCombo_recurNumberTypeStyle.setText("");
    recurNumberTypeCombo_recurNumberTypeStyle.setThemeCompID("");
    recurNumberTypeCombo_recurNumberTypeStyle.setThemeID("");
    recurNumberTypeCombo_recurNumberTypeStyle.setToolTipText("");
    recurNumberTypeCombo_recurNumberTypeStyle.setToolbarWidget(1);
    recurNumberTypeCombo_recurNumberTypeStyle.setVerticalAlignment(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setVerticalTextPosition(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setVisible(true);
    recurNumberTypeCombo_recurNumberTypeStyle.setWidth(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setX(0);
    recurNumberTypeCombo_recurNumberTypeStyle.setY(0);

    recurNumberTypeComboStyleModel.addStyle(recurNumberTypeCombo_recurNumberTypeStyle);
    IOWExplorerNode recurNumberTypeCombo1recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo1recurNumberTypeComboStyleRootItem.setText("Minute(s)");
    recurNumberTypeCombo1recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo1recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo1recurNumberTypeComboStyleRootItem.setValue("2");
    IOWExplorerNodeContainer recurNumberTypeCombo1recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo1recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo1recurNumberTypeComboStyleRootItemContainer);
    IOWExplorerNode recurNumberTypeCombo2recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo2recurNumberTypeComboStyleRootItem.setText("Hour(s)");
    recurNumberTypeCombo2recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo2recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo2recurNumberTypeComboStyleRootItem.setValue("4");
    IOWExplorerNodeContainer recurNumberTypeCombo2recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo2recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo2recurNumberTypeComboStyleRootItemContainer);
    IOWExplorerNode recurNumberTypeCombo3recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo3recurNumberTypeComboStyleRootItem.setText("Day(s)");
    recurNumberTypeCombo3recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo3recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo3recurNumberTypeComboStyleRootItem.setValue("8");
    IOWExplorerNodeContainer recurNumberTypeCombo3recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo3recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo3recurNumberTypeComboStyleRootItemContainer);
    IOWExplorerNode recurNumberTypeCombo4recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo4recurNumberTypeComboStyleRootItem.setText("Weekday(s)");
    recurNumberTypeCombo4recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo4recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo4recurNumberTypeComboStyleRootItem.setValue("16");
    IOWExplorerNodeContainer recurNumberTypeCombo4recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo4recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo4recurNumberTypeComboStyleRootItemContainer);
    IOWExplorerNode recurNumberTypeCombo5recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo5recurNumberTypeComboStyleRootItem.setText("Weekend(s)");
    recurNumberTypeCombo5recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo5recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo5recurNumberTypeComboStyleRootItem.setValue("32");
    IOWExplorerNodeContainer recurNumberTypeCombo5recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo5recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo5recurNumberTypeComboStyleRootItemContainer);
    IOWExplorerNode recurNumberTypeCombo6recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo6recurNumberTypeComboStyleRootItem.setText("Week(s)");
    recurNumberTypeCombo6recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo6recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo6recurNumberTypeComboStyleRootItem.setValue("64");
    IOWExplorerNodeContainer recurNumberTypeCombo6recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo6recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo6recurNumberTypeComboStyleRootItemContainer);
    IOWExplorerNode recurNumberTypeCombo7recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo7recurNumberTypeComboStyleRootItem.setText("Month(s)");
    recurNumberTypeCombo7recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo7recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo7recurNumberTypeComboStyleRootItem.setValue("128");
    IOWExplorerNodeContainer recurNumberTypeCombo7recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo7recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo7recurNumberTypeComboStyleRootItemContainer);
    IOWExplorerNode recurNumberTypeCombo8recurNumberTypeComboStyleRootItem = new OWExplorerNode();
    recurNumberTypeCombo8recurNumberTypeComboStyleRootItem.setText("Year(s)");
    recurNumberTypeCombo8recurNumberTypeComboStyleRootItem.setName("");
    recurNumberTypeCombo8recurNumberTypeComboStyleRootItem.setStyleID("recurNumberTypeStyle");
    recurNumberTypeCombo8recurNumberTypeComboStyleRootItem.setValue("256");
    IOWExplorerNodeContainer recurNumberTypeCombo8recurNumberTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurNumberTypeCombo8recurNumberTypeComboStyleRootItem);
    recurNumberTypeComboStyleRoot.add(recurNumberTypeCombo8recurNumberTypeComboStyleRootItemContainer);
  }

  /**
   * Fills stopAtDayCombo with the days 1 to 31 in style "dayStyle", the style updateNoOfDays
   * gives the nodes it rebuilds when the month or year changes.
   */
  private void __stopAtDayComboInit()
  {
    stopAtDayComboStyleModel = new OWExplorerModel();
    stopAtDayComboColHeaderStyleModel = new OWExplorerTableModel(1);
    stopAtDayComboRowHeaderStyleModel = new OWExplorerTableModel(2);
    stopAtDayComboStyleRoot = stopAtDayComboStyleModel.getRoot();
    stopAtDayComboColHeaderStyleRoot = stopAtDayComboColHeaderStyleModel.getRoot();
    stopAtDayComboRowHeaderStyleRoot = stopAtDayComboRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo stopAtDayCombo_dayStyle = new OWExplorerStyleInfo();
    stopAtDayCombo_dayStyle.setDNDData(null);
    stopAtDayCombo_dayStyle.setOWBorder(null);
    stopAtDayCombo_dayStyle.setAccelerator(null);
    stopAtDayCombo_dayStyle.setActionCommand("");
    stopAtDayCombo_dayStyle.setBackground(new Color(255, 255, 255));
    stopAtDayCombo_dayStyle.setComponentAttribState(null);
    OWConstraintsInfo stopAtDayCombo_dayStyleconstraints = new OWConstraintsInfo();
    stopAtDayCombo_dayStyle.setConstraints(stopAtDayCombo_dayStyleconstraints);
    stopAtDayCombo_dayStyle.setDisabledIcon(null);
    stopAtDayCombo_dayStyle.setDisabledSelectedIcon(null);
    stopAtDayCombo_dayStyle.setEditable(false);
    stopAtDayCombo_dayStyle.setEnabled(true);
    stopAtDayCombo_dayStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    stopAtDayCombo_dayStyle.setForeground(new Color(0, 0, 0));
    stopAtDayCombo_dayStyle.setGroupId(0);
    stopAtDayCombo_dayStyle.setHeight(0);
    stopAtDayCombo_dayStyle.setHelpID("");
    stopAtDayCombo_dayStyle.setHorizontalAlignment(2);
    stopAtDayCombo_dayStyle.setHorizontalTextPosition(0);
    stopAtDayCombo_dayStyle.setIcon(null);
    stopAtDayCombo_dayStyle.setMenuWidget(0);
    stopAtDayCombo_dayStyle.setMessageID("");
    stopAtDayCombo_dayStyle.setMnemonic(0);
    stopAtDayCombo_dayStyle.setName("dayStyle");
    stopAtDayCombo_dayStyle.setOnAction("");
    stopAtDayCombo_dayStyle.setOnDragOff(null);
    stopAtDayCombo_dayStyle.setOnDropOn(null);
    stopAtDayCombo_dayStyle.setOnMouseClick("stopDateTimeChangedTrigger");
    stopAtDayCombo_dayStyle.setOnMouseDoubleClick("");
    stopAtDayCombo_dayStyle.setOnMousePopup("");
    stopAtDayCombo_dayStyle.setOnNodeCollapsed("");
    stopAtDayCombo_dayStyle.setOnNodeExpanded("");
    stopAtDayCombo_dayStyle.setOnNodeWillCollapse("");
    stopAtDayCombo_dayStyle.setOnNodeWillExpand("");
    stopAtDayCombo_dayStyle.setOpaque(true);
    stopAtDayCombo_dayStyle.setPressedIcon(null);
    stopAtDayCombo_dayStyle.setReserved1Tag("");
    stopAtDayCombo_dayStyle.setReserved2Tag("");
    stopAtDayCombo_dayStyle.setRolloverEnabled(false);
    stopAtDayCombo_dayStyle.setRolloverIcon(null);
    stopAtDayCombo_dayStyle.setRolloverSelectedIcon(null);
    stopAtDayCombo_dayStyle.setSelected(false);
    stopAtDayCombo_dayStyle.setSelectedIcon(null);
    stopAtDayCombo_dayStyle.setSort(0);
    stopAtDayCombo_dayStyle.setSourceKey(null);
    stopAtDayCombo_dayStyle.setSubThemeID("");
    stopAtDayCombo_dayStyle.setTableWidget(0);
    stopAtDayCombo_dayStyle.setTag("");
    stopAtDayCombo_dayStyle.setTargetKeys(null);
    stopAtDayCombo_dayStyle.setText("");
    stopAtDayCombo_dayStyle.setThemeCompID("");
    stopAtDayCombo_dayStyle.setThemeID("");
    stopAtDayCombo_dayStyle.setToolTipText("");
    stopAtDayCombo_dayStyle.setToolbarWidget(1);
    stopAtDayCombo_dayStyle.setVerticalAlignment(0);
    stopAtDayCombo_dayStyle.setVerticalTextPosition(0);
    stopAtDayCombo_dayStyle.setVisible(true);
    stopAtDayCombo_dayStyle.setWidth(0);
    stopAtDayCombo_dayStyle.setX(0);
    stopAtDayCombo_dayStyle.setY(0);

    stopAtDayComboStyleModel.addStyle(stopAtDayCombo_dayStyle);
    IOWExplorerNode stopAtDayCombo1stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo1stopAtDayComboStyleRootItem.setText("1");
    stopAtDayCombo1stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo1stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo1stopAtDayComboStyleRootItem.setValue("1");
    IOWExplorerNodeContainer stopAtDayCombo1stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo1stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo1stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo2stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo2stopAtDayComboStyleRootItem.setText("2");
    stopAtDayCombo2stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo2stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo2stopAtDayComboStyleRootItem.setValue("2");
    IOWExplorerNodeContainer stopAtDayCombo2stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo2stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo2stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo3stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo3stopAtDayComboStyleRootItem.setText("3");
    stopAtDayCombo3stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo3stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo3stopAtDayComboStyleRootItem.setValue("3");
    IOWExplorerNodeContainer stopAtDayCombo3stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo3stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo3stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo4stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo4stopAtDayComboStyleRootItem.setText("4");
    stopAtDayCombo4stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo4stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo4stopAtDayComboStyleRootItem.setValue("4");
    IOWExplorerNodeContainer stopAtDayCombo4stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo4stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo4stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo5stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo5stopAtDayComboStyleRootItem.setText("5");
    stopAtDayCombo5stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo5stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo5stopAtDayComboStyleRootItem.setValue("5");
    IOWExplorerNodeContainer stopAtDayCombo5stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo5stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo5stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo6stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo6stopAtDayComboStyleRootItem.setText("6");
    stopAtDayCombo6stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo6stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo6stopAtDayComboStyleRootItem.setValue("6");
    IOWExplorerNodeContainer stopAtDayCombo6stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo6stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo6stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo7stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo7stopAtDayComboStyleRootItem.setText("7");
    stopAtDayCombo7stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo7stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo7stopAtDayComboStyleRootItem.setValue("7");
    IOWExplorerNodeContainer stopAtDayCombo7stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo7stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo7stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo8stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo8stopAtDayComboStyleRootItem.setText("8");
    stopAtDayCombo8stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo8stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo8stopAtDayComboStyleRootItem.setValue("8");
    IOWExplorerNodeContainer stopAtDayCombo8stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo8stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo8stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo9stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo9stopAtDayComboStyleRootItem.setText("9");
    stopAtDayCombo9stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo9stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo9stopAtDayComboStyleRootItem.setValue("9");
    IOWExplorerNodeContainer stopAtDayCombo9stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo9stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo9stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo10stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo10stopAtDayComboStyleRootItem.setText("10");
    stopAtDayCombo10stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo10stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo10stopAtDayComboStyleRootItem.setValue("10");
    IOWExplorerNodeContainer stopAtDayCombo10stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo10stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo10stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo11stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo11stopAtDayComboStyleRootItem.setText("11");
    stopAtDayCombo11stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo11stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo11stopAtDayComboStyleRootItem.setValue("11");
    IOWExplorerNodeContainer stopAtDayCombo11stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo11stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo11stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo12stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo12stopAtDayComboStyleRootItem.setText("12");
    stopAtDayCombo12stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo12stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo12stopAtDayComboStyleRootItem.setValue("12");
    IOWExplorerNodeContainer stopAtDayCombo12stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo12stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo12stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo13stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo13stopAtDayComboStyleRootItem.setText("13");
    stopAtDayCombo13stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo13stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo13stopAtDayComboStyleRootItem.setValue("13");
    IOWExplorerNodeContainer stopAtDayCombo13stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo13stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo13stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo14stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo14stopAtDayComboStyleRootItem.setText("14");
    stopAtDayCombo14stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo14stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo14stopAtDayComboStyleRootItem.setValue("14");
    IOWExplorerNodeContainer stopAtDayCombo14stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo14stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo14stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo15stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo15stopAtDayComboStyleRootItem.setText("15");
    stopAtDayCombo15stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo15stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo15stopAtDayComboStyleRootItem.setValue("15");
    IOWExplorerNodeContainer stopAtDayCombo15stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo15stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo15stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo16stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo16stopAtDayComboStyleRootItem.setText("16");
    stopAtDayCombo16stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo16stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo16stopAtDayComboStyleRootItem.setValue("16");
    IOWExplorerNodeContainer stopAtDayCombo16stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo16stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo16stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo17stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo17stopAtDayComboStyleRootItem.setText("17");
    stopAtDayCombo17stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo17stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo17stopAtDayComboStyleRootItem.setValue("17");
    IOWExplorerNodeContainer stopAtDayCombo17stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo17stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo17stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo18stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo18stopAtDayComboStyleRootItem.setText("18");
    stopAtDayCombo18stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo18stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo18stopAtDayComboStyleRootItem.setValue("18");
    IOWExplorerNodeContainer stopAtDayCombo18stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo18stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo18stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo19stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo19stopAtDayComboStyleRootItem.setText("19");
    stopAtDayCombo19stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo19stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo19stopAtDayComboStyleRootItem.setValue("19");
    IOWExplorerNodeContainer stopAtDayCombo19stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo19stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo19stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo20stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo20stopAtDayComboStyleRootItem.setText("20");
    stopAtDayCombo20stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo20stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo20stopAtDayComboStyleRootItem.setValue("20");
    IOWExplorerNodeContainer stopAtDayCombo20stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo20stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo20stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo21stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo21stopAtDayComboStyleRootItem.setText("21");
    stopAtDayCombo21stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo21stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo21stopAtDayComboStyleRootItem.setValue("21");
    IOWExplorerNodeContainer stopAtDayCombo21stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo21stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo21stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo22stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo22stopAtDayComboStyleRootItem.setText("22");
    stopAtDayCombo22stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo22stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo22stopAtDayComboStyleRootItem.setValue("22");
    IOWExplorerNodeContainer stopAtDayCombo22stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo22stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo22stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo23stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo23stopAtDayComboStyleRootItem.setText("23");
    stopAtDayCombo23stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo23stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo23stopAtDayComboStyleRootItem.setValue("23");
    IOWExplorerNodeContainer stopAtDayCombo23stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo23stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo23stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo24stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo24stopAtDayComboStyleRootItem.setText("24");
    stopAtDayCombo24stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo24stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo24stopAtDayComboStyleRootItem.setValue("24");
    IOWExplorerNodeContainer stopAtDayCombo24stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo24stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo24stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo25stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo25stopAtDayComboStyleRootItem.setText("25");
    stopAtDayCombo25stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo25stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo25stopAtDayComboStyleRootItem.setValue("25");
    IOWExplorerNodeContainer stopAtDayCombo25stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo25stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo25stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo26stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo26stopAtDayComboStyleRootItem.setText("26");
    stopAtDayCombo26stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo26stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo26stopAtDayComboStyleRootItem.setValue("26");
    IOWExplorerNodeContainer stopAtDayCombo26stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo26stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo26stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo27stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo27stopAtDayComboStyleRootItem.setText("27");
    stopAtDayCombo27stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo27stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo27stopAtDayComboStyleRootItem.setValue("27");
    IOWExplorerNodeContainer stopAtDayCombo27stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo27stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo27stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo28stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo28stopAtDayComboStyleRootItem.setText("28");
    stopAtDayCombo28stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo28stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo28stopAtDayComboStyleRootItem.setValue("28");
    IOWExplorerNodeContainer stopAtDayCombo28stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo28stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo28stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo29stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo29stopAtDayComboStyleRootItem.setText("29");
    stopAtDayCombo29stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo29stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo29stopAtDayComboStyleRootItem.setValue("29");
    IOWExplorerNodeContainer stopAtDayCombo29stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo29stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo29stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo30stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo30stopAtDayComboStyleRootItem.setText("30");
    stopAtDayCombo30stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo30stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo30stopAtDayComboStyleRootItem.setValue("30");
    IOWExplorerNodeContainer stopAtDayCombo30stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo30stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo30stopAtDayComboStyleRootItemContainer);
    IOWExplorerNode stopAtDayCombo31stopAtDayComboStyleRootItem = new OWExplorerNode();
    stopAtDayCombo31stopAtDayComboStyleRootItem.setText("31");
    stopAtDayCombo31stopAtDayComboStyleRootItem.setName("");
    stopAtDayCombo31stopAtDayComboStyleRootItem.setStyleID("dayStyle");
    stopAtDayCombo31stopAtDayComboStyleRootItem.setValue("31");
    IOWExplorerNodeContainer stopAtDayCombo31stopAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtDayCombo31stopAtDayComboStyleRootItem);
    stopAtDayComboStyleRoot.add(stopAtDayCombo31stopAtDayComboStyleRootItemContainer);
  }

  /**
   * Same as __stopAtSecondComboInit, for the start time.
   */
  private void __startAtSecondComboInit(){

		this.startAtSecondComboStyleModel = new OWExplorerModel();
		this.startAtSecondComboColHeaderStyleModel =  new OWExplorerTableModel(1);
		this.startAtSecondComboRowHeaderStyleModel =  new OWExplorerTableModel(2);

		this.startAtSecondComboStyleRoot = startAtSecondComboStyleModel.getRoot();			
		this.startAtSecondComboColHeaderStyleRoot = startAtSecondComboColHeaderStyleModel.getRoot();
		this.startAtSecondComboRowHeaderStyleRoot = startAtSecondComboRowHeaderStyleModel.getRoot();

		IOWExplorerNode startAtSecondCombo1startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo1startAtSecondComboStyleRootItem.setText("0");
		startAtSecondCombo1startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo1startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo1startAtSecondComboStyleRootItem.setValue("0");

		IOWExplorerNodeContainer startAtSecondCombo1startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo1startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo1startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo2startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo2startAtSecondComboStyleRootItem.setText("1");
		startAtSecondCombo2startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo2startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo2startAtSecondComboStyleRootItem.setValue("1");

		IOWExplorerNodeContainer startAtSecondCombo2startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo2startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo2startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo3startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo3startAtSecondComboStyleRootItem.setText("2");
		startAtSecondCombo3startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo3startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo3startAtSecondComboStyleRootItem.setValue("2");

		IOWExplorerNodeContainer startAtSecondCombo3startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo3startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo3startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo4startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo4startAtSecondComboStyleRootItem.setText("3");
		startAtSecondCombo4startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo4startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo4startAtSecondComboStyleRootItem.setValue("3");

		IOWExplorerNodeContainer startAtSecondCombo4startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo4startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo4startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo5startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo5startAtSecondComboStyleRootItem.setText("4");
		startAtSecondCombo5startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo5startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo5startAtSecondComboStyleRootItem.setValue("4");

		IOWExplorerNodeContainer startAtSecondCombo5startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo5startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo5startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo6startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo6startAtSecondComboStyleRootItem.setText("5");
		startAtSecondCombo6startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo6startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo6startAtSecondComboStyleRootItem.setValue("5");

		IOWExplorerNodeContainer startAtSecondCombo6startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo6startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo6startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo7startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo7startAtSecondComboStyleRootItem.setText("6");
		startAtSecondCombo7startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo7startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo7startAtSecondComboStyleRootItem.setValue("6");

		IOWExplorerNodeContainer startAtSecondCombo7startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo7startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo7startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo8startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo8startAtSecondComboStyleRootItem.setText("7");
		startAtSecondCombo8startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo8startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo8startAtSecondComboStyleRootItem.setValue("7");

		IOWExplorerNodeContainer startAtSecondCombo8startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo8startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo8startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo9startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo9startAtSecondComboStyleRootItem.setText("8");
		startAtSecondCombo9startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo9startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo9startAtSecondComboStyleRootItem.setValue("8");

		IOWExplorerNodeContainer startAtSecondCombo9startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo9startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo9startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo10startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo10startAtSecondComboStyleRootItem.setText("9");
		startAtSecondCombo10startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo10startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo10startAtSecondComboStyleRootItem.setValue("9");

		IOWExplorerNodeContainer startAtSecondCombo10startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo10startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo10startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo11startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo11startAtSecondComboStyleRootItem.setText("10");
		startAtSecondCombo11startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo11startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo11startAtSecondComboStyleRootItem.setValue("10");

		IOWExplorerNodeContainer startAtSecondCombo11startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo11startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo11startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo12startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo12startAtSecondComboStyleRootItem.setText("11");
		startAtSecondCombo12startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo12startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo12startAtSecondComboStyleRootItem.setValue("11");

		IOWExplorerNodeContainer startAtSecondCombo12startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo12startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo12startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo13startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo13startAtSecondComboStyleRootItem.setText("12");
		startAtSecondCombo13startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo13startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo13startAtSecondComboStyleRootItem.setValue("12");

		IOWExplorerNodeContainer startAtSecondCombo13startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo13startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo13startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo14startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo14startAtSecondComboStyleRootItem.setText("13");
		startAtSecondCombo14startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo14startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo14startAtSecondComboStyleRootItem.setValue("13");

		IOWExplorerNodeContainer startAtSecondCombo14startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo14startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo14startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo15startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo15startAtSecondComboStyleRootItem.setText("14");
		startAtSecondCombo15startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo15startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo15startAtSecondComboStyleRootItem.setValue("14");

		IOWExplorerNodeContainer startAtSecondCombo15startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo15startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo15startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo16startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo16startAtSecondComboStyleRootItem.setText("15");
		startAtSecondCombo16startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo16startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo16startAtSecondComboStyleRootItem.setValue("15");

		IOWExplorerNodeContainer startAtSecondCombo16startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo16startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo16startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo17startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo17startAtSecondComboStyleRootItem.setText("16");
		startAtSecondCombo17startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo17startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo17startAtSecondComboStyleRootItem.setValue("16");

		IOWExplorerNodeContainer startAtSecondCombo17startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo17startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo17startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo18startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo18startAtSecondComboStyleRootItem.setText("17");
		startAtSecondCombo18startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo18startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo18startAtSecondComboStyleRootItem.setValue("17");

		IOWExplorerNodeContainer startAtSecondCombo18startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo18startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo18startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo19startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo19startAtSecondComboStyleRootItem.setText("18");
		startAtSecondCombo19startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo19startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo19startAtSecondComboStyleRootItem.setValue("18");

		IOWExplorerNodeContainer startAtSecondCombo19startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo19startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo19startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo20startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo20startAtSecondComboStyleRootItem.setText("19");
		startAtSecondCombo20startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo20startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo20startAtSecondComboStyleRootItem.setValue("19");

		IOWExplorerNodeContainer startAtSecondCombo20startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo20startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo20startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo21startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo21startAtSecondComboStyleRootItem.setText("20");
		startAtSecondCombo21startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo21startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo21startAtSecondComboStyleRootItem.setValue("20");

		IOWExplorerNodeContainer startAtSecondCombo21startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo21startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo21startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo22startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo22startAtSecondComboStyleRootItem.setText("21");
		startAtSecondCombo22startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo22startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo22startAtSecondComboStyleRootItem.setValue("21");

		IOWExplorerNodeContainer startAtSecondCombo22startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo22startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo22startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo23startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo23startAtSecondComboStyleRootItem.setText("22");
		startAtSecondCombo23startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo23startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo23startAtSecondComboStyleRootItem.setValue("22");

		IOWExplorerNodeContainer startAtSecondCombo23startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo23startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo23startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo24startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo24startAtSecondComboStyleRootItem.setText("23");
		startAtSecondCombo24startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo24startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo24startAtSecondComboStyleRootItem.setValue("23");

		IOWExplorerNodeContainer startAtSecondCombo24startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo24startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo24startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo25startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo25startAtSecondComboStyleRootItem.setText("24");
		startAtSecondCombo25startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo25startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo25startAtSecondComboStyleRootItem.setValue("24");

		IOWExplorerNodeContainer startAtSecondCombo25startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo25startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo25startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo26startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo26startAtSecondComboStyleRootItem.setText("25");
		startAtSecondCombo26startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo26startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo26startAtSecondComboStyleRootItem.setValue("25");

		IOWExplorerNodeContainer startAtSecondCombo26startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo26startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo26startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo27startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo27startAtSecondComboStyleRootItem.setText("26");
		startAtSecondCombo27startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo27startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo27startAtSecondComboStyleRootItem.setValue("26");

		IOWExplorerNodeContainer startAtSecondCombo27startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo27startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo27startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo28startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo28startAtSecondComboStyleRootItem.setText("27");
		startAtSecondCombo28startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo28startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo28startAtSecondComboStyleRootItem.setValue("27");

		IOWExplorerNodeContainer startAtSecondCombo28startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo28startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo28startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo29startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo29startAtSecondComboStyleRootItem.setText("28");
		startAtSecondCombo29startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo29startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo29startAtSecondComboStyleRootItem.setValue("28");

		IOWExplorerNodeContainer startAtSecondCombo29startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo29startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo29startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo30startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo30startAtSecondComboStyleRootItem.setText("29");
		startAtSecondCombo30startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo30startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo30startAtSecondComboStyleRootItem.setValue("29");

		IOWExplorerNodeContainer startAtSecondCombo30startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo30startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo30startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo31startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo31startAtSecondComboStyleRootItem.setText("30");
		startAtSecondCombo31startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo31startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo31startAtSecondComboStyleRootItem.setValue("30");

		IOWExplorerNodeContainer startAtSecondCombo31startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo31startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo31startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo32startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo32startAtSecondComboStyleRootItem.setText("31");
		startAtSecondCombo32startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo32startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo32startAtSecondComboStyleRootItem.setValue("31");

		IOWExplorerNodeContainer startAtSecondCombo32startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo32startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo32startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo33startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo33startAtSecondComboStyleRootItem.setText("32");
		startAtSecondCombo33startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo33startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo33startAtSecondComboStyleRootItem.setValue("32");

		IOWExplorerNodeContainer startAtSecondCombo33startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo33startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo33startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo34startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo34startAtSecondComboStyleRootItem.setText("33");
		startAtSecondCombo34startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo34startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo34startAtSecondComboStyleRootItem.setValue("33");

		IOWExplorerNodeContainer startAtSecondCombo34startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo34startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo34startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo35startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo35startAtSecondComboStyleRootItem.setText("34");
		startAtSecondCombo35startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo35startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo35startAtSecondComboStyleRootItem.setValue("34");

		IOWExplorerNodeContainer startAtSecondCombo35startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo35startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo35startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo36startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo36startAtSecondComboStyleRootItem.setText("35");
		startAtSecondCombo36startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo36startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo36startAtSecondComboStyleRootItem.setValue("35");

		IOWExplorerNodeContainer startAtSecondCombo36startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo36startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo36startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo37startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo37startAtSecondComboStyleRootItem.setText("36");
		startAtSecondCombo37startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo37startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo37startAtSecondComboStyleRootItem.setValue("36");

		IOWExplorerNodeContainer startAtSecondCombo37startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo37startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo37startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo38startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo38startAtSecondComboStyleRootItem.setText("37");
		startAtSecondCombo38startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo38startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo38startAtSecondComboStyleRootItem.setValue("37");

		IOWExplorerNodeContainer startAtSecondCombo38startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo38startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo38startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo39startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo39startAtSecondComboStyleRootItem.setText("38");
		startAtSecondCombo39startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo39startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo39startAtSecondComboStyleRootItem.setValue("38");

		IOWExplorerNodeContainer startAtSecondCombo39startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo39startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo39startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo40startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo40startAtSecondComboStyleRootItem.setText("39");
		startAtSecondCombo40startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo40startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo40startAtSecondComboStyleRootItem.setValue("39");

		IOWExplorerNodeContainer startAtSecondCombo40startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo40startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo40startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo41startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo41startAtSecondComboStyleRootItem.setText("40");
		startAtSecondCombo41startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo41startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo41startAtSecondComboStyleRootItem.setValue("40");

		IOWExplorerNodeContainer startAtSecondCombo41startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo41startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo41startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo42startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo42startAtSecondComboStyleRootItem.setText("41");
		startAtSecondCombo42startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo42startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo42startAtSecondComboStyleRootItem.setValue("41");

		IOWExplorerNodeContainer startAtSecondCombo42startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo42startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo42startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo43startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo43startAtSecondComboStyleRootItem.setText("42");
		startAtSecondCombo43startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo43startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo43startAtSecondComboStyleRootItem.setValue("42");

		IOWExplorerNodeContainer startAtSecondCombo43startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo43startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo43startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo44startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo44startAtSecondComboStyleRootItem.setText("43");
		startAtSecondCombo44startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo44startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo44startAtSecondComboStyleRootItem.setValue("43");

		IOWExplorerNodeContainer startAtSecondCombo44startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo44startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo44startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo45startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo45startAtSecondComboStyleRootItem.setText("44");
		startAtSecondCombo45startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo45startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo45startAtSecondComboStyleRootItem.setValue("44");

		IOWExplorerNodeContainer startAtSecondCombo45startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo45startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo45startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo46startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo46startAtSecondComboStyleRootItem.setText("45");
		startAtSecondCombo46startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo46startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo46startAtSecondComboStyleRootItem.setValue("45");

		IOWExplorerNodeContainer startAtSecondCombo46startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo46startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo46startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo47startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo47startAtSecondComboStyleRootItem.setText("46");
		startAtSecondCombo47startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo47startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo47startAtSecondComboStyleRootItem.setValue("46");

		IOWExplorerNodeContainer startAtSecondCombo47startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo47startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo47startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo48startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo48startAtSecondComboStyleRootItem.setText("47");
		startAtSecondCombo48startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo48startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo48startAtSecondComboStyleRootItem.setValue("47");

		IOWExplorerNodeContainer startAtSecondCombo48startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo48startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo48startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo49startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo49startAtSecondComboStyleRootItem.setText("48");
		startAtSecondCombo49startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo49startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo49startAtSecondComboStyleRootItem.setValue("48");

		IOWExplorerNodeContainer startAtSecondCombo49startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo49startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo49startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo50startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo50startAtSecondComboStyleRootItem.setText("49");
		startAtSecondCombo50startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo50startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo50startAtSecondComboStyleRootItem.setValue("49");

		IOWExplorerNodeContainer startAtSecondCombo50startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo50startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo50startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo51startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo51startAtSecondComboStyleRootItem.setText("50");
		startAtSecondCombo51startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo51startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo51startAtSecondComboStyleRootItem.setValue("50");

		IOWExplorerNodeContainer startAtSecondCombo51startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo51startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo51startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo52startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo52startAtSecondComboStyleRootItem.setText("51");
		startAtSecondCombo52startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo52startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo52startAtSecondComboStyleRootItem.setValue("51");

		IOWExplorerNodeContainer startAtSecondCombo52startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo52startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo52startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo53startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo53startAtSecondComboStyleRootItem.setText("52");
		startAtSecondCombo53startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo53startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo53startAtSecondComboStyleRootItem.setValue("52");

		IOWExplorerNodeContainer startAtSecondCombo53startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo53startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo53startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo54startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo54startAtSecondComboStyleRootItem.setText("53");
		startAtSecondCombo54startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo54startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo54startAtSecondComboStyleRootItem.setValue("53");

		IOWExplorerNodeContainer startAtSecondCombo54startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo54startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo54startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo55startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo55startAtSecondComboStyleRootItem.setText("54");
		startAtSecondCombo55startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo55startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo55startAtSecondComboStyleRootItem.setValue("54");

		IOWExplorerNodeContainer startAtSecondCombo55startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo55startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo55startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo56startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo56startAtSecondComboStyleRootItem.setText("55");
		startAtSecondCombo56startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo56startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo56startAtSecondComboStyleRootItem.setValue("55");

		IOWExplorerNodeContainer startAtSecondCombo56startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo56startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo56startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo57startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo57startAtSecondComboStyleRootItem.setText("56");
		startAtSecondCombo57startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo57startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo57startAtSecondComboStyleRootItem.setValue("56");

		IOWExplorerNodeContainer startAtSecondCombo57startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo57startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo57startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo58startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo58startAtSecondComboStyleRootItem.setText("57");
		startAtSecondCombo58startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo58startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo58startAtSecondComboStyleRootItem.setValue("57");

		IOWExplorerNodeContainer startAtSecondCombo58startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo58startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo58startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo59startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo59startAtSecondComboStyleRootItem.setText("58");
		startAtSecondCombo59startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo59startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo59startAtSecondComboStyleRootItem.setValue("58");

		IOWExplorerNodeContainer startAtSecondCombo59startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo59startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo59startAtSecondComboStyleRootItemContainer);

		IOWExplorerNode startAtSecondCombo60startAtSecondComboStyleRootItem = new OWExplorerNode();
		startAtSecondCombo60startAtSecondComboStyleRootItem.setText("59");
		startAtSecondCombo60startAtSecondComboStyleRootItem.setName("");
		startAtSecondCombo60startAtSecondComboStyleRootItem.setStyleID("");
		startAtSecondCombo60startAtSecondComboStyleRootItem.setValue("59");

		IOWExplorerNodeContainer startAtSecondCombo60startAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtSecondCombo60startAtSecondComboStyleRootItem);
		startAtSecondComboStyleRoot.add(startAtSecondCombo60startAtSecondComboStyleRootItemContainer);

	}

  /**
   * Fills startAtDayCombo with the days 1 to 31 in style "dayStyle", the style updateNoOfDays
   * gives the nodes it rebuilds when the month or year changes.
   */
  private void __startAtDayComboInit()
  {
    startAtDayComboStyleModel = new OWExplorerModel();
    startAtDayComboColHeaderStyleModel = new OWExplorerTableModel(1);
    startAtDayComboRowHeaderStyleModel = new OWExplorerTableModel(2);
    startAtDayComboStyleRoot = startAtDayComboStyleModel.getRoot();
    startAtDayComboColHeaderStyleRoot = startAtDayComboColHeaderStyleModel.getRoot();
    startAtDayComboRowHeaderStyleRoot = startAtDayComboRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo startAtDayCombo_dayStyle = new OWExplorerStyleInfo();
    startAtDayCombo_dayStyle.setDNDData(null);
    startAtDayCombo_dayStyle.setOWBorder(null);
    startAtDayCombo_dayStyle.setAccelerator(null);
    startAtDayCombo_dayStyle.setActionCommand("");
    startAtDayCombo_dayStyle.setBackground(new Color(255, 255, 255));
    startAtDayCombo_dayStyle.setComponentAttribState(null);
    OWConstraintsInfo startAtDayCombo_dayStyleconstraints = new OWConstraintsInfo();
    startAtDayCombo_dayStyle.setConstraints(startAtDayCombo_dayStyleconstraints);
    startAtDayCombo_dayStyle.setDisabledIcon(null);
    startAtDayCombo_dayStyle.setDisabledSelectedIcon(null);
    startAtDayCombo_dayStyle.setEditable(false);
    startAtDayCombo_dayStyle.setEnabled(true);
    startAtDayCombo_dayStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    startAtDayCombo_dayStyle.setForeground(new Color(0, 0, 0));
    startAtDayCombo_dayStyle.setGroupId(0);
    startAtDayCombo_dayStyle.setHeight(0);
    startAtDayCombo_dayStyle.setHelpID("");
    startAtDayCombo_dayStyle.setHorizontalAlignment(2);
    startAtDayCombo_dayStyle.setHorizontalTextPosition(0);
    startAtDayCombo_dayStyle.setIcon(null);
    startAtDayCombo_dayStyle.setMenuWidget(0);
    startAtDayCombo_dayStyle.setMessageID("");
    startAtDayCombo_dayStyle.setMnemonic(0);
    startAtDayCombo_dayStyle.setName("dayStyle");
    startAtDayCombo_dayStyle.setOnAction("");
    startAtDayCombo_dayStyle.setOnDragOff(null);
    startAtDayCombo_dayStyle.setOnDropOn(null);
    startAtDayCombo_dayStyle.setOnMouseClick("startDateTimeChangedTrigger");
    startAtDayCombo_dayStyle.setOnMouseDoubleClick("");
    startAtDayCombo_dayStyle.setOnMousePopup("");
    startAtDayCombo_dayStyle.setOnNodeCollapsed("");
    startAtDayCombo_dayStyle.setOnNodeExpanded("");
    startAtDayCombo_dayStyle.setOnNodeWillCollapse("");
    startAtDayCombo_dayStyle.setOnNodeWillExpand("");
    startAtDayCombo_dayStyle.setOpaque(true);
    startAtDayCombo_dayStyle.setPressedIcon(null);
    startAtDayCombo_dayStyle.setReserved1Tag("");
    startAtDayCombo_dayStyle.setReserved2Tag("");
    startAtDayCombo_dayStyle.setRolloverEnabled(false);
    startAtDayCombo_dayStyle.setRolloverIcon(null);
    startAtDayCombo_dayStyle.setRolloverSelectedIcon(null);
    startAtDayCombo_dayStyle.setSelected(false);
    startAtDayCombo_dayStyle.setSelectedIcon(null);
    startAtDayCombo_dayStyle.setSort(0);
    startAtDayCombo_dayStyle.setSourceKey(null);
    startAtDayCombo_dayStyle.setSubThemeID("");
    startAtDayCombo_dayStyle.setTableWidget(0);
    startAtDayCombo_dayStyle.setTag("");
    startAtDayCombo_dayStyle.setTargetKeys(null);
    startAtDayCombo_dayStyle.setText("");
    startAtDayCombo_dayStyle.setThemeCompID("");
    startAtDayCombo_dayStyle.setThemeID("");
    startAtDayCombo_dayStyle.setToolTipText("");
    startAtDayCombo_dayStyle.setToolbarWidget(1);
    startAtDayCombo_dayStyle.setVerticalAlignment(0);
    startAtDayCombo_dayStyle.setVerticalTextPosition(0);
    startAtDayCombo_dayStyle.setVisible(true);
    startAtDayCombo_dayStyle.setWidth(0);
    startAtDayCombo_dayStyle.setX(0);
    startAtDayCombo_dayStyle.setY(0);

    startAtDayComboStyleModel.addStyle(startAtDayCombo_dayStyle);
    IOWExplorerNode startAtDayCombo1startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo1startAtDayComboStyleRootItem.setText("1");
    startAtDayCombo1startAtDayComboStyleRootItem.setName("");
    startAtDayCombo1startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo1startAtDayComboStyleRootItem.setValue("1");
    IOWExplorerNodeContainer startAtDayCombo1startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo1startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo1startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo2startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo2startAtDayComboStyleRootItem.setText("2");
    startAtDayCombo2startAtDayComboStyleRootItem.setName("");
    startAtDayCombo2startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo2startAtDayComboStyleRootItem.setValue("2");
    IOWExplorerNodeContainer startAtDayCombo2startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo2startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo2startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo3startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo3startAtDayComboStyleRootItem.setText("3");
    startAtDayCombo3startAtDayComboStyleRootItem.setName("");
    startAtDayCombo3startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo3startAtDayComboStyleRootItem.setValue("3");
    IOWExplorerNodeContainer startAtDayCombo3startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo3startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo3startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo4startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo4startAtDayComboStyleRootItem.setText("4");
    startAtDayCombo4startAtDayComboStyleRootItem.setName("");
    startAtDayCombo4startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo4startAtDayComboStyleRootItem.setValue("4");
    IOWExplorerNodeContainer startAtDayCombo4startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo4startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo4startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo5startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo5startAtDayComboStyleRootItem.setText("5");
    startAtDayCombo5startAtDayComboStyleRootItem.setName("");
    startAtDayCombo5startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo5startAtDayComboStyleRootItem.setValue("5");
    IOWExplorerNodeContainer startAtDayCombo5startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo5startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo5startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo6startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo6startAtDayComboStyleRootItem.setText("6");
    startAtDayCombo6startAtDayComboStyleRootItem.setName("");
    startAtDayCombo6startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo6startAtDayComboStyleRootItem.setValue("6");
    IOWExplorerNodeContainer startAtDayCombo6startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo6startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo6startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo7startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo7startAtDayComboStyleRootItem.setText("7");
    startAtDayCombo7startAtDayComboStyleRootItem.setName("");
    startAtDayCombo7startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo7startAtDayComboStyleRootItem.setValue("7");
    IOWExplorerNodeContainer startAtDayCombo7startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo7startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo7startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo8startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo8startAtDayComboStyleRootItem.setText("8");
    startAtDayCombo8startAtDayComboStyleRootItem.setName("");
    startAtDayCombo8startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo8startAtDayComboStyleRootItem.setValue("8");
    IOWExplorerNodeContainer startAtDayCombo8startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo8startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo8startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo9startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo9startAtDayComboStyleRootItem.setText("9");
    startAtDayCombo9startAtDayComboStyleRootItem.setName("");
    startAtDayCombo9startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo9startAtDayComboStyleRootItem.setValue("9");
    IOWExplorerNodeContainer startAtDayCombo9startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo9startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo9startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo10startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo10startAtDayComboStyleRootItem.setText("10");
    startAtDayCombo10startAtDayComboStyleRootItem.setName("");
    startAtDayCombo10startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo10startAtDayComboStyleRootItem.setValue("10");
    IOWExplorerNodeContainer startAtDayCombo10startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo10startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo10startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo11startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo11startAtDayComboStyleRootItem.setText("11");
    startAtDayCombo11startAtDayComboStyleRootItem.setName("");
    startAtDayCombo11startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo11startAtDayComboStyleRootItem.setValue("11");
    IOWExplorerNodeContainer startAtDayCombo11startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo11startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo11startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo12startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo12startAtDayComboStyleRootItem.setText("12");
    startAtDayCombo12startAtDayComboStyleRootItem.setName("");
    startAtDayCombo12startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo12startAtDayComboStyleRootItem.setValue("12");
    IOWExplorerNodeContainer startAtDayCombo12startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo12startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo12startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo13startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo13startAtDayComboStyleRootItem.setText("13");
    startAtDayCombo13startAtDayComboStyleRootItem.setName("");
    startAtDayCombo13startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo13startAtDayComboStyleRootItem.setValue("13");
    IOWExplorerNodeContainer startAtDayCombo13startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo13startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo13startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo14startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo14startAtDayComboStyleRootItem.setText("14");
    startAtDayCombo14startAtDayComboStyleRootItem.setName("");
    startAtDayCombo14startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo14startAtDayComboStyleRootItem.setValue("14");
    IOWExplorerNodeContainer startAtDayCombo14startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo14startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo14startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo15startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo15startAtDayComboStyleRootItem.setText("15");
    startAtDayCombo15startAtDayComboStyleRootItem.setName("");
    startAtDayCombo15startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo15startAtDayComboStyleRootItem.setValue("15");
    IOWExplorerNodeContainer startAtDayCombo15startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo15startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo15startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo16startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo16startAtDayComboStyleRootItem.setText("16");
    startAtDayCombo16startAtDayComboStyleRootItem.setName("");
    startAtDayCombo16startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo16startAtDayComboStyleRootItem.setValue("16");
    IOWExplorerNodeContainer startAtDayCombo16startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo16startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo16startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo17startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo17startAtDayComboStyleRootItem.setText("17");
    startAtDayCombo17startAtDayComboStyleRootItem.setName("");
    startAtDayCombo17startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo17startAtDayComboStyleRootItem.setValue("17");
    IOWExplorerNodeContainer startAtDayCombo17startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo17startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo17startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo18startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo18startAtDayComboStyleRootItem.setText("18");
    startAtDayCombo18startAtDayComboStyleRootItem.setName("");
    startAtDayCombo18startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo18startAtDayComboStyleRootItem.setValue("18");
    IOWExplorerNodeContainer startAtDayCombo18startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo18startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo18startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo19startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo19startAtDayComboStyleRootItem.setText("19");
    startAtDayCombo19startAtDayComboStyleRootItem.setName("");
    startAtDayCombo19startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo19startAtDayComboStyleRootItem.setValue("19");
    IOWExplorerNodeContainer startAtDayCombo19startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo19startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo19startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo20startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo20startAtDayComboStyleRootItem.setText("20");
    startAtDayCombo20startAtDayComboStyleRootItem.setName("");
    startAtDayCombo20startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo20startAtDayComboStyleRootItem.setValue("20");
    IOWExplorerNodeContainer startAtDayCombo20startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo20startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo20startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo21startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo21startAtDayComboStyleRootItem.setText("21");
    startAtDayCombo21startAtDayComboStyleRootItem.setName("");
    startAtDayCombo21startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo21startAtDayComboStyleRootItem.setValue("21");
    IOWExplorerNodeContainer startAtDayCombo21startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo21startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo21startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo22startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo22startAtDayComboStyleRootItem.setText("22");
    startAtDayCombo22startAtDayComboStyleRootItem.setName("");
    startAtDayCombo22startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo22startAtDayComboStyleRootItem.setValue("22");
    IOWExplorerNodeContainer startAtDayCombo22startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo22startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo22startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo23startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo23startAtDayComboStyleRootItem.setText("23");
    startAtDayCombo23startAtDayComboStyleRootItem.setName("");
    startAtDayCombo23startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo23startAtDayComboStyleRootItem.setValue("23");
    IOWExplorerNodeContainer startAtDayCombo23startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo23startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo23startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo24startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo24startAtDayComboStyleRootItem.setText("24");
    startAtDayCombo24startAtDayComboStyleRootItem.setName("");
    startAtDayCombo24startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo24startAtDayComboStyleRootItem.setValue("24");
    IOWExplorerNodeContainer startAtDayCombo24startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo24startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo24startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo25startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo25startAtDayComboStyleRootItem.setText("25");
    startAtDayCombo25startAtDayComboStyleRootItem.setName("");
    startAtDayCombo25startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo25startAtDayComboStyleRootItem.setValue("25");
    IOWExplorerNodeContainer startAtDayCombo25startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo25startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo25startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo26startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo26startAtDayComboStyleRootItem.setText("26");
    startAtDayCombo26startAtDayComboStyleRootItem.setName("");
    startAtDayCombo26startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo26startAtDayComboStyleRootItem.setValue("26");
    IOWExplorerNodeContainer startAtDayCombo26startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo26startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo26startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo27startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo27startAtDayComboStyleRootItem.setText("27");
    startAtDayCombo27startAtDayComboStyleRootItem.setName("");
    startAtDayCombo27startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo27startAtDayComboStyleRootItem.setValue("27");
    IOWExplorerNodeContainer startAtDayCombo27startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo27startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo27startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo28startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo28startAtDayComboStyleRootItem.setText("28");
    startAtDayCombo28startAtDayComboStyleRootItem.setName("");
    startAtDayCombo28startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo28startAtDayComboStyleRootItem.setValue("28");
    IOWExplorerNodeContainer startAtDayCombo28startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo28startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo28startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo29startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo29startAtDayComboStyleRootItem.setText("29");
    startAtDayCombo29startAtDayComboStyleRootItem.setName("");
    startAtDayCombo29startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo29startAtDayComboStyleRootItem.setValue("29");
    IOWExplorerNodeContainer startAtDayCombo29startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo29startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo29startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo30startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo30startAtDayComboStyleRootItem.setText("30");
    startAtDayCombo30startAtDayComboStyleRootItem.setName("");
    startAtDayCombo30startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo30startAtDayComboStyleRootItem.setValue("30");
    IOWExplorerNodeContainer startAtDayCombo30startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo30startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo30startAtDayComboStyleRootItemContainer);
    IOWExplorerNode startAtDayCombo31startAtDayComboStyleRootItem = new OWExplorerNode();
    startAtDayCombo31startAtDayComboStyleRootItem.setText("31");
    startAtDayCombo31startAtDayComboStyleRootItem.setName("");
    startAtDayCombo31startAtDayComboStyleRootItem.setStyleID("dayStyle");
    startAtDayCombo31startAtDayComboStyleRootItem.setValue("31");
    IOWExplorerNodeContainer startAtDayCombo31startAtDayComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtDayCombo31startAtDayComboStyleRootItem);
    startAtDayComboStyleRoot.add(startAtDayCombo31startAtDayComboStyleRootItemContainer);
  }
}
