/*
 * Fetches a Configuration from Factory and registers every given annotated class on it, in
 * argument order; with no arguments it registers nothing.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.Factory;

import org.apache.log4j.Logger;
import org.hibernate.cfg.Configuration;

public class ConfigurationUtil {

	protected static final Logger LOG = Logger
			.getLogger(ConfigurationUtil.class);

	public static void addAnnotatedClasses(Class<?>... annotatedClasses) {
		Configuration configuration = Factory.getInstance(Configuration.class);
		for (Class<?> c : annotatedClasses) {
			configuration.addAnnotatedClass(c);
		}
	}

}
