/*
 * Wraps an OWScheduleItemBean, held as the facade's bean and aliased as scheduleItemBean, and
 * keeps all schedule state in it: start, end, last and next execution, flags, interval,
 * occurrences, execution count and the finished, recover and to-execute flags. The constructors
 * build items from a timer, from an event or from explicit parameters. An attached event is stored
 * as a name, text and XML snapshot, and the event subject's principals are stored as strings, the
 * user first and then the roles. The scheduler polls isTime, which truncates the stored times to
 * whole minutes and checks, in order, forced runs, finish conditions and once-only starts. It then
 * compares nextExecution with now and moves nextExecution forward through getNextExecutionTime,
 * which chooses a calendar step from the flag value. A calendar, a date format and a rebuilt
 * runtime event are cached lazily in transient fields per instance.
 */
package com.obviro.core.scheduler;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.mbeans.OWScheduleTicklerMBean;
import com.obviro.evbelix.core.scheduler.OWScheduleItemBean;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWSoapFactory;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class OWScheduleItem extends com.obviro.runtime.OWBeanFacade implements com.obviro.core.scheduler.IOWScheduleDefs, java.io.Serializable, java.lang.Cloneable {

	/**
	 * Kept on the facade rather than in scheduleItemBean and not transient, so it survives Java
	 * serialization. Only the three accessors near the end read or write it.
	 */
	boolean emitModifyEvent = true; // Flag to decide whether ModifyEvent

	// should be emitted

	private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(com.obviro.core.scheduler.OWScheduleItem.class);

	/**
	 * Created by getCalendar on first use and shared by every date computation on this instance,
	 * so each user calls setTime before reading from it. Being transient, it is null again after
	 * deserialization and is rebuilt.
	 */
	private transient java.util.GregorianCalendar cal = null;

	/**
	 * Filled by getDateFormat with a default-locale LONG date and LONG time format. parseDate
	 * points it at cal on every call.
	 */
	private transient java.text.DateFormat dtf = null;

	/**
	 * Caches the default time zone ID the first time getTimeZone runs.
	 */
	private transient String tzString = null;

	/**
	 * Cache for getRuntimeEvent, which fills it from the stored XML. setEvent also assigns it
	 * directly. The constructors that snapshot an event leave it null, so the event is rebuilt
	 * from XML when it is first asked for.
	 */
	private transient IOWEvent rtEvent = null;

	/**
	 * Set by the third case of isTime when a positive nextExecution had already passed without
	 * recovery. isSoftRecovery reports it once and clears it.
	 */
	private transient boolean softRecovery;

	public OWScheduleItem() {
		// With no bean, the next constructor gets enabled = true, the delegate creates a fresh
		// bean with schedule flags 1024, and the caller's principals are recorded.
		this((OWScheduleItemBean) null);
	}

	public OWScheduleItem(OWScheduleItemBean pBaseBean) {
		// Enabled is forced to true when there is no bean, or when the bean has no handle yet.
		// Otherwise the bean's own enabled flag is passed through and written back unchanged.
		this(pBaseBean, (pBaseBean == null) ? true : (pBaseBean.getHandle() == null) ? true : pBaseBean.getEnabled());

		// Principals are taken from the current security subject only for new items whose
		// principal set is still empty, so an item loaded with stored principals keeps them.
		if ((pBaseBean == null || pBaseBean.isNewInstance()) && getPrincipals().isEmpty()) {
			javax.security.auth.Subject s = new OWSecurityAPI().getSubject();

			addPrincipals(s);
		}
	}

	/**
	 * Appends to the existing set, never replacing it: one user principal name first, then every
	 * role name. getOwSubject later treats the first element of the set as the user. A null set
	 * adds nothing.
	 */
	private void addPrincipals(javax.security.auth.Subject s) {
		OWSet set = getPrincipals();

		if (set != null) {
			java.util.Set principals = s.getPrincipals(com.obviro.extensions.OWUserPrincipal.class);

			for (java.util.Iterator i = principals.iterator(); i.hasNext();) {
				com.obviro.extensions.OWUserPrincipal up = (com.obviro.extensions.OWUserPrincipal) i.next();

				set.add(up.getName());

				// Only one user principal is kept. Which one depends on the iteration order of the
				// Subject's set.
				break;
			}

			java.util.Set rolePrincipals = s.getPrincipals(com.obviro.extensions.OWRolePrincipal.class);

			for (java.util.Iterator i = rolePrincipals.iterator(); i.hasNext();) {
				com.obviro.extensions.OWRolePrincipal rp = (com.obviro.extensions.OWRolePrincipal) i.next();

				set.add(rp.getName());
			}
		}
	}

	public OWScheduleItem(OWScheduleItemBean pBaseBean, boolean pEnabled) {

		// The facade is given a new empty bean when none is supplied, so scheduleItemBean is never
		// null after construction.
		super((pBaseBean == null) ? (com.obviro.runtime.OWBean) new OWScheduleItemBean() : (com.obviro.runtime.OWBean) pBaseBean);

		// This is a typed alias of the facade's bean field; both refer to the same object.
		// setBaseBean keeps them in step later.
		this.scheduleItemBean = (OWScheduleItemBean) this.bean;

		try {
			this.scheduleItemBean.setEnabled(pEnabled);

			// A domain ID of zero is taken to mean no domain for the current user, and the bean
			// keeps whatever domain it already had.
			long domainId = com.obviro.common.binder.Factory
					.getInstance(com.obviro.core.usermanagement.IUserService.class).getDomainIdForCurrentUser();

			if (domainId != 0) {
				this.scheduleItemBean.setDomainId(domainId);
			}

			// Only brand-new beans get flag value 1024. setSchedFlags also resets last and next
			// execution to the start date and clears the finished flag.
			if (pBaseBean == null) {
				this.setSchedFlags(1024);
			}
		}
		catch (Exception e) {
			// Any failure here, including the user-service lookup, surfaces as a RuntimeException
			// carrying the stack trace text.
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * This is not a pure read. When an end date exists and finished is not already stored as true,
	 * the flag is recomputed and written to the bean. Once it is true it is returned without
	 * further checks.
	 */
	public boolean getFinishedFlag() {

		if (this.scheduleItemBean.getFinishedFlag()) {
			return true;
		}

		// Check for end date
		if (this.getHasEndDate())

		{
			long now = System.currentTimeMillis();

			// Now is cut down to the whole minute before comparing. For example, now 10:05:30
			// becomes 10:05, so an end date of 10:04 marks the item finished, and an end date of
			// 10:05 does not yet.
			this.setFinishedFlag((this.getEndDate() < (now - (now % 60000L))) ? true : false);
		}

		return this.scheduleItemBean.getFinishedFlag();
	}

	public void setStartDate(long pDate) {

		try {
			this.scheduleItemBean.setStartDate(pDate);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}

		// Changing the start restarts the cycle: last and next execution move to the new start,
		// finished is cleared and the count returns to zero, so occurrences are counted again from
		// scratch.
		this.setLastExecution(this.getStartDate());

		this.setNextExecution(this.getStartDate());

		this.setFinishedFlag(false);

		this.setExecutionCount(0);
	}

	/**
	 * The end date is pushed to at least start plus the scheduler delay. The delay is read in
	 * seconds from the system property com.obviro.scheduler.delay. The property must parse as a
	 * long even to cancel; if it does not, NumberFormatException escapes.
	 */
	public void setEndDate(long pDate) {
		try {
			// The delay property is in seconds and is converted to milliseconds here. A property
			// value of 60 gives 60000.
			long delay = Long.parseLong(System.getProperty("com.obviro.scheduler.delay")) * 1000L;

			if (pDate == 0) {
				// this is just a cancel
				this.scheduleItemBean.setEndDate(0);
			}
			else {
				// here we need to take into account the scheduler delay time.

				if ((this.getStartDate() != 0) && (pDate < this.getStartDate())) {
					this.scheduleItemBean.setEndDate(this.getStartDate() + delay);
				}

				// an end date closer to the start date than the delay is moved
				// to the start date plus the delay.
				if ((pDate - this.getStartDate()) < delay) {
					this.scheduleItemBean.setEndDate(this.getStartDate() + delay);
				}
				else {
					this.scheduleItemBean.setEndDate(pDate);
				}
			}

		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public void setEndDate(java.util.Date date) throws com.obviro.core.scheduler.OWScheduleException {
		// A null Date is treated as a cancel and stores an end date of 0.
		if (date == null) {
			// it means it is just a cancel
			setEndDate(0);
		}
		else {
			setEndDate(date.getTime());
		}

	}

	public void setEndDate(String date) throws com.obviro.core.scheduler.OWScheduleException {
		// A null or blank string cancels. Anything else is parsed with the LONG date-time format
		// in the item's calendar.
		if (date == null || (date.trim().length() == 0)) {
			setEndDate(0);
		}
		else {
			try {
				setEndDate(parseDate(date));
			}
			catch (Exception e) {
				// Parse failures, and a NumberFormatException from the delay property, are all
				// wrapped with codes 8 and 0.
				throw new com.obviro.core.scheduler.OWScheduleException(e, this, 8, 0);
			}
		}
	}

	/**
	 * @param pInterval int
	 */
	public void setInterval(int pInterval) throws com.obviro.core.scheduler.OWScheduleException {
		try {
			// A new interval reopens a finished item.
			this.setFinishedFlag(false);

			// Zero and negative intervals are coerced to 1, so the stepping loops in
			// calcNextExecution always move forward.
			if (pInterval > 0) {
				this.scheduleItemBean.setInterval(pInterval);
			}
			else {

				if (log.isTraceEnabled()) {
					log.trace("OWSchdeduleTimer:setInterval -- pInterval [" + pInterval + "] is <= 0 .. setting to 1");
				}

				this.scheduleItemBean.setInterval(1);
			}

			// Zeroing nextExecution makes isTime skip the exact-match and catch-up cases and
			// recompute it in the third case. That case does not count it as a missed run, because
			// softRecovery requires a positive nextExecution.
			this.scheduleItemBean.setNextExecution(0);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public void setSchedFlags(int pFlags) throws com.obviro.core.scheduler.OWScheduleException {
		try {
			// Only the twelve powers of two from 1 to 2048 pass validateSchedFlags. Any other
			// value raises code 12 before the bean changes.
			if (!validateSchedFlags(pFlags)) {
				throw new com.obviro.core.scheduler.OWScheduleException(this, 12, 0);
			}

			this.scheduleItemBean.setSchedFlags(pFlags);

			// Setting up the next schedule and other attributes (start date parameters, etc ...)

			this.scheduleItemBean.setLastExecution(this.getStartDate());

			this.scheduleItemBean.setNextExecution(this.getStartDate());

			this.scheduleItemBean.setFinishedFlag(false);

			if (this.getStartDate() != 0) {
				// fixStartDate runs after the resets and may call setStartDate(long), which resets
				// last and next execution, the count and the finished flag once more, now against
				// the moved start.
				fixStartDate(pFlags);
			}
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public void setLastExecution(long pLastExecution) {
		try {
			// Zero is a sentinel that means fall back to the start date. isTime's truncation
			// passes 0 through this method, so an unset last execution becomes the start date.
			if (pLastExecution == 0) {
				this.scheduleItemBean.setLastExecution(this.getStartDate());
			}
			else {
				this.scheduleItemBean.setLastExecution(pLastExecution);
			}
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}

	}

	public java.lang.String getEJBName() {
		return scheduleItemBean.getEJBName();
	}

	public boolean getEnabled() {
		return scheduleItemBean.getEnabled();
	}

	public boolean getUseQueues() {
		return scheduleItemBean.getUseQueues();
	}

	public java.lang.String getDescription() {
		return scheduleItemBean.getDescription();
	}

	public java.lang.String getEventXML() {
		return scheduleItemBean.getEventXML();
	}

	public OWSet getPrincipals() {
		return scheduleItemBean.getPrincipals();
	}

	public int getRunStatus() {
		return scheduleItemBean.getRunStatus();
	}

	public int getAction() {
		return scheduleItemBean.getAction();
	}

	public int getType() {
		return scheduleItemBean.getType();
	}

	public long getDomainId() {
		return scheduleItemBean.getDomainId();
	}

	public long getItemKey() {
		// The string key is parsed as a number. A null or non-numeric key leaves 0, because every
		// Throwable is swallowed.
		long l = 0;
		try {
			l = new Long(getItemKeyAsString()).longValue();
		}
		catch (Throwable e) {
		}
		return l;

	}

	protected void setItemKey(String pItemKey) {
		try {
			scheduleItemBean.setItemKey(pItemKey);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	@Override
	public String getKEY() {
		// Any exception from the facade's key lookup turns into a null result.
		String s = null;
		try {
			s = super.getKEY();
		}
		catch (Exception e) {
		}
		return s;
	}

	public String getItemKeyAsString() {
		return scheduleItemBean.getItemKey();
	}

	boolean getRtEvent() {
		return this.scheduleItemBean.getRtEvent();
	}

	java.lang.String getOwName() {
		return scheduleItemBean.getOwName();
	}

	public javax.security.auth.Subject getOwSubject() {
		// Builds a new Subject from the stored strings, the reverse of setOwSubject. The first
		// element becomes the user principal and the rest become role principals. A null set
		// returns a Subject with no principals. An empty set, or a null first element, yields the
		// user OWPublic.
		javax.security.auth.Subject subject = new javax.security.auth.Subject();
		java.util.Set principals = subject.getPrincipals();

		OWSet subjects = this.getPrincipals();

		if (subjects != null) {
			java.lang.String username = null;
			java.util.Iterator iter = subjects.iterator();

			if (iter.hasNext()) {
				username = (String) iter.next();
			}
			if (username == null) {
				if (log.isDebugEnabled()) {
					// The NullPointerException is only created to give the debug log a stack
					// trace. It is never thrown.
					log.debug("Null user principal found, running as OWPublic.", new NullPointerException());
				}
				
				username = "OWPublic";
			}
			principals.add(new com.obviro.extensions.OWUserPrincipal(username));

			while (iter.hasNext()) {
				java.lang.String principal = (String) iter.next();

				if (principal != null) {
					principals.add(new com.obviro.extensions.OWRolePrincipal(principal));
				}
			}
		}

		return subject;
	}

	java.lang.String getOwText() {
		return scheduleItemBean.getOwText();
	}

	public java.lang.String getCategory() {
		return scheduleItemBean.getCategory();
	}

	public void setScheduleTimer(com.obviro.core.scheduler.OWScheduleTimer pTimer) {

		try {
			// Thirteen timing fields go straight into the bean, bypassing this class's setters.
			// This skips flag validation, the end-date delay adjustment and the resets of last
			// execution, next execution, count and finished that those setters perform.
			this.scheduleItemBean.setLastExecution(pTimer.getLastExecution());

			this.scheduleItemBean.setNextExecution(pTimer.getNextExecution());

			this.scheduleItemBean.setSubmissionDate(pTimer.getSubmissionDate());

			this.scheduleItemBean.setEndDate(pTimer.getEndDate());

			this.scheduleItemBean.setStartDate(pTimer.getStartDate());

			this.scheduleItemBean.setSchedFlags(pTimer.getSchedFlags());

			this.scheduleItemBean.setInterval(pTimer.getInterval());

			this.scheduleItemBean.setOccurrences(pTimer.getOccurrences());

			this.scheduleItemBean.setExecutionCount(pTimer.getExecutionCount());

			this.scheduleItemBean.setToExecute(pTimer.getToExecute());

			this.scheduleItemBean.setFinishedFlag(pTimer.getFinishedFlag());

			this.scheduleItemBean.setStartupFlag(pTimer.getStartupFlag());

			this.scheduleItemBean.setRecover(pTimer.getRecover());
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public com.obviro.core.scheduler.OWScheduleTimer getScheduleTimer() {
		// Copies the same thirteen fields back through the getters. getFinishedFlag may update the
		// stored finished flag as a side effect when the end date has passed.
		OWScheduleTimer lTimer = new OWScheduleTimer();
		try {
			lTimer.setLastExecution(this.getLastExecution());

			lTimer.setNextExecution(this.getNextExecution());

			lTimer.setSubmissionDate(this.getSubmissionDate());

			lTimer.setEndDate(this.getEndDate());

			lTimer.setStartDate(this.getStartDate());

			lTimer.setSchedFlags(this.getSchedFlags());

			lTimer.setInterval(this.getInterval());

			lTimer.setOccurrences(this.getOccurrences());

			lTimer.setExecutionCount(this.getExecutionCount());

			lTimer.setToExecute(this.getToExecute());

			lTimer.setIsFinished(this.getFinishedFlag());

			lTimer.setStartupFlag(this.getStartupFlag());

			lTimer.setRecover(this.getRecover());
		}
		catch (com.obviro.core.scheduler.OWScheduleException c) {
			// Checked errors from the timer's setters become a RuntimeException.
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(c));
		}

		return lTimer;
	}

	/**
	 * @param newEJBName java.lang.String
	 */
	public void setEJBName(java.lang.String newEJBName) {
		try {
			this.scheduleItemBean.setEJBName(newEJBName);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newEnabled boolean
	 */
	public void setEnabled(boolean newEnabled) {
		try {
			this.scheduleItemBean.setEnabled(newEnabled);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newUseQueues boolean
	 */
	public void setUseQueues(boolean newUseQueues) {
		try {
			this.scheduleItemBean.setUseQueues(newUseQueues);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newDescription java.lang.String
	 */
	public void setDescription(java.lang.String newDescription) {
		try {
			this.scheduleItemBean.setDescription(newDescription);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newPrincipals
	 */
	public void setPrincipals(OWSet newPrincipals) {
		try {
			this.scheduleItemBean.setPrincipals(newPrincipals);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newEventXML java.lang.String
	 */
	public void setEventXML(java.lang.String newEventXML) {
		try {
			this.scheduleItemBean.setEventXML(newEventXML);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newRunStatus int
	 */
	public void setRunStatus(int newRunStatus) {
		try {
			this.scheduleItemBean.setRunStatus(newRunStatus);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newSubmissionDate long
	 */
	public void setSubmissionDate(long newSubmissionDate) {
		try {
			this.scheduleItemBean.setSubmissionDate(newSubmissionDate);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newAction int
	 */
	public void setAction(int newAction) {
		try {
			this.scheduleItemBean.setAction(newAction);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	/**
	 * @param newType int
	 */
	public void setType(int newType) {
		try {
			this.scheduleItemBean.setType(newType);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	void setRtEvent(boolean newFlag) {
		try {
			this.scheduleItemBean.setRtEvent(newFlag);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	void setOwName(java.lang.String newName) {
		try {
			this.scheduleItemBean.setOwName(newName);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	void setOwText(java.lang.String newText) {
		try {
			this.scheduleItemBean.setOwText(newText);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public void setOwSubject(javax.security.auth.Subject newSubject) {

		try {
			// Always replaces the principal set with a new one, unlike addPrincipals, which
			// appends. A null subject stores an empty set. A subject with no user principal gets
			// OWPublic in first place, so getOwSubject still finds a user.
			OWSet set = new OWSet(String.class);

			if (newSubject != null) {
				// add the subject for this event

				java.util.Set principals = newSubject.getPrincipals(com.obviro.extensions.OWUserPrincipal.class);

				for (java.util.Iterator j = principals.iterator(); j.hasNext();) {
					com.obviro.extensions.OWUserPrincipal p = (com.obviro.extensions.OWUserPrincipal) j.next();

					set.add(p.getName());

					// Only one user name is kept in first position. Role names follow it.
					break;
				}

				if (set.isEmpty()) {
					set.add("OWPublic");
				}

				java.util.Set rolePrincipals = newSubject.getPrincipals(com.obviro.extensions.OWRolePrincipal.class);

				for (java.util.Iterator i = rolePrincipals.iterator(); i.hasNext();) {
					com.obviro.extensions.OWRolePrincipal rp = (com.obviro.extensions.OWRolePrincipal) i.next();

					set.add(rp.getName());
				}
			}

			this.setPrincipals(set);
		}
		catch (com.obviro.runtime.OWInvalidTypeException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public void setCategory(java.lang.String category) {
		try {
			this.scheduleItemBean.setCategory(category);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public boolean isEnabled() {
		return scheduleItemBean.isEnabled();
	}

	public boolean isRtEvent() {
		return scheduleItemBean.isRtEvent();
	}

	@Override
	public String toString() {
		// Builds a multi-line dump for logging. Each risky section (oid, subject, event,
		// principals) sits in its own try, so a failure drops only that section.
		StringBuffer sb = new StringBuffer();

		String action;

		String type = null;

		// Action codes other than 20, 10 and 15 print as CALL RULE.
		switch (scheduleItemBean.getAction()) {
			case 20: {
				action = "EMIT EVENT";

				break;
			}
			case 10: {
				action = "LOAD RULE";

				break;
			}
			case 15: {
				action = "UNLOAD RULE";

				break;
			}
			case 5: {
				action = "CALL RULE";

				break;
			}
			default:
				action = "CALL RULE";
		}

		// Type codes other than 101 print as Rule.
		switch (scheduleItemBean.getType()) {
			case 100: {
				type = "Rule";

				break;
			}
			case 101: {
				type = "Event";

				break;
			}
			default:
				type = "Rule";
		}

		try {
			sb.append('\n');
			sb.append(' ');
			sb.append(" oid = ");
			sb.append(this.getMapHandle());
		}
		catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Error getting oid from schedule item: ", e);
			}
		}

		sb.append("\n EJBName = " + (scheduleItemBean.getEJBName() != null ? scheduleItemBean.getEJBName() : "null"));

		sb.append("\n itemKey = " + (scheduleItemBean.getItemKey() != null ? scheduleItemBean.getItemKey() : "null"));

		sb.append("\n action = " + action);

		sb.append("\n type = " + type);

		sb.append("\n owName = " + (scheduleItemBean.getOwName() != null ? scheduleItemBean.getOwName() : "null"));

		sb.append("\n owText = " + (scheduleItemBean.getOwText() != null ? scheduleItemBean.getOwText() : "null"));

		sb.append("\n category = " + (scheduleItemBean.getCategory() != null ? scheduleItemBean.getCategory() : "null"));

		sb.append("\n description: " + (scheduleItemBean.getDescription() != null ? scheduleItemBean.getDescription() : "n/a"));

		try {
			sb.append('\n');
			sb.append(' ');
			sb.append(" subject = ");
			sb.append(this.getOwSubject());
		}
		catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Error getting subject from schedule item: ", e);
			}
		}

		// getRuntimeEvent may parse or create the event and cache it, so printing can fill rtEvent
		// as a side effect.
		if (isRtEvent()) {
			try {
				sb.append('\n');
				sb.append(' ');
				sb.append(" event = ");
				sb.append(this.getRuntimeEvent());
			}
			catch (Exception e) {
				if (log.isDebugEnabled()) {
					log.debug("Error getting event from schedule item: ", e);
				}
			}
		}

		try {
			sb.append("\n principals: " + (scheduleItemBean.getPrincipals() != null ? scheduleItemBean.getPrincipals().getCollection()
				: "n/a"));
		}
		catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Error getting principals from schedule item: ", e);
			}
		}

		return sb.toString();
	}

	public OWScheduleItem(OWScheduleTimer pTimer,

	java.lang.String pEJBName) {

		// this() runs first: it creates a new bean with flags 1024 and records the caller's
		// principals. The timer fields then overwrite the flags and dates.
		this();

		try {
			this.setScheduleTimer(pTimer);

			this.scheduleItemBean.setEJBName(pEJBName);

			this.scheduleItemBean.setRtEvent(false);

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}

	}

	public OWScheduleItem(OWScheduleTimer pTimer,

	java.lang.String pEJBName,

	int pAction,

	int pType) {

		// Same base as the two-argument timer constructor, with explicit action and type.
		this();

		try {
			this.setScheduleTimer(pTimer);

			this.scheduleItemBean.setEJBName(pEJBName);

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

			this.scheduleItemBean.setAction(pAction);

			this.scheduleItemBean.setType(pType);

			// emit event action of event type
			if ((pAction == 20) && (pType == 101)) {
				OWEvent event = (OWEvent) com.obviro.common.utility.OWUtility.newInstance(pEJBName);

				// The XML mode is switched off before toXML. This event is local, so it is not
				// switched back on, unlike the paths below that serialize the caller's event.
				event.setInternalXML(false);

				this.scheduleItemBean.setOwName(event.get_OW_Name());

				this.scheduleItemBean.setOwText(event.get_OW_Text());

				this.scheduleItemBean.setEventXML(event.toXML());

				this.scheduleItemBean.setRtEvent(true);
			}
			else {
				this.scheduleItemBean.setRtEvent(false);
			}

		}
		catch (Exception e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public OWScheduleItem(OWScheduleTimer pTimer,

	java.lang.String pEJBName,

	com.obviro.runtime.IOWEvent pEvent) {

		// The EJB name is set before the timer is copied. The timer copy does not touch the EJB
		// name, so either order gives the same bean.
		this();

		try {
			this.scheduleItemBean.setEJBName(pEJBName);

			this.setScheduleTimer(pTimer);

			// The class named by pEJBName decides the pair: an IOWEvent implementation gives
			// action 20 and type 101; any other class gives action 5 and type 100.
			Class c = com.obviro.common.utility.OWUtility.forName(pEJBName);

			if (com.obviro.runtime.IOWEvent.class.isAssignableFrom(c)) {
				// emit event, event type
				this.scheduleItemBean.setAction(20);

				this.scheduleItemBean.setType(101);
			}
			else {
				// call rule, rule type
				this.scheduleItemBean.setAction(5);

				this.scheduleItemBean.setType(100);
			}

			if (pEvent == null) {
				this.scheduleItemBean.setRtEvent(false);
			}
			else {
				OWEvent event = (OWEvent) pEvent;

				event.setInternalXML(false);

				this.scheduleItemBean.setOwName(event.get_OW_Name());

				this.scheduleItemBean.setOwText(event.get_OW_Text());

				this.scheduleItemBean.setEventXML(event.toXML());

				// The event's subject replaces the principals that this() captured from the
				// current caller.
				this.setOwSubject(event.get_OW_Subject());

				// The caller's event is put back in XML mode after serialization.
				event.setInternalXML(true);

				this.scheduleItemBean.setRtEvent(true);
			}

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

		}
		catch (Exception e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public OWScheduleItem(OWScheduleTimer pTimer,

	java.lang.String pEJBName,

	com.obviro.runtime.IOWEvent pEvent,

	int pAction,

	int pType) {

		// Like the event constructor above, but action and type come from the caller and the EJB
		// name is not loaded as a class.
		this();

		try {
			this.setScheduleTimer(pTimer);

			this.scheduleItemBean.setEJBName(pEJBName);

			this.scheduleItemBean.setAction(pAction);

			this.scheduleItemBean.setType(pType);

			if (pEvent == null) {
				this.scheduleItemBean.setRtEvent(false);
			}
			else {
				OWEvent event = (OWEvent) pEvent;

				event.setInternalXML(false);

				this.scheduleItemBean.setOwName(event.get_OW_Name());

				this.scheduleItemBean.setOwText(event.get_OW_Text());

				this.scheduleItemBean.setEventXML(event.toXML());

				this.setOwSubject(event.get_OW_Subject());

				event.setInternalXML(true);

				this.scheduleItemBean.setRtEvent(true);
			}

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

		}
		catch (Exception e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	@Override
	public Object clone() {
		Object o = null;

		try {
			// The superclass clone is followed by copying this item's properties into the copy
			// through storeProperties, so the copy's bean holds the same schedule state.
			o = super.clone();
		}
		catch (java.lang.CloneNotSupportedException cns) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(cns));
		}

		((OWScheduleItem) o).storeProperties(this.readProperties());

		return o;
	}

	public boolean isTime() {

		// Uses the wall clock. The overload below holds all the logic.
		return isTime(System.currentTimeMillis());
	}

	public boolean isTime(long pNow) {

		// Items with flag value 2048 are never reported due here, not even when toExecute is set,
		// because this return comes before every other check.
		if (this.getSchedFlags() == 2048) {
			return false;
		}

		int lSchedFlags = 0;

		// take the seconds out of the time as precision is in minutes
		long _rightNow = pNow - (pNow % 60000L);

		try {
			// The truncation is written back to the bean, so each poll normalizes the stored times
			// to whole minutes. The last execution goes through setLastExecution, so a value of 0
			// becomes the start date.
			this.setLastExecution(this.getLastExecution() - (this.getLastExecution() % 60000L));

			this.scheduleItemBean.setNextExecution(this.getNextExecution() - (this.getNextExecution() % 60000L));

			this.scheduleItemBean.setEndDate(this.getEndDate() - (this.getEndDate() % 60000L));

			this.scheduleItemBean.setStartDate(this.getStartDate() - (this.getStartDate() % 60000L));
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> description = " + this.getDescription());
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> occurrences = " + this.getOccurrences());
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> executionCount = " + this.getExecutionCount());
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> schedFlags is IOWScheduleDefs.ONCEONLY = "
				+ (1 == this.getSchedFlags()));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> lastExecution = " + (new java.util.Date(this.getLastExecution())));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> nextExecution = " + (new java.util.Date(this.getNextExecution())));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> _rightNow " + (new java.util.Date(_rightNow)));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> startDate " + (new java.util.Date(this.getStartDate())));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> recover " + this.getRecover());
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> endDate " + this.getEndDate());
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> isFinished " + this.getFinishedFlag());
		}

		// Flag indicates if event must be executed immediately

		if (this.getToExecute()) {

			// Update execution count.

			this.setExecutionCount(this.getExecutionCount() + 1);

			try {
				this.scheduleItemBean.setNextExecution(getNextExecutionTime(_rightNow));
			}
			catch (OWMutatorException e) {
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}

			// setToExecute also clears the finished flag, so a forced run reopens the item.
			this.setToExecute(false);

			if (log.isTraceEnabled()) {
				log.trace("OWScheduleItem.isTime()>>>>> FORCING EXECUTION NOW!");
			}

			return true;
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> getFinishedFlag() = " + this.getFinishedFlag());
		}

		// getFinishedFlag itself may mark the item finished when the end date has passed, so this
		// check covers expiry as well.
		if (this.getFinishedFlag()) {
			return false;
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> getHasEndDate() = " + this.getHasEndDate());
		}

		if (this.getHasEndDate()) {
			if (log.isTraceEnabled()) {
				log.trace("OWScheduleItem.isTime()>>>>> endDate = " + this.getEndDate());
			}

			this.setFinishedFlag((this.getEndDate() < _rightNow) ? true : false);

			if (this.getFinishedFlag()) {
				return false;
			}
		}

		// Zero occurrences means unlimited. With occurrences 3, the fourth poll after three
		// counted runs marks the item finished and returns false.
		if (this.getOccurrences() > 0 && this.getExecutionCount() >= this.getOccurrences()) {
			this.setFinishedFlag(true);

			return false;
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> testing ONCEONLY flag.");
		}

		// One Only
		if (this.getSchedFlags() == 1) {
			// Once-only items fire in the exact start minute, or at any later poll when recover is
			// set, and then finish. Otherwise they fall through; getNextExecutionTime returns 0
			// for flag 1, so the third case stores 0.
			if ((_rightNow == this.getStartDate()) || ((_rightNow > this.getStartDate()) && (this.getRecover()))) {
				this.setFinishedFlag(true);

				return true;
			}
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> lastExecution = " + (new java.util.Date(this.getLastExecution())));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> nextExecution = " + (new java.util.Date(this.getNextExecution())));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> _rightNow " + (new java.util.Date(_rightNow)));
		}

		if (log.isTraceEnabled()) {
			log.trace("OWScheduleItem.isTime()>>>>> recover " + this.getRecover());
		}

		// Case 1 - Exact match:
		// - Next execution is exactly the same as current time.

		if (this.getNextExecution() == _rightNow) {
			try {

				this.scheduleItemBean.setNextExecution(getNextExecutionTime(_rightNow));
			}
			catch (OWMutatorException e) {
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}

			this.setExecutionCount(this.getExecutionCount() + 1);

			return true;
		}

		// Case 2 - Catch up:
		// - Next execution is behind current time.
		// - Recovery flag is set.

		else if ((this.getNextExecution() < _rightNow) && (this.getRecover()) && (this.getNextExecution() > 0)) {
			try {
				this.scheduleItemBean.setNextExecution(getNextExecutionTime(_rightNow));
			}
			catch (OWMutatorException e) {
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}

			this.setExecutionCount(this.getExecutionCount() + 1);

			return true;
		}

		// Case 3 - Just find the next execution time.
		// - Next execution time prior to current time, recover flag is unset.
		else {
			// Get the next execution time.
			try {
				// a missed execution is remembered so the caller can ask for a soft recovery.

				if ((this.getNextExecution() < _rightNow) && (this.getNextExecution() > 0)) {
					// A positive nextExecution that has passed without recovery is remembered so
					// that isSoftRecovery can report it once.
					softRecovery = true;
				}

				this.scheduleItemBean.setNextExecution(getNextExecutionTime(_rightNow));
			}
			catch (OWMutatorException e) {
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}

			if (log.isTraceEnabled()) {
				log.trace("OWScheduleItem.isTime()>>>>> nextExecution = getNextExecutionTime() >>= "
					+ (new java.util.Date(this.getNextExecution())));
			}

			if (log.isTraceEnabled()) {
				log.trace("OWScheduleItem.isTime()>>>>> _rightNow " + (new java.util.Date(_rightNow)));
			}

			// With a positive interval the stepping helpers return a time after now. This match
			// therefore needs a zero interval, where calcNextExecution returns the start, with the
			// start equal to the current minute.
			if (this.getNextExecution() == _rightNow) {
				this.setExecutionCount(this.getExecutionCount() + 1);

				return true;
			}

			return false;

		}
	}

	public boolean isSoftRecovery(OWScheduleTicklerMBean pTicklerMBean) {

		// The flag is reported and cleared only when a non-null tickler MBean is passed. With a
		// null argument it stays set.
		if (pTicklerMBean != null) {

			if (softRecovery) {
				softRecovery = Boolean.FALSE;

				return Boolean.TRUE;
			}
		}

		return Boolean.FALSE;
	}

	public boolean isToExecute() {
		return scheduleItemBean.isToExecute();
	}

	public com.obviro.runtime.IOWEvent getRuntimeEvent() {
		// Built lazily, and only when the rtEvent flag is set; otherwise null is returned. With no
		// stored XML, the class named by owName is instantiated and its XML is stored. Otherwise
		// the XML is deserialized through OWSoapFactory.
		if (this.rtEvent == null) {
			if (this.getRtEvent()) {
				try {
					String xml = this.getEventXML();

					if (xml == null || (xml.length() == 0)) {
						this.rtEvent = (IOWEvent) com.obviro.common.utility.OWUtility.newInstance(this.getOwName());

						((OWEvent) this.rtEvent).setInternalXML(false);

						this.setEventXML(this.rtEvent.toXML());
					}
					else {
						this.rtEvent = (IOWEvent) OWSoapFactory.getObjectFromXML(xml);

						((OWEvent) this.rtEvent).setInternalXML(false);
					}

				}
				catch (Exception e) {
					throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
				}
			}
		}

		// Once cached, the event is returned as is. Later changes made through setEventXML or
		// updateAttributeValuePair do not rebuild it.
		return this.rtEvent;
	}

	public boolean getStartupFlag() {
		return this.scheduleItemBean.getStartupFlag();
	}

	public long getSubmissionDate() {
		return scheduleItemBean.getSubmissionDate();
	}

	public void setRecover(boolean pFlag) {
		try {
			this.scheduleItemBean.setRecover(pFlag);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public boolean getRecover() {
		return this.scheduleItemBean.getRecover();
	}

	public void setFinishedFlag(boolean pFlag) {
		try {
			this.scheduleItemBean.setFinishedFlag(pFlag);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}

	}

	public boolean isRecover() {
		return scheduleItemBean.isRecover();
	}

	/**
	 * Moves last and next execution back to the start date. The execution count and the finished
	 * flag are left as they are.
	 */
	public void reset() {
		this.setLastExecution(this.getStartDate());
		this.setNextExecution(this.getStartDate());
	}

	public void setToExecute(boolean pValue) {
		try {
			this.scheduleItemBean.setToExecute(pValue);
			// Setting or clearing toExecute always clears finished too, so a forced run reopens a
			// finished item.
			this.scheduleItemBean.setFinishedFlag(false);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public void setStartupFlag(boolean pFlag) {
		try {
			this.scheduleItemBean.setStartupFlag(pFlag);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public int getInterval() {
		return scheduleItemBean.getInterval();
	}

	public long getStartDate() {
		return scheduleItemBean.getStartDate();
	}

	public long getEndDate() {
		return scheduleItemBean.getEndDate();
	}

	public void setStartDate(Date pDate) throws com.obviro.core.scheduler.OWScheduleException {
		// A null date throws NullPointerException. setStartDateNoExp turns that into false.
		this.setStartDate(pDate.getTime());
	}

	/**
	 * Boolean-result form of setStartDate(Date). Any exception, including a runtime one, gives
	 * false.
	 */
	public boolean setStartDateNoExp(Date pDate) {
		try {
			this.setStartDate(pDate);
		}
		catch (Exception c) {
			return false;
		}
		return true;
	}

	public void setStartDate(String pString) throws com.obviro.core.scheduler.OWScheduleException {

		try {
			// Parse failures are wrapped with codes 5 and 3 and with no item reference.
			this.setStartDate(parseDate(pString));
		}
		catch (Exception c) {
			throw new com.obviro.core.scheduler.OWScheduleException(c, 5, 3);
		}

	}

	/**
	 * Boolean-result form of setEndDate(Date). It also returns false when the delay property is
	 * missing or unparsable.
	 */
	public boolean setEndDateNoExp(Date pDate) {
		try {
			this.setEndDate(pDate);
		}
		catch (Exception c) {
			return false;
		}
		return true;
	}

	/**
	 * Boolean-result form of setInterval.
	 */
	public boolean setIntervalNoExp(int interval) {
		try {
			this.setInterval(interval);
		}
		catch (Exception c) {
			return false;
		}
		return true;
	}

	/**
	 * Boolean-result form of setSchedFlags. An unsupported flag value gives false.
	 */
	public boolean setSchedFlagsNoExp(int flags) {
		try {
			this.setSchedFlags(flags);
		}
		catch (Exception c) {
			return false;
		}
		return true;
	}

	public boolean getHasEndDate() {
		// An end date of 0 means no end date. setEndDate stores 0 on cancel.
		return (getEndDate() > 0);
	}

	public int getSchedFlags() {
		return scheduleItemBean.getSchedFlags();
	}

	public OWScheduleItem(OWScheduleItem pTimerCopy) throws java.lang.ClassNotFoundException {
		// The fresh bean goes through the two-argument constructor, and update then overwrites its
		// properties with those of pTimerCopy.
		this(new OWScheduleItemBean());

		this.update(pTimerCopy);
	}

	@Override
	public IOWBaseBean update(IOWBaseBean pClone) {

		// pClone must be an OWScheduleItem; any other IOWBaseBean raises ClassCastException.
		this.storeProperties(((OWScheduleItem) pClone).readProperties());

		return (this);
	}

	@Override
	public void setBaseBean(OWBaseBean pBaseBean) {

		// The typed alias is updated as well, so getters and setters use the new bean. pBaseBean
		// must be an OWScheduleItemBean.
		super.setBaseBean(pBaseBean);

		this.scheduleItemBean = (OWScheduleItemBean) pBaseBean;

	}

	public void setEvent(IOWEvent event) throws OWScheduleException {
		try {
			// A null event only clears the flag. The previous XML, name, text and any cached
			// rtEvent stay as they were.
			if (event == null) {
				this.scheduleItemBean.setRtEvent(false);
			}
			else {
				OWEvent e = (OWEvent) event;
				// The given event becomes the cached runtime event, so getRuntimeEvent returns
				// this instance rather than rebuilding it from XML.
				this.rtEvent = e;
				e.setInternalXML(false);
				this.scheduleItemBean.setOwName(e.get_OW_Name());

				this.scheduleItemBean.setOwText(e.get_OW_Text());

				this.scheduleItemBean.setEventXML(e.toXML());
				this.setOwSubject(e.get_OW_Subject());
				e.setInternalXML(true);
				this.scheduleItemBean.setRtEvent(true);
			}
		}
		catch (Exception e) {
			// Any failure is wrapped with code 1016, with the event as context.
			throw new OWScheduleException(e, event, 1016, 3);
		}
	}

	public OWScheduleItem(String pEJBName, IOWEvent pEvent, long pExecutionDate, long pEndDate, int pSchedFlags, int pAction, int pType,
			boolean pStartupFlag, boolean pRecover, boolean pIsEnabled) throws OWScheduleException {

		this();

		// Flag values 1024 and 2048 are rejected with code 21 before any schedule field is set.
		if ((pSchedFlags == 1024) || (pSchedFlags == 2048)) {
			// the scheduler cannot use these parameters. Throw an
			// exception for the parent to handle.

			throw new OWScheduleException(this,

			21, 3);
		}

		try {
			this.setSubmissionDate(System.currentTimeMillis());

			// The start date is set before the end date, so the delay adjustment in setEndDate
			// measures from the new start. setSchedFlags comes after both, so fixStartDate can
			// still move the start. The interval is left as the bean holds it.
			this.setStartDate(pExecutionDate);

			this.setEndDate(pEndDate);

			this.setSchedFlags(pSchedFlags);

			this.setStartupFlag(pStartupFlag);

			this.setRecover(pRecover);

			this.scheduleItemBean.setEJBName(pEJBName);

			this.scheduleItemBean.setAction(pAction);

			this.scheduleItemBean.setType(pType);

			this.scheduleItemBean.setEnabled(pIsEnabled);

			this.scheduleItemBean.setUseQueues(false);

			if (pEvent == null) {
				this.scheduleItemBean.setRtEvent(false);
			}
			else {
				OWEvent event = (OWEvent) pEvent;

				event.setInternalXML(false);

				this.scheduleItemBean.setOwName(event.get_OW_Name());

				this.scheduleItemBean.setOwText(event.get_OW_Text());

				this.scheduleItemBean.setEventXML(event.toXML());

				this.setOwSubject(event.get_OW_Subject());

				event.setInternalXML(true);

				this.scheduleItemBean.setRtEvent(true);
			}

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

		}
		catch (Exception e) {
			// Any failure in this block, including a missing delay property, is rewrapped with
			// code 22.
			throw new OWScheduleException(e, 22, 3);
		}
	}

	public OWScheduleItem(String pEJBName, IOWEvent pEvent, int pSchedFlags, int pAction, int pType, boolean pStartupFlag, boolean pRecover,
			boolean pIsEnabled) throws OWScheduleException {

		this();

		// Only flag value 2048 is accepted. isTime never reports such items due on its own.
		if ((pSchedFlags != 2048)) {
			// the scheduler cannot use these parameters. Throw an
			// exception for the parent to handle.

			throw new OWScheduleException(this,

			21, 3);
		}

		try {

			// Submission and start share one clock reading, and the end date is cleared.
			long date = System.currentTimeMillis();

			this.setSubmissionDate(date);

			this.setStartDate(date);

			this.setEndDate(0);

			this.setSchedFlags(pSchedFlags);

			this.setStartupFlag(pStartupFlag);

			this.setRecover(pRecover);

			this.scheduleItemBean.setEJBName(pEJBName);

			this.scheduleItemBean.setAction(pAction);

			this.scheduleItemBean.setType(pType);

			this.scheduleItemBean.setEnabled(pIsEnabled);

			this.scheduleItemBean.setUseQueues(false);

			if (pEvent == null) {
				this.scheduleItemBean.setRtEvent(false);
			}
			else {
				OWEvent event = (OWEvent) pEvent;

				event.setInternalXML(false);

				this.scheduleItemBean.setOwName(event.get_OW_Name());

				this.scheduleItemBean.setOwText(event.get_OW_Text());

				this.scheduleItemBean.setEventXML(event.toXML());

				this.setOwSubject(event.get_OW_Subject());

				event.setInternalXML(true);

				this.scheduleItemBean.setRtEvent(true);
			}

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

		}
		catch (Exception e) {
			throw new OWScheduleException(e, 22, 3);
		}
	}

	public OWScheduleItem(String pEJBName, IOWEvent pEvent, long pExecutionDate, long pEndDate, int pSchedFlags, int pInterval, int pAction,
			int pType, boolean pStartupFlag, boolean pRecover, boolean pIsEnabled) throws OWScheduleException {

		this();

		// Flag value 2048 is rejected with code 12. All other values reach setSchedFlags, which
		// validates them.
		if (pSchedFlags == 2048) {
			// the scheduler cannot use these parameters. Throw an
			// exception for the parent to handle.

			throw new OWScheduleException(new Exception(),

			12, 3);
		}

		try {
			this.setSubmissionDate(System.currentTimeMillis());

			this.setStartDate(pExecutionDate);

			this.setEndDate(pEndDate);

			// setInterval zeroes nextExecution, and setSchedFlags then resets it to the start, so
			// the order of these calls leaves next equal to the start.
			this.setInterval(pInterval);

			this.setSchedFlags(pSchedFlags);

			this.setStartupFlag(pStartupFlag);

			this.setRecover(pRecover);

			this.scheduleItemBean.setEJBName(pEJBName);

			this.scheduleItemBean.setAction(pAction);

			this.scheduleItemBean.setType(pType);

			this.scheduleItemBean.setEnabled(pIsEnabled);

			this.scheduleItemBean.setUseQueues(false);

			if (pEvent == null) {
				this.scheduleItemBean.setRtEvent(false);
			}
			else {
				OWEvent event = (OWEvent) pEvent;

				event.setInternalXML(false);

				this.scheduleItemBean.setOwName(event.get_OW_Name());

				this.scheduleItemBean.setOwText(event.get_OW_Text());

				this.scheduleItemBean.setEventXML(event.toXML());

				this.setOwSubject(event.get_OW_Subject());

				event.setInternalXML(true);

				this.scheduleItemBean.setRtEvent(true);
			}

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

		}

		catch (Exception e) {
			throw new OWScheduleException(e, 22, 3);
		}
	}

	public OWScheduleItem(String pEJBName, IOWEvent pEvent, Date pExecutionDate, int pOccurrence, int pSchedFlags, int pInterval, int pAction,
			int pType, boolean pStartupFlag, boolean pRecover, boolean pIsEnabled) throws OWScheduleException {

		this();

		// There is no flag check here. A null pExecutionDate throws inside the try and becomes
		// code 22.
		try {
			this.setSubmissionDate(System.currentTimeMillis());

			this.setStartDate(pExecutionDate);
			// There is no end date; the run limit comes from the occurrence count instead.
			this.setEndDate(0);

			this.setInterval(pInterval);

			this.setOccurrences(pOccurrence);

			this.setSchedFlags(pSchedFlags);

			this.setStartupFlag(pStartupFlag);

			this.setRecover(pRecover);

			this.scheduleItemBean.setEJBName(pEJBName);

			this.scheduleItemBean.setAction(pAction);

			this.scheduleItemBean.setType(pType);

			this.scheduleItemBean.setEnabled(pIsEnabled);

			this.scheduleItemBean.setUseQueues(false);

			if (pEvent == null) {
				this.scheduleItemBean.setRtEvent(false);
			}
			else {
				OWEvent event = (OWEvent) pEvent;

				event.setInternalXML(false);

				this.scheduleItemBean.setOwName(event.get_OW_Name());

				this.scheduleItemBean.setOwText(event.get_OW_Text());

				this.scheduleItemBean.setEventXML(event.toXML());

				this.setOwSubject(event.get_OW_Subject());

				event.setInternalXML(true);

				this.scheduleItemBean.setRtEvent(true);
			}

			this.scheduleItemBean.setCategory(IOWScheduleDefs.SCHEDULE_CATEGORY);

		}
		catch (Exception e) {
			throw new OWScheduleException(e, 22, 3);
		}
	}

	public int getOccurrences() {
		return scheduleItemBean.getOccurrences();
	}

	public void setOccurrences(int pOccurrences) {
		try {
			this.scheduleItemBean.setOccurrences(pOccurrences);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public boolean getHasOccurrences() {
		// Zero or negative means no occurrence limit in isTime.
		return (scheduleItemBean.getOccurrences() > 0);
	}

	public void setEmitModifyEvent(boolean pFlag) {

		emitModifyEvent = pFlag;

		return;
	}

	public boolean getEmitModifyEvent() {

		return (emitModifyEvent);
	}

	public boolean isEmitModifyEvent() {

		return (emitModifyEvent);
	}

	public void setExecutionCount(int pValue) {
		try {
			this.scheduleItemBean.setExecutionCount(pValue);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public int getExecutionCount() {
		return scheduleItemBean.getExecutionCount();
	}

	public long getLastExecution() {
		return scheduleItemBean.getLastExecution();
	}

	public void setNextExecution(long pValue) {
		try {
			this.scheduleItemBean.setNextExecution(pValue);
		}
		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}
	}

	public long getNextExecution() {
		return scheduleItemBean.getNextExecution();
	}

	public boolean getToExecute() {
		return scheduleItemBean.getToExecute();
	}

	/**
	 * Chooses the step from the flag value: 2 and 1024 step by minutes, 4 by hours, 8 by days, 16
	 * by weekdays, 32 by weekend days, 64 by weeks, 128 by months and 256 by years. Flags 1 and
	 * 2048 give 0, as do values with no branch, such as 512. A result of 0 is treated by isTime as
	 * no further run.
	 */
	public long getNextExecutionTime(long pTime) {
		long _aTime = 0;

		switch (this.getSchedFlags()) {
			case 1: {
				_aTime = 0; // Its over! Bag it up, boys!
				break;
			}
			case 2: {
				_aTime = calcNextExecution(Calendar.MINUTE, this.getInterval(), pTime);
				break;
			}
			case 4: {
				_aTime = calcNextExecution(Calendar.HOUR, this.getInterval(), pTime);
				break;
			}
			case 8: {
				_aTime = calcNextExecution(Calendar.DAY_OF_YEAR, this.getInterval(), pTime);
				break;
			}
			case 16: {
				_aTime = calcNextWeekDayExecution(this.getInterval(), pTime);
				break;
			}
			case 32: {
				_aTime = calcNextWeekEndDayExecution(this.getInterval(), pTime);
				break;
			}
			case 64: {
				_aTime = calcNextExecution(Calendar.WEEK_OF_YEAR, this.getInterval(), pTime);
				break;
			}
			case 128: {
				_aTime = calcNextExecution(Calendar.MONTH, this.getInterval(), pTime);
				break;
			}
			case 256: {
				_aTime = calcNextExecution(Calendar.YEAR, this.getInterval(), pTime);
				break;
			}
			case 1024: {
				_aTime = calcNextExecution(Calendar.MINUTE, this.getInterval(), pTime);
				break;
			}
			case 2048: {
				_aTime = 0; // Its over! Bag it up, boys!
				break;
			}
		}

		// take the seconds out of the time as precision is in minutes

		if (_aTime > 0) {
			// The result is truncated to the minute so that it can match the minute-truncated now
			// in isTime.
			_aTime -= (_aTime % 60000L);
		}

		return _aTime;
	}

	/**
	 * Steps pNumberOfDays weekdays forward from the start date, skipping Saturday and Sunday. A
	 * Saturday start with 1 passes Sunday and lands on Monday. fixStartDate uses it with 1.
	 */
	private long calcNextWeekDay(int pNumberOfDays) {
		java.util.Date _date = new Date(this.getStartDate());

		java.util.GregorianCalendar calendar = this.getCalendar();

		calendar.setTime(_date);

		for (int i = 1; i <= pNumberOfDays; i++) {
			calendar.add(Calendar.DAY_OF_WEEK, 1);

			int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

			while (dayOfWeek == java.util.Calendar.SUNDAY || dayOfWeek == java.util.Calendar.SATURDAY) {
				calendar.add(Calendar.DAY_OF_WEEK, 1);

				dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
			}
		}
		return calendar.getTime().getTime();
	}

	/**
	 * Each pass advances pNumberOfDays weekdays (at least one), skipping Saturday and Sunday, until the time is
	 * after now. Example: start Friday 09:00, interval 1, now Monday 10:00 gives Tuesday 09:00.
	 */
	private long calcNextWeekDayExecution(int pNumberOfDays, long pNow) {
		long _now = pNow - (pNow % 60000L);
		java.util.Date _date = new Date(this.getStartDate());

		java.util.GregorianCalendar calendar = this.getCalendar();

		calendar.setTime(_date);

		// A start date already after now is returned unchanged. The Math.max below makes each pass
		// move at least one day even for an interval of zero or less, so the loop always ends.
		while (calendar.getTime().getTime() <= _now) {
			for (int i = 1; i <= Math.max(pNumberOfDays, 1); i++) {
				calendar.add(Calendar.DAY_OF_WEEK, 1);

				int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

				while (dayOfWeek == java.util.Calendar.SUNDAY || dayOfWeek == java.util.Calendar.SATURDAY) {
					calendar.add(Calendar.DAY_OF_WEEK, 1);

					dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
				}
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("calcNextWeekDayExecution: " + calendar.getTime());
		}

		return calendar.getTime().getTime();
	}

	/**
	 * Steps pNumberOfDays weekend days forward from the start date. Wednesday plus 1 gives
	 * Saturday, and Saturday plus 1 gives Sunday.
	 */
	private long calcNextWeekEndDay(int pNumberOfDays) {
		java.util.Date _date = new Date(this.getStartDate());

		java.util.GregorianCalendar calendar = this.getCalendar();

		calendar.setTime(_date);

		for (int i = 1; i <= pNumberOfDays; i++) {
			calendar.add(Calendar.DAY_OF_WEEK, 1);

			int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

			while (dayOfWeek != java.util.Calendar.SUNDAY && dayOfWeek != java.util.Calendar.SATURDAY) {
				calendar.add(Calendar.DAY_OF_WEEK, 1);

				dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
			}
		}

		return calendar.getTime().getTime();
	}

	/**
	 * Same stepping as calcNextWeekEndDay, repeated until after now.
	 */
	private long calcNextWeekEndDayExecution(int pNumberOfDays, long pNow) {

		long _now = pNow - (pNow % 60000L);

		java.util.Date _date = new Date(this.getStartDate());

		java.util.GregorianCalendar calendar = this.getCalendar();

		calendar.setTime(_date);

		// A start date after now is returned unchanged. As with weekdays, each pass moves at least
		// one weekend day.
		while ((calendar.getTime().getTime()) <= _now) {
			for (int i = 1; i <= Math.max(pNumberOfDays, 1); i++) {
				calendar.add(Calendar.DAY_OF_WEEK, 1);

				int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

				while (dayOfWeek != java.util.Calendar.SUNDAY && dayOfWeek != java.util.Calendar.SATURDAY) {
					calendar.add(Calendar.DAY_OF_WEEK, 1);

					dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("calcNextWeekendDayExecution: " + calendar.getTime());
		}

		return calendar.getTime().getTime();

	}

	/**
	 * Moves the start to the schedule's first valid day, keeping the time of day. A weekend
	 * schedule (32) starting on a weekday moves to the next Saturday. A weekday schedule (16)
	 * starting on a weekend moves to Monday.
	 */
	private void fixStartDate(int pFlag) {
		java.util.GregorianCalendar calendar = this.getCalendar();

		calendar.setTime(new java.util.Date(this.getStartDate()));

		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

		// weekend day schedule starting on a week day
		if ((pFlag == 32) && ((dayOfWeek != java.util.Calendar.SATURDAY) && (dayOfWeek != java.util.Calendar.SUNDAY))) {
			this.setStartDate(calcNextWeekEndDay(1));

		}

		// week day schedule starting on a weekend day
		if ((pFlag == 16) && ((dayOfWeek == java.util.Calendar.SATURDAY || dayOfWeek == java.util.Calendar.SUNDAY))) {
			this.setStartDate(calcNextWeekDay(1));
		}
	}

	private long calcNextExecution(int pTimeUnit, int pInterval, long pTime) {

		long _now = pTime - (pTime % 60000L);

		try {
			// The truncated last execution and start date are written back to the bean before
			// stepping.
			this.scheduleItemBean.setLastExecution(this.getLastExecution() - (this.getLastExecution() % 60000L));

			this.scheduleItemBean.setStartDate(this.getStartDate() - (this.getStartDate() % 60000L));
		}

		catch (OWMutatorException e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
		}

		// Holds the next occurance.

		long _aTime = this.getStartDate();

		// For a future start, last execution is set to one interval before the start, for example
		// 09:45 for a 10:00 start with a 15-minute interval.
		if (this.getStartDate() > _now) {
			GregorianCalendar _calendar = this.getCalendar();

			_calendar.setTime(new Date(this.getStartDate()));

			_calendar.add(pTimeUnit, pInterval * -1);

			this.setLastExecution(_calendar.getTime().getTime());
		}

		if (log.isTraceEnabled()) {
			log.trace("ENTER -OWScheduleItem.calcNextExecution() _now=" + (new Date(_now)));
		}

		if (log.isTraceEnabled()) {
			log.trace("ENTER -OWScheduleItem.calcNextExecution() lastExecution=" + (new Date(this.getLastExecution())));
		}

		if (log.isTraceEnabled()) {
			log.trace("ENTER -OWScheduleItem.calcNextExecution() startDate=" + (new Date(this.getStartDate())));
		}

		GregorianCalendar _calendar = this.getCalendar();

		Date _Date = new Date(this.getStartDate());

		if (pInterval != 0) {
			// Calculate the next execution.
			int steps = 0;

			// Each step is measured from the start date, not from the previous result, so month
			// stepping does not drift. Monthly from January 31 gives the end of February, then
			// March 31. With minutes, interval 15, start 10:00 and now 10:40, the steps give
			// 10:15, 10:30 and then 10:45.
			while (_aTime <= _now) {
				steps++;
				_calendar.setTime(_Date);

				_calendar.add(pTimeUnit, pInterval * steps);

				_aTime = _calendar.getTime().getTime();
			}
		}
		else {
			// A zero interval always yields the start date itself.
			_aTime = _Date.getTime();
		}

		if (log.isTraceEnabled()) {
			log.trace("EXIT -OWScheduleItem.calcNextExecution() _result=" + (new Date(_aTime)));
		}

		return _aTime;
	}

	/**
	 * Parses in the item's calendar with lenient parsing, so out-of-range fields roll over rather
	 * than fail. Text that does not match the LONG date-time pattern throws ParseException.
	 */
	private long parseDate(String pDate) throws java.text.ParseException {

		GregorianCalendar calendar = this.getCalendar();

		java.text.DateFormat format = this.getDateFormat();
		

		format.setCalendar(calendar);

		format.setLenient(true);

		return format.parse(pDate).getTime();
	}

	private GregorianCalendar getCalendar() {

		if (cal == null) {

			// TimeZone.getDefault returns a copy, so setting its ID to the cached ID does not
			// change the JVM default.
			TimeZone timeZone = TimeZone.getDefault();

			timeZone.setID(this.getTimeZone());

			cal = new GregorianCalendar(timeZone);
		}
		return cal;
	}

	/**
	 * Accepts exactly the twelve powers of two from 1 to 2048. Any other value, including a
	 * combination of flags, is rejected.
	 */
	private boolean validateSchedFlags(int pFlags) {

		switch (pFlags) {
			case 1: {
				return true;
			}
			case 2: {
				return true;
			}
			case 4: {
				return true;
			}
			case 8:
				return true;
			case 16:
				return true;
			case 32:
				return true;
			case 64:
				return true;
			case 128:
				return true;
			case 256:
				return true;
			case 512:
				return true;
			case 1024:
				return true;
			case 2048:
				return true;
			default:
				return false;
		}

	}

	private java.text.DateFormat getDateFormat() {

		if (dtf == null) {
			java.text.DateFormat dateFormat = java.text.DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
			this.dtf = dateFormat;
		}
		return dtf;
	}

	private String getTimeZone() {

		if (tzString == null) {
			// Captured once per instance, so later changes to the JVM default time zone do not
			// affect an item whose ID is already cached.
			tzString = new String(TimeZone.getDefault().getID());
		}
		return tzString;
	}

	public void updateAttributeValuePair(IOWEvent event) {
		((OWEvent) event).setInternalXML(false);
		this.setEventXML(event.toXML());
		((OWEvent) event).setInternalXML(true);
	}

	/**
	 * The superclass constructor runs before this null initializer, which is why the constructor
	 * reassigns the alias from bean after super returns. setBaseBean keeps the alias in step
	 * afterwards.
	 */
	OWScheduleItemBean scheduleItemBean = null;

}
