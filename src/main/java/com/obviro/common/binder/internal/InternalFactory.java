/*
 * Common base of the binding factories: Binding calls get through an InjectionContext, scopes use
 * the provider from getProvider, and Bindings.load calls preInject.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.IProvider;

/**
 * Makes (or holds) the instances of one binding.
 */
public abstract class InternalFactory<T> {

	final Class<?> implementation;
	final FactoryType type;

	InternalFactory(Class<?> implementation, FactoryType type) {
		this.implementation = implementation;
		this.type = type;
	}

	/**
	 * Called by ConstructionFactory.get with the injector it chose for the extra arguments.
	 */
	abstract T get(InjectionContext context, IConstructionInjector<T> constructionInjector, Object[] extraArgs);

	abstract T get(InjectionContext context, Object[] extraArgs);

	/**
	 * Each get on the returned provider is a lookup of its own.
	 */
	IProvider<T> getProvider(final Object[] extraArgs) {
		return new IProvider<T>() {
			public T get() {
				return InternalFactory.this.get(new InjectionContext(), extraArgs);
			}
		};
	}

	/**
	 * Runs once the modules are loaded; factories that hold an object inject its members here.
	 */
	void preInject() {
	}

	/**
	 * A null instance is skipped; the field list of each class is found once and cached by
	 * MembersInjector.
	 */
	void injectMembers(InjectionContext context, Object instance) {
		if (instance != null) {
			MembersInjector.forClass(instance.getClass()).inject(context, instance);
		}
	}
}
