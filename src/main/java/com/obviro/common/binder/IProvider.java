/*
 * get is the whole contract, called each time an instance is needed.
 */
package com.obviro.common.binder;

/**
 * Supplies instances of T.
 */
public interface IProvider<T> {

	T get();
}
