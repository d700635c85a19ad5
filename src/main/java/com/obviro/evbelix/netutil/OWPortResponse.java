/*
 * Holds one port probe result as three integer attributes, PortNbr, Protocol and Status, stored as
 * OWInteger values in the inherited classAttribs map. Getters unwrap the stored OWInteger. The
 * setters for Protocol and Status check the value against a fixed list of codes before replacing
 * it. storeProperty accepts a String or an Integer for each attribute and routes it to the
 * matching setter. storePropertiesWithOldValues writes straight into the map, and metadata comes
 * from an OWPortResponseInfo created on first use.
 */
package com.obviro.evbelix.netutil;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class OWPortResponse extends OWNPBean
    implements IOWNPBean, Serializable
{

    public OWPortResponse()
    {
        // All three start at 0, and 0 is in both code lists, so the initial Protocol and Status
        // would pass their validators.
        classAttribs.put("PortNbr", new OWBaseBeanAttributeValuePair("PortNbr", new OWInteger(0)));
        classAttribs.put("Protocol", new OWBaseBeanAttributeValuePair("Protocol", new OWInteger(0)));
        classAttribs.put("Status", new OWBaseBeanAttributeValuePair("Status", new OWInteger(0)));
    }

    public boolean isContained(String pName)
    {
        if(pName.equals("PortNbr"))
            return false;
        if(pName.equals("Protocol"))
            return false;
        if(pName.equals("Status"))
            return false;
        else
            return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if(pName.equals("PortNbr"))
            return true;
        if(pName.equals("Protocol"))
            return true;
        if(pName.equals("Status"))
            return true;
        else
            return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // The instance is cached in a static field shared by every instance. A creation failure
        // becomes a RuntimeException with the stack trace text as its message.
        if(baseBeanInfo == null)
            try{
                return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.netutil.OWPortResponseInfo");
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
        return super.hasOWVector();
    }

    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    public int getPortNbr()
    {
        // This relies on the entry the constructor put being present and holding an OWInteger,
        // which is unwrapped to a primitive.
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get("PortNbr")).getNewValue()).intValue();
    }

    public int getProtocol()
    {
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get("Protocol")).getNewValue()).intValue();
    }

    public int getStatus()
    {
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get("Status")).getNewValue()).intValue();
    }

    public void setPortNbr(int pValue)
        throws OWMutatorException
    {
        // PortNbr has no check here, so any int is stored, unlike Protocol and Status.
        classAttribs.replaceValue("PortNbr", pValue, true);
    }

    public void setProtocol(int pValue)
        throws OWMutatorException
    {
        validateProtocol(new Integer(pValue));
        classAttribs.replaceValue("Protocol", pValue, true);
    }

    public void setStatus(int pValue)
        throws OWMutatorException
    {
        validateStatus(new Integer(pValue));
        classAttribs.replaceValue("Status", pValue, true);
    }

    public void validatePortNbr(Integer pValue)
        throws OWMutatorException
    {
    }

    public void validateProtocol(Integer pValue)
        throws OWMutatorException
    {
        String validValues[] = {
            "0", "1"
        };
        // Values are compared as Doubles parsed from decimal text. For 1, Double("1") equals the
        // parsed value and the method returns, while 2 matches nothing and ends in
        // OWValidValuesException listing 0 and 1.
        for(int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
            if(new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString())))
                return;

        if(pValue == null)
            throw new OWValidValuesException(this, "", validValues);
        else
            throw new OWValidValuesException(this, pValue.toString(), validValues);
    }

    public void validateStatus(Integer pValue)
        throws OWMutatorException
    {
        String validValues[] = {
            "0", "1", "2", "3"
        };
        // The same check runs against codes 0 to 3. A Status of 3 returns at the fourth entry,
        // while 4 or -1 is rejected with the value and the allowed list.
        for(int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
            if(new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString())))
                return;

        if(pValue == null)
            throw new OWValidValuesException(this, "", validValues);
        else
            throw new OWValidValuesException(this, pValue.toString(), validValues);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException
    {
        if(pAvp.getAttributeName().equals("PortNbr"))
        {
            // A String value is parsed through OWInteger, so text such as "80" is accepted. Any
            // other value is cast to Integer and unboxed.
            if(pAvp.getValue() instanceof String)
                setPortNbr((new OWInteger((String)(String)pAvp.getValue())).intValue());
            else
                setPortNbr((Integer)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Protocol"))
        {
            // Both branches end in setProtocol, so a loaded value outside 0 and 1 raises the same
            // exception as a direct call.
            if(pAvp.getValue() instanceof String)
                setProtocol((new OWInteger((String)(String)pAvp.getValue())).intValue());
            else
                setProtocol((Integer)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Status"))
        {
            if(pAvp.getValue() instanceof String)
                setStatus((new OWInteger((String)(String)pAvp.getValue())).intValue());
            else
                setStatus((Integer)pAvp.getValue());
            return true;
        }
        else
        {
            // Any name other than these three is left to OWNPBean.storeProperty.
            return super.storeProperty(pAvp);
        }
    }

    public void storeProperties(List pValue)
        throws OWMutatorException
    {
        // The pairs are applied in list order through storeProperty. The first exception stops the
        // loop, with the earlier pairs already stored.
        for(Iterator _iter = pValue.iterator(); _iter.hasNext(); storeProperty((OWAttributeValuePair)_iter.next()));
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        // Each pair's new and old values are written directly into the map, so the Protocol and
        // Status checks do not run on this path.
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
    public static final String OW_PORTNBR_NM = "PortNbr";
    public static final String OW_PROTOCOL_NM = "Protocol";
    public static final String OW_STATUS_NM = "Status";

}
