/*
 * Retained at runtime and indexed through SezPoz, so the marked module classes can be listed
 * without scanning the classpath; target names every deployment the module is installed on.
 */
package com.obviro.common.binder;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.java.sezpoz.Indexable;

/**
 * Marks an IModule (with a public no-arg constructor) that IndexModule installs on the listed
 * deployment targets.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Indexable
@Documented
public @interface Module {

	enum DeploymentTarget {
		AppServer, MedServer, Client
	}

	DeploymentTarget[] target();
}
