/*
 * Defines the constant names for an NFV descriptor inventory: entity type names, bean and
 * inventory-object class names, attribute keys, containment and association names, default filter
 * strings, message categories and message codes. Every descriptor block follows one pattern. A
 * prefix equals the bean class string plus an underscore, and each attribute key is that prefix
 * plus a field name, so the same field name under two types gives two different keys, such as
 * NsdBean_name and VnfdBean_name. Message codes are small ints that restart at 1 in every
 * category, so a code means something only together with its category string. There are no methods
 * or state, only compile-time constants.
 */
package com.obviro.nfv.descriptor.inventory.dataview;

/**
 * Holds constants only. Java makes every field of an interface implicitly public, static and
 * final, so the explicit modifiers add nothing, and any implementing class can use these names
 * unqualified.
 */
public interface IEntityTypeDefs {

    /**
     * These three values belong to no single descriptor type. None of the prefixes, keys or
     * filters below is built from them, so changing them leaves every other constant as it is.
     */
    public static final String OWNER = "NFV";
    public static final String CATEGORY = "NFV Descriptors";
    public static final String NFV_TYPES = "NFV-Descriptors";

    // =========== Nsd Definitions ===========
    public static final String NSD_INVTYPE = "NFV-NetworkServiceDescriptor";
    /**
     * The class name is kept as a plain string rather than a class literal, so no compile-time
     * check ties it to an existing class, and a misspelling compiles without error.
     */
    public static final String NSD_BEAN = "com.obviro.nfv.descriptor.inventory.NsdBean";
    public static final String NSD_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.NsdInvObject";
    /**
     * This is NSD_BEAN with an underscore appended. Every NSD_ATTR_ key is this prefix plus a
     * field name, so renaming the bean means editing both this string and NSD_BEAN, which are not
     * derived from each other.
     */
    public static final String NSD_PREFIX = "com.obviro.nfv.descriptor.inventory.NsdBean_";
    /**
     * This resolves to com.obviro.nfv.descriptor.inventory.NsdBean_uuid. Both operands are
     * constants, so Java folds the concatenation at compile time and inlines the full literal into
     * other classes that use it; those classes must be recompiled when a value here changes.
     */
    public static final String NSD_ATTR_UUID = NSD_PREFIX + "uuid";
    public static final String NSD_ATTR_NAME = NSD_PREFIX + "name";
    public static final String NSD_ATTR_DESCRIPTION = NSD_PREFIX + "description";
    public static final String NSD_ATTR_VENDOR = NSD_PREFIX + "vendor";
    /**
     * NSD maps its VERSION constant to the field "version". The VNFD, PNFD, VLD and VNFFGD blocks
     * map their VERSION constant to "descriptorVersion" instead.
     */
    public static final String NSD_ATTR_VERSION = NSD_PREFIX + "version";
    public static final String NSD_ATTR_ONBOARD_DATE = NSD_PREFIX + "onboardDate";
    public static final String NSD_ATTR_VERSION_DATE = NSD_PREFIX + "versionDate";
    public static final String NSD_ATTR_ENABLED = NSD_PREFIX + "enabled";
    /**
     * Every block in this interface defines a uuid, name, created and updated key, each under its
     * own prefix.
     */
    public static final String NSD_ATTR_CREATED = NSD_PREFIX + "created";
    public static final String NSD_ATTR_UPDATED = NSD_PREFIX + "updated";
    public static final String NSD_ATTR_MONITOR_PARAMS = NSD_PREFIX + "monitoringParameters";
    /**
     * Traced, this gives: string com.obviro.nfv.descriptor.inventory.NsdBean_name contains ''.
     * That is a type word, the full attribute key, an operator and a single-quoted operand. The
     * spaces inside the two literals are the only separators, so dropping one would join the key
     * to its neighbouring word.
     */
    public static final String NSD_DEFAULT_FILTER = "string " + NSD_ATTR_NAME + " contains ''";
    
    /**
     * This category name groups the int codes below. The codes alone overlap with other
     * categories; NSD_MSG_VERSION_TAB and VNFD_MSG_VERSION_TAB are both 1.
     */
    public static final String NSD_MSG_CATEGORY = "NsdMessages";
    /**
     * NSD codes run from 1 to 21 with no gaps or repeats, so the next free NSD code is 22. Reusing
     * a number would make two NSD messages indistinguishable.
     */
    public static final int NSD_MSG_VERSION_TAB = 1;
    public static final int NSD_MSG_MONITOR_PARAMETERS_TAB = 2;
    public static final int NSD_MSG_INVALID_VNFFLAVOR = 3;
    public static final int NSD_MSG_MISSING_VNF = 4;
    public static final int NSD_MSG_MISSING_VNFFLAVOR = 5;
    public static final int NSD_MSG_DUPLICATE_VNF_DEPENDENCY_TARGET = 6;
    public static final int NSD_MSG_CIRCULAR_VNFD_DEPENDENCY = 7;
    public static final int NSD_MSG_NO_VNFDS = 8;
    public static final int NSD_MSG_DISABLED_VNFD = 9;
    public static final int NSD_MSG_DISABLED_PNFD = 10;
    public static final int NSD_MSG_NO_VLDS = 11;
    public static final int NSD_MSG_NO_CONNECTION_POINTS = 12;
    public static final int NSD_MSG_CONNECTION_POINT_IN_MULTIPLE_VLDS = 13;
    public static final int NSD_MSG_NO_SERVICE_FLAVORS = 14;
    public static final int NSD_MSG_NO_VNF_FLAVORS_IN_SERVICE = 15;
    public static final int NSD_MSG_DUPLCATE_NET_FWD_PATH_NAMES = 16;
    public static final int NSD_MSG_VLD_HAS_REMOVED_VNFD_CONNECT = 17;
    public static final int NSD_MSG_VLD_HAS_REMOVED_PNFD_CONNECT = 18;
    public static final int NSD_MSG_VNF_FlAVOR_HAS_REMOVED_VNFD_REF = 19;
    public static final int NSD_MSG_NAME_CANNOT_BE_NULL = 20;
    public static final int NSD_MSG_VLD_HAS_REMOVED_NSD_CONNECT = 21;

    /**
     * These are unprefixed collection names, not attribute keys. The value "connectionPoints" is
     * also used for VNFD, VNFC and PNFD containment, so the string alone does not identify the
     * parent type.
     */
    public static final String NSD_CONTAINED_CONNECTION_POINTS = "connectionPoints";
    public static final String NSD_CONTAINED_SERVICE_FLAVORS = "serviceFlavors";
    public static final String NSD_CONTAINED_VNF_DEPENDENCIES = "vnfDependencies";
    public static final String NSD_CONTAINED_VNFFGDS = "vnfForwardingGraphs";

    /**
     * Association names are kept apart from the containment names above. NSD_ASSOCIATED_VLDS holds
     * "virtualLinks", the same value as VNFD_CONTAINED_VIRTUAL_LINKS, so code that compares these
     * strings must also know the owning type.
     */
    public static final String NSD_ASSOCIATED_VNFDS = "vnfdList";
    public static final String NSD_ASSOCIATED_PNFDS = "pnfdList";
    public static final String NSD_ASSOCIATED_VLDS = "virtualLinks";

