/*
 * Integer message IDs read together with MSG_CATEGORY, covering general errors, import, VIM and
 * VNFD checks, discovery, capacity and placement, NSD validation, operations, images, licenses,
 * lifecycle jobs and their errors, change notifications, virtual link deployment and OSS. Within
 * this interface no ID repeats, but the same numbers mean other things in IAuditDefs: 1200 is
 * OSS_DUPLICATE_URL here and OSS_CREATE there. An ID is therefore only meaningful paired with its
 * category. Job, job-error and notification IDs relate to each other by fixed offsets, and each
 * offset holds only over the range stated at its block.
 */
package com.obviro.nfv.api;

/**
 * Interface that defines the category and message IDs for NFV DOMs.
 *
 */
public interface IMessageDefs
{
    /** Message category. */
    public static final String MSG_CATEGORY = "com.obviro.nfv.message";
    
    /**
     * IDs 1 to 6 are general errors that are not tied to any one object type.
     */
    public static final int GENERAL_ERROR          = 1;
    public static final int GENERAL_IMPORT_FAILED  = 2;
    public static final int RESOURCE_NOT_FOUND     = 3;
    public static final int FORBIDDEN              = 4;
    public static final int OBJECT_FIELD_MISSING   = 5;
    public static final int NULL_POINTER_ERROR     = 6;
    public static final int NSD_CANNOT_IMPORT      = 100;
    public static final int SDN_RESYNC_JOB         = 110;
    public static final int VIM_DUPLICATE_URL      = 120;
    public static final int VIM_NO_RESPONSE        = 121;
    public static final int VIM_BAD_URL            = 122;
    public static final int VIM_INVALID_USERPASS   = 123;
    public static final int VIM_INVALID_USERPASS_OR_TENANT = 124;
    /**
     * VIM messages fill 120 through 129 with no gap. A further VIM ID after VIM_CANNOT_CONNECT
     * (129) would take 130, which VNFD_SAVE_FAILED already holds.
     */
    public static final int VIM_RESYNC_JOB         = 125;
    public static final int VIM_DELETE_ERROR_VDU   = 126;
    public static final int VIM_INVALID_PROVIDER   = 127;
    public static final int VIM_VALID_PROVIDER_LIST = 128;
    public static final int VIM_CANNOT_CONNECT      = 129;
    public static final int VNFD_SAVE_FAILED   = 130;
    public static final int VNFD_IMPORT_SUCCESS    = 140;
    /**
     * Import and branch results come as SUCCESS/FAILED pairs, at 140/141 and 142/143.
     */
    public static final int VNFD_IMPORT_FAILED     = 141;
    public static final int VNFD_BRANCH_SUCCESS    = 142;
    public static final int VNFD_BRANCH_FAILED     = 143;
    public static final int VNFD_CANNOT_IMPORT     = 144;
    public static final int VNFD_HAS_RECORDS       = 145;
    public static final int VNFD_DUPLICATE_VERSION = 146;
    public static final int CONSTRAINT_NAME_REQUIRED  = 150;
    /**
     * The constraint checks for name, value and value2 take consecutive IDs 150 to 152.
     */
    public static final int CONSTRAINT_VALUE_REQUIRED = 151;
    public static final int CONSTRAINT_VALUE2_REQUIRED = 152;
    public static final int INVALID_NFV_ATTRIBUTE = 155;
    /**
     * IDs 155 to 158 run invalid-NFV, invalid-task, missing-NFV, missing-task; MISSING_SCOPE
     * follows at 159.
     */
    public static final int INVALID_TASK_ATTRIBUTE = 156;
    public static final int MISSING_NFV_ATTRIBUTE = 157;
    public static final int MISSING_TASK_ATTRIBUTE = 158;
    public static final int MISSING_SCOPE          = 159;
    
    /** Errors in discovery **/
    public static final int NO_DESCRIPTOR_FOUND    = 201;
    public static final int NO_FLAVOR_FOUND        = 202;
    /**
     * Discovery errors jump from 206 to 211. Task and schema definitions and the
     * disabled-descriptor and standalone checks sit at 211 to 215.
     */
    public static final int NO_VIM_CONTROLLER_FOUND = 203;
    public static final int NO_IMAGE_FOUND         = 204;
    public static final int NO_VIM_CAPACITY_MGR_FOUND = 205;
    public static final int VIM_CAPACITY_FAILURE = 206;
    public static final int NO_TASK_DEFINITION_FOUND = 211;
    public static final int NO_SCHEMA_DEFINITION_FOUND = 212;
    public static final int VNF_DESCRIPTOR_DISABLED = 213;
    public static final int SERVICE_DESCRIPTOR_DISABLED = 214;
    public static final int VNF_NOT_STANDALONE = 215;

