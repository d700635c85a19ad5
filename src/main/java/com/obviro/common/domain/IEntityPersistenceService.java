package com.obviro.common.domain;

import java.util.List;

/**
 * A persistence service for entities identified by oid.
 */
public interface IEntityPersistenceService extends IPersistenceService {

	/**
	 * With a null type, the class is read from the oid.
	 */
	<T extends IBaseEntity<T>> T findByOid(Class<T> type, String oid);

	<T extends IBaseEntity<T>> List<T> findByOids(Class<T> type, List<String> oids);

	<T extends IBaseEntity<T>> void deleteByOid(Class<T> type, String oid);
}
