/*
 * Gathers the named values the pool component shares: inventory type and attribute names for
 * pools, ranges, allocations, pool definitions and boundaries; integer codes for scopes, styles,
 * key kinds, statuses, actions and contexts; message numbers; task names; icon paths; help keys;
 * and class names held as text. There is no method and no changing state, and callers read the
 * fields directly, since every field of an interface is public, static and final whether or not it
 * says so. Most attribute names follow one pattern: the inventory type name plus an underscore as
 * the prefix, then the field part. The Integer and String arrays group codes into ordered option
 * lists, and several of them line up position for position with the codes they hold.
 */
package com.obviro.redcell.rci.pool;

/**
 * This class defines constants used by the Pool API.
 */

public interface IPoolDefs
{
    /**
     * A String field set from a literal or a constant expression is a compile-time constant, so
     * classes that read it get the text copied in when they compile. After editing a value here,
     * recompile those classes too, or they keep the old text. This value is also the package part
     * of the pool class names below; for example, POOL_CLASS is this value plus ".Pool".
     */
    static final String JOB_CATEGORY            = "com.obviro.redcell.pool";
    static final String JOB_MSG_CAT             = "POOL_JOB";
    static final String RANGE_CATEGORY          = "POOL_RANGE";

    /**
     * Same text as POOLDEF_CLASSNAME. Likewise POOL_CLASS matches POOL_CLASSNAME, POOL_RANGE_CLASS
     * matches RANGE_CLASSNAME, and ALLOCATION_CLASS matches ALLOC_CLASSNAME. Each pair is two
     * separate fields, so editing one leaves the other as it was, and any comparison between them
     * stops matching.
     */
    static final String POOL_TYPE_CLASS         = "com.obviro.redcell.pool.PoolDefinition";
    static final String POOL_CLASS              = "com.obviro.redcell.pool.Pool";
    static final String POOL_RANGE_CLASS        = "com.obviro.redcell.pool.PoolRange";
    static final String ALLOCATION_CLASS        = "com.obviro.redcell.pool.AllocationRecord";
    static final String CUSTOMER_CLASS_NAME     = "com.obviro.redcell.service.Customer";
    /**
     * POOL_UTIL_RULE and ALLOCATION_UTIL hold class names as plain text, so the compiler does not
     * tie them to the classes they name.
     */
    static final String POOL_UTIL_RULE          = "com.obviro.redcell.pool.PoolUtil";
    static final String ALLOCATION_UTIL         = "com.obviro.redcell.pool.api.AllocationUtil";
    /**
     * Same text as ASSOC_POOL_ALLOCATION and ASSOC_ALLOC_POOL below, so all three name one
     * association. ASSOCIATION_CUST_POOL likewise matches ASSOC_POOL_CUSTOMER, while
     * ASSOCIATION_EQUIP_ALLOC has no twin.
     */
    static final String ASSOCIATION_POOL_ALLOC  = "Pool Allocation";
    static final String ASSOCIATION_EQUIP_ALLOC = "Service Equipment Allocation";
    static final String ASSOCIATION_CUST_POOL   = "Customer Resource Pool";

    static final String POOL_PROPERTY_FILE      = "com.obviro.redcell.pool.default_contexts";
    /**
     * Same text as POOL_MSG_CATEGORY. OWNER, two lines down, holds the same "POOL" as
     * COMPONENT_ID.
     */
    static final String MSG_CATEGORY            = "POOL_API";
    static final String POOL_MSG_EDITOR         = "POOL_EDITOR";
    static final String OWNER                   = "POOL";
    /**
     * POOL_ICON and POOL_ICON_DEFAULT hold the same dotted name ending in .gif, so the two stay
     * alike only until one of them is changed.
     */
    static final String POOL_ICON               = "com.obviro.redcell.pool.images.pool.gif";
    static final String POOL_ICON_DEFAULT       = "com.obviro.redcell.pool.images.pool.gif";
    static final String POOL_PKG_PREFIX         = "";
    static final String POOL_ENTITY_TYPE_PREFIX = "Pool";
    
    static final String POOL_INVOBJECT_CLASSNAME  = "com.obviro.redcell.pool.inventory.PoolInvObject";
    static final String RANGE_INVOBJECT_CLASSNAME = "com.obviro.redcell.pool.inventory.PoolRangeInvObject";
    /**
     * Adding an underscore gives POOL_ATTR_PREFIX ("Pool" to "Pool_"). The same
     * type-plus-underscore rule links RANGE_INVTYPE, ALLOC_INVTYPE, POOLDEF_INVTYPE,
     * BOUNDARY_INVTYPE and CUSTOMER_INVTYPE to their attribute prefixes.
     */
    static final String POOL_INVTYPE              = "Pool";
    /**
     * The three permission strings share the form component, colon, object: "POOL:Pool" here, then
     * "POOL:Allocation" and "POOL:Definition" further down. The "POOL" part equals COMPONENT_ID.
     */
    static final String PERM_MANAGE_POOL          = "POOL:Pool";
    /**
     * Same text as POOL_CLASS.
     */
    static final String POOL_CLASSNAME            = "com.obviro.redcell.pool.Pool";
    /**
     * Every POOL_ATTR_ name from here to POOL_ATTR_OWNER_CONTEXT starts with this prefix, so a
     * startsWith test on "Pool_" matches each of them.
     */
    static final String POOL_ATTR_PREFIX          = "Pool_";
    static final String POOL_ATTR_NAME            = "Pool_Name";
    static final String POOL_ATTR_TYPE            = "Pool_Type";
    static final String POOL_ATTR_DESC            = "Pool_Description";
    static final String POOL_ATTR_CUSTOMER        = "Pool_CustomerID";
    static final String POOL_ATTR_EQUIPMENT       = "Pool_EquipmentOID";
    static final String POOL_ATTR_MAX_ALLOC       = "Pool_MaxAlloc";
    /**
     * Holds "Pool_PoolScope", which differs from DB_POOL_ATTR_SCOPE ("Pool_Scope"), so the two
     * names are not interchangeable in lookups.
     */
    static final String POOL_ATTR_SCOPE           = "Pool_PoolScope";
    static final String POOL_ATTR_STYLE           = "Pool_Style";
    static final String POOL_ATTR_OVERLOAD        = "Pool_AllowOverload";
    static final String POOL_ATTR_MAXLOAD         = "Pool_MaxLoad";
    static final String POOL_ATTR_OWNER_OID       = "Pool_OwnerOID";
    static final String POOL_ATTR_DEFAULT         = "Pool_IsDefault";
    static final String POOL_ATTR_ICON            = "Pool_Icon";
    static final String POOL_ATTR_SIZE            = "Pool_Size";
    static final String POOL_ATTR_SIZE_LABEL      = "Pool_SizeLabel";
    static final String POOL_ATTR_USED            = "Pool_Used";
    static final String POOL_ATTR_FREE            = "Pool_Free";
    static final String POOL_ATTR_FREE_LABEL      = "Pool_FreeLabel";
    static final String POOL_ATTR_ALLOCATED       = "Pool_Allocated";
    static final String POOL_ATTR_RESERVED        = "Pool_Reserved";
    static final String POOL_ATTR_PCT_FREE        = "Pool_PercentFree";
    static final String POOL_ATTR_PCT_USED        = "Pool_PercentUsed";
    /**
     * The value is "Pool_TotalAllocPct", not the Pool_Percent form its neighbours use, so search
     * by this text when tracing where it is read or written.
     */
    static final String POOL_ATTR_PCT_ALLOCATED   = "Pool_TotalAllocPct";
    static final String POOL_ATTR_PCT_RESERVED    = "Pool_PercentReserved";
    static final String POOL_ATTR_STATUS          = "Pool_Status";
    static final String POOL_ATTR_STATUS_ICON     = "Pool_StatusIcon";
    static final String POOL_ATTR_WARN_LEVEL      = "Pool_WarnLevel";
    static final String POOL_ATTR_CRIT_LEVEL      = "Pool_CritLevel";
    static final String POOL_ATTR_DEFINITION_OID  = "Pool_PoolDefOID";
    static final String POOL_ATTR_ALLOCATION_OID  = "Pool_AllocationOID";
    static final String POOL_ATTR_UNLIMITED       = "Pool_Unlimited";
    static final String POOL_ATTR_PARENT_OID      = "Pool_ParentOID";
    static final String POOL_ATTR_SUBNET_STATUS   = "Pool_SubnetStatus";
    static final String POOL_ATTR_DENY_ALLOCATION = "Pool_DenyAllocation";
    static final String POOL_ATTR_INTERNAL_ONLY   = "Pool_InternalOnly";
    static final String POOL_ATTR_DOMAIN_OID      = "Pool_DomainOID";
    static final String POOL_ATTR_OWNER_CONTEXT   = "Pool_OwnerContext";

