package com.obviro.enterprise.kbop;

/**
 * Object creation factory for pooled objects. The methods are called during pooled object lifecycle management
 * @param <K> the type used by the user key as basis for the pooled object key
 * @param <V> the instance type for the factory
 */
public interface IPoolObjectFactory<K, V> {

	/*
	 * Create an instance that can be served by the pool
	 * @param key the key used when constructing the object
	 * @return Object never null
	 */
	V create( PoolKey<K> key ) ;

	/*
	 * Initializes the specified object.
	 * @param obj The returned object that was created previously
	 */
	void activate( V obj ) ;

	/*
	 * Uninitializes an instance to be returned to the pool.
	 * @param obj The returned object that was created previously
	 */
	void passivate( V obj ) ;

	/*
	 * Destroys an instance no longer needed by the pool.
	 * @param obj The returned object that was created previously
	 */
	void destroy( V obj ) ;

}
