package com.obviro.enterprise.kbop;

/**
 * Wrapper for pooled objects so that the holder does not maintain a reference to the pool.
 * Kind of an inverse relationship so that the holder and pool objects have references to each other
 * @param <V> Type of object to pool
 */
public interface IPooledObject<V> {

	/**
	 * Returns the actual object held in this wrapper
	 */
	V get() ;

	/**
	 * Returns the timestamp for when the object was created
	 */
	long getCreated() ;

	/**
	 * Releases this pooled object back to its pool.
	 * The release is asynchronous because the mechanism to return items is based on a queue.
	 * Fast return.
	 */
	void release() ;

	/**
	 * Invalidates this object. The object was previously obtained via the borrow method
	 */
	void invalidate() ;

	/**
	 * Returns key used when pooling this object
	 */
	<K> PoolKey<K> getKey() ;

	/**
	 * Returns key from user used when borrowing object
	 */
	<K> K getUserKey() ;
}