    /**
     * Same text as RANGE_CONTAINMENT_NAME, and equal to RANGE_ATTR_PREFIX without its underscore.
     * RANGE_CLASSNAME repeats POOL_RANGE_CLASS.
     */
    static final String RANGE_INVTYPE          = "PoolRange";
    static final String RANGE_CLASSNAME        = "com.obviro.redcell.pool.PoolRange";
    static final String RANGE_ATTR_PREFIX      = "PoolRange_";
    /**
     * Equals RANGE_ATTR_PREFIX plus POOL_FOID_ATTR_NAME ("PoolRange_" + "PoolOID"). The values are
     * written out in full rather than joined, so changing either part alone ends that match.
     */
    static final String RANGE_ATTR_POOL_OID    = "PoolRange_PoolOID";
    static final String RANGE_ATTR_DESC        = "PoolRange_Description";
    static final String RANGE_ATTR_CUSTOM_KEY  = "PoolRange_CustomKey";
    static final String RANGE_ATTR_START       = "PoolRange_Start";
    static final String RANGE_ATTR_END         = "PoolRange_End";
    static final String RANGE_ATTR_ALLOCS      = "PoolRange_Allocations";
    static final String RANGE_ATTR_ORDINAL     = "PoolRange_Ordinal";
    static final String RANGE_ATTR_EXCLUDE     = "PoolRange_IsExclude";
    static final String RANGE_ATTR_ALLOC_STYLE = "PoolRange_AllocationStyle";
    static final String RANGE_ATTR_START_IP    = "PoolRange_StartIP";
    static final String RANGE_ATTR_END_IP      = "PoolRange_EndIP";
    static final String RANGE_ATTR_NETWORK_MASK = "PoolRange_NetworkMask";
    static final String RANGE_ATTR_SUBNET_MASK  = "PoolRange_SubnetMask";
    static final String RANGE_ATTR_NETWORK      = "PoolRange_Network";
    static final String RANGE_ATTR_SUBNET       = "PoolRange_Subnet";
    static final String POOL_FOID_ATTR_NAME    = "PoolOID";
    static final String RANGE_CONTAINMENT_NAME = "PoolRange";

    // Constants for the PoolAllocation object
    static final String ALLOC_INVOBJECT_CLASSNAME     = "com.obviro.redcell.pool.inventory.AllocationInvObject";
    /**
     * Every ALLOC_ATTR_ name below starts with "Allocation_", which is this value plus an
     * underscore. ALLOC_CLASSNAME repeats ALLOCATION_CLASS.
     */
    static final String ALLOC_INVTYPE                 = "Allocation";
    static final String PERM_MANAGE_ALLOC             = "POOL:Allocation";
    static final String ALLOC_CLASSNAME               = "com.obviro.redcell.pool.AllocationRecord";
    static final String ALLOC_ATTR_PREFIX             = "Allocation_";
    static final String ALLOC_ATTR_TYPE               = "Allocation_AllocationType";
    static final String ALLOC_ATTR_VALUE              = "Allocation_Value";
    static final String ALLOC_ATTR_CUSTOM_KEY         = "Allocation_CustomKey";
    static final String ALLOC_ATTR_DESC               = "Allocation_Description";
    static final String ALLOC_ATTR_POOL_OID           = "Allocation_PoolOID";
    static final String ALLOC_ATTR_EQUIPMENT_OID      = "Allocation_EquipmentOID";
    /**
     * The stored text is "Allocation_ServiceOID", so searching for that text, not the field name,
     * finds every place it is read or written.
     */
    static final String ALLOC_ATTR_CONSUMER_OID       = "Allocation_ServiceOID";
    static final String ALLOC_ATTR_POOL_TYPE          = "Allocation_PoolType";
    static final String ALLOC_ATTR_OVER_ALLOCATION_ID = "Allocation_OverAllocationId" ;
    static final String ALLOC_ATTR_LONG_VALUE         = "Allocation_LongValue";

