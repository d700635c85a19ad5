/*
 * Declares form constants: type names, entity suffixes, attribute keys, Integer type codes, an
 * abort-launch action name, and lookup keys for security labels, texts, buttons and the
 * change-password form name.
 */
package com.obviro.runtime;

public interface IOWRuntimeFormDefs
{
	/**
	 * IOWRuntimeForm declares int constants FORM_TYPE_JAVAGUI and FORM_TYPE_WEBGUI with these same
	 * names, so a class implementing both interfaces must qualify them, since an unqualified
	 * reference is ambiguous.
	 */
	public static final String FORM_TYPE_JAVAGUI = "JAVAGUI";
	public static final String FORM_TYPE_GENERIC = "GENERIC";
	public static final String FORM_TYPE_WEBGUI = "WEBGUI";

	public static final String FORM_ENTITY_STRING = ";Form";
	public static final String APP_ENTITY_STRING = ";App";

	public static final String ATTRIB_ID = "id";
	public static final String ATTRIB_TITLE = "_title";
	public static final String ATTRIB_ICON_INFO = "_iconInfo";
	public static final String ATTRIB_TOOL_TIP_TEXT = "_toolTipText";
	public static final String ATTRIB_FORM_NAME = "_formName";
	public static final String ATTRIB_FULL_FORM_NAME = "_fullFormName";
	public static final String ATTRIB_PACKAGE_NAME = "_packageName";
	public static final String ATTRIB_TYPE = "_type";
	public static final String ATTRIB_FORM_LAUNCHER = "FormLauncher";
	public static final String ATTRIB_COORD_KEY = "_coordKey";

	/**
	 * Each of these is a separate object made by new Integer, so compare with equals; == against
	 * another Integer of the same value is false.
	 */
	public static final Integer TYPE_ALL = new Integer(65535);
	public static final Integer TYPE_GENERIC = new Integer(1);
	public static final Integer TYPE_EDITOR = new Integer(2);

	public static final String ACTION_ABORT_LAUNCH = "_abortLaunch";
	/**
	 * These values are keys for looking up the shown text, not the text itself.
	 */
	public final static String SECURITY_RETRY_LABEL_KEY = "OW_SEC_RETRY_LABEL";   //NLS
	public final static String SECURITY_ERROR_LABEL_KEY = "OW_SEC_ERROR_LABEL";   //NLS
	public final static String SECURITY_USERNAME_TEXT_KEY = "OW_SEC_USERNAME_TEXT"; //NLS
	public final static String SECURITY_PASSWORD_TEXT_KEY = "OW_SEC_PASSWORD_TEXT"; //NLS
	public final static String SECURITY_OK_BUTTON_KEY = "OW_SEC_OK_BUTTON";
	public final static String SECURITY_CANCEL_BUTTON_KEY = "OW_SEC_CANCEL_BUTTON";
	public final static String SECURITY_SERVER_NAME_TEXT_KEY = "OW_SEC_SERVER_NAME_TEXT";
	public final static String SECURITY_NEW_PASSWORD_TEXT_KEY = "OW_SEC_NEW_PASSWORD_TEXT";
	public final static String SECURITY_CONFIRM_PASSWORD_TEXT_KEY = "OW_SEC_CONFIRM_PASSWORD_TEXT";
	public final static String SECURITY_ERROR_TEXT_KEY = "OW_SEC_ERROR_TEXT";
	public final static String SECURITY_CHANGE_PASSWORD_FORM_NAME_KEY =	"OW_SEC_CHANGE_PASSWORD_FORM_NAME";

} /* IOWRuntimeFormDefs */
