/*
 * ConstructorInjector and MembersInjector extend it. It keeps the dependency keys of one member,
 * in parameter or field order. It resolves them through Bindings.instance in the lookup's own
 * context, so a circular dependency is caught there.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.Key;

/**
 * Resolves a list of dependency keys from the bindings. Required dependencies (constructor and
 * provider method parameters) must be bound or buildable; others (@Inject fields) stay null when
 * they are not.
 */
public class DependencyInjector {

	private final Key<?>[] dependencies;
	private final boolean required;

	DependencyInjector(Key<?>[] dependencies, boolean required) {
		this.dependencies = dependencies;
		this.required = required;
	}

	Object[] injectDependencies(InjectionContext context) {
		Object[] values = new Object[dependencies.length];
		for (int i = 0; i < dependencies.length; i++) {
			values[i] = Bindings.instance(dependencies[i], context, required);
		}
		return values;
	}

	static Key<?>[] keysFor(Class<?>[] types) {
		Key<?>[] keys = new Key<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			// Each key is made from the parameter type alone, so the lookup goes to that type's
			// binding.
			keys[i] = Key.get(types[i]);
		}
		return keys;
	}
}