    // Constants for the PoolDefInvObject
    static final String POOLDEF_ICON               = "com.obviro.redcell.pool.images.pooldefinition.gif";
    /**
     * POOLDEF_ICON and POOLDEF_ICON_DEFAULT hold the same path, as POOL_ICON and POOL_ICON_DEFAULT
     * do.
     */
    static final String POOLDEF_ICON_DEFAULT       = "com.obviro.redcell.pool.images.pooldefinition.gif";
    static final String POOLDEF_PKG_PREFIX         = "";
    static final String POOLDEF_INVOBJECT_CLASSNAME   = "com.obviro.redcell.pool.inventory.PoolDefInvObject";
    static final String BOUNDARY_INVOBJECT_CLASSNAME  = "com.obviro.redcell.pool.inventory.PoolBoundaryInvObject";
    /**
     * Adding an underscore gives POOLDEF_ATTR_PREFIX. POOLDEF_CLASSNAME, two lines down, repeats
     * POOL_TYPE_CLASS.
     */
    static final String POOLDEF_INVTYPE               = "PoolDefinition";
    static final String PERM_MANAGE_POOL_DEF          = "POOL:Definition";
    static final String POOLDEF_CLASSNAME             = "com.obviro.redcell.pool.PoolDefinition";
    static final String POOLDEF_ATTR_PREFIX           = "PoolDefinition_";
    static final String POOLDEF_ATTR_NAME             = "PoolDefinition_Name";
    static final String POOLDEF_ATTR_SCOPE            = "PoolDefinition_Scope";
    static final String POOLDEF_ATTR_STYLE            = "PoolDefinition_Style";
    static final String POOLDEF_ATTR_OVERLOAD         = "PoolDefinition_AllowOverload";
    static final String POOLDEF_ATTR_MAXLOAD          = "PoolDefinition_MaxLoad";
    static final String POOLDEF_ATTR_ALLOW_ROGUES     = "PoolDefinition_AllowRogues";
    static final String POOLDEF_ATTR_KEY_TYPE         = "PoolDefinition_CustomKeyType";
    static final String POOLDEF_ATTR_KEY_LABEL        = "PoolDefinition_CustomKeyLabel";
    static final String POOLDEF_ATTR_USER_DEF         = "PoolDefinition_IsUserType";
    static final String POOLDEF_ATTR_OWNER            = "PoolDefinition_Owner";
    static final String POOLDEF_ATTR_ICON             = "PoolDefinition_Icon";
    static final String POOLDEF_ATTR_CONSTRAINT       = "PoolDefinition_Constraint";
    /**
     * Starts with "PoolDefinitionX_" rather than POOLDEF_ATTR_PREFIX. A startsWith check on
     * "PoolDefinition_" does not match it, while one on "PoolDefinition" does.
     */
    static final String POOLDEF_ATTR_CONTEXTLIST      = "PoolDefinitionX_ContextList";

    // Constants for the PoolBoundaryInvObject
    static final String BOUNDARY_INVTYPE              = "PoolBoundary";
    /**
     * BOUNDARY_INVTYPE ("PoolBoundary") plus an underscore gives BOUNDARY_ATTR_PREFIX, and the
     * same word is BOUNDARY_CONTAINMENT_NAME. Unlike the pool, range and definition class names,
     * this one has no second copy in the top block.
     */
    static final String BOUNDARY_CLASSNAME            = "com.obviro.redcell.pool.PoolBoundary";
    static final String BOUNDARY_ATTR_PREFIX          = "PoolBoundary_";
    /**
     * Holds "PoolBoundary_PoolType", which is BOUNDARY_ATTR_PREFIX joined to
     * POOLDEF_FOID_ATTR_NAME. The text ends in PoolType even though the field name ends in OID.
     */
    static final String BOUNDARY_ATTR_POOLDEF_OID     = "PoolBoundary_PoolType";
    static final String BOUNDARY_ATTR_MIN             = "PoolBoundary_MinValue";
    static final String BOUNDARY_ATTR_MAX             = "PoolBoundary_MaxValue";
    /**
     * The value ends in "MaxAlloc", the same tail as POOL_ATTR_MAX_ALLOC ("Pool_MaxAlloc").
     */
    static final String BOUNDARY_ATTR_ALLOCS          = "PoolBoundary_MaxAlloc";
    static final String BOUNDARY_ATTR_EXCLUDE         = "PoolBoundary_IsExclude";
    static final String BOUNDARY_ATTR_DESC            = "PoolBoundary_Description";
    static final String BOUNDARY_ATTR_START_IP        = "PoolBoundary_StartIP";
    static final String BOUNDARY_ATTR_END_IP          = "PoolBoundary_EndIP";
    static final String BOUNDARY_ATTR_SUB_MASK        = "PoolBoundary_SubnetMask";
    static final String BOUNDARY_ATTR_NET_MASK        = "PoolBoundary_NetworkMask";
    static final String BOUNDARY_ATTR_SUBNET          = "PoolBoundary_Subnet";
    static final String BOUNDARY_ATTR_NETWORK         = "PoolBoundary_Network";
    static final String POOLDEF_FOID_ATTR_NAME        = "PoolType";
    static final String BOUNDARY_CONTAINMENT_NAME     = "PoolBoundary";

    //Subnet constants
    static final int    ALLOC_STYLE_GENERAL          = 0;
    /**
     * ALLOC_STYLE_GENERAL, ALLOC_STYLE_SPECIFIC and ALLOC_STYLE_AUTO take 0, 1 and 2. Scopes,
     * styles, key kinds and statuses use the same small numbers, so an int alone does not say
     * which group it belongs to.
     */
    static final int    ALLOC_STYLE_SPECIFIC         = 1;
    static final int    ALLOC_STYLE_AUTO             = 2;
    /**
     * Written with literals, not the ALLOC_STYLE_ names. It matches them today, with position
     * equal to value (element 2 is ALLOC_STYLE_AUTO), but it does not follow if those constants
     * are renumbered.
     */
    static final Integer[] ALLOC_STYLE_OPTIONS       = {0, 1, 2};
    /**
     * Begins with MSG_PREFIX_ALLOC followed by ".style", so a startsWith test on MSG_PREFIX_ALLOC
     * also matches this prefix.
     */
    static final String MSG_PREFIX_ALLOC_STYLE       = "com.obviro.redcell.pool.allocation.style";

    /**
     * Scope codes run 0 to 3 with no gaps. DB_SCOPE_VALUES and SCOPE_OPTIONS are both ordered so
     * that a scope code used as a position picks its own entry.
     */
    static final int    SCOPE_DEVICE                 = 0;
    static final int    SCOPE_SYSTEM                 = 1;
    static final int    SCOPE_SERVICE                = 2;
    static final int    SCOPE_CUSTOMER               = 3;

    /**
     * Style codes run 0 to 6. STYLE_OPTIONS lists six of them and TASK_ALLOC_STYLES has six
     * entries, so check both when adding or renumbering a style.
     */
    static final int    STYLE_NUMBER                 = 0;
    static final int    STYLE_IP                     = 1;
    static final int    STYLE_NETWORK                = 2;
    static final int    STYLE_CUSTOM                 = 3;
    static final int    STYLE_SUBNET                 = 4;
    static final int    STYLE_STRING                 = 5;
    static final int    STYLE_IPV6                   = 6;
    
    /**
     * Key-kind codes run 0 to 2, and KEY_OPTIONS lists them in the same order.
     */
    static final int    CUSTOM_KEY_INT               = 0;
    static final int    CUSTOM_KEY_STRING            = 1;
    static final int    CUSTOM_KEY_IP                = 2;
    
    /**
     * Status codes run 0 to 4. STATUS_OPTIONS lists all five in order. STATUS_ICONS has four
     * entries, covering STATUS_OK to STATUS_OVERFLOW, so STATUS_NOT_APPLICABLE (4) has no entry
     * there.
     */
    static final int    STATUS_OK                    = 0;
    static final int    STATUS_WARN                  = 1;
    static final int    STATUS_CRITICAL              = 2;
    static final int    STATUS_OVERFLOW              = 3;
    static final int    STATUS_NOT_APPLICABLE        = 4;

