/*
 * MBean server interceptor that forwards an invocation only when the caller ends up secure
 * according to OWSecurityAPI. A caller that is already secure passes at once. Otherwise the
 * arguments are searched for a MarshalledInvocation whose principal and credential are used to log
 * in, and the security state after that attempt decides whether the call goes through.
 */
package com.obviro.extensions;

import com.obviro.core.security.OWSecurityAPI;

import java.security.Principal;

import javax.management.ObjectName;

import org.apache.commons.collections.MapUtils;
import org.apache.log4j.Logger;
import org.jboss.invocation.MarshalledInvocation;
import org.jboss.mx.interceptor.AbstractInterceptor;
import org.jboss.mx.server.Invocation;

public class OWServerSecurityInterceptor extends AbstractInterceptor {

  private static Logger log4j = Logger.getLogger(OWServerSecurityInterceptor.class);

  public void setPolicyClass(String policyClass) throws Exception {

  }

  @Override
  public Object invoke(Invocation invocation) throws Throwable {

    OWSecurityAPI evbelix = new OWSecurityAPI();
    evbelix.getSubject();

    // Don't do anything if the callers security is already set
    if (evbelix.isSecure())
      return invocation.nextInterceptor().invoke(invocation);
    // Only the first MarshalledInvocation that carries both a principal and a credential triggers
    // a login; the break ends the scan whether the login worked or not.
    Object[] args = invocation.getArgs();
    for (Object arg : args) {
      log4j.warn("arg - " + arg.getClass().getName());
      if (arg instanceof MarshalledInvocation) {
        MarshalledInvocation marshalledInvocation = (MarshalledInvocation) arg;
        if (MapUtils.isNotEmpty(marshalledInvocation.getAsIsPayload())) {
          // Get the client security carried by the invocation
          Principal principal = marshalledInvocation.getPrincipal();
          Object credential = marshalledInvocation.getCredential();
          if (principal != null && credential != null) {
            // ATTEMPT THE LOGIN THROUGH THE MBEANSERVER
            try {
              log4j.warn("  attempting remote JMX login for user: '" + principal.getName() + "'");
              evbelix.login(principal.getName(), credential.toString());
            } catch (Exception cause) {
              // A failed login is only logged; the isSecure check after the loop then rejects the
              // call.
              log4j.error("  JMX login failure: " + cause);
            }
            log4j.warn("  login result - isSecure: " + evbelix.isSecure());
            break;
          }
          // No principal/credential
          else {
            // Calls on evbelix MBeans are let through without a login
            ObjectName objectName = (ObjectName) marshalledInvocation.getAsIsPayload()
                .get("JMX_OBJECT_NAME");
            // Without credentials, a call whose target object name contains "evbelix" is forwarded
            // without a login; other targets keep the scan going and end at the final check.
            if (objectName != null && objectName.getCanonicalName().contains("evbelix"))
              return invocation.nextInterceptor().invoke(invocation);
          }
        }
      }
    }
    if (evbelix.isSecure())
      return invocation.nextInterceptor().invoke(invocation);
    log4j.error("Unauthorized access attempted via RMIAdaptor");
    throw new SecurityException("Unauthorized access");
  }
}
