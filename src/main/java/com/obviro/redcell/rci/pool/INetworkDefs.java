/*
 * Collects the shared constants for subnet pool management: inventory type and icon keys, the
 * attribute names of the SubnetPool attribute group, status, type and owner codes, schema and task
 * definition keys, and action names. Every field of an interface is implicitly public, static and
 * final, so implementers and callers read these values directly. The String and int fields are
 * compile-time constants, so their values are copied into the code that uses them, and any change
 * here needs those users recompiled.
 */
package com.obviro.redcell.rci.pool;

/**
 * definitions - constants
 *
 *
 */
public interface INetworkDefs {

	String SUBNET_INVTYPE		= "Subnet";
	String NETWORK_INV_ICON						= "Icon";
	/**
	 * The class name is held only as text, so renaming or moving that class leaves this string
	 * pointing at the old name.
	 */
	String SUBNET_INVOBJECT_CLASSNAME			= "com.obviro.redcell.pool.inventory.SubnetInvObject";

	// Action success
	int SUCCESS							= 0;

	/**
	 * The four state icons correspond by name to the free, split, allocated and reserved status
	 * codes below; unknown status has no icon of its own here.
	 */
	String NETWORK_INV_ICON_DEFAULT		= "com.obviro.redcell.pool.images.subnet_management";
	String NETWORK_INV_ICON_ALLOCATED	= "com.obviro.redcell.pool.images.subnet_allocated";
	String NETWORK_INV_ICON_FREE		= "com.obviro.redcell.pool.images.subnet_free";
	String NETWORK_INV_ICON_RESERVED	= "com.obviro.redcell.pool.images.subnet_reserved";
	String NETWORK_INV_ICON_SPLIT		= "com.obviro.redcell.pool.images.subnet_split";

	// The name of the attribute group
	String SUBNET_CLASSNAME				= "com.obviro.redcell.pool.SubnetPool";

	// The attribute name prefix for all attributes within the SubetPool attribute group
	String SUBNET_ATTR_PREFIX				= SUBNET_CLASSNAME + "_";

	// List of all known attribute names within the SubnetPool attribute group
	String SUBNET_ATTR_ALLOW_BROADCAST_ADDRESS = SUBNET_ATTR_PREFIX + "AllowBroadcastAddress";
	/**
	 * Each name is the group class name, an underscore, then a suffix, so SUBNET_ATTR_SIZE is
	 * "com.obviro.redcell.pool.SubnetPool_Size". The stored suffix, not the Java constant name,
	 * identifies the attribute, so keep suffixes unchanged when renaming constants.
	 */
	String SUBNET_ATTR_ALLOW_NETWORK_ADDRESS = SUBNET_ATTR_PREFIX + "AllowNetworkAddress";
	/**
	 * The suffix does not follow the constant name here: SUBNET_ATTR_ID is stored as "Name", while
	 * the subnet address in SUBNET_ATTR_IP is stored as "SubnetID".
	 */
	String SUBNET_ATTR_ID				= SUBNET_ATTR_PREFIX + "Name";
	String SUBNET_ATTR_OWNER_OID		= SUBNET_ATTR_PREFIX + "OwnerOID";
	String SUBNET_ATTR_SIZE				= SUBNET_ATTR_PREFIX + "Size";
	String SUBNET_ATTR_STATUS			= SUBNET_ATTR_PREFIX + "SubnetStatus";
	String SUBNET_ATTR_TYPE				= SUBNET_ATTR_PREFIX + "Type";
	String SUBNET_ATTR_PARENT_OID		= SUBNET_ATTR_PREFIX + "ParentOID";
	String SUBNET_ATTR_DEFINITION_OID	= SUBNET_ATTR_PREFIX + "PoolDefOID";
	/**
	 * Two more names differ from their suffixes: SUBNET_ATTR_ADDRESSSPACE_OID is stored as
	 * "EquipmentOID" and SUBNET_ATTR_CUSTOMER_OID as "CustomerID".
	 */
	String SUBNET_ATTR_ADDRESSSPACE_OID	= SUBNET_ATTR_PREFIX + "EquipmentOID";
	String SUBNET_ATTR_CUSTOMER_OID		= SUBNET_ATTR_PREFIX + "CustomerID";
	String SUBNET_ATTR_MAX_ALLOC		= SUBNET_ATTR_PREFIX + "MaxAlloc";
	String SUBNET_ATTR_DESC				= SUBNET_ATTR_PREFIX + "Description";
	String SUBNET_ATTR_IP				= SUBNET_ATTR_PREFIX + "SubnetID";
	String SUBNET_ATTR_MASK				= SUBNET_ATTR_PREFIX + "MaskSize";
	String SUBNET_ATTR_SUBNET_VALUE		= SUBNET_ATTR_PREFIX + "SubnetValue";
	String SUBNET_ATTR_USED				= SUBNET_ATTR_PREFIX + "Used";
	String SUBNET_ATTR_RESERVED			= SUBNET_ATTR_PREFIX + "Reserved";
	String SUBNET_ATTR_FREE				= SUBNET_ATTR_PREFIX + "Free";
	String SUBNET_ATTR_ALLOCATED		= SUBNET_ATTR_PREFIX + "Allocated";
	String SUBNET_ATTR_PCT_FREE			= SUBNET_ATTR_PREFIX + "PercentFree";
	String SUBNET_ATTR_PCT_USED			= SUBNET_ATTR_PREFIX + "PercentUsed";
	String SUBNET_ATTR_PCT_RESERVED		= SUBNET_ATTR_PREFIX + "PercentReserved";
	/**
	 * "Status" here is a separate attribute from SUBNET_ATTR_STATUS, whose suffix is
	 * "SubnetStatus"; the next constant's suffix is "TotalAllocPct", not "PercentAllocated".
	 */
	String SUBNET_ATTR_POOL_STATUS		= SUBNET_ATTR_PREFIX + "Status";
	String SUBNET_ATTR_PCT_ALLOCATED		= SUBNET_ATTR_PREFIX + "TotalAllocPct";
	String SUBNET_ATTR_HOST_RANGE		= SUBNET_ATTR_PREFIX + "HostRange";
	String SUBNET_ATTR_WARN_LEVEL		= SUBNET_ATTR_PREFIX + "WarnLevel";
	String SUBNET_ATTR_CRIT_LEVEL		= SUBNET_ATTR_PREFIX + "CritLevel";
	/**
	 * One owner reference attribute per owner kind: service, customer and equipment each have
	 * their own suffix.
	 */
	String SUBNET_ATTR_OWSERVICE_OID	= SUBNET_ATTR_PREFIX + "ServiceOwnerOID";
	String SUBNET_ATTR_OWCUSTOMER_OID	= SUBNET_ATTR_PREFIX + "CustomerOwnerOID";
	String SUBNET_ATTR_OWEQUIPMENT_OID	= SUBNET_ATTR_PREFIX + "EquipmentOwnerOID";

