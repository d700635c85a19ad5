/*
 * Translates between three forms of SNMP metadata: numeric BER type tags, display names for those
 * types, and two-letter access codes with their long names. Each converter is a chain of exact,
 * case-sensitive comparisons against the constants declared here. The first match wins, and the
 * result is null, or 0 for the one method returning an int, when nothing matches. The two arrays
 * collect the display names in declaration order and are not read by the converters, so editing a
 * constant changes both the arrays and what the converters accept or return.
 */
package com.obviro.common.utility;

/**
 * Holds only static constants and static methods; nothing keeps state between calls.
 */
public class OWSnmpUtility {

	/* Defines for the various types to be stored.  */
	
	/* 
	 * The following are defined in SNMP as ASN BER data types.
	 * The actual internal variable is:
	 *                  SNMP_INTEGER 2
	 *                  SNMP_COUNTER 65
	 *                  SNMP_TIMETICKS 67
	 *                  SNMP_GAUGE 66
	 *
	 */

	public static final int OWSNMP_BOOLEAN_CODE = 0x01;
	/**
	 * Type codes are BER tag values: 0x01 to 0x06 are universal tags, 0x30 is the constructed
	 * SEQUENCE tag and 0x40 to 0x47 are the SNMP application tags.
	 */
	public static final int OWSNMP_INTEGER_CODE = 0x02;
	public static final int OWSNMP_BITSTRING_CODE = 0x03;
	public static final int OWSNMP_STRING_CODE = 0x04;
	public static final int OWSNMP_NULLOBJ_CODE = 0x05;
	public static final int OWSNMP_OBJID_CODE = 0x06;
	public static final int OWSNMP_SEQUENCE_CODE = 0x30;
	public static final int OWSNMP_IPADDRESS_CODE = 0x40;
	public static final int OWSNMP_COUNTER_CODE = 0x41;
	public static final int OWSNMP_GAUGE_CODE = 0x42;
	/**
	 * Same value as the gauge code, so a code of 0x42 cannot show which of the two was meant;
	 * convertSyntaxCodeToString reaches the gauge branch and returns Gauge32.
	 */
	public static final int OWSNMP_UNSIGNED32_CODE = 0x42;
	public static final int OWSNMP_TIMETICKS_CODE = 0x43;
	public static final int OWSNMP_OPAQUE_CODE = 0x44;
	public static final int OWSNMP_NSAP_CODE = 0x45;
	public static final int OWSNMP_COUNTER64_CODE = 0x46;
	public static final int OWSNMP_UINTEGER32_CODE = 0x47;
	/**
	 * Group, table and unknown use values at the top of the byte range, outside the tags above;
	 * only group and table have branches in the converters.
	 */
	public static final int OWSNMP_GROUP_CODE = 0xFD;
	public static final int OWSNMP_TABLE_CODE = 0xFE;
	public static final int OWSNMP_UNKNOWNSYNTAX_CODE = 0xFF;
	
