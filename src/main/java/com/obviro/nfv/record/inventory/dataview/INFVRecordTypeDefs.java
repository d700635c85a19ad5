/*
 * Collects the String and int constants that the record inventory code uses to name things:
 * inventory types, bean and inventory-object classes, attribute keys, containment and association
 * relationships, default name filters, message codes and task definitions. The constants are
 * grouped by record kind, and most groups repeat one shape. That shape is a type name, the bean
 * and inventory-object class names, a key prefix, attribute keys formed as the prefix plus a
 * property suffix, and a default filter on the name key. Every value is a compile-time constant,
 * so Java copies it into each class that uses it. A changed value therefore reaches that code only
 * once it is recompiled.
 */
package com.obviro.nfv.record.inventory.dataview;

/**
 * Holds only fields, which Java makes public, static and final in any interface, so the modifiers
 * written on each line add nothing. An implementing class can use the names without qualification.
 * Each default filter is the word string, a space, the group's full name key and the text contains
 * with two quote marks. For example, VDUR_DEFAULT_FILTER evaluates to string, then VDUR_PREFIX
 * followed by name, then contains ''.
 */
public interface INFVRecordTypeDefs {
	//-- Inventory type names for NSR resources
	static final String OWNER = "NFV";
	static final String CATEGORY = "NFV Records";
	/**
	 * The NSR group sets the pattern that later groups repeat. First comes a type name of the form
	 * NFV- plus a label, then the bean and inventory-object classes written as fully qualified
	 * names in plain strings. Because they are strings, referring to them creates no compile-time
	 * link to those classes.
	 */
	static final String NSR_INVTYPE = "NFV-NetworkServiceRecord";
	/**
	 * Renaming or moving the bean class does not change this string, so it must be edited by hand.
	 * NSR_PREFIX and every spelled-out NSR key below start with the same class name and must be
	 * edited with it.
	 */
	static final String NSR_BEAN = "com.obviro.nfv.record.inventory.NsRecordBean";
	static final String NSR_INV_OBJECT = "com.obviro.nfv.record.inventory.NsRecordInvObject";

	//-- Inventory attribute names for the NSR inventory object
	static final String NSR_PREFIX = "com.obviro.nfv.record.inventory.NsRecordBean_";
	/**
	 * Each NSR key is written out in full instead of being built from NSR_PREFIX, yet it equals
	 * NSR_PREFIX plus a suffix. For example, NSR_ATTR_UUID is NSR_PREFIX followed by uuid. The
	 * VNFR and PNFR groups are written the same way. Later groups concatenate the prefix, which
	 * keeps their keys in step if the prefix string changes.
	 */
	static final String NSR_ATTR_UUID = "com.obviro.nfv.record.inventory.NsRecordBean_uuid";
	static final String NSR_ATTR_NAME = "com.obviro.nfv.record.inventory.NsRecordBean_name";
	static final String NSR_ATTR_DESCRIPTION = "com.obviro.nfv.record.inventory.NsRecordBean_description";
	static final String NSR_ATTR_VENDOR = "com.obviro.nfv.record.inventory.NsRecordBean_vendor";
	/**
	 * keyValue is a suffix shared with the VIM, VIM controller, OSS and VNFM groups. Each group's
	 * prefix differs, so the full keys never collide.
	 */
	static final String NSR_ATTR_KEYVALUE = "com.obviro.nfv.record.inventory.NsRecordBean_keyValue";
	static final String NSR_ATTR_VERSION = "com.obviro.nfv.record.inventory.NsRecordBean_version";
	static final String NSR_ATTR_OSS_ID = "com.obviro.nfv.record.inventory.NsRecordBean_ossId";
	static final String NSR_ATTR_DESCRIPTOR_ID = "com.obviro.nfv.record.inventory.NsRecordBean_descriptorId";
	/**
	 * The NSR flavor key ends in deploymentFlavorId, while the VNFR flavor key ends in
	 * deploymentFlavor. Suffixes cannot be copied from one group to another without checking.
	 */
	static final String NSR_ATTR_DEPLOYMENTFLAVORID = "com.obviro.nfv.record.inventory.NsRecordBean_deploymentFlavorId";
	static final String NSR_ATTR_CUSTOMER_OID = "com.obviro.nfv.record.inventory.NsRecordBean_customerOid";
	/**
	 * The status key here and NSR_ATTR_STATUS_VALUE further down are two distinct keys, ending in
	 * status and statusValue. A lookup on one never returns the other.
	 */
	static final String NSR_ATTR_STATUS = "com.obviro.nfv.record.inventory.NsRecordBean_status";
	static final String NSR_ATTR_MONITORINGPARAMS = "com.obviro.nfv.record.inventory.NsRecordBean_monitoringParameters";
	static final String NSR_ATTR_ACTIVEOPERATION = "com.obviro.nfv.record.inventory.NsRecordBean_activeOperation";
	/**
	 * The constant name mentions a date, but the key ends in operationTime. Matching is done on
	 * the string, so the suffix is what counts.
	 */
	static final String NSR_ATTR_OPERATIONDATE = "com.obviro.nfv.record.inventory.NsRecordBean_operationTime";
	static final String NSR_ATTR_CREATED = "com.obviro.nfv.record.inventory.NsRecordBean_created";
	static final String NSR_ATTR_UPDATED = "com.obviro.nfv.record.inventory.NsRecordBean_updated";
	static final String NSR_ATTR_STATUS_VALUE = "com.obviro.nfv.record.inventory.NsRecordBean_statusValue";
	
	//-- Messages
	static final String NSR_MSG_CATEGORY = "NsrMessages";
	/**
	 * Message codes are small ints counted from 1 within each category. The same numbers recur in
	 * the VNFR, VDUR, VNFFGR and VIM groups, so a code identifies a message only together with its
	 * category string. Here, 1 and 2 are named for the cases where no higher and no lower
	 * deployment flavor is available.
	 */
	static final int NSR_MSG_NO_HIGHER_FLAVOR = 1;
	static final int NSR_MSG_NO_LOWER_FLAVOR = 2;
	
	//-- Association names for NSR resources
	static final String NSR_CONTAINED_CPS = "connectionPoints";
	/**
	 * Containment and association names are short property-style strings, not prefixed keys, and
	 * several repeat across groups. connectionPoints also appears under VNFR, VNFC and PNFR,
	 * dataSet under VNFR, and virtualLinks under VNFR. Such a name picks out a relationship only
	 * together with the type that owns it.
	 */
	static final String NSR_CONTAINED_VLS = "virtualLinks";
	static final String NSR_CONTAINED_DEPENDENCIES = "vnfDependencies";
	static final String NSR_CONTAINED_VNFFGS = "vnfForwardingGraphs";
	static final String NSR_CONTAINED_DATASETS = "dataSet";
	/**
	 * Only the constant names tell containment from association (CONTAINED versus ASSOCIATED). The
	 * strings vnfRecords and pnfRecords carry no marker of their own.
	 */
	static final String NSR_ASSOCIATED_VNFS = "vnfRecords";
	static final String NSR_ASSOCIATED_PNFS = "pnfRecords";
	/**
	 * Has no record-kind prefix in its constant name. Its value, dataValues, differs only in
	 * letter case from OSS_CONTAINED_DATAVALUES. String.equals is case-sensitive, so the two
	 * values never compare equal.
	 */
	static final String DATA_VALUE_CONTAINMENT_NAME = "dataValues";
	
	// -- Network Service Record Filter Names --
    static final String NSR_DEFAULT_FILTER = "string "+NSR_ATTR_NAME+" contains ''"; 

    
	//-- Inventory type names for VNFR resources
	static final String VNFR_INVTYPE = "NFV-VnfRecord";
	/**
	 * The VNFR group repeats the NSR shape: a type name in NFV- form, then bean and
	 * inventory-object class names held as strings.
	 */
	static final String VNFR_BEAN = "com.obviro.nfv.record.inventory.VnfRecordBean";
	static final String VNFR_INV_OBJECT = "com.obviro.nfv.record.inventory.VnfRecordInvObject";
	
