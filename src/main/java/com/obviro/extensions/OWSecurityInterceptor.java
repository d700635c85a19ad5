/*
 * Client-side proxy interceptor that lets an EJB call continue down the chain only when the
 * current subject holds at least one principal whose name is not the public user; otherwise it
 * throws SecurityException.
 */
package com.obviro.extensions;

import com.obviro.core.security.OWSecurityAPI;

import java.security.Principal;

import javax.security.auth.Subject;

import org.apache.commons.collections.CollectionUtils;
import org.jboss.invocation.Invocation;
import org.jboss.proxy.Interceptor;

public class OWSecurityInterceptor extends Interceptor {

  /**
   * Invokes the EVBELIX security interceptor.
   *
   * <ul>
   * <li>The current EVBELIX Subject is checked to ensure that only authenticated consumers gain
   * access to the EJB server.
   * <li>If the Subject holds a principal other than the public user, the invocation is propagated
   * to the next interceptor in the chain
   * <li>Otherwise a SecurityException is thrown
   * </ul>
   *
   * @param invocation org.jboss.invocation.Invocation contains the details of the EJB invocation
   * @return Object the return value of the subsequent interceptor in the chain
   */
  @Override
  public Object invoke(Invocation invocation) throws Throwable {

    Subject subject = new OWSecurityAPI().getSubject();

    if (CollectionUtils.isNotEmpty(subject.getPrincipals())) {

      for (Principal principal : subject.getPrincipals()) {
        // One non-public principal is enough to pass. An empty principal set, or one holding only
        // OWPublic principals, falls through to the exception.
        if (!principal.getName().equals("OWPublic")) {
          return getNext().invoke(invocation);
        }
      }
    }

    throw new SecurityException("Unauthorized access");
  }
}
