/*
 * Defines an annotation that can be placed only on parameters and is kept at run time, so
 * reflection can read it when the program runs.
 */
package com.obviro.enterprise.mbean.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name shown for a parameter of an MBean operation.
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Name
{
  // This element has no default, so every use of the annotation must supply a string.
  String value();
}
