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
}