    static final String WILD_CARD                    = "*";
    static final String STANDARD_DEFAULT_KEY         = "~";
    
    /**
     * These type names contain spaces and hyphens, for example "L3-VPN RD 0" and "IPv6 Address",
     * so matching against them needs the exact text, including case and spacing.
     */
    static final String TYPE_ACL                     = "ACL";
    static final String TYPE_DLCI                    = "DLCI";
    static final String TYPE_IPSEC_SEQ               = "IPSec Sequence";
    static final String TYPE_POLICY                  = "Policy Rule";
    static final String TYPE_SUB_IF                  = "Sub-Interface";
    static final String TYPE_TUNNEL                  = "Tunnel";
    static final String TYPE_VLAN                    = "VLAN";
    static final String TYPE_VCID                    = "VCID";
    static final String TYPE_VPI_VCI                 = "VPI-VCI";
    static final String TYPE_NETWORK                 = "Network";
    static final String TYPE_IP_ADDRESS              = "IP Address";
    static final String TYPE_SUBNET                  = "Subnet";
    static final String TYPE_IPV6                    = "IPv6 Address";
    static final String TYPE_L3VPN_RD0               = "L3-VPN RD 0";
    static final String TYPE_L3VPN_RD1               = "L3-VPN RD 1";
    static final String TYPE_L3VPN_RT                = "L3-VPN RT";
    
    // Constants representing subnet actions
    static final int CREATE                          = 100;
    /**
     * CREATE to SYNC take 100 to 104, ALLOCATE to ROGUE take 500 to 504, and EQUIPMENT to LOCATION
     * take 200 to 202, so these three groups never share a value. START, END and KEY further down
     * reuse 100, 101 and 102.
     */
    static final int UPDATE                          = 101;
    static final int DELETE                          = 102;
    static final int READ                            = 103;
    static final int SYNC                            = 104;
    /**
     * The allocation action codes run without a gap from 500. ALLOC_OPTIONS holds four of them and
     * leaves out RELEASE (501); ALLOC_IP_OPTIONS holds only ALLOCATE and RESERVE.
     */
    static final int ALLOCATE                        = 500;
    static final int RELEASE                         = 501;
    static final int RESERVE                         = 502;
    static final int OVERLOAD                        = 503;
    static final int ROGUE                           = 504;
    /**
     * These three codes, in this order, make up CONTEXT_OPTIONS.
     */
    static final int EQUIPMENT                       = 200;
    static final int CUSTOMER                        = 201;
    static final int LOCATION                        = 202;

    /**
     * CONTEXT_VALID_VALUES (1) and CONTEXT_FILTER (2) share their values with STYLE_IP,
     * STATUS_WARN and other small codes, so the constant name carries the meaning, not the number.
     */
    static final int CONTEXT_VALID_VALUES  = 1;
    static final int CONTEXT_FILTER       = 2;
    // Constants representing release codes
    static final int RELEASE_ALL                     = 900;

    // Database values for the pool scope
    static final String DB_POOL_ATTR_SCOPE           = "Pool_Scope";
    /**
     * Field names and text differ here: DB_SCOPE_DOMAIN holds "Service" and DB_SCOPE_UNKNOWN holds
     * "Customer". Go by the strings when mapping database scope text.
     */
    static final String DB_SCOPE_DEVICE              = "Device";
    static final String DB_SCOPE_SYSTEM              = "System";
    static final String DB_SCOPE_DOMAIN              = "Service";
    static final String DB_SCOPE_UNKNOWN             = "Customer";
    /**
     * Ordered to match the scope codes. DB_SCOPE_VALUES[SCOPE_CUSTOMER] is DB_SCOPE_VALUES[3],
     * which is "Customer". Finding a stored string's position gives its scope code; for example,
     * "System" at position 1 gives SCOPE_SYSTEM.
     */
    static final String[] DB_SCOPE_VALUES = {DB_SCOPE_DEVICE, DB_SCOPE_SYSTEM, DB_SCOPE_DOMAIN, DB_SCOPE_UNKNOWN};

    /**
     * COMPONENT_ID repeats OWNER. The three IDs after it are "POOL" plus an underscore and a word,
     * for example "POOL_SYNC".
     */
    static final String COMPONENT_ID                 = "POOL";
    static final String POOL_TYPE_ID                 = "POOL_TYPE";
    static final String POOL_READ_ID                 = "POOL_READ";
    static final String POOL_SYNC_ID                 = "POOL_SYNC";
    
    // SC References
    
    static final String CUSTOMER_INVTYPE = "SC-Customer";

    /**
     * Every customer attribute name starts with CUSTOMER_INVTYPE plus an underscore,
     * "SC-Customer_".
     */
    static final String CUSTOMER_ATTR_PREFIX = "SC-Customer_";
    static final String CUSTOMER_ATTR_NAME = "SC-Customer_Name";
    static final String CUSTOMER_ATTR_PARENT_OID = "SC-Customer_ParentOID";

    /**
     * Uses an underscore ("SC_Service") where CUSTOMER_INVTYPE uses a hyphen ("SC-Customer"), so
     * the two do not share a prefix form.
     */
    static final String SERVICE_INVTYPE = "SC_Service";

