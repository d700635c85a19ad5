package com.obviro.redcell.service.inventory;

/**
 * This interface contains a set of static constants to support the service provisioning system.  It is
 * used by most of the classes in the service provisioning system when dealing with general service generation
 * flag values as well as attribute names etc.
 */
public interface IServiceDefs {

	// --------------------------------------------------------------------------------------------
	//
	// S E R V I C E   I  N V E N T O R Y
	// 
	// --------------------------------------------------------------------------------------------
	/**
	 * This is the rule to invoked by the {@link IEntDef#DEF_RULE} associated with the Service entity definition.
	 */
	public static final String DSI_SUMMARY_RULE = "com.obviro.redcell.service.inventory.GetServiceSummaries";

	/**
	 * This is the actual definition rule used to create the Service entity.
	 */
	public static final String DSI_DEFINITION_RULE = "com.obviro.redcell.service.inventory.GetServiceInventoryDefs";

	/**
	 * This value is used by the DSI to create the ServiceInvData for an Service entity
	 */
	public static final String DSI_CREATE_INV_DATA = "com.obviro.redcell.service.inventory.ServiceCreateInvData";

	/**
	 * Like the other rule names here, this is a fully qualified class name held as a plain string.
	 * A class rename or move is not caught by the compiler and has to be mirrored here by hand.
	 * All constants in this interface that are string or int constant expressions are compiled
	 * into the classes that read them, so a changed value only takes effect in a dependant after
	 * that dependant is recompiled.
	 */
	public static final String DSI_DELETE_RULE = "com.obviro.redcell.service.inventory.DeleteServiceInvObject";

	/**
	 * Names a class in the service.adaptive.inventory package, not service.inventory like the
	 * other rule names above. A package move that rewrites those four strings does not match this
	 * one.
	 */
	public static final String SERVICE_IMPORT_EXPORT_RULE = "com.obviro.redcell.service.adaptive.inventory.ServiceImportExport";

	// --------------------------------------------------------------------------------------------
	//
	// E N T I T Y
	// 
	// --------------------------------------------------------------------------------------------
	/**
	 * The Entity attribute value
	 */
	public static final String NAME = "Name";

	/**
	 * the Description of the entity.
	 */
	public static final String DESCRIPTION = "Description";

	/**
	 * The name of the Inventory entity.
	 */
	public static final String ENTITY_NAME = "EntityName";

	/**
	 * The Owner of the entity.
	 */
	public static final String OWNER = "SC";

	/**
	 * A more coarse message category for more general messages.
	 */
	public static final String MSG_CATEGORY = "SERVICE_OBJ";

	/**
	 * The value ends with a hyphen, so whatever is appended follows it directly. Code that joins a
	 * suffix to this base must not add its own separator, and dropping the hyphen here would run
	 * the two parts together.
	 */
	public static final String SERVICE_BASE_LOG_CATEGORY = "ServiceProvision-";

	/**
	 * the classname
	 */
	public static final String SERVICE_CLASS_NAME = "com.obviro.redcell.service.Service";

	/**
	 * The value used to distinguish the service attributes
	 */
	public static final String OWNER_PREFIX = "SC_";

	/**
	 * the name of the entity
	 */
	public static final String SERVICE = "Service";

	/**
	 * Service inventory type
	 */
	public static final String SERVICE_INVTYPE = OWNER_PREFIX + SERVICE;

	/**
	 * Service inventory object
	 */
	public static final String SERVICE_INVOBJECT_CLASSNAME = "com.obviro.redcell.service.inventory.ServiceInvObject";

	/**
	 * Same string as PERMISSION_MANAGER further down. The two names stand for one permission, so
	 * changing one value without the other splits them. The "SC:" prefix is written out here, not
	 * built from OWNER or OWNER_PREFIX. OWNER_PREFIX uses an underscore ("SC_") where the
	 * permissions use a colon, so changing either of those does not reach these strings.
	 */
	public static final String PERM_MANAGE_SERVICES = "SC:ServiceManager";

	/**
	 * Written with the same literal "SC:" prefix as the other permission strings, not derived from
	 * OWNER. Its name matches the template-permission messages from MSG_NO_MANAGE_TEMPLATE_PERM
	 * onward, but this interface does not tie the two together.
	 */
	public static final String PERM_MANAGE_TEMPLATES = "SC:ServiceTemplates";

	/**
	 * An image key with no file extension. DEPLOYED_ICON and most of the icon keys below end in
	 * ".gif" or ".png", while PROCESSING_ICON and FAILED_ICON do not. Keep each key exactly as
	 * written, extension or not.
	 */
	public static final String SERVICE_INV_ICON = "com.obviro.redcell.service.images.service";

	/**
	 * The prefix for Service attributes
	 */
	public static final String SERVICE_ATTR_PREFIX = "com.obviro.redcell.service.Service_";

	/**
	 * the VALUE LAYOUT value for the service name
	 */
	public static final String SERVICE_ATTR_NAME = SERVICE_ATTR_PREFIX + "Name";

	/**
	 * the VALUE LAYOUT value for the component id
	 */
	public static final String SERVICE_ATTR_COMPONENTID = SERVICE_ATTR_PREFIX + "TechnologyType";

	/**
	 * The VALUE LAYOUT value for the description
	 */
	public static final String SERVICE_ATTR_DESCRIPTION = SERVICE_ATTR_PREFIX + "Description";

	/**
	 * The VALUE LAYOUT value for the is deleted flag
	 */
	public static final String SERVICE_ATTR_IS_DELETED = SERVICE_ATTR_PREFIX + "IsDeleted";

	/**
	 * The VALUE LAYOUT value for the parent service OID
	 */
	public static final String SERVICE_ATTR_PARENT_OID = SERVICE_ATTR_PREFIX + "ParentServiceOID";

	/**
	 * The VALUE LAYOUT value for the Description2
	 */
	public static final String SERVICE_ATTR_2ND_DESCRIPTION = SERVICE_ATTR_PREFIX + "SecondaryDescription";

	/**
	 * The VALUE LAYOUT value for the service Id
	 */
	public static final String SERVICE_ATTR_SERVICE_ID = SERVICE_ATTR_PREFIX + "ServiceID";

	/**
	 * The VALUE LAYOUT value for the service key
	 */
	public static final String SERVICE_ATTR_SERVICE_KEY = SERVICE_ATTR_PREFIX + "ServiceKey";

	/**
	 * The VALUE LAYOUT value for the service state
	 */
	public static final String SERVICE_ATTR_STATE = SERVICE_ATTR_PREFIX + "State";

	/**
	 * The VALUE LAYOUT value for the service icon
	 */
	public static final String SERVICE_ATTR_ICON = SERVICE_ATTR_PREFIX + "Icon";

	/**
	 * The VALUE LAYOUT value for the service type
	 */
	public static final String SERVICE_ATTR_TECHNOLOGY_TYPE = SERVICE_ATTR_PREFIX + "TechnologyType";

