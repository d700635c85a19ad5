/*
 * Names the string, integer and table constants that monitor code shares, so they can be used in
 * place of literals: inventory rule names, class names, inventory types, attribute keys, icon ids,
 * message categories, property keys and task definition ids. The constants fall into blocks for
 * the Monitor object, its equipment state, thresholds, conditions, equipment, calculations, audits
 * and task actions. Most attribute keys join a block's prefix constant to a suffix, so each key
 * depends on the prefix declared above it. The Integer tables list a block's allowed codes in a
 * fixed order. The only values computed at run time are those tables, built once when the
 * interface is first initialized.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.monitor.TargetDeploymentState;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;

/**
 * IMonitorDefs defines the interface used to define and retrieve specific
 * Monitor definitions.
 */
public interface IMonitorDefs {

	/** Monitor Types PM license property definition prefix */
	public static final String MONITOR_TYPE_LICENSE_PROP_PREFIX = "APMType-";

	// Monitor-specific source code parameter name definitions

	/** Name of 'Available' attribute on Monitor Object */
	public final static String AVAILABLE_ATTR_NAME = "Availability";

	/** Name of 'AvailConf' attribute on Monitor Object */
	public final static String AVAILCONF_ATTR_NAME = "AvailConf";

	/**
	 * This value is all lower case, unlike the capitalised Severity suffixes used below, and
	 * String.equals is case-sensitive, so "severity" and "Severity" never match.
	 */
	public final static String SEVERITY_ATTR_NAME = "severity";

	/**
	 * Like the names above it, this is a bare parameter name with no prefix, unlike the prefixed
	 * object attribute keys further down.
	 */
	public final static String HEALTH_UPDATE_REQUIRED_ATTR_NAME = "HealthUpdateRequired";

	// Monitor DSI rule names

	public final static String MONITOR_DSI_COLLECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE;
	/**
	 * The definition rule is named by its own class-style string, while the collect rule above
	 * reuses the inventory default.
	 */
	public final static String MONITOR_DSI_DEF_RULE_NAME = "com.obviro.broadscope.monitor.GetMonitorInvDefs";
	/**
	 * Monitor creation goes through a Monitor-specific rule rather than a default create rule.
	 */
	public final static String MONITOR_DSI_CREATE_RULE_NAME = "com.obviro.broadscope.monitor.MonitorCreateInvData";
	/**
	 * Monitors have their own delete rule; the threshold and condition blocks below use the
	 * inventory default delete rule instead.
	 */
	public final static String MONITOR_DSI_DELETE_RULE_NAME = "com.obviro.broadscope.monitor.DeleteMonitor";
	/**
	 * The summary rule is Monitor-specific, as is the equipment state summary rule at 162.
	 */
	public final static String MONITOR_DSI_SUMMARY_RULE_NAME = "com.obviro.broadscope.monitor.MonitorGetSummaries";
	/**
	 * The Monitor, equipment state, threshold and condition blocks all point at this same default
	 * get-object rule.
	 */
	public final static String MONITOR_DSI_GET_INVOBJECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE;
	/**
	 * Holds the same string as MONITOR_THRESHOLD_ICON at 341, so a check on the icon id alone
	 * cannot tell a Monitor from a threshold.
	 */
	public final static String MONITOR_ICON = "com.obviro.broadscope.images.ProfileManager";
	/**
	 * The enabled and disabled Monitor icons are separate ids; the disabled one adds "_disabled"
	 * to the enabled one.
	 */
	public static final String MONITOR_ENABLED_ICON = "com.obviro.broadscope.images.monitor";
	public static final String MONITOR_DISABLED_ICON = "com.obviro.broadscope.images.monitor_disabled";
	// Monitor definitions

	/** Monitor Object class name */
	public final static String CLASSNAME_MONITOR = "com.obviro.broadscope.monitor.Monitor";
	/**
	 * Class name of the inventory object wrapper, which is a different string from the
	 * CLASSNAME_MONITOR class name above.
	 */
	public final static String CLASSNAME_INVOBJECT_MONITOR = "com.obviro.broadscope.monitor.MonitorObject";
	/**
	 * Inventory type name; unlike the class names it carries no package path.
	 */
	public final static String INVTYPE_MONITOR = "PMMonitor";

	/** Monitor Object attribute prefix */
	public final static String ATTR_MONITOR_PREFIX = "com.obviro.broadscope.monitor.Monitor_";

	/** Monitor Object attribute definitions */
	public final static String ATTR_MONITOR_NAME = ATTR_MONITOR_PREFIX
	                + "Name";
	/**
	 * Expands to "com.obviro.broadscope.monitor.Monitor_Description". Every ATTR_MONITOR_ key
	 * below is the prefix plus its suffix.
	 */
	public final static String ATTR_MONITOR_DESCRIPTION = ATTR_MONITOR_PREFIX
	                + "Description";
	/**
	 * Key for the Monitor's enabled flag; the equipment state object has its own Enabled key at
	 * 214 under a different prefix.
	 */
	public final static String ATTR_MONITOR_ENABLED = ATTR_MONITOR_PREFIX
	                + "Enabled";
	/**
	 * The type name and the type id at 62 are stored under two separate keys.
	 */
	public final static String ATTR_MONITOR_TYPE = ATTR_MONITOR_PREFIX
	                + "MonitorType";
	/**
	 * A composite Monitor uses MONITOR_COMPOSITE_TYPE_ID from 453 as its type id value.
	 */
	public final static String ATTR_MONITOR_TYPE_ID = ATTR_MONITOR_PREFIX
	                + "MonitorTypeID";
	/**
	 * The polling interval value is stored here, while its unit goes under the key at 66 and a
	 * summary under the key at 68.
	 */
	public final static String ATTR_MONITOR_POLL_INT_VALUE = ATTR_MONITOR_PREFIX
	                + "PollingInterval";
	/**
	 * Stores the unit code that pairs with the value at 64; MONITOR_UNITS_TABLE holds the codes 1,
	 * 2 and 3.
	 */
	public final static String ATTR_MONITOR_POLL_INT_UNITS = ATTR_MONITOR_PREFIX
	                + "PollingIntervalUnits";
	/**
	 * Summary key for the polling interval, kept apart from the raw value and unit keys.
	 */
	public final static String ATTR_MONITOR_POLL_INT_SUMMARY = ATTR_MONITOR_PREFIX
	                + "PollingIntervalSummary";
	/**
	 * OID-valued key; the suffix itself ends in OID.
	 */
	public final static String ATTR_MONITOR_SUBSCRIPTION_OID = ATTR_MONITOR_PREFIX
	                + "SubscriptionOID";
	/**
	 * The constant is named RETENTION_POLICY but its string ends in "RetentionPolicyOID", so a
	 * search by string must use the longer form.
	 */
	public final static String ATTR_MONITOR_RETENTION_POLICY = ATTR_MONITOR_PREFIX
	                + "RetentionPolicyOID";
	/**
	 * Severity key on the Monitor; the equipment state, threshold, condition and equipment blocks
	 * each have their own Severity key under their own prefix.
	 */
	public final static String ATTR_MONITOR_SEVERITY = ATTR_MONITOR_PREFIX
	                + "Severity";
	/**
	 * The Monitor, equipment state (179) and equipment (435) objects each keep an AvailableIcon
	 * key, which differ only in prefix.
	 */
	public final static String ATTR_MONITOR_AVAILABILITY_ICON = ATTR_MONITOR_PREFIX
	                + "AvailableIcon";

