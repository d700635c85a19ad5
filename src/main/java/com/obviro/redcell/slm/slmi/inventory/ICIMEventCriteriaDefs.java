package com.obviro.redcell.slm.slmi.inventory;

import com.obviro.core.message.OWMSGQuery;

/**
 * Names for CIM event criteria records. Attribute names are CIMCRIT_ATTR_PREFIX plus a suffix,
 * e.g. "SLM-CIMEventCriteria_" + "Within" gives CIMCRIT_ATTR_WITHIN. CIMCRIT_FOREIGNKEY_PROFILEOID
 * has no prefix: it is the bare "ProfileOID" and is a different name from CIMCRIT_ATTR_PROFILEOID.
 * Most fields are compile-time constants copied into callers. DEFAULT_SEVERITY_TEXT is set by a
 * method call, so reading it triggers initialization of this interface.
 */
public interface ICIMEventCriteriaDefs {
	/**
	 * Event criteria elements within the Inventory module all
	 * have the following type.
	 */
	String CIMCRIT_INVTYPE =
		"SLM-CIMEventCriteria"; //$NON-NLS-1$

	/**
	 * Class name for CIMEventCriteria within the Inventory module.
	 */
	String CIMCRIT_CLASSNAME =
		"com.obviro.redcell.slm.inventory.CIMEventCriteria"; //$NON-NLS-1$

	/**
	 * Class name for CIMEventCriteriaObject Inventory element.
	 */
	String CIMCRIT_INVOBJECT_CLASSNAME =
		"com.obviro.redcell.slm.inventory.CIMEventCriteriaObject"; //$NON-NLS-1$

	/**
	 * All CIMEventCriteria attributes shall begin with the following prefix.
	 */
	String CIMCRIT_ATTR_PREFIX =
		"SLM-CIMEventCriteria_"; //$NON-NLS-1$

	/**
	 * Class name for CIMEventDef Inventory element.
	 */
	String CIMEVENTDEF_CLASSNAME =
		"com.obviro.redcell.slm.inventory.CIMEventDef"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining the indexed element Profile OID.
	 * This is a foreign index exposed for convenience in searches.
	 */
	String CIMCRIT_FOREIGNKEY_PROFILEOID =
		"ProfileOID"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining the id of the defined CIM event associated
	 * with this criteria.
	 */
	String CIMCRIT_ATTR_EVENTID =
		"SLM-CIMEventCriteria_EventID"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining the name of the defined CIM event associated
	 * with this criteria.
	 */
	String CIMCRIT_ATTR_EVENTNAME =
		"SLM-CIMEventCriteria_EventName"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining the profile oid of the associated
	 * profile associated with this criteria.
	 */
	String CIMCRIT_ATTR_PROFILEOID =
		"SLM-CIMEventCriteria_ProfileOID"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the WITHIN clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_WITHIN =
		"SLM-CIMEventCriteria_Within"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the SEVERITY clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_SEVERITY =
		"SLM-CIMEventCriteria_Severity"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the CRITERIA clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_CRITERIAOPERANDCODES =
		"SLM-CIMEventCriteria_CriteriaOperandCodes"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the CRITERIA clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_CRITERIAVALUES =
		"SLM-CIMEventCriteria_CriteriaValues"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the FILTER clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_FILTER =
		"SLM-CIMEventCriteria_Filter"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the REVERSE CRITERIA clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_REVERSECRITERIAOPERANDCODES =
		"SLM-CIMEventCriteria_ReverseCriteriaOperandCodes"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the REVERSE CRITERIA clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_REVERSECRITERIAVALUES =
		"SLM-CIMEventCriteria_ReverseCriteriaValues"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the REVERSE FILTER clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_REVERSEFILTER =
		"SLM-CIMEventCriteria_ReverseFilter"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in the NAMESPACE clause
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_NAMESPACE =
		"SLM-CIMEventCriteria_Namespace"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining the event criteria name.
	 */
	String CIMCRIT_ATTR_NAME =
		"SLM-CIMEventCriteria_Name"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used in indicating if this
	 * is active for this event criteria.
	 */
	String CIMCRIT_ATTR_ENABLED =
		"SLM-CIMEventCriteria_Enabled"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used to save system status
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_SYSTEM =
		"SLM-CIMEventCriteria_System"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used to save the category
	 * for this event criteria.
	 */
	String CIMCRIT_ATTR_CATEGORY =
		"SLM-CIMEventCriteria_CategoryName"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used to save the CIM table
	 * this event criteria listens against.
	 */
	String CIMCRIT_ATTR_TABLE =
		"SLM-CIMEventCriteria_CIMTable"; //$NON-NLS-1$

	/**
	 * CIMEventCriteria attribute defining used to save the CIM table
	 * for reverse events against.
	 */
	String CIMCRIT_ATTR_REVERSETABLE =
		"SLM-CIMEventCriteria_ReverseCIMTable"; //$NON-NLS-1$

	/**
	 * Class name of logical associations {@link ComputerSystem} to
	 * {@link CIMEventCriteria}.<br />
	 * CIMEventCriteria(c) -&lt;- SLMCIMEventCriteria2ComputerSystem -&gt;(c) ComputerSystem<br />
	 */
	String CIMCRIT_CONTAIN_COMPUTERSYSTEM =
		"SLMCIMEventCriteria2ComputerSystem"; //$NON-NLS-1$