    // ============ Vnfd Definitions ===========
    public static final String VNFD_INVTYPE = "NFV-VnfDescriptor";
    public static final String VNFD_BEAN = "com.obviro.nfv.descriptor.inventory.VnfdBean";
    public static final String VNFD_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VnfdInvObject";
    /**
     * This follows the same scheme as the NSD block: VNFD_ATTR_NAME becomes
     * com.obviro.nfv.descriptor.inventory.VnfdBean_name.
     */
    public static final String VNFD_PREFIX = "com.obviro.nfv.descriptor.inventory.VnfdBean_";
    public static final String VNFD_ATTR_UUID = VNFD_PREFIX + "uuid";
    public static final String VNFD_ATTR_NAME = VNFD_PREFIX + "name";
    public static final String VNFD_ATTR_DESCRIPTION = VNFD_PREFIX + "description";
    public static final String VNFD_ATTR_VENDOR = VNFD_PREFIX + "vendor";
    /**
     * VNF_VERSION maps to the field "version", while VERSION on the next line maps to
     * "descriptorVersion". Constant names and field names do not line up one to one here, so
     * choose the constant by its value.
     */
    public static final String VNFD_ATTR_VNF_VERSION = VNFD_PREFIX + "version";
    public static final String VNFD_ATTR_VERSION = VNFD_PREFIX + "descriptorVersion";
    public static final String VNFD_ATTR_ONBOARD_DATE = VNFD_PREFIX + "onboardDate";
    public static final String VNFD_ATTR_VERSION_DATE = VNFD_PREFIX + "versionDate";
    public static final String VNFD_ATTR_ENABLED = VNFD_PREFIX + "enabled";
    public static final String VNFD_ATTR_STANDALONE = VNFD_PREFIX + "standalone";
    public static final String VNFD_ATTR_AUTO_CONFIGURE = VNFD_PREFIX + "autoConfigure";
    public static final String VNFD_ATTR_CREATED = VNFD_PREFIX + "created";
    public static final String VNFD_ATTR_UPDATED = VNFD_PREFIX + "updated";
    public static final String VNFD_ATTR_MONITOR_PARAMS = VNFD_PREFIX + "monitoringParameters";
    /**
     * VNFD has two distinct monitor keys: MONITOR_PARAMS ends in "monitoringParameters" and
     * MONITOR_ATTRS ends in "monitorAttributes".
     */
    public static final String VNFD_ATTR_MONITOR_ATTRS = VNFD_PREFIX + "monitorAttributes";

    public static final String VNFD_CONTAINED_DEPLOYMENT_FLAVORS = "deploymentFlavors";
    public static final String VNFD_CONTAINED_VIRTUAL_LINKS = "virtualLinks";
    public static final String VNFD_CONTAINED_VDU_LIST = "vduList";
    public static final String VNFD_CONTAINED_CONNECTION_POINTS = "connectionPoints";
    public static final String VNFD_CONTAINED_VDU_DEPENDENCIES = "vduDependencies";
    /**
     * Although named ASSOCIATED, this holds the bare "monitoringParameters". That is the same text
     * as the suffix of VNFD_ATTR_MONITOR_PARAMS but without the prefix, so the two strings are not
     * interchangeable.
     */
    public static final String VNFD_ASSOCIATED_MONITOR_ATTRS = "monitoringParameters";
    public static final String VNFD_DEFAULT_FILTER = "string " + VNFD_ATTR_NAME + " contains ''";

    /**
     * VNFD codes run from 1 to 17 with no gaps and are numbered separately from NSD. NSD code 4
     * and VNFD code 4 can be told apart only by their category.
     */
    public static final String VNFD_MSG_CATEGORY = "VnfdMessages";
    public static final int VNFD_MSG_VERSION_TAB = 1;
    public static final int VNFD_MSG_MONITOR_PARAMETERS_TAB = 2;
    public static final int VNFD_MSG_ERROR_VDU_FLAVOR_MISSING_REF = 3;
    public static final int VNFD_MSG_INVALID_VDUFLAVOR = 4;
    public static final int VNFD_MSG_DUPLICATE_DEPENDENCY_TARGET = 5;
    public static final int VNFD_MSG_NO_VNF_VLDS = 6;
    public static final int VNFD_MSG_NO_CONNECTION_POINTS = 7;
    public static final int VNFD_MSG_NO_VNF_LINK_REF = 8;
    public static final int VNFD_MSG_NO_VDUS = 9;
    public static final int VNFD_MSG_NO_VNFCS = 10;
    public static final int VNFD_MSG_NO_VNFCCPS = 11;
    public static final int VNFD_MSG_NO_VNFCCP_ASSOCIATE_VLD = 12;
    public static final int VNFD_MSG_NO_VNF_DEPLOYMENT_FLAVORS = 13;
    public static final int VNFD_MSG_NO_VDU_FLAVORS = 14;
    public static final int VNFD_MSG_CIRCULAR_VDU_DEPENDENCY = 15;
    public static final int VNFD_MSG_VNFCCP_MISSING_VNF_LINK = 16;
    public static final int VNFD_MSG_ERROR_CXNPT_REFERENCED_IN_VLD = 17;

    // ========== Vdu definitions ================
    public static final String VDU_INVTYPE = "NFV-Vdu";
    public static final String VDU_BEAN = "com.obviro.nfv.descriptor.inventory.VduBean";
    public static final String VDU_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VduInvObject";
    /**
     * VDU keys take this prefix; for example, VDU_ATTR_CPU is
     * com.obviro.nfv.descriptor.inventory.VduBean_cpuRequired.
     */
    public static final String VDU_PREFIX = "com.obviro.nfv.descriptor.inventory.VduBean_";
    public static final String VDU_ATTR_UUID = VDU_PREFIX + "uuid";
    public static final String VDU_ATTR_NAME = VDU_PREFIX + "name";
    public static final String VDU_ATTR_DESCRIPTION = VDU_PREFIX + "description";
    /**
     * Ordinal keys exist in four blocks: VDU, VLD, DEPENDENCY and NETPATHCONNECT. Each sits under
     * its own prefix.
     */
    public static final String VDU_ATTR_ORDINAL = VDU_PREFIX + "ordinal";
    public static final String VDU_ATTR_IMAGE = VDU_PREFIX + "image";
    public static final String VDU_ATTR_IMAGEID = VDU_PREFIX + "imageId";
    public static final String VDU_ATTR_CPU = VDU_PREFIX + "cpuRequired";
    public static final String VDU_ATTR_MEMORY = VDU_PREFIX + "memoryRequired";
    public static final String VDU_ATTR_DISK = VDU_PREFIX + "diskRequired";
    public static final String VDU_ATTR_BANDWIDTH = VDU_PREFIX + "bandwidthRequired";
    public static final String VDU_ATTR_MONITOR_PARAMS = VDU_PREFIX + "monitoringParameters";
    public static final String VDU_ATTR_HA = VDU_PREFIX + "highAvailability";
    public static final String VDU_ATTR_SYSOBJECTID = VDU_PREFIX + "sysObjectId";
    public static final String VDU_ATTR_RESOURCE_METHOD = VDU_PREFIX + "resourceCreationMethod";
    public static final String VDU_ATTR_MIN_SCALE = VDU_PREFIX + "minScale";
    public static final String VDU_ATTR_MAX_SCALE = VDU_PREFIX + "maxScale";
    /**
     * The constant is named VNFD_ID, but the stored suffix is "vnfId". The VNFCCP, VNFC, FLAVOR,
     * VNFVLD and NSDSVF blocks use the same suffix for their own keys.
     */
    public static final String VDU_ATTR_VNFD_ID = VDU_PREFIX + "vnfId";
    public static final String VDU_ATTR_CREATED = VDU_PREFIX + "created";
    public static final String VDU_ATTR_UPDATED = VDU_PREFIX + "updated";
    /**
     * This is unprefixed, like the NSD association names. Together with
     * VDU_CONTAINED_VNF_COMPONENTS it is one of the two collection names in the VDU block.
     */
    public static final String VDU_ASSOCIATED_LICENSES = "licenseRequirements";
    public static final String VDU_DEFAULT_FILTER = "string " + VDU_ATTR_NAME + " contains ''";
    public static final String VDU_CONTAINED_VNF_COMPONENTS = "vnfComponents";

