/*
 * Holds the shared string and integer keys that name three NFVI inventory types (VIM capacity,
 * hypervisor and VDU reservation): their type names, the bean and inventory-object class names,
 * the attribute keys, the contained-type names, the default filters and the message numbers. Each
 * type's block follows one pattern: an attribute key is that type's PREFIX constant followed by a
 * field name, and the three blocks repeat the same suffixes for id, name, description, keyValue,
 * created and updated. The association names and pool-type names at the end are plain labels.
 * Because interface fields are implicitly public static final and these are compile-time
 * constants, Java copies their values into every class that uses them, so changing a value means
 * recompiling those classes too.
 */
package com.obviro.nfv.nfvi.inventory.dataview;

/** This interface represents a collection of VIM constants
 *
 */
public interface IVIMTypeDefs {

    // ---------- Category ------------------------------------------------------------
    /** The inventory category name for all VIM types and messages */
    String CATEGORY = "NFVI";

    /* ------------------------------------------------------------------------
     * VIM Capacity (Category = "NFVI")
     * ------------------------------------------------------------------------ */
    // Inventory Type Name
    String VIMC_INVTYPE = "NFV-VimCapacity";
    // Inventory Object Web Services
    String VIMC_BEAN = "com.obviro.nfv.nfvi.inventory.VimCapacityBean";
    /**
     * The class is named in a string, not a class literal, so renaming VimCapacityInvObject or
     * VimCapacityBean does not update this value or VIMC_BEAN.
     */
    String VIMC_INV_OBJECT = "com.obviro.nfv.nfvi.inventory.VimCapacityInvObject";
    // Inventory Object Attribute Prefix
    String VIMC_PREFIX = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_";
    // Inventory Object Basic Attributes
    String VIMC_ATTR_UUID          = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_uuid";
    /**
     * Each key is written out in full instead of being built from VIMC_PREFIX, so the two must be
     * kept in step by hand; for example, VIMC_PREFIX + "name" must equal this value.
     */
    String VIMC_ATTR_NAME          = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_name";
    String VIMC_ATTR_DESCRIPTION   = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_description";
    /**
     * Marks the key-value attribute of the basic group; HV_ATTR_KEYVALUE and VDURSVR_ATTR_KEYVALUE
     * use the same "keyValue" suffix.
     */
    String VIMC_ATTR_KEYVALUE      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_keyValue";
    // Inventory Object Capacity Attributes
    String VIMC_ATTR_CLOUD_ID      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_cloudId";
    /**
     * The five CPU keys (total, used, free, reserved, unallocated) are repeated with the same
     * suffixes for memory and disk, and again in the hypervisor block, so a new figure has to be
     * added in all six places to keep the two types aligned.
     */
    String VIMC_ATTR_CPU_TOTAL     = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_cpuTotal";
    String VIMC_ATTR_CPU_USED      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_cpuUsed";
    String VIMC_ATTR_CPU_FREE      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_cpuFree";
    String VIMC_ATTR_CPU_RESV      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_cpuReserved";
    /**
     * The suffix is "cpuUnallocated", while the constant uses the shorter UNALLOC, as MEM and DISK
     * do below.
     */
    String VIMC_ATTR_CPU_UNALLOC   = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_cpuUnallocated";
    String VIMC_ATTR_MEM_TOTAL     = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_memoryTotal";
    String VIMC_ATTR_MEM_USED      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_memoryUsed";
    String VIMC_ATTR_MEM_FREE      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_memoryFree";
    String VIMC_ATTR_MEM_RESV      = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_memoryReserved";
    String VIMC_ATTR_MEM_UNALLOC   = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_memoryUnallocated";
    String VIMC_ATTR_DISK_TOTAL    = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_diskTotal";
    String VIMC_ATTR_DISK_USED     = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_diskUsed";
    String VIMC_ATTR_DISK_FREE     = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_diskFree";
    String VIMC_ATTR_DISK_RESV     = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_diskReserved";
    String VIMC_ATTR_DISK_UNALLOC  = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_diskUnallocated";
    /**
     * Follows the capacity figures, and HV_ATTR_LASTSYNCED uses the same "lastSynced" suffix.
     */
    String VIMC_ATTR_LASTSYNCED        = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_lastSynced";
    String VIMC_ATTR_CREATED       = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_created";
    String VIMC_ATTR_UPDATED       = "com.obviro.nfv.nfvi.inventory.VimCapacityBean_updated";
    // Inventory Object Contained Types
    String VIMC_CONTAINED_HV       = "hypervisors";
    // Inventory Object Default Filter
    String VIMC_DEFAULT_FILTER     = "string " + VIMC_ATTR_NAME + " contains ''";
    // Inventory Object Dialog Message Category
    String VIMC_MSG_CATEGORY = "VimCapacityMessages";
    // Message Sequence Numbers (for Tab Names)
    int VIMC_MSG_CPU_TAB  = 1;
    /**
     * These integers are sequence numbers inside VIMC_MSG_CATEGORY, in the order CPU = 1, memory =
     * 2, disk = 3; renumbering one changes which message a tab gets.
     */
    int VIMC_MSG_MEM_TAB  = 2;
    /**
     * Disk is the last of the three capacity tabs; no fourth number is defined here.
     */
    int VIMC_MSG_DISK_TAB = 3;