	/**
	 * The VALUE LAYOUT value for the customer Id
	 */
	public static final String SERVICE_ATTR_CUSTOMER_ID = SERVICE_ATTR_PREFIX + "CustomerID";

	/**
	 * The VALUE LAYOUT value for the sharable flag
	 */
	public static final String SERVICE_ATTR_IS_SHARABLE = SERVICE_ATTR_PREFIX + "IsSharable";

	/**
	 * The VALUE LAYOUT value for the permanent flag
	 */
	public static final String SERVICE_ATTR_IS_PERMANENT = SERVICE_ATTR_PREFIX + "IsPermanent";

	/**
	 * The VALUE LAYOUT value for the service status
	 */
	public static final String SERVICE_ATTR_STATUS = SERVICE_ATTR_PREFIX + "StatusCode";

	/**
	 * The VALUE LAYOUT value for the last modified date
	 */
	public static final String SERVICE_ATTR_LAST_MODIFIED = SERVICE_ATTR_PREFIX + "LastModified";

	/**
	 * The VALUE LAYOUT value for the time of the last provision
	 */
	public static final String SERVICE_ATTR_LAST_DEPLOYED = SERVICE_ATTR_PREFIX + "LastDeployed";

	/**
	 * VALUE LAYOUT attribute containing the time of the last resync
	 */
	public static final String SERVICE_ATTR_LAST_RESYNCED = SERVICE_ATTR_PREFIX + "LastResync";

	/**
	 * The VALUE LAYOUT value for the sequence of the service in the provision list
	 */
	public static final String SERVICE_ATTR_ORDINAL = SERVICE_ATTR_PREFIX + "Ordinal";

	/**
	 * The NO VALUE LAYOUT value for the sequence of the service in the provision list
	 */
	public static final String SERVICE_ATTR_NEW_ORDINAL = SERVICE_ATTR_PREFIX + "NewOrdinal";

	/**
	 * The VALUE LAYOUT value for the template OID of the service
	 */
	public static final String SERVICE_ATTR_TEMPLATE_OID = SERVICE_ATTR_PREFIX + "TemplateOID";

	/**
	 * contains the target OID of the service
	 */
	public static final String SERVICE_ATTR_TARGET_OID = SERVICE_ATTR_PREFIX + "TargetOID";

	/**
	 * The VALUE LAYOUT value for the template type of the service
	 */
	public static final String SERVICE_ATTR_TEMPLATE_TYPE = SERVICE_ATTR_PREFIX + "TemplateType";
	
	/**
	 * The VALUE LAYOUT value for the review date
	 */
	public static final String SERVICE_ATTR_REVIEW_DATE = SERVICE_ATTR_PREFIX + "ReviewDate";

	/**
	 * The VALUE LAYOUT value for the reviewed by
	 */
	public static final String SERVICE_ATTR_REVIEWED_BY = SERVICE_ATTR_PREFIX + "ReviewedBy";

	/**
	 * The VALUE LAYOUT value for the review status
	 */
	public static final String SERVICE_ATTR_REVIEW_STATUS = SERVICE_ATTR_PREFIX + "ReviewStatus";
	
	/**
	 * The VALUE LAYOUT value for the binding option
	 */
	public static final String SERVICE_ATTR_BINDING = SERVICE_ATTR_PREFIX + "TemplateBinding";
	
	/**
	 * The VALUE LAYOUT value for the operational state of the service
	 */
	public static final String SERVICE_ATTR_OPERATIONAL_STATE = SERVICE_ATTR_PREFIX + "OperationalState";

	/**
	 * The HYBRID VALUE LAYOUT value for the properties of the service
	 */
	public static final String SERVICE_ATTR_PROPERTIES = SERVICE_ATTR_PREFIX + "Properties";	

	/**
	 * The VALUE LAYOUT value for the policy status of the service
	 */
	public static final String SERVICE_ATTR_POLICY_STATUS = SERVICE_ATTR_PREFIX + "PolicyStatus";
	
	/**
	 * The VALUE LAYOUT value for the version of the service
	 */		
	public static final String SERVICE_ATTR_VERSION = SERVICE_ATTR_PREFIX + "Version" ;
	
	/**
	 * The VALUE LAYOUT value for the capabilities of the service
	 */
	public static final String SERVICE_ATTR_CAPABILITIES = SERVICE_ATTR_PREFIX + "Capabilities";
	
	/**
	 * The VALUE LAYOUT value for the monitoring status of the service
	 */	
	public static final String SERVICE_ATTR_MONITOR_STATUS = SERVICE_ATTR_PREFIX + "MonitoringStatus";
	
	/**
	 * The VALUE LAYOUT value for the monitoring enabled flag of the service
	 */	
	public static final String SERVICE_ATTR_MONITOR_ENABLED = SERVICE_ATTR_PREFIX + "MonitoringEnabled";
	
	/**
	 * stores the DomainId (same as CustomerId) for service objects that are not related 
	 * to a customer
	 */
	public static final String SERVICE_ATTR_DOMAINID = SERVICE_ATTR_PREFIX + "DomainId";
	
	/**
	 * The relation between Service and Customer
	 */
	public static final String ASSOC_SERVICE_CUSTOMER = SERVICE + "-Customer-2";

	/**
	 * association between customer site and customer
	 */
	public static final String ASSOC_SITE_CUSTOMER = "CustomerSite" + "-Customer";

	/**
	 * The relation between Service and Resource
	 */
	public static final String ASSOC_SERVICE_RESOURCE = SERVICE + "-Resource";

	/**
	 * The relation between Service and Template
	 */
	public static final String ASSOC_SERVICE_TEMPLATE = SERVICE + "-Template";

	/**
	 * The OLD relation between Service and Customer
	 */
	public static final String ASSOC_SERVICE_CUSTOMER_OLD = SERVICE + "-Customer";

	/**
	 * the localization message prefix for operational state codes.  These correspond to SERVICE_ATTR_OPERATIONAL_STATE
	 */
	public static final String OPER_STATE_MSGPREFIX = "com.obviro.redcell.service.oper_state_codes";
	/**	Operational state code:	Unknown State		*/
	public static final int OPER_STATE_UNKNOWN = 0;
	/**	Operational state code:	Active				*/
	public static final int OPER_STATE_ACTIVE = 1;
	/**	Operational state code:	Inactive			*/
	public static final int OPER_STATE_INACTIVE = 2;
	/**	Operational state code:	Suspended			*/
	public static final int OPER_STATE_SUSPENDED = 3;
	/**	Operational state code:	Not Applicable		*/
	public static final int OPER_STATE_NOT_APPLICABLE = 4;

	/**
	 * A combo box list box model for the operational states used to populate editing panels
	 */
	public static final Integer OPER_STATES_CT[] =
	{
		OPER_STATE_UNKNOWN,
		OPER_STATE_ACTIVE,
		OPER_STATE_INACTIVE,
		OPER_STATE_SUSPENDED,
		OPER_STATE_NOT_APPLICABLE
	};