    /**
     * VDU codes are 1 to 3. The VLD, VNFVLD and VNFFGD codes also span 1 to 3, so these int values
     * alone cannot tell the four categories apart.
     */
    public static final String VDU_MSG_CATEGORY = "VduMessages";
    public static final int VDU_MSG_IMAGE_TAB = 1;
    public static final int VDU_MSG_PROPERTIES_TAB = 2;
    public static final int VDU_MSG_MONITOR_PARAMETERS_TAB = 3;

    // ========== VnfcConnectionPoint definitions ================
    public static final String VNFCCP_INVTYPE = "NFV-VnfcConnectionPoint";
    public static final String VNFCCP_BEAN = "com.obviro.nfv.descriptor.inventory.VnfcConnectionPointBean";
    public static final String VNFCCP_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VnfcConnectionPointInvObject";
    /**
     * The prefix comes from the bean string VnfcConnectionPointBean, giving keys such as
     * com.obviro.nfv.descriptor.inventory.VnfcConnectionPointBean_role.
     */
    public static final String VNFCCP_PREFIX = "com.obviro.nfv.descriptor.inventory.VnfcConnectionPointBean_";
    public static final String VNFCCP_ATTR_UUID = VNFCCP_PREFIX + "uuid";
    public static final String VNFCCP_ATTR_NAME = VNFCCP_PREFIX + "name";
    public static final String VNFCCP_ATTR_DESCRIPTION = VNFCCP_PREFIX + "description";
    public static final String VNFCCP_ATTR_TYPE = VNFCCP_PREFIX + "type";
    public static final String VNFCCP_ATTR_ROLE = VNFCCP_PREFIX + "role";
    public static final String VNFCCP_ATTR_MI = VNFCCP_PREFIX + "managementInterface";
    public static final String VNFCCP_ATTR_VL_NAME = VNFCCP_PREFIX + "virtualLinkName";
    public static final String VNFCCP_ATTR_VNFCID = VNFCCP_PREFIX + "vnfcId";
    public static final String VNFCCP_ATTR_VNFID = VNFCCP_PREFIX + "vnfId";
    /**
     * VNFVLID resolves to the suffix "virtualLink", while VNF_LINK on the next line resolves to
     * "vnfVirtualLink". The constant names do not show which suffix each one holds.
     */
    public static final String VNFCCP_ATTR_VNFVLID = VNFCCP_PREFIX + "virtualLink";
    public static final String VNFCCP_ATTR_VNF_LINK = VNFCCP_PREFIX + "vnfVirtualLink";
    public static final String VNFCCP_ATTR_CREATED = VNFCCP_PREFIX + "created";
    public static final String VNFCCP_ATTR_UPDATED = VNFCCP_PREFIX + "updated";
    /**
     * This is a bare "virtualLink", the same text as the suffix of VNFCCP_ATTR_VNFVLID but with no
     * prefix. It names an association, not an attribute key.
     */
    public static final String VNFCCP_ASSOCIATE_VLD = "virtualLink";
    public static final String VNFCCP_DEFAULT_FILTER = "string " + VNFCCP_ATTR_NAME + " contains ''";

    // ========== Vnfc definitions ================
    public static final String VNFC_INVTYPE = "NFV-Vnfc";
    public static final String VNFC_BEAN = "com.obviro.nfv.descriptor.inventory.VnfcBean";
    public static final String VNFC_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VnfcInvObject";
    /**
     * VNFC keys take this prefix. Its value differs from the VNFCCP prefix after "Vnfc", so VNFC
     * and VNFCCP keys with the same field name stay distinct.
     */
    public static final String VNFC_PREFIX = "com.obviro.nfv.descriptor.inventory.VnfcBean_";
    public static final String VNFC_ATTR_UUID = VNFC_PREFIX + "uuid";
    public static final String VNFC_ATTR_NAME = VNFC_PREFIX + "name";
    public static final String VNFC_ATTR_DESCRIPTION = VNFC_PREFIX + "description";
    /**
     * The suffix "vduId" also appears in VDU_FLAVOR_ATTR_VDU_ID, under a different prefix.
     */
    public static final String VNFC_ATTR_VDUID = VNFC_PREFIX + "vduId";
    public static final String VNFC_ATTR_VNFID = VNFC_PREFIX + "vnfId";
    public static final String VNFC_ATTR_CREATED = VNFC_PREFIX + "created";
    public static final String VNFC_ATTR_UPDATED = VNFC_PREFIX + "updated";
    /**
     * This reuses "connectionPoints", the same value as NSD, VNFD and PNFD containment.
     */
    public static final String VNFC_CONTAINED_VNFCCP = "connectionPoints";
    public static final String VNFC_DEFAULT_FILTER = "string " + VNFC_ATTR_NAME + " contains ''";

    // ========== ConnectionPoint definitions ================
    public static final String CONNECTION_POINT_INVTYPE = "NFV-ConnectionPoint";
    public static final String CONNECTION_POINT_BEAN = "com.obviro.nfv.descriptor.inventory.ConnectionPointBean";
    public static final String CONNECTION_POINT_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.ConnectionPointInvObject";
    /**
     * The CONNECTION_ATTR_ constants below leave the word POINT out of their names but are still
     * built from this prefix. For example, CONNECTION_ATTR_NAME is
     * com.obviro.nfv.descriptor.inventory.ConnectionPointBean_name.
     */
    public static final String CONNECTION_POINT_PREFIX = "com.obviro.nfv.descriptor.inventory.ConnectionPointBean_";
    public static final String CONNECTION_ATTR_UUID = CONNECTION_POINT_PREFIX + "uuid";
    public static final String CONNECTION_ATTR_NAME = CONNECTION_POINT_PREFIX + "name";
    public static final String CONNECTION_ATTR_DESCRIPTION = CONNECTION_POINT_PREFIX + "description";
    public static final String CONNECTION_ATTR_TYPE = CONNECTION_POINT_PREFIX + "connectionType";
    /**
     * The parent is given by two keys, "parentId" and "parentType". DEPENDENCY and CONSTRAINT
     * define a parent id key but no parent type key, and MONATTR defines a parent type key but no
     * parent id key.
     */
    public static final String CONNECTION_ATTR_PARENT_ID = CONNECTION_POINT_PREFIX + "parentId";
    public static final String CONNECTION_ATTR_PARENT_TYPE = CONNECTION_POINT_PREFIX + "parentType";
    public static final String CONNECTION_ATTR_VNF_ADDR_SRC = CONNECTION_POINT_PREFIX + "vnfAddressSource";
    /**
     * VNF_LINK and VNF_LINK_REF end in "vnfVirtualLink" and "virtualLink", the same pair of
     * suffixes the VNFCCP block uses.
     */
    public static final String CONNECTION_ATTR_VNF_LINK = CONNECTION_POINT_PREFIX + "vnfVirtualLink";
    public static final String CONNECTION_ATTR_VNF_LINK_REF = CONNECTION_POINT_PREFIX + "virtualLink";
    public static final String CONNECTION_ATTR_CREATED = CONNECTION_POINT_PREFIX + "created";
    public static final String CONNECTION_ATTR_UPDATED = CONNECTION_POINT_PREFIX + "updated";
    public static final String CONNECTION_DEFAULT_FILTER = "string " + CONNECTION_ATTR_NAME + " contains ''";

