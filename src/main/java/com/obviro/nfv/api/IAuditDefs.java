/*
 * Integer audit action IDs for NFV descriptors, records, infrastructure, images, jobs, OSS and
 * license definitions, plus the owner and category strings that go with them. The IDs are grouped
 * in blocks, each with its own base (501, 551, 601, 651, 701, 751, 760, 800, 900, 950, 1001, 1200,
 * 1300). No two constants in this interface share a value, so a number alone tells the object type
 * and the action apart. OWNER, IMAGE_DEPLOY, VNF_DEPLOY, VNF_START and several other names are
 * also declared in INfvTypeDefs, IMessageDefs or IPermissionDefs with other values or types. A
 * class that implements more than one of these interfaces must therefore qualify such names with
 * the interface name, because Java rejects an ambiguous simple field name.
 */
package com.obviro.nfv.api;

/**
 * Interface that defines the audit action IDs and owner/category strings for NFV DOMs.
 *
 */
public interface IAuditDefs
{
    /**
     * OWNER is "NFV" here but "NFV-MANO" in INfvTypeDefs, so code that sees both must say which
     * one it means.
     */
    public static final String OWNER    = "NFV";
    public static final String CATEGORY = "NFV_AUDIT";
    
    /* VNF Descriptor auditable events */
    public static final int VNFD_CREATE  = 501;
    /**
     * VNFD, PNFD and NSD blocks share one layout: create, update, delete, enable and disable sit
     * at offsets 1 to 5 from the round base. For example, PNFD_DISABLE is 550 + 5 = 555.
     */
    public static final int VNFD_UPDATE  = 502;
    public static final int VNFD_DELETE  = 503;
    public static final int VNFD_ENABLE  = 504;
    public static final int VNFD_DISABLE = 505;
    
    /* PNF Descriptor auditable events */
    public static final int PNFD_CREATE  = 551;
    public static final int PNFD_UPDATE  = 552;
    public static final int PNFD_DELETE  = 553;
    public static final int PNFD_ENABLE  = 554;
    public static final int PNFD_DISABLE = 555;
    
    /* NSD Descriptor auditable events */
    public static final int NSD_CREATE  = 601;
    public static final int NSD_UPDATE  = 602;
    public static final int NSD_DELETE  = 603;
    public static final int NSD_ENABLE  = 604;
    public static final int NSD_DISABLE = 605;
    
    /* Monitoring Attribute events */
    public static final int MONATTR_CREATE = 651;
    /**
     * Monitoring attributes use MODIFY instead of UPDATE, but at the same offset 2 as the update
     * IDs in the other blocks.
     */
    public static final int MONATTR_MODIFY = 652;
    public static final int MONATTR_DELETE = 653;
    
    /* VIM auditable events */
    public static final int VIM_CREATE = 701;
    /**
     * VIM, SDN and OSS blocks have only create, update and delete, at offsets 1 to 3, 1 to 3 and 0
     * to 2 of their bases.
     */
    public static final int VIM_UPDATE = 702;
    public static final int VIM_DELETE = 703;
    
    /* SDN auditable events */
    public static final int SDN_CREATE = 751;
    public static final int SDN_UPDATE = 752;
    public static final int SDN_DELETE = 753;
    
    /* Software image events */
    public static final int SOFTWARE_IMAGE_CREATE   = 760;
    public static final int SOFTWARE_IMAGE_UPDATE   = 761;
    public static final int SOFTWARE_IMAGE_DELETE   = 762;
    /**
     * Deploy, undeploy and download follow the three CRUD IDs, so the image block runs 760 to 765
     * with no gap; the same name IMAGE_DEPLOY is 360 in IMessageDefs and a string in
     * IPermissionDefs.
     */
    public static final int IMAGE_DEPLOY            = 763;
    public static final int IMAGE_UNDEPLOY          = 764;
    public static final int IMAGE_DOWNLOAD          = 765;
    