	/**
	 * the localization message prefix for monitor status codes.  These correspond to the SERVICE_ATTR_MONITOR_STATUS
	 */
	public static final String MONITOR_STATUS_MSGPREFIX = "com.obviro.redcell.service.monitoring_status_codes";
	/**	Monitoring Status Code:	Unknown State		*/
	public static final int MONITOR_STATUS_UNKNOWN = 0;
	/**	Monitoring Status Code:	Active				*/
	public static final int MONITOR_STATUS_ACTIVE = 1;
	/**	Monitoring Status Code:	Inactive			*/
	public static final int MONITOR_STATUS_INACTIVE = 2;
	/**	Monitoring Status Code:	Not Applicable		*/
	public static final int MONITOR_STATUS_NOT_APPLICABLE = 3;

	/**
	 * A combo box list box model for the monitor status
	 */
	public static final Integer MONITOR_STATUS_CT[] =
	{
		MONITOR_STATUS_UNKNOWN,
		MONITOR_STATUS_ACTIVE,
		MONITOR_STATUS_INACTIVE,
		MONITOR_STATUS_NOT_APPLICABLE
	};

	/**
	 * The localization message prefix for policy status codes.  These correspond to the SERVICE_ATTR_POLICY_STATUS
	 */
	public static final String POLICY_STATUS_MSGPREFIX = "com.obviro.redcell.service.policy_status_codes";
	/**	Policy Status Value		*/
	public static final int POLICY_STATUS_NONE = 0;
	/**	Policy Status Value		*/
	public static final int POLICY_STATUS_POLICY = 1;
	/**	Policy Status Value		*/
	public static final int POLICY_STATUS_PEP = 2;

	/**
	 * A combo box list box model for the policy status used to populate editing panels
	 */
	public static final Integer POLICY_STATUS_CT[] =
	{
		POLICY_STATUS_NONE,
		POLICY_STATUS_POLICY,
		POLICY_STATUS_PEP
	};

	/**
	 * Prefix used to lookup text descriptions of submission codes
	 */
	public static final String PROV_OPTION_MSGPREFIX = "SERVICE_PROV_OPTIONS";
	/** Option Constant */
	public static final int PROV_OPTION_EXECUTE_LATER = 1;
	/** Option Constant */
	public static final int PROV_OPTION_EXECUTE_NOW = 2;
	/** Option Constant */
	public static final int PROV_OPTION_SUBMIT = 3;
	/** combobox list used for providing descriptions of the submission options available */
	public static final Integer PROV_OPTIONS[] =
	{
		PROV_OPTION_EXECUTE_LATER,
		PROV_OPTION_EXECUTE_NOW,
		PROV_OPTION_SUBMIT
	};

	/**
	 * Prefix used to lookup message text associated with status codes
	 */
	public static final String STATUS_MSGPREFIX = "com.obviro.redcell.service.status_codes";
	/**	Service status code:	good			*/
	public static final int STATUS_OK = 0;
	/**	Service status code:	modified			*/
	public static final int STATUS_MODIFIED = 1;
	/**	Service status code:	deleted			*/
	public static final int STATUS_DELETED = 2;
	/**	Service status code:	error generated 	*/
	public static final int STATUS_ERROR = 3;
	/**	Service status code:	draft 	*/
	public static final int STATUS_DRAFT = 4;
	/**	Service status code:	deleted from targets.			*/
	public static final int STATUS_MISSING = 5;
	/**	Service status code:	service was imported			*/
	public static final int STATUS_IMPORTED = 6;
	/**	Service status code:	missing results from deploy.	*/
	public static final int STATUS_COMPROMISED = 7;	
	/**	Service status code - user created draft			*/
	public static final int STATUS_USER_DRAFT = 8;
	
	/**
	 * A combo box list box model for the status
	 */
	public static final Integer SERVICE_STATUS_CT[] =
	{
		STATUS_OK,
		STATUS_MODIFIED,
		STATUS_DELETED,
		STATUS_ERROR,
		STATUS_DRAFT,
		STATUS_MISSING,
		STATUS_IMPORTED,
		STATUS_COMPROMISED,
		STATUS_USER_DRAFT
	};

	/**
	 * the prefix for lookingup labels related to the review status.
	 */
	public static final String REVIEW_MSGPREFIX = "com.obviro.redcell.service.review_codes";
	/** the review status - not required */
	public static final int REVIEW_STATUS_NOT_REQUIRED = 0;
	/** the review status - approved */
	public static final int REVIEW_STATUS_APPROVED = 1;
	/** the review status - rejected */
	public static final int REVIEW_STATUS_REJECTED = 2;
	/** the review status - pending */
	public static final int REVIEW_STATUS_PENDING = 3;
	/** the review status - submitted */
	public static final int REVIEW_STATUS_SUBMITTED = 4;
	/** the cell table model of the listed elements */
	public static final Integer REVIEW_STATUS_CT[] =
	{
		REVIEW_STATUS_NOT_REQUIRED,
		REVIEW_STATUS_APPROVED,
		REVIEW_STATUS_REJECTED,
		REVIEW_STATUS_PENDING,
		REVIEW_STATUS_SUBMITTED
	};
	
	/**
	 * the prefix for lookingup labels related to the binding options.
	 */
	public static final String BINDING_MSGPREFIX = "com.obviro.redcell.service.binding_options";
	/** NONE - no template transfer of data */
	public static final int BINDING_OPTION_NONE = 0;
	/** LOOSELY BOUND - template transfer of data but no further updates to the service */
	public static final int BINDING_OPTION_LOOSE = 1;
	/** STRICTLY BOUND - a user has changed the data (state only shows managed with no changes) */
	public static final int BINDING_OPTION_STRICT = 2;
	/** ABSOLUTELY BOUND - the service updaes with absolutely no changes */
	public static final int BINDING_OPTION_ABSOLUTE = 3;
	/** AUTO UPDATE - only available to a template instance, indicates that all service mappings should procude service updates directly */
	public static final int BINDING_OPTION_AUTO_UPDATE = 4;
	
	/** the opion cell table model */
	public static final Integer BINDING_OPTION_CT[] =
	{
		BINDING_OPTION_NONE,
		BINDING_OPTION_LOOSE,
		BINDING_OPTION_STRICT,
		BINDING_OPTION_ABSOLUTE
	};

	/**
	 * COMPONENT CONSTANTS
	 */
	public static final int MSG_EQP_RE_REL_NAME = 1;
	/**
	 * Plain int ids repeat across the groups in this interface, so a value means something only
	 * together with its group. This 2 is also MSG_JOB_FAILED, which sits under MSG_JOB_VIEW_CAT.
	 * The 1 above is also MSG_JOB_SUCCESSFULL. MSG_DUPLICATE_ID shares 50 with
	 * SERVICE_AUDIT_ACTION_CREATED. The numbered message ids below are not declared in ascending
	 * order (216 comes before 211) and leave gaps, so check a new id against the whole list, not
	 * just its neighbours.
	 */
	public static final int MSG_EQP_RE_REL_DESC = 2;

