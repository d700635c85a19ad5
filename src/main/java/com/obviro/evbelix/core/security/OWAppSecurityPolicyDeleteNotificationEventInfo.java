/*
 * Bean info for the delete-notification event. It adds no attributes of its own: each override
 * passes the name straight to OWAppSecurityPolicyNotificationEventInfo, so every answer comes from
 * the parent.
 */
package com.obviro.evbelix.core.security;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWAppSecurityPolicyDeleteNotificationEventInfo extends OWAppSecurityPolicyNotificationEventInfo
{

    public boolean isContained(String pName)
    {
        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
    }

    /**
     * returnString is null when tested, so the parent's element type is always returned.
     */
    public String getElementType(String pName)
    {
        String returnString = null;
        if(returnString == null)
            returnString = super.getElementType(pName);
        return returnString;
    }

    private Class cls;
    private Class pts[];
    private ParameterDescriptor pmd[];
    private PropertyDescriptor ppd[];

    /**
     * Leaves the four private fields null. No code in this class reads or sets them afterwards.
     */
    public OWAppSecurityPolicyDeleteNotificationEventInfo()
    {
        cls = null;
        pts = null;
        pmd = null;
        ppd = null;
    }
}
