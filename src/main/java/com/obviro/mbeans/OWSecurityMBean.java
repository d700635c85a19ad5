/*
 * Tracks client login sessions in two shared static maps: a per-user map of session entries and a
 * flat map keyed by session id, both holding OWSecurityCacheEntry timestamps. The public login,
 * logout and active operations pass the name of the matching Internal method to
 * OWGenericRuleExecutor.executeOnCluster, and those Internal methods update the maps. startService
 * loads the timeout and per-user limit and sets the singleton, so getInstance throws until it has
 * run. Expired sessions are pruned lazily, only when activeSessions asks for a user's count.
 */
package com.obviro.mbeans;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * This MBean tracks client login sessions
 *
 */
@MBean(name = "evbelix:service=SecurityMBean", dependencies = {
    "evbelix:service=PropertyLoader",
    "evbelix:service=LocalCacheStorage",
    "jboss.j2ee:jndiName=RuleEngine,service=EJB" // JBoss only
})
public class OWSecurityMBean implements IMBeanStateListener
{
  public static final String SERVICE_NAME = "SecurityMBean";
  public static final String SERVICE_LOOKUP_NAME = "evbelix:service=SecurityMBean";
  private final static Logger LOG = Logger.getLogger(OWSecurityMBean.class);

  // Hash of hashes. UserId is first key. 
  // Hash then has sessionid as key storing	OWSecurityCacheEntry as object so we can time it out
  static Map<String, Map<String, OWSecurityCacheEntry>> userMap = Collections.synchronizedMap(new TreeMap<String, Map<String, OWSecurityCacheEntry>>());

  // Hash of sessions. Session id as key with OWSecurityCacheEntry as object so can time it out
  static Map<String, OWSecurityCacheEntry> sessionMap = Collections.synchronizedMap(new TreeMap<String, OWSecurityCacheEntry>());

  // Held in milliseconds while the getter and setter work in seconds; for example
  // setExpirationTime(900) stores 900000 and getExpirationTime then returns 900.
  @MBeanAttribute(desc = "Expiration Time")
  private long expirationTime = 15 * 60 * 1000; // Default to 15 minutes
  // Stays -1 until startService loads it; any value of zero or below makes login skip tracking and
  // return 0.
  private static int maxLoginsPerUserID = -1;


  public long getExpirationTime()
  {
    return (expirationTime / 1000);
  }

  public void setExpirationTime(long pExpirationTime)
  {
    if (LOG.isDebugEnabled())
    {
      LOG.debug("OWLocalCacheMapValue.setExpirationTime=" + pExpirationTime);
    }
    expirationTime = pExpirationTime * 1000;
  }


  @Override
  public void startService() throws Exception
  {
    OWSecurityAPI api = new OWSecurityAPI();
    try
    {
      // retrieving expires in minutes, expire times are kept as millis
      expirationTime = api.getSessionTimeout() * 60000L;
      maxLoginsPerUserID = api.getMaxLoginsPerUser();
    }
    finally
    {
      api.close();
    }
    // Assigned only after both settings load, so if either lookup throws, getInstance keeps
    // failing with "MBean not ready".
    singleton = this;
  }

  @Override
  public void createService() throws Exception
  {
    // Not applicable
  }

  @Override
  public void stopService() throws Exception
  {
    // Not applicable
  }

  @Override
  public void destroyService() throws Exception
  {
    // Not applicable
  }

  private static OWSecurityMBean singleton = null;

  public static OWSecurityMBean getInstance()
  {
    if (singleton == null)
    {
      throw new NullPointerException("MBean not ready");
    }
    return singleton;
  }

  @MBeanOperation(desc = "Number of active sessions")
  public int activeSessions(@Name("UserID") final String pUserID)
  {
    // Passing true prunes expired entries first, so the count covers only live sessions; an
    // unknown user gets an empty map stored and the result is 0.
    return getUserMap(pUserID, true).size();
  }

  @MBeanOperation(desc = "Registers the client login")
  public long login(@Name("UserID") final String pUserID, @Name("SessionID") final String pSessionID, @Name("Subject") final Subject pSubject)
  {
    // sessions are only tracked when the logins per user are limited
    long timeout = (maxLoginsPerUserID > 0 ? expirationTime : 0);

    // A 0 return tells the client no timeout applies, and nothing is broadcast; with a positive
    // limit and the default setting the client gets 900000.
    if (timeout == 0)
    {
      return timeout;
    }

    try
    {
      OWGenericRuleExecutor runner = new OWGenericRuleExecutor();
      runner.executeOnCluster(OWSecurityMBean.class.getName(),
                              "loginInternal",
                              new Class[] {String.class, String.class, Subject.class},
                              new Object[] {pUserID, pSessionID, pSubject});
    }
    catch (Exception e)
    {
      // A failed cluster call is only logged, and the timeout is still returned as if registration
      // succeeded.
      LOG.error("", e);
    }
    return timeout; // For clients to adjust
  }

