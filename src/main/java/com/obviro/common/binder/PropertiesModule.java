/*
 * Binds types to implementation classes read from Properties, where each entry's key is the class
 * name of the bound type and its value is the class name of the implementation. configure walks
 * the unnamed sets first, then the named sets, and passes each entry to the private bind. That
 * method loads both classes, checks them with the two isValid overloads and applies the optional
 * scope. Subclasses can narrow what gets bound by overriding isValid(Class) and can split a key
 * into a type and a name through getPropertyKeyAndName.
 */
package com.obviro.common.binder;

import com.obviro.common.binder.builder.ParamsBindingBuilder;
import com.obviro.common.collections.Tuples;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class PropertiesModule extends AbstractModule {

	public static class Builder {

		/**
		 * The built module keeps these same list objects, so adding to the builder after build()
		 * also changes that module.
		 */
		private List<NamedProperties> namedProperties = new ArrayList<NamedProperties>();
		private List<Properties> properties = new ArrayList<Properties>();
		private IScope scope;
		private boolean suppressExceptions;

		public Builder add(Properties... props) {
			properties.addAll(Arrays.asList(props));
			return this;
		}

		public Builder add(List<Properties> props) {
			properties.addAll(props);
			return this;
		}

		public Builder addNamed(String name, Properties props) {
			namedProperties.add(new NamedProperties(name, props));
			return this;
		}

		public Builder scope(IScope scope) {
			this.scope = scope;
			return this;
		}

		public Builder suppressExceptions() {
			this.suppressExceptions = true;
			return this;
		}

		public PropertiesModule build() {
			return new PropertiesModule(this);
		}
	}

	static class NamedProperties {
		Properties properties;
		String name;

		NamedProperties(String name, Properties properties) {
			this.name = name;
			this.properties = properties;
		}
	}

	private final List<Properties> properties;
	private IScope scope;
	private List<NamedProperties> namedProperties;
	private boolean suppressExceptions;

	public PropertiesModule(Builder builder) {
		this.properties = builder.properties;
		this.namedProperties = builder.namedProperties;
		this.scope = builder.scope;
		this.suppressExceptions = builder.suppressExceptions;
	}

	public PropertiesModule(List<Properties> properties, List<NamedProperties> namedProperties) {
		this.properties = properties;
		this.namedProperties = namedProperties;
	}

	public PropertiesModule(List<Properties> properties, IScope scope) {
		this.properties = properties;
		this.scope = scope;
	}

	public PropertiesModule(Properties... properties) {
		this.properties = Arrays.asList(properties);
	}

	/**
	 * Override this method to apply custom filtering.
	 * 
	 * @param type
	 *            the type about to be bound
	 * @return true if the type may be bound
	 */
	public boolean isValid(Class<?> type) {
		return true;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * By default the whole key is the type name and the name is null, so the entry binds without a
	 * name.
	 */
	protected Tuples.T2<String, String> getPropertyKeyAndName(String key) {
		return Tuples.t(key, null);
	}

	@Override
	protected void configure() {

		if (properties != null) {
			for (Properties props : properties) {
				for (String key : props.stringPropertyNames()) {
					Tuples.T2<String, String> keyAndName = getPropertyKeyAndName(key);
					bind(keyAndName.e0, props.getProperty(key), keyAndName.e1);
				}
			}
		}
		if (namedProperties != null) {
			for (NamedProperties props : namedProperties) {
				for (String key : props.properties.stringPropertyNames()) {

					bind(key, props.properties.getProperty(key), props.name);
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private <I, C extends I> void bind(String key, String typeName,
			String name) {

		Class<I> type = null;
		try {
			type = (Class<I>) Class.forName(key);
		} catch (ClassNotFoundException e1) {
			// A key that does not name a loadable class is skipped silently, even when exceptions
			// are not suppressed.
			return;
		}

		try {
			if (!isValid(type)) {
				return;
			}

			Class<C> typeImpl = (Class<C>) Class.forName(typeName);

			if (!isValid(type, typeImpl)) {
				if (!suppressExceptions)
					throw new ConfigurationException(
							String.format(
									"Failed to load binding for type=%1$s, impl=%2$s named %3$s",
									key, typeName, name));
				else
					return;
			}

			ParamsBindingBuilder<I> builder;
			if (name == null) {
				builder = bind(type).to(typeImpl);
			} else {
				builder = bind(type).as(name).to(typeImpl);
			}

			// Scope stays null unless the builder set it or the list-and-scope constructor
			// supplied one, so the binding is then left unscoped.
			if (scope != null)
				builder.in(scope);

		} catch (Exception e) {
			// This also catches the ConfigurationException thrown above and rethrows it wrapped,
			// with the same message. A missing implementation class also ends up here.
			if (!suppressExceptions)
				throw new ConfigurationException(
						String.format(
								"Failed to load binding for type=%1$s, impl=%2$s named %3$s",
								key, typeName, name), e);
		}
	}

	/**
	 * For example, List with ArrayList passes, List with AbstractList fails because that class is
	 * abstract, and List with String fails the assignability check.
	 */
	boolean isValid(Class<?> type, Class<?> typeImpl) {
		return type.isAssignableFrom(typeImpl)
				&& !typeImpl.isInterface()
				&& !Modifier.isAbstract(typeImpl
						.getModifiers());
	}

}