	/**
	 * the services have an error message when duplicate ID's are used.  THis constant finds the text to be used.
	 */
	public static final int MSG_DUPLICATE_ID = 50;
	/**	Phrase that can be used to place a legend into the summary report.	*/
	public static final int MSG_SERVICE_SEQ_SUMMARY = 98;
	/**	Phrase that is placed at the beginning of the services summary report	*/
	public static final int MSG_SERVICE_SUMMARY = 100;
	/**	Phrase that describes the new name of the service	*/
	public static final int MSG_RENAME_SERVICE = 108;	
	/** the message describing the description of a job */
	public static final int MSG_SUBMIT_JOB_DESCRIPTION = 115;
	/** the message describing the use of multiple job submissions */
	public static final int MSG_SUBMIT_MULTI_JOB_DESC = 116;
	/** the msg id of the title to be given to a job submit confirmation dialog */
	public static final int MSG_SUBMIT_WINDOW_TITLE = 117;
	/** a label used to identify a job that is under approval review. */
	public static final int MSG_REVIEW_JOB = 118;

	/** the title of a dialog confirming that all actions are to be submitted */ 
	public static final int MSG_CONFIRM_SUBMIT_TITLE = 125;
	/** the message accompanying a confirmation of job submission */ 
	public static final int MSG_CONFIRM_SUBMIT = 126;
	/** a message indicating that a service does not need to be submitted */
	public static final int MSG_SUBMIT_NOT_REQUIRED = 127;
	/** a message indicating that a user has submitted the service for approval */
	public static final int MSG_SERVICE_SUBMITTED = 128;
	/** a message indicating that no draft item is available to be submitted */
	public static final int MSG_NO_DRAFT_SUBMIT = 129;
	/** a message indicating that the service needs it item in the action item list to be removed */
	public static final int MSG_NEEDS_REJECT_REPLY = 130;

	/** the title of a dialog confirming that a job should be resumed */ 
	public static final int MSG_CONFIRM_RESUME_TITLE = 134;
	/** the message accompanying a confirmation of job resumption */ 
	public static final int MSG_CONFIRM_RESUME = 135;
	/** the title of a dialog confirming that a job should be suspended */ 
	public static final int MSG_CONFIRM_SUSPEND_TITLE = 139;
	/** the message accompanying a confirmation of job suspension */ 
	public static final int MSG_CONFIRM_SUSPEND = 140;

	/** the message that generates the confirmation deploy dialog title */
	public static final int MSG_CONFIRM_DEPLOY_TITLE = 141;

	/** the message thst generates the confirmation undeploy dialog title */
	public static final int MSG_CONFIRM_UNDEPLOY_TITLE = 142;
	
	/** the message to fire when a user attempts to manage service templates and doesn't have permission to */
	public static final int MSG_NO_MANAGE_TEMPLATE_PERM = 145;
	/** the message to fire when a user attempts to copy a template and doesn't have permission to */
	public static final int MSG_NO_COPY_TEMPLATE_PERM = 146;
	/** the message to fire when a user attempts to delete a template and doesn't have permission to */
	public static final int MSG_NO_DELETE_TEMPLATE_PERM = 147;
	/** the message to fire when a user attempts to clean a template and doesn't have permission to */
	public static final int MSG_NO_CLEAN_TEMPLATE_PERM = 148;
	/** the message to fire when a user attempts to edit a template and doesn't have permission to */
	public static final int MSG_NO_EDIT_TEMPLATE_PERM = 149;

	/** the msgId that generates the body to the confirmation deploy dialog */
	public static final int MSG_CONFIRM_DEPLOY = 151;

	/** The message that generates the body to the confirmation undeploy dialog */
	public static final int MSG_CONFIRM_UNDEPLOY = 152;
	
	/** THe message that generates the confirmation spoof dialog title */
	public static final int MSG_CONFIRM_SPOOF_TITLE = 156;
	
	/** the message that generates the spoof dialog body */
	public static final int MSG_CONFIRM_SPOOF = 157;
	
	/** the message to fire when a user deploys a service that
	 * does not support deployment */
	public static final int MSG_DEPLOY_UNSUPPORTED = 161;

	/** the message to fire when a user undeploys a service that
	 * does not support undeployment */
	public static final int MSG_UNDEPLOY_UNSUPPORTED = 162;

	/** the message to fire when a user cleans a service that
	 * does not support cleaning */
	public static final int MSG_CLEAN_UNSUPPORTED = 163;

	/** the message to fire when a user deletes a service that
	 * does not support deletion */
	public static final int MSG_DELETE_UNSUPPORTED = 164;
	
	/** a message to write out when the description of the service is null which is otherwise non-editable */
	public static final int MSG_NO_DELETE_EDIT = 167;

	/** the message used to notify the user that the service need not be deployed. */
	public static final int MSG_DEPLOY_NOT_REQUIRED = 171;

	/** the message used to notify the user that the service need not be undeployed. */
	public static final int MSG_UNDEPLOY_NOT_REQUIRED = 172;

	/** the job has a notification indicating required data is not present. */
	public static final int MSG_MISSING_REQUIRED_DATA = 173;

	/** the message is set in the case that a service chosen for deployed has a parent that is not yet deployed */
	public static final int MSG_PARENT_UNPROVISIONED = 174;
	
	/** a message indicating that the delete operation will actually result in a logical delete */
	public static final int MSG_LOGICAL_DELETE = 175;

	/** a message indicating that the copy operation is not supported */
	public static final int MSG_NO_COPY_SUPPORT = 176;

	/** indicates that the invalid operation of manually modifying the ordering is not supported */
	public static final int MSG_EXPLICIT_REORDER = 177;

	/** indicates that modifying the ordering on redeploy is not supported */
	public static final int MSG_REDEPLOY_REORDER = 178;

	/** indicates that renaming an already deployed object is not supported */
	public static final int MSG_NO_RENAME_SUPPORT = 179;
	
	/** indicates that the deploy button will deploy a template into a managed format */
	public static final int MSG_DEPLOY_TEMPLATE = 181;

	/** indicates that shared objects cannot be undployed */
	public static final int MSG_SHARED_UNDEPLOY = 182;

	/** indicates that shared objects cannot be deleted */
	public static final int MSG_SHARED_DELETE = 183;

	/** indicates a user does not have permission to deploy */
	public static final int MSG_NO_DEPLOY_PERMISSION = 184;
	
	/** indicates a user does not have permission to undeploy */
	public static final int MSG_NO_UNDEPLOY_PERMISSION = 185;
	
	/** indicates a user does not have permission to delete */
	public static final int MSG_NO_DELETE_PERMISSION = 186;

	/** indicates a user does not have permission to clean */
	public static final int MSG_NO_CLEAN_PERMISSION = 187;	

	/** this action executes but an ordinal is set, since this ordinal will determine
	 * order of operation for fork operations, we provide a warning that the
	 * action may not reflect what is desired. */
	public static final int MSG_NO_DEPLOY_ORDINAL = 188;
	
	/** indicates that a list of selected elements does not contain any tasks that apply to the given action 
	 */
	public static final int MSG_NO_TASKS_FOR_ACTION = 190;

