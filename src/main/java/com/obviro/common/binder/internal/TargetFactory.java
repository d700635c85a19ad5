/*
 * Creates a fresh target through the given construction injector, passing no provider object, and
 * then injects that new instance's members before returning it.
 */
package com.obviro.common.binder.internal;

public class TargetFactory<T> extends ConstructionFactory<T> {

    TargetFactory(Class<?> implementation) {
        super(implementation, FactoryType.Target);
    }

    @Override
    T get(InjectionContext context, IConstructionInjector<T> constructionInjector, Object[] extraArgs) {
        T instance = constructionInjector.construct(context, null, extraArgs);
        injectMembers(context, instance);
        return instance;
    }

}
