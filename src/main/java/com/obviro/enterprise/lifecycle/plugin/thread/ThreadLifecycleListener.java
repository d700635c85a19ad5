/*
 * Marks listener classes so ThreadLifecyclePlugin.initialize finds them through the SezPoz index.
 */
package com.obviro.enterprise.lifecycle.plugin.thread;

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
public @interface ThreadLifecycleListener
{
  // Scopes the class is registered under; SERVICE unless set.
  ThreadScope[] scopes() default {ThreadScope.SERVICE};
  
  // Void.class means the annotated class itself is registered.
  Class<?> lookupIface() default Void.class;
}