    /* ------------------------------------------------------------------------
     * Hypervisor (Category = "NFVI")
     * ------------------------------------------------------------------------ */
    // Inventory Type Name
    String HV_INVTYPE = "NFV-Hypervisor";
    // Inventory Object Web Services
    String HV_BEAN = "com.obviro.nfv.nfvi.inventory.HypervisorBean";
    /**
     * Names the hypervisor object class as a string, as VIMC_INV_OBJECT does, so a class rename
     * needs a matching edit here.
     */
    String HV_INV_OBJECT = "com.obviro.nfv.nfvi.inventory.HypervisorInvObject";
    // Inventory Object Attribute Prefix
    String HV_PREFIX = "com.obviro.nfv.nfvi.inventory.HypervisorBean_";
    // Inventory Object Basic Attributes
    String HV_ATTR_UUID          = "com.obviro.nfv.nfvi.inventory.HypervisorBean_uuid";
    /**
     * The hypervisor basic keys use the same suffixes as the capacity block, so only the prefix
     * tells the two types apart.
     */
    String HV_ATTR_NAME          = "com.obviro.nfv.nfvi.inventory.HypervisorBean_name";
    String HV_ATTR_DESCRIPTION   = "com.obviro.nfv.nfvi.inventory.HypervisorBean_description";
    String HV_ATTR_KEYVALUE      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_keyValue";
    // Inventory Object Hypervisor Attributes
    String HV_ATTR_CLOUD_ID      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_cloudId";
    /**
     * Sits next to HV_ATTR_CLOUD_ID and uses the suffix "cloudOid"; the capacity block has no key
     * with this suffix.
     */
    String HV_ATTR_CLOUD_OID     = "com.obviro.nfv.nfvi.inventory.HypervisorBean_cloudOid";
    String HV_ATTR_HOST_ID       = "com.obviro.nfv.nfvi.inventory.HypervisorBean_hostId";
    /**
     * The constant says HOST_IP but the key ends in "hostIpAddress"; the suffix, not the constant
     * name, is the attribute name.
     */
    String HV_ATTR_HOST_IP       = "com.obviro.nfv.nfvi.inventory.HypervisorBean_hostIpAddress";
    /**
     * The constant is HOST_TYPE, but the key suffix is "hypervisorType".
     */
    String HV_ATTR_HOST_TYPE     = "com.obviro.nfv.nfvi.inventory.HypervisorBean_hypervisorType";
    /**
     * From here to the disk keys the suffixes match VIMC_ATTR_CPU_TOTAL through
     * VIMC_ATTR_DISK_UNALLOC one for one.
     */
    String HV_ATTR_CPU_TOTAL     = "com.obviro.nfv.nfvi.inventory.HypervisorBean_cpuTotal";
    String HV_ATTR_CPU_USED      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_cpuUsed";
    String HV_ATTR_CPU_FREE      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_cpuFree";
    String HV_ATTR_CPU_RESV      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_cpuReserved";
    String HV_ATTR_CPU_UNALLOC   = "com.obviro.nfv.nfvi.inventory.HypervisorBean_cpuUnallocated";
    String HV_ATTR_MEM_TOTAL     = "com.obviro.nfv.nfvi.inventory.HypervisorBean_memoryTotal";
    String HV_ATTR_MEM_USED      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_memoryUsed";
    String HV_ATTR_MEM_FREE      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_memoryFree";
    String HV_ATTR_MEM_RESV      = "com.obviro.nfv.nfvi.inventory.HypervisorBean_memoryReserved";
    String HV_ATTR_MEM_UNALLOC   = "com.obviro.nfv.nfvi.inventory.HypervisorBean_memoryUnallocated";
    String HV_ATTR_DISK_TOTAL    = "com.obviro.nfv.nfvi.inventory.HypervisorBean_diskTotal";
    String HV_ATTR_DISK_USED     = "com.obviro.nfv.nfvi.inventory.HypervisorBean_diskUsed";
    String HV_ATTR_DISK_FREE     = "com.obviro.nfv.nfvi.inventory.HypervisorBean_diskFree";
    String HV_ATTR_DISK_RESV     = "com.obviro.nfv.nfvi.inventory.HypervisorBean_diskReserved";
    String HV_ATTR_DISK_UNALLOC  = "com.obviro.nfv.nfvi.inventory.HypervisorBean_diskUnallocated";
    String HV_ATTR_LASTSYNCED    = "com.obviro.nfv.nfvi.inventory.HypervisorBean_lastSynced";
    String HV_ATTR_CREATED       = "com.obviro.nfv.nfvi.inventory.HypervisorBean_created";
    /**
     * HV_CONTAINED_HVR is "reservations", in the same way that VIMC_CONTAINED_HV is "hypervisors"
     * in the capacity block.
     */
    String HV_ATTR_UPDATED       = "com.obviro.nfv.nfvi.inventory.HypervisorBean_updated";
    // Inventory Object Contained Types
    String HV_CONTAINED_HVR      = "reservations";
    // Inventory Object Default Filter
    String HV_DEFAULT_FILTER     = "string " + HV_ATTR_NAME + " contains ''";

