package com.obviro.common.widget.components;

import com.obviro.common.utility.OWStringUtility;

import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

/**
 * Documwent class for OWNumberField, Input of rules:
 * 
 * @see javax.swing.text.PlainDocument
 * @see javax.swing.text.JTextComponent
 */
public class OWNumberDocument extends PlainDocument {

	/**
	 * Logger
	 */
	private static final Logger log = Logger.getLogger(OWNumberDocument.class);

	/** Whether or not 'null' or blank is allowed */
	private boolean allowBlank = false;

	/** Whether or not a decimal point is allowed */
	private boolean allowDecimalPoint = false;

	/** Whether or not a minus sign is allowed (default to true - let setMin() methods restrict it) */
	private boolean allowMinusSign = true;

	/** Maximum integer length */
	private int maxIntLength = 5;

	/** Maximum decimal length */
	private int maxDecimalLength = 5;

	/** Maximum integer value */
	private BigInteger maxIntValue = new BigInteger("99999");

	/** Maximum decimal value */
	private BigInteger maxDecimalValue = new BigInteger("9999");

	/** The allowed minimum value (signed integer) */
	private BigInteger minIntValue = BigInteger.ZERO;

	/** The allowed minimum value (signed decimal) */
	private BigInteger minDecimalValue = BigInteger.ZERO;

	/**
	 * Is either 'null' or blank allowed
	 * 
	 * @return boolean, true or false
	 */
	public boolean isAllowBlank() {
		return allowBlank;
	}

	/**
	 * Is a decimal point allowed
	 * 
	 * @return boolean, true or false
	 */
	public boolean isAllowDecimalPoint() {
		return allowDecimalPoint;
	}

	/**
	 * Is a minus sign allowed
	 * 
	 * @return boolean, true or false
	 */
	public boolean isAllowMinusSign() {
		return allowMinusSign;
	}

	/**
	 * Gets the maximum allowed integer value
	 * 
	 * @return BigInteger
	 */
	public BigInteger getMaxIntValue() {
		return maxIntValue;
	}

	/**
	 * Gets the maximum allowed decimal value, Note: this is for n in 0.n's value
	 * 
	 * @return BigInteger
	 */
	public BigInteger getMaxDecimalValue() {
		return maxDecimalValue;
	}

	/**
	 * Gets the minimum allowed integer value
	 * 
	 * @return BigInteger
	 */
	public BigInteger getMinIntValue() {
		return minIntValue;
	}

	/**
	 * Gets the minimum allowed decimal value, Note: this is for n in 0.n's value
	 * 
	 * @return BigInteger
	 */
	public BigInteger getMinDecimalValue() {
		return minDecimalValue;
	}

	/**
	 * Set weither 'null' or blank are allowed
	 * 
	 * @param pBlank
	 *            Allow blank, true or false
	 */
	public void setAllowBlank(boolean pBlank) {
		allowBlank = pBlank;
	}

	/**
	 * Set whether the decimal point is allowed or not
	 * 
	 * @param pAllowDec
	 *            boolean, true if the decimal is allowed
	 * @throws Exception
	 *             if allowDecimalPoint is true and decimal or integer lengths are 0
	 */
	public void setAllowDecimalPoint(boolean pAllowDec) throws Exception {
		// Setting the flag to false never throws; the length check runs only while a decimal point
		// is currently allowed.
		if (allowDecimalPoint) {
			if (maxIntLength <= 0 || maxDecimalLength <= 0) {
				throw new Exception("To use decimal, integer and decimal length must be greater than 0");
			}
		}
		allowDecimalPoint = pAllowDec;
	}

	/**
	 * Set whether the minus sign is allowed or not
	 * 
	 * @param pAllowNeg
	 *            boolean, true if it is allowed
	 */
	public void setAllowMinusSign(boolean pAllowNeg) {
		allowMinusSign = pAllowNeg;
	}

	/**
	 * Set maximun allowed value
	 * 
	 * @param pMaxParm
	 *            value
	 * @throws Exception
	 *             Not thrown
	 */
	public void setMaxIntValue(BigInteger pMaxParm) throws Exception {
		// The minus sign counts toward the length. For example, max 99999 (5 characters) with min
		// -100 (4 characters) gives maxIntLength 5.
		String maxInt = pMaxParm.toString();
		int maxIntLen = maxInt.length();
		String minInt = minIntValue.toString();
		int minIntLen = minInt.length();
		maxIntLength = Math.max(maxIntLen, minIntLen);
		maxIntValue = pMaxParm;
	}

