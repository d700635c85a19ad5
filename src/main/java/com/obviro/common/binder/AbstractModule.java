/*
 * Lets a module declare its bindings in configure, which load runs; bind starts a binding for a
 * class, and install loads another module's bindings in the middle of this one's.
 */
package com.obviro.common.binder;

import com.obviro.common.binder.builder.BindingBuilder;

/**
 * Base of the program's modules: configure() declares the bindings with bind(..) and install(..).
 */
public abstract class AbstractModule implements IModule {

	public final void load() {
		configure();
	}

	protected abstract void configure();

	protected <T> BindingBuilder<T> bind(Class<T> type) {
		return new BindingBuilder<T>(Key.get(type));
	}

	protected void install(IModule module) {
		module.load();
	}
}
