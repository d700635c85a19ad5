/*
 * Converts the basic value types named in getSerializerMap to and from plain strings, with one
 * instance per type whose code, fixed at construction, steers both directions. Writing uses
 * toString except for dates, which get an XSD-style timestamp. Reading uses the matching wrapper
 * constructor, and dates accept that timestamp or either of two older formats, told apart by
 * length and by the character at index 10.
 */
package com.obviro.common.serializers;

import com.obviro.common.utility.OWOID;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * An encoder/decoder between Java-specific objects and their generic String
 * form. An example is java.util.Date to String.
 * 
 */
public class OWIntrinsicSerializer implements IOWAttributeSerializer {

	private static Logger log = Logger.getLogger(OWIntrinsicSerializer.class);

	public static final int	TYPE_STRING		= 0;
	public static final int	TYPE_INTEGER	= 1;
	public static final int	TYPE_LONG		= 2;
	public static final int	TYPE_FLOAT		= 3;
	public static final int	TYPE_DOUBLE		= 4;
	public static final int	TYPE_DATE		= 5;
	public static final int	TYPE_BYTE		= 6;
	public static final int	TYPE_OWOID		= 7;
	public static final int	TYPE_BOOLEAN	= 8;

	/**
	 * One of the TYPE_ constants; a code outside them makes stringToObj return null and
	 * objToString use toString.
	 */
	private int type = TYPE_STRING;

	// Two legacy input date formats are accepted in addition to the
	// XSD compliant format used for output.
	private DateFormat	legacyDateFormat1	= new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z");
	private DateFormat	legacyDateFormat2	= new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
	private DateFormat	xsdCompliantFormat	= new SimpleDateFormat(
													"yyyy-MM-dd'T'HH:mm:ss.SSSZ");

	/**
	 * @return the map that should be used as the predefined intrinsic
	 *         serializers.
	 */
	public static HashMap getSerializerMap() {
		// Builds a fresh map with new instances on every call; the keys are the exact class names
		// the factory looks up.
		HashMap ret = new HashMap();
		ret.put("java.lang.String", new OWIntrinsicSerializer(TYPE_STRING));
		ret.put("java.lang.Integer", new OWIntrinsicSerializer(TYPE_INTEGER));
		ret.put("java.lang.Long", new OWIntrinsicSerializer(TYPE_LONG));
		ret.put("java.lang.Float", new OWIntrinsicSerializer(TYPE_FLOAT));
		ret.put("java.lang.Double", new OWIntrinsicSerializer(TYPE_DOUBLE));
		ret.put("java.util.Date", new OWIntrinsicSerializer(TYPE_DATE));
		ret.put("java.lang.Byte", new OWIntrinsicSerializer(TYPE_BYTE));
		ret.put("com.obviro.common.utility.OWOID", new OWIntrinsicSerializer(TYPE_OWOID));
		ret.put("java.lang.Boolean", new OWIntrinsicSerializer(TYPE_BOOLEAN));
		return ret;
	}

	/**
	 * Pass in the static type to serialize or populate with its string value
	 * decomposed to a java object.
	 * 
	 * @param myType
	 *            the java class to marshall
	 */
	public OWIntrinsicSerializer(int myType) {
		super();
		if (log.isTraceEnabled()) {
			log.trace("OWIntrinsicSerializer: " + myType);
		}
		type = myType;
	}

	/**
	 * Pass in a Java object, get a String back.
	 */
	public String objToString(Object obj) throws Exception {
		if (log.isTraceEnabled()) {
			log.trace("objToString[type:" + type + "] '" + obj + "'");
		}
		String ret;
		switch (type) {
		case TYPE_DATE:
			ret = fromDate(obj);
			break;
		default:
			if (log.isTraceEnabled()) {
				log.trace("objToString: returning default toString'" + obj.toString() + "'");
			}
			// A null obj throws NullPointerException here, or in the trace line above when tracing
			// is on.
			ret = obj.toString();
			break;
		}
		return ret;
	}

	/**
	 * Implementations may be asked to deserialize a null String.
	 * 
	 * @see com.obviro.common.serializers.IOWAttributeSerializer#stringToObj(java.lang.String)
	 */
	public Object stringToObj(String str) throws Exception {
		if (log.isTraceEnabled()) {
			log.trace("stringToObj[type:" + type + "] '" + str + "'");
		}
		if (str != null) {
			switch (type) {
			case TYPE_STRING:
				return new String(str);
			case TYPE_INTEGER:
				// Malformed numeric text throws NumberFormatException, for example "1.5" for
				// Integer or "300" for Byte.
				return new Integer(str);
			case TYPE_LONG:
				return new Long(str);
			case TYPE_FLOAT:
				return new Float(str);
			case TYPE_DOUBLE:
				return new Double(str);
			case TYPE_DATE:
				return toDate(str);
			case TYPE_BYTE:
				return new Byte(str);
			case TYPE_OWOID:
				return new OWOID(str);
			case TYPE_BOOLEAN:
				// Gives true only for "true" in any letter case; any other text gives false rather
				// than an error.
				return new Boolean(str);
			}
		}
		// Reached for a null string and for a type code with no case above.
		return null;
	}

	/**
	 * For debug only.
	 */
	public String toString() {
		return "type is " + type;
	}

	/**
	 * Formats a date in the XSD compliant format, inserting a ':' into the
	 * zone offset (e.g. +01:00).
	 * 
	 * @param obj The Date object to undergo serialization
	 */
	protected String fromDate(Object obj) throws Exception {
		StringBuffer tmp = new StringBuffer(xsdCompliantFormat.format(((Date) obj)));
		// The pattern puts the zone offset, such as +0100, at indexes 23 to 27, so index 26 falls
		// after the sign and hour digits; the 28-character result grows to 29.
		tmp.insert(26, ':');
		return tmp.toString();
	}

	/**
	 * Parses a date written in one of the two legacy formats or in the XSD
	 * compliant format produced by fromDate.
	 *
	 * @param str The String version of the Date
	 */
	protected Date toDate(String str) throws Exception {
		// Short strings use the first legacy format
		if (str.length() < 25) {
			// With a three-letter zone the first legacy pattern gives 23 characters, while the
			// second gives 28 and the XSD form 29, so 25 splits them.
			return legacyDateFormat1.parse(str);
		}
		// Without a 'T' after the date part it is the second legacy format
		if (str.charAt(10) != 'T') {
			// Index 10 is the space after the day in the second legacy pattern but the 'T'
			// separator in the XSD form.
			return legacyDateFormat2.parse(str);
		}
		// Looks like a proper XSD compliant string; drop the ':' from the zone offset
		StringBuffer tmp = new StringBuffer(str);
		// Removes the colon that fromDate inserted, turning +01:00 back into the +0100 form that
		// the Z pattern letter parses.
		tmp.deleteCharAt(26);
		return xsdCompliantFormat.parse(tmp.toString());
	}
}
