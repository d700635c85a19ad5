/*
 * Builds values by having a construction injector call into one provider object supplied at
 * creation, so the same provider serves every request.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.IProvider;

/**
 * 对一个既有的 provider 实例生成injector的工厂
 */
public class ProviderInstanceFactory<T> extends ConstructionFactory<T> {
	// provider实例的工厂

    private final IProvider<T> providerInstance;

    ProviderInstanceFactory(IProvider<T> providerInstance) {
        super(providerInstance.getClass(), FactoryType.Provider);
        this.providerInstance = providerInstance;
    }

    @Override
    T get(InjectionContext context, Object[] extraArgs) {
        // The injector is picked to match extraArgs; the three-argument overload skips that step
        // and uses the caller's injector.
        return this.constructionInjectorFor(extraArgs).construct(context, providerInstance, extraArgs);
    }

    @Override
    T get(InjectionContext context, IConstructionInjector<T> constructionInjector, Object[] extraArgs) {
        return constructionInjector.construct(context, providerInstance, extraArgs);
    }

    @Override
    void preInject() {
        // The shared provider's members are injected here with a fresh context, not on each get
        // call.
        this.injectMembers(new InjectionContext(), providerInstance);
    }
    
    
}
