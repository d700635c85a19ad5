/*
 * Runtime-visible class annotation indexed by SezPoz, so annotated implementations can be listed
 * from the index; value is the repository interface they implement.
 */
package com.obviro.common.domain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.java.sezpoz.Indexable;

/**
 * Marks the implementation that DomainModule binds to the repository interface given as value.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Indexable
@Documented
public @interface Repository {

	Class<?> value();
}
