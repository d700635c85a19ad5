/*
 * Identity comparison contract that entities implement apart from equals.
 */
package com.obviro.common.domain;

/**
 * A domain object with an identity of its own: two entities are the same when their identities
 * match, whatever their other properties.
 */
public interface IEntity<T> {

	boolean isIdenticalTo(T other);
}
