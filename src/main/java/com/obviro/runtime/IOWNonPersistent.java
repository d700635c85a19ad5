package com.obviro.runtime;

import java.io.Serializable;

/**
 * Shares isContained, get_OW_Name and isContainedBy with IOWPersistent, but its container is an
 * IOWBaseBean.
 */
public interface IOWNonPersistent extends IOWXMLID, IOWRuntimeDefs, Serializable, Cloneable
{
    public IOWBaseBean getBaseBeanContainer();

    /*
     * Determines if the bom object is contained or not.
     */
    public boolean isContained();

    /*
     * Returns the bom's collection attribute name that contains the bom object.
     */
    public String get_OW_Name();

    /*
     * Determines if the bom object is contained by the given bom container
     */
    public boolean isContainedBy(Object bom_object_container);

    /**
     * Public override that keeps CloneNotSupportedException checked, unlike IOWIntrinsic.clone.
     */
    public Object clone() throws CloneNotSupportedException;

    public String toWSSoap(OWXMLReferenceBag xmlReferenceBag);
} /* End Of Interface IOWNonPersistent */
