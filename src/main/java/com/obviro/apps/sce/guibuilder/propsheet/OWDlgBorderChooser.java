/*
 * A modal property-editor dialog that edits an ordered list of border objects. The list on the
 * left holds one entry per object. The tabbed pane on the right holds one editor per border type,
 * plus a View Design tab that previews the combined border. When a single entry is selected,
 * updateGUI sets the move and delete buttons for its position and updateBorderGUI loads that
 * object into the matching editor tab. The list model is the working copy: getBorderProperty
 * builds a fresh property from it for the preview, and only okClick writes it back into
 * borderProp.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListCellRenderer;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OWDlgBorderChooser extends OWPropertyEditorDialog implements ChangeListener {
	private JPanel pnlDialog = new JPanel();
	private JPanel pnlMain = new JPanel();
	/**
	 * Holds OWListObject wrappers in border order; multiple selection is allowed, and deleteClick
	 * and updateGUI both handle it.
	 */
	private JList listBorderObjects = new JList();
	/**
	 * Created in initMainPanel, so it stays null until the constructor's initPanels call has run.
	 */
	private DefaultListModel modelListObjects;
	private JPanel pnlButtons = new JPanel();
	private OWHelpButton helpButton = new OWHelpButton("FormElemPropBorder");
	JButton btnUp, btnDown, btnDelete;
	JTabbedPane tabPane = new JTabbedPane(JTabbedPane.TOP);
	/**
	 * The property being edited; saveData clears and refills this same object on OK, so a caller
	 * that passed it in sees the new list afterwards.
	 */
	OWFormBorderProperty borderProp;
	/**
	 * The View Design tab's content panel, whose only job is to carry the previewed border set in
	 * stateChanged.
	 */
	JPanel panelExample;

	/**
	 * Filled in getTabbedPane and read by OWListObject.getListBoxImage, so list icons are null
	 * until the tabs have been built; any of them is null if its image failed to load.
	 */
	public Icon iconBorderEmpty;
	public Icon iconBorderLine;
	public Icon iconBorderEtched;
	public Icon iconBorderBevel;
	public Icon iconBorderSoftBevel;
	public Icon iconBorderMatte;
	public Icon iconBorderTitled;

	/**
	 * Direction codes passed to moveListItems; only their being distinct matters.
	 */
	private static final int MOVE_UP = 1;
	private static final int MOVE_DOWN = -1;

	/**
	 * Handed unchanged to every editor panel constructor.
	 */
	private Component component;

	OWEmptyBorderPanelEditor emptyBorderPanel;
	OWLineBorderPanelEditor lineBorderPanel;
	OWEtchedBorderPanelEditor etchedBorderPanel;
	OWBevelBorderPanelEditor bevelBorderPanel;
	OWBevelBorderPanelEditor softBevelBorderPanel;
	OWTitledBorderPanelEditor titledBorderPanel;

	/**
	 * These titles double as keys: updateBorderGUI and stateChanged find tabs with indexOfTab on
	 * them, and OWListObject uses them as list labels, so each must stay unique.
	 */
	private static final String BORDER_EMPTY_TAB_TITLE = "Empty";
	private static final String BORDER_LINE_TAB_TITLE = "Line";
	private static final String BORDER_ETCHED_TAB_TITLE = "Etched";
	private static final String BORDER_BEVEL_TAB_TITLE = "Bevel";
	private static final String BORDER_SOFT_BEVEL_TAB_TITLE = "Soft Bevel";
	private static final String BORDER_TITLED_TAB_TITLE = "Titled";
	private static final String BORDER_MATTE_TAB_TITLE = "Matte";
	private static final String BORDER_VIEWDESIGN_TAB_TITLE = "View Design";

	public OWDlgBorderChooser(Frame frame, String title, Component component,
			OWFormBorderProperty borderProp) {
		super(frame, title, true, borderProp);
		// A null argument is swapped for an empty property so that fillListBoxWithBorderObjects
		// and saveData always have an object to read and write.
		if (borderProp == null) {
			borderProp = new OWFormBorderProperty();
		}
		this.borderProp = borderProp;
		this.component = component;
		// Must come after borderProp is assigned, because building the main panel fills the list
		// from it.
		initPanels();
		pack();
		setSize(getPreferredSize());
	}

	private void initPanels() {
		// The button panel is built first only for placement; initMainPanel builds the list
		// buttons that updateGUI needs.
		initButtonPanel();
		initMainPanel();
		pnlDialog.setLayout(new BorderLayout());
		pnlDialog.add(pnlMain, BorderLayout.CENTER);
		pnlDialog.add(pnlButtons, BorderLayout.SOUTH);
		pack();
		getContentPane().add(pnlDialog);
	}

	private void initButtonPanel() {
		// Help goes on the left, with Cancel and OK on the right.
		pnlButtons.setLayout(new StackLayout(0));
		pnlButtons.add("Left", helpButton);
		pnlButtons.add("Right", cancelButton);
		pnlButtons.add("Right", okButton);
	}

	/**
	 * Copies the list into borderProp before hiding, so the dialog is only hidden and the edits
	 * stay readable after it closes.
	 */
	public void okClick() {
		saveData();
		setVisible(false);
	}

	public void cancelClick() {
		setVisible(false);
	}

	/**
	 * Fixed at 640 by 400; the constructor sizes the dialog to it and initMainPanel derives the
	 * list column width from it.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(640, 400);
	}

	/**
	 * Returns null instead of throwing when the image cannot be loaded; Swing accepts a null tab
	 * icon, so a missing file only costs the picture.
	 */
	private ImageIcon getImage(String imageName) {
		ImageIcon path = null;
		try {
			path = OWImageUtils.getDoradoImageIcon(imageName);
		} catch (Exception e) {
			path = null;
			System.out.println("Could not find image : " + imageName);
		}
		return path;
	}

	private JPanel getTabbedPane() {
		JPanel retVal = new JPanel();
		ImageIcon path = null;
		// Each editor receives this dialog, which presumably lets it call addBorderObject; the two
		// bevel editors differ only in their final boolean.
		emptyBorderPanel = new OWEmptyBorderPanelEditor(this, null, component);
		lineBorderPanel = new OWLineBorderPanelEditor(this, null, component);
		etchedBorderPanel = new OWEtchedBorderPanelEditor(this, null,
				component);

		bevelBorderPanel = new OWBevelBorderPanelEditor(this, null, component,
				true);

		softBevelBorderPanel = new OWBevelBorderPanelEditor(this, null,
				component, false);

		titledBorderPanel = new OWTitledBorderPanelEditor(this, null, component);

		Color panelColor = new Color(206, 206, 206);

		iconBorderEmpty = getImage("fc_empty_border_icon.gif");
		tabPane.addTab(BORDER_EMPTY_TAB_TITLE, iconBorderEmpty, emptyBorderPanel,
				"View/Edit Empty Border");

		iconBorderLine = getImage("fc_line_border_icon.gif");
		tabPane.addTab(BORDER_LINE_TAB_TITLE, iconBorderLine, lineBorderPanel,
				"View/Edit Line Border");

		iconBorderEtched = getImage("fc_etched_border_icon.gif");
		tabPane.addTab(BORDER_ETCHED_TAB_TITLE, iconBorderEtched, etchedBorderPanel,
				"View/Edit Etched Border");

		iconBorderBevel = getImage("fc_bevel_border_icon.gif");
		tabPane.addTab(BORDER_BEVEL_TAB_TITLE, iconBorderBevel, bevelBorderPanel,
				"View/Edit Bevel Border");

		iconBorderSoftBevel = getImage("fc_soft_bevel_border_icon.gif");
		tabPane.addTab(BORDER_SOFT_BEVEL_TAB_TITLE, iconBorderBevel,
				softBevelBorderPanel, "View/Edit Soft Bevel Border");

		iconBorderTitled = getImage("fc_titled_border_icon.gif");
		tabPane.addTab(BORDER_TITLED_TAB_TITLE, iconBorderTitled,
				titledBorderPanel, "View/Edit Titled Border");

		// Matte has no editor tab; the icon is only used in the border list
		iconBorderMatte = getImage("fc_matte_border_icon.gif");
		// The preview tab is added last, after all editor tabs.
		panelExample = new JPanel();
		path = getImage("iconshowdesign.gif");
		tabPane.addTab(BORDER_VIEWDESIGN_TAB_TITLE, path, panelExample, "View Design");

		// Registered only after every tab is added, so stateChanged never runs against a
		// half-built pane.
		tabPane.addChangeListener(this);

		tabPane.setEnabledAt(0, true);

		retVal.setLayout(new BorderLayout());
		retVal.add(tabPane, BorderLayout.CENTER);
		return retVal;
	}

	/**
	 * Rebuilds the preview each time the View Design tab becomes selected; switching to any other
	 * tab leaves the old preview in place.
	 */
	public void stateChanged(ChangeEvent e) {
		int tabIndex = 0;

		tabIndex = tabPane.indexOfTab(BORDER_VIEWDESIGN_TAB_TITLE);
		if (tabPane.getSelectedIndex() == tabIndex) {
			// Uses getBorderProperty rather than borderProp, so the preview shows unsaved list
			// edits in list order.
			panelExample.setBorder(OWBorderPropertyUtils
					.getJavaBorderFromBorderProperty(getBorderProperty()));

		}
	}

	/**
	 * Each button tries its icon and falls back to a text label if loading throws, so the buttons
	 * exist whether or not images are found.
	 */
	private JPanel getListButtonPanel() {
		JPanel retVal = new JPanel();
		Image image = null;
		ImageIcon imgIcon = null;

		try {
			image = OWImageUtils
					.getImageResource("/com/obviro/common/images/iconup.gif");
			imgIcon = new ImageIcon(image);
			btnUp = new JButton(imgIcon);
		} catch (Exception e) {
			btnUp = new JButton("Up");
		}

		try {
			image = OWImageUtils
					.getImageResource("/com/obviro/common/images/icondown.gif");
			imgIcon = new ImageIcon(image);
			btnDown = new JButton(imgIcon);
		} catch (Exception e) {
			btnDown = new JButton("Down");
		}
		try {
			image = OWImageUtils
					.getImageResource("/com/obviro/common/images/icondelete.gif");
			imgIcon = new ImageIcon(image);
			btnDelete = new JButton(imgIcon);
		} catch (Exception e) {
			btnDelete = new JButton("Delete");
		}
		btnDelete.setToolTipText("Delete selected item(s)");
		btnUp.setToolTipText("Move selected item up");
		btnDown.setToolTipText("Move selected item down");

		// The adapter is given method names as strings; they name the public methods deleteClick,
		// moveUp and moveDown below.
		btnDelete
				.addActionListener(new OWMethodActionAdapter(this, "deleteClick"));
		btnUp.addActionListener(new OWMethodActionAdapter(this, "moveUp"));
		btnDown.addActionListener(new OWMethodActionAdapter(this, "moveDown"));

		retVal.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

		retVal.add(btnDelete);
		retVal.add(btnUp);
		retVal.add(btnDown);

		// Setting both the preferred and the maximum size keeps the three buttons at 20 by 20 in
		// the zero-gap flow layout.
		Dimension size = new Dimension(20, 20);
		btnDelete.setMaximumSize(size);
		btnDelete.setPreferredSize(size);

		btnUp.setMaximumSize(size);
		btnUp.setPreferredSize(size);

		btnDown.setMaximumSize(size);
		btnDown.setPreferredSize(size);
		return retVal;

	}

	/**
	 * Deletes every selected entry. There is no confirmation, and the change reaches borderProp
	 * only if OK is pressed.
	 */
	public void deleteClick() {
		int[] selIndices = listBorderObjects.getSelectedIndices();
		// JList returns indices in ascending order, so removal walks from the end. For a selection
		// of {1, 3}, index 3 goes first; removing 1 first would shift the old 3 to 2.
		for (int i = selIndices.length - 1; i >= 0; i--) {
			modelListObjects.removeElementAt(selIndices[i]);
		}
		updateGUI();
		// Clearing the selection fires the selection listener, which runs updateGUI again and
		// disables all three buttons.
		listBorderObjects.setSelectedIndex(-1);
	}

	public void moveUp() {
		moveListItems(MOVE_UP);
		updateGUI();
	}

	public void moveDown() {
		moveListItems(MOVE_DOWN);
		updateGUI();
	}

	/**
	 * With replace set, overwrites the selected entry in place and keeps it selected; with no
	 * selection, nothing is added but the buttons are still refreshed. Without replace, it appends
	 * and selects the new last entry.
	 */
	public void addBorderObject(OWFormBorderObject o, boolean replace) {
		int index = listBorderObjects.getSelectedIndex();
		if (replace) {
			if (index > -1) {
				// Inserting at index pushes the old entry to index + 1, and the next line removes
				// it there. For [A, B, C] with B selected, the list goes to [A, N, B, C] and then
				// [A, N, C].
				modelListObjects.insertElementAt(new OWListObject(o), index);
				modelListObjects.removeElementAt(index + 1);
				listBorderObjects.setSelectedIndex(index);
			}

		} else {
			modelListObjects.addElement(new OWListObject(o));
			listBorderObjects.setSelectedIndex(modelListObjects.size() - 1);
		}
		updateGUI();
	}

	private void initMainPanel() {
		JPanel pnlMainWest = new JPanel();
		// The tabbed pane is built before the list is filled, because that is where the icon
		// fields that OWListObject returns get loaded.
		JPanel pnlMainPanel = getTabbedPane();
		JPanel pnlListInfo = getListButtonPanel();
		// The list is filled before its listeners are added, so loading the initial objects
		// triggers no updateGUI calls.
		modelListObjects = new DefaultListModel();
		listBorderObjects.setModel(modelListObjects);
		listBorderObjects.setCellRenderer(new actionListCellRenderer());
		fillListBoxWithBorderObjects();
		// A double click selects the entry under the pointer; locationToIndex gives -1 for an
		// empty list, which the check below skips.
		listBorderObjects.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					int index = listBorderObjects.locationToIndex(e.getPoint());
					if (index > -1) {
						listBorderObjects.setSelectedIndex(index);
						updateGUI();
					}
				}
			}
		});

		// Every selection change, including those made by code in moveListItems, addBorderObject
		// and deleteClick, rebuilds the button states and editor tab.
		listBorderObjects.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				updateGUI();
			}
		});

		JPanel listBoxPanel = new JPanel();
		listBoxPanel.setLayout(new BorderLayout());
		listBoxPanel.add(listBorderObjects, BorderLayout.CENTER);
		listBoxPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				"Borders", TitledBorder.LEFT, TitledBorder.TOP));

		pnlMainWest.setLayout(new StackLayout(1));
		pnlMainWest.add(new JScrollPane(listBoxPanel), "Top Fill");
		pnlMainWest.add(pnlListInfo, "Bottom");
		Dimension dialogSize = getPreferredSize();
		// The list column takes 16 percent of the preferred width: 640 times 0.16 is 102.4, cast
		// to 102 pixels, by the full 400 height.
		pnlMainWest.setPreferredSize(new Dimension((int) (dialogSize.getWidth() * .16),
				(int) dialogSize.getHeight()));
		pnlMain.setLayout(new GridLayout(1, 1));
		JSplitPane horzSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true,
				pnlMainWest, new JScrollPane(pnlMainPanel));
		pnlMain.add(horzSplitPane);
		// Runs once at the end of construction; with no selection, it only disables the three list
		// buttons.
		updateGUI();
	}

	/**
	 * A single label is reused for every cell, so each call must reset text, icon and background.
	 */
	class actionListCellRenderer extends JLabel implements ListCellRenderer {
		public actionListCellRenderer() {
			// JLabel is transparent by default, so without this the selection background would not
			// be painted.
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			try {
				setText(((OWListObject) value).getBorderString());
				setIcon(((OWListObject) value).getListBoxImage());
				setBackground(isSelected ? new Color(206, 206, 255) : Color.white);
			} catch (Exception e) {
				setText("<error>");
				e.printStackTrace();
			}
			return this;
		}
	}

	/**
	 * A negative index means no selection, and nothing is refreshed.
	 */
	private void updateBorderGUI(int index) {
		if (index < 0) {
			return;
		}
		OWFormBorderObject b = ((OWListObject) modelListObjects.getElementAt(index))
				.getBorderObject();
		int tabIndex = 0;
		// border types: 1 empty, 2 line, 3 etched, 4 bevel, 5 soft bevel, 6 titled
		switch (b.getBorderType()) {
			case 1:
				tabIndex = tabPane.indexOfTab(BORDER_EMPTY_TAB_TITLE);
				((OWEmptyBorderPanelEditor) tabPane.getComponentAt(tabIndex))
						.refresh(b);
				tabPane.setSelectedIndex(tabIndex);
				break;
			case 2:
				tabIndex = tabPane.indexOfTab(BORDER_LINE_TAB_TITLE);
				((OWLineBorderPanelEditor) tabPane.getComponentAt(tabIndex))
						.refresh(b);
				tabPane.setSelectedIndex(tabIndex);
				break;
			case 3:
				tabIndex = tabPane.indexOfTab(BORDER_ETCHED_TAB_TITLE);
				((OWEtchedBorderPanelEditor) tabPane.getComponentAt(tabIndex))
						.refresh(b);
				tabPane.setSelectedIndex(tabIndex);
				break;
			case 4:
				tabIndex = tabPane.indexOfTab(BORDER_BEVEL_TAB_TITLE);
				((OWBevelBorderPanelEditor) tabPane.getComponentAt(tabIndex))
						.refresh(b);
				tabPane.setSelectedIndex(tabIndex);
				break;
			case 5:
				tabIndex = tabPane.indexOfTab(BORDER_SOFT_BEVEL_TAB_TITLE);
				((OWBevelBorderPanelEditor) tabPane.getComponentAt(tabIndex))
						.refresh(b);
				tabPane.setSelectedIndex(tabIndex);
				break;
			case 6:
				tabIndex = tabPane.indexOfTab(BORDER_TITLED_TAB_TITLE);
				((OWTitledBorderPanelEditor) tabPane.getComponentAt(tabIndex))
						.refresh(b);
				tabPane.setSelectedIndex(tabIndex);
				break;
			// Matte objects (type 7, which OWListObject can label) have no editor tab, so
			// selecting one reaches this branch and shows the message dialog.
			default:
				JOptionPane.showMessageDialog(null, "invalid internal value", "Debug",
						JOptionPane.INFORMATION_MESSAGE);
				break;
		}
	}

	/**
	 * Button rules: an empty list or no selection disables all three buttons; a multiple selection
	 * enables only Delete. A single selection enables Delete, disables Up at the first entry and
	 * Down at the last, and then loads the selected object into its editor. With three entries and
	 * index 2 selected, Up is on and Down is off.
	 */
	private void updateGUI() {

		boolean multiItemSelected = false;
		boolean selected = false;
		boolean listBoxAvail = false;
		boolean singleItem = false;

		int[] indices = listBorderObjects.getSelectedIndices();
		if (indices != null && indices.length >= 2) {
			multiItemSelected = true;
		}
		if (listBorderObjects.getSelectedIndex() != -1) {
			selected = true;
		}

		if (modelListObjects.size() > 0) {
			listBoxAvail = true;
		}

		if (modelListObjects.size() == 1) {
			singleItem = true;
		}

		if (listBoxAvail == false) {
			btnDelete.setEnabled(false);
			btnUp.setEnabled(false);
			btnDown.setEnabled(false);
			return;
		}

		if (selected == false) {
			btnDelete.setEnabled(false);
			btnUp.setEnabled(false);
			btnDown.setEnabled(false);
			return;
		}

		// The early return also skips updateBorderGUI, so the editor tab keeps showing whatever it
		// last held.
		if (multiItemSelected == true) {
			btnDelete.setEnabled(true);
			btnUp.setEnabled(false);
			btnDown.setEnabled(false);
			return;
		}
		// When there is only one entry, index 0 is also the last index, so the first branch
		// handles it and both move buttons end up off.
		if (selected != false) {
			if (listBorderObjects.getSelectedIndex() == modelListObjects.size() - 1) {
				btnUp.setEnabled(!singleItem);
				btnDown.setEnabled(false);
			} else if (listBorderObjects.getSelectedIndex() == 0) {
				btnUp.setEnabled(false);
				btnDown.setEnabled(!singleItem);
			} else {
				btnUp.setEnabled(true);
				btnDown.setEnabled(true);
			}
			btnDelete.setEnabled(true);
		}

		updateBorderGUI(listBorderObjects.getSelectedIndex());
	}

	/**
	 * Moves the single selected entry one place and keeps it selected; multiple selections are not
	 * handled here because updateGUI disables the move buttons for them.
	 */
	private void moveListItems(int direction) {
		int index = listBorderObjects.getSelectedIndex();
		Object obj;
		if (index < 0) {
			return;
		}
		switch (direction) {
			case MOVE_DOWN:
				if (index == modelListObjects.size() - 1) {
					return;
				}
				obj = modelListObjects.elementAt(index);
				// The copy is inserted first and the original removed after. For [A, B, C] at
				// index 0, the list goes to [A, B, A, C] and then [B, A, C], with index 1
				// selected.
				modelListObjects.insertElementAt(obj, index + 2);
				modelListObjects.remove(index);
				listBorderObjects.setSelectedIndex(index + 1);
				break;
			case MOVE_UP:
				if (index == 0) {
					return;
				}
				obj = modelListObjects.elementAt(index);
				// For [A, B, C] at index 2, the list goes to [A, C, B, C] after inserting at 1 and
				// [A, C, B] after removing index 3; index 1 is then selected.
				modelListObjects.insertElementAt(obj, index - 1);
				modelListObjects.remove(index + 1);
				listBorderObjects.setSelectedIndex(index - 1);
				break;
			default:
				JOptionPane.showMessageDialog(null, "Idiot!", "Debug",
						JOptionPane.INFORMATION_MESSAGE);
				break;
		}
	}

	/**
	 * Appends the selected items of another list to this dialog's list. The other list's model
	 * must be a DefaultListModel, or the cast throws.
	 */
	class OWGenericListAdd implements ActionListener, MouseListener {
		private JList parentList;

		public OWGenericListAdd(JList parentList) {
			this.parentList = parentList;
		}

		private void copyStuff() {
			int[] indices = parentList.getSelectedIndices();
			// Walks from the highest selected index down, so a selection of {0, 2} appends item 2
			// before item 0.
			for (int i = indices.length - 1; i >= 0; i--) {
				modelListObjects.addElement(((DefaultListModel) parentList.getModel())
						.getElementAt(indices[i]));
			}
			// Clears the source list's selection so a repeated action does not copy the same items
			// again.
			parentList.setSelectedIndex(-1);
		}

		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() == 2) {
				copyStuff();
			}
		}

		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}

		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}

		public void actionPerformed(ActionEvent e) {
			copyStuff();
		}
	}

	/**
	 * Builds a new property from the list in display order without touching borderProp;
	 * stateChanged uses it for the preview.
	 */
	public OWFormBorderProperty getBorderProperty() {
		OWFormBorderProperty prop = new OWFormBorderProperty();
		Enumeration elements = modelListObjects.elements();
		OWListObject listObj = null;
		if (elements == null) {
			return prop;
		}

		while (elements.hasMoreElements()) {
			listObj = (OWListObject) elements.nextElement();
			prop.addBorderObject(listObj.getBorderObject());
		}
		return prop;
	}

	private void saveData() {
		Enumeration elements = modelListObjects.elements();
		OWListObject listObj = null;
		if (elements == null) {
			return;
		}

		// Clears first so that deleted entries disappear and the saved order matches the list
		// exactly.
		borderProp.clearObjects();
		while (elements.hasMoreElements()) {
			listObj = (OWListObject) elements.nextElement();
			borderProp.addBorderObject(listObj.getBorderObject());
		}
	}

	/**
	 * Rebuilds the model from borderProp in its enumeration order; a null enumeration leaves the
	 * list empty.
	 */
	private void fillListBoxWithBorderObjects() {
		modelListObjects.clear();
		Enumeration e = borderProp.getBorderObjectsAsEnum();
		OWFormBorderObject obj = null;
		if (e == null) {
			return;
		}
		while (e.hasMoreElements()) {
			obj = (OWFormBorderObject) e.nextElement();
			// A failure while wrapping one object is logged and that object skipped, and loading
			// continues with the rest.
			try {
				OWListObject listObject = new OWListObject(obj);
				modelListObjects.addElement(listObject);
			} catch (Exception ex) {
				ex.printStackTrace();
				System.out.println("Class not found.............");
			}
		}
	}

	/**
	 * Wraps a border object for the list, mapping its numeric type to the label and icon used by
	 * the cell renderer.
	 */
	public class OWListObject {
		OWFormBorderObject borderObject;
		String borderString;

		public OWListObject(OWFormBorderObject obj) {
			this.borderObject = obj;

		}

		/**
		 * Types 1 to 7 map to the tab title constants, with 7 as Matte; any other value shows as
		 * three question marks.
		 */
		public String getBorderString() {
			String retVal = "";
			switch (borderObject.getBorderType()) {
				case 1:
					retVal = BORDER_EMPTY_TAB_TITLE;
					break;
				case 2:
					retVal = BORDER_LINE_TAB_TITLE;
					break;
				case 3:
					retVal = BORDER_ETCHED_TAB_TITLE;
					break;
				case 4:
					retVal = BORDER_BEVEL_TAB_TITLE;
					break;
				case 5:
					retVal = BORDER_SOFT_BEVEL_TAB_TITLE;
					break;
				case 6:
					retVal = BORDER_TITLED_TAB_TITLE;
					break;
				case 7:
					retVal = BORDER_MATTE_TAB_TITLE;
					break;
				default:
					retVal = "???";
					break;
			}
			return retVal;
		}

		public OWFormBorderObject getBorderObject() {
			return borderObject;
		}

		/**
		 * The casts hold because the icon fields are only ever set from getImage, which returns
		 * ImageIcon or null.
		 */
		public ImageIcon getListBoxImage() {
			ImageIcon retVal = null;

			switch (borderObject.getBorderType()) {
				case 1:
					retVal = (ImageIcon) iconBorderEmpty;
					break;
				case 2:
					retVal = (ImageIcon) iconBorderLine;
					break;
				case 3:
					retVal = (ImageIcon) iconBorderEtched;
					break;
				case 4:
					retVal = (ImageIcon) iconBorderBevel;
					break;
				case 5:
					retVal = (ImageIcon) iconBorderSoftBevel;
					break;
				case 6:
					retVal = (ImageIcon) iconBorderTitled;
					break;
				case 7:
					retVal = (ImageIcon) iconBorderMatte;
					break;
				// Unknown types show the empty-border icon and log the bad value instead of
				// failing.
				default:
					retVal = (ImageIcon) iconBorderEmpty;
					System.out.println("invalid style: " + borderObject.getBorderType());
					break;
			}

			return retVal;
		}

		/**
		 * Returns the label, so any component that displays the wrapper as text shows the border
		 * type name.
		 */
		public String toString() {
			return getBorderString();
		}
	}

}
