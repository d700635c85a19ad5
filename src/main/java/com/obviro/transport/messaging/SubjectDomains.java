/*
 * Stores the domain ID as a DomainPrincipal inside the subject's principal set.
 * associateDomainToSubject writes the principal, and getDomainId reads it back from the current
 * subject given by OWSecurityAPI. The order matters: a subject must be associated before work runs
 * as it, or the ID reads as -1.
 */
package com.obviro.transport.messaging;

import com.obviro.core.security.OWSecurityAPI;

import java.io.Serializable;
import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;

/**
 * Serves both domain interfaces: the domain associated to a subject is kept among the subject's
 * principals, so it travels with the subject (events, queued rule runs), and the remote caller is
 * the current subject, whose domain is read back from there.
 */
public class SubjectDomains implements IDomains, IRemoteCaller {

	/**
	 * A later association replaces the earlier one.
	 */
	public void associateDomainToSubject(Subject subject, long domainId) {
		// getPrincipals(Class) returns a separate set, so removing its members from the live set
		// is allowed; clearing first keeps at most one DomainPrincipal per subject. For example,
		// associating 7 and then 9 leaves only 9. A read-only subject throws IllegalStateException
		// here.
		subject.getPrincipals().removeAll(subject.getPrincipals(DomainPrincipal.class));
		subject.getPrincipals().add(new DomainPrincipal(domainId));
	}

	/**
	 * -1 when no domain is associated to the current subject.
	 */
	public long getDomainId() {
		// Takes the first DomainPrincipal found, which is the only one when every association went
		// through the method above.
		Iterator<DomainPrincipal> domains = new OWSecurityAPI().getSubject().getPrincipals(DomainPrincipal.class).iterator();
		return domains.hasNext() ? domains.next().domainId : -1;
	}

	/**
	 * DomainPrincipal does not override equals, so two principals holding the same ID are still
	 * distinct set members.
	 */
	static class DomainPrincipal implements Principal, Serializable {

		private static final long serialVersionUID = 1L;

		private final long domainId;

		DomainPrincipal(long domainId) {
			this.domainId = domainId;
		}

		public String getName() {
			return String.valueOf(domainId);
		}
	}
}
