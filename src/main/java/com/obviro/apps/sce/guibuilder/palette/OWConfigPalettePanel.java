/*
 * Swing panel for configuring the palette. A left list shows the available components, filtered by
 * the System and User toggles, and a right list holds the entries and visual separators of a
 * category; both are filled from and written back to the OWPaletteInfo given to the constructor.
 * The constructor runs init to wire listeners and renderers before populateData fills the lists,
 * and most buttons and toggles reach actionPerformed, which dispatches on the event source. Type 1
 * marks system entries and type 2 user entries, and those bits drive filtering, sorting, icons and
 * which left buttons are enabled. Dialogs for adding, modifying and editing categories have their
 * response read right after show(), and the lists are then refreshed or repainted.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPaletteJAVAGUI;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class OWConfigPalettePanel extends PanelConfigPaletteJAVAGUI implements ActionListener, KeyListener {

	private static final Logger log = Logger.getLogger(OWConfigPalettePanel.class);

	private static final boolean testModeOn = false;

	private static final int PREF_WIDTH = 311;

	private static final int PREF_HEIGHT = 298;

	MouseEvent mouseEvent = null;

	/**
	 * Model behind the left list. populateLeftListBox refills it, addPaletteComponent prepends to
	 * it, and leftDelete and getUserTypeComponents read it by index.
	 */
	protected DefaultListModel SourceListModel = new DefaultListModel();

	protected OWSourceListCellRenderer SourceListCellRenderer = null;

	protected OWRightListPanelListCellRenderer RightListPanelListCellRenderer = null;

	protected JButton visualSeparatorButton = null;

	private OWPaletteInfo owPaletteInfo = null;
	
	/**
	 * Bitmask built from the toggles: 1 when System is selected and 2 when User is. A value of 3
	 * shows both types and 0 shows nothing.
	 */
	private int displayOption = 0;

	private String holdCategoryName = "";

	/**
	 * ID of the palette entry used as a visual separator. It is left out of the left list and
	 * drawn with fixed text and icon on the right.
	 */
	private String PC_SEPARATOR = "PCSeparator";

	private String SEPARATOR_TOOLTIP = "Add a visual separator";

	private String VISUAL_SEPARATOR_TEXT = "<visual separator>";

	private String LEFT_DELETE_TOOL_TIP_TEXT = "Remove selected components from this category";

	private String LAUNCH_DIALOG = "Configure Palette Categories";

	/**
	 * Set only by the key chord in keyPressed, and nothing in this class clears it. It unlocks
	 * delete and modify for type 1 entries and stops addPaletteComponent from forcing type 2.
	 */
	private boolean evbelixDeveloper = false;

	/**
	 * Keeps launchCategoryDialog from opening a second dialog while one is showing.
	 */
	private boolean isDialogOpen = false;

	/**
	 * init must run first so the list model and renderers are in place before populateData fills
	 * them; the model is stored in the field before populateData so later handlers use the same
	 * object.
	 */
	public OWConfigPalettePanel(OWPaletteInfo owPaletteInfo) {
		init();
		this.owPaletteInfo = owPaletteInfo;
		populateData(this.owPaletteInfo);
		log.trace("OWConfigPalettePanel(OWSourceConfigPalette pSource)");
	}

	/**
	 * onCreate and setGUIDefaults are called before any control is configured or given a listener.
	 */
	private void init() {
		log.trace("OWConfigPalettePanel / init");
		onCreate();
		setGUIDefaults();

		Standard.addActionListener(this);
		Standard.setText("System");
		Standard.setToolTipText("Show Evbelix System Components");
		User.setToolTipText("Show User Components");

		User.addActionListener(this);

		SourceListCellRenderer = new OWSourceListCellRenderer();
		LeftListPanel.getJList().setModel(SourceListModel);
		LeftListPanel.getJList().setCellRenderer(SourceListCellRenderer);
		// Two adapters route list clicks by method name to leftDoubleClick and leftSingleClick.
		LeftListPanel.getJList().addMouseListener(new OWMethodMouseAdapter(this, "leftDoubleClick", 10));
		LeftListPanel.getJList().addMouseListener(new OWMethodMouseAdapter(this, "leftSingleClick", 6));
		LeftListPanel.getDeleteButton().addActionListener(this);
		LeftListPanel.getDeleteButton().setToolTipText("Delete selected user component(s)");
		LeftListPanel.getModifyButton().addActionListener(this);
		LeftListPanel.getModifyButton().setToolTipText("Modify selected user component");
		RightListPanel.getDeleteButton().addActionListener(this);
		CopyLeftToRight.setToolTipText("Copy Component to the Palette Category");
		LaunchDlgButton.setToolTipText(LAUNCH_DIALOG);
		LaunchDlgButton.addActionListener(this);
		CopyLeftToRight.addActionListener(this);
		RightListPanelListCellRenderer = new OWRightListPanelListCellRenderer();
		RightListPanel.getJList().setCellRenderer(RightListPanelListCellRenderer);
		RightListPanel.setDeleteToolTipText(LEFT_DELETE_TOOL_TIP_TEXT);
		// Turns the right panel's add button into the separator button.
		overwriteAddWithSeparatorButton();
		// The panel listens to its own keys so keyPressed can catch the developer chord.
		addKeyListener(this);
	}

	/**
	 * Shows the add dialog for pcomp and stores the entry only when the response is 1.
	 * Non-developers always get type 2, and a name starting with '~' is then set to type 1 in
	 * every case. The entry goes to the top of the left list and is selected so the button states
	 * reflect it. Any other response returns false and changes nothing.
	 */
	public boolean addPaletteComponent(OWPaletteComponent pcomp) {
		OWPaletteCompModifyDialog compDlg = new OWPaletteCompModifyDialog(OWWindowUtils.getMasterFrame(this), pcomp,
			"Add user component(s) to Palette", this, 1);
		OWWindowUtils.hardCenter(compDlg);
		compDlg.show();

		int choice = compDlg.getResponse();

		if (choice == 1) {
			String name = pcomp.getName();

			if (!isEvbelixDeveloper()) {
				pcomp.setType(2);
			}

			// Empty names skip the prefix check, so substring is never called on an empty string.
			if (name.length() > 0) {
				if (name.substring(0, 1).equals("~")) {
					pcomp.setType(1);
				}
			}

			owPaletteInfo.addComponent(pcomp);
			// Index 0 is where the left renderer draws the newly-added icon while System is shown.
			SourceListModel.insertElementAt(pcomp, 0);
			LeftListPanel.getJList().setSelectedIndex(0);
			leftButtonsEnable();

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Enables the right panel's add button and makes its clicks call separator() by name. If the
	 * icon resource fails to load, a placeholder icon is used instead.
	 */
	private void overwriteAddWithSeparatorButton() {
		RightListPanel.setUseAddButton(true);
		this.visualSeparatorButton = RightListPanel.getAddButton();
		this.visualSeparatorButton.addActionListener(new OWMethodActionAdapter(this, "separator"));
		this.visualSeparatorButton.setToolTipText(this.SEPARATOR_TOOLTIP);
		try {
			this.visualSeparatorButton.setIcon(new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/fc_column_fix.gif")));
		} catch (Exception e) {
			System.out.println(e.getMessage());
			this.visualSeparatorButton.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
	}

	/**
	 * Looks up the separator entry by its ID, adds it to the category stored under the empty name,
	 * and appends it to the right list. The list is then scrolled to the new entry, and only that
	 * entry is selected.
	 */
	public void separator() {
		log.trace("OWConfigPalettePanel  separator()");

		OWPaletteComponent PCSeparatorPComponent = owPaletteInfo.getComponentByID(PC_SEPARATOR);

		try {
			// A failure here is only printed; the entry is still appended to the right list below.
			owPaletteInfo.addCategoryComponent("", PCSeparatorPComponent);
		} catch (Exception e) {
			e.printStackTrace();
		}

		RightListPanel.addElementToJList(PCSeparatorPComponent);
		// The new entry is last, so its index is the size minus one; a list of 4 entries puts it
		// at index 3.
		int addedComponentIndex = RightListPanel.getJListSize() - 1;
		RightListPanel.getJList().ensureIndexIsVisible(addedComponentIndex);
		int[] selectedLastItem = new int[1];
		selectedLastItem[0] = addedComponentIndex;
		RightListPanel.getJList().setSelectedIndices(selectedLastItem);
		RightListPanel.enableButtons(); // refresh delete icon
	}

	/**
	 * Resets the palette model to its defaults under a wait cursor. The finally block shows the
	 * confirmation and restores the default cursor even when the reset throws.
	 */
	public void setDefaultButtonPressed() {
		log.trace("OWConfigPalettePanel  setDefaultButtonPressed");
		OWWindowUtils.getMasterFrame(this);

		try {

			this.getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			owPaletteInfo.setToDefault();
			setupCategoryComponent(owPaletteInfo);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JOptionPane.showMessageDialog(this, "Palette set to default configuration!", "Default Palette Set", JOptionPane.INFORMATION_MESSAGE);
			this.getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

	}

	/**
	 * Sorts the vector returned by getAvailableComponents in place, system entries first and then
	 * by name. It then refills the left model with the entries whose type shares a bit with
	 * displayComponentOption, skipping the separator. Option 2 keeps only type 2 entries, while 3
	 * keeps both types.
	 */
	public int populateLeftListBox(OWPaletteInfo oPI, int displayComponentOption) {
		int numberSelected = 0;

		log.trace("OWConfigPalettePanel  populateLeftListBox");
		Vector availableList = oPI.getAvailableComponents();
		Collections.sort(availableList, new PaletteCompComparator());
		// The count is taken before filtering, so the return value can be nonzero even when no row
		// is shown.
		numberSelected = availableList.size();
		SourceListModel.removeAllElements();

		for (int i = 0; i < availableList.size(); i++) {
			Object item = availableList.elementAt(i);
			if (item instanceof OWPaletteComponent) {
				OWPaletteComponent paletteItem = (OWPaletteComponent) item;
				if (paletteItem.getID().equals(PC_SEPARATOR)) {
					continue;
				}
				if ((displayComponentOption & paletteItem.getType()) != 0) {
					SourceListModel.addElement(paletteItem);
				}
			}
		}
		return numberSelected;
	}

	public void populateData(OWPaletteInfo oPI) {
		log.trace("OWConfigPalettePanel  populateData ");

		int numberSelected = 0;

		// Option 3 shows both types, which matches selecting both toggles below.
		numberSelected = this.populateLeftListBox(oPI, 3);
		if (numberSelected > 0) {
			this.Standard.setSelected(true);
			this.User.setSelected(true);
			// Nothing is selected yet, so delete and copy start disabled.
			this.LeftListPanel.getDeleteButton().setEnabled(false);
			this.CopyLeftToRight.setEnabled(false);
			setupCategoryComponent(oPI);
		}

	}

	private void setupCategoryComponent(OWPaletteInfo oPI) {
	}

	/**
	 * Applies the superclass defaults first. Each of the three icons is loaded in its own try, so
	 * a missing image falls back to a placeholder without skipping the others.
	 */
	public void setGUIDefaults() {
		super.setGUIDefaults();
		try {
			this.CopyLeftToRight.setIcon(new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/iconnext.gif")));
		} catch (Exception e) {
			System.out.println(e.getMessage());
			this.CopyLeftToRight.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
		try {
			this.LeftListPanel.getDeleteButton().setIcon(new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/icondelete.gif")));
		} catch (Exception e) {
			System.out.println(e.getMessage());
			this.LeftListPanel.getDeleteButton().setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}

		try {
			this.LaunchDlgButton.setIcon(new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/iconedit.gif")));
		} catch (Exception e) {
			System.out.println(e.getMessage());
			this.LaunchDlgButton.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
		}
	}

	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();

		if (source == this.Standard || source == this.User) {
			// The filter is rebuilt from both toggles on every click; System on and User off gives
			// 1.
			this.displayOption = 0;
			if (this.Standard.isSelected()) {
				this.displayOption |= 1;
			}
			if (this.User.isSelected()) {
				this.displayOption |= 2;
			}

			populateLeftListBox(this.owPaletteInfo, this.displayOption);
			log.trace("OWConfigPalettePanel actionPerformed  displayOption=" + this.displayOption);
		} else if (source == this.LeftListPanel.getDeleteButton()) {
			leftDelete();
			// Recomputes the button states for the current selection after the delete.
			leftButtonsEnable();

		} else if (source == this.RightListPanel.getDeleteButton()) {
			// Each selected right entry is removed from the category stored under the empty name.
			int[] selected = this.RightListPanel.getJList().getSelectedIndices();
			for (int i = 0; i < selected.length; i++) {
				OWPaletteComponent oPC = (OWPaletteComponent) this.RightListPanel.getJListElementAt(selected[i]);
				this.owPaletteInfo.removeCategoryComponent("", oPC);
			}
		}

		else if (source == LeftListPanel.getModifyButton()) {

			log.trace("OWConfigPalettePanel actionPerformed  left modify");

			leftModify();

		} else if (source == this.CopyLeftToRight) {
			log.trace("OWConfigPalettePanel actionPerformed  CopyLeftToRight");
			copyLeftToRight();
			leftButtonsEnable();

		} else if (source == this.LaunchDlgButton) {
			launchCategoryDialog();
		}

	}

	public boolean isEvbelixDeveloper() {
		return evbelixDeveloper;
	}

	/**
	 * Case-insensitive name lookup over all available components, not only those shown by the
	 * current filter; 'Button' matches 'button'. Entries that are not OWPaletteComponent are
	 * ignored.
	 */
	public boolean isCompNameExist(String name) {
		boolean match = false;
		log.trace("isCompNameExist()");
		Vector sysVector = this.owPaletteInfo.getAvailableComponents();

		for (int i = 0; i < sysVector.size(); i++) {
			Object item = sysVector.elementAt(i);
			if (item instanceof OWPaletteComponent) {
				OWPaletteComponent paletteItem = (OWPaletteComponent) item;
				if (name.equalsIgnoreCase(paletteItem.getName())) {
					match = true;
					break;
				}
			}
		}

		return match;
	}

	/**
	 * Opens the modify dialog for the first selected left entry; leftButtonsEnable enables modify
	 * only when exactly one entry is selected. A response of 1 with changed data repaints both
	 * lists so the edited entry is redrawn.
	 */
	private void leftModify() {
		log.trace("leftModify()");
		if (LeftListPanel.getJList() == null) {
			return;
		}
		OWPaletteComponent pComponent = null;
		int[] selected = LeftListPanel.getJList().getSelectedIndices();
		Object item = LeftListPanel.getJListElementAt(selected[0]);
		if (item instanceof OWPaletteComponent) {
			pComponent = (OWPaletteComponent) item;

			String title = "Modify Palette user component: " + pComponent.getName();
			OWPaletteCompModifyDialog paletteCompDlg = new OWPaletteCompModifyDialog(OWWindowUtils.getMasterFrame(this),
				pComponent, title, this, 2);
			OWWindowUtils.hardCenter(paletteCompDlg);
			paletteCompDlg.show();

			int response = paletteCompDlg.getResponse();
			if (response == 1) {
				if (paletteCompDlg.isDirtyData() == true) {
					log.trace("modify dirty=t");
					LeftListPanel.repaint();
					RightListPanel.repaint();
				} else {
					log.trace("modify dirty=f");
				}
			}
			// The dialog is disposed whatever the response.
			paletteCompDlg.dispose();
		}
	}

	/**
	 * Returns at once if the dialog is already open. The right list is first written back under
	 * the empty category name, so the dialog starts from the current contents. Only response 2
	 * with changed data runs okResultAction, and afterwards the dialog is disposed and the flag is
	 * cleared.
	 */
	private void launchCategoryDialog() {
		if (isDialogOpen == true) {
			return;
		}

		updateCategoryInMemory("");
		OWCPCategoryDialog ctrlCategoryDlg = new OWCPCategoryDialog(OWWindowUtils.getMasterFrame(this), owPaletteInfo);

		OWWindowUtils.hardCenter(ctrlCategoryDlg);
		isDialogOpen = true;
		ctrlCategoryDlg.show();
		if (ctrlCategoryDlg.getResponse() == 2) {
			if (ctrlCategoryDlg.isDirtyData()) {
				okResultAction(owPaletteInfo, ctrlCategoryDlg);
				log.trace("launchCategoryDialog() dirtyData==true; launch okResultAction()");
			} else {
				log.trace("launchCategoryDialog() dirtyData==false");
			}
		}
		ctrlCategoryDlg.dispose();
		isDialogOpen = false;
	}

	/**
	 * Clears the held category name and rebuilds the category view from the model.
	 */
	private void okResultAction(OWPaletteInfo oPI, OWCPCategoryDialog ctrlCategoryDlg) {
		holdCategoryName = "";
		setupCategoryComponent(oPI);
	}

	/**
	 * Walks backwards so that removing an element does not shift indices still to be visited: with
	 * matches at 1 and 3, removing 3 first leaves 1 in place. Each entry whose ID matches
	 * case-insensitively is removed from both the list and the category model.
	 */
	private void removeComponentFromRightJList(String id) {
		for (int i = RightListPanel.getJListSize() - 1; i >= 0; i--) {
			OWPaletteComponent categoryComponent = (OWPaletteComponent) RightListPanel.getJListElementAt(i);
			if (id.equalsIgnoreCase(categoryComponent.getID())) {
				RightListPanel.removeJListElementAt(i);
				owPaletteInfo.removeCategoryComponent("", categoryComponent);
			}
		}
	}

	/**
	 * Works from the last selected index to the first. For each entry it removes every occurrence
	 * from the right list and the category, then removes the entry from the model.
	 */
	private void leftDelete() {
		int[] selected = this.LeftListPanel.getJList().getSelectedIndices();
		for (int i = selected.length - 1; i >= 0; i--) {
			OWPaletteComponent oPC = (OWPaletteComponent) this.SourceListModel.getElementAt(selected[i]);

			removeComponentFromRightJList(oPC.getID());
			this.owPaletteInfo.removeComponent(oPC);
		}
	}

	private void copyLeftToRight() {
		int[] selectedIndices = {-1};
	}

	 public String getHoldCategoryName() {
		 return this.holdCategoryName;
	 }

	private void comboItemSelect() {

	}

	protected boolean isGraphicalCategory() {
		boolean rtnBoolean = false;

		return rtnBoolean;
	}

	/**
	 * Stores the right list contents as the category named pName. launchCategoryDialog passes the
	 * empty name, the same key that separator and the deletions use.
	 */
	public void updateCategoryInMemory(String pName) {
		Vector rightList = RightListPanel.getListData();
		this.owPaletteInfo.setCategory(pName, rightList);
	}

	/**
	 * Delete and copy start disabled, and copy is enabled for any selection. Delete and modify are
	 * then cleared if any selected entry is type 1 and developer mode is off, and modify is also
	 * cleared when more than one entry is selected. Selecting one user entry and one system entry
	 * as a non-developer enables only copy.
	 */
	private void leftButtonsEnable() {
		boolean deleteLeftButton = true;
		boolean modifyLeftButton = true;
		log.trace("leftButtonsEnable");
		LeftListPanel.getDeleteButton().setEnabled(false);
		CopyLeftToRight.setEnabled(false);
		if (LeftListPanel.getJList() == null) {
			return;
		}

		int[] selected = LeftListPanel.getJList().getSelectedIndices();
		if (selected.length > 0) {
			for (int i = 0; i < selected.length; i++) {
				OWPaletteComponent pComp = (OWPaletteComponent) LeftListPanel.getJListElementAt(selected[i]);
				// system components may only be changed in developer mode
				if (pComp.getType() == 1) {
					if (evbelixDeveloper) {
						deleteLeftButton = true;
						modifyLeftButton = true;
					} else {
						deleteLeftButton = false;
						modifyLeftButton = false;
					}
				}
			}

			if (selected.length > 1) {
				modifyLeftButton = false;
			}
			CopyLeftToRight.setEnabled(true);
			log.trace("leftButtonsEnable / leftDelete and CopyLeftToRight are set to true.");

		} else {
			deleteLeftButton = false;
			modifyLeftButton = false;
		}

		LeftListPanel.getDeleteButton().setEnabled(deleteLeftButton);
		LeftListPanel.getModifyButton().setEnabled(modifyLeftButton);

	}

	public void leftSingleClick() {
		log.trace("OWConfigPalettePanel / single click / mouse click");
		leftButtonsEnable();
	}

	/**
	 * A double click takes the same copy path as the copy button, then refreshes the button
	 * states.
	 */
	public void leftDoubleClick() {
		log.trace("OWConfigPalettePanel / double click / mouse click");
		this.copyLeftToRight();
		leftButtonsEnable();
	}

	/**
	 * Returns the entries in the left model whose type is exactly 2, so the result depends on the
	 * active filter. Unlike the bit tests elsewhere, an entry with both bits set is excluded, and
	 * separators are skipped.
	 */
	private Vector getUserTypeComponents() {
		log.trace("OWConfigPalettePanel / getUserTypeComponents()");
		Vector returnList = new Vector();
		for (int i = 0; i < SourceListModel.getSize(); i++) {
			Object item = SourceListModel.getElementAt(i);
			if (item instanceof OWPaletteComponent) {
				OWPaletteComponent paletteItem = (OWPaletteComponent) item;
				if (paletteItem.getID().equals(PC_SEPARATOR)) {
					continue;
				}
				if ((paletteItem.getType()) == 2) {
					returnList.add(paletteItem);
					log.trace("OWConfigPalettePanel / getUserTypeComponents() / add " + paletteItem.getName());
				}
			}
		}
		return returnList;

	}

	/**
	 * Ctrl+Alt+Shift+7 opens a password prompt, and an entry that matches case-insensitively turns
	 * on developer mode. Cancelling the prompt returns null and leaves the mode unchanged.
	 */
	public void keyPressed(KeyEvent paramKeyEvent) {
		log.trace("OWConfigPalettePanel / keyPressed");
		if ((paramKeyEvent.getKeyCode() == KeyEvent.VK_7) && paramKeyEvent.isShiftDown() &&
			paramKeyEvent.isAltDown() && paramKeyEvent.isControlDown()) {

			String dialogText;
			String answer = "";
			dialogText = JOptionPane.showInputDialog("Password");
			if (dialogText != null) {
				if (dialogText.equalsIgnoreCase("<password-1>") || dialogText.equalsIgnoreCase("<password-2>")) {

					evbelixDeveloper = true;
					JOptionPane.showMessageDialog(null, "Standard component is editable", "developer", JOptionPane.ERROR_MESSAGE);
					log.trace("OWConfigPalettePanel / keyPressed / evbelixDeveloper is ture");
				}
			}
		}
	}

	public void keyTyped(KeyEvent paramKeyEvent) {
	}

	public void keyReleased(KeyEvent paramKeyEvent) {
	}

	/**
	 * Lets the panel take focus so its own key listener receives events.
	 */
	public boolean isFocusTraversable() {
		return true;
	}

	/**
	 * Left list renderer. Type bit 1 gets the system icon; otherwise bit 2 gets the user icon,
	 * except that row 0 gets the newly-added icon while System is shown. Because sorting puts
	 * system entries first, a user entry in row 0 under that filter is normally the one
	 * addPaletteComponent just inserted.
	 */
	class OWSourceListCellRenderer extends DefaultListCellRenderer {
		private ImageIcon classIcon;
		private ImageIcon userIcon;
		private ImageIcon newlyAddIcon;

		public OWSourceListCellRenderer() {

			try {
				classIcon = new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/fc_blue_dot_16x16.gif"));
				userIcon = new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/fc_red_dot_16x16.gif"));
				newlyAddIcon = new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/fc_pink_dot_16x16.gif"));
			} catch (Exception e) {
				// If an image fails to load, that icon and any after it stay null, and their rows
				// draw with no icon.
				e.printStackTrace();
			}
		}

		// This method finds the image and text corresponding
		// to the selected value and returns the label, set up
		// to display the text and image.
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

			// The superclass call applies the selection colours and default text to this reused
			// label; the code below then replaces its icon and text.
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value instanceof OWPaletteComponent) {
				// Set the icon and text for class base and user based compont.
				int compType = ((OWPaletteComponent) value).getType();
				if ((compType & 1) != 0) {
					this.setIcon(classIcon);
				} else if ((compType & 2) != 0) {
					if ((index == 0) && (Standard.isSelected())) {
						this.setIcon(newlyAddIcon);
					} else {
						this.setIcon(userIcon);
					}
				}
				this.setText(((OWPaletteComponent) value).getName());

			} else {
				log.trace("not an OWPaletteComponent obj");
			}

			return this;
		}
	}

	/**
	 * Right list renderer. It shares the type icons of the left renderer, adds a separator icon,
	 * and has no newly-added case.
	 */
	class OWRightListPanelListCellRenderer extends DefaultListCellRenderer {
		private ImageIcon classIcon;
		private ImageIcon userIcon;
		private ImageIcon pcSeparatorIcon;

		public OWRightListPanelListCellRenderer() {

			try {
				classIcon = new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/fc_blue_dot_16x16.gif"));
				userIcon = new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/fc_red_dot_16x16.gif"));
				pcSeparatorIcon = new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/fc_pc_separator_16x16.gif"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// This method finds the image and text corresponding
		// to the selected value and returns the label, set up
		// to display the text and image.
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value instanceof OWPaletteComponent) {
				// Set the icon and text for class base and user based compont.
				int compType = ((OWPaletteComponent) value).getType();
				// The separator ID is checked before the type bits, so a separator always shows
				// its fixed text and icon whatever its type.
				if ((((OWPaletteComponent) value).getID()).equals(PC_SEPARATOR)) {
					this.setIcon(pcSeparatorIcon);
					this.setText(VISUAL_SEPARATOR_TEXT);
				} else if ((compType & 1) != 0) {
					this.setIcon(classIcon);
					this.setText(((OWPaletteComponent) value).getName());
				} else if ((compType & 2) != 0) {
					this.setIcon(userIcon);
					this.setText(((OWPaletteComponent) value).getName());
				}

			} else {
				log.trace("not an OWPaletteComponent obj");
			}

			return this;
		}
	}

	/**
	 * Orders by type ascending, then by name ignoring case, with null names treated as empty.
	 * Types 1 and 2 give 1 - 2 = -1, so system entries come first; two type 2 entries named 'beta'
	 * and 'Alpha' put 'Alpha' first. Both arguments are cast to OWPaletteComponent.
	 */
	class PaletteCompComparator implements Comparator {
		public int compare(Object pc1, Object pc2) {
			int compValue = 0;
			OWPaletteComponent comp1 = (OWPaletteComponent) pc1;
			OWPaletteComponent comp2 = (OWPaletteComponent) pc2;

			if (comp1.getType() == comp2.getType()) {
				String compare1 = comp1.getName();
				String compare2 = comp2.getName();
				if (compare1 == null) {
					compare1 = "";
				}
				if (compare2 == null) {
					compare2 = "";
				}
				compValue = compare1.compareToIgnoreCase(compare2);
			} else {
				compValue = comp1.getType() - comp2.getType();
			}
			return compValue;
		}
	}
}
