package com.obviro.core.config;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.binder.IndexModule;
import com.obviro.common.domain.DomainModule;
import com.obviro.core.messaging.MessagingModule;
import com.obviro.core.security.SecurityModule;
import com.obviro.core.usermanagement.UserModule;
import com.obviro.enterprise.deploy.IDeployerService;
import com.obviro.enterprise.deploy.internal.DeployerServiceImpl;
import com.obviro.enterprise.lifecycle.internal.LifecycleModule;
import com.obviro.server.ServerModule;

/**
 * The program's module, loaded by OWLaunchV2 (clients and tools) and OWPropLoader (server). MBean
 * interfaces (@MBeanBinding) and the MBeanServer are bound later by MBeanDeployer.
 */
public class OWModule extends AbstractModule {

	@Override
	protected void configure() {
		install(new ServerModule());
		install(new SecurityModule());
		install(new UserModule());
		install(new MessagingModule());
		install(new DomainModule());
		install(new IndexModule());
		bind(IDeployerService.class).to(DeployerServiceImpl.class);
		// Last: on an application server it builds the lifecycle plugins, which may use the
		// bindings above.
		install(new LifecycleModule());
	}
}
