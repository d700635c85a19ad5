/*
 * Gathers the constants that name the NFV image inventory model. It covers a logical software
 * image type and a physical per-VIM image type, each with its bean and inventory-object class
 * names, attribute keys and default name filter. It also holds task definitions, associations, the
 * discovery profile type and message IDs. Every field is implicitly public static final. The two
 * image blocks share field suffixes but use different prefixes, so their keys never collide.
 */
package com.obviro.nfv.image.inventory.dataview;

/***
 * This interface defines static inventory object type, bean type,
 *    and all its attribute names
 *
 * All inventory type should be defined here for easy maintenance and management
 */
public interface IImageTypeDefs {
    
    /**
     * Display category for the image types, distinct from IMAGE_MSG_CATEGORY and MSG_CATEGORY
     * below, which are message categories.
     */
    String CATEGORY = "NFV Image";

    /** Logical Software Image Bean **/
    String IMAGE_INVTYPE = "NFV-SoftwareImage";
    /**
     * Bean and inventory-object class names are plain strings, so moving or renaming those classes
     * leaves these values stale, and every attribute key built from IMAGE_BEAN changes along with
     * this one.
     */
    String IMAGE_BEAN = "com.obviro.nfv.image.inventory.SoftwareImageBean";
    String IMAGE_INV_OBJECT = "com.obviro.nfv.image.inventory.SoftwareImageInvObject";
    /**
     * Attribute keys are bean class name, underscore, field name, so IMAGE_ATTR_NAME is
     * "com.obviro.nfv.image.inventory.SoftwareImageBean_name"; renaming the bean class changes
     * every key.
     */
    String IMAGE_PREFIX = IMAGE_BEAN + "_";
    
    String IMAGE_ATTR_UUID = IMAGE_PREFIX + "uuid";
    String IMAGE_ATTR_NAME = IMAGE_PREFIX + "name";
    String IMAGE_ATTR_DESCRIPTION = IMAGE_PREFIX + "description";
    String IMAGE_ATTR_KEYVALUE = IMAGE_PREFIX + "keyValue";
    String IMAGE_ATTR_CLOUD_PROVIDER = IMAGE_PREFIX + "cloudProvider";
    String IMAGE_ATTR_URL = IMAGE_PREFIX + "imageUrl";
    String IMAGE_ATTR_CHECKSUM = IMAGE_PREFIX + "checksum";
    String IMAGE_ATTR_CONTAINER_FORMAT = IMAGE_PREFIX + "containerFormat";
    String IMAGE_ATTR_DISK_FORMAT = IMAGE_PREFIX + "diskFormat";
    String IMAGE_ATTR_VERSION = IMAGE_PREFIX + "version";
    String IMAGE_ATTR_MIN_DISK = IMAGE_PREFIX + "minDisk";
    String IMAGE_ATTR_MIN_RAM = IMAGE_PREFIX + "minRam";
    String IMAGE_ATTR_SIZE = IMAGE_PREFIX + "size";
    String IMAGE_ATTR_VENDOR = IMAGE_PREFIX + "vendor";
    String IMAGE_ATTR_DISCOVERY_PROFILE = IMAGE_PREFIX + "discoveryProfile";
    String IMAGE_ATTR_BOOT_WAIT_TIME = IMAGE_PREFIX + "bootWaitTime";
    String IMAGE_ATTR_SYSOBJECT_ID = IMAGE_PREFIX + "sysObjectId";
    
    String IMAGE_CONTAINED_VIM = "vim";
    String IMAGE_CONTAINED_VIMMEMBERS = "vimMembers";
    
    /**
     * The filter text is assembled from the name key: it reads "string ", then the full prefixed
     * name key, then " contains ''". It therefore follows any change to IMAGE_BEAN.
     */
    String IMAGE_DEFAULT_FILTER = "string " + IMAGE_ATTR_NAME + " contains ''";
    
    String IMAGE_MSG_CATEGORY = "NFV_IMAGE";
    
    int IMAGE_MSG_VIM_TAB = 1;

