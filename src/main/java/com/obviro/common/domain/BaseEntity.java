/*
 * Mapped superclass that gives entities a String oid as their JPA id; the oid is set when the
 * object is built and compared by isIdenticalTo.
 */
package com.obviro.common.domain;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Base of entities identified by an oid, made by OIDCreator when the entity is created (from the
 * class's EntityType, if any).
 */
@MappedSuperclass
public class BaseEntity<DE extends BaseEntity<DE>> implements IBaseEntity<DE>, Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private String oid = OIDCreator.generate(getClass());

	public String getOid() {
		return oid;
	}

	public boolean isIdenticalTo(DE other) {
		return other != null && oid != null && oid.equals(other.getOid());
	}
}
