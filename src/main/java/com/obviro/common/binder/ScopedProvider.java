/*
 * An abstract provider that holds a delegate provider of T or of a subtype, assigned through
 * setProvider.
 */
package com.obviro.common.binder;

public abstract class ScopedProvider<T> implements IProvider<T> {
	
	protected IProvider<? extends T> provider;
	
	public void setProvider(IProvider<? extends T> provider) {
		this.provider = provider;
	}
	
}
