/*
 * A named property change with its new value for a web session component, all handled by the
 * superclass.
 */
package com.obviro.core.servlet;

public class OWWebFormPropertyChange extends OWInternalRefreshAllChange {

    public OWWebFormPropertyChange(
        IOWWebSessionComponent wg,
        String strName,
        Object oNewValue)
    {
        super(wg, strName, oNewValue);
    }
}