	//-- Inventory attribute names for the VNFR inventory object
	static final String VNFR_PREFIX = "com.obviro.nfv.record.inventory.VnfRecordBean_";
	/**
	 * VNFR keys are spelled out in full like the NSR keys, and each still equals VNFR_PREFIX plus
	 * a suffix. For example, VNFR_ATTR_NAME is VNFR_PREFIX followed by name.
	 */
	static final String VNFR_ATTR_UUID = "com.obviro.nfv.record.inventory.VnfRecordBean_uuid";
	static final String VNFR_ATTR_NAME = "com.obviro.nfv.record.inventory.VnfRecordBean_name";
	static final String VNFR_ATTR_DESCRIPTION = "com.obviro.nfv.record.inventory.VnfRecordBean_description";
	static final String VNFR_ATTR_VENDOR = "com.obviro.nfv.record.inventory.VnfRecordBean_vendor";
	/**
	 * VNFR_ATTR_VNF_VERSION ends in version, and VNFR_ATTR_VNF_FLAVOR ends in deploymentFlavor.
	 * The extra VNF_ in the constant names does not appear in the keys.
	 */
	static final String VNFR_ATTR_VNF_VERSION = "com.obviro.nfv.record.inventory.VnfRecordBean_version";
	static final String VNFR_ATTR_DESCRIPTOR_ID = "com.obviro.nfv.record.inventory.VnfRecordBean_descriptorId";
	static final String VNFR_ATTR_VNF_FLAVOR = "com.obviro.nfv.record.inventory.VnfRecordBean_deploymentFlavor";
	static final String VNFR_ATTR_OSS_ID = "com.obviro.nfv.record.inventory.VnfRecordBean_ossId";
	static final String VNFR_ATTR_VNFM_ID = "com.obviro.nfv.record.inventory.VnfRecordBean_vnfmId";
	static final String VNFR_ATTR_VIM_ID = "com.obviro.nfv.record.inventory.VnfRecordBean_vimId";
	static final String VNFR_ATTR_VNFADDRESS = "com.obviro.nfv.record.inventory.VnfRecordBean_vnfAddress";
	static final String VNFR_ATTR_CUSTOMER_OID = "com.obviro.nfv.record.inventory.VnfRecordBean_customerOid";
	/**
	 * foreignId and namespace are plain attribute keys of the VNF record. They are not
	 * relationship names, even though they hold identifying values.
	 */
	static final String VNFR_ATTR_FOREIGN_ID = "com.obviro.nfv.record.inventory.VnfRecordBean_foreignId";
	static final String VNFR_ATTR_NAMESPACE = "com.obviro.nfv.record.inventory.VnfRecordBean_namespace";
	static final String VNFR_ATTR_STATUS = "com.obviro.nfv.record.inventory.VnfRecordBean_status";
	static final String VNFR_ATTR_LOCALIZATION = "com.obviro.nfv.record.inventory.VnfRecordBean_localization";
	static final String VNFR_ATTR_MONITORPARAMS = "com.obviro.nfv.record.inventory.VnfRecordBean_monitoringParameters";
	/**
	 * activeOperation and operationTime match the suffixes used by the NSR group. The VNFR prefix
	 * keeps the full keys distinct from the NSR ones.
	 */
	static final String VNFR_ATTR_ACTIVEOPERATION = "com.obviro.nfv.record.inventory.VnfRecordBean_activeOperation";
	static final String VNFR_ATTR_OPERATIONDATE = "com.obviro.nfv.record.inventory.VnfRecordBean_operationTime";
	static final String VNFR_ATTR_CREATED = "com.obviro.nfv.record.inventory.VnfRecordBean_created";
	static final String VNFR_ATTR_UPDATED = "com.obviro.nfv.record.inventory.VnfRecordBean_updated";
	/**
	 * Like the NSR group, VNFR keeps status and statusValue as two separate keys.
	 */
	static final String VNFR_ATTR_STATUS_VALUE = "com.obviro.nfv.record.inventory.VnfRecordBean_statusValue";
	
	// -- Containment Relationship Names --
    static final String VNFR_CONTAINED_VNFLINKS = "virtualLinks";
    /**
     * VNFR containment names are vdus for its VDU records and virtualLinks and connectionPoints,
     * which share their strings with the NSR group. Only the owning type tells them apart.
     */
    static final String VNFR_CONTAINED_VDUS = "vdus";
    static final String VNFR_CONTAINED_CPS = "connectionPoints";
    static final String VNFR_CONTAINED_DATASETS = "dataSet";
    /**
     * networkServices is the only association name in the VNFR group. The NSR group uses
     * vnfRecords for its VNF association.
     */
    static final String VNFR_ASSOCIATED_NSRS = "networkServices";

	// -- VnfRecord Filter Name --
    static final String VNFR_DEFAULT_FILTER = "string "+VNFR_ATTR_NAME+" contains ''"; 
    
    //-- Messages
  	static final String VNFR_MSG_CATEGORY = "VnfrMessages";
  	/**
  	 * VNFR codes 1 to 3 are named for the status, references and monitoring-parameter tabs. They
  	 * overlap numerically with the NSR codes 1 and 2 but belong to the VnfrMessages category.
  	 */
  	static final int VNFR_MSG_STATUS_TAB = 1;
  	static final int VNFR_MSG_REFERENCES_TAB = 2;
  	static final int VNFR_MSG_MONITOR_PARAMETERS_TAB = 3;
    
	//-- Inventory type names for VDUR resources
	static final String VDUR_INVTYPE = "NFV-VduRecord";
	/**
	 * VDUR uses the same type, bean and inventory-object triple as the groups above.
	 */
	static final String VDUR_BEAN = "com.obviro.nfv.record.inventory.VduRecordBean";
	static final String VDUR_INV_OBJECT = "com.obviro.nfv.record.inventory.VduRecordInvObject";
	
	//-- Inventory attribute names for the VDUR inventory object
	static final String VDUR_PREFIX = "com.obviro.nfv.record.inventory.VduRecordBean_";
	/**
	 * From the VDUR group on, each key is built as the group prefix plus a suffix. VDUR_ATTR_UUID
	 * evaluates to VDUR_PREFIX followed by uuid. The result is still a compile-time constant
	 * because both operands are constants.
	 */
	static final String VDUR_ATTR_UUID = VDUR_PREFIX+"uuid";
	static final String VDUR_ATTR_NAME = VDUR_PREFIX+"name";
	/**
	 * vduIndex and ordinal, the latter at VDUR_ATTR_ORDINAL, are two separate keys on the same
	 * record. A value stored under one is not visible under the other.
	 */
	static final String VDUR_ATTR_INDEX = VDUR_PREFIX+"vduIndex";
	/**
	 * The resource-requirement keys all end in Required: cpuRequired, memoryRequired and
	 * diskRequired here, and bandwidthRequired further down.
	 */
	static final String VDUR_ATTR_CPU = VDUR_PREFIX+"cpuRequired";
	static final String VDUR_ATTR_MEMORY = VDUR_PREFIX+"memoryRequired";
	static final String VDUR_ATTR_DISK = VDUR_PREFIX+"diskRequired";
	static final String VDUR_ATTR_MONITOR_PARAMS = VDUR_PREFIX+"monitoringParameters";
	/**
	 * vnfId is a plain attribute key holding the owning VNF record's identifier. The link is
	 * carried by this key, not by a containment name.
	 */
	static final String VDUR_ATTR_VNFR_ID = VDUR_PREFIX+"vnfId";
	static final String VDUR_ATTR_CREATED = VDUR_PREFIX+"created";
	static final String VDUR_ATTR_UPDATED = VDUR_PREFIX+"updated";
	static final String VDUR_ATTR_DESCRIPTION = VDUR_PREFIX+"description";
	static final String VDUR_ATTR_DESCRIPTOR_ID = VDUR_PREFIX+"descriptorId";
	static final String VDUR_ATTR_IPADDRESS = VDUR_PREFIX+"ipAddress";
	/**
	 * equipmentOid and serviceOid are attribute keys. The VduRecord-Service and VduRecord-Resource
	 * association names near the end are separate strings and do not include them.
	 */
	static final String VDUR_ATTR_EQP_OID = VDUR_PREFIX+"equipmentOid";
	static final String VDUR_ATTR_IMAGE = VDUR_PREFIX+"image";
	static final String VDUR_ATTR_IMAGE_ID = VDUR_PREFIX+"imageId";
	static final String VDUR_ATTR_FLAVOR_ID = VDUR_PREFIX+"flavorId";
	static final String VDUR_ATTR_ORDINAL = VDUR_PREFIX+"ordinal";
	static final String VDUR_ATTR_CLOUD_ID = VDUR_PREFIX+"cloudId";
	static final String VDUR_ATTR_VIM_ID = VDUR_PREFIX+"vimId";
	static final String VDUR_ATTR_HOSTNAME = VDUR_PREFIX+"hostName";
	/**
	 * The constant uses VDU_ rather than VDUR_ but is still built on VDUR_PREFIX, so its key is
	 * the VDUR prefix followed by virtualMachineId. A search for VDUR keys must cover both
	 * spellings.
	 */
	static final String VDU_ATTR_MACHINE_ID = VDUR_PREFIX+"virtualMachineId";
	static final String VDUR_ATTR_SERVICE_OID = VDUR_PREFIX+"serviceOid";
	static final String VDUR_ATTR_STATUS = VDUR_PREFIX+"status";
	static final String VDUR_ATTR_BANDWIDTH = VDUR_PREFIX+"bandwidthRequired";
	static final String VDUR_ATTR_HIGH_AVAIL = VDUR_PREFIX+"highAvailability";
	
