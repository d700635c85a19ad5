/*
 * Provides a date-picking dialog with a 6 by 7 grid of day toggle buttons, a month combo box and a
 * year spinner, all held by a generated form panel. Every constructor ends in initOWCalendar,
 * which wires the listeners and draws the first month. A month or year change calls
 * repaintGridToggleButtons, which reads the controls back, clamps the day and lays out the grid
 * again. Day clicks change only the working date. onOK copies that date into the values the
 * getters report and sets the response to 2, while onCancel only hides the dialog.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.widget.calendar.DateInfo;
import com.obviro.common.widget.calendar.IOWCalSelect;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWComboBoxExplorer;
import com.obviro.evbelix.common.widget.components.OWCalendarFormJAVAGUI;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class OWFCCalendar extends JDialog implements PropertyChangeListener {

	/* Year, Month, Day back through Constructor */
	private int returnYear, returnMonth, returnDay;
	/**
	 * These are the working values that the controls change, with month 1-based. returnYear,
	 * returnMonth and returnDay hold the committed date the getters report, which is set at
	 * construction and in onOK.
	 */
	private int year, month;
	private int day = 1;

	private IOWCalSelect owner = null;
	public int xPos, yPos;

	boolean initPosition = true;
	boolean modalFlag = false;
	/**
	 * The response code starts at 1 and becomes 2 in onOK. onCancel leaves it as it is.
	 */
	private int retVal = 1;

	/**
	 * Six rows of seven give 42 cells, enough for a 31-day month starting on Saturday: 6 leading
	 * blanks plus 31 days is 37.
	 */
	private static int button_rows = 6; // constant values
	private static int button_columns = 7; // constant values

	/**
	 * When true, a day click commits the date and hides the dialog at once through onOK.
	 */
	private boolean closeAfterSelect = false;
	private boolean useToday = false;
	private boolean allowBlank = false;

	/* Swing components defined here */
	OWCalendarFormJAVAGUI calendarPanel = new OWCalendarFormJAVAGUI();

	OWFCToggleButton[] toggleButtons = new OWFCToggleButton[button_rows
	    * button_columns];

	/*
	 * Trackers for the previously and currently selected day buttons
	 */
	OWFCToggleButton previousButton = null;
	OWFCToggleButton currentButton = null;

	public OWFCCalendar(int year, int month, int day, int lowYear,
	    int highYear, IOWCalSelect owner, String title,
	    int xPos, int yPos) {
		super();
		initOWCalendar(year, month, day, lowYear, highYear, owner, title,
		    xPos, yPos);
	}

	public OWFCCalendar(IOWCalSelect owner, String title ) { 
		// GregorianCalendar.MONTH is 0-based, so adding 1 gives the 1-based month used here. The
		// spinner range passed is 0 to 0.
		this(new GregorianCalendar().get(GregorianCalendar.YEAR),
		    new GregorianCalendar().get(GregorianCalendar.MONTH) + 1, 1, 0, 0, owner,
		    title, 0, 0);
	}

	public OWFCCalendar(Frame owner, int year, int month, int day,
	    int lowYear, int highYear,
	    IOWCalSelect calendarOwner, String title,
	    int xPos, int yPos
	) {
		super(owner);
		initOWCalendar(year, month, day, lowYear, highYear, calendarOwner,
		    title, xPos, yPos);
	}

	public OWFCCalendar(Frame owner, boolean modalFlag, int year, int month,
	    int day, int lowYear, int highYear,
	    IOWCalSelect calendarOwner, String title,
	    int xPos, int yPos
	) {
		super(owner, modalFlag);
		this.modalFlag = modalFlag;
		initOWCalendar(year, month, day, lowYear, highYear, calendarOwner,
		    title, xPos, yPos);
	}

	public int getYear(){
		return this.returnYear; 
	}

	public int getMonth(){
		return this.returnMonth;
	}
	
	public int getDay(){
		return this.returnDay;
	}

	public void initOWCalendar(int year, int month, int day, int lowYear,
	    int highYear, IOWCalSelect owner, String title, int xPos, int yPos) {

		this.owner = owner;

		/* Internal trackers */
		this.year = year;
		returnYear = year;
		this.month = month;
		returnMonth = month;
		this.day = day;
		returnDay = day;

		/* Screen location */
		this.xPos = xPos;
		// The pop-up is placed 100 pixels below the requested y position.
		this.yPos = yPos + 100;

		/* Title */
		setTitle(title);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", calendarPanel);

		/* Location for pop-up */
		setLocation(this.xPos, this.yPos);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				/* Notify the owner that the calendar is closing */
				if (OWFCCalendar.this.owner != null)
					OWFCCalendar.this.owner.ShutDown();
			}
		});

		// The range and starting year are set before this dialog registers as a listener, so these
		// calls cannot reach propertyChange.
		this.calendarPanel.SpinnerYear.setMinimum(lowYear);
		this.calendarPanel.SpinnerYear.setMaximum(highYear);
		this.calendarPanel.SpinnerYear.setValue(this.year);
		this.calendarPanel.SpinnerYear.addSpinnerListener(this);

		// The array must be filled before the listener loop reads every slot. selectTheMonth must
		// run before the repaint, because the repaint reads the month and year back from the combo
		// box and spinner.
		onetimeSetupToggleButtonArray();
		onetimeSetupToggleButtonListener();

		selectTheMonth();

		repaintGridToggleButtons();

		Object comboWidget = calendarPanel.ComboBoxMonth.getWidget();

		if (comboWidget instanceof OWComboBoxExplorer) {
			((OWComboBoxExplorer) comboWidget).addActionListener(new OWMethodActionAdapter(
			    this, "monthClick"));
		}

		// These adapters are given the target method by name as a string, so renaming monthClick,
		// onOK, onCancel or dayClick means changing these strings too.
		calendarPanel.OWButtonOK.addActionListener(new OWMethodActionAdapter(this,
		    "onOK"));
		calendarPanel.OWButtonCancel.addActionListener(new OWMethodActionAdapter(this,
		    "onCancel"));


		pack();
	}

	private void selectTheMonth() {
		java.util.Vector v = calendarPanel.ComboBoxMonth.getRoot().getChildren();
		for (int i = 0; i < v.size(); i++) {
			Object o = v.elementAt(i);
			IOWExplorerNodeContainer container = (IOWExplorerNodeContainer) v
			    .elementAt(i);
			IOWExplorerNode node = container.getNode();
			// Node values are compared as strings, so month 3 matches a node whose value is "3".
			// If no node matches, the combo box selection stays as it was.
			if (node.getValue().equals("" + month)) {
				calendarPanel.ComboBoxMonth.setSelectedNode(node);
				break;
			}
		}
	}

	private void onetimeSetupToggleButtonArray() {
		OWCalendarFormJAVAGUI forgee = calendarPanel;
		// Slots are filled row by row with index row * 7 + column, so R2C3 lands at 17.
		toggleButtons[0] = forgee.R0C0;
		toggleButtons[1] = forgee.R0C1;
		toggleButtons[2] = forgee.R0C2;
		toggleButtons[3] = forgee.R0C3;
		toggleButtons[4] = forgee.R0C4;
		toggleButtons[5] = forgee.R0C5;
		toggleButtons[6] = forgee.R0C6;

		toggleButtons[7] = forgee.R1C0;
		toggleButtons[8] = forgee.R1C1;
		toggleButtons[9] = forgee.R1C2;
		toggleButtons[10] = forgee.R1C3;
		toggleButtons[11] = forgee.R1C4;
		toggleButtons[12] = forgee.R1C5;
		toggleButtons[13] = forgee.R1C6;

		toggleButtons[14] = forgee.R2C0;
		toggleButtons[15] = forgee.R2C1;
		toggleButtons[16] = forgee.R2C2;
		toggleButtons[17] = forgee.R2C3;
		toggleButtons[18] = forgee.R2C4;
		toggleButtons[19] = forgee.R2C5;
		toggleButtons[20] = forgee.R2C6;

		toggleButtons[21] = forgee.R3C0;
		toggleButtons[22] = forgee.R3C1;
		toggleButtons[23] = forgee.R3C2;
		toggleButtons[24] = forgee.R3C3;
		toggleButtons[25] = forgee.R3C4;
		toggleButtons[26] = forgee.R3C5;
		toggleButtons[27] = forgee.R3C6;

		toggleButtons[28] = forgee.R4C0;
		toggleButtons[29] = forgee.R4C1;
		toggleButtons[30] = forgee.R4C2;
		toggleButtons[31] = forgee.R4C3;
		toggleButtons[32] = forgee.R4C4;
		toggleButtons[33] = forgee.R4C5;
		toggleButtons[34] = forgee.R4C6;

		toggleButtons[35] = forgee.R5C0;
		toggleButtons[36] = forgee.R5C1;
		toggleButtons[37] = forgee.R5C2;
		toggleButtons[38] = forgee.R5C3;
		toggleButtons[39] = forgee.R5C4;
		toggleButtons[40] = forgee.R5C5;
		toggleButtons[41] = forgee.R5C6;
	}

	private void onetimeSetupToggleButtonListener() {
		for (int i = 0; i < button_rows * button_columns; i++) {
			toggleButtons[i].addActionListener(new OWMethodActionAdapter(this,
			    "dayClick"));
		}
	}

	private void updateGridOfToggleButtons(int startingDayOfWeek,
	    int numberOfDaysInThisMonth) {
		// startingDayOfWeek is a GregorianCalendar DAY_OF_WEEK value where Sunday is 1, so
		// startingDayOfWeek - 1 cells are hidden first. For a month starting on Wednesday (4),
		// cells 0 to 2 are hidden and cell 3 shows 1; cells after the last day are hidden as well.
		int monthCounter = 1; /* incrememnts every day assign */
		int leadingCounter = 1;
		for (int i = 0; i < button_rows * button_columns; i++) {
			{
				toggleButtons[i].setSelected(false);
				if (leadingCounter < startingDayOfWeek) {
					leadingCounter++;
					toggleButtons[i].setText("");
					toggleButtons[i].setVisible(false);
				} else if (monthCounter <= numberOfDaysInThisMonth) {
					// Both trackers point at the working day's button, so a later click on it
					// counts as the same day. If day is outside the month, no button is selected
					// and the trackers keep their old values.
					if (monthCounter == day) {
						toggleButtons[i].setSelected(true);
						currentButton = toggleButtons[i];
						previousButton = toggleButtons[i];
					}
					toggleButtons[i].setText("" + monthCounter++);
					toggleButtons[i].setVisible(true);
				} else {
					toggleButtons[i].setText("");
					toggleButtons[i].setVisible(false);
				}
			}
		}
	}

	private void updateMonthAndYearFromGUI() {
		// The month is parsed from the combo box's selected value and the year is taken from the
		// spinner, replacing the fields.
		month = new Integer(calendarPanel.ComboBoxMonth.getSelectedValue())
		    .intValue();
		year = calendarPanel.SpinnerYear.getTextFieldValue();

		int days = getNumberOfDays(month, year);
		// Keeps the day inside the month: day 31 moved to April becomes 30, and moved to February
		// of a common year becomes 28.
		if (days < day)
			day = days;
	}

	public static String getTextDate(int month, int day, int year) {
		// month must be 1 to 12, since it indexes monthname from 0.
		return DateInfo.monthname[month - 1] + " " + day + ", " + year;
	}

	private void repaintGridToggleButtons() {
		updateMonthAndYearFromGUI();

		calendarPanel.LabelDate.setText(getTextDate(month, day, year));
		updateGridOfToggleButtons(new GregorianCalendar(year, month - 1, 1)
		    .get(GregorianCalendar.DAY_OF_WEEK), getNumberOfDays(month, year));
	}

	public int getNumberOfDays(int month, int year) {
		int days = 0;
		int[] numOfDays = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

		/* February: count the days between Feb 1 and Mar 1 to handle leap years */
		if (month == 2) {
			// GregorianCalendar months are 0-based, so 1 is February and 2 is March. February 1 is
			// day 32, and March 1 is day 61 in a leap year and 60 otherwise, giving 29 or 28.
			int start = new GregorianCalendar(year, 1, 1).get(GregorianCalendar.DAY_OF_YEAR);
			int end = new GregorianCalendar(year, 2, 1).get(GregorianCalendar.DAY_OF_YEAR);
			days = end - start;
		} else if (((month >= 1) && (month <= 12))) {
			days = numOfDays[month - 1];
		}

		// A month outside 1 to 12 returns 0.
		return days;
	}

	public int getResponse() {
		return this.retVal;
	}

	public void setResponse(int retVal) {
		this.retVal = retVal;
	}

	public void monthClick() {
		repaintGridToggleButtons();
	}

	/* Repaint parts of day/month/year */
	public void dayClick(ActionEvent e) {

		if (currentButton != null)
			previousButton = currentButton;
		currentButton = (OWFCToggleButton) e.getSource();

		day = Integer.parseInt(currentButton.getText());

		if (isCloseAfterSelect()) {
			// The month and year are reread from the controls, which also clamps the day, before
			// onOK commits them.
			updateMonthAndYearFromGUI();
			onOK();
		} else {
			calendarPanel.LabelDate.setText(getTextDate(month, day, year));
			if (previousButton != null)
				previousButton.setSelected(false);

			// Clicking the selected toggle button unselects it, and the line above unselects it
			// again, so sameDay is queued to reselect it once this event is done.
			if (previousButton == currentButton) {
				/*
				 * The same day was clicked again; reselect it after the current event
				 * has been processed
				 */
				SwingUtilities.invokeLater(new OWMethodRunner(this, "sameDay"));
			}
		}
	}

	/*
	 * Reselects the current day button after the same day was clicked again
	 */
	public void sameDay() {
		currentButton.setSelected(true);
	}

	public void onOK() {
		this.setVisible(false);
		// 2 marks acceptance. Only here are the working values copied to those that getYear,
		// getMonth and getDay return.
		setResponse(2);
		this.returnYear = year;
		this.returnMonth = month;
		this.returnDay = day;
	}

	public void onCancel() {
		// Hides without copying, so the getters keep the last committed or constructor date.
		this.setVisible(false);
	}

	public void propertyChange(PropertyChangeEvent ae) {

		// indexOf(...) > 0 requires "Spinner" after the first character, so a property name
		// starting with Spinner does not trigger a repaint.
		if (ae.getPropertyName().indexOf("Spinner") > 0) {
			repaintGridToggleButtons();
		}
	}

	public boolean isCloseAfterSelect() {
		return closeAfterSelect;
	}

	public void setCloseAfterSelect(boolean closeAfterSelect) {
		this.closeAfterSelect = closeAfterSelect;
	}

	public boolean isUseToday() {
		return useToday;
	}

	public void setUseToday(boolean useToday) {
		this.useToday = useToday;
	}

	public boolean isAllowBlank() {
		return allowBlank;
	}

	public void setAllowBlank(boolean allowBlank) {
		this.allowBlank = allowBlank;
	}

	/**
	 * <code>handleEvent</code> Picks up the day's event
	 * 
	 * @param event
	 *            <code>ActionEvent</code>
	 */
	public void handleEvent(ActionEvent event) {
		// Verify the event source is a JButton
		if (event.getSource() instanceof JButton) {
			JButton button = (JButton) event.getSource();
			// Make sure we have a valid day
			try {
				Integer.parseInt(button.getText());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
