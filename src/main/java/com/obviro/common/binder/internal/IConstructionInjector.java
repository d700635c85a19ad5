/*
 * Strategy that ConstructionFactory picks for a constructor or get method and then calls to build
 * each instance.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.IProvider;

/**
 * Builds an instance: through a constructor, or a provider's get method on providerInstance.
 * Null constructorArgs means the arguments come from the bindings.
 */
public interface IConstructionInjector<T> {

	T construct(InjectionContext context, IProvider<T> providerInstance, Object[] constructorArgs);
}