    // Constants for allocation/BoundaryInfo class messages
    static final String POOL_MSG_CATEGORY            = "POOL_API";
    /**
     * Numbers in this block run from 1 to 82, with 18, 19 and 23 unused. No two message constants
     * anywhere in this interface share a number, so a new message needs a number not yet taken.
     */
    static final int POOL_MSG_UNKNOWN_POOL           = 1;
    static final int POOL_MSG_UNKNOWN_TYPE           = 2;
    static final int POOL_MSG_OUT_OF_BOUNDS          = 3;
    static final int POOL_MSG_ALLOC_ERROR            = 4;
    static final int POOL_MSG_GENERAL_ERROR          = 5;
    static final int POOL_MSG_RANGE_ERROR            = 6;
    /**
     * From here the names drop the POOL_ prefix but continue the same numbering without a break.
     */
    static final int MSG_EQ_POOL_DUPLICATE           = 7;
    static final int MSG_RANGE_OUT_OF_BOUNDS         = 8;
    static final int MSG_RANGE_SMALL_END             = 9;
    static final int MSG_RANGE_START_OB              = 10;
    static final int MSG_RANGE_END_OB                = 11;
    static final int MSG_RANGE_EXCLUDE               = 12;
    static final int MSG_ALLOC_INT_KEY               = 13;
    static final int MSG_ALLOC_IP_KEY                = 14;
    static final int MSG_RANGE_INVALID_SUBMASK       = 15;
    static final int MSG_RANGE_DUPLICATE             = 16;
    static final int MSG_RANGE_OVERLAP               = 17;
    static final int MSG_NO_BOUNDARY                 = 20;
    static final int MSG_GENERIC_BOUNDARY            = 21;
    static final int MSG_DUPLICATE_POOLDEF           = 22;
    static final int MSG_INVALID_MASK                = 24;
    static final int MSG_ALLOC_WRONG_POOL            = 25;
    static final int MSG_ALLOC_WRONG_EQUIPMENT       = 26;
    static final int MSG_ALLOC_INVALID_RANGE         = 27;
    static final int MSG_ALLOC_MISSING_RANGE         = 28;
    static final int MSG_ALLOC_INVALID_ELEMENT       = 29;
    static final int MSG_ALLOC_MAX_ELEMENTS          = 30;
    static final int MSG_ALLOC_OUT_OF_BOUNDS         = 31;
    static final int MSG_MAX_ALLOC_REQUIRED          = 32;
    static final int MSG_MAX_ALLOC_EXCEEDS_SIZE      = 33;
    static final int MSG_EMPTY_POOL_RANGES           = 34;
    static final int MSG_EMPTY_POOL_SIZE             = 35;
    static final int MSG_MIN_EXCEEDS_MAX             = 36;
    static final int MSG_ALLOC_NUMBER_EXPECTED       = 37;
    static final int MSG_ALLOC_UNSUPPORTED_POOL      = 38;
    static final int MSG_DEFAULT_MISMATCHED_OWNER    = 39;    
    static final int MSG_DUPLICATE_ALLOCATION        = 40;
    static final int MSG_MULTI_ALLOC_UNSUPPORTED     = 41;
    static final int MSG_OVERLAPPING_ALLOCATION      = 42;
    static final int MSG_POOL_FULL                   = 43;
    static final int MSG_RANGE_FULL                  = 44;
    static final int MSG_NO_POOL                     = 45;
    static final int MSG_NO_RANGES                   = 46;
    static final int MSG_UNSUPPORTED_EQUIPMENT       = 47;
    static final int MSG_NO_POOL_TYPES               = 48;
    static final int MSG_MAX_ALLOC_EXCEEDED          = 49;
    static final int MSG_DEFAULT_DESCRIPTION         = 50;
    static final int MSG_DEFAULT                     = 51;
    static final int MSG_DUPLICATE_CUSTOMER_POOL     = 52;
    static final int MSG_DUPLICATE_DEFAULT_POOL      = 53;
    static final int MSG_DUPLICATE_CUSTOMER_EQ_POOL  = 54;
    static final int MSG_DUPLICATE_DEFAULT_EQ_POOL   = 55;
    static final int MSG_IPV6_ADDRESS_EXPECTED   = 56;
    
    static final int MSG_AUTO_ALLOCATION_FAILED_GEN    = 57;
    static final int MSG_AUTO_ALLOCATION_FAILED_DUP    = 58;
    static final int MSG_AUTO_ALLOCATION_FAILED_RETRY  = 59;
    static final int MSG_POOL_DOESNT_SUPPORT_AUTO_ALLOCATION = 60;
    static final int MSG_SERVICE_ALLOCATION_REF      = 61;
    static final int MSG_INVALID_POOL_VALUE          = 62;
    static final int MSG_EXCEEDS_MAX_ALLOCATIONS     = 63;
    static final int MSG_INVALID_RANGE               = 64;
    static final int MSG_INVALID_POOL_TYPE           = 65;
    static final int MSG_OVERLAPPING_EXTERNAL_RANGE  = 66;
    static final int MSG_RELEASE_FAILURE             = 67;
    static final int MSG_POOL_STATS_TAB              = 68;
    static final int MSG_POOL_THRESHOLD_TAB          = 69;
    static final int MSG_DEFAULT_POOL_DESC           = 70;
    static final int MSG_ALLOCATION_FROM_DEFAULT        = 71;
    static final int MSG_ALLOCATION_SUCCESSFUL          = 72;
    static final int MSG_SET_ALLOCATION_SUCCESSFUL      = 73; 
    static final int MSG_INVALID_POOL_OID               = 74;
    static final int MSG_CUSTOMER_POOLS_EXIST           = 75;
    static final int MSG_POOL_ALLOCATIONS_EXIST         = 76;
    static final int MSG_ALLOCATIONS_WILL_BE_REASSIGNED = 77;
    static final int MSG_NO_CUSTOMER_SPECIFIED          = 78;
    static final int MSG_INVALID_ALLOCATION_UPDATE      = 79;
    static final int MSG_INVALID_ALLOCATION_OID         = 80;
    static final int MSG_UNBOUNDED                      = 81;
    static final int MSG_SUBNET_ALLOCATED_CANNOT_RECOVER = 82;

    // Constants for Business Logic messages
    static final int MSG_DUPLICATE_SUBNET                      = 200;
    /**
     * Subnet messages use two runs: 200 to 209, starting with MSG_DUPLICATE_SUBNET, and 250 to
     * 288. Numbers 210 to 249 are left unused.
     */
    static final int MSG_SUBNET_PARENT_ALREADY_ALLOCATED       = 201;
    static final int MSG_SUBNET_CREATION_FAILED_DUPLICATE      = 202;
    static final int MSG_SUBNET_CREATION_FAILED_NO_FREE_PARENT = 203;
    static final int MSG_SUBNET_CREATION_FAILED_CANNOT_ALLOCATE = 204;
    static final int MSG_SUBNET_CREATION_FAILED                = 205;
    static final int MSG_SUBNET_NO_ROOT_FOUND                  = 206;
    static final int MSG_SUBNET_INVALID_CONTEXT                = 207;
    static final int MSG_SUBNET_INVALID_PARENT                 = 208;
    static final int MSG_SUBNET_REQUIRED_CUSTOMER              = 209;
    