	// Permission needed for managing subnets
	String NETWORK_PERM_MANAGE_SUBNETS			= "RCCore:ManageNetworkSubnets";


	/**
	 * The customer value matches SUBNET_OWNER_TYPE_CUSTOMER, "SC-Customer", while the service
	 * value is spelled with an underscore and differs from SUBNET_OWNER_TYPE_SERVICE,
	 * "SC-ServiceDefinition".
	 */
	String SUBNET_CUSTOMER_ENTITY_TYPE		= "SC-Customer";
	String SUBNET_SERVICE_ENTITY_TYPE		= "SC_Service";

	// Subnet status values
	int SUBNET_STATUS_UNKNOWN				= 0;	// status undefined
	int SUBNET_STATUS_FREE					= 1;	// available for grabbing
	int SUBNET_STATUS_SPLIT					= 2;	// has children subnets
	int SUBNET_STATUS_ALLOC					= 3;	// allocated
	int SUBNET_STATUS_RESERVED				= 4;	// reserved
	/**
	 * The codes are listed in ascending order from zero, so each index equals its code:
	 * SUBNET_STATUS_OPTIONS[3] is 3, SUBNET_STATUS_ALLOC. The int constants are autoboxed into
	 * Integer elements.
	 */
	Integer[] SUBNET_STATUS_OPTIONS			= {SUBNET_STATUS_UNKNOWN,
											   SUBNET_STATUS_FREE,
											   SUBNET_STATUS_SPLIT,
											   SUBNET_STATUS_ALLOC,
											   SUBNET_STATUS_RESERVED};
	String MSG_PREFIX_SUBNET_STATUS			= "com.obviro.redcell.subnet.status";

	// Subnet type names
	String SUBNET_TYPE_STR_MANAGEMENT		= "Management";
	String SUBNET_TYPE_STR_SERVICE			= "Service";
	String SUBNET_TYPE_STR_LOOPBACK			= "Loopback";

	//They have the same value if they are the index on the array of possible values
	int SUBNET_TYPE_MANAGEMENT				= 0;
	int SUBNET_TYPE_SERVICE					= 1;
	int SUBNET_TYPE_LOOPBACK				= 2;

	/**
	 * The subnet-type indices and the IP-version indices both start at 0, so an int value alone
	 * does not tell which list it refers to: 1 means Service in one and IPv6 in the other.
	 */
	String SUBNET_TYPE_STR_IPV4				= "IPv4";
	String SUBNET_TYPE_STR_IPV6				= "IPv6";