	/**
	 * Context-class tags that SNMPv2 uses in a response for a variable without a value; only
	 * convertSyntaxCodeToString maps them, to the exception names declared below.
	 */
	public static final int OWSNMP_NOSUCHOBJECTEXP_CODE = 0x80; 
	public static final int OWSNMP_NOSUCHINSTANCEEXP_CODE = 0x81;
	public static final int OWSNMP_ENDOFMIBVIEWEXP_CODE = 0x82;

	
	/**
	 * Display names matched by convertSyntaxStringToCode with equals, so input must agree exactly
	 * in case and spacing, for example Integer32 and not INTEGER32.
	 */
	public static final String OWSNMP_BOOLEAN_STRING = "BOOLEAN";
	public static final String OWSNMP_INTEGER_STRING = "Integer32";
	public static final String OWSNMP_BITSTRING_STRING = "BITSTRING";
	public static final String OWSNMP_STRING_STRING = "String";
	public static final String OWSNMP_NULLOBJ_STRING = "Null";
	public static final String OWSNMP_OBJID_STRING = "Object Identifier";
	public static final String OWSNMP_SEQUENCE_STRING = "Table Entry";
	public static final String OWSNMP_IPADDRESS_STRING = "IpAddress";
	public static final String OWSNMP_COUNTER_STRING = "Counter32";
	public static final String OWSNMP_GAUGE_STRING = "Gauge32";
	public static final String OWSNMP_UNSIGNED32_STRING = "UNSIGNED32";
	public static final String OWSNMP_TIMETICKS_STRING = "TimeTicks";
	public static final String OWSNMP_OPAQUE_STRING = "Opaque";
	public static final String OWSNMP_NSAP_STRING = "NSAP";
	public static final String OWSNMP_COUNTER64_STRING = "Counter64";
	public static final String OWSNMP_UINTEGER32_STRING = "UNSIGNED INTEGER32";
	public static final String OWSNMP_TABLE_STRING = "Table";
	public static final String OWSNMP_GROUP_STRING = "GROUP";
	public static final String OWSNMP_UNKNOWNSYNTAX_STRING = "UNKNOWN";

	/**
	 * Returned for the exception tags 0x80 to 0x82 but not accepted by convertSyntaxStringToCode,
	 * which gives 0 for them.
	 */
	public static final String OWSNMP_NO_SUCH_OBJECT_EXCEPTION = "NoSuchObject";
	public static final String OWSNMP_NO_SUCH_INSTANCE_EXCEPTION = "NoSuchInstance";
	public static final String OWSNMP_END_OF_MIB_VIEW_EXCEPTION = "EndOfMibView";

	/**
	 * Two-letter access codes, compared exactly; convertAccessCodeToString turns each into the
	 * long name of the same kind below.
	 */
	public static final String OWSNMP_READ_ONLY_CODE = "RO";
	public static final String OWSNMP_READ_WRITE_CODE = "RW";
	public static final String OWSNMP_READ_CREATE_CODE = "RC";
	public static final String OWSNMP_NOT_APPLICABLE_CODE = "NA";
	
	/**
	 * Long names; the access array lists them in the same order as these constants.
	 */
	public static final String OWSNMP_READ_ONLY_STRING = "Read-Only";
	public static final String OWSNMP_READ_WRITE_STRING = "Read-Write";
	public static final String OWSNMP_READ_CREATE_STRING = "Read-Create";
	public static final String OWSNMP_NOT_APPLICABLE_STRING = "Not-Applicable";
	
	/* SNMP data type list */

	public static final String OWSNMP_DATA_TYPE_ARRAY[] = {
		OWSNMP_BOOLEAN_STRING,
		OWSNMP_INTEGER_STRING,
		OWSNMP_BITSTRING_STRING,
		OWSNMP_STRING_STRING,
		OWSNMP_NULLOBJ_STRING,
		OWSNMP_OBJID_STRING,
		OWSNMP_SEQUENCE_STRING,
		OWSNMP_IPADDRESS_STRING,
		OWSNMP_COUNTER_STRING,
		OWSNMP_GAUGE_STRING,
		OWSNMP_UNSIGNED32_STRING,
		OWSNMP_TIMETICKS_STRING,
		OWSNMP_OPAQUE_STRING,
		OWSNMP_NSAP_STRING,
		OWSNMP_COUNTER64_STRING,
		OWSNMP_UINTEGER32_STRING,
		OWSNMP_TABLE_STRING,
		OWSNMP_UNKNOWNSYNTAX_STRING };
	
	/* SNMP access status list */

	public static final String OWSNMP_DATA_ACCESS_ARRAY[] = {
		OWSNMP_READ_ONLY_STRING,
		OWSNMP_READ_WRITE_STRING,
		OWSNMP_READ_CREATE_STRING,
		OWSNMP_NOT_APPLICABLE_STRING };	