	/** indicates that with a mixed selection it is found that all items lack a valid
	 * set of action tasks that are available to execute deploy
	 */
	public static final int MSG_NO_DEPLOY_ACTION = 191;

	/** indicates that within a mixed selection there is no action undeploy
	 */
	public static final int MSG_NO_UNDEPLOY_ACTION = 192;

	/** indicates a deploy cannot be issued since a bulk selection contains
	 * a draft item.
	 */
	public static final int MSG_NO_DEPLOY_DRAFT = 193;

	/** indicates a deploy cannot be issued since a bulk selection contains
	 * an invalid configuration item.
	 */
	public static final int MSG_NO_DEPLOY_INVALID = 194;
	
	/** shown when a user attempts to add a service.
	 */
	public static final int MSG_CREATE_SERVICE = 195;

	/** indicates the action cannot be applied to an item that has a different definition than
	 * the targeted action set.
	 */
	public static final int MSG_MISMATCH_DEF = 196;
	
	/** indicates a deploy cannot be issued with the bulk selection of items
	 * due to one item or another requiring approval.
	 */
	public static final int MSG_NO_DEPLOY_APPROVAL = 197;
	
	/** indicates a deploy cannot be issued with the bulk selection of items
	 * since all items appear suspended.
	 */
	public static final int MSG_NO_DEPLOY_SUSPENDED = 198;

	/** indicates that the effort to clear the draft fails since the draft data
	 * does not pass validation.
	 */
	public static final int MSG_NO_SAVE_INVALID = 199;

	/** the message key used to identify how to display the operation to the user in the
	 * job viewer panel.
	 */
	public static final int MSG_VIEW_CONFIG = 208;

	/** indicates to the user what to click on in order to see the "details" */
	public static final int MSG_VIEW_DETAILS = 216;
	
	/** MESSAGE FOR A SUCCESSFUL DEPLOY */
	public static final int MSG_DEPLOY_SUCCESS = 211;

	/** MESSAGE FOR A SUCCESSFUL UNDEPLOY */
	public static final int MSG_UNDEPLOY_SUCCESS = 212;
	/** MESSAGE FOR A SUCCESSFUL DELETE */
	public static final int MSG_DELETE_SUCCESS = 213;
	
	/** MESSAGE FOR A SUCCESSFUL CLEAN */
	public static final int MSG_CLEAN_SUCCESS = 214;
	
	/** MESSAGE FOR A SUCCESSFUL AUTO UNDEPLOY */
	public static final int MSG_AUTO_UNDEPLOY_SUCCESS = 215;
	
	/** a header string used to provide column markings for the preview panel */
	public static final int MSG_PREVIEW_HEADER = 217;
	
	/** a text message indicating to the user that a preview cannot be done
	 * for a given item. */
	public static final int MSG_PREVIEW_NOT_APPLICABLE = 218;

	/** a text message indicating to the user that a preview cannot be done
	 * for a given item (no information is available to describe the execution trace) */
	public static final int MSG_NO_PREVIEW = 219;
	
	/** a message indicating a deploy to one or more subsystems has failed */
	public static final int MSG_DEPLOY_FAIL = 221;
	
	/** a message indicating an undeploy to one or more subsystems has failed */
	public static final int MSG_UNDEPLOY_FAIL = 222;
	
	/** a message indicating a activity in the "preview" panel */
	public static final int MSG_PREVIEW_SERVICES = 223;
	
	/** a message indicating a activity in the "preview" panel */
	public static final int MSG_REVIEW_SERVICES = 224;
	
	/** a message indicating a activity in the "preview" panel */
	public static final int MSG_DEPLOYING = 225;
	
	/** a message indicating a activity in the "preview" panel */
	public static final int MSG_UNDEPLOYING = 226;
	
	/** a message indicating a activity in the "preview" panel */
	public static final int MSG_DELETING_PEPS = 227;

	/** a message indicating a rename service is going to be executed for an already deployed (managed) service */
	public static final int MSG_RENAME_SERVICE_DELTA = 228;
	
	/** indicates a delete call has failed.
	 */
	public static final int MSG_DELETE_FAIL = 229;
	
	/**
	 * The panel used to view service jobs.
	 */
	public static final String JOB_VIEW_PANEL = "com.obviro.redcell.service.manager.ServiceJobPanel";
	
	/**
	 * File view panel used to view simple text documents.
	 */
	public static final String PREVIEW_PANEL = "com.obviro.redcell.filemanagement.TextViewPanel";
	
	/** a message indicating a activity in the "preview" panel */
	public static final int MSG_PREVIEW_TEMPLATE = 230;
	
	/** a string lookup indicating an error occurred while executing bulk preview */
	public static final int MSG_PREVIEW_ERROR = 231;
	
	/** message indicating a preview cannot be done for a given item as the deployment method is unsupported */
	public static final int MSG_PREVIEW_UNSUPPORTED = 232;
	
	/** message indicating a preview cannot be done on a delete action 
	 * as the method performs an internal logical delete */
	public static final int MSG_PREVIEW_LOGICAL_DELETE = 233;
	
	/** indicates that the service definition being previewed has no changes */
	public static final int MSG_PREVIEW_UNCHANGED = 234;
	
	/** indicates that the service definition being previewed has has a key change */
	public static final int MSG_PREVIEW_KEY_CHANGE = 235;
	
	/** indicates that the service definition is changing but one or more values are 
	 * being updated as oppsed to the key values.
	 */
	public static final int MSG_PREVIEW_UPDATED_VALUES = 236;
	
	/** indicates that the server has disabled the propagating logic */
	public static final int MSG_PROPAGATION_DISABLED = 240;
	/** indicates that the server has enabled the propagating logic */
	public static final int MSG_PROPAGATION_ENABLED = 241;

	/** indicates that a job is going to fail as an internal execution error has been raised
	 * that requires atomic processing (all or none)
	 */
	public static final int MSG_ATOMIC_FAILED = 245;
	/** indicates that the server is going to attempt to correct the failure issue indicated in {@link #MSG_ATOMIC_FAILED} */
	public static final int MSG_ATOMIC_FAILED_ROLLBACK = 246;

	/** indicates that a rollback is starting */
	public static final int MSG_STARTING_ROLLBACK = 247;

	/** indicates that the job needs to update the state of one or more Instances in the job specification */
	public static final int MSG_STATE_UPDATE = 250;

	/** indicates that the state of the Instances in the job specification was only partially updated */
	public static final int MSG_STATE_PARTIAL = 251;
	
