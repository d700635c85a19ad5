package com.obviro.common.binder;

/**
 * Decides how long an instance of a binding lives and who shares it.
 */
public interface IScope {

	/**
	 * Returns the provider that serves the binding of key in this scope; the binder then sets the
	 * unscoped provider it draws new instances from.
	 */
	<T> ScopedProvider<T> scope(Key<T> key);
}