	/**
	 * Maps an access code to its long name, for example RW to Read-Write. A null code, or any
	 * other text such as lower-case rw, leaves the result null.
	 */
	public static String convertAccessCodeToString(String ownerCode){
		String ownerName = null;
		if (ownerCode != null) {
			if (ownerCode.equals(OWSNMP_READ_ONLY_CODE))
				ownerName = OWSNMP_READ_ONLY_STRING;
			else if (ownerCode.equals(OWSNMP_READ_WRITE_CODE))
				ownerName = OWSNMP_READ_WRITE_STRING;
			else if (ownerCode.equals(OWSNMP_READ_CREATE_CODE))
				ownerName = OWSNMP_READ_CREATE_STRING;
			else if (ownerCode.equals(OWSNMP_NOT_APPLICABLE_CODE))
				ownerName = OWSNMP_NOT_APPLICABLE_STRING;
		}
		return ownerName;
	}
	/**
	 * Tests the code against each constant in turn and keeps the first match, for example 0x43
	 * (67) gives TimeTicks and 0x41 (65) gives Counter32. Codes with no branch, 0 included, return
	 * null.
	 */
	public static String convertSyntaxCodeToString(int syntaxCode){
		String syntaxString = null;
		if ( syntaxCode == OWSNMP_BOOLEAN_CODE ) syntaxString = OWSNMP_BOOLEAN_STRING;
		else if ( syntaxCode == OWSNMP_INTEGER_CODE ) syntaxString = OWSNMP_INTEGER_STRING;
		else if ( syntaxCode == OWSNMP_BITSTRING_CODE ) syntaxString = OWSNMP_BITSTRING_STRING;
		else if ( syntaxCode == OWSNMP_STRING_CODE ) syntaxString = OWSNMP_STRING_STRING;
		else if ( syntaxCode == OWSNMP_NULLOBJ_CODE ) syntaxString = OWSNMP_NULLOBJ_STRING;
		else if ( syntaxCode == OWSNMP_OBJID_CODE ) syntaxString = OWSNMP_OBJID_STRING;
		else if ( syntaxCode == OWSNMP_SEQUENCE_CODE ) syntaxString = OWSNMP_SEQUENCE_STRING;
		else if ( syntaxCode == OWSNMP_IPADDRESS_CODE ) syntaxString = OWSNMP_IPADDRESS_STRING;
		else if ( syntaxCode == OWSNMP_COUNTER_CODE ) syntaxString = OWSNMP_COUNTER_STRING;
		else if ( syntaxCode == OWSNMP_GAUGE_CODE ) syntaxString = OWSNMP_GAUGE_STRING;
		else if ( syntaxCode == OWSNMP_TIMETICKS_CODE ) syntaxString = OWSNMP_TIMETICKS_STRING;
		else if ( syntaxCode == OWSNMP_OPAQUE_CODE ) syntaxString = OWSNMP_OPAQUE_STRING;
		else if ( syntaxCode == OWSNMP_COUNTER64_CODE ) syntaxString = OWSNMP_COUNTER64_STRING;
		else if ( syntaxCode == OWSNMP_UINTEGER32_CODE ) syntaxString = OWSNMP_UINTEGER32_STRING;
		else if ( syntaxCode == OWSNMP_TABLE_CODE ) syntaxString = OWSNMP_TABLE_STRING;
		else if ( syntaxCode == OWSNMP_GROUP_CODE ) syntaxString = OWSNMP_GROUP_STRING;
		
		else if ( syntaxCode == OWSNMP_NOSUCHOBJECTEXP_CODE ) syntaxString = OWSNMP_NO_SUCH_OBJECT_EXCEPTION;
		else if ( syntaxCode == OWSNMP_NOSUCHINSTANCEEXP_CODE ) syntaxString = OWSNMP_NO_SUCH_INSTANCE_EXCEPTION;
		else if ( syntaxCode == OWSNMP_ENDOFMIBVIEWEXP_CODE ) syntaxString = OWSNMP_END_OF_MIB_VIEW_EXCEPTION;

		// Null here means the code had no branch, so callers must handle a missing name.
		return syntaxString;
	}
	/**
	 * Reverse of convertSyntaxCodeToString for the types that have a branch, for example Counter64
	 * gives 0x46 (70). Null and unmatched text, including UNSIGNED32 and UNKNOWN, give 0, which
	 * none of the code constants uses, so 0 signals no match.
	 */
	public static int convertSyntaxStringToCode(String syntaxString){
		int syntaxCode = 0;
		if ( syntaxString != null ) {
			if (syntaxString.equals(OWSNMP_BOOLEAN_STRING)) syntaxCode = OWSNMP_BOOLEAN_CODE;
			else if (syntaxString.equals(OWSNMP_INTEGER_STRING)) syntaxCode = OWSNMP_INTEGER_CODE;
			else if (syntaxString.equals(OWSNMP_BITSTRING_STRING)) syntaxCode = OWSNMP_BITSTRING_CODE;
			else if (syntaxString.equals(OWSNMP_STRING_STRING)) syntaxCode = OWSNMP_STRING_CODE;
			else if (syntaxString.equals(OWSNMP_NULLOBJ_STRING)) syntaxCode = OWSNMP_NULLOBJ_CODE;
			else if (syntaxString.equals(OWSNMP_OBJID_STRING)) syntaxCode = OWSNMP_OBJID_CODE;
			else if (syntaxString.equals(OWSNMP_SEQUENCE_STRING)) syntaxCode = OWSNMP_SEQUENCE_CODE;
			else if (syntaxString.equals(OWSNMP_IPADDRESS_STRING)) syntaxCode = OWSNMP_IPADDRESS_CODE;
			else if (syntaxString.equals(OWSNMP_COUNTER_STRING)) syntaxCode = OWSNMP_COUNTER_CODE;
			else if (syntaxString.equals(OWSNMP_GAUGE_STRING)) syntaxCode = OWSNMP_GAUGE_CODE;
			else if (syntaxString.equals(OWSNMP_TIMETICKS_STRING)) syntaxCode = OWSNMP_TIMETICKS_CODE;
			else if (syntaxString.equals(OWSNMP_OPAQUE_STRING)) syntaxCode = OWSNMP_OPAQUE_CODE;
			else if (syntaxString.equals(OWSNMP_COUNTER64_STRING)) syntaxCode = OWSNMP_COUNTER64_CODE;
			else if (syntaxString.equals(OWSNMP_UINTEGER32_STRING)) syntaxCode = OWSNMP_UINTEGER32_CODE;
			else if (syntaxString.equals(OWSNMP_TABLE_STRING)) syntaxCode = OWSNMP_TABLE_CODE;
			else if (syntaxString.equals(OWSNMP_GROUP_STRING)) syntaxCode = OWSNMP_GROUP_CODE;
		}

		return syntaxCode;
	}
	/**
	 * Reverse of convertAccessCodeToString: Read-Create gives RC, while null or any text not equal
	 * to one of the four long names gives null.
	 */
	public static String convertAccessStringToCode(String accessString){
		String accessCode = null;
		if ( accessString != null ) {
			if (accessString.equals(OWSNMP_READ_ONLY_STRING)) accessCode = OWSNMP_READ_ONLY_CODE;
			else if (accessString.equals(OWSNMP_READ_WRITE_STRING)) accessCode = OWSNMP_READ_WRITE_CODE;
			else if (accessString.equals(OWSNMP_READ_CREATE_STRING)) accessCode = OWSNMP_READ_CREATE_CODE;
			else if (accessString.equals(OWSNMP_NOT_APPLICABLE_STRING)) accessCode = OWSNMP_NOT_APPLICABLE_CODE;
		}
		return accessCode;
	}
}