    /** Physical VIM Image Bean **/    
    String VIM_IMAGE_INVTYPE = "NFV-VIM-Image";
    String VIM_IMAGE_BEAN = "com.obviro.nfv.image.inventory.VimImageBean";
    String VIM_IMAGE_INV_OBJECT = "com.obviro.nfv.image.inventory.VimImageInvObject";
    /**
     * Uses the same underscore scheme as IMAGE_PREFIX but with the VIM bean, so
     * VIM_IMAGE_ATTR_UUID differs from IMAGE_ATTR_UUID even though both end in uuid.
     */
    String VIM_IMAGE_PREFIX = VIM_IMAGE_BEAN + "_";
    
    String VIM_IMAGE_ATTR_UUID = VIM_IMAGE_PREFIX + "uuid";
    String VIM_IMAGE_ATTR_NAME = VIM_IMAGE_PREFIX + "name";
    String VIM_IMAGE_ATTR_DESCRIPTION = VIM_IMAGE_PREFIX + "description";
    String VIM_IMAGE_ATTR_KEYVALUE = VIM_IMAGE_PREFIX + "keyValue";
    String VIM_IMAGE_ATTR_VIM_ID = VIM_IMAGE_PREFIX + "vimId";
    String VIM_IMAGE_ATTR_IMAGE_ID = VIM_IMAGE_PREFIX + "imageId";
    String VIM_IMAGE_ATTR_CHECKSUM = VIM_IMAGE_PREFIX + "checksum";
    String VIM_IMAGE_ATTR_CONTAINER_FORMAT = VIM_IMAGE_PREFIX + "containerFormat";
    String VIM_IMAGE_ATTR_DISK_FORMAT = VIM_IMAGE_PREFIX + "diskFormat";
    String VIM_IMAGE_ATTR_VERSION = VIM_IMAGE_PREFIX + "version";
    String VIM_IMAGE_ATTR_MIN_DISK = VIM_IMAGE_PREFIX + "minDisk";
    String VIM_IMAGE_ATTR_MIN_RAM = VIM_IMAGE_PREFIX + "minRam";
    String VIM_IMAGE_ATTR_SIZE = VIM_IMAGE_PREFIX + "size";
    String VIM_IMAGE_ATTR_DISCOVERY_PROFILE = VIM_IMAGE_PREFIX + "discoveryProfile";
    String VIM_IMAGE_ATTR_STATUS = VIM_IMAGE_PREFIX + "status";
    String VIM_IMAGE_ATTR_IS_MASTER_COPY = VIM_IMAGE_PREFIX + "isMasterCopy";
    
    String VIM_IMAGE_DEFAULT_FILTER = "string " + VIM_IMAGE_ATTR_NAME + " contains ''";

    /**
     * Each task key is the TaskDefinition class name, a double colon, then the definition ID.
     */
    String TASK_IMAGE_DOWNLOAD = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-SOFTWARE-DOWNLOAD1";
    String TASK_IMAGE_MANAGE = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-MANAGE-SOFTWARE1";
    String TASK_IMAGE_DEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-SOFTWARE-DEPLOY1";
    String TASK_IMAGE_UNDEPLOY = "com.obviro.redcell.inventory.task.TaskDefinition::NFV-MANO-SOFTWARE-UNDEPLOY1";
    
    /** Discovery Profile */
    String DISCOVERY_PROFILE_INVTYPE = "DiscoveryProfile";

    /** Association */
    String ASSOCIATION_SOFTWARE_IMAGE = "SoftwareImage-VimImage";
    /**
     * Association names spell out the paired types: a software image with its VIM images, and a
     * VIM with its VIM images.
     */
    String ASSOCIATION_VIM_IMAGE = "VIM-VimImage";
    
    /** Message ID */
    String MSG_CATEGORY = "com.obviro.nfv.image";
    
    /**
     * Message IDs in MSG_CATEGORY are grouped by tens: 10 to 13 for file access problems, and 20
     * to 22 for a missing cloud provider or an invalid format.
     */
    int MSG_FILE_NOT_FOUND = 10;
    int MSG_FILE_NO_READ_PERMISSION = 11;
    int MSG_FILE_NO_WRITE_PERMISSION = 12;
    int MSG_FILE_PATH_IS_DIRECTORY = 13;

    int MSG_NO_CLOUD_PROVIDER = 20;
    int MSG_INVALID_CONTAINER_FORMAT = 21;
    int MSG_INVALID_DISK_FORMAT = 22;
}
