/*
 * Declares one call that ties a domain ID to a subject.
 */
package com.obviro.transport.messaging;

import javax.security.auth.Subject;

/**
 * Domain (object-level security) service: ties a domain to a subject before work runs as it.
 */
public interface IDomains {

	void associateDomainToSubject(Subject subject, long domainId);
}
