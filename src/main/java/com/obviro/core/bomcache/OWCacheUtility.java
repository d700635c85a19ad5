/*
 * Finds stored workspaces whose IDs start with OWCACHECONTAINER:, reads a serialized transaction
 * state from each, and rolls back and clears the cache container kept inside them.
 * invalidateWorkspaces moves stale state-0 workspaces to state 1 and saves them.
 * deleteExpiredWorkspaces deletes state-2 workspaces, and state-1 workspaces older than the
 * maximum lifetime. checkTimedOut reports states 1 and 2 as timed out. Both scans use
 * expireContainer for the rollback, and the scans, checkTimedOut and expireContainer all
 * synchronize on the single shared instance.
 */
package com.obviro.core.bomcache;

import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.core.bom.IOWBOMAPI;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.ejb.workspace.OWWorkSpace;
import com.obviro.core.jdbcbom.OWJDBCBOMAPI;
import com.obviro.core.workspace.IOWWorkSpacePersister;
import com.obviro.core.workspace.OWWorkSpaceData;
import com.obviro.core.workspace.OWWorkSpaceException;
import com.obviro.core.workspace.OWWorkSpaceNotFoundException;
import com.obviro.core.workspace.OWWorkSpacePersister;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class OWCacheUtility implements IOWBOMInternalUseMarker {
	private static OWCacheUtility instance = null;

	/**
	 * Idle time after which a planned workspace is invalidated; 0 turns invalidateWorkspaces into
	 * a no-op.
	 */
	private long timeoutMilliSecs;

	/**
	 * Age past which a committed workspace is deleted; 0 keeps committed workspaces, but
	 * rolled-back ones are still deleted.
	 */
	private long maxTransLife;

	static {
		// Runs before log is assigned, so the constructor must not use log.
		instance = new OWCacheUtility();
	}

	private static final Logger log = Logger.getLogger(OWCacheUtility.class);

	private OWCacheUtility() {
		// Defaults are 300000 ms (5 minutes) and 3000000 ms (50 minutes) when the system
		// properties are unset or not numbers.
		timeoutMilliSecs = Long.getLong("com.obviro.workspace.txn.timeout",
				300000).longValue();

		maxTransLife = Long
				.getLong("com.obviro.workspace.txn.maxttl", 3000000)
				.longValue();
	}

	public static OWCacheUtility getInstance() {
		return instance;
	}

	public synchronized void invalidateWorkspaces() throws OWWorkSpaceException,
			Exception {

		if (timeoutMilliSecs == 0) { // We don't time out
			return;
		}

		IOWWorkSpacePersister wspp = null;
		final String WSPREFIX = "OWCACHECONTAINER:";
		long cutoff = 0;
		final long WS_TX_STATE_PLANNED = 0;
		final long WS_TX_STATE_COMMIT = 1;
		Integer txState = null;

		try {
			wspp = OWWorkSpacePersister.getOWWorkSpacePersister();
			// Example: now 1000000 and timeout 300000 give cutoff 700000, so a workspace last
			// touched at 650000 qualifies.
			cutoff = System.currentTimeMillis() - timeoutMilliSecs;
			OWWorkSpaceData wsData = null;

			Iterator it = wspp.getWorkSpacesStartsWith(WSPREFIX).iterator();
			// invalidate the corresponding caches for those workspaces
			IOWCacheContainer cache = null;
			String oid = null;

			final String WS_TXSTATE_KEY = "WS_TXSTATE_KEY";

			byte[] btxState = null;

			while (it.hasNext()) {
				wsData = (OWWorkSpaceData) it.next();
				// A state that is missing or can't be deserialized comes back null, and the
				// workspace is skipped.
				txState = (Integer) getObject(wsData, WS_TXSTATE_KEY);
				if ((txState == null)) {
					continue;
				}
				if ((txState.intValue() == WS_TX_STATE_PLANNED)
						&& (wsData.getTouched().getTime() < cutoff)) {
					// planned transaction that was not touched in time: change
					// its state and roll back the cache
					btxState = OWSerializeUtility.serializeObject(new Integer(
							(int) WS_TX_STATE_COMMIT));
					wsData.putObject(WS_TXSTATE_KEY, btxState);
				} else {
					continue;
				}
				// The container is stored under the workspace ID minus the prefix, e.g.
				// OWCACHECONTAINER:abc gives key abc.
				oid = wsData.getWorkSpaceID().substring(WSPREFIX.length());
				cache = (IOWCacheContainer) getObject(wsData, oid);
				expireContainer(cache, null);
				// The save comes after the rollback, so if expireContainer throws, the new state
				// is not persisted and the scan stops.
				wspp.saveWorkSpace(wsData);
			}
		} catch (OWWorkSpaceNotFoundException wnfe) {
			// A missing workspace ends the whole scan quietly; other exceptions reach the caller.
			log.trace(wnfe, wnfe);
		}
	}

	public synchronized void deleteExpiredWorkspaces()
			throws OWWorkSpaceException, Exception {

		IOWWorkSpacePersister wspp = null;
		final String WSPREFIX = "OWCACHECONTAINER:";
		long cutoff = 0;
		final long WS_TX_STATE_COMMIT = 1;
		final long WS_TX_STATE_ROLLBACK = 2;
		Integer txState = null;

		try {
			wspp = OWWorkSpacePersister.getOWWorkSpacePersister();
			cutoff = System.currentTimeMillis() - maxTransLife;
			OWWorkSpaceData wsData = null;

			Iterator it = wspp.getWorkSpacesStartsWith(WSPREFIX).iterator();

			// invalidate the corresponding caches for those workspaces
			IOWCacheContainer cache = null;
			String oid = null;
			final String WS_TXSTATE_KEY = "WS_TXSTATE_KEY";

			int btxStateInt = 0;

			while (it.hasNext()) {
				wsData = (OWWorkSpaceData) it.next();
				txState = (Integer) getObject(wsData, WS_TXSTATE_KEY);
				if ((txState == null)) {
					continue;
				}
				btxStateInt = txState.intValue();
				// Deletes when rolled back (2) at any age, or when committed (1) with a nonzero
				// lifetime and a last touch before cutoff.
				if (!((btxStateInt == WS_TX_STATE_ROLLBACK) || ((btxStateInt == WS_TX_STATE_COMMIT)
						&& (maxTransLife != 0) && (wsData.getTouched()
						.getTime() < cutoff)))) {
					// keep workspaces that are neither rolled back nor
					// committed past their maximum lifetime
					continue;
				}
				oid = wsData.getWorkSpaceID().substring(WSPREFIX.length());
				cache = (IOWCacheContainer) getObject(wsData, oid);
				expireContainer(cache, null);
				wspp.deleteWorkSpace(wsData.getWorkSpaceID(), "");
			}
		} catch (OWWorkSpaceNotFoundException wnfe) {
			log.trace(wnfe, wnfe);
		}
	}

	synchronized boolean checkTimedOut(OWWorkSpace mapWorkSpace) {
		Integer txState = null;
		boolean TxTimedOut = false;
		final long WS_TX_STATE_COMMIT = 1;
		final long WS_TX_STATE_ROLLBACK = 2;
		final String WS_TXSTATE_KEY = "WS_TXSTATE_KEY";

		try {
			txState = (Integer) mapWorkSpace.getObject(WS_TXSTATE_KEY);
			// The Integer is unboxed and widened to long, so states compare by value; 0 or any
			// other value gives false.
			if (txState != null)
				if ((txState == WS_TX_STATE_COMMIT)
						|| (txState == WS_TX_STATE_ROLLBACK))
					TxTimedOut = true;
				else
					TxTimedOut = false;
		} catch (Exception e) {
			// Any read or cast failure counts as not timed out.
			log.trace(e, e);
			TxTimedOut = false;
		}

		return TxTimedOut;
	}

	public synchronized void expireContainer(IOWCacheContainer pCache,
			String user) throws Exception {

		if (pCache == null) {
			return;
		}

		IOWBOMAPI wsAPI = new OWJDBCBOMAPI();

		if (log.isTraceEnabled()) {
			log.trace("OWCacheUtility.expireContainer() pCache.getAllOriginalObjects().size() = "
					+ pCache.getAllOriginalObjects().size());
		}

		// The originals are copied into a new list and rolled back before clearCache empties the
		// container; in the other order there would be nothing left to roll back.
		wsAPI.rollbackObjects(
				new ArrayList<>(
						pCache.getAllOriginalObjects()), null, null);
		pCache.clearCache();
	}

	private Object getObject(OWWorkSpaceData pContainerData, String pKey) {
		// Values are kept as serialized byte arrays; a missing key and a failed deserialization
		// both yield null.
		byte[] b = (byte[]) pContainerData.getObject(pKey);

		if (b == null) {
			return null;
		}
		try {
			return OWSerializeUtility.deSerializeObject(b);
		} catch (Exception e) {
			return null;
		}
	}
}
