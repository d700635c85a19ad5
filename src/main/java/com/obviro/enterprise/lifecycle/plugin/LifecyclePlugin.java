/*
 * Marks a lifecycle plugin class so SezPoz indexes it for LifecycleRegistry.initialize to find.
 */
package com.obviro.enterprise.lifecycle.plugin;

import com.obviro.enterprise.lifecycle.ILifecycleListener;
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
public @interface LifecyclePlugin
{
  // The listener interface this plugin serves; LifecycleRegistry uses it as the map key.
  Class<? extends ILifecycleListener<?, ?>> value();
}
