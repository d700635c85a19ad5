/*
 * Generic persistence contract over Hibernate: entities are added, removed and updated, and
 * queries go through Criteria objects that criteria makes and count counts.
 */
package com.obviro.common.domain;

import java.util.List;

import org.hibernate.Criteria;

/**
 * Stores, finds and counts entities of any type; writes go through the current unit of work.
 */
public interface IPersistenceService {

	<T extends IEntity<T>> T add(T t);

	<T extends IEntity<T>> List<T> addAll(List<T> array);

	<T extends IEntity<T>> void remove(T t);

	<T extends IEntity<T>> void update(T t);

	<T extends IEntity<T>> boolean contains(T t);

	/**
	 * At most max entities; -1 for all.
	 */
	<T extends IEntity<T>> List<T> find(Class<T> entityClass, int max);

	<T extends IEntity<T>> long count(Class<T> entityClass);

	long count(Criteria criteria);

	<T extends IEntity<T>> Criteria criteria(Class<T> clazz);
}
