package com.obviro.common.guiutil;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataListener;

/**
 * Title: dorado
 * Description: A pair of lists with buttons for moving items between
 * the selection list and the selected list.
 *
 */
public class OWDualSelectionBox extends JPanel implements ActionListener, MouseListener {

	/**
	 * lhList holds the items still available and rhList the chosen ones. The buttons and double
	 * click move items between them rather than copying them.
	 */
	private JList rhList = null;
	private JList lhList = null;
	private JButton addBtn = null;
	private JButton removeBtn = null;
	private JButton addAllBtn = null;
	private JButton removeAllBtn = null;
	/**
	 * The placeholder is an ordinary list entry, so when no selections are supplied it can be
	 * moved to the selected list like any other item.
	 */
	private String[] selectionItems = { "No items available" };
	/**
	 * Stays null unless the two-Vector constructor supplies it, in which case the selected list
	 * starts empty.
	 */
	private String[] selectedItems = null;
	private DefaultListModel lhModel = null;
	private DefaultListModel rhModel = null;

	/**
	 * Anchored items are dropped from the right-list selection before any removal, so once in the
	 * selected list they stay there.
	 */
	private Vector selectedAnchorItems = new Vector();
	private Vector selectionAnchorItems = new Vector();

	private JPanel parentIntFrame = null;

	private Icon iconSelect = null;
	private Icon iconRemove = null;
	private Icon iconSelectAll = null;
	private Icon iconRemoveAll = null;


