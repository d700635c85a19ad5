/*
 * Carries the numeric id of the domain an entity belongs to.
 */
package com.obviro.common.domain;

/**
 * An entity that belongs to a domain; the id is set on insert from the current user's domain
 * unless the class is annotated ByPassAutoDomainAssignment.
 */
public interface IDomainEntity {

	long getDomainId();

	void setDomainId(long domainId);
}
