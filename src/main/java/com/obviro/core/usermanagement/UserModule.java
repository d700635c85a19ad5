package com.obviro.core.usermanagement;

import com.obviro.common.binder.AbstractModule;

public class UserModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(IUserService.class).to(UserService.class);
		// Both user interfaces are served by the same UserService class.
		bind(IDomainUserService.class).to(UserService.class);
		bind(IRoleService.class).to(RoleService.class);
	}

}
