package com.obviro.core.bomcache;

import com.obviro.core.bom.IOWBOMDefs;
import com.obviro.core.ejb.workspace.OWWorkSpace;
import com.obviro.core.message.OWMSGQuery;

import org.apache.log4j.Logger;

/**
 * Holds the cache container of a session and keeps it in a work space
 */
public class OWCacheContainerSet {
	private static final Logger log = Logger.getLogger(OWCacheContainerSet.class);

	private OWWorkSpace workSpace = null;
	private String sessionID = null;
  /**
   * Read back from the work space or created on demand by getCache. It is written to the work space only through storeCache.
   */
  IOWCacheContainer container = null;

  /**
   * Construct a cache set using default value for work space
   * @param pSessionID String
   * @throws Exception
   */
  public OWCacheContainerSet(String pSessionID) throws Exception {
    this(pSessionID, true);
  }

  /**
   * Given the session ID, find or create a work space
   * @param pSessionID String
   * @param pUseWorkSpace boolean
   * @throws Exception
   */
  public OWCacheContainerSet(String pSessionID, boolean pUseWorkSpace) throws Exception
{
		if(log.isTraceEnabled())log.trace("OWCacheContainerSet <ENTER> pSessionID = " + pSessionID + " pUseWorkSpace = " + pUseWorkSpace );

		// The session ID names both the work space and the stored entry, so null is refused.
		if (pSessionID == null)
			throw new RuntimeException(OWMSGQuery.fetchMessageByNumber(80,IOWBOMDefs.MSG_CATEGORY));

			sessionID = pSessionID;
			// Without a work space, store, expire and destroy do nothing, and getCache never times
			// out.
			if (pUseWorkSpace)
			{
				workSpace = OWWorkSpace.getWorkSpaceForExclusiveUse(IOWCacheContainerDefs.OWCACHECONTAINER_PREFIX + sessionID);

				Integer sts = null;
				// Sets ACTIVE only when no state exists, so an earlier timeout survives reopening
				// and is reported by getCache.
				sts = (Integer)workSpace.getObject(IOWCacheDefs.WS_TXSTATE_KEY);
				if(sts == null)
					workSpace.putObject(IOWCacheDefs.WS_TXSTATE_KEY, new Integer(IOWCacheDefs.TX_STATE_ACTIVE));
			}

      if(log.isTraceEnabled())log.trace("OWCacheContainerSet <EXIT> pSessionID = " + pSessionID );
  }


  /**
   * Store the cache in the work space if txn has not timed out, otherwise expire it
 	 * @param pReason a character or displayname for the calling method
   */
  public void storeCache(String pReason)throws Exception {

    if(workSpace != null){
	  // A timed-out transaction is not stored back. The container is expired and the work space
	  // removed instead.
	  if(!OWCacheUtility.getInstance().checkTimedOut(workSpace)){
		// Stored under the plain session ID inside the work space that is named with the prefix.
		workSpace.putObject(sessionID, container);
	  }else{
	  	expireCache(pReason);
	  }
    }
  }


  /**
   * Expire the cache and remove the work space
 	* @param pReason a character or displayname for the calling method
   */
  public void expireCache(String pReason)throws Exception {
	if(workSpace != null){
	  OWCacheUtility.getInstance().expireContainer(container, pReason);
	  workSpace.removeWorkSpace();
	}
  }


  /**
   * Remove the work space of the cache
   * @throws Exception
   */
  public void destroyCache() throws Exception
  {
	if(workSpace != null){
		workSpace.removeWorkSpace();
		// Cleared so later store, expire and destroy calls skip the work space.
		workSpace = null;
	}
  }

  /**
   * Get the cache, checking the transaction state in the work space
   * @return IOWCacheContainer
   * @throws OWBOMCacheTXTimeoutException if timed out
   * @throws Exception from work space lookup
   */
  public IOWCacheContainer getCache() throws  OWBOMCacheTXTimeoutException,Exception
  {
		if (workSpace != null){
			Integer sts = null;
			sts = (Integer)workSpace.getObject(IOWCacheDefs.WS_TXSTATE_KEY);
			// A missing state is treated as ACTIVE and written back.
			if (sts == null)
				workSpace.putObject(IOWCacheDefs.WS_TXSTATE_KEY, new Integer(IOWCacheDefs.TX_STATE_ACTIVE));
			else if(sts.intValue() != IOWCacheDefs.TX_STATE_ACTIVE) {
				// Both TIMEDOUT and TIMEOUT_ACK throw, so every call fails until the state becomes
				// ACTIVE again.
				if(sts.intValue() == IOWCacheDefs.TX_STATE_TIMEDOUT)
					workSpace.putObject(IOWCacheDefs.WS_TXSTATE_KEY, new Integer(IOWCacheDefs.TX_STATE_TIMEOUT_ACK));
				throw new OWBOMCacheTXTimeoutException(this,82,3,new String[]{"OWCacheContainerSet.getCache()"});
			}
		}

		// A container stored in the work space is read back. Otherwise a new container is created.
		if(container == null){
			if(workSpace != null)
				container = (IOWCacheContainer)workSpace.getObject(sessionID);
			if(container == null)
				container = new OWCacheContainer(sessionID);
		}

		return container;
  }




  /*************************************************************************/
  /***************** Wrapper to methods in the container *******************/
  /*************************************************************************/

	public void clearCache(String pReason) throws Exception
	{
		// Does nothing before getCache has created a container.
		if(container != null){
			container.clearCache();
			storeCache(pReason);
		}
	}
	public void clearCache(boolean pDeleteWorkSpace, String pReason) throws Exception
	{
		if(container != null){
			container.clearCache();
			// With false, the cleared container is not written back to the work space.
			if(pDeleteWorkSpace)storeCache(pReason);
		}
	}
}
