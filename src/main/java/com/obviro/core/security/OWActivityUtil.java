/*
 * Tracks client activity for a logged-in user and ends the process on request or after inactivity;
 * server processes skip all of it. setupSecurityListeners registers one shared listener on the
 * logged-on request event and the termination request event. Each event uses a selector limited to
 * this JVM, host IP and user, and the setup also starts an idle timer whose length comes from the
 * inactivityTimeout policy. action answers logged-on requests with a prepared response event, and
 * it handles termination requests either at once or through a delayed TerminateTask. terminate
 * removes the listeners, emits a termination response and exits. All state sits in static fields
 * that these methods share.
 */
package com.obviro.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWManagementEventHelper;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventAttribValueOperator;
import com.obviro.runtime.OWEventSelector;

import java.util.Timer;
import java.util.TimerTask;

import javax.naming.Context;

import org.apache.log4j.Logger;

public final class OWActivityUtil implements IOWEventListener {
	private static final Logger log 			= Logger.getLogger(OWActivityUtil.class);
	/**
	 * Kept from setup so removeSecurityListeners can unregister the same selectors later; it stays
	 * null until a client setup runs.
	 */
	private static String 	 			userName 		= null;
	/**
	 * Milliseconds; 60000 until setup replaces it with the policy value.
	 */
	private static int 					idleTimeout 	= 60 * 1000;
	private static OWActivityUtil staticInstance = null;

	final private static String INACTIVITY_TIMEOUT_POLICY_NAME = "inactivityTimeout";
	final private static String VM_ATTRIB 					   = "VMID";
	final private static String IP_ATTRIB 					   = "IP";
	final private static String USER_ATTRIB 				   = "UserID";
	
	final private static String LOGGED_ON_REQUEST_EVENT_NAME 		  = "evbelix.security.OWSecurityLoggedOnRequestEvent";
	final private static String LOGGED_ON_EVENT_NAME 		  		  = "evbelix.security.OWSecurityLoggedOnEvent";
	final private static String CLIENT_TERMINATION_REQUEST_EVENT_NAME = "evbelix.security.OWSecurityClientTerminationRequestEvent";
	final private static String CLIENT_TERMINATION_EVENT_NAME 		  = "evbelix.security.OWSecurityClientTerminationEvent";

	/**
	 * Evaluated once at class load and true only off the server; once stopInactivityTimer clears
	 * it, start and reset never create a timer again.
	 */
	private static boolean INACTIVITY_TIMER_ACTIVE_IF_DEFINED = !OWAppServerUtility.currentProcessOnServer();

	private static IOWEvent loggedOnRequestEvent 	= null, 
							loggedOnResponseEvent 	= null;
	/**
	 * Package-visible so InactivityTimeTask can pass it to terminate; action overwrites it with
	 * each received termination request, so TerminateTask later uses that received event.
	 */
	static IOWEvent terminationRequestEvent = null;
	private static IOWEvent terminationResponseEvent = null;

	private static Timer timer = null;
	private static String VMID = null;
	private static String mgtMsg = null;
	/**
	 * Resolved once at class load and used in both the selectors and the response events.
	 */
	private static final String IP = OWIPUtility.getLocalHostIP();

	/**
	 * Lazy and unlocked; removal works only because the same instance that was added is passed to
	 * removeEventListener.
	 */
	private static OWActivityUtil getInstance(){
		if (staticInstance == null) {			
			staticInstance = new OWActivityUtil();
		}
		return staticInstance;
	}

	/**
	 * Called from terminate with the request's timestamp; it cancels any timer and unregisters
	 * listeners only if setup stored a user name. Failures are just traced.
	 */
	static void removeSecurityListeners(long timeStamp){
		if (!OWAppServerUtility.currentProcessOnServer()) {
			try {
						
				if (inactivityTimerActive())
     				timer.cancel();
           		
				if (userName != null){
					setupSecurityListeners(userName, false, timeStamp);
				}
			} catch (Exception e) {
				log.trace(e, e);
			}
		}
	}
	
