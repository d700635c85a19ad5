package com.obviro.common.domain;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A value object is domain entity that represents some underlying value
 * to a given domain. A Money object which has the properties of cents and currency may be a 
 * value object, or an address might be a value object.
 * 
 * Caches the fields of value object classes, including inherited ones.
 *
 */
public class ValueObjectTypes {
	
	/**
	 * Entries are added on the first request for each class and never removed.
	 */
	private static Map<Class<? extends AbstractValueObject<?>>, Field[]> valueObjectFields = new HashMap<Class<? extends AbstractValueObject<?>>, Field[]>();

	/**
	 * Value Object Definition
	 * @param c Class
	 * @return Field[] of Value Objects
	 */
	public static Field[] fieldsFor(Class<? extends AbstractValueObject<?>> c) {
		// The cached array itself is returned, so changes a caller makes to it affect later
		// callers.
		Field[] result = valueObjectFields.get(c);
		if (result == null) {
			ArrayList<Field> list = new ArrayList<Field>();			
			buildFieldsFor(c, list);
			list.trimToSize();
			result = list.toArray(new Field[list.size()]);
			valueObjectFields.put(c, result);
		}
		return result;
	}

	/**
	 * Recursively collects the declared fields of a class and its superclasses,
	 * superclass fields first
	 * @param c Class
	 * @param list List<Field>
	 */
	static void buildFieldsFor(Class<?> c, List<Field> list) {
		if(c == null) return;
		
		// Recursion reaches null above Object, so superclass fields come first. Static and private
		// fields are included.
		buildFieldsFor(c.getSuperclass(), list);
		list.addAll(Arrays.asList(c.getDeclaredFields()));		
	}
}
