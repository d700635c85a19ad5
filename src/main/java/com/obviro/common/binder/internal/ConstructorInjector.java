/*
 * Builds instances through one constructor. Its parameters are resolved as required dependencies
 * from the bindings, unless the caller gives the arguments. The provider argument is ignored and
 * no fields are set here.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.IProvider;
import com.obviro.common.binder.Primitives;
import com.obviro.common.binder.ProvisionException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

class ConstructorInjector<T> extends DependencyInjector implements IConstructionInjector<T> {

	private final Constructor<T> constructor;

	ConstructorInjector(Constructor<T> constructor) {
		super(keysFor(constructor.getParameterTypes()), true);
		this.constructor = constructor;
		if (!Modifier.isPublic(constructor.getModifiers())
				|| !Modifier.isPublic(constructor.getDeclaringClass().getModifiers())) {
			// A non-public constructor, or one in a non-public class, is opened once here so that
			// newInstance can call it.
			constructor.setAccessible(true);
		}
	}

	public T construct(InjectionContext context, IProvider<T> notUsed, Object[] constructorArgs) {
		Object[] args = constructorArgs == null ? injectDependencies(context)
				: Primitives.convertPrimitives(constructorArgs);
		try {
			return constructor.newInstance(args);
		} catch (InvocationTargetException e) {
			throw new ProvisionException("Constructor failed for " + constructor, e.getCause());
		} catch (Exception e) {
			throw new ProvisionException("Constructor failed for " + constructor, e);
		}
	}
}
