/*
 * Swing panel for editing a class's persistence settings: three notification check boxes, a keying
 * policy chosen by radio buttons with a list of key attribute names, and a custom table name
 * field. User actions pass through actionPerformed or the focus and selection listeners into the
 * public setters, which update the widgets and fire bound property changes for a parent to relay.
 * The add menu gets attribute names from the OWClassAttribPanel given through setAttribPanel,
 * which must be set before the add button is used. Key type values are 0 no key, 1 parent's key, 2
 * specified key and 3 designated key.
 */
package com.obviro.apps.occ.classes;

import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OWClassPersistencePanel extends JPanel implements ActionListener {

	/**
	 * Last values passed to the notify setters, used only as the old value in their property
	 * change events; the getters read the check boxes instead.
	 */
	private boolean createNotify_flag = false;
	private boolean modifiedNotify_flag = false;
	private boolean deleteNotify_flag = false;
	private JPanel keyingPanel;
	private JRadioButton noKeyRadBut;
	private JRadioButton parentKeyRadBut;
	private JRadioButton specKeyRadBut;
	private JRadioButton desigKeyRadBut;
	private JPanel notifyPanel;
	private JCheckBox notifyCreatedCheckBox;
	private JCheckBox notifyModifiedCheckBox;
	private JCheckBox notifyDeletedCheckBox;
	private JPanel customPanel;
	/**
	 * Last committed table name; the text field holds the user's pending edits until focus leaves
	 * it.
	 */
	private String customTableName;
	private JTextField customTableTF;
	private JPanel desigKeyPanel;

	private JToolBar attribToolBar;
	private JButton attribAddBtn;
	private JButton attribDelBtn;
	private JList keyList;
	private DefaultListModel keyModel;
	private OWClassAttribPanel attribPanel;
	/**
	 * Current key type, 0 to 3 as mapped in setKeyType; it starts at 0 to match the initially
	 * selected No Key button.
	 */
	private int keyType;

	public OWClassPersistencePanel() {
		super();
		init();
	}

	public void setAttribPanel(OWClassAttribPanel p) {
		attribPanel = p;
	}

	/**
	 * Notification settings go at the top of the BorderLayout, keying in the centre and the table
	 * name at the bottom.
	 */
	private void init() {
		setLayout(new BorderLayout());
		buildNotifyPanel();
		add(notifyPanel, BorderLayout.NORTH);
		buildKeyPanel();
		add(keyingPanel, BorderLayout.CENTER);
		buildCustomPanel();
		add(customPanel, BorderLayout.SOUTH);
	}

	private void buildCustomPanel() {
		customPanel = new JPanel();
		customPanel.setLayout(new BorderLayout());
		customPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Database", TitledBorder.LEFT,
				TitledBorder.TOP));

		customPanel.add(new JLabel("Custom Table Name: "), BorderLayout.WEST);
		customTableTF = new JTextField();
		// Commits the typed name only when the field loses focus, so setCustomTableName runs once
		// per edit rather than once per keystroke, and getCustomTableName returns the older value
		// until then.
		customTableTF.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent evt) {
			}

			public void focusLost(FocusEvent evt) {
				setCustomTableName(customTableTF.getText());
			}
		});
		// Keeps the field's natural preferred height but sets its preferred width to 150 pixels.
		Dimension dim = customTableTF.getPreferredSize();
		customTableTF.setPreferredSize(new Dimension(150, (int) dim.getHeight()));
		customPanel.add(customTableTF, BorderLayout.CENTER);
	}

	private void buildKeyPanel() {

		keyingPanel = new JPanel();
		noKeyRadBut = new JRadioButton("No Key");
		parentKeyRadBut = new JRadioButton("Use Parent's Key");
		specKeyRadBut = new JRadioButton("Specified Key");
		desigKeyRadBut = new JRadioButton("Designated Key");
		noKeyRadBut.setMnemonic('Y');
		parentKeyRadBut.setMnemonic('U');
		specKeyRadBut.setMnemonic('F');
		desigKeyRadBut.setMnemonic('G');

		keyingPanel.setLayout(new StackLayout(0));

		JPanel radPanel = new JPanel();
		JPanel keyAttribPanel = new JPanel();

		radPanel.setLayout(new StackLayout(1));
		keyAttribPanel.setLayout(new StackLayout(1));

		radPanel.add("Left Top", noKeyRadBut);
		radPanel.add("Left", parentKeyRadBut);
		radPanel.add("Left", specKeyRadBut);
		radPanel.add("Left", desigKeyRadBut);

		desigKeyPanel = new JPanel();
		attribToolBar = new JToolBar();
		desigKeyPanel.setLayout(new BorderLayout());

		ImageIcon image = new ImageIcon(getClass().getResource("images/add.gif"));

		attribAddBtn = new JButton(image);
		attribAddBtn.setMargin(new Insets(0, 0, 0, 0));
		attribAddBtn.setToolTipText("Add a new key attribute");
		attribAddBtn.addActionListener(this);

		image = new ImageIcon(getClass().getResource("images/delete.gif"));
		attribDelBtn = new JButton(image);
		attribDelBtn.setMargin(new Insets(0, 0, 0, 0));
		attribDelBtn.setToolTipText("Delete selected key attribute");
		attribDelBtn.addActionListener(this);

		attribToolBar.add(attribAddBtn);
		attribToolBar.add(attribDelBtn);
		attribToolBar.setFloatable(false);

		keyModel = new DefaultListModel();
		keyList = new JList(keyModel);
		// Re-evaluates the delete button on every selection change, so it is enabled only while an
		// entry is selected.
		keyList.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				setDeleteButtonState();
			}
		});

		desigKeyPanel.add(attribToolBar, BorderLayout.NORTH);
		JScrollPane sp = new JScrollPane(keyList);
		desigKeyPanel.add(sp, BorderLayout.CENTER);

		desigKeyPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Key Attributes",
				TitledBorder.LEFT, TitledBorder.TOP));

		keyAttribPanel.add("Top Left Fill", desigKeyPanel);

		keyingPanel.add("Top Left", radPanel);
		keyingPanel.add("Left Fill", keyAttribPanel);

		// The group makes the four key options mutually exclusive.
		ButtonGroup bg = new ButtonGroup();
		bg.add(desigKeyRadBut);
		bg.add(parentKeyRadBut);
		bg.add(specKeyRadBut);
		bg.add(noKeyRadBut);
		// Parent's key stays disabled until setParentKeyEnabled(true), which
		// OWClassPropertiesPanel calls when the class gets a non-empty parent name.
		parentKeyRadBut.setEnabled(false);
		noKeyRadBut.setSelected(true);
		noKeyRadBut.addActionListener(this);
		specKeyRadBut.addActionListener(this);
		desigKeyRadBut.addActionListener(this);
		parentKeyRadBut.addActionListener(this);

		// Add and delete start disabled because No Key is selected; setKeyType(3) enables add, and
		// setDeleteButtonState controls delete.
		attribAddBtn.setEnabled(false);
		attribDelBtn.setEnabled(false);

		keyingPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Keying Policy", TitledBorder.LEFT,
				TitledBorder.TOP));

	}

	private void buildNotifyPanel() {
		notifyPanel = new JPanel();
		notifyCreatedCheckBox = new JCheckBox("Created");
		notifyModifiedCheckBox = new JCheckBox("Modified");
		notifyDeletedCheckBox = new JCheckBox("Deleted");
		notifyCreatedCheckBox.setMnemonic('T');
		notifyModifiedCheckBox.setMnemonic('M');
		notifyDeletedCheckBox.setMnemonic('D');
		notifyPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Emit Notifications",
				TitledBorder.LEFT, TitledBorder.TOP));
		notifyPanel.setLayout(new StackLayout(0));
		notifyPanel.add(notifyCreatedCheckBox);
		notifyPanel.add(notifyModifiedCheckBox);
		notifyPanel.add(notifyDeletedCheckBox);
		notifyCreatedCheckBox.setSelected(false);
		notifyModifiedCheckBox.setSelected(false);
		notifyDeletedCheckBox.setSelected(false);
		notifyCreatedCheckBox.addActionListener(this);
		notifyModifiedCheckBox.addActionListener(this);
		notifyDeletedCheckBox.addActionListener(this);
	}

	/**
	 * Updates the stored flag and the check box, then fires CreateNotify; JComponent's boolean
	 * firePropertyChange sends nothing when old and new match, so setting the same value twice
	 * notifies only once.
	 */
	public void setCreateNotify(boolean b) {
		boolean oldValue = createNotify_flag;
		createNotify_flag = b;
		notifyCreatedCheckBox.setSelected(b);
		firePropertyChange("CreateNotify", oldValue, b);
	}

	public void setDeleteNotify(boolean b) {
		boolean oldValue = deleteNotify_flag;
		deleteNotify_flag = b;
		notifyDeletedCheckBox.setSelected(b);
		firePropertyChange("DeleteNotify", oldValue, b);
	}

	public void setModifiedNotify(boolean b) {
		boolean oldValue = modifiedNotify_flag;
		modifiedNotify_flag = b;
		notifyModifiedCheckBox.setSelected(b);
		firePropertyChange("ModifiedNotify", oldValue, b);
	}

	/**
	 * Reads the check box, which actionPerformed and setCreateNotify keep equal to the stored
	 * flag.
	 */
	public boolean isCreateNotify() {
		return notifyCreatedCheckBox.isSelected();
	}

	public boolean isDeleteNotify() {
		return notifyDeletedCheckBox.isSelected();
	}

	public boolean isModifiedNotify() {
		return notifyModifiedCheckBox.isSelected();
	}

	public String getCustomTableName() {
		return customTableName;
	}

	/**
	 * Also writes the name back into the text field so that values loaded by code are shown; the
	 * event is skipped when old and new are equal and non-null, so focus leaving an unchanged
	 * field fires nothing.
	 */
	public void setCustomTableName(String name) {
		String oldValue = customTableName;
		customTableName = name;
		customTableTF.setText(customTableName);
		firePropertyChange("CustomTableName", oldValue, customTableName);
	}

	/**
	 * Replaces the key list contents with the elements of keys, in order; keys must not be null.
	 */
	public void setKeys(Vector keys) {
		keyModel.clear();
		Enumeration e = keys.elements();
		while (e.hasMoreElements()) {
			keyModel.addElement(e.nextElement());
		}
	}

	/**
	 * Builds a new Vector from an array snapshot of the model, so callers can change the result
	 * without touching the list.
	 */
	public Vector getKeys() {
		return new Vector(Arrays.asList(keyModel.toArray()));
	}

	/**
	 * Selects the matching radio button and enables add only for type 3; any other value,
	 * including an out-of-range one such as 5, disables both key buttons and leaves the radio
	 * selection as it is, yet is still stored. For example, setKeyType(3) followed by
	 * setKeyType(2) selects Specified Key, disables add and delete, leaves the key list contents
	 * in place and fires KeyType 3 to 2.
	 */
	public void setKeyType(int t) {
		int oldValue = keyType;
		if (t == 0) {
			noKeyRadBut.setSelected(true);
		} else if (t == 1) {
			parentKeyRadBut.setSelected(true);
		} else if (t == 2) {
			specKeyRadBut.setSelected(true);
		}
		if (t == 3) {
			desigKeyRadBut.setSelected(true);
			attribAddBtn.setEnabled(true);
		} else {
			attribAddBtn.setEnabled(false);
			attribDelBtn.setEnabled(false);
		}
		keyType = t;
		firePropertyChange("KeyType", oldValue, keyType);
	}

	public int getKeyType() {
		return keyType;
	}

	/**
	 * Only the enabled state changes; callers reset the key type themselves, as
	 * OWClassPropertiesPanel does with setKeyType(0).
	 */
	public void setParentKeyEnabled(boolean b) {
		parentKeyRadBut.setEnabled(b);
	}

	/**
	 * Radio buttons map to key types 0 to 3, and check boxes pass their new state to the matching
	 * setter, so user changes and changes made by code fire the same events.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == noKeyRadBut) {
			setKeyType(0);
		} else if (evt.getSource() == parentKeyRadBut) {
			setKeyType(1);
		} else if (evt.getSource() == specKeyRadBut) {
			setKeyType(2);
		} else if (evt.getSource() == desigKeyRadBut) {
			setKeyType(3);
		} else if (evt.getSource() == notifyCreatedCheckBox) {
			setCreateNotify(notifyCreatedCheckBox.isSelected());
		} else if (evt.getSource() == notifyModifiedCheckBox) {
			setModifiedNotify(notifyModifiedCheckBox.isSelected());
		} else if (evt.getSource() == notifyDeletedCheckBox) {
			setDeleteNotify(notifyDeletedCheckBox.isSelected());
		} else if (evt.getSource() == attribAddBtn) {

			// get attribs

			final JPopupMenu menu = new JPopupMenu();

			// attribPanel must already be set; an empty name list shows an alert and falls back to
			// No Key, because designated keying would have no attribute to choose.
			Vector attribNameVect = attribPanel.getCurrentAttribNames();
			if (attribNameVect.size() == 0) {
				OWAlertManager.getCurrentAlertManager().showMessage(null, "No Attributes", "Class has no Attributes.");
				setKeyType(0);
				return;
			}
			// Adds one menu item per attribute and stores the name as a client property, which the
			// listener reads back.
			for (int i = 0; i < attribNameVect.size(); ++i) {
				String s = (String) attribNameVect.get(i);
				JMenuItem mi = new JMenuItem(s);
				menu.add(mi);
				mi.putClientProperty("name", s);
				mi.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent evt) {
						String name = (String) ((JMenuItem) evt.getSource()).getClientProperty("name");
						// Names already in the key list are ignored, so each attribute appears at
						// most once.
						if (keyModel.contains(name))
							return;
						keyModel.addElement(name);
						setDeleteButtonState();
						// The fixed values 0 and 3 always differ, so KeyType fires on every key
						// list edit; this tells listeners the key set changed even though the key
						// type stays 3.
						firePropertyChange("KeyType", 0, 3);
					}
				});
			}
			// Opens the menu at the add button's right edge.
			menu.show(attribAddBtn, attribAddBtn.getWidth(), 0);
		} else if (evt.getSource() == attribDelBtn) {
			// The delete button is enabled only while a row is selected, so this index refers to
			// an existing entry.
			keyModel.remove(keyList.getSelectedIndex());
			setDeleteButtonState();
			firePropertyChange("KeyType", 0, 3);
		}
	}

	/**
	 * Enabled only when the list is non-empty and has a selected row; called after each add, each
	 * remove and each selection change.
	 */
	private void setDeleteButtonState() {
		attribDelBtn.setEnabled((keyModel.getSize() > 0) && (keyList.getSelectedIndex() != -1));
	}

	/**
	 * OWClassPropertiesPanel calls this after switching to the Persistence tab.
	 */
	public void focusCustomTableComponent() {
		customTableTF.requestFocus();

	}
}
