/*
 * Wraps a Hibernate transaction as a unit of work tied to a HibernatePersistenceContext. Each
 * constructor either creates a context or adopts one, begins a transaction on its session, and
 * registers the instance with the rule engine when one is reachable. get and getOrCreate resolve
 * the unit of work through the thread's context. commit and rollback end the transaction and clear
 * the field, so the next getTransaction begins a fresh one. Attributes are kept per instance, and
 * lookups fall back to the parent unit of work.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.IUnitOfWork;
import com.obviro.core.ejb.ruleengine.OWRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineLocal;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.ThreadSafe;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * IUnitOfWork implementation based on Hibernate Sessions.
 */
@ThreadSafe
public class HibernateUnitOfWork implements IUnitOfWork {

	private final Map<String, Object> attributes = new HashMap<String, Object>();
	private final IUnitOfWork parent;
	
	/**
	 * Volatile so that a transaction set or cleared by one thread is seen by others; commit and
	 * rollback always reset it to null in their finally blocks.
	 */
	private volatile Transaction transaction;
	final HibernatePersistenceContext persistenceContext;
	
	private static final Logger LOG = Logger.getLogger(HibernateUnitOfWork.class);
	
	private HibernateUnitOfWork() {
		this.parent = null;
		this.persistenceContext = new HibernatePersistenceContext(this);
		getTransaction();
		registerWithListeners();
	}
	
	private HibernateUnitOfWork(final IUnitOfWork parent) {
		this.parent = parent;
		this.persistenceContext = new HibernatePersistenceContext(this);
		getTransaction();
		registerWithListeners();
	}
	
	/**
	 * Adopts an existing context instead of creating one; a unit of work built this way has no
	 * parent for attribute fallback.
	 */
	HibernateUnitOfWork(HibernatePersistenceContext context) {
		this.parent = null;
		this.persistenceContext = context;
		getTransaction();
		registerWithListeners();
	}

	//return the unit of work for the current thread...or null, if one does not exist
	public static IUnitOfWork get() {
		
		HibernatePersistenceContext context = HibernatePersistenceContext.get();
		
		return context == null ? null : context.getUnitOfWork();
		
	}
	
	//will create new unit of work if this thread does not have one
	public static HibernateUnitOfWork getOrCreate() {
		
		HibernatePersistenceContext context = HibernatePersistenceContext.get();
		
		// With no context for the thread, a new unit of work creates its own context; otherwise
		// the context decides whether to reuse or create one.
		return context == null ? new HibernateUnitOfWork() : context.getOrCreateUnitOfWork();
		
	}
	
	@Override
	public IUnitOfWork createChild() {
		// A child is allowed only while the thread has no current unit of work; otherwise this
		// throws before anything is built.
		if (get() != null)
			throw new RuntimeException("A unit of work already exists for the current thread");
		return new HibernateUnitOfWork(this);
	}
	
	@Override
	public void commit() {
		try {
			// The state checks make commit a no-op when there is no transaction or it already
			// ended, so a second commit call does not fail.
			if (transaction != null && !transaction.wasCommitted() && !transaction.wasRolledBack())
				transaction.commit();
		} catch (HibernateException e) {
			LOG.error("Rolling Back Transaction -> Exception caught during commit: " + e.getMessage(), e);
			// On a failed commit the transaction is rolled back and the original exception is
			// rethrown to the caller.
			rollback();
			throw e;
		} finally {
			transaction = null;
		}
	}
	
	@Override
	public void rollback() {
		try {
			if (transaction != null && !transaction.wasCommitted() && !transaction.wasRolledBack())
				transaction.rollback();
		} finally {
			transaction = null;
		}
	}

	@Override
	public void setAttribute(String name, Object object) {
		attributes.put(name, object);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttribute(String name) {
		Object object = attributes.get(name);
		
		// A missing or null local value falls back up the parent chain, so a child without "x"
		// returns its parent's "x". removeAttribute only touches the local map, so a parent's
		// value stays visible afterwards.
		if (object == null && parent != null)
			return parent.getAttribute(name);
		
		return (T) object;
	}
	
	@Override
	public void removeAttribute(String name) {
		attributes.remove(name);
	}
	
	private void registerWithListeners() {
		//register me with rule engine
		try {
			OWRuleEngine ruleEngine = OWRuleEngineLocal.getRuleEngine();
			if (ruleEngine != null)
				ruleEngine.setUnitOfWork(this);
		} catch (IllegalStateException e1) {
			//rule engine not available - just continue
		}
	}

	void setTransaction(Transaction txn) {
		this.transaction = txn;
	}
	
	Transaction getTransaction() {
		// Begins a new transaction when none exists or the current one is no longer active, for
		// example after commit cleared the field.
		if (transaction == null || !transaction.isActive()) {
			// Thread is not in transaction: create a transaction and
			// mark it as begin, so that transaction can be committed
			// by UnitOfWork.commit() later
			beginTransaction();
		}
		return transaction;
	}
	
	boolean activeTrancsaction(){
		if(transaction == null || !transaction.isActive()){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Synchronized on this instance; the session used is the context's internal one, not
	 * getSession.
	 */
	synchronized void beginTransaction(){
		setTransaction(this.persistenceContext.getSessionInternal().beginTransaction());
	}

	@Override
	public Session getSession() {
		return this.persistenceContext.getSession();
	}
}
