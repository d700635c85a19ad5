/*
 * Exercises the binder's Factory: modules passed to the static loadModules define bindings, and
 * the static getInstance resolves them. Each test that depends on a binding loads its own module
 * first, because a later load replaces an earlier binding for the same type. The nested types are
 * fixtures. Held has one bound and one unbound @Inject field. Client and NeedsUnbound take their
 * dependency through an @Inject constructor. Loop needs an instance of itself.
 */
package com.obviro.common.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FactoryTest {

	public interface IService {}
	public interface IUnbound {}
	public static class Service implements IService {}
	public static class OtherService implements IService {}
	public interface ISingleton {}
	public static class Singleton implements ISingleton {}
	public interface IHeld {}
	public static class Held implements IHeld {
		@Inject ISingleton singleton;
		@Inject IUnbound unbound;
	}
	public static class Client {
		final IService service;
		@Inject
		public Client(IService service) { this.service = service; }
	}
	public static class NeedsUnbound {
		@Inject
		public NeedsUnbound(IUnbound unbound) {}
	}
	public static class Loop {
		@Inject
		public Loop(Loop self) {}
	}

	/**
	 * Takes Class<IService>, so callers cast a concrete class through a raw Class to pass it.
	 */
	private static void load(final Class<IService> impl) {
		Factory.loadModules(new AbstractModule() {
			protected void configure() {
				bind(IService.class).to(impl);
			}
		});
	}

	@Test
	public void unscopedBindingGivesNewInstanceEachTimeAndALaterBindingReplacesIt() {
		load((Class) Service.class);
		Object first = Factory.getInstance(IService.class);
		assertEquals(Service.class, first.getClass());
		assertNotSame(first, Factory.getInstance(IService.class));
		// A second module rebinds IService, and the next lookup builds the new implementation.
		load((Class) OtherService.class);
		assertEquals(OtherService.class, Factory.getInstance(IService.class).getClass());
	}

	@Test
	public void singletonAndInstanceBindingsShareOneInstanceAndInstanceMembersAreInjectedOnLoad() {
		final Held held = new Held();
		Factory.loadModules(new AbstractModule() {
			protected void configure() {
				// The singleton binding comes from an installed inner module, so this also checks
				// that install contributes its bindings when the outer module is loaded.
				install(new AbstractModule() {
					protected void configure() {
						bind(ISingleton.class).to(Singleton.class).asSingleton();
					}
				});
				bind(IHeld.class).toInstance(held);
			}
		});
		assertSame(Factory.getInstance(ISingleton.class), Factory.getInstance(ISingleton.class));
		assertSame(held, Factory.getInstance(IHeld.class));
		// The instance given to toInstance has had its @Inject fields filled, with the same
		// singleton that getInstance returns.
		assertSame(Factory.getInstance(ISingleton.class), held.singleton);
		assertNull(held.unbound); // an @Inject field without a binding stays unset
	}

	@Test
	public void unboundConcreteClassIsBuiltThroughItsInjectConstructor() {
		load((Class) Service.class);
		// Client itself is never bound: Factory builds it through its @Inject constructor and
		// resolves IService from the binding loaded just before.
		assertEquals(Service.class, Factory.getInstance(Client.class).service.getClass());
	}

	@Test
	public void unboundInterfaceOrConstructorDependencyFails() {
		try {
			// IUnbound is an interface with no binding, so there is nothing to construct and a
			// ConfigurationException is expected.
			Factory.getInstance(IUnbound.class);
			fail();
		} catch (ConfigurationException expected) {
		}
		try {
			Factory.getInstance(NeedsUnbound.class);
			fail();
		} catch (ConfigurationException expected) {
		}
	}

	@Test(expected = ProvisionException.class)
	public void circularConstructorDependencyFails() {
		// Loop's constructor needs a Loop, so construction can never finish. The test expects this
		// reported as a ProvisionException rather than a ConfigurationException.
		Factory.getInstance(Loop.class);
	}

	/**
	 * A scope keyed by whatever getContext returns; the test switches the key by assigning current
	 * directly.
	 */
	static class Context extends Scopes.SharedContextScope<String> {
		String current;
		protected String getContext() { return current; }
	}

	@Test
	public void sharedContextScopeSharesWithinAContextOnly() {
		final Context scope = new Context();
		Factory.loadModules(new AbstractModule() {
			protected void configure() {
				bind(IService.class).to(Service.class).in(scope);
			}
		});
		scope.current = "a";
		Object a = Factory.getInstance(IService.class);
		assertSame(a, Factory.getInstance(IService.class));
		scope.current = "b";
		assertNotSame(a, Factory.getInstance(IService.class));
		scope.current = "a";
		// Removing the cached entry for context "a" forces the next lookup in "a" to build a new
		// instance and store it again under that key.
		scope.scoped.remove("a");
		assertNotSame(a, Factory.getInstance(IService.class));
		assertNotNull(scope.scoped.get("a"));
	}
}
