/*
 * Predicate contract: isSatisfiedBy tells whether a candidate meets one condition.
 */
package com.obviro.common.domain;

/**
 * A condition a candidate object must satisfy.
 */
public interface ISpecification<T> {

	boolean isSatisfiedBy(T candidate);
}
