/*
 * Persistence context over a Hibernate Session; attach and detach move entities in and out of it.
 */
package com.obviro.common.domain;

import org.hibernate.Session;

/**
 * The session a thread works in, with its unit of work; close ends both.
 */
public interface IClosablePersistenceContext {

	void attach(Object entity);

	void detach(Object entity);

	void clear();

	void close();

	Session getSession();

	boolean activeUnitOfWork();
}
