/*
 * Delete request for one object given by its OWOID. The class name comes from the text before the
 * first "::" in the oid string, and the whole string becomes the key value.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;

public class OWBOMDeleteByOWOID extends OWBOMDeleteByKey
    implements Serializable
{

    public OWBOMDeleteByOWOID(OWOID oid)
    {
        super("");
        oWOID = null;
        // A null oid fails this instanceof test, so nothing is set, getOWOID returns null and
        // getQueryString throws a NullPointerException.
        if(oid instanceof OWOID)
        {
            String oid_string = oid.getOID();
            if(oid_string == null)
                throw new NullPointerException("OWOID with null oid passed to OWBOMDeleteByOWOID(OWOID).");
            oWOID = oid;
            int index = -1;
            // The test is index > 0, so a string that starts with "::" leaves the class name
            // empty. Example: "a.B::42" gives class name "a.B" and key "a.B::42".
            if((index = oid_string.indexOf("::")) > 0)
                setFullClassName(oid_string.substring(0, index));
            setKeyValue(oWOID.getOID());
        }
    }

    public OWOID getOWOID()
    {
        return oWOID;
    }

    public String getQueryString()
    {
        StringBuffer buff = new StringBuffer("Delete ");
        buff.append("(" + oWOID.getOID() + ")");
        return buff.toString();
    }

    private OWOID oWOID;
}
