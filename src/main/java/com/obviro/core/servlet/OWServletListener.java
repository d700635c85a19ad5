/*
 * Enforces a licensed cap on concurrent web sessions by keeping a static list of the sessions it
 * has admitted. The class also serves as a servlet-context and session listener. Pages call
 * getCheckedSession for each request. It loads and caches the license through getWebLicenseInfo.
 * When a request arrives without a session, it first invalidates stale tracked sessions, then
 * creates and registers a new one if the cap allows. An existing session only has its time stamp
 * refreshed. sessionDestroyed takes sessions out of the list, so the count falls as sessions end.
 */
package com.obviro.core.servlet;

import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.mbeans.OWSecurityMBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.security.auth.Subject;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.log4j.Logger;

public class OWServletListener implements ServletContextListener, HttpSessionAttributeListener, HttpSessionBindingListener, HttpSessionListener
{
	private static final Logger log = Logger.getLogger(OWServletListener.class);
	
	public static final String   SESSION_CLIENT_VERIFY_INTERVAL_KEY = "evbelix.servlet.client.logout.check";
	/**
	 * Given in seconds; clearInactiveClients multiplies it by 1000 to compare against millisecond
	 * gaps since the container's last-access time.
	 */
	public static final int      SESSION_CLIENT_VERIFY_INTERVAL_DEFAULT = 90; //90 seconds
	
	public static final String   SESSION_TIMEOUT_VALUE_KEY = "evbelix.servlet.session.timeout";
	/**
	 * 900 seconds, measured against the time stamp that getCheckedSession stores and refreshes,
	 * not against when the session was created.
	 */
	public static final int      SESSION_TIMEOUT_VALUE_DEFAULT = 15*60; //default it 15 minutes
	