    static final int MSG_SUBNET_INVALID_ACTION                 = 250;
    static final int MSG_SUBNET_RECOVERED_SUCCESS              = 251;
    static final int MSG_SUBNET_RECOVERY_FAILURE               = 252;
    static final int MSG_SUBNET_RECOVERY_FAILURE_SPLIT         = 253;
    static final int MSG_SUBNET_DEL_FAILURE_ALLOC              = 254;
    static final int MSG_SUBNET_DEL_FAILURE_CNF                = 255;
    static final int MSG_SUBNET_DEL_SUCCESS                    = 256;
    static final int MSG_SUBNET_RESERVE_SUCCESS                = 257;
    static final int MSG_SUBNET_RESERVE_FAILURE                = 258;
    static final int MSG_SUBNET_SPLIT_FAILURE                  = 259;
    static final int MSG_SUBNET_SPLIT_SUCCESS                  = 260;
    static final int MSG_SUBNET_SPLIT_FAIL_NF                  = 261;
    static final int MSG_SUBNET_UNASSIGN_FAIL                  = 262;
    static final int MSG_SUBNET_UNASSIGN_SUCCESS               = 263;
    static final int MSG_SUBNET_ALLOC_SUCCESS                  = 264;
    static final int MSG_SUBNET_ALLOC_FAILURE                  = 265;
    static final int MSG_SUBNET_SIZE_INVALID                   = 266;
    static final int MSG_SUBNET_IP_ADDRESS_INVALID             = 267;
    static final int MSG_SUBNET_SIZE_0_INVALID                 = 268;
    static final int MSG_SUBNET_IP_RANGE_INVALID               = 269;
    static final int MSG_SUBNET_ALLOC_RANGE_INVALID            = 270;
    static final int MSG_SUBNET_USER_CREATED_ROOT              = 271;
    static final int MSG_SUBNET_INVAVILD_CHILD                 = 272;
    static final int MSG_SUBNET_INVAVILD_TRANSITION            = 273;
    static final int MSG_SUBNET_IPS_ALLOCATED                  = 274;
    static final int MSG_SUBNET_INVALID_SUBNET_OID             = 275;
    static final int MSG_SUBNET_UNAVAILABLE                    = 276;
    static final int MSG_SUBNET_INVALID_SUBNET_ID              = 277;
    static final int MSG_SUBNET_DATABASE_ERROR                 = 278;
    static final int MSG_SUBNET_GENERAL_ERROR                  = 279;
    static final int MSG_SUBNET_INVALID_STATUS_FOR_ASSIGNMENT  = 280;
    static final int MSG_SUBNET_INVALID_PARENT_OID             = 281;
    static final int MSG_SUBNET_INVALID_ASSIGNMENT_LEVEL       = 282;
    static final int MSG_SUBNET_INVALID_UNASSIGNMENT_LEVEL     = 283;
    static final int MSG_SUBNET_INVALID_INTERNAL_USE           = 284;
    static final int MSG_SUBNET_CANNOT_DELETE_SPLIT            = 285;
    static final int MSG_SUBNET_CANNOT_DELETE_CHILD            = 286;
    static final int MSG_SUBNET_INVALID_DENY_ALLOC             = 287;
    static final int MSG_SUBNET_INVALID_NOT_ALLOC              = 288;
    
    /**
     * Summary messages are grouped by tens: pools from 300, allocations from 310, definitions at
     * 320.
     */
    static final int MSG_POOL_SUMMARY                    = 300;
    static final int MSG_DEFAULT_POOL_SUMMARY            = 301;
    static final int MSG_BLANK_POOL_SUMMARY              = 302;
    static final int MSG_ALLOC_SUMMARY                   = 310;
    static final int MSG_ALLOC_DESC_SUMMARY              = 311;
    static final int MSG_ALLOC_CUSTOM_SUMMARY            = 312;
    static final int MSG_ALLOC_CUSTOM_DESC_SUMMARY       = 313;
 
    static final int MSG_DEFINITION_SUMMARY              = 320;
    
    /**
     * Sync messages take 401 to 404.
     */
    static final int MSG_SYNC_TYPE                       = 401;
    static final int MSG_SYNC_TYPE_NEW_SUMMARY           = 402;
    static final int MSG_SYNC_TYPE_DEL_SUMMARY           = 403;
    static final int MSG_SYNC_ALLOCATION_UPGRADE         = 404;

    /**
     * 698 and 699 sit just below the 700 block of task previews.
     */
    static final int MSG_TASK_FAILED                   = 698;
    static final int MSG_TASK_PREVIEW                  = 699;
    
    /**
     * Each equipment preview number is its pool counterpart plus ten, for example
     * MSG_TASK_ALLOCATE_PREVIEW (702) and MSG_TASK_EQ_ALLOCATE_PREVIEW (712), through the RELEASE
     * pair at 706 and 716. Neither 701 nor 711 is used.
     */
    static final int MSG_TASK_ALLOCATION_SYNC_PREVIEW         = 700;
    static final int MSG_TASK_ALLOCATE_PREVIEW                = 702;
    static final int MSG_TASK_ALLOCATE_NEXT_PREVIEW           = 703;
    static final int MSG_TASK_RESERVE_PREVIEW                 = 704;
    static final int MSG_TASK_RESERVE_NEXT_PREVIEW            = 705;
    static final int MSG_TASK_RELEASE_PREVIEW                 = 706;
    
    static final int MSG_TASK_EQ_ALLOCATE_PREVIEW             = 712;
    static final int MSG_TASK_EQ_ALLOCATE_NEXT_PREVIEW        = 713;
    static final int MSG_TASK_EQ_RESERVE_PREVIEW              = 714;
    static final int MSG_TASK_EQ_RESERVE_NEXT_PREVIEW         = 715;
    static final int MSG_TASK_EQ_RELEASE_PREVIEW              = 716;

    static final int MSG_TASK_CUST_POOL_PREVIEW               = 720;
    static final int MSG_TASK_CUST_EQ_POOL_PREVIEW            = 721;

    static final int MSG_READ_POOL                            = 723;
    static final int MSG_NEXT                                 = 750;
    
    static final int MSG_SINGLE_SUBNET                        = 769;
    static final int MSG_TASK_ALLOCATE_IPADDRESS              = 770;
    static final int MSG_TASK_RESERVE_IPADDRESS               = 771;
    
    static final int MSG_TASK_ALLOCATE_SUBNET                 = 780;
    
    /**
     * The explicit public changes nothing: like every field here, this one is public, static and
     * final anyway.
     */
    static final public int MAX_ALLOCATION_BATCH = 100;
    

    /**
     * ALLOCATED_ICON and OVERLOADED_ICON hold the same path, so the two states show the same
     * image. RESERVED_ICON and ROGUE_ICON each have their own.
     */
    static final String ALLOCATED_ICON               = "com.obviro.redcell.pool.images.allocated.gif";
    static final String RESERVED_ICON                = "com.obviro.redcell.pool.images.reserved.gif";
    static final String OVERLOADED_ICON              = "com.obviro.redcell.pool.images.allocated.gif";
    static final String ROGUE_ICON                   = "com.obviro.redcell.pool.images.rogue.gif";
  
    /**
     * These reuse 100, 101 and 102, the values of CREATE, UPDATE and DELETE, so an int on its own
     * cannot say whether it means an action or one of START, END and KEY.
     */
    static final int START                           = 100;
    static final int END                             = 101;
    static final int KEY                             = 102;

    /**
     * WARNING_DEFAULT (80) sits below CRITICAL_DEFAULT (90).
     */
    static final int WARNING_DEFAULT                 = 80;
    static final int CRITICAL_DEFAULT                = 90;
    
    /**
     * All six prefixes begin with "com.obviro.redcell.pool.", and none ends with a dot.
     */
    static final String MSG_PREFIX_SCOPE             = "com.obviro.redcell.pool.scope";
    static final String MSG_PREFIX_STYLE             = "com.obviro.redcell.pool.style";
    static final String MSG_PREFIX_CUSTOM            = "com.obviro.redcell.pool.customkey";
    static final String MSG_PREFIX_ALLOC             = "com.obviro.redcell.pool.allocation";
    static final String MSG_PREFIX_STATUS            = "com.obviro.redcell.pool.status";
    static final String MSG_PREFIX_CONTEXT           = "com.obviro.redcell.pool.context";
    
