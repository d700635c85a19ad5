/*
 * Attribute that refers to an entity by object id, giving that id both as a String through getOID
 * and as an OWOID. It also exposes the referenced entity type, filter constraints typed only as
 * Object, and OWBCDTReferenceOIDProp flags.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.properties.OWBCDTReferenceOIDProp;

public interface IOWBCDTReferenceOIDAttr extends IOWBCDTAttribute {

    /**
     * @return String
     */
    String getReferenceEntityType();

    /**
     * @return Object
     */
    Object getFilterConstraints();

    /**
     * @return boolean
     */
    boolean isReferenceOIDPropertySet( OWBCDTReferenceOIDProp aProperty);

    /**
     * @return String
     */
    String getOID();

    /**
     * @return OWOID
     */
    OWOID getOWOID();
}
