/*
 * Describes one pending change to a web session component. It carries a JSON update and a key, and
 * can say whether a later change may be appended into it.
 */
package com.obviro.core.servlet;

import javax.json.JsonObject;

public interface IOWInternalWebChange
{
    public IOWWebSessionComponent getComponent();
    public JsonObject getResponseUpdate();
    public String getChangeKey();
    public boolean isAppendable(IOWInternalWebChange new_change);
    public boolean isComponentRefresh();
    public void append(IOWInternalWebChange new_change) throws Exception;
    public boolean requiresRefresh();
}
