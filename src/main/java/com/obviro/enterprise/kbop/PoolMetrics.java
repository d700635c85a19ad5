/*
 * Declares two generic types, the outer one and a static nested one, and neither holds any fields
 * or methods.
 */
package com.obviro.enterprise.kbop;

/**
 * The metrics of a keyed pool ({@link IKeyedObjectPool#getPoolMetrics()}); PoolMultiMetrics for a pool of several keys.
 */
public class PoolMetrics<K> {
	public static class PoolMultiMetrics<K> {
	}
}
