/*
 * Runtime type annotation that carries one required Class value.
 */
package com.obviro.enterprise.mbean.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MBeanBinding
{
  // Unlike MBean this annotation is not Indexable, so Index.load cannot list the classes that
  // carry it.
  Class<?> value();
}
