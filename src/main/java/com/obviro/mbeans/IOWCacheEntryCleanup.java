/*
 * Declares a single cleanUp hook that reports its outcome as a boolean.
 */
package com.obviro.mbeans;

public interface IOWCacheEntryCleanup {
	public boolean cleanUp();
}
