/*
 * Handles login, logout, identity lookup, access checks, password and account upkeep and
 * security-policy reads, on both the application server and client JVMs. A login authenticates
 * through OWLoginHelper and stamps the user principal with the IP and JVM id. It then registers
 * the session with the SecurityMBean, directly on the server or over RMI from a client, where a
 * daemon timer keeps the session alive, and emits management events; logout reverses these steps
 * and empties the principals. Every identity getter resolves the acting Subject through
 * getActiveSubject: a per-JVM static on clients, otherwise the instance field or the
 * access-control context. User records and policies go through a lazily built BOM client that
 * close() releases, and a partition switch calls close() so that client is rebuilt.
 */
package com.obviro.core.security;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.ClassPathHelper;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWManagementEventHelper;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMSessionQueryByAttribs;
import com.obviro.core.bom.OWBOMSessionQueryByKey;
import com.obviro.core.bom.OWBOMSessionQueryByOWOID;
import com.obviro.core.bom.OWBOMTimeStampException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.profile.OWAttributes;
import com.obviro.core.usermanagement.IRoleService;
import com.obviro.extensions.OWCipher;
import com.obviro.extensions.OWRolePrincipal;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.mbeans.OWSecurityMBean;
import com.obviro.evbelix.core.security.OWAppSecurityPolicy;
import com.obviro.evbelix.core.security.OWAppSecurityPolicyInfo;
import com.obviro.evbelix.core.security.OWGetAppSecurityPolicy;
import com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent;
import com.obviro.evbelix.core.usermanagement.OWRole;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.theorem.radius3.login.RADIUSPrincipal;

import java.io.FileInputStream;
import java.io.Serializable;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.management.ObjectName;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.security.auth.Subject;
import javax.security.auth.SubjectDomainCombiner;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * Static state (publicSubject, vmSubject, pingTimer, onServer) is shared by every instance in the
 * JVM, while subject, bomClient and securityManager belong to one instance, so two instances on a
 * client still see the same logged-in user.
 */
