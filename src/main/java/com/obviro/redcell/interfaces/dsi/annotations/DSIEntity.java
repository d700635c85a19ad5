/*
 * Kept at runtime and placed on classes; both elements are required, since neither has a default.
 */
package com.obviro.redcell.interfaces.dsi.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the inventory entity type and object class that a model class is stored as.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DSIEntity {
    String entityType();

    String objectClass();
}
