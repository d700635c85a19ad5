/*
 * Binds one Hibernate session per thread through a ThreadLocal, together with an optional
 * HibernateUnitOfWork. Each constructor opens a session, stores the context in the thread slot and
 * hands it to the rule engine. get() only reads the slot, while getOrCreate() builds a context
 * when the slot is empty. checkOpen, run by the session-facing methods, rebinds the context and
 * reopens a closed session, so a context used after close() starts a fresh session.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.core.ejb.ruleengine.OWRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineLocal;

import javax.annotation.concurrent.ThreadSafe;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

@ThreadSafe
public class HibernatePersistenceContext implements IClosablePersistenceContext {
    /**
     * Holds the current thread's context; close() clears it.
     */
    protected static final ThreadLocal<HibernatePersistenceContext> contexts =
            new ThreadLocal<HibernatePersistenceContext>();

    HibernateUnitOfWork unitOfWork;
    private volatile Session session;

    private final static Logger LOG = Logger.getLogger(HibernatePersistenceContext.class);

    private HibernatePersistenceContext() {
        session = Factory.getInstance(SessionFactory.class).openSession();
        contexts.set(this);
        registerWithListeners();

    }

    HibernatePersistenceContext(HibernateUnitOfWork unitOfWork) {
        this.unitOfWork = unitOfWork;
        session = Factory.getInstance(SessionFactory.class).openSession();
        contexts.set(this);
        registerWithListeners();
    }

    public static HibernatePersistenceContext get() {
        return contexts.get();
    }

    public static HibernatePersistenceContext getOrCreate() {
        HibernatePersistenceContext context = contexts.get();
        // The constructor stores the new context in contexts, so a later call on this thread
        // returns the same one.
        return context == null ? new HibernatePersistenceContext() : context;
    }

    @Override
    public void attach(Object entity) {
        checkOpen();
        checkForUnitOfWork();
        // Session.update reattaches a detached entity to this session; a unit of work is created
        // first if none exists.
        session.update(entity);
    }

    private void checkOpen() {
        // Rebinding here lets a context kept after close() become the thread's context again.
        if (contexts.get() == null) {
            contexts.set(this);
        }
        try {
            if (session == null || !session.isOpen()) {
                session = Factory.getInstance(SessionFactory.class).openSession();
            }
        }
        catch (Throwable t) {
            LOG.error("Could not open a session - ", t);
            // The failure is logged and rethrown unchanged.
            throw t;
        }
    }

    private void checkForUnitOfWork() {
        if (unitOfWork == null) {
            unitOfWork = new HibernateUnitOfWork(this);
        }
    }

    @Override
    public void clear() {
        checkOpen();
        session.clear();
    }

    @Override
    public void close() {
        try {
            if (session != null && session.isOpen()) {
                session.close();
            }
        }
        finally {
            // The finally block clears the session and the thread binding even if closing throws;
            // the unit of work is kept but loses its transaction.
            session = null;
            contexts.set(null);
            if (unitOfWork != null) {
                unitOfWork.setTransaction(null);
            }
        }

    }

    @Override
    public void detach(Object entity) {
        checkOpen();
        session.evict(entity);
    }

    private void registerWithListeners() {
        try {
            final OWRuleEngine ruleEngine = OWRuleEngineLocal.getRuleEngine();
            // With no rule engine, or an IllegalStateException from the lookup, construction
            // carries on without registering.
            if (ruleEngine != null) {
                ruleEngine.setPersistenceContext(this);
            }
        }
        catch (IllegalStateException e) {
            // ignore
        }
    }

    @Override
    public Session getSession() {
        checkOpen();
        return session;
    }

    @Override
    public boolean activeUnitOfWork() {
        return unitOfWork != null && unitOfWork.activeTrancsaction();
    }

    // for internal use only..
    Session getSessionInternal() {
        checkOpen();
        return session;
    }

    void setUnitOfWork(HibernateUnitOfWork unitOfWork) {
        this.unitOfWork = unitOfWork;
    }

    HibernateUnitOfWork getUnitOfWork() {
        return unitOfWork;
    }

    HibernateUnitOfWork getOrCreateUnitOfWork() {
        if (unitOfWork == null) {
            unitOfWork = new HibernateUnitOfWork(this);
        }
        unitOfWork.getTransaction();// just to start transaction
        return unitOfWork;
    }
}