	// -- VDUR Filter Name --
    static final String VDUR_DEFAULT_FILTER = "string "+VDUR_ATTR_NAME+" contains ''"; 
    
	// -- Containment Relationship Names --
    static final String VDUR_CONTAINED_VNFCS = "vnfcInstances";
    /**
     * vnfcInstances is a containment name, but this constant is named as an association
     * (licenses). The VduRecord-License name in the association block is a different string.
     */
    static final String VDUR_LICENSE_ASSOC = "licenses";
    
    //-- Messages
  	static final String VDUR_MSG_CATEGORY = "VdurMessages";
  	/**
  	 * VDUR codes run from 1 to 4 under VdurMessages. The first constant uses the VDU_ spelling,
  	 * like VDU_ATTR_MACHINE_ID.
  	 */
  	static final int VDU_MSG_VM_TAB = 1;
  	static final int VDUR_MSG_IMAGE_TAB = 2;
  	static final int VDUR_MSG_PROPERTIES_TAB = 3;
  	static final int VDUR_MSG_MONITOR_PARAMETERS_TAB = 4;
	
	//-- Inventory type names for VNFCI resources
	static final String VNFC_INVTYPE = "NFV-VnfcInstance";
	/**
	 * The VNFC group names an instance type, NFV-VnfcInstance, with the same triple of type, bean
	 * and inventory-object names.
	 */
	static final String VNFC_BEAN = "com.obviro.nfv.record.inventory.VnfcInstanceBean";
	static final String VNFC_INV_OBJECT = "com.obviro.nfv.record.inventory.VnfcInstanceInvObject";
	
	//-- Inventory attribute names for the VNFCI inventory object
	static final String VNFC_PREFIX = "com.obviro.nfv.record.inventory.VnfcInstanceBean_"; 
	static final String VNFC_ATTR_UUID = VNFC_PREFIX+"uuid"; 
	static final String VNFC_ATTR_NAME = VNFC_PREFIX+"name"; 
	static final String VNFC_ATTR_DESCRIPTION = VNFC_PREFIX+"description"; 
	/**
	 * vimId, vduId and vnfId are plain attribute keys holding identifiers alongside the instance's
	 * own uuid. They are not relationship names.
	 */
	static final String VNFC_ATTR_VIMID = VNFC_PREFIX+"vimId"; 
	static final String VNFC_ATTR_VDUID = VNFC_PREFIX+"vduId"; 
	static final String VNFC_ATTR_VNFID = VNFC_PREFIX+"vnfId"; 
	/**
	 * virtualMachineId and equipmentOid use the same suffixes as in the VDUR group. The
	 * VnfcInstanceBean prefix keeps the full keys distinct.
	 */
	static final String VNFC_ATTR_VIRT_MACH_ID = VNFC_PREFIX+"virtualMachineId";  
	static final String VNFC_ATTR_EQP_OID = VNFC_PREFIX+"equipmentOid";  
	static final String VNFC_ATTR_CREATED = VNFC_PREFIX+"created";
	static final String VNFC_ATTR_UPDATED = VNFC_PREFIX+"updated";
    
  	// -- Default Filter Name --
    static final String VNFC_DEFAULT_FILTER = "string "+VNFC_ATTR_NAME+" contains ''"; 
    
 // -- Contained Relationship Name --
    static final String VNFC_CONTAINED_CPS = "connectionPoints";
    
	//-- Inventory type names for the VNFC ConnectionPointRec resource
	static final String VNFCCP_INVTYPE = "NFV-VnfccpInstance";
	/**
	 * The type name says VnfccpInstance, while the bean and inventory-object names say
	 * VnfcConnectionPointRec. Code that looks up by type uses the first, and code that loads by
	 * class uses the others.
	 */
	static final String VNFCCP_BEAN = "com.obviro.nfv.record.inventory.VnfcConnectionPointRecBean";
	static final String VNFCCP_INV_OBJECT = "com.obviro.nfv.record.inventory.VnfcConnectionPointRecInvObject";
	
	//-- Inventory attribute names for the VNFCCPR inventory object
	static final String VNFCCP_PREFIX = "com.obviro.nfv.record.inventory.VnfcConnectionPointRecBean_";
	static final String VNFCCP_ATTR_UUID = VNFCCP_PREFIX+"uuid";
	static final String VNFCCP_ATTR_NAME = VNFCCP_PREFIX+"name";
	static final String VNFCCP_ATTR_DESCRIPTION = VNFCCP_PREFIX+"description";
	/**
	 * vnfcId holds the owning instance's identifier as an attribute. No containment name in this
	 * group links back to it.
	 */
	static final String VNFCCP_ATTR_VNFCID = VNFCCP_PREFIX+"vnfcId";
	/**
	 * The constant says VNFLID, but its key ends in virtualLinkReference.
	 */
	static final String VNFCCP_ATTR_VNFLID = VNFCCP_PREFIX+"virtualLinkReference";
	static final String VNFCCP_ATTR_TYPE = VNFCCP_PREFIX+"type";
	static final String VNFCCP_ATTR_EQPOID = VNFCCP_PREFIX+"equipmentOid";
	/**
	 * parentType sits beside vnfcId. The connection-point record group further down splits the
	 * same idea into parentId, parentName and parentType.
	 */
	static final String VNFCCP_ATTR_PARENTTYPE = VNFCCP_PREFIX+"parentType";
	static final String VNFCCP_ATTR_SERVICE_OID = VNFCCP_PREFIX+"serviceOid";
	static final String VNFCCP_ATTR_NETWORK_ID = VNFCCP_PREFIX+"networkId";
	static final String VNFCCP_ATTR_SUBNET = VNFCCP_PREFIX+"subnet";
	static final String VNFCCP_ATTR_IP_ADDRESS = VNFCCP_PREFIX+"ipAddress";
	/**
	 * The secondary address has its own key, secondaryIpAddress, next to ipAddress. The
	 * connection-point record group defines no secondary key.
	 */
	static final String VNFCCP_ATTR_2ND_IP_ADDRESS = VNFCCP_PREFIX+"secondaryIpAddress";
	static final String VNFCCP_ATTR_MAC_ADDRESS = VNFCCP_PREFIX+"macAddress";
	static final String VNFCCP_ATTR_STATUS = VNFCCP_PREFIX+"status";
	/**
	 * The constant is abbreviated MI, but its key ends in managementInterface.
	 */
	static final String VNFCCP_ATTR_MI = VNFCCP_PREFIX+"managementInterface";
	static final String VNFCCP_ATTR_CREATED = VNFCCP_PREFIX+"created";
	static final String VNFCCP_ATTR_UPDATED = VNFCCP_PREFIX+"updated";
	 
	// -- Default Filter Name --
    static final String VNFCCP_DEFAULT_FILTER = "string "+VNFCCP_ATTR_NAME+" contains ''"; 

	//-- Inventory type names for the ConnectionPoint resources
    static final String CONNECTION_POINT_RECORD_INVTYPE = "NFV-ConnectionPointRecord";
    /**
     * This group keeps the long CONNECTION_POINT_RECORD name for its type, bean, object and prefix
     * constants. Its attribute keys use the shorter CONNECTION_REC_ name.
     */
    static final String CONNECTION_POINT_RECORD_BEAN = "com.obviro.nfv.record.inventory.ConnectionPointRecordBean";
    static final String CONNECTION_POINT_RECORD_INV_OBJECT = "com.obviro.nfv.record.inventory.ConnectionPointRecordInvObject";
    
