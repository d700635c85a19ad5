/*
 * Finds and deletes entities by OID through the current Hibernate session.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.IBaseEntity;
import com.obviro.common.domain.IEntityPersistenceService;
import com.obviro.common.domain.OIDCreator;

import java.util.List;

import javax.annotation.concurrent.ThreadSafe;

import org.hibernate.criterion.Restrictions;

@ThreadSafe
public class EntityPersistenceService extends PersistenceService implements IEntityPersistenceService {

    public EntityPersistenceService() {
    }

    @Override
    public <T extends IBaseEntity<T>> T findByOid(Class<T> type, String oid) {
        if (type != null) {
            // idEq matches the mapped identifier; uniqueResult returns null for no row and throws
            // if several rows match.
            return (T) getSession().createCriteria(type).add(Restrictions.idEq(oid)).uniqueResult();
        }
        else {
            // Without a type, the entity name comes from OIDCreator.classNameFromOid and the OID
            // is bound as the oid parameter.
            return (T) query("SELECT e FROM " + OIDCreator.classNameFromOid(oid) + " as e WHERE e.oid = :oid")
                            .setParameter("oid", oid).uniqueResult();
        }
    }

    @Override
    public <T extends IBaseEntity<T>> List<T> findByOids(Class<T> type, List<String> oids) {
        return (List<T>) getSession().createCriteria(type).add(Restrictions.in("oid", oids)).list();
    }

    @Override
    public <T extends IBaseEntity<T>> void deleteByOid(Class<T> type, String oid) {
        T entity = findByOid(type, oid);
        // An OID that matches nothing makes the delete a no-op.
        if (entity != null) {
            super.remove(entity);
        }
    }
}
