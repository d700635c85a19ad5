/*
 * Registers the Hibernate bindings with the binder. The Configuration, and the SessionFactory
 * built from it, are singletons; the persistence context, unit of work and Session are bound
 * without asSingleton and come through their getOrCreate methods when looked up.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IProvider;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Binds the Hibernate persistence: one Configuration and SessionFactory for the process; the
 * persistence context, unit of work and session of the calling thread.
 */
public class PersistenceModule extends AbstractModule {

	@Override
	protected void configure() {
		// The installer (OWLaunchV2 sets hibernate.connection.loadlocal for it) connects over JDBC,
		// the server through its data source java:/userpool.
		bind(Configuration.class).toProvider(Boolean.getBoolean("hibernate.connection.loadlocal")
				? new LocalConfigurationProvider() : new EvbelixConfigurationProvider()).asSingleton();
		bind(SessionFactory.class).toProvider(new IProvider<SessionFactory>() {
			public SessionFactory get() {
				// The Configuration comes from the binder, so the factory is built from the one
				// singleton configuration.
				return Factory.getInstance(Configuration.class).buildSessionFactory();
			}
		}).asSingleton();
		bind(IClosablePersistenceContext.class).toProvider(new IProvider<IClosablePersistenceContext>() {
			public IClosablePersistenceContext get() {
				return HibernatePersistenceContext.getOrCreate();
			}
		});
		bind(IUnitOfWork.class).toProvider(new IProvider<IUnitOfWork>() {
			public IUnitOfWork get() {
				return HibernateUnitOfWork.getOrCreate();
			}
		});
		bind(Session.class).toProvider(new IProvider<Session>() {
			public Session get() {
				// Goes through the current persistence context, so the Session belongs to the same
				// context IClosablePersistenceContext returns.
				return HibernatePersistenceContext.getOrCreate().getSession();
			}
		});
	}
}