    // ========== Vld definitions ================
    public static final String VLD_INVTYPE = "NFV-VirtualLinkDescriptor";
    public static final String VLD_BEAN = "com.obviro.nfv.descriptor.inventory.VldBean";
    public static final String VLD_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VldInvObject";
    /**
     * VLD keys take this prefix; for example, VLD_ATTR_TYPE is
     * com.obviro.nfv.descriptor.inventory.VldBean_connectivityType.
     */
    public static final String VLD_PREFIX = "com.obviro.nfv.descriptor.inventory.VldBean_";
    public static final String VLD_ATTR_UUID = VLD_PREFIX + "uuid";
    public static final String VLD_ATTR_NAME = VLD_PREFIX + "name";
    public static final String VLD_ATTR_DESCRIPTION = VLD_PREFIX + "description";
    public static final String VLD_ATTR_ORDINAL = VLD_PREFIX + "ordinal";
    public static final String VLD_ATTR_VENDOR = VLD_PREFIX + "vendor";
    public static final String VLD_ATTR_VERSION = VLD_PREFIX + "descriptorVersion";
    /**
     * VLD and VNFVLD share five suffixes: TYPE, ROOT, LEAF, QOSOPTIONS and TEST_ACCESS map to
     * connectivityType, rootBandwidth, leafBandwidth, qosOptions and testAccess. Their prefixes
     * differ, so each block must be edited on its own.
     */
    public static final String VLD_ATTR_TYPE = VLD_PREFIX + "connectivityType";
    public static final String VLD_ATTR_ROOT = VLD_PREFIX + "rootBandwidth";
    public static final String VLD_ATTR_LEAF = VLD_PREFIX + "leafBandwidth";
    public static final String VLD_ATTR_QOSOPTIONS = VLD_PREFIX + "qosOptions";
    public static final String VLD_ATTR_TEST_ACCESS = VLD_PREFIX + "testAccess";
    public static final String VLD_ATTR_LINK_DEPLOY_METHOD = VLD_PREFIX + "linkDeployMethod";
    /**
     * The constant is named LINK_MANAGEMENT_TYPE, but its suffix is "linkManagementMethod".
     */
    public static final String VLD_ATTR_LINK_MANAGEMENT_TYPE = VLD_PREFIX + "linkManagementMethod";
    public static final String VLD_ATTR_DEF_NETWORK_NAME = VLD_PREFIX + "defaultNetworkName";
    public static final String VLD_ATTR_CREATED = VLD_PREFIX + "created";
    public static final String VLD_ATTR_UPDATED = VLD_PREFIX + "updated";
    /**
     * VLD has both this prefixed attribute key ending in "connectionPoints" and, below, the
     * unprefixed association name "connectionReferences". These are separate strings and cannot
     * stand in for each other.
     */
    public static final String VLD_ATTR_CONNECTIONPOINTS = VLD_PREFIX + "connectionPoints";

    public static final String VLD_ASSOCIATED_CONNECTION_POINTS = "connectionReferences";
    public static final String VLD_DEFAULT_FILTER = "string " + VLD_ATTR_NAME + " contains ''";
    /**
     * VLD codes are 1 to 3: PROPERTY_TAB, CONNECTIONPOINT_TAB and QOS_TAB.
     */
    public static final String VLD_MSG_CATEGORY = "VldMessages";
    public static final int VLD_MSG_PROPERTY_TAB = 1;
    public static final int VLD_MSG_CONNECTIONPOINT_TAB = 2;
    public static final int VLD_MSG_QOS_TAB = 3;

    // ========== Vnf Deployment Flavor definitions ==========
    public static final String FLAVOR_INVTYPE = "NFV-VnfDeploymentFlavor";
    public static final String FLAVOR_BEAN = "com.obviro.nfv.descriptor.inventory.VnfDeploymentFlavorBean";
    public static final String FLAVOR_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VnfDeploymentFlavorInvObject";
    /**
     * The constant names say only FLAVOR, but the prefix comes from VnfDeploymentFlavorBean,
     * giving keys such as com.obviro.nfv.descriptor.inventory.VnfDeploymentFlavorBean_flavorKey.
     */
    public static final String FLAVOR_PREFIX = "com.obviro.nfv.descriptor.inventory.VnfDeploymentFlavorBean_";
    public static final String FLAVOR_ATTR_UUID = FLAVOR_PREFIX + "uuid";
    public static final String FLAVOR_ATTR_NAME = FLAVOR_PREFIX + "name";
    public static final String FLAVOR_ATTR_DESCRIPTION = FLAVOR_PREFIX + "description";
    /**
     * The suffix "flavorKey" is also used by NSDSF_ATTR_FLAVORKEY under the NsdServiceFlavorBean
     * prefix.
     */
    public static final String FLAVOR_ATTR_KEY = FLAVOR_PREFIX + "flavorKey";
    public static final String FLAVOR_ATTR_CONSTRAINT = FLAVOR_PREFIX + "constraint";
    public static final String FLAVOR_ATTR_VNFID = FLAVOR_PREFIX + "vnfId";
    public static final String FLAVOR_ATTR_SCALE = FLAVOR_PREFIX + "scale";
    public static final String FLAVOR_ATTR_CREATED = FLAVOR_PREFIX + "created";
    public static final String FLAVOR_ATTR_UPDATED = FLAVOR_PREFIX + "updated";
    /**
     * The contained name "constraints" is plural and unprefixed. FLAVOR_ATTR_CONSTRAINT above is a
     * prefixed key ending in the singular "constraint".
     */
    public static final String FLAVOR_CONTAINED_VDU_REQS = "vduRequirements";
    public static final String FLAVOR_CONTAINED_CONSTRAINTS = "constraints";
    public static final String FLAVOR_DEFAULT_FILTER = "string " + FLAVOR_ATTR_NAME + " contains ''";

    // ========= Constraint definitions =================
    public static final String CONSTRAINT_INVTYPE = "NFV-Constraint";
    public static final String CONSTRAINT_BEAN = "com.obviro.nfv.descriptor.inventory.ConstraintBean";
    public static final String CONSTRAINT_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.ConstraintInvObject";
    /**
     * Constraint keys take this prefix; for example, CONSTRAINT_ATTR_OPERATOR is
     * com.obviro.nfv.descriptor.inventory.ConstraintBean_operator.
     */
    public static final String CONSTRAINT_PREFIX = "com.obviro.nfv.descriptor.inventory.ConstraintBean_";
    public static final String CONSTRAINT_ATTR_UUID = CONSTRAINT_PREFIX + "uuid";
    public static final String CONSTRAINT_ATTR_NAME = CONSTRAINT_PREFIX + "name";
    public static final String CONSTRAINT_ATTR_DESCRIPTION = CONSTRAINT_PREFIX + "description";
    /**
     * The suffix is the all-lowercase "parentid", while DEPENDENCY_ATTR_PARENTID uses "parentId".
     * Any string match has to use each exact spelling.
     */
    public static final String CONSTRAINT_ATTR_PARENTID = CONSTRAINT_PREFIX + "parentid";
    public static final String CONSTRAINT_ATTR_WEIGHT = CONSTRAINT_PREFIX + "weight";
    public static final String CONSTRAINT_ATTR_VALUE = CONSTRAINT_PREFIX + "value";
    /**
     * VALUE and VALUE2 are separate keys, ending in "value" and "value2".
     */
    public static final String CONSTRAINT_ATTR_VALUE2 = CONSTRAINT_PREFIX + "value2";
    public static final String CONSTRAINT_ATTR_OPERATOR = CONSTRAINT_PREFIX + "operator";
    public static final String CONSTRAINT_ATTR_CREATED = CONSTRAINT_PREFIX + "created";
    public static final String CONSTRAINT_ATTR_UPDATED = CONSTRAINT_PREFIX + "updated";
    public static final String CONSTRAINT_DEFAULT_FILTER = "string " + CONSTRAINT_ATTR_NAME + " contains ''";

