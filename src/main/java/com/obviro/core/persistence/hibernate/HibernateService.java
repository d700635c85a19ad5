/*
 * Gives repositories and services the Hibernate session supplied by Factory, plus HQL and SQL
 * queries on it.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IUnitOfWork;

import javax.annotation.concurrent.ThreadSafe;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

@ThreadSafe
public abstract class HibernateService {

    protected Session getSession() {
        return Factory.getInstance(Session.class);
    }

    protected Session beginUnitOfWork() {
        // Session of the IUnitOfWork that Factory supplies; query and sqlQuery use getSession
        // instead.
        return Factory.getInstance(IUnitOfWork.class).getSession();
    }

    protected Query query(String hql) {
        return getSession().createQuery(hql);
    }

    protected SQLQuery sqlQuery(String sql) {
        return getSession().createSQLQuery(sql);
    }
}