	//-- Inventory attribute names for the CPR inventory object
    static final String CONNECTION_POINT_RECORD_PREFIX = "com.obviro.nfv.record.inventory.ConnectionPointRecordBean_";
    /**
     * Each key equals CONNECTION_POINT_RECORD_PREFIX plus a suffix. For example,
     * CONNECTION_REC_ATTR_NAME is the prefix followed by name.
     */
    static final String CONNECTION_REC_ATTR_UUID = CONNECTION_POINT_RECORD_PREFIX+"uuid";
    static final String CONNECTION_REC_ATTR_NAME = CONNECTION_POINT_RECORD_PREFIX+"name";
    static final String CONNECTION_REC_ATTR_DESCRIPTION = CONNECTION_POINT_RECORD_PREFIX+"description";
    static final String CONNECTION_REC_ATTR_TYPE = CONNECTION_POINT_RECORD_PREFIX+"type";
    /**
     * The owner is recorded through three separate keys: parentId, parentName and parentType.
     */
    static final String CONNECTION_REC_ATTR_PARENT_ID = CONNECTION_POINT_RECORD_PREFIX+"parentId";
    static final String CONNECTION_REC_ATTR_PARENT_NAME = CONNECTION_POINT_RECORD_PREFIX+"parentName";
    static final String CONNECTION_REC_ATTR_PARENT_TYPE = CONNECTION_POINT_RECORD_PREFIX+"parentType";
    static final String CONNECTION_REC_ATTR_EQP_OID = CONNECTION_POINT_RECORD_PREFIX+"equipmentOid";
    /**
     * The constant says VNL_OID, but its key ends in internalVirtualLink.
     */
    static final String CONNECTION_REC_ATTR_VNL_OID = CONNECTION_POINT_RECORD_PREFIX+"internalVirtualLink";
    static final String CONNECTION_REC_ATTR_SERVICE_OID = CONNECTION_POINT_RECORD_PREFIX+"serviceOid";
    static final String CONNECTION_REC_ATTR_NETWORK_ID = CONNECTION_POINT_RECORD_PREFIX+"networkId";
    static final String CONNECTION_REC_ATTR_SUBNET = CONNECTION_POINT_RECORD_PREFIX+"subnet";
    static final String CONNECTION_REC_ATTR_IP_ADDRESS = CONNECTION_POINT_RECORD_PREFIX+"ipAddress";
    static final String CONNECTION_REC_ATTR_MAC_ADDRESS = CONNECTION_POINT_RECORD_PREFIX+"macAddress";
    static final String CONNECTION_REC_ATTR_STATUS = CONNECTION_POINT_RECORD_PREFIX+"status";
    static final String CONNECTION_REC_ATTR_CREATED = CONNECTION_POINT_RECORD_PREFIX+"created";
    static final String CONNECTION_REC_ATTR_UPDATED = CONNECTION_POINT_RECORD_PREFIX+"updated";
	 
	// -- Default Filter Name --
    static final String CONNECTION_REC_DEFAULT_FILTER = "string "+CONNECTION_REC_ATTR_NAME+" contains ''"; 

	//-- Inventory type names for VLR resources
	static final String VLR_INVTYPE = "NFV-VirtualLinkRecord";
	/**
	 * VLR uses the same type, bean and inventory-object triple as the other groups.
	 */
	static final String VLR_BEAN = "com.obviro.nfv.record.inventory.VirtualLinkRecordBean";
	static final String VLR_INV_OBJECT = "com.obviro.nfv.record.inventory.VirtualLinkRecordInvObject";
	
	//-- Inventory attribute names for the VLR inventory object
	static final String VLR_PREFIX = "com.obviro.nfv.record.inventory.VirtualLinkRecordBean_";
	static final String VLR_ATTR_UUID = VLR_PREFIX+"uuid";
	static final String VLR_ATTR_NAME = VLR_PREFIX+"name";
	static final String VLR_ATTR_DESCRIPTION = VLR_PREFIX+"description";
	/**
	 * ordinal and version are separate keys. Neither relates to the VNFFGR group's
	 * descriptorVersion key.
	 */
	static final String VLR_ATTR_ORDINAL = VLR_PREFIX+"ordinal";
	static final String VLR_ATTR_VERSION = VLR_PREFIX+"version";
	static final String VLR_ATTR_DESCRIPTOR_ID = VLR_PREFIX+"descriptorId";
	/**
	 * The constant says NS_OID, but its key ends in parentNetworkService.
	 */
	static final String VLR_ATTR_NS_OID = VLR_PREFIX+"parentNetworkService";
	static final String VLR_ATTR_VIM_ID = VLR_PREFIX+"vimId";
	static final String VLR_ATTR_SERVICE_OID = VLR_PREFIX+"serviceOid";
	/**
	 * The status key of this group ends in linkStatus, not status. A generic lookup on a status
	 * suffix misses it.
	 */
	static final String VLR_ATTR_STATUS = VLR_PREFIX+"linkStatus";
	static final String VLR_ATTR_VENDOR = VLR_PREFIX+"vendor";
	/**
	 * connectivityType and connectivityStrategy, the latter at VLR_ATTR_STRATEGY, are two separate
	 * keys.
	 */
	static final String VLR_ATTR_TYPE = VLR_PREFIX+"connectivityType";
	/**
	 * Root and leaf bandwidth are stored under separate keys, rootBandwidth and leafBandwidth.
	 */
	static final String VLR_ATTR_ROOT = VLR_PREFIX+"rootBandwidth";
	static final String VLR_ATTR_LEAF = VLR_PREFIX+"leafBandwidth";
	static final String VLR_ATTR_QOSOPTIONS = VLR_PREFIX+"qosOptions";
	static final String VLR_ATTR_TEST_ACCESS = VLR_PREFIX+"testAccess";
	/**
	 * endpointCount is an attribute key. The VNFFGR group names its own endpoint count
	 * numberOfEndpoints.
	 */
	static final String VLR_ATTR_ENDPOINT_COUNT = VLR_PREFIX+"endpointCount";
	static final String VLR_ATTR_NETWORK_ID = VLR_PREFIX+"networkId";
	static final String VLR_ATTR_SUBNET = VLR_PREFIX+"subnet";
	static final String VLR_ATTR_STRATEGY = VLR_PREFIX+"connectivityStrategy";
	static final String VLR_ATTR_CREATED = VLR_PREFIX+"created";
	static final String VLR_ATTR_UPDATED = VLR_PREFIX+"updated";
	
	// -- VLR Filter Name --
    static final String VLR_DEFAULT_FILTER = "string "+VLR_ATTR_NAME+" contains ''"; 

    
    //-- Inventory type names for Vnf virtual links
	static final String VNF_LINK_INVTYPE = "NFV-VnfVirtualLink";
	/**
	 * The VNF link group mirrors most VLR suffixes: parentNetworkService, linkStatus,
	 * connectivityType, rootBandwidth, leafBandwidth, testAccess and qosOptions. Because the
	 * prefix is VnfLinkRecordBean, its keys never coincide with the VLR keys.
	 */
	static final String VNF_LINK_BEAN = "com.obviro.nfv.record.inventory.VnfLinkRecordBean";
	static final String VNF_LINK_INV_OBJECT = "com.obviro.nfv.record.inventory.VnfLinkRecordInvObject";
	
	//-- Inventory attribute names for the VNF Link Record inventory object
    static final String VNF_LINK_PREFIX = "com.obviro.nfv.record.inventory.VnfLinkRecordBean_";
    /**
     * Each key is VNF_LINK_PREFIX plus a suffix. For example, VNF_LINK_ATTR_DESC ends in
     * description even though its constant is abbreviated.
     */
    static final String VNF_LINK_ATTR_UUID = VNF_LINK_PREFIX+"uuid";
    static final String VNF_LINK_ATTR_NAME = VNF_LINK_PREFIX+"name";
    static final String VNF_LINK_ATTR_DESC = VNF_LINK_PREFIX+"description";
    static final String VNF_LINK_ATTR_VENDOR = VNF_LINK_PREFIX+"vendor";
    static final String VNF_LINK_ATTR_VERSION = VNF_LINK_PREFIX+"version";
    static final String VNF_LINK_ATTR_DESCRP_ID = VNF_LINK_PREFIX+"descriptorId";
    static final String VNF_LINK_ATTR_NS_OID = VNF_LINK_PREFIX+"parentNetworkService";
    static final String VNF_LINK_ATTR_VIM_ID = VNF_LINK_PREFIX+"vimId";
    static final String VNF_LINK_ATTR_SERVICE_OID = VNF_LINK_PREFIX+"serviceOid";
    static final String VNF_LINK_ATTR_CONN_TYPE = VNF_LINK_PREFIX+"connectivityType";
    static final String VNF_LINK_ATTR_ROOT_BW = VNF_LINK_PREFIX+"rootBandwidth";
    static final String VNF_LINK_ATTR_LEAF_BW = VNF_LINK_PREFIX+"leafBandwidth";
    static final String VNF_LINK_ATTR_TEST_ACCESS = VNF_LINK_PREFIX+"testAccess";
    /**
     * As in the VLR group, the status suffix is linkStatus.
     */
    static final String VNF_LINK_ATTR_STATUS = VNF_LINK_PREFIX+"linkStatus";
    static final String VNF_LINK_ATTR_QOS_OPTIONS = VNF_LINK_PREFIX+"qosOptions";
    static final String VNF_LINK_ATTR_CREATED = VNF_LINK_PREFIX+"created";
    static final String VNF_LINK_ATTR_UPDATED = VNF_LINK_PREFIX+"updated";
    
