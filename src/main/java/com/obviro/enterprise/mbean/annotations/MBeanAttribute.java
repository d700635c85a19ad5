/*
 * Runtime annotation for fields or methods, with readable, writable and description settings.
 */
package com.obviro.enterprise.mbean.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface MBeanAttribute
{
  // readable and writable both default to true.
  boolean readable() default true;
  
  boolean writable() default true;
  
  String desc() default "";
}
