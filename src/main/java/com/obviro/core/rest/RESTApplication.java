/*
 * Jersey application configuration that scans the core and auth packages, registers TokenFilter
 * for every request, then adds each REST package listed in the server configuration.
 */
package com.obviro.core.rest;

import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.evbelix.core.rest.RestPackage;

import java.util.List;

import org.apache.log4j.Logger;
import org.glassfish.jersey.server.ResourceConfig;

public class RESTApplication extends ResourceConfig implements IRESTDefs {
	
	
	private static Logger log4j = Logger.getLogger(RESTApplication.class);

	
	public RESTApplication() {
		log4j.info("Loading REST web-service resources...");
		addResources();
	}

	
	private void addResources() {
		// The built-in packages and the filter are registered before the configuration is read, so
		// if that lookup or cast fails the exception is only printed and the core endpoints still
		// load.
		try {
			// add the base provider package
			packages(IRESTDefs.BASE_PROVIDER_PACKAGE);
			// add the auth provider package
			packages(IRESTDefs.AUTH_PROVIDER_PACKAGE);
			// add the filter to intercept all REST calls, looking for the auth token
			register(TokenFilter.class);
			// add each configured rest package
			List<RestPackage> packageList = (List<RestPackage>) ConfigurationMgr.getInstance().getConfigData(RestPackage.class.getName());
			for (RestPackage restPackage : packageList) {
				String restPackageName = restPackage.getPackageName();
				log4j.info("Registering REST package " + restPackageName);
				packages(restPackageName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
