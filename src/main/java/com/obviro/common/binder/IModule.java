package com.obviro.common.binder;

/**
 * A set of bindings. {@link Factory#loadModules(IModule...)} loads each module once; a module may
 * install others while it loads.
 */
public interface IModule {

	/**
	 * Adds this module's bindings to the Factory.
	 */
	void load();
}
