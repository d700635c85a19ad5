/*
 * Global registry of bindings, keyed by Key and shared by all threads: the bind methods add or
 * replace a binding, and instance finds one and builds its result. load runs the modules, whose
 * bind calls queue provider factories and held-instance factories in PENDING. Once every module
 * has loaded, those factories get preInject, so the members of held objects can be injected from
 * bindings made by any module.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.ConfigurationException;
import com.obviro.common.binder.IModule;
import com.obviro.common.binder.IProvider;
import com.obviro.common.binder.Key;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bindings of the program's Factory.
 */
public final class Bindings {
	private Bindings() {}

	private static final Map<Key<?>, Binding<?>> BINDINGS = new ConcurrentHashMap<Key<?>, Binding<?>>();

	/**
	 * Factories that hold an object, waiting for their members to be injected at the end of load.
	 */
	private static final List<InternalFactory<?>> PENDING = new ArrayList<InternalFactory<?>>();

	public static void load(IModule... modules) {
		List<InternalFactory<?>> loaded;
		// The lock is held while the modules load, so bind calls from other threads wait and the
		// pending list holds only this batch's factories; add takes the same lock again from this
		// thread.
		synchronized (PENDING) {
			for (IModule module : modules) {
				module.load();
			}
			loaded = new ArrayList<InternalFactory<?>>(PENDING);
			PENDING.clear();
		}
		// preInject runs outside the lock, after every module's bindings exist, so member
		// injection can look up any of them.
		for (InternalFactory<?> factory : loaded) {
			factory.preInject();
		}
	}

	public static <T> Binding<T> bindTarget(Key<T> key, Class<? extends T> implementation) {
		return add(key, new TargetFactory<T>(implementation));
	}

	public static <T> Binding<T> bindInstance(Key<T> key, T instance) {
		Validate.notNull(instance, "Instance bound to " + key + " cannot be null");
		return add(key, new TargetInstanceFactory<T>(instance));
	}

	public static <T> Binding<T> bindProvider(Key<T> key, IProvider<T> provider) {
		Validate.notNull(provider, "Provider bound to " + key + " cannot be null");
		return add(key, new ProviderInstanceFactory<T>(provider));
	}

	private static <T> Binding<T> add(Key<T> key, InternalFactory<T> factory) {
		Binding<T> binding = new Binding<T>(key, factory);
		// A later binding for the same key replaces the earlier one.
		BINDINGS.put(key, binding);
		if (factory.type == FactoryType.Provider || factory instanceof TargetInstanceFactory) {
			synchronized (PENDING) {
				PENDING.add(factory);
			}
		}
		return binding;
	}

	public static <T> T instance(Key<T> key) {
		return instance(key, new InjectionContext(), true);
	}

	/**
	 * An unbound key of a concrete class without a name gets a binding of the class to itself.
	 * Otherwise an unbound key gives null, or a ConfigurationException when required.
	 */
	@SuppressWarnings("unchecked")
	static <T> T instance(Key<T> key, InjectionContext context, boolean required) {
		Binding<T> binding = (Binding<T>) BINDINGS.get(key);
		if (binding == null) {
			Class<T> type = key.getType();
			if (key.getName() == null && !type.isInterface() && !type.isPrimitive() && !type.isArray()
					&& !Modifier.isAbstract(type.getModifiers())) {
				binding = new Binding<T>(key, new TargetFactory<T>(type));
				// When two threads miss the same key together, putIfAbsent keeps the first
				// binding, and the thread that loses uses the winner's binding instead of its own.
				Binding<T> previous = (Binding<T>) ((ConcurrentHashMap<Key<?>, Binding<?>>) BINDINGS).putIfAbsent(key, binding);
				if (previous != null) binding = previous;
			} else if (required) {
				throw new ConfigurationException("No binding for " + key);
			} else {
				return null;
			}
		}
		return binding.get(context);
	}
}
