/*
 * Calls one reflected provider method on a provider object. Its parameters come either from
 * caller-supplied arguments or from resolving the dependency keys, and any failure is rewrapped as
 * a ProvisionException naming the method.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.IProvider;
import com.obviro.common.binder.Key;
import com.obviro.common.binder.Primitives;
import com.obviro.common.binder.ProvisionException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ProviderMethodInjector<T> extends DependencyInjector implements IConstructionInjector<T> {
	// provider 构造方法的注入
    private final Method providerMethod;

    ProviderMethodInjector(Method providerMethod, Key<?>[] dependencies) {
        super(dependencies, true);
        this.providerMethod = providerMethod;
        // Access is forced open when the method or its declaring class is not public, because
        // otherwise Method.invoke throws IllegalAccessException.
        if (!Modifier.isPublic(providerMethod.getModifiers())
                || !Modifier.isPublic(providerMethod.getDeclaringClass().getModifiers())) {
            providerMethod.setAccessible(true);
        }
    }

    public T construct(InjectionContext context, IProvider<T> providerInstance, Object[] constructorArgs) {
        Object[] dependencies = constructorArgs;
        try {
            // A null array means no explicit arguments, so the keys are resolved through the
            // context; otherwise the given arguments go through Primitives.convertPrimitives
            // first.
            if (dependencies == null) dependencies = injectDependencies(context);
            else dependencies = Primitives.convertPrimitives(constructorArgs);
            return (T) providerMethod.invoke(providerInstance, dependencies);
        } catch (Exception e) {
            throw new ProvisionException("Provider 'get' failed for " + providerMethod, e);
        }
    }

    @Override
    public boolean equals(Object object) {
        // Equality depends on the method alone, so injectors with different dependency keys for
        // the same method compare equal.
        return object instanceof ProviderMethodInjector
                && ((ProviderMethodInjector<?>) object).providerMethod.equals(providerMethod);
    }

}
