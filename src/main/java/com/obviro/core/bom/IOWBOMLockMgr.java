/*
 * Declares a lock manager that tracks persistence sessions by string session id. Sessions are
 * added and ended, client exits and EJB deletion, passivation and activation are registered, and
 * the cleanup and session-lock lists are returned as ArrayLists. Every method declares a plain
 * Exception.
 */
package com.obviro.core.bom;

import java.util.ArrayList;
import java.util.Date;

public interface IOWBOMLockMgr
{
    boolean isBOMLockMgrServer(String sid)
    throws Exception;

    Date getBOMLockMgrServerStartupDate()
    throws Exception;

    boolean isSessionManagedByLockMgr(String sid)
    throws Exception;

    void registerClientExit(String sid)
    throws Exception;

    void registerEJBDeleted(String sid)
    throws Exception;

    void registerEJBPassivated(String sid)
    throws Exception;

    void registerEJBActivated(String sid)
    throws Exception;

    void addSession(String sid)
    throws Exception;

    void endSession(String sid)
    throws Exception;
        
    void endSessionWithCondition(String sid, boolean isOpEJB)
    throws Exception;
    
    ArrayList getCleanupList()
    throws Exception;
    
    ArrayList getSessionLockList()
    throws Exception;
}
