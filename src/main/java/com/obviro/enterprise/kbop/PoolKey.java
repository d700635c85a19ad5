package com.obviro.enterprise.kbop;

/**
 * The key under which a pooled object is kept ({@link IPooledObject#getKey()}).
 */
public class PoolKey<K> {
}
