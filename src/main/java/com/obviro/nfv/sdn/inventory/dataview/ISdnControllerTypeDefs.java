package com.obviro.nfv.sdn.inventory.dataview;

/** This interface represents a collection of SDN Controller type definitions
 *
 */
public interface ISdnControllerTypeDefs {

    // ---------- Owner ------------------------------------------------------------
    /** The inventory owner name for all SDN types and messages */
    String OWNER = "NFV";

    /* ------------------------------------------------------------------------
     * SDN Controller (Owner = "NFV")
     * ------------------------------------------------------------------------ */
    // Inventory Type Name
    String SDN_INVTYPE = "NFV-SDN-Controller";
    // Inventory Object Web Services
    String SDN_BEAN = "com.obviro.nfv.sdn.inventory.SdnControllerBean";
    /**
     * The attribute names below derive from the bean class name, not from this inventory object
     * class.
     */
    String SDN_INV_OBJECT = "com.obviro.nfv.sdn.inventory.SdnControllerInvObject";
    // Inventory Object Attribute Prefix
    String SDN_PREFIX = "com.obviro.nfv.sdn.inventory.SdnControllerBean_";
    // Inventory Object Basic Attributes
    String SDN_ATTR_UUID            = "com.obviro.nfv.sdn.inventory.SdnControllerBean_uuid";
    /**
     * Each name is SDN_PREFIX plus the bean field name, e.g. ...SdnControllerBean_url. These are
     * compile-time constants inlined into callers, so callers must be rebuilt after any change.
     */
    String SDN_ATTR_NAME            = "com.obviro.nfv.sdn.inventory.SdnControllerBean_name";
    String SDN_ATTR_DESCRIPTION     = "com.obviro.nfv.sdn.inventory.SdnControllerBean_description";
    String SDN_ATTR_KEYVALUE        = "com.obviro.nfv.sdn.inventory.SdnControllerBean_keyValue";
    // Inventory Object Controller Attributes
    String SDN_ATTR_URL             = "com.obviro.nfv.sdn.inventory.SdnControllerBean_url";
    String SDN_ATTR_SERVICE_OID     = "com.obviro.nfv.sdn.inventory.SdnControllerBean_serviceOid";
    String SDN_ATTR_PROVIDER        = "com.obviro.nfv.sdn.inventory.SdnControllerBean_provider";
    String SDN_ATTR_PRIORITY        = "com.obviro.nfv.sdn.inventory.SdnControllerBean_priority";
    String SDN_ATTR_USER            = "com.obviro.nfv.sdn.inventory.SdnControllerBean_user";
    String SDN_ATTR_PASSWORD        = "com.obviro.nfv.sdn.inventory.SdnControllerBean_password";
    String SDN_ATTR_CREATED         = "com.obviro.nfv.sdn.inventory.SdnControllerBean_created";
    String SDN_ATTR_UPDATED         = "com.obviro.nfv.sdn.inventory.SdnControllerBean_updated";
    // Inventory Object Contained Types
    String SDN_CONTAINED_CONSTRAINTS= "constraints";
    // Inventory Object Default Filter
    String SDN_DEFAULT_FILTER       = "string " + SDN_ATTR_NAME + " contains ''";
    // Inventory Object Dialog Message Category
    String SDN_MSG_CATEGORY = "SdnMessages";
    // Message Sequence Numbers
    int SDN_MSG_CONTROLLERTAB   = 1;
    /**
     * Sequence numbers are keys within SDN_MSG_CATEGORY. They need not be consecutive, but each
     * must stay unique in that category.
     */
    int SDN_MSG_DUPLICATENAMES  = 3;
    int SDN_MSG_DUPLICATEURLS   = 4;

    // ---------- Task Names -------------------------------------------------------
    /** The SDN delete task definition. */
    String TASKDEF_SDN_DELETE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-SDN-DELETE";

    /* ------------------------------------------------------------------------
     * Associations
     * ------------------------------------------------------------------------ */
    // Association Type Names
    String ASSOCIATION_VIM_SDN = "VIM-SDN-Controller";

    // ---------- Any Cloud Provider -----------------------------------------------

    String ANY_CLOUD_PROVIDER = "any";

}
