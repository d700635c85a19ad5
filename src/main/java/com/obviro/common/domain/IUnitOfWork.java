/*
 * Contract for a unit of work: commit or roll back, share named attributes between its steps, hand
 * out its Hibernate Session, and open child units that fall back to it for attributes.
 */
package com.obviro.common.domain;

import org.hibernate.Session;

/**
 * A transaction of work on the domain, with attributes the work shares.
 */
public interface IUnitOfWork {

	/**
	 * A new unit of work whose attribute lookups fall back to this one.
	 */
	IUnitOfWork createChild();

	void commit();

	void rollback();

	void setAttribute(String name, Object object);

	<T> T getAttribute(String name);

	void removeAttribute(String name);

	Session getSession();
}
