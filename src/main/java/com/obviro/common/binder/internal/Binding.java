/*
 * get serves the instance through the scoped provider once in has run; until then it builds a new
 * instance in the lookup's InjectionContext, which checks for cycles.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.IScope;
import com.obviro.common.binder.Key;
import com.obviro.common.binder.ScopedProvider;

/**
 * A key, the factory that serves it and, once set, its scope.
 */
public class Binding<T> {

	private final Key<T> key;
	private final InternalFactory<T> factory;
	private volatile ScopedProvider<T> scoped;

	Binding(Key<T> key, InternalFactory<T> factory) {
		this.key = key;
		this.factory = factory;
	}

	public void in(IScope scope) {
		ScopedProvider<T> provider = scope.scope(key);
		// This provider gives the factory a fresh InjectionContext on each get, so scoped
		// instances are built outside the caller's cycle check.
		provider.setProvider(factory.getProvider(null));
		this.scoped = provider;
	}

	T get(InjectionContext context) {
		ScopedProvider<T> provider = scoped;
		return provider != null ? provider.get() : context.construct(key, factory);
	}

	InternalFactory<T> getFactory() {
		return factory;
	}
}