	/**
	 * Sets up the selector of the given event and adds or removes this listener on it.
	 */
	private static void setupListenerForSecurityEvent(IOWEvent inEvent, String userName, boolean add) throws Exception{
		// The selector is rebuilt before both adding and removing, so it always reflects the
		// userName passed in.
		setupListenerForSecurityEvent(inEvent, userName);
		if (add) {
			inEvent.addEventListener(getInstance());
			if (log.isTraceEnabled())
				log.trace("OWActivityUtil.setupListenerForSecurityEvent: ADDED _selector: "
						+ inEvent.getSelector().getSelectorString() + "\n\n");
		} else {
			inEvent.removeEventListener(getInstance());
			if (log.isTraceEnabled())
				log.trace("OWActivityUtil.setupListenerForSecurityEvent: REMOVED _selector: "
						+ inEvent.getSelector().getSelectorString() + "\n\n");
		}

	}
	
	/**
	 * this method does the appropriate setup to any given event. 
	 */
	private static void setupListenerForSecurityEvent(IOWEvent inEvent, String userName) throws Exception{
		// Builds three ANDed groups: (VMID equals this JVM, is null or is empty) AND (IP equals
		// this host, is null or is empty) AND (UserID equals userName, is null or is empty). An
		// event that leaves all three attributes unset therefore reaches every client, while one
		// naming another user is skipped.
		OWEventSelector selector = inEvent.getSelector();
		selector.clear();

		OWEventAttribValueOperator op1 = new OWEventAttribValueOperator(VM_ATTRIB, "=", getVMID());

		op1.setBeginGroup(1);
		selector.addAttribValueOperator(op1);

		OWEventAttribValueOperator op2 = new OWEventAttribValueOperator("OR", VM_ATTRIB, "IS NULL", null);
		op2.setBeginGroup(1);
		selector.addAttribValueOperator(op2);

		OWEventAttribValueOperator op3 = new OWEventAttribValueOperator("OR", VM_ATTRIB, "=", "");
		op3.setEndGroup(2);   //this is the end of the "OR"ed block 1 and 2 above.	
		selector.addAttribValueOperator(op3);

		OWEventAttribValueOperator op4 = new OWEventAttribValueOperator("AND", IP_ATTRIB, "=", IP);
		op4.setBeginGroup(1);
		selector.addAttribValueOperator(op4);

		OWEventAttribValueOperator op5 = new OWEventAttribValueOperator("OR", IP_ATTRIB, "IS NULL", null);
		op5.setBeginGroup(1);
		selector.addAttribValueOperator(op5);

		OWEventAttribValueOperator op6 = new OWEventAttribValueOperator("OR", IP_ATTRIB, "=", "");
		op6.setEndGroup(2);   
		selector.addAttribValueOperator(op6);

		OWEventAttribValueOperator op7 = new OWEventAttribValueOperator("AND", USER_ATTRIB, "=", userName);
		op7.setBeginGroup(1);
		selector.addAttribValueOperator(op7);

		OWEventAttribValueOperator op8 = new OWEventAttribValueOperator("OR", USER_ATTRIB, "IS NULL", null);
		op8.setBeginGroup(1);
		selector.addAttribValueOperator(op8);

		OWEventAttribValueOperator op9 = new OWEventAttribValueOperator("OR", USER_ATTRIB, "=", "");
		op9.setEndGroup(2);   
		selector.addAttribValueOperator(op9);
	}

	/**
	 * Fills an outgoing response with this client's IP, VMID, user and a timestamp; the response
	 * is emitted later, by action or terminate.
	 */
	private static void setupSecurityResponseEvent(IOWEvent inEvent, String userName, long timeStamp){
		OWManagementEventHelper.setIP(inEvent, IP);
		OWManagementEventHelper.setVMID(inEvent, getVMID());
		OWManagementEventHelper.setUserID(inEvent, userName); 
		OWManagementEventHelper.setTimeStamp(inEvent, timeStamp); 
		OWManagementEventHelper.setMessageClass(inEvent, 1);
		OWManagementEventHelper.setSeverity(inEvent, 1);		
	}