	// --------------------------------------------------------------------------------------------
	//
	// C O M P R O M I S E D   S E R V I C  E   S U P P O R T
	// 
	// --------------------------------------------------------------------------------------------	
	/** MESSAGE THAT INDCATES COMPROMISED SERVICE */
	public static final int MSG_COMPROMISED_SERVICE = 260;
	/** MESSAGE THAT INDICATES A REQUIRED ATTRIBUTE IS MISSING FROM A COMPROMISED SEVICE */
	public static final int MSG_MISSING_ATTRIBUTE = 261;
	/** MESSAGE THAT INDICATES NO TARGETS HAVE COMPROMISED SERVICES */
	public static final int MSG_NO_TARGETS_FOUND = 262;
	/** MESSAGE THAT INDICATES NO COMPROMISED SERVICES WERE FOUND FOR A CERTAIN TARGET */
	public static final int MSG_NO_SERVICES_FOUND = 263;
	/** MESSAGE THAT INDICATES THE NUMBER OF COMPROMISED SERVICES FOR A CERTAI TARGET */
	public static final int MSG_COMP_SERVICE_COUNT = 264;
	/** MESSAGE THAT INDICATES THE NUMBER OF TARGETS WITH COMPROMISED SERVICES */
	public static final int MSG_COMP_TARGET_COUNT = 265;
	/** MESSAGE THAT INDICATES THAT NO TARGETS ARE COMPROMISED - MISSING */
	public static final int MSG_NO_MISSING_TARGETS = 266;
	/** MESSAGE THAT INDICATES THAT NO NEWLY COMPROMISED SERVICES WERE FOUND */
	public static final int MSG_NO_NEW_COMPROMISED = 267;
	
	/** MESSAGE THAT INDICATES THE SERVICE HAS SUBSCRIBERS */
	public static final int MSG_SUBSCRIBERS_EXIST = 268;
	/** MESSAGE THAT INDICATES THE SERVICE IS PERMANENT */
	public static final int MSG_PERMANENT = 269;
	/** MESSAGE THAT INDICATES THE SERVICE IS NOT PERMANENT */
	public static final int MSG_NOT_PERMANENT = 270;	
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE IS NOT CURRENTLY SUSPENDED */
	public static final int MSG_NOT_SUSPENDED = 280;	
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE CAN NOT BE RESUMED */
	public static final int MSG_RESUME_NOT_SUPPORTED = 281;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE HAS BEEN SUCCESSFULLY RESUMED */
	public static final int MSG_RESUME_SUCCESSFUL = 282;
	
	/** MESSAGE THAT INDICATES THAT AN ERROR OCCURRED WHILE ATTEMPTING TO RESUME THE SERVICE */
	public static final int MSG_RESUME_ERROR = 283;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE IS NOT CURRENTLY ACTIVE, AND CANNOT BE SUSPENDED */
	public static final int MSG_NOT_ACTIVE = 285;	
	/** MESSAGE THAT INDICATES THAT THE SERVICE CAN NOT BE SUSPENDED */
	public static final int MSG_SUSPEND_NOT_SUPPORTED = 286;	
	/** MESSAGE THAT INDICATES THAT THE SERVICE WAS SUCCESSFULLY SUSPENDED */
	public static final int MSG_SUSPEND_SUCCESSFUL = 287;
	/** MESSAGE THAT INDICATES THAT AN ERROR OCCURRED WHILE ATTEMPTING TO SUSPEND THE SERVICE */
	public static final int MSG_SUSPEND_ERROR = 288;
	/** MESSAGE THAT INDICATES THAT THE SERVICE IS ALREADY SUSPENDED */
	public static final int MSG_ALREADY_SUSPENDED = 289;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE HAS BEEN READ FROM A COMPROMISED TARGET*/
	public static final int MSG_SERVICE_IMPORTED = 290;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE CAN NOT BE MARKED AS MONITORED */
	public static final int MSG_MONITOR_NOT_SUPPORTED = 291;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE HAS SUCCESSFULLY BEEN MARKED AS MONITORED */
	public static final int MSG_MONITOR_SUCCESSFUL = 292;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE IS ALREADY MONITORED */
	public static final int MSG_ALREADY_MONITORED = 293;
	
	/** MESSAGE THAT INDICATES THAT AN ERROR OCCURRED WHILE ATTEMPTING TO MARK THE SERVICE AS MONITORED */
	public static final int MSG_MONITOR_ERROR = 294;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE IS NOT CURRENTLY MONITORED */
	public static final int MSG_NOT_MONITORED = 295;

	/** MESSAGE THAT INDICATES THAT THE SERVICE COULD NOT BE MARKED AS NOT BEING MONITORED */
	public static final int MSG_REMOVE_MONITOR_FAIL = 296;
	
	/** MESSAGE THAT INDICATES THAT THE SERVICE WAS SUCCESSFULLY MARKED AS NOT MONITORED */
	public static final int MSG_REMOVE_MONITOR_SUCCESS = 297;
	
	/** MESSAGE THAT INDICATES THAT AN ERROR OCCURRED WHILE ATTEMPTING TO MARK A SERVICE
	 * AS NOT BEING MONITORED*/
	public static final int MSG_REMOVE_MONITOR_ERROR = 298;
	
	/** message indicating a service cannot be monitored if it is not deployed */
	public static final int MSG_NOT_DEPLOYED = 299;
	
	/** indicates the legacy header label for the the action for which the job was executed */
	public static final int MSG_LEGACY_DESCRIPTION = 300;
	
	/** indicates the header label for the the action for which the job was executed */
	public static final int MSG_JOB_DESCRIPTION = 301;
	
	/** indicates the label to use for individual tasks for a running service job */
	public static final int MSG_TASK_DESCRIPTION = 302;
		
	// --------------------------------------------------------------------------------------------
	//
	// J O B   V I E W E R
	// 
	// --------------------------------------------------------------------------------------------
	public static final String MSG_JOB_VIEW_CAT = "SERVICE_JOB_STATUS";
	/** a constant used to indicate message text for "Job in Progress" */
	public static final int MSG_JOB_IN_PROGRESS = 0;
	/** a constant used to indicate message text for "Job Successful */
	public static final int MSG_JOB_SUCCESSFULL = 1;
	/** a constant used to indicate message text for "Job Failed */
	public static final int MSG_JOB_FAILED = 2;
	
	// --------------------------------------------------------------------------------------------
	//
	// I C O N   D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------
	/** the icon for a provisioned service */
	public static final String DEPLOYED_ICON = "com.obviro.redcell.service.images.provisioned.gif";
	/**
	 * Carries the same ".gif" extension as DEPLOYED_ICON above. Its name follows
	 * STATE_NOT_PROVISIONED, but no link between the icon keys and the state strings is declared
	 * in this interface, so changing one does not change the other.
	 */
	public static final String UNDEPLOYED_ICON = "com.obviro.redcell.service.images.not_provisioned.gif";
	/**
	 * Name follows STATE_INCOMPLETE. The key ends in ".gif", like the two before it.
	 */
	public static final String INCOMPLETE_ICON = "com.obviro.redcell.service.images.incomplete.gif";
	/**
	 * Written without an extension and in mixed case, unlike the lower-case file names around it.
	 * Match it exactly where it is used.
	 */
	public static final String PROCESSING_ICON = "com.obviro.redcell.service.images.ProcessingIcon";
	/**
	 * No extension, like PROCESSING_ICON. The two keys share this form.
	 */
	public static final String FAILED_ICON = "com.obviro.redcell.service.images.FailedIcon";
	/**
	 * A ".png" key, where the provisioning icons above are ".gif". Its name follows
	 * STATE_DATA_ONLY.
	 */
	public static final String DATA_ICON = "com.obviro.redcell.service.images.database.png";
	/**
	 * A ".png" key whose name follows STATE_TEMPLATE. Both this key and SERVICE_INV_ICON live
	 * under the same images path, but only this one carries an extension.
	 */
	public static final String TEMPLATE_ICON = "com.obviro.redcell.service.images.template.png";
	
	
	// --------------------------------------------------------------------------------------------
	//
	// A U D I T   D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------	
	/** Created audit log entry code*/	
	public static final int SERVICE_AUDIT_ACTION_CREATED = 50;
	
