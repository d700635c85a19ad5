/*
 * Entity contract whose identity is a String oid, as BaseEntity implements it.
 */
package com.obviro.common.domain;

/**
 * An entity identified by its oid.
 */
public interface IBaseEntity<T> extends IEntity<T> {

	String getOid();
}