	/**
	 * Attribute used to keep track of the number of targets associated with a
	 * specific Monitor
	 */
	public final static String ATTR_MONITOR_TARGET_COUNT = ATTR_MONITOR_PREFIX
	                + "TargetCount";

	/** Attributes for Emitting Availability events. */
	public final static String ATTR_MONITOR_EMIT_AVAIL = ATTR_MONITOR_PREFIX
	                + "EmitAvailabilityEvents";
	/**
	 * Flag key next to the availability event keys; the threshold for it is read from the fail
	 * count key at 91.
	 */
	public final static String ATTR_MONITOR_UPDATE_STATUS = ATTR_MONITOR_PREFIX
	                + "UpdateNetworkStatus";
	/**
	 * Fail count key; its suffix spells "Req" as shown, so lookups must match that spelling
	 * exactly.
	 */
	public final static String ATTR_MONITOR_FAIL_COUNT = ATTR_MONITOR_PREFIX
	                + "FailCountReqForUpdate";

	/** Attributes for Retention of data */
	public final static String ATTR_MONITOR_RETAIN_DATA = ATTR_MONITOR_PREFIX
	                + "RetainPolledData";
	/**
	 * Each retained data kind has its own flag key, so turning one on leaves the others unchanged.
	 */
	public final static String ATTR_MONITOR_RETAIN_AVAIL = ATTR_MONITOR_PREFIX
	                + "RetainAvailability";
	/**
	 * Retention flag for range data; the range token at 385 marks range-derived attribute names.
	 */
	public final static String ATTR_MONITOR_RETAIN_RANGE = ATTR_MONITOR_PREFIX
	                + "RetainRangeData";
	/**
	 * Retention flag for calculated data; the token at 455 marks calculation-derived attribute
	 * names.
	 */
	public final static String ATTR_MONITOR_RETAIN_CALCULATED = ATTR_MONITOR_PREFIX
	                + "RetainCalculatedData";
	/**
	 * Retention flag for condition data, kept apart from the severity retention flag at 105.
	 */
	public final static String ATTR_MONITOR_RETAIN_CONDITION = ATTR_MONITOR_PREFIX
	                + "RetainConditionData";
	/**
	 * The last of the six retention keys, all built from the Monitor prefix.
	 */
	public final static String ATTR_MONITOR_RETAIN_SEVERITY = ATTR_MONITOR_PREFIX
	                + "RetainSeverity";

	/** Id of Icon used to identify a Monitor Object */
	public final static String ATTR_MONITOR_ICON = ATTR_MONITOR_PREFIX + "Icon";

	/** Attributes for Presentation Type */
	public final static String ATTR_MONITOR_PRESENTATION_TYPE = ATTR_MONITOR_PREFIX
	                + "PresentationType";

	/**
	 * The three presentation codes 0, 1 and 2 are plain ints and no table lists them.
	 */
	public final static int PRESENTATION_NORMAL = 0;
	/**
	 * Composite-single is 1; code that switches on these values must handle each of the three.
	 */
	public final static int PRESENTATION_COMPOSITE_SINGLE = 1;
	/**
	 * Composite-multiple is 2, the highest presentation code.
	 */
	public final static int PRESENTATION_COMPOSITE_MULTIPLE = 2;

	/**
	 * Message category ids used to lookup messages associated with the Monitor
	 * Object Mapping between the values of the ATTR_MONITOR_POLL_INT_UNITS and
	 * the associated message ids
	 */
	public final static Integer[] MONITOR_UNITS_TABLE = { new Integer(1),
		                new Integer(2), new Integer(3) };

	/** Message category ids for Monitor related messages */
	public final static String MONITOR_MESSAGE_CATEGORY = "PM_MONITOR";

	/** Message category ids for Monitor units related messages */
	public final static String MONITOR_UNITS_MESSAGE_CATEGORY = "PM_MONITOR_UNITS";

	/** PM Inventory Cache category */
	public final static String CACHE_CATEGORY = "RCI_BROADSCOPE_MONITOR";

	/**
	 * Monitor Package caching parameter used to cache the map of Monitor Types
	 * to Monitor Adaptors
	 */
	public final static String CACHE_MONITOR_TYPE_ADAPTOR_MAP = "MONITOR_TYPE_ADAPTOR";

	/**
	 * Monitor Package caching parameter used to cache the map of Monitor Types
	 * to Monitor definition objects
	 */
	public final static String CACHE_MONITOR_TYPE_DEFINITION_MAP = "MONITOR_TYPE_DEFINITION";

	// Strings used to reference source code parameters of the Monitor
	// Definitions which are shared across the various monitor types.

	public final static String SUBJECT_VALUE_ATTR_NAME = "SubjectKeyValue";
	/**
	 * This bare name ends in "KeyProperty", while the matching equipment state key at 201 ends in
	 * "SubjectKeyType", so the two are not interchangeable.
	 */
	public final static String SUBJECT_PROPERTY_ATTR_NAME = "SubjectKeyProperty";

	// --- Monitor Equip State Definitions ---

	/** DSI Def rule icon */
	public static final String MONITOR_EQ_STATE_ICON = "com.obviro.broadscope.images.monitorequipmentstate";