    // -- Association Names --
    static final String VNF_LINK_ASSOCIATE_CPS = "connectionReferences";
 	// -- VnfLinkbean Filter Name --
    static final String VNF_LINK_DEFAULT_FILTER = "string "+VNF_LINK_ATTR_NAME+" contains ''"; 
    
    
	
	//-- Inventory type names for the PnfRecord resources
	static final String PNFR_INVTYPE = "NFV-PnfRecord";
	/**
	 * PNFR repeats the type, bean and inventory-object triple.
	 */
	static final String PNFR_BEAN = "com.obviro.nfv.record.inventory.PnfRecordBean";
	static final String PNFR_INV_OBJECT = "com.obviro.nfv.record.inventory.PnfRecordInvObject";

	// settings of a Pnf object 
    static final String PNFR_PREFIX = "com.obviro.nfv.record.inventory.PnfRecordBean_";
    /**
     * PNFR keys are spelled out in full like the NSR and VNFR keys. Each still equals PNFR_PREFIX
     * plus a suffix, for example PNFR_ATTR_UUID is the prefix followed by uuid.
     */
    static final String PNFR_ATTR_UUID = "com.obviro.nfv.record.inventory.PnfRecordBean_uuid";
    static final String PNFR_ATTR_NAME = "com.obviro.nfv.record.inventory.PnfRecordBean_name";
    static final String PNFR_ATTR_DESCRIPTION = "com.obviro.nfv.record.inventory.PnfRecordBean_description";
    static final String PNFR_ATTR_VENDOR = "com.obviro.nfv.record.inventory.PnfRecordBean_vendor";
    static final String PNFR_ATTR_PNF_VERSION = "com.obviro.nfv.record.inventory.PnfRecordBean_version";
    /**
     * networkServiceId is a plain attribute key on the PNF record. NSR reaches PNF records through
     * its pnfRecords association name.
     */
    static final String PNFR_ATTR_NETWORKSERVICEID = "com.obviro.nfv.record.inventory.PnfRecordBean_networkServiceId";
    static final String PNFR_ATTR_DESCRIPTORID = "com.obviro.nfv.record.inventory.PnfRecordBean_descriptorId";
    static final String PNFR_ATTR_IPADDRESS = "com.obviro.nfv.record.inventory.PnfRecordBean_ipAddress";
    /**
     * oamReference and equipmentOid are attribute keys. The PnfRecord-Resource association name
     * further down is a separate string.
     */
    static final String PNFR_ATTR_OAMREFERENCE = "com.obviro.nfv.record.inventory.PnfRecordBean_oamReference";
    static final String PNFR_ATTR_EQUIPMENTOID = "com.obviro.nfv.record.inventory.PnfRecordBean_equipmentOid";
    static final String PNFR_ATTR_CREATED = "com.obviro.nfv.record.inventory.PnfRecordBean_created";
	static final String PNFR_ATTR_UPDATED = "com.obviro.nfv.record.inventory.PnfRecordBean_updated";
	/**
	 * PNFR has a statusValue key but, unlike NSR and VNFR, no plain status key in this group.
	 */
	static final String PNFR_ATTR_STATUS_VALUE = "com.obviro.nfv.record.inventory.PnfRecordBean_statusValue";
	 
	 // -- Containment Relationship Names --
    static final String PNFR_CONTAINED_CPS = "connectionPoints";

    // -- PnfRecord Filter Name --
    static final String PNFR_DEFAULT_FILTER = "string "+PNFR_ATTR_NAME+" contains ''"; 

	//-- Inventory type names VNFFGR resources
	static final String VNFFGR_INVTYPE = "NFV-VnfForwardingGraph";
	/**
	 * VNFFGR uses the same triple as the other groups, with VnfForwardingGraph as its type label.
	 */
	static final String VNFFGR_BEAN = "com.obviro.nfv.record.inventory.VnfForwardingGraphBean";
	static final String VNFFGR_INV_OBJECT = "com.obviro.nfv.record.inventory.VnfForwardingGraphInvObject";
	
	//-- Inventory attribute names for the VNFFGR inventory object
	static final String VNFFGR_PREFIX = "com.obviro.nfv.record.inventory.VnfForwardingGraphBean_";
	static final String VNFFGR_ATTR_UUID = VNFFGR_PREFIX+"uuid";
	static final String VNFFGR_ATTR_NAME = VNFFGR_PREFIX+"name";
	static final String VNFFGR_ATTR_DESCRIPTION = VNFFGR_PREFIX+"description";
	static final String VNFFGR_ATTR_DESCRIPTOR_ID = VNFFGR_PREFIX+"descriptorId";
	static final String VNFFGR_ATTR_VENDOR = VNFFGR_PREFIX+"vendor";
	/**
	 * VNFFGR_ATTR_VNF_VERSION ends in version, while VNFFGR_ATTR_VERSION ends in
	 * descriptorVersion. Each constant must be matched by its suffix, not by its name.
	 */
	static final String VNFFGR_ATTR_VNF_VERSION = VNFFGR_PREFIX+"version";
	static final String VNFFGR_ATTR_VERSION = VNFFGR_PREFIX+"descriptorVersion";
	static final String VNFFGR_ATTR_STATUS = VNFFGR_PREFIX+"status";
	/**
	 * vnfReferences, virtualLinkReferences and connectionPoints here are prefixed attribute keys.
	 * The bare connectionPoints containment name used by other groups is a different string from
	 * this full key.
	 */
	static final String VNFFGR_ATTR_VNFS = VNFFGR_PREFIX+"vnfReferences";
	static final String VNFFGR_ATTR_LINKS = VNFFGR_PREFIX+"virtualLinkReferences";
	static final String VNFFGR_ATTR_CONNECTION_POINTS = VNFFGR_PREFIX+"connectionPoints";
	/**
	 * Two count keys, numberOfEndpoints and numberOfVirtualLinks, sit beside the reference-list
	 * keys.
	 */
	static final String VNFFGR_ATTR_ENDPOINTS_COUNT = VNFFGR_PREFIX+"numberOfEndpoints";
	static final String VNFFGR_ATTR_LINKS_COUNT = VNFFGR_PREFIX+"numberOfVirtualLinks";
	static final String VNFFGR_ATTR_CREATED = VNFFGR_PREFIX+"created";
	static final String VNFFGR_ATTR_UPDATED = VNFFGR_PREFIX+"updated";
	
	// -- Contained Relationship Name to the ForwardingPaths --
    static final String VNFFGR_CONTAINED_FORWARDING_PATH = "networkForwardingPaths";
    
	// -- VNFFGr Filter Name --
    static final String VNFFGR_DEFAULT_FILTER = "string "+VNFFGR_ATTR_NAME+" contains ''"; 
    
    //-- Messages
  	static final String VNFFGR_MSG_CATEGORY = "VnffgrMessages";
  	/**
  	 * VNFFGR codes 1 to 3 are named for tabs, and 4 for the case where the connection-point list
  	 * is empty. All four are read under the VnffgrMessages category.
  	 */
  	static final int VNFFGR_MSG_VNF_TAB = 1;
  	static final int VNFFGR_MSG_LINKS_TAB = 2;
  	static final int VNFFGR_MSG_CONNECTION_TAB = 3;
	static final int VNFFGR_MSG_CP_EMPTY = 4;
	
