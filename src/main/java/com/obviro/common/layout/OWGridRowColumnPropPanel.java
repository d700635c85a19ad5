package com.obviro.common.layout;

import com.obviro.common.widget.components.OWSpinner;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.AbstractBorder;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * Title: Grid Row and Grid Column Properties panel
 * </p>
 * <p>
 * Description: This class supports a panel that can be used to specify
 * attributes about the height (width) of a row (column) in an OWGridLayout
 * component.
 * </p>
 * 
 */
public class OWGridRowColumnPropPanel extends JPanel implements ChangeListener,
		ActionListener {

	// Is this panel active for viewing/changing row attributes of an
	// OWGridLayout component
	private boolean isRow = true;

	// Panel where fixed or stretchy is chosen
	private FixedPanel fixedPanel;
	// Panel where the size value can be chosen
	private LengthPanel lengthPanel;

	// Grid layout manager
	private OWGridLayout gridLayout;
	// Button group used to group the 2 radio buttons
	private ButtonGroup fixedButtonGroup;
	// Fixed radio button
	private JRadioButton fixedRadioButton;
	// Stretchy radio button
	private JRadioButton stretchyRadioButton;

	// value is chosen using this spinner
	private OWSpinner valueSpinner;

	// Descriptive label for the spinner
	private JLabel spinnerLabel;

	// Title of this panel
	private String title;

	// Vector of listeners that are informed when the user changes the values of
	// panel's UI controls
	private Vector vectorListener = new java.util.Vector();

	// Constant used to indicate when an event relates to a Row
	public final static String GRID_RC_ROW = "Grid_rc_row";

	// Constant used to indicate when an event relates to a Column
	public final static String GRID_RC_COLUMN = "Grid_rc_column";

	/**
	 * Create a panel without caption
	 */
	public OWGridRowColumnPropPanel(boolean isRow) {
		initPanel(isRow, "");
	}

	/**
	 * Create a panel with the given caption
	 */
	public OWGridRowColumnPropPanel(boolean isRow, String title) {
		initPanel(isRow, title);

	}

	/**
	 * Build order matters here. FixedPanel and LengthPanel create the radio buttons, spinner and
	 * label that this class keeps in its fields, so listeners can only be attached after both
	 * exist.
	 */
	public void initPanel(boolean isRow, String title) {

		String axis = new String();

		// Indicate whether this panel should take on characteristics of Row or
		// Column
		this.isRow = isRow;

		// Add top-level caption around this panel
		setCaption(title);

		// Setup UI components and layout managers
		gridLayout = new OWGridLayout();
		setLayout(gridLayout);

		// grid layout manager to arrange the two sub-panels inside this panel

		gridLayout.addRow(40.0, true);
		gridLayout.addRow(40.0, true);
		gridLayout.addColumn(200.0, true);

		// Create a new FixedPanel that will hold the radio buttons used to
		// choose between fixed and stretchy
		fixedPanel = new FixedPanel();

		OWGridConstraints cons = new OWGridConstraints();

		cons.row = 1;
		cons.column = 1;

		cons.rowspan = 1;
		cons.colspan = 1;
		cons.fill = 4;
		cons.insets.top = 5;
		cons.insets.left = 5;
		cons.insets.bottom = 5;
		cons.insets.right = 5;
		cons.anchor = 108;

		add(fixedPanel, cons);

		// Create a new LengthPanel that will hold a single numerical value
		// which specifies the size of a row (column)
		lengthPanel = new LengthPanel(this.isRow);

		cons = new OWGridConstraints();

		cons.row = 2;
		cons.column = 1;

		cons.rowspan = 1;
		cons.colspan = 1;
		cons.fill = 4;
		cons.insets.top = 0;
		cons.insets.left = 5;
		cons.insets.bottom = 5;
		cons.insets.right = 5;
		cons.anchor = 108;

		add(lengthPanel, cons);

		// Listen to the spinner and the radio buttons
		valueSpinner.getModel().addChangeListener(this);

		fixedRadioButton.addActionListener(this);
		stretchyRadioButton.addActionListener(this);

		// By default, make fixed objects
		setStretchy(false);

		// Set default minimum and maximum values
		setMinimum(1);
		// This runs inside the constructor, before anyone can call addGridRowColumnListener, so
		// any spinner change event caused here notifies nobody.
		setMaximum(2000);

	}

	public String getCaption() {
		return title;
	}

	/**
	 * Define the string drawn at the top of this object
	 */
	private void setCaption(String s) {
		AbstractBorder border;
		title = new String();

		// A null title throws here, so the one-argument constructor passes "". With an empty title
		// the default text is kept for getCaption, but the border is drawn without it.
		if (s.equals("")) {
			if (isRow)
				title = "Row Properties";
			else
				title = "Column Properties";
			border = new EtchedBorder(EtchedBorder.LOWERED);
		} else {
			title = s;
			border = new TitledBorder(
					new EtchedBorder(EtchedBorder.LOWERED),
					title,
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION,
					new java.awt.Font("Dialog", java.awt.Font.BOLD,
							12));

		}

		setBorder(border);

	}

	/**
	 * Set the value of the spinner component
	 */
	public void setValue(int value) {
		valueSpinner.setValue(value);
	}

	/**
	 * Get the value of the spinner component
	 */
	public int getValue() {
		return valueSpinner.getValue();
	}

	/**
	 * Indicate which radio button should be selected
	 */
	public void setStretchy(boolean flag) {
		// If set to true, stretchy RB is set; else fixed is set
		stretchyRadioButton.setSelected(flag);
		// In a ButtonGroup, setSelected(false) on the selected button is ignored and the call
		// passing true does the switching. This pair therefore leaves exactly one button selected
		// for either flag.
		fixedRadioButton.setSelected(!flag);
	}

	/**
	 * Is the stretchy radio button set ?
	 */
	public boolean isStretchy() {
		return stretchyRadioButton.isSelected();
	}

	/**
	 * Define the maximum value that can be spun into the spinner
	 */
	public void setMaximum(int val) {
		valueSpinner.setMaximum(val);
	}

	/**
	 * Define the minimum value for the spinner
	 */
	public void setMinimum(int val) {
		valueSpinner.setMinimum(val);
	}

	/**
	 * Enable or disable the components in this panel
	 */
	public void setEnabled(boolean flag) {
		// Only the child controls change. super.setEnabled is not called, so isEnabled on the
		// panel itself keeps its old value.
		fixedRadioButton.setEnabled(flag);
		stretchyRadioButton.setEnabled(flag);
		valueSpinner.setEnabled(flag);
		spinnerLabel.setEnabled(flag);
	}

	/**
	 * Add a listener to consider when one of the panel's UI components change
	 * values
	 */
	public void addGridRowColumnListener(PropertyChangeListener listener) {
		// The Vector accepts duplicates. A listener added twice is called twice per change, and
		// removeElement drops only its first entry.
		vectorListener.addElement(listener);
	}

	/**
	 * Remove a listener to consider when one of panel's UI components change
	 * values
	 */
	public void removeGridRowColumnListener(PropertyChangeListener listener) {
		vectorListener.removeElement(listener);
	}

	/**
	 * Remove all listeners currently registered with this panel
	 */
	public void removeAllGridRowColumnListener() {
		vectorListener.removeAllElements();
	}

	/**
	 * Informs any listeners that one of the view states in the panel has
	 * changed
	 * 
	 * @see #GRID_RC_ROW
	 * @see #GRID_RC_COLUMN
	 */
	private void informListener(String s1, String s2) {

		// Only build an event if there is at least one listener
		if (vectorListener.size() > 0) {

			// Old and new values are both "" for every change. Listeners are called directly
			// rather than through PropertyChangeSupport, so equal values do not suppress the
			// event, and the property name tells row from column.
			PropertyChangeEvent evt = new PropertyChangeEvent(this,
					(isRow ? GRID_RC_ROW : GRID_RC_COLUMN), s1, s2);
			Enumeration e = vectorListener.elements();
			Object router = null;
			PropertyChangeListener l;

			// Listeners run in the order they were added, on the thread that fired the change.
			while (e.hasMoreElements()) {
				l = (PropertyChangeListener) e.nextElement();
				l.propertyChange(evt);
			}
		}
	}

	/**
	 * Called when the spinner changes its model state.
	 */
	public void stateChanged(ChangeEvent e) {
		// Value changed so inform all property change
		// listeners interested in the changes.
		informListener("", "");
	}

	/**
	 * When one of the radio buttons is pressed, listeners are informed
	 */
	public void actionPerformed(ActionEvent e) {

		// A click on the already selected button still fires an action, so listeners can be told
		// of a change when nothing changed.
		if (e.getSource() == fixedRadioButton
				|| e.getSource() == stretchyRadioButton)
			stateChanged(null);

	}

	protected class LengthPanel extends JPanel {

		protected LengthPanel(boolean isRow) {

			String axis;

		
			setBorder(new BevelBorder(BevelBorder.LOWERED));
			setBackground(Color.lightGray);
			
			gridLayout = new OWGridLayout();
			setLayout(gridLayout);

			// Add rows columns to this panel

			gridLayout.addRow(55.0, true);
			gridLayout.addColumn(200.0, true);
			gridLayout.addColumn(200.0, true);

			// Add a label that describes the spinner component
			if (OWGridRowColumnPropPanel.this.isRow)
				axis = "Height (pix):";
			else
				axis = "Width (pix):";
			spinnerLabel = new JLabel(axis);
			spinnerLabel.setForeground(Color.black);

			OWGridConstraints cons = new OWGridConstraints();

			cons.row = 1;
			cons.column = 1;

			cons.rowspan = 1;
			cons.colspan = 1;
			cons.fill = 1;
			cons.insets.top = 0;
			cons.insets.left = 0;
			cons.insets.bottom = 0;
			cons.insets.right = 10;
			cons.anchor = 102;

			add(spinnerLabel, cons);

			// Add a simple spinner to this panel
			valueSpinner = new OWSpinner();

			cons.row = 1;
			cons.column = 2;

			cons.rowspan = 1;
			cons.colspan = 1;
			cons.fill = 1;
			cons.insets.top = 0;
			cons.insets.left = 10;
			cons.insets.bottom = 0;
			cons.insets.right = 0;
			cons.anchor = 106;

			add(valueSpinner, cons);

		}

	}

	protected class FixedPanel extends JPanel {

		protected FixedPanel() {

			setBorder(new BevelBorder(BevelBorder.LOWERED));
			setBackground(Color.lightGray);

			// Setup grid layout manager to place the two radio buttons
			gridLayout = new OWGridLayout();
			setLayout(gridLayout);

			gridLayout.addRow(50.0, true);

			gridLayout.addColumn(200.0, true);
			gridLayout.addColumn(200.0, true);

			// Add two radio buttons to choose from

			// Create the button group and the radio button
			fixedButtonGroup = new ButtonGroup();

			fixedRadioButton = new JRadioButton("Fixed");
			// This copies the lightGray set above, so it must stay after setBackground.
			fixedRadioButton.setBackground(getBackground());

			stretchyRadioButton = new JRadioButton("Stretchy");
			stretchyRadioButton.setBackground(getBackground());

			// Place the radio button in the button group
			fixedButtonGroup.add(fixedRadioButton);
			fixedButtonGroup.add(stretchyRadioButton);

			OWGridConstraints cons = new OWGridConstraints();

			cons.row = 1;
			cons.column = 1;

			cons.rowspan = 1;
			cons.colspan = 1;
			cons.fill = 1;
			cons.insets.top = 0;
			cons.insets.left = 0;
			cons.insets.bottom = 0;
			cons.insets.right = 0;
			cons.anchor = 108;

			add(fixedRadioButton, cons);

			cons.row = 1;
			cons.column = 2;

			cons.rowspan = 1;
			cons.colspan = 1;
			cons.fill = 1;
			cons.insets.top = 0;
			cons.insets.left = 0;
			cons.insets.bottom = 0;
			cons.insets.right = 0;
			cons.anchor = 108;

			add(stretchyRadioButton, cons);

		}

	}

}