	/**
	 * The equipment state block reuses the default collect and get-object rules (163) but names
	 * its own definition, create, summary and delete rules.
	 */
	public static final String MONITOR_EQ_STATE_DSI_COLLECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE;
	public static final String MONITOR_EQ_STATE_DSI_DEF_RULE_NAME = "com.obviro.broadscope.monitor.GetMonitorEqStateInvDefs";
	public static final String MONITOR_EQ_STATE_DSI_CREATE_RULE_NAME = "com.obviro.broadscope.monitor.MonitorEqStateCreateInvData";
	public static final String MONITOR_EQ_STATE_DSI_SUMMARY_RULE_NAME = "com.obviro.broadscope.monitor.MonitorEqStateGetSummaries";
	/**
	 * Same default rule as MONITOR_DSI_GET_INVOBJECT_RULE_NAME at 35.
	 */
	public static final String MONITOR_EQ_STATE_DSI_GET_INVOBJECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE;
	/**
	 * The only delete rule name in this file that ends in "DeleteObject" rather than a
	 * type-specific verb form.
	 */
	public static final String MONITOR_EQ_STATE_DSI_DELETE_INVOBJECT_RULE_NAME = "com.obviro.broadscope.monitor.MonitorEqStateDeleteObject";

	/** Monitor Equipment State Object class name */
	public static final String CLASSNAME_MONITOR_EQ_STATE = "com.obviro.broadscope.monitor.MonitorEquipState";
	/**
	 * Wrapper class name for equipment state inventory objects.
	 */
	public static final String CLASSNAME_INVOBJECT_MONITOR_EQ_STATE = "com.obviro.broadscope.monitor.MonitorEqStateObject";
	/**
	 * Inventory type for equipment state; the attribute prefix at 172 is this string plus "_".
	 */
	public static final String INVTYPE_MONITOR_EQ_STATE = "PMMonitorEqState";

	/** Monitor Equipment State Object attribute prefix */
	public static final String ATTR_MONITOR_EQ_STATE_PREFIX = "PMMonitorEqState_";

	/** Monitor Equipment State Object attribute definitions */
	public static final String ATTR_MONITOR_EQ_STATE_LAST_POLLED = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "LastPolledDate";
	/**
	 * Availability key; the codes it uses are listed in MONITOR_EQ_STATE_AVAILABLE_CODE_TABLE.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_AVAILABLE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "Available";
	/**
	 * Holds an icon id, such as those at 225 to 239.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_AVAILABLE_ICON = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "AvailableIcon";
	/**
	 * Message id key that goes with the availability value stored under the key at 177.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_AVAILABLE_MSGID = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "AvailableMsgID";
	/**
	 * Error code key; MONITOR_EQ_STATE_ERROR_CODE_TABLE lists the codes 0 to 13 in order, so each
	 * code equals its table index.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_ERROR_CODE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "ErrorCode";
	/**
	 * The error message is stored separately from the numeric code at 183.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_ERROR_MESSAGE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "ErrorMessage";
	/**
	 * For example, MONITOR_EQ_STATE_SEVERITY_NOT_APPLICABLE supplies -1 under this key.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_SEVERITY = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "Severity";

	/**
	 * The OID of the Inventory Management Server hosting the inventory. Used to
	 * construct the Object ID when obtaining the reference to the equipment.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_EQUIP_MGR_OID = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "EquipMgrOID";

	/** The OID of the Inventory Object which is the subject of the Monitor */
	public static final String ATTR_MONITOR_EQ_STATE_SUBJECT_OID = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "SubjectOID";

	/**
	 * Together with the key value at 203, this identifies the subject by key as well as by the OID
	 * at 198.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_SUBJECT_KEY_TYPE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "SubjectKeyType";
	/**
	 * Same suffix as SUBJECT_VALUE_ATTR_NAME at 151, with the equipment state prefix added.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_SUBJECT_KEY_VALUE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "SubjectKeyValue";
	/**
	 * Stores the owning Monitor's OID on each equipment state object.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_MONITOR_OID = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "MonitorOID";
	/**
	 * Target name key, stored as its own value apart from the subject OID.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_TARGET_NAME = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "TargetName";
	/**
	 * Deployment state key; the codes it takes come from MONITOR_DEPLOYMENT_STATE_CODE_TABLE at
	 * 294.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_DEPLOYMENT_STATE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "DeploymentState";

	/**
	 * Deployed partition key, kept apart from the deployment state at 209.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_DEPLOYED_PARTITION = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "DeployedPartition";
	/**
	 * The equipment state object has its own Enabled key, separate from ATTR_MONITOR_ENABLED at
	 * 58.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_ENABLED = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "Enabled";
	/**
	 * Device management state key, which no table in this file lists codes for.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_DEVICEMGMTSTATE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "DeviceMgmtState";
	/**
	 * Deployable key; its codes are 1 to 3 from 281 to 283.
	 */
	public static final String ATTR_MONITOR_EQ_STATE_DEPLOYABLE = ATTR_MONITOR_EQ_STATE_PREFIX
	                + "Deployable";

	/*
	 * Availability status icons for monitor equipment state. This is a subset
	 * of the same icons used for monitor
	 */
	public static final String MONITOR_EQ_STATE_AVAILABLE_ICON = "com.obviro.broadscope.images.green";
	/**
	 * Red pairs with the unavailable state.
	 */
	public static final String MONITOR_EQ_STATE_UNAVAILABLE_ICON = "com.obviro.broadscope.images.red";
	/**
	 * White pairs with the not-applicable state.
	 */
	public static final String MONITOR_EQ_STATE_NOT_APPLICABLE_ICON = "com.obviro.broadscope.images.white";
	/**
	 * The no-data icon uses "nodata" rather than a colour name.
	 */
	public static final String MONITOR_EQ_STATE_NO_DATA_ICON = "com.obviro.broadscope.images.nodata";
	/**
	 * Yellow pairs with the varies state, which has no availability code of its own at 269 to 272.
	 */
	public static final String MONITOR_EQ_STATE_VARIES_ICON = "com.obviro.broadscope.images.yellow";

	/**
	 * Each disabled icon is its enabled counterpart with "_ring" appended, e.g.
	 * "com.obviro.broadscope.images.green" becomes "com.obviro.broadscope.images.green_ring".
	 */
	public static final String MONITOR_EQ_STATE_AVAILABLE_ICON_DISABLED = "com.obviro.broadscope.images.green_ring";
	/**
	 * The same _ring rule applies to red.
	 */
	public static final String MONITOR_EQ_STATE_UNAVAILABLE_ICON_DISABLED = "com.obviro.broadscope.images.red_ring";
	/**
	 * The same _ring rule applies to white.
	 */
	public static final String MONITOR_EQ_STATE_NOT_APPLICABLE_ICON_DISABLED = "com.obviro.broadscope.images.white_ring";
	/**
	 * The same _ring rule applies to nodata.
	 */
	public static final String MONITOR_EQ_STATE_NO_DATA_ICON_DISABLED = "com.obviro.broadscope.images.nodata_ring";
	/**
	 * The same _ring rule applies to yellow, so each of the five enabled icons has exactly one
	 * disabled twin.
	 */
	public static final String MONITOR_EQ_STATE_VARIES_ICON_DISABLED = "com.obviro.broadscope.images.yellow_ring";

