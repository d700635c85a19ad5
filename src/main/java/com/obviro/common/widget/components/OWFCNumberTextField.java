/*
 * Numeric text field built on OWFCTextField that installs an OWNumberDocument for input and clamps
 * the committed value to configured bounds. Each constructor runs init, which puts the number
 * document in place while keeping the current text. setValidate switches between that document and
 * a plain one. The allow-blank, minus-sign, decimal-point and min/max settings are all stored on
 * and read from the number document. The field listens to its own actions, so pressing Enter runs
 * testValue, as focusLost does, rewriting text that is out of bounds or unparsable.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

public class OWFCNumberTextField extends OWFCTextField implements
		IOWGNumberTextField, ActionListener {
	private static final Logger log = Logger.getLogger(OWFCNumberTextField.class);
	
	/**
	 * A null number clears the field; otherwise the number's toString form becomes the text.
	 */
	public void setText(Number number) {
		if (number != null)
			super.setText(number + "");
		else
			super.setText(null);
	}

	public OWFCNumberTextField() {
		super();
		init();
	}

	/**
	 * @param doc
	 * @param txt
	 * @param columns
	 */
	public OWFCNumberTextField(Document doc, String txt, int columns) {
		super(doc, txt, columns);
		init();
	}

	/**
	 * @param columns
	 */
	public OWFCNumberTextField(int columns) {
		super(columns);
		init();
	}

	/**
	 * @param text
	 */
	public OWFCNumberTextField(String text) {
		super(text);
		init();
	}

	/**
	 * @param text
	 * @param columns
	 */
	public OWFCNumberTextField(String text, int columns) {
		super(text, columns);
		init();
	}

	/**
	 * Add Action Listner to Test Value entered by user
	 */
	protected void init() {
		super.init();
		validate = true;
		String t = getText();
		Document d = getDocument();
		// An existing OWNumberDocument is reused and any other document is replaced. The text is
		// read first and written back after setDocument because a newly installed document does
		// not hold the old document's text.
		doc = (d instanceof OWNumberDocument) ? (OWNumberDocument) d : new OWNumberDocument();
		setDocument(doc);
		setText(t);

		addActionListener(this);
	}

	//
	// IOWGNumberTextField interface methods Start
	//
	private OWNumberDocument doc;

	/**
	 * Unrestricted document used while validation is off; the number document keeps its settings
	 * meanwhile and is reinstalled by setValidate(true).
	 */
	private Document defaultdoc = new PlainDocument();

	private boolean validate;

	public boolean isValidate() {
		return validate;
	}

	public void setValidate(boolean validate) {
		if (log.isTraceEnabled())
			log.trace("Set Validate = " + validate + " doc: "
					+ doc.getClass().getName() + " dd: "
					+ defaultdoc.getClass().getName());
		this.validate = validate;
		// The current text is carried across the document swap in either direction.
		String t = getText();
		if (this.validate)
			setDocument(doc);
		else
			setDocument(defaultdoc);
		setText(t);
	}

	public boolean isAllowBlank() {
		return doc.isAllowBlank();
	}

	public void setAllowBlank(boolean allowBlank) {
		if (log.isTraceEnabled())
			log.trace("Set AllowBlank = " + allowBlank + " doc: "
					+ doc.getClass().getName());
		// Writes to the number document even while the plain document is installed, so the setting
		// applies once validation is switched back on.
		doc.setAllowBlank(allowBlank);
	}

	public boolean isAllowMinusSign() {
		return doc.isAllowMinusSign();
	}

	public void setAllowMinusSign(boolean allowMinusSign) {
		if (log.isTraceEnabled())
			log.trace("Set AllowMinusSign = " + allowMinusSign + " doc: "
					+ doc.getClass().getName());
		doc.setAllowMinusSign(allowMinusSign);
	}

	public boolean isAllowDecimalPoint() {
		return doc.isAllowDecimalPoint();
	}

	public void setAllowDecimalPoint(boolean allowDecimalPoint) throws Exception {
		if (log.isTraceEnabled())
			log.trace("Set AllowDecimalPoint = " + allowDecimalPoint + " doc: "
					+ doc.getClass().getName());
		doc.setAllowDecimalPoint(allowDecimalPoint);

	}

	public BigInteger getMaxIntValue() {
		return doc.getMaxIntValue();
	}

	public void setMaxIntValue(BigInteger maxIntValue) throws Exception {
		doc.setMaxIntValue(maxIntValue) ;
	}

	public BigInteger getMaxDecimalValue() {
		return doc.getMaxDecimalValue();
	}

	public void setMaxDecimalValue(BigInteger maxDecimalValue) throws Exception {
		doc.setMaxDecimalValue(maxDecimalValue) ;

	}

	public BigInteger getMinIntValue() {
		return doc.getMinIntValue();
	}

	public void setMinIntValue(BigInteger minIntValue) throws Exception {
		doc.setMinIntValue(minIntValue) ;
	}

	public BigInteger getMinDecimalValue() {
		return doc.getMinDecimalValue();
	}

	public void setMinDecimalValue(BigInteger minDecimalValue) throws Exception {
		doc.setMinDecimalValue(minDecimalValue) ;
	}

	//
	// IOWGNumberTextField interface methods End
	//

	private void testValue(String txt) {
		// With validation off, the text is left exactly as typed.
		if (this.validate)
			try {
				// Null or empty input becomes "" when blanks are allowed, otherwise the minimum
				// integer value.
				if ((txt == null) || (txt.length() <= 0)) {
					if (isAllowBlank())
						setText("");
					else
						setText(getMinIntValue().toString() );
					return;
				}

				int pnt = txt.indexOf('.');
				// The decimal path runs only when a point is allowed and at least one character
				// follows it, and each side is clamped separately. With integer bounds 0–100 and
				// decimal bounds 0–99, "150.345" becomes "100.99". Text ending in a point, such as
				// "12.", takes the whole-number branch.
				if (isAllowDecimalPoint() && (pnt >= 0)
						&& ((pnt + 1) < txt.length())) {
					String ip = testValue(txt.substring(0, pnt), getMinIntValue(), getMaxIntValue());
					String dp = testValue(txt.substring(pnt + 1), getMinDecimalValue(), getMaxDecimalValue());
					setText(ip + "." + dp);
				} else {
					// Whole-number check: with bounds 0–100, "150" is rewritten to "100" and "-4"
					// to "0", while in-range text is left untouched.
					BigDecimal val = new BigDecimal(txt);
					if (val.compareTo(new BigDecimal(getMinIntValue())) < 0)
						setText(getMinIntValue().toString() );
					if (val.compareTo(new BigDecimal(getMaxIntValue())) > 0)
						setText(getMaxIntValue().toString() );
				}
			} catch (Exception ex) {
				// Text BigDecimal cannot parse, or any other failure above, resets the field to
				// blank or to the minimum, just as empty input does.
				if (isAllowBlank())
					setText("");
				else
					setText(getMinIntValue().toString() );
			}
	}

	private String testValue(String txt, BigInteger minv, BigInteger maxv) {
		// Returns the part clamped to the bounds; unparsable text is returned as it is.
		try {
			BigDecimal val = new BigDecimal(txt);
			if (val.compareTo(new BigDecimal(minv)) < 0)
				return minv.toString();
			if (val.compareTo(new BigDecimal(maxv)) > 0)
				return maxv.toString();
		} catch (Exception ex) {
		}
		return txt;
	}

	public boolean isBlank() {
		String txt = getText();
		return ((txt == null) || (txt.length() == 0));
	}

	/**
	 * Test if entered Value is with in Min/Max Range.
	 * 
	 * @param event
	 */
	public void actionPerformed(ActionEvent event) {
		// A JTextField's action command is its current text unless an explicit command was set.
		testValue(event.getActionCommand());
	}

	/**
	 * @param e
	 */
	public void focusLost(FocusEvent e) {
		// Clears any selection before the text is checked.
		this.select(0, 0);
		testValue(getText());
	}

}