	/** Deployed audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_DEPLOY = 51;
	
	/** Undeploy audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_UNDEPLOY = 52;
	
	/** Discovery audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_DISCOVERY = 53;
	
	/** Resync audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_RESYNCED = 54;
	
	/** Modification audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_MODIFIED = 55;
	
	/** Spoofed audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_SPOOFED = 56;
	
	/** Draft audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_DRAFT = 57;
	
	/** Rejected audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_REJECTED = 58;
	
	/** Approved audit log entry code */
	public static final int SERVICE_AUDIT_ACTION_APPROVED = 59;
		
	/** submitted action code */
	public static final int SERVICE_AUDIT_ACTION_SUBMITTED = 60;
	
	/** imported action code */
	public static final int SERVICE_AUDIT_ACTION_IMPORTED = 61;

	/** job diagnostic  */
	public static final int SERVICE_AUDIT_ACTION_DIAGNOSTIC = 62;
	
	/** suspended action code */
	public static final int SERVICE_AUDIT_ACTION_SUSPENDED = 63;
	
	/** resumed action code */
	public static final int SERVICE_AUDIT_ACTION_RESUMED = 64;
	
	/** succesfully completed action code */
	public static final int SERVICE_AUDIT_ACTION_COMPLETED = 65;
	
	/** marked as monitored action code */
	public static final int SERVICE_AUDIT_ACTION_MONITOR = 66;
	
	/** marked as no longer monitored action code */
	public static final int SERVICE_AUDIT_ACTION_REMOVE_MONITOR = 67;
	
	/** the target was compromised */
	public static final int SERVICE_AUDIT_ACTION_COMPROMISED = 68;
	
	/** preview deploy action code */
	public static final int SERVICE_AUDIT_ACTION_PREVIEW_DEPLOY = 69;
	
	/** permanent flag set */
	public static final int SERVICE_AUDIT_ACTION_PERMANENT = 70;
	
	/** not permanent flag set */
	public static final int SERVICE_AUDIT_ACTION_NOT_PERMANENT = 71;
	
	/** preview undeploy action code */
	public static final int SERVICE_AUDIT_ACTION_PREVIEW_UNDEPLOY = 72;
	
	/** the target changed after a preview. */
	public static final int SERVICE_AUDIT_ACTION_PREVIEW_OVERRIDE = 73;
	
	/**
	 * Delete and clean audit codes sit at 503 and 504, outside the run of 50 to 73 above.
	 * Extending that run upward does not reach them until 503. The audit values also overlap the
	 * message ids (50 is MSG_DUPLICATE_ID as well), so they are a separate set and must not be
	 * mixed with message lookups.
	 */
	public static final int SERVICE_AUDIT_ACTION_DELETE = 503;
	/**
	 * Follows SERVICE_AUDIT_ACTION_DELETE directly. Any code added to this pair should avoid 503
	 * and 504 as well as the 50 to 73 run.
	 */
	public static final int SERVICE_AUDIT_ACTION_CLEAN = 504;
	
	// --------------------------------------------------------------------------------------------
	//
	// T A S K    D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------
	public static final String TASK_OID_DEPLOY_SUFFIX = "::SERVICE-DEPLOY";
	/**
	 * The suffixes keep their own constants so a task OID can be matched by its ending alone. Each
	 * one carries its leading "::", and the full OIDs below add no separator of their own.
	 * Dropping the colons here would run the class name straight into the id.
	 */
	public static final String TASK_OID_UNDEPLOY_SUFFIX = "::SERVICE-UNDEPLOY";
	/**
	 * Carries the same leading "::" as the other suffixes, and TASK_OID_DELETE is built from it.
	 */
	public static final String TASK_OID_DELETE_SUFFIX = "::SERVICE-DELETE";
	/**
	 * The full task OID is the task definition class name, "::", and then the suffix. It is built
	 * from TASK_OID_DEPLOY_SUFFIX, so it always ends with that suffix. Example: this evaluates to
	 * "com.obviro.redcell.inventory.task.TaskDefinition::SERVICE-DEPLOY", and
	 * endsWith(TASK_OID_DEPLOY_SUFFIX) is true for it. The class name is repeated as a literal in
	 * each TASK_OID constant, so each one has to be edited if it changes.
	 */
	public static final String TASK_OID_DEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition" + TASK_OID_DEPLOY_SUFFIX;
	/**
	 * Built from TASK_OID_UNDEPLOY_SUFFIX, so it evaluates to the class name followed by
	 * "::SERVICE-UNDEPLOY".
	 */
	public static final String TASK_OID_UNDEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition" + TASK_OID_UNDEPLOY_SUFFIX;
	/**
	 * Built from TASK_OID_DELETE_SUFFIX, so it evaluates to the class name followed by
	 * "::SERVICE-DELETE".
	 */
	public static final String TASK_OID_DELETE = "com.obviro.redcell.inventory.task.TaskDefinition" + TASK_OID_DELETE_SUFFIX;
	/**
	 * Unlike deploy, undeploy and delete, the integrity check has no separate suffix constant. Its
	 * "::SERVICE-INTEGRITY-CHECK" ending exists only inside this literal, so a suffix match has
	 * nothing to compare against here.
	 */
	public static final String TASK_OID_INTEGRITY = "com.obviro.redcell.inventory.task.TaskDefinition::SERVICE-INTEGRITY-CHECK";
			
	// --------------------------------------------------------------------------------------------
	//
	// S E R V I C E   I N V E N T O R Y   C A T E G O R Y
	// 
	// --------------------------------------------------------------------------------------------
	/**
	 * Service specific inventory category.
	 */
	public static final String SERVICE_INV_CATEGORY = "SERVICE-CATEGORY";
	
	/**
	 * Category for looking up categories for Service Propagation Policies.
	 */
	public static final String PROPAGATION_POLICY_CATEGORY = "PROPAGATION_POLICY";	
	
	// --------------------------------------------------------------------------------------------
	//
	// S T A N D A R D   S T A T E   D E S C R I P T I O N S
	// 
	// --------------------------------------------------------------------------------------------
	/** The incomplete state */
	public static final String STATE_INCOMPLETE = "Incomplete";
	
	/** The provisioned state */
	public static final String STATE_PROVISIONED = "Provisioned";
	
	/** the not provisioned state */
	public static final String STATE_NOT_PROVISIONED = "Not Provisioned";