    /** Capacity */
    public static final int NO_VIM_AVAILABLE       = 220;
    public static final int VNF_PLACED_IN_VIM      = 221;
    public static final int VNF_NOT_PLACED_IN_VIM  = 222;
    public static final int VNF_NO_FLAVOR_TO_SCALE_OUT = 224;
    public static final int VNF_NO_FLAVOR_TO_SCALE_IN  = 225;
    /**
     * CPU, RAM and disk appear in that order in three sets starting at 230 (VIM capacity), 236
     * (namespace) and 240 (migration). In each set the RAM ID is the CPU ID + 1 and the disk ID is
     * the CPU ID + 2, e.g. 236 + 2 = 238.
     */
    public static final int VIM_CAPACITY_NO_CPU    = 230;
    public static final int VIM_CAPACITY_NO_RAM    = 231;
    public static final int VIM_CAPACITY_NO_DISK   = 232;
    public static final int VIM_NAMESPACE_NO_INSTANCE = 235;
    public static final int VIM_NAMESPACE_NO_CPU   = 236;
    public static final int VIM_NAMESPACE_NO_RAM   = 237;
    public static final int VIM_NAMESPACE_NO_DISK  = 238;
    public static final int VIM_NAMESPACE_NOT_EXIST = 239;
    public static final int MIGRATION_NO_CPU        = 240;
    public static final int MIGRATION_NO_RAM        = 241;
    public static final int MIGRATION_NO_DISK       = 242;
    public static final int MIGRATION_NOT_NEEDED    = 243;
    
    /** NSD Validation errors */
    public static final int NO_VNF_FOUND           = 250;
    public static final int NO_NETWORK_SERVICE_FOUND = 251;
    /**
     * NSD validation messages occupy 250 to 257, ending with NSD_HAS_RECORDS; the VNFD counterpart
     * VNFD_HAS_RECORDS sits at 145.
     */
    public static final int INVALID_VNF_FOR_SERVICE = 252;
    public static final int INVALID_PNF_FOR_SERVICE = 253;
    public static final int VNF_REF_FLAVOR_MISMATCH = 254;
    public static final int VNF_FLAVOR_MISSING = 255;
    public static final int VNF_FLAVOR_IN_NSD_MISSING = 256;
    public static final int NSD_HAS_RECORDS = 257;
    
    /** Flavor and link validation errors */
    public static final int NO_VDU_FOUND_FOR_FLAVOR = 310;
    public static final int NO_VDU_NAME_FOR_FLAVOR = 311;
    public static final int NO_VNFC_FOUND_FOR_VLD  = 312;
    
    /** Operation errors */
    public static final int NS_OPERATION_NOT_APPLICABLE     = 340;
    /**
     * The four NOT_APPLICABLE IDs (340 to 343) and the three INVALID IDs (345 to 347) keep the
     * same NS, VNF, VDU order. Each INVALID ID is its NOT_APPLICABLE ID + 5, e.g. 341 + 5 = 346
     * for VNF.
     */
    public static final int VNF_OPERATION_NOT_APPLICABLE    = 341;
    public static final int VDU_OPERATION_NOT_APPLICABLE    = 342;
    public static final int NS_VNF_OPERATION_NOT_APPLICABLE = 343;
    public static final int NS_OPERATION_INVALID     = 345;
    public static final int VNF_OPERATION_INVALID    = 346;
    public static final int VDU_OPERATION_INVALID    = 347;
    /**
     * The desired-state messages go VNF, VDU, SERVICE at 350 to 352.
     */
    public static final int VNF_IN_DESIRED_STATE     = 350;
    public static final int VDU_IN_DESIRED_STATE     = 351;
    public static final int SERVICE_IN_DESIRED_STATE = 352;
    public static final int VNF_REFERENCED_NO_TERMINATE = 354;
    public static final int VNF_REFERENCED_NO_DELETE    = 355;
    public static final int VNF_LIFECYCLE_BEST_EFFORT_DELETE = 356;
    
    /** Image messages */
    public static final int IMAGE_DEPLOY  = 360;
    /**
     * IMAGE_DEPLOY is 360 here but 763 in IAuditDefs, and a string in IPermissionDefs.
     */
    public static final int IMAGE_DOWNLOAD = 361;
    public static final int IMAGE_MANAGE  = 362;
    public static final int IMAGE_REMOVE  = 363;
    public static final int IMAGE_DEPLOY_THREAD = 365;
    public static final int IMAGE_VIM_IDS_REQUIRED = 366;
    public static final int IMAGE_NO_VIM_INSTANCES_FOUND = 367;
    
