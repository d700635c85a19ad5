/*
 * Describes an invokable method of a business object: its property flags, whether it can be
 * executed, its name and the IOWEvent carrying its parameters. Its outcome is an
 * IOWBCDTObjectValidationError stored with setResult and read back with getResult.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTMethodProp;
import com.obviro.runtime.IOWEvent;

public interface IOWBCDTMethod {

    /**
     * @return boolean
     */
    public boolean isMethodPropertySet(OWBCDTMethodProp aProperty);

    /**
     * @return boolean
     */
    public boolean isExecutable();

    /**
     * @return String
     */
    public String getMethodName();

    /**
     * @return IOWEvent
     */
    public IOWEvent getParameterEvent();

    /**
     * @return IOWBCDTObjectValidationError
     */
    public IOWBCDTObjectValidationError getResult();

    /**
     * @param aResult
     */
    public void setResult(IOWBCDTObjectValidationError aResult);

}
