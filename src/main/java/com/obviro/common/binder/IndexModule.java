/*
 * Scans the SezPoz index of classes annotated with Module and installs each one whose declared
 * targets include the deployment target detected for this process. Each module is created through
 * its no-argument constructor and cast to IModule; if one fails to load, the error is logged and
 * the rest still install.
 */
package com.obviro.common.binder;

import com.obviro.common.utility.OWAppServerUtility;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;

import java.util.Arrays;

import org.apache.log4j.Logger;

public class IndexModule extends AbstractModule {
	private static final Logger LOG = Logger.getLogger(IndexModule.class);
	
	@Override
	protected void configure() {
		Module.DeploymentTarget target = deploymentTarget();
		for (IndexItem<Module, Void> item : Index.load(Module.class, Void.class)) {
			if(Arrays.asList(item.annotation().target()).contains(target)) {
				try {
					install((IModule) Class.forName(item.className()).newInstance());
				} catch (Exception e) {
					LOG.error("Failed to load module " + item.className(), e);
				}
			}
		}
	}
	
	/**
	 * The application server check runs first, then the mediation server check; Client is the
	 * fallback when neither matches.
	 */
	static Module.DeploymentTarget deploymentTarget() {
		if(OWAppServerUtility.isApplicationServer()) return Module.DeploymentTarget.AppServer;
		else if(OWAppServerUtility.isMediationServer()) return Module.DeploymentTarget.MedServer;
		else return Module.DeploymentTarget.Client;
	}
}
