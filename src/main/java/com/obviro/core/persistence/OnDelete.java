/*
 * Runtime-retained marker on a field or getter that names the database action for its foreign key,
 * so schema mapping can read it by reflection.
 */
package com.obviro.core.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on the field or getter of a to-one association: with CASCADE the foreign key is created
 * with "on delete cascade" (see DomainBinder).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface OnDelete
{
  OnDeleteAction value();
}
