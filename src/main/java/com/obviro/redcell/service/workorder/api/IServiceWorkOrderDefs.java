package com.obviro.redcell.service.workorder.api;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.core.message.OWMSGQuery;

/**
 * Constants and enums used by service work orders, work-order definitions
 * and work-order templates.
 *
 */
public interface IServiceWorkOrderDefs
    {
    // the rule classes used by the work order inventory
    public static final String WORK_ORDER_DSI_SETUP_RULE = "com.obviro.redcell.service.workorder.inventory.ServiceOrderDSISetup";
    /**
     * These rule classes, like the other class names in this interface, are referenced only as
     * strings. Renaming or moving one of those classes still compiles, but leaves a stale name
     * here.
     */
    public static final String WORK_ORDER_DSI_GET_INV_DEFS_RULE = "com.obviro.redcell.service.workorder.inventory.GetWorkOrderInvDefs";
    public static final String WORK_ORDER_DSI_SAVE_OBJECT_RULE = "com.obviro.redcell.service.workorder.inventory.SaveWorkOrder";
    public static final String WORK_ORDER_DSI_CREATE_INV_DATA_RULE = "com.obviro.redcell.service.workorder.inventory.CreateWorkOrderInvData";
    public static final String WORK_ORDER_DSI_DELETE_OBJECT_RULE = "com.obviro.redcell.service.workorder.inventory.DeleteWorkOrder";
    public static final String WORK_ORDER_DSI_GET_SUMMARIES_RULE = "com.obviro.redcell.service.workorder.inventory.GetWorkOrderSummaries";
    public static final String WORK_DEF_IMPORT_EXPORT_RULE = "com.obviro.redcell.service.workorder.inventory.WorkOrderDefImportExport";

    /**
     * WORKORDER_ATTRIB feeds INTERNAL_WORKORDER_ATTRIB_PATTERN, SCHEMA_ORDER_SELF_REF_PATTERN and
     * SCHEMA_ORDER_REFERENCE_PATTERN, so changing it changes all three.
     */
    public static final String WORKORDER_ATTRIB = "Service-Work-Order";
    /**
     * Evaluates to "_Service-Work-Order$$", and the dollar signs are literal characters in this
     * string. SCHEMA_ORDER_SELF_REF_PATTERN drops the leading underscore and appends the type,
     * giving "Service-Work-Order$$SC-WorkOrder".
     */
    public static final String INTERNAL_WORKORDER_ATTRIB_PATTERN = "_"+WORKORDER_ATTRIB+"$$";
    
    // the view panel for monitoring jobs
    public static final String JOB_VIEW_PANEL = "com.obviro.redcell.service.workorder.WorkOrderJobPanel";

    // the permission used to edit WorkOrders
    public static final String ORDER_MANAGE_PERMISSION = "SC:WorkOrders";

    /**
     * The permission used to edit work order definitions, a different string from
     * ORDER_MANAGE_PERMISSION.
     */
    public static final String ORDERDEF_MANAGE_PERMISSION = "SC:WorkOrderDefinitions";
    
/**
 * the constants for the ServiceWorkOrder
 */
    // the EntityType OID for ServiceWorkOrder
    public static final String ORDER_INVTYPE = "SC-WorkOrder";
    /**
     * Evaluates to "SC-WorkOrder:" with a colon, whereas ORDER_ATTR_PREFIX below uses an
     * underscore ("SC-WorkOrder_"). The two prefixes are not interchangeable.
     */
    public static final String ORDER_ENTITY_PREFIX = ORDER_INVTYPE+":";

    // the ServiceWorkOrder inventory object class name
    public static final String ORDER_INVOBJECT_CLASSNAME = "com.obviro.redcell.service.workorder.inventory.WorkOrderInvObject";
    
    // the ServiceWorkOrder value object class name
    public static final String ORDER_CLASSNAME = "com.obviro.redcell.service.workorder.ServiceWorkOrder";

    // the default svg icon used by work orders
    public static final String ORDER_ICON_DEFAULT = "com.obviro.redcell.service.images.work_order_def";
    
    // the category of the work order schema
    public static final String ORDER_CATEGORY = "Work Orders";

    // the attribute prefix
    public static final String ORDER_ATTR_PREFIX = ORDER_INVTYPE+"_";

    // the attributes in SC-WorkOrder
    public static final String ORDER_ATTR_NAME = ORDER_ATTR_PREFIX+"Name";
    /**
     * Each attribute name is ORDER_ATTR_PREFIX plus a suffix, e.g. "SC-WorkOrder_OrderID".
     * Changing ORDER_INVTYPE renames every attribute at once.
     */
    public static final String ORDER_ATTR_ID = ORDER_ATTR_PREFIX+"OrderID";
    public static final String ORDER_ATTR_TICKET_NUMBER = ORDER_ATTR_PREFIX+"TicketNumber";
    public static final String ORDER_ATTR_CUSTOMER_ID = ORDER_ATTR_PREFIX+"CustomerOID";
    public static final String ORDER_ATTR_WORK_DEFINITION = ORDER_ATTR_PREFIX+"WorkDefinitionOID";
    public static final String ORDER_ATTR_SERVICE_LIST = ORDER_ATTR_PREFIX+"ServiceOIDList";
    public static final String ORDER_ATTR_USER_ID = ORDER_ATTR_PREFIX+"UserID";
    public static final String ORDER_ATTR_STATUS = ORDER_ATTR_PREFIX+"Status";
    public static final String ORDER_ATTR_DATE = ORDER_ATTR_PREFIX+"OrderDate";
    public static final String ORDER_ATTR_COMPLETE_BY = ORDER_ATTR_PREFIX+"CompleteByDate";
    public static final String ORDER_ATTR_DATE_COMPLETED = ORDER_ATTR_PREFIX+"DateCompleted";
    public static final String ORDER_ATTR_TYPE = ORDER_ATTR_PREFIX+"OrderType";
    public static final String ORDER_ATTR_NOTES = ORDER_ATTR_PREFIX+"Notes";
    public static final String ORDER_ATTR_AUTO_SUBMIT = ORDER_ATTR_PREFIX+"AutoSubmit";
    public static final String ORDER_ATTR_STAGE = ORDER_ATTR_PREFIX+"CurrentStage";
    public static final String ORDER_ATTR_PROGRESS = ORDER_ATTR_PREFIX+"ProgressNote";
    public static final String ORDER_ATTR_SUBORDER = ORDER_ATTR_PREFIX+"IsSubOrder";
    public static final String ORDER_ATTR_PARENT = ORDER_ATTR_PREFIX+"ParentOID";
/**
 * the constants for the ServiceWorkOrderDefinition
 */
    // the EntityType OID for WorkOrderDefinition
    public static final String ORDERDEF_INVTYPE = "SC-WorkOrderDefinition";

    // the WorkOrderDefinition inventory object class name
    public static final String ORDERDEF_INVOBJECT_CLASSNAME = "com.obviro.redcell.service.workorder.inventory.WorkOrderDefInvObject";
    
    // the WorkOrderDefinition value object class name
    public static final String ORDERDEF_CLASSNAME = "com.obviro.redcell.service.workorder.WorkOrderDefinition";

    // the default svg icon used by work order definitions
    public static final String ORDERDEF_ICON_DEFAULT = "com.obviro.redcell.service.images.work_order_def";

    // the attribute prefix
    public static final String ORDERDEF_ATTR_PREFIX = ORDERDEF_INVTYPE+"_";

    // the attributes in SC-WorkOrderDefinition
    public static final String ORDERDEF_ATTR_DEFINITIONID = ORDERDEF_ATTR_PREFIX+"DefinitionID";
    /**
     * Names come out as e.g. "SC-WorkOrderDefinition_Name". "SC-WorkOrder_" is not a prefix of
     * these, because the character after "SC-WorkOrder" is "D" rather than "_", so a prefix test
     * cannot mistake definition attributes for order attributes.
     */
    public static final String ORDERDEF_ATTR_NAME = ORDERDEF_ATTR_PREFIX+"Name";
    public static final String ORDERDEF_ATTR_DESC = ORDERDEF_ATTR_PREFIX+"Description";
    public static final String ORDERDEF_ATTR_SCHEMA_OID = ORDERDEF_ATTR_PREFIX+"SchemaOID";
    public static final String ORDERDEF_ATTR_TASKDEF_OID = ORDERDEF_ATTR_PREFIX+"TaskDefinitionOID";

    public static final String ORDERDEF_ATTR_ORDER_TYPE = ORDERDEF_ATTR_PREFIX+"OrderType";
    public static final String ORDERDEF_ATTR_PROPERTIES = ORDERDEF_ATTR_PREFIX+"Properties";
    public static final String ORDERDEF_ATTR_RETENTION = ORDERDEF_ATTR_PREFIX+"RetentionPolicy";
    public static final String ORDERDEF_ATTR_PARENT_OID = ORDERDEF_ATTR_PREFIX+"ParentDefinitionOID";
    public static final String ORDERDEF_ATTR_PERMISSIONS = ORDERDEF_ATTR_PREFIX+"Permissions";
    public static final String ORDERDEF_ATTR_AUTO_SUBMIT = ORDERDEF_ATTR_PREFIX+"AutoSubmit";
    public static final String ORDERDEF_ATTR_BROKER = ORDERDEF_ATTR_PREFIX+"Broker";
    public static final String ORDERDEF_ATTR_CALLBACK = ORDERDEF_ATTR_PREFIX+"Callback";
    public static final String ORDERDEF_ATTR_USER_ENABLED = ORDERDEF_ATTR_PREFIX+"UserEnabled";
    public static final String ORDERDEF_ATTR_WS_ENABLED = ORDERDEF_ATTR_PREFIX+"WebServiceEnabled";
    public static final String ORDERDEF_ATTR_CUSTOMER_REQ = ORDERDEF_ATTR_PREFIX+"CustomerRequired";
    public static final String ORDERDEF_ATTR_TICKET_REQ = ORDERDEF_ATTR_PREFIX+"TicketRequired";
    public static final String ORDERDEF_ATTR_TRANSIENT = ORDERDEF_ATTR_PREFIX+"Transient";
    public static final String ORDERDEF_ATTR_MUTATOR_LIST = ORDERDEF_ATTR_PREFIX+"MutatorList";
    public static final String ORDERDEF_ATTR_BUNDLE_TXN = ORDERDEF_ATTR_PREFIX+"BundleTransactions";
    public static final String ORDERDEF_ATTR_PATH = ORDERDEF_ATTR_PREFIX+"Path";
    public static final String ORDERDEF_ATTR_CATEGORY = ORDERDEF_ATTR_PREFIX+"Category";

    // the names of the contained instruction entities
    public static final String ORDERDEF_CONTAINED_TEMPLATE_NAME = "Instructions";
    /**
     * Both contained-entity names are "Instructions". Code using either constant reaches the same
     * name, and changing only one would split them.
     */
    public static final String ORDERDEF_CONTAINED_INSTRUCTION_NAME = "Instructions";

    // indicates the name of the foid attribute used by work definitions
    public static final String ORDERDEF_FOID_ATTR_NAME = "WorkDefinitionOID";
    
    // the name prefix to indicate ServiceWorkOrder schema mappings
    public static final String ORDER_SCHEMA_PREFIX = "WorkOrderDef-";
    
    // the pattern used for self-referencing order entities
    public static final String SCHEMA_ORDER_SELF_REF_PATTERN = 
        WORKORDER_ATTRIB+"$$"+ORDER_INVTYPE;
    
    // the pattern used for referencing the order entity in calls to other entity types
    public static final String SCHEMA_ORDER_REFERENCE_PATTERN = 
        "_"+WORKORDER_ATTRIB;
    
    // the order status enum values
    public static final int ORDER_STATUS_SUBMITTED = 0;
    /**
     * Codes run 0 to 6 and are the ints that getStatus and setStatus carry. The OrderStatus enum,
     * ORDER_STATUS_CT and the status message catalog all follow these values, so renumbering one
     * changes its meaning everywhere.
     */
    public static final int ORDER_STATUS_APPROVED = 1;
    public static final int ORDER_STATUS_REJECTED = 2;
    public static final int ORDER_STATUS_PENDING = 3;
    public static final int ORDER_STATUS_COMPLETED = 4;
    public static final int ORDER_STATUS_FAILED = 5;
    public static final int ORDER_STATUS_IN_PROGRESS = 6;
    
    /**
     * Holds all seven status codes in value order, 0 to 6. A new status code has to be added here
     * as well as to OrderStatus.
     */
    public static final Integer[] ORDER_STATUS_CT = 
        { ORDER_STATUS_SUBMITTED, ORDER_STATUS_APPROVED, ORDER_STATUS_REJECTED, ORDER_STATUS_PENDING, ORDER_STATUS_COMPLETED, ORDER_STATUS_FAILED, ORDER_STATUS_IN_PROGRESS };
    
    /**
     * The OrderStatus constructor looks up each display name in this catalog with the status code
     * as key, so the catalog needs an entry for each code from 0 to 6.
     */
    public static final String ORDER_STATUS_MSG_CAT = "service.workorder.status_codes";
        
    // the order status enum
    public static enum OrderStatus implements IValueEnum<Integer> {
        /**
         * Enum constants are built once, when the class is initialized, so each display name is
         * fetched only at that point. Later changes to the catalog are not picked up by these
         * constants.
         */
        SUBMITTED(ORDER_STATUS_SUBMITTED), APPROVED(ORDER_STATUS_APPROVED), REJECTED(ORDER_STATUS_REJECTED),
        PENDING(ORDER_STATUS_PENDING), COMPLETED(ORDER_STATUS_COMPLETED), FAILED(ORDER_STATUS_FAILED),
        IN_PROGRESS(ORDER_STATUS_IN_PROGRESS);
        
        /**
         * Holds the catalog text for display, not the constant name. getName returns this text,
         * while Enum.name() still returns "SUBMITTED", "APPROVED" and so on.
         */
        String name;
        int value;
        
        private OrderStatus(int v)
            {
            value = v;
            // the display name is read from the status message catalog
            name = OWMSGQuery.fetchMessage(ORDER_STATUS_MSG_CAT, v);
            }
        
        @Override
        public Integer value() 
            {
            // Autoboxed to Integer on each call. For codes 0 to 6, Integer.valueOf returns cached
            // instances.
            return value;
            }
        
        public String getName() {
            return name;
        }
        
        /**
         * Compares against the fetched display name, ignoring case, not against the constant name.
         * Returns the first match in declaration order, and null when nothing matches, including
         * for a null argument.
         */
        public static OrderStatus resolve(String value) {
          for (OrderStatus r : OrderStatus.values()) if (r.name.equalsIgnoreCase(value)) return r;
          return null;
        }
        
        /**
         * Looks up by numeric code rather than display text. Use this form for ints read from
         * getStatus.
         */
        public static OrderStatus resolve(int val) {
            return (OrderStatus) IValueEnum.Resolver.resolve(OrderStatus.class, val);
        }
    }
    
    // the order type enum values
    public static final int ORDER_TYPE_NEW = 0;
    public static final int ORDER_TYPE_UPDATE = 1;
    public static final int ORDER_TYPE_SUSPEND = 2;
    public static final int ORDER_TYPE_CANCEL = 3;

    /**
     * Holds only NEW and UPDATE (0 and 1). SUSPEND and CANCEL are defined above but are not listed
     * here.
     */
    public static final Integer[] ORDER_TYPE_CT = 
        { ORDER_TYPE_NEW, ORDER_TYPE_UPDATE };

    public static final String ORDER_TYPE_MSG_CAT = 
        "service.workorder.types";
    
    // the work template instruction type codes
    public static final int INSTRUCTION_TYPE_SERVICE = 0;
    /**
     * Codes 0 to 2, all three listed in INSTRUCTION_TYPE_CT in value order.
     */
    public static final int INSTRUCTION_TYPE_TASK = 1;
    public static final int INSTRUCTION_TYPE_ORDER = 2;

    public static final Integer[] INSTRUCTION_TYPE_CT = 
        { INSTRUCTION_TYPE_SERVICE, INSTRUCTION_TYPE_TASK, INSTRUCTION_TYPE_ORDER };

    /**
     * Instruction types use the "worktemplate" catalog name, not "workorder".
     */
    public static final String INSTRUCTION_TYPE_MSG_CAT = 
        "service.worktemplate.types";
    
    // the EntityType OID for ServiceWorkOrderTemplate
    public static final String WORK_TEMPLATE_INVTYPE = "SC-WorkOrderTemplate";

    // the WorkOrderTemplate inventory object class name
    public static final String WORKTEMPLATE_INVOBJECT_CLASSNAME = "com.obviro.redcell.service.workorder.inventory.WorkOrderTemplateInvObject";
    
    // the WorkOrderTemplate value object class name
    public static final String WORKTEMPLATE_CLASSNAME = "com.obviro.redcell.service.workorder.WorkOrderTemplate";

    // the default svg icon used by work order templates
    public static final String WORKTEMPLATE_ATTR_ICON_DEFAULT = "";
    
    // the attribute prefix
    public static final String WORKTEMPLATE_ATTR_PREFIX = WORK_TEMPLATE_INVTYPE+"_";

    // the attributes in SC-WorkOrderTemplate
    public static final String WORKTEMPLATE_ATTR_TEMPLATE_OID = WORKTEMPLATE_ATTR_PREFIX+"TemplateOID";
    /**
     * Names come out as e.g. "SC-WorkOrderTemplate_Ordinal".
     */
    public static final String WORKTEMPLATE_ATTR_SCHEMA_OID = WORKTEMPLATE_ATTR_PREFIX+"SchemaOID";
    public static final String WORKTEMPLATE_ATTR_ORDINAL = WORKTEMPLATE_ATTR_PREFIX+"Ordinal";
    public static final String WORKTEMPLATE_ATTR_CONDITION = WORKTEMPLATE_ATTR_PREFIX+"Condition";
    public static final String WORKTEMPLATE_ATTR_DESCRIPTION = WORKTEMPLATE_ATTR_PREFIX+"Description";
    public static final String WORKTEMPLATE_ATTR_DEFINITION_OID = WORKTEMPLATE_ATTR_PREFIX+"WorkDefinitionOID";
    public static final String WORKTEMPLATE_ATTR_TASKDEF_OID = WORKTEMPLATE_ATTR_PREFIX+"TaskDefinitionOID";
    public static final String WORKTEMPLATE_ATTR_IS_CONDITIONAL = WORKTEMPLATE_ATTR_PREFIX+"IsConditional";
    /**
     * The suffix here is "TemplateBroker", giving "SC-WorkOrderTemplate_TemplateBroker", whereas
     * ORDERDEF_ATTR_BROKER ends in "_Broker".
     */
    public static final String WORKTEMPLATE_ATTR_BROKER = WORKTEMPLATE_ATTR_PREFIX+"TemplateBroker";
    public static final String WORKTEMPLATE_ATTR_PROPERTIES = WORKTEMPLATE_ATTR_PREFIX+"Properties";
    public static final String WORKTEMPLATE_ATTR_TYPE = WORKTEMPLATE_ATTR_PREFIX+"Type";
    public static final String WORKTEMPLATE_ATTR_INSTRUCTION = WORKTEMPLATE_ATTR_PREFIX+"Instruction";
    public static final String WORKTEMPLATE_ATTR_REQUIRED = WORKTEMPLATE_ATTR_PREFIX+"Required";
    public static final String WORKTEMPLATE_ATTR_PAUSE = WORKTEMPLATE_ATTR_PREFIX+"Pause";
    public static final String WORKTEMPLATE_ATTR_BATCH = WORKTEMPLATE_ATTR_PREFIX+"Batch";
    
    /**
     * This association name uses "ServiceTemplate", as ASSOC_TEMPLATE_SCHEMA does, rather than the
     * template type OID "SC-WorkOrderTemplate".
     */
    public static final String ASSOC_ORDERDEF_TEMPLATE = "WorkOrderDefinition-ServiceTemplate";

    // the name of the work order to ServiceService assoc
    public static final String ASSOC_WORKORDER_SERVICE = "ServiceWorkOrder-Service";

    // the name of the work order to ServiceCustomer assoc
    public static final String ASSOC_WORKORDER_CUSTOMER = "ServiceWorkOrder-Customer";

    // the name of the work order to WorkOrderDefinition assoc
    public static final String ASSOC_WORKORDER_DEF = "ServiceWorkOrder-WorkOrderDefinition";

    // the name of the WorkOrderDefinition to EntityType assoc
    public static final String ASSOC_ORDERDEF_SCHEMA = "WorkOrderDefinition-EntityType";

    // the name for the template to schema assoc
    public static final String ASSOC_TEMPLATE_SCHEMA = "ServiceTemplate-EntityType";

    // the name for the WorkOrderDefinition to TaskDefinition assoc
    public static final String ASSOC_ORDERDEF_TASKDEF = "WorkOrderDefinition-TaskDefinition";
    
    // bundling definitions
    public static final String ASSOC_MASTERDEF_SUBDEF = "MasterOrderDef-SubOrderDef";
    
    // associate a master order to sub-orders
    public static final String ASSOC_MASTER_SUBORDER = "MasterWorkOrder-SubWorkOrder";

    // the message category for work order definitions
    public static final String WORKDEF_EDITOR_MSG_CAT = "ServiceWorkOrderDefinition_Editor";
    
/**
 * message constants for the work-order editor dialog
 */
    // the starting offset used by work order editor messages
    public static final int TITLE_WORKORDER_DEF_PROPS = 4;
    /**
     * Each editor offset is derived from the one before, so changing TITLE_WORKORDER_DEF_PROPS (4)
     * shifts all of them. The chain gives SCHEMA 5 and TEMPLATES 6, then 14, 16 and 18 for the
     * schema prompts, and 26, 27, 33 and 34 for the template open and cancel messages.
     */
    public static final int TITLE_WORKORDER_DEF_SCHEMA = TITLE_WORKORDER_DEF_PROPS+1;
    public static final int TITLE_WORKORDER_DEF_TEMPLATES = TITLE_WORKORDER_DEF_SCHEMA+1;

    // offsets for prompting for an schema OID
    public static final int MSG_EDITOR_TEMPLATE_SCHEMA = TITLE_WORKORDER_DEF_TEMPLATES+8;
    /**
     * The prompts step by 2: template 14, task 16, order 18.
     */
    public static final int MSG_EDITOR_TASK_SCHEMA = MSG_EDITOR_TEMPLATE_SCHEMA+2;
    public static final int MSG_EDITOR_ORDER_SCHEMA = MSG_EDITOR_TASK_SCHEMA+2;

    // the offset for editing a template (the message is split into 2 parts)
    public static final int MSG_TEMPLATE_EDITOR_OPEN_TITLE = MSG_EDITOR_ORDER_SCHEMA+8;
    /**
     * The open pair is 26 and 27. The cancel pair sits six further on, at 33 and 34.
     */
    public static final int MSG_TEMPLATE_EDITOR_OPEN = MSG_TEMPLATE_EDITOR_OPEN_TITLE+1;

    // the offset for cancelling a template edit (the message is split into 2 parts)
    public static final int MSG_TEMPLATE_EDITOR_CANCEL_TITLE = MSG_TEMPLATE_EDITOR_OPEN+6;
    public static final int MSG_TEMPLATE_EDITOR_CANCEL = MSG_TEMPLATE_EDITOR_CANCEL_TITLE+1;

    // the implementor used by work order tasks
    public static final String TASKDEF_IMPLEMENTOR = "com.obviro.redcell.service.workorder.task.WorkOrderRunner";
    
    // the message catalog for work order messages
    public static final String MSG_CATEGORY = "SC.WorkOrder";

    // the offsets for the work order task messages
    public static final int MSG_TASK_FAMILY = 10;
    /**
     * The task message codes are chained as well. They run 10, 11, 12, then confirm-submit 20 and
     * 21, the duplicate and referenced errors 25 to 27, callback 60 and 61, brokers 62 to 65, and
     * compile failure 66.
     */
    public static final int MSG_TASK_PREFIX = MSG_TASK_FAMILY+1;
    public static final int MSG_TASK_IMPLEMENTOR = MSG_TASK_FAMILY+2;

    // the confirmation for submitting an order
    public static final int MSG_CONFIRM_SUBMIT_TITLE = MSG_TASK_IMPLEMENTOR+8;
    public static final int MSG_CONFIRM_SUBMIT = MSG_CONFIRM_SUBMIT_TITLE+1;

    // an error message indicating that a key has already been taken
    public static final int MSG_DUPLICATE_KEY = MSG_CONFIRM_SUBMIT+4;
    public static final int MSG_DUPLICATE_ATTRIBUTE = MSG_DUPLICATE_KEY+1;
    public static final int MSG_DEFINITION_REFERENCED = MSG_DUPLICATE_ATTRIBUTE+1;

    // the messages to return if a callback is missing or incorrect
    public static final int MSG_CALLBACK_MISSING = MSG_DEFINITION_REFERENCED+33;
    /**
     * MSG_ORDER_COMPLETED (50) and MSG_ORDER_DELETED (51) are fixed values that lie in the gap
     * between 27 and 60. Widening the offsets before MSG_CALLBACK_MISSING can therefore make codes
     * collide.
     */
    public static final int MSG_CALLBACK_INCORRECT = MSG_CALLBACK_MISSING+1;

    // the messages to return if a broker is missing or incorrect
    public static final int MSG_BROKER_MISSING = MSG_CALLBACK_INCORRECT+1;
    public static final int MSG_BROKER_INCORRECT = MSG_BROKER_MISSING+1;
    public static final int MSG_TEMPLATE_BROKER_MISSING = MSG_BROKER_INCORRECT+1;
    public static final int MSG_TEMPLATE_BROKER_INCORRECT = MSG_TEMPLATE_BROKER_MISSING+1;
    /**
     * This is 66. MSG_NO_TEMPLATE_MATCH counts from MSG_TEMPLATE_BROKER_INCORRECT (65 + 5 = 70),
     * not from this constant, so the codes after it only move when the broker constants do.
     */
    public static final int MSG_COMPILE_FAILURE = MSG_TEMPLATE_BROKER_INCORRECT+1;

    // the warning for not finding a template
    public static final int MSG_NO_TEMPLATE_MATCH = MSG_TEMPLATE_BROKER_INCORRECT+5;
    
    // the error for not finding a valid update instruction path
    public static final int MSG_NO_UPDATE_MATCH = MSG_NO_TEMPLATE_MATCH+1;
    
    // the error for invalid customer data
    public static final int MSG_INVALID_DATA = MSG_NO_UPDATE_MATCH+1;
    
    // the error for a work order lookup that is not found
    public static final int MSG_LOOKUP_NOT_FOUND = MSG_INVALID_DATA+1;
    
    // the error for OIDs that cannot be resolved
    public static final int MSG_OID_NOT_RESOLVED = MSG_LOOKUP_NOT_FOUND+1;
    
    // indicates the work order has been paused
    public static final int MSG_ORDER_PAUSED = MSG_OID_NOT_RESOLVED+3;
    
    // the error for having a step condition mismatch
    public static final int MSG_ORDER_CONDITION_REQ = MSG_ORDER_PAUSED+1;

    // the error for failing a requirement
    public static final int MSG_ORDER_REQ_FAILURE = MSG_ORDER_CONDITION_REQ+1;
    
    // the standard progress note
    public static final int MSG_ORDER_PROGRESS = MSG_ORDER_REQ_FAILURE+1;
    
    // order finished message
    public static final int MSG_ORDER_FINISHED = MSG_ORDER_PROGRESS+1;
    
    // instruction template comment
    public static final int MSG_JOB_INSTRUCTION = MSG_ORDER_FINISHED+1;
    
    // indicates the user does not have permission to submit the order
    public static final int MSG_NO_SUBMIT_PERM = MSG_JOB_INSTRUCTION+1;
    
    // indicates the user does not have permission to submit services in a work order
    public static final int MSG_NO_SERVICE_CREATE_PERM = MSG_NO_SUBMIT_PERM+1;
    
    // indicates a work order bundle name
    public static final int MSG_ORDER_BUNDLE_NAME = MSG_NO_SERVICE_CREATE_PERM+6;

    // indicates a work order import
    public static final int MSG_DEFINITION_IMPORTED = MSG_ORDER_BUNDLE_NAME+11;
    
/**
 * messages returned through the callback
 */
    // return when the Order has successfully completed validation
    public static final int MSG_ORDER_COMPLETED = 50;
    
    // return when the Order has been deleted
    public static final int MSG_ORDER_DELETED = MSG_ORDER_COMPLETED+1;
    
/**
 * message constants for work order jobs
 */
    // return the prefix for a work order job
    public static final int MSG_JOB_CREATE = 200;
    /**
     * These are fixed literals, not offsets of MSG_JOB_CREATE, so changing 200 leaves 201 to 204
     * where they are.
     */
    public static final int MSG_JOB_SUBMIT = 201;
    public static final int MSG_JOB_SERVICE_DEPLOY = 202;
    public static final int MSG_JOB_SERVICE_UNDEPLOY = 203;
    public static final int MSG_JOB_SERVICE_DELETE = 204;

    // the pattern returned for summary calls
    public static final int MSG_SUMMARY_PATTERN = 500;

    // the OID for the counter that generates order IDs
    public static final String ORDER_COUNTER_OID = "com.obviro.redcell.service.workorder.WorkOrderCounter::ID-COUNTER";

    // the max length of the values in the attribute HashMap
    public static final int HASH_MAX_LEN = 50;
    
    // audit entries
    public static final int AUDIT_ORDER_SUBMITTED = 300;
    /**
     * Each audit code is an offset from AUDIT_ORDER_SUBMITTED (300), giving 301 to 304. Changing
     * 300 moves them all, while reordering these lines changes nothing.
     */
    public static final int AUDIT_ORDER_COMPLETED = AUDIT_ORDER_SUBMITTED + 1;
    public static final int AUDIT_ORDER_REJECTED = AUDIT_ORDER_SUBMITTED + 2;
    public static final int AUDIT_ORDER_SAVED = AUDIT_ORDER_SUBMITTED + 3;
    public static final int AUDIT_DEFINITION_IMPORTED = AUDIT_ORDER_SUBMITTED + 4;
    
    // the name of the inventory attribute used to deploy to services
    public static final String TASK_TARGET_ATTRIB = "TaskTarget";
    
/**
 * constants for the ServiceSchema for work orders
 */
    // the OID for the transaction definition
    public static final String TRANSACTION_DEF_OID = "com.obviro.redcell.service.adaptive.ServiceDefinition::BnSQe4ewkJk3G03";
    
    // the category for work order definitions
    public static final String SCHEMA_CATEGORY = "Work-Order Definition";
    
    /**
     * task definitions used by work orders
     */
    public static final String TASK_ORDER_SUBMIT = "com.obviro.redcell.inventory.task.TaskDefinition::WORKORDER-SUBMIT";
    /**
     * Task definition OIDs take the form class name, "::", then an identifier, the same form as
     * ORDER_COUNTER_OID.
     */
    public static final String TASK_ORDER_DELETE_SERVICES = "com.obviro.redcell.inventory.task.TaskDefinition::WORKORDER-DELETE";
    public static final String TASK_ORDER_DEPLOY_SERVICES = "com.obviro.redcell.inventory.task.TaskDefinition::WORKORDER-DEPLOY";
    public static final String TASK_ORDER_UNDEPLOY_SERVICES = "com.obviro.redcell.inventory.task.TaskDefinition::WORKORDER-UNDEPLOY";
    }