	/** Monitor to Monitor Equipment State Relationship name */
	public static final String MONITOR_EQ_STATE_ASSOC_NAME = "PMMonitorEquipment";

	/**
	 * Relationship name between a Monitor and its retention policy, the target that
	 * ATTR_MONITOR_RETENTION_POLICY points at by OID.
	 */
	public static final String RETENTION_ASSOC_NAME = "PMMonitorRetentionPolicy";

	/**
	 * Relationship name for implicit targets, separate from the equipment relationship at 242.
	 */
	public static final String IMPLICIT_TARGET_STATE_ASSOC_NAME = "ImplicitMonitorTarget";

	/** Monitor to monitor group relationship name */
	public static final String MONITOR_GROUP_ASSOC_NAME = "PMMonitorGroup";

	/** Monitor to Generic Entity Relationship name */
	public static final String MONITOR_GENERIC_ENTITY_ASSOC = "PMMonitorGenericEntity";

	/** Monitor Equipment State Error Codes */
	public static final Integer[] MONITOR_EQ_STATE_ERROR_CODE_TABLE = {
		        new Integer("0"), new Integer("1"), new Integer("2"),
		        new Integer("3"), new Integer("4"), new Integer("5"),
		        new Integer("6"), new Integer("7"), new Integer("8"),
		        new Integer("9"), new Integer("10"), new Integer("11"),
		        new Integer("12"), new Integer("13") };

	/** Monitor Equipment State Error Code Messages */
	public static final String MONITOR_EQ_STATE_ERROR_CODE_MESSAGE_CATEGORY = "PM_MONITOR_ERROR_CODE";

	// Monitor Equipment State severity types
	public static final int MONITOR_EQ_STATE_SEVERITY_NOT_APPLICABLE = -1;

	// Monitor Equipment State availability types
	public static final int MONITOR_EQ_STATE_AVAILABLE_NOT_APPLICABLE = -1;
	/**
	 * The four availability codes run from -1 to 2, ordered from not-applicable up to available.
	 */
	public static final int MONITOR_EQ_STATE_AVAILABLE_NOT_AVAILABLE = 0;
	/**
	 * No data is 1, between not-available (0) and available (2).
	 */
	public static final int MONITOR_EQ_STATE_AVAILABLE_NO_DATA = 1;
	/**
	 * Available is 2, the highest availability code.
	 */
	public static final int MONITOR_EQ_STATE_AVAILABLE_AVAILABLE = 2;

	/** Monitor Equipment State availability codes */
	public static final Integer[] MONITOR_EQ_STATE_AVAILABLE_CODE_TABLE = {
		        new Integer(MONITOR_EQ_STATE_AVAILABLE_NOT_APPLICABLE),
		        new Integer(MONITOR_EQ_STATE_AVAILABLE_NOT_AVAILABLE),
		        new Integer(MONITOR_EQ_STATE_AVAILABLE_NO_DATA),
		        new Integer(MONITOR_EQ_STATE_AVAILABLE_AVAILABLE) };

	/**
	 * Deployable codes start at 1, not 0.
	 */
	public static final int MONITOR_EQ_STATE_DEPLOYABLE_YES = 1;
	/**
	 * Code 2 means not deployable because disabled.
	 */
	public static final int MONITOR_EQ_STATE_DEPLOYABLE_NO_DISABLED = 2;
	/**
	 * Code 3 means not deployable because decommissioned.
	 */
	public static final int MONITOR_EQ_STATE_DEPLOYABLE_NO_DECOMMISSIONED = 3;

	/**
	 * Message category for the deployable codes in the table at 287.
	 */
	public static final String MONITOR_EQ_STATE_DEPLOYABLE_MESSAGE_CATEGORY = "PM_MONITOR_DEPLOYABLE_VALUES";

	/**
	 * Holds 1, 2 and 3 in that order, so a code's index is the code minus one; for example, code 3
	 * sits at index 2. The trailing comma is allowed in a Java array initializer.
	 */
	public static final Integer[] MONITOR_EQ_STATE_DEPLOYABLE_CODE_TABLE = {
		        new Integer(MONITOR_EQ_STATE_DEPLOYABLE_YES),
		        new Integer(MONITOR_EQ_STATE_DEPLOYABLE_NO_DISABLED),
		        new Integer(MONITOR_EQ_STATE_DEPLOYABLE_NO_DECOMMISSIONED), };

	/**
	 * Category for the availability codes; in MONITOR_EQ_STATE_AVAILABLE_CODE_TABLE the index is
	 * the code plus one, so -1 sits at index 0 and 2 at index 3.
	 */
	public static final String MONITOR_EQ_STATE_AVAILABLE_MESSAGE_CATEGORY = "PM_MONITOR_AVAILABLE_TYPES";

	/**
	 * Built when the interface is first initialized, by calling getStateCode on NOT_DEPLOYED,
	 * DEPLOYED and AGENT_DOWN in that order. The table order follows those calls, not the size of
	 * the codes they return.
	 */
	public static final Integer[] MONITOR_DEPLOYMENT_STATE_CODE_TABLE = {
		        new Integer(TargetDeploymentState.NOT_DEPLOYED
		                        .getStateCode()),
		        new Integer(TargetDeploymentState.DEPLOYED
		                        .getStateCode()),
		        new Integer(TargetDeploymentState.AGENT_DOWN
		                        .getStateCode()), };

	/**
	 * Message category that goes with the deployment state codes at 294.
	 */
	public static final String MONITOR_DEPLOYMENT_STATE_MESSAGE_CATEGORY = "PM_MONITOR_DEPLOYMENT_STATE";

	// --- Monitor Condition Threshold Definitions ---

	public final static String MONITOR_THRESHOLD_DSI_COLLECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE;
	/**
	 * Thresholds name only their definition rule; create, delete, summary, get-object and collect
	 * all use the inventory defaults.
	 */
	public final static String MONITOR_THRESHOLD_DSI_DEF_RULE_NAME = "com.obviro.broadscope.monitor.MonitorThresholdGetInvDefsRule";
	/**
	 * Default create rule, which the condition (393) and calculation (458) blocks also use.
	 */
	public final static String MONITOR_THRESHOLD_DSI_CREATE_RULE_NAME = IInventoryDefs.DSI_DEFAULT_CREATE_DATA_RULE;
	/**
	 * Default delete rule, also used by conditions at 394.
	 */
	public final static String MONITOR_THRESHOLD_DSI_DELETE_RULE_NAME = IInventoryDefs.DSI_DEFAULT_DELETE_OBJECT_RULE;
	/**
	 * Default summary rule, also used by conditions at 395.
	 */
	public final static String MONITOR_THRESHOLD_DSI_SUMMARY_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE;
	/**
	 * Same default get-object rule as at 35, 163 and 396.
	 */
	public final static String MONITOR_THRESHOLD_DSI_GET_INVOBJECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE;