	static void setupSecurityListeners(String userName, boolean add, long timeStamp)
	throws Exception
	{
		if (log.isTraceEnabled()) {
			log.trace("OWActivityUtil.setupSecurityListeners START");
		}

		if (!OWAppServerUtility.currentProcessOnServer()) {
			// Any exception while getting the naming context ends setup before a listener is
			// registered.
			OWActivityUtil.connectToServer();

			// Stored before the listeners change, so a later removal uses the same user.
			OWActivityUtil.userName = userName;

			setupListenerForSecurityEvent(getLoggedOnRequestEvent(), userName, add);
			setupListenerForSecurityEvent(getTerminationRequestEvent(), userName, add);
			
			if (add){ 			
				OWSecurityAPI securityAPI = new OWSecurityAPI(); 
				
				if (INACTIVITY_TIMER_ACTIVE_IF_DEFINED) {
					// The policy holds minutes; for example, "15" gives 15 × 60000 = 900000 ms. A
					// null or non-numeric value throws out of this method after the listeners are
					// already added. A value of 0 or less, or one above 35791 minutes that
					// overflows int into a negative number, creates no timer.
					String timeout = securityAPI.getAppSecurityPolicyValue(INACTIVITY_TIMEOUT_POLICY_NAME);
					idleTimeout = new Integer(timeout).intValue();
					idleTimeout = idleTimeout * (60 * 1000); // NOTE: units for inactivity timeout policy are minutes, so convert to milliseconds here.

					if (idleTimeout > 0) {
						if (log.isTraceEnabled()){
							log.trace( "OWActivityUtil.Creating timer, idleTimeout is : "+ idleTimeout);
						}
						createInactivityTimer();
					}
				}

				setupSecurityResponseEvent(getLoggedOnResponseEvent(), userName, timeStamp); 
				setupSecurityResponseEvent(getTerminationResponseEvent(), userName, timeStamp); 
				securityAPI.close();
			}
		}
	}

	private static void connectToServer() throws Exception{
		Context ctx = OWAppServerUtility.getInitialContext();
		ctx.close();
	}