	//-- Inventory type names for Network Forwarding Path resources
	static final String FORWARDING_PATH_INVTYPE = "NFV-NetworkForwardingPath";
	/**
	 * The forwarding path group repeats the triple and is reached from VNFFGR through the
	 * networkForwardingPaths containment name.
	 */
	static final String FORWARDING_PATH_BEAN = "com.obviro.nfv.record.inventory.NetworkForwardingPathBean";
	static final String FORWARDING_PATH_INV_OBJECT = "com.obviro.nfv.record.inventory.NetworkForwardingPathInvObject";
	
	//-- Inventory attribute names for the NetworkForwardingPath inventory object
	static final String FORWARDING_PATH_PREFIX = "com.obviro.nfv.record.inventory.NetworkForwardingPathBean_";
	static final String FORWARDING_PATH_ATTR_UUID = FORWARDING_PATH_PREFIX+"uuid";
	static final String FORWARDING_PATH_ATTR_NAME = FORWARDING_PATH_PREFIX+"name";
	static final String FORWARDING_PATH_ATTR_DESCRIPTION = FORWARDING_PATH_PREFIX+"description";
	static final String FORWARDING_PATH_ATTR_DESCRIPTOR_ID = FORWARDING_PATH_PREFIX+"descriptorId";
	/**
	 * policy and connectionPoints are prefixed keys on the path itself. The connections are also
	 * contained under pathConnections.
	 */
	static final String FORWARDING_PATH_ATTR_POLICY = FORWARDING_PATH_PREFIX+"policy";
	static final String FORWARDING_PATH_ATTR_CONNECTION_LIST = FORWARDING_PATH_PREFIX+"connectionPoints";
	static final String FORWARDING_PATH_ATTR_STATUS = FORWARDING_PATH_PREFIX+"status";
	static final String FORWARDING_PATH_ATTR_CREATED = FORWARDING_PATH_PREFIX+"created";
	static final String FORWARDING_PATH_ATTR_UPDATED = FORWARDING_PATH_PREFIX+"updated";
	
	// -- Contained Relationship Name to the Connections --
    static final String FORWARDING_PATH_CONTAINED_CONNECTIONS = "pathConnections";
    
	// -- Filter Name --
    static final String FORWARDING_PATH_DEFAULT_FILTER = "string "+FORWARDING_PATH_ATTR_NAME+" contains ''"; 
    
	//-- Inventory type names for Network Forwarding Path Connection resources
	static final String PATH_CONNECTION_INVTYPE = "NFV-NetworkForwardingPathConnection";
	/**
	 * The path connection group describes each entry in a path and uses the same triple shape.
	 */
	static final String PATH_CONNECTION_BEAN = "com.obviro.nfv.record.inventory.NetworkForwardingPathConnectionBean";
	static final String PATH_CONNECTION_INV_OBJECT = "com.obviro.nfv.record.inventory.NetworkForwardingPathConnectionInvObject";
	
	//-- Inventory attribute names for the NetworkForwardingPathConnection inventory object
	static final String PATH_CONNECTION_PREFIX = "com.obviro.nfv.record.inventory.NetworkForwardingPathConnectionBean_";
	static final String PATH_CONNECTION_ATTR_UUID = PATH_CONNECTION_PREFIX+"uuid";
	static final String PATH_CONNECTION_ATTR_NAME = PATH_CONNECTION_PREFIX+"name";
	static final String PATH_CONNECTION_ATTR_DESCRIPTION = PATH_CONNECTION_PREFIX+"description";
	/**
	 * ordinal gives each connection a position key. connectionPoint and connectionPointSummary are
	 * separate keys for the point and a summary of it.
	 */
	static final String PATH_CONNECTION_ATTR_ORDINAL = PATH_CONNECTION_PREFIX+"ordinal";
	static final String PATH_CONNECTION_ATTR_CONNECTION_PT = PATH_CONNECTION_PREFIX+"connectionPoint";
	static final String PATH_CONNECTION_ATTR_CONNECTION_SUMMARY = PATH_CONNECTION_PREFIX+"connectionPointSummary";
	static final String PATH_CONNECTION_ATTR_CREATED = PATH_CONNECTION_PREFIX+"created";
	static final String PATH_CONNECTION_ATTR_UPDATED = PATH_CONNECTION_PREFIX+"updated";
	   
	// -- Default Filter Name --
    static final String PATH_CONNECTION_DEFAULT_FILTER = "string "+PATH_CONNECTION_ATTR_NAME+" contains ''"; 
    
	//-- Inventory type names VIM resources
	static final String VIM_INVTYPE = "NFV-VIM";
	/**
	 * VIM repeats the triple and adds capacity keys not found in other groups.
	 */
	static final String VIM_BEAN = "com.obviro.nfv.record.inventory.VimBean";
	static final String VIM_INV_OBJECT = "com.obviro.nfv.record.inventory.VimInvObject";

	//-- Inventory attribute names for the VIM_INV inventory object
	static final String VIM_PREFIX = "com.obviro.nfv.record.inventory.VimBean_";
	static final String VIM_ATTR_UUID = VIM_PREFIX+"uuid";
	static final String VIM_ATTR_NAME = VIM_PREFIX+"name";
	static final String VIM_ATTR_DESCRIPTION = VIM_PREFIX+"description";
	/**
	 * keyValue, url, priority, user and password here match suffixes in the VIM controller and
	 * VNFM groups. Each group's prefix keeps its keys apart.
	 */
	static final String VIM_ATTR_KEYVALUE = VIM_PREFIX+"keyValue";
	static final String VIM_ATTR_URL = VIM_PREFIX+"url";
	/**
	 * cloudProvider and the two network-space keys are attributes of a single VIM record. Their
	 * defaults are defined further down.
	 */
	static final String VIM_ATTR_CLOUD_PROVIDER = VIM_PREFIX+"cloudProvider";
	static final String VIM_ATTR_PRIVATE_NETWORK_SPACE = VIM_PREFIX+"privateNetworkSpace";
	static final String VIM_ATTR_SHARED_NETWORK_SPACE = VIM_PREFIX+"sharedNetworkSpace";
	static final String VIM_ATTR_PRIORITY = VIM_PREFIX+"priority";
	static final String VIM_ATTR_USER = VIM_PREFIX+"user";
	static final String VIM_ATTR_PASSWORD = VIM_PREFIX+"password";
	static final String VIM_ATTR_CREATED = VIM_PREFIX+"created";
	static final String VIM_ATTR_UPDATED = VIM_PREFIX+"updated";
	/**
	 * Each of cpu, memory and disk has five keys, ending in Total, Used, Free, Reserved and
	 * Unallocated, for fifteen capacity keys in all.
	 */
	static final String VIM_ATTR_CPU_TOTAL = VIM_PREFIX+"cpuTotal";
	static final String VIM_ATTR_CPU_USED = VIM_PREFIX+"cpuUsed";
	static final String VIM_ATTR_CPU_FREE = VIM_PREFIX+"cpuFree";
	static final String VIM_ATTR_CPU_RESV = VIM_PREFIX+"cpuReserved";
	static final String VIM_ATTR_CPU_UNALLOC = VIM_PREFIX+"cpuUnallocated";
	static final String VIM_ATTR_MEM_TOTAL = VIM_PREFIX+"memoryTotal";
	static final String VIM_ATTR_MEM_USED = VIM_PREFIX+"memoryUsed";
	static final String VIM_ATTR_MEM_FREE = VIM_PREFIX+"memoryFree";
	static final String VIM_ATTR_MEM_RESV = VIM_PREFIX+"memoryReserved";
	static final String VIM_ATTR_MEM_UNALLOC = VIM_PREFIX+"memoryUnallocated";
	static final String VIM_ATTR_DISK_TOTAL = VIM_PREFIX+"diskTotal";
	static final String VIM_ATTR_DISK_USED = VIM_PREFIX+"diskUsed";
	static final String VIM_ATTR_DISK_FREE = VIM_PREFIX+"diskFree";
	static final String VIM_ATTR_DISK_RESV = VIM_PREFIX+"diskReserved";
	static final String VIM_ATTR_DISK_UNALLOC = VIM_PREFIX+"diskUnallocated";
	/**
	 * lastSynced sits with the capacity keys and is separate from the created and updated keys.
	 */
	static final String VIM_ATTR_LASTSYNCED = VIM_PREFIX+"lastSynced";
	
