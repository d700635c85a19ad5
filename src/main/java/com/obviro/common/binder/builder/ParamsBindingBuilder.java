/*
 * Wraps a Binding that is already stored in Bindings, so the scope set here takes effect on the
 * next lookup of its key.
 */
package com.obviro.common.binder.builder;

import com.obviro.common.binder.IScope;
import com.obviro.common.binder.Scopes;
import com.obviro.common.binder.internal.Binding;

/**
 * Sets the scope of a binding just made; without one, every lookup gets a new instance.
 */
public class ParamsBindingBuilder<T> {

	private final Binding<T> binding;

	public ParamsBindingBuilder(Binding<T> binding) {
		this.binding = binding;
	}

	/**
	 * Calling in again replaces the scope, and the instances the old scoped provider held are no
	 * longer served.
	 */
	public void in(IScope scope) {
		binding.in(scope);
	}

	public void asSingleton() {
		binding.in(Scopes.SINGLETON);
	}
}
