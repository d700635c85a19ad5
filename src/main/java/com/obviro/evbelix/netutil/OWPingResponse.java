/*
 * Holds a ping result as a list of OWHostResponse items under the single attribute HostResponses,
 * kept in the inherited classAttribs map. The constructor seeds that attribute with an empty
 * OWBaseVector, the setter replaces it, and the indexed accessors read or write single items in
 * the current vector. storeProperty routes HostResponses to the setter and all other names to
 * OWNPBean. storePropertiesWithOldValues writes into the map directly, and metadata comes from an
 * OWPingResponseInfo created on first use.
 */
package com.obviro.evbelix.netutil;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWPingResponse extends OWNPBean
    implements IOWNPBean, Serializable
{

    public OWPingResponse()
    {
        try
        {
            // The element class is resolved through this class's loader. If it cannot be found,
            // the trace is printed and no attribute is put, so getHostResponses then returns null
            // through its NullPointerException handler.
            classAttribs.put("HostResponses", new OWAttributeValuePair("HostResponses", new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWHostResponse"))));
        }
        catch(ClassNotFoundException _e)
        {
            _e.printStackTrace();
        }
    }

    public boolean isContained(String pName)
    {
        if(pName.equals("HostResponses"))
            return false;
        else
            return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if(pName.equals("HostResponses"))
            return false;
        else
            return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // The instance is cached in a static field, so all OWPingResponse objects share one
        // OWPingResponseInfo. A creation failure is rethrown as a RuntimeException carrying the
        // stack trace text.
        if(baseBeanInfo == null)
            try{
                return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.netutil.OWPingResponseInfo");
            }
            catch(Exception _e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        else
            return baseBeanInfo;
    }

    public boolean hasOWVector()
    {
        return true;
    }

    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    public OWBaseVector getHostResponses()
    {
        try
        {
            Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("HostResponses")).getNewValue();
            if(_tmpObject == null)
                return null;
            ((OWBaseVector)_tmpObject).isContained();
            return (OWBaseVector)_tmpObject;
        }
        catch(NullPointerException _e3)
        {
            return null;
        }
    }

    public void setHostResponses(OWBaseVector pValue)
        throws OWMutatorException
    {
        validateHostResponses(pValue);
        classAttribs.replaceValue("HostResponses", pValue, true);
        // The stored value is read back after the replacement. If it is null, for example because
        // null was passed in, it is swapped for a fresh empty vector so that the indexed accessors
        // still have a vector.
        Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("HostResponses")).getNewValue();
        if(_tmpObject == null)
            try
            {
                classAttribs.replaceValue("HostResponses", new OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWHostResponse")), true);
            }
            catch(ClassNotFoundException _e)
            {
                _e.printStackTrace();
            }
    }

    public void validateHostResponses(OWBaseVector pValue)
        throws OWMutatorException
    {
        if(OWBaseBean.class.isInstance(pValue))
            throw new OWInvalidTypeException(this, pValue.getType().getName(), getHostResponses().getType().getName());
        else
            return;
    }

    public void validateHostResponsesElement(OWHostResponse pValue)
        throws OWMutatorException
    {
    }

    public void setHostResponses(int pIndex, OWHostResponse pValue)
        throws OWMutatorException
    {
        // The element check has an empty body, so any item, null included, goes straight to
        // setElementAt on the stored vector.
        validateHostResponsesElement(pValue);
        ((OWBaseVector)((OWAttributeValuePair)classAttribs.get("HostResponses")).getNewValue()).setElementAt(pValue, pIndex);
    }

    public OWHostResponse getHostResponses(int pNdx)
    {
        return (OWHostResponse)((OWBaseVector)((OWAttributeValuePair)classAttribs.get("HostResponses")).getNewValue()).elementAt(pNdx);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException
    {
        // Only HostResponses is handled here, and its value must already be an OWBaseVector for
        // the cast to succeed.
        if(pAvp.getAttributeName().equals("HostResponses"))
        {
            setHostResponses((OWBaseVector)pAvp.getValue());
            return true;
        }
        else
        {
            return super.storeProperty(pAvp);
        }
    }

    public void storeProperties(List pValue)
        throws OWMutatorException
    {
        // The pairs are stored one at a time in list order. An exception ends the loop, leaving
        // the earlier pairs already applied.
        for(Iterator _iter = pValue.iterator(); _iter.hasNext(); storeProperty((OWAttributeValuePair)_iter.next()));
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        // The map is created first if there is none. Each pair's new and old values are then
        // written directly, without the setter's check or its null replacement.
        if(classAttribs == null)
            initUserAttribs();
        OWAttributeValuePair _avp = null;
        for(Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
        {
            _avp = (OWAttributeValuePair)_iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }

    }

    private static OWBaseBeanInfo baseBeanInfo = null;
    public static final String OW_HOSTRESPONSES_NM = "HostResponses";

}
