/*
 * Contract for storing, loading by id and removing the aggregates of one type, one at a time or as
 * a collection.
 */
package com.obviro.common.domain;

import java.io.Serializable;
import java.util.Collection;

/**
 * Stores and loads the aggregates of one type.
 */
public interface IRepository<T> {

	void add(T aggregate);

	void addAll(Collection<? extends T> aggregates);

	T get(Serializable id);

	void remove(T aggregate);
}