    /**
     * License messages run 380 to 387; the three expiry IDs at 384 to 386 are followed by
     * LICENSE_EXPIRED_VNF at 387.
     */
    public static final int LICENSES_NOT_AVAILABLE  = 380;
    public static final int LICENSE_ASSIGNED        = 381;
    public static final int LICENSE_ACTIVATED       = 382;
    public static final int LICENSE_RELEASED        = 383;
    public static final int LICENSE_EXPIRED_DEGRADED = 384;
    public static final int LICENSE_EXPIRED_FAILED  = 385;
    public static final int LICENSE_EXPIRED         = 386;
    public static final int LICENSE_EXPIRED_VNF     = 387;
    
    /** Lifecycle event requests */
    public static final int VNF_LIFECYCLE_EVENT_JOB = 400;
    /**
     * Lifecycle event requests go VNF, NS, VL at 400 to 402.
     */
    public static final int NS_LIFECYCLE_EVENT_JOB = 401;
    public static final int VL_LIFECYCLE_EVENT_JOB = 402;
    
    /** Task errors */
    public static final int VNF_TASK_IN_PROGRESS = 500;
    /**
     * The task-in-progress IDs go VNF (500) then NS (501). The invalid-ID pair below reverses
     * that, NS (550) then VNF (551).
     */
    public static final int NS_TASK_IN_PROGRESS  = 501;

    /** Invalid UUIDs */
    public static final int NS_INVALID_ID      = 550;
    public static final int VNF_INVALID_ID     = 551;
    
    /** VNF lifecycle jobs */
    public static final int VNF_STAGE_JOB        = 800;
    /**
     * Instantiate (801) and deploy (807) are separate job IDs, unlike IAuditDefs, where VNF_DEPLOY
     * is 801.
     */
    public static final int VNF_INSTANTIATE_JOB  = 801;
    public static final int VNF_TERMINATE_JOB    = 802;
    public static final int VNF_HEAL_JOB         = 803;
    public static final int VNF_DIAGNOSTIC_JOB   = 804;
    public static final int VNF_SCALE_IN_JOB     = 805;
    public static final int VNF_SCALE_OUT_JOB    = 806;
    public static final int VNF_DEPLOY_JOB       = 807;
    public static final int VNF_DELETE_JOB       = 808;
    public static final int VNF_SHUTDOWN_JOB     = 809;
    public static final int VNF_CONFIGURE_JOB    = 810;
    public static final int VNF_START_JOB       = 811;
    public static final int VNF_STOP_JOB        = 812;
    public static final int VNF_RESUME_JOB      = 813;
    public static final int VNF_SUSPEND_JOB     = 814;
    public static final int VNF_MIGRATE_JOB     = 815;
    public static final int VNF_REBOOT_JOB      = 816;

    /**
     * For VNF jobs 800 to 808, each error ID is the job ID + 1000, e.g. VNF_DEPLOY_JOB 807 gives
     * VNF_DEPLOY_JOB_ERROR 1807. The +1000 rule is defined only over that range.
     */
    public static final int VNF_STAGE_JOB_ERROR    = 1800;
    public static final int VNF_INSTANTIATE_JOB_ERROR  = 1801;
    public static final int VNF_TERMINATE_JOB_ERROR    = 1802;
    public static final int VNF_HEAL_JOB_ERROR         = 1803;
    public static final int VNF_DIAGNOSTIC_JOB_ERROR   = 1804;
    public static final int VNF_SCALE_IN_JOB_ERROR     = 1805;
    public static final int VNF_SCALE_OUT_JOB_ERROR    = 1806;
    public static final int VNF_DEPLOY_JOB_ERROR       = 1807;
    public static final int VNF_DELETE_JOB_ERROR       = 1808;
    /**
     * The VNF change-notification pair sits at 820/821, past the last VNF job (816). The VDU pair
     * (840/841) and the NS pair (940/941) keep the same JOB-then-DETAIL order.
     */
    public static final int VNF_CHANGE_NOTIFICATION_JOB = 820;
    public static final int VNF_CHANGE_NOTIFICATION_DETAIL=821;
    
    // VDU change notifications
    public static final int VDU_CHANGE_NOTIFICATION_JOB    = 840;
    public static final int VDU_CHANGE_NOTIFICATION_DETAIL = 841;
    public static final int VDU_RESOURCE_RESYNC            = 8490;
    public static final int VDU_MODIFIED                   = 849;
    
    // VNF references
    public static final int VNF_EXECUTING_TASKS            = 850;
    /**
     * VNF_EXECUTING_TASKS and VDU_EXECUTING_TASKS are 850/851; the NS equivalent is 950.
     */
    public static final int VDU_EXECUTING_TASKS            = 851;
    /**
     * The no-tasks-for-lifecycle-event IDs go VNF, VDU, VLR at 860 to 862.
     */
    public static final int NO_VNF_TASKS_FOR_LCE           = 860;
    public static final int NO_VDU_TASKS_FOR_LCE           = 861;
    public static final int NO_VLR_TASKS_FOR_LCE           = 862;
    
