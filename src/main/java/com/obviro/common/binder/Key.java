package com.obviro.common.binder;

import com.obviro.common.binder.internal.Validate;

import java.lang.annotation.Annotation;

/**
 * A key used to identify a specific binding in a context. The key is composed of a generic {@link Class} and an optional
 * name that is used to disambiguate the binding.
 * 
 * 键值 是由一个配置类及可选名称构成
 */
@SuppressWarnings("rawtypes")
public class Key<T> {
	private final Class<T> type;
	private Object name;
	private final int hashCode;

	/**
	 * Constructs a key.
	 * 
	 * @param type
	 *            key type
	 * @param name
	 *            associated named value
	 */
	private Key(Class<T> type, Object name) {
		Validate.notNull(type, "Key type cannot be null");

		this.type = type;
		this.name = name;
		// Computed once here; name is never reassigned in this class, so the cached value stays
		// valid.
		this.hashCode = computeHashCode();
	}

	public static <T> Key<T> get(Class<T> type) {
		return new Key<T>(type, null);
	}

	public static <T> Key<T> get(Class<T> type, Object name) {
		return new Key<T>(type, name);
	}

	/**
	 * Only the annotation type is kept, so two annotations of the same type with different member
	 * values give equal keys.
	 */
	public static <T> Key<T> get(Class<T> type, Annotation name) {
		return new Key<T>(type, name.annotationType());
	}

	public Object getName() {
		return name;
	}

	public Class<T> getType() {
		return type;
	}

	/* computed */
	@Override
	public final int hashCode() {
		return hashCode;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Key)) {
			return false;
		}
		Key<?> keyType = (Key<?>) o;
		// A named key compares type and name; an unnamed key compares type only.
		return (name != null)  //name 不为null
				? type.equals(keyType.getType()) && name.equals(keyType.getName()) //如果name参数也相等,则认为该键相等
				: type.equals(keyType.getType()); //如果name为null,则直接比较类型
	}

	@Override
	public String toString() {
		return (name == null) 
				? type.toString() 
				: type.toString() + " as " + name;
	}

	/**
	 * Example: type hash h and name "a" give h * 31 + "a".hashCode(); without a name the result is
	 * just h.
	 */
	private int computeHashCode() {
		return (name != null) 
				? type.hashCode() * 31 + name.hashCode() 
				: type.hashCode();
	}
}
