/*
 * Base class for Hibernate-backed persistence services, with save, delete, update and query
 * helpers on top of HibernateService. Writes take their session from beginUnitOfWork, while reads,
 * criteria and get use getSession. Query helpers build a Criteria for an entity class, add
 * optional restrictions, and then return one row, a list or a row count.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.IEntity;
import com.obviro.common.domain.IPersistenceService;

import java.io.Serializable;
import java.util.List;

import javax.annotation.concurrent.ThreadSafe;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;

@ThreadSafe
public abstract class PersistenceService extends HibernateService implements IPersistenceService {
	
	public PersistenceService() { }
	
	public Transaction createTransaction() {
		return getSession().beginTransaction();
	}
	
	@Override
	public <T extends IEntity<T>> T add(final T t) {
		//if no object, return the original object
		if (t == null)
			return t;
		
		final Session session = beginUnitOfWork();
		try {
			// saveOrUpdate inserts a transient entity or reattaches a detached one; the same
			// instance is returned, and the catch rethrows unchanged.
			session.saveOrUpdate(t);
			return t;
		} catch (Exception e) {
			throw e;
		}
	}
	
	@Override
	public <T extends IEntity<T>> List<T> addAll(final List<T> array) {
		//if no objects, return the original array
		if (array == null || array.size() == 0)
			return array;
		
		final Session session = beginUnitOfWork();
		for(IEntity<?> e : array){
			session.saveOrUpdate(e);
		}
		return array;
	}
	
	@Override
	public <T extends IEntity<T>> void remove(T t) {
		//if no object, return back
		if (t != null)
			beginUnitOfWork().delete(t);
	}
	
	@Override
	public <T extends IEntity<T>> void update(T t){
		//if no object, return back
		if (t != null)
			beginUnitOfWork().update(t);
	}
	
	@Override
	public <T extends IEntity<T>> boolean contains(T t) {
		if (t == null) {
			return false;
		} else {
			return getSession().contains(t);
		}
	}
	
	@Override
	public <T extends IEntity<T>> List<T> find(final Class<T> entityClass, final int max) {
		
		// Delegates to findAll with no restrictions, so a negative max returns every row.
		return findAll(entityClass, max);
		
	}
    
    @Override
    public <T extends IEntity<T>> long count(Class<T> entityClass) {
        return this.count(criteria(entityClass));
    }
    
    @Override
    public long count(Criteria criteria) {
        
        // The row-count projection replaces any projection on the given Criteria, which then
        // yields a Long count instead of entities.
        return (Long) criteria.setProjection(Projections.rowCount()).uniqueResult();
        
    }
    
    protected boolean exists(final Query query) {
        
        // Limits the query to a single row and reports whether that first result is non-null.
        return query.setFetchSize(1).setMaxResults(1).uniqueResult() != null;
        
    }
	
	protected <T extends IEntity<T>> T find(final Class<T> clazz, final Criterion ...criterion) {
		
		return find(criteria(clazz), criterion);
		
	}
	
	@SuppressWarnings("unchecked")
	protected <T extends IEntity<T>> T find(final Criteria criteria, final Criterion ...criterion) {
		
		// Restrictions are added to the passed Criteria, altering it for later use; a null array
		// adds none. uniqueResult throws when more than one row matches.
		if (criterion != null)
			for (Criterion c : criterion)
				criteria.add(c);
		
		return (T) criteria.uniqueResult();
		
	}
	
	@Override
	public <T extends IEntity<T>> Criteria criteria(Class<T> clazz) {
		return getSession().createCriteria(clazz);
	}
	
	protected <T extends IEntity<T>> List<T> findAll(final Class<T> clazz, final int max, final Criterion ...criterion) {
		
		return findAll(criteria(clazz), max, criterion);
		
	}
	
	@SuppressWarnings("unchecked")
	protected <T extends IEntity<T>> List<T> findAll(final Criteria criteria, final int max, final Criterion ...criterion) {
		
		if (criterion != null)
			for (Criterion c : criterion)
				criteria.add(c);
		
		// Any max of zero or more caps the row count; a negative max leaves the result unbounded.
		if (max > -1)
			criteria.setMaxResults(max);
		
		return criteria.list();
		
	}
	
	public <T extends IEntity<T>> T get(Class<T> cls, Serializable key) {
		
		// Session.get returns null when no row has this key.
		return (T) getSession().get(cls, key);
		
	}

	
}