	/**
	 * Key name of parameter framework storing the instance of event criteria to be associated
	 * to the instance of ComputerSystem owning this association.
	 */
	String CIMCRIT_CONTAIN_COMPUTERSYSTEM_KEY =
		"SLMSLMCIMEventCriteria2ComputerSystem"; //$NON-NLS-1$


	/**
	 * Message package for the criteria editors. Each operand code below pairs with an ACTUAL_
	 * constant of the same suffix that holds its operator text. For example, the GTRTHANEQUALS
	 * code is "GTRTHAN_EQUALS" and its text is ">=". CIMCRIT_OPERAND_TABLE lists the codes only,
	 * so a new operand needs a code, a text constant and a table entry.
	 */
	String CIMCRIT_PACKAGE_EDITOR_MSGS =
		"slm.cimeventcriteria.editors";	//$NON-NLS-1$

	/**
	 * Message prefix for the CRITERA clause operand names.
	 */
	String CIMCRIT_OPERAND_MSG_PREFIX =
		"slm.cim.criteria.operand"; //$NON-NLS-1$
	/**
	 * CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "=".
	 */
	String CIMCRIT_OPERAND_EQUALS =
		"EQUALS"; //$NON-NLS-1$
	/**
	 * CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "!=".
	 */
	String CIMCRIT_OPERAND_NOTEQUALS =
		"NOTEQUALS"; //$NON-NLS-1$
	/**
	 * CIMEventCriteria attribute defining used in the CRITERA clause
	 * of ">".
	 */
	String CIMCRIT_OPERAND_GTRTHAN =
		"GTRTHAN"; //$NON-NLS-1$
	/**
	 * CIMEventCriteria attribute defining used in the CRITERA clause
	 * of ">=".
	 */
	String CIMCRIT_OPERAND_GTRTHANEQUALS =
		"GTRTHAN_EQUALS"; //$NON-NLS-1$
	/**
	 * CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "<".
	 */
	String CIMCRIT_OPERAND_LESSTHAN =
		"LESSTHAN"; //$NON-NLS-1$
	/**
	 * CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "<=".
	 */
	String CIMCRIT_OPERAND_LESSTHANEQUALS =
		"LESSTHAN_EQUALS"; //$NON-NLS-1$

	/**
	 * Table of operand codes for the CIMEventCriteria class.
	 */
	String CIMCRIT_OPERAND_TABLE[] = {
		CIMCRIT_OPERAND_EQUALS,
		CIMCRIT_OPERAND_NOTEQUALS,
		CIMCRIT_OPERAND_GTRTHAN,
		CIMCRIT_OPERAND_GTRTHANEQUALS,
		CIMCRIT_OPERAND_LESSTHAN,
		CIMCRIT_OPERAND_LESSTHANEQUALS,
	};

	/**
	 * Text taking for CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "=".
	 */
	String CIMCRIT_OPERAND_ACTUAL_EQUALS =
		"="; //$NON-NLS-1$
	/**
	 * Text taking for CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "!=".
	 */
	String CIMCRIT_OPERAND_ACTUAL_NOTEQUALS =
		"!="; //$NON-NLS-1$
	/**
	 * Text taking for CIMEventCriteria attribute defining used in the CRITERA clause
	 * of ">".
	 */
	String CIMCRIT_OPERAND_ACTUAL_GTRTHAN =
		">"; //$NON-NLS-1$
	/**
	 * Text taking for CIMEventCriteria attribute defining used in the CRITERA clause
	 * of ">=".
	 */
	String CIMCRIT_OPERAND_ACTUAL_GTRTHANEQUALS =
		">="; //$NON-NLS-1$
	/**
	 * Text taking for CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "<".
	 */
	String CIMCRIT_OPERAND_ACTUAL_LESSTHAN =
		"<"; //$NON-NLS-1$
	/**
	 * Text taking for CIMEventCriteria attribute defining used in the CRITERA clause
	 * of "<=".
	 */
	String CIMCRIT_OPERAND_ACTUAL_LESSTHANEQUALS =
		"<="; //$NON-NLS-1$

	/**
	 * Text form of DEFAULT_WITHIN. The two are kept equal by hand, so change them together.
	 */
	String DEFAULT_WITHIN_TEXT =
		"30"; //$NON-NLS-1$
	/**
	 * Fetched once, when this interface is initialized, and fixed from then on. The key equals
	 * CIM_SEVERITY_MSG_PREFIX + "." + CIM_SEVERITY_INDETERMINATE from ICIMEventDefs, which is also
	 * CIM_SEVERITY_DEFAULT.
	 */
	String DEFAULT_SEVERITY_TEXT =
		OWMSGQuery.fetchMessage("slm.alarmseverity.INDETERMINATE", 1L); //$NON-NLS-1$

	/**
	 * Numeric form of DEFAULT_WITHIN_TEXT; both read 30.
	 */
	int DEFAULT_WITHIN = 30;
	/**
	 * Not derived from DEFAULT_SEVERITY_TEXT, so changing either one leaves the other as it is.
	 */
	int DEFAULT_SEVERITY = 2;

	/**
	 * Same spelling that Boolean.toString produces, so a stored flag can be compared with these or
	 * read back with Boolean.parseBoolean.
	 */
	String TRUE =
		"true";	//$NON-NLS-1$
	String FALSE =
		"false"; //$NON-NLS-1$

}
