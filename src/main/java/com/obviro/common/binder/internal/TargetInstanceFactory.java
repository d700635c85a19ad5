/*
 * Serves one preexisting target object, both directly and through a provider wrapper, and never
 * constructs anything; its members are injected once in preInject with a fresh context.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.IProvider;

public class TargetInstanceFactory<T> extends InternalFactory<T>{
	//目标的实例工厂
    private final T targetInstance;

    TargetInstanceFactory(T object) {
        super(object.getClass(), FactoryType.Target);
        this.targetInstance = object;
    }

    @Override
    T get(InjectionContext context, IConstructionInjector<T> notUsed, Object[] extraArgs) {
        // An existing instance needs no construction injector, so this overload throws
        // IllegalStateException if it is ever reached.
        throw new IllegalStateException("Unreachable");
    }

    @Override
    T get(InjectionContext context, Object[] extraArgs) {
        return targetInstance;
    }

    @Override
    IProvider<T> getProvider(Object[] extraArgs) {
        return new IProvider<T>() {
            public T get() {
                return targetInstance;
            }
        };
    }

    @Override
    void preInject() {
        injectMembers(new InjectionContext(), targetInstance);
    }

}