    /* ------------------------------------------------------------------------
     * VDU Reservation (Category = "NFVI")
     * ------------------------------------------------------------------------ */
    // Inventory Type Name
    String VDURSVR_INVTYPE = "NFV-VDUReservation";
    // Inventory Object Web Services
    String VDURSVR_BEAN = "com.obviro.nfv.nfvi.inventory.VduReservationBean";
    /**
     * Names the reservation object class as a string, like the other INV_OBJECT constants.
     */
    String VDURSVR_INV_OBJECT = "com.obviro.nfv.nfvi.inventory.VduReservationInvObject";
    // Inventory Object Attribute Prefix
    String VDURSVR_PREFIX = "com.obviro.nfv.nfvi.inventory.VduReservationBean_";
    // Inventory Object Basic Attributes
    String VDURSVR_ATTR_UUID          = "com.obviro.nfv.nfvi.inventory.VduReservationBean_uuid";
    /**
     * The basic attribute keys repeat the uuid, name, description and keyValue suffixes used by
     * the other two types.
     */
    String VDURSVR_ATTR_NAME          = "com.obviro.nfv.nfvi.inventory.VduReservationBean_name";
    String VDURSVR_ATTR_DESCRIPTION   = "com.obviro.nfv.nfvi.inventory.VduReservationBean_description";
    String VDURSVR_ATTR_KEYVALUE      = "com.obviro.nfv.nfvi.inventory.VduReservationBean_keyValue";
    // Inventory Object VDU Reservation Attributes
    String VDURSVR_ATTR_CLOUD_ID          = "com.obviro.nfv.nfvi.inventory.VduReservationBean_cloudId";
    /**
     * Reservations have namespace, vnfId and vduRecordId keys, which the capacity and hypervisor
     * blocks lack.
     */
    String VDURSVR_ATTR_NAMESPACE         = "com.obviro.nfv.nfvi.inventory.VduReservationBean_namespace";
    String VDURSVR_ATTR_VNF_ID            = "com.obviro.nfv.nfvi.inventory.VduReservationBean_vnfId";
    /**
     * The constant is VDUR_ID, but the key ends in "vduRecordId".
     */
    String VDURSVR_ATTR_VDUR_ID           = "com.obviro.nfv.nfvi.inventory.VduReservationBean_vduRecordId";
    /**
     * A reservation has one cpu, memory and disk key each, not the total, used, free, reserved and
     * unallocated split of the two blocks above.
     */
    String VDURSVR_ATTR_CPU               = "com.obviro.nfv.nfvi.inventory.VduReservationBean_cpu";
    String VDURSVR_ATTR_MEMORY            = "com.obviro.nfv.nfvi.inventory.VduReservationBean_memory";
    String VDURSVR_ATTR_DISK              = "com.obviro.nfv.nfvi.inventory.VduReservationBean_disk";
    /**
     * Sits before created and updated, which close every block in this interface.
     */
    String VDURSVR_ATTR_RESERVATION_DATE  = "com.obviro.nfv.nfvi.inventory.VduReservationBean_reservationDate";
    String VDURSVR_ATTR_CREATED           = "com.obviro.nfv.nfvi.inventory.VduReservationBean_created";
    String VDURSVR_ATTR_UPDATED           = "com.obviro.nfv.nfvi.inventory.VduReservationBean_updated";
    // Inventory Object Default Filter
    String VDURSVR_DEFAULT_FILTER = "string " + VDURSVR_ATTR_NAME + " contains ''";

    /* ------------------------------------------------------------------------
     * Associations
     * ------------------------------------------------------------------------ */
    String ASSOCIATION_VIM_CAPACITY = "VIM-Capacity";
    /**
     * Association names are plain labels without the bean prefix; the capacity-to-hypervisor and
     * hypervisor-to-reservation pairs follow the same order as the "hypervisors" and
     * "reservations" contained-type names.
     */
    String ASSOCIATION_CAPACITY_HYPERVISOR = "VIM-Capacity-Hypervisor";
    /**
     * The label pairs a hypervisor with a reservation, the same order as HV_CONTAINED_HVR, which
     * names "reservations" inside the hypervisor block.
     */
    String ASSOCIATION_HYPERVISOR_RESERVATION = "Hypervisor-Reservation";

    /* ------------------------------------------------------------------------
     * Address Pool Types
     * ------------------------------------------------------------------------ */
    String NFVI_POOLTYPE_PRIVATE = "NFVI Private Address Space";
    /**
     * Pool-type names are readable text with spaces rather than prefixed keys, so any change to
     * the wording changes the exact value that every user of the constant sees.
     */
    String NFVI_POOLTYPE_SHARED = "NFVI Shared Address Space";
    
}