	// -- Default private and shared network spaces (/16 CIDR blocks)
	static final String VIM_DEF_PRIVATE_NETWORK_SPACE = "172.18.0.0/16";
	/**
	 * Both defaults are CIDR strings with a /16 suffix. They differ in the second octet, so the
	 * private and shared default spaces do not overlap.
	 */
	static final String VIM_DEF_SHARED_NETWORK_SPACE = "172.17.0.0/16";

	// Property names for the default network spaces
	static final String VIM_PROP_PRIVATE_NETWORK_SPACE = "vim.default.private.network.space";
	/**
	 * These dotted lower-case property names pair by name with VIM_DEF_PRIVATE_NETWORK_SPACE and
	 * VIM_DEF_SHARED_NETWORK_SPACE. They form a separate namespace from the prefixed VIM_ATTR
	 * keys.
	 */
	static final String VIM_PROP_SHARED_NETWORK_SPACE = "vim.default.shared.network.space";

	
	// -- Constraints for VIM Records -- 
	static final String VIM_CONTAINED_CONSTRAINTS = "constraints"; 
    
    // -- Associated entities of a Vim --
    static final String VIM_CONTAINED_CONTROLLERS = "controllers";
    
 // -- Default Filter Name --
    static final String VIM_DEFAULT_FILTER = "string "+VIM_ATTR_NAME+" contains ''"; 

    //-- Messages
    static final String VIM_MSG_CATEGORY = "VimMessages";
	/**
	 * Written in hex, but 0x01 to 0x06 equal 1 to 6. The first three are named for the CPU, memory
	 * and disk tabs. The last three are named for capacity errors: resync, no cloud provider and
	 * no resource manager.
	 */
	static final int VIM_MSG_CPU_TAB = 0x01;
	static final int VIM_MSG_MEM_TAB = 0x02;
	static final int VIM_MSG_DISK_TAB = 0x03;
	static final int VIM_CAPACITY_RESYNC_ERROR = 0x04;
	static final int VIM_CAPACITY_NO_CLOUD_PROVIDER_ERROR = 0x05;
	static final int VIM_CAPACITY_NO_RESOURCE_MANAGER_ERROR = 0x06;

    //-- Inventory type names for VimControllers
  	static final String VIM_CONTROLLER_INVTYPE = "NFV-VimController";
  	/**
  	 * The VIM controller group has the same triple and a connection-style key set: url, priority,
  	 * user, password and keyValue. It has no capacity keys.
  	 */
  	static final String VIM_CONTROLLER_BEAN = "com.obviro.nfv.record.inventory.VimControllerBean";
  	static final String VIM_CONTROLLER_INV_OBJECT = "com.obviro.nfv.record.inventory.VimControllerInvObject";

  	//-- Inventory attribute names for the VimController object
  	static final String VIM_CONTROLLER_PREFIX = "com.obviro.nfv.record.inventory.VimControllerBean_";
  	/**
  	 * Each key is VIM_CONTROLLER_PREFIX plus a suffix. For example, VIM_CONTROLLER_ATTR_URL is the
  	 * prefix followed by url.
  	 */
  	static final String VIM_CONTROLLER_ATTR_UUID = VIM_CONTROLLER_PREFIX+"uuid";
  	static final String VIM_CONTROLLER_ATTR_NAME = VIM_CONTROLLER_PREFIX+"name";
  	static final String VIM_CONTROLLER_ATTR_DESCRIPTION = VIM_CONTROLLER_PREFIX+"description";
  	static final String VIM_CONTROLLER_ATTR_KEYVALUE = VIM_CONTROLLER_PREFIX+"keyValue";
  	static final String VIM_CONTROLLER_ATTR_URL = VIM_CONTROLLER_PREFIX+"url";
  	static final String VIM_CONTROLLER_ATTR_PRIORITY = VIM_CONTROLLER_PREFIX+"priority";
  	static final String VIM_CONTROLLER_ATTR_USER = VIM_CONTROLLER_PREFIX+"user";
  	static final String VIM_CONTROLLER_ATTR_PASSWORD = VIM_CONTROLLER_PREFIX+"password";
  	static final String VIM_CONTROLLER_ATTR_CREATED = VIM_CONTROLLER_PREFIX+"created";
  	static final String VIM_CONTROLLER_ATTR_UPDATED = VIM_CONTROLLER_PREFIX+"updated";

  	// Default Filter Name --
  	static final String VIM_CONTROLLER_DEFAULT_FILTER = "string "+VIM_CONTROLLER_ATTR_NAME+" contains ''"; 
	
	//-- Inventory type names OSS resources
	static final String OSS_INVTYPE = "NFV-OSS";
	/**
	 * OSS repeats the triple. Its ossId key uses the OssBean prefix, so it differs from the ossId
	 * keys in the NSR and VNFR groups.
	 */
	static final String OSS_BEAN = "com.obviro.nfv.record.inventory.OssBean";
	static final String OSS_INV_OBJECT = "com.obviro.nfv.record.inventory.OssInvObject";
	
	//-- Inventory attribute names for the OSS_INV inventory object
	static final String OSS_PREFIX = "com.obviro.nfv.record.inventory.OssBean_";
	static final String OSS_ATTR_UUID = OSS_PREFIX+"uuid";
	static final String OSS_ATTR_NAME = OSS_PREFIX+"name";
	static final String OSS_ATTR_DESCRIPTION = OSS_PREFIX+"description";
	static final String OSS_ATTR_OSS_ID = OSS_PREFIX+"ossId";
	/**
	 * userId and user are two separate keys on the OSS record.
	 */
	static final String OSS_ATTR_USER_ID = OSS_PREFIX+"userId";
	static final String OSS_ATTR_KEYVALUE = OSS_PREFIX+"keyValue";
	static final String OSS_ATTR_URL = OSS_PREFIX+"url";
	static final String OSS_ATTR_USER = OSS_PREFIX+"user";
	static final String OSS_ATTR_PASSWORD = OSS_PREFIX+"password";
	/**
	 * vendor shares its suffix with the NSR, VNFR, VLR, VNF link, PNFR and VNFFGR groups, but each
	 * full key differs by prefix.
	 */
	static final String OSS_ATTR_VENDOR = OSS_PREFIX+"vendor";
	static final String OSS_ATTR_CREATED = OSS_PREFIX+"created";
	static final String OSS_ATTR_UPDATED = OSS_PREFIX+"updated";

	// -- Contained Relationship Names --
	static final String OSS_CONTAINED_DATAVALUES = "datavalues";
	
	// Default Filter Name --
	static final String OSS_DEFAULT_FILTER = "string "+OSS_ATTR_NAME+" contains ''"; 

	
	//-- Inventory type names VNFM resources
	static final String VNFM_INVTYPE = "NFV-VNFM";
	/**
	 * VNFM repeats the triple with the same connection-style keys as the VIM controller group.
	 */
	static final String VNFM_BEAN = "com.obviro.nfv.record.inventory.VnfmBean";
	static final String VNFM_INV_OBJECT = "com.obviro.nfv.record.inventory.VnfmInvObject";

	//-- Inventory VNFM attribute names for the VNFM_INV inventory object
	static final String VNFM_PREFIX = "com.obviro.nfv.record.inventory.VnfmBean_";
	/**
	 * Each key is VNFM_PREFIX plus a suffix. For example, VNFM_ATTR_PRIORITY is the prefix
	 * followed by priority.
	 */
	static final String VNFM_ATTR_UUID = VNFM_PREFIX+"uuid";
	static final String VNFM_ATTR_NAME = VNFM_PREFIX+"name";
	static final String VNFM_ATTR_DESCRIPTION = VNFM_PREFIX+"description";
	static final String VNFM_ATTR_KEYVALUE = VNFM_PREFIX+"keyValue";
	static final String VNFM_ATTR_URL = VNFM_PREFIX+"url";
	static final String VNFM_ATTR_PRIORITY = VNFM_PREFIX+"priority";
	static final String VNFM_ATTR_USER = VNFM_PREFIX+"user";
	static final String VNFM_ATTR_PASSWORD = VNFM_PREFIX+"password";
	static final String VNFM_ATTR_CREATED = VNFM_PREFIX+"created";
	static final String VNFM_ATTR_UPDATED = VNFM_PREFIX+"updated";
	
	// -- Constraints for VNFM Records -- 
	static final String VNFM_CONTAINED_CONSTRAINTS = "constraints"; 
    
    // -- Associated entities of a Vnfm --
    static final String VNFM_CONTAINED_CONTROLLERS = "controllers";
    
