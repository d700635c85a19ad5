/*
 * Annotation kept at runtime on types that records artifact id, group id and version, all
 * required.
 */
package com.obviro.core.build;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MetaInfo {
	  String artifactId();
	  String groupId();
	  String version();
	}