	/**
	 * Class name for attribute threshold objects, a different class from the threshold object at
	 * 342.
	 */
	public final static String CLASSNAME_INVOBJECT_MONITOR_ATTR_THRESHOLD = "com.obviro.broadscope.monitor.MonitorThresholdAttrObject";
	/**
	 * Inventory type; the prefix at 315 is this string plus "_".
	 */
	public final static String INV_TYPE_MONITOR_ATTR_THRESHOLD = "PMMonitorAttrThreshold";
	/**
	 * Prefix for the attribute threshold keys at 317 to 325.
	 */
	public final static String ATTR_MONITOR_ATTR_THRESHOLD_PREFIX = "PMMonitorAttrThreshold_";

	/**
	 * The attribute name the threshold applies to.
	 */
	public final static String ATTR_MONITOR_ATTR_THRESHOLD_ATTR_NAME = ATTR_MONITOR_ATTR_THRESHOLD_PREFIX
	                + "AttrName";
	/**
	 * Count key read together with the combine type at 321.
	 */
	public final static String ATTR_MONITOR_ATTR_THRESHOLD_COMBINE_COUNT = ATTR_MONITOR_ATTR_THRESHOLD_PREFIX
	                + "CombineCount";
	/**
	 * Takes a combine type code: 0 for average or 1 for consecutive.
	 */
	public final static String ATTR_MONITOR_ATTR_THRESHOLD_COMBINE_TYPE = ATTR_MONITOR_ATTR_THRESHOLD_PREFIX
	                + "CombineType";
	/**
	 * Flag key for publishing events.
	 */
	public final static String ATTR_MONITOR_ATTR_THRESHOLD_PUBLISH_EVENTS = ATTR_MONITOR_ATTR_THRESHOLD_PREFIX
	                + "PublishEvents";
	/**
	 * Flag key for applying the threshold to a series.
	 */
	public final static String ATTR_MONITOR_ATTR_THRESHOLD_APPLY_TO_SERIES = ATTR_MONITOR_ATTR_THRESHOLD_PREFIX
	                + "ApplyToSeries";

	/**
	 * Combine codes start at 0, so in the table at 333 each index equals its code.
	 */
	public final static int MONITOR_THRESHOLD_COMBINE_TYPE_AVERAGE = 0;
	/**
	 * Consecutive is 1, the last combine code.
	 */
	public final static int MONITOR_THRESHOLD_COMBINE_TYPE_CONSECUTIVE = 1;

	/**
	 * Message category for the combine type codes.
	 */
	public final static String MONITOR_THRESHOLD_COMBINE_TYPE_MSG_CAT = "PM_MONITOR_THRESHOLD_COMBINE_TYPES";

	/**
	 * Holds 0 and 1 in that order, the same order as the codes at 328 and 329.
	 */
	public final static Integer[] MONITOR_THRESHOLD_COMBINE_TYPE_TABLE = {
		        new Integer(MONITOR_THRESHOLD_COMBINE_TYPE_AVERAGE),
		        new Integer(MONITOR_THRESHOLD_COMBINE_TYPE_CONSECUTIVE) };

	/**
	 * These CONTAINED_ keys carry no prefix.
	 */
	public final static String CONTAINED_THRESHOLD_ATTRIBUTES = "ContainedThresholdAttributes";
	/**
	 * Key for the conditions a container holds.
	 */
	public final static String CONTAINED_CONDITIONS = "ContainedConditions";
	/**
	 * Key for the calculations a container holds.
	 */
	public final static String CONTAINED_CALCULATIONS = "ContainedCalculations";

	/**
	 * Same icon id as MONITOR_ICON at 36.
	 */
	public final static String MONITOR_THRESHOLD_ICON = "com.obviro.broadscope.images.ProfileManager";
	/**
	 * Threshold object class name, distinct from the attribute threshold class at 313.
	 */
	public final static String CLASSNAME_INVOBJECT_MONITOR_THRESHOLD = "com.obviro.broadscope.monitor.MonitorThresholdObject";
	/**
	 * Threshold inventory type; the prefix at 344 is this plus "_".
	 */
	public final static String INV_TYPE_MONITOR_THRESHOLD = "PMMonitorThreshold";
	/**
	 * Prefix for the threshold interval keys at 346 to 368.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_PREFIX = "PMMonitorThreshold_";

	/**
	 * The colour and the HTML colour at 348 are stored under two separate keys.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_COLOR = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "Color";
	/**
	 * HTML form of the colour, kept next to the plain colour key.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_COLOR_HTML = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "ColorHTML";
	/**
	 * Name of the threshold interval.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_INTERVAL_NAME = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "IntervalName";
	/**
	 * Each boundary has an INT-suffixed and a DBL-suffixed key that differ only in that suffix, so
	 * both can sit on one object under different names.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_LOWER_BOUNDARY_INT = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "LowerBoundaryINT";
	public final static String ATTR_MONITOR_THRESHOLD_LOWER_BOUNDARY_DBL = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "LowerBoundaryDBL";
	/**
	 * The upper boundary follows the same INT and DBL split as the lower one.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_UPPER_BOUNDARY_INT = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "UpperBoundaryINT";
	public final static String ATTR_MONITOR_THRESHOLD_UPPER_BOUNDARY_DBL = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "UpperBoundaryDBL";
	/**
	 * Severity key for a threshold interval.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_SEVERITY = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "Severity";
	/**
	 * The threshold value is split into INT and DBL keys, like the boundaries.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_THRESHOLD_INT = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "ThresholdINT";
	public final static String ATTR_MONITOR_THRESHOLD_THRESHOLD_DBL = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "ThresholdDBL";
	/**
	 * Regular expression stored as a string under this key.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_REGEX = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "RegularExpression";
	/**
	 * Key whose suffix reads "TOSValue", used here as it stands.
	 */
	public final static String ATTR_MONITOR_THRESHOLD_TOS = ATTR_MONITOR_THRESHOLD_PREFIX
	                + "TOSValue";

