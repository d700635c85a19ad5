/*
 * String names for permission objects and the verbs that go with them. The verbs (#add, #delete,
 * #read, #write and the separate #execute) each start with '#', and every object name starts with
 * "NFV:". The objects fall into three groups: public objects for descriptors, records, images,
 * infrastructure and licenses; internal objects for lifecycle and maintenance actions; and objects
 * for processing notifications. The strings, not the constant names, are the values, and a few
 * strings differ from their constant's name.
 */
package com.obviro.nfv.api;

/**
 * Interface that defines the permission object types used by NFV DOMs.
 *
 */
public interface IPermissionDefs
{
    /** Special permission object verb. */
    public static final String EXECUTE = "#execute";
    
    /** Special permission object verbs. */
    public static final String ADD     = "#add";
    /**
     * Because verbs start with '#' and object names with "NFV:", no verb string can equal an
     * object string.
     */
    public static final String DELETE  = "#delete";
    public static final String READ    = "#read";
    public static final String WRITE   = "#write";
    
    /** Public permission objects. */
    public static final String NETWORK_SERVICE_DESCRIPTOR = "NFV:NetworkServiceDescriptor";
    /**
     * Descriptor and record objects come in pairs per kind: NetworkService, Vnf and Pnf, each with
     * a Descriptor and a Record name.
     */
    public static final String VNF_DESCRIPTOR             = "NFV:VnfDescriptor";
    public static final String PNF_DESCRIPTOR             = "NFV:PnfDescriptor";
    public static final String NETWORK_SERVICE_RECORD     = "NFV:NetworkServiceRecord";
    public static final String VNF_RECORD                 = "NFV:VnfRecord";
    public static final String PNF_RECORD                 = "NFV:PnfRecord";
    public static final String SOFTWARE_IMAGE             = "NFV:SoftwareImage";
    public static final String VIM_INSTANCE               = "NFV:VimInstance";
    public static final String VNFM_INSTANCE              = "NFV:VnfmInstance";
    public static final String SDN_CONTROLLER             = "NFV:SdnController";
    public static final String OSS_INSTANCE               = "NFV:OssInstance";
    public static final String LICENSE_DESCRIPTOR         = "NFV:LicenseDescriptor";
    public static final String LICENSE_ACCOUNT            = "NFV:LicenseAccount";
    public static final String LICENSE_RECORD             = "NFV:LicenseRecord";
    public static final String VDU_RESERVATION            = "NFV:VduReservation";
    
    /** Internal permission objects. */
    public static final String MONITOR_ATTRIBUTES         = "NFV:MonitorAttributes";
    public static final String LIFECYCLE_TASKS            = "NFV:LifecycleTasks";
    public static final String VNFD_DISCOVERY             = "NFV:VnfdDiscovery";
    public static final String VNF_DISCOVERY              = "NFV:VnfDiscovery";
    /**
     * VNF_DEPLOY, VNF_START and most other VNF_* names below, and IMAGE_DEPLOY and IMAGE_DOWNLOAD,
     * are ints in IAuditDefs. A class implementing both interfaces must qualify them.
     */
    public static final String VNF_DEPLOY                 = "NFV:VnfDeploy";
    public static final String VNF_UNDEPLOY               = "NFV:VnfUndeploy";
    public static final String VNF_START                  = "NFV:VnfStart";
    public static final String VNF_STOP                   = "NFV:VnfStop";
    public static final String VNF_RESUME                 = "NFV:VnfResume";
    public static final String VNF_SUSPEND                = "NFV:VnfSuspend";
    public static final String VNF_SHUTDOWN               = "NFV:VnfShutdown";
    public static final String VNF_MIGRATE                = "NFV:VnfMigrate";
    public static final String VNF_SCALE_IN               = "NFV:VnfScaleIn";
    public static final String VNF_SCALE_OUT              = "NFV:VnfScaleOut";
    public static final String VNF_DIAGNOSTICS            = "NFV:VnfDiagnostics";
    public static final String VNF_HEAL                   = "NFV:VnfHeal";
    public static final String VNF_UPGRADE                = "NFV:VnfUpgrade";
    public static final String VNF_RECOVERY               = "NFV:VnfRecovery";
    /**
     * NSR objects mirror the VNF objects for deploy, undeploy, discovery, scale in/out,
     * diagnostics, heal, upgrade, recovery and shutdown. Start, stop, resume, suspend and migrate
     * exist only for VNFs.
     */
    public static final String NSR_DEPLOY                 = "NFV:NsrDeploy";
    public static final String NSR_UNDEPLOY               = "NFV:NsrUndeploy";
    public static final String NSR_DISCOVERY              = "NFV:NsrDiscovery";
    public static final String NSR_SCALE_IN               = "NFV:NsrScaleIn";
    public static final String NSR_SCALE_OUT              = "NFV:NsrScaleOut";
    public static final String NSR_DIAGNOSTICS            = "NFV:NsrDiagnostics";
    public static final String NSR_HEAL                   = "NFV:NsrHeal";
    public static final String NSR_UPGRADE                = "NFV:NsrUpgrade";
    public static final String NSR_RECOVERY               = "NFV:NsrRecovery";
    public static final String NSR_SHUTDOWN               = "NFV:NsrShutdown";
    public static final String NSR_DEPLOY_LINKS           = "NFV:NsrDeployLinks";
    /**
     * NSR_GRAPH_DEPLOY and NSR_GRAPHY_UNDPELOY hold "NFV:FwdGraphDeploy" and
     * "NFV:FwdGraphUndeploy", so a search for an Nsr-prefixed string will not find them.
     */
    public static final String NSR_GRAPH_DEPLOY           = "NFV:FwdGraphDeploy";
    public static final String NSR_GRAPHY_UNDPELOY        = "NFV:FwdGraphUndeploy";
    /**
     * The string is "NFV:VimCapacity", without the word Refresh that the constant name carries.
     */
    public static final String VIM_CAPACITY_REFRESH       = "NFV:VimCapacity";
    public static final String IMAGE_DOWNLOAD             = "NFV:ImageDownload";
    public static final String IMAGE_DEPLOY               = "NFV:ImageDeploy";
    public static final String IMAGE_UNDEPLOY             = "NFV:ImageUndeploy";
    
    /** Permissions for processing notifications. */
    public static final String NOTIFICATION_SERVICE       = "NFV:ServiceNotification";
    /**
     * The notification objects cover three levels: service, VNF and VDU.
     */
    public static final String NOTIFICATION_VNF           = "NFV:VnfNotification";
    public static final String NOTIFICATION_VDU           = "NFV:VduNotification";
}
