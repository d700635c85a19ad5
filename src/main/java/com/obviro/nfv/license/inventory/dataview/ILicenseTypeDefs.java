/*
 * Names the NFV license inventory model with constants for three types: license descriptor,
 * license record and license account. Each type has its bean and inventory-object class names,
 * underscore-prefixed attribute keys, a default name filter, and a message category with tab
 * numbers. The descriptor also carries a delete task and containment names, and the account
 * reaches its descriptors through an association name. All fields are implicitly public static
 * final.
 */
package com.obviro.nfv.license.inventory.dataview;

/**
 * A class that implements both this interface and IImageTypeDefs inherits two CATEGORY fields and
 * two MSG_CATEGORY fields, and any unqualified use of those names in that class will not compile.
 */
public interface ILicenseTypeDefs {

    String CATEGORY = "NFV License";
    
    /** License Descriptor Bean **/
    String DESCRIPTOR_INVTYPE = "NFV-LicenseDescriptor";
    String DESCRIPTOR_BEAN = "com.obviro.nfv.license.inventory.LicenseDescriptorBean";
    String DESCRIPTOR_INV_OBJECT = "com.obviro.nfv.license.inventory.LicenseDescriptorInvObject";
    /**
     * Keys follow the same scheme as the image types, so DESCRIPTOR_ATTR_NAME is
     * "com.obviro.nfv.license.inventory.LicenseDescriptorBean_name".
     */
    String DESCRIPTOR_PREFIX = DESCRIPTOR_BEAN + "_";
    
    String DESCRIPTOR_ATTR_UUID = DESCRIPTOR_PREFIX + "uuid";
    String DESCRIPTOR_ATTR_NAME = DESCRIPTOR_PREFIX + "name";
    String DESCRIPTOR_ATTR_DESCRIPTION = DESCRIPTOR_PREFIX + "description";
    String DESCRIPTOR_ATTR_KEYVALUE = DESCRIPTOR_PREFIX + "keyValue";
    String DESCRIPTOR_ATTR_VENDOR = DESCRIPTOR_PREFIX + "vendor";
    String DESCRIPTOR_ATTR_VERSION = DESCRIPTOR_PREFIX + "version";
    /**
     * Some constant names differ from their key suffixes: EXPIRE_POLICY ends in expirationPolicy,
     * THRESHOLD in lowThreshold, and ACCOUNT_REQ in accountRequired. Search by suffix when
     * matching these to bean fields.
     */
    String DESCRIPTOR_ATTR_EXPIRE_POLICY = DESCRIPTOR_PREFIX + "expirationPolicy";
    String DESCRIPTOR_ATTR_RELEASE_POLICY = DESCRIPTOR_PREFIX + "releasePolicy";
    String DESCRIPTOR_ATTR_PROVIDER = DESCRIPTOR_PREFIX + "provider";
    String DESCRIPTOR_ATTR_SOURCE = DESCRIPTOR_PREFIX + "source";
    String DESCRIPTOR_ATTR_THRESHOLD = DESCRIPTOR_PREFIX + "lowThreshold";
    String DESCRIPTOR_ATTR_FOREIGN_ID = DESCRIPTOR_PREFIX + "foreignId";
    String DESCRIPTOR_ATTR_TYPE = DESCRIPTOR_PREFIX + "type";
    String DESCRIPTOR_ATTR_ENABLED = DESCRIPTOR_PREFIX + "enabled";
    String DESCRIPTOR_ATTR_FREE = DESCRIPTOR_PREFIX + "free";
    String DESCRIPTOR_ATTR_USED = DESCRIPTOR_PREFIX + "used";
    String DESCRIPTOR_ATTR_TOTAL = DESCRIPTOR_PREFIX + "total";
    String DESCRIPTOR_ATTR_ACCOUNT_REQ = DESCRIPTOR_PREFIX + "accountRequired";
    String DESCRIPTOR_ATTR_CREATED = DESCRIPTOR_PREFIX + "created";
    String DESCRIPTOR_ATTR_UPDATED = DESCRIPTOR_PREFIX + "updated";
    
    /**
     * Unlike the other containment and association names, this one contains a space.
     */
    String DESCRIPTOR_CONTAINED_ACCOUNT = "Account Info";
    
    String DATA_VALUE_CONTAINMENT_NAME = "dataValues";
    
    String DESCRIPTOR_DEFAULT_FILTER = "string "+ DESCRIPTOR_ATTR_NAME + " contains ''";
    
    /**
     * The task key uses the same form as the image tasks: class name, double colon, then
     * definition ID.
     */
    String TASK_DELETE_DESCRIPTOR = 
    	"com.obviro.redcell.inventory.task.TaskDefinition::LICENSE_DESCRPTOR_DELETE_RUNNER";
    