	// Localized strings for threshold agent operations.
	public static final int MONITOR_THRESHOLD_DELETE_CONFIRM = 1;
	/**
	 * The threshold message numbers run from 1 to 6; numbers 1 to 4 also appear in the metric set
	 * at 479 to 482, so a number alone does not tell the two sets apart.
	 */
	public static final int MONITOR_THRESHOLD_DELETE_TITLE = 2;
	/**
	 * Clear confirmation for a threshold attribute.
	 */
	public static final int MONITOR_THRESHOLD_ATTR_CLEAR_CONFIRM = 3;
	/**
	 * Title that goes with the clear confirmation at 374.
	 */
	public static final int MONITOR_THRESHOLD_ATTR_CLEAR_TITLE = 4;
	/**
	 * Title for the apply-to save prompt.
	 */
	public static final int MONITOR_THRESHOLD_APPLY_TO_SAVE_TITLE = 5;
	/**
	 * Message that goes with the title at 376.
	 */
	public static final int MONITOR_THRESHOLD_APPLY_TO_SAVE_MSG = 6;

	/**
	 * Declared as a long, unlike the int message numbers around it, so code that needs an int must
	 * cast it.
	 */
	public final static long MEDIATION_PARTITION_OFFLINE_MSG_NUM = 27;
	/**
	 * The SNMP save prompt uses 1005 and 1006, well away from the threshold numbers 5 and 6.
	 */
	public final static int MONITOR_SNMP_APPLY_TO_SAVE_TITLE = 1005;
	public final static int MONITOR_SNMP_APPLY_TO_SAVE_MSG = 1006;

	/**
	 * This is a property key, not a length; the limit is whatever value is stored under this name.
	 */
	public static final String MONITOR_THRESHOLD_NAME_MAX_LENGTH_PROP = "pm.monitor.threshold.name.max.length";

	/**
	 * Has a dot on both sides, so a contains test matches only when "Range" sits between two dots.
	 * For example, "a.Range.b" matches and "aRangeb" does not.
	 */
	public static final String MONITOR_DERIVED_RANGE_ATTR_TOKEN = ".Range.";

	/**
	 * Another unprefixed container key, next to those at 337 to 339.
	 */
	public final static String CONTAINED_THRESHOLD_INTERVALS = "ContainedThresholdIntervals";

	// --- Monitor Condition Definitions ---

	public final static String MONITOR_CONDITION_DSI_COLLECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE;
	/**
	 * Conditions name only their definition rule and use the defaults for everything else, as
	 * thresholds do.
	 */
	public final static String MONITOR_CONDITION_DSI_DEF_RULE_NAME = "com.obviro.broadscope.monitor.MonitorConditionGetInvDefsRule";
	public final static String MONITOR_CONDITION_DSI_CREATE_RULE_NAME = IInventoryDefs.DSI_DEFAULT_CREATE_DATA_RULE;
	public final static String MONITOR_CONDITION_DSI_DELETE_RULE_NAME = IInventoryDefs.DSI_DEFAULT_DELETE_OBJECT_RULE;
	public final static String MONITOR_CONDITION_DSI_SUMMARY_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE;
	public final static String MONITOR_CONDITION_DSI_GET_INVOBJECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE;

	/**
	 * Class name for condition objects.
	 */
	public final static String CLASSNAME_INVOBJECT_MONITOR_CONDITION = "com.obviro.broadscope.monitor.MonitorConditionObject";
	/**
	 * Condition inventory type; the prefix at 400 is this string plus "_".
	 */
	public final static String INV_TYPE_MONITOR_CONDITION = "PMMonitorCondition";
	/**
	 * Prefix for the condition keys at 402 to 414.
	 */
	public final static String ATTR_MONITOR_CONDITION_PREFIX = "PMMonitorCondition_";

	/**
	 * Condition name key.
	 */
	public final static String ATTR_MONITOR_CONDITION_NAME = ATTR_MONITOR_CONDITION_PREFIX
	                + "Name";
	/**
	 * Alert key for a condition.
	 */
	public final static String ATTR_MONITOR_CONDITION_ALERT = ATTR_MONITOR_CONDITION_PREFIX
	                + "Alert";
	/**
	 * Description key for a condition.
	 */
	public final static String ATTR_MONITOR_CONDITION_DESCRIPTION = ATTR_MONITOR_CONDITION_PREFIX
	                + "Description";
	/**
	 * The criteria are stored under a key whose suffix is "ConditionCriteria".
	 */
	public final static String ATTR_MONITOR_CONDITION_CRITERIA = ATTR_MONITOR_CONDITION_PREFIX
	                + "ConditionCriteria";
	/**
	 * Occurrences key for a condition.
	 */
	public final static String ATTR_MONITOR_CONDITION_OCCURRENCES = ATTR_MONITOR_CONDITION_PREFIX
	                + "Occurrences";
	/**
	 * Severity key for a condition.
	 */
	public final static String ATTR_MONITOR_CONDITION_SEVERITY = ATTR_MONITOR_CONDITION_PREFIX
	                + "Severity";
	/**
	 * The last condition key, for the trendable flag.
	 */
	public final static String ATTR_MONITOR_CONDITION_TRENDABLE = ATTR_MONITOR_CONDITION_PREFIX
	                + "Trendable";

	// --- Monitor Equipment Definitions ---

	/** Monitor Equipment DSI Definitions */
	public final static String MONITOR_EQUIPMENT_DSI_DEF_RULE_NAME = "com.obviro.broadscope.monitor.equipment.GetMonitorEquipmentInvDefs";
	/**
	 * Equipment names its own definition, collect and create rules; this block defines no delete,
	 * summary or get-object rule.
	 */
	public final static String MONITOR_EQUIPMENT_DSI_COLLECT_RULE_NAME = "com.obviro.broadscope.monitor.equipment.GetMonitorEquipmentData";
	/**
	 * Create rule for equipment data.
	 */
	public final static String MONITOR_EQUIPMENT_DSI_CREATE_RULE_NAME = "com.obviro.broadscope.monitor.equipment.CreateMonitorEquipmentData";

	/** Monitor Equipment Object class name */
	public final static String CLASSNAME_MONITOR_EQUIPMENT = "NOT_USED";
	public final static String CLASSNAME_INVOBJECT_MONITOR_EQUIPMENT = "NOT_USED";
	/**
	 * Holds the same string as MONITOR_EQ_STATE_ASSOC_NAME at 242, so an equals test on the bare
	 * string cannot tell this inventory type from that relationship name.
	 */
	public final static String INVTYPE_MONITOR_EQUIPMENT = "PMMonitorEquipment";

	/** Monitor Equipment Object attribute prefix */
	public final static String ATTR_MONITOR_EQUIPMENT_PREFIX = "PMMonitorEquipment_";

