/*
 * Completion notice for a keyed task, carrying the key along with the keyed status and the
 * context.
 */
package com.obviro.enterprise.threadpools.model;

public class KeyedTaskCompletedCallBack<K> extends TaskCompletedCallBack<KeyedTaskStatus<K>>{
	
	private static final long serialVersionUID = 1L;

	private K key;
	public KeyedTaskCompletedCallBack(K key, KeyedTaskStatus<K> stats, Object context) {
		super(stats, context);
		this.key = key;
	}
	
	public K getKey() {
		return key;
	}
}
