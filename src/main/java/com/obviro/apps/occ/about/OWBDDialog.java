/*
 * Modal password dialog: OK copies the typed characters into pwd and hides the dialog, while
 * Cancel only hides it, so getPwd stays null unless OK was pressed. Before hiding, the dialog
 * shows a new empty frame of its own size at the negated dialog location. dispose hides the dialog
 * if it is still showing and then also disposes the most recent such frame.
 */
package com.obviro.apps.occ.about;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;

public class OWBDDialog extends JDialog {

	private Frame parentFrame = null;
	private Frame intermediaryFrame = null;
	private JPanel dialogPanel = new JPanel();
	private JPanel buttonPanel = new JPanel();
	private JPanel pwdPanel = new JPanel();
	private JLabel pwdLabel = new JLabel("Password:");
	private JPasswordField pwdTextField = new JPasswordField();
	private JButton okButton = new JButton("OK");
	private JButton cancelButton = new JButton("Cancel");
	/**
	 * Null until OK is pressed; after that it holds the typed text, which may be empty.
	 */
	private String pwd = null;

	public OWBDDialog(Frame pFrame) {
		super(pFrame, "BackDoor", true);
		try {
			owInit();
			// pack uses the fixed 300 by 145 size from getPreferredSize.
			pack();
			pwdTextField.setSize(getPreferredSize());
			setSize(getPreferredSize());

			pwdTextField.requestFocus();
		} catch (Exception e) {
			OWDialogUtils.popExceptionDialog("Problem Creating Dialog", e, true);
		}
	}

	public String getPwd() {
		return pwd;
	}

	private void owInit() throws Exception {
		buttonPanel.setLayout(new GridLayout(1, 2));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		pwdPanel.setLayout(new GridLayout(1, 2));
		pwdPanel.add(pwdLabel);
		pwdPanel.add(pwdTextField);
		dialogPanel.setLayout(new StackLayout(1));
		dialogPanel.add(pwdPanel);
		dialogPanel.add(buttonPanel);
		dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		// Add action listeners
		okButton.addActionListener(new OWOKButtonAdapter());
		cancelButton.addActionListener(new OWCancelButtonAdapter());

		getContentPane().add(dialogPanel);

	}

	/**
	 * Fixed regardless of contents, so pack and setSize in the constructor give 300 by 145.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(300, 145);
	}

	public void setVisible(boolean b) {
		if (!b) {
			// Show an intermediary frame before hiding; it is disposed together with this dialog.
			intermediaryFrame = new Frame();
			intermediaryFrame.setSize(getSize());
			// Example: a dialog at (200, 150) places the frame at (-200, -150).
			intermediaryFrame.setLocation(-(getLocation().x), -(getLocation().y));
			intermediaryFrame.show();
			super.setVisible(false);
			if (parentFrame != null) {
				parentFrame.requestFocus();
			}
		} else {
			super.setVisible(true);
		}
	}

	public void dispose() {
		// Hiding through setVisible first means the intermediary frame exists before the null
		// check below disposes it.
		if (isVisible()) {
			setVisible(false);
		}
		super.dispose();
		if (intermediaryFrame != null) {
			intermediaryFrame.dispose();
		}
	}

	class OWOKButtonAdapter implements ActionListener {
		public void actionPerformed(ActionEvent pEvent) {
			pwd = new String(pwdTextField.getPassword());
			OWBDDialog.this.setVisible(false);
		}
	}

	class OWCancelButtonAdapter implements ActionListener {
		public void actionPerformed(ActionEvent pEvent) {
			OWBDDialog.this.setVisible(false);
		}
	}

}
