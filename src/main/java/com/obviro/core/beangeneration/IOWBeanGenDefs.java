/*
 * Shared bean-generation constants: numeric message codes in the 30001–30017 range, the message
 * category string, notification event names, the names of the modified-attributes lists, and two
 * overhead sizes.
 */
package com.obviro.core.beangeneration;

public interface IOWBeanGenDefs
{


    // Definitions for the MESSAGE CATEGORY
    public static final int ERR_COMPILE_BEAN  = 30001;
    public static final int ERR_COMPILE_BEANINFO = 30002;
    public static final int ERR_COMPILE_RULE = 30003;
    public static final int ERR_ENHANCING_BEAN = 30004;
    public static final int CLASS_NOT_FOUND = 30005;
    public static final int ERR_COMPILE_EVENT = 30006;    
    public static final int TOO_MANY_KEYS = 30007;
    public static final int ERR_COMPILE_META = 30008;
    public static final int ERR_COMPILE_META_DTL = 30009;
    public static final int INVALID_REFERENCE = 30011;
    public static final int ERR_COMPILE_BEAN2 = 30012;
    public static final int ERR_COMPILE_BEAN3 = 30013;
    public static final int ERR_COMPILE_SUPER = 30014;
    public static final int INVALID_CLASS_ATTRIB = 30015;    
    public static final int ERR_PARSING_FORM_XML = 30017;  
    
    /**
     * Category text matching this package's name, paired with the numeric codes above.
     */
    public static final String MSG_CATEGORY = "com.obviro.core.beangeneration";
    public static final String  NOTIFICATION_EVENT = "NotificationEvent";
    public static final String  DELETE_NOTIFICATION_EVENT = "DeleteNotificationEvent";
    public static final String  MODIFY_NOTIFICATION_EVENT = "ModifyNotificationEvent";
    public static final String  CREATE_NOTIFICATION_EVENT = "CreateNotificationEvent";
    public static final String NOTIFYEVENT_CHANGEDLIST_NAME = "ModifiedAttributesList";
    public static final String OWNOTIFYEVENT_CHANGEDLIST_NAME = "OW_ModifiedAttributesList";

    /**
     * Interface fields are implicitly public, static and final, so these two are constants even
     * without the modifiers the others spell out.
     */
    final int OBJECT_SERIALIZE_OVERHEAD = 7;   
    final int OBJECT_COMPRESSION_OVERHEAD = 127;
}