	//They have the same value if they are the index on the array of possible values
	int SUBNET_TYPE_IPV4					= 0;
	int SUBNET_TYPE_IPV6					= 1;

	// The following strings designate the owner type of the subnet
	String SUBNET_OWNER_TYPE_STR_NONE		= "None";
	String SUBNET_OWNER_TYPE_STR_CUSTOMER	= "Customer";
	String SUBNET_OWNER_TYPE_STR_EQUIP		= "Equipment";
	String SUBNET_OWNER_TYPE_STR_LOCATION	= "Location";
	String SUBNET_OWNER_TYPE_STR_SERVICE	= "Service";

	// The following strings designate the entity type of the owner of the subnet
	String SUBNET_OWNER_TYPE_NONE		 = "None";
	/**
	 * Pairs with the display strings above: None and Location are the same in both sets, while
	 * Customer maps to "SC-Customer", Equipment to "EquipmentManager" and Service to
	 * "SC-ServiceDefinition".
	 */
	String SUBNET_OWNER_TYPE_CUSTOMER	 = "SC-Customer";
	String SUBNET_OWNER_TYPE_EQUIP		 = "EquipmentManager";
	String SUBNET_OWNER_TYPE_LOCATION	 = "Location";
	String SUBNET_OWNER_TYPE_SERVICE	 = "SC-ServiceDefinition";

	// Free subnet info
	int NO_SUBNET_FREE						= 0;
	/**
	 * The values combine as bits: RIGHT (1) | LEFT (2) gives ALL (3), and NO (0) has neither bit
	 * set.
	 */
	int RIGHT_SUBNET_FREE					= 1;
	int LEFT_SUBNET_FREE					= 2;
	int ALL_SUBNET_FREE						= 3;

	// Subnet drop-in property names
	String SUBNET_PROP_FORM_NAME			= "SubnetDropinFormName";
	/**
	 * Property names under which a drop-in stores its form name, action, parameter set and rule
	 * name.
	 */
	String SUBNET_PROP_ACTION				= "SubnetAction";
	String SUBNET_PROP_PARAMSET_NAME		= "SubnetParamSetName";
	String SUBNET_PROP_RULE_NAME			= "SubnetRuleName";

	// Schema definitions
	String SUBNET_SCHEMA_BASE				= "com.obviro.redcell.inventory.base.EntityTypeDefinition::BASE_NETWORK_SUBNET_SCHEMA";
	/**
	 * Each schema key has the form "class::NAME", joining the definition class name and the schema
	 * name with a double colon.
	 */
	String SUBNET_SCHEMA_CREATE				= "com.obviro.redcell.inventory.base.EntityTypeDefinition::CREATE_NETWORK_SUBNET_SCHEMA";
	String SUBNET_SCHEMA_ASSIGN				= "com.obviro.redcell.inventory.base.EntityTypeDefinition::ASSIGN_NETWORK_SUBNET_SCHEMA";

	// Schema attributes for 'create'
	String SUBNET_SCHEMA_CREATE_ATTR_SUBNETOID	= "CreateNetworkSubnetSchema_SubnetOid";
	/**
	 * Create-schema attribute names share the "CreateNetworkSubnetSchema_" prefix and use hyphens
	 * in their field part, unlike the SubnetPool attribute names.
	 */
	String SUBNET_SCHEMA_CREATE_ATTR_ID			= "CreateNetworkSubnetSchema_Subnet-ID";
	String SUBNET_SCHEMA_CREATE_ATTR_SUBNET_TYPE	= "CreateNetworkSubnetSchema_Subnet-Type";
	String SUBNET_SCHEMA_CREATE_ATTR_SUBNET_SIZE	= "CreateNetworkSubnetSchema_Subnet-Size";
	String SUBNET_SCHEMA_CREATE_ATTR_OWNER_TYPE		= "CreateNetworkSubnetSchema_Owner-Type";
	String SUBNET_SCHEMA_CREATE_ATTR_OWNER			= "CreateNetworkSubnetSchema_Owner";

