/*
 * Sets an object's @Inject fields from the bindings. forClass collects the non-static @Inject
 * fields of the class and its superclasses once and caches the injector per class. inject resolves
 * every field type as an optional dependency in one pass, then sets the fields.
 */
package com.obviro.common.binder.internal;

import com.obviro.common.binder.Inject;
import com.obviro.common.binder.Key;
import com.obviro.common.binder.ProvisionException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sets the @Inject fields of a class and its superclasses.
 */
class MembersInjector extends DependencyInjector {

	private static final Map<Class<?>, MembersInjector> INJECTORS = new ConcurrentHashMap<Class<?>, MembersInjector>();

	private final Field[] fields;

	private MembersInjector(Field[] fields) {
		super(keysFor(fields), false);
		this.fields = fields;
	}

	static MembersInjector forClass(Class<?> type) {
		MembersInjector injector = INJECTORS.get(type);
		if (injector == null) {
			List<Field> fields = new ArrayList<Field>();
			// Walks from the class up to its superclasses and stops before Object; fields are
			// added in walk order, which is also the order of the keys.
			for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
						field.setAccessible(true);
						fields.add(field);
					}
				}
			}
			injector = new MembersInjector(fields.toArray(new Field[fields.size()]));
			// Two threads may each build an injector for a new class; the later put wins, and both
			// injectors set the same fields.
			INJECTORS.put(type, injector);
		}
		return injector;
	}

	private static Key<?>[] keysFor(Field[] fields) {
		Key<?>[] keys = new Key<?>[fields.length];
		for (int i = 0; i < fields.length; i++) {
			keys[i] = Key.get(fields[i].getType());
		}
		return keys;
	}

	void inject(InjectionContext context, Object instance) {
		if (fields.length == 0) {
			return;
		}
		Object[] values = injectDependencies(context);
		for (int i = 0; i < fields.length; i++) {
			// A field whose type is unbound and cannot be built keeps its current value rather
			// than being set to null.
			if (values[i] == null) {
				continue;
			}
			try {
				fields[i].set(instance, values[i]);
			} catch (IllegalAccessException e) {
				throw new ProvisionException("Cannot inject " + fields[i], e);
			}
		}
	}
}