    /**
     * The option arrays hold Integer objects boxed from the int constants. final fixes only the
     * array reference, so elements can still be assigned, and any such change is seen by every
     * reader. SCOPE_OPTIONS lists all four scopes in code order, so SCOPE_OPTIONS[i] equals i.
     */
    static final Integer[] SCOPE_OPTIONS = { SCOPE_DEVICE,
                                             SCOPE_SYSTEM,
                                             SCOPE_SERVICE,
                                             SCOPE_CUSTOMER };
    
    /**
     * Holds six of the seven style codes; STYLE_NETWORK (2) is not listed. From position 2 on,
     * each entry's value is one more than its position: STYLE_OPTIONS[2] is STYLE_CUSTOM (3) and
     * STYLE_OPTIONS[5] is STYLE_IPV6 (6).
     */
    static final Integer[] STYLE_OPTIONS = { STYLE_NUMBER,
                                             STYLE_IP,
                                             STYLE_CUSTOM,
                                             STYLE_SUBNET,
                                             STYLE_STRING,
                                             STYLE_IPV6};
    
    /**
     * Position equals code for all three entries, as with SCOPE_OPTIONS.
     */
    static final Integer[] KEY_OPTIONS = { CUSTOM_KEY_INT,
                                           CUSTOM_KEY_STRING,
                                           CUSTOM_KEY_IP };
      
    /**
     * Lists all five status codes, 0 to 4, in order, which is one more entry than STATUS_ICONS
     * has.
     */
    static final Integer[] STATUS_OPTIONS = { STATUS_OK,
                                              STATUS_WARN,
                                              STATUS_CRITICAL,
                                              STATUS_OVERFLOW,
                                              STATUS_NOT_APPLICABLE };
    
    /**
     * Holds 500, 502, 503 and 504, so a scan of this array never finds RELEASE.
     */
    static final Integer[] ALLOC_OPTIONS = { ALLOCATE,
                                             RESERVE,
                                             OVERLOAD,
                                             ROGUE };   
    /**
     * A two-entry subset of ALLOC_OPTIONS, holding the same first two values.
     */
    static final Integer[] ALLOC_IP_OPTIONS = { ALLOCATE,
                                                RESERVE };
    
    
    /**
     * Holds 200, 201 and 202 in order, so the position plus 200 equals the code.
     */
    static final Integer[] CONTEXT_OPTIONS = { EQUIPMENT,
                                     CUSTOMER,
                                     LOCATION };

    
    /**
     * ASSOC_POOL_ALLOCATION and ASSOC_ALLOC_POOL both hold "Pool Allocation", which also matches
     * ASSOCIATION_POOL_ALLOC. ASSOC_POOL_CUSTOMER matches ASSOCIATION_CUST_POOL. These names
     * contain spaces and match only as exact text.
     */
    static final String ASSOC_POOL_ALLOCATION        = "Pool Allocation";
    static final String ASSOC_POOL_CUSTOMER          = "Customer Resource Pool";
    static final String ASSOC_POOL_DEFINITION        = "Pool Definition";
    static final String ASSOC_POOL_DEVICE            = "Pool Device";
    static final String ASSOC_POOL_OWNER             = "Pool Owner";
    static final String ASSOC_POOL_HIERARCHY         = "Pool Hierarchy";
    static final String ASSOC_SUBNET_CONSUMER        = "Subnet Consumer";
    static final String ASSOC_SUBNET_CUSTOMER        = "Customer Subnets";
    static final String ASSOC_ALLOC_SERVICE          = "Service Allocation";
    static final String ASSOC_ALLOC_POOL             = "Pool Allocation";

    /**
     * These are class names held as text. The compiler does not check them, so moving or renaming
     * a named class leaves its string here unchanged.
     */
    static final String JOB_VIEW_PANEL               = "com.obviro.redcell.pool.PoolJobPanel";
    static final String DSI_GET_SUMMARIES_RULE       = "com.obviro.redcell.pool.inventory.GetPoolSummaries";
    static final String DSI_CREATE_INV_DATA_RULE     = "com.obviro.redcell.pool.inventory.CreatePoolInvData";
    static final String DSI_DELETE_OBJECT_RULE       = "com.obviro.redcell.pool.inventory.DeletePoolObject";

    static final String TASK_POOL_ALLOCATION_SYNC    = "POOL_ALLOCATION_SYNC";
    static final String TASK_POOL_CREATE_CUSTOMER_POOL = "POOL_CREATE_CUSTOMER_POOL";
    
    static final String TASK_ALLOCATION_ALLOCATE     = "ALLOCATION_ALLOCATE";
    static final String TASK_ALLOCATION_RESERVE      = "ALLOCATION_RESERVE";
    static final String TASK_ALLOCATION_RELEASE      = "ALLOCATION_RELEASE";

    /**
     * Each name is its style prefix from below plus the action word; for example, TASK_NUMBER
     * ("NUMBER_") plus "ALLOCATE" gives "NUMBER_ALLOCATE". The IP names use "IPADDRESS_", not
     * "IP_".
     */
    static final String TASK_NUMBER_ALLOCATE         = "NUMBER_ALLOCATE";
    static final String TASK_NUMBER_RESERVE          = "NUMBER_RESERVE";
    static final String TASK_NUMBER_RELEASE          = "NUMBER_RELEASE";

    static final String TASK_STACKED_ALLOCATE        = "STACKED_ALLOCATE";
    static final String TASK_STACKED_RESERVE         = "STACKED_RESERVE";
    static final String TASK_STACKED_RELEASE         = "STACKED_RELEASE";
    
    static final String TASK_IP_ALLOCATE             = "IPADDRESS_ALLOCATE";
    static final String TASK_IP_RESERVE              = "IPADDRESS_RESERVE";
    static final String TASK_IP_RELEASE              = "IPADDRESS_RELEASE";

    static final String TASK_SUBNET_ALLOCATE         = "SUBNET_ALLOCATE";
    static final String TASK_SUBNET_RESERVE          = "SUBNET_RESERVE";
    static final String TASK_SUBNET_RELEASE          = "SUBNET_RELEASE";
    
    static final String TASK_STRING_ALLOCATE         = "STRING_ALLOCATE";
    static final String TASK_STRING_RESERVE          = "STRING_RESERVE";
    static final String TASK_STRING_RELEASE          = "STRING_RELEASE";

    /**
     * These prefixes end in an underscore, and TASK_ALLOC_STYLES is built from them.
     */
    static final String TASK_IP                      = "IPADDRESS_";
    static final String TASK_NUMBER                  = "NUMBER_";
    static final String TASK_SUBNET                  = "SUBNET_";
    static final String TASK_STACKED                 = "STACKED_";
    static final String TASK_STRING                  = "STRING_";

    /**
     * Equal to TASK_NUMBER_ALLOCATE and TASK_STACKED_ALLOCATE, each followed by "_RANGE".
     */
    static final String TASK_NUMBER_RANGE            = "NUMBER_ALLOCATE_RANGE";
    static final String TASK_STACKED_RANGE           = "STACKED_ALLOCATE_RANGE";