	// Schema attributes for 'assign'
	String SUBNET_SCHEMA_ASSIGN_ATTR_ID			= "AssignNetworkSubnetSchema_Subnet-ID";
	String SUBNET_SCHEMA_ASSIGN_ATTR_SIZE			= "AssignNetworkSubnetSchema_Subnet-Size";
	String SUBNET_SCHEMA_ASSIGN_ATTR_OWNER_TYPE		= "AssignNetworkSubnetSchema_Owner-Type";
	String SUBNET_SCHEMA_ASSIGN_ATTR_OWNER			= "AssignNetworkSubnetSchema_Owner";
	/**
	 * Assign-schema attribute names share the "AssignNetworkSubnetSchema_" prefix; the pool
	 * definition field keeps the "PoolDefOID" suffix that the SubnetPool group also uses.
	 */
	String SUBNET_SCHEMA_ASSIGN_ATTR_ALLOC			= "AssignNetworkSubnetSchema_Allocate-Subnet";
	String SUBNET_SCHEMA_ASSIGN_ATTR_PARENT_TYPE	= "AssignNetworkSubnetSchema_Parent-Type";
	String SUBNET_SCHEMA_ASSIGN_ATTR_PARENT			= "AssignNetworkSubnetSchema_Parent";
	String SUBNET_SCHEMA_ASSIGN_ATTR_POOL_DEF		= "AssignNetworkSubnetSchema_PoolDefOID";
	String SUBNET_SCHEMA_ASSIGN_ATTR_DESC			= "AssignNetworkSubnetSchema_Subnet-Desc";
	String SUBNET_SCHEMA_ASSIGN_ATTR_WARN_LEVEL		= "AssignNetworkSubnetSchema_Warning-Threshold";
	String SUBNET_SCHEMA_ASSIGN_ATTR_CRIT_LEVEL		= "AssignNetworkSubnetSchema_Critical-Threshold";
	String SUBNET_SCHEMA_ASSIGN_ATTR_CUSTOMERID		= "AssignNetworkSubnetSchema_Customer-ID";

	// Task definitions
	String SUBNET_TASKDEF_CREATE			= "com.obviro.redcell.inventory.task.TaskDefinition::CREATE_NETWORK_SUBNET";
	/**
	 * Ten task definitions in the same "class::NAME" form as the schema keys; the remove task is
	 * named DELETE_NETWORK_SUBNET rather than REMOVE.
	 */
	String SUBNET_TASKDEF_REMOVE			= "com.obviro.redcell.inventory.task.TaskDefinition::DELETE_NETWORK_SUBNET";
	String SUBNET_TASKDEF_RELEASE			= "com.obviro.redcell.inventory.task.TaskDefinition::RELEASE_NETWORK_SUBNET";
	String SUBNET_TASKDEF_ALLOCATE			= "com.obviro.redcell.inventory.task.TaskDefinition::ALLOCATE_NETWORK_SUBNET";
	String SUBNET_TASKDEF_ASSIGN			= "com.obviro.redcell.inventory.task.TaskDefinition::ASSIGN_NETWORK_SUBNET";
	String SUBNET_TASKDEF_UNASSIGN			= "com.obviro.redcell.inventory.task.TaskDefinition::UNASSIGN_NETWORK_SUBNET";
	String SUBNET_TASKDEF_SPLIT				= "com.obviro.redcell.inventory.task.TaskDefinition::SPLIT_NETWORK_SUBNET";
	String SUBNET_TASKDEF_RECOVER			= "com.obviro.redcell.inventory.task.TaskDefinition::RECOVER_NETWORK_SUBNET";
	String SUBNET_TASKDEF_RESERVE			= "com.obviro.redcell.inventory.task.TaskDefinition::RESERVE_NETWORK_SUBNET";
	String SUBNET_TASKDEF_UNRESERVE			= "com.obviro.redcell.inventory.task.TaskDefinition::UNRESERVE_NETWORK_SUBNET";

	// Subnet action category
	String SUBNET_ACTION_CATEGORY			= "subnet.action";

	// Subnet actions
	String SUBNET_ACTION_CREATE				= "create";
	/**
	 * The ten action names pair one-to-one with the ten task definitions above, with "remove"
	 * matching the DELETE task.
	 */
	String SUBNET_ACTION_REMOVE				= "remove";
	String SUBNET_ACTION_ASSIGN				= "assign";
	String SUBNET_ACTION_UNASSIGN			= "unassign";
	String SUBNET_ACTION_RELEASE			= "release";
	String SUBNET_ACTION_ALLOCATE			= "allocate";
	String SUBNET_ACTION_SPLIT				= "split";
	String SUBNET_ACTION_RECOVER			= "recover";
	String SUBNET_ACTION_RESERVE			= "reserve";
	String SUBNET_ACTION_UNRESERVE			= "unreserve";

	// Misc
	String SUBNET_DELIMITER					= "/";

	// Definition of containment relationship between pool range and network pools
	String RANGE_CONTAINMENT_NAME 			= "NetworkPoolRange";

	// Help
	String HELP_POOL_SUBNET_EDITOR_GENERAL	= "com.obviro.redcell.pool.help.subnet_editor_general";

	// Query rule used to fetch subnet children
	String SUBNET_CHILD_QUERY_FETCH_RULE	= "com.obviro.redcell.pool.inventory.SubnetReferencedEntityQueryRule";


}
