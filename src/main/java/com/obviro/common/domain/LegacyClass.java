/*
 * Runtime-visible class annotation that names the legacy class whose oid sequence an entity uses,
 * plus an optional name of a field that also receives the oid.
 */
package com.obviro.common.domain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity whose oids come from the legacy sequence of the named class; a key names the
 * field that also receives the oid.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LegacyClass {

	String name();

	String key() default "";
}
