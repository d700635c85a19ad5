/*
 * Holds the string keys under which meta-data objects of each kind (packages, categories, events,
 * graphics, blobs, applications, extended attributes, forms, methods, classes, attributes, rules,
 * grammars, patterns, segments and schedules) are put into and read back from import/export
 * records. Fields in an interface are implicitly public, static and final, so any implementing
 * type can name them unqualified. The string value, not the constant's name, is what lands in a
 * record, so changing a value means entries written under the old value are no longer found. Most
 * values are built with new String, which makes each a distinct object from an equal literal, so
 * an identity (==) test against a literal is false and matching has to go by equals.
 */
package com.obviro.core.metaimpexp;

/**
 * Interface OWXMLBridgeInterfaceDefs  groups string constants used in defining various elements and attribute values that get and 
 * set as part of the import/export of the meta data.  By implementing this interface the bridge classes get visibility to the constant
 * values.
 */
public interface IOWXMLBridgeInterfaceDefs {
    // element and attribute definitions for package and category
    public static final String OBJECT_NAME = new String("ObjType");
    /**
     * Category and package names and descriptions carry different prefixes (Cat, Pak), so one
     * record can hold both without their keys being equal.
     */
    public static final String CATEGORY_NAME = new String("CatName");
    public static final String CATEGORY_DESC = new String("CatDesc");
    public static final String PACKAGE_NAME = new String("PakName");
    public static final String PACKAGE_DESC = new String("PakDesc");
    public static final String PACKAGE_TBL_NUM = new String("PakTblNum");
    // element and attribute definitions for event
    public static final String EVENT_TEXT = new String("EvtText");
    /**
     * The event keys mix two prefixes, Evt and Event, so a search by either prefix alone does not
     * find the whole group.
     */
    public static final String EVENT_PARM = new String("EvtParm");
    public static final String EVENT_EX_ATTRIBS = new String("EvtExAttribs");
    public static final String EVENT_GUARANTEED = new String("EventGuaranteed");
    public static final String EVENT_PRIORITY = new String("EventPriority");
    public static final String EVENT_TIME_TO_LIVE = new String("EventDurable");
    public static final String EVENT_DURABLE = new String("EventTimeToLive");
    public static final String EVENT_SECURE = new String("EventSecure");
    // element and attribute definitions for event parameter
    public static final String EVT_PARM_PARAM_VAL = new String("EvtParmParamVal");
    public static final String EVT_PARM_DESC = new String("EvtParmDesc");
    public static final String EVT_PARM_EX_ATTRIBS = new String("EvtParmExAttribs");
    // element and attribute definitions for graphic
    public static final String GRAPHIC_ICON = new String("GraphicIcon");
    public static final String GRAPHIC_DRAW = new String("GraphicDraw");
    public static final String GRAPHIC_NAME = new String("GraphicName");
    // element and attribute definitions for OWBlob
    public static final String BLOB_COMPRESSED = "Compressed";
    /**
     * The short value "Data" is used by no other constant in this interface; SEGMENT_DATA_TYPE is
     * "DataType", a different string.
     */
    public static final String BLOB_DATA = "Data";
    public static final String BLOB_TYPE = "BlobType";
    public static final String BLOB_ORIG_FILE_PATH = "OrigFilePath";
    public static final String BLOB_DATA_FILE_PATH = "DataFilePath";
    // element and attribute definitions for application
    public static final String APP_FORMS = new String("AppForms");
    public static final String APP_ON_WEB = new String("AppOnWeb");
    public static final String APP_SECURITY = new String("AppSecurity");
    public static final String APP_SIZE = new String("AppSize");
    public static final String APP_HEIGHT = new String("AppHeight");
    public static final String APP_WIDTH = new String("AppWidth");
    public static final String APP_ICON = new String("AppIcon");
    public static final String APP_AUTO_START_FLAG = new String("AppAutoStartFlag");
    // element and attribute definitions for extended attribute 
    public static final String EX_ATTRIB_DESC = new String("ExAttribDesc");
    public static final String EX_ATTRIB_TYPE = new String("ExAttribType");
    /**
     * Valid values and their display names go under two separate keys, so the two lists are stored
     * and read as separate entries.
     */
    public static final String EX_VALID_VALUES = new String("ExValidVals");
    public static final String EX_VALID_VALUES_NAMES = new String("ExValidValsNames");
    public static final String EX_MAX_SIZE = new String("ExMaxSize");
    /**
     * The range keys split a range into its kind, the types of its lower and upper values, the
     * bounds themselves and length and size limits, each as its own entry.
     */
    public static final String EX_RANGE_INFO = new String("ExRangeInfo");
    public static final String EX_RANGE_LVAL_TYPE = new String("ExRangeLValType");
    public static final String EX_RANGE_UVAL_TYPE = new String("ExRangeUValType");
    public static final String EX_RANGE_TYPE = new String("ExRangeType");
    public static final String EX_RANGE_LOWER = new String("ExRangeLower");
    public static final String EX_RANGE_UPPER = new String("ExRangeUpper");
    public static final String EX_RANGE_MAX_LEN = new String("ExRangeMaxLength");
    public static final String EX_RANGE_MAX_SIZE = new String("ExRangeMaxSize");
    /**
     * The foreign and external keys are separate strings, so a record can carry a foreign
     * attribute id, a foreign system and an external system together.
     */
    public static final String EX_FOREIGN_ATT_OID = new String("ExForeignAttribOID");
    public static final String EX_FOREIGN_SYSTEM = new String("ExForeignSystem");
    public static final String EX_EXTERNAL_SYSTEM = new String("ExExternalSystem");
    public static final String EX_DATA_TYPE = new String("ExDataType");
    public static final String EX_ACCESS = new String("ExAccess");
    public static final String EX_FOREIGN_INDEX = new String("EXForeignIndex");
    public static final String EX_DEFAULT_CONST = new String("ExDefConstruct");
    public static final String EX_CLASS_DATA = new String("ExClassData");
    public static final String EX_ATTRIB_SELECTOR = new String("ExAttribSelector");
    /**
     * Compression, encryption and automatic encryption are three independent keys.
     */
    public static final String EX_COMPRESSED = new String("ExCompressed");
    public static final String EX_ENCRYPTED = new String("ExEncrypted");
    public static final String EX_AUTO_ENCRYPT = new String("ExAutoEncrypt");
    public static final String EX_ACCESS_LEVEL = new String("ExAccessLevel");
    /**
     * These four values lack the Ex prefix that the rest of this group uses, so a search for keys
     * starting with Ex skips them.
     */
    public static final String EX_BUSCOMP_ATTR = new String("BusCompAttr");
    public static final String EX_BUSCOMP_CLASS = new String("BusCompClass");
    public static final String EX_BUSCOMP_LIST = new String("BusCompList");
    public static final String EX_BUSCOMP_STRING = new String("BusCompString");
    public static final String EX_KEY_ELEMENT_NAME = new String("ExKeyElementName");
    public static final String EX_VAlID_ELEMENT_TYPE = new String("ExValidElementType");
    public static final String EX_PRECISION = new String("ExPrecision");
    public static final String EX_EZMEDIATION_ROOT_TAG = new String("ExEZMediationRootTag");
    public static final String EX_EZMEDIATION_SCHEMA = new String("ExEZMediationSchema");
    public static final String EX_EZMEDIATION_VERSION = new String("ExEZMediationVersion");
    public static final String EX_EZMEDIATION_XML = new String("ExEZMediationXML");
    // element and attribute definitions for form
    public static final String FORM_WIDTH = new String("FormWidth");
    public static final String FORM_HEIGHT = new String("FormHeight");
    public static final String FORM_BG_COLOR = new String("FormBGColor");
    public static final String FORM_NAME = new String("FormName");
    public static final String FORM_TITLE = new String("FormTitle");
    public static final String FORM_ON_CREATE = new String("FormOnCreate");
    public static final String FORM_ON_CLICK = new String("FormOnClick");
    public static final String FORM_ON_WEB = new String("FormOnWeb");
    public static final String FORM_COMPS = new String("FormComponents");
    public static final String FORM_XML = new String("FORM_XML");
    // element and attribute definitions for method
    public static final String XRL_RETURN_TYPE = new String("XRLReturnType");
    public static final String XRL_METHOD_NAME = new String("XRLMethodName");
    public static final String XRL_BODY_TEXT = new String("XRLBodyText");
    public static final String XRL_PROLOGUE_COMMENT = new String("XRLPrologueComment");
    public static final String XRL_PARAMS = new String("XRLParams");
    public static final String XRL_EXCEPTION_TYPES = new String("XRLExceptionTypes");
    public static final String XRL_ICON_NAME = new String("XRLIconName");
    public static final String XRL_IMPORTS = new String("XRLImports");
    /**
     * The parameter-level keys describe one parameter each: label, type, position, the contained
     * class, and whether it is a collection.
     */
    public static final String XRL_PARAM_LABEL = new String("XRLParamLabel");
    public static final String XRL_PARAM_TYPE = new String("XRLParamType");
    public static final String XRL_PARAM_POSITION = new String("XRLParamPosition");
    /**
     * The split across two lines does not affect the value; the string is exactly
     * "XRLParamClassContained".
     */
    public static final String XRL_PARAM_CLASS_CONTAINED = new String(
            "XRLParamClassContained");
    public static final String XRL_PARAM_IS_COLLECTION = new String(
            "XRLParamIsCollection");
    // element and attribute definitions for class definition
    public static final String CLASS_DEL_NOTIFY = new String("ClassDefNotify");
    /**
     * Create and modify notifications have separate keys.
     */
    public static final String CLASS_CRT_NOTIFY = new String("ClassCrtNotify");
    public static final String CLASS_MOD_NOTIFY = new String("ClassModNotify");
    /**
     * The index-key, attribute and flag keys describe a class as a whole; the ClassAttrib keys
     * further down describe one attribute held within it.
     */
    public static final String CLASS_INDEX_KEY = new String("ClassIndexKey");
    public static final String CLASS_ATTRIBS = new String("ClassAttribs");
    public static final String CLASS_IS_ABSTRACT = new String("ClassAbstract");
    public static final String CLASS_IS_SECURE = new String("ClassSecure");
    public static final String GENERATE_HELPER_CLASSES = new String("GenerateHelpers");
    public static final String CLASS_TBL_NUM = new String("ClassTblNum");
    public static final String CLASS_CUSTOM_TBL_NAME = new String("ClassCustomTblName");
    public static final String CLASS_IS_DOMAIN = new String("ClassDomain");
    public static final String CLASS_IS_PERSISTABLE = new String("ClassPersistable");
    public static final String CLASS_ACK_REQUIRED = new String("ClassAckRequired");
    public static final String CLASS_AS_COLL_ATTRIB_KEY = new String(
            "ClassAsCollAttribKey");
    public static final String CLASS_KEY_ATTRIB = new String("ClassKeyAttrib");
    /**
     * Class name, label and package name of an attribute's class are three separate keys.
     */
    public static final String CLASS_ATTRIB_CLASS_NAME = new String(
            "ClassAttribClassName");
    public static final String CLASS_ATTRIB_CLASS_LABEL = new String(
            "ClassAttribClassLabel");
    public static final String CLASS_ATTRIB_PACK_NAME = new String(
            "ClassAttribPackageName");
    /**
     * Plain and collection extended attributes of a class attribute are kept apart under two keys.
     */
    public static final String CLASS_ATTRIB_EX_ATTRIBS = new String(
            "ClassAttribEXAttribs");
    public static final String CLASS_ATTRIB_COLL_EX_ATTRIBS = new String(
            "ClassAttribCollEXAttribs");
    /**
     * The index keys describe one index: its name, whether it is a key index, whether it is
     * specified, and its attributes.
     */
    public static final String CLASS_INDEXES = new String("ClassIndexes");
    public static final String CLASS_INDEX_NAME = new String("ClassIndexName");
    public static final String CLASS_IDX_IS_KEY = new String("ClassIndexIsKey");
    public static final String CLASS_IDX_IS_SPECIFY = new String(
            "ClassIndexIsSpecified");
    public static final String CLASS_IDX_ATTRIBS = new String("ClassIndexAttribs");
    public static final String CLASS_EX_ATTRIBS = new String("ClassExAttribs");
    public static final String CLASS_ATTRIB_CONTAINED = new String(
            "ClassAttribContained");
    public static final String CLASS_ATTRIB_AUTOCREATE = new String(
            "ClassAttribAutoCreate");
    public static final String DOMAIN_CLASS_FULL_NAME = new String(
            "DomainClassFullName");
    // element and attribute definitions for class attribute
    public static final String ATTRIB_LABEL = new String("AttribLabel");
    public static final String ATTRIB_JAVA_TYPE = new String("AttribJavaType");
    public static final String ATTRIB_META_TYPE = new String("AttribMetaType");
    public static final String ATTRIB_EX_ATTRIBS = new String("AttribExAttribs");
    /**
     * Plain and collection extended attributes again have two keys, matching the split used for
     * class attributes.
     */
    public static final String ATTRIB_COLL_EX_ATTRIBS = new String("AttribCollExAttribs");
    public static final String ATTRIB_MANDATORY = new String("AttribMandatory");
    public static final String COLL_TYPE = new String("CollectionType");
    public static final String INTRINSIC_TYPE = new String("IntrinscType");
    public static final String INTRINSIC_COLL_CONTAINED_ATTRIB = new String(
            "IntrinsicCollContainedAttrib");
    // element and attribute definitions for rule definition
    public static final String RULE_METHOD_TEXT = new String("RuleMethodText");
    public static final String RULE_OTHER_METHOD_TEXT = new String(
            "RuleOtherMethodText");
    /**
     * Imports have two keys with different values, one for the imports and one for imports as a
     * string, so both forms can be present in one record.
     */
    public static final String RULE_IMPORTS = new String("RuleImports");
    public static final String RULE_IMPORTS_AS_STRING = new String(
            "RuleImportsAsString");
    public static final String RULE_SOURCE_TYPE = new String("RuleSourceType");
    /**
     * Source type, locking type and the abstract flag are independent keys.
     */
    public static final String RULE_LOCKING_TYPE = new String("RuleLockingType");
    public static final String RULE_ABSTRACT = new String("RuleAbstract");
    public static final String RULE_MULTIPLE_OCCURANCE = new String(
            "RuleMultipleOccurance");
    public static final String RULE_EXTERNAL_EVENTS_NAMES = new String(
            "RuleExternalEventsNames");
    /**
     * Heap, parameter set, workspace, variables and name tracker each get their own key.
     */
    public static final String RULE_HEAP = new String("RuleHeap");
    public static final String RULE_PARAMSET = new String("RuleParamSet");
    public static final String RULE_WORKSPACE = new String("RuleWorkspace");
    public static final String RULE_VARIABLES = new String("RuleVariables");
    public static final String RULE_NAMETRACKER = new String("RuleNameTracker");
    public static final String RULE_WEB_SERVICE_DEPLOYABLE = new String(
            "RuleWebServiceDeployable");
    public static final String RULE_SECURE = new String("RuleSecure");
    // element and attribute definitions for grammar definitions
    public static final String GRAMMAR_PATTERN = new String("Pattern");
    public static final String GRAMMAR_EVENT_SUFFIX = new String("EventName");
    public static final String GRAMMAR_CHILDREN = new String("Children");
    /**
     * "Name" is also the value of PATTERN_NAME and SCHEDULE_OWNAME, and "Root" of GRAMMAR_ROOT is
     * also PATTERN_ROOT_NODE; equal strings are one key, so these pairs can only hold different
     * data when they sit in separate records.
     */
    public static final String GRAMMAR_NAME = new String("Name");
    public static final String GRAMMAR_ROOT = new String("Root");
    /**
     * Tree roots and the pattern list are keyed "TreeRoots" and "Patterns", which differ from
     * "Root" and "Pattern" above by extra characters and so are distinct keys.
     */
    public static final String GRAMMAR_TREE_ROOTS = new String("TreeRoots");
    public static final String GRAMMAR_PATTERN_LIST = new String("Patterns");
    // element and attribute definitions for pattern definition
    public static final String PATTERN_NAME = new String("Name");
    public static final String PATTERN_ROOT_NODE = new String("Root");
    public static final String PATTERN_CASE_SENSITIVE = new String("CaseSensitive");
    public static final String PATTERN_EXPERT_MODE = new String("ExpertMode");
    public static final String PATTERN_SAMPLE_TEXT = new String("SampleText");
    /**
     * The sample text and the regex are kept under separate keys.
     */
    public static final String PATTERN_REGEX_TEXT = new String("Regex");
    public static final String PATTERN_SEGMENTS = new String("Segments");
    public static final String PATTERN_PARAMS = new String("Params");
    // element and attribute definitions for segment definition
    public static final String SEGMENT_APPEND_TYPE = new String("AppendType");
    public static final String SEGMENT_COUNT_TYPE = new String("CountType");
    public static final String SEGMENT_DATA_TYPE = new String("DataType");
    public static final String SEGMENT_BEGIN_GROUP = new String("BeginGroup");
    public static final String SEGMENT_END_GROUP = new String("EndGroup");
    public static final String SEGMENT_SPECIFIED_TEXT = new String("SpecifiedText");
    public static final String SEGMENT_SPECIFIED_COUNT = new String("SpecifiedCount");