  	// -- VnfmRecord Filter Name --
    static final String VNFM_DEFAULT_FILTER = "string "+VNFM_ATTR_NAME+" contains ''"; 
    
	// -- Data Set Attributes--
    //-- Inventory type names dataSet resources
   static final String DATASET_INVTYPE = "NFV-DataSet";
   /**
    * The data set group is the target of the dataSet containment names in the NSR and VNFR groups.
    */
   static final String DATASET_BEAN = "com.obviro.nfv.record.inventory.DataSetBean";
   static final String DATASET_INV_OBJECT = "com.obviro.nfv.record.inventory.DataSetInvObject";

   //-- Inventory attribute names for the DataSet inventory object
   static final String DATASET_PREFIX = "com.obviro.nfv.record.inventory.DataSetBean_";
   static final String DATASET_ATTR_UUID = DATASET_PREFIX+"uuid";
   static final String DATASET_ATTR_NAME = DATASET_PREFIX+"name";
   static final String DATASET_ATTR_DESCRIPTION = DATASET_PREFIX+"description";
   /**
    * recordId holds the owning record's identifier. eventType, at DATASET_ATTR_LCE_TYPE, has a key
    * suffix that differs from its constant name.
    */
   static final String DATASET_ATTR_RECORD_ID = DATASET_PREFIX+"recordId";
   static final String DATASET_ATTR_LCE_TYPE = DATASET_PREFIX+"eventType";
   static final String DATASET_ATTR_CREATED = DATASET_PREFIX+"created";
   static final String DATASET_ATTR_UPDATED = DATASET_PREFIX+"updated";
   
   /**
    * The value recordId equals the bare suffix of DATASET_ATTR_RECORD_ID, not the full prefixed
    * key. Code that compares it with a full attribute key will not find a match.
    */
   static final String DATASET_CONTAINMENT_FOID = "recordId"; 

   // Default Filter Name --
   static final String DATASET_DEFAULT_FILTER = "string "+DATASET_ATTR_NAME+" contains ''"; 

	
	//-- Association names between records and other entities

	static final String ASSOCIATION_NS_PNF = "NetworkService-Pnf";
	/**
	 * Association names take the form of the first end, a hyphen, then the second end, such as
	 * NetworkService-Pnf. Unlike containment names, each one names both ends.
	 */
	static final String ASSOCIATION_NS_VNF = "NetworkService-Vnf";
	static final String ASSOCIATION_NS_LINK = "NetworkService-VirtualLink";
	static final String ASSOCIATION_NS_CUSTOMER = "NetworkService-Customer";
	static final String ASSOCIATION_NS_VNF_GRAPH = "NetworkService-VnfGraph";
	/**
	 * VnfRecord-Customer and NetworkService-Customer are separate names. The customerOid attribute
	 * keys in the NSR and VNFR groups are not derived from them.
	 */
	static final String ASSOCIATION_VNF_CUSTOMER = "VnfRecord-Customer";
	static final String ASSOCIATION_VNF_VDU = "VnfRecord-VduRecord";
	/**
	 * The VduRecord associations link VDU records to a service, a resource and a license under
	 * three distinct names.
	 */
	static final String ASSOCIATION_VDU_SERVICE = "VduRecord-Service";
	static final String ASSOCIATION_VDU_RESOURCE = "VduRecord-Resource";
	static final String ASSOCIATION_LINK_SERVICE = "VirtualLink-Service";
	static final String ASSOCIATION_PNF_RESOURCE = "PnfRecord-Resource";
	static final String ASSOCIATION_VDU_LICENSE = "VduRecord-License";
	
	//-- Task Definition Names
	static final String TASKDEF_NSD_STAGE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSD-STAGE";
	/**
	 * Every task definition key is "com.obviro.redcell.inventory.task.TaskDefinition::" followed
	 * by a task name. The whole string, including the part before "::", must match exactly.
	 */
	static final String TASKDEF_VNFD_STAGE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNFD-STAGE";
	/**
	 * Each NSR task key adds a label after the common TaskDefinition prefix and the :: separator.
	 * The label shapes vary: NSR-SCALE_IN mixes hyphens and underscores.
	 */
	static final String TASKDEF_NSR_DISCOVER = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NETWORK-SERVICE-DISCOVER";
	static final String TASKDEF_NSR_DEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NETWORK-SERVICE-DEPLOY";
	static final String TASKDEF_NSR_UNDEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NETWORK-SERVICE-UNDEPLOY";
	static final String TASKDEF_NSR_DELETE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NETWORK-SERVICE-DELETE";
	static final String TASKDEF_NSR_LINK_DEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-SERVICE-LINK-DEPLOY";
	static final String TASKDEF_NSR_HEAL = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSR-HEAL";
	static final String TASKDEF_NSR_DIAGNOSTICS = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSR-DIAGNOSTICS";
	static final String TASKDEF_NSR_RECOVERY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSR-RECOVERY";
	static final String TASKDEF_NSR_UPGRADE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSR-UPGRADE";
	static final String TASKDEF_NSR_SCALE_IN = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSR-SCALE_IN";
	static final String TASKDEF_NSR_SCALE_OUT = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSR-SCALE_OUT";
	static final String TASKDEF_NSR_SHUTDOWN = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-NSR-SHUTDOWN";
	
	/**
	 * VNFR lifecycle task labels up to MIGRATE follow the NFV-MANO-VNF- form.
	 */
	static final String TASKDEF_VNFR_DISCOVER = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-DISCOVER";
	static final String TASKDEF_VNFR_DEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-DEPLOY";
	static final String TASKDEF_VNFR_UNDEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-UNDEPLOY";
	static final String TASKDEF_VNFR_DELETE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-DELETE";
	static final String TASKDEF_VNFR_CONFIGURE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-CONFIGURE";
	static final String TASKDEF_VNFR_START = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-START";
	static final String TASKDEF_VNFR_STOP = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-STOP";
	static final String TASKDEF_VNFR_RESUME = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-RESUME";
	static final String TASKDEF_VNFR_SUSPEND = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-SUSPEND";
	static final String TASKDEF_VNFR_MIGRATE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VNF-MIGRATE";
	/**
	 * The heal, diagnostics and recovery labels use the VNF-...-TASK form instead. These keys
	 * cannot be produced from one pattern and must be used as written.
	 */
	static final String TASKDEF_VNFR_HEAL = "com.obviro.redcell.inventory.task.TaskDefinition::VNF-HEAL-TASK";
	static final String TASKDEF_VNFR_DIAGNOSTCS = "com.obviro.redcell.inventory.task.TaskDefinition::VNF-DIAGNOSTICS-TASK";
	static final String TASKDEF_VNFR_RECOVERY = "com.obviro.redcell.inventory.task.TaskDefinition::VNF-RECOVERY-TASK";
	/**
	 * Scale, upgrade and shutdown labels are joined with underscores, as in VNF_SCALE_IN. That
	 * differs from the hyphenated labels above.
	 */
	static final String TASKDEF_VNFR_SCALE_IN = "com.obviro.redcell.inventory.task.TaskDefinition::VNF_SCALE_IN";
	static final String TASKDEF_VNFR_SCALE_OUT = "com.obviro.redcell.inventory.task.TaskDefinition::VNF_SCALE_OUT";
	static final String TASKDEF_VNFR_UPGRADE = "com.obviro.redcell.inventory.task.TaskDefinition::VNF_UPGRADE";
	static final String TASKDEF_VNFR_SHUTDOWN = "com.obviro.redcell.inventory.task.TaskDefinition::VNF_SHUTDOWN";
	
	/**
	 * The VIM task keys follow the NFV-MANO-VIM- form, one for delete and one for resync.
	 */
	static final String TASKDEF_VIM_DELETE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VIM-DELETE";
	static final String TASKDEF_VIM_RESYNC = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-VIM-RESYNC";

	//-- Task Attributes 
	static final String TASKDEF_VNF_MIGRATE_ATTR_DESTINATION_HOST = "TASKDEF-1461352634317_Target-Node";

	/**
	 * Task attribute keys start with a TASKDEF- token and end with an underscore and a label:
	 * VDU-List here and Target-Node for the migrate key above. Unlike task definition keys, they
	 * carry no class-name prefix.
	 */
	static final String TASKDEF_VNF_CONFIG_ATTR_VDULIST = "TASKDEF-1461711417135_VDU-List";

}
