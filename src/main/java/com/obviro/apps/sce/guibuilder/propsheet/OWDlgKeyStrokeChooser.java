/*
 * Lets the user edit a Swing KeyStroke through a combo of key codes, four modifier check boxes and
 * a "fire on key release" check box. The key codes come from
 * OWPropSheetPropertyValues.mnemonicValues, minus the SHIFT, CTRL, META and ALT entries, because
 * those are chosen with the check boxes. The constructor fills the controls from the given
 * keystroke, and getKeyStroke rebuilds a KeyStroke from the controls each time it is called. OK
 * stores that rebuilt keystroke in the keyStroke field and hides the dialog, while Cancel only
 * hides it.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Get the keystroke
 */
public class OWDlgKeyStrokeChooser extends OWPropertyEditorDialog {

	private JPanel pnlDialog = new JPanel();
	
	private JPanel pnlMain = new JPanel();
	private JList listMenuItemObjects = new JList();
	private DefaultListModel modelListObjects;

	private JPanel pnlButtons = new JPanel();
	private OWHelpButton helpButton = new OWHelpButton("FormElemPropPopupAccel");
	
	JButton btnUp, btnDown, btnDelete;

	JTabbedPane tabPane = new JTabbedPane();
	
	/**
	 * The keystroke the controls are filled from; after OK it holds the value getKeyStroke built,
	 * which may be null.
	 */
	KeyStroke keyStroke;
	JComboBox comboKeyCode;
	
	// Modifiers
	JCheckBox cbShift;
	JCheckBox cbCtrl;
	JCheckBox cbMeta;
	JCheckBox cbAlt;

	JCheckBox cbOnKeyRelease;

	/**
	 * Constructor for the OWDlgKeyStrokeChooser class.
	 */
	public OWDlgKeyStrokeChooser(Frame frame, String title, KeyStroke ks) {
		// The superclass receives the keystroke as passed, so it may still be null here; the
		// zero-code default below applies only to this dialog's own field.
		super(frame, title, true, ks);
		if (ks == null) {
			// A zero key code with no modifiers matches no real key, so every modifier box starts
			// unchecked and "fire on key release" starts off.
			ks = KeyStroke.getKeyStroke(0, 0, false);
		}
		this.keyStroke = ks;
		// The controls are filled from keyStroke, so it must be set before initPanels runs.
		initPanels();
		pack();
		// The fixed preferred size replaces the size that pack computed.
		this.setSize(getPreferredSize());
	}

	private void initPanels() {
		this.initButtonPanel();
		this.initMainPanel();
		
		// The main panel fills the centre and the buttons sit along the bottom edge.
		pnlDialog.setLayout(new BorderLayout());
		pnlDialog.add(pnlMain, BorderLayout.CENTER);
		pnlDialog.add(pnlButtons, BorderLayout.SOUTH);
		
		this.pack();
		this.getContentPane().add(pnlDialog);

	}

	private void initButtonPanel() {
		pnlButtons.setLayout(new StackLayout(0));
		pnlButtons.add("Left", helpButton);
		pnlButtons.add("Right", cancelButton);
		pnlButtons.add("Right", okButton);

		// The strings match the names of the public handlers okClick and cancelClick, so renaming
		// those methods means changing these strings too.
		okButton.addActionListener(new OWMethodActionAdapter(this, "okClick"));
		cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelClick"));
	}
	
	 /**OK button has been pushed. User wishes to apply changes and exit. */
	 public void okClick()
	 {
		 // The keystroke is rebuilt from the controls before the dialog hides, so a caller reading
		 // keyStroke after the dialog closes sees the user's choice.
		 saveData();
		 // Close dialog so changes can be extracted
		 this.setVisible(false);	 
	 }
	 
		/**CANCEL button has been pushed. User wishes to exit, and discard changes. */
	 public void cancelClick()
	 {
		 // Discard any changes, and close dialog
		 this.setVisible(false);	 
	 }	 
	 
	public Dimension getPreferredSize() {
		return new Dimension(225, 250);
	}

