package com.obviro.common.domain;

/**
 * The entity through which an aggregate is stored and loaded by its repository.
 */
public interface IAggregateRoot<T> extends IEntity<T> {
}
