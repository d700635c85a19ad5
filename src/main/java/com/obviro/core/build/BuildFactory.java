/*
 * Looks up components through the binder Factory and falls back to plain defaults when none is
 * bound.
 */
package com.obviro.core.build;

import com.obviro.common.binder.ConfigurationException;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.ProvisionException;

import org.apache.log4j.Logger;

public class BuildFactory {

	public static final String PROP_MAVEN_BUILD = "build.mvn";
	
	public static <T> T get(Class<T> pClass) {
		try {
			// Binding or provisioning failures give null, so each caller checks for null.
			return Factory.getInstance(pClass); 
		} catch (ConfigurationException | ProvisionException e) { 
			return null;
		}
	}
	
	public static boolean isMavenBuild() {
		return Boolean.getBoolean(PROP_MAVEN_BUILD);
	}
	
	public static void logInfo(Object obj, String msg) {
		MetaBuildHelper h = get(MetaBuildHelper.class);
		if(h != null ) {
			// With a helper, the class name prefixes the message; otherwise log4j logs under obj's
			// class.
			h.logInfo(obj.getClass().getName() + ": " +msg);
		} else {
			Logger.getLogger(obj.getClass()).info(msg);
		}
		
	}
	
	public static boolean isWebEnabled() {
		// True unless build.mvn is "true" and a helper is bound, in which case the helper decides.
		if(isMavenBuild()) {
			MetaBuildHelper h = get(MetaBuildHelper.class);
			if(h != null ) {
				return h.isFormWebGenerationEnabled();
			}
		}
		return true;
	}

}
