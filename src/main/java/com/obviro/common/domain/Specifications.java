package com.obviro.common.domain;

/**
 * Domain Model Notes: A Specification defines parameters such that an object
 * that is being worked on must satisfy them.
 * 
 * 
 */
public final class Specifications {
	/**
	 * Utility Class
	 */
	private Specifications() {
	}
	/**
	 * andSpec combining specifications
	 * @param spec1 Specification One
	 * @param spec2 Specification Two
	 * @return specification andSpec combining specifications
	 */
	public static <T> ISpecification<T> and(final ISpecification<T> spec1, final ISpecification<T> spec2) {
		// Short-circuits, so spec2 is not evaluated when spec1 is false.
		return new AbstractSpecification<T>() {
			
			/**
			 * isSatisfiedBy
			 * @param candidate T
			 * @return boolean isSatisfiedBy
			 */
			@Override
			public boolean isSatisfiedBy(T candidate) {
				// Both specifications are evaluated again on every call, because nothing is
				// cached.
				return spec1.isSatisfiedBy(candidate) && spec2.isSatisfiedBy(candidate);
			}
		};
	}

	/**
	 * or combining specifications
	 * @param spec1 Specification One
	 * @param spec2 Specification Two
	 * @return the specification or combining specifications
	 */
	public static <T> ISpecification<T> or(final ISpecification<T> spec1, final ISpecification<T> spec2) {
		// Short-circuits, so spec2 is not evaluated when spec1 is true.
		return new AbstractSpecification<T>() {
			
			/**
			 * isSatisfiedBy
			 * @param candidate T
			 * @return boolean I satisfied by
			 */
			@Override
			public boolean isSatisfiedBy(T candidate) {
				return spec1.isSatisfiedBy(candidate) || spec2.isSatisfiedBy(candidate);
			}
		};
	}
	
	/**
	 * Not The Specifications
	 * @param spec Specification
	 * @return the negated specification
	 */
	public static <T> ISpecification<T> not(final ISpecification<T> spec) {
		return new AbstractSpecification<T>() {
			
			/**
			 * isSatisfiedBy
			 * @param candidate T
			 * @return boolean is Satisfied By
			 */
			@Override
			public boolean isSatisfiedBy(T candidate) {
				// Any exception from the wrapped specification propagates unchanged.
				return !spec.isSatisfiedBy(candidate);
			}
		};
	}
	
}