	/** the template service type */
	public static final String STATE_TEMPLATE = "Template";
	
	/** the dataonly state */
	public static final String STATE_DATA_ONLY = "Data Only";
	
	// --------------------------------------------------------------------------------------------
	//
	// S Y S T E M   P R O P S
	// 
	// --------------------------------------------------------------------------------------------	
	/** the property to be used for importing services into the system */
	public static final String PROPERTY_SERVICE_IMPORT_EXPORT = "com.obviro.redecll.service.studio.service_export";
	
	/**	indicates review mode was utiilzed to import the  service */
	public static final String REVIEW_MODE = "REVIEW";
	
	/**	indicates preview mode was utiilzed to import the  service */
	public static final String PREVIEW_MODE = "PREVIEW";
	
	// --------------------------------------------------------------------------------------------
	//
	//  S E R V I C E   I D   C O U N T E R   D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------		
	/** the default name of the system user */
	public static final String SYSTEM_USER = "System";
	
	/**	the name of the service id counter table */
	public static final String SERVICE_ID_TABLE = "com.obviro.redcell.service.ServiceIDCounter";	

	/**	the oid of the service id counter table row  */
	public static final String SERVICE_ID_TABLE_OID = SERVICE_ID_TABLE + "::COUNTER_OID";	

	// --------------------------------------------------------------------------------------------
	//
	//  A C T I O N   I T E M   D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------			
	/** action item definition for a service user draft entry */
	public static final String ACTION_ITEM_DRAFT_USER = "com.obviro.redcell.inventory.actionitem.ActionItemDefinition::SERVICE_USER_DRAFT";

	/** action item definition for a service system draft entry */
	public static final String ACTION_ITEM_DRAFT_SYSTEM = "com.obviro.redcell.inventory.actionitem.ActionItemDefinition::SERVICE_SYSTEM_DRAFT";

	/** action item definition for a service error entry */
	public static final String ACTION_ITEM_SERVICE_ERROR = "com.obviro.redcell.inventory.actionitem.ActionItemDefinition::SERVICE_ERROR";	

	/** action item definition for a missing service entry */
	public static final String ACTION_ITEM_SERVICE_MISSING = "com.obviro.redcell.inventory.actionitem.ActionItemDefinition::SERVICE_MISSING";	
	
	/** action item definition for a service rejected entry */
	public static final String ACTION_ITEM_REJECT = "com.obviro.redcell.inventory.actionitem.ActionItemDefinition::SERVICE_REJECTED";	

	/** action item definition for a service submittal required entry */
	public static final String ACTION_ITEM_SUBMIT = "com.obviro.redcell.inventory.actionitem.ActionItemDefinition::SERVICE_SUBMITTAL_REQUIRED";	
	
	/** action item definition for a service approval required entry */
	public static final String ACTION_ITEM_APPROVE = "com.obviro.redcell.inventory.actionitem.ActionItemDefinition::SERVICE_APPROVAL_REQUIRED";	
	
	/**	the message category used to lookup the text associated with the action item details  */
	public static final String ACTION_ITEM_MSG_CAT = "SERVICE_ACTION_ITEM_DETAIL";	
	
	// --------------------------------------------------------------------------------------------
	//
	//  A C T I O N  D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------			
	/** The 'DEPLOY' action code*/
	public static final int ACTION_DEPLOY = 100;
	
	/** The 'REDEPLOY' action code*/
	public static final int ACTION_REDEPLOY = 101;
	
	/** The 'SPOOF' action code*/
	public static final int ACTION_SPOOF = 102;
	
	/** The 'UNDEPLOY' action code*/
	public static final int ACTION_UNDEPLOY = 103;
	
	/** the 'PREVIEW' action code*/
	public static final int ACTION_PREVIEW = 110;
	
	/** the 'Preview Deploy' action code*/
	public static final int ACTION_PREVIEW_DEPLOY = 111;
	
	/** the 'Preview UnDeploy' action code*/
	public static final int ACTION_PREVIEW_UNDEPLOY = 112;
	
	/** the 'generate commands' action code*/
	public static final int ACTION_GENERATE_COMMANDS = 113;
	
	/** the 'CLEAN' action code*/
	public static final int ACTION_CLEAN = 120;
	
	/** the 'QUICK CLEAN' action code*/
	public static final int ACTION_QUICK_CLEAN = 121;

	/** the 'DELETE' action code*/
	public static final int ACTION_DELETE = 122;
	
	/** the 'RESUME' action code: return a suspended service to active */
	public static final int ACTION_RESUME = 130;

	/** the 'SUSPEND' action code: transition an active service to suspended */
	public static final int ACTION_SUSPEND = 131;
	
	/** the 'MONITOR' action code: transition an inactive service to monitored */
	public static final int ACTION_MONITOR = 140;

	/** the 'REMOVE MONITOR' action code: transition an monitored service to inactive */
	public static final int ACTION_REMOVE_MONITOR = 141;

	/** the action code indicating the service is tagged for renaming */
	public static final int ACTION_RENAME = 150;

	/** the action code indicating the service is being resynced */
	public static final int ACTION_RESYNC = 151;
	
	// --------------------------------------------------------------------------------------------
	//
	//  H E L P    D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------				
	/**	the label used in the help menu of the SERVICE REVIEW dialog	  */
	public static final String HELP_SERVICE_REVIEW = "service.review.help";
	
	/**	the label used in the help menu of the SERVICE PREVIEW dialog	  */
	public static final String HELP_SERVICE_PREVIEW = "service.preview.help";
	
	// --------------------------------------------------------------------------------------------
	//
	//  P E R M I S S I O N    D E F I N I T I O N S
	// 
	// --------------------------------------------------------------------------------------------
	/** the permission that allows a user to clean a service */
	public static final String PERMISSION_CLEAN = "SC:CleanServiceFromDB";

	/** the permission that allows a user to spoof a service */
	public static final String PERMISSION_SPOOF = "SC:SpoofServiceDeploy";
	/**
	 * The permission named for previewing a deploy. Like the rest of this block, it is a literal
	 * "SC:" string with no link to OWNER. Keep its value distinct from PERMISSION_DEPLOY so that
	 * previewing and deploying stay separate permissions.
	 */
	public static final String PERMISSION_PREVIEW = "SC:ServicePreviewDeploy";
	
	/** the permission that allows a user to manage services using the Service Table */
	public static final String PERMISSION_MANAGER = "SC:ServiceManager";	
	
	/** the permission that allows a user to submit "Schedule Tab of the Service Object */
	public static final String PERMISSION_SCHEDULE = "SC:ScheduleService";
	
	/** the permission that allows a user to submit "Review Tab of the Service Object */
	public static final String PERMISSION_REVIEW = "SC:ServiceReview";
	
	/** the permission that allows a user to submit "deploy" tab of the Service Object */
	public static final String PERMISSION_DEPLOY = "SC:ServiceDeploy";
	
	/** the permission that allows a user to submit "undeploy" tab of the Service Object */
	public static final String PERMISSION_UNDEPLOY = "SC:ServiceUndeploy";
	
}
