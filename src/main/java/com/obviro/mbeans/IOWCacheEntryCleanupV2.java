package com.obviro.mbeans;

/**
 * Interface for an entry that requires cleanup before
 * the pruner removes the cache entry.
 */
public interface IOWCacheEntryCleanupV2 extends IOWCacheEntryCleanup {
	/**
	 * Reports whether the entry is busy; the inherited cleanUp still applies.
	 */
	public boolean isBusy();
}
