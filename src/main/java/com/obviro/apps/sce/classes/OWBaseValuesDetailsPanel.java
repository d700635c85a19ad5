package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.metamodel.extendedattribs.OWBaseValues;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class is a base class for: OWProposedValuesDetailsPanel and
 * OWValidValuesDetailsPanel This class simplifies the GUI of those classes
 */
public abstract class OWBaseValuesDetailsPanel extends
		OWExtendAttribDetailsPanel {

	/**
	 * Defaults shown by canClose unless a subclass calls setErrorMessages.
	 */
	private String problemTitle = "Error";

	private String problemMessage = "Cannot Close at this time";

	/**
	 * This panel is where the top Customizable GUI panel will be added
	 */
	private JPanel customizablePanel = new JPanel();

	/**
	 * Read by initGUI when it creates the help button, so setContextHelpValue must be called
	 * before initGUI.
	 */
	private String contextHelpValue = null;

	private JList listBox;

	protected DefaultListModel listModel = new DefaultListModel();

	/**
	 * Default Constructor
	 */
	public OWBaseValuesDetailsPanel() {
		// Builds no GUI. Subclasses call initGUI themselves, and listBox exists only after that.
		super();

	}

	/**
	 * Set The Error Messages to be displayed when the canClose method is
	 * called.
	 * 
	 * @param title
	 * @param message
	 */
	protected void setErrorMessages(String title, String message) {
		problemTitle = title;
		problemMessage = message;
	}

	/**
	 * Set The Context Help Variable
	 * 
	 * @param context
	 */
	protected void setContextHelpValue(String context) {
		contextHelpValue = context;
	}

	/**
	 * This method is called when the 'Close' command is issued on this panel.
	 * 
	 * @return true if the panel/dialog can be closed
	 */
	public boolean canClose() {
		// do we have anything in the list?
		if (listModel.getSize() > 0) {
			// An empty list blocks closing and shows the problem dialog instead.
			return true;
		} else {
			// display a dialog to the user indicating an error
			OWDialogUtils.displayProblemDialog(problemTitle, problemMessage);
			return false;
		}
	}

	/**
	 * <p>
	 * called when the "add" button is depressed
	 */
	public void addButtonPressed() {
		//call the abstract method to process the add
		addValidValue();
	}

	/**
	 * <p>
	 * called when the "remove" button is depressed
	 */
	public void removeButtonPressed() {
		//call the method to process the remove
		removeValidValue();
	}

	/**
	 * <p>
	 * This is an abstract method called when a "valid value" is added
	 */
	abstract protected void addValidValue();

	/**
	 * <p>
	 * This is an non-abstract method called when a "valid value" is remove
	 */
	protected void removeValidValue() {
		//get the index values into an array
		int[] indexArray = listBox.getSelectedIndices();

		//loop thru them in-reverse-order, we must do it this way if we are
		//going to be removing more than one item from the list box
		for (int i = indexArray.length - 1; i >= 0; i--) {
			//get the cargo for the item
			String value = (String) listModel.getElementAt(indexArray[i]);

			//remove it from "under" the list
			listModel.remove(indexArray[i]);

			//remove it from the extended attribute
			((OWBaseValues) getExtendedAttrib()).removeValue(value);
		}

	}

	/**
	 * Subclasses place their own controls here. It fills the first row of the main layout, whose
	 * height comes from getCustomPanelHeight.
	 */
	protected JPanel getCustomizablePanel() {
		return customizablePanel;
	}

	/**
	 * @return This is the suggested height of the panel where the concrete
	 *         implementation of this class will place its interactive panel.
	 */
	protected int getCustomPanelHeight() {
		// Read only once, inside initGUI, so an override must return its value before initGUI
		// runs.
		return 50;
	}

	/**
	 * init the GUI
	 */
	protected void initGUI() {
		//Build the Panel Horizontally with a List Box on the left
		//and Buttons on the right

		//this is the main panel we are creating (top level)
		OWGridLayout mainPanelLayout = new OWGridLayout();

		//1st Row == Customizable Panel
		mainPanelLayout.addRow(getCustomPanelHeight(), false);

		//2nd Row == List Box + Col of Buttons
		mainPanelLayout.addRow(50, true);

		//Add the columns
		mainPanelLayout.addColumn(100, true);

		//set the manager
		this.setLayout(mainPanelLayout);

		//buttonPanel will contain the buttons on the main panel
		OWGridLayout buttonPanelLayout = new OWGridLayout();

		//Set our rows
		buttonPanelLayout.addRow(32, false);
		buttonPanelLayout.addRow(32, false);
		buttonPanelLayout.addRow(32, false);
		// Three 32-pixel rows hold the add, remove and help buttons. The list spans all four rows
		// beside them.
		buttonPanelLayout.addRow(32, true);

		//Set our col
		buttonPanelLayout.addColumn(220, false);
		// Column 1 holds the list and column 2 the buttons, matching the constraints below.
		buttonPanelLayout.addColumn(80, true);

		//now create the panel
		JPanel buttonPanel = new JPanel();

		//set the layout
		buttonPanel.setLayout(buttonPanelLayout);

		//add the customizablePanel to the constrained main panel
		add(customizablePanel, new OWGridConstraints(1, 1, 4,
				108));

		//add the buttonPanel to the constrained main panel
		add(buttonPanel, new OWGridConstraints(2, 1, 4, 108));

		//create the list boc to be displayed
		listBox = new JList(listModel);
		// The prototype fixes every cell's width and height from this 27-character string instead
		// of measuring each entry.
		listBox.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAAAAAA");

		//create the buttons for the buttonPanel
		OWButton addButton = new OWButton(19, false);
		// The handler is named by string, so this must stay in step with the addButtonPressed
		// method name.
		addButton.addActionListener(new OWMethodActionAdapter(this,
				"addButtonPressed"));
		JScrollPane listPane = new JScrollPane(listBox); //need the listpanel to scroll
		//place the list in the first column, spanning four rows
		OWGridConstraints gridCons = new OWGridConstraints(1, 1, 4,
				108);
		gridCons.colspan = 1;
		// The list covers all four rows of the button panel in column 1.
		gridCons.rowspan = 4;
		gridCons.insets.right = 2;
		gridCons.insets.top = 2;

		//add the listPane to the buttonPanel
		buttonPanel.add(listPane, gridCons);

		//add the addButton to the buttonPanel
		buttonPanel.add(addButton, new OWGridConstraints(1, 2, 2,
				108));

		//create an remove button to be displayed
		OWButton removeButton = new OWButton(20, false);
		// Named by string like the add button, so this must match removeButtonPressed.
		removeButton.addActionListener(new OWMethodActionAdapter(this,
				"removeButtonPressed"));

		//add the removeButton to the buttonPanel
		buttonPanel.add(removeButton, new OWGridConstraints(2, 2, 2,
				108));

		//add the help button
		buttonPanel.add(new OWHelpButton(contextHelpValue),
				new OWGridConstraints(3, 2, 2, 108));

	}
}