	/** Monitor Equipment Object attribute definitions */
	public final static String ATTR_MONITOR_EQUIPMENT_SEVERITY = ATTR_MONITOR_EQUIPMENT_PREFIX
	                + "Severity";
	/**
	 * Holds one of the equipment availability icon ids from 439 to 449.
	 */
	public final static String ATTR_MONITOR_EQUIPMENT_AVAILABLE_ICON = ATTR_MONITOR_EQUIPMENT_PREFIX
	                + "AvailableIcon";

	// Monitor Equipment Availability Icons
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_ALL = "com.obviro.broadscope.monitor.equipment.green";
	/**
	 * Equipment icons use the "monitor.equipment" namespace, not the images namespace used for
	 * equipment state icons, so the two sets are not interchangeable.
	 */
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_NO_DATA = "com.obviro.broadscope.monitor.equipment.nodata";
	/**
	 * "Some" uses yellow, where equipment state uses yellow for "varies".
	 */
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_SOME = "com.obviro.broadscope.monitor.equipment.yellow";
	/**
	 * None available uses red.
	 */
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_NONE = "com.obviro.broadscope.monitor.equipment.red";
	/**
	 * Not applicable uses white.
	 */
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_NOT_APP = "com.obviro.broadscope.monitor.equipment.white";

	/**
	 * Each disabled equipment icon again adds "_ring" to its enabled twin; ALL_DISABLED pairs with
	 * ALL.
	 */
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_ALL_DISABLED = "com.obviro.broadscope.monitor.equipment.green_ring";
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_NO_DATA_DISABLED = "com.obviro.broadscope.monitor.equipment.nodata_ring";
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_SOME_DISABLED = "com.obviro.broadscope.monitor.equipment.yellow_ring";
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_NONE_DISABLED = "com.obviro.broadscope.monitor.equipment.red_ring";
	public final static String MONITOR_EQUIPMENT_AVAILABILITY_NOT_APP_DISABLED = "com.obviro.broadscope.monitor.equipment.white_ring";

	/**
	 * Shares the value -1 with the not-applicable severity and availability codes.
	 */
	public static final int MONITOR_EQ_STATE_HEALTH_NOT_APPLICABLE = -1;

	/**
	 * Monitor type id value stored under ATTR_MONITOR_TYPE_ID.
	 */
	public static final String MONITOR_COMPOSITE_TYPE_ID = "Composite";

	/**
	 * Has only a trailing dot, unlike the range token at 385, so it matches wherever "Calc."
	 * appears, including at the start of a name.
	 */
	public static final String MONITOR_DERIVED_CALCULATION_ATTR_TOKEN = "Calc.";

	/**
	 * Calculations name their own definition rule but use the default create (458) and collect
	 * (459) rules.
	 */
	public final static String MONITOR_CALCULATION_DSI_DEF_RULE_NAME = "com.obviro.broadscope.monitor.calculation.GetMonitorCalculationInvDefs";
	public static final String MONITOR_CALCULATION_DSI_CREATE_RULE_NAME = IInventoryDefs.DSI_DEFAULT_CREATE_DATA_RULE;
	public static final String MONITOR_CALCULATION_DSI_COLLECT_RULE_NAME = IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE;

	/**
	 * Class name for calculation objects.
	 */
	public final static String CLASSNAME_INVOBJECT_MONITOR_CALCULATION = "com.obviro.broadscope.monitor.calculation.MonitorCalculationObject";
	/**
	 * Calculation inventory type; the prefix at 464 is this string plus "_".
	 */
	public final static String INVTYPE_MONITOR_CALCULATION = "PMMonitorCalculation";

	/**
	 * Prefix for the calculation keys at 465 to 473.
	 */
	public final static String ATTR_MONITOR_CALCULATION_PREFIX = "PMMonitorCalculation_";
	public final static String ATTR_MONITOR_CALCULATION_NAME = ATTR_MONITOR_CALCULATION_PREFIX
	                + "Name";
	/**
	 * Takes a calculation type code: 0 for counter or 1 for gauge.
	 */
	public final static String ATTR_MONITOR_CALCULATION_TYPE = ATTR_MONITOR_CALCULATION_PREFIX
	                + "Type";
	/**
	 * Key under which a calculation's formula is stored.
	 */
	public final static String ATTR_MONITOR_CALCULATION_FORMULA = ATTR_MONITOR_CALCULATION_PREFIX
	                + "Formula";
	/**
	 * Unit key for a calculation.
	 */
	public final static String ATTR_MONITOR_CALCULATION_UNIT = ATTR_MONITOR_CALCULATION_PREFIX
	                + "Unit";
	/**
	 * Maximum value key for a calculation.
	 */
	public final static String ATTR_MONITOR_CALCULATION_MAXVALUE = ATTR_MONITOR_CALCULATION_PREFIX
	                + "MaxValue";

	/**
	 * Message category that goes with the metric message numbers below.
	 */
	public final static String MONITOR_METRIC_MSG = "PM_MONITOR_CALCULATION";

	// Localized strings for metric agent operations.
	public static final int MONITOR_METRIC_DELETE_CONFIRM = 1;
	/**
	 * The metric numbers go from 4 to 6 and leave 5 unassigned in this set.
	 */
	public static final int MONITOR_METRIC_DELETE_TITLE = 2;
	public static final int MONITOR_METRIC_REASSIGN_CONFIRM = 3;
	public static final int MONITOR_METRIC_REASSIGN_TITLE = 4;
	/**
	 * Invalid metric message for reassignment.
	 */
	public static final int MONITOR_METRIC_REASSIGN_INVALID_METRIC_MSG = 6;
	/**
	 * Title that goes with the invalid metric message at 483.
	 */
	public static final int MONITOR_METRIC_REASSIGN_INVALID_METRIC_TITLE = 7;

	/**
	 * Counter is 0, so in the table at 491 each index equals its code.
	 */
	public static final int MONITOR_CALCULATION_TYPE_COUNTER = 0;
	/**
	 * Gauge is 1, the last calculation type code.
	 */
	public static final int MONITOR_CALCULATION_TYPE_GAUGE = 1;

	/**
	 * Message category for the calculation type codes.
	 */
	public static final String MONITOR_CALCULATION_TYPE_MESSAGE_CATEGORY = "PM_MONITOR_CALCULATION_TYPES";

	/**
	 * Lists 0 then 1, matching the codes at 486 and 487.
	 */
	public final static Integer[] MONITOR_CALCULATION_TYPE_TABLE = {
		        new Integer(MONITOR_CALCULATION_TYPE_COUNTER),
		        new Integer(MONITOR_CALCULATION_TYPE_GAUGE) };

	/**
	 * Message number for the attribute name.
	 */
	public final static int MONITOR_ATTR_NAME_MSGNUM = 1;
	/**
	 * Message number for the attribute OID.
	 */
	public final static int MONITOR_ATTR_OID_MSGNUM = 2;

