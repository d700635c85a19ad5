package com.obviro.nfv.api;

/**
 * Interface that defines the type definitions and job types relevant to the NFV DOM.
 *
 */
public interface INfvTypeDefs
{
    /** Resource owner. */
    public static final String OWNER = "NFV-MANO";
    
    /** Message categories for object types and job types. */
    public static final String OBJECT_TYPE_MSG_CAT = "nfv.object-types";
    public static final String JOB_MSG_CAT   = "nfv.job-types";
    
    /** Record job operations. */
    public static final int JOB_CREATE  = 1;
    /**
     * JOB_CREATE to JOB_DISABLE run 1 to 5 in the same order as CrudAction, so a CrudAction's
     * ordinal plus one gives its job number: DELETE, ordinal 2, matches JOB_DELETE 3.
     */
    public static final int JOB_UPDATE  = 2;
    public static final int JOB_DELETE  = 3;
    public static final int JOB_ENABLE  = 4;
    public static final int JOB_DISABLE = 5;
    public static final int JOB_GENERIC = 6;
    
    /** JVM property to enable Unit Test Mode. */
    public static final String PROP_TEST_MODULE = "com.obviro.nfv.mano.test.module";
    
    /** Schema category for the VNF LifeCycle operations scheme. */
    public static final String SCHEMA_CATEGORY  = "NFV-Lifecycle";
    
    /** Name of the active delete operation. */
    public static final String ACTIVE_OPERATION_DELETE = "DELETE";
    
    /** Name of the test cloud provider. */
    public static final String TEST_CLOUD_PROVIDER = "test-cloud-provider";
    
    /** List of default job types that are implemented. */
    public static enum CrudAction
    {CREATE,UPDATE,DELETE,ENABLE,DISABLE};
}
