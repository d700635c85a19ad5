/*
 * Signals an object-level security failure. The coded constructors use code 143 with the bean's
 * OID as the only detail.
 */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.io.Serializable;

public class OWBOMObjectSecurityException extends OWBOMAPIException implements Serializable, IOWBOMDefs {
    public OWBOMObjectSecurityException(Throwable nestedEx, String msg) {
        super(nestedEx, msg);
    }

    /**
     * bean and its handle must be non-null because the OID is read from them. The context passed
     * up is null.
     */
    public OWBOMObjectSecurityException(Throwable e, IOWBean bean) {
        super(e, null, 143, 2,
                new String[]{(bean.getHandle()).getOID()});
    }

    public OWBOMObjectSecurityException(IOWBean bean) {
        super(null, 143, 2,
                new String[]{(bean.getHandle()).getOID()});
    }

}