    // ========== DataValue definitions ==========
    public static final String DATA_VALUE_INVTYPE = "NFV-DataValue";
    public static final String DATA_VALUE_BEAN = "com.obviro.nfv.descriptor.inventory.DataValueBean";
    public static final String DATA_VALUE_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.DataValueInvObject";
    /**
     * DataValue keys take this prefix; for example, DATA_VALUE_ATTR_TYPE is
     * com.obviro.nfv.descriptor.inventory.DataValueBean_dataType.
     */
    public static final String DATA_VALUE_PREFIX = "com.obviro.nfv.descriptor.inventory.DataValueBean_";
    public static final String DATA_VALUE_ATTR_UUID = DATA_VALUE_PREFIX + "uuid";
    public static final String DATA_VALUE_ATTR_NAME = DATA_VALUE_PREFIX + "name";
    public static final String DATA_VALUE_ATTR_DESCRIPTION = DATA_VALUE_PREFIX + "description";
    /**
     * Four value keys sit side by side: stringValue, longValue, dateValue and a plain "value".
     * Each is a separate key under the same prefix.
     */
    public static final String DATA_VALUE_ATTR_STRING = DATA_VALUE_PREFIX + "stringValue";
    public static final String DATA_VALUE_ATTR_LONG = DATA_VALUE_PREFIX + "longValue";
    public static final String DATA_VALUE_ATTR_DATE = DATA_VALUE_PREFIX + "dateValue";
    public static final String DATA_VALUE_ATTR_TYPE = DATA_VALUE_PREFIX + "dataType";
    public static final String DATA_VALUE_ATTR_VALUE = DATA_VALUE_PREFIX + "value";
    public static final String DATA_VALUE_ATTR_CREATED = DATA_VALUE_PREFIX + "created";
    public static final String DATA_VALUE_ATTR_UPDATED = DATA_VALUE_PREFIX + "updated";
    public static final String DATA_VALUE_DEFAULT_FILTER = "string " + DATA_VALUE_ATTR_NAME + " contains ''";
    /**
     * This containment name is "dataValues". NETFWDPATH_CONTAINED_DATA_VALUES uses the different
     * string "netFwdPathDataValues".
     */
    public static final String DATA_VALUE_CONTAINMENT = "dataValues";
    /**
     * DataValue has a single message code, 1.
     */
    public static final String DATA_VALUE_MSG_CATEGORY = "DataValueMessages";
    public static final int DATA_VALUE_MSG_DATE_TAB = 1;

    // ========== Dependency definitions ================
    public static final String DEPENDENCY_INVTYPE = "NFV-Dependency";
    public static final String DEPENDENCY_BEAN = "com.obviro.nfv.descriptor.inventory.DependencyBean";
    public static final String DEPENDENCY_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.DependencyInvObject";
    /**
     * Dependency keys take this prefix; for example, DEPENDENCY_ATTR_TYPE is
     * com.obviro.nfv.descriptor.inventory.DependencyBean_dependencyType.
     */
    public static final String DEPENDENCY_PREFIX = "com.obviro.nfv.descriptor.inventory.DependencyBean_";
    public static final String DEPENDENCY_ATTR_UUID = DEPENDENCY_PREFIX + "uuid";
    public static final String DEPENDENCY_ATTR_NAME = DEPENDENCY_PREFIX + "name";
    public static final String DEPENDENCY_ATTR_DESCRIPTION = DEPENDENCY_PREFIX + "description";
    public static final String DEPENDENCY_ATTR_TYPE = DEPENDENCY_PREFIX + "dependencyType";
    public static final String DEPENDENCY_ATTR_PARENTID = DEPENDENCY_PREFIX + "parentId";
    public static final String DEPENDENCY_ATTR_ORDINAL = DEPENDENCY_PREFIX + "ordinal";
    /**
     * The target is described by two keys, an id ("targetId") and a name ("targetName"). The
     * NSDSVF block likewise pairs vnfId with vnfName.
     */
    public static final String DEPENDENCY_ATTR_TARGETID = DEPENDENCY_PREFIX + "targetId";
    public static final String DEPENDENCY_ATTR_TARGETNAME = DEPENDENCY_PREFIX + "targetName";
    /**
     * The constant names spell ANTCENDENT, but the stored suffixes are "antecedents" and
     * "antecedentNames". Matching must go by the values, not by the constant names.
     */
    public static final String DEPENDENCY_ATTR_ANTCENDENTS = DEPENDENCY_PREFIX + "antecedents";
    public static final String DEPENDENCY_ATTR_ANTCENDENTNAMES = DEPENDENCY_PREFIX + "antecedentNames";
    public static final String DEPENDENCY_ATTR_UPDATED = DEPENDENCY_PREFIX + "updated";
    public static final String DEPENDENCY_ATTR_CREATED = DEPENDENCY_PREFIX + "created";
    public static final String DEPENDENCY_DEFAULT_FILTER = "string " + DEPENDENCY_ATTR_NAME + " contains ''";

    // ========== VduFlavor definitions ================
    public static final String VDU_FLAVOR_INVTYPE = "NFV-VduFlavor";
    public static final String VDU_FLAVOR_BEAN = "com.obviro.nfv.descriptor.inventory.VduFlavorBean";
    public static final String VDU_FLAVOR_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VduFlavorInvObject";
    /**
     * VduFlavor keys take this prefix. VDU_FLAVOR is the only block with no DESCRIPTION key.
     */
    public static final String VDU_FLAVOR_PREFIX = "com.obviro.nfv.descriptor.inventory.VduFlavorBean_";
    public static final String VDU_FLAVOR_ATTR_UUID = VDU_FLAVOR_PREFIX + "uuid";
    public static final String VDU_FLAVOR_ATTR_FLAVOR_ID = VDU_FLAVOR_PREFIX + "flavorId";
    public static final String VDU_FLAVOR_ATTR_VDU_ID = VDU_FLAVOR_PREFIX + "vduId";
    public static final String VDU_FLAVOR_ATTR_VDU_NAME = VDU_FLAVOR_PREFIX + "vduName";
    /**
     * The suffix "instancesRequired" is also used by NSDSVF_ATTR_INSTANCESREQUIRED under the
     * NsdServiceVnfFlavorBean prefix.
     */
    public static final String VDU_FLAVOR_ATTR_INSTANCES = VDU_FLAVOR_PREFIX + "instancesRequired";
    public static final String VDU_FLAVOR_ATTR_VDU_TARGET = VDU_FLAVOR_PREFIX + "vduTarget";
    public static final String VDU_FLAVOR_ATTR_CREATED = VDU_FLAVOR_PREFIX + "created";
    public static final String VDU_FLAVOR_ATTR_UPDATED = VDU_FLAVOR_PREFIX + "updated";
    public static final String VDU_FLAVOR_ATTR_NAME = VDU_FLAVOR_PREFIX + "name";
    /**
     * Every other default filter here is built from a NAME key; this one uses FLAVOR_ID. It gives:
     * string com.obviro.nfv.descriptor.inventory.VduFlavorBean_flavorId contains ''.
     */
    public static final String VDU_FLAVOR_DEFAULT_FILTER = "string " + VDU_FLAVOR_ATTR_FLAVOR_ID + " contains ''";

   
    // ============ Pnfd Definitions ===========
    public static final String PNFD_INVTYPE = "NFV-PnfDescriptor";
    public static final String PNFD_BEAN = "com.obviro.nfv.descriptor.inventory.PnfdBean";
    public static final String PNFD_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.PnfdInvObject";
    /**
     * PNFD keys take this prefix; for example, PNFD_ATTR_ENABLED is
     * com.obviro.nfv.descriptor.inventory.PnfdBean_enabled.
     */
    public static final String PNFD_PREFIX = "com.obviro.nfv.descriptor.inventory.PnfdBean_";
    public static final String PNFD_ATTR_UUID = PNFD_PREFIX + "uuid";
    public static final String PNFD_ATTR_NAME = PNFD_PREFIX + "name";
    public static final String PNFD_ATTR_DESCRIPTION = PNFD_PREFIX + "description";
    public static final String PNFD_ATTR_VENDOR = PNFD_PREFIX + "vendor";
    /**
     * This mirrors VNFD: VNF_VERSION maps to "version" and VERSION maps to "descriptorVersion".
     */
    public static final String PNFD_ATTR_VNF_VERSION = PNFD_PREFIX + "version";
    public static final String PNFD_ATTR_VERSION = PNFD_PREFIX + "descriptorVersion";
    public static final String PNFD_ATTR_ONBOARD_DATE = PNFD_PREFIX + "onboardDate";
    public static final String PNFD_ATTR_VERSION_DATE = PNFD_PREFIX + "versionDate";
    public static final String PNFD_ATTR_ENABLED = PNFD_PREFIX + "enabled";
    public static final String PNFD_ATTR_CREATED = PNFD_PREFIX + "created";
    public static final String PNFD_ATTR_UPDATED = PNFD_PREFIX + "updated";