    /* VNF Lifecycle operations */
    public static final int VNF_STAGE             = 800;
    /**
     * Each NS lifecycle ID is the VNF ID of the same name plus 100, from STAGE (800/900) to
     * DISCOVER (810/910). IMessageDefs job IDs agree with this block only at 800, 802 to 806 and
     * 811 to 816; for example VNF_DEPLOY is 801 here while VNF_DEPLOY_JOB is 807 there, so the two
     * sets cannot be converted into each other by number.
     */
    public static final int VNF_DEPLOY            = 801;
    public static final int VNF_TERMINATE         = 802;
    public static final int VNF_HEAL              = 803;
    public static final int VNF_DIAGNOSTIC        = 804;
    public static final int VNF_SCALE_IN          = 805;
    public static final int VNF_SCALE_OUT         = 806;
    public static final int VNF_DELETE            = 807;
    public static final int VNF_SHUTDOWN          = 808;
    public static final int VNF_CONFIGURE         = 809;
    public static final int VNF_DISCOVER          = 810;
    public static final int VNF_START             = 811;
    public static final int VNF_STOP              = 812;
    public static final int VNF_RESUME            = 813;
    public static final int VNF_SUSPEND           = 814;
    public static final int VNF_MIGRATE           = 815;
    public static final int VNF_REBOOT            = 816;
    public static final int VNF_MODIFIED          = 818;
    /**
     * The VDU status IDs repeat these states at +20 (VNF_CHANGE_FAILED 823, VDU_CHANGE_FAILED
     * 843). The NS status IDs repeat the first seven states, NORMAL to TERMINATED, at +100.
     */
    public static final int VNF_CHANGE_NORMAL         = 820;
    public static final int VNF_CHANGE_OFFLINE        = 821;
    public static final int VNF_CHANGE_DEGRADED       = 822;
    public static final int VNF_CHANGE_FAILED         = 823;    
    public static final int VNF_CHANGE_INSTANTIATING  = 824;
    public static final int VNF_CHANGE_TERMINATING    = 825;
    public static final int VNF_CHANGE_TERMINATED     = 826;
    public static final int VNF_CHANGE_SUSPENDED      = 827;
    public static final int VNF_CHANGE_STOPPED        = 828;
    
    /* VNF VDU change status */
    public static final int VDU_CHANGE_NORMAL         = 840;
    public static final int VDU_CHANGE_OFFLINE        = 841;
    public static final int VDU_CHANGE_DEGRADED       = 842;
    public static final int VDU_CHANGE_FAILED         = 843;
    public static final int VDU_CHANGE_INSTANTIATING  = 844;
    public static final int VDU_CHANGE_TERMINATING    = 845;
    public static final int VDU_CHANGE_TERMINATED     = 846;
    public static final int VDU_CHANGE_SUSPENDED      = 847;
    public static final int VDU_CHANGE_STOPPED        = 848;
    /**
     * VDU_MODIFIED has the same name and value (849) as IMessageDefs.VDU_MODIFIED. A class
     * implementing both interfaces still has to qualify it.
     */
    public static final int VDU_MODIFIED              = 849;
    
    /* Network Service Lifecycle operations */
    public static final int NS_STAGE          = 900;
    public static final int NS_DEPLOY         = 901;
    public static final int NS_TERMINATE      = 902;
    public static final int NS_HEAL           = 903;
    public static final int NS_DIAGNOSTIC     = 904;
    public static final int NS_SCALE_IN       = 905;
    public static final int NS_SCALE_OUT      = 906;
    public static final int NS_DELETE         = 907;
    public static final int NS_SHUTDOWN       = 908;
    public static final int NS_CONFIGURE      = 909;
    public static final int NS_DISCOVER       = 910;
    
    /* Network Service status change events */
    public static final int NS_CHANGE_NORMAL          = 920;
    public static final int NS_CHANGE_OFFLINE         = 921;
    public static final int NS_CHANGE_DEGRADED        = 922;
    public static final int NS_CHANGE_FAILED          = 923;    
    public static final int NS_CHANGE_INSTANTIATING   = 924;
    public static final int NS_CHANGE_TERMINATING     = 925;
    public static final int NS_CHANGE_TERMINATED      = 926;
    
    /* Virtual link record operations */
    public static final int VLR_CREATE = 950;
    public static final int VLR_DELETE = 951;
    
    /* Workflow Job operations */
    public static final int TASK_CREATE = 1001;
    public static final int TASK_DELETE = 1002;
    
    /* OSS operations */
    public static final int OSS_CREATE = 1200;
    public static final int OSS_UPDATE = 1201;
    public static final int OSS_DELETE = 1202;
    
    /** License Definition CRUD operations. */
    public static final int LICENSE_DEF_CREATE  = 1300;
    /**
     * Unlike the other blocks, delete (1301) comes before update (1302) here, so the offsets used
     * elsewhere do not carry over.
     */
    public static final int LICENSE_DEF_DELETE  = 1301;
    public static final int LICENSE_DEF_UPDATE  = 1302;
    public static final int LICENSE_DEF_ENABLE  = 1303;
    public static final int LICENSE_DEF_DISABLE = 1304;
}
