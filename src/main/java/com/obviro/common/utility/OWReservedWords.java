/*
 * Checks proposed names for classes, events, their attributes and rules against reserved names and
 * patterns. One shared instance holds two sorted maps of reserved attribute names. Each validator
 * returns true unless the name hits a reserved entry or pattern, and a null name always counts as
 * valid.
 */
package com.obviro.common.utility;

import java.util.TreeMap;

public class OWReservedWords {

	/**
	 * Only key presence is used, and every value is an empty string. Lookups are case-sensitive,
	 * so "KEY" is reserved but "key" is not.
	 */
	private TreeMap reservedWordsClassAttrib;
	/**
	 * "Class" is reserved here as well as in the class attribute map.
	 */
	private TreeMap reservedWordsEventAttrib;

	private static OWReservedWords reservedWords = null; 

	private OWReservedWords() {

		reservedWordsClassAttrib = new TreeMap();

		reservedWordsClassAttrib.put("BaseJDBCTableName", "");
		reservedWordsClassAttrib.put("BeanInfo", "");
		reservedWordsClassAttrib.put("Binary", "");
		reservedWordsClassAttrib.put("BOMClientID", "");
		reservedWordsClassAttrib.put("Class", "");
		reservedWordsClassAttrib.put("Changed", "");

		reservedWordsClassAttrib.put("ChgAttribHashMap", "");
		reservedWordsClassAttrib.put("ChgAttribHashTable", "");

		reservedWordsClassAttrib.put("Contained", "");
		reservedWordsClassAttrib.put("ContainedBy", "");
		reservedWordsClassAttrib.put("Container", "");
		reservedWordsClassAttrib.put("ContainerHandle", "");
		reservedWordsClassAttrib.put("CommitPos", "");
		reservedWordsClassAttrib.put("Deleted", "");
		reservedWordsClassAttrib.put("FullClassNameFromOID", "");
		reservedWordsClassAttrib.put("Handle", "");
		reservedWordsClassAttrib.put("InstanceLocked", "");
		reservedWordsClassAttrib.put("JDBCTableName", "");
		reservedWordsClassAttrib.put("JDBCTableNames", "");
		reservedWordsClassAttrib.put("KEY", "");
		reservedWordsClassAttrib.put("Keyed", "");
		reservedWordsClassAttrib.put("KeyType", "");
		reservedWordsClassAttrib.put("Locked", "");
		reservedWordsClassAttrib.put("LockedBy", "");
		reservedWordsClassAttrib.put("LockedDateTime", "");
		reservedWordsClassAttrib.put("MapHandle", "");
		reservedWordsClassAttrib.put("NeedsData", "");
		reservedWordsClassAttrib.put("NewInstance", "");

		reservedWordsClassAttrib.put("ObjectNotification", "");
		reservedWordsClassAttrib.put("OWHashtableEntry", "");
		reservedWordsClassAttrib.put("OWVectorEntry", "");

		reservedWordsClassAttrib.put("Persisted", "");
		reservedWordsClassAttrib.put("PublishCreate", "");
		reservedWordsClassAttrib.put("PublishDelete", "");
		reservedWordsClassAttrib.put("PublishModify", "");
		reservedWordsClassAttrib.put("Simple", "");
		reservedWordsClassAttrib.put("Timestamp", "");

		reservedWordsClassAttrib.put("TmpHasBinary", "");
		reservedWordsClassAttrib.put("TmpHasOWHashtableEntry", "");
		reservedWordsClassAttrib.put("TmpHasOWVectorEntry", "");

		reservedWordsClassAttrib.put("UnChanged", "");
		reservedWordsClassAttrib.put("UserAttributes", "");

		reservedWordsEventAttrib = new TreeMap();
		reservedWordsEventAttrib.put("Class", "");
		reservedWordsEventAttrib.put("EventListeners", "");

		reservedWordsEventAttrib.put("EventStaticChannel", "");
		reservedWordsEventAttrib.put("SecondaryTopics", "");
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static OWReservedWords getInstance() {
		if (reservedWords == null)
			reservedWords = new OWReservedWords();

		return reservedWords;
	}

	/**
	 * A null or blank name is valid. The trimmed name is looked up in the map, but the "_OW_"
	 * prefix is tested on the name as given: " Handle " trims to "Handle" and is rejected, "_OW_x"
	 * is rejected, and "Handles" is accepted.
	 */
	public boolean isValidClassAttribute(String attribName) {
		boolean valid = true;
		if (attribName != null && attribName.trim().length() != 0
				&& (reservedWordsClassAttrib.containsKey(attribName.trim()) || attribName.startsWith("_OW_")))
			valid = false;
		return valid;
	}

	/**
	 * A trimmed name ending in "Info" is rejected, case-sensitively: "OrderInfo " is invalid,
	 * while "InfoPanel" is valid.
	 */
	public boolean isValidClassName(String className) {
		boolean valid = true;
		if (className != null && className.trim().endsWith("Info"))
			valid = false;
		return valid;
	}

	/**
	 * Event names follow the same "Info" suffix rule as class names.
	 */
	public boolean isValidEventName(String eventName) {
		boolean valid = true;
		if (eventName != null && eventName.trim().endsWith("Info"))
			valid = false;
		return valid;
	}

	/**
	 * There is no prefix rule here; only the names in the event map are rejected, after trimming.
	 */
	public boolean isValidEventAttribute(String attribName) {

		boolean valid = true;
		if (attribName != null && attribName.trim().length() != 0 && reservedWordsEventAttrib.containsKey(attribName.trim())) {
			valid = false;
		}
		return valid;
	}

	/**
	 * A name that starts with an underscore after trimming is rejected, so " _init" is invalid
	 * while "init_" is valid.
	 */
	public boolean isValidRuleName(String ruleName) {

		boolean valid = true;
		if (ruleName != null && ruleName.trim().startsWith("_"))
			valid = false;
		return valid;
	}

}
