/*
 * Runtime annotation for MBean classes; it is Indexable, so Index.load can list the classes that
 * carry it, and its members hold settings for each class.
 */
package com.obviro.enterprise.mbean.annotations;

import com.obviro.enterprise.base.Deployment;
import net.java.sezpoz.Indexable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Indexable
@Documented
public @interface MBean
{
  // Defaults to the AppServer deployment only.
  Deployment[] target() default {Deployment.AppServer};
  
  String desc() default "";
  
  // true unless it is set.
  boolean autoStart() default true;
  
  String name() default "";
  
  // Empty unless set; each entry is a plain string.
  String[] dependencies() default {};
  
  boolean exclude() default false;
}
