/*
 * Client side of the lock manager: it releases locks for one session, all at once or when they
 * have expired, and it closes.
 */
package com.obviro.core.bom;

public interface IOWBOMLockMgrClient extends IOWBOMLockMgrDefs
{
    
    void closeAPI();

    void cleanAllLocks()
    throws OWBOMAPIException;

    void releaseExpiredLocks()
    throws OWBOMAPIException;

    boolean releaseSessionLocks(String pSessionId)
    throws OWBOMAPIException; 
}