    String DESCRIPTOR_MSG_CATEGORY = "NFV_LICENSE";
    
    /**
     * Tab numbers are counted per message category: 1 and 2 here belong to NFV_LICENSE, while the
     * record and account tabs also start at 1 in their own categories.
     */
    int DESCRIPTOR_MSG_RESOURCE_TAB = 1;
    int DESCRIPTOR_MSG_PROPERTIES_TAB = 2;    
    
    /** License Record Bean **/
    String LICENSE_INVTYPE = "NFV-LicenseRecord";
    String LICENSE_BEAN = "com.obviro.nfv.license.inventory.LicenseRecordBean";
    String LICENSE_INV_OBJECT = "com.obviro.nfv.license.inventory.LicenseRecordInvObject";
    String LICENSE_PREFIX = LICENSE_BEAN + "_";
    
    /**
     * Record keys share the suffixes uuid, name, description, keyValue, vendor, created and
     * updated with the descriptor, but LICENSE_PREFIX keeps them distinct.
     */
    String LICENSE_ATTR_UUID = LICENSE_PREFIX + "uuid";
    String LICENSE_ATTR_NAME = LICENSE_PREFIX + "name";
    String LICENSE_ATTR_DESCRIPTION = LICENSE_PREFIX + "description";
    String LICENSE_ATTR_KEYVALUE = LICENSE_PREFIX + "keyValue";
    String LICENSE_ATTR_VENDOR = LICENSE_PREFIX + "vendor";
    String LICENSE_ATTR_LICENSE_KEY = LICENSE_PREFIX + "licenseKey";
    String LICENSE_ATTR_CONSUMER = LICENSE_PREFIX + "consumer";
    String LICENSE_ATTR_CUSTOMER = LICENSE_PREFIX + "customer";
    String LICENSE_ATTR_ISSUE_DATE = LICENSE_PREFIX + "issueDate";
    String LICENSE_ATTR_ACTIVATION_DATE = LICENSE_PREFIX + "activationDate";
    String LICENSE_ATTR_EXPIRATION_DATE = LICENSE_PREFIX + "expirationDate";
    String LICENSE_ATTR_RELEASE_DATE = LICENSE_PREFIX + "releaseDate";
    String LICENSE_ATTR_STATUS = LICENSE_PREFIX + "status";
    String LICENSE_ATTR_CREATED = LICENSE_PREFIX + "created";
    String LICENSE_ATTR_UPDATED = LICENSE_PREFIX + "updated";
    
    String LICENSE_DEFAULT_FILTER = "string "+ LICENSE_ATTR_NAME + " contains ''";
    
    /**
     * Module-wide message category, separate from the per-type categories NFV_LICENSE,
     * LicenseRecordMessage and LicenseAccountMessage.
     */
    String MSG_CATEGORY = "com.obviro.nfv.license";
    
    String LICENSE_MSG_CATEGORY = "LicenseRecordMessage";
    
	int LICENSE_MSG_TAB_DATE = 1;        
    
    /** License Account Bean **/
    String ACCOUNT_INVTYPE = "NFV-LicenseAccount";
    String ACCOUNT_BEAN = "com.obviro.nfv.license.inventory.LicenseAccountBean";
    String ACCOUNT_INV_OBJECT = "com.obviro.nfv.license.inventory.LicenseAccountInvObject";
    String ACCOUNT_PREFIX = ACCOUNT_BEAN + "_";
    
    String ACCOUNT_ATTR_UUID = ACCOUNT_PREFIX + "uuid";
    String ACCOUNT_ATTR_NAME = ACCOUNT_PREFIX + "name";
    String ACCOUNT_ATTR_DESCRIPTION = ACCOUNT_PREFIX + "description";
    String ACCOUNT_ATTR_ACCOUNT_ID = ACCOUNT_PREFIX + "accountId";
    String ACCOUNT_ATTR_USER = ACCOUNT_PREFIX + "user";
    String ACCOUNT_ATTR_PASSWORD = ACCOUNT_PREFIX + "password";
    String ACCOUNT_ATTR_PROVIDER = ACCOUNT_PREFIX + "provider";
    String ACCOUNT_ATTR_CREATED = ACCOUNT_PREFIX + "created";
    String ACCOUNT_ATTR_UPDATED = ACCOUNT_PREFIX + "updated";
    
    /**
     * Association name under which an account holds its license descriptors; it is a bare name
     * with no bean prefix.
     */
    String ACCOUNT_ASSOC_LICENSE_TYPES = "licenseDescriptors";
    
    String ACCOUNT_DEFAULT_FILTER = "string "+ ACCOUNT_ATTR_NAME + " contains ''";

    String ACCOUNT_MSG_CATEGORY = "LicenseAccountMessage";
    
    int ACCOUNT_MSG_TAB_USER_PASS = 1;    
}
