/*
 * Rejects container queries: the constructor throws after the superclass setup, telling callers to
 * query the contained attributes instead.
 */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.io.Serializable;

public class OWBOMQueryByContainer extends OWBOMQueryByAttribs implements Serializable
{
    public OWBOMQueryByContainer(IOWBean bean) throws OWBOMRequestException
    {
        super(bean.getClass().getName());
        throw new OWBOMRequestException(null, "UNSUPPORTED - Perform a closure of the contained attributes instead.");
    }

    public String getContainer()
    {
        return null;
    }
}