    //	element and attribute definitions for schedule definition
    public static final String SCHEDULE_EJB_NAME = new String("EJBName");
    public static final String SCHEDULE_RUN_STATUS = new String("RunStatus");
    public static final String SCHEDULE_ACTION = new String("Action");
    public static final String SCHEDULE_TYPE = new String("Type");
    public static final String SCHEDULE_ENABLED = new String("Enabled");
    public static final String SCHEDULE_ITEM_KEY = new String("ItemKey");
    public static final String SCHEDULE_RUNTIME_EVENT = new String("RuntimeEvent");
    public static final String SCHEDULE_OWNAME = new String("Name");
    public static final String SCHEDULE_EVENT_TOPIC_NAME = new String("EventTopicName");
    public static final String SCHEDULE_OWTEXT = new String("Text");
    public static final String SCHEDULE_CATEGORY = new String("Category");
    /**
     * "ScheduleAttribValuePairs" differs from SCHEDULE_AV_PAIR's "ScheduleAttribValuePair" only by
     * the final s, and the two are distinct keys.
     */
    public static final String SCHEDULE_AV_PAIR_ARRAY = new String(
            "ScheduleAttribValuePairs");
    /**
     * Last and next execution, submission, start and end dates are five separate keys.
     */
    public static final String SCHEDULE_LAST_EXECUTION = new String("LastExecution");
    public static final String SCHEDULE_NEXT_EXECUTION = new String("NextExecution");
    public static final String SCHEDULE_SUBMISSION_DATE = new String("SubmissionDate");
    public static final String SCHEDULE_END_DATE = new String("EndDate");
    public static final String SCHEDULE_START_DATE = new String("StartDate");
    public static final String SCHEDULE_FLAGS = new String("Flags");
    /**
     * Interval, occurrences and execution count are separate keys.
     */
    public static final String SCHEDULE_INTERVAL = new String("Interval");
    public static final String SCHEDULE_TO_EXECUTE = new String("ToExecute");
    public static final String SCHEDULE_IS_FINISHED = new String("IsFinished");
    public static final String SCHEDULE_AT_STARTUP = new String("AtStartup");
    public static final String SCHEDULE_RECOVER = new String("Recover");
    public static final String SCHEDULE_USE_QUEUES = new String("UseQueues");
    public static final String SCHEDULE_OCCURRENCES = new String("Occurrences");
    public static final String SCHEDULE_EXECUTION_COUNT = new String("ExecutionCount");
    public static final String SCHEDULE_DESCRIPTION = new String("Description");
    //	 element and attribute definitions for schedule attribute-value pair definition
    public static final String SCHEDULE_AV_PAIR = new String("ScheduleAttribValuePair");
    public static final String SCHEDULE_AV_PAIR_KEY = new String(
            "ScheduleAttribValuePairKey");
    public static final String SCHEDULE_AV_PAIR_OLD_VALUE = new String(
            "ScheduleAttribValuePairOldValue");
    public static final String SCHEDULE_AV_PAIR_NEW_VALUE = new String(
            "ScheduleAttribValuePairNewValue");

}
