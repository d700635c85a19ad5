/*
 * Maps Java type names to OW wrapper class names and converts an attribute value between OW
 * numeric types, String and OWBoolean, given the target class name. The conversion picks the
 * source kind first, then builds the target either from a string or from a numeric value.
 */
package com.obviro.runtime;

import java.util.HashMap;

public class OWXMLSchemaModifier {

	public static final int ADD = 1;
	public static final int REMOVE = -1;
	public static final int MODIFY = 0;
	public static final int FIELD_PREFIX_LEN = 2;

	private static final String TYPE_INTEGER = OWInteger.class.getName();
	private static final String TYPE_FLOAT = OWFloat.class.getName();
	private static final String TYPE_DOUBLE = OWDouble.class.getName();
	private static final String TYPE_LONG = OWLong.class.getName();
	private static final String TYPE_BOOL = OWBoolean.class.getName();
	private static final String TYPE_STRING = String.class.getName();

	public static final String RESERVED_FLD_NAME = "jdbctablename";
	/**
	 * Keys are primitive keywords, "String" and wrapper class names; values are OW wrapper class
	 * names, and String maps to itself.
	 */
	private static final HashMap java2OWTypeMap = new HashMap();

	static {
		java2OWTypeMap.put("double", TYPE_DOUBLE);
		java2OWTypeMap.put("int", TYPE_INTEGER);
		java2OWTypeMap.put("long", TYPE_LONG);
		java2OWTypeMap.put("boolean", TYPE_BOOL);
		java2OWTypeMap.put("float", TYPE_FLOAT);
		java2OWTypeMap.put("String", TYPE_STRING);

		java2OWTypeMap.put(String.class.getName(), String.class.getName());
		java2OWTypeMap.put(Integer.class.getName(), OWInteger.class.getName());
		java2OWTypeMap.put(Long.class.getName(), OWLong.class.getName());
		java2OWTypeMap.put(Boolean.class.getName(), OWBoolean.class.getName());
		java2OWTypeMap.put(Float.class.getName(), OWFloat.class.getName());
		java2OWTypeMap.put(Double.class.getName(), OWDouble.class.getName());
	}

	/**
	 * Unmapped names come back unchanged: "int" yields the OWInteger class name, while
	 * "java.util.Date" yields itself.
	 */
	public static String getEvbelixType(String jType) {
		Object owType = java2OWTypeMap.get(jType);

		if (owType != null)
			return (String) owType;

		return jType;

	}

	public static Object getAttrNewValue(Object obj, String newType) {
		OWFloat owf = null;
		OWDouble owd = null;
		OWInteger owI = null;
		OWLong owl = null;
		String str = null;
		Object newObject = null;

		// Exactly one of the five locals is set; any other source, including null, is treated as
		// the string "0".
		if (obj instanceof OWInteger)
			owI = (OWInteger) obj;
		else if (obj instanceof OWFloat)
			owf = (OWFloat) obj;
		else if (obj instanceof OWDouble)
			owd = (OWDouble) obj;
		else if (obj instanceof OWLong)
			owl = (OWLong) obj;
		else if (obj instanceof String)
			str = (String) obj;
		else
			str = "0";

		try {
			// newType is matched case-insensitively against full class names and must be non-null;
			// an unmatched type returns null. String sources go through the target's string
			// constructor, numeric sources through the matching xxxValue conversion.
			if (newType.equalsIgnoreCase(TYPE_INTEGER)) {
				if (str != null)
					newObject = new OWInteger(str);
				else {
					int valI = (owI != null) ? owI.intValue() : (owf != null) ? owf.intValue() : (owd != null) ? owd.intValue() : owl.intValue();
					newObject = new OWInteger(valI);
				}
			} else if (newType.equalsIgnoreCase(TYPE_FLOAT)) {
				if (str != null)
					newObject = new OWFloat(str);
				else {
					float valI = (owf != null) ? owf.floatValue() : (owI != null) ? owI.floatValue() : (owd != null) ? owd.floatValue() : owl.floatValue();
					newObject = new OWFloat(valI);
				}
			} else if (newType.equalsIgnoreCase(TYPE_DOUBLE)) {
				if (str != null)
					newObject = new OWDouble(str);
				else {
					double valI = (owd != null) ? owd.doubleValue() : (owI != null) ? owI.doubleValue() : (owf != null) ? owf.doubleValue() : owl.doubleValue();
					newObject = new OWDouble(valI);
				}
			} else if (newType.equalsIgnoreCase(TYPE_LONG)) {
				if (str != null)
					newObject = new OWLong(str);
				else {
					long valI = (owl != null) ? owl.longValue() : (owI != null) ? owI.longValue() : (owd != null) ? owd.longValue() : owf.longValue();
					newObject = new OWLong(valI);
				}
			} else if (newType.equalsIgnoreCase(TYPE_STRING)) {
				// Here an unrecognized source yields null even though str is "0", whereas the
				// numeric targets would parse that "0".
				newObject = (owI != null) ? owI.toString() : (owf != null) ? owf.toString() : (owd != null) ? owd
						.toString() : (owl != null) ? owl.toString() : (obj instanceof String) ? str : null;
			} else if (newType.equalsIgnoreCase(TYPE_BOOL)) {
				// Every source converts to a false OWBoolean.
				newObject = new OWBoolean(false);
			}
		} catch (NumberFormatException nfe) {
			// A string rejected by the target's string constructor yields null instead of an
			// exception.
			newObject = null;
		}
		return newObject;
	}

}
