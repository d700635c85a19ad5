/*
 * Describes the access an entity grants: which resource, by an identifier of type T, and what kind
 * of resource it is.
 */
package com.obviro.common.domain;

/**
 * An entity that grants a domain access to a resource; its creation and deletion are published as
 * DomainAccessEntityEvent.
 */
public interface IDomainAccessEntity<T> {

	/**
	 * The resource the access is for, e.g. its oid.
	 */
	T getDomainAccessIdentifier();

	String getDomainAccessResourceType();
}
