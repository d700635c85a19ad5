/*
 * Value-object contract for wrappers of one value T, with V bound to the implementing type itself.
 */
package com.obviro.common.domain;

/**
 * A value object that wraps one value, which stands for it in keys.
 */
public interface SingleValueObject<V extends SingleValueObject<V, T>, T> extends IValueObject<V> {

	T value();
}