	//get the property values
	public static final int      SESSION_CLIENT_VERIFY_INTERVAL = Integer.getInteger(SESSION_CLIENT_VERIFY_INTERVAL_KEY, new Integer(SESSION_CLIENT_VERIFY_INTERVAL_DEFAULT)).intValue();
	/**
	 * Both values are read once, when the class loads, through Integer.getInteger. A missing or
	 * unparsable system property falls back to the default. Changing the property after startup
	 * has no effect.
	 */
	public static final int      SESSION_TIMEOUT_VALUE = Integer.getInteger(SESSION_TIMEOUT_VALUE_KEY, new Integer(SESSION_TIMEOUT_VALUE_DEFAULT)).intValue();
	// ---------------------- LICENSE INFO -----------------------------------------
	public static final String   LICENSE_PROP_ENABLE = "EnableWEB";
	/**
	 * The license property is parsed with Integer.parseInt in getWebLicenseInfo; a missing or
	 * non-numeric value fails the license check.
	 */
	public static final String   LICENSE_PROP_NUMUSERS = "ConcurrentUsers";
	public static final String   LICENSE_PROP_PRODUCT = "Evbelix";
	public static final String   LICENSE_PROP_EDITION = "WEB";
	/**
	 * Gives "PRODUCT: Evbelix EDITION: WEB", used in every license error message.
	 */
	public static final String   PRODUCT_STRING = "PRODUCT: "+LICENSE_PROP_PRODUCT+" EDITION: "+LICENSE_PROP_EDITION;
	
	
	// -------------------------------------------------------------------------------
	private static final String   TIME_SET_KEY = "__TIME_SET_KEY__";  //this is the key to set the time on the session
	/**
	 * Holds every session admitted under the license; its size is the concurrent-user count
	 * compared against the license maximum. Entries are matched by equals in indexOf and remove.
	 */
	static List owServletSessions = new ArrayList();
	/**
	 * Set only after a fully successful license check. A failed check leaves it null, so the next
	 * call asks the license server again.
	 */
	private static OWWebLicenseInfo webLicenseInfo = null;

	
	public void contextInitialized(ServletContextEvent event) { 
		if (OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("EVBELIX Web Applications initialized...");
	}

	public void contextDestroyed(ServletContextEvent event) { 
		if (OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("EVBELIX Web Applications shut down...");
	}


  public void attributeAdded(HttpSessionBindingEvent event) { 
	  if (OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("EVBELIX Web Application attribute added..." + event.getName() + "," + event.getValue() );
  }
  public void attributeRemoved(HttpSessionBindingEvent event) { 
  }
  public void attributeReplaced(HttpSessionBindingEvent event) {
  }
  public void valueBound(HttpSessionBindingEvent event) { 
    if (OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("EVBELIX Web Application value bound... " + event.getName() + "," + event.getValue());
  }
  public void valueUnbound(HttpSessionBindingEvent event) { 
    if (OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("EVBELIX Web Application value unbound... " + event.getName() + "," + event.getValue());
  }

  //-- HTTP SESSION LISTENER METHODS
  public void sessionCreated(HttpSessionEvent event) {
    if (OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("Session just got created");
  }
  public void sessionDestroyed(HttpSessionEvent event) {
    if (OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("Session just got destroyed");
    // Drops the ending session from the tracked list. This is what lets the count fall after
    // clearInactiveClients calls invalidate, provided the container delivers the event to this
    // listener.
    removeOWServletSession(event.getSession());
  }
	

 /**
  * automatically adds the session to the list if it is a session that got touched
  */
 private static void addOWServletSession(HttpSession session)
 {
   // Only sessions carrying the time-stamp attribute are counted. getCheckedSession sets that
   // attribute just before calling here, so the order of those two steps matters.
   if(isEvbelixWebAppSession(session))
   {
     //this is an evbelix session
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: It is an evbelix session");
     
     // A session already in the list is not added twice, so it is never counted twice against the
     // limit.
     if(owServletSessions.indexOf(session) >= 0)
     {
       //it is already in the list
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: Already in list");
       return;
     }
     // Setting -1 disables the container's own timeout. Within this class, tracked sessions are
     // then expired only by clearInactiveClients, which runs only when a request arrives without a
     // session.
     String sid = session.getId();
     //set this session inactive interval to -1 so that the container never expires it, it gets cleaned out here
     session.setMaxInactiveInterval(-1);
     if(OWServletListener.log.isDebugEnabled())
     {
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("adding session : " + sid + " -> " + owServletSessions.size());
       OWServletListener.log.debug("with key  : " + session.getAttribute(TIME_SET_KEY));
     }
     
     owServletSessions.add(session);
     
     if(OWServletListener.log.isDebugEnabled())
     {
       OWServletListener.log.debug("added session : " + sid + " -> " + owServletSessions.size());
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
     }
   }
   else
   {
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: ITS NOT AN EVBELIX SESSION Already in list");
   }
 }

 private static void removeOWServletSession(HttpSession session)
 {
   // Sessions without the time-stamp attribute were never added, so they are skipped rather than
   // searched for.
   if(isEvbelixWebAppSession(session))
   {
     String sid = session.getId();
     if(OWServletListener.log.isDebugEnabled())
     {
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("removing session : " + sid);
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
       OWServletListener.log.debug("*************************************");
     }
     
     owServletSessions.remove(session);
   }
 }
 
 /**
  * returns the number of evbelix sessions that are running
  */
 public static int getActiveOWServletSessionsCount()
 {
   // Counts sessions still in the list, including stale ones that have not yet been cleared.
   return owServletSessions.size();
 }
 
 /**
  * return a checked session, ie one with the limit information has ben checked, pretty expensive method
  * @throws Exception
  */
 public static HttpSession getCheckedSession(HttpServletRequest request) throws Exception
 {
   //got to get our license
   OWWebLicenseInfo wli = getWebLicenseInfo();
   
   HttpSession session = request.getSession(false);
   if(session == null)
   { 
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  Session was null");
     //there was no session, have to check all of them to see who is there..
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  about to clear clients");
     // Stale sessions are cleared before counting, so an abandoned session does not block a new
     // user.
     clearInactiveClients();
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  clients cleared");
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  MNU: "+wli.getMaxNumUsers() +" COUNT: "+getActiveOWServletSessionsCount());
     
     // Example: with a maximum of 5, a count of 5 gives 0 and the request is refused; a count of 4
     // admits the request and the count becomes 5. A licensed maximum of 0 or less refuses every
     // new session.
     if((wli.getMaxNumUsers() - getActiveOWServletSessionsCount()) <= 0)
     {
       //the concurrent user limit is reached
       OWWebErrorBean web_error = new OWWebErrorBean();
       web_error.setErrorTitle("Max number of users exceeded");
       web_error.setErrorCode("c");
       web_error.setErrorMessage("License needs to be updated allow more than " + wli.getMaxNumUsers() + " concurrent users for : "
               + PRODUCT_STRING);
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  about to throw max num user error");
       // OWWebErrorBean is thrown directly, so it must be a Throwable that fits this method's
       // throws clause. Its code "c" marks the concurrent-user error, and "b" in getWebLicenseInfo
       // marks web not being licensed.
       throw web_error;
     }
     else
     {
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  creating new session");
       //create it
       session = request.getSession(true);
       // The time stamp must be set before addOWServletSession, which only accepts sessions
       // carrying it.
       session.setAttribute(TIME_SET_KEY, Long.valueOf(System.currentTimeMillis()));
       
       // The new session is registered right after the limit check, so the next request without a
       // session already sees the higher count.
       addOWServletSession(session);
     }
   }
   else
   {
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  Session was already there, updating clients");
     //session was not null, so just reset its time stamp
     updateActiveClients(session);
   }
   
   
   // Ping the security session when the principal asks for it
   final Subject subject = (Subject) session.getAttribute("subject");
   if (subject != null)
   {
     // Takes the first OWUserPrincipal from the subject's principal set as the user to report.
     OWUserPrincipal user = subject.getPrincipals(OWUserPrincipal.class).iterator().next();
     if (user != null)
     {
       Attributes attrs = user.getAttributes();
       // The security MBean is pinged only when the principal's attributes contain both PING and
       // SESSION_ID.
       if (attrs != null && attrs.get("PING") != null && attrs.get("SESSION_ID")!=null )
       {
         // The SESSION_ID attribute's value is cast to String; a value of another type makes this
         // cast fail.
         String sessionId = (String)attrs.get("SESSION_ID").get();
         if(OWServletListener.log.isTraceEnabled())
         {
           OWServletListener.log.trace("Session: " + sessionId + " Subject: " + subject );
         }
         
         // Reports the user name and security session id to the MBean on every checked request, so
         // that session stays marked active.
         OWSecurityMBean.getInstance().active(new OWSecurityAPI(subject).getUserName(), sessionId);
         if(OWServletListener.log.isTraceEnabled())
         {
           OWServletListener.log.trace("Pinged session: " + sessionId);
         }
         
       }
     }
   }
   if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL:  returning session :" + session);
   return session;
 }
 
 /**
  * is this a evbelix session that gets watched? 
  * @return true if the session carries the time stamp attribute
  */
 private static boolean isEvbelixWebAppSession(HttpSession session)
 {
   // The time-stamp attribute is the only marker of a tracked session; removing it stops the
   // session from being added or removed here.
   return session.getAttribute(TIME_SET_KEY) != null;
 }
 
 /**
  * Retrieves this session that was in the list and resets the counter of it
  * @param session
  */
 private static void updateActiveClients(HttpSession session)
 {
   // indexOf relies on equals. A session not in the list, such as one created elsewhere, keeps its
   // old time stamp.
   int idx = owServletSessions.indexOf(session);
   if(idx >= 0)
   {
     HttpSession s = (HttpSession)owServletSessions.get(idx);
     if( s != null)
     {
       //reset the time on it
       s.setAttribute(TIME_SET_KEY, Long.valueOf(System.currentTimeMillis()));
     }
   }
 }
 
 /**
  *  Iterates through all sessions in the list and invalidates those that have expired, ie when
  *      1. Interval between current time and the last access time is greater then 
  *               SESSION_CLIENT_VERIFY_INTERVAL in seconds
  *      2. The Interval between its time stamp and current time is greater then 
  *               SESSION_TIMEOUT_VALUE in seconds
  */
 private static void clearInactiveClients()
 {
   // One current time is taken for the whole pass, so every session is judged against the same
   // instant.
   long time = System.currentTimeMillis();
   long removedByUpdateInactive=0;
   long removedByCreatedOld=0;
   List removeList = new ArrayList();
   if(OWServletListener.log.isDebugEnabled()) OWServletListener.log.debug("OWSL: About to iter sessions to drop");
   Iterator i = owServletSessions.iterator();
   while(i.hasNext())
   {
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: Iter next");
     HttpSession s = (HttpSession)i.next();
     
     // A tracked session with no time stamp is skipped, not removed, and keeps counting toward the
     // limit.
     Long tm = (Long) s.getAttribute(TIME_SET_KEY);
     if(tm == null)
     { //there should always be one..
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: not an evbelix app setting time on curr session");
       continue;
     }
     
     long l_inactive = (time - s.getLastAccessedTime()); //milliseconds
     long l_created = (time - tm.longValue() ); //milliseconds
     
     // With defaults: last accessed 100 s ago gives 100000 > 90000, so the session is dropped. A
     // session accessed 30 s ago but stamped 1000 s ago passes this test, yet fails the next one,
     // because 1000000 > 900000.
     boolean b_updated = (l_inactive > SESSION_CLIENT_VERIFY_INTERVAL * 1000);
     boolean b_inactive = (l_created > SESSION_TIMEOUT_VALUE * 1000);
     
     // The continue keeps a session that fails both tests from being added to removeList twice.
     if(b_updated)
     {
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: adding OLD currsession to list to dropped "+s.getId());
       removeList.add(s);
       continue;
     }
     if(b_inactive)
     {
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: adding CLOSED BROWSER currsession to list to dropped "+s.getId());
       removeList.add(s);
     }
   }
   
   
   // Invalidation happens in a second pass. When invalidate leads to sessionDestroyed and
   // removeOWServletSession, owServletSessions changes, so invalidating inside the first loop
   // would modify the list while it is being iterated.
   i = removeList.iterator();
   if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: Second iter");
   while(i.hasNext())
   {
     HttpSession s =(HttpSession) i.next();
     if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWSL: iter  droping/invalidating session "+s.getId());
     s.invalidate();
   }
 }
 
 
 /**
  * Loads and caches the web license information, failing if web support is not licensed
  * 
  * @throws Exception
  */
 private static OWWebLicenseInfo getWebLicenseInfo() throws Exception
 {
   if (OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWS.checkLicensing  prod : " + PRODUCT_STRING);
   // The license is checked once and then cached for the life of the class. Each failure throws
   // before the cache is set.
   if (webLicenseInfo == null)
   {
       int num_users = 0;
       boolean enable = false;
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWS.checkLicensing  to be verified");
       // The product and edition strings select which license the license server returns.
       IOWProductLicense pl = (new OWLicenseServer()).getLicense(LICENSE_PROP_PRODUCT, LICENSE_PROP_EDITION);
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWS.checkLicensing  got license");
       if(OWServletListener.log.isDebugEnabled())
       {
         if(pl == null)OWServletListener.log.debug("OWS.checkLicensing  pl was null");
         if(pl != null && !pl.isValidKey())OWServletListener.log.debug("OWS.checkLicensing  key was not valid");
         if(pl != null && !pl.isValidLicense())OWServletListener.log.debug("OWS.checkLicensing  license was not valid");
       }
       if(pl == null)
       { 
         throw new Exception("Could not get a license for " + PRODUCT_STRING);
       }
       else
       {
         // The checks run in this order: a missing license, then an invalid key, then an invalid
         // license. The first one that fails sets the exception message.
         if (!pl.isValidKey())
           throw new Exception("Invalid license key for " + PRODUCT_STRING);
         if (!pl.isValidLicense())
           throw new Exception("Invalid license for " + PRODUCT_STRING);
         
         try
         {
           // Boolean.valueOf yields true only for "true", ignoring case. A missing or other value
           // yields false, which leads to the "not licensed" error below rather than to this
           // catch.
           enable = Boolean.valueOf(pl.getProperty(LICENSE_PROP_ENABLE)).booleanValue();
         }
         catch (Exception ex)
         {
           throw new Exception("Invalid license key value for " + LICENSE_PROP_ENABLE + " in " + PRODUCT_STRING);
         }
         
         try
         {
           // A missing or non-numeric user count is reported here. Because it is checked first,
           // this error appears even when web access is disabled.
           num_users = Integer.parseInt(pl.getProperty(LICENSE_PROP_NUMUSERS));
         }
         catch (Exception ex)
         {
           throw new Exception("Invalid license key value for " + LICENSE_PROP_NUMUSERS + " in " + PRODUCT_STRING);
         }
         
         // Web access is checked only after both properties have parsed.
         if (!enable)
         {
           //web is not licensed, report it through the error bean
           OWWebErrorBean web_error = new OWWebErrorBean();
           web_error.setErrorTitle("Web support is not licensed");
           web_error.setErrorCode("b");
           web_error.setErrorMessage("License needs to be updated to enable web for " + PRODUCT_STRING);
           throw web_error;
         }
         
       }
       if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWS.checkLicensing  creating new license");
       // Reaching this line means web access is enabled, so the flag passed is always true.
       webLicenseInfo = new OWWebLicenseInfo(true,num_users);

      }

   if(OWServletListener.log.isDebugEnabled())OWServletListener.log.debug("OWS.checkLicensing  returning license");
   return webLicenseInfo;
 }
 
 
}