    /**
     * Each suffix begins with its own underscore, so joining it to a TASK_ prefix that already
     * ends in one gives a double underscore: "NUMBER_" + "_ALLOCATE" is "NUMBER__ALLOCATE", not
     * TASK_NUMBER_ALLOCATE. The suffixes do match the ends of the full task names, such as
     * "_ALLOCATE" at the end of "STRING_ALLOCATE".
     */
    static final String TASK_ALLOCATE_SUFFIX         = "_ALLOCATE";
    static final String TASK_RESERVE_SUFFIX          = "_RESERVE";
    static final String TASK_RELEASE_SUFFIX          = "_RELEASE";
    static final String TASK_ALLOCATE_RANGE_SUFFIX   = "_ALLOCATE_RANGE";
    
    // Constants common to PoolTaskNumberInvObject, PoolTaskIPInvObject
    
    static final String POOL_TASK_NUMBER_ATTR_PREFIX       = "PoolTaskNumber";
    /**
     * Unlike POOL_ATTR_PREFIX and the other inventory prefixes, these end without an underscore.
     * The two range prefixes start with the NUMBER and STACKED ones, so a startsWith test on
     * "PoolTaskNumber" also matches "PoolTaskNumberRange".
     */
    static final String POOL_TASK_IP_ATTR_PREFIX           = "PoolTaskIP";
    static final String POOL_TASK_STACKED_ATTR_PREFIX      = "PoolTaskStacked";
    static final String POOL_TASK_STRING_ATTR_PREFIX       = "PoolTaskString";
    static final String POOL_TASK_SUBNET_ATTR_PREFIX       = "PoolTaskSubnet";
    static final String POOL_TASK_NUMBER_RANGE_ATTR_PREFIX = "PoolTaskNumberRange";
    static final String POOL_TASK_STACKED_RANGE_ATTR_PREFIX = "PoolTaskStackedRange";
    
    /**
     * Every allocation task key starts with "Alloc_", and none begins with a POOL_TASK_ prefix.
     */
    static final String POOL_TASK_ALLOC_ATTR_KEY       = "Alloc_Key";
    static final String POOL_TASK_ALLOC_ATTR_VALUE     = "Alloc_Value";
    static final String POOL_TASK_ALLOC_ATTR_POOLTYPE    = "Alloc_PoolType";
    static final String POOL_TASK_ALLOC_ATTR_POOL    = "Alloc_Pool";
    static final String POOL_TASK_ALLOC_ATTR_EQUIPMENT = "Alloc_Equipment";
    static final String POOL_TASK_ALLOC_ATTR_CUSTOMER  = "Alloc_Customer";
    static final String POOL_TASK_ALLOC_ATTR_SERVICE   = "Alloc_Service";
    static final String POOL_TASK_ALLOC_ATTR_DESC      = "Alloc_Description";
    static final String POOL_TASK_ALLOC_ATTR_OID       = "Alloc_AllocationID";
    static final String POOL_TASK_ALLOC_ATTR_MIN       = "Alloc_Minimum";
    static final String POOL_TASK_ALLOC_ATTR_MAX       = "Alloc_Maximum";
    static final String POOL_TASK_ALLOC_ATTR_CUSTOMER_POOL_ONLY  =
                                                   "Alloc_FromCustomerPoolOnly";

    // Constants for the PoolTaskCustomerPoolInvObject class
    static final String POOL_TASK_CUST_ATTR_TYPE       = "PoolTaskCustomerPool_PoolType";
    /**
     * Every customer-pool task attribute starts with "PoolTaskCustomerPool_", a prefix that has no
     * constant of its own here.
     */
    static final String POOL_TASK_CUST_ATTR_CUSTOMER   = "PoolTaskCustomerPool_Customer";
    static final String POOL_TASK_CUST_ATTR_EQUIPMENT  = "PoolTaskCustomerPool_Equipment";
    static final String POOL_TASK_CUST_ATTR_DESCRIPTION = "PoolTaskCustomerPool_Description";
    static final String POOL_TASK_CUST_ATTR_START      = "PoolTaskCustomerPool_Start";
    static final String POOL_TASK_CUST_ATTR_END        = "PoolTaskCustomerPool_End";
    static final String POOL_TASK_CUST_ATTR_POOLOID     = "PoolTaskCustomerPool_PoolID";

    /**
     * Six entries, with TASK_SUBNET at positions 2 and 4 and TASK_STACKED at 3. Read by position
     * against the style codes 0 to 5, STYLE_NETWORK and STYLE_SUBNET both land on "SUBNET_", and
     * STYLE_CUSTOM lands on "STACKED_".
     */
    static final String [] TASK_ALLOC_STYLES = { 
        TASK_NUMBER,
        TASK_IP,
        TASK_SUBNET,
        TASK_STACKED,
        TASK_SUBNET,
        TASK_STRING };

    static final String STATUS_ICON_OK = "com.obviro.redcell.pool.images.status_ok.gif";
    static final String STATUS_ICON_WARNING = "com.obviro.redcell.pool.images.status_warning.gif";
    static final String STATUS_ICON_CRITICAL = "com.obviro.redcell.pool.images.status_critical.gif";
    static final String STATUS_ICON_OVERFLOW = "com.obviro.redcell.pool.images.status_overflow.gif";

    /**
     * Four icons at positions 0 to 3, in the same order as STATUS_OK, STATUS_WARN, STATUS_CRITICAL
     * and STATUS_OVERFLOW, so STATUS_ICONS[STATUS_CRITICAL] is STATUS_ICON_CRITICAL.
     */
    static final String [] STATUS_ICONS = {
        STATUS_ICON_OK,
        STATUS_ICON_WARNING,
        STATUS_ICON_CRITICAL,
        STATUS_ICON_OVERFLOW };

    /**
     * All five help keys share the prefix "com.obviro.redcell.pool.help.", and the two pool editor
     * keys differ only in their last word.
     */
    static final String HELP_ALLOC_MANAGER = "com.obviro.redcell.pool.help.alloc_mgr";
    static final String HELP_ALLOC_EDITOR  = "com.obviro.redcell.pool.help.alloc_editor";
    static final String HELP_POOL_EDITOR_GENERAL = "com.obviro.redcell.pool.help.pool_editor_general";
    static final String HELP_POOL_EDITOR_RANGES  = "com.obviro.redcell.pool.help.pool_editor_ranges";
    static final String HELP_POOL_MANAGER  = "com.obviro.redcell.pool.help.pool_mgr";
    
    /**
     * Another class name held as text, in the same inventory package as the DSI_ rule names above.
     */
    static final String POOL_DEF_IMPORT_EXPORT_RULE = "com.obviro.redcell.pool.inventory.PoolDefImportExport";

    /**
     * Concatenated at compile time, so the value is
     * "com.obviro.redcell.pool.PoolDefinition::IPV6_POOL_DEF". Any change to POOLDEF_CLASSNAME
     * also changes this key.
     */
    static final String IPV6_POOL_DEFINITION = POOLDEF_CLASSNAME + "::IPV6_POOL_DEF";
}