    /**
     * This reuses the containment value "connectionPoints", shared with NSD, VNFD and VNFC.
     */
    public static final String PNFD_CONTAINED_CONNECTIONS = "connectionPoints";
    public static final String PNFD_MSG_CATEGORY = "PnfdMessages";
    /**
     * PNFD codes are 1 and 2. VERSION_TAB is 1 here, as in NSD and VNFD, but 2 in the MONATTR
     * category.
     */
    public static final int PNFD_MSG_VERSION_TAB = 1;
    public static final int PNFD_MSG_NO_CONNECTION_POINTS = 2;

    public static final String PNFD_DEFAULT_FILTER = "string " + PNFD_ATTR_NAME + " contains ''";

    // ============ VnfVirtualLinkDescriptor Definitions ===========
    public static final String VNFVLD_INVTYPE = "NFV-VnfVirtualLinkDescriptor";
    public static final String VNFVLD_BEAN = "com.obviro.nfv.descriptor.inventory.VnfLinkDescriptorBean";
    public static final String VNFVLD_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VnfLinkDescriptorInvObject";
    /**
     * The prefix follows the bean string VnfLinkDescriptorBean, not the inventory type name
     * NFV-VnfVirtualLinkDescriptor, so keys read
     * com.obviro.nfv.descriptor.inventory.VnfLinkDescriptorBean_name and so on.
     */
    public static final String VNFVLD_PREFIX = "com.obviro.nfv.descriptor.inventory.VnfLinkDescriptorBean_";
    public static final String VNFVLD_ATTR_UUID = VNFVLD_PREFIX + "uuid";
    public static final String VNFVLD_ATTR_NAME = VNFVLD_PREFIX + "name";
    public static final String VNFVLD_ATTR_DESCRIPTION = VNFVLD_PREFIX + "description";
    public static final String VNFVLD_ATTR_TYPE = VNFVLD_PREFIX + "connectivityType";
    public static final String VNFVLD_ATTR_ROOT = VNFVLD_PREFIX + "rootBandwidth";
    public static final String VNFVLD_ATTR_LEAF = VNFVLD_PREFIX + "leafBandwidth";
    public static final String VNFVLD_ATTR_QOSOPTIONS = VNFVLD_PREFIX + "qosOptions";
    public static final String VNFVLD_ATTR_TEST_ACCESS = VNFVLD_PREFIX + "testAccess";
    /**
     * This count key ends in "endpointCount". The VNFFGD block's endpoint count key ends in
     * "numberOfEndpoints" instead.
     */
    public static final String VNFVLD_ATTR_ENDPOINT_COUNT = VNFVLD_PREFIX + "endpointCount";
    /**
     * This key ends in "vnfcConnectionPoints", which differs from the plain "connectionPoints"
     * suffix of VLD_ATTR_CONNECTIONPOINTS.
     */
    public static final String VNFVLD_ATTR_VNFCCPS = VNFVLD_PREFIX + "vnfcConnectionPoints";
    public static final String VNFVLD_ATTR_VNFID = VNFVLD_PREFIX + "vnfId";
    public static final String VNFVLD_ATTR_CREATED = VNFVLD_PREFIX + "created";
    public static final String VNFVLD_ATTR_UPDATED = VNFVLD_PREFIX + "updated";
    public static final String VNFVLD_DEFAULT_FILTER = "string " + VNFVLD_ATTR_NAME + " contains ''";

    /**
     * VNFVLD codes are 1 to 3, in the same order as the VLD codes: property, then connection
     * points, then QoS.
     */
    public static final String VNFVLD_MSG_CATEGORY = "VnfvldMessages";
    public static final int VNFVLD_MSG_PROPERTY_TAB = 1;
    public static final int VNFVLD_MSG_VNFCCP_TAB = 2;
    public static final int VNFVLD_MSG_QOS_TAB = 3;

    // ========== NsdServiceFlavor definitions ==========
    public static final String NSDSF_INVTYPE = "NFV-NsdServiceFlavor";
    public static final String NSDSF_BEAN = "com.obviro.nfv.descriptor.inventory.NsdServiceFlavorBean";
    public static final String NSDSF_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.NsdServiceFlavorInvObject";
    /**
     * Service-flavor keys take this prefix; for example, NSDSF_ATTR_SCALE is
     * com.obviro.nfv.descriptor.inventory.NsdServiceFlavorBean_scale.
     */
    public static final String NSDSF_PREFIX = "com.obviro.nfv.descriptor.inventory.NsdServiceFlavorBean_";
    public static final String NSDSF_ATTR_UUID = NSDSF_PREFIX + "uuid";
    public static final String NSDSF_ATTR_NAME = NSDSF_PREFIX + "name";
    public static final String NSDSF_ATTR_DESCRIPTION = NSDSF_PREFIX + "description";
    /**
     * The suffix is "networkDescriptorId", a different field name from the "vnfId" suffix used in
     * other blocks.
     */
    public static final String NSDSF_ATTR_NETWORK_DESC_ID = NSDSF_PREFIX + "networkDescriptorId";
    public static final String NSDSF_ATTR_FLAVORKEY = NSDSF_PREFIX + "flavorKey";
    public static final String NSDSF_ATTR_SCALE = NSDSF_PREFIX + "scale";
    public static final String NSDSF_ATTR_CREATED = NSDSF_PREFIX + "created";
    public static final String NSDSF_ATTR_UPDATED = NSDSF_PREFIX + "updated";
    /**
     * This unprefixed containment name, "constituentVnfs", is the only collection name in the
     * NSDSF block.
     */
    public static final String NSDSF_CONTAINED_NSDSVF = "constituentVnfs";
    public static final String NSDSF_DEFAULT_FILTER = "string " + NSDSF_ATTR_NAME + " contains ''";

