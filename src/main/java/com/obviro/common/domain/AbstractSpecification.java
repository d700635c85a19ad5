package com.obviro.common.domain;

/**
 * Base class of specifications; see Specifications for combining them.
 */
public abstract class AbstractSpecification<T> implements ISpecification<T> {
}
