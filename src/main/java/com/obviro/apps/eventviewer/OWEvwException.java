/*
 * Event-viewer exception: both constructors pass the source, error code, subcode and, optionally,
 * a parameter list to OWException under the fixed EVW_EXCEPTION_CATEGORY.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.exception.OWException;

import java.io.Serializable;
import java.util.Vector;

public class OWEvwException extends OWException implements
        Serializable, IOWEvwAPIDefs
{
    public OWEvwException(Object source, int errCode, int errSubCode,
            Vector ErrParams)
    {

        super(source, EVW_EXCEPTION_CATEGORY, errCode, errSubCode, ErrParams);

    } // OWEvwException

    public OWEvwException(Object source, int errCode, int errSubCode)
    {

        super(source, EVW_EXCEPTION_CATEGORY, errCode, errSubCode);

    } // OWEvwException

}
