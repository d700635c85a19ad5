package com.obviro.core.usermanagement;

import com.obviro.common.binder.AbstractModule;
import com.obviro.transport.messaging.IDomains;
import com.obviro.transport.messaging.IRemoteCaller;
import com.obviro.transport.messaging.SubjectDomains;

public class UserModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(IUserService.class).to(UserService.class);
		// Both user interfaces are served by the same UserService class.
		bind(IDomainUserService.class).to(UserService.class);
		bind(IRoleService.class).to(RoleService.class);
		// The domain a subject runs in: set by the scheduler, read by the user services.
		bind(IDomains.class).to(SubjectDomains.class);
		bind(IRemoteCaller.class).to(SubjectDomains.class);
	}

}