	/**
	 * Handles both request events. The event classes are resolved by name on each call, and any
	 * failure is printed and the event dropped.
	 */
	public final void action(OWEvent inEvent) {
		if (log.isTraceEnabled()) {
			log.trace("\nOWActivityUtil.Action event called: " + inEvent + "\n\n");
		}

		try{	
			Class OWClientTerminationRequest = OWUtility.forName(CLIENT_TERMINATION_REQUEST_EVENT_NAME);

			if (OWClientTerminationRequest.isInstance(inEvent)) {
				terminationRequestEvent = inEvent;
				// The delay must be a Long. For example, 30000 schedules termination in 30 s and
				// puts "30" (integer division) into the message; 0 ends the process at once.
				long time = ((Long) terminationRequestEvent.readProperty("TerminateDelayTimeInMS")).longValue();

				if ( time == 0) {
					mgtMsg = OWMSGQuery.fetchMessageByNumber(62L, IOWSecurityDef.SECURITY_CATEGORY);
					terminate(terminationRequestEvent, mgtMsg);
				} else {
					new Timer().schedule(new TerminateTask(), time);
					mgtMsg = OWMSGQuery.fetchMessageByNumberWithSubstitution(63L, 
							IOWSecurityDef.SECURITY_CATEGORY, 
							(time / 1000) + "");
					System.out.println(mgtMsg);
				}
			}else if (OWUtility.forName(LOGGED_ON_REQUEST_EVENT_NAME).isInstance(inEvent)) { 
				// Answers a logged-on query with the response event prepared during setup.
				getLoggedOnResponseEvent().emit();
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	public final void  disconnectOccurred(String arg0) {
	}

	public final void  exceptionOccurred(Exception arg0) {
	}

	/**
	 * Removes the listeners first, then stamps the response with the current time and with the
	 * name of the first OWUserPrincipal in the request's subject. Any failure, including a subject
	 * with no such principal, is swallowed, so the message is still printed and the process exits
	 * with status 1.
	 */
	static void terminate(IOWEvent termRequestEvent, String mgtMsg){
		try {
			removeSecurityListeners(OWManagementEventHelper.getTimeStamp(termRequestEvent));
			OWManagementEventHelper.setTimeStamp(getTerminationResponseEvent(), System.currentTimeMillis()); 
			OWManagementEventHelper.setTerminatingUserId(getTerminationResponseEvent(), termRequestEvent.get_OW_Subject().getPrincipals(OWUserPrincipal.class).iterator().next().getName());
			getTerminationResponseEvent().emit();
		} catch (Exception e) { 
		}
		
		System.out.println(mgtMsg);
		System.exit(1);
	}

	private static boolean inactivityTimerActive() {
		return INACTIVITY_TIMER_ACTIVE_IF_DEFINED && (timer != null);
	}

	/**
	 * Returns false when no timer is active; otherwise it cancels the timer and schedules a fresh
	 * full idleTimeout, so each call restarts the countdown. Exceptions are rethrown as runtime
	 * exceptions.
	 */
	public static boolean resetInactivityTimer() {
		if (log.isTraceEnabled()){
			log.trace("OWActivityUtil.resetInactivityTimer : Something reset timer");
		}
		
        try {
			if (!inactivityTimerActive()) return false;
        	
        	if (log.isTraceEnabled()){
        		log.trace("OWActivityUtil.resetInactivityTimer : Timer was active, recreating timer");
        	}

           	timer.cancel();
        	
        	createInactivityTimer();
        	return true;
        } catch (Exception e) {
            OWExceptionUtil.throwRuntimeException(e);
            return false; // Never gets to this line.
        }
	}

	// Stops a running timer and stops startInactivityTimer() and
	// resetInactivityTimer() from re-creating the timer.
	public static boolean stopInactivityTimer()
	{
		// Cleared before the null check, so the flag stays off even when no timer exists.
		INACTIVITY_TIMER_ACTIVE_IF_DEFINED = false;
		
	    try {
	    	if (timer == null) return false;
	       	timer.cancel();
	        return true;
	    } catch (Exception e) {
	        OWExceptionUtil.throwRuntimeException(e);
	        return false; // Never gets to this line.
	    }
	}
	
	/**
	 * Does nothing after stopInactivityTimer; otherwise it creates the first timer or restarts the
	 * existing one.
	 */
	public static void startInactivityTimer() {
		try {
			if(INACTIVITY_TIMER_ACTIVE_IF_DEFINED)  {
				if (timer == null) createInactivityTimer();
				else resetInactivityTimer();
			}
		}catch (Exception e) {
			OWExceptionUtil.throwRuntimeException(e);
		}
	}

	private static String getVMID() {
		if (VMID == null) {
			VMID = OWAppServerUtility.getJVMID();
		}
		return VMID;
	}

	/**
	 * Each getter creates its event once and keeps it, so listening and emitting use the same
	 * object.
	 */
	private static IOWEvent getLoggedOnRequestEvent() throws Exception{
		if (loggedOnRequestEvent == null) {
			loggedOnRequestEvent = OWManagementEventHelper.newManagementEvent(LOGGED_ON_REQUEST_EVENT_NAME);
		}
		return loggedOnRequestEvent;
	}
	private static IOWEvent getLoggedOnResponseEvent() throws Exception{
		if (loggedOnResponseEvent == null) {
			loggedOnResponseEvent = OWManagementEventHelper.newManagementEvent(LOGGED_ON_EVENT_NAME);
		}
		return loggedOnResponseEvent;
	}
	private static IOWEvent getTerminationRequestEvent() throws Exception{
		if (terminationRequestEvent == null) {
			terminationRequestEvent = OWManagementEventHelper.newManagementEvent(CLIENT_TERMINATION_REQUEST_EVENT_NAME);
		}
		return terminationRequestEvent;
	}
	private static IOWEvent getTerminationResponseEvent() throws Exception{
		if (terminationResponseEvent == null) {
			terminationResponseEvent = OWManagementEventHelper.newManagementEvent(CLIENT_TERMINATION_EVENT_NAME);
		}
		return terminationResponseEvent;
	}

	/**
	 * One-shot schedule: InactivityTimeTask fires once after idleTimeout ms, and only a reset
	 * schedules another.
	 */
	private static void createInactivityTimer() { 
        if (log.isTraceEnabled()){
        	log.trace("OWActivityUtil.createInactivityTimer : Timer is being created");
        }
		timer = new Timer();
        timer.schedule(new InactivityTimeTask(), idleTimeout);
	}

	/**
	 * Runs the delayed termination; terminationRequestEvent is read only when the task fires, not
	 * when it is scheduled.
	 */
	private static final class TerminateTask extends TimerTask {
		public final void  run(){
			mgtMsg = OWMSGQuery.fetchMessageByNumber(62L, IOWSecurityDef.SECURITY_CATEGORY);
			terminate(terminationRequestEvent, mgtMsg);
		}
	}
}
