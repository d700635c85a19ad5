/*
 * First step of a binding: as swaps the key for a named one, and each to method registers the
 * binding in Bindings at once, then returns a ParamsBindingBuilder that sets its scope.
 */
package com.obviro.common.binder.builder;

import com.obviro.common.binder.IProvider;
import com.obviro.common.binder.Key;
import com.obviro.common.binder.internal.Bindings;

/**
 * Returned by AbstractModule.bind(type): names the binding and says what serves it.
 */
public class BindingBuilder<T> {

	private final Key<T> key;

	public BindingBuilder(Key<T> key) {
		this.key = key;
	}

	/**
	 * Binds under a name, so only lookups with that name find this binding.
	 */
	public BindingBuilder<T> as(Object name) {
		// The old key is never registered, because nothing is added to Bindings until a to method
		// runs; calling as on a named builder replaces the name.
		return new BindingBuilder<T>(Key.get(key.getType(), name));
	}

	/**
	 * Each lookup builds a new implementation instance unless a scope is set on the result.
	 */
	public ParamsBindingBuilder<T> to(Class<? extends T> implementation) {
		return new ParamsBindingBuilder<T>(Bindings.bindTarget(key, implementation));
	}

	public void toInstance(T instance) {
		// No scope can follow, so this same instance serves every lookup.
		Bindings.bindInstance(key, instance);
	}

	public ParamsBindingBuilder<T> toProvider(IProvider<T> provider) {
		return new ParamsBindingBuilder<T>(Bindings.bindProvider(key, provider));
	}
}