public final class OWSecurityAPI
  implements IOWSecurityAPI, IOWBOMInternalUseMarker, Serializable
{
  private static final long serialVersionUID = 1L;
  private static final Logger log = Logger.getLogger(OWSecurityAPI.class);
  public static final String IP = "IP";
  private static final String VMID = "VMID";
  public static final String PARTITION_NAME = "PARTITION_NAME";
  public static final String WEBCLIENT = "WEB";
  public static final String PING = "PING";
  public static final String SESSION_ID = "SESSION_ID";

  public static final String REMOTE_CALLER = "REMOTE_CALLER";
  private static final String EVBELIX_SECURITY_CONCURRENT_LOGIN_EVENT = "evbelix.security.OWSecurityConcurrentLoginsEvent";
  private static final String EVBELIX_SECURITY_LOGIN_FAILURE_EVENT = "evbelix.security.OWSecurityLoginFailureEvent";
  private static final String EVBELIX_SECURITY_USER_LOCKED_OUT_EVENT = "evbelix.security.OWSecurityUserLockedOutEvent";
  private static final String EVBELIX_SECURITY_OWSECURITYLOGONEVENT = "evbelix.security.OWSecurityLogonEvent";
  private static final String EVBELIX_SECURITY_OWSECURITYLOGOFFEVENT = "evbelix.security.OWSecurityLogoffEvent";
  private static final String EVBELIX_SECURITY_OWSECURITYPASSWORDRESETEVENT = "evbelix.security.OWSecurityPasswordResetEvent";
  private static final String EVBELIX_SECURITY_OWSECURITYPASSWORDCHANGEEVENT = "evbelix.security.OWSecurityPasswordChangeEvent";
  private static final String EVBELIX_SECURITY_OWSECURITYACCOUNTRESETEVENT = "evbelix.security.OWSecurityAccountResetEvent";
  private static final String EVBELIX_SECURITY_OWSECURITYUSERDISABLEDEVENT = "evbelix.security.OWSecurityUserDisabledEvent";
  private static final String PWD_EXPIRE_WARNING = "pwdExpireWarning";
  private static final String USERID = "UserId";
  private static final String OWUSER = "com.obviro.evbelix.core.usermanagement.OWUser";
  private static final String NONE = "<<NONE>>";
  /**
   * Fallback identity returned by getSubject when no subject is active; the static block gives it
   * only the public user principal, so callers of getSubject get a non-null Subject.
   */
  private static final Subject publicSubject = new Subject();
  /**
   * On a client JVM this holds the Subject from the last login or Subject constructor and takes
   * precedence over the instance field in getActiveSubject; logout empties and nulls it.
   */
  private static Subject vmSubject = null;
  /**
   * Per-instance Subject set by login or the Subject constructor; on the server, when it is null,
   * getActiveSubject falls back to the access-control context.
   */
  private Subject subject = null;
  /**
   * Created on first use by getBOMClient and released by close, which a partition change triggers
   * so the next call builds a client for the new partition.
   */
  private IOWBOMClient bomClient = null;
  private OWSecurityManager securityManager = null;
  /**
   * Evaluated once at class load; nearly every method branches on it between the in-process server
   * path and the RMI client path.
   */
  private static final boolean onServer = OWAppServerUtility.currentProcessOnServer();
  /**
   * When false, login skips the partition pre-check, and isPartitionActive answers true without
   * asking the server unless called with force.
   */
  private boolean checkPartition = true;
  /**
   * One week in milliseconds (7 × 86400000); the pwdExpireAge policy is counted in weeks and
   * multiplied by this.
   */
  private static final long MILLIS_IN_WEEK = 604800000L;
  private static final int MILLIS_IN_DAY = 86400000;
  private static final String APP_SEC_POLICY_CATEGORY = "Category";
  /**
   * When set, getUserIDs queries the BOM through this rule directly instead of delegating to the
   * server.
   */
  private IOWRule rule;
  /**
   * Set by the boolean constructor; it stops loginWithIP from emitting the logon event, while
   * failure and lockout events are still emitted.
   */
  private boolean suppressLoginEvents;
  /**
   * One timer per JVM: a later client login cancels the previous one before scheduling, and client
   * logout cancels and clears it.
   */
  private static Timer pingTimer = null;

  static
  {
    // Gives the public subject its only principal, so getUserName reports no named user for it and
    // role lookups find no role principals.
    publicSubject.getPrincipals().add(IOWSecurityDef.EVBELIX_PUBLIC_USER_PRINCIPAL);
  }

  public OWSecurityAPI()
  {
  }

  public OWSecurityAPI(boolean suppressLoginEvents)
  {
    this.suppressLoginEvents = suppressLoginEvents;
  }

  public OWSecurityAPI(IOWRule rule)
  {
    this.rule = rule;
  }

  /**
   * Binds the calling process to the given partition. With checking on, the partition must be this
   * process's own or reported active by the server. Switching the partition name calls close() so
   * cached clients are rebuilt.
   */
  public OWSecurityAPI(String partition, boolean checkPartition) throws OWSecurityException {
    this.checkPartition = checkPartition;
    if ((this.checkPartition) && (!OWAppServerUtility.currentProcessOnPartition(partition)) && (!isPartitionActive(partition, false))) {
      throw new OWSecurityException(17);
    }
    try
    {
      if (!OWAppServerUtility.isCurrentPartition(partition))
      {
        OWAppServerUtility.setPartitionName(partition);
        close();
      }
    } catch (Exception e) {
      log.trace(e, e);
      // The re-check is forced when checking is off, so a dead partition is still reported with
      // the same code as the up-front check rather than as a generic failure.
      if ((!this.checkPartition) && (!OWAppServerUtility.currentProcessOnPartition(partition)) && (!isPartitionActive(partition, true))) {
        throw new OWSecurityException(17);
      }
      throw new OWSecurityException(e, 18); }
  }

  public OWSecurityAPI(String partition) throws OWSecurityException {
    this(partition, true);
  }

  /**
   * On a client this also replaces the JVM-wide vmSubject, so every other instance in the process
   * acts as this subject from now on.
   */
  public OWSecurityAPI(Subject subject) {
    if ((log.isTraceEnabled()) && (subject == null)) {
      log.trace("", new Exception("OWSecurityAPI called with null Subject."));
    }
    this.subject = subject;
    if (!onServer)
      vmSubject = this.subject;
  }

  public final void login(String pUserName, char[] pPassword, String partition)
    throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException
  {
    login(pUserName, pPassword, partition, null);
  }

  public final void login(String pUserName, char[] pPassword, String partition, String ip) throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException
  {
    login(pUserName, pPassword, partition, ip, null);
  }

  /**
   * Validates the name, checks and switches the partition exactly as the partition constructor
   * does, then continues with loginWithIP.
   */
  public final void login(String pUserName, char[] pPassword, String partition, String ip, String sessionId)
    throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException
  {
    if ((pUserName == null) || (pUserName.length() < 1)) {
      throw new OWSecurityLoginException(4);
    }
    if (this.checkPartition)
    {
      if ((!OWAppServerUtility.currentProcessOnPartition(partition)) && (!isPartitionActive(partition, false))) {
        throw new OWSecurityException(17);
      }
    }
    try {
      // Changing the partition drops the BOM client and security manager through close(), because
      // they were built against the previous partition.
      if (!OWAppServerUtility.isCurrentPartition(partition))
      {
        OWAppServerUtility.setPartitionName(partition);
        close();
      }
    } catch (Exception e) {
      log.trace(e, e);
      if ((!this.checkPartition) && (!OWAppServerUtility.currentProcessOnPartition(partition)) && (!isPartitionActive(partition, true))) {
        throw new OWSecurityException(17);
      }
      throw new OWSecurityException(e, 18); }
    loginWithIP(pUserName, pPassword, ip, sessionId);
  }

  public final void login(String pUserName, String pPassword, String pPartition)
    throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException
  {
    login(pUserName, pPassword.toCharArray(), pPartition);
  }

  public final void login(String pUserName, char[] pPassword)
    throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException
  {
    loginWithIP(pUserName, pPassword, null);
  }

  public final void loginWithIP(String pUserName, char[] pPassword, String ip)
    throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException
  {
    loginWithIP(pUserName, pPassword, ip, null);
  }
  public final void loginWithIP(String pUserName, char[] pPassword, String ip, String sessionId) throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException {
    // The public account name is refused first; a null name passes this test and is then rejected
    // by the emptiness check below.
    if ("OWPublic".equals(pUserName)) {
      throw new OWSecurityLoginException(68);
    }
    if ((pUserName == null) || (pUserName.length() < 1)) {
      throw new OWSecurityLoginException(4);
    }
    // Passing no partition name checks the current one; if the server reports it inactive, the
    // local session state is also cleared through partitionDown.
    if ((this.checkPartition) && (!isPartitionActive(false))) {
      throw new OWSecurityException(17);
    }
    String clientIp = ip;

    long currentTimeMillis = System.currentTimeMillis();
    boolean listenersOk = true;
    try
    {
      if (log.isTraceEnabled()) {
        log.trace("Inside Authentication");
        log.trace("Security Session > LoginHelper Create");
        log.trace("OWSecurityAPI: pUserName  = " + pUserName);
      }
      // A blank or missing caller IP is replaced by this host's address, so the principal's IP
      // attribute and the events always carry some value.
      if ((clientIp == null) || (clientIp.trim().length() == 0)) {
        clientIp = OWIPUtility.getLocalHostIP();
      }
      // Returns the authenticated Subject or throws a LoginException subtype, which the catch
      // blocks below turn into this API's own exceptions and failure events.
      this.subject = OWLoginHelper.auth(pUserName, pPassword);

      // A null result counts as a failed login: the failure event is emitted before the exception,
      // and an emit error is only logged so it cannot hide the login failure.
      if (this.subject == null) {
        try {
          emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityLoginFailureEvent"), pUserName, currentTimeMillis, clientIp);
        } catch (Exception e) {
          Logger.getLogger(OWSecurityAPI.class).error("", e);
        }
        throw new OWSecurityLoginException(new NullPointerException(), 6, pUserName);
      }
      // Requires the Subject to hold at least one OWUserPrincipal; its attribute set is mutated in
      // place, so later reads of IP and VMID through getSubjectAttribute see these values.
      Attributes attrs = this.subject.getPrincipals(OWUserPrincipal.class).iterator().next().getAttributes();

      attrs.put("IP", clientIp);
      attrs.put("VMID", OWAppServerUtility.getJVMID());

      // On the server the session is registered in-process and the WEB flag is set. A positive
      // value returned by the MBean adds the PING attribute, which marks sessions that the server
      // expects to be kept alive.
      if (onServer) {
        attrs.put("WEB", "true");

        long ping = OWSecurityMBean.getInstance().login(pUserName, sessionId, this.subject);
        if (ping > 0L) {
          attrs.put("PING", "true");
        }
      } else {
        vmSubject = this.subject;
        // Adopts the partition recorded on the principal, so later server lookups from this client
        // go to the partition that authenticated the user.
        OWAppServerUtility.setPartitionName((String)this.subject.getPrincipals(OWUserPrincipal.class).iterator().next().getAttributes().get("PARTITION_NAME").get());

        ObjectName on = new ObjectName("evbelix:service=SecurityMBean");
        RMIAdaptor server = OWAppServerUtility.getRMIAdaptor();
        // The remote login returns the session expiration period as a Long; it is unboxed
        // unchecked, so a null reply ends in the generic exception handler.
        Long result = (Long)server.invoke(on, "login", new Object[] { pUserName, OWAppServerUtility.getJVMID(), this.subject }, null);
        // A value of zero or less schedules no timer, and any earlier timer is left as it is. For
        // a positive value, 1800000 gives 180000 × 9 = 1620000 ms between pings; the division
        // comes first, so 15 gives 9 and values below 10 give 0.
        if (result.longValue() > 0L) {
          // ping the server at 90% of the session expiration period
          long time = 9L * (result.longValue() / 10L);
          if (log.isTraceEnabled()) {
            log.trace("Creating timer, period = " + time);
          }
          if (pingTimer != null) {
            pingTimer.cancel();
          }
          // A daemon timer, so a pending ping does not keep the client JVM alive; the first ping
          // runs one full period after login.
          pingTimer = new Timer(true);
          PingTask pingTask = new PingTask(server, on, pUserName, OWAppServerUtility.getJVMID());
          pingTimer.schedule(pingTask, time, time);
        } else {
          if (log.isTraceEnabled()) {
            log.trace("Expiration time is zero.");
          }
        }

        try
        {
          // A failure here is logged rather than thrown, but it clears listenersOk, so no logon
          // event is emitted for this login.
          OWActivityUtil.setupSecurityListeners(pUserName, true, currentTimeMillis);
        } catch (OWEventException e) {
          listenersOk = false;
          Logger.getLogger(OWSecurityAPI.class).error("", e);
        }
      }
      // The logon event carries the authenticated Subject, so emit uses the user's own principal
      // instead of building a substitute.
      if ((listenersOk) && (!this.suppressLoginEvents))
        try {
          IOWEvent event = OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityLogonEvent");
          event.set_OW_Subject(this.subject);
          emit(event, pUserName, currentTimeMillis, clientIp);
        } catch (Exception e) {
          Logger.getLogger(OWSecurityAPI.class).error("", e);
        }
      if (log.isTraceEnabled())
        log.trace("Subject received is = " + this.subject);
    }
    catch (CredentialExpiredException e) {
      log.trace(e, e);
      // An expired credential becomes the password-expired exception without emitting a failure
      // event.
      throw new OWSecurityPasswordExpiredException(e, 5, pUserName);
    } catch (OWSecurityLockedOutException e) {
      log.trace(e, e);
      // A lockout emits the locked-out event rather than the generic failure event, and then
      // rethrows as the user-locked-out exception.
      try {
        emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityUserLockedOutEvent"), pUserName, currentTimeMillis, clientIp);
      } catch (Exception ex) {
        Logger.getLogger(OWSecurityAPI.class).error("", ex);
      }
      throw new OWSecurityUserLockedOutException(e, 65, pUserName);
    } catch (FailedLoginException e) {
      // FailedLoginException must be caught before its superclass LoginException; both paths emit
      // the failure event and throw the same login exception.
      log.trace(e, e);
      try {
        emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityLoginFailureEvent"), pUserName, currentTimeMillis, clientIp);
      } catch (Exception ex) {
        Logger.getLogger(OWSecurityAPI.class).error("", ex);
      }
      throw new OWSecurityLoginException(e, 6, pUserName);
    } catch (LoginException e) {
      log.trace(e, e);
      try {
        emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityLoginFailureEvent"), pUserName, currentTimeMillis, clientIp);
      } catch (Exception ex) {
        Logger.getLogger(OWSecurityAPI.class).error("", ex);
      }
      throw new OWSecurityLoginException(e, 6, pUserName);
    } catch (OWSecurityException e) {
      log.trace(e, e);
      throw e;
    } catch (Exception e) {
      log.trace(e, e);
    
      // Any other error, such as an RMI or naming failure, is first checked against partition
      // availability (forced when checking is off), so a down partition gets its specific code.
      if ((!this.checkPartition) && (!isPartitionActive(true))) {
        throw new OWSecurityException(17);
      }
      throw new OWSecurityException(e, 3, 0);
    }
  }
  public final void login(String pUserName, String pPassword) throws OWSecurityException, OWSecurityLoginException, OWSecurityUserLockedOutException, OWSecurityPasswordExpiredException {
    login(pUserName, pPassword.toCharArray());
  }

  /**
   * True when a real Subject is active; the public fallback of getSubject does not count.
   */
  public final boolean isSecure()
  {
    return getActiveSubject() != null;
  }

  /**
   * Never returns null: when no subject is found in the VM, the instance or the security context,
   * the static public subject is returned.
   */
  public final Subject getSubject()
  {
    Subject current = getActiveSubject();
    if (current == null) {
      current = publicSubject;
    }
    return current;
  }

  /**
   * Returns the first OWUserPrincipal of the active subject; with several, which one comes first
   * depends on the principal set's iteration order.
   */
  public final OWUserPrincipal getUser()
  {
    Subject current = getActiveSubject();
    if (current != null) {
      Iterator principals = current.getPrincipals(OWUserPrincipal.class).iterator();
      if (principals.hasNext()) {
        return (OWUserPrincipal)principals.next();
      }
    }
    return null;
  }

  /**
   * A missing user principal maps to the public account name, matching the name loginWithIP
   * refuses.
   */
  public final String getUserName()
  {
    OWUserPrincipal user = getUser();

    if (user == null) {
      return "OWPublic";
    }
    return user.getName();
  }

  /**
   * Reads the IP attribute stamped at login; when the attribute is absent, null or unreadable, the
   * local host address is returned instead.
   */
  public final String getUserIPAddress()
  {
    if (log.isTraceEnabled()) {
      log.trace("getUserIPAddress::ENTER");
    }
    Attribute _attr = getSubjectAttribute("IP");

    if (_attr != null) {
      if (log.isTraceEnabled()) {
        log.trace("getUserIPAddress::_attr != null");
      }
      try {
        String _ip = (String)_attr.get();

        if (_ip != null) {
          if (log.isTraceEnabled()) {
            log.trace("getUserIPAddress::_ip == " + _ip);
          }
          return _ip;
        }

        if (log.isTraceEnabled()) {
          log.trace("getUserIPAddress::_ip == null");
        }
      } catch (NamingException e) {
        if (log.isTraceEnabled()) {
          log.trace("getUserIPAddress::NamingException");
        }
        Logger.getLogger(OWSecurityAPI.class).error("", e);
      }
    }
    if (log.isTraceEnabled()) {
      log.trace("getUserIPAddress::OWIPUtility.getLocalHostIP()");
    }

    return OWIPUtility.getLocalHostIP();
  }

  /**
   * Loads the user record by name and returns its handle; lookup failures keep their
   * OWSecurityException, and anything else is wrapped with the user name as a detail.
   */
  public OWOID getUserDBOID(String pUserName)
    throws OWSecurityException
  {
    OWOID userDBOID = null;
    try
    {
      return loadUser(pUserName).getHandle();
    } catch (OWSecurityException e) {
      throw e;
    } catch (Exception e) {
      throw new OWSecurityException(e, 59, new String[] { pUserName });
    }
  }

  /**
   * Builds a name-to-role map from the role service for the user's OID; two roles with the same
   * name collapse into one entry, and the later one wins.
   */
  private Map<String, OWRole> getRolesMap(OWUser user) {
    HashMap roles = new HashMap();

    Iterator iter = Factory.getInstance(IRoleService.class).findByUserOid(user.getHandle().getOID()).iterator();

    while (iter.hasNext()) {
      OWRole role = (OWRole)iter.next();
      roles.put(role.getName(), role);
    }

    return roles;
  }

  /**
   * Reads role principals from getSubject, so with no login it returns the public subject's role
   * principals, which the static block does not add.
   */
  public final Collection<OWRolePrincipal> getRoles()
    throws OWSecurityException
  {
    return getSubject().getPrincipals(OWRolePrincipal.class);
  }

  /**
   * Copies only names from the subject's role principals; the result is a new list, so callers can
   * modify it without touching the Subject.
   */
  public final Collection<String> getRoleNames()
    throws OWSecurityException
  {
    List roleNames = new ArrayList();
    Set rolePrincipals = getSubject().getPrincipals(OWRolePrincipal.class);
    if (rolePrincipals != null) {
      Iterator i = rolePrincipals.iterator();
      while (i.hasNext()) {
        OWRolePrincipal nextRole = (OWRolePrincipal)i.next();
        roleNames.add(nextRole.getName());
      }
    }
    return roleNames;
  }

  /**
   * Maps a single access-level code to a permission constant and asks OWSecurityManager to check
   * it for the given subject, or for getSubject() when none is passed. Codes are matched exactly,
   * so a combined value such as 3 (1 | 2) falls to the default branch and is rejected.
   */
  public final void checkAccess(String pName, int pAccessLevel, Subject pNonDefSubject)
    throws OWSecurityException
  {
    // A null or empty resource name is rejected before any subject or manager is set up.
    if ((pName == null) || (pName.length() <= 0)) {
      throw new OWSecurityException(11, 2);
    }
    try
    {
      if (pNonDefSubject == null) {
        pNonDefSubject = getSubject();
      }
      // The manager is created lazily per instance and dropped by close, so it is rebuilt after a
      // partition switch.
      if (this.securityManager == null) {
        this.securityManager = new OWSecurityManager();
      }
      switch (pAccessLevel) {
      case 256:
        this.securityManager.checkPermission(pName, IOWSecurityDef.EXECUTEPERM, pNonDefSubject);
        break;
      case 4:
        this.securityManager.checkPermission(pName, IOWSecurityDef.ADDPERM, pNonDefSubject);
        break;
      case 1:
        this.securityManager.checkPermission(pName, IOWSecurityDef.BROWSEPERM, pNonDefSubject);
        break;
      case 16:
        this.securityManager.checkPermission(pName, IOWSecurityDef.DELETEPERM, pNonDefSubject);
        break;
      case 8:
        this.securityManager.checkPermission(pName, IOWSecurityDef.READPERM, pNonDefSubject);
        break;
      case 32768:
        this.securityManager.checkPermission(pName, IOWSecurityDef.LOADPERM, pNonDefSubject);
        break;
      case 65536:
        this.securityManager.checkPermission(pName, IOWSecurityDef.UNLOADPERM, pNonDefSubject);
        break;
      case 32:
        this.securityManager.checkPermission(pName, IOWSecurityDef.RENAMEPERM, pNonDefSubject);
        break;
      case 2:
        this.securityManager.checkPermission(pName, IOWSecurityDef.WRITEPERM, pNonDefSubject);
        break;
      case 8192:
        this.securityManager.checkPermission(pName, IOWSecurityDef.EMITPERM, pNonDefSubject);
        break;
      case 16384:
        this.securityManager.checkPermission(pName, IOWSecurityDef.SUBSCRIBEPERM, pNonDefSubject);
        break;
      case -1:
        this.securityManager.checkPermission(pName, IOWSecurityDef.ALLPERM, pNonDefSubject);
        break;
      default:
        throw new OWSecurityException(12, 2, pAccessLevel + "");
      }
    } catch (OWSecurityException e) {
      throw e;
    } catch (SecurityException e) {
      // With trace logging on, the thrown exception names the resource and the first user
      // principal, or "<<NONE>>" when there is none; otherwise a generic access-denied exception
      // is thrown without names.
      if (log.isTraceEnabled()) {
        log.trace(e, e);

        String name = "<<NONE>>";
        Iterator iter = pNonDefSubject.getPrincipals(OWUserPrincipal.class).iterator();

        if (iter.hasNext()) {
          name = ((OWUserPrincipal)iter.next()).getName();
        }
        throw new OWSecurityException(e, 13, new String[] { pName, name });
      }

      throw new OWSecurityException(e, 66);
    } catch (Exception e) {
      log.trace(e, e);
      throw new OWSecurityException(e, 67);
    }
  }

  public final void checkAccess(String pName, int pAccessLevel)
    throws OWSecurityException
  {
    checkAccess(pName, pAccessLevel, null);
  }

  /**
   * Compares names ignoring case against the current subject's roles. A null roleName with roles
   * present raises an exception inside the loop, which is logged and returns false.
   */
  public final boolean isValidUserRole(String roleName)
  {
    try
    {
      Iterator rns = getRoleNames().iterator();

      while (rns.hasNext()) {
        String rname = (String)rns.next();
        if (log.isTraceEnabled()) {
          log.trace("Checking against RoleName" + rname);
        }
        if (roleName.equalsIgnoreCase(rname)) {
          return true;
        }
      }
    } catch (Exception e) {
      Logger.getLogger(OWSecurityAPI.class).error("", e);
    }
    return false;
  }

  /**
   * The forced check contacts the server even when partition checking is off; if the partition is
   * down, the server-side logout is skipped and only local state is cleared.
   */
  public final void logout() throws OWSecurityException {
    logout(isPartitionActive(true));
  }
  /**
   * Local teardown runs even when the server call fails: the failure is held in osex and thrown
   * only after both subjects have been emptied. Clearing the principals mutates the Subject
   * objects themselves, so any other holder of the same Subject sees it emptied too.
   */
  private void logout(boolean callServer) throws OWSecurityException {
    OWSecurityException osex = null;
    long timestamp = System.currentTimeMillis();
    if (!onServer) {
      if (pingTimer != null) {
        pingTimer.cancel();
        pingTimer = null;
      }
      // The remote logout, listener removal and logoff event share one try, so a failure at any
      // step skips the rest and is reported after cleanup.
      if (callServer) {
        try {
          ObjectName on = new ObjectName("evbelix:service=SecurityMBean");
          OWAppServerUtility.getRMIAdaptor().invoke(on, "logout", new Object[] { getUserName(), OWAppServerUtility.getJVMID(), getSubject() }, null);
          OWActivityUtil.removeSecurityListeners(timestamp);
          String ip = null;
          // The IP comes from the principal attributes set at login; a Subject without a user
          // principal or IP attribute makes this throw, and that failure is handled like a failed
          // server call.
          if (this.subject != null) {
            ip = (String)this.subject.getPrincipals(OWUserPrincipal.class).iterator().next().getAttributes().get("IP").get();
          }

          emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityLogoffEvent"), getUserName(), timestamp, ip);
        }
        catch (Exception e) {
          osex = new OWSecurityException(e, 44);
          log.trace(e, e);
        }
      } else {
        // When the server is not reached, only the local inactivity timer is stopped, and no
        // logoff event is sent.
        OWActivityUtil.stopInactivityTimer();
      }
    }
    if (this.subject != null) {
      this.subject.getPrincipals().clear();
      this.subject = null;
    }
    if (vmSubject != null) {
      vmSubject.getPrincipals().clear();
      vmSubject = null;
    }
    if (osex != null)
      throw osex;
  }

  /**
   * Returns the Subject bound to the current access-control context through a
   * SubjectDomainCombiner, as set up by Subject.doAs; with no combiner it returns null, and a
   * combiner of another type fails the cast, which is logged and yields null.
   */
  public static Subject getContextSubject()
  {
    Subject ret = null;
    try {
      SubjectDomainCombiner spComb = (SubjectDomainCombiner)AccessController.getContext().getDomainCombiner();

      if (spComb != null) {
        ret = spComb.getSubject();
        if (log.isTraceEnabled())
          log.trace("OWSecurityAPI.getContextSubject(): Got subject from the security context: " + ret);
      }
    }
    catch (Exception e) {
      Logger.getLogger(OWSecurityAPI.class).error("", e);
    }
    return ret;
  }
  /**
   * Resolution order: on a client, the JVM-wide vmSubject first; if that is null, the instance
   * field. On the server, the instance field, and when it is null the context subject. A client
   * with neither set gets null.
   */
  private Subject getActiveSubject() {
    Subject tmp = null;
    if ((vmSubject != null) && (!onServer)) {
      tmp = vmSubject;
    }
    if (tmp == null) {
      tmp = ((this.subject == null) && (onServer)) ? 
        getContextSubject() : this.subject;
    }

    return tmp;
  }
  /**
   * Fills the management-event header and emits the event. The event's subject must hold an
   * OWUserPrincipal; when that principal is the public user, a new subject named after userId,
   * with IP and VMID attributes, is put in its place so the event names the account it concerns.
   */
  private static final void emit(IOWEvent event, String userId, long ts, String sourceIP)
    throws Exception
  {
    OWAppServerUtility.getInitialContext().close();

    String principalName = event.get_OW_Subject().getPrincipals(OWUserPrincipal.class).iterator().next().getName();

    if ("OWPublic".equals(principalName)) {
      Subject _subject = new Subject();
      OWUserPrincipal userPrincipal = new OWUserPrincipal(userId);
      _subject.getPrincipals().add(userPrincipal);
      OWAttributes attrs = new OWAttributes();
      attrs.put("IP", sourceIP);
      attrs.put("VMID", OWAppServerUtility.getJVMID());
      userPrincipal.setAttributes(attrs);
      event.set_OW_Subject(_subject);
    }

    // The login IP is set only when a source address is known; the emitting host's IP and JVM id
    // are always set.
    if (sourceIP != null) {
      OWManagementEventHelper.setLoginIP(event, sourceIP);
    }
    OWManagementEventHelper.setIP(event, OWIPUtility.getLocalHostIP());
    OWManagementEventHelper.setVMID(event, OWAppServerUtility.getJVMID());
    OWManagementEventHelper.setUserID(event, userId);
    OWManagementEventHelper.setTimeStamp(event, ts);
    OWManagementEventHelper.setMessageClass(event, 1);
    OWManagementEventHelper.setSeverity(event, 1);
    if (log.isTraceEnabled()) {
      log.trace("", new Exception("OWSecurityAPI about to emit: \n" + event));
    }
    event.emit();
  }

  public final void resetUserPassword(String userName, String pNewPassword)
    throws OWSecurityException
  {
    resetUserPassword(userName, pNewPassword, false);
  }

  public final void resetUserPassword(String userName, String pNewPassword, boolean pResetChg)
    throws OWSecurityException
  {
    resetUserPassword(userName, pNewPassword, pResetChg, new Date());
  }
  /**
   * Pushes the current password onto the front of the history and trims from the end down to the
   * pwdHistory policy count. With a count of 3 and 3 stored entries, the list grows to 4 and the
   * oldest is dropped; a count of 0 empties it. A missing or non-numeric policy value throws and
   * is wrapped.
   */
  private final void resetUserPassword(String userName, String pNewPassword, boolean pResetChg, Date pTimeStamp) throws OWSecurityException {
    try {
      OWUser user = loadUser(userName);

      user.getPasswordHistory().insertElementAt(user.getPassword(), 0);

      int pwdHistoryCount = Integer.parseInt(getAppSecurityPolicyValue("pwdHistory"));
      while (user.getPasswordHistory().size() > pwdHistoryCount) {
        user.getPasswordHistory().removeElementAt(user.getPasswordHistory().size() - 1);
      }

      user.setPassword(OWStringUtility.createPasswordFromString(pNewPassword));
      user.setLastPasswordChange(pTimeStamp);

      // The force-change flag is only ever set here, never cleared: passing false leaves any
      // earlier force flag in place.
      if (pResetChg) {
        user.setForcePasswordChange(pResetChg);
      }
      user.setPasswordExpirationDate(null);

      // Saved with object notification off; the reset event is emitted afterwards without a source
      // IP, and an emit error is only logged, so the reset stands.
      saveUser(user, false);
      try {
        emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityPasswordResetEvent"), userName, pTimeStamp.getTime(), null);
      }
      catch (Exception e) {
        Logger.getLogger(OWSecurityAPI.class).error("", e);
      }
    }
    catch (Exception e) {
      throw new OWSecurityException(e, 26);
    }
  }

  public final void changePassword(String pUserName, String pOldPassword, String pNewPassword)
    throws OWSecurityException, OWSecurityLoginException, OWSecurityInvalidPasswordException
  {
    changePassword(pUserName, pOldPassword, pNewPassword, 
      OWIPUtility.getLocalHostIP(), new Date());
  }

  public final void changePassword(String pUserName, String pOldPassword, String pNewPassword, String sourceIP)
    throws OWSecurityException, OWSecurityLoginException, OWSecurityInvalidPasswordException
  {
    changePassword(pUserName, pOldPassword, pNewPassword, sourceIP, new Date());
  }
  /**
   * The checks run in a fixed order: old password match, the reuse rule, the user account policy,
   * then the password constraints. The stored password changes only after all of them pass. An
   * account-policy LoginException is not one of the rethrown types and ends up wrapped as a
   * generic failure.
   */
  private void changePassword(String pUserName, String pOldPassword, String pNewPassword, String sourceIP, Date pTimeStamp) throws OWSecurityException, OWSecurityLoginException, OWSecurityInvalidPasswordException {
    try {
      OWUser user = loadUser(pUserName);
      // The stored value is compared with the same createPasswordFromString transform used when
      // saving, never with the plain text.
      if (!user.getPassword().equals(OWStringUtility.createPasswordFromString(pOldPassword))) {
        throw new OWSecurityLoginException(3);
      }

      // Reuse is refused only when the policy value is exactly "false" and the old and new texts
      // are equal; a missing policy allows reuse.
      String pw = getAppSecurityPolicyValue("allowPwdReuse");
      if ((pw != null) && (pw.equals("false")) && (pOldPassword != null) && (pOldPassword.equals(pNewPassword))) {
        throw new OWSecurityLoginException(73);
      }

      OWCheckUserPolicy.checkUserPolicy(this, user, pTimeStamp);

      checkPasswordConstraint(user, pNewPassword);

      user.getPasswordHistory().insertElementAt(user.getPassword(), 0);

      int pwdHistoryCount = Integer.parseInt(getAppSecurityPolicyValue("pwdHistory"));
      while (user.getPasswordHistory().size() > pwdHistoryCount) {
        user.getPasswordHistory().removeElementAt(user.getPasswordHistory().size() - 1);
      }

      user.setPassword(OWStringUtility.createPasswordFromString(pNewPassword));
      user.setLastPasswordChange(pTimeStamp);
      // A successful self-service change clears any force-change flag and expiration override,
      // unlike an admin reset.
      user.setForcePasswordChange(false);
      user.setPasswordExpirationDate(null);

      saveUser(user, false);
      try {
        emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityPasswordChangeEvent"), pUserName, pTimeStamp.getTime(), sourceIP);
      }
      catch (Exception e) {
        Logger.getLogger(OWSecurityAPI.class).error("", e);
      }
    }
    catch (OWSecurityLoginException e) {
      throw e;
    } catch (OWSecurityInvalidPasswordException e) {
      throw e;
    } catch (OWSecurityException e) {
      throw e;
    } catch (Exception e) {
      throw new OWSecurityException(e, 28);
    }
  }

  public final boolean isPasswordValid(String pUserName, String pPassword)
    throws OWSecurityException
  {
    try
    {
      return isPasswordValid(loadUser(pUserName), pPassword);
    }
    catch (OWSecurityException e) {
      throw e;
    } catch (Throwable t) {
      throw new OWSecurityException(t, 45);
    }
  }
  /**
   * Separates a policy rejection, which returns false, from any other failure, which becomes an
   * OWSecurityException.
   */
  private boolean isPasswordValid(OWUser pUser, String pPassword) throws OWSecurityException {
    try {
      checkPasswordConstraint(pUser, pPassword);
      return true;
    } catch (OWSecurityInvalidPasswordException e) {
      return false;
    } catch (Throwable t) {
      throw new OWSecurityException(t, 45);
    }
  }
  private void checkPasswordConstraint(OWUser pUser, String pPassword) throws OWSecurityException, OWSecurityInvalidPasswordException {
    try {
      OWCheckPasswordConstraint.checkPasswordConstraint(this, pUser, pUser.getUserId(), pPassword);
    } catch (OWSecurityInvalidPasswordException e) {
      throw e;
    } catch (OWSecurityException e) {
      throw e;
    } catch (Exception e) {
      throw new OWSecurityException(e, 22);
    }
  }

  /**
   * The user lookup failure is swallowed, so a name with no stored user, as when a new account is
   * created, is still checked with a null user and the given name.
   */
  public final void checkPasswordConstraint(String pUserName, String pPassword)
    throws OWSecurityException, OWSecurityInvalidPasswordException
  {
    OWUser user = null;
    try {
      user = loadUser(pUserName);
    }
    catch (OWSecurityException e) {
    }
    try {
      OWCheckPasswordConstraint.checkPasswordConstraint(this, user, pUserName, pPassword);
    } catch (OWSecurityInvalidPasswordException e) {
      throw e;
    } catch (OWSecurityException e) {
      throw e;
    } catch (Exception e) {
      throw new OWSecurityException(e, 22);
    }
  }

  public final void checkUseridConstraint(String pUserName)
    throws OWSecurityException, OWSecurityInvalidUseridException
  {
    try
    {
      OWCheckUseridConstraint.checkUseridConstraint(this, pUserName);
    }
    catch (OWSecurityInvalidPasswordException e) {
      throw e;
    } catch (OWSecurityException e) {
      throw e;
    } catch (Exception e) {
      throw new OWSecurityException(e, 71);
    }
  }
  public final boolean isUserEnabled(String userName) throws OWSecurityException {
    return isUserEnabled(loadUser(userName), null);
  }

  /**
   * A LoginException from the account policy means disabled and returns false; a null timestamp is
   * replaced with the current time by checkUserEnabled.
   */
  private boolean isUserEnabled(OWUser pUser, Date pTimeStamp) throws OWSecurityException {
    try {
      checkUserEnabled(pUser, pTimeStamp);
      return true;
    } catch (LoginException e) {
      return false;
    } catch (OWSecurityException e) {
      throw e;
    } catch (Throwable t) {
      throw new OWSecurityException(t, 24);
    }
  }

  public final void checkUserEnabled(OWUser pUser, Date pTimeStamp)
    throws OWSecurityException, LoginException
  {
    if (pTimeStamp == null) {
      pTimeStamp = new Date();
    }
    OWCheckUserPolicy.checkUserPolicy(this, pUser, pTimeStamp);
  }

  public final void resetUserAccount(String userName)
    throws OWSecurityException
  {
    resetUserAccount(userName, true, new Date());
  }
  /**
   * Clears the failed-login counter, lockout, expiration dates and last IP, and records the reset
   * time as the last login. When the BOM wraps an OWSecurityException in an OWUserException, the
   * inner exception is rethrown as it is.
   */
  private final void resetUserAccount(String userName, boolean notify, Date timeStamp)
    throws OWSecurityException
  {
    try
    {
      OWUser user = loadUser(userName);

      user.setFailedLogins(0);
      user.setLastLogin(timeStamp);
      user.setExpirationDate(null);
      user.setLockedOut(null);
      user.setLastLoginIPAddress("");
      user.setPasswordExpirationDate(null);

      saveUser(user, false);
      if (notify)
        try {
          emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityAccountResetEvent"), userName, timeStamp.getTime(), null);
        }
        catch (Exception e) {
          Logger.getLogger(OWSecurityAPI.class).error("", e);
        }
    }
    catch (OWUserException e) {
      Throwable t = e.getDetailException();
      if ((t instanceof OWSecurityException)) {
        throw ((OWSecurityException)t);
      }
      throw new OWSecurityException(t, 27);
    } catch (Exception e) {
      throw new OWSecurityException(e, 27);
    }
  }

  public final void disableUserAccount(String userName)
    throws OWSecurityException
  {
    disableUserAccount(userName, new Date());
  }
  private final void disableUserAccount(String userName, Date timeStamp)
    throws OWSecurityException
  {
    try
    {
      // These two account names are never disabled; the call returns without loading, saving or
      // emitting anything.
      if (("OWAdmin".equals(userName)) || ("admin".equals(userName))) {
        return;
      }

      OWUser user = loadUser(userName);

      // Disabling works by setting the account expiration date to the given time; resetUserAccount
      // clears the same field.
      user.setExpirationDate(timeStamp);
      saveUser(user, false);

      try
      {
        emit(OWManagementEventHelper.newManagementEvent("evbelix.security.OWSecurityUserDisabledEvent"), userName, timeStamp.getTime(), null);
      }
      catch (Exception e) {
        Logger.getLogger(OWSecurityAPI.class).error("", e);
      }
    }
    catch (OWSecurityException e) {
      throw e;
    } catch (Exception e) {
      throw new OWSecurityException(e, 41);
    }
  }

  /**
   * True only inside the warning window. With pwdExpireWarning 7, 4 days left gives true, while 0
   * (forced change or expired) or a negative value gives false. An unlimited age reports
   * Integer.MAX_VALUE, so it never warns.
   */
  public final boolean isPasswordChangeWarningRequired()
    throws OWSecurityException
  {
    int daysToExpire = getDaysToExpirePassword();
    int warnAge = Integer.parseInt(getAppSecurityPolicy("pwdExpireWarning").getValue());

    return (daysToExpire <= warnAge) && (daysToExpire > 0);
  }

  public final int getDaysToExpirePassword(String userName)
    throws OWSecurityException
  {
    try
    {
      OWUser user = loadUser(userName);

      // A pending forced change reports 0 days, the same as an expired password.
      if (user.getForcePasswordChange()) {
        return 0;
      }

      return getDaysToExpirePassword(user.getLastPasswordChange());
    } catch (OWSecurityException e) {
      throw e;
    }
    catch (Throwable t) {
      Logger.getLogger(OWSecurityAPI.class).error("", t);
      throw new OWSecurityException(t, 23);
    }
  }

  public final int getDaysToExpirePassword() throws OWSecurityException {
    String userName = getUserName();
    return getDaysToExpirePassword(userName);
  }

  public final int getDaysToExpirePassword(Date pLastPasswordChange)
    throws OWSecurityException
  {
    return getDaysToExpirePassword(pLastPasswordChange, new Date());
  }

  /**
   * Counts whole days from pTimeStamp until lastChange + pwdExpireAge weeks. With an age of 12 and
   * a change 80 days ago, 12 × 604800000 ms is 84 days, and 84 − 80 = 4. The long division
   * truncates toward zero, so 3.9 days gives 3 and a password expired for less than a day still
   * gives 0.
   */
  public final int getDaysToExpirePassword(Date pLastPasswordChange, Date pTimeStamp)
    throws OWSecurityException
  {
    try {
      long lPwdChgTimeOut = Long.parseLong(getAppSecurityPolicyValue("pwdExpireAge"));
      // A policy value of 0 means passwords do not expire and yields Integer.MAX_VALUE; this check
      // comes before the null test, so even a user with no recorded change is unlimited.
      if (lPwdChgTimeOut == 0L) {
        return 2147483647;
      }

      if (pLastPasswordChange == null) {
        return 0;
      }

      return (int)((pLastPasswordChange.getTime() + lPwdChgTimeOut * 604800000L - pTimeStamp.getTime()) / 86400000L);
    }
    catch (Throwable e) {
      throw new OWSecurityException(e, 23);
    }
  }

  public final Date getPasswordExpiration(String pUserName)
    throws OWSecurityException
  {
    try
    {
      OWUser user = loadUser(pUserName);

      return getPasswordExpiration(user.getLastPasswordChange());
    } catch (OWSecurityException e) {
      throw e;
    }
    catch (Throwable e) {
      throw new OWSecurityException(e, 42);
    }
  }

  /**
   * Adds pwdExpireAge weeks to the given date. An age of 0 returns null for no expiry; a null date
   * returns the current time, treating the password as due now.
   */
  public final Date getPasswordExpiration(Date pLastLogin)
    throws OWSecurityException
  {
    try {
      long lPwdChgTimeOut = Long.parseLong(getAppSecurityPolicyValue("pwdExpireAge"));
      if (lPwdChgTimeOut == 0L)
      {
        return null;
      }

      if (pLastLogin == null) {
        return new Date();
      }
      return new Date(pLastLogin.getTime() + lPwdChgTimeOut * 604800000L);
    }
    catch (Throwable e)
    {
      throw new OWSecurityException(e, 42); }
  }

  /**
   * Re-reads the policy on each attempt so the commit uses a fresh timestamp. The loop condition
   * increments i after the comparison, so up to 4 attempts run before the last timestamp exception
   * is rethrown and wrapped.
   */
  public final void updateAppSecurityPolicy(String policyID, String description, String value) throws OWSecurityException {
    try {
      IOWBOMClient bom = getBOMClient();

      OWBOMSessionQueryByKey sqbk = new OWBOMSessionQueryByKey("com.obviro.evbelix.core.security.OWAppSecurityPolicy", policyID, false);

      int i = 0;
      OWBOMTimeStampException ex = null;
      // retry the commit when another writer changed the policy in between
      do {
        try {
          OWAppSecurityPolicy policy = (OWAppSecurityPolicy)bom.getObject(sqbk).getReturnObject();

          policy.setDescription(description);
          policy.setValue(value);

          bom.commitObject(policy);
          ex = null;
        }
        catch (OWBOMTimeStampException ex0)
        {
          ex = ex0;
        }
      }
      while ((ex != null) && (i++ < 3));

      // After a successful commit of privacyWarning, the JVM property and the owwarning.properties
      // file are rewritten when they differ; failures there are only traced and do not undo the
      // commit.
      if (ex == null) {
        if ("privacyWarning".equals(policyID)) {
          try {
            String curProp = System.getProperty("evbelix.security.login.warning", IOWSecurityDef.DEFAULT_LOGIN_WARNING);

            if (!curProp.equals(value)) {
              System.setProperty("evbelix.security.login.warning", value);
              OWFileUtility.writeFileFromString("evbelix.security.login.warning=" + value, ClassPathHelper.EVBELIX_HOME + "/lib/owwarning.properties");
            }
          }
          catch (Exception e1) {
            log.trace(e1, e1);
          }
        }
      }
      else throw ex; 
    }
    catch (Exception e) {
      throw new OWSecurityException(e, 49);
    }
  }

  /**
   * On the server the policy is read straight through the BOM. A client instead sends an
   * OWGetAppSecurityPolicyEvent through the rule engine and reads the policy back from the same
   * event object after callRule returns.
   */
  public final OWAppSecurityPolicy getAppSecurityPolicy(String policyID)
    throws OWSecurityException
  {
    try
    {
      OWAppSecurityPolicy p = null;

      if (onServer) {
        p = OWGetAppSecurityPolicy.getAppSecurityPolicy(getBOMClient(), policyID);
      }
      else {
        OWRuleEngineClient rec = new OWRuleEngineClient();

        OWGetAppSecurityPolicyEvent event = new OWGetAppSecurityPolicyEvent();

        event.setPolicyId(policyID);
        event.set_OW_RuleName(OWGetAppSecurityPolicy.class.getName());

        rec.callRule(event);

        p = event.getPolicy();
      }

      // Reading privacyWarning also syncs the local system property and properties file to the
      // stored value. A null policy makes this block fail, which is traced and returns null.
      if ("privacyWarning".equals(policyID)) {
        try {
          String serverProp = p.getValue();
          String curProp = System.getProperty("evbelix.security.login.warning", IOWSecurityDef.DEFAULT_LOGIN_WARNING);

          if (!curProp.equals(serverProp)) {
            System.setProperty("evbelix.security.login.warning", serverProp);
            OWFileUtility.writeFileFromString("evbelix.security.login.warning=" + serverProp, ClassPathHelper.EVBELIX_HOME + "/lib/owwarning.properties");
          }
        }
        catch (Exception e)
        {
          log.trace(e, e);
        }
      }

      return p;
    } catch (Exception e) {
      throw new OWSecurityException(e, 51); }
  }

  /**
   * Returns null when no policy with that id exists. Callers that parse the value, such as the
   * password-history and expiry code, then fail with a wrapped NumberFormatException.
   */
  public final String getAppSecurityPolicyValue(String pPolicyID) throws OWSecurityException {
    try {
      OWAppSecurityPolicy policy = getAppSecurityPolicy(pPolicyID);
      if (policy != null) {
        return policy.getValue();
      }
      return null;
    }
    catch (Exception e) {
      throw new OWSecurityException(e, 51); }
  }

  /**
   * Depth -1 is passed to the query here as in loadUser; matching is on the Category attribute
   * being equal to the argument.
   */
  public final Collection getAppSecurityPolicies(String category) throws OWSecurityException {
    try {
      OWBOMSessionQueryByAttribs q = new OWBOMSessionQueryByAttribs("com.obviro.evbelix.core.security.OWAppSecurityPolicy", false);

      q.setDepth(-1);
      q.addAttribValueOperator(new OWBOMAttribValueOperator("Category", "=", category));
      IOWBOMClient bom = getBOMClient();
      return bom.getObjects(q).getReturnObjects();
    }
    catch (Exception e) {
      log.trace(e, e);
      throw new OWSecurityException(e, 51, new String[] { category });
    }
  }

  public final Collection getAppSecurityPolicyCategories() throws OWSecurityException
  {
    try {
      return new OWAppSecurityPolicyInfo().getOWValidValuesNoExp("Category").getValidValues();
    }
    catch (Exception e) {
      throw new OWSecurityException(e, 50);
    }
  }

  public final String getPrivacyWarning() throws OWSecurityException {
    return getPrivacyWarning(null);
  }

  /**
   * When this process runs on the requested partition the stored policy is returned. Otherwise the
   * system property is used, and a client rewrites owwarning.properties when its value differs. If
   * the file cannot be read, load throws before any write, so nothing is written.
   */
  public final String getPrivacyWarning(String partition)
    throws OWSecurityException
  {
    if (OWAppServerUtility.currentProcessOnPartition(partition))
    {
      return getAppSecurityPolicy("privacyWarning").getValue();
    }

    String tmpWarning = System.getProperty("evbelix.security.login.warning", IOWSecurityDef.DEFAULT_LOGIN_WARNING);

    if (!OWAppServerUtility.currentProcessOnServer()) {
      try {
        Properties myProp = new Properties();
        myProp.load(new FileInputStream(ClassPathHelper.EVBELIX_HOME + "/lib/owwarning.properties"));

        String curProp = myProp.getProperty("evbelix.security.login.warning", IOWSecurityDef.DEFAULT_LOGIN_WARNING);
        if (!curProp.equals(tmpWarning)) {
          OWFileUtility.writeFileFromString("evbelix.security.login.warning=" + tmpWarning, ClassPathHelper.EVBELIX_HOME + "/lib/owwarning.properties");
        }
      }
      catch (Exception e1) {
        log.trace(e1, e1);
      }
    }
    return tmpWarning;
  }

  /**
   * A disabled account has 0 retries left, a loginAttempts policy below 1 means unlimited
   * (Integer.MAX_VALUE), and otherwise it is the limit minus the failed count: 5 − 2 = 3.
   */
  public final int getRetriesLeft(String userName)
    throws OWSecurityException
  {
    try
    {
      OWUser user = loadUser(userName);

      if (!isUserEnabled(user, new Date())) {
        return 0;
      }

      if (Integer.parseInt(getAppSecurityPolicyValue("loginAttempts")) < 1) {
        return 2147483647;
      }
      return Integer.parseInt(getAppSecurityPolicyValue("loginAttempts")) - user
        .getFailedLogins();
    }
    catch (Throwable e) {
      throw new OWSecurityException(e, 46);
    }
  }

  protected final void finalize() throws Throwable {
    close();
    super.finalize();
  }
  /**
   * Releases the cached BOM client and drops the security manager; both are recreated on next use,
   * so the instance stays usable after close.
   */
  public final void close() throws OWSecurityException {
    try {
      if (this.bomClient != null) {
        this.bomClient.closeAPI();
        this.bomClient = null;
      }
      if (this.securityManager != null)
        this.securityManager = null;
    }
    catch (Exception e) {
      throw new OWSecurityException(e, 47);
    }
  }

  /**
   * OWCheckLoginPolicy checks the credentials and policies and returns the user or null. The role
   * names come from the role-service map's key set, so their order is unspecified and duplicates
   * by name appear once.
   */
  public final String[] validateUserAndGetRoles(String userName, char[] password) throws OWSecurityException, OWSecurityLockedOutException {
    OWUser user = OWCheckLoginPolicy.checkLoginPolicy(this, userName, new String(password), new Date());

    if (user == null)
    {
      return null;
    }
    Map rolesMap = getRolesMap(user);

    return (String[])rolesMap.keySet().toArray(new String[0]);
  }

  /**
   * Converts the role-principal map to a name array, skipping null names; any slots left unfilled
   * stay null at the end of the array.
   */
  public final String[] getRoles(String pUserName)
    throws OWSecurityException
  {
    try
    {
      Map roles = getRolePrincipals(pUserName);
      String[] rolesList;
      if (roles == null) {
        log.trace("The user has no roles");
        rolesList = new String[0];
        return rolesList;
      }

      rolesList = new String[roles.size()];
      Iterator iter = roles.values().iterator();

      int i = 0;
      while (iter.hasNext()) {
        OWRolePrincipal rp = (OWRolePrincipal)iter.next();
        String roleName = rp.getName();
        if (roleName != null) {
          log.trace("Adding role name - " + roleName);
          rolesList[(i++)] = roleName;
        } else {
          log.trace("Found null role name");
        }
      }
      return rolesList;
    }
    catch (OWSecurityException e) {
      throw e;
    } catch (Exception e) {
      throw new OWSecurityException(e, 48); }
  }

  /**
   * For the current user the roles come from the subject's role principals with no database
   * access. For any other name the user is loaded and new principals are built from the role
   * service, keyed by role name.
   */
  public final Map<String, OWRolePrincipal> getRolePrincipals(String pUserName)
    throws OWSecurityException
  {
    if (pUserName.equals(getUserName())) {
      Set rolePrincipals = getSubject().getPrincipals(OWRolePrincipal.class);

      HashMap rolesMap = new HashMap();
      if (rolePrincipals != null) {
        Iterator i = rolePrincipals.iterator();
        while (i.hasNext()) {
          OWRolePrincipal principal = (OWRolePrincipal)i.next();
          rolesMap.put(principal.getName(), principal);
        }
      }
      return rolesMap;
    }

    Map roles = null;
    try
    {
      roles = new HashMap();

      OWUser user = loadUser(pUserName);

      Collection roleColl = Factory.getInstance(IRoleService.class).findByUserOid(user.getHandle().getOID());
      Iterator iter = roleColl.iterator();

      while (iter.hasNext()) {
        OWRole role = (OWRole)iter.next();
        roles.put(role.getName(), new OWRolePrincipal(role.getName()));
      }
    } catch (Exception e) {
      throw new OWSecurityException(e, 48);
    }
    return roles;
  }

  /**
   * Built once per instance against the security database and server names and reused until
   * close() nulls it.
   */
  public IOWBOMClient getBOMClient() throws Exception {
    if (this.bomClient == null)
    {
      this.bomClient = OWBOMClientUtility.getIOWBOMClient(this, "com.obviro.security_dbase", "com.obviro.security_server", false, true, false);
    }
    return this.bomClient;
  }

  /**
   * Returns the first record whose UserId equals the name. No match makes next() throw
   * NoSuchElementException, which is reported as a lookup failure carrying the user name.
   */
  public final OWUser loadUser(String pUserName)
    throws OWSecurityException
  {
    try
    {
      OWBOMSessionQueryByAttribs q = new OWBOMSessionQueryByAttribs("com.obviro.evbelix.core.usermanagement.OWUser", false);

      q.setDepth(-1);
      q.addAttribValueOperator(new OWBOMAttribValueOperator("UserId", "=", pUserName));

      IOWBOMClient bom = getBOMClient();
      return (OWUser)bom.getObjects(q).getReturnObjects().iterator()
        .next();
    }
    catch (Exception e) {
      log.trace(e, e);
      throw new OWSecurityException(e, 59, new String[] { pUserName }); }
  }

  public final OWUser loadUser(OWOID oid)
    throws OWSecurityException
  {
    try
    {
      OWBOMSessionQueryByOWOID q = new OWBOMSessionQueryByOWOID(oid);

      q.setDepth(-1);

      IOWBOMClient bom = getBOMClient();
      return (OWUser)bom.getObject(q).getReturnObject();
    }
    catch (Exception e) {
      log.trace(e, e);
      throw new OWSecurityException(e, 59, new String[] { oid.toString() }); }
  }

  public final void saveUser(OWUser pUser)
    throws Exception
  {
    saveUser(pUser, true);
  }

  /**
   * Temporarily sets the user's object-notification flag to the requested value around the commit,
   * then restores the previous value so the caller's object keeps its setting.
   */
  public final void saveUser(OWUser pUser, boolean pNotifyFlag) throws Exception {
    boolean oldNotifyFlag = pUser.isObjectNotification();

    if (oldNotifyFlag != pNotifyFlag) {
      pUser.setObjectNotification(pNotifyFlag);
    }
    IOWBOMClient bom = getBOMClient();
    bom.commitObject(pUser);

    if (oldNotifyFlag != pNotifyFlag)
      pUser.setObjectNotification(oldNotifyFlag);
  }

  /**
   * Called when the partition's server is found inactive; logs out locally without contacting the
   * server, and only logs failures.
   */
  private void partitionDown()
  {
    try
    {
      logout(false);
    } catch (Exception e) {
      Logger.getLogger(OWSecurityAPI.class).error("", e);
    }
  }

  private boolean isPartitionActive(boolean force) {
    return isPartitionActive(null, force);
  }
  /**
   * Returns true without a server call when checking is off and not forced, or when this process
   * is on the partition; otherwise it asks the server, and a false answer also clears the local
   * session.
   */
  private boolean isPartitionActive(String partition, boolean force) {
    if (((!this.checkPartition) && (!force)) || (OWAppServerUtility.currentProcessOnPartition(partition))) {
      return true;
    }

    boolean serverActive = OWAppServerUtility.isServerActive(partition);
    if (!serverActive) {
      partitionDown();
    }
    return serverActive;
  }

  /**
   * True when the current subject holds a RADIUSPrincipal, marking a login authenticated by
   * RADIUS.
   */
  public boolean isExternalAuthentication()
  {
    Subject current = getSubject();
    if (current == null) {
      return false;
    }

    return current.getPrincipals(RADIUSPrincipal.class)
      .iterator().hasNext();
  }

  /**
   * Reads the WEB attribute, which loginWithIP sets to "true" only on the server; a missing or
   * unreadable attribute gives false.
   */
  public static boolean isWebUser()
  {
    Attribute _attr = getSubjectAttribute("WEB");

    if (_attr != null) {
      try {
        return "true".equals(_attr.get());
      }
      catch (NamingException e) {
        Logger.getLogger(OWSecurityAPI.class).error("", e);
      }
    }

    return false;
  }

  /**
   * Uses the same subject order as getActiveSubject but without the instance field: vmSubject on a
   * client, otherwise the context subject. It returns null when either the subject, its user
   * principal, its attribute set or the attribute is missing.
   */
  private static Attribute getSubjectAttribute(String attr)
  {
    Subject subject = null;

    if ((vmSubject != null) && (!onServer)) {
      subject = vmSubject;
    }
    else {
      subject = getContextSubject();
      if (subject == null) {
        return null;
      }
    }

    Iterator i = subject.getPrincipals(OWUserPrincipal.class).iterator();

    if (i.hasNext()) {
      Attributes ats = ((OWUserPrincipal)i.next()).getAttributes();

      if (ats != null) {
        Attribute _attr = ats.get(attr);

        if (_attr != null) {
          return _attr;
        }
      }
    }

    return null;
  }

  /**
   * Returns the maxLoginsPerUserId policy when it is a positive number; a missing value, a
   * non-positive value or a failed policy read gives -1, meaning no limit.
   */
  public int getMaxLoginsPerUser() {
    int login = -1;
    try {
      String p = getAppSecurityPolicyValue("maxLoginsPerUserId");

      if ((p != null) && (Integer.parseInt(p) > 0))
        login = Integer.parseInt(p);
    }
    catch (OWSecurityException ex) {
    }
    return login;
  }

  /**
   * Same rules as getMaxLoginsPerUser for the sessionTimeout policy: a positive value is returned,
   * anything else gives -1.
   */
  public long getSessionTimeout() {
    long to = -1L;
    try {
      String p = getAppSecurityPolicyValue("sessionTimeout");
      if ((p != null) && (Integer.parseInt(p) > 0))
        to = Integer.parseInt(p);
    }
    catch (OWSecurityException ex) {
    }
    return to;
  }

  /**
   * No limit allows the login at once. Otherwise the SecurityMBean's active-session count must be
   * below the limit: with a limit of 2, 1 active session allows the login and 2 refuse it. On a
   * client, an RMI failure is logged and the login is allowed.
   */
  public boolean isUserLoginAllowed(String userName) {
    int maxLoginsPerUser = getMaxLoginsPerUser();
    if (log.isTraceEnabled()) {
      log.trace("maxLoginsPerUserId: " + maxLoginsPerUser);
    }
    if (maxLoginsPerUser <= 0) {
      return true;
    }
    int res = 0;

    if (onServer) {
      res = OWSecurityMBean.getInstance().activeSessions(userName);
    }
    else {
      try {
        ObjectName on = new ObjectName("evbelix:service=SecurityMBean");

        res = ((Integer)OWAppServerUtility.getRMIAdaptor().invoke(on, "activeSessions", new Object[] { userName }, null)).intValue();
      }
      catch (Exception e)
      {
        log.error(e, e);
        return true;
      }
    }

    if (log.isTraceEnabled()) {
      log.trace("active sessions for " + userName + ": " + res);
    }
    return res < maxLoginsPerUser;
  }

  /**
   * Asks the SecurityMBean of the named partition for a user's session count over RMI; failures
   * get the same partition-availability check as loginWithIP.
   */
  public int activeSessions(String partition, String userId) throws OWSecurityException {
    if (log.isTraceEnabled())
      log.trace("activeSessions: " + userId);
    try {
      ObjectName on = new ObjectName("evbelix:service=SecurityMBean");

      RMIAdaptor server = OWAppServerUtility.getRMIAdaptor(partition);

      int res = ((Integer)server.invoke(on, "activeSessions", new Object[] { userId }, null)).intValue();

      if (log.isTraceEnabled()) {
        log.trace("active sessions for " + userId + ": " + res);
      }
      return res;
    }
    catch (Exception e) {
      log.trace(e, e);
      if ((!this.checkPartition) && (!isPartitionActive(partition, true))) {
        throw new OWSecurityException(17);
      }
      throw new OWSecurityException(e, 3, 0);
    }
  }

  /**
   * With a rule, reads every user's UserId attribute in one query and decrypts each through
   * OWCipher. It adds "OWSystem", which has no stored record here, and sorts the list. Without a
   * rule, it runs this method by name on the server through the generic rule executor for the
   * external partition.
   */
  public List<String> getUserIDs()
  {
    if (this.rule != null)
      try {
        OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(OWUser.class.getName(), false);

        Vector sysAttrs = new Vector();
        sysAttrs.add("UserId");

        // The attribute query returns one packet whose map holds, under each requested attribute
        // name, the list of values for all users.
        HashMap packet = (HashMap)this.rule.getBOM().getObjectsAttributes(query, sysAttrs).getReturnObjects().get(0);

        List userIds = (List)packet.get("UserId");

        List userIds2 = new ArrayList(userIds.size() + 1);

        Iterator iter = userIds.iterator();
        while (iter.hasNext()) {
          String uid = (String)iter.next();
          userIds2.add(OWCipher.decrypt(uid));
        }

        userIds2.add("OWSystem");

        Collections.sort(userIds2);

        return userIds2;
      } catch (Exception e) {
        throw new RuntimeException("Failed to get list of user names.", e);
      }
    try
    {
      return (List)new OWGenericRuleExecutor(OWAppServerUtility.getExternalPartitionName()).executeOnServer(getClass().getName(), "getUserIDs", null, null);
    }
    catch (Exception e) {
      throw new RuntimeException("Failed to get list of user names.", e);
    }
  }

  /**
   * Prints the user-id list using the rule-less path, so it needs a reachable server partition.
   */
  public static void main(String[] args) {
    System.out.println(new OWSecurityAPI().getUserIDs().toString());
  }

  /**
   * Timer task that tells the SecurityMBean the user's session from this JVM is still active; the
   * server connection and object name are cached and rebuilt on demand.
   */
  private class PingTask extends TimerTask
  {
    RMIAdaptor server;
    ObjectName lookup;
    String userName;
    String VMID;

    public PingTask(RMIAdaptor server, ObjectName lookup, String userName, String VMID)
    {
      this.server = server;
      this.lookup = lookup;
      this.userName = userName;
      this.VMID = VMID;
    }

    /**
     * Rebuilds whichever of the object name and RMI adaptor has been cleared, then invokes the
     * MBean's active operation with the user name and JVM id.
     */
    private void pingServer() throws Exception {
      if (this.lookup == null) {
        this.lookup = new ObjectName("evbelix:service=SecurityMBean");
      }

      if (this.server == null) {
        this.server = OWAppServerUtility.getRMIAdaptor();
      }

      if (OWSecurityAPI.log.isTraceEnabled()) {
        OWSecurityAPI.log.trace("Pinging server");
      }
      this.server.invoke(this.lookup, "active", new Object[] { this.userName, this.VMID }, null);
    }

    /**
     * Exceptions are kept inside run because one thrown from a TimerTask stops the whole
     * java.util.Timer. A failed ping clears the cached connection and retries once; if the retry
     * also fails, both are cleared again so the next scheduled run reconnects.
     */
    public void run()
    {
      try {
        pingServer();
      } catch (Exception e) {
        OWSecurityAPI.log.error("Initial ping of server failed.", e);

        this.server = null;
        this.lookup = null;
        try
        {
          pingServer();
        } catch (Exception ex) {
          OWSecurityAPI.log.error("Retry ping of server failed.", ex);
          this.server = null;
          this.lookup = null;
        }
      }
    }
  }
}
