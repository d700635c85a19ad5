/*
 * Runtime-visible class annotation that lists an entity's key property names in key order; value
 * has no default, so every use must give one.
 */
package com.obviro.common.domain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the key properties of a natural-keyed entity, in key order. Not inherited: EntityTypes
 * reads each class of the hierarchy, superclass keys first.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Key {

	String[] value();
}
