/*
 * Assembles the program's bindings. It installs the server, security, user, messaging, domain,
 * persistence and index modules, then binds the deployer and job service interfaces to their
 * implementations. It also exposes a single IOWBOMClient and installs the lifecycle module last.
 */
package com.obviro.core.config;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.binder.IProvider;
import com.obviro.common.binder.IndexModule;
import com.obviro.common.binder.ProvisionException;
import com.obviro.common.domain.DomainModule;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.job.interfaces.IJobService;
import com.obviro.core.job.persistence.JobService;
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
		install(new com.obviro.core.persistence.hibernate.PersistenceModule());
		install(new IndexModule());
		bind(IDeployerService.class).to(DeployerServiceImpl.class);
		bind(IJobService.class).to(JobService.class);
		// One BOM client for the process, of the kind OWBOMClientUtility picks: the fat client on
		// the server or while no server is ready, else the EJB client.
		bind(IOWBOMClient.class).toProvider(new BOMClientProvider()).asSingleton();
		// Last: on an application server it builds the lifecycle plugins, which may use the
		// bindings above.
		install(new LifecycleModule());
	}

	/**
	 * Passes itself, as an IOWBOMInternalUseMarker, to OWBOMClientUtility. It turns an
	 * OWBOMAPIException into a ProvisionException with the original as its cause, so the failure
	 * surfaces when the binder calls get.
	 */
	static class BOMClientProvider implements IProvider<IOWBOMClient>, IOWBOMInternalUseMarker {

		public IOWBOMClient get() {
			try {
				return OWBOMClientUtility.getIOWBOMClient(this);
			} catch (OWBOMAPIException e) {
				throw new ProvisionException(e);
			}
		}
	}
}
