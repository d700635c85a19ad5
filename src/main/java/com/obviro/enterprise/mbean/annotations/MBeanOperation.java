/*
 * Runtime annotation for methods, giving an Impact and a description.
 */
package com.obviro.enterprise.mbean.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MBeanOperation
{
  // UNKNOWN, whose code is 3, unless set.
  Impact impact() default Impact.UNKNOWN;
  
  String desc() default "";
}
