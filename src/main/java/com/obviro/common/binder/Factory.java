/*
 * Static front of the binder: loadModules passes the modules to Bindings, and getInstance asks
 * Bindings for the instance under the type's key, so modules are loaded before bound types are
 * requested.
 */
package com.obviro.common.binder;

import com.obviro.common.binder.internal.Bindings;

/**
 * The program's injector: loadModules adds bindings, getInstance hands out instances.
 */
public final class Factory {
	/**
	 * Only static access; no instances are made.
	 */
	private Factory() {}

	/**
	 * Loads the modules' bindings; a later binding for the same key replaces the earlier one. Once
	 * all are loaded, bound instances and providers get their @Inject members.
	 */
	public static void loadModules(IModule... modules) {
		Bindings.load(modules);
	}

	/**
	 * Returns an instance of the binding for type. An unbound concrete class is built through its
	 * @Inject or no-arg constructor. Throws ConfigurationException for an unbound interface or
	 * abstract class, ProvisionException when building fails.
	 */
	public static <T> T getInstance(Class<T> type) {
		return Bindings.instance(Key.get(type));
	}
}
