package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.IAggregateRoot;
import com.obviro.common.domain.IRepository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.List;
import java.util.zip.CRC32;

import javax.annotation.concurrent.ThreadSafe;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;

/**
 * Must be subclassed with a concrete type argument. The aggregate type is read from the runtime
 * class's generic superclass, so direct instantiation fails with ClassCastException.
 */
@ThreadSafe
public class HibernateRepository<T extends IAggregateRoot<?>> extends HibernateService
        implements IRepository<T> {

    protected final Class<T> aggregateType;
    protected final Logger log;

    public HibernateRepository() {
        log = Logger.getLogger(getClass());
        aggregateType = findAggregateType();
    }

    @Override
    public void add(T aggregate) {
        if (aggregate == null) {
            return; // Do nothing. Would be a waste of time.
        }
        // Writes go through the unit-of-work session, while reads use getSession().
        beginUnitOfWork().saveOrUpdate(aggregate);
    }

    @Override
    public void addAll(Collection<? extends T> aggregates) {
        if (aggregates == null || aggregates.size() == 0) {
            return; // Do nothing. Would be a waste of time.
        }
        final Session session = beginUnitOfWork();
        for (IAggregateRoot<?> entry : aggregates) {
            session.saveOrUpdate(entry);
        }
    }

    public boolean contains(T aggregate) {
        return getSession().contains(aggregate);
    }

    public List<T> find() {
        return findAll();
    }

    @Override
    public T get(Serializable id) {
        // A missing id yields null, because Class.cast accepts null.
        return aggregateType.cast(getSession().get(aggregateType, id));
    }

    @Override
    public void remove(T aggregate) {
        beginUnitOfWork().delete(aggregate);
    }

    /**
     * Calculates a CRC32 checksum for the results of the specified Query.
     * 
     * @param query
     *            Query whose results should be checksum-ed.
     * @return CRC32 checksum value, represented as a non-negative number
     *         smaller than <tt>2^32</tt>. This is not to be used for
     *         security reasons. Returns <tt>0</tt> if the checksum cannot be
     *         computed.
     */
    protected long checksum(Query query) {
        // Dump the Hibernate results to a ByteArrayOutputStream
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The value depends on the serialized result list. Every element must be Serializable, or
        // NotSerializableException makes the result 0. The same rows in a different order give a
        // different checksum.
        try {
            final ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(query.list());
            oos.flush();
        }
        catch (IOException exception) {
            return 0L;
        }

        // Calculate its CRC32 checksum
        final CRC32 crc32 = new CRC32();
        crc32.update(baos.toByteArray());
        return crc32.getValue();
    }

    /**
     * Counts results available in the specified Criteria by turning it to a
     * "row count".
     * <p>
     * Warning: The Criteria result will always have a value, so don't use this
     * as a test for existence.
     * 
     * @param criteria
     *            Criteria to check.
     * @return Number of entities matching the specified Criteria.
     */
    protected long count(final Criteria criteria) {
        // Use the "row count" projection
        criteria.setProjection(Projections.rowCount());
        // Get the value
        return (Long) criteria.uniqueResult();
    }

    /**
     * Creates a Criteria object for this repository. Useful if you need to do
     * some custom work first and that cannot be embedded in repository methods.
     * 
     * @return Criteria for this repository.
     */
    protected Criteria criteria() {
        // A new Criteria on every call, so criterions added to one do not leak into the next.
        return getSession().createCriteria(aggregateType);
    }

    /**
     * Tests existence of results for a custom query specified a Query. This
     * takes e.g. advantage of setFetchSize when testing the existence of
     * results.
     * 
     * @param query
     *            Query object of the query to test.
     * @return Whether query results exist.
     */
    protected boolean exists(final Query query) {
        // setMaxResults(1) keeps uniqueResult from throwing when several rows match. A single
        // selected value that is null counts as absent.
        return query.setFetchSize(1).setMaxResults(1).uniqueResult() != null;
    }

    /**
     * @see #find(Criterion...)
     */
    protected T find(final Criteria criteria, final Criterion... criterions) {
        // A null varargs array is allowed. Criterions are added to the passed Criteria, which is
        // changed in place.
        if (criterions != null) {
            for (Criterion criterion : criterions) {
                criteria.add(criterion);
            }
        }
        // Throws NonUniqueResultException if several rows match, and ClassCastException if the
        // criteria projects something other than the aggregate.
        return aggregateType.cast(criteria.uniqueResult());
    }

    /**
     * Finds a unique entity that matches given Criterions. Beware, it will
     * throw an exception if several entities match the criterions!
     * 
     * @param criterions
     *            Criterions of the entity to return.
     * @return Entity or null if it couldn't be found.
     */
    protected T find(final Criterion... criterions) {
        return find(criteria(), criterions);
    }

    /**
     * @see #findAll(Criterion...)
     */
    protected List<T> findAll(final Criteria criteria, final Criterion... criterions) {
        if (criterions != null) {
            for (Criterion criterion : criterions) {
                criteria.add(criterion);
            }
        }
        return (List<T>) criteria.list();
    }

    /**
     * Finds entities that match given Criterions.
     * 
     * @param criterions
     *            Criterions of the entities to return.
     * @return Matching entities.
     */
    protected List<T> findAll(final Criterion... criterions) {
        return findAll(criteria(), criterions);
    }

    /**
     * Finds the aggregate type of this class.
     * 
     * @return Aggregate type of this class.
     */
    @SuppressWarnings("unchecked")
    Class<T> findAggregateType() {
        // Takes the first type argument of the runtime class's direct superclass. For
        // AccountRepository extends HibernateRepository<Account>, the result is Account.
        Type type =
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Lookup in generic superclasses if the parameterized type is a type
        // variable
        if (type instanceof TypeVariable<?>) {
            // If that argument is a type variable, the first bound of the declaring class's first
            // type parameter is used. For Base<A extends Account>, the result is Account.
            type =
                    ((TypeVariable<?>) type).getGenericDeclaration().getTypeParameters()[0]
                            .getBounds()[0];
        }
        return (Class<T>) type;
    }
}