	/**
	 * Each category here is "PM_MONITOR_" plus the part of the constant name before
	 * "_MESSAGE_CATEGORY"; for example, IFSPEED gives "PM_MONITOR_IFSPEED".
	 */
	public static final String RAW_SYSUPTIME_MESSAGE_CATEGORY = "PM_MONITOR_RAW_SYSUPTIME";
	public static final String IFSPEED_MESSAGE_CATEGORY = "PM_MONITOR_IFSPEED";
	public static final String IFINOCTETS_MESSAGE_CATEGORY = "PM_MONITOR_IFINOCTETS";
	public static final String IFOUTOCTETS_MESSAGE_CATEGORY = "PM_MONITOR_IFOUTOCTETS";
	public static final String IFINUCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFINUCASTPKTS";
	public static final String IFOUTUCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFOUTUCASTPKTS";
	public static final String IFINMCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFINMCASTPKTS";
	public static final String IFOUTMCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFOUTMCASTPKTS";
	public static final String IFINBCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFINBCASTPKTS";
	public static final String IFOUTBCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFOUTBCASTPKTS";
	/**
	 * The HC-named categories follow the same pattern, each with HC inserted after IF.
	 */
	public static final String IFHCINOCTETS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCINOCTETS";
	public static final String IFHCOUTOCTETS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCOUTOCTETS";
	public static final String IFHIGHSPEED_MESSAGE_CATEGORY = "PM_MONITOR_IFHIGHSPEED";
	public static final String IFHCINUCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCINUCASTPKTS";
	public static final String IFHCOUTUCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCOUTUCASTPKTS";
	public static final String IFHCINMCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCINMCASTPKTS";
	public static final String IFHCOUTMCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCOUTMCASTPKTS";
	public static final String IFHCINBCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCINBCASTPKTS";
	public static final String IFHCOUTBCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFHCOUTBCASTPKTS";
	/**
	 * The NUCAST pair closes the list of counter categories.
	 */
	public static final String IFINNUCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFINNUCASTPKTS";
	public static final String IFOUTNUCASTPKTS_MESSAGE_CATEGORY = "PM_MONITOR_IFOUTNUCASTPKTS";

	/**
	 * A property key, like the one at 383, whose value sets the maximum metric name length.
	 */
	public static final String MONITOR_METRIC_NAME_MAX_LENGTH_PROP = "pm.monitor.metric.name.max.length";

	/**
	 * This key contains spaces, so it must be matched exactly, spaces included.
	 */
	static public final String UATTR_IMPORT_PATH = "Last Monitor Import/Export Path";

	// --- Monitor Audit Definitions ---

	public final static int MONITOR_AUDIT_ENABLED = 501;
	/**
	 * The four audit codes run from 501 to 504.
	 */
	public final static int MONITOR_AUDIT_DISABLED = 502;
	/**
	 * Audit code for a changed polling interval.
	 */
	public final static int MONITOR_AUDIT_INTERVAL_CHANGED = 503;
	/**
	 * Audit code for changed targets.
	 */
	public final static int MONITOR_AUDIT_TARGETS_CHANGED = 504;

	// property names
	public static final String MONITOR_ALARM_REEMIT_TIMEOUT_PROPERTY = "pm.monitor.AlarmReemitTimeout";
	/**
	 * Property key read together with the reemit timeout key above it.
	 */
	public static final String MONITOR_ALARM_ALWAYS_REEMIT_PROPERTY = "pm.monitor.AlwaysReemitAlarm";

	/**
	 * Each task definition OID is a class name, then "::", then an id; all ten share the same
	 * class part.
	 */
	public static final String ADD_IPSLA_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AddtoIPSLAMonitor";
	/**
	 * Removal id that pairs with the add id at 535.
	 */
	public static final String REMOVE_IPSLA_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::RemovefromIPSLAMonitor";

	/**
	 * The VRF add and remove ids follow the same class-name "::" id form.
	 */
	public static final String ADD_VRF_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AddtoVRFMonitor";
	/**
	 * The id suffix here reads "RemovetoVRFMonitor" and must be matched exactly as written.
	 */
	public static final String REMOVE_VRF_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::RemovetoVRFMonitor";

	/**
	 * ICMP add id, same form as the others.
	 */
	public static final String ADD_ICMP_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AddtoICMPMonitor";
	/**
	 * ICMP remove id.
	 */
	public static final String REMOVE_ICMP_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::RemovefromICMPMonitor";

	/**
	 * The SNMP ids name "SNMPInterfaceMonitor" rather than "SNMPMonitor".
	 */
	public static final String ADD_SNMP_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AddtoSNMPInterfaceMonitor";
	/**
	 * SNMP remove id.
	 */
	public static final String REMOVE_SNMP_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::RemovefromSNMPInterfaceMonitor";

	/**
	 * KPI add id.
	 */
	public static final String ADD_KPI_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::AddtoKPIMonitor";
	/**
	 * KPI remove id, the last of the five add and remove pairs.
	 */
	public static final String REMOVE_KPI_MONITOR_TASK_DEF_OID = "com.obviro.redcell.inventory.task.TaskDefinition::RemovefromKPIMonitor";

	// TaskDefinition - schema -- Action Form

	public static final String ADD_REMOVE_ACTION_SCHEMA = "TASKDEF-1347468511202";
	/**
	 * Each action key is the schema id, "_", then a field name; this one expands to
	 * "TASKDEF-1347468511202_Monitor-Name". Changing the schema changes all five keys.
	 */
	public static final String ADD_REMOVE_ACTION_MONITOR_NAME = ADD_REMOVE_ACTION_SCHEMA
	                + "_Monitor-Name";
	/**
	 * The subject OID field, which unlike the others has no hyphen in its name.
	 */
	public static final String ADD_REMOVE_ACTION_SUBJECTOID = ADD_REMOVE_ACTION_SCHEMA
	                + "_SubjectOID";
	/**
	 * The subject key type field.
	 */
	public static final String ADD_REMOVE_ACTION_SUBJECT_KEY_TYPE = ADD_REMOVE_ACTION_SCHEMA
	                + "_Subject-Key-Type";
	/**
	 * The subject key value field.
	 */
	public static final String ADD_REMOVE_ACTION_SUBJECT_KEY_VALUE = ADD_REMOVE_ACTION_SCHEMA
	                + "_Subject-Key-Value";
	/**
	 * The last action key, for the external id.
	 */
	public static final String ADD_REMOVE_ACTION_EXTERNAL_ID = ADD_REMOVE_ACTION_SCHEMA
	                + "_External-ID";

}
