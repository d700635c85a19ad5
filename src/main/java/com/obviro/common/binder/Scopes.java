/*
 * Holds the scopes that ParamsBindingBuilder.in can put a binding in. Both wrap the binding's
 * unscoped provider, which Binding.in sets on the ScopedProvider that scope returns. Both ask that
 * provider only when they hold no instance yet for the binding.
 */
package com.obviro.common.binder;

import java.util.HashMap;
import java.util.Map;

public final class Scopes {
	private Scopes() {}

	/**
	 * One instance per binding, made on first use.
	 */
	public static final IScope SINGLETON = new IScope() {
		public <T> ScopedProvider<T> scope(Key<T> key) {
			return new ScopedProvider<T>() {
				private T instance;

				// Synchronized so that two threads calling for the first time together get the
				// same instance; a provider that returns null is asked again on the next call.
				public synchronized T get() {
					if (instance == null) {
						instance = provider.get();
					}
					return instance;
				}
			};
		}

		@Override
		public String toString() {
			return "Scopes.SINGLETON";
		}
	};

	/**
	 * One instance per binding and context: everything that runs in the same context (as given by
	 * getContext) shares it. Subclasses clear a context's instances by removing it from scoped.
	 */
	public static abstract class SharedContextScope<C> implements IScope {

		/**
		 * Per context, the instances made for each binding key.
		 */
		protected final Map<C, Map<Key<?>, Object>> scoped = new HashMap<C, Map<Key<?>, Object>>();

		protected abstract C getContext();

		public <T> ScopedProvider<T> scope(final Key<T> key) {
			return new ScopedProvider<T>() {
				@SuppressWarnings("unchecked")
				public T get() {
					// getContext is called before the lock is taken; a null context is kept as a
					// key like any other, since HashMap accepts it.
					C context = getContext();
					synchronized (scoped) {
						Map<Key<?>, Object> instances = scoped.get(context);
						if (instances == null) {
							instances = new HashMap<Key<?>, Object>();
							scoped.put(context, instances);
						}
						Object instance = instances.get(key);
						if (instance == null) {
							instance = provider.get();
							instances.put(key, instance);
						}
						return (T) instance;
					}
				}
			};
		}
	}
}