	/**
	 * Set maximun allowed decimal value
	 * 
	 * @param pMaxParm
	 *            value
	 * @throws Exception
	 *             Not thrown
	 */
	public void setMaxDecimalValue(BigInteger pMaxParm) throws Exception {
		// The length is the digit count of the value as written. For example, 9999 gives
		// maxDecimalLength 4, which setMinDecimalValue then uses as its limit.
		String maxBigInt = pMaxParm.toString();
		int dLen = maxBigInt.length();
		maxDecimalLength = dLen;
		maxDecimalValue = pMaxParm;
	}

	/**
	 * Set minimun allowed value
	 * 
	 * @param pMinParm
	 *            value
	 * @throws Exception
	 *             if Min Value is negative, and allow negatives is set to false
	 */
	public void setMinIntValue(BigInteger pMinParm) throws Exception {
		// If a min value is attempting to be set that starts with a minus sign, and minus is not allowed, then throw an exception
		if (!allowMinusSign && pMinParm.compareTo(BigInteger.ZERO) < 0) {
			// This tests the flag as it is now. Clearing allowMinusSign later does not recheck a
			// negative minimum that is already stored.
			throw new Exception("Minimum integer value cannot be negative since minus sign is not allowed");
		}
		// The minimum must be stored before the length is recomputed, because the length is read
		// back from minIntValue.
		minIntValue = pMinParm;
		// Determine length of min value
		String minInt = minIntValue.toString();
		int minIntLen = minInt.length();
		// Determine length of max value
		String maxInt = maxIntValue.toString();
		int maxIntLen = maxInt.length();
		// Compensate int length for the maximum of min of max values
		maxIntLength = Math.max(maxIntLen, minIntLen);		
	}

	/**
	 * Set minimun allowed decimal value (does not contain any other radix to work out value)
	 * 
	 * @param pMinParm
	 *            value
	 * @throws Exception
	 *             if the value has more digits than the maximum decimal length and no minus sign
	 */
	public void setMinDecimalValue(BigInteger pMinParm) throws Exception {
		String minBigDec = pMinParm.toString();
		int minLen = minBigDec.length();
		// The minus sign counts toward minLen, and any value containing a minus skips the check.
		// With maxDecimalLength 4, 12345 throws but -12345 is stored.
		if (minLen > maxDecimalLength && minBigDec.lastIndexOf("-") < 0) {
			throw new Exception("Minimum decimal digits cannot be more than the defined maximum decimal length");
		}
		minDecimalValue = pMinParm;
	}

	/**
	 * Overridden method: called before any data is set to the Document
	 * 
	 * @param offset
	 *            int
	 * @param str
	 *            String
	 * @param a
	 *            AttributeSet
	 * @throws BadLocationException
	 *             if the insert position is invalid
	 */
	@Override
	public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {

		// Build the value that would result from the insert
		String sCurrentValue = this.getContent().getString(0, this.getContent().length() - 1);
		// Content always ends with an implicit newline, which length() - 1 leaves out. The offset
		// must lie within the visible text, or StringBuffer.insert throws
		// StringIndexOutOfBoundsException.
		String sProposedValue = new StringBuffer(sCurrentValue).insert(offset, str).toString();

		if (log.isTraceEnabled()) {
			log.trace(".");
		}
		if (log.isTraceEnabled()) {
			log.trace("T:->" + str + "<- " + " L: " + str.length() + " P:" + offset + " c: " + sProposedValue + " cl: " + sProposedValue.length());
			log.trace(" pText = " + str);
			log.trace(" pText.length() = " + str.length());
			log.trace(" _setStr = " + sProposedValue);
			log.trace(" _setStr.length() = " + sProposedValue.length());
			log.trace(" _currText = " + sCurrentValue);
			log.trace(" _currText.length() = " + sCurrentValue.length());
			log.trace(" minIntValue = " + minIntValue);
		}

		// Always allow a minus sign to be the first character of the value, if minus is allowed and a negative min value has been set
		if (sProposedValue.equals("-") && allowMinusSign
			&& (minIntValue.compareTo(BigInteger.ZERO) < 0 || minDecimalValue.compareTo(BigInteger.ZERO) < 0)) {
			// A lone minus is inserted here and skips every later check, because new
			// BigInteger("-") below would throw and drop it.
			super.insertString(offset, str, a);
			return;
		} 

		// A whole number that cannot be parsed is rejected; one below the minimum is accepted,
		// as the user may still be typing it
		if (sProposedValue.indexOf(".") == -1) {
			BigInteger doubleCheck;
			try {
				doubleCheck = new BigInteger(sProposedValue);
			} catch (NumberFormatException nfe) {
				// Letters, an empty result, or a lone minus without a negative minimum end here.
				// The insert is dropped without any feedback.
				return;
			}
			// Whole values below the minimum skip the character and range checks, but not the minus
			// check. Values at or above it fall through to those checks. For example, with min 100,
			// typing "1" is accepted here.
			if (doubleCheck.compareTo(this.minIntValue) == -1 && checkDecimalAndMinus(sProposedValue)) {
				super.insertString(offset, str, a);
				return;
			}
		}
		
		// The syntax checks run first because checkFloatValue parses the text as a Float. Text
		// that fails here never reaches that parse.
		if (!checkDecimalAndMinus(sProposedValue)) {
			return;
		}
		if (!checkInvalidCharacters(sProposedValue)) {
			return;
		}

		if (!checkFloatValue(sProposedValue)) {
			return;
		}

		if (log.isTraceEnabled()) {
			log.trace("Done, setstr: " + sProposedValue);
		}

		super.insertString(offset, str, a);
	}

