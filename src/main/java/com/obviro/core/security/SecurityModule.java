/*
 * Binder module that makes requests for ISecurityPolicyService resolve to SecurityPolicyService.
 */
package com.obviro.core.security;

import com.obviro.common.binder.AbstractModule;

public class SecurityModule extends AbstractModule
{

    @Override
    protected void configure()
    {
        bind(ISecurityPolicyService.class).to(SecurityPolicyService.class);
    }

}