    /* Network Service tasks */
    public static final int NS_STAGE_JOB               = 900;
    /**
     * Each NS job ID is the VNF job of the same name + 100, from STAGE (800/900) through CONFIGURE
     * (810/910).
     */
    public static final int NS_INSTANTIATE_JOB         = 901;
    public static final int NS_TERMINATE_JOB           = 902;
    public static final int NS_HEAL_JOB                = 903;
    public static final int NS_DIAGNOSTIC_JOB          = 904;
    public static final int NS_SCALE_IN_JOB            = 905;
    public static final int NS_SCALE_OUT_JOB           = 906;
    public static final int NS_DEPLOY_JOB              = 907;
    public static final int NS_DELETE_JOB              = 908;
    public static final int NS_SHUTDOWN_JOB            = 909;
    public static final int NS_CONFIGURE_JOB           = 910;
    
    public static final int NS_STAGE_JOB_ERROR           = 915;
    /**
     * NS job errors are job ID + 15, not + 1000 as for VNF jobs, e.g. NS_INSTANTIATE_JOB 901 gives
     * 916. This holds from stage (915) through delete (923).
     */
    public static final int NS_INSTANTIATE_JOB_ERROR     = 916;
    public static final int NS_TERMINATE_JOB_ERROR       = 917;
    public static final int NS_HEAL_JOB_ERROR            = 918;
    public static final int NS_DIAGNOSTIC_JOB_ERROR      = 919;
    public static final int NS_SCALE_IN_JOB_ERROR        = 920;
    public static final int NS_SCALE_OUT_JOB_ERROR       = 921;
    public static final int NS_DEPLOY_JOB_ERROR          = 922;
    public static final int NS_DELETE_JOB_ERROR          = 923;
    /**
     * NS_GENERAL_ERROR takes 924, so NS_SHUTDOWN_JOB_ERROR is 909 + 16 = 925 and the + 15 rule
     * stops at delete.
     */
    public static final int NS_GENERAL_ERROR             = 924;
    public static final int NS_SHUTDOWN_JOB_ERROR        = 925; 
    public static final int NS_DISASTER_RECOVERY_JOB_ERROR = 926; 
    /**
     * IDs 926 to 928 are error IDs with no NS job constant of the same name in this interface.
     */
    public static final int NS_UPGRADE_JOB_ERROR           = 927; 
    public static final int NS_UPDATE_JOB_ERROR            = 928; 
    
    public static final int NS_CHANGE_NOTIFICATION_JOB  = 940;
    public static final int NS_CHANGE_NOTIFICATION_DETAIL=941;
    
    // NS references
    public static final int NS_EXECUTING_TASKS          = 950;
    
    /* Virtual Link Deployment */
    public static final int VL_MSG_DEPLOY_NS_CONNECTIVITY = 1001;
    /**
     * Virtual link deployment messages fill 1001 through 1012 with no gap.
     */
    public static final int VL_MSG_DEPLOY_VL_CONNECTIVITY = 1002;
    public static final int VL_MSG_NO_LINKS_TO_DEPLOY     = 1003;
    public static final int VL_MSG_CONNECTIVITY_STRATEGY  = 1004;
    public static final int VL_MSG_NETWORK_CREATED        = 1005;
    public static final int VL_MSG_NO_VIM_ASSIGNED        = 1006;
    public static final int VL_MSG_SPANS_NETWORKS         = 1007;
    public static final int VL_MSG_SPANS_SUBNETS          = 1008;
    public static final int VL_MSG_SPANS_VIMS             = 1009;
    public static final int VL_MSG_NETWORK_FAILURE        = 1010;
    public static final int VL_MSG_NETWORK_NO_SPECIFIED   = 1011;
    public static final int VL_MSG_NETWORK_LABEL_SUFFIX   = 1012;
    
    /* VNF branch errors */
    public static final int VNFD_MSG_BRANCH_SAME_NAME_AND_VERSION_ERROR = 1900;
    
    /** License errors. */
    public static final int LICENSE_DESCRIPTOR_ALREADY_ASSOCIATED = 1100;
    /**
     * License errors take 1100 to 1102, apart from the license status messages at 380 to 387.
     */
    public static final int LICENSE_DESCRIPTOR_HAS_RECORD         = 1101;
    public static final int LICENSE_ACCOUNT_IS_ASSOCATED          = 1102;


    
    /** OSS errors. */
    public static final int OSS_DUPLICATE_URL      = 1200;
    
    /** Key Generation errors. */
    public static final int KEY_GENERATION         = 2100;
}