	/**
	 * 
	 * checks the float represented by the passed value
	 * E.g. 2.35, checks 2 aginst integer and 35 against decimal
	 * TODO find a better way to do this, cast to a float will not work properly
	 * when a value like 2.35 is entered for min, when the decimal part is only limited to 
	 * say 2 digits, as 35 will be out of range and 2.3 will be valid (out of range), but > 2.35
	 * 
	 * @param value to check
	 * @return boolean (true if value valid, false if not)
	 */
	private boolean checkFloatValue(String value) {
		String toTest=value;
		
		if (log.isTraceEnabled()) {
			log.trace("checkFloatValue: ---->" + toTest + " L:" + toTest.length());
		}
		Float test;
		try {
			test = new Float(toTest);
		} catch (NumberFormatException nfe) {
			// A point with no digits yet, such as "." or "-.", cannot be parsed; it is accepted so
			// the user can keep typing.
			return true;
		}
		// The bounds are built by joining the two parts as text. For example, int 12 and decimal
		// 50 give 12.50; a min of -5 with decimal 25 gives -5.25.
		Float max = new Float(maxIntValue + "." + maxDecimalValue);
		Float min = new Float(minIntValue + "." + minDecimalValue);
		// Unless both the integer and decimal components are valid and in range, check the whole value
		if (!(checkIntValue(toTest) && checkDecimalValue(toTest))) {
			if (log.isTraceEnabled()) {
				log.trace("checkFloatValue: " + toTest + " max: " + max + " min: " + min + " 1: " + test);
			}
			// Reached only when one part fails on its own. For example, with min 1 and 50 and max
			// 9 and 99, 2.3 fails the decimal check (.3 < .50) but 2.3 lies within 1.5..9.99, so
			// it is accepted.
			if (test.compareTo(min) < 0 || test.compareTo(max) > 0) {
				if (log.isTraceEnabled()) {
					if (test.compareTo(min) <= 0) {
						log.trace("checkFloatValue: Returning false because int value (" + test + ") is less than (" + min + ")");
					} else {
						log.trace("checkFloatValue: Returning false because int value (" + test + ") is more than (" + max + ")");
					}
				}
				return false;
			} else {
				if (log.isTraceEnabled()) {
					log.trace("DO: " + value + " DT: " + toTest);
				}
			}
		}
		return true;
	}

	/**
	 * 
	 * checks the integer portion of the passed value
	 * 
	 * @param value to check
	 * @return boolean (true if value valid, false if not)
	 */
	private boolean checkIntValue(String value) {
		int indexdec = value.indexOf(".");
		String intTest = value;
		// If there is no integer value to test, there is nothing to do
		if (indexdec >= 0) {
			intTest = value.substring(0, indexdec);
		}
		// An empty integer part, as in ".5" or "-.5", has nothing to parse, so it counts as in
		// range.
		if (intTest.trim().length() == 0 || intTest.equals("-") || intTest.equals(".")) {
			if (log.isTraceEnabled()) {
				log.trace("Returning true, cause there is no int value to check");
			}
			return true;
		}
		// Callers reach this only after new Float has accepted the text, so the part before the
		// point is digits with an optional leading minus.
		BigInteger test = new BigInteger(intTest);
		if (log.isTraceEnabled()) {
			log.trace("checkIntValue: " + intTest + " max: " + maxIntValue + " min: " + minIntValue + " 1: " + test.compareTo(minIntValue) + 
				" 2: " + test.compareTo(maxIntValue));
		}
		if (test.compareTo(minIntValue) == -1 || test.compareTo(maxIntValue) == 1) {
			if (log.isTraceEnabled()) {
				if (test.compareTo(minIntValue) <= 0) {
					log.trace("checkIntValue: Returning false because int value (" + test + ") is less than (" + minIntValue + ")");
				} else {
					log.trace("checkIntValue: Returning false because int value (" + test + ") is more than (" + maxIntValue + ")");
				}
			}
			return false;
		} 
		if (log.isTraceEnabled()) {
			log.trace("IO: " + value + " IT: " + intTest);
		}
		return true;
	}

