/*
 * Builds and shows a modal Yes/No confirmation dialog and reports which button closed it. The
 * constructor has onCreate lay out a question icon, a read-only wrapped message area and two
 * buttons in nested grid layouts, then packs and centers the window, with getPreferredSize sizing
 * it from the widest word and the message's line count. Focus and key handlers route Enter and
 * Escape to yesClicked or noClicked, which record the choice in buttonPressed and dispose the
 * window. showConfirmDialog blocks on the modal dialog and then reads that field, so callers get 0
 * for Yes and 1 otherwise.
 */
package com.obviro.common.guiutil;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class OWConfirmDialog extends JDialog implements java.awt.event.FocusListener, java.awt.event.KeyListener {
	public static final MouseEvent mouseEvent = null;

	Frame frame;
	public JPanel messagePanel = null;

	public JTextArea messageTextArea = null;

	public JPanel buttonPanel = null;

	public JButton yesButton = null;

	public JButton noButton = null;

	/**
	 * Text shown in the text area and read directly by getLines, getMaxWord and getMaxWordWidth
	 * for measuring.
	 */
	String message = null;

	/**
	 * Button that last gained focus, which keyPressed uses to decide what Enter means; it starts
	 * null, so until a button gains focus Enter acts as No.
	 */
	Component focusComp = null;

	/**
	 * Result read by showConfirmDialog: 0 after Yes, 1 after No; since it starts at 1, closing the
	 * window any other way also reports No.
	 */
	int buttonPressed = 1;

	public OWConfirmDialog(Component c, String msg1) {
		// Only a JFrame owner is passed on to JDialog; any other component, or null, gives a
		// dialog with no owner frame.
		super(c instanceof JFrame ? (JFrame) c : null);
		message = msg1;
		// The components must exist before pack, otherwise getPreferredSize falls back to its
		// fixed size instead of measuring the message.
		onCreate();

		pack();
		OWWindowUtils.hardCenter(this);
		yesButton.requestFocus();
	}

	public void focusLost(java.awt.event.FocusEvent event) {
	}

	public void focusGained(java.awt.event.FocusEvent event) {
		// Focus landing on the icon, text area or either panel is sent back to yesButton, so only
		// the two buttons keep focus; for a button, focusComp is updated and that button gets the
		// white and dark-gray etched border while the other gets a plain one.
		Component c = (Component) event.getSource();
		if (!(c instanceof JButton)) {
			yesButton.requestFocus();
			return;
		}
		focusComp = c;
		JButton button1 = (JButton) c;
		if (c.equals(yesButton)) {
			yesButton.setBorder(new javax.swing.border.EtchedBorder(java.awt.Color.white,
					java.awt.Color.darkGray));
			noButton.setBorder(new javax.swing.border.EtchedBorder(1));
		} else {
			yesButton.setBorder(new javax.swing.border.EtchedBorder(1));
			noButton.setBorder(new javax.swing.border.EtchedBorder(java.awt.Color.white,
					java.awt.Color.darkGray));
		}
	}

	/**
	 * Shows a modal Yes/No dialog and returns the button pressed.
	 * 
	 * @param c
	 *            java.awt.Component
	 * @param msg
	 *            java.lang.String
	 * @param title
	 *            java.lang.String
	 */
	public static int showConfirmDialog(Component c, String msg, String title) {
		OWConfirmDialog con = new OWConfirmDialog(c, msg);
		con.setTitle(title);
		// A modal setVisible blocks until yesClicked or noClicked disposes the dialog or the user
		// closes it, so the read on the next line sees the final choice.
		con.setModal(true);
		con.setVisible(true);
		return con.getButtonPressed();
	}

	public int getButtonPressed() {
		return buttonPressed;
	}

	public void onShow() {
		// Reapplies the fixed bounds, colors and fonts, which also resets the message text and
		// puts focus back on yesButton.
		setGUIDefaults();
	}

	public void setGUIDefaults() {
		messagePanel.setName("messagePanel");
		messagePanel.setBounds(new java.awt.Rectangle(0, 0, 425, 99));
		messagePanel.setForeground(new java.awt.Color(-16777216));
		messagePanel.setBackground(new java.awt.Color(-3355444));
		messagePanel.setEnabled(true);
		messagePanel.setVisible(true);
		messagePanel.setOpaque(true);
		messagePanel.setFont(new java.awt.Font("dialog", 0, 12));
		// Focus order runs from either panel or the text area to yesButton, and from yesButton to
		// noButton.
		messagePanel.setNextFocusableComponent(yesButton);

		messageTextArea.setText(message);
		messageTextArea.setName("messageTextArea");
		messageTextArea.setBounds(new java.awt.Rectangle(70, 0, 305, 99));
		messageTextArea.setForeground(new java.awt.Color(-10066279));
		messageTextArea.setBackground(java.awt.Color.blue);
		messageTextArea.setEnabled(true);
		messageTextArea.setVisible(true);
		messageTextArea.setOpaque(false);
		messageTextArea.setFont(new java.awt.Font("dialog.bold", 1, 12));
		messageTextArea.setLineWrap(true);
		messageTextArea.setWrapStyleWord(true);
		messageTextArea.setNextFocusableComponent(yesButton);

		buttonPanel.setName("buttonPanel");
		buttonPanel.setBounds(new java.awt.Rectangle(0, 99, 375, 46));
		buttonPanel.setForeground(new java.awt.Color(-16777216));
		buttonPanel.setBackground(new java.awt.Color(-3355444));
		buttonPanel.setEnabled(true);
		buttonPanel.setVisible(true);
		buttonPanel.setOpaque(true);
		buttonPanel.setFont(new java.awt.Font("dialog", 0, 12));
		buttonPanel.setNextFocusableComponent(yesButton);

		yesButton.setName("yesButton");
		yesButton.setBounds(new java.awt.Rectangle(113, 10, 70, 27));
		yesButton.setForeground(new java.awt.Color(-16777216));
		yesButton.setBackground(new java.awt.Color(-3355444));
		yesButton.setEnabled(true);
		yesButton.setVisible(true);
		yesButton.setOpaque(true);
		yesButton.setFont(new java.awt.Font("dialog.bold", 1, 12));
		yesButton.setNextFocusableComponent(noButton);

		noButton.setName("noButton");
		noButton.setBounds(new java.awt.Rectangle(193, 10, 70, 27));
		noButton.setForeground(new java.awt.Color(-16777216));
		noButton.setBackground(new java.awt.Color(-3355444));
		noButton.setEnabled(true);
		noButton.setVisible(true);
		noButton.setOpaque(true);
		noButton.setFont(new java.awt.Font("dialog.bold", 1, 12));

		buttonPanel.setNextFocusableComponent(yesButton);
		yesButton.requestFocus();

	}

	public void onCreate() {
		Container content = this.getContentPane();
		JLabel questionMarkIcon = new JLabel();
		questionMarkIcon.addFocusListener(this);
		try {
			questionMarkIcon.setIcon(OWImageUtils.getDoradoImageIcon("question.gif"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		messageTextArea = new JTextArea();
		messageTextArea.addFocusListener(this);
		messageTextArea.setText(message);
		// The preferred height is 20 pixels per line, and getLineCount counts only explicit line
		// breaks, so one long wrapped line still gets only 20 pixels.
		Dimension d = messageTextArea.getPreferredSize();
		d.height = messageTextArea.getLineCount() * 20;
		messageTextArea.setPreferredSize(d);
		// Outer grid: a 99-pixel message row above a 46-pixel button row, both in one 375-pixel
		// column.
		OWGridLayout outerLayout = new OWGridLayout();
		outerLayout.addRow(99, true);
		outerLayout.addRow(46, false);
		outerLayout.addColumn(375, true);

		content.setLayout(outerLayout);
		content.setBackground(new java.awt.Color(-3223858));

		messagePanel = new javax.swing.JPanel();
		messagePanel.addFocusListener(this);
		messagePanel.setName("messagePanel");
		OWGridConstraints messageConstraint = new OWGridConstraints();
		messageConstraint.row = 1;
		messageConstraint.column = 1;
		messageConstraint.rowspan = 1;
		messageConstraint.colspan = 1;
		messageConstraint.fill = 4;
		messageConstraint.anchor = 108;
		messageConstraint.insets.top = 20;
		messageConstraint.insets.left = 00;
		messageConstraint.insets.bottom = 10;
		messageConstraint.insets.right = 00;
		messageConstraint.preferredHeight = 250;
		messageConstraint.preferredWidth = 400;

		// The message panel splits its row into a 70-pixel icon column and a 305-pixel text
		// column, matching the column numbers in the constraints below.
		OWGridLayout messageLayout = new OWGridLayout();
		messageLayout.addRow(99, true);
		messageLayout.addColumn(70, false);
		messageLayout.addColumn(305, true);

		messagePanel.setLayout(messageLayout);
		content.add(messagePanel, messageConstraint);

		messageTextArea.setBorder(new EmptyBorder(0, 0, 0, 0));
		messageTextArea.setBackground(java.awt.Color.blue);
		messageTextArea.setName("messageLabel");
		messageTextArea.setEditable(false);
		messageTextArea.setText(message);

		OWGridConstraints messageTextConstraints = new OWGridConstraints();
		messageTextConstraints.row = 1;
		messageTextConstraints.column = 2;
		messageTextConstraints.rowspan = 1;
		messageTextConstraints.colspan = 1;
		messageTextConstraints.fill = 4;
		messageTextConstraints.anchor = 108;
		messageTextConstraints.insets.top = 5;
		messageTextConstraints.insets.left = 0;
		messageTextConstraints.insets.bottom = 5;
		messageTextConstraints.insets.right = 5;

		OWGridConstraints messageIconConstraints = new OWGridConstraints();
		messageIconConstraints.row = 1;
		messageIconConstraints.column = 1;
		messageIconConstraints.rowspan = 1;
		messageIconConstraints.colspan = 1;
		messageIconConstraints.fill = 1;
		messageIconConstraints.anchor = 108;
		messageIconConstraints.insets.top = 0;
		messageIconConstraints.insets.left = 0;
		messageIconConstraints.insets.bottom = 0;
		messageIconConstraints.insets.right = 0;
		messageIconConstraints.preferredHeight = 40;
		messageIconConstraints.preferredWidth = 40;

		buttonPanel = new javax.swing.JPanel();
		buttonPanel.addFocusListener(this);
		buttonPanel.setName("buttonPanel");
		OWGridConstraints buttonConstraint = new OWGridConstraints();
		buttonConstraint.row = 2;
		buttonConstraint.column = 1;
		buttonConstraint.rowspan = 1;
		buttonConstraint.colspan = 1;
		buttonConstraint.fill = 4;
		buttonConstraint.anchor = 108;
		buttonConstraint.insets.top = 0;
		buttonConstraint.insets.left = 0;
		buttonConstraint.insets.bottom = 0;
		buttonConstraint.insets.right = 0;
		buttonConstraint.preferredHeight = 250;
		buttonConstraint.preferredWidth = 400;
		// Two equal 187.5-pixel columns put Yes in the left half and No in the right half of the
		// 375-pixel button row.
		OWGridLayout buttonLayout = new OWGridLayout();
		buttonLayout.addRow(46, true);
		buttonLayout.addColumn(187.5, true);
		buttonLayout.addColumn(187.5, true);

		buttonPanel.setLayout(buttonLayout);

		yesButton = new javax.swing.JButton();
		yesButton.addActionListener(new OWMethodActionAdapter(this, "yesClicked"));
		yesButton.addKeyListener(this);
		yesButton.addFocusListener(this);
		yesButton.setName("yesButton");
		yesButton.setText("Yes");
		yesButton.setMnemonic(0);
		final OWGridConstraints yesButtonConstraint = new OWGridConstraints();
		yesButtonConstraint.row = 1;
		yesButtonConstraint.column = 1;
		yesButtonConstraint.rowspan = 1;
		yesButtonConstraint.colspan = 1;
		yesButtonConstraint.fill = 1;
		yesButtonConstraint.anchor = 102;
		yesButtonConstraint.insets.top = 0;
		yesButtonConstraint.insets.left = 0;
		yesButtonConstraint.insets.bottom = 0;
		yesButtonConstraint.insets.right = 5;
		yesButtonConstraint.preferredHeight = 27;
		yesButtonConstraint.preferredWidth = 65;

		noButton = new javax.swing.JButton();
		noButton.addActionListener(new OWMethodActionAdapter(this, "noClicked"));
		noButton.addKeyListener(this);
		noButton.addFocusListener(this);
		noButton.setName("noButton");
		noButton.setText("No");
		noButton.setMnemonic(0);

		OWGridConstraints noButtonConstraint = new OWGridConstraints();
		noButtonConstraint.row = 1;
		noButtonConstraint.column = 2;
		noButtonConstraint.rowspan = 1;
		noButtonConstraint.colspan = 1;
		noButtonConstraint.fill = 1;
		noButtonConstraint.anchor = 106;
		noButtonConstraint.insets.top = 0;
		noButtonConstraint.insets.left = 5;
		noButtonConstraint.insets.bottom = 0;
		noButtonConstraint.insets.right = 0;
		noButtonConstraint.preferredHeight = 27;
		noButtonConstraint.preferredWidth = 65;
		// The defaults are only property settings, so calling them before the adds is fine; the
		// constraints passed below decide where each component lands.
		setGUIDefaults();

		messagePanel.add(messageTextArea, messageTextConstraints);
		buttonPanel.add(yesButton, yesButtonConstraint);
		content.add(buttonPanel, buttonConstraint);
		buttonPanel.add(noButton, noButtonConstraint);
		messagePanel.add(questionMarkIcon, messageIconConstraints);
	}

	public void handleException(Exception exception) {
		javax.swing.JOptionPane.showMessageDialog(this, "Error -> " + exception.getMessage(),
				"Error", javax.swing.JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Width starts from the button panel's preferred width and grows by however much the widest
	 * word plus 20 exceeds the text area's current width; height is the panel height plus 14 per
	 * wrapped line plus 90.
	 */
	public Dimension getPreferredSize() {
		// Fixed size used while onCreate has not yet built the components.
		if (messageTextArea == null || buttonPanel == null)
			return new Dimension(450, 145);
		int height;
		int width1;
		Dimension buttonPref = buttonPanel.getPreferredSize();
		int wordWidth = getMaxWordWidth() + 20;
		width1 = messageTextArea.getWidth();
		// Before the first layout the text area is 0 wide, so with a 160-pixel button panel and a
		// 120-pixel widest word, wordWidth is 140 and the width becomes 160 + 140 - 0 = 300.
		if (wordWidth > messageTextArea.getWidth())
			buttonPref.width = buttonPref.width + wordWidth - width1;

		int extraLines = getLines(buttonPref.width);
		// With a 46-pixel button panel and three counted lines, the height is 46 + 3 * 14 + 90 =
		// 178.
		height = (int) buttonPref.getHeight() + extraLines * 14 + 90;
		buttonPref.height = height;
		return buttonPref;
	}

	public void keyTyped(java.awt.event.KeyEvent keyEvent) {
	}

	public void keyReleased(java.awt.event.KeyEvent keyEvent) {

	}

	public void keyPressed(java.awt.event.KeyEvent keyEvent) {
		// Key code 10 is Enter, which picks Yes only while yesButton holds focus; 27 is Escape,
		// which always answers No.
		if (keyEvent.getKeyCode() == 10) {
			if (focusComp == yesButton)
				yesClicked();
			else
				noClicked();
		} else if (keyEvent.getKeyCode() == 27)
			noClicked();
	}

	public void yesClicked() {
		// Yes is reported as 0; dispose ends the modal wait in showConfirmDialog.
		buttonPressed = 0;
		dispose();
	}

	public void noClicked() {
		buttonPressed = 1;
		dispose();
	}

	/**
	 * Counts display lines: each line of the message, split on \r, \n or \r\n, is measured in the
	 * text area's font and divided by maxWidth, rounding up.
	 */
	private int getLines(int maxWidth) {
		StringReader strReader = new StringReader(message);
		BufferedReader bufReader = new BufferedReader(strReader);
		int lines = 0;
		BigDecimal max = new BigDecimal(maxWidth);
		FontMetrics fm = messageTextArea.getFontMetrics(messageTextArea.getFont());
		try {
			String line = bufReader.readLine();
			while (line != null) {
				// Rounding mode 0 is ROUND_UP, so at maxWidth 300 a 450-pixel line counts 2, a
				// 100-pixel line counts 1 and an empty line counts 0.
				BigDecimal needed = (new BigDecimal(fm.stringWidth(line))).divide(max, 0);
				lines += needed.intValue();
				line = bufReader.readLine();
			}
		} catch (IOException e) {
		}
		return lines;
	}

	public String getMaxWord() {
		// Splits on whitespace and measures each word in bold 12-point Dialog; on ties the first
		// widest word is kept, and an empty message gives an empty string.
		StringTokenizer tok = new StringTokenizer(message);
		String aWord = null;
		String largestWord = new String("");
		int iMax = 0;
		FontMetrics fm = messageTextArea.getFontMetrics(new Font("Dialog", Font.BOLD, 12));
		while (tok.hasMoreTokens()) {
			aWord = tok.nextToken();
			int iLength = fm.stringWidth(aWord);
			if (iLength > iMax) {
				largestWord = aWord;
				iMax = iLength;
			}
		}
		return largestWord;
	}

	public int getMaxWordWidth() {
		// Same scan as getMaxWord but returns the pixel width of the widest word, or 0 when the
		// message has no words; getPreferredSize uses it to keep that word from being cut.
		StringTokenizer tok = new StringTokenizer(message);
		String aWord = null;
		String largestWord = new String("");
		int iMax = 0;
		FontMetrics fm = messageTextArea.getFontMetrics(new Font("Dialog", Font.BOLD, 12));
		while (tok.hasMoreTokens()) {
			aWord = tok.nextToken();
			int iLength = fm.stringWidth(aWord);
			if (iLength > iMax) {
				largestWord = aWord;
				iMax = iLength;
			}
		}
		return iMax;
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Demo whose message mixes \r\n lines with a very long word to exercise the line count and
		// width logic; it prints 0 or 1.
		System.out
				.println(OWConfirmDialog
						.showConfirmDialog(
								null,
								"Title\r\nTitle\r\nTitle\r\nTitleThis is a test TTTT ggggggg WWWW hhhh iiii ThisIsAReallyReallyReallyReallyReallyReallyReallyReallyReallyReallyReallyReallyReallyLongWord!",
								"Message"));
		// Exits explicitly once the dialog closes and the result is printed.
		System.exit(0);
	}

}
