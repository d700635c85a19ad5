/*
 * Constants shared by the component manager: message category and numbers, separators, and the
 * system property that lists the component classes, comma-separated.
 */
package com.obviro.core.compmgr.interfaces;

/**
 * IComponentManagerDefs.
 * 
 */
public interface IComponentManagerDefs {
    String CM_MSG_CATEGORY = "com.obviro.core.compmgr";
    String CM_VERSION_SEPARATOR = ".";
    String CM_COMP_SEPARATOR = ",";
    /**
     * Lookups cut an app code at its first colon, so "OW:7.4" resolves as "OW".
     */
    String CM_APPCODE_VERSION_SEPARATOR = ":";
    String CM_COMPONENTS_PROP = "com.obviro.core.compmgr.components";
    
    int CMMSG_APP_DESC = 1;
    int CMMSG_UNKNOWN_APP_CODE = 2;
    
    String DESC_ATTR_NAME = "Description";
    String DESC_EVENT_NAME = "com.obviro.core.compmgr.base.CmGetDescriptionEvent";
}