	/**
	 * 
	 * checks the decimal portion of the passed value
	 * 
	 * @param value to check
	 * @return boolean (true if value valid, false if not)
	 */
	private boolean checkDecimalValue(String value) {
		int indexdec = value.indexOf(".");
		// If there is no decimal value to test, there is nothing to do
		if (indexdec < 0) {
			return true;
		}
		String decTest = value;
		if (indexdec >= 0) {
			decTest = value.substring(indexdec + 1);
		}
		// A trailing point with no digits yet, such as "12.", passes so the user can keep typing.
		if (decTest.length() == 0) {
			return true;
		}
		if (log.isTraceEnabled()) {
			log.trace("checkDecimalValue: ---->" + decTest + " L:" + decTest.length());
		}
		// Fraction digits are compared as fractions, not as integers. With max 25, typing "3"
		// gives .3 > .25 and is rejected, while "25" equals .25 and passes.
		Float test = new Float("." + decTest);
		Float max = new Float("." + maxDecimalValue);
		Float min = new Float("." + minDecimalValue);
		if (log.isTraceEnabled()) {
			log.trace("checkDecimalValue: " + decTest + " max: " + maxDecimalValue + " min: " + minDecimalValue + " 1: " 
				+ test.compareTo(min) + " 2: " + test.compareTo(max));
		}
		if (test.compareTo(min) < 0 || test.compareTo(max) > 0) {
			if (log.isTraceEnabled()) {
				if (test.compareTo(min) <= 0) {
					log.trace("checkDecimalValue: Returning false because int value (" + test + ") is less than (" + minDecimalValue + ")");
				} else {
					log.trace("checkDecimalValue: Returning false because int value (" + test + ") is more than (" + maxDecimalValue + ")");
				}
			}
			return false;
		} 
		if (log.isTraceEnabled()) {
			log.trace("DO: " + value + " DT: " + decTest);
		}
		return true;
	}


	/**
	 * 
	 * checks for invalid characters in the passed value
	 * 
	 * @param value to check
	 * @return boolean (true if value valid, false if not)
	 */
	private boolean checkInvalidCharacters(String value) {
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			char currentChar = chars[i];
			if (!Character.isDigit(currentChar) && currentChar != '.' && currentChar != '-') {
				if (log.isTraceEnabled()) {
					log.trace("Returning false because " + currentChar + " at " + i + " is invalid");
				}
				return false;
			}
		}
		return true;		
	}

	/**
	 * 
	 * checks for the illegal inclusion of the minus or decimal point characters
	 * 
	 * @param value to check
	 * @return boolean (true if value valid, false if not)
	 */
	private boolean checkDecimalAndMinus(String value) {
		int indexminus = value.indexOf("-");
		int indexdec = value.indexOf(".");
		// If a minus sign exists, and it is not the first char, or a minus sign is not allowed
		if (indexminus > 0 || (indexminus == 0 && !allowMinusSign)) {
			if (log.isTraceEnabled()) {
				log.trace("Rejecting insert: minus in wrong place, or minus not allowed");
				log.trace("Index of Minus is : " + indexminus + " allowMinusSign: " + allowMinusSign);
			}
			return false;
		}
		// If a decimal point exists and decimal values are not allowed
		if (indexdec >= 0 && !allowDecimalPoint) {
			if (log.isTraceEnabled()) {
				log.trace("Rejecting insert: decimal not allowed");
				log.trace("Index of decimal is : " + (indexdec) + " allowDecimalPoint: " + allowDecimalPoint);
			}
			return false;
		}
		// If more than 1 minus sign has been entered
		if (OWStringUtility.count(value, '-') > 1) {
			if (log.isTraceEnabled()) {
				log.trace("Rejecting insert: minus symbol only allowed once : " + OWStringUtility.count(value, '-'));
			}
			return false;
		}
		// If more than 1 decimal point has been entered
		if (OWStringUtility.count(value, '.') > 1) {
			if (log.isTraceEnabled()) {
				log.trace("Rejecting insert: decimal symbol only allowed once : " + OWStringUtility.count(value, '.'));
			}
			return false;
		}
		return true;
	}



}
