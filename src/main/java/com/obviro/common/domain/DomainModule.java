package com.obviro.common.domain;

import com.obviro.common.binder.AbstractModule;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;

import org.apache.log4j.Logger;

/**
 * Defines bindings for deriving service and repository implementations. Derives
 * the default bindings for all concrete service and repository implementations.
 * Only annotated classes will be derived and bound by this module.
 * 
 */
public class DomainModule extends AbstractModule {

	private static final Logger LOG = Logger.getLogger(DomainModule.class);

	@Override
	protected void configure() {
		for (IndexItem<Service, Void> service : Index.load(Service.class,
				Void.class)) {
			bind(service.annotation().value().getName(), service.className());
		}
		for (IndexItem<Repository, Void> repo : Index.load(Repository.class,
				Void.class)) {
			bind(repo.annotation().value().getName(), repo.className());
		}

	}

	/**
	 * Intermediate method required to make the types known to the compiler.
	 * 
	 * @param typeName
	 *            The fully qualified class name of the interface type.
	 * @param implName
	 *            The fully qualified class name of the implementation type.
	 */
	@SuppressWarnings("unchecked")
	private <I, C extends I> void bind(final String typeName,
			final String implName) {
		// Class.forName also initializes the classes, so linkage and initializer errors surface
		// here. Catching Throwable logs and skips only this binding, and the rest still load.
		try {
			Class<I> type = (Class<I>) Class.forName(typeName);
			Class<? extends C> impl = (Class<C>) Class.forName(implName);
			bind(type).to(impl);
		} catch (Throwable e) {
			LOG.error(
					String.format(
							"Failed to load binding for type=%1$s, impl=%2$s",
							typeName, implName), e);
		}
	}
}
