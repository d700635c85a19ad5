/*
 * Base for factories that make a new object on each call. It uses reflection to pick a constructor
 * (Target) or a public get method (Provider). It wraps the choice in a ConstructorInjector or a
 * ProviderMethodInjector and hands that injector to the subclass's three-argument get. Only the
 * injector for the call without extra arguments is cached; calls with extra arguments search again
 * each time.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.ConfigurationException;
import com.obviro.common.binder.Inject;
import com.obviro.common.binder.Primitives;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * A factory that builds each instance: a Target through a constructor of the implementation, a
 * Provider through a public get method of the provider.
 */
public abstract class ConstructionFactory<T> extends InternalFactory<T> {

	private volatile IConstructionInjector<T> defaultInjector;

	ConstructionFactory(Class<?> implementation, FactoryType type) {
		super(implementation, type);
	}

	@Override
	T get(InjectionContext context, Object[] extraArgs) {
		return get(context, constructionInjectorFor(extraArgs), extraArgs);
	}

	/**
	 * Without args: the @Inject constructor (or get method), else the no-arg one. With args: the
	 * first one whose parameters take them.
	 */
	IConstructionInjector<T> constructionInjectorFor(Object[] extraArgs) {
		// Only the choice made without arguments is cached, because the choice for extra arguments
		// depends on the types of those arguments.
		if (extraArgs == null && defaultInjector != null) {
			return defaultInjector;
		}
		Member chosen = null;
		Member[] candidates = type == FactoryType.Target ? implementation.getDeclaredConstructors()
				: implementation.getMethods();
		for (Member candidate : candidates) {
			Class<?>[] params;
			boolean inject;
			if (candidate instanceof Constructor) {
				params = ((Constructor<?>) candidate).getParameterTypes();
				inject = ((Constructor<?>) candidate).isAnnotationPresent(Inject.class);
			} else {
				Method method = (Method) candidate;
				// Bridge methods are skipped, so the get declared by the provider class is the one
				// chosen.
				if (!method.getName().equals("get") || method.isBridge()) continue;
				params = method.getParameterTypes();
				inject = method.isAnnotationPresent(Inject.class);
			}
			if (extraArgs == null) {
				if (inject) {
					chosen = candidate;
					break;
				}
				// A candidate with no parameters is remembered, but the loop keeps looking,
				// because an @Inject candidate found later still wins.
				if (params.length == 0) chosen = candidate;
			} else if (accepts(params, extraArgs)) {
				chosen = candidate;
				break;
			}
		}
		if (chosen == null) {
			throw new ConfigurationException("No usable " + (type == FactoryType.Target ? "constructor" : "get method")
					+ " in " + implementation.getName());
		}
		IConstructionInjector<T> injector = chosen instanceof Constructor
				? new ConstructorInjector<T>((Constructor<T>) chosen)
				: new ProviderMethodInjector<T>((Method) chosen,
						DependencyInjector.keysFor(((Method) chosen).getParameterTypes()));
		if (extraArgs == null) {
			defaultInjector = injector;
		}
		return injector;
	}

	/**
	 * Matches arguments to parameters by position and count. A Primitives.Primitive must name
	 * exactly the parameter's type, and null fits only a non-primitive parameter. Any other value
	 * must be an instance of the parameter type, taking Primitives.classFor of a primitive
	 * parameter. Example: ("a", null) fits (String, Object) but not (String, int) or (String).
	 */
	private static boolean accepts(Class<?>[] params, Object[] args) {
		if (params.length != args.length) return false;
		for (int i = 0; i < params.length; i++) {
			Object arg = args[i];
			if (arg instanceof Primitives.Primitive) {
				if (((Primitives.Primitive) arg).getType() != params[i]) return false;
			} else if (arg == null) {
				if (params[i].isPrimitive()) return false;
			} else {
				Class<?> param = params[i].isPrimitive() ? Primitives.classFor(params[i]) : params[i];
				if (!param.isInstance(arg)) return false;
			}
		}
		return true;
	}
}