    // ========== NsdServiceVnfFlavor definitions ==========
    public static final String NSDSVF_INVTYPE = "NFV-NsdServiceVnfFlavor";
    public static final String NSDSVF_BEAN = "com.obviro.nfv.descriptor.inventory.NsdServiceVnfFlavorBean";
    public static final String NSDSVF_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.NsdServiceVnfFlavorInvObject";
    /**
     * NSDSVF keys take this prefix. Its text differs from the NSDSF prefix after "NsdService", so
     * the two blocks' name keys stay distinct.
     */
    public static final String NSDSVF_PREFIX = "com.obviro.nfv.descriptor.inventory.NsdServiceVnfFlavorBean_";
    public static final String NSDSVF_ATTR_UUID = NSDSVF_PREFIX + "uuid";
    public static final String NSDSVF_ATTR_NAME = NSDSVF_PREFIX + "name";
    public static final String NSDSVF_ATTR_DESCRIPTION = NSDSVF_PREFIX + "description";
    public static final String NSDSVF_ATTR_VNFID = NSDSVF_PREFIX + "vnfId";
    /**
     * VNF and VNF flavor are each recorded twice, once as an id (vnfId, vnfFlavorId) and once as a
     * name (vnfName, vnfFlavorName).
     */
    public static final String NSDSVF_ATTR_VNFFLAVORID = NSDSVF_PREFIX + "vnfFlavorId";
    public static final String NSDSVF_ATTR_VNFNAME = NSDSVF_PREFIX + "vnfName";
    public static final String NSDSVF_ATTR_VNFFLAVORNAME = NSDSVF_PREFIX + "vnfFlavorName";
    /**
     * The suffix "serviceFlavorId" is the NSDSVF key that refers to a service flavor by id.
     */
    public static final String NSDSVF_ATTR_SERVICEFLAVORID = NSDSVF_PREFIX + "serviceFlavorId";
    public static final String NSDSVF_ATTR_REDUNDANCYMODEL = NSDSVF_PREFIX + "redundancyModel";
    public static final String NSDSVF_ATTR_AFFINITY = NSDSVF_PREFIX + "affinity";
    public static final String NSDSVF_ATTR_CAPABILITY = NSDSVF_PREFIX + "capability";
    public static final String NSDSVF_ATTR_INSTANCESREQUIRED = NSDSVF_PREFIX + "instancesRequired";
    public static final String NSDSVF_ATTR_CREATED = NSDSVF_PREFIX + "created";
    public static final String NSDSVF_ATTR_UPDATED = NSDSVF_PREFIX + "updated";
    public static final String NSDSVF_DEFAULT_FILTER = "string " + NSDSVF_ATTR_NAME + " contains ''";

    /**
     * These association names are written out in full rather than derived from the INVTYPE
     * constants, so they lack the "NFV-" form. For example, ASSOCIATION_NSD_VLD is
     * NetworkServiceDescriptor-VirtualLinkDescriptor.
     */
    public static final String ASSOCIATION_NSD_PNFD = "NetworkServiceDescriptor-Pnfd";
    public static final String ASSOCIATION_NSD_VNFD = "NetworkServiceDescriptor-Vnfd";
    public static final String ASSOCIATION_NSD_VLD = "NetworkServiceDescriptor-VirtualLinkDescriptor";
    /**
     * Two associations end in "EventProcessingRule". This interface defines no INVTYPE, bean or
     * prefix for that type.
     */
    public static final String ASSOCIATION_NSD_EPR = "NetworkServiceDescriptor-EventProcessingRule";
    public static final String ASSOCIATION_VNFD_EPR = "VnfDescriptor-EventProcessingRule";
    public static final String ASSOCIATION_VNFD_MONITOR_ATTR = "VnfDescriptor-MonitorAttribute";

    // ============ VnffgdBean Definitions ===========
    public static final String VNFFGD_INVTYPE = "NFV-VnfForwardingGraphDescriptor";
    public static final String VNFFGD_BEAN = "com.obviro.nfv.descriptor.inventory.VnffgdBean";
    public static final String VNFFGD_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.VnffgdInvObject";
    /**
     * VNFFGD keys take this prefix; for example, VNFFGD_ATTR_VNFS is
     * com.obviro.nfv.descriptor.inventory.VnffgdBean_vnfReferences.
     */
    public static final String VNFFGD_PREFIX = "com.obviro.nfv.descriptor.inventory.VnffgdBean_";
    public static final String VNFFGD_ATTR_UUID = VNFFGD_PREFIX + "uuid";
    public static final String VNFFGD_ATTR_NAME = VNFFGD_PREFIX + "name";
    public static final String VNFFGD_ATTR_DESCRIPTION = VNFFGD_PREFIX + "description";
    public static final String VNFFGD_ATTR_VENDOR = VNFFGD_PREFIX + "vendor";
    public static final String VNFFGD_ATTR_VNF_VERSION = VNFFGD_PREFIX + "version";
    public static final String VNFFGD_ATTR_VERSION = VNFFGD_PREFIX + "descriptorVersion";
    public static final String VNFFGD_ATTR_ENABLED = VNFFGD_PREFIX + "enabled";
    /**
     * The constant names VNFS and LINKS resolve to "vnfReferences" and "virtualLinkReferences", so
     * the stored suffixes are longer than the constant names suggest.
     */
    public static final String VNFFGD_ATTR_VNFS = VNFFGD_PREFIX + "vnfReferences";
    public static final String VNFFGD_ATTR_LINKS = VNFFGD_PREFIX + "virtualLinkReferences";
    public static final String VNFFGD_ATTR_CONNECTION_POINTS = VNFFGD_PREFIX + "connectionPoints";
    /**
     * The two count keys end in "numberOfEndpoints" and "numberOfVirtualLinks".
     */
    public static final String VNFFGD_ATTR_ENDPOINTS_COUNT = VNFFGD_PREFIX + "numberOfEndpoints";
    public static final String VNFFGD_ATTR_LINKS_COUNT = VNFFGD_PREFIX + "numberOfVirtualLinks";
    public static final String VNFFGD_ATTR_CREATED = VNFFGD_PREFIX + "created";
    public static final String VNFFGD_ATTR_UPDATED = VNFFGD_PREFIX + "updated";

    /**
     * The contained name is "networkForwardingPaths". NSD contains this graph type itself under
     * "vnfForwardingGraphs".
     */
    public static final String VNFFGD_CONTAINED_FORWARDING_PATH = "networkForwardingPaths";
    public static final String VNFFGD_DEFAULT_FILTER = "string " + VNFFGD_ATTR_NAME + " contains ''";
    /**
     * VNFFGD codes are 1 to 3 for the VNF, links and connection tabs; the third constant's name is
     * spelled CONNCTION.
     */
    public static final String VNFFGD_MSG_CATEGORY = "VnffgdMessages";
    public static final int VNFFGD_MSG_VNF_TAB = 1;
    public static final int VNFFGD_MSG_LINKS_TAB = 2;
    public static final int VNFFGD_MSG_CONNCTION_TAB = 3;