	/**
	 * Multi&#45Control constructor
	 */
	public OWDualSelectionBox() {
		super();

		// An Exception from initialisation is shown in a dialog instead of thrown, so the
		// constructor returns normally. Fields that initMainPanel did not reach stay null.
		try {
			initMainPanel();
		}
		catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Problem Creating OWSelectionListBox", ex, true);
		}

	}


	/**
	 * Multi&#45Control constructor
	 */
	public OWDualSelectionBox(JPanel parentFrame) {
		super();

		this.parentIntFrame = parentFrame;

		// Initialize the main panel.
		try {
			initMainPanel();
		}
		catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Problem Creating OWSelectionListBox", ex, true);
		}

	}


	/**
	 * Multi&#45Control constructor
	 */
	public OWDualSelectionBox(String[] newSelections) {
		super();

		// Pre-populate the selection list.
		if (newSelections != null) {
			// The array itself is kept, not copied, so later changes by the caller show up on
			// resetControl.
			selectionItems = newSelections;
		}

		// Initialize the main panel.
		try {
			initMainPanel();
		}
		catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Problem Creating OWSelectionListBox", ex, true);
		}

	}


	/**
	 * Multi&#45Control constructor
	 */
	public OWDualSelectionBox(Vector selvect) {
		super();

		// Pre-populate the selection list.
		if (selvect != null) {
			// Throws ArrayStoreException if the Vector holds anything other than Strings.
			selectionItems = (String[])selvect.toArray(new String[0]);
		}

		// Initialize the main panel.
		try {
			initMainPanel();
		}
		catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Problem Creating OWSelectionListBox", ex, true);
		}

	}



	/**
	 * Multi&#45Control constructor
	 */
	public OWDualSelectionBox(Vector selvect, Vector notselvect) {
		super();

		// Pre-populate the selection list.
		if (selvect != null) {
			selectionItems = (String[])selvect.toArray(new String[0]);
		}

		// Pre-populate the selected list
		selectedItems = (String[])notselvect.toArray(new String[0]);

		// Initialize the main panel.
		try {
			initMainPanel();
		}
		catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Problem Creating OWSelectionListBox", ex, true);
		}

	}




	/**
	 * Method which initializes the main panel.
	 *
	 * @exception java.lang.Exception Thrown if the initialization fails.
	 */
	private void initMainPanel() throws Exception {

		// Load the icons.
		loadIcons();

		//  Create the panel's layout manager and set the layout manager
		//  to this panel.
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		Dimension prefSize = this.getPreferredSize();
		prefSize.width = 380;
		// Preferred with to account for the centre list and control panels
		prefSize.height = 200;
		this.setPreferredSize(prefSize);

		// Icons must be loaded before getControlPanel builds the buttons. Each panel getter
		// creates its own list model, so neither model exists before its panel is built. The order
		// here lays out left list, buttons, then right list along the X axis.
		add(getLHSelectionPanel());
		add(getControlPanel());
		add(getRHSelectionPanel());



	}


	/**
	 * Method which loads the icons for the buttons
	 */
	private void loadIcons() {

		Image img;

		//Load up the icons
		try {
			// A failure stops the remaining loads; icons not yet loaded stay null and their
			// buttons show no image. The exception is shown rather than thrown, so panel building
			// continues.
			img = OWImageUtils.getImageResource("/com/obviro/common/images/iconSelect.gif");
			iconSelect = new ImageIcon(img);
			img = null;
			img = OWImageUtils.getImageResource("/com/obviro/common/images/iconSelectAll.gif");
			iconSelectAll = new ImageIcon(img);
			img = null;
			img = OWImageUtils.getImageResource("/com/obviro/common/images/iconRemove.gif");
			iconRemove = new ImageIcon(img);
			img = null;
			img = OWImageUtils.getImageResource("/com/obviro/common/images/iconRemoveAll.gif");
			iconRemoveAll = new ImageIcon(img);
			img = null;
		}
		catch (IOException exc) {
			OWDialogUtils.popExceptionDialog("Problem Loading Icons", exc, true);
		}
		catch (Exception exc) {
			OWDialogUtils.popExceptionDialog("Problem Loading Icons", exc, true);
		}
	}


	/**
	 * Method which initializes the selected list panel.
	 */
	private JPanel getRHSelectionPanel() {
		// Create panel.
		rhModel = new DefaultListModel();
		// rhModel must exist before setSelectedItems fills it below.
		JPanel selPanel = new JPanel();
		selPanel.setLayout(new BoxLayout(selPanel, BoxLayout.Y_AXIS));
		Dimension dim = selPanel.getPreferredSize();
		// Only the width is fixed; the height keeps the layout's own preferred value.
		dim.width = 160;
		selPanel.setMinimumSize(dim);
		selPanel.setPreferredSize(dim);

		// Fill with prepopulated if needed
		if (selectedItems != null) {
			setSelectedItems(selectedItems);
		}


		// The list is created after its model is filled, so it starts with the preset items.
		rhList = new JList(rhModel);
		rhList.addMouseListener(this);

		selPanel.add(new JScrollPane(rhList));


		return selPanel;
	}


	/**
	 * Method which initializes the selection list panel.
	 */
	private JPanel getLHSelectionPanel() {

		// Create the panel.
		JPanel panSelection = new JPanel();
		panSelection.setLayout(new BoxLayout(panSelection, BoxLayout.Y_AXIS));
		Dimension dim = panSelection.getPreferredSize();
		dim.width = 160;
		panSelection.setMinimumSize(dim);
		panSelection.setPreferredSize(dim);

		// Create the list model which will be used in the list.
		lhModel = new DefaultListModel();

		// Fill the list model.
		setSelectionItems(selectionItems);

		// Create the list displays the text of each list item.
		lhList = new JList(lhModel);
		lhList.addMouseListener(this);

		panSelection.add(new JScrollPane(lhList));

		return panSelection;

	}


	/**
	 * Method which initializes the control panel.
	 */
	private JPanel getControlPanel() {

		JPanel controlPanel = new JPanel();
		controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.Y_AXIS));

		addBtn = new JButton(iconSelect);
		addBtn.setToolTipText("Add");
		Dimension dim = addBtn.getPreferredSize();
		dim.width = 80;
		// Setting the maximum as well stops the vertical BoxLayout from stretching the button to
		// the column width.
		addBtn.setMaximumSize(dim);
		addBtn.setPreferredSize(dim);
		addBtn.addActionListener(this);
		// Buttons stack top to bottom as Add, Add all, Remove all, Remove.
		controlPanel.add(addBtn);


		addAllBtn = new JButton(iconSelectAll);
		addAllBtn.setToolTipText("Add all");
		addAllBtn.addActionListener(this);
		dim = addAllBtn.getPreferredSize();
		dim.width = 80;
		addAllBtn.setMaximumSize(dim);
		addAllBtn.setPreferredSize(dim);
		controlPanel.add(addAllBtn);


		removeAllBtn = new JButton(iconRemoveAll);
		removeAllBtn.setToolTipText("Remove all");
		removeAllBtn.addActionListener(this);
		dim = removeAllBtn.getPreferredSize();
		dim.width = 80;
		removeAllBtn.setMaximumSize(dim);
		removeAllBtn.setPreferredSize(dim);
		controlPanel.add(removeAllBtn);


		removeBtn = new JButton(iconRemove);
		removeBtn.setToolTipText("Remove");
		removeBtn.addActionListener(this);
		dim = removeBtn.getPreferredSize();
		dim.width = 80;
		removeBtn.setMaximumSize(dim);
		removeBtn.setPreferredSize(dim);
		controlPanel.add(removeBtn);


		return controlPanel;
	}


	/**
	 * Generic actionPerformed method.  Will decipher events sent from components in
	 * this panel and direct them to the correct methods.
	 *
	 * @param ae The ActionEvent to be dealt with.
	 */
	public void actionPerformed(ActionEvent ae) {

		if (ae.getSource() == addBtn) {
			updateSelectedItems();
		}
		else if (ae.getSource() == removeBtn) {
			updateDeselectedItems();
		}
		else if (ae.getSource() == addAllBtn) {

			// listRight is the left list's selection model here. The whole left list is selected,
			// moved, and then the selection is cleared.
			ListSelectionModel listRight = lhList.getSelectionModel();
			listRight.setSelectionInterval(0, lhModel.size() - 1);
			updateSelectedItems();
			listRight.clearSelection();
		}
		else if (ae.getSource() == removeAllBtn) {

			ListSelectionModel listRight = rhList.getSelectionModel();
			// Removal goes through updateDeselectedItems, which first drops anchored rows from
			// this selection, so anchored items remain on the right.
			listRight.addSelectionInterval(0, rhModel.size() - 1);
			updateDeselectedItems();
			listRight.clearSelection();


		}


	}


	/**
	 * Method which adds the selected elements of the left hand selection list
	 * to the selected list.
	 */
	private void updateSelectedItems() {

		// Retrieve the array of indices from the selections list that have been
		// selected.  These items will be added to the selected list if not
		// already selected.
		int[] selected = lhList.getSelectedIndices();

		String selectedString = null;

		// Retrieve the size of the selected list model.  This number will be used
		// later when inserting the selected items into the table.
		int index = rhModel.getSize();

		// Loop through backwards through the indexes.
		for (int i = selected.length - 1; i >= 0; i--) {
			// Add the selected list item.  The Enumeration object will return the name
			// of the selected item since only the index position is stored in the
			// variable selected.
			selectedString = (String)lhModel.elementAt(selected[i]);

			// Add the selected selected item to the selected item list model.
			lhModel.removeElementAt(selected[i]);
			// Indices are handled from highest to lowest, so lower indices still pending point at
			// the same rows. Each item is inserted at the old end of rhModel, which keeps the
			// original order. Example: moving "b" (1) and "d" (3) onto a list of size 2 inserts
			// "d" at 2, then "b" at 2, giving ..., "b", "d". No check is made for an equal item
			// already in rhModel.
			rhModel.add(index, selectedString);
		}


	}


	/**
	 * Method which removes items from the selected list
	 *
	 */
	private void updateDeselectedItems() {

		// Must run before getSelectedIndices so anchored rows are left out of the move.
		removeSelectedAnchoredItemsFromList(rhList);

		// Retrieve the array of indices from the selected list that have been
		// selected.  These items will be removed from the selected list if not
		// already selected.
		int[] selected = rhList.getSelectedIndices();

		// Temporary vars for storing data
		String selectedString = null;

		// Retrieve the size of the selections list model.  This number will be used
		// later when inserting the deselected items into the table.
		int index = lhModel.getSize();

		// Loop through backwards through the indexes.
		for (int i = selected.length - 1; i >= 0; i--) {
			// Add the selected list item.  The Enumeration object will return the name
			// of the selected item since only the index position is stored in the
			// variable selected.
			selectedString = (String)rhModel.elementAt(selected[i]);

			// Add the selected selected item to the selected item list model.
			rhModel.removeElementAt(selected[i]);
			// Same backward order and fixed insertion point as updateSelectedItems, appending at
			// the old end of lhModel.
			lhModel.add(index, selectedString);
		}
	}


	/**
	 * Deselects the anchor items in the given list so they cannot be removed.
	 */
	protected void removeSelectedAnchoredItemsFromList(JList list) {
		ListSelectionModel listSelectionModel = list.getSelectionModel();
		DefaultListModel listModel = (DefaultListModel)list.getModel();
		Enumeration anchors = selectedAnchorItems.elements();
		while (anchors.hasMoreElements()) {
			String anchor = (String)anchors.nextElement();
			// indexOf finds only the first equal entry, so a duplicate of an anchor further down
			// stays selected and can be removed.
			if (listModel.contains(anchor))
				listSelectionModel.removeSelectionInterval(listModel.indexOf(anchor), listModel.indexOf(anchor));
		}
	}


	/**
	 * Adds a anchor item to this dual select list
	 *
	 * @param anchorItem
	 */
	public void addSelectedAnchorItem(String anchorItem) {
		// Duplicate anchors are ignored.
		if (selectedAnchorItems.contains(anchorItem))
			return;
		selectedAnchorItems.add(anchorItem);
		DefaultListModel listModel = (DefaultListModel)lhList.getModel();
		if (listModel.contains(anchorItem)) {
			// addSelectionInterval keeps the existing user selection, so any other selected left
			// items move together with the anchor. An anchor that is not in the left list is only
			// recorded.
			lhList.addSelectionInterval(listModel.indexOf(anchorItem), listModel.indexOf(anchorItem));
			updateSelectedItems();
		}
	}

	/**
	 * Removes an anchor item from this dual select list
	 *
	 * @param item
	 */
	public void removeSelectedAnchorItem(String item) {
		// The item stays in whichever list it is in; it only becomes removable again.
		selectedAnchorItems.remove(item);
	}



	public void setSelectedAnchorItems(String[] anchorItems) {
		// anchorItems must not be null. Existing anchors are kept and the new ones added.
		for (int i = 0; i < anchorItems.length; i++)
			addSelectedAnchorItem(anchorItems[i]);
	}


	public Vector getSelectedAnchorItems() {
		// Returns a copy, so callers cannot change the anchors through it.
		return new Vector(selectedAnchorItems);
	}

	public void clearSelectedAnchorItems() {
		// Only forgets the anchors; both lists keep their contents.
		selectedAnchorItems.clear();
	}

	/**
	 * Method which returns the contents of the selected list as a vector
	 */
	public Vector getSelectedItemsAsVector() {
		Vector returnVector = new Vector();
		for (Enumeration e = rhModel.elements(); e.hasMoreElements(); )
			returnVector.addElement(e.nextElement());
		return returnVector;
	}


	/**
	 * Method which returns the contents of the selected list as an enumeration
	 */
	public Enumeration getSelectedItemsAsEnum() {
		return rhModel.elements();
	}


	/**
	 * Method which returns the contents of the selected list as an array
	 */
	public String[] getSelectedItemsAsArray() {
		String[] selOpt = new String[rhModel.getSize()];
		rhModel.copyInto(selOpt);
		return selOpt;
	}
	
	

	/**
	 * Method which returns the contents of the selection list as a vector
	 */
	public Vector getSelectionItemsAsVector() {
		Vector returnVector = new Vector();
		for (Enumeration e = lhModel.elements(); e.hasMoreElements(); )
			returnVector.addElement(e.nextElement());
		return returnVector;
	}


	/**
	 * Method which returns the contents of the selection list as an enumeration
	 */
	public Enumeration getSelectionItemsAsEnum() {
		return lhModel.elements();
	}


	/**
	 * Method which returns the contents of the selection list as an array
	 */
	public String[] getSelectionItemsAsArray() {
		String[] selOpt = new String[lhModel.getSize()];
		lhModel.copyInto(selOpt);
		return selOpt;
	}
	

	/**
	 * Method sets the items in the selected list
	 */
	public void setSelectedItems(String[] someItems) {
		// Assume someItems cannot be null
		rhModel.clear();
		for (int i = 0; i < someItems.length; i++) {
			// Items are added in array order, duplicates included.
			rhModel.addElement(someItems[i]);
		}
	}


	/**
	 * Method sets the items in the selection list
	 */
	public void setSelectionItems(String[] someItems) {
		// Assume someItems cannot be null
		lhModel.clear();
		for (int i = 0; i < someItems.length; i++) {
			lhModel.addElement(someItems[i]);
		}

	}


	/**
	 * Method which sets the state of the buttons and the lists
	 */
	public void setEnabled(boolean b) {
		// super.setEnabled is not called, so the panel's own enabled state does not change; only
		// the buttons and lists do.
		addBtn.setEnabled(b);
		addAllBtn.setEnabled(b);
		removeBtn.setEnabled(b);
		removeAllBtn.setEnabled(b);
		rhList.setEnabled(b);
		lhList.setEnabled(b);
	}


	/**
	 * Method which resets the lists by reloading the lh list and clearing the rh list
	 */
	public void resetControl() {

		// Reloads the left list from the construction-time selectionItems. Anchors stay recorded,
		// but anchored items are not moved back to the right list.
		lhModel.clear();
		rhModel.clear();
		// Fill the list model.
		setSelectionItems(selectionItems);

	}


	/**
	 * Method which clears the lists
	 */
	public void clearControl() {
		
		lhModel.clear();
		rhModel.clear();
		
	}




	/**
	 * Method which adds a listDataListener to this control
	 */
	public void addListDataListener(ListDataListener lsl) {
		
		// One listener hears both models; the event source tells which list changed.
		rhModel.addListDataListener(lsl);
		lhModel.addListDataListener(lsl);
	}


	/**
	 * Method which removes a listDataListener from this control
	 */
	public void removeListSelectionListener(ListDataListener lsl) {
		
		rhModel.removeListDataListener(lsl);
		lhModel.removeListDataListener(lsl);
	}

	/**
	 * Method which handles mouse clicks
	 */
	public void mouseClicked(MouseEvent e) {
		//Handle double click
		if (e.getClickCount() == 2) {

			// The event source is not checked, so a double click in either list moves whatever is
			// selected in both lists, left to right first.
			updateSelectedItems();
			updateDeselectedItems();

		}

	}


	/**
	 * Method which handles mouse pressed events.
	 */
	public void mousePressed(MouseEvent e) {
	}


	/**
	 * Method which handles mouse released events.
	 */
	public void mouseReleased(MouseEvent e) {
	}


	/**
	 * Method which handles mouse entered events.
	 */
	public void mouseEntered(MouseEvent e) {
	}


	/**
	 * Method which handles mouse exited events.
	 */
	public void mouseExited(MouseEvent e) {
	}


}