	private void initMainPanel() {
		
		comboKeyCode = new JComboBox(OWPropSheetPropertyValues.mnemonicValues);
		// Modifier keys are chosen with the check boxes, not as key codes
		for (int i = comboKeyCode.getItemCount() - 1; i >= 0; i--) {
			OWStringIntegerObject obj = (OWStringIntegerObject)comboKeyCode.getItemAt(i);
			if (obj.getStringValue().equals("SHIFT") //$NON-NLS-1$
			    || obj.getStringValue().equals("CTRL") //$NON-NLS-1$
			    || obj.getStringValue().equals("META") //$NON-NLS-1$
			    || obj.getStringValue().equals("ALT")) { //$NON-NLS-1$
				comboKeyCode.removeItemAt(i);
			}
		}
		
		cbShift			= new JCheckBox("Shift");
		cbCtrl			= new JCheckBox("Ctrl");
		cbMeta			= new JCheckBox("Meta");
		cbAlt			= new JCheckBox("Alt");
		cbOnKeyRelease	= new JCheckBox("Fire on key release");

		
		pnlMain.setLayout(new StackLayout(1));
		
		JPanel keyPanel = new JPanel();
		keyPanel.setLayout(new StackLayout(0));
		keyPanel.add("Left", new JLabel("Key Code:"));
		keyPanel.add("Left", comboKeyCode);
		
		JPanel onKeyPanel = new JPanel();
		onKeyPanel.setLayout(new StackLayout(0));
		onKeyPanel.add("Left", cbOnKeyRelease);
		
		JPanel modifiersPanel = new JPanel();
		modifiersPanel.setLayout(new GridLayout(2, 2));
		modifiersPanel.add(cbShift);
		modifiersPanel.add(cbCtrl);
		modifiersPanel.add(cbAlt);
		modifiersPanel.add(cbMeta);
		modifiersPanel.setBorder(
			BorderFactory.createCompoundBorder(
				new TitledBorder(
					new LineBorder(new Color(128, 128, 128), 1),
					"Modifiers",
					TitledBorder.LEFT,
					TitledBorder.TOP,
					new Font("Dialog", Font.BOLD, 12),
					new Color(102, 102, 153)),
				new EmptyBorder(new Insets(5, 5, 5, 5))));

		// Set the initial data
		for (int i = 0; i < comboKeyCode.getItemCount(); i++) {
			if (((OWStringIntegerObject) comboKeyCode.getItemAt(i)).
				getIntValue().intValue() == keyStroke.getKeyCode()) {
				comboKeyCode.setSelectedIndex(i);
				break;
			}
		}
		
		int modifiers = keyStroke.getModifiers();
		// Each box is set when its mask bit is present; for example, modifiers 3 (SHIFT_MASK 1 |
		// CTRL_MASK 2) checks Shift and Ctrl only.
		cbShift.setSelected((modifiers & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK);
		cbCtrl.setSelected((modifiers & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK);
		cbMeta.setSelected((modifiers & KeyEvent.META_MASK) == KeyEvent.META_MASK);
		cbAlt.setSelected((modifiers & KeyEvent.ALT_MASK) == KeyEvent.ALT_MASK);
		cbOnKeyRelease.setSelected(keyStroke.isOnKeyRelease());
		
		// Add the controls
		pnlMain.add("Top Wide", keyPanel);
		pnlMain.add("Top Wide", onKeyPanel);
		pnlMain.add("Top Fill", modifiersPanel);
	}

	/**
	 * Builds the keystroke from the current selections.
	 *
	 * @return the keystroke, or null when neither a key code nor a modifier is chosen
	 */
	public KeyStroke getKeyStroke() {
		// Only the integer of the selected item is used; its display string plays no part.
		int keyCode = ((OWStringIntegerObject)comboKeyCode.getSelectedItem()).getIntValue().intValue();
		int modifiers = 0;
		if (cbShift.isSelected())
			modifiers |= KeyEvent.SHIFT_MASK;
		if (cbCtrl.isSelected())
			modifiers |= KeyEvent.CTRL_MASK;
		if (cbMeta.isSelected())
			modifiers |= KeyEvent.META_MASK;
		if (cbAlt.isSelected())
			modifiers |= KeyEvent.ALT_MASK;

		// The keystroke is built before the empty check; for example, Ctrl on its own gives key
		// code 0 with modifiers 2, which is returned rather than null.
		KeyStroke ks = KeyStroke.getKeyStroke(keyCode, modifiers, cbOnKeyRelease.isSelected());
		// Only the combination of no modifiers and key code 0 counts as "no keystroke".
		if ((modifiers == 0) && (keyCode == 0)) {
			ks = null;
		}
		return ks;
	}
	
	private void saveData() {
		keyStroke = getKeyStroke();
	}
}
