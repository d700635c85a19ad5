/*
 * A per-lookup cycle guard.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.Key;
import com.obviro.common.binder.ProvisionException;

import java.util.HashSet;
import java.util.Set;

/**
 * One lookup with all the dependencies it pulls in; it knows which unscoped bindings are being
 * built, so a binding that needs itself fails instead of recursing.
 */
public class InjectionContext {

	private final Set<Key<?>> constructing = new HashSet<Key<?>>();

	<T> T construct(Key<T> key, InternalFactory<T> factory) {
		if (!constructing.add(key)) {
			throw new ProvisionException("Circular dependency on " + key);
		}
		try {
			return factory.get(this, null);
		} finally {
			// The key is removed in finally, so a failed build leaves it unmarked, and a later
			// sibling dependency on the same key is built again rather than reported as circular.
			constructing.remove(key);
		}
	}
}
