/*
 * Abstract bean base that builds its user attributes from the concrete subclass name.
 */
package com.obviro.runtime;

public abstract class OWNPBean extends OWBaseBean implements IOWNPBean
{
       public OWNPBean()
       {
           classAttribs = new OWBeanUserAttributes(this.getClass().getName(), false);
       }
}
