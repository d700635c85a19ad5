/*
 * Metadata for the role-modified event. It declares no attributes of its own, so each override
 * passes straight through to OWRoleNotificationEventInfo and the event shares that class's
 * attribute rules.
 */
package com.obviro.evbelix.core.usermanagement;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWRoleModifyNotificationEventInfo extends OWRoleNotificationEventInfo  {
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;
    
    public boolean isContained(String pName){
            return super.isContained(pName);
    }
    
    public boolean isSimple(String pName){
        return super.isSimple(pName);
    }

   
    public void initTypes() {
        super.initTypes();
    }



    public String getElementType(String pName){
        return super.getElementType(pName);
    }
}