  public void loginInternal(String pUserID, String pSessionID, Subject pSubject)
  {
    // Each map gets its own entry object for the same session, which is why activeInternal has to
    // tickle both.
    addSession(pSessionID, pSubject);
    addUser(pUserID, pSessionID, pSubject);
  }

  @MBeanOperation(desc = "Registers the client logout")
  public void logout(String pUserID, String pSessionID, Subject pSubject)
  {
    try
    {
      OWGenericRuleExecutor runner = new OWGenericRuleExecutor();
      runner.executeOnCluster(OWSecurityMBean.class.getName(),
                              "logoutInternal",
                              new Class[] {String.class, String.class, Subject.class},
                              new Object[] {pUserID, pSessionID, pSubject});
    }
    catch (Exception e)
    {
      LOG.error("", e);
    }
  }

  public void logoutInternal(String pUserID, String pSessionID, Subject pSubject)
  {
    removeSession(pSessionID);
    removeUser(pUserID, pSessionID);
  }

  @MBeanOperation(desc = "Returns the user map")
  public String users()
  {
    return userMap.toString();
  }


  @MBeanOperation(desc = "Returns the session map")
  public String sessions()
  {
    return sessionMap.toString();
  }

  private void removeSession(String pSessionID)
  {
    sessionMap.remove(pSessionID);
  }

  private void removeUser(String pUserID, String pSessionID)
  {
    // Called without cleanup, so logging out an unknown user leaves an empty per-user map
    // registered under that id.
    getUserMap(pUserID, false).remove(pSessionID);
  }

  private void addSession(String pSessionID, Subject pSubject)
  {
    // The entry constructor throws NullPointerException on a null Subject, so such a login fails
    // here before addUser runs.
    OWSecurityCacheEntry entry = new OWSecurityCacheEntry(pSessionID, pSubject);
    sessionMap.put(pSessionID, entry);
  }

  private void addUser(String pUserID, String pSessionID, Subject pSubject)
  {
    // keyed by session id so that expired entries can also be removed from the session map
    OWSecurityCacheEntry entry = new OWSecurityCacheEntry(pSessionID, pSubject);
    getUserMap(pUserID, false).put(pSessionID, entry);
  }

  private Map<String, OWSecurityCacheEntry> getUserMap(String pUserID, boolean pCleanupNeeded)
  {
    Map<String, OWSecurityCacheEntry> result = userMap.get(pUserID);
    if (result == null)
    {
      // A missing user gets a new empty synchronized map stored under its id, so callers never
      // receive null.
      result = Collections.synchronizedMap(new HashMap<String, OWSecurityCacheEntry>());
      userMap.put(pUserID, result);
    }
    else if (pCleanupNeeded)
    {
      Map.Entry<String, OWSecurityCacheEntry> entry;
      final Iterator<Map.Entry<String, OWSecurityCacheEntry>> it = result.entrySet().iterator();
      while (it.hasNext())
      {
        entry = it.next();
        OWSecurityCacheEntry cachenEntry = entry.getValue();
        String sessionID = (String)cachenEntry.key;
        // With expirationTime 900000, an entry last touched at 1000 ms is removed once the clock
        // passes 901000; removal goes through the iterator so the loop stays valid, and the
        // entry's key also clears the flat session map.
        if (cachenEntry.timestamp + expirationTime < System.currentTimeMillis())
        {
          it.remove();
          sessionMap.remove(sessionID);
        }
      }
    }
    return result;
  }

  @MBeanOperation(desc = "Used for Client KeepAlive")
  public void active(String pUserID, String pSessionID)
  {
    try
    {
      OWGenericRuleExecutor runner = new OWGenericRuleExecutor();
      runner.executeOnCluster(OWSecurityMBean.class.getName(),
                              "activeInternal",
                              new Class[] {String.class, String.class},
                              new Object[] {pUserID, pSessionID});
    }
    catch (Exception e)
    {
      LOG.error("", e);
    }
  }

  public void activeInternal(String pUserID, String pSessionID)
  {
    // Each map is checked on its own, since pruning or a missing login may leave the session in
    // one map but not the other.
    OWSecurityCacheEntry entry = sessionMap.get(pSessionID);
    if (entry != null)
    {
      entry.tickle();
    }
    entry = getUserMap(pUserID, false).get(pSessionID);
    if (entry != null)
    {
      entry.tickle();
    }
  }
}
