/*
 * Marks a class as an installer plugin, recording its type, class name, name, the stages it is
 * available in, dependencies and properties. SezPoz indexing lets the marked classes be found from
 * an index built at compile time.
 */
package com.obviro.common.installer;

import net.java.sezpoz.Indexable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Documented
@Target(ElementType.TYPE)

@Indexable
public @interface IAPlugin {
	public abstract String type() default "action";

	public abstract String className();

	public abstract String name();

	/**
	 * The default lists all five stages in one comma-separated string.
	 */
	public abstract String available() default "preinstall, install, postinstall, preuninstall, postuninstall";

	public abstract String[] dependencies() default {};

	public abstract String[] properties() default {};
}