    // ========== NetFwdPathDescriptor Definitions ===========
    public static final String NETFWDPATH_INVTYPE = "NFV-NetForwardingPathDescriptor";
    public static final String NETFWDPATH_BEAN = "com.obviro.nfv.descriptor.inventory.NetFwdPathDescriptorBean";
    public static final String NETFWDPATH_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.NetFwdPathDescriptorInvObject";
    /**
     * NetFwdPath keys take this prefix; for example, NETFWDPATH_ATTR_POLICY is
     * com.obviro.nfv.descriptor.inventory.NetFwdPathDescriptorBean_policy.
     */
    public static final String NETFWDPATH_PREFIX = "com.obviro.nfv.descriptor.inventory.NetFwdPathDescriptorBean_";
    public static final String NETFWDPATH_ATTR_UUID = NETFWDPATH_PREFIX + "uuid";
    public static final String NETFWDPATH_ATTR_NAME = NETFWDPATH_PREFIX + "name";
    public static final String NETFWDPATH_ATTR_DESCRIPTION = NETFWDPATH_PREFIX + "description";
    public static final String NETFWDPATH_ATTR_POLICY = NETFWDPATH_PREFIX + "policy";
    /**
     * The constant is named CONNECTION_LIST, but its suffix is "connectionPoints". The contained
     * collection below uses the separate name "pathConnections".
     */
    public static final String NETFWDPATH_ATTR_CONNECTION_LIST = NETFWDPATH_PREFIX + "connectionPoints";
    public static final String NETFWDPATH_ATTR_CREATED = NETFWDPATH_PREFIX + "created";
    public static final String NETFWDPATH_ATTR_UPDATED = NETFWDPATH_PREFIX + "updated";
    public static final String NETFWDPATH_CONTAINED_CONNECTIONS = "pathConnections";
    /**
     * The value is "netFwdPathDataValues", not the "dataValues" held by DATA_VALUE_CONTAINMENT.
     */
    public static final String NETFWDPATH_CONTAINED_DATA_VALUES = "netFwdPathDataValues";
    public static final String NETFWDPATH_DEFAULT_FILTER = "string " + NETFWDPATH_ATTR_NAME + " contains ''";

    // ========== NetFwdPathConnectionDescriptor Definitions ===========
    public static final String NETPATHCONNECT_INVTYPE = "NFV-NetForwardingConnectionDescriptor";
    public static final String NETPATHCONNECT_BEAN = "com.obviro.nfv.descriptor.inventory.NetFwdPathConnectionDescriptorBean";
    public static final String NETPATHCONNECT_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.NetFwdPathConnectionDescriptorInvObject";
    /**
     * The prefix comes from NetFwdPathConnectionDescriptorBean, while the inventory type name is
     * NFV-NetForwardingConnectionDescriptor. The two strings are built independently and share no
     * text to derive one from the other.
     */
    public static final String NETPATHCONNECT_PREFIX = "com.obviro.nfv.descriptor.inventory.NetFwdPathConnectionDescriptorBean_";
    public static final String NETPATHCONNECT_ATTR_UUID = NETPATHCONNECT_PREFIX + "uuid";
    public static final String NETPATHCONNECT_ATTR_NAME = NETPATHCONNECT_PREFIX + "name";
    public static final String NETPATHCONNECT_ATTR_DESCRIPTION = NETPATHCONNECT_PREFIX + "description";
    public static final String NETPATHCONNECT_ATTR_ORDINAL = NETPATHCONNECT_PREFIX + "ordinal";
    /**
     * The suffix is the singular "connectionPoint", unlike the plural "connectionPoints" used by
     * several other blocks.
     */
    public static final String NETPATHCONNECT_ATTR_CONNECTION_PT = NETPATHCONNECT_PREFIX + "connectionPoint";
    public static final String NETPATHCONNECT_ATTR_CREATED = NETPATHCONNECT_PREFIX + "created";
    public static final String NETPATHCONNECT_ATTR_UPDATED = NETPATHCONNECT_PREFIX + "updated";
    public static final String NETPATHCONNECT_DEFAULT_FILTER = "string " + NETPATHCONNECT_ATTR_NAME + " contains ''";

    // Task Type Definitions
    public static final String TASK_BRANCH_VNFD = "com.obviro.redcell.inventory.task.TaskDefinition::T7P2fbdNkJk3G03";
    public static final String TASK_DISCOVER_VNFD = "com.obviro.redcell.inventory.task.TaskDefinition::gIg48N9WkJk3G03";

    // =========== MonitorAttribute Definitions ===========
    public static final String MONATTR_INVTYPE = "NFV-MonitoringAttributeDescriptor";
    public static final String MONATTR_BEAN = "com.obviro.nfv.descriptor.inventory.MonitorAttributeBean";
    public static final String MONATTR_INV_OBJECT = "com.obviro.nfv.descriptor.inventory.MonitorAttributeInvObject";
    /**
     * MonitorAttribute keys take this prefix; for example, MONATTR_ATTR_UNITS is
     * com.obviro.nfv.descriptor.inventory.MonitorAttributeBean_units.
     */
    public static final String MONATTR_PREFIX = "com.obviro.nfv.descriptor.inventory.MonitorAttributeBean_";
    public static final String MONATTR_ATTR_UUID = MONATTR_PREFIX + "uuid";
    public static final String MONATTR_ATTR_NAME = MONATTR_PREFIX + "name";
    public static final String MONATTR_ATTR_DESCRIPTION = MONATTR_PREFIX + "description";
    public static final String MONATTR_ATTR_ATTRIBUTE_ID = MONATTR_PREFIX + "attributeId";
    public static final String MONATTR_ATTR_FOREIGN_ID = MONATTR_PREFIX + "foreignId";
    /**
     * This prefixed key, com.obviro.nfv.descriptor.inventory.MonitorAttributeBean_owner, has no
     * link to the top-level OWNER value "NFV".
     */
    public static final String MONATTR_ATTR_OWNER = MONATTR_PREFIX + "owner";
    public static final String MONATTR_ATTR_UNITS = MONATTR_PREFIX + "units";
    public static final String MONATTR_ATTR_TYPE = MONATTR_PREFIX + "type";
    public static final String MONATTR_ATTR_METRIC_TYPE = MONATTR_PREFIX + "metricType";
    public static final String MONATTR_ATTR_COMPOSITE = MONATTR_PREFIX + "composite";
    /**
     * Two bounded pairs follow as four separate keys: minValue and maxValue, then minVersion and
     * maxVersion.
     */
    public static final String MONATTR_ATTR_MIN_VALUE = MONATTR_PREFIX + "minValue";
    public static final String MONATTR_ATTR_MAX_VALUE = MONATTR_PREFIX + "maxValue";
    public static final String MONATTR_ATTR_MIN_VERSION = MONATTR_PREFIX + "minVersion";
    public static final String MONATTR_ATTR_MAX_VERSION = MONATTR_PREFIX + "maxVersion";
    /**
     * This is a parent type key with no parent id key in the block, the reverse of the DEPENDENCY
     * and CONSTRAINT layout.
     */
    public static final String MONATTR_ATTR_PARENT_TYPE = MONATTR_PREFIX + "parentType";
    public static final String MONATTR_ATTR_CREATED = MONATTR_PREFIX + "created";
    public static final String MONATTR_ATTR_UPDATED = MONATTR_PREFIX + "updated";
    public static final String MONATTR_DEFAULT_FILTER = "string " + MONATTR_ATTR_NAME + " contains ''";

    /**
     * MONATTR codes are 1 and 2. PROPERTIES_TAB comes first here, so VERSION_TAB is 2 rather than
     * the 1 used in the NSD, VNFD and PNFD categories.
     */
    public static final String MONATTR_MSG_CATEGORY = "MonitorAttributeMessages";
    public static final int MONATTR_MSG_PROPERTIES_TAB = 1;
    public static final int MONATTR_MSG_VERSION_TAB = 2;

}
