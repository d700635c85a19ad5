package com.obviro.enterprise.kbop;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * KeyedObjectPool interface defines the methods to manage a pool of pooled objects with an optional key
 * @param <K> the type used by a key as the basis for pooling objects
 * @param <V> the type of object that this pool manages
 */
public interface IKeyedObjectPool<K,V> {

	/**
	 * Defines methods meant for an IKeyedObjectPool implementation that will only have a single pool
	 */
	public interface Single<K,V> extends IKeyedObjectPool<K, V> {
		/**
		 * Returns the pool metrics
		 */
		PoolMetrics<K> getPoolMetrics() ;
	}

	/**
	 * Defines methods meant for an IKeyedObjectPool implementation that will have multiple pools
	 * @param <K> the type used by a key as the basis for pooling objects
	 * @param <V> the type of object that this pool manages
	 */
	public interface Multi<K,V> extends IKeyedObjectPool<K, V> {
		/**
		 * Returns metrics for each pool
		 */
		PoolMetrics.PoolMultiMetrics<K> getPoolMetrics() ;
	}


	/**
	 * Borrows an object from this pool. The object returned from this method is ready to use (activated)
	 *
	 * @param userKey the object key to use. This value can be null to use the DEFAULT_value_KEY
	 *
	 * @return Object from this pool. Never returns null
	 * @throws Exception If the pool is exhausted.
	 */
	IPooledObject<V> borrow( K userKey ) throws Exception ;

	/**
	 * Borrows an object from this pool. The object returned from this method is ready to use (activated)
	 *
	 * @param userKey the object key to use. This value can be null to use the DEFAULT_value_KEY
	 * @param timeout the timeout period
	 * @param unit the unit period
	 *
	 * @return Object from this pool. Never returns null
	 * @throws Exception If the pool is exhausted.
	 * @throws TimeoutException If the pool is exhausted after the timeout.
	 */
	IPooledObject<V> borrow( K userKey , long timeout , TimeUnit unit ) throws TimeoutException , Exception ;

	/**
	 * Returns an object back to the pool asynchronously.
	 * @param obj to be returned back to the pool. This is an object previously returned from borrowObject.
	 */
	void release( IPooledObject<V> obj ) ;

	/**
	 * Invalidates an object obtained with {@link #borrow}.
	 * You should call this method *only* for objects obtained by calling specialized methods in your custom subclass of this interface
	 * @param pooledObject to be invalidated
	 */
	void invalidate( IPooledObject<V> pooledObject ) ;

	/**
	 * Clears all pooled objects for a given key so that they are removed from the pool
	 * and will be destroyed when passivated
	 * @param userKey the user key to clear
	 */
	void clear( K userKey ) ;

	/**
	 * Closes the pool and underlying resources.
	 */
	public void shutdown();

	/**
	 * To determine if the pool has shutdown
	 *
	 * @return True if the pool has been shutdown
	 */
	boolean isShutdown() ;

}
