package com.obviro.core.compmgr.interfaces;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Thrown when an application code is not known to the component manager.
 * 
 */
public class CmUnknownAppCodeException extends OWException implements Serializable, IComponentManagerDefs
{

    public CmUnknownAppCodeException(Throwable cause, String appCode)
    {
        // The app code is the only message argument. The manager always passes a null cause.
        super(cause, (String) null, IComponentManagerDefs.CM_MSG_CATEGORY, CMMSG_UNKNOWN_APP_CODE, 3, new String[] { appCode });
    }

}
